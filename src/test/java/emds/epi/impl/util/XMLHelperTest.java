package emds.epi.impl.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

public class XMLHelperTest {

    static Document parse(String xml) throws Exception {
        return XMLHelper.getDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    private static String escaped(String text, int flag) throws Exception {
        StringBuilder sb = new StringBuilder();
        XMLHelper.writeEscaped(sb, text, flag);
        return sb.toString();
    }

    @Test
    public void eachEscapeFlagEscapesItsCharacters() throws Exception {
        String text = "a<b & \"c\" 'd'>";
        assertEquals(text, escaped(text, XMLHelper.NoEscapes));
        assertEquals("a&lt;b &amp; \"c\" 'd'&gt;", escaped(text, XMLHelper.StdEscapes));
        assertEquals("a&lt;b &amp; &quot;c&quot; 'd'&gt;", escaped(text, XMLHelper.AttrEscapes));
        assertEquals("a&lt;b &amp; &quot;c&quot; &apos;d&apos;&gt;", escaped(text, XMLHelper.CharEscapes));
    }

    @Test
    public void copyDOMTreeCarriesTheDefaultNamespaceToChildren() throws Exception {
        Document source = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader("<r xmlns=\"urn:a\"><c/></r>")));
        Element copy = (Element) XMLHelper.copyDOMTree(source.getDocumentElement(), XMLHelper.newDocument(), null);
        assertEquals("urn:a", copy.getNamespaceURI());
        assertEquals("c", copy.getFirstChild().getNodeName());
        assertEquals("urn:a", copy.getFirstChild().getNamespaceURI());
    }

    @Test
    public void xmlNamesAndCharacters() {
        assertEquals("a b", XMLHelper.getXMLString("a\u0001b"));
        assertEquals("a\uD83D\uDE00 b", XMLHelper.getXMLString("a\uD83D\uDE00\uDE00b"));
        assertTrue(XMLHelper.isXMLName("a1"));
        assertTrue(XMLHelper.isXMLName("_x.y-z"));
        assertFalse(XMLHelper.isXMLName("1a"));
        assertFalse(XMLHelper.isXMLName(""));
        assertEquals("_1a_b", XMLHelper.makeXML11Name("1a b"));
    }

    @Test
    public void domNavigation() throws Exception {
        Element root = parse("<r xmlns='urn:a' xmlns:p='urn:p'><c>one</c><p:d/><c>two<![CDATA[ & three]]><x>no</x></c></r>").getDocumentElement();
        Element first = XMLHelper.getFirstChildElement(root, "c");
        Element second = XMLHelper.getNextSiblingElement(first, "c");
        assertEquals("one", XMLHelper.getTextContent(first));
        assertEquals("two & three", XMLHelper.getTextContent(second));
        assertSame(first, XMLHelper.getFirstChildElement(root, XMLHelper.ALL));
        assertEquals("d", XMLHelper.getNextSiblingElement(first, XMLHelper.ALL).getLocalName());
        assertSame(second, XMLHelper.getNextSiblingElement(first, new QName("urn:a", "c")));
        assertNull(XMLHelper.getFirstChildElement(root, new QName("c")));
        assertEquals("one", XMLHelper.getChildAndContent(root, new QName("urn:a", "c")));
        assertNull(XMLHelper.getChildAndContent(root, "missing"));
        assertTrue(XMLHelper.isComplexElement(second));
        assertFalse(XMLHelper.isComplexElement(first));
        Element d = XMLHelper.getFirstChildElement(root, new QName("urn:p", "d"));
        assertEquals("p", XMLHelper.getQName(d).getPrefix());
        assertEquals(new QName("urn:a", "c"), XMLHelper.getQName(first));
        assertEquals("", XMLHelper.getQName(first).getPrefix());
    }

    @Test
    public void parsingLoadsNoExternalEntity() throws Exception {
        File secret = File.createTempFile("secret", ".txt");
        secret.deleteOnExit();
        Files.write(secret.toPath(), "SECRET".getBytes(StandardCharsets.UTF_8));
        Document doc = parse("<!DOCTYPE r [<!ENTITY e SYSTEM '" + secret.toURI() + "'>]><r>x&e;</r>");
        assertFalse(doc.getDocumentElement().getTextContent().contains("SECRET"));
        assertFalse(XMLHelper.getParserFactory().getFeature("http://xml.org/sax/features/external-general-entities"));
        assertTrue(XMLHelper.newDocument().getXmlStandalone());
    }

    @Test
    public void userDefinedErrorHandlerRethrowsFatalErrors() {
        assertThrows(SAXParseException.class, () -> XMLHelper.getDocumentBuilderWithUserDefinedError(new CDataSkippingErrorHandler(), true)
                .parse(new InputSource(new StringReader("<r><c></r>"))));
    }

    @Test
    public void userDefinedErrorBuilderAppliesEachCallsWhitespaceSetting() throws Exception {
        String xml = "<!DOCTYPE r [<!ELEMENT r (c)><!ELEMENT c EMPTY>]><r> <c/> </r>";
        for (boolean ignore : new boolean[] { true, false }) {
            Document doc = XMLHelper.getDocumentBuilderWithUserDefinedError(new CDataSkippingErrorHandler(), ignore)
                    .parse(new InputSource(new StringReader(xml)));
            assertEquals(ignore ? 1 : 3, doc.getDocumentElement().getChildNodes().getLength());
        }
    }

    @Test
    public void serializationThroughTheTransformer() throws Exception {
        Document doc = parse("<?xml version='1.0' encoding='ISO-8859-1'?><r><c>\u00e9</c></r>");
        String withDeclaration = XMLHelper.serialize(doc, "UTF-8", true);
        assertTrue(withDeclaration, withDeclaration.startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\""));
        assertEquals("<r><c>\u00e9</c></r>", XMLHelper.serialize(doc, "UTF-8", false));
        assertTrue(XMLHelper.serialize(doc.getDocumentElement(), "UTF-8", false, true).contains("\n    <c>"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLHelper.writeNode(out, doc.getDocumentElement());
        assertTrue(out.toString("UTF-8").endsWith("<r><c>\u00e9</c></r>"));
    }

    @Test
    public void childElementsAreCreatedWithContent() throws Exception {
        Document doc = XMLHelper.newDocument();
        Element root = doc.createElementNS("urn:a", "r");
        XMLHelper.createChildElementAndContent(doc, root, "c", "one");
        XMLHelper.createChildElementAndContentNS(doc, root, "urn:b", "b:d", "two");
        assertEquals("one", XMLHelper.getChildAndContent(root, "c"));
        assertEquals("two", XMLHelper.getChildAndContent(root, new QName("urn:b", "d")));
    }
}
