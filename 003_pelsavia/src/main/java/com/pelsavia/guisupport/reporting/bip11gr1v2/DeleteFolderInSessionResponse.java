/*
 * Reply body for in-session folder deletion, mapping deleteFolderInSessionResponse to one boolean
 * result.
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
        "deleteFolderInSessionReturn"
    }
)
@XmlRootElement(
    name = "deleteFolderInSessionResponse"
)
public class DeleteFolderInSessionResponse
{
    // A primitive, so it is never null. If the reply lacks the element it keeps the default false,
    // which looks the same as an explicit false.
    protected boolean deleteFolderInSessionReturn;

    public DeleteFolderInSessionResponse() {
        super();
    }
    
    public boolean isDeleteFolderInSessionReturn() {
        return deleteFolderInSessionReturn;
    }

    public void setDeleteFolderInSessionReturn(boolean value) {
        this.deleteFolderInSessionReturn = value;
    }
}
