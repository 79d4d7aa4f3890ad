package com.pelsavia.common.unifier.mainservice1;

import java.io.Serializable;

/**
 * What a Unifier main-service call returns: the XML text of its answer (null when it sent none).
 */
public class XMLObject implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until setXmlcontents is called; the text is stored as given, with no parsing.
     */
    private String m_xmlcontents;

    public String getXmlcontents()
    {
        return m_xmlcontents;
    }

    public void setXmlcontents(String xmlcontents)
    {
        m_xmlcontents = xmlcontents;
    }
}
