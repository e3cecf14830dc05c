/*
 * Wraps a scenario name as a serializable key. The name alone is its unique identifier and its
 * text form, and it decides equality and hashing, so instances with the same name are
 * interchangeable in maps and sets.
 */
package emds.epi.decl.basedata;

import java.io.Serializable;

public class ScenarioIdentifier implements Serializable 
{
    private static final long serialVersionUID = 1L;
    
    private String scenario; // Name of scenario
    
    /**
     * Shared marker instance with a fixed name. It equals any other instance built from that same
     * string.
     */
    public static final ScenarioIdentifier ALL = new ScenarioIdentifier("SCENARIO_ID_ALL");

    public ScenarioIdentifier() {
    }
    public ScenarioIdentifier(String scenario)
    {
        this.scenario = scenario;
    }
    public String getScenario() {
        return scenario;
    }
    public String getUniqueIdent() 
    {
        return scenario;
    }
    public void setScenario(String scenario) {
        this.scenario = scenario;
    }
    public String toString()
    {
        return getUniqueIdent();
    }
    public boolean equals(Object obj) 
    {
        if (obj instanceof ScenarioIdentifier == false)
            return false;
        
        ScenarioIdentifier other = (ScenarioIdentifier) obj;
        
        return other.scenario.equals(this.scenario);
    }
    
    public int hashCode() 
    {
        return scenario.hashCode();
    }

}
