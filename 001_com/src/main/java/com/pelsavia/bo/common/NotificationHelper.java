package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.User;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Helper class for interpreting the NotificationSettings field of
 * the user business object.
 */
public class NotificationHelper
{

	/* Issue priority codes, highest first. */
	private final static String ISSUE_PRIORITY_TOP = "A";
	private final static String ISSUE_PRIORITY_HIGH = "B";
	private final static String ISSUE_PRIORITY_NORMAL =	"C";
	private final static String ISSUE_PRIORITY_LOW = "D";
	private final static String ISSUE_PRIORITY_LOWEST = "E";
	/** Standard priority */
	private final static String DEFAULT_ISSUE_PRIORITY = ISSUE_PRIORITY_NORMAL;

	/**This data structure maps a user field to a notification code character */
	private static final Map<Integer, String> FIELD_TO_CODE_MAP;

	/* Class initializer */
	static
	{
		FIELD_TO_CODE_MAP = new HashMap<Integer, String>();

		// Every key is a field that haveNotificationsSettingsChanged watches; a null code means
		// the field is watched but contributes no letter.
		FIELD_TO_CODE_MAP.put(56, null);
		FIELD_TO_CODE_MAP.put(57, null);

		FIELD_TO_CODE_MAP.put(61, "G");
		FIELD_TO_CODE_MAP.put(62, "H");
		FIELD_TO_CODE_MAP.put(63, "I");
		FIELD_TO_CODE_MAP.put(64, "J");
		FIELD_TO_CODE_MAP.put(65, "K");
		FIELD_TO_CODE_MAP.put(66, "L");

		// "Z" is also what checkIssuesWithIssueCode searches for, so both places must change
		// together.
		FIELD_TO_CODE_MAP.put(58, "Z");

		// fields without a code of their own
		FIELD_TO_CODE_MAP.put(59, null);
		FIELD_TO_CODE_MAP.put(60, null);
	}

	private static String getNotificationCode(int notificationFieldId)
	{
		return FIELD_TO_CODE_MAP.get(notificationFieldId);
	}

	/**
	* Y - notification selected
	* N - notification not selected
	*/
	public static String getFieldValue(String allNotifyPrefs,
			int notificationFieldId)
	{
		if (allNotifyPrefs == null)
			return "N";

		final String notifyCode = getNotificationCode(notificationFieldId);
		// A null code always yields "N", even if the settings string is non-empty.
		if (notifyCode != null && allNotifyPrefs.indexOf(notifyCode) != -1)
			return "Y";
		else
			return "N";
	}

	/**
	* Is any one of the issue priorities selected?
	*/
	public static boolean isAnIssuePrioritySelected(String allNotifyPrefs)
	{
		// Plain substring search: any letter A to E anywhere in the string counts, including
		// inside the bracketed issue code suffix.
		return (allNotifyPrefs != null && (allNotifyPrefs.indexOf(ISSUE_PRIORITY_TOP) > -1
			|| allNotifyPrefs.indexOf(ISSUE_PRIORITY_HIGH) > -1
			|| allNotifyPrefs.indexOf(ISSUE_PRIORITY_NORMAL) > -1
			|| allNotifyPrefs.indexOf(ISSUE_PRIORITY_LOW) > -1 || allNotifyPrefs
			.indexOf(ISSUE_PRIORITY_LOWEST) > -1));
	}

	/**
	 * Is the issue code selected?
	 */
	public static boolean checkIssuesWithIssueCode(String allNotifyPrefs)
	{
		// Also matches a 'Z' inside the bracketed code type or value.
		return allNotifyPrefs != null && allNotifyPrefs.indexOf('Z') > -1;
	}

