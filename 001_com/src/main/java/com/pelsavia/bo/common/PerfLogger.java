/*
 * Times operations and appends one line per measurement to a log file, doing nothing unless a
 * properties file in the user's home folder turns logging on. The first constructor call reads
 * that configuration once into static fields shared by all instances, while each instance keeps
 * its own start time and track points. A caller gets an instance from createStartPoint or calls
 * startPoint, runs the work, then calls a logElapsedTime method. That method measures from the
 * recorded start and writes a timestamped line with user, superuser flag, operation, elapsed
 * milliseconds and count.
 */
package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.util.IOCloserUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Debug-time utility that logs timing and user info to a log file.
 * 
 * Record the start time using PerfLogger.startPoint(). Upon completion of an action (or series of
 * actions), write the elapsed time to the log by calling PerfLogger.logElapsedTime()
 * 
 * In addition to the timing information (the elapsed number of milliseconds from startPoint() to
 * logElapsedTime() ), the PerfLogger can also record the name of the user (from a
 * PSessionCommands), the number of BusinessObjects (BOs) involved in the action, and the "operation
 * context" (an arbitrary String to log carrying some meaning. Examples include "Load ProjProject"
 * or "Render UserDataObjectsGantt")
 */
public class PerfLogger
{
   public static PerfLogger s_summarizerPerfLogger;
   /**
    * Stays false when the config file is missing or unreadable, and every logging method returns
    * at once while it is false.
    */
   private static boolean s_bEnabled = false;
   private static boolean s_bInitialized = false;

   /**
    * Declared after s_bEnabled and s_bInitialized so their initializers run first; placed before
    * them, their initializers would reset to false the values readConfig sets while this instance
    * is built. s_logfileName has no initializer, so its value survives.
    */
   static PerfLogger s_perfLogger = new PerfLogger();

   private static final String DEFAULT_PERFLOG_FILENAME = "PrmPerfLog.log";
   private static final String USER_HOME_PROPERTY_NAME = "user.home";
   private static final String PERFLOG_CONFIG_FILENAME = "PrmPerfLog.properties";
   private static final String CONFIG_LOG_ENABLED_FLAG = "log.enabled";
   private static final String CONFIG_FILENAME = "log.filename";

   private static String s_logfileName;

   // common use case for perfLog
   public static final String OP_LOAD = "Load ";
   public static final String OP_RENDER = "Render ";
   
	/**
	 * Set by startPoint and 0 until then, so elapsed times measured before any startPoint count
	 * from the epoch.
	 */
	private long m_startTime;
	private Map<String, String> m_contexts = new HashMap<String, String>();
	
	AbstractCollection<TrackPointEntry> m_trackPointList = new ArrayList<TrackPointEntry>();


   protected PerfLogger()
   {
      readConfig();
   }

   public static PerfLogger getInstance()
   {
      return s_perfLogger;
   }

   /**
    * When disabled this hands back the shared instance without setting a start time, which is
    * harmless because every log method returns early; when enabled each call gets its own instance
    * and start time.
    */
   public static PerfLogger createStartPoint()
   {
      if (!s_bEnabled)
         return s_perfLogger;
      PerfLogger perfLogger = new PerfLogger();
      return perfLogger.startPoint();
   }

   public boolean isEnabled()
   {
      return s_bEnabled;
   }

   public PerfLogger startPoint()
   {
      m_startTime = System.currentTimeMillis();
      return this;
   }

