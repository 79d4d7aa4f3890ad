package com.pelsavia.guisupport.reporting.bip11gr1v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for a repeated item element. There is no setter, so entries go in through getItem().
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "ArrayOfJobInfo", 
    propOrder = {
        "item"
    }
)
public class ArrayOfJobInfo
{
    protected List<JobInfo> item;

    /**
     * Gets a collection of {@link JobInfo} objects.
     * 
     * @return A collection of {@link JobInfo} objects.
     */
    public List<JobInfo> getItem() {
        // Never returns null. Adding to the returned list adds to this object.
        if (item == null) {
            item = new ArrayList<JobInfo>();
        }
        
        return this.item;
    }
}
