package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines a threshold type.
 */
public class ThresholdType extends EnumType 
{
    /**
     * Array position is each constant's int form, PROBABILITY at 0 through USER_DEFINED at 4; the
     * trailing comma adds no element, so the length stays 5 and matches descriptions.
     */
    private static final String[] valueNames = 
    {
        "ST_Prob",
        "ST_Tol",
        "ST_Sch",
        "ST_Cost",
        "ST_User", 
    };

    private static final String[] descriptions =
    {
        "Probability",
        "Tolerance",
        "Schedule",
        "Cost",
        "User Defined"
    };

    /**
     * Null ThresholdType.
     */
    public static final ThresholdType NULL = new ThresholdType(-1);
	
	/**
	 * Probability threshold
	 */
	public static final ThresholdType PROBABILITY = new ThresholdType(0);
	
	/**
	 * Tolerance threshold
	 */
	public static final ThresholdType TOLERANCE = new ThresholdType(1);
	
	/**
	 * Schedule threshold
	 */
	public static final ThresholdType SCHEDULE = new ThresholdType(2);
	
	/**
	 * Cost threshold
	 */
	public static final ThresholdType COST = new ThresholdType(3);
	
	/**
	 * UserDefined threshold
	 */
	public static final ThresholdType USER_DEFINED = new ThresholdType(4);
	
	/**
	 * @exclude
	 */
	private ThresholdType(int type)
	{
		super();
		// The -1 used for NULL is not stored here, so NULL keeps the index EnumType gives it.
		if(type >= 0 && type < valueNames.length)
			index = type;
	}
	/**
	 * @exclude
	 */
	@Override
	public String toString()
	{
		return getDescription();
	}
	/**
	 *@exclude
	 */
	@Override
	public String getValue()
	{
        // NULL has no XML value and returns null.
        if(index >= 0)
            return valueNames[index];
		return null;
	}

	@Override
	public String getDescription()
	{
        // NULL returns an empty description, so toString on NULL gives "".
        if(index >= 0)
            return descriptions[index];
		return "";
	}
    
    /**
     * Contains the enumerated values in case-insensitive key form.
     */
    private static Map<String, ThresholdType> lookupByKey  = new HashMap<String, ThresholdType>();

    /**
     * Add all of the enumerated values in the list of key-value pairs above.
     * We do this so that we can look up an enum value in a case-insensitive way.
     */
    static
    {
        
        // Each threshold is keyed by its lower-case value and its lower-case description; "User
        // Defined" needs its space to match.
        lookupByKey.put("st_prob", PROBABILITY);
        lookupByKey.put("probability", PROBABILITY);
        lookupByKey.put("st_tol", TOLERANCE);
        lookupByKey.put("tolerance", TOLERANCE);
        lookupByKey.put("st_sch", SCHEDULE);
        lookupByKey.put("schedule", SCHEDULE);
        lookupByKey.put("st_cost", COST);
        lookupByKey.put("cost", COST);
        lookupByKey.put("st_user", USER_DEFINED);
        lookupByKey.put("user defined", USER_DEFINED);
    }

    /**
     * Returns the ThresholdType corresponding to the string value given.
     * If the Threshold Type value given is invalid, then
     * the NULL type will be returned.
     * 
     * @param sThresholdType ThresholdType XML string value
     * 
     * @return the ThresholdType constant
     */
    public static ThresholdType getThresholdType(String sThresholdType)
    {
        ThresholdType type = null;
        
        // A null input gives NULL without a lookup.
        if (sThresholdType != null)
            type = lookupByKey.get(sThresholdType.toLowerCase());

        if (type == null)
            type = NULL;
        
        return type;
    }

    /**
     * Returns the ThresholdType corresponding to the integer value given.
     * If the Threshold Type value given is invalid, then
     * the NULL type will be returned.
     * 
     * @param iThresholdType ThresholdType in int form
     * 
     * @return the ThresholdType constant
     */
    public static ThresholdType getThresholdType(int iThresholdType)
    {
        ThresholdType type = null;

        // Case numbers must equal the constructor indexes; anything else gives NULL.
        switch (iThresholdType)
        {
            case 0: type = PROBABILITY; break;
            case 1: type = TOLERANCE; break;
            case 2: type = SCHEDULE; break;
            case 3: type = COST; break;
            case 4: type = USER_DEFINED; break;
                
            default: break;
        }
        if (type == null)
            type = NULL;
        
        return type;
    }
    
    /**
     * Returns all of the enum values for this enum type.
     * The value is the XML string value. 
     * 
     * @return all of the string enum values
     */
    public static String[] getEnumValues()
    {
        // A copy keeps the private array unchanged by callers.
        String[] fields = new String[valueNames.length];
        
        System.arraycopy(valueNames, 0, fields, 0, valueNames.length);
        
        return fields;
    }

    /**
     * Returns all of the enum descriptions for this enum type.
     * The description is the human readable description of what the XML value string means. 
     * 
     * @return all of the enum descriptions
     */
    public static String[] getEnumDescriptions()
    {
        String[] fields = new String[descriptions.length];
        
        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
        
        return fields;
    }
	
}
