package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Monthly week ordinal type
 */

public enum MonthlyWeekOrdinalType
{
    /**
     * The labels are one-based. WO_FIRST has raw value 0 and label "1", and WO_LAST has raw value
     * 4 and label "5".
     */
    WO_FIRST (0),
    WO_SECOND (1),
    WO_THIRD (2),
    WO_FOURTH (3),
    WO_LAST (4),
    NULL (-1);

    /**
     * The bound 4 must equal labels.length - 1. NULL's -1 keeps the default.
     */
    MonthlyWeekOrdinalType(int type)
    {
        if ((type >= 0) && (type <= 4))
        {
            value = type;
        }
    }

    @Override
    public String toString()
    {
        if (value >= 0)
        {
            // This returns the one-based text, so WO_LAST returns "5" rather than "last".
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
            // For example, WO_THIRD gives the key "enm.MonthlyWeekOrdinalType.3".
            return sl.getLocalString("enm.MonthlyWeekOrdinalType." + labels[value].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * Input is matched against the one-based labels "1" to "5". "0", an enum name, or null gives
     * NULL.
     */
    public static MonthlyWeekOrdinalType getMonthlyWeekOrdinalType(String monthlyWeekOrdinalTypeEnumeration)
    {
        MonthlyWeekOrdinalType type = null;
        if (monthlyWeekOrdinalTypeEnumeration != null)
        {
            monthlyWeekOrdinalTypeEnumeration = monthlyWeekOrdinalTypeEnumeration.replace(' ', '_');
            type = lookup.get(monthlyWeekOrdinalTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
        // This is zero-based and so is one less than the label. WO_SECOND returns 1 while its
        // label is "2".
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
            fields[i] = sl.getLocalString("enm.MonthlyWeekOrdinalType." + labels[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * A CSV of MonthlyWeekOrdinalType enum names is converted into an array of MonthlyWeekOrdinalType enums
     * For unmatched strings the corresponding entry in th returned array
     * will be MonthlyWeekOrdinalType.NULL
     * 
     * @param csv a string of comma seperated MonthlyWeekOrdinalTypes, e.g. "WO_FIRST,WO_THIRD,WO_LAST"
     * @return a MonthlyWeekOrdinalType[], with a MonthlyWeekOrdinalType as each entry. Note that a MonthlyWeekOrdinalType will be NULL for unmatched strings
     */
    public static MonthlyWeekOrdinalType[] csvToMonthlyWeekOrdinalTypeArray(String csv)
    {
        // Tokens are exact enum names with no trimming. "WO_FIRST,wo_last" gives WO_FIRST and
        // NULL.
        String[] types = csv.split(",");
        MonthlyWeekOrdinalType[] monthlyWeekOrdinalTypes = new MonthlyWeekOrdinalType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                monthlyWeekOrdinalTypes[t] = Enum.valueOf(MonthlyWeekOrdinalType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                monthlyWeekOrdinalTypes[t] = NULL;
            }
        }
        return monthlyWeekOrdinalTypes;
    }

    /**
     * Converts an arrays of MonthlyWeekOrdinalType enums and outputs the result as a comma
     * separated value (CSV) of the enum names.
     * 
     * @param enms an array of MonthlyWeekOrdinalType enums
     * @return a string of comma seperated MonthlyWeekOrdinalTypes, e.g. "WO_FIRST,WO_THIRD,WO_LAST"
     */
    public static String monthlyWeekOrdinalTypeArrayToCsv(MonthlyWeekOrdinalType... enms)
    {
        // An empty argument list produces "". A null element throws NullPointerException.
        StringBuilder csv = new StringBuilder(enms.length * 10);

        String comma = "";
        for (MonthlyWeekOrdinalType monthlyWeekOrdinalType : enms)
        {
            csv.append(comma);
            csv.append(monthlyWeekOrdinalType.name());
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
    private static final String[] labels = { "1"
                                           , "2"
                                           , "3"
                                           , "4"
                                           , "5"
                                         };

    /**
     * Each key must equal the label at the constant's raw value.
     */
    private static Map<String, MonthlyWeekOrdinalType> lookup;
    static
    {
        lookup = new HashMap<String, MonthlyWeekOrdinalType>();
        lookup.put("1", MonthlyWeekOrdinalType.WO_FIRST);
        lookup.put("2", MonthlyWeekOrdinalType.WO_SECOND);
        lookup.put("3", MonthlyWeekOrdinalType.WO_THIRD);
        lookup.put("4", MonthlyWeekOrdinalType.WO_FOURTH);
        lookup.put("5", MonthlyWeekOrdinalType.WO_LAST);
    }
}
