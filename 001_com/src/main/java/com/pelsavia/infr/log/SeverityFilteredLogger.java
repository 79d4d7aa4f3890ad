package com.pelsavia.infr.log;

import com.pelsavia.common.ApplicationProperties;
import com.pelsavia.common.JVMParam;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.srvcs.monitor.CNEMonitorImpl;

import org.apache.commons.logging.Log;

/**
 * A PrimLogger implementation that delegates to an Apache logger but that first discards some log events
 * from that Apache logger according to a common severity level threshold.
 */

final class SeverityFilteredLogger implements PrimLogger
{
    private Log log;

    private LogContentSupplier contentSupplier;

    /**
     * The class for which this logger was created.
     */
    private final Class<?> clazz;

    /**
     * The most detailed severity level that any of our loggers are set to.
     */
    private static int severityThreshold = 0;
    
    /**
     * Creates a SeverityFilteredLogger for specified class, using the configured Apache logger and
     * the configured severity level threshold.
     * 
     * @param p_clazz The class for which an instance is to be created. Null not supported.
     */
    private SeverityFilteredLogger(Class<?> p_clazz, LogContentSupplier obs)
    {
        clazz = p_clazz;
        log = org.apache.commons.logging.LogFactory.getLog(p_clazz);
        contentSupplier = obs;
    }

    /**
     * Loads and saves the configured severity thresholds (as numbers).
     * 
     * @param settingsManager used to fetch the properties of interest
     */
    public static void loadSettings(SettingsManager settingsManager)
    {
        // Reset first so that reloading recomputes the threshold from scratch instead of keeping
        // an earlier, more detailed value.
        severityThreshold = 0;
        boolean consoleLoggingEnabled = Boolean.valueOf(settingsManager.getStringSetting("Log.ConsoleLogger.Enabled", "FALSE"));
        boolean rollingFileLoggingEnabled = Boolean.valueOf(settingsManager.getStringSetting("Log.FileLogger.Enabled", "FALSE"));
        boolean emailLoggingEnabled = Boolean.valueOf(settingsManager.getStringSetting("Log.EmailLogger.Enabled", "FALSE"));

        // The threshold is the most detailed of the enabled sinks. Example: console at WARN (2)
        // and file at DEBUG (4) give 4.
        if (consoleLoggingEnabled)
        {
            String consoleLogLevel = settingsManager.getStringSetting("Log.ConsoleLogger.SeverityLevel", "ERROR").toUpperCase();
            severityThreshold = severityFromName(consoleLogLevel);
        }

        if (rollingFileLoggingEnabled)
        {
            String rollingFilelogLevel = settingsManager.getStringSetting("Log.FileLogger.SeverityLevel", "ERROR").toUpperCase();
            int tempSeverity = severityFromName(rollingFilelogLevel);
            if (tempSeverity > severityThreshold)
            {
                severityThreshold = tempSeverity;
            }
        }

        // An enabled email sink raises the threshold to at least ERROR (1), so errors reach it
        // even when no other sink is enabled.
        if (emailLoggingEnabled && severityThreshold < 1)
        {
            severityThreshold = 1;
        }

        // On OCI the threshold is capped at INFO (3) unless ALLOW_OCI_LOGGING is "DEBUG", so debug
        // and trace events are dropped there.
        if (ApplicationProperties.getInstance().getCloudDeploymentType()
                == ApplicationProperties.OracleCloudDeploymentType.OCI &&
            severityThreshold > 3 && !"DEBUG".equalsIgnoreCase(JVMParam.ALLOW_OCI_LOGGING.getValue()))
        {
            severityThreshold = 3;
        }
    }

    /**
     * Lower numbers are more severe: FATAL 0 up to TRACE 5. An unknown name maps to ERROR (1). The
     * caller upper-cases the name first, because the switch is case-sensitive.
     */
    private static int severityFromName(String logLevel)
    {
        int returnValue = 1;
        switch (logLevel)
        {
            case "FATAL":
                returnValue = 0;
                break;

            case "ERROR":
                returnValue = 1;
                break;

            case "WARN":
            case "WARNING":
                returnValue = 2;
                break;

            case "INFO":
                returnValue = 3;
                break;

            case "DEBUG":
                returnValue = 4;
                break;

            case "TRACE":
                returnValue = 5;
                break;
        }

        return returnValue;
    }

