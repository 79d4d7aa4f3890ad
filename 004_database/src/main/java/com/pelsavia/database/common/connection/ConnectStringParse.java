/*
 * Splits a connect string into user name, password, server type, server, port and database, or
 * marks it as a file or sample source, and builds a JDBC URL from those parts. The constructor
 * calls setConnectstring, which calls clear first and then fills the fields that the getters read.
 * getDatabaseUrl and getSSLDatabaseUrl return the literal URL when the string used the URL form;
 * otherwise they assemble an Oracle or SQL Server URL. getConnectstringForDisplay and toString put
 * asterisks in place of the password.
 */
package com.pelsavia.database.common.connection;

import com.pelsavia.database.common.ServerType;

import java.util.StringTokenizer;

/**
 * The <CODE>ConnectStringParse</CODE> class parses a database connect string
 * into its parts and builds the matching JDBC URL.
 */
// ===========================================================================
public class ConnectStringParse
{
    private String m_connectstring;
    private String m_username;
    private String m_password;
    private String m_server;
    private String m_port;
    private String m_database;
    private ServerType m_servertype;
    private String m_filename;
    private DSType m_connectionType;
    private String m_sampleString;
    private String m_databaseURL = ""; // full JDBC URL when the connect string specifies URL
    private boolean m_bIsOracleServiceName = false; // to check whether @xyz/pmdb is SID or Service id
    private boolean m_isSysDBA = false; // set when the user is supplied as <username>:sysdba

    public ConnectStringParse(String connectString)
    {
        setConnectstring(connectString);
    }

    public String getConnectstring()
    {
        return m_connectstring;
    }

    public void clear()
    {
        m_connectstring = "";
        m_username = "";
        m_password = "";
        m_server = "";
        m_port = "";
        m_database = "";
        m_servertype = null;
        m_filename = "";
        m_connectionType = null;
        m_databaseURL = "";
    }

    /**
     * Takes the text before the first underscore, or before the first dot if there is no
     * underscore, upper-cased, and shortens three known prefixes; for example "pmdb_x.sql" gives
     * "PMDB" and then "PM", "abc.sql" gives "ABC", and a name with neither character gives "".
     */
    public static String extractProductVersion(String filename)
    {
        String ver = "";
        int pos = filename.indexOf("_");
        if (pos == -1)
            pos = filename.indexOf(".");

        if (pos < 0)
        {
            return ver;
        }

        ver = filename.substring(0, pos).toUpperCase();
        if ("PMDB".equalsIgnoreCase(ver))
        {
            ver = "PM";
        }
        else if ("MMDB".equalsIgnoreCase(ver))
        {
            ver = "MM";
        }
        else if ("PPMDB".equalsIgnoreCase(ver))
        {

            ver = "PPM";

        }

        return ver;
    }

