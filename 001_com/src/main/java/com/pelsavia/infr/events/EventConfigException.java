/*
 * Exception type for event-configuration errors that only passes its message on to
 * PhoenixException.
 */
package com.pelsavia.infr.events;

import com.pelsavia.PhoenixException;

public class EventConfigException extends PhoenixException
{
	private static final long serialVersionUID = 5931426012857344885L;

	public EventConfigException(String strMessage)
	{
		super(strMessage);
	}
}
