package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
  * Enumeration for AvailabilityType.
  */
public enum AvailabilityType
{
    /**
     * The argument is the raw value and the index into AVAILABILITYTYPE_NAMES. GLOBAL and USER are
     * 0 and 1 in declaration order, so ordinal and raw value agree.
     */
    GLOBAL(0),
    USER(1),

    // Keep the null type last
    NULL(-1);

    /**
     * This stays -1 when the argument is outside 0..1, which gives NULL its value. Adding a
     * constant means widening this range and adding a name at its index.
     */
    private int m_enumValue = -1; // null
    private AvailabilityType(int type)
    {
        if(type >= 0 && type <= 1)
        {
            m_enumValue = type;
        }
    }

    /*
     * PLEASE NOTE!:
     * These enumeration names are also used as localization keys ("enm.AvailabilityType." + name).
     */
    private static final String[] AVAILABILITYTYPE_NAMES =
    {
        /*0*/ "AV_Global", 
/*1*/ "AV_User"
    };

    /**
     * Translates the numerical enumeration value of the <code><b>AvailabilityType</b></code> instance
     * into an unlocalized string containing the name of this enumeration value.
     * @return <code><b>String</b></code> - The name associated with the <code><b>AvailabilityType</b></code>
     * enumeration.
     */
    public String toString()
    {
        if(m_enumValue >= 0)
        {
            // The name comes from the table by raw value, so the table order must follow the
            // constants. GLOBAL gives "AV_Global", not name().
            return AVAILABILITYTYPE_NAMES[m_enumValue];
        }
        else
        {
            // NULL yields null rather than a name.
            return null;
        }
    }

    /**
     * Translates the enumeration value of the current <code><b>AvailabilityType</b></code> instance
     * into a displayable string containing the description of this enumeration value.
     * @param sl - The localizer in use for this locale.
     * @return <code><b>String</b></code> - The description associated with the
     * <code><b>AvailabilityType</b></code> instance's enumeration value.
     */
    public String getDescription(StringLocalizer sl)
    {
        if(m_enumValue >= 0)
        {
            // The key keeps the mixed case, e.g. "enm.AvailabilityType.AV_User". No current name
            // has a space, so the replacement leaves it as is.
            return sl.getLocalString("enm.AvailabilityType." + AVAILABILITYTYPE_NAMES[m_enumValue].replace(' ','_'));
        }
        else
        {
            // NULL gets an empty description without a lookup.
            return "";
        }
    }

