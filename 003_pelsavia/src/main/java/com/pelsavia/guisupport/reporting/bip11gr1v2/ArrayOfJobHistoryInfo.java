package com.pelsavia.guisupport.reporting.bip11gr1v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for a repeated item element. No setter is declared, so history entries are added through
 * getItem().
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "ArrayOfJobHistoryInfo", 
    propOrder = {
        "item"
    }
)
public class ArrayOfJobHistoryInfo
{
    protected List<JobHistoryInfo> item;

    /**
     * Gets a collection of {@link JobHistoryInfo} objects.
     * 
     * @return A collection of {@link JobHistoryInfo} objects.
     */
    public List<JobHistoryInfo> getItem() {
        // Created on first call so the result is never null. The returned list is the one stored
        // here.
        if (item == null) {
            item = new ArrayList<JobHistoryInfo>();
        }
        
        return this.item;
    }
}
