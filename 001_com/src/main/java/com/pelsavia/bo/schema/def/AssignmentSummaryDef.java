/*
 * Describes, as a fixed schema, assignment summary rows stored in table sumtrsrc of database PMDB,
 * a business object that reports it cannot be created. Each of its 45 fields pairs an ID_ number
 * with an FLD_ name and a FieldDef that holds either a SQL expression or a list of other fields it
 * is computed from. Six outer joins bring in resource, role, project, WBS and unit-of-measure
 * columns. The single instance is built once during class initialization, after the arrays and
 * name indexes it hands to the base class, and its row filter keeps only rows where
 * sumtrsrc.spread_type is null.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.enm.ResourceType;

/**
 * Field ids run from 0 to 44, and fieldDefs lists them in that same order. Expressions that start
 * with "=" are SQL over sumtrsrc or a joined table. The others are comma-separated field names:
 * SpreadCalc depends on AssignmentSummaryId, ProjectId, WbsId, ResourceId and RoleId, and Roles
 * depends on ResourceId and ProjectId. Each of the 24 spread fields, ids 20 to 43, names
 * SpreadCalc and uses setSpreadFieldInfo to point at a column. Columns ending in _qty get code
 * 4003 and columns ending in _cost get 4002, and every spread field gets a SUM rollup.
 */
public class AssignmentSummaryDef extends StaticBusinessObjectDef
{
	/**
	 * Changing this value stops the JVM from deserializing instances that were serialized under
	 * the old value.
	 */
	private static final long serialVersionUID = -434443523L;

	/**
	 * Passed as the object name to the base constructor. It is also the source object of every
	 * join and the text inside toString.
	 */
	public static final String ASSIGNMENTSUMMARY_BO_NAME = "AssignmentSummary";
	/**
	 * Holds the same text as the object name and is passed as the separate server name argument.
	 */
	public static final String ASSIGNMENTSUMMARY_SERVER_BO_NAME = "AssignmentSummary";
	/**
	 * Passed as the third base-constructor argument, between the server name and the table name.
	 */
	public static final String ASSIGNMENTSUMMARY_INTEGRATION_BO_NAME = "";

	// Database table and database info.
	private static final String tableName = "sumtrsrc";
	/**
	 * Passed with tableName to the base constructor. The field expressions qualify columns with
	 * sumtrsrc and with joined table names such as rsrc, roles, projwbs, project and umeasure.
	 */
	private static final String databaseName = "PMDB";
	/**
	 * Passed as the last base-constructor argument. The filter that limits rows,
	 * "sumtrsrc.spread_type is null", is passed separately as a literal.
	 */
	private static final String extraSqlFilter = null;
        /**
         * Passed as the second-to-last base-constructor argument.
         */
        private static final String aliasPrefix = null;
	

	//
	// Field ids
	//

