package emds.epi.impl.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Detects the character encoding of an XML document from the start of its byte stream.
 */
public class XMLEncodingDetector
{
    /**
     * Number of bytes read to find the byte order mark and the XML declaration.
     */
    private static final int PROLOG_SIZE = 1024;

    private static final Pattern ENCODING_ATTR = Pattern.compile("encoding\\s*=\\s*([\"'])(.*?)\\1");

    /**
     * Reads the start of the stream. A byte order mark or the first bytes give the byte family
     * (UTF-8, UTF-16BE, UTF-16LE or one byte a character); the encoding named by an XML
     * declaration read in that family wins over the family's name. Without a mark and without a
     * declaration it is UTF-8, the XML default.
     * 
     * @param in
     *            Stream positioned at the start of the document.
     * @return Character encoding, or null for an empty stream.
     * @throws IOException
     */
    public static String detectEncoding(InputStream in) throws IOException
    {
        byte[] buf = in.readNBytes(PROLOG_SIZE);
        if (buf.length == 0) return null;

        String family = null;
        int start = 0;
        if (startsWith(buf, 0xEF, 0xBB, 0xBF))
        {
            family = "UTF-8";
            start = 3;
        }
        else if (startsWith(buf, 0xFE, 0xFF))
        {
            family = "UTF-16BE";
            start = 2;
        }
        else if (startsWith(buf, 0xFF, 0xFE))
        {
            family = "UTF-16LE";
            start = 2;
        }
        else if (startsWith(buf, 0x00, 0x3C, 0x00, 0x3F)) family = "UTF-16BE";
        else if (startsWith(buf, 0x3C, 0x00, 0x3F, 0x00)) family = "UTF-16LE";

        String prolog = new String(buf, start, buf.length - start, (family != null) ? family : "ISO-8859-1");
        if (prolog.startsWith("<?xml"))
        {
            int declEnd = prolog.indexOf("?>");
            Matcher m = ENCODING_ATTR.matcher((declEnd != -1) ? prolog.substring(0, declEnd) : prolog);
            if (m.find()) return m.group(2);
        }
        return (family != null) ? family : "UTF-8";
    }

    private static boolean startsWith(byte[] buf, int... prefix)
    {
        if (buf.length < prefix.length) return false;
        for (int i = 0; i < prefix.length; i++)
        {
            if ((buf[i] & 0xFF) != prefix[i]) return false;
        }
        return true;
    }
}
