/*
 * Resolves cost spread kinds, linear or unit, from an int index or a case-insensitive string to
 * one of two shared CostSpreadType instances, with NULL for anything else. Each instance keeps an
 * index into the parallel valueNames and descriptions arrays.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to represent CostSpreadType.
 */
public class CostSpreadType extends EnumType
{
	private static final String[] valueNames	=
	{
		"LinearSpread",
		"UnitSpread"
	};

	private static final String[] descriptions	=
	{
		"linear spread",
		"unit spread"
	};

	/** Cost spread null value. */
	public static final CostSpreadType
		NULL                  		= new CostSpreadType(-1),
		LINEARSPREAD				= new CostSpreadType(0),
		UNITSPREAD   				= new CostSpreadType(1);

	public static CostSpreadType getCostSpreadType(String costSpreadType)
	{
		CostSpreadType type = null;

		if (costSpreadType != null)
		{
			// "UnitSpread" and "Unit Spread" lowercase to the two keys "unitspread" and "unit
			// spread", and both return UNITSPREAD.
			type = lookup.get(costSpreadType.toLowerCase());
		}

		if (type == null)
		{
			type = NULL;
		}

		return type;
	}

	public static CostSpreadType getCostSpreadType(int costSpreadType)
	{
		CostSpreadType type = null;

		// 0 gives LINEARSPREAD and 1 gives UNITSPREAD; any other number gives NULL.
		switch (costSpreadType)
		{
			case 0:
				type = LINEARSPREAD;
				break;
			case 1:
				type = UNITSPREAD;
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

	private CostSpreadType(int type)
	{
		if (type >= 0 && type < valueNames.length)
		{
			index = type;
		}
	}

	private static Map<String, CostSpreadType> lookup =
		new HashMap<String, CostSpreadType>();

	/**
	 * The constants are built before lookup exists, which works only because the constructor does
	 * not touch lookup; this block must still come after both.
	 */
	static
	{
		lookup.put("linearspread", LINEARSPREAD);
		lookup.put("linear spread", LINEARSPREAD);

		lookup.put("unitspread", UNITSPREAD);
		lookup.put("unit spread", UNITSPREAD);
	}
}
