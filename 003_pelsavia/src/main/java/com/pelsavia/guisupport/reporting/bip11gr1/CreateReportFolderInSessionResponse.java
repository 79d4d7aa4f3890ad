/*
 * Response root element for creating a report folder within a session, holding the single string
 * result the service sends back.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "createReportFolderInSessionReturn"
})
@XmlRootElement(name = "createReportFolderInSessionResponse")
public class CreateReportFolderInSessionResponse
{
    // Required in the binding; the getter returns whatever string was unmarshalled, or null if the
    // element was missing and nothing checked it.
    @XmlElement(required = true)
    protected String createReportFolderInSessionReturn;

    
    public String getCreateReportFolderInSessionReturn()
    {
        return createReportFolderInSessionReturn;
    }

    
    // Used by the binding only indirectly, since field access sets the field directly during
    // unmarshalling.
    public void setCreateReportFolderInSessionReturn(String value)
    {
        createReportFolderInSessionReturn = value;
    }

}
