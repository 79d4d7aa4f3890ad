/*
 * Maps three accrual types to display names, localization keys and integer codes, with NULL
 * standing for unknown input. The constructor sets each constant's code, and that code indexes
 * ACCRUALTYPE_NAMES for toString and getDescription. getAccrualType resolves display names through
 * s_TypeMap, while the CSV helpers use constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum AccrualType
{
    START_OF_ACTIVITY(0), END_OF_ACTIVITY(1), 
    UNIFORM_OVER_ACTIVITY(2), NULL(-1);

    /**
     * Only codes 0 to 2 are stored; for NULL the field keeps its initializer value -1, which the
     * other methods test for.
     */
    AccrualType(int i)
    {
        if (i >= 0 && i <= 2)
        {
            m_enumValue = i;
        }
    }

    /**
     * Returns English name for the enum
     */
    public String toString()
    {
        if (m_enumValue < 0)
            return null;
        else
            return ACCRUALTYPE_NAMES[m_enumValue];
    }

    /**
     * Returns description for the enum
     */
    public String getDescription(
        StringLocalizer strLoc)
    {
        // For START_OF_ACTIVITY the key is "enm.AccrualType.CL_Start"; the space replacement
        // changes none of the current names.
        if (m_enumValue < 0)
            return "";
        else
            return strLoc.getLocalString("enm.AccrualType."
                    + ACCRUALTYPE_NAMES[m_enumValue].replace(' ', '_'));
    }

    /**
     * Returns the enum represented by the string
     * 
     * @param s The XML enumeration (name) or string representation of the enum
     * @return AccrualType enum object represented by the string
     */
    public static AccrualType getAccrualType(String s)
    {
        AccrualType ret = null;
        if (s != null)
        {
            // Lookup ignores case and treats spaces as underscores, so "CL Start" gives
            // START_OF_ACTIVITY. A constant name such as "START_OF_ACTIVITY" is not a key and
            // gives NULL.
            s = s.replace(' ', '_');
            ret = s_TypeMap.get(s.toLowerCase(Locale.ENGLISH));
        }
        if (ret == null)
            ret = NULL;
        return ret;

    }

    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Returns array of enumerated values
     * @return array of enumerated values
     */
    public static String[] getEnumValues()
    {
        // Returns a copy so callers cannot alter the shared array; NULL has no entry, so the copy
        // holds three names in code order.
        String[] fields = new String[ACCRUALTYPE_NAMES.length];
        System.arraycopy(ACCRUALTYPE_NAMES, 0, fields, 0, 
            ACCRUALTYPE_NAMES.length);

        return fields;
    }

    /**
     * Returns array of enum descriptions
     * @return array of descriptions for all enums
     */
    public static String[] getEnumDescriptions(StringLocalizer strLoc)
    {
        String[] fields = new String[ACCRUALTYPE_NAMES.length];
        for (int i = 0; i < ACCRUALTYPE_NAMES.length; i++)
        {
            fields[i] = strLoc.getLocalString("enm.AccrualType."
                    + ACCRUALTYPE_NAMES[i].replace(
                        ' ', '_'));
        }
        return fields;
    }

    public static AccrualType[] csvToAccrualTypeArray(
        String csv)
    {
        // Elements must match constant names exactly, untrimmed, so "END_OF_ACTIVITY,foo" gives
        // [END_OF_ACTIVITY, NULL]. An empty string splits into one element and yields [NULL].
        String types[] = csv.split(",");
        AccrualType[] accrualTypes = new AccrualType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                accrualTypes[t] = Enum.valueOf(
                    AccrualType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                accrualTypes[t] = AccrualType.NULL;
            }
        }

        return accrualTypes;
    }

    public static String accrualTypeArrayToCsv(
        AccrualType... acctyps)
    {
        // Writes constant names, not display names, so the output reads back through
        // csvToAccrualTypeArray; the capacity is only a size hint.
        StringBuilder csv = new StringBuilder(
            acctyps.length * 10);
        String comma = "";

        for (AccrualType enm : acctyps)
        {
            csv.append(comma);
            csv.append(enm.name());
            comma = ",";
        }

        return csv.toString();
    }

    // names of the corrresponding enumeration values
    private static final String ACCRUALTYPE_NAMES[] =
    {
    	"CL_Start",
    	"CL_End",
    	"CL_Uniform"
    };

    // internal enumerated value
    private int m_enumValue = -1;
    private static Map<String, AccrualType> s_TypeMap;
    static
    {
        s_TypeMap = new HashMap<String, AccrualType>();
        s_TypeMap.put("cl_start", AccrualType.START_OF_ACTIVITY);
        s_TypeMap.put("cl_end", AccrualType.END_OF_ACTIVITY);
        s_TypeMap.put("cl_uniform", AccrualType.UNIFORM_OVER_ACTIVITY);
    }
}
