/*
 * Converts rolling-date choices between a compact value name, a spaced description and an index
 * from 0 to 6, and returns the shared NULL constant when nothing matches. The seven constants are
 * built at class load with their index into the two parallel arrays. Both factory methods hand
 * back those same instances, so callers can compare results by identity. String lookup lowercases
 * the input and accepts either form, for example "CustomDate" or "custom date".
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Java type to hold the Rolling Date Type.
 */
public class RollingDateType extends EnumType {
	
	/**
	 * Parallel to descriptions: position i in both arrays belongs to the constant built with index
	 * i. Adding a value therefore needs the same position here and in descriptions, plus a
	 * constant, two lookup keys and a switch case.
	 */
	private static final String[] valueNames = {
		"EarliestProjectStart",
		"LatestProjectFinish",
		"EarliestDataDate",
		"CurrentDate",
                "CurrentWeek",
		"CurrentMonth",
		"CustomDate"
	};
	
	private static final String[] descriptions = {
		"Earliest Project Start",
		"Latest Project Finish",
		"Earliest Data Date",
		"Current Date",
                "Current Week",
		"Current Month",
		"Custom Date"
	};

	
	public static final RollingDateType NULL = new RollingDateType(-1);
	
	/**
	 * Static initializers run top to bottom, so these must come after the arrays the constructor
	 * reads; placed above them, valueNames would still be null and class loading would fail.
	 */
	public static final RollingDateType EARLIESTPROJECTSTART = new RollingDateType(0);
	public static final RollingDateType LATESTPROJECTFINISH = new RollingDateType(1);
	public static final RollingDateType EARLIESTDATADATE = new RollingDateType(2);
	public static final RollingDateType CURRENTDATE = new RollingDateType(3);
	public static final RollingDateType CURRENTWEEK = new RollingDateType(4);
	public static final RollingDateType CURRENTMONTH = new RollingDateType(5);
	public static final RollingDateType CUSTOMDATE = new RollingDateType(6);
	
	private static Map<String, RollingDateType> lookup =
			new HashMap<String, RollingDateType>();
	
	private RollingDateType(int type) {
		if (type >= 0 && type < valueNames.length)
			index = type;
	}
	
	static {
	    // Each constant gets two keys, its value name and its description, both lowercased to
	    // match the toLowerCase call in the string factory. This block must follow the lookup
	    // initializer or it would write to a null map.
	    lookup.put("earliestprojectstart", EARLIESTPROJECTSTART);
            lookup.put("earliest project start", EARLIESTPROJECTSTART);
	    lookup.put("latestprojectfinish", LATESTPROJECTFINISH);
            lookup.put("latest project finish", LATESTPROJECTFINISH);
	    lookup.put("earliestdatadate", EARLIESTDATADATE);
            lookup.put("earliest data date", EARLIESTDATADATE);
		lookup.put("currentdate", CURRENTDATE);
                lookup.put("current date", CURRENTDATE);
		lookup.put("currentweek", CURRENTWEEK);
                lookup.put("current week", CURRENTWEEK);
		lookup.put("currentmonth", CURRENTMONTH);
                lookup.put("current month", CURRENTMONTH);
		lookup.put("customdate", CUSTOMDATE);
                lookup.put("custom date", CUSTOMDATE);		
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
	

	
	/** Returns the relevant RollingDateType object given its string representation. 
	 * If there isn't any matching RollingDateType object 
         *  NULL rolling date type is returned.
	 */
	public static RollingDateType getRollingDateType(String sRollingDateType)
	{
		// A null argument skips the map and keeps NULL. Otherwise "Current Week" becomes "current
		// week" and yields CURRENTWEEK, while a miss such as "next week" gets null from the map,
		// which the check below turns into NULL.
		RollingDateType type = NULL;
		
		if (sRollingDateType != null)
			type = lookup.get(sRollingDateType.toLowerCase());
		
		if (type == null)
			type = NULL;
		
		return type;
	}
	
	/** Returns the relevant RollingDateType object given its int representation. 
	 * If there isn't any matching RollingDateType object 
         *  NULL rolling date type is returned.
	 */
	public static RollingDateType getRollingDateType(int iRollingDateType)
	{
		RollingDateType type = null;
		// Cases match the constructor indices, so 3 yields CURRENTDATE; any other int, -1
		// included, leaves type null and ends as NULL.
		switch (iRollingDateType)
		{
                case 0:
                                type = EARLIESTPROJECTSTART;
                                break;
                case 1:
                                type = LATESTPROJECTFINISH;
                                break;
                case 2:
                                type = EARLIESTDATADATE;
                                break;
                case 3:
                                type = CURRENTDATE;
                                break;
                case 4:
                                type = CURRENTWEEK;
                                break;
                case 5:
                                type = CURRENTMONTH;
                                break;
                case 6:
                                type = CUSTOMDATE;
                                break;
		}
		
		if (type == null)
			type = NULL;
		
		return type;
	}
        
        public static String[] getEnumValues()
	{
		// Returns a copy, so changes to the result leave the class's own table untouched.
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
