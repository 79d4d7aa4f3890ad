/*
 * Describes the AssignmentSummary business object, backed by the sumtrsrc table, as static data
 * that one singleton passes to the StaticBusinessObjectDef constructor. Each field has an int id
 * and a name, and the id is also its position in ASSIGNMENTSUMMARY_FIELDS_DEF, so the ID_
 * constants, the array order and the name-to-index maps built from that array must agree. Plain
 * fields read sumtrsrc columns directly or through the joined resource, role, unit-of-measure and
 * two project/WBS rows. Every spread field instead names the SpreadCalc field as its source. Java
 * runs static initializers top to bottom, so the arrays, maps and cost set are in place before the
 * singleton's constructor hands them to the base class.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.enm.ResourceType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Defines a particular P3e business object.
 */
public class AssignmentSummaryDef extends StaticBusinessObjectDef
{
    /**
     * Serialization version identifier; changing it makes instances serialized under the current
     * value fail to deserialize with InvalidClassException.
     */
    private final static long serialVersionUID = -2005425006L;
    /** The "real" name of the business object.*/
    public static final String ASSIGNMENTSUMMARY_BO_NAME = "AssignmentSummary";
	/** The name of the business object on the server */
	public static final String ASSIGNMENTSUMMARY_SERVER_BO_NAME = "AssignmentSummary";
	/** The name of the business object for integration. May not sync with P3e BO name */
	public static final String ASSIGNMENTSUMMARY_INTEGRATION_BO_NAME = "";
	/** Name of the database table for this object. **/
    private static final String ASSIGNMENTSUMMARY_TABLE_NAME = "sumtrsrc";

    /** Name of the ODS table for this object. **/
    private static final String ASSIGNMENTSUMMARY_ODS_ATTR=null;
    
    /** Whether or not this object can have UDF values. **/
    private static final boolean ASSIGNMENTSUMMARY_CAN_HAVE_UDF=false;

    /** Whether or not this object supports events. **/
    private static final boolean ASSIGNMENTSUMMARY_SUPPORTS_EVENTS=false;

    /** Name of the event group for this object **/
    private static final String ASSIGNMENTSUMMARY_EVENT_GROUP=null;

    /** Whether or not this object needs calendar context */
    private static final boolean ASSIGNMENTSUMMARY_REQUIRES_CALENDAR = false;

    /** Whether or not these objects are using the new update rules */
    private static final boolean ASSIGNMENTSUMMARY_USE_NEW_UPDATE_RULES = false;

