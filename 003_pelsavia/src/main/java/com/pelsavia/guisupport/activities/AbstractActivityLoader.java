/*
 * Builds the column lists and group strings an activity view needs before its data is loaded:
 * which activity fields to show, which to fetch, and how WBS grouping bands are encoded as text.
 * createColumnList drives the column work. It first builds the displayable list, where obsolete
 * names are mapped, baseline and project code columns are filtered and dependent fields are pulled
 * in. It then builds the load list of fixed fields, rollup dependencies, icon fields and the
 * displayable columns, and finally adds the label, auxiliary, PERT and code-bar columns.
 * m_columns, m_displayableColumns and m_rollupDependentColumns are instance state rebuilt by each
 * createColumnList call, and createGroupSortDef copies m_columns, so it has to run after that
 * call. parseGroups and createWBSGroupString read and write the same semicolon-and-comma group
 * format, and the static CSV constants name default field sets for related business objects.
 */
package com.pelsavia.guisupport.activities;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.client.ActivityView;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.groupandsort.SimpleGroupSortDef;
import com.pelsavia.common.groupandsort.SortSpec;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.guisupport.pmapp.actlist.ActivityGroupColumnHelper;
import com.pelsavia.guisupport.pvapplets.pmapp.rules.ActivityFieldDefinition;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;
import com.pelsavia.guisupport.util.ColorByActivityCodeHelper;
import com.pelsavia.guisupport.util.IconFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * m_columns and m_displayableColumns are not declared in this class, so they are inherited fields;
 * the protected helpers here fill them and subclasses read them after createColumnList has run.
 */
public abstract class AbstractActivityLoader extends AbstractRemoteDataLoader
{

    private static final long serialVersionUID = 2000859758781633400L;
  
  public static final int MAX_GROUPS     =  20;
  public static final int MAX_WBS_GROUPS =  50;
  
  /**
   * Fallback band colours used by createWBSGroupString when no background colours were parsed;
   * level i takes entry i % 5, so with five entries level 5 reuses the first one and level 7 the
   * third.
   */
  protected static final String[] WBS_BAND_DEFAULT_COLOR =
  {  "6",
    "15",
    "23",
     "8",
    "26",
  };
  
  /**
   * Comma-joined list of default activity column names, built once when the class is loaded by
   * passing the field constants to StrUtil.toCSV.
   */
  protected static final String DEFAULT_ACTIVITY_COLUMN =
    StrUtil.toCSV(new String[]
  {
    ActivityDef.FLD_StartDate,
    ActivityDef.FLD_FinishDate,
    ActivityDef.FLD_RemainingDuration,
    ActivityDef.FLD_PercentComplete,
    ActivityDef.FLD_PrimaryResourceId,
    ActivityDef.FLD_PrimaryResourceName,
    ActivityDef.FLD_PrimaryResourceShortName,
  }
  );
  
  /**
   * Separator between group entries; parseGroups splits on it and createWBSGroupString joins with
   * it, so the two stay in step on the same format.
   */
  private static final String GROUP_SEPARATOR = ";";
  
  public static final String DEFAULT_DEPENDENCY_FIELDS =
    StrUtil.toCSV(new String[]
  {
    DependencyDef.FLD_DependencyId,
    DependencyDef.FLD_SuccessorActivityId,
    DependencyDef.FLD_PredecessorActivityId,
    DependencyDef.FLD_SuccessorProjectId,
    DependencyDef.FLD_PredecessorProjectId,
    DependencyDef.FLD_DependencyType,
    DependencyDef.FLD_Lag,
    DependencyDef.FLD_Driving,
  }
  );
  
  public static final String DEFAULT_PROJWBS_FIELDS =
    StrUtil.toCSV(new String[]
  {
    ProjwbsDef.FLD_WbsId,
    ProjwbsDef.FLD_ProjectId,
    ProjwbsDef.FLD_ParentWbsId,
    ProjwbsDef.FLD_ProjectDataDate,
    ProjwbsDef.FLD_ProjectPlannedStart,
    ProjwbsDef.FLD_ProjectPlannedFinish,
    ProjwbsDef.FLD_StartDate,
    ProjwbsDef.FLD_FinishDate,
    ProjwbsDef.FLD_ProjectDefaultActivityType,
    ProjwbsDef.FLD_ProjectDefaultDurationType,
    ProjwbsDef.FLD_ProjectCalendarId,
    ProjwbsDef.FLD_ProjectCalendarName,
    ProjwbsDef.FLD_ProjectDefaultPctCptType,
    ProjwbsDef.FLD_Name,
    ProjwbsDef.FLD_ShortName,
    ProjwbsDef.FLD_ParentWbsName,
    ProjwbsDef.FLD_ProjectCriticalPathType,
    ProjwbsDef.FLD_SummaryBaselineProjectId,
    ProjwbsDef.FLD_ProjectNameSepChar,
    ProjwbsDef.FLD_UseProjectBaselineForEV,
    ProjwbsDef.FLD_SequenceNum,
    ProjwbsDef.FLD_StatusCode,
    ProjwbsDef.FLD_ProjectCheckoutFlag,
    ProjwbsDef.FLD_HasOBSAccess,
    ProjwbsDef.FLD_IsProjectOwner,
    ProjwbsDef.FLD_IsProjectMember,
    ProjwbsDef.FLD_ResourceId,
    ProjwbsDef.FLD_ProjectHasManualCurveAssignment,
    ProjwbsDef.FLD_TotalActivityCount,
    ProjwbsDef.FLD_ProjectRsrcMultiAssignFlag,
    ProjwbsDef.FLD_OriginalBudget,
    ProjwbsDef.FLD_OriginalBudgetP,
    ProjwbsDef.FLD_IntegratedProjectType,
    ProjwbsDef.FLD_IntegratedWbsType,
    ProjwbsDef.FLD_ProjectLastRecalcDate,
    ProjwbsDef.FLD_ProjectScheduledFinish,
    ProjwbsDef.FLD_ProjectLinkRemainingToPlanned,
    ProjwbsDef.FLD_ProjectCriticalDrtnHrCnt,
    ProjwbsDef.FLD_ProjectPhysicalPctCptUseSteps,
    ProjwbsDef.FLD_ProjectAllowCompleteFlag,
    ProjwbsDef.FLD_ProjectActualThisPeriod,
    ProjwbsDef.FLD_LastFinancialPeriodId,
    ProjwbsDef.FLD_ObsId,
    ProjwbsDef.FLD_ObsName,
    ProjwbsDef.FLD_LastApplyActualsDate,
    ProjwbsDef.FLD_ProjectActualPercentLinkFlag,
    ProjwbsDef.FLD_ProjectBatchSumFlag,
    ProjwbsDef.FLD_PxPublicationFlag,
    ProjwbsDef.FLD_MatrixId,
    ProjwbsDef.FLD_StatusUpdateFlag,
    ProjwbsDef.FLD_StatusReviewerId,
    ProjwbsDef.FLD_ReviewRequiredFlag,
    ProjwbsDef.FLD_ProjectCurrencyId,
    ProjwbsDef.FLD_CurrName,
    ProjwbsDef.FLD_CurrencyCode,
  }
  );
  
