/*
 * Reply body for the in-session report creation call, mapping the createReportInSessionResponse
 * element to its one string result.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "", 
    propOrder = {
        "createReportInSessionReturn"
    }
)
@XmlRootElement(
    name = "createReportInSessionResponse"
)
public class CreateReportInSessionResponse
{
    // Stored exactly as received, and null when the element is absent, since required is not
    // checked on unmarshal.
    @XmlElement(
        required = true
    )
    protected String createReportInSessionReturn;

    public CreateReportInSessionResponse() {
        super();
    }

    public String getCreateReportInSessionReturn() {
        return createReportInSessionReturn;
    }

    public void setCreateReportInSessionReturn(String value) {
        this.createReportInSessionReturn = value;
    }
}
