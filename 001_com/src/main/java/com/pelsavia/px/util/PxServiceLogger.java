/*
 * Creates a java.util.logging Logger for each job, keyed by a UUID, that writes either to a
 * timestamped file under the log directory or to the console. When the job ends it renames the
 * file to show the outcome and prunes older files. newLogger, which hands off to newConsoleLogger
 * when console logging is enabled, registers the file and the handler in the shared maps.
 * finalizeLogFile must then be called with the same UUID to close the handler, rename the file and
 * start pruning. Retention caps are static and are reloaded from settings each time a file logger
 * is created, so all jobs prune with the latest values.
 */
package com.pelsavia.px.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.px.common.PxServiceTaskResultStatus;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.apache.commons.io.comparator.LastModifiedFileComparator;
import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Utility class to handle creating per-publication log files
 * and handling the pruning of log files kept for each project.
 */
public class PxServiceLogger
{

  /**
   * Fallback retention caps used when a setting is absent. The global caps apply to every job type
   * except project and baseline services.
   */
  private static int defaultGlobalFailCap = 10;
  
  private static int defaultGlobalSuccessCap = 10;
  
  // Default caps for Project-specific ones:
  private static int defaultProjectFailCap = 3;
  
  private static int defaultProjectSuccessCap = 3;
  
  /**
   * FastDateFormat is thread-safe, so one instance serves every job for the file-name timestamp.
   */
  private static FastDateFormat logFileDateFormat =
     FastDateFormat.getInstance("MM.dd.yyyy-HH.mm.ss");
  /**
   * Used only inside the console formatter, to stamp each line with the date, the time to the
   * millisecond and the time zone.
   */
  private static SimpleDateFormat consoleDateFormat = 
     new SimpleDateFormat("MMM-dd-yyyy HH:mm:ss SSS, z");
  
  /**
   * Both maps are keyed by the per-job UUID and are filled by newLogger and emptied by
   * finalizeLogFile; they are synchronized maps, so concurrent jobs can share them safely.
   */
  private static Map<UUID, File> logFiles = Collections.synchronizedMap(new HashMap<UUID, File>());
  private static Map<UUID, Handler> logHandlers = Collections.synchronizedMap(new HashMap<UUID, Handler>());

  /**
   * Live caps read by pruneLogFiles. They start at the defaults and are overwritten by
   * loadLogCaps.
   */
  private static int globalSuccessCap = defaultGlobalSuccessCap;
  private static int globalFailCap = defaultGlobalFailCap;
  private static int projectSuccessCap = defaultProjectSuccessCap;
  private static int projectFailCap = defaultProjectFailCap;
  
  /**
   * Read lazily from the APPLICATION_NAME system property by the console formatter, and read again
   * while it is still null. A null value is appended as the text null.
   */
  private static String applicationName = null;
  
  /**
   * Read once from the environment at class load. Each is added as a console tag only when it is
   * non-empty.
   */
  private static final String customerName = System.getenv("CUSTOMER_NAME");
  private static final String instanceId = System.getenv("INSTANCE_ID");
  private static final String environment = System.getenv("ENVIRONMENT");
  private static final String subNamespace = System.getenv("SUB_NAMESPACE");
  
  /*
   * Builds the path to log file, based on job type and project ID.
   * File basename will include MM.dd.yyyy-HH.mm.ss timestamp of its creation time.
   */
  private static String buildLogFilePath(JobInfo info) throws PhoenixException
  {
    // Files go in <current log dir>/services/<job type in lower case>/, which is created when it
    // does not exist.
    MetaCfg mcfg = SystemFacadeFactory.getSystemFacade().getMetaConfig();
    File logDir = new File(mcfg.getCurrentLogDir() + 
        File.separatorChar + "services" + File.separatorChar +
        info.getJobType().toString().toLowerCase());
    
    if (!logDir.exists())
      logDir.mkdirs();
    
    String projIdPrefix = "";
    // Only project and baseline services get a key prefix, which lets pruning keep a separate cap
    // for each key. A null or blank key becomes NO_JOB_TYPE_KEY_.
    if (info.getJobType() == JobType.PROJECTSERVICE || info.getJobType() == JobType.BASELINESERVICE)
    {
      if (info.getJobTypeKey() != null && !info.getJobTypeKey().trim().isEmpty())
        projIdPrefix = info.getJobTypeKey() + "_";
      else
        projIdPrefix = "NO_JOB_TYPE_KEY_";
    }
    
    // Example: PROJECTSERVICE with key P42 yields
    // .../services/projectservice/P42_MM.dd.yyyy-HH.mm.ss.log, while other job types have no
    // prefix.
    return logDir.getPath() + File.separatorChar + projIdPrefix +
        logFileDateFormat.format(new Date()) + ".log";
  }
  
