package com.pelsavia.summarizer;

/**
 * Failure while summarizing a project, WBS, EPS or resource. The message names the object involved.
 */
public class SummarizerException extends Exception
{
    private static final long serialVersionUID = 1L;

    public SummarizerException(String message, Throwable cause)
    {
        // Keeps the underlying failure as the cause, so its stack trace is not lost.
        super(message, cause);
    }

    public SummarizerException(String message)
    {
        super(message);
    }
}
