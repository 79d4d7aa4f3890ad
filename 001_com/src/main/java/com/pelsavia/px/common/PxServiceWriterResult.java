package com.pelsavia.px.common;

/**
 * Bean giving the result of the writer task.
 */
public final class PxServiceWriterResult
{
  /**
   * Shared immutable instance for failures, with zero insert and update counts.
   */
  public static final PxServiceWriterResult FAILED_WRITER_RESULT = new PxServiceWriterResult(
    PxServiceTaskResultStatus.FAILURE, 0, 0);

  /** Status of the writer task */
  private final PxServiceTaskResultStatus status;

  /** Count of the insert */
  private final int insertCount;

  /** Count of the update */
  private final int updateCount;

  /**
   * Constructor
   * @param success status of the writer task
   * @param insertCount count of the insert
   * @param updateCount count of the update
   */
  public PxServiceWriterResult(final PxServiceTaskResultStatus success, final int insertCount, final int updateCount)
  {
    this.status = success;
    this.insertCount = insertCount;
    this.updateCount = updateCount;
  }

  /**
   * Gets the status of the writer task
   * @return the status of the writer task
   */
  public PxServiceTaskResultStatus getSuccess()
  {
    return this.status;
  }

  /**
   * Gets the count of the insert
   * @return the count of the insert
   */
  public int getInsertCount()
  {
    return this.insertCount;
  }

  /**
   * Gets the count of all the updates
   * @return the count of all the updates
   */
  public int getUpdateCount()
  {
    return this.updateCount;
  }
}
