/*
 * Holds Oracle JDBC property keys and the cipher-suite value used with them.
 */
package com.pelsavia.infr.db;

import com.pelsavia.common.JVMParam;

public final class OracleProperties {

	private OracleProperties() {
	}

	/**
	 * DriverManagerUtil removes this key from the connection properties when the URL mentions
	 * tns_admin.
	 */
	public static final String ORACLE_ENCRYPTION_NAME = "oracle.net.ssl_cipher_suites";

	/**
	 * Resolved once at class load: the JVM parameter's value when it is non-null, otherwise the
	 * built-in suite list below.
	 */
	public static final String ORACLE_ENCRYPTION_VALUE = JVMParam.ORACLE_ENCRYPTION_VALUE.getValue() != null
			? JVMParam.ORACLE_ENCRYPTION_VALUE.getValue()
			: "(TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA, TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256, "
					+ "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256, TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA, "
					+ "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384, TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, "
					+ "TLS_RSA_WITH_AES_128_CBC_SHA256, TLS_RSA_WITH_AES_128_GCM_SHA256, TLS_RSA_WITH_AES_128_CBC_SHA,"
					+ "TLS_RSA_WITH_AES_256_CBC_SHA, TLS_RSA_WITH_AES_256_CBC_SHA256, TLS_RSA_WITH_AES_256_GCM_SHA384)";

	public static final String ORACLE_V8_COMPATIBLE = "oracle.jdbc.V8Compatible";
}
