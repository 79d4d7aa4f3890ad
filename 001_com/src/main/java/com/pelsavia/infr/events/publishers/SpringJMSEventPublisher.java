/*
 * Queues business events in memory for one database and sends them as JMS text messages to a queue
 * found through JNDI. init registers settings listeners, either on a preferences manager from the
 * application context or on one filled from eventing configuration read from the database, and
 * these listeners call startEventing and stopEventing as directory or queue settings change.
 * startEventing checks those settings, builds a JmsTemplate and schedules a repeating
 * EventPublishingProcessor that drains pendingEvents and sends each event. publishEvents appends
 * under the write lock and schedules an immediate flush once the list passes maxQueueSize. A
 * ConnectionChecker timer retries an unreachable directory every minute.
 */
package com.pelsavia.infr.events.publishers;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.AppContextProvider;
import com.pelsavia.infr.admin.EventConfigLoader;
import com.pelsavia.infr.admin.GlobalPreferencesMgr;
import com.pelsavia.infr.admin.GlobalPreferencesMgrImpl;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.BusinessEventPublisher;
import com.pelsavia.infr.events.service.EventingService;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.NamingException;

import org.springframework.jms.connection.UserCredentialsConnectionFactoryAdapter;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;
import org.springframework.jndi.JndiTemplate;
import org.springframework.util.StringUtils;

/**
 * Publishes Business Events via JMS.
 */
public class SpringJMSEventPublisher implements BusinessEventPublisher, DatabaseService
{

   // DatabaseService implementation

   private String databaseId;

   /**
    * Id of the database this publisher serves, used in log messages, in the Database.Instance
    * settings lookup and, parsed as a number, to match listener updates.
    */
   @Override
   public void setDatabaseId(String databaseId)
   {
      this.databaseId = databaseId;
   }

   // Spring implementation

   private SettingsManager settingsManager;

   public void setSettingsManager(SettingsManager settingsManager)
   {
      this.settingsManager = settingsManager;
   }

   private AdminMgr adminManager;

   public void setAdminManager(AdminMgr adminManager)
   {
      this.adminManager = adminManager;
   }

   /**
    * Consulted only to name the database type in a publishing error log.
    */
   private SQLConnectionPoolMgr sqlConnectionPoolManager;

