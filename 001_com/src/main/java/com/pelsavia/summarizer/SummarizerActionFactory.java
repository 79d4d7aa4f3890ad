/*
 * Builds a SummarizerAction for one project from its single root Projwbs row and the database's
 * global preferences. create loads the row, derives a depth limit and spread bucket types, then
 * attaches data summarizers in order. An EPS node gets one EPS summarizer. A project gets an
 * activity summarizer, an assignment summarizer and, when resources and roles are summarized by
 * WBS, an expense-category summarizer. The hierarchy builders and the financial period verifier
 * come in through the setters and must be set before create runs, because create hands them on or
 * calls them without checks.
 */
package com.pelsavia.summarizer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.SpreadBucketType;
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
import com.pelsavia.summarizer.hierarchy.WbsHierarchyBuilder;
import com.pelsavia.summarizer.logging.ProjectSummaryLogBuilder;

import java.util.EnumSet;
import java.util.Set;

public class SummarizerActionFactory extends PrmJdbcDaoSupport
{
	/** 
	 * Creates a concrete instance of {@code SummarizerAction} based on 
	 * the specified project.
	 * @param request the {@code #PRequest} associated with the caller
	 * @param projectId the object ID of the project
	 * @param dao the DAO used to summarize EPS data
	 * @return the {@code SummarizerAction}
	 * @throws PhoenixException if any infrastructure (external) errors occur
	 * @throws SummarizerException if any internal errors occur
	 */
	public SummarizerAction create(PRequest request, Integer projectId, SummarizerDAO dao) throws PhoenixException, SummarizerException
	{			
		// The same transaction serves the Projwbs load and the global preferences lookup below.
		PTransaction t = PTransactionFactory.createPTransaction(request, false, false);

		// Selects this project's rows whose ProjectFlag is 'Y'; exactly one is expected, and both
		// zero and several raise PhoenixException below.
		String sWhere = "ProjectId = ? and ProjectFlag = ?";
		PrmBindParam[] bpArray = { new PrmBindParam(4, projectId), 
										  new PrmBindParam(1, 'Y') };
				
		// Only these columns are requested, so any Projwbs field read below must be listed here.
		String fields = "Name,WbsId,ProjwbsType,ProjectMaxWBSSumLevel,ProjectSummaryAssignmentLevel,IntegratedProjectType,SummarizeResourcesRolesByWBS, FinancialPeriodTmplId";
		
		Projwbs[] wbses = (Projwbs[]) ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(t, fields, sWhere, bpArray);
		
		if (wbses == null || wbses.length == 0)
		{
			throw new PhoenixException("No root Projwbs node could be found for project: "+projectId);
		}
		else if (wbses.length > 1)
		{
			throw new PhoenixException("Non-unique Projwbs node for project: "+projectId);
		}
		else
		{
			Projwbs wbs = wbses[0];
				
			SummarizerAction action = new SummarizerAction();
			action.setProjectId(projectId);
			action.setProjectName(wbs.getName());
			
			// The template id may be absent; it is stored as its string form or as null.
			Object projectFinancialPeriodTmplId = wbs.getFinancialPeriodTmplId();
			action.setProjectFinancialPeriodTmplId(projectFinancialPeriodTmplId != null ? projectFinancialPeriodTmplId.toString() : null);
			
			GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(request.getDBID());
			GlobalPreferences globalPrefs = globalCache.getGlobalPreferences(t);
			
			// Example for the depth rule below: a project level of 0 becomes Integer.MAX_VALUE, a
			// level of 7 with a global maximum of 4 becomes 4, and a level of 3 under that maximum
			// stays 3.
			int maxDepth = wbs.getProjectMaxWBSSumLevel();
			boolean summarizeResourcesRolesByWBS = wbs.getSummarizeResourcesRolesByWBS();
			
			// A max summary level of 0 means no depth limit; otherwise cap it at the global maximum

			if (maxDepth == 0)
				maxDepth = Integer.MAX_VALUE;
			else
				maxDepth = Math.min(maxDepth, globalPrefs.getMaxWBSTreeLevels());
				
			// The log records the adjusted depth, so an unlimited project logs Integer.MAX_VALUE
			// rather than 0.
			ProjectSummaryLogBuilder logBuilder = new ProjectSummaryLogBuilder(globalPrefs.getSummarizeByFinancialPeriods(),
					wbs.getName(), 
					globalPrefs.getTaskSumPeriodType(), 
					wbs.getProjectSummaryAssignmentLevel(), 
					maxDepth);
			
			action.setLogBuilder(logBuilder);
					
			// Initialize summarizers for project data
			
			if (wbs.getProjwbsType() == ProjwbsType.EPS)
			{
				// EPS nodes get this single summarizer, with buckets from TaskSumPeriodType, and
				// none of the activity, assignment or expense summarizers.
				action.addDataSummarizer(new EPSDataSummarizer(dao, getSpreadBucketTypes(globalPrefs, GlobalPreferencesDef.FLD_TaskSumPeriodType)));
				
				// The EPS hierarchy is keyed by the node's WBS id, whereas the project branch keys
				// its hierarchy by projectId.
				action.setWbsHierarchy(epsHierarchyBuilder.buildWbsHierarchy(wbs.getWbsId().toInteger()));
			}
			else
			{
				SummaryAssignmentLevel assignmentLevel = wbs.getProjectSummaryAssignmentLevel();

				// Every non-EPS project gets an activity summarizer at the full depth, whatever
				// the by-WBS setting.
				addActivitySummarizer(action, globalPrefs, maxDepth, 
						assignmentLevel);
				
				// If summarizeResourcesRolesByWBS, summarize resources and expenses by WBS
				if (summarizeResourcesRolesByWBS)
				{
					addAssignmentSummarizer(action, globalPrefs, maxDepth, 
							assignmentLevel);

					// TaskrsrcSumPeriodType is ignored and treated as SBT_FINANCIAL_PERIOD when SummarizeByFinancialPeriods is on
					Set<SpreadBucketType> bucketTypes = EnumSet.of(SpreadBucketType.SBT_FINANCIAL_PERIOD); 
					// Example: with calendar summaries on at WEEK and financial periods on, this
					// set is only {SBT_FINANCIAL_PERIOD}, while the assignment summarizer above
					// gets {SBT_WEEK, SBT_FINANCIAL_PERIOD}; with financial periods off, both use
					// the same TaskrsrcSumPeriodType set.
					if(!globalPrefs.getSummarizeByFinancialPeriods())
						bucketTypes = getSpreadBucketTypes(globalPrefs, GlobalPreferencesDef.FLD_TaskrsrcSumPeriodType);

					// Expense categories are summarized only in this by-WBS branch.
					action.addDataSummarizer(new ProjectDataSummarizer(
							new ExpenseCategoryDAO(), 
							bucketTypes, 
							maxDepth, 
							financialPeriodVerifier));
				} 
				else
				{
					// Without by-WBS summaries, assignments are still summarized, but at depth 1,
					// and no expense-category summarizer is added.
					addAssignmentSummarizer(action, globalPrefs, 1, 
							assignmentLevel);
				}
					
				action.setWbsHierarchy(wbsHierarchyBuilder.buildWbsHierarchy(projectId));
			}
				
			return action;
		}
	}	
	
