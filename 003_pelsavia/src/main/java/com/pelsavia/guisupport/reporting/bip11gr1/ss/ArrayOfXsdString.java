package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfXsdString", propOrder = {"item"})
public class ArrayOfXsdString {

    // Stays null until JAXB fills it or getItem is first called. There is no setter, so change
    // contents through the live list.
    protected List<String> item;

    // Created on first use and returned live, so callers add to it directly.
    public List<String> getItem() {
        if (item == null) {
            item = new ArrayList<String>();
        }
        return item;
    }

}
