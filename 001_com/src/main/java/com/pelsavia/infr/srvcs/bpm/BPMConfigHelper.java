/*
 * Parses a properties-format string into Properties and reads one fixed key from a resource
 * bundle.
 */
package com.pelsavia.infr.srvcs.bpm;

import java.io.StringReader;
import java.util.Properties;
import java.util.ResourceBundle;

public class BPMConfigHelper {
    public static Properties loadProperties(String actualValue)
    {
        Properties props = new Properties();
        try
        {
            // A null string fails here and the empty catch absorbs it, so callers get an empty
            // Properties, not an exception.
            props.load(new StringReader(actualValue));
        }
        catch(Exception e)
        {
         }
        return props;
    }
    

    public static String getOverrideValue(ResourceBundle bundle)
    {
        // A null bundle yields the empty string; a bundle missing the key makes getString throw.
        String ret = "";
        if(bundle != null )
        {
            ret = bundle.getString("MSG_BPM_PROPERTIES_CONFIGURED");
         }
        return ret;
    }
}
