/*
 * Holder for a list of print delivery options, bound to XML field by field as repeated item
 * elements.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfPrintDeliveryOption", propOrder = {
    "item"
})
public class ArrayOfPrintDeliveryOption
{

    protected List<PrintDeliveryOption> item;

    
    // Never null: on first call an empty list is created and kept, and later calls return that
    // same list, which callers modify in place.
    public List<PrintDeliveryOption> getItem()
    {
        if(item == null)
            item = new ArrayList<PrintDeliveryOption>();
        return item;
    }

}
