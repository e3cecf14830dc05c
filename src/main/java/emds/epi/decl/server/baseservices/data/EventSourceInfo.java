/*
 * Serializable value object that describes an event source by its ID and name, together with the
 * list of EventSourceAction entries attached to it.
 */
package emds.epi.decl.server.baseservices.data;

import java.io.Serializable;
import java.util.List;

public class EventSourceInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private int eventSourceID;
	private String name;
	private List<EventSourceAction> actionList;

	public int getEventSourceID() {
		return eventSourceID;
	}

	public void setEventSourceID(int eventSourceID) {
		this.eventSourceID = eventSourceID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<EventSourceAction> getActionList() {
		return actionList;
	}

	/**
	 * Stores the caller's list reference as given, so later changes made to that list show through
	 * getActionList.
	 */
	public void setActionList(List<EventSourceAction> actionList) {
		this.actionList = actionList;
	}

}