	/**
	* Returns the selected issue priority, or the default one.
	*/
	public static String getSelectedPriority(String allNotifyPrefs)
	{
		if (allNotifyPrefs == null)
			return DEFAULT_ISSUE_PRIORITY;

		// If more than one priority is present, return highest.
		if (allNotifyPrefs.indexOf(ISSUE_PRIORITY_TOP) > -1)
			return ISSUE_PRIORITY_TOP;
		if (allNotifyPrefs.indexOf(ISSUE_PRIORITY_HIGH) > -1)
			return ISSUE_PRIORITY_HIGH;
		if (allNotifyPrefs.indexOf(ISSUE_PRIORITY_NORMAL) > -1)
			return ISSUE_PRIORITY_NORMAL;
		if (allNotifyPrefs.indexOf(ISSUE_PRIORITY_LOW) > -1)
			return ISSUE_PRIORITY_LOW;
		if (allNotifyPrefs.indexOf(ISSUE_PRIORITY_LOWEST) > -1)
			return ISSUE_PRIORITY_LOWEST;

		// With no priority letter present this is the same standard priority as the null case.
		return DEFAULT_ISSUE_PRIORITY;
	}

	private static boolean haveNotificationsSettingsChanged(User user)
	{
		// HashMap order is unspecified, which only matters for the early return, not the result.
		Iterator<Integer> it = FIELD_TO_CODE_MAP.keySet().iterator();
		int iFieldId;
		while(it.hasNext())
		{
			iFieldId = it.next();
			if (user.isFieldChanged(iFieldId))
			{
				//found one - return immediately
				return true;
			}
		}

		return false;
	}

	/**
	 * Packs the notification fields of the user into letters and stores
	 * them as the user's notification settings.
	 * 
	 * This method will not do anything if none of the notification related
	 * values have been changed.
	 * 
	 * @param user
	 * @throws PhoenixException
	 */
	public static void writeNotificationSettings(User user)
		throws PhoenixException
	{
		//anything to change?
		if(!haveNotificationsSettingsChanged(user))
		{
			return;
		}
		
		Iterator<Map.Entry<Integer, String>> it = 
			FIELD_TO_CODE_MAP.entrySet().iterator();

		// Letter order follows HashMap iteration, so the packed string is compared by content, not
		// position.
		final StringBuilder settings = new StringBuilder(20);

		while(it.hasNext())
		{
			final Map.Entry<Integer, String> entry = it.next();
			final Integer fieldInteger = entry.getKey();
			final String notifyCode = entry.getValue();
			if (notifyCode != null)
			{
				int iFieldId = fieldInteger.intValue();

				// Unboxes directly; a null value for a coded field throws NullPointerException.
				if ((Boolean) user.getValue(iFieldId))
					settings.append(notifyCode);
			}
		}

		// The priority letter is appended after the field letters, and the bracketed issue code
		// always comes last.
		if (user.getNOTIFICATION_IssueAddedWithPriority())
			settings.append(user.getNOTIFICATION_IssueAddPriority());

		settings.append(getNotificationsIssueCodeSettings(user));

		user.setNotificationSettings(settings.toString());
	}

	private static String getNotificationsIssueCodeSettings(User user)
		throws PhoenixException
	{
		String codeType = user.getNOTIFICATION_IssueAssignedIssueCodeTypeId();
		String codeValue = user.getNOTIFICATION_IssueAssignedIssueCodeId();
		if (codeType != null && codeValue != null)
		{
			final StringBuilder sb = new StringBuilder();
			sb.append("[");
			sb.append(codeType);
			sb.append(':');
			sb.append(codeValue);
			sb.append("]");
			return sb.toString();
		}

		return "";

	}

	public static String[] extractIssueCodeIds(String allNotifyPrefs)
	{
		if (allNotifyPrefs == null)
			return null;

		// Expects the "[type:value]" suffix written by getNotificationsIssueCodeSettings; e.g.
		// "GH[12:34]" gives {"12", "34"}.
		final int locZ = allNotifyPrefs.indexOf('[');
		if (locZ == -1)
			return null;

		// lastIndexOf is used so a ':' in the type shifts the split into the type; a colon or
		// bracket before '[' gives a bad substring range and throws.
		final int locColon = allNotifyPrefs.lastIndexOf(':');
		final int locClosingBracket = allNotifyPrefs.lastIndexOf(']');

		if (locColon == -1 || locClosingBracket == -1)
			return null;

		final String[] issueCodeIds = new String[2];
		// CodeType:CodeValue
		issueCodeIds[0] = allNotifyPrefs.substring(locZ + 1, locColon);
		issueCodeIds[1] = allNotifyPrefs.substring(locColon + 1,
				locClosingBracket);

		return issueCodeIds;
	}
}
