/*
 * Defines the ResourceRoleAssignmentSummary business object as one static definition over the
 * rsrcroleasgnmentspread table. Each field has an int ID constant, a String name constant and a
 * FieldDef in fieldDefs. A FieldDef names either a column of the table or other fields of this
 * object as its source. Class initialization builds the key arrays, join, field list and the two
 * lookup maps in textual order, then passes them to the StaticBusinessObjectDef constructor when
 * the singleton is created. Most fields are spread values drawn from one of four calc fields and
 * summed on rollup. canCreate returns false, and getCostFields returns a set built once from
 * fieldDefs.
 */
package com.pelsavia.bo.schema.def;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A class that defines the schema for the ResourceRoleAssignmentSummary BO.
 */
public class ResourceRoleAssignmentSummaryDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef 
{

  /////////////////
  // Serial UID
  /////////////////

  private static final long serialVersionUID = -772353152L;

  /////////////////
  // BO name
  /////////////////
  /**
   * The BO name for ResourceRoleAssignmentSummary
   */
  public static final String RESOURCEROLEASSIGNMENTSUMMARY_BO_NAME = "ResourceRoleAssignmentSummary";

  /**
   * The server BO name for ResourceRoleAssignmentSummary.
   */
  public static final String RESOURCEROLEASSIGNMENTSUMMARY_SERVER_BO_NAME = "ResourceRoleAssignmentSummary";

  /**
   * The integration BO name for ResourceRoleAssignmentSummary; empty for this BO.
   */
  public static final String RESOURCEROLEASSIGNMENTSUMMARY_INTEGRATION_BO_NAME = "";

  ///////////////////////////////////////////////
  // Constants that define the physical layout
  // of the database table backing the BO.
  ///////////////////////////////////////////////

  private static final String tableName = "rsrcroleasgnmentspread";
  private static final String databaseName = "PMDB";
  private static final String viewName = null;
  /**
   * Passed to the superclass constructor as the cache key name; it is null here, as are the alias
   * names and the alias field passed next to it.
   */
  private static final String cacheKeyName = null;

  ///////////////////////////////////
  // Field constants
  ///////////////////////////////////

  public static final int ID_RrsrcRoleAssignmentSumId = 0;
  /**
   * The field name for the "RrsrcRoleAssignmentSumId" field
   */
  public static final String FLD_RrsrcRoleAssignmentSumId = "RrsrcRoleAssignmentSumId";
  /**
   * Each ID equals the position of its FieldDef in fieldDefs (ProjectId is element 1). A FieldDef
   * inserted between existing ones would shift every later position away from its ID.
   */
  public static final int ID_ProjectId = 1;
  /**
   * The field name for the "ProjectId" field
   */
  public static final String FLD_ProjectId = "ProjectId";
  /**
   * ResourceId and RoleId read the rsrc_id and role_id columns. With the ID and ProjectId they
   * make up the four-field list that each calc field names as its source.
   */
  public static final int ID_ResourceId = 2;
  /**
   * The field name for the "ResourceId" field
   */
  public static final String FLD_ResourceId = "ResourceId";
  public static final int ID_RoleId = 3;
  /**
   * The field name for the "RoleId" field
   */
  public static final String FLD_RoleId = "RoleId";
  /**
   * SpreadStartDate and SpreadEndDate read spread_start_date and spread_end_date, but their
   * FieldDefs carry different type codes, 4015 and 4016.
   */
  public static final int ID_SpreadStartDate = 4;
  /**
   * The field name for the "SpreadStartDate" field
   */
  public static final String FLD_SpreadStartDate = "SpreadStartDate";
  public static final int ID_SpreadEndDate = 5;
  /**
   * The field name for the "SpreadEndDate" field
   */
  public static final String FLD_SpreadEndDate = "SpreadEndDate";
  /**
   * TeamUsageOverallocationDate has no column of its own. Its FieldDef names ResourceId as its
   * source, is ReadOnly, and shares type code 4015 with SpreadStartDate.
   */
  public static final int ID_TeamUsageOverallocationDate = 6;
  /**
   * The TeamUsageOverallocationDate field
   */
  public static final String FLD_TeamUsageOverallocationDate = "TeamUsageOverallocationDate";
  /**
   * The four calc fields (IDs 7 to 10) each list RrsrcRoleAssignmentSumId, ProjectId, ResourceId
   * and RoleId as their source and carry type code 4010. Every spread field below names exactly
   * one of these four as its source.
   */
  public static final int ID_RsrcSpreadCalc = 7;
  public static final String FLD_RsrcSpreadCalc = "RsrcSpreadCalc";
  public static final int ID_RoleSpreadCalc = 8;
  public static final String FLD_RoleSpreadCalc = "RoleSpreadCalc";
  public static final int ID_RsrcProjSpreadCalc = 9;
  public static final String FLD_RsrcProjSpreadCalc = "RsrcProjSpreadCalc";
  public static final int ID_RoleProjSpreadCalc = 10;
  public static final String FLD_RoleProjSpreadCalc = "RoleProjSpreadCalc";

