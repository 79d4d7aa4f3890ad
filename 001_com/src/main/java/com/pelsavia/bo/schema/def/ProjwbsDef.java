/*
 * Declares the schema of the Projwbs business object, which is bound to table projwbs in database
 * PMDB and joined to project, sumtask, calendar, obs and other tables. Each field has an int id
 * constant, a name constant and a FieldDef in fieldDefs. The FieldDef binds the field either to an
 * SQL column or expression (text starting with '=') or to the other fields it is computed from. It
 * also carries defaults, length or value ranges and rollup rules. JoinedObjectDefs describe the
 * joins those expressions rely on and refer to fields by raw id. Static initializers run top to
 * bottom, so every array and both lookup maps exist before the single PROJWBS_DEF instance passes
 * them to the superclass and adds its sequence and uniqueness rules.
 */
package com.pelsavia.bo.schema.def;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import java.util.Map;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.CriticalActivityPathType;
import com.pelsavia.enm.DiscountApplicationPeriod;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.enm.EtlInterval;
import com.pelsavia.enm.HistoryInterval;
import com.pelsavia.enm.HistoryLevel;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ProjectRiskLevel;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.RateTypeDefault;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.enm.ScheduleFloatType;
import com.pelsavia.enm.ScheduleRelationshipLagCalendar;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.SummaryAssignmentLevel;
import com.pelsavia.enm.UnitType;

/**
 * Singleton definition whose private constructor is only reached through the PROJWBS_DEF
 * initializer, so every caller shares one instance through getInstance. Field ids also appear as
 * bare numbers in the joins, the sequence rule and the unique constraints. Renumbering an ID_
 * constant without editing those arrays silently changes which field they point at, so ids and the
 * numbers in those arrays must change together.
 */
public class ProjwbsDef extends StaticBusinessObjectDef {

    /**
     * Java serialization compares this value when reading a stored instance, so changing it makes
     * previously serialized definitions of this class unreadable.
     */
    private static final long serialVersionUID = 249568560L;

    /**
     * Logical object name. It is passed to the superclass, named as the owning object in every
     * JoinedObjectDef, and printed by toString, so renaming it affects all three places at once.
     */
    public final static String PROJWBS_BO_NAME = "Projwbs";

    /**
     * Server-side object name, passed to the superclass separately from PROJWBS_BO_NAME even
     * though both hold the same text, so the two can diverge without touching the joins.
     */
    public final static String PROJWBS_SERVER_BO_NAME = "Projwbs";

    /**
     * Integration object name, handed to the superclass as its third argument.
     */
    public final static String PROJWBS_INTEGRATION_BO_NAME = "";

    /**
     * Base table name. The SQL expressions in fieldDefs and the join clauses qualify columns with
     * this same name, as in projwbs.wbs_id, so the literal and those strings must change together.
     */
    private final static String tableName = "projwbs";

    /**
     * Database name given to the superclass next to the table name.
     */
    private final static String databaseName = "PMDB";

    /**
     * No integration table is set; passed to the superclass as its final argument.
     */
    private final static String integrationTableName = null;

    /**
     * No integration key is set; passed to the superclass just before integrationTableName.
     */
    private final static String integrationKeyName = null;

    /**
    * project wbs id
    */
    public static final int ID_WbsId = 0;
    //----- Field names -----------------------------------------
    public static final String FLD_WbsId = "WbsId";

    /**
    * parent wbs id
    */
    public static final int ID_ParentWbsId = 1;
    /**
     * Maps to projwbs.parent_wbs_id. It is the sole related field (relatedIds holds 1) and the
     * first default field in fieldNames. The Siblings join uses it as the local side, and the
     * Children join uses it as the target. It is also the leading field of both unique constraints
     * and of the sequence number rule, so its id must stay 1.
     */
    public static final String FLD_ParentWbsId = "ParentWbsId";

    /**
    * WBS that maps to the row
    */
    public static final int ID_ProjectWbsId = 2;
    /**
     * Not backed by a column: its FieldDef names ProjectId as the field it is derived from.
     * ShortNamePath in turn lists this field first, before WbsId and ProjectNameSepChar.
     */
    public static final String FLD_ProjectWbsId = "ProjectWbsId";

    /**
    * parent wbs name
    */
    public static final int ID_ParentWbsName = 3;
    /**
     * Read from alias_projwbs.wbs_name, the parent row reached by the Siblings join clause
     * projwbs.parent_wbs_id*=alias_projwbs.wbs_id. A top-level row with no matching parent gets no
     * parent name. Listed in columnNames as a search index.
     */
    public static final String FLD_ParentWbsName = "ParentWbsName";

    /**
    * parent wbs code
    */
    public static final int ID_ParentWbsCode = 4;
    /**
     * Parent wbs_short_name from the same alias_projwbs join as ParentWbsName, and likewise one of
     * the search index columns.
     */
    public static final String FLD_ParentWbsCode = "ParentWbsCode";

    /**
    * project id
    */
    public static final int ID_ProjectId = 5;
    /**
     * Maps to projwbs.proj_id and serves as the local field (id 5) of most project-level joins:
     * Project, ProjectActivity, Assignment, ProjectProjectCode, RiskMatrix, Initiation,
     * ExpeditionProject, UpdateBaselineSettings and ProjPropJoin. It is also the middle field of
     * the second unique constraint (ids 1, 5, 49).
     */
    public static final String FLD_ProjectId = "ProjectId";

    /**
    * assigned portfolio phase name
    */
    public static final int ID_PhaseName = 6;
    /**
     * ReadOnly text from phase.phase_name, limited to 100 characters. It comes through the outer
     * join on projwbs.phase_id, so it changes by changing PhaseId rather than by editing this
     * field.
     */
    public static final String FLD_PhaseName = "PhaseName";

    /**
    * phase id
    */
    public static final int ID_PhaseId = 7;
    /**
     * Maps to projwbs.phase_id. It is the local field (id 7) of the outer join to Phase field 0
     * that supplies PhaseName.
     */
    public static final String FLD_PhaseId = "PhaseId";

    /**
    * base type id of wbs record(wbs)
    */
    public static final int ID_BasetypeId = 8;
    /**
     * Read from the project table's base_type_id column through the Project join. BaselineType
     * lists it first among its source fields.
     */
    public static final String FLD_BasetypeId = "BasetypeId";

    /**
    * parent names
    */
    public static final int ID_ParentNames = 9;
    /**
     * ReadOnly text whose FieldDef names WbsId as its only source field instead of a column, so it
     * has no SQL expression of its own.
     */
    public static final String FLD_ParentNames = "ParentNames";

    /**
    * baseline type
    */
    public static final int ID_BaselineType = 10;
    /**
     * ReadOnly text computed from BasetypeId, ProjectOriginalId and ProjwbsType. A change to any
     * one of the three is what can change it.
     */
    public static final String FLD_BaselineType = "BaselineType";

    /**
    * risk matrix id
    */
    public static final int ID_MatrixId = 11;
    /**
     * Read from project.matrix_id. The RiskMatrix join outer-joins that column to
     * riskscrmtx.matrix_id, which supplies MatrixName.
     */
    public static final String FLD_MatrixId = "MatrixId";

    /**
    * risk matrix name
    */
    public static final int ID_MatrixName = 12;
    /**
     * ReadOnly name from riskscrmtx.name. The RiskMatrix join needs two clauses, one linking
     * projwbs to project by proj_id and one linking project to riskscrmtx, because matrix_id lives
     * on the project table and not on projwbs.
     */
    public static final String FLD_MatrixName = "MatrixName";

    /**
    * risk exposure score
    */
    public static final int ID_ProjectRiskScore = 13;
    /**
     * ReadOnly value computed from RiskCalc rather than a column. Unlike ProjectRiskExposure, it
     * has no rollup rule, so rolled-up rows get no summed score.
     */
    public static final String FLD_ProjectRiskScore = "ProjectRiskScore";

    /**
    * risk exposure amount
    */
    public static final int ID_ProjectRiskExposure = 14;
    /**
     * ReadOnly amount computed from RiskCalc with SUM rollup, so rolled-up values are added: child
     * exposures of 200 and 300 give 500.
     */
    public static final String FLD_ProjectRiskExposure = "ProjectRiskExposure";

    /**
    * risk calculation ranking
    */
    public static final int ID_RiskCalc = 15;
    /**
     * ServerOnly helper built from ProjectId, ProjwbsType and StatusCode. ProjectRiskScore and
     * ProjectRiskExposure both name it as their only source, so the server must be able to compute
     * it before either is read.
     */
    public static final String FLD_RiskCalc = "RiskCalc";

    /**
    * add actual to remaining
    */
    public static final int ID_ProjectAddActualToRemaining = 16;
    /**
     * One-character flag from project.add_act_remain_flag, defaulting to "Y".
     */
    public static final String FLD_ProjectAddActualToRemaining = "ProjectAddActualToRemaining";

    /**
    * actual percent complete
    */
    public static final int ID_ProjectActualPercentLinkFlag = 17;
    /**
     * One-character flag from project.act_pct_link_flag, defaulting to "N".
     */
    public static final String FLD_ProjectActualPercentLinkFlag = "ProjectActualPercentLinkFlag";

    /**
    * actual this period
    */
    public static final int ID_ProjectActualThisPeriod = 18;
    /**
     * One-character flag from project.act_this_per_link_flag with default "Y". Unlike the flags
     * around it, its setDefaultValue call passes null as the second argument.
     */
    public static final String FLD_ProjectActualThisPeriod = "ProjectActualThisPeriod";

    /**
    * activity type
    */
    public static final int ID_ProjectDefaultActivityType = 19;
    /**
     * Enumerated value from project.def_task_type, typed by ActivityType. The default is the
     * string form of ActivityType.getActivityType("tt_task"), resolved once while fieldDefs is
     * being initialized, so that lookup must succeed at class load.
     */
    public static final String FLD_ProjectDefaultActivityType = "ProjectDefaultActivityType";

    /**
    * summary assignment calculation
    */
    public static final int ID_ProjectSummaryAssignmentLevel = 20;
    /**
     * From project.sum_assign_level, typed by SummaryAssignmentLevel, defaulting to the
     * "sl_taskrsrc" level and limited to 12 characters.
     */
    public static final String FLD_ProjectSummaryAssignmentLevel = "ProjectSummaryAssignmentLevel";

    /**
    * usage spread assignment level
    */
    public static final int ID_ProjectUsageSpreadAssignLevel = 21;
    /**
     * From project.publish_spread_assign_level. It shares the SummaryAssignmentLevel type, the
     * "sl_taskrsrc" default and the 12-character limit with ProjectSummaryAssignmentLevel, yet it
     * is stored in its own column.
     */
    public static final String FLD_ProjectUsageSpreadAssignLevel = "ProjectUsageSpreadAssignLevel";

    /**
    * history interval
    */
    public static final int ID_HistoryInterval = 22;
    /**
     * From the upper-case column project.HIST_INTERVAL, typed by HistoryInterval, with default
     * "month" and a 25-character limit.
     */
    public static final String FLD_HistoryInterval = "HistoryInterval";

    /**
    * history level
    */
    public static final int ID_HistoryLevel = 23;
    /**
     * From project.HIST_LEVEL, typed by HistoryLevel, defaulting to "hl_none", with a 10-character
     * limit.
     */
    public static final String FLD_HistoryLevel = "HistoryLevel";

    /**
    * critical path type
    */
    public static final int ID_ProjectCriticalPathType = 24;
    /**
     * From project.critical_path_type, typed by CriticalActivityPathType, defaulting to
     * "ct_totfloat", with a 12-character limit.
     */
    public static final String FLD_ProjectCriticalPathType = "ProjectCriticalPathType";

    /**
    * task code prefix flag
    */
    public static final int ID_ProjectTaskCodePrefixFlag = 25;
    /**
     * One-character flag from project.task_code_prefix_flag, defaulting to "N".
     */
    public static final String FLD_ProjectTaskCodePrefixFlag = "ProjectTaskCodePrefixFlag";

    /**
    * owner resource id
    */
    public static final int ID_ResourceId = 26;
    /**
     * Read from project.rsrc_id. It is the local field (id 26) of the outer join to Resource field
     * 0 that supplies ResourceUserId, ResourceShortName and ResourceName, so those three are empty
     * when no resource is set.
     */
    public static final String FLD_ResourceId = "ResourceId";

    /**
    * owner user id
    */
    public static final int ID_ResourceUserId = 27;
    /**
     * ReadOnly rsrc.user_id, reached through the Resource join on ResourceId.
     */
    public static final String FLD_ResourceUserId = "ResourceUserId";

    /**
    * owner short name
    */
    public static final int ID_ResourceShortName = 28;
    /**
     * rsrc.rsrc_short_name via the Resource join, up to 255 characters. Listed in columnNames as a
     * search index.
     */
    public static final String FLD_ResourceShortName = "ResourceShortName";

    /**
    * owner name
    */
    public static final int ID_ResourceName = 29;
    /**
     * ReadOnly rsrc.rsrc_name via the Resource join, up to 255 characters, and also a search index
     * column.
     */
    public static final String FLD_ResourceName = "ResourceName";

    /**
    * link remaining to planned
    */
    public static final int ID_ProjectLinkRemainingToPlanned = 30;
    /**
     * One-character flag from project.rem_target_link_flag, defaulting to "Y".
     */
    public static final String FLD_ProjectLinkRemainingToPlanned = "ProjectLinkRemainingToPlanned";

    /**
    * set planned values to remaining
    */
    public static final int ID_ProjectSetPlannedToRemaining = 31;
    /**
     * One-character flag from project.reset_planned_flag, defaulting to "Y".
     */
    public static final String FLD_ProjectSetPlannedToRemaining = "ProjectSetPlannedToRemaining";

    /**
    * driving activity dates default
    */
    public static final int ID_DriveActivityDatesDefault = 32;
    /**
     * One-character flag from project.def_rollup_dates_flag, defaulting to "Y", with null as the
     * second default argument.
     */
    public static final String FLD_DriveActivityDatesDefault = "DriveActivityDatesDefault";

    /**
    * summary baseline project id
    */
    public static final int ID_SummaryBaselineProjectId = 33;
    /**
     * From project.sum_base_proj_id. SummaryBaselineProjectName and SummaryBaselineDataDate both
     * list it as their first source field.
     */
    public static final String FLD_SummaryBaselineProjectId = "SummaryBaselineProjectId";

    /**
    * summary baseline project name
    */
    public static final int ID_SummaryBaselineProjectName = 34;
    /**
     * ReadOnly text computed from SummaryBaselineProjectId, ProjectProjectId and
     * ProjectOriginalId, with no column behind it.
     */
    public static final String FLD_SummaryBaselineProjectName = "SummaryBaselineProjectName";

    /**
    * summary baseline data date
    */
    public static final int ID_SummaryBaselineDataDate = 35;
    /**
     * ReadOnly date computed from SummaryBaselineProjectId and ProjectDataDate. Its MIN rollup
     * keeps the earliest of the rolled-up dates, so 3 March and 10 March roll up to 3 March.
     */
    public static final String FLD_SummaryBaselineDataDate = "SummaryBaselineDataDate";

    /**
    * project project id
    */
    public static final int ID_ProjectProjectId = 36;
    /**
     * project.proj_id, the project-table side of the Project join. That JoinedObjectDef names
     * Projwbs field 36 (this one) as its target and matches it to local field 5, ProjectId, so the
     * ids 5 and 36 must stay in step with these constants.
     */
    public static final String FLD_ProjectProjectId = "ProjectProjectId";

    /**
    * original project
    */
    public static final int ID_ProjectOriginalId = 37;
    /**
     * project.orig_proj_id. IsBaseline is 'Y' whenever this column is not null, and IsScenario is
     * 'Y' when it equals project.proj_id. For example, orig_proj_id 42 on project 42 gives
     * IsScenario 'Y', while orig_proj_id 42 on project 50 gives IsBaseline 'Y' and IsScenario 'N'.
     */
    public static final String FLD_ProjectOriginalId = "ProjectOriginalId";

    /**
    * source project number
    */
    public static final int ID_SourceProjectId = 38;
    /**
     * From project.source_proj_id, an id field with no default, range or rollup.
     */
    public static final String FLD_SourceProjectId = "SourceProjectId";

    /**
    * project description
    */
    public static final int ID_ProjectDescription = 39;
    /**
     * Text from project.description, limited to 500 characters.
     */
    public static final String FLD_ProjectDescription = "ProjectDescription";

    /**
    * summary project id
    */
    public static final int ID_ProjwbsSummaryProjectId = 40;
    /**
     * ServerOnly sumtask.proj_id, read through the SummaryTask join that outer-joins
     * projwbs.wbs_id to sumtask.wbs_id.
     */
    public static final String FLD_ProjwbsSummaryProjectId = "ProjwbsSummaryProjectId";

    /**
    * summary wbs id
    */
    public static final int ID_ProjwbsSummaryWbsId = 41;
    /**
     * ServerOnly sumtask.wbs_id from the same SummaryTask join. Most cost, unit and date fields
     * further down read other sumtask columns through this one join, so they all depend on a
     * matching sumtask row.
     */
    public static final String FLD_ProjwbsSummaryWbsId = "ProjwbsSummaryWbsId";

    /**
    * portfolio ids
    */
    public static final int ID_PortfolioId = 42;
    /**
     * prpfolio.pfolio_id via the join projwbs.wbs_id=prpfolio.wbs_id. That join uses '=' rather
     * than the '*=' form used by most joins here, and it carries DeleteMethod.DeleteRow.
     */
    public static final String FLD_PortfolioId = "PortfolioId";

    /**
    * portfolio names
    */
    @Deprecated
    public static final int ID_PortfolioName = 43;
    /**
     * Deprecated name constant. Its FieldDef (id 43) still exists as ReadOnly text derived from
     * PortfolioId, so removing the constant also means removing that entry from fieldDefs.
     */
    @Deprecated
   public static final String FLD_PortfolioName = "PortfolioName";

    /**
    * associated portfolio IDs
    */
    public static final int ID_PortfolioIDArray = 44;
    /**
     * ReadOnly field derived from Portfolios. PortfolioNameArray also reads it, so it must be
     * resolvable before the names are.
     */
    public static final String FLD_PortfolioIDArray = "PortfolioIDArray";

    /**
    * associated portfolio names
    */
    public static final int ID_PortfolioNameArray = 45;
    /**
     * ReadOnly field derived from both Portfolios and PortfolioIDArray.
     */
    public static final String FLD_PortfolioNameArray = "PortfolioNameArray";

    /**
    * associated portfolios (IDs, names, and descriptions)
    */
    public static final int ID_Portfolios = 46;
    /**
     * ServerOnly field computed from ProjectId. It is the shared source of PortfolioIDArray and
     * PortfolioNameArray.
     */
    public static final String FLD_Portfolios = "Portfolios";

    /**
    * project code type
    */
    public static final int ID_ProjectCodeTypeId = 47;
    /**
     * projpcat.proj_catg_type_id, read through the ProjectProjectCode join on proj_id.
     */
    public static final String FLD_ProjectCodeTypeId = "ProjectCodeTypeId";

    /**
    * project code id
    */
    public static final int ID_ProjectCodeId = 48;
    /**
     * ReadOnly projpcat.proj_catg_id from the same project-code join as ProjectCodeTypeId.
     */
    public static final String FLD_ProjectCodeId = "ProjectCodeId";

    /**
    * name
    */
    public static final int ID_Name = 49;
    /**
     * projwbs.wbs_name, defaulting to "New Name", at most 100 characters. It is the search display
     * field and a search index column. Together with ParentWbsId and ProjectId it forms the second
     * unique constraint (ids 1, 5, 49).
     */
    public static final String FLD_Name = "Name";

    /**
    * upper case name
    */
    public static final int ID_UpperName = 50;
    /**
     * ServerOnly value computed in SQL as upper(projwbs.wbs_name), so it follows Name without
     * being stored: "Phase a" yields "PHASE A".
     */
    public static final String FLD_UpperName = "UpperName";

    /**
    * short name
    */
    public static final int ID_ShortName = 51;
    /**
     * projwbs.wbs_short_name, defaulting to "New Short Name", at most 40 characters. It is paired
     * with ParentWbsId (ids 1, 51) in the first unique constraint, so two non-scenario rows under
     * one parent cannot share a short name.
     */
    public static final String FLD_ShortName = "ShortName";

    /**
    * short name path
    */
    public static final int ID_ShortNamePath = 52;
    /**
     * ReadOnly text derived from ProjectWbsId, WbsId and ProjectNameSepChar. The separator comes
     * from project.name_sep_char, whose default is ".".
     */
    public static final String FLD_ShortNamePath = "ShortNamePath";

    /**
    * project short name
    */
    public static final int ID_ProjectShortName = 53;
    /**
     * project.proj_short_name, defaulting to "New Short Name". Unlike ShortName, its length range
     * sets a minimum of 1 as well as a maximum of 40, so an empty value falls outside the range.
     */
    public static final String FLD_ProjectShortName = "ProjectShortName";

    /**
    * location id
    */
    public static final int ID_LocationId = 54;
    /**
     * project.location_id. It is the local field (id 54) of the outer join to Location field 0
     * that supplies LocationName, Longitude and Latitude.
     */
    public static final String FLD_LocationId = "LocationId";

    /**
    * obs id
    */
    public static final int ID_ObsId = 55;
    /**
     * projwbs.obs_id. It is the local field (id 55) of the inner join to Obs that supplies
     * ObsName. It is also the local field of the UserObs join, which reaches userobs through
     * obsproj only for rows whose proj_node_flag is 'Y'. ObsUserIds derives from it.
     */
    public static final String FLD_ObsId = "ObsId";

    /**
    * obs user ids
    */
    public static final int ID_ObsUserIds = 56;
    /**
     * ReadOnly text derived from ObsId alone.
     */
    public static final String FLD_ObsUserIds = "ObsUserIds";

    /**
    * project flag
    */
    public static final int ID_ProjectFlag = 57;
    /**
     * projwbs.proj_node_flag, one character, with MAX rollup. It is a search stored field and a
     * source of ProjwbsType. The UserObs and UpdateBaselineSettings joins add proj_node_flag='Y'
     * to their clauses, so they match only rows where this flag is Y.
     */
    public static final String FLD_ProjectFlag = "ProjectFlag";

    /**
    * project project flag
    */
    public static final int ID_ProjectProjectFlag = 58;
    /**
     * project.project_flag, one character, with MAX rollup. It is the second search stored field
     * and the second source of ProjwbsType and TotalActivityCount.
     */
    public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";

    /**
    * projwbs type
    */
    public static final int ID_ProjwbsType = 59;
    /**
     * ProjwbsType enum computed from ProjectFlag and ProjectProjectFlag, defaulting to "wbs", with
     * CALC rollup over the same two. It is a default field in fieldNames and a source for
     * RiskCalc, BaselineType, ProjectMustFinish, ProjectDataDate, StartDate and FinishDate.
     */
    public static final String FLD_ProjwbsType = "ProjwbsType";

    /**
    * calendar id
    */
    public static final int ID_ProjectCalendarId = 60;
    /**
     * project.clndr_id with MIN rollup. The calendar join links it (id 60) to BOCalendar field 0.
     * FinishDateVariance, ForecastDates and StartDateVariance list it as the calendar they work
     * in.
     */
    public static final String FLD_ProjectCalendarId = "ProjectCalendarId";

    /**
    * calendar name
    */
    public static final int ID_ProjectCalendarName = 61;
    /**
     * ReadOnly calendar.clndr_name. setAuxTables names project and calendar, the two tables
     * touched by its join clause project.clndr_id=calendar.clndr_id.
     */
    public static final String FLD_ProjectCalendarName = "ProjectCalendarName";