  /*
   * Builds the relative log path shown by the console logger, based on job type and project ID.
   * It ends with a MM.dd.yyyy-HH.mm.ss timestamp of its creation time.
   */
  private static String buildConsoleLogPath(JobInfo info)
  {
    // Uses the same prefix rules as the file path, but the path is relative and has no .log
    // extension. It is only displayed; no file is created.
    String projIdPrefix = "";
    if (info.getJobType() == JobType.PROJECTSERVICE || info.getJobType() == JobType.BASELINESERVICE)
    {
      if (info.getJobTypeKey() != null && !info.getJobTypeKey().trim().isEmpty())
        projIdPrefix = info.getJobTypeKey() + "_";
      else
        projIdPrefix = "NO_JOB_TYPE_KEY_";
    }
    
    return "services" + File.separatorChar + info.getJobType().toString().toLowerCase() +
        File.separatorChar + projIdPrefix + 
        logFileDateFormat.format(new Date());
  }
  
  /**
   * Copies the four caps from settings into the static fields, falling back to the defaults for
   * any missing setting.
   */
  private static void loadLogCaps(SettingsManager settingsManager)
  {
    globalSuccessCap =
        settingsManager.getIntSetting("Services.Publication.Settings.Log.GlobalLogFileSucessCap", defaultGlobalSuccessCap);
    globalFailCap =
        settingsManager.getIntSetting("Services.Publication.Settings.Log.GlobalLogFileFailCap", defaultGlobalFailCap);
    projectSuccessCap =
        settingsManager.getIntSetting("Services.Publication.Settings.Log.ProjectLogFileSucessCap", defaultProjectSuccessCap);
    projectFailCap =
        settingsManager.getIntSetting("Services.Publication.Settings.Log.ProjectLogFileFailCap", defaultProjectFailCap);
  }
  
  /**
   * Maps the configured severity name, ignoring case, to a logger level: debug gives FINEST,
   * warning gives WARNING, error (the default) gives SEVERE, and any other text gives INFO.
   */
  private static Level resolveLogLevel(SettingsManager settingsManager)
  {
    String logLevel = settingsManager.getStringSetting("Services.Publication.Settings.Log.SeverityLevel", "error");

    if (logLevel.equalsIgnoreCase("debug"))
      return Level.FINEST;
    else if (logLevel.equalsIgnoreCase("warning"))
      return Level.WARNING;
    else if (logLevel.equalsIgnoreCase("error"))
      return Level.SEVERE;
    else
      return Level.INFO;
  }

  // Returns a console logger when console logging is enabled, otherwise a file logger
  public static Logger newLogger(JobInfo info, UUID uuid,
                                 SettingsManager settingsManager)
  {
    Logger logger = null;
    // Any value other than true, ignoring case, selects file logging. The console path skips
    // loadLogCaps and registers no file.
    String consoleEnabled = settingsManager.getStringSetting("Log.ConsoleLogger.Enabled", "FALSE");
    if (("true".equalsIgnoreCase( consoleEnabled )))
      return newConsoleLogger(info, uuid, settingsManager);
    try
    {
      loadLogCaps(settingsManager);
      
      // The UUID makes the logger name unique for each job, so handlers added here are not shared
      // with other jobs' loggers.
      logger = Logger.getLogger("com.pelsavia.px." + uuid);
      
      File logFile = new File(buildLogFilePath(info));
      // The file is registered before its stream is opened. If opening fails, the entry stays in
      // logFiles but no handler is stored.
      logFiles.put(uuid, logFile);
      
      // The stream is buffered, so records reach disk on flush or when finalizeLogFile closes the
      // handler.
      Handler logHandler =
          new StreamHandler(new BufferedOutputStream(new FileOutputStream(logFile)),
                            new SimpleFormatter()
                              {
                                public synchronized String format(LogRecord record)
                                {
                                  StringBuilder sb = new StringBuilder();
                                  String message = formatMessage(record);
                                  
                                  // Only WARNING and above are prefixed with their level name, for
                                  // example SEVERE: disk full. Lower levels write the bare
                                  // message.
                                  if (record.getLevel().intValue() >= Level.WARNING.intValue())
                                  {
                                    sb.append(record.getLevel().getLocalizedName());
                                    sb.append(": ");
                                  }
                                  
                                  sb.append(message);
                                  // The stack trace follows the message, separated from it by the
                                  // newline that formatMessage appends.
                                  if (record.getThrown() != null)
                                  {
                                    try
                                    {
                                      StringWriter sw = new StringWriter();
                                      PrintWriter pw = new PrintWriter(sw);
                                      record.getThrown().printStackTrace(pw);
                                      pw.close();
                                      sb.append(sw.toString());
                                    }
                                    catch (Exception ex)
                                    {
                                      ex.printStackTrace();
                                    }
                                  }
                                  
                                  return sb.toString();
                                }
                                
                                // Uses the raw message text with no parameter substitution and
                                // ends it with the platform line separator.
                                public synchronized String formatMessage(LogRecord record)
                                {
                                  return String.format("%s%n",
                                         (record.getMessage()));
                                }
                              });
      
      // The handler accepts every level, so filtering is done only by the logger level set below.
      logHandler.setLevel(Level.ALL);

      // Keeps job records out of the parent handlers, so they appear only in this job's file.
      logger.setUseParentHandlers(false);
      logger.addHandler(logHandler);
      logger.setLevel(resolveLogLevel(settingsManager));
      
      // Stored so finalizeLogFile can close it later using the same UUID.
      logHandlers.put(uuid, logHandler);
    }
    catch (Throwable t)
    {
      // After printing the trace, the method still returns the logger it obtained. If the failure
      // came before addHandler, that logger has no file handler.
      t.printStackTrace();
    }
    
    return logger;
  }
  
