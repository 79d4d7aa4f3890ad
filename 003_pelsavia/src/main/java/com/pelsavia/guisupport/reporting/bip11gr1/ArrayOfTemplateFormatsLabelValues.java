/*
 * Holder for a list of template-formats label/values groups, bound to XML field by field as
 * repeated item elements.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTemplateFormatsLabelValues", propOrder = {
    "item"
})
public class ArrayOfTemplateFormatsLabelValues
{

    protected List<TemplateFormatsLabelValues> item;

    
    // Returns the stored list and creates it on first use; changes made through the returned list
    // are what gets marshalled, as no setter exists.
    public List<TemplateFormatsLabelValues> getItem()
    {
        if(item == null)
            item = new ArrayList<TemplateFormatsLabelValues>();
        return item;
    }

}
