/*
 * Pins down which fields decide equals and hashCode for each data class. Small builders set the
 * identity fields plus one field that should not count. Each pair is then either passed to same,
 * which also demands equal hash codes, or asserted unequal. ProcessFilter differs from the others:
 * its model list, from date and paused flag each change equality. Objects left without an identity
 * value are expected to equal only themselves, or not even that, as the business key and calendar
 * cases show.
 */
package emds.epi.decl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.junit.Test;

import emds.epi.decl.basedata.ScenarioIdentifier;
import emds.epi.decl.monitor.TableSetting;
import emds.epi.decl.monitor.WidgetSetting;
import emds.epi.decl.server.deployment.data.DeploymentToken;
import emds.epi.decl.server.deployment.data.ScenarioInfoData;
import emds.epi.decl.server.environment.data.EnvironmentSetting;
import emds.epi.decl.server.environment.data.EnvironmentSettingGroup;
import emds.epi.decl.server.kpi.monitor.data.KpiInstanceData;
import emds.epi.decl.server.landscape.data.LandscapeInfo;
import emds.epi.decl.server.processengine.monitor.data.BusinessKeyEntry;
import emds.epi.decl.server.processengine.monitor.data.ProcessExecutionData;
import emds.epi.decl.server.processengine.monitor.data.ProcessFilter;
import emds.epi.decl.server.timer.monitor.data.CalendarEntry;

public class IdentityTest {

    private static final ScenarioIdentifier S1 = new ScenarioIdentifier("s1");

