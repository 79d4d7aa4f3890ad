/*
 * Enumerates the conjunction and node kinds, and maps each display string back to its constant for
 * parsing.
 */
package com.pelsavia.common.filterparser.tree;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Provides the different node types in a tree:
 * A logical operator (AND, OR), a range (BETWEEN) or a function (FUNCTION)
 **/
public enum NodeTypeEnum {
    
    AND("AND"),
    OR("OR"),
    BETWEEN("BETWEEN"), 
    FUNCTION(" ");
 
    private static Map<String, NodeTypeEnum> m_nodeTypeMap;
    
    private String m_typeString;
    
    private NodeTypeEnum(String typeString) {
        // Enum constants are built before the class's static fields are initialized, so the map is
        // created lazily on the first constructor call rather than by a field initializer.
        addToTypeMap(typeString, this);
        m_typeString = typeString;
    }
    
    private static void addToTypeMap(String typeString, NodeTypeEnum type) {
        if (m_nodeTypeMap == null) {
            m_nodeTypeMap = new LinkedHashMap<String, NodeTypeEnum>();
        }
        m_nodeTypeMap.put(typeString.toUpperCase(), type);
    }
    
    public static NodeTypeEnum parse(String typeString) {
        // Looks up the constant by display string without regard to case; an unknown string
        // returns null and a null string throws.
        return m_nodeTypeMap.get(typeString.toUpperCase());
    }
    
    @Override
    public String toString() {
        return m_typeString;
    }
    
    public static Collection<NodeTypeEnum> getAvailable() {
        return Arrays.asList(AND, OR);
    }
    
    public static Collection<String> getAvailableKeys() {
        return Arrays.asList(AND.toString(), OR.toString());
    }
}
