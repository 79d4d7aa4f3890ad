/*
 * Rebuilds the Log4j configuration for the "com.pelsavia" logger tree from settings each time
 * configureLogger runs. It first drops the loggers of the earlier run. Then, for each enabled sink
 * (email, console, rolling file), it starts an appender with a threshold filter, adds it to the
 * configuration and attaches it to the root logger as well. The file sink also sets up a separate
 * monitor logger that writes P6Monitor.log. In async mode the sinks' refs feed one AsyncAppender,
 * which becomes the com.pelsavia logger's appender; otherwise the first sink creates that logger
 * and later sinks join it through joinPelsaviaLogger.
 */
package com.pelsavia.infr.log;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.infr.admin.MetaConfigProvider;
import com.pelsavia.infr.admin.SettingsManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AsyncAppender;
import org.apache.logging.log4j.core.appender.NullAppender;
import org.apache.logging.log4j.core.appender.rolling.DefaultRolloverStrategy;
import org.apache.logging.log4j.core.appender.rolling.SizeBasedTriggeringPolicy;
import org.apache.logging.log4j.core.config.AppenderRef;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.filter.ThresholdFilter;

public class Log4JConfigurer implements LogConfigurer {
    
    /**
     * Hold the appenders built by the last run that had the file sink enabled; both are reset to
     * null before being rebuilt.
     */
    private Appender  rollingFileAppender;
    private Appender  monitorAppender;