  /**
   * Unlike its neighbours, this list is not spelled out here but taken from the query field list
   * the view definition itself reports.
   */
  public static final String DEFAULT_ACTIVITYVIEW_FIELDS = ActivityViewDef.ACTIVITYVIEW_DEF.getQueryFields();
  
  public static final String DEFAULT_ACTIVITYCODETYPE_FIELDS =
    StrUtil.toCSV(new String[]
  {
    ActivityCodeTypeDef.FLD_ActivityCodeTypeId,
    ActivityCodeTypeDef.FLD_ActivityCodeType,
    ActivityCodeTypeDef.FLD_SequenceNum,
    ActivityCodeTypeDef.FLD_ProjectId,
    ActivityCodeTypeDef.FLD_ActivityCodeTypeScope,
    ActivityCodeTypeDef.FLD_SecureCodeFlag,
  }
  );
  
  public static final String DEFAULT_ACTIVITYCODE_FIELDS =
    StrUtil.toCSV(new String[]
  {
    ActivityCodeDef.FLD_ActivityCodeTypeId,
    ActivityCodeDef.FLD_ActivityCodeId,
    ActivityCodeDef.FLD_ParentActivityCodeId,
    ActivityCodeDef.FLD_ActivityCodeName,
    ActivityCodeDef.FLD_ShortName,
    ActivityCodeDef.FLD_SequenceNum,
    ActivityCodeDef.FLD_ProjectId,
    ActivityCodeDef.FLD_ActivityCodeTypeScope,
    ActivityCodeDef.FLD_Color,
  }
  );
  
  public static final String SCHEDULER_ACTIVITY_FIELDS =
    StrUtil.toCSV(new String[]
  {
    ActivityDef.FLD_ActivityId,
    ActivityDef.FLD_ProjectId,
    ActivityDef.FLD_WbsId,
    ActivityDef.FLD_CalendarId,
    ActivityDef.FLD_ActivityType,
    ActivityDef.FLD_ActivityCode,
    ActivityDef.FLD_ActivityName,
    ActivityDef.FLD_ActivityStatus,
    ActivityDef.FLD_ConstraintType,
    ActivityDef.FLD_ConstraintType2,
    ActivityDef.FLD_ConstraintDate,
    ActivityDef.FLD_ConstraintDate2,
    ActivityDef.FLD_ExternalEarlyStartDate,
    ActivityDef.FLD_ExternalLateFinishDate,
    ActivityDef.FLD_RemainingDuration,
    ActivityDef.FLD_ActualStart,
    ActivityDef.FLD_ActualFinish,
    ActivityDef.FLD_RemainingStart,
    ActivityDef.FLD_RemainingFinish,
    ActivityDef.FLD_ExpectFinishDate,
    ActivityDef.FLD_RemainingLaborUnits,
    ActivityDef.FLD_RemainingNonLaborUnits,
    ActivityDef.FLD_DurationType,
    ActivityDef.FLD_TotalFloat,
    ActivityDef.FLD_FreeFloat,
    ActivityDef.FLD_PlannedStart,
    ActivityDef.FLD_PlannedFinish,
    ActivityDef.FLD_PlannedDuration,
    ActivityDef.FLD_PlannedLaborUnits,
    ActivityDef.FLD_PlannedNonLaborUnits,
    ActivityDef.FLD_ActualLaborUnits,
    ActivityDef.FLD_ActualNonLaborUnits,
    ActivityDef.FLD_ActualThisPeriodLaborUnits,
    ActivityDef.FLD_ActualThisPeriodNonLaborUnits,
    ActivityDef.FLD_ReviewFinishDate,
    ActivityDef.FLD_ReviewStatus,
    ActivityDef.FLD_PhysicalPercentComplete,
    ActivityDef.FLD_RemainingLateStart,
    ActivityDef.FLD_RemainingLateFinish,
    ActivityDef.FLD_EarlyStart,
    ActivityDef.FLD_EarlyFinish,
    ActivityDef.FLD_LateStart,
    ActivityDef.FLD_LateFinish,
    ActivityDef.FLD_DrivingPathFlag,
    ActivityDef.FLD_PercentCompleteType,
    ActivityDef.FLD_SuspendDate,
    ActivityDef.FLD_ResumeDate,
    ActivityDef.FLD_FloatPath,
    ActivityDef.FLD_FloatPathOrder,
    ActivityDef.FLD_ActivityPriority,
  }
  );
  
  /**
   * Each of these constants is a single comma-joined string rather than an array, so code that
   * needs single names has to split it again.
   */
  public static final String SCHEDULER_OPTION_FIELDS =
    StrUtil.toCSV(new String[]
  {
    ScheduleOptionDef.FLD_UserId,
    ScheduleOptionDef.FLD_ProjectId,
    ScheduleOptionDef.FLD_ScheduleLevelAuto,
    ScheduleOptionDef.FLD_ScheduleSyncResourcePrices,
    ScheduleOptionDef.FLD_IgnoreOuterDependencies,
    ScheduleOptionDef.FLD_SchedProgActType,
    ScheduleOptionDef.FLD_ScheduleOpenCritical,
    ScheduleOptionDef.FLD_ScheduleFloatType,
    ScheduleOptionDef.FLD_CriticalActivityPathType,
    ScheduleOptionDef.FLD_ScheduleLagEarlyStart,
    ScheduleOptionDef.FLD_CriticalActivityFloatThreshold,
    ScheduleOptionDef.FLD_ScheduleUseExpectedFinish,
    ScheduleOptionDef.FLD_SchedRelationshipLagCalendar,
    ScheduleOptionDef.FLD_UseProjectEndDateForFloat,
	ScheduleOptionDef.FLD_EnableMultipleFloatPaths,
	ScheduleOptionDef.FLD_UseTotalFloatForMultFloatPaths,
	ScheduleOptionDef.FLD_LimitMultipleFloatPaths,
	ScheduleOptionDef.FLD_MaximumMultipleFloatPaths,
	ScheduleOptionDef.FLD_MultFloatPathsKeyActivityId,
	ScheduleOptionDef.FLD_MultFloatPathsKeyActivityName,
  }
  );
  
