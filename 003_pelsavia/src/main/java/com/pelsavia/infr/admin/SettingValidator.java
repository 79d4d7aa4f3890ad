package com.pelsavia.infr.admin;

/**
 * Checks a value given for a setting.
 */
public interface SettingValidator
{
    /** True when the value is acceptable for the setting. */
    boolean validate(Object value);
}
