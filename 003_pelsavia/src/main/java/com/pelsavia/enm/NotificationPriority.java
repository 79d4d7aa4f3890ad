package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * NotificationPriority type
 *
 */
public enum NotificationPriority {

	/**
	 * HIGH type.
	 */
	HIGH(0),

	/**
	 * MEDIUM.
	 */
	MEDIUM(1),

	/**
	 * LOW type.
	 */
	LOW(2),

	/**
	 * NULL value.
	 */
	NULL(-1);

	/**
	 * Constructor.
	 *
	 * @param type Integer representation of the NotificationPriority.
	 */
	private NotificationPriority(final int type)
	{
		// Only 0 to 2 are stored, so NULL(-1) keeps the default of -1. The raw value indexes
		// NOTIFICATIONPRIORITY_NAMES, so its order must stay HIGH, MEDIUM, LOW.
		if (type >= 0 && type <= 2)
		{
			m_enumValue = type;
		}
	}

	/**
	 * Returns a string representation of this NotificationPriority type.
	 *
	 * @return The string representation of this NotificationPriority type.
	 */
	public String toString()
	{
		// NULL prints null, not "NULL".
		return (m_enumValue >= 0) ? NOTIFICATIONPRIORITY_NAMES[m_enumValue] : null;
	}

	/**
	 * Returns a localized string description of the NotificationPriority.
	 *
	 * @param sl The StringLocalizer instance to be used to localized the description.
	 * @return A localized string description of the NotificationPriority.
	 */
	public String getDescription(final StringLocalizer sl)
	{
		// NULL returns an empty string without using sl. HIGH looks up
		// "enm.NotificationPriority.HIGH".
		return (m_enumValue >= 0) ?
		    sl.getLocalString(LOCALIZE_PREFIX +
			NOTIFICATIONPRIORITY_NAMES[m_enumValue].replace(' ', '_')) : "";
	}

	/**
	 * Returns the NotificationPriority object associated with the specified unlocalized
	 * string description.
	 *
	 * @param notificationPriorityEnumeration The unlocalized string description of the NotificationPriority.
	 * @return The NotificationPriority object for the specified unlocalized string description.
	 */
	public static NotificationPriority getNotificationPriority(final String notificationPriorityEnumeration)
	{
		NotificationPriority type = null;
		if (notificationPriorityEnumeration != null)
		{
			String enumString = notificationPriorityEnumeration;
			enumString = enumString.replace(' ', '_');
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
	 * Returns the raw (int) value of this NotificationPriority object.
	 *
	 * @return The raw (int) value of this NotificationPriority object.
	 */
	public int rawValue()
	{
		return m_enumValue;
	}

	/**
	 * Returns a String array containing the string representations of all of the
	 * NotificationPriority enumerations.
	 *
	 * @return A String array containing the string representations of all of the
	 * NotificationPriority enumerations.
	 */
	public static String[] getEnumValues()
	{
		// A copy is returned so callers cannot change the shared names. NULL is excluded, and
		// index i matches raw value i.
		final String[] fields = new String[NOTIFICATIONPRIORITY_NAMES.length];
		System.arraycopy(NOTIFICATIONPRIORITY_NAMES, 0, fields, 0,
				NOTIFICATIONPRIORITY_NAMES.length);
		return fields;
	}

	/**
	 * Returns an array containing the localized descriptions for all of the
	 * NotificationPriority enumerations.
	 *
	 * @param sl The StringLocalizer instance to be used to localize
	 * the descriptions.
	 * @return An array containing the localized descriptions for all of the
	 * NotificationPriority enumerations.
	 */
	public static String[] getEnumDescriptions(final StringLocalizer sl)
	{
		final String[] fields = new String[NOTIFICATIONPRIORITY_NAMES.length];
		for (int i = 0; i < NOTIFICATIONPRIORITY_NAMES.length; i++)
		{
			fields[i] = sl.getLocalString(LOCALIZE_PREFIX +
			    NOTIFICATIONPRIORITY_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

	/**
	 * Returns an array of NotificationPriority objects that correspond to
	 * the specified comma-separated list of NotificationPriority values.
	 * @param csv A string containing a comma-separated list of NotificationPriority
	 * values.
	 * @return An array of NotificationPriority objects that correspond to the
	 * specified comma-separated list of NotificationPriority values.
	 */
	public static NotificationPriority[] csvToNotificationPriorityArray(final String csv)
	{
		// csv must not be null. Unlike the lookup, matching keeps case and does no trimming:
		// "HIGH,low" gives [HIGH, NULL], and "HIGH, LOW" gives [HIGH, NULL].
		String[] types = csv.split(",");
		NotificationPriority[] notificationPrioritys = new NotificationPriority[types.length];
		for (int t = 0; t < types.length; t++)
		{
			try
			{
				notificationPrioritys[t] = Enum.valueOf(NotificationPriority.class, types[t]);
			}
			catch (IllegalArgumentException iae)
			{
				notificationPrioritys[t] = NULL;
			}
		}
		return notificationPrioritys;
	}

	/**
	 * Returns a comma-separated list of NotificationPriority values that correspond to
	 * the specified array of NotificationPriority objects.
	 * @param enms An array of NotificationPriority objects.
	 * @return enm A comma-separated list of NotificationPriority
	 * values that correspond to the specified array of NotificationPriority
	 * objects.
	 */
	public static String notificationPriorityArrayToCsv(NotificationPriority ... enms)
	{
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (NotificationPriority notificationPriority : enms)
		{
			csv.append(comma);
			// name() and toString() coincide here, but csvToNotificationPriorityArray parses
			// name(), so it must stay name(). A null element throws.
			csv.append(notificationPriority.name());
			comma = ",";
		}
		return csv.toString();
	}

	/**
	 * Raw (int) value of this NotificationPriority object.
	 */
	private int m_enumValue = -1;

	/**
	 * Localization prefix for all NotificationPriority descriptions.
	 */
	private static final String LOCALIZE_PREFIX = "enm.NotificationPriority.";

	/**
	 * NotificationPriority names as strings.
	 */
	private static final String[] NOTIFICATIONPRIORITY_NAMES =
	{
			"HIGH",
			"MEDIUM",
			"LOW",
	};

	/**
	 * Map used to pair a NotificationPriority object with its
	 * corresponding unlocalized string description.
	 */
	private static Map<String, NotificationPriority> s_TypeMap =
		new HashMap<String, NotificationPriority>();
	static
	{
		// Keys must be lowercase, because the lookup lowercases its input before matching.
		s_TypeMap.put("high", HIGH);
		s_TypeMap.put("medium", MEDIUM);
		s_TypeMap.put("low", LOW);
	}
}
