/*
 * Serves BPM connector settings: plain values come from the parsed configuration string, and
 * encrypted ones are fetched by key from the credential store.
 */
package com.pelsavia.infr.srvcs.bpm;

import com.pelsavia.bpm.common.BPMSettings;
import com.pelsavia.infr.PrimaveraCredentialStore;

import java.util.Properties;

import org.springframework.beans.factory.annotation.Autowired;

public class BPMSettingsImpl implements BPMSettings {
    private final Properties m_props;
    
    /**
     * Filled by Spring field injection; the constructor does not set it.
     */
    @Autowired
    private PrimaveraCredentialStore m_primaveraCredentialStore;
    
    public BPMSettingsImpl(String configString) {
        // Parse errors are absorbed by the helper, so bad input yields fewer settings, not an
        // exception.
        m_props = BPMConfigHelper.loadProperties(configString);
    }

    @Override
    public String getSetting(String key) {
        return m_props.getProperty(key);
    }

    @Override
    public String getEncryptedSetting(String key) {
        String password = m_primaveraCredentialStore.getCredentialStorePassword(key);
        return password;
    }
}
