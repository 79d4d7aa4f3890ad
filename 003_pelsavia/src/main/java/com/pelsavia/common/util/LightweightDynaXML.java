package com.pelsavia.common.util;

import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * A {@link DynaXml} written straight to a stream: each parameter becomes an element
 * &lt;name&gt;value&lt;/name&gt; below the root element &lt;log&gt;, sections become nested
 * elements. {@link #getResult()} closes the document; after that nothing more can be written.
 * The methods are synchronized, so several threads may write to one log.
 */
public class LightweightDynaXML implements DynaXml
{
    /**
     * Name of the root element. Only getResult ends it; startSection calls should be balanced by
     * endSection calls before that.
     */
    private static final String ROOT = "log";

    /** the text written so far */
    protected StringWriter m_stringWriter;

    /** writes the document into {@link #m_stringWriter} */
    protected XMLStreamWriter m_xmlWriter;

    /** the same writer as {@link #m_stringWriter}, under the name some subclasses use */
    protected StringWriter stringWriter;

    /** the same writer as {@link #m_xmlWriter}, under the name some subclasses use */
    protected XMLStreamWriter xmlStreamWriter;

    private boolean m_closed;
    private String m_result;

    /**
     * The document is already started when the constructor returns, so it can be written to at
     * once.
     */
    public LightweightDynaXML() throws Exception
    {
        open();
    }

    /**
     * Drops everything written so far and starts a new document. It also clears any text given to
     * setResult, so that text does not outlive a reset.
     */
    private void open() throws XMLStreamException
    {
        m_stringWriter = new StringWriter();
        m_xmlWriter = XMLOutputFactory.newInstance().createXMLStreamWriter(m_stringWriter);
        // Both alias fields are set again on every open. Otherwise a subclass using them would
        // keep writing into the dropped document.
        stringWriter = m_stringWriter;
        xmlStreamWriter = m_xmlWriter;
        m_xmlWriter.writeStartDocument();
        m_xmlWriter.writeStartElement(ROOT);
        // The new document is open again, so getResult will close it rather than return the old
        // text.
        m_closed = false;
        m_result = null;
    }

    /**
     * @return true while the document is open for writing
     */
    public synchronized boolean isWritable()
    {
        return !m_closed;
    }

    public synchronized void reset() throws Exception
    {
        open();
    }

    /**
     * Starts over with an empty document.
     */
    public synchronized DynaXml clearParameters()
    {
        try
        {
            open();
        }
        catch (XMLStreamException e)
        {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * Writes &lt;name&gt;value&lt;/name&gt;; a null value writes an empty element.
     */
    public synchronized DynaXml setParameter(String name, String value)
    {
        try
        {
            m_xmlWriter.writeStartElement(name);
            // A null value still writes the element, so the name shows up even when it has no
            // value.
            if (value != null)
            {
                m_xmlWriter.writeCharacters(value);
            }
            m_xmlWriter.writeEndElement();
        }
        catch (XMLStreamException e)
        {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * This method is not synchronized itself. The String overload it calls takes the lock.
     */
    public DynaXml setParameter(String name, Object value)
    {
        // A null object stays null, so it writes an empty element instead of the text "null".
        return setParameter(name, value == null ? null : String.valueOf(value));
    }

    public DynaXml setParameter(String name, boolean value)
    {
        return setParameter(name, String.valueOf(value));
    }

    public DynaXml setParameter(String name, int value)
    {
        return setParameter(name, String.valueOf(value));
    }

    public DynaXml setParameter(String name, long value)
    {
        return setParameter(name, String.valueOf(value));
    }

    /**
     * Writes a list: &lt;name&gt;&lt;itemName key="value" .../&gt;...&lt;/name&gt;, one item per row.
     */
    public synchronized DynaXml setParameter(String name, String itemName, List<Map<String, String>> rows)
    {
        try
        {
            m_xmlWriter.writeStartElement(name);
            if (rows != null)
            {
                for (Map<String, String> row : rows)
                {
                    // The attributes must follow this call directly. StAX attaches attributes only
                    // to the element just started. With null or empty rows, the list element is
                    // written empty.
                    m_xmlWriter.writeEmptyElement(itemName);
                    writeAttributes(row);
                }
            }
            m_xmlWriter.writeEndElement();
        }
        catch (XMLStreamException e)
        {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * Writes a log message as the job-log reader reads it: &lt;valueName attributes...&gt; with the
     * value as text; key arguments (none when null) become &lt;keyArg&gt; children and the
     * attribute hasKeyArgs="true"; a message without a key is &lt;logs.no_key&gt;, whose value the reader shows as the line.
     */
    public synchronized DynaXml setParameter(String valueName, String[] valuePath, Map<String, String> pathAttributes,
        Object valueValue) throws Exception
    {
        // An XMLStreamException here is not wrapped; it reaches the caller as is.
        m_xmlWriter.writeStartElement(valueName == null ? "logs.no_key" : valueName);
        // Attributes, including hasKeyArgs, must be written before any keyArg child. Once a child
        // is written, the start tag is finished.
        writeAttributes(pathAttributes);
        if (valuePath != null)
        {
            m_xmlWriter.writeAttribute("hasKeyArgs", "true");
            for (String arg : valuePath)
            {
                // The lock is reentrant, so this nested synchronized call does not block. A null
                // argument writes an empty keyArg.
                setParameter("keyArg", arg);
            }
        }
        if (valueValue != null)
        {
            m_xmlWriter.writeCharacters(String.valueOf(valueValue));
        }
        m_xmlWriter.writeEndElement();
        return this;
    }

    /**
     * Opens a section element; parameters written until {@link #endSection()} go inside it.
     */
    public DynaXml startSection(String name)
    {
        return startSection(name, null);
    }

    public synchronized DynaXml startSection(String name, Map<String, String> attributes)
    {
        try
        {
            m_xmlWriter.writeStartElement(name);
            writeAttributes(attributes);
        }
        catch (XMLStreamException e)
        {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * Ends the innermost open element. A call without a matching startSection ends the enclosing
     * section or the root element.
     */
    public synchronized DynaXml endSection()
    {
        try
        {
            m_xmlWriter.writeEndElement();
        }
        catch (XMLStreamException e)
        {
            throw new IllegalStateException(e);
        }
        return this;
    }

    private void writeAttributes(Map<String, String> attributes) throws XMLStreamException
    {
        if (attributes != null)
        {
            for (Map.Entry<String, String> attribute : attributes.entrySet())
            {
                // A null attribute value is written as the text "null".
                m_xmlWriter.writeAttribute(attribute.getKey(), String.valueOf(attribute.getValue()));
            }
        }
    }

    /**
     * Closes the document (on the first call) and returns it, or the text given to
     * {@link #setResult(String)}.
     */
    public synchronized String getResult() throws Exception
    {
        // Text set by setResult takes priority and leaves the document unclosed.
        if (m_result != null)
        {
            return m_result;
        }
        // This guard makes repeated calls return the same text without writing end tags twice.
        if (!m_closed)
        {
            m_xmlWriter.writeEndElement();
            m_xmlWriter.writeEndDocument();
            // The writer may buffer, so it is flushed before the text is read.
            m_xmlWriter.flush();
            m_closed = true;
        }
        return m_stringWriter.toString();
    }

    public synchronized void setResult(String result)
    {
        m_result = result;
    }

    @Override
    public String toString()
    {
        // The lock is not taken and nothing is flushed, so this can lag behind what has been
        // written.
        return m_stringWriter.toString();
    }
}
