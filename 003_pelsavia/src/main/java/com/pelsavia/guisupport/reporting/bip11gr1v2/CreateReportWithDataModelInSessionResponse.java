/*
 * Reply body for the in-session report creation call that takes a data model; JAXB maps the
 * createReportWithDataModelInSessionResponse element to one string field.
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
        "createReportWithDataModelInSessionReturn"
    }
)
@XmlRootElement(
    name = "createReportWithDataModelInSessionResponse"
)
public class CreateReportWithDataModelInSessionResponse
{
    // required = true affects only the schema mapping; a missing element in the reply leaves this
    // null.
    @XmlElement(
        required = true
    )
    protected String createReportWithDataModelInSessionReturn;

    // JAXB needs this no-argument constructor to instantiate the bean before filling it.
    public CreateReportWithDataModelInSessionResponse() {
        super();
    }
    
    public String getCreateReportWithDataModelInSessionReturn() {
        return createReportWithDataModelInSessionReturn;
    }

    public void setCreateReportWithDataModelInSessionReturn(String value) {
        this.createReportWithDataModelInSessionReturn = value;
    }
}
