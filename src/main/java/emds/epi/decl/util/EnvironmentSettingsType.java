/*
 * Checks a setting value string against a type definition string and answers only with true or
 * false, never with a converted value. isValidValue picks a checker by the definition's prefix, so
 * a definition may carry text after the type name, as INT and CHOICE do for their allowed values.
 * STRING, FILEPATH, URL and ENCRYPTED accept any value; the other checkers parse the value and
 * test its spelling or range.
 */
package emds.epi.decl.util;

public class EnvironmentSettingsType {
	
	public final static String TYPE_STRING = "STRING";
	public final static String TYPE_INT = "INT";
	public final static String TYPE_BOOLEAN = "BOOLEAN";
	public final static String TYPE_PERIOD = "PERIOD";
	public final static String TYPE_FILEPATH = "FILEPATH";
	public final static String TYPE_CHOICE= "CHOICE";
	public final static String TYPE_TIMEUNIT = "TIMEUNIT";
	public final static String TYPE_TIME = "TIME";
	public final static String TYPE_URL = "URL";
	public final static String TYPE_ENCRYPTED = "ENCRYPTED";

	
	/**
	 * A definition that begins with none of the constants is rejected, whatever the value.
	 */
	public static boolean isValidValue(String typeDefinition, String value) {
		if (typeDefinition.startsWith(TYPE_STRING)) {
			// so far everything is allowed
			return true;
		} else if (typeDefinition.startsWith(TYPE_INT))
			return checkIntType(typeDefinition, value);
		else if (typeDefinition.startsWith(TYPE_BOOLEAN))
			return checkBooleanType(typeDefinition, value);
		else if (typeDefinition.startsWith(TYPE_PERIOD))
			return checkPeriodType(typeDefinition, value);
		else if (typeDefinition.startsWith(TYPE_FILEPATH))
			return checkFilePathType(typeDefinition, value);
		else if (typeDefinition.startsWith(TYPE_CHOICE))
			return checkChoiceType(typeDefinition, value);
		// TIMEUNIT muss vor TIME geprüft werden, da beide mit TIME beginnen
		else if (typeDefinition.startsWith(TYPE_TIMEUNIT))
			return checkTimeUnitType(typeDefinition, value);
		else if (typeDefinition.startsWith(TYPE_TIME))
			return checkTimeType(typeDefinition, value);
		else if (typeDefinition.startsWith(TYPE_URL))
			return checkUrlType(typeDefinition, value);
		else if (typeDefinition.startsWith(TYPE_ENCRYPTED))
			return true;
		else {
			// unknown
			return false;
		}
	}

	/**
	 * Case is ignored, so "True" and "FALSE" pass, while "1" or "yes" fail.
	 */
	private static boolean checkBooleanType(String typeDefinition, String value) {
		if (value.equalsIgnoreCase("TRUE"))
			return true;
		if (value.equalsIgnoreCase("FALSE"))
			return true;
		
		return false;
	}

	/**
	 * Expects "count,UNIT" with a positive count and an exactly matched upper-case unit:
	 * "5,SECOND" passes, "0,SECOND" and "5,second" fail, and so does "5, SECOND" because the unit
	 * is not trimmed.
	 */
	private static boolean checkPeriodType(String typeDefinition, String value) {
		String[] parts = value.split(",");
		if (parts.length == 2) {
			try { 
				int time = Integer.parseInt(parts[0]);
				if (time <= 0)
					return false;
				if (parts[1].equals("MILLISECOND") || 
					parts[1].equals("SECOND") ||
					parts[1].equals("MINUTE") ||
					parts[1].equals("HOUR") ||
					parts[1].equals("DAY"))
					return true;
				// unbekannte Einheit
				return false;
			} catch (Exception e) {
				// keine Zahl
				return false;
			}
		}
		// nicht genau Zahl und Einheit
		return false;
	}

	private static boolean checkFilePathType(String typeDefinition, String value) {
		// Z. Zt. wird jeder Dateipfad akzeptiert.
		return true;
	}

