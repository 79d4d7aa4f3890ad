/*
 * Describes the SummaryAssignmentSpread business object as fixed metadata over the sumtrsrc table.
 * Each ID_ constant is a position in the field-definition array and each FLD_ constant is that
 * field's name. Each FieldDef ties the two to a column expression, an access mode and a rollup
 * rule, plus a cost type for money fields. Most money and quantity figures come as a staffed
 * column, an unstaffed column and a read-only field whose expression adds the two. Joins to
 * Resource, Projwbs, a second Projwbs under the alias# prefix and SummaryTask let fields read
 * rsrc, co_project_wbs and sumtask columns. Static initializers run top to bottom, so the arrays,
 * both name maps and the cost-field set exist before the single instance at the bottom passes them
 * all to the StaticBusinessObjectDef constructor.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Definition for the SummaryAssignmentSpread business object descriptor.
 */
public class SummaryAssignmentSpreadDef extends StaticBusinessObjectDef
{
  /** Generated serialVersionUID */
  private static final long serialVersionUID = -1612565752L;

  /** BO name for SummaryAssignmentSpread */
  public static final String SUMMARYASSIGNMENTSPREAD_BO_NAME = "SummaryAssignmentSpread";

  /**
   * Passed as the second argument to the StaticBusinessObjectDef constructor, right after the BO
   * name, and it holds the same text as that name. The two are separate constants, so editing one
   * leaves the other unchanged.
   */
  public static final String SUMMARYASSIGNMENTSPREAD_SERVER_BO_NAME = "SummaryAssignmentSpread";
  /**
   * Passed as the third superclass argument. Unlike the two names above, it does not repeat the
   * object's name, and no other member of this class reads it.
   */
  public static final String SUMMARYASSIGNMENTSPREAD_INTEGRATION_BO_NAME = "";

  /** Name of primary table that BO is based on */
  private static final String SUMMARYASSIGNMENTSPREAD_TABLE_NAME = "sumtrsrc";

  /** Can this BObs have user defined fields */
  private static final boolean SUMMARYASSIGNMENTSPREAD_CAN_HAVE_UDF = false;

  /** Does this BObs support event notification */
  private static final boolean SUMMARYASSIGNMENTSPREAD_SUPPORTS_EVENTS = false;

  /** ODS attribute associated with proxy class */
  private static final String SUMMARYASSIGNMENTSPREAD_ODS_ATTR = null;

  /** Logical grouping used for client event notification */
  private static final String SUMMARYASSIGNMENTSPREAD_EVENT_GROUP = null;

  /** Does this BObs require the enterprise calendar when inserting */
  private static final boolean SUMMARYASSIGNMENTSPREAD_REQUIRES_CALENDAR = false;

  /** Does this BObs use the new update rules */
  private static final boolean SUMMARYASSIGNMENTSPREAD_USE_NEW_UPDATE_RULES = false;

  /** Data field name */
  public static final String FLD_SummaryAssignmentSpreadId = "SummaryAssignmentSpreadId";

  /** SUMMARYASSIGNMENTSPREAD primary key long data field */
  public static final int ID_SummaryAssignmentSpreadId      = 0; 

  /** Data field name */
  public static final String FLD_WbsId = "WbsId";

  /** WBS primary key long data field */
  public static final int ID_WbsId      = 1; 

  /** Data field name */
  public static final String FLD_ProjectId = "ProjectId";

  /** PROJECT primary key long data field */
  public static final int ID_ProjectId      = 2; 

  /** Data field name */
  public static final String FLD_StatusCode = "StatusCode";

  /** StatusCode field */
  public static final int ID_StatusCode      = 3; 

  /** Data field name */
  public static final String FLD_ProjectType = "ProjectType";

  /** ProjectType field */
  public static final int ID_ProjectType      = 4; 

  /** Data field name */
  public static final String FLD_StartDate = "StartDate";

  /** Date field */
  public static final int ID_StartDate      = 5; 

  /** Data field name */
  public static final String FLD_EndDate = "EndDate";

  /** Date field */
  public static final int ID_EndDate      = 6; 

  /** Data field name */
  public static final String FLD_SpreadType = "SpreadType";

  /** SpreadType field */
  public static final int ID_SpreadType      = 7; 

  /** Data field name */
  public static final String FLD_ResourceId = "ResourceId";

  /** RSRC primary key long data field */
  public static final int ID_ResourceId      = 8; 

  /** Data field name */
  public static final String FLD_ResourceType = "ResourceType";

  /** ResourceType field */
  public static final int ID_ResourceType      = 9; 

  /** Data field name */
  public static final String FLD_RoleId = "RoleId";

  /** ROLES primary key long data field */
  public static final int ID_RoleId      = 10; 

  /** Data field name */
  public static final String FLD_OverallocationDate = "OverallocationDate";

  /** Date field */
  public static final int ID_OverallocationDate      = 11; 

  /** Data field name */
  public static final String FLD_StaffedActualCost = "StaffedActualCost";

  /** Double field */
  public static final int ID_StaffedActualCost      = 12; 

  /** Data field name */
  public static final String FLD_StaffedActualCostP = "StaffedActualCostP";

  /** Double field */
  public static final int ID_StaffedActualCostP      = 13; 

  /** Data field name */
  public static final String FLD_UnstaffedActualCost = "UnstaffedActualCost";

  /** Double field */
  public static final int ID_UnstaffedActualCost      = 14; 

  /** Data field name */
  public static final String FLD_UnstaffedActualCostP = "UnstaffedActualCostP";

  /** Double field */
  public static final int ID_UnstaffedActualCostP      = 15; 

  /** Data field name */
  public static final String FLD_ActualCost = "ActualCost";

  /** Double field */
  public static final int ID_ActualCost      = 16; 

  /** Data field name */
  public static final String FLD_ActualCostP = "ActualCostP";

  /** Double field */
  public static final int ID_ActualCostP      = 17; 

  /** Data field name */
  public static final String FLD_StaffedActualOvertimeCost = "StaffedActualOvertimeCost";

  /** Double field */
  public static final int ID_StaffedActualOvertimeCost      = 18; 

  /** Data field name */
  public static final String FLD_StaffedActualOvertimeCostP = "StaffedActualOvertimeCostP";

  /** Double field */
  public static final int ID_StaffedActualOvertimeCostP      = 19; 

  /** Data field name */
  public static final String FLD_UnstaffedActualOvertimeCost = "UnstaffedActualOvertimeCost";

  /** Double field */
  public static final int ID_UnstaffedActualOvertimeCost      = 20; 

