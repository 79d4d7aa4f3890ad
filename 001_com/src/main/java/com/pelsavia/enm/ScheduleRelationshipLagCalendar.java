/*
 * Converts a schedule relationship lag calendar between enum constants, fixed label strings, raw
 * values and localized text. Each constant's value indexes the labels array, so toString,
 * getDescription and the array helpers all read labels by that index, while NULL keeps -1 and
 * yields null or an empty string. Label parsing goes through a lower-cased lookup map, but the CSV
 * helpers use constant names, so the two string forms are not interchangeable.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *
 * <p>This enumeration defines possible values for the Relationship Lag Calendar 
 * data.</p>
 */

public enum ScheduleRelationshipLagCalendar
{
    PREDECESSOR(0),

    SUCCESSOR(1),

    TWENTYFOURHOUR(2),

    PROJECTDEFAULT(3),

    /***
     * Null value.
     */
    NULL(-1);

    /**
     * Defaults to -1 and is only overwritten by the constructor for 0 to 3, so NULL(-1) keeps -1.
     */
    private int value = -1;

    /**
     * Order must match the constructor arguments, since index 0 is PREDECESSOR's label, index 1
     * SUCCESSOR's, and so on.
     */
    private final static String [] labels = {
        "rcal_Predecessor",
        "rcal_Successor",
        "rcal_24Hour",
        "rcal_ProjDefault",
    };

    // keys are the lower-cased labels
    private static Map <String, ScheduleRelationshipLagCalendar> lookup = new HashMap<String, ScheduleRelationshipLagCalendar>();
    /**
     * Keys must be lower-case because the label parser lower-cases its input before looking it up;
     * a new label needs a matching key here.
     */
    static
    {
             lookup.put("rcal_predecessor", PREDECESSOR);
             lookup.put("rcal_successor", SUCCESSOR);
             lookup.put("rcal_24hour", TWENTYFOURHOUR);
             lookup.put("rcal_projdefault", PROJECTDEFAULT);
    }     

    private ScheduleRelationshipLagCalendar(int type)
    {
        // Bounds value to the indices of labels; a new constant with argument 4 would silently
        // keep -1 unless this limit is raised.
        if (type >= 0 && type <= 3)
            value = type;
    }

    /**
     * Returns the label associated with this instance.
     * 
     * @return the label associated with this instance, or null for NULL
     */
    @Override
    public String toString()
    {
        if (value >= 0)
        {
            return labels[value];
        }
        return null;
    }

    /**
     * Returns the label of this instance localized through the supplied
     * <code>StringLocalizer</code>.
     * 
     * @param sl a <code>StringLocalizer</code>
     * @return the localized label, or an empty string for NULL
     */
    public String getDescription(StringLocalizer sl)
    {
        // PREDECESSOR builds the key "enm.ScheduleRelationshipLagCalendar.rcal_Predecessor"; no
        // current label contains a space, so the replace changes nothing.
        if (value >= 0)
            return sl.getLocalString("enm.ScheduleRelationshipLagCalendar." +
                    labels[value].replace(' ', '_'));

        return "";
    }

     public static ScheduleRelationshipLagCalendar getScheduleRelationshipLagCalendar(String 
        scheduleRelationshipLagCalendarEnumeration)
     {
         ScheduleRelationshipLagCalendar type = null;
                 
    	 if (scheduleRelationshipLagCalendarEnumeration != null)
         {
			// For example, "RCAL 24Hour" becomes "RCAL_24Hour" and then "rcal_24hour", which maps
			// to TWENTYFOURHOUR; Locale.ENGLISH keeps the lower-casing independent of the default
			// locale.
			scheduleRelationshipLagCalendarEnumeration = scheduleRelationshipLagCalendarEnumeration.replace
				(' ', '_');
			type = lookup.get
				(scheduleRelationshipLagCalendarEnumeration.toLowerCase(Locale.ENGLISH));
         }
         
         // Null input and unknown labels both end as NULL, so callers never receive null.
         if (type == null)
            type = NULL;
         
         return type;
     }
    
        

    /**
     * Returns the raw value associated with this instance.
     * 
     * @return the raw value associated with this instance
     */
    public int rawValue()
    {
        return value;
    }

    public static String[] getEnumValues()
    {
	// Returns a copy, so callers cannot change the shared labels array; NULL has no entry.
	String[] fields = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[labels.length];
        for (int i=0;i<labels.length;i++)
        {
           fields[i] = sl.getLocalString("enm.ScheduleRelationshipLagCalendar." +
                    labels[i].replace(' ', '_'));
        }
        return fields;
    }

    public static ScheduleRelationshipLagCalendar[] csvToScheduleRelationshipLagCalendarArray(String csv)
    {
        // Matching is exact and case-sensitive, with no trimming, so "PREDECESSOR, SUCCESSOR"
        // gives PREDECESSOR then NULL because of the leading space.
        String[] types = csv.split(",");
        ScheduleRelationshipLagCalendar[] scheduleRelationshipLagCalendars = new ScheduleRelationshipLagCalendar[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                scheduleRelationshipLagCalendars[t] = Enum.valueOf(ScheduleRelationshipLagCalendar.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                scheduleRelationshipLagCalendars[t] = NULL;
            }
        }
        return scheduleRelationshipLagCalendars;
    }
    
    public static String scheduleRelationshipLagCalendarArrayToCsv(ScheduleRelationshipLagCalendar... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ScheduleRelationshipLagCalendar scheduleRelationshipLagCalendar : enms)
        {
            // Writes name() rather than toString(), so the output parses back through the CSV
            // reader; NULL is written as "NULL" and an empty argument list gives an empty string.
            csv.append(comma).append(scheduleRelationshipLagCalendar.name());
            comma = ",";
        }
        return csv.toString();
    }
}
