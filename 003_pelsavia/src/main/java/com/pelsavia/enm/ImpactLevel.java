package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
* This enum represents possible values of the following enumeration:
* <p><b>Impact Level Names</b>
* <ul/>
* <li>TWO = IL_Level2
* <li>THREE = IL_Level3
* <li>FOUR = IL_Level4
* <li>FIVE = IL_Level5
* <li>SIX = IL_Level6
* <li>SEVEN = IL_Level7
* <li>EIGHT = IL_Level8
* <li>NINE = IL_Level9
* </ul>
*/
public enum ImpactLevel
{
    /**
     * The raw value is the level number minus two: TWO is 0 and NINE is 7.
     */
    TWO(0),

    THREE(1),

    FOUR(2),

    FIVE(3),

    SIX(4),

    SEVEN(5),

    EIGHT(6),

    NINE(7),

    /**
     * NULL keeps -1, so it has no name and an empty description.
     */
    NULL(-1);

    /**
     * Eight entries indexed by raw value. For example, FIVE has raw value 3 and name "IL_Level5".
     */
    private static final String [] IMPACTLEVEL_NAMES = new String[] {
                                                                                "IL_Level2",
                                                                                "IL_Level3",
                                                                                "IL_Level4",
                                                                                "IL_Level5",
                                                                                "IL_Level6",
                                                                                "IL_Level7",
                                                                                "IL_Level8",
                                                                                "IL_Level9"
                                                                                };

    private int m_enumValue = -1;

    /**
    * Stores the raw value; values outside the known range leave it at -1.
    */
    private ImpactLevel(int type)
    {
        // The bound 7 is a literal because this array is still unset while enum constants are
        // constructed. Keep it equal to the array length minus one.
        if (type >= 0 && type <= 7)
            m_enumValue = type;
    }

    /**
    * Return the string representation of the integer value of this enum.
    * @return the string representation of the integer value of this enum; may return <code>null</code>
    */
    public String toString()
    {
        // SIX prints as "IL_Level6", not "SIX".
        if (m_enumValue >= 0)
            return IMPACTLEVEL_NAMES[m_enumValue];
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
        // For NINE the key is "enm.ImpactLevel.IL_Level9".
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.ImpactLevel."+IMPACTLEVEL_NAMES[m_enumValue].replace(' ', '_'));
        else
            return "";
    }

    private static Map<String, ImpactLevel> s_TypeMap = new HashMap<String, ImpactLevel>();
    static
    {
       // Every name contains an 'I'. Under a Turkish default locale, lowercasing would turn it
       // into a dotless i and miss these keys, and Locale.ENGLISH avoids that.
       s_TypeMap.put("il_level2".toLowerCase(Locale.ENGLISH), ImpactLevel.TWO);
       s_TypeMap.put("il_level3".toLowerCase(Locale.ENGLISH), ImpactLevel.THREE);
       s_TypeMap.put("il_level4".toLowerCase(Locale.ENGLISH), ImpactLevel.FOUR);
       s_TypeMap.put("il_level5".toLowerCase(Locale.ENGLISH), ImpactLevel.FIVE);
       s_TypeMap.put("il_level6".toLowerCase(Locale.ENGLISH), ImpactLevel.SIX);
       s_TypeMap.put("il_level7".toLowerCase(Locale.ENGLISH), ImpactLevel.SEVEN);
       s_TypeMap.put("il_level8".toLowerCase(Locale.ENGLISH), ImpactLevel.EIGHT);
       s_TypeMap.put("il_level9".toLowerCase(Locale.ENGLISH), ImpactLevel.NINE);
    }

    /**
    * Get an enum's value from its string representation (case-insensitive),
    * or <code>NULL</code> if there is no matching enum
    * @param impactLevelEnumeration enum representation
    * @return a matching enum, or <code>NULL</code> if there is no matching enum
    */
    public static ImpactLevel getImpactLevel(String impactLevelEnumeration)
    {
        ImpactLevel type = null;
        if (impactLevelEnumeration != null)
        {
            // "il level4" becomes "il_level4" and matches FOUR. Bare numbers such as "4" and
            // constant names such as "FOUR" give NULL.
            impactLevelEnumeration = impactLevelEnumeration.replace(' ', '_');
            type = s_TypeMap.get(impactLevelEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Any miss, including null input, returns NULL instead of a Java null.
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
        // This is not the level number. SEVEN returns 5, and NULL returns -1.
        return m_enumValue;
    }

    /**
    * Return an array of values (strings). The strings returned
    * by this method must match descriptions returned by the getEnumDescriptions method
    * @return the base values of this enumeration.
    */
    public static String[] getEnumValues()
    {
        // A copy of the eight names, from "IL_Level2" to "IL_Level9".
        String[] fields = new String[IMPACTLEVEL_NAMES.length];
        System.arraycopy(IMPACTLEVEL_NAMES, 0, fields, 0, IMPACTLEVEL_NAMES.length);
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
        // Index i matches getEnumValues, so fields[0] describes "IL_Level2".
        String[] fields = new String[IMPACTLEVEL_NAMES.length];
        for (int i = 0; i < IMPACTLEVEL_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.ImpactLevel."+IMPACTLEVEL_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
    * Converts a String which contains one or more comma separated ImpactLevel values to a ImpactLevel
    * array. The String should have been generated by the impactLevelArrayToCsv method.
    * Values that cannot be found become NULL.
    * @return The ImpactLevel array.
    */
    public static ImpactLevel[] csvToImpactLevelArray(String csv)
    {
        // Only exact constant names parse: "TWO" works, while "IL_Level2", "two" or "2" become
        // NULL. A null csv throws NullPointerException, and "" yields a single NULL.
        String[] types = csv.split(",");
        ImpactLevel[] impactLevels = new ImpactLevel[types.length];

        for (int t = 0; t < types.length; t ++)
        {
            try
            {
                impactLevels[t] = Enum.valueOf(ImpactLevel.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                impactLevels[t] = NULL;
            }
        }
        return impactLevels;
    }

    /**
    * Converts a ImpactLevel array to a String containing one or more comma separated ImpactLevel values.
    * The String can later be converted back to a ImpactLevel array by calling csvToImpactLevelArray.
    * @param enms the ImpactLevel array to convert
    * @return the String which contains the ImpactLevel array's elements on return.
    */
    public static String impactLevelArrayToCsv(ImpactLevel... enms)
    {
        // Writes name() values such as "TWO,NINE". An empty array gives "", and a null element
        // throws NullPointerException.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ImpactLevel impactLevel : enms)
        {
            csv.append(comma);
            csv.append(impactLevel.name());
            comma = ",";
        }
        return csv.toString();
    }
}
