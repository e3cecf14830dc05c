/*
 * Serializable display record for one timer on a node: the scenario, an identifier, the owning
 * element and its type, a detail with its type, a text form of the timing, and a paused flag. The
 * full constructor fills everything at once, and the setters let a caller build the record step by
 * step from the no-arg constructor.
 */
package emds.epi.decl.server.timer.monitor.data;

import emds.epi.decl.basedata.ScenarioIdentifier;

import java.io.Serializable;

public class TimingInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private ScenarioIdentifier scenario;
	private String nodeId;

	private String identifier;
	private String ownerElement;
	private String ownerType;
	private String detail;
	private String detailType;
	private String timingText;
	
	/**
	 * Defaults to false, so a record built with the no-arg constructor counts as not paused.
	 */
	private boolean paused;

	public TimingInfo() {
		super();
	}
	
	/**
	 * Takes nodeId first and scenario second, the reverse of the field order. The other string
	 * arguments are all Strings in a row, so a swapped positional argument compiles without
	 * complaint.
	 */
	public TimingInfo(String nodeId, ScenarioIdentifier scenario, String identifier, 
			String ownerElement, String ownerType, String detail, String detailType, 
			String timingText, boolean paused) {
		super();
		this.nodeId = nodeId;
		this.scenario = scenario;
		this.identifier = identifier;
		this.ownerElement = ownerElement;
		this.ownerType = ownerType;
		this.detail = detail;
		this.detailType = detailType;
		this.timingText = timingText;
		this.paused = paused;
	}

	public ScenarioIdentifier getScenario() {
		return scenario;
	}

	public void setScenario(ScenarioIdentifier scenario) {
		this.scenario = scenario;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getTimingText() {
		return timingText;
	}

	public void setTimingText(String timingText) {
		this.timingText = timingText;
	}

	public String getOwnerElement() {
		return ownerElement;
	}

	public void setOwnerElement(String ownerElement) {
		this.ownerElement = ownerElement;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}

	public String getDetailType() {
		return detailType;
	}

	public void setDetailType(String detailType) {
		this.detailType = detailType;
	}

	public boolean isPaused() {
		return paused;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

}