  public static final String SCHEDULER_ACTIVITYRESOURCE_FIELDS =
    StrUtil.toCSV(new String[]
  {
    AssignmentDef.FLD_AssignmentId,
    AssignmentDef.FLD_ResourceId,
    AssignmentDef.FLD_ActivityId,
    AssignmentDef.FLD_ActivityResourceId,
    AssignmentDef.FLD_RoleId,
    AssignmentDef.FLD_ProjectId,
    AssignmentDef.FLD_CalendarId,
    AssignmentDef.FLD_ActualStart,
    AssignmentDef.FLD_ActualFinish,
    AssignmentDef.FLD_DBRemainingLag,
    AssignmentDef.FLD_RemainingStart,
    AssignmentDef.FLD_RemainingFinish,
    AssignmentDef.FLD_ResourceType,
    AssignmentDef.FLD_RemainingUnits,
    AssignmentDef.FLD_RemainingCost,
    AssignmentDef.FLD_RemainingUnitsPerTime,
    AssignmentDef.FLD_SyncUnitsFromCost,
    AssignmentDef.FLD_CostPerQuantity,
    AssignmentDef.FLD_DriveActivityDates,
    AssignmentDef.FLD_PlannedStart,
    AssignmentDef.FLD_PlannedFinish,
    AssignmentDef.FLD_PlannedLag,
    AssignmentDef.FLD_PlannedUnitsPerTime,
    AssignmentDef.FLD_PlannedUnits,
    AssignmentDef.FLD_PlannedCost,
    AssignmentDef.FLD_RemainingLateStart,
    AssignmentDef.FLD_RemainingLateFinish,
    AssignmentDef.FLD_ActualRegularUnits,
    AssignmentDef.FLD_ActualOvertimeUnits,
    AssignmentDef.FLD_ActualThisPeriodUnits,
    AssignmentDef.FLD_PendingPercentComplete,
    AssignmentDef.FLD_ResourceName,
    AssignmentDef.FLD_ResourceCalendarId,
    AssignmentDef.FLD_CurveId,
    AssignmentDef.FLD_PlannedCurve,
    AssignmentDef.FLD_ActualCurve,
    AssignmentDef.FLD_RemainingCurve,
    AssignmentDef.FLD_RemainingDuration,
  }
  );

  /**
   * Fixed string identifier exposed for callers; nothing in this class reads it.
   */
  public static final String GROUPING_CONTEXT_ID = "1001"; 
  
  /**
   * Settings given at construction; createDisplayableColumnList reads Language, Country and
   * Variant from it, so it must be non-null before any column list is built.
   */
  protected
  Properties m_properties;
  
  public
  AbstractActivityLoader(Properties props)
  {
    // Only the reference is kept, so later changes to the caller's Properties object are seen by
    // this loader.
    m_properties = props;
  }
  
  /**
   ** Given a groupString of the following format (colors are in Windows indicies):
   ** <bandID1>,<Color>,<SortingOrder>,<FontColor>,<pagingFlag>,<interval>;<bandID2>,...;
   ** return the list of colors(for BG and FT), sorting order and intervals.
   **/
  public void parseGroups(
    String groupString,
    List<String> textColors,
    List<String> bgColors,
    List<String> sortOrders,
    List<String> intervals)
  {
    // String.split drops trailing empty strings, so a trailing ";" adds no group, but an empty
    // groupString still yields one empty group, which adds one "" to intervals and nothing to the
    // other lists.
    String[] groups = groupString.split(GROUP_SEPARATOR);
    String   group;
    for (int i = 0; i < groups.length; i++)
    {
      group = groups[i];
      
      // Each group is read positionally: key, background, sort order, text colour, paging flag,
      // interval; for "WbsId,15,S,28,0,7" bgColors gets 15, sortOrders S, textColors 28 and
      // intervals 7.
      StringTokenizer tokenizer = new StringTokenizer(group, ",");
      
      if (tokenizer.hasMoreTokens())  // key : not used here.
      {
        tokenizer.nextToken();
      }
      
      // Colours and sort orders are added only when present, so a short group such as "WbsId,6"
      // adds to bgColors alone and the lists may end up with different lengths.
      if (tokenizer.hasMoreTokens())  // background color
      {
        bgColors.add(tokenizer.nextToken());
      }
      
      if (tokenizer.hasMoreTokens())  // sorting order
      {
        sortOrders.add(tokenizer.nextToken());
      }
      
      if (tokenizer.hasMoreTokens()) // text color
      {
        textColors.add(tokenizer.nextToken());
      }
      
      if (tokenizer.hasMoreTokens()) // pagingFlag flag:  not used here
      {
        tokenizer.nextToken();
      }
      
      // Intervals always receive exactly one entry per group, so index i in intervals still
      // matches group i even when the other lists are shorter.
      if (tokenizer.hasMoreTokens()) // interval
      {
        intervals.add(tokenizer.nextToken());
      }
      //put empty string if interval is not present to avoid discrepancy in intervals list
      else
      {
        intervals.add("");  
      }
      
    }
  }
  
