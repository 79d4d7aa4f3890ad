package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.exceptions.MailQueueFullException;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.mail.EmailUtil;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.net.ConnectException;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides utility methods for mail.
 */
public class MailServiceImpl
   implements Executable<Object>, SettingsListener, MailService
{
   private static final Logger LOG =
      LoggerFactory.getLogger(MailServiceImpl.class);
   /**
    * Each entry is a map with the keys from, to, cc, bcc, subject and body, built by addMessage
    * and drained in order by execute.
    */
   private final List<Map<String, Object>> m_mailQueue;
   private int m_maxQueueLength;
   private long m_processTime;
   private AdminMgr m_adminManager;
   private SettingsManager m_settingsManager;
   private ThreadPool m_threadPool;
   /**
    * Starting at the epoch makes the first error always older than the one-hour window, so it is
    * always logged.
    */
   private Date m_lastConnectionRefusedLogTime = new Date(0);
   /**
    * Written by init and stop, and read by the thread pool through reschedule(), so the change is
    * seen across threads.
    */
   private volatile boolean reschedule = false;


   public static final String SSL = "SSL";
   public static final String TLS = "TLS";
   public static final String NONE = "None";
   public static final String MAIL_SMTP_SOCKETFACTORY_CLASS = "mail.smtp.socketFactory.class";
   public static final String SSLSOCKETFACTORY = "javax.net.ssl.SSLSocketFactory";
   public static final String MAIL_SMTP_SSL_TRUST = "mail.smtp.ssl.trust";
   public static final String MATCH_ALL = "*"; // trust certificate from all servers
   public static final String MAIL_SMTP_SSL_ENABLE = "mail.smtp.ssl.enable";
   public static final String MAIL_SMTP_SOCKETFACTORY_PORT = "mail.smtp.socketFactory.port";
   public static final String MAIL_SMTP_STARTTLS_ENABLE = "mail.smtp.starttls.enable";
   public static final String MAIL_SMTP_HOST = "mail.smtp.host";
   public static final String MAIL_SMTP_AUTH = "mail.smtp.auth";
   public static final String MAIL_SMTP_PORT = "mail.smtp.port";
   public static final String MAIL_SMTP_FROM = "mail.smtp.from";
   public static final String TRUE = "true";

   public MailServiceImpl()
   {
      m_mailQueue = new Vector<Map<String, Object>>();
   }

   /**
    * This method is invoked via reflection from Spring context.xml
    */
   @CalledViaReflection(CalledViaReflection.Type.Spring)
   public void setAdminManager(AdminMgr adminManager)
   {
      m_adminManager = adminManager;
   }

   /**
    * This method is invoked via reflection from Spring context.xml
    */
   @CalledViaReflection(CalledViaReflection.Type.Spring)
   public void setSettingsManager(SettingsManager settingsManager)
   {
      m_settingsManager = settingsManager;
   }

   /**
    * This method is invoked via reflection from Spring context.xml
    */
   @CalledViaReflection(CalledViaReflection.Type.Spring)
   public void setThreadPool(ThreadPool threadPool)
   {
      m_threadPool = threadPool;
   }

   /**
    * This method is invoked via reflection from Spring context.xml
    */
   @CalledViaReflection(CalledViaReflection.Type.Spring)
   public void init()
   {
      // Limits and interval must be set before the listeners fire or the first run asks for
      // delay().
      configure();

      m_adminManager.addSettingListener("Services.MailService.SendInterval",
                                        this);
      m_adminManager.addSettingListener("Services.MailService.MaxQueueLength",
                                        this);

      String strMailHost =
         m_settingsManager.getStringSetting("Services.MailService.EmailNotificationServer",
                                            "");
      if (strMailHost == null || strMailHost.trim().length() == 0)
      {
         LOG.warn("MailService: Mail host not configured, cannot send e-mail");
      }
      else
      {
         LOG.info("Mail Service initialized successfully.");
      }

      // Set before scheduling so the first run's reschedule() already returns true.
      reschedule = true;
      // The first run is 10 seconds (10,000 ms) after init; later runs wait delay() milliseconds.
      m_threadPool.schedule(this, 10 * 1000);
   }

   /**
    * This method is invoked via reflection from Spring context.xml
    */
   @CalledViaReflection(CalledViaReflection.Type.Spring)
   public void stop()
   {
      m_adminManager.removeSettingListener("Services.MailService.SendInterval",
                                           this);
      m_adminManager.removeSettingListener("Services.MailService.MaxQueueLength",
                                           this);

      // Nothing here drains the queue; this only takes effect when the pool next calls
      // reschedule().
      reschedule = false;
      LOG.info("Mail Service destroyed successfully.");
   }

   /**
    * Connects to the mail server and sends all the messages in the queue.
    * Then closes the connection.
    */
   @Override
   public Object execute()
   {
      try
      {
         // An empty queue never contacts the server but still resets the error-log timer below.
         if (m_mailQueue.size() > 0)
         {
            String strMailHost = StrUtil.trim(m_settingsManager.getStringSetting("Services.MailService.EmailNotificationServer", ""));
            if (StrUtil.isEmpty(strMailHost))
            {
               LOG.warn("MailService: You do not have a Mail Host configured, "
                  + "cannot send e-mail.");
               return null;
            }
            // A fresh set over the system properties, so keys put here do not stay set for later
            // runs.
            Properties properties = new Properties(System.getProperties());

            properties.put(MAIL_SMTP_HOST, strMailHost);

            String mailPort = null;
            String mailSecurity = m_settingsManager.getStringSetting("Services.MailService.EmailSecurity", "");

            // Matched case-insensitively; any other value, including an empty one, means no
            // encryption with port 25 by default.
            if (SSL.equalsIgnoreCase(mailSecurity))
            {
               properties.put(MAIL_SMTP_SOCKETFACTORY_CLASS, SSLSOCKETFACTORY);
               properties.put(MAIL_SMTP_SSL_ENABLE, TRUE);
               // If port is not set default to 465
               mailPort = m_settingsManager.getStringSetting("Services.MailService.SmtpPort", "465");
               // The SSL socket factory must use the same port as the SMTP connection.
               properties.put(MAIL_SMTP_SOCKETFACTORY_PORT, mailPort);
            } else if (TLS.equalsIgnoreCase(mailSecurity))
            {
               properties.put(MAIL_SMTP_STARTTLS_ENABLE, TRUE);
               // If port is not set default to 587
               mailPort = m_settingsManager.getStringSetting("Services.MailService.SmtpPort", "587");
            } else
            {
               // If port is not set default to 25 (None)
               mailPort = m_settingsManager.getStringSetting("Services.MailService.SmtpPort", "25");
            }

            properties.put(MAIL_SMTP_PORT, mailPort);

            String authName = m_settingsManager.getStringSetting("Services.MailService.AuthorizedUser", "");
            String authPass = m_settingsManager.getStringSetting("Services.MailService.AuthorizedPassword", "");
            Authenticator auth = MailAuthenticator.getAuthenticator(authName, authPass);

            if (auth != null)
            {
               properties.put(MAIL_SMTP_AUTH , TRUE);
            }

            // This setting has no default, so the bounce address is set only when it is
            // configured.
            String mailBounceAddress = m_settingsManager.getStringSetting("Services.MailService.SmtpFrom");                  
            if (mailBounceAddress != null)
            	properties.put(MAIL_SMTP_FROM, mailBounceAddress);
            
            Session session = Session.getInstance(properties, auth);
            Transport transport = session.getTransport("smtp");

            try
            {
               LOG.debug("MailService: Connecting to server");
               transport.connect();

               while (m_mailQueue.size() > 0)
               {
                  // A message is removed before it is sent, so one that fails is not retried; the
                  // exception ends the loop and the rest stay queued for the next run.
                  Map<String, Object> mailData = m_mailQueue.remove(0);
                  sendMessage(session, mailData);
               }
            }
            finally
            {
               // Runs even when a send throws, so the connection is never left open.
               transport.close();
            }
         }

         // reset the timer so we know that we were able to connect to the
         // mail server and will be able to report this the next time.
         m_lastConnectionRefusedLogTime = new Date(0);
      }
      catch (Exception e)
      {
         Date now = new Date();
         Throwable orig = e.getCause();

         // Only log the error if it is not a connection exception, or if the
         // last time this happened was more than an hour ago. This would
         // prevent the log file from filling up with ConnectionExceptions.
         if ((orig == null || !(orig instanceof ConnectException))
            || (now.getTime() - m_lastConnectionRefusedLogTime.getTime()
                > 60 * 60 * 1000))
         {
            LOG.error("MailService: Error", e);
            // Restarts the one-hour window (60 * 60 * 1000 = 3,600,000 ms) from this logged error.
            m_lastConnectionRefusedLogTime = now;
         }
      }

      return null;
   }

   /**
    * Expects a map built by addMessage; to and body are always set, while cc, bcc and subject may
    * be null. Subject and body are encoded as UTF-8.
    */
   protected void sendMessage(Session session, Map<String, Object> mailData)
      throws MessagingException, AddressException
   {
      Address from = (Address) mailData.get("from");
      Address[] to = (Address[]) mailData.get("to");
      Address[] cc = (Address[]) mailData.get("cc");
      Address[] bcc = (Address[]) mailData.get("bcc");
      String strSubject = (String) mailData.get("subject");
      String strBody = (String) mailData.get("body");

      // create mail message
      MimeMessage mimeMessage = new MimeMessage(session);

      // set the From portion of the e-mail header
      mimeMessage.setFrom(from);

      // set the To portion of the e-mail header
      mimeMessage.setRecipients(Message.RecipientType.TO, to);

      // set the CC portion of the e-mail header
      if (cc != null)
      {
         mimeMessage.setRecipients(Message.RecipientType.CC, cc);
      }

      // set the BCC portion of the e-mail header
      if (bcc != null)
      {
         mimeMessage.setRecipients(Message.RecipientType.BCC, bcc);
      }

      // specify the subject for the mail message
      if (strSubject != null)
      {
         mimeMessage.setSubject(strSubject, "UTF-8");
      }

      // set the body contents for the mail message
      mimeMessage.setText(strBody, "UTF-8");

      // send message
      Transport.send(mimeMessage);
   }

   /**
    * Adds a message to the queue to be sent.
    *
    * @param strFrom    from field.  Must be a single e-mail address
    * @param strTo      to field.  Must be in a comma-delimited list
    * @param strCc      cc field.  Must be in a comma-delimited list
    * @param strBcc     bcc field.  Must be in a comma-delimited list
    * @param strSubject subject content of the message
    * @param strBody    body content of the message
    *
    * @throws PhoenixException      if the message cannot be added
    */
   @Override
   public void addMessage(String strFrom, String strTo, String strCc,
                          String strBcc, String strSubject, String strBody)
      throws PhoenixException
   {
      // Only the first address parsed from strFrom is used; any others are ignored.
      Address frm = EmailUtil.parseAddresses(strFrom)[0];
      Address[] to = EmailUtil.parseAddresses(strTo);
      Address[] cc = EmailUtil.parseAddresses(strCc);
      Address[] bcc = EmailUtil.parseAddresses(strBcc);

      Map<String, Object> mailData = new HashMap<String, Object>();
      mailData.put("from", frm);
      mailData.put("to", to);
      mailData.put("cc", cc);
      mailData.put("bcc", bcc);
      mailData.put("subject", strSubject);
      mailData.put("body", strBody);

      // When full, the new message is rejected and the queued ones are kept; the limit is 25 to
      // 10000 after configure.
      if ((m_mailQueue.size() < m_maxQueueLength))
      {
         m_mailQueue.add(mailData);
      }
      else
      {
         LOG.error("MailService: Message queue full, message from '"
                   + strFrom + "' was dropped.");
         throw new MailQueueFullException(
            "Mail Queue is full, unable to send message");
      }
   }

   /**
    * Test if we should reschedule this task for execution.
    *
    * @return true to reschedule the task, false otherwise
    */
   @Override
   public boolean reschedule()
   {
      return reschedule;
   }

   /**
    * Set the time to delay before rescheduling this task.
    *
    * @return the time delay in milliseconds
    */
   @Override
   public long delay()
   {
      // The send interval, never below 60,000 ms once configure has run.
      return m_processTime;
   }

   /**
    * Rereads both settings and clamps them, e.g. SendInterval 30000 becomes 60000, MaxQueueLength
    * 5 becomes 25 and 20000 becomes 10000.
    */
   private void configure()
   {
      m_maxQueueLength =
         m_settingsManager.
            getIntSetting("Services.MailService.MaxQueueLength");
      m_processTime =
         m_settingsManager.getIntSetting("Services.MailService.SendInterval");

      if (m_processTime < 60 * 1000)
      {
         m_processTime = 60 * 1000;
      }

      if (m_maxQueueLength < 25)
      {
         m_maxQueueLength = 25;
      }
      else if (m_maxQueueLength > 10000)
      {
         m_maxQueueLength = 10000;
      }

      // Shrinking the limit drops the newest messages. Removing from the end keeps the lower
      // indexes valid, e.g. with 30 queued and a limit of 25, indexes 29 down to 25 go.
      if (m_mailQueue.size() > m_maxQueueLength)
      {
         // removed anything past the maximum value in the queue
         for (int i = m_mailQueue.size() - 1; i >= m_maxQueueLength; i--)
         {
            m_mailQueue.remove(i);
         }
      }
   }

   /**
    * Updates module configuration when service configuration settings are changed.
    *
    * @param settingName setting name
    */
   @Override
   public void updated(String settingName, int rereadOption)
   {
      // Any watched setting rereads both; a new interval applies the next time the pool asks for
      // delay().
      configure();
   }

}
