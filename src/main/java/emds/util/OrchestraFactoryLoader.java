package emds.util;

import emds.epi.impl.util.XMLHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Resolves XML and SOAP factory implementations from config/java_services.xml, falling back to the
 * platform's own lookup when no configured class is found or it cannot be instantiated.
 */
public final class OrchestraFactoryLoader {

    private static final Logger logger = Logger.getLogger("emds.runtime");

    private static Map<String, Class> javaServices = null;
    private static Map<String, Class> messageFactories = null;

    /**
     * Find and load a list of Java classes from the service configuration XML
     */
    public static synchronized void tryLoadJavaServices() throws SAXException, IOException, ParserConfigurationException, ClassNotFoundException {
        // Initialise the Java services
        javaServices = new HashMap<String, Class>();
        // The maps are replaced before parsing. If parsing or class loading throws, they stay
        // partly filled, and the lazy load in findClass and findMessageFactory will not run.
        messageFactories = new HashMap<String, Class>();

        // use the class loader that loaded OrchestraFactoryLoader
        ClassLoader classLoader = OrchestraFactoryLoader.class.getClassLoader();
        String resourceName = "config/java_services.xml";

        // Obtain an input stream to the data source for the service definitions
        InputStream inputStream = classLoader.getResourceAsStream(resourceName);

        // Create a DOM parser for the service definitions
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

        // set up our preferred parsing options
        factory.setIgnoringComments(true);
        factory.setNamespaceAware(true);
        factory.setIgnoringElementContentWhitespace(true);

        Document document;
        try (inputStream) {
            DocumentBuilder parser = factory.newDocumentBuilder();
            document = parser.parse(inputStream);
        }
        Element root = document.getDocumentElement();

        // Create a record for each service found in the configuration
        final String ELEMENT_SERVICE = "service";
        Element e = XMLHelper.getFirstChildElement(root, ELEMENT_SERVICE);
        while (e != null) {
            String serviceName = e.getAttribute("name");
            String className = e.getAttribute("class");
            // A single unknown class name aborts the whole load with ClassNotFoundException.
            Class serviceClass = classLoader.loadClass(className);
            // MessageFactory implementations are keyed by their protocol attribute, not by name.
            // Every other class is keyed by name. With duplicate keys, the later element wins.
            if (MessageFactory.class.isAssignableFrom(serviceClass)) {
                String protocol = e.getAttribute("protocol");
                // A missing attribute gives an empty string, so an entry with no protocol
                // registers as the SOAP 1.1 factory.
                if (protocol == null || protocol.isEmpty()) protocol = "SOAP 1.1 Protocol";
                messageFactories.put(protocol, serviceClass);
            } else javaServices.put(serviceName, serviceClass);

            e = XMLHelper.getNextSiblingElement(e, ELEMENT_SERVICE);
        } // Process the next 'service' element
    } // tryLoadJavaServices

    /**
     * Unlike tryLoadJavaServices, this never throws. A class that cannot be loaded is logged and
     * skipped. Any other failure, including a missing resource, leaves whatever was put in the
     * maps before it. Because the maps are then non-null, the load is not attempted again.
     */
    private static void loadJavaServices() {
        // Initialise the Java services
        javaServices = new HashMap<String, Class>();
        messageFactories = new HashMap<String, Class>();

        // use the class loader that loaded OrchestraFactoryLoader
        ClassLoader classLoader = OrchestraFactoryLoader.class.getClassLoader();
        String resourceName = "config/java_services.xml";

        // Obtain an input stream to the data source for the service definitions
        InputStream inputStream = classLoader.getResourceAsStream(resourceName);

        // Create a DOM parser for the service definitions
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

        // set up our preferred parsing options
        factory.setIgnoringComments(true);
        factory.setNamespaceAware(true);
        factory.setIgnoringElementContentWhitespace(true);

        try (inputStream) {
            // parse config/java_services.xml
            DocumentBuilder parser = factory.newDocumentBuilder();
            Document document = parser.parse(inputStream);
            Element root = document.getDocumentElement();
            // Create a record for each service found in the configuration
            final String ELEMENT_SERVICE = "service";
            Element e = XMLHelper.getFirstChildElement(root, ELEMENT_SERVICE);
            while (e != null) {
                String serviceName = e.getAttribute("name");
                String className = e.getAttribute("class");
                try {
                    Class serviceClass = classLoader.loadClass(className);
                    if (MessageFactory.class.isAssignableFrom(serviceClass)) {
                        String protocol = e.getAttribute("protocol");
                        if (protocol == null || protocol.isEmpty()) protocol = "SOAP 1.1 Protocol";
                        messageFactories.put(protocol, serviceClass);
                    } else javaServices.put(serviceName, serviceClass);
                } catch (ClassNotFoundException ce) {
                    logger.log(Level.SEVERE, "failed to load class " + className);
                }

                e = XMLHelper.getNextSiblingElement(e, ELEMENT_SERVICE);
            } // Process the next 'service' element
            // finish parsing config/java_services.xml
        } catch (Exception e) {
            logger.log(Level.SEVERE, "failed to parse config/java_services.xml", e);
        }
    } // loadJavaServices

    /**
     * Get a Class object constructed from the earlier configuration.
     * <p/>
     * The Class will either be non-null, or it will be null, indicating it could not be found.
     */
    public static final synchronized <S> Class<? extends S> findClass(Class<S> serviceType) {
        if (javaServices == null)
            loadJavaServices();

        // The lookup key is the canonical type name, so a config entry must have
        // name="javax.xml.transform.TransformerFactory" for newTransfomerFactory to use it.
        String serviceName = serviceType.getCanonicalName();
        return (Class<S>) javaServices.get(serviceName);
    }