  /**
   ** Create the WBS group string based on the max wbs level and
   ** the colors.
   **/
  protected String createWBSGroupString(
    int maxWbsLevel,
    List<String> textColors,
    List<String> bgColors, 
    List<String> sortOrders,
    List<String> intervals)
  {
    // Produces the same format parseGroups reads, one entry per level; with maxWbsLevel 2 and all
    // lists empty the result is "WbsId,6,<ascending>,28,-1,;WbsId,15,<ascending>,28,0," where
    // <ascending> is the string form of GroupSortOrder.ASCENDING.
    StringBuilder  groupBuffer  = new StringBuilder(32);
    
    // Sizes are read once up front and used as modulo divisors below, so each list is cycled over
    // the levels; a zero size is never used as a divisor because every use is guarded by a size
    // check.
    int bgColorSize   = bgColors.size();
    int textColorSize = textColors.size();
    int sortOrderSize = sortOrders.size();
    int intervalSize= intervals.size();
    

    String background = null;
    // A maxWbsLevel of zero or less skips the loop and returns an empty string.
    for (int i = 0; i < maxWbsLevel; i++)
    {
      if (i>0) { groupBuffer.append(GROUP_SEPARATOR); }
        
      groupBuffer.append("WbsId,");
      if(bgColorSize > 0){
        // Parsed colours repeat by level: with bgColors [A, B] and three levels the bands get A,
        // B, A.
        background = bgColors.get(i%bgColorSize);
      }else{
        background = WBS_BAND_DEFAULT_COLOR[i % WBS_BAND_DEFAULT_COLOR.length];
      }

      groupBuffer.append(background);
      groupBuffer.append(',').
                  append(sortOrders.size()>0?
                          sortOrders.get(i%sortOrderSize):
                          GroupSortOrder.ASCENDING);
      groupBuffer.append(',');
      // Without parsed text colours every level falls back to "28", the same value for all levels.
      groupBuffer.append(textColorSize>0?
                            textColors.get(i%textColorSize):
                            "28");
      // Only the top level gets "-1" in the paging slot; every deeper level gets "0".
      groupBuffer.append(',').append(i==0? "-1" : "0");
      groupBuffer.append(',');
      // When intervals is empty, nothing follows the final comma; otherwise level 0 always gets an
      // empty interval and level i takes intervals.get(i % size), so the first parsed interval is
      // reused only after wrapping.
      if(!intervals.isEmpty())
          groupBuffer.append( (i>0)?
                              intervals.get(i % intervalSize):
                              "");
    }
    
    return groupBuffer.toString();
    
  }
  
  /**
   ** Given the session and the activity view, create the column list
   ** and the loading field list for the query optimization.
   **
   ** Clear columns contents before creating the column list.
   **/
  protected void createColumnList(
    PSessionCommands session,
    ActivityView activityView,
    boolean needLoadHasTimesheetActualsField,
    Set<String> auxColumns) throws PhoenixException
  {
    // All three lists are replaced with new ones, so a previous call's results never carry over
    // and any reference a caller kept to the old lists stays unchanged.
    m_columns = new ArrayList<String>();
    
    // Displayable column list (later merged with the loading field list)
    m_displayableColumns = new ArrayList<String>();
    
    // Created here because getRollupDependentFields clears and refills it; calling that method
    // before this line has run at least once fails on a null list.
    m_rollupDependentColumns = new ArrayList<String>();
    
    // Create the displayable column list first, then merge the loading field.
    createDisplayableColumnList(
          session,
          activityView.getRawString(ActivityViewDef.FLD_SelectedColumns),
          activityView.getRawString(ActivityViewDef.FLD_FirstColumn));
    
    // Add the loading field list
    createLoadFieldList(activityView.getValue(ActivityViewDef.FLD_SortBy),
                        needLoadHasTimesheetActualsField);
    
    // Always add LabelField to the columns list, even though it may not be
    // displayed.
    String  labelField  = activityView.getRawString(ActivityViewDef.FLD_LabelField);
    if ( labelField != null
       &&labelField.trim().length()>0 )
    {
      // The label column is added for loading only, not to m_displayableColumns, so it is fetched
      // even when it is not shown.
      addIfNotFound(m_columns, labelField);
    }
    
    
    // Auxiliary columns also go to the load list only; a null or empty set is skipped.
    if (auxColumns != null && auxColumns.size() > 0)
    {
      for (String col : auxColumns)
      {
        addIfNotFound(m_columns, col);
      }
    }
    
    // pert columns
    String pertFields = activityView.getRawString(
                          ActivityViewDef.FLD_SelectedPertColumns);
    
    if(pertFields != null && pertFields.length()>0)
    {
        // PERT columns arrive as semicolon-separated groups of comma-separated names, so both
        // separators are split before each non-blank name is added; "A,B;C" yields A, B and C.
        String[] tmp = pertFields.split(";");
        List<String> tmpList = new ArrayList<String>();
        for (String s: tmp)
        {
            tmpList.addAll(Arrays.asList(s.split(",")));
        }
        for (String pertColumn : tmpList)
        {
          // Names are not trimmed before being added, so " A" and "A" would both be kept; only
          // fully blank entries are skipped.
          if (pertColumn.trim().length()>0)
            addIfNotFound(m_columns, pertColumn);
        }
    }
    
    // Add activity code fields used in activity bars
    List<String> colorByCodeList = ColorByActivityCodeHelper.getActivityCodeColumnsList(
                                     activityView.getRawString(ActivityViewDef.FLD_ActivityCodeBars));
    // Code-bar columns are appended last, after the displayable columns have already been merged
    // in by createLoadFieldList.
    for (String colorByCodeType : colorByCodeList)
    {  
      addIfNotFound(m_columns, colorByCodeType);
    }
  }
    
  /**
   ** Create the displayable column list. We assure that the first column
   ** is there, and not repeated elsewhere.
   */
  protected void createDisplayableColumnList(
    PSessionCommands session,
    String selectedColumns,
    String firstColumn)
  {
    // A null selection is treated as no columns, so the result is just the first column.
    if (selectedColumns == null)
    {
      selectedColumns = "";
    }
    
    // Only null falls back to ActivityName here; an empty string is kept as the first column,
    // unlike createGroupSortDef, which also treats blank as missing.
    firstColumn   = (firstColumn==null)?ActivityDef.FLD_ActivityName :
                                        firstColumn;

    List<String> dependencylist = new ArrayList<String>();
    
    String language = m_properties.getProperty("Language");
	String country = m_properties.getProperty("Country");
    String variant = m_properties.getProperty("Variant");
    // Built from the locale properties and used only to look up the dependent fields of each kept
    // column.
    ActivityFieldDefinition fieldsDef = new ActivityFieldDefinition(language,country,variant);
    
    // remove any deleted activity codefrom columns.
    List<String> colTmp = filterDeletedCodes(session, selectedColumns);        
    String[] columns = colTmp.toArray(new String[colTmp.size()]);
    // Supporting BaseLine Fields logic - Filter BaseLine column based on Project Base or User Baseline
    columns = filterBLColumns(columns);
       
    for (String column : columns)
    {
      // Blank names, for example from ",,", are skipped before mapping so they never reach the
      // lists.
      if (column.trim().length()==0)  { continue; }
      column    = column.trim();
      
      // Mapping runs before the validity check and the code-type pattern, so an old name such as
      // "ActivityCodeType:12" is tested as "ActivityCodeTypeId:12".
      column = adjustObsoleteFields(column);

      if (isColumnValid(column))
      {
        // Hard code the dependency field if it is Activity Code Type field
        if (column.matches("((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[_:][0-9]+"))
        {
          addIfNotFound(m_displayableColumns, column);
          //get the dependent fields
          dependencylist = fieldsDef.getDependantFields(column);
        }
        else
        {
          addIfNotFound(m_displayableColumns, column);
        }
        // in this special case we need to also add a hidden field OwnerIDArray
        // for this field to render properly.
        if (ActivityDef.FLD_OwnerNamesArray.equals(column))
        {
          addIfNotFound(m_columns, ActivityDef.FLD_OwnerIDArray);
        }
        // get dependant fields for the column and add them to the list.
        List<String> staticdependencyList = fieldsDef.getDependantFields(column);
        // Dependent fields from both lookups are merged, and addIfNotFound keeps the same field
        // from being added twice when both lookups return it.
        if(dependencylist != null && staticdependencyList != null)
          dependencylist.addAll(staticdependencyList);
        // Dependent fields go into m_columns only, so they are loaded without becoming visible;
        // the list is cleared afterwards so they are not added again for the next column.
        if (dependencylist != null && ! dependencylist.isEmpty())
        {
          for (String field: dependencylist)
            addIfNotFound(m_columns, field);
          dependencylist.clear();
        }
      }
     
    }
    
    // assure that the first column is there
    if (m_displayableColumns.contains(firstColumn))
    {
      m_displayableColumns.remove(firstColumn);
    }
    
    // The first column is inserted as given, without obsolete-name mapping or the validity check
    // that the selected columns went through.
    m_displayableColumns.add(0, firstColumn);
  }
  
