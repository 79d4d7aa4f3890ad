package com.pelsavia.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A log of short trace lines (job status changes and the like) written to the logger
 * "com.pelsavia.common.util.QuickLogger" at info level, each line starting with the time in the
 * time zone set for logging.
 */
public final class QuickLogger
{
    private static final QuickLogger s_instance = new QuickLogger();

    private final Logger m_logger = LoggerFactory.getLogger(QuickLogger.class);
    /**
     * Volatile so that a zone set on one thread is used by lines written on other threads.
     */
    private volatile TimeZone m_timeZone = TimeZone.getDefault();

    private QuickLogger()
    {
    }

    public static QuickLogger getInstance()
    {
        return s_instance;
    }

    /**
     * Sets the time zone of the times written (the server's zone before any change for daylight
     * saving handling).
     */
    public void setTimezoneForLogging(TimeZone timeZone)
    {
        // A null zone is ignored and the previous zone is kept.
        if (timeZone != null)
        {
            m_timeZone = timeZone;
        }
    }

    /**
     * @return true when lines are written
     */
    public boolean isEnabled()
    {
        return m_logger.isInfoEnabled();
    }

    /**
     * Writes a line; with arguments the text is a String.format pattern.
     */
    public void info(String format, Object... args)
    {
        if (!isEnabled())
        {
            return;
        }
        // A new formatter for each line, because SimpleDateFormat is not thread safe and info can
        // run on several threads at once.
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        time.setTimeZone(m_timeZone);
        // Without arguments the text is written as it is, so a '%' in it needs no escaping.
        String text = (args == null || args.length == 0) ? format : String.format(format, args);
        m_logger.info(time.format(new Date()) + " " + text);
    }
}
