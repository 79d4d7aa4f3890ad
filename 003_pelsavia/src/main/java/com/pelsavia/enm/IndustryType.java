package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
* This enum represents possible values of the following enumeration:
* <p><b>Industry Type</b>
* <ul/>
* <li>P3CE = P3CE
* <li>TPG = TPG
* <li>TPI = TPI
* <li>P3EU = P3EU
* </ul>
*/
public enum IndustryType
{
    /**
     * Raw values 0 to 3 index INDUSTRYTYPE_NAMES, so the two lists must share one order.
     */
    P3CE(0),

    TPG(1),

    TPI(2),

    P3EU(3),

    /**
     * NULL has raw value -1, so toString() is null although name() is "NULL".
     */
    NULL(-1);

    /**
     * These names equal the constant names. Lookup and CSV therefore accept the same spelling and
     * differ only in case handling.
     */
    private static final String [] INDUSTRYTYPE_NAMES = new String[] {
                                                                                "P3CE",
                                                                                "TPG",
                                                                                "TPI",
                                                                                "P3EU"
                                                                                };

    private int m_enumValue = -1;

    /**
    * Stores the raw value; values outside the known range leave it at -1.
    */
    private IndustryType(int type)
    {
        // The names array is not yet initialized when enum constants are built, hence the literal
        // 3. Keep it in step with the array length.
        if (type >= 0 && type <= 3)
            m_enumValue = type;
    }

    /**
    * Return the string representation of the integer value of this enum.
    * @return the string representation of the integer value of this enum; may return <code>null</code>
    */
    public String toString()
    {
        // Matches name() for every constant except NULL.
        if (m_enumValue >= 0)
            return INDUSTRYTYPE_NAMES[m_enumValue];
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
        // For TPG the key is "enm.IndustryType.TPG".
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.IndustryType."+INDUSTRYTYPE_NAMES[m_enumValue].replace(' ', '_'));
        else
            return "";
    }

    private static Map<String, IndustryType> s_TypeMap = new HashMap<String, IndustryType>();
    static
    {
       // Keys are lowercase and pair with the Locale.ENGLISH lowercasing in getIndustryType.
       s_TypeMap.put("p3ce".toLowerCase(Locale.ENGLISH), IndustryType.P3CE);
       s_TypeMap.put("tpg".toLowerCase(Locale.ENGLISH), IndustryType.TPG);
       s_TypeMap.put("tpi".toLowerCase(Locale.ENGLISH), IndustryType.TPI);
       s_TypeMap.put("p3eu".toLowerCase(Locale.ENGLISH), IndustryType.P3EU);
    }

    /**
    * Get an enum's value from its string representation (case-insensitive),
    * or <code>NULL</code> if there is no matching enum
    * @param industryTypeEnumeration enum representation
    * @return a matching enum, or <code>NULL</code> if there is no matching enum
    */
    public static IndustryType getIndustryType(String industryTypeEnumeration)
    {
        IndustryType type = null;
        if (industryTypeEnumeration != null)
        {
            // "p3ce" and "P3Ce" both resolve to P3CE here.
            industryTypeEnumeration = industryTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(industryTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Unknown or null input yields NULL rather than a Java null.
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
        // Returns a copy, so the shared array stays unchanged.
        String[] fields = new String[INDUSTRYTYPE_NAMES.length];
        System.arraycopy(INDUSTRYTYPE_NAMES, 0, fields, 0, INDUSTRYTYPE_NAMES.length);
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
        // Same index order as getEnumValues.
        String[] fields = new String[INDUSTRYTYPE_NAMES.length];
        for (int i = 0; i < INDUSTRYTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.IndustryType."+INDUSTRYTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
    * Converts a String which contains one or more comma separated IndustryType values to a IndustryType
    * array. The String should have been generated by the industryTypeArrayToCsv method.
    * Values that cannot be found become NULL.
    * @return The IndustryType array.
    */
    public static IndustryType[] csvToIndustryTypeArray(String csv)
    {
        // Enum.valueOf is case sensitive, so "p3ce" becomes NULL here although
        // getIndustryType("p3ce") returns P3CE. Surrounding spaces also give NULL. A null csv
        // throws NullPointerException, and "" yields one NULL.
        String[] types = csv.split(",");
        IndustryType[] industryTypes = new IndustryType[types.length];

        for (int t = 0; t < types.length; t ++)
        {
            try
            {
                industryTypes[t] = Enum.valueOf(IndustryType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                industryTypes[t] = NULL;
            }
        }
        return industryTypes;
    }

    /**
    * Converts a IndustryType array to a String containing one or more comma separated IndustryType values.
    * The String can later be converted back to a IndustryType array by calling csvToIndustryTypeArray.
    * @param enms the IndustryType array to convert
    * @return the String which contains the IndustryType array's elements on return.
    */
    public static String industryTypeArrayToCsv(IndustryType... enms)
    {
        // An empty array gives "". A null element throws NullPointerException, and NULL is written
        // as "NULL".
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (IndustryType industryType : enms)
        {
            csv.append(comma);
            csv.append(industryType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
