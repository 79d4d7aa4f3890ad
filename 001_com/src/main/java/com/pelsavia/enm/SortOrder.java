package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *
 * <p> This enumeration defines possible values for the Sort Order data.</p>
 */

public enum SortOrder
{
    /***
     * Sorts in ascending order.
     */
    ASCENDING(0),

    /***
     * Sorts in descending order.
     */
    DESCENDING(1),

    /***
     * Null value.
     */
    NULL(-1);

    private int value = -1;

    /**
     * Indexed by the constant's value, so ascending must stay first.
     */
    private final static String [] labels = {
        "SO_ASC",
        "SO_DESC",
    };

    // keys are the lower-cased labels
    private static Map <String, SortOrder> lookup = new HashMap<String, SortOrder>();
    /**
     * Keys are the labels lower-cased, matching getSortOrder's normalisation.
     */
    static
    {
             lookup.put("so_asc", ASCENDING);
             lookup.put("so_desc", DESCENDING);
    }     

    private SortOrder(int type)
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
            return sl.getLocalString("enm.SortOrder." +
                    labels[value].replace(' ', '_'));

        return "";
    }

     /**
      * Case-insensitive label match with spaces read as underscores, so "SO DESC" gives
      * DESCENDING. Null or unknown input gives NULL.
      */
     public static SortOrder getSortOrder(String 
        sortOrderEnumeration)
     {
         SortOrder type = null;
                 
    	 if (sortOrderEnumeration != null)
         {
			sortOrderEnumeration = sortOrderEnumeration.replace
				(' ', '_');
			type = lookup.get
				(sortOrderEnumeration.toLowerCase(Locale.ENGLISH));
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
           fields[i] = sl.getLocalString("enm.SortOrder." +
                    labels[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Expects constant names such as "ASCENDING", case-sensitive and untrimmed; others become
     * NULL. A null csv throws.
     */
    public static SortOrder[] csvToSortOrderArray(String csv)
    {
        String[] types = csv.split(",");
        SortOrder[] sortOrders = new SortOrder[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                sortOrders[t] = Enum.valueOf(SortOrder.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                sortOrders[t] = NULL;
            }
        }
        return sortOrders;
    }
    
    /**
     * Constant names joined by commas, readable by csvToSortOrderArray; no arguments give an empty
     * string.
     */
    public static String sortOrderArrayToCsv(SortOrder... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (SortOrder sortOrder : enms)
        {
            csv.append(comma).append(sortOrder.name());
            comma = ",";
        }
        return csv.toString();
    }
}
