/*
 * Response root element for creating a report with credentials, wrapping the single string value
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
    "createReportReturn"
})
@XmlRootElement(name = "createReportResponse")
public class CreateReportResponse
{

    // Declared required, yet nothing here guards against null; a missing element leaves this field
    // unset.
    @XmlElement(required = true)
    protected String createReportReturn;

    
    public String getCreateReportReturn()
    {
        return createReportReturn;
    }

    
    // Field access lets the binding bypass this setter, so it matters only to code that constructs
    // responses itself.
    public void setCreateReportReturn(String value)
    {
        createReportReturn = value;
    }

}
