/*
 * Describes an event raised for a service call, holding a table name, service name, primary key
 * and a free-form property map filled through addProperty; getType always reports
 * EventOpcode.SERVICE.
 */
package com.pelsavia.infr.events;

import java.util.HashMap;
import java.util.Map;

public class ServiceEvent extends BusinessEvent
{
    private final Map<String, Object> m_properties = new HashMap<String, Object>();
    private String m_table;
    private String m_service;
    private Long m_primaryKey;

    public ServiceEvent(String tableName, String serviceName, Long primaryKey)
    {
        // The base constructor gets null for all three arguments; this event's data lives in the
        // fields below.
        super(null, null, null);
        m_table = tableName;
        m_service = serviceName;
        m_primaryKey = primaryKey;
    }
    
    public Map<String, Object> getServiceProperties()
    {
        return m_properties;
    }

    public void addProperty(String name, Object value)
    {
        m_properties.put(name, value);
    }

    public EventOpcode getType()
    {
        return EventOpcode.SERVICE;
    }
    
    public String getTable()
    {
        return m_table;
    }
    
    public String getServiceName()
    {
        return m_service;
    }

    public Long getPrimaryKey()
    {
        return m_primaryKey;
    }
}
