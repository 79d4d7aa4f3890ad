/*
 * Maps the kinds of status-update data to lowercase string keys. toString yields the key, and
 * getStatusUpdateKey finds the constant by exact, case-sensitive match or returns null.
 */
package com.pelsavia.guisupport.activities.statusupdate;

public enum StatusUpdateKey
{
    ACTIVITIES("activities"),
    ASSIGNMENTS("assignments"),
    STEPS("steps"),
    CODES("codes"),
    UDFS("udfs");
    private final String m_key;
    StatusUpdateKey(String key)
    {
        m_key = key;
    }
    
    public static StatusUpdateKey getStatusUpdateKey(String key)
    {
        StatusUpdateKey[] values = StatusUpdateKey.values();
        for(StatusUpdateKey val:values)
        {
            if(val.toString().equals(key))
                return val;
        }
        return null;
    }
    
    public String toString()
    {
        return m_key;
    }

}
