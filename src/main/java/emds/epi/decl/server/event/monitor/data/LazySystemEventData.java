/*
 * Specializes the generic LazyData container for SystemEventData items, adding no fields or
 * behavior.
 */
package emds.epi.decl.server.event.monitor.data;

import emds.epi.decl.monitor.LazyData;

public class LazySystemEventData extends LazyData<SystemEventData>{

	private static final long serialVersionUID = 1L;

	public LazySystemEventData() {
		super();
	}
}
