/*
 * Maps three role-limit display options to stored values and readable descriptions, with a NULL
 * sentinel for input that matches none of them. Each constant indexes into the parallel values and
 * descriptions arrays. String lookups go through a lowercase map that accepts either the value or
 * the description, and int lookups go through a switch on 0 to 2. Both lookups return NULL rather
 * than null when nothing matches.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

public class RoleLimitDisplayOption extends EnumType
{	
	    /**
	     * values and descriptions are parallel arrays indexed by index. Their order must match
	     * the constants below.
	     */
	    private static final String[] values = new String[] {"Custom",
	                                                       "PrimaryRole",
	                                                       "RoleLimitExcludeInactiveResources"};

	    private static final String[] descriptions = new String[] {"Custom Role Limit",
	                                                              "Calculated Primary Resources Limit",
	                                                              "Calculated Primary Active Resources Limit"

	    };
	
	    /**
	     * The NULL sentinel uses -1, which is out of range, so the constructor below never assigns
	     * index for it.
	     */
	    public static final RoleLimitDisplayOption NULL = new RoleLimitDisplayOption(-1);
	    public static final RoleLimitDisplayOption CUSTOM = new RoleLimitDisplayOption(0);
	    public static final RoleLimitDisplayOption PRIMARY_ROLE = new RoleLimitDisplayOption(1);
	    /**
	     * Each constant's argument is its index into values and descriptions, so a new option
	     * needs entries in both arrays, the lookup map and the int switch.
	     */
	    public static final RoleLimitDisplayOption ROLELIMIT_EXCLUDE_INACTIVE_RESOURCES = new RoleLimitDisplayOption(2);
	    
	    private RoleLimitDisplayOption(int type)
	    {
	    	// An out-of-range argument leaves index as EnumType initializes it, since this
	    	// constructor assigns nothing.
	    	if (type >= 0 && type < values.length)
	    		index = type;
	    }
	    
	    public String toString()
	    {
	        // String conversion yields the description, so PRIMARY_ROLE prints as "Calculated
	        // Primary Resources Limit" rather than "PrimaryRole".
	        return getDescription();
	    }

	    /**
	     *  Returns the value of this EnumType
	     */
	    public String getValue()
	    {
	        // A negative index yields null here, whereas getDescription yields an empty string.
	        return index >=0 ? values[index] : null;
	    }

	    /**
	     *  Returns the Description of this EnumType
	     */
	    public String getDescription()
	    {
	    	return index>=0 ? descriptions[index] : "";
	    }
	    
	    /**
	     * Keys must be lowercase because the string lookup lowercases its argument before calling
	     * get.
	     */
	    private static Map<String, RoleLimitDisplayOption> lookup = new HashMap<String, RoleLimitDisplayOption>();

	    static 
	    {
	        // Each option is registered under both its lowercased value and its lowercased
	        // description, so "PrimaryRole" and "Calculated Primary Resources Limit" both find
	        // PRIMARY_ROLE.
	        lookup.put("custom", CUSTOM);
	        lookup.put("custom role limit", CUSTOM);
	        lookup.put("primaryrole", PRIMARY_ROLE);
	        lookup.put("calculated primary resources limit", PRIMARY_ROLE);
	        lookup.put("rolelimitexcludeinactiveresources", ROLELIMIT_EXCLUDE_INACTIVE_RESOURCES);
	        lookup.put("calculated primary active resources limit", ROLELIMIT_EXCLUDE_INACTIVE_RESOURCES);
	    }
	 
	    /**
	     *  Returns the RoleLimitDisplayOption matching sRoleLimitDisplayOption
	     */
	    public static RoleLimitDisplayOption getRoleLimitDisplayOption(String sRoleLimitDisplayOption)
        {
        	// is case-insensitive
	        RoleLimitDisplayOption type = null;
	        if (sRoleLimitDisplayOption != null)
	        	type = lookup.get(sRoleLimitDisplayOption.toLowerCase());
	        // A null argument skips the map, and unknown text such as "other" misses it; both end
	        // here as NULL.
	        if (type == null)
	        	type = NULL;
        	return type;
        }

	    /**
	     *  Returns the RoleLimitDisplayOption for iRoleLimitDisplayOption
	     */
	    public static RoleLimitDisplayOption getRoleLimitDisplayOption(int iRoleLimitDisplayOption)
        {
	        RoleLimitDisplayOption type = null;
        	// The int argument matches the constants' indices, so 2 gives
        	// ROLELIMIT_EXCLUDE_INACTIVE_RESOURCES, while -1 or 3 falls to default and returns
        	// NULL.
        	switch (iRoleLimitDisplayOption)
        	{
        		case 0:
        			type = CUSTOM;
        			break;
        		case 1:
        			type = PRIMARY_ROLE;
        			break;
        		case 2:
        			type = ROLELIMIT_EXCLUDE_INACTIVE_RESOURCES;
        			break;
                default:
                    break;
        	}
        	if (type == null)
        		type = NULL;
        	return type;
        }

        /**
         *  Get array of all EnumType values for this class
         */
        public static String[] getEnumValues()
        {
            String[] fields = new String[values.length];
            // Changes to the returned copy leave the shared array, which the indices rely on,
            // untouched.
            System.arraycopy(values, 0, fields, 0, values.length);
            return fields;
        }

        /**
         *  Get array of all EnumType descriptions for this class
         */
        public static String[] getEnumDescriptions()
        {
            String[] fields = new String[descriptions.length];
            System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
            return fields;
        }
}
