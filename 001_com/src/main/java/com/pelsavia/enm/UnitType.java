package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration class which defines enumerated value
 * of UnitType.
 */
public enum UnitType
{
    /**
     * An element representing the enumeration value associated with "QT_Hour".
     *
     * This corresponds to a raw value of 0.
     */
    HOUR(0),

    /**
     * An element representing the enumeration value associated with "QT_Day".
     *
     * This corresponds to a raw value of 1.
     */
    DAY(1),

    /**
     * An element representing the enumeration value associated with "QT_Week".
     *
     * This corresponds to a raw value of 2.
     */
    WEEK(2),

    /**
     * An element representing the enumeration value associated with "QT_Month".
     *
     * This corresponds to a raw value of 3.
     */
    MONTH(3),

    /**
     * An element representing the enumeration value associated with "QT_Year".
     *
     * This corresponds to a raw value of 4.
     */
    YEAR(4),

    /**
     * An element representing the enumeration value associated with "QT_DaysHours".
     *
     * This corresponds to a raw value of 5.
     */
    DAYSHOURS(5),

    /**
     * An element representing the enumeration value associated with "QT_HoursMinutes".
     *
     * This corresponds to a raw value of 6.
     */
    HOURSMINUTES(6),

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
     * Indexed by raw value, so the order must match the constants: labels[5] is "QT_DaysHours" for
     * DAYSHOURS. A new constant needs a label, a wider bound and a nameIndex entry.
     */
    private static final String[] labels = { "QT_Hour",
            "QT_Day", "QT_Week", "QT_Month",
            "QT_Year", "QT_DaysHours", "QT_HoursMinutes" };

    private UnitType(int type)
    {
        // The upper bound must equal labels.length - 1, so code can always index labels.
        if (type  >= 0 && type  <= 6)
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
        // HOUR looks up "enm.UnitType.QT_Hour". NULL gives an empty string without calling the
        // localizer.
        if (code >= 0)
            return sl.getLocalString("enm.UnitType." + labels[code].replace(' ', '_'));

        return "";
    }

    /**
     * Static method to return the enumeration value associated with a String
     * value.
     *
     * @param unitTypeEnumeration String identifying a UnitType value.
     * @return UnitType enumeration class object 
     */
    public static UnitType getUnitType(String unitTypeEnumeration)
    {
        UnitType type = null;

        if (unitTypeEnumeration != null)
        {
            // Underscores and English-locale lower-casing let "QT Hour" or "QT_HOUR" resolve to
            // HOUR.
            unitTypeEnumeration = unitTypeEnumeration.replace(' ', '_');
            type = nameIndex.get(unitTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Unknown text and null input give NULL, never null. "HOUR" itself is unknown here,
        // because lookup is by label.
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
            fields[i] = sl.getLocalString("enm.UnitType." + labels[i].replace(' ', '_'));

        return fields;
    }


    private static Map<String, UnitType> nameIndex;

    static
    {
        nameIndex = new HashMap<String, UnitType>();
        nameIndex.put("qt_hour", HOUR);
        nameIndex.put("qt_day", DAY);
        nameIndex.put("qt_week", WEEK);
        nameIndex.put("qt_month", MONTH);
        nameIndex.put("qt_year", YEAR);
        nameIndex.put("qt_dayshours", DAYSHOURS);
        nameIndex.put("qt_hoursminutes", HOURSMINUTES);
    }

	/**
     * Converts a comma-separated list UnitType names into an array of
     * UnitType that possess those names (order is preserved).
     *
     * <p>
     * If a name is not a valid UnitType, NULL is inserted
     * into the array in its place.
     * </p>
     *
     * @param csv   A string of comma-separated available UnitType names
     * @return an array of UnitType objects that equal their respective names in the
     * <i>csv</i> list.
     */
    public static UnitType[] csvToUnitTypeArray(final String csv)
    {
        // Matches constant names exactly, so "HOUR,DAY" works but "QT_Hour" or "hour" gives NULL.
        // A null csv throws, and trailing empty fields are dropped.
        String types[] = csv.split(",");
        UnitType unitTypes[] = new UnitType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                unitTypes[t] = Enum.valueOf(UnitType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // If the UnitType is not a valid name, use NULL in its place.
                unitTypes[t] = NULL;
            }
        }

        return unitTypes;
    }

    /**
     * Converts a UnitType array type list into a comma-delimited list of its type values.
     *
     * @param enms The array of UnitType to be made into a comma-separated list
     * @return The list (as a String object) of UnitType objects.
     */
    public static String unitTypeArrayToCsv(final UnitType ... enms)
    {
        // Writes constant names so the result parses back through csvToUnitTypeArray. An empty
        // array gives "", and a null element throws.
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (final UnitType unitType : enms)
        {
            csv.append(comma);
            csv.append(unitType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
