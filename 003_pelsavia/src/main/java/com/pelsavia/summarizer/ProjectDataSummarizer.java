package com.pelsavia.summarizer;

import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.summarizer.dao.SummarizationDAO;
import com.pelsavia.summarizer.error.SummaryStatus;
import com.pelsavia.summarizer.error.SummaryStatusFactory;
import com.pelsavia.summarizer.hierarchy.SummarizerWbsHierarchy;
import com.pelsavia.summarizer.model.SummarizedFields;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Handles the summarizing of data for project data objects.
 *
 */
public class ProjectDataSummarizer implements DataSummarizer
{
   // the dao used by this summarizer
   private final SummarizationDAO m_dao;

   // the spread types needed
   private final Set<SpreadBucketType> m_spreadTypes;

   // the maximum depth to report up too
   private final int m_maxDepth;

   // the financial period verifier send to spread summary data
   private final FinancialPeriodVerifier m_financialPeriodVerifier;

   // constructor
   public ProjectDataSummarizer(SummarizationDAO dao, Set<SpreadBucketType> spreadTypes,
      int maxDepth, FinancialPeriodVerifier financialPeriodVerifier)
   {
      super();
      m_dao = dao;
      m_spreadTypes = spreadTypes;
      m_maxDepth = maxDepth;
      m_financialPeriodVerifier = financialPeriodVerifier;
   }

   /**
    * Responsible for performing the work
    *
    * @param context the context containing the information about how to summarize this project
    * @return the result of the summarization.  The last status worth logging is returned; the
    *         first one that is not valid stops the spreading and is returned.
    * @throws SummarizerException
    */
   @Override
   public SummaryStatus summarize(SummarizationContext context)
      throws SummarizerException
   {
      // Must run before any build, merge or persist call on the DAO for this context.
      m_dao.initialize(context);
      // Runs before any spread type and does not depend on any spread status, so these fields are
      // persisted even when spreading later stops.
      summarizeNonSpreadData(context); // summarize all non-spread data at once

      SummaryStatus finalStatus = SummaryStatusFactory.createSuccessStatus();
      // A status that should not be logged never replaces finalStatus. The last loggable status is
      // kept, and the first loggable invalid one stops the remaining spread types. Example: WEEK
      // returns a loggable success and FINANCIAL_PERIOD returns a loggable invalid status, so the
      // invalid one is returned.
      for(SpreadBucketType spreadType : m_spreadTypes)
      {
         SummaryStatus status = spreadSummaryData(context, spreadType);
         if (status.shouldLogStatus()) // determine if this has a valid result to report
         {
            finalStatus = status;
            if (!status.isValid()) // if it is not, return it
            {
               break;
            }
         }
      }

      return finalStatus;
   }

   // helper method to spread the data matching the spread type
   private SummaryStatus spreadSummaryData(SummarizationContext context, SpreadBucketType spreadType)
      throws SummarizerException
   {
      SummarizerWbsHierarchy wbsHierarchy = context.getHierarchy();
      // A fresh iterator for each spread type, so every type walks all leaf levels from the start.
      Iterator<Set<Integer>> leafWbsIt = wbsHierarchy.getLeafWbsIdIterator();

      // container for rolling up the nodes at the end
      Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();

      // Verification runs before any leaf is processed. A loggable result returns straight away,
      // so nothing is spread or persisted and postSpreadProcess is skipped for this type.
      if (spreadType == SpreadBucketType.SBT_FINANCIAL_PERIOD)
      {
         SummaryStatus result = m_financialPeriodVerifier.verifyAction(context);
         if (result.shouldLogStatus())
         {
            return result;
         }
      }

      // Nothing below reassigns this, so a spread that gets past verification always reports
      // success.
      SummaryStatus result = SummaryStatusFactory.createSuccessStatus();

      // iterate over the leaves until all have been processed
      while (leafWbsIt.hasNext())
      {
         Set<Integer> nodes = leafWbsIt.next();
         // Drops nodes deeper than m_maxDepth. The whole level may end up empty.
         nodes = getNodesToPersist(nodes, wbsHierarchy);
         if (!nodes.isEmpty())
         {

            // need to handle 2 cases:
            // 1) leaves are at the same depth as the max requested level
            // 2) leaves are shallower than the max requested levels
            Map<MultiIndexKey<Integer>, BaseSpread> leafSpreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();
            for (Integer node : nodes)
            {
               // Only nodes exactly at m_maxDepth use the deep builder. When m_maxDepth is
               // Integer.MAX_VALUE, only a node at that depth would take this path.
               if (m_maxDepth == wbsHierarchy.getDepth(node))
               {
                  leafSpreads.putAll(
                     m_dao.buildDeepSummarizedSpreads(context, node, spreadType));
               }
               else
               {
                  leafSpreads.putAll(
                     m_dao.buildShallowSummarizedSpreads(context, node, spreadType));

               }
            }

            // Merging happens before persisting, so the persisted map includes this level's leaf
            // spreads.
            m_dao.mergeSpreads(leafSpreads, rollupSpreads);
            m_dao.persistLeafSpreads(context, rollupSpreads, nodes);
         }

         // Runs for every level, including one whose filtered set is empty.
         m_dao.rollupLeafSpreads(nodes, rollupSpreads, wbsHierarchy);
      }

      // Called once per spread type, after all levels, with the accumulated rollup map.
      m_dao.postSpreadProcess(context, rollupSpreads, spreadType);

      return result;
   }

   // summarize all non-spread data at once
   private void summarizeNonSpreadData(SummarizationContext context) throws SummarizerException
   {
      SummarizerWbsHierarchy wbsHierarchy = context.getHierarchy();
      Iterator<Set<Integer>> leafWbsIt = wbsHierarchy.getLeafWbsIdIterator();

      // iterate over the leaves until all have been processed
      while(leafWbsIt.hasNext())
      {
         Set<Integer> nodeIds = getNodesToPersist(leafWbsIt.next(), wbsHierarchy);
         if (nodeIds.isEmpty()) // no need to process anymore
         {
            continue;
         }
         Map<MultiIndexKey<Integer>, SummarizedFields> rollupFields =
            m_dao.buildSummarizedFields(context, nodeIds);

         m_dao.persistFields(context, nodeIds, rollupFields);
      }
   }

   /**
    * Determines if the node should be persisted
    * @param wbsHierarchy the hierarchy to use
    * @param nodeId the node to check
    * @return true if the node should be persisted; false otherwise
    */
   private boolean shouldPersist(SummarizerWbsHierarchy wbsHierarchy, Integer nodeId)
   {
      // Zero or a negative depth means no limit. The factory passes Integer.MAX_VALUE in place of
      // 0, and 1 for non-FUSION assignments.
      if (m_maxDepth > 0)
      {
         return wbsHierarchy.getDepth(nodeId) <= m_maxDepth;
      }
      return true;
   }

   /**
    * Creates a set to be persisted
    * @param nodeIds the node to determine whether they should be persisted
    * @param wbsHierarchy the hierarchy to use
    * @return  returns a set of nodes which will be persisted
    */
   private Set<Integer> getNodesToPersist(Set<Integer> nodeIds, SummarizerWbsHierarchy wbsHierarchy)
   {
      // Builds a new set and leaves the caller's set unchanged.
      Set<Integer> toPersist = new HashSet<Integer>();
      for(Integer nodeId : nodeIds)
      {
         if (shouldPersist(wbsHierarchy, nodeId))
         {
            toPersist.add(nodeId);
         }
      }

      return toPersist;
   }
}
