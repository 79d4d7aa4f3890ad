package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
  * Enumeration for ApprovalStatus.
  */
public enum ApprovalStatus
{
    /**
     * The argument is the raw value and the index into APPROVALSTATUS_NAMES. PENDING..APPROVED run
     * 0 to 2 in declaration order, so ordinal and raw value agree.
     */
    PENDING(0),
    HELD(1),
    APPROVED(2),

    // Keep the null type last
    NULL(-1);

    /**
     * This stays -1 for arguments outside 0..2, which gives NULL its value. Adding a constant
     * means widening the range below and adding a name at the matching index.
     */
    private int m_enumValue = -1; // null
    private ApprovalStatus(int type)
    {
        if(type >= 0 && type <= 2)
        {
            m_enumValue = type;
        }
    }

    /*
     * PLEASE NOTE!:
     * These enumeration names are also used as localization keys ("enm.ApprovalStatus." + name).
     */
    private static final String[] APPROVALSTATUS_NAMES =
    {
        /*0*/ "PENDING", 
/*1*/ "HELD", 
/*2*/ "APPROVED"
    };

    /**
     * Translates the numerical enumeration value of the <code><b>ApprovalStatus</b></code> instance
     * into an unlocalized string containing the name of this enumeration value.
     * @return <code><b>String</b></code> - The name associated with the <code><b>ApprovalStatus</b></code>
     * enumeration.
     */
    public String toString()
    {
        if(m_enumValue >= 0)
        {
            // The name comes from the table by raw value, so the table order must follow the
            // constants. Here the names equal name(), e.g. HELD gives "HELD", but NULL differs.
            return APPROVALSTATUS_NAMES[m_enumValue];
        }
        else
        {
            // NULL yields null, not "NULL".
            return null;
        }
    }

    /**
     * Translates the enumeration value of the current <code><b>ApprovalStatus</b></code> instance
     * into a displayable string containing the description of this enumeration value.
     * @param sl - The localizer in use for this locale.
     * @return <code><b>String</b></code> - The description associated with the
     * <code><b>ApprovalStatus</b></code> instance's enumeration value.
     */
    public String getDescription(StringLocalizer sl)
    {
        if(m_enumValue >= 0)
        {
            // No current name has a space, so the key is e.g. "enm.ApprovalStatus.APPROVED",
            // keeping upper case.
            return sl.getLocalString("enm.ApprovalStatus." + APPROVALSTATUS_NAMES[m_enumValue].replace(' ','_'));
        }
        else
        {
            // NULL returns an empty description without a lookup.
            return "";
        }
    }

