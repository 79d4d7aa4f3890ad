/*
 * Reply body for createReportFolder, unmarshalled from the createReportFolderResponse root element
 * into one string field.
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
        "createReportFolderReturn"
    }
)
@XmlRootElement(
    name = "createReportFolderResponse"
)
public class CreateReportFolderResponse
{
    // No check enforces required = true on read, so a reply without the element leaves this null.
    @XmlElement(
        required = true
    )
    protected String createReportFolderReturn;

    // Needed by JAXB, which builds the bean empty and then sets the field.
    public CreateReportFolderResponse() {
        super();
    }
    
    public String getCreateReportFolderReturn() {
        return createReportFolderReturn;
    }

    public void setCreateReportFolderReturn(String value) {
        this.createReportFolderReturn = value;
    }
}
