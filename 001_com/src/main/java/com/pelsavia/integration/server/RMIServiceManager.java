/*
 * Brings up the application's RMI API endpoint: it reads settings, creates or finds an RMI
 * registry, and exports a remote session object under up to three registry name prefixes. The
 * prefixes cover plain, compressed and SSL socket transports. Construction requires the bootstrap
 * home system property and starts the application if needed, so settings can be read. start() then
 * resolves the host, obtains the registry and binds the enabled services. The service bitmask (1
 * standard, 2 compression, 4 SSL) is shared by enabledServices, boundServices and every bind,
 * rebind and unbind call. exportedObjects tracks each bound name so unbind can remove it later.
 */
package com.pelsavia.integration.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bre.Application;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.AesStringCipher;
import com.pelsavia.common.JVMParam;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.q.NullQProxyObjectFactory;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.integration.common.rmi.RMIBaseClientSocketFactory;
import com.pelsavia.integration.common.rmi.RMICompressionClientSocketFactory;
import com.pelsavia.integration.common.rmi.RMICompressionConstants;
import com.pelsavia.integration.common.rmi.RMISSLClientSocketFactory;
import com.pelsavia.integration.config.BREConfiguration;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.network.rmiserver.RMIBaseServerSocketFactory;
import com.pelsavia.integration.network.rmiserver.RMICompressionServerSocketFactory;
import com.pelsavia.integration.network.rmiserver.RMISSLServerSocketFactory;
import com.pelsavia.integration.network.rmiserver.RemoteSessionImpl;

import java.net.InetAddress;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;

public class RMIServiceManager implements RMICompressionConstants {
    public static final String MSG_PREFIX = "RMIServiceManager: ";
    public static final String PRIMAVERA_HOME = "primavera.bootstrap.home";
    public static final String RMI_SERVER_FACTORY = "primavera.api.RMIServerSocketFactory";
    public static final String RMI_CLIENT_FACTORY = "primavera.api.RMIClientSocketFactory";
    public static final String RMI_PROPERTY_FILE = "/META-INF/primavera/api.properties";
    public static final String ERR_MSG = "The setting for integration APIs does not exist!  Your configuration is out-of-date.";
    /**
     * Service bits combine by OR, so 3 means standard plus compression; -1 has every bit set, so
     * masking with it selects all three services.
     */
    public static final int ALL_RMI_SERVICE = -1;
    public static final int STANDARD_RMI_SERVICE = 1;
    public static final int COMPRESSION_RMI_SERVICE = 2;
    public static final int SSL_RMI_SERVICE = 4;
    /**
     * Registry ports recorded by start() across all instances; the set is shared, not per manager.
     */
    private static Set<Integer> boundPorts = new HashSet();
    private static RMIServiceManager instance = null;
    /**
     * Each prefix is prepended to the service name, giving registry names such as
     * "rmi/Compression/RemoteSession".
     */
    public String m_sPrefixForStandardService = "rmi/";
    public String m_sPrefixForCompressionService = "rmi/Compression/";
    public String m_sPrefixForSSLService = "rmi/SSL/";
    /**
     * Configured export ports default to 0, which lets RMI pick a free port; the matching Real
     * fields record the port the server socket factory actually opened, and stay 0 until a bind
     * succeeds.
     */
    public int m_iStandardServicePort = 0;
    public int m_iStandardServiceRealPort = 0;
    public int m_iCompressionServicePort = 0;
    public int m_iCompressionServiceRealPort = 0;
    public int m_iSSLServicePort = 0;
    public int m_iSSLServiceRealPort = 0;
    /**
     * Default registry port, replaced by the IntegrationServer.RMI.RegistryPort setting in
     * loadSettings().
     */
    protected int registryPort = 9099;
    /**
     * enabledServices is the mask requested by settings; boundServices is the mask whose objects
     * are currently exported and registered.
     */
    protected int enabledServices = 0;
    protected int boundServices = 0;
    /**
     * Keyed by full registry name; unbind uses these keys to find what to remove, so only
     * successfully registered services are added.
     */
    protected Map<String, Remote> exportedObjects = new HashMap(0);
    protected Registry registry = null;
    protected boolean enabled = false;
    protected String hostname = "localhost";
    public transient String m_sRMIServerHost = "localhost:9099";

