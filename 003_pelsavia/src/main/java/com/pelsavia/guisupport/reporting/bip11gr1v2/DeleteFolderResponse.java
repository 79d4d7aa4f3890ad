/*
 * Reply body for deleteFolder, read from the deleteFolderResponse root element into a single
 * boolean.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "",
    propOrder = {
        "deleteFolderReturn"
    }
)
@XmlRootElement(
    name = "deleteFolderResponse"
)
public class DeleteFolderResponse
{
    // Defaults to false, so a missing element and a false reply cannot be told apart.
    protected boolean deleteFolderReturn;

    // Needed by JAXB to create the bean before it sets the field.
    public DeleteFolderResponse() {
        super();
    }

    public boolean isDeleteFolderReturn() {
        return deleteFolderReturn;
    }

    public void setDeleteFolderReturn(boolean value) {
        this.deleteFolderReturn = value;
    }
}
