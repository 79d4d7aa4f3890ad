/*
 * Holds one resource limit row for a writer: its own id, the resource id, start, end and update
 * dates as java.sql.Date, and a limit value. The constructor replaces the limit with null when it
 * is null or lies outside plus or minus Unit.MAX_UNIT. All fields are final and set only in the
 * constructor.
 */
package com.pelsavia.px.writer.spread;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class PxResourceLimitAdapter 
{
    public PxResourceLimitAdapter(ObjectId pxResourceLimitId,
                                  ObjectId resourceId,
                                  java.sql.Date startDate,
                                  java.sql.Date endDate,
                                  java.sql.Date updateDate,
                                  Unit limit)
    {
        m_pxResourceLimitId = pxResourceLimitId;
        m_resourceId = resourceId;
        
        m_startDate = startDate;
        m_endDate = endDate;
        m_updateDate = updateDate;
        
        // Both bounds are inclusive. A limit exactly equal to MAX_UNIT, or to its negative, is
        // kept; anything beyond either bound is stored as null. So getLimit returns null for a
        // missing value and for an out-of-range value alike.
        if (limit == null || limit.compareTo(Unit.MAX_UNIT) > 0 || limit.compareTo(-1* Unit.MAX_UNIT.doubleValue()) < 0 )
            m_limit = null;
        else
            m_limit = limit;
        
    }
    
    public ObjectId getPxResourceLimitId()
    {
        return m_pxResourceLimitId;
    }
    
    public ObjectId getResourceObjectId()
    {
        return m_resourceId;
    }
    
    public Date getStartDate()
    {
        return m_startDate;
    }
    
    public Date getEndDate()
    {
        return m_endDate;
    }
    
    public Date getUpdateDate()
    {
        return m_updateDate;
    }
      
    public Unit getLimit()
    {
        return m_limit;
    }
    
    private final ObjectId  m_pxResourceLimitId;
    private final ObjectId  m_resourceId;
    private final Date      m_startDate;
    private final Date      m_endDate;
    private final Date      m_updateDate;
    private final Unit      m_limit;
    
}