	/** 0 */
	public static final int ID_AssignmentSummaryId = 0;
	/** AssignmentSummaryId */
	public static final String FLD_AssignmentSummaryId = "AssignmentSummaryId";
	/** 1 */
	public static final int ID_ProjectId = 1;
	/** ProjectId */
	public static final String FLD_ProjectId = "ProjectId";
	/** 2 */
	public static final int ID_WbsId = 2;
	/** WbsId */
	public static final String FLD_WbsId = "WbsId";
	/** 3 */
	public static final int ID_ProjectFlag = 3;
	/** ProjectFlag */
	public static final String FLD_ProjectFlag = "ProjectFlag";
	/** 4 */
	public static final int ID_ResourceId = 4;
	/** ResourceId */
	public static final String FLD_ResourceId = "ResourceId";
	/** 5 */
	public static final int ID_RoleId = 5;
	/** RoleId */
	public static final String FLD_RoleId = "RoleId";
	/** 6 */
	public static final int ID_ResourceName = 6;
	/** ResourceName */
	public static final String FLD_ResourceName = "ResourceName";
	/** 7 */
	public static final int ID_UpperResourceName = 7;
	/** UpperResourceName */
	public static final String FLD_UpperResourceName = "UpperResourceName";
	/** 8 */
	public static final int ID_ResourceType = 8;
	/** ResourceType */
	public static final String FLD_ResourceType = "ResourceType";
	/** 9 */
	public static final int ID_UnitAbbrev = 9;
	/** UnitAbbrev */
	public static final String FLD_UnitAbbrev = "UnitAbbrev";
	/** 10 */
	public static final int ID_UnitName = 10;
	/** UnitName */
	public static final String FLD_UnitName = "UnitName";
	/** 11 */
	public static final int ID_OverallocationDate = 11;
	/** OverallocationDate */
	public static final String FLD_OverallocationDate = "OverallocationDate";
	/** 12 */
	public static final int ID_RoleName = 12;
	/** RoleName */
	public static final String FLD_RoleName = "RoleName";
	/** 13 */
	public static final int ID_UpperRoleName = 13;
	/** UpperRoleName */
	public static final String FLD_UpperRoleName = "UpperRoleName";
	/** 14 */
	public static final int ID_Roles = 14;
	/** Roles */
	public static final String FLD_Roles = "Roles";
	/** 15 */
	public static final int ID_ProjectName = 15;
	/** ProjectName */
	public static final String FLD_ProjectName = "ProjectName";
	/** 16 */
	public static final int ID_ProjectWbsId = 16;
	/** ProjectWbsId */
	public static final String FLD_ProjectWbsId = "ProjectWbsId";
	/** 17 */
	public static final int ID_ProjectOriginalId = 17;
	/** ProjectOriginalId */
	public static final String FLD_ProjectOriginalId = "ProjectOriginalId";
	/** 18 */
	public static final int ID_StatusCode = 18;
	/** StatusCode */
	public static final String FLD_StatusCode = "StatusCode";
	/** 19 */
	public static final int ID_SpreadCalc = 19;
	/** SpreadCalc */
	public static final String FLD_SpreadCalc = "SpreadCalc";
	/** 20 */
	public static final int ID_RemainingUnitsSpread = 20;
	/** RemainingUnitsSpread */
	public static final String FLD_RemainingUnitsSpread = "RemainingUnitsSpread";
	/** 21 */
	public static final int ID_PlannedUnitsSpread = 21;
	/** PlannedUnitsSpread */
	public static final String FLD_PlannedUnitsSpread = "PlannedUnitsSpread";
	/** 22 */
	public static final int ID_ActualOvertimeUnitsSpread = 22;
	/** ActualOvertimeUnitsSpread */
	public static final String FLD_ActualOvertimeUnitsSpread = "ActualOvertimeUnitsSpread";
	/** 23 */
	public static final int ID_ActualRegularUnitsSpread = 23;
	/** ActualRegularUnitsSpread */
	public static final String FLD_ActualRegularUnitsSpread = "ActualRegularUnitsSpread";
	/** 24 */
	public static final int ID_PlannedCostSpread = 24;
	/** PlannedCostSpread */
	public static final String FLD_PlannedCostSpread = "PlannedCostSpread";
	/** 25 */
	public static final int ID_ActualRegularCostSpread = 25;
	/** ActualRegularCostSpread */
	public static final String FLD_ActualRegularCostSpread = "ActualRegularCostSpread";
	/** 26 */
	public static final int ID_ActualOvertimeCostSpread = 26;
	/** ActualOvertimeCostSpread */
	public static final String FLD_ActualOvertimeCostSpread = "ActualOvertimeCostSpread";
	/** 27 */
	public static final int ID_RemainingCostSpread = 27;
	/** RemainingCostSpread */
	public static final String FLD_RemainingCostSpread = "RemainingCostSpread";
	/** 28 */
	public static final int ID_ActualUnitsSpread = 28;
	/** ActualUnitsSpread */
	public static final String FLD_ActualUnitsSpread = "ActualUnitsSpread";
	/** 29 */
	public static final int ID_PastPeriodActualUnitsSpread = 29;
	/** PastPeriodActualUnitsSpread */
	public static final String FLD_PastPeriodActualUnitsSpread = "PastPeriodActualUnitsSpread";
	/** 30 */
	public static final int ID_ActualCostSpread = 30;
	/** ActualCostSpread */
	public static final String FLD_ActualCostSpread = "ActualCostSpread";
	/** 31 */
	public static final int ID_PastPeriodActualCostSpread = 31;
	/** PastPeriodActualCostSpread */
	public static final String FLD_PastPeriodActualCostSpread = "PastPeriodActualCostSpread";
	/** 32 */
	public static final int ID_StaffedRemainingUnitsSpread = 32;
	/** StaffedRemainingUnitsSpread */
	public static final String FLD_StaffedRemainingUnitsSpread = "StaffedRemainingUnitsSpread";
	/** 33 */
	public static final int ID_UnstaffedRemainingUnitsSpread = 33;
	/** UnstaffedRemainingUnitsSpread */
	public static final String FLD_UnstaffedRemainingUnitsSpread = "UnstaffedRemainingUnitsSpread";
	/** 34 */
	public static final int ID_StaffedRemainingCostSpread = 34;
	/** StaffedRemainingCostSpread */
	public static final String FLD_StaffedRemainingCostSpread = "StaffedRemainingCostSpread";
	/** 35 */
	public static final int ID_UnstaffedRemainingCostSpread = 35;
	/** UnstaffedRemainingCostSpread */
	public static final String FLD_UnstaffedRemainingCostSpread = "UnstaffedRemainingCostSpread";
	/** 36 */
	public static final int ID_AtCompletionUnitsSpread = 36;
	/** AtCompletionUnitsSpread */
	public static final String FLD_AtCompletionUnitsSpread = "AtCompletionUnitsSpread";
	/** 37 */
	public static final int ID_AtCompletionCostSpread = 37;
	/** AtCompletionCostSpread */
	public static final String FLD_AtCompletionCostSpread = "AtCompletionCostSpread";
	/** 38 */
	public static final int ID_StaffedLateRemainingUnitsSpread = 38;
	/** StaffedLateRemainingUnitsSpread */
	public static final String FLD_StaffedLateRemainingUnitsSpread = "StaffedLateRemainingUnitsSpread";
	/** 39 */
	public static final int ID_UnstaffedLateRemainingUnitsSpread = 39;
	/** UnstaffedLateRemainingUnitsSpread */
	public static final String FLD_UnstaffedLateRemainingUnitsSpread = "UnstaffedLateRemainingUnitsSpread";
	/** 40 */
	public static final int ID_StaffedLateRemainingCostSpread = 40;
	/** StaffedLateRemainingCostSpread */
	public static final String FLD_StaffedLateRemainingCostSpread = "StaffedLateRemainingCostSpread";
	/** 41 */
	public static final int ID_UnstaffedLateRemainingCostSpread = 41;
	/** UnstaffedLateRemainingCostSpread */
	public static final String FLD_UnstaffedLateRemainingCostSpread = "UnstaffedLateRemainingCostSpread";
	/** 42 */
	public static final int ID_LateRemainingUnitsSpread = 42;
	/** LateRemainingUnitsSpread */
	public static final String FLD_LateRemainingUnitsSpread = "LateRemainingUnitsSpread";
	/** 43 */
	public static final int ID_LateRemainingCostSpread = 43;
	/** LateRemainingCostSpread */
	public static final String FLD_LateRemainingCostSpread = "LateRemainingCostSpread";
	/** 44 */
	public static final int ID_IsBaseline = 44;
	/** IsBaseline */
	public static final String FLD_IsBaseline = "IsBaseline";

