/*
 * Checked exception for the report service's access-denied SOAP fault. It keeps the message, an
 * optional cause and the empty fault-detail bean, so callers can catch access denial apart from
 * other faults.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.ws.WebFault;

@WebFault(name = "fault", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
public class AccessDeniedException_Exception
    extends Exception
{

    /**
     * Stored exactly as passed to either constructor and may be null; getFaultInfo hands back this
     * same instance.
     */
    private AccessDeniedException faultInfo;

    
    // constructor
    public AccessDeniedException_Exception(String message,
                                           AccessDeniedException faultInfo)
    {
        super(message);
        this.faultInfo = faultInfo;
    }

    // constructor
    public AccessDeniedException_Exception(String message,
                                           AccessDeniedException faultInfo, 
                                           Throwable cause)
    {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public AccessDeniedException getFaultInfo()
    {
        return faultInfo;
    }

}
