package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.ws.WebFault;

/**
 * Raised when the service answers with the "fault" fault element of this namespace; faultInfo holds the fault detail.
 */
@WebFault(name = "fault", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
public class AccessDeniedException_Exception
    extends Exception
{

    /**
     * The fault bean carries no fields, so this fault is told apart only by its element name in
     * the v2 namespace.
     */
    private AccessDeniedException faultInfo;

    public AccessDeniedException_Exception(String message, AccessDeniedException faultInfo)
    {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * This form also keeps the cause, so the lower-level error stays in the chain.
     */
    public AccessDeniedException_Exception(String message, AccessDeniedException faultInfo, Throwable cause)
    {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the fault bean as passed to the constructor, which may be null.
     */
    public AccessDeniedException getFaultInfo()
    {
        return faultInfo;
    }

}
