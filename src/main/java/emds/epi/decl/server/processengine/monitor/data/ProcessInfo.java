/*
 * Summarises one process run: its model and process ids, start and end times as strings, a root
 * token and an int state. The five-argument constructor fills everything except the root token.
 * That token stays null until setRootToken runs.
 */
package emds.epi.decl.server.processengine.monitor.data;

import java.io.Serializable;

public class ProcessInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String processModelID;
	private String processID;
	/**
	 * Times are plain strings, so their format is whatever the producer wrote. Nothing here
	 * parses, validates or orders them.
	 */
	private String startTime;
	private String endTime;
	private String rootToken;
	/**
	 * An int code; this class defines no constants for it and accepts any value.
	 */
	private int processState;

	public ProcessInfo() {
		super();
	}
	public ProcessInfo(String processModelID, String processID,
			String startTime, String endTime,
			int processState) {
		super();
		this.processModelID = processModelID;
		this.processID = processID;
		this.startTime = startTime;
		this.endTime = endTime;
		this.processState = processState;
	}
	public String getProcessModelID() {
		return processModelID;
	}
	public void setProcessModelID(String processModelID) {
		this.processModelID = processModelID;
	}
	public String getProcessID() {
		return processID;
	}
	public void setProcessID(String processID) {
		this.processID = processID;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public int getProcessState() {
		return processState;
	}
	public void setProcessState(int processState) {
		this.processState = processState;
	}
	public String getRootToken() {
		return rootToken;
	}
	public void setRootToken(String rootToken) {
		this.rootToken = rootToken;
	}
}
