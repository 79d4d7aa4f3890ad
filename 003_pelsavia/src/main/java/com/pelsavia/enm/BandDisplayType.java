package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
  * Enumeration for BandDisplayType.
  */
public enum BandDisplayType
{
    /**
     * The argument is the raw value and the index into BANDDISPLAYTYPE_NAMES. ID..IDANDNAME run 0
     * to 2 in declaration order, so ordinal and raw value agree.
     */
    ID(0),
    NAME(1),
    IDANDNAME(2),

    // Keep the null type last
    NULL(-1);

    /**
     * This stays -1 when the argument is outside 0..2, which gives NULL its value. A new constant
     * needs this range widened and a name at its index.
     */
    private int m_enumValue = -1; // null
    private BandDisplayType(int type)
    {
        if(type >= 0 && type <= 2)
        {
            m_enumValue = type;
        }
    }

    /*
     * PLEASE NOTE!:
     * These enumeration names are also used as localization keys ("enm.BandDisplayType." + name).
     */
    private static final String[] BANDDISPLAYTYPE_NAMES =
    {
        /*0*/ "BDV_ID", 
/*1*/ "BDV_NAME", 
/*2*/ "BDV_ID_AND_NAME"
    };

    /**
     * Translates the numerical enumeration value of the <code><b>BandDisplayType</b></code> instance
     * into an unlocalized string containing the name of this enumeration value.
     * @return <code><b>String</b></code> - The name associated with the <code><b>BandDisplayType</b></code>
     * enumeration.
     */
    public String toString()
    {
        if(m_enumValue >= 0)
        {
            // The name comes from the table by raw value, so the table order must follow the
            // constants. IDANDNAME gives "BDV_ID_AND_NAME", not name().
            return BANDDISPLAYTYPE_NAMES[m_enumValue];
        }
        else
        {
            // NULL yields null rather than a name.
            return null;
        }
    }

    /**
     * Translates the enumeration value of the current <code><b>BandDisplayType</b></code> instance
     * into a displayable string containing the description of this enumeration value.
     * @param sl - The localizer in use for this locale.
     * @return <code><b>String</b></code> - The description associated with the
     * <code><b>BandDisplayType</b></code> instance's enumeration value.
     */
    public String getDescription(StringLocalizer sl)
    {
        if(m_enumValue >= 0)
        {
            // No current name has a space, so the key is the name unchanged, e.g.
            // "enm.BandDisplayType.BDV_NAME".
            return sl.getLocalString("enm.BandDisplayType." + BANDDISPLAYTYPE_NAMES[m_enumValue].replace(' ','_'));
        }
        else
        {
            // NULL gets an empty description without a lookup.
            return "";
        }
    }

