package com.pelsavia.to.common;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generic Map of string to object.
 * 
 * 
 */
public class MapTO implements Serializable
{
    /**
     * Auto-generated
     */
    private static final long serialVersionUID = 6788618264392216806L;

    /**
     * Set a value in the map.
     * 
     * @param property
     *            property name
     * @param value
     *            value
     */
    public void set(String property, Serializable value)
    {
        // Puts a value under the property, replacing any earlier value for the same name.
        m_map.put(property, value);
    }

    /**
     * Return value for name.
     * 
     * @param property
     *            property
     * @return Serializable
     */
    public Serializable get(String property)
    {
        // Returns null both when the property is absent and when null was stored for it.
        return m_map.get(property);
    }

    /**
     * Return an unmodifiable view of the map.
     * 
     * @return Map<String, Serializable>
     */
    public Map<String, Serializable> getMap()
    {
        // Callers cannot change this view, but it reflects later set calls.
        return Collections.unmodifiableMap(m_map);
    }

    /**
     * Map of values.
     */
    private Map<String, Serializable> m_map = new HashMap<String, Serializable>();

}