  /**
   ** Filters Baseline columns from displayable columns
   ** depending upon project Baseline and user primary baseline is assigned or not
   **/
  protected String[] filterBLColumns(String[] columns)
  {
    // When both baselines are assigned, the same array is returned unchanged; otherwise a filtered
    // copy is returned.
    String[] displayFields = columns;
    List<String> displayList = null;
    // Both flags default to false, so unless a subclass sets them before this runs, both baseline
    // field sets are removed.
    if(!isProjectBaselineAssigned
            || !isUserPrimaryBaselineAssigned)
    {
      List<String> baselineList = null;
      displayList = new ArrayList<String>(Arrays.asList(columns));
      // remove baseline fields for Project Baseline if not assigned
      if(!isProjectBaselineAssigned)
      {
        // These constants are split on commas, so they must stay plain comma-joined lists;
        // removeAll drops every occurrence of each listed name, and the match is exact string
        // equality.
        String[] baselineFields = PROJECT_BASELINE_FIELDS.split(",");
        baselineList = new ArrayList<String>(Arrays.asList(baselineFields));
        displayList.removeAll(baselineList);
      }
       
      // remove baseline fields for user Baseline if not assigned
      if(!isUserPrimaryBaselineAssigned)
      {
        String[] baselineFields = USER_PRIMARY_BASELINE_FIELDS.split(",");
        baselineList = new ArrayList<String>(Arrays.asList(baselineFields));
        displayList.removeAll(baselineList);
      }
      displayFields = displayList.toArray(new String[displayList.size()]);
    }
    return displayFields;
    
  }
  
