/*
 * Describes the "PxRiskResponsePlan" business object: thirteen fields on the riskrspplnx table,
 * keyed by ResponseId. Most of its data fields carry a RollupMitigation prefix and mirror the
 * score, date and cost fields of PxRiskMitigationDef. The static constants are combined, in the
 * order they are declared, into the field array, the two name maps and a read-only set of three
 * cost fields. After that, the private constructor runs once and its object is published through
 * PXRISKRESPONSEPLAN_DEF and getInstance. The joined-object array is empty, and the filter,
 * create-required list and event group are null.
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
 * Static BusinessObjectDef implementation.
 *
 */
public class PxRiskResponsePlanDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -1630377385L;

  /**
   * Passed to the superclass constructor as its first three arguments, in this order.
   */
  public static final String PXRISKRESPONSEPLAN_BO_NAME = "PxRiskResponsePlan";
  public static final String PXRISKRESPONSEPLAN_SERVER_BO_NAME = "PxRiskResponsePlan";
  public static final String PXRISKRESPONSEPLAN_INTEGRATION_BO_NAME = "";
  private static final String PXRISKRESPONSEPLAN_TABLE_NAME = "riskrspplnx";
  private static final String PXRISKRESPONSEPLAN_ODS_ATTR = null;
  private static final boolean PXRISKRESPONSEPLAN_CAN_HAVE_UDF =
    false;
  private static final boolean PXRISKRESPONSEPLAN_SUPPORTS_EVENTS =
    false;
  private static final String PXRISKRESPONSEPLAN_EVENT_GROUP = null;
  private static final boolean PXRISKRESPONSEPLAN_REQUIRES_CALENDAR =
    false;
  private static final boolean PXRISKRESPONSEPLAN_USE_NEW_UPDATE_RULES =
    false;



  /**
   * Each ID_ value is the position of its FieldDef in PXRISKRESPONSEPLAN_FIELDS_DEF. The order
   * differs from PxRiskMitigationDef: the score is 1 here but 2 there, so an ID from one class
   * does not locate the same kind of field in the other.
   */
  public static final int ID_ResponseId = 0;
  public static final String FLD_ResponseId = "ResponseId";
  public static final int ID_RollupMitigationScore = 1;
  public static final String FLD_RollupMitigationScore = "RollupMitigationScore";
  public static final int ID_RollupMitigationFinishDate = 2;
  public static final String FLD_RollupMitigationFinishDate = "RollupMitigationFinishDate";
  public static final int ID_RollupMitigationRemainingCost = 3;
  public static final String FLD_RollupMitigationRemainingCost = "RollupMitigationRemainingCost";
  public static final int ID_RollupMitigationStartDate = 4;
  public static final String FLD_RollupMitigationStartDate = "RollupMitigationStartDate";
  public static final int ID_RollupMitigationBaseFinishDate = 5;
  public static final String FLD_RollupMitigationBaseFinishDate = "RollupMitigationBaseFinishDate";
  public static final int ID_RollupMitigationBaseStartDate = 6;
  public static final String FLD_RollupMitigationBaseStartDate = "RollupMitigationBaseStartDate";
  public static final int ID_RollupMitigationBudgetCost = 7;
  public static final String FLD_RollupMitigationBudgetCost = "RollupMitigationBudgetCost";
  public static final int ID_RollupMitigationScoreColor = 8;
  public static final String FLD_RollupMitigationScoreColor = "RollupMitigationScoreColor";
  public static final int ID_RollupMitigationScoreText = 9;
  public static final String FLD_RollupMitigationScoreText = "RollupMitigationScoreText";
  public static final int ID_RollupMitigationActualCost = 10;
  public static final String FLD_RollupMitigationActualCost = "RollupMitigationActualCost";
  public static final int ID_CreateDate = 11;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 12;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";


  /**
   * The primary key is the field at index 0, ResponseId.
   */
  private static final int PXRISKRESPONSEPLAN_PK_FIELD = ID_ResponseId;
  /**
   * -1 is outside the index range 0 to 12, so no parent, project or foreign key field is named.
   */
  private static final int PXRISKRESPONSEPLAN_PARENTKEY_FIELD = -1;
  private static final int PXRISKRESPONSEPLAN_PROJECT_KEY = -1;
  private static final int PXRISKRESPONSEPLAN_FOREIGN_KEY = -1;
  /**
   * Passed as null, while the joined-object list below is an empty array instead.
   */
  private static final String[] PXRISKRESPONSEPLAN_REQ_FOR_CREATE =
    null;

  private static final String PXRISKRESPONSEPLAN_BOFILTER =
    null;
  private static final JoinedObjectDef[] PXRISKRESPONSEPLAN_JOINEDOBJECTS_DEF =
  {
  };
  /**
   * Field names and columns do not line up one to one. For example, RollupMitigationBaseFinishDate
   * reads "=riskrspplnx.plannedfinishdate" and RollupMitigationStartDate reads
   * "=riskrspplnx.startdate". Only the two timestamp fields at the end are FieldAccess.ReadOnly.
   */
  private static final FieldDef PXRISKRESPONSEPLAN_FIELDS_DEF[] =
    new FieldDef[]
  {
    new FieldDef(ID_ResponseId,FLD_ResponseId,"=riskrspplnx." + "response_id", 4006, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_RollupMitigationScore,FLD_RollupMitigationScore,"=riskrspplnx." + "score", 4007, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_RollupMitigationFinishDate,FLD_RollupMitigationFinishDate,"=riskrspplnx." + "finishdate", 4016, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_RollupMitigationRemainingCost,FLD_RollupMitigationRemainingCost,"=riskrspplnx." + "remainingcost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_RollupMitigationStartDate,FLD_RollupMitigationStartDate,"=riskrspplnx." + "startdate", 4015, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_RollupMitigationBaseFinishDate,FLD_RollupMitigationBaseFinishDate,"=riskrspplnx." + "plannedfinishdate", 4016, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_RollupMitigationBaseStartDate,FLD_RollupMitigationBaseStartDate,"=riskrspplnx." + "plannedstartdate", 4015, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_RollupMitigationBudgetCost,FLD_RollupMitigationBudgetCost,"=riskrspplnx." + "plannedcost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_RollupMitigationScoreColor,FLD_RollupMitigationScoreColor,"=riskrspplnx." + "scorecolor", 4010, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_RollupMitigationScoreText,FLD_RollupMitigationScoreText,"=riskrspplnx." + "scoretext", 4010, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_RollupMitigationActualCost,FLD_RollupMitigationActualCost,"=riskrspplnx." + "actualcost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_CreateDate,FLD_CreateDate,"=riskrspplnx." + "create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_LastUpdateDate,FLD_LastUpdateDate,"=riskrspplnx." + "update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)

  };
  /**
   * Both maps come from the same field array, so adding or renaming a FieldDef changes both at
   * class initialization.
   */
  private static final Map<String, Integer> PXRISKRESPONSEPLAN_FIELD_MAP =
    buildFieldNameToIndexMap(PXRISKRESPONSEPLAN_FIELDS_DEF);
  private static final Map<String, Integer> PXRISKRESPONSEPLAN_INTEGRATION_FIELD_MAP =
    buildIntegrationFieldNameToIndexMap(PXRISKRESPONSEPLAN_FIELDS_DEF);
  /**
   * Assigned once, in the static block below, and never reassigned.
   */
  private static final Set<String> PXRISKRESPONSEPLAN_COST_FIELDS;
  static
  {
    // Sized at 13 although only three names are added; the capacity has no effect on the contents.
    Set<String> cfs = new HashSet<String> (13);

    cfs.add(FLD_RollupMitigationRemainingCost);
    cfs.add(FLD_RollupMitigationBudgetCost);
    cfs.add(FLD_RollupMitigationActualCost);
    // Wrapping blocks later changes through getCostFields, since add or remove on the returned set
    // throws UnsupportedOperationException.
    PXRISKRESPONSEPLAN_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }


  /**
   * Returns the one instance created during class initialization; repeated calls give the
   * identical object.
   */
  public static PxRiskResponsePlanDef getInstance()
  {
    return PXRISKRESPONSEPLAN_DEF;
  }

  /**
   * Returns the shared read-only set naming the remaining, budget and actual roll-up costs.
   */
  @Override
  public Set<String> getCostFields()
  {
    return PXRISKRESPONSEPLAN_COST_FIELDS;
  }

  /**
   * Private, so PXRISKRESPONSEPLAN_DEF holds the only instance this class creates. Its positional
   * arguments must keep the superclass order, because same-typed values swapped by mistake would
   * still compile.
   */
  private PxRiskResponsePlanDef()
  {
    super(PXRISKRESPONSEPLAN_BO_NAME,
          PXRISKRESPONSEPLAN_SERVER_BO_NAME,
          PXRISKRESPONSEPLAN_INTEGRATION_BO_NAME,
          PXRISKRESPONSEPLAN_TABLE_NAME,
          PXRISKRESPONSEPLAN_CAN_HAVE_UDF,
          PXRISKRESPONSEPLAN_SUPPORTS_EVENTS,
          PXRISKRESPONSEPLAN_PK_FIELD,
          PXRISKRESPONSEPLAN_PARENTKEY_FIELD,
          PXRISKRESPONSEPLAN_PROJECT_KEY,
          PXRISKRESPONSEPLAN_FOREIGN_KEY,
          PXRISKRESPONSEPLAN_FIELDS_DEF,
          PXRISKRESPONSEPLAN_FIELD_MAP,
          PXRISKRESPONSEPLAN_INTEGRATION_FIELD_MAP,
          PXRISKRESPONSEPLAN_JOINEDOBJECTS_DEF,
          PXRISKRESPONSEPLAN_REQ_FOR_CREATE,
          PXRISKRESPONSEPLAN_BOFILTER,
          PXRISKRESPONSEPLAN_REQUIRES_CALENDAR,

          PXRISKRESPONSEPLAN_EVENT_GROUP,
          PXRISKRESPONSEPLAN_ODS_ATTR,
          PXRISKRESPONSEPLAN_USE_NEW_UPDATE_RULES);
  }

  /**
   * Must stay below the field array, maps and cost set. Static initializers run in textual order,
   * and the constructor reads those fields, which would still be null if this declaration came
   * first.
   */
  public static final PxRiskResponsePlanDef PXRISKRESPONSEPLAN_DEF =
    new PxRiskResponsePlanDef();

  /**
   * Returns a constant label regardless of the instance's fields.
   */
  @Override
  public String toString()
  {
    return "BusinessObjectDef[PxRiskResponsePlan]";
  }
}
