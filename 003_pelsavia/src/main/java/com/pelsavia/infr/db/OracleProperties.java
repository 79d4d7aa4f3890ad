/*
 * Holds string constants for Oracle JDBC setup: property names paired with their values, plus a
 * driver class name. The private constructor prevents instances, so members are read statically.
 */
package com.pelsavia.infr.db;

final public class OracleProperties
    {

    public static final String
        ORACLE_ENCRYPTION_NAME =
            "oracle.net.ssl_cipher_suites";


    public static final String
        ORACLE_ENCRYPTION_VALUE =
            "(SSL_RSA_WITH_RC4_128_MD5, " +
            "SSL_DH_anon_WITH_3DES_EDE_CBC_SHA, " +
            "SSL_DH_anon_WITH_RC4_128_MD5, " +
            "SSL_DH_anon_WITH_DES_CBC_SHA)";

    public static final String
        ORACLE_V8_COMPATIBLE =
            "oracle.jdbc.V8Compatible";

    /**
     * Not final, so the driver class name can be reassigned at run time, unlike the other
     * constants.
     */
    public static String
        DRIVER_CLASS = "oracle.jdbc.driver.OracleDriver";

    /**
     * No public construction for this 'utility' class.
     */
    private OracleProperties()
        {
        }
    }
