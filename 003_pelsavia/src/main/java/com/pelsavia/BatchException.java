package com.pelsavia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This exception is thrown by methods that perform an operation on a batch of objects such that
 * different exceptions may result for every object. All BatchException instances should be created
 * using one of the static methods addBatchException(). If the batchException passed in is null, it
 * returns a new BatchException with the exception (and optional source) that was passed in added to it.
 */
public class BatchException extends PhoenixException {
  /**
   * Value -1 is still stored as an Integer source, so exceptions added with it are grouped under
   * key -1, which sorts first in getExceptionsByIndex().
   */
  public static final int               UNKNOWN_INDEX = -1;

  private static final long             serialVersionUID = 3699032025376436517L;

  /**
   * Returned as is by getExceptionList(), so callers and addAll() on other batches work on this
   * same list.
   */
  private List<ServerException>         m_exceptions = new ArrayList<ServerException>();

  /**
   * Create a new BatchException.
   *
   * @param strMessage
   *          The error message
   * @param thE
   *          The throwable that caused the exception
   */
  public BatchException(String strMessage, Throwable thE) {
    super(strMessage, thE);
  }

  /**
   * Create a new BatchException.
   *
   * @param strMessage
   *          The error message
   */
  public BatchException(String strMessage) {
    super(strMessage);
  }

  /**
   * Initialize the batch exception and add to it the excption that is passed in. If the
   * batchException is null, the newly created exception will be backed by a new ArrayList
   * containing the newException and then returned
   *
   *
   * @param batchException
   *          the batch exception to add the exception to.
   *
   * @param newException
   *          the new exception to be added to the batchException.
   *
   * @param sourceIndex
   *          the source index of the new exception
   *
   * @return The newly initialized batch exception containing the newException.
   */
  public static BatchException addBatchException(BatchException batchException,
                                                 ServerException newException,
                                                 int sourceIndex) {
    if (batchException == null) {
      batchException = new BatchException(
          "Exceptions occurred while processing a batch of business objects.");
    }

    // The index overwrites any source newException already had, and is boxed to Integer so
    // getExceptionsByIndex() picks it up.
    batchException.addExceptionToList(newException, sourceIndex);

    return batchException;
  }

  /**
   * Initialize the exception and add the list of newException elements.
   *
   *
   * @param batchException
   *          the batch exception to add to list of exceptions.
   *
   * @param newException
   *          the new batch exception to be appended to the list of exceptions
   *          being tracked.
   *
   * @return The newly initialized batch exception with the newException list
   *         added.
   */
  public static BatchException addBatchException(BatchException batchException,
                                                 BatchException newException) {
    // Same instance, including both null, returns at once: two nulls give null, and a batch is
    // never merged into itself, which would duplicate every entry.
    if (batchException == newException) {
      return batchException;
    }

    if (newException == null) {
      throw new IllegalArgumentException("New exception parameter may not be null.");
    }

    if (batchException == null) {
      batchException = new BatchException(
          "Exceptions occurred while processing a batch of business objects.");
    }

    // Copies references only, so both batches then share the same ServerException objects.
    batchException.addAll(newException);

    return batchException;
  }

  /**
   * Add all server exceptions from the existing batch exception.
   *
   * @param src
   *          the batch exception to copy from; if null, nothing is added
   *
   * @return ArrayList.addAll(), or false if src is null
   */
  public boolean addAll(BatchException src) {
    if (src == null) {
      return false;
    }
    return m_exceptions.addAll(src.getExceptionList());
  }

  /**
   * Add the throwable to the list of exceptions.
   *
   * @param newException
   *          the new throwable to be added to the list of exceptions.
   * @param sourceIndex
   *          the index into the array that caused the exception.
   */
  public void addExceptionToList(ServerException newException,
                                 int sourceIndex) {
    if (newException == null) {
      throw new IllegalArgumentException("Exception parameter may not be null.");
    }

    // Overwrites any earlier source, so an exception added to two batches keeps only the last
    // index.
    newException.setSource(sourceIndex);

    m_exceptions.add(newException);
  }

  /**
   * Get a map of exceptions based on their index.
   * <p>
   * The map returned is sorted (Index --> List of exceptions with that Index).
   * <p>
   * Exceptions with a source that's not an instance of Integer or for which
   * source is missing will not be included in the returned Map.
   *
   * @return map exceptions based on their index
   */
  public Map<Integer, List<Exception>> getExceptionsByIndex() {
    Map<Integer, List<Exception>> excMap = new HashMap<Integer, List<Exception>>();
    List<ServerException> exceptions = getExceptionList();

    for (ServerException e : exceptions) {
      if (e == null) {
        continue;
      }

      Object source = e.getSource();
      // A null source or a non-Integer one set through setSource() leaves the exception out of the
      // map.
      if (!(source instanceof Integer)) {
        continue;
      }
      Integer src = (Integer) source;

      List<Exception> sourceExceptions = excMap.get(src);

      if (sourceExceptions == null) {
        sourceExceptions = new ArrayList<Exception>();
        excMap.put(src, sourceExceptions);
      }

      sourceExceptions.add(e);
    }

    // TreeMap gives ascending index order, e.g. sources 3, -1, 3 give keys -1, 3 with two entries
    // under 3 in insertion order.
    return new TreeMap<Integer, List<Exception>>(excMap);
  }

  /**
   * Get the list of exceptions.
   *
   * @return The list of exceptions.
   */
  public List<ServerException> getExceptionList() {
    // The live list, not a copy; changes made through it change this batch.
    return m_exceptions;
  }

  /**
   * Get the source of this exception. Delegates to the source of the first business object
   * exception in the list.
   *
   * @return Source first business object in the list.
   */
  @Override
  public Object getSource() {
    // Null when empty or when the first entry is null; only the first entry's source is reported.
    if (m_exceptions.isEmpty()) {
      return null;
    }

    ServerException e = m_exceptions.get(0);
    if (e == null) {
      return null;
    }

    return e.getSource();
  }
}
