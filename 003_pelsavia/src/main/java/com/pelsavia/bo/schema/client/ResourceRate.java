/*
 * Wraps one record of the ResourceRateDef definition and exposes its fields as strings. Setters
 * pass the input to a typed base-class setter at a fixed numeric field position, and getters read
 * a field through a base-class formatter keyed by the definition's FLD_ constants. Rates come in
 * five parallel tiers: cost per quantity and price per unit. All state lives in the inherited
 * business object built from RESOURCERATE_DEF, and the class declares no fields of its own. The
 * resource type getter differs from the rest: it turns a stored code into a description from the
 * session's string localizer.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UnitRateBusinessObject;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ResourceType;

import java.io.Serializable;

/**
 * Extends the unit-rate base instead of the plain business object, so it inherits that base's
 * behaviour and supplies its own getUnitAbbrev for it. Serializable lets an instance be serialized
 * together with its inherited state.
 */
public class ResourceRate  extends UnitRateBusinessObject  implements
        Serializable {

    /**
     * Supplies no object id, while the two-argument constructor below binds an existing one. Both
     * pass the same definition, and that definition fixes the field layout every accessor here
     * depends on.
     */
    public ResourceRate(PSessionCommands session)
        throws PhoenixException
    {
        super(session, ResourceRateDef.RESOURCERATE_DEF, null);
    }

    public ResourceRate(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, ResourceRateDef.RESOURCERATE_DEF, objID);
    }

    /**
    * Adds the icon field names of this business object type to the given
    * field names.
    */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Hands this type's definition to the base static helper. Because the method is static,
        // callers need no session or instance to use it.
        return BusinessObject.addIconFieldNames(
            ResourceRateDef.RESOURCERATE_DEF, fields);
    }

    /**
     * Setters take string input and address fields by numeric position. Each base setter (object
     * id, non-negative, begin date, units per time, cost, price, string) applies its own handling
     * for that kind of value. Positions 17 to 21 have no setter in this class.
     */
    public void setResourceRateId(String resourceRateId)
        throws PhoenixException
    {
        setObjectId(0, resourceRateId);
    }


    public void setResourceId(String resourceId)
        throws PhoenixException
    {
        setObjectId(1, resourceId);
    }


    public void setShiftPeriodId(String shiftPeriodId)
        throws PhoenixException
    {
        setObjectId(2, shiftPeriodId);
    }


    public void setShiftStartTime(String shiftStartTime)
        throws PhoenixException
    {
        setNonNegativeValue(3, shiftStartTime);
    }


    public void setStartDate(String startDate)
        throws PhoenixException
    {
        setBeginDateValue(4, startDate);
    }


    public void setMaxUnitsPerTime(String maxUnitsPerTime)
        throws PhoenixException
    {
        setUnitsPerTimeValue(5, maxUnitsPerTime);
    }


    /**
     * Cost tiers occupy positions 6 to 10 and price tiers 11 to 15, so tier n lands at 5 + n for
     * cost and 10 + n for price. For example, setCostPerQuantity3 writes position 8 and
     * setPricePerUnit3 writes position 13.
     */
    public void setCostPerQuantity(String costPerQuantity)
        throws PhoenixException
    {
        setCostValue(6, costPerQuantity);
    }


    public void setCostPerQuantity2(String costPerQuantity2)
        throws PhoenixException
    {
        setCostValue(7, costPerQuantity2);
    }


    public void setCostPerQuantity3(String costPerQuantity3)
        throws PhoenixException
    {
        setCostValue(8, costPerQuantity3);
    }


    public void setCostPerQuantity4(String costPerQuantity4)
        throws PhoenixException
    {
        setCostValue(9, costPerQuantity4);
    }


    public void setCostPerQuantity5(String costPerQuantity5)
        throws PhoenixException
    {
        setCostValue(10, costPerQuantity5);
    }


    public void setPricePerUnit(String pricePerUnit)
        throws PhoenixException
    {
        setStrCostPerUnitValue(11, pricePerUnit);
    }


    public void setPricePerUnit2(String pricePerUnit2)
        throws PhoenixException
    {
        setStrCostPerUnitValue(12, pricePerUnit2);
    }


    public void setPricePerUnit3(String pricePerUnit3)
        throws PhoenixException
    {
        setStrCostPerUnitValue(13, pricePerUnit3);
    }


    public void setPricePerUnit4(String pricePerUnit4)
        throws PhoenixException
    {
        setStrCostPerUnitValue(14, pricePerUnit4);
    }


    public void setPricePerUnit5(String pricePerUnit5)
        throws PhoenixException
    {
        setStrCostPerUnitValue(15, pricePerUnit5);
    }


    public void setCostQtyType(String costQtyType)
        throws PhoenixException
    {
        setStringValue(16, costQtyType);
    }


    /**
     * The unit id is the only setter past position 16. The abbreviation for the unit is read back
     * through getUnitAbbrev below.
     */
    public void setUnitId(String unitId)
        throws PhoenixException
    {
        setObjectId(22, unitId);
    }


    /**
     * Getters pass the named FLD_ constants to base-class formatters. What comes back is formatted
     * text, not the raw stored value.
     */
    public String getResourceRateId()
        throws PhoenixException
    {
        return formatInt(ResourceRateDef.FLD_ResourceRateId);
    }


    public String getResourceId()
        throws PhoenixException
    {
        return formatInt(ResourceRateDef.FLD_ResourceId);
    }


    public String getShiftPeriodId()
        throws PhoenixException
    {
        return formatInt(ResourceRateDef.FLD_ShiftPeriodId);
    }


    public String getShiftStartTime()
        throws PhoenixException
    {
        return formatEnum(ResourceRateDef.FLD_ShiftStartTime);
    }


    public String getStartDate()
        throws PhoenixException
    {
        return formatUnitsPerTime(ResourceRateDef.FLD_StartDate);
    }


    public String getMaxUnitsPerTime()
        throws PhoenixException
    {
        return formatUnitsPerTime(ResourceRateDef.FLD_MaxUnitsPerTime);
    }


    /**
     * All five cost getters pass the same false flag to formatCost, so every tier is formatted the
     * same way.
     */
    public String getCostPerQuantity()
        throws PhoenixException
    {
        return formatCost(ResourceRateDef.FLD_CostPerQuantity,false);
    }


    public String getCostPerQuantity2()
        throws PhoenixException
    {
        return formatCost(ResourceRateDef.FLD_CostPerQuantity2,false);
    }


    public String getCostPerQuantity3()
        throws PhoenixException
    {
        return formatCost(ResourceRateDef.FLD_CostPerQuantity3,false);
    }


    public String getCostPerQuantity4()
        throws PhoenixException
    {
        return formatCost(ResourceRateDef.FLD_CostPerQuantity4,false);
    }


    public String getCostPerQuantity5()
        throws PhoenixException
    {
        return formatCost(ResourceRateDef.FLD_CostPerQuantity5,false);
    }


    public String getPricePerUnit()
        throws PhoenixException
    {
        return getFieldSQLType(ResourceRateDef.FLD_PricePerUnit);
    }


    public String getPricePerUnit2()
        throws PhoenixException
    {
        return getFieldSQLType(ResourceRateDef.FLD_PricePerUnit2);
    }


    public String getPricePerUnit3()
        throws PhoenixException
    {
        return getFieldSQLType(ResourceRateDef.FLD_PricePerUnit3);
    }


    public String getPricePerUnit4()
        throws PhoenixException
    {
        return getFieldSQLType(ResourceRateDef.FLD_PricePerUnit4);
    }

    public String getPricePerUnit5()
        throws PhoenixException
    {
        return getFieldSQLType(ResourceRateDef.FLD_PricePerUnit5);
    }


    public String getCostQtyType()
        throws PhoenixException
    {
        return formatPercent(ResourceRateDef.FLD_CostQtyType);
    }


    public String getResourceShortName()
        throws PhoenixException
    {
        return formatPercent(ResourceRateDef.FLD_ResourceShortName);
    }


    public String getResourceName()
        throws PhoenixException
    {
        return formatPercent(ResourceRateDef.FLD_ResourceName);
    }


    public String getResourceType()
        throws PhoenixException
    {
        // Reads the raw code at position 19 by number rather than through an FLD_ constant, then
        // maps it to a ResourceType. The method returns that type's description from the session's
        // string localizer, so the text depends on the localizer and not only on the stored code.
        String     sType = formatText(19);
        ResourceType type = ResourceType.getResourceType(sType);
        return type.getDescription(m_session.getStringLocalizer());
    }


    public String getCalendarId()
        throws PhoenixException
    {
        return formatInt(ResourceRateDef.FLD_CalendarId);
    }


    /**
     * Because this overrides the base-class method, any base-class code that calls getUnitAbbrev
     * receives this record's unit abbreviation field through dynamic dispatch.
     */
    @Override
    public String getUnitAbbrev()
        throws PhoenixException
    {
        return formatPercent(ResourceRateDef.FLD_UnitAbbrev);
    }


    public String getUnitId()
        throws PhoenixException
    {
        return formatInt(ResourceRateDef.FLD_UnitId);
    }


    /**
     * No setter in this class writes the create or last-update fields. They can only be read here.
     */
    public String getCreateDate()
        throws PhoenixException
    {
        return formatYesNo(ResourceRateDef.FLD_CreateDate);
    }


    public String getLastUpdateDate()
        throws PhoenixException
    {
        return formatYesNo(ResourceRateDef.FLD_LastUpdateDate);
    }


    public String getCreateUser()
        throws PhoenixException
    {
        return formatPercent(ResourceRateDef.FLD_CreateUser);
    }


    public String getLastUpdateUser()
        throws PhoenixException
    {
        return formatPercent(ResourceRateDef.FLD_LastUpdateUser);
    }


}
