package com.pelsavia.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the host and port in an Oracle connect string: a TNS descriptor such as
 * "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521))(CONNECT_DATA=(SERVICE_NAME=pm)))"
 * or an easy-connect string such as "dbhost:1521/pm" or "//dbhost:1521/pm". A plain service name
 * holds neither.
 */
public class HostPortParser
{
    private static final Pattern TNS_HOST = Pattern.compile("\\(\\s*HOST\\s*=\\s*([^)\\s]+)\\s*\\)", Pattern.CASE_INSENSITIVE);
    private static final Pattern TNS_PORT = Pattern.compile("\\(\\s*PORT\\s*=\\s*(\\d+)\\s*\\)", Pattern.CASE_INSENSITIVE);
    /**
     * Group 1 is the host, group 2 the optional port and group 3 the service part from '/'.
     * Example: "//dbhost:1521/pm" gives dbhost, 1521 and "/pm".
     */
    private static final Pattern EASY_CONNECT = Pattern.compile("^(?://)?([^:/()\\s]+)(?::(\\d+))?(/.*)?$");

    private String m_host;
    private String m_port;

    public HostPortParser(String connectString)
    {
        // A null connect string leaves both host and port null.
        if (connectString == null)
        {
            return;
        }
        String s = connectString.trim();
        // In a descriptor only the first HOST and the first PORT are taken, even when it lists
        // several addresses.
        if (s.startsWith("("))
        {
            Matcher host = TNS_HOST.matcher(s);
            if (host.find())
            {
                m_host = host.group(1);
            }
            Matcher port = TNS_PORT.matcher(s);
            if (port.find())
            {
                m_port = port.group(1);
            }
            return;
        }
        // Example: "pm" sets neither value, while "dbhost/pm" sets the host and leaves the port
        // null. Text that does not match, such as text with inner spaces, sets neither.
        Matcher easy = EASY_CONNECT.matcher(s);
        // a bare name is a service or TNS alias, not a host
        if (easy.matches() && (easy.group(2) != null || easy.group(3) != null || s.startsWith("//")))
        {
            m_host = easy.group(1);
            // Null when the string gives no ":port".
            m_port = easy.group(2);
        }
    }

    /**
     * @return the host, or null when the connect string names none
     */
    public String getHost()
    {
        return m_host;
    }

    /**
     * @return the port, or null when the connect string names none
     */
    public String getPort()
    {
        return m_port;
    }
}
