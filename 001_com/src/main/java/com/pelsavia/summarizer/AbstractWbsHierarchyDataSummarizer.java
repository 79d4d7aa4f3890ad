package com.pelsavia.summarizer;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.summarizer.error.SummaryStatus;
import com.pelsavia.summarizer.hierarchy.d;

import java.util.HashSet;
import java.util.Set;

/**
 * Subclasses supply both the summarization and the per-node decision that selectNodesToPersist
 * applies.
 */
public abstract class AbstractWbsHierarchyDataSummarizer implements WbsHierarchyDataSummarizer {

  @Override
  public abstract SummaryStatus summarize(PRequest request, d hierarchy)
      throws SummarizerException;

  /**
   * This provides a method that allows an instance of a specific {@link WbsHierarchyDataSummarizer}
   * to control what values generated in the summarization get persisted by framework code.
   *
   * @param hierarchy The current state of the internally generated {@link d}
   * @param wbsId The internal ID of the wbs entity whose data have been summarized
   * @return Boolean flag indicating whether the summarized values should be persisted
   */
  protected abstract boolean shouldPersist(d hierarchy, Integer wbsId);

  /**
   * Filters the given node ids down to those that {@link #shouldPersist(d, Integer)} accepts.
   */
  protected Set<Integer> selectNodesToPersist(Set<Integer> entitiesToProcess,
      d hierarchy) {
    // Always a new set, so the input is not modified. An empty input gives an empty set, and
    // iteration order is not kept.
    Set<Integer> entitiesToPersist = new HashSet<>();
    for (Integer entityId : entitiesToProcess) {
      if (shouldPersist(hierarchy, entityId)) {
        entitiesToPersist.add(entityId);
      }
    }
    return entitiesToPersist;
  }
}
