/*
 * Carries MetaData entries as the ArrayOfMetaData XML type, bound by field access with one item
 * element per entry.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Array of MetaData for XML
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfMetaData", propOrder = {
    "item"
})
public class ArrayOfMetaData {

    protected List<MetaData> item;

    // Creates the list if absent and returns the stored instance, not a new one.
    public List<MetaData> getItem() {
        if (item == null) {
            item = new ArrayList<MetaData>();
        }
        return this.item;
    }

}
