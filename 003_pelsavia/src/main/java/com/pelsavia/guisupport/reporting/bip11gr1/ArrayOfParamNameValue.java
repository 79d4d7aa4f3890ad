/*
 * Holder for a list of parameter name/value entries, bound to XML field by field as repeated item
 * elements.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfParamNameValue", propOrder = {
    "item"
})
public class ArrayOfParamNameValue
{

    protected List<ParamNameValue> item;

    
    // Lazily creates the list; the caller gets the stored instance, so parameters added to it
    // appear in the marshalled request without any setter call.
    public List<ParamNameValue> getItem()
    {
        if(item == null)
            item = new ArrayList<ParamNameValue>();
        return item;
    }

}
