/*
 * Response root element for creating a report folder with credentials, holding the single string
 * result the service returns.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "createReportFolderReturn"
})
@XmlRootElement(name = "createReportFolderResponse")
public class CreateReportFolderResponse
{
    // Marked required, but a response without the element leaves this null, so callers should
    // check before use.
    @XmlElement(required = true)
    protected String createReportFolderReturn;

    
    public String getCreateReportFolderReturn()
    {
        return createReportFolderReturn;
    }

    
    // Unmarshalling fills the field directly because of field access; this setter serves code that
    // builds a response by hand.
    public void setCreateReportFolderReturn(String value)
    {
        createReportFolderReturn = value;
    }

}