    /**
     * An event passes when its number is at or below the threshold. Example: threshold 2 lets
     * ERROR (1) and WARN (2) through and drops INFO (3).
     */
    private boolean isEnabled(int severityNum)
    {
        // Messages from the CNEMonitorImpl log are always emitted.
        if (!CNEMonitorImpl.class.equals(clazz))
            return severityNum <= severityThreshold;
        return true;
    }

    /**
     * Creates a new PrimLogger implementation instance.
     * 
     * @param p_clazz The class for which an PrimLogger instance is to be created. 
     * Null not supported.
     * 
     * @return a new PrimLogger implementation instance.
     */
    public static SeverityFilteredLogger create(Class<?> p_clazz, LogContentSupplier obs)
    {
        return new SeverityFilteredLogger(p_clazz, obs);
    }
    
    /**
     * {@inheritDoc}
     */
    public void debug(Object p_msg)
    {
        if (isEnabled(4))
            log.debug(p_msg);
    }

    /**
     * {@inheritDoc}
     */
    public void debug(Object p_msg, Throwable p_throwable)
    {
        if (isEnabled(4))
            log.debug(p_msg, p_throwable);
    }

    /**
     * {@inheritDoc}
     */
    public void error(Object p_msgOrThrowable)
    {
        // A Throwable passed alone is logged using its message plus the content suffix, and it is
        // also kept as the cause, so the stack trace is not lost.
        if (isEnabled(1))
        {
            StringBuilder content = buildContentSuffix();
            boolean isThrowable = p_msgOrThrowable instanceof Throwable;
            StringBuilder msg = new StringBuilder()
                                  .append((isThrowable) ? ((Throwable) p_msgOrThrowable).getMessage() 
                                                        : String.valueOf(p_msgOrThrowable))
                                  .append((content == null) ? ""
                                                            : (CharSequence) content);
            if (isThrowable)
                log.error(msg.toString(), (Throwable) p_msgOrThrowable);
            else
                log.error(msg.toString());
        }
    }

    /**
     * {@inheritDoc}
     */
    public void error(Object p_msg, Throwable p_throwable)
    {
        // The content suffix is added only to error events; the other levels forward the message
        // unchanged.
        if (isEnabled(1))
        {
            StringBuilder content = buildContentSuffix();
            if (content != null)
                p_msg = String.valueOf(p_msg) + String.valueOf(content.toString());
            log.error(p_msg, p_throwable);
        }
    }

    /**
     * The supplier given at creation is used when set; otherwise it is looked up again on every
     * call. It returns null when there is no supplier, and callers must then leave the message
     * unchanged. The "@#$%" marker separates the message from the supplied content.
     */
    private StringBuilder buildContentSuffix()
    {
        LogContentSupplier supplier = contentSupplier != null ? contentSupplier : LogFactory.getLogContentSupplier();
        StringBuilder content = (supplier == null) ? null : new StringBuilder("@#$%").append(supplier.getLogContent());
        return content;
    }

    /**
     * {@inheritDoc}
     */
    public void info(Object p_msg)
    {
        if (isEnabled(3))
            log.info(p_msg);
    }

    /**
     * {@inheritDoc}
     */
    public void info(Object p_msg, Throwable p_throwable)
    {
        if (isEnabled(3))
            log.info(p_msg, p_throwable);
    }

    /**
     * {@inheritDoc}
     */
    public void warn(Object p_msg)
    {
        if (isEnabled(2))
            log.warn(p_msg);
    }

    /**
     * {@inheritDoc}
     */
    public void warn(Object p_msg, Throwable p_throwable)
    {
        if (isEnabled(2))
            log.warn(p_msg, p_throwable);
    }

    /**
     * {@inheritDoc}
     */
    public void trace(Object p_msg)
    {
        if (isEnabled(5))
            log.trace(p_msg);
    }

    /**
     * {@inheritDoc}
     */
    public void trace(Object p_msg, Throwable p_throwable)
    {
        if (isEnabled(5))
            log.trace(p_msg, p_throwable);
    }
}
