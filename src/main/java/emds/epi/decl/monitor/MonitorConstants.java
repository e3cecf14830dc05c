package emds.epi.decl.monitor;

/**
 * These are string keys and action names. Changing a value changes the literal that every user of
 * the constant matches against.
 */
public class MonitorConstants {
    

    public static final String PARAM_NODE_ID = "NODEID";            // Node ID of the Orchestra client/server
    public static final String PARAM_REFERENCE_ID = "REFERENCE";    // ID to identify upload files
    public static final String PARAM_USER_NAME = "USER_NAME";       // User name of the user
    
    public static final String ACTION_SERVLET_CERTIFICATE_SERVICE = "certificateUpload";  // Servlet to read certificate upload
    public static final String ACTION_SERVLET_KEYSTORE_SERVICE = "generalCertificateUpload";  // Servlet to read certificate upload
    
    public static final String NAME_UNIQUE_ID = "uniqueId";
    
    public static final String PATH_CERTIFICATE = "certificate";     

}