    @Override
    public void configureLogger(SettingsManager settingsManager, MetaConfigProvider mcp) {
        // Later each flag is compared case-insensitively to "true"; the "FALSE" default keeps a
        // sink off when its setting is absent.
        String consoleEnabled = settingsManager.getStringSetting ("Log.ConsoleLogger.Enabled","FALSE");
        String rollingFileEnabled = settingsManager.getStringSetting ("Log.FileLogger.Enabled","FALSE");
        String emailEnabled = settingsManager.getStringSetting ("Log.EmailLogger.Enabled","FALSE");
        // This check is exact and case-sensitive: "true" or an absent setting turns async on,
        // while "TRUE" or "yes" turns it off.
        boolean useAsyncLogging = "true".equals(settingsManager.getStringSetting("Log.Asynchronous", "true"));
        // Set once any sink is configured; while it stays false, the NullAppender branch runs.
        boolean loggerConfigured = false;
        AsyncAppender asyncAppender = null;
        List<AppenderRef>   asyncAppenderRefs = new ArrayList<AppenderRef>();

        // The cast relies on the Log4j core implementation; the configuration obtained here is
        // changed in place and published by updateLoggers at the end.
        LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
        Configuration config = ctx.getConfiguration();
        // The configuration keeps the first logger added under a name, so those of an earlier run
        // are dropped for this run's to take effect.
        config.removeLogger("com.pelsavia");
        config.removeLogger("com.pelsavia.infr.srvcs.monitor");

        //Configuring Email Logger
        if(  "true".equalsIgnoreCase(emailEnabled)){            
            String   to = settingsManager.getStringSetting("Log.EmailLogger.ToEmailAddress", "non@non.com");
            String   from = settingsManager.getStringSetting("Log.EmailLogger.FromEmailAddress", "non@non.com");
            String   subject = settingsManager.getStringSetting("Log.EmailLogger.EmailSubject",   "Default Subject");
            String   smtpHost = settingsManager.getStringSetting("Log.EmailLogger.SMTPHost", "non@non.com");
            String   smtpPortStr = settingsManager.getStringSetting ("Services.MailService.SmtpPort", "465");
            String   smtpUsername = settingsManager.getStringSetting("Services.MailService.AuthorizedUser");
            String   smtpPassword = null;
            try
            {
                // If decryption throws, the stack trace is printed and the appender is built with
                // a null password.
                smtpPassword = PasswordCipher.decryptPassword(settingsManager.getStringSetting("Services.MailService.AuthorizedPassword"));
            }
            catch (PhoenixException e)
            {
                e.printStackTrace();
            }
            
            System.getProperty("sendMailFromAdminConfig");
            
            // ACCEPT at or above ERROR and DENY below, so only ERROR and FATAL events are mailed.
            ThresholdFilter thresholdFilter = ThresholdFilter.createFilter(Level.ERROR, Filter.Result.ACCEPT, Filter.Result.DENY);                        
            Layout fileAppenderLayout = new PrmConsoleLogLayout(StandardCharsets.UTF_8); 
            // The name "SMTPAppender" must match the AppenderRef built below, because refs find
            // their appender by name in the configuration.
            PrmSMTPAppender emailAppender = PrmSMTPAppender.createAppender(config,
                                                                           "SMTPAppender",
                                                                           to,
                                                                           null,
                                                                           null,
                                                                           from,
                                                                           from,
                                                                           subject,
                                                                           null,
                                                                           smtpHost,
                                                                           smtpPortStr,
                                                                           smtpUsername,
                                                                           smtpPassword,
                                                                           "false",
                                                                           "512",
                                                                           fileAppenderLayout,
                                                                           thresholdFilter,
                                                                           "true");
            emailAppender.start();
            config.addAppender(emailAppender);
            
            AppenderRef   ref =  AppenderRef.createAppenderRef("SMTPAppender", Level.ERROR, null);
            AppenderRef[]  refs = new AppenderRef[] {ref};

            loggerConfigured = true;
            // In async mode the refs are gathered here and attached to one AsyncAppender at the
            // end. Otherwise the first enabled appender installs the "com.pelsavia" logger, and
            // the later ones join it.
            if(  useAsyncLogging){
                asyncAppenderRefs.add(ref);
            }else {
                LoggerConfig loggerConfig = LoggerConfig.createLogger(false, Level.ERROR, "com.pelsavia", "false", refs,null, config, thresholdFilter);
                // Non-additive, so com.pelsavia events stop at this logger and do not also go
                // through the root logger's appenders.
                loggerConfig.setAdditive(false);
                loggerConfig.addAppender(emailAppender, null, null);
                config.addLogger("com.pelsavia", loggerConfig);
                // Attaching the appender to the root logger too makes events from loggers outside
                // com.pelsavia reach this sink.
                config.getRootLogger().addAppender(emailAppender, null, null);
            }
        }

        //Configuring Console Log
        if(  "true".equalsIgnoreCase(consoleEnabled)){
        String   consoleSeverityLevel = settingsManager.getStringSetting("Log.ConsoleLogger.SeverityLevel", "ERROR");
        // For example, "Warning" gives WARN, "debug" gives DEBUG and an unknown name such as
        // "verbose" gives ERROR.
        Level logLevel = parseLevel (consoleSeverityLevel);
        
        Layout consoleAppenderLayout = new PrmConsoleLogLayout(StandardCharsets.UTF_8);

        PrmConsoleAppender consoleAppender = new PrmConsoleAppender("PrmConsoleAppender" , consoleAppenderLayout, null, true, true);
        ThresholdFilter  thresholdFilter = ThresholdFilter.createFilter (logLevel, Filter.Result.ACCEPT, Filter.Result.DENY);
        
        // The filter sits on the appender as well as on its ref, so after this sink joins a logger
        // whose level is set lower, the appender still drops events below its own level.
        consoleAppender.addFilter(thresholdFilter);
        consoleAppender.start();
        config.addAppender(consoleAppender);

            loggerConfigured = true;
        AppenderRef   ref =  AppenderRef.createAppenderRef("PrmConsoleAppender", logLevel, thresholdFilter);
        AppenderRef[]  refs = new AppenderRef[] {ref};

            if(  useAsyncLogging){
                asyncAppenderRefs.add(ref);
            }else if (!joinPelsaviaLogger(config, logLevel, consoleAppender)) {
                LoggerConfig loggerConfig = LoggerConfig.createLogger(false, logLevel, "com.pelsavia", "false", refs,null,  config, thresholdFilter);
                loggerConfig.setAdditive(false);
                loggerConfig.addAppender(consoleAppender, null, null);
                config.addLogger("com.pelsavia", loggerConfig);
                config.getRootLogger().addAppender(consoleAppender, null, null);
            }
        }

        //Configuring Rolling File Log
        if(  "true".equalsIgnoreCase(rollingFileEnabled))
        {
            // Exact match on "true", defaulting to HTML; the choice sets both the file extension
            // and the layout.
            boolean useHtmlLayout = "true" .equals(settingsManager.getStringSetting("Log.FileLogger.HTML","true"));
            Level logLevel;
            int maxRolloverFiles;
            StringBuilder logFile = null;
            String baseName = null;

        logLevel =  parseLevel(settingsManager.getStringSetting("Log.FileLogger.SeverityLevel", "ERROR"));
        baseName = getLogFileBaseName();
            // For example, log directory "logs", HTML on and no COMPSVR admin type give "logs" +
            // separator + "P6WebAccess.html".
            logFile = new StringBuilder(getLogDirectory(mcp)).
                    append(File.separator).
                    append(useHtmlLayout?(baseName + ".html"):(baseName + ".log"));

        AppenderRef   ref = null;
        AppenderRef[] refs = null;
        ThresholdFilter thresholdFilter = null;

        Layout fileAppenderLayout = null;
        // The monitor file always goes in the same directory under a fixed name, whatever the HTML
        // choice.
        StringBuilder monitorLogFile = new StringBuilder(getLogDirectory(mcp)).append(File.separator).append("P6Monitor.log");
        Layout monitorFileAppenderLayout = new PrmConsoleLogLayout(StandardCharsets.UTF_8);
        
         if (useHtmlLayout) {
             PrimaveraHtmlLogLayout htmlLayout = createHtmlLayout();
             htmlLayout.setLocationInfo(true);
             htmlLayout.setTitle("Primavera HTML Log");
             fileAppenderLayout = htmlLayout;

         } else {
             fileAppenderLayout = new PrmConsoleLogLayout(StandardCharsets.UTF_8);
         }
         
        rollingFileAppender = null;
        monitorAppender = null;
        
        //Max roll over file index
        try {
            // A non-numeric value such as "six" falls back to 6 archives; the number is not
            // otherwise range-checked.
            maxRolloverFiles = Integer.parseInt(settingsManager.getStringSetting("Log.FileLogger.ArchiveNumber", "6"));
         } catch(NumberFormatException e) {
            maxRolloverFiles = 6;
         }
        
        thresholdFilter = ThresholdFilter.createFilter(logLevel, Filter.Result.ACCEPT, Filter.Result.DENY); 
        
         PrmRollingFileAppender fileAppender = PrmRollingFileAppender.newBuilder()
                 .withFileName(logFile.toString())        
                 .withFilePattern(logFile.toString() + ".%i")
                 .withName("PrmRollingFileAppender")
                 .withAppend(true)
                 .withBufferedIo(false)
                 .withBufferSize(0)
                 .withImmediateFlush(true)
                 .withFilter(thresholdFilter)
                 .withLayout(fileAppenderLayout) 
                 .withPolicy(SizeBasedTriggeringPolicy.createPolicy(settingsManager.getStringSetting("Log.FileLogger.LogFileSize", "1000") + "KB"))
                 .withStrategy(DefaultRolloverStrategy.newBuilder().withMax( String.valueOf(maxRolloverFiles)).build())
                 .build();

        rollingFileAppender = fileAppender;
        rollingFileAppender.start();
        config.addAppender(rollingFileAppender);

            loggerConfigured = true;
        ref = AppenderRef.createAppenderRef("PrmRollingFileAppender", logLevel, thresholdFilter);
        refs = new AppenderRef[] {ref};

            if(  useAsyncLogging){
                asyncAppenderRefs.add(ref);
            }else if (!joinPelsaviaLogger(config, logLevel, rollingFileAppender)) {
                LoggerConfig loggerConfig = LoggerConfig.createLogger(false, logLevel, "com.pelsavia", "false", refs,null,  config, thresholdFilter);
                loggerConfig.setAdditive(false);
                loggerConfig.addAppender(rollingFileAppender, null, null);
                config.addLogger("com.pelsavia", loggerConfig);
                config.getRootLogger().addAppender(rollingFileAppender, null, null);
            }

        // Events below INFO get NEUTRAL rather than DENY, so this filter does not itself reject
        // them; the monitor logger's INFO level below does.
        thresholdFilter = ThresholdFilter.createFilter(Level.INFO, Filter.Result.ACCEPT, Filter.Result.NEUTRAL); 
        PrmRollingFileAppender monitorFileAppender = PrmRollingFileAppender.newBuilder()
                                                                                .withFileName(monitorLogFile.toString())
                                                                                .withFilePattern(monitorLogFile.toString() + ".%i")
                                                                                .withName("monitorLogAppender")
                                                                                .withAppend(true)
                                                                                .withBufferedIo(false)
                                                                                .withBufferSize(0)
                                                                                .withImmediateFlush(true)
                                                                                .withFilter(thresholdFilter)
                                                                                .withLayout(monitorFileAppenderLayout)
                                                                                .withPolicy(SizeBasedTriggeringPolicy.createPolicy("1000KB"))
                                                                                .withStrategy(DefaultRolloverStrategy.newBuilder()
                                                                                                                     .withMax("5")
                                                                                                                     .build())
                                                                                .build();
        
        
        monitorAppender = monitorFileAppender;
        monitorAppender.start();
        config.addAppender(monitorAppender);
        
        loggerConfigured = true;
        ref = AppenderRef.createAppenderRef("monitorLogAppender", Level.INFO, null);
        refs = new AppenderRef[] {ref};
        // The monitor package gets its own logger config, configured the same way in sync and
        // async mode. Because it is non-additive, its events do not also reach the com.pelsavia
        // appenders.
        LoggerConfig monitorloggerConfig = LoggerConfig.createLogger(false, Level.INFO, "com.pelsavia.infr.srvcs.monitor", "false", refs, null, config, null );
        
        monitorloggerConfig.setAdditive(false);
        monitorloggerConfig.addAppender(monitorAppender, null, null);
        config.addLogger("com.pelsavia.infr.srvcs.monitor", monitorloggerConfig);
        // On the root logger too, so events that reach the root logger are also written to
        // P6Monitor.log.
        config.getRootLogger().addAppender(monitorAppender, null, null);
        
        }

        // If no sink is enabled, a NullAppender takes ERROR events, so the "com.pelsavia" logger
        // still has an appender.
        if (!loggerConfigured){
                // Takes ERROR events and discards them, so the com.pelsavia logger still has an
                // appender when every sink is off; in async mode it becomes the async appender's
                // only ref.
                NullAppender nullApender = NullAppender.createAppender("PrmNullAppender");
                ThresholdFilter thresholdFilter = ThresholdFilter.createFilter(Level.ERROR, Filter.Result.ACCEPT, Filter.Result.DENY);
                nullApender.addFilter(thresholdFilter);
                nullApender.start();
                config.addAppender(nullApender);
                AppenderRef   ref =  AppenderRef.createAppenderRef("PrmNullAppender", Level.ERROR, thresholdFilter);
                AppenderRef[]  refs = new AppenderRef[] {ref};

                if(  useAsyncLogging){
                    asyncAppenderRefs.add(ref);
                }else {
                    LoggerConfig loggerConfig = LoggerConfig.createLogger(false, Level.ERROR, "com.pelsavia", "false", refs,null,  config, thresholdFilter);
                    loggerConfig.setAdditive(false);
                    loggerConfig.addAppender(nullApender, null, null);
                    config.addLogger("com.pelsavia", loggerConfig);
                    config.getRootLogger().addAppender(nullApender, null, null);
                }

            }

        if (useAsyncLogging) {
            // The refs arrive in the order email, console, file, or just the null ref; the
            // AsyncAppender forwards events to those appenders from a background thread.
            asyncAppender = AsyncAppender.newBuilder() .setName ("asyncAppender")
                                                       .setAppenderRefs(asyncAppenderRefs.toArray(new AppenderRef[asyncAppenderRefs.size()])) .setConfiguration(config)
                .setIgnoreExceptions(false)
                .setIncludeLocation(false).build();
        asyncAppender.start();
        config.addAppender(asyncAppender);

            AppenderRef   asyncAppenderRef =  AppenderRef.createAppenderRef("PrmAsyncAppender", Level.DEBUG, null);
            AppenderRef[]  configAsyncAppenderRef = new AppenderRef[] {asyncAppenderRef};
            // Set at DEBUG with no filter, so the logger lets DEBUG and above through and each
            // sink's own filter does the real selection.
            LoggerConfig loggerConfig = LoggerConfig.createLogger(false, Level.DEBUG, "com.pelsavia", "false", configAsyncAppenderRef,null,  config,  null);
                loggerConfig.setAdditive(false);
            loggerConfig.addAppender(asyncAppender, null, null);
            config.addLogger("com.pelsavia", loggerConfig);
            config.getRootLogger().addAppender(asyncAppender, null, null);
            
        }

        // Without this, Logger instances created before this call would keep using their old
        // configs.
        ctx.updateLoggers();

    }
    
