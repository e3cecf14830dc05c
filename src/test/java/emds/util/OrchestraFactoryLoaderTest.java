package emds.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

public class OrchestraFactoryLoaderTest {

    private static final String SAAJ = "com.sun.xml.messaging.saaj.soap.";

    @Test
    public void configuredMessageFactoriesAreUsed() throws Exception {
        assertEquals(SAAJ + "ver1_1.SOAPMessageFactory1_1Impl", OrchestraFactoryLoader.newSOAPMessageFactory("SOAP 1.1 Protocol").getClass().getName());
        assertEquals(SAAJ + "ver1_2.SOAPMessageFactory1_2Impl", OrchestraFactoryLoader.newSOAPMessageFactory("SOAP 1.2 Protocol").getClass().getName());
        assertEquals(SAAJ + "dynamic.SOAPMessageFactoryDynamicImpl", OrchestraFactoryLoader.newSOAPMessageFactory("Dynamic Protocol").getClass().getName());
        assertEquals(SAAJ + "ver1_1.SOAPMessageFactory1_1Impl", OrchestraFactoryLoader.newSOAPMessageFactory().getClass().getName());
    }

    @Test
    public void unconfiguredFactoryFallsBackToThePlatform() throws Exception {
        OrchestraFactoryLoader.tryLoadJavaServices();
        assertEquals(null, OrchestraFactoryLoader.findClass(DocumentBuilderFactory.class));
        assertEquals(DocumentBuilderFactory.newInstance().getClass(), OrchestraFactoryLoader.newXMLDocumentBuilderFactory().getClass());
    }

    @Test
    public void mainReportsEachFactory() throws Exception {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            OrchestraFactoryLoader.main(new String[0]);
        } finally {
            System.setOut(original);
        }
        String[] lines = out.toString("UTF-8").split("\n");
        assertEquals(11, lines.length);
        assertTrue(lines[0].startsWith("Java version: \t" + System.getProperty("java.version")));
        assertEquals("SOAP 1.2 MessageFactory service: \t" + SAAJ + "ver1_2.SOAPMessageFactory1_2Impl", lines[3]);
        assertTrue(lines[10].startsWith("XMLInputFactory service: \t"));
    }
}
