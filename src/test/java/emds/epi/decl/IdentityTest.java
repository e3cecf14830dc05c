package emds.epi.decl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;

import org.junit.Test;

import emds.epi.decl.server.processengine.monitor.data.ProcessFilter;

public class IdentityTest {

    private static ProcessFilter processFilter(String model) {
        ProcessFilter filter = new ProcessFilter();
        filter.setRunning(true);
        filter.setClusterNode("n1");
        filter.setProcessModells(Arrays.asList(model));
        return filter;
    }

    @Test
    public void processFilterComparesItsModelList() {
        assertNotEquals(processFilter("m1"), processFilter("m2"));
        assertEquals(processFilter("m1"), processFilter("m1"));
    }
}