    private static final synchronized Class<? extends MessageFactory> findMessageFactory(String protocol) {
        // Both maps are assigned together in loadJavaServices, under the class lock that the load
        // and lookups hold, so a non-null javaServices means messageFactories is non-null too.
        if (javaServices == null)
            loadJavaServices();

        return messageFactories.get(protocol);
    }

    /**
     * Get an instance of S, the base interface of the named service. if none could be found, null is returned.
     */
    private static final <S> S newInstance(Class<S> serviceType) {
        S ret = null;

        // Locate the concrete implementation class for the service
        Class<? extends S> serviceClass = findClass(serviceType);
        if (serviceClass != null) {
            try {
                // Needs an accessible no-argument constructor. Any failure is logged and yields
                // null.
                ret = serviceClass.newInstance();
            } catch (Exception e) {
                logger.log(Level.SEVERE, "failed to create instance of " + serviceClass.getCanonicalName(), e);
            }

        }

        return ret;
    }


    public static final MessageFactory newSOAPMessageFactory() throws SOAPException {
        // A configured SOAP 1.1 factory takes priority. Otherwise the platform default is used.
        MessageFactory service = newSOAPMessageFactory("SOAP 1.1 Protocol");

        if (service != null)
            return service;

        return MessageFactory.newInstance();

    } // newSOAPMessageFactory

    /**
     * The protocol must match a configured protocol attribute exactly. For example, "SOAP 1.2
     * Protocol" finds only an entry whose protocol attribute has that exact value.
     */
    public static final MessageFactory newSOAPMessageFactory(String protocol) throws SOAPException {
        MessageFactory ret = null;

        // Locate the concrete implementation class for the service
        Class<? extends MessageFactory> factoryClass = findMessageFactory(protocol);
        if (factoryClass != null) {
            try {
                ret = factoryClass.newInstance();
            } catch (Exception e) {
                logger.log(Level.SEVERE, "failed to create MessageFactory for " + protocol, e);
            }
        }

        if (ret != null)
            return ret;

        // If nothing is configured or instantiation failed, the platform picks the implementation.
        // It throws SOAPException for a protocol it does not support.
        return MessageFactory.newInstance(protocol);
    }

    public static final TransformerFactory newTransfomerFactory() {
        TransformerFactory transformerFactory = newInstance(TransformerFactory.class);
        if (transformerFactory != null) return transformerFactory;

        return TransformerFactory.newInstance();
    }

    public static final SchemaFactory newXMLSchemaFactory() {
        SchemaFactory schemaFactory = newInstance(SchemaFactory.class);
        if (schemaFactory != null) return schemaFactory;

        // The W3C XML Schema namespace selects a factory for XSD schemas.
        return SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
    }

    public static final DatatypeFactory newXMLDatatypeFactory() throws DatatypeConfigurationException {
        DatatypeFactory datatypeFactory = newInstance(DatatypeFactory.class);
        if (datatypeFactory != null) return datatypeFactory;

        return DatatypeFactory.newInstance();
    }

    public static final SAXParserFactory newSAXParserFactory() {
        SAXParserFactory parserFactory = newInstance(SAXParserFactory.class);
        if (parserFactory != null) return parserFactory;

        return SAXParserFactory.newInstance();

    }

    public static final DocumentBuilderFactory newXMLDocumentBuilderFactory() {
        DocumentBuilderFactory builderFactory = newInstance(DocumentBuilderFactory.class);
        if (builderFactory != null) return builderFactory;

        return DocumentBuilderFactory.newInstance();
    }

    public static final XMLOutputFactory newXMLOutputFactory() {
        XMLOutputFactory factory = newInstance(XMLOutputFactory.class);
        if (factory != null) return factory;

        return XMLOutputFactory.newInstance();
    }

    public static final XMLInputFactory newXMLInputFactory() {
        XMLInputFactory factory = newInstance(XMLInputFactory.class);
        if (factory != null) return factory;

        return XMLInputFactory.newInstance();
    }

    /**
     * Prints which implementation each factory method resolves to. This is either the configured
     * class or the platform default.
     */
    public static final void main(String[] args) throws Exception {
        // Display the Java version
        System.out.println("Java version: \t" + System.getProperty("java.version"));

        System.out.println("MessageFactory service: \t" + newSOAPMessageFactory().getClass().getCanonicalName());
        System.out.println("dynamic MessageFactory service: \t" + newSOAPMessageFactory("Dynamic Protocol").getClass().getCanonicalName());
        System.out.println("SOAP 1.2 MessageFactory service: \t" + newSOAPMessageFactory("SOAP 1.2 Protocol").getClass().getCanonicalName());
        System.out.println("SOAP 1.1 MessageFactory service: \t" + newSOAPMessageFactory("SOAP 1.1 Protocol").getClass().getCanonicalName());
        System.out.println("SchemaFactory service: \t" + newXMLSchemaFactory().getClass().getCanonicalName());
        System.out.println("DatatypeFactory service: \t" + newXMLDatatypeFactory().getClass().getCanonicalName());
        System.out.println("SAXParserFactory service: \t" + newSAXParserFactory().getClass().getCanonicalName());
        System.out.println("DocumentBuilderFactory service: \t" + newXMLDocumentBuilderFactory().getClass().getCanonicalName());
        System.out.println("XMLOutputFactory service: \t" + newXMLOutputFactory().getClass().getCanonicalName());
        System.out.println("XMLInputFactory service: \t" + newXMLInputFactory().getClass().getCanonicalName());
    }
}
