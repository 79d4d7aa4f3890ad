package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps each UDF summary method to its English name. The int given to each constant indexes
 * UDFSUMMARYMETHODTYPE_NAMES.
 */
public enum UDFSummaryMethodType
{
    NONE(0), AVERAGE(1), CALC(2), MIN(3), MAX(4), SUM(5), NULL(-1);

    private UDFSummaryMethodType(final int type)
    {
        // Only 0 to 5 are stored, and NULL stays at -1. This bound, the names array and the map
        // must grow together.
        if ((type >= 0 && type <= 5) )
        {
            m_enumValue = type;
        }
    }

    /**
     * Returns English text representation of this type.
     * 
     * @return English text representation of this type, or null for NULL.
     */
    public String toString()
    {
        if (m_enumValue >= 0)
        {
            return UDFSUMMARYMETHODTYPE_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * Returns <code>String</code> representation of this type (for UI presentation).
     * 
     * @param sl StringLocalizer for the currently active locale.
     * 
     * @return String representation of this type.
     */
    public String getDescription(StringLocalizer sl)
    {
        if (m_enumValue >= 0)
        {
            return sl.getLocalString("enm.UDFSummaryMethodType." + UDFSUMMARYMETHODTYPE_NAMES[m_enumValue].replace( ' ', '_'));
        }
        return "";
    }

    /**
     * Factory method that returns the UDFSummaryMethodType for the given English name, or NULL if none matches.
     * Spaces are replaced with '_'.
     */
    public static UDFSummaryMethodType getUDFSummaryMethodType(String uDFSummaryMethodTypeEnumeration)
    {
        UDFSummaryMethodType type = null;

        if (uDFSummaryMethodTypeEnumeration != null)
        {
            uDFSummaryMethodTypeEnumeration = uDFSummaryMethodTypeEnumeration.replace( ' ', '_');
            // English names differ from constant names. "avg" finds AVERAGE but "average" returns
            // NULL, and a null or unknown input also returns NULL.
            type = s_TypeMap.get(uDFSummaryMethodTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
        {
            type = UDFSummaryMethodType.NULL;
        }
        return type;
    }

    /**
     * Returns "raw" value of this type enumeration, the enum value itself. 
     * 
     * @return enum value of the type.
     */
    public int rawValue()
    {
        // Equals the constructor argument. For real constants this matches ordinal(), but NULL
        // gives -1 while its ordinal is 6.
        return m_enumValue;
    }

    /**
     * Returns a copy of the list of English enumeration names.
     * 
     * @return list of English enumeration names.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[UDFSUMMARYMETHODTYPE_NAMES.length];
        // Returns a copy, so callers cannot change the shared array behind toString and the
        // descriptions.
        System.arraycopy(UDFSUMMARYMETHODTYPE_NAMES, 0, fields, 0, UDFSUMMARYMETHODTYPE_NAMES.length);
        return fields;
    }

    /**
     * Returns list of enumeration String representations for use in user interface.
     * 
     * @param sl StringLocalizer for the currently active locale.
     * 
     * @return list of localized enumeration Strings.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[UDFSUMMARYMETHODTYPE_NAMES.length];
        // One entry per named constant, indexed by rawValue. NULL has no entry.
        for (int i = 0; i < UDFSUMMARYMETHODTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.UDFSummaryMethodType." + UDFSUMMARYMETHODTYPE_NAMES[i].replace( ' ', '_'));
        }
        return fields;
    }

    /**
     * Converts the given CSV list of UDFSummaryMethodType constant names to a UDFSummaryMethodType array, e.g.
     * "MIN,MAX" --> [UDFSummaryMethodType.MIN, UDFSummaryMethodType.MAX]. Names that match no constant become NULL.
     *
     * @param csv a comma-separated list of String values.
     * 
     * @return the input String list as a UDFSummaryMethodType array.
     */
    public static UDFSummaryMethodType[] csvToUDFSummaryMethodTypeArray(final String csv)
    {
        final String[] types = csv.split(",");
        final UDFSummaryMethodType[] uDFSummaryMethodTypes = new UDFSummaryMethodType[types.length];
    
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Parsing here is the reverse of getUDFSummaryMethodType. "AVERAGE" parses, while
                // "AVG" and "average" become NULL.
                uDFSummaryMethodTypes[t] = Enum.valueOf(UDFSummaryMethodType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                uDFSummaryMethodTypes[t] = NULL;
            }
        }
    
        return uDFSummaryMethodTypes;
    }

    /**
     * Converts the given UDFSummaryMethodType array to a CSV list of UDFSummaryMethodType constant names, e.g.
     * [UDFSummaryMethodType.MIN, UDFSummaryMethodType.MAX] --> "MIN,MAX"
     *
     * @param enms the UDFSummaryMethodType array to convert.
     * 
     * @return the input UDFSummaryMethodType array as a comma separated String.
     */
    public static String uDFSummaryMethodTypeArrayToCsv(final UDFSummaryMethodType... enms)
    {
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
    
        for (final UDFSummaryMethodType uDFSummaryMethodType : enms)
        {
            csv.append(comma);
            // name() round-trips through csvToUDFSummaryMethodTypeArray. toString() would write
            // "AVG", which does not parse there.
            csv.append(uDFSummaryMethodType.name());
            comma = ",";
        }
    
        return csv.toString();
    }


    // enum value
    private int m_enumValue = -1;

    // English names of constants, indexed by enum value.
    private static final String UDFSUMMARYMETHODTYPE_NAMES[] = {
        "NONE",
        "AVG",
        "CALC",
        "MIN",
        "MAX",
        "SUM"
    };

    private static Map<String, UDFSummaryMethodType> s_TypeMap = new HashMap<String, UDFSummaryMethodType>();
    
    /**
     * Keys are the lowercased English names. A key that does not match its array entry makes that
     * name unparseable while toString still produces it.
     */
    static
    {
        s_TypeMap.put("none", NONE);
        s_TypeMap.put("avg", AVERAGE);
        s_TypeMap.put("calc", CALC);
        s_TypeMap.put("min", MIN);
        s_TypeMap.put("max", MAX);
        s_TypeMap.put("sum", SUM);
    }
}