   public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr)
   {
      this.sqlConnectionPoolManager = sqlConnectionPoolMgr;
   }

   /**
    * Runs both the repeating processor scheduled by startEventing and the one-shot flushes
    * scheduled by publishEvents.
    */
   private ThreadPool threadPool;

   public void setThreadPool(ThreadPool threadPool)
   {
      this.threadPool = threadPool;
   }

   // Event-related members

   private Destination queueDestination;

   /**
    * Set together with queueDestination by configureJmsDestination and read by sendEvent on pool
    * threads.
    */
   private JmsTemplate jmsTemplate;

   /**
    * Created only on the path where init builds its own preferences manager.
    */
   private SettingsListener directoryServicesListener;

   private SettingsListener eventingSettingListener;
   
   /**
    * Its isEventingEnabled check gates the initial set-up in init, configureJmsDestination and
    * both publish methods, separately from the per-database Enabled setting.
    */
   private EventingService eventingService;

   public void setEventingService(EventingService eventingService)
   {
      this.eventingService = eventingService;
   }
   
   /**
    * Guards pendingEvents and the replacement of publishingProcessor; startEventing and
    * stopEventing hold the write lock for their whole run, so a restart never interleaves with
    * adding to or draining the list.
    */
   private final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();

   /**
    * Written from the Enabled setting by startEventing and by the eventing listener; volatile so a
    * value written on one thread is seen on the others.
    */
   private volatile boolean eventingEnabled;

   /**
    * Pending-event count above which publishEvents asks for an immediate flush; replaced from the
    * MaxQueueSize setting.
    */
   private volatile int maxQueueSize = 1000;

   /**
    * Events waiting for the next publishing run; changed only while holding the write lock, and
    * read for its size in publishEvents under the read lock.
    */
   private final List<BusinessEvent> pendingEvents = new ArrayList<BusinessEvent>();

   /**
    * The repeating processor; null until a start gets as far as scheduling and again after
    * stopEventing, and publishEvents drops events while it is null.
    */
   private EventPublishingProcessor publishingProcessor;

   /**
    * Milliseconds between ConnectionChecker retries of the directory connection.
    */
   private static long retryPeriod = 60000; // one minute

   /**
    * Tested for null throughout to choose between preference keys and settings-manager keys.
    */
   private GlobalPreferencesMgr globalPreferencesManager;
   
   /**
    * Kept as text because it goes through Integer.parseInt in place of a missing MaxQueueSize
    * setting.
    */
   private static String defaultMaxQueueSize = "1000";
   
   /**
    * Scheduling delay used when neither an Interval nor an EventingInterval setting is present.
    */
   private static String defaultInterval = "1000";
   

   public void init()
   {
      
      // Without an application context the field stays null and the branch below builds a local
      // manager instead.
      if (AppContextProvider.getApplicationContext() != null) {
         globalPreferencesManager = (GlobalPreferencesMgr)(AppContextProvider.getApplicationContext().getBean("globalPreferencesManager"));
      }
      
      // Created on both paths, since each registers it for Database.Instance changes.
      eventingSettingListener = new EventingSettingListener();
      
      if (globalPreferencesManager == null) {
         
         // Only this path listens to directory settings on the admin manager; with a
         // context-supplied manager the directory keys reach eventingSettingListener instead.
         directoryServicesListener = new DirectoryServicesSettingsListener();

         adminManager.addSettingListener("DirectoryServices.ContextFactory", directoryServicesListener);
         adminManager.addSettingListener("DirectoryServices.ContextProviderURL", directoryServicesListener);
         adminManager.addSettingListener("DirectoryServices.Principal", directoryServicesListener);
         adminManager.addSettingListener("DirectoryServices.Credentials", directoryServicesListener);
         
         // Replaces the missing context bean with a local instance that is filled from the
         // database below.
         globalPreferencesManager = new GlobalPreferencesMgrImpl();
         
         // Connection details for the database holding the eventing configuration, by position:
         // driver URL, user name, password, public group id, driver class.
         List<String> eventConfigConnection = new ArrayList<String>();
         eventConfigConnection.add(0, settingsManager.getStringSetting("Database.Instance.Driver.URL"));
         eventConfigConnection.add(1, settingsManager.getStringSetting("Database.Instance.UserName"));
         eventConfigConnection.add(2, settingsManager.getStringSetting("Database.Instance.Password"));
         eventConfigConnection.add(3, settingsManager.getStringSetting("Database.Instance.PublicGroupId"));
         eventConfigConnection.add(4, settingsManager.getStringSetting("Database.Instance.Driver.Class"));
         
         // atts is handed to the loader and then stored as the preferences data that
         // getDirectoryConnectInfo and getDestinationConnectInfo return.
         Map<String, String> atts = new HashMap<String, String>(); 
         new EventConfigLoader().getEventingConfiguration(eventConfigConnection.get(0), eventConfigConnection.get(1), eventConfigConnection.get(2),
                     eventConfigConnection.get(3), eventConfigConnection.get(4), atts);
         
         
         
         globalPreferencesManager.setGlobalPrefrencesData(atts);
         globalPreferencesManager.addDuplicatedSettingListener("Database.Instance", eventingSettingListener);
         
         // Initial set-up is requested only when the eventing service reports eventing enabled.
         if (eventingService.isEventingEnabled()) {
            globalPreferencesManager.notifyInitialSetUp();
         }
     
         // The same listener is also registered on the admin manager, so Database.Instance changes
         // can reach it from both sources.
         adminManager.addDuplicatedSettingListener("Database.Instance", eventingSettingListener);
      }
      else {
         // With a context-supplied manager, that manager is the only source registered for
         // Database.Instance changes.
         globalPreferencesManager.addDuplicatedSettingListener("Database.Instance", eventingSettingListener);
      }
     
   }
   
   private DBType getDbType() {
      return sqlConnectionPoolManager.getDBType(databaseId);
   }

   /**
    * Reverses init: the four directory listeners come off the admin manager, and the eventing
    * listener comes off whichever source the null test picks.
    */
   public void destroy()
   {
      LogFactory.getLogger(SpringJMSEventPublisher.class).info("Terminated Business Event Publisher on database " + databaseId);

      adminManager.removeSettingListener("DirectoryServices.ContextFactory", directoryServicesListener);
      adminManager.removeSettingListener("DirectoryServices.ContextProviderURL", directoryServicesListener);
      adminManager.removeSettingListener("DirectoryServices.Principal", directoryServicesListener);
      adminManager.removeSettingListener("DirectoryServices.Credentials", directoryServicesListener);

      if (globalPreferencesManager == null) {
         adminManager.removeDuplicatedSettingListener("Database.Instance", eventingSettingListener);
      }
      else {
         globalPreferencesManager.removeDuplicatedSettingListener("Database.Instance", eventingSettingListener); 
      }
      
      
   }

   /**
    * Builds the JNDI environment from the directory info and replaces queueDestination and
    * jmsTemplate. A NamingException comes back as a PhoenixException, and a failed password
    * decryption throws PhoenixException directly; startEventing calls this while holding the write
    * lock.
    */
   private void configureJmsDestination(final Map<String, String> dirConnectInfo, final Map<String, String> destConnectInfo)
   throws PhoenixException
   {
      try
      {
         // When the eventing service is off this returns without touching queueDestination or
         // jmsTemplate, so any earlier template stays in place.
         if (!eventingService.isEventingEnabled()) {
            LogFactory.getLogger(SpringJMSEventPublisher.class).warn(
                    "Business Event publisher not initialized. Eventing is disabled DBId:" + databaseId);
            return;
         }


         // ContextFactory and ContextProviderURL must be non-null here because Properties rejects
         // null values; startEventing checks them with hasDirectoryConfig first. The optional
         // entries are added only when they hold text, so blanks are left out.
         Properties env = new Properties();
         env.setProperty(Context.INITIAL_CONTEXT_FACTORY, dirConnectInfo.get("ContextFactory"));
         env.setProperty(Context.PROVIDER_URL, dirConnectInfo.get("ContextProviderURL"));
         if (StringUtils.hasText(dirConnectInfo.get("SecurityLevel")))
         {
            env.setProperty(Context.SECURITY_AUTHENTICATION, dirConnectInfo.get("SecurityLevel"));
         }
         if (StringUtils.hasText(dirConnectInfo.get("Principal")))
         {
            env.setProperty(Context.SECURITY_PRINCIPAL, dirConnectInfo.get("Principal"));
         }
         if (StringUtils.hasText(dirConnectInfo.get("Credentials")))
         {
            env.setProperty(Context.SECURITY_CREDENTIALS, dirConnectInfo.get("Credentials"));
         }

         JndiTemplate jndiTemplate = new JndiTemplate(env);

         String jndiName = destConnectInfo.get("QueueConnectionFactory");
         // The connection factory is handed to ConnectionFactoryDecorator by JNDI name and
         // environment, while the destination is looked up at once below.
         ConnectionFactoryDecorator cfd = new ConnectionFactoryDecorator();
         cfd.setJndiEnvironment(env);
         cfd.setJndiName(jndiName);

         ConnectionFactory connectionFactory = cfd;
         
         String securityEnabled = destConnectInfo.get("JMSSecurityEnabled");
         // Credentials are added only when the flag is exactly the text true; any other value or
         // none uses the plain factory. The stored JMS password is decrypted before use.
         if ("true".equals(securityEnabled))
         {
            // The Spring adapter passes this user name and password to the wrapped factory
            // whenever a connection is opened.
            UserCredentialsConnectionFactoryAdapter uccf = new UserCredentialsConnectionFactoryAdapter();
            uccf.setTargetConnectionFactory(connectionFactory);
            String username = destConnectInfo.get("JMSUsername");
            uccf.setUsername(username);
            String password = destConnectInfo.get("JMSPassword");
            String unencryptedPassword = PasswordCipher.decryptPassword(password);
            uccf.setPassword(unencryptedPassword);
            connectionFactory = uccf;
         }
         
         // A failed lookup throws before jmsTemplate is assigned, so the previous template stays
         // unchanged.
         queueDestination = (Destination)jndiTemplate.lookup(destConnectInfo.get("QueueDestination"));

         jmsTemplate = new JmsTemplate(connectionFactory);
         
         
      }
      catch (NamingException ex)
      {
         throw new PhoenixException(ex.getMessage(), ex);
      }
   }

   /**
    * Returns directory settings keyed as ContextFactory, ContextProviderURL, Principal,
    * SecurityLevel, Credentials and Lookup. Without a preferences manager each entry is read from
    * DirectoryServices settings; with one, the preferences map is returned from the same call
    * getDestinationConnectInfo makes.
    */
   private Map<String, String> getDirectoryConnectInfo()
   {
      Map<String, String> info = new HashMap<String, String>();
      if (globalPreferencesManager == null) {
         info.put("ContextFactory", settingsManager.getStringSetting("DirectoryServices.ContextFactory"));
         info.put("ContextProviderURL", settingsManager.getStringSetting("DirectoryServices.ContextProviderURL"));
         info.put("Principal", settingsManager.getStringSetting("DirectoryServices.Principal"));
         info.put("SecurityLevel", settingsManager.getStringSetting("DirectoryServices.SecurityLevel"));
         // Stays empty if decryption fails; StringUtils.hasText then treats it as absent, so no
         // credentials go into the JNDI environment.
         String credentials = "";
         
         try
         {
            credentials = PasswordCipher.decryptPassword(settingsManager.getStringSetting("DirectoryServices.Credentials"));
         }
         catch (PhoenixException ex)
         {
            LogFactory.getLogger(SpringJMSEventPublisher.class).warn(
                    "Decryption of directory server credentials failed, will attempt with no credentials.", ex);
         }
         info.put("Credentials", credentials);
         info.put("Lookup", settingsManager.getStringSetting("DirectoryServices.Lookup"));
         return info;
      }
      
      return globalPreferencesManager.getGlobalPrefrencesData();
      
   }

   /**
    * Eventing attributes of the Database.Instance entry whose id attribute equals databaseId, or
    * the preferences map when a manager is present.
    */
   private Map<String, String> getDestinationConnectInfo()
   {
      if (globalPreferencesManager == null) {
         return settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance", "id", databaseId, "Eventing");
      }
      return globalPreferencesManager.getGlobalPrefrencesData();
   }

   /**
    * Rebuilds publishing from the current settings under the write lock. Checks run in a fixed
    * order, and the first failure logs and returns: Enabled flag, directory config present,
    * directory reachable, queue config present, queue names resolvable. Only when every check
    * passes are the interval and limit read, the JMS template built and a new repeating processor
    * scheduled.
    */
   private void startEventing()
   {
      readWriteLock.writeLock().lock();

      try
      {
         Map<String, String> dirConnectInfo = getDirectoryConnectInfo();

         Map<String, String> destConnectInfo = getDestinationConnectInfo();

         // A missing value or any text other than true, ignoring case, disables eventing.
         eventingEnabled = Boolean.parseBoolean(destConnectInfo.get("Enabled"));
         
         
         if (!eventingEnabled)
         {
            LogFactory.getLogger(SpringJMSEventPublisher.class).info("Eventing is disabled for database " + databaseId);
            return;
         }

         if (!hasDirectoryConfig(dirConnectInfo))
         {
            LogFactory.getLogger(SpringJMSEventPublisher.class).warn("Invalid Directory Services configuration, either Directory Connection Factory or URL has not been specified. Eventing is disabled for database " + databaseId);
            return;
         }

         // An unreachable directory starts a ConnectionChecker, which calls startEventing again
         // from its timer thread once the directory answers.
         if (!canConnectDirectory(dirConnectInfo, false))
         {
            LogFactory.getLogger(SpringJMSEventPublisher.class).warn("Unable to connect to directory server. Eventing is disabled for database/Server with JMS not yet started " + databaseId);
            new ConnectionChecker(dirConnectInfo);
            return;
         }

         if (!hasQueueConfig(destConnectInfo))
         {
            LogFactory.getLogger(SpringJMSEventPublisher.class).warn("Invalid Queue Destination configuration, either Queue Connection Factory or Destination has not been specified. Eventing is disabled for database " + databaseId);
            return;
         }

         if (!canLookupDestinations(dirConnectInfo, destConnectInfo))
         {
            LogFactory.getLogger(SpringJMSEventPublisher.class).warn("Unable to send test message to Queue. Eventing is disabled for database " + databaseId);
            return;
         }

         // The key depends on the source: Interval in database settings, EventingInterval in
         // preferences. A missing key falls back to defaultInterval, so no EventingInterval gives
         // 1000. Non-numeric text makes Integer.parseInt throw NumberFormatException, which leaves
         // the method after finally unlocks.
         int interval = 1000;
         if (globalPreferencesManager == null) {
            interval = Integer.parseInt(destConnectInfo.get("Interval") == null ? defaultInterval : destConnectInfo.get("Interval") );
         }
         else {
            interval = Integer.parseInt(destConnectInfo.get("EventingInterval") == null ? defaultInterval : destConnectInfo.get("EventingInterval") );
         }
         // The same key is used for both sources. The limit is set before JMS configuration, so it
         // changes even if that configuration fails.
         maxQueueSize = Integer.parseInt(destConnectInfo.get("MaxQueueSize") == null ? defaultMaxQueueSize : destConnectInfo.get("MaxQueueSize"));

         try {
            configureJmsDestination(dirConnectInfo, destConnectInfo);
            LogFactory.getLogger(SpringJMSEventPublisher.class).info("Business Event Publisher initialized successfully");
            // The old processor is only marked terminated; a run already in progress finishes, and
            // its reschedule then returns false.
            if (publishingProcessor != null)
            {
               publishingProcessor.terminate();
            }
            publishingProcessor = new EventPublishingProcessor(interval, true);
            // The first run waits one interval.
            threadPool.schedule(publishingProcessor, interval);
         }
         catch (PhoenixException ex) {
            // A configuration failure is only logged; any earlier processor keeps running, because
            // terminate comes after a successful configureJmsDestination.
            LogFactory.getLogger(SpringJMSEventPublisher.class).error("An exception occurred instantiating a business event publisher on database " + databaseId, ex);
         }

      }
      finally
      {
         readWriteLock.writeLock().unlock();
      }
   }
   
    /**
    * Performs a check on the directory and connection information to make sure that the information is valid.
    *
    * @param dirConnectInfo  The directory information.
    * @param destConnectInfo The connection information.
    * @throws Exception will provide a message describing the problem if any of the validations fail.
    */
    public static void checkDirectoryAndConnectionInfo(Map<String, String> dirConnectInfo, Map<String, String> destConnectInfo) throws Exception {
             // Same checks in the same order as startEventing, but each failure throws an
             // Exception carrying the message instead of logging. An unreachable directory starts
             // no retry timer, and nothing is configured or scheduled when all checks pass.
             if (! Boolean.parseBoolean(destConnectInfo.get("Enabled")))
         {
             throw new Exception("Eventing is disabled for database ");
         }

         if (!hasDirectoryConfig(dirConnectInfo))
         {
             throw new Exception("Invalid Directory Services configuration, either Directory Connection Factory or URL has not been specified. Eventing is disabled for database ");
         }

         if (!canConnectDirectory(dirConnectInfo, false))
         {
             throw new Exception("Unable to connect to directory server. Eventing is disabled for database ");
         }

         if (!hasQueueConfig(destConnectInfo))
         {
             throw new Exception("Invalid Queue Destination configuration, either Queue Connection Factory or Destination has not been specified. Eventing is disabled for database ");
         }

         if (!canLookupDestinations(dirConnectInfo, destConnectInfo))
         {
             throw new Exception("Unable to send test message to Queue. Eventing is disabled for database ");
         }
    }

   private static boolean hasQueueConfig(Map<String, String> connectInfo)
   {
      // True only for a non-null map with text in both entries; blank or whitespace-only values
      // count as missing.
      return connectInfo != null && StringUtils.hasText(connectInfo.get("QueueConnectionFactory")) && StringUtils.hasText(connectInfo.get("QueueDestination"));
   }

   private static boolean hasDirectoryConfig(Map<String, String> connectInfo)
   {
      // Same rule for the two directory entries that every JNDI environment here needs.
      return connectInfo != null && StringUtils.hasText(connectInfo.get("ContextFactory")) && StringUtils.hasText(connectInfo.get("ContextProviderURL"));
   }

   /**
    * Clears pending events first, so events queued before a stop are discarded rather than sent.
    * Then it terminates and drops the processor, which makes publishEvents ignore new events until
    * a restart.
    */
   private void stopEventing()
   {
      readWriteLock.writeLock().lock();

      try
      {
         pendingEvents.clear();

         if (publishingProcessor != null)
         {
            publishingProcessor.terminate();
            publishingProcessor = null;
            LogFactory.getLogger(SpringJMSEventPublisher.class).info("Eventing stopped for database " + databaseId);
         }
      }
      finally
      {
         readWriteLock.writeLock().unlock();
      }
   }

   private static boolean canLookupDestinations(Map<String, String> dirConnInfo, Map<String, String> connectInfo)
   {
      // Only looks up the connection factory and destination names through JNDI; no message is
      // sent. Any lookup exception is logged and yields false.
      if (connectInfo == null)
      {
         return false;
      }

      Properties env = new Properties();
      env.setProperty(Context.INITIAL_CONTEXT_FACTORY, dirConnInfo.get("ContextFactory"));
      env.setProperty(Context.PROVIDER_URL, dirConnInfo.get("ContextProviderURL"));
      if (StringUtils.hasText(dirConnInfo.get("Principal")))
      {
         env.setProperty(Context.SECURITY_PRINCIPAL, dirConnInfo.get("Principal"));
      }
      if (StringUtils.hasText(dirConnInfo.get("Credentials")))
      {
         env.setProperty(Context.SECURITY_CREDENTIALS, dirConnInfo.get("Credentials"));
      }
      if (StringUtils.hasText(dirConnInfo.get("SecurityLevel")))
      {
         env.setProperty(Context.SECURITY_AUTHENTICATION, dirConnInfo.get("SecurityLevel"));
      }
      // Loading the factory class only adds a clearer log entry; a missing class does not skip the
      // lookup below.
      try {
        Class.forName(dirConnInfo.get("ContextFactory"));
      } catch (ClassNotFoundException ex) {
        LogFactory.getLogger(SpringJMSEventPublisher.class).error("Unable to load Initial Context Factory class " + dirConnInfo.get("ContextFactory")
            + ".  Please make sure the class name is correct and the jar containing the class is on your classpath.", ex);
      }
      
      JndiTemplate jndiTemplate = new JndiTemplate(env);

      try
      {
         jndiTemplate.lookup(connectInfo.get("QueueConnectionFactory"));
         jndiTemplate.lookup(connectInfo.get("QueueDestination"));

         return true;
      }
      catch (Exception ex)
      {
         LogFactory.getLogger(SpringJMSEventPublisher.class).error("Cannot send message to the specified destination ", ex);
         return false;
      }
   }

   /**
    * The directory counts as reachable when the name in the Lookup entry resolves. fromThread is
    * true for ConnectionChecker retries: it suppresses the class-loading error and switches the
    * failure message to mention the retry.
    */
   private static boolean canConnectDirectory(Map<String, String> connectInfo, boolean fromThread)
   {
      Properties env = new Properties();
      env.setProperty(Context.INITIAL_CONTEXT_FACTORY, connectInfo.get("ContextFactory"));
      env.setProperty(Context.PROVIDER_URL, connectInfo.get("ContextProviderURL"));
      if (StringUtils.hasText(connectInfo.get("Principal")))
      {
         env.setProperty(Context.SECURITY_PRINCIPAL, connectInfo.get("Principal"));
      }
      if (StringUtils.hasText(connectInfo.get("Credentials")))
      {
         env.setProperty(Context.SECURITY_CREDENTIALS, connectInfo.get("Credentials"));
      }
      if (StringUtils.hasText(connectInfo.get("SecurityLevel")))
      {
         env.setProperty(Context.SECURITY_AUTHENTICATION, connectInfo.get("SecurityLevel"));
      }
      try {
        Class.forName(connectInfo.get("ContextFactory"));
      } catch (ClassNotFoundException ex) {
        if (!fromThread) {
          LogFactory.getLogger(SpringJMSEventPublisher.class).error("Unable to load Context Factory class " + connectInfo.get("ContextFactory")
              + ".  Please make sure the class name is correct and the jar containing the class is on your classpath.", ex);
        }
      }
      
      JndiTemplate jndiTemplate = new JndiTemplate(env);

      try
      {
         jndiTemplate.lookup(connectInfo.get("Lookup"));

         return true;
      }
      catch (Exception ex)
      {
         if (fromThread)
         {
            LogFactory.getLogger(SpringJMSEventPublisher.class).error("\u200bDirectory Services is incorrectly configured. Retrying in a minute...", ex);
         }
         else
         {
            LogFactory.getLogger(SpringJMSEventPublisher.class).error("\u200bDirectory Services is incorrectly configured.", ex);
         }
         return false;
      }
   }

   /**
    * {@inheritDoc}
    */
   public void publishEvent(BusinessEvent event)
   {
     
      // A disabled eventing service drops the event before any list is built.
      if (!eventingService.isEventingEnabled()) 
      {
        return;
      }
      
      // Wraps the single event so it follows the same queuing path as a batch.
      List<BusinessEvent> eventList = new ArrayList<BusinessEvent>();

      eventList.add(event);

      publishEvents(eventList);

   }

   /**
    * {@inheritDoc}
    */
   public void publishEvents(List<BusinessEvent> events)
   {
   
      if (!eventingService.isEventingEnabled()) 
      {
        return;
      }
      
      // Events that arrive while no processor exists are dropped: before a start reaches
      // scheduling, or after a stop.
      if (events == null || events.isEmpty() || publishingProcessor == null)
      {
         return;
      }

      readWriteLock.writeLock().lock();

      try
      {
         pendingEvents.addAll(events);
      }
      finally
      {
         // Takes the read lock before releasing the write lock. ReentrantReadWriteLock allows this
         // downgrade, so no other writer can change the list between the add and the size check.
         // Example: with maxQueueSize 1000, adding 2 events to 999 pending gives 1001 and
         // schedules a flush.
         readWriteLock.readLock().lock();

         readWriteLock.writeLock().unlock();

         try
         {
            // The flush processor has zero delay and is not repeatable, so it drains the list
            // once, alongside the regular processor.
            if (pendingEvents.size() > maxQueueSize)
            {
               // flush immediately
               threadPool.schedule(new EventPublishingProcessor(0, false), 0);
            }
         }
         finally
         {
            readWriteLock.readLock().unlock();
         }

      }
   }

   /**
    * Drains pendingEvents and sends each event through the outer publisher's lock, list, template
    * and destination. One instance repeats on the configured interval; the others are one-shot
    * flushes.
    */
   class EventPublishingProcessor implements Executable<Object>
   {
      private volatile boolean repeatable;

      /**
       * These flags are volatile because terminate and setSchedulingInterval are called from
       * listener threads while a pool thread reads them.
       */
      private volatile boolean terminated;

      private volatile int schedulingDelay;

      public EventPublishingProcessor(int delay, boolean repeatable)
      {
         schedulingDelay = delay;

         this.repeatable = repeatable;
      }

      /**
       * Returns the current scheduling delay, which setSchedulingInterval can change for later
       * calls.
       */
      public long delay()
      {
         return schedulingDelay;
      }

      public void setSchedulingInterval(int delay)
      {
         schedulingDelay = delay;
      }

      public Object execute()
      {
         publishPendingEvents();

         return null;
      }

      /**
       * Reports false once terminated, and always for a one-shot flush.
       */
      public boolean reschedule()
      {
         return (!terminated && repeatable);
      }

      public void terminate()
      {
         terminated = true;
      }

      /**
       * Copies and clears the list under the write lock, then sends outside the lock, so
       * publishEvents is not blocked during JMS sends. A failing event is logged with its name,
       * database id and database type, and the loop goes on; the event is not put back in the
       * list.
       */
      private void publishPendingEvents()
      {
         BusinessEvent[] events;

         readWriteLock.writeLock().lock();

         try
         {
            events = pendingEvents.toArray(new BusinessEvent[pendingEvents.size()]);
            pendingEvents.clear();
         }
         finally
         {
            readWriteLock.writeLock().unlock();
         }

         for (BusinessEvent event : events)
         {
            try
            {
               // Every event is sent with JMS priority 5.
               sendEvent(event, 5);
            }
            catch (Exception ex)
            {
               StringWriter sw = new StringWriter();

               PrintWriter pw = new PrintWriter(sw);

               pw.printf("An exception occured publishing an event for %s on database %s of type %s",
                   event.getName(), databaseId, getDbType().name());

               LogFactory.getLogger(SpringJMSEventPublisher.EventPublishingProcessor.class).error(sw.toString(), ex);
            }
         }
      }

      /**
       * A null event is skipped silently. The send uses the jmsTemplate and queueDestination last
       * set by configureJmsDestination, and JmsTemplate obtains and releases a connection and
       * session for each send.
       */
      private void sendEvent(final BusinessEvent event, final int prior) throws Exception
      {
         if (event == null)
            return;

         jmsTemplate.send(queueDestination,
                 new MessageCreator()
                 {
                    public Message createMessage(Session session) throws JMSException
                    {
                       // The body is the event's message text, and each event property becomes a
                       // string message property of the same name.
                       TextMessage tm = session.createTextMessage(event.getMessage());

                       Map<String, String> properties = event.getProperties();

                       if (properties != null)
                       {
                          for (Map.Entry<String, String> entry : properties.entrySet())
                          {
                             tm.setStringProperty(entry.getKey(), entry.getValue());
                          }

                       }

                       tm.setJMSPriority(prior);

                       return tm;
                    }
                 }
         );

      }

   }

   /**
    * For factory and URL changes, update type 3 only stops eventing and type 1 restarts it; other
    * types are ignored. Principal, credentials and security level restart eventing on any update
    * type.
    */
   private class DirectoryServicesSettingsListener implements SettingsListener
   {
      public void updated(String settingName, int updateType)
      {
         if ("DirectoryServices.ContextFactory".equals(settingName) || "DirectoryServices.ContextProviderURL".equals(settingName))
         {
            if (updateType == 3)
            {
               stopEventing();
            }

            if (updateType == 1)
            {
               stopEventing();

               startEventing();
            }
         }

         if ("DirectoryServices.Principal".equals(settingName) || "DirectoryServices.Credentials".equals(settingName) || "DirectoryServices.SecurityLevel".equals(settingName))
         {
            stopEventing();

            startEventing();
         }
      }

      /**
       * The indexed form is left empty for directory settings.
       */
      public void updated(String settingName, int updateType, int id, Collection<String> changedItem)
      {
      }

      public void setUp()
      {
      }
   }

   /**
    * Reacts to Database.Instance changes for this database. Keys carry the full
    * Database.Instance.Eventing prefix when they come from the settings manager, and bare names
    * when they come from preferences, which also carry the directory keys.
    */
   private class EventingSettingListener implements SettingsListener
   {
      public void updated(String settingName, int updateType)
      {
      }

      public void updated(String settingName, int updateType, int id, Collection<String> changedItem)
      {
         Map<String, String> atts;
         
         // databaseId must be numeric text, or Integer.parseInt throws NumberFormatException here.
         // Changes for another id, or with no changed items, are ignored.
         int dbId = Integer.parseInt(databaseId);
         
         if (id != dbId || changedItem == null)
         {
            return;
         }
         if (globalPreferencesManager == null) {
            // Queue name changes use the same update-type handling as the directory listener: 3
            // stops, 1 restarts.
            if (changedItem.contains("Database.Instance.Eventing.QueueConnectionFactory") || changedItem.contains("Database.Instance.Eventing.QueueDestination"))
            {
               if (updateType == 3)
               {
                  stopEventing();
               }

               if (updateType == 1)
               {
                  stopEventing();

                  startEventing();
               }
            }

            if (changedItem.contains("Database.Instance.Eventing.Enabled"))
            {
               // The enabled flag is re-read from settings, not from changedItem. Starting again
               // replaces any processor that is already running.
               atts = settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance", "id", databaseId, "Eventing");

               if (atts != null)
               {
                  // startEventing reads Enabled again itself, so this value only chooses between
                  // starting and stopping.
                  eventingEnabled = Boolean.parseBoolean(atts.get("Enabled"));

                  if (eventingEnabled)
                  {
                     startEventing();
                  }
                  else
                  {
                     stopEventing();
                  }

               }
               
            }

            // An interval change updates the running processor's delay in place without a restart;
            // with no processor it is skipped, and the next start reads the setting anew.
            if (changedItem.contains("Database.Instance.Eventing.Interval") && publishingProcessor != null)
            {
               atts = settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance", "id", databaseId, "Eventing");

               if (atts != null)
               {
                  int interval = Integer.parseInt(atts.get("Interval") == null ? defaultInterval : atts.get("Interval"));

                  publishingProcessor.setSchedulingInterval(interval);
               }
            }

            // The new limit applies from the next publishEvents check, with no restart.
            if (changedItem.contains("Database.Instance.Eventing.MaxQueueSize"))
            {
               atts = settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance", "id", databaseId, "Eventing");

               if (atts != null)
               {
                  maxQueueSize = Integer.parseInt(atts.get("MaxQueueSize") == null ? defaultMaxQueueSize : atts.get("MaxQueueSize"));
               }
            }
         }
         else {
            // One read of the preferences map serves every check below.
            atts = globalPreferencesManager.getGlobalPrefrencesData();
            if (changedItem.contains("QueueConnectionFactory") || changedItem.contains("QueueDestination")) 
            {
               
               if (updateType == 3)
               {
                  stopEventing();
               }

               if (updateType == 1)
               {
                  stopEventing();

                  startEventing();
               }
               
            }
            
            // Same start-or-stop choice as the settings branch, using the preferences map read
            // above.
            if (changedItem.contains("Enabled"))
            {
               eventingEnabled = Boolean.parseBoolean(atts.get("Enabled"));

               if (eventingEnabled)
               {
                  startEventing();
               }
               else
               {
                  stopEventing();
               }
            }
            
            // Same in-place delay update as the settings branch, using the EventingInterval key.
            if (changedItem.contains("EventingInterval") && publishingProcessor != null)
            {
                  int interval = Integer.parseInt(atts.get("EventingInterval") == null ? defaultInterval : atts.get("EventingInterval"));

                  publishingProcessor.setSchedulingInterval(interval);
            }
            
            if (changedItem.contains("MaxQueueSize"))
            {
            
                  maxQueueSize = Integer.parseInt(atts.get("MaxQueueSize") == null ? defaultMaxQueueSize : atts.get("MaxQueueSize"));
            }
            
            // Directory keys arrive here in the preferences case and are handled as in
            // DirectoryServicesSettingsListener: type 3 stops, type 1 restarts.
            if (changedItem.contains("ContextFactory") || changedItem.contains("ContextProviderURL"))
            {
               if (updateType == 3)
               {
                  stopEventing();
               }

               if (updateType == 1)
               {
                  stopEventing();

                  startEventing();
               }
               
            }
            
            // Credential and security-level changes restart eventing whatever the update type.
            if (changedItem.contains("Principal") || changedItem.contains("Credentials") || changedItem.contains("SecurityLevel"))
            {
               stopEventing();

               startEventing();
            }
         }
         
         
      }

      public void setUp()
      {
         // Starts eventing directly from the current settings.
         startEventing();
      }
   }

   /**
    * Retries the directory connection every retryPeriod milliseconds, with the first attempt at
    * once. On success it starts eventing again, and then cancels this timer.
    */
   class ConnectionChecker extends Timer
   {
      /**
       * The schedule begins on construction: the first check runs at once, then one every
       * retryPeriod, 60000 ms. The caller keeps no reference to the instance.
       */
      public ConnectionChecker(final Map<String, String> connectInfo)
      {
         schedule(new TimerTask()
         {
            @Override
            public void run()
            {
               // Runs on the timer's own thread; passing true keeps the retry log free of the
               // class-loading error.
               if (canConnectDirectory(connectInfo, true))
               {
                  // startEventing is the outer publisher's method, so the call goes to the
                  // enclosing instance.
                  startEventing();
                  
                  // This cancel is the TimerTask's own method, so it stops further runs of this
                  // task; the Timer itself is not cancelled here.
                  cancel();
               }
            }
         }, 0, retryPeriod);
      }
   }
}
