/*
 * Checked exception raised by the duration percent sync handler when verifying, loading or
 * updating a project fails, usually wrapping the cause.
 */
package com.pelsavia.bo.services.syncdurationpercent;

public class SyncDurationPercentException
	extends Exception
{

	private static final long serialVersionUID = 1269146042678893770L;

	public SyncDurationPercentException()
	{
		super();
	}

	public SyncDurationPercentException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public SyncDurationPercentException(String message)
	{
		super(message);
	}

	public SyncDurationPercentException(Throwable cause)
	{
		super(cause);
	}
}
