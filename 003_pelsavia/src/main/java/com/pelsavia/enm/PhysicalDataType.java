package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * PhysicalDataType type
 *
 */
public enum PhysicalDataType {

	/**
	 * NUMBER type.
	 */
	NUMBER(0),

	/**
	 * DATE.
	 */
	DATE(1),

	/**
	 * TIMESTAMP0 type.
	 */
	TIMESTAMP0(2),

	/**
	 * TIMESTAMP6 type.
	 */
	TIMESTAMP6(3),

	/**
	 * STRING type.
	 */
	STRING(4),

	/**
	 * XML type.
	 */
	XML(5),

	/**
	 * GEOMETRY type.
	 */
	GEOMETRY(6),

	/**
	 * RAW type.
	 */
	RAW(7),

	/**
	 * CHAR type.
	 */
	CHAR(8),

	/**
	 * NULL value.
	 */
	NULL(-1);

	/**
	 * Constructor.
	 *
	 * @param type Integer representation of the PhysicalDataType.
	 */
	private PhysicalDataType(final int type)
	{
		// Only 0 to 8 are stored, so NULL(-1) keeps the default of -1. The raw value indexes
		// PHYSICALDATATYPE_NAMES, so the array order must follow the constant numbers.
		if (type >= 0 && type <= 8)
		{
			m_enumValue = type;
		}
	}

	/**
	 * Returns a string representation of this PhysicalDataType type.
	 *
	 * @return The string representation of this PhysicalDataType type.
	 */
	public String toString()
	{
		// Some names differ from the constant names. STRING prints "VARCHAR2", XML prints
		// "XMLTYPE" and GEOMETRY prints "SDO_GEOMETRY". NULL gives null.
		return (m_enumValue >= 0) ? PHYSICALDATATYPE_NAMES[m_enumValue] : null;
	}

	/**
	 * Returns a localized string description of the PhysicalDataType.
	 *
	 * @param sl The StringLocalizer instance to be used to localized the description.
	 * @return A localized string description of the PhysicalDataType.
	 */
	public String getDescription(final StringLocalizer sl)
	{
		// NULL returns an empty string without using sl. STRING looks up
		// "enm.PhysicalDataType.VARCHAR2".
		return (m_enumValue >= 0) ?
		    sl.getLocalString(LOCALIZE_PREFIX +
			PHYSICALDATATYPE_NAMES[m_enumValue].replace(' ', '_')) : "";
	}

	/**
	 * Returns the PhysicalDataType object associated with the specified unlocalized
	 * string description.
	 *
	 * @param physicalDataTypeEnumeration The unlocalized string description of the PhysicalDataType.
	 * @return The PhysicalDataType object for the specified unlocalized string description.
	 */
	public static PhysicalDataType getPhysicalDataType(final String physicalDataTypeEnumeration)
	{
		PhysicalDataType type = null;
		if (physicalDataTypeEnumeration != null)
		{
			String enumString = physicalDataTypeEnumeration;
			enumString = enumString.replace(' ', '_');
			// Matching uses the stored names, ignoring case, with spaces read as underscores. "sdo
			// geometry" gives GEOMETRY and "Varchar2" gives STRING, but "STRING" gives NULL.
			type = s_TypeMap.get(enumString.toLowerCase(Locale.ENGLISH));
		}
		if (type == null)
		{
			// Null or unknown input yields NULL, so this method never returns null.
			type = NULL;
		}
		return type;
	}

	/**
	 * Returns the raw (int) value of this PhysicalDataType object.
	 *
	 * @return The raw (int) value of this PhysicalDataType object.
	 */
	public int rawValue()
	{
		return m_enumValue;
	}

	/**
	 * Returns a String array containing the string representations of all of the
	 * PhysicalDataType enumerations.
	 *
	 * @return A String array containing the string representations of all of the
	 * PhysicalDataType enumerations.
	 */
	public static String[] getEnumValues()
	{
		// A copy is returned so callers cannot change the shared names. NULL is excluded, and
		// index i matches raw value i.
		final String[] fields = new String[PHYSICALDATATYPE_NAMES.length];
		System.arraycopy(PHYSICALDATATYPE_NAMES, 0, fields, 0,
				PHYSICALDATATYPE_NAMES.length);
		return fields;
	}

