package emds.epi.impl.util;

import emds.util.OrchestraFactoryLoader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

/**
 * Class to add some missing DOM features.
 * 
 */
public class XMLHelper
{
    /**
     * Wildcard for any element.
     */
    public static final String ALL = "*";
    /**
     * Holds the shared SAX parser factory.
     */
    private static SAXParserFactory m_saxParserFactory = null;

    /**
     * Per-thread cache of transformers, keyed by their output settings.
     */
    private static ThreadLocal<Map<String, Transformer>> transformerMap = new ThreadLocal<Map<String, Transformer>>();

    public static boolean isValidXMLChar(char c)
    {
        if ( (c >= 0x20) && (c <= 0xD7FF)) return true;

        if (((c == 0x9) || (c == 0xA) || (c == 0xD))) return true;

        if ( (c >= 0xE000) && (c <= 0xFFFD)) return true;

        if ( (c >= 0x10000) && (c <= 0x10FFFF)) return true;
        return false;
    }

    /**
     * Replace characters that are not allowed in XML 1.0
     * 
     * @param string
     * @return
     */
    public static String getXMLString(String string)
    {
        int cnt = string.length();
        StringBuilder builder = new StringBuilder(cnt);

        for (int idx = 0; idx < cnt; idx++)
        {
            char c = string.charAt(idx);

            // A surrogate pair stands for a character from 0x10000 up, which XML allows.
            if (Character.isHighSurrogate(c) && (idx + 1 < cnt) && Character.isLowSurrogate(string.charAt(idx + 1)))
            {
                builder.append(c).append(string.charAt(++idx));
                continue;
            }

            if (!isValidXMLChar(c)) c = 0x0020;

            builder.append(c);
        }

        return builder.toString();
    }

    public static boolean isXMLName(String name)
    {
        char ch;
        int idx;
        int nameLen = name.length();

        // Minimum of one character
        if ((nameLen < 1)) return false;

        ch = name.charAt(0);
        if (!isInitialNameChar(ch)) return false;

        for (idx = 1; idx < nameLen; idx++)
        {
            ch = name.charAt(idx);

            if (!isNameChar(ch)) return false;
        }

        return true;
    }

    /**
     * Returns true if the given character is a valid character in an XML tag.
     * 
     * @param c
     *            Character to check
     * @return True if the given character is a valid character in an XML tag.
     *         Otherwise returns false
     */
    private static boolean isNameChar(char c)
    {
        return (isInitialNameChar(c) || Character.isDigit(c) || c == '-' || c == '.');
    }

    /**
     * Returns true if the given character is an alphabetic character, the
     * underscore or a character in the range C0 to F6.
     * 
     * @param c
     * @return True if the given character is an alphabetic character, the
     *         underscore or a character in the range C0 to F6. Otherwise false
     */
    private static boolean isInitialNameChar(char c)
    {
        return (Character.isLetter(c) || c == '_' || c >= '\u00c0' && c <= '\u00f6');
    }

    public static String makeXML11Name(String name)
    {
        char ch;
        int idx;
        int nameLen = name.length();
        StringBuilder builder = new StringBuilder(nameLen + 10);

        ch = name.charAt(0);
        if (!isInitialNameChar(ch))
        {
            if (isNameChar(ch))
            {
                // Prefix with an underscore and keep the character
                builder.append('_');
            }
            else
            {
                ch = '_';
            }
        }
        builder.append(ch);

        for (idx = 1; idx < nameLen; idx++)
        {
            ch = name.charAt(idx);

            if (!isNameChar(ch)) ch = '_';

            builder.append(ch);
        }

        return builder.toString();
    }

    /**
     * Search for an element start first by the given node. Check the node
     * itself and any siblings --- as long as the have a valid type.
     * 
     * @param currentNode
     * @return
     */
    public static Element searchForElement(Node currentNode)
    {
        while (currentNode != null)
        {
            if (currentNode.getNodeType() == Node.ELEMENT_NODE) return (Element) currentNode;
            currentNode = currentNode.getNextSibling();
        }
        return null;
    }

    public static Element searchForElement(Node nodeStart, String localname)
    {
        if (localname.equals(ALL)) return searchForElement(nodeStart);

        while (nodeStart != null)
        {
            if (nodeStart.getNodeType() == Node.ELEMENT_NODE)
            {
                Element elemTag = (Element) nodeStart;
                String ln = elemTag.getLocalName();

                if (ln == null) ln = elemTag.getTagName();

                if (ln.equals(localname)) { return elemTag; }
            }
            nodeStart = nodeStart.getNextSibling();
        }
        return null;
    }

