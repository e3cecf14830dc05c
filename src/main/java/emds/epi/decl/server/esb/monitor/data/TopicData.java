package emds.epi.decl.server.esb.monitor.data;

import java.io.Serializable;

/**
 * A class represents the relation between signals and topics.
 *
 */
public class TopicData implements Serializable {

    /**
     * The no-arg constructor leaves topic, signal and description null, fifo false and both
     * counters at 0.
     */
    private static final long serialVersionUID = 1L;
    /** {@link ESBIdentifier}- The identification of the message
     * bussiness partner / topic.*/
    private ESBIdentifier topic;
    /** {@link ESBIdentifier}- The identification of the signal.*/
    private ESBIdentifier signal;
    /** A topic description.*/
    private String description;
    /** Whether the topic delivers its messages in the order they were sent. */
    private boolean fifo;
    /** The number of the processed topic messages.*/
    private long topicProcessed;
    /** The number of the received topic messages.*/
    private long topicReceived;

    /**
     * Constructor
     */
    public TopicData() {
    }

    /**
     * Constructor
     */
    public TopicData(ESBIdentifier topic, ESBIdentifier signal, String description, boolean fifo) {
        // The counters are not taken here; they start at 0 and are set only through
        // setTopicProcessed and setTopicReceived.
        super();
        this.topic = topic;
        this.signal = signal;
        this.description = description;
        this.fifo = fifo;
    }

    /**
     * Gets the Esb topic.
     * @return {@link ESBIdentifier} - The topic for this instance.
     */
    public ESBIdentifier getTopic() {
        return topic;
    }

    /**
     * Sets the Esb topic.
     * @param topic - The esb topic.
     */
    public void setTopic(ESBIdentifier topic) {
        this.topic = topic;
    }

    /**
     * Gets the ESB signal
     * @return {@link ESBIdentifier} - The signal for this instance.
     */
    public ESBIdentifier getSignal() {
        return signal;
    }

    /**
     * Sets the ESB signal
     * @param signal The signal.
     */
    public void setSignal(ESBIdentifier signal) {
        this.signal = signal;
    }

    /**
     * Gets the description of the topic.
     * @return {@link String} - The topic description for this instance.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the description of the topic.
     * @param description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Gets the boolean value which represents if the topic is a FIFO (first in - first out)
     * topic.
     * @return {@link Boolean} - The value of this instance value.
     */
    public boolean isFifo() {
        // False unless given to the constructor or set, so a new no-arg instance reads as
        // non-FIFO.
        return fifo;
    }

    /**
     * Sets the fifo value (first in - first out) which is true
     * if the topic is a FIFO topic.<br>Set the value to false
     * of this topic is not FIFO.
     * @param fifo
     */
    public void setFifo(boolean fifo) {
        this.fifo = fifo;
    }

    /**
     * Returns the number of the processed message for the represent topic.
     * @return long
     */
    public long getTopicProcessed() {
        return topicProcessed;
    }

    /**
     * Sets the number of the processed message for the represent topic.
     * @param topicProcessed
     */
    public void setTopicProcessed(long topicProcessed) {
        // No relation to topicReceived is enforced here; processed may be set above received.
        this.topicProcessed = topicProcessed;
    }

    /**
     * Returns the number of the received message for the represent topic.
     * @return long.
     */
    public long getTopicReceived() {
        return topicReceived;
    }

    /**
     *  Sets the number of the received message for the represent topic.
     * @param topicReceived.
     */
    public void setTopicReceived(long topicReceived) {
        // Plain replacement, not an increment; callers pass the full count.
        this.topicReceived = topicReceived;
    }
}
