package com.pelsavia.bo.events.enm;

/**
 * The IntegratedProjectType enum maps the true DB values to the true
 * enum values
 */
public enum IntegratedProjectType
{
    /**
     * Enum ERP for DB value of ERP
     */
    ERP(0,"ERP","ERP"), 
    /**
     * Enum FUSION for DB value of Fusion
     */
    FUSION(1,"Fusion","Fusion"),
    /**
     * Default value that is not valid on its own
     */
    NULL(-1,"","");
    
     
    /**
     * -1 appears only on NULL here. ERP and FUSION carry 0 and 1.
     */
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;
    
    private IntegratedProjectType(int value, String description, String dbValue)
    {
        m_value=value;
        m_description = description;
        m_dbValue =dbValue;
    }
    
    /**
     * Retrieves the BO specific identifier for the enum
     * @return A BO specific identifier
     */
    public int getValue() 
    {
        return m_value;
    }

    
    /**
     * Retrieves the DB specific identifier for the enum
     * @return A DB specific identifier
     */
    public String getDbValue() 
    {
        return m_dbValue;
    }
    
    /**
     * Retrieves a business friendly version of the enum value
     * @return A human readable identifier for the enum
     */
    public String getDescription() 
    {
        return m_description;
    }
    
    /**
     * Maps the string value of the enum to the proper enum value  
     * @param value The String DB value
     * @return The enum value for the DB value
     */
    public static IntegratedProjectType fromString(String value)
    {
        // Matching is exact and case-sensitive: "ERP" gives ERP, while "erp" or "Erp" fall through
        // to NULL.
        IntegratedProjectType[] types = values(); 
        for(IntegratedProjectType type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        // Reached for null or unknown input, so callers get NULL, never a Java null. Empty input
        // matches NULL's own DB value before getting here.
        return NULL;
    }
    
}
