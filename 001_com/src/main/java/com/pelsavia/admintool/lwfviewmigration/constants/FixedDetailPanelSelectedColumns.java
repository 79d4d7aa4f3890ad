/*
 * Maps activity detail-panel tabs to the fixed column lists a migrated view should show for them.
 * The column strings are declared first, a static initializer then registers them in a map keyed
 * by ActivityFields tab constants, and getSelectedColumnsDetails reads from that map.
 */
package com.pelsavia.admintool.lwfviewmigration.constants;

import java.util.HashMap;
import java.util.Map;

public class FixedDetailPanelSelectedColumns {

	/**
	 * Each list is a single comma-separated string with no spaces between the names.
	 */
	public static String SelectedAssignmentColumns = 
			"RemainingCost,ResourceName,RoleName,CurveName";
	
	public static String SelectedWbsColumns = 
			"ForecastStartDate,CurrentBudget,ForecastFinishDate,IndependentETCLaborUnits,"
					+ "IndependentETCTotalCost,IntegratedWbsType,IntegratedWbs,OriginalBudget,ParentWbsName,StatusCode,"
					+ "ProposedBudget,AnticipatedStart,Name,ObsName,SummaryDataFlag,StatusReviewerName,"
					+ "UnallocatedBudget,PhaseName,ShortNamePath,AnticipatedFinish,ShortName";
	
	public static String SelectedSuccessorColumns = 
			"SuccessorActivityCode,SuccessorActivityName,SuccessorWbsName,DependencyType,Lag";
	
	public static String SelectedExpenseColumns = 
			"ActivityExpenseName,ExpenseCategoryName,PlannedUnit,ActualUnit,RemainingUnit";
	
	public static String SelectedCodesColumns = 
			"ActivityCodeName,ActivityCodeTypeScope,ActivityCodeType";
	

	public static String SelectedDocumentsColumns = 
			"DocumentTitle,DocumentCategoryName,DocumentStatusName,PublicLocation";
	
	public static String SelectedStepsColumns = 
			"ActivityStepName,PercentComplete,Weight,Description,"
					+ "CompleteFlag,StepPercent";

	public static String SelectedIssuesColumns = 
			"IssueName,IssuePriority,IssueStatusCode,ResourceName,ResponsibleManager,"
					+ "Notes,AppliesToName,DateAdded,AddedBy,ResolveDate";
	
	public static String SelectedPredecessorColumns = 
				"PredecessorActivityCode,PredecessorActivityName,"
					+ "PredecessorWbsName,DependencyType,Lag";
	
	public static String SelectedRiskColumns = 
				"Name,Title,ResourceName,CategoryName,"
					+ "RiskTypeWeb,RiskStatusWeb,ProjectShortName,ProjectName,CostThresholdId,"
					+ "ProbabilityThresholdId,ScheduleThresholdId,Score,ScoreText,IdentifiedName,"
					+ "IdentifiedDate";
	
	
	/**
	 * Filled once by the static block below. As a public, mutable HashMap, it also exposes to the
	 * lookup any entries that other code puts into it.
	 */
	public static Map<String,String> DETAIL_PANEL_TO_SELECTED_COLUMNS_MAP = new HashMap<String,String>();
	
	static {
		// The keys are the ActivityFields constants, so a lookup must pass those same strings to
		// get a list back.
		DETAIL_PANEL_TO_SELECTED_COLUMNS_MAP.put(ActivityFields.ASSIGNMENTS_TAB, SelectedAssignmentColumns);
		DETAIL_PANEL_TO_SELECTED_COLUMNS_MAP.put(ActivityFields.WBS_GENERAL_TAB, SelectedWbsColumns);
		DETAIL_PANEL_TO_SELECTED_COLUMNS_MAP.put(ActivityFields.EXPENSES_TAB, SelectedExpenseColumns);
		DETAIL_PANEL_TO_SELECTED_COLUMNS_MAP.put(ActivityFields.CODES_TAB, SelectedCodesColumns);
		DETAIL_PANEL_TO_SELECTED_COLUMNS_MAP.put(ActivityFields.DOCUMENTS_TAB, SelectedDocumentsColumns);
		DETAIL_PANEL_TO_SELECTED_COLUMNS_MAP.put(ActivityFields.STEPS_TAB, SelectedStepsColumns);
		DETAIL_PANEL_TO_SELECTED_COLUMNS_MAP.put(ActivityFields.ISSUES_TAB, SelectedIssuesColumns);
		DETAIL_PANEL_TO_SELECTED_COLUMNS_MAP.put(ActivityFields.RISKS_TAB, SelectedRiskColumns);
	}

	/**
	 * Returns the column list for a tab, or an empty string when the tab has no entry, so callers
	 * never receive null. For example, the CODES_TAB key yields
	 * "ActivityCodeName,ActivityCodeTypeScope,ActivityCodeType".
	 */
	public static String getSelectedColumnsDetails(String keyTab){
		
		return DETAIL_PANEL_TO_SELECTED_COLUMNS_MAP.getOrDefault(keyTab, "");
	}
	
}
