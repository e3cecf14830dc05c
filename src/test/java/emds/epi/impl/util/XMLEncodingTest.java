/*
 * Checks XMLHelper.inferEncoding on byte arrays and streams, and parseContentTypeFromHeader. bytes
 * maps each character to one byte through ISO-8859-1, so marks can be written as characters.
 */
package emds.epi.impl.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class XMLEncodingTest {

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    @Test
    public void encodingIsInferredFromMarkAndDeclaration() throws Exception {
        // A declared encoding is taken as written, in either quote style.
        assertEquals("ISO-8859-1", XMLHelper.inferEncoding(bytes("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><r/>"), "x"));
        assertEquals("windows-1252", XMLHelper.inferEncoding(new ByteArrayInputStream(bytes("<?xml version='1.0' encoding='windows-1252'?><r/>")), "x"));
        // The UTF-8 byte order mark alone gives UTF-8.
        assertEquals("UTF-8", XMLHelper.inferEncoding(bytes("\u00ef\u00bb\u00bf<r/>"), "x"));
        assertEquals("UTF-16LE", XMLHelper.inferEncoding("\ufeff<r/>".getBytes(StandardCharsets.UTF_16LE), "x"));
        // No mark is present, so the UTF-16BE family comes from the zero bytes of the declaration,
        // which names no encoding.
        assertEquals("UTF-16BE", XMLHelper.inferEncoding("<?xml version=\"1.0\"?><r/>".getBytes(StandardCharsets.UTF_16BE), "x"));
        // Without a mark or a declaration the result is UTF-8, and empty input gets the given
        // fallback.
        assertEquals("UTF-8", XMLHelper.inferEncoding(bytes("<r/>"), "x"));
        assertEquals("x", XMLHelper.inferEncoding(new byte[0], "x"));
    }

    @Test
    public void contentTypeIsReadOnlyFromXML() {
        assertEquals("text/xml; charset=UTF-8", XMLHelper.parseContentTypeFromHeader(bytes("<?xml version=\"1.0\" encoding=\"UTF-8\"?><r/>")));
        // Text that is not XML yields no content type.
        assertNull(XMLHelper.parseContentTypeFromHeader(bytes("plain text, long enough to be read")));
    }
}
