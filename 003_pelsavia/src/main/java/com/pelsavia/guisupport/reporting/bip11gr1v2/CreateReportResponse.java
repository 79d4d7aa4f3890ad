/*
 * Reply body for createReport, unmarshalled from the createReportResponse root element into a
 * single string.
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
        "createReportReturn"
    }
)
@XmlRootElement(
    name = "createReportResponse"
)
public class CreateReportResponse
{
    // Filled by JAXB through direct field access, since the class uses FIELD access; the setter is
    // not used on read.
    @XmlElement(
        required = true
    )
    protected String createReportReturn;

    public CreateReportResponse() {
        super();
    }
    
    public String getCreateReportReturn() {
        return createReportReturn;
    }

    public void setCreateReportReturn(String value) {
        this.createReportReturn = value;
    }
}
