/*
 * Lists license kinds with an index from 0 to 10, a label and the short code stored in the
 * database, and fromString maps a stored code to its constant.
 */
package com.pelsavia.bo.events.enm;

/**
 * The LicenseType enum maps the true DB values to the true enum values
 */
public enum LicenseType
{
    /**
     * Stored codes are not derived from labels, for example "P6 Professional" is stored as "PM"
     * and "Team Member" as "TS", so passing a label to fromString yields NULL.
     */
    P6_PROFESSIONAL(0,"P6 Professional","PM"),
    TEAM_MEMBER(1,"Team Member","TS"),
    PORTFOLIOS(2, "Portfolios","WU"),
    PROJECTS(3,"Projects","WEB_PM"),
    RESOURCES(4,"Resources","WEB_RM"),
    INTEGRATION_API(5, "Integration API","INT_API"),
    PROGRESS_REPORTER(6,"Progress Reporter","TS_ONLY"),
    WEB_SERVICES(7,"Web Services","WS"),
    P6_ANALYTICS(8, "P6 Analytics","STAR"),
    ENTERPRISE_REPORTS(9,"Enterprise Reports","RDB"),
    TEAM_MEMBER_INTERFACES(10,"Team Member Interfaces","TM"),
    NULL(-1, "","");
    
     
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;
    
    private LicenseType(int value, String description, String dbValue)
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
    
    
    public static LicenseType fromString(String value)
    {
        LicenseType[] types = values(); 
        for(LicenseType type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        // Also the result for a null or unrecognised code; nothing is thrown.
        return NULL;
    }
    
}