    /**
     * Returns an <code><b>AvailabilityType</b></code> class object, which matches the
     * corresponding value (case-insensitive, spaces read as underscores), or NULL if none matches.
     * @param availabilityTypeEnumeration <code><b>String</b></code> - The value to be matched to the
     * corresponding <code><b>AvailabilityType</b></code> instance.
     * @return <code><b>AvailabilityType</b></code> - the class object associated with the
     * value passed in.
     */
    public static AvailabilityType getAvailabilityType(String availabilityTypeEnumeration)
    {
        AvailabilityType type = null;

        if(availabilityTypeEnumeration != null)
        {
            // Spaces become underscores and the text is lowercased with a fixed English locale to
            // meet the lowercase keys. "AV Global", "AV_GLOBAL" and "av_global" all give GLOBAL.
            availabilityTypeEnumeration = availabilityTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(availabilityTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // A null argument and unmatched text both end as NULL, so this never returns a Java null.
        if(type == null)
        {
            type = NULL;
        }

        return type;
    }

    /**
     * Retrieves the numerical <code><b>AvailabilityType</b></code>-related enumeration
     * value of the <code><b>AvailabilityType</b></code> instance.
     * @returns <code><b>int</b></code> - The numerical <code><b>AvailabilityType</b></code>
     * enumeration value for this <code><b>AvailabilityType</b></code> instance.
     */
    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Retrieves an <code><b>array</b></code> of unlocalized strings containing the
     * <code><b>AvailabilityType</b></code> enumeration names.
     * @returns <code><b>String[]</b></code> - an array of unlocalized strings containing the
     * <code><b>AvailabilityType</b></code> enumeration names, in order, in relation to their associated index
     * int values within the <code><b>AvailabilityType</b></code> enumeration.
    */
    public static String[] getEnumValues()
    {
        String[] fields = new String[AVAILABILITYTYPE_NAMES.length];
        // This returns a copy so callers cannot change the shared table. NULL has no entry.
        System.arraycopy(AVAILABILITYTYPE_NAMES, 0, fields, 0, AVAILABILITYTYPE_NAMES.length);
        return fields;
    }

    /**
     * Retrieves an <code><b>array</b></code> of translated, displayable strings containing the
     * <code><b>AvailabilityType</b></code> enumeration descriptions.
     * @param sl <code><b>StringLocalizer</b></code> - The localizer in use for this locale.
     * @returns <code><b>String[]</b></code> - an array, in order, of translated,
     * displayable strings containing the <code><b>AvailabilityType</b></code>
     * enumeration descriptions, in relation to their associated index int values within
     * the <code><b>AvailabilityType</b></code> enumeration.
    */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[AVAILABILITYTYPE_NAMES.length];
        // One description per real constant, indexed by raw value. NULL is not included.
        for(int i=0; i < AVAILABILITYTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.AvailabilityType." + (AVAILABILITYTYPE_NAMES[i].replace(' ', '_')));
        }
        return fields;
    }

    /**
     * Retrieves an <code><b>array</b></code> of <code><b>AvailabilityType</b></code>'s represented in a CSV (Comma Separated Value)
     * <code><b>String</b></code> of enumeration value names.
     * @param csv     The <code><b>String</b></code> of AvailabilityType enumerations, separated by ",".
     * @returns 	  the array of AvailabilityType's represented in the CSV String; unknown names become NULL.
     */
    public static AvailabilityType[] csvToAvailabilityTypeArray(String csv) 
    {
    	// Entries are matched against constant names "GLOBAL" and "USER", not "AV_Global".
    	// Matching is case-sensitive with no trimming, so "GLOBAL, USER" gives [GLOBAL, NULL]. csv
    	// must not be null. "" gives one NULL element.
    	String[] types = csv.split(",");
    	AvailabilityType availabilityTypes[] = new AvailabilityType[types.length];
    	for(int t = 0; t < types.length; t++)
    	{
    		try
      		{
    			availabilityTypes[t] = AvailabilityType.valueOf(AvailabilityType.class, types[t]);
    		} 
    		catch(IllegalArgumentException iae)
    		{
    			availabilityTypes[t] = NULL;
    		}
    	}
    	return availabilityTypes;
    }
    
    /**
     * Returns a CSV String that represents the AvailabilityType ENM values of the array.
     * <p>
     * AvailabilityType's are returned in the CSV in the order of the array.
     * <p>
     * @param enms   the AvailabilityType instances
     * @return            a CSV String that represents the AvailabilityType ENM values of the array
     */
    public static String availabilityTypeArrayToCsv(AvailabilityType... enms) 
    {
    	StringBuilder csv = new StringBuilder(enms.length * 10);
    	String comma = "";
    	for(AvailabilityType availabilityType: enms) 
    	{
    		// This writes name(), which csvToAvailabilityTypeArray reads back, unlike toString().
    		// A null element throws NullPointerException.
    		csv.append(comma).append(availabilityType.name());
    		comma = ",";
    	}

    	return csv.toString();
    }
    
    /**
     * Keys are the names lowercased, e.g. "AV_Global" becomes "av_global". They are filled after
     * all constants exist, since enum statics initialize after the constants.
     */
    private static Map<String, AvailabilityType> s_TypeMap = new HashMap<String, AvailabilityType>();
    static
    {
        s_TypeMap.put("av_global", GLOBAL);
        s_TypeMap.put("av_user", USER);
        
    }
}
