/*
 * Exception for collaboration operations that can carry a numeric error code alongside the message
 * and cause. The constants give codes for document, review, version and privilege failures. Only
 * the two code-taking constructors set the code, so an exception built with the other constructors
 * reports 0 from getErrorCode.
 */
package com.pelsavia.collaboration.cal;

import com.pelsavia.PhoenixException;

public class CollaborationException extends PhoenixException
{
	/**
	 * Codes run consecutively from 0x600, and callers compare getErrorCode against these values to
	 * tell failures apart.
	 */
	public static final long DOCUMENT_CHECKED_OUT                   = 0x600L;
	public static final long DOCUMENT_NOT_FOUND                     = 0x601L;
	public static final long DOCUMENT_NOT_CHECKED_OUT               = 0x602L;
	public static final long INSUFFICIENT_PRIVILEGES                = 0x603L;
	public static final long TRUSTEE_NOT_IN_WORKSPACE				= 0x604L;
	public static final long DOCUMENT_REVIEW_STATUS_NOT_NORMAL		= 0x605L;
	public static final long REVIEW_NOT_FOUND						= 0x606L;
	public static final long OBJECT_NOT_FOUND							= 0x607L;
	public static final long VERSION_NOT_FOUND						= 0x608L;
	public static final long REVIEW_LOG_NOT_FOUND						= 0x609L;


    /**
     * Stays 0 unless a code-taking constructor assigned it.
     */
    private long m_errorCode;

    /**
     * Constructs an exception with the given message.
     *
     * @param strMessage The exception message.
     */
    public CollaborationException(String strMessage, Throwable thE)
    {
        super(strMessage, thE);
    }

    /**
     * Constructs an exception with the given message.
     *
     * @param strMessage The exception message.
     */
    public CollaborationException(String strMessage)
    {
        super(strMessage);
    }

	public CollaborationException(String strMessage, long errorCode)
	{
		super(strMessage);
		m_errorCode = errorCode;
	}

	public CollaborationException(String strMessage, long errorCode, Throwable thE)
	{
		super(strMessage, thE);
		m_errorCode = errorCode;
	}

	public long getErrorCode() { return m_errorCode; }

}
