/*
 * Response root element for creating a report with a data model inside a session, wrapping the
 * single string value the service returns.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "createReportWithDataModelInSessionReturn"
})
@XmlRootElement(name = "createReportWithDataModelInSessionResponse")
public class CreateReportWithDataModelInSessionResponse
{

    // Required in the schema binding; it holds the returned text exactly as unmarshalled, or null
    // if the element was missing and no validation was in force.
    @XmlElement(required = true)
    protected String createReportWithDataModelInSessionReturn;

    
    public String getCreateReportWithDataModelInSessionReturn()
    {
        return createReportWithDataModelInSessionReturn;
    }

    
    // The binding reads and writes the field directly under field access; this setter exists for
    // code that assembles responses manually.
    public void setCreateReportWithDataModelInSessionReturn(String value)
    {
        createReportWithDataModelInSessionReturn = value;
    }

}
