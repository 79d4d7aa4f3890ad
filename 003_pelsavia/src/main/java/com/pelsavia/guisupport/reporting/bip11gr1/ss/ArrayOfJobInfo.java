/*
 * Carries a list of JobInfo for JAXB, bound by field access and written as repeated item elements.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Array of JobInfo for XML
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfJobInfo", propOrder = {
    "item"
})
public class ArrayOfJobInfo {

    protected List<JobInfo> item;

    // Builds an empty list on first use, then always returns that same stored list.
    public List<JobInfo> getItem() {
        if (item == null) {
            item = new ArrayList<JobInfo>();
        }
        return this.item;
    }

}
