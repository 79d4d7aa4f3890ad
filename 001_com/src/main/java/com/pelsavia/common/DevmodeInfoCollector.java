package com.pelsavia.common;

import java.lang.management.ManagementFactory;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Gathers what the developer page shows about the server that answers a request: the request's
 * server and session, the Java runtime and the memory, and the request's headers.
 */
public class DevmodeInfoCollector
{
    private final HttpServletRequest request;

    /** Passed by the callers as 0; no flag value is defined. */
    private final int flags;

    public DevmodeInfoCollector(HttpServletRequest request, int flags)
    {
        this.request = request;
        this.flags = flags;
    }

    /**
     * Returns name/value pairs in display order.
     */
    public Map<String, String> collect()
    {
        // LinkedHashMap keeps insertion order, which is the display order.
        Map<String, String> info = new LinkedHashMap<String, String>();
        info.put("Server", request.getServerName() + ":" + request.getServerPort());
        info.put("Local address", request.getLocalAddr() + ":" + request.getLocalPort());
        info.put("Remote address", request.getRemoteAddr());
        info.put("Context path", request.getContextPath());
        // getSession() creates a session when the request has none, so collecting can start a
        // session.
        info.put("Session id", request.getSession().getId());
        info.put("Java", System.getProperty("java.version") + " (" + System.getProperty("java.vendor") + ")");
        info.put("Operating system", System.getProperty("os.name") + " " + System.getProperty("os.version")
            + " " + System.getProperty("os.arch"));
        info.put("Process", ManagementFactory.getRuntimeMXBean().getName());
        // Uptime is in milliseconds and the division truncates: 90500 ms shows as 90.
        info.put("Uptime (s)", String.valueOf(ManagementFactory.getRuntimeMXBean().getUptime() / 1000));
        Runtime rt = Runtime.getRuntime();
        info.put("Processors", String.valueOf(rt.availableProcessors()));
        // Byte counts become whole MB, truncated: 1610612736 bytes show as 1536. Without a heap
        // limit, max is Long.MAX_VALUE and shows as 8796093022207.
        info.put("Memory free/total/max (MB)", rt.freeMemory() / (1024 * 1024) + " / " + rt.totalMemory() / (1024 * 1024)
            + " / " + rt.maxMemory() / (1024 * 1024));
        return info;
    }

    /**
     * Returns the request's headers; a header sent several times has its values joined by ", ".
     */
    public Map<String, String> getHeaders()
    {
        Map<String, String> headers = new LinkedHashMap<String, String>();
        for (String name : Collections.list(request.getHeaderNames()))
        {
            StringBuilder value = new StringBuilder();
            Enumeration<String> values = request.getHeaders(name);
            while (values.hasMoreElements())
            {
                // The separator goes only between values, so a single value has none.
                if (value.length() > 0)
                {
                    value.append(", ");
                }
                value.append(values.nextElement());
            }
            headers.put(name, value.toString());
        }
        return headers;
    }
}