    // Field ids and names
	public static final int ID_AssignmentSummaryId = 0;
	/**
	 * AssignmentSummaryId is the primary key: ASSIGNMENTSUMMARY_PK_FIELD is set to its id 0, which
	 * is also its index in the field array, and it reads sumtrsrc.sumtrsrc_id. It is the first of
	 * the five key fields listed in SpreadCalc's source string.
	 */
	public static final String FLD_AssignmentSummaryId = "AssignmentSummaryId";
	/**
	 * ID_ProjectId keys the Project join, which matches sumtrsrc.proj_id against
	 * co_project_wbs.wbs_id; ProjectName, ProjectCurrencyId and ProjectOriginalId read the
	 * unaliased co_project_wbs columns that this join brings in.
	 */
	public static final int ID_ProjectId = 1;
	public static final String FLD_ProjectId = "ProjectId";
	/**
	 * ID_WbsId keys the Projwbs join, which reaches co_project_wbs a second time under the alias#
	 * prefix; StatusCode and ProjectType read that aliased copy, so they come from the row matched
	 * on wbs_id rather than the one matched on proj_id.
	 */
	public static final int ID_WbsId = 2;
	public static final String FLD_WbsId = "WbsId";
	/**
	 * ID_ResourceId keys two joins: Resource on rsrc.rsrc_id, and UnitOfMeasure, which goes from
	 * rsrc to umeasure and whose second condition also requires rsrc.rsrc_type to equal 'RT_Mat'.
	 */
	public static final int ID_ResourceId = 3;
	public static final String FLD_ResourceId = "ResourceId";
	/**
	 * ID_RoleId keys the Roles join on roles.role_id, the source of RoleName and UpperRoleName.
	 */
	public static final int ID_RoleId = 4;
	public static final String FLD_RoleId = "RoleId";
	/**
	 * Read from the joined rsrc row; setLengthRanges passes no lower bound and an upper bound of
	 * 100.
	 */
	public static final int ID_ResourceName = 5;
	public static final String FLD_ResourceName = "ResourceName";
	/**
	 * Same column as ResourceName wrapped in upper(), so a resource named "Welder" yields
	 * "WELDER"; it keeps the same upper length bound of 100.
	 */
	public static final int ID_UpperResourceName = 6;
	public static final String FLD_UpperResourceName = "UpperResourceName";
	/**
	 * Reads rsrc.rsrc_type and passes "ResourceType" as the last constructor argument; its default
	 * is the string form of ResourceType.getResourceType("labor"), computed once during class
	 * initialization, and its integration attributes mark it filterable and orderable.
	 */
	public static final int ID_ResourceType = 7;
	public static final String FLD_ResourceType = "ResourceType";
	/**
	 * UnitAbbrev and UnitName come from umeasure through the UnitOfMeasure join and, unlike
	 * ResourceName, set no length range.
	 */
	public static final int ID_UnitAbbrev = 8;
	public static final String FLD_UnitAbbrev = "UnitAbbrev";
	public static final int ID_UnitName = 9;
	public static final String FLD_UnitName = "UnitName";
	/**
	 * Read straight from sumtrsrc.overalloc_date; no join is involved.
	 */
	public static final int ID_OverallocationDate = 10;
	public static final String FLD_OverallocationDate = "OverallocationDate";
	/**
	 * RoleName and UpperRoleName mirror the resource name pair on roles.role_name, with upper() on
	 * the second, but neither sets a length range.
	 */
	public static final int ID_RoleName = 11;
	public static final String FLD_RoleName = "RoleName";
	public static final int ID_UpperRoleName = 12;
	public static final String FLD_UpperRoleName = "UpperRoleName";
	/**
	 * Roles is not read from a column: its source string has no leading '=' and lists the
	 * ResourceId and ProjectId field names instead.
	 */
	public static final int ID_Roles = 13;
	public static final String FLD_Roles = "Roles";
	/**
	 * ProjectName reads co_project_wbs.wbs_name from the row the Project join finds by proj_id and
	 * is marked ReadOnly, like ProjectCurrencyId, StatusCode, ProjectType, IsBaseline and every
	 * spread field.
	 */
	public static final int ID_ProjectName = 14;
	public static final String FLD_ProjectName = "ProjectName";
	public static final int ID_ProjectCurrencyId = 15;
	public static final String FLD_ProjectCurrencyId = "ProjectCurrencyId";
	/**
	 * ProjectOriginalId holds co_project_wbs.orig_proj_id, the same column IsBaseline tests for
	 * null.
	 */
	public static final int ID_ProjectOriginalId = 16;
	public static final String FLD_ProjectOriginalId = "ProjectOriginalId";
	/**
	 * StatusCode and ProjectType read the aliased co_project_wbs row matched on wbs_id, and each
	 * passes its own name as the last constructor argument, as ResourceType does.
	 */
	public static final int ID_StatusCode = 17;
	public static final String FLD_StatusCode = "StatusCode";
	public static final int ID_ProjectType = 18;
	public static final String FLD_ProjectType = "ProjectType";
	/**
	 * SpreadCalc's source lists the five key fields AssignmentSummaryId, ProjectId, WbsId,
	 * ResourceId and RoleId, and each of the 28 fields with ids 20 through 47 names SpreadCalc as
	 * its source, so renaming it means changing all those source strings too.
	 */
	public static final int ID_SpreadCalc = 19;
	public static final String FLD_SpreadCalc = "SpreadCalc";
	/**
	 * The spread fields from here through LateRemainingCostSpread share one pattern: source
	 * SpreadCalc, type 4019, ReadOnly, setSpreadFieldInfo with a bare column name, and SUM rollup.
	 * Quantity columns ending in _qty pair with 4003 and cost columns with 4002, and a new spread
	 * field should keep that pairing.
	 */
	public static final int ID_RemainingUnitsSpread = 20;
	public static final String FLD_RemainingUnitsSpread = "RemainingUnitsSpread";
	/**
	 * PlannedUnitsSpread and PlannedCostSpread read the target_qty and target_cost columns, so
	 * here the field names do not match their column names.
	 */
	public static final int ID_PlannedUnitsSpread = 21;
	public static final String FLD_PlannedUnitsSpread = "PlannedUnitsSpread";
	public static final int ID_ActualOvertimeUnitsSpread = 22;
	public static final String FLD_ActualOvertimeUnitsSpread = "ActualOvertimeUnitsSpread";
	/**
	 * ActualRegularUnitsSpread (act_reg_qty) and ActualOvertimeUnitsSpread (act_ot_qty) read
	 * columns separate from ActualUnitsSpread (act_qty), and each is summed on its own.
	 */
	public static final int ID_ActualRegularUnitsSpread = 23;
	public static final String FLD_ActualRegularUnitsSpread = "ActualRegularUnitsSpread";
	public static final int ID_PlannedCostSpread = 24;
	public static final String FLD_PlannedCostSpread = "PlannedCostSpread";
	public static final int ID_ActualRegularCostSpread = 25;
	public static final String FLD_ActualRegularCostSpread = "ActualRegularCostSpread";
	public static final int ID_ActualOvertimeCostSpread = 26;
	public static final String FLD_ActualOvertimeCostSpread = "ActualOvertimeCostSpread";
	public static final int ID_RemainingCostSpread = 27;
	public static final String FLD_RemainingCostSpread = "RemainingCostSpread";
	/**
	 * Each field whose name ends in P reads the same base column with a _p suffix:
	 * RemainingCostSpreadP reads remain_cost_p, while RemainingCostSpread reads remain_cost;
	 * ActualCostSpreadP, PastPeriodActualCostSpreadP and AtCompletionCostSpreadP follow the same
	 * rule.
	 */
	public static final int ID_RemainingCostSpreadP = 28;
	public static final String FLD_RemainingCostSpreadP = "RemainingCostSpreadP";
	public static final int ID_ActualUnitsSpread = 29;
	public static final String FLD_ActualUnitsSpread = "ActualUnitsSpread";
	/**
	 * PastPeriodActualUnitsSpread and the two PastPeriodActualCost fields read the fin_period_
	 * columns instead of the act_ ones.
	 */
	public static final int ID_PastPeriodActualUnitsSpread = 30;
	public static final String FLD_PastPeriodActualUnitsSpread = "PastPeriodActualUnitsSpread";
	public static final int ID_ActualCostSpread = 31;
	public static final String FLD_ActualCostSpread = "ActualCostSpread";
	public static final int ID_ActualCostSpreadP = 32;
	public static final String FLD_ActualCostSpreadP = "ActualCostSpreadP";
	public static final int ID_PastPeriodActualCostSpread = 33;
	public static final String FLD_PastPeriodActualCostSpread = "PastPeriodActualCostSpread";
	public static final int ID_PastPeriodActualCostSpreadP = 34;
	public static final String FLD_PastPeriodActualCostSpreadP = "PastPeriodActualCostSpreadP";
	/**
	 * Staffed and unstaffed remaining units and costs are four separate columns, each summed
	 * independently of RemainingUnitsSpread and RemainingCostSpread.
	 */
	public static final int ID_StaffedRemainingUnitsSpread = 35;
	public static final String FLD_StaffedRemainingUnitsSpread = "StaffedRemainingUnitsSpread";
	public static final int ID_UnstaffedRemainingUnitsSpread = 36;
	public static final String FLD_UnstaffedRemainingUnitsSpread = "UnstaffedRemainingUnitsSpread";
	public static final int ID_StaffedRemainingCostSpread = 37;
	public static final String FLD_StaffedRemainingCostSpread = "StaffedRemainingCostSpread";
	public static final int ID_UnstaffedRemainingCostSpread = 38;
	public static final String FLD_UnstaffedRemainingCostSpread = "UnstaffedRemainingCostSpread";
	/**
	 * AtCompletionUnitsSpread and the two AtCompletionCost fields read total_qty, total_cost and
	 * total_cost_p.
	 */
	public static final int ID_AtCompletionUnitsSpread = 39;
	public static final String FLD_AtCompletionUnitsSpread = "AtCompletionUnitsSpread";
	public static final int ID_AtCompletionCostSpread = 40;
	public static final String FLD_AtCompletionCostSpread = "AtCompletionCostSpread";
	public static final int ID_AtCompletionCostSpreadP = 41;
	public static final String FLD_AtCompletionCostSpreadP = "AtCompletionCostSpreadP";
	/**
	 * Ids 42 to 47 repeat the staffed, unstaffed and overall split for the late_remain columns,
	 * units before costs in each pair.
	 */
	public static final int ID_StaffedLateRemainingUnitsSpread = 42;
	public static final String FLD_StaffedLateRemainingUnitsSpread = "StaffedLateRemainingUnitsSpread";
	public static final int ID_UnstaffedLateRemainingUnitsSpread = 43;
	public static final String FLD_UnstaffedLateRemainingUnitsSpread = "UnstaffedLateRemainingUnitsSpread";
	public static final int ID_StaffedLateRemainingCostSpread = 44;
	public static final String FLD_StaffedLateRemainingCostSpread = "StaffedLateRemainingCostSpread";
	public static final int ID_UnstaffedLateRemainingCostSpread = 45;
	public static final String FLD_UnstaffedLateRemainingCostSpread = "UnstaffedLateRemainingCostSpread";
	public static final int ID_LateRemainingUnitsSpread = 46;
	public static final String FLD_LateRemainingUnitsSpread = "LateRemainingUnitsSpread";
	public static final int ID_LateRemainingCostSpread = 47;
	public static final String FLD_LateRemainingCostSpread = "LateRemainingCostSpread";
	/**
	 * IsBaseline evaluates decode(co_project_wbs.orig_proj_id, null, 'N', 'Y'): a project row with
	 * no orig_proj_id gives 'N', and one with any original project id gives 'Y'. At id 48 it is
	 * the last field, so the array holds 49 entries, and a new field would take id 49 and go at
	 * the end.
	 */
	public static final int ID_IsBaseline = 48;
	public static final String FLD_IsBaseline = "IsBaseline";
	// Field names of this object that only the other version of the definition lists; callers use
	// them, but this definition has no field for them.
	public static final String FLD_ProjectFlag = "ProjectFlag";
	/**
	 * Neither name has an ID_ constant or a FieldDef, so neither has a position in this
	 * definition's field array.
	 */
	public static final String FLD_ProjectWbsId = "ProjectWbsId";

