/*
 * Holder for a list of local delivery options, bound to XML field by field as repeated item
 * elements in a fixed order.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfLocalDeliveryOption", propOrder = {
    "item"
})
public class ArrayOfLocalDeliveryOption
{

    protected List<LocalDeliveryOption> item;

    
    // Returns the live backing list and creates an empty one if none was set or unmarshalled, so
    // callers can add directly.
    public List<LocalDeliveryOption> getItem()
    {
        if(item == null)
            item = new ArrayList<LocalDeliveryOption>();
        return item;
    }

}
