package emds.epi.decl.server.landscape.data;

import java.io.Serializable;

/**
 * An option of a landscape entry value.
 */
public class EntryOption implements Serializable {

	private static final long serialVersionUID = 1L;

}
