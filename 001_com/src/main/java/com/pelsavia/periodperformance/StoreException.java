/*
 * Checked exception that store handlers throw to fail a store job; StoreWorker saves its message
 * as the job's error.
 */
package com.pelsavia.periodperformance;

public class StoreException extends Exception
{
	private static final long serialVersionUID = 6565496327761694241L;

	public StoreException()
	{
		super();
	}

	public StoreException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public StoreException(String message)
	{
		super(message);
	}

	public StoreException(Throwable cause)
	{
		super(cause);
	}
}
