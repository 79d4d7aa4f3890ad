package com.pelsavia.summarizer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.IntegratedProjectType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.SummaryAssignmentLevel;
import com.pelsavia.enm.SummarySpreadInterval;
import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;
import com.pelsavia.summarizer.dao.ActivityDAO;
import com.pelsavia.summarizer.dao.AssignmentDAO;
import com.pelsavia.summarizer.dao.ExpenseCategoryDAO;
import com.pelsavia.summarizer.dao.HighLevelActivityDAO;
import com.pelsavia.summarizer.dao.HighLevelAssignmentDAO;
import com.pelsavia.summarizer.dao.SummarizerDAO;
import com.pelsavia.summarizer.hierarchy.SummarizerWbsHierarchyBuilder;
import com.pelsavia.summarizer.logging.ProjectSummaryLogBuilder;

import java.sql.Types;
import java.util.EnumSet;
import java.util.Set;

/**
 * Responsible for creating new SummarizerAction objects
 *
 * 
 */
public class SummarizerActionFactory extends PrmJdbcDaoSupport {

   // handles generating the EPS summary hierarchy
   private SummarizerWbsHierarchyBuilder m_epsProjectHierarchyBuilder;

   // handles generating the project summary hierarchy
   private SummarizerWbsHierarchyBuilder m_projectWbsHierarchyBuilder;

   // the financial period verifier to send to all project data summarizer modules
   // which have to deal with spread data
   private FinancialPeriodVerifier m_financialPeriodVerifier;

   /**
    * Creates a new SummarizerAction
    *
    * @param request the request to use for transaction creation
    * @param projectId the id of the object to create an action for
    * @param dao the summarizer dao to use
    * @return the action to summarize the project identified by projectId
    * @throws PhoenixException
    * @throws SummarizerException
    */
   public SummarizerAction create(PRequest request, Integer projectId, SummarizerDAO dao)
      throws PhoenixException, SummarizerException
   {
      // Used for the root lookup and the global preference read below.
      PTransaction t = PTransactionFactory.createPTransaction(request, false);

      // need to grab the root of the hierarchy to use to determine the type of data
      // being summarized
      String fields = StrUtil.toCSV(ProjwbsDef.FLD_Name, ProjwbsDef.FLD_WbsId,
         ProjwbsDef.FLD_ProjwbsType, ProjwbsDef.FLD_ProjectMaxWBSSumLevel,
         ProjwbsDef.FLD_ProjectSummaryAssignmentLevel, ProjwbsDef.FLD_IntegratedProjectType);
      // Rows of type WBS are excluded so that only the project or EPS root can match. Exactly one
      // row must match.
      String filter = "ProjectId = ? and ProjwbsType != ?";
      PrmBindParam[] params = new PrmBindParam[]
      {
         new PrmBindParam(Types.INTEGER, projectId),
         new PrmBindParam(Types.VARCHAR, ProjwbsType.WBS.toString())
      };
      Projwbs[] wbses = ServerDAOFactory.getInstance().getDAO(Projwbs.class)
         .load(t, fields, filter, params);
      // Nothing is built when the root is missing or ambiguous.
      if (wbses == null || wbses.length == 0)
      {
         throw new PhoenixException("No root Projwbs node could be found for project: " + projectId);
      }
      else if (wbses.length > 1)
      {
         throw new PhoenixException("Non-unique Projwbs node for project: " + projectId);
      }
      Projwbs wbs = wbses[0];

      SummarizerAction action = new SummarizerAction();
      action.setProjectId(projectId);
      action.setProjectName(wbs.getName());

      // get the summarization settings from the global preferences
      GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
      GlobalPreferences globalPrefs = globalCache.getGlobalPreferences(t);
      int maxDepth = wbs.getProjectMaxWBSSumLevel();
      // Zero means no project limit and bypasses the global cap. A nonzero value is capped by the
      // global maximum: a project level of 8 with a global maximum of 5 gives 5.
      if (maxDepth == 0)
      {
         // need to handle the exception case where 0 can be returned by PO
         maxDepth = Integer.MAX_VALUE;
      }
      else
      {
         maxDepth = Math.min(maxDepth, globalPrefs.getMaxWBSTreeLevels());
      }

      // the build for logging the results of the summarization.  for EPS summration,
      // does not matter how it is set as EPS doesn't summarize activity and assignments
      ProjectSummaryLogBuilder logBuilder = new ProjectSummaryLogBuilder(
         globalPrefs.getSummarizeByFinancialPeriods(),
         wbs.getName(),
         globalPrefs.getTaskSumPeriodType(),
         wbs.getProjectSummaryAssignmentLevel(), maxDepth);
      action.setLogBuilder(logBuilder);

      // An EPS gets only the EPS summarizer, with its hierarchy built from the root's wbs id.
      // Projects build theirs from the project id.
      if (wbs.getProjwbsType() == ProjwbsType.EPS)
      {
         action.addDataSummarizer(
            new EPSDataSummarizer(
               dao, getSpreadTypes(globalPrefs, GlobalPreferencesDef.FLD_TaskSumPeriodType)));
         action.setWbsHierarchy(m_epsProjectHierarchyBuilder.buildWbsHierarchy(wbs.getWbsId().toInteger()));
      }
      else
      {
         SummaryAssignmentLevel assignmentLevel = wbs.getProjectSummaryAssignmentLevel();

         // The activity summarizer is always the first one added for a project.
         addActivitySummarizer(action, globalPrefs, maxDepth, assignmentLevel);

         // FUSION projects also get expense category spreads, always by financial period whatever
         // the global interval settings. Their assignments use the full maxDepth.
         if (wbs.getIntegratedProjectType() == IntegratedProjectType.FUSION)
         {
            action.addDataSummarizer(
                  new ProjectDataSummarizer(
                        new ExpenseCategoryDAO(), EnumSet.of(SpreadBucketType.SBT_FINANCIAL_PERIOD),
                        maxDepth, m_financialPeriodVerifier));
            addAssignmentSummarizer(action, globalPrefs, maxDepth, assignmentLevel);
         }
         else
         {
            // For every other project type, assignments are summarized with a depth of 1.
            addAssignmentSummarizer(action, globalPrefs, 1, assignmentLevel);
         }

         action.setWbsHierarchy(
            m_projectWbsHierarchyBuilder.buildWbsHierarchy(projectId));
      }

      return action;
   }

