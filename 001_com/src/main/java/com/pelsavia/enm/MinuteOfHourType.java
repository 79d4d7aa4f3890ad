package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Minute of hour type
 */

public enum MinuteOfHourType
{
    /**
     * The raw value is the slot number, 0..11, and the label is that slot times five minutes. For
     * example, slot 3 is "15".
     */
    MINUTE_ZERO (0),
    MINUTE_FIVE (1),
    MINUTE_TEN (2),
    MINUTE_FIFTEEN (3),
    MINUTE_TWENTY (4),
    MINUTE_TWENTYFIVE (5),
    MINUTE_THIRTY (6),
    MINUTE_THIRTYFIVE (7),
    MINUTE_FORTY (8),
    MINUTE_FORTYFIVE (9),
    MINUTE_FIFTY (10),
    MINUTE_FIFTYFIVE (11),
    NULL (-1);

    /**
     * NULL's -1 fails this check and keeps the default of -1. The bound 11 must match
     * labels.length - 1.
     */
    MinuteOfHourType(int type)
    {
        if ((type >= 0) && (type <= 11))
        {
            value = type;
        }
    }

    @Override
    public String toString()
    {
        if (value >= 0)
        {
            // This returns the minute text, for example "30" for MINUTE_THIRTY. NULL returns null.
            return labels[value];
        }
        else
        {
            return null;
        }
    }

    public String getDescription(StringLocalizer sl)
    {
        if (value >= 0)
        {
            // The resource key uses the numeric label, for example "enm.MinuteOfHourType.45".
            return sl.getLocalString("enm.MinuteOfHourType." + labels[value].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * Lookup is by minute text, "0" to "55", not by enum name. "7" or "MINUTE_FIVE" gives NULL,
     * and so does a null input.
     */
    public static MinuteOfHourType getMinuteOfHourType(String minuteOfHourTypeEnumeration)
    {
        MinuteOfHourType type = null;
        if (minuteOfHourTypeEnumeration != null)
        {
            minuteOfHourTypeEnumeration = minuteOfHourTypeEnumeration.replace(' ', '_');
            type = lookup.get(minuteOfHourTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
        {
            type = NULL;
        }
        return type;
    }

    /**
     * To get raw type value
     *
     * @return int type
     */
    public int rawValue()
    {
        // This returns the slot, not the minute. MINUTE_TWENTY returns 4, and the minutes are
        // rawValue() * 5.
        return value;
    }

    public static String[] getEnumValues()
    {
        String[] fields = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);

        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[labels.length];

        for (int i = 0; i < labels.length; i++)
        {
            fields[i] = sl.getLocalString("enm.MinuteOfHourType." + labels[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * A CSV of MinuteOfHourType enum names is converted into an array of MinuteOfHourType enums
     * For unmatched strings the corresponding entry in th returned array
     * will be MinuteOfHourType.NULL
     * 
     * @param csv a string of comma seperated MinuteOfHourTypes, e.g. "MINUTE_ZERO,MINUTE_FIFTEEN,MINUTE_THIRTY"
     * @return a MinuteOfHourType[], with a MinuteOfHourType as each entry. Note that a MinuteOfHourType will be NULL for unmatched strings
     */
    public static MinuteOfHourType[] csvToMinuteOfHourTypeArray(String csv)
    {
        // Tokens must be exact enum names with no spaces around them. Anything else becomes NULL.
        // A null csv throws NullPointerException.
        String[] types = csv.split(",");
        MinuteOfHourType[] minuteOfHourTypes = new MinuteOfHourType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                minuteOfHourTypes[t] = Enum.valueOf(MinuteOfHourType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                minuteOfHourTypes[t] = NULL;
            }
        }
        return minuteOfHourTypes;
    }

    /**
     * Converts an arrays of MinuteOfHourType enums and outputs the result as a comma
     * separated value (CSV) of the enum names.
     * 
     * @param enms an array of MinuteOfHourType enums
     * @return a string of comma seperated MinuteOfHourTypes, e.g. "MINUTE_ZERO,MINUTE_FIFTEEN,MINUTE_THIRTY"
     */
    public static String minuteOfHourTypeArrayToCsv(MinuteOfHourType... enms)
    {
        // An empty argument list produces "". A null element throws NullPointerException.
        StringBuilder csv = new StringBuilder(enms.length * 10);

        String comma = "";
        for (MinuteOfHourType minuteOfHourType : enms)
        {
            csv.append(comma);
            csv.append(minuteOfHourType.name());
            comma = ",";
        }
        return csv.toString();
    }


    /**
     * This stays -1 only for NULL.
     */
    private int value = -1;

    //
    // Labels indexed by the raw value
    //
    private static final String[] labels = { "0"
                                           , "5"
                                           , "10"
                                           , "15"
                                           , "20"
                                           , "25"
                                           , "30"
                                           , "35"
                                           , "40"
                                           , "45"
                                           , "50"
                                           , "55"
                                         };

    /**
     * Keys must match the labels exactly. Numeric text has no case, so lowercasing in the lookup
     * has no effect here.
     */
    private static Map<String, MinuteOfHourType> lookup;
    static
    {
        lookup = new HashMap<String, MinuteOfHourType>();
        lookup.put("0", MinuteOfHourType.MINUTE_ZERO);
        lookup.put("5", MinuteOfHourType.MINUTE_FIVE);
        lookup.put("10", MinuteOfHourType.MINUTE_TEN);
        lookup.put("15", MinuteOfHourType.MINUTE_FIFTEEN);
        lookup.put("20", MinuteOfHourType.MINUTE_TWENTY);
        lookup.put("25", MinuteOfHourType.MINUTE_TWENTYFIVE);
        lookup.put("30", MinuteOfHourType.MINUTE_THIRTY);
        lookup.put("35", MinuteOfHourType.MINUTE_THIRTYFIVE);
        lookup.put("40", MinuteOfHourType.MINUTE_FORTY);
        lookup.put("45", MinuteOfHourType.MINUTE_FORTYFIVE);
        lookup.put("50", MinuteOfHourType.MINUTE_FIFTY);
        lookup.put("55", MinuteOfHourType.MINUTE_FIFTYFIVE);
    }
}