    /** Equal, and with equal hash codes. */
    private static void same(Object a, Object b) {
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    private static ProcessFilter processFilter(String model) {
        // Running flag and cluster node are fixed, so the model name is the only difference
        // between two filters built by this helper.
        ProcessFilter filter = new ProcessFilter();
        filter.setRunning(true);
        filter.setClusterNode("n1");
        filter.setProcessModells(Arrays.asList(model));
        return filter;
    }

    @Test
    public void processFilterComparesItsModelList() {
        assertNotEquals(processFilter("m1"), processFilter("m2"));
        same(processFilter("m1"), processFilter("m1"));
        ProcessFilter other = processFilter("m1");
        // A from date on one side alone is enough to make the filters unequal.
        other.setFromDate(new Date(0));
        assertNotEquals(processFilter("m1"), other);
        other = processFilter("m1");
        other.setPaused(true);
        assertNotEquals(processFilter("m1"), other);
    }

    /**
     * The user ID and table class are the identity fields; maxElements is the field that varies
     * without counting.
     */
    private static TableSetting table(String user, String tableClass, int maxElements) {
        TableSetting table = new TableSetting();
        table.setUserID(user);
        table.setTableClass(tableClass);
        table.setMaxElements(maxElements);
        return table;
    }

    /**
     * The user ID and widget class are the identity fields; the x coordinate is the field that
     * varies without counting.
     */
    private static WidgetSetting widget(String user, String widgetClass, int x) {
        WidgetSetting widget = new WidgetSetting();
        widget.setUserID(user);
        widget.setWidgetClass(widgetClass);
        widget.setCoordinateX(x);
        return widget;
    }

    private static ScenarioInfoData scenarioInfo(String scenario, String name) {
        ScenarioInfoData info = new ScenarioInfoData();
        info.setScenarioID(new ScenarioIdentifier(scenario));
        info.setName(name);
        return info;
    }

    private static EnvironmentSettingGroup group(String name, String key) {
        EnvironmentSettingGroup group = new EnvironmentSettingGroup(name);
        group.addSetting(new EnvironmentSetting(key));
        return group;
    }

    private static KpiInstanceData kpi(String eventClass, String dimension, long sampleRate) {
        KpiInstanceData kpi = new KpiInstanceData();
        kpi.setEventClass(eventClass);
        kpi.setDimensions(Map.of("d", dimension));
        kpi.setSampleRate(sampleRate);
        return kpi;
    }

    private static ProcessExecutionData execution(String scenario, String model, long count) {
        ProcessExecutionData data = new ProcessExecutionData();
        data.setScenarioID(new ScenarioIdentifier(scenario));
        data.setProcessModelID(model);
        data.setTotalCount(count);
        return data;
    }

    private static CalendarEntry calendar(String id, String name) {
        CalendarEntry entry = new CalendarEntry();
        entry.setCalendarEntryId(id);
        entry.setName(name);
        return entry;
    }

    @Test
    public void identityFieldsDecideEquality() {
        same(S1, new ScenarioIdentifier("s1"));
        assertNotEquals(S1, new ScenarioIdentifier("s2"));

        // maxElements differs (10 against 20) and the settings are still equal, while a different
        // user or table class breaks equality.
        same(table("u1", "Events", 10), table("u1", "Events", 20));
        assertNotEquals(table("u1", "Events", 10), table("u2", "Events", 10));
        assertNotEquals(table("u1", "Events", 10), table("u1", "Processes", 10));

        // Only the widget class changes the outcome here; the x coordinate is ignored.
        same(widget("u1", "Tree", 1), widget("u1", "Tree", 2));
        assertNotEquals(widget("u1", "Tree", 1), widget("u1", "List", 1));

        // The token string decides equality, and the node name is ignored.
        same(new DeploymentToken("t", "n1"), new DeploymentToken("t", "n2"));
        assertNotEquals(new DeploymentToken("t", "n1"), new DeploymentToken("u", "n1"));

        // The scenario ID decides equality; the name does not.
        same(scenarioInfo("s1", "a"), scenarioInfo("s1", "b"));
        assertNotEquals(scenarioInfo("s1", "a"), scenarioInfo("s2", "a"));

        // The group name decides equality and the contained settings are ignored; two groups made
        // with the no-argument constructor are equal too.
        same(group("mail", "host"), group("mail", "port"));
        same(new EnvironmentSettingGroup(), new EnvironmentSettingGroup());
        assertNotEquals(group("mail", "host"), group("ftp", "host"));

        // The event class and the dimension map decide equality, and the sample rate is ignored.
        same(kpi("c", "x", 1), kpi("c", "x", 2));
        assertNotEquals(kpi("c", "x", 1), kpi("c", "y", 1));
        assertNotEquals(kpi("c", "x", 1), kpi("e", "x", 1));

        // Differences in the first, fourth, sixth and seventh arguments leave the infos equal, but
        // a different third argument makes them unequal.
        same(new LandscapeInfo("n1", S1, "ref", "a", "", "t", true), new LandscapeInfo("n2", S1, "ref", "b", "", "u", false));
        assertNotEquals(new LandscapeInfo("n1", S1, "ref", "a", "", "t", true), new LandscapeInfo("n1", S1, "other", "a", "", "t", true));

        // Key and value decide equality, and the third argument is ignored.
        same(new BusinessKeyEntry("k", "v", "a"), new BusinessKeyEntry("k", "v", "b"));
        assertNotEquals(new BusinessKeyEntry("k", "v"), new BusinessKeyEntry("k", "w"));
        BusinessKeyEntry unnamed = new BusinessKeyEntry();
        // A business key built without arguments is expected to be unequal even to itself.
        assertNotEquals(unnamed, unnamed);

        // Scenario and process model decide equality; the total count is ignored.
        same(execution("s1", "m", 1), execution("s1", "m", 2));
        assertNotEquals(execution("s1", "m", 1), execution("s2", "m", 1));

        // The calendar entry ID decides equality, and the name is ignored.
        same(calendar("c1", "a"), calendar("c1", "b"));
        assertNotEquals(calendar("c1", "a"), calendar("c2", "a"));
        CalendarEntry noId = calendar(null, "a");
        // With a null ID an entry equals itself but not another entry that has the same null ID
        // and name.
        same(noId, noId);
        assertNotEquals(noId, calendar(null, "a"));
    }
}
