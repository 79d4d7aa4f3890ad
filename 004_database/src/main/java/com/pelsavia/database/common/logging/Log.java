/*
 * Wraps log4j: the static initializer builds one Properties set that sends the root logger, at
 * INFO, to a console appender and a rolling file appender. It applies that set and keeps the
 * ETL.Message logger for all output. Each public method prefixes the message with the current date
 * and time and maps the level to the matching log4j call. setLogFileName and setProperty change
 * the shared Properties set and re-apply the whole configuration, so earlier changes survive later
 * ones.
 */
package com.pelsavia.database.common.logging;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class Log
{

   /**
    * Used as switch labels in log, and any other int logs nothing.
    */
   public static final int FATAL = 50000;
   public static final int ERROR = 40000;
   public static final int WARN = 30000;
   public static final int INFO = 20000;
   public static final int DEBUG = 10000;
   public static final int TRACE = 5000;

   public static final String ROOT_KEY = "log4j.rootLogger";
   /**
    * With the root at INFO and both appender thresholds at INFO, debug and trace messages are
    * dropped unless setProperty lowers the root level and each threshold.
    */
   public static final String ROOT_CATEGORY_VALUE = "INFO, CONSOLE, FILE";

   // Console appender properties
   public static final String APPENDER_CONSOLE_KEY = "log4j.appender.CONSOLE";
   public static final String APPENDER_CONSOLE_VALUE = "org.apache.log4j.ConsoleAppender";
   public static final String APPENDER_CONSOLE_LAYOUT_KEY = "log4j.appender.CONSOLE.layout";
   public static final String APPENDER_CONSOLE_LAYOUT_VALUE = "org.apache.log4j.PatternLayout";
   public static final String APPENDER_CONSOLE_THRESHOLD_KEY =
         "log4j.appender.CONSOLE.Threshold";
   public static final String APPENDER_CONSOLE_THRESHOLD_VALUE = "INFO";
   public static final String APPENDER_CONSOLE_LAYOUT_CONVERSION_PATTERN_KEY =
         "log4j.appender.CONSOLE.layout.ConversionPattern";
   public static final String APPENDER_CONSOLE_LAYOUT_CONVERSION_PATTERN_VALUE = "[%p] %m%n";

   // File appender properties
   public static final String APPENDER_FILE_KEY = "log4j.appender.FILE";
   public static final String APPENDER_FILE_VALUE =
         "org.apache.log4j.RollingFileAppender";
   public static final String APPENDER_FILE_LAYOUT_KEY = "log4j.appender.FILE.layout";
   public static final String APPENDER_FILE_LAYOUT_VALUE =
         "org.apache.log4j.PatternLayout";
   public static final String APPENDER_FILE_CONVERSION_PATTERN_KEY =
         "log4j.appender.FILE.layout.ConversionPattern";
   /**
    * The file pattern adds log4j's own timestamp, so file lines carry it in front of the one log
    * prepends, while console lines carry only the latter.
    */
   public static final String APPENDER_FILE_CONVERSION_PATTERN_VALUE =
         "<%d{MM.dd.yyyy HH:mm:ss}> [%p] %m%n";
   public static final String APPENDER_FILE_FILE_NAME_KEY = "log4j.appender.FILE.File";
   public static final String APPENDER_FILE_FILE_NAME_VALUE = "default.log";
   public static final String APPENDER_FILE_FILE_MAX_SIZE_KEY =
         "log4j.appender.FILE.MaxFileSize";
   public static final String APPENDER_FILE_FILE_MAX_SIZE_VALUE = "10485760KB";
   public static final String APPENDER_FILE_THRESHOLD_KEY =
         "log4j.appender.FILE.Threshold";
   public static final String APPENDER_FILE_THRESHOLD_VALUE = "INFO";

   public final static String ROOT_LOGGER_NAME = "ETL";
   public static final String ETL_LOGGER_NAME = ROOT_LOGGER_NAME + ".Message";
   public static final String PROGRESS_LOGGER_NAME = ROOT_LOGGER_NAME + ".Progress";

   private static Properties m_initProp = null;
   private static Logger m_rootLogger = null;

   private static SimpleDateFormat dateFormat = new SimpleDateFormat(
         "yyyy-MM-dd HH:mm:ss");

   static
   {
      m_initProp = new Properties();

      m_initProp.put(ROOT_KEY, ROOT_CATEGORY_VALUE);

      m_initProp.put(APPENDER_CONSOLE_KEY, APPENDER_CONSOLE_VALUE);
      m_initProp.put(APPENDER_CONSOLE_LAYOUT_KEY, APPENDER_CONSOLE_LAYOUT_VALUE);
      m_initProp.put(APPENDER_CONSOLE_THRESHOLD_KEY, APPENDER_CONSOLE_THRESHOLD_VALUE);
      m_initProp.put(APPENDER_CONSOLE_LAYOUT_CONVERSION_PATTERN_KEY,
            APPENDER_CONSOLE_LAYOUT_CONVERSION_PATTERN_VALUE);

      m_initProp.put(APPENDER_FILE_KEY, APPENDER_FILE_VALUE);
      m_initProp.put(APPENDER_FILE_LAYOUT_KEY, APPENDER_FILE_LAYOUT_VALUE);
      m_initProp.put(APPENDER_FILE_CONVERSION_PATTERN_KEY,
            APPENDER_FILE_CONVERSION_PATTERN_VALUE);
      m_initProp.put(APPENDER_FILE_FILE_NAME_KEY, APPENDER_FILE_FILE_NAME_VALUE);
      m_initProp.put(APPENDER_FILE_FILE_MAX_SIZE_KEY, APPENDER_FILE_FILE_MAX_SIZE_VALUE);
      m_initProp.put(APPENDER_FILE_THRESHOLD_KEY, APPENDER_FILE_THRESHOLD_VALUE);

      PropertyConfigurator.configure(m_initProp);

      // ETL.Message gets no settings of its own here, so it takes the root level and appenders
      // configured above.
      m_rootLogger = Logger.getLogger(ETL_LOGGER_NAME);
   }

   private static void log(int level, String log_message)
   {
      // The timestamp is prefixed in yyyy-MM-dd HH:mm:ss form, so warn("x") logs "[<date> <time>]
      // x" at WARN level.
      String message = "[" + currentDateTime() + "] " + log_message;

      switch (level)
      {
         case TRACE:
            m_rootLogger.trace(message);
            break;

         case DEBUG:
            m_rootLogger.debug(message);
            break;

         case INFO:
            m_rootLogger.info(message);
            break;

         case WARN:
            m_rootLogger.warn(message);
            break;

         case ERROR:
            m_rootLogger.error(message);
            break;

         case FATAL:
            m_rootLogger.fatal(message);
            break;
      }
   }

   public static void warn(String warning)
   {
      log(WARN, warning);
   }

   public static void info(String warning)
   {
      log(INFO, warning);
   }

   public static void error(String warning)
   {
      log(ERROR, warning);
   }

   /**
    * The message goes out twice: once plain through log, then again with the throwable, whose
    * stack trace log4j prints after it.
    */
   public static void error(String warning, Throwable t)
   {
      log(ERROR, warning);
      m_rootLogger.error("[" + currentDateTime() + "] " + warning, t);
   }

   public static void debug(String warning)
   {
      log(DEBUG, warning);
   }

   public static void fatal(String warning)
   {
      log(FATAL, warning);
   }

   public static void trace(String warning)
   {
      log(TRACE, warning);
   }

   public static void setLogFileName(String filename)
   {
      // Only the file name changes, and every other property set so far is re-applied with it.
      m_initProp.put(APPENDER_FILE_FILE_NAME_KEY, filename);
      reconfigure();
   }

   public static void setProperty(String propName, String propValue)
   {
      m_initProp.put(propName, propValue);
      reconfigure();
   }

   /**
    * Applies the whole property set again, not just the changed key.
    */
   private static void reconfigure()
   {
      PropertyConfigurator.configure(m_initProp);
   }
   
   private static String currentDateTime()
   {
      Calendar cal = Calendar.getInstance();
      return dateFormat.format(cal.getTime());
   }

}