  /** Data field name */
  public static final String FLD_UnstaffedActualOvertimeCostP = "UnstaffedActualOvertimeCostP";

  /** Double field */
  public static final int ID_UnstaffedActualOvertimeCostP      = 21; 

  /** Data field name */
  public static final String FLD_ActualOvertimeCost = "ActualOvertimeCost";

  /** Double field */
  public static final int ID_ActualOvertimeCost      = 22; 

  /** Data field name */
  public static final String FLD_ActualOvertimeCostP = "ActualOvertimeCostP";

  /** Double field */
  public static final int ID_ActualOvertimeCostP      = 23; 

  /** Data field name */
  public static final String FLD_StaffedActualOvertimeUnits = "StaffedActualOvertimeUnits";

  /** Double field */
  public static final int ID_StaffedActualOvertimeUnits      = 24; 

  /** Data field name */
  public static final String FLD_UnstaffedActualOvertimeUnits = "UnstaffedActualOvertimeUnits";

  /** Double field */
  public static final int ID_UnstaffedActualOvertimeUnits      = 25; 

  /** Data field name */
  public static final String FLD_ActualOvertimeUnits = "ActualOvertimeUnits";

  /** Double field */
  public static final int ID_ActualOvertimeUnits      = 26; 

  /** Data field name */
  public static final String FLD_StaffedActualUnits = "StaffedActualUnits";

  /** Double field */
  public static final int ID_StaffedActualUnits      = 27; 

  /** Data field name */
  public static final String FLD_UnstaffedActualUnits = "UnstaffedActualUnits";

  /** Double field */
  public static final int ID_UnstaffedActualUnits      = 28; 

  /** Data field name */
  public static final String FLD_ActualUnits = "ActualUnits";

  /** Double field */
  public static final int ID_ActualUnits      = 29; 

  /** Data field name */
  public static final String FLD_StaffedActualRegularCost = "StaffedActualRegularCost";

  /** Double field */
  public static final int ID_StaffedActualRegularCost      = 30; 

  /** Data field name */
  public static final String FLD_StaffedActualRegularCostP = "StaffedActualRegularCostP";

  /** Double field */
  public static final int ID_StaffedActualRegularCostP      = 31; 

  /** Data field name */
  public static final String FLD_UnstaffedActualRegularCost = "UnstaffedActualRegularCost";

  /** Double field */
  public static final int ID_UnstaffedActualRegularCost      = 32; 

  /** Data field name */
  public static final String FLD_UnstaffedActualRegularCostP = "UnstaffedActualRegularCostP";

  /** Double field */
  public static final int ID_UnstaffedActualRegularCostP      = 33; 

  /** Data field name */
  public static final String FLD_ActualRegularCost = "ActualRegularCost";

  /** Double field */
  public static final int ID_ActualRegularCost      = 34; 

  /** Data field name */
  public static final String FLD_ActualRegularCostP = "ActualRegularCostP";

  /** Double field */
  public static final int ID_ActualRegularCostP      = 35; 

  /** Data field name */
  public static final String FLD_StaffedActualRegularUnits = "StaffedActualRegularUnits";

  /** Double field */
  public static final int ID_StaffedActualRegularUnits      = 36; 

  /** Data field name */
  public static final String FLD_UnstaffedActualRegularUnits = "UnstaffedActualRegularUnits";

  /** Double field */
  public static final int ID_UnstaffedActualRegularUnits      = 37; 

  /** Data field name */
  public static final String FLD_ActualRegularUnits = "ActualRegularUnits";

  /** Double field */
  public static final int ID_ActualRegularUnits      = 38; 

  /** Data field name */
  public static final String FLD_ActualStart = "ActualStart";

  /** Date field */
  public static final int ID_ActualStart      = 39; 

  /** Data field name */
  public static final String FLD_ActualFinish = "ActualFinish";

  /** Date field */
  public static final int ID_ActualFinish      = 40; 

  /** Data field name */
  public static final String FLD_StaffedRemainingCost = "StaffedRemainingCost";

  /** Double field */
  public static final int ID_StaffedRemainingCost      = 41; 

  /** Data field name */
  public static final String FLD_StaffedRemainingCostP = "StaffedRemainingCostP";

  /** Double field */
  public static final int ID_StaffedRemainingCostP      = 42; 

  /** Data field name */
  public static final String FLD_UnstaffedRemainingCost = "UnstaffedRemainingCost";

  /** Double field */
  public static final int ID_UnstaffedRemainingCost      = 43; 

  /** Data field name */
  public static final String FLD_UnstaffedRemainingCostP = "UnstaffedRemainingCostP";

  /** Double field */
  public static final int ID_UnstaffedRemainingCostP      = 44; 

  /** Data field name */
  public static final String FLD_RemainingCost = "RemainingCost";

  /** Double field */
  public static final int ID_RemainingCost      = 45; 

  /** Data field name */
  public static final String FLD_RemainingCostP = "RemainingCostP";

  /** Double field */
  public static final int ID_RemainingCostP      = 46; 

  /** Data field name */
  public static final String FLD_StaffedRemainingUnits = "StaffedRemainingUnits";

  /** Double field */
  public static final int ID_StaffedRemainingUnits      = 47; 

  /** Data field name */
  public static final String FLD_UnstaffedRemainingUnits = "UnstaffedRemainingUnits";

  /** Double field */
  public static final int ID_UnstaffedRemainingUnits      = 48; 

  /** Data field name */
  public static final String FLD_RemainingUnits = "RemainingUnits";

  /** Double field */
  public static final int ID_RemainingUnits      = 49; 

  /** Data field name */
  public static final String FLD_StaffedRemainingLateCost = "StaffedRemainingLateCost";

  /** Double field */
  public static final int ID_StaffedRemainingLateCost      = 50; 

  /** Data field name */
  public static final String FLD_StaffedRemainingLateCostP = "StaffedRemainingLateCostP";

  /** Double field */
  public static final int ID_StaffedRemainingLateCostP      = 51; 

  /** Data field name */
  public static final String FLD_UnstaffedRemainingLateCost = "UnstaffedRemainingLateCost";

  /** Double field */
  public static final int ID_UnstaffedRemainingLateCost      = 52; 

  /** Data field name */
  public static final String FLD_UnstaffedRemainingLateCostP = "UnstaffedRemainingLateCostP";

  /** Double field */
  public static final int ID_UnstaffedRemainingLateCostP      = 53; 

  /** Data field name */
  public static final String FLD_RemainingLateCost = "RemainingLateCost";

  /** Double field */
  public static final int ID_RemainingLateCost      = 54; 

