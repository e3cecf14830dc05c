package emds.epi.decl.server.processengine.monitor.data;

import java.io.Serializable;

/**
 * A monitored process, carried by LazyMonitorProcessData.
 */
public class MonitorProcessInfo implements Serializable {

	private static final long serialVersionUID = 1L;

}
