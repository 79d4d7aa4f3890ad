/*
 * Maps the five alert type codes, from AT_Overalloc to AT_ViewsMigration, to enum constants, with
 * NULL returned for unknown input. Each constant's value is its position in codes, so toString,
 * getDescription and getEnumDescriptions all index that array, and the lookup map resolves codes
 * regardless of case. The CSV methods instead use constant names such as STATUSUPDATE, which is
 * the form alertTypeArrayToCsv writes and csvToAlertTypeArray reads back.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum AlertType
{


    /**
     * Corresponds to the constant AT_Overalloc = 0.
     */
    OVERALLOCATION(0),
    /**
     * Corresponds to the constant AT_StatusUpdate = 1.
     */
    STATUSUPDATE(1),
    /**
     * Corresponds to the constant AT_JobService = 2.
     */
    JOBSERVICE(2),
    /**
     * Corresponds to the constant AT_TimesheetApproval = 3.
     */
    TIMESHEETAPPROVAL(3),
    /**
     * Corresponds to the constant AT_ViewsMigration = 4.
     */
    VIEWSMIGRATION(4),
    /**
     * Not applicable.
     */
    NULL(-1);

    private int value = -1;
    private static final String[] codes =
    {
                "AT_Overalloc", "AT_StatusUpdate", "AT_JobService", "AT_TimesheetApproval", "AT_ViewsMigration"
    };
    private static Map<String, AlertType> lookup = new HashMap<>();

    static
    {
        lookup.put("at_overalloc", OVERALLOCATION);
        lookup.put("at_statusupdate", STATUSUPDATE);
        lookup.put("at_jobservice", JOBSERVICE);
        lookup.put("at_timesheetapproval", TIMESHEETAPPROVAL);
        lookup.put("at_viewsmigration", VIEWSMIGRATION);
    }

    AlertType(int type)
    {
        // The upper bound 4 is the last index of codes; adding a constant means extending this
        // bound, codes and lookup together.
        if (type >= 0 && type <= 4)
        {
            value = type;
        }
    }

    /**
     * Get the enumeration code.
     * @return the code, or null for NULL
     */
    @Override
    public String toString()
    {
        return value >= 0 ? codes[value] : null;
    }

    /**
     * Get a localized descriptive string for the key "enm.AlertType.AT_Code" where AT_Code
     * is the enumeration code with all spaces replaced with underscore characters.
     *
     * @return the localized version of the descriptive string.
     */
    public String getDescription(StringLocalizer sl)
    {
        // For JOBSERVICE this asks sl for the key "enm.AlertType.AT_JobService"; NULL gets ""
        // without calling sl.
        return value >= 0 ? sl.getLocalString("enm.AlertType." + codes[value].replace(' ', '_')) : "";
    }

    public static AlertType getAlertType(String alertTypeEnumeration)
    {
        AlertType type = null;

        if (alertTypeEnumeration != null)
        {
            alertTypeEnumeration = alertTypeEnumeration.replace(' ', '_');
            type = lookup.get(alertTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    public int rawValue()
    {
        return value;
    }

    public static String[] getEnumValues()
    {
        String fields[] = new String[codes.length];
        System.arraycopy(codes, 0, fields, 0, codes.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[codes.length];
        for (int i = 0; i < codes.length; i++)
        {
            // Descriptions come out in the same order as getEnumValues, so index i matches the
            // constant whose rawValue is i.
            fields[i] = sl.getLocalString("enm.AlertType." + codes[i].replace(' ', '_'));
        }
        return fields;
    }

    public static AlertType[] csvToAlertTypeArray(String csv)
    {
        final String[] types = csv.split(",");
        final AlertType[] alertTypes = new AlertType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                alertTypes[t] =  Enum.valueOf(AlertType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                alertTypes[t] = AlertType.NULL;
            }
        }
        
        return alertTypes;
    }

    public static String alertTypeArrayToCsv(AlertType... enms)
    {
        // Ten characters per element is only an initial capacity; the builder grows for longer
        // names such as TIMESHEETAPPROVAL.
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = ""; //NOI18N
        
        for (AlertType alertType : enms)
        {
            // The comma is emitted before every element but the first, so {JOBSERVICE, NULL}
            // yields "JOBSERVICE,NULL", which parses back to the same array.
            csv.append(comma).append(alertType.name());
            comma = ",";
        }
    
        return csv.toString();
    }
 
}
