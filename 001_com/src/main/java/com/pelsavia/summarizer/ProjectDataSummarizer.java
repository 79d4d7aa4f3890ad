/*
 * Rolls a project's WBS data up into summary tables in two phases inside the caller's transaction.
 * First, summary task fields are written level by level through persistSummarizedFields while
 * summary-task and summary-task-spread batches are registered, and those batches are then
 * committed. Second, each configured spread bucket type is run through summarizeSpreads with
 * assignment-spread and task-spread batches registered, and those batches are committed at the
 * end. Both phases walk the hierarchy's leaf-level iterator and keep only nodes accepted by
 * selectWithinDepth. The DAO is initialized before either phase and does all the reading, building
 * and persisting.
 */
package com.pelsavia.summarizer;

import com.pelsavia.bo.base.SQLBatchManager;
import com.pelsavia.bo.base.SQLBatchManagerSumTask;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.def.SummaryTaskDef;
import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.summarizer.dao.SummarizationDAO;
import com.pelsavia.summarizer.error.SummaryStatus;
import com.pelsavia.summarizer.error.SummaryStatusFactory;
import com.pelsavia.summarizer.hierarchy.WbsHierarchy;
import com.pelsavia.summarizer.model.RollupFields;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ProjectDataSummarizer
    implements DataSummarizer
{
    /**
     * Builds, merges and persists all summary data; this class only decides node order, depth
     * filtering and batch lifetime.
     */
    private final SummarizationDAO dao;

    /**
     * Each entry gets one summarizeSpreads pass, in this set's iteration order.
     */
    private final Set<SpreadBucketType> spreadTypes;
    /**
     * A value of zero or less disables depth filtering; a positive value drops deeper nodes and
     * sends nodes exactly at this depth to the deep spread builder.
     */
    private final int maxDepth;

    /**
     * Consulted only when the spread type is SBT_FINANCIAL_PERIOD.
     */
    private final FinancialPeriodVerifier financialPeriodVerifier;

    public ProjectDataSummarizer(SummarizationDAO dao,
                                 Set<SpreadBucketType> spreadTypes,
                                 int maxDepth,
                                 FinancialPeriodVerifier financialPeriodVerifier)
    {
        this.dao = dao;
        this.spreadTypes = spreadTypes;
        this.maxDepth = maxDepth;
        this.financialPeriodVerifier = financialPeriodVerifier;
    }

    @Override
    public SummaryStatus summarize(SummarizationContext context)
        throws SummarizerException
    {
        // Runs outside the try block, so a failure here leaves no batch managers to clean up.
        dao.initialize(context);

        try
        {
            // The transaction keeps batch managers keyed by their definition, which is how the
            // finally block removes them again.
            SQLBatchManager batchManager = new SQLBatchManagerSumTask(
                context.getTransaction(),
                SummaryTaskDef.SUMMARYTASK_DEF);

            SQLBatchManager batchManager2 = new SQLBatchManager(
                context.getTransaction(),
                SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);

            try
            {
                // Any initialization failure is wrapped, and the finally block still removes both
                // managers.
                batchManager.initializeBatch(summaryTaskFields);
                batchManager2.initializeBatch(summaryTaskSpreadFields);
                context.getTransaction().addBatchManager(batchManager);
                context.getTransaction().addBatchManager(batchManager2);
            }
            catch (Exception e)
            {
                throw new SummarizerException("Problem initializing batch", e);
            }

            // Writes field rollups while both batches are registered on the transaction.
            persistSummarizedFields(context);

            try
            {
                // Summary task rows are committed before summary task spread rows.
                batchManager.executeAndCommitBatch();
                batchManager2.executeAndCommitBatch();
            }
            catch (SQLException e)
            {
                throw new SummarizerException("Problem committing insert batch", e);
            }
        }
        finally
        {
            // Removing both managers here, even on failure, frees the SUMMARYTASKSPREAD_DEF slot
            // so the spread phase below can register a new manager for the same definition.
            context.getTransaction().closeAndRemoveBatchManager(SummaryTaskDef.SUMMARYTASK_DEF);
            context.getTransaction().closeAndRemoveBatchManager(SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);

        }

        // Stays a success unless a spread pass returns a status that should be logged.
        SummaryStatus finalStatus = SummaryStatusFactory.createSuccessStatus();

        try
        {
            // Unlike the first phase, initialization errors here are wrapped together with
            // summarization and commit errors under one message.
            SQLBatchManager batchManager = new SQLBatchManager(
                context.getTransaction(),
                SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
            SQLBatchManager batchManager2 = new SQLBatchManager(
                context.getTransaction(),
                SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);
            batchManager.initializeBatch(summaryAssignmentSpreadFields);
            batchManager2.initializeBatch(summaryTaskSpreadFields);
            context.getTransaction().addBatchManager(batchManager);
            context.getTransaction().addBatchManager(batchManager2);

            // Example: for types A, B and C, if A returns a status that need not be logged it is
            // ignored; if B returns a loggable but valid status, finalStatus becomes B and the
            // loop continues; if C is invalid, finalStatus becomes C and the loop stops.
            for (SpreadBucketType spreadType : spreadTypes)
            {
                SummaryStatus status = summarizeSpreads(context, spreadType);
                if (!status.shouldLogStatus()) continue;
                finalStatus = status;
                if (!status.isValid())
                {
                    break;
                }
            }
            // Commits run after the loop whether it finished or stopped on an invalid status, so
            // spreads already batched for earlier types are still committed.
            batchManager.executeAndCommitBatch();
            batchManager2.executeAndCommitBatch();
        }
        catch (Exception e)
        {
            throw new SummarizerException("Problem summarizing SummaryTaskSpread data", e);
        }
        finally
        {
            context.getTransaction().closeAndRemoveBatchManager(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
            context.getTransaction().closeAndRemoveBatchManager(SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);

        }
        return finalStatus;
    }

    /**
     * Walks the hierarchy one leaf level at a time, building spreads for each in-range node,
     * merging them into a map kept across all levels, persisting that map for the level's nodes
     * and rolling it up before the next level. Returns the verifier's status if the
     * financial-period check fails; otherwise returns success.
     */
    private SummaryStatus summarizeSpreads(SummarizationContext context,
                                           SpreadBucketType spreadType)
        throws SummarizerException, PrmRowSetException
    {
        WbsHierarchy wbsHierarchy = context.getHierarchy();
        Iterator<Set<Integer>> leafWbsIt = wbsHierarchy.leafLevelIterator();
        Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();

        // A loggable verifier status ends this pass before any spread is built or post-processed.
        if (spreadType == SpreadBucketType.SBT_FINANCIAL_PERIOD)
        {
            SummaryStatus result = financialPeriodVerifier.verifyAction(context);
            if (result.shouldLogStatus())
            {
                return result;
            }
        }

        SummaryStatus result = SummaryStatusFactory.createSuccessStatus();

        while (leafWbsIt.hasNext())
        {
            // Nodes deeper than maxDepth are removed, so a level may become empty.
            Set<Integer> nodes = selectWithinDepth(leafWbsIt.next(),
                                                         wbsHierarchy);
            if (!nodes.isEmpty())
            {
                Map<MultiIndexKey<Integer>, BaseSpread> leafSpreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();

                for (Integer node : nodes)
                {
                    // A node exactly at maxDepth uses the deep builder; every other remaining node
                    // uses the shallow builder.
                    if (maxDepth == wbsHierarchy.getDepth(node))
                    {
                        // putAll overwrites entries with equal keys, so a later node in the set
                        // wins over an earlier one for the same key.
                        leafSpreads.putAll(dao.buildDeepSummarizedSpreads(context,
                                                                          node,
                                                                          spreadType));
                        continue;
                    }

                    leafSpreads.putAll(dao.buildShallowSummarizedSpreads(context,
                                                                         node,
                                                                         spreadType));
                }

                // The persist call receives the shared rollup map after merging, not leafSpreads,
                // together with this level's node set.
                dao.mergeSpreads(leafSpreads, rollupSpreads);
                dao.persistLeafSpreads(context, rollupSpreads, nodes);
            }

            // Rollup runs for every level, including levels whose filtered node set is empty.
            dao.rollupLeafSpreads(nodes, rollupSpreads, wbsHierarchy);
        }
        // Runs once per spread type, after every level, with the fully accumulated map.
        dao.postSpreadProcess(context, rollupSpreads, spreadType);
        return result;
    }

    /**
     * Writes field rollups level by level; unlike spread summarization, nothing is carried from
     * one level to the next here. Levels whose filtered node set is empty are skipped.
     */
    private void persistSummarizedFields(SummarizationContext context)
        throws SummarizerException
    {
        WbsHierarchy wbsHierarchy = context.getHierarchy();
        Iterator<Set<Integer>> leafWbsIt = wbsHierarchy.leafLevelIterator();

        while (leafWbsIt.hasNext())
        {
            Set<Integer> nodeIds = selectWithinDepth(leafWbsIt.next(), wbsHierarchy);
            if (nodeIds.isEmpty()) continue;

            Map<MultiIndexKey<Integer>, RollupFields> rollupFields =
                dao.buildSummarizedFields(context, nodeIds);
            dao.persistFields(context, nodeIds, rollupFields);
        }
    }

    /**
     * Example: with maxDepth 3, a depth-3 node is accepted and a depth-4 node is rejected; with
     * maxDepth 0, every node is accepted.
     */
    private boolean isWithinDepth(WbsHierarchy wbsHierarchy, Integer nodeId)
    {
        if (maxDepth > 0)
        {
            return wbsHierarchy.getDepth(nodeId) <= maxDepth;
        }
        return true;
    }

    /**
     * Returns a new set and leaves the input set untouched; an empty input, or one where every
     * node is too deep, gives an empty set.
     */
    private Set<Integer> selectWithinDepth(Set<Integer> nodeIds,
                                                 WbsHierarchy wbsHierarchy)
    {
        Set<Integer> toPersist = new HashSet<Integer>();
        for (Integer nodeId : nodeIds)
        {
            if (isWithinDepth(wbsHierarchy, nodeId))
            {
                toPersist.add(nodeId);
            }
        }
        return toPersist;
    }

    /**
     * Column lists passed to initializeBatch, filled once by the static initializer below and
     * shared by every instance.
     */
    final static ArrayList<String> summaryTaskFields = new ArrayList<String>();
    final static ArrayList<String> summaryTaskSpreadFields = new ArrayList<String>();
    final static ArrayList<String> summaryAssignmentSpreadFields =
        new ArrayList<String>();

    static
    {
        // Each column list is written as one comma-separated string and turned into its list by
        // StrUtil.csvToList.
        String summaryTaskInsertFields = 
            "WbsId, ProjectId, PlannedMaterialCost, AtCompletionCost, " +
            "ActualStart, ActualFinish, ActualLaborUnits, ActualDuration, " +
            "AtCompletionNonLaborCost, ActualTotalCost, PlannedLaborUnits, " + 
            "PlannedNonLaborCost, ActualLaborCost, BLActivityCompletedCount, " +
            "BaselineFinishDate, AtCompletionMaterialCost, RemainingMaterialCost, " +
            "BaselinePlannedLaborUnits, ActualNonLaborCost, PlannedDuration, " +
            "ActivityNotStartedCount, RemainingLaborCost, " +
            "BLActivityInProgressCount, PlannedValueLaborUnits, " +
            "EstimateToComplete, AtCompletionLaborCost, BaselineLaborCost, " + 
            "RemainingExpenseCost, ActualMaterialCost, TotalFloat, " +
            "AtCompletionLaborUnits, BaselineMaterialCost, " + 
            "BaselinePlannedNonLaborUnits, AtCompletionDuration, " + 
            "RemainingLaborUnits, PlannedLaborCost, PlannedExpenseCost, " +
            "ActualExpenseCost, BLActivityNotStartedCount, " + 
            "RemainingNonLaborUnits, RemainingDuration, " +
            "ActualThisPeriodMaterialCost, ActualThisPeriodLaborCost, " +
            "ActualThisPeriodLaborUnits, EstimateAtCompletionLaborUnits, " +
            "ActualThisPeriodNonLaborUnits, PlannedFinish, " + 
            "BaselineNonLaborCost, PlannedCost, AtCompletionNonLaborUnits, " +
            "PlannedNonLaborUnits, RemainingNonLaborCost, " +
            "ActivityCompletedCount, AtCompletionExpenseCost, RemainingCost, " +
            "BaselineExpenseCost, EstimateAtCompletionCost, " +
            "EstimateToCompletionLaborUnits, RemainingFinish, " +
            "ActualThisPeriodNonLaborCost, RemainingStart, PlannedValueCost, " +
            "EarnedValueLaborUnits, PlannedStart, BaselineCost, " +
            "ActualNonLaborUnits, ActivityInProgressCount, EarnedValueCostBCWP," +
            " BaselineDuration, BaselineStartDate";
        // Key and date columns come first, followed by the cost, unit and baseline column groups.
        String summaryTaskSpreadInsertFields = 
            "WbsId, ProjectId, StartDate, FinishDate, SpreadType, " +
            
            // Cost Fields
            "PeriodEstimateAtCompletionCost, AtCompletionTotalCost, " + 
            "AtCompletionLaborCost, ActualLaborCost, RemainingLaborCost, " + 
            "AtCompletionMaterialCost, ActualMaterialCost, " +
            "RemainingMaterialCost, AtCompletionNonLaborCost, " + 
            "ActualNonLaborCost, RemainingNonLaborCost, " + 
            "AtCompletionExpenseCost, ActualExpenseCost, " +
            "RemainingExpenseCost, PeriodAtCompletionLaborCost, PlannedMaterialCost, " + 
            "RemainingLateTotalCost, RemainingLateLaborCost, " + 
            "RemainingLateNonLaborCost, RemainingLateMaterialCost, " + 
            "RemainingLateExpenseCost, PlannedNonLaborCost, " + 
            "PeriodActualExpenseCost, PeriodAtCompletionNonLaborCost, " + 
            "PeriodAtCompletionExpenseCost, PeriodPlannedValueCost, PlannedLaborCost, " +
            "PlannedExpenseCost, PeriodEarnedValueCost, " +
            "PeriodActualNonLaborCost, ActualTotalCost, " +
            "PeriodActualMaterialCost, EstimateToCompleteCost, " + 
            "RemainingTotalCost, PeriodActualLaborCost, " + 
            "EstimateAtCompletionCost, PeriodAtCompletionTotalCost, " + "PlannedTotalCost, PeriodActualTotalCost, " +
            "PlannedValueCost, EarnedValueCost, " +
            "PeriodAtCompletionMaterialCost, " + 
            
            // Unit Fields
            "ActualLaborUnits, PlannedLaborUnits, PlannedValueLaborUnits, " +
            "PeriodActualLaborUnits, AtCompletionLaborUnits, " + 
            "RemainingLaborUnits, PeriodPlannedValueLaborUnits, " + 
            "RemainingNonLaborUnits, PeriodEarnedValueLaborUnits, " +
            "EstimateAtCompletionLaborUnits, EstimateToCompleteLaborUnits, " + 
            "PeriodAtCompletionLaborUnits, PeriodActualNonLaborUnits, " + 
            "RemainingLateLaborUnits, AtCompletionNonLaborUnits, " + "ActualNonLaborUnits, PlannedNonLaborUnits, " +
            "RemainingLateNonLaborUnits, EarnedValueLaborUnits, " +
            "PeriodAtComplNonLaborUnits, PeriodEstAtComplLaborUnits, " + 
            
            // Baseline Fields
            "BaselineCost, BaselineLaborCost, BaselineNonLaborCost, " +
            "BaselineExpenseCost, BaselineMaterialCost, " + "BaselineNonLaborUnits, " +
            "BaselineLaborUnits";
        StrUtil.csvToList(summaryTaskInsertFields, summaryTaskFields);
        StrUtil.csvToList(summaryTaskSpreadInsertFields, summaryTaskSpreadFields);
        // The assignment spread columns are converted inline instead of through a local string.
        StrUtil.csvToList("ProjectId, WbsId, ResourceId, RoleId, " +
                          "StartDate, EndDate, SpreadType, " +
                          "StaffedActualRegularUnits, StaffedActualOvertimeUnits, StaffedActualUnits, " +
                          "StaffedAtCompletionUnits, StaffedPlannedUnits, StaffedRemainingUnits, " +
                          "UnstaffedActualRegularUnits, UnstaffedActualOvertimeUnits, UnstaffedActualUnits, " +
                          "UnstaffedAtCompletionUnits, UnstaffedPlannedUnits, UnstaffedRemainingUnits, StaffedRemainingLateUnits, " +
                          "UnstaffedRemainingLateUnits, PeriodActualUnits, PeriodAtCompletionUnits, " +
                          "StaffedActualCost, StaffedActualOvertimeCost, StaffedActualRegularCost, " +
                          "StaffedAtCompletionCost, StaffedPlannedCost, StaffedRemainingCost, " +
                          "UnstaffedActualCost, UnstaffedActualOvertimeCost, UnstaffedActualRegularCost, " +
                          "UnstaffedAtCompletionCost, UnstaffedPlannedCost, UnstaffedRemainingCost, " +
                          "StaffedRemainingLateCost, UnstaffedRemainingLateCost, PeriodActualCost, " +
                          "PeriodAtCompletionCost, SummaryAssignmentSpreadId",
                          summaryAssignmentSpreadFields);
    }

}