    /** Index (in the field definition list) of the primary key. **/
    private static final int ASSIGNMENTSUMMARY_PK_FIELD = ID_AssignmentSummaryId;

    /** Index (in the field definition list) of the parent key. **/
    private static final int ASSIGNMENTSUMMARY_PARENTKEY_FIELD = -1;

    /** Index (in the field definition list) of the "project" key. **/
    private static final int ASSIGNMENTSUMMARY_PROJECT_KEY = -1;
    
    /** Index (in the field definition list) of the native foreign key. **/
    private static final int ASSIGNMENTSUMMARY_FOREIGN_KEY = -1;
    
	/**
	 * Passed to the base class as null, so this definition supplies no list of fields required on
	 * create.
	 */
	private static final String[] ASSIGNMENTSUMMARY_REQ_FOR_CREATE = null;

    /**
     * Passed to the base class as this object's filter; the condition keeps only sumtrsrc rows
     * whose spread_type is null.
     */
    private static final String ASSIGNMENTSUMMARY_BOFILTER = "sumtrsrc.spread_type is null";

    /** Defines the relationships between this object and other joined business objects. */
    private static final JoinedObjectDef[] ASSIGNMENTSUMMARY_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
    {
        new JoinedObjectDef("Resource", new String[]{"sumtrsrc.rsrc_id*=rsrc.rsrc_id"}, ASSIGNMENTSUMMARY_BO_NAME,
            ID_ResourceId, "Resource", 0, DeleteMethod.Nothing, false, "1")
        ,new JoinedObjectDef("Roles", new String[]{"sumtrsrc.role_id*=roles.role_id"}, ASSIGNMENTSUMMARY_BO_NAME,
            ID_RoleId, "Roles", 1, DeleteMethod.Nothing, false, "1")
        ,new JoinedObjectDef("Project", new String[]{"sumtrsrc.proj_id*=co_project_wbs.wbs_id"}, ASSIGNMENTSUMMARY_BO_NAME,
            ID_ProjectId, "Projwbs", 39, DeleteMethod.Nothing, false, "1")
        ,new JoinedObjectDef("Projwbs", new String[]{"sumtrsrc.wbs_id*=alias#co_project_wbs.wbs_id"}, ASSIGNMENTSUMMARY_BO_NAME,
            ID_WbsId, "Projwbs", 0, DeleteMethod.Nothing, false, "1")
        ,new JoinedObjectDef("UnitOfMeasure", new String[]{"rsrc.unit_id*=umeasure.unit_id", "sumtrsrc.rsrc_id=rsrc.rsrc_id and rsrc.rsrc_type='RT_Mat'"}, ASSIGNMENTSUMMARY_BO_NAME,
        		ID_ResourceId, "Resource", 0, DeleteMethod.Nothing, false, "1")
    };

