package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *
 * <p> This enumeration defines possible values for the Scope Type data.</p>
 */

public enum ScopeType
{
    GLOBAL(0),

    PROJECT(1),

    /***
     * Null value.
     */
    NULL(-1);

    private int value = -1;

    /**
     * Indexed by the constant's value, so the order must stay Global then Project.
     */
    private final static String [] labels = {
        "ST_Global",
        "ST_Project",
    };

    // keys are the lower-cased labels
    private static Map <String, ScopeType> lookup = new HashMap<String, ScopeType>();
    /**
     * Keys are the labels lower-cased, matching getScopeType's normalisation.
     */
    static
    {
             lookup.put("st_global", GLOBAL);
             lookup.put("st_project", PROJECT);
    }     

    private ScopeType(int type)
    {
        // Values outside 0 to 1 leave value at -1, giving NULL no label.
        if (type >= 0 && type <= 1)
            value = type;
    }

    /**
     * Returns the label associated with this instance.
     * 
     * @return the label associated with this instance, or null for NULL
     */
    @Override
    public String toString()
    {
        if (value >= 0)
        {
            return labels[value];
        }
        return null;
    }

    /**
     * Returns the label of this instance localized through the supplied
     * <code>StringLocalizer</code>.
     * 
     * @param sl a <code>StringLocalizer</code>
     * @return the localized label, or an empty string for NULL
     */
    public String getDescription(StringLocalizer sl)
    {
        if (value >= 0)
            return sl.getLocalString("enm.ScopeType." +
                    labels[value].replace(' ', '_'));

        return "";
    }

     /**
      * Case-insensitive label match with spaces read as underscores, so "ST PROJECT" gives
      * PROJECT. Null or unknown input gives NULL.
      */
     public static ScopeType getScopeType(String 
        scopeTypeEnumeration)
     {
         ScopeType type = null;
                 
    	 if (scopeTypeEnumeration != null)
         {
			scopeTypeEnumeration = scopeTypeEnumeration.replace
				(' ', '_');
			type = lookup.get
				(scopeTypeEnumeration.toLowerCase(Locale.ENGLISH));
         }
         
         if (type == null)
            type = NULL;
         
         return type;
     }
    
        

    /**
     * Returns the raw value associated with this instance.
     * 
     * @return the raw value associated with this instance
     */
    public int rawValue()
    {
        return value;
    }

    /**
     * A copy of the labels; NULL has no entry.
     */
    public static String[] getEnumValues()
    {
	String[] fields = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[labels.length];
        for (int i=0;i<labels.length;i++)
        {
           fields[i] = sl.getLocalString("enm.ScopeType." +
                    labels[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Expects constant names like "GLOBAL", case-sensitive and untrimmed; other tokens become
     * NULL. A null csv throws.
     */
    public static ScopeType[] csvToScopeTypeArray(String csv)
    {
        String[] types = csv.split(",");
        ScopeType[] scopeTypes = new ScopeType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                scopeTypes[t] = Enum.valueOf(ScopeType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                scopeTypes[t] = NULL;
            }
        }
        return scopeTypes;
    }
    
    /**
     * Constant names joined by commas, readable by csvToScopeTypeArray; no arguments give an empty
     * string.
     */
    public static String scopeTypeArrayToCsv(ScopeType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ScopeType scopeType : enms)
        {
            csv.append(comma).append(scopeType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