    /**
     * Returns an <code><b>BandDisplayType</b></code> class object, which matches the
     * corresponding value (case-insensitive, spaces read as underscores), or NULL if none matches.
     * @param bandDisplayTypeEnumeration <code><b>String</b></code> - The value to be matched to the
     * corresponding <code><b>BandDisplayType</b></code> instance.
     * @return <code><b>BandDisplayType</b></code> - the class object associated with the
     * value passed in.
     */
    public static BandDisplayType getBandDisplayType(String bandDisplayTypeEnumeration)
    {
        BandDisplayType type = null;

        if(bandDisplayTypeEnumeration != null)
        {
            // Spaces become underscores and the text is lowercased with a fixed English locale.
            // "bdv id and name" and "BDV_ID_AND_NAME" both give IDANDNAME.
            bandDisplayTypeEnumeration = bandDisplayTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(bandDisplayTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // A null argument and unmatched text both end as NULL, so this never returns a Java null.
        if(type == null)
        {
            type = NULL;
        }

        return type;
    }

    /**
     * Retrieves the numerical <code><b>BandDisplayType</b></code>-related enumeration
     * value of the <code><b>BandDisplayType</b></code> instance.
     * @returns <code><b>int</b></code> - The numerical <code><b>BandDisplayType</b></code>
     * enumeration value for this <code><b>BandDisplayType</b></code> instance.
     */
    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Retrieves an <code><b>array</b></code> of unlocalized strings containing the
     * <code><b>BandDisplayType</b></code> enumeration names.
     * @returns <code><b>String[]</b></code> - an array of unlocalized strings containing the
     * <code><b>BandDisplayType</b></code> enumeration names, in order, in relation to their associated index
     * int values within the <code><b>BandDisplayType</b></code> enumeration.
    */
    public static String[] getEnumValues()
    {
        String[] fields = new String[BANDDISPLAYTYPE_NAMES.length];
        // This returns a copy so callers cannot change the shared table. NULL has no entry.
        System.arraycopy(BANDDISPLAYTYPE_NAMES, 0, fields, 0, BANDDISPLAYTYPE_NAMES.length);
        return fields;
    }

    /**
     * Retrieves an <code><b>array</b></code> of translated, displayable strings containing the
     * <code><b>BandDisplayType</b></code> enumeration descriptions.
     * @param sl <code><b>StringLocalizer</b></code> - The localizer in use for this locale.
     * @returns <code><b>String[]</b></code> - an array, in order, of translated,
     * displayable strings containing the <code><b>BandDisplayType</b></code>
     * enumeration descriptions, in relation to their associated index int values within
     * the <code><b>BandDisplayType</b></code> enumeration.
    */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[BANDDISPLAYTYPE_NAMES.length];
        // One description per real constant, indexed by raw value. NULL is left out.
        for(int i=0; i < BANDDISPLAYTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.BandDisplayType." + (BANDDISPLAYTYPE_NAMES[i].replace(' ', '_')));
        }
        return fields;
    }

    /**
     * Retrieves an <code><b>array</b></code> of <code><b>BandDisplayType</b></code>'s represented in a CSV (Comma Separated Value)
     * <code><b>String</b></code> of enumeration value names.
     * @param csv     The <code><b>String</b></code> of BandDisplayType enumerations, separated by ",".
     * @returns 	  the array of BandDisplayType's represented in the CSV String; unknown names become NULL.
     */
    public static BandDisplayType[] csvToBandDisplayTypeArray(String csv) 
    {
    	// Entries are matched against constant names such as "IDANDNAME", not "BDV_ID_AND_NAME".
    	// Matching is case-sensitive with no trimming, so "ID, NAME" gives [ID, NULL]. csv must
    	// not be null. "" gives one NULL element.
    	String[] types = csv.split(",");
    	BandDisplayType bandDisplayTypes[] = new BandDisplayType[types.length];
    	for(int t = 0; t < types.length; t++)
    	{
    		try
      		{
    			bandDisplayTypes[t] = BandDisplayType.valueOf(BandDisplayType.class, types[t]);
    		} 
    		catch(IllegalArgumentException iae)
    		{
    			bandDisplayTypes[t] = NULL;
    		}
    	}
    	return bandDisplayTypes;
    }
    
    /**
     * Returns a CSV String that represents the BandDisplayType ENM values of the array.
     * <p>
     * BandDisplayType's are returned in the CSV in the order of the array.
     * <p>
     * @param enms   the BandDisplayType instances
     * @return            a CSV String that represents the BandDisplayType ENM values of the array
     */
    public static String bandDisplayTypeArrayToCsv(BandDisplayType... enms) 
    {
    	StringBuilder csv = new StringBuilder(enms.length * 10);
    	String comma = "";
    	for(BandDisplayType bandDisplayType: enms) 
    	{
    		// This writes name(), which csvToBandDisplayTypeArray reads back, unlike toString(). A
    		// null element throws NullPointerException.
    		csv.append(comma).append(bandDisplayType.name());
    		comma = ",";
    	}

    	return csv.toString();
    }
    
    /**
     * Keys are the names lowercased, e.g. "bdv_id_and_name". They are filled after all constants
     * exist, since enum statics initialize after the constants.
     */
    private static Map<String, BandDisplayType> s_TypeMap = new HashMap<String, BandDisplayType>();
    static
    {
        s_TypeMap.put("bdv_id", ID);
        s_TypeMap.put("bdv_name", NAME);
        s_TypeMap.put("bdv_id_and_name", IDANDNAME);
        
    }
}
