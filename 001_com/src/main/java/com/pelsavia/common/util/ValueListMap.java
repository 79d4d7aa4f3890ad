package com.pelsavia.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A map from a name to a list of values, for example from a business object name to the UDF
 * subject areas that belong to it.
 */
public class ValueListMap
{
    private final Map<String, List<Object>> m_map = new HashMap<String, List<Object>>();

    public ValueListMap()
    {
    }

    /**
     * Makes a copy whose lists can be changed without changing the original.
     */
    public ValueListMap(ValueListMap other)
    {
        for (Map.Entry<String, List<Object>> entry : other.m_map.entrySet())
        {
            // The lists are copied but the values in them are not, so mutable values stay shared
            // with the original.
            m_map.put(entry.getKey(), new ArrayList<Object>(entry.getValue()));
        }
    }

    /**
     * Adds the value to the list of the name.
     */
    public void put(String name, Object value)
    {
        List<Object> values = m_map.get(name);
        if (values == null)
        {
            values = new ArrayList<Object>();
            m_map.put(name, values);
        }
        // Duplicates are kept: adding a value twice lists it twice.
        values.add(value);
    }

    /**
     * @return true when the value is in the list of the name
     */
    public boolean contains(String name, Object value)
    {
        List<Object> values = m_map.get(name);
        // An unknown name gives false. Values are compared with equals.
        return values != null && values.contains(value);
    }
}
