package com.pelsavia.guisupport.reporting.bip11gr1v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for a repeated item element. Fill the list through getItem(), since there is no setter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "ArrayOfJobStatus", 
    propOrder = {
        "item"
    }
)
public class ArrayOfJobStatus
{
    protected List<JobStatus> item;

    /**
     * Gets a collection of {@link JobStatus} objects.
     * 
     * @return A collection of {@link JobStatus} objects.
     */
    public List<JobStatus> getItem() {
        // Created on first use, never null. Changes to the returned list are kept here.
        if (item == null) {
            item = new ArrayList<JobStatus>();
        }
        
        return this.item;
    }
}
