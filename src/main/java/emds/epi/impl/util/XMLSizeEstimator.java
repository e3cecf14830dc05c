/*
 * Estimates the serialized character length of a DOM document by walking depth-first from its root
 * element, adding each node's text length plus the fixed markup its node type needs. Elements,
 * text, comments, CDATA sections and every attribute each add one to a visit count. The walk stops
 * early once either the size limit or the node limit is reached, so the totals can be partial;
 * isOversizedDocument reports whether a limit was hit.
 */
package emds.epi.impl.util;

import javax.xml.namespace.QName;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Facility to calculate the size of an XML document.
 */
public class XMLSizeEstimator
{
    /**
     * Markup characters each node type adds around its own text; a CDATA section adds 12 and a
     * comment 7.
     */
    static final String CDATA_PATTERN = "<![CDATA[]]>";
    static final String COMMENT_PATTERN = "<!---->";
    static final String ELEMENT_PATTERN = "<></>";
    static final String ATTRIBUTE_PATTERN = " =\"\"";

    /**
     * Long.MAX_VALUE cannot be reached in practice, so it acts as "no limit".
     */
    static final long NODE_LIMIT_INFINITE = Long.MAX_VALUE;
    static final long SIZE_LIMIT_UNDEFINED = Long.MAX_VALUE;

    private Document document;

    private long estimatedSize;
    private long sizeLimit = SIZE_LIMIT_UNDEFINED;
    private long nodeLimit = NODE_LIMIT_INFINITE;

    private long visitedNodes;

    public XMLSizeEstimator(Document document)
    {
        this.document = document;
    }

    public XMLSizeEstimator(Document document, long sizeLimit, long nodeLimit)
    {
        this.document = document;
        this.sizeLimit = sizeLimit;
        this.nodeLimit = nodeLimit;
    }

    public void setNodeLimit(long nodeLimit)
    {
        this.nodeLimit = nodeLimit;
    }
    
    public void setSizeLimit(long limit)
    {
        this.sizeLimit = limit;
    }
    
    
    /**
     * Prolog nodes outside the root element, such as leading comments, are not counted.
     */
    public void  estimate()
    {
        estimatedSize = 0;
        visitedNodes = 0;
        estimateNode(document.getDocumentElement());
    }
    
    /**
     * Scan XML document and returns true if a the size estimate max the size
     * limit or the number of visited nodes exceeds the to limit configurations.
     * 
     * @return True is a the size estimate max the size limit.
     */
    public boolean isOversizedDocument()
    {
        // Zero visits marks "not yet estimated"; limits changed after an estimate are compared
        // with the stored totals without rescanning.
        if ( visitedNodes == 0 ) estimate();
        
        return isLimitReached();
    }

    private void estimateNode(Node node)
    {
        visitedNodes++;

        if (node instanceof CDATASection)
        {
            estimatedSize = estimatedSize + getStringLength(node.getTextContent());
            estimatedSize = estimatedSize + CDATA_PATTERN.length();

        }
        else if (node instanceof Comment)
        {
            estimatedSize = estimatedSize + getStringLength(node.getTextContent());
            estimatedSize = estimatedSize + COMMENT_PATTERN.length();
        }
        else if (node instanceof Text)
        {
            estimatedSize = estimatedSize + getStringLength(node.getTextContent());
        }
        else if (node instanceof Element)
        {
            Element element = (Element) node;

            NamedNodeMap attributeMap = element.getAttributes();
            for (int i = 0; i < attributeMap.getLength() && !isLimitReached(); i++)
            {
                Attr attr = (Attr) attributeMap.item(i);
                estimatedSize = estimatedSize + getQNameSize(XMLHelper.getQName(attr));
                estimatedSize = estimatedSize + getStringLength(attr.getValue());
                estimatedSize = estimatedSize + ATTRIBUTE_PATTERN.length();

                // Attributes count toward the node limit just as child nodes do.
                visitedNodes++;
            }

            // The name appears in both the start and end tag; for <a x="1"></a> the attribute adds
            // 1+1+4 and the element 2*1+5, giving 13, the exact length.
            estimatedSize = estimatedSize + (2 * getQNameSize(XMLHelper.getQName(element)));
            estimatedSize = estimatedSize + ELEMENT_PATTERN.length();
        }

        traverseChildNodes(node);

    }

    private long getQNameSize(QName qname)
    {
        long size = 0;
        if (qname.getPrefix() != null && qname.getPrefix().length() > 0)
        {
            // The extra one is the colon between prefix and local part.
            size = size + getStringLength(qname.getPrefix()) + 1;
        }

        return size + qname.getLocalPart().length();
    }

    private long getStringLength(String value)
    {
        return value != null ? value.length() : 0;
    }

    private void traverseChildNodes(Node node)
    {
        Node child = node.getFirstChild();
        while (child != null && !isLimitReached())
        {
            estimateNode(child);
            child = child.getNextSibling();
        }
    }

    private boolean isLimitReached()
    {
        // Uses >=, so reaching a limit exactly counts; checks happen only between nodes, so totals
        // may exceed the limit.
        return estimatedSize >= sizeLimit || visitedNodes >= nodeLimit;
    }

    public long getVisitedOfNodes()
    {
        return visitedNodes;
    }

    public long getEstimatedSize()
    {
        return estimatedSize;
    }

}
