/*
 * Defines what a summarization DAO provides. It builds non-spread summarized fields for a set of
 * WBS ids and persists them. It builds shallow or deep period spreads for one WBS and merges
 * spread maps. It also persists leaf spreads, rolls them up through the WBS hierarchy, and handles
 * initialization and post-spread processing. Results are keyed by MultiIndexKey of integers, and
 * every failure surfaces as a SummarizerException.
 */
package com.pelsavia.summarizer.dao;

import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.summarizer.SummarizationContext;
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.hierarchy.SummarizerWbsHierarchy;
import com.pelsavia.summarizer.model.SummarizedFields;

import java.util.Map;
import java.util.Set;

public interface SummarizationDAO
{
    /**
     * The map returned here has the shape persistFields expects as its fields argument.
     */
    Map<MultiIndexKey<Integer>, SummarizedFields> buildSummarizedFields(SummarizationContext context,
        Set<Integer> wbsIds) throws SummarizerException;

    void persistFields(SummarizationContext context, Set<Integer> wbsIds,
        Map<MultiIndexKey<Integer>, SummarizedFields> fields) throws SummarizerException;

    Map<MultiIndexKey<Integer>, BaseSpread> buildShallowSummarizedSpreads(SummarizationContext context,
        Integer wbsId, SpreadBucketType spreadType) throws SummarizerException;

    Map<MultiIndexKey<Integer>, BaseSpread> buildDeepSummarizedSpreads(SummarizationContext context, Integer wbsId,
        SpreadBucketType spreadType) throws SummarizerException;

    void mergeSpreads(Map<MultiIndexKey<Integer>, BaseSpread> existingSpreads,
        Map<MultiIndexKey<Integer>, BaseSpread> newSpreads) throws SummarizerException;

    void persistLeafSpreads(SummarizationContext context, Map<MultiIndexKey<Integer>, BaseSpread> spreads,
        Set<Integer> wbsIds) throws SummarizerException;

    /**
     * Uses the given hierarchy to roll up the spreads of the listed WBS ids.
     */
    void rollupLeafSpreads(Set<Integer> wbsIds, Map<MultiIndexKey<Integer>, BaseSpread> spreads,
        SummarizerWbsHierarchy hierarchy) throws SummarizerException;

    void initialize(SummarizationContext context) throws SummarizerException;

    void postSpreadProcess(SummarizationContext context, Map<MultiIndexKey<Integer>, BaseSpread> spreads,
        SpreadBucketType spreadType) throws SummarizerException;
}
