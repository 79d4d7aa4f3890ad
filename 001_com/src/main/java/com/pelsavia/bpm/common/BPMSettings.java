package com.pelsavia.bpm.common;

/**
 * Settings a {@link BPMConnector} reads its configuration from.
 */
public interface BPMSettings
{
    /**
     * @param key setting name
     * @return the setting's value, or <code>null</code> if it is not set
     */
    public String getSetting(String key);

    /**
     * @param key setting name
     * @return the decrypted value of an encrypted setting
     * @throws BPMServiceException if the value cannot be read or decrypted
     */
    public String getEncryptedSetting(String key) throws BPMServiceException;
}
