package com.pelsavia.database.tools.ScriptRunner;

import java.util.Properties;

/**
 * The values that replace ${name} tokens in script statements.
 */
public class ScriptProperties
{
    private final Properties m_properties;

    public ScriptProperties(Properties properties)
    {
        // A null argument becomes an empty Properties, and getProperty then returns null for every
        // name.
        m_properties = properties != null ? properties : new Properties();
    }

    /** Returns the value of the name, or null when it has none. */
    public String getProperty(String name)
    {
        return m_properties.getProperty(name);
    }
}
