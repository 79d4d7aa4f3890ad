package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The udf data type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.UDFDataType).
 */
public class UDFDataType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] uDFDataTypeCodes = {
		"FT_TEXT",
		"FT_START_DATE",
		"FT_END_DATE",
		"FT_MONEY",
		"FT_FLOAT_2_DECIMALS",
		"FT_INT",
		"FT_STATICTYPE",
		"FT_CODE"
	};

	/**
	 * Parallel to uDFDataTypeCodes. Several codes use other words than their descriptions:
	 * "FT_END_DATE" is "Finish Date", and "FT_STATICTYPE" is "Indicator".
	 */
	private static final String[] uDFDataTypeDescriptions = {
		"Text",
		"Start Date",
		"Finish Date",
		"Cost",
		"Double",
		"Integer",
		"Indicator",
		"Code"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final UDFDataType NULL = new UDFDataType(-1);
	/**
	 * Arguments 0 to 7 are the array positions and the int lookup codes; DOUBLE is 4, stored as
	 * "FT_FLOAT_2_DECIMALS".
	 */
	public static final UDFDataType TEXT = new UDFDataType(0);
	public static final UDFDataType START_DATE = new UDFDataType(1);
	public static final UDFDataType FINISH_DATE = new UDFDataType(2);
	public static final UDFDataType COST = new UDFDataType(3);
	public static final UDFDataType DOUBLE = new UDFDataType(4);
	public static final UDFDataType INTEGER = new UDFDataType(5);
	public static final UDFDataType INDICATOR = new UDFDataType(6);
	public static final UDFDataType CODE = new UDFDataType(7);

	// Lookup by lower-case code or description
	private static Map<String, UDFDataType> uDFDataTypeByKey = new HashMap<String, UDFDataType>();

	/**
	 * Runs after the constants are built, so the stored values are never null. Both the code key
	 * and the description key are needed, since lookups accept either form.
	 */
	static
	{
		uDFDataTypeByKey.put("ft_text", TEXT);
		uDFDataTypeByKey.put("text", TEXT);
		uDFDataTypeByKey.put("ft_start_date", START_DATE);
		uDFDataTypeByKey.put("start date", START_DATE);
		uDFDataTypeByKey.put("ft_end_date", FINISH_DATE);
		uDFDataTypeByKey.put("finish date", FINISH_DATE);
		uDFDataTypeByKey.put("ft_money", COST);
		uDFDataTypeByKey.put("cost", COST);
		uDFDataTypeByKey.put("ft_float_2_decimals", DOUBLE);
		uDFDataTypeByKey.put("double", DOUBLE);
		uDFDataTypeByKey.put("ft_int", INTEGER);
		uDFDataTypeByKey.put("integer", INTEGER);
		uDFDataTypeByKey.put("ft_statictype", INDICATOR);
		uDFDataTypeByKey.put("indicator", INDICATOR);
		uDFDataTypeByKey.put("ft_code", CODE);
		uDFDataTypeByKey.put("code", CODE);
	}

	private UDFDataType(int type)
	{
		if (type >= 0 && type < uDFDataTypeCodes.length)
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
		// NULL prints as an empty string.
		return getDescription();
	}

	@Override
	public String getValue()
	{
		if (index >= 0)
		{
			return uDFDataTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return uDFDataTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static UDFDataType getUDFDataType(String sUDFDataType)
	{
		UDFDataType type = null;
		if (sUDFDataType != null)
		{
			// "Cost" and "FT_MONEY" both give COST; "Money" is not a key and gives NULL.
			type = uDFDataTypeByKey.get(sUDFDataType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static UDFDataType getUDFDataType(int iUDFDataType)
	{
		// Out-of-range numbers give NULL rather than an exception.
		switch (iUDFDataType)
		{
			case 0: return TEXT;
			case 1: return START_DATE;
			case 2: return FINISH_DATE;
			case 3: return COST;
			case 4: return DOUBLE;
			case 5: return INTEGER;
			case 6: return INDICATOR;
			case 7: return CODE;
			default: return NULL;
		}
	}
}
