package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Constants defining the possible values for the Job.Status field. For an
 * existing Job, the status field indicates where an existing job is in its
 * processing cycle. A Job can be in one of the following states:
 * 
 * PENDING - Indicates a job that has just been submitted, but is not yet
 * running. RUNNING - Indicates a job that is being executed. COMPLETE -
 * Indicates a job that has completed without error. FAILED - Indicates a job
 * that has failed to complete successfully. CANCELLED - Indicates a job that
 * was cancelled. DELEGATED - Indicates a job that is being delegated.
 */
public class JobStatus extends EnumType
{
    /**
     * The order here fixes each constant's int form; PENDING is 0 and DELEGATED is 5, and
     * descriptions and the switch must follow the same order.
     */
    private static final String[] valueNames = 
    {
        "JS_Pending",
        "JS_Running",
        "JS_Complete",
        "JS_Failed",
        "JS_Cancelled",
        "JS_Delegated"
    };

    private static final String[] descriptions =
    {
        "Pending",
        "Running",
        "Complete",
        "Failed",
        "Cancelled",
        "Delegated"
    };

    /**
     * Null Job Status.
     */
    public static final JobStatus NULL = new JobStatus(-1);

    /**
     * PENDING - Indicates a job that has not yet started.
     */
    public static final JobStatus PENDING = new JobStatus(0);

    /**
     * RUNNING - Indicates a job that is currently running.
     */
    public static final JobStatus RUNNING = new JobStatus(1);

    /**
     * COMPLETE - Indicates a job that has completed successfully.
     */
    public static final JobStatus COMPLETE = new JobStatus(2);

    /**
     * FAILED - Indicates a job that failed to complete.
     */
    public static final JobStatus FAILED = new JobStatus(3);

    /**
     * CANCELLED - Indicates a job that was cancelled.
     */
    public static final JobStatus CANCELLED = new JobStatus(4);
    
    /**
     * DELEGATED - Indicates a job that is being delegated.
     */
    public static final JobStatus DELEGATED = new JobStatus(5);

    private JobStatus(int type)
    {
        super();
        // The -1 given for NULL fails this check, so NULL keeps the index that EnumType sets and
        // the getters read it as negative.
        if(type >= 0 && type < valueNames.length)
            index = type;
    }

    @Override
    public String toString()
    {
        return getDescription();
    }
    @Override
    public String getValue()
    {
        // NULL has no XML value, so callers must allow for null here.
        if(index >= 0)
            return valueNames[index];
        return null;
    }

    @Override
    public String getDescription()
    {
        // NULL describes itself as an empty string, so toString on NULL returns "" rather than
        // null.
        if(index >= 0)
            return descriptions[index];
        return "";
    }
    
    /**
     * Contains the enumerated values in case-insensitive key form.
     */
    private static Map<String, JobStatus> lookupByKey  = new HashMap<String, JobStatus>();

    /**
     * Add all of the enumerated values in the list of key-value pairs above.
     * We do this so that we can look up an enum value in a case-insensitive way.
     */
    static
    {
        // Both the XML value and the description are registered in lower case, so "JS_Failed" and
        // "Failed" both resolve to FAILED.
        lookupByKey.put("js_pending", PENDING);
        lookupByKey.put("pending", PENDING);
        lookupByKey.put("js_running", RUNNING);
        lookupByKey.put("running", RUNNING);
        lookupByKey.put("js_complete", COMPLETE);
        lookupByKey.put("complete", COMPLETE);
        lookupByKey.put("js_failed", FAILED);
        lookupByKey.put("failed", FAILED);
        lookupByKey.put("js_cancelled", CANCELLED);
        lookupByKey.put("cancelled", CANCELLED);
        lookupByKey.put("js_delegated", DELEGATED);
        lookupByKey.put("delegated", DELEGATED);
    }

    /**
     * Returns the JobStatus corresponding to the string value given.
     * If the Job Status value given is invalid, then
     * the NULL status will be returned.
     * 
     * @param sJobStatus JobStatus XML string value
     * 
     * @return the JobStatus constant
     */
    public static JobStatus getJobStatus(String sJobStatus)
    {
        JobStatus type = null;
        
        // A null argument skips the lookup and gives NULL rather than throwing.
        if (sJobStatus != null)
            type = lookupByKey.get(sJobStatus.toLowerCase());

        if (type == null)
            type = NULL;
        
        return type;
    }

    /**
     * Returns the JobStatus corresponding to the integer value given.
     * If the Job Status value given is invalid, then
     * the NULL status will be returned.
     * 
     * @param iJobStatus Job Status in int form
     * 
     * @return the JobStatus constant
     */
    public static JobStatus getJobStatus(int iJobStatus)
    {
        JobStatus type = null;

        // Each case number must stay equal to the index its constant passes to the constructor;
        // out-of-range numbers give NULL.
        switch (iJobStatus)
        {
            case 0: type = PENDING; break;
            case 1: type = RUNNING; break;
            case 2: type = COMPLETE; break;
            case 3: type = FAILED; break;
            case 4: type = CANCELLED; break;
            case 5: type = DELEGATED; break;
                
            default: break;
        }
        if (type == null)
            type = NULL;
        
        return type;
    }
    
    /**
     * Returns all of the enum values for this enum type.
     * The value is the XML string value. 
     * 
     * @return all of the string enum values
     */
    public static String[] getEnumValues()
    {
        // The private array is copied so that changes by callers cannot reach the shared names.
        String[] fields = new String[valueNames.length];
        
        System.arraycopy(valueNames, 0, fields, 0, valueNames.length);
        
        return fields;
    }

    /**
     * Returns all of the enum descriptions for this enum type.
     * The description is the human readable description of what the XML value string means. 
     * 
     * @return all of the enum descriptions
     */
    public static String[] getEnumDescriptions()
    {
        String[] fields = new String[descriptions.length];
        
        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
        
        return fields;
    }

}
