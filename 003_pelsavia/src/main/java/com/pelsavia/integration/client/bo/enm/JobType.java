package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains information for the Job.Type field.
 */
public class JobType extends EnumType
{
    /**
     * Each position here is a constant's int form, from SCHEDULE at 0 to
     * RECALCULATE_ASSIGNMENT_COSTS at 6; descriptions and the switch must keep the same order.
     */
    private static final String[] valueNames = 
    {
        "JT_Sched",
        "JT_Sum",
        "JT_ApplyActuals",
        "JT_StorePerPerf",
        "JT_SyncActThisPer",
        "JT_Level",
        "JT_RecalcCost"
    };

    private static final String[] descriptions =
    {
        "Schedule",
        "Summarize",
        "Apply Actuals",
        "Store Period Performance",
        "Sync Actual This Period",
        "Level",
        "Recalculate Assignment Costs"
    };

    /**
     * Null Job Type.
     */
    public static final JobType NULL = new JobType(-1);

    /**
     * Schedule job.
     */
    public static final JobType SCHEDULE = new JobType(0);

    /**
     * Summarize job.
     */
    public static final JobType SUMMARIZE = new JobType(1);

    /**
     * Apply Actuals job.
     */
    public static final JobType APPLY_ACTUALS = new JobType(2);

    /**
     * Store Period Performance job.
     */
    public static final JobType STORE_PERIOD_PERFORMANCE = new JobType(3);

    /**
     * Sync Actual This Period job.
     */
    public static final JobType SYNC_ACTUAL_THIS_PERIOD = new JobType(4);

    /**
     * Level job.
     */
    public static final JobType LEVEL = new JobType(5);

    /**
     * Recalculate Assignment Costs job.
     */
    public static final JobType RECALCULATE_ASSIGNMENT_COSTS = new JobType(6);

    private JobType(int type)
    {
        super();
        // Out-of-range indexes, such as -1 for NULL, are not stored, so NULL keeps the index
        // EnumType gives it.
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
        // NULL has no XML value and returns null.
        if(index >= 0)
            return valueNames[index];
        return null;
    }

    @Override
    public String getDescription()
    {
        // NULL returns an empty description, so toString on NULL gives "".
        if(index >= 0)
            return descriptions[index];
        return "";
    }
    
    /**
     * Contains the enumerated values in case-insensitive key form.
     */
    private static Map<String, JobType> lookupByKey  = new HashMap<String, JobType>();

    /**
     * Add all of the enumerated values in the list of key-value pairs above.
     * We do this so that we can look up an enum value in a case-insensitive way.
     */
    static
    {
        // Each type is keyed by its lower-case XML value and its lower-case description, spaces
        // included, so "Apply Actuals" and "JT_ApplyActuals" both resolve.
        lookupByKey.put("jt_sched", SCHEDULE);
        lookupByKey.put("schedule", SCHEDULE);
        lookupByKey.put("jt_sum", SUMMARIZE);
        lookupByKey.put("summarize", SUMMARIZE);
        lookupByKey.put("jt_applyactuals", APPLY_ACTUALS);
        lookupByKey.put("apply actuals", APPLY_ACTUALS);
        lookupByKey.put("jt_storeperperf", STORE_PERIOD_PERFORMANCE);
        lookupByKey.put("store period performance", STORE_PERIOD_PERFORMANCE);
        lookupByKey.put("jt_syncactthisper", SYNC_ACTUAL_THIS_PERIOD);
        lookupByKey.put("sync actual this period", SYNC_ACTUAL_THIS_PERIOD);
        lookupByKey.put("jt_level", LEVEL);
        lookupByKey.put("level", LEVEL);
        lookupByKey.put("jt_recalccost", RECALCULATE_ASSIGNMENT_COSTS);
        lookupByKey.put("recalculate assignment costs", RECALCULATE_ASSIGNMENT_COSTS);
    }

    /**
     * Returns the JobType corresponding to the string value given.
     * If the Job Type value given is invalid, then
     * the NULL type will be returned.
     * 
     * @param sJobType JobType XML string value
     * 
     * @return the JobType constant
     */
    public static JobType getJobType(String sJobType)
    {
        JobType type = null;
        
        // A null input gives NULL without a lookup.
        if (sJobType != null)
            type = lookupByKey.get(sJobType.toLowerCase());

        if (type == null)
            type = NULL;
        
        return type;
    }

    /**
     * Returns the JobType corresponding to the integer value given.
     * If the Job Type value given is invalid, then
     * the NULL type will be returned.
     * 
     * @param iJobType JobType in int form
     * 
     * @return the JobType constant
     */
    public static JobType getJobType(int iJobType)
    {
        JobType type = null;

        // The case numbers must match the constructor indexes; anything else gives NULL.
        switch (iJobType)
        {
            case 0: type = SCHEDULE; break;
            case 1: type = SUMMARIZE; break;
            case 2: type = APPLY_ACTUALS; break;
            case 3: type = STORE_PERIOD_PERFORMANCE; break;
            case 4: type = SYNC_ACTUAL_THIS_PERIOD; break;
            case 5: type = LEVEL; break;
            case 6: type = RECALCULATE_ASSIGNMENT_COSTS; break;
                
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
        // A copy is returned so that the private array stays unchanged.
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
