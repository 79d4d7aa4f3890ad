/*
 * Maps proficiency codes "1" to "5" to the constants MASTER through INEXPERIENCED, returning NULL
 * for anything else. A constant's value is one less than its code, since value indexes the codes
 * array that toString and the localization keys read from, while parsing a code goes through the
 * lookup map. Arrays are converted to and from CSV by constant name, not by these digit codes.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum AssignmentProficiency
{


    /**
     * Corresponds to the constant 1
     */
    MASTER(0),
    /**
     * Corresponds to the constant 2
     */
    EXPERT(1),
    /**
     * Corresponds to the constant 3
     */
    SKILLED(2),
    /**
     * Corresponds to the constant 4
     */
    PROFICIENT(3),
    /**
     * Corresponds to the constant 5
     */
    INEXPERIENCED(4),
    /**
     * Not applicable.
     */
    NULL(-1);

    /**
     * MASTER has value 0 but code "1", so rawValue 3 belongs to PROFICIENT, whose code is "4".
     */
    private int value = -1;
    private static final String[] codes =
    {
                "1", "2", "3", "4", "5"
    };
    private static Map<String, AssignmentProficiency> lookup = new HashMap<>();

    static
    {
        lookup.put("1", MASTER);
        lookup.put("2", EXPERT);
        lookup.put("3", SKILLED);
        lookup.put("4", PROFICIENT);
        lookup.put("5", INEXPERIENCED);
    }

    AssignmentProficiency(int type)
    {
        // Only 0 to 4 are stored, the valid indices of codes; NULL's -1 is rejected and the field
        // keeps its -1 default.
        if (type >= 0 && type <= 4)
        {
            value = type;
        }
    }

    /**
     * Get the enumeration code.
     * @return the code, or null for NULL
     */
    @Override
    public String toString()
    {
        return value >= 0 ? codes[value] : null;
    }

    /**
     * Get a localized descriptive string for the key "enm.AssignmentProficiency.1" where 1
     * is the enumeration code with all spaces replaced with underscore characters.
     *
     * @return the localized version of the descriptive string.
     */
    public String getDescription(StringLocalizer sl)
    {
        return value >= 0 ? sl.getLocalString("enm.AssignmentProficiency." + codes[value].replace(' ', '_')) : "";
    }

    public static AssignmentProficiency getAssignmentProficiency(String assignmentProficiencyEnumeration)
    {
        AssignmentProficiency type = null;

        if (assignmentProficiencyEnumeration != null)
        {
            assignmentProficiencyEnumeration = assignmentProficiencyEnumeration.replace(' ', '_');
            // Lowercasing does not change digits, so getAssignmentProficiency("2") returns EXPERT;
            // "0", "6" or " 2" (which becomes "_2") return NULL.
            type = lookup.get(assignmentProficiencyEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    public int rawValue()
    {
        return value;
    }

    public static String[] getEnumValues()
    {
        String fields[] = new String[codes.length];
        // A copy of codes, so modifying the returned array leaves toString and getDescription
        // unaffected.
        System.arraycopy(codes, 0, fields, 0, codes.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[codes.length];
        for (int i = 0; i < codes.length; i++)
        {
            fields[i] = sl.getLocalString("enm.AssignmentProficiency." + codes[i].replace(' ', '_'));
        }
        return fields;
    }

    public static AssignmentProficiency[] csvToAssignmentProficiencyArray(String csv)
    {
        final String[] types = csv.split(",");
        final AssignmentProficiency[] assignmentProficiencys = new AssignmentProficiency[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // The token has to be a constant name: "SKILLED" parses to SKILLED, but "3" yields
                // NULL.
                assignmentProficiencys[t] =  Enum.valueOf(AssignmentProficiency.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                assignmentProficiencys[t] = AssignmentProficiency.NULL;
            }
        }
        
        return assignmentProficiencys;
    }

    public static String assignmentProficiencyArrayToCsv(AssignmentProficiency... enms)
    {
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = ""; //NOI18N
        
        for (AssignmentProficiency assignmentProficiency : enms)
        {
            // {EXPERT, MASTER} becomes "EXPERT,MASTER"; the comma is added before every element
            // but the first.
            csv.append(comma).append(assignmentProficiency.name());
            comma = ",";
        }
    
        return csv.toString();
    }
 
    
    
}
