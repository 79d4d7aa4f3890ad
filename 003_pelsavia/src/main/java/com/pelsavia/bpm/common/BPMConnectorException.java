package com.pelsavia.bpm.common;

/*
 * This class is thrown by BPM connectors to indicate a problem occured.
 */
public class BPMConnectorException extends Exception
{
    /*
     * Creates an exception.
     */
    public BPMConnectorException()
    {
        // Creates an exception with no message and no cause.
        super();
    }
    
    /**
     * Creates an exception with a message.
     * @param message The message.
     */
    public BPMConnectorException(String message)
    {
        super(message);
    }

    /**
     * Creates an exception with a message and an original exception.
     * @param message The message.
     * @param origException The original exception.
     */
    public BPMConnectorException(String message, Throwable origException)
    {
        super(message, origException);
    }
}
