/*
 * Marker subtype of AuthenticationData that adds no fields and only keeps its own
 * serialVersionUID.
 */
package emds.epi.decl.server.security.monitor.data;

import java.io.Serializable;

public class PrivateKeyData extends AuthenticationData implements Serializable {

	private static final long serialVersionUID = 1L;

}