   // add to the action the correct summarizer for handling activity summarization
   protected void addActivitySummarizer(
      SummarizerAction action, GlobalPreferences globalPrefs,
      int maxDepth,
      SummaryAssignmentLevel assignmentLevel) throws PhoenixException
   {
      // WBSLEVEL selects the high-level DAO. Any other level, including null, selects the
      // per-activity DAO.
      if (assignmentLevel == SummaryAssignmentLevel.WBSLEVEL)
      {
         action.addDataSummarizer(
            new ProjectDataSummarizer(
               new HighLevelActivityDAO(), getSpreadTypes(globalPrefs,
               GlobalPreferencesDef.FLD_TaskSumPeriodType), maxDepth, m_financialPeriodVerifier));
      }
      else
      {
         action.addDataSummarizer(
            new ProjectDataSummarizer(
               new ActivityDAO(), getSpreadTypes(globalPrefs,
               GlobalPreferencesDef.FLD_TaskSumPeriodType), maxDepth, m_financialPeriodVerifier));
      }
   }

   // add to the action the correct assignment summarizer
   protected void addAssignmentSummarizer(
      SummarizerAction action, GlobalPreferences globalPrefs, int maxDepth,
      SummaryAssignmentLevel assignmentLevel) throws PhoenixException
   {
      // Same choice as for activities, using the assignment DAOs and the assignment period
      // preference.
      if (assignmentLevel == SummaryAssignmentLevel.WBSLEVEL)
      {
         action.addDataSummarizer(
            new ProjectDataSummarizer(
               new HighLevelAssignmentDAO(), getSpreadTypes(globalPrefs,
               GlobalPreferencesDef.FLD_TaskrsrcSumPeriodType), maxDepth,
               m_financialPeriodVerifier));
      }
      else
      {
         action.addDataSummarizer(
            new ProjectDataSummarizer(
               new AssignmentDAO(), getSpreadTypes(globalPrefs,
               GlobalPreferencesDef.FLD_TaskrsrcSumPeriodType), maxDepth,
               m_financialPeriodVerifier));
      }
   }

   // helper method that takes the field specified by spreadTypeFieldName and maps it to a
   // spread bucket type
   private Set<SpreadBucketType> getSpreadTypes(
      GlobalPreferences globalPrefs, String spreadTypeFieldName) throws PhoenixException
   {
      // If neither preference is on, the set stays empty, and the summarizer persists only
      // non-spread data.
      Set<SpreadBucketType> result =
         EnumSet.noneOf(SpreadBucketType.class);
      if (globalPrefs.getSummarizeByCalendar())
      {
         SummarySpreadInterval spreadInterval =
            (SummarySpreadInterval) globalPrefs.getValue(spreadTypeFieldName);

         // Any value other than WEEK, including null, yields monthly spreads.
         if (spreadInterval == SummarySpreadInterval.WEEK)
         {
            result.add(SpreadBucketType.SBT_WEEK);
         }
         else // must be month
         {
            result.add(SpreadBucketType.SBT_MONTH);
         }
      }
      // Can be added together with a calendar type. The EnumSet then iterates in declaration
      // order, not in the order added.
      if (globalPrefs.getSummarizeByFinancialPeriods())
      {
         result.add(SpreadBucketType.SBT_FINANCIAL_PERIOD);
      }

      return result;
   }

   /**
    * Sets the object to use for EPS wbs hierarchy building
    *
    * @param epsProjectHierarchyBuilder hierarchy builder to use for an EPS
    */
   public void setEpsProjectHierarchyBuilder(
      SummarizerWbsHierarchyBuilder epsProjectHierarchyBuilder)
   {
      m_epsProjectHierarchyBuilder = epsProjectHierarchyBuilder;
   }

   /**
    * Sets the object to use for project wbs hierarchy building
    *
    * @param projectWbsHierarchyBuilder the builder to use
    */
   public void setProjectWbsHierarchyBuilder(
      SummarizerWbsHierarchyBuilder projectWbsHierarchyBuilder)
   {
      m_projectWbsHierarchyBuilder = projectWbsHierarchyBuilder;
   }

   /**
    * Sets the object to use for verifying financial period information
    *
    * @param financialPeriodVerifier
    */
   public void setFinancialPeriodVerifier(FinancialPeriodVerifier financialPeriodVerifier)
   {
      m_financialPeriodVerifier = financialPeriodVerifier;
   }
}
