package emds.epi.impl.util;

import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import org.junit.Test;

public class DomSerializerTest {

    @Test
    public void quotesInAttributeValues() throws Exception {
        StringWriter out = new StringWriter();
        new DomSerializer().writeDocument(out, XMLHelperTest.parse("<r a=\"it's\" b='say \"hi\"'/>"), "1.0", "UTF-8");
        assertTrue(out.toString(), out.toString().contains(" a=\"it's\" b=\"say &quot;hi&quot;\"/>"));
    }
}
