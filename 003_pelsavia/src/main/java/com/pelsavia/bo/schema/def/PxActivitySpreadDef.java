/*
 * Describes the ActivitySpread table to a generic business-object layer through one fixed
 * singleton. The singleton lists 81 fields, each with an index, a public name and a column
 * expression, along with the key positions, the fields required on create and a set of cost field
 * names. Static fields are initialised from top to bottom: the field array feeds two name-to-index
 * maps, and a static block then gathers the 50 cost names into a read-only set. Only after all of
 * that is the singleton built, and its private constructor passes every one of these values to
 * StaticBusinessObjectDef. Callers reach it through getInstance or the public constant, and use
 * the ID_ and FLD_ constants to address fields by position or by name.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no per-instance state of its own: everything it passes up is static. The private
 * constructor makes the single instance declared near the end of the class the only one.
 */
public class PxActivitySpreadDef extends StaticBusinessObjectDef {

  private static final long serialVersionUID = -1873395671L;

  /**
   * toString repeats this name as a literal rather than reading the constant, so a rename here has
   * to be made there as well.
   */
  public static final String PXACTIVITYSPREAD_BO_NAME = "PxActivitySpread";
  /*
   * The name of the server BO for BusinessObjectDef[PxActivitySpread]
   */
  public static final String PXACTIVITYSPREAD_SERVER_BO_NAME = "PxActivitySpread";

  /*
   * The name of the Integration BO for BusinessObjectDef[PxActivitySpread]
   */
  public static final String PXACTIVITYSPREAD_INTEGRATION_BO_NAME = "";

  /**
   * Every column expression in the field array is qualified with this same table name, so a change
   * here means changing all 81 expressions too.
   */
  private static final String PXACTIVITYSPREAD_TABLE_NAME = "ActivitySpread";
  /**
   * A null initialiser is not a constant expression, so this field is assigned when the class
   * initialises instead of being inlined; either way the superclass receives null.
   */
  private static final String PXACTIVITYSPREAD_ODS_ATTR = null;
  /**
   * These flags and the event group reach the constructor in a different order from their
   * declaration here; because several are booleans, swapping two of them in the call would still
   * compile.
   */
  private static final boolean PXACTIVITYSPREAD_CAN_HAVE_UDF = false;
  private static final boolean PXACTIVITYSPREAD_SUPPORTS_EVENTS = false;
  private static final String PXACTIVITYSPREAD_EVENT_GROUP = null;
  private static final boolean PXACTIVITYSPREAD_REQUIRES_CALENDAR = false;
  private static final boolean PXACTIVITYSPREAD_USE_NEW_UPDATE_RULES = false;

