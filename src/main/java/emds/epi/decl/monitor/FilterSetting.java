package emds.epi.decl.monitor;

import java.io.Serializable;

/**
 * A filter stored with a table setting.
 */
public class FilterSetting implements Serializable {

	private static final long serialVersionUID = 1L;

}
