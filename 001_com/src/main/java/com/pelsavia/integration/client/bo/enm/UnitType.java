/*
 * Defines seven time units as fixed instances, each indexing parallel code and description arrays.
 * The code is what getValue returns and the description is what toString shows. A unit can be
 * recovered from either text form, ignoring case, or from its integer position. Both getUnitType
 * overloads give NULL instead of null for unmatched input.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

public class UnitType extends EnumType
{
    /**
     * Placed before the constants because static fields initialize in textual order and the
     * constructor reads codes.length. Position 5 holds "QT_DaysHours", used by DAYSHOURS.
     */
    private static final String[] codes = 
    {
        "QT_Hour", "QT_Day", "QT_Week", "QT_Month", "QT_Year", "QT_DaysHours", "QT_HoursMinutes"
    };

    private static final String[] descriptions = 
    {
        "Hour", "Day", "Week", "Month", "Year", "Days Hours", "Hours Minutes"
    };

    public static final UnitType NULL = new UnitType(-1);  
    public static final UnitType HOUR = new UnitType(0);  
    public static final UnitType DAY = new UnitType(1);  
    public static final UnitType WEEK = new UnitType(2);  
    public static final UnitType MONTH = new UnitType(3);  
    public static final UnitType YEAR = new UnitType(4);  
    public static final UnitType DAYSHOURS = new UnitType(5);  
    public static final UnitType HOURSMINUTES = new UnitType(6);  

    /**
     * Filled in the static block after all constants exist. It holds fourteen lowercase keys, one
     * code and one description per unit.
     */
    private static Map<String,UnitType> lookup = new HashMap<String, UnitType>();

    static
    {
        lookup.put("qt_hour", UnitType.HOUR);  
        lookup.put("hour", UnitType.HOUR);  
        lookup.put("qt_day", UnitType.DAY);  
        lookup.put("day", UnitType.DAY);  
        lookup.put("qt_week", UnitType.WEEK);  
        lookup.put("week", UnitType.WEEK);  
        lookup.put("qt_month", UnitType.MONTH);  
        lookup.put("month", UnitType.MONTH);  
        lookup.put("qt_year", UnitType.YEAR);  
        lookup.put("year", UnitType.YEAR);  
        lookup.put("qt_dayshours", UnitType.DAYSHOURS);  
        lookup.put("days hours", UnitType.DAYSHOURS);  
        lookup.put("qt_hoursminutes", UnitType.HOURSMINUTES);  
        lookup.put("hours minutes", UnitType.HOURSMINUTES);  
    }

    /**
     * Only 0 to 6 assign index. NULL's -1 leaves the inherited index unchanged.
     */
    private UnitType(int type)
    {
        if (type >= 0 && type < codes.length)
        {
            this.index = type;
        }
    }

    @Override
    public String toString()
    {
        return this.getDescription();
    }

    @Override
    public String getValue()
    {
        if (this.index >= 0)
        {
            return codes[this.index];
        }

        return null;
    }
    
    @Override
    public String getDescription()
    {
        if (this.index >= 0)
        {
            return descriptions[this.index];
        }

        return "";
    }

    public static UnitType getUnitType(String sUnitType)
    {
        UnitType type = null;

        if (sUnitType != null)
        {
            // The argument is lowercased to match the keys, so "QT_HoursMinutes" and "Hours
            // Minutes" both give HOURSMINUTES. Anything unmatched falls through to NULL.
            type = (UnitType)lookup.get(sUnitType.toLowerCase());
        }

        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    public static UnitType getUnitType(int iUnitType)
    {
        UnitType type = null;

        // Case numbers must match the indexes used in the constructors above. For example, 3
        // returns MONTH. Other values become NULL.
        switch (iUnitType)
        {
            case 0:
                type = HOUR;
                break;
            case 1:
                type = DAY;
                break;
            case 2:
                type = WEEK;
                break;
            case 3:
                type = MONTH;
                break;
            case 4:
                type = YEAR;
                break;
            case 5:
                type = DAYSHOURS;
                break;
            case 6:
                type = HOURSMINUTES;
                break;
            default:
                break;
        }

        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    public static String[] getEnumValues()
    {
        // Builds a fresh array of the codes in index order, leaving the private array unreachable
        // through the result.
        String[] fields = new String[codes.length];

        System.arraycopy(codes, 0, fields, 0, codes.length);

        return fields;
    }

    public static String[] getEnumDescriptions()
    {
        String[] fields = new String[descriptions.length];

        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);

        return fields;
    }



}