	///
	/// Misc. Info
	///

	private static final int[] primaryKeyIds = 
	{
		ID_AssignmentSummaryId,
	};
	/**
	 * Left empty, so AssignmentSummaryId, through primaryKeyIds, is the only key this definition
	 * declares.
	 */
	private static final int[] uniqueKeyIds = 
	{
	};

	/**
	 * Passed to the base constructor as null rather than as an empty array.
	 */
	private static final String[] relatedFieldNames = null;


	///
	/// Joins
	///

	private static final JoinedObjectDef[] joinedObjects =
	{
		new JoinedObjectDef(
			"Resource",
			new String[] {
				"sumtrsrc.rsrc_id*=rsrc.rsrc_id",
			},
			ASSIGNMENTSUMMARY_BO_NAME,
			new int[] {
				4,
			},
			"Resource",
			new int[] {
				0,
			},
			com.pelsavia.bo.support.DeleteMethod.Nothing,
			false,
			"1"
		),
		new JoinedObjectDef(
			"Roles",
			new String[] {
				"sumtrsrc.role_id*=roles.role_id",
			},
			ASSIGNMENTSUMMARY_BO_NAME,
			new int[] {
				5,
			},
			"Roles",
			new int[] {
				1,
			},
			com.pelsavia.bo.support.DeleteMethod.Nothing,
			false,
			"1"
		),
		new JoinedObjectDef(
			"Project",
			new String[] {
				"sumtrsrc.proj_id*=project.proj_id",
			},
			ASSIGNMENTSUMMARY_BO_NAME,
			new int[] {
				1,
			},
			"Projwbs",
			new int[] {
				36,
			},
			com.pelsavia.bo.support.DeleteMethod.Nothing,
			false,
			"1"
		),
		new JoinedObjectDef(
			"Projwbs",
			new String[] {
				"sumtrsrc.wbs_id*=projwbs.wbs_id",
			},
			ASSIGNMENTSUMMARY_BO_NAME,
			new int[] {
				2,
			},
			"Projwbs",
			new int[] {
				0,
			},
			com.pelsavia.bo.support.DeleteMethod.Nothing,
			false,
			"1"
		),
		new JoinedObjectDef(
			"UnitOfMeasure",
			new String[] {
				"rsrc.unit_id*=umeasure.unit_id",
				"sumtrsrc.rsrc_id=rsrc.rsrc_id and rsrc.rsrc_type='RT_Mat'",
			},
			ASSIGNMENTSUMMARY_BO_NAME,
			new int[] {
				4,
			},
			"Resource",
			new int[] {
				0,
			},
			com.pelsavia.bo.support.DeleteMethod.Nothing,
			false,
			"1"
		),
		new JoinedObjectDef(
			"RootWbs",
			new String[] {
				"sumtrsrc.proj_id*=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'",
			},
			ASSIGNMENTSUMMARY_BO_NAME,
			new int[] {
				1,
			},
			"Projwbs",
			new int[] {
				5,
			},
			com.pelsavia.bo.support.DeleteMethod.Nothing,
			false,
			"1"
		),
	};

	
	//
	// Field definitions (data types are given as numeric type codes)
	//

