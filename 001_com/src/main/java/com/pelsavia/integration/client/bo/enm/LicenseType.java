package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/** 
 * The license type.
 *
 */
public class LicenseType extends EnumType
{
	/**
	 * Ordinal order: entry i pairs with the constant built with i and the same position in
	 * licenseTypeDescriptions; the trailing comma adds no element, so there are 12 codes.
	 */
	private static final String[] licenseTypeCodes = {"PM",
		"TS",
		"WU",
		"WEB_PM",
		"WEB_RM",
		"INT_API",
		"TS_ONLY",
		"WS",
		"STAR",
		"RDB",
		"TM",
		"VIS",
	};

	/**
	 * Must stay aligned with licenseTypeCodes, 12 entries.
	 */
	private static final String[] licenseTypeDescriptions = {"P6 Professional",
		"Team Member",
		"Portfolios",
		"Projects",
		"Resources",
		"Integration API",
		"Timesheet Interfaces",
		"Web Services",
		"P6 Analytics",
		"Enterprise Reports",
		"Team Member Interfaces",
		"Visualizer"
	};

	/**
	 * -1 leaves index unset; this instance reports a null value and an empty description.
	 */
	public static final LicenseType NULL = new LicenseType(-1);    /*UNKNOWN license type*/
	public static final LicenseType P6_PROFESSIONAL = new LicenseType(0);
	public static final LicenseType TEAM_MEMBER = new LicenseType(1);
	public static final LicenseType PORTFOLIOS = new LicenseType(2);
	public static final LicenseType PROJECTS = new LicenseType(3);
	public static final LicenseType RESOURCES = new LicenseType(4);
	public static final LicenseType INTEGRATION_API = new LicenseType(5);
	public static final LicenseType TIMESHEET_INTERFACES = new LicenseType(6);
	public static final LicenseType WEB_SERVICES = new LicenseType(7);
	public static final LicenseType P6_ANALYTICS = new LicenseType(8);
	public static final LicenseType ENTERPRISE_REPORTS = new LicenseType(9);
	public static final LicenseType TEAM_MEMBER_INTERFACES = new LicenseType(10);
	public static final LicenseType VISUALIZER = new LicenseType(11);

	// Lookup by lower-case value or description
	private static Map<String,LicenseType> licenseTypeByKey
	= new HashMap<String,LicenseType>();

	/**
	 * Lookup keys are lower-cased codes and descriptions, matching getLicenseType lowering its
	 * input; "TS" and "Team Member" both give TEAM_MEMBER, while "TM" gives
	 * TEAM_MEMBER_INTERFACES.
	 */
	static
	{
		licenseTypeByKey.put("pm", P6_PROFESSIONAL);
		licenseTypeByKey.put("p6 professional", P6_PROFESSIONAL);
		licenseTypeByKey.put("ts", TEAM_MEMBER);
		licenseTypeByKey.put("team member", TEAM_MEMBER);
		licenseTypeByKey.put("wu", PORTFOLIOS);
		licenseTypeByKey.put("portfolios", PORTFOLIOS);
		licenseTypeByKey.put("web_pm", PROJECTS);
		licenseTypeByKey.put("projects", PROJECTS);
		licenseTypeByKey.put("web_rm", RESOURCES);
		licenseTypeByKey.put("resources", RESOURCES);
		licenseTypeByKey.put("int_api", INTEGRATION_API);
		licenseTypeByKey.put("integration api", INTEGRATION_API);
		licenseTypeByKey.put("ts_only", TIMESHEET_INTERFACES);
		licenseTypeByKey.put("timesheet interfaces", TIMESHEET_INTERFACES);
		licenseTypeByKey.put("ws", WEB_SERVICES);
		licenseTypeByKey.put("web services", WEB_SERVICES);
		licenseTypeByKey.put("star", P6_ANALYTICS);
		licenseTypeByKey.put("p6 analytics", P6_ANALYTICS);
		licenseTypeByKey.put("rdb", ENTERPRISE_REPORTS);
		licenseTypeByKey.put("enterprise reports", ENTERPRISE_REPORTS);
		licenseTypeByKey.put("tm", TEAM_MEMBER_INTERFACES);
		licenseTypeByKey.put("team member interfaces", TEAM_MEMBER_INTERFACES);
		licenseTypeByKey.put("vis", VISUALIZER);
		licenseTypeByKey.put("visualizer", VISUALIZER);
	}

	/**
	 * Relies on licenseTypeCodes being initialised first, which its earlier declaration
	 * guarantees.
	 */
	private LicenseType(int type)
	{
		if (type >= 0 && type < licenseTypeCodes.length)
		{
			index = type;
		}
	}