  /*
   * Indices into the public fields array for the BusinessObjectDef[PxActivitySpread]
   * corresponding to each field.
   */
  public static final int ID_PxActivitySpreadId = 0;
  /**
   * Each ID_ value must equal both the position of the matching FieldDef in the field array and
   * that FieldDef's first argument. The ids run from 0 to 80 with no gaps, which gives 81 fields.
   */
  public static final int ID_ActivityObjectId = 1;
  public static final int ID_ActivityCode = 2;
  public static final int ID_ActivityName = 3;
  public static final int ID_WbsObjectId = 4;
  public static final int ID_ProjectObjectId = 5;
  /**
   * StartDate and EndDate, like UpdateDate at 80, carry the code 4001 in the field array, and both
   * are required on create.
   */
  public static final int ID_StartDate = 6;
  public static final int ID_EndDate = 7;
  /**
   * Indices 8 through 29 are the units fields; each of them carries the code 4003 in the field
   * array, and none of them is in the cost set.
   */
  public static final int ID_ActualLaborUnits = 8;
  public static final int ID_ActualNonLaborUnits = 9;
  public static final int ID_AtCompletionLaborUnits = 10;
  public static final int ID_AtCompletionNonLaborUnits = 11;
  public static final int ID_BaselineActualLaborUnits = 12;
  public static final int ID_BaselineActualNonLaborUnits = 13;
  public static final int ID_BaselinePlannedLaborUnits = 14;
  public static final int ID_BaselinePlannedNonLaborUnits = 15;
  public static final int ID_Baseline1ActualLaborUnits = 16;
  public static final int ID_Baseline1ActualNonLaborUnits = 17;
  public static final int ID_Baseline1PlannedLaborUnits = 18;
  public static final int ID_Baseline1PlannedNonLaborUnits = 19;
  public static final int ID_EarnedValueLaborUnits = 20;
  public static final int ID_EstimateAtCompletionLaborUnits = 21;
  public static final int ID_EstimateToCompleteLaborUnits = 22;
  public static final int ID_PlannedLaborUnits = 23;
  public static final int ID_PlannedNonLaborUnits = 24;
  public static final int ID_PlannedValueLaborUnits = 25;
  public static final int ID_RemainingLaborUnits = 26;
  public static final int ID_RemainingLateLaborUnits = 27;
  public static final int ID_RemainingLateNonLaborUnits = 28;
  public static final int ID_RemainingNonLaborUnits = 29;
  /**
   * Indices 30 through 79 are exactly the 50 fields that the static block puts in the cost set,
   * and every one of them carries the code 4002 in the field array.
   */
  public static final int ID_ActualCost = 30;
  public static final int ID_ActualExpenseCost = 31;
  public static final int ID_ActualLaborCost = 32;
  public static final int ID_ActualMaterialCost = 33;
  public static final int ID_ActualNonLaborCost = 34;
  public static final int ID_ActualTotalCost = 35;
  public static final int ID_AtCompletionExpenseCost = 36;
  public static final int ID_AtCompletionLaborCost = 37;
  public static final int ID_AtCompletionMaterialCost = 38;
  public static final int ID_AtCompletionNonLaborCost = 39;
  public static final int ID_AtCompletionTotalCost = 40;
  public static final int ID_BaselinePlannedExpenseCost = 41;
  public static final int ID_BaselinePlannedLaborCost = 42;
  public static final int ID_BaselinePlannedMaterialCost = 43;
  public static final int ID_BaselinePlannedNonLaborCost = 44;
  public static final int ID_BaselinePlannedTotalCost = 45;
  public static final int ID_BaselineActualExpenseCost = 46;
  public static final int ID_BaselineActualLaborCost = 47;
  public static final int ID_BaselineActualMaterialCost = 48;
  public static final int ID_BaselineActualNonLaborCost = 49;
  public static final int ID_BaselineActualTotalCost = 50;
  public static final int ID_Baseline1ActualExpenseCost = 51;
  public static final int ID_Baseline1ActualLaborCost = 52;
  public static final int ID_Baseline1ActualMaterialCost = 53;
  public static final int ID_Baseline1ActualNonLaborCost = 54;
  public static final int ID_Baseline1ActualTotalCost = 55;
  public static final int ID_Baseline1PlannedExpenseCost = 56;
  public static final int ID_Baseline1PlannedLaborCost = 57;
  public static final int ID_Baseline1PlannedMaterialCost = 58;
  public static final int ID_Baseline1PlannedNonLaborCost = 59;
  public static final int ID_Baseline1PlannedTotalCost = 60;
  public static final int ID_EarnedValueCost = 61;
  public static final int ID_EstimateAtCompletionCost = 62;
  public static final int ID_EstimateToCompleteCost = 63;
  public static final int ID_PlannedExpenseCost = 64;
  public static final int ID_PlannedLaborCost = 65;
  public static final int ID_PlannedMaterialCost = 66;
  public static final int ID_PlannedNonLaborCost = 67;
  public static final int ID_PlannedTotalCost = 68;
  public static final int ID_PlannedValueCost = 69;
  public static final int ID_RemainingExpenseCost = 70;
  public static final int ID_RemainingLaborCost = 71;
  public static final int ID_RemainingLateExpenseCost = 72;
  public static final int ID_RemainingLateLaborCost = 73;
  public static final int ID_RemainingLateMaterialCost = 74;
  public static final int ID_RemainingLateNonLaborCost = 75;
  public static final int ID_RemainingLateTotalCost = 76;
  public static final int ID_RemainingMaterialCost = 77;
  public static final int ID_RemainingNonLaborCost = 78;
  public static final int ID_RemainingTotalCost = 79;
  /**
   * This is the last index. Appending a new field after it leaves every existing index unchanged,
   * whereas inserting one in the middle would shift every later ID_ value, FieldDef position and
   * first argument together.
   */
  public static final int ID_UpdateDate = 80;

