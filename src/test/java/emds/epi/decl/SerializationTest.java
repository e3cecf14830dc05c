/*
 * Builds a monitor settings graph and copies it through Java serialization. The graph holds a
 * table setting with two filters, an event filter and a process filter with one business key. The
 * test then checks that values, classes and shared references survive in the copy. roundTrip is
 * the one helper: it writes the object into a byte array and reads a new graph back from those
 * bytes. An adapter state holding a list of two entries is copied in the same way.
 */
package emds.epi.decl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import emds.epi.decl.monitor.FilterSetting;
import emds.epi.decl.monitor.MonitorSettings;
import emds.epi.decl.monitor.TableSetting;
import emds.epi.decl.server.communicationengine.data.AdapterDetailInfo;
import emds.epi.decl.server.communicationengine.data.AdapterState;
import emds.epi.decl.server.event.monitor.data.EventFilter;
import emds.epi.decl.server.processengine.monitor.data.BusinessEventFilter;
import emds.epi.decl.server.processengine.monitor.data.BusinessKeyEntry;
import emds.epi.decl.server.processengine.monitor.data.ProcessFilter;

public class SerializationTest {

    @SuppressWarnings("unchecked")
    static <T> T roundTrip(T object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the object stream flushes its buffered data into the byte array before those
        // bytes are read back.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // The cast is unchecked, so the result is only assumed to have the caller's type.
            return (T) in.readObject();
        }
    }

    @Test
    public void dataGraphSurvivesSerialization() throws Exception {
        TableSetting table = new TableSetting();
        table.setUserID("u1");
        table.setTableClass("Events");
        FilterSetting filter = new FilterSetting();
        table.setFilterSettings(Arrays.asList(filter, new FilterSetting()));
        // The current filter is the same object as the first list entry, which lets the copy be
        // checked for keeping that sharing.
        table.setCurrentFilter(filter);
        ProcessFilter processFilter = new ProcessFilter();
        processFilter.addBusinessKey(new BusinessKeyEntry("order", "42"));
        processFilter.setEventFilter(new BusinessEventFilter());
        MonitorSettings settings = new MonitorSettings();
        settings.setTableSettings(Collections.singletonMap("Events", table));
        settings.setEventFilter(new EventFilter());
        settings.setProcessFilter(processFilter);
        AdapterState state = new AdapterState();
        state.setDetailInfo(Arrays.asList(new AdapterDetailInfo(), new AdapterDetailInfo()));

        MonitorSettings settingsCopy = roundTrip(settings);
        TableSetting tableCopy = settingsCopy.getTableSettings().get("Events");
        // TableSetting equality rests on user ID and table class, so this only confirms those
        // fields survived.
        assertEquals(table, tableCopy);
        assertEquals(2, tableCopy.getFilterSettings().size());
        // The copy is a new object, not the original filter.
        assertNotSame(filter, tableCopy.getCurrentFilter());
        // FilterSetting does not override equals, so this holds only if deserialization restored
        // the shared reference as one object.
        assertEquals(tableCopy.getFilterSettings().get(0), tableCopy.getCurrentFilter());
        // The event filters carry no fields, so only their class can be checked.
        assertEquals(EventFilter.class, settingsCopy.getEventFilter().getClass());
        // The business keys are compared as lists, entry by entry, through BusinessKeyEntry's
        // equality.
        assertEquals(processFilter.getBusinessKeys(), settingsCopy.getProcessFilter().getBusinessKeys());
        assertEquals(BusinessEventFilter.class, settingsCopy.getProcessFilter().getEventFilter().getClass());
        // Both detail entries of the adapter state survive the copy.
        assertEquals(2, roundTrip(state).getDetailInfo().size());
    }
}
