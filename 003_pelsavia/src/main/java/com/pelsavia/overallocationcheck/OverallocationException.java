/*
 * Checked exception for overallocation failures; each constructor passes its message and cause, or
 * neither, straight to Exception.
 */
package com.pelsavia.overallocationcheck;

public class OverallocationException extends Exception
{

	private static final long serialVersionUID = 7174133434904568142L;

	public OverallocationException()
	{
	}

	/**
	 * @param message
	 * @param cause
	 */
	public OverallocationException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * @param message
	 */
	public OverallocationException(String message)
	{
		super(message);
	}

	/**
	 * @param cause
	 */
	public OverallocationException(Throwable cause)
	{
		super(cause);
	}

}
