/*
 * Fixes the type parameter of LazyData to MonitorProcessInfo and adds no members of its own.
 */
package emds.epi.decl.server.processengine.monitor.data;

import emds.epi.decl.monitor.LazyData;

public class LazyMonitorProcessData extends LazyData<MonitorProcessInfo>  {
	private static final long serialVersionUID = 1L;
}
