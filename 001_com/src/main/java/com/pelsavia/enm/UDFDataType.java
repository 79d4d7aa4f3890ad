package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration class which defines enumerated value
 * of UDFDataType.
 */
public enum UDFDataType
{
    /**
     * An element representing the enumeration value associated with "FT_TEXT".
     *
     * This corresponds to a raw value of 0.
     */
    TEXT(0),

    /**
     * An element representing the enumeration value associated with "FT_START_DATE".
     *
     * This corresponds to a raw value of 1.
     */
    START_DATE(1),

    /**
     * An element representing the enumeration value associated with "FT_END_DATE".
     *
     * This corresponds to a raw value of 2.
     */
    END_DATE(2),

    /**
     * An element representing the enumeration value associated with "FT_MONEY".
     *
     * This corresponds to a raw value of 3.
     */
    COST(3),

    /**
     * An element representing the enumeration value associated with "FT_FLOAT_2_DECIMALS".
     *
     * This corresponds to a raw value of 4.
     */
    NUMBER(4),

    /**
     * An element representing the enumeration value associated with "FT_INT".
     *
     * This corresponds to a raw value of 5.
     */
    INTEGER(5),

    /**
     * An element representing the enumeration value associated with "FT_STATICTYPE".
     *
     * This corresponds to a raw value of 6.
     */
    INDICATOR(6),

    /**
     * An element representing the enumeration value associated with "FT_CODE".
     *
     * This corresponds to a raw value of 7.
     */
    CODE(7),

    /**
     * An element representing the enumeration value that is null.
     *
     * This corresponds to a raw value of -1.
     */
    NULL(-1);

    /**
     * Stays -1 for NULL, because the constructor assigns only raw values inside the label range.
     */
    private int code = -1;
    
    /**
     * Indexed by raw value, so the order must match the constants: labels[3] is "FT_MONEY" for
     * COST. A new constant needs a label, a wider constructor bound and a nameIndex entry.
     */
    private static final String[] labels = { "FT_TEXT",
            "FT_START_DATE", "FT_END_DATE", "FT_MONEY",
            "FT_FLOAT_2_DECIMALS", "FT_INT", "FT_STATICTYPE",
            "FT_CODE" };

    private UDFDataType(int type)
    {
        // The upper bound must equal labels.length - 1. Any other value leaves code at -1, so the
        // label lookups never go out of range.
        if (type  >= 0 && type  <= 7)
            code = type;
    }

    /**
     * Returns a String representation of this enumeration class.
     *
     * @return A String representation of this enumeration class.
     */
    @Override
    public String toString()
    {
        // NULL gives null here rather than a label.
        if (code >= 0)
            return labels[code];

        return null;
    }

	/**
     * Returns the localized string for this object.
     *
     * @param sl The StringLocalizer to use to localize this object.
     *
     * @return The localized string for this object.
     */
    public String getDescription(StringLocalizer sl)
    {
        // Builds the key from the label: COST looks up "enm.UDFDataType.FT_MONEY". NULL gives an
        // empty string.
        if (code >= 0)
            return sl.getLocalString("enm.UDFDataType." + labels[code].replace(' ', '_'));

        return "";
    }

    /**
     * Static method to return the enumeration value associated with a String
     * value.
     *
     * @param uDFDataTypeEnumeration String identifying a UDFDataType value.
     * @return UDFDataType enumeration class object 
     */
    public static UDFDataType getUDFDataType(String uDFDataTypeEnumeration)
    {
        UDFDataType type = null;

        if (uDFDataTypeEnumeration != null)
        {
            // Spaces become underscores before the English-locale lower-casing, so "FT START DATE"
            // finds START_DATE.
            uDFDataTypeEnumeration = uDFDataTypeEnumeration.replace(' ', '_');
            type = nameIndex.get(uDFDataTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Null input and unknown text both give NULL, never null. Lookup is by label, so "COST"
        // gives NULL.
        if (type == null)
        {
            type = NULL;
        }
        
        return type;
    }

    /**
     * Returns the integer value of this enumeration value.
     *
     * @return The integer value of this enumeration value.
     */
    public int rawValue()
    {
        return code;
    }

    /**
     * Method that returns an array of all possible values.
     *
     * @return an array of all possible values.
     */
    public static String[] getEnumValues()
    {

        // Returns a copy so the shared labels cannot be changed. NULL has no entry.
        String fields[] = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);

        return fields;
    }

    /**
     * Method that returns an array of all possible values descriptions.
     *
     * @return an array of all possible values descriptions.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {

        String fields[] = new String[labels.length];

        for (int i = 0; i < labels.length; i++)
            fields[i] = sl.getLocalString("enm.UDFDataType." + labels[i].replace(' ', '_'));

        return fields;
    }

    private static Map<String, UDFDataType> nameIndex;

    static
    {
        nameIndex = new HashMap<String, UDFDataType>();
        nameIndex.put("ft_text", TEXT);
        nameIndex.put("ft_start_date", START_DATE);
        nameIndex.put("ft_end_date", END_DATE);
        nameIndex.put("ft_money", COST);
        nameIndex.put("ft_float_2_decimals", NUMBER);
        nameIndex.put("ft_int", INTEGER);
        nameIndex.put("ft_statictype", INDICATOR);
        nameIndex.put("ft_code", CODE);
    }

	/**
     * Converts a comma-separated list UDFDataType names into an array of
     * UDFDataType that possess those names (order is preserved).
     *
     * <p>
     * If a name is not a valid UDFDataType, NULL is inserted
     * into the array in its place.
     * </p>
     *
     * @param csv   A string of comma-separated available UDFDataType names
     *
     * @return an array of UDFDataType objects that equal their respective names in the
     * <i>csv</i> list.
     */
    public static UDFDataType[] csvToUDFDataTypeArray(final String csv)
    {
        // Matches constant names exactly, case-sensitive and untrimmed, so "FT_MONEY" or " COST"
        // gives NULL. A null csv throws.
        String types[] = csv.split(",");
        UDFDataType uDFDataTypes[] = new UDFDataType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                uDFDataTypes[t] = Enum.valueOf(UDFDataType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // If the UDFDataType is not a valid name, use NULL in its place.
                uDFDataTypes[t] = NULL;
            }
        }

        return uDFDataTypes;
    }

    /**
     * Converts a UDFDataType array type list into a comma-delimited list of its type values.
     *
     * <p>
     * For example, [UDFDataType.TEXT, UDFDataType.COST] turns into "TEXT,COST".
     * </p>
     *
     * @param enms The array of UDFDataType to be made into a comma-separated list
     *
     * @return The list (as a String object) of UDFDataType objects.
     */
    public static String uDFDataTypeArrayToCsv(final UDFDataType ... enms)
    {
        // Writes constant names so the result parses back through csvToUDFDataTypeArray. An empty
        // array gives "", and a null element throws.
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (final UDFDataType uDFDataType : enms)
        {
            csv.append(comma);
            csv.append(uDFDataType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
