package com.pelsavia.bo.events.enm;

/**
 * The PhysicalDataType enum maps the true DB values to the true
 * enum values
 */
public enum PhysicalDataType
{
    /**
     * Enum NUMBER for DB value of NUMBER
     */
    NUMBER(-1,"","NUMBER"),
    /**
     * Enum DATE for DB value of DATE
     */
    DATE(-1,"","DATE"),
    /**
     * Enum TIMESTAMP0 for DB value of TIMESTAMP0
     */
    TIMESTAMP0(-1,"","TIMESTAMP0"),
    /**
     * Enum TIMESTAMP6 for DB value of TIMESTAMP6
     */
    TIMESTAMP6(-1,"","TIMESTAMP6"),
    /**
     * Enum STRING for DB value of VARCHAR2
     */
    STRING(-1,"","VARCHAR2"),
    /**
     * Enum XML for DB value of XMLTYPE
     */
    XML(-1,"","XMLTYPE"),
    /**
     * Enum GEOMETRY for DB value of SDO_GEOMETRY
     */
    GEOMETRY(-1,"","SDO_GEOMETRY"),
    /**
     * Enum RAW for DB value of RAW
     */

    RAW(-1,"","RAW"),
    /**
     * Enum CHAR for DB value of CHAR
     */
    CHAR(-1,"","CHAR"),
    /**
     * Default value that is not valid on its own
     */
    NULL(-1,"","");
    
    /**
     * Every constant has value -1 and an empty description, so constants differ only in DB value.
     * For STRING, XML and GEOMETRY that value differs from the constant name.
     */
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;

    private PhysicalDataType(int value, String description, String dbValue)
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
     * Looks up by DB value, not constant name: "VARCHAR2" gives STRING but "STRING" gives NULL.
     * Matching is case-sensitive, and null or unknown input also returns NULL.
     */
    public static PhysicalDataType fromString(String value)
    {
        PhysicalDataType[] types = values(); 
        for(PhysicalDataType type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        return NULL;
    }

}
