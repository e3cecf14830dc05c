package emds.epi.decl.server.esb.monitor.data;

import java.io.Serializable;

/**
 * A class represents the relation between a topic, a signal, a source and a target.
 *
 */
public class TopicPartnership implements Serializable {

    /**
     * The no-arg constructor leaves all four identifiers null and isActive false until set.
     */
    private static final long serialVersionUID = 1;
    /** {@link ESBIdentifier} that represents the topic */
    private ESBIdentifier topic;
    /** {@link ESBIdentifier} that represents the signal */
    private ESBIdentifier signal;
    /** {@link ESBIdentifier} that represents the source */
    private ESBIdentifier source;
    /** {@link ESBIdentifier} that represents the target */
    private ESBIdentifier target;
    /** Information whether the relation is actually used.*/
    private boolean isActive;

    /**
     * Constructor
     */
    public TopicPartnership() {
    }

    /**
     * Constructor
     */
    public TopicPartnership(ESBIdentifier topic, ESBIdentifier signal, ESBIdentifier source,
            ESBIdentifier target, boolean isActive) {
        // Argument order is topic, signal, source, target, isActive. The first four are all
        // ESBIdentifier, so swapped arguments compile without error.
        super();
        this.topic = topic;
        this.signal = signal;
        this.source = source;
        this.target = target;
        this.isActive = isActive;
    }

    /**
     * Returns the ESBIdentifier of the topic represented by this instance.
     * @return ESBIdentifier
     */
    public ESBIdentifier getTopic() {
        return topic;
    }

    /**
     * Sets the ESBIdentifier of the topic represented by this instance.
     * @param topic - ESBIdentifier
     */
    public void setTopic(ESBIdentifier topic) {
        this.topic = topic;
    }

    /**
     * Returns the Signal represented by this instance.
     * @return ESBIdentifier
     */
    public ESBIdentifier getSignal() {
        return signal;
    }

    /**
     * Sets the Signal represented by this instance.
     * @param signal - ESBIdentifier
     */
    public void setSignal(ESBIdentifier signal) {
        this.signal = signal;
    }

    /**
     * Returns the source represented by this instance.
     * @return ESBIdentifier
     */
    public ESBIdentifier getSource() {
        return source;
    }

    /**
     * Sets the source represented by this instance.
     * @param source - ESBIdentifier
     */
    public void setSource(ESBIdentifier source) {
        this.source = source;
    }

    /**
     * Returns the target represented by this instance.
     * @return ESBIdentifier
     */
    public ESBIdentifier getTarget() {
        return target;
    }

    /**
     * Sets the target represented by this instance.
     * @param target - ESBIdentifier
     */
    public void setTarget(ESBIdentifier target) {
        this.target = target;
    }

    /**
     * Returns the status of the relation.<br>Indicates if the relation
     * is actually used or not.
     * @return boolean
     */
    public boolean isActive() {
        // False for a no-arg instance until setActive(true) is called.
        return isActive;
    }

    /**
     * Sets the status of relation.
     * @param isActive - Indicates if the relation is actually used or not.
     */
    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }
}
