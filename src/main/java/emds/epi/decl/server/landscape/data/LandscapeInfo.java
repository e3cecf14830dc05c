/*
 * Describes one landscape entry for a scenario: a node id, a reference, the entry's name,
 * description and type name, and an isOriginal flag. Identity is the scenario plus the reference.
 * equals and hashCode ignore the node id, the entry texts and the flag. So entries with the same
 * scenario and reference but on different nodes compare as equal.
 */
package emds.epi.decl.server.landscape.data;

import emds.epi.decl.basedata.ScenarioIdentifier;

import java.io.Serializable;

public class LandscapeInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private ScenarioIdentifier scenario;
	private String nodeId;
	private String	reference;
	private String 	entryName;
	private String 	entryDescription;
	private String 	entryTypeName;
	/**
	 * The accessors are isOriginal and setOriginal, so the bean property is named original.
	 */
	private boolean isOriginal;
	
	/**
	 * The parameter order starts with nodeId before scenario, which differs from the field order;
	 * callers must pass arguments in this order.
	 */
	public LandscapeInfo(String nodeId, ScenarioIdentifier scenario, String reference, String entryName, String entryDescription, String entryTypeName, boolean isOriginal) {
		super();
		this.scenario = scenario;
		this.reference = reference;
		this.entryName = entryName;
		this.entryDescription = entryDescription;
		this.entryTypeName = entryTypeName;
		this.isOriginal = isOriginal;
		this.nodeId = nodeId;
	}
	
	/**
	 * Leaves scenario and reference null. hashCode throws NullPointerException until both are set,
	 * and equals can throw when this object is the argument.
	 */
	public LandscapeInfo() {
		super();
	}
	
	public ScenarioIdentifier getScenario() {
		return scenario;
	}
	public void setScenario(ScenarioIdentifier scenario) {
		this.scenario = scenario;
	}
	public String getReference() {
		return reference;
	}
	public void setReference(String reference) {
		this.reference = reference;
	}
	public boolean isOriginal() {
		return isOriginal;
	}
	public void setOriginal(boolean isOriginal) {
		this.isOriginal = isOriginal;
	}
	
	public String getEntryName() {
		return entryName;
	}

	public void setEntryName(String entryName) {
		this.entryName = entryName;
	}

	public String getEntryDescription() {
		return entryDescription;
	}

	public void setEntryDescription(String entryDescription) {
		this.entryDescription = entryDescription;
	}

	public String getEntryTypeName() {
		return entryTypeName;
	}

	public void setEntryTypeName(String entryTypeName) {
		this.entryTypeName = entryTypeName;
	}

	/**
	 * Calls equals on the argument's scenario and then its reference. A null in either of those
	 * throws NullPointerException, while a null or foreign argument returns false.
	 */
	public boolean equals(Object o){
		if (o instanceof LandscapeInfo) {
			LandscapeInfo obj = (LandscapeInfo) o;
			if (obj.getScenario().equals(scenario) &&
					obj.getReference().equals(reference))
				return true;
		}
		return false;
	}
	
	/**
	 * The sum of the two hashes. It agrees with equals because both use exactly scenario and
	 * reference.
	 */
	public int hashCode() {
		return scenario.hashCode() + reference.hashCode();
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
}
