package emds.epi.decl.monitor;

import java.io.Serializable;
import java.util.List;

public class TableSetting implements Serializable{
	
	private static final long serialVersionUID = 190389356823065366L;

	private String userID; 											// ID of user for which the parameters are valid
	private String tableClass; 										// Class of the table preset
	private boolean autoRefresh;									// Automatically refresh the table server side 
	private int maxElements; 										// Maximal number of elements loaded in the table.
	private int refreshIntervall;									// Interval in which the table is refreshed
	private int defaultSortColumn;									// Column ID of the default sort column
	private boolean defaultSortAscending;							// Sort ascending or descending
	private String columnPattern;									// Pattern of columns
	private List<FilterSetting> filterSettings;						// The filters in this table
	/**
	 * No filter is selected until setCurrentFilter is called.
	 */
	private FilterSetting currentFilter = null;
	
	public String getUserID() {
		return userID;
	}
	
	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getTableClass() {
		return tableClass;
	}
	
	public void setTableClass(String tableClass) {
		this.tableClass = tableClass;
	}
	
	public boolean isAutoRefresh() {
		return autoRefresh;
	}
	
	public void setAutoRefresh(boolean autoRefresh) {
		this.autoRefresh = autoRefresh;
	}
	
	public int getMaxElements() {
		return maxElements;
	}

	public void setMaxElements(int maxElements) {
		this.maxElements = maxElements;
	}
	
	public int getRefreshIntervall() {
		return refreshIntervall;
	}
	
	@Override
	public boolean equals(Object o) {
		// Identity is user plus table class only. Sorting, refresh and filter fields are ignored.
		// Both fields must be non-null on the compared object.
		if (o instanceof TableSetting) {
			TableSetting obj = (TableSetting)o;
			if (obj.getUserID().equals(this.userID) && obj.getTableClass().equals(this.tableClass))
				return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() 
	{
		// Concatenates class then user, so "Events" and "u1" hash as "Eventsu1". This is
		// consistent with equals, though pairs like ("ab","c") and ("a","bc") collide.
		return (this.tableClass+this.userID).hashCode();
	}

	public void setRefreshIntervall(int refreshIntervall) {
		this.refreshIntervall = refreshIntervall;
	}
	
	public int getDefaultSortColumn() {
		return defaultSortColumn;
	}

	public void setDefaultSortColumn(int defaultSortColumn) {
		this.defaultSortColumn = defaultSortColumn;
	}

	public void setDefaultSortAscending(boolean autoRefresh) {
		this.defaultSortAscending = autoRefresh;
	}
	
	public boolean isDefaultSortAscending() {
		return defaultSortAscending;
	}

	public String getColumnPattern() {
		return columnPattern;
	}

	public void setColumnPattern(String columnPattern) {
		this.columnPattern = columnPattern;
	}

	public List<FilterSetting> getFilterSettings() {
		return filterSettings;
	}

	public void setFilterSettings(List<FilterSetting> filterSettings) {
		this.filterSettings = filterSettings;
	}

	public FilterSetting getCurrentFilter() {
		return currentFilter;
	}

	public void setCurrentFilter(FilterSetting loaded) {
		this.currentFilter = loaded;
	}


}
