/*
 * Describes a process search as a serializable bean: a date range, a scenario, model ids, business
 * keys, an event filter, a cluster node and six state flags. It gives value equality over all
 * these fields, so separately built filters with the same settings are equal and hash alike. That
 * holds only while none of the mutable dates or lists change after the filter is used as a hash
 * key.
 */
package emds.epi.decl.server.processengine.monitor.data;

import emds.epi.decl.basedata.ScenarioIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ProcessFilter implements Serializable {
	private static final long serialVersionUID = 1L;
	private Date fromDate;
	private Date toDate;
	private ScenarioIdentifier processScenario;
	private List<String> processModells;
	/**
	 * May stay null until addBusinessKey creates it. equals treats a null list and an empty list
	 * as different, so filters that differ only in this way are unequal.
	 */
	private List<BusinessKeyEntry> businessKeys;
	private boolean running;
	private boolean successfull;
	private boolean aborted;
	private boolean warning;
	private boolean paused;
	/**
	 * The explicit false matches the default that the other five flags get implicitly, so the
	 * effect is the same.
	 */
	private boolean created=false;
	/**
	 * Compared through BusinessEventFilter.equals, so equality of two process filters depends on
	 * that type providing value equality.
	 */
	private BusinessEventFilter eventFilter;
	private String clusterNode;
	public Date getFromDate() {
		return fromDate;
	}
	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}
	public Date getToDate() {
		return toDate;
	}
	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	public List<String> getProcessModells() {
		return processModells;
	}
	public void setProcessModells(List<String> processModells) {
		this.processModells = processModells;
	}
	public boolean isRunning() {
		return running;
	}
	public void setRunning(boolean running) {
		this.running = running;
	}
	public boolean isSuccessfull() {
		return successfull;
	}
	public void setSuccessfull(boolean successfull) {
		this.successfull = successfull;
	}
	public boolean isAborted() {
		return aborted;
	}
	public void setAborted(boolean aborted) {
		this.aborted = aborted;
	}
	public ScenarioIdentifier getProcessScenario() {
		return processScenario;
	}
	public void setProcessScenario(ScenarioIdentifier processScenario) {
		this.processScenario = processScenario;
	}
	public boolean isWarning() {
		return warning;
	}
	public void setWarning(boolean warning) {
		this.warning = warning;
	}
	public boolean isPaused() {
		return paused;
	}
	public void setPaused(boolean paused) {
		this.paused = paused;
	}
	public void setEventFilter(BusinessEventFilter eventFilter) {
		this.eventFilter = eventFilter;
	}
	public BusinessEventFilter getEventFilter() {
		return eventFilter;
	}
	public boolean isCreated() {
		return created;
	}
	public void setCreated(boolean created) {
		this.created = created;
	}
	public String getClusterNode() {
		return clusterNode;
	}
	public void setClusterNode(String clusterNode) {
		this.clusterNode = clusterNode;
	}
	public List<BusinessKeyEntry> getBusinessKeys() {
		return businessKeys;
	}
	public void setBusinessKeys(List<BusinessKeyEntry> businessKeys) {
		this.businessKeys = businessKeys;
	}
	/**
	 * Creates the list on first use, so callers need not set one. A list handed to setBusinessKeys
	 * is appended to directly. If that list is unmodifiable, add throws
	 * UnsupportedOperationException.
	 */
	public void addBusinessKey(BusinessKeyEntry entry) {
		if (businessKeys == null)
			businessKeys = new ArrayList<BusinessKeyEntry>();
		businessKeys.add(entry);
	}
	/**
	 * Null-safe equality: two nulls are equal, one null is not, and otherwise o1.equals decides.
	 * This matches java.util.Objects.equals.
	 */
	private boolean objectsAreEqual(Object o1, Object o2) {
		if (o1 != null) {
			if (!o1.equals(o2))
				return false;
		}
		else {
			if (o2 != null)
				return false;
		}
		return true;
	}
	/**
	 * Compares the dates, scenario, model list, business keys, event filter, cluster node and all
	 * six state flags.
	 */
	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (o == this)
			return true;
		// Reference fields go through objectsAreEqual, so nulls compare without exceptions. For
		// the two lists, List.equals compares element by element in order. The same model ids in a
		// different order therefore make the filters unequal.
		if (o instanceof ProcessFilter) {
			ProcessFilter other = (ProcessFilter)o;
			if (!objectsAreEqual(fromDate, other.fromDate))
				return false;
			if (!objectsAreEqual(toDate,other.toDate))
				return false;
			if (!objectsAreEqual(processScenario,other.processScenario))
				return false;
			if (!objectsAreEqual(processModells,other.processModells))
				return false;
			if (!objectsAreEqual(businessKeys,other.businessKeys))
				return false;
			if (!objectsAreEqual(eventFilter,other.eventFilter))
				return false;
			if (!objectsAreEqual(clusterNode,other.clusterNode))
				return false;
			if (running != other.running)
				return false;
			if (successfull != other.successfull)
				return false;
			if (aborted != other.aborted)
				return false;
			if (warning != other.warning)
				return false;
			if (paused != other.paused)
				return false;
			if (created != other.created)
				return false;
			
			return true;
		}
		return false;
	}
	/**
	 * Hashes the same fields that equals compares.
	 */
	public int hashCode() {
		// The booleans are boxed into the varargs array. Changing any Date or list held here after
		// the filter is in a hash set changes this value and strands the entry.
		return Objects.hash(fromDate, toDate, processScenario, processModells, businessKeys, eventFilter, clusterNode,
				running, successfull, aborted, warning, paused, created);
	}
}
