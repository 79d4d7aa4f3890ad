/*
 * Holds one assignment's resource id, quantity and due date and exposes them read-only through
 * AssignmentInfo; the fields are protected and have no setters, and rowId has no getter here.
 */
package com.pelsavia.scheduler.assignment;

import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.inf.AssignmentInfo;

import java.util.Date;

public class AssignmentRecord implements AssignmentInfo, SchedulerConstants {

    //
    // Table row identifier and key data members
    //

    protected Integer rowId;

    //
    // Assignment table data members
    //

    protected Integer resourceId;
    protected Double  quantity;
    protected Date    dueDate;


    @Override
    public Integer getResourceId()
    {
        return resourceId;
    }

    @Override
    public Date getDueDate()
    {
        return dueDate;
    }

    @Override
    public Double getQuantity()
    {
        return quantity;
    }


}
