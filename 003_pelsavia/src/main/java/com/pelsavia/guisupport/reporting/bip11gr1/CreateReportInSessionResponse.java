/*
 * Response root element for creating a report within a session, wrapping the single string value
 * the service returns.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "createReportInSessionReturn"
})
@XmlRootElement(name = "createReportInSessionResponse")
public class CreateReportInSessionResponse
{

    // Required in the binding; the getter passes along the unmarshalled text unchanged, or null if
    // the element was absent and no validation ran.
    @XmlElement(required = true)
    protected String createReportInSessionReturn;

    
    public String getCreateReportInSessionReturn()
    {
        return createReportInSessionReturn;
    }

    
    // The binding does not need this setter because it writes the field directly; it is for
    // building responses in code.
    public void setCreateReportInSessionReturn(String value)
    {
        createReportInSessionReturn = value;
    }

}
