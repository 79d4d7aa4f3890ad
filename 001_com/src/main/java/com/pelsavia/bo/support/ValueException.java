package com.pelsavia.bo.support;

import com.pelsavia.PhoenixException;

/**
 * Indicates that a specified value is unacceptable. Subclasses include
 * PercentTooLargeException, UnitTooLargeException, and UnitsPerTimeTooLargeException.
 */
public class ValueException extends PhoenixException 
{
	/**
	 * Base for value range errors; catch this type to handle all of its subclasses together.
	 */
	private static final long serialVersionUID = 1L;

	public ValueException(String msg, Throwable cause) 
	{
		super(msg, cause);
	}

	/**
	 * Use the two-argument constructor when wrapping a lower-level cause, so the cause is kept.
	 */
	public ValueException(String msg) 
	{
		super(msg);
	}
}