  public static Logger newConsoleLogger(JobInfo info, UUID uuid,
      SettingsManager settingsManager)
  {
    Logger logger = Logger.getLogger("com.pelsavia.px." + uuid);
    
    // Only the path text is used, inside each line header. Nothing is opened or stored in
    // logFiles, so finalizeLogFile returns null for this UUID.
    File logFile = new File(buildConsoleLogPath(info));
    
    // ConsoleHandler writes to System.err, and its own default level of INFO is widened by the
    // setLevel call further down.
    Handler logHandler = new ConsoleHandler();
    logHandler.setFormatter(new SimpleFormatter()
    {
      public synchronized String format(LogRecord record)
      {
        StringBuilder sb = new StringBuilder();
        String message = formatMessage(record);
        sb.append(message);
        if (record.getThrown() != null)
        {
          try
          {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            record.getThrown().printStackTrace(pw);
            pw.close();
            sb.append(sw.toString());
          }
          catch (Exception ex)
          {
            ex.printStackTrace();
          }
        }

        return sb.toString();
      }

      public synchronized String formatMessage(LogRecord record)
      {

        StringBuilder sbuf = new StringBuilder();
        
        // Example line: #### <date> <app> <INFO> <customer>
        // <services/projectservice/P42_timestamp> message, ending with a line separator.
        // Environment tags that are empty are left out.
        sbuf.append("#### ");
        
        // Date
        sbuf.append("<").append(consoleDateFormat.format(new Date())).append("> ");
        
        // Application name
        if(applicationName == null)
        {
          applicationName = System.getProperty("APPLICATION_NAME");
        }
        sbuf.append("<").append(applicationName).append("> ");
               
        // Level
        sbuf.append("<").append(record.getLevel().getLocalizedName()).append("> ");
        
        if (!StrUtil.isEmpty(customerName)) 
          sbuf.append("<").append(customerName).append("> ");
        if (!StrUtil.isEmpty(instanceId)) 
          sbuf.append("<").append(instanceId).append("> ");
        if (!StrUtil.isEmpty(environment)) 
          sbuf.append("<").append(environment).append("> ");
        if (!StrUtil.isEmpty(subNamespace)) 
          sbuf.append("<").append(subNamespace).append("> ");
        
        // Path of the log file
        sbuf.append("<").append(logFile).append("> ");
        
        // The actual message
        sbuf.append(record.getMessage());
        
        return String.format("%s%n", sbuf.toString());
      }
    });
    logHandler.setLevel(Level.ALL);

    logger.setUseParentHandlers(false);
    logger.addHandler(logHandler);
    logger.setLevel(resolveLogLevel(settingsManager));
    
    // Registered so finalizeLogFile can close it. Closing a ConsoleHandler flushes it without
    // closing System.err.
    logHandlers.put(uuid, logHandler);
      
    return logger;
  }
  
  /*
   * Prunes all old log files if pre-existing caps are exceeded.
   */
  private static void pruneLogFiles(File logDir, JobInfo info)
  {
    // Project and baseline jobs use the per-key caps, and every other job type uses the global
    // ones.
    int failedCap = globalFailCap;
    int successCap = globalSuccessCap;
    if (info.getJobType() == JobType.PROJECTSERVICE || info.getJobType() == JobType.BASELINESERVICE)
    {
      failedCap = projectFailCap;
      successCap = projectSuccessCap;
    }

    // Failed files are counted separately, while succeeded and warning files share one cap. With
    // key P42, the failed filter matches P42_..._FAILED.log.
    FilenameFilter failedFilesFilter = new GenericFilesFilter("FAILED", info.getJobTypeKey());
    FilenameFilter successfulFilesFilter =
        new CompoundFilesFilter(new FilenameFilter[]
        {
          new GenericFilesFilter("SUCCEEDED", info.getJobTypeKey()), new GenericFilesFilter("WARNING", info.getJobTypeKey())
        });
    
    File[] failedFiles = logDir.listFiles(failedFilesFilter);
    File[] successfulFiles = logDir.listFiles(successfulFilesFilter);

    deleteOldestFiles(failedFiles, failedCap);
    deleteOldestFiles(successfulFiles, successCap);
  }
  
