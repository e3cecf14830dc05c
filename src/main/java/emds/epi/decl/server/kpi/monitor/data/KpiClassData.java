/*
 * Describes a KPI class as a plain serializable bean. It has text fields, a long sample rate and
 * an int window size, and no logic. Every field is null or zero until its setter runs.
 */
package emds.epi.decl.server.kpi.monitor.data;

import java.io.Serializable;

public class KpiClassData implements Serializable {
	private static final long serialVersionUID = 1L;
	private String identifier;
	private String description;
	private long sampleRate;
	/**
	 * Held as an int here, while KpiInstanceData keeps its window size as a long. Copying from
	 * there to here therefore needs a narrowing cast, and large values are cut off.
	 */
	private int windowSize;
	private String classType;
	public String getIdentifier() {
		return identifier;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public long getSampleRate() {
		return sampleRate;
	}
	public void setSampleRate(long sampleRate) {
		this.sampleRate = sampleRate;
	}
	public void setClassType(String classType) {
		this.classType = classType;
	}
	public String getClassType() {
		return classType;
	}
	public int getWindowSize() {
		return windowSize;
	}
	public void setWindowSize(int windowSize) {
		this.windowSize = windowSize;
	}

}
