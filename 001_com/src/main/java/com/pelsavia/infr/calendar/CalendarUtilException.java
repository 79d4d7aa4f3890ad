package com.pelsavia.infr.calendar;

import com.pelsavia.PhoenixException;

//-----------------------------------------------------------------------------------------
// Class CalendarUtilException
//
// These exceptions are expected to occur in the normal use of the CalendarUtil classes,
// and can be handled through the localised message file.
//
//-----------------------------------------------------------------------------------------
public class CalendarUtilException extends PhoenixException
{
	private static final long serialVersionUID = 78009870937837L;
	
	/**
	 * Key for the localised message file.
	 */
	String messageKey;
	
	CalendarUtilException (String msg, String msgKey)
	{
		super(msg);
		messageKey = msgKey;
	}
	
	public String getMessageKey ()
	{
		return messageKey;
	}
}
