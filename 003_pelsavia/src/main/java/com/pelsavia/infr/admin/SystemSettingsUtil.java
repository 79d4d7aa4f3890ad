/*
 * Supplies the catalogue of known admin settings in two groups. The fixed group is the
 * SystemSettings enum constants. The event group is loaded once from EventConfig when the class
 * initialises. getAllSettings merges both into a new set on each call.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.infr.events.EventConfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SystemSettingsUtil
{
    /**
     * Filled once in the static block; getEventSettings hands out this same instance, so every
     * caller shares it.
     */
    private static final Set<AdminSetting> s_eventSettings = new HashSet<AdminSetting>();

    static
    {
        // get event defaults
        s_eventSettings.addAll(EventConfig.getEventSettingDefaults());
    }

    private SystemSettingsUtil()
    {
        // prevent instantiation
    }

    public static final Set<AdminSetting> getFixedSettings()
    {
        Set<AdminSetting> settings = new HashSet<AdminSetting>();

        Collections.addAll(settings, SystemSettings.values());

        return settings;
    }

    public static final Set<AdminSetting> getEventSettings()
    {
        return s_eventSettings;
    }

    /**
     * Merged into a new HashSet, so a setting found in both groups appears once, according to
     * AdminSetting equality.
     */
    public static final Set<AdminSetting> getAllSettings()
    {
        Set<AdminSetting> settings = new HashSet<AdminSetting>();

        // get fixed and event settings
        settings.addAll(getFixedSettings());
        settings.addAll(getEventSettings());

        return settings;
    }
}