  /* COMMON BUSINESS OBJECT PARAMETERS */

  /*
   * Names of each field of the BusinessObjectDef[PxActivitySpread].
   */
  public static final String FLD_PxActivitySpreadId = "PxActivitySpreadId";
  /**
   * These name strings are what the required-for-create list, the cost set and the FieldDef
   * entries refer to, so a typo here changes which field a lookup finds rather than failing to
   * compile.
   */
  public static final String FLD_ActivityObjectId = "ActivityObjectId";
  public static final String FLD_ActivityCode = "ActivityCode";
  public static final String FLD_ActivityName = "ActivityName";
  public static final String FLD_WbsObjectId = "WbsObjectId";
  public static final String FLD_ProjectObjectId = "ProjectObjectId";
  public static final String FLD_StartDate = "StartDate";
  public static final String FLD_EndDate = "EndDate";
  public static final String FLD_ActualLaborUnits = "ActualLaborUnits";
  public static final String FLD_ActualNonLaborUnits = "ActualNonLaborUnits";
  public static final String FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";
  public static final String FLD_AtCompletionNonLaborUnits = "AtCompletionNonLaborUnits";
  public static final String FLD_BaselineActualLaborUnits = "BaselineActualLaborUnits";
  public static final String FLD_BaselineActualNonLaborUnits = "BaselineActualNonLaborUnits";
  public static final String FLD_BaselinePlannedLaborUnits = "BaselinePlannedLaborUnits";
  public static final String FLD_BaselinePlannedNonLaborUnits = "BaselinePlannedNonLaborUnits";
  public static final String FLD_Baseline1ActualLaborUnits = "Baseline1ActualLaborUnits";
  public static final String FLD_Baseline1ActualNonLaborUnits = "Baseline1ActualNonLaborUnits";
  public static final String FLD_Baseline1PlannedLaborUnits = "Baseline1PlannedLaborUnits";
  public static final String FLD_Baseline1PlannedNonLaborUnits = "Baseline1PlannedNonLaborUnits";
  public static final String FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";
  public static final String FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";
  public static final String FLD_EstimateToCompleteLaborUnits = "EstimateToCompleteLaborUnits";
  public static final String FLD_PlannedLaborUnits = "PlannedLaborUnits";
  public static final String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";
  public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
  public static final String FLD_RemainingLaborUnits = "RemainingLaborUnits";
  public static final String FLD_RemainingLateLaborUnits = "RemainingLateLaborUnits";
  public static final String FLD_RemainingLateNonLaborUnits = "RemainingLateNonLaborUnits";
  public static final String FLD_RemainingNonLaborUnits = "RemainingNonLaborUnits";
  /**
   * The cost names from here through RemainingTotalCost (50 entries) are repeated one by one in
   * the static block below, so a new cost field is only reported by getCostFields if it is also
   * added there.
   */
  public static final String FLD_ActualCost = "ActualCost";
  public static final String FLD_ActualExpenseCost = "ActualExpenseCost";
  public static final String FLD_ActualLaborCost = "ActualLaborCost";
  public static final String FLD_ActualMaterialCost = "ActualMaterialCost";
  public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost";
  public static final String FLD_ActualTotalCost = "ActualTotalCost";
  public static final String FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";
  public static final String FLD_AtCompletionLaborCost = "AtCompletionLaborCost";
  public static final String FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";
  public static final String FLD_AtCompletionNonLaborCost = "AtCompletionNonLaborCost";
  public static final String FLD_AtCompletionTotalCost = "AtCompletionTotalCost";
  public static final String FLD_BaselinePlannedExpenseCost = "BaselinePlannedExpenseCost";
  public static final String FLD_BaselinePlannedLaborCost = "BaselinePlannedLaborCost";
  public static final String FLD_BaselinePlannedMaterialCost = "BaselinePlannedMaterialCost";
  public static final String FLD_BaselinePlannedNonLaborCost = "BaselinePlannedNonLaborCost";
  public static final String FLD_BaselinePlannedTotalCost = "BaselinePlannedTotalCost";
  public static final String FLD_BaselineActualExpenseCost = "BaselineActualExpenseCost";
  public static final String FLD_BaselineActualLaborCost = "BaselineActualLaborCost";
  public static final String FLD_BaselineActualMaterialCost = "BaselineActualMaterialCost";
  public static final String FLD_BaselineActualNonLaborCost = "BaselineActualNonLaborCost";
  public static final String FLD_BaselineActualTotalCost = "BaselineActualTotalCost";
  public static final String FLD_Baseline1ActualExpenseCost = "Baseline1ActualExpenseCost";
  public static final String FLD_Baseline1ActualLaborCost = "Baseline1ActualLaborCost";
  public static final String FLD_Baseline1ActualMaterialCost = "Baseline1ActualMaterialCost";
  public static final String FLD_Baseline1ActualNonLaborCost = "Baseline1ActualNonLaborCost";
  public static final String FLD_Baseline1ActualTotalCost = "Baseline1ActualTotalCost";
  public static final String FLD_Baseline1PlannedExpenseCost = "Baseline1PlannedExpenseCost";
  public static final String FLD_Baseline1PlannedLaborCost = "Baseline1PlannedLaborCost";
  public static final String FLD_Baseline1PlannedMaterialCost = "Baseline1PlannedMaterialCost";
  public static final String FLD_Baseline1PlannedNonLaborCost = "Baseline1PlannedNonLaborCost";
  public static final String FLD_Baseline1PlannedTotalCost = "Baseline1PlannedTotalCost";
  public static final String FLD_EarnedValueCost = "EarnedValueCost";
  public static final String FLD_EstimateAtCompletionCost = "EstimateAtCompletionCost";
  public static final String FLD_EstimateToCompleteCost = "EstimateToCompleteCost";
  public static final String FLD_PlannedExpenseCost = "PlannedExpenseCost";
  public static final String FLD_PlannedLaborCost = "PlannedLaborCost";
  public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost";
  public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
  public static final String FLD_PlannedTotalCost = "PlannedTotalCost";
  public static final String FLD_PlannedValueCost = "PlannedValueCost";
  public static final String FLD_RemainingExpenseCost = "RemainingExpenseCost";
  public static final String FLD_RemainingLaborCost = "RemainingLaborCost";
  public static final String FLD_RemainingLateExpenseCost = "RemainingLateExpenseCost";
  public static final String FLD_RemainingLateLaborCost = "RemainingLateLaborCost";
  public static final String FLD_RemainingLateMaterialCost = "RemainingLateMaterialCost";
  public static final String FLD_RemainingLateNonLaborCost = "RemainingLateNonLaborCost";
  public static final String FLD_RemainingLateTotalCost = "RemainingLateTotalCost";
  public static final String FLD_RemainingMaterialCost = "RemainingMaterialCost";
  public static final String FLD_RemainingNonLaborCost = "RemainingNonLaborCost";
  public static final String FLD_RemainingTotalCost = "RemainingTotalCost";
  /**
   * The only field whose access is ReadOnly, and one of two whose column name differs from the
   * field name; its column is update_ts.
   */
  public static final String FLD_UpdateDate = "UpdateDate";

