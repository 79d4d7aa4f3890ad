package com.pelsavia.bo.base;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Looks up the static definition object named "<NAME>_DEF" in the class
 * "com.pelsavia.bo.schema.def.<name>Def" and caches it by name.
 */
public class BODefFactory
{
	/**
	 * ConcurrentHashMap, safe for concurrent access. It holds only the base definitions, never the
	 * DynamicBusinessObjectDef wrappers.
	 */
	private static Map<String, BusinessObjectDef> defCache = new ConcurrentHashMap<>();
	private BODefFactory() {
	}

    /**
     * Returns null when the class or field is missing or cannot be read. A null name throws
     * NullPointerException at intern().
     */
    public static BusinessObjectDef getBODef(String name) {
    	BusinessObjectDef boDef = null;
    	String definternName = name.intern();
    	try {
    		boDef = defCache.get(definternName);
    		if (boDef == null) {	            
	            // For example, the name "Project" loads com.pelsavia.bo.schema.def.ProjectDef.
	            final Class defcls = Class.forName("com.pelsavia.bo.schema.def" + "." + name + "Def");
	            // The field name is upper-cased with Locale.ENGLISH so that locale-specific case
	            // rules, such as the Turkish dotted i, cannot change it. For example, "Project"
	            // becomes PROJECT_DEF.
	            final Field definitionField = defcls.getDeclaredField(name.toUpperCase(Locale.ENGLISH) + "_DEF");
	            // Passing null to get() reads the field as a static field; an instance field here
	            // would throw NullPointerException.
	            boDef = (BusinessObjectDef) definitionField.get(null);
	            // Add to cache
	            defCache.put(definternName, boDef);
    		}
    		
    		// A new wrapper is built on every call, including cache hits, so callers never share
    		// or alter the cached definition through it. If the static field itself holds null,
    		// NullPointerException is thrown.
    		if (boDef.getCanHaveUDF()) {
            	boDef = new DynamicBusinessObjectDef(boDef);
            }
        } 
    	catch(ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) { 
            // this is expected if classes or fields are not found.
        }
        return boDef;
    }
	
}
