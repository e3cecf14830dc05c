/*
 * Holds one business key as a name-value pair plus an assignment string. Equality and hashing use
 * only the name and the value, so entries differing only in assignment are equal.
 */
package emds.epi.decl.server.processengine.monitor.data;

import java.io.Serializable;
import java.util.Objects;

public class BusinessKeyEntry implements Serializable {
	private static final long serialVersionUID = 1L;
	private String keyName;
	private String keyValue;

	private String assignment;
	/**
	 * Sets assignment to an empty string, whereas the no-argument constructor leaves it null.
	 */
	public BusinessKeyEntry(String keyName, String keyValue) {
		super();
		this.keyName = keyName;
		this.keyValue = keyValue;
		this.assignment = "";
	}

	public BusinessKeyEntry(String keyName, String keyValue, String assignment) {
		super();
		this.keyName = keyName;
		this.keyValue = keyValue;
		this.assignment = assignment;
	}

	public BusinessKeyEntry() {
		super();
	}	
	public String getKeyName() {
		return keyName;
	}
	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}
	public String getKeyValue() {
		return keyValue;
	}
	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}
	/**
	 * Casts without an instanceof check, so a foreign argument throws ClassCastException. When
	 * name and value are both set, a null argument throws NullPointerException. The method returns
	 * false whenever this entry's keyName or keyValue is null, even when compared with itself.
	 */
	public boolean equals(Object o){
		BusinessKeyEntry other = (BusinessKeyEntry)o;
		if (keyName != null && keyValue != null && 
				keyValue.equals(other.keyValue) && 
				keyName.equals(other.keyName))
			return true;
		return false;
	}
	/**
	 * Hashes keyName and keyValue, the fields that equals compares.
	 */
	public int hashCode() {
		return Objects.hash(keyName, keyValue);
	}
	public String getAssignment() {
		return assignment;
	}
	public void setAssignment(String assignment) {
		this.assignment = assignment;
	}
}
