/*
 * Routes log messages from named channels to a static, shared set of appenders, with a severity
 * threshold kept for each channel-and-appender pair. A write call first collects, under the class
 * lock, every registered appender whose threshold for the channel is at or below the message
 * level. It then calls each of those appenders while holding that appender's own lock. Appenders
 * receive nothing until added with addAppender, and pairs without an entry default to OFF, so
 * setLogLevel must also be called for each channel and appender that should print. Channel and the
 * private key class give equality by interned name.
 */
package com.pelsavia.database.common.logging;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DBMTLogger
{
   /**
    * OFF is the highest level, so an appender with no entry in the map is skipped for every level
    * from TRACE to ERROR.
    */
   private static final LogLevel DEFAULT_LOG_LEVEL = LogLevel.OFF;

   /**
    * Holds only non-default levels: setLogLevel removes the entry when a pair is set back to OFF,
    * so OFF is never stored.
    */
   private static Map<ChannelAppenderLogLevelMapKey, LogLevel> m_logLevelMap =
         new HashMap<ChannelAppenderLogLevelMapKey, LogLevel>();
   private static Set<Appender> m_appenderSet = new HashSet<Appender>();
   private static Set<Channel> m_channelSet = new HashSet<Channel>();

   public static final Appender CONSOLE_APPENDER = new ConsoleAppender();
   public static final Channel DEFAULT_CHANNEL = new Channel("DEFAULT");
   public static final Appender LOG4J_APPENDER = new Log4JAppender();

   public static synchronized void addChannel(String name)
   {
      Channel channel = new Channel(name);
      m_channelSet.add(channel);
   }

   /**
    * A fresh Channel matches the stored one because equality is by interned name.
    */
   public static synchronized void removeChanel(String name)
   {
      Channel chanel = new Channel(name);
      m_channelSet.remove(chanel);
   }

   public static synchronized void addAppender(Appender appender)
   {
      m_appenderSet.add(appender);
   }

   public static synchronized void removeAppender(Appender appender)
   {
      m_appenderSet.remove(appender);
   }

   /**
    * Returns the live set itself, so callers see later additions and removals.
    */
   public static Iterable<Channel> getChannels()
   {
      return m_channelSet;
   }

   public static Iterable<Appender> getAppenders()
   {
      return m_appenderSet;
   }

   /**
    * Enum comparison follows declaration order. With a threshold of WARN, an INFO message gives
    * WARN.compareTo(INFO) > 0 and the appender is skipped, while WARN or ERROR messages include
    * it. The result is a new list, so write iterates it after the class lock is released.
    */
   private static synchronized Iterable<Appender> getAppenders(Channel ch, LogLevel level)
   {
      Collection<Appender> m_results = new ArrayList<Appender>();

      for (Appender appender : m_appenderSet)
      {
         if (findLogLevel(ch.getName(), appender).compareTo(level) > 0)
         {
            continue;
         }

         m_results.add(appender);
      }

      return m_results;
   }

   public static synchronized void setLogLevel(String ch, Appender appender, LogLevel logLevel)
   {
      ChannelAppenderLogLevelMapKey key =
            new ChannelAppenderLogLevelMapKey(new Channel(ch), appender);

      if (logLevel.equals(DEFAULT_LOG_LEVEL))
      {
         m_logLevelMap.remove(key);
      }
      else
      {
         m_logLevelMap.put(key, logLevel);
      }
   }

   /**
    * Reads the map without the class lock, and a pair that was never set resolves to OFF.
    */
   public static LogLevel findLogLevel(String ch, Appender appender)
   {
      ChannelAppenderLogLevelMapKey key =
            new ChannelAppenderLogLevelMapKey(new Channel(ch), appender);
      LogLevel level = m_logLevelMap.get(key);

      if (level != null)
      {
         return level;
      }

      return DEFAULT_LOG_LEVEL;
   }

   public static void write(Channel ch, LogLevel ll, String msg)
   {
      // Locking each appender keeps concurrent messages to the same appender from interleaving;
      // synchronized appender methods take this same monitor.
      for (Appender appender : getAppenders(ch, ll))
      {
         synchronized (appender)
         {
            appender.write(ch, ll, msg);
         }
      }
   }

   public static void write(Channel ch, LogLevel ll, String msg, Throwable e)
   {
      for (Appender appender : getAppenders(ch, ll))
      {
         synchronized (appender)
         {
            appender.write(ch, ll, msg, e);
         }
      }
   }

   public static void error(String msg)
   {
      DBMTLogger.write(DEFAULT_CHANNEL, LogLevel.ERROR, msg);
   }

   public static void error(String msg, Throwable e)
   {
      DBMTLogger.write(DEFAULT_CHANNEL, LogLevel.ERROR, msg, e);
   }

   public static void warn(String msg)
   {
      DBMTLogger.write(DEFAULT_CHANNEL, LogLevel.WARN, msg);
   }

   public static void warn(String msg, Throwable e)
   {
      DBMTLogger.write(DEFAULT_CHANNEL, LogLevel.WARN, msg, e);
   }

   public static void info(String msg)
   {
      DBMTLogger.write(DEFAULT_CHANNEL, LogLevel.INFO, msg);
   }

   public static void info(String msg, Throwable e)
   {
      DBMTLogger.write(DEFAULT_CHANNEL, LogLevel.INFO, msg, e);
   }

   public static void debug(String msg)
   {
      DBMTLogger.write(DEFAULT_CHANNEL, LogLevel.DEBUG, msg);
   }

   public static void debug(String msg, Throwable e)
   {
      DBMTLogger.write(DEFAULT_CHANNEL, LogLevel.DEBUG, msg, e);
   }

   public static void trace(String msg)
   {
      DBMTLogger.write(DEFAULT_CHANNEL, LogLevel.TRACE, msg);
   }

   public static void trace(String msg, Throwable e)
   {
      DBMTLogger.write(DEFAULT_CHANNEL, LogLevel.TRACE, msg, e);
   }

   /**
    * Each call creates a new Channel from the name, and its thresholds are still found because map
    * keys compare channels by interned name.
    */
   public static void error(String chanel, String msg)
   {
      DBMTLogger.write(new Channel(chanel), LogLevel.ERROR, msg);
   }

   public static void warn(String chanel, String msg)
   {
      DBMTLogger.write(new Channel(chanel), LogLevel.WARN, msg);
   }

   public static void info(String chanel, String msg)
   {
      DBMTLogger.write(new Channel(chanel), LogLevel.INFO, msg);
   }

   public static void debug(String chanel, String msg)
   {
      DBMTLogger.write(new Channel(chanel), LogLevel.DEBUG, msg);
   }

   public static void trace(String chanel, String msg)
   {
      DBMTLogger.write(new Channel(chanel), LogLevel.TRACE, msg);
   }

   public static void error(String chanel, String msg, Throwable e)
   {
      DBMTLogger.write(new Channel(chanel), LogLevel.ERROR, msg, e);
   }

   public static void warn(String chanel, String msg, Throwable e)
   {
      DBMTLogger.write(new Channel(chanel), LogLevel.WARN, msg, e);
   }

   public static void info(String chanel, String msg, Throwable e)
   {
      DBMTLogger.write(new Channel(chanel), LogLevel.INFO, msg, e);
   }

   public static void debug(String chanel, String msg, Throwable e)
   {
      DBMTLogger.write(new Channel(chanel), LogLevel.DEBUG, msg, e);
   }

   public static void trace(String chanel, String msg, Throwable e)
   {
      DBMTLogger.write(new Channel(chanel), LogLevel.TRACE, msg, e);
   }

   /**
    * -
    * >--------------------------------------------------------------------+
    * | Public Inner Classes |
    * -
    * >--------------------------------------------------------------------+
    */

   public static enum LogLevel
   {
      /**
       * Declaration order is the severity order used by compareTo, from TRACE lowest to OFF
       * highest.
       */
      TRACE, DEBUG, INFO, WARN, ERROR, OFF
   }

   public interface Appender
   {
      /**
       * Sends a simple log message on the specified channel. The channel this
       * appender is assigned to determines if the message is passed to this
       * appender.
       * 
       * @param ch
       *           - The channel associated with this log message.
       * @param ll
       *           - The log classification for this log message.
       * @param str
       *           - The printable log message.
       * @return The length of the formatted log message.
       */
      public abstract int write(Channel ch, LogLevel ll, String str);

      /**
       * Same as the three-argument write, but also outputs the throwable's stack trace.
       */
      public abstract int write(Channel ch, LogLevel ll, String str, Throwable e);

   }

   public static class FileAppender implements Appender
   {
      private BufferedWriter out;

      /**
       * If the file cannot be opened, the error is printed and out stays null, so later writes
       * are dropped and report a length of 0.
       */
      public FileAppender(String filename)
      {
         try
         {
            // FileWriter without append mode truncates an existing file of that name.
            out = new BufferedWriter(new FileWriter(filename));
         }
         catch (IOException e)
         {
            e.printStackTrace();
         }
      }

      public synchronized int write(Channel ch, LogLevel ll, String str)
      {
         // Lines read "channel [LEVEL] : message". For example, DEFAULT, ERROR and "x" give
         // "DEFAULT [ERROR] : x" and a returned length of 19, which leaves out the line break. The
         // length is returned even if the write below fails.
         String fmtstr = ch.getName() + " [" + ll.toString() + "] : " + str;

         if (out == null)
         {
            return 0;
         }

         try
         {
            out.write(fmtstr);
            out.newLine();
            // Flushing after every entry puts each line in the file at once rather than when the
            // buffer fills.
            out.flush();
         }
         catch (IOException e)
         {
            e.printStackTrace();
         }

         return fmtstr.length();
      }

      public synchronized int write(Channel ch, LogLevel ll, String str, Throwable e)
      {
         String fmtstr = ch.getName() + " [" + ll.toString() + "] : " + str;

         if (out == null)
         {
            return 0;
         }

         try
         {
            out.write(fmtstr);
            out.newLine();
             
            // PrintWriter passes text straight to out, so the trace lands in the same buffer and
            // the flush below writes it to the file.
            e.printStackTrace(new PrintWriter(out));
             
            out.flush();
         }
         catch (IOException ex)
         {
            ex.printStackTrace();
         }

         return fmtstr.length();
      }
   }

   /**
    * Writes to standard output, stack traces included. Only the three-argument write is
    * synchronized, but DBMTLogger.write locks the appender for both.
    */
   public static class ConsoleAppender implements Appender
   {

      public synchronized int write(Channel ch, LogLevel ll, String str)
      {
         String fmtstr = ch.getName() + " [" + ll.toString() + "] : " + str;
         System.out.println(fmtstr);

         return fmtstr.length();
      }

      public int write(Channel ch, LogLevel ll, String str, Throwable e)
      {
         String fmtstr = ch.getName() + " [" + ll.toString() + "] : " + str;
         System.out.println(fmtstr);
         e.printStackTrace(System.out);

         return fmtstr.length();
      }

   }
   
   /**
    * Forwards to Log with the channel name in brackets. Log adds its own timestamp, and its log4j
    * configuration decides what is finally printed.
    */
   public static class Log4JAppender implements Appender
   {
   
      
	 public int write(Channel ch, LogLevel ll, String str)
      {
         String msg = "[" + ch.getName() + "] " + str;
		 int len = msg.length();
		 
		 if (ll == LogLevel.DEBUG)
		 {
			 Log.debug(msg);
			 return len;
		 }
		 else if (ll == LogLevel.ERROR)
		 {
			 Log.error(msg);
			 return len;
		 }
		 else if (ll == LogLevel.INFO)
		 {
			 Log.info(msg);
			 return len;
		 }
		 else if (ll == LogLevel.TRACE)
		 {
			 Log.trace(msg);
			 return len;
		 }
		 else if (ll == LogLevel.WARN)
		 {
			 Log.warn(msg);
			 return len;
		 }
         
		 // Reached only for OFF, which is logged nowhere and reports a length of 0.
		 return 0;
      }
	 

	   public int write(Channel ch, LogLevel ll, String str, Throwable e)
	      {
		   // The stack trace is turned into text and appended after a line break, so a message at
		   // any level can carry it through the plain write.
		   str += "\n" + getStackTraceString(e);
		   return write(ch, ll, str);
	      }

	   private static String getStackTraceString(Throwable e) 
	   { 
	       StringWriter sw = new StringWriter(); 
	       e.printStackTrace(new PrintWriter(sw)); 
	       return sw.toString(); 
	   } 
	   
   }

   /**
    * Channel objects provide a way for different portions of the
    * application to publish messages on independent channels.
    */
   public static final class Channel
   {
      private String m_name;

      /**
       * Creates a Channel associated with the given name.
       */
      public Channel(String name)
      {
         // Interning makes equal names the same object, which equals relies on when comparing with
         // ==. A null name throws here.
         m_name = name.intern();
      }

      public String getName()
      {
         return m_name;
      }

      public int hashCode()
      {
         return m_name.hashCode();
      }

      public boolean equals(Object obj)
      {
         if (obj instanceof Channel){	        	
            Channel ch = (Channel) obj;
            return (ch.m_name == m_name);
         }

         return false;
      }

   }

   /**
    * Key for threshold lookups: the appender is matched by identity and the channel by interned
    * name. hashCode uses only the channel, which stays consistent with equals because equal keys
    * share a channel name.
    */
   private static class ChannelAppenderLogLevelMapKey
   {
      private Appender m_appender;
      private Channel m_channel;

      public ChannelAppenderLogLevelMapKey(Channel chanel, Appender appender)

      {
         m_appender = appender;
         m_channel = chanel;
      }

      public boolean equals(Object obj)
      {
         if (obj instanceof ChannelAppenderLogLevelMapKey)
         {
            ChannelAppenderLogLevelMapKey key = (ChannelAppenderLogLevelMapKey) obj;

            return (m_appender == key.m_appender && m_channel.getName() == key.m_channel.getName());
         }

         return false;
      }

      public int hashCode()
      {
         return m_channel.hashCode();
      }

   }

}
