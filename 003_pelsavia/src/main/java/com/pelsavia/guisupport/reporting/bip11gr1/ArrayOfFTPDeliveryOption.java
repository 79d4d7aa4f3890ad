/*
 * Holder for a list of FTP delivery options, bound to XML field by field as repeated item
 * elements.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFTPDeliveryOption", propOrder = "item")
public class ArrayOfFTPDeliveryOption
{

    protected List<FTPDeliveryOption> item;

    
    /**
     * When the item elements are absent the field stays null, and this call returns a new empty
     * list instead; changes to it go straight into the object.
     */
    public List<FTPDeliveryOption> getItem()
    {
        if(item == null)
            item = new ArrayList<FTPDeliveryOption>();
        return item;
    }

}
