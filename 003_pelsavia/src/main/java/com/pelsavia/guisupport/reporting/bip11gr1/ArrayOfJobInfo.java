/*
 * Holder for a list of job information records, bound to XML field by field as repeated item
 * elements.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfJobInfo", propOrder = {
    "item"
})
public class ArrayOfJobInfo
{

    protected List<JobInfo> item;

    
    // Never returns null: a missing list is replaced by a new empty one, which is then kept and
    // returned on later calls.
    public List<JobInfo> getItem()
    {
        if(item == null)
            item = new ArrayList<JobInfo>();
        return item;
    }

}
