/*
 * Converts job recurrence settings between enum constants, "RT_" labels and localized
 * descriptions. Each of the four real constants has a value that ties it to a labels slot.
 * getJobRecurringType resolves label text through a lower-cased map and returns NULL, with value
 * -1, for null or unknown text. The CSV pair round-trips constant names, e.g. "WEBASAP,NONE".
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum JobRecurringType {
    
    ENABLED(0),DISABLED(1),WEBASAP(2),NONE(3), NULL(-1);
    
    private int value = -1;
    /**
     * Label text differs from the names: ENABLED is "RT_WebEnabled" and DISABLED is
     * "RT_RecurDisabled".
     */
    private static final String labels[] = new String[] {
        "RT_WebEnabled", "RT_RecurDisabled", 
        "RT_WebASAP", "RT_None"
        };
    private static Map<String,JobRecurringType> lookup = new HashMap<String,JobRecurringType>();
    static {
        // Keys must be the labels lower-cased with spaces as underscores, because
        // getJobRecurringType normalizes input that way before the get.
        lookup.put("rt_webenabled", ENABLED);
        lookup.put("rt_recurdisabled",DISABLED);
        lookup.put("rt_webasap",WEBASAP);
        lookup.put("rt_none",NONE);
    }

    JobRecurringType(int type) {
        if(type >=0 && type <=3) {
            value = type;
        }
    }    
   
    public String toString() {
        // NULL fails the check and returns null, so string concatenation with it prints "null".
        if( value >= 0 ) {
            return labels[value];
        }
        return null;
    }

    public String getDescription(StringLocalizer sl) {
        if( value >= 0 ) {
            return sl.getLocalString("enm.JobRecurringType."+labels[value].replace(' ', '_'));
        }
        return "";
    }
    
    public static JobRecurringType getJobRecurringType(String jobRecurringTypeEnumeration) {
        JobRecurringType type = null;
        
        if( jobRecurringTypeEnumeration!= null ) {
            // Example: "RT WebASAP" becomes "RT_WebASAP", then "rt_webasap", giving WEBASAP.
            jobRecurringTypeEnumeration = jobRecurringTypeEnumeration.replace(' ','_');
            type = lookup.get(jobRecurringTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if( type == null ) {
            type = NULL;
        }
        
        return type;
    }
    
    public int rawValue() {
        return value;
    }

    public static String[] getEnumValues() {
        String fields[] = new String[labels.length];
        // Copies so the private labels array cannot be modified through the result.
        System.arraycopy(labels,0,fields,0,labels.length);

        return (fields);
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {

        String fields[] = new String[labels.length];

        for( int i = 0; i < labels.length; i++ ) {
            fields[i] = sl.getLocalString("enm.JobRecurringType."+labels[i].replace(' ', '_'));
        }

        return (fields);
    }
    
    public static JobRecurringType[] csvToJobRecurringTypeArray(String csv) {
        String[] types = csv.split(",");
        JobRecurringType[] jobRecurringTypes = new JobRecurringType[types.length];
        for(int t = 0; t<types.length; t++) {
            try {
                // valueOf throws IllegalArgumentException for any name not declared here; each
                // such entry becomes NULL, so the output length equals the number of split pieces.
                jobRecurringTypes[t] = Enum.valueOf(JobRecurringType.class, types[t]);
            }
            catch(IllegalArgumentException iae) {
                jobRecurringTypes[t] = NULL;
            }
        }
        
        return jobRecurringTypes;
    }
    
    public static String jobRecurringTypeArrayToCsv(JobRecurringType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for(JobRecurringType jobRecurringType : enms){
            csv.append(comma);
            // Commas go only between names: ENABLED, NONE gives "ENABLED,NONE".
            csv.append(jobRecurringType.name());
            comma = ",";
        }

        return csv.toString();
    }

}