  /** Data field name */
  public static final String FLD_RemainingLateCostP = "RemainingLateCostP";

  /** Double field */
  public static final int ID_RemainingLateCostP      = 55; 

  /** Data field name */
  public static final String FLD_StaffedRemainingLateUnits = "StaffedRemainingLateUnits";

  /** Double field */
  public static final int ID_StaffedRemainingLateUnits      = 56; 

  /** Data field name */
  public static final String FLD_UnstaffedRemainingLateUnits = "UnstaffedRemainingLateUnits";

  /** Double field */
  public static final int ID_UnstaffedRemainingLateUnits      = 57; 

  /** Data field name */
  public static final String FLD_RemainingLateUnits = "RemainingLateUnits";

  /** Double field */
  public static final int ID_RemainingLateUnits      = 58; 

  /** Data field name */
  public static final String FLD_RemainingStart = "RemainingStart";

  /** Date field */
  public static final int ID_RemainingStart      = 59; 

  /** Data field name */
  public static final String FLD_RemainingFinish = "RemainingFinish";

  /** Date field */
  public static final int ID_RemainingFinish      = 60; 

  /** Data field name */
  public static final String FLD_StaffedPlannedCost = "StaffedPlannedCost";

  /** Double field */
  public static final int ID_StaffedPlannedCost      = 61; 

  /** Data field name */
  public static final String FLD_StaffedPlannedCostP = "StaffedPlannedCostP";

  /** Double field */
  public static final int ID_StaffedPlannedCostP      = 62; 

  /** Data field name */
  public static final String FLD_UnstaffedPlannedCost = "UnstaffedPlannedCost";

  /** Double field */
  public static final int ID_UnstaffedPlannedCost      = 63; 

  /** Data field name */
  public static final String FLD_UnstaffedPlannedCostP = "UnstaffedPlannedCostP";

  /** Double field */
  public static final int ID_UnstaffedPlannedCostP      = 64; 

  /** Data field name */
  public static final String FLD_PlannedCost = "PlannedCost";

  /** Double field */
  public static final int ID_PlannedCost      = 65; 

  /** Data field name */
  public static final String FLD_PlannedCostP = "PlannedCostP";

  /** Double field */
  public static final int ID_PlannedCostP      = 66; 

  /** Data field name */
  public static final String FLD_StaffedPlannedUnits = "StaffedPlannedUnits";

  /** Double field */
  public static final int ID_StaffedPlannedUnits      = 67; 

  /** Data field name */
  public static final String FLD_UnstaffedPlannedUnits = "UnstaffedPlannedUnits";

  /** Double field */
  public static final int ID_UnstaffedPlannedUnits      = 68; 

  /** Data field name */
  public static final String FLD_PlannedUnits = "PlannedUnits";

  /** Double field */
  public static final int ID_PlannedUnits      = 69; 

  /** Data field name */
  public static final String FLD_StaffedAtCompletionCost = "StaffedAtCompletionCost";

  /** Double field */
  public static final int ID_StaffedAtCompletionCost      = 70; 

  /** Data field name */
  public static final String FLD_StaffedAtCompletionCostP = "StaffedAtCompletionCostP";

  /** Double field */
  public static final int ID_StaffedAtCompletionCostP      = 71; 

  /** Data field name */
  public static final String FLD_UnstaffedAtCompletionCost = "UnstaffedAtCompletionCost";

  /** Double field */
  public static final int ID_UnstaffedAtCompletionCost      = 72; 

  /** Data field name */
  public static final String FLD_UnstaffedAtCompletionCostP = "UnstaffedAtCompletionCostP";

  /** Double field */
  public static final int ID_UnstaffedAtCompletionCostP      = 73; 

  /** Data field name */
  public static final String FLD_AtCompletionCost = "AtCompletionCost";

  /** Double field */
  public static final int ID_AtCompletionCost      = 74; 

  /** Data field name */
  public static final String FLD_AtCompletionCostP = "AtCompletionCostP";

  /** Double field */
  public static final int ID_AtCompletionCostP      = 75; 

  /** Data field name */
  public static final String FLD_StaffedAtCompletionUnits = "StaffedAtCompletionUnits";

  /** Double field */
  public static final int ID_StaffedAtCompletionUnits      = 76; 

  /** Data field name */
  public static final String FLD_UnstaffedAtCompletionUnits = "UnstaffedAtCompletionUnits";

  /** Double field */
  public static final int ID_UnstaffedAtCompletionUnits      = 77; 

  /** Data field name */
  public static final String FLD_AtCompletionUnits = "AtCompletionUnits";

  /** Double field */
  public static final int ID_AtCompletionUnits      = 78; 

  /** Data field name */
  public static final String FLD_PeriodActualUnits = "PeriodActualUnits";

  /** Double field */
  public static final int ID_PeriodActualUnits      = 79; 

  /** Data field name */
  public static final String FLD_PeriodActualCost = "PeriodActualCost";

  /** Double field */
  public static final int ID_PeriodActualCost      = 80; 

  /** Data field name */
  public static final String FLD_PeriodActualCostP = "PeriodActualCostP";

  /** Double field */
  public static final int ID_PeriodActualCostP      = 81; 

  /** Data field name */
  public static final String FLD_PeriodAtCompletionUnits = "PeriodAtCompletionUnits";

  /** Double field */
  public static final int ID_PeriodAtCompletionUnits      = 82; 

  /** Data field name */
  public static final String FLD_PeriodAtCompletionCost = "PeriodAtCompletionCost";

  /** Double field */
  public static final int ID_PeriodAtCompletionCost      = 83; 

  /** Data field name */
  public static final String FLD_PeriodAtCompletionCostP = "PeriodAtCompletionCostP";

  /** Double field */
  public static final int ID_PeriodAtCompletionCostP      = 84; 

  /** Data field name */
  public static final String FLD_ProjectOriginalId = "ProjectOriginalId";

  /** PROJECT primary key long data field */
  public static final int ID_ProjectOriginalId      = 85; 

  /** Data field name */
  public static final String FLD_ProjectRemainingStart = "ProjectRemainingStart";

  /** ProjectRemainingStart field */
  public static final int ID_ProjectRemainingStart      = 86; 

  /** Data field name */
  public static final String FLD_ProjectPlannedStart = "ProjectPlannedStart";

  /** ProjectPlannedStart field */
  public static final int ID_ProjectPlannedStart      = 87; 

  /** Data field name */
  public static final String FLD_ProjectDataDate = "ProjectDataDate";

  /** DataDate field */
  public static final int ID_ProjectDataDate      = 88; 

