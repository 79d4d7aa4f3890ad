package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *
 * <p> This enumeration defines possible values for the WBS Hierarchy Type data.</p>
 */

public enum ScheduleWBSHierarchyType
{
    COMPLETE(0),

    PARTIAL(1),

    LEVELS(2),

    /***
     * Null value.
     */
    NULL(-1);

    private int value = -1;

    /**
     * Indexed by the constant's value, so the order of these labels must match the values 0 to 2.
     */
    private final static String [] labels = {
        "WBS_COM",
        "WBS_PAR",
        "WBS_LVLS",
    };

    // keys are the lower-cased labels
    private static Map <String, ScheduleWBSHierarchyType> lookup = new HashMap<String, ScheduleWBSHierarchyType>();
    /**
     * Keys are the labels lower-cased, matching the normalisation in getScheduleWBSHierarchyType.
     */
    static
    {
             lookup.put("wbs_com", COMPLETE);
             lookup.put("wbs_par", PARTIAL);
             lookup.put("wbs_lvls", LEVELS);
    }     

    private ScheduleWBSHierarchyType(int type)
    {
        // Values outside 0 to 2 leave value at -1, which is how NULL ends up with no label.
        if (type >= 0 && type <= 2)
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
        if (value >= 0)
            return sl.getLocalString("enm.ScheduleWBSHierarchyType." +
                    labels[value].replace(' ', '_'));

        return "";
    }

     /**
      * Case-insensitive label match with spaces read as underscores, so "wbs lvls" gives LEVELS.
      * Null or unknown input gives NULL, never null.
      */
     public static ScheduleWBSHierarchyType getScheduleWBSHierarchyType(String 
        scheduleWBSHierarchyTypeEnumeration)
     {
         ScheduleWBSHierarchyType type = null;
                 
    	 if (scheduleWBSHierarchyTypeEnumeration != null)
         {
			scheduleWBSHierarchyTypeEnumeration = scheduleWBSHierarchyTypeEnumeration.replace
				(' ', '_');
			type = lookup.get
				(scheduleWBSHierarchyTypeEnumeration.toLowerCase(Locale.ENGLISH));
         }
         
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

    /**
     * A copy, so the shared labels cannot be changed through the result.
     */
    public static String[] getEnumValues()
    {
	String[] fields = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[labels.length];
        for (int i=0;i<labels.length;i++)
        {
           fields[i] = sl.getLocalString("enm.ScheduleWBSHierarchyType." +
                    labels[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Expects constant names such as "PARTIAL", matched case-sensitively without trimming;
     * anything else becomes NULL. A null csv throws.
     */
    public static ScheduleWBSHierarchyType[] csvToScheduleWBSHierarchyTypeArray(String csv)
    {
        String[] types = csv.split(",");
        ScheduleWBSHierarchyType[] scheduleWBSHierarchyTypes = new ScheduleWBSHierarchyType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                scheduleWBSHierarchyTypes[t] = Enum.valueOf(ScheduleWBSHierarchyType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                scheduleWBSHierarchyTypes[t] = NULL;
            }
        }
        return scheduleWBSHierarchyTypes;
    }
    
    /**
     * Emits constant names in the form the CSV parser reads back; no arguments give an empty
     * string.
     */
    public static String scheduleWBSHierarchyTypeArrayToCsv(ScheduleWBSHierarchyType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ScheduleWBSHierarchyType scheduleWBSHierarchyType : enms)
        {
            csv.append(comma).append(scheduleWBSHierarchyType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
