/*
 * Response root element for folder deletion with credentials, holding the single boolean result
 * from the service.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deleteFolderReturn"
})
@XmlRootElement(name = "deleteFolderResponse")
public class DeleteFolderResponse
{

    // Primitive boolean defaulting to false, so a response without this element reads the same as
    // a reported false.
    protected boolean deleteFolderReturn;

    
    public boolean isDeleteFolderReturn()
    {
        return deleteFolderReturn;
    }

    
    public void setDeleteFolderReturn(boolean value)
    {
        deleteFolderReturn = value;
    }

}