  /** Data field name */
  public static final String FLD_ProjectRemainingFinish = "ProjectRemainingFinish";

  /** ProjectRemainingFinish field */
  public static final int ID_ProjectRemainingFinish      = 89; 

  /** Data field name */
  public static final String FLD_IsBaseline = "IsBaseline";

  /** IsBaseline field */
  public static final int ID_IsBaseline      = 90; 

  /**
   * Index of the primary-key field, equal to ID_SummaryAssignmentSpreadId, whose FieldDef maps to
   * sumtrsrc.sumtrsrc_id. The superclass receives it as a position in the field array. That works
   * because every ID_ constant equals the position of its FieldDef: the entries run 0 through 90
   * in the same order as the constants. Inserting a field in the middle therefore means
   * renumbering every later ID_ constant and its array entry together.
   */
  private static final int SUMMARYASSIGNMENTSPREAD_PK_FIELD       =  0; 

  /** Field representing the ID of the parent business object, if any.  */
  private static final int SUMMARYASSIGNMENTSPREAD_PARENTKEY_FIELD = -1; 

  /**
   * Project-key index handed to the superclass, set to the same -1 that the parent-key constant
   * above uses when the object has no such field.
   */
  private static final int SUMMARYASSIGNMENTSPREAD_PROJECT_KEY = -1;
  /**
   * Foreign-key index, also -1. Together with the parent and project keys, the only key index the
   * superclass gets that points at a real field is the primary key at 0.
   */
  private static final int SUMMARYASSIGNMENTSPREAD_FOREIGN_KEY = -1;

  /** List of required fields when inserting a SUMMARYASSIGNMENTSPREAD */
  private static final String[] SUMMARYASSIGNMENTSPREAD_REQ_FOR_CREATE = null;

  /** BOFilter specified in the BO definition */
  private static final String SUMMARYASSIGNMENTSPREAD_BOFILTER = null;

  /** Joined BO definitions */
  private static final JoinedObjectDef[] SUMMARYASSIGNMENTSPREAD_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
  {

        new JoinedObjectDef("Resource",
                new String[]
    {
      "sumtrsrc.rsrc_id*=rsrc.rsrc_id"
    }, "SummaryAssignmentSpread", ID_ResourceId, "Resource", 0,
    DeleteMethod.Nothing, false, "1"),
          new JoinedObjectDef("Projwbs",
                new String[]
    {
      "sumtrsrc.wbs_id*=co_project_wbs.wbs_id"
    }, "SummaryAssignmentSpread", ID_WbsId, "Projwbs", 0,
    DeleteMethod.Nothing, false, "1"),
          new JoinedObjectDef("Project",
                new String[]
    {
      "sumtrsrc.proj_id*=alias#co_project_wbs.wbs_id"
    }, "SummaryAssignmentSpread", ID_ProjectId, "Projwbs", 39,
    DeleteMethod.Nothing, false, "1"),
          new JoinedObjectDef("SummaryTask",
                new String[]
    {
      "sumtrsrc.wbs_id*=sumtask.wbs_id"
    }, "SummaryAssignmentSpread", ID_WbsId, "SummaryTask", ID_ProjectId,
    DeleteMethod.Nothing, false, "n")
  };

