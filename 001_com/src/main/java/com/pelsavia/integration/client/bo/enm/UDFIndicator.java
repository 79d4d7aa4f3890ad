package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The udf indicator values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.UDFIndicator).
 */
public class UDFIndicator extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] uDFIndicatorCodes = {
		"None",
		"UDF_G1",
		"UDF_G2",
		"UDF_G3",
		"UDF_G4"
	};

	/**
	 * Parallel to uDFIndicatorCodes; position 0 has "None" as both code and description.
	 */
	private static final String[] uDFIndicatorDescriptions = {
		"None",
		"Red",
		"Yellow",
		"Green",
		"Blue"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final UDFIndicator NULL = new UDFIndicator(-1);
	/**
	 * NONE (0) is a real value distinct from NULL (-1): NONE.getValue() returns "None", while NULL
	 * stands for no value.
	 */
	public static final UDFIndicator NONE = new UDFIndicator(0);
	public static final UDFIndicator RED = new UDFIndicator(1);
	public static final UDFIndicator YELLOW = new UDFIndicator(2);
	public static final UDFIndicator GREEN = new UDFIndicator(3);
	public static final UDFIndicator BLUE = new UDFIndicator(4);

	// Lookup by lower-case code or description
	private static Map<String, UDFIndicator> uDFIndicatorByKey = new HashMap<String, UDFIndicator>();

	/**
	 * "none" is both the code key and the description key, so it is put only once; each of the
	 * other colours has two keys.
	 */
	static
	{
		uDFIndicatorByKey.put("none", NONE);
		uDFIndicatorByKey.put("udf_g1", RED);
		uDFIndicatorByKey.put("red", RED);
		uDFIndicatorByKey.put("udf_g2", YELLOW);
		uDFIndicatorByKey.put("yellow", YELLOW);
		uDFIndicatorByKey.put("udf_g3", GREEN);
		uDFIndicatorByKey.put("green", GREEN);
		uDFIndicatorByKey.put("udf_g4", BLUE);
		uDFIndicatorByKey.put("blue", BLUE);
	}

	private UDFIndicator(int type)
	{
		if (type >= 0 && type < uDFIndicatorCodes.length)
		{
			index = type;
		}
	}

	/**
	 * Returns the description; the same as getDescription.
	 */
	@Override
	public String toString()
	{
		return getDescription();
	}

	@Override
	public String getValue()
	{
		if (index >= 0)
		{
			return uDFIndicatorCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return uDFIndicatorDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static UDFIndicator getUDFIndicator(String sUDFIndicator)
	{
		UDFIndicator type = null;
		if (sUDFIndicator != null)
		{
			// The text "None" gives NONE, while null or an unknown colour such as "Orange" gives
			// NULL.
			type = uDFIndicatorByKey.get(sUDFIndicator.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static UDFIndicator getUDFIndicator(int iUDFIndicator)
	{
		// 0 gives NONE, not NULL; only numbers outside 0 to 4 give NULL.
		switch (iUDFIndicator)
		{
			case 0: return NONE;
			case 1: return RED;
			case 2: return YELLOW;
			case 3: return GREEN;
			case 4: return BLUE;
			default: return NULL;
		}
	}
}
