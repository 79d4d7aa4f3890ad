/*
 * Implements the summary strategy interface g so that every operation, from building fields and
 * spreads through merging, rollup and persistence, throws UnsupportedOperationException without
 * reading its arguments. It holds no state, so any caller that reaches one of these methods fails
 * at that call rather than working with partial data.
 */
package com.pelsavia.summarizer;

import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.summarizer.model.d;
import com.pelsavia.summarizer.strategy.f;
import com.pelsavia.summarizer.strategy.g;

import java.util.Map;
import java.util.Set;

/**
 * This class provides an implementation of the summary strategy interface in which every
 * operation is unsupported.
 */
public class MockSummaryStrategy implements g {

  @Override
  public Map<MultiIndexKey<Integer>, d> buildSummarizedFields(f context,
      Set<Integer> activtyIds) throws SummarizerException {

    // The unchecked exception is thrown before the context or activity ids are read, so null or
    // empty arguments give the same result.
    throw new UnsupportedOperationException(
        "MockSummarizerEntityDAO doesn't support this operation");
  }

  @Override
  public void persistFields(f context, Set<Integer> activityIds,
      Map<MultiIndexKey<Integer>, d> projectWbsIdsToEntityUpdates)
      throws SummarizerException {

    throw new UnsupportedOperationException(
        "MockSummarizerEntityDAO doesn't support this operation");
  }

  @Override
  public Map<MultiIndexKey<Integer>, BaseSpread> buildSummarizedSpreads(
      f context, Integer projectObjectId, SpreadBucketType spreadType)
      throws SummarizerException {
    throw new UnsupportedOperationException("MockSummarizerEntityDAO doesn't support this operation");
  }

  /**
   * This class implements g directly rather than extending AbstractSummaryStrategy, so it does not
   * get that class's generic merge of spread maps and throws instead.
   */
  @Override
  public void mergeSpreads(Map<MultiIndexKey<Integer>, BaseSpread> newSpreads,
      Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads) throws SummarizerException {
    throw new UnsupportedOperationException("MockSummarizerEntityDAO doesn't support this operation");
  }

  @Override
  public void persistLeafSpreads(f context,
      Map<MultiIndexKey<Integer>, BaseSpread> leafResSpreads, Set<Integer> expiringActivityObjectIds)
      throws SummarizerException {
    throw new UnsupportedOperationException("MockSummarizerEntityDAO doesn't support this operation");
  }

  /**
   * The exception is thrown before rollupSpreads is read, so the caller's map is left exactly as
   * it was passed in.
   */
  @Override
  public void rollupLeafSpreads(Set<Integer> projectObjectIdsToProcess,
      Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
      com.pelsavia.summarizer.hierarchy.d wbsHierarchyGenerator)
      throws SummarizerException {
    throw new UnsupportedOperationException("MockSummarizerEntityDAO doesn't support this operation");
  }

  /**
   * Setup is rejected as well, and since this method declares no checked exception, the unchecked
   * exception is its only way of signalling failure.
   */
  @Override
  public void initialize(f context) {
    throw new UnsupportedOperationException("MockSummarizerEntityDAO doesn't support this operation");
  }

  @Override
  public void postSpreadProcess(f context,
      Map<MultiIndexKey<Integer>, BaseSpread> spreads, SpreadBucketType spreadType)
      throws SummarizerException {
    throw new UnsupportedOperationException("MockSummarizerEntityDAO doesn't support this operation");
  }

}
