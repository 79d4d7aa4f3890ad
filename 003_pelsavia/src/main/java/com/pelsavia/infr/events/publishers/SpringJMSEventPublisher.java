/*
 * Queues business events for one database and sends them to a JMS destination in the background.
 * init registers listeners for directory and eventing settings; initialize then reads the
 * directory and per-database eventing settings and checks them step by step. Only if every check
 * passes does it build a JmsTemplate and schedule a repeating EventPublishingProcessor on the
 * thread pool. publishEvents appends to pendingEvents, and each processor run drains that list and
 * sends every event. A read-write lock guards the pending list and reinitialization, and setting
 * changes stop eventing and usually rebuild it.
 */
package com.pelsavia.infr.events.publishers;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.BusinessEventPublisher;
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

public class SpringJMSEventPublisher implements BusinessEventPublisher, DatabaseService {
    /**
     * Read from the pool manager in init and used only in publish-failure log messages.
     */
    private DBType dbType;

    private String databaseId;

    private SettingsManager settingsManager;

    private AdminMgr adminManager;

    private SQLConnectionPoolMgr sqlConnectionPoolManager;

    private ThreadPool threadPool;

    /**
     * Set by initJmsTemplate together with jmsTemplate and used by every send.
     */
    private Destination destination;

    private JmsTemplate jmsTemplate;

    /**
     * Kept so that destroy can unregister the same listener instances that init registered.
     */
    private SettingsListener directoryListener;

    private SettingsListener eventingListener;

    /**
     * The write lock guards changes to pendingEvents and to the processor during initialize and
     * stopEventing. The read lock is held only while checking the queue size.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private volatile boolean enabled;
    /**
     * Stays 1000 until initialize reads MaxQueueSize. It is volatile because the settings listener
     * changes it without taking the lock.
     */
    private volatile int maxQueueSize = 1000;

    /**
     * Holds events that were accepted but not yet sent; each processor run empties it, and so does
     * stopEventing.
     */
    private final List<BusinessEvent> pendingEvents = new ArrayList<BusinessEvent>();

    /**
     * The repeating scheduled task. Null means eventing is off, and publishEvents then drops
     * events.
     */
    private EventPublishingProcessor processor;

    @Override
    public void setDatabaseId(String databaseId) {
        this.databaseId = databaseId;
    }

    public void setSettingsManager(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    public void setAdminManager(AdminMgr adminManager) {
        this.adminManager = adminManager;
    }

    public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr) {
        this.sqlConnectionPoolManager = sqlConnectionPoolMgr;
    }

    public void setThreadPool(ThreadPool threadPool) {
        this.threadPool = threadPool;
    }

    /**
     * The setters, including the database id, must be called first because the settings lookups
     * and getDBType use them. Listeners are registered before initialize, so a change that arrives
     * later restarts eventing.
     */
    public void init() {
        directoryListener = new DirectoryServicesSettingsListener();
        adminManager.addSettingListener("DirectoryServices.ContextFactory", directoryListener);
        adminManager.addSettingListener("DirectoryServices.ContextProviderURL", directoryListener);
        adminManager.addSettingListener("DirectoryServices.Principal", directoryListener);
        adminManager.addSettingListener("DirectoryServices.Credentials", directoryListener);
        eventingListener = new EventingSettingListener();
        adminManager.addDuplicatedSettingListener("Database.Instance", eventingListener);
        this.dbType = sqlConnectionPoolManager.getDBType(this.databaseId);
        initialize();
    }

    /**
     * Unregisters the same five listener registrations that init made, using the stored listener
     * instances.
     */
    public void destroy() {
        LogFactory.getLogger(SpringJMSEventPublisher.class)
                .info("Terminated Business Event Publisher on database " + this.databaseId);
        adminManager.removeSettingListener("DirectoryServices.ContextFactory", directoryListener);
        adminManager.removeSettingListener("DirectoryServices.ContextProviderURL",
                directoryListener);
        adminManager.removeSettingListener("DirectoryServices.Principal", directoryListener);
        adminManager.removeSettingListener("DirectoryServices.Credentials", directoryListener);
        adminManager.removeDuplicatedSettingListener("Database.Instance", eventingListener);
    }