    public static boolean isEqualToQName(QName name, Element element)
    {
        String ln = element.getLocalName();
        if (ln == null) ln = element.getTagName();

        if (!name.getLocalPart().equals(ln)) return false;

        String elementURI = element.getNamespaceURI();

        return name.getNamespaceURI().equals(elementURI == null ? "" : elementURI);
    }

    public static QName getQName(String namespaceURI, String localName, String qName)
    {
        if (namespaceURI != null) return new QName(namespaceURI, localName);
        return new QName(qName);
    }

    public static QName getQName(Node element)
    {
        String namespaceURI = element.getNamespaceURI();

        if (namespaceURI != null)
        {
            String localPart = element.getLocalName();
            String prefix = element.getPrefix();
            if (prefix == null) return new QName(namespaceURI, localPart);

            return new QName(namespaceURI, localPart, prefix);
        }

        return new QName(element.getNodeName());
    }

    public static boolean isComplexElement(Element element)
    {
        Node node = element.getFirstChild();
        while (node != null)
        {
            if (node instanceof Element) return true;

            node = node.getNextSibling();
        }
        return false;
    }

    public static Element searchForElement(Node nodeStart, QName name)
    {
        if (name == null) return searchForElement(nodeStart);

        while (nodeStart != null)
        {
            if (nodeStart.getNodeType() == Node.ELEMENT_NODE)
            {
                Element elemTag = (Element) nodeStart;
                if (isEqualToQName(name, elemTag)) return elemTag;
            }
            nodeStart = nodeStart.getNextSibling();
        }
        return null;
    }

    public static Element getFirstChildElement(Element elemParent, String localname)
    {
        Node nodeChild = elemParent.getFirstChild();
        return searchForElement(nodeChild, localname);
    }

    public static Element getFirstChildElement(Element elemParent, QName name)
    {
        Node nodeChild = elemParent.getFirstChild();
        return searchForElement(nodeChild, name);
    }

    public static Element getNextSiblingElement(Element element, String localname)
    {
        if (element == null) return null;

        Node nodeSibling = element.getNextSibling();
        return searchForElement(nodeSibling, localname);
    }

    public static Element getNextSiblingElement(Element element, QName name)
    {
        if (element == null) return null;

        Node nodeSibling = element.getNextSibling();
        return searchForElement(nodeSibling, name);
    }

    /**
     * Returns all the combined text-type children of an element. Concatinates
     * the first-level child text-type nodes into a single string and returns
     * the result. NOTE: Text-type nodes include TEXT_NODE and CDATA_SECTION.
     * The order of the child nodes of the element is preserved as the
     * substrings are concatinated. Some child nodes are not in the in the hte
     * resulting String -- example: Element nodes, non-text comments.
     * 
     * @param elemParent
     * @return
     */
    public static String getTextContent(Element elemParent)
    {
        StringBuilder content = new StringBuilder();

        for (Node nodeChild = elemParent.getFirstChild(); nodeChild != null; nodeChild = nodeChild.getNextSibling())
        {
            switch (nodeChild.getNodeType())
            {
            case Node.TEXT_NODE:
            case Node.CDATA_SECTION_NODE:
                // Only acutal text-based nodes appended.
                content.append(((CharacterData) nodeChild).getData());
                break;
            }
        }

        return content.toString();
    }

    /**
     * Get the shared SAX parser factory.
     * 
     * @return
     */
    public static SAXParserFactory getParserFactory()
    {
        if (m_saxParserFactory == null)
        {
            SAXParserFactory factory = OrchestraFactoryLoader.newSAXParserFactory();
            try
            {
                factory.setFeature(EXTERNAL_GENERAL_ENTITIES, false);
                factory.setFeature(EXTERNAL_PARAMETER_ENTITIES, false);
                factory.setFeature(LOAD_EXTERNAL_DTD, false);
                factory.setXIncludeAware(false);
            }
            catch (ParserConfigurationException pce)
            {
                throw new RuntimeException(pce);
            }
            catch (SAXException se)
            {
                throw new RuntimeException(se);
            }
            m_saxParserFactory = factory;
        }

        return m_saxParserFactory;
    }

