/*
 * Queues outgoing e-mail as maps of parsed addresses, subject and body, and delivers them in
 * batches from a task run by the injected thread pool. The three setters must be called before
 * init, which loads the queue limit and send interval, listens for changes to those two settings
 * and schedules the first run after 10000. reschedule and delay expose the running flag and the
 * send interval to the scheduler, and stop clears that flag. Each run of execute rebuilds a
 * JavaMail session from the current SMTP settings, so server changes apply to the next batch, then
 * drains the queue from its head. The queue is shared between callers of addMessage and the pool
 * thread.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.exceptions.MailQueueFullException;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.mail.MailAddressUtil;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.net.ConnectException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.MimeMessage;

import org.apache.commons.lang3.StringUtils;

/**
 * The MailService helps with the sending of e-mail messages. Periodically
 * (configurable) the MailService peels off the to: mail list and sends each
 * message one by one. If a message being sent fails, an exception is logged,
 * but the queue is not frozen.
 * 
 * 
 * @see MailService
 * 
 */
public class MailServiceImpl implements SettingsListener, MailService, Executable<Object> {

    /**
     * Each entry holds the keys from, to, cc, bcc, subject and body, written by addMessage and
     * read by sendMessage; Vector synchronizes each single call.
     */
    private final List<Map<String, Object>> mailQueue;
    /**
     * Kept between 25 and 10000 by loadSettings.
     */
    private int maxQueueLength;
    /**
     * Never below 60000 after loadSettings.
     */
    private long sendInterval;

    private AdminMgr adminManager;
    private SettingsManager settingsManager;
    private ThreadPool threadPool;

    /**
     * Epoch start means no recent error, so the first failure after a clean run is always logged.
     */
    private Date lastErrorDate = new Date(0);
    /**
     * Volatile so a stop on another thread is seen by the thread that calls reschedule.
     */
    private volatile boolean running = false;

    /**
     * EmailSecurity values, compared ignoring case in execute; any other value, null included,
     * gives plain SMTP.
     */
    public static final String SSL = "SSL";
    public static final String TLS = "TLS";
    public static final String NONE = "None";

    /**
     * JavaMail session property keys filled in by execute.
     */
    public static final String MAIL_SMTP_SOCKETFACTORY_CLASS = "mail.smtp.socketFactory.class";
    public static final String SSLSOCKETFACTORY = "javax.net.ssl.SSLSocketFactory";
    public static final String MAIL_SMTP_SSL_TRUST = "mail.smtp.ssl.trust";
    public static final String MATCH_ALL = "*";
    public static final String MAIL_SMTP_SSL_ENABLE = "mail.smtp.ssl.enable";
    public static final String MAIL_SMTP_SOCKETFACTORY_PORT = "mail.smtp.socketFactory.port";
    public static final String MAIL_SMTP_STARTTLS_ENABLE = "mail.smtp.starttls.enable";
    public static final String MAIL_SMTP_HOST = "mail.smtp.host";
    public static final String MAIL_SMTP_AUTH = "mail.smtp.auth";
    public static final String MAIL_SMTP_PORT = "mail.smtp.port";
    public static final String MAIL_SMTP_FROM = "mail.smtp.from";
    public static final String TRUE = "true";

    /**
     * CTOR.
     */
    public MailServiceImpl() {
        mailQueue = new Vector<>();
    }

    // /////////////////////////////////////////////////////////////////////////
    // INTERFACE
    public void setAdminManager(AdminMgr adminManager) {
        this.adminManager = adminManager;
    }

