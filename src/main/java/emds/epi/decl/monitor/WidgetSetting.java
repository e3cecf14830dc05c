/*
 * Holds one user's stored screen position for one widget class. The user ID and widget class form
 * its identity for equality and hashing. The coordinates are Integer objects that may be null and
 * take no part in identity.
 */
package emds.epi.decl.monitor;

import java.io.Serializable;

public class WidgetSetting implements Serializable{

	private static final long serialVersionUID = 904437760269906445L;

	private String userID; 						// ID of user for which the parameters are valid
	private String widgetClass;					// Class of the widget
	private Integer coordinateX;				// X-coordinate of this widget
	private Integer coordinateY;				// Y-coordinate of this widget
	
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public String getWidgetClass() {
		return widgetClass;
	}
	public void setWidgetClass(String widgetClass) {
		this.widgetClass = widgetClass;
	}
	public Integer getCoordinateX() {
		return coordinateX;
	}
	public void setCoordinateX(Integer coordinateX) {
		this.coordinateX = coordinateX;
	}
	public Integer getCoordinateY() {
		return coordinateY;
	}
	public void setCoordinateY(Integer coordinateY) {
		this.coordinateY = coordinateY;
	}
	
	@Override
	public int hashCode() 
	{
		// Concatenates the user ID and then the widget class, so a null field hashes as the text
		// "null". This matches equals, which compares the same two fields.
		return (this.userID+this.widgetClass).hashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof WidgetSetting) {
			WidgetSetting widgetSetting = (WidgetSetting)obj;
			return widgetSetting.getWidgetClass().equals(this.widgetClass) && widgetSetting.userID.equals(this.userID);
		}
		return super.equals(obj);
	}
	
	
	
}
