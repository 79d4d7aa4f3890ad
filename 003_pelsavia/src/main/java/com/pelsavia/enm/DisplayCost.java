package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Java class for DisplayCost.
 *
 */
public enum DisplayCost {
    /**
     * Each value doubles as an index into DISPLAYCOST_NAMES, so the values must stay 0 to 3 in
     * this order.
     */
    BASE(0),
    PROJECT(1),
    OVERRIDE(2),
    DISPLAY(3),

    /**
     * NULL is returned for unmatched lookups and keeps -1 because the constructor ignores
     * out-of-range values.
     */
    NULL(-1);

    private int m_enumValue = -1;

    private static final String[] DISPLAYCOST_NAMES = {"DC_Base", "DC_Project", "DC_Override", "DC_Display" };
    /**
     * Keys must be lowercase, since lookups lowercase their input before reading this map.
     */
    private static Map<String, DisplayCost> s_TypeMap = new HashMap<String, DisplayCost>();

    static {
        // Each key is the lowercased form of the matching DISPLAYCOST_NAMES entry.
        s_TypeMap.put("dc_base", BASE);
        s_TypeMap.put("dc_project", PROJECT);
        s_TypeMap.put("dc_override", OVERRIDE);
        s_TypeMap.put("dc_display", DISPLAY);
    }

    /**
     * Values outside 0 to 3 leave m_enumValue at -1, which every method treats as NULL.
     */
    DisplayCost(int type) {
        if (type >= 0 && type <= 3) {
            m_enumValue = type;
        }
    }

    /**
     * Return the 'English' enumeration string for this enumeration.
     *
     * @return The 'English' enumeration string for this enumeration, or
     *         null for null enumerations
     */
    @Override
    public String toString() {
        // NULL has no entry in the names array, so printing it gives null.
        if (m_enumValue >= 0) {
            return DISPLAYCOST_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * Return a localized description for this enumeration. This is typically used
     * when displaying enumeration descriptions to users.
     *
     * @return a localized description for this enumeration.
     */
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // OVERRIDE reads "enm.DisplayCost.DC_Override". NULL gets "" rather than null.
            return sl.getLocalString("enm.DisplayCost." + DISPLAYCOST_NAMES[m_enumValue].replace(' ', '_'));
        } else {
            return "";
        }
    }

    /**
     * Return the DisplayCost enumeration type based on the
     * 'English' enumeration string.
     *
     * @param displayCostEnumeration the 'English' enumeration string. Case is ignored.
     *
     * @return DisplayCost enum based on the 'English' enumeration
     *         string, or NULL if no match
     */
    public static DisplayCost getDisplayCost(String displayCostEnumeration) {
        DisplayCost type = null;

        // Match the 'constant', so replace ' ' with '_'
        if (displayCostEnumeration != null) {
            // "DC Project" becomes "dc_project" and matches PROJECT, but "PROJECT" alone gives
            // NULL.
            displayCostEnumeration = displayCostEnumeration.replace(' ', '_');

            // Now lookup the enumeration
            type = s_TypeMap.get(displayCostEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Make null safe
        if (type == null) {
            // Null or unknown input yields NULL, never a Java null.
            type = NULL;
        }

        return type;
    }

    /**
     * Get the 'raw' value for this enumeration
     */
    public int rawValue() {
        return m_enumValue;
    }

    /**
     * Return an array of the enumeration string constants for this enumeration type
     */
    public static String[] getEnumValues() {
        // This is a copy, so callers cannot change the shared names. NULL is not listed.
        String[] fields = new String[DISPLAYCOST_NAMES.length];
        System.arraycopy(DISPLAYCOST_NAMES, 0, fields, 0, DISPLAYCOST_NAMES.length);
        return fields;
    }

    /**
     * Return an array of descriptions for the enumeration types. This is typically
     * used to display localized names/descriptions when making enumeration selection
     * by the user.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[DISPLAYCOST_NAMES.length];

        for (int i = 0; i < DISPLAYCOST_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.DisplayCost." + DISPLAYCOST_NAMES[i].replace(' ', '_'));
        }

        return fields;
    }

    /**
     * Convert a CSV list of DisplayCost enumerations to an array.
     * Any invalid values are converted to the NULL enumeration,
     * so there will always be the same number of entries in the
     * returned array as in the passed in CSV string.
     *
     * @param csv the CSV list of DisplayCost enumerations
     *
     * @return an array of DisplayCost enumerations
     */
    public static DisplayCost[] csvToDisplayCostArray(String csv) {
        // A null csv throws NullPointerException. "" gives one NULL entry, and split drops
        // trailing empty fields, so "BASE,," gives one entry.
        final String[] types = csv.split(",");

        final DisplayCost[] displayCosts = new DisplayCost[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // This expects constant names such as "BASE", not "DC_Base", matched exactly with
                // no trimming.
                displayCosts[t] = Enum.valueOf(DisplayCost.class, types[t]);
            } catch (IllegalArgumentException iae) {
                // Couldn't convert - assign NULL
                displayCosts[t] = NULL;
            }
        }

        return displayCosts;
    }

    /**
     * Convert an array of DisplayCost enumerations to a CSV string
     */
    public static String displayCostArrayToCsv(final DisplayCost... enms) {
        // Writing name() rather than toString() lets csvToDisplayCostArray read the output back.
        // An empty array gives "", and a null element throws NullPointerException.
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (final DisplayCost displayCost: enms) {
            csv.append(comma);
            csv.append(displayCost.name());
            comma = ",";
        }

        return csv.toString();
    }
}
