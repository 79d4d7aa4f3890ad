/*
 * Becomes the active LogMgr once init runs. init registers this object as a listener for each
 * Log.* setting, configures PrimLoggerImpl and Log4j from the settings manager, and then publishes
 * itself through LogFactory. The admin manager, settings manager and meta-config provider must be
 * set before init, because init uses all three. Every settings update reruns the same two
 * configuration steps.
 */
package com.pelsavia.infr.log;

import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.MetaConfigProvider;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;

import java.util.Collection;

public class CommonsLoggingLogMgrImpl implements SettingsListener, LogMgr {
    private AdminMgr   adminManager;
    private MetaConfigProvider    metaConfigProvider;    
    private SettingsManager settingsManager; 
    /**
     * Each thread sees only the supplier it registered itself; getLogger passes the value current
     * at creation time into the logger it builds.
     */
    private final ThreadLocal<LogContentSupplier> logObserver = new ThreadLocal<LogContentSupplier>(); 

    public void setAdminManager(AdminMgr adminMgr) {
        adminManager = adminMgr;
    }
    
    public void setSettingsManager(SettingsManager sm) {
        settingsManager = sm;
    }
    
    public void registerLogObserver(LogContentSupplier obs) {
        logObserver.set(obs);
    }

    public void unRegisterLogObserver() {
        logObserver.remove();
    }

    public LogContentSupplier getLogContentSupplier() {
        return logObserver.get();
    }
    
    public void setMetaConfigProvider(MetaConfigProvider mcp) {
        metaConfigProvider = mcp;        
    }
    
    /**
     * LogFactory.setLogMgr comes last, so LogFactory keeps handing out NullLogMgr loggers until
     * listeners and Log4j are fully set up.
     */
    public void init() {
        getApplicationName();
        registerSettingListeners();
        
        PrimLoggerImpl.configure(settingsManager);
        configureLogger();
        
        LogFactory.setLogMgr(this);
    }
    
    /**
     * After this, every LogFactory call falls back to a new NullLogMgr, whose loggers discard all
     * messages.
     */
    public void destroy(){
        LogFactory.setLogMgr(null);
    }
    
    public PrimLogger getLogger(Class<?> clazz) {
        return PrimLoggerImpl.create(clazz, logObserver.get());
    }
    
    private void registerSettingListeners() {
        adminManager.addSettingListener("Log.Asynchronous", this);
        
        adminManager.addSettingListener("Log.ConsoleLogger.SeverityLevel", this);
        adminManager.addSettingListener("Log.ConsoleLogger.Enabled", this);
        
        adminManager.addSettingListener("Log.FileLogger.SeverityLevel", this);
        adminManager.addSettingListener("Log.FileLogger.Enabled", this);        
        adminManager.addSettingListener("Log.FileLogger.LogFileSize", this);        
        adminManager.addSettingListener("Log.FileLogger.ArchiveNumber", this);    
        adminManager.addSettingListener("Log.FileLogger.HTML", this);        

        adminManager.addSettingListener("Log.EmailLogger.SMTPHost", this);
        adminManager.addSettingListener("Log.EmailLogger.EmailSubject", this);
        adminManager.addSettingListener("Log.EmailLogger.Enabled", this);
        adminManager.addSettingListener("Log.EmailLogger.FromEmailAddress", this);
        adminManager.addSettingListener("Log.EmailLogger.ToEmailAddress", this);
    }

    /**
     * A new configurer is built for each call, so no appender fields carry over from an earlier
     * configuration.
     */
    public void configureLogger() {
        Log4JConfigurer logConfig = createLogConfigurer();
        logConfig.configureLogger(settingsManager, metaConfigProvider);
    }

    /**
     * Subclasses can override this to supply a different Log4JConfigurer to configureLogger.
     */
    protected Log4JConfigurer createLogConfigurer()
    {
        Log4JConfigurer logConfig = new Log4JConfigurer();
        return logConfig;
    }

    /**
     * The setting name, update type and changed items are ignored; any change to a listened
     * setting rebuilds the whole logging setup.
     */
    public void updated(String settingName, int updateType, int id, Collection<java.lang.String> changedItem) {
        PrimLoggerImpl.configure(settingsManager);
        configureLogger();
    }

    public void updated(String settingName, int updateType) {
        PrimLoggerImpl.configure(settingsManager);
        configureLogger();
    }

    public void setUp() {
    }

    public String getApplicationName() { return null;             
    }
}
