/*
 * Checked exception for the SOAP fault named fault1 in the PublicReportService namespace; it
 * carries the InvalidParametersException bean as the fault detail, which getFaultInfo hands back
 * to the caller.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.ws.WebFault;

@WebFault(name = "fault1", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
public class InvalidParametersException_Exception
    extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidParametersException faultInfo;

    public InvalidParametersException_Exception(String message, InvalidParametersException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form, but also keeps the underlying cause for stack traces.
     */
    public InvalidParametersException_Exception(String message, InvalidParametersException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.pelsavia.guisupport.reporting.bip11gr1.InvalidParametersException
     */
    public InvalidParametersException getFaultInfo() {
        // May be null, since neither constructor checks faultInfo.
        return faultInfo;
    }

}
