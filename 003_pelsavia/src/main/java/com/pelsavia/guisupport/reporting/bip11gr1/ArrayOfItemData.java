/*
 * Holder for a list of catalog item entries, marshalled as repeated item elements and used as the
 * payload of CatalogContents.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfItemData", propOrder = {
    "item"
})
public class ArrayOfItemData
{

    protected List<ItemData> item;

    
    // Returns the live list and creates it on first use, so an unmarshalled wrapper with no items
    // gives an empty list.
    public List<ItemData> getItem()
    {
        if(item == null)
            item = new ArrayList<ItemData>();
        return item;
    }

}
