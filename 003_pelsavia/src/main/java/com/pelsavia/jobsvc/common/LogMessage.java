package com.pelsavia.jobsvc.common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A log message made of a translatable key, an optional value and extra attributes.
 */
public class LogMessage
{
	public final static String PROJECT_DETAILS_SECTION = "logs.sections.project_details";
	public final static String I18VALUE_ATTR = "i18Value";
	public final static String TYPE_ATTR = "type";
	public final static String WEIGHT_ATTR = "weight";
	/**
	 * Used by every constructor that takes no type.
	 */
	private final static Type DEFAULT_TYPE = Type.STRING;

	public enum Type {STRING, DATETIME, NUMERIC};

	/**
	 * The key of the message that will be translated.
	 */
	public final String m_key;

	/**
	 * Arguments used to format the message to translate.
	 */
	public final String[] m_keyArgs;

	/**
	 * The value associated with this message.
	 */
	public final Object m_value;

	/**
	 * Tells if the value should be translated or not.
	 */
	public final boolean m_i18nValue;

	/**
	 * The type of the value.
	 */
	public final Type m_type;

	/**
	 * Each log message may have extra attributes.
	 */
	private final Map<String, String> m_attributes = new LinkedHashMap<>();

	public LogMessage(String key)
	{
		this(key, null, null, false, DEFAULT_TYPE);
	}

	public LogMessage(String key, Object value)
	{
		this(key, null, value, false, DEFAULT_TYPE);
	}

	public LogMessage(String key, Object value, boolean i18nValue, Type type)
	{
		this(key, null, value, i18nValue, type);
	}

	public LogMessage(String key, String[] keyArgs, Object value)
	{
		this(key, keyArgs, value, false, DEFAULT_TYPE);
	}

	/**
	 * Every other constructor delegates here. The keyArgs array is stored as given, so later
	 * changes to it show through.
	 */
	public LogMessage(String key, String[] keyArgs, Object value, boolean i18nValue, Type type)
	{
		m_key = key;
		m_keyArgs = keyArgs;
		m_value = value;
		m_i18nValue = i18nValue;
		m_type = type;
	}

	public void setAttribute(String key, String value)
	{
		// Insertion order is kept. Setting an existing key replaces its value but keeps its
		// position.
		m_attributes.put(key, value);
	}

	public Map<String, String> getAttributes()
	{
		// This is a read-only view, so later setAttribute calls are visible through a map obtained
		// earlier.
		return Collections.unmodifiableMap(m_attributes);
	}

	@Override
	public String toString()
	{
		// A message built without a value prints as "key: null".
		return m_key+ ": " + m_value;
	}

	/**
	 * A special log message to represent a line of separation.
	 */
	public static class SeparatorLogMessage extends LogMessage
	{
		public static final String SEP_KEY = "logs.separator";

		public SeparatorLogMessage()
		{
			// A separator carries only its key, with a null value, STRING type and no attributes.
			super(SEP_KEY);
		}
	}
}
