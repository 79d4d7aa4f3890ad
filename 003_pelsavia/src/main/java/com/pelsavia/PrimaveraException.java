/*
 * Keeps the throwable given to the two-argument constructor and adds its output after this
 * exception's own when printing or listing stack frames. removeOriginalException can trade that
 * throwable for its printed trace text, which the print methods then show in its place. For
 * batches and nested PrimaveraException originals, removal is passed to the inner exceptions
 * instead.
 */
package com.pelsavia;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

/**
 * Base exception that keeps the original exception (or its stack trace text) and
 * includes it when printing the stack trace.
 */
public class PrimaveraException extends Exception {

  private static final long serialVersionUID = 2674557801083570176L;

  /**
   * Set only by the two-argument constructor; null when built from a message alone, or after
   * removeOriginalException turns it into text.
   */
  private Throwable   m_origThrowable  = null;
  private String      m_origStackTrace = null;

  private static final String sOriExceptionHeader = "Original Exception:";


  public PrimaveraException(String strMessage, Throwable thE) {
    super(strMessage, thE);
    m_origThrowable = thE;
  }

  public PrimaveraException(String strMessage) {
    super(strMessage);
  }


  /********************************************************************
   * Printing methods show both the stack of this exception and the original exception.
   */

  @Override
  public void printStackTrace() {
    super.printStackTrace(System.err);
    // The live original wins over the saved text, which is printed only once the throwable has
    // been removed.
    if (m_origThrowable != null) {
      System.err.println(sOriExceptionHeader);
      m_origThrowable.printStackTrace(System.err);
    } else if (m_origStackTrace != null) {
      System.err.println(sOriExceptionHeader);
      System.err.print(m_origStackTrace);
    }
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
  }


  @Override
  public void printStackTrace(PrintWriter s) {
    super.printStackTrace(s);
    if (m_origThrowable != null) {
      s.println(sOriExceptionHeader);
      m_origThrowable.printStackTrace(s);
    } else if (m_origStackTrace != null) {
      s.println(sOriExceptionHeader);
      s.print(m_origStackTrace);
    }
  }


  @Override
  public StackTraceElement[] getStackTrace() {
    StackTraceElement[] ste = super.getStackTrace();
    if (m_origThrowable == null) {
      return ste;
    }

    StackTraceElement[] origSte = m_origThrowable.getStackTrace();
    // Own frames come first, then the original's: with 3 own and 2 original frames the result has
    // 5, the original's at indices 3 and 4.
    StackTraceElement[] newSte = new StackTraceElement[ste.length + origSte.length];
    System.arraycopy(ste, 0, newSte, 0, ste.length);
    System.arraycopy(origSte, 0, newSte, ste.length, origSte.length);

    return newSte;
  }

  
  public boolean isSQLExceptionThrown() {
    // Checks only the directly held original, not causes nested inside it.
    if (m_origThrowable != null && m_origThrowable instanceof SQLException) {
      return true;
    }
    
    return false;
  }
  
  
  public Throwable getOriginalException() {
    return m_origThrowable;
  }


  /**
   * Removes the original exception, keeping only its stack trace text.
   */
  public void removeOriginalException()
  {
    if (m_origThrowable == null) {
      return;
    }

    // A batch hands removal to each listed exception, and a wrapped batch or PrimaveraException
    // delegates inward; in those branches this object's own reference is left as it is.
    if (this instanceof BatchException) {
      removeOriginalExceptionInBatch((BatchException)this);
    }
    else if (m_origThrowable instanceof BatchException) {
      removeOriginalExceptionInBatch((BatchException)m_origThrowable);
    }
    else if (m_origThrowable instanceof PrimaveraException) {
      ((PrimaveraException)m_origThrowable).removeOriginalException();
    }
    else {
      StringWriter sw = new StringWriter();
      // Captures the whole printed trace, causes included, so it can still be shown after the
      // throwable is dropped.
      m_origThrowable.printStackTrace(new PrintWriter(sw));
      m_origStackTrace = sw.toString();
      m_origThrowable = null;
    }
  }

  private void removeOriginalExceptionInBatch(BatchException ex)
  {
    List<ServerException> exceptions = ex.getExceptionList();
    Iterator<ServerException> iterator = exceptions.iterator();
    while (iterator.hasNext()) {
      ServerException exception = iterator.next();
      exception.removeOriginalException();
    }
  }

}
