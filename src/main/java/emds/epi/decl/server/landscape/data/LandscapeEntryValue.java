/*
 * Describes one named entry: a text value and description, an int type, an optional list of
 * EntryOption choices, and encrypted and disabled flags. Two constructors fill the fields at once,
 * and the no-argument constructor leaves them for the setters. Lists are stored by reference.
 */
package emds.epi.decl.server.landscape.data;

import java.io.Serializable;
import java.util.List;

public class LandscapeEntryValue implements Serializable{
	private static final long serialVersionUID = 1L;
	private String name;
	private String value;
	private String description;
	/**
	 * An int code with no range check in this class.
	 */
	private int type;
	private List<EntryOption> optionList;
	private boolean encrypted;
	private boolean disabled;
	
	public LandscapeEntryValue() {
		super();
	}
	
	/**
	 * Delegates with a null option list, so getOptionList returns null for entries built this way
	 * rather than an empty list.
	 */
	public LandscapeEntryValue(String name, String value, String description, int type, boolean encrypted) {
		this(name, value, description, type, null, encrypted);
	}
	
	/**
	 * disabled is not a parameter; it stays false until setDisabled is called.
	 */
	public LandscapeEntryValue(String name, String value, String description, int type, List<EntryOption> optionList,boolean encrypted) {
		this.name = name;
		this.value = value;
		this.description = description;
		this.type = type;
		this.optionList = optionList;
		this.encrypted = encrypted;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public List<EntryOption> getOptionList() {
		return optionList;
	}
	public void setOptionList(List<EntryOption> optionList) {
		this.optionList = optionList;
	}
	public boolean isEncrypted() {
		return encrypted;
	}
	public void setEncrypted(boolean encrypted) {
		this.encrypted = encrypted;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public boolean isDisabled() {
		return disabled;
	}

}
