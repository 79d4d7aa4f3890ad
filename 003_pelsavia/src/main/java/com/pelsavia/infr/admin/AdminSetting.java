package com.pelsavia.infr.admin;

/**
 * A known setting of the admin configuration: its path (key), value type, default, validator and
 * how it is stored and shown.
 */
public interface AdminSetting
{
    /** The setting's path, e.g. "Services.RegistryService.Port". */
    String getKey();

    boolean isHiddenSetting();

    Class<? extends Object> getType();

    boolean isEncrypted();

    /**
     * Held as text whatever getType returns. Callers convert it to that type.
     */
    String getDefaultValue();

    SettingValidator getValidator();
}
