package com.pelsavia.infr.servlet;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.rmi.registry.LocateRegistry;
import java.util.Arrays;

import javax.servlet.http.HttpSession;

import org.eclipse.jetty.runner.Runner;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.session.SessionHandler;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import com.pelsavia.ServerException;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.ApplicationProperties;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.config.BREConfiguration;
import com.pelsavia.testdb.ProductDatabase;

/**
 * The web application (001_com/src/main/webapp) in the servlet container, started as the README
 * starts it, on a free loopback port; the pages are called over HTTP.
 */
public class WebApplicationTest
{
    /** The container's runner with the README's arguments. */
    static class Container extends Runner
    {
        int start() throws Exception
        {
            // Port 0 lets the system pick a free port, so parallel runs don't collide; configure
            // must run before the server starts.
            configure(new String[] { "--host", "127.0.0.1", "--port", "0", "001_com/src/main/webapp" });
            _server.start();
            // With port 0 the real port is known only once the server is started, so it is read
            // back from the bound connector.
            return ((ServerConnector) _server.getConnectors()[0]).getLocalPort();
        }

        void stop() throws Exception
        {
            _server.stop();
        }

        HttpSession session(String cookie)
        {
            SessionHandler sessions = _server.getChildHandlerByClass(SessionHandler.class);
            // The cookie is held as "name=id", so the id is everything after the first '='; getId
            // drops any node suffix Jetty appends to it.
            return sessions.getSession(sessions.getSessionIdManager().getId(cookie.substring(cookie.indexOf('=') + 1)));
        }
    }

    private static final String HOME = "primavera.bootstrap.home";
    private static final String CONFIG = "primavera.bootstrap.config";
    private static String homeBefore;
    private static String configBefore;
    private static Container container;
    private static int port;
    private String cookie;

    @BeforeClass
    public static void start() throws Exception
    {
        // Created before the container starts, so the application finds its database when it
        // starts up.
        ProductDatabase.create("pmdb");
        // Cleared before the container starts, so the values checked later can only come from the
        // application's start; the old values are kept for stop().
        homeBefore = System.clearProperty(HOME);
        configBefore = System.clearProperty(CONFIG);
        container = new Container();
        port = container.start();
    }

    @AfterClass
    public static void stop() throws Exception
    {
        container.stop();
        restore(HOME, homeBefore);
        restore(CONFIG, configBefore);
    }

    private static void restore(String name, String value)
    {
        // A null value means the property was unset before, and System.setProperty rejects null,
        // so it is cleared instead.
        if (value == null)
            System.clearProperty(name);
        else
            System.setProperty(name, value);
    }

    /** Status code and page of a request in this test's session. */
    private String call(String method, String path, String form) throws Exception
    {
        // Every call opens a new connection; only the cookie field carries the session from one
        // call to the next.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        c.setRequestMethod(method);
        if (cookie != null)
            c.setRequestProperty("Cookie", cookie);
        if (form != null)
        {
            c.setDoOutput(true);
            // Writing a body makes this a request with content; the caller must URL-encode the
            // form values itself.
            c.getOutputStream().write(form.getBytes(UTF_8));
        }
        // Reading a header sends the request; only the "name=value" part before the first ';' is
        // kept, and a later Set-Cookie replaces it.
        if (c.getHeaderField("Set-Cookie") != null)
            cookie = c.getHeaderField("Set-Cookie").split(";")[0];
        // getInputStream throws for status 400 and above, so those bodies are read from the error
        // stream, which may be null.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return c.getResponseCode() + " " + (in == null ? "" : new String(in.readAllBytes(), UTF_8));
    }

    @Test(timeout = 60000)
    public void developerModeTurnsOnForTheBuildChangesetAndThePageThenShowsServerAndHeaders() throws Exception
    {
        assertTrue(call("GET", "/devmode", null).contains("value=\"Unauthorized\""));
        // Any value other than the build changeset is refused and the headers stay hidden.
        String refused = call("POST", "/devmode", "submit=0123456789ab");
        assertTrue(refused, refused.contains("value=\"Unauthorized\"") && !refused.contains("Request headers"));

        String page = call("POST", "/devmode", "submit=" + ApplicationProperties.getInstance().getChangeset());
        assertTrue(page, page.contains("<td>Local address</td><td>127.0.0.1:" + port + "</td>"));
        assertTrue(page, page.contains("<td>Cookie</td><td>" + cookie + "</td>"));
        assertTrue(call("GET", "/devmode", null).contains("Request headers"));
    }

    @Test(timeout = 60000)
    public void theDiagnosticSessionIsVerifiedOnlyWithTheTokenIssuedToIt() throws Exception
    {
        String page = call("GET", "/diagsession", null);
        // The token shown is the prefix followed by 512 uppercase hex digits, that is 256 bytes.
        assertTrue(page, page.contains("Diagnostic session: not verified") && page.matches("(?s).*<pre>P6DT03[0-9A-F]{512}</pre>.*"));
        // The token to submit is read from the server-side session, not from the page.
        String issued = (String) container.session(cookie).getAttribute("DIAG_TOKEN");

        // An extra character makes the token wrong; a refused token is replaced, so the old one
        // can't be retried.
        page = call("POST", "/diagsession", "action=submittoken&tokenvalue=" + URLEncoder.encode(issued + "0", "UTF-8"));
        assertTrue(page, page.contains("Invalid or empty Login Key") && page.contains("Diagnostic session: not verified"));
        String reissued = (String) container.session(cookie).getAttribute("DIAG_TOKEN");
        assertNotEquals(issued, reissued);

        page = call("POST", "/diagsession", "action=submittoken&tokenvalue=" + URLEncoder.encode(reissued, "UTF-8"));
        assertTrue(page, page.contains("Diagnostic session: verified") && !page.contains("Invalid"));
    }

    @Test(timeout = 120000)
    public void atStartTheContextParametersApplyAndTheApiServerTakesRemoteLogins() throws Exception
    {
        assertEquals(".", System.getProperty(HOME));
        assertEquals("001_com/src/main/resources/com/pelsavia/bre/integration/intgsettings.xml", System.getProperty(CONFIG));
        // The API server starts from its application context; where the tree lacks it, the start ends here
        Assume.assumeNotNull(getClass().getResource(BREConfiguration.getInstance().getConfigPath()));

        // 9099 is used when the setting is absent.
        int registryPort = SystemFacadeFactory.getSystemFacade().getIntSetting("IntegrationServer.RMI.RegistryPort", 9099);
        assertTrue(Arrays.asList(LocateRegistry.getRegistry("127.0.0.1", registryPort).list()).contains("rmi/RemoteSession"));
        String remote = loginRefusal("rmi://127.0.0.1:" + registryPort + "/rmi/RemoteSession");
        // A null URL logs in in-process; both routes must refuse with the same message.
        assertEquals(loginRefusal(null), remote);
        assertTrue(remote, remote.contains("Integration API"));
    }

    private static String loginRefusal(String url) throws Exception
    {
        try
        {
            Session.login(url, null, "planner", "planner");
        }
        catch (ServerException e)
        {
            return e.getMessage();
        }
        fail("logged in");
        // Never reached, since fail throws; it is needed only so that every path returns.
        return null;
    }

    @Test(timeout = 60000)
    public void theUploadServletRefusesGetAndFailsEveryPost() throws Exception
    {
        assertTrue(call("GET", "/xmlfileupload", null).startsWith("405 "));
        String page = call("POST", "/xmlfileupload", "file=x");
        assertTrue(page, page.startsWith("500 ") && page.contains("UnsupportedOperationException"));
    }
}
