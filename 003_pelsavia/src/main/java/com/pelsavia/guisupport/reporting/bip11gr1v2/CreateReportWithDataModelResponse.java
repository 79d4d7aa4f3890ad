/*
 * Reply body for report creation with a data model outside a session, read from the
 * createReportWithDataModelResponse root element.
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
        "createReportWithDataModelReturn"
    }
)
@XmlRootElement(
    name = "createReportWithDataModelResponse"
)
public class CreateReportWithDataModelResponse
{
    // Set by JAXB through the field rather than the setter, because of FIELD access; null when the
    // reply lacks the element.
    @XmlElement(
        required = true
    )
    protected String createReportWithDataModelReturn;

    public CreateReportWithDataModelResponse() {
        super();
    }
    
    public String getCreateReportWithDataModelReturn() {
        return createReportWithDataModelReturn;
    }

    public void setCreateReportWithDataModelReturn(String value) {
        this.createReportWithDataModelReturn = value;
    }
}