    private static final String EXTERNAL_GENERAL_ENTITIES = "http://xml.org/sax/features/external-general-entities";
    private static final String EXTERNAL_PARAMETER_ENTITIES = "http://xml.org/sax/features/external-parameter-entities";
    private static final String LOAD_EXTERNAL_DTD = "http://apache.org/xml/features/nonvalidating/load-external-dtd";

    private static void disableExternalEntities(DocumentBuilderFactory factory) throws ParserConfigurationException
    {
        factory.setFeature(EXTERNAL_GENERAL_ENTITIES, false);
        factory.setFeature(EXTERNAL_PARAMETER_ENTITIES, false);
        factory.setFeature(LOAD_EXTERNAL_DTD, false);
        factory.setXIncludeAware(false);
    }

    public static DocumentBuilder getDocumentBuilder()
    {
        return getDocumentBuilder(true);
    }

    public static Document newDocument()
    {
        Document document = getDocumentBuilder().newDocument();
        document.setXmlStandalone(true);
        return document;
    }

    private static ThreadLocal<DocumentBuilderFactory> localDocumentBuilderFactoryIgnorWs = new ThreadLocal<DocumentBuilderFactory>();
    private static ThreadLocal<DocumentBuilderFactory> localDocumentBuilderFactory = new ThreadLocal<DocumentBuilderFactory>();
    private static ThreadLocal<DocumentBuilderFactory> localDocumentBuilderWithErrorFactory = new ThreadLocal<DocumentBuilderFactory>();

    /**
     * Synchronization object to avoid concurrent access to the factory. The
     * Factory is not thread safe
     */
    static final String SYNC_OBJECT = "SYNCINT";

    public static DocumentBuilder getDocumentBuilderWithUserDefinedError(final ErrorHandler errorHandler, final boolean ignoreWhitspace)
    {
        DocumentBuilderFactory localFactory = localDocumentBuilderWithErrorFactory.get();
        try
        {
            if (localFactory == null)
            {
                localFactory = OrchestraFactoryLoader.newXMLDocumentBuilderFactory();
                localFactory.setIgnoringComments(true);
                localFactory.setNamespaceAware(true);
                localFactory.setFeature("http://apache.org/xml/features/continue-after-fatal-error", true);
                disableExternalEntities(localFactory);
                localDocumentBuilderWithErrorFactory.set(localFactory);
            }
            // The factory is cached per thread, so the whitespace setting of each call is applied.
            localFactory.setIgnoringElementContentWhitespace(ignoreWhitspace);
            DocumentBuilder builder = localFactory.newDocumentBuilder();
            builder.setErrorHandler(errorHandler);
            return builder;
        }
        catch (ParserConfigurationException pce)
        {
            throw new RuntimeException(pce);
        }
    }

    public static DocumentBuilder getDocumentBuilder(boolean ignoreWhitspace)
    {
        ThreadLocal<DocumentBuilderFactory> threadLocal = ignoreWhitspace ? localDocumentBuilderFactoryIgnorWs : localDocumentBuilderFactory;
        DocumentBuilderFactory localFactory = threadLocal.get();
        try
        {
            if (localFactory == null)
            {
                localFactory = OrchestraFactoryLoader.newXMLDocumentBuilderFactory();
                localFactory.setIgnoringComments(true);
                localFactory.setNamespaceAware(true);
                localFactory.setIgnoringElementContentWhitespace(ignoreWhitspace);
                disableExternalEntities(localFactory);

                threadLocal.set(localFactory);
            }

            return localFactory.newDocumentBuilder();
        }
        catch (ParserConfigurationException pce)
        {
            throw new RuntimeException(pce);
        }
    }

    public static int NoEscapes = 0, StdEscapes = 1, AttrEscapes = 2, CharEscapes = 3;
    private static char[][] EscapeChars = new char[][] { {}, { '<', '>', '&' }, { '<', '>', '&', '"' }, { '<', '>', '&', '"', '\'' } };

    private static String[] surrogates = new String[] { "&lt;", "&gt;", "&amp;", "&quot;", "&apos;" };

    public static void writeEscaped(Appendable destination, String source, int escapeFlag) throws IOException
    {
        char[] escapeChars = EscapeChars[escapeFlag];

        for (int i = 0; i < source.length(); i++)
        {
            char c = source.charAt(i);
            boolean escaped = false;
            for (int j = 0; j < escapeChars.length; j++)
                if (c == escapeChars[j])
                {
                    destination.append(surrogates[j]);
                    escaped = true;
                    break;
                }
            if (!escaped) destination.append(c);
        }
    }

