/*
 * Adapts the BPM connector's logger interface to an SLF4J logger, passing each message object to
 * the matching level as text.
 */
package com.pelsavia.infr.srvcs.bpm;

import com.pelsavia.bpm.common.BPMLogger;

import org.slf4j.Logger;

public class BPMLoggerImpl implements BPMLogger
{
    private final Logger m_logger;

    public BPMLoggerImpl(Logger logger) {
        m_logger = logger;
    }

    @Override
    public void debug(Object obj) {
        // A null message is logged as an empty string rather than "null", as in each method below.
        m_logger.debug(obj != null ? obj.toString() : "");
    }

    @Override
    public void error(Object obj) {
        m_logger.error(obj != null ? obj.toString() : "");
    }

    @Override
    public void error(Object obj, Exception exception) {
        m_logger.error(obj != null ? obj.toString() : "", exception);
    }

    @Override
    public void info(Object obj) {
        m_logger.info(obj != null ? obj.toString() : "");
    }
}
