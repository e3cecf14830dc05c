package emds.epi.decl.server.health_check.data;

/**
 * All available threshold types can be defined with this enumeration.
 */
public enum ThresholdType {
    
    /**
     * Tells how CheckData's warning and error threshold strings are to be read.
     */
    Number, // Numerical threshold.
    
    Boolean, // Boolean threshold.
    
    String; // String threshold.
}
