/*
 * Holds a single static SettingsProvider, initially a DBSettingsProvider; setSettingsProvider
 * replaces it for later getSettingsProvider calls, and a null argument is stored as given.
 */
package com.pelsavia.bo;

import com.pelsavia.infr.client.SettingsProvider;

public class SettingsProviderFactory
{
    private static SettingsProvider  m_provider  =  new DBSettingsProvider();

    private SettingsProviderFactory()
    {
    }


    public static SettingsProvider  getSettingsProvider()
    {
        return  m_provider;
    }


    public static void  setSettingsProvider(SettingsProvider  provider)
    {
        m_provider  =  provider;
    }
}