    /**
     * Returns an <code><b>ApprovalStatus</b></code> class object, which matches the
     * corresponding value (case-insensitive, spaces read as underscores), or NULL if none matches.
     * @param approvalStatusEnumeration <code><b>String</b></code> - The value to be matched to the
     * corresponding <code><b>ApprovalStatus</b></code> instance.
     * @return <code><b>ApprovalStatus</b></code> - the class object associated with the
     * value passed in.
     */
    public static ApprovalStatus getApprovalStatus(String approvalStatusEnumeration)
    {
        ApprovalStatus type = null;

        if(approvalStatusEnumeration != null)
        {
            // Spaces become underscores and the text is lowercased with a fixed English locale
            // before matching the lowercase keys. "Held", "HELD" and "held" all give HELD.
            approvalStatusEnumeration = approvalStatusEnumeration.replace(' ', '_');
            type = s_TypeMap.get(approvalStatusEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // A null argument and unmatched text both end as NULL, so this never returns a Java null.
        if(type == null)
        {
            type = NULL;
        }

        return type;
    }

    /**
     * Retrieves the numerical <code><b>ApprovalStatus</b></code>-related enumeration
     * value of the <code><b>ApprovalStatus</b></code> instance.
     * @returns <code><b>int</b></code> - The numerical <code><b>ApprovalStatus</b></code>
     * enumeration value for this <code><b>ApprovalStatus</b></code> instance.
     */
    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Retrieves an <code><b>array</b></code> of unlocalized strings containing the
     * <code><b>ApprovalStatus</b></code> enumeration names.
     * @returns <code><b>String[]</b></code> - an array of unlocalized strings containing the
     * <code><b>ApprovalStatus</b></code> enumeration names, in order, in relation to their associated index
     * int values within the <code><b>ApprovalStatus</b></code> enumeration.
    */
    public static String[] getEnumValues()
    {
        // This returns a copy, leaving the private table unchanged by callers. NULL has no entry.
        String[] fields = new String[APPROVALSTATUS_NAMES.length];
        System.arraycopy(APPROVALSTATUS_NAMES, 0, fields, 0, APPROVALSTATUS_NAMES.length);
        return fields;
    }

    /**
     * Retrieves an <code><b>array</b></code> of translated, displayable strings containing the
     * <code><b>ApprovalStatus</b></code> enumeration descriptions.
     * @param sl <code><b>StringLocalizer</b></code> - The localizer in use for this locale.
     * @returns <code><b>String[]</b></code> - an array, in order, of translated,
     * displayable strings containing the <code><b>ApprovalStatus</b></code>
     * enumeration descriptions, in relation to their associated index int values within
     * the <code><b>ApprovalStatus</b></code> enumeration.
    */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        // One description per real constant, indexed by raw value. NULL is left out.
        String[] fields = new String[APPROVALSTATUS_NAMES.length];
        for(int i=0; i < APPROVALSTATUS_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.ApprovalStatus." + (APPROVALSTATUS_NAMES[i].replace(' ', '_')));
        }
        return fields;
    }

    /**
     * Retrieves an <code><b>array</b></code> of <code><b>ApprovalStatus</b></code>'s represented in a CSV (Comma Separated Value)
     * <code><b>String</b></code> of enumeration value names.
     * @param csv     The <code><b>String</b></code> of ApprovalStatus enumerations, separated by ",".
     * @returns 	  the array of ApprovalStatus's represented in the CSV String; unknown names become NULL.
     */
    public static ApprovalStatus[] csvToApprovalStatusArray(String csv) 
    {
    	// Matching uses the constant names and is case-sensitive with no trimming.
    	// "PENDING,APPROVED" gives [PENDING, APPROVED], while "pending" or " HELD" give NULL. csv
    	// must not be null. "" gives one NULL element.
    	String[] types = csv.split(",");
    	ApprovalStatus approvalStatuss[] = new ApprovalStatus[types.length];
    	for(int t = 0; t < types.length; t++)
    	{
    		try
      		{
    			approvalStatuss[t] = ApprovalStatus.valueOf(ApprovalStatus.class, types[t]);
    		} 
    		catch(IllegalArgumentException iae)
    		{
    			approvalStatuss[t] = NULL;
    		}
    	}
    	return approvalStatuss;
    }
    
    /**
     * Returns a CSV String that represents the ApprovalStatus ENM values of the array.
     * <p>
     * ApprovalStatus's are returned in the CSV in the order of the array.
     * <p>
     * @param enms   the ApprovalStatus instances
     * @return            a CSV String that represents the ApprovalStatus ENM values of the array
     */
    public static String approvalStatusArrayToCsv(ApprovalStatus... enms) 
    {
    	StringBuilder csv = new StringBuilder(enms.length * 10);
    	String comma = "";
    	for(ApprovalStatus approvalStatus: enms) 
    	{
    		// This writes name(), which is what csvToApprovalStatusArray reads back. A null
    		// element throws NullPointerException.
    		csv.append(comma).append(approvalStatus.name());
    		comma = ",";
    	}

    	return csv.toString();
    }
    
    /**
     * Keys are the names lowercased. The map is filled after all constants are built, since enum
     * statics initialize after them.
     */
    private static Map<String, ApprovalStatus> s_TypeMap = new HashMap<String, ApprovalStatus>();
    static
    {
        s_TypeMap.put("pending", PENDING);
        s_TypeMap.put("held", HELD);
        s_TypeMap.put("approved", APPROVED);
        
    }
}
