/*
 * Gives typed read and write access to one resource rate record held by the BusinessObject base,
 * using the field layout from ResourceRateDef.RESOURCERATE_DEF. Each accessor reads or writes one
 * field by a fixed index through a base-class helper for that value type. A setter and the getter
 * for the same value must therefore share an index, or a written value would not come back.
 * Setters exist for indexes 0 to 16 and 22. Indexes 17 to 21 and 23 to 26 have only getters in
 * this class, so the names, resource type, calendar, unit abbreviation and audit values are read
 * here but never written. Any call may throw PhoenixException from the base.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.NullableCost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.enm.ResourceType;

import java.sql.Date;

//====================================================================
// class ResourceRate
//====================================================================

public class ResourceRate
    extends BusinessObject
{

    //====================================================================
    // ResourceRate CONSTRUCTOR
    //====================================================================

    public ResourceRate()
        throws PhoenixException
    {
        // Passes null as the object id; the second constructor is the one that binds a caller's
        // id.
        super(ResourceRateDef.RESOURCERATE_DEF, null);
    }
    
    //====================================================================
    // ResourceRate CONSTRUCTOR
    //====================================================================

    public ResourceRate(ObjectId objID)
        throws PhoenixException
    {
        // Forwards the caller's id with the same definition, so both constructors give the same
        // field layout.
        super(ResourceRateDef.RESOURCERATE_DEF, objID);
    }
    
    //====================================================================
    // setResourceRateId
    //====================================================================

    public void setResourceRateId(ObjectId resourceRateId)
        throws PhoenixException
    {
        // Index 0 holds the rate's own id; getResourceRateId reads the same slot.
        setIdField(0, resourceRateId);
    }

    //====================================================================
    // setShiftPeriodId
    //====================================================================

    public void setShiftPeriodId(ObjectId shiftPeriodId)
        throws PhoenixException
    {
        // The shift period id sits at index 2, between the resource id at 1 and the shift start
        // time at 3, so the id setters do not appear in index order in the source.
        setIdField(2, shiftPeriodId);
    }

    //
    //====================================================================
    // Set methods
    //====================================================================
    //
    
    public void setResourceId(ObjectId resourceId)
            throws PhoenixException
        {
            // Index 1 links the rate to its resource; getResourceId reads it back.
            setIdField(1, resourceId);
        }
    
    public void setShiftStartTime(double shiftStartTime)
        throws PhoenixException
    {
        // Stored as a plain double at index 3 with no range check in this method;
        // getShiftStartTime returns the same primitive.
        setDouble(3, shiftStartTime);
    }
    
    public void setStartDate(BeginDate startDate)
            throws PhoenixException
        {
            // The start date uses the BeginDate value type at index 4, unlike the audit dates,
            // which are read as java.sql.Date.
            setBeginDate(4, startDate);
        }
    
    public void setMaxUnitsPerTime(UnitsPerTime maxUnitsPerTime)
            throws PhoenixException
        {
            // Index 5 holds the maximum units per time as a UnitsPerTime value.
            setUnitsPerTime(5, maxUnitsPerTime);
        }

    public void setCostPerQuantity(Cost costPerQuantity)
            throws PhoenixException
        {
            // The five cost tiers take consecutive indexes: tier n is written at 5 + n, so tier 1
            // is 6 and tier 5 is 10. The setters accept Cost, while the matching getters return
            // NullableCost read from the same index.
            setCost(6, costPerQuantity);
        }

    public void setCostPerQuantity2(Cost costPerQuantity)
            throws PhoenixException
        {
            setCost(7, costPerQuantity);
        }
    
    public void setCostPerQuantity3(Cost costPerQuantity)
            throws PhoenixException
        {
            // Tier 3: 5 + 3 = 8.
            setCost(8, costPerQuantity);
        }
    
    public void setCostPerQuantity4(Cost costPerQuantity)
            throws PhoenixException
        {
            setCost(9, costPerQuantity);
        }

    public void setCostPerQuantity5(Cost costPerQuantity)
            throws PhoenixException
        {
            setCost(10, costPerQuantity);
        }

    public void setPricePerUnit(StrCostPerUnit pricePerUnit)
        throws PhoenixException
    {
        // The five price tiers follow the cost tiers: tier n is written at 10 + n, so tier 1 is 11
        // and tier 5 is 15, each stored as a StrCostPerUnit.
        setStrCostPerUnit(11, pricePerUnit);
    }

    public void setPricePerUnit2(StrCostPerUnit pricePerUnit)
        throws PhoenixException
    {
        setStrCostPerUnit(12, pricePerUnit);
    }

    public void setPricePerUnit3(StrCostPerUnit pricePerUnit)
        throws PhoenixException
    {
        setStrCostPerUnit(13, pricePerUnit);
    }

    public void setPricePerUnit4(StrCostPerUnit pricePerUnit)
        throws PhoenixException
    {
        setStrCostPerUnit(14, pricePerUnit);
    }

    public void setPricePerUnit5(StrCostPerUnit pricePerUnit)
        throws PhoenixException
    {
        setStrCostPerUnit(15, pricePerUnit);
    }

    public void setCostQtyType(String costQtyType)
            throws PhoenixException
        {
            // The cost quantity type is stored as a raw string at index 16, and nothing here
            // checks it against a fixed set of values.
            setStringField(16, costQtyType);
        }

    public void setUnitId(ObjectId unitId)
        throws PhoenixException
    {
        // The unit id at index 22 is the only field above 16 with a setter; the unit abbreviation
        // at 21 is read-only in this class.
        setIdField(22, unitId);
    }

    //
    //====================================================================
    // Get methods
    //====================================================================
    //
    
    public ObjectId getResourceRateId()
            throws PhoenixException
        {
            return getIdField(0);
        }
    
    public ObjectId getResourceId()
            throws PhoenixException
        {
            return getIdField(1);
        }
    public ObjectId getShiftPeriodId()
            throws PhoenixException
        {
            return getIdField(2);
        }

    public double getShiftStartTime()
        throws PhoenixException
    {
        return getDouble(3);
    }
    
    public BeginDate getStartDate()
            throws PhoenixException
        {
            return getBeginDate(4);
        }

    public UnitsPerTime getMaxUnitsPerTime()
            throws PhoenixException
        {
            return getUnitsPerTime(5);
        }

    public NullableCost getCostPerQuantity()
            throws PhoenixException
        {
            // Reads through the nullable cost helper, so a tier written as Cost comes back as
            // NullableCost.
            return getNullableCost(6);
        }
    
    public NullableCost getCostPerQuantity2()
            throws PhoenixException
        {
            return getNullableCost(7);
        }
    
    public NullableCost getCostPerQuantity3()
            throws PhoenixException
        {
            return getNullableCost(8);
        }
    
    public NullableCost getCostPerQuantity4()
            throws PhoenixException
        {
            return getNullableCost(9);
        }
    
    public NullableCost getCostPerQuantity5()
            throws PhoenixException
        {
            return getNullableCost(10);
        }

    public StrCostPerUnit getPricePerUnit()
        throws PhoenixException
    {
        // Price tier 1 is at index 11, matching setPricePerUnit.
        return getStrCostPerUnit(11);
    }

    public StrCostPerUnit getPricePerUnit2()
        throws PhoenixException
    {
        return getStrCostPerUnit(12);
    }

    public StrCostPerUnit getPricePerUnit3()
        throws PhoenixException
    {
        return getStrCostPerUnit(13);
    }

    public StrCostPerUnit getPricePerUnit4()
        throws PhoenixException
    {
        return getStrCostPerUnit(14);
    }

    public StrCostPerUnit getPricePerUnit5()
        throws PhoenixException
    {
        return getStrCostPerUnit(15);
    }

    public String getCostQtyType()
            throws PhoenixException
        {
            return getString(16);
        }

    public String getResourceShortName()
            throws PhoenixException
        {
            // Indexes 17 to 21 have no setter here, so their values come only from what the base
            // object already holds.
            return getString(17);
        }

    public String getResourceName()
            throws PhoenixException
        {
            return getString(18);
        }

    public ResourceType getResourceType()
            throws PhoenixException
        {
            // The resource type is stored as a string at index 19 and turned into a ResourceType
            // by ResourceType.getResourceType. Whatever that lookup gives for an unknown or empty
            // string is returned as is.
            String sType = getString(19);
            return ResourceType.getResourceType(sType);
        }

    public ObjectId getCalendarId()
            throws PhoenixException
        {
            return getIdField(20);
        }

    public String getUnitAbbrev()
            throws PhoenixException
        {
            return getString(21);
        }

    public ObjectId getUnitId()
            throws PhoenixException
        {
            return getIdField(22);
        }
    
    public Date getCreateDate()
            throws PhoenixException
        {
            // Audit fields sit at 23 to 26: two dates as java.sql.Date, then two user strings, all
            // read-only in this class.
            return getDate(23);
        }

    public Date getLastUpdateDate()
            throws PhoenixException
        {
            return getDate(24);
        }

    public String getCreateUser()
            throws PhoenixException
        {
            return getString(25);
        }

    public String getLastUpdateUser()
            throws PhoenixException
        {
            return getString(26);
        }

    
    //====================================================================
    // EOF ResourceRate
    //====================================================================

}
