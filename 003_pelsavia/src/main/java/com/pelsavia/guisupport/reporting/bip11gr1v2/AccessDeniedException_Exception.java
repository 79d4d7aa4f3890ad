/*
 * Checked exception that JAX-WS maps to the service's "fault" fault message. It carries a text
 * message plus the AccessDeniedException detail bean, which callers read through getFaultInfo.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import javax.xml.ws.WebFault;

@WebFault(
    name = "fault",
    targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
public class AccessDeniedException_Exception
    extends Exception
{
    /**
     * Assigned only in the two constructors; it is null if the caller passed null.
     */
    private AccessDeniedException faultInfo;

    public AccessDeniedException_Exception(String message, AccessDeniedException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public AccessDeniedException_Exception(String message, AccessDeniedException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * @return
     *     returns fault bean: AccessDeniedException
     */
    public AccessDeniedException getFaultInfo() {
        return faultInfo;
    }

}
