/*
 * Maps status-update history ranges to their string keys. toString returns the key, and
 * getStatusUpdateHistoryKey reverses it by linear scan, returning null for an unknown or null key.
 */
package com.pelsavia.guisupport.activities.statusupdate;

public enum StatusUpdateHistoryKey
{
    WEEK("lastweek"),
    MONTH("lastmonth"),
    THREEMONTH("last3months"),
    ALL("all");
    private final String m_key;
    StatusUpdateHistoryKey(String key)
    {
        m_key = key;
    }
    
    public static StatusUpdateHistoryKey getStatusUpdateHistoryKey(String key)
    {
        StatusUpdateHistoryKey[] values = StatusUpdateHistoryKey.values();
        for(StatusUpdateHistoryKey val:values)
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
