package emds.epi.decl.server.health_check.data;

/**
 * Enumeration defines the different result types generated
 * by a health check configuration.
 */
public enum ResultType {
    
    /**
     * Reordering these constants changes their ordinal values and compareTo order.
     */
    success,
    
    warning,
    
    error,
    
    failure
}
