package com.pelsavia.integration.client.xml.io;

import com.pelsavia.integration.client.xml.XMLProcessingException;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Builds a Node tree from a StAX reader. The document node is the root element; each element
 * becomes a child node under its parent, and each piece of text becomes a child node named by
 * that text (so &lt;Field&gt;Name&lt;/Field&gt; gives a Field node whose first child is named "Name").
 */
public class StAXBuilder
{
    private final XMLStreamReader reader;
    private boolean ignoreEmptyText = false;
    /**
     * Holds the built tree, so the reader is read only once.
     */
    private Node document = null;

    public StAXBuilder(XMLStreamReader reader)
    {
        this.reader = reader;
    }

    /**
     * When set, text that is empty after trimming (the whitespace between elements) gives no node.
     */
    public void setIgnoreEmptyText(boolean ignoreEmptyText)
    {
        this.ignoreEmptyText = ignoreEmptyText;
    }

    /**
     * @return the root element, or null when the input holds none
     */
    public Node getDocumentNode() throws XMLProcessingException
    {
        // The reader is consumed by the first build, so later calls must reuse the result.
        if (document != null)
        {
            return document;
        }
        Node root = null;
        // Stack of open elements; its top is the parent of whatever is read next.
        Deque<Node> open = new ArrayDeque<Node>();
        try
        {
            while (reader.hasNext())
            {
                int event = reader.next();
                switch (event)
                {
                    case XMLStreamConstants.START_ELEMENT:
                        Node element = new NodeImpl(reader.getLocalName());
                        for (int i = 0; i < reader.getAttributeCount(); i++)
                        {
                            element.setAttribute(reader.getAttributeLocalName(i), reader.getAttributeValue(i));
                        }
                        // The first element, met with nothing open, becomes the root.
                        if (open.isEmpty())
                        {
                            root = element;
                        }
                        else
                        {
                            open.peek().addChildNode(element);
                        }
                        open.push(element);
                        break;
                    case XMLStreamConstants.END_ELEMENT:
                        // Closes the current element, so following content goes to its parent.
                        open.pop();
                        break;
                    case XMLStreamConstants.CHARACTERS:
                    case XMLStreamConstants.CDATA:
                    case XMLStreamConstants.SPACE:
                        // Unless the reader coalesces text, one run of text may come as several
                        // events, each giving its own node.
                        String text = reader.getText();
                        // Without this flag, whitespace between elements also becomes child nodes
                        // named by that whitespace.
                        if (ignoreEmptyText && text.trim().length() == 0)
                        {
                            break;
                        }
                        // Text outside the root element is dropped.
                        if (!open.isEmpty())
                        {
                            open.peek().addChildNode(new NodeImpl(text));
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        catch (XMLStreamException ex)
        {
            throw new XMLProcessingException(ex.getMessage(), ex);
        }
        document = root;
        return root;
    }
}
