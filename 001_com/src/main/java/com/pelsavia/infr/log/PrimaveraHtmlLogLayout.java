package com.pelsavia.infr.log;

import com.pelsavia.PrimaveraException;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.layout.AbstractStringLayout;
import org.apache.logging.log4j.core.util.Transform;
import org.apache.logging.log4j.util.Strings;

/**
 * Writes log events as the rows of an HTML table: time, thread, level, category, the source
 * location when location info is on, and the message; a throwable gets a row of its own.
 */
public class PrimaveraHtmlLogLayout extends AbstractStringLayout {

    /**
     * SimpleDateFormat is not thread-safe. Since one instance is shared by all events, every
     * format call synchronizes on it.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM-dd-yyyy HH:mm:ss SSS, z");
    /**
     * Must not change once the header is written, because the header and every row derive their
     * column count from it.
     */
    private boolean locationInfo;
    private String title = "Log4J Log Messages";

    public PrimaveraHtmlLogLayout(Charset charset) {
        super(charset);
    }

    public void setLocationInfo(boolean locationInfo) {
        this.locationInfo = locationInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getContentType() {
        // The same charset is named here and in the meta tag, so both match the bytes that
        // getBytes produces.
        return "text/html; charset=" + getCharset();
    }

    @Override
    public byte[] getHeader() {
        StringBuilder sb = new StringBuilder(512);
        sb.append("<!DOCTYPE html>").append(Strings.LINE_SEPARATOR);
        // The title is escaped so markup inside it cannot break the page.
        sb.append("<html><head><meta charset=\"").append(getCharset()).append("\"/><title>")
          .append(Transform.escapeHtmlTags(title)).append("</title></head>").append(Strings.LINE_SEPARATOR);
        sb.append("<body><table border=\"1\" cellpadding=\"4\" cellspacing=\"0\" width=\"100%\">")
          .append(Strings.LINE_SEPARATOR);
        sb.append("<tr><th>Time</th><th>Thread</th><th>Level</th><th>Category</th>");
        if (locationInfo) {
            sb.append("<th>File:Line</th>");
        }
        sb.append("<th>Message</th></tr>").append(Strings.LINE_SEPARATOR);
        return getBytes(sb.toString());
    }

    @Override
    public byte[] getFooter() {
        // Closes the table and the document opened by getHeader().
        return getBytes("</table></body></html>" + Strings.LINE_SEPARATOR);
    }

    @Override
    public String toSerializable(LogEvent event) {
        StringBuilder sb = new StringBuilder(256);
        sb.append("<tr><td>");
        synchronized (dateFormat) {
            sb.append(dateFormat.format(new Date(event.getTimeMillis())));
        }
        sb.append("</td><td>").append(Transform.escapeHtmlTags(event.getThreadName()));
        sb.append("</td><td>").append(event.getLevel());
        sb.append("</td><td>").append(Transform.escapeHtmlTags(event.getLoggerName()));
        // When location info is on, the cell is always written and left empty without a source, so
        // rows keep the header's column count.
        if (locationInfo) {
            StackTraceElement source = event.getSource();
            sb.append("</td><td>");
            if (source != null) {
                sb.append(Transform.escapeHtmlTags(source.getFileName())).append(':').append(source.getLineNumber());
            }
        }
        // Thread, logger name and message are escaped because they may contain HTML characters.
        sb.append("</td><td>").append(Transform.escapeHtmlTags(event.getMessage().getFormattedMessage()));
        sb.append("</td></tr>").append(Strings.LINE_SEPARATOR);
        Throwable thrown = event.getThrown();
        if (thrown != null) {
            // Spans every column: 6 with the File:Line column, 5 without it.
            sb.append("<tr><td colspan=\"").append(locationInfo ? 6 : 5).append("\"><pre>")
              .append(Transform.escapeHtmlTags(PrimaveraException.getStackTrace(thrown)))
              .append("</pre></td></tr>").append(Strings.LINE_SEPARATOR);
        }
        return sb.toString();
    }
}
