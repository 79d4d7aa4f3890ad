package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/** 
 * Percent complete type of an activity.
 *
 */
public class PercentCompleteType extends EnumType
{
	/**
	 * Ordinal order: entry i matches the constant built with i and the same position in the
	 * descriptions array.
	 */
	private static final String[] percentCompleteTypeCodes = {"CP_Phys",
		"CP_Drtn",
		"CP_Units",
		"CP_Scope"
	};

	/**
	 * Parallel to percentCompleteTypeCodes; both indexed by the same index.
	 */
	private static final String[] percentCompleteTypeDescriptions = {"Physical",
		"Duration",
		"Units",
		"Scope"
	};

	/**
	 * -1 leaves index unset, so value is null and description is empty.
	 */
	public static final PercentCompleteType NULL = new PercentCompleteType(-1);    /*UNKNOWN %complete type*/
	public static final PercentCompleteType PHYSICAL = new PercentCompleteType(0);
	public static final PercentCompleteType DURATION = new PercentCompleteType(1);
	public static final PercentCompleteType UNITS = new PercentCompleteType(2);
	public static final PercentCompleteType SCOPE = new PercentCompleteType(3);

	// Lookup by lower-case value or description
	private static Map<String,PercentCompleteType> percentCompleteTypeByKey
	= new HashMap<String,PercentCompleteType>();

	/**
	 * Keys are lower case because getPercentCompleteType lowers the input; "CP_Drtn" and
	 * "Duration" both give DURATION.
	 */
	static
	{
		percentCompleteTypeByKey.put("cp_phys", PHYSICAL);
		percentCompleteTypeByKey.put("physical", PHYSICAL);
		percentCompleteTypeByKey.put("cp_drtn", DURATION);
		percentCompleteTypeByKey.put("duration", DURATION);
		percentCompleteTypeByKey.put("cp_units", UNITS);
		percentCompleteTypeByKey.put("units", UNITS);
		percentCompleteTypeByKey.put("cp_scope", SCOPE);
		percentCompleteTypeByKey.put("scope", SCOPE);
	}

	/**
	 * Arrays are declared above the constants, so the length check sees them initialised.
	 */
	private PercentCompleteType(int type)
	{
		if (type >= 0 && type < percentCompleteTypeCodes.length)
		{
			index = type;
		}
	}

	/**
	 * Returns the description of the percentCompleteType object.
	 * This is equivalent to calling <code>getDescription</code>.
	 */
	@Override
	public String toString()
	{
		return getDescription();
	}

	/**
	 * Returns the value (a constant <code>String</code> constant)
	 * representing the <code>PercentCompleteType</code> object.
	 * This value is not translated and can be used as a key in localization tables.
	 * Program logic should depend on this string and not the value
	 * provided by the <code>getDescription</code> or <code>toString</code> method.
	 * @return The value representing the <code>PercentCompleteType</code> object.
	 */
	@Override
	public String getValue()
	{
		// Negative only for NULL.
		if (index >= 0)
		{
			return percentCompleteTypeCodes[index];
		}

		return null;

	}

	/**
	 * Gets the description of the percentCompleteType object.
	 * This is equivalent to calling <code>toString</code>.
	 * @return the description of the percentCompleteType object.
	 */
	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return percentCompleteTypeDescriptions[index];
		}

		return "";

	}

	/**
	 * Returns an instance of PercentCompleteType representing the given %complete type <code>String</code>.
	 * The PercentCompleteType will be a read-only (immutable) object.
	 * @param sPercentCompleteType The %complete type String
	 * @return A PercentCompleteType representing the given %complete type String
	 */
	public static PercentCompleteType getPercentCompleteType(String sPercentCompleteType)
	{
		// Unknown or null input yields PercentCompleteType.NULL.
		PercentCompleteType type = null;

		if (sPercentCompleteType != null)
		{
			type = percentCompleteTypeByKey.get(sPercentCompleteType.toLowerCase());
		}

		if (type == null)
		{
			type = PercentCompleteType.NULL;
		}

		return type;
	}

	/**
	 * Returns an instance of PercentCompleteType representing the given %complete type <code>int</code>.
	 * The PercentCompleteType will be a read-only (immutable) object.
	 * @param iPercentCompleteType The %complete type int value
	 * @return A PercentCompleteType representing the given %complete type int
	 */
	public static PercentCompleteType getPercentCompleteType(int iPercentCompleteType)
	{
		PercentCompleteType type = null;

		// Only 0 to 3 are mapped; any other int gives NULL.
		switch (iPercentCompleteType)
		{
		case 0: type = PHYSICAL; break;
		case 1: type = DURATION; break;
		case 2: type = UNITS; break;
		case 3: type = SCOPE; break;
		}

		if (type == null)
		{
			type = PercentCompleteType.NULL;
		}

		return type;
	}

	/**
	 * Returns an array of the enumeration values of the PercentCompleteType class.
	 * The enumeration values are the untranslated <code>String</code> values
	 * used in server requests and replies.
	 * These values should be used for program logic and as keys to any
	 * localization tables of translated strings.
	 * <br><br>
	 * <b>Note:</b><br>
	 * Because any given enumeration value may yield a <code>PercentCompleteType</code>
	 * instance, this method should be used in conjunction with
	 * the "get" methods that return <code>PercentCompleteType</code> objects.
	 * 
	 * For example:
	 * <br><br>
	 * <pre>
	 * String[] values = PercentCompleteType.getEnumValues();
	 * for (int i = 0; i < values.length; i++)
	 * {
	 *    PercentCompleteType status = PercentCompleteType.getPercentCompleteType(values[i]);
	 *    ...
	 * }
	 * </pre>
	 * @return an array of the PercentCompleteType values defined.
	 */
	public static String[] getEnumValues()
	{
		// Copy so callers cannot change the static table.
		String[] fields = new String[percentCompleteTypeCodes.length];
		System.arraycopy(percentCompleteTypeCodes, 0, fields, 0, percentCompleteTypeCodes.length);
		return fields;
	}


	/**
	 * Returns an array of the descriptions of the PercentCompleteType class.
	 * <br><br>
	 * <b>Note:</b><br>
	 * Because any given description may yield a <code>PercentCompleteType</code>
	 * instance, this method should be used in conjunction with
	 * the "get" methods that return <code>PercentCompleteType</code> objects.
	 * 
	 * For example:
	 * <br><br>
	 * <pre>
	 * String[] values = PercentCompleteType.getEnumDescriptions();
	 * for (int i = 0; i < values.length; i++)
	 * {
	 *    PercentCompleteType status = PercentCompleteType.getPercentCompleteType(values[i]);
	 *    ...
	 * }
	 * </pre>
	 * @return an array of the PercentCompleteType descriptions defined.
	 */
	public static String[] getEnumDescriptions()
	{
		String[] fields = new String[percentCompleteTypeDescriptions.length];
		System.arraycopy(percentCompleteTypeDescriptions, 0, fields, 0, percentCompleteTypeDescriptions.length);
		return fields;
	}
}
