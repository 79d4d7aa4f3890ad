/*
 * Defines the business-object schema for activity view preferences kept in the viewpref table,
 * limited by the constructor to rows whose view_pref_type is VT_ACTIVITY_LWF_VIEW. Paired ID_ and
 * FLD_ constants give each of the 40 fields a position and a name. fieldDefs maps each field to a
 * column, a joined table or another field, and two lookup maps are built from that array. All of
 * this static data goes into the private constructor of one shared instance, reached through
 * getInstance. Static fields initialize from top to bottom, so the arrays and maps must be
 * declared before ACTIVITYLWFVIEW_DEF is built.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ActivityFilterType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A singleton schema description: it holds only static definitions and exposes them through the
 * StaticBusinessObjectDef constructor and a few overridden accessors.
 */
public class ActivityLWFViewDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 1354965270L;

  /**
   * Name passed first to the superclass and used in toString and as the owning-object name of both
   * joined objects.
   */
  public static final String ACTIVITYLWFVIEW_BO_NAME = "ActivityLWFView";
  /**
   * Same string as ACTIVITYLWFVIEW_BO_NAME; passed as the second constructor argument.
   */
  public static final String ACTIVITYLWFVIEW_SERVER_BO_NAME = "ActivityLWFView";
  public static final String ACTIVITYLWFVIEW_INTEGRATION_BO_NAME = "";
  
  /**
   * Table whose alias prefixes every column expression in fieldDefs and every join condition, for
   * example "viewpref.view_pref_id".
   */
  private static final String tableName = "viewpref";
  private static final String databaseName = "PMDB";

  private static final String extraJoinClause = null;
  private static final String groupByClause = null;

  /**
   * Each ID_ constant equals the position of its FieldDef in fieldDefs (0 for ActivityViewId up to
   * 39 for ShowDiscussionIndicator). Adding or reordering a field means shifting both the
   * constants and the array together.
   */
  public static final int ID_ActivityViewId = 0;
  public static final String FLD_ActivityViewId = "ActivityViewId";

  public static final int ID_ActivityViewName = 1;
  public static final String FLD_ActivityViewName = "ActivityViewName";

  public static final int ID_ActivityViewType = 2;
  public static final String FLD_ActivityViewType = "ActivityViewType";

  public static final int ID_UserId = 3;
  public static final String FLD_UserId = "UserId";

  public static final int ID_UserName = 4;
  public static final String FLD_UserName = "UserName";

  /**
   * AssociatedUsers is sourced from ActivityViewId, and both user arrays below are sourced from
   * AssociatedUsers, forming a chain of field references.
   */
  public static final int ID_AssociatedUsers = 5;
  public static final String FLD_AssociatedUsers = "AssociatedUsers";

  public static final int ID_ActivityViewUserIdArray = 6;
  public static final String FLD_ActivityViewUserIdArray = "ActivityViewUserIdArray";

  public static final int ID_ActivityViewUserNameArray = 7;
  public static final String FLD_ActivityViewUserNameArray = "ActivityViewUserNameArray";

  /**
   * GroupCalc is sourced from ActivityViewId, and every field from SelectedColumns through
   * ShowDiscussionIndicator names GroupCalc as its source.
   */
  public static final int ID_GroupCalc = 8;
  public static final String FLD_GroupCalc = "GroupCalc";

  public static final int ID_SelectedColumns = 9;
  public static final String FLD_SelectedColumns = "SelectedColumns";

  public static final int ID_SelectedColumnsND = 10;
  public static final String FLD_SelectedColumnsND = "SelectedColumnsND";

  public static final int ID_GroupColumns = 11;
  public static final String FLD_GroupColumns = "GroupColumns";

  public static final int ID_GanttColumns = 12;
  public static final String FLD_GanttColumns = "GanttColumns";

  public static final int ID_Filter = 13;
  public static final String FLD_Filter = "Filter";

  public static final int ID_FiltersOperator = 14;
  public static final String FLD_FiltersOperator = "FiltersOperator";

  public static final int ID_FiltersList = 15;
  public static final String FLD_FiltersList = "FiltersList";

  public static final int ID_ViewConfig = 16;
  public static final String FLD_ViewConfig = "ViewConfig";

  public static final int ID_UpcomingActivityInDaysCompleted = 17;
  public static final String FLD_UpcomingActivityInDaysCompleted = "UpcomingActivityInDaysCompleted";

  public static final int ID_ResourceId = 18;
  public static final String FLD_ResourceId = "ResourceId";

  public static final int ID_RoleId = 19;
  public static final String FLD_RoleId = "RoleId";

  public static final int ID_UpcomingActivityInDaysInProgress = 20;
  public static final String FLD_UpcomingActivityInDaysInProgress = "UpcomingActivityInDaysInProgress";

  public static final int ID_SpreadStartDate = 21;
  public static final String FLD_SpreadStartDate = "SpreadStartDate";

  public static final int ID_SpreadEndDate = 22;
  public static final String FLD_SpreadEndDate = "SpreadEndDate";

  public static final int ID_SelectedActivityStatusUpdateHistoryColumns = 23;
  public static final String FLD_SelectedActivityStatusUpdateHistoryColumns = "SelectedActivityStatusUpdateHistoryColumns";

  public static final int ID_SelectedAssignmentStatusUpdateHistoryColumns = 24;
  public static final String FLD_SelectedAssignmentStatusUpdateHistoryColumns = "SelectedAssignmentStatusUpdateHistoryColumns";

  public static final int ID_SelectedStepStatusUpdateHistoryColumns = 25;
  public static final String FLD_SelectedStepStatusUpdateHistoryColumns = "SelectedStepStatusUpdateHistoryColumns";

  public static final int ID_SelectedCodeStatusUpdateHistoryColumns = 26;
  public static final String FLD_SelectedCodeStatusUpdateHistoryColumns = "SelectedCodeStatusUpdateHistoryColumns";

  public static final int ID_SelectedActivityCodeStatusUpdateHistoryColumns = 27;
  public static final String FLD_SelectedActivityCodeStatusUpdateHistoryColumns = "SelectedActivityCodeStatusUpdateHistoryColumns";

  public static final int ID_SelectedUdfStatusUpdateHistoryColumns = 28;
  public static final String FLD_SelectedUdfStatusUpdateHistoryColumns = "SelectedUdfStatusUpdateHistoryColumns";

  public static final int ID_SelectedStepUdfStatusUpdateHistoryColumns = 29;
  public static final String FLD_SelectedStepUdfStatusUpdateHistoryColumns = "SelectedStepUdfStatusUpdateHistoryColumns";

  public static final int ID_SelectedExpenseColumns = 30;
  public static final String FLD_SelectedExpenseColumns = "SelectedExpenseColumns";

  public static final int ID_SelectedRisksColumns = 31;
  public static final String FLD_SelectedRisksColumns = "SelectedRisksColumns";

  public static final int ID_SelectedIssuesColumns = 32;
  public static final String FLD_SelectedIssuesColumns = "SelectedIssuesColumns";

  public static final int ID_SelectedStepsColumns = 33;
  public static final String FLD_SelectedStepsColumns = "SelectedStepsColumns";

  public static final int ID_SelectedNotebooksColumns = 34;
  public static final String FLD_SelectedNotebooksColumns = "SelectedNotebooksColumns";

  public static final int ID_SelectedCodesColumns = 35;
  public static final String FLD_SelectedCodesColumns = "SelectedCodesColumns";

  public static final int ID_SelectedDocumentsColumns = 36;
  public static final String FLD_SelectedDocumentsColumns = "SelectedDocumentsColumns";

  public static final int ID_SelectedWBSGeneralColumns = 37;
  public static final String FLD_SelectedWBSGeneralColumns = "SelectedWBSGeneralColumns";

  public static final int ID_SelectedBudgetLogColumns = 38;
  public static final String FLD_SelectedBudgetLogColumns = "SelectedBudgetLogColumns";

  public static final int ID_ShowDiscussionIndicator = 39;
  public static final String FLD_ShowDiscussionIndicator = "ShowDiscussionIndicator";

  /**
   * Only ActivityViewId is a key; the constructor reads keyFieldIds[0], so this array must hold at
   * least one element.
   */
  private static final int[] keyFieldIds = {
    ActivityLWFViewDef.ID_ActivityViewId
  };

  /**
   * Empty, so the constructor's length check passes -1 instead of reading element 0.
   */
  private static final int[] optionalFieldIds = {
  };

  /**
   * ActivityViewName is the only display field, handed to the superclass as displayFieldNames.
   */
  private static final String[] displayFieldNames = {
    ActivityLWFViewDef.FLD_ActivityViewName
  };

  /**
   * The User join links through ID_UserId on user_id and supplies the users table that the
   * UserName column expression reads. ViewUsers links through ID_ActivityViewId on view_pref_id to
   * vwprefuser. Both use DeleteMethod.Nothing.
   */
  private static final JoinedObjectDef[] joinedObjects = {
    new JoinedObjectDef("User", new String[] {"viewpref.user_id*=users.user_id"}, ActivityLWFViewDef.ACTIVITYLWFVIEW_BO_NAME, ActivityLWFViewDef.ID_UserId, "User", 1, DeleteMethod.Nothing, false, "1"),
    new JoinedObjectDef("ViewUsers", new String[] {"viewpref.view_pref_id*=vwprefuser.view_pref_id"}, ActivityLWFViewDef.ACTIVITYLWFVIEW_BO_NAME, ActivityLWFViewDef.ID_ActivityViewId, "ActivityViewUsers", 0, DeleteMethod.Nothing, false, "n")
  };

  /**
   * The third FieldDef argument is either a column expression starting with "=" (the first five
   * fields) or the name of another field in this array, such as "GroupCalc". A field sourced from
   * GroupCalc sets the first boolean flag to true.
   */
  private static final FieldDef[] fieldDefs = {
    /* ID_ActivityViewId */ new FieldDef(ActivityLWFViewDef.ID_ActivityViewId, ActivityLWFViewDef.FLD_ActivityViewId, "=viewpref.view_pref_id", 4006, FieldAccess.None, false, true, null, null),
    /* ID_ActivityViewName */ new FieldDef(ActivityLWFViewDef.ID_ActivityViewName, ActivityLWFViewDef.FLD_ActivityViewName, "=viewpref.view_pref_name", 4010, FieldAccess.None, false, true, null, null),
    /* ID_ActivityViewType */ new FieldDef(ActivityLWFViewDef.ID_ActivityViewType, ActivityLWFViewDef.FLD_ActivityViewType, "=viewpref.view_pref_type", 4010, FieldAccess.None, false, true, null, null).setDefaultValue("VT_ACTIVITY_LWF_VIEW", null),
    /* ID_UserId */ new FieldDef(ActivityLWFViewDef.ID_UserId, ActivityLWFViewDef.FLD_UserId, "=viewpref.user_id", 4006, FieldAccess.None, false, false, null, null),
    /* ID_UserName */ new FieldDef(ActivityLWFViewDef.ID_UserName, ActivityLWFViewDef.FLD_UserName, "=users.user_name", 4010, FieldAccess.None, false, false, null, null),
    /* ID_AssociatedUsers */ new FieldDef(ActivityLWFViewDef.ID_AssociatedUsers, ActivityLWFViewDef.FLD_AssociatedUsers, "ActivityViewId", 4007, FieldAccess.ServerOnly, false, false, null, null),
    /* ID_ActivityViewUserIdArray */ new FieldDef(ActivityLWFViewDef.ID_ActivityViewUserIdArray, ActivityLWFViewDef.FLD_ActivityViewUserIdArray, "AssociatedUsers", 4026, FieldAccess.None, true, false, null, null),
    /* ID_ActivityViewUserNameArray */ new FieldDef(ActivityLWFViewDef.ID_ActivityViewUserNameArray, ActivityLWFViewDef.FLD_ActivityViewUserNameArray, "AssociatedUsers", 4026, FieldAccess.None, true, false, null, null),
    /* ID_GroupCalc */ new FieldDef(ActivityLWFViewDef.ID_GroupCalc, ActivityLWFViewDef.FLD_GroupCalc, "ActivityViewId", 4010, FieldAccess.ServerOnly, false, false, null, null),
    /* ID_SelectedColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedColumns, ActivityLWFViewDef.FLD_SelectedColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("StartDate,FinishDate,RemainingDuration,PercentComplete,PrimaryResourceId", null),
    /* ID_SelectedColumnsND */ new FieldDef(ActivityLWFViewDef.ID_SelectedColumnsND, ActivityLWFViewDef.FLD_SelectedColumnsND, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("StartDate,FinishDate", null),
    /* ID_GroupColumns */ new FieldDef(ActivityLWFViewDef.ID_GroupColumns, ActivityLWFViewDef.FLD_GroupColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("WbsId", null),
    /* ID_GanttColumns */ new FieldDef(ActivityLWFViewDef.ID_GanttColumns, ActivityLWFViewDef.FLD_GanttColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("StartDate,FinishDate,Critical", null),
    /* ID_Filter */ new FieldDef(ActivityLWFViewDef.ID_Filter, ActivityLWFViewDef.FLD_Filter, "GroupCalc", 4011, FieldAccess.None, true, false, null, "ActivityFilterType").setDefaultValue(ActivityFilterType.getActivityFilterType("allactivities").toString(), null),
    /* ID_FiltersOperator */ new FieldDef(ActivityLWFViewDef.ID_FiltersOperator, ActivityLWFViewDef.FLD_FiltersOperator, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    /* ID_FiltersList */ new FieldDef(ActivityLWFViewDef.ID_FiltersList, ActivityLWFViewDef.FLD_FiltersList, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    /* ID_ViewConfig */ new FieldDef(ActivityLWFViewDef.ID_ViewConfig, ActivityLWFViewDef.FLD_ViewConfig, "GroupCalc", 4018, FieldAccess.None, true, false, null, null),
    /* ID_UpcomingActivityInDaysCompleted */ new FieldDef(ActivityLWFViewDef.ID_UpcomingActivityInDaysCompleted, ActivityLWFViewDef.FLD_UpcomingActivityInDaysCompleted, "GroupCalc", 4007, FieldAccess.None, true, true, null, null).setDefaultValue("10", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
    /* ID_ResourceId */ new FieldDef(ActivityLWFViewDef.ID_ResourceId, ActivityLWFViewDef.FLD_ResourceId, "GroupCalc", 4018, FieldAccess.None, true, true, null, null),
    /* ID_RoleId */ new FieldDef(ActivityLWFViewDef.ID_RoleId, ActivityLWFViewDef.FLD_RoleId, "GroupCalc", 4018, FieldAccess.None, true, true, null, null),
    /* ID_UpcomingActivityInDaysInProgress */ new FieldDef(ActivityLWFViewDef.ID_UpcomingActivityInDaysInProgress, ActivityLWFViewDef.FLD_UpcomingActivityInDaysInProgress, "GroupCalc", 4007, FieldAccess.None, true, true, null, null).setDefaultValue("10", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
    /* ID_SpreadStartDate */ new FieldDef(ActivityLWFViewDef.ID_SpreadStartDate, ActivityLWFViewDef.FLD_SpreadStartDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    /* ID_SpreadEndDate */ new FieldDef(ActivityLWFViewDef.ID_SpreadEndDate, ActivityLWFViewDef.FLD_SpreadEndDate, "GroupCalc", 4010, FieldAccess.None, true, false, null, null),
    /* ID_SelectedActivityStatusUpdateHistoryColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedActivityStatusUpdateHistoryColumns, ActivityLWFViewDef.FLD_SelectedActivityStatusUpdateHistoryColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ApprovalStatus,ApprovalUserActualName,ApprovalDate,RequestUserActualName,TransactionDate,PendingActualStart,PendingActualFinish,PendingPercentComplete,PendingRemainingDuration", null),
    /* ID_SelectedAssignmentStatusUpdateHistoryColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedAssignmentStatusUpdateHistoryColumns, ActivityLWFViewDef.FLD_SelectedAssignmentStatusUpdateHistoryColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ApprovalStatus,ApprovalUserActualName,ApprovalDate,RequestUserActualName,TransactionDate,PendingActualStart,PendingActualFinish,PendingRemainingUnits,PendingRemainingDuration,PendingRemainingFinish,ResourceShortName", null),
    /* ID_SelectedStepStatusUpdateHistoryColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedStepStatusUpdateHistoryColumns, ActivityLWFViewDef.FLD_SelectedStepStatusUpdateHistoryColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ApprovalStatus,ApprovalUserActualName,ApprovalDate,RequestUserActualName,TransactionDate,PendingStepName", null),
    /* ID_SelectedCodeStatusUpdateHistoryColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedCodeStatusUpdateHistoryColumns, ActivityLWFViewDef.FLD_SelectedCodeStatusUpdateHistoryColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ApprovalStatus,ApprovalUserActualName,ApprovalDate,RequestUserActualName,TransactionDate,ActivityCodeTypeId,PendingActivityCodeName", null),
    /* ID_SelectedActivityCodeStatusUpdateHistoryColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedActivityCodeStatusUpdateHistoryColumns, ActivityLWFViewDef.FLD_SelectedActivityCodeStatusUpdateHistoryColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("UpperNotebookTopic,RequestUserActualName,TransactionDate,Status", null),
    /* ID_SelectedUdfStatusUpdateHistoryColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedUdfStatusUpdateHistoryColumns, ActivityLWFViewDef.FLD_SelectedUdfStatusUpdateHistoryColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ApprovalStatus,ApprovalUserActualName,ApprovalDate,RequestUserActualName,TransactionDate,UDFTypeLabel,PendingUdfText", null),
    /* ID_SelectedStepUdfStatusUpdateHistoryColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedStepUdfStatusUpdateHistoryColumns, ActivityLWFViewDef.FLD_SelectedStepUdfStatusUpdateHistoryColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ApprovalStatus,ApprovalUserActualName,ApprovalDate,RequestUserActualName,TransactionDate,UDFTypeLabel,PendingUdfText,StepName", null),
    /* ID_SelectedExpenseColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedExpenseColumns, ActivityLWFViewDef.FLD_SelectedExpenseColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ActivityExpenseName,ExpenseCategoryName,PlannedUnit,ActualUnit,RemainingUnit", null),
    /* ID_SelectedRisksColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedRisksColumns, ActivityLWFViewDef.FLD_SelectedRisksColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("Name,Title,ResourceName,CategoryName,RiskTypeWeb,RiskStatusWeb,ProjectShortName,ProjectName,CostThresholdId,ProbabilityThresholdId,ScheduleThresholdId,Score,ScoreText,IdentifiedName,IdentifiedDate", null),
    /* ID_SelectedIssuesColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedIssuesColumns, ActivityLWFViewDef.FLD_SelectedIssuesColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("IssueName,AppliesToName,ResourceName,IssuePriority,DateAdded,ResolveDate,IssueStatusCode", null),
    /* ID_SelectedStepsColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedStepsColumns, ActivityLWFViewDef.FLD_SelectedStepsColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ActivityStepName,Weight,Description,CompleteFlag", null),
    /* ID_SelectedNotebooksColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedNotebooksColumns, ActivityLWFViewDef.FLD_SelectedNotebooksColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("Topic,Note,RawTextNote", null),
    /* ID_SelectedCodesColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedCodesColumns, ActivityLWFViewDef.FLD_SelectedCodesColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ActivityCodeType,ShortName,ActivityCodeName,ActivityCodeTypeScope", null),
    /* ID_SelectedDocumentsColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedDocumentsColumns, ActivityLWFViewDef.FLD_SelectedDocumentsColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("DocumentCategoryName,PublicLocation,DocumentStatusName,DocumentTitle", null),
    /* ID_SelectedWBSGeneralColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedWBSGeneralColumns, ActivityLWFViewDef.FLD_SelectedWBSGeneralColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ShortName,Name,AnticipatedStart,AnticipatedFinish,ObsName,StatusCode", null),
    /* ID_SelectedBudgetLogColumns */ new FieldDef(ActivityLWFViewDef.ID_SelectedBudgetLogColumns, ActivityLWFViewDef.FLD_SelectedBudgetLogColumns, "GroupCalc", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ChangeDate,Amount,Responsible,BudgetChangeStatus,Reason,ChangeNumber", null),
    /* ID_ShowDiscussionIndicator */ new FieldDef(ActivityLWFViewDef.ID_ShowDiscussionIndicator, ActivityLWFViewDef.FLD_ShowDiscussionIndicator, "GroupCalc", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null)
  };

  private static String[] searchIndices = new String[0];

  private static String searchDisplayField = null;

  private static String[] searchStoredFields = new String[0];

  /**
   * Built from fieldDefs during static initialization, so it must stay declared after fieldDefs;
   * otherwise it would receive null.
   */
  private static final Map<String, Integer> fieldIndexByName = buildFieldNameToIndexMap(fieldDefs);

  /**
   * Built from the same array by a different superclass helper and passed to the constructor next
   * to fieldIndexByName.
   */
  private static final Map<String, Integer> fieldIndexByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);

  /**
   * Created after every static array and map above it, because the constructor reads them. Moving
   * this line higher would hand null values to the superclass.
   */
  public static final ActivityLWFViewDef ACTIVITYLWFVIEW_DEF = new ActivityLWFViewDef();

  /**
   * Returns the one instance; the constructor is private, so no other instance can exist.
   */
  public static ActivityLWFViewDef getInstance()
  {
    return ACTIVITYLWFVIEW_DEF;
  }

  private ActivityLWFViewDef()
  {
    // Passes the key field ID 0, -1 for the optional field, the field and join arrays, both lookup
    // maps, and a fixed view_pref_type condition. That literal is the same one ActivityViewType
    // uses as its default, so the two must change together. Both extraJoinClause and databaseName
    // are declared but are not passed here.
    super(
        ActivityLWFViewDef.ACTIVITYLWFVIEW_BO_NAME,
        ActivityLWFViewDef.ACTIVITYLWFVIEW_SERVER_BO_NAME,
        ActivityLWFViewDef.ACTIVITYLWFVIEW_INTEGRATION_BO_NAME,
        tableName,
        false,
        false,
        keyFieldIds[0],
        optionalFieldIds.length > 0 ? optionalFieldIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldIndexByName,
        fieldIndexByColumn,
        joinedObjects,
        displayFieldNames,
        "viewpref.view_pref_type='VT_ACTIVITY_LWF_VIEW'",
        false,
        groupByClause,
        null,
        false);
    // Declares ActivityViewId as the only column of the single unique constraint, assigned after
    // super returns because it passes this.
    m_uniqueConstraints = new UniqueConstraintDef [] {new UniqueConstraintDef(this, new int[] { ActivityLWFViewDef.ID_ActivityViewId }, "null")};

}

  @Override
  public String toString()
  {
    // Produces, for example, "BusinessObjectDef[ActivityLWFView]".
    return "BusinessObjectDef[" + ActivityLWFViewDef.ACTIVITYLWFVIEW_BO_NAME + "]";
  }

  public boolean canCreate()
  {
    // Returns true unconditionally, with no check of the caller or the record.
    return true;
  }

  public String[] getSearchIndices()
  {
    // Returns the shared static array itself, not a copy. It is empty here, so this object defines
    // no search indices.
    return ActivityLWFViewDef.searchIndices;
  }

  public String getSearchDisplayField()
  {
    // Returns null, since searchDisplayField is never assigned elsewhere in this class.
    return ActivityLWFViewDef.searchDisplayField;
  }

  public String[] getSearchStoredFields()
  {
    // Like getSearchIndices, returns the shared empty array rather than a copy.
    return ActivityLWFViewDef.searchStoredFields;
  }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Runs after ACTIVITYLWFVIEW_DEF is constructed, since static initializers execute in textual
     * order. It depends only on fieldDefs, which is already filled by then.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        // Scans all 40 definitions. None uses logical type 4002; the types present are 4006, 4007,
        // 4009, 4010, 4011, 4018 and 4026. The resulting set is therefore empty.
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // Wrapped as unmodifiable, so callers of getCostFields cannot add or remove names from the
        // shared set.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the same precomputed set on every call, with no per-call scan of fieldDefs.
        return COST_FIELDS;
    }
}
