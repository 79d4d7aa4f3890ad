/*
 * Supplies BPM settings by loading a properties file once, in the constructor, and answering
 * lookups from it; getEncryptedSetting returns the same stored value as getSetting.
 */
package com.pelsavia.bpm.test;

import com.pelsavia.bpm.common.BPMServiceException;
import com.pelsavia.bpm.common.BPMSettings;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * A simple, non-secure BPMSettings implementation that reads its settings from a file in properties format.
 */
public class TestSettingsImpl implements BPMSettings
{

    /**
     * Filled by loadSettings(). If opening the file fails it stays null, but the constructor then
     * throws, so no instance is left with it unset.
     */
    private Properties properties;
    private final String filePath;

    public TestSettingsImpl( final String filePath )
            throws BPMServiceException
    {
        this.filePath = filePath;
        loadSettings();
    }

    private void loadSettings() throws BPMServiceException
    {
        FileInputStream in = null;
        try
        {
            in = new FileInputStream( this.filePath );
            properties = new Properties();
            properties.load( in );
        }
        catch (Exception ex)
        {
            throw new BPMServiceException(
                    "Failed to initialize BPM settings file: "
                            + this.filePath, ex );
        }
        finally
        {
            // The close runs after both success and failure. An IOException from close() is
            // dropped, so it cannot replace the loaded result or the wrapped exception.
            if ( in != null )
                try
                {
                    in.close();
                }
                catch (IOException ex)
                {
                }
        }
    }

    /**
     * @see BPMSettings#getSetting(String)
     */
    @Override
    public String getSetting( String key )
    {
        // Properties.getProperty returns null for a key that is not in the file.
        return properties.getProperty( key );
    }

    /**
     * @see BPMSettings#getEncryptedSetting(String)
     */
    @Override
    public String getEncryptedSetting( String key ) throws BPMServiceException
    {
        // no decryption done in the test settings impl.
        return getSetting( key );
    }
}
