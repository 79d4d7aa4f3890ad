package com.pelsavia.bo.events.enm;

/**
 * The LogicalDataType enum maps the true DB values to the true
 * enum values
 */
public enum LogicalDataType
{
    /**
     * Enum DATE for DB value of LDT_DATE
     */
    DATE(-1,"","LDT_DATE"),
    /**
     * Enum START_DATE for DB value of LDT_START_DATE
     */
    START_DATE(-1,"","LDT_START_DATE"),
    /**
     * Enum FINISH_DATE for DB value of LDT_FINISH_DATE
     */
    FINISH_DATE(-1,"","LDT_FINISH_DATE"),
    /**
     * Enum Cost for DB value of LDT_COST
     */
    COST(-1,"","LDT_COST"),
    /**
     * Enum UNIT for DB value of LDT_UNIT
     */
    UNIT(-1,"","LDT_UNIT"),
    /**
     * Enum DURATION for DB value of LDT_DURATION
     */
    DURATION(-1,"","LDT_DURATION"),
    /**
     * Enum KEY for DB value of LDT_KEY
     */
    KEY(-1,"","LDT_KEY"),
    /**
     * Enum BOOLEAN for DB value of LDT_BOOLEAN
     */
    BOOLEAN(-1,"","LDT_BOOLEAN"),
    /**
     * Enum LOCATION for DB value of LDT_LOCATION
     */
    LOCATION(-1,"","LDT_LOCATION"),
    /**
     * Enum ENUM for DB value of LDT_ENUM
     */
    ENUM(-1,"","LDT_ENUM"),
    /**
     * Enum STRING for DB value of LDT_STRING
     */
    STRING(-1,"","LDT_STRING"),
    /**
     * Enum LONG for DB value of LDT_LONG
     */
    LONG(-1,"","LDT_LONG"),
    /**
     * Enum DOUBLE for DB value of LDT_DOUBLE
     */
    DOUBLE(-1,"","LDT_DOUBLE"),
    /**
     * Enum CVL for DB value of LDT_CVL
     */
    CVL(-1,"","LDT_CVL"),
    /**
     * Enum INTEGER for DB value of LDT_INTEGER
     */
    INTEGER(-1,"","LDT_INTEGER"),
    /**
     * Enum TIMESTAMP for DB value of LDT_TIMESTAMP
     */
    TIMESTAMP(-1,"","LDT_TIMESTAMP"),
    /**
     * Enum NUMBER for DB value of LDT_NUMBER
     */
    NUMBER(-1,"","LDT_NUMBER"),
    /**
     * Enum CHAR for DB value of LDT_CHAR
     */
    CHAR(-1,"","LDT_CHAR"),
    /**
     * Default value that is not valid on its own
     */
    NULL(-1,"","");
    
    /**
     * Every constant, not just NULL, has value -1 and an empty description. getValue and
     * getDescription therefore carry no information here, and only getDbValue distinguishes the
     * constants.
     */
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;

    private LogicalDataType(int value, String description, String dbValue)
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

    /**
     * The DB value keeps the "LDT_" prefix, so fromString("LDT_DATE") gives DATE while
     * fromString("DATE") gives NULL. Matching is case-sensitive, and null or unmatched input also
     * returns NULL.
     */
    public static LogicalDataType fromString(String value)
    {
        LogicalDataType[] types = values(); 
        for(LogicalDataType type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        return NULL;
    }

}
