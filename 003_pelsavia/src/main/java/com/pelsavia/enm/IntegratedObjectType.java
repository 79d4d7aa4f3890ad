package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
* This enum represents possible values of the following enumeration:
* <p><b>Integrated Object Types</b>
* <ul/>
* <li>ERP = ERP
* <li>FUSION = Fusion
* </ul>
*/
public enum IntegratedObjectType
{
    /**
     * Raw values 0 and 1 index INTEGRATEDOBJECTTYPE_NAMES, so order must match.
     */
    ERP(0),

    FUSION(1),

    /**
     * Raw value -1 gives a null toString() and an empty description.
     */
    NULL(-1);

    /**
     * Two entries. FUSION is stored as "Fusion", so toString() differs from name() for it.
     */
    private static final String [] INTEGRATEDOBJECTTYPE_NAMES = new String[] {
                                                                                "ERP",
                                                                                "Fusion"
                                                                                };

    private int m_enumValue = -1;

    /**
    * Stores the raw value; values outside the known range leave it at -1.
    */
    private IntegratedObjectType(int type)
    {
        // The bound 1 is a literal because this array is still null while enum constants are
        // constructed. Keep it equal to the array length minus one.
        if (type >= 0 && type <= 1)
            m_enumValue = type;
    }

    /**
    * Return the string representation of the integer value of this enum.
    * @return the string representation of the integer value of this enum; may return <code>null</code>
    */
    public String toString()
    {
        // FUSION prints as "Fusion", ERP as "ERP".
        if (m_enumValue >= 0)
            return INTEGRATEDOBJECTTYPE_NAMES[m_enumValue];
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
        // For FUSION the key is "enm.IntegratedObjectType.Fusion", keeping the array's mixed case.
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.IntegratedObjectType."+INTEGRATEDOBJECTTYPE_NAMES[m_enumValue].replace(' ', '_'));
        else
            return "";
    }

    private static Map<String, IntegratedObjectType> s_TypeMap = new HashMap<String, IntegratedObjectType>();
    static
    {
       // Lowercase keys make "ERP", "Erp" and "erp" all resolve to ERP. Locale.ENGLISH keeps this
       // independent of the default locale.
       s_TypeMap.put("erp".toLowerCase(Locale.ENGLISH), IntegratedObjectType.ERP);
       s_TypeMap.put("fusion".toLowerCase(Locale.ENGLISH), IntegratedObjectType.FUSION);
    }

    /**
    * Get an enum's value from its string representation (case-insensitive),
    * or <code>NULL</code> if there is no matching enum
    * @param integratedObjectTypeEnumeration enum representation
    * @return a matching enum, or <code>NULL</code> if there is no matching enum
    */
    public static IntegratedObjectType getIntegratedObjectType(String integratedObjectTypeEnumeration)
    {
        IntegratedObjectType type = null;
        if (integratedObjectTypeEnumeration != null)
        {
            // Only spaces become underscores, and leading or trailing spaces make the lookup miss.
            integratedObjectTypeEnumeration = integratedObjectTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(integratedObjectTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Null input and unknown names both yield NULL, never a Java null.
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
        // Returns 0 or 1, or -1 for NULL.
        return m_enumValue;
    }

    /**
    * Return an array of values (strings). The strings returned
    * by this method must match descriptions returned by the getEnumDescriptions method
    * @return the base values of this enumeration.
    */
    public static String[] getEnumValues()
    {
        // A copy of both names, "ERP" then "Fusion".
        String[] fields = new String[INTEGRATEDOBJECTTYPE_NAMES.length];
        System.arraycopy(INTEGRATEDOBJECTTYPE_NAMES, 0, fields, 0, INTEGRATEDOBJECTTYPE_NAMES.length);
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
        // Descriptions follow getEnumValues index by index.
        String[] fields = new String[INTEGRATEDOBJECTTYPE_NAMES.length];
        for (int i = 0; i < INTEGRATEDOBJECTTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.IntegratedObjectType."+INTEGRATEDOBJECTTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
    * Converts a String which contains one or more comma separated IntegratedObjectType values to a IntegratedObjectType
    * array. The String should have been generated by the integratedObjectTypeArrayToCsv method.
    * Values that cannot be found become NULL.
    * @return The IntegratedObjectType array.
    */
    public static IntegratedObjectType[] csvToIntegratedObjectTypeArray(String csv)
    {
        // Exact name() tokens only. "FUSION" parses, but "Fusion" becomes NULL even though
        // getIntegratedObjectType accepts it. A null csv throws NullPointerException, and ""
        // yields one NULL.
        String[] types = csv.split(",");
        IntegratedObjectType[] integratedObjectTypes = new IntegratedObjectType[types.length];

        for (int t = 0; t < types.length; t ++)
        {
            try
            {
                integratedObjectTypes[t] = Enum.valueOf(IntegratedObjectType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                integratedObjectTypes[t] = NULL;
            }
        }
        return integratedObjectTypes;
    }

    /**
    * Converts a IntegratedObjectType array to a String containing one or more comma separated IntegratedObjectType values.
    * The String can later be converted back to a IntegratedObjectType array by calling csvToIntegratedObjectTypeArray.
    * @param enms the IntegratedObjectType array to convert
    * @return the String which contains the IntegratedObjectType array's elements on return.
    */
    public static String integratedObjectTypeArrayToCsv(IntegratedObjectType... enms)
    {
        // Writes name() values, so FUSION appears as "FUSION". An empty array gives "", and a null
        // element throws NullPointerException.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (IntegratedObjectType integratedObjectType : enms)
        {
            csv.append(comma);
            csv.append(integratedObjectType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
