package com.pelsavia.px.util;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.px.common.PxServiceTaskResultStatus;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.apache.commons.io.comparator.LastModifiedFileComparator;
import org.apache.commons.lang.time.FastDateFormat;

/**
 * Class handles logger configuration and provides utility methods for setting
 * up logging configurations. This setup is separate from the Job Service
 * Logging setup. This setup writes log to file(s) for record keeping.
 *
 */
public class PxServiceLogger
{

  /** Log file extensions. */
  private static final String LOGFILE_EXTENTION = ".log";

  /** Log file naming constants. */
  private static final String FAILED_LOG_FILE_SUFFIX = "FAILED";
  private static final String SUCCESS_LOG_FILE_SUFFIX = "SUCCEEDED";
  private static final String WARNING_LOG_FILE_SUFFIX = "WARNING";

  /** Default log file handling settings. */
  private static int DEFAULT_FAILED_LOG_FILE_CAP_SIZE = 10;
  private static int DEFAULT_LOG_FILE_CAP_SIZE = 10;

  /** Default project service log file handling settings. */
  private static int DEFAULT_FAILED_PRJ_SVC_LOG_FILE_CAP_SIZE = 3;
  private static int DEFAULT_PRJ_SVC_LOG_FILE_CAP_SIZE = 3;

  /**
   * Dots and dashes keep the timestamp usable in file names. The format resolves only to the
   * second.
   */
  private static FastDateFormat dateWithTimeFormat = FastDateFormat
    .getInstance("MM.dd.yyyy-HH.mm.ss");

  /** Job Id mapped to log file. */
  private static Map<UUID, File> uuidToFileMap = new HashMap<UUID, File>();

  /**
   * Job Id mapped to file handler for the log file associated to the job. This
   * is for closing the handler on logging completion and releasing the
   * associated log file.
   */
  private static Map<UUID, Handler> uuidToFileHandlerMap = new HashMap<UUID, Handler>();

  /**
   * Global type log file cap sizes. These reflect the size of successful and
   * failed log files for all class of services.
   */
  private static int globalSuccessCap = DEFAULT_LOG_FILE_CAP_SIZE;
  private static int globalFailCap = DEFAULT_FAILED_LOG_FILE_CAP_SIZE;

  /** Project Services log file cap sizes. */
  private static int projectSuccessCap = DEFAULT_PRJ_SVC_LOG_FILE_CAP_SIZE;
  private static int projectFailCap = DEFAULT_FAILED_PRJ_SVC_LOG_FILE_CAP_SIZE;

  /**
   * "user.home/.p6/services/<job type>/<project identifier (only for project
   * service logs)>_<timestamp>.log"
   *
   * @param jobInfo  service job information
   * @return log file name
   */
  private static String getPxServiceLogFile(JobInfo jobInfo)
  {
    // Logs go under user.home/.p6/services/<job type in lower case>.
    File logDir = new File(System.getProperty("user.home") + "/.p6"
      + File.separatorChar + "services" + File.separatorChar
      + jobInfo.getJobType().toString().toLowerCase());

    // Create directory structure
    if (!logDir.exists())
    {
      logDir.mkdirs();
    }

    String projIdPrefix = "";
    // Prepend project identifier for project services
    if (jobInfo.getJobType() == JobType.PROJECTSERVICE)
    {
      // A null or blank key falls back to a placeholder prefix, so project service logs always
      // carry a prefix.
      if(jobInfo.getJobTypeKey() != null && !StrUtil.isEmpty(jobInfo.getJobTypeKey().trim()))
      {
        projIdPrefix = jobInfo.getJobTypeKey() + "_";
      }
      else
      {
        // Place holder when there is no job type key
        projIdPrefix = "NO_JOB_TYPE_KEY_";
      }
    }

    // Names look like "<key>_<MM.dd.yyyy-HH.mm.ss>.log". The ".log" ending is relied on when the
    // status is appended later.
    return logDir.getPath() + File.separatorChar + projIdPrefix
      + dateWithTimeFormat.format(new Date()) + LOGFILE_EXTENTION;
  }

