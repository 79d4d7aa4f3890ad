package com.pelsavia.guisupport.reporting.bip11gr1v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for a repeated item element. There is no setter; populate or read entries through
 * getItem().
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "ArrayOfItemData", 
    propOrder = {
        "item"
    }
)
public class ArrayOfItemData
{
    protected List<ItemData> item;

    /**
     * Gets a collection of {@link ItemData} objects.
     * 
     * @return A collection of {@link ItemData} objects.
     */
    public List<ItemData> getItem() {
        // Never returns null. Edits to the returned list write straight into this object.
        if (item == null) {
            item = new ArrayList<ItemData>();
        }
        
        return this.item;
    }
}
