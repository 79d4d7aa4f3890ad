package com.pelsavia.bo.support;

/**
 * Thrown when a unit value is too large to be persisted.
 */
public class UnitTooLargeException extends ValueException 
{
	/**
	 * Signals a unit value over the limit allowed for persistence.
	 */
	private static final long serialVersionUID = -3139920766765950920L;

	public UnitTooLargeException(String msg) 
	{
		super(msg);
	}

}
