/*
 * Converts alert type codes, names and descriptions into one of five shared AlertType instances,
 * or NULL when nothing matches. Every instance keeps an index into the parallel valueNames and
 * descriptions arrays. getValue and getDescription read those arrays by that index, and the two
 * static lookups resolve either an int index or a case-insensitive string through the map built in
 * the static block.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to represent AlertType
 */
public class AlertType extends EnumType
{
	
	private static final String[] valueNames =
	{
		"AT_Overalloc",
		"AT_StatusUpdate",
		"AT_JobService",
		"AT_TimesheetApproval",
		"AT_ViewsMigration"
	};
	
	private static final String[] descriptions =
	{
		"Overallocation Alert",
		"Status Update Alert",
		"Summariser Job Update Alert",
		"Timesheet approval Alert",
		"ViewsMigration Alert"
	};

	/**
	 * Return AlertType type object for sAlertType
	 * @param sAlertType String representing alert type
	 * @return AlertType type object for sAlertType
	 */
	public static AlertType getAlertType(String sAlertType)
	{
		AlertType type = null;
		
		if (sAlertType != null)
		{
			// Lowercasing lets both spellings hit the same key: "AT_JobService" becomes
			// "at_jobservice" and "Summariser Job Update Alert" becomes "summariser job update
			// alert", and each gives JOBSERVICE.
			type = lookup.get(sAlertType.toLowerCase());
		}
		
		if (type == null)
		{
			type = NULL;
		}
		
		return type;
	}
	
	/**
	 * Return AlertType type object for iAlertType
	 * @param iAlertType int representing alert type
	 * @return AlertType type object for iAlertType
	 */
	public static AlertType getAlertType(int iAlertType)
	{
		AlertType type = null;
		
		// Codes follow the order of valueNames, so 3 gives TIMESHEETAPPROVAL, and 5 or any
		// negative number gives NULL.
		switch (iAlertType)
		{
			case 0:
				type = OVERALLOCATION;
				break;
			case 1:
				type = STATUSUPDATE;
				break;
			case 2:
				type = JOBSERVICE;
				break;
			case 3:
				type = TIMESHEETAPPROVAL;
				break;
			case 4:
				type = VIEWSMIGRATION;
				break;
		}
		
		if (type == null)
		{
			type = NULL;
		}
		
		return type;
	}
	
	public String getValue()
	{
		if (index >= 0)
		{
			return valueNames[index];
		}
		else
		{
			return null;
		}
	}

	public String getDescription()
	{
		if (index >= 0)
		{
			return descriptions[index];
		}
		else
		{
			return "";
		}
	}

	public String toString()
	{
		return getDescription();
	}
	
	/**
	 * The result is a new array, so a caller that edits it does not change valueNames, which every
	 * instance shares.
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
	
	/**
	 * An argument outside 0 to 4, like the -1 used for NULL, leaves the inherited index untouched.
	 */
	private AlertType(int type) 
	{
		if (type >= 0 && type < valueNames.length) 
		{
			index = type;
		}
	}
	
	private static Map<String, AlertType> lookup
		= new HashMap<String, AlertType> ();

	/** Alert type null value */
	public static final AlertType 
		NULL               		= new AlertType(-1),
		OVERALLOCATION     		= new AlertType(0),
		STATUSUPDATE       		= new AlertType(1),
		JOBSERVICE         		= new AlertType(2),
		TIMESHEETAPPROVAL    	= new AlertType(3),
		VIEWSMIGRATION   		= new AlertType(4);
	
	/**
	 * Keys are the lowercased value names and descriptions, matching how getAlertType lowercases
	 * its input; adding a type needs entries here as well as in both arrays and the int switch.
	 */
	static 
	{
		lookup.put("at_overalloc"     , OVERALLOCATION);
		lookup.put("overallocation alert" , OVERALLOCATION);
		
		lookup.put("at_statusupdate"  , STATUSUPDATE);
		lookup.put("status update alert"  , STATUSUPDATE);
		
		lookup.put("at_jobservice"    , JOBSERVICE);
		lookup.put("summariser job update alert"    , JOBSERVICE);
		
		lookup.put("at_timesheetapproval"   , TIMESHEETAPPROVAL);
		lookup.put("timesheet approval alert"   , TIMESHEETAPPROVAL);
		
		lookup.put("at_viewsmigration"     , VIEWSMIGRATION);
		lookup.put("viewsmigration alert" , VIEWSMIGRATION);
	}
}
