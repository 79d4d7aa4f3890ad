/*
 * Holds BPM connector settings parsed once at construction from a properties-format string. Plain
 * settings are returned as stored, while encrypted ones are decrypted through PasswordCipher on
 * each request.
 */
package com.pelsavia.infr.srvcs.bpm;

import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMServiceException;
import com.pelsavia.bpm.common.BPMSettings;
import com.pelsavia.common.PasswordCipher;

import java.util.Properties;

/**
 * Provides access to BPM connector settings loaded from a configuration string.
 */
public class BPMSettingsImpl implements BPMSettings {
    
    private final Properties properties;
    
    public BPMSettingsImpl(String configString) {
        // The helper absorbs parse errors, so a malformed string leaves fewer or no settings
        // instead of failing construction.
        properties = BPMConfigHelper.loadProperties(configString);
    }

    @Override
    public String getSetting(String key) {
        return properties.getProperty(key);
    }

    @Override
    public String getEncryptedSetting(String key) throws BPMServiceException {
        String value = properties.getProperty(key);
        // Absent keys return null without attempting decryption; a decryption failure becomes a
        // BPMServiceException naming the key.
        if (value != null) {
            try {
                value = PasswordCipher.decryptPassword(value);
            } catch (PhoenixException e) {
                throw new BPMServiceException("Failed decrypt BPM setting: " + key, e);
            }
        }
        return value;
    }

}