  /** Field definitions */
  private static final FieldDef[] SUMMARYASSIGNMENTSPREAD_FIELDS_DEF = new FieldDef[]
  {
  
        new FieldDef(
      ID_SummaryAssignmentSpreadId,                   
      FLD_SummaryAssignmentSpreadId, "=sumtrsrc.sumtrsrc_id", 
      4006, FieldAccess.None, false,
      true, null, null),
        new FieldDef(
      ID_WbsId,                   
      FLD_WbsId, "=sumtrsrc.wbs_id", 
      4006, FieldAccess.None, false,
      true, null, null),
        new FieldDef(
      ID_ProjectId,                   
      FLD_ProjectId, "=sumtrsrc.proj_id", 
      4006, FieldAccess.None, false,
      true, null, null),
        new FieldDef(
      ID_StatusCode,                   
      FLD_StatusCode, "=co_project_wbs.wbs_status", 
      4011, FieldAccess.ReadOnly, false,
      false, null, "StatusCode"),
        new FieldDef(
      ID_ProjectType,                   
      FLD_ProjectType, "=co_project_wbs.node_type", 
      4011, FieldAccess.ReadOnly, false,
      false, null, "ProjectType"),
        new FieldDef(
      ID_StartDate,                   
      FLD_StartDate, "=sumtrsrc.start_date", 
      4001, FieldAccess.None, false,
      false, null, null).setRollupInfo(FieldRollupType.MIN, null),
        new FieldDef(
      ID_EndDate,                   
      FLD_EndDate, "=sumtrsrc.end_date", 
      4001, FieldAccess.None, false,
      false, null, null).setRollupInfo(FieldRollupType.MAX, null),
        new FieldDef(
      ID_SpreadType,                   
      FLD_SpreadType, "=sumtrsrc.spread_type", 
      4011, FieldAccess.None, false,
      false, null, "SpreadPeriodType"),
        new FieldDef(
      ID_ResourceId,                   
      FLD_ResourceId, "=sumtrsrc.rsrc_id", 
      4006, FieldAccess.None, false,
      false, null, null),
        new FieldDef(
      ID_ResourceType,                   
      FLD_ResourceType, "=rsrc.rsrc_type", 
      4011, FieldAccess.None, false,
      false, null, "ResourceType"),
        new FieldDef(
      ID_RoleId,                   
      FLD_RoleId, "=sumtrsrc.role_id", 
      4006, FieldAccess.None, false,
      false, null, null),
        new FieldDef(
      ID_OverallocationDate,                   
      FLD_OverallocationDate, "=sumtrsrc.overalloc_date", 
      4015, FieldAccess.None, false,
      false, null, null),
        new FieldDef(
      ID_StaffedActualCost,                   
      FLD_StaffedActualCost, "=sumtrsrc.staffed_act_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_StaffedActualCostP,                   
      FLD_StaffedActualCostP, "=sumtrsrc.staffed_act_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_UnstaffedActualCost,                   
      FLD_UnstaffedActualCost, "=sumtrsrc.unstaffed_act_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_UnstaffedActualCostP,                   
      FLD_UnstaffedActualCostP, "=sumtrsrc.unstaffed_act_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_ActualCost,                   
      FLD_ActualCost, "=sumtrsrc.staffed_act_cost+sumtrsrc.unstaffed_act_cost", 
      4002, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_ActualCostP,                   
      FLD_ActualCostP, "=sumtrsrc.staffed_act_cost_p+sumtrsrc.unstaffed_act_cost_p", 
      4002, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_StaffedActualOvertimeCost,                   
      FLD_StaffedActualOvertimeCost, "=sumtrsrc.staffed_act_ot_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_StaffedActualOvertimeCostP,                   
      FLD_StaffedActualOvertimeCostP, "=sumtrsrc.staffed_act_ot_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_UnstaffedActualOvertimeCost,                   
      FLD_UnstaffedActualOvertimeCost, "=sumtrsrc.unstaffed_act_ot_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_UnstaffedActualOvertimeCostP,                   
      FLD_UnstaffedActualOvertimeCostP, "=sumtrsrc.unstaffed_act_ot_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_ActualOvertimeCost,                   
      FLD_ActualOvertimeCost, "=sumtrsrc.staffed_act_ot_cost+sumtrsrc.unstaffed_act_ot_cost", 
      4002, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_ActualOvertimeCostP,                   
      FLD_ActualOvertimeCostP, "=sumtrsrc.staffed_act_ot_cost_p+sumtrsrc.unstaffed_act_ot_cost_p", 
      4002, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_StaffedActualOvertimeUnits,                   
      FLD_StaffedActualOvertimeUnits, "=sumtrsrc.staffed_act_ot_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_UnstaffedActualOvertimeUnits,                   
      FLD_UnstaffedActualOvertimeUnits, "=sumtrsrc.unstaffed_act_ot_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_ActualOvertimeUnits,                   
      FLD_ActualOvertimeUnits, "=sumtrsrc.staffed_act_ot_qty+sumtrsrc.unstaffed_act_ot_qty", 
      4003, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_StaffedActualUnits,                   
      FLD_StaffedActualUnits, "=sumtrsrc.staffed_act_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_UnstaffedActualUnits,                   
      FLD_UnstaffedActualUnits, "=sumtrsrc.unstaffed_act_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_ActualUnits,                   
      FLD_ActualUnits, "=sumtrsrc.staffed_act_qty+sumtrsrc.unstaffed_act_qty", 
      4003, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_StaffedActualRegularCost,                   
      FLD_StaffedActualRegularCost, "=sumtrsrc.staffed_act_reg_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_StaffedActualRegularCostP,                   
      FLD_StaffedActualRegularCostP, "=sumtrsrc.staffed_act_reg_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_UnstaffedActualRegularCost,                   
      FLD_UnstaffedActualRegularCost, "=sumtrsrc.unstaffed_act_reg_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_UnstaffedActualRegularCostP,                   
      FLD_UnstaffedActualRegularCostP, "=sumtrsrc.unstaffed_act_reg_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_ActualRegularCost,                   
      FLD_ActualRegularCost, "=sumtrsrc.staffed_act_reg_cost+sumtrsrc.unstaffed_act_reg_cost", 
      4002, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_ActualRegularCostP,                   
      FLD_ActualRegularCostP, "=sumtrsrc.staffed_act_reg_cost_p+sumtrsrc.unstaffed_act_reg_cost_p", 
      4002, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_StaffedActualRegularUnits,                   
      FLD_StaffedActualRegularUnits, "=sumtrsrc.staffed_act_reg_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_UnstaffedActualRegularUnits,                   
      FLD_UnstaffedActualRegularUnits, "=sumtrsrc.unstaffed_act_reg_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_ActualRegularUnits,                   
      FLD_ActualRegularUnits, "=sumtrsrc.staffed_act_reg_qty+sumtrsrc.unstaffed_act_reg_qty", 
      4003, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_ActualStart,                   
      FLD_ActualStart, "=sumtrsrc.act_start_date", 
      4015, FieldAccess.None, false,
      false, null, null).setRollupInfo(FieldRollupType.MIN, null),
        new FieldDef(
      ID_ActualFinish,                   
      FLD_ActualFinish, "=sumtrsrc.act_end_date", 
      4016, FieldAccess.None, false,
      false, null, null).setRollupInfo(FieldRollupType.MAXNULL, null),
        new FieldDef(
      ID_StaffedRemainingCost,                   
      FLD_StaffedRemainingCost, "=sumtrsrc.staffed_remain_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_StaffedRemainingCostP,                   
      FLD_StaffedRemainingCostP, "=sumtrsrc.staffed_remain_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_UnstaffedRemainingCost,                   
      FLD_UnstaffedRemainingCost, "=sumtrsrc.unstaffed_remain_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_UnstaffedRemainingCostP,                   
      FLD_UnstaffedRemainingCostP, "=sumtrsrc.unstaffed_remain_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_RemainingCost,                   
      FLD_RemainingCost, "=sumtrsrc.staffed_remain_cost+sumtrsrc.unstaffed_remain_cost", 
      4002, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_RemainingCostP,                   
      FLD_RemainingCostP, "=sumtrsrc.staffed_remain_cost_p+sumtrsrc.unstaffed_remain_cost_p", 
      4002, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_StaffedRemainingUnits,                   
      FLD_StaffedRemainingUnits, "=sumtrsrc.staffed_remain_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_UnstaffedRemainingUnits,                   
      FLD_UnstaffedRemainingUnits, "=sumtrsrc.unstaffed_remain_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_RemainingUnits,                   
      FLD_RemainingUnits, "=sumtrsrc.staffed_remain_qty+sumtrsrc.unstaffed_remain_qty", 
      4003, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_StaffedRemainingLateCost,                   
      FLD_StaffedRemainingLateCost, "=sumtrsrc.staffed_late_remain_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_StaffedRemainingLateCostP,                   
      FLD_StaffedRemainingLateCostP, "=sumtrsrc.staffed_late_remain_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_UnstaffedRemainingLateCost,                   
      FLD_UnstaffedRemainingLateCost, "=sumtrsrc.unstaffed_late_remain_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_UnstaffedRemainingLateCostP,                   
      FLD_UnstaffedRemainingLateCostP, "=sumtrsrc.unstaffed_late_remain_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_RemainingLateCost,                   
      FLD_RemainingLateCost, "=sumtrsrc.staffed_late_remain_cost+sumtrsrc.unstaffed_late_remain_cost", 
      4002, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_RemainingLateCostP,                   
      FLD_RemainingLateCostP, "=sumtrsrc.staffed_late_remain_cost_p+sumtrsrc.unstaffed_late_remain_cost_p", 
      4002, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_StaffedRemainingLateUnits,                   
      FLD_StaffedRemainingLateUnits, "=sumtrsrc.staffed_late_remain_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_UnstaffedRemainingLateUnits,                   
      FLD_UnstaffedRemainingLateUnits, "=sumtrsrc.unstaffed_late_remain_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_RemainingLateUnits,                   
      FLD_RemainingLateUnits, "=sumtrsrc.staffed_late_remain_qty+sumtrsrc.unstaffed_late_remain_qty", 
      4003, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_RemainingStart,                   
      FLD_RemainingStart, "=sumtrsrc.remain_start_date", 
      4015, FieldAccess.None, false,
      false, null, null).setRollupInfo(FieldRollupType.MIN, null),
        new FieldDef(
      ID_RemainingFinish,                   
      FLD_RemainingFinish, "=sumtrsrc.remain_end_date", 
      4016, FieldAccess.None, false,
      false, null, null).setRollupInfo(FieldRollupType.MAX, null),
        new FieldDef(
      ID_StaffedPlannedCost,                   
      FLD_StaffedPlannedCost, "=sumtrsrc.staffed_target_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_StaffedPlannedCostP,                   
      FLD_StaffedPlannedCostP, "=sumtrsrc.staffed_target_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_UnstaffedPlannedCost,                   
      FLD_UnstaffedPlannedCost, "=sumtrsrc.unstaffed_target_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_UnstaffedPlannedCostP,                   
      FLD_UnstaffedPlannedCostP, "=sumtrsrc.unstaffed_target_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_PlannedCost,                   
      FLD_PlannedCost, "=sumtrsrc.staffed_target_cost+sumtrsrc.unstaffed_target_cost", 
      4002, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_PlannedCostP,                   
      FLD_PlannedCostP, "=sumtrsrc.staffed_target_cost_p+sumtrsrc.unstaffed_target_cost_p", 
      4002, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_StaffedPlannedUnits,                   
      FLD_StaffedPlannedUnits, "=sumtrsrc.staffed_target_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_UnstaffedPlannedUnits,                   
      FLD_UnstaffedPlannedUnits, "=sumtrsrc.unstaffed_target_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_PlannedUnits,                   
      FLD_PlannedUnits, "=sumtrsrc.staffed_target_qty+sumtrsrc.unstaffed_target_qty", 
      4003, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_StaffedAtCompletionCost,                   
      FLD_StaffedAtCompletionCost, "=sumtrsrc.staffed_total_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_StaffedAtCompletionCostP,                   
      FLD_StaffedAtCompletionCostP, "=sumtrsrc.staffed_total_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_UnstaffedAtCompletionCost,                   
      FLD_UnstaffedAtCompletionCost, "=sumtrsrc.unstaffed_total_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_UnstaffedAtCompletionCostP,                   
      FLD_UnstaffedAtCompletionCostP, "=sumtrsrc.unstaffed_total_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_AtCompletionCost,                   
      FLD_AtCompletionCost, "=sumtrsrc.staffed_total_cost+sumtrsrc.unstaffed_total_cost", 
      4002, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_AtCompletionCostP,                   
      FLD_AtCompletionCostP, "=sumtrsrc.staffed_total_cost_p+sumtrsrc.unstaffed_total_cost_p", 
      4002, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_StaffedAtCompletionUnits,                   
      FLD_StaffedAtCompletionUnits, "=sumtrsrc.staffed_total_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_UnstaffedAtCompletionUnits,                   
      FLD_UnstaffedAtCompletionUnits, "=sumtrsrc.unstaffed_total_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_AtCompletionUnits,                   
      FLD_AtCompletionUnits, "=sumtrsrc.staffed_total_qty+sumtrsrc.unstaffed_total_qty", 
      4003, FieldAccess.ReadOnly, false,
      false, null, null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_PeriodActualUnits,                   
      FLD_PeriodActualUnits, "=sumtrsrc.fin_period_act_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_PeriodActualCost,                   
      FLD_PeriodActualCost, "=sumtrsrc.fin_period_act_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_PeriodActualCostP,                   
      FLD_PeriodActualCostP, "=sumtrsrc.fin_period_act_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_PeriodAtCompletionUnits,                   
      FLD_PeriodAtCompletionUnits, "=sumtrsrc.fin_period_total_qty", 
      4003, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
      ID_PeriodAtCompletionCost,                   
      FLD_PeriodAtCompletionCost, "=sumtrsrc.fin_period_total_cost", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Base),
        new FieldDef(
      ID_PeriodAtCompletionCostP,                   
      FLD_PeriodAtCompletionCostP, "=sumtrsrc.fin_period_total_cost_p", 
      4002, FieldAccess.None, false,
      false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null).setCostType(com.pelsavia.bo.support.CostType.Project),
        new FieldDef(
      ID_ProjectOriginalId,                   
      FLD_ProjectOriginalId, "=alias#co_project_wbs.orig_proj_id", 
      4006, FieldAccess.ReadOnly, false,
      false, null, null),
        new FieldDef(
      ID_ProjectRemainingStart,                   
      FLD_ProjectRemainingStart, "=alias#co_project_wbs.last_recalc_date", 
      4015, FieldAccess.ReadOnly, false,
      false, null, null),
        new FieldDef(
      ID_ProjectPlannedStart,                   
      FLD_ProjectPlannedStart, "=alias#co_project_wbs.plan_start_date", 
      4015, FieldAccess.ReadOnly, false,
      false, null, null),
        new FieldDef(
      ID_ProjectDataDate,                   
      FLD_ProjectDataDate, "ProjectPlannedStart,ProjectRemainingStart", 
      4015, FieldAccess.None, false,
      false, null, null),
        new FieldDef(
      ID_ProjectRemainingFinish,                   
      FLD_ProjectRemainingFinish, "=sumtask.reend_date", 
      4016, FieldAccess.ReadOnly, false,
      false, null, null),
        new FieldDef(
      ID_IsBaseline,                   
      FLD_IsBaseline, "=decode(alias#co_project_wbs.orig_proj_id, null, 'N', 'Y')", 
      4017, FieldAccess.ReadOnly, false,
      true, null, null)
   
  };

