package com.pelsavia.bo.base;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;

/**
 * Formatter helper. Converts the field value to formatted value based on the field's logical
 * type, and vice versa. If conversion cannot be done, then the value passed in is returned.
 */
public class FormatterHelper
{
    /**
     * Converts the field value to formatted value based on the field's logical type.
     *
     * @param formatter Formatter
     * @param boDef     BusinessObjectDef
     * @param sFldName  Field name
     * @param sRawStr   Raw value
     * @return formatted value (if applicable)
     */
    public static String convertRawToFormatted(Formatter formatter, BusinessObjectDef boDef,
            String sFldName, String sRawStr)
    {
        // Any exception, including an unparsable number, a formatter failure or a null boDef,
        // returns the input unchanged, so callers never see an exception.
        try
        {
            FieldDef fldDef = boDef.findField(sFldName);

            // No field definition: return the string as is
            if (fldDef == null)
            {
                return sRawStr;
            }

            // Only formatting numeric types
            if (sRawStr == null || sRawStr.length() == 0)
            {
                return sRawStr;
            }
            else
            {
                // Logical types not listed pass through unchanged.
                switch (fldDef.getLogicalType())
                {
                    // percent
                    case 4012:
                        // The raw string must parse as a double. Text such as "abc" makes
                        // parseDouble throw, and the raw value comes back.
                        return formatter.percentToString(new Percent(Double.parseDouble(sRawStr)));

                    // cost types
                    case 4002:
                    case 4027:
                        return formatter.costToString(new Cost(Double.parseDouble(sRawStr)));

                    // unit
                    case 4003:
                        return formatter.unitToString(new Unit(Double.parseDouble(sRawStr)));

                    default:
                        return sRawStr;
                }

            }
        }
        catch (Exception e)
        {
            return sRawStr;
        }
    }

    /**
     * Converts the formatted field value to a raw value based on the field's logical type.
     *
     * @param formatter  Formatter
     * @param boDef      BusinessObjectDef
     * @param sFieldName Field name
     * @param sValueStr  Formatted value
     * @return raw value (if applicable)
     */
    public static String convertFormattedToRaw(Formatter formatter, BusinessObjectDef boDef,
            String sFieldName, String sValueStr)
    {
        // As in the forward conversion, any failure returns the formatted input unchanged.
        try
        {
            FieldDef fldDef = boDef.findField(sFieldName);

            // No field definition: return the string as is
            if (fldDef == null)
            {
                return sValueStr;
            }

            // Only formatting numeric types
            if (sValueStr == null || sValueStr.length() == 0)
            {
                return sValueStr;
            }
            else
            {
                switch (fldDef.getLogicalType())
                {
                    // cost types
                    case 4002:
                    case 4027:
                        // Cost returns the numeric value's string. Unit and percent use
                        // String.valueOf on the parsed object, so their text comes from those
                        // types' string form.
                        return String.valueOf(formatter.stringToCost(sValueStr).getValue());

                    // unit
                    case 4003:
                        return String.valueOf(formatter.stringToUnit(String.valueOf(sValueStr)));

                    // percent
                    case 4012:
                        return String.valueOf(formatter.stringToPercent(String.valueOf(sValueStr)));

                    default:
                        return sValueStr;
                }
            }
        }
        catch (Exception e)
        {
            return sValueStr;
        }
    }
}
