package emds.epi.decl.server.health_check.data;

/**
 * This enumeration defines the different check types
 * every check must be assigned with.
 */
public enum CheckType {
    
    /**
     * A check's type is passed in, not derived from its class.
     */
    DatabaseCheck,
    
    FileCheck;
}
