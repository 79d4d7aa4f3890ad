package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps each UDF data type to its English name, used for parsing and for localization keys. The int
 * given to each constant indexes UDFDATATYPE_NAMES, so the array order must follow it.
 */
public enum UDFDataType
{
    TEXT(0), START_DATE(1), END_DATE(2), COST(3), NUMBER(4), INTEGER(5), INDICATOR(6), CODE(7), NULL(-1);

    private UDFDataType(final int type)
    {
        // Only 0 to 7 are stored. NULL keeps the field default of -1. A new constant needs a
        // higher bound here, a name in the array and a map entry.
        if ((type >= 0 && type <= 7) )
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
        // NULL is the only constant below zero, so it alone returns null instead of a name.
        if (m_enumValue >= 0)
        {
            return UDFDATATYPE_NAMES[m_enumValue];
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
            return sl.getLocalString("enm.UDFDataType." + UDFDATATYPE_NAMES[m_enumValue].replace( ' ', '_'));
        }
        return "";
    }

    /**
     * Factory method that returns the UDFDataType for the given English name, or NULL if none matches.
     * Spaces are replaced with '_'.
     */
    public static UDFDataType getUDFDataType(String uDFDataTypeEnumeration)
    {
        UDFDataType type = null;

        if (uDFDataTypeEnumeration != null)
        {
            uDFDataTypeEnumeration = uDFDataTypeEnumeration.replace( ' ', '_');
            // Lowercasing with a fixed locale keeps keys like "ft_int" matching under any default
            // locale. Lookup is therefore case-insensitive: "Ft Money" finds COST. Constant names
            // such as "COST" return NULL.
            type = s_TypeMap.get(uDFDataTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
        {
            type = UDFDataType.NULL;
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
        return m_enumValue;
    }

    /**
     * Returns a copy of the list of English enumeration names.
     * 
     * @return list of English enumeration names.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[UDFDATATYPE_NAMES.length];
        System.arraycopy(UDFDATATYPE_NAMES, 0, fields, 0, UDFDATATYPE_NAMES.length);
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
        String[] fields = new String[UDFDATATYPE_NAMES.length];
        for (int i = 0; i < UDFDATATYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.UDFDataType." + UDFDATATYPE_NAMES[i].replace( ' ', '_'));
        }
        return fields;
    }

    /**
     * Converts the given CSV list of UDFDataType constant names to a UDFDataType array, e.g.
     * "TEXT,COST" --> [UDFDataType.TEXT, UDFDataType.COST]. Names that match no constant become NULL.
     *
     * @param csv a comma-separated list of String values.
     * 
     * @return the input String list as a UDFDataType array.
     */
    public static UDFDataType[] csvToUDFDataTypeArray(final String csv)
    {
        // Enum.valueOf needs exact constant names, with no trimming or case folding. "TEXT, COST"
        // gives [TEXT, NULL] and "" gives [NULL]. A null csv throws NullPointerException.
        final String[] types = csv.split(",");
        final UDFDataType[] uDFDataTypes = new UDFDataType[types.length];
    
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                uDFDataTypes[t] = Enum.valueOf(UDFDataType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                uDFDataTypes[t] = NULL;
            }
        }
    
        return uDFDataTypes;
    }

    /**
     * Converts the given UDFDataType array to a CSV list of UDFDataType constant names, e.g.
     * [UDFDataType.TEXT, UDFDataType.COST] --> "TEXT,COST"
     *
     * @param enms the UDFDataType array to convert.
     * 
     * @return the input UDFDataType array as a comma separated String.
     */
    public static String uDFDataTypeArrayToCsv(final UDFDataType... enms)
    {
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
    
        for (final UDFDataType uDFDataType : enms)
        {
            csv.append(comma);
            // Uses name(), not toString(), so the output parses back through
            // csvToUDFDataTypeArray, "NULL" included. A null element throws NullPointerException.
            csv.append(uDFDataType.name());
            comma = ",";
        }
    
        return csv.toString();
    }


    // enum value
    private int m_enumValue = -1;

    // English names of constants, indexed by enum value.
    private static final String UDFDATATYPE_NAMES[] = {
        "FT_TEXT",
        "FT_START_DATE",
        "FT_END_DATE",
        "FT_MONEY",
        "FT_FLOAT_2_DECIMALS",
        "FT_INT",
        "FT_STATICTYPE",
        "FT_CODE"
    };

    private static Map<String, UDFDataType> s_TypeMap = new HashMap<String, UDFDataType>();
    
    /**
     * The map is filled here, not in the constructor, because enum constants are built before
     * static fields are initialized.
     */
    static
    {
        s_TypeMap.put("ft_text", TEXT);
        s_TypeMap.put("ft_start_date", START_DATE);
        s_TypeMap.put("ft_end_date", END_DATE);
        s_TypeMap.put("ft_money", COST);
        s_TypeMap.put("ft_float_2_decimals", NUMBER);
        s_TypeMap.put("ft_int", INTEGER);
        s_TypeMap.put("ft_statictype", INDICATOR);
        s_TypeMap.put("ft_code", CODE);
    }
}