	private static final FieldDef[] fieldDefs =
	{
		new FieldDef(
			ID_AssignmentSummaryId,
			FLD_AssignmentSummaryId,
			"=sumtrsrc.sumtrsrc_id",
			4006,
			FieldAccess.None,
			false,
			true,
			null,
			null
		),
		new FieldDef(
			ID_ProjectId,
			FLD_ProjectId,
			"=sumtrsrc.proj_id",
			4006,
			FieldAccess.None,
			false,
			false,
			null,
			null
		),
		new FieldDef(
			ID_WbsId,
			FLD_WbsId,
			"=sumtrsrc.wbs_id",
			4006,
			FieldAccess.None,
			false,
			false,
			null,
			null
		),
		new FieldDef(
			ID_ProjectFlag,
			FLD_ProjectFlag,
			"=projwbs.proj_node_flag",
			4010,
			FieldAccess.ReadOnly,
			false,
			false,
			null,
			null
		).setLengthRanges(null, 0x1),
		new FieldDef(
			ID_ResourceId,
			FLD_ResourceId,
			"=sumtrsrc.rsrc_id",
			4006,
			FieldAccess.None,
			false,
			false,
			null,
			null
		),
		new FieldDef(
			ID_RoleId,
			FLD_RoleId,
			"=sumtrsrc.role_id",
			4006,
			FieldAccess.None,
			false,
			false,
			null,
			null
		),
		new FieldDef(
			ID_ResourceName,
			FLD_ResourceName,
			"=rsrc.rsrc_name",
			4010,
			FieldAccess.None,
			false,
			false,
			null,
			null
		).setLengthRanges(null, 0x64),
		new FieldDef(
			ID_UpperResourceName,
			FLD_UpperResourceName,
			"=upper(rsrc.rsrc_name)",
			4010,
			FieldAccess.None,
			false,
			false,
			null,
			null
		).setLengthRanges(null, 0x64),
		new FieldDef(
			ID_ResourceType,
			FLD_ResourceType,
			"=rsrc.rsrc_type",
			4011,
			FieldAccess.None,
			false,
			false,
			null,
			"ResourceType"
		).setDefaultValue(ResourceType.getResourceType("labor").toString(), null).setIntegrationAttributes("filterable,true|orderable,true"),
		new FieldDef(
			ID_UnitAbbrev,
			FLD_UnitAbbrev,
			"=umeasure.unit_abbrev",
			4010,
			FieldAccess.None,
			false,
			false,
			null,
			null
		),
		new FieldDef(
			ID_UnitName,
			FLD_UnitName,
			"=umeasure.unit_name",
			4010,
			FieldAccess.None,
			false,
			false,
			null,
			null
		),
		new FieldDef(
			ID_OverallocationDate,
			FLD_OverallocationDate,
			"=sumtrsrc.overalloc_date",
			4015,
			FieldAccess.None,
			false,
			false,
			null,
			null
		),
		new FieldDef(
			ID_RoleName,
			FLD_RoleName,
			"=roles.role_name",
			4010,
			FieldAccess.None,
			false,
			false,
			null,
			null
		),
		new FieldDef(
			ID_UpperRoleName,
			FLD_UpperRoleName,
			"=upper(roles.role_name)",
			4010,
			FieldAccess.None,
			false,
			false,
			null,
			null
		),
		new FieldDef(
			ID_Roles,
			FLD_Roles,
			"ResourceId,ProjectId",
			4010,
			FieldAccess.None,
			false,
			false,
			null,
			null
		),
		new FieldDef(
			ID_ProjectName,
			FLD_ProjectName,
			"=alias_projwbs.wbs_name",
			4010,
			FieldAccess.ReadOnly,
			false,
			false,
			null,
			null
		),
		new FieldDef(
			ID_ProjectWbsId,
			FLD_ProjectWbsId,
			"=projwbs.wbs_id",
			4006,
			FieldAccess.None,
			false,
			false,
			null,
			null
		),
		new FieldDef(
			ID_ProjectOriginalId,
			FLD_ProjectOriginalId,
			"=project.orig_proj_id",
			4006,
			FieldAccess.None,
			false,
			false,
			null,
			null
		),
		new FieldDef(
			ID_StatusCode,
			FLD_StatusCode,
			"=projwbs.status_code",
			4011,
			FieldAccess.ReadOnly,
			false,
			false,
			null,
			"StatusCode"
		),
		new FieldDef(
			ID_SpreadCalc,
			FLD_SpreadCalc,
			"AssignmentSummaryId,ProjectId,WbsId,ResourceId,RoleId",
			4010,
			FieldAccess.None,
			false,
			false,
			null,
			null
		),
		new FieldDef(
			ID_RemainingUnitsSpread,
			FLD_RemainingUnitsSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=remain_qty", 4003	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_PlannedUnitsSpread,
			FLD_PlannedUnitsSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=target_qty", 4003	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_ActualOvertimeUnitsSpread,
			FLD_ActualOvertimeUnitsSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=act_ot_qty", 4003	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_ActualRegularUnitsSpread,
			FLD_ActualRegularUnitsSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=act_reg_qty", 4003	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_PlannedCostSpread,
			FLD_PlannedCostSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=target_cost", 4002	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_ActualRegularCostSpread,
			FLD_ActualRegularCostSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=act_reg_cost", 4002	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_ActualOvertimeCostSpread,
			FLD_ActualOvertimeCostSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=act_ot_cost", 4002	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_RemainingCostSpread,
			FLD_RemainingCostSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=remain_cost", 4002	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_ActualUnitsSpread,
			FLD_ActualUnitsSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=act_qty", 4003	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_PastPeriodActualUnitsSpread,
			FLD_PastPeriodActualUnitsSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=fin_period_act_qty", 4003	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_ActualCostSpread,
			FLD_ActualCostSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=act_cost", 4002	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_PastPeriodActualCostSpread,
			FLD_PastPeriodActualCostSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=fin_period_act_cost", 4002	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_StaffedRemainingUnitsSpread,
			FLD_StaffedRemainingUnitsSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=staffed_remain_qty", 4003	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_UnstaffedRemainingUnitsSpread,
			FLD_UnstaffedRemainingUnitsSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=unstaffed_remain_qty", 4003	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_StaffedRemainingCostSpread,
			FLD_StaffedRemainingCostSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=staffed_remain_cost", 4002	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_UnstaffedRemainingCostSpread,
			FLD_UnstaffedRemainingCostSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=unstaffed_remain_cost", 4002	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_AtCompletionUnitsSpread,
			FLD_AtCompletionUnitsSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=total_qty", 4003	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_AtCompletionCostSpread,
			FLD_AtCompletionCostSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=total_cost", 4002	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_StaffedLateRemainingUnitsSpread,
			FLD_StaffedLateRemainingUnitsSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=staffed_late_remain_qty", 4003	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_UnstaffedLateRemainingUnitsSpread,
			FLD_UnstaffedLateRemainingUnitsSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=unstaffed_late_remain_qty", 4003	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_StaffedLateRemainingCostSpread,
			FLD_StaffedLateRemainingCostSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=staffed_late_remain_cost", 4002	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_UnstaffedLateRemainingCostSpread,
			FLD_UnstaffedLateRemainingCostSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=unstaffed_late_remain_cost", 4002	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_LateRemainingUnitsSpread,
			FLD_LateRemainingUnitsSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=late_remain_qty", 4003	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_LateRemainingCostSpread,
			FLD_LateRemainingCostSpread,
			"SpreadCalc",
			4019,
			FieldAccess.ReadOnly,
			true,
			false,
			null,
			null
		).setSpreadFieldInfo("=late_remain_cost", 4002	).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(
			ID_IsBaseline,
			FLD_IsBaseline,
			"=decode(project.orig_proj_id, null, 'N', 'Y')",
			4017,
			FieldAccess.ReadOnly,
			false,
			true,
			null,
			null
		),
	};

	
	//
	// Search index info.
	//
	
