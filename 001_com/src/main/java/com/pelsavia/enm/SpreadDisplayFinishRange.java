package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *
 * <p> This enumeration defines possible values for the spread display finish range.</p>
 */

public enum SpreadDisplayFinishRange
{
    START(0),

    LATEST(1),

    CUSTOM(2),

    /***
     * Null value.
     */
    NULL(-1);

    private int value = -1;

    /**
     * Indexed by the constant's value, so the order must match START, LATEST, CUSTOM.
     */
    private final static String [] labels = {
        "SPREAD_START",
        "SPREAD_LATEST",
        "SPREAD_CUSTOM",
    };

    // keys are the lower-cased labels
    private static Map <String, SpreadDisplayFinishRange> lookup = new HashMap<String, SpreadDisplayFinishRange>();
    /**
     * Keys are the labels lower-cased, matching getSpreadDisplayFinishRange's normalisation.
     */
    static
    {
             lookup.put("spread_start", START);
             lookup.put("spread_latest", LATEST);
             lookup.put("spread_custom", CUSTOM);
    }     

    private SpreadDisplayFinishRange(int type)
    {
        // Values outside 0 to 2 leave value at -1, giving NULL no label.
        if (type >= 0 && type <= 2)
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
            return sl.getLocalString("enm.SpreadDisplayFinishRange." +
                    labels[value].replace(' ', '_'));

        return "";
    }

     /**
      * Case-insensitive label match with spaces read as underscores, so "spread latest" gives
      * LATEST. Null or unknown input gives NULL.
      */
     public static SpreadDisplayFinishRange getSpreadDisplayFinishRange(String 
        spreadDisplayFinishRangeEnumeration)
     {
         SpreadDisplayFinishRange type = null;
                 
    	 if (spreadDisplayFinishRangeEnumeration != null)
         {
			spreadDisplayFinishRangeEnumeration = spreadDisplayFinishRangeEnumeration.replace
				(' ', '_');
			type = lookup.get
				(spreadDisplayFinishRangeEnumeration.toLowerCase(Locale.ENGLISH));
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
           fields[i] = sl.getLocalString("enm.SpreadDisplayFinishRange." +
                    labels[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Expects constant names such as "CUSTOM", case-sensitive and untrimmed; others become NULL. A
     * null csv throws.
     */
    public static SpreadDisplayFinishRange[] csvToSpreadDisplayFinishRangeArray(String csv)
    {
        String[] types = csv.split(",");
        SpreadDisplayFinishRange[] spreadDisplayFinishRanges = new SpreadDisplayFinishRange[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                spreadDisplayFinishRanges[t] = Enum.valueOf(SpreadDisplayFinishRange.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                spreadDisplayFinishRanges[t] = NULL;
            }
        }
        return spreadDisplayFinishRanges;
    }
    
    /**
     * Constant names joined by commas, readable by the CSV parser; no arguments give an empty
     * string.
     */
    public static String spreadDisplayFinishRangeArrayToCsv(SpreadDisplayFinishRange... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (SpreadDisplayFinishRange spreadDisplayFinishRange : enms)
        {
            csv.append(comma).append(spreadDisplayFinishRange.name());
            comma = ",";
        }
        return csv.toString();
    }
}
