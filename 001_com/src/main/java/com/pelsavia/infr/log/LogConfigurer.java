package com.pelsavia.infr.log;

import com.pelsavia.infr.admin.MetaConfigProvider;
import com.pelsavia.infr.admin.SettingsManager;

/**
 * Sets up the logging system from the admin settings; the log directory comes from the meta
 * configuration.
 */
public interface LogConfigurer {
    /**
     * mcp supplies the log directory; settingsManager supplies the other logging settings.
     */
    void configureLogger(SettingsManager settingsManager, MetaConfigProvider mcp);
}
