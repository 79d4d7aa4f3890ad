/*
 * Holds one process-wide application instance that owns an Initializer and starts and stops it.
 * init(config) builds the instance. When the system property primavera.jmx.para is non-empty, the
 * constructor also creates an MBean server and registers the Initializer on it; for an rmi mode
 * option it exposes that server through an RMI JMX connector. The static methods synchronize on
 * the class and start/stop synchronize on the instance.
 */
package com.pelsavia.bre;

import com.pelsavia.infr.log.LogFactory;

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

@SuppressWarnings( "deprecation" )
public final class Application
{

    /**
     * Accepts "mode:local" or "mode:rmi", optionally followed by ":port:" and a number with no
     * leading zero. For "mode:rmi:port:9000", group 1 is "rmi" and group 3 is "9000".
     */
    private static final Pattern jmxOptionPattern = Pattern.compile(
            "mode:(local|rmi)(:port:([1-9][0-9]*))?" );
    public final static String PRIMAVERA_JMX_PARA = "primavera.jmx.para";

    private static Application instance;

    private final InitializerMBean initializer;

    private Application( String config )
    {
        try
        {
            // The Initializer is created before any JMX work so that it exists when it is
            // registered as an MBean.
            initializer = new Initializer( config );
            String jmxOptions = System.getProperty( PRIMAVERA_JMX_PARA );
            if ( jmxOptions != null && jmxOptions.length() > 0 )
            {
                applyJmxOptions( jmxOptions, createMBeanServer() );
            }

        }
        catch (OperationsException e)
        {
            // InstanceAlreadyExists, MalformedObjectName and NotCompliantMBean exceptions all
            // extend OperationsException, so these two catches cover every checked failure from
            // createMBeanServer.
            throw new InitializationException( e.getMessage(), e );
        }
        catch (MBeanRegistrationException e)
        {
            throw new InitializationException( e.getMessage(), e );
        }
    }

    private void applyJmxOptions( String jmxOptions, MBeanServer server )
    {
        Matcher matcher = jmxOptionPattern.matcher( jmxOptions );
        // A string that does not match the whole pattern is ignored, with no log entry.
        if ( matcher.matches() )
        {
            int port = 8082;
            String mode = matcher.group( 1 );
            // The pattern always has three groups, so the real test is whether the optional port
            // part was present; "mode:rmi" keeps the default 8082.
            if ( matcher.groupCount() == 3 && matcher.group( 3 ) != null )
            {
                port = Integer.parseInt( matcher.group( 3 ) );
            }

            try
            {
                // "local" matches the pattern but starts no connector.
                if ( "rmi".equals( mode ) )
                {
                    startRmiConnector( server, port );
                }
            }
            catch (Exception ex)
            {
                LogFactory.getLogger( Application.class ).error( "Failed to initialize Business rule management bean"+ex );
            }
        }

    }

    private void startRmiConnector( MBeanServer server, int port )
            throws IOException
    {
        LocateRegistry.createRegistry( port );

        // Create an RMI connector and start it
        String sHostIPAddress = InetAddress.getLocalHost().getCanonicalHostName();
        JMXServiceURL url = new JMXServiceURL( "service:jmx:rmi:///jndi/rmi://"
                + sHostIPAddress + ":" + port + "/server" );
        JMXConnectorServer rmiConnector = JMXConnectorServerFactory.newJMXConnectorServer(
                url, null, server );
        rmiConnector.start();
    }

    private MBeanServer createMBeanServer()
            throws InstanceAlreadyExistsException, MBeanRegistrationException,
            NotCompliantMBeanException, MalformedObjectNameException
    {
        MBeanServer server = MBeanServerFactory.createMBeanServer(
                "com.pelsavia.admin" );
        server.registerMBean( initializer,
                new ObjectName( "com.pelsavia.admin:type=bre" ) );
        return server;
    }

    public synchronized void start()
    {
        initializer.start();
    }

    public synchronized void stop()
    {
        initializer.stop();
    }

    public static synchronized Application getInstance()
    {
        // getInstance() never creates the instance; init() must have run first.
        if ( instance == null )
            throw new InitializationException( "Application not inited" );
        return instance;
    }

    public static synchronized void init( String config )
    {
        // Each call replaces any earlier instance with a new one and repeats the JMX setup.
        instance = new Application( config );
    }

    public static synchronized boolean isInited()
    {
        return instance != null;
    }

    public static synchronized boolean isStarted()
    {
        if ( instance != null && instance.initializer != null )
        {
            // Compares with the exact string that Initializer.state() returns when started.
            return "Started".equals( instance.initializer.state() );
        }
        return false;
    }
    
    
}