    /**
     * Fails fast when the bootstrap home property is absent or unreadable, before any settings or
     * application startup are attempted.
     */
    public RMIServiceManager() throws NetworkException {
        try {
            String sPrimaveraHome = System.getProperty("primavera.bootstrap.home");
            if (sPrimaveraHome == null) {
                throw new NetworkException("primavera.bootstrap.home is not set!");
            }
        } catch (SecurityException ex) {
            throw new NetworkException("primavera.bootstrap.home cannot be read!");
        }

        this.loadSettings();
    }

    /**
     * Lazily creates one shared manager; synchronized so concurrent callers cannot build two
     * instances.
     */
    static synchronized RMIServiceManager getInstance() throws NetworkException {
        if (instance == null) {
            instance = new RMIServiceManager();
        }

        return instance;
    }

    /**
     * Resets enabledServices and rebuilds it from settings, so calling it again does not keep bits
     * from a previous load.
     */
    protected void loadSettings() throws NetworkException {
        this.enabledServices = 0;

        try {
            // Settings are read through the running application, so it is initialised and started
            // here first, with a null queue proxy factory installed. Any failure, including an
            // Error, becomes a NetworkException.
            if (!Application.isStarted()) {
                Application.init(BREConfiguration.getInstance().getConfigPath());
                Application.getInstance().start();
                QProxyObjectFactory.setFactory(new NullQProxyObjectFactory());
                QProxyObjectFactory.getFactory().init(true);
            }
        } catch (Throwable ex) {
            throw new NetworkException("Failed to start the API server.");
        }

        this.enabled = SystemFacadeFactory.getSystemFacade().getBooleanSetting("IntegrationServer.RMI.Enable", false);
        if (!this.enabled) {
            // A differing result with another default means the setting is missing
            this.enabled = SystemFacadeFactory.getSystemFacade().getBooleanSetting("IntegrationServer.RMI.Enable", true);
            if (this.enabled) {
                throw new NetworkException("The setting for integration APIs does not exist!  Your configuration is out-of-date.");
            }
        }

        // Each port lookup passes the current field value as its default, so a missing setting
        // keeps 9099 for the registry and 0 for the services.
        this.registryPort = SystemFacadeFactory.getSystemFacade().getIntSetting("IntegrationServer.RMI.RegistryPort", this.registryPort);
        this.m_iStandardServicePort = SystemFacadeFactory.getSystemFacade().getIntSetting("IntegrationServer.RMI.StandardServicePort", this.m_iStandardServicePort);
        this.m_iCompressionServicePort = SystemFacadeFactory.getSystemFacade().getIntSetting("IntegrationServer.RMI.CompressionServicePort", this.m_iCompressionServicePort);
        this.m_iSSLServicePort = SystemFacadeFactory.getSystemFacade().getIntSetting("IntegrationServer.RMI.SSLServicePort", this.m_iSSLServicePort);
        // Each service defaults to enabled; only an explicit false setting leaves its bit out. For
        // example, disabling SSL alone gives enabledServices = 1 | 2 = 3.
        if (SystemFacadeFactory.getSystemFacade().getBooleanSetting("IntegrationServer.RMI.StandardServiceEnable", true)) {
            this.enabledServices |= 1;
        }

        if (SystemFacadeFactory.getSystemFacade().getBooleanSetting("IntegrationServer.RMI.CompressionServiceEnable", true)) {
            this.enabledServices |= 2;
        }

        if (SystemFacadeFactory.getSystemFacade().getBooleanSetting("IntegrationServer.RMI.SSLServiceEnable", true)) {
            this.enabledServices |= 4;
        }

    }

