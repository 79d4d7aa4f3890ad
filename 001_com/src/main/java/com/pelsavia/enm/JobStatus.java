/*
 * Maps job states to "JS_" labels, localized descriptions and integer values 0..6. getJobStatus
 * returns NULL (-1) for null or unrecognized text. Label lookup and the CSV helpers use different
 * spellings: getJobStatus resolves "JS_CompError", whereas CSV input and output use the constant
 * name COMPLETEDWITHERRORS.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum JobStatus {
    
    PENDING(0),RUNNING(1),COMPLETE(2),FAILED(3),CANCELLED(4),DELEGATED(5),COMPLETEDWITHERRORS(6), NULL(-1);

    private int value = -1;
    /**
     * Seven labels, one per value 0..6, in the same order as the constants; JS_CompError belongs
     * to COMPLETEDWITHERRORS.
     */
    private static final String labels[] = new String[] {
        "JS_Pending", "JS_Running", 
        "JS_Complete", "JS_Failed", "JS_Cancelled", "JS_Delegated", "JS_CompError"
        };
    private static Map<String,JobStatus> lookup = new HashMap<String,JobStatus>();
    static {
        lookup.put("js_pending", PENDING);
        lookup.put("js_running",RUNNING);
        lookup.put("js_complete",COMPLETE);
        lookup.put("js_failed",FAILED);
        lookup.put("js_cancelled",CANCELLED);
        lookup.put("js_delegated",DELEGATED);
        lookup.put("js_comperror",COMPLETEDWITHERRORS);
    }

    JobStatus(int type) {
        // The upper bound 6 equals labels.length - 1, so every stored value is a valid index.
        if(type >=0 && type <=6) {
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
            // DELEGATED asks for "enm.JobStatus.JS_Delegated"; NULL returns an empty string
            // without touching the localizer.
            return sl.getLocalString("enm.JobStatus."+labels[value].replace(' ', '_'));
        }
        return "";
    }
    
    public static JobStatus getJobStatus(String jobStatusEnumeration) {
        JobStatus type = null;
        
        if( jobStatusEnumeration!= null ) {
            jobStatusEnumeration = jobStatusEnumeration.replace(' ','_');
            // Lower-casing with Locale.ENGLISH gives the same key under any default locale, e.g.
            // "JS_FAILED" becomes "js_failed" and maps to FAILED.
            type = lookup.get(jobStatusEnumeration.toLowerCase(Locale.ENGLISH));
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
            // The localizer is called once per label, so the result has seven entries in value
            // order.
            fields[i] = sl.getLocalString("enm.JobStatus."+labels[i].replace(' ', '_'));
        }

        return (fields);
    }
    
    public static JobStatus[] csvToJobStatusArray(String csv) {
        String[] types = csv.split(",");
        JobStatus[] jobStatuss = new JobStatus[types.length];
        for(int t = 0; t<types.length; t++) {
            try {
                // Names must match exactly, so "Running" and "JS_Running" both become NULL.
                jobStatuss[t] = Enum.valueOf(JobStatus.class, types[t]);
            }
            catch(IllegalArgumentException iae) {
                jobStatuss[t] = NULL;
            }
        }
        
        return jobStatuss;
    }
    
    public static String jobStatusArrayToCsv(JobStatus... enms) {
        // Ten characters per element is only an initial capacity; longer names like
        // COMPLETEDWITHERRORS just make the builder grow.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for(JobStatus jobStatus : enms){
            csv.append(comma);
            csv.append(jobStatus.name());
            comma = ",";
        }

        return csv.toString();
    }
}
