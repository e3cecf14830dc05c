package emds.epi.decl.server.health_check.data;

import java.io.Serializable;

/**
 * This enumeration defines the different
 * states each check could be assigned to.
 */
public enum CheckState implements Serializable {
    
    running,
    done,
    /**
     * Default state of every new CheckData instance.
     */
    notExecuted
}