   private static void readConfig()
   {
      if (s_bInitialized)
         return;
      Reader reader = null;;
      try
      {
         String userHomeFolder = System.getProperty(USER_HOME_PROPERTY_NAME);
         reader = new FileReader(userHomeFolder + File.separator + PERFLOG_CONFIG_FILENAME);

         Properties props = new Properties();
         props.load(reader);

         // Only the exact strings "1" or "true" enable logging, so "TRUE" or "yes" leave it off.
         s_bEnabled = "1".equals(props.getProperty(CONFIG_LOG_ENABLED_FLAG)) || "true".equals(props.getProperty(CONFIG_LOG_ENABLED_FLAG));

         if (s_bEnabled)
         {
            s_logfileName = props.getProperty(CONFIG_FILENAME, System.getProperty(USER_HOME_PROPERTY_NAME) + File.separator
                  + DEFAULT_PERFLOG_FILENAME);
         }
      }
      catch (FileNotFoundException e)
      {
         // No worries - just don't get loaded.
      }
      catch (IOException e)
      {
         e.printStackTrace();
      }
      finally
      {
         IOCloserUtils.close(reader);
         s_bInitialized = true;
      }
   }

   public void logElapsedTimeForDatastoreOperation(String operationContext, Class<? extends BusinessObject> domainClass, RemoteDataStore dataStore)
   {
	   if(!isEnabled())
		   return;
	   long elapsed = System.currentTimeMillis() - m_startTime;
	   logElapsedTimeForDatastoreOperation(operationContext, elapsed, domainClass, dataStore);
   }

   private void logElapsedTimeForDatastoreOperation(String operationContext, long msElapsed, Class<? extends BusinessObject> domainClass, RemoteDataStore dataStore)
   {
      if (!isEnabled())
         return;

      // A null domain class logs nothing at all rather than a line with count 0.
      if(domainClass == null)
    	  return;
      
      int nCount = dataStore.getCountOfBusinessObjects(domainClass);
      User user = getUser(dataStore);
      logElapsedTime(operationContext, msElapsed, nCount, user);
   }
   
   public void logElapsedTime(String operationContext, int nObjectCount, PSessionCommands session)
   {
	   if(!isEnabled())
		   return;
	   long elapsed = System.currentTimeMillis() - m_startTime;
	   User user = session != null ? session.getUserObject() : null;
	   logElapsedTime(operationContext, elapsed, nObjectCount, user);
   }
   
   public void logElapsedTime(String operationContext, int nObjectCount, User user)   
   {
	   if(!isEnabled())
		   return;
	   long elapsed = System.currentTimeMillis() - m_startTime;
	   logElapsedTime(operationContext, elapsed, nObjectCount, user);
   }

   public void logElapsedTime(String operationContext)
   {
	   if(!isEnabled())
		   return;
	   long elapsed = System.currentTimeMillis() - m_startTime;
	   logElapsedTime(operationContext, elapsed, 0, null);
   }
   
   private void logElapsedTime(String operationContext, long msElapsed, int nObjectCount, User user)
   {
      if (!isEnabled())
         return;

      Writer writer = null;
      try
      {
         // A new SimpleDateFormat per call avoids sharing that non-thread-safe class; "SSSS" pads
         // milliseconds to four digits, so 45 ms prints as "0045".
         DateFormat df = new SimpleDateFormat("MM.dd.yyyy HH:mm:ss.SSSS");
         String timestamp = df.format(Long.valueOf(new Date().getTime()));
         // Example: user "admin", flag "true", operation "Load ProjProject", 120 ms and 3 objects
         // give "<timestamp> - User: admin, Superuser: true, Operation: Load ProjProject, Elapsed:
         // 120 ms, Count: 3".
         String msg = String.format("<%s> - User: %s, Superuser: %s, Operation: %s, Elapsed: %d ms, Count: %d\n", timestamp, getUserName(user),
               isSuper(user), operationContext, Long.valueOf(msElapsed), Integer.valueOf(nObjectCount));
         logRawMessage(msg);
      }
      finally
      {
         IOCloserUtils.close(writer);
      }
   }

   private User getUser(RemoteDataStore dataStore)
   {
      PSessionCommands session = dataStore.getSession();
      User user = null;
      if (session != null)
      {
         user = session.getUserObject();
         // When the session carries no User object, the first User business object in the data
         // store is used instead, with its superuser flag filled in from the stored privileges.
         if (user == null && dataStore.getBusinessObjects(User.class).iterator().hasNext())
         {
            user = dataStore.getBusinessObjects(User.class).iterator().next();
            user = populateSuperAdminFlag(dataStore, user);
         }
      } 
      return user;
   }
   
