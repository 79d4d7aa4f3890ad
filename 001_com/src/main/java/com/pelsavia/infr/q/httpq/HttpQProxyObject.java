/*
 * Sends this request object to a server as a Java-serialized HTTP body and reads back a serialized
 * copy that carries the result or exception. enqueue opens the connection, attaches the stored
 * cookies and writes the object. dequeue must follow on the same instance, because it reads the
 * reply from the connection that enqueue left in a transient field. A failure in enqueue is held
 * and reported by dequeue. The server URL and the cookie map are static, so every instance in the
 * JVM shares them.
 */
package com.pelsavia.infr.q.httpq;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.util.ValidatedObjectInputStream;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.q.AbstractQProxyObject;
import com.pelsavia.infr.q.QProxyObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class HttpQProxyObject extends AbstractQProxyObject
{
    private static final long serialVersionUID = 2263207540298769854L;
    /**
     * Shared by every instance and thread in the JVM and synchronized on the map itself.
     * receiveCookies and sendCookies can run on different threads at the same time.
     */
    private static Map<String, String> cookies = Collections.synchronizedMap(new HashMap<String, String>());
    /**
     * Set by initQ. Until then, openConnection in enqueue throws on null, and that exception
     * becomes the failure that dequeue reports.
     */
    private static URL serverUrl;
    private transient HttpURLConnection connection;
    /**
     * Cleared at the start of each enqueue. When it is set, dequeue reports it instead of reading
     * a reply.
     */
    private transient Exception failure;

    @Override
    public void enqueue()
    {
        ObjectOutputStream oos = null;
        failure = null;

        try
        {
            connection = (HttpURLConnection)serverUrl.openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/octet-stream"); //$NON-NLS-1$ //$NON-NLS-2$

            // Headers must be added before getOutputStream opens the connection, so the cookies
            // are attached first.
            sendCookies();

            oos = new ObjectOutputStream(new BufferedOutputStream(connection.getOutputStream()));
            oos.writeObject(this);
            oos.flush();

            connection.connect();
        }
        catch (Exception x)
        {
            failure = x;
            if (connection != null)
                connection.disconnect();
            connection = null;
        }
        finally
        {
            // Closing the object stream also closes the connection's output stream, which ends the
            // request body. oos is still null here if the failure came before it was created.
            IOCloserUtils.close(oos);
        }
    }

    @Override
    public void dequeue()
    {
        if (failure != null)
        {
            setResult(null);
            setException(failure);
            return;
        }

        ValidatedObjectInputStream ois = null;

        try
        {
            // Reading the header fields makes the response arrive, so cookies are stored before
            // the body is read.
            receiveCookies();

            ois = new ValidatedObjectInputStream(new BufferedInputStream(connection.getInputStream()));
            // The reply is a serialized HttpQProxyObject, and only its result and exception are
            // copied onto this instance. Any error here, including a reply of another class,
            // becomes this object's exception.
            HttpQProxyObject qpo = (HttpQProxyObject) ois.safeReadObject(HttpQProxyObject.class);
            setResult(qpo.getResult());
            setException(qpo.getException());
        }
        catch (Exception x)
        {
            setResult(null);
            setException(x);
        }
        finally
        {
            IOCloserUtils.close(ois);
            if (connection != null)
                connection.disconnect();
        }
    }

    @Override
    public void qpush(QProxyObject qpo)
    {
        // NOP
    }

    @Override
    public boolean start()
    {
        return false; // no asnychronous processing
    }

    @Override
    public boolean stop()
    {
        return false;
    }

    @Override
    public void initQ(Object initData)
    {
        // Replaces the static target for all instances. A non-URL argument throws
        // ClassCastException.
        serverUrl = (URL)initData;
        configureProxy(serverUrl);
    }

    @Override
    protected void prepareStaticMethod(String className, Method smeth)
        throws PhoenixException
    {
        // Static getObjects calls on classes whose names end in "ReqMgr" are refused before
        // anything is sent.
        if (className.endsWith("ReqMgr") && smeth.getName().equals("getObjects"))
        {
            throw new PhoenixException("Invalid method call getObjects().  You must use getObjectsOverHttp()");
        }
    }

    /**
     * Copies name/value pairs from the response into the shared map. The key is compared exactly,
     * so only a header entry named "Set-Cookie" in that case is read, and the loop stops after the
     * first match. Values without '=' are skipped.
     */
    private void receiveCookies()
    {
        boolean isCookieHeader = false;
        Iterator<Map.Entry<String, List<String>>> iterator = connection.getHeaderFields().entrySet().iterator();
        while (!isCookieHeader && iterator.hasNext())
        {
            Map.Entry<String, List<String>> header = iterator.next();
            if ("Set-Cookie".equals(header.getKey()))
            {
                isCookieHeader = true;

                Iterator<String> cookieIterator = header.getValue().iterator();
                while (cookieIterator.hasNext())
                {
                    String cookie = cookieIterator.next();
                    int equalPos = cookie.indexOf("=");
                    if (equalPos >= 0)
                    {
                        String cookieName = cookie.substring(0, equalPos).trim();
                        // A later Set-Cookie with the same name replaces the stored value.
                        // Attributes after the first ';' (path, expiry and so on) are dropped.
                        // For example, "JSESSIONID=ab=c; Path=/" stores JSESSIONID -> "ab=c".
                        String cookieValue = cookie.split(";", 2)[0].trim();
                        // everything after the first '=' is the value (it may be empty or contain '=')
                        cookies.put(cookieName, cookieValue.substring(cookieValue.indexOf('=') + 1).trim());
                    }
                }
            }
        }
    }

    /**
     * Joins every stored cookie as "name=value;", so {A=1, B=2} gives "A=1;B=2;" in the map's
     * iteration order. With no cookies, an empty Cookie header is still added.
     */
    private void sendCookies()
    {
        StringBuilder sb = new StringBuilder();

        // Iterating a synchronizedMap's views needs the map's own lock, so a concurrent put from
        // receiveCookies cannot break the iteration.
        synchronized (cookies)
        {
            Iterator<Map.Entry<String, String>> iterator = cookies.entrySet().iterator();
            while (iterator.hasNext())
            {
                Map.Entry<String, String> cookie = iterator.next();
                sb.append(cookie.getKey()).append("=").append(cookie.getValue()).append(";");
            }
        }
        connection.addRequestProperty("Cookie", sb.toString());
    }

    /**
     * Fills in http.proxyHost and http.proxyPort only when no proxy host is set yet. It turns on
     * java.net.useSystemProxies and asks the default ProxySelector for the proxies to use for url.
     * Errors are logged and stored as this object's exception, not thrown.
     */
    private void configureProxy(URL url) {

        try
        {
            Properties sysProps = System.getProperties();

            String currentProxy = sysProps.getProperty("http.proxyHost");
            if (currentProxy == null) { // no proxy set, see if java can detect a proxy

                System.setProperty("java.net.useSystemProxies", "true");

                ProxySelector psel = ProxySelector.getDefault();
                List<Proxy> proxies = psel.select(url.toURI());
                if (proxies != null) {
                    Iterator<Proxy> iterator = proxies.iterator();
                    while(iterator.hasNext()) {
                        final Proxy proxy = iterator.next();
                        InetSocketAddress address = (InetSocketAddress)proxy.address();
                        // A direct (no proxy) entry has no address and is skipped, so only a real
                        // proxy host is copied.
                        if (address != null) {

                            sysProps.setProperty("http.proxyHost", address.getHostName());
                            sysProps.setProperty("http.proxyPort", "" + address.getPort());
                            break; // just take the first proxy found
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            setException(e);
            LogFactory.getLogger(HttpQProxyObject.class).error("Error occured while setting proxy", e);
        }
    }

    /**
     * Returns the live shared map, so changes made by callers affect the cookies sent. Iterate it
     * while synchronized on it.
     */
    public static Map<String, String> getCookiesMap()
    {
        return cookies;
    }
}
