package com.pelsavia.integration.client.xml;

import com.pelsavia.integration.client.ClientException;

/**
 * An exception thrown when an XML document of the import or export cannot be read or written,
 * e.g. a node value that cannot be extracted.
 */
public class XMLProcessingException extends ClientException
{
    private static final long serialVersionUID = 1L;

    public XMLProcessingException(String strMessage)
    {
        super(strMessage);
    }

    /**
     * Keeps the cause, as StAXBuilder does when a stream read fails.
     */
    public XMLProcessingException(String strMessage, Throwable th)
    {
        super(strMessage, th);
    }
}
