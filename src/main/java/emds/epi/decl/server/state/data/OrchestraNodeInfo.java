/*
 * Serializable record of one node: its address, id, text and int states, a master flag, and a tick
 * with a repeat counter. The counter is tied to the tick, because setting a new tick resets it,
 * while incRepeatCount adds to it between tick changes.
 */
package emds.epi.decl.server.state.data;

import java.io.Serializable;

public class OrchestraNodeInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private long tick;
	private long repeatCount;
	private String ip;
	private int port;
	private String nodeID;
	private String state;
	private int runtimeState;
	private boolean masterNode;
	
	public OrchestraNodeInfo() {
		super();
	}

	/**
	 * Sets tick and repeatCount directly without the reset that setTick does. runtimeState stays 0
	 * and masterNode stays false until their setters run.
	 */
	public OrchestraNodeInfo(String nodeID, long tick, long repeatCount, String ip, int port, String state) {
		super();
		this.tick = tick;
		this.repeatCount = repeatCount;
		this.ip = ip;
		this.port = port;
		this.nodeID = nodeID;
		this.state = state;
	}
	
	public int getRuntimeState() {
		return this.runtimeState;
	}
	
	public void setRuntimeState(int runtimeState) {
		this.runtimeState = runtimeState;
	}

	public void setNodeID(String nodeID) {
		this.nodeID = nodeID;
	}

	public String getNodeID() {
		return nodeID;
	}
	
	public long getTick() {
		return tick;
	}
	
	/**
	 * Each new tick restarts the repeat counter. For example, after setTick(5), two
	 * incRepeatCount() calls give 2, and setTick(6) brings it back to 0, even when the tick value
	 * itself does not change.
	 */
	public void setTick(long tick) {
		this.tick = tick;
		this.repeatCount = 0;
	}
	
	public void setRepeatCount(long repeatCount) {
		this.repeatCount = repeatCount;
	}

	public long getRepeatCount() {
		return repeatCount;
	}

	/**
	 * Plain long increment, so it only wraps after Long.MAX_VALUE calls without a setTick.
	 */
	public void incRepeatCount() {
		this.repeatCount++;
	}
	
	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}
	
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
	
	public boolean isMasterNode() {
		return masterNode;
	}
	
	public void setMasterNode(boolean masterNode) {
		this.masterNode = masterNode;
	}
}
