package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to represent CBSStatus.
 */
public class CBSStatus extends EnumType
{
	private static final String[] valueNames	=
	{
		"CBS_Active",
		"CBS_InActive"
	};

	private static final String[] descriptions	=
	{
		"Active",
		"In Active"
	};

	/** CBS null value. */
	public static final CBSStatus
		NULL            = new CBSStatus	(-1),
		ACTIVE        	= new CBSStatus	(0),
		IN_ACTIVE   	= new CBSStatus	(1);

	/**
	 * Returns CBSStatus object for String representation.
	 * @param  cbsStatus - String representation of CBS status type.
	 * @return CBSStatus type represented by cbsStatus.
	 */
	public static CBSStatus getCBSStatus(String cbsStatus)
	{
		CBSStatus type = null;

		if (cbsStatus != null)
		{
			// Lower-cased input matches "CBS_Active" or "Active", "CBS_InActive" or "In Active".
			type = lookup.get(cbsStatus.toLowerCase());
		}

		if (type == null)
		{
			// Null or unknown input gives NULL.
			type = NULL;
		}

		return type;
	}

	/**
	 * Returns CBSStatus object for integer representation.
	 * @param cbsStatus - integer representation of CBS status type.
	 * @return CBSStatus type represented by cbsStatus.
	 */
	public static CBSStatus getCBSStatus(int cbsStatus)
	{
		CBSStatus type = null;

		// 0 and 1 follow valueNames order; other numbers give NULL.
		switch (cbsStatus)
		{
			case 0:
				type = ACTIVE;
				break;
			case 1:
				type = IN_ACTIVE;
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
			// Only NULL has a negative index, and it has no value name.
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
		// A copy keeps the private array unchanged.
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

	private CBSStatus(int type)
	{
		// Indexes outside 0 to 1 are ignored; NULL uses -1.
		if (type >= 0 && type < valueNames.length)
		{
			index = type;
		}
	}

	/**
	 * Declared after the constants, but the static block below still runs after both are set.
	 */
	private static Map<String, CBSStatus> lookup =
		new HashMap<String, CBSStatus>();

	static
	{
		lookup.put("cbs_active", ACTIVE);
		lookup.put("active", ACTIVE);

		lookup.put("cbs_inactive", IN_ACTIVE);
		lookup.put("in active", IN_ACTIVE);
	}
}