  /**
   * The resource spread fields (IDs 11 to 16) draw on RsrcSpreadCalc. Each picks one value through
   * setSpreadFieldInfo, with code 4003 for the units values and 4002 for the cost values, and each
   * rolls up by SUM.
   */
  public static final int ID_RsrcRemainingUnitsSpread = 11;
  public static final String FLD_RsrcRemainingUnitsSpread = "RsrcRemainingUnitsSpread";
  public static final int ID_RsrcActualUnitsSpread = 12;
  public static final String FLD_RsrcActualUnitsSpread = "RsrcActualUnitsSpread";
  /**
   * Unlike the remaining and actual spreads, the two period spreads pick act_this_per_qty and
   * act_this_period_cost rather than a capitalised field-style name.
   */
  public static final int ID_RsrcActualPeriodUnitsSpread = 13;
  public static final String FLD_RsrcActualPeriodUnitsSpread = "RsrcActualPeriodUnitsSpread";
  public static final int ID_RsrcRemainingCostSpread = 14;
  public static final String FLD_RsrcRemainingCostSpread = "RsrcRemainingCostSpread";
  public static final int ID_RsrcActualCostSpread = 15;
  public static final String FLD_RsrcActualCostSpread = "RsrcActualCostSpread";
  public static final int ID_RsrcActualPeriodCostSpread = 16;
  public static final String FLD_RsrcActualPeriodCostSpread = "RsrcActualPeriodCostSpread";

  /**
   * The role spread fields (IDs 17 to 24) draw on RoleSpreadCalc. This group has no single
   * remaining spread; it splits remaining units and remaining cost into staffed and unstaffed
   * pairs instead.
   */
  public static final int ID_RoleActualUnitsSpread = 17;
  public static final String FLD_RoleActualUnitsSpread = "RoleActualUnitsSpread";
  public static final int ID_RoleActualPeriodUnitsSpread = 18;
  public static final String FLD_RoleActualPeriodUnitsSpread = "RoleActualPeriodUnitsSpread";
  /**
   * The staffed and unstaffed spreads pick staffed_remain_qty and unstaffed_remain_qty with code
   * 4003, and staffed_remain_cost and unstaffed_remain_cost with code 4002.
   */
  public static final int ID_RoleStaffedRemainingUnitsSpread = 19;
  public static final String FLD_RoleStaffedRemainingUnitsSpread = "RoleStaffedRemainingUnitsSpread";
  public static final int ID_RoleUnstaffedRemainingUnitsSpread = 20;
  public static final String FLD_RoleUnstaffedRemainingUnitsSpread = "RoleUnstaffedRemainingUnitsSpread";
  public static final int ID_RoleStaffedRemainingCostSpread = 21;
  public static final String FLD_RoleStaffedRemainingCostSpread = "RoleStaffedRemainingCostSpread";
  public static final int ID_RoleUnstaffedRemainingCostSpread = 22;
  public static final String FLD_RoleUnstaffedRemainingCostSpread = "RoleUnstaffedRemainingCostSpread";
  public static final int ID_RoleActualCostSpread = 23;
  public static final String FLD_RoleActualCostSpread = "RoleActualCostSpread";
  public static final int ID_RoleActualPeriodCostSpread = 24;
  public static final String FLD_RoleActualPeriodCostSpread = "RoleActualPeriodCostSpread";

