package com.pelsavia.bo.support;

/**
 * Thrown when the units/time has a value larger than the maximum allowed value at
 * time of persistence.
 */
public class UnitsPerTimeTooLargeException extends ValueException 
{
	/**
	 * Shares its serialVersionUID value with UnitTooLargeException; the two are distinct classes,
	 * so this causes no conflict.
	 */
	private static final long serialVersionUID = -3139920766765950920L;

	public UnitsPerTimeTooLargeException(String msg) 
	{
		super(msg);
	}
}
