/*
 * Maps the ten activity detail tabs to display names, localization keys and integer codes 0 to 9,
 * with NULL standing for unknown input. The code set by the constructor indexes
 * ACTIVITYDETAILSTAB_NAMES, so the array order must match the constant codes.
 * getActivityDetailsTab resolves display names through s_TypeMap, while the CSV helpers use
 * constant names. Two display names differ from their constant names: DOCUMENTS shows as "Docs"
 * and USERDEF as "UserDefined".
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ActivityDetailsTab
{
    GENERAL(0), STEPS(1), STATUS(2), RESOURCES(
        3), NOTEBOOK(4), RELATIONSHIPS(5), CODES(
        6), EXPENSES(7), DOCUMENTS(8), USERDEF(
        9), NULL(-1);

    /**
     * The accepted range 0 to 9 must match the number of names, since the code is used directly as
     * an array index; NULL keeps -1.
     */
    ActivityDetailsTab(int i)
    {
        if (i >= 0 && i <= 9)
        {
            m_enumValue = i;
        }
    }

    /**
     * Returns English name for the enum
     */
    public String toString()
    {
        // NULL returns null; DOCUMENTS, code 8, returns "Docs".
        if (m_enumValue < 0)
            return null;
        else
            return ACTIVITYDETAILSTAB_NAMES[
                m_enumValue];
    }

    /**
     * Returns description for the enum
     */
    public String getDescription(
        StringLocalizer strLoc)
    {
        // DOCUMENTS gives the key "enm.ActivityDetailsTab.Docs", USERDEF gives
        // "enm.ActivityDetailsTab.UserDefined", and NULL gives an empty string.
        if (m_enumValue < 0)
            return "";
        else
            return strLoc.getLocalString(
                "enm.ActivityDetailsTab." +
                ACTIVITYDETAILSTAB_NAMES[
                    m_enumValue].replace(' ',
                        '_'));
    }

    /**
     * Returns the enum represented by the string
     * 
     * @param s The XML enumeration (name) or string representation of the enum
     * @return ActivityDetailsTab enum object represented by the string
     */
    public static ActivityDetailsTab getActivityDetailsTab(
        String s)
    {
        ActivityDetailsTab ret = null;
        if (s != null)
        {
            // Matching ignores case and maps spaces to underscores, so "Docs" and "DOCS" both give
            // DOCUMENTS. "User Defined" becomes "user_defined", which has no entry and gives NULL,
            // as does null or "DOCUMENTS".
            s = s.replace(' ', '_');
            ret = s_TypeMap.get(
                s.toLowerCase(Locale.ENGLISH));
        }
        if (ret == null)
            ret = ActivityDetailsTab.NULL;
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
        // Returns a copy of the ten display names in code order, so callers cannot change the
        // shared array.
        String[] fields = new String[
            ACTIVITYDETAILSTAB_NAMES.length];
        System.arraycopy(
            ACTIVITYDETAILSTAB_NAMES,
            0,
            fields,
            0,
            ACTIVITYDETAILSTAB_NAMES.length);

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
            ACTIVITYDETAILSTAB_NAMES.length];
        for (int i = 0; i <
            ACTIVITYDETAILSTAB_NAMES.length;
                i++)
        {
            fields[i] = strLoc.getLocalString(
                "enm.ActivityDetailsTab." +
                ACTIVITYDETAILSTAB_NAMES[i].replace(
                    ' ', '_'));
        }
        return fields;
    }

    public static ActivityDetailsTab[] csvToActivityDetailsTabArray(
        String csv)
    {
        // Elements must equal constant names exactly: "GENERAL,DOCUMENTS" gives [GENERAL,
        // DOCUMENTS], but "Docs", a display name, gives NULL, and so does " STEPS" with its
        // leading space.
        String types[] = csv.split(",");
        ActivityDetailsTab[] tabs = 
            new ActivityDetailsTab[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                tabs[t] = Enum.valueOf(
                    ActivityDetailsTab.class, 
                    types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                tabs[t] = ActivityDetailsTab.NULL;
            }
        }

        return tabs;
    }

    public static String activityDetailsTabArrayToCsv(
        ActivityDetailsTab... acttabs)
    {
        // Writes constant names such as "USERDEF" rather than display names, so the result reads
        // back through csvToActivityDetailsTabArray; the initial capacity only sizes the buffer.
        StringBuilder csv = new StringBuilder(
            acttabs.length * 10);
        String comma = "";

        for (ActivityDetailsTab enm : acttabs)
        {
            csv.append(comma);
            csv.append(enm.name());
            comma = ",";
        }

        return csv.toString();
    }

    // names of the corrresponding enumeration values
    private static final String ACTIVITYDETAILSTAB_NAMES[] =
    {
    	"General",
    	"Steps",
    	"Status",
    	"Resources",
    	"Notebook",
    	"Relationships",
    	"Codes",
    	"Expenses",
    	"Docs",
    	"UserDefined"
    };

    // internal enumerated value
    private int m_enumValue = -1;
    private static Map<String, ActivityDetailsTab> s_TypeMap;
    static
    {
        // Keys are the lowercased display names, matching what getActivityDetailsTab produces
        // after lowercasing, so "docs" rather than "documents" selects DOCUMENTS.
        s_TypeMap = new HashMap<String, 
            ActivityDetailsTab>();
        s_TypeMap.put("general", 
            ActivityDetailsTab.GENERAL);
        s_TypeMap.put("steps", 
            ActivityDetailsTab.STEPS);
        s_TypeMap.put("status", 
            ActivityDetailsTab.STATUS);
        s_TypeMap.put("resources", 
            ActivityDetailsTab.RESOURCES);
        s_TypeMap.put("notebook", 
            ActivityDetailsTab.NOTEBOOK);
        s_TypeMap.put("relationships", 
            ActivityDetailsTab.RELATIONSHIPS);
        s_TypeMap.put("codes", 
            ActivityDetailsTab.CODES);
        s_TypeMap.put("expenses", 
            ActivityDetailsTab.EXPENSES);
        s_TypeMap.put("docs", 
            ActivityDetailsTab.DOCUMENTS);
        s_TypeMap.put("userdefined", 
            ActivityDetailsTab.USERDEF);
    }
}
