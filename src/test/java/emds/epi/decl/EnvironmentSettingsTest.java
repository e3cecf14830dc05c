/*
 * Fills a named group with settings added out of key order, registers it in an EnvironmentSettings
 * container and reads it back from there. The settings come back sorted by EnvironmentSetting's
 * key comparison, and a single setting is looked up by its key.
 */
package emds.epi.decl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import emds.epi.decl.server.environment.data.EnvironmentSetting;
import emds.epi.decl.server.environment.data.EnvironmentSettingGroup;
import emds.epi.decl.server.environment.data.EnvironmentSettings;

public class EnvironmentSettingsTest {

    @Test
    public void groupsComeBackSortedAndSettingsAreFoundByKey() {
        EnvironmentSettingGroup group = new EnvironmentSettingGroup("mail");
        group.addSetting(new EnvironmentSetting("port"));
        group.addSetting(new EnvironmentSetting("host"));
        group.addSetting(new EnvironmentSetting("user"));
        EnvironmentSettings settings = new EnvironmentSettings();
        settings.addGroup(group);

        List<String> keys = new ArrayList<String>();
        for (EnvironmentSetting setting : settings.getGroups().get(0).getSettings())
            keys.add(setting.getKey());
        // The keys were added as port, host, user, and the expected list is their alphabetical
        // order.
        assertEquals(List.of("host", "port", "user"), keys);
        assertEquals("port", group.getSetting("port").getKey());
        // A key that was never added yields null rather than an exception.
        assertNull(group.getSetting("proxy"));
    }
}
