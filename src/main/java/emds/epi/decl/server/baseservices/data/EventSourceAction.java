/*
 * Serializable value object that ties an event action ID to the event source ID it belongs to,
 * plus a display name. Each field is set and read only through plain accessors.
 */
package emds.epi.decl.server.baseservices.data;

import java.io.Serializable;

public class EventSourceAction implements Serializable {
	private static final long serialVersionUID = 1L;
	private int eventSourceID;
	private int eventActionID;
	private String name;

	public int getEventSourceID() {
		return eventSourceID;
	}

	public void setEventSourceID(int eventSourceID) {
		this.eventSourceID = eventSourceID;
	}

	public int getEventActionID() {
		return eventActionID;
	}

	public void setEventActionID(int eventActionID) {
		this.eventActionID = eventActionID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
