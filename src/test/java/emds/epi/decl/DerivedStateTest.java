/*
 * Checks values that data classes derive from their own state instead of simply storing them. The
 * cases are a suspension flag computed from four component states, a repeat count that a new tick
 * resets, collections that are created on first add or copied on set, and context descriptions
 * built from type, name, reference and subtype. Each test builds an object through setters and
 * then asserts what its getters report after every change.
 */
package emds.epi.decl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import emds.epi.decl.server.communicationengine.data.AdapterDetailInfo;
import emds.epi.decl.server.communicationengine.data.AdapterState;
import emds.epi.decl.server.deployment.data.ScenarioInfoData;
import emds.epi.decl.server.event.monitor.data.ElementContextData;
import emds.epi.decl.server.processengine.monitor.data.BusinessKeyEntry;
import emds.epi.decl.server.processengine.monitor.data.ProcessFilter;
import emds.epi.decl.server.state.data.OrchestraNodeInfo;

public class DerivedStateTest {

    @Test
    public void suspensionsUntilAllFourStatesAreActive() {
        ScenarioInfoData info = new ScenarioInfoData();
        // With three states at 1 and the persistent subscription still unset, suspensions are
        // reported; setting the fourth to 1 clears them, and moving one state to 2 brings them
        // back.
        info.setSignalState(1);
        info.setInboundChannelState(1);
        info.setTimerState(1);
        assertTrue(info.hasSuspensions());
        info.setPersistentSubcription(1);
        assertFalse(info.hasSuspensions());
        info.setTimerState(2);
        assertTrue(info.hasSuspensions());
    }

    @Test
    public void tickResetsTheRepeatCount() {
        // The repeat count starts at 3 here, so one increment yields 4; a new tick of 6 drops it
        // to 0 and counting resumes from there.
        OrchestraNodeInfo node = new OrchestraNodeInfo("n1", 5, 3, "localhost", 80, "up");
        node.incRepeatCount();
        assertEquals(4, node.getRepeatCount());
        node.setTick(6);
        assertEquals(0, node.getRepeatCount());
        node.incRepeatCount();
        assertEquals(1, node.getRepeatCount());
    }

    @Test
    public void collectionsAreCreatedAndCopied() {
        ProcessFilter filter = new ProcessFilter();
        // No business key list was set beforehand, so the filter must create its own on the first
        // add.
        filter.addBusinessKey(new BusinessKeyEntry("k", "v"));
        assertEquals(1, filter.getBusinessKeys().size());

        List<AdapterDetailInfo> details = new ArrayList<AdapterDetailInfo>();
        details.add(new AdapterDetailInfo());
        AdapterState state = new AdapterState();
        state.setDetailInfo(details);
        // Growing the caller's list after the setter leaves the state at one entry, so the setter
        // keeps its own copy.
        details.add(new AdapterDetailInfo());
        assertEquals(1, state.getDetailInfo().size());
    }

    @Test
    public void elementContextDescriptions() {
        ElementContextData context = new ElementContextData();
        context.setType("Task");
        context.setName("Approve");
        context.setReference("r1");
        // The short description lower-cases the type and appends the name.
        assertEquals("task Approve", context.getDescription());
        String full = context.getFullDescription("Source");
        // The full description starts with the title indented two spaces, then gives one line per
        // field with labels padded so the colons line up.
        assertTrue(full.startsWith("  Source\n"));
        assertTrue(full.endsWith("  Name      : Approve\n  Type      : Task\n  Reference : r1\n"));
        context.setSubType("UserTask");
        // A subtype adds a last line after the reference, and its value is lower-cased.
        assertTrue(context.getFullDescription("Source").endsWith("  Reference : r1\n  SubType   : usertask\n"));
    }
}
