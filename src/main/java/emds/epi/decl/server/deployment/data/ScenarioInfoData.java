/*
 * Serializable snapshot of one deployed scenario that combines descriptive data with runtime
 * status. The descriptive data is the identifier, node, name, description, deploy and modify
 * dates, user, version tag, comment and groups. Four int states, for persistent subscription,
 * signals, timers and the inbound channel, feed hasSuspensions, which compares each of them with
 * the active value 1. equals and hashCode depend only on the scenario identifier, so instances can
 * act as set or map keys whatever their other mutable fields hold.
 */
package emds.epi.decl.server.deployment.data;

import emds.epi.decl.basedata.ScenarioIdentifier;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ScenarioInfoData implements Serializable
{
  private static final long serialVersionUID = 1L;

  private ScenarioIdentifier scenarioID;
  private String nodeId;
  private String name;
  private String description;
  private Date deployedAt;
  private Date modifiedAt;
  private String userID;
  private String userName;
  private boolean active;
  private String versionTag;
  private String comment;
  // scenario groups
  private List<ScenarioGroupData> groups;

  /**
   * This is the value each of the four runtime state ints must hold to count as not suspended.
   * Within this class only hasSuspensions reads it.
   */
  private static final int STATE_ACTIVE = 1;

  // runtime information attributes
  private int persistentSubcription;
  private int signalState;
  private int timerState;
  private int inboundChannelState;
  private boolean isDeployOpPending;
  private String deploymentMessage;
	private boolean errorOnStartup;
	// current runtime state info
	private String runtimeStateInfo;

  public ScenarioIdentifier getScenarioID()
  {
    return scenarioID;
  }

  public void setScenarioID(ScenarioIdentifier scenarioId)
  {
    this.scenarioID = scenarioId;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public Date getDeployedAt()
  {
    return deployedAt;
  }

  public void setDeployedAt(Date deployedAt)
  {
    this.deployedAt = deployedAt;
  }

  public Date getModifiedAt()
  {
    return modifiedAt;
  }

  public void setModifiedAt(Date modifiedAt)
  {
    this.modifiedAt = modifiedAt;
  }

  public String getUserID()
  {
    return userID;
  }

  public void setUserID(String userID)
  {
    this.userID = userID;
  }

  public boolean isActive()
  {
    return active;
  }

  public void setActive(boolean active)
  {
    this.active = active;
  }

  /**
   * Returns true when any one of the four runtime states is not 1. Example: signalState 1,
   * inboundChannelState 1, timerState 2 and persistentSubcription 1 give true, because timerState
   * alone differs. Only all four equal to 1 gives false.
   */
  public boolean hasSuspensions()
  {
    return signalState != STATE_ACTIVE ||
           inboundChannelState != STATE_ACTIVE ||
           timerState != STATE_ACTIVE ||
           persistentSubcription != STATE_ACTIVE;
  }

  /**
   * Two instances are equal when their scenario identifiers are equal by ScenarioIdentifier's own
   * equals. Name, node, dates, user and runtime state are ignored.
   */
  @Override
  public boolean equals(Object o)
  {
    if (o instanceof ScenarioInfoData)
    {
      ScenarioInfoData obj = (ScenarioInfoData) o;
      if (obj.getScenarioID().equals(this.scenarioID))
      {
        return true;
      }
      return false;
    }
    return false;
  }

  public String getVersionTag()
  {
    return this.versionTag;
  }

  public void setVersionTag(String versionTag)
  {
    this.versionTag = versionTag;
  }

  /**
   * Hashes only the scenario identifier, which matches equals so that equal instances share a hash
   * code. The identifier must not change while an instance sits in a hash-based collection.
   */
  @Override
  public int hashCode()
  {
    return this.scenarioID.hashCode();
  }

  public String getNodeId()
  {
    return nodeId;
  }

  public void setNodeId(String nodeId)
  {
    this.nodeId = nodeId;
  }

  public String getComment()
  {
    return comment;
  }

  public void setComment(String comment)
  {
    this.comment = comment;
  }

  public int getPersistentSubcription()
  {
    return persistentSubcription;
  }

  public void setPersistentSubcription(int persistentSubcription)
  {
    this.persistentSubcription = persistentSubcription;
  }

  public int getSignalState()
  {
    return signalState;
  }

  public void setSignalState(int signalState)
  {
    this.signalState = signalState;
  }

  public int getTimerState()
  {
    return timerState;
  }

  public void setTimerState(int timerState)
  {
    this.timerState = timerState;
  }

  public int getInboundChannelState()
  {
    return inboundChannelState;
  }

  public void setInboundChannelState(int inboundChannelState)
  {
    this.inboundChannelState = inboundChannelState;
  }

  public String getUserName()
  {
    return userName;
  }

  public void setUserName(String userName)
  {
    this.userName = userName;
  }

  /**
   * @return the runtimeStateInfo
   */
  public String getRuntimeStateInfo() {
    return runtimeStateInfo;
  }

  /**
   * @param runtimeStateInfo the runtimeStateInfo to set
   */
  public void setRuntimeStateInfo(String runtimeStateInfo) {
    this.runtimeStateInfo = runtimeStateInfo;
  }

	public boolean isErrorOnStartup() {
		return errorOnStartup;
	}

	public void setErrorOnStartup(boolean errorOnStartup) {
		this.errorOnStartup = errorOnStartup;
	}

  /**
   * @return the groups
   */
  public List<ScenarioGroupData> getGroups() {
    return groups;
  }

  /**
   * @param groups the groups to set
   */
  public void setGroups(List<ScenarioGroupData> groups) {
    // Keeps the given list reference without copying it, so the caller and this object share one
    // list.
    this.groups = groups;
  }

  /**
   * @return the isDeployOpPending
   */
  public boolean isDeployOpPending() {
    return isDeployOpPending;
  }

  /**
   * @param isDeployOpPending the isDeployOpPending to set
   */
  public void setDeployOpPending(boolean isDeployOpPending) {
    this.isDeployOpPending = isDeployOpPending;
  }

  /**
   * @return the deploymentMessage
   */
  public String getDeploymentMessage() {
    return deploymentMessage;
  }

  /**
   * @param deploymentMessage the deploymentMessage to set
   */
  public void setDeploymentMessage(String deploymentMessage) {
    this.deploymentMessage = deploymentMessage;
  }
}