    protected void checkEnabled() throws NetworkException {
        if (!this.enabled) {
            throw new NetworkException("The RMI services are disabled");
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Must follow construction; it needs registryPort and enabledServices from loadSettings(). It
     * forces enabled to true before binding.
     */
    public void start() throws NetworkException, PhoenixException {
        try {
            // An explicit non-localhost hostname wins and is pushed into java.rmi.server.hostname,
            // so exported stubs carry that name.
            if (this.hostname != null && !"localhost".equalsIgnoreCase(this.hostname)) {
                System.setProperty("java.rmi.server.hostname", this.hostname);
            } else {
                String sHostname = null;

                try {
                    sHostname = System.getProperty("java.rmi.server.hostname");
                } catch (Exception e) {
                }

                // Otherwise an existing non-localhost system property is adopted. Failing that,
                // RMI is told to use the local host name, and the canonical local name is stored.
                if (sHostname != null && !"localhost".equalsIgnoreCase(sHostname)) {
                    this.hostname = sHostname;
                } else {
                    try {
                        System.setProperty("java.rmi.server.useLocalHostname", "true");
                    } catch (Exception e) {
                    }

                    this.hostname = InetAddress.getLocalHost().getCanonicalHostName();
                }
            }

            this.m_sRMIServerHost = InetAddress.getByName(this.hostname).getHostAddress() + ":" + this.registryPort;
        } catch (Exception ex) {
            LogFactory.getLogger(RMIServiceManager.class).error(ex.getMessage(), ex);
        }

        // The registry is obtained once per manager; a second start() reuses it.
        if (this.registry == null) {
            this.registry = getRMIRegistry(this.registryPort);

            try {
                LogFactory.getLogger(RMIServiceManager.class).info("RMIServiceManager: The RMIRegistry is running at " + InetAddress.getByName(this.hostname) + ":" + this.registryPort);
            } catch (Exception e) {
            }
        }

        this.enabled = true;
        boundPorts.add(this.registryPort);
        // The exported-object map is replaced, but boundServices is not reset, so bind() below
        // skips any service bit already marked bound.
        this.exportedObjects = new HashMap(0);
        this.bind(this.enabledServices);
    }

    /**
     * Unbinds exactly the services currently marked bound, then clears their bits.
     */
    public void stop() throws NetworkException {
        this.checkEnabled();
        this.unbind(this.boundServices);
    }

    /**
     * Binds only requested services not yet bound: (bound ^ iMode) & iMode equals iMode & ~bound.
     * For example, bound = 1 and iMode = 3 give 2 ^ ... = 2, so only compression is bound.
     */
    public void bind(int iMode) throws NetworkException, PhoenixException {
        this.checkEnabled();
        // Only the requested services that are not bound yet
        int mode = this.boundServices ^ iMode;
        mode &= iMode;
        if (mode != 0) {
            this.rebind(mode);
        }

    }

    /**
     * Unlike bind(), this re-exports every requested service even if already bound. Each bit is
     * handled independently; a failed registration leaves that bit clear and its objects out of
     * exportedObjects.
     */
    public void rebind(int iMode) throws NetworkException, PhoenixException {
        this.checkEnabled();
        Map<String, Remote> serviceObjects = null;
        if ((iMode & 1) != 0) {
            RMIServerSocketFactory serverSocketFactory = null;
            RMIClientSocketFactory clientSocketFactory = null;
            // Custom socket factory classes for the standard service come from system properties.
            String serverClassName = System.getProperty("primavera.api.RMIServerSocketFactory");
            String clientClassName = System.getProperty("primavera.api.RMIClientSocketFactory");
            // The api.properties resource is consulted only when neither property is set. If the
            // resource is missing or unreadable, the exception is swallowed and both names stay
            // null.
            if (serverClassName == null && clientClassName == null) {
                try {
                    Properties prop = new Properties();
                    prop.load(this.getClass().getResourceAsStream("/META-INF/primavera/api.properties"));
                    serverClassName = prop.getProperty("primavera.api.RMIServerSocketFactory");
                    clientClassName = prop.getProperty("primavera.api.RMIClientSocketFactory");
                } catch (Exception e) {
                }
            }

            Class sClass;
            // A class that cannot be loaded, instantiated or cast is ignored, and the base factory
            // below is used instead.
            if (serverClassName != null) {
                try {
                    sClass = this.getClass().getClassLoader().loadClass(serverClassName);
                    serverSocketFactory = (RMIServerSocketFactory)sClass.newInstance();
                    System.out.println("Using RMIServerSocketFactory Class: " + serverClassName);
                } catch (Exception e) {
                }
            }

            if (clientClassName != null) {
                try {
                    sClass = this.getClass().getClassLoader().loadClass(clientClassName);
                    clientSocketFactory = (RMIClientSocketFactory)sClass.newInstance();
                    System.out.println("Using RMIClientSocketFactory Class: " + clientClassName);
                } catch (Exception e) {
                }
            }

            if (serverSocketFactory == null) {
                serverSocketFactory = new RMIBaseServerSocketFactory();
            }

            if (clientSocketFactory == null) {
                clientSocketFactory = new RMIBaseClientSocketFactory();
            }

            serviceObjects = createRemoteObjects(this.m_sPrefixForStandardService);
            if (registerServices(this.registry, serviceObjects, this.m_iStandardServicePort, clientSocketFactory, serverSocketFactory)) {
                this.boundServices |= 1;
                // The actual local port is only available from the base factory; with a custom
                // server factory the real port stays as it was, and the log line then omits it if
                // that is 0.
                if (serverSocketFactory instanceof RMIBaseServerSocketFactory) {
                    this.m_iStandardServiceRealPort = ((RMIBaseServerSocketFactory)serverSocketFactory).getLocalPort();
                }

                logServices("rmi://" + this.m_sRMIServerHost, serviceObjects, this.m_iStandardServiceRealPort);
                this.exportedObjects.putAll(serviceObjects);
            }
        }

        if ((iMode & 2) != 0) {
            RMICompressionServerSocketFactory serverSocketFactory = new RMICompressionServerSocketFactory();
            RMIClientSocketFactory clientSocketFactory = new RMICompressionClientSocketFactory();
            serviceObjects = createRemoteObjects(this.m_sPrefixForCompressionService);
            if (registerServices(this.registry, serviceObjects, this.m_iCompressionServicePort, clientSocketFactory, serverSocketFactory)) {
                this.boundServices |= 2;
                this.m_iCompressionServiceRealPort = serverSocketFactory.getLocalPort();
                logServices("rmi://" + this.m_sRMIServerHost, serviceObjects, this.m_iCompressionServiceRealPort);
                this.exportedObjects.putAll(serviceObjects);
            }
        }

        if ((iMode & 4) != 0) {
            RMISSLServerSocketFactory serverSocketFactory = new RMISSLServerSocketFactory();
            RMIClientSocketFactory clientSocketFactory = new RMISSLClientSocketFactory();
            // Keystore path lookup order: product JVM parameter, standard javax.net.ssl JVM
            // parameter, the KeyStoreFileName setting, then "keystore" under the bootstrap home,
            // or in the working directory if that property is unset.
            String sKeyStore = JVMParam.PRIMAVERA_JAVAX_NET_SSL_KEYSTORE.getValue();
            if (sKeyStore == null) {
                sKeyStore = JVMParam.JAVAX_NET_SSL_KEYSTORE.getValue();
            }

            if (sKeyStore == null) {
                sKeyStore = SettingsProviderFactory.getSettingsProvider().getStringSetting("IntegrationServer.RMI.KeyStoreFileName");
            }

            if (sKeyStore == null) {
                String sPrimaveraHome = System.getProperty("primavera.bootstrap.home");
                if (sPrimaveraHome != null) {
                    sKeyStore = sPrimaveraHome + "/keystore";
                } else {
                    sKeyStore = "./keystore";
                }
            }

            // Password lookup order: the two JVM parameters, then the KeyStorePassword setting
            // decrypted with AesStringCipher when non-empty, then a fixed literal default.
            String sKeyStorePassword = JVMParam.PRIMAVERA_JAVAX_NET_SSL_KEYSTOREPASSWORD.getValue();
            if (sKeyStorePassword == null) {
                sKeyStorePassword = JVMParam.JAVAX_NET_SSL_KEYSTOREPASSWORD.getValue();
            }

            if (sKeyStorePassword == null) {
                String sEncryptedPassword = SettingsProviderFactory.getSettingsProvider().getStringSetting("IntegrationServer.RMI.KeyStorePassword");
                if (sEncryptedPassword != null && !sEncryptedPassword.isEmpty()) {
                    sKeyStorePassword = AesStringCipher.decrypt(sEncryptedPassword);
                }
            }

            if (sKeyStorePassword == null) {
                sKeyStorePassword = "password";
            }

            // The SSL server factory is initialised with the keystore before any object is
            // exported through it.
            serverSocketFactory.init(sKeyStore, sKeyStorePassword);
            serviceObjects = createRemoteObjects(this.m_sPrefixForSSLService);
            if (registerServices(this.registry, serviceObjects, this.m_iSSLServicePort, clientSocketFactory, serverSocketFactory)) {
                this.boundServices |= 4;
                this.m_iSSLServiceRealPort = serverSocketFactory.getLocalPort();
                logServices("rmi://" + this.m_sRMIServerHost, serviceObjects, this.m_iSSLServiceRealPort);
                this.exportedObjects.putAll(serviceObjects);
            }
        }

    }

    private void logServices(String sPrefix, Map<String, Remote> objects, int iPort) {
        Iterator iterator = objects.keySet().iterator();

        while(iterator.hasNext()) {
            String key = (String)iterator.next();
            String sServiceName = key;
            String sMsg = "RMIServiceManager: Service '" + sServiceName + "' is available at '" + sPrefix + "/" + sServiceName + "'.";
            // A port of 0 or less means the real port is unknown or was chosen freely, so no port
            // is reported.
            if (iPort > 0) {
                sMsg = sMsg + " It uses the local port " + iPort + ".";
            }

            System.out.println(sMsg);
            LogFactory.getLogger(RMIServiceManager.class).info(sMsg);
        }

    }

    /**
     * Removes registry names by prefix for each requested bit, then clears those bits; the bits
     * are cleared even for services that were not bound.
     */
    public void unbind(int iMode) throws NetworkException {
        this.checkEnabled();
        if ((iMode & 1) != 0) {
            unregisterServices(this.registry, this.m_sPrefixForStandardService, this.exportedObjects);
        }

        if ((iMode & 2) != 0) {
            unregisterServices(this.registry, this.m_sPrefixForCompressionService, this.exportedObjects);
        }

        if ((iMode & 4) != 0) {
            unregisterServices(this.registry, this.m_sPrefixForSSLService, this.exportedObjects);
        }

        // For example, boundServices = 7 and iMode = 2 leave 7 & ~2 = 5.
        this.boundServices &= ~iMode;
    }

    /**
     * Returns false instead of throwing, so rebind() can skip the bookkeeping for a failed
     * service. The first failing entry stops the loop, and entries already handled stay
     * registered.
     */
    protected static boolean registerServices(Registry rmiReg, Map<String, Remote> objects, int iPort, RMIClientSocketFactory clientSocketFactory, RMIServerSocketFactory serverSocketFactory) throws NetworkException {
        try {
            Iterator iterator = objects.entrySet().iterator();

            while(iterator.hasNext()) {
                Entry<String, Remote> entry = (Entry)iterator.next();
                String sServiceName = entry.getKey();
                String sRealServiceName = sServiceName;
                Remote remoteService = entry.getValue();
                // The object is force-unexported first so it can be exported again with this
                // service's port and socket factories.
                UnicastRemoteObject.unexportObject(remoteService, true);
                UnicastRemoteObject.exportObject(remoteService, iPort, clientSocketFactory, serverSocketFactory);
                // rebind replaces any existing registry entry with the same name instead of
                // failing on a duplicate.
                rmiReg.rebind(sRealServiceName, remoteService);
            }

            return true;
        } catch (Exception ex) {
            LogFactory.getLogger(RMIServiceManager.class).error("RMIServiceManager: RegisterRMIServices was failed", ex);
            return false;
        }
    }

    protected static void unregisterServices(Registry rmiReg, String sServiceNamePrefix, Map<String, Remote> objects) throws NetworkException {
        try {
            // Names are collected first and removed afterwards, because removing from the map
            // while iterating its key set would break the iterator.
            List<String> unBoundObjNames = new ArrayList();
            Iterator iterator = objects.keySet().iterator();

            while(iterator.hasNext()) {
                String key = (String)iterator.next();
                String sRealServiceName = key;
                if (sRealServiceName.startsWith(sServiceNamePrefix)) {
                    rmiReg.unbind(sRealServiceName);
                    unBoundObjNames.add(sRealServiceName);
                }
            }

            iterator = unBoundObjNames.iterator();

            while(iterator.hasNext()) {
                String name = (String)iterator.next();
                String sServiceName = name;
                objects.remove(sServiceName);
            }

        } catch (Exception ex) {
            throw new NetworkException("unRegisterRMIServices Failed");
        }
    }

    /**
     * createRegistry fails when this JVM already hosts a registry on the port; in that case a stub
     * for the existing registry is fetched instead.
     */
    public static synchronized Registry getRMIRegistry(int iPort) throws NetworkException {
        Registry rmiReg = null;

        try {
            rmiReg = LocateRegistry.createRegistry(iPort);
        } catch (Exception e) {
            // A registry may already be running on this port
            try {
                rmiReg = LocateRegistry.getRegistry(iPort);
            } catch (RemoteException ex) {
                LogFactory.getLogger(RMIServiceManager.class).error("RMIServiceManager: getRMIRegistry was failed.", ex);
                throw new NetworkException("getRMIRegistry: Failed.");
            }
        }

        return rmiReg;
    }

    /**
     * Builds a fresh map holding one new RemoteSessionImpl named prefix + "RemoteSession", so each
     * service gets its own remote object.
     */
    protected static Map<String, Remote> createRemoteObjects(String sPrefix) throws NetworkException {
        try {
            Map<String, Remote> objects = new HashMap();
            objects.put(sPrefix + "RemoteSession", new RemoteSessionImpl());
            return objects;
        } catch (Exception ex) {
            throw new NetworkException("New Remote Objects: Failed.");
        }
    }
}
