/*
 * Works out the database type and connection details from a JDBC URL. The constructor strips all
 * whitespace and then tries the patterns in a fixed order: Oracle descriptor, Oracle thin
 * host:port, TNS_ADMIN alias, Oracle load-balance descriptor, OCI host:port, SQL Server, mock, and
 * finally a loose Oracle HOST/PORT scan. The first full match fills the fields and returns. A URL
 * that matches none is typed OTHER. The getters only read the fields set there, and getDriverName
 * maps the detected type to a driver class name.
 */
package com.pelsavia.common.db;

import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Generic database connection url parser class. This class is not tied to any specific
 * driver and does not use any databases specific java classes.
 *
 */ 
@SuppressWarnings("all")
public class DatabaseURLParser {
    public static final String ORACLE_DRIVER = "oracle.jdbc.OracleDriver";
    public static final String SQLSERVER_DRIVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
    /**
     * OTHER marks a URL that none of the patterns matched.
     */
    private static enum DriverType { ORACLE, SQLSERVER, MOCK, OTHER}

    private static final Pattern oracleLoadBalancePattern =
        Pattern.compile("jdbc:oracle:thin:@\\(DESCRIPTION=\\(LOAD_BALANCE=on\\)\\(ADDRESS=\\(PROTOCOL=TCP\\)\\(HOST=(.*)\\)\\s*\\(PORT=(.*)\\)\\)\\(CONNECT_DATA=\\(SERVICE_NAME=(.*)\\)\\)\\)",
                        Pattern.CASE_INSENSITIVE);
    /**
     * Groups are 1 thin or oci, 2 protocol, 3 host, 4 a digit-only port and 5 the SID or service
     * name. ADDRESS may repeat inside an optional ADDRESS_LIST, and a repeated group keeps only
     * its last capture, so with several addresses the fields hold the last one.
     */
    private static final Pattern oracleDescriptorPattern =
        Pattern.compile("jdbc:oracle:((?:thin)|(?:oci)):@\\(DESCRIPTION=(?:\\(SDU=[0-9]*\\))?(?:\\(ADDRESS_LIST=)?(?:\\(ADDRESS=\\(PROTOCOL=([^\\)]*)\\)\\(HOST=([^\\)]*)\\)\\(PORT=([0-9]*)\\)\\))+(?:\\))?\\(CONNECT_DATA=(?:\\(SERVER=[^\\)]*\\))?\\((?:(?:SID)|(?:SERVICE_NAME))=([^\\)]*)\\)(?:\\(SERVER=[^\\)]*\\))?\\)\\)",
                        Pattern.CASE_INSENSITIVE);
    /**
     * Greedy .* lands on the last HOST= and the last PORT= after it. Without CASE_INSENSITIVE,
     * lowercase keys do not match.
     */
    private static final Pattern oracleHostPortPattern =
        Pattern.compile("jdbc:oracle:((?:thin)|(?:oci)):@.*HOST=([^\\)]*).*PORT=([0-9]*).*");
    /**
     * Groups are 1 host, 2 port, 3 separator and 4 name. The port group is not limited to digits.
     */
    private static final Pattern oracleThinServicePattern =
        Pattern.compile("jdbc:oracle:thin:@([^:]*):([^:]*)(/|:)(.*)", Pattern.CASE_INSENSITIVE);
    
    /**
     * Group 1 is the alias before ?TNS_ADMIN= and group 2 is the TNS_ADMIN value, the form
     * getOracleATPThinURL writes without SSL.
     */
    private static final Pattern oracleTnsAdminPattern =
            Pattern.compile("jdbc:oracle:thin:@([^:]*)\\?TNS_ADMIN=(.*)", Pattern.CASE_INSENSITIVE);
    
    private static final Pattern ociServicePattern =
        Pattern.compile("jdbc:oracle:oci:@([^:]*):([^:]*)(/|:)(.*)", Pattern.CASE_INSENSITIVE);
    /**
     * Groups are 1 host, 2 a digit port that may be empty, 3 the database up to the next ;, and 4
     * the rest of the URL, which may be empty.
     */
    private static final Pattern sqlServerPattern =
        Pattern.compile("jdbc:sqlserver://([^:]*):([0-9]*);database=([^;]*)(.*)", Pattern.CASE_INSENSITIVE);
    /**
     * Everything after database= becomes the name.
     */
    private static final Pattern mockPattern =
        Pattern.compile("jdbc:mock://([^:]*):([0-9]*)/database=(.*)", Pattern.CASE_INSENSITIVE);

    private DriverType driverType;
    private boolean thin;
    private boolean ssl;
    private String server;
    private int    port;
    private String name;
    private boolean service;

