package emds.epi.decl.server.deployment.data;

import java.io.Serializable;

/**
 * Deployment token information
 *
 */
public class DeploymentToken implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String tokenData;
  private String nodeID;

  /**
   * Deployment token information
   */
  public DeploymentToken() {
    super();
  }


  /**
   * Deployment token information
   * @param tokenData
   * @param nodeId
   */
  public DeploymentToken(String tokenData, String nodeId) {
    super();
    this.tokenData = tokenData;
    nodeID = nodeId;
  }

  /**
   * @return the nodeID
   */
  public String getNodeID() {
    return nodeID;
  }


  /**
   * @param nodeID the nodeID to set
   */
  public void setNodeID(String nodeID) {
    this.nodeID = nodeID;
  }


  /**
   * @return the tokenData
   */
  public String getTokenData() {
    return tokenData;
  }

  /**
   * @param tokenData the tokenData to set
   */
  public void setTokenData(String tokenData) {
    this.tokenData = tokenData;
  }

  /**
   * Two tokens are equal when their tokenData matches; nodeID is ignored. A null tokenData on this
   * object throws NullPointerException here and in hashCode.
   */
  @Override
  public boolean equals(Object object)
  {
    if(object instanceof DeploymentToken)
    {
      if(tokenData.equals(((DeploymentToken)object).getTokenData()))
        return true;
      else
        return false;
    }
    return false;
  }

  /**
   * Must stay in step with equals: both depend only on tokenData.
   */
  @Override
  public int hashCode() {
    return tokenData.hashCode();
  }

}
