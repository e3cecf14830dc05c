package emds.epi.decl.server.esb.monitor.data;

import java.io.Serializable;

/**
 * A class represents the relation between signales and linked signals.
 *
 */
public class SignalPartner implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    /** The indetifier of the activiti-model.*/
    private ESBIdentifier processModellRef;
    /** The plain text name of the activiti-element model.*/
    private String processModelName;
    /** The identifier of the activiti-element model.*/
    private int flowObjectID;
    /** The plain text name of the activiti-element.*/
    private String flowObjectName;
    /** The information if the activiti-element is a sender or receiver.*/
    private boolean isSender;
    /** {@link ESBIdentifier} that identifies the topic.*/
    private ESBIdentifier topicName;

    /**
     * Constructor
     */
    public SignalPartner() {
    }

    /**
     * Constructor
     */
    public SignalPartner(boolean isSender, ESBIdentifier processModellRef, String processModelName,
            int flowObjectID, String flowObjectName, ESBIdentifier topicName) {
        // Argument order is isSender, model ref, model name, flow object id, flow object name,
        // topic. The two names are both Strings, so swapping them still compiles.
        this.isSender = isSender;
        this.processModellRef = processModellRef;
        this.processModelName = processModelName;
        this.flowObjectID = flowObjectID;
        this.flowObjectName = flowObjectName;
        this.topicName = topicName;
    }

    /**
     * Returns the {@link ESBIdentifier} of the element process model
     * represented by this instance.
     * @return ESBIdentifier
     */
    public ESBIdentifier getProcessModellRef() {
        return processModellRef;
    }

    /**
     * Sets the ESBIdentifier of the element process model
     * represented by this instance.
     * @param processModellRef
     */
    public void setProcessModellRef(ESBIdentifier processModellRef) {
        this.processModellRef = processModellRef;
    }

    /**
     * Returns the name of the element process model
     * represented by this instance.
     * @return String
     */
    public String getProcessModelName() {
        return processModelName;
    }

    /**
     * Sets the name of the element process model
     * represented by this instance.
     * @param processModelName
     */
    public void setProcessModelName(String processModelName) {
        this.processModelName = processModelName;
    }

    /**
     * Returns the flow element id represented by this instance.
     * @return int
     */
    public int getFlowObjectID() {
        // Stays 0 when the no-arg constructor is used and no value is set.
        return flowObjectID;
    }

    /**
     * Sets the flow element id represented by this instance.
     * @param flowObjectID
     */
    public void setFlowObjectID(int flowObjectID) {
        this.flowObjectID = flowObjectID;
    }

    /**
     * Returns the flow element name represented by this instance.
     * @return String
     */
    public String getFlowObjectName() {
        return flowObjectName;
    }

    /**
     * Sets the flow element name represented by this instance.
     * @param flowObjectName
     */
    public void setFlowObjectName(String flowObjectName) {
        this.flowObjectName = flowObjectName;
    }

    /**
     * Returns the information about the signal flow the signal represented by this
     * instance.<br>Indictes wheater this element is receiver [false] or sender [true].
     * @return boolean
     */
    public boolean isSender() {
        // True marks a sender, false a receiver. The no-arg constructor leaves this false, so such
        // an instance counts as a receiver until setSender(true).
        return isSender;
    }

    /**
     * sets the information about the signal flow.
     * @param isSender - boolean.
     */
    public void setSender(boolean isSender) {
        this.isSender = isSender;
    }

    /**
     * Returns the topic that assigned with the activiti flow element represented 
     * by this instance.
     * @return ESBIdentifier
     */
    public ESBIdentifier getTopicName() {
        return topicName;
    }

    /**
     * Sets the topic that assigned with the activiti flow element represented 
     * by this instance.
     * @param topicName ESBIdentifier
     */
    public void setTopicName(ESBIdentifier topicName) {
        // Held independently of processModellRef; nothing here checks that the topic belongs to
        // that model.
        this.topicName = topicName;
    }
}
