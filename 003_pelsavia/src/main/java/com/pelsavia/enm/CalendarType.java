/*
 * Defines four calendar types and translates them among constants, codes like "CA_Rsrc", localized
 * descriptions and CSV text. A constant's raw value indexes CALENDARTYPE_NAMES for display and
 * localization. The static map resolves lowercased codes back to constants, and the CSV methods
 * round-trip by Java constant name. Unrecognised input resolves to the NULL constant rather than
 * to null.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration: CalendarType
 */
public enum CalendarType
{
    GLOBAL (0),
    PROJECT (1),
    RESOURCE (2),
    RESOURCEPRIVATE (3),
    NULL(-1);

    @Override
    public String toString()
    {
        // Constant name and code differ: GLOBAL prints "CA_Base".
        if (m_enumValue >= 0)
            return CALENDARTYPE_NAMES[m_enumValue];
        else
            return (null);
    }

    public String getDescription(StringLocalizer sl)
    {
        if (m_enumValue >= 0)
        {
            return sl.getLocalString("enm.CalendarType." +
                                     CALENDARTYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        else
        {
            return ("");
        }
    }

    /**
     * For example, "CA RsrcPrivate" becomes "CA_RsrcPrivate", then "ca_rsrcprivate", which maps to
     * RESOURCEPRIVATE. Passing the constant name "GLOBAL" finds nothing and yields NULL.
     */
    public static CalendarType getCalendarType(String calendarTypeEnumeration)
    {
        CalendarType type = null;
        if (calendarTypeEnumeration != null)
        {
            calendarTypeEnumeration = calendarTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(calendarTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
        {
            type = NULL;
        }
        return (type);
    }

    public int rawValue()
    {
        return (m_enumValue);
    }

    /**
     * Get enum field values.
     *
     * @return String array of enum values
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[CALENDARTYPE_NAMES.length];
        System.arraycopy(CALENDARTYPE_NAMES, 0, fields, 0,
                         CALENDARTYPE_NAMES.length);
        return (fields);
    }

    /**
     * Get the localized descriptions for the field values.
     *
     * @param sl StringLocalizer
     * @return String array of localized enum values
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[CALENDARTYPE_NAMES.length];
        // Labels come back in raw-value order, index 0 for GLOBAL through 3 for RESOURCEPRIVATE,
        // with no entry for NULL.
        for (int i = 0 ; i < CALENDARTYPE_NAMES.length; i++)
        {
            fields[i] =
            sl.getLocalString("enm.CalendarType."+
                              CALENDARTYPE_NAMES[i].replace(' ', '_'));
        }
        return (fields);
    }

    public static CalendarType[] csvToCalendarTypeArray(String csv)
    {
        String[] types = csv.split(",");
        CalendarType[] calendarTypes = new CalendarType[types.length];
        for (int t = 0; t < types.length; ++t)
        {
            try
            {
                // Looks up by constant name. An unknown name raises IllegalArgumentException,
                // which is caught below so one bad item does not abort the whole list.
                calendarTypes[t] = Enum.valueOf(CalendarType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                calendarTypes[t] = NULL;
            }
        }
        return calendarTypes;
    }

    public static String calendarTypeArrayToCsv(CalendarType... enms)
    {
        // The capacity of ten characters per item is only a size hint; the builder grows as
        // needed. An empty argument list returns "".
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (CalendarType calendarType : enms)
        {
            csv.append(comma);
            csv.append(calendarType.name());
            comma = ",";
        }
        return csv.toString();
    }

    /**
     * Internal value of the enum, -1 for NULL.
     */
    private int m_enumValue = -1;

    private
    CalendarType(int type)
    {
        if ((type >= 0) && (type <= 3))
        {
            m_enumValue = type;
        }
    }

    private static final String[] CALENDARTYPE_NAMES =
    {
        "CA_Base",
        "CA_Project",
        "CA_Rsrc",
        "CA_RsrcPrivate"
    };

    private static Map<String, CalendarType> s_TypeMap;
    static
    {
        s_TypeMap = new HashMap<String, CalendarType>();
        s_TypeMap.put("ca_base", GLOBAL);
        s_TypeMap.put("ca_project", PROJECT);
        s_TypeMap.put("ca_rsrc", RESOURCE);
        s_TypeMap.put("ca_rsrcprivate", RESOURCEPRIVATE);
    }
}
