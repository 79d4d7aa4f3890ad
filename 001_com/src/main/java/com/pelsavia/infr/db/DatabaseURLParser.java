/*
 * Splits a JDBC URL into a vendor flag, a thin-driver flag, a server, a port and a database name
 * by trying four regular expressions in a fixed order. The first pattern that matches the whole
 * URL fills every field and returns. A URL matching none of them yields Oracle thin with an empty
 * server and name and port 1521. Fields are written only in the constructor.
 */
package com.pelsavia.infr.db;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DatabaseURLParser 
{

    /**
     * Oracle descriptor form: captures the driver type, the HOST value, the PORT digits and the
     * SID, and the URL must end with three closing parentheses right after the SID.
     */
    private static final Pattern oracleDescriptorPattern =
        Pattern.compile("jdbc:oracle:((?:thin)|(?:oci)):.*HOST=(.*)\\)\\(PORT=(\\d*).*SID=(\\w*)\\)\\)\\)");

    private static final Pattern thinUrlPattern =
        Pattern.compile("jdbc:oracle:thin:@([^:]*):([^:]*):(.*)");

    /**
     * Everything after the @ becomes the name, with an empty server and port zero.
     */
    private static final Pattern ociUrlPattern =
        Pattern.compile("jdbc:oracle:oci:@(.*)");

    private static final Pattern sqlServerUrlPattern =
           Pattern.compile("jdbc:sqlserver://([^:]*):([0-9]*);database=([^;]*);?");
    
    private boolean oracle;

    private boolean thin;

    private String server;

    private int port;

    private String name;


    public DatabaseURLParser(String sOriginalUrl)
    {
        Matcher matcher = oracleDescriptorPattern.matcher(sOriginalUrl);
        if (matcher.matches() && matcher.groupCount() == 4)
        {
            oracle = true;
            // Thin is false only when the captured driver type is oci.
            thin = !"oci".equals(matcher.group(1));
            server = matcher.group(2);
            port = Integer.parseInt(matcher.group(3));
            name = matcher.group(4);
            return;
        }
        matcher = thinUrlPattern.matcher(sOriginalUrl);
        if (matcher.matches() && matcher.groupCount() == 3)
        {
            oracle = true;
            thin = true;
            server = matcher.group(1);
            port = Integer.parseInt(matcher.group(2));
            name = matcher.group(3);
            return;
        }
        matcher = ociUrlPattern.matcher(sOriginalUrl);
        if (matcher.matches() && matcher.groupCount() == 1)
        {
            oracle = true;
            thin = false;
            server = "";
            port = 0;
            name = matcher.group(1);
            return;
        }

        // Only matches when the URL ends right after the database name, with or without a ";".
        matcher = sqlServerUrlPattern.matcher(sOriginalUrl);
        if (matcher.matches() && matcher.groupCount() == 3)
        {
            oracle = false;
            thin = false;
            server = matcher.group(1);
            port = Integer.parseInt(matcher.group(2));
            name = matcher.group(3);
            return;
        }

        oracle = true;
        thin = true;
        server = "";
        port = 1521;
        name = "";
    }

    
    public boolean isOracle()
    {
        return oracle;
    }

    
    public boolean isThin()
    {
        return thin;
    }

    
    public String getServer()
    {
        return server;
    }

    
    public int getPort()
    {
        return port;
    }

    
    public String getName()
    {
        return name;
    }
}