    /**
    * cost account id
    */
    public static final int ID_ProjectCostAccountId = 62;
    /**
     * project.acct_id. The CostAccount join outer-joins it (id 62) to Account field 0.
     */
    public static final String FLD_ProjectCostAccountId = "ProjectCostAccountId";

    /**
    * cost account name
    */
    public static final int ID_ProjectCostAccountName = 63;
    /**
     * ReadOnly account.acct_name, obtained through the CostAccount join on ProjectCostAccountId.
     */
    public static final String FLD_ProjectCostAccountName = "ProjectCostAccountName";

    /**
    * obs name
    */
    public static final int ID_ObsName = 64;
    /**
     * ReadOnly obs.obs_name, at most 100 characters, read through the '=' join on projwbs.obs_id.
     * Listed in columnNames as a search index.
     */
    public static final String FLD_ObsName = "ObsName";

    /**
    * location name
    */
    public static final int ID_LocationName = 65;
    /**
     * ReadOnly location.location_name, at most 100 characters, through the Location outer join on
     * project.location_id. Listed in columnNames as a search index.
     */
    public static final String FLD_LocationName = "LocationName";

    /**
    * Longitude
    */
    public static final int ID_Longitude = 66;
    /**
     * ReadOnly location.longitude from the same Location join as LocationName.
     */
    public static final String FLD_Longitude = "Longitude";

    /**
    * Latitude
    */
    public static final int ID_Latitude = 67;
    /**
     * ReadOnly location.latitude from the Location join, paired with Longitude.
     */
    public static final String FLD_Latitude = "Latitude";

    /**
    * original budget
    */
    public static final int ID_OriginalBudget = 68;
    /**
     * projwbs.orig_cost with SUM rollup. CurrentBudget and ProposedBudget both list it together
     * with WbsId, so a change here can change both.
     */
    public static final String FLD_OriginalBudget = "OriginalBudget";

    /**
    * earned value cost method
    */
    public static final int ID_EarnedValueComputeType = 69;
    /**
     * projwbs.ev_compute_type, typed by EarnedValueComputeType, defaulting to "ec_cmp_pct", at
     * most 20 characters.
     */
    public static final String FLD_EarnedValueComputeType = "EarnedValueComputeType";

    /**
    * earned value estimate to complete method
    */
    public static final int ID_EarnedValueETCComputeType = 70;
    /**
     * projwbs.ev_etc_compute_type, typed by EarnedValueETCComputeType, defaulting to "ee_rem_hr",
     * at most 20 characters.
     */
    public static final String FLD_EarnedValueETCComputeType = "EarnedValueETCComputeType";

    /**
    * Earned value estimate to complete cost
    */
    public static final int ID_EarnedValueETCUserValue = 71;
    /**
     * projwbs.ev_etc_user_value, defaulting to "0", with an accepted range of 0 to 99999999.99.
     * The range bounds are parsed by FieldDef.parseNumber while the array is built.
     */
    public static final String FLD_EarnedValueETCUserValue = "EarnedValueETCUserValue";

    /**
    * earned value user percent complete
    */
    public static final int ID_EarnedValueUserPercent = 72;
    /**
     * projwbs.ev_user_pct, defaulting to "0" and restricted to 0 through 100: 50 is inside the
     * range and 120 is outside it.
     */
    public static final String FLD_EarnedValueUserPercent = "EarnedValueUserPercent";

    /**
    * sequence number
    */
    public static final int ID_SequenceNum = 73;
    /**
     * projwbs.seq_num. The constructor's sequence number rule pairs this id (73) with ParentWbsId
     * (1).
     */
    public static final String FLD_SequenceNum = "SequenceNum";

    /**
    * maximum sequence number
    */
    public static final int ID_MaxSequenceNum = 74;
    /**
     * Reads the same projwbs.seq_num column as SequenceNum, under its own id 74.
     */
    public static final String FLD_MaxSequenceNum = "MaxSequenceNum";

    /**
    * globally unique id for wbs
    */
    public static final int ID_Guid = 75;
    /**
     * projwbs.guid, at most 22 characters. ProjectGuid holds the project table's own 22-character
     * guid separately.
     */
    public static final String FLD_Guid = "Guid";

    /**
    * status
    */
    public static final int ID_StatusCode = 76;
    /**
     * projwbs.status_code, typed by StatusCode, defaulting to "ws_open", at most 20 characters.
     * IsTemplate is 'Y' exactly when this column equals 'WS_Template', and RiskCalc lists this
     * field as a source.
     */
    public static final String FLD_StatusCode = "StatusCode";

    /**
    * review type
    */
    public static final int ID_ReviewType = 77;
    /**
     * projwbs.review_type, typed by the ReviewStatusType enum name, at most 20 characters, with no
     * default.
     */
    public static final String FLD_ReviewType = "ReviewType";

    /**
    * estimated weight
    */
    public static final int ID_EstimatedWeight = 78;
    /**
     * projwbs.est_wt, defaulting to "1", with a lower bound of 0 and no upper bound.
     */
    public static final String FLD_EstimatedWeight = "EstimatedWeight";

    /**
    * summary data exists
    */
    public static final int ID_SummaryDataFlag = 79;
    /**
     * One-character flag from projwbs.sum_data_flag, defaulting to "N".
     */
    public static final String FLD_SummaryDataFlag = "SummaryDataFlag";

    /**
    * rollup summarization last recalculated
    */
    public static final int ID_ProjectLastRecalcDate = 80;
    /**
     * project.last_recalc_date with MAX rollup, so the latest date is kept. ProjectDataDate lists
     * it first among its sources.
     */
    public static final String FLD_ProjectLastRecalcDate = "ProjectLastRecalcDate";

    /**
    * planned start
    */
    public static final int ID_ProjectPlannedStart = 81;
    /**
     * project.plan_start_date with MIN rollup. It feeds StartDate, RolledUpStartDate,
     * ProjectDataDate and WBSSpread.
     */
    public static final String FLD_ProjectPlannedStart = "ProjectPlannedStart";

    /**
    * planned finish
    */
    public static final int ID_ProjectPlannedFinish = 82;
    /**
     * project.plan_end_date with MAX rollup. ProjectMustFinish derives from it together with
     * ProjwbsType.
     */
    public static final String FLD_ProjectPlannedFinish = "ProjectPlannedFinish";

    /**
    * must finish by date
    */
    public static final int ID_ProjectMustFinish = 83;
    /**
     * Computed from ProjectPlannedFinish and ProjwbsType, with CALC rollup over that same pair,
     * rather than read from a column.
     */
    public static final String FLD_ProjectMustFinish = "ProjectMustFinish";

    /**
    * project default price/unit
    */
    public static final int ID_ProjectActivityPrice = 84;
    /**
     * Derived from ProjectDefaultQuantityType and ProjectDefaultCostPerQty, both ServerOnly
     * project columns (def_qty_type and def_cost_per_qty). Its accepted range is 0 to
     * 9999999999999.99.
     */
    public static final String FLD_ProjectActivityPrice = "ProjectActivityPrice";

    /**
    * actual cost
    */
    public static final int ID_ActualCostACWP = 85;
    /**
     * sumtask.act_cost via the SummaryTask join, with SUM rollup. It is a source of
     * CostPerformanceIndex, CostVarianceIndex, CostPercentOfBudget, CostPercentComplete and both
     * estimate-at-completion fields.
     */
    public static final String FLD_ActualCostACWP = "ActualCostACWP";

    /**
    * planned cost
    */
    public static final int ID_PlannedValueCostBCWS = 86;
    /**
     * sumtask.bcws with SUM rollup. ScheduleVarianceIndex, SchedulePerformanceIndex and
     * ScheduleVariancePercent list it as an input.
     */
    public static final String FLD_PlannedValueCostBCWS = "PlannedValueCostBCWS";

    /**
    * earned cost
    */
    public static final int ID_EarnedValueCostBCWP = 87;
    /**
     * sumtask.bcwp with SUM rollup. The SQL for ScheduleVariance and CostVariance starts from this
     * column, and the high and low total cost expressions divide by it behind a zero guard.
     */
    public static final String FLD_EarnedValueCostBCWP = "EarnedValueCostBCWP";

    /**
    * total funding
    */
    public static final int ID_TotalFunding = 88;
    /**
     * ReadOnly amount derived from ProjectId, with SUM rollup, so funding of several rows is added
     * when rolled up.
     */
    public static final String FLD_TotalFunding = "TotalFunding";

    /**
    * CPI= BCWP / ACWP
    */
    public static final int ID_CostPerformanceIndex = 89;
    /**
     * Computed from EarnedValueCostBCWP and ActualCostACWP, with CALC rollup over the same two
     * fields rather than SUM. With BCWP 120 and ACWP 100, the stated ratio is 1.2.
     */
    public static final String FLD_CostPerformanceIndex = "CostPerformanceIndex";

    /**
    * cost variance index
    */
    public static final int ID_CostVarianceIndex = 90;
    /**
     * Computed from the same two inputs as CostPerformanceIndex, EarnedValueCostBCWP and
     * ActualCostACWP, with CALC rollup.
     */
    public static final String FLD_CostVarianceIndex = "CostVarianceIndex";

    /**
    * schedule variance index
    */
    public static final int ID_ScheduleVarianceIndex = 91;
    /**
     * Computed from EarnedValueCostBCWP and PlannedValueCostBCWS with CALC rollup.
     * SchedulePerformanceIndex uses the same pair.
     */
    public static final String FLD_ScheduleVarianceIndex = "ScheduleVarianceIndex";

    /**
    * actual finish
    */
    public static final int ID_ActualFinish = 92;
    /**
     * sumtask.act_end_date with MAXNULL rollup, a rollup type used by no other field here.
     * FinishDate and ActualProgressDate list it as a source.
     */
    public static final String FLD_ActualFinish = "ActualFinish";

    /**
    * remaining finish
    */
    public static final int ID_RemainingFinish = 93;
    /**
     * sumtask.reend_date with MAX rollup. It feeds FinishDate, RemainingDuration's rollup and
     * ForecastDates.
     */
    public static final String FLD_RemainingFinish = "RemainingFinish";

    /**
    * cost for baseline
    */
    public static final int ID_BaselineCost = 94;
    /**
     * sumtask.base_cost with SUM rollup, exchanged with the server under the name base_cost set by
     * setClientServerName.
     */
    public static final String FLD_BaselineCost = "BaselineCost";

    /**
    * BAC - budget at completion
    */
    public static final int ID_BudgetAtCompletion = 95;
    /**
     * Reads the same sumtask.base_cost column as BaselineCost, but under server name BAC, so both
     * fields carry the same value for a row.
     */
    public static final String FLD_BudgetAtCompletion = "BudgetAtCompletion";

    /**
    * total benefit plan
    */
    public static final int ID_TotalBenefitPlan = 96;
    /**
     * ReadOnly amount derived from WbsId, with SUM rollup.
     */
    public static final String FLD_TotalBenefitPlan;

    /**
    * total benefit plan (tally only)
    */
    public static final int ID_TotalBenefitPlanTally = 97;
    /**
     * ReadOnly amount derived from WbsId, with SUM rollup, kept under its own id apart from
     * TotalBenefitPlan.
     */
    public static final String FLD_TotalBenefitPlanTally;

    /**
    * total spending plan
    */
    public static final int ID_TotalSpendingPlan = 98;
    /**
     * ReadOnly amount derived from WbsId, with SUM rollup. CurrentVariance lists it with
     * CurrentBudget, and UndistributedCurrentVariance lists it with its tally.
     */
    public static final String FLD_TotalSpendingPlan;

    /**
    * total spending plan (tally only)
    */
    public static final int ID_TotalSpendingPlanTally = 99;
    /**
     * ReadOnly tally derived from WbsId with SUM rollup. UndistributedCurrentVariance is derived
     * from it and TotalSpendingPlan.
     */
    public static final String FLD_TotalSpendingPlanTally;

    /**
    * current budget
    */
    public static final int ID_CurrentBudget = 100;
    /**
     * ReadOnly amount derived from OriginalBudget and WbsId, with SUM rollup. It is a source for
     * UnallocatedBudget, CurrentVariance and ProjectedBudgetVariance.
     */
    public static final String FLD_CurrentBudget;

    /**
    * estimate to complete
    */
    public static final int ID_EstimateToComplete = 101;
    /**
     * sumtask.etc with SUM rollup. The EstimateAtCompletion expression adds it to the four actual
     * cost columns.
     */
    public static final String FLD_EstimateToComplete;

    /**
    * planned labor units
    */
    public static final int ID_BLLaborUnits = 102;
    /**
     * sumtask.base_work_qty with SUM rollup. The same column backs BasePlannedLaborUnits and
     * BudgetAtCompletionByLaborUnits, and the labor-unit variance expressions start from it.
     */
    public static final String FLD_BLLaborUnits;

    /**
    * planned labor units
    */
    public static final int ID_PlannedValueLaborUnits = 103;
    /**
     * sumtask.sched_work_qty with SUM rollup. ScheduleVarianceLaborUnits subtracts it from
     * perfm_work_qty.
     */
    public static final String FLD_PlannedValueLaborUnits;

    /**
    * earned labor units
    */
    public static final int ID_EarnedValueLaborUnits = 104;
    /**
     * sumtask.perfm_work_qty with SUM rollup. The high and low labor-unit expressions return null
     * when this column is 0, so their divisions never run on zero.
     */
    public static final String FLD_EarnedValueLaborUnits;

    /**
    * actual labor units
    */
    public static final int ID_ActualLaborUnits = 105;
    /**
     * sumtask.act_work_qty with SUM rollup. It is a source of LaborUnitsPercentComplete,
     * CostPerformanceIndexLaborUnits and the labor-unit estimates at completion.
     */
    public static final String FLD_ActualLaborUnits;

    /**
    * at completion labor units
    */
    public static final int ID_AtCompletionLaborUnits = 106;
    /**
     * sumtask.total_work_qty with SUM rollup, exchanged under server name total_work_qty.
     */
    public static final String FLD_AtCompletionLaborUnits;

    /**
    * at completion nonlabor units
    */
    public static final int ID_AtCompletionNonlaborUnits = 107;
    /**
     * sumtask.total_equip_qty with SUM rollup, exchanged under server name total_equip_qty.
     */
    public static final String FLD_AtCompletionNonlaborUnits;

    /**
    * planned nonlabor units
    */
    public static final int ID_BLBudgetedNonlaborUnits = 108;
    /**
     * sumtask.base_equip_qty with SUM rollup. NonlaborUnitsVariance starts from this column.
     */
    public static final String FLD_BLBudgetedNonlaborUnits;

    /**
    * nonlabor units variance
    */
    public static final int ID_NonlaborUnitsVariance = 109;
    /**
     * SQL base_equip_qty - (remain_equip_qty + act_equip_qty) on sumtask, under server name
     * var_equip_qty, with SUM rollup. With base 100, remaining 30 and actual 50, the result is 20.
     * It is positive whenever the baseline exceeds remaining plus actual.
     */
    public static final String FLD_NonlaborUnitsVariance;

    /**
    * budget at completion minus total labor units
    */
    public static final int ID_LaborUnitsVariance = 110;
    /**
     * SQL base_work_qty - (remain_work_qty + act_work_qty), under server name var_work_qty, with
     * SUM rollup: 400 - (150 + 300) = -50.
     */
    public static final String FLD_LaborUnitsVariance;

    /**
    * base planned labor units
    */
    public static final int ID_BasePlannedLaborUnits = 111;
    /**
     * Same sumtask.base_work_qty column as BLLaborUnits, under its own id 111, with SUM rollup.
     */
    public static final String FLD_BasePlannedLaborUnits;

    /**
    * actual this period labor cost
    */
    public static final int ID_ActualThisPeriodLaborCost = 112;
    /**
     * sumtask.act_this_per_work_cost with SUM rollup. It is the first of the three terms added by
     * ActualThisPeriodCost.
     */
    public static final String FLD_ActualThisPeriodLaborCost;

    /**
    * actual this period labor units
    */
    public static final int ID_ActualThisPeriodLaborUnits = 113;
    /**
     * sumtask.act_this_per_work_qty with SUM rollup.
     */
    public static final String FLD_ActualThisPeriodLaborUnits;

    /**
    * actual this period nonlabor cost
    */
    public static final int ID_ActualThisPeriodNonLaborCost = 114;
    /**
     * sumtask.act_this_per_equip_cost with SUM rollup. It is the second term of
     * ActualThisPeriodCost.
     */
    public static final String FLD_ActualThisPeriodNonLaborCost;

    /**
    * actual this period material cost
    */
    public static final int ID_ActualThisPeriodMaterialCost = 115;
    /**
     * sumtask.act_this_per_mat_cost with SUM rollup. It is the third term of ActualThisPeriodCost.
     */
    public static final String FLD_ActualThisPeriodMaterialCost;

    /**
    * actual this period nonlabor units
    */
    public static final int ID_ActualThisPeriodNonLaborUnits = 116;
    /**
     * sumtask.act_this_per_equip_qty with SUM rollup.
     */
    public static final String FLD_ActualThisPeriodNonLaborUnits;

    /**
    * actual this period total cost
    */
    public static final int ID_ActualThisPeriodCost = 117;
    /**
     * SQL sum of act_this_per_work_cost, act_this_per_equip_cost and act_this_per_mat_cost, under
     * server name act_this_per_cost, with SUM rollup: 500 + 200 + 50 = 750.
     */
    public static final String FLD_ActualThisPeriodCost;

    /**
    * labor units complete
    */
    public static final int ID_LaborUnitsPercentComplete = 118;
    /**
     * Computed from ActualLaborUnits and RemainingLaborUnits, with CALC rollup over the same pair.
     */
    public static final String FLD_LaborUnitsPercentComplete;

    /**
    * nonlabor units complete
    */
    public static final int ID_NonLaborUnitsPercentComplete = 119;
    /**
     * ReadOnly value computed from ActualNonlaborUnits and RemainingNonlaborUnits, under server
     * name equip_complete_pct, with CALC rollup.
     */
    public static final String FLD_NonLaborUnitsPercentComplete;

    /**
    * cost complete
    */
    public static final int ID_CostPercentOfBudget = 120;
    /**
     * ReadOnly value computed from ActualCostACWP and BaselineCost, with CALC rollup over the same
     * two.
     */
    public static final String FLD_CostPercentOfBudget;

    /**
    * cost percent complete
    */
    public static final int ID_CostPercentComplete = 121;
    /**
     * Computed from ActualCostACWP and RemainingCost (sumtask.remain_cost), with CALC rollup over
     * that pair.
     */
    public static final String FLD_CostPercentComplete;

    /**
    * distributed current budget
    */
    public static final int ID_DistributedCurrentBudget = 122;
    /**
     * ReadOnly amount derived from WbsId, with SUM rollup. UnallocatedBudget pairs it with
     * CurrentBudget.
     */
    public static final String FLD_DistributedCurrentBudget;

    /**
    * funding source
    */
    public static final int ID_FundingSource = 123;
    /**
     * Text derived from WbsId, with no rollup, default or length limit.
     */
    public static final String FLD_FundingSource = "FundingSource";

    /**
    * start date
    */
    public static final int ID_StartDate = 124;
    /**
     * Computed from RemainingStart, ActualStart, ProjectPlannedStart, ProjwbsType, ActivityCount
     * and AnticipatedStart, with CALC rollup over the same six. BudgetStartDate,
     * AtCompletionDuration, StartDateVariance and ProgressFinishDate depend on it.
     */
    public static final String FLD_StartDate;

    /**
    * Rolled up start date
    */
    public static final int ID_RolledUpStartDate = 125;
    /**
     * Same sources as StartDate plus ProjectId and WbsId. Its rollup list leaves those two out and
     * matches StartDate's.
     */
    public static final String FLD_RolledUpStartDate;

    /**
    * finish date
    */
    public static final int ID_FinishDate = 126;
    /**
     * Computed from RemainingFinish, ActualFinish, ActivityCount, AnticipatedFinish, ProjwbsType
     * and IsScenario, with CALC rollup over the same fields. FinishDateVariance,
     * ProgressFinishDate and BudgetFinishDate all read it.
     */
    public static final String FLD_FinishDate;

    /**
    * Rolled up finish date
    */
    public static final int ID_RolledUpFinishDate = 127;
    /**
     * Same dependencies as FinishDate plus ProjectId and WbsId, while its rollup list matches
     * FinishDate's.
     */
    public static final String FLD_RolledUpFinishDate;

    /**
    * planned start
    */
    public static final int ID_BLStart = 128;
    /**
     * sumtask.base_start_date with MIN rollup. BLDuration's rollup and StartDateVariance use it.
     */
    public static final String FLD_BLStart;

    /**
    * planned finish
    */
    public static final int ID_BLFinish = 129;
    /**
     * sumtask.base_end_date with MAX rollup. FinishDateVariance and ForecastAtCompletionSV compare
     * FinishDate against it.
     */
    public static final String FLD_BLFinish;

    /**
    * remaining duration
    */
    public static final int ID_RemainingDuration = 130;
    /**
     * sumtask.remain_drtn_hr_cnt with a minimum of 0. Its rollup is CALC from RemainingStart and
     * RemainingFinish rather than SUM.
     */
    public static final String FLD_RemainingDuration;

    /**
    * difference between finish dates
    */
    public static final int ID_FinishDateVariance = 131;
    /**
     * Computed from ProjectCalendarId, BLFinish and FinishDate. Its rollup recalculates from
     * BLFinish and FinishDate only.
     */
    public static final String FLD_FinishDateVariance;

    /**
    * difference between finish dates in percentage
    */
    public static final int ID_FinishDateVariancePercent = 132;
    /**
     * Computed from FinishDateVariance and BLDuration, with CALC rollup over both.
     */
    public static final String FLD_FinishDateVariancePercent;

    /**
    * planned duration
    */
    public static final int ID_BLDuration = 133;
    /**
     * sumtask.base_drtn_hr_cnt with a minimum of 0. Its rollup is CALC from BLStart and BLFinish.
     */
    public static final String FLD_BLDuration;

    /**
    * duration complete
    */
    public static final int ID_DurationPercentComplete = 134;
    /**
     * Computed from PlannedDuration (sumtask.target_drtn_hr_cnt) and RemainingDuration, with CALC
     * rollup over the same pair. ProgressFinishDate reads it.
     */
    public static final String FLD_DurationPercentComplete;

    /**
    * progress finish date
    */
    public static final int ID_ProgressFinishDate = 135;
    /**
     * Computed from StartDate, FinishDate and DurationPercentComplete, with no rollup rule.
     */
    public static final String FLD_ProgressFinishDate;

    /**
    * data date
    */
    public static final int ID_ProjectDataDate = 136;
    /**
     * Computed from ProjectLastRecalcDate, ProjectPlannedStart and ProjwbsType.
     * SummaryBaselineDataDate lists it as a source.
     */
    public static final String FLD_ProjectDataDate;

    /**
    * web site URL
    */
    public static final int ID_ProjectWebsiteURL = 137;
    /**
     * project.proj_url, at most 200 characters.
     */
    public static final String FLD_ProjectWebsiteURL;

    /**
    * summarization date
    */
    public static final int ID_ProjectLastSummarizedDate = 138;
    /**
     * project.last_tasksum_date, with no default or rollup.
     */
    public static final String FLD_ProjectLastSummarizedDate;

    /**
    * maximum wbs summarization level
    */
    public static final int ID_ProjectMaxWBSSumLevel = 139;
    /**
     * project.wbs_max_sum_level, defaulting to "2", with a minimum of 0 and no maximum.
     */
    public static final String FLD_ProjectMaxWBSSumLevel;

