package emds.epi.decl.server.deployment.data;

import java.io.Serializable;

/**
 * A group that a scenario belongs to.
 */
public class ScenarioGroupData implements Serializable {

	private static final long serialVersionUID = 1L;

}
