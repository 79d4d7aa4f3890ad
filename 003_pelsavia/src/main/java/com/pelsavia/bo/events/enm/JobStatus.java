/*
 * Names the states a job can be in, each with an index, a label and the stored code, and
 * fromString converts a stored code back to its constant.
 */
package com.pelsavia.bo.events.enm;

/**
 * The JobStatus enum maps the true DB values to the true enum values
 */
public enum JobStatus
{
    PENDING(0,"Pending","JS_Pending"),
    RUNNING(1,"Running","JS_Running"),
    COMPLETE(2,"Complete","JS_Complete"),
    FAILED(3, "Failed","JS_Failed"),
    CANCELLED(4,"Cancelled","JS_Cancelled"),
    DELEGATED(5, "Delegated","JS_Delegated"),
    /**
     * The stored code is abbreviated and does not follow the label, so only "JS_CompError" finds
     * this constant.
     */
    COMPLETED_WITH_ERRORS(6,"Completed With Errors","JS_CompError"),
    NULL(-1, "","");
    
     
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;
    
    private JobStatus(int value, String description, String dbValue)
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
    
    
    public static JobStatus fromString(String value)
    {
        JobStatus[] types = values(); 
        for(JobStatus type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        // Unknown, null and mismatched codes end here rather than raising an error, so callers
        // must test for NULL.
        return NULL;
    }
    
}