	private static String[] searchIndices = { };
	/**
	 * Returned unchanged by getSearchDisplayField, so callers receive null for this object.
	 */
	private static String searchDisplayField = null;
	/**
	 * Returned by reference from getSearchStoredFields, just like searchIndices. Every caller
	 * shares one array, so callers must not write into it.
	 */
	private static String[] searchStoredFields = { };
	
	
	/**
	 * Built from fieldDefs and handed to the base constructor. Static initializers run top to
	 * bottom, so this line must stay after fieldDefs and before the singleton. If it moved below
	 * the singleton, the constructor would receive null.
	 */
	private static final java.util.Map<String, Integer> fieldIdsByName = indexByName(fieldDefs);
	/**
	 * Built from the same fieldDefs array by indexByKey. It follows the same ordering rule as
	 * fieldIdsByName and must be set before ASSIGNMENTSUMMARY_DEF is created.
	 */
	private static final java.util.Map<String, Integer> fieldIdsByKey = indexByKey(fieldDefs);

	
	// Singleton instance
	public static final AssignmentSummaryDef ASSIGNMENTSUMMARY_DEF = new AssignmentSummaryDef();
	/**
	 * Returns the instance created eagerly above. JVM class initialization builds it exactly once,
	 * before any caller can read it, so no locking is needed here.
	 */
	public static AssignmentSummaryDef getInstance() { return ASSIGNMENTSUMMARY_DEF; }

	
	// Hidden constructor.
	private AssignmentSummaryDef() {
		// The arguments are positional, so their order must match the base constructor. The joins
		// passed here use the "*=" outer-join form. Each one links a field of this object
		// (ResourceId 4, RoleId 5, ProjectId 1 or WbsId 2) to a field of a named target object,
		// with DeleteMethod.Nothing. UnitOfMeasure reaches umeasure through rsrc and adds
		// rsrc.rsrc_type='RT_Mat'. RootWbs joins projwbs under the alias alias_projwbs, limited to
		// proj_node_flag 'Y', and ProjectName reads its wbs_name from there.
		super(
			ASSIGNMENTSUMMARY_BO_NAME,
			ASSIGNMENTSUMMARY_SERVER_BO_NAME,
			ASSIGNMENTSUMMARY_INTEGRATION_BO_NAME,
			tableName,
			databaseName,
			false,
			false,
			primaryKeyIds,
			uniqueKeyIds,
			-1,
			-1,
			fieldDefs,
			fieldIdsByName,
			fieldIdsByKey,
			joinedObjects,
			relatedFieldNames,
                        "sumtrsrc.spread_type is null",
			false,
                        aliasPrefix,
                        extraSqlFilter
		);
	}

	/**
	 * Produces "BusinessObjectDef[AssignmentSummary]" from the object name constant.
	 */
	@Override
	public String toString() { return "BusinessObjectDef[" + ASSIGNMENTSUMMARY_BO_NAME + "]"; }
	
	/**
	 * Always returns false, so this definition reports that new rows cannot be created through it.
	 */
	@Override
	public boolean canCreate() { return false; }
	
	/**
	 * Returns the empty searchIndices array itself, not a copy.
	 */
	@Override
	public String[] getSearchIndices() { return searchIndices; }
	
	/**
	 * Returns null because searchDisplayField is never given a value.
	 */
	@Override
	public String getSearchDisplayField() { return searchDisplayField; }
	/**
	 * Returns the empty array shared by every caller.
	 */
	@Override
	public String[] getSearchStoredFields() { return searchStoredFields; }
}
