/*
 * Turns a SOAP fault into a checked Java exception that carries its message, an optional cause,
 * and the empty InvalidParametersException bean as fault detail.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import javax.xml.ws.WebFault;

/**
 * JAX-WS uses this fault name and namespace to map the service's fault element to this exception.
 */
@WebFault(name = "fault1", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
public class InvalidParametersException_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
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
     * 
     * @return
     *     returns fault bean: com.pelsavia.guisupport.reporting.bip11gr1v2.InvalidParametersException
     */
    public InvalidParametersException getFaultInfo()
    {
        // Returns the bean exactly as the constructor received it, so this is null if null was
        // passed in.
        return faultInfo;
    }

}