    /**
     * Given user[:sysdba][/passwd]@dbtype:server[:port]:database (or
     * user/passwd@dbtype:URL:..., file:..., sample:...), split out the items
     * and store them away. Missing items are stored as empty strings.
     * 
     * @param baseconnectstring
     *            The connect string...
     */
    public void setConnectstring(String baseconnectstring)
    {
        clear();
        this.m_connectstring = baseconnectstring;

        // The prefix test ignores case, but the rest keeps its case, so "FILE:c.dat" stores
        // "c.dat" and skips all user and server parsing.
        if (baseconnectstring.toLowerCase().startsWith("file:"))
        {
            m_filename = baseconnectstring.substring(5);
            this.m_connectionType = DSType.FILE;
            return;
        }
        if (baseconnectstring.toLowerCase().startsWith("sample:"))
        {
            m_sampleString = baseconnectstring.substring(baseconnectstring.indexOf(":") + 1, baseconnectstring.length());
            this.m_connectionType = DSType.SAMPLE;
            return;
        }
        this.m_connectionType = DSType.DATABASE;

        // The slash counts as the password separator only if it comes before the last '@'. A slash
        // after it belongs to the database part, so "u@or:h/svc" gives slash 6 > at 1, and the
        // slash is dropped.
        int slash = baseconnectstring.indexOf('/');
        int at = baseconnectstring.lastIndexOf('@');
        if (at > 0 && slash > at)
            slash = -1;

        // The checks use > 0 rather than >= 0, so a string that starts with '/' or '@' leaves the
        // user name empty.
        if (slash > 0)
            this.m_username = baseconnectstring.substring(0, slash);
        else if (at > 0)
            this.m_username = baseconnectstring.substring(0, at);
        else
            this.m_username = "";
        // Check for user passed as <username>:sysdba
        String[] fullUserName = m_username.split(":");
        // Only an exact two-part split counts, so "scott:sysdba" becomes user "scott" with the
        // flag set, while "a:b:sysdba" is kept as it is.
        if (fullUserName.length == 2 && fullUserName[1].toUpperCase().equals("SYSDBA"))
        {
            this.m_username = fullUserName[0];
            this.m_isSysDBA = true;
        }
        // The password runs from after the slash to the '@', or to the end of the string when
        // there is no '@'.
        if (slash > 0)
            if (at > 0)
                this.m_password = baseconnectstring.substring(slash + 1, at);
            else
                this.m_password = baseconnectstring.substring(slash + 1);
        else
            m_password = "";

        if (at > 0)
        {
            String dbinfo = baseconnectstring.substring(at + 1);

            // Both ':' and '/' split tokens, and StringTokenizer skips empty tokens, so the kind
            // of separator is lost here and is checked again later against dbinfo.
            StringTokenizer st = new StringTokenizer(dbinfo, ":/");

            if (st.hasMoreTokens())
                this.m_servertype = translateDatabaseType(st.nextToken());
            else
                this.m_servertype = null;

            if (st.hasMoreTokens())
            {
                // Parse out the URL if the token after 'dbtype' is 'URL'
                String nextToken = st.nextToken();
                // In the URL form, every remaining token is joined with ':' between them. This
                // uses up the tokenizer, so the port and database stay empty.
                if ("URL".equalsIgnoreCase(nextToken))
                {
                    String token = "";
                    while (st.hasMoreTokens())
                    {
                        this.m_databaseURL += token + st.nextToken();
                        token = ":"; // now have separator between tokens
                    }
                }
                else
                {
                    this.m_server = nextToken;
                }
            }
            else
                this.m_server = "";

            // Two remaining tokens mean port then database. A single token is the database, and
            // the port falls back to the server type's default, or "9999" when the type was not
            // recognised. Tokens after the second one are ignored.
            if (st.hasMoreTokens())
            {
                String firsttoken = st.nextToken();
                if (st.hasMoreElements())
                {
                    m_port = firsttoken;
                    m_database = st.nextToken();
                }
                else
                {
                    m_database = firsttoken;
                    if (this.m_servertype == null)
                    {
                        m_port = "9999";
                    }
                    else
                        m_port = Integer.toString(this.m_servertype.getDefaultPortNumber());
                }
                // check for oracle service id connect string
                if (this.m_servertype == ServerType.ORACLE)
                {
                    if (this.m_database.length() > 0)
                    {
                        // Reads the character just before the database name, which assumes the
                        // name is the last token in dbinfo. For "or:h:1521/svc" (length 13, name
                        // length 3) index 9 is '/', so the name is treated as a service name
                        // rather than a SID.
                        char seperator = dbinfo.charAt(dbinfo.length() - this.m_database.length() - 1);
                        if (seperator == '/')
                        {
                            this.m_bIsOracleServiceName = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Full and short names both match, ignoring case; any other text gives null. This leaves the
     * URL getters returning "" unless the URL form was used.
     */
    private static ServerType translateDatabaseType(String dbtype)
    {
        if (dbtype.compareToIgnoreCase("SQLSERVER") == 0 || dbtype.compareToIgnoreCase("SS") == 0)
        {
            return ServerType.SQLSERVER;
        }
        else if (dbtype.compareToIgnoreCase("ORACLE") == 0 || dbtype.compareToIgnoreCase("OR") == 0)
        {
            return ServerType.ORACLE;
        }
        else
        {
            return null;
        }
    }

    public String getDatabase()
    {
        return m_database;
    }

    public String getPassword()
    {
        return m_password;
    }

    public String getPort()
    {
        return m_port;
    }

    public String getServer()
    {
        return m_server;
    }

    /**
     * The " as sysdba" suffix is part of the value that DatabaseConnection passes to the driver as
     * the user property, and it also appears in getConnectstringForDisplay.
     */
    public String getUsername()
    {
        if (m_isSysDBA)
        {
            return m_username + " as sysdba";
        }
        return m_username;
    }

    public ServerType getDbtype()
    {
        return m_servertype;
    }

    public String getDatabaseUrl()
    {
        // A URL taken from the URL form comes before any built URL, whatever the server type.
        if (m_databaseURL != "")
            return m_databaseURL;

        if (this.m_connectionType == DSType.DATABASE)
        {
            if (this.m_servertype == ServerType.ORACLE)
            {
                // With server h, port 1521 and database svc this gives
                // "jdbc:oracle:thin:@h:1521/svc" for a service name, or
                // "jdbc:oracle:thin:@h:1521:svc" for a SID.
                return ("jdbc:oracle:thin:@" + m_server + ":" + m_port + (m_bIsOracleServiceName == true ? "/" : ":") + m_database);
            }
            else if (this.m_servertype == ServerType.SQLSERVER)
            {
                return ("jdbc:sqlserver://" + m_server + ":" + m_port + ";database=" + m_database);
            }
        }
        // File and sample strings, and unrecognised server types, give an empty URL.
        return "";
    }

    public String getSSLDatabaseUrl()
    {
        if (m_databaseURL != "")
            return this.m_databaseURL;

        if (this.m_connectionType == DSType.DATABASE)
        {
            if (this.m_servertype == ServerType.ORACLE)
            {
                // Only Oracle has a TCPS descriptor form, and the flag chooses SERVICE_NAME or
                // SID. For SQL Server this method returns "" unless the URL form was used.
                return String.format("jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcps)(HOST=%s)(PORT=%s))" + "(CONNECT_DATA=(%s=%s)))",
                        m_server, m_port, this.m_bIsOracleServiceName ? "SERVICE_NAME" : "SID", m_database);
            }
        }
        return "";
    }

    public DSType getConnectionType()
    {
        return this.m_connectionType;
    }

    public String getFilename()
    {
        return this.m_filename;
    }
    
    public String getSampleString()
    {
        return this.m_sampleString;
    }

    public String getConnectstringForDisplay()
    {
        String displayString = "";
        if (this.getConnectionType() == DSType.FILE || getConnectionType() == DSType.SAMPLE)
            displayString = this.getConnectstring();
        if (this.getConnectionType() == DSType.DATABASE)
        {
            displayString = this.getUsername() + "/" + "*********" + this.getConnectstring().substring(this.getConnectstring().lastIndexOf("@"));
        }
        return displayString;
    }

    @Override
    public String toString()
    {
        // The password field is never appended; asterisks are written in its place.
        StringBuffer sbuf = new StringBuffer();
        sbuf.append("{");
        sbuf.append("USERNAME:" + this.m_username);
        sbuf.append(" ");
        sbuf.append("PASSWORD:" + "*********");
        sbuf.append(" ");
        sbuf.append("HOSTNAME:" + this.m_server);
        sbuf.append(" ");
        sbuf.append("SERVERTYPE:" + this.m_servertype);
        sbuf.append(" ");
        sbuf.append("PORT:" + this.m_port);
        sbuf.append(" ");
        sbuf.append("DATABSE:" + this.m_database);
        sbuf.append("}");
        return sbuf.toString();
    }

    /**
     * 
     * @return true if Oracle Connection String is based on ServiceName else
     *         false.
     */
    public boolean isOracleService()
    {
        return this.m_bIsOracleServiceName;
    }
    
    public boolean isSysDBA()
    {
        return this.m_isSysDBA;
    }
}