    /**
     * Builds the JNDI environment from the directory settings, adding authentication, principal
     * and credentials only when they have text, and wraps the JNDI connection factory in a
     * decorator. When JMSSecurityEnabled is "true", the factory is wrapped again to supply the JMS
     * user name and the decrypted password. The destination is looked up through the same
     * environment, and a naming failure becomes PhoenixException.
     */
    private void initJmsTemplate(Map<String, String> dirConnectInfo,
            Map<String, String> destConnectInfo) throws PhoenixException {

        try {
            // get the initial context
            Properties env = new Properties();
            env.setProperty(Context.INITIAL_CONTEXT_FACTORY,
                    dirConnectInfo.get("ContextFactory"));
            env.setProperty(Context.PROVIDER_URL,
                    dirConnectInfo.get("ContextProviderURL"));

            if (StringUtils.hasText(dirConnectInfo.get("SecurityLevel"))) {
                env.setProperty(Context.SECURITY_AUTHENTICATION,
                        dirConnectInfo.get("SecurityLevel"));
            }
            if (StringUtils.hasText(dirConnectInfo.get("Principal"))) {
                env.setProperty(Context.SECURITY_PRINCIPAL,
                        dirConnectInfo.get("Principal"));
            }
            if (StringUtils.hasText(dirConnectInfo.get("Credentials"))) {
                env.setProperty(Context.SECURITY_CREDENTIALS,
                        dirConnectInfo.get("Credentials"));
            }

            JndiTemplate jndiTemplate = new JndiTemplate(env);

            final String jndiName = destConnectInfo.get("QueueConnectionFactory");

            ConnectionFactoryDecorator cfd = new ConnectionFactoryDecorator();
            cfd.setJndiEnvironment(env);
            cfd.setJndiName(jndiName);
            ConnectionFactory factory = cfd;

            final String securityEnabled = destConnectInfo
                    .get("JMSSecurityEnabled");
            // The comparison is case-sensitive, so "True" leaves the factory without credentials.
            if (securityEnabled.equals("true")) {
                UserCredentialsConnectionFactoryAdapter uccf = new UserCredentialsConnectionFactoryAdapter();
                uccf.setTargetConnectionFactory(factory);

                final String username = destConnectInfo.get("JMSUsername");
                uccf.setUsername(username);

                final String password = destConnectInfo.get("JMSPassword");
                final String unencryptedPassword = PasswordCipher.decrypt(password);
                uccf.setPassword(unencryptedPassword);

                factory = uccf;
            }

            final String destinationName = destConnectInfo.get("QueueDestination");

            // The lookup comes before the template is created, so if it throws, jmsTemplate keeps
            // its previous value.
            destination = (Destination) jndiTemplate.lookup(destinationName);

            jmsTemplate = new JmsTemplate(factory);

        } catch (NamingException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Collects the directory settings into a map keyed by short names. Credentials are decrypted
     * here; if decryption fails they stay empty, and the later hasText checks leave them out of
     * the JNDI environment, so the connection is attempted without credentials.
     */
    private Map<String, String> getDirectoryConnectInfo() {
        final Map<String, String> info = new HashMap<String, String>();
        info.put("ContextFactory",
                this.settingsManager
                        .getStringSetting("DirectoryServices.ContextFactory"));
        info.put("ContextProviderURL",
                this.settingsManager
                        .getStringSetting("DirectoryServices.ContextProviderURL"));
        info.put("Principal", this.settingsManager
                .getStringSetting("DirectoryServices.Principal"));
        info.put("SecurityLevel", this.settingsManager
                .getStringSetting("DirectoryServices.SecurityLevel"));
        String credentials = "";
        try {
            credentials = PasswordCipher.decrypt(this.settingsManager
                    .getStringSetting("DirectoryServices.Credentials"));
        } catch (PhoenixException e) {
            LogFactory.getLogger(SpringJMSEventPublisher.class).warn(
                    "Decryption of directory server credentials failed, will attempt with no credentials.",
                    e);
        }

        info.put("Credentials", credentials);
        info.put("Lookup",
                this.settingsManager
                        .getStringSetting("DirectoryServices.Lookup"));
        return info;
    }

    /**
     * Returns the Eventing attributes of the Database.Instance entry whose id attribute matches
     * this database id.
     */
    private Map<String, String> getDestinationConnectInfo() {
        return this.settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance", "id",
                this.databaseId, "Eventing");
    }

    /**
     * Runs under the write lock and stops at the first failed check, logging why and leaving the
     * processor as it was. The checks run in order: the disabled flag, a missing factory or URL, a
     * failed directory lookup, missing queue names, and failed queue lookups. Only when all pass
     * does it parse Interval and MaxQueueSize, build the template, terminate any previous
     * processor and schedule a new repeating one.
     */
    private void initialize() {
        lock.writeLock().lock();
        try {
            Map<String, String> dirConnectInfo = getDirectoryConnectInfo();
            Map<String, String> destConnectInfo = getDestinationConnectInfo();

            // parseBoolean gives false for null or for any text other than "true" in any case, so
            // a missing Enabled attribute disables eventing.
            enabled = Boolean.parseBoolean(destConnectInfo.get("Enabled"));
            if (!enabled) {
                LogFactory.getLogger(SpringJMSEventPublisher.class)
                        .info("Eventing is disabled for database " + this.databaseId);
                return;
            }

            if (!isDirectoryConfigValid(dirConnectInfo)) {
                LogFactory.getLogger(SpringJMSEventPublisher.class).warn(
                        "Invalid Directory Services configuration, "
                                + "either Directory Connection Factory or URL has "
                                + "not been specified. Eventing is disabled for database "
                                + this.databaseId);
                return;
            }

            if (!canConnectDirectory(dirConnectInfo)) {
                LogFactory.getLogger(SpringJMSEventPublisher.class)
                        .warn("Unable to connect to directory server. Eventing is disabled for database "
                                + this.databaseId);
                return;
            }

            if (!isQueueConfigValid(destConnectInfo)) {
                LogFactory
                        .getLogger(SpringJMSEventPublisher.class)
                        .warn("Invalid Queue Destination configuration, "
                                + "either Queue Connection Factory or Destination has "
                                + "not been specified. Eventing is disabled for database "
                                + this.databaseId);
                return;
            }

            if (!canSendTestMessage(dirConnectInfo, destConnectInfo)) {
                LogFactory.getLogger(SpringJMSEventPublisher.class).warn(
                        "Unable to send test message to Queue. "
                                + "Eventing is disabled for database " + this.databaseId);
                return;
            }

            // parseInt throws NumberFormatException for a missing or non-numeric value. Only
            // PhoenixException is caught below, so that exception leaves initialize once the
            // finally block has unlocked.
            final int interval = Integer.parseInt(
                    destConnectInfo.get("Interval"));
            maxQueueSize = Integer.parseInt(destConnectInfo.get("MaxQueueSize"));
            try {
                initJmsTemplate(dirConnectInfo, destConnectInfo);
                LogFactory.getLogger(SpringJMSEventPublisher.class)
                        .info("Business Event Publisher initialized successfully");
                // The old processor is only flagged, which makes its reschedule return false so it
                // stops repeating and does not run beside the new one.
                if (processor != null) {
                    processor.terminate();
                }
                processor = new EventPublishingProcessor(interval, true);
                // The first run comes one interval after scheduling. For example, Interval 30
                // schedules the first drain after 30 in the pool's time unit, and delay() reports
                // the same 30 for later runs.
                threadPool.schedule(processor, interval);
            } catch (PhoenixException e) {
                LogFactory
                        .getLogger(SpringJMSEventPublisher.class)
                        .error("An exception occurred instantiating a business event publisher on database "
                                + this.databaseId, e);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Both the queue connection factory name and the destination name need non-blank text; a null
     * map fails.
     */
    private boolean isQueueConfigValid(Map<String, String> connectInfo) {
        return (connectInfo != null
                && StringUtils.hasText(connectInfo.get("QueueConnectionFactory"))
                && StringUtils.hasText(connectInfo.get("QueueDestination"))) ? true
                : false;
    }

    /**
     * Both the context factory and the provider URL need non-blank text; a null map fails.
     */
    private boolean isDirectoryConfigValid(Map<String, String> connectInfo) {
        return (connectInfo != null
                && StringUtils.hasText(connectInfo.get("ContextFactory"))
                && StringUtils.hasText(connectInfo.get("ContextProviderURL"))) ? true
                : false;
    }

    /**
     * Drops queued events without sending them and terminates the processor. After this,
     * publishEvents ignores new events until initialize schedules a new processor.
     */
    private void stopEventing() {
        lock.writeLock().lock();
        try {
            pendingEvents.clear();
            if (processor != null) {
                processor.terminate();
                processor = null;
                LogFactory.getLogger(SpringJMSEventPublisher.class)
                        .info("Eventing stopped for database " + this.databaseId);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Returns true when both the queue connection factory name and the destination name resolve
     * through JNDI with the directory environment; no message is sent. A null destination map
     * returns false right away.
     */
    private boolean canSendTestMessage(Map<String, String> dirConnInfo,
            Map<String, String> connectInfo) {
        if (connectInfo == null) {
            return false;
        }
        Properties env = new Properties();
        env.setProperty(Context.INITIAL_CONTEXT_FACTORY,
                dirConnInfo.get("ContextFactory"));
        env.setProperty(Context.PROVIDER_URL,
                dirConnInfo.get("ContextProviderURL"));
        if (StringUtils.hasText(dirConnInfo.get("Principal"))) {
            env.setProperty(Context.SECURITY_PRINCIPAL,
                    dirConnInfo.get("Principal"));
        }
        if (StringUtils.hasText(dirConnInfo.get("Credentials"))) {
            env.setProperty(Context.SECURITY_CREDENTIALS,
                    dirConnInfo.get("Credentials"));
        }
        if (StringUtils.hasText(dirConnInfo.get("SecurityLevel"))) {
            env.setProperty(Context.SECURITY_AUTHENTICATION,
                    dirConnInfo.get("SecurityLevel"));
        }

        // A missing class is only logged; the lookup below still runs and decides the result.
        try {
            Class.forName(dirConnInfo.get("ContextFactory"));
        } catch (ClassNotFoundException e) {
            LogFactory
                    .getLogger(SpringJMSEventPublisher.class)
                    .error("Unable to load Initial Context Factory class "
                            + dirConnInfo.get("ContextFactory")
                            + ".  "
                            + "Please make sure the class name is correct and the jar containing the class "
                            + "is on your classpath.", e);
        }

        JndiTemplate jndiTemplate = new JndiTemplate(env);

        try {
            jndiTemplate.lookup(
                    connectInfo.get("QueueConnectionFactory"));
            jndiTemplate
                    .lookup(connectInfo.get("QueueDestination"));
            return true;
        } catch (Exception e) {
            LogFactory.getLogger(SpringJMSEventPublisher.class)
                    .error("Cannot send message to the specified destination ", e);
            return false;
        }
    }

    /**
     * Returns true when the name in the DirectoryServices.Lookup setting resolves with the
     * configured environment. Any exception is logged and reported as false.
     */
    private boolean canConnectDirectory(Map<String, String> connectInfo) {
        Properties env = new Properties();
        env.setProperty(Context.INITIAL_CONTEXT_FACTORY,
                connectInfo.get("ContextFactory"));
        env.setProperty(Context.PROVIDER_URL, connectInfo.get("ContextProviderURL"));

        if (StringUtils.hasText(connectInfo.get("Principal"))) {
            env.setProperty(Context.SECURITY_PRINCIPAL,
                    connectInfo.get("Principal"));
        }
        if (StringUtils.hasText(connectInfo.get("Credentials"))) {
            env.setProperty(Context.SECURITY_CREDENTIALS,
                    connectInfo.get("Credentials"));
        }
        if (StringUtils.hasText(connectInfo.get("SecurityLevel"))) {
            env.setProperty(Context.SECURITY_AUTHENTICATION,
                    connectInfo.get("SecurityLevel"));
        }

        try {
            Class.forName(connectInfo.get("ContextFactory"));
        } catch (ClassNotFoundException e) {
            LogFactory
                    .getLogger(SpringJMSEventPublisher.class)
                    .error("Unable to load Context Factory class "
                            + connectInfo.get("ContextFactory")
                            + ".  "
                            + "Please make sure the class name is correct and the jar containing the class "
                            + "is on your classpath.", e);
        }

        JndiTemplate jndiTemplate = new JndiTemplate(env);

        try {
            jndiTemplate.lookup(
                    connectInfo.get("Lookup"));
            return true;
        } catch (Exception e) {
            LogFactory.getLogger(SpringJMSEventPublisher.class)
                    .error("Directory Services is incorrectly configured", e);
            return false;
        }
    }

    /**
     * Wraps one event in a list so it goes through the same queueing path.
     */
    @Override
    public void publishEvent(final BusinessEvent event) {
        List<BusinessEvent> events = new ArrayList<BusinessEvent>();
        events.add(event);
        publishEvents(events);
    }

    @Override
    public void publishEvents(final List<BusinessEvent> events) {
        // Events are dropped when no processor exists, that is, when eventing is disabled or not
        // yet initialized. A null or empty list is also ignored.
        if (events == null || events.isEmpty() || processor == null) {
            return;
        }
        lock.writeLock().lock();
        try {
            pendingEvents.addAll(events);
        } finally {
            // Taking the read lock before releasing the write lock downgrades without a gap, so
            // the size check sees the list with no other writer in between.
            lock.readLock().lock();
            lock.writeLock().unlock();
            try {
                // For example, with MaxQueueSize 1000, the 1001st pending event schedules a
                // one-shot processor with delay 0 and repeat off, which drains the whole list at
                // once. Each further publish while the list is still above the limit schedules
                // another one.
                if (pendingEvents.size() > maxQueueSize) {
                    // Queue is over its limit: publish right away on a pool thread.
                    threadPool.schedule(new EventPublishingProcessor(0, false), 0L);
                }
            } finally {
                lock.readLock().unlock();
            }
        }

    }

    /**
     * A scheduled task that drains pendingEvents, used both as the repeating timer task and for
     * one-shot flushes. delay() gives the pool the next interval, and reschedule tells it whether
     * to run again.
     */
    class EventPublishingProcessor implements Executable {

        private volatile boolean repeatable;

        private volatile boolean terminated;

        /**
         * Volatile so that an Interval change from the settings listener is seen on the next
         * delay() call.
         */
        private volatile int schedulingInterval;

        public EventPublishingProcessor(final int delay, final boolean repeatable) {
            this.schedulingInterval = delay;
            this.repeatable = repeatable;
        }

        @Override
        public long delay() {
            return this.schedulingInterval;
        }

        public void setSchedulingInterval(final int delay) {
            this.schedulingInterval = delay;
        }

        @Override
        public void execute() {
            publishPendingEvents();
        }

        @Override
        public boolean reschedule() {
            // Repeats only while it is repeatable and not terminated; one-shot flushes return
            // false at once.
            return !this.terminated && this.repeatable;
        }

        public void terminate() {
            this.terminated = true;
        }

        /**
         * Copies and clears the list under the write lock, then sends outside it, so publishers
         * are not blocked during network sends. A failed event is logged with its name, database
         * id and database type, and the remaining events are still sent.
         */
        private void publishPendingEvents() {
            BusinessEvent[] events;
            lock.writeLock().lock();
            try {
                events = pendingEvents.toArray(new BusinessEvent[pendingEvents.size()]);
                pendingEvents.clear();
            } finally {
                lock.writeLock().unlock();
            }
            for (BusinessEvent event : events) {
                try {
                    sendEvent(event, 5);
                } catch (Exception e) {
                    final StringWriter sw = new StringWriter();
                    final PrintWriter pw = new PrintWriter(sw);
                    pw.printf("An exception occured publishing an event for %s on database %s of type %s",
                            event.getName(), databaseId, dbType.name());
                    LogFactory.getLogger(EventPublishingProcessor.class).error(sw.toString(), e);
                }

            }
        }

        /**
         * Null entries are skipped. The message creator builds a text message from the event's XML
         * and sets the given priority on it, and the JmsTemplate handles the connection and
         * session around the send.
         */
        private void sendEvent(final BusinessEvent event, final int prior) throws Exception {
            if (event == null)
                return;

            jmsTemplate.send(destination, new MessageCreator() {
                @Override
                public Message createMessage(final Session session) throws JMSException {
                    final TextMessage tm = session.createTextMessage(event.getMessage());
                    tm.setJMSPriority(prior);
                    return tm;
                }
            });

        }
    }

    /**
     * For the context factory or URL settings, update type 3 only stops eventing, type 1 stops and
     * reinitializes, and other types do nothing. A change to the principal, credentials or
     * security level always stops and reinitializes.
     */
    private class DirectoryServicesSettingsListener implements SettingsListener {

        @Override
        public void updated(final String settingName, final int updateType) {

            if ("DirectoryServices.ContextFactory".equals(settingName)
                    || "DirectoryServices.ContextProviderURL"
                            .equals(settingName)) {
                if (updateType == 3)
                    stopEventing();
                if (updateType == 1) {
                    stopEventing();
                    initialize();
                }
            }
            if ("DirectoryServices.Principal".equals(settingName)
                    || "DirectoryServices.Credentials".equals(settingName)
                    || "DirectoryServices.SecurityLevel".equals(settingName)) {
                stopEventing();
                initialize();
            }
        }

        /**
         * This form, which carries an id and the changed items, does nothing for directory
         * settings.
         */
        @Override
        public void updated(final String settingName, final int updateType, final int id,
                final Collection<String> changedItem) {
        }
    }

    /**
     * Handles changes to Database.Instance entries through the form that carries the entry id and
     * the changed items; the two-argument form does nothing.
     */
    private class EventingSettingListener implements SettingsListener {

        @Override
        public void updated(final String settingName, final int updateType) {
        }

        @Override
        public void updated(final String settingName, final int updateType, final int id,
                final Collection<String> changedItem) {
            // databaseId must be numeric here, or parseInt throws. Changes for other database ids,
            // or with no list of changed items, are ignored.
            final int dbId = Integer.parseInt(databaseId);
            if (id != dbId || changedItem == null)
                return;

            // Changes to the queue names follow the same type 3 and type 1 rule as directory
            // changes.
            if (changedItem.contains("Database.Instance.Eventing.QueueConnectionFactory")
                    || changedItem.contains("Database.Instance.Eventing.QueueDestination")) {
                if (updateType == 3)
                    stopEventing();
                if (updateType == 1) {
                    stopEventing();
                    initialize();
                }
            }

            // Re-reads Enabled: true runs a full initialize, and false stops eventing and drops
            // the queued events.
            if (changedItem.contains("Database.Instance.Eventing.Enabled")) {
                Map<String, String> atts = settingsManager.getAttributeDuplicatedSettingMapEx(
                        "Database.Instance", "id", databaseId,
                        "Eventing");
                enabled = Boolean.parseBoolean(atts.get("Enabled"));
                if (enabled)
                    initialize();
                else
                    stopEventing();
            }

            // Updates the running processor in place without rescheduling it; for example, a
            // change from 30 to 60 applies when the pool next calls delay().
            if (changedItem.contains("Database.Instance.Eventing.Interval")
                    && processor != null) {
                Map<String, String> atts = settingsManager.getAttributeDuplicatedSettingMapEx(
                        "Database.Instance", "id", databaseId,
                        "Eventing");
                int interval = Integer.parseInt(atts.get("Interval"));
                processor.setSchedulingInterval(interval);
            }

            // The new limit applies to the next size check in publishEvents; the processor does
            // not need to change.
            if (changedItem.contains("Database.Instance.Eventing.MaxQueueSize")) {
                Map<String, String> atts = settingsManager.getAttributeDuplicatedSettingMapEx(
                        "Database.Instance", "id", databaseId,
                        "Eventing");
                maxQueueSize = Integer.parseInt(atts.get("MaxQueueSize"));
            }
        }
    }

}
