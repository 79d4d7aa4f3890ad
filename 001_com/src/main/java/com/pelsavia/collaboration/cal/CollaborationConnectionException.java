/*
 * Collaboration error for connection failures that prints only its message when written to a
 * PrintWriter.
 */
package com.pelsavia.collaboration.cal;

import java.io.PrintWriter;

public class CollaborationConnectionException extends CollaborationException
{

	public CollaborationConnectionException(String strMessage, Throwable thE)
	{
		super(strMessage, thE);
	}

	/**
	 * @see java.lang.Throwable#printStackTrace(PrintWriter)
	 */
	@Override
	public void printStackTrace(PrintWriter pw)
	{
		// The cause and stack frames are left out of this output.
		pw.println(getMessage());
	}
}
