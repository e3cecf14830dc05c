/*
 * Tests OrchestraFactoryLoader against the test classpath's service configuration. A configured
 * SOAP protocol maps to a specific SAAJ implementation, and the no-argument overload gives the
 * SOAP 1.1 one. A factory with no mapping falls back to the platform default. main prints one line
 * per factory. Separate class loaders give fresh copies of the loader so that a temporary
 * configuration can be read without touching the shared static state.
 */
package emds.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.MessageFactory;

import org.junit.Test;

public class OrchestraFactoryLoaderTest {

    /**
     * Shared package prefix of the SAAJ implementation class names the factories are compared
     * against.
     */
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
        // Reads the configuration before the lookup, so the null below means
        // DocumentBuilderFactory has no entry.
        OrchestraFactoryLoader.tryLoadJavaServices();
        assertEquals(null, OrchestraFactoryLoader.findClass(DocumentBuilderFactory.class));
        // Classes are compared because each call returns a new instance.
        assertEquals(DocumentBuilderFactory.newInstance().getClass(), OrchestraFactoryLoader.newXMLDocumentBuilderFactory().getClass());
    }

    @Test
    public void mainReportsEachFactory() throws Exception {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Captures standard output as UTF-8, and the finally block restores it even if main
        // throws, so later tests print normally.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            OrchestraFactoryLoader.main(new String[0]);
        } finally {
            System.setOut(original);
        }
        String[] lines = out.toString("UTF-8").split("\n");
        // Eleven lines: the Java version line first, the SOAP 1.2 factory at index 3 and the
        // XMLInputFactory service last.
        assertEquals(11, lines.length);
        assertTrue(lines[0].startsWith("Java version: \t" + System.getProperty("java.version")));
        assertEquals("SOAP 1.2 MessageFactory service: \t" + SAAJ + "ver1_2.SOAPMessageFactory1_2Impl", lines[3]);
        assertTrue(lines[10].startsWith("XMLInputFactory service: \t"));
    }

    /** Loads a fresh OrchestraFactoryLoader that reads the given config directory. */
    private static Class<?> loaderWithConfig(Path dir) throws Exception {
        // The temporary directory comes first so its config/java_services.xml is found as a
        // resource. The other two entries supply the loader's own classes and the SAAJ API.
        URL[] urls = { dir.toUri().toURL(), OrchestraFactoryLoader.class.getProtectionDomain().getCodeSource().getLocation(),
                MessageFactory.class.getProtectionDomain().getCodeSource().getLocation() };
        // With the platform loader as parent, OrchestraFactoryLoader is not delegated upward and
        // is defined again, with its own static state.
        return new URLClassLoader(urls, ClassLoader.getPlatformClassLoader()).loadClass(OrchestraFactoryLoader.class.getName());
    }

    @Test
    public void unknownClassFailsTheStrictLoadAndIsSkippedByTheLenientOne() throws Exception {
        Path dir = Files.createTempDirectory("services");
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/java_services.xml"),
                "<services><service name='java.lang.Object' class='java.lang.String'/><service name='x' class='no.such.Factory'/></services>");
        Method strict = loaderWithConfig(dir).getMethod("tryLoadJavaServices");
        // Reflective invocation wraps the thrown exception, so the cause holds the
        // ClassNotFoundException.
        InvocationTargetException e = assertThrows(InvocationTargetException.class, () -> strict.invoke(null));
        assertEquals(ClassNotFoundException.class, e.getCause().getClass());
        // A second fresh loader shows the Object-to-String mapping still resolves despite the
        // unknown entry.
        assertEquals(String.class, loaderWithConfig(dir).getMethod("findClass", Class.class).invoke(null, Object.class));
    }
}