    /** Defines the fields for this object.
     * <br><br>
     * <b>NOTE:</b> The field list must be kept in unique-id order.
     * */
    private static final FieldDef[] ASSIGNMENTSUMMARY_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(ID_AssignmentSummaryId, FLD_AssignmentSummaryId, "=sumtrsrc.sumtrsrc_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=sumtrsrc.proj_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_WbsId, FLD_WbsId, "=sumtrsrc.wbs_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ResourceId, FLD_ResourceId, "=sumtrsrc.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_RoleId, FLD_RoleId, "=sumtrsrc.role_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ResourceName, FLD_ResourceName, "=rsrc.rsrc_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 100),
        new FieldDef(ID_UpperResourceName, FLD_UpperResourceName, "=upper(rsrc.rsrc_name)", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 100),
        new FieldDef(ID_ResourceType, FLD_ResourceType, "=rsrc.rsrc_type", 4011, FieldAccess.None, false, false, null, "ResourceType").setDefaultValue(ResourceType.getResourceType("labor").toString(), null).setIntegrationAttributes("filterable,true|orderable,true"),
        new FieldDef(ID_UnitAbbrev, FLD_UnitAbbrev, "=umeasure.unit_abbrev", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_UnitName, FLD_UnitName, "=umeasure.unit_name", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_OverallocationDate, FLD_OverallocationDate, "=sumtrsrc.overalloc_date", 4015, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_RoleName, FLD_RoleName, "=roles.role_name", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_UpperRoleName, FLD_UpperRoleName, "=upper(roles.role_name)", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_Roles, FLD_Roles, "ResourceId,ProjectId", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ProjectName, FLD_ProjectName, "=co_project_wbs.wbs_name", 4010, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_ProjectCurrencyId, FLD_ProjectCurrencyId, "=co_project_wbs.project_curr_id", 4006, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_ProjectOriginalId, FLD_ProjectOriginalId, "=co_project_wbs.orig_proj_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_StatusCode, FLD_StatusCode, "=alias#co_project_wbs.wbs_status", 4011, FieldAccess.ReadOnly, false, false, null, "StatusCode"),
        new FieldDef(ID_ProjectType, FLD_ProjectType, "=alias#co_project_wbs.node_type", 4011, FieldAccess.ReadOnly, false, false, null, "ProjectType"),
        new FieldDef(ID_SpreadCalc, FLD_SpreadCalc, "AssignmentSummaryId,ProjectId,WbsId,ResourceId,RoleId", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_RemainingUnitsSpread, FLD_RemainingUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=remain_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PlannedUnitsSpread, FLD_PlannedUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=target_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_ActualOvertimeUnitsSpread, FLD_ActualOvertimeUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_ot_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_ActualRegularUnitsSpread, FLD_ActualRegularUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_reg_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PlannedCostSpread, FLD_PlannedCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=target_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_ActualRegularCostSpread, FLD_ActualRegularCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_reg_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_ActualOvertimeCostSpread, FLD_ActualOvertimeCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_ot_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_RemainingCostSpread, FLD_RemainingCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=remain_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_RemainingCostSpreadP, FLD_RemainingCostSpreadP, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=remain_cost_p", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_ActualUnitsSpread, FLD_ActualUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PastPeriodActualUnitsSpread, FLD_PastPeriodActualUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=fin_period_act_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_ActualCostSpread, FLD_ActualCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_ActualCostSpreadP, FLD_ActualCostSpreadP, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_cost_p", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PastPeriodActualCostSpread, FLD_PastPeriodActualCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=fin_period_act_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PastPeriodActualCostSpreadP, FLD_PastPeriodActualCostSpreadP, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=fin_period_act_cost_p", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_StaffedRemainingUnitsSpread, FLD_StaffedRemainingUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=staffed_remain_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_UnstaffedRemainingUnitsSpread, FLD_UnstaffedRemainingUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=unstaffed_remain_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_StaffedRemainingCostSpread, FLD_StaffedRemainingCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=staffed_remain_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_UnstaffedRemainingCostSpread, FLD_UnstaffedRemainingCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=unstaffed_remain_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_AtCompletionUnitsSpread, FLD_AtCompletionUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=total_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_AtCompletionCostSpread, FLD_AtCompletionCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=total_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_AtCompletionCostSpreadP, FLD_AtCompletionCostSpreadP, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=total_cost_p", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_StaffedLateRemainingUnitsSpread, FLD_StaffedLateRemainingUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=staffed_late_remain_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_UnstaffedLateRemainingUnitsSpread, FLD_UnstaffedLateRemainingUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=unstaffed_late_remain_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_StaffedLateRemainingCostSpread, FLD_StaffedLateRemainingCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=staffed_late_remain_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_UnstaffedLateRemainingCostSpread, FLD_UnstaffedLateRemainingCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=unstaffed_late_remain_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_LateRemainingUnitsSpread, FLD_LateRemainingUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=late_remain_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_LateRemainingCostSpread, FLD_LateRemainingCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=late_remain_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.ReadOnly, false, true, null, null)
    };

    /** Map of field name to field index for all defined fields, built from map information in the object definition. **/
    private static final Map<String, Integer> ASSIGNMENTSUMMARY_FIELD_MAP =
        buildFieldNameToIndexMap(ASSIGNMENTSUMMARY_FIELDS_DEF);

    /** Integration map of field name to field index, built from information in the object definition. **/
    private static final Map<String, Integer> ASSIGNMENTSUMMARY_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(ASSIGNMENTSUMMARY_FIELDS_DEF);

    /**
     * Field names returned by getCostFields; assigned once, in the static block below.
     */
    private static final Set<String> ASSIGNMENTSUMMARY_COST_FIELDS;
    static{
        // 49 is only the initial capacity, equal to the number of field definitions; nothing is
        // added, so the set stays empty.
        Set<String> cfs = new HashSet<String>(49);
        // The wrapper makes the set read-only, so callers of getCostFields get
        // UnsupportedOperationException on add or remove, and cfs is a local that nothing else
        // keeps.
        ASSIGNMENTSUMMARY_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /** The singleton; created after all field definitions are initialized. */
    public static final AssignmentSummaryDef ASSIGNMENTSUMMARY_DEF = new AssignmentSummaryDef();

    /**
     * Accessor method for the singleton.
     * @return
     * The one and only.
     * */
    public static AssignmentSummaryDef getInstance()
    {
        // Returns the one instance built during class initialization, so every caller shares it
        // and the static arrays and maps it was built from.
        return ASSIGNMENTSUMMARY_DEF;
    }

    /**
     * Returns the shared unmodifiable set, which is empty, so no cost spread field such as
     * PlannedCostSpread is in it; the same instance comes back on every call.
     */
    @Override
    public Set<String> getCostFields()
    {
    	return ASSIGNMENTSUMMARY_COST_FIELDS;
    }

    /**
     * Private, so ASSIGNMENTSUMMARY_DEF stays the only instance and code outside the class cannot
     * build another.
     */
    private AssignmentSummaryDef()
    {
        // Every argument is a static field declared above ASSIGNMENTSUMMARY_DEF. Since Java runs
        // static initializers in textual order, moving the singleton above the field array, the
        // two maps or the cost set would pass null for them, because those are not compile-time
        // constants.
        super(ASSIGNMENTSUMMARY_BO_NAME, ASSIGNMENTSUMMARY_SERVER_BO_NAME, ASSIGNMENTSUMMARY_INTEGRATION_BO_NAME,ASSIGNMENTSUMMARY_TABLE_NAME,
                ASSIGNMENTSUMMARY_CAN_HAVE_UDF, ASSIGNMENTSUMMARY_REQUIRES_CALENDAR, ASSIGNMENTSUMMARY_PK_FIELD, ASSIGNMENTSUMMARY_PARENTKEY_FIELD, ASSIGNMENTSUMMARY_PROJECT_KEY, ASSIGNMENTSUMMARY_FOREIGN_KEY, ASSIGNMENTSUMMARY_FIELDS_DEF,
                ASSIGNMENTSUMMARY_FIELD_MAP, ASSIGNMENTSUMMARY_INTEGRATION_FIELD_MAP, ASSIGNMENTSUMMARY_JOINEDOBJECTS_DEF,ASSIGNMENTSUMMARY_REQ_FOR_CREATE, ASSIGNMENTSUMMARY_BOFILTER,
                ASSIGNMENTSUMMARY_SUPPORTS_EVENTS, ASSIGNMENTSUMMARY_EVENT_GROUP, ASSIGNMENTSUMMARY_ODS_ATTR, ASSIGNMENTSUMMARY_USE_NEW_UPDATE_RULES);
    }

    /**
     * The label is a literal, so it does not follow ASSIGNMENTSUMMARY_BO_NAME if that constant
     * changes.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[AssignmentSummary]";
    }
}