    /**
    * summarization checksum
    */
    public static final int ID_LastChecksum = 140;
    /**
     * project.last_checksum, with no default, range or rollup.
     */
    public static final String FLD_LastChecksum;

    /**
    * estimate to complete labor units
    */
    public static final int ID_EstimateToCompleteLaborUnits = 141;
    /**
     * sumtask.etc_work_qty with SUM rollup. EstimateAtCompletionLaborUnits and VACLaborUnits
     * combine it with act_work_qty.
     */
    public static final String FLD_EstimateToCompleteLaborUnits;

    /**
    * labor units CPI
    */
    public static final int ID_CostPerformanceIndexLaborUnits = 142;
    /**
     * Computed from EarnedValueLaborUnits and ActualLaborUnits, with CALC rollup. Both the low and
     * the high labor-unit estimates at completion list it.
     */
    public static final String FLD_CostPerformanceIndexLaborUnits;

    /**
    * schedule variance cost amount
    */
    public static final int ID_ScheduleVariance = 143;
    /**
     * SQL bcwp - bcws on sumtask, under server name SV, with SUM rollup: BCWP 800 and BCWS 1000
     * give -200.
     */
    public static final String FLD_ScheduleVariance;

    /**
    * schedule variance cost amount percentage
    */
    public static final int ID_ScheduleVariancePercent = 144;
    /**
     * Computed from ScheduleVariance and PlannedValueCostBCWS, with CALC rollup. The rollup of
     * EVForecastAtCompletionSV names this field.
     */
    public static final String FLD_ScheduleVariancePercent;

    /**
    * schedule variance labor units
    */
    public static final int ID_ScheduleVarianceLaborUnits = 145;
    /**
     * SQL perfm_work_qty - sched_work_qty, under server name sv_work, with SUM rollup: 90 - 100 =
     * -10.
     */
    public static final String FLD_ScheduleVarianceLaborUnits;

    /**
    * schedule variance labor units percentage
    */
    public static final int ID_ScheduleVarianceLUPercent = 146;
    /**
     * Computed from ScheduleVarianceLaborUnits and PlannedValueLaborUnits, with CALC rollup.
     */
    public static final String FLD_ScheduleVarianceLUPercent;

    /**
    * cost variance cost amount
    */
    public static final int ID_CostVariance = 147;
    /**
     * SQL bcwp minus the sum of the actual work, equipment, material and expense costs on sumtask,
     * under server name CV, with SUM rollup. With bcwp 1000 and actuals 400, 300, 100 and 50, the
     * result is 1000 - 850 = 150.
     */
    public static final String FLD_CostVariance;

    /**
    * cost variance cost amount percentage
    */
    public static final int ID_CostVariancePercent = 148;
    /**
     * Computed from CostVariance and EarnedValueCostBCWP, with CALC rollup.
     */
    public static final String FLD_CostVariancePercent;

    /**
    * cost variance labor units
    */
    public static final int ID_CostVarianceLaborUnits = 149;
    /**
     * SQL perfm_work_qty - act_work_qty, under server name cv_work, with SUM rollup: 120 - 150 =
     * -30.
     */
    public static final String FLD_CostVarianceLaborUnits;

    /**
    * cost variance labor units percentage
    */
    public static final int ID_CostVarianceLaborUnitsPercent = 150;
    /**
     * Computed from CostVarianceLaborUnits and EarnedValueLaborUnits, with CALC rollup over the
     * pair.
     */
    public static final String FLD_CostVarianceLaborUnitsPercent;

    /**
    * SPI = BCWP / BCWS
    */
    public static final int ID_SchedulePerformanceIndex = 151;
    /**
     * Computed from EarnedValueCostBCWP and PlannedValueCostBCWS, with CALC rollup. By the stated
     * ratio, BCWP 900 over BCWS 1000 gives 0.9.
     */
    public static final String FLD_SchedulePerformanceIndex;

    /**
    * labor unit schedule performance index
    */
    public static final int ID_SchedPerfIndexLaborUnits = 152;
    /**
     * Labor-unit counterpart computed from EarnedValueLaborUnits and PlannedValueLaborUnits, with
     * CALC rollup.
     */
    public static final String FLD_SchedPerfIndexLaborUnits;

    /**
    * estimate at completion
    */
    public static final int ID_EstimateAtCompletion = 153;
    /**
     * SQL total of the four actual cost columns plus sumtask.etc, under server name EAC, with SUM
     * rollup: actuals of 850 and etc of 300 give 1150.
     */
    public static final String FLD_EstimateAtCompletion;

    /**
    * low estimate at completion
    */
    public static final int ID_EstimateAtCompletionLow = 154;
    /**
     * Derived from ActualLaborCost, ActualCostACWP, BaselineCost, EarnedValueCostBCWP and
     * CostPerformanceIndex, with no rollup rule.
     */
    public static final String FLD_EstimateAtCompletionLow;

    /**
    * high estimate at completion
    */
    public static final int ID_EstimateAtCompletionHigh = 155;
    /**
     * Same inputs as EstimateAtCompletionLow plus SchedulePerformanceIndex, with no rollup rule.
     */
    public static final String FLD_EstimateAtCompletionHigh;

    /**
    * total cost high case calc
    */
    public static final int ID_TotalCostHigh = 156;
    /**
     * An Oracle decode form and a CASE form, each in its own tagged section, compute baseline
     * total × (actual total / bcwp) × (bcws / bcwp), and both yield null when bcwp is 0. With
     * baseline 1000, actuals 600, bcwp 500 and bcws 400, the result is 1000 × 1.2 × 0.8 = 960.
     */
    public static final String FLD_TotalCostHigh;

    /**
    * total cost low case calc
    */
    public static final int ID_TotalCostLow = 157;
    /**
     * Same zero guard on bcwp, computing baseline total × actual total / bcwp. With baseline 1000,
     * actuals 600 and bcwp 500, the result is 1200. Its rollup is CALC over BaselineCost,
     * ActualCostACWP and EarnedValueCostBCWP.
     */
    public static final String FLD_TotalCostLow;

    /**
    * high case cost percent complete
    */
    public static final int ID_TotalCostHighPercent = 158;
    /**
     * Computed from TotalCostHigh and BaselineCost, with CALC rollup.
     */
    public static final String FLD_TotalCostHighPercent;

    /**
    * low case cost percent complete
    */
    public static final int ID_TotalCostLowPercent = 159;
    /**
     * Computed from TotalCostLow and BaselineCost, with CALC rollup.
     */
    public static final String FLD_TotalCostLowPercent;

    /**
    * total labor units high case calc
    */
    public static final int ID_TotalLaborUnitsHigh = 160;
    /**
     * Labor-unit form of TotalCostHigh: base_work_qty × (act_work_qty / perfm_work_qty) ×
     * (sched_work_qty / perfm_work_qty), null when perfm_work_qty is 0. For example, 400 ×
     * (300/250) × (200/250) = 384.
     */
    public static final String FLD_TotalLaborUnitsHigh;

    /**
    * total labor units low case calc
    */
    public static final int ID_TotalLaborUnitsLow = 161;
    /**
     * base_work_qty × act_work_qty / perfm_work_qty with the same zero guard: 400 × 300 / 250 =
     * 480. Its rollup is CALC over BLLaborUnits, ActualLaborUnits and EarnedValueLaborUnits.
     */
    public static final String FLD_TotalLaborUnitsLow;

    /**
    * high case labor units percent complete
    */
    public static final int ID_TotalLaborUnitsHighPercent = 162;
    /**
     * Computed from TotalLaborUnitsHigh and BLLaborUnits, with CALC rollup.
     */
    public static final String FLD_TotalLaborUnitsHighPercent;

    /**
    * low case labor units percent complete
    */
    public static final int ID_TotalLaborUnitsLowPercent = 163;
    /**
     * Computed from TotalLaborUnitsLow and BLLaborUnits, with CALC rollup.
     */
    public static final String FLD_TotalLaborUnitsLowPercent;

    /**
    * estimate at completion labor units
    */
    public static final int ID_EstimateAtCompletionLaborUnits = 164;
    /**
     * SQL act_work_qty + etc_work_qty, under server name eac_work, with SUM rollup: 300 + 120 =
     * 420.
     */
    public static final String FLD_EstimateAtCompletionLaborUnits;

    /**
    * low case estimate at completion labor units
    */
    public static final int ID_EstimateAtCompletionLaborUnitsLow = 165;
    /**
     * Derived from ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits and
     * CostPerformanceIndexLaborUnits, with no rollup rule.
     */
    public static final String FLD_EstimateAtCompletionLaborUnitsLow;

    /**
    * high case estimate at completion labor units
    */
    public static final int ID_EstimateAtCompletionLaborUnitsHigh = 166;
    /**
     * Same inputs as the low case plus SchedPerfIndexLaborUnits, with no rollup rule.
     */
    public static final String FLD_EstimateAtCompletionLaborUnitsHigh;

    /**
    * to complete performance index
    */
    public static final int ID_ToCompletePerformanceIndex = 167;
    /**
     * Computed from EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion and ActualCostACWP,
     * with CALC rollup over the same four.
     */
    public static final String FLD_ToCompletePerformanceIndex;

    /**
    * to complete performance index for labor units
    */
    public static final int ID_ToCompletePerformanceIndexLU = 168;
    /**
     * Computed from ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits and
     * EstimateAtCompletionLaborUnits. Its rollup names the same four fields in a different order.
     */
    public static final String FLD_ToCompletePerformanceIndexLU;

    /**
    * VAC labor units = budget minus estimate at completion labor units
    */
    public static final int ID_VACLaborUnits = 169;
    /**
     * SQL base_work_qty - (act_work_qty + etc_work_qty), with SUM rollup: 400 - (300 + 120) = -20.
     */
    public static final String FLD_VACLaborUnits;

    /**
    * actual start
    */
    public static final int ID_ActualStart = 170;
    /**
     * sumtask.act_start_date with MIN rollup. StartDate, ActualProgressDate and ActualDuration's
     * rollup depend on it.
     */
    public static final String FLD_ActualStart;

    /**
    * remaining start
    */
    public static final int ID_RemainingStart = 171;
    /**
     * sumtask.restart_date with MIN rollup. It is a source of StartDate, ForecastDates and
     * RemainingDuration's rollup.
     */
    public static final String FLD_RemainingStart;

    /**
    * current forecast dates
    */
    public static final int ID_ForecastDates = 172;
    /**
     * Computed from WbsId, ProjwbsType, ProjectForecastStart, RemainingStart, RemainingFinish,
     * ProjectCalendarId and ProjectId, with MIN rollup. ForecastStartDate and ForecastFinishDate
     * both derive from it.
     */
    public static final String FLD_ForecastDates;

    /**
    * current forecast start date
    */
    public static final int ID_ForecastStartDate = 173;
    /**
     * ReadOnly date derived from ForecastDates, with no rollup of its own.
     */
    public static final String FLD_ForecastStartDate;

    /**
    * current forecast finish date
    */
    public static final int ID_ForecastFinishDate = 174;
    /**
     * ReadOnly date derived from ForecastDates alongside ForecastStartDate.
     */
    public static final String FLD_ForecastFinishDate;

    /**
    * actual nonlabor units
    */
    public static final int ID_ActualNonlaborUnits = 175;
    /**
     * sumtask.act_equip_qty with SUM rollup. NonLaborUnitsPercentComplete and UnitsPercentComplete
     * list it.
     */
    public static final String FLD_ActualNonlaborUnits;

    /**
    * actual labor cost
    */
    public static final int ID_ActualLaborCost = 176;
    /**
     * sumtask.act_work_cost with SUM rollup. It is a source of both EstimateAtCompletionLow and
     * EstimateAtCompletionHigh.
     */
    public static final String FLD_ActualLaborCost;

    /**
    * actual nonlabor cost
    */
    public static final int ID_ActualNonLaborCost = 177;
    /**
     * sumtask.act_equip_cost with SUM rollup. NonlaborCostPercentComplete pairs it with
     * AtCompletionNonlaborCost.
     */
    public static final String FLD_ActualNonLaborCost;


    /**
     * Field name of the RemainingMaterialCostSpread field.
     */
    public static final String FLD_RemainingMaterialCostSpread;

    /**
     * Field id of the AtCompletionMaterialCostSpread field.
     */
    public static final int ID_AtCompletionMaterialCostSpread = 343;

    /**
     * Field name of the AtCompletionMaterialCostSpread field.
     */
    public static final String FLD_AtCompletionMaterialCostSpread;

    /**
     * Field id of the BaseMaterialCostSpread field.
     */
    public static final int ID_BaseMaterialCostSpread = 344;

    /**
     * Field name of the BaseMaterialCostSpread field.
     */
    public static final String FLD_BaseMaterialCostSpread;

    /**
     * Field id of the PastPeriodActualLaborUnitsSpread field.
     */
    public static final int ID_PastPeriodActualLaborUnitsSpread = 345;

    /**
     * Field name of the PastPeriodActualLaborUnitsSpread field.
     */
    public static final String FLD_PastPeriodActualLaborUnitsSpread;

    /**
     * Field id of the PastPeriodActualCostSpread field.
     */
    public static final int ID_PastPeriodActualCostSpread = 346;

    /**
     * Field name of the PastPeriodActualCostSpread field.
     */
    public static final String FLD_PastPeriodActualCostSpread;

    /**
     * Field id of the PastPeriodBCWPLaborUnitsSpread field.
     */
    public static final int ID_PastPeriodBCWPLaborUnitsSpread = 347;

    /**
     * Field name of the PastPeriodBCWPLaborUnitsSpread field.
     */
    public static final String FLD_PastPeriodBCWPLaborUnitsSpread;

    /**
     * Field id of the PastPeriodBCWPSpread field.
     */
    public static final int ID_PastPeriodBCWPSpread = 348;

    /**
     * Field name of the PastPeriodBCWPSpread field.
     */
    public static final String FLD_PastPeriodBCWPSpread;

    /**
     * Field id of the PastPeriodBCWSLaborUnitsSpread field.
     */
    public static final int ID_PastPeriodBCWSLaborUnitsSpread = 349;

    /**
     * Field name of the PastPeriodBCWSLaborUnitsSpread field.
     */
    public static final String FLD_PastPeriodBCWSLaborUnitsSpread;

    /**
     * Field id of the PastPeriodBCWSSpread field.
     */
    public static final int ID_PastPeriodBCWSSpread = 350;

    /**
     * Field name of the PastPeriodBCWSSpread field.
     */
    public static final String FLD_PastPeriodBCWSSpread;

    /**
     * Field id of the PastPeriodEACLaborUnitsSpread field.
     */
    public static final int ID_PastPeriodEACLaborUnitsSpread = 351;

    /**
     * Field name of the PastPeriodEACLaborUnitsSpread field.
     */
    public static final String FLD_PastPeriodEACLaborUnitsSpread;

    /**
     * Field id of the PastPeriodEACSpread field.
     */
    public static final int ID_PastPeriodEACSpread = 352;

    /**
     * Field name of the PastPeriodEACSpread field.
     */
    public static final String FLD_PastPeriodEACSpread;

    /**
     * Field id of the ProjectScore field.
     */
    public static final int ID_ProjectScore = 353;

    /**
     * Field name of the ProjectScore field.
     */
    public static final String FLD_ProjectScore;

    /**
     * Field id of the SelectedCodesAssigned field.
     */
    public static final int ID_SelectedCodesAssigned = 354;

    /**
     * Field name of the SelectedCodesAssigned field.
     */
    public static final String FLD_SelectedCodesAssigned;

    /**
     * Field id of the WBSSpread field.
     */
    public static final int ID_WBSSpread = 355;

    /**
     * Field name of the WBSSpread field.
     */
    public static final String FLD_WBSSpread;

    /**
     * Field id of the ProjectResourceSpread field.
     */
    public static final int ID_ProjectResourceSpread = 356;

    /**
     * Field name of the ProjectResourceSpread field.
     */
    public static final String FLD_ProjectResourceSpread;

    /**
     * Field id of the ResourceAssignmentCBSSpread field.
     */
    public static final int ID_ResourceAssignmentCBSSpread = 357;

    /**
     * Field name of the ResourceAssignmentCBSSpread field.
     */
    public static final String FLD_ResourceAssignmentCBSSpread;

    /**
     * Field id of the ExpenseCategoryCBSSpread field.
     */
    public static final int ID_ExpenseCategoryCBSSpread = 358;

    /**
     * Field name of the ExpenseCategoryCBSSpread field.
     */
    public static final String FLD_ExpenseCategoryCBSSpread;

    /**
     * Field id of the ProjectRoleSpread field.
     */
    public static final int ID_ProjectRoleSpread = 359;

    /**
     * Field name of the ProjectRoleSpread field.
     */
    public static final String FLD_ProjectRoleSpread;

    /**
     * Field id of the WBSResourceSpread field.
     */
    public static final int ID_WBSResourceSpread = 360;

    /**
     * Field name of the WBSResourceSpread field.
     */
    public static final String FLD_WBSResourceSpread;

    /**
     * Field id of the WBSRoleSpread field.
     */
    public static final int ID_WBSRoleSpread = 361;

    /**
     * Field name of the WBSRoleSpread field.
     */
    public static final String FLD_WBSRoleSpread;

    /**
     * Field id of the WBSExpenseSpread field.
     */
    public static final int ID_WBSExpenseSpread = 362;

    /**
     * Field name of the WBSExpenseSpread field.
     */
    public static final String FLD_WBSExpenseSpread;

    /**
     * Field id of the AnticipatedFinish field.
     */
    public static final int ID_AnticipatedFinish = 363;

    /**
     * Field name of the AnticipatedFinish field.
     */
    public static final String FLD_AnticipatedFinish;

    /**
     * Field id of the AnticipatedStart field.
     */
    public static final int ID_AnticipatedStart = 364;

    /**
     * Field name of the AnticipatedStart field.
     */
    public static final String FLD_AnticipatedStart;

    /**
     * Field id of the IndependentETCTotalCost field.
     */
    public static final int ID_IndependentETCTotalCost = 365;

    /**
     * Field name of the IndependentETCTotalCost field.
     */
    public static final String FLD_IndependentETCTotalCost;

    /**
     * Field id of the IndependentETCLaborUnits field.
     */
    public static final int ID_IndependentETCLaborUnits = 366;

    /**
     * Field name of the IndependentETCLaborUnits field.
     */
    public static final String FLD_IndependentETCLaborUnits;

    /**
     * Field id of the CurrentVariance field.
     */
    public static final int ID_CurrentVariance = 367;

    /**
     * Field name of the CurrentVariance field.
     */
    public static final String FLD_CurrentVariance;

    /**
     * Field id of the UndistributedCurrentVariance field.
     */
    public static final int ID_UndistributedCurrentVariance = 368;

    /**
     * Field name of the UndistributedCurrentVariance field.
     */
    public static final String FLD_UndistributedCurrentVariance;

    /**
     * Field id of the UnallocatedBudget field.
     */
    public static final int ID_UnallocatedBudget = 369;

    /**
     * Field name of the UnallocatedBudget field.
     */
    public static final String FLD_UnallocatedBudget;

    /**
     * Field id of the ProposedBudget field.
     */
    public static final int ID_ProposedBudget = 370;

    /**
     * Field name of the ProposedBudget field.
     */
    public static final String FLD_ProposedBudget;

    /**
     * Field id of the ActualValueByLaborUnits field.
     */
    public static final int ID_ActualValueByLaborUnits = 371;

    /**
     * Field name of the ActualValueByLaborUnits field.
     */
    public static final String FLD_ActualValueByLaborUnits;

    /**
     * Field id of the AccountingVarianceByLaborUnits field.
     */
    public static final int ID_AccountingVarianceByLaborUnits = 372;

    /**
     * Field name of the AccountingVarianceByLaborUnits field.
     */
    public static final String FLD_AccountingVarianceByLaborUnits;

    /**
     * Field id of the AccountingVarianceByCost field.
     */
    public static final int ID_AccountingVarianceByCost = 373;

    /**
     * Field name of the AccountingVarianceByCost field.
     */
    public static final String FLD_AccountingVarianceByCost;

    /**
     * Field id of the BudgetAtCompletionByLaborUnits field.
     */
    public static final int ID_BudgetAtCompletionByLaborUnits = 374;

    /**
     * Field name of the BudgetAtCompletionByLaborUnits field.
     */
    public static final String FLD_BudgetAtCompletionByLaborUnits;

    /**
     * Field id of the CostVarianceIndexByLaborUnits field.
     */
    public static final int ID_CostVarianceIndexByLaborUnits = 375;

    /**
     * Field name of the CostVarianceIndexByLaborUnits field.
     */
    public static final String FLD_CostVarianceIndexByLaborUnits;

    /**
     * Field id of the SVIByLaborUnits field.
     */
    public static final int ID_SVIByLaborUnits = 376;

    /**
     * Field name of the SVIByLaborUnits field.
     */
    public static final String FLD_SVIByLaborUnits;

    /**
     * Field id of the EACLowPercentByLaborUnits field.
     */
    public static final int ID_EACLowPercentByLaborUnits = 377;

    /**
     * Field name of the EACLowPercentByLaborUnits field.
     */
    public static final String FLD_EACLowPercentByLaborUnits;

    /**
     * Field id of the EACHighPercentByLaborUnits field.
     */
    public static final int ID_EACHighPercentByLaborUnits = 378;

    /**
     * Field name of the EACHighPercentByLaborUnits field.
     */
    public static final String FLD_EACHighPercentByLaborUnits;

    /**
     * Field id of the PPCByLaborUnits field.
     */
    public static final int ID_PPCByLaborUnits = 379;

    /**
     * Field name of the PPCByLaborUnits field.
     */
    public static final String FLD_PPCByLaborUnits;

    /**
     * Field id of the SPCByLaborUnits field.
     */
    public static final int ID_SPCByLaborUnits = 380;

    /**
     * Field name of the SPCByLaborUnits field.
     */
    public static final String FLD_SPCByLaborUnits;

    /**
     * Field id of the ActualTotalCost field.
     */
    public static final int ID_ActualTotalCost = 381;

    /**
     * Field name of the ActualTotalCost field.
     */
    public static final String FLD_ActualTotalCost;

    /**
     * Field id of the AtCompletionExpenseCost field.
     */
    public static final int ID_AtCompletionExpenseCost = 382;

    /**
     * Field name of the AtCompletionExpenseCost field.
     */
    public static final String FLD_AtCompletionExpenseCost;

    /**
     * Field id of the PlannedCost field.
     */
    public static final int ID_PlannedCost = 383;

    /**
     * Field name of the PlannedCost field.
     */
    public static final String FLD_PlannedCost;

    /**
     * Field id of the PlannedNonLaborCost field.
     */
    public static final int ID_PlannedNonLaborCost = 384;

    /**
     * Field name of the PlannedNonLaborCost field.
     */
    public static final String FLD_PlannedNonLaborCost;

    /**
     * Field id of the PlannedExpenseCost field.
     */
    public static final int ID_PlannedExpenseCost = 385;

    /**
     * Field name of the PlannedExpenseCost field.
     */
    public static final String FLD_PlannedExpenseCost;

    /**
     * Field id of the PlannedMaterialCost field.
     */
    public static final int ID_PlannedMaterialCost = 386;

    /**
     * Field name of the PlannedMaterialCost field.
     */
    public static final String FLD_PlannedMaterialCost;

    /**
     * Field id of the PlannedLaborCost field.
     */
    public static final int ID_PlannedLaborCost = 387;

