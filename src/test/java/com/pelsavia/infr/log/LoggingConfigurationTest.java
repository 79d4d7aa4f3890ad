package com.pelsavia.infr.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The log manager builds the Log4j appenders from the admin settings and rebuilds them when a
 * watched setting changes; errors can also go out by mail.
 */
public class LoggingConfigurationTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The settings proxy reads this map on every call, so values put later in a test are seen.
     */
    private final Map<String, String> settings = new HashMap<String, String>();
    /**
     * These are the listeners registered through addSettingListener, keyed by setting name, so a
     * test can fire them.
     */
    private final Map<String, SettingsListener> listeners = new HashMap<String, SettingsListener>();

    @After
    public void restoreLogging()
    {
        // Dropping the log manager and reconfiguring Log4j keeps appenders aimed at the deleted
        // temporary folder from reaching later tests.
        LogFactory.setLogMgr(null);
        ((LoggerContext) LogManager.getContext(false)).reconfigure();
    }

    @Test
    public void fileLoggerFollowsTheSeveritySetting() throws Exception
    {
        settings.put("Log.FileLogger.Enabled", "TRUE");
        settings.put("Log.FileLogger.SeverityLevel", "ERROR");
        settings.put("Log.FileLogger.HTML", "false");
        // Synchronous logging writes each line before the call returns, so the file can be read
        // right after.
        settings.put("Log.Asynchronous", "false");
        File dir = tmp.getRoot();

        CommonsLoggingLogMgrImpl mgr = new CommonsLoggingLogMgrImpl();
        mgr.setSettingsManager(settingsManager());
        mgr.setAdminManager(adminMgr());
        mgr.setMetaConfigProvider(() -> new MetaCfg(null, null, null, null, "cfg", dir.getPath()));
        mgr.init();

        PrimLogger log = LogFactory.getLogger(LoggingConfigurationTest.class);
        log.error("first error");
        log.info("first info");
        String text = read(new File(dir, "P6WebAccess.log"));
        // The message appears between angle brackets in the written line.
        assertTrue(text, text.contains("<first error>"));
        assertFalse(text, text.contains("first info"));

        settings.put("Log.FileLogger.SeverityLevel", "INFO");
        // Changing the map alone does nothing; the captured listener has to be told before the
        // appenders follow the new level.
        listeners.get("Log.FileLogger.SeverityLevel").updated("Log.FileLogger.SeverityLevel", 0);
        LogFactory.getLogger(LoggingConfigurationTest.class).info("second info");
        assertTrue(read(new File(dir, "P6WebAccess.log")).contains("<second info>"));

        // Loggers under the monitor package go to their own file, P6Monitor.log.
        LogManager.getLogger("com.pelsavia.infr.srvcs.monitor.Check").info("monitor line");
        assertTrue(read(new File(dir, "P6Monitor.log")).contains("monitor line"));
    }

    @Test
    public void fileLoggerGetsErrorsBesideTheConsoleLogger() throws Exception
    {
        settings.put("Log.ConsoleLogger.Enabled", "TRUE");
        settings.put("Log.FileLogger.Enabled", "TRUE");
        settings.put("Log.FileLogger.HTML", "false");
        settings.put("Log.Asynchronous", "false");
        File dir = tmp.getRoot();
        new Log4JConfigurer().configureLogger(settingsManager(),
            () -> new MetaCfg(null, null, null, null, "cfg", dir.getPath()));

        LogManager.getLogger("com.pelsavia.infr.Job").error("disk full");
        String text = read(new File(dir, "P6WebAccess.log"));
        assertTrue(text, text.contains("<disk full>"));
    }

    @Test(timeout = 10000)
    public void emailLoggerMailsErrors() throws Exception
    {
        try (ServerSocket smtp = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
        {
            settings.put("Log.EmailLogger.Enabled", "TRUE");
            settings.put("Log.EmailLogger.SMTPHost", "127.0.0.1");
            settings.put("Log.EmailLogger.ToEmailAddress", "ops@example.com");
            settings.put("Services.MailService.SmtpPort", String.valueOf(smtp.getLocalPort()));
            settings.put("Log.Asynchronous", "false");
            new Log4JConfigurer().configureLogger(settingsManager(),
                () -> new MetaCfg(null, null, null, null, "cfg", tmp.getRoot().getPath()));

            // The receiver runs on its own thread and starts before logging. error() sends the
            // mail and waits for this server's replies, so one thread could not do both.
            FutureTask<String> mail = new FutureTask<String>(() -> receiveMail(smtp));
            new Thread(mail).start();
            LogManager.getLogger("com.pelsavia.infr.Job").error("disk full");
            // get() blocks until the client says QUIT or closes; the 10 s timeout bounds the wait.
            String text = mail.get();
            assertTrue(text, text.contains("ops@example.com") && text.contains("<disk full>"));
        }
    }

    /** Takes one mail as an SMTP server would and returns the whole conversation. */
    private static String receiveMail(ServerSocket server) throws Exception
    {
        try (Socket s = server.accept())
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            StringBuilder seen = new StringBuilder();
            // An SMTP client waits for the 220 greeting before sending any command.
            out.write("220 ready\r\n");
            out.flush();
            boolean data = false;
            // The flush after every line makes each reply reach the client before the next command
            // is read.
            for (String line; (line = in.readLine()) != null; out.flush())
            {
                seen.append(line).append('\n');
                if (data)
                {
                    // In DATA mode only a lone "." ends the message. Lines before it are message
                    // text and get no reply.
                    if (line.equals("."))
                    {
                        data = false;
                        out.write("250 ok\r\n");
                    }
                }
                else if (line.startsWith("DATA"))
                {
                    data = true;
                    // 354 asks the client for the message text.
                    out.write("354 go on\r\n");
                }
                else if (line.startsWith("QUIT"))
                {
                    out.write("221 bye\r\n");
                    out.flush();
                    break;
                }
                else
                {
                    // Every other command, such as HELO, MAIL FROM and RCPT TO, gets 250.
                    out.write("250 ok\r\n");
                }
            }
            // The conversation holds both the recipient and the body, so one string can be checked
            // for both.
            return seen.toString();
        }
    }

    private static String read(File f) throws Exception
    {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private SettingsManager settingsManager()
    {
        return (SettingsManager) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { SettingsManager.class }, (p, m, a) -> {
                // Only getStringSetting is answered. Any other call throws with the method's name,
                // so the failure shows what the code asked for.
                if (!m.getName().equals("getStringSetting"))
                    throw new UnsupportedOperationException(m.getName());
                String v = settings.get(a[0]);
                // The one-argument form returns the value or null. The two-argument form falls
                // back to its second argument when the setting is unset.
                return v != null || a.length == 1 ? v : a[1];
            });
    }

    private AdminMgr adminMgr()
    {
        return (AdminMgr) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { AdminMgr.class }, (p, m, a) -> {
                // The listener is kept so the test can fire it; every call returns null.
                if (m.getName().equals("addSettingListener"))
                    listeners.put((String) a[0], (SettingsListener) a[1]);
                return null;
            });
    }
}
