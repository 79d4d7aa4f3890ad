package com.pelsavia.common.query;

import java.util.LinkedHashMap;
import java.util.Map;

// Logical operators used in conjunction with WHERE clause.
public enum LogicalOperator
{
    AND("AND"), //$NON-NLS-1$
    OR("OR"), //$NON-NLS-1$
    BETWEEN("BETWEEN"), //$NON-NLS-1$
    FUNCTION(" "); //$NON-NLS-1$

    private static Map<String, LogicalOperator> typesByName;
    private String text;
    
    /**
     * Create a LogicalOperator
     * 
     * @param typeString String
     */
    private LogicalOperator(String typeString)
    {
        // Enum constructors cannot reach a static field's initializer, so register creates the map
        // lazily on the first call.
        register(typeString, this);
        text = typeString;
    }
    
    
    private static void register(String typeString, LogicalOperator type)
    {
        if (typesByName == null)
        {
            typesByName = new LinkedHashMap<String, LogicalOperator>();
        }
        // Keys are upper-cased. FUNCTION is registered under a single space.
        typesByName.put(typeString.toUpperCase(), type);
    }

    /**Gets the name.
     * 
     * @return
     */
    @Override
    public String toString()
    {
        return text;
    }
}
