/*
 * Loads one XML configuration from the URL in the primavera.config.url system property, else from
 * a local file, else from the database through CfgAccessMgr, and keeps it in an AdminXmlConfig.
 * loadSettings flattens it into the singleSettings and duplicatedSettings maps under the write
 * side of rwLock, and the map getters copy those maps under the read side. Most accessors load
 * lazily: when config is still null they call initBootstrap, which reaches init only the first
 * time bootstrapping succeeds, and afterwards they return null or the caller's default if nothing
 * could be loaded. Typed getters parse the string values and turn bad numbers into 0.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.RWLock;
import com.pelsavia.common.exceptions.InvalidBootstrapException;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.q.ClientIdFacade;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;

public class SettingsManagerImpl implements SettingsManager
{
    public final static String CONFIG_FILE_NAME = "phoenixcfg.xml";
    public final static String ROOT_CONFIG_NAME = "PhoenixSettings";

    /**
     * Both maps are replaced as whole new objects and never changed in place; volatile lets
     * getSettings read them without taking rwLock.
     */
    private volatile Map<String, String> singleSettings;
    private volatile Map<String, String> duplicatedSettings;

    /**
     * Serialises initBootstrap so that concurrent first accesses check and set bootstrapped one at
     * a time.
     */
    private final Object lock = new Object();
    // Allow multiple readers but only one writer for singleSettings and
    // duplicateSettings.
    private final RWLock rwLock = new RWLock();

    /**
     * Set before init runs, so later accessors do not retry the load even when init found no
     * configuration.
     */
    private boolean bootstrapped = false;

    /**
     * Must be set before the database fallback runs, because loadFromDatabase and logSettings both
     * read it.
     */
    private MetaConfigProvider metaConfigProvider;

    /** Provides reusable access to the admin configuration file contents */
    private AdminXmlConfig config = null;

    public void setMetaConfigProvider(MetaConfigProvider mcp)
    {
        metaConfigProvider = mcp;
    }

    @Override
    public Document getSettingsDoc()
    {
        // Lazy load: a null config triggers initBootstrap, and if config is still null afterwards
        // nothing could be loaded, so null is returned. The accessors below follow the same
        // pattern.
        if (config == null)
        {
            initBootstrap();
            if (config == null)
            {
                return null;
            }
        }

        return config.getDocument();
    }

    private URL getConfigUrl()
    {
        try
        {
            // Any failure, such as a malformed URL, is swallowed and yields null, so init falls
            // back to the local file.
            String urlInfo = System.getProperty("primavera.config.url");

            if (urlInfo == null)
                return null;

            return new URL(urlInfo);
        }

        catch (java.lang.Exception e)
        {
        }

        return null;
    }

    /**
     * Get path to the configuration file. If specified, use the system property "primavera.bootstrap.config". Otherwise
     * search for a location relative to the current user's account as follows:
     *
     * <pre>
     * &lt;user.home>/Application Data/Primavera/Phoenix/phoenixcfg.xml
     * &lt;user.home>/.primavera/phoenixcfg.xml
     * </pre>
     *
     * @return the path of the local configuration file
     */
    private String getLocalConfigPath()
    {
        String os,
        ret;

        // The path is chosen by operating system alone, and its existence is not checked here. On
        // a non-Windows system with user.home "/home/u" the result is
        // "/home/u/.primavera/phoenixcfg.xml". When os.name is unset an empty string comes back,
        // opening it in init throws FileNotFoundException, and init moves on to the database.
        String cfgFilePath = System.getProperty("primavera.bootstrap.config");
        if (cfgFilePath != null)
        {
            return cfgFilePath;
        }

        os = System.getProperty("os.name");

        ret = "";
        if (os != null)
        {
            if (os.toLowerCase().indexOf("windows") != -1)
            {
                ret = System.getProperty("user.home") + File.separator + "Application Data" + File.separator
                        + "Primavera" + File.separator + "Phoenix" + File.separator + CONFIG_FILE_NAME;
            }

            else
            {
                ret = System.getProperty("user.home") + File.separator + ".primavera" + File.separator
                        + CONFIG_FILE_NAME;
            }
        }

        return ret;
    }

    /**
     * A missing file or any IOException is swallowed and falls through to loadFromDatabase. A
     * PhoenixException is logged and returns without trying the database. The finally block closes
     * the stream on every path, including the successful return.
     */
    public void init()
    {
        // load up xml config settings using URL, if provided, or a local file,
        // if available...
        if (true)
        {
            BufferedInputStream bis = null;
            String localPath;
            try
            {
                URL url = getConfigUrl();
                if (url != null)
                {
                    bis = new BufferedInputStream(url.openStream());
                    localPath = url.getPath();
                }
                else
                {
                    localPath = getLocalConfigPath();
                    bis = new BufferedInputStream(new java.io.FileInputStream(localPath));
                }

                config = new AdminXmlConfig(bis);

                // config must be assigned first; otherwise loadSettings would find it null and
                // start a bootstrap.
                loadSettings();

                System.out.println("\nLocal configuration file was found:\n" + localPath + "\n");

                LogFactory.getLogger(SettingsManagerImpl.class).info(
                        "Settings Manager initialized using url or local config file");
                return;
            }

            catch (FileNotFoundException e)
            {
            }

            catch (IOException ioe)
            {
            }

            catch (PhoenixException e)
            {
                LogFactory.getLogger(SettingsManagerImpl.class).error("Failed to initialize settings manager", e);
                return;
            }

            finally
            {
                IOCloserUtils.close(bis);
            }
        }

        loadFromDatabase();
        LogFactory.getLogger(SettingsManagerImpl.class).info(
                "Settings Manager initialized using database configuration");
    }

    public void destroy()
    {
        LogFactory.getLogger(SettingsManagerImpl.class).info("Settings manager destroyed");
    }

    /**
     * Any exception is caught. Outside admin.mode "install" its message is printed, or a generic
     * not-found line when the message is null. If reading or parsing fails, config keeps its
     * earlier value, which is null on a first load.
     */
    private void loadFromDatabase()
    {
        try
        {
            CfgAccessMgr access = new CfgAccessMgr(metaConfigProvider.getMetaConfig());
            config = new AdminXmlConfig(access.readConfig());
            access.release();

            loadSettings();
            // Settings are logged only after a database load, not after a URL or file load.
            logSettings();
        }

        catch (Exception re)
        {
            if (!"install".equals(System.getProperty("admin.mode")))
            {
                if (re.getMessage() != null)
                {
                    System.out.println(re.getMessage());
                }

                else
                {
                    System.out.println("ERROR - Configuration was not found in database.");
                }
            }
        }
    }

    private void logSettings()
    {
        try
        {
            // The dump runs only when Log.ConsoleLogger.Enabled parses as true, and it lists every
            // merged setting sorted by key. Any failure is logged, not rethrown.
            if (getBooleanSetting("Log.ConsoleLogger.Enabled"))
            {
                String eol = System.getProperty("line.separator");
                StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
                StringBuilder sb = new StringBuilder(localizer.getLocalString("services.configuration.title"))
                                           .append(eol);

                sb.append("ID = ").append(ClientIdFacade.getClientToken()).append(eol);
                sb.append("Configuration = ").append(metaConfigProvider.getMetaConfig().getCurrentLocalCfgName())
                        .append(eol);

                Map<String, String> settings = getSettings();
                List<String> keys = new ArrayList<String>(settings.keySet());
                Collections.sort(keys);
                for (String key : keys)
                {
                    sb.append("\t");
                    sb.append(key);
                    sb.append(" = ");
                    sb.append(settings.get(key));
                    sb.append(eol);
                }

                LogFactory.getLogger(SettingsManagerImpl.class).info(sb.toString());
            }
        } catch (Exception e)
        {
            StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
            LogFactory.getLogger(SettingsManagerImpl.class).error(localizer.getLocalString("services.configlogging.failure"),
                    e);
        }
    }

    /**
     * Copies both maps without rwLock, relying on the volatile references. Duplicated values are
     * added second, so they win on a shared key, and before any load the result is empty, never
     * null.
     */
    public Map<String, String> getSettings()
    {
        Map<String, String> settings = new HashMap<String, String>();

        if (singleSettings != null)
        {
            settings.putAll(singleSettings);
        }
        if (duplicatedSettings != null)
        {
            settings.putAll(duplicatedSettings);
        }

        return settings;
    }

    /**
     * Returns a map containing all of the configuration settings for the currently-loaded configuration. It is valid
     * for this method to return an empty Map if there are currently no settings loaded.
     */
    @Override
    @SuppressWarnings("deprecation")
	public Map<String, String> getAllSettingsMap()
    {
        return getSettings();
    }

    /**
     * Calls init directly rather than through initBootstrap, so the reload happens even after
     * bootstrapping and the bootstrapped flag is left as it is.
     */
    @Override
    public void refreshSettings()
    {
        // Reload the configuration settings. The assumption here is that the
        // settings manager is initialized and can reload the settings on demand.
        init();
    }

    protected void loadSettings()
    {
        if (config == null)
        {
            initBootstrap();
            if (config == null)
            {
                return;
            }
        }

        try
        {
            rwLock.acquireWriteLock();

            // Both maps are filled completely before either field is assigned, and the swap
            // happens under the write lock, so readers holding the read lock see the two old maps
            // or the two new ones. If waiting for the lock is interrupted, the fields keep their
            // previous maps.
            Map<String, String> single = new HashMap<String, String>(50, (float)0.75);
            Map<String, String> duplicated = new HashMap<String, String>(50, (float)0.75);

            config.updateSettings(single, duplicated);
            singleSettings = single;
            duplicatedSettings = duplicated;
        }
        catch (InterruptedException e)
        {
            // ignore the interruption...
        }
        finally
        {
            rwLock.dropLock();
        }
    }

    @Override
    public Map<String, String> getSingleSettingMap()
    {
        try
        {
            // The copy is taken under the read lock so it cannot interleave with a swap in
            // loadSettings. Null means nothing was ever loaded, while an empty map means the wait
            // for the lock was interrupted.
            rwLock.acquireReadLock();
            if (singleSettings == null)
            {
                return null;
            }
            return new HashMap<String, String>(singleSettings);
        }
        catch (InterruptedException ie)
        {
            return new HashMap<String, String>();
        }
        finally
        {
            rwLock.dropLock();
        }
    }

    @Override
    public Map<String, String> getDuplicatedSettingMap()
    {
        try
        {
            rwLock.acquireReadLock();
            if (duplicatedSettings == null)
            {
                return null;
            }
            return new HashMap<String, String>(duplicatedSettings);
        }
        catch (InterruptedException ie)
        {
            return new HashMap<String, String>();
        }
        finally
        {
            rwLock.dropLock();
        }
    }

    private void initBootstrap()
    {
        synchronized (lock)
        {
            try
            {
                if (bootstrapped)
                {
                    return;
                }

                // If this throws InvalidBootstrapException, bootstrapped stays false and the next
                // lazy access tries again; once it succeeds, init is never reached from here
                // again.
                BootstrapHome.get();
                bootstrapped = true;

                init();
            }
            catch (InvalidBootstrapException ibe)
            {
                LogFactory.getLogger(SettingsManagerImpl.class).warn("Sys Services reinitialization failed", ibe);
            }
        }
    }

    @Override
    public String getStringSetting(String name)
    {
        if (config == null)
        {
            initBootstrap();
            if (config == null)
            {
                return null;
            }
        }

        return config.getSetting(name);
    }

    @Override
    public String getStringSetting(String name, String strDefault)
    {
        if (config == null)
        {
            initBootstrap();
            if (config == null)
            {
                return strDefault;
            }
        }

        return config.getSetting(name, strDefault);
    }

    @Override
    public Collection<Map<String, String>> getDuplicatedSettingMap(String name)
    {
        if (config == null)
        {
            initBootstrap();
            if (config == null)
            {
                return null;
            }
        }
        return config.getSettingList(name);
    }

    @Override
    public Map<String, String> getDuplicatedSettingMapEx(String name, String key, String value, String subname)
    {
        if (config == null)
        {
            initBootstrap();
            if (config == null)
            {
                return null;
            }
        }
        return config.findSetting(name, key, value, subname);
    }

    @Override
    public Map<String, String> getAttributeDuplicatedSettingMapEx(String name, String key, String value, String subname)
    {
        if (config == null)
        {
            initBootstrap();
            if (config == null)
            {
                return null;
            }
        }
        return config.findSettingByAttribute(name, key, value, subname);
    }

    @Override
    public Map<String, String> getAttributeNestedDuplicatedSettingMapEx(String name, String baseKey, String baseValue,
            String nestedName, String nestedKey,
            String nestedValue)
    {
        if (config == null)
        {
            initBootstrap();
            if (config == null)
            {
                return null;
            }
        }
        return config.findNestedSetting(name, baseKey, baseValue, nestedName, nestedKey, nestedValue);
    }

    @Override
    public Set<String> getEncryptedKeys()
    {
        // Unlike the other accessors this does not bootstrap, so it returns an empty set before
        // any load. A new set is returned on every call.
        if (config == null)
        {
            return new HashSet<String>();
        }

        return new HashSet<String>(config.getEncryptedKeys());
    }

    /**
     * This will return the subSetting for a duplicatable setting.
     *
     */
    @Override
    public String getDuplicatedSetting(String strDuplicatable, String strDuplicatableID, String duplicatableIdVal,
            String strSubSetting)
    {
        // The list is null when no config could be loaded, which is treated as no match. Matching
        // ignores case. When several instances match, the last one wins. Returns "" when none
        // match.
        Collection<Map<String, String>> cDuplicatable = getDuplicatedSettingMap(strDuplicatable);
        if (cDuplicatable == null)
        {
            return "";
        }

        Iterator<Map<String, String>> itDuplicatable = cDuplicatable.iterator();

        String duplicatableSetting = "";

        while (itDuplicatable.hasNext())
        {
            Map<String, String> hmDuplicatableInstance = itDuplicatable.next();

            // duplicatableIdVal must not be null. An instance without the id key gives null, which
            // never matches, and a matching instance without strSubSetting makes the result null
            // rather than "".
            String duplicatableID = hmDuplicatableInstance.get(strDuplicatableID);

            if (duplicatableIdVal.equalsIgnoreCase(duplicatableID))
            {
                duplicatableSetting = hmDuplicatableInstance.get(strSubSetting);
            }
        }

        return duplicatableSetting;
    }

    public String getSettingAttribute(java.lang.String name, String attrName)
    {
        if (config == null)
        {
            initBootstrap();
            if (config == null)
            {
                return null;
            }
        }

        return config.getSettingAttribute(name, attrName);
    }

    public String getType(java.lang.String name)
    {
        return getSettingAttribute(name, "type");
    }

    public boolean isHidden(java.lang.String name)
    {
        String strSpecial = getSettingAttribute(name, "special");

        // Only a special attribute equal to "hidden", ignoring case, counts; null, as when nothing
        // is loaded, gives false.
        return strSpecial != null && "hidden".equalsIgnoreCase(strSpecial);
    }

    public String getEncryptedStringSetting(String name)
    {
        try
        {
            // Any exception from the lookup or the decryption yields an empty string, so an
            // unreadable value looks the same as an empty one.
            String rawString = getStringSetting(name);
            return PasswordCipher.decryptPassword(rawString);
        }

        catch (Exception e)
        {
            return "";
        }
    }

    public long getLongSetting(String name)
    {
        try
        {
            String setting = getStringSetting(name);
            if (setting == null)
            {
                return 0;
            }
            // Long.decode accepts decimal, hex with 0x, 0X or #, and octal with a leading 0, so
            // "0x10" gives 16 and "010" gives 8. An empty or non-numeric value prints the parser
            // message and gives 0, the same as a missing setting.
            return Long.decode(setting).longValue();
        }

        catch (NumberFormatException e)
        {
            System.out.println(e.getMessage());
        }

        return 0;
    }

    @Override
    public int getIntSetting(String strSetting)
    {
        return parseInt(getStringSetting(strSetting));
    }

    @Override
    public int getIntSetting(String strSetting, int iDefault)
    {
        // Whatever string comes back, stored value or default, goes through the same parse; a
        // stored "abc" with iDefault 5 gives 0, while an unloaded configuration gives 5.
        return parseInt(getStringSetting(strSetting, Integer.toString(iDefault)));
    }

    private int parseInt(String strValue)
    {
        // Integer.decode follows the same radix rules as Long.decode. A value outside the int
        // range, such as "3000000000", also fails and gives 0.
        if (strValue == null || strValue.length() == 0)
        {
            return 0;
        }

        try
        {
            return Integer.decode(strValue).intValue();
        }

        catch (NumberFormatException e)
        {
            System.out.println(e.getMessage());
        }

        return 0;
    }

    @Override
    public boolean getBooleanSetting(String strSetting)
    {
        return parseBoolean(getStringSetting(strSetting));
    }

    @Override
    public boolean getBooleanSetting(String strSetting, boolean bDefault)
    {
        return parseBoolean(getStringSetting(strSetting, bDefault ? "true" : "false"));
    }

    private boolean parseBoolean(String strValue)
    {
        // Anything other than null and the four listed words, compared ignoring case, counts as
        // true: "FALSE" and "0" give false, while "", "disabled" and "2" give true. A missing
        // setting read without a default is null, so it gives false.
        return (strValue != null && !"false".equalsIgnoreCase(strValue) && !"no".equalsIgnoreCase(strValue)
                && !"off".equalsIgnoreCase(strValue) && !"0".equalsIgnoreCase(strValue));
    }

    @Override
    public void clearSetting(String name)
    {
        // Unlike the getters this does not bootstrap, so it needs a configuration that is already
        // loaded. The flattened maps are not rebuilt here.
        config.evictSetting(name);
    }
}
