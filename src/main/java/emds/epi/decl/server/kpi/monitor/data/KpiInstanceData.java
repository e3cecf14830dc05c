/*
 * Identifies one KPI instance by its event class and dimension map, and carries a sample rate,
 * window size and timeline flag. equals and hashCode use only the event class and the dimensions.
 * Two instances that differ only in rate, window or flag are therefore the same key in hash maps
 * and sets.
 */
package emds.epi.decl.server.kpi.monitor.data;

import java.io.Serializable;
import java.util.Map;

public class KpiInstanceData  implements Serializable  {
	private static final long serialVersionUID = 1L;
	/**
	 * Part of the hash, so mutating this map after the object is placed in a hash-based collection
	 * leaves it unfindable there.
	 */
	private Map<String, String> dimensions;
	private String eventClass;
	private long sampleRate;
	private long windowSize;
	private boolean timeline;
	
	public Map<String, String> getDimensions() {
		return dimensions;
	}
	public void setDimensions(Map<String, String> dimensions) {
		this.dimensions = dimensions;
	}
	
	public String getEventClass() {
		return eventClass;
	}
	public void setEventClass(String eventClass) {
		this.eventClass = eventClass;
	}
	public long getSampleRate() {
		return sampleRate;
	}
	public void setSampleRate(long sampleRate) {
		this.sampleRate = sampleRate;
	}
	public long getWindowSize() {
		return windowSize;
	}
	public void setWindowSize(long windowSize) {
		this.windowSize = windowSize;
	}
	
	public boolean isTimeline() {
		return timeline;
	}
	public void setTimeline(boolean timeline) {
		this.timeline = timeline;
	}

	/**
	 * Sums the two hashes. It throws NullPointerException if eventClass or dimensions is null, so
	 * both must be set before hashing.
	 */
	@Override
	public int hashCode() {
		return eventClass.hashCode() + dimensions.hashCode();
	}
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof KpiInstanceData))
			return false;
		KpiInstanceData instance = (KpiInstanceData)obj;
		// The other object's fields are the receivers here, so a null eventClass or dimensions on
		// the argument throws NullPointerException. A null or foreign obj already returned false
		// at the instanceof test.
		return (instance.eventClass.equals(this.eventClass) &&
				instance.dimensions.equals(this.dimensions));
	}
}
