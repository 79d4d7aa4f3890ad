package com.pelsavia.infr.log;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.appender.SmtpAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.Property;

/**
 * Mails log events through an SMTP server: events are buffered and each event that passes the
 * filter sends the buffer.
 */
public class PrmSMTPAppender extends AbstractAppender {

    private final SmtpAppender smtpAppender;

    private PrmSMTPAppender(String name, Layout<? extends Serializable> layout, SmtpAppender smtpAppender) {
        super(name, null, layout, true, Property.EMPTY_ARRAY);
        this.smtpAppender = smtpAppender;
    }

    /**
     * The port and buffer size are numbers in text; an unset port leaves the mail default and an
     * unset buffer size keeps the last 512 events.
     */
    public static PrmSMTPAppender createAppender(Configuration config, String name, String to, String cc,
            String bcc, String from, String replyTo, String subject, String smtpProtocol, String smtpHost,
            String smtpPortStr, String smtpUsername, String smtpPassword, String smtpDebug,
            String bufferSizeStr, Layout<? extends Serializable> layout, Filter filter, String ignore) {
        SmtpAppender.Builder builder = SmtpAppender.newBuilder()
                .setTo(to).setCc(cc).setBcc(bcc).setFrom(from).setReplyTo(replyTo).setSubject(subject)
                .setSmtpProtocol(smtpProtocol).setSmtpHost(smtpHost).setSmtpUsername(smtpUsername)
                .setSmtpPassword(smtpPassword).setSmtpDebug(Boolean.parseBoolean(smtpDebug))
                .setBufferSize(bufferSizeStr == null ? 512 : Integer.parseInt(bufferSizeStr))
                .setLayout(layout).setFilter(filter);
        if (smtpPortStr != null) {
            builder.setSmtpPort(Integer.parseInt(smtpPortStr));
        }
        builder.setName(name);
        builder.setConfiguration(config);
        builder.setIgnoreExceptions(ignore == null || Boolean.parseBoolean(ignore));
        return new PrmSMTPAppender(name, layout, builder.build());
    }

    @Override
    public void append(LogEvent event) {
        smtpAppender.append(event);
    }

    @Override
    public void start() {
        smtpAppender.start();
        super.start();
    }

    @Override
    public boolean stop(long timeout, TimeUnit timeUnit) {
        setStopping();
        boolean stopped = smtpAppender.stop(timeout, timeUnit);
        setStopped();
        return stopped;
    }
}
