package emds.epi.decl.server.processengine.monitor.data;

import java.io.Serializable;

/**
 * A variable of a process model.
 */
public class ProcessVariable implements Serializable {

	private static final long serialVersionUID = 1L;

}
