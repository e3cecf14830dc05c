/*
 * Three units a Timespan can be counted in, ordered from largest to smallest.
 */
package emds.epi.decl.server.timer.monitor.data;

public enum TimespanType {
	YEAR, 
	MONTH,
	DAY;
}
