package com.pelsavia.guisupport.enums;

import com.pelsavia.common.i18n.StringLocalizer;

/**
 * Class for enumerating the various Rolling Date Spinner Options.
 */

public enum RollingDateSpinnerOption
{
    /**
     * Declaration order sets the element order of getLocalizedValues, so reordering constants
     * changes what each list index means.
     */
    Days ("days"),
    Weeks ("weeks"),
    Months ("months"),
    Quarters ("quarters"),
    Years ("years");

/*********************************************************************************************************************************
** Enum Support
*********************************************************************************************************************************/

    private final String m_key;
    /**
     * Prefix joined to each key, e.g. "global.rollingDate.spinner.weeks".
     */
    private static String BASE = "global.rollingDate.spinner.";

    /**
     * CTOR
     * 
     * @param key - String value of enumerated RollingDateSpinnerOptions
     */
    private RollingDateSpinnerOption(String key)
    {
        m_key = key;
    }

    /**
     * Uses StringLocalizer to return a language specific string value for the enumerated RollingDateSpinnerOptions object.
     * 
     * @param localizer - StringLocalizer for specific GuiSupport package
     * @return - String for the property keyed value for the RollingDateSpinner
     */
    public String getLocalizedString(StringLocalizer localizer)
    {
        return localizer.getLocalString(BASE + m_key);
    }

    /**
     * Returns the key of this option.
     * 
     * @return - String key representation of the key
     */
    public String getKey() { return m_key; }

    /**
     * Returns an enumerated RollingDateSpinnerOptions from a string key, or Days if no key matches
     * 
     * @param key - String key value keyed
     * @return Enum representation for the key value
     */
    public static RollingDateSpinnerOption getRollingDateSpinnerOption (String key)
    {
        RollingDateSpinnerOption[] items = RollingDateSpinnerOption.values();
        for (RollingDateSpinnerOption item : items)
        {
            // A null key never matches, because equalsIgnoreCase returns false for null. Matching
            // ignores case, so "WEEKS" resolves to Weeks.
            if (item.getKey().equalsIgnoreCase(key))
            {
                return item;
            }
        }
        // Null and unrecognised keys fall back to Days.
        return Days;
    }

    /**
     * Iterates through the enum values and returns the localized values for the language specified
     * 
     * @param localizer - GuiSupport StringLocalizer 
     * @return Returns the localized String values for the enumerated type
     */
    public static String[] getLocalizedValues(StringLocalizer localizer)
    {
        // The result has one entry per constant. Element i is the text for values()[i], so a
        // selected index maps back through values()[index].
        String[] localizedValues = new String[values().length];
        for (int i = 0; i < localizedValues.length; ++i)
        {
            // This uses the same BASE + key lookup as getLocalizedString, so each entry equals
            // values()[i].getLocalizedString(localizer).
            localizedValues[i] = localizer.getLocalString(BASE + values()[i].getKey());
        }
        return localizedValues;
    }
}