	/**
	 * The allowed entries follow the type name and one separator character: for "CHOICE:a,b,c" the
	 * substring is "a,b,c", and only "a", "b" or "c" pass, matched case-sensitively.
	 */
	private static boolean checkChoiceType(String typeDefinition, String value) {
		if (value == null || value.length() == 0)
			// default ungültig -> Fehler
			return false;
		
		String choiceString = typeDefinition.substring(TYPE_CHOICE.length()+1);
		String choice[] = choiceString.split(",");
		for (String entry : choice) {
			if (value.equals(entry))
				return true;
		}
		// kein Treffer
		return false;
	}

	private static boolean checkTimeUnitType(String typeDefinition, String value) {
		if (value.equals("MILLISECOND") ||
			value.equals("SECOND") ||
			value.equals("MINUTE") ||
			value.equals("HOUR") ||
			value.equals("DAY"))
			return true;
		
		return false;
	}
	/**
	 * Expects "H:M" with hour 0 to 23 and minute 0 to 59: "7:05" and "23:59" pass, "24:00" fails,
	 * and "7:" splits into one part because split drops trailing empty strings.
	 */
	private static boolean checkTimeType(String typeDefinition, String value) {
		String[] parts = value.split(":");
		if (parts.length == 2) {
			try { 
				int hour = Integer.parseInt(parts[0]);
				int minute = Integer.parseInt(parts[1]);
				if (hour < 0 || hour >= 24)
					return false;
				else if (minute < 0 || minute >= 60)
					return false;
				return true;
			} catch (Exception e) {
				// keine Zahl
				return false;
			}
		}
		// nicht genau ein Doppelpunkt
		return false;
	}

	private static boolean checkUrlType(String typeDefinition, String value) {
		// Z. Zt. wird jede URL akzeptiert.
		return true;
	}

	/**
	 * The value must parse as an int first, so non-numeric or overflowing text fails before the
	 * definition is read. A bare "INT" allows any int; after "INT:" come ';'-separated
	 * alternatives, each a fixed number or an inclusive range "[x,y]". For "INT:1;5;[10,20]" and
	 * "15", 1 and 5 miss, the range parses to 10 and 20, and 15 lies between them, so the result
	 * is true; an alternative that does not parse is skipped.
	 */
	private static boolean checkIntType(String typeDefinition, String value) {
		int intValue = 0;
		try {
			intValue = Integer.parseInt(value);
		} catch (Exception e) {
			return false;
		}

		if (typeDefinition.equals("INT"))
			// jede ganze Zahl ist erlaubt
			return true;

		if (!(typeDefinition.startsWith("INT:")))
			// das ist kein int-Typ
			return false;

		typeDefinition = typeDefinition.substring("INT".length()+1);
		
		String[] parts = typeDefinition.split(";");

		for (String part : parts) {
			// falls zwischen ; und Zahl mal wieder Leerzeichen sind
			part = part.trim();
			// also entweder ist die Zahl fix
			// oder sie wird durch [x,y] begrenzt
			if (!(part.startsWith("[") && part.endsWith("]"))) {
				// versuche, fixe Zahl zu erzeugen
				try {
					int fixValue = Integer.parseInt(part);
					if (fixValue == intValue)
						return true;
					// sonst gehe zur nächsten
				} catch (Exception e) {
					// kein gültiger fixer Wert
				}
			} else {
				int idxKomma = part.indexOf(",");
				if (idxKomma > 0) {
					try {
						int firstValue = Integer.parseInt(part.substring(1, idxKomma));
						int lastValue = Integer.parseInt(part.substring(idxKomma+1, part.length()-1));
						if ((intValue >= firstValue) && (intValue <= lastValue))
							return true;
						// sonst gehe zur nächsten
					} catch (Exception e) {
						// kein gültiges Intervall
					}
				}
			}
		}
		
		return false;
	}

	
}
