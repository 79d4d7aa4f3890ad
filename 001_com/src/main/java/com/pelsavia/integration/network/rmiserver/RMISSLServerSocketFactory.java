package com.pelsavia.integration.network.rmiserver;

import com.pelsavia.common.util.PasswordEncoder;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.security.KeyStore;
import java.util.Random;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

/**
 * An RMISSLServerSocketFactory instance creates server sockets that use SSL.
 * You must initialize this instance with the keystore and password for the
 * keystore.
 * 
 */
public class RMISSLServerSocketFactory
    extends RMIBaseServerSocketFactory
{
    /** Transport Layer Security protocol. */
    public String          m_sSSLContextProtocol     = "TLS";

    /** Keystore file path */
    protected String       m_sKeyStoreFile;

    /** Password for the keystore. */
    protected String       m_sPassword               = "password";

    /** The type of the keystore. */
    protected String       m_sKeyStoreType           = KeyStore.getDefaultType();

    /**
     * The algorithm used to generates keys for the keystore.
     */
    protected String       m_sKeyManagerFactoryAlgorithm = 
        KeyManagerFactory.getDefaultAlgorithm();

    /** The server socket factory used to create the socket. */
    protected SSLServerSocketFactory m_ssf                     = null;

    /**
     * Create a server socket on the specified port.
     * 
     * @param iPort  the port
     * @return  the server socket
     * @throws IOException if an I/O error occurs during the creation of the
     *                     socket
     */
    @Override
    public ServerSocket createServerSocket(
        int iPort)
        throws IOException
    {
        // The factory is built on first use from the values stored by init, so init must run
        // before the first socket is created.
        SSLServerSocket sslServerSocket = (SSLServerSocket) getSSLServerSocketFactory().
                createServerSocket(iPort);

        // Records the port actually bound, which differs from iPort when iPort is 0 and the system
        // picks a free port.
        m_iLocalPort = sslServerSocket.getLocalPort();

        // Clients are neither required nor asked to present certificates, so only the server side
        // is authenticated.
        sslServerSocket.setNeedClientAuth(false);
        sslServerSocket.setWantClientAuth(false); 
        
        return sslServerSocket;
    }

    /**
     * Initialize the server socket factory.
     * 
     * @param sKeyStore  the keystore to use with the factory; must not be null
     * @param sKeyStorePassword  the password of the keystore
     */
    public void init(
        String sKeyStore,
        String sKeyStorePassword)
    {
        init(sKeyStore, sKeyStorePassword, null, null);
    }

    /**
     * Initialize the server socket factory.
     * 
     * @param sKeyStore  the keystore to use with the factory; must not be null
     * @param sKeyStorePassword  the password of the keystore
     * @param sKeyStoreType  the type of the keystore; uses JRE default value if
     *                       null
     * @param sKeyManagerFactoryAlgorithm  the algorithm used to generates keys;
     *                                     uses JRE default algorithm if null
     */
    public void init(
        String sKeyStore,
        String sKeyStorePassword,
        String sKeyStoreType,
        String sKeyManagerFactoryAlgorithm)
    {
        // Only stores settings; once the cached factory exists, later init calls do not change
        // sockets created afterwards.
        m_sKeyStoreFile = sKeyStore;

        m_sPassword = sKeyStorePassword;

        if (sKeyStoreType == null)
            m_sKeyStoreType = KeyStore.getDefaultType();
        else
            m_sKeyStoreType = sKeyStoreType;

        if (sKeyManagerFactoryAlgorithm == null)
            m_sKeyManagerFactoryAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
        else
            m_sKeyManagerFactoryAlgorithm = sKeyManagerFactoryAlgorithm;
    }

    private SSLServerSocketFactory getSSLServerSocketFactory()
        throws IOException
    {
        // The factory is created once and reused for every later socket.
        if (m_ssf == null)
        {
            try
            {
                // A null password fails here and is reported as an IOException.
                char[] passphrase = m_sPassword.toCharArray();
    
                KeyStore ks = KeyStore.getInstance(m_sKeyStoreType);
                ks.load(new FileInputStream(m_sKeyStoreFile), passphrase);
    
                KeyManagerFactory kmf = KeyManagerFactory.
                    getInstance(m_sKeyManagerFactoryAlgorithm);
    
                kmf.init(ks, passphrase);
    
                SSLContext ctx = SSLContext.getInstance(m_sSSLContextProtocol);
    
                // Create the random number generator and draw one value from it.
                Random random = PasswordEncoder.getRandom();
                random.nextInt();
    
                // Null trust managers and a null SecureRandom make the context use the JSSE
                // defaults.
                ctx.init(kmf.getKeyManagers(), null, null);
    
                m_ssf = ctx.getServerSocketFactory();
            }
            catch(Exception e)
            {
                // Any failure, such as a missing file, a wrong password or an unknown type or
                // algorithm, surfaces as an IOException that keeps only the message.
                throw new IOException(e.getMessage());
            }
        }

        return m_ssf;
    }
}
