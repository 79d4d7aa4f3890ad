package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The email type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.EmailType).
 */
public class EmailType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] emailTypeCodes = {
		"ET_Internet",
		"ET_MAPI"
	};

	/**
	 * Each description is also a lookup key below, stored in lower case. Changing one here means
	 * changing that key too.
	 */
	private static final String[] emailTypeDescriptions = {
		"Internet Mail",
		"MAPI Mail"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final EmailType NULL = new EmailType(-1);
	/**
	 * These constants must follow the arrays, since static fields initialize in text order and the
	 * constructor reads the codes array.
	 */
	public static final EmailType INTERNET_MAIL = new EmailType(0);
	public static final EmailType MAPI_MAIL = new EmailType(1);

	// Lookup by lower-case code or description
	private static Map<String, EmailType> emailTypeByKey = new HashMap<String, EmailType>();

	static
	{
		// Keys must be lower case, because lookups lower-case their input.
		emailTypeByKey.put("et_internet", INTERNET_MAIL);
		emailTypeByKey.put("internet mail", INTERNET_MAIL);
		emailTypeByKey.put("et_mapi", MAPI_MAIL);
		emailTypeByKey.put("mapi mail", MAPI_MAIL);
	}

	private EmailType(int type)
	{
		// An out-of-range code leaves index at -1, so the constant behaves as NULL.
		if (type >= 0 && type < emailTypeCodes.length)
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
		return getDescription();
	}

	@Override
	public String getValue()
	{
		if (index >= 0)
		{
			return emailTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return emailTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static EmailType getEmailType(String sEmailType)
	{
		EmailType type = null;
		if (sEmailType != null)
		{
			type = emailTypeByKey.get(sEmailType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static EmailType getEmailType(int iEmailType)
	{
		// The cases must match the constructor arguments above.
		switch (iEmailType)
		{
			case 0: return INTERNET_MAIL;
			case 1: return MAPI_MAIL;
			default: return NULL;
		}
	}
}
