package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration of project property types with code and description lookup; codes here are already
 * lower case.
 */
public class ProjPropType extends EnumType
{
	/**
	 * Ordinal order must match the constants and projPropTypeDescriptions.
	 */
	private static final String[] projPropTypeCodes = {"apply_actuals",
		"scheduling",
		"schedule_check"
	};

	/**
	 * Parallel to projPropTypeCodes, same index.
	 */
	private static final String[] projPropTypeDescriptions = {"ApplyActuals",
		"Scheduling",
		"ScheduleCheck"
	};

	/**
	 * -1 leaves index unset: null value, empty description.
	 */
	public static final ProjPropType NULL = new ProjPropType(-1);    /*UNKNOWN project property type*/
	public static final ProjPropType APPLYACTUALS = new ProjPropType(0);
	public static final ProjPropType SCHEDULING = new ProjPropType(1);
	public static final ProjPropType SCHEDULECHECK = new ProjPropType(2);

	// Lookup by lower-case value or description
	private static Map<String,ProjPropType> projPropTypeByKey
	= new HashMap<String,ProjPropType>();

	/**
	 * Lookups are by lower-cased input, so "ScheduleCheck" resolves through "schedulecheck"; code
	 * and lowered description coincide for SCHEDULING, so its two puts write one entry.
	 */
	static
	{
		projPropTypeByKey.put("apply_actuals", APPLYACTUALS);
		projPropTypeByKey.put("applyactuals", APPLYACTUALS);
		projPropTypeByKey.put("scheduling", SCHEDULING);
		projPropTypeByKey.put("scheduling", SCHEDULING);
		projPropTypeByKey.put("schedule_check", SCHEDULECHECK);
		projPropTypeByKey.put("schedulecheck", SCHEDULECHECK);
	}

	/**
	 * Range check needs projPropTypeCodes initialised first, as its earlier declaration ensures.
	 */
	private ProjPropType(int type)
	{
		if (type >= 0 && type < projPropTypeCodes.length)
		{
			index = type;
		}
	}

	/**
	 * Returns the description of the ProjPropType object.
	 * This is equivalent to calling <code>getDescription</code>.
	 */
	@Override
	public String toString()
	{
		return getDescription();
	}
	/**
	 * Returns the value (a constant <code>String</code> constant)
	 * representing the <code>ProjPropType</code> object.
	 * This value is not translated and can be used as a key in localization tables.
	 * Program logic should depend on this string and not the value
	 * provided by the <code>getDescription</code> or <code>toString</code> method.
	 * @return The value representing the <code>ProjPropType</code> object.
	 */
	@Override
	public String getValue()
	{
		// Only NULL has a negative index.
		if (index >= 0)
		{
			return projPropTypeCodes[index];
		}

		return null;

	}

	/**
	 * Gets the description of the ProjPropType object.
	 * This is equivalent to calling <code>toString</code>.
	 * @return the description of the ProjPropType object.
	 */
	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return projPropTypeDescriptions[index];
		}

		return "";

	}

	/**
	 * Returns an instance of ProjPropType representing the given project property type <code>String</code>.
	 * The ProjPropType will be a read-only (immutable) object.
	 * @param sProjPropType The project property type String
	 * @return A ProjPropType representing the given project property type String
	 */
	public static ProjPropType getProjPropType(String sProjPropType)
	{
		// Null or unknown input gives ProjPropType.NULL.
		ProjPropType type = null;

		if (sProjPropType != null)
		{
			type = projPropTypeByKey.get(sProjPropType.toLowerCase());
		}

		if (type == null)
		{
			type = ProjPropType.NULL;
		}

		return type;
	}

	/**
	 * Returns an instance of ProjPropType representing the given project property type <code>int</code>.
	 * The ProjPropType will be a read-only (immutable) object.
	 * @param iProjPropType The project property type int value
	 * @return A ProjPropType representing the given project property type int
	 */
	public static ProjPropType getProjPropType(int iProjPropType)
	{
		ProjPropType type = null;

		// Only 0 to 2 are mapped; other ints give NULL.
		switch (iProjPropType)
		{
		case 0: type = APPLYACTUALS; break;
		case 1: type = SCHEDULING; break;
		case 2: type = SCHEDULECHECK; break;
		}

		if (type == null)
		{
			type = ProjPropType.NULL;
		}

		return type;
	}


	/**
	 * Returns an array of the enumeration values of the ProjPropType class.
	 * The enumeration values are the untranslated <code>String</code> values
	 * used in server requests and replies.
	 * These values should be used for program logic and as keys to any
	 * localization tables of translated strings.
	 * <br><br>
	 * <b>Note:</b><br>
	 * Because any given enumeration value may yield a <code>ProjPropType</code>
	 * instance, this method should be used in conjunction with
	 * the "get" methods that return <code>ProjPropType</code> objects.
	 * 
	 * For example:
	 * <br><br>
	 * <pre>
	 * String[] values = ProjPropType.getEnumValues();
	 * for (int i = 0; i < values.length; i++)
	 * {
	 *    ProjPropType status = ProjPropType.getProjPropType(values[i]);
	 *    ...
	 * }
	 * </pre>
	 * @return an array of the ProjPropType values defined.
	 */
	public static String[] getEnumValues()
	{
		// Copy of the shared code table.
		String[] fields = new String[projPropTypeCodes.length];
		System.arraycopy(projPropTypeCodes, 0, fields, 0, projPropTypeCodes.length);
		return fields;
	}


	/**
	 * Returns an array of the descriptions of the ProjPropType class.
	 * <br><br>
	 * <b>Note:</b><br>
	 * Because any given description may yield a <code>ProjPropType</code>
	 * instance, this method should be used in conjunction with
	 * the "get" methods that return <code>ProjPropType</code> objects.
	 * 
	 * For example:
	 * <br><br>
	 * <pre>
	 * String[] values = ProjPropType.getEnumDescriptions();
	 * for (int i = 0; i < values.length; i++)
	 * {
	 *    ProjPropType status = ProjPropType.getProjPropType(values[i]);
	 *    ...
	 * }
	 * </pre>
	 * @return an array of the ProjPropType descriptions defined.
	 */
	public static String[] getEnumDescriptions()
	{
		String[] fields = new String[projPropTypeDescriptions.length];
		System.arraycopy(projPropTypeDescriptions, 0, fields, 0, projPropTypeDescriptions.length);
		return fields;
	}
}