	/**
	 * Picks the high-level activity DAO for WBSLEVEL and the plain activity DAO for any other
	 * level, null included; both spread by TaskSumPeriodType.
	 */
	protected void addActivitySummarizer(SummarizerAction action, GlobalPreferences globalPrefs, int maxDepth, 
			SummaryAssignmentLevel assignmentLevel) throws PhoenixException
	{
		if (assignmentLevel == SummaryAssignmentLevel.WBSLEVEL)
		{
			action.addDataSummarizer(new ProjectDataSummarizer(
					new HighLevelActivityDAO(),
					getSpreadBucketTypes(globalPrefs, GlobalPreferencesDef.FLD_TaskSumPeriodType), 
					maxDepth,
					financialPeriodVerifier));
		} else 
		{
			action.addDataSummarizer(new ProjectDataSummarizer(
					new ActivityDAO(),
					getSpreadBucketTypes(globalPrefs, GlobalPreferencesDef.FLD_TaskSumPeriodType), 
					maxDepth,
					financialPeriodVerifier));
		}
	}
	
	/**
	 * Same choice as addActivitySummarizer, but for assignments: both DAOs take the database type
	 * from getDbType() and spread by TaskrsrcSumPeriodType.
	 */
	protected void addAssignmentSummarizer(SummarizerAction action, GlobalPreferences globalPrefs, int maxDepth, 
			SummaryAssignmentLevel assignmentLevel) throws PhoenixException
	{
		if (assignmentLevel == SummaryAssignmentLevel.WBSLEVEL)
		{
			action.addDataSummarizer(new ProjectDataSummarizer(
					new HighLevelAssignmentDAO(getDbType()), 
					getSpreadBucketTypes(globalPrefs, GlobalPreferencesDef.FLD_TaskrsrcSumPeriodType), 
					maxDepth,
					financialPeriodVerifier));
		} else
		{			
			action.addDataSummarizer(new ProjectDataSummarizer(
					new AssignmentDAO(getDbType()), 
					getSpreadBucketTypes(globalPrefs, GlobalPreferencesDef.FLD_TaskrsrcSumPeriodType), 
					maxDepth,
					financialPeriodVerifier));
		}			
	}

