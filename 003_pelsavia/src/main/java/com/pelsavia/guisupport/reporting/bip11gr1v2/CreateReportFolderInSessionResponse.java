/*
 * Reply body for the in-session folder creation call; JAXB unmarshals the
 * createReportFolderInSessionResponse element into this bean and its single string result.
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
        "createReportFolderInSessionReturn"
    }
)
@XmlRootElement(
    name = "createReportFolderInSessionResponse"
)
public class CreateReportFolderInSessionResponse
{
    // Holds the returned string as sent; if the reply omits the element it stays null despite
    // required = true.
    @XmlElement(
        required = true
    )
    protected String createReportFolderInSessionReturn;

    public CreateReportFolderInSessionResponse() {
        super();
    }
    
    public String getCreateReportFolderInSessionReturn() {
        return createReportFolderInSessionReturn;
    }

    public void setCreateReportFolderInSessionReturn(String value) {
        this.createReportFolderInSessionReturn = value;
    }
}
