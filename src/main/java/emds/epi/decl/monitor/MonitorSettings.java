package emds.epi.decl.monitor;

import emds.epi.decl.server.event.monitor.data.EventFilter;
import emds.epi.decl.server.processengine.monitor.data.ProcessFilter;

import java.io.Serializable;
import java.util.Map;

/**
 * This is the container for the monitor settings loaded from database
 */
public class MonitorSettings implements Serializable{

	/**
	 * The explicit serial ID must stay unchanged for compatible field changes, or stored or
	 * transferred instances stop deserializing.
	 */
	private static final long serialVersionUID = -7539316659837898973L;

	private String userID; 										// ID of user for which the parameters are valid
	private String theme; 										// Theme of the client
	private String language; 									// UI language of the client
	private String startPagePreset;								// The start page
	/**
	 * The maps and filters are null until a setter supplies them.
	 */
	private Map<String, TableSetting> tableSettings;				// Table settings
	private String stageLabel_Text;								// Label on logger widget
	private String stageLabel_Color; 			 				// Color of the label
	/**
	 * Stage label defaults are position (1,1) and size 30 until set.
	 */
	private int stageLabel_X = 1; 								// X-Position of the label
	private int stageLabel_Y = 1; 								// Y-Postion of the label
	private int stageLabel_Size = 30; 							// Size of the label
	/**
	 * The message panel is on by default, with threshold 1 and a visible time of 1 second.
	 */
	private boolean useMessagePanel=true;						// if true, use info panels
	private Map<String, WidgetSetting> widgetSettings;			// Positions of the widgets
	private int messagePanelTreshold=1;		// After this treshold in levels this level, every subsequent message will be displayed immediately and not for some time
	private int messagePanelVisibleTime=1;	// Time (in seconds) which info panels are visble, if they do not exceed the treshold.
	private EventFilter eventFilter;							// Filter for the event pane
	private ProcessFilter processFilter;						// Filter for the process pane
	
	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Returns the held map itself, not a copy. Caller changes alter these settings.
	 */
	public Map<String, TableSetting> getTableSettings() {
		return tableSettings;
	}

	public void setTableSettings(Map<String, TableSetting> tableSettings) {
		this.tableSettings = tableSettings;
	}
	
	public EventFilter getEventFilter() {
		return eventFilter;
	}

	public void setEventFilter(EventFilter eventFilter) {
		this.eventFilter = eventFilter;
	}

	public ProcessFilter getProcessFilter() {
		return processFilter;
	}

	public void setProcessFilter(ProcessFilter processFilter) {
		this.processFilter = processFilter;
	}

	public boolean isUseMessagePanel() {
		return useMessagePanel;
	}

	public void setUseMessagePanel(boolean useMessagePanel) {
		this.useMessagePanel = useMessagePanel;
	}
	
    public int getMessagePanelTreshold() {
        return messagePanelTreshold;
    }
    public void setMessagePanelTreshold(int messagePanelTreshold) {
        this.messagePanelTreshold = messagePanelTreshold;
    }
    public int getMessagePanelVisibleTime() {
        return messagePanelVisibleTime;
    }
    public void setMessagePanelVisibleTime(int messagePanelVisibleTime) {
        this.messagePanelVisibleTime = messagePanelVisibleTime;
    }

    public String getTheme() {
		return theme;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}

	public String getStageLabel_Color() {
		return stageLabel_Color;
	}

	public void setStageLabel_Color(String stageLabel_Color) {
		this.stageLabel_Color = stageLabel_Color;
	}

	public String getStageLabel_Text() {
		return stageLabel_Text;
	}

	public void setStageLabel_Text(String stageLabel_Text) {
		this.stageLabel_Text = stageLabel_Text;
	}

	public int getStageLabel_X() {
		return stageLabel_X;
	}

	public void setStageLabel_X(int stageLabel_X) {
		this.stageLabel_X = stageLabel_X;
	}

	public int getStageLabel_Y() {
		return stageLabel_Y;
	}

	public void setStageLabel_Y(int stageLabel_Y) {
		this.stageLabel_Y = stageLabel_Y;
	}

	public int getStageLabel_Size() {
		return stageLabel_Size;
	}

	public void setStageLabel_Size(int stageLabel_Size) {
		this.stageLabel_Size = stageLabel_Size;
	}

	public String getStartPagePreset() {
		return startPagePreset;
	}

	public void setStartPagePreset(String startPagePreset) {
		this.startPagePreset = startPagePreset;
	}

	/**
	 * Same as table settings: the held map is returned, not a copy.
	 */
	public Map<String, WidgetSetting> getWidgetSettings() {
		return widgetSettings;
	}

	public void setWidgetSettings(Map<String, WidgetSetting> widgetSettings) {
		this.widgetSettings = widgetSettings;
	}

	
}
