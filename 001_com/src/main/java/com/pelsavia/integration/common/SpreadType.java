package com.pelsavia.integration.common;

/**
 * Defines the spread type when adding or modifying resource assignments.
 */
public enum SpreadType
{
	/**
	 * Summarize unit values to a single day.  
	 */
	SUMMARY, 
	
	/**
	 * Assign the same value to each work time hour of an activity's remaining duration (rounding any partial hours
	 * to the next whole hour).  This can only be used for project resource assignments.
	 */
	PROJECT_RESOURCE, 
	
	/**
	 * This is a role based assignment.
	 */
	PROJECT_ROLE
}
