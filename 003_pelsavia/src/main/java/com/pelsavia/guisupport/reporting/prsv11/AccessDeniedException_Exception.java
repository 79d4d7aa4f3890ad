/*
 * Checked exception that @WebFault maps to the SOAP fault named "fault"; it carries the
 * AccessDeniedException detail bean, and getFaultInfo returns the bean as given to the
 * constructor.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.ws.WebFault;

@WebFault(name = "fault")
public class AccessDeniedException_Exception extends Exception
{
	private AccessDeniedException faultInfo;

	public AccessDeniedException_Exception(String message, AccessDeniedException faultInfo)
	{
		super(message);
		this.faultInfo = faultInfo;
	}

	public AccessDeniedException_Exception(String message, AccessDeniedException faultInfo, Throwable cause)
	{
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public AccessDeniedException getFaultInfo()
	{
		return this.faultInfo;
	}
}
