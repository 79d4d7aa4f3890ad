package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.log.LogFactory;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.SQLException;

/**
 * Captures the configuration this server runs under for configuration management: the stored
 * configuration is written as it is kept in the database to
 * &lt;log dir&gt;/configcapture/&lt;configuration name&gt;.xml. A capture is taken on request
 * (doCollection, from the administrator's "Capture configuration") and again each time the registry
 * reports that the configuration changed (setConfigChanged). One task serves the whole JVM.
 */
public final class AutoConfigCollectionTask
{
    static final String CAPTURE_FOLDER = "configcapture";

    private static AutoConfigCollectionTask theInstance;

    private final MetaCfg metaCfg;
    private final File captureDir;

    private AutoConfigCollectionTask(MetaCfg metaCfg) throws PhoenixException
    {
        this.metaCfg = metaCfg;
        captureDir = new File(metaCfg.getCurrentLogDir(), CAPTURE_FOLDER);
        if (!captureDir.isDirectory() && !captureDir.mkdirs())
        {
            throw new PhoenixException("Unable to create the configuration capture folder " + captureDir);
        }
    }

    /**
     * Returns the JVM's collection task, setting it up on first use from the bootstrap
     * configuration. Returns null when it cannot be set up (no bootstrap configuration, or the
     * capture folder cannot be made); a later call tries again.
     */
    public static synchronized AutoConfigCollectionTask getTheInstance()
    {
        if (theInstance == null)
        {
            try
            {
                theInstance = new AutoConfigCollectionTask(new MetaCfg());
            }
            catch (Exception e)
            {
                LogFactory.getLogger(AutoConfigCollectionTask.class).error("Configuration collection task could not be initialized", e);
            }
        }
        return theInstance;
    }

    /**
     * Told by the registry whether the configuration changed; a change is captured at once. A
     * failed capture is only logged, so it does not break the registry's refresh.
     */
    public synchronized void setConfigChanged(boolean changed)
    {
        if (changed)
        {
            try
            {
                doCollection();
            }
            catch (PhoenixException e)
            {
                LogFactory.getLogger(AutoConfigCollectionTask.class).error("Problem capturing the changed configuration", e);
            }
        }
    }

    /**
     * Reads the current configuration from the database and writes it to the capture folder,
     * replacing the previous capture of that configuration.
     */
    public synchronized void doCollection() throws PhoenixException
    {
        String configName = metaCfg.getCurrentLocalCfgName();
        CfgAccessMgr access = null;
        try
        {
            access = new CfgAccessMgr(metaCfg);
            String xml = access.readConfig(configName);
            File target = new File(captureDir, configName.replaceAll("[\\\\/:*?\"<>|]", "_") + ".xml");
            Files.write(target.toPath(), xml.getBytes(StandardCharsets.UTF_8));
            LogFactory.getLogger(AutoConfigCollectionTask.class).info("Configuration '" + configName + "' captured to " + target);
        }
        catch (SQLException | IOException e)
        {
            throw new PhoenixException("Problem capturing configuration '" + configName + "'", e);
        }
        finally
        {
            if (access != null)
            {
                access.release();
            }
        }
    }
}
