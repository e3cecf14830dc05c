/*
 * Specializes the generic LazyData container for TopicEntry items, adding no behavior.
 */
package emds.epi.decl.server.esb.monitor.data;

import emds.epi.decl.monitor.LazyData;

public class LazyTopicEntryData extends LazyData<TopicEntry> {

    private static final long serialVersionUID = 1L;

    public LazyTopicEntryData() {
    }
}
