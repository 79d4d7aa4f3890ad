/*
 * Formats and routes job messages. Each log call builds a line of the form
 * timestamp:[context]:[class]: message, copies a message into the job result when the logger's
 * level admits it, and passes a line to the logger. When the logger's first handler is a
 * ConsoleHandler, the logger receives bracketed tags instead, because that formatter adds its own
 * date and header. The other methods format dates, times and decimals for display.
 */
package com.pelsavia.px.util;

import com.pelsavia.common.StrUtil;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.time.FastDateFormat;

public class PxServiceLoggerUtil
{
  /**
   * Formatting in UTC makes a millisecond duration read as elapsed time; for example, 61000 gives
   * 00:01:01.000. The date formats below use the default time zone.
   */
  private static FastDateFormat timeFormat = 
                                FastDateFormat.getInstance("HH:mm:ss.SSS", TimeZone.getTimeZone("UTC")); 
  private static FastDateFormat dateFormat =  
                                FastDateFormat.getInstance("yyyy-MM-dd"); 
  private static FastDateFormat dateTimeFormat =
                                FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
  private static DecimalFormat decimalFormat = new DecimalFormat("0.000");
  
  
  private static String currentTimestamp()
  {
	  return dateTimeFormat.format(new Date());
  }
  
  /**
   * The Class overloads pass the simple class name to the String versions.
   */
  public static void logDebug(Logger logger, JobServiceResult jobResult, String context, Class<?> objClass,
          String debugMsg)
  {
    logDebug(logger, jobResult, context, objClass.getSimpleName(), debugMsg);
  }

  public static void logInfo(Logger logger, JobServiceResult jobResult, String context, Class<?> objClass,
          String infoMsg)
  {
    logInfo(logger, jobResult, context, objClass.getSimpleName(), infoMsg);
  }
  
  public static void logWarning(Logger logger, JobServiceResult jobResult, String context, Class<?> objClass,
          String warnMsg)
  {
    logWarning(logger, jobResult, context, objClass.getSimpleName(), warnMsg);
  }
  
  public static void logError(Logger logger, JobServiceResult jobResult, String context, Class<?> objClass,
          String errorMsg, Throwable th)
  {
    logError(logger, jobResult, context, objClass.getSimpleName(), errorMsg, th);
  }

  /**
   * Debug messages always use the timestamped form and are never copied into the job result. With
   * loggers from PxServiceLogger, FINE passes only when the configured level is debug (FINEST).
   */
  public static void logDebug(Logger logger, JobServiceResult jobResult, String context, String objClass,
                              String msg)
  {
    msg = formatLogMessage(context, objClass, msg);
    logger.fine(msg); 
  }
  
  /**
   * Skips messages below the logger's level; for example, a logger at WARNING (900) drops INFO
   * (800). SEVERE messages go to the error list and all others to the log list.
   */
  private static void recordJobResult(Logger logger, JobServiceResult jobResult, String msg, int msgLevel)
  {
    if (logger == null || logger.getLevel() == null || msgLevel < logger.getLevel().intValue() || jobResult == null)
    {
      return;
    }

    if (msgLevel == Level.SEVERE.intValue()) 
    {
      jobResult.appendError(new LogMessage("logs.no_key", msg)); 
    }
    else
    {
      jobResult.appendLog(new LogMessage("logs.no_key", msg));
    }
  }
  
  public static void logInfo(Logger logger, JobServiceResult jobResult, String context, String objClass, 
          String infoMsg)
  {
    String formattedinfoMsg = formatLogMessage(context, objClass, infoMsg);
    recordJobResult(logger, jobResult, formattedinfoMsg, Level.INFO.intValue());

    if (isConsoleLogger( logger ))
    {
        formattedinfoMsg = formatContextTags(context, objClass, infoMsg);
    }
    logger.info(formattedinfoMsg);

  }
  
  public static void logWarning(Logger logger, JobServiceResult jobResult, String context, String objClass, 
         String warnMsg)
  {
    String formattedwarnMsg = formatLogMessage(context, objClass, warnMsg);
    recordJobResult(logger, jobResult, formattedwarnMsg, Level.WARNING.intValue());

    if (isConsoleLogger( logger ))
        formattedwarnMsg = formatContextTags(context, objClass, warnMsg);
    
    logger.warning(formattedwarnMsg);

  }
  
  public static void logError(Logger logger, JobServiceResult jobResult, String context, String boclass, 
          String errorMsg, Throwable th)
  {
    String formattedErrorMsg = formatLogMessage(context, boclass, errorMsg);
    // The job result receives the raw message, without the timestamp and class prefix that info
    // and warning entries carry.
    recordJobResult(logger, jobResult, errorMsg, Level.SEVERE.intValue());
    if (isConsoleLogger( logger ))
        formattedErrorMsg = formatContextTags( context, boclass, errorMsg );

    if (th != null)
      logger.log(Level.SEVERE, formattedErrorMsg, th);
    else
      logger.log(Level.SEVERE, formattedErrorMsg);
  }
  
  private static String formatLogMessage(String context, String boclass, String msg)
  {
      StringBuilder sb = new StringBuilder();
      sb.append(currentTimestamp()); //Date and Timestamp
      sb.append(":[");
      sb.append(context);
      sb.append("]:[");
      sb.append(boclass);
      sb.append("]: ");
      sb.append(msg);
      return sb.toString();
  }

  /**
   * Example: context Publish, class Foo and message done give <Publish> <Foo> <done> . An empty
   * context tag is left out.
   */
  private static String formatContextTags(String context, String boclass, String msg)
  {
      StringBuilder sbuf = new StringBuilder();
      if (!StrUtil.isEmpty( context ))
          sbuf.append( "<" ).append( context ).append( "> " );

      sbuf.append( "<" ).append( boclass ).append( "> " );
      sbuf.append( "<" ).append(msg).append( "> " );

      return sbuf.toString();
  }
  
  /**
   * Pushes buffered file output to disk without closing the handlers, so the job can keep logging.
   */
  public static void flushLogger(Logger logger)
  {
    for (Handler handler : logger.getHandlers())
    {
      if (handler != null) handler.flush();
    }
  }
  
  public static String getFormattedDate(long date, boolean includeTime)
  {
    if (includeTime)
    {
      return dateTimeFormat.format(new Date(date));
    }
    else
    {
      return dateFormat.format(new Date(date));
    }
  }

  public static String getFormattedTime(long time)
  {
    return timeFormat.format(new Date(time));
  }
  
  public static String getFormattedDecimal(double value)
  {
    return decimalFormat.format(value);
  }
  
  /**
   * Converts milliseconds to seconds with three decimals; for example, 1234 gives 1.234.
   */
  public static String getFormattedTimeInSeconds(double time)
  {
    return getFormattedDecimal(time/1000D);
  }
  
  /**
   * Checks only the first handler; loggers built by newConsoleLogger have a ConsoleHandler there.
   */
  private static boolean isConsoleLogger(Logger logger) {
      return (logger.getHandlers()[0] instanceof ConsoleHandler);
  }
  
}
