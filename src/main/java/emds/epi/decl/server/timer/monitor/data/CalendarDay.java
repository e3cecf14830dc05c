package emds.epi.decl.server.timer.monitor.data;

import java.io.Serializable;

/**
 * A day of a periodical calendar entry.
 */
public class CalendarDay implements Serializable {

	private static final long serialVersionUID = 1L;

}
