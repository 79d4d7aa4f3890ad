/*
 * Maps the three activity code type scopes, GLOBAL, EPS and PROJECT, to display names,
 * localization keys and integer codes, with NULL standing for unknown input. Each constant's code
 * indexes ACTIVITYCODETYPESCOPE_NAMES for toString, getDescription and getEnumValues.
 * getActivityCodeTypeScope resolves display names through s_TypeMap. The CSV conversions work on
 * constant names instead, so the two forms are not interchangeable.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ActivityCodeTypeScope
{
    GLOBAL(0), EPS(1), PROJECT(2), NULL(
        -1);

    /**
     * Codes outside 0 to 2 are ignored, so NULL keeps the field's initial -1 and every method that
     * checks for a negative code treats it as unset.
     */
    ActivityCodeTypeScope(int i)
    {
        if (i >= 0 && i <= 2)
        {
            m_enumValue = i;
        }
    }

    /**
     * Returns English name for the enum
     */
    public String toString()
    {
        // For NULL this returns null instead of a name, so callers that print the value see null.
        if (m_enumValue < 0)
            return null;
        else
            return ACTIVITYCODETYPESCOPE_NAMES[
                m_enumValue];
    }

    /**
     * Returns description for the enum
     */
    public String getDescription(
        StringLocalizer strLoc)
    {
        // EPS, for example, gives the key "enm.ActivityCodeTypeScope.AS_EPS", and NULL gives an
        // empty string without consulting the localizer.
        if (m_enumValue < 0)
            return "";
        else
            return strLoc.getLocalString(
                "enm.ActivityCodeTypeScope." +
                ACTIVITYCODETYPESCOPE_NAMES[
                    m_enumValue].replace(' ',
                        '_'));
    }

    /**
     * Returns the enum represented by the string
     * 
     * @param s The XML enumeration (name) or string representation of the enum
     * @return ActivityCodeTypeScope enum object represented by the string
     */
    public static ActivityCodeTypeScope getActivityCodeTypeScope(
        String s)
    {
        ActivityCodeTypeScope ret = null;
        if (s != null)
        {
            // Spaces become underscores and the text is lowercased with the English locale, so "AS
            // Project" and "as_project" both give PROJECT. Null, "PROJECT" or any unmapped text
            // gives NULL, never null.
            s = s.replace(' ', '_');
            ret = s_TypeMap.get(
                s.toLowerCase(Locale.ENGLISH));
        }
        if (ret == null)
            ret = ActivityCodeTypeScope.NULL;
        return ret;

    }

    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Returns array of enumerated values
     * @return array of enumerated values
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[
            ACTIVITYCODETYPESCOPE_NAMES.length];
        // Hands out a copy so callers cannot change the shared names; NULL has no entry in the
        // array.
        System.arraycopy(
            ACTIVITYCODETYPESCOPE_NAMES,
            0,
            fields,
            0,
            ACTIVITYCODETYPESCOPE_NAMES.length);

        return fields;
    }

    /**
     * Returns array of enum descriptions
     * @return array of descriptions for all enums
     */
    public static String[] getEnumDescriptions(
        StringLocalizer strLoc)
    {
        String[] fields = new String[
            ACTIVITYCODETYPESCOPE_NAMES.length];
        for (int i = 0; i <
            ACTIVITYCODETYPESCOPE_NAMES.length;
                i++)
        {
            fields[i] = strLoc.getLocalString(
                "enm.ActivityCodeTypeScope." +
                ACTIVITYCODETYPESCOPE_NAMES[
                    i].replace(' ', '_'));
        }
        return fields;
    }

    public static ActivityCodeTypeScope[] csvToActivityCodeTypeScopeArray(
        String csv)
    {
        // Each element must equal a constant name exactly, with case and whitespace kept:
        // "GLOBAL,EPS" gives [GLOBAL, EPS], while "GLOBAL, EPS" gives [GLOBAL, NULL]. An empty
        // input yields [NULL].
        String types[] = csv.split(",");
        ActivityCodeTypeScope[] scopes = 
            new ActivityCodeTypeScope[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                scopes[t] = Enum.valueOf(
                    ActivityCodeTypeScope.class, 
                    types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                scopes[t] = ActivityCodeTypeScope.NULL;
            }
        }

        return scopes;
    }

    public static String activityCodeTypeScopeArrayToCsv(
        ActivityCodeTypeScope... acctysps)
    {
        // Joins constant names with commas and no spaces, the form csvToActivityCodeTypeScopeArray
        // reads back; no arguments give an empty string.
        StringBuilder csv = new StringBuilder(
            acctysps.length * 10);
        String comma = "";

        for (ActivityCodeTypeScope enm : acctysps)
        {
            csv.append(comma);
            csv.append(enm.name());
            comma = ",";
        }

        return csv.toString();
    }

    // names of the corrresponding enumeration values
    private static final String ACTIVITYCODETYPESCOPE_NAMES[] =
    {
    	"AS_Global",
    	"AS_EPS",
    	"AS_Project"
    };

    // internal enumerated value
    private int m_enumValue = -1;
    private static Map<String, ActivityCodeTypeScope> s_TypeMap;
    static
    {
        s_TypeMap = new HashMap<String, 
            ActivityCodeTypeScope>();
        s_TypeMap.put("as_global", 
            ActivityCodeTypeScope.GLOBAL);
        s_TypeMap.put("as_eps", 
            ActivityCodeTypeScope.EPS);
        s_TypeMap.put("as_project", 
            ActivityCodeTypeScope.PROJECT);
    }
}
