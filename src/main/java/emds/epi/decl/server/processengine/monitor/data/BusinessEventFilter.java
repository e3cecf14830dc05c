package emds.epi.decl.server.processengine.monitor.data;

import java.io.Serializable;

/**
 * Business event part of a process filter.
 */
public class BusinessEventFilter implements Serializable {

	private static final long serialVersionUID = 1L;

}