  /** The field map for fast retrieval of field definitions by name */
  private static final Map<String,Integer> SUMMARYASSIGNMENTSPREAD_FIELD_MAP = 
    StaticBusinessObjectDef.buildFieldNameToIndexMap(SUMMARYASSIGNMENTSPREAD_FIELDS_DEF);

  /**
   * Built from the same FieldDef array as the name map above, so both maps describe one field
   * list. Reading the array here by its simple name compiles only because the array is declared
   * above. Moving it below these two initializers would be an illegal forward reference.
   */
  private static final Map<String,Integer> SUMMARYASSIGNMENTSPREAD_INTEGRATION_FIELD_MAP = 
    StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap(SUMMARYASSIGNMENTSPREAD_FIELDS_DEF);


  /**
   * Names of the 46 money fields. It is declared without an initializer so the static block below
   * can fill a private HashSet and then publish only an unmodifiable view. As a blank final, it
   * must be assigned exactly once on every path through that block.
   */
  private static final Set<String> SUMMARYASSIGNMENTSPREAD_COST_FIELDS;

  /**
   * Returns a read-only view of the cost fields.
   * @return the cost fields
   */
  @Override
  public Set<String> getCostFields()
  {
    // Returns the same read-only set on every call. The static block fills it before the singleton
    // is constructed, so it is already set whenever any instance exists. A caller that tries to
    // add or remove a name gets UnsupportedOperationException from the wrapper, and the shared set
    // is left unchanged.
    return SUMMARYASSIGNMENTSPREAD_COST_FIELDS;
  }

