/*
 * Calendar entry that repeats over a period between a start day and an end day, shifted by an int
 * offset. It only stores these values and computes no occurrences itself.
 */
package emds.epi.decl.server.timer.monitor.data;

/**
 * Inherits the id-based equals and hashCode, so two periodic entries with the same id compare
 * equal even when their days, period or offset differ.
 */
public class PeriodicalCalendarEntry extends CalendarEntry { 
	
	private static final long serialVersionUID = 1L;
	/**
	 * day to start
	 */
	private CalendarDay startDay;
	
	/**
	 * day to end
	 */
	private CalendarDay endDay;
	/**
	 *  the period
	 */
	private Timespan period;
	/**
	 * offset
	 */
	private int offset;
	
	public CalendarDay getStartDay() {
		return startDay;
	}
	public void setStartDay(CalendarDay startDay) {
		this.startDay = startDay;
	}
	
	public Timespan getPeriod() {
		return period;
	}
	public void setPeriod(Timespan period) {
		this.period = period;
	}
	public CalendarDay getEndDay() {
		return endDay;
	}
	public void setEndDay(CalendarDay endDay) {
		this.endDay = endDay;
	}

	public int getOffset() {
		return offset;
	}
	public void setOffset(int offset) {
		this.offset = offset;
	}
	
	
}