	/*
	 * If "SummarizeByCalendar" is ON, then add WEEK OR MONTH
	 * 		(based on TaskSumPeriodType or TaskrsrcSumPeriodType respectively)
	 * If "SummarizeByFinancialPeriods" is ON, then add SBT_FINANCIAL_PERIOD
	 */
	private Set<SpreadBucketType> getSpreadBucketTypes(GlobalPreferences globalPrefs, String spreadTypeFieldName) throws PhoenixException
	{
		// With both the calendar flag and the financial-period flag off, the result stays empty.
		Set<SpreadBucketType> result = EnumSet.noneOf(SpreadBucketType.class);
		
		if (globalPrefs.getSummarizeByCalendar()) 
		{
			// the type field could be TaskSumPeriodType or TaskrsrcSumPeriodType
			SummarySpreadInterval spreadInterval = (SummarySpreadInterval) globalPrefs.getValue(spreadTypeFieldName);
			
			// Any interval other than WEEK, a null value included, yields SBT_MONTH; for example,
			// calendar on with WEEK and financial periods on gives {SBT_WEEK,
			// SBT_FINANCIAL_PERIOD}.
			if (spreadInterval == SummarySpreadInterval.WEEK)
				result.add(SpreadBucketType.SBT_WEEK);
			else
				result.add(SpreadBucketType.SBT_MONTH);
		}
		
		if (globalPrefs.getSummarizeByFinancialPeriods())
			result.add(SpreadBucketType.SBT_FINANCIAL_PERIOD);
		
		return result;
	}

	/**
	 * Used only for EPS nodes; create calls it without a null check, so it must be set before an
	 * EPS project is summarized.
	 */
	public void setEpsProjectHierarchyBuilder(WbsHierarchyBuilder epsProjectHierarchyBuilder) 
	{
		this.epsHierarchyBuilder = epsProjectHierarchyBuilder;
	}
	
	/**
	 * Used for non-EPS projects and, like the EPS builder, must be set before create reaches that
	 * branch.
	 */
	public void setProjectWbsHierarchyBuilder(WbsHierarchyBuilder projectWbsHierarchyBuilder) 
	{
		this.wbsHierarchyBuilder = projectWbsHierarchyBuilder;
	}
	
	/**
	 * Passed unchanged to each ProjectDataSummarizer created here; EPSDataSummarizer does not
	 * receive it.
	 */
	public void setFinancialPeriodVerifier(FinancialPeriodVerifier financialPeriodVerifier) 
	{
		this.financialPeriodVerifier = financialPeriodVerifier;
	}
		
	private WbsHierarchyBuilder epsHierarchyBuilder;
	
	private WbsHierarchyBuilder wbsHierarchyBuilder;
	
	private FinancialPeriodVerifier financialPeriodVerifier;
}