	/**
	 * Returns the description of the LicenseType object.
	 * This is equivalent to calling <code>getDescription</code>.
	 */
	@Override
	public String toString()
	{
		return getDescription();
	}

	/**
	 * Returns the value (a constant <code>String</code> constant)
	 * representing the <code>LicenseType</code> object.
	 * This value is not translated and can be used as a key in localization tables.
	 * Program logic should depend on this string and not the value
	 * provided by the <code>getDescription</code> or <code>toString</code> method.
	 * @return The value representing the <code>LicenseType</code> object.
	 */
	@Override
	public String getValue()
	{
		// Only NULL has a negative index.
		if (index >= 0)
		{
			return licenseTypeCodes[index];
		}

		return null;

	}

	/**
	 * Gets the description of the LicenseType object.
	 * This is equivalent to calling <code>toString</code>.
	 * @return the description of the LicenseType object.
	 */
	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return licenseTypeDescriptions[index];
		}

		return "";

	}

	/**
	 * Returns an instance of LicenseType representing the given license type <code>String</code>.
	 * The LicenseType will be a read-only (immutable) object.
	 * @param sLicenseType The license type String
	 * @return A LicenseType representing the given license type String
	 */
	public static LicenseType getLicenseType(String sLicenseType)
	{
		// Null or unmatched input returns LicenseType.NULL, not null.
		LicenseType type = null;

		if (sLicenseType != null)
		{
			type = licenseTypeByKey.get(sLicenseType.toLowerCase());
		}

		if (type == null)
		{
			type = LicenseType.NULL;
		}

		return type;
	}

	/**
	 * Returns an instance of LicenseType representing the given license type <code>int</code>.
	 * The LicenseType will be a read-only (immutable) object.
	 * @param iLicenseType The license type int value
	 * @return A LicenseType representing the given license type int
	 */
	public static LicenseType getLicenseType(int iLicenseType)
	{
		LicenseType type = null;

		// Valid ints are 0 to 11; others map to NULL.
		switch (iLicenseType)
		{
		case 0: type = P6_PROFESSIONAL; break;
		case 1: type = TEAM_MEMBER; break;
		case 2: type = PORTFOLIOS; break;
		case 3: type = PROJECTS; break;
		case 4: type = RESOURCES; break;
		case 5: type = INTEGRATION_API; break;
		case 6: type = TIMESHEET_INTERFACES; break;
		case 7: type = WEB_SERVICES; break;
		case 8: type = P6_ANALYTICS; break;
		case 9: type = ENTERPRISE_REPORTS; break;
		case 10: type = TEAM_MEMBER_INTERFACES; break;
		case 11: type = VISUALIZER; break;
		}

		if (type == null)
		{
			type = LicenseType.NULL;
		}

		return type;
	}

	/**
	 * Returns an array of the enumeration values of the LicenseType class.
	 * The enumeration values are the untranslated <code>String</code> values
	 * used in server requests and replies.
	 * These values should be used for program logic and as keys to any
	 * localization tables of translated strings.
	 * <br><br>
	 * <b>Note:</b><br>
	 * Because any given enumeration value may yield a <code>LicenseType</code>
	 * instance, this method should be used in conjunction with
	 * the "get" methods that return <code>LicenseType</code> objects.
	 * 
	 * For example:
	 * <br><br>
	 * <pre>
	 * String[] values = LicenseType.getEnumValues();
	 * for (int i = 0; i < values.length; i++)
	 * {
	 *    LicenseType status = LicenseType.getLicenseType(values[i]);
	 *    ...
	 * }
	 * </pre>
	 * @return an array of the LicenseType values defined.
	 */
	public static String[] getEnumValues()
	{
		// Defensive copy of the code table.
		String[] fields = new String[licenseTypeCodes.length];
		System.arraycopy(licenseTypeCodes, 0, fields, 0, licenseTypeCodes.length);
		return fields;
	}


	/**
	 * Returns an array of the descriptions of the LicenseType class.
	 * <br><br>
	 * <b>Note:</b><br>
	 * Because any given description may yield a <code>LicenseType</code>
	 * instance, this method should be used in conjunction with
	 * the "get" methods that return <code>LicenseType</code> objects.
	 * 
	 * For example:
	 * <br><br>
	 * <pre>
	 * String[] values = LicenseType.getEnumDescriptions();
	 * for (int i = 0; i < values.length; i++)
	 * {
	 *    LicenseType status = LicenseType.getLicenseType(values[i]);
	 *    ...
	 * }
	 * </pre>
	 * @return an array of the LicenseType descriptions defined.
	 */
	public static String[] getEnumDescriptions()
	{
		String[] fields = new String[licenseTypeDescriptions.length];
		System.arraycopy(licenseTypeDescriptions, 0, fields, 0, licenseTypeDescriptions.length);
		return fields;
	}
}
