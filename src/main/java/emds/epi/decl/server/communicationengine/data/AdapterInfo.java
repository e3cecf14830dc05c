/*
 * Serializable holder that describes one deployed adapter: its scenario identifier and name, the
 * node it runs on, its reference, name, description, type, numeric state and last error text, and
 * whether it is an inbound channel. It is filled either in one step through the full constructor
 * or field by field through the no-argument constructor and setters. No value is checked or
 * derived on the way.
 */
package emds.epi.decl.server.communicationengine.data;

import emds.epi.decl.basedata.ScenarioIdentifier;

import java.io.Serializable;

/**
 * Data class with data about a deployed adapter
 * 
 */
public class AdapterInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private ScenarioIdentifier scenarioID;
	private String nodeId;
	private String reference;
	private String adapterName;
	private String description;
	private String adapterType;
	/**
	 * The state is kept as a raw int, and this class gives no meaning to any particular value.
	 */
	private int adapterState;
	private String lastError;
	private boolean inboundChannel;

	private String scenarioName;

	/**
	 * Leaves every reference field null, adapterState at 0 and inboundChannel false until the
	 * setters are called.
	 */
	public AdapterInfo() {
		super();
	}

	/**
	 * The parameter order differs from the field order: nodeId comes before scenarioID, and
	 * scenarioName comes before reference. Callers must follow this signature, not the field list.
	 */
	public AdapterInfo(String nodeId, ScenarioIdentifier scenarioID,
			String scenarioName, String reference, String adapterName,
			String description, String adapterType, int adapterState,
			String lastError, boolean inbound) {
		super();
		this.nodeId = nodeId;
		this.scenarioName = scenarioName;
		this.scenarioID = scenarioID;
		this.reference = reference;
		this.adapterName = adapterName;
		this.description = description;
		this.adapterType = adapterType;
		this.adapterState = adapterState;
		this.lastError = lastError;
		// The parameter named inbound ends up in the inboundChannel field, which isInboundChannel
		// reads.
		this.inboundChannel = inbound;
	}

	public ScenarioIdentifier getScenarioID() {
		return scenarioID;
	}

	public void setScenarioID(ScenarioIdentifier scenarioID) {
		this.scenarioID = scenarioID;
	}

	public String getScenarioName() {
		return scenarioName;
	}

	public void setScenarioName(String scenarioName) {
		this.scenarioName = scenarioName;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getAdapterName() {
		return adapterName;
	}

	public void setAdapterName(String adapterName) {
		this.adapterName = adapterName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAdapterType() {
		return adapterType;
	}

	public void setAdapterType(String adapterType) {
		this.adapterType = adapterType;
	}

	public int getAdapterState() {
		return adapterState;
	}

	public void setAdapterState(int adapterState) {
		this.adapterState = adapterState;
	}

	public String getLastError() {
		return lastError;
	}

	public void setLastError(String lastError) {
		this.lastError = lastError;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public boolean isInboundChannel() {
		return inboundChannel;
	}

	public void setInboundChannel(boolean inboundChannel) {
		this.inboundChannel = inboundChannel;
	}

}
