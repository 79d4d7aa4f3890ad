package com.pelsavia.bpm.common;

import java.io.Serializable;

/*
 * This class defines a configuration item to be included in the inifile for a Business Process
 * connector.  It provides the inifile keys for each item and indicates whether each item should be stored
 * in encrypted form in the inifile.
 */
public class BPMConfigurationItem implements Serializable
{
    private String key;
    private boolean encryptionRequired;
    private Class<?> type;
    
    /*
     * Creates a configuration item and sets the type to String.
     * @param key The inifile key for this item.
     * @param encryptionRequired True if the value for this item should be encrypted in the inifile.
     */
    public BPMConfigurationItem(String key, boolean encryptionRequired)
    {
        // Items made without a type default to String.
        this(key, encryptionRequired, String.class);
    }
    
    /*
     * Creates a configuration item.
     * @param key The inifile key for this item.
     * @param encryptionRequired True if the value for this item should be encrypted in the inifile.
     * @param type The data type for this configuration item's value.
     */
    public BPMConfigurationItem(String key, boolean encryptionRequired, Class<?> type)
    {
        this.key = key;
        this.encryptionRequired = encryptionRequired;
        this.type = type;
    }
    
    /*
     * Retrieves the key for this configuration item.
     * @return The key for this configuration item.
     */
    public String getKey()
    {
        return key;
    }
    
    /*
     * Returns true if this configuration item requires encryption.
     * @return True if this configuration item requires encryption.
     */
    public boolean requiresEncryption()
    {
    	return encryptionRequired;
    }
    
    /*
     * Retrieves the data type for this configuration item's value.
     * @return The data type.
     */
    public Class<?> getType()
    {
        return type;
    }
}
