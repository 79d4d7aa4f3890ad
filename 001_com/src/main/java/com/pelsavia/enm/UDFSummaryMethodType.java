package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum UDFSummaryMethodType
{
    /**
     * An element representing the enumeration value associated with "NONE".
     *
     * This corresponds to a raw value of 0.
     */
    NONE(0),

    /**
     * An element representing the enumeration value associated with "AVG".
     *
     * This corresponds to a raw value of 1.
     */
    AVERAGE(1),

    /**
     * An element representing the enumeration value associated with "CALC".
     *
     * This corresponds to a raw value of 2.
     */
    CALC(2),

    /**
     * An element representing the enumeration value associated with "MIN".
     *
     * This corresponds to a raw value of 3.
     */
    MIN(3),

    /**
     * An element representing the enumeration value associated with "MAX".
     *
     * This corresponds to a raw value of 4.
     */
    MAX(4),

    /**
     * An element representing the enumeration value associated with "SUM".
     *
     * This corresponds to a raw value of 5.
     */
    SUM(5),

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
     * Indexed by raw value, so the order must match the constants: labels[1] is "AVG" for AVERAGE.
     * A new constant needs a label, a wider bound and a nameIndex entry.
     */
    private static final String[] labels = { "NONE",
            "AVG", "CALC", "MIN",
            "MAX", "SUM" };

    private UDFSummaryMethodType(int type)
    {
        // The upper bound must equal labels.length - 1, so code can always index labels.
        if (type  >= 0 && type  <= 5)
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
        // AVERAGE looks up "enm.UDFSummaryMethodType.AVG". NULL gives an empty string without
        // calling the localizer.
        if (code >= 0)
            return sl.getLocalString("enm.UDFSummaryMethodType." + labels[code].replace(' ', '_'));

        return "";
    }

    /**
     * Static method to return the enumeration value associated with a String
     * value.
     *
     * @param uDFSummaryMethodTypeEnumeration String identifying a UDFSummaryMethodType value.
     * @return UDFSummaryMethodType enumeration class object 
     */
    public static UDFSummaryMethodType getUDFSummaryMethodType(String uDFSummaryMethodTypeEnumeration)
    {
        UDFSummaryMethodType type = null;

        if (uDFSummaryMethodTypeEnumeration != null)
        {
            // Underscores and English-locale lower-casing let "Avg" or "AVG" resolve to AVERAGE.
            uDFSummaryMethodTypeEnumeration = uDFSummaryMethodTypeEnumeration.replace(' ', '_');
            type = nameIndex.get(uDFSummaryMethodTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Null input and unknown text both give NULL, never null. "AVERAGE" itself is unknown
        // here, because lookup is by label.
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

        // Returns a copy. NULL has no entry.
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
            fields[i] = sl.getLocalString("enm.UDFSummaryMethodType." + labels[i].replace(' ', '_'));

        return fields;
    }


    private static Map<String, UDFSummaryMethodType> nameIndex;

    static
    {
        nameIndex = new HashMap<String, UDFSummaryMethodType>();
        nameIndex.put("none", NONE);
        nameIndex.put("avg", AVERAGE);
        nameIndex.put("calc", CALC);
        nameIndex.put("min", MIN);
        nameIndex.put("max", MAX);
        nameIndex.put("sum", SUM);
    }

	/**
     * Converts a comma-separated list UDFSummaryMethodType names into an array of
     * UDFSummaryMethodType that possess those names (order is preserved).
     *
     * <p>
     * If a name is not a valid UDFSummaryMethodType, NULL is inserted
     * into the array in its place.
     * </p>
     *
     * @param csv   A string of comma-separated available UDFSummaryMethodType names
     * @return an array of UDFSummaryMethodType objects that equal their respective names in the
     * <i>csv</i> list.
     */
    public static UDFSummaryMethodType[] csvToUDFSummaryMethodTypeArray(final String csv)
    {
        // Matches constant names exactly, so "AVERAGE" works here but "AVG" or "sum" gives NULL. A
        // null csv throws, and an empty csv gives one NULL.
        String types[] = csv.split(",");
        UDFSummaryMethodType uDFSummaryMethodTypes[] = new UDFSummaryMethodType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                uDFSummaryMethodTypes[t] = Enum.valueOf(UDFSummaryMethodType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // If the UDFSummaryMethodType is not a valid name, use NULL in its place.
                uDFSummaryMethodTypes[t] = NULL;
            }
        }

        return uDFSummaryMethodTypes;
    }

    /**
     * Converts a UDFSummaryMethodType array type list into a comma-delimited list of its type values.
     *
     * @param enms The array of UDFSummaryMethodType to be made into a comma-separated list
     * @return The list (as a String object) of UDFSummaryMethodType objects.
     */
    public static String uDFSummaryMethodTypeArrayToCsv(final UDFSummaryMethodType ... enms)
    {
        // Writes constant names so the result parses back through csvToUDFSummaryMethodTypeArray.
        // An empty array gives "".
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (final UDFSummaryMethodType uDFSummaryMethodType : enms)
        {
            csv.append(comma);
            csv.append(uDFSummaryMethodType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