  /**
   * Project role fields (IDs 25 to 28) spread the same staffed and unstaffed values as the role
   * group but take their source from RoleProjSpreadCalc. Project resource fields (IDs 29 to 34)
   * take their source from RsrcProjSpreadCalc.
   */
  public static final int ID_ProjRoleStaffedRemainingUnitsSpread = 25;
  /**
   * Only the four staffed and unstaffed remaining values of the role group have project
   * counterparts here. The role actual spreads (IDs 17, 18, 23 and 24) have none.
   */
  public static final String FLD_ProjRoleStaffedRemainingUnitsSpread  = "ProjRoleStaffedRemainingUnitsSpread";
  public static final int ID_ProjRoleUnstaffedRemainingUnitsSpread = 26;
  public static final String FLD_ProjRoleUnstaffedRemainingUnitsSpread  = "ProjRoleUnstaffedRemainingUnitsSpread";
  public static final int ID_ProjRoleStaffedRemainingCostSpread = 27;
  public static final String FLD_ProjRoleStaffedRemainingCostSpread  = "ProjRoleStaffedRemainingCostSpread";
  public static final int ID_ProjRoleUnstaffedRemainingCostSpread = 28;
  public static final String FLD_ProjRoleUnstaffedRemainingCostSpread  = "ProjRoleUnstaffedRemainingCostSpread";
  /**
   * The project resource spreads pick the same six values with the same codes as IDs 11 to 16, in
   * the same order. Only the source calc field differs.
   */
  public static final int ID_ProjRsrcRemainingUnitsSpread = 29;
  public static final String FLD_ProjRsrcRemainingUnitsSpread = "ProjRsrcRemainingUnitsSpread";
  public static final int ID_ProjRsrcActualUnitsSpread = 30;
  public static final String FLD_ProjRsrcActualUnitsSpread = "ProjRsrcActualUnitsSpread";
  public static final int ID_ProjRsrcActualPeriodUnitsSpread = 31;
  public static final String FLD_ProjRsrcActualPeriodUnitsSpread = "ProjRsrcActualPeriodUnitsSpread";
  public static final int ID_ProjRsrcRemainingCostSpread = 32;
  public static final String FLD_ProjRsrcRemainingCostSpread = "ProjRsrcRemainingCostSpread";
  public static final int ID_ProjRsrcActualCostSpread = 33;
  public static final String FLD_ProjRsrcActualCostSpread = "ProjRsrcActualCostSpread";
  public static final int ID_ProjRsrcActualPeriodCostSpread = 34;
  public static final String FLD_ProjRsrcActualPeriodCostSpread = "ProjRsrcActualPeriodCostSpread";

  /**
   * The at-completion spreads (IDs 35 to 38) draw on RsrcSpreadCalc, the resource calc, not a role
   * or project one. They pick AtCompletionUnits, AtCompletionCost, total_period_qty and
   * total_period_cost, each summed on rollup.
   */
  public static final int ID_AtCompletionUnitsSpread = 35;
  public static final String FLD_AtCompletionUnitsSpread = "AtCompletionUnitsSpread";
  public static final int ID_AtCompletionCostSpread = 36;
  public static final String FLD_AtCompletionCostSpread = "AtCompletionCostSpread";

  /**
   * ID 38 is the last field, and its FieldDef closes fieldDefs, so the array holds 39 entries
   * numbered 0 to 38.
   */
  public static final int ID_AtCompletionPeriodUnitsSpread = 37;
  public static final String FLD_AtCompletionPeriodUnitsSpread = "AtCompletionPeriodUnitsSpread";
  public static final int ID_AtCompletionPeriodCostSpread = 38;
  public static final String FLD_AtCompletionPeriodCostSpread = "AtCompletionPeriodCostSpread";

