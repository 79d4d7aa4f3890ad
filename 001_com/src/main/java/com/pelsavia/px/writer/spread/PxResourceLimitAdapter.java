/*
 * Holds a resource's unit limit for one date range, using java.sql.Date for the bounds. The
 * constructor keeps the limit only when it is non-null and within plus or minus Unit.MAX_UNIT; a
 * value outside that range becomes null rather than being clamped.
 */
package com.pelsavia.px.writer.spread;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class PxResourceLimitAdapter
{
    private final ObjectId resourceObjectId;
    private final Date startDate;
    private final Date endDate;
    private final Unit limit;
    
    public PxResourceLimitAdapter(ObjectId resourceId, Date startDate, Date endDate, Unit limit)
    {
        this.resourceObjectId = resourceId;
        this.startDate = startDate;
        this.endDate = endDate;
        // Both bounds are inclusive, so a limit exactly equal to MAX_UNIT or to its negation is
        // kept.
        if(limit != null && limit.compareTo(Unit.MAX_UNIT) <= 0 &&
            limit.compareTo(0 - Unit.MAX_UNIT.doubleValue()) >= 0)
            this.limit =limit;
        else
        {
            this.limit = null;
        }
    }
    
    public ObjectId getResourceObjectId()
    {
        return resourceObjectId;
    }
    
    public Date getStartDate()
    {
        return startDate;
    }
    
    public Date getEndDate()
    {
        return endDate;
    }
    
    public Unit getLimit()
    {
        return limit;
    }
}
