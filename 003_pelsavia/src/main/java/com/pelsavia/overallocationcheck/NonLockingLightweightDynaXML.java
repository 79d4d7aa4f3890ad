package com.pelsavia.overallocationcheck;

import com.pelsavia.common.util.LightweightDynaXML;

/**
 * The Non Locking Lightweight Dyna XML builds an XML file without the locking code
 * from LightweightDynaXML
 */
public class NonLockingLightweightDynaXML extends LightweightDynaXML
{
    /**
     * Constructor
     *
     * @throws Exception
     */
    public NonLockingLightweightDynaXML() throws Exception
    {
    }

    /**
     * Writes the End Element and End Document and then returns the contents as a string
     *
     * @throws Exception on error
     */
    @Override
    public String getResult() throws Exception
    {
        // Closes the root element and the document before flushing both writers, so the returned
        // string is complete XML. Call once, because the end tags are written again on every call.
        m_xmlWriter.writeEndElement();
        m_xmlWriter.writeEndDocument();
        m_xmlWriter.flush();
        m_stringWriter.flush();
        return m_stringWriter.toString();
    }
}
