package com.pelsavia.summarizer;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.summarizer.error.SummaryStatus;
import com.pelsavia.summarizer.hierarchy.d;

/**
 * This interface defines a mechanism for summarizing basic field data and spread data for WBS
 * elements in a given WBS tree from a given {@link PRequest}, then returns a result code
 * indicating the success or failure of the operation.
 *
 */
public interface WbsHierarchyDataSummarizer {

  /**
   * Summarizes basic fields and spreads over the given WBS hierarchy.
   *
   * @param jobReq The request driving the summarization
   * @param hierarchy Object that encapsulates the project structure surrounding a
   *     specific entity
   * @return The status of the summarization
   */
  public SummaryStatus summarize(PRequest jobReq, d hierarchy)
      throws SummarizerException;

}
