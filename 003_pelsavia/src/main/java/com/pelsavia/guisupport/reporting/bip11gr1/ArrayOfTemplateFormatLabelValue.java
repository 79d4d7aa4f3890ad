/*
 * Holder for a list of template-format label/value entries, bound to XML field by field as
 * repeated item elements.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTemplateFormatLabelValue", propOrder = {
    "item"
})
public class ArrayOfTemplateFormatLabelValue
{

    protected List<TemplateFormatLabelValue> item;

    
    // Creates the list if it is still null and returns the live instance, so an input with no item
    // elements reads as an empty list.
    public List<TemplateFormatLabelValue> getItem()
    {
        if(item == null)
            item = new ArrayList<TemplateFormatLabelValue>();
        return item;
    }

}
