package com.pelsavia.bo.support;

/**
 * Indicates that an assigned double value has exceeded the maximum
 * supported precision.
 */
public class FormattedDoubleTooLargeException extends ValueException
{
	/**
	 * This value must stay fixed for serialized instances to remain readable.
	 */
	private static final long serialVersionUID = 5477128172487420031L;

	/**
	 * Creates a new instance of the exception.
	 * 
	 * @param sInMsg message to embed with the exception object
	 */
	public FormattedDoubleTooLargeException(String sInMsg)
	{
		super(sInMsg);
	}
}
