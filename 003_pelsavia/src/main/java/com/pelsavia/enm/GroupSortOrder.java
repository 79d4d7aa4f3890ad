package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
* This enum represents possible values of the following enumeration:
* <p><b>Group and Sort Order</b>
* <ul/>
* <li>ASCENDING = SO_ASC
* <li>DESCENDING = SO_DESC
* <li>HIERARCHY = SO_SEQ
* </ul>
*/
public enum GroupSortOrder
{
    /**
     * The raw values 0 to 2 index GROUPSORTORDER_NAMES, so constants and names must stay in the
     * same order.
     */
    ASCENDING(0),

    DESCENDING(1),

    HIERARCHY(2),

    /**
     * With raw value -1, NULL has no name: toString() is null and the description is "".
     */
    NULL(-1);

    /**
     * HIERARCHY maps to "SO_SEQ". getGroupSortOrder("HIERARCHY") therefore returns NULL, while
     * csvToGroupSortOrderArray("HIERARCHY") returns HIERARCHY.
     */
    private static final String [] GROUPSORTORDER_NAMES = new String[] {
                                                                                "SO_ASC",
                                                                                "SO_DESC",
                                                                                "SO_SEQ"
                                                                                };

    private int m_enumValue = -1;

    /**
    * Stores the raw value; values outside the known range leave it at -1.
    */
    private GroupSortOrder(int type)
    {
        // The names array is still unset while enum constants are constructed, so the range uses
        // the literal 2. That literal must follow the array length.
        if (type >= 0 && type <= 2)
            m_enumValue = type;
    }

    /**
    * Return the string representation of the integer value of this enum.
    * @return the string representation of the integer value of this enum; may return <code>null</code>
    */
    public String toString()
    {
        // DESCENDING prints as "SO_DESC". String concatenation shows this form, not "DESCENDING".
        if (m_enumValue >= 0)
            return GROUPSORTORDER_NAMES[m_enumValue];
        else
            return null;
    }

    /**
    * Return a localized description of the type or rate
    * @param sl localizer
    * @return the description.
    */
    public String getDescription(StringLocalizer sl)
    {
        // For ASCENDING the key is "enm.GroupSortOrder.SO_ASC", keeping the array's upper case.
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.GroupSortOrder."+GROUPSORTORDER_NAMES[m_enumValue].replace(' ', '_'));
        else
            return "";
    }

    /**
     * This map is only written by the static block below during class initialization. Later calls
     * only read it.
     */
    private static Map<String, GroupSortOrder> s_TypeMap = new HashMap<String, GroupSortOrder>();
    static
    {
       s_TypeMap.put("so_asc".toLowerCase(Locale.ENGLISH), GroupSortOrder.ASCENDING);
       s_TypeMap.put("so_desc".toLowerCase(Locale.ENGLISH), GroupSortOrder.DESCENDING);
       s_TypeMap.put("so_seq".toLowerCase(Locale.ENGLISH), GroupSortOrder.HIERARCHY);
    }

    /**
    * Get an enum's value from its string representation (case-insensitive),
    * or <code>NULL</code> if there is no matching enum
    * @param groupSortOrderEnumeration enum representation
    * @return a matching enum, or <code>NULL</code> if there is no matching enum
    */
    public static GroupSortOrder getGroupSortOrder(String groupSortOrderEnumeration)
    {
        GroupSortOrder type = null;
        if (groupSortOrderEnumeration != null)
        {
            // "so desc" becomes "so_desc" and matches DESCENDING. Mixed case such as "So_Asc" also
            // matches.
            groupSortOrderEnumeration = groupSortOrderEnumeration.replace(' ', '_');
            type = s_TypeMap.get(groupSortOrderEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Unknown or null input gives NULL rather than a Java null.
        if (type == null)
            type = NULL;

        return type;
    }

    /**
    * Get an enum's underlying integer value.
    * @return The enum's underlying integer value.
    */
    public int rawValue()
    {
        return m_enumValue;
    }

    /**
    * Return an array of values (strings). The strings returned
    * by this method must match descriptions returned by the getEnumDescriptions method
    * @return the base values of this enumeration.
    */
    public static String[] getEnumValues()
    {
        // This is a copy, so callers may modify the result freely. The order is ASC, DESC, SEQ,
        // and NULL is excluded.
        String[] fields = new String[GROUPSORTORDER_NAMES.length];
        System.arraycopy(GROUPSORTORDER_NAMES, 0, fields, 0, GROUPSORTORDER_NAMES.length);
        return fields;
    }

    /**
    * Return an array of localized descriptions for enum values. The strings returned
    * by this method must match values returned by the getEnumValues method
    * @param sl localizer
    * @return Descriptions for every value of the enumeration.
    */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        // fields[i] describes getEnumValues()[i]. For example, fields[2] belongs to "SO_SEQ".
        String[] fields = new String[GROUPSORTORDER_NAMES.length];
        for (int i = 0; i < GROUPSORTORDER_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.GroupSortOrder."+GROUPSORTORDER_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
    * Converts a String which contains one or more comma separated GroupSortOrder values to a GroupSortOrder
    * array. The String should have been generated by the groupSortOrderArrayToCsv method.
    * Values that cannot be found become NULL.
    * @return The GroupSortOrder array.
    */
    public static GroupSortOrder[] csvToGroupSortOrderArray(String csv)
    {
        // Tokens must equal name() exactly. "ASCENDING" parses, but "SO_ASC", "ascending" or "
        // ASCENDING" become NULL. A null csv throws NullPointerException, and "" yields a single
        // NULL.
        String[] types = csv.split(",");
        GroupSortOrder[] groupSortOrders = new GroupSortOrder[types.length];

        for (int t = 0; t < types.length; t ++)
        {
            try
            {
                groupSortOrders[t] = Enum.valueOf(GroupSortOrder.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                groupSortOrders[t] = NULL;
            }
        }
        return groupSortOrders;
    }

    /**
    * Converts a GroupSortOrder array to a String containing one or more comma separated GroupSortOrder values.
    * The String can later be converted back to a GroupSortOrder array by calling csvToGroupSortOrderArray.
    * @param enms the GroupSortOrder array to convert
    * @return the String which contains the GroupSortOrder array's elements on return.
    */
    public static String groupSortOrderArrayToCsv(GroupSortOrder... enms)
    {
        // An empty array gives "". A null element throws NullPointerException, and NULL is written
        // as "NULL".
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (GroupSortOrder groupSortOrder : enms)
        {
            csv.append(comma);
            csv.append(groupSortOrder.name());
            comma = ",";
        }
        return csv.toString();
    }
}
