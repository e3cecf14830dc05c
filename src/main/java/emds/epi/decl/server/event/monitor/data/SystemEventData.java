package emds.epi.decl.server.event.monitor.data;

import java.io.Serializable;

/**
 * A system event, carried by LazySystemEventData.
 */
public class SystemEventData implements Serializable {

	private static final long serialVersionUID = 1L;

}
