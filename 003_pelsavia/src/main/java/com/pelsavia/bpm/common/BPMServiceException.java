/*
 * Checked exception for BPM service failures; each constructor passes its optional message and
 * cause straight to Exception.
 */
package com.pelsavia.bpm.common;

public class BPMServiceException
        extends Exception
{
    public BPMServiceException()
    {
        super();
    }

    public BPMServiceException(
            String message)
    {
        super(message);
    }

    public BPMServiceException(
            String message,
            Throwable origException)
    {
        super(message, origException);
    }
}
