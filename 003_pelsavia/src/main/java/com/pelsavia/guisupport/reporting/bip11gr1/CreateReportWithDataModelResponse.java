/*
 * Response root element for creating a report with a data model using credentials, wrapping the
 * single returned string.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "createReportWithDataModelReturn"
})
@XmlRootElement(name = "createReportWithDataModelResponse")
public class CreateReportWithDataModelResponse
{

    // Marked required, but unmarshalling does not enforce it by default, so a missing element
    // leaves this null for callers to handle.
    @XmlElement(required = true)
    protected String createReportWithDataModelReturn;

    
    public String getCreateReportWithDataModelReturn()
    {
        return createReportWithDataModelReturn;
    }

    
    // Unused by the field-access binding itself; available for building a response object in code
    // or in tests.
    public void setCreateReportWithDataModelReturn(String value)
    {
        createReportWithDataModelReturn = value;
    }

}
