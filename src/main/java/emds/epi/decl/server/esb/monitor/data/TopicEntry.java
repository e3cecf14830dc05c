package emds.epi.decl.server.esb.monitor.data;

import java.io.Serializable;

/**
 * An entry of a topic, carried by LazyTopicEntryData.
 */
public class TopicEntry implements Serializable {

	private static final long serialVersionUID = 1L;

}
