package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *
 * <p> This enumeration defines possible values for the spread display start range.</p>
 */

public enum SpreadDisplayStartRange
{
    CURRENT(0),

    EARLIEST(1),

    CUSTOM(2),

    /***
     * Null value.
     */
    NULL(-1);

    private int value = -1;

    /**
     * Indexed by the constant's value, so the order must match CURRENT, EARLIEST, CUSTOM.
     */
    private final static String [] labels = {
        "SPREAD_CURRENT",
        "SPREAD_EARLIEST",
        "SPREAD_CUSTOM",
    };

    // keys are the lower-cased labels
    private static Map <String, SpreadDisplayStartRange> lookup = new HashMap<String, SpreadDisplayStartRange>();
    /**
     * Keys are the labels lower-cased, matching getSpreadDisplayStartRange's normalisation.
     */
    static
    {
             lookup.put("spread_current", CURRENT);
             lookup.put("spread_earliest", EARLIEST);
             lookup.put("spread_custom", CUSTOM);
    }     

    private SpreadDisplayStartRange(int type)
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
            return sl.getLocalString("enm.SpreadDisplayStartRange." +
                    labels[value].replace(' ', '_'));

        return "";
    }

     /**
      * Case-insensitive label match with spaces read as underscores, so "Spread Earliest" gives
      * EARLIEST. Null or unknown input gives NULL.
      */
     public static SpreadDisplayStartRange getSpreadDisplayStartRange(String 
        spreadDisplayStartRangeEnumeration)
     {
         SpreadDisplayStartRange type = null;
                 
    	 if (spreadDisplayStartRangeEnumeration != null)
         {
			spreadDisplayStartRangeEnumeration = spreadDisplayStartRangeEnumeration.replace
				(' ', '_');
			type = lookup.get
				(spreadDisplayStartRangeEnumeration.toLowerCase(Locale.ENGLISH));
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
           fields[i] = sl.getLocalString("enm.SpreadDisplayStartRange." +
                    labels[i].replace(' ', '_'));
        }
        return fields;
    }
    
    /**
     * Expects constant names such as "EARLIEST", case-sensitive and untrimmed; others become NULL.
     * A null csv throws.
     */
    public static SpreadDisplayStartRange[] csvToSpreadDisplayStartRangeArray(String csv)
    {
        String[] types = csv.split(",");
        SpreadDisplayStartRange[] spreadDisplayStartRanges = new SpreadDisplayStartRange[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                spreadDisplayStartRanges[t] = Enum.valueOf(SpreadDisplayStartRange.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                spreadDisplayStartRanges[t] = NULL;
            }
        }
        return spreadDisplayStartRanges;
    }
    
    /**
     * Constant names joined by commas, readable by the CSV parser; no arguments give an empty
     * string.
     */
    public static String spreadDisplayStartRangeArrayToCsv(SpreadDisplayStartRange... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (SpreadDisplayStartRange spreadDisplayStartRange : enms)
        {
            csv.append(comma).append(spreadDisplayStartRange.name());
            comma = ",";
        }
        return csv.toString();
    }
}
