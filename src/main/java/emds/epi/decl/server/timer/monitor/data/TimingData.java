/*
 * Serializable, mutable description of a timer setting. It holds an int type, unit and constraint
 * codes, date bounds, a day mask, a fixed time, a time window, repeat settings, a delay and a day
 * of month. The constants give names to the int codes, but every setter accepts any int, and the
 * class neither checks values nor links fields to one another. Which fields matter for a given
 * type is left to the code that reads the object.
 */
package emds.epi.decl.server.timer.monitor.data;

import java.io.Serializable;
import java.util.Date;

public class TimingData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Type codes. Because an int field starts at 0, a new instance reports TIMING_TYP_DELAYED
	 * until setType is called.
	 */
	public static final int TIMING_TYP_DELAYED = 0;
	public static final int TIMING_TYP_ABSOLUTE = 1;
	public static final int TIMING_TYP_PERIODICALLY = 2;

	/**
	 * Unit codes 0 to 3. The unit fields below also start at 0, which equals
	 * TIMING_UNIT_MILLISECOND.
	 */
	public static final int TIMING_UNIT_MILLISECOND = 0;
	public static final int TIMING_UNIT_SECOND = 1;
	public static final int TIMING_UNIT_MINUTE = 2;
	public static final int TIMING_UNIT_HOUR = 3;
	
	/**
	 * Constraint codes. A new instance's constraint is 0, the same as TIMING_CONSTRAINT_NONE.
	 */
	public static final int TIMING_CONSTRAINT_NONE = 0;
	public static final int TIMING_CONSTRAINT_MONTHLY = 1;

	/**
	 * Set through setType; values outside the three TIMING_TYP constants are stored unchanged.
	 */
	private int type;
	private String description;
	private int constraint;
	
	private Date startDate;
	private Date endDate;
	/**
	 * Kept as a raw short, and no bit meaning is defined or checked in this class.
	 */
	private short dayMask;
	
	/**
	 * The Date fields hold the caller's references as given, and each stays null until its setter
	 * is called.
	 */
	private Date time;
	
	private Date timeBegin;
	private Date timeEnd;
	/**
	 * The repeat and delay ints default to 0 and accept negative values, since no setter checks
	 * its range.
	 */
	private int repeatCount;
	private int repeatIntervalValue;
	private int repeatIntervalUnit;
	
	private int delayValue;
	private int delayUnit;
	/**
	 * Stored as given; nothing checks it against the length of any month.
	 */
	private int dayOfMonth;
	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getConstraint() {
		return constraint;
	}

	public void setConstraint(int constraint) {
		this.constraint = constraint;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public short getDayMask() {
		return dayMask;
	}

	public void setDayMask(short dayMask) {
		this.dayMask = dayMask;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public Date getTimeBegin() {
		return timeBegin;
	}

	public void setTimeBegin(Date timeBegin) {
		this.timeBegin = timeBegin;
	}

	public Date getTimeEnd() {
		return timeEnd;
	}

	public void setTimeEnd(Date timeEnd) {
		this.timeEnd = timeEnd;
	}

	public int getRepeatCount() {
		return repeatCount;
	}

	public void setRepeatCount(int repeatCount) {
		this.repeatCount = repeatCount;
	}

	public int getRepeatIntervalValue() {
		return repeatIntervalValue;
	}

	public void setRepeatIntervalValue(int repeatIntervalValue) {
		this.repeatIntervalValue = repeatIntervalValue;
	}

	public int getRepeatIntervalUnit() {
		return repeatIntervalUnit;
	}

	public void setRepeatIntervalUnit(int repeatIntervalUnit) {
		this.repeatIntervalUnit = repeatIntervalUnit;
	}

	public int getDelayValue() {
		return delayValue;
	}

	public void setDelayValue(int delayValue) {
		this.delayValue = delayValue;
	}

	public int getDelayUnit() {
		return delayUnit;
	}

	public void setDelayUnit(int delayUnit) {
		this.delayUnit = delayUnit;
	}

	public int getDayOfMonth() {
		return dayOfMonth;
	}

	public void setDayOfMonth(int dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}

}
