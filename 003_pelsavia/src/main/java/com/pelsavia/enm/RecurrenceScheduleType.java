package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *
 *   The type RecurrenceScheduleType
 *   Recurrence Schedule types.
 */
public enum RecurrenceScheduleType {
    ASAP(0),
     MINUTELY(1),
     XMINUTELY(2),
     XHOURLY(3),
     XDAILY(4),
     HOURLY(5),
     THREEHOUR(6),
     SIXHOUR(7),
     TWELVEHOUR(8),
     DAILY(9),
     WEEKLY(10),
     BIWEEKLY(11),
     MONTHLY(12),
     IMMEDIATELY(13),
     NONE(14),
     NULL(-1);

    /**
     * Stays -1 for codes outside 0..14, so NULL reports -1.
     */
    private int m_enumValue = -1;

    RecurrenceScheduleType(int type)
    {
        if(type >= 0 && type <= 14)
        {
            m_enumValue = type;
        }
    }

    /**
     * Indexed by m_enumValue, so the order must follow the codes: BIWEEKLY, with code 11, prints
     * "rst_twoweek", and IMMEDIATELY, with code 13, prints "rst_dependent".
     */
    private static final String[] RECURRENCESCHEDULETYPE_NAMES = { "rst_ASAP", "rst_minute", "rst_xminute", "rst_xhour", "rst_xday", "rst_hour", "rst_threehour", "rst_sixhour", "rst_twelvehour", "rst_day", "rst_weekly", "rst_twoweek", "rst_month", "rst_dependent", "rst_none"}; 

    private static Map<String, RecurrenceScheduleType> s_TypeMap = new HashMap<String, RecurrenceScheduleType>();
    static
    {
        // Keys are lowercase even where the name is not. "rst_ASAP" is found as "rst_asap" because
        // the lookup lowercases its input.
        s_TypeMap.put("rst_asap", ASAP);
        s_TypeMap.put("rst_minute", MINUTELY);
        s_TypeMap.put("rst_xminute", XMINUTELY);
        s_TypeMap.put("rst_xhour", XHOURLY);
        s_TypeMap.put("rst_xday", XDAILY);
        s_TypeMap.put("rst_hour", HOURLY);
        s_TypeMap.put("rst_threehour", THREEHOUR);
        s_TypeMap.put("rst_sixhour", SIXHOUR);
        s_TypeMap.put("rst_twelvehour", TWELVEHOUR);
        s_TypeMap.put("rst_day", DAILY);
        s_TypeMap.put("rst_weekly", WEEKLY);
        s_TypeMap.put("rst_twoweek", BIWEEKLY);
        s_TypeMap.put("rst_month", MONTHLY);
        s_TypeMap.put("rst_dependent", IMMEDIATELY);
        s_TypeMap.put("rst_none", NONE);

    }

     @Override
    public String toString() {
        if (m_enumValue >= 0) {
            // NULL has no name and prints as null.
            return RECURRENCESCHEDULETYPE_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * Returns description of the RecurrenceScheduleType for the passed in locale.
     *
     * @param sl A StringLocalizer with the desired locale
     * @return A String with the description of the RecurrenceScheduleType for the locale
     * of the StringLocalizer
     *
     */   
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For MONTHLY the key is "enm.RecurrenceScheduleType.rst_month". The names hold no
            // spaces, so the replace leaves them unchanged.
            return sl.getLocalString("enm.RecurrenceScheduleType." + RECURRENCESCHEDULETYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }


    /**
     * Looks up the RecurrenceScheduleType by its name, ignoring case and treating spaces as underscores.
     * Unknown or null names give NULL.
     */
    public static RecurrenceScheduleType getRecurrenceScheduleType(String recurrenceScheduleTypeEnumeration) {

        RecurrenceScheduleType type = null;

        if (recurrenceScheduleTypeEnumeration != null) {
            recurrenceScheduleTypeEnumeration = recurrenceScheduleTypeEnumeration.replace(' ', '_');
            // "RST ASAP" becomes "rst_asap" and finds ASAP. Locale.ENGLISH keeps the lowercasing
            // independent of the default locale.
            type = s_TypeMap.get(recurrenceScheduleTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null) {
            type = NULL;
        }
        return type;
    }

    /**
     * Returns the raw int value associated this enumerated entity.
     *
     * @return The raw int value associated this enumerated entity.
     */
    public int rawValue() {
        return m_enumValue;
    }

    /**
     * Returns an array of string values that represents all the possible RecurrenceScheduleType values.
     *
     * @return String array containing all possible RecurrenceScheduleType values.
     */
    public static String[] getEnumValues() {
        String[] fields = new String[RECURRENCESCHEDULETYPE_NAMES.length];
        // A copy of all fifteen names, without NULL, so callers cannot change the shared array.
        System.arraycopy(RECURRENCESCHEDULETYPE_NAMES, 0, fields, 0, RECURRENCESCHEDULETYPE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[RECURRENCESCHEDULETYPE_NAMES.length];
        for (int i = 0; i < RECURRENCESCHEDULETYPE_NAMES.length; i++) {
            // Entry i matches rawValue i. NULL gets no entry.
            fields[i] = sl.getLocalString("enm.RecurrenceScheduleType." + RECURRENCESCHEDULETYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }
    /**
     * Create an array of RecurrenceScheduleType enums corresponding to the comma separated values
     * of the csv.
     * @param csv - comma separated values of RecurrenceScheduleType enums.
     * @return RecurrenceScheduleType[] - the array of RecurrenceScheduleType enums.
     */
    public static RecurrenceScheduleType[] csvToRecurrenceScheduleTypeArray(String csv) {
        String[] types = csv.split(",");
        RecurrenceScheduleType[] recurrenceScheduleTypes = new RecurrenceScheduleType[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // valueOf matches constant names such as "WEEKLY", not the rst_ names.
                // "rst_weekly" or "weekly" give NULL. A null csv throws, and "" gives one NULL.
                recurrenceScheduleTypes[t] = Enum.valueOf(RecurrenceScheduleType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                recurrenceScheduleTypes[t] = RecurrenceScheduleType.NULL;
            }
        }
        return recurrenceScheduleTypes;
    }

    /**
     * Converts the RecurrenceScheduleType enums represented by the parameter enms
     * into a comma separate string.
     * Converts each enum first to a String by calling its name() method, then builds
     * the CSV from each String value.
     * @param enms - array of enum values to be converted into a CSV string.
     * @return String value consisting of CSV list from enms.
     */
     public static String recurrenceScheduleTypeArrayToCsv(RecurrenceScheduleType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (RecurrenceScheduleType recurrenceScheduleType : enms) {
            csv.append(comma);
            // name() keeps the output readable by csvToRecurrenceScheduleTypeArray. A null element
            // throws.
            csv.append(recurrenceScheduleType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