   private String getUserName(User user)
   {
      // The text "null" is returned for a missing user or when reading the field throws, so user
      // lookup never stops a log line.
      String username = "null";
      try
      {
         username = user != null ? user.getValue(UserDef.FLD_UserName) : "null";
      }
      catch (PhoenixException e)
      {
         e.printStackTrace();
      }
      return username;
   }
   
   private String isSuper(User user)
   {
      String isSuper = "null";
      try
      {
         isSuper = (user != null) ? user.getValue(UserDef.FLD_IsAdminSuperUser) : "null";
      }
      catch (PhoenixException e)
      {
         e.printStackTrace();
      }
      return isSuper;
   }

   private User populateSuperAdminFlag(RemoteDataStore dataStore, User user)
   {
      try
      {
         // Only a flag reading exactly "false" is replaced; the value derived from the
         // "user_privileges" property is written onto the User object passed in.
         if (("false".equals(user.getValue(UserDef.FLD_IsAdminSuperUser)))
               && (dataStore.getProperty(UserAccessControl.class, "user_privileges") instanceof UserAccessControl))
         {
            UserAccessControl access = dataStore.getProperty(UserAccessControl.class, "user_privileges");
            if (access != null)
            {
               user.setValue(UserDef.FLD_IsAdminSuperUser, String.valueOf(access.isSuperUser()));
            }
         }
      }
      catch (PhoenixException e)
      {
         e.printStackTrace();
      }
      return user;
   }

   public void logRawMessage(String msg)
   {
      if (!isEnabled())
         return;

      Writer writer = null;
      try
      {
         // The file is opened in append mode and closed for each message, so nothing stays open
         // between calls; write errors are printed, not thrown.
         writer = createAppender(s_logfileName);
         writer.write(msg);
      }
      catch (IOException e)
      {
    	  e.printStackTrace();
      }
      finally
      {
         IOCloserUtils.close(writer);
      }
   }

   protected Writer createAppender(String filename) throws IOException
   {
      return new FileWriter(filename, true);
   }
   
   class TrackPointEntry
   {
	   String loc;
	   long time;
   }
   
   public void trackPoint(String loc)
   {
	   if(!isEnabled())
		   return;
	   TrackPointEntry entry = new TrackPointEntry();
	   entry.loc = loc;
	   entry.time = System.currentTimeMillis() - m_startTime;
	   m_trackPointList.add(entry);
	   
	   // Only the first caller of a label is recorded, so a label used from two places shows the
	   // first location for both.
	   if(m_contexts.containsKey(loc) == false)
	   {
		   // index 2 is the caller of trackPoint
		   StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		   StackTraceElement ste = stackTrace[2];
		   String className = ste.getClassName();
		   String context = className.substring(className.lastIndexOf(".") + 1, className.length()) 
			+ "." + ste.getMethodName() + "() ." + ste.getLineNumber();
		   m_contexts.put(loc, context);
	   }
   }
   
   public void logTrackPoints()   
   {
	   // Entries stay in the list after logging, so calling this twice writes them twice unless
	   // clearTrackPoints runs in between.
	   logRawMessage(getTrackPointData());
   }
   
   public void clearTrackPoints()
   {
	   m_trackPointList.clear();	   
   }
   
   private String getTrackPointData()
   {
	   StringBuilder sb = new StringBuilder();
	   for(TrackPointEntry entry : m_trackPointList)
	   {
		   String context = m_contexts.get(entry.loc);
		   if(context == null)
			   context = "";
		   // Example: time 57 and label "save" give a tab, "+    57 ms - TrackPoint       save : "
		   // and the caller context; longer numbers or labels simply widen the line.
		   sb.append(String.format("\t+%6d ms - TrackPoint %10s : %s\n", entry.time, entry.loc, context));		   
	   }
	   
	   return sb.toString();
   }
}
