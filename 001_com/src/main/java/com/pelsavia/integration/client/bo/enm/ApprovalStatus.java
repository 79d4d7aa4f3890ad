/*
 * Resolves approval states given as an int code, a value name or a description to one of six
 * shared ApprovalStatus instances, falling back to NULL. The position of each name in valueNames
 * is the instance's index, the same number the int lookup accepts and the number used to read
 * descriptions. String input is lowercased and looked up in a map populated once in the static
 * block.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to represent ApprovalStatus
 */
public class ApprovalStatus extends EnumType
{
	
	private static final String[] valueNames =
	{
		"PENDING",
		"HELD",
		"APPROVED",
		"REJECTED",
		"PARTIALLY_APPROVED",
		"WITHDRAWN"
	};
	
	private static final String[] descriptions =
	{
		"Pending",
		"Held",
		"Approved",
		"Rejected",
		"Partially Approved",
		"Withdrawn"
	};

	/**
	 * Return ApprovalStatus type object for sApprovalStatus.
	 * @param sApprovalStatus String representing approval status type. 
	 * @return ApprovalStatus type object for sApprovalStatus.
	 */
	public static ApprovalStatus getApprovalStatus(String sApprovalStatus)
	{
		ApprovalStatus type = null;
		
		if (sApprovalStatus != null)
		{
			// For example "Partially Approved" lowercases to "partially approved" and
			// "PARTIALLY_APPROVED" to "partially_approved"; both are keys, so both return
			// PARTIALLY_APPROVED.
			type = lookup.get(sApprovalStatus.toLowerCase());
		}
		
		if (type == null)
		{
			type = NULL;
		}
		
		return type;
	}
	
	/**
	 * Return ApprovalStatus type object for iApprovalStatus.
	 * @param iApprovalStatus int representing approval status type. 
	 * @return ApprovalStatus type object for iApprovalStatus.
	 */
	public static ApprovalStatus getApprovalStatus(int iApprovalStatus)
	{
		ApprovalStatus type = null;
		
		// Numbers 0 to 5 follow the valueNames order, so 2 returns APPROVED and 6 returns NULL.
		switch (iApprovalStatus)
		{
			case 0:
				type = PENDING;
				break;
			case 1:
				type = HELD;
				break;
			case 2:
				type = APPROVED;
				break;
			case 3:
				type = REJECTED;
				break;
			case 4:
				type = PARTIALLY_APPROVED;
				break;
			case 5:
				type = WITHDRAWN;
				break;
		}
		
		if (type == null)
		{
			type = NULL;
		}
		
		return type;
	}
	
	/**
	 * A negative index gives null here but an empty string from getDescription, so toString yields
	 * "" rather than null for such an instance.
	 */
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
	 * Only 0 to 5 set index; the -1 passed for NULL leaves it as inherited.
	 */
	private ApprovalStatus(int type) 
	{
		if (type >= 0 && type < valueNames.length) 
		{
			index = type;
		}
	}
	
	private static Map<String, ApprovalStatus> lookup
		= new HashMap<String, ApprovalStatus> ();

	public static final ApprovalStatus 
		NULL               		= new ApprovalStatus(-1),
		PENDING            		= new ApprovalStatus(0),
		HELD               		= new ApprovalStatus(1),
		APPROVED           		= new ApprovalStatus(2),
		REJECTED           		= new ApprovalStatus(3),
		PARTIALLY_APPROVED    	= new ApprovalStatus(4),
		WITHDRAWN              	= new ApprovalStatus(5);
	
	static 
	{
		// For all statuses except PARTIALLY_APPROVED the value name and description lowercase to
		// the same string, so each pair of puts writes one key and the second replaces it with the
		// same instance.
		lookup.put("pending"     , PENDING);
		lookup.put("pending" , PENDING);
		
		lookup.put("held"  , HELD);
		lookup.put("held"  , HELD);
		
		lookup.put("approved"    , APPROVED);
		lookup.put("approved"    , APPROVED);
		
		lookup.put("rejected"   , REJECTED);
		lookup.put("rejected"   , REJECTED);
		
		lookup.put("partially_approved"     , PARTIALLY_APPROVED);
		lookup.put("partially approved" , PARTIALLY_APPROVED);
		
		lookup.put("withdrawn"     , WITHDRAWN);
		lookup.put("withdrawn" , WITHDRAWN);
	}
}