  /**
   ** Create the loading field list in m_columns.
   **/
  protected void createLoadFieldList(String sortBy, boolean needLoadHasTimesheetActualsField)
  {
    // These fixed fields are loaded for every view whatever is displayed; they are appended with
    // add, not addIfNotFound, after any dependent fields that createDisplayableColumnList has
    // already placed in m_columns.
    m_columns.add(ActivityDef.FLD_ActualStart);
    m_columns.add(ActivityDef.FLD_ActualFinish);
    m_columns.add(ActivityDef.FLD_ActivityCode);
    m_columns.add(ActivityDef.FLD_ActivityName);
    m_columns.add(ActivityDef.FLD_ActivityType);
    m_columns.add(ActivityDef.FLD_RemainingStart);
    m_columns.add(ActivityDef.FLD_RemainingFinish);
    
    m_columns.add(ActivityDef.FLD_ObsId);
    m_columns.add(ActivityDef.FLD_ResponsibleManager);
    m_columns.add(ActivityDef.FLD_WbsId);
    m_columns.add(ActivityDef.FLD_WbsName);
    m_columns.add(ActivityDef.FLD_ProjectId);
    m_columns.add(ActivityDef.FLD_ProjectName);
    m_columns.add(ActivityDef.FLD_ProjectIdName);
    m_columns.add(ActivityDef.FLD_StartDate);
    m_columns.add(ActivityDef.FLD_FinishDate);
    m_columns.add(ActivityDef.FLD_PlannedStart);
    m_columns.add(ActivityDef.FLD_PlannedFinish);
    
    m_columns.add(ActivityDef.FLD_CalendarId);
    m_columns.add(ActivityDef.FLD_ProjectCalendarId);
    m_columns.add(ActivityDef.FLD_CalendarName);

    m_columns.add(ActivityDef.FLD_ActivityStatus);
    m_columns.add(ActivityDef.FLD_PrimaryResourceId);
    m_columns.add(ActivityDef.FLD_PrimaryResourceShortName);
    m_columns.add(ActivityDef.FLD_PrimaryResourceName);
    
    m_columns.add(ActivityDef.FLD_SuspendDate);
    m_columns.add(ActivityDef.FLD_ResumeDate);

    m_columns.add(ActivityDef.FLD_PercentComplete);
    m_columns.add(ActivityDef.FLD_Critical);
    m_columns.add(ActivityDef.FLD_FreeFloat);
    
    m_columns.add(ActivityDef.FLD_ConstraintType);
    m_columns.add(ActivityDef.FLD_DurationType);
    
    m_columns.add(ActivityDef.FLD_PercentCompleteType);
    m_columns.add(ActivityDef.FLD_ProjectPhysicalPctCptUseSteps);
    m_columns.add(ActivityDef.FLD_ActualDuration);

    m_columns.add(ActivityDef.FLD_PlannedDuration);
    m_columns.add(ActivityDef.FLD_RemainingDuration);
    m_columns.add(ActivityDef.FLD_AtCompletionDuration);
    m_columns.add(ActivityDef.FLD_HasSteps);

    m_columns.add(ActivityDef.FLD_CurrencyId);
    m_columns.add(ActivityDef.FLD_ProjectCurrencyId);
    m_columns.add(ActivityDef.FLD_BLCurrencyId);
    m_columns.add(ActivityDef.FLD_BL1CurrencyId);
    m_columns.add(ActivityDef.FLD_BLProjectCurrencyId);
    m_columns.add(ActivityDef.FLD_BL1ProjectCurrencyId);
    m_columns.add(ActivityDef.FLD_BLPlannedLaborCost);
    m_columns.add(ActivityDef.FLD_BLPlannedLaborCostP);
    m_columns.add(ActivityDef.FLD_BLPlannedLaborCostD);
    m_columns.add(ActivityDef.FLD_BL1PlannedLaborCost);
    m_columns.add(ActivityDef.FLD_BL1PlannedLaborCostP);
    m_columns.add(ActivityDef.FLD_BL1PlannedLaborCostD);
    m_columns.add(ActivityDef.FLD_BLPlannedNonLaborCost);
    m_columns.add(ActivityDef.FLD_BLPlannedNonLaborCostP);
    m_columns.add(ActivityDef.FLD_BLPlannedNonLaborCostD);
    m_columns.add(ActivityDef.FLD_BL1PlannedNonLaborCost);
    m_columns.add(ActivityDef.FLD_BL1PlannedNonLaborCostP);
    m_columns.add(ActivityDef.FLD_BL1PlannedNonLaborCostD);
    m_columns.add(ActivityDef.FLD_BLPlannedCost);
    m_columns.add(ActivityDef.FLD_BLPlannedCostP);
    m_columns.add(ActivityDef.FLD_BLPlannedCostD);
    m_columns.add(ActivityDef.FLD_BL1PlannedCost);
    m_columns.add(ActivityDef.FLD_BL1PlannedCostP);
    m_columns.add(ActivityDef.FLD_BL1PlannedCostD);
    m_columns.add(ActivityDef.FLD_BL1PlannedMaterialCost);
    m_columns.add(ActivityDef.FLD_BL1PlannedMaterialCostP);
    m_columns.add(ActivityDef.FLD_BL1PlannedMaterialCostD);
    m_columns.add(ActivityDef.FLD_BLPlannedMaterialCost);
    m_columns.add(ActivityDef.FLD_BLPlannedMaterialCostP);
    m_columns.add(ActivityDef.FLD_BLPlannedMaterialCostD);
    m_columns.add(ActivityDef.FLD_CurrName);
    m_columns.add(ActivityDef.FLD_CurrencyCode);
    m_columns.add(ActivityDef.FLD_DefaultPricePerTime);

    m_columns.add(ActivityDef.FLD_TotalFloat);
    m_columns.add(ActivityDef.FLD_PlannedCost);
    m_columns.add(ActivityDef.FLD_PlannedCostP);
    m_columns.add(ActivityDef.FLD_PlannedCostD);
    m_columns.add(ActivityDef.FLD_SchedulePerformanceIndex);
    m_columns.add(ActivityDef.FLD_SchedulePerformanceIndexP);
    m_columns.add(ActivityDef.FLD_SchedulePerformanceIndexD);
    m_columns.add(ActivityDef.FLD_ToCompletePerformanceIndex);
    m_columns.add(ActivityDef.FLD_ToCompletePerformanceIndexP);
    m_columns.add(ActivityDef.FLD_ToCompletePerformanceIndexD);
    
		  // This field is only loaded when the project
		  // has manual curve assignments.
		  if(m_projectHasManualCurveAssignment)
		  {
		    m_columns.add(ActivityDef.FLD_HasManualCurveAssignment);
		  }

    // Added only when the caller asks for it, so views that don't need timesheet data don't load
    // it.
    if (needLoadHasTimesheetActualsField)
    {
      m_columns.add(ActivityDef.FLD_HasTimesheetActuals);
    }

    List<String> sortColumns = new ArrayList<String>();
    
    for (String sort : sortColumns)
    {
      addIfNotFound(m_columns, sort);
    }
    
    // Rollup dependencies are derived from m_displayableColumns, so the displayable list must
    // already be built at this point, which createColumnList guarantees by calling
    // createDisplayableColumnList first.
    addWithoutDuplicates(m_columns, getRollupDependentFields());

    // Whatever fields the icon factory needs for activity icons are also loaded, so icons can
    // render even when those fields are not shown as columns.
    String[] iconFields = IconFactory
            .getInstance()
            .getIconFieldNames(ActivityDef.ACTIVITY_DEF);
    if (iconFields.length > 0)
    {
      for (String f : iconFields)
      {
        addIfNotFound(m_columns, f);
      }
    }
    
    // merge the displayable columns into the loading field list
    addWithoutDuplicates(m_columns, m_displayableColumns);
  }

  /**
   ** Add if not already within the list
   **/
  protected void addIfNotFound(List<String> list, String column)
  {
  	// A null list is ignored silently rather than treated as an error.
  	if (list == null)
    {
  		return;
    }
    
    // contains makes each call a linear scan, which is the cost of keeping first-seen order
    // without duplicates.
    if (list.contains(column)==false)
    {
      list.add(column);
    }
  }
  
  /**
   ** Return a list of rollup fields that is used to rollup values to above level
   ** rows (such as WBS rows)
   **/
  protected List<String> getRollupDependentFields()
  {
    // Clears and refills the shared list, then returns that same list rather than a copy, so a
    // later call changes what earlier callers hold.
    m_rollupDependentColumns.clear();

    FieldDef fieldDef;
    ActivityDef def = ActivityDef.ACTIVITY_DEF;
    for (String fieldName : m_displayableColumns)
    {
      fieldDef = def.findField(fieldName);
      // Only displayable fields whose definition is marked as a rollup calculation contribute, and
      // fields unknown to the activity definition are skipped.
      if (fieldDef!=null && fieldDef.isRollupCalc())
      {
        addDependentFields(m_rollupDependentColumns, fieldDef);
      }
    }
    
    return m_rollupDependentColumns;
  }
  
  /**
   * Walks a field's rollup dependencies depth-first and adds each nested dependency before the
   * field that needs it: if A depends on "B, C" and B on "D", the list gets D, B, C. The
   * dependency names must not form a cycle, because there is no visited set and the recursion
   * would not end.
   */
  protected void addDependentFields(List<String> columns, FieldDef fieldDef)
  {
    if (fieldDef == null)
    {
      return;
    }
   
    String dependentFields = fieldDef.getRollupDependentFieldNames();

    // A field without rollup dependencies ends the recursion here, as a null definition does
    // above.
    if (dependentFields == null)
    {
      return;
    }
    
    String[] fieldNames = dependentFields.split(",");

    
    for (String fieldName : fieldNames)
    {
      // Names are trimmed because the dependency string may contain ", " separators.
      fieldName = fieldName.trim();
      
      fieldDef = ActivityDef.ACTIVITY_DEF.findField(fieldName);
      
      // When the lookup yields null, the recursive call returns at once but the name itself is
      // still added below.
      addDependentFields(columns, fieldDef);
      
      if (!columns.contains(fieldName))
      {
        columns.add(fieldName);
      }
    }
  }
  
