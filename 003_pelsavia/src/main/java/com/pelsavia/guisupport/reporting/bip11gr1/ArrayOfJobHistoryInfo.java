/*
 * Holder for a list of job history records, bound to XML field by field as repeated item elements.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfJobHistoryInfo", propOrder = {
    "item"
})
public class ArrayOfJobHistoryInfo
{

    protected List<JobHistoryInfo> item;

    
    // Lazily creates the backing list; the result is the stored list itself, so additions and
    // removals change what gets marshalled.
    public List<JobHistoryInfo> getItem()
    {
        if(item == null)
            item = new ArrayList<JobHistoryInfo>();
        return item;
    }

}