  /**
   * The primary key is index 0, whose column is ActivitySpread_id; it is also the only FieldDef
   * whose seventh argument is true.
   */
  private static final int PXACTIVITYSPREAD_PK_FIELD = PxActivitySpreadDef.ID_PxActivitySpreadId;
  /**
   * A value of -1 lies outside the 0 to 80 index range, so each of these three keys points at no
   * field.
   */
  private static final int PXACTIVITYSPREAD_PARENTKEY_FIELD = -1;
  private static final int PXACTIVITYSPREAD_PROJECT_KEY = -1;
  private static final int PXACTIVITYSPREAD_FOREIGN_KEY = -1;

  /**
   * Required fields are named rather than indexed, so renumbering indices leaves this list correct
   * as long as each name still appears in the field array.
   */
  private static final String[] PXACTIVITYSPREAD_REQ_FOR_CREATE = 
  {
    FLD_ActivityObjectId,
    FLD_StartDate,
    FLD_EndDate
  };

  /**
   * No filter is supplied; null goes straight through to the superclass.
   */
  private static final String PXACTIVITYSPREAD_BOFILTER = null;

  /**
   * An empty array rather than null, so the superclass receives a zero-length list of joined
   * objects.
   */
  private static final JoinedObjectDef[] PXACTIVITYSPREAD_JOINEDOBJECTS_DEF = {
  };

