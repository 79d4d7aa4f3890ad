package com.pelsavia.px.util;

import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.time.FastDateFormat;

/**
 * Class handles log getters and utility methods for logging. Messages are
 * written to the given logger and, depending on the logger's level, appended
 * to the job result.
 *
 */
public class PxServiceLoggerUtil
{
  /**
   * UTC keeps a millisecond duration from being shifted by the local offset, e.g. 85156 gives
   * "00:01:25.156". Durations of 24 hours or more wrap.
   */
  private static FastDateFormat timeFormat = FastDateFormat.getInstance("HH:mm:ss.SSS", 
      TimeZone.getTimeZone("UTC"));

  private static FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy-MM-dd");
  /**
   * Date formats use the default time zone, unlike timeFormat.
   */
  private static FastDateFormat dateWithTimeFormat = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
  private static DecimalFormat decimalFormat = new DecimalFormat("0.000");

  private static String getLogTimestamp()
  {
    String tsStarted;
    tsStarted = dateWithTimeFormat.format(new Date());
    return tsStarted;
  }

  
  /**
   * Logs a Debug message to the log specified
   */
  public static void logDebug(Logger logger, JobServiceResult jobResult,
                               String context, Class<?> objClass, String msg)
  {
    logDebug(logger, jobResult, context, objClass.getSimpleName(), msg);
  }
  
  /**
   * Logs a Info message to the log specified
   */
  public static void logInfo(Logger logger, JobServiceResult jobResult, 
                             String context, Class<?> objClass, String msg)
  {
    logInfo(logger, jobResult, context, objClass.getSimpleName(), msg);
  }

  /**
   * Logs a warning message to the log specified
   */
  public static void logWarning(Logger logger, JobServiceResult jobResult, 
                                String context, Class<?> objClass, String msg)
  {
    logWarning(logger, jobResult, context, objClass.getSimpleName(), msg);
  }
  
  /**
   * Logs a error message to the log specified
   */
  public static void logError(Logger logger, JobServiceResult jobResult, 
                              String context, Class<?> objClass, String msg, 
                              Throwable th)
  {
    logError(logger, jobResult, context, objClass.getSimpleName(), msg, th);
  }
  
  /**
   * Logs a Debug message to the log specified; it is not appended to the job result.
   */
  public static void logDebug(Logger logger, JobServiceResult jobResult,
                               String context, String className, String msg)
  {
      msg = getFormattedMessage(context, className, msg);
      // Debug messages are logged at FINE and never added to the job result.
      logger.fine(msg);
  }
  
  /**
   * Appends the message to the job result when the logger's level allows it.
   * Severe messages are appended as errors, all others as logs.
   */
  private static void appendToJobResult(Logger logger, JobServiceResult jobResult, String msg, int msgLevel)
  {
    // Appending happens only when the logger has its own level set. An inherited level reads as
    // null and nothing is appended. Example: at WARNING (900), info (800) is left out, while
    // warning and severe are appended.
    if (logger != null && logger.getLevel() != null 
      && msgLevel >= logger.getLevel().intValue() 
      && jobResult!= null)
    {
      // Severe messages go into the result's errors. Every other level goes into its logs.
      if (msgLevel == Level.SEVERE.intValue())
      {
        jobResult.appendError(new LogMessage("logs.no_key", msg));
      }
      else
      {
        jobResult.appendLog(new LogMessage("logs.no_key", msg));
      }
    }
    
  }

  public static void logInfo(Logger logger, JobServiceResult jobResult, 
                             String context, String className, String msg)
  {
      msg = getFormattedMessage(context, className, msg);
      logger.info(msg);
      appendToJobResult(logger, jobResult, msg, Level.INFO.intValue());
  }
  
  public static void logWarning(Logger logger, JobServiceResult jobResult, 
                                String context, String className, String msg)
  {
      msg = getFormattedMessage(context, className, msg);
      logger.warning(msg);
      appendToJobResult(logger, jobResult, msg, Level.WARNING.intValue());
  }
  
  public static void logError(Logger logger, JobServiceResult jobResult, 
                              String context, String boclass, String msg, 
                              Throwable thrown)
  {
      msg = getFormattedMessage(context, boclass, msg);
      if (thrown != null)
      {
        logger.log(Level.SEVERE, msg, thrown);
      }
      else
      {
        logger.log(Level.SEVERE, msg);
      }
      appendToJobResult(logger, jobResult, msg, Level.SEVERE.intValue());
  }
  
  
  /**
   * Builds "timestamp:[context]:[className]: msg".
   */
  private static String getFormattedMessage(String context, String className, String msg)
  {
    StringBuilder stringBuilder = new StringBuilder();
    // Produces "<yyyy-MM-dd HH:mm:ss>:[context]:[className]: msg".
    stringBuilder.append(getLogTimestamp());
    stringBuilder.append(":[");
    stringBuilder.append(context);
    stringBuilder.append("]:[");
    stringBuilder.append(className);
    stringBuilder.append("]: ");
    stringBuilder.append(msg);
    msg = stringBuilder.toString();
    return msg;
  }
  
  
  /**
   * Pushes buffered handler output to the file without closing it, so it can be called mid-job.
   */
  public static void flushLogger(Logger logger)
  {
    for (Handler handler : logger.getHandlers())
    {
      if (handler != null)
      {
        handler.flush();
      }
    }    
  }

  /**
   * Formats and returns the specified <code>date</code> as a string in the
   * format "yyyy-MM-dd HH:mm:ss".
   * 
   * @param dateMillis the date in milliseconds since the Jan. 1, 1970 epoch
   * @param includeTime <CODE>true</CODE> if the time portion of the
   * <code>dateMillis</code> parameter should be included in what gets returned;
   * <CODE>false</CODE> if just the date portion.
   * @return the date string (e.g '2007-02-26 13:01:05')
   */
  public static String getFormattedDate(long dateMillis, boolean includeTime)
  {
    if (includeTime)
    {    
      return dateWithTimeFormat.format(new Date(dateMillis));
    }
    else
    {
      return dateFormat.format(new Date(dateMillis));
    }
  }
  
  /**
   * Formats and returns the specified <code>time</code> as a string in the
   * format "HH:mm:ss.SSS".
   * 
   * @param timeMillis the time in milliseconds
   * @return the time string (e.g '00:01:25.156')
   */
  public static String getFormattedTime(long timeMillis)
  {
    return timeFormat.format(new Date(timeMillis));
  }
  
  /**
   * Formats and returns the specified <code>value</code> as a decimal string
   * of the form "0.000"
   * 
   * @param value the double value
   * @return the formatted string (e.g '14.123')
   */
  public static String getFormattedDecimal(double value)
  {
    return decimalFormat.format(value);
  }
  
  /**
   * Formats and returns the specified <code>timeMillis</code> 
   * in seconds as a token of the form "0.000"
   * @param timeMillis time in milliseconds
   * @return the formatted string (e.g in '14.123' in seconds)
   */
  public static String getFormattedTimeInSeconds(double timeMillis)
  {
    // Example: 14123 ms gives "14.123".
    return getFormattedDecimal(timeMillis / 1000);
  }
  
}
