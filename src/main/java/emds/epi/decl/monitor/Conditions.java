package emds.epi.decl.monitor;

import java.io.Serializable;

/**
 * Conditions which can be applied to a filter
 */
public enum Conditions implements Serializable 
{

	/**
	 * Every condition compares strings. There is no numeric or range condition.
	 */
	EQUALS, 				// String equal
	STARTSWITH, 			// String starts with
	ENDSWITH, 				// String ends with
	CONTAINS				// String contains

}
