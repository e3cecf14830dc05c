/*
 * Bundles three health-check settings: a timeout, a language string and a number of records. The
 * class fixes no unit for the timeout.
 */
package emds.epi.decl.server.health_check.data;

import java.io.Serializable;

public class ConfigData implements Serializable{

	private static final long serialVersionUID = 1L;
	private int timeout;
	private String language;
	private int numberOfRecords;
	
	public ConfigData(){
		
	}
	
	/**
	 * The argument order (time, numberRecords, lang) differs from the field order, and swapping
	 * the two int arguments still compiles.
	 */
	public ConfigData(int time, int numberRecords, String lang){
		this.timeout = time;
		this.numberOfRecords = numberRecords;
		this.language = lang;
	}
	
	public int getTimeout() {
		return timeout;
	}
	public String getLanguage() {
		return language;
	}
	public int getNumberOfRecords() {
		return numberOfRecords;
	}
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public void setNumberOfRecords(int numberOfRecords) {
		this.numberOfRecords = numberOfRecords;
	}
	
}
