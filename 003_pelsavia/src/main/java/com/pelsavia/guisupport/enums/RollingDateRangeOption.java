package com.pelsavia.guisupport.enums;

import com.pelsavia.common.i18n.StringLocalizer;

/**
 * Class for enumerating the various Rolling Date Range Options.
 */

public enum RollingDateRangeOption
{
    /**
     * Each key is appended to BASE to form the localizer lookup key, e.g.
     * "global.rollingDate.range.earliestProjectStart". Lookup ignores case, so keys must stay
     * distinct regardless of case.
     */
    EarliestProjectStart ("earliestProjectStart"),
    EarliestProjectBLStart ("earliestProjectBLStart"),
    LatestProjectFinish ("latestProjectFinish"),
    LatestProjectBLFinish ("latestProjectBLFinish"),
    EarliestDataDate ("earliestDataDate"),
    CurrentDate ("currentDate"),
    CustomDate ("customDate");

/*********************************************************************************************************************************
** Enum Support
*********************************************************************************************************************************/

    private final String m_key;
    private static final String BASE = "global.rollingDate.range.";

    /**
     * CTOR
     * 
     * @param key - String value of enumerated RollingDateRangeOptions
     */
    private RollingDateRangeOption(String key)
    {
        m_key = key;
    }

    /**
     * Uses StringLocalizer to return a language specific string value for the enumerated RollingDateRangeOption object.
     * 
     * @param localizer - StringLocalizer for specific GuiSupport package
     * @return - String for the property keyed value for the RollingDateRangeOption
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
     * Returns an enumerated RollingDateRangeOption from a string key, or CustomDate if no key matches
     * 
     * @param key - String key value keyed
     * @return Enum representation for the key value
     */
    public static RollingDateRangeOption getRollingDateRangeOption(String key)
    {
        RollingDateRangeOption[] items = RollingDateRangeOption.values();
        for (RollingDateRangeOption item : items)
        {
            // equalsIgnoreCase returns false for a null key, so null falls through to CustomDate.
            // The first constant in declaration order that matches wins.
            if (item.getKey().equalsIgnoreCase(key))
            {
                return item;
            }
        }
        // Unknown and null keys both yield CustomDate, so a caller cannot tell them apart from a
        // stored "customDate".
        return CustomDate;
    }
}
