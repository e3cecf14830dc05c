/*
 * Serializable description of one named instance and the node records that belong to it. A flag
 * marks whether the instance is treated as a cluster.
 */
package emds.epi.decl.server.state.data;

import java.io.Serializable;
import java.util.List;

public class OrchestraInstance implements Serializable {

	/**
	 * Defaults to false, so an instance counts as a single node until setCluster(true) is called.
	 */
	private boolean isCluster = false;
	private String instanceName;
	/**
	 * Null until setOrchestraNodes is called, and the list reference is stored as given.
	 */
	private List<OrchestraNodeInfo> orchestraNodes;
	
	public boolean isCluster() {
		return isCluster;
	}
	
	public void setCluster(boolean isCluster) {
		this.isCluster = isCluster;
	}

	public List<OrchestraNodeInfo> getOrchestraNodes() {
		return orchestraNodes;
	}

	public void setOrchestraNodes(List<OrchestraNodeInfo> orchestraNodes) {
		this.orchestraNodes = orchestraNodes;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}	
	
}
