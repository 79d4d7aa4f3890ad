/*
 * Lists seven kinds of threshold, each a fixed instance whose index selects a code and a
 * description from parallel arrays. Text from either array, in any case, resolves to a constant
 * through the lookup table built in the static block. Integer positions resolve through a switch.
 * Unmatched input yields NULL, so callers receive a constant instead of null.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

public class ThresholdType extends EnumType
{
    /**
     * Array position is the index passed to each constant below. For example, 4 selects
     * "ST_RelSch" here and "Relative Schedule" in descriptions, which is RELATIVE_SCHEDULE.
     */
    private static final String[] codes = 
    {
        "ST_Prob", "ST_Tol", "ST_Sch", "ST_Cost", "ST_RelSch", "ST_RelCost", "ST_User"
    };

    private static final String[] descriptions = 
    {
        "Probability", "Tolerance", "Schedule", "Cost", "Relative Schedule", "Relative Cost", "User Defined"
    };

    public static final ThresholdType NULL = new ThresholdType(-1);  
    public static final ThresholdType PROBABILITY = new ThresholdType(0);  
    public static final ThresholdType TOLERANCE = new ThresholdType(1);  
    public static final ThresholdType SCHEDULE = new ThresholdType(2);  
    public static final ThresholdType COST = new ThresholdType(3);  
    public static final ThresholdType RELATIVE_SCHEDULE = new ThresholdType(4);  
    public static final ThresholdType RELATIVE_COST = new ThresholdType(5);  
    public static final ThresholdType USER_DEFINED = new ThresholdType(6);  

    /**
     * Each constant has two keys here, its code and its description, both lowercased, giving
     * fourteen entries for seven constants.
     */
    private static Map<String,ThresholdType> lookup = new HashMap<String, ThresholdType>();

    static
    {
        lookup.put("st_prob", ThresholdType.PROBABILITY);  
        lookup.put("probability", ThresholdType.PROBABILITY);  
        lookup.put("st_tol", ThresholdType.TOLERANCE);  
        lookup.put("tolerance", ThresholdType.TOLERANCE);  
        lookup.put("st_sch", ThresholdType.SCHEDULE);  
        lookup.put("schedule", ThresholdType.SCHEDULE);  
        lookup.put("st_cost", ThresholdType.COST);  
        lookup.put("cost", ThresholdType.COST);  
        lookup.put("st_relsch", ThresholdType.RELATIVE_SCHEDULE);  
        lookup.put("relative schedule", ThresholdType.RELATIVE_SCHEDULE);  
        lookup.put("st_relcost", ThresholdType.RELATIVE_COST);  
        lookup.put("relative cost", ThresholdType.RELATIVE_COST);  
        lookup.put("st_user", ThresholdType.USER_DEFINED);  
        lookup.put("user defined", ThresholdType.USER_DEFINED);  
    }

    /**
     * Only 0 to 6 set index. The -1 given for NULL leaves index at the value inherited from
     * EnumType.
     */
    private ThresholdType(int type)
    {
        if (type >= 0 && type < codes.length)
        {
            this.index = type;
        }
    }

    /**
     * Returns the description, so concatenating a constant prints "Relative Cost" rather than
     * "ST_RelCost". getThresholdType(String) accepts that text back.
     */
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

    public static ThresholdType getThresholdType(String sThresholdType)
    {
        ThresholdType type = null;

        if (sThresholdType != null)
        {
            // The lowercased argument is compared against lowercase keys, so "ST_COST", "st_cost"
            // and "Cost" all give COST.
            type = (ThresholdType)lookup.get(sThresholdType.toLowerCase());
        }

        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    public static ThresholdType getThresholdType(int iThresholdType)
    {
        ThresholdType type = null;

        // Each case repeats the constructor index of its constant. For example, 6 returns
        // USER_DEFINED, whose getValue is "ST_User". Values outside 0 to 6 become NULL.
        switch (iThresholdType)
        {
            case 0:
                type = PROBABILITY;
                break;
            case 1:
                type = TOLERANCE;
                break;
            case 2:
                type = SCHEDULE;
                break;
            case 3:
                type = COST;
                break;
            case 4:
                type = RELATIVE_SCHEDULE;
                break;
            case 5:
                type = RELATIVE_COST;
                break;
            case 6:
                type = USER_DEFINED;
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
        // Hands out a copy so the private descriptions cannot be altered through the result.
        String[] fields = new String[descriptions.length];

        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);

        return fields;
    }



}
