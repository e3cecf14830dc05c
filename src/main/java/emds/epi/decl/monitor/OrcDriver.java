package emds.epi.decl.monitor;

import java.io.Serializable;
import java.util.Map;

/**
 * This is the container for driver information loaded from database
 */
@SuppressWarnings("serial")
public class OrcDriver implements Serializable{

	/**
	 * No serialVersionUID is declared, so the computed default changes whenever the class shape
	 * changes.
	 */
	private String name;										// Driver name
	private Map<String, String> attributes;						// Attributes to store
	private Map<String, String> properties;						// Additional document properties
	
	/**
	 * Standard constructor
	 * @param name Driver name
	 * @param attributes Attributes to store
	 * @param properties Additional document properties
	 */
	public OrcDriver(String name, Map<String, String> attributes, Map<String, String> properties) {
		
		// The maps are held by reference. Later changes by the caller show through.
		this.name = name;
		this.attributes = attributes;
		this.properties = properties;
	}	
	
	/**
	 * Empty default constructor
	 */
	public OrcDriver() {
	
	}	
	
	public String getName() {
		return name;
	}

	/**
	 * Needs the three-argument constructor, because the empty constructor leaves attributes null.
	 */
	public String getAttribute(String name) {
		return attributes.get(name);
	}
	
	public Map<String, String> getProperties() {
		return properties;
	}
	
	@Override
	public String toString() {
		return name;
	}
}
