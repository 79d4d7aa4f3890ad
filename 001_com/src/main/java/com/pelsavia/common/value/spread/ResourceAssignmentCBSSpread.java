/*
 * Concrete CBS resource assignment spread that adds plain holders on top of the per-bucket data
 * handled by its base classes. These are the actual and remaining start and finish dates, four
 * object ids, and three name-keyed summary maps for units, cost and dates. The two
 * createSpreadPeriod methods supply ResourceAssignmentCBSSpreadPeriodBaseImpl instances bound to
 * this spread, by bucket start date or by bucket index. The constructor sets only the maps, so
 * every date and id stays null until its setter runs.
 */
package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * ResourceAssignmentCBSSpread can be used to model resource assignment cbs spreads.
 * Spread fields are looked up by their names.
 */
public class ResourceAssignmentCBSSpread extends ResourceAssignmentCBSBaseSpread
{
    // Version number used in serialization
    private static final long serialVersionUID = -2110916854856598582L;

    private Date m_actualStartDate;
    private Date m_actualFinishDate;
    private Date m_remainingStartDate;
    private Date m_remainingFinishDate;
    private ObjectId m_resourceId;
    private ObjectId m_cbsId;
    private ObjectId m_projId;
    private ObjectId m_projOrigId;
    /**
     * The summary maps are private and separate from the per-bucket spread fields, so a value
     * stored here cannot be seen through the period getters, which read through the base class
     * lookups.
     */
    private Map<String, Unit> m_summaryUnitFields;
    private Map<String, Cost> m_summaryCostFields;
    private Map<String, Date> m_summaryDateFields;

    public ResourceAssignmentCBSSpread (SpreadData spreadData)
    {
        super (spreadData);
        // The maps are created here so the summary getters and setters never meet a null map; they
        // start empty.
        m_summaryUnitFields = new HashMap <String, Unit> ();
        m_summaryCostFields = new HashMap <String, Cost> ();
        m_summaryDateFields = new HashMap <String, Date> ();
    }
    
    public Date getActualStartDate()
    {
        return m_actualStartDate;
    }

    /**
     * Keeps the Date reference passed in rather than a copy, so later changes to that Date object
     * show through the getter; passing null clears the value.
     */
    public void setActualStartDate (Date actualStartDate)
    {
        m_actualStartDate = actualStartDate;
    }

    public Date getActualFinishDate()
    {
        return m_actualFinishDate;
    }

    public void setActualFinishDate (Date actualFinishDate)
    {
        m_actualFinishDate = actualFinishDate;
    }

    public Date getRemainingStartDate()
    {
        return m_remainingStartDate;
    }

    public void setRemainingStartDate (Date remainingStartDate)
    {
        m_remainingStartDate = remainingStartDate;
    }

    public Date getRemainingFinishDate()
    {
        return m_remainingFinishDate;
    }

    public void setRemainingFinishDate (Date remainingFinishDate)
    {
        m_remainingFinishDate = remainingFinishDate;
    }
    
    public ObjectId getResourceObjectId ()
    {
        return m_resourceId;
    }

    public void setResourceObjectId (ObjectId resourceId)
    {
        m_resourceId = resourceId;
    }
    
    public ObjectId getCbsObjectId ()
    {
        return m_cbsId;
    }

    public void setCbsObjectId (ObjectId cbsId)
    {
        m_cbsId = cbsId;
    }
    
    public ObjectId getProjObjectId ()
    {
        return m_projId;
    }

    public void setProjObjectId (ObjectId projId)
    {
        m_projId = projId;
    }
    
    public ObjectId getProjOrigObjectId ()
    {
        return m_projOrigId;
    }

    /**
     * Writes m_projOrigId, not m_projId, despite the parameter name.
     */
    public void setProjOrigObjectId (ObjectId projId)
    {
        m_projOrigId = projId;
    }
    
    /**
     * Returns null both for a name never set and for one set to null, since HashMap.get does not
     * tell these cases apart.
     */
    public Unit getSummaryUnits(String unitField)
    {
        return m_summaryUnitFields.get(unitField);
    }
    
    /**
     * Setting the same name again replaces the earlier unit.
     */
    public void setSummaryUnits(String unitField, Unit unit)
    {
        m_summaryUnitFields.put(unitField, unit);
    }
    
    public Cost getSummaryCost(String costField)
    {
        return m_summaryCostFields.get(costField);
    }
    
    public void setSummaryCost(String costField, Cost cost)
    {
        m_summaryCostFields.put(costField, cost);
    }
    
    public void setSummaryDates(String dateField, Date date)
    {
        m_summaryDateFields.put(dateField, date);
    }
    
    public Date getSummaryDates(String dateField)
    {
        return m_summaryDateFields.get(dateField);
    }

    /**
     * Creates the CBS period for the bucket starting at the given date; as an inner class
     * instance, it is tied to this spread.
     */
    protected SpreadPeriod createSpreadPeriod (Date bucketStart)
    {
        return new ResourceAssignmentCBSSpreadPeriodBaseImpl (bucketStart);
    }

    /**
     * Index-based counterpart of the method above, returning the same period type.
     */
    protected SpreadPeriod createSpreadPeriod (int bucketIndex)
    {
        return new ResourceAssignmentCBSSpreadPeriodBaseImpl (bucketIndex);
    }
}
