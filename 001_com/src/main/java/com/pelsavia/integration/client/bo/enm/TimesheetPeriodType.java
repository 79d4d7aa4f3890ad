/*
 * Defines four timesheet period lengths as fixed instances indexing parallel code and description
 * arrays. A period can be found by its code, its description or its position. Both lookups return
 * NULL instead of null when nothing matches. toString gives the description and getValue gives the
 * code.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

public class TimesheetPeriodType extends EnumType
{
    /**
     * These codes are already lowercase, so each one is identical to its lookup key. Index 3 is
     * "tpt_month", used by EVERY_MONTH.
     */
    private static final String[] codes = 
    {
        "tpt_week", "tpt_twoweek", "tpt_fourweek", "tpt_month"
    };

    private static final String[] descriptions = 
    {
        "Every Week", "Every Two Weeks", "Every Four Weeks", "Every Month"
    };

    public static final TimesheetPeriodType NULL = new TimesheetPeriodType(-1);  
    public static final TimesheetPeriodType EVERY_WEEK = new TimesheetPeriodType(0);  
    public static final TimesheetPeriodType EVERY_TWO_WEEKS = new TimesheetPeriodType(1);  
    public static final TimesheetPeriodType EVERY_FOUR_WEEKS = new TimesheetPeriodType(2);  
    public static final TimesheetPeriodType EVERY_MONTH = new TimesheetPeriodType(3);  

    private static Map<String,TimesheetPeriodType> lookup = new HashMap<String, TimesheetPeriodType>();

    /**
     * Runs after the constants are created, registering each under its lowercase code and
     * description. For example, "every two weeks" and "tpt_twoweek" both map to EVERY_TWO_WEEKS.
     */
    static
    {
        lookup.put("tpt_week", TimesheetPeriodType.EVERY_WEEK);  
        lookup.put("every week", TimesheetPeriodType.EVERY_WEEK);  
        lookup.put("tpt_twoweek", TimesheetPeriodType.EVERY_TWO_WEEKS);  
        lookup.put("every two weeks", TimesheetPeriodType.EVERY_TWO_WEEKS);  
        lookup.put("tpt_fourweek", TimesheetPeriodType.EVERY_FOUR_WEEKS);  
        lookup.put("every four weeks", TimesheetPeriodType.EVERY_FOUR_WEEKS);  
        lookup.put("tpt_month", TimesheetPeriodType.EVERY_MONTH);  
        lookup.put("every month", TimesheetPeriodType.EVERY_MONTH);  
    }

    /**
     * The range check means only 0 to 3 assign index. NULL's -1 leaves the inherited index
     * untouched.
     */
    private TimesheetPeriodType(int type)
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

    /**
     * Returns null rather than a code for an instance whose index is negative. A caller writing
     * this value out must handle that case.
     */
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

    public static TimesheetPeriodType getTimesheetPeriodType(String sTimesheetPeriodType)
    {
        TimesheetPeriodType type = null;

        if (sTimesheetPeriodType != null)
        {
            // Lowercasing lets "Every Month" or "TPT_MONTH" match. A null argument skips the
            // lookup and is turned into NULL below.
            type = (TimesheetPeriodType)lookup.get(sTimesheetPeriodType.toLowerCase());
        }

        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    public static TimesheetPeriodType getTimesheetPeriodType(int iTimesheetPeriodType)
    {
        TimesheetPeriodType type = null;

        // Cases mirror constructor indexes. For example, 2 gives EVERY_FOUR_WEEKS. Anything else
        // becomes NULL.
        switch (iTimesheetPeriodType)
        {
            case 0:
                type = EVERY_WEEK;
                break;
            case 1:
                type = EVERY_TWO_WEEKS;
                break;
            case 2:
                type = EVERY_FOUR_WEEKS;
                break;
            case 3:
                type = EVERY_MONTH;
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
        String[] fields = new String[codes.length];

        System.arraycopy(codes, 0, fields, 0, codes.length);

        return fields;
    }

    public static String[] getEnumDescriptions()
    {
        // Copies into a new array sized from descriptions, so callers get the four texts in index
        // order without access to the private array.
        String[] fields = new String[descriptions.length];

        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);

        return fields;
    }



}