  /**
   * Set the global and project service log caps. Default values are used and
   * replaced by those set in the Settings object if present.
   *
   * @param settingsManager
   *          the settings manager object
   */
  private static void setLogFileCaps(SettingsManager settingsManager)
  {
    // Set global and project service log caps.
    globalSuccessCap = settingsManager.getIntSetting(
      "Services.Publication.Settings.Log.GlobalLogFileSucessCap",
      DEFAULT_LOG_FILE_CAP_SIZE);
    // The caps are static and are reset on every newLogger call, so the settings read most
    // recently apply to every later cleanup. Setting names must match the stored keys exactly as
    // written.
    globalFailCap = settingsManager.getIntSetting(
      "Services.Publication.Settings.Log.GlobalLogFileFailCap",
      DEFAULT_FAILED_LOG_FILE_CAP_SIZE);
    projectSuccessCap = settingsManager.getIntSetting(
      "Services.Publication.Settings.Log.ProjectLogFileSucessCap",
      DEFAULT_PRJ_SVC_LOG_FILE_CAP_SIZE);
    projectFailCap = settingsManager.getIntSetting(
      "Services.Publication.Settings.Log.ProjectLogFileFailCap",
      DEFAULT_FAILED_PRJ_SVC_LOG_FILE_CAP_SIZE);
  }

  /**
   * "debug" maps to FINEST, "warning" to WARNING, and "error" (also the default) to SEVERE. Any
   * other value gives INFO.
   */
  private static Level getLogLevel(SettingsManager settingsManager)
  {
    Level logLevel;

    String logLevelStr = settingsManager.getStringSetting("Services.Publication.Settings.Log.SeverityLevel", "error");

    if(logLevelStr.equalsIgnoreCase("debug"))
    {
      logLevel = Level.FINEST;
    }
    else if(logLevelStr.equalsIgnoreCase("warning"))
    {
      logLevel = Level.WARNING;
    }
    else if(logLevelStr.equalsIgnoreCase("error"))
    {
      logLevel = Level.SEVERE;
    }
    else
    {
      logLevel = Level.INFO;
    }

    return logLevel;
  }

  /**
   * Create the logger for the given uuid.
   *
   * @param jobInfo
   *          - the info corresponding to the job.
   * @param uuid
   *          - the uuid for setting up the log file.
   * @param settingsManager
   *          - the settings manager object.
   * @return - the Logger object configured with the uuid
   */
  public static Logger newLogger(JobInfo jobInfo, UUID uuid,
    SettingsManager settingsManager)
  {
    // Stays null only if getLogger itself fails. A failure after that returns a logger that may
    // have no file handler.
    Logger logger = null;

    try
    {
      // Set global and/or project services log caps
      setLogFileCaps(settingsManager);

      // The job UUID serves as the logger's name.
      logger = Logger.getLogger("com.pelsavia.px." + uuid);

      // Get Log file
      File logFile = new File(getPxServiceLogFile(jobInfo));

      // Remember the log file for this job.
      uuidToFileMap.put(uuid, logFile);

      // Output is buffered and reaches the file only on flush or close, so finalizeLogFile or
      // flushLogger must run for the contents to appear.
      StreamHandler logHandler = new StreamHandler(
        new BufferedOutputStream(new FileOutputStream(logFile)),
        new SimpleFormatter()
        {
          /**
           * Override the format() method so that the log level (ie. SEVERE:,
           * WARNING:, etc.) gets included in the logged output.
           */
          @Override
          public synchronized String format(LogRecord record)
          {
            StringBuilder sb = new StringBuilder();

            String message = formatMessage(record);
            // Only WARNING and above get a level prefix such as "SEVERE: ". Lower levels are
            // written bare.
            if (record.getLevel().intValue() >= Level.WARNING.intValue())
            {
              sb.append(record.getLevel().getLocalizedName());
              sb.append(": ");
            }
            sb.append(message);

            // Handle Stack Trace
            if (record.getThrown() != null)
            {
              try
              {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                record.getThrown().printStackTrace(pw);
                pw.close();
                sb.append(sw);
              }
              catch (Exception ex)
              {
                ex.printStackTrace();
              }
            }
            return sb.toString();
          }

          /**
           * Override the formatMessage() method so that it ends with a new line
           * character.
           */
          @Override
          public synchronized String formatMessage(LogRecord record)
          {
            // %n ends every message with the platform line separator, so an appended stack trace
            // starts on its own line.
            return String.format("%s%n", record.getMessage());
          }
        }
      );

      // Set the level for the Handler
      logHandler.setLevel(Level.ALL);

      // Set the logger's use parent Handler to false so only our custom log
      // handler writes to the file
      logger.setUseParentHandlers(false);

      // Attach the Log File Handler to the logger
      logger.addHandler(logHandler);

      // Initialize log file logLevel per settings configuration
      logger.setLevel(getLogLevel(settingsManager));

      // Store the file handler for future closing
      uuidToFileHandlerMap.put(uuid, logHandler);
    }
    catch (Throwable th)
    {
      // Log file Handler failure must not result in job error.
      th.printStackTrace();
    }

    // Getting a logger again with the same uuid returns the same Logger, and each call adds
    // another handler to it.
    return logger;
  }

