package com.pelsavia.summarizer.dao;

import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.summarizer.SummarizationContext;
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.hierarchy.WbsHierarchy;
import com.pelsavia.summarizer.model.RollupFields;

import java.util.Map;
import java.util.Set;

/**
 * Contract for one summarizer DAO; WBS-keyed maps use MultiIndexKey values whose meaning each
 * implementation defines.
 */
public interface SummarizationDAO {

  /**
   * Loads the assignment summaries for the indicated WBS ids based on the sub hierarchy beneath
   * each WBS id
   */
  public Map<MultiIndexKey<Integer>, RollupFields> buildSummarizedFields(
      SummarizationContext context, Set<Integer> wbsIds) throws SummarizerException;

  /**
   * Persists the given <code>RollupFields</code> map for the indicated set of WBS ids
   */
  public void persistFields(SummarizationContext context, Set<Integer> wbsIds,
      Map<MultiIndexKey<Integer>, RollupFields> fields) throws SummarizerException;

  /**
   * Loads the Assignment spreads only of the indicated WBS summing the contents for the spread
   * period buckets (e.g., WEEK)
   * 
   * @param type user time-period for the spread buckets
   */
  public Map<MultiIndexKey<Integer>, BaseSpread> buildShallowSummarizedSpreads(
      SummarizationContext context, Integer wbsId, SpreadBucketType type)
      throws SummarizerException, PrmRowSetException;

  /**
   * Loads the deep assignment spreads beneath the indicated wbs, using the entire project or the
   * sub-hierarchy of the indicated wbs, summing the spread buckets for the assignment spread data.
   * 
   * @param type user time-period for the spread buckets
   */
  public Map<MultiIndexKey<Integer>, BaseSpread> buildDeepSummarizedSpreads(
      SummarizationContext context, Integer wbsId, SpreadBucketType type)
      throws SummarizerException, PrmRowSetException;

  /**
   * Merge the values in the source set into the target.
   */
  public void mergeSpreads(Map<MultiIndexKey<Integer>, BaseSpread> target,
      Map<MultiIndexKey<Integer>, BaseSpread> source) throws SummarizerException;

  /**
   * Persists the spreads for the desired leaf wbs nodes.
   */
  public void persistLeafSpreads(SummarizationContext context,
      Map<MultiIndexKey<Integer>, BaseSpread> spreads, Set<Integer> wbsIds)
      throws SummarizerException;

  /**
   * Rollup the leaf spreads of the indicated WBS ids through the hierarchy.
   */
  public void rollupLeafSpreads(Set<Integer> wbsIds, Map<MultiIndexKey<Integer>, BaseSpread> spreads,
      WbsHierarchy hierarchy) throws SummarizerException;

  /**
   * prepare the DAO for the given summarization context
   */
  public void initialize(SummarizationContext context) throws SummarizerException;

  /**
   * perform any post processing after the spread data has been written
   */
  public void postSpreadProcess(SummarizationContext context,
      Map<MultiIndexKey<Integer>, BaseSpread> spreads, SpreadBucketType spreadType)
      throws SummarizerException;
}