    public void setSettingsManager(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    public void setThreadPool(final ThreadPool threadPool) {
        this.threadPool = threadPool;
    }

    /**
     * Settings load first so that sendInterval and maxQueueLength hold clamped values before the
     * first run. A missing host is only logged: the task is still scheduled, and execute reads the
     * host again on every run.
     */
    public void init() {
        loadSettings();

        adminManager.addSettingListener("Services.MailService.SendInterval", this);
        adminManager.addSettingListener("Services.MailService.MaxQueueLength", this);

        String strMailHost = settingsManager.getStringSetting("Services.MailService.EmailNotificationServer");

        if (strMailHost == null || strMailHost.trim().length() == 0) {
            LogFactory.getLogger(MailServiceImpl.class).warn(
                            "MailService: Mail host not configured, cannot send e-mail");
        } else {
            LogFactory.getLogger(MailServiceImpl.class).info(
                            "Mail Service initialized successfully.");
        }

        running = true;
        threadPool.schedule(this, 10000);
    }

    /**
     * Queued messages stay in the queue. Once running is false, reschedule returns false.
     */
    public void stop() {
        adminManager.removeSettingListener("Services.MailService.SendInterval", this);
        adminManager.removeSettingListener("Services.MailService.MaxQueueLength", this);

        running = false;

        LogFactory.getLogger(MailServiceImpl.class).info(
                        "Mail Service destroyed successfully.");
    }

    public Object execute() {
        try {
            // With an empty queue no session is built, and the error tracking is still reset
            // below.
            if (mailQueue.size() > 0) {
                String strMailHost = StrUtil.trim(settingsManager.getStringSetting("Services.MailService.EmailNotificationServer"));

                if (StrUtil.isEmpty(strMailHost)) {
                    LogFactory.getLogger(MailServiceImpl.class).warn(
                                    "MailService: You do not have a Mail Host configured, cannot send e-mail.");
                    // Messages wait in the queue, bounded by maxQueueLength, until a host is
                    // configured.
                    return null;
                }

                // System properties serve as defaults, so JVM-wide mail settings apply unless a
                // key is set here.
                Properties properties = new Properties(System.getProperties());
                properties.put(MAIL_SMTP_HOST, strMailHost);
                String mailPort = null;
                String mailSecurity = settingsManager.getStringSetting("Services.MailService.EmailSecurity");
                if (SSL.equalsIgnoreCase(mailSecurity)) {
                    properties.put(MAIL_SMTP_SOCKETFACTORY_CLASS, SSLSOCKETFACTORY);
                    properties.put(MAIL_SMTP_SSL_ENABLE, TRUE);
                    // Default ports: SSL with no SmtpPort setting uses 465 for both the socket
                    // factory and SMTP, TLS uses 587 with STARTTLS, and anything else uses 25.
                    mailPort = settingsManager.getStringSetting("Services.MailService.SmtpPort", "465");
                    properties.put(MAIL_SMTP_SOCKETFACTORY_PORT, mailPort);
                } else {
                    if (TLS.equalsIgnoreCase(mailSecurity)) {
                        properties.put(MAIL_SMTP_STARTTLS_ENABLE, TRUE);
                        mailPort = settingsManager.getStringSetting("Services.MailService.SmtpPort", "587");
                    } else {
                        mailPort = settingsManager.getStringSetting("Services.MailService.SmtpPort", "25");
                    }
                }
                properties.put(MAIL_SMTP_PORT, mailPort);
                // check for authorization required
                String authName = settingsManager.getStringSetting("Services.MailService.AuthorizedUser");
                String authPass = settingsManager.getStringSetting("Services.MailService.AuthorizedPassword");
                // SMTP auth is switched on only when an authenticator is returned.
                Authenticator auth = MailAuthenticator.getAuthenticator(authName, authPass);
                if (auth != null) {
                    properties.put(MAIL_SMTP_AUTH, TRUE);
                }

                // Sets the envelope sender, where bounces go, only when configured.
                String mailBounceAddress = settingsManager.getStringSetting("Services.MailService.SmtpFrom");
                if (mailBounceAddress != null) {
                    properties.put(MAIL_SMTP_FROM, mailBounceAddress);
                }

                Session session = Session.getInstance(properties, auth);

                String sConsoleLevel = settingsManager.getStringSetting("Log.ConsoleLogger.SeverityLevel", "");
                // JavaMail protocol debugging follows the console log level.
                if ("debug".equalsIgnoreCase(sConsoleLevel)) {
                    session.setDebug(true);
                }

                Transport transport = session.getTransport("smtp");
                try {

                    LogFactory.getLogger(MailServiceImpl.class).debug(
                                    "MailService: Connecting to server");
                    // If connect throws, nothing has been dequeued yet, so the whole queue waits
                    // for the next run.
                    transport.connect();

                    while (mailQueue.size() > 0) {
                        // The message is removed before it is sent. An exception from sendMessage
                        // ends this run with that message already gone, and the rest wait for the
                        // next run.
                        Map<String, Object> mailData = mailQueue.remove(0);
                        sendMessage(session, mailData);
                    }
                } finally {
                    // Runs even when a send fails, so the connection is always closed.
                    transport.close();
                }

            }

            // if we survived, reset error tracking
            lastErrorDate = new Date(0);

        } catch (Exception e) {
            Date now = new Date();

            // errors caused by a connect exception are not logged; any other
            // error is logged at most once per hour
            Throwable orig = e.getCause();
            if ((orig == null || !(orig instanceof ConnectException)) &&
                            now.getTime() - lastErrorDate.getTime() > 3600000) {
                LogFactory.getLogger(MailServiceImpl.class).error(
                                "MailService: Error", e);
                lastErrorDate = now;
            }
        }
        return null;
    }

    /**
     * Expects the map built by addMessage. cc, bcc and subject are set only when non-null, and the
     * body goes out as UTF-8 HTML.
     */
    protected void sendMessage(final Session session, Map<String, Object> mailData) throws MessagingException,
                    AddressException {
        Address from = (Address) mailData.get("from");
        Address[] to = (Address[]) mailData.get("to");
        Address[] cc = (Address[]) mailData.get("cc");
        Address[] bcc = (Address[]) mailData.get("bcc");

        String strSubject = (String) mailData.get("subject");
        String strBody = (String) mailData.get("body");

        MimeMessage mimeMessage = new MimeMessage(session);
        mimeMessage.setFrom(from);
        mimeMessage.setRecipients(Message.RecipientType.TO, to);

        if (cc != null) {
            mimeMessage.setRecipients(Message.RecipientType.CC, cc);
        }

        if (bcc != null) {
            mimeMessage.setRecipients(Message.RecipientType.BCC, bcc);
        }

        if (strSubject != null) {
            mimeMessage.setSubject(strSubject, "UTF-8");
        }

        mimeMessage.setText(strBody, "UTF-8", "html");
        // Transport.send takes its session from the message.
        Transport.send(mimeMessage);
    }

    /**
     * Every address is parsed before the queue is touched, so a parse failure queues nothing. Only
     * the first parsed from address is used.
     */
    public void addMessage(final String from, final String to, final String cc,
                    final String bcc, final String subject, final String body)
                    throws PhoenixException {
        Address frm = MailAddressUtil.parseAddresses(from)[0];

        Address[] toAddr = MailAddressUtil.parseAddresses(to);
        Address[] ccAddr = MailAddressUtil.parseAddresses(cc);
        Address[] bccAddr = MailAddressUtil.parseAddresses(bcc);
        // When the JVM property is "true" in any case, the configured SenderMail replaces the
        // caller's sender, and a blank setting rejects the message.
        String sendMailFromAdminConfig = System.getProperty("sendMailFromAdminConfig");
        if (null != sendMailFromAdminConfig && "true".equalsIgnoreCase(sendMailFromAdminConfig)){
            String senderMail = settingsManager.getStringSetting("Services.MailService.SenderMail");
            if (StringUtils.isBlank(senderMail)) {
                LogFactory.getLogger(MailServiceImpl.class).error("You must have an email address configured for your sender email ID to use this feature.");
                throw new MailQueueFullException("You must have an email address configured for your sender email ID to use this feature.");
            }
            frm = MailAddressUtil.parseAddresses(senderMail)[0];
        }
        Map<String, Object> mailData = new HashMap<>();
        mailData.put("from", frm);
        mailData.put("to", toAddr);
        mailData.put("cc", ccAddr);
        mailData.put("bcc", bccAddr);
        mailData.put("subject", subject);
        mailData.put("body", body);

        // Example: with maxQueueLength 25 and 25 queued, the 26th call is rejected and logged with
        // the raw from string.
        if (mailQueue.size() < maxQueueLength) {
            mailQueue.add(mailData);
        } else {
            LogFactory.getLogger(MailServiceImpl.class).error(
                            "MailService: Message queue full, message from '" +
                                            from + "' was dropped.");
            throw new MailQueueFullException("Mail Queue is full, unable to send message");
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // ThreadManager Scheduler interface
    public boolean reschedule() {
        // Returns false after stop.
        return running;
    }

    public long delay() {
        // Read after each run, so a settings change alters the spacing of later runs.
        return sendInterval;
    }

    // /////////////////////////////////////////////////////////////////////////
    // INTERNAL HELPERS (SETTINGS LISTENER)
    private void loadSettings() {
        // Both values are narrowed to int before clamping.
        maxQueueLength = (int) (settingsManager.getIntSetting("Services.MailService.MaxQueueLength"));
        sendInterval = (int) (settingsManager.getIntSetting("Services.MailService.SendInterval"));
        // Example: an interval of 30000 becomes 60000, and a queue limit of 50000 becomes 10000,
        // or 10 becomes 25.
        if (sendInterval < 60000) {
            sendInterval = 60000;
        }
        if (maxQueueLength < 25) {
            maxQueueLength = 25;
        } else if (maxQueueLength > 10000) {
            maxQueueLength = 10000;
        }
        // Shrinking drops entries past the limit and keeps the oldest. Example: 30 queued with
        // limit 25 removes index 25 five times.
        if (mailQueue.size() > maxQueueLength) {
            while (mailQueue.size() > maxQueueLength) {
                mailQueue.remove(maxQueueLength);
            }
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // SettingsListener interface implemented
    public void updated(String settingName, int updateType) {
        // A change to either watched setting reloads both.
        loadSettings();
    }

    public void updated(String settingName, int updateType, int id,
                    Collection<String> changedItem) {
        // Same full reload, whatever the id or changed items.
        loadSettings();
    }

    /**
     * No work here; setup happens in init.
     */
    @Override
    public void setUp() {
    }
}
