package emds.epi.impl.util;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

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
}
