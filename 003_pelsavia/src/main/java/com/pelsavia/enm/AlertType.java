package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
  * Enumeration for AlertType.
  */
public enum AlertType
{
    /**
     * Each argument is both the raw value and the index into ALERTTYPE_NAMES. The listed constants
     * run 0 to 3 in declaration order, so for them ordinal and raw value agree.
     */
    OVERALLOCATION(0),
    STATUSUPDATE(1),
    JOBSERVICE(2),
    ALERT(3),

    // Keep the null type last
    NULL(-1);

    /**
     * This stays -1 for any argument outside 0..3, which is how NULL gets its value. A new
     * constant needs the range below widened and a name added at its index.
     */
    private int m_enumValue = -1; // null
    private AlertType(int type)
    {
        if(type >= 0 && type <= 3)
        {
            m_enumValue = type;
        }
    }

    /*
     * PLEASE NOTE!:
     * These enumeration names are also used as localization keys ("enm.AlertType." + name).
     */
    private static final String[] ALERTTYPE_NAMES =
    {
        /*0*/ "overallocation", 
/*1*/ "statusupdate", 
/*2*/ "jobservice", 
/*3*/ "alert"
    };

    /**
     * Translates the numerical enumeration value of the <code><b>AlertType</b></code> instance
     * into an unlocalized string containing the name of this enumeration value.
     * @return <code><b>String</b></code> - The name associated with the <code><b>AlertType</b></code>
     * enumeration.
     */
    public String toString()
    {
        if(m_enumValue >= 0)
        {
            // This indexes ALERTTYPE_NAMES by raw value, so the table order must follow the
            // constants. It returns the lowercase name, e.g. OVERALLOCATION gives
            // "overallocation", not name().
            return ALERTTYPE_NAMES[m_enumValue];
        }
        else
        {
            // NULL yields null rather than a string.
            return null;
        }
    }

    /**
     * Translates the enumeration value of the current <code><b>AlertType</b></code> instance
     * into a displayable string containing the description of this enumeration value.
     * @param sl - The localizer in use for this locale.
     * @return <code><b>String</b></code> - The description associated with the
     * <code><b>AlertType</b></code> instance's enumeration value.
     */
    public String getDescription(StringLocalizer sl)
    {
        if(m_enumValue >= 0)
        {
            // None of the current names contains a space, so the key is the name unchanged, e.g.
            // "enm.AlertType.statusupdate".
            return sl.getLocalString("enm.AlertType." + ALERTTYPE_NAMES[m_enumValue].replace(' ','_'));
        }
        else
        {
            // NULL gets an empty description without asking the localizer.
            return "";
        }
    }

    /**
     * Returns an <code><b>AlertType</b></code> class object, which matches the
     * corresponding value (case-insensitive, spaces read as underscores), or NULL if none matches.
     * @param alertTypeEnumeration <code><b>String</b></code> - The value to be matched to the
     * corresponding <code><b>AlertType</b></code> instance.
     * @return <code><b>AlertType</b></code> - the class object associated with the
     * value passed in.
     */
    public static AlertType getAlertType(String alertTypeEnumeration)
    {
        AlertType type = null;

        if(alertTypeEnumeration != null)
        {
            // Spaces become underscores and the text is lowercased with a fixed English locale, so
            // matching does not depend on the default locale. "JobService" and "jobservice" both
            // give JOBSERVICE.
            alertTypeEnumeration = alertTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(alertTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Null input and unmatched text both end as NULL, so this never returns a Java null.
        if(type == null)
        {
            type = NULL;
        }

        return type;
    }

    /**
     * Retrieves the numerical <code><b>AlertType</b></code>-related enumeration
     * value of the <code><b>AlertType</b></code> instance.
     * @returns <code><b>int</b></code> - The numerical <code><b>AlertType</b></code>
     * enumeration value for this <code><b>AlertType</b></code> instance.
     */
    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Retrieves an <code><b>array</b></code> of unlocalized strings containing the
     * <code><b>AlertType</b></code> enumeration names.
     * @returns <code><b>String[]</b></code> - an array of unlocalized strings containing the
     * <code><b>AlertType</b></code> enumeration names, in order, in relation to their associated index
     * int values within the <code><b>AlertType</b></code> enumeration.
    */
    public static String[] getEnumValues()
    {
        // This returns a copy so callers cannot change the shared table. NULL has no entry.
        String[] fields = new String[ALERTTYPE_NAMES.length];
        System.arraycopy(ALERTTYPE_NAMES, 0, fields, 0, ALERTTYPE_NAMES.length);
        return fields;
    }

    /**
     * Retrieves an <code><b>array</b></code> of translated, displayable strings containing the
     * <code><b>AlertType</b></code> enumeration descriptions.
     * @param sl <code><b>StringLocalizer</b></code> - The localizer in use for this locale.
     * @returns <code><b>String[]</b></code> - an array, in order, of translated,
     * displayable strings containing the <code><b>AlertType</b></code>
     * enumeration descriptions, in relation to their associated index int values within
     * the <code><b>AlertType</b></code> enumeration.
    */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[ALERTTYPE_NAMES.length];
        for(int i=0; i < ALERTTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.AlertType." + (ALERTTYPE_NAMES[i].replace(' ', '_')));
        }
        return fields;
    }

    /**
     * Retrieves an <code><b>array</b></code> of <code><b>AlertType</b></code>'s represented in a CSV (Comma Separated Value)
     * <code><b>String</b></code> of enumeration value names.
     * @param csv     The <code><b>String</b></code> of AlertType enumerations, separated by ",".
     * @returns 	  the array of AlertType's represented in the CSV String; unknown names become NULL.
     */
    public static AlertType[] csvToAlertTypeArray(String csv) 
    {
    	// Entries are matched against constant names such as "ALERT", not the lowercase names.
    	// Matching is case-sensitive with no trimming, so "ALERT, JOBSERVICE" yields [ALERT,
    	// NULL]. csv must not be null. "" yields one NULL element.
    	String[] types = csv.split(",");
    	AlertType alertTypes[] = new AlertType[types.length];
    	for(int t = 0; t < types.length; t++)
    	{
    		try
      		{
    			alertTypes[t] = AlertType.valueOf(AlertType.class, types[t]);
    		} 
    		catch(IllegalArgumentException iae)
    		{
    			alertTypes[t] = NULL;
    		}
    	}
    	return alertTypes;
    }
    
    /**
     * Returns a CSV String that represents the AlertType ENM values of the array.
     * <p>
     * AlertType's are returned in the CSV in the order of the array.
     * <p>
     * @param enms   the AlertType instances
     * @return            a CSV String that represents the AlertType ENM values of the array
     */
    public static String alertTypeArrayToCsv(AlertType... enms) 
    {
    	StringBuilder csv = new StringBuilder(enms.length * 10);
    	String comma = "";
    	for(AlertType alertType: enms) 
    	{
    		// This writes name(), so the output reads back through csvToAlertTypeArray. A null
    		// element throws NullPointerException.
    		csv.append(comma).append(alertType.name());
    		comma = ",";
    	}

    	return csv.toString();
    }
    
    /**
     * Keys are the lowercased names. Enum static fields initialize after the constants, so the map
     * is filled only once all constants exist.
     */
    private static Map<String, AlertType> s_TypeMap = new HashMap<String, AlertType>();
    static
    {
        s_TypeMap.put("overallocation", OVERALLOCATION);
        s_TypeMap.put("statusupdate", STATUSUPDATE);
        s_TypeMap.put("jobservice", JOBSERVICE);
        s_TypeMap.put("alert", ALERT);
        
    }
}
