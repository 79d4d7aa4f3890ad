package com.pelsavia.bo.events;

/**
 * This is the exception if a field value is requested when it was requested
 * for an invalid BOField.
 */
public class InvalidFieldException extends MessageObjectException
{

	/**
	 * Auto Generated Serial version ID
	 */
	private static final long	serialVersionUID	= 5203730493479677552L;

	/**
	 * Constructor to create an invalid field exception
	 * with the provided message and error.
	 *
	 * @param strMessage the failure message
	 * @param thE the underlying root cause
	 */
	public InvalidFieldException(String strMessage, Throwable thE)
	{
		// thE is passed on as the cause, so the root failure stays in the stack trace.
		super(strMessage, thE);
	}

	/**
	 * Constructor to create an invalid field exception
	 * with the provided message.
	 *
	 * @param strMessage the failure message
	 */
	public InvalidFieldException(String strMessage)
	{
		// For failures with no underlying exception. No cause is passed to the superclass.
		super(strMessage);
	}

}
