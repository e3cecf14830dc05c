package emds.epi.decl.server.security.monitor.data;

import java.io.Serializable;

/**
 * SSH certificate credential of AuthenticationData.
 */
public class SSHCertificateData implements Serializable {

	private static final long serialVersionUID = 1L;

}
