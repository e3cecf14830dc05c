package emds.epi.decl.server.event.monitor.data;

import java.io.Serializable;

/**
 * Filter for the event pane of the monitor settings.
 */
public class EventFilter implements Serializable {

	private static final long serialVersionUID = 1L;

}