    /**
     * Subclasses can override this to supply a different HTML layout; the caller then sets
     * location info and a title on it.
     */
    protected PrimaveraHtmlLogLayout createHtmlLayout(){
        PrimaveraHtmlLogLayout htmlLayout =   null;
        htmlLayout = new PrimaveraHtmlLogLayout(StandardCharsets.UTF_8);
        return htmlLayout;
    }

    /**
     * Only an exact "COMPSVR" value of the admin.type system property gives "CompressionServer";
     * any other value, or none, gives "P6WebAccess".
     */
    protected String getLogFileBaseName(){
        String baseName;
        if ("COMPSVR".equals(System.getProperty("admin.type"))) {
            baseName = "CompressionServer";
        } else {
            baseName = "P6WebAccess";
        }
        return baseName;
    }

    /**
     * When a "com.pelsavia" logger from an earlier sink already exists, this sink joins it and
     * each appender's own filter decides what it takes. Returns false when there is none yet.
     */
    private static boolean joinPelsaviaLogger(Configuration config, Level logLevel, Appender appender)
    {
        LoggerConfig loggerConfig = config.getLoggers().get("com.pelsavia");
        if (loggerConfig == null) {
            return false;
        }
        // The logger level is lowered to the most verbose sink's level. For example, an existing
        // ERROR and a new DEBUG give DEBUG, while an existing DEBUG and a new ERROR leave DEBUG.
        if (logLevel.isLessSpecificThan(loggerConfig.getLevel())) {
            loggerConfig.setLevel(logLevel);
        }
        // The first sink's threshold filter is removed from the logger itself; left in place, it
        // would drop events below that sink's level before the joining appender ever saw them.
        loggerConfig.removeFilter(loggerConfig.getFilter());
        loggerConfig.addAppender(appender, null, null);
        config.getRootLogger().addAppender(appender, null, null);
        return true;
    }

    private Level parseLevel(String sLevel)
    {
        // Log4j has no level named "WARNING", so the prefix test maps both "warn" and "Warning" to
        // WARN.
        if( sLevel.toUpperCase().startsWith("WARN")){
            return Level.WARN;
        }
        // toLevel matches names case-insensitively; an unrecognised name falls back to ERROR.
        return  Level.toLevel( sLevel, Level.ERROR);
    }

    
    private String getLogDirectory(MetaConfigProvider mcp){
        String   logDir = "";
        try {
            logDir = mcp.getMetaConfig().getCurrentLogDir();
        }catch(PhoenixException pe) {
            // When the meta config cannot supply a directory, the process working directory is
            // used.
            logDir = System.getProperty("user.dir");
        }
        File logDirRef = new File(logDir);
        if( ! logDirRef.exists()){
            // Missing parent directories are created too, so the file appenders can open files
            // under this path.
            logDirRef.mkdirs();
        }
        return logDir;
    }

}