    /**
     * Field name of the PlannedLaborCost field.
     */
    public static final String FLD_PlannedLaborCost;

    /**
     * Field id of the PlannedNonLaborUnits field.
     */
    public static final int ID_PlannedNonLaborUnits = 388;

    /**
     * Field name of the PlannedNonLaborUnits field.
     */
    public static final String FLD_PlannedNonLaborUnits;

    /**
     * Field id of the PlannedLaborUnits field.
     */
    public static final int ID_PlannedLaborUnits = 389;

    /**
     * Field name of the PlannedLaborUnits field.
     */
    public static final String FLD_PlannedLaborUnits;

    /**
     * Field id of the PlannedStart field.
     */
    public static final int ID_PlannedStart = 390;

    /**
     * Field name of the PlannedStart field.
     */
    public static final String FLD_PlannedStart;

    /**
     * Field id of the PlannedFinish field.
     */
    public static final int ID_PlannedFinish = 391;

    /**
     * Field name of the PlannedFinish field.
     */
    public static final String FLD_PlannedFinish;

    /**
     * Field id of the PlannedDuration field.
     */
    public static final int ID_PlannedDuration = 392;

    /**
     * Field name of the PlannedDuration field.
     */
    public static final String FLD_PlannedDuration;

    /**
     * Field id of the TotalCostVariance field.
     */
    public static final int ID_TotalCostVariance = 393;

    /**
     * Field name of the TotalCostVariance field.
     */
    public static final String FLD_TotalCostVariance;

    /**
     * Field id of the LaborCostVariance field.
     */
    public static final int ID_LaborCostVariance = 394;

    /**
     * Field name of the LaborCostVariance field.
     */
    public static final String FLD_LaborCostVariance;

    /**
     * Field id of the MaterialCostVariance field.
     */
    public static final int ID_MaterialCostVariance = 395;

    /**
     * Field name of the MaterialCostVariance field.
     */
    public static final String FLD_MaterialCostVariance;

    /**
     * Field id of the NonLaborCostVariance field.
     */
    public static final int ID_NonLaborCostVariance = 396;

    /**
     * Field name of the NonLaborCostVariance field.
     */
    public static final String FLD_NonLaborCostVariance;

    /**
     * Field id of the ExpenseCostVariance field.
     */
    public static final int ID_ExpenseCostVariance = 397;

    /**
     * Field name of the ExpenseCostVariance field.
     */
    public static final String FLD_ExpenseCostVariance;

    /**
     * Field id of the IssueFormIdArray field.
     */
    public static final int ID_IssueFormIdArray = 398;

    /**
     * Field name of the IssueFormIdArray field.
     */
    public static final String FLD_IssueFormIdArray;

    /**
     * Field id of the ProjectMSPManagedFlag field.
     */
    public static final int ID_ProjectMSPManagedFlag = 399;

    /**
     * Field name of the ProjectMSPManagedFlag field.
     */
    public static final String FLD_ProjectMSPManagedFlag;

    /**
     * Field id of the CheckedOutDate field.
     */
    public static final int ID_CheckedOutDate = 400;

    /**
     * Field name of the CheckedOutDate field.
     */
    public static final String FLD_CheckedOutDate;

    /**
     * Field id of the CheckedOutUserId field.
     */
    public static final int ID_CheckedOutUserId = 401;

    /**
     * Field name of the CheckedOutUserId field.
     */
    public static final String FLD_CheckedOutUserId;

    /**
     * Field id of the CheckedOutUserName field.
     */
    public static final int ID_CheckedOutUserName = 402;

    /**
     * Field name of the CheckedOutUserName field.
     */
    public static final String FLD_CheckedOutUserName;

    /**
     * Field id of the ActivitiesView field.
     */
    public static final int ID_ActivitiesView = 403;

    /**
     * Field name of the ActivitiesView field.
     */
    public static final String FLD_ActivitiesView;

    /**
     * Field id of the LastFinancialPeriodId field.
     */
    public static final int ID_LastFinancialPeriodId = 404;

    /**
     * Field name of the LastFinancialPeriodId field.
     */
    public static final String FLD_LastFinancialPeriodId;

    /**
     * Field id of the CreateDate field.
     */
    public static final int ID_CreateDate = 405;

    /**
     * Field name of the CreateDate field.
     */
    public static final String FLD_CreateDate;

    /**
     * Field id of the LastUpdateDate field.
     */
    public static final int ID_LastUpdateDate = 406;

    /**
     * Field name of the LastUpdateDate field.
     */
    public static final String FLD_LastUpdateDate;

    /**
     * Field id of the ProjectLastUpdateDate field.
     */
    public static final int ID_ProjectLastUpdateDate = 407;

    /**
     * Field name of the ProjectLastUpdateDate field.
     */
    public static final String FLD_ProjectLastUpdateDate;

    /**
     * Field id of the PxNextDate field.
     */
    public static final int ID_PxNextDate = 408;

    /**
     * Field name of the PxNextDate field.
     */
    public static final String FLD_PxNextDate;

    /**
     * Field id of the PxLastUpdateDate field.
     */
    public static final int ID_PxLastUpdateDate = 409;

    /**
     * Field name of the PxLastUpdateDate field.
     */
    public static final String FLD_PxLastUpdateDate;

    /**
     * Field id of the PxLastSafetyDate field.
     */
    public static final int ID_PxLastSafetyDate = 410;

    /**
     * Field name of the PxLastSafetyDate field.
     */
    public static final String FLD_PxLastSafetyDate;

    /**
     * Field id of the PxPublicationPriority field.
     */
    public static final int ID_PxPublicationPriority = 411;

    /**
     * Field name of the PxPublicationPriority field.
     */
    public static final String FLD_PxPublicationPriority;

    /**
     * Field id of the PxPublicationFlag field.
     */
    public static final int ID_PxPublicationFlag = 412;

    /**
     * Field name of the PxPublicationFlag field.
     */
    public static final String FLD_PxPublicationFlag;

    /**
     * Field id of the StatusUpdateFlag field.
     */
    public static final int ID_StatusUpdateFlag = 413;

    /**
     * Field name of the StatusUpdateFlag field.
     */
    public static final String FLD_StatusUpdateFlag;

    /**
     * Field id of the LastLevelDate field.
     */
    public static final int ID_LastLevelDate = 414;

    /**
     * Field name of the LastLevelDate field.
     */
    public static final String FLD_LastLevelDate;

    /**
     * Field id of the LastScheduleDate field.
     */
    public static final int ID_LastScheduleDate = 415;

    /**
     * Field name of the LastScheduleDate field.
     */
    public static final String FLD_LastScheduleDate;

    /**
     * Field id of the CreateUser field.
     */
    public static final int ID_CreateUser = 416;

    /**
     * Field name of the CreateUser field.
     */
    public static final String FLD_CreateUser;

    /**
     * Field id of the LastUpdateUser field.
     */
    public static final int ID_LastUpdateUser = 417;

    /**
     * Field name of the LastUpdateUser field.
     */
    public static final String FLD_LastUpdateUser;

    /**
     * Field id of the UseProjectBaselineForEV field.
     */
    public static final int ID_UseProjectBaselineForEV = 418;

    /**
     * Field name of the UseProjectBaselineForEV field.
     */
    public static final String FLD_UseProjectBaselineForEV;

    /**
     * Field id of the LastBaselineUpdateDate field.
     */
    public static final int ID_LastBaselineUpdateDate = 419;

    /**
     * Field name of the LastBaselineUpdateDate field.
     */
    public static final String FLD_LastBaselineUpdateDate;

    /**
     * Field id of the HasOBSAccess field.
     */
    public static final int ID_HasOBSAccess = 420;

    /**
     * Field name of the HasOBSAccess field.
     */
    public static final String FLD_HasOBSAccess;

    /**
     * Field id of the IsProjectOwner field.
     */
    public static final int ID_IsProjectOwner = 421;

    /**
     * Field name of the IsProjectOwner field.
     */
    public static final String FLD_IsProjectOwner;

    /**
     * Field id of the IsProjectMember field.
     */
    public static final int ID_IsProjectMember = 422;

    /**
     * Field name of the IsProjectMember field.
     */
    public static final String FLD_IsProjectMember;

    /**
     * Field id of the IsBaseline field.
     */
    public static final int ID_IsBaseline = 423;

    /**
     * Field name of the IsBaseline field.
     */
    public static final String FLD_IsBaseline;

    /**
     * Field id of the IsTemplate field.
     */
    public static final int ID_IsTemplate = 424;

    /**
     * Field name of the IsTemplate field.
     */
    public static final String FLD_IsTemplate;

    /**
     * Field id of the IsScenario field.
     */
    public static final int ID_IsScenario = 425;

    /**
     * Field name of the IsScenario field.
     */
    public static final String FLD_IsScenario;

    /**
     * Field id of the ProjectHasManualCurveAssignment field.
     */
    public static final int ID_ProjectHasManualCurveAssignment = 426;

    /**
     * Field name of the ProjectHasManualCurveAssignment field.
     */
    public static final String FLD_ProjectHasManualCurveAssignment;

    /**
     * Field id of the ExternalCRKey field.
     */
    public static final int ID_ExternalCRKey = 427;

    /**
     * Field name of the ExternalCRKey field.
     */
    public static final String FLD_ExternalCRKey;

    /**
     * Field id of the LastApplyActualsDate field.
     */
    public static final int ID_LastApplyActualsDate = 428;

    /**
     * Field name of the LastApplyActualsDate field.
     */
    public static final String FLD_LastApplyActualsDate;

    /**
     * Field id of the IntegratedProjectType field.
     */
    public static final int ID_IntegratedProjectType = 429;

    /**
     * Field name of the IntegratedProjectType field.
     */
    public static final String FLD_IntegratedProjectType;

    /**
     * Field id of the IntegratedWbsType field.
     */
    public static final int ID_IntegratedWbsType = 430;

    /**
     * Field name of the IntegratedWbsType field.
     */
    public static final String FLD_IntegratedWbsType;

    /**
     * Field id of the IntegratedWbs field.
     */
    public static final int ID_IntegratedWbs = 431;

    /**
     * Field name of the IntegratedWbs field.
     */
    public static final String FLD_IntegratedWbs;

    /**
     * Field id of the HasTimesheetActuals field.
     */
    public static final int ID_HasTimesheetActuals = 432;

    /**
     * Field name of the HasTimesheetActuals field.
     */
    public static final String FLD_HasTimesheetActuals;

    /**
     * Field id of the StepPercentComplete field.
     */
    public static final int ID_StepPercentComplete = 433;

    /**
     * Field name of the StepPercentComplete field.
     */
    public static final String FLD_StepPercentComplete;

    /**
     * Field id of the ExpeditionProjectId field.
     */
    public static final int ID_ExpeditionProjectId = 434;

    /**
     * Field name of the ExpeditionProjectId field.
     */
    public static final String FLD_ExpeditionProjectId;

    /**
     * Field id of the ExpeditionGroup field.
     */
    public static final int ID_ExpeditionGroup = 435;

    /**
     * Field name of the ExpeditionGroup field.
     */
    public static final String FLD_ExpeditionGroup;

    /**
     * Field id of the ExpeditionProject field.
     */
    public static final int ID_ExpeditionProject = 436;

    /**
     * Field name of the ExpeditionProject field.
     */
    public static final String FLD_ExpeditionProject;

    /**
     * Field id of the StatusReviewerId field.
     */
    public static final int ID_StatusReviewerId = 437;

    /**
     * Field name of the StatusReviewerId field.
     */
    public static final String FLD_StatusReviewerId;

    /**
     * Field id of the StatusReviewerName field.
     */
    public static final int ID_StatusReviewerName = 438;

    /**
     * Field name of the StatusReviewerName field.
     */
    public static final String FLD_StatusReviewerName;

    /**
     * Field id of the UnifierProjectName field.
     */
    public static final int ID_UnifierProjectName = 439;

    /**
     * Field name of the UnifierProjectName field.
     */
    public static final String FLD_UnifierProjectName;

    /**
     * Field id of the ScheduleWBSHierarchyType field.
     */
    public static final int ID_ScheduleWBSHierarchyType = 440;

    /**
     * Field name of the ScheduleWBSHierarchyType field.
     */
    public static final String FLD_ScheduleWBSHierarchyType;

    /**
     * Field id of the UnifierProjectNumber field.
     */
    public static final int ID_UnifierProjectNumber = 441;

    /**
     * Field name of the UnifierProjectNumber field.
     */
    public static final String FLD_UnifierProjectNumber;

    /**
     * Field id of the UnifierScheduleSheetName field.
     */
    public static final int ID_UnifierScheduleSheetName = 442;

    /**
     * Field name of the UnifierScheduleSheetName field.
     */
    public static final String FLD_UnifierScheduleSheetName;

    /**
     * Field id of the UnifierDataMappingName field.
     */
    public static final int ID_UnifierDataMappingName = 443;

    /**
     * Field name of the UnifierDataMappingName field.
     */
    public static final String FLD_UnifierDataMappingName;

    /**
     * Field id of the UnifierEnabledFlag field.
     */
    public static final int ID_UnifierEnabledFlag = 444;

    /**
     * Field name of the UnifierEnabledFlag field.
     */
    public static final String FLD_UnifierEnabledFlag;

    /**
     * Field id of the UnifierDeleteActivitiesFlag field.
     */
    public static final int ID_UnifierDeleteActivitiesFlag = 445;

    /**
     * Field name of the UnifierDeleteActivitiesFlag field.
     */
    public static final String FLD_UnifierDeleteActivitiesFlag;

    /**
     * Field id of the UnifierCBSTasksOnlyFlag field.
     */
    public static final int ID_UnifierCBSTasksOnlyFlag = 446;

    /**
     * Field name of the UnifierCBSTasksOnlyFlag field.
     */
    public static final String FLD_UnifierCBSTasksOnlyFlag;

    /**
     * Field id of the ReviewRequiredFlag field.
     */
    public static final int ID_ReviewRequiredFlag = 447;

    /**
     * Field name of the ReviewRequiredFlag field.
     */
    public static final String FLD_ReviewRequiredFlag;

    /**
     * Field id of the TeamMemberAddDelSteps field.
     */
    public static final int ID_TeamMemberAddDelSteps = 448;

    /**
     * Field name of the TeamMemberAddDelSteps field.
     */
    public static final String FLD_TeamMemberAddDelSteps;

    /**
     * Field id of the TeamMemberIncludePrimaryResources field.
     */
    public static final int ID_TeamMemberIncludePrimaryResources = 449;

    /**
     * Field name of the TeamMemberIncludePrimaryResources field.
     */
    public static final String FLD_TeamMemberIncludePrimaryResources;

    /**
     * Field id of the WBSHierarchyLevels field.
     */
    public static final int ID_WBSHierarchyLevels = 450;

    /**
     * Field name of the WBSHierarchyLevels field.
     */
    public static final String FLD_WBSHierarchyLevels;

    /**
     * Field id of the TeamMemberAssignmentType field.
     */
    public static final int ID_TeamMemberAssignmentType = 451;

    /**
     * Field name of the TeamMemberAssignmentType field.
     */
    public static final String FLD_TeamMemberAssignmentType;

    /**
     * Field id of the TeamMemberAssignmentFields field.
     */
    public static final int ID_TeamMemberAssignmentFields = 452;

    /**
     * Field name of the TeamMemberAssignmentFields field.
     */
    public static final String FLD_TeamMemberAssignmentFields;

    /**
     * Field id of the TeamMemberActivityFields field.
     */
    public static final int ID_TeamMemberActivityFields = 453;

    /**
     * Field name of the TeamMemberActivityFields field.
     */
    public static final String FLD_TeamMemberActivityFields;

    /**
     * Field id of the SummarizeResourcesRolesByWBS field.
     */
    public static final int ID_SummarizeResourcesRolesByWBS = 454;

    /**
     * Field name of the SummarizeResourcesRolesByWBS field.
     */
    public static final String FLD_SummarizeResourcesRolesByWBS;

    /**
     * Field id of the TeamMemberStatusOtherResourceFlag field.
     */
    public static final int ID_TeamMemberStatusOtherResourceFlag = 455;

    /**
     * Field name of the TeamMemberStatusOtherResourceFlag field.
     */
    public static final String FLD_TeamMemberStatusOtherResourceFlag;

    /**
     * Field id of the TeamMemberDisplayPlannedUnitsFlag field.
     */
    public static final int ID_TeamMemberDisplayPlannedUnitsFlag = 456;

    /**
     * Field name of the TeamMemberDisplayPlannedUnitsFlag field.
     */
    public static final String FLD_TeamMemberDisplayPlannedUnitsFlag;

    /**
     * Field id of the TeamMemberDisplayTotalFloatFlag field.
     */
    public static final int ID_TeamMemberDisplayTotalFloatFlag = 457;

    /**
     * Field name of the TeamMemberDisplayTotalFloatFlag field.
     */
    public static final String FLD_TeamMemberDisplayTotalFloatFlag;

    /**
     * Field id of the TeamMemberDisplayBaselineDatesFlag field.
     */
    public static final int ID_TeamMemberDisplayBaselineDatesFlag = 458;

    /**
     * Field name of the TeamMemberDisplayBaselineDatesFlag field.
     */
    public static final String FLD_TeamMemberDisplayBaselineDatesFlag;

    /**
     * Field id of the TeamMemberUpdateNotebooksFlag field.
     */
    public static final int ID_TeamMemberUpdateNotebooksFlag = 459;

    /**
     * Field name of the TeamMemberUpdateNotebooksFlag field.
     */
    public static final String FLD_TeamMemberUpdateNotebooksFlag;

    /**
     * Field id of the TeamMemberAddActualUnitsFlag field.
     */
    public static final int ID_TeamMemberAddActualUnitsFlag = 460;

    /**
     * Field name of the TeamMemberAddActualUnitsFlag field.
     */
    public static final String FLD_TeamMemberAddActualUnitsFlag;

    /**
     * Field id of the SendToUnifierBaselineNames field.
     */
    public static final int ID_SendToUnifierBaselineNames = 461;

    /**
     * Field name of the SendToUnifierBaselineNames field.
     */
    public static final String FLD_SendToUnifierBaselineNames;

    /**
     * Field id of the ProjectSet field.
     */
    public static final int ID_ProjectSet = 462;

    /**
     * Field name of the ProjectSet field.
     */
    public static final String FLD_ProjectSet;

    /**
     * Field id of the TeamMemberViewableFields field.
     */
    public static final int ID_TeamMemberViewableFields = 463;

    /**
     * Field name of the TeamMemberViewableFields field.
     */
    public static final String FLD_TeamMemberViewableFields;

    /**
     * Field id of the TeamMemberStepUDFViewableFields field.
     */
    public static final int ID_TeamMemberStepUDFViewableFields = 464;

    /**
     * Field name of the TeamMemberStepUDFViewableFields field.
     */
    public static final String FLD_TeamMemberStepUDFViewableFields;

    /**
     * Field id of the TeamMemberReadOnlyActivityFields field.
     */
    public static final int ID_TeamMemberReadOnlyActivityFields = 465;

    /**
     * Field name of the TeamMemberReadOnlyActivityFields field.
     */
    public static final String FLD_TeamMemberReadOnlyActivityFields;

    /**
     * Field id of the UserIdHasAccess field.
     */
    public static final int ID_UserIdHasAccess = 466;

    /**
     * Field name of the UserIdHasAccess field.
     */
    public static final String FLD_UserIdHasAccess;

    /**
     * Field id of the LastUpdateBaselineOptions field.
     */
    public static final int ID_LastUpdateBaselineOptions = 467;

    /**
     * Field name of the LastUpdateBaselineOptions field.
     */
    public static final String FLD_LastUpdateBaselineOptions;

    /**
     * Field id of the SyncWbsHierarchyFlag field.
     */
    public static final int ID_SyncWbsHierarchyFlag = 468;

    /**
     * Field name of the SyncWbsHierarchyFlag field.
     */
    public static final String FLD_SyncWbsHierarchyFlag;

    /**
     * Field id of the ProjectPropertyType field.
     */
    public static final int ID_ProjectPropertyType = 469;

    /**
     * Field name of the ProjectPropertyType field.
     */
    public static final String FLD_ProjectPropertyType;

    /**
     * Field id of the ProjPropData field.
     */
    public static final int ID_ProjPropData = 470;

    /**
     * Field name of the ProjPropData field.
     */
    public static final String FLD_ProjPropData;

    /**
     * Field id of the ScheduleIgnoreOuterDepend field.
     */
    public static final int ID_ScheduleIgnoreOuterDepend = 471;

    /**
     * Field name of the ScheduleIgnoreOuterDepend field.
     */
    public static final String FLD_ScheduleIgnoreOuterDepend;

    /**
     * Field id of the UseProjectEndDateForFloat field.
     */
    public static final int ID_UseProjectEndDateForFloat = 472;

    /**
     * Field name of the UseProjectEndDateForFloat field.
     */
    public static final String FLD_UseProjectEndDateForFloat;

    /**
     * Field id of the ScheduleFloatType field.
     */
    public static final int ID_ScheduleFloatType = 473;

    /**
     * Field name of the ScheduleFloatType field.
     */
    public static final String FLD_ScheduleFloatType;

    /**
     * Field id of the LevelFloatThresholdCount field.
     */
    public static final int ID_LevelFloatThresholdCount = 474;

    /**
     * Field name of the LevelFloatThresholdCount field.
     */
    public static final String FLD_LevelFloatThresholdCount;

    /**
     * Field id of the LevelOuterAssign field.
     */
    public static final int ID_LevelOuterAssign = 475;

    /**
     * Field name of the LevelOuterAssign field.
     */
    public static final String FLD_LevelOuterAssign;

    /**
     * Field id of the LevelOuterAssignPriority field.
     */
    public static final int ID_LevelOuterAssignPriority = 476;

    /**
     * Field name of the LevelOuterAssignPriority field.
     */
    public static final String FLD_LevelOuterAssignPriority;

    /**
     * Field id of the LevelOverAllocationPercent field.
     */
    public static final int ID_LevelOverAllocationPercent = 477;

    /**
     * Field name of the LevelOverAllocationPercent field.
     */
    public static final String FLD_LevelOverAllocationPercent;

    /**
     * Field id of the LevelWithinFloat field.
     */
    public static final int ID_LevelWithinFloat = 478;

    /**
     * Field name of the LevelWithinFloat field.
     */
    public static final String FLD_LevelWithinFloat;

    /**
     * Field id of the LevelDateFlag field.
     */
    public static final int ID_LevelDateFlag = 479;

    /**
     * Field name of the LevelDateFlag field.
     */
    public static final String FLD_LevelDateFlag;

    /**
     * Field id of the LevelAllResources field.
     */
    public static final int ID_LevelAllResources = 480;

    /**
     * Field name of the LevelAllResources field.
     */
    public static final String FLD_LevelAllResources;

    /**
     * Field id of the LevelResourceList field.
     */
    public static final int ID_LevelResourceList = 481;

    /**
     * Field name of the LevelResourceList field.
     */
    public static final String FLD_LevelResourceList;

    /**
     * Field id of the LevelPriorityList field.
     */
    public static final int ID_LevelPriorityList = 482;

    /**
     * Field name of the LevelPriorityList field.
     */
    public static final String FLD_LevelPriorityList;

    /**
     * Field id of the CriticalActivityFloatThreshold field.
     */
    public static final int ID_CriticalActivityFloatThreshold = 483;

    /**
     * Field name of the CriticalActivityFloatThreshold field.
     */
    public static final String FLD_CriticalActivityFloatThreshold;

    /**
     * Field id of the ScheduleOpenCritical field.
     */
    public static final int ID_ScheduleOpenCritical = 484;

