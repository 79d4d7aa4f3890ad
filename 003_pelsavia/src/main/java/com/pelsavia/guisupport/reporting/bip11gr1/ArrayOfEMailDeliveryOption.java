/*
 * Holder for a list of e-mail delivery options, bound to XML field by field as a sequence of
 * repeated item elements.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEMailDeliveryOption", propOrder = {
    "item"
})
public class ArrayOfEMailDeliveryOption
{

    protected List<EMailDeliveryOption> item;

    
    // Creates the list on first call and returns the live list, so callers add entries through it
    // because there is no setter.
    public List<EMailDeliveryOption> getItem()
    {
        if(item == null)
            item = new ArrayList<EMailDeliveryOption>();
        return item;
    }

}
