/*
 * Serializable calendar entry with an id, name and description, whose identity rests on the id
 * alone. equals and hashCode both key on calendarEntryId, which makes entries with the same id
 * interchangeable in hash-based sets and maps.
 */
package emds.epi.decl.server.timer.monitor.data;

import java.io.Serializable;

public class CalendarEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	private String calendarEntryId;
	private String name;
	private String description;
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCalendarEntryId() {
		return calendarEntryId;
	}

	public void setCalendarEntryId(String calendarEntryId) {
		this.calendarEntryId = calendarEntryId;
	}

	/**
	 * True for the same instance, or when this id is non-null and equals the other entry's id;
	 * name and description are ignored. Two distinct entries that both have a null id are never
	 * equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof CalendarEntry) {
			CalendarEntry other = (CalendarEntry) o;
			if (this == other) {
				return true;
			} else if ((this.calendarEntryId != null) && this.calendarEntryId.equals(other.getCalendarEntryId())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Consistent with equals: equal non-null ids give equal hashes, and an entry without an id
	 * falls back to identity hashing. Changing the id while the entry sits in a HashSet strands it
	 * under its old hash.
	 */
	@Override
	public int hashCode() {

		if (this.calendarEntryId == null) {
			return super.hashCode();
		}

		return this.calendarEntryId.hashCode();
	}	
	
	
	
}
