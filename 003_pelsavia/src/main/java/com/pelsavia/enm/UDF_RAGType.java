package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps each UDF RAG value to its English name. The int given to each constant indexes
 * UDF_RAGTYPE_NAMES.
 */
public enum UDF_RAGType
{
    UDF_NONE(0), UDF_RED(1), UDF_YELLOW(2), UDF_GREEN(3), UDF_BLUE(4), NULL(-1);

    private UDF_RAGType(final int type)
    {
        // Only 0 to 4 are stored, and NULL keeps -1. This bound, the names array and the map must
        // change together.
        if ((type >= 0 && type <= 4) )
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
        // UDF_NONE returns its array entry, an empty name, and not null. Only NULL returns null.
        if (m_enumValue >= 0)
        {
            return UDF_RAGTYPE_NAMES[m_enumValue];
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
            return sl.getLocalString("enm.UDF_RAGType." + UDF_RAGTYPE_NAMES[m_enumValue].replace( ' ', '_'));
        }
        return "";
    }

    /**
     * Factory method that returns the UDF_RAGType for the given English name, or NULL if none matches.
     * Spaces are replaced with '_'.
     */
    public static UDF_RAGType getUDF_RAGType(String uDF_RAGTypeEnumeration)
    {
        UDF_RAGType type = null;

        if (uDF_RAGTypeEnumeration != null)
        {
            uDF_RAGTypeEnumeration = uDF_RAGTypeEnumeration.replace( ' ', '_');
            // A null input returns NULL, while an empty string maps to UDF_NONE. "UDF G1" becomes
            // "udf_g1" and yields UDF_RED.
            type = s_TypeMap.get(uDF_RAGTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
        {
            type = UDF_RAGType.NULL;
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
        // For UDF_NONE to UDF_BLUE this equals ordinal(). NULL gives -1.
        return m_enumValue;
    }

    /**
     * Returns a copy of the list of English enumeration names.
     * 
     * @return list of English enumeration names.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[UDF_RAGTYPE_NAMES.length];
        System.arraycopy(UDF_RAGTYPE_NAMES, 0, fields, 0, UDF_RAGTYPE_NAMES.length);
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
        String[] fields = new String[UDF_RAGTYPE_NAMES.length];
        for (int i = 0; i < UDF_RAGTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.UDF_RAGType." + UDF_RAGTYPE_NAMES[i].replace( ' ', '_'));
        }
        return fields;
    }

    /**
     * Converts the given CSV list of UDF_RAGType constant names to a UDF_RAGType array, e.g.
     * "UDF_RED,UDF_GREEN" --> [UDF_RAGType.UDF_RED, UDF_RAGType.UDF_GREEN]. Names that match no constant become NULL.
     *
     * @param csv a comma-separated list of String values.
     * 
     * @return the input String list as a UDF_RAGType array.
     */
    public static UDF_RAGType[] csvToUDF_RAGTypeArray(final String csv)
    {
        final String[] types = csv.split(",");
        final UDF_RAGType[] uDF_RAGTypes = new UDF_RAGType[types.length];
    
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Exact, case-sensitive constant names only, so "UDF_G1" or "udf_red" become NULL.
                // A null csv throws NullPointerException.
                uDF_RAGTypes[t] = Enum.valueOf(UDF_RAGType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                uDF_RAGTypes[t] = NULL;
            }
        }
    
        return uDF_RAGTypes;
    }

    /**
     * Converts the given UDF_RAGType array to a CSV list of UDF_RAGType constant names, e.g.
     * [UDF_RAGType.UDF_RED, UDF_RAGType.UDF_GREEN] --> "UDF_RED,UDF_GREEN"
     *
     * @param enms the UDF_RAGType array to convert.
     * 
     * @return the input UDF_RAGType array as a comma separated String.
     */
    public static String uDF_RAGTypeArrayToCsv(final UDF_RAGType... enms)
    {
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
    
        for (final UDF_RAGType uDF_RAGType : enms)
        {
            csv.append(comma);
            // name() keeps the output parseable by csvToUDF_RAGTypeArray, with NULL written as
            // "NULL". An empty array gives "".
            csv.append(uDF_RAGType.name());
            comma = ",";
        }
    
        return csv.toString();
    }


    // enum value
    private int m_enumValue = -1;

    // English names of constants, indexed by enum value.
    private static final String UDF_RAGTYPE_NAMES[] = {
        "",
        "UDF_G1",
        "UDF_G2",
        "UDF_G3",
        "UDF_G4"
    };

    private static Map<String, UDF_RAGType> s_TypeMap = new HashMap<String, UDF_RAGType>();
    
    /**
     * Keys must equal the lowercased, space-to-underscore form of each UDF_RAGTYPE_NAMES entry, or
     * getUDF_RAGType cannot find that constant.
     */
    static
    {
        s_TypeMap.put("", UDF_NONE);
        s_TypeMap.put("udf_g1", UDF_RED);
        s_TypeMap.put("udf_g2", UDF_YELLOW);
        s_TypeMap.put("udf_g3", UDF_GREEN);
        s_TypeMap.put("udf_g4", UDF_BLUE);
    }
}
