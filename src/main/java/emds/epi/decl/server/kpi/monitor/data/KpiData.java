/*
 * Holds one measured value with its occurrence count and time index. The value sits in either the
 * double field or the long field, and the int dataType tag records which one a reader should take.
 * Nothing ties the tag to the field that was actually set.
 */
package emds.epi.decl.server.kpi.monitor.data;

import java.io.Serializable;

public class KpiData  implements Serializable  {
	private static final long serialVersionUID = 1L;
	/**
	 * These are the values for dataType. setDataType accepts any int and does not check it against
	 * these.
	 */
	public final static int KPI_VALUE_VOID = 0;
	public final static int KPI_VALUE_FLAOT = 1;
	public final static int KPI_VALUE_LONG = 2;
	private long occurance;
	private double doubleValue;
	private long longValue;
	/**
	 * Defaults to 0, which equals KPI_VALUE_VOID, until setDataType is called.
	 */
	private int dataType;
	private long timeIndex;
	
	public long getOccurance() {
		return occurance;
	}
	public void setOccurance(long occurance) {
		this.occurance = occurance;
	}
	public double getDoubleValue() {
		return doubleValue;
	}
	public void setDoubleValue(double doubleValue) {
		this.doubleValue = doubleValue;
	}
	public long getLongValue() {
		return longValue;
	}
	public void setLongValue(long longValue) {
		this.longValue = longValue;
	}
	public int getDataType() {
		return dataType;
	}
	public void setDataType(int dataType) {
		this.dataType = dataType;
	}
	public long getTimeIndex() {
		return timeIndex;
	}
	public void setTimeIndex(long timeIndex) {
		this.timeIndex = timeIndex;
	}



}
