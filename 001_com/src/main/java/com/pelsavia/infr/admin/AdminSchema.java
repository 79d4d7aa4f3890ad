package com.pelsavia.infr.admin;

import java.io.InputStream;

/**
 * Provides access to the admin configuration schema used when validating
 * configuration files.
 */
public final class AdminSchema
{
    /**
     * Names the schema file to load. It defaults to "BRE" and is read under the class lock
     * together with the setter.
     */
    private static String configurationType;
    
    static
    {   
        configurationType = "BRE";
    }
    
    private AdminSchema()
    {       
    }

    /**
     * Sets the configuration type. This setting is used to identify which
     * schema should be used for validating the configuration.
     */
    public synchronized static void setConfigurationType(String type)
    {
        configurationType = type;
    }
    
    /**
     * Returns the schema to use while validating a configuration.
     */
    public synchronized static InputStream getCfgSchema()
    {
        String path = "/com/pelsavia/infr/admin/configs/" + configurationType
                + ".xsd";
        // Returns null when no schema resource exists for the current type. The caller owns the
        // returned stream and must close it.
        return AdminSchema.class.getResourceAsStream(path);
    }
}
