package com.pelsavia.px.common;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.px.util.PxServiceLoggerUtil;

/**
 * Bean giving the result of the task.
 */
public class PxServiceTaskResult
{
  /** The index of the task */
  private int index;

  /** Status if the task was successfully completed */
  private PxServiceTaskResultStatus status = PxServiceTaskResultStatus.SUCCESS;

  /** Time the task started */
  private long startTime;

  /** Time the task finished*/
  private long endTime;

  /** The business object class */
  private Class<? extends BusinessObject> businessObjectClass;

  /** The business object count */
  private int businessObjectCount;

  /** The writer result */
  private PxServiceWriterResult writerResult;

  /** The page count */
  private int pageCount;

  /** Constructor */
  public PxServiceTaskResult()
  {
    super();
  }

  /**
   * Gets the status if the task was successfully completed
   * @return the status if the task was successfully completed
   */
  public PxServiceTaskResultStatus getStatus()
  {
    return this.status;
  }

  /**
   * Sets the status if the task was successfully completed
   * @param success status if the task was successfully completed
   */
  public void setStatus(final PxServiceTaskResultStatus success)
  {
    this.status = success;
  }

  /**
   * Gets the time the task started
   * @return the time the task started
   */
  public long getStartTime()
  {
    return this.startTime;
  }

  /**
   * Sets the time the task started
   * @param startTime time the task started
   */
  public void setStartTime(final long startTime)
  {
    this.startTime = startTime;
  }

  /**
   * Gets the time the task finished
   * @return the time the task finished
   */
  public long getEndTime()
  {
    return this.endTime;
  }

  /**
   * Sets the time the task finished
   * @param endTime time the task finished
   */
  public void setEndTime(final long endTime)
  {
    this.endTime = endTime;
  }

  /**
   * Gets the writer result associated with the writer task
   * @return the writer result associated with the writer task
   */
  public PxServiceWriterResult getWriterResult()
  {
    return this.writerResult;
  }

  /**
   * Sets the writer result associated with the writer task
   * @param writerResult the writer result associated with the writer task
   */
  public void setWriterResult(final PxServiceWriterResult writerResult)
  {
    this.writerResult = writerResult;
  }

  /**
   * Gets the index of the task
   * @return the index of the task
   */
  public int getIndex()
  {
    return this.index;
  }

  /**
   * Sets the index of the task
   * @param index the index of the task
   */
  public void setIndex(final int index)
  {
    this.index = index;
  }


  /**
   * Gets the business object class
   * @return the business object class
   */
  public Class<? extends BusinessObject> getBusinessObjectClass()
  {
    return this.businessObjectClass;
  }


  /**
   * Sets the business object class
   * @param businessObjectClass the business object class to set
   */
  public void setBusinessObjectClass(final Class<? extends BusinessObject> businessObjectClass)
  {
    this.businessObjectClass = businessObjectClass;
  }

  /**
   * Sets the business object count
   * @param businessObjectCount the business object count
   */
  public void setBusinessObjectCount(final int businessObjectCount)
  {
    this.businessObjectCount = businessObjectCount;
  }

  /**
   * Gets the business object count
   * @return the business object count
   */
  public int getBusinessObjectCount()
  {
    return this.businessObjectCount;
  }

  /**
   * Sets the page count
   * @param pageCount the page count
   */
  public void setPageCount(final int pageCount)
  {
    this.pageCount = pageCount;
  }

  /**
   * Gets the page count
   * @return the page count
   */
  public int getPageCount()
  {
    return this.pageCount;
  }

  /**
   * Gets the elapsed time in milliseconds
   * @return the elapsed time in milliseconds
   */
  public long getElapsesTimeInMS()
  {
    // Meaningful only after both start and end times have been set; otherwise the result can be
    // negative or zero.
    return this.endTime - this.startTime;
  }

  /**
   * @{inheritDoc
   */
  @SuppressWarnings({"boxing", "nls"})
  @Override
  public String toString()
  {
    final StringBuilder sb = new StringBuilder();
    final long elapsedTimeInMilliSec = this.endTime - this.startTime;
    sb.append("Success[");
    // Any status other than FAILURE is reported as a success.
    sb.append(Boolean.toString(this.status != PxServiceTaskResultStatus.FAILURE));
    sb.append("], ");
    sb.append("Start[");
    sb.append(PxServiceLoggerUtil.getFormattedDate(this.startTime, true));
    sb.append("], ");
    sb.append("End[");
    sb.append(PxServiceLoggerUtil.getFormattedDate(this.endTime, true));
    sb.append("], ");
    sb.append("Elapsed[");
    sb.append(PxServiceLoggerUtil.getFormattedTimeInSeconds(elapsedTimeInMilliSec));
    sb.append("s], ");
    sb.append("Count[");
    sb.append(this.businessObjectCount);
    sb.append("], ");
    sb.append("Throughput[");
    if (this.status != PxServiceTaskResultStatus.FAILURE)
    {
      // With zero elapsed time this divides by 0.0, so throughput is reported as Infinity or NaN
      // rather than throwing.
      sb.append(PxServiceLoggerUtil.getFormattedDecimal(this.businessObjectCount / (elapsedTimeInMilliSec / 1000.0)));
      sb.append("/s");
    }
    sb.append("], ");
    sb.append("Pages[");
    sb.append(this.pageCount);
    sb.append("], ");
    sb.append("Inserted[");
    // Insert and update counts are left blank when no writer result has been set.
    if (this.writerResult != null)
    {
      sb.append(this.writerResult.getInsertCount());
    }
    sb.append("], ");
    sb.append("Updated[");
    if (this.writerResult != null)
    {
      sb.append(this.writerResult.getUpdateCount());
    }
    sb.append("]");

    return sb.toString();
  }
}
