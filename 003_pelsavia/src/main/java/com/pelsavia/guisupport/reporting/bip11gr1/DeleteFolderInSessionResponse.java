/*
 * Response root element for folder deletion within a session, holding a single boolean result from
 * the service.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deleteFolderInSessionReturn"
})
@XmlRootElement(name = "deleteFolderInSessionResponse")
public class DeleteFolderInSessionResponse {

    // A primitive, so an absent element leaves it false; a missing result cannot be told apart
    // from an explicit false.
    protected boolean deleteFolderInSessionReturn;

    
    public boolean isDeleteFolderInSessionReturn() {
        return deleteFolderInSessionReturn;
    }

    
    public void setDeleteFolderInSessionReturn(boolean value) {
        this.deleteFolderInSessionReturn = value;
    }

}
