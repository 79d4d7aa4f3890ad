package com.pelsavia;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * Base exception that keeps its original cause, or the cause's stack trace
 * once the cause has been removed.
 */
public class PrimaveraException extends Exception
{

    /**
     * This constructor is used when this exception is caused by another
     * throwable object.
     * 
     * @param strReason
     *            is the reason that this exception is being thrown.
     * 
     * @param thReason
     *            is the throwable object that caused this exception to be
     *            thrown.
     */
    public PrimaveraException(String strReason, Throwable thReason)
    {
        super(strReason, thReason);
        // Kept separately from the standard cause so removeOriginalException can drop it while the
        // stack trace survives as text.
        m_origThrowable = thReason;
        return;
    }

    /**
     * This constructor is used when another throwable object does not cause
     * this exception to be thrown.
     * 
     * @param strReason
     *            is the reason that this exception is being thrown.
     */
    public PrimaveraException(String strReason)
    {
        super(strReason);
        return;
    }

    private static final long serialVersionUID = 2674557801083570176L;

    /**
     * At most one of these two is non-null after removeOriginalException; the print methods prefer
     * the live throwable.
     */
    private Throwable m_origThrowable = null;
    private String m_origStackTrace = null;

    private static final String sOriExceptionHeader = "Original Exception:";

    @Override
    public void printStackTrace()
    {
        // This exception's own trace is printed first, then the original under the header line.
        super.printStackTrace(System.err);
        if (m_origThrowable != null) {
            System.err.println(sOriExceptionHeader);
            m_origThrowable.printStackTrace(System.err);
        } else if (m_origStackTrace != null) {
            System.err.println(sOriExceptionHeader);
            System.err.print(m_origStackTrace);
        }
        return;
    }

    @Override
    public void printStackTrace(PrintStream s)
    {
        super.printStackTrace(s);
        if (m_origThrowable != null) {
            s.println(sOriExceptionHeader);
            m_origThrowable.printStackTrace(s);
        } else if (m_origStackTrace != null) {
            s.println(sOriExceptionHeader);
            s.print(m_origStackTrace);
        }
        return;
    }

    @Override
    public void printStackTrace(PrintWriter s)
    {
        super.printStackTrace(s);
        if (m_origThrowable != null) {
            s.println(sOriExceptionHeader);
            m_origThrowable.printStackTrace(s);
        } else if (m_origStackTrace != null) {
            s.println(sOriExceptionHeader);
            s.print(m_origStackTrace);
        }
        return;
    }

    @Override
    public StackTraceElement[] getStackTrace()
    {

        // The original's frames are appended after this exception's frames; with no live original,
        // or after removal, only this exception's frames are returned.
        StackTraceElement[] ste = super.getStackTrace();
        if (m_origThrowable == null) {
            return ste;
        }

        StackTraceElement[] origSte = m_origThrowable.getStackTrace();

        StackTraceElement[] newSte = new StackTraceElement[ste.length
                + origSte.length];
        System.arraycopy(ste, 0, newSte, 0, ste.length);
        System.arraycopy(origSte, 0, newSte, ste.length, origSte.length);
        return newSte;
    }

    /**
     * Returns true if a SQLException object caused this exception, false
     * otherwise.
     * 
     * @return a boolean flag that determines whether or not a SQLException
     *         object caused this problem.
     */
    public boolean isSQLExceptionThrown()
    {
        // Reports false once the original has been removed, since only the live throwable is
        // checked.
        if (m_origThrowable instanceof SQLException) {
            return true;
        }

        return false;
    }

    /**
     * 
     * @return the original exception, or null if there is none or it has been
     *         removed by removeOriginalException().
     */
    public Throwable getOriginalException()
    {
        return m_origThrowable;
    }

    /**
     * This method will remove the original Throwable object, retaining only the
     * original Throwable stack trace. Batch and nested PrimaveraException
     * causes are processed recursively.
     */
    public void removeOriginalException()
    {

        // Batch and nested PrimaveraException originals are handled by recursing into them; in
        // those branches this exception keeps its own reference and only the inner ones are
        // reduced to text.
        if (m_origThrowable == null) {
            return;
        } else if (this instanceof BatchException) {
            removeOriginalExceptionInBatch((BatchException) this);
        } else if (m_origThrowable instanceof BatchException) {
            removeOriginalExceptionInBatch((BatchException) m_origThrowable);
        } else if (m_origThrowable instanceof PrimaveraException) {
            ((PrimaveraException) m_origThrowable).removeOriginalException();
        } else {
            // Stack trace is captured as text before the reference is cleared, so printStackTrace
            // can still show it.
            StringWriter sw = new StringWriter();
            m_origThrowable.printStackTrace(new PrintWriter(sw));
            m_origStackTrace = sw.toString();
            m_origThrowable = null;
        }
    }

    /**
     * Returns the stack trace of the given throwable as a string.
     * 
     * @param th
     *            the throwable
     * @return the printed stack trace
     */
    public static String getStackTrace(Throwable th)
    {
        StringWriter sw = new StringWriter(128);
        try (PrintWriter pw = new PrintWriter(sw)) {
            th.printStackTrace(pw);
            return sw.toString();
        }
    }

    private void removeOriginalExceptionInBatch(BatchException ex)
    {
        // Each contained exception reduces its own original; the batch list itself is left in
        // place.
        List<ServerException> exceptions = ex.getExceptionList();
        Iterator<ServerException> iterator = exceptions.iterator();
        while (iterator.hasNext()) {
            ServerException exception = iterator.next();
            exception.removeOriginalException();
        }
    }
}