    /**
     * Field name of the ScheduleOpenCritical field.
     */
    public static final String FLD_ScheduleOpenCritical;

    /**
     * Field id of the MaximumMultipleFloatPaths field.
     */
    public static final int ID_MaximumMultipleFloatPaths = 485;

    /**
     * Field name of the MaximumMultipleFloatPaths field.
     */
    public static final String FLD_MaximumMultipleFloatPaths;

    /**
     * Field id of the EnableMultipleFloatPaths field.
     */
    public static final int ID_EnableMultipleFloatPaths = 486;

    /**
     * Field name of the EnableMultipleFloatPaths field.
     */
    public static final String FLD_EnableMultipleFloatPaths;

    /**
     * Field id of the MultipleFloatPathsKeyActivityId field.
     */
    public static final int ID_MultipleFloatPathsKeyActivityId = 487;

    /**
     * Field name of the MultipleFloatPathsKeyActivityId field.
     */
    public static final String FLD_MultipleFloatPathsKeyActivityId;

    /**
     * Field id of the UseTotalFloatForMultipleFloatPaths field.
     */
    public static final int ID_UseTotalFloatForMultipleFloatPaths = 488;

    /**
     * Field name of the UseTotalFloatForMultipleFloatPaths field.
     */
    public static final String FLD_UseTotalFloatForMultipleFloatPaths;

    /**
     * Field id of the SchedProgActType field.
     */
    public static final int ID_SchedProgActType = 489;

    /**
     * Field name of the SchedProgActType field.
     */
    public static final String FLD_SchedProgActType;

    /**
     * Field id of the ScheduleRelationshipLagCalendar field.
     */
    public static final int ID_ScheduleRelationshipLagCalendar = 490;

    /**
     * Field name of the ScheduleRelationshipLagCalendar field.
     */
    public static final String FLD_ScheduleRelationshipLagCalendar;

    /**
     * Field id of the ScheduleLagEarlyStart field.
     */
    public static final int ID_ScheduleLagEarlyStart = 491;

    /**
     * Field name of the ScheduleLagEarlyStart field.
     */
    public static final String FLD_ScheduleLagEarlyStart;

    /**
     * Field id of the ScheduleUseExpectedFinish field.
     */
    public static final int ID_ScheduleUseExpectedFinish = 492;

    /**
     * Field name of the ScheduleUseExpectedFinish field.
     */
    public static final String FLD_ScheduleUseExpectedFinish;

    /**
     * Field id of the LimitMultipleFloatPaths field.
     */
    public static final int ID_LimitMultipleFloatPaths = 493;

    /**
     * Field name of the LimitMultipleFloatPaths field.
     */
    public static final String FLD_LimitMultipleFloatPaths;

    /**
     * Field id of the CriticalFloatThreshold field.
     */
    public static final int ID_CriticalFloatThreshold = 494;

    /**
     * Field name of the CriticalFloatThreshold field.
     */
    public static final String FLD_CriticalFloatThreshold;

    /**
     * Field id of the WorkpackageFlag field.
     */
    public static final int ID_WorkpackageFlag = 495;

    /**
     * Field name of the WorkpackageFlag field.
     */
    public static final String FLD_WorkpackageFlag;

    /**
     * Field id of the PrimeSyncFlag field.
     */
    public static final int ID_PrimeSyncFlag = 496;

    /**
     * Field name of the PrimeSyncFlag field.
     */
    public static final String FLD_PrimeSyncFlag;

    /**
     * Field id of the EtlInterval field.
     */
    public static final int ID_EtlInterval = 497;

    /**
     * Field name of the EtlInterval field.
     */
    public static final String FLD_EtlInterval;

    /**
     * Field id of the PerformancePercentCompleteByLaborUnits field.
     */
    public static final int ID_PerformancePercentCompleteByLaborUnits = 498;

    /**
     * Field name of the PerformancePercentCompleteByLaborUnits field.
     */
    public static final String FLD_PerformancePercentCompleteByLaborUnits;

    /**
     * Field id of the PrimeSync field.
     */
    public static final int ID_PrimeSync = 499;

    /**
     * Field name of the PrimeSync field.
     */
    public static final String FLD_PrimeSync;

    /**
     * Field id of the StoredPeriodsForProjects field.
     */
    public static final int ID_StoredPeriodsForProjects = 500;

    /**
     * Field name of the StoredPeriodsForProjects field.
     */
    public static final String FLD_StoredPeriodsForProjects;

    /**
     * Field id of the FinancialPeriodTmplName field.
     */
    public static final int ID_FinancialPeriodTmplName = 501;

    /**
     * Field name of the FinancialPeriodTmplName field.
     */
    public static final String FLD_FinancialPeriodTmplName;

    /**
     * Field id of the PreRespPessimisticStart field.
     */
    public static final int ID_PreRespPessimisticStart = 502;

    /**
     * Field name of the PreRespPessimisticStart field.
     */
    public static final String FLD_PreRespPessimisticStart;

    /**
     * Field id of the PreRespPessimisticFinish field.
     */
    public static final int ID_PreRespPessimisticFinish = 503;

    /**
     * Field name of the PreRespPessimisticFinish field.
     */
    public static final String FLD_PreRespPessimisticFinish;

    /**
     * Field id of the PostRespPessimisticStart field.
     */
    public static final int ID_PostRespPessimisticStart = 504;

    /**
     * Field name of the PostRespPessimisticStart field.
     */
    public static final String FLD_PostRespPessimisticStart;

    /**
     * Field id of the PostRespPessimisticFinish field.
     */
    public static final int ID_PostRespPessimisticFinish = 505;

    /**
     * Field name of the PostRespPessimisticFinish field.
     */
    public static final String FLD_PostRespPessimisticFinish;

    /**
     * Field id of the FinancialPeriodTmplId field.
     */
    public static final int ID_FinancialPeriodTmplId = 506;

    /**
     * Field name of the FinancialPeriodTmplId field.
     */
    public static final String FLD_FinancialPeriodTmplId;

    /**
     * Internal field ids of this business object.
     */
    //----- Field ids  -----------------------------------------
    private final static int[] fieldIds = new int[] {0};

    /**
     * Field ids of any BusinessObject fields related to this BusinessObject.
     */
    // ----- Related fields ---------------------------------------
    private final static int[] relatedIds = new int[] {1};

    /**
     * Field names of the default fields for this BusinessObject.
     */
    //----- Field name array ------------------------------------
    private final static String[] fieldNames =
   {
      FLD_ParentWbsId,
      FLD_ProjwbsType,
   };

    /**
     * Field name of the default OrderBy fields for this BusinessObject.
     */
    //----- Default order by specification ----------------------
    private final static String defaultOrderBy = null;

