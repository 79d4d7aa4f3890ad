/*
 * Holds JobOutput entries as the ArrayOfJobOutput XML type, with JAXB reading and writing the item
 * field directly.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Array of JobOutput for XML
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfJobOutput", propOrder = {
    "item"
})
public class ArrayOfJobOutput {

    protected List<JobOutput> item;

    // First call creates the list; the caller gets the stored list itself and can add to it.
    public List<JobOutput> getItem() {
        if (item == null) {
            item = new ArrayList<JobOutput>();
        }
        return this.item;
    }

}
