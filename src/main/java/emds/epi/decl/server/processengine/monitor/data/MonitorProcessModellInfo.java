/*
 * Describes one process model within a scenario: identifier, name, description, a textual
 * priority, a version tag, its ProcessVariable list and four behaviour flags. Only the implicit
 * no-argument constructor exists, so references start null and flags false until set. No equals or
 * hashCode is defined, so two instances with identical contents still compare by identity.
 */
package emds.epi.decl.server.processengine.monitor.data;

import emds.epi.decl.basedata.ScenarioIdentifier;

import java.io.Serializable;
import java.util.List;

public class MonitorProcessModellInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private ScenarioIdentifier scenarioID;
	private String modellIdentifier;
	private String name;
	private String description;
	/**
	 * Kept as text; nothing here parses it or limits it to particular levels.
	 */
	private String priority;
	/**
	 * Stored by reference. A null list and an empty list remain distinct states, because this
	 * class does not normalise between them.
	 */
	private List<ProcessVariable> processVariables;
	/**
	 * These four flags are independent booleans, and the class enforces no combination among them.
	 */
	private boolean persistent;
	private boolean fifo;
	private boolean massData;
	private boolean manualRestart;
	/**
	 * Free text with no format check; it takes no part in any comparison here.
	 */
	private String versionTag;
	
	public ScenarioIdentifier getScenarioID() {
		return scenarioID;
	}
	public void setScenarioID(ScenarioIdentifier scenarioID) {
		this.scenarioID = scenarioID;
	}
	public String getModellIdentifier() {
		return modellIdentifier;
	}
	public void setModellIdentifier(String modellIdentifier) {
		this.modellIdentifier = modellIdentifier;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public List<ProcessVariable> getProcessVariables() {
		return processVariables;
	}
	public void setProcessVariables(List<ProcessVariable> processVariables) {
		this.processVariables = processVariables;
	}
	public boolean isPersistent() {
		return persistent;
	}
	public void setPersistent(boolean persistent) {
		this.persistent = persistent;
	}
	public boolean isFifo() {
		return fifo;
	}
	public void setFifo(boolean fifo) {
		this.fifo = fifo;
	}
	public boolean isMassData() {
		return massData;
	}
	public void setMassData(boolean massData) {
		this.massData = massData;
	}
	public boolean isManualRestart() {
		return manualRestart;
	}
	public void setManualRestart(boolean manualRestart) {
		this.manualRestart = manualRestart;
	}
	public String getPriority() {
		return priority;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	public String getVersionTag() {
		return versionTag;
	}
	public void setVersionTag(String versionTag) {
		this.versionTag = versionTag;
	}	
}
