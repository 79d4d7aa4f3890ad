package com.pelsavia.common.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A dump of the stacks of all threads of this JVM, with the host and time it was taken.
 */
public class ThreadDumpBean
{
    /**
     * Fixed when the object is built. The stacks, however, are read again on each
     * getAllThreadStacks call.
     */
    private final Date m_taken = new Date();

    /**
     * @return the time the dump was taken, as "yyyy-MM-dd HH:mm:ss"
     */
    public String getTimestamp()
    {
        // Formatted in the server's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(m_taken);
    }

    /**
     * @return the name of this host, or "unknown" when it cannot be found
     */
    public String getHostname()
    {
        try
        {
            // The name is looked up on every call and is not cached.
            return InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e)
        {
            return "unknown";
        }
    }

    /**
     * @return one array per thread: a header line (name, id, state) followed by its stack frames
     */
    public List<String[]> getAllThreadStacks()
    {
        List<String[]> stacks = new ArrayList<String[]>();
        // Threads come in no fixed order. A thread with no frames gives a header line only.
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet())
        {
            Thread thread = entry.getKey();
            StackTraceElement[] frames = entry.getValue();
            String[] lines = new String[frames.length + 1];
            lines[0] = "\"" + thread.getName() + "\" id=" + thread.getId() + " " + thread.getState();
            for (int i = 0; i < frames.length; i++)
            {
                lines[i + 1] = "    at " + frames[i];
            }
            stacks.add(lines);
        }
        return stacks;
    }
}
