package emds.epi.decl.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Ein mehrsprachige Description f√ºr einen Adapter
 *
 */
public class Description {
	
	private Map<String, String> description = new HashMap<String, String>();

	public void addDescription(String lang, String text) {
		this.description.put(lang, text);
	}
	
	/**
	 * liefert nur dann null, wenn es keine passende Description gibt.
	 * 
	 * @param lang
	 * @return null, wenn es keine passende Description gibt.
	 */
	public String getDescription(String lang) {
		// An exact language match wins, otherwise "en" is the fallback. Null also comes back if
		// the text stored under the key is null.
		if (this.description.containsKey(lang))
			return this.description.get(lang);
		if (this.description.containsKey("en"))
			// Englisch als default
			return this.description.get("en");
		return null;
	}
}
