package com.pelsavia.bre;

import java.io.IOException;
import java.net.InetAddress;
import java.rmi.registry.LocateRegistry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;
import javax.management.OperationsException;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.slf4j.LoggerFactory;

/**
 * The entry point for the application. 
 */
public final class Application
{
    
    /**
     * Needed to parse the system property value for enabling the JMX.
     */
   private static final Pattern JMX_OPTIONS = Pattern.compile(
       "mode:(local|rmi)(:port:([1-9][0-9]*))?");
    /**
     * System property enabling an MBean server and connector server
     * for remote access. When the system property's value is null or empty, the managed bean 
     * is not registered.
     * 
     * format
     *   mode:rmi (default port 8082)
     *   mode:rmi:port:<port number> (user-supplied port)
     */
   public static final String PRIMAVERA_JMX_PARA = "primavera.jmx.para";
    
    /**
     * The management bean operation result string.
     */
    private static final String STARTED = "Started";
    
    /**
     * The single instance of the application
     */
    private static Application s_application;
    
    /**
     * The management bean that controls the application.  
     */
    private final InitializerMBean m_initializer;
    
    
    /**
     * Construct the application with the given config path pattern.
     * @param config The config path pattern.
     * @throws InitializationException If registering the management bean fails.
     */
    private Application(String config)
    {
        try
        {

            // The Initializer is created but not started; start() must be called separately.
            m_initializer = new Initializer(config);

            // check if the jmx connector is enabled
            String jmxOptions = System.getProperty(PRIMAVERA_JMX_PARA);
            // A null or empty property skips both MBean registration and the remote connector.
            if ((jmxOptions != null) && (jmxOptions.length() > 0))
            {
                installAdaptor(jmxOptions, registerManagementBean());
            }

        }
        catch (OperationsException ex)
        {
            // MalformedObjectNameException, InstanceAlreadyExistsException and
            // NotCompliantMBeanException are all OperationsException, so they are wrapped here.
            throw new InitializationException(ex.getMessage(), ex);
        }
        catch (MBeanRegistrationException ex)
        {
            throw new InitializationException(ex.getMessage(), ex);
        }

    }

    private void installAdaptor(String jmxOptions, MBeanServer server) 
    {
        // The whole value must match. "mode:rmi:port:9010" gives port 9010, "mode:local" matches
        // but installs nothing, and anything else is ignored silently.
        Matcher matcher = JMX_OPTIONS.matcher(jmxOptions);
        if (matcher.matches())
        {
            // default port
            int port = 8082;

            String mode = matcher.group(1);

            // For this pattern groupCount is always 3, so the null check on group 3 is what
            // decides.
            if (matcher.groupCount() == 3)
            {
                if (matcher.group(3) != null)
                {
                    // The regex rules out signs and leading zeros, but digits beyond int range
                    // make parseInt throw NumberFormatException, which is not caught below.
                    port = Integer.parseInt(matcher.group(3));
                }
            }
            try
            {
                if ("rmi".equals(mode))
                {
                    installRmiAdaptor(server, port);
                }

            }
            catch (Exception ex)
            {
                // A failure here is only logged, and the application carries on without remote JMX
                // access.
                LoggerFactory.getLogger(Application.class)
                        .error("Failed to initialize Business rule management bean" + ex);
            }

        }
    }

    private void installRmiAdaptor(MBeanServer server, int port) throws IOException 
    {
        // Start the RMI registry on the given port
        LocateRegistry.createRegistry(port);
        // The service URL embeds this machine's canonical host name, which clients must be able to
        // resolve.
        String sHostIPAddress = InetAddress.getLocalHost()
                .getCanonicalHostName();
        JMXServiceURL url = new JMXServiceURL(
                "service:jmx:rmi:///jndi/rmi://" + sHostIPAddress + ":" + port
                        + "/server");
        JMXConnectorServer rmiConnector = JMXConnectorServerFactory
                .newJMXConnectorServer(url, null, server);
        rmiConnector.start();
    }

    private MBeanServer registerManagementBean() throws InstanceAlreadyExistsException, MBeanRegistrationException,
            NotCompliantMBeanException, MalformedObjectNameException 
    {
        // A new MBean server is created for each Application, so the fixed ObjectName does not
        // clash within one instance.
        MBeanServer server = MBeanServerFactory
                .createMBeanServer("com.pelsavia.admin");
        server.registerMBean(m_initializer, new ObjectName(
                "com.pelsavia.admin:type=bre"));
        return server;
    }
    
    /**
     * Start the application if it is not already
     * running.  
     */
    public synchronized void start()
    {
        m_initializer.start();
    }
    
    /**
     * Stops the application if it is running.  
     */
    public synchronized void stop()
    {
        m_initializer.stop();
    }
    
    /**
     * Obtain the singleton application instance. 
     * @return The application instance. 
     * @throws InitializationException If the application is not inited. 
     */
    public static synchronized Application getInstance()
    {
        if (null == s_application)
        {
            // There is no lazy creation; init must run before any caller asks for the instance.
            throw new InitializationException("Application not inited");
        }
        return s_application;
    }
    
    /**
     * Initialize a singleton application instance.
     *
     * @param config The config path pattern.
     */
    public static synchronized void init(String config) 
    {
        // A second call replaces the instance, and the earlier one's initializer is not stopped
        // here.
        s_application = new Application(config);
    }
    
    /**
     * Determine whether the application is inited.
     * @return Whether the application is inited.
     */
    public static synchronized boolean isInited()
    {
        return s_application != null;
    }
    
    /**
     * Determine whether the application is started. 
     * @return Whether the application is started.
     */
    public static synchronized boolean isStarted()
    {
        if (s_application != null)
        {
            if (s_application.m_initializer != null)
            {
                // This compares against the text Initializer.state() returns, so both strings must
                // stay the same.
                return Application.STARTED.equals(s_application.m_initializer.state());
            }
        }
        return false;
    }

}