  /**
   ** Add the element without the duplicates.
   **/
  protected void addWithoutDuplicates(List<String> source, List<String> list)
  {  
    // A null list adds nothing; the target must be non-null because it is used without a check.
    if (list == null)
    {
      return;
    }
      
    for (String ele : list)
    {
      // The target grows inside the loop, so duplicates within the incoming list are also dropped
      // and only their first occurrence is kept, in order.
      if (source.contains(ele)==false)
      {
        source.add(ele);
      }
    }
  }

  /**
   ** XXX_FIELD_NAME is an obsoleted field; map it to XXX_ID instead.
   **/
  protected static String adjustObsoleteFields(String s)
  {
    // Input must be non-null. The three old name columns are mapped exactly, with no prefix
    // matching, so "WbsName" becomes "WbsId" but "WbsNameX" passes through unchanged.
    if ("PrimaryResourceName".equals(s))
    {
      return "PrimaryResourceId";
    }
    else
    if ("WbsName".equals(s))
    {
      return "WbsId";
    }
    else
    if ("CalendarName".equals(s))
    {
      return "CalendarId";
    }
    else
    if ( s.startsWith("ActivityCodeType:")
       ||s.startsWith("EPSActivityCodeType:") )
    {
      // Everything after the first colon is kept as the id, so "EPSActivityCodeType:42" becomes
      // "ActivityCodeTypeId:42", and an empty id gives "ActivityCodeTypeId:".
      String id = s.substring(s.indexOf(':') + 1);
      return "ActivityCodeTypeId:" + id;
    }
    
    return s;
  }
  
  /**
   ** We don't allow the "Project" ActivityCodeType field to be added.
   **/
  protected boolean isColumnValid(String s)
  {
    // Only the colon form is rejected; the check is a plain prefix test run after
    // adjustObsoleteFields.
    return !s.startsWith("ProjectActivityCodeType:");
  }
  
  protected SimpleGroupSortDef createGroupSortDef(
    ActivityView lastActivityView,
    ActivityGroupColumnHelper groupColumnHelper)
    throws PhoenixException
  {
    // Builds the group and sort definition from the view: one sort on the first column, group
    // specs from the helper, and m_columns copied into an array. createColumnList must have run
    // first, because m_columns is read here.
    String firstColumn =
      lastActivityView.getValue(ActivityViewDef.FLD_FirstColumn);
    
    // A null or blank first column falls back to ActivityName, so the sort always has a column
    // name.
    firstColumn = (firstColumn==null || firstColumn.trim().length()<=0) ?
                   ActivityDef.FLD_ActivityName : firstColumn;
    
    SortSpec[] sortSpecs = new SortSpec[]
    {
      new SortSpec(
        firstColumn,
        SortOrder.ASCENDING.toString().equals(
          lastActivityView.getRawString(ActivityViewDef.FLD_SortOrder))
      ),
    };

    return new SimpleGroupSortDef(
      ActivityDef.ACTIVITY_BO_NAME,
      sortSpecs,
      groupColumnHelper.getGroupSpecs(),
      m_columns.toArray(new String[m_columns.size()]));
  }
  
  protected Serializable[] m_params = null;
  /**
   * Transient, so after deserialization it is null until createColumnList creates it again.
   */
  protected transient List<String> m_rollupDependentColumns;
  public static final String ACTIVITY_FILTER_LOADED_FIELDS =
            (
              StrUtil.toCSV(new String[] {
                                ActivityFilterDef.FLD_ActivityFilterName,
                                ActivityFilterDef.FLD_AccessLevel,
                                ActivityFilterDef.FLD_ShowInToolbar,
                                ActivityFilterDef.FLD_FilterCriteria,
                                ActivityFilterDef.FLD_ActivityFilterId,
                                ActivityFilterDef.FLD_AssociatedUsers,
                                ActivityFilterDef.FLD_UserId,
                                ActivityFilterDef.FLD_ActivityFilterUserNameArray,
                                ActivityFilterDef.FLD_UserName,
                                ActivityFilterDef.FLD_FilterType,
                                ActivityFilterDef.FLD_ActivityFilterUserIdArray
                                })
            );

  /**
   * Two "?" placeholders are bound in order: the first is compared with the filter's UserId, the
   * second with the shared-user row's user_id. The clause keeps filters of the two listed view
   * types that have no user, belong to the user, or are shared with the user through vwprefuser,
   * sorted by filter name.
   */
  public static final String ACTIVITY_FILTER_FILTER_STRING =
              "(viewpref.view_pref_type IN " +
        		"('VT_FILTER', 'VT_FILTER_STANDARD')) " +
        		"AND ((UserId is NULL) or (UserId = ?) or " +
        		"(ActivityFilterId in (select vpu.view_pref_id from " +
        				"vwprefuser vpu, viewpref vp where " +
        				"vp.view_pref_id = vpu.view_pref_id and " +
        				"vpu.user_id = ?))) Order By ActivityFilterName";
  
  public static final String ALL_COPY_ACTION_DETAILS_BEFORE_SAVE = "all_copy_action_details_before_save";
  

  /**
   * Privilege identifiers kept as strings; as a mutable static array it is shared by every
   * instance.
   */
  protected static String[] m_requiredUserGlobalPrivs = new String[]
  {
    "49",
    "106",
    "105",
    "108",
  };
  