    /**
     * JoinedObjectDefs for this BusinessObject.
     */
    //----- JoinedObjectDef -------------------------------------
    private final static JoinedObjectDef[] joinedObjectDefs =
   {
      new JoinedObjectDef("Project", new String[] {"projwbs.proj_id=project.proj_id"}, PROJWBS_BO_NAME, new int[] {5}, "Projwbs", new int[] {36}, DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef("ProjectActivity", new String[] {"projwbs.proj_id*=task.proj_id"}, PROJWBS_BO_NAME, new int[] {5}, "Activity", new int[] {8}, DeleteMethod.Nothing, false, "n"),
      new JoinedObjectDef("Activity", new String[] {"projwbs.wbs_id*=task.wbs_id"}, PROJWBS_BO_NAME, new int[] {0}, "Activity", new int[] {4}, DeleteMethod.DeleteRow, true, "n"),
      new JoinedObjectDef(null, new String[] {"projwbs.proj_id*=taskrsrc.proj_id"}, PROJWBS_BO_NAME, new int[] {5}, "Assignment", new int[] {10}, DeleteMethod.Nothing, false, "n"),
      new JoinedObjectDef(null, new String[] {"projwbs.wbs_id*=wbsstep.wbs_id"}, PROJWBS_BO_NAME, new int[] {0}, "WbsStep", new int[] {1}, DeleteMethod.DeleteRow, false, "n"),
      new JoinedObjectDef("SummaryTask", new String[] {"projwbs.wbs_id*=sumtask.wbs_id"}, PROJWBS_BO_NAME, new int[] {0}, "SummaryTask", new int[] {1}, DeleteMethod.Nothing, false, "n"),
      new JoinedObjectDef("calendar", new String[] {"project.clndr_id=calendar.clndr_id"}, PROJWBS_BO_NAME, new int[] {60}, "BOCalendar", new int[] {0}, DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef(null, new String[] {"projwbs.obs_id=obs.obs_id"}, PROJWBS_BO_NAME, new int[] {55}, "Obs", new int[] {0}, DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef(null, new String[] {"project.location_id*=location.location_id"}, PROJWBS_BO_NAME, new int[] {54}, "Location", new int[] {0}, DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef(null, new String[] {"projwbs.proj_id=projpcat.proj_id"}, PROJWBS_BO_NAME, new int[] {5}, "ProjectProjectCode", new int[] {0}, DeleteMethod.Nothing, false, "n"),
      new JoinedObjectDef(null, new String[] {"projwbs.wbs_id=prpfolio.wbs_id"}, PROJWBS_BO_NAME, new int[] {0}, "ProjectProjectPortfolio", new int[] {1}, DeleteMethod.DeleteRow, false, "n"),
      new JoinedObjectDef("RiskMatrix", new String[] {"project.matrix_id*=riskscrmtx.matrix_id", "projwbs.proj_id=project.proj_id"}, PROJWBS_BO_NAME, new int[] {5}, "RiskScoreMatrix", new int[] {0}, DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef("Siblings", new String[] {"projwbs.parent_wbs_id*=alias_projwbs.wbs_id"}, PROJWBS_BO_NAME, new int[] {1}, "Projwbs", new int[] {0}, DeleteMethod.Nothing, false, "n"),
      new JoinedObjectDef("Children", new String[] {"projwbs.wbs_id*=alias_projwbs_children.parent_wbs_id"}, PROJWBS_BO_NAME, new int[] {0}, "Projwbs", new int[] {1}, DeleteMethod.DeleteRow, false, "n"),
      new JoinedObjectDef(null, new String[] {"projwbs.wbs_id*=wbsmemo.wbs_id"}, PROJWBS_BO_NAME, new int[] {0}, "WbsNote", new int[] {3}, DeleteMethod.DeleteRow, false, "n"),
      new JoinedObjectDef(null, new String[] {"projwbs.wbs_id*=wbsbudg.wbs_id"}, PROJWBS_BO_NAME, new int[] {0}, "WbsBudget", new int[] {3}, DeleteMethod.DeleteRow, false, "n"),
      new JoinedObjectDef(null, new String[] {"projwbs.wbs_id*=projissu.wbs_id"}, PROJWBS_BO_NAME, new int[] {0}, "ProjectIssue", new int[] {28}, DeleteMethod.DeleteRow, false, "n"),
      new JoinedObjectDef(null, new String[] {"project.rsrc_id*=rsrc.rsrc_id"}, PROJWBS_BO_NAME, new int[] {26}, "Resource", new int[] {0}, DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef(null, new String[] {"project.checkout_user_id*=users.user_id"}, PROJWBS_BO_NAME, new int[] {401}, "User", new int[] {1}, DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef("Initiation", new String[] {"projwbs.proj_id*=workflow.proj_id"}, PROJWBS_BO_NAME, new int[] {5}, "Initiation", new int[] {1}, DeleteMethod.Nothing, false, "n"),
      new JoinedObjectDef(null, new String[] {"projwbs.phase_id*=phase.phase_id"}, PROJWBS_BO_NAME, new int[] {7}, "Phase", new int[] {0}, DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef("CostAccount", new String[] {"project.acct_id*=account.acct_id"}, PROJWBS_BO_NAME, new int[] {62}, "Account", new int[] {0}, DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef("ExpeditionProject", new String[] {"projwbs.proj_id*=expproj.proj_id"}, PROJWBS_BO_NAME, new int[] {5}, "ExpeditionProject", new int[] {0}, DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef("UserObs", new String[] {"obsproj.obs_id=userobs.obs_id", "projwbs.proj_id=obsproj.proj_id and projwbs.proj_node_flag='Y'"}, PROJWBS_BO_NAME, new int[] {55}, "UserObs", new int[] {1}, DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef("UpdateBaselineSettings", new String[] {"projwbs.proj_id*=alias_projset_bloptions.proj_id and projwbs.proj_node_flag='Y' and 'LastUpdateBaselineOptions'*=alias_projset_bloptions.setting_name"}, PROJWBS_BO_NAME, new int[] {5}, "ProjProp", new int[] {0}, DeleteMethod.Nothing, false, "n"),
      new JoinedObjectDef("ProjPropJoin", new String[] {"project.proj_id*=projprop.proj_id and 'scheduling'*=projprop.prop_name"}, PROJWBS_BO_NAME, new int[] {5}, "ProjProp", new int[] {0}, DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef("ProjectFinTmpl", new String[] {"project.fintmpl_id*=fintmpl.fintmpl_id"}, PROJWBS_BO_NAME, new int[] {506}, "FinancialPeriodTmpl", new int[] {0}, DeleteMethod.Nothing, false, "n")

   };

    /**
     * FieldDefs for this BusinessObject.
     */
    // ***** fieldDefs construction *****

   //----- FieldDefs -------------------------------------------
    private final static FieldDef[] fieldDefs =
   {
      new FieldDef(0, FLD_WbsId, "=projwbs.wbs_id", 4006, FieldAccess.None, false, true, null, null),
      new FieldDef(1, FLD_ParentWbsId, "=projwbs.parent_wbs_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(2, FLD_ProjectWbsId, "ProjectId", 4006, FieldAccess.None, false, true, null, null),
      new FieldDef(3, FLD_ParentWbsName, "=alias_projwbs.wbs_name", 4010, FieldAccess.None, false, true, null, null),
      new FieldDef(4, FLD_ParentWbsCode, "=alias_projwbs.wbs_short_name", 4010, FieldAccess.None, false, true, null, null),
      new FieldDef(5, FLD_ProjectId, "=projwbs.proj_id", 4006, FieldAccess.None, false, true, null, null),
      new FieldDef(6, FLD_PhaseName, "=phase.phase_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
          .setLengthRanges(null, 100),
      new FieldDef(7, FLD_PhaseId, "=projwbs.phase_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(8, FLD_BasetypeId, "=project.base_type_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(9, FLD_ParentNames, "WbsId", 4010, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(10, FLD_BaselineType, "BasetypeId,ProjectOriginalId,ProjwbsType", 4010, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(11, FLD_MatrixId, "=project.matrix_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(12, FLD_MatrixName, "=riskscrmtx.name", 4010, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(13, FLD_ProjectRiskScore, "RiskCalc", 4007, FieldAccess.ReadOnly, true, false, null, null),
      new FieldDef(14, FLD_ProjectRiskExposure, "RiskCalc", 4002, FieldAccess.ReadOnly, true, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(15, FLD_RiskCalc, "ProjectId,ProjwbsType,StatusCode", 4007, FieldAccess.ServerOnly, false, false, null, null),
      new FieldDef(16, FLD_ProjectAddActualToRemaining, "=project.add_act_remain_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("Y", "p3ec\1N")
          .setLengthRanges(null, 1),
      new FieldDef(17, FLD_ProjectActualPercentLinkFlag, "=project.act_pct_link_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("N", "p3ec\1Y")
          .setLengthRanges(null, 1),
      new FieldDef(18, FLD_ProjectActualThisPeriod, "=project.act_this_per_link_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("Y", null)
          .setLengthRanges(null, 1),
      new FieldDef(19, FLD_ProjectDefaultActivityType, "=project.def_task_type", 4011, FieldAccess.None, false, true, null, "ActivityType")
          .setDefaultValue(ActivityType.getActivityType("tt_task").toString(), null),
      new FieldDef(20, FLD_ProjectSummaryAssignmentLevel, "=project.sum_assign_level", 4011, FieldAccess.None, false, false, null, "SummaryAssignmentLevel")
          .setDefaultValue(SummaryAssignmentLevel.getSummaryAssignmentLevel("sl_taskrsrc").toString(), null)
          .setLengthRanges(null, 12),
      new FieldDef(21, FLD_ProjectUsageSpreadAssignLevel, "=project.publish_spread_assign_level", 4011, FieldAccess.None, false, false, null, "SummaryAssignmentLevel")
          .setDefaultValue(SummaryAssignmentLevel.getSummaryAssignmentLevel("sl_taskrsrc").toString(), null)
          .setLengthRanges(null, 12),
      new FieldDef(22, FLD_HistoryInterval, "=project.HIST_INTERVAL", 4011, FieldAccess.None, false, true, null, "HistoryInterval")
          .setDefaultValue(HistoryInterval.getHistoryInterval("month").toString(), null)
          .setLengthRanges(null, 25),
      new FieldDef(23, FLD_HistoryLevel, "=project.HIST_LEVEL", 4011, FieldAccess.None, false, true, null, "HistoryLevel")
          .setDefaultValue(HistoryLevel.getHistoryLevel("hl_none").toString(), null)
          .setLengthRanges(null, 10),
      new FieldDef(24, FLD_ProjectCriticalPathType, "=project.critical_path_type", 4011, FieldAccess.None, false, true, null, "CriticalActivityPathType")
          .setDefaultValue(CriticalActivityPathType.getCriticalActivityPathType("ct_totfloat").toString(), null)
          .setLengthRanges(null, 12),
      new FieldDef(25, FLD_ProjectTaskCodePrefixFlag, "=project.task_code_prefix_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("N", "p3ec\1Y")
          .setLengthRanges(null, 1),
      new FieldDef(26, FLD_ResourceId, "=project.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(27, FLD_ResourceUserId, "=rsrc.user_id", 4006, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(28, FLD_ResourceShortName, "=rsrc.rsrc_short_name", 4010, FieldAccess.None, false, true, null, null)
          .setLengthRanges(null, 255),
      new FieldDef(29, FLD_ResourceName, "=rsrc.rsrc_name", 4010, FieldAccess.ReadOnly, false, true, null, null)
          .setLengthRanges(null, 255),
      new FieldDef(30, FLD_ProjectLinkRemainingToPlanned, "=project.rem_target_link_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("Y", "p3ec\1N")
          .setLengthRanges(null, 1),
      new FieldDef(31, FLD_ProjectSetPlannedToRemaining, "=project.reset_planned_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("Y", "p3ec\1N")
          .setLengthRanges(null, 1),
      new FieldDef(32, FLD_DriveActivityDatesDefault, "=project.def_rollup_dates_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("Y", null)
          .setLengthRanges(null, 1),
      new FieldDef(33, FLD_SummaryBaselineProjectId, "=project.sum_base_proj_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(34, FLD_SummaryBaselineProjectName, "SummaryBaselineProjectId,ProjectProjectId,ProjectOriginalId", 4010, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(35, FLD_SummaryBaselineDataDate, "SummaryBaselineProjectId, ProjectDataDate", 4015, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.MIN, null),
      new FieldDef(36, FLD_ProjectProjectId, "=project.proj_id", 4006, FieldAccess.None, false, true, null, null),
      new FieldDef(37, FLD_ProjectOriginalId, "=project.orig_proj_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(38, FLD_SourceProjectId, "=project.source_proj_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(39, FLD_ProjectDescription, "=project.description", 4010, FieldAccess.None, false, false, null, null)
          .setLengthRanges(null, 500),
      new FieldDef(40, FLD_ProjwbsSummaryProjectId, "=sumtask.proj_id", 4006, FieldAccess.ServerOnly, false, false, null, null),
      new FieldDef(41, FLD_ProjwbsSummaryWbsId, "=sumtask.wbs_id", 4006, FieldAccess.ServerOnly, false, false, null, null),
      new FieldDef(42, FLD_PortfolioId, "=prpfolio.pfolio_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(43, FLD_PortfolioName, "PortfolioId", 4010, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(44, FLD_PortfolioIDArray, "Portfolios", 4026, FieldAccess.ReadOnly, true, false, null, null),
      new FieldDef(45, FLD_PortfolioNameArray, "Portfolios, PortfolioIDArray", 4026, FieldAccess.ReadOnly, true, false, null, null),
      new FieldDef(46, FLD_Portfolios, "ProjectId", 4026, FieldAccess.ServerOnly, false, false, null, null),
      new FieldDef(47, FLD_ProjectCodeTypeId, "=projpcat.proj_catg_type_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(48, FLD_ProjectCodeId, "=projpcat.proj_catg_id", 4006, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(49, FLD_Name, "=projwbs.wbs_name", 4010, FieldAccess.None, false, true, null, null)
          .setDefaultValue("New Name", null)
          .setLengthRanges(null, 100),
      new FieldDef(50, FLD_UpperName, "=upper(projwbs.wbs_name)", 4010, FieldAccess.ServerOnly, false, false, null, null),
      new FieldDef(51, FLD_ShortName, "=projwbs.wbs_short_name", 4010, FieldAccess.None, false, true, null, null)
          .setDefaultValue("New Short Name", null)
          .setLengthRanges(null, 40),
      new FieldDef(52, FLD_ShortNamePath, "ProjectWbsId,WbsId,ProjectNameSepChar", 4010, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(53, FLD_ProjectShortName, "=project.proj_short_name", 4010, FieldAccess.None, false, true, null, null)
          .setDefaultValue("New Short Name", null)
          .setLengthRanges(1, 40),
      new FieldDef(54, FLD_LocationId, "=project.location_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(55, FLD_ObsId, "=projwbs.obs_id", 4006, FieldAccess.None, false, true, null, null),
      new FieldDef(56, FLD_ObsUserIds, "ObsId", 4010, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(57, FLD_ProjectFlag, "=projwbs.proj_node_flag", 4010, FieldAccess.None, false, true, null, null)
          .setLengthRanges(null, 1)
          .setRollupInfo(FieldRollupType.MAX, null),
      new FieldDef(58, FLD_ProjectProjectFlag, "=project.project_flag", 4010, FieldAccess.None, false, true, null, null)
          .setLengthRanges(null, 1)
          .setRollupInfo(FieldRollupType.MAX, null),
      new FieldDef(59, FLD_ProjwbsType, "ProjectFlag, ProjectProjectFlag", 4011, FieldAccess.None, false, true, null, "ProjwbsType")
          .setDefaultValue(ProjwbsType.getProjwbsType("wbs").toString(), null)
          .setRollupInfo(FieldRollupType.CALC, "ProjectFlag, ProjectProjectFlag"),
      new FieldDef(60, FLD_ProjectCalendarId, "=project.clndr_id", 4006, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.MIN, null),
      new FieldDef(61, FLD_ProjectCalendarName, "=calendar.clndr_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setAuxTables("project,calendar"),
      new FieldDef(62, FLD_ProjectCostAccountId, "=project.acct_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(63, FLD_ProjectCostAccountName, "=account.acct_name", 4010, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(64, FLD_ObsName, "=obs.obs_name", 4010, FieldAccess.ReadOnly, false, true, null, null)
          .setLengthRanges(null, 100),
      new FieldDef(65, FLD_LocationName, "=location.location_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
          .setLengthRanges(null, 100),
      new FieldDef(66, FLD_Longitude, "=location.longitude", 4005, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(67, FLD_Latitude, "=location.latitude", 4005, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(68, FLD_OriginalBudget, "=projwbs.orig_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(69, FLD_EarnedValueComputeType, "=projwbs.ev_compute_type", 4011, FieldAccess.None, false, false, null, "EarnedValueComputeType")
          .setDefaultValue(EarnedValueComputeType.getEarnedValueComputeType("ec_cmp_pct").toString(), null)
          .setLengthRanges(null, 20),
      new FieldDef(70, FLD_EarnedValueETCComputeType, "=projwbs.ev_etc_compute_type", 4011, FieldAccess.None, false, false, null, "EarnedValueETCComputeType")
          .setDefaultValue(EarnedValueETCComputeType.getEarnedValueETCComputeType("ee_rem_hr").toString(), null)
          .setLengthRanges(null, 20),
      new FieldDef(71, FLD_EarnedValueETCUserValue, "=projwbs.ev_etc_user_value", 4020, FieldAccess.None, false, false, null, null)
          .setDefaultValue("0", null)
          .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("99999999.99")),
      new FieldDef(72, FLD_EarnedValueUserPercent, "=projwbs.ev_user_pct", 4012, FieldAccess.None, false, false, null, null)
          .setDefaultValue("0", null)
          .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100")),
      new FieldDef(73, FLD_SequenceNum, "=projwbs.seq_num", 4007, FieldAccess.None, false, true, null, null),
      new FieldDef(74, FLD_MaxSequenceNum, "=projwbs.seq_num", 4007, FieldAccess.None, false, false, null, null),
      new FieldDef(75, FLD_Guid, "=projwbs.guid", 4010, FieldAccess.None, false, false, null, null)
          .setLengthRanges(null, 22),
      new FieldDef(76, FLD_StatusCode, "=projwbs.status_code", 4011, FieldAccess.None, false, true, null, "StatusCode")
          .setDefaultValue(StatusCode.getStatusCode("ws_open").toString(), null)
          .setLengthRanges(null, 20),
      new FieldDef(77, FLD_ReviewType, "=projwbs.review_type", 4011, FieldAccess.None, false, false, null, "ReviewStatusType")
          .setLengthRanges(null, 20),
      new FieldDef(78, FLD_EstimatedWeight, "=projwbs.est_wt", 4003, FieldAccess.None, false, true, null, null)
          .setDefaultValue("1", null)
          .setValueRanges(FieldDef.parseNumber("0"), null),
      new FieldDef(79, FLD_SummaryDataFlag, "=projwbs.sum_data_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("N", null)
          .setLengthRanges(null, 1),
      new FieldDef(80, FLD_ProjectLastRecalcDate, "=project.last_recalc_date", 4001, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.MAX, null),
      new FieldDef(81, FLD_ProjectPlannedStart, "=project.plan_start_date", 4015, FieldAccess.None, false, true, null, null)
          .setRollupInfo(FieldRollupType.MIN, null),
      new FieldDef(82, FLD_ProjectPlannedFinish, "=project.plan_end_date", 4016, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.MAX, null),
      new FieldDef(83, FLD_ProjectMustFinish, "ProjectPlannedFinish, ProjwbsType", 4016, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ProjectPlannedFinish, ProjwbsType"),
      new FieldDef(84, FLD_ProjectActivityPrice, "ProjectDefaultQuantityType, ProjectDefaultCostPerQty", 4014, FieldAccess.None, false, true, null, null)
          .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")),
      new FieldDef(85, FLD_ActualCostACWP, "=sumtask.act_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(86, FLD_PlannedValueCostBCWS, "=sumtask.bcws", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(87, FLD_EarnedValueCostBCWP, "=sumtask.bcwp", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(88, FLD_TotalFunding, "ProjectId", 4002, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(89, FLD_CostPerformanceIndex, "EarnedValueCostBCWP, ActualCostACWP", 4020, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, ActualCostACWP"),
      new FieldDef(90, FLD_CostVarianceIndex, "EarnedValueCostBCWP, ActualCostACWP", 4020, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, ActualCostACWP"),
      new FieldDef(91, FLD_ScheduleVarianceIndex, "EarnedValueCostBCWP, PlannedValueCostBCWS", 4020, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, PlannedValueCostBCWS"),
      new FieldDef(92, FLD_ActualFinish, "=sumtask.act_end_date", 4016, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.MAXNULL, null),
      new FieldDef(93, FLD_RemainingFinish, "=sumtask.reend_date", 4016, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.MAX, null),
      new FieldDef(94, FLD_BaselineCost, "=sumtask.base_cost", 4002, FieldAccess.None, false, false, null, null).setClientServerName("base_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(95, FLD_BudgetAtCompletion, "=sumtask.base_cost", 4002, FieldAccess.None, false, false, null, null).setClientServerName("BAC")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(96, FLD_TotalBenefitPlan, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(97, FLD_TotalBenefitPlanTally, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(98, FLD_TotalSpendingPlan, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(99, FLD_TotalSpendingPlanTally, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(100, FLD_CurrentBudget, "OriginalBudget, WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(101, FLD_EstimateToComplete, "=sumtask.etc", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(102, FLD_BLLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(103, FLD_PlannedValueLaborUnits, "=sumtask.sched_work_qty", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(104, FLD_EarnedValueLaborUnits, "=sumtask.perfm_work_qty", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(105, FLD_ActualLaborUnits, "=sumtask.act_work_qty", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(106, FLD_AtCompletionLaborUnits, "=sumtask.total_work_qty", 4003, FieldAccess.None, false, false, null, null).setClientServerName("total_work_qty")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(107, FLD_AtCompletionNonlaborUnits, "=sumtask.total_equip_qty", 4003, FieldAccess.None, false, false, null, null).setClientServerName("total_equip_qty")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(108, FLD_BLBudgetedNonlaborUnits, "=sumtask.base_equip_qty", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(109, FLD_NonlaborUnitsVariance, "=sumtask.base_equip_qty - (sumtask.remain_equip_qty + sumtask.act_equip_qty)", 4003, FieldAccess.None, false, false, null, null).setClientServerName("var_equip_qty")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(110, FLD_LaborUnitsVariance, "=sumtask.base_work_qty - (sumtask.remain_work_qty + sumtask.act_work_qty)", 4003, FieldAccess.None, false, false, null, null).setClientServerName("var_work_qty")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(111, FLD_BasePlannedLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(112, FLD_ActualThisPeriodLaborCost, "=sumtask.act_this_per_work_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(113, FLD_ActualThisPeriodLaborUnits, "=sumtask.act_this_per_work_qty", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(114, FLD_ActualThisPeriodNonLaborCost, "=sumtask.act_this_per_equip_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(115, FLD_ActualThisPeriodMaterialCost, "=sumtask.act_this_per_mat_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(116, FLD_ActualThisPeriodNonLaborUnits, "=sumtask.act_this_per_equip_qty", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(117, FLD_ActualThisPeriodCost, "=sumtask.act_this_per_work_cost+sumtask.act_this_per_equip_cost+sumtask.act_this_per_mat_cost", 4002, FieldAccess.None, false, false, null, null).setClientServerName("act_this_per_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(118, FLD_LaborUnitsPercentComplete, "ActualLaborUnits, RemainingLaborUnits", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ActualLaborUnits, RemainingLaborUnits"),
      new FieldDef(119, FLD_NonLaborUnitsPercentComplete, "ActualNonlaborUnits, RemainingNonlaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null).setClientServerName("equip_complete_pct")
          .setRollupInfo(FieldRollupType.CALC, "ActualNonlaborUnits, RemainingNonlaborUnits"),
      new FieldDef(120, FLD_CostPercentOfBudget, "ActualCostACWP, BaselineCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ActualCostACWP, BaselineCost"),
      new FieldDef(121, FLD_CostPercentComplete, "ActualCostACWP, RemainingCost", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ActualCostACWP, RemainingCost"),
      new FieldDef(122, FLD_DistributedCurrentBudget, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(123, FLD_FundingSource, "WbsId", 4010, FieldAccess.None, false, false, null, null),
      new FieldDef(124, FLD_StartDate, "RemainingStart, ActualStart, ProjectPlannedStart,ProjwbsType,ActivityCount,AnticipatedStart", 4015, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "RemainingStart, ActualStart, ProjectPlannedStart,ProjwbsType,ActivityCount,AnticipatedStart"),
      new FieldDef(125, FLD_RolledUpStartDate, "RemainingStart, ActualStart, ProjectPlannedStart,ProjwbsType,ActivityCount,AnticipatedStart,ProjectId, WbsId", 4015, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "RemainingStart, ActualStart, ProjectPlannedStart,ProjwbsType,ActivityCount,AnticipatedStart"),
      new FieldDef(126, FLD_FinishDate, "RemainingFinish, ActualFinish,ActivityCount,AnticipatedFinish,ProjwbsType, IsScenario", 4016, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "RemainingFinish, ActualFinish,ActivityCount,AnticipatedFinish,ProjwbsType, IsScenario"),
      new FieldDef(127, FLD_RolledUpFinishDate, "RemainingFinish, ActualFinish,ActivityCount,AnticipatedFinish,ProjwbsType, IsScenario,ProjectId, WbsId", 4016, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "RemainingFinish, ActualFinish,ActivityCount,AnticipatedFinish,ProjwbsType, IsScenario"),
      new FieldDef(128, FLD_BLStart, "=sumtask.base_start_date", 4015, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.MIN, null),
      new FieldDef(129, FLD_BLFinish, "=sumtask.base_end_date", 4016, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.MAX, null),
      new FieldDef(130, FLD_RemainingDuration, "=sumtask.remain_drtn_hr_cnt", 4004, FieldAccess.None, false, false, null, null)
          .setValueRanges(FieldDef.parseNumber("0"), null)
          .setRollupInfo(FieldRollupType.CALC, "RemainingStart, RemainingFinish"),
      new FieldDef(131, FLD_FinishDateVariance, "ProjectCalendarId, BLFinish, FinishDate", 4004, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "BLFinish, FinishDate"),
      new FieldDef(132, FLD_FinishDateVariancePercent, "FinishDateVariance, BLDuration", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "FinishDateVariance, BLDuration"),
      new FieldDef(133, FLD_BLDuration, "=sumtask.base_drtn_hr_cnt", 4004, FieldAccess.None, false, false, null, null)
          .setValueRanges(FieldDef.parseNumber("0"), null)
          .setRollupInfo(FieldRollupType.CALC, "BLStart,BLFinish"),
      new FieldDef(134, FLD_DurationPercentComplete, "PlannedDuration, RemainingDuration", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "PlannedDuration, RemainingDuration"),
      new FieldDef(135, FLD_ProgressFinishDate, "StartDate, FinishDate, DurationPercentComplete", 4016, FieldAccess.None, false, false, null, null),
      new FieldDef(136, FLD_ProjectDataDate, "ProjectLastRecalcDate, ProjectPlannedStart, ProjwbsType", 4001, FieldAccess.None, false, false, null, null),
      new FieldDef(137, FLD_ProjectWebsiteURL, "=project.proj_url", 4010, FieldAccess.None, false, false, null, null)
          .setLengthRanges(null, 200),
      new FieldDef(138, FLD_ProjectLastSummarizedDate, "=project.last_tasksum_date", 4001, FieldAccess.None, false, false, null, null),
      new FieldDef(139, FLD_ProjectMaxWBSSumLevel, "=project.wbs_max_sum_level", 4007, FieldAccess.None, false, false, null, null)
          .setDefaultValue("2", null)
          .setValueRanges(FieldDef.parseNumber("0"), null),
      new FieldDef(140, FLD_LastChecksum, "=project.last_checksum", 4007, FieldAccess.None, false, false, null, null),
      new FieldDef(141, FLD_EstimateToCompleteLaborUnits, "=sumtask.etc_work_qty", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(142, FLD_CostPerformanceIndexLaborUnits, "EarnedValueLaborUnits, ActualLaborUnits", 4020, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits, ActualLaborUnits"),
      new FieldDef(143, FLD_ScheduleVariance, "=sumtask.bcwp - sumtask.bcws", 4002, FieldAccess.None, false, false, null, null).setClientServerName("SV")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(144, FLD_ScheduleVariancePercent, "ScheduleVariance, PlannedValueCostBCWS", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ScheduleVariance, PlannedValueCostBCWS"),
      new FieldDef(145, FLD_ScheduleVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.sched_work_qty", 4003, FieldAccess.None, false, false, null, null).setClientServerName("sv_work")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(146, FLD_ScheduleVarianceLUPercent, "ScheduleVarianceLaborUnits, PlannedValueLaborUnits", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ScheduleVarianceLaborUnits, PlannedValueLaborUnits"),
      new FieldDef(147, FLD_CostVariance, "=sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)", 4002, FieldAccess.None, false, false, null, null).setClientServerName("CV")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(148, FLD_CostVariancePercent, "CostVariance, EarnedValueCostBCWP", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "CostVariance, EarnedValueCostBCWP"),
      new FieldDef(149, FLD_CostVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.act_work_qty", 4003, FieldAccess.None, false, false, null, null).setClientServerName("cv_work")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(150, FLD_CostVarianceLaborUnitsPercent, "CostVarianceLaborUnits, EarnedValueLaborUnits", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "CostVarianceLaborUnits, EarnedValueLaborUnits"),
      new FieldDef(151, FLD_SchedulePerformanceIndex, "EarnedValueCostBCWP, PlannedValueCostBCWS", 4020, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, PlannedValueCostBCWS"),
      new FieldDef(152, FLD_SchedPerfIndexLaborUnits, "EarnedValueLaborUnits, PlannedValueLaborUnits", 4020, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits, PlannedValueLaborUnits"),
      new FieldDef(153, FLD_EstimateAtCompletion, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc", 4002, FieldAccess.None, false, false, null, null).setClientServerName("EAC")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(154, FLD_EstimateAtCompletionLow, "ActualLaborCost, ActualCostACWP, BaselineCost, EarnedValueCostBCWP, CostPerformanceIndex", 4002, FieldAccess.None, false, false, null, null),
      new FieldDef(155, FLD_EstimateAtCompletionHigh, "ActualLaborCost, ActualCostACWP, BaselineCost, EarnedValueCostBCWP, CostPerformanceIndex, SchedulePerformanceIndex", 4002, FieldAccess.None, false, false, null, null),
      new FieldDef(156, FLD_TotalCostHigh, "={ORA}decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp), 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp)){/ORA} {SS}CASE sumtask.bcwp WHEN 0 THEN null ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp) END{/SS}", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "BaselineCost,PlannedValueCostBCWS,ActualCostACWP,EarnedValueCostBCWP"),
      new FieldDef(157, FLD_TotalCostLow, "={ORA}decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp){/ORA} {SS}CASE sumtask.bcwp WHEN 0 THEN null ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp END{/SS}", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "BaselineCost,ActualCostACWP,EarnedValueCostBCWP"),
      new FieldDef(158, FLD_TotalCostHighPercent, "TotalCostHigh,BaselineCost", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "TotalCostHigh,BaselineCost"),
      new FieldDef(159, FLD_TotalCostLowPercent, "TotalCostLow,BaselineCost", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "TotalCostLow,BaselineCost"),
      new FieldDef(160, FLD_TotalLaborUnitsHigh, "={ORA}decode(sumtask.perfm_work_qty, 1, (sumtask.base_work_qty)*((sumtask.act_work_qty)/sumtask.perfm_work_qty)*(sumtask.sched_work_qty/sumtask.perfm_work_qty), 0, null, (sumtask.base_work_qty)*((sumtask.act_work_qty)/sumtask.perfm_work_qty)*(sumtask.sched_work_qty/sumtask.perfm_work_qty)){/ORA} {SS}CASE sumtask.perfm_work_qty WHEN 0 THEN null ELSE (sumtask.base_work_qty)*((sumtask.act_work_qty)/sumtask.perfm_work_qty)*(sumtask.sched_work_qty/sumtask.perfm_work_qty) END{/SS}", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "BLLaborUnits,PlannedValueLaborUnits,ActualLaborUnits,EarnedValueLaborUnits"),
      new FieldDef(161, FLD_TotalLaborUnitsLow, "={ORA}decode(sumtask.perfm_work_qty, 1, (sumtask.base_work_qty)*(sumtask.act_work_qty)/sumtask.perfm_work_qty, 0, null, (sumtask.base_work_qty)*(sumtask.act_work_qty)/sumtask.perfm_work_qty){/ORA} {SS}CASE sumtask.perfm_work_qty WHEN 0 THEN null ELSE (sumtask.base_work_qty)*(sumtask.act_work_qty)/sumtask.perfm_work_qty END{/SS}", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "BLLaborUnits,ActualLaborUnits,EarnedValueLaborUnits"),
      new FieldDef(162, FLD_TotalLaborUnitsHighPercent, "TotalLaborUnitsHigh,BLLaborUnits", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "TotalLaborUnitsHigh,BLLaborUnits"),
      new FieldDef(163, FLD_TotalLaborUnitsLowPercent, "TotalLaborUnitsLow,BLLaborUnits", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "TotalLaborUnitsLow,BLLaborUnits"),
      new FieldDef(164, FLD_EstimateAtCompletionLaborUnits, "=sumtask.act_work_qty+sumtask.etc_work_qty", 4003, FieldAccess.None, false, false, null, null).setClientServerName("eac_work")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(165, FLD_EstimateAtCompletionLaborUnitsLow, "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, CostPerformanceIndexLaborUnits", 4003, FieldAccess.None, false, false, null, null),
      new FieldDef(166, FLD_EstimateAtCompletionLaborUnitsHigh, "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, CostPerformanceIndexLaborUnits, SchedPerfIndexLaborUnits", 4003, FieldAccess.None, false, false, null, null),
      new FieldDef(167, FLD_ToCompletePerformanceIndex, "EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP", 4020, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP"),
      new FieldDef(168, FLD_ToCompletePerformanceIndexLU, "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, EstimateAtCompletionLaborUnits", 4020, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits, BLLaborUnits, EstimateAtCompletionLaborUnits, ActualLaborUnits"),
      new FieldDef(169, FLD_VACLaborUnits, "=sumtask.base_work_qty-(sumtask.act_work_qty+sumtask.etc_work_qty)", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(170, FLD_ActualStart, "=sumtask.act_start_date", 4015, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.MIN, null),
      new FieldDef(171, FLD_RemainingStart, "=sumtask.restart_date", 4015, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.MIN, null),
      new FieldDef(172, FLD_ForecastDates, "WbsId,ProjwbsType,ProjectForecastStart,RemainingStart,RemainingFinish,ProjectCalendarId,ProjectId", 4001, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.MIN, null),
      new FieldDef(173, FLD_ForecastStartDate, "ForecastDates", 4015, FieldAccess.ReadOnly, true, false, null, null),
      new FieldDef(174, FLD_ForecastFinishDate, "ForecastDates", 4016, FieldAccess.ReadOnly, true, false, null, null),
      new FieldDef(175, FLD_ActualNonlaborUnits, "=sumtask.act_equip_qty", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(176, FLD_ActualLaborCost, "=sumtask.act_work_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(177, FLD_ActualNonLaborCost, "=sumtask.act_equip_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(178, FLD_ActualMaterialCost, "=sumtask.act_mat_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(179, FLD_RemainingCost, "=sumtask.remain_cost", 4002, FieldAccess.None, false, false, null, null).setClientServerName("remain_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(180, FLD_RemainingNonlaborUnits, "=sumtask.remain_equip_qty", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(181, FLD_ActualExpenseCost, "=sumtask.act_expense_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(182, FLD_RemainingLaborUnits, "=sumtask.remain_work_qty", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(183, FLD_EstimatedTotalCostAC, "=sumtask.total_cost", 4002, FieldAccess.None, false, false, null, null).setClientServerName("total_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(184, FLD_ProjectedBudgetVariance, "EstimatedTotalCostAC,CurrentBudget", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "EstimatedTotalCostAC,CurrentBudget"),
      new FieldDef(185, FLD_RemainingLaborCost, "=sumtask.remain_work_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(186, FLD_RemainingNonLaborCost, "=sumtask.remain_equip_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(187, FLD_RemainingMaterialCost, "=sumtask.remain_mat_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(188, FLD_RemainingExpenseCost, "=sumtask.remain_expense_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(189, FLD_BaseExpenseCost, "=sumtask.base_expense_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(190, FLD_BaseLaborCost, "=sumtask.base_work_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(191, FLD_BaseNonLaborCost, "=sumtask.base_equip_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(192, FLD_BaseMaterialCost, "=sumtask.base_mat_cost", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(193, FLD_ProjectCheckoutFlag, "=project.checkout_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("N", null)
          .setLengthRanges(null, 1),
      new FieldDef(194, FLD_ProjectNameSepChar, "=project.name_sep_char", 4010, FieldAccess.None, false, true, null, null)
          .setDefaultValue(".", null)
          .setLengthRanges(null, 2),
      new FieldDef(195, FLD_ProjectChngEffCmpPctFlag, "=project.chng_eff_cmp_pct_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("N", null)
          .setLengthRanges(null, 1),
      new FieldDef(196, FLD_RsrcCanMarkAssgAsCompleted, "=project.ts_rsrc_mark_act_finish_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("N", null)
          .setLengthRanges(null, 1),
      new FieldDef(197, FLD_RsrcCanViewInactiveActv, "=project.ts_rsrc_vw_inact_actv_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("N", null)
          .setLengthRanges(null, 1),
      new FieldDef(198, FLD_ProjectAllowCompleteFlag, "=project.allow_complete_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("Y", null)
          .setLengthRanges(null, 1),
      new FieldDef(199, FLD_ProjAllowUpdateDatesFlag, "=project.allow_update_date_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("Y", null)
          .setLengthRanges(null, 1),
      new FieldDef(200, FLD_ProjectAllowNegActUnitsFlag, "=project.allow_neg_act_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("Y", null)
          .setLengthRanges(null, 1),
      new FieldDef(201, FLD_ProjectRsrcSelfAddFlag, "=project.rsrc_self_add_flag", 4009, FieldAccess.None, false, true, null, null)
          .setLengthRanges(null, 1),
      new FieldDef(202, FLD_ProjectRsrcSelfAddOutAcsFlag, "=project.rsrc_self_add_out_flag", 4009, FieldAccess.None, false, true, null, null)
          .setLengthRanges(null, 1),
      new FieldDef(203, FLD_ProjectRsrcRoleMatchFlag, "=project.rsrc_role_match_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("N", null)
          .setLengthRanges(null, 1),
      new FieldDef(204, FLD_ProjectRsrcMultiAssignFlag, "=project.rsrc_multi_assign_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("Y", null)
          .setLengthRanges(null, 1),
      new FieldDef(205, FLD_ProjectPhysicalPctCptUseSteps, "=project.step_complete_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("N", null)
          .setLengthRanges(null, 1),
      new FieldDef(206, FLD_ProjectSumOnlyFlag, "=project.sum_only_flag", 4009, FieldAccess.ReadOnly, false, true, null, null)
          .setDefaultValue("N", null)
          .setLengthRanges(null, 1),
      new FieldDef(207, FLD_ProjectBatchSumFlag, "=project.batch_sum_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("Y", null)
          .setLengthRanges(null, 1),
      new FieldDef(208, FLD_ProjectCostQtyRecalcFlag, "=project.cost_qty_recalc_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("N", null)
          .setLengthRanges(null, 1),
      new FieldDef(209, FLD_ProjectCriticalDrtnHrCnt, "=project.critical_drtn_hr_cnt", 4004, FieldAccess.None, false, false, null, null)
          .setDefaultValue("0", null),
      new FieldDef(210, FLD_TeamMemberAssignmentProficiencyFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(211, FLD_UnitPerTimeOvertimeFactor, "ProjectSet", 4010, FieldAccess.None, true, false, null, null)
          .setLengthRanges(null, 200),
      new FieldDef(212, FLD_PricePerUnit, "ProjectSet", 4010, FieldAccess.None, true, false, null, null)
          .setLengthRanges(null, 200),
      new FieldDef(213, FLD_AtCompletionDuration, "=sumtask.total_drtn_hr_cnt", 4004, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "StartDate, FinishDate"),
      new FieldDef(214, FLD_DurationVariance, "=sumtask.base_drtn_hr_cnt - sumtask.total_drtn_hr_cnt", 4004, FieldAccess.None, false, false, null, null).setClientServerName("var_drtn_hr_cnt")
          .setRollupInfo(FieldRollupType.CALC, "BLDuration, AtCompletionDuration"),
      new FieldDef(215, FLD_StartDateVariance, "ProjectCalendarId, BLStart, StartDate", 4004, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "BLStart, StartDate"),
      new FieldDef(216, FLD_ProjectTaskCodeStep, "=project.task_code_step", 4007, FieldAccess.None, false, false, null, null)
          .setDefaultValue("10", null)
          .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("99999")),
      new FieldDef(217, FLD_TotalActivityCount, "ProjectId, ProjectFlag, ProjectProjectFlag", 4007, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(218, FLD_ActivityCount, "=sumtask.active_cnt + sumtask.complete_cnt + sumtask.notstarted_cnt", 4007, FieldAccess.None, false, false, null, null).setClientServerName("task_cnt")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(219, FLD_ActualCompletedActCount, "=sumtask.complete_cnt", 4007, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(220, FLD_ActualInProgressActCount, "=sumtask.active_cnt", 4007, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(221, FLD_ActualNotStartedActCount, "=sumtask.notstarted_cnt", 4007, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(222, FLD_BaselineCompletedActCount, "=sumtask.base_complete_cnt", 4007, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(223, FLD_BaselineInProgressActCount, "=sumtask.base_active_cnt", 4007, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(224, FLD_BaselineNotStartedActCount, "=sumtask.base_notstarted_cnt", 4007, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(225, FLD_AtCompletionLaborCost, "=sumtask.remain_work_cost + sumtask.act_work_cost", 4002, FieldAccess.None, false, false, null, null).setClientServerName("total_work_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(226, FLD_AtCompletionNonlaborCost, "=sumtask.remain_equip_cost + sumtask.act_equip_cost", 4002, FieldAccess.None, false, false, null, null).setClientServerName("total_equip_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(227, FLD_AtCompletionMaterialCost, "=sumtask.remain_mat_cost + sumtask.act_mat_cost", 4002, FieldAccess.None, false, false, null, null).setClientServerName("total_mat_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(228, FLD_VarianceTotalCost, "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) - (sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost)", 4002, FieldAccess.None, false, false, null, null).setClientServerName("variance_total_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(229, FLD_TotalFloat, "=sumtask.total_float_hr_cnt", 4004, FieldAccess.None, false, false, null, null)
          .setValueRanges(FieldDef.parseNumber("0"), null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(230, FLD_ProjectTaskCodePrefix, "=project.task_code_prefix", 4010, FieldAccess.None, false, false, null, null)
          .setDefaultValue("A", null)
          .setLengthRanges(null, 20),
      new FieldDef(231, FLD_ProjectTaskCodeBase, "=project.task_code_base", 4007, FieldAccess.None, false, false, null, null)
          .setDefaultValue("1000", null)
          .setValueRanges(FieldDef.parseNumber("0"), null),
      new FieldDef(232, FLD_ProjectAddedBy, "=project.add_by_name", 4010, FieldAccess.None, false, false, null, null)
          .setLengthRanges(null, 255),
      new FieldDef(233, FLD_ProjectAddDate, "=project.add_date", 4001, FieldAccess.None, false, true, null, null),
      new FieldDef(234, FLD_ProjectDefaultPctCptType, "=project.def_complete_pct_type", 4011, FieldAccess.None, false, true, null, "PercentCompleteType")
          .setDefaultValue(PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null)
          .setLengthRanges(null, 10),
      new FieldDef(235, FLD_ProjectDefaultDurationType, "=project.def_duration_type", 4011, FieldAccess.None, false, true, null, "DurationType")
          .setDefaultValue(DurationType.getDurationType("dt_fixedrate").toString(), "p3ec\1DT_FixedDUR2")
          .setLengthRanges(null, 12),
      new FieldDef(236, FLD_ProjectDefaultQuantityType, "=project.def_qty_type", 4011, FieldAccess.ServerOnly, false, false, null, "UnitType")
          .setDefaultValue(UnitType.getUnitType("hour").toString(), null)
          .setLengthRanges(null, 24),
      new FieldDef(237, FLD_ProjectFiscalYearStartMonthNum, "=project.fy_start_month_num", 4007, FieldAccess.None, false, true, null, null)
          .setDefaultValue("1", null),
      new FieldDef(238, FLD_ProjectDefaultCostPerQty, "=project.def_cost_per_qty", 4002, FieldAccess.ServerOnly, false, false, null, null)
          .setDefaultValue("0", null)
          .setValueRanges(FieldDef.parseNumber("0"), null),
      new FieldDef(239, FLD_ProjectPriority, "=project.priority_num", 4007, FieldAccess.None, false, false, null, null)
          .setDefaultValue("10", null)
          .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100")),
      new FieldDef(240, FLD_ProjectRiskLevel, "=project.risk_level", 4011, FieldAccess.None, false, false, null, "ProjectRiskLevel")
          .setDefaultValue(ProjectRiskLevel.getProjectRiskLevel("3").toString(), null),
      new FieldDef(241, FLD_CBSScheduleType, "=project.schedule_type", 4011, FieldAccess.None, false, false, null, "CBSScheduleType"),
      new FieldDef(242, FLD_ProjectStrategicPriority, "=project.strgy_priority_num", 4007, FieldAccess.None, false, false, null, null)
          .setDefaultValue("500", null)
          .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("10000")),
      new FieldDef(243, FLD_ProjectScheduledFinish, "=project.scd_end_date", 4016, FieldAccess.None, false, false, null, null),
      new FieldDef(244, FLD_ProjectGuid, "=project.guid", 4010, FieldAccess.None, false, false, null, null)
          .setLengthRanges(null, 22),
      new FieldDef(245, FLD_ProjectForecastStart, "=project.fcst_start_date", 4015, FieldAccess.None, false, false, null, null),
      new FieldDef(246, FLD_SummarizedDataDate, "=project.sum_data_date", 4001, FieldAccess.None, false, false, null, null),
      new FieldDef(247, FLD_WebsiteRootDirectory, "=project.web_local_root_path", 4010, FieldAccess.None, false, false, null, null)
          .setLengthRanges(null, 120),
      new FieldDef(248, FLD_ActivityPrimaryResoures, "ProjectId", 4010, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(249, FLD_PerformancePercentComplete, "EarnedValueCostBCWP,BaselineCost", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP,BaselineCost"),
      new FieldDef(250, FLD_PerformancePercentCompleteDeprecated, "EarnedValueCostBCWP,BaselineCost", 4012, FieldAccess.None, false, false, null, null),
      new FieldDef(251, FLD_PerformancePercentCompleteLU, "EarnedValueLaborUnits,BLLaborUnits", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits,BLLaborUnits"),
      new FieldDef(252, FLD_SchedulePercentComplete, "PlannedValueCostBCWS,BaselineCost", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "PlannedValueCostBCWS,BaselineCost"),
      new FieldDef(253, FLD_UnitsPercentComplete, "ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits"),
      new FieldDef(254, FLD_SchedulePercentCompleteLU, "PlannedValueLaborUnits,BLLaborUnits", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "PlannedValueLaborUnits,BLLaborUnits"),
      new FieldDef(255, FLD_CostOverBudget, "=sumtask.act_cost - sumtask.bcwp", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(256, FLD_CostOverBudgetLaborUnits, "=sumtask.act_work_qty-sumtask.perfm_work_qty", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(257, FLD_CostOverBudgetPercent, "CostOverBudget,EarnedValueCostBCWP", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "CostOverBudget,EarnedValueCostBCWP"),
      new FieldDef(258, FLD_CostOverBudgetLUPercent, "CostOverBudgetLaborUnits,EarnedValueLaborUnits", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "CostOverBudgetLaborUnits,EarnedValueLaborUnits"),
      new FieldDef(259, FLD_ActualProgressDate, "ActualStart,ActualFinish,ActualCompletedActCount,ActivityCount,ActualDuration", 4016, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.MAX, null),
      new FieldDef(260, FLD_ActualDuration, "=sumtask.act_drtn_hr_cnt", 4004, FieldAccess.None, false, false, null, null)
          .setValueRanges(FieldDef.parseNumber("0"), null)
          .setRollupInfo(FieldRollupType.CALC, "ActualStart, ActualProgressDate"),
      new FieldDef(261, FLD_DurationBehindSchedule, "BLDuration,SchedulePercentComplete,PerformancePercentComplete", 4004, FieldAccess.None, false, false, null, null)
          .setValueRanges(FieldDef.parseNumber("0"), null)
          .setRollupInfo(FieldRollupType.CALC, "BLDuration,SchedulePercentComplete,PerformancePercentComplete"),
      new FieldDef(262, FLD_DurationBehindScheduleLU, "BLDuration,SchedulePercentCompleteLU,PerformancePercentCompleteLU", 4004, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "BLDuration,SchedulePercentCompleteLU,PerformancePercentCompleteLU"),
      new FieldDef(263, FLD_DurationPercentOfPlanned, "ActualDuration,BLDuration", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ActualDuration,BLDuration"),
      new FieldDef(264, FLD_ExpenseCostPercentComplete, "ActualExpenseCost,AtCompletionExpenseCost", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ActualExpenseCost,AtCompletionExpenseCost"),
      new FieldDef(265, FLD_LaborCostPercentComplete, "ActualLaborCost,AtCompletionLaborCost", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ActualLaborCost,AtCompletionLaborCost"),
      new FieldDef(266, FLD_MaterialCostPercentComplete, "ActualMaterialCost,AtCompletionMaterialCost", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ActualMaterialCost,AtCompletionMaterialCost"),
      new FieldDef(267, FLD_NonlaborCostPercentComplete, "ActualNonLaborCost,AtCompletionNonlaborCost", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ActualNonLaborCost,AtCompletionNonlaborCost"),
      new FieldDef(268, FLD_DurationBehindSchedulePercent, "DurationBehindSchedule,BLDuration", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "DurationBehindSchedule,BLDuration"),
      new FieldDef(269, FLD_DurationBehindScheduleLUPercent, "DurationBehindScheduleLU,BLDuration", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "DurationBehindScheduleLU,BLDuration"),
      new FieldDef(270, FLD_ScheduleToDateVariance, "={ORA}decode((sumtask.base_cost), 1, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_cost), 0, null, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_cost)){/ORA} {SS}CASE (sumtask.base_cost) WHEN 0 THEN null ELSE (sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_cost)) END{/SS}", 4004, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "BLDuration,PerformancePercentComplete,SchedulePercentComplete"),
      new FieldDef(271, FLD_ProjectedCompletionVariance, "BLDuration,PerformancePercentComplete,SchedulePercentComplete", 4004, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "BLDuration,PerformancePercentComplete,SchedulePercentComplete"),
      new FieldDef(272, FLD_ForecastAtCompletionSV, "ProjectCalendarId,FinishDate,BLFinish", 4004, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "FinishDate,BLFinish"),
      new FieldDef(273, FLD_ForecastAtCompletionSVPercent, "ForecastAtCompletionSV,BLDuration", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ForecastAtCompletionSV,BLDuration"),
      new FieldDef(274, FLD_ForecastAtCompletionCV, "=(sumtask.base_cost)-(sumtask.act_cost+sumtask.etc)", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(275, FLD_ForecastAtCompletionCVLU, "=(sumtask.base_work_qty)-(sumtask.act_work_qty+sumtask.etc_work_qty)", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(276, FLD_ForecastAtCompletionCVPercent, "ForecastAtCompletionCV,BaselineCost", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ForecastAtCompletionCV,BaselineCost"),
      new FieldDef(277, FLD_ForecastAtCompCVLUPercent, "ForecastAtCompletionCVLU,BLLaborUnits", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ForecastAtCompletionCVLU,BLLaborUnits"),
      new FieldDef(278, FLD_EVForecastAtCompletionSV, "={ORA}decode(sumtask.bcws, 1, (sumtask.base_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws, 0, null, (sumtask.base_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws){/ORA} {SS}CASE sumtask.bcws WHEN 0 THEN null ELSE (sumtask.base_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws END{/SS}", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "BaselineCost,ScheduleVariancePercent"),
      new FieldDef(279, FLD_EVForecastAtCompletionSVLU, "={ORA}decode(sumtask.sched_work_qty, 1, (sumtask.base_work_qty)*(sumtask.perfm_work_qty-sumtask.sched_work_qty)/sumtask.sched_work_qty, 0, null, (sumtask.base_work_qty)*(sumtask.perfm_work_qty-sumtask.sched_work_qty)/sumtask.sched_work_qty){/ORA} {SS}CASE sumtask.sched_work_qty WHEN 0 THEN null ELSE (sumtask.base_work_qty)*(sumtask.perfm_work_qty-sumtask.sched_work_qty)/sumtask.sched_work_qty END{/SS}", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "BLLaborUnits,ScheduleVarianceLUPercent"),
      new FieldDef(280, FLD_EVForecastAtCompletionCV, "={ORA}decode(sumtask.bcwp, 1, (sumtask.base_cost)*(sumtask.bcwp-(sumtask.act_cost))/sumtask.bcwp, 0, null, (sumtask.base_cost)*(sumtask.bcwp-(sumtask.act_cost))/sumtask.bcwp){/ORA} {SS}CASE sumtask.bcwp WHEN 0 THEN null ELSE (sumtask.base_cost)*(sumtask.bcwp-(sumtask.act_cost))/sumtask.bcwp END{/SS}", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "BaselineCost,CostVariancePercent"),
      new FieldDef(281, FLD_EVForecastAtCompletionCVLU, "={ORA}decode(sumtask.perfm_work_qty, 1, (sumtask.base_work_qty)*(sumtask.perfm_work_qty-(sumtask.act_work_qty))/sumtask.perfm_work_qty, 0, null, (sumtask.base_work_qty)*(sumtask.perfm_work_qty-(sumtask.act_work_qty))/sumtask.perfm_work_qty){/ORA} {SS}CASE sumtask.perfm_work_qty WHEN 0 THEN null ELSE (sumtask.base_work_qty)*(sumtask.perfm_work_qty-(sumtask.act_work_qty))/sumtask.perfm_work_qty END{/SS}", 4003, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "BLLaborUnits,CostVarianceLaborUnitsPercent"),
      new FieldDef(282, FLD_BudgetData, "WbsId, ProjectFlag", 4019, FieldAccess.None, false, false, null, null),
      new FieldDef(283, FLD_BudgetStartDate, "BudgetData, StartDate", 4015, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.MIN, null),
      new FieldDef(284, FLD_BudgetFinishDate, "BudgetData, FinishDate", 4016, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.MAX, null),
      new FieldDef(285, FLD_AnnualDiscountRate, "=projwbs.ann_dscnt_rate_pct", 4020, FieldAccess.None, false, false, null, null)
          .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100")),
      new FieldDef(286, FLD_DiscountApplicationPeriod, "=projwbs.dscnt_period_type", 4011, FieldAccess.None, false, true, null, "DiscountApplicationPeriod")
          .setDefaultValue(DiscountApplicationPeriod.getDiscountApplicationPeriod("month").toString(), null)
          .setLengthRanges(null, 20),
      new FieldDef(287, FLD_TotalSpendingPlanPV, "BudgetData, DiscountApplicationPeriod, AnnualDiscountRate, StartDate", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(288, FLD_TotalBenefitPlanPV, "BudgetData, DiscountApplicationPeriod, AnnualDiscountRate, StartDate", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(289, FLD_NetPresentValue, "TotalSpendingPlanPV, TotalBenefitPlanPV", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(290, FLD_ReturnOnInvestment, "NetPresentValue, TotalSpendingPlanPV", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "NetPresentValue, TotalSpendingPlanPV"),
      new FieldDef(291, FLD_PaybackPeriod, "BudgetData, DiscountApplicationPeriod, AnnualDiscountRate, StartDate, ProjwbsType", 4007, FieldAccess.None, false, false, null, null),
      new FieldDef(292, FLD_RateTypeDefault, "=project.def_rate_type", 4011, FieldAccess.None, false, true, null, "RateTypeDefault")
          .setDefaultValue(RateTypeDefault.getRateTypeDefault("cost_per_qty").toString(), null)
          .setLengthRanges(null, 14),
      new FieldDef(293, FLD_RateTypeTitle, "RateTypeDefault", 4010, FieldAccess.None, false, false, null, null),
      new FieldDef(294, FLD_SpendingPlan, "BudgetData", 4019, FieldAccess.None, false, false, null, null),
      new FieldDef(295, FLD_BenefitPlan, "BudgetData", 4019, FieldAccess.None, false, false, null, null),
      new FieldDef(296, FLD_BudgetDataPV, "BudgetData, DiscountApplicationPeriod, AnnualDiscountRate, StartDate", 4019, FieldAccess.None, false, false, null, null),
      new FieldDef(297, FLD_SpendingPlanPV, "BudgetDataPV", 4019, FieldAccess.None, true, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(298, FLD_BenefitPlanPV, "BudgetDataPV", 4019, FieldAccess.None, true, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(299, FLD_NetPresentValueSpread, "SpendingPlanPV,BenefitPlanPV", 4019, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "SpendingPlanPV,BenefitPlanPV"),
      new FieldDef(300, FLD_SpreadCalc, "WbsId", 4010, FieldAccess.None, false, false, null, null),
      new FieldDef(301, FLD_ActualLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_work_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(302, FLD_RemainingLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=remain_work_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(303, FLD_PlannedLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=target_work_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(304, FLD_PlannedNonLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=target_equip_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(305, FLD_ActualNonlaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_equip_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(306, FLD_RemainingNonlaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=remain_equip_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(307, FLD_PlannedLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=target_work_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(308, FLD_PlannedNonlaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=target_equip_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(309, FLD_PlannedExpenseCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=target_expense_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(310, FLD_ActualLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_work_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(311, FLD_ActualNonLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_equip_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(312, FLD_ActualExpenseCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_expense_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(313, FLD_RemainingLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=remain_work_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(314, FLD_RemainingNonLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=remain_equip_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(315, FLD_RemainingExpenseCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=remain_expense_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(316, FLD_PlannedCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=target_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(317, FLD_ActualCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(318, FLD_RemainingCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=remain_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(319, FLD_AtCompletionLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=total_work_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(320, FLD_AtCompletionNonlaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=total_equip_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(321, FLD_ACWPSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=ACWP", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(322, FLD_BCWSSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=BCWS", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(323, FLD_BCWPSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=BCWP", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(324, FLD_EstimateToCompleteSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=ETC", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(325, FLD_ETCLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=etc_work_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(326, FLD_BaseNonlaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=base_equip_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(327, FLD_BaseLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=base_work_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(328, FLD_BaseCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=base_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(329, FLD_BaseNonLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=base_equip_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(330, FLD_BaseLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=base_work_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(331, FLD_BaseExpenseCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=base_expense_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(332, FLD_EarnedValueLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=perfm_work_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(333, FLD_PlannedValueLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=sched_work_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(334, FLD_EstimateAtCompletionSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=EAC", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(335, FLD_EACLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=eac_work", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(336, FLD_AtCompletionLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=total_work_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(337, FLD_AtCompletionNonlaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=total_equip_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(338, FLD_AtCompletionExpenseCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=total_expense_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(339, FLD_AtCompletionCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=total_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(340, FLD_PlannedMaterialCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=target_mat_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(341, FLD_ActualMaterialCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_mat_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(342, FLD_RemainingMaterialCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=remain_mat_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(343, FLD_AtCompletionMaterialCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=total_mat_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(344, FLD_BaseMaterialCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=base_mat_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(345, FLD_PastPeriodActualLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=fin_period_act_work_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(346, FLD_PastPeriodActualCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=fin_period_act_cost", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(347, FLD_PastPeriodBCWPLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=fin_period_perfm_work_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(348, FLD_PastPeriodBCWPSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=fin_period_bcwp", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(349, FLD_PastPeriodBCWSLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=fin_period_sched_work_qty", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(350, FLD_PastPeriodBCWSSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=fin_period_bcws", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(351, FLD_PastPeriodEACLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=fin_period_eac_work", 4003)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(352, FLD_PastPeriodEACSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=fin_period_eac", 4002)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(353, FLD_ProjectScore, "ProjwbsType,ProjectId,WbsId,SelectedCodesAssigned", 4007, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.AVG, null),
      new FieldDef(354, FLD_SelectedCodesAssigned, "WbsId", 4009, FieldAccess.None, true, true, null, null)
          .setDefaultValue("Y", null)
          .setRollupInfo(FieldRollupType.AND, null)
          .setHidden(true),
      new FieldDef(355, FLD_WBSSpread, "WbsId,ProjectPlannedStart,FinishDate,ActualStart,ActualFinish,RemainingStart,RemainingFinish", 4022, FieldAccess.ReadOnly, false, false, null, null)
          .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByBase),
      new FieldDef(356, FLD_ProjectResourceSpread, "ProjectId", 1111, FieldAccess.ReadOnly, false, false, null, null)
          .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByResource),
      new FieldDef(357, FLD_ResourceAssignmentCBSSpread, "ProjectId,ProjectOriginalId,Name", 1111, FieldAccess.ReadOnly, false, false, null, null)
          .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByResourceCBS),
      new FieldDef(358, FLD_ExpenseCategoryCBSSpread, "ProjectId,ProjectOriginalId,Name", 1111, FieldAccess.ReadOnly, false, false, null, null)
          .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByExpenseCategoryCBS),
      new FieldDef(359, FLD_ProjectRoleSpread, "ProjectId", 1111, FieldAccess.ReadOnly, false, false, null, null)
          .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByRole),
      new FieldDef(360, FLD_WBSResourceSpread, "WbsId", 1111, FieldAccess.ReadOnly, false, false, null, null)
          .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByResource),
      new FieldDef(361, FLD_WBSRoleSpread, "WbsId", 1111, FieldAccess.ReadOnly, false, false, null, null)
          .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByRole),
      new FieldDef(362, FLD_WBSExpenseSpread, "WbsId", 1111, FieldAccess.ReadOnly, false, false, null, null)
          .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByExpenseCategory),
      new FieldDef(363, FLD_AnticipatedFinish, "=projwbs.anticip_end_date", 4016, FieldAccess.Full, false, false, null, null),
      new FieldDef(364, FLD_AnticipatedStart, "=projwbs.anticip_start_date", 4015, FieldAccess.Full, false, false, null, null),
      new FieldDef(365, FLD_IndependentETCTotalCost, "=projwbs.indep_remain_total_cost", 4002, FieldAccess.Full, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(366, FLD_IndependentETCLaborUnits, "=projwbs.indep_remain_work_qty", 4003, FieldAccess.Full, false, false, null, null),
      new FieldDef(367, FLD_CurrentVariance, "CurrentBudget,TotalSpendingPlan", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(368, FLD_UndistributedCurrentVariance, "TotalSpendingPlan,TotalSpendingPlanTally", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(369, FLD_UnallocatedBudget, "CurrentBudget,DistributedCurrentBudget", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(370, FLD_ProposedBudget, "OriginalBudget, WbsId", 4002, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(371, FLD_ActualValueByLaborUnits, "=sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setClientServerName("dummy")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(372, FLD_AccountingVarianceByLaborUnits, "=sumtask.sched_work_qty - sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(373, FLD_AccountingVarianceByCost, "=sumtask.bcws - sumtask.act_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setClientServerName("AV")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(374, FLD_BudgetAtCompletionByLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(375, FLD_CostVarianceIndexByLaborUnits, "ActualLaborUnits,EarnedValueLaborUnits", 4020, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "ActualLaborUnits, EarnedValueLaborUnits"),
      new FieldDef(376, FLD_SVIByLaborUnits, "EarnedValueLaborUnits,PlannedValueLaborUnits", 4020, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits,PlannedValueLaborUnits"),
      new FieldDef(377, FLD_EACLowPercentByLaborUnits, "ActualLaborUnits,EarnedValueLaborUnits", 4012,FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(378, FLD_EACHighPercentByLaborUnits, "ActualLaborUnits,PlannedValueLaborUnits,EarnedValueLaborUnits", 4012,FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(379, FLD_PPCByLaborUnits, "EarnedValueLaborUnits,BLLaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(380, FLD_SPCByLaborUnits, "PlannedValueLaborUnits,BLLaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(381, FLD_ActualTotalCost, "=sumtask.act_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setClientServerName("act_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(382, FLD_AtCompletionExpenseCost, "=sumtask.act_expense_cost + sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setClientServerName("total_expense_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(383, FLD_PlannedCost, "=sumtask.target_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(384, FLD_PlannedNonLaborCost, "=sumtask.target_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(385, FLD_PlannedExpenseCost, "=sumtask.target_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(386, FLD_PlannedMaterialCost, "=sumtask.target_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(387, FLD_PlannedLaborCost, "=sumtask.target_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(388, FLD_PlannedNonLaborUnits, "=sumtask.target_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(389, FLD_PlannedLaborUnits, "=sumtask.target_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(390, FLD_PlannedStart, "=sumtask.target_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.MIN, null),
      new FieldDef(391, FLD_PlannedFinish, "=sumtask.target_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.MAX, null),
      new FieldDef(392, FLD_PlannedDuration, "=sumtask.target_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "PlannedStart,PlannedFinish"),
      new FieldDef(393, FLD_TotalCostVariance, "=(sumtask.base_work_cost + sumtask.base_equip_cost + sumtask.base_mat_cost + sumtask.base_expense_cost) - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_mat_cost + sumtask.act_expense_cost + sumtask.remain_work_cost + sumtask.remain_equip_cost + sumtask.remain_mat_cost + sumtask.remain_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(394, FLD_LaborCostVariance, "=sumtask.base_work_cost - (sumtask.act_work_cost + sumtask.remain_work_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_work_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(395, FLD_MaterialCostVariance, "=sumtask.base_mat_cost - (sumtask.act_mat_cost + sumtask.remain_mat_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_mat_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(396, FLD_NonLaborCostVariance, "=sumtask.base_equip_cost - (sumtask.act_equip_cost + sumtask.remain_equip_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_equip_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(397, FLD_ExpenseCostVariance, "=sumtask.base_expense_cost - (sumtask.act_expense_cost + sumtask.remain_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_expense_cost")
          .setRollupInfo(FieldRollupType.SUM, null),
      new FieldDef(398, FLD_IssueFormIdArray, "ProjectId", 4026, FieldAccess.None, false, false, null, null),
      new FieldDef(399, FLD_ProjectMSPManagedFlag, "=project.msp_managed_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("N", null)
          .setLengthRanges(null, 1),
      new FieldDef(400, FLD_CheckedOutDate, "=project.checkout_date", 4001, FieldAccess.None, false, true, null, null),
      new FieldDef(401, FLD_CheckedOutUserId, "=project.checkout_user_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(402, FLD_CheckedOutUserName, "=users.user_name", 4010, FieldAccess.None, false, true, null, null)
          .setLengthRanges(null, 255),
      new FieldDef(403, FLD_ActivitiesView, "WbsId", 4010, FieldAccess.None, false, true, null, null),
      new FieldDef(404, FLD_LastFinancialPeriodId, "=project.last_fin_dates_id", 4006, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(405, FLD_CreateDate, "=projwbs.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(406, FLD_LastUpdateDate, "=projwbs.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(407, FLD_ProjectLastUpdateDate, "=project.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(408, FLD_PxNextDate, "=project.px_next_date", 4001, FieldAccess.None, false, false, null, null),
      new FieldDef(409, FLD_PxLastUpdateDate, "=project.px_last_update_date", 4001, FieldAccess.None, false, false, null, null),
      new FieldDef(410, FLD_PxLastSafetyDate, "=project.px_safety_date", 4001, FieldAccess.ServerOnly, false, false, null, null),
      new FieldDef(411, FLD_PxPublicationPriority, "=project.px_priority", 4007, FieldAccess.None, false, true, null, null)
          .setDefaultValue("50", null)
          .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100")),
      new FieldDef(412, FLD_PxPublicationFlag, "=project.px_enable_publication_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("Y", null)
          .setLengthRanges(null, 1),
      new FieldDef(413, FLD_StatusUpdateFlag, "=project.control_updates_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("N", null)
          .setLengthRanges(null, 1),
      new FieldDef(414, FLD_LastLevelDate, "=project.last_level_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(415, FLD_LastScheduleDate, "=project.last_schedule_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(416, FLD_CreateUser, "=projwbs.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
          .setLengthRanges(null, 255),
      new FieldDef(417, FLD_LastUpdateUser, "=projwbs.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
          .setLengthRanges(null, 255),
      new FieldDef(418, FLD_UseProjectBaselineForEV, "=project.use_project_baseline_flag", 4009, FieldAccess.None, false, true, null, null)
          .setLengthRanges(null, 1),
      new FieldDef(419, FLD_LastBaselineUpdateDate, "=project.last_baseline_update_date", 4001, FieldAccess.None, false, false, null, null),
      new FieldDef(420, FLD_HasOBSAccess, "WbsId, ProjectId", 4009, FieldAccess.None, false, false, null, null),
      new FieldDef(421, FLD_IsProjectOwner, "WbsId", 4009, FieldAccess.None, false, false, null, null),
      new FieldDef(422, FLD_IsProjectMember, "WbsId", 4009, FieldAccess.None, false, false, null, null),
      new FieldDef(423, FLD_IsBaseline, "=CASE WHEN project.orig_proj_id IS NULL THEN 'N' ELSE 'Y' END", 4017, FieldAccess.None, false, true, null, null),
      new FieldDef(424, FLD_IsTemplate, "=CASE WHEN projwbs.status_code = 'WS_Template' THEN 'Y' ELSE 'N' END", 4017, FieldAccess.ReadOnly, false, true, null, null),
      new FieldDef(425, FLD_IsScenario, "=CASE WHEN project.orig_proj_id = project.proj_id THEN 'Y' ELSE 'N' END", 4017, FieldAccess.ReadOnly, false, true, null, null).setAuxTables("project"),
      new FieldDef(426, FLD_ProjectHasManualCurveAssignment, "ProjectId", 4009, FieldAccess.ReadOnly, false, false, null, null)
          .setDefaultValue("false", null),
      new FieldDef(427, FLD_ExternalCRKey, "=project.cr_external_key", 4010, FieldAccess.None, false, false, null, null),
      new FieldDef(428, FLD_LastApplyActualsDate, "=project.apply_actuals_date", 4001, FieldAccess.None, false, false, null, null),
      new FieldDef(429, FLD_IntegratedProjectType, "=project.intg_proj_type", 4011, FieldAccess.None, false, false, null, "IntegratedProjectType"),
      new FieldDef(430, FLD_IntegratedWbsType, "=projwbs.intg_type", 4011, FieldAccess.ReadOnly, false, false, null, "IntegratedObjectType"),
      new FieldDef(431, FLD_IntegratedWbs, "=projwbs.intg_wbs", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("N", null)
          .setLengthRanges(null, 1),
      new FieldDef(432, FLD_HasTimesheetActuals, "ProjectId", 4009, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(433, FLD_StepPercentComplete, "WbsId", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, "StepPercentComplete"),
      new FieldDef(434, FLD_ExpeditionProjectId, "=expproj.proj_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(435, FLD_ExpeditionGroup, "=expproj.exp_group", 4010, FieldAccess.None, false, false, null, null)
          .setLengthRanges(null, 255),
      new FieldDef(436, FLD_ExpeditionProject, "=expproj.exp_proj_name", 4010, FieldAccess.None, false, false, null, null)
          .setLengthRanges(null, 24),
      new FieldDef(437, FLD_StatusReviewerId, "WbsId", 4010, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, null),
      new FieldDef(438, FLD_StatusReviewerName, "WbsId", 4010, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, null),
      new FieldDef(439, FLD_UnifierProjectName, "ProjectSet", 4010, FieldAccess.None, true, false, null, null)
          .setLengthRanges(null, 200),
      new FieldDef(440, FLD_ScheduleWBSHierarchyType, "ProjectSet", 4011, FieldAccess.None, true, true, null, "ScheduleWBSHierarchyType"),
      new FieldDef(441, FLD_UnifierProjectNumber, "ProjectSet", 4010, FieldAccess.None, true, false, null, null)
          .setLengthRanges(null, 200),
      new FieldDef(442, FLD_UnifierScheduleSheetName, "ProjectSet", 4010, FieldAccess.None, true, false, null, null)
          .setLengthRanges(null, 200),
      new FieldDef(443, FLD_UnifierDataMappingName, "ProjectSet", 4010, FieldAccess.None, true, false, null, null)
          .setLengthRanges(null, 200),
      new FieldDef(444, FLD_UnifierEnabledFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(445, FLD_UnifierDeleteActivitiesFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(446, FLD_UnifierCBSTasksOnlyFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(447, FLD_ReviewRequiredFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(448, FLD_TeamMemberAddDelSteps, "ProjectSet", 4009, FieldAccess.None, true, true, null, null)
          .setDefaultValue("N", null),
      new FieldDef(449, FLD_TeamMemberIncludePrimaryResources, "ProjectSet", 4009, FieldAccess.None, true, true, null, null)
          .setDefaultValue("N", null),
      new FieldDef(450, FLD_WBSHierarchyLevels, "ProjectSet", 4007, FieldAccess.None, true, false, null, null),
      new FieldDef(451, FLD_TeamMemberAssignmentType, "ProjectSet", 4010, FieldAccess.None, true, true, null, null)
          .setDefaultValue("TMAO_RESASSN", null)
          .setLengthRanges(null, 32),
      new FieldDef(452, FLD_TeamMemberAssignmentFields, "ProjectSet", 4010, FieldAccess.None, true, true, null, null)
          .setDefaultValue("ActualStart,ActualFinish,RemainingFinish,ActualUnits,RemainingUnits", null)
          .setLengthRanges(null, 512),
      new FieldDef(453, FLD_TeamMemberActivityFields, "ProjectSet", 4010, FieldAccess.None, true, true, null, null)
          .setDefaultValue("ActualStart,ActualFinish,PercentComplete,RemainingDuration", null)
          .setLengthRanges(null, 512),
      new FieldDef(454, FLD_SummarizeResourcesRolesByWBS, "ProjectSet", 4009, FieldAccess.None, true, true, null, null)
          .setDefaultValue("N", null),
      new FieldDef(455, FLD_TeamMemberStatusOtherResourceFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(456, FLD_TeamMemberDisplayPlannedUnitsFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(457, FLD_TeamMemberDisplayTotalFloatFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(458, FLD_TeamMemberDisplayBaselineDatesFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(459, FLD_TeamMemberUpdateNotebooksFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(460, FLD_TeamMemberAddActualUnitsFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(461, FLD_SendToUnifierBaselineNames, "ProjectSet", 4010, FieldAccess.None, true, false, null, null)
          .setLengthRanges(null, 512),
      new FieldDef(462, FLD_ProjectSet, "ProjectId,WbsId,ProjwbsType", 4010, FieldAccess.None, false, false, null, null),
      new FieldDef(463, FLD_TeamMemberViewableFields, "ProjectSet", 4010, FieldAccess.None, true, false, null, null)
          .setLengthRanges(null, 512),
      new FieldDef(464, FLD_TeamMemberStepUDFViewableFields, "ProjectSet", 4010, FieldAccess.None, true, false, null, null)
          .setLengthRanges(null, 512),
      new FieldDef(465, FLD_TeamMemberReadOnlyActivityFields, "ProjectSet", 4010, FieldAccess.None, true, false, null, null)
          .setLengthRanges(null, 512),
      new FieldDef(466, FLD_UserIdHasAccess, "=userobs.user_id", 4006, FieldAccess.None, false, false, null, null),
      new FieldDef(467, FLD_LastUpdateBaselineOptions, "=alias_projset_bloptions.setting_value", 4010, FieldAccess.None, false, false, null, null),
      new FieldDef(468, FLD_SyncWbsHierarchyFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(469, FLD_ProjectPropertyType, "=projprop.prop_name", 4011, FieldAccess.None, false, false, null, "ProjPropType")
          .setLengthRanges(null, 32),
      new FieldDef(470, FLD_ProjPropData, "ProjectId", 4010, FieldAccess.ServerOnly, false, false, null, null),
      new FieldDef(471, FLD_ScheduleIgnoreOuterDepend, "ProjPropData", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(472, FLD_UseProjectEndDateForFloat, "ProjPropData", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("Y", null),
      new FieldDef(473, FLD_ScheduleFloatType, "ProjPropData", 4011, FieldAccess.None, true, true, null, "ScheduleFloatType")
          .setDefaultValue(ScheduleFloatType.getScheduleFloatType("ft_ff").toString(), null),
      new FieldDef(474, FLD_LevelFloatThresholdCount, "ProjPropData", 4007, FieldAccess.None, true, false, null, null),
      new FieldDef(475, FLD_LevelOuterAssign, "ProjPropData", 4009, FieldAccess.None, true, false, null, null),
      new FieldDef(476, FLD_LevelOuterAssignPriority, "ProjPropData", 4007, FieldAccess.None, true, false, null, null),
      new FieldDef(477, FLD_LevelOverAllocationPercent, "ProjPropData", 4005, FieldAccess.None, true, false, null, null),
      new FieldDef(478, FLD_LevelWithinFloat, "ProjPropData", 4009, FieldAccess.None, true, false, null, null),
      new FieldDef(479, FLD_LevelDateFlag, "ProjPropData", 4009, FieldAccess.None, true, false, null, null),
      new FieldDef(480, FLD_LevelAllResources, "ProjPropData", 4009, FieldAccess.None, true, false, null, null),
      new FieldDef(481, FLD_LevelResourceList, "ProjPropData", 4018, FieldAccess.None, true, false, null, null),
      new FieldDef(482, FLD_LevelPriorityList, "ProjPropData", 4018, FieldAccess.None, true, false, null, null),
      new FieldDef(483, FLD_CriticalActivityFloatThreshold, "CriticalFloatThreshold", 4004, FieldAccess.None, true, false, null, null)
          .setDefaultValue("0", null),
      new FieldDef(484, FLD_ScheduleOpenCritical, "ProjPropData", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(485, FLD_MaximumMultipleFloatPaths, "ProjPropData,LimitMultipleFloatPaths", 4007, FieldAccess.None, true, false, null, null)
          .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("1000")),
      new FieldDef(486, FLD_EnableMultipleFloatPaths, "ProjPropData", 4009, FieldAccess.None, true, false, null, null),
      new FieldDef(487, FLD_MultipleFloatPathsKeyActivityId, "ProjPropData", 4006, FieldAccess.None, true, false, null, null),
      new FieldDef(488, FLD_UseTotalFloatForMultipleFloatPaths, "ProjPropData", 4009, FieldAccess.None, true, false, null, null),
      new FieldDef(489, FLD_SchedProgActType, "ProjPropData", 4011, FieldAccess.None, true, false, null, "SchedProgActType")
          .setDefaultValue(SchedProgActType.getSchedProgActType("3").toString(), null),
      new FieldDef(490, FLD_ScheduleRelationshipLagCalendar, "ProjPropData", 4011, FieldAccess.None, true, true, null, "ScheduleRelationshipLagCalendar")
          .setDefaultValue(ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar("rcal_successor").toString(), "p3ec\1rcal_Predecessor"),
      new FieldDef(491, FLD_ScheduleLagEarlyStart, "ProjPropData", 4009, FieldAccess.None, true, false, null, null)
          .setDefaultValue("Y", null),
      new FieldDef(492, FLD_ScheduleUseExpectedFinish, "ProjPropData", 4009, FieldAccess.None, true, false, null, null),
      new FieldDef(493, FLD_LimitMultipleFloatPaths, "ProjPropData", 4009, FieldAccess.None, true, false, null, null),
      new FieldDef(494, FLD_CriticalFloatThreshold, "=project.critical_drtn_hr_cnt", 4005, FieldAccess.None, false, false, null, null),
      new FieldDef(495, FLD_WorkpackageFlag, "=projwbs.workpackage_flag", 4009, FieldAccess.None, false, false, null, null)
          .setDefaultValue("N", null),
      new FieldDef(496, FLD_PrimeSyncFlag, "=project.enable_prime_sync_flag", 4009, FieldAccess.None, false, true, null, null)
          .setDefaultValue("N", null),
      new FieldDef(497, FLD_EtlInterval, "=project.etl_interval", 4011, FieldAccess.None, false, true, null, "EtlInterval")
          .setDefaultValue(EtlInterval.getEtlInterval("24").toString(), null),
      new FieldDef(498, FLD_PerformancePercentCompleteByLaborUnits, "EarnedValueLaborUnits, BudgetAtCompletionByLaborUnits", 4012, FieldAccess.None, false, false, null, null)
          .setRollupInfo(FieldRollupType.CALC, null),
      new FieldDef(499, FLD_PrimeSync, "ProjectId", 4010, FieldAccess.None, false, false, null, null),
      new FieldDef(500, FLD_StoredPeriodsForProjects, "ProjectId", 4010, FieldAccess.None, false, false, null, null),
      new FieldDef(501, FLD_FinancialPeriodTmplName, "=fintmpl.fintmpl_name", 4010, FieldAccess.ReadOnly, false, true, null, null)
          .setLengthRanges(null, 255),
      new FieldDef(502, FLD_PreRespPessimisticStart, "=project.pre_pess_start_date", 4015, FieldAccess.None, false, false, null, null)
          .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,PreResponsePessimisticStart"),
      new FieldDef(503, FLD_PreRespPessimisticFinish, "=project.pre_pess_finish_date", 4016, FieldAccess.None, false, false, null, null)
          .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,PreResponsePessimisticFinish"),
      new FieldDef(504, FLD_PostRespPessimisticStart, "=project.post_pess_start_date", 4015, FieldAccess.None, false, false, null, null)
          .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,PostResponsePessimisticStart"),
      new FieldDef(505, FLD_PostRespPessimisticFinish, "=project.post_pess_finish_date", 4016, FieldAccess.None, false, false, null, null)
          .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,PostResponsePessimisticFinish"),
      new FieldDef(506, FLD_FinancialPeriodTmplId, "=project.fintmpl_id", 4006, FieldAccess.None, false, true, null, null)
          .setIntegrationAttributes("name,FinancialPeriodTmplId|filterable,true|orderable,true")
   };

    /**
     * An array of the column names for this BusinessObject.
     */
    // ----- Search indices array -----------------------------------
    private static String[] columnNames = new String[] {FLD_ParentWbsName,
                                                             FLD_ParentWbsCode,
                                                             FLD_ResourceShortName,
                                                             FLD_ResourceName,
                                                             FLD_Name,
                                                             FLD_ShortName,
                                                             FLD_ShortNamePath,
                                                             FLD_ProjectShortName,
                                                             FLD_ProjectFlag,
                                                             FLD_ProjectProjectFlag,
                                                             FLD_ProjectCalendarName,
                                                             FLD_ObsName,
                                                             FLD_LocationName,
                                                             FLD_FinancialPeriodTmplName};

    /**
     * The fieldname used to display instances of this BusinessObject.
     */
    // ----- Search display field name -----------------------------
    private static String searchDisplayFieldName = FLD_Name;

    /**
     * An array of the Primary key names for this BusinessObject.
     */
    // ----- Search stored field names -----------------------------
    private static String[] keyNames = new String[] {FLD_ProjectFlag,
                                                          FLD_ProjectProjectFlag};

    /**
     * Map of field name to field index values.
     */
    // ***** end fieldDefs *****

   // ----- Field name to field id map -----------------------------
    private final static Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);

    /**
     * Map of server names to field index values.
     */
    // ----- Field server name map ----------------------------------
    private final static Map<String, Integer> fieldIndexByServerName = buildFieldIndexByServerName(fieldDefs);

    /**
     * The singular instance of this ProjwbsDef.
     */
    // ----- The ProjwbsDef static instance -------------------------
    public final static ProjwbsDef PROJWBS_DEF = new ProjwbsDef();


   /**
    * Returns the instance made during class initialization. PROJWBS_DEF is declared after
    * fieldDefs, the joins and both maps, so they are already set when its constructor runs. Each
    * call returns that same object.
    */
   public static ProjwbsDef getInstance()
    {
      return PROJWBS_DEF;
   }

   //----- Private Constructor ---------------------------------
   private ProjwbsDef()
   {
      // Hands the static schema to the superclass: fieldIds {0} names WbsId and relatedIds {1}
      // names ParentWbsId. The FieldDefs follow, then both lookup maps built from them, the joins,
      // the two default fields and the null default order. The integration key and table come
      // last, both null.
      super(PROJWBS_BO_NAME, PROJWBS_SERVER_BO_NAME, PROJWBS_INTEGRATION_BO_NAME, tableName, databaseName, true, true,
            fieldIds, relatedIds, -1, -1, fieldDefs, fieldIdsByName, fieldIndexByServerName,
            joinedObjectDefs, fieldNames, defaultOrderBy, true, integrationKeyName, integrationTableName);

      // Registers a sequence number rule over raw field ids 1 and 73, ParentWbsId and SequenceNum,
      // so these numbers must track ID_ParentWbsId and ID_SequenceNum.
      sequenceNumberDef = new SequenceNumberDef(this, new int[] {1, 73});

      // Filter shared by both unique constraints. IsScenario is 'Y' only when project.orig_proj_id
      // equals project.proj_id, so rows of such a project are left out of the uniqueness checks.
      String scenario = "IsScenario='N'";
      // The first constraint covers ParentWbsId with ShortName (ids 1, 51). The second covers
      // ParentWbsId, ProjectId and Name (ids 1, 5, 49). For example, two rows under parent 10 that
      // both have short name "A" break the first constraint unless their project is a scenario.
      uniqueConstraintDefs = new UniqueConstraintDef[]
      {
         new UniqueConstraintDef(this, new int[] {1, 51}, scenario),
         new UniqueConstraintDef(this, new int[] {1, 5, 49}, scenario)
      };
   }

   // ----- Query methods -------------------------------
   public String toString()
   {
      // Reports the logical object name, giving BusinessObjectDef[Projwbs].
      return "BusinessObjectDef[" + PROJWBS_BO_NAME + "]";
   }

   /**
    * Creation is allowed unconditionally; no field or state is checked.
    */
   public boolean canCreate()
   {
      return true;
   }

    /**
     * Returns the fourteen searchable field names: parent and own names, short names and path,
     * resource names, both project flags, and the calendar, OBS, location and financial period
     * template names.
     */
    public String[] getSearchIndices() {
        return columnNames;
    }

    /**
     * Search results are labelled with Name, which maps to projwbs.wbs_name.
     */
    public String getSearchDisplayField() {
        return searchDisplayFieldName;
    }

    /**
     * Returns ProjectFlag and ProjectProjectFlag, mapped to projwbs.proj_node_flag and
     * project.project_flag, as the stored search fields.
     */
    public String[] getSearchStoredFields() {
        return keyNames;
    }
}
