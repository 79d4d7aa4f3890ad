package com.pelsavia.infr.log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogEvent extends LogMessage2
{
    public LogEvent(String typeCode, String msg)
    {
        this(typeCode, msg, null);
    }

    /**
     * With a throwable, the message is wrapped with the exception class, its message and a stack
     * trace with the first frame cut off.
     */
    public LogEvent(final String type, final String msg, final Throwable th)
    {
        this.type = type;
        updateDate();

        if (th != null)
        {
            StringBuilder fullMsgBuf = new StringBuilder();

            //Format the message text with throwable info
            fullMsgBuf.append("Exception(");
            // A null message is written as empty text, but a null throwable message appears as
            // "null".
            fullMsgBuf.append(msg != null ? msg : "");
            fullMsgBuf.append(") [Class=");
            fullMsgBuf.append(th.getClass().getName());
            fullMsgBuf.append("] ");
            fullMsgBuf.append(th.getMessage());
            fullMsgBuf.append(lineSeparator);
            fullMsgBuf.append(LogEvent.getStackTrace(th));

            message = fullMsgBuf.toString();      //Create formatted message with throwable info
        }
        else
            message = msg;
    }
    /**
     *    Return the stack trace of the exception as a string, without its
     *    header line
     */
    public static String getStackTrace(Throwable thr)
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        thr.printStackTrace(pw);
        pw.close();

        // strip everything up to and including the first tab
        StringBuffer sb = sw.getBuffer();
        int i;
        for (i = 0; i < sb.length(); i++)
        {
            // Stops at the first tab; the text before it holds the header line. If there is no
            // tab, the whole text is deleted.
            if (sb.charAt(i) == '\t') {
                break;
            }
        }
        sb.delete(0, i + 1);

        return sb.toString();
    }
}