  /////////////////////
  // Key definitions
  /////////////////////

private static final int[] primaryKeyIds = new int[] {ID_RrsrcRoleAssignmentSumId};
/**
 * The array is empty, so the constructor's conditional passes -1 as the unique key index. The
 * primary key is the single ID 0, RrsrcRoleAssignmentSumId.
 */
private static final int[] uniqueKeyIds = new int [] {};
//////////////////////////////////
// Joins
//////////////////////////////////

private static final String [] aliasNames = null;
private static final String aliasField = null;

/**
 * The only joined object links each row to Project by equating rsrcroleasgnmentspread.proj_id with
 * project.proj_id. The join is tied to this BO's ProjectId field (ID 1) and uses
 * DeleteMethod.Nothing.
 */
private static final com.pelsavia.bo.defs.JoinedObjectDef [] joinedObjectDefs =  new com.pelsavia.bo.defs.JoinedObjectDef[] { new com.pelsavia.bo.defs.JoinedObjectDef("Project",new String[]{"rsrcroleasgnmentspread.proj_id=project.proj_id"},RESOURCEROLEASSIGNMENTSUMMARY_BO_NAME,ID_ProjectId,"Projwbs",36,com.pelsavia.bo.support.DeleteMethod.Nothing,false,"1")};
/**
 * Each FieldDef's third argument is either a column expression beginning with "=" (IDs 0 to 5) or
 * literal names of other fields of this BO (IDs 6 to 38). Because these are literal strings, not
 * FLD_ constants, renaming a field means editing them by hand. The spread entries chain
 * setSpreadFieldInfo and setRollupInfo and store the chain's result as the array element, so both
 * calls must return a FieldDef.
 */
private static final com.pelsavia.bo.defs.FieldDef[] fieldDefs = new com.pelsavia.bo.defs.FieldDef[] { new com.pelsavia.bo.defs.FieldDef(ID_RrsrcRoleAssignmentSumId, FLD_RrsrcRoleAssignmentSumId, "=rsrcroleasgnmentspread.id", 4006, com.pelsavia.bo.support.FieldAccess.None, false,true, null, null),
    new com.pelsavia.bo.defs.FieldDef(ID_ProjectId, FLD_ProjectId, "=rsrcroleasgnmentspread.proj_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false,true, null, null),
    new com.pelsavia.bo.defs.FieldDef(ID_ResourceId, FLD_ResourceId, "=rsrcroleasgnmentspread.rsrc_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false,false, null, null),
    new com.pelsavia.bo.defs.FieldDef(ID_RoleId, FLD_RoleId, "=rsrcroleasgnmentspread.role_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false,false, null, null),
    new com.pelsavia.bo.defs.FieldDef(ID_SpreadStartDate, FLD_SpreadStartDate, "=rsrcroleasgnmentspread.spread_start_date", 4015, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null),
    new com.pelsavia.bo.defs.FieldDef(ID_SpreadEndDate, FLD_SpreadEndDate, "=rsrcroleasgnmentspread.spread_end_date", 4016, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null),
    new com.pelsavia.bo.defs.FieldDef(ID_TeamUsageOverallocationDate, FLD_TeamUsageOverallocationDate, "ResourceId", 4015, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null),
    new com.pelsavia.bo.defs.FieldDef(ID_RsrcSpreadCalc, FLD_RsrcSpreadCalc, "RrsrcRoleAssignmentSumId,ProjectId,ResourceId,RoleId", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null),
    new com.pelsavia.bo.defs.FieldDef(ID_RoleSpreadCalc, FLD_RoleSpreadCalc, "RrsrcRoleAssignmentSumId,ProjectId,ResourceId,RoleId", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null),
    new com.pelsavia.bo.defs.FieldDef(ID_RsrcProjSpreadCalc, FLD_RsrcProjSpreadCalc, "RrsrcRoleAssignmentSumId,ProjectId,ResourceId,RoleId", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null),
    new com.pelsavia.bo.defs.FieldDef(ID_RoleProjSpreadCalc, FLD_RoleProjSpreadCalc, "RrsrcRoleAssignmentSumId,ProjectId,ResourceId,RoleId", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null),

    //Rsrc Assignment Spread Fields
    new com.pelsavia.bo.defs.FieldDef(ID_RsrcRemainingUnitsSpread, FLD_RsrcRemainingUnitsSpread, "RsrcSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=RemainingUnits",4003).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_RsrcActualUnitsSpread, FLD_RsrcActualUnitsSpread, "RsrcSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=ActualUnits",4003).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_RsrcActualPeriodUnitsSpread, FLD_RsrcActualPeriodUnitsSpread, "RsrcSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_this_per_qty",4003).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_RsrcRemainingCostSpread, FLD_RsrcRemainingCostSpread, "RsrcSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=RemainingCost",4002).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_RsrcActualCostSpread, FLD_RsrcActualCostSpread, "RsrcSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=ActualCost",4002).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_RsrcActualPeriodCostSpread, FLD_RsrcActualPeriodCostSpread, "RsrcSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_this_period_cost",4002).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),

    //Role Assignment Spread Fields
    new com.pelsavia.bo.defs.FieldDef(ID_RoleActualUnitsSpread, FLD_RoleActualUnitsSpread, "RoleSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=ActualUnits",4003).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_RoleActualPeriodUnitsSpread, FLD_RoleActualPeriodUnitsSpread, "RoleSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_this_per_qty",4003).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_RoleStaffedRemainingUnitsSpread, FLD_RoleStaffedRemainingUnitsSpread, "RoleSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=staffed_remain_qty",4003).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_RoleUnstaffedRemainingUnitsSpread, FLD_RoleUnstaffedRemainingUnitsSpread, "RoleSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=unstaffed_remain_qty",4003).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_RoleStaffedRemainingCostSpread, FLD_RoleStaffedRemainingCostSpread, "RoleSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=staffed_remain_cost",4002).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_RoleUnstaffedRemainingCostSpread, FLD_RoleUnstaffedRemainingCostSpread, "RoleSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=unstaffed_remain_cost",4002).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_RoleActualCostSpread, FLD_RoleActualCostSpread, "RoleSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=ActualCost",4002).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_RoleActualPeriodCostSpread, FLD_RoleActualPeriodCostSpread, "RoleSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_this_period_cost",4002).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),

    //Project Role Assignment Spread Fields
    new com.pelsavia.bo.defs.FieldDef(ID_ProjRoleStaffedRemainingUnitsSpread, FLD_ProjRoleStaffedRemainingUnitsSpread, "RoleProjSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=staffed_remain_qty",4003).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_ProjRoleUnstaffedRemainingUnitsSpread, FLD_ProjRoleUnstaffedRemainingUnitsSpread, "RoleProjSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=unstaffed_remain_qty",4003).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_ProjRoleStaffedRemainingCostSpread, FLD_ProjRoleStaffedRemainingCostSpread, "RoleProjSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=staffed_remain_cost",4002).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_ProjRoleUnstaffedRemainingCostSpread, FLD_ProjRoleUnstaffedRemainingCostSpread, "RoleProjSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=unstaffed_remain_cost",4002).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),

    //Project Resource Assignment Spread Fields
    new com.pelsavia.bo.defs.FieldDef(ID_ProjRsrcRemainingUnitsSpread, FLD_ProjRsrcRemainingUnitsSpread, "RsrcProjSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=RemainingUnits",4003).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_ProjRsrcActualUnitsSpread, FLD_ProjRsrcActualUnitsSpread, "RsrcProjSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=ActualUnits",4003).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_ProjRsrcActualPeriodUnitsSpread, FLD_ProjRsrcActualPeriodUnitsSpread, "RsrcProjSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_this_per_qty",4003).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_ProjRsrcRemainingCostSpread, FLD_ProjRsrcRemainingCostSpread, "RsrcProjSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=RemainingCost",4002).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_ProjRsrcActualCostSpread, FLD_ProjRsrcActualCostSpread, "RsrcProjSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=ActualCost",4002).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_ProjRsrcActualPeriodCostSpread, FLD_ProjRsrcActualPeriodCostSpread, "RsrcProjSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=act_this_period_cost",4002).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),

    //At Completion Spread Fields
    new com.pelsavia.bo.defs.FieldDef(ID_AtCompletionUnitsSpread, FLD_AtCompletionUnitsSpread, "RsrcSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=AtCompletionUnits",4003).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_AtCompletionCostSpread, FLD_AtCompletionCostSpread, "RsrcSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=AtCompletionCost",4002).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_AtCompletionPeriodUnitsSpread, FLD_AtCompletionPeriodUnitsSpread, "RsrcSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=total_period_qty",4003).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null),
    new com.pelsavia.bo.defs.FieldDef(ID_AtCompletionPeriodCostSpread, FLD_AtCompletionPeriodCostSpread, "RsrcSpreadCalc", 4019, com.pelsavia.bo.support.FieldAccess.ReadOnly, true, false, null, null).setSpreadFieldInfo("=total_period_cost",4002).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM,null)
};
    /**
     * No search index, display field or stored field is set. The getters below return these
     * zero-length arrays and the null display name.
     */
    private static String[] searchIndexNames = new String[0];
    private static String searchDisplayFieldName = null;
    private static String [] searchStoredFieldNames = new String[0];
