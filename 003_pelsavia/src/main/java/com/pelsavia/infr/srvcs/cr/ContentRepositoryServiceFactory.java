/*
 * Chooses the Content Repository service implementation from a configured type name. Spring
 * injects the settings manager through setSettingsManager, which must happen before createInstance
 * reads the setting.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.SettingsManager;

public class ContentRepositoryServiceFactory
{
    public static final String CUSTOM = "Custom";
    public static final String ORACLE = "Oracle";
    public static final String SHAREPOINT = "SharePoint";
    public static final String CMIS = "CMIS";

    private SettingsManager m_settingsManager;

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSettingsManager(SettingsManager m_settingsManager)
    {
        this.m_settingsManager = m_settingsManager;
    }

    public ContentRepositoryService createInstance()
    {
        ContentRepositoryService repositoryService = null;
        // An unset setting yields the empty string, which matches no known type.
        String key = m_settingsManager.
            getStringSetting("Datasources.ContentRepository.Type", "");

        // The match is case-sensitive, so "oracle" or an empty value falls through to the dummy
        // service.
        if (CUSTOM.equals(key) || ORACLE.equals(key) ||
            SHAREPOINT.equals(key) || CMIS.equals(key))
            repositoryService = new UniversalContentRepositoryImpl();
        else
            repositoryService = new DummyContentRepositoryService();

        return repositoryService;
    }
}
