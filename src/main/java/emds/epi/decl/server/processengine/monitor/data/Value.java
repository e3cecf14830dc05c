package emds.epi.decl.server.processengine.monitor.data;

import java.io.Serializable;

/**
 * The value of a process or local variable.
 */
public class Value implements Serializable {

	private static final long serialVersionUID = 1L;

}
