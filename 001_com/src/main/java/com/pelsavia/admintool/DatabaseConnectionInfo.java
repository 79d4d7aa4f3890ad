/*
 * Holds mutable settings for connecting to the metadata database, with driver-specific default
 * ports chosen by the two constructors. The getters and setters expose the fields directly.
 * toString builds a multi-line summary that never includes the password. The class is
 * Serializable, but password and useDefaultDriver are transient. Because field initializers do not
 * run on deserialization, password comes back null rather than an empty array, and
 * useDefaultDriver comes back false.
 */
package com.pelsavia.admintool;

import java.io.Serializable;

/**
 * Object that holds the connection info for the metadata database.
 */
public class DatabaseConnectionInfo implements Serializable
{
    private static final long serialVersionUID = -3952721968981466434L;

    /**
     * Transient, so it is not serialized. It starts as an empty array only for objects built by a
     * constructor.
     */
    transient char[]    password    = new char[0]  ;
    String     dbName      = ""      ;
    boolean    service     = false   ;
    String     group       = "1"     ;
    String     host        = ""      ;
    /**
     * Default port for any driver type that a constructor does not override. For example, new
     * DatabaseConnectionInfo(DBDriverType.Oracle, url) keeps 1433, because only the one-argument
     * constructor maps Oracle to 1521.
     */
    String     port        = "1433"  ;
    String     user        = "pubuser";
    boolean    ssl         = false   ;
    /**
     * url and driverClass stay null until set, and toString prints them as "null" in that case.
     */
    String     url         = null;
    String     driverClass = null;
    DBDriverType driverType   ;

    /**
     * Whether to use default driver or not
     */
    private transient boolean useDefaultDriver;

    /**
     * Public constructor, to set the database type.
     * @param dbType the database type to set
     */
    public DatabaseConnectionInfo(final DBDriverType dbType)
    {
        // Only DBDriverType.Oracle changes the port here. Every other type, OracleATP included,
        // keeps 1433.
        if (DBDriverType.Oracle == dbType)
            port = "1521";
        driverType = dbType;
    }

    public DatabaseConnectionInfo(final DBDriverType dbType, final String url)
    {
        // Only OracleATP gets 1522 here. Other types keep 1433, and the url argument is stored as
        // given, even if null.
        if (DBDriverType.OracleATP == dbType) {
            port = "1522";
        }
        driverType = dbType;
        this.url = url;
    }

    public boolean isUseDefaultDriver()
    {
        return useDefaultDriver;
    }

    public void setUseDefaultDriver(boolean useDefaultDriver)
    {
        this.useDefaultDriver = useDefaultDriver;
    }

    @Override
    public String toString()
    {
        // 64 is only an initial capacity hint; the builder grows as the eight or ten lines are
        // appended.
        StringBuilder sb = new StringBuilder(64);

        sb.append("TYPE: "      ).append( driverType        ).append("\n");
        sb.append("HOST: "      ).append( host              ).append("\n");
        sb.append("PORT: "      ).append( port              ).append("\n");
        sb.append("DBNAME: "    ).append( dbName            ).append("\n");
        sb.append("ISSERVICE: " ).append( String.valueOf(service) ).append("\n");
        sb.append("USER: "      ).append( user              ).append("\n");
        sb.append("GROUP: "     ).append( group             ).append("\n");
        sb.append("SSL: "       ).append( String.valueOf(ssl) ).append("\n");
        // useDefaultDriver is false unless set, so the URL and Driver Class lines are printed by
        // default.
        if (!useDefaultDriver)
        {
            sb.append("URL: ").append(url).append("\n");
            sb.append("Driver Class: ").append(driverClass).append("\n");
        }
        return sb.toString();
    }

    public String getUrl() {
    	return url;
    }
    
    public void setUrl(String url) {
    	this.url = url;
    }
    
    public String getDriverClass() {
    	return driverClass;
    }
    
    public void setDriverClass(String driver) {
    	this.driverClass = driver;
    }
    
    public String getDbName()
    {
        return dbName;
    }

    public void setDbName(final String dbName)
    {
        this.dbName = dbName;
    }

    public boolean isService()
    {
        return service;
    }

    public void setService(final boolean isService)
    {
        this.service = isService;
    }

    public String getGroup()
    {
        return group;
    }

    public void setGroup(final String group)
    {
        this.group = group;
    }

    public String getHost()
    {
        return host;
    }

    public void setHost(final String host)
    {
        this.host = host;
    }

    public String getPort()
    {
        return port;
    }

    public void setPort(final String port)
    {
        this.port = port;
    }

    public boolean isSsl()
    {
        return ssl;
    }

    public void setSsl(final boolean isSSL)
    {
        this.ssl = isSSL;
    }

    public String getUser()
    {
        return user;
    }

    public void setUser(final String user)
    {
        this.user = user;
    }
    public char[] getPassword()
    {
        // Returns the stored array itself, not a copy, so a caller can read or overwrite the
        // password in place.
        return password;
    }
    public void setPassword(final char[] passwd)
    {
        // Keeps the caller's array reference, so later changes to that array change this object's
        // password.
        this.password = passwd;
    }
}