  /**
   * Clean up service log files in the given directory so that the number of
   * files of each status stays within the configured caps.
   *
   * @param logDir
   *          service log files directory path
   * @param jobInfo
   *          the job's information
   */
  private static void logFileCleanUp(File logDir, JobInfo jobInfo)
  {
    // File lists by status (success and failure arrays).
    File failedFiles[];
    File successfulFiles[];

    // Project service jobs use their own caps. All other job types share the global caps.
    int failedCap = globalFailCap;
    int successCap = globalSuccessCap;

    // Let the project service set of caps override the global values
    if (jobInfo.getJobType() == JobType.PROJECTSERVICE)
    {
      failedCap = projectFailCap;
      successCap = projectSuccessCap;
    }

    // Define name filters (status markers and job type if needed)
    FilenameFilter failedFilesFilter = new GenericFilesFilter(
      FAILED_LOG_FILE_SUFFIX, jobInfo.getJobTypeKey());

    // Warning logs count against the success cap together with succeeded logs.
    FilenameFilter successfulFilesFilter = new CompoundFilesFilter(
      new FilenameFilter[]
      { new GenericFilesFilter(SUCCESS_LOG_FILE_SUFFIX, jobInfo.getJobTypeKey()),
        new GenericFilesFilter(WARNING_LOG_FILE_SUFFIX, jobInfo.getJobTypeKey()) });

    failedFiles = logDir.listFiles(failedFilesFilter);
    successfulFiles = logDir.listFiles(successfulFilesFilter);

    // Keep the most recently used files under cap limits.
    keepUnderCap(failedFiles, failedCap);
    keepUnderCap(successfulFiles, successCap);
  }

  /**
   * Delete files from the given array until the count is within the given cap.
   * Files are sorted from oldest to most recent, thus recent files are preserved
   * while the oldest files are deleted.
   *
   * @param files array
   * @param cap file count cap
   */
  private static void keepUnderCap(File[] files, int cap)
  {
    // Re-order files by modification date from the oldest to the
    // most recently created, so the oldest are removed first.
    Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);

    List<File> fileList = new ArrayList<File>(Arrays.asList(files));

