package emds.epi.decl.server.esb.monitor.data;

import java.io.Serializable;

/**
 * Identifies a topic, signal or other element of the ESB.
 */
public class ESBIdentifier implements Serializable {

	private static final long serialVersionUID = 1L;

}
