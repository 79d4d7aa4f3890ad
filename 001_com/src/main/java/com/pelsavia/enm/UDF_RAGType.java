package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration class which defines enumerated value
 * of UDF_RAGType.
 */
public enum UDF_RAGType
{
    /**
     * An element representing the enumeration value associated with "".
     *
     * This corresponds to a raw value of 0.
     */
    UDF_NONE(0),

    /**
     * An element representing the enumeration value associated with "UDF_G1".
     *
     * This corresponds to a raw value of 1.
     */
    UDF_RED(1),

    /**
     * An element representing the enumeration value associated with "UDF_G2".
     *
     * This corresponds to a raw value of 2.
     */
    UDF_YELLOW(2),

    /**
     * An element representing the enumeration value associated with "UDF_G3".
     *
     * This corresponds to a raw value of 3.
     */
    UDF_GREEN(3),

    /**
     * An element representing the enumeration value associated with "UDF_G4".
     *
     * This corresponds to a raw value of 4.
     */
    UDF_BLUE(4),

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
     * Indexed by raw value, so the order must match the constants: labels[2] is "UDF_G2" for
     * UDF_YELLOW. A new constant needs a label, a wider bound and a nameIndex entry.
     */
    private static final String[] labels = { "",
            "UDF_G1", "UDF_G2", "UDF_G3",
            "UDF_G4" };

    private UDF_RAGType(int type)
    {
        // The upper bound must equal labels.length - 1, so code can always index labels.
        if (type  >= 0 && type  <= 4)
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
        // NULL gives null here, which callers must keep apart from UDF_NONE's label.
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
        // UDF_RED looks up "enm.UDF_RAGType.UDF_G1". NULL gives an empty string without calling
        // the localizer.
        if (code >= 0)
            return sl.getLocalString("enm.UDF_RAGType." + labels[code].replace(' ', '_'));

        return "";
    }

    /**
     * Static method to return the enumeration value associated with a String
     * value.
     *
     * @param uDF_RAGTypeEnumeration String identifying a UDF_RAGType value.
     * @return UDF_RAGType enumeration class object 
     */
    public static UDF_RAGType getUDF_RAGType(String uDF_RAGTypeEnumeration)
    {
        UDF_RAGType type = null;

        if (uDF_RAGTypeEnumeration != null)
        {
            // Underscores and English-locale lower-casing let "udf g3" resolve to UDF_GREEN.
            uDF_RAGTypeEnumeration = uDF_RAGTypeEnumeration.replace(' ', '_');
            type = nameIndex.get(uDF_RAGTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Unknown text and null input give NULL, never null. Lookup is by label, so "UDF_RED"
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
            fields[i] = sl.getLocalString("enm.UDF_RAGType." + labels[i].replace(' ', '_'));

        return fields;
    }


    private static Map<String, UDF_RAGType> nameIndex;

    static
    {
        nameIndex = new HashMap<String, UDF_RAGType>();
        nameIndex.put("", UDF_NONE);
        nameIndex.put("udf_g1", UDF_RED);
        nameIndex.put("udf_g2", UDF_YELLOW);
        nameIndex.put("udf_g3", UDF_GREEN);
        nameIndex.put("udf_g4", UDF_BLUE);
    }

	/**
     * Converts a comma-separated list UDF_RAGType names into an array of
     * UDF_RAGType that possess those names (order is preserved).
     *
     * <p>
     * If a name is not a valid UDF_RAGType, NULL is inserted
     * into the array in its place.
     * </p>
     *
     * @param csv   A string of comma-separated available UDF_RAGType names
     * @return an array of UDF_RAGType objects that equal their respective names in the
     * <i>csv</i> list.
     */
    public static UDF_RAGType[] csvToUDF_RAGTypeArray(final String csv)
    {
        // Matches constant names exactly, so "UDF_RED" works here but "UDF_G1" gives NULL. A null
        // csv throws.
        String types[] = csv.split(",");
        UDF_RAGType uDF_RAGTypes[] = new UDF_RAGType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                uDF_RAGTypes[t] = Enum.valueOf(UDF_RAGType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // If the UDF_RAGType is not a valid name, use NULL in its place.
                uDF_RAGTypes[t] = NULL;
            }
        }

        return uDF_RAGTypes;
    }

    /**
     * Converts a UDF_RAGType array type list into a comma-delimited list of its type values.
     *
     * @param enms The array of UDF_RAGType to be made into a comma-separated list
     * @return The list (as a String object) of UDF_RAGType objects.
     */
    public static String uDF_RAGTypeArrayToCsv(final UDF_RAGType ... enms)
    {
        // Writes constant names so the result parses back through csvToUDF_RAGTypeArray. An empty
        // array gives "".
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (final UDF_RAGType uDF_RAGType : enms)
        {
            csv.append(comma);
            csv.append(uDF_RAGType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
