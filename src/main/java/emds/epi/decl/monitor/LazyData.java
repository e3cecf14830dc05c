package emds.epi.decl.monitor;

import java.io.Serializable;

/**
 * Base of the lazily loaded monitor data classes, bound to the type of data they carry.
 */
public class LazyData<T> implements Serializable {

	private static final long serialVersionUID = 1L;

}
