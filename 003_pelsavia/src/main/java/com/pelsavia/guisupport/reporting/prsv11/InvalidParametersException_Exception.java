package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.ws.WebFault;

/**
 * Raised when the service answers with the "fault1" fault element of this namespace; faultInfo holds the fault detail.
 */
@WebFault(name = "fault1", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
public class InvalidParametersException_Exception
    extends Exception
{

    /**
     * Detail bean taken from the fault element. JAX-WS builds this exception through the two- and
     * three-argument constructors and reads getFaultInfo, so keep those signatures.
     */
    private InvalidParametersException faultInfo;

    public InvalidParametersException_Exception(String message, InvalidParametersException faultInfo)
    {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidParametersException_Exception(String message, InvalidParametersException faultInfo, Throwable cause)
    {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the fault bean as passed to the constructor, which may be null.
     */
    public InvalidParametersException getFaultInfo()
    {
        return faultInfo;
    }

}
