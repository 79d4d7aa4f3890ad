package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** {@link Enum} for Sync Action Type
 * 
 * The constructor is private & is called only for the constants of this {@code Enum}
 * <br>
 * Localized description can be retrieved using getDescription
 */
public enum SyncActionType
{
	/**
	 * Each number indexes SYNCACTIONTYPE_NAMES: DELETE "CI_Delete", MODIFY "CI_Modify", ADD
	 * "CI_Add". The order of both lists must agree.
	 */
	DELETE(0),                       
	MODIFY(1),                       
	ADD(2),                          
	/**
	 * NULL is returned for unknown input and has no code.
	 */
	NULL(-1);

	private int m_enumValue = -1;

	private static final String[] SYNCACTIONTYPE_NAMES = { "CI_Delete", "CI_Modify", "CI_Add"};

	private static Map<String, SyncActionType> s_TypeMap = new HashMap<String, SyncActionType>();

	static
	{
		// Keys must be lower-case codes, because getSyncActionType lowercases before the lookup.
		s_TypeMap.put("ci_delete", DELETE);
		s_TypeMap.put("ci_modify", MODIFY);
		s_TypeMap.put("ci_add", ADD);
	}

	/**
	 * Constructor; keeps the value only when it lies in the valid range
	 * 
	 * @param type
	 *            the value for this instance of SyncActionType
	 */
	private SyncActionType(int type)
	{
		// The bound of 2 equals the last index of the names array. NULL's -1 stays at the default.
		if ((type >= 0) && (type <= 2))
		{
			m_enumValue = type;
		}
	}

	/**
	 * Returns a string representation of the <code>SyncActionType</code>
	 * 
	 * @return <code>String</code> representing the <code>SyncActionType</code>
	 */
	public String toString()
	{
		if (m_enumValue >= 0)
		{
			return SYNCACTIONTYPE_NAMES[m_enumValue];
		}
		// Only NULL reaches this line, so its text form is null.
		return null;
	}

	/**
	 * Returns a localized description for the <code>SyncActionType</code>
	 * 
	 * @param sl
	 *            <code>StringLocalizer</code> to use to get the localized string
	 * @return <code>String</code> with the localized string
	 */
	public String getDescription(StringLocalizer sl)
	{
		if (m_enumValue >= 0)
		{
			return sl.getLocalString("enm.SyncActionType." + SYNCACTIONTYPE_NAMES[m_enumValue].replace(' ', '_'));
		}
		return "";
	}

	/**
	 * Static method to retrieve an enumerated type from a String representation
	 * 
	 * @param syncActionTypeEnumeration
	 *            String representation of the type
	 * @return enumerated type
	 */
	public static SyncActionType getSyncActionType(String syncActionTypeEnumeration)
	{
		SyncActionType type = null;
		if (syncActionTypeEnumeration != null)
		{
			// "CI Add" becomes "ci_add" and gives ADD. The fixed locale makes the case folding
			// independent of the default locale. Null or unknown input gives NULL.
			syncActionTypeEnumeration = syncActionTypeEnumeration.replace(' ', '_');
			type = s_TypeMap.get(syncActionTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}
		if (type == null)
		{
			type = NULL;
		}
		return type;
	}

	/**
	 * Gets the internal enumerated type (integer value) for the
	 * <code>SyncActionType</code>
	 * 
	 * @return integer value of the enumerated type
	 */
	public int rawValue()
	{
		return m_enumValue;
	}

	/**
	 * Get string representations for all instances of this
	 * <code>Enumeration</code> except NULL.
	 * 
	 * @return String array containing all instances of this
	 *         <code>Enumeration</code>
	 */
	public static String[] getEnumValues()
	{
		String[] fields = new String[SYNCACTIONTYPE_NAMES.length];
		// A copy is returned so the private names array cannot be changed.
		System.arraycopy(SYNCACTIONTYPE_NAMES, 0, fields, 0, SYNCACTIONTYPE_NAMES.length);
		return fields;
	}

	/**
	 * Get localized descriptions for all instances of this
	 * <code>Enumeration</code> except NULL.
	 * 
	 * @param sl
	 *            <code>StringLocalizer</code> to use to get the localized strings
	 * @return String array containing the localized descriptions
	 */
	public static String[] getEnumDescriptions(StringLocalizer sl)
	{
		String[] fields = new String[SYNCACTIONTYPE_NAMES.length];
		for (int i = 0; i < SYNCACTIONTYPE_NAMES.length; i++)
		{
			fields[i] = sl.getLocalString("enm.SyncActionType." + SYNCACTIONTYPE_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

    /**
     * Converts a comma-separated list of strings to an array of SyncActionType types.
     * <p>
     * @param csv The array of SyncActionType strings separated by commas
     * @return The array of SyncActionType types
     */
    public static SyncActionType[] csvToSyncActionTypeArray(String csv)
    {
        // Constant names such as "DELETE" are required. The codes from toString, lower-case names,
        // or padded entries become NULL. "" gives a single NULL, and a null csv throws
        // NullPointerException.
        String[] types = csv.split(",");
        SyncActionType[] syncActionTypes = new SyncActionType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                syncActionTypes[t] = Enum.valueOf(SyncActionType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // not an enum - make it null
                syncActionTypes[t] = SyncActionType.NULL;
            }
        }

        return syncActionTypes;
    }
    
    /**
     * Converts SyncActionType[] to a CSV string of SyncActionType types
     * 
     * @param enms
     *            SyncActionTypes to create a comma separated list from.
     * 
     * @return a comma separated list of SyncActionType types for the passed
     *         in enums
     */
    public static String syncActionTypeArrayToCsv(SyncActionType... enms)
    {
        // Writes name() so csvToSyncActionTypeArray can read the list back. A null element throws
        // NullPointerException, and an empty argument list gives "".
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (SyncActionType syncActionType : enms)
        {
            csv.append(comma);
            csv.append(syncActionType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
