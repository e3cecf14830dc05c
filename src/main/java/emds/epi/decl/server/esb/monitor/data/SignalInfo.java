package emds.epi.decl.server.esb.monitor.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A class represents the relation between signales and linked signals.
 *
 */
public class SignalInfo implements Serializable {

    /**
     * Both constructors start with empty, non-null sender and receiver lists.
     */
    static final long serialVersionUID = 1;
    /** {@link ESBIdentifier} that identifies the signal.*/
    private ESBIdentifier signalName;
    /** The sender of the signal.*/
    private List<SignalPartner> sender = new ArrayList<SignalPartner>();
    /** The receiver of the signal.*/
    private List<SignalPartner> receiver = new ArrayList<SignalPartner>();

    /**
     *  Constructor
     */
    public SignalInfo(ESBIdentifier signalName) {
        this.signalName = signalName;
    }

    /**
     *  Constructor
     */
    public SignalInfo() {
    }

    /**
     * Returns the signal represented by this instance.
     * @return {@link ESBIdentifier}
     */
    public ESBIdentifier getSignalName() {
        return signalName;
    }

    /**
     * Sets the signal represented by this instance.
     * @param signalName
     */
    public void setSignalName(ESBIdentifier signalName) {
        this.signalName = signalName;
    }

    /**
     * Returns the sender of the signal.
     * @return List<SignalPartner>
     */
    public List<SignalPartner> getSender() {
        // Returns the live list, so adding to it changes this instance.
        return sender;
    }

    /**
     * Sets the sender of the signal.
     * @param sender
     */
    public void setSender(List<SignalPartner> sender) {
        // Stores the given list by reference. Null is accepted and is then returned by getSender.
        this.sender = sender;
    }

    /**
     * Returns the receiver of the signal.
     * @return List<SignalPartner>
     */
    public List<SignalPartner> getReceiver() {
        return receiver;
    }

    /**
     * Sets the receiver of the signal.
     * @param receiver
     */
    public void setReceiver(List<SignalPartner> receiver) {
        // Same as setSender: the list is kept by reference and null is accepted.
        this.receiver = receiver;
    }
}
