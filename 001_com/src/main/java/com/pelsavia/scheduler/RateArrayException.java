/*
 * Signals a failed rate array operation, with a message and, through the second constructor, the
 * exception that caused it.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;

public class RateArrayException extends PhoenixException
{

	private static final long serialVersionUID = -5474416965776666772L;

	public RateArrayException(String message)
	{
		super(message);
	}

	public RateArrayException(String message, Throwable originalException)
	{

		super(message, originalException);
	}
}
