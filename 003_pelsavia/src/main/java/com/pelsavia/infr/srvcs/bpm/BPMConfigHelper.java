/*
 * Parses a newline-separated key=value configuration string into Properties and looks up a
 * localized message about BPM configuration.
 */
package com.pelsavia.infr.srvcs.bpm;

import java.io.StringReader;
import java.util.Properties;
import java.util.ResourceBundle;

public class BPMConfigHelper {

    public static Properties loadProperties(String configString)
    {
        Properties props = new Properties();

        try {
            // A read error keeps any entries loaded before it, and a null string is caught here
            // too, leaving the Properties empty.
            props.load(new StringReader(configString));
        } catch (Exception e) {
            // Ignored; whatever was read so far is returned.
        }
        return props;
    }

    public static String getOverrideValue(Properties props, ResourceBundle resourceBundle)
    {
        String ret = "";
        // Without a bundle the result is the empty string.
        if (resourceBundle != null)
            ret = resourceBundle.getString("MSG_BPM_PROPERTIES_CONFIGURED");
        return ret;
    }

}