    public static Transformer getTransformer(String encoding, boolean writeXMLDeclaration, String xmlVersion, String indent)
    {
        Map<String, Transformer> transformers = transformerMap.get();
        if (transformers == null)
        {
            transformers = new HashMap<String,Transformer>();
            transformerMap.set(transformers);
        }

        StringBuilder builder = new StringBuilder(30);

        if (encoding != null)
        {
            builder.append(encoding);
            builder.append(',');
        }
        builder.append(writeXMLDeclaration ? xmlVersion : "noHeader");
        builder.append(',');
        builder.append(indent);

        String key = builder.toString();
        Transformer transformer = transformers.get(key);

        if (transformer == null)
        {
            try
            {
                synchronized (SYNC_OBJECT)
                {
                    TransformerFactory factory = OrchestraFactoryLoader.newTransfomerFactory();
                    transformer = factory.newTransformer();
                }

                if (encoding != null) transformer.setOutputProperty(OutputKeys.ENCODING, encoding);

                transformer.setOutputProperty(OutputKeys.METHOD, "xml");
                if (writeXMLDeclaration)
                {
                    transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "");
                    transformer.setOutputProperty(OutputKeys.VERSION, xmlVersion);
                } else
                {
                    transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                }
                transformer.setOutputProperty(OutputKeys.INDENT, indent);

                if ( indent.equals("yes")) transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
                
                transformers.put(key, transformer);
            }
            catch (TransformerFactoryConfigurationError t)
            {
                throw new RuntimeException(t.toString());
            }
            catch (TransformerConfigurationException t)
            {
                throw new RuntimeException(t.toString());
            }

        }

