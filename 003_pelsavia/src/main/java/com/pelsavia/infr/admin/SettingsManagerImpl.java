/*
 * Loads the "system" category of application settings from SYS_APPL_SETTING into an in-memory map
 * and answers string, int and boolean reads from it. For any known setting the database lacks, the
 * default from SystemSettingsUtil is filled in. init and refreshSettings build a fresh map and
 * publish it with one volatile write, so readers see either the old or the new map, never a
 * half-filled one. If loading fails, the map holds defaults only, and every init run ends by
 * logging the sorted settings.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.common.RWLock;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.q.IDFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettingsManagerImpl implements SettingsManager
{
    private static final Logger LOG = LoggerFactory.getLogger(SettingsManagerImpl.class);

    /**
     * Binds one parameter, the category; only the name (column 2) and value (column 3) are read
     * from each row.
     */
    private static final String QUERY = "SELECT APPL_SETTING_CATEGORY, APPL_SETTING_NAME, APPL_SETTING_VALUE FROM SYS_APPL_SETTING WHERE APPL_SETTING_CATEGORY = ?";
    private static final String CATEGORY = "system";

    /**
     * Null until init first runs; each build fills a local map and assigns it here only when
     * complete, and the published map is not changed afterwards.
     */
    private volatile Map<String, String> m_singleSettings;

    /**
     * Taken only by getSingleSettingMap; init does not acquire it, so the volatile swap of
     * m_singleSettings is what keeps readers consistent.
     */
    private final RWLock m_mapChangeRWLock = new RWLock();

    private SQLConnectionPoolMgr m_sqlConnectionPoolManager;
    
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolManager)
    {
        m_sqlConnectionPoolManager = sqlConnectionPoolManager;
    }

    /**
     * Runs the query, overlays defaults for missing keys and publishes the result; on any
     * exception it publishes defaults instead, and in both cases closes the JDBC objects and logs
     * the settings.
     */
    public void init()
    {
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try
        {
            conn = m_sqlConnectionPoolManager.getDataSource().getConnection();

            pstmt = conn.prepareStatement(QUERY);
            pstmt.setString(1, CATEGORY);

            rs = pstmt.executeQuery();

            // HashMap rounds the requested capacity of 50 up to a 64-slot table, so it resizes
            // only after 48 entries (64 × 0.75).
            Map<String, String> singleSettings = new HashMap<String, String>(50, 0.75F);

            while (rs.next())
            {
                // Keyed by setting name; if two rows share a name, the later row overwrites the
                // earlier one.
                singleSettings.put(rs.getString(2), rs.getString(3));
            }

            // get defaults for fixed and event settings
            for (AdminSetting s : SystemSettingsUtil.getAllSettings())
            {
                // if the setting is not in the database add default value
                if (!singleSettings.containsKey(s.getKey()))
                {
                    // Database values win over defaults; a row stored with a null value still
                    // counts as present, because containsKey is true for a null value.
                    singleSettings.put(s.getKey(), s.getDefaultValue());
                }
            }

            // Assigned only after the loop and the defaults pass both finish, so an exception
            // midway never publishes a partial map.
            m_singleSettings = singleSettings;
        }
        catch (Exception e)
        {
            LOG.error("Failed to initialize settings manager...using default configuration", e);

            // Any partly built map is discarded, and the published map contains only defaults from
            // SystemSettingsUtil.
            initDefaults();
        }
        finally
        {
            // Runs on both the success and failure paths, so the pooled connection is handed back
            // even when the query throws.
            DBCloserUtils.close(conn);
            DBCloserUtils.close(rs);
            DBCloserUtils.close(pstmt);

            // Runs after m_singleSettings has been assigned on either path, so the log shows what
            // readers will now see.
            echoSettings();
        }
    }

    /**
     * Builds a map holding every known setting at its default value and publishes it in the same
     * way as init.
     */
    private void initDefaults()
    {
        Map<String, String> singleSettings = new HashMap<String, String>(50, 0.75F);

        for (AdminSetting setting : SystemSettingsUtil.getAllSettings())
        {
            singleSettings.put(setting.getKey(), setting.getDefaultValue());
        }

        m_singleSettings = singleSettings;
    }

    public void destroy()
    {
        LOG.info("Settings manager destroyed");
    }

    /**
     * Builds one multi-line log entry: a localized title, the server ID, then one tab-indented
     * "key = value" line per setting. Any failure is logged here and never propagated, so init
     * cannot fail because of logging.
     */
    private void echoSettings()
    {
        try
        {
            String eol = System.getProperty("line.separator");
            StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());

            StringBuilder sb = new StringBuilder(
                    localizer.getLocalString("services.configuration.title")).append(eol);
            sb.append("ID = ").append(IDFactory.getServerID()).append(eol);

            // collect and sort settings
            Map<String, String> settings = getSettings();
            List<String> keys = new ArrayList<String>(settings.keySet());
            // HashMap iteration order is arbitrary, so keys are sorted to make the log output
            // stable and easy to scan.
            Collections.sort(keys);

            // print out settings
            for (String key : keys)
            {
                sb.append("\t");
                sb.append(key).append(" = ").append(settings.get(key));
                sb.append(eol);
            }

            LOG.info(sb.toString());
        }
        catch (Exception e)
        {
            StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());

            LOG.error(localizer.getLocalString("services.configlogging.failure"), e);
        }
    }

    /**
     * Returns a new HashMap on each call, or an empty one before init; changes the caller makes
     * never reach the manager's map.
     */
    public Map<String, String> getSettings()
    {
        Map<String, String> settings = new HashMap<String, String>();

        if (m_singleSettings != null)
        {
            settings.putAll(m_singleSettings);
        }

        return settings;
    }

    @Override
    public Map<String, String> getAllSettingsMap()
    {
        return getSettings();
    }

    @Override
    public void refreshSettings()
    {
        init();
    }

    /**
     * Returns null before init and an empty map when interrupted while waiting for the read lock;
     * otherwise it returns a copy of the current map.
     */
    @Override
    public Map<String, String> getSingleSettingMap()
    {
        try
        {
            m_mapChangeRWLock.acquireReadLock();

            if (m_singleSettings == null)
            {
                return null;
            }
            else
            {
                return new HashMap<String, String>(m_singleSettings);
            }
        }
        catch (InterruptedException ie)
        {
            return new HashMap<String, String>();
        }
        finally
        {
            m_mapChangeRWLock.dropLock();
        }
    }

    @Override
    public String getStringSetting(String name)
    {
        return m_singleSettings.get(name);
    }

    /**
     * Also returns strDefault when a stored value is null, not only when the key is absent.
     */
    @Override
    public String getStringSetting(String name, String strDefault)
    {
        String val = m_singleSettings.get(name);

        if (val == null)
        {
            val = strDefault;
        }

        return val;
    }

    @Override
    public String getStringSetting(SystemSettings setting)
    {
        // Both the key and the fallback come from the enum constant.
        return getStringSetting(setting.getKey(), setting.getDefaultValue());
    }

    /**
     * Looks only at the fixed SystemSettings constants, so event settings from EventConfig are
     * never reported as encrypted.
     */
    @Override
    public Set<String> getEncryptedKeys()
    {
        Set<String> keys = new HashSet<String>();

        for (SystemSettings s : SystemSettings.values())
        {
            if (s.isEncrypted())
            {
             keys.add(s.getKey());   
            }
        }

        return keys;
    }

    @Override
    public int getIntSetting(String strSetting)
    {
        return processInteger(getStringSetting(strSetting));
    }

    @Override
    public int getIntSetting(String strSetting, int iDefault)
    {
        // The default goes through the same parsing as a stored value: iDefault 5 becomes "5" and
        // then decodes back to 5.
        return processInteger(getStringSetting(strSetting, Integer.toString(iDefault)));
    }

    /**
     * Null or empty text gives 0. Otherwise the text is trimmed and passed to Integer.decode,
     * which reads "0x1F" as 31, "#10" as 16 and "010" as octal 8. Unparseable text prints its
     * message to stdout and gives 0.
     */
    private int processInteger(String strValue)
    {
        if (strValue == null || strValue.length() == 0)
        {
            return 0;
        }

        try
        {
            return Integer.decode(strValue.trim()).intValue();
        }
        catch (NumberFormatException e)
        {
            // print out the error and continue with 0

            System.out.println(e.getMessage());
            return 0;
        }
    }


    @Override
    public boolean getBooleanSetting(String strSetting)
    {
        return processBoolean(getStringSetting(strSetting));
    }

    @Override
    public boolean getBooleanSetting(String strSetting, boolean bDefault)
    {
        return processBoolean(getStringSetting(strSetting, bDefault ? "true" : "false"));
    }

    /**
     * For example "No", "OFF" and "0" give false, and null gives false too; "yes", "2" and "" all
     * give true.
     */
    private boolean processBoolean(String strValue)
    {
        // any non-null value other than a recognised "false" word counts as true

        return (strValue != null &&
                !"false".equalsIgnoreCase(strValue) &&
                !"no".equalsIgnoreCase(strValue) &&
                !"off".equalsIgnoreCase(strValue) &&
                !"0".equalsIgnoreCase(strValue));
    }

    @Override
    public void clearSetting(String name)
    {
    
    }
}