    // Example: 12 matching files with a cap of 10 delete the two oldest. A cap of 0 or less
    // deletes every match.
    while (fileList.size() > cap)
    {
      try
      {
        // On failures return without further cleanup
        if (fileList.get(0).delete())
        {
          // A file leaves the list only after its delete succeeds, so the loop cannot skip a file.
          // Any failure stops the cleanup, which can leave more files than the cap.
          fileList.remove(0);
        }
        else
        {
          // Failed to remove, stop cleaning up
          return;
        }
      }
      catch (Throwable fileException)
      {
        // System error no further cleanup
        fileException.printStackTrace();
        return;
      }
    }
  }

  /**
   * Generic file name filter for selecting files based on a status marker.
   */
  private static class GenericFilesFilter implements FilenameFilter
  {

    private final String m_jobTypePrefix;
    private final String m_statusSuffix;

    public GenericFilesFilter(String statusTag, String jobTypeKey)
    {
      // Example: key "P1" with tag FAILED gives the prefix "P1_" and the suffix "_FAILED.log". A
      // null key matches the suffix only, across every prefix in the directory.
      this.m_jobTypePrefix = (jobTypeKey == null) ? null : jobTypeKey + '_';
      this.m_statusSuffix = '_' + statusTag + LOGFILE_EXTENTION;
    }

    @Override
    public boolean accept(File dir, String name)
    {
      boolean matches = false;
      // Without a job type key only the status suffix is matched
      if (this.m_jobTypePrefix != null)
      {
        matches = name.startsWith(this.m_jobTypePrefix)
          && name.endsWith(m_statusSuffix);
      }
      else
      {
        matches = name.endsWith(m_statusSuffix);
      }
      return matches;
    }
  };

  /**
   * Compound filter class for filtering file names. Equivalent to OR-ing
   * multiple filters together.
   */
  private static class CompoundFilesFilter implements FilenameFilter
  {

    private final FilenameFilter[] subFilters;

    public CompoundFilesFilter(FilenameFilter[] subFilters)
    {
      this.subFilters = subFilters;
    }

    @Override
    public boolean accept(File dir, String name)
    {
      for (FilenameFilter filter : subFilters)
      {
        if (filter.accept(dir, name))
        {
          return true;
        }
      }

      return false;
    }
  }

  /**
   * Append the job status to the the given log file name.
   *
   * @param logFile
   *          the log file object.
   * @param status
   *          the status of the job.
   * @return - the modified log file name with the job status included.
   */
  private static String appendStatusToLogFileName(File logFile,
    PxServiceTaskResultStatus status)
  {
    if (status == PxServiceTaskResultStatus.SUCCESS)
    {
      // Removes ".log" and appends the status, e.g. "X_<timestamp>.log" becomes
      // "X_<timestamp>_SUCCEEDED.log".
      return logFile.getName().substring(0,
        logFile.getName().length() - LOGFILE_EXTENTION.length())
        + "_" + SUCCESS_LOG_FILE_SUFFIX + LOGFILE_EXTENTION;
    }
    else if (status == PxServiceTaskResultStatus.FAILURE)
    {
      return logFile.getName().substring(0,
        logFile.getName().length() - LOGFILE_EXTENTION.length())
        + "_" + FAILED_LOG_FILE_SUFFIX + LOGFILE_EXTENTION;
    }
    else if (status == PxServiceTaskResultStatus.WARNING)
    {
      return logFile.getName().substring(0,
        logFile.getName().length() - LOGFILE_EXTENTION.length())
        + "_" + WARNING_LOG_FILE_SUFFIX + LOGFILE_EXTENTION;
    }
    // Files with an unknown status keep no status marker, so the cleanup filters never select them
    // and they are not counted against any cap.
    return logFile.getName(); // Unknown status
  }

  /**
   * Clean up, append status and close the log file when job is completing.
   *
   * @param uuid
   *          the job's UUID.
   * @param jobInfo
   *          the job's information.
   * @param resultStatus
   *          the job's result status.
   */
  public static void finalizeLogFile(UUID uuid, JobInfo jobInfo,
    PxServiceTaskResultStatus resultStatus)
  {
    // Close the log handler so the file's handle is release and this
    // log file can be safely deleted.
    Handler logFileHandler = uuidToFileHandlerMap.get(uuid);

    // There is no handler if newLogger failed before storing it.
    if (logFileHandler != null)
    {
      logFileHandler.close();
      uuidToFileHandlerMap.remove(uuid);
    }

    // Append the job status to the log file name
    File logFile = uuidToFileMap.get(uuid);

    if (logFile != null)
    {
      logFile.renameTo(new File(logFile.getParent() + File.separatorChar
        + appendStatusToLogFileName(logFile, resultStatus)));

      // Cleanup runs after the rename, so the file just finished counts under its status as the
      // newest file and is kept unless the cap is 0 or less.
      uuidToFileMap.remove(uuid);

      // Clean up logs when job completes
      logFileCleanUp(new File(logFile.getParent()), jobInfo);
    }
  }
}
