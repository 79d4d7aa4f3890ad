/*
 * Backs PApplication with one ClientBusinessObjectCache per instance. Getters delegate to the
 * cache's load methods, and clear, reload and load* methods drop cached entries.
 * startClientTimestampThread wires in the server-driven invalidation loop.
 */
package com.pelsavia.guisupport.cache;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.cache.ClientBusinessObjectCache;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.ProjPortalSettings;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.common.util.INeedHelp;

public class PApplicationImpl implements PApplication
{
    private ClientTimestampThread m_timestampThread = null;
    /**
     * Owned by this instance, so a PApplication set through the factory does not share these
     * entries.
     */
    private final ClientBusinessObjectCache m_clientBOCache = new ClientBusinessObjectCache();

    protected PApplicationImpl()
    {

    }

    @Override
    public void startClientTimestampThread()
    {
        // The null check makes repeat calls do nothing. The thread is stored before start(), so a
        // later call sees it.
        if (m_timestampThread == null)
        {
            ClientTimestampThread ctst = ClientTimestampThread.createClientTimestampThread();
            m_timestampThread = ctst;
            m_timestampThread.start();
        }
    }


    @Override
    @INeedHelp(value = "getCurrencyObj only seems to load the object from the cache, if it isn't loaded returns null -- seems borken")
    public PrmCurrency getCurrencyObj(final String sCurId, final PSessionCommands session) throws PhoenixException
    {
        // Integer.valueOf throws NumberFormatException for an id string that is not a number.
        return m_clientBOCache.loadCurrency(Integer.valueOf(sCurId),  session);
    }

    @Override
    public ProjPortalSettings getProjPortalSettings(String projectId, PSessionCommands session) throws PhoenixException
    {
        // Same string-to-Integer conversion as getCurrencyObj; a non-numeric project id throws
        // NumberFormatException.
        return m_clientBOCache.loadProjPortalSettings(Integer.valueOf(projectId),  session);
    }

    @Override
    public GlobalPreferences getGlobalPreferences(PSessionCommands session) throws PhoenixException
    {
        return m_clientBOCache.loadGlobalPreferences(session);
    }

    @Override
    public BOCalendar getDefaultCalendar(PSessionCommands session) throws PhoenixException
    {
        return m_clientBOCache.loadDefaultCalendar(session);
    }

    @Override
    public void reloadDefaultCalendar() throws PhoenixException
    {
        m_clientBOCache.clearDefaultCalendar();
    }

    @Override
    public void clearProjPortalSettings(Integer projectId) throws PhoenixException
    {
        m_clientBOCache.clearProjPortalSettings(projectId);
    }

    @Override
    public void loadGlobalPreferences() throws PhoenixException
    {
        // Only clears the cached preferences. The next getGlobalPreferences call goes back through
        // the cache's load method.
        m_clientBOCache.clearGlobalPreferences();
    }

    @Override
    public void loadDefaultCalendar() throws PhoenixException
    {
        // Does the same as reloadDefaultCalendar: clears the cached calendar only.
        m_clientBOCache.clearDefaultCalendar();
    }

    @Override
    public User getUser(Integer userId, PSessionCommands session) throws PhoenixException
    {
        // An id of 0 returns null without touching the cache. The comparison unboxes userId, so a
        // null id throws NullPointerException.
        if (userId != 0)
        {
            return m_clientBOCache.loadUser(userId,  session);
        }
        return null;
    }

    @Override
    public void clearUser(Integer userId)
    {
        m_clientBOCache.clearUser(userId);
    }

    @Override
    public void clearCurrency(Integer currencyId)
    {
        m_clientBOCache.clearCurrency(currencyId);
    }



}
