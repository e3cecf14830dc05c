/*
 * Serializable snapshot of process counts for one scenario on one node, plus that scenario's group
 * list. It holds running, finished, aborted, warning and paused counts and an int state, and has
 * no behaviour beyond getters and setters. A caller either fills everything at once through the
 * full constructor or builds an empty instance and uses the setters. Nothing in the class checks
 * that counts are non-negative or that state has a known value.
 */
package emds.epi.decl.server.processengine.monitor.data;

import emds.epi.decl.basedata.ScenarioIdentifier;
import emds.epi.decl.server.deployment.data.ScenarioGroupData;

import java.io.Serializable;
import java.util.List;

public class ProcessOverviewInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private ScenarioIdentifier scenarioID;
	private String nodeId;

	private String scenarioName;

	private int runningProcesses;
	private int finishedProcesses;
	private int abortedProcesses;
	private int warningProcesses;
	private int pausedProcesses;
		
	private int state;
	
	/**
	 * The constructor and the setter store the caller's list reference, so later changes to that
	 * list show through getGroups().
	 */
	private List<ScenarioGroupData> groups;

	/**
	 * In this parameter list state comes before pausedProcesses, unlike the field order, so
	 * positional calls must pass state as the eighth argument and the paused count as the ninth.
	 * For example, passing (..., 3, 1, ...) sets state to 3 and pausedProcesses to 1.
	 */
	public ProcessOverviewInfo(String nodeId, ScenarioIdentifier scenarioID, String scenarioName,
			int runningProcesses, int finishedProcesses, int abortedProcesses, int warningProcesses,  int state, int pausedProcesses, 
			List<ScenarioGroupData> groups) {		
		super();
		this.nodeId = nodeId;
		this.scenarioID = scenarioID;
		this.scenarioName = scenarioName;
		this.runningProcesses = runningProcesses;
		this.finishedProcesses = finishedProcesses;
		this.abortedProcesses = abortedProcesses;
		this.warningProcesses = warningProcesses;
		this.pausedProcesses = pausedProcesses;
		this.state = state;
		this.groups = groups;
	}

	/**
	 * Leaves every count and the state at 0 and every reference, groups included, at null until a
	 * setter is called.
	 */
	public ProcessOverviewInfo() {
		super();
	}

	public ScenarioIdentifier getScenarioID() {
		return scenarioID;
	}

	public void setScenarioID(ScenarioIdentifier scenarioID) {
		this.scenarioID = scenarioID;
	}

	public int getRunningProcesses() {
		return runningProcesses;
	}

	public void setRunningProcesses(int runningProcesses) {
		this.runningProcesses = runningProcesses;
	}

	public int getFinishedProcesses() {
		return finishedProcesses;
	}

	public void setFinishedProcesses(int finishedProcesses) {
		this.finishedProcesses = finishedProcesses;
	}

	public int getAbortedProcesses() {
		return abortedProcesses;
	}

	public void setAbortedProcesses(int abortedProcesses) {
		this.abortedProcesses = abortedProcesses;
	}

	public int getWarningProcesses() {
		return warningProcesses;
	}

	public void setWarningProcesses(int warningProcesses) {
		this.warningProcesses = warningProcesses;
	}

	public String getScenarioName() {
		return scenarioName;
	}

	public void setScenarioName(String scenarioName) {
		this.scenarioName = scenarioName;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getPausedProcesses() {
		return pausedProcesses;
	}

	public void setPausedProcesses(int pausedProcesses) {
		this.pausedProcesses = pausedProcesses;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public List<ScenarioGroupData> getGroups() {
		return groups;
	}

	public void setGroups(List<ScenarioGroupData> groups) {
		this.groups = groups;
	}	
	
}