  /**
   * Collects the name of every FieldDef declared with setCostType, 46 in all. Seven groups of six
   * (staffed, unstaffed and combined, each in base and project form) cover actual, actual
   * overtime, actual regular, remaining, remaining late, planned and at-completion cost, and four
   * financial-period fields make up the rest. A new money field needs both a setCostType call in
   * the array and an add here, or the set and the field array disagree.
   */
  static
  {
    // Initial capacity 91 equals the field count (IDs 0 to 90), though only 46 names are added.
    // HashMap rounds 91 up to a 128-slot table with a resize threshold of 96 at the default 0.75
    // load factor, so the 46 adds never trigger a rehash.
    Set<String> cfs = new HashSet<String>(91);
    // Stored field read from sumtrsrc.staffed_act_cost. It is editable (FieldAccess.None),
    // defaults to "0", declares a SUM rollup and uses the Base cost type.
    cfs.add(FLD_StaffedActualCost);
    // The project-form twin of the field above. It reads the _p column and uses CostType.Project.
    // Throughout this class, a trailing P on a money field name goes with a _p column and the
    // Project cost type.
    cfs.add(FLD_StaffedActualCostP);
    // Stored unstaffed counterpart, read from sumtrsrc.unstaffed_act_cost with Base cost type. It
    // is one of the two addends of ActualCost.
    cfs.add(FLD_UnstaffedActualCost);
    // Project-form unstaffed actual cost from unstaffed_act_cost_p. It is one of the two addends
    // of ActualCostP.
    cfs.add(FLD_UnstaffedActualCostP);
    // Derived field: its expression adds staffed_act_cost and unstaffed_act_cost, so a row holding
    // 120 and 30 shows 150. It is declared ReadOnly and, unlike its two parts, sets no default
    // value. It still carries the Base cost type, which is why it belongs in this set.
    cfs.add(FLD_ActualCost);
    // Read-only project-form total, the sum of the two _p actual-cost columns: 80 staffed plus 20
    // unstaffed gives 100. It is tagged CostType.Project.
    cfs.add(FLD_ActualCostP);
    // Staffed overtime share of actual cost, from staffed_act_ot_cost, with Base cost type and a
    // "0" default.
    cfs.add(FLD_StaffedActualOvertimeCost);
    // Project-form staffed overtime cost from staffed_act_ot_cost_p.
    cfs.add(FLD_StaffedActualOvertimeCostP);
    // Unstaffed overtime cost from unstaffed_act_ot_cost, one addend of ActualOvertimeCost.
    cfs.add(FLD_UnstaffedActualOvertimeCost);
    // Project-form unstaffed overtime cost from unstaffed_act_ot_cost_p.
    cfs.add(FLD_UnstaffedActualOvertimeCostP);
    // Read-only sum of the two overtime cost columns; for example, 40 staffed plus 10 unstaffed
    // gives 50. The matching overtime quantity fields use the same staffed-plus-unstaffed pattern
    // but are left out of this set, because they have no setCostType.
    cfs.add(FLD_ActualOvertimeCost);
    // Read-only project-form overtime total from the two _ot_cost_p columns.
    cfs.add(FLD_ActualOvertimeCostP);
    // Staffed regular-time actual cost from staffed_act_reg_cost, with Base cost type.
    cfs.add(FLD_StaffedActualRegularCost);
    // Project-form staffed regular cost from staffed_act_reg_cost_p.
    cfs.add(FLD_StaffedActualRegularCostP);
    // Unstaffed regular cost from unstaffed_act_reg_cost, one addend of ActualRegularCost.
    cfs.add(FLD_UnstaffedActualRegularCost);
    // Project-form unstaffed regular cost from unstaffed_act_reg_cost_p.
    cfs.add(FLD_UnstaffedActualRegularCostP);
    // Read-only regular-cost total; staffed_act_reg_cost 200 plus unstaffed_act_reg_cost 0 gives
    // 200. The regular quantity fields (the _reg_qty columns) are not added here.
    cfs.add(FLD_ActualRegularCost);
    // Read-only project-form regular total from the two _reg_cost_p columns. This completes the
    // eighteen actual-cost names: six each for actual, overtime and regular.
    cfs.add(FLD_ActualRegularCostP);
    // Staffed remaining cost from staffed_remain_cost, editable, with a "0" default and Base cost
    // type.
    cfs.add(FLD_StaffedRemainingCost);
    // Project-form staffed remaining cost from staffed_remain_cost_p.
    cfs.add(FLD_StaffedRemainingCostP);
    // Unstaffed remaining cost from unstaffed_remain_cost, one addend of RemainingCost.
    cfs.add(FLD_UnstaffedRemainingCost);
    // Project-form unstaffed remaining cost from unstaffed_remain_cost_p.
    cfs.add(FLD_UnstaffedRemainingCostP);
    // Read-only remaining total: staffed_remain_cost 75 plus unstaffed_remain_cost 25 gives 100.
    // The remaining-units fields follow the same pattern with _remain_qty columns and are not in
    // this set.
    cfs.add(FLD_RemainingCost);
    // Read-only project-form remaining total from the two _remain_cost_p columns.
    cfs.add(FLD_RemainingCostP);
    // Staffed late remaining cost, read from staffed_late_remain_cost.
    cfs.add(FLD_StaffedRemainingLateCost);
    // Project-form staffed late remaining cost from staffed_late_remain_cost_p.
    cfs.add(FLD_StaffedRemainingLateCostP);
    // Unstaffed late remaining cost from unstaffed_late_remain_cost.
    cfs.add(FLD_UnstaffedRemainingLateCost);
    // Project-form unstaffed late remaining cost from unstaffed_late_remain_cost_p.
    cfs.add(FLD_UnstaffedRemainingLateCostP);
    // Read-only sum of the staffed and unstaffed late_remain_cost columns, tagged Base.
    cfs.add(FLD_RemainingLateCost);
    // Read-only project-form late remaining total from the two late_remain_cost_p columns.
    cfs.add(FLD_RemainingLateCostP);
    // Planned figures are stored in target columns: this field reads staffed_target_cost, with
    // Base cost type and a "0" default.
    cfs.add(FLD_StaffedPlannedCost);
    // Project-form staffed planned cost from staffed_target_cost_p.
    cfs.add(FLD_StaffedPlannedCostP);
    // Unstaffed planned cost from unstaffed_target_cost.
    cfs.add(FLD_UnstaffedPlannedCost);
    // Project-form unstaffed planned cost from unstaffed_target_cost_p.
    cfs.add(FLD_UnstaffedPlannedCostP);
    // Read-only planned total: staffed_target_cost 500 plus unstaffed_target_cost 100 gives 600.
    // PlannedUnits does the same with the _target_qty columns but has no cost type.
    cfs.add(FLD_PlannedCost);
    // Read-only project-form planned total from the two target_cost_p columns.
    cfs.add(FLD_PlannedCostP);
    // At-completion figures are stored in total columns: this field reads staffed_total_cost.
    cfs.add(FLD_StaffedAtCompletionCost);
    // Project-form staffed at-completion cost from staffed_total_cost_p.
    cfs.add(FLD_StaffedAtCompletionCostP);
    // Unstaffed at-completion cost from unstaffed_total_cost.
    cfs.add(FLD_UnstaffedAtCompletionCost);
    // Project-form unstaffed at-completion cost from unstaffed_total_cost_p.
    cfs.add(FLD_UnstaffedAtCompletionCostP);
    // Read-only at-completion total: staffed_total_cost 300 plus unstaffed_total_cost 60 gives
    // 360, tagged Base.
    cfs.add(FLD_AtCompletionCost);
    // Read-only project-form at-completion total from the two total_cost_p columns, the last of
    // the 42 staffed/unstaffed cost names.
    cfs.add(FLD_AtCompletionCostP);
    // Financial-period actual cost from fin_period_act_cost. The period fields have no staffed and
    // unstaffed split and no derived total, so each is a single stored column with a "0" default.
    cfs.add(FLD_PeriodActualCost);
    // Project-form period actual cost from fin_period_act_cost_p.
    cfs.add(FLD_PeriodActualCostP);
    // Period at-completion cost from fin_period_total_cost, with Base cost type. The period
    // quantity fields (PeriodActualUnits and PeriodAtCompletionUnits) are not added.
    cfs.add(FLD_PeriodAtCompletionCost);
    // Project-form period at-completion cost from fin_period_total_cost_p, bringing the set to 46
    // names.
    cfs.add(FLD_PeriodAtCompletionCostP);
    // Wraps the local set in an unmodifiable view. Once the block ends, nothing holds the
    // modifiable HashSet, so the published set cannot change afterwards.
    SUMMARYASSIGNMENTSPREAD_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Returns the singleton instance of this definition.
   * @return SummaryAssignmentSpreadDef
   */
  public static SummaryAssignmentSpreadDef getInstance()
  {
    // Returns the instance created during class initialization. The JVM runs that initialization
    // once, so concurrent first callers all receive the same object without extra locking. The
    // private constructor keeps any other instance from being made.
    return SUMMARYASSIGNMENTSPREAD_DEF;
  }

  /**
   * Static fields initialize in textual order, and the constructor reads the arrays, maps and
   * flags declared above. Declaring this field before them would pass null for the field array,
   * both maps and the joins into the superclass. It is reachable both directly, being public, and
   * through getInstance, and both give the same object.
   */
  public static final SummaryAssignmentSpreadDef SUMMARYASSIGNMENTSPREAD_DEF =
    new SummaryAssignmentSpreadDef();

  /**
   * Constructor
   */
  private SummaryAssignmentSpreadDef()
  {
    // Passes twenty positional settings to StaticBusinessObjectDef, in order: names, table, the
    // UDF and events flags, and the four key indexes (0, -1, -1, -1). These are followed by the
    // fields, both maps, the joins, the create-required list, the filter, the calendar flag, the
    // event group, the ODS attribute and the update-rules flag. Adjacent arguments of the same
    // type, such as the two booleans or the four ints, would still compile if swapped but would be
    // assigned to the wrong settings.
    super(SUMMARYASSIGNMENTSPREAD_BO_NAME,
          SUMMARYASSIGNMENTSPREAD_SERVER_BO_NAME,
          SUMMARYASSIGNMENTSPREAD_INTEGRATION_BO_NAME,
          SUMMARYASSIGNMENTSPREAD_TABLE_NAME,
          SUMMARYASSIGNMENTSPREAD_CAN_HAVE_UDF,
          SUMMARYASSIGNMENTSPREAD_SUPPORTS_EVENTS,
          SUMMARYASSIGNMENTSPREAD_PK_FIELD,
          SUMMARYASSIGNMENTSPREAD_PARENTKEY_FIELD,
          SUMMARYASSIGNMENTSPREAD_PROJECT_KEY,
          SUMMARYASSIGNMENTSPREAD_FOREIGN_KEY,
          SUMMARYASSIGNMENTSPREAD_FIELDS_DEF,
          SUMMARYASSIGNMENTSPREAD_FIELD_MAP,
          SUMMARYASSIGNMENTSPREAD_INTEGRATION_FIELD_MAP,
          SUMMARYASSIGNMENTSPREAD_JOINEDOBJECTS_DEF,
          SUMMARYASSIGNMENTSPREAD_REQ_FOR_CREATE,
          SUMMARYASSIGNMENTSPREAD_BOFILTER,
          SUMMARYASSIGNMENTSPREAD_REQUIRES_CALENDAR,
          SUMMARYASSIGNMENTSPREAD_EVENT_GROUP,
          SUMMARYASSIGNMENTSPREAD_ODS_ATTR,
          SUMMARYASSIGNMENTSPREAD_USE_NEW_UPDATE_RULES);
  }

  /** Returns a String representation for this BObDef */
  @Override
  public String toString()
  {
    // The name inside the label is a literal separate from SUMMARYASSIGNMENTSPREAD_BO_NAME, so the
    // two can diverge if only one is edited.
    return "BusinessObjectDef[SummaryAssignmentSpread]";
  }
}
