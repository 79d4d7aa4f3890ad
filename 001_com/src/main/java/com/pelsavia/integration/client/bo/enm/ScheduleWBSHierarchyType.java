package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Java type to hold the Schedule WBS Hierarchy Type.
 */
public class ScheduleWBSHierarchyType extends EnumType {
	
	/**
	 * Index i in valueNames and descriptions describes the constant built with i; both arrays must
	 * keep the same length and order.
	 */
	private static final String[] valueNames = {
		"WBS_COM",
		"WBS_PAR",
		"WBS_LVLS"
	};
	
	private static final String[] descriptions = {
		"Complete",
		"Partial",
		"Levels"
	};

	
	/**
	 * The -1 argument is dropped by the constructor, so this instance keeps the index EnumType
	 * gives it and acts as the "no value" marker.
	 */
	public static final ScheduleWBSHierarchyType NULL = new ScheduleWBSHierarchyType(-1);
	
	public static final ScheduleWBSHierarchyType COMPLETE = new ScheduleWBSHierarchyType(0);
	public static final ScheduleWBSHierarchyType PARTIAL = new ScheduleWBSHierarchyType(1);
	public static final ScheduleWBSHierarchyType LEVELS = new ScheduleWBSHierarchyType(2);
	
	/**
	 * Keys are stored lowercase to match the toLowerCase() call in the string lookup.
	 */
	private static Map<String, ScheduleWBSHierarchyType> lookup =
			new HashMap<String, ScheduleWBSHierarchyType>();
	
	private ScheduleWBSHierarchyType(int type) {
		if (type >= 0 && type < valueNames.length)
			index = type;
	}
	
	static {
	    // Both the coded name and the description resolve; for example "WBS_PAR" and "Partial"
	    // both give PARTIAL.
	    lookup.put("wbs_com", COMPLETE);
	    lookup.put("complete", COMPLETE);
	    lookup.put("wbs_par", PARTIAL);
	    lookup.put("partial", PARTIAL);
	    lookup.put("wbs_lvls", LEVELS);
	    lookup.put("levels", LEVELS);
	}

	
	public String toString() {
		return getDescription();
	}
	
	/** Returns string representation of this enum type.
	 */
	public String getValue()
	{
		return index >= 0 ? valueNames[index] : null;
	}
	
	/** Returns a string description of this enum type.
	 */
	public String getDescription()
	{
		return index >= 0 ? descriptions[index] : "";
	}
	

	
	/** Returns the relevant ScheduleWBSHierarchyType object given its string representation. 
	 * If there isn't any matching ScheduleWBSHierarchyType object 
         *  NULL schedule WBS hierarchy type is returned.
	 */
	public static ScheduleWBSHierarchyType getScheduleWBSHierarchyType(String sScheduleWBSHierarchyType)
	{
		// Null, empty or unmatched text falls through to NULL rather than null.
		ScheduleWBSHierarchyType type = NULL;
		
		if (sScheduleWBSHierarchyType != null)
			type = lookup.get(sScheduleWBSHierarchyType.toLowerCase());
		
		if (type == null)
			type = NULL;
		
		return type;
	}
	
	/** Returns the relevant ScheduleWBSHierarchyType object given its int representation. 
	 * If there isn't any matching ScheduleWBSHierarchyType object 
         *  NULL schedule WBS hierarchy type is returned.
	 */
	public static ScheduleWBSHierarchyType getScheduleWBSHierarchyType(int iScheduleWBSHierarchyType)
	{
		ScheduleWBSHierarchyType type = null;
		// Must stay in step with the ordinals passed to the constructors; any other int, such as
		// 3, yields NULL.
		switch (iScheduleWBSHierarchyType)
		{
                case 0:
                                type = COMPLETE;
                                break;
                case 1:
                                type = PARTIAL;
                                break;
                case 2:
                                type = LEVELS;
                                break;
		}
		
		if (type == null)
			type = NULL;
		
		return type;
	}
        
        /**
         * A fresh copy is returned so the private table cannot be changed through it.
         */
        public static String[] getEnumValues()
	{
		String[] fields = new String[valueNames.length];
		System.arraycopy(valueNames, 0, fields, 0, valueNames.length);
		return fields;
	}

	public static String[] getEnumDescriptions()
	{
		String[] fields = new String[descriptions.length];
		System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
		return fields;
	}
	
}
