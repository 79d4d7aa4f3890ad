/*
 * Maps the currency separator, period or comma, between the punctuation character, its name and an
 * int code, and holds one shared CurrencySeparator instance for each. getValue returns the
 * character itself, "." or ",", while toString returns the description "Period" or "Comma".
 * Unknown or null input resolves to NULL rather than to a Java null.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to represent CurrencySeparator.
 */
public class CurrencySeparator extends EnumType
{

	private static final String[] valueNames =
	{
		".",
		","
	};

	private static final String[] descriptions =
	{
		"Period",
		"Comma"
	};

	/**
	 * Returns the CurrencySeparator object for string representation.
	 * @param  sCurrencySeparator - String representation of Currency Separator
	 *		   Type.
	 * @return CurrencySeparator type represented by sCurrencySeparator.
	 */
	public static CurrencySeparator getCurrencySeparator(
		String sCurrencySeparator)
	{
		CurrencySeparator type = null;

		if (sCurrencySeparator != null)
		{
			// Lowercasing leaves "." and "," unchanged and turns "PERIOD" into "period", so ".",
			// "Period" and "PERIOD" all return PERIOD.
			type = lookup.get(sCurrencySeparator.toLowerCase());
		}

		if (type == null)
		{
			type = NULL;
		}

		return type;
	}
	
	/**
	 * Returns CurrencySeparator type object for iCurrencySeparator
	 * @param  iCurrencySeparator int representing CurrencySeparator Type.
	 * @return CurrencySeparator instance representing CurrencySeparator type.
	 * */	
	public static CurrencySeparator getCurrencySeparator(int iCurrencySeparator)
	{
		CurrencySeparator type = null;

		// 0 is PERIOD and 1 is COMMA, the same order as valueNames; other numbers give NULL.
		switch (iCurrencySeparator)
		{
			case 0:
				type = PERIOD;
				break;
			case 1:
				type = COMMA;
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

	/**
	 * Only indices 0 and 1 are stored; the -1 given for NULL leaves the inherited index as it is.
	 */
	private CurrencySeparator(int type)
	{
		if (type >= 0 && type < valueNames.length)
		{
			index = type;
		}
	}

	private static Map<String, CurrencySeparator> lookup =
		new HashMap<String, CurrencySeparator> ();

	/** CurrencySeparator null value */
	public static final CurrencySeparator
		NULL			= new CurrencySeparator(-1),
		PERIOD			= new CurrencySeparator(0),
		COMMA			= new CurrencySeparator(1);

	static
	{
		// The character and the lowercased name are separate keys, so a lookup succeeds with
		// either form.
		lookup.put(".", PERIOD);
		lookup.put("period", PERIOD);

		lookup.put(",", COMMA);
		lookup.put("comma", COMMA);
	}
}
