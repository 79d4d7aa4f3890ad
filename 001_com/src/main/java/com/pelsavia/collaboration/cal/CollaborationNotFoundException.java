/*
 * Collaboration error that always carries the OBJECT_NOT_FOUND code; the second constructor
 * attaches its cause afterward through initCause.
 */
package com.pelsavia.collaboration.cal;

public class CollaborationNotFoundException extends CollaborationException
{

	public CollaborationNotFoundException(String strMessage)
	{
		super(strMessage, OBJECT_NOT_FOUND);
	}

	public CollaborationNotFoundException(String strMessage, Throwable cause)
	{
		super(strMessage, OBJECT_NOT_FOUND);
		initCause(cause);
	}

}