  /*
   * Takes array of log files and sorts them, using LastModifiedFileComparator.
   * Deletes oldest log files to meet desired cap.
   */
  private static void deleteOldestFiles(File[] files, int cap)
  {
    // LASTMODIFIED_COMPARATOR orders files oldest first, so index 0 is always the next file to
    // delete. Example: five files with a cap of three lose the two oldest.
    Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);
    
    List<File> fileList = new ArrayList<File>(Arrays.asList(files));
    while (fileList.size() > cap)
    {
      // It makes sense to try and delete the oldest ones first, but if we 
      // can't, just stop since they're sorted by last modified date and if the oldest files 
      // can't be deleted, the others shouldn't be able to be deleted.
      try
      {
        if (fileList.get(0).delete())
        {
          fileList.remove(0);
        }
        else
        {
          return;
        }
      }
      catch (Throwable t)
      {
        t.printStackTrace();
      }
    }
  }
  
  /**
   * Replaces the .log ending with _STATUS.log; for example, P42_ts.log with FAILURE becomes
   * P42_ts_FAILED.log. Any other status, including null, keeps the name as it is, so such files
   * match no pruning filter.
   */
  private static String buildStatusFileName(File logFile, PxServiceTaskResultStatus status)
  {
    if (status == PxServiceTaskResultStatus.SUCCESS)
    {
      return logFile.getName().substring(0, logFile.getName().length() - ".log".length()) + "_" +
             "SUCCEEDED" + ".log";
    }
    else if (status == PxServiceTaskResultStatus.FAILURE)
    {
      return logFile.getName().substring(0, logFile.getName().length() - ".log".length()) + "_" +
             "FAILED" + ".log";
    }
    else if (status == PxServiceTaskResultStatus.WARNING)
    {
      return logFile.getName().substring(0, logFile.getName().length() - ".log".length()) + "_" +
             "WARNING" + ".log";
    }
    else
      return logFile.getName();
  }
  
  public static File finalizeLogFile(UUID uuid, JobInfo info, PxServiceTaskResultStatus jobSuccess)
  {
    // Closing first flushes the buffered stream and releases the file before it is renamed.
    Handler logFileHandler = logHandlers.get(uuid);
    if (logFileHandler != null)
    {
      logFileHandler.close();
      logHandlers.remove(uuid);
    }

    File logFile = logFiles.get(uuid);
    File destFile = null;
    if (logFile != null)
    {
      destFile = new File(logFile.getParent() +
          File.separatorChar + buildStatusFileName(logFile, jobSuccess));
      
      logFile.renameTo(destFile);
      
      logFiles.remove(uuid);

      // Pruning runs after the rename, so the finished file counts toward its cap. Being the
      // newest, it is kept unless the cap is zero.
      pruneLogFiles(new File(logFile.getParent()), info);
    }
    // Null when no file was registered for the UUID, as happens with console loggers.
    return destFile;
  }

  /**
   * Matches names ending in _<status>.log and, when a key is given, also starting with <key>_. A
   * null key matches every key's files in the directory.
   */
  private static class GenericFilesFilter
    implements FilenameFilter
  {
    private final String filenameSuffix;
    private final String filenamePrefix; 
    
    public GenericFilesFilter(String statusTag, String jobTypeKey)
    {
      filenamePrefix = (jobTypeKey == null) ? null : (jobTypeKey + "_");
      filenameSuffix = "_" + statusTag + ".log";
    }
    
    public boolean accept(File dir, String name)
    {
      boolean matches = false;
      if (filenamePrefix != null)
      {
        matches = name.startsWith(filenamePrefix) && name.endsWith(filenameSuffix);
      }
      else
        matches = name.endsWith(filenameSuffix);
          
      return matches;
    }
  }

  /**
   * Accepts a name if any sub-filter accepts it; an empty array accepts nothing.
   */
  private static class CompoundFilesFilter
    implements FilenameFilter
  {
    private final FilenameFilter[] filters;
    
    public CompoundFilesFilter(FilenameFilter[] subFilters)
    {
      filters = subFilters;
    }
    
    public boolean accept(File dir, String name)
    {
      for (FilenameFilter filter : filters)
      {
        if (filter.accept(dir, name))
          return true;
      }
      return false;
    }
  }
}
