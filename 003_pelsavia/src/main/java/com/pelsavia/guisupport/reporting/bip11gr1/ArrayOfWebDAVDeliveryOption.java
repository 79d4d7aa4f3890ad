/*
 * Holder for a list of WebDAV delivery options, bound to XML field by field as repeated item
 * elements.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfWebDAVDeliveryOption", propOrder = {
    "item"
})
public class ArrayOfWebDAVDeliveryOption
{

    protected List<WebDAVDeliveryOption> item;

    
    // Lazily creates the backing list and returns it live, never null, so callers add options
    // directly instead of replacing the list.
    public List<WebDAVDeliveryOption> getItem()
    {
        if(item == null)
            item = new ArrayList<WebDAVDeliveryOption>();
        return item;
    }

}
