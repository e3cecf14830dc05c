/*
 * Pairs a process identifier with the node it belongs to as a serializable value. It defines no
 * equals or hashCode, so two instances holding the same strings are still different keys in a map.
 */
package emds.epi.decl.server.processengine.monitor.data;

import java.io.Serializable;

public class ProcessIdentifier implements Serializable{
	private static final long serialVersionUID = 1L;
	private String processIdentifier;
	private String node;
	
	public ProcessIdentifier() {
		super();
	}
	public ProcessIdentifier(String processIdentifier, String node) {
		super();
		this.processIdentifier = processIdentifier;
		this.node = node;
	}
	public String getProcessIdentifier() {
		return processIdentifier;
	}
	public void setProcessIdentifier(String processIdentifier) {
		this.processIdentifier = processIdentifier;
	}
	public String getNode() {
		return node;
	}
	public void setNode(String node) {
		this.node = node;
	}
	
}
