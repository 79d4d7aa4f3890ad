package com.pelsavia.bo.base.client.cache;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.ProjPortalSettings;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ProjPortalSettingsDef;
import com.pelsavia.bo.schema.def.UserDef;

/**
 * Cache container for the "Global" client BOs like {@link User} or {@link PrmCurrency}
 * and Dynamic values like {@link GlobalPreferences} or {@link BOCalendar}
 * <p>
 * The underlying cached BOs will properly handle UDF fields as well as the static
 * values of a BO and a folder or object columns that may be present on the BO.
 * <p>
 * {@link GlobalPreferences} and {@link BOCalendar} are a special case.  While the BO can be
 * cached, the default calendar id of the global preferences can change.  We must always read
 * that first for the default calendar id and then allow the calendar cache to load it.
 * <p>
 * <b>IMPORTANT: Clients should never explicitly call the load of the underlying cache stores
 * for the cached BO, the wrapper methods on this cache ensure
 * that the returned BO is never poorly exposed.</b>
 */
public class ClientBusinessObjectCache
{
    /**
     * This is the key for the single preferences entry. GlobalPreferencesBOCacheStore ignores the
     * key, so any value would load the same record.
     */
    private static final Integer GLOBAL_PREF_ID = Integer.valueOf(1);

    private final ClientBOCacheStore m_userClientBOCache;
    private final ClientBOCacheStore m_globalCalendarCache;
    private final ClientBOCacheStore m_currencyClientBOCache;
    private final ClientBOCacheStore m_projPortalSettings;

    // this is special as the default calendar id can change via the prefs
    private final GlobalPreferencesBOCacheStore m_globalPreferencesCache;

    /**
     * Each BO type gets its own store, keyed by that BO's integer id.
     */
    public ClientBusinessObjectCache()
    {
        m_userClientBOCache = new ClientBOCacheStore(UserDef.USER_BO_NAME);
        m_globalCalendarCache = new ClientBOCacheStore(BOCalendarDef.BOCALENDAR_BO_NAME);
        m_currencyClientBOCache = new ClientBOCacheStore(PrmCurrencyDef.PRMCURRENCY_BO_NAME);
        m_projPortalSettings = new ClientBOCacheStore(ProjPortalSettingsDef.PROJPORTALSETTINGS_BO_NAME);

        m_globalPreferencesCache = new GlobalPreferencesBOCacheStore();
    }

    /**
     * Returns a new User for the caller's session, or null when the store yields nothing for the
     * id.
     */
    public User loadUser(final Integer userId, PSessionCommands session)
        throws PhoenixException
    {
        CachedClientBO bo = m_userClientBOCache.load(userId);
        if(bo != null)
        {
            return injectValues(bo, new User(session));
        }
        return null;
    }

    public PrmCurrency loadCurrency(final Integer currencyId, PSessionCommands session)
        throws PhoenixException
    {
        CachedClientBO bo = null;
        try
        {
            // Goes to loadInternal directly instead of load. Any exception it throws is wrapped in
            // a PhoenixException that names the currency id.
            bo = m_currencyClientBOCache.loadInternal(currencyId);
        }
        catch(Exception e)
        {
            String excStr = "Failed to load currency with id: "+currencyId;
            throw new PhoenixException(excStr, e);
        }

        if(bo != null)
        {
            return injectValues(bo, new PrmCurrency(session));
        }
        return null;
    }

    public BOCalendar loadDefaultCalendar(PSessionCommands session)
        throws PhoenixException
    {
        // Preferences are read on every call because the default calendar id can change. Only
        // after that is the calendar looked up under the current id.
        CachedClientBO gpref = m_globalPreferencesCache.load(GLOBAL_PREF_ID);
        // A missing or non-numeric id makes Integer.valueOf throw NumberFormatException.
        Integer calId = Integer.valueOf(gpref.getRawString(GlobalPreferencesDef.FLD_DefaultCalendarId));

        CachedClientBO bo = m_globalCalendarCache.load(calId);
        if(bo != null)
        {
            return injectValues(bo, new BOCalendar(session));
        }
        return null;
    }

    public GlobalPreferences loadGlobalPreferences(PSessionCommands session)
        throws PhoenixException
    {
        CachedClientBO bo = m_globalPreferencesCache.load(GLOBAL_PREF_ID);
        if(bo != null)
        {
            return injectValues(bo, new GlobalPreferences(session));
        }
        return null;
    }

    public ProjPortalSettings loadProjPortalSettings(Integer projectId, PSessionCommands session)
        throws PhoenixException
    {
        CachedClientBO bo = m_projPortalSettings.load(projectId);
        if(bo != null)
        {
            return injectValues(bo, new ProjPortalSettings(session));
        }
        return null;
    }

    /**
     * The cached BO is never handed out. Its values, definition and UDF definitions are placed on
     * a new client BO of the caller's type, bound to the caller's session.
     */
    private <T extends BusinessObject> T injectValues(CachedClientBO cbo, T clientBO)
    {
        clientBO.replaceValues(cbo.getValuesMap());
        clientBO.setBODef(cbo.getBODef());
        clientBO.setUDFFieldDefs(cbo.getUDFFieldDefs());
        return clientBO;
    }

    public void clearUser(Integer userId)
    {
        m_userClientBOCache.erase(userId);
    }

    /**
     * Erases only the calendar under the id held in the cached preferences. When both change, call
     * this before clearGlobalPreferences so that the old default is the one erased.
     */
    public void clearDefaultCalendar()
    {
        CachedClientBO gpref = m_globalPreferencesCache.load(GLOBAL_PREF_ID);
        Integer calId = Integer.valueOf(gpref.getRawString(GlobalPreferencesDef.FLD_DefaultCalendarId));
        m_globalCalendarCache.erase(calId);
    }

    public void clearProjPortalSettings(Integer projectId)
    {
        m_projPortalSettings.erase(projectId);
    }

    public void clearGlobalPreferences()
    {
        m_globalPreferencesCache.erase(GLOBAL_PREF_ID);
    }

    /**
     * A null id empties the whole currency store; any other id erases just that entry.
     */
    public void clearCurrency(Integer currencyId)
    {
        if(currencyId == null)
        {
            m_currencyClientBOCache.clear();
        } else
        {
            m_currencyClientBOCache.erase(currencyId);

        }
    }
}
