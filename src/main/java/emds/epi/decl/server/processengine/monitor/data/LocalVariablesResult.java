/*
 * Returns two name-to-Value maps together in one serializable result: local variables and process
 * variables. The maps are stored as given. The no-argument constructor leaves both null until the
 * setters run.
 */
package emds.epi.decl.server.processengine.monitor.data;

import java.io.Serializable;
import java.util.Map;

public class LocalVariablesResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private Map<String, Value> localVars;
	private Map<String, Value> processVars;

	public LocalVariablesResult() {
		super();
		

	}

	public LocalVariablesResult(Map<String, Value> localVars, Map<String,Value> processVars) {
		super();
		this.localVars = localVars;
		this.processVars = processVars;
	}
	
	public Map<String, Value> getLocalVars() {
		return localVars;
	}
	public void setLocalVars(Map<String, Value> localVars) {
		this.localVars = localVars;
	}
	public Map<String, Value> getProcessVars() {
		return processVars;
	}
	public void setProcessVars(Map<String, Value> processVars) {
		this.processVars = processVars;
	}
	
}
