/*
 * Holder for a list of fax delivery options, bound to XML field by field as repeated item
 * elements.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFaxDeliveryOption", propOrder = "item")
public class ArrayOfFaxDeliveryOption
{

    protected List<FaxDeliveryOption> item;

    
    /**
     * Creates the list lazily and returns the live list, never null; callers fill it in place
     * because no setter exists.
     */
    public List<FaxDeliveryOption> getItem()
    {
        if(item == null)
            item = new ArrayList<FaxDeliveryOption>();
        return item;
    }

}