    /**
     * A null URL fails at replaceAll with NullPointerException. Removing whitespace first lets
     * descriptors written with spaces or line breaks match the patterns. A port that is not a
     * number, the empty string included, makes Integer.parseInt throw NumberFormatException out of
     * the constructor.
     */
    public DatabaseURLParser(String databaseURL) throws SQLException {
        // remove whitespaces
        databaseURL = databaseURL.replaceAll("\\s", "");

        // parse Oracle TNS descriptor pattern
        Matcher matcher = oracleDescriptorPattern.matcher(databaseURL);
        if (matcher.matches() && matcher.groupCount() == 5) {
            this.driverType = DriverType.ORACLE;
            this.thin = !"oci".equalsIgnoreCase(matcher.group(1));
            this.ssl  = "tcps".equalsIgnoreCase(matcher.group(2));
            this.server = matcher.group(3);
            this.port   = Integer.parseInt(matcher.group(4));
            this.name   = matcher.group(5);
            // The pattern does not record whether SID or SERVICE_NAME was used, so both count as
            // not a service.
            this.service = false;
            return;
        }

        // parse Oracle thin driver connection pattern (SID or service name)
        matcher = oracleThinServicePattern.matcher(databaseURL);
        if (matcher.matches() && matcher.groupCount() == 4) {
            this.driverType = DriverType.ORACLE;
            this.thin = true;
            this.ssl  = false;
            this.server = matcher.group(1);
            this.port   = Integer.parseInt(matcher.group(2));
            // The builder writes / for service names and : for SIDs, so the separator decides.
            // Example: @h:1521/ORCL gives service true and name ORCL, while @h:1521:ORCL gives
            // service false.
            this.service = "/".equals(matcher.group(3));
            this.name   = matcher.group(4);
            return;
        }

        // Oracle ATP pattern with TNS_ADMIN
        // there is no port in this format
        matcher = oracleTnsAdminPattern.matcher(databaseURL);
        if (matcher.matches() && matcher.groupCount() == 2) {
            this.driverType = DriverType.ORACLE;
            this.thin = true;
            this.ssl  = false;
            // Mirroring the builder, server holds the TNS_ADMIN location and name holds the alias.
            // port is never assigned here and stays 0, and service stays false.
            this.server = matcher.group(2);
            this.name   = matcher.group(1);
            return;
        }
        
        // parse Oracle Load Balancing driver pattern
        matcher = oracleLoadBalancePattern.matcher(databaseURL);
        if (matcher.matches() && matcher.groupCount() == 3) {
            this.driverType = DriverType.ORACLE;
            this.thin = true;
            this.ssl  = false;
            this.server = matcher.group(1);
            this.port   = Integer.parseInt(matcher.group(2));
            this.name   = matcher.group(3);
            // The load-balance pattern only accepts SERVICE_NAME, so this form is always a
            // service.
            this.service = true;
            return;
        }

        // parse Oracle OCI driver connection pattern (SID or service name)
        matcher = ociServicePattern.matcher(databaseURL);
        if (matcher.matches() && matcher.groupCount() == 4) {
            this.driverType = DriverType.ORACLE;
            this.thin = false;
            this.ssl  = false;
            this.server = matcher.group(1);
            this.port   = Integer.parseInt(matcher.group(2));
            this.service = "/".equals(matcher.group(3));
            this.name   = matcher.group(4);
            return;
        }

        // parse SQL Server driver connection pattern
        matcher = sqlServerPattern.matcher(databaseURL);
        if (matcher.matches() && matcher.groupCount() >= 3) {
            this.driverType = DriverType.SQLSERVER;
            this.thin = true;
            this.ssl  = false;
            this.server = matcher.group(1);
            this.port   = Integer.parseInt(matcher.group(2));
            this.name   = matcher.group(3);
            this.service = false;
            if (matcher.groupCount() == 4) {
                // Group 4 holds any trailing options, such as the
                // ;encrypt=true;trustServerCertificate=false; the builder appends, which sets ssl.
                // This check is case-sensitive, so encrypt=TRUE leaves ssl false even though the
                // pattern itself ignores case.
                String options = matcher.group(4);
                // Check for explicitly requested encrypted connection
                this.ssl = options.contains("encrypt=true");
            }
            return;
        }

        // parse Mock driver pattern
        matcher = mockPattern.matcher(databaseURL);
        if (matcher.matches() && matcher.groupCount() == 3) {
            this.driverType = DriverType.MOCK;            
            this.thin = false;
            this.ssl  = false;
            this.server = matcher.group(1);
            this.port   = Integer.parseInt(matcher.group(2));
            this.name   = matcher.group(3);
            this.service = false;
            return;
        }

        // Now try last resort Oracle host/port parsing for descriptors
        // that none of the patterns above matched.
        matcher = oracleHostPortPattern.matcher(databaseURL);
        // Reached only when nothing above matched. name is not assigned and stays null, and ssl is
        // reported false whatever the protocol.
        if (matcher.matches() && matcher.groupCount() == 3) {
            this.driverType = DriverType.ORACLE;
            this.thin = !"oci".equalsIgnoreCase(matcher.group(1));
            this.ssl  = false;
            this.server = matcher.group(2);
            this.port   = Integer.parseInt(matcher.group(3));
            this.service = false;
            return;
        };

        // Finally, if all fails we do not know what driver to use. Return OTHER.
        driverType = DriverType.OTHER;
        this.thin = false;
        this.ssl  = false;
        server   = null;
        port     = 0;
        service  = false;
    }

    /**
     * True for every Oracle form, including the last-resort HOST/PORT match.
     */
    public boolean isOracle() {
        return driverType == DriverType.ORACLE;
    }

    public boolean isThin() {
        return thin;
    }

    public boolean isSSL() {
        return ssl;
    }

    public String getServer() {
        return server;
    }

    public int getPort() {
        return port;
    }

    public String getName() {
        return name;
    }

    public boolean isService() {
        return service;
    }

    /**
     * OTHER gives an empty string, not null.
     */
    public String getDriverName() {
        switch (driverType) {
            case ORACLE:
                return ORACLE_DRIVER;

            case SQLSERVER:
                return SQLSERVER_DRIVER;

            case MOCK:
                return "com.mockrunner.mock.jdbc.MockDriver";

            case OTHER:
                return "";

            default:
                throw new IllegalStateException("Unable to determine driver name for type: " + driverType);
        }
    }
}
