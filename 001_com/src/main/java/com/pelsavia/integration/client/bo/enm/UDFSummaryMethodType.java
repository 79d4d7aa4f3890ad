/*
 * Names six ways a value can be summarized, each a fixed instance whose index selects a code and a
 * description from parallel arrays. Text in either form, in any case, resolves through the lookup
 * table. An integer from 0 to 5 resolves through a switch. Every other input gives NULL, so
 * callers always receive a constant rather than null.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

public class UDFSummaryMethodType extends EnumType
{
    /**
     * Array position is each constant's index. For example, 1 selects "AVG" here and "Average" in
     * descriptions, which is AVERAGE.
     */
    private static final String[] codes = 
    {
        "NONE", "AVG", "CALC", "MIN", "MAX", "SUM"
    };

    /**
     * Must stay in the same order as codes, since both arrays are read with the same index.
     */
    private static final String[] descriptions = 
    {
        "None", "Average", "Calc", "Min", "Max", "Sum"
    };

    public static final UDFSummaryMethodType NULL = new UDFSummaryMethodType(-1);  
    public static final UDFSummaryMethodType NONE = new UDFSummaryMethodType(0);  
    public static final UDFSummaryMethodType AVERAGE = new UDFSummaryMethodType(1);  
    public static final UDFSummaryMethodType CALC = new UDFSummaryMethodType(2);  
    public static final UDFSummaryMethodType MIN = new UDFSummaryMethodType(3);  
    public static final UDFSummaryMethodType MAX = new UDFSummaryMethodType(4);  
    public static final UDFSummaryMethodType SUM = new UDFSummaryMethodType(5);  

    private static Map<String,UDFSummaryMethodType> lookup = new HashMap<String, UDFSummaryMethodType>();

    /**
     * Only "AVG" and "Average" differ once lowercased. Every other code equals its description
     * ignoring case, so each repeated put writes the same key with the same constant, and the map
     * ends with seven keys.
     */
    static
    {
        lookup.put("none", UDFSummaryMethodType.NONE);  
        lookup.put("none", UDFSummaryMethodType.NONE);  
        lookup.put("avg", UDFSummaryMethodType.AVERAGE);  
        lookup.put("average", UDFSummaryMethodType.AVERAGE);  
        lookup.put("calc", UDFSummaryMethodType.CALC);  
        lookup.put("calc", UDFSummaryMethodType.CALC);  
        lookup.put("min", UDFSummaryMethodType.MIN);  
        lookup.put("min", UDFSummaryMethodType.MIN);  
        lookup.put("max", UDFSummaryMethodType.MAX);  
        lookup.put("max", UDFSummaryMethodType.MAX);  
        lookup.put("sum", UDFSummaryMethodType.SUM);  
        lookup.put("sum", UDFSummaryMethodType.SUM);  
    }

    /**
     * Sets index only for 0 to 5. NULL's -1 leaves the value inherited from EnumType.
     */
    private UDFSummaryMethodType(int type)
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

    public static UDFSummaryMethodType getUDFSummaryMethodType(String sUDFSummaryMethodType)
    {
        UDFSummaryMethodType type = null;

        if (sUDFSummaryMethodType != null)
        {
            // Lowercasing makes "Sum", "SUM" and "sum" all return SUM, while "avg" and "Average"
            // both return AVERAGE. A null argument goes straight to the NULL fallback.
            type = (UDFSummaryMethodType)lookup.get(sUDFSummaryMethodType.toLowerCase());
        }

        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    public static UDFSummaryMethodType getUDFSummaryMethodType(int iUDFSummaryMethodType)
    {
        UDFSummaryMethodType type = null;

        // Cases repeat the constructor indexes. For example, 4 returns MAX. Negative or larger
        // values reach default and become NULL.
        switch (iUDFSummaryMethodType)
        {
            case 0:
                type = NONE;
                break;
            case 1:
                type = AVERAGE;
                break;
            case 2:
                type = CALC;
                break;
            case 3:
                type = MIN;
                break;
            case 4:
                type = MAX;
                break;
            case 5:
                type = SUM;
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
        // Returns a copy so the six descriptions cannot be changed through the result. Order
        // matches index.
        String[] fields = new String[descriptions.length];

        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);

        return fields;
    }



}
