/*
 * Checks EnvironmentSettingsType.isValidValue against a type string and a candidate value, with
 * accepted and rejected values for each type name. It also checks how Description picks a text by
 * language code.
 */
package emds.epi.decl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import emds.epi.decl.util.Description;
import emds.epi.decl.util.EnvironmentSettingsType;

public class SettingsTypeAndDescriptionTest {

    private static boolean valid(String type, String value) {
        return EnvironmentSettingsType.isValidValue(type, value);
    }

    @Test
    public void valuesAreCheckedAgainstTheirType() {
        assertTrue(valid("INT", "-7"));
        assertFalse(valid("INT", "x"));
        // With INT:0;[10,20], 0 and 15 pass while 5 and text fail, matching an allowed value of 0
        // plus the range 10 to 20.
        assertTrue(valid("INT:0;[10,20]", "0"));
        assertTrue(valid("INT:0;[10,20]", "15"));
        assertFalse(valid("INT:0;[10,20]", "5"));
        assertFalse(valid("INT:0;[10,20]", "x"));
        // True is accepted although it is capitalised, but yes is not a boolean.
        assertTrue(valid("BOOLEAN", "True"));
        assertFalse(valid("BOOLEAN", "yes"));
        // A period is an amount and a time unit; an amount of 0 or an unknown unit such as WEEK is
        // rejected.
        assertTrue(valid("PERIOD", "30,SECOND"));
        assertFalse(valid("PERIOD", "0,SECOND"));
        assertFalse(valid("PERIOD", "30,WEEK"));
        // Only values listed after CHOICE: pass, and an empty value is not one of them.
        assertTrue(valid("CHOICE:a,b", "b"));
        assertFalse(valid("CHOICE:a,b", "c"));
        assertFalse(valid("CHOICE:a,b", ""));
        assertTrue(valid("TIMEUNIT", "HOUR"));
        assertFalse(valid("TIMEUNIT", "WEEK"));
        // Time takes hours and minutes, and 24:00 is already out of range.
        assertTrue(valid("TIME", "23:59"));
        assertFalse(valid("TIME", "24:00"));
        // These four types take any text, while an unknown type name such as COLOR rejects the
        // value.
        assertTrue(valid("STRING", "anything"));
        assertTrue(valid("URL", "anything"));
        assertTrue(valid("FILEPATH", "anything"));
        assertTrue(valid("ENCRYPTED", "anything"));
        assertFalse(valid("COLOR", "red"));
    }

    @Test
    public void descriptionFallsBackToEnglish() {
        Description description = new Description();
        // An empty description returns null; once English is present, a language without its own
        // text falls back to the English one.
        assertNull(description.getDescription("de"));
        description.addDescription("en", "Adapter");
        description.addDescription("fr", "Adaptateur");
        assertEquals("Adaptateur", description.getDescription("fr"));
        assertEquals("Adapter", description.getDescription("de"));
    }
}
