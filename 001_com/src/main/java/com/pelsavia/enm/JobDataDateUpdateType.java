/*
 * Represents how a job's data date is updated, linking each constant to a "UT_" label and a
 * localized description. Labels differ from constant names here: CURRENT_PLUS is "UT_Plus" and
 * SERVICE_TIME is "UT_Service". So getJobDataDateUpdateType("CURRENT_PLUS") returns NULL, while
 * csvToJobDataDateUpdateTypeArray("CURRENT_PLUS") returns CURRENT_PLUS. Both lookups yield NULL
 * for an unmatched string.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum JobDataDateUpdateType {
    
    CURRENT(0),CURRENT_PLUS(1),SERVICE_TIME(2), NULL(-1);
    
    /**
     * Index into labels for 0..2; stays -1 for NULL, which rawValue then reports.
     */
    private int value = -1;
    private static final String labels[] = new String[] {
        "UT_Current", "UT_Plus", 
        "UT_Service"
        };
    private static Map<String,JobDataDateUpdateType> lookup = new HashMap<String,JobDataDateUpdateType>();
    static {
        lookup.put("ut_current", CURRENT);
        lookup.put("ut_plus",CURRENT_PLUS);
        lookup.put("ut_service",SERVICE_TIME);
    }

    JobDataDateUpdateType(int type) {
        // Accepts only 0..2, the valid labels indexes; any other argument, such as NULL's -1,
        // leaves value at -1.
        if(type >=0 && type <=2) {
            value = type;
        }
    }    
   
    public String toString() {
        if( value >= 0 ) {
            return labels[value];
        }
        return null;
    }

    public String getDescription(StringLocalizer sl) {
        if( value >= 0 ) {
            // SERVICE_TIME asks the localizer for "enm.JobDataDateUpdateType.UT_Service".
            return sl.getLocalString("enm.JobDataDateUpdateType."+labels[value].replace(' ', '_'));
        }
        return "";
    }
    
    public static JobDataDateUpdateType getJobDataDateUpdateType(String jobDataDateUpdateTypeEnumeration) {
        JobDataDateUpdateType type = null;
        
        if( jobDataDateUpdateTypeEnumeration!= null ) {
            jobDataDateUpdateTypeEnumeration = jobDataDateUpdateTypeEnumeration.replace(' ','_');
            // Matching is case-insensitive on labels only: "ut_PLUS" finds CURRENT_PLUS.
            type = lookup.get(jobDataDateUpdateTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
        System.arraycopy(labels,0,fields,0,labels.length);

        return (fields);
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {

        String fields[] = new String[labels.length];

        for( int i = 0; i < labels.length; i++ ) {
            // One localized string per label, in value order, so index i corresponds to the
            // constant with value i; NULL has no entry.
            fields[i] = sl.getLocalString("enm.JobDataDateUpdateType."+labels[i].replace(' ', '_'));
        }

        return (fields);
    }
    
    public static JobDataDateUpdateType[] csvToJobDataDateUpdateTypeArray(String csv) {
        String[] types = csv.split(",");
        JobDataDateUpdateType[] jobDataDateUpdateTypes = new JobDataDateUpdateType[types.length];
        for(int t = 0; t<types.length; t++) {
            try {
                jobDataDateUpdateTypes[t] = Enum.valueOf(JobDataDateUpdateType.class, types[t]);
            }
            catch(IllegalArgumentException iae) {
                // Unknown names, including lower-case ones like "current", become NULL instead of
                // throwing.
                jobDataDateUpdateTypes[t] = NULL;
            }
        }
        
        return jobDataDateUpdateTypes;
    }
    
    public static String jobDataDateUpdateTypeArrayToCsv(JobDataDateUpdateType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for(JobDataDateUpdateType jobDataDateUpdateType : enms){
            csv.append(comma);
            csv.append(jobDataDateUpdateType.name());
            comma = ",";
        }

        return csv.toString();
    }

}