/**
 * Both maps are derived from fieldDefs. Java rejects reading a static field by simple name in an
 * initializer above its declaration, so these must stay below fieldDefs. The lookup-key map is
 * built with buildIntegrationFieldNameToIndexMap, and both maps are handed to the constructor
 * together.
 */
private static final java.util.Map<String, Integer> fieldIdByName = buildFieldNameToIndexMap(fieldDefs);
private static final java.util.Map<String, Integer> fieldIdByLookupKey = buildIntegrationFieldNameToIndexMap(fieldDefs);

/**
 * The singleton instance.
 */
public static final ResourceRoleAssignmentSummaryDef RESOURCEROLEASSIGNMENTSUMMARY_DEF = new ResourceRoleAssignmentSummaryDef();

/**
 * Returns the singleton instance.
 */
public static ResourceRoleAssignmentSummaryDef getInstance()
{
    // Returns the object assigned during class initialization; every call gets the same instance,
    // and the private constructor prevents any other from being built.
    return RESOURCEROLEASSIGNMENTSUMMARY_DEF;
}

/**
 * Creates a BusinessObjectDef for ResourceRoleAssignmentSummary.
 */
private ResourceRoleAssignmentSummaryDef()
{
    // The constructor runs while the class is still initializing, when
    // RESOURCEROLEASSIGNMENTSUMMARY_DEF is assigned, so every static it reads must be declared
    // above that field. For example, primaryKeyIds[0] yields 0, and the empty uniqueKeyIds makes
    // the conditional yield -1.
    super(
        RESOURCEROLEASSIGNMENTSUMMARY_BO_NAME,
        RESOURCEROLEASSIGNMENTSUMMARY_SERVER_BO_NAME,
        RESOURCEROLEASSIGNMENTSUMMARY_INTEGRATION_BO_NAME,
        tableName,
        false,
        false,
        primaryKeyIds[0],
        uniqueKeyIds.length > 0 ? uniqueKeyIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldIdByName,
        fieldIdByLookupKey,
        joinedObjectDefs,
        aliasNames,
        aliasField,
        false,
        cacheKeyName,
        null,
        false);
}

