package emds.epi.decl.server.esb.monitor.data;

import java.io.Serializable;

/**
 * Holds the counters for one identifier and topic. All three counters start at 0 and change only
 * through their setters; nothing here increments them.
 */
public class EsbKpiData implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The no-arg constructor leaves identifier and topicName null and isSender false.
     */
    private ESBIdentifier identifier = null;
    private boolean isSender = false;
    private long topicReceived = 0;
    private long topicProcessed = 0;
    private long publishedSignal = 0;
    private ESBIdentifier topicName;

    /**
     * Creates a new instance of EsbKpiData that implements the key
     * performance indicator of the ESB.
     */
    public EsbKpiData() {
    }

    /**
     * Creates a new instance of EsbKpiData that implements the key
     * performance indicator of the ESB.
     */
    public EsbKpiData(ESBIdentifier identifier, boolean isSender, ESBIdentifier topicName) {
        // The counters are not parameters here, so they stay at 0 until set.
        this.identifier = identifier;
        this.isSender = isSender;
        this.topicName = topicName;
    }

    /**
     * @return the topicName
     */
    public ESBIdentifier getTopicName() {
        return topicName;
    }

    /**
     * @param topicName the topicName to set
     */
    public void setTopicName(ESBIdentifier topicName) {
        this.topicName = topicName;
    }

    /**
     * @param identifier the identifier to set
     */
    public void setIdentifier(ESBIdentifier identifier) {
        this.identifier = identifier;
    }

    /**
     * @param isSender the isSender to set
     */
    public void setSender(boolean isSender) {
        this.isSender = isSender;
    }

    /**
     * @return the publishedSignal
     */
    public long getPublishedSignal() {
        return publishedSignal;
    }

    /**
     * @param publishedSignal the publishedSignal to set
     */
    public void setPublishedSignal(long publishedSignal) {
        this.publishedSignal = publishedSignal;
    }

    /**
     * @return the topicReceived
     */
    public long getTopicReceived() {
        return topicReceived;
    }

    /**
     * @param topicReceived the topicReceived to set
     */
    public void setTopicReceived(long topicReceived) {
        this.topicReceived = topicReceived;
    }

    /**
     * @return the topicProcessed
     */
    public long getTopicProcessed() {
        return topicProcessed;
    }

    /**
     * @param topicProcessed the topicProcessed to set
     */
    public void setTopicProcessed(long topicProcessed) {
        this.topicProcessed = topicProcessed;
    }

    /**
     * @return the identifier
     */
    public ESBIdentifier getIdentifier() {
        return identifier;
    }

    /**
     * @return the isSender
     */
    public boolean isSender() {
        return isSender;
    }
}