  /**
   * Each entry holds an index, a public name, an expression of the form =Table.column, a numeric
   * code, an access level, two flags and two nulls. The index must equal the entry's position. The
   * code follows the groups of names: 4006 on the four id fields (0, 1, 4, 5), 4010 on
   * ActivityCode and ActivityName, 4001 on the three dates, 4003 on units and 4002 on costs. Every
   * access is None except UpdateDate's.
   */
  private static final FieldDef[] PXACTIVITYSPREAD_FIELDS_DEF = {
    new FieldDef(0, FLD_PxActivitySpreadId, "=ActivitySpread.ActivitySpread_id", 4006, FieldAccess.None, false, true, null, null),
    new FieldDef(1, FLD_ActivityObjectId, "=ActivitySpread.ActivityObjectId", 4006, FieldAccess.None, false, false, null, null),
    new FieldDef(2, FLD_ActivityCode, "=ActivitySpread.ActivityCode", 4010, FieldAccess.None, false, false, null, null),
    new FieldDef(3, FLD_ActivityName, "=ActivitySpread.ActivityName", 4010, FieldAccess.None, false, false, null, null),
    new FieldDef(4, FLD_WbsObjectId, "=ActivitySpread.WbsObjectId", 4006, FieldAccess.None, false, false, null, null),
    new FieldDef(5, FLD_ProjectObjectId, "=ActivitySpread.ProjectObjectId", 4006, FieldAccess.None, false, false, null, null),
    new FieldDef(6, FLD_StartDate, "=ActivitySpread.StartDate", 4001, FieldAccess.None, false, false, null, null),
    new FieldDef(7, FLD_EndDate, "=ActivitySpread.EndDate", 4001, FieldAccess.None, false, false, null, null),
    new FieldDef(8, FLD_ActualLaborUnits, "=ActivitySpread.ActualLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(9, FLD_ActualNonLaborUnits, "=ActivitySpread.ActualNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(10, FLD_AtCompletionLaborUnits, "=ActivitySpread.AtCompletionLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(11, FLD_AtCompletionNonLaborUnits, "=ActivitySpread.AtCompletionNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(12, FLD_BaselineActualLaborUnits, "=ActivitySpread.BaselineActualLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(13, FLD_BaselineActualNonLaborUnits, "=ActivitySpread.BaselineActualNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(14, FLD_BaselinePlannedLaborUnits, "=ActivitySpread.BaselinePlannedLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(15, FLD_BaselinePlannedNonLaborUnits, "=ActivitySpread.BaselinePlannedNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(16, FLD_Baseline1ActualLaborUnits, "=ActivitySpread.Baseline1ActualLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(17, FLD_Baseline1ActualNonLaborUnits, "=ActivitySpread.Baseline1ActualNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(18, FLD_Baseline1PlannedLaborUnits, "=ActivitySpread.Baseline1PlannedLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(19, FLD_Baseline1PlannedNonLaborUnits, "=ActivitySpread.Baseline1PlannedNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(20, FLD_EarnedValueLaborUnits, "=ActivitySpread.EarnedValueLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(21, FLD_EstimateAtCompletionLaborUnits, "=ActivitySpread.EstimateAtCompletionLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(22, FLD_EstimateToCompleteLaborUnits, "=ActivitySpread.EstimateToCompleteLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(23, FLD_PlannedLaborUnits, "=ActivitySpread.PlannedLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(24, FLD_PlannedNonLaborUnits, "=ActivitySpread.PlannedNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(25, FLD_PlannedValueLaborUnits, "=ActivitySpread.PlannedValueLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(26, FLD_RemainingLaborUnits, "=ActivitySpread.RemainingLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(27, FLD_RemainingLateLaborUnits, "=ActivitySpread.RemainingLateLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(28, FLD_RemainingLateNonLaborUnits, "=ActivitySpread.RemainingLateNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(29, FLD_RemainingNonLaborUnits, "=ActivitySpread.RemainingNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
    new FieldDef(30, FLD_ActualCost, "=ActivitySpread.ActualCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(31, FLD_ActualExpenseCost, "=ActivitySpread.ActualExpenseCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(32, FLD_ActualLaborCost, "=ActivitySpread.ActualLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(33, FLD_ActualMaterialCost, "=ActivitySpread.ActualMaterialCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(34, FLD_ActualNonLaborCost, "=ActivitySpread.ActualNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(35, FLD_ActualTotalCost, "=ActivitySpread.ActualTotalCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(36, FLD_AtCompletionExpenseCost, "=ActivitySpread.AtCompletionExpenseCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(37, FLD_AtCompletionLaborCost, "=ActivitySpread.AtCompletionLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(38, FLD_AtCompletionMaterialCost, "=ActivitySpread.AtCompletionMaterialCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(39, FLD_AtCompletionNonLaborCost, "=ActivitySpread.AtCompletionNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(40, FLD_AtCompletionTotalCost, "=ActivitySpread.AtCompletionTotalCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(41, FLD_BaselinePlannedExpenseCost, "=ActivitySpread.BaselinePlannedExpenseCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(42, FLD_BaselinePlannedLaborCost, "=ActivitySpread.BaselinePlannedLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(43, FLD_BaselinePlannedMaterialCost, "=ActivitySpread.BaselinePlannedMaterialCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(44, FLD_BaselinePlannedNonLaborCost, "=ActivitySpread.BaselinePlannedNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(45, FLD_BaselinePlannedTotalCost, "=ActivitySpread.BaselinePlannedTotalCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(46, FLD_BaselineActualExpenseCost, "=ActivitySpread.BaselineActualExpenseCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(47, FLD_BaselineActualLaborCost, "=ActivitySpread.BaselineActualLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(48, FLD_BaselineActualMaterialCost, "=ActivitySpread.BaselineActualMaterialCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(49, FLD_BaselineActualNonLaborCost, "=ActivitySpread.BaselineActualNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(50, FLD_BaselineActualTotalCost, "=ActivitySpread.BaselineActualTotalCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(51, FLD_Baseline1ActualExpenseCost, "=ActivitySpread.Baseline1ActualExpenseCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(52, FLD_Baseline1ActualLaborCost, "=ActivitySpread.Baseline1ActualLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(53, FLD_Baseline1ActualMaterialCost, "=ActivitySpread.Baseline1ActualMaterialCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(54, FLD_Baseline1ActualNonLaborCost, "=ActivitySpread.Baseline1ActualNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(55, FLD_Baseline1ActualTotalCost, "=ActivitySpread.Baseline1ActualTotalCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(56, FLD_Baseline1PlannedExpenseCost, "=ActivitySpread.Baseline1PlannedExpenseCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(57, FLD_Baseline1PlannedLaborCost, "=ActivitySpread.Baseline1PlannedLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(58, FLD_Baseline1PlannedMaterialCost, "=ActivitySpread.Baseline1PlannedMaterialCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(59, FLD_Baseline1PlannedNonLaborCost, "=ActivitySpread.Baseline1PlannedNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(60, FLD_Baseline1PlannedTotalCost, "=ActivitySpread.Baseline1PlannedTotalCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(61, FLD_EarnedValueCost, "=ActivitySpread.EarnedValueCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(62, FLD_EstimateAtCompletionCost, "=ActivitySpread.EstimateAtCompletionCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(63, FLD_EstimateToCompleteCost, "=ActivitySpread.EstimateToCompleteCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(64, FLD_PlannedExpenseCost, "=ActivitySpread.PlannedExpenseCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(65, FLD_PlannedLaborCost, "=ActivitySpread.PlannedLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(66, FLD_PlannedMaterialCost, "=ActivitySpread.PlannedMaterialCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(67, FLD_PlannedNonLaborCost, "=ActivitySpread.PlannedNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(68, FLD_PlannedTotalCost, "=ActivitySpread.PlannedTotalCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(69, FLD_PlannedValueCost, "=ActivitySpread.PlannedValueCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(70, FLD_RemainingExpenseCost, "=ActivitySpread.RemainingExpenseCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(71, FLD_RemainingLaborCost, "=ActivitySpread.RemainingLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(72, FLD_RemainingLateExpenseCost, "=ActivitySpread.RemainingLateExpenseCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(73, FLD_RemainingLateLaborCost, "=ActivitySpread.RemainingLateLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(74, FLD_RemainingLateMaterialCost, "=ActivitySpread.RemainingLateMaterialCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(75, FLD_RemainingLateNonLaborCost, "=ActivitySpread.RemainingLateNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(76, FLD_RemainingLateTotalCost, "=ActivitySpread.RemainingLateTotalCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(77, FLD_RemainingMaterialCost, "=ActivitySpread.RemainingMaterialCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(78, FLD_RemainingNonLaborCost, "=ActivitySpread.RemainingNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(79, FLD_RemainingTotalCost, "=ActivitySpread.RemainingTotalCost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(80, FLD_UpdateDate, "=ActivitySpread.update_ts", 4001, FieldAccess.ReadOnly, false, false, null, null)
  };

  /**
   * This line must stay below the field array, because static fields initialise in text order; if
   * it were moved above, it would read the array while still null. The map is built once, when the
   * class loads.
   */
  private static final Map<String, Integer> PXACTIVITYSPREAD_FIELD_MAP = buildFieldNameToIndexMap( PXACTIVITYSPREAD_FIELDS_DEF );
  /**
   * The integration map is built from the same array by a separate builder, so the same ordering
   * rule applies: it has to follow the array's declaration.
   */
  private static final Map<String, Integer> PXACTIVITYSPREAD_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap( PXACTIVITYSPREAD_FIELDS_DEF );
  /**
   * Declared as a blank final and assigned exactly once, at the end of the static block below; the
   * compiler rejects any path that leaves it unassigned or assigns it twice.
   */
  private static final Set<String> PXACTIVITYSPREAD_COST_FIELDS;
  static {  // pre-compute the set of cost field names
    // The set is filled through a local variable and published only once it is complete, already
    // wrapped read-only, so no half-built set is ever visible through the field.
    final Set<String> cfs = new HashSet<String>(81);
    // Adding order does not matter in a HashSet. All 50 names added here are distinct, so the
    // finished set holds 50 entries, one for each of indices 30 to 79.
    cfs.add(FLD_ActualCost);
    cfs.add(FLD_ActualExpenseCost);
    cfs.add(FLD_ActualLaborCost);
    cfs.add(FLD_ActualMaterialCost);
    cfs.add(FLD_ActualNonLaborCost);
    cfs.add(FLD_ActualTotalCost);
    cfs.add(FLD_AtCompletionExpenseCost);
    cfs.add(FLD_AtCompletionLaborCost);
    cfs.add(FLD_AtCompletionMaterialCost);
    cfs.add(FLD_AtCompletionNonLaborCost);
    cfs.add(FLD_AtCompletionTotalCost);
    cfs.add(FLD_BaselinePlannedExpenseCost);
    cfs.add(FLD_BaselinePlannedLaborCost);
    cfs.add(FLD_BaselinePlannedMaterialCost);
    cfs.add(FLD_BaselinePlannedNonLaborCost);
    cfs.add(FLD_BaselinePlannedTotalCost);
    cfs.add(FLD_BaselineActualExpenseCost);
    cfs.add(FLD_BaselineActualLaborCost);
    cfs.add(FLD_BaselineActualMaterialCost);
    cfs.add(FLD_BaselineActualNonLaborCost);
    cfs.add(FLD_BaselineActualTotalCost);
    // The Baseline1 names are separate strings from the Baseline ones, so both groups of five
    // actual and five planned costs appear in the set.
    cfs.add(FLD_Baseline1ActualExpenseCost);
    cfs.add(FLD_Baseline1ActualLaborCost);
    cfs.add(FLD_Baseline1ActualMaterialCost);
    cfs.add(FLD_Baseline1ActualNonLaborCost);
    cfs.add(FLD_Baseline1ActualTotalCost);
    cfs.add(FLD_Baseline1PlannedExpenseCost);
    cfs.add(FLD_Baseline1PlannedLaborCost);
    cfs.add(FLD_Baseline1PlannedMaterialCost);
    cfs.add(FLD_Baseline1PlannedNonLaborCost);
    cfs.add(FLD_Baseline1PlannedTotalCost);
    // The earned-value, estimate and planned costs follow the same order as their ID_ values, 61
    // to 69, which makes it easier to check this list against the index block.
    cfs.add(FLD_EarnedValueCost);
    cfs.add(FLD_EstimateAtCompletionCost);
    cfs.add(FLD_EstimateToCompleteCost);
    cfs.add(FLD_PlannedExpenseCost);
    cfs.add(FLD_PlannedLaborCost);
    cfs.add(FLD_PlannedMaterialCost);
    cfs.add(FLD_PlannedNonLaborCost);
    cfs.add(FLD_PlannedTotalCost);
    cfs.add(FLD_PlannedValueCost);
    // The remaining and remaining-late costs finish the list; RemainingTotalCost, index 79, is the
    // last cost field and the last add.
    cfs.add(FLD_RemainingExpenseCost);
    cfs.add(FLD_RemainingLaborCost);
    cfs.add(FLD_RemainingLateExpenseCost);
    cfs.add(FLD_RemainingLateLaborCost);
    cfs.add(FLD_RemainingLateMaterialCost);
    cfs.add(FLD_RemainingLateNonLaborCost);
    cfs.add(FLD_RemainingLateTotalCost);
    cfs.add(FLD_RemainingMaterialCost);
    cfs.add(FLD_RemainingNonLaborCost);
    cfs.add(FLD_RemainingTotalCost);
    // After wrapping, any add or remove by a caller of getCostFields throws
    // UnsupportedOperationException. The only reference to the writable set is this block's local
    // variable, so the contents cannot change afterwards.
    PXACTIVITYSPREAD_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /* END COMMON BUSINESS OBJECT PARAMETERS */

  public static final PxActivitySpreadDef PXACTIVITYSPREAD_DEF = new PxActivitySpreadDef();
  /**
   * Returns the single instance, which is created during class initialisation after every static
   * above it, because its declaration follows them in the text. Moving that declaration higher
   * would give the constructor null arrays, maps and set.
   */
  public static PxActivitySpreadDef getInstance()
  {
    // Every call returns the same object; getInstance never constructs one.
    return PXACTIVITYSPREAD_DEF;
  }
  /**
   * Reports this object's cost field names. The result is the same 50-name read-only set on every
   * call, not a fresh copy.
   */
  @Override
  public Set<String> getCostFields()
  {
    // Returns the shared set itself; callers can read it but cannot modify it.
    return PXACTIVITYSPREAD_COST_FIELDS;
  }

  /**
   * The annotation only silences compiler warnings and has no effect on behaviour.
   */
  @SuppressWarnings("boxing")
  private PxActivitySpreadDef()
  {
    // The arguments are positional, and several share a type (Strings, ints, booleans), so their
    // order matters. USE_NEW_UPDATE_RULES comes right after CAN_HAVE_UDF and before the four key
    // indices, while REQUIRES_CALENDAR, EVENT_GROUP, ODS_ATTR and SUPPORTS_EVENTS come last.
    super(
      PXACTIVITYSPREAD_BO_NAME,
      PXACTIVITYSPREAD_SERVER_BO_NAME,
      PXACTIVITYSPREAD_INTEGRATION_BO_NAME,
      PXACTIVITYSPREAD_TABLE_NAME,
      PXACTIVITYSPREAD_CAN_HAVE_UDF,
      PXACTIVITYSPREAD_USE_NEW_UPDATE_RULES,
      PXACTIVITYSPREAD_PK_FIELD,
      PXACTIVITYSPREAD_PARENTKEY_FIELD,
      PXACTIVITYSPREAD_PROJECT_KEY,
      PXACTIVITYSPREAD_FOREIGN_KEY,
      PXACTIVITYSPREAD_FIELDS_DEF,
      PXACTIVITYSPREAD_FIELD_MAP,
      PXACTIVITYSPREAD_INTEGRATION_FIELD_MAP,
      PXACTIVITYSPREAD_JOINEDOBJECTS_DEF,
      PXACTIVITYSPREAD_REQ_FOR_CREATE,
      PXACTIVITYSPREAD_BOFILTER,
      PXACTIVITYSPREAD_REQUIRES_CALENDAR,
      PXACTIVITYSPREAD_EVENT_GROUP,
      PXACTIVITYSPREAD_ODS_ATTR,
      PXACTIVITYSPREAD_SUPPORTS_EVENTS
    );
  }

  /**
   * Gives a fixed label in the same BusinessObjectDef[...] form that this class's comments use.
   */
  @Override
  public String toString()
  {
    // This is a literal rather than being built from PXACTIVITYSPREAD_BO_NAME, so it stays the
    // same if that constant changes.
    return "BusinessObjectDef[PxActivitySpread]";
  }

}
