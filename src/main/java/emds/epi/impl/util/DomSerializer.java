/*
 * Writes a DOM Document, or one Element subtree, as XML text to a Writer, escaping text and
 * attribute values itself. writeDocument writes the XML declaration and the optional DOCTYPE and
 * processing instruction given through the setters, then each top-level node through writeNode;
 * writeFragment writes one element from a given indentation depth. writeNode dispatches by node
 * type and writeElementNode recurses into children, and during a write all of them share the
 * instance fields writer, depth and lastType. Namespace declarations are tracked in an NsStack
 * that an element copies before adding bindings, so declarations made inside a subtree never reach
 * its siblings.
 */
package emds.epi.impl.util;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class DomSerializer {
	
	/**
	 * Paired by index with textReplacements: the position of a character found here picks its
	 * entity, so both must keep the same order.
	 */
	private static final String specialTextChars = "<&>";
	private static final String[] textReplacements = {"&lt;", "&amp;", "&gt;"};
	
	private boolean insertNewlines;
	private boolean useDefaultNamespace;
	private String dtDecl;
	private String piText;
	
	/**
	 * Indentation level read by checkNewline, two spaces per level; writeFragment sets its start
	 * and writeElementNode raises it while writing children.
	 */
	private int depth = 0;
	/**
	 * Type of the last node written. checkNewline breaks a line only after an element, so
	 * "<a>text</a>" stays on one line, while in "<a><b/></a>" both <b/> and </a> start new
	 * indented lines.
	 */
	private int lastType;
	
	private Writer writer;
	
	public void setInsertNewlines(boolean insertNewlines) {
		this.insertNewlines = insertNewlines;
	}

	public void setUseDefaultNamespace(boolean useDefaultNamespace) {
		this.useDefaultNamespace = useDefaultNamespace;
	}

	public void setDTD(String dtDecl) {
		this.dtDecl = dtDecl;
	}

	public void setPI(String piText) {
		this.piText = piText;
	}

	/**
	 * A non-null defaultNamespace is bound to the empty prefix before writing, so an unprefixed
	 * element in that namespace gets no xmlns attribute.
	 */
	public void writeFragment(Writer writer, Element element, String defaultNamespace, int depth) throws IOException {
		this.writer = writer;
		this.depth = depth;
		
		NsStack nsStack = new NsStack(null);
		if (defaultNamespace != null)
			nsStack.addBinding("", defaultNamespace);
		
		writeElementNode(element, nsStack);

		if (insertNewlines)
			writer.write('\n');

		writer.flush();
	}
	
    public void writeDocument(Writer writer, Document doc, String xmlVersion, String encoding) 
		throws IOException {
    	
    	this.writer = writer;
    	    	
        writeStartDocument(encoding, xmlVersion);
        // Not an element type, so checkNewline adds no line break before the first element.
        lastType = Node.DOCUMENT_NODE;
        if (insertNewlines)
        	writer.write('\n');
        
        if ((dtDecl != null) &&
        	(dtDecl.isEmpty() == false)) {
        	writeDTD(dtDecl);
        	lastType = Node.DOCUMENT_TYPE_NODE;
        	if (insertNewlines)
        		writer.write('\n');
        }
        if ((piText != null) &&
        	(piText.isEmpty() == false)) {
        	// The whole piText becomes the target with no data, so it appears unchanged between
        	// "<?" and "?>".
        	writeProcessingInstruction(piText, null);
        	lastType = Node.PROCESSING_INSTRUCTION_NODE;
        	if (insertNewlines)
        		writer.write('\n');
        }
        
        // Clears indentation left over from an earlier writeFragment call; depth is only read when
        // newlines are on.
        if (insertNewlines)
        	depth = 0;

        NsStack nsStack = new NsStack(null);
        
        for (Node child = doc.getFirstChild(); child != null; child = child.getNextSibling()) {
            writeNode(child, nsStack);
        }
        writeEndDocument();
        if (insertNewlines)
        	writer.write('\n');

        writer.flush();
    }
    
    private void checkNewline() throws IOException {
    	if (insertNewlines && lastType == Node.ELEMENT_NODE) {
    		writer.write('\n');
    		for (int idx = 0; idx < depth; idx++)
    			writer.write("  ");
    	}
    }

    /**
     * Writes the start tag, namespace declarations and attributes, then the children, then the end
     * tag, or "/>" if there are none. With useDefaultNamespace the element's prefix is ignored, so
     * every namespaced element is written unprefixed, with a default xmlns declaration wherever
     * its URI differs from the one in scope.
     */
    private void writeElementNode(Element element, NsStack nsStack) throws IOException {
		checkNewline();

		// True while nsStack is still the caller's instance; the first new binding copies it, so
		// bindings made here reach this element's children but not its siblings.
		boolean sharedNsStack = true;
		String elemPrefix = null;
		if (useDefaultNamespace == false)
	    	elemPrefix = element.getPrefix();
	    if (elemPrefix == null)
	    	elemPrefix = "";
        String elemUri = element.getNamespaceURI();
        String tagName = element.getTagName();
        String localName = element.getLocalName();
        
        if (elemUri != null) {
        	if (elemPrefix.isEmpty())
            	writeStartElement(localName);
        	else
            	writeStartElement(elemPrefix, localName);
	
	        // A declaration is written only when this exact prefix and URI pair is not in scope, so
	        // a tree built without xmlns attributes is declared too. Nested elements in one
	        // namespace declare it only on the outermost.
	        if (nsStack.hasBinding(elemPrefix, elemUri) == false) {
	        	if (sharedNsStack) {
	        		nsStack = nsStack.copyInstance();
	        		sharedNsStack = false;
	        	}
	        	nsStack.addBinding(elemPrefix, elemUri);
	        	
	        	if (elemPrefix.isEmpty())
	        		writeDefaultNamespace(elemUri);
	        	else
	        		writeNamespace(elemPrefix, elemUri);
	        }
        } else {
    		// An element without a namespace URI, as a DOM built without namespace awareness
    		// gives, is written by its tag name with no declaration.
    		writeStartElement(tagName);
        }
        lastType = Node.ELEMENT_NODE;
        
        // The start tag stays open until a first child is written, so a childless element closes
        // as "/>".
        boolean inStartTag = true;
        // Children indent one level deeper; depth drops again before the end tag so it lines up
        // with the start tag.
        depth++;
        
        NamedNodeMap attrs = element.getAttributes();
        int len = attrs.getLength();
        for (int i = 0; i < len; i++) {
            Attr attr = (Attr) attrs.item(i);
    	    String aPrefix = attr.getPrefix();
    	    String value = attr.getValue();
    	    if (aPrefix == null)
    	    	aPrefix = "";
    	    
    	    if (aPrefix.isEmpty()) {
	    	    String aName = attr.getName();
	    	    String aNsUri = attr.getNamespaceURI();
		        // A default namespace declaration is written only if not already in scope, so when
		        // the element's own URI was just declared above, the same xmlns attribute is not
		        // repeated. With useDefaultNamespace such attributes are dropped, since elements
		        // produce their own declarations; without the xmlns namespace URI the attribute is
		        // copied as a plain one.
		        if (aName.equals("xmlns") && "http://www.w3.org/2000/xmlns/".equals(aNsUri)) {
			        if ((useDefaultNamespace == false) && (nsStack.hasBinding(aPrefix, value) == false)) {
			        	if (sharedNsStack) {
			        		nsStack = nsStack.copyInstance();
			        		sharedNsStack = false;
			        	}
			        	nsStack.addBinding(aPrefix, value);
			        	writeDefaultNamespace(value);
			        }
		        } else {
		        	writeAttribute(aName, value);
		        }
    	    } else {
		        String ln = attr.getLocalName();
		        String aNsUri = attr.getNamespaceURI();
		        // For xmlns:p the local name is the declared prefix p, handled like the default
		        // declaration above.
		        if (aPrefix.equals("xmlns") && "http://www.w3.org/2000/xmlns/".equals(aNsUri)) {
			        if ((useDefaultNamespace == false) && (nsStack.hasBinding(ln, value) == false)) {
			        	if (sharedNsStack) {
			        		nsStack = nsStack.copyInstance();
			        		sharedNsStack = false;
			        	}
			        	nsStack.addBinding(ln, value);
			        	writeNamespace(ln, value);
			        }
		        }
		        else { //  The prefix declaration may be just missing, but if the 
		               //  namespace is not defined on the stack, then define it as well.
		            if (nsStack.hasBinding(aPrefix, aNsUri) == false) {
		            	if (sharedNsStack) {
		            		nsStack = nsStack.copyInstance();
		            		sharedNsStack = false;
		            	}
		            	nsStack.addBinding(aPrefix, aNsUri);
		            	writeNamespace(aPrefix, aNsUri);
		            }
		            writeAttribute(aPrefix, ln, value);
		        }
    	    }
        }
        
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
        	if (inStartTag) {
        		writer.write('>');
        		inStartTag = false;
        	}
            writeNode(child, nsStack); 
        }
        
        depth--;
        
        if (inStartTag == false) {
        	checkNewline();
	        if (elemUri != null) {
	        	if (elemPrefix.isEmpty())
	            	writeEndElement(localName);
	        	else
	            	writeEndElement(elemPrefix, localName);
	        } else {
	    		writeEndElement(tagName);
	        }
	        
        } else {
        	writer.write("/>");
        }
        
        inStartTag = false;
        lastType = Node.ELEMENT_NODE; 
    }

    /**
     * Records each written node's type in lastType for checkNewline; elements record theirs inside
     * writeElementNode. Any other type, such as a document fragment, ends the write with an
     * IOException.
     */
    private void writeNode(Node node, NsStack nsStack) throws IOException {
        switch (node.getNodeType()) {
            case Node.ELEMENT_NODE: {
                Element element = (Element) node;
                writeElementNode(element, nsStack);
                break;
            } 
            case Node.TEXT_NODE: {
            	writeCharacters(node.getNodeValue());
                lastType = node.getNodeType();
                break;
            }
            case Node.CDATA_SECTION_NODE: {	
            	writeCData(node.getNodeValue());
                lastType = node.getNodeType();
                break;
            }
            case Node.COMMENT_NODE: {
            	writeComment(node.getNodeValue());
                lastType = node.getNodeType();
                break;
            }
            case Node.ENTITY_REFERENCE_NODE: {
            	writeEntityRef(node.getNodeName());
                lastType = node.getNodeType();
                break;
            }
            case Node.PROCESSING_INSTRUCTION_NODE: {
                String target = node.getNodeName();
                String data = node.getNodeValue();
                writeProcessingInstruction(target, data);
                if (insertNewlines)
                	writer.write('\n');
                lastType = node.getNodeType();
                break;
            }
            case Node.DOCUMENT_TYPE_NODE: {
            	writeDTD((DocumentType) node);
                lastType = node.getNodeType();
                break;
            }
            default: {
                String message = "Unrecognized or unexpected node type " +
                					node.getClass().getName();
                throw new IOException(message);
            }
        }
    }
    
    /**
     * Escapes <, & and > and copies the runs between them in one write each. "a<b" is written as
     * "a", "&lt;", "b". Quotes are not escaped in text.
     */
    private void writeCharacters(String text) throws IOException {
        int startIdx = 0;
        int idx = 0;
        int tlen = text.length();
        for (; idx < tlen; idx++) {
            char ch = text.charAt(idx);
            int specialIdx = specialTextChars.indexOf(ch);
            if (specialIdx >= 0) {
                if (idx > startIdx)
                	writer.write(text, startIdx, idx - startIdx);
               
                String repl = textReplacements[specialIdx];
                writer.write(repl);
                startIdx = idx + 1;
            }
        }
       
        if (idx > startIdx)
        	writer.write(text, startIdx, idx - startIdx);
    }
    
    /**
     * The content is written as it is, without escaping.
     */
    private void writeCData(String data) throws IOException {
        writer.write("<![CDATA[");
        writer.write(data);
        writer.write("]]>");
    }

    private void writeComment(String comment) throws IOException {
        writer.write("<!--");
        writer.write(comment);
        writer.write("-->");
    }
    
    private void writeEntityRef(String refName) throws IOException {
        writer.write('&');
        writer.write(refName);
        writer.write(';');
    }
    
    private void writeStartElement(String tagName) throws IOException {
        writer.write('<');
        writer.write(tagName);
    }

    private void writeStartElement(String prefix, String localName) throws IOException {
        writer.write('<');
        writer.write(prefix);
        writer.write(':');
        writer.write(localName);
    }
    
    private void writeNamespace(String prefix, String elemUri) throws IOException {
        writer.write(" xmlns:");
        writer.write(prefix);
        writer.write("=\"");
        writer.write(elemUri);
        writer.write('\"');
    }

    private void writeDefaultNamespace(String elemUri) throws IOException {
        writer.write(" xmlns");
        writer.write("=\"");
        writer.write(elemUri);
        writer.write('\"');
    }

    private void writeAttribute(String prefix, String localName, String value) throws IOException {
        writer.write(' ');
        writer.write(prefix);
        writer.write(':');
        writer.write(localName);
        writer.write("=\"");
        writeAttrValue(value, '\"');
        writer.write('\"');
    }

    private void writeAttribute(String aName, String value) throws IOException {
        writer.write(' ');
        writer.write(aName);
        writer.write("=\"");
        writeAttrValue(value, '\"');
        writer.write('\"');
    }
	
    /**
     * Escapes < and &. A quote equal to quotChar is escaped, the other one is written as it is.
     * Every caller passes '"', which matches the delimiter written around values.
     */
    private void writeAttrValue(String value, char quotChar) throws IOException {
        // '>' and all other characters reach the default branch and are written unchanged.
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
	            case '<':
	            	writer.write("&lt;");
	                break;
	
	            case '&':
	            	writer.write("&amp;");
	                break;
	
	            case '\'':
	                if (ch == quotChar)
	                	writer.write("&apos;");
	                else
	                	writer.write(ch);
	                break;
	
	            case '\"':
	                if (ch == quotChar)
	                	writer.write("&quot;");
	                else
	                	writer.write(ch);
	                break;
	
	            default:
	            	writer.write(ch);
	            	break;
            }
        }
    }

	private void writeEndElement(String tagName) throws IOException {
		writer.write("</");
	    writer.write(tagName);
	    writer.write('>');
	}

	private void writeEndElement(String prefix, String localName) throws IOException {
		writer.write("</");
		writer.write(prefix);
		writer.write(':');
	    writer.write(localName);
	    writer.write('>');
	}
	
	/**
	 * Version and encoding are written as given; nothing here ties the encoding name to the
	 * Writer's charset.
	 */
	private void writeStartDocument(String encodingName, String xmlVersion) throws IOException {
        writer.write("<?xml version=\"");
        writer.write(xmlVersion);
        writer.write("\" encoding=\"");
        writer.write(encodingName);
        writer.write("\"?>");
	}
	
	private void writeEndDocument() {
	}
	
	private void writeProcessingInstruction(String target, String data) throws IOException {
        writer.write("<?");
		writer.write(target);
		if (data != null) {
            writer.write(' ');
            writer.write(data);
		}
		writer.write("?>");
	}

	/**
	 * The caller supplies everything after "<!DOCTYPE ", so setDTD("html") yields "<!DOCTYPE
	 * html>".
	 */
	private void writeDTD(String dtDecl) throws IOException {
        writer.write("<!DOCTYPE ");
        writer.write(dtDecl);
        writer.write(">");
	}

	/**
	 * A public id gives the PUBLIC form with both ids; otherwise a non-empty system id gives the
	 * SYSTEM form, as <!DOCTYPE note SYSTEM "note.dtd"> for name "note". A non-empty internal
	 * subset follows in brackets.
	 */
	private void writeDTD(DocumentType doctype) throws IOException {
        writer.write("<!DOCTYPE ");
        writer.write(doctype.getName());
        String pubId = doctype.getPublicId();
        String sysId = doctype.getSystemId();
        if ((pubId != null) && (pubId.length() != 0)) {
	        writer.write(" PUBLIC \"");
	        writer.write(pubId);
	        writer.write("\" \"");
	        writer.write(sysId);
	        writer.write('\"');
        }
        else if ((sysId != null) && (sysId.length() > 0)) {
            writer.write(" SYSTEM \"");
            writer.write(sysId);
            writer.write('\"');
        }
        String intSubset = doctype.getInternalSubset();
        if ((intSubset != null) && (intSubset.length() > 0)) {
	        writer.write(" [");
	        writer.write(intSubset);
	        writer.write(']');
        }
        writer.write('>');
	}
	
	/**
	 * One binding in a singly linked list; nextPair points to the binding added before it.
	 */
	private class NsPair {
		String prefix;
		String namespace;
		NsPair nextPair;
		
		public NsPair(String prefix, String namespace, NsPair nextPair) {
			this.prefix = prefix;
			this.namespace = namespace;
			this.nextPair = nextPair;
		}
	}
	
	/**
	 * Namespace bindings in scope, newest first. Pairs are never changed once made, so several
	 * stacks can share one chain.
	 */
	public class NsStack {
		
		NsPair firstPair;
		
		public NsStack(NsPair pair) {
			this.firstPair = pair;
		}
		
		/**
		 * Only the pair in scope counts: the newest binding of the prefix. A prefix bound higher
		 * up to another URI, or rebound since, does not match, so binding it again writes a new
		 * declaration.
		 */
		public boolean hasBinding(String elemPrefix, String elemUri) {
			NsPair pair = this.firstPair;
			while (pair != null) {
				if (pair.prefix.equals(elemPrefix))
					// the newest binding of this prefix is the one in scope
					return pair.namespace.equals(elemUri);
				pair = pair.nextPair;
			}
			// this binding has not been defined
			return false;
		}

		/**
		 * Prepends a pair and moves only this stack's head, so copies sharing the older chain keep
		 * their own bindings.
		 */
		public void addBinding(String elemPrefix, String elemUri) {
			this.firstPair = new NsPair(elemPrefix, elemUri, this.firstPair);
		}
		
		/**
		 * The copy starts at the same pair and diverges only when either side adds a binding.
		 */
		public NsStack copyInstance() {
			return new NsStack(this.firstPair);
		}
	}
}
