package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.integration.client.ClientException;

/**
 * An exception thrown when an XML export (full project, baseline stream) cannot be completed.
 */
public class XMLExporterException extends ClientException
{
    private static final long serialVersionUID = 1L;

    public XMLExporterException(String strMessage)
    {
        super(strMessage);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public XMLExporterException(String strMessage, Throwable th)
    {
        super(strMessage, th);
    }
}
