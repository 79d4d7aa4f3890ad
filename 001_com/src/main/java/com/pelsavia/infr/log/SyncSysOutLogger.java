package com.pelsavia.infr.log;

import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.admin.SettingsManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/**
 * This logger is synchronous.  Each time a log event is created, it is immediately printed
 * (by System.out.println()).
 * 
 */
public class SyncSysOutLogger 
    extends AbstractLogger
{    
    /**
     * Used both to indent multi-line messages and to join events in a batch.
     */
    private static String lineSeparator =
        System.getProperty("line.separator");

    private static String indentedLineSeparator =
        lineSeparator + "\t\t";


        
    public SyncSysOutLogger(LogMgr logMgr)    
    {
        // The super constructor has to run first because it supplies adminMgr, which the listener
        // registration below uses.
        super(logMgr);

        // Register for settings changes
        adminMgr.addSettingListener("Log.ConsoleLogger.Severity.SeverityLevel", this);
        adminMgr.addSettingListener("Log.ConsoleLogger.WriteFrequency", this);
    }
    
    
    
    /**
     * Get the content type that this logger handles.
     */
    public String getContentType()
    {
        return "text/text";  
    }
    
    
        
    public void clear()
    {
        // Noop - There is no log to clear, since the entries are
        // written to sysout.
    }
    
    
    
    /**
     * Return a diagnostic message that this logger writes events synchronously.
     */
    @Override
    public String toString()
    {
        return "SyncSysOutLogger doesn't save event log";
    }

    

    /**
     * Indexed setting updates are ignored; only the two settings named in the constructor are
     * acted on.
     */
    public void updated(String settingName, int userContext, int settingContext,
                        Collection<String> settingValues)
    {
        // Not used by this logger.
    }

    
    
    /**
     * Setting change notifier
     */
    public void updated(String settingName, int userContext)
    {
        // Both settings are read back from the configuration manager, not from the notification,
        // so the stored value is what takes effect.
        SettingsManager cfgMgr = SysServicesFactory.getSysServices().getCfgMgr();
            
        // Set the write frequency
        if (settingName.equals("Log.ConsoleLogger.WriteFrequency"))
        {
            writeFrequency = cfgMgr.getIntSetting("Log.ConsoleLogger.WriteFrequency");
        }
    
        // If severity changed...
        if (settingName.equals("Log.ConsoleLogger.Severity.SeverityLevel"))
        {
            // Set the severity level
            String severityLevel = cfgMgr.getStringSetting(
                "Log.ConsoleLogger.Severity.SeverityLevel", 
                "info");
            setSeverityLevel(severityLevel);            
        }      
    }

    
    // This method is a no-op in this class - there is no buffer
    protected void flush()
    {
        // No op - there is no buffer to flush
    }
    
    
    // This method is a no-op in this class - there is no buffer
    @Override
    protected void reset()
    {
        // No op - there is no buffer to clear
    }

    
    // This method is a no-op in this class - there is no buffer
    protected int getBufferSize()
    {
        // No op - there is no buffer
        return 0;
    }

    
    /**
     * Lines look like "time: source: message". Every line break inside the message is followed by
     * two tabs, so follow-on lines stand out from new events.
     */
    private String formatEvent(LogEventRecord event)
    {
        StringBuilder builder = new StringBuilder();

        builder.append(event.getTime());
        builder.append(": ");
        builder.append(event.getSource()).append(": ");
        String message = event.getMessage();
        if (message != null)
        {
            builder.append(StrUtil.searchAndReplace(message, lineSeparator,
                indentedLineSeparator, Locale.ENGLISH, false, true));
        }       
        return builder.toString();
    }



    protected void printEvent(LogEventRecord event)
    {
        System.out.println(formatEvent(event));
    }

    
    
    // This method writes the events directly to sysout
    @Override
    protected void writeEvents(Iterator<BaseLogEvent> events)
    {
        // The separator is empty before the first event, so lines are joined without a leading
        // break. An empty iterator still prints one blank line.
        StringBuilder builder = new StringBuilder(100);
        String sep = "";
        while (events.hasNext())
        {
            builder.append(sep);
            sep = lineSeparator;
            builder.append(formatEvent((LogEventRecord) events.next())); 
        }

        System.out.println(builder.toString());
    }
    

    /**
     * Abstract method provided by subclass where they indicate the config
     * key that dictacts if they are enabled or not.
     */
    @Override
    public String getEnabledConfigKey()
    {
        return "Log.ConsoleLogger.Enabled";
    }
    
    
    /**
     * Abstract method provided by subclass where they indicate the config
     * key that dictates their severity level.
     */    
    @Override
    public String getSeverityConfigKey()
    {
        return "Log.ConsoleLogger.Severity.SeverityLevel";
    }    
    

}
