/*
 * Holder for a list of job status values, bound to XML field by field as repeated item elements.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfJobStatus", propOrder = {
    "item"
})
public class ArrayOfJobStatus
{

    protected List<JobStatus> item;

    
    // Creates the list on first access and returns the same live instance afterwards; callers
    // change contents through it since no setter exists.
    public List<JobStatus> getItem()
    {
        if(item == null)
            item = new ArrayList<JobStatus>();
        return item;
    }

}
