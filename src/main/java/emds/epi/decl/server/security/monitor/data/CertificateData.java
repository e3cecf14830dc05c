/*
 * Serializable type with no state besides its fixed serial version.
 */
package emds.epi.decl.server.security.monitor.data;

import java.io.Serializable;

/**
 * Certificate credential of AuthenticationData.
 */
public class CertificateData implements Serializable {

	private static final long serialVersionUID = 1L;

}
