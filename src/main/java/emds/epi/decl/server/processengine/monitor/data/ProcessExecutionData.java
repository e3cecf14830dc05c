/*
 * Aggregates execution statistics for one process model in one scenario: run count, summed
 * duration, minimum and maximum duration, and the first and last run dates. Identity is the model
 * id plus the scenario. equals ignores every statistic, so two records for the same model and
 * scenario are equal even when their numbers differ.
 */
package emds.epi.decl.server.processengine.monitor.data;

import emds.epi.decl.basedata.ScenarioIdentifier;

import java.io.Serializable;
import java.util.Date;

public class ProcessExecutionData implements Serializable {
	/**
	 * A fixed serialization id. Changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -6823267316466288566L;
	private ScenarioIdentifier scenarioID;
	private String processModelID;
	private long totalCount;
	private long totalDuration;
	private long minDuration;
	private long maxDuration;
	private Date firstRun;
	private Date lastRun;

	/**
	 * Zeroing the counters repeats Java's defaults, and the run dates stay null. A fresh record
	 * therefore reports minimum and maximum 0 rather than any separate unset marker.
	 */
	public ProcessExecutionData() {
		super();
		totalCount = 0;
		totalDuration = 0;
		minDuration = 0;
		maxDuration = 0;
	}

	public ScenarioIdentifier getScenarioID() {
		return scenarioID;
	}

	public void setScenarioID(ScenarioIdentifier scenarioID) {
		this.scenarioID = scenarioID;
	}

	public String getProcessModelID() {
		return processModelID;
	}

	public void setProcessModelID(String processModelID) {
		this.processModelID = processModelID;
	}

	public long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}

	public long getTotalDuration() {
		return totalDuration;
	}

	public void setTotalDuration(long totalDuration) {
		this.totalDuration = totalDuration;
	}

	public Date getFirstRun() {
		return firstRun;
	}

	public void setFirstRun(Date firstRun) {
		this.firstRun = firstRun;
	}

	public Date getLastRun() {
		return lastRun;
	}

	public void setLastRun(Date lastRun) {
		this.lastRun = lastRun;
	}

	public long getMinDuration() {
		return minDuration;
	}

	public void setMinDuration(long minDuration) {
		this.minDuration = minDuration;
	}

	public long getMaxDuration() {
		return maxDuration;
	}

	public void setMaxDuration(long maxDuration) {
		this.maxDuration = maxDuration;
	}
	/**
	 * Throws NullPointerException if the argument's processModelID is null, or its scenarioID once
	 * the model ids match. A null or foreign argument returns false.
	 */
	public boolean equals(Object o){
		if (o instanceof ProcessExecutionData) {
			ProcessExecutionData obj = (ProcessExecutionData) o;
			if (obj.getProcessModelID().equals(processModelID) &&
					obj.getScenarioID().equals(scenarioID))
				return true;
		}
		return false;		
	}
	/**
	 * Uses only processModelID. That still agrees with equals, since equal records share that id,
	 * but records for one model in different scenarios land in the same hash bucket.
	 */
	public int hashCode() {
		return processModelID.hashCode();
	}
}
