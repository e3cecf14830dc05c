/*
 * Carries query parameters as a serializable bean: string keys, a string-to-string select map, a
 * grouping list and a date range. It has no logic, so each field is null until set. The map, list
 * and dates are stored as the caller's own objects, not copies.
 */
package emds.epi.decl.server.kpi.monitor.data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

// class for filtering and selecting kpi instance data and kpi data
public class KpiFilter implements Serializable {
	private static final long serialVersionUID = 1L;
	private String businessEventClass;
	/**
	 * Stored by reference, so changes the caller makes to the map after setSelectCriteria are
	 * visible through getSelectCriteria.
	 */
	private Map<String, String> selectCriteria;
	private List<String> groupCriteria;
	private String kpiGroup;
	/**
	 * Date is mutable and kept by reference, so changing a passed Date afterwards also moves this
	 * filter's range.
	 */
	private Date fromDate;
	private Date toDate;
	public String getBusinessEventClass() {
		return businessEventClass;
	}
	public void setBusinessEventClass(String businessEventClass) {
		this.businessEventClass = businessEventClass;
	}
	public Map<String, String> getSelectCriteria() {
		return selectCriteria;
	}
	public void setSelectCriteria(Map<String, String> selectCriteria) {
		this.selectCriteria = selectCriteria;
	}
	public List<String> getGroupCriteria() {
		return groupCriteria;
	}
	public void setGroupCriteria(List<String> groupCriteria) {
		this.groupCriteria = groupCriteria;
	}
	public String getKpiGroup() {
		return kpiGroup;
	}
	public void setKpiGroup(String kpiGroup) {
		this.kpiGroup = kpiGroup;
	}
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
}
