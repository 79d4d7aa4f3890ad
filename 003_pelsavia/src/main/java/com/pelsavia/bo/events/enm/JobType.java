/*
 * Lists the kinds of job, each with an index, a label and the short code stored in the database;
 * fromString resolves a code to its constant by comparing it with each constant's stored code.
 */
package com.pelsavia.bo.events.enm;

/**
 * The JobType enum maps the true DB values to the true enum values
 */
public enum JobType
{
    /**
     * Codes are shortened forms of the labels, so fromString("Schedule") returns NULL while
     * fromString("JT_Sched") returns SCHEDULE.
     */
    SCHEDULE (0,"Schedule","JT_Sched"),
    SUMMARIZE(1,"Summarize","JT_Sum"),
    APPLY_ACTUALS(2,"Apply Actuals","JT_ApplyActuals"),
    STORE_PERIOD_PERFORMANCE(3,"Store Period Performance","JT_StorePerPerf"),
    SYNC_ACTUAL_THIS_PERIOD(4,"Sync Actual This Period","JT_SyncActThisPer"),
    LEVEL(5,"Level","JT_Level"),
    RECALCULATE_ASSIGNMENT_COSTS(6,"Recalculate Assignment Costs","JT_RecalcCost"),
    SEND_TO_UNIFIER(7,"Send To Unifier","JT_Unifier"),
    NULL(-1, "","");
    
     
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;
    
    private JobType(int value, String description, String dbValue)
    {
        m_value=value;
        m_description = description;
        m_dbValue =dbValue;
    }
    
    public int getValue() 
    {
        return m_value;
    }

    
    public String getDbValue() 
    {
        return m_dbValue;
    }
    
    public String getDescription() 
    {
        return m_description;
    }
    
    
    public static JobType fromString(String value)
    {
        JobType[] types = values(); 
        for(JobType type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        // Reached when the loop finds no equal code, including for a null argument.
        return NULL;
    }
    
}