	/**
	 * Returns an array containing the localized descriptions for all of the
	 * PhysicalDataType enumerations.
	 *
	 * @param sl The StringLocalizer instance to be used to localize
	 * the descriptions.
	 * @return An array containing the localized descriptions for all of the
	 * PhysicalDataType enumerations.
	 */
	public static String[] getEnumDescriptions(final StringLocalizer sl)
	{
		final String[] fields = new String[PHYSICALDATATYPE_NAMES.length];
		for (int i = 0; i < PHYSICALDATATYPE_NAMES.length; i++)
		{
			fields[i] = sl.getLocalString(LOCALIZE_PREFIX +
			    PHYSICALDATATYPE_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

	/**
	 * Returns an array of PhysicalDataType objects that correspond to
	 * the specified comma-separated list of PhysicalDataType values.
	 * @param csv A string containing a comma-separated list of PhysicalDataType
	 * values.
	 * @return An array of PhysicalDataType objects that correspond to the
	 * specified comma-separated list of PhysicalDataType values.
	 */
	public static PhysicalDataType[] csvToPhysicalDataTypeArray(final String csv)
	{
		// csv must not be null. Tokens must be constant names, with case kept and no trimming, so
		// "STRING" gives STRING while "VARCHAR2" gives NULL. This is the reverse of
		// getPhysicalDataType.
		String[] types = csv.split(",");
		PhysicalDataType[] physicalDataTypes = new PhysicalDataType[types.length];
		for (int t = 0; t < types.length; t++)
		{
			try
			{
				physicalDataTypes[t] = Enum.valueOf(PhysicalDataType.class, types[t]);
			}
			catch (IllegalArgumentException iae)
			{
				physicalDataTypes[t] = NULL;
			}
		}
		return physicalDataTypes;
	}

	/**
	 * Returns a comma-separated list of PhysicalDataType values that correspond to
	 * the specified array of PhysicalDataType objects.
	 * @param enms An array of PhysicalDataType objects.
	 * @return enm A comma-separated list of PhysicalDataType
	 * values that correspond to the specified array of PhysicalDataType
	 * objects.
	 */
	public static String physicalDataTypeArrayToCsv(PhysicalDataType ... enms)
	{
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (PhysicalDataType physicalDataType : enms)
		{
			csv.append(comma);
			// name() rather than toString(), because only constant names parse back through
			// csvToPhysicalDataTypeArray. A null element throws.
			csv.append(physicalDataType.name());
			comma = ",";
		}
		return csv.toString();
	}

	/**
	 * Raw (int) value of this PhysicalDataType object.
	 */
	private int m_enumValue = -1;

	/**
	 * Localization prefix for all PhysicalDataType descriptions.
	 */
	private static final String LOCALIZE_PREFIX = "enm.PhysicalDataType.";

	/**
	 * PhysicalDataType names as strings.
	 */
	private static final String[] PHYSICALDATATYPE_NAMES =
	{
			"NUMBER",
			"DATE",
			"TIMESTAMP0",
			"TIMESTAMP6",
			"VARCHAR2",
			"XMLTYPE",
			"SDO_GEOMETRY",
			"RAW",
			"CHAR",
	};

	/**
	 * Map used to pair a PhysicalDataType object with its
	 * corresponding unlocalized string description.
	 */
	private static Map<String, PhysicalDataType> s_TypeMap =
		new HashMap<String, PhysicalDataType>();
	static
	{
		// Keys are the lowercased stored names with underscores, the form the lookup produces, not
		// the constant names.
		s_TypeMap.put("number", NUMBER);
		s_TypeMap.put("date", DATE);
		s_TypeMap.put("timestamp0", TIMESTAMP0);
		s_TypeMap.put("timestamp6", TIMESTAMP6);
		s_TypeMap.put("varchar2", STRING);
		s_TypeMap.put("xmltype", XML);
		s_TypeMap.put("sdo_geometry", GEOMETRY);
		s_TypeMap.put("raw",RAW);
		s_TypeMap.put("char",CHAR);
	}
}
