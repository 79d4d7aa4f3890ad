package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.RateFormatter;
import com.pelsavia.bo.common.UserFormatter;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UnitType;

/**
 * Intermediate abstract class that overrides {@link #getFormatter()} so that
 * a rate formatter based on the cost quantity type is used.
 *
 */
public abstract class UnitRateBusinessObject extends BusinessObject
{
    public UnitRateBusinessObject(PSessionCommands session,
                                  BusinessObjectDef boDef, ObjectId objId)
        throws PhoenixException
    {
        super(session, boDef, objId);
    }
    
    /**
     * Swaps a UserFormatter for a RateFormatter keyed on the unit type; any other formatter is
     * returned unchanged. The swap replaces the field itself, so a later call no longer sees a
     * UserFormatter and keeps the first RateFormatter.
     */
    @Override
    public Formatter getFormatter()
    {
        String unitType = null;
        
        String fieldName = ResourceDef.FLD_CostQtyType;
        Formatter formatter = super.getFormatter();
        
        if (formatter instanceof UserFormatter)
        {          
            // A new object has no stored cost quantity type yet, so hours are assumed.
            if (isNew())
            {
                unitType = UnitType.HOUR.toString();
            }
            else
            {
                // Look for a cost per quantity type field and if the field
                // is available use its value as the unit type.
                 
                if (fieldExists(fieldName))
                {
                    // A failed read leaves unitType null, which keeps the current formatter
                    // instead of failing the call.
                    try
                    {
                        unitType = getRawString(fieldName);
                    }
                    catch (RuntimeException ex)
                    {}
                }
            }
            
            // Null here means the object is not new and either has no cost quantity type field or
            // its read failed.
            if (unitType != null)
            {
                //  replace with the rate formatter
                //  based on the current user formatter preferences

                UserFormatter uFormatter = (UserFormatter)formatter;

                formatter = new RateFormatter(
                    uFormatter.getGlobalPref(),
                    m_session == null ? null : m_session.getUserObject(),
                    uFormatter.getCurrency(),
                    getHoursPerPeriod(),
                    unitType
                );

                // The new formatter would otherwise not carry the user's locale.
                formatter.setLocale(uFormatter.getLocale());
                getFieldFormatter().setFormatter(formatter);
            }
        }

        return formatter;
    }
}
