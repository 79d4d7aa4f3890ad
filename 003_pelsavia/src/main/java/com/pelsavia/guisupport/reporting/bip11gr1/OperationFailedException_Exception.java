package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.ws.WebFault;

/**
 * Raised when the service answers with the "fault2" fault element of this namespace; faultInfo holds the fault detail.
 */
@WebFault(name = "fault2", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
public class OperationFailedException_Exception
    extends Exception
{

    /**
     * The fault bean is kept apart from the message so callers can read the service's fault detail
     * through getFaultInfo.
     */
    private OperationFailedException faultInfo;

    public OperationFailedException_Exception(String message, OperationFailedException faultInfo)
    {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * This form also keeps the cause, so the lower-level error stays in the chain.
     */
    public OperationFailedException_Exception(String message, OperationFailedException faultInfo, Throwable cause)
    {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the fault bean as passed to the constructor, which may be null.
     */
    public OperationFailedException getFaultInfo()
    {
        return faultInfo;
    }

}
