package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/********************************************************
 * Class: UnitType                                      *
 * Translates unit type values to English enumeration	*
 * names, and to Strings that can be presented in the	*
 * UI.													*
 ********************************************************/

public enum UnitType
{
	HOUR(0),
	DAY(1),
	WEEK(2),
	MONTH(3),
	YEAR(4),
	DAYSHOURS(5),
	HOURSMINUTES(6),
	NULL(-1);

	private UnitType(final int type)
	{
		// Only 0 to 6 are stored, and NULL keeps -1 from the field initializer. A new unit needs a
		// higher bound, a name at the same index and a map key.
		if ((type >= 0 && type <= 6) )
		{
			m_enumValue = type;
		}
	}

	/**
	 * Returns English text representation of this unit type.
	 * 
	 * @return English text representation of this unit type, or null for NULL.
	 */
	public String toString()
	{
		if (m_enumValue >= 0)
		{
			// Names are mixed case, such as "QT_DaysHours", and come back unchanged. NULL returns
			// null.
			return UNITTYPE_NAMES[m_enumValue];
		}
		return null;
	}

	/**
	 * Gets the String representation of the given enumeration value.
	 * 
	 * @param sl StringLocalizer for the currently active locale
	 * @return The String representation of this unit type
	 */
	public String getDescription(StringLocalizer sl)
	{
		if (m_enumValue >= 0)
		{
			return sl.getLocalString("enm.UnitType." + UNITTYPE_NAMES[m_enumValue].replace(' ', '_'));
		}
		return "";
	}

	/**
	 * Factory method which returns a UnitType object for the English name, or NULL if none matches.  
	 * Spaces are translated to '_' before matching.
	 * @param unitTypeEnumeration String English enumeration name of the unit type.
	 * @return UnitType matching UnitType object.
	 */
	public static UnitType getUnitType(String unitTypeEnumeration)
	{
		UnitType type = null;
		if (unitTypeEnumeration != null)
		{
			unitTypeEnumeration = unitTypeEnumeration.replace(' ', '_');
			// Map keys are all lowercase, so "QT_DaysHours" and "qt dayshours" both give
			// DAYSHOURS. The fixed locale keeps the 'I' in names like "QT_Hour"... lowercasing the
			// same under any default locale.
			type = s_TypeMap.get(unitTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}
		if (type == null)
		{
		    type = UnitType.NULL;
		}
		return type;
	}

	/**
	 * @return raw value of this enumeration.
	 */
	public int rawValue()
	{
		// Equals the constructor argument. NULL gives -1, not its ordinal 7.
		return m_enumValue;
	}

	/**
	 * Gets a copy of the English enumeration names.
	 * @return String[] array of English enumeration names.
	 */
	public static String[] getEnumValues()
	{
		String[] fields = new String[UNITTYPE_NAMES.length];
		System.arraycopy(UNITTYPE_NAMES, 0, fields, 0, UNITTYPE_NAMES.length);
		return fields;
	}

	/**
	 * @param sl StringLocalizer for the currently active locale
	 * @return String[] array of localized UnitType descriptions.  
	 */
	public static String[] getEnumDescriptions(StringLocalizer sl)
	{
		String[] fields = new String[UNITTYPE_NAMES.length];
		for (int i = 0; i < UNITTYPE_NAMES.length; i++)
		{
			// Only the seven real units are listed, with index i matching rawValue. The key uses
			// the mixed-case name, e.g. "enm.UnitType.QT_Day".
			fields[i] = sl.getLocalString("enm.UnitType." + UNITTYPE_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

    /**
     * Converts the given CSV list of UnitType constant names to a UnitType array, e.g. 
     * "DAY,HOUR" --> [UnitType.DAY, UnitType.HOUR]. Names that match no constant become NULL.
     *
     * @param csv a comma-separated list of String values.
     * 
     * @return the input String list as a UnitType array.
     */
    public static UnitType[] csvToUnitTypeArray(final String csv)
    {
        final String[] types = csv.split(",");
        final UnitType[] unitTypes = new UnitType[types.length];
        
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Needs exact constant names such as "DAY". "QT_Day", "day" or " DAY" become NULL.
                unitTypes[t] = Enum.valueOf(UnitType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                unitTypes[t] = NULL;
            }
        }
        
        return unitTypes;
    }
    
    /**
     * Converts the given UnitType array to a CSV list of UnitType enum type values, e.g. 
     * [UnitType.DAY, UnitType.HOUR] --> "DAY,HOUR"
     *
     * @param enms the UnitType array to convert.
     * 
     * @return the input UnitType array as a comma separated String.
     */
    public static String unitTypeArrayToCsv(final UnitType... enms)
    {
        // The capacity is only a size hint. Longer names make the builder grow.
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        
        for (final UnitType unitType : enms)
        {
            csv.append(comma);
            csv.append(unitType.name());
            comma = ",";
        }
        
        return csv.toString();
    }

    
	private int m_enumValue = -1;

	/********************************************************
	 * static members
	 ********************************************************/

	// English names of unit types, indexed by enum value.
	private static final String UNITTYPE_NAMES[] = new String[]{
		"QT_Hour",
		"QT_Day",
		"QT_Week",
		"QT_Month",
		"QT_Year",
		"QT_DaysHours",
		"QT_HoursMinutes"
	};

    private static Map<String, UnitType> s_TypeMap = new HashMap<String, UnitType>();

    /**
     * The map is built here because enum constants exist before static fields. The constructor
     * could not reach s_TypeMap.
     */
    static
    {
        s_TypeMap.put("qt_hour", HOUR);
        s_TypeMap.put("qt_day", DAY);
        s_TypeMap.put("qt_week", WEEK);
        s_TypeMap.put("qt_month", MONTH);
        s_TypeMap.put("qt_year", YEAR);
        s_TypeMap.put("qt_dayshours", DAYSHOURS);
        s_TypeMap.put("qt_hoursminutes", HOURSMINUTES);
    }
}
