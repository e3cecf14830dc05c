/*
 * Checks how DomSerializer writes DOM trees. It covers where namespace declarations appear, the
 * mode that writes no prefixes, fragments written below a default namespace already in scope, and
 * the output of DTD, processing instruction and escaped content. write renders a whole document
 * with version 1.0 and UTF-8 into a string. The parsed inputs come from XMLHelperTest.parse.
 */
package emds.epi.impl.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DomSerializerTest {

    /**
     * The root is prefixed, c lies in the default namespace, and prefix q is declared deeper; the
     * inner c stays in urn:d.
     */
    private static final String NESTED = "<p:r xmlns:p=\"urn:p\" xmlns=\"urn:d\"><c><q:n xmlns:q=\"urn:q\"><q:m/><c/></q:n></c></p:r>";

    private static String write(DomSerializer serializer, Document doc) throws Exception {
        StringWriter out = new StringWriter();
        serializer.writeDocument(out, doc, "1.0", "UTF-8");
        return out.toString();
    }

    @Test
    public void namespacesAreDeclaredOnceWhereTheyComeIntoScope() throws Exception {
        DomSerializer serializer = new DomSerializer();
        serializer.setInsertNewlines(true);
        // With newlines on, each element gets its own line indented two spaces per level, and each
        // namespace is declared once on the element where it comes into scope.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<p:r xmlns:p=\"urn:p\" xmlns=\"urn:d\">\n"
                + "  <c>\n"
                + "    <q:n xmlns:q=\"urn:q\">\n"
                + "      <q:m/>\n"
                + "      <c/>\n"
                + "    </q:n>\n"
                + "  </c>\n"
                + "</p:r>\n", write(serializer, XMLHelperTest.parse(NESTED)));

        // A tree built in code carries no xmlns attributes, so the serializer itself must declare
        // urn:d on the outer c, and the inner c inherits it.
        Document built = XMLHelper.newDocument();
        Element root = (Element) built.appendChild(built.createElementNS("urn:p", "p:r"));
        root.appendChild(built.createElementNS("urn:d", "c")).appendChild(built.createElementNS("urn:d", "c"));
        assertTrue(write(new DomSerializer(), built).endsWith("<p:r xmlns:p=\"urn:p\"><c xmlns=\"urn:d\"><c/></c></p:r>"));
    }

    @Test
    public void defaultNamespaceModeWritesNoPrefixes() throws Exception {
        DomSerializer serializer = new DomSerializer();
        serializer.setUseDefaultNamespace(true);
        // In this mode every element is written without a prefix, so each namespace change
        // declares xmlns, as on the inner c that returns to urn:d.
        assertTrue(write(serializer, XMLHelperTest.parse(NESTED)).endsWith(
                "<r xmlns=\"urn:p\"><c xmlns=\"urn:d\"><n xmlns=\"urn:q\"><m/><c xmlns=\"urn:d\"/></n></c></r>"));
    }

    @Test
    public void fragmentDoesNotRedeclareTheGivenDefaultNamespace() throws Exception {
        Document doc = XMLHelperTest.parse("<r xmlns=\"urn:d\"><c/></r>");
        StringWriter out = new StringWriter();
        // urn:d is given as the default namespace already in scope, so its declaration is left
        // out; with null the root declares it.
        new DomSerializer().writeFragment(out, doc.getDocumentElement(), "urn:d", 0);
        assertEquals("<r><c/></r>", out.toString());
        out = new StringWriter();
        new DomSerializer().writeFragment(out, doc.getDocumentElement(), null, 0);
        assertEquals("<r xmlns=\"urn:d\"><c/></r>", out.toString());
    }

    @Test
    public void prologTextAndAttributesAreWrittenAndEscaped() throws Exception {
        DomSerializer serializer = new DomSerializer();
        serializer.setDTD("r SYSTEM \"r.dtd\"");
        serializer.setPI("xml-stylesheet href=\"s.xsl\"");
        Document doc = XMLHelperTest.parse("<r a=\"it's\" b='say \"hi\" &lt;&amp;'>&lt;&amp;&gt;\"</r>");
        // The DTD and PI strings are wrapped in their markup after the declaration. Attribute
        // values are rewritten in double quotes, so inner double quotes become &quot; while the
        // apostrophe stays. In text, <, & and > are escaped but the double quote is not.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE r SYSTEM \"r.dtd\"><?xml-stylesheet href=\"s.xsl\"?>"
                + "<r a=\"it's\" b=\"say &quot;hi&quot; &lt;&amp;\">&lt;&amp;&gt;\"</r>", write(serializer, doc));
    }
}