  /**
   * Transient, so it is not serialized and reads null after deserialization until it is assigned
   * again.
   */
  protected transient PSessionCommands m_serverSession;
  protected transient boolean m_projectHasManualCurveAssignment=true;
  /**
   * Both flags are read by filterBLColumns; left at their default of false, they cause every
   * baseline column to be removed from the display list.
   */
  protected boolean isProjectBaselineAssigned;
  protected boolean isUserPrimaryBaselineAssigned;
  
  
 /**
  * Project baseline fields, removed from the displayable columns
  * when no project baseline is assigned.
  */
 protected static final String PROJECT_BASELINE_FIELDS =
                                StrUtil.toCSV(new String[]
                            {
                                ActivityDef.FLD_BLActivityStatus,
                                ActivityDef.FLD_BLActualCost,
                                ActivityDef.FLD_BLActualDuration,
                                ActivityDef.FLD_BLActualExpenseCost,
                                ActivityDef.FLD_BLActualFinish,
                                ActivityDef.FLD_BLActualLaborCost,
                                ActivityDef.FLD_BLActualLaborUnits,
                                ActivityDef.FLD_BLActualMaterialCost,
                                ActivityDef.FLD_BLActualNonLaborCost,
                                ActivityDef.FLD_BLActualNonLaborUnits,
                                ActivityDef.FLD_BLActualStart,
                                ActivityDef.FLD_BLCostPercentComplete,
                                ActivityDef.FLD_BLDurationPercentComplete,
                                ActivityDef.FLD_BLEarlyFinish,
                                ActivityDef.FLD_BLEarlyStart,
                                ActivityDef.FLD_BLFreeFloat,
                                ActivityDef.FLD_BLPercentComplete,
                                ActivityDef.FLD_BLPercentCompleteType,
                                ActivityDef.FLD_BLRemainingDuration,
                                ActivityDef.FLD_BLTotalFloat,
                                ActivityDef.FLD_BLUnitsPercentComplete,
                                ActivityDef.FLD_BLLateStart,
                                ActivityDef.FLD_BLLateFinish
                            }
                            );
 /**
  * User primary baseline fields, removed from the displayable columns
  * when no user primary baseline is assigned.
  */
 protected static final String USER_PRIMARY_BASELINE_FIELDS =
                       StrUtil.toCSV(new String[]
                   {
                       ActivityDef.FLD_BL1ActivityStatus,
                       ActivityDef.FLD_BL1ActualCost,
                       ActivityDef.FLD_BL1ActualDuration,
                       ActivityDef.FLD_BL1ActualExpenseCost,
                       ActivityDef.FLD_BL1ActualFinish,
                       ActivityDef.FLD_BL1ActualLaborCost,
                       ActivityDef.FLD_BL1ActualLaborUnits,
                       ActivityDef.FLD_BL1ActualMaterialCost,
                       ActivityDef.FLD_BL1ActualNonLaborCost,
                       ActivityDef.FLD_BL1ActualNonLaborUnits,
                       ActivityDef.FLD_BL1ActualStart,
                       ActivityDef.FLD_BL1CostPercentComplete,
                       ActivityDef.FLD_BL1DurationPercentComplete,
                       ActivityDef.FLD_BL1EarlyFinish,
                       ActivityDef.FLD_BL1EarlyStart,
                       ActivityDef.FLD_BL1FreeFloat,
                       ActivityDef.FLD_BL1PercentComplete,
                       ActivityDef.FLD_BL1PercentCompleteType,
                       ActivityDef.FLD_BL1RemainingDuration,
                       ActivityDef.FLD_BL1TotalFloat,
                       ActivityDef.FLD_BL1UnitsPercentComplete,
                       ActivityDef.FLD_BL1LateStart,
                       ActivityDef.FLD_BL1LateFinish
                   }
                   );
 
  // list of field required to load the user data based on profile or global options
  protected static final Set<String> USER_FIELDS = new HashSet<String>();

  /**
   * Filled once when the class is initialised; being a HashSet, it keeps no insertion order, so
   * callers that need a stable field order must sort it themselves.
   */
  static
  {
    USER_FIELDS.add(UserDef.FLD_UserId);
    USER_FIELDS.add(UserDef.FLD_ActivityViewId);
    USER_FIELDS.add(UserDef.FLD_UpcomingActivityInDays);
    USER_FIELDS.add(UserDef.FLD_UserName);
    USER_FIELDS.add(UserDef.FLD_WbsUDFColumnInfo);
    USER_FIELDS.add(UserDef.FLD_ThresholdProjScoreHigh);
    USER_FIELDS.add(UserDef.FLD_ThresholdProjScoreMedium);
    USER_FIELDS.add(UserDef.FLD_ScoreUseSelectProjCode);
    USER_FIELDS.add(UserDef.FLD_ShowTimeUnit);
    USER_FIELDS.add(UserDef.FLD_UnitsPerTimeShowAsPercentage);
    USER_FIELDS.add(UserDef.FLD_SmallScaleUnitType);
    USER_FIELDS.add(UserDef.FLD_SmallScaleUseFraction);
    USER_FIELDS.add(UserDef.FLD_SmallScaleDecimalCount);
    USER_FIELDS.add(UserDef.FLD_DurationUnitType);
    USER_FIELDS.add(UserDef.FLD_DurationUseFraction);
    USER_FIELDS.add(UserDef.FLD_DurationDecimalCount);
    USER_FIELDS.add(UserDef.FLD_ShowDurationTimeUnit);
    USER_FIELDS.add(UserDef.FLD_DateFormatType);
    USER_FIELDS.add(UserDef.FLD_DateTimeFormatType);
    USER_FIELDS.add(UserDef.FLD_DateShowMinutes);
    USER_FIELDS.add(UserDef.FLD_DateShowFourDigitYear);
    USER_FIELDS.add(UserDef.FLD_DateUseMonthName);
    USER_FIELDS.add(UserDef.FLD_DateUseLeadingZero);
    USER_FIELDS.add(UserDef.FLD_DateSeparator);
    USER_FIELDS.add(UserDef.FLD_CurrencyId);
    USER_FIELDS.add(UserDef.FLD_CurrencyShowSymbol);
    USER_FIELDS.add(UserDef.FLD_CurrencyShowDecimals);
    USER_FIELDS.add(UserDef.FLD_HiddenToolbarItemsActivities);
    USER_FIELDS.add(UserDef.FLD_EmailAddress);
    USER_FIELDS.add(UserDef.FLD_ActualName);
    USER_FIELDS.add(UserDef.FLD_RateSourcePreference);
    USER_FIELDS.add(UserDef.FLD_AssignmentStaffingPreference);
    USER_FIELDS.add(UserDef.FLD_UseExistingDataDatePref);
    USER_FIELDS.add(UserDef.FLD_RsrcStaffItemCount);
    USER_FIELDS.add(UserDef.FLD_ResourceEmailAlert);
    USER_FIELDS.add(UserDef.FLD_PromptSendEmail);
    USER_FIELDS.add(UserDef.FLD_ActivitiesToolbarLayout);
    USER_FIELDS.add(UserDef.FLD_RespectActivityDurationType);
  }
}