        return transformer;
    }

    /**
     * Writes node to the writer. If the node is a document then the encoding
     * from the XML declaration is used.
     * 
     * @param writer
     *            Target writer
     * @param node
     *            XML Node
     * @param preferredEncoding
     *            Preferred encoding. Is only used if node does not specify
     *            other encoding
     * @param writeXMLDeclaration
     *            True if the XML declaration is included in the output
     * @throws TransformerException
     */
    public static void writeNode(Writer writer, Node node, String preferredEncoding, boolean writeXMLDeclaration) throws TransformerException
    {
        writeNode(writer,node,preferredEncoding,writeXMLDeclaration,false);
    }
    /**
     * Writes node to the writer. If the node is a document then the encoding
     * from the XML declaration is used.
     * 
     * @param writer
     *            Target writer
     * @param node
     *            XML Node
     * @param preferredEncoding
     *            Preferred encoding. Is only used if node does not specify
     *            other encoding
     * @param writeXMLDeclaration
     *            True if the XML declaration is included in the output
     * @param indent if indentation should be included
     * @throws TransformerException
     */
    public static void writeNode(Writer writer, Node node, String preferredEncoding, boolean writeXMLDeclaration, boolean indent) throws TransformerException
    {
        Transformer t;

        if (node != null)
        {
            if (node instanceof Document)
            {
                Document document = (Document) node;

                String declaredEncoding = document.getXmlEncoding();
                if (declaredEncoding != null) preferredEncoding = declaredEncoding;
            }
            t = getTransformer(preferredEncoding, writeXMLDeclaration, "1.0", indent ? "yes" : "");

            DOMSource source = new DOMSource(node);
            StreamResult result = new StreamResult(writer);
            t.transform(source, result);
        }

    }

    /**
     * Write node to output stream using UTF-8 encoding
     * @param stream
     * @param node
     * @throws IOException
     */
    public static void writeNode(OutputStream stream, Node node) throws IOException
    {

        if ( node == null) return;
        
        try
        {
            writeNode(stream, node, "UTF-8", true,"1.0","");
        }
        catch (TransformerException te)
        {
            throw new IOException("failed to write xml stream",te);
        }
    }

    public static void writeNode(OutputStream stream, Node node, String preferredEncoding, boolean writeXMLDeclaration, String xmlVersion, String indent) throws TransformerException
    {
        if (node instanceof Document)
        {
            Document document = (Document) node;

            String declaredEncoding = document.getXmlEncoding();
            if (declaredEncoding != null) preferredEncoding = declaredEncoding;
        }
        Transformer t = getTransformer(preferredEncoding, writeXMLDeclaration, xmlVersion, indent);

        DOMSource source = new DOMSource(node);
        StreamResult result = new StreamResult(stream);
        t.transform(source, result);
    }

    public static void writeNode(OutputStream stream, Node node, String preferredEncoding, boolean writeXMLDeclaration) throws TransformerException
    {
        writeNode(stream, node, preferredEncoding, writeXMLDeclaration,"1.0","");
    }

    /**
     * Deep copy of a DOM tree.
     * 
     * @param source
     *            Root of the tree structure which should be copied. Do not have
     *            to be a document
     * @param document
     *            New nodes is associated with this document. Please note that
     *            ownership of the new nodes is changed to the document.
     * @param defaultNamespace
     *            Default namespace for elements
     * @return A copy of the source
     */
    public static Node copyDOMTree(Node source, Document document, String defaultNamespace)
    {
        short nodeType = source.getNodeType();
        String nodeValue = source.getNodeValue();

        switch (nodeType)
        {
        // If element: recursive call to copy all the contents
        case Node.ELEMENT_NODE:
            Element element = (Element) source;

            String xmlnsValue = element.getAttribute("xmlns");

            // Update default namespace to reflect the state of the the element
            if (xmlnsValue.length() > 0) defaultNamespace = xmlnsValue;

            String namespaceURI = element.getNamespaceURI();
            if (namespaceURI == null) namespaceURI = defaultNamespace;

            String qualifiedName = element.getTagName();
            Element newElement = document.createElementNS(namespaceURI, qualifiedName);

            // Append attributes (if any)
            NamedNodeMap atts = element.getAttributes();
            int attcnt = (atts == null) ? 0 : atts.getLength();

            for (int idx = 0; idx < attcnt; idx++)
            {
                Attr attr = (Attr) atts.item(idx);
                String attrName = attr.getName();
                String attrValue = attr.getValue();

                newElement.setAttribute(attrName, attrValue);
            }

            NodeList childNodes = element.getChildNodes();
            int childcnt = childNodes.getLength();
            for (int idx = 0; idx < childcnt; idx++)
            {
                Node childNode = childNodes.item(idx);
                // Recursive call to copy the child
                Node copiedNode = copyDOMTree(childNode, document, defaultNamespace);
                if (copiedNode != null) newElement.appendChild(copiedNode);
            }

            return newElement;

        case Node.TEXT_NODE:
            return document.createTextNode(nodeValue);

        case Node.CDATA_SECTION_NODE:
            return document.createCDATASection(nodeValue);

        case Node.COMMENT_NODE:
            return document.createComment(nodeValue);
        default:
            return null;

        }
    }

    /**
     * Serialize XML node to a string.
     * 
     * @param node
     * @param encoding
     * @param writeXMLDeclaration
     * @return
     */
    public static String serialize(Node node, String encoding, boolean writeXMLDeclaration)
    {
        if (node != null)
        {
            StringWriter writer = new StringWriter();
            try
            {
                writeNode(writer, node, encoding, writeXMLDeclaration);
            }
            catch (TransformerException e)
            {
                throw new RuntimeException(e);
            }
            return writer.toString();
        }

        return "";
    }
    /**
     * Serialize XML node to a string.
     * 
     * @param node
     * @param encoding
     * @param writeXMLDeclaration
     * @param indent add indentation
     * @return
     */
    public static String serialize(Node node, String encoding, boolean writeXMLDeclaration, boolean indent)
    {
        if (node != null)
        {
            StringWriter writer = new StringWriter();
            try
            {
                writeNode(writer, node, encoding, writeXMLDeclaration, indent);
            }
            catch (TransformerException e)
            {
                throw new RuntimeException(e);
            }
            return writer.toString();
        }

        return "";
    }

    /**
     * Function that creates an Element with a content string and appends it
     * to the parent element.
     * 
     * @param domFactory
     *            The Document object which will be the factory of the element.
     * @param elemParent
     *            Parent element of the new element.
     * @param elementName
     *            Name of the element.
     * @param value
     *            The value between the start and end Tag.
     */
    static public void createChildElementAndContent(Document domFactory, Element elemParent, String elementName, String value)
    {
        Element valueElement = domFactory.createElement(elementName);
        Text text = domFactory.createTextNode(value);
        valueElement.appendChild(text);
        elemParent.appendChild(valueElement);
    }

    /**
     * Function that creates a qualifyed element with a content string and
     * appends it to the parent element.
     * 
     * @param domFactory
     *            The Document object which will be the factory of the element.
     * @param elemParent
     *            Parent element of the new element.
     * @param namespace
     *            Namespace URI of the element.
     * @param elementName
     *            Qualified name of the element.
     * @param value
     *            The value between the start and end Tag.
     */
    public static void createChildElementAndContentNS(Document domFactory, Element elemParent, String namespace, String elementName, String value)
    {
        Element valueElement = domFactory.createElementNS(namespace, elementName);
        Text text = domFactory.createTextNode(value);
        valueElement.appendChild(text);
        elemParent.appendChild(valueElement);
    }

    public static String getChildAndContent(Element elemParent, String strChild)
    {
        Element elemChild = getFirstChildElement(elemParent, strChild);
        if (elemChild != null) { return getTextContent(elemChild); }
        return null;
    }

    public static String getChildAndContent(Element elemParent, QName child)
    {
        Element elemChild = getFirstChildElement(elemParent, child);
        if (elemChild != null) { return getTextContent(elemChild); }
        return null;
    }

    /**
     * Read content from input stream and infer the encoding using the
     * declaration in the XML prolog.
     * 
     * @param in
     *            Input stream
     * @param defaultEncoding
     *            Default character encoding.
     * @return Character encoding.
     * @throws IOException
     */
    public static String inferEncoding(InputStream in, String defaultEncoding) throws IOException
    {

        String result = XMLEncodingDetector.detectEncoding(in);
        return (result != null) ? result : defaultEncoding;
    }

    /**
     * Read content from a byte array and infer the encoding using the
     * declaration in the XML prolog.
     * 
     * @param xmlDocument
     *            XML document content
     * @param defaultEncoding
     *            Default character encoding.
     * @return Character encoding.
     * @throws IOException
     */
    public static String inferEncoding(byte[] xmlDocument, String defaultEncoding) throws IOException
    {
        ByteArrayInputStream bIn = new ByteArrayInputStream(xmlDocument);
        String result = XMLEncodingDetector.detectEncoding(bIn);

        return (result != null) ? result : defaultEncoding;
    }

    /**
     * Attempts to extracts the XML Declaration and look for encoding
     * information.
     * 
     * @param xmlDocument
     *            XML document
     * @param defaultEncoding
     *            Default encoding
     * @return Character encoding
     */
    public static String inferEncoding(String xmlDocument, String defaultEncoding)
    {
        final String declStart = "<?xml";
        int declStartIdx = xmlDocument.indexOf(declStart);
        if (declStartIdx == -1) return defaultEncoding;

        String xmlProlog;
        int declEnd;
        int encoding;
        int encStart, encEnd;

        declEnd = xmlDocument.indexOf("?>", declStartIdx);
        if (declEnd == -1) return defaultEncoding;
        xmlProlog = xmlDocument.substring(declStartIdx, declEnd + 2);

        encoding = xmlProlog.indexOf("encoding");
        if (encoding == -1) return defaultEncoding;

        // The value starts at the first quote after "encoding" and ends at the next quote of the same kind.
        encStart = xmlProlog.indexOf('"', encoding + 1);
        int apos = xmlProlog.indexOf('\'', encoding + 1);
        if (encStart == -1 || (apos != -1 && apos < encStart)) encStart = apos;

        if (encStart == -1) return defaultEncoding;

        encEnd = xmlProlog.indexOf(xmlProlog.charAt(encStart), encStart + 1);

        if (encEnd == -1) return defaultEncoding;

        return xmlProlog.substring(encStart + 1, encEnd);
    }

    /**
     * Parse HTTP header entry consisting of XML document as a byte array.
     * Identifies presence of XML declaration and returns the content type. Example:
     * text/xml; charset = utf-8
     * @param data Document content.
     * @return
     */
    public static String parseContentTypeFromHeader(byte[] data)
    {
        if (data.length < 22) return null;
        
        ByteArrayInputStream bIn = new ByteArrayInputStream(data);
        String encoding;
        try
        {
            encoding = XMLEncodingDetector.detectEncoding(bIn);

            // Check for the Document
            // Decoded whole, since five characters take more than five bytes in UTF-16.
            String start = new String(data, encoding);
            if (!start.startsWith(XML_PROLOG)) return null;

            // Return encoding if encoding is found
            return "text/xml; charset=" + encoding;

        }
        catch (IOException ie)
        {
            return null;
        }

    }

    private static final String XML_PROLOG = "<?xml";
}
