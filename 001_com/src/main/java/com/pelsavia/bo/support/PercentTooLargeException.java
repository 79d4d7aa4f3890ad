package com.pelsavia.bo.support;

/**
 * Thrown when a percentage value is too large.
 */
public class PercentTooLargeException extends ValueException 
{
	/**
	 * Declared as a ValueException, so callers catching that type also catch this one.
	 */
	private static final long serialVersionUID = 3950027265621996975L;

	public PercentTooLargeException(String msg) 
	{
		super(msg);
	}

}
