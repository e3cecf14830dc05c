package emds.epi.decl.server.health_check.data;

import java.io.Serializable;

/**
 * All available threshold operators can be defined with this enumeration.
 */
public enum OperatorType implements Serializable {

    /**
     * Stored per check in CheckData.operator beside its two threshold strings.
     */
    less, // Less than threshold.
    greater, // Greater than threshold.
    equal, // Equal to threshold.
    notEqual; // Not equal to threshold.
}
