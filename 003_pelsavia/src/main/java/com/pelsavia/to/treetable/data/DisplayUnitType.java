/*
 * Defines six time units for displaying values, from hour to year, each with a full name and a
 * one-letter suffix. getDisplayUnitType and getTypeString both return the full name, and
 * getUnitTypeSuffix returns the letter. getUnitLocalizedString turns a unit into display text
 * through a localizer the caller supplies.
 */
package com.pelsavia.to.treetable.data;

import com.pelsavia.common.i18n.StringLocalizer;

import java.io.Serializable;

public enum DisplayUnitType implements Serializable 
{
    HOUR("HOUR", "h"),
    DAY("DAY", "d"),
    WEEK("WEEK", "w"),
    MONTH("MONTH", "m"),
    QUARTER("QUARTER", "q"),
    YEAR("YEAR", "y");

    private String m_strDisplayUnitType;
    private String m_strUnitTypeSuffix;

    private DisplayUnitType(String p_unitType, String p_unitTypeSuffix)
    {
        m_strDisplayUnitType = p_unitType;
        m_strUnitTypeSuffix = p_unitTypeSuffix;
    }

    public String getDisplayUnitType()
    {
        return m_strDisplayUnitType;
    }
    
    public String getTypeString()
    {
        return m_strDisplayUnitType;
    }

    public String getUnitTypeSuffix()
    {
        return m_strUnitTypeSuffix;
    }
    /**
     * Build this string as 
     * 
     * type(String name of the enum entry), suffix(short dispUnitType, like. h,d, etc.)
     * 
     */
    public String toString()
    {
        // Joins name and suffix with a comma and no space, so DAY prints as DAY,d.
        return m_strDisplayUnitType +","+m_strUnitTypeSuffix;
    }
    public String getUnitLocalizedString(StringLocalizer localizer)
    {
        // Stays empty only for a constant with no branch below; each current constant matches one
        // branch, which looks up its own plural label key.
        String sRet = "";
        if (this == HOUR)
        {
            sRet =  localizer.getLocalString("resourcePlanning.lbl.hours");
        }
        else if (this == DAY)
        {
            sRet =  localizer.getLocalString("resourcePlanning.lbl.days");
        }
        else if (this == WEEK)
        {
            sRet =  localizer.getLocalString("resourcePlanning.lbl.weeks");
        }
        else if (this == MONTH)
        {
            sRet =  localizer.getLocalString("resourcePlanning.lbl.months");
        }
        else if (this == QUARTER)
        {
            sRet =  localizer.getLocalString("resourcePlanning.lbl.quarters");
        }
        else if (this == YEAR)
        {
            sRet =  localizer.getLocalString("resourcePlanning.lbl.years");
        }
        return sRet;
    }
}
