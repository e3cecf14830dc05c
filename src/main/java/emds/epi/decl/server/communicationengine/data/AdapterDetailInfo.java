package emds.epi.decl.server.communicationengine.data;

import java.io.Serializable;

/**
 * Detail runtime information of an adapter, held by AdapterState.
 */
public class AdapterDetailInfo implements Serializable {

	private static final long serialVersionUID = 1L;

}
