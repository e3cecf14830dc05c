/*
 * Checks that the size estimate for a small document equals its serialized length, counting the
 * element, attribute, text and CDATA markup, and that a low size limit marks the document as
 * oversized.
 */
package emds.epi.impl.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.w3c.dom.Document;

public class XMLSizeEstimatorTest {

    @Test
    public void estimateCountsTheMarkupOfEachNode() throws Exception {
        String xml = "<a x=\"1\">hi<![CDATA[z]]></a>";
        Document doc = XMLHelperTest.parse(xml);
        XMLSizeEstimator estimator = new XMLSizeEstimator(doc);
        estimator.estimate();
        // The string is 28 characters: `<a x="1">` is 9, `hi` is 2, the CDATA section is 13 and
        // `</a>` is 4.
        assertEquals(xml.length(), estimator.getEstimatedSize());
        assertFalse(estimator.isOversizedDocument());

        estimator = new XMLSizeEstimator(doc);
        estimator.setSizeLimit(10);
        // This estimator never had estimate() called, yet 28 exceeds the limit of 10.
        assertTrue(estimator.isOversizedDocument());
    }
}
