package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/** 
 * The project schedule type
 *
 */
public class ProjectScheduleType extends EnumType
{
	/**
	 * Ordinal order; codes and descriptions are identical strings, but both arrays must stay
	 * aligned with the constants.
	 */
	private static final String[] projectScheduleTypeCodes = {"Duration",
		"Resource",
		"Cost"
	};
	private static final String[] projectScheduleTypeDescriptions = {"Duration",
		"Resource",
		"Cost"
	};

	/**
	 * -1 leaves index unset: null value, empty description.
	 */
	public static final ProjectScheduleType NULL = new ProjectScheduleType(-1);    /*UNKNOWN project schedule type*/
	public static final ProjectScheduleType DURATION = new ProjectScheduleType(0);
	public static final ProjectScheduleType RESOURCE = new ProjectScheduleType(1);
	public static final ProjectScheduleType COST = new ProjectScheduleType(2);

	// Lookup by lower-case value or description
	private static Map<String,ProjectScheduleType> projectScheduleTypeByKey
	= new HashMap<String,ProjectScheduleType>();

	/**
	 * Code and description are the same word, so each pair of puts writes one lower-case key;
	 * "COST" and "Cost" both give COST.
	 */
	static
	{
		projectScheduleTypeByKey.put("duration", DURATION);
		projectScheduleTypeByKey.put("duration", DURATION);
		projectScheduleTypeByKey.put("resource", RESOURCE);
		projectScheduleTypeByKey.put("resource", RESOURCE);
		projectScheduleTypeByKey.put("cost", COST);
		projectScheduleTypeByKey.put("cost", COST);
	}

	/**
	 * Works because the arrays precede the constants in declaration order.
	 */
	private ProjectScheduleType(int type)
	{
		if (type >= 0 && type < projectScheduleTypeCodes.length)
		{
			index = type;
		}
	}

	/**
	 * Returns the description of the ProjectScheduleType object.
	 * This is equivalent to calling <code>getDescription</code>.
	 */
	@Override
	public String toString()
	{
		return getDescription();
	}

	/**
	 * Returns the value (a constant <code>String</code> constant)
	 * representing the <code>ProjectScheduleType</code> object.
	 * This value is not translated and can be used as a key in localization tables.
	 * Program logic should depend on this string and not the value
	 * provided by the <code>getDescription</code> or <code>toString</code> method.
	 * @return The value representing the <code>ProjectScheduleType</code> object.
	 */
	@Override
	public String getValue()
	{
		// Negative only for NULL.
		if (index >= 0)
		{
			return projectScheduleTypeCodes[index];
		}

		return null;

	}

	/**
	 * Gets the description of the ProjectScheduleType object.
	 * This is equivalent to calling <code>toString</code>.
	 * @return the description of the ProjectScheduleType object.
	 */
	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return projectScheduleTypeDescriptions[index];
		}

		return "";

	}

	/**
	 * Returns an instance of ProjectScheduleType representing the given project schedule type <code>String</code>.
	 * The ProjectScheduleType will be a read-only (immutable) object.
	 * @param sProjectScheduleType The project schedule type String
	 * @return A ProjectScheduleType representing the given project schedule type String
	 */
	public static ProjectScheduleType getProjectScheduleType(String sProjectScheduleType)
	{
		// Null or unmatched input returns ProjectScheduleType.NULL.
		ProjectScheduleType type = null;

		if (sProjectScheduleType != null)
		{
			type = projectScheduleTypeByKey.get(sProjectScheduleType.toLowerCase());
		}

		if (type == null)
		{
			type = ProjectScheduleType.NULL;
		}

		return type;
	}

	/**
	 * Returns an instance of ProjectScheduleType representing the given project schedule type <code>int</code>.
	 * The ProjectScheduleType will be a read-only (immutable) object.
	 * @param iProjectScheduleType The project schedule type int value
	 * @return A ProjectScheduleType representing the given project schedule type int
	 */
	public static ProjectScheduleType getProjectScheduleType(int iProjectScheduleType)
	{
		ProjectScheduleType type = null;

		// Only 0 to 2 are mapped; anything else gives NULL.
		switch (iProjectScheduleType)
		{
		case 0: type = DURATION; break;
		case 1: type = RESOURCE; break;
		case 2: type = COST; break;
		}

		if (type == null)
		{
			type = ProjectScheduleType.NULL;
		}

		return type;
	}

	/**
	 * Returns an array of the enumeration values of the ProjectScheduleType class.
	 * The enumeration values are the untranslated <code>String</code> values
	 * used in server requests and replies.
	 * These values should be used for program logic and as keys to any
	 * localization tables of translated strings.
	 * <br><br>
	 * <b>Note:</b><br>
	 * Because any given enumeration value may yield a <code>ProjectScheduleType</code>
	 * instance, this method should be used in conjunction with
	 * the "get" methods that return <code>ProjectScheduleType</code> objects.
	 * 
	 * For example:
	 * <br><br>
	 * <pre>
	 * String[] values = ProjectScheduleType.getEnumValues();
	 * for (int i = 0; i < values.length; i++)
	 * {
	 *    ProjectScheduleType status = ProjectScheduleType.getProjectScheduleType(values[i]);
	 *    ...
	 * }
	 * </pre>
	 * @return an array of the ProjectScheduleType values defined.
	 */
	public static String[] getEnumValues()
	{
		// Copy so the static table cannot be altered.
		String[] fields = new String[projectScheduleTypeCodes.length];
		System.arraycopy(projectScheduleTypeCodes, 0, fields, 0, projectScheduleTypeCodes.length);
		return fields;
	}

	/**
	 * Returns an array of the descriptions of the ProjectScheduleType class.
	 * <br><br>
	 * <b>Note:</b><br>
	 * Because any given description may yield a <code>ProjectScheduleType</code>
	 * instance, this method should be used in conjunction with
	 * the "get" methods that return <code>ProjectScheduleType</code> objects.
	 * 
	 * For example:
	 * <br><br>
	 * <pre>
	 * String[] values = ProjectScheduleType.getEnumDescriptions();
	 * for (int i = 0; i < values.length; i++)
	 * {
	 *    ProjectScheduleType status = ProjectScheduleType.getProjectScheduleType(values[i]);
	 *    ...
	 * }
	 * </pre>
	 * @return an array of the ProjectScheduleType descriptions defined.
	 */
	public static String[] getEnumDescriptions()
	{
		String[] fields = new String[projectScheduleTypeDescriptions.length];
		System.arraycopy(projectScheduleTypeDescriptions, 0, fields, 0, projectScheduleTypeDescriptions.length);
		return fields;
	}
}
