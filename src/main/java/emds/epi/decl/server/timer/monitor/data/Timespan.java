/*
 * Serializable pair of an int amount and a TimespanType unit, such as 3 with MONTH.
 */
package emds.epi.decl.server.timer.monitor.data;

import java.io.Serializable;

public class Timespan implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private int value;
	private TimespanType type;
	
	public Timespan(int value, TimespanType type){
		this.value=value;
		this.type=type;
	}

	/**
	 * Leaves value at 0 and type at null, so callers reading the type must cope with null.
	 */
	public Timespan(){
		
	}
	
	public int getValue() {
		return value;
	}
	public void setValue(int value) {
		this.value = value;
	}
	public TimespanType getType() {
		return type;
	}
	public void setType(TimespanType type) {
		this.type = type;
	}
}