/**
 * Returns a string representation of this object.
 */
public String toString()
{
    // Fixed text naming the BO; it includes no field or key values.
    return "BusinessObjectDef[ResourceRoleAssignmentSummary]";
}

/**
 * Indicates whether this BO can be created; always false for this BO.
 */
public boolean canCreate()
{
    // A constant result: no field definition or access setting affects it.
    return false;
}

/**
 * The three search getters return the static search settings unchanged; with no index names, this
 * BO declares nothing for search.
 */
public String[] getSearchIndices()
{
    return searchIndexNames;
}
public String getSearchDisplayField()
{
    return searchDisplayFieldName;
}
public String[] getSearchStoredFields()
{
    return searchStoredFieldNames;
}


    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Static initializers run in textual order, so this block runs after the singleton has been
     * constructed, and COST_FIELDS is assigned only once the constructor has returned.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        // Scans fieldDefs once at class load and keeps the name of every definition whose
        // getLogicalType() equals 4002. A HashSet drops duplicate names and keeps no order.
        for (com.pelsavia.bo.defs.FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // Wrapped as unmodifiable so callers of getCostFields cannot add or remove names. If no
        // field matches, the result is an empty set rather than null.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the shared set built at class load; nothing is recomputed on each call.
        return COST_FIELDS;
    }
}
