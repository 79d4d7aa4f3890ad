/*
 * Describes the "PxRiskMitigation" business object as a fixed schema: thirteen fields mapped onto
 * columns of the riskmitx table, with MitigationId as the primary key and three cost fields. The
 * static constants are built, in the order they are declared, into the field array, the two
 * name-keyed maps and the cost-field set. Only then are they handed to the private constructor,
 * whose single result is published through PXRISKMITIGATION_DEF and getInstance. No joined
 * objects, filter, create-required list, user-defined fields or events are configured.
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
public class PxRiskMitigationDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -5998953L;

  /**
   * These three names become the first three arguments of the superclass constructor, in this
   * order.
   */
  public static final String PXRISKMITIGATION_BO_NAME = "PxRiskMitigation";
  public static final String PXRISKMITIGATION_SERVER_BO_NAME = "PxRiskMitigation";
  public static final String PXRISKMITIGATION_INTEGRATION_BO_NAME = "";
  private static final String PXRISKMITIGATION_TABLE_NAME = "riskmitx";
  private static final String PXRISKMITIGATION_ODS_ATTR = null;
  private static final boolean PXRISKMITIGATION_CAN_HAVE_UDF =
    false;
  private static final boolean PXRISKMITIGATION_SUPPORTS_EVENTS =
    false;
  private static final String PXRISKMITIGATION_EVENT_GROUP = null;
  private static final boolean PXRISKMITIGATION_REQUIRES_CALENDAR =
    false;
  private static final boolean PXRISKMITIGATION_USE_NEW_UPDATE_RULES =
    false;



  /**
   * Each ID_ value equals the position of its FieldDef in PXRISKMITIGATION_FIELDS_DEF, from
   * MitigationId at 0 to LastUpdateDate at 12, and each FLD_ string is that field's name. Keep
   * constants and array entries in step when adding or reordering fields.
   */
  public static final int ID_MitigationId = 0;
  public static final String FLD_MitigationId = "MitigationId";
  public static final int ID_ScoreColor = 1;
  public static final String FLD_ScoreColor = "ScoreColor";
  public static final int ID_Score = 2;
  public static final String FLD_Score = "Score";
  public static final int ID_ScoreText = 3;
  public static final String FLD_ScoreText = "ScoreText";
  public static final int ID_StartDate = 4;
  public static final String FLD_StartDate = "StartDate";
  public static final int ID_FinishDate = 5;
  public static final String FLD_FinishDate = "FinishDate";
  public static final int ID_BaseStartDate = 6;
  public static final String FLD_BaseStartDate = "BaseStartDate";
  public static final int ID_BaseFinishDate = 7;
  public static final String FLD_BaseFinishDate = "BaseFinishDate";
  public static final int ID_BudgetCost = 8;
  public static final String FLD_BudgetCost = "BudgetCost";
  public static final int ID_ActualCost = 9;
  public static final String FLD_ActualCost = "ActualCost";
  public static final int ID_RemainingCost = 10;
  public static final String FLD_RemainingCost = "RemainingCost";
  public static final int ID_CreateDate = 11;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 12;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";


  /**
   * The primary key is given as a field index, here 0 for MitigationId.
   */
  private static final int PXRISKMITIGATION_PK_FIELD = ID_MitigationId;
  /**
   * -1 lies outside the field index range 0 to 12, so these three keys name no field of this
   * object.
   */
  private static final int PXRISKMITIGATION_PARENTKEY_FIELD = -1;
  private static final int PXRISKMITIGATION_PROJECT_KEY = -1;
  private static final int PXRISKMITIGATION_FOREIGN_KEY = -1;
  private static final String[] PXRISKMITIGATION_REQ_FOR_CREATE =
    null;

  private static final String PXRISKMITIGATION_BOFILTER =
    null;
  private static final JoinedObjectDef[] PXRISKMITIGATION_JOINEDOBJECTS_DEF =
  {
  };
  /**
   * Each column expression is the table name prefixed to a column, so BudgetCost gets
   * "=riskmitx.plannedcost"; several field names differ from their columns. Only CreateDate and
   * LastUpdateDate use FieldAccess.ReadOnly.
   */
  private static final FieldDef PXRISKMITIGATION_FIELDS_DEF[] =
    new FieldDef[]
  {
    new FieldDef(ID_MitigationId,FLD_MitigationId,"=riskmitx." + "mitigation_id", 4006, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_ScoreColor,FLD_ScoreColor,"=riskmitx." + "scorecolor", 4010, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_Score,FLD_Score,"=riskmitx." + "score", 4007, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_ScoreText,FLD_ScoreText,"=riskmitx." + "scoretext", 4010, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_StartDate,FLD_StartDate,"=riskmitx." + "physicalstartdate", 4015, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_FinishDate,FLD_FinishDate,"=riskmitx." + "physicalfinishdate", 4016, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_BaseStartDate,FLD_BaseStartDate,"=riskmitx." + "physicalbasestartdate", 4015, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_BaseFinishDate,FLD_BaseFinishDate,"=riskmitx." + "physicalbasefinishdate", 4016, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_BudgetCost,FLD_BudgetCost,"=riskmitx." + "plannedcost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_ActualCost,FLD_ActualCost,"=riskmitx." + "actualcost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_RemainingCost,FLD_RemainingCost,"=riskmitx." + "remainingcost", 4002, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_CreateDate,FLD_CreateDate,"=riskmitx." + "create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_LastUpdateDate,FLD_LastUpdateDate,"=riskmitx." + "update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)

  };
  /**
   * Both maps are derived from the array above and built once when the class is initialized.
   */
  private static final Map<String, Integer> PXRISKMITIGATION_FIELD_MAP =
    buildFieldNameToIndexMap(PXRISKMITIGATION_FIELDS_DEF);
  private static final Map<String, Integer> PXRISKMITIGATION_INTEGRATION_FIELD_MAP =
    buildIntegrationFieldNameToIndexMap(PXRISKMITIGATION_FIELDS_DEF);
  /**
   * Assigned exactly once, in the static block below.
   */
  private static final Set<String> PXRISKMITIGATION_COST_FIELDS;
  static
  {
    // The capacity of 13 is only a sizing hint; the set ends up holding three names.
    Set<String> cfs = new HashSet<String> (13);

    cfs.add(FLD_BudgetCost);
    cfs.add(FLD_ActualCost);
    cfs.add(FLD_RemainingCost);
    // The wrapper makes the set read-only, so callers of getCostFields get
    // UnsupportedOperationException on add or remove.
    PXRISKMITIGATION_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }


  /**
   * Every call returns the same object, created during class initialization.
   */
  public static PxRiskMitigationDef getInstance()
  {
    return PXRISKMITIGATION_DEF;
  }

  /**
   * Returns the shared set itself, not a copy.
   */
  @Override
  public Set<String> getCostFields()
  {
    return PXRISKMITIGATION_COST_FIELDS;
  }

  /**
   * The arguments are positional, so swapping two of the same type, such as two boolean flags or
   * two -1 keys, would still compile.
   */
  private PxRiskMitigationDef()
  {
    super(PXRISKMITIGATION_BO_NAME,
          PXRISKMITIGATION_SERVER_BO_NAME,
          PXRISKMITIGATION_INTEGRATION_BO_NAME,
          PXRISKMITIGATION_TABLE_NAME,
          PXRISKMITIGATION_CAN_HAVE_UDF,
          PXRISKMITIGATION_SUPPORTS_EVENTS,
          PXRISKMITIGATION_PK_FIELD,
          PXRISKMITIGATION_PARENTKEY_FIELD,
          PXRISKMITIGATION_PROJECT_KEY,
          PXRISKMITIGATION_FOREIGN_KEY,
          PXRISKMITIGATION_FIELDS_DEF,
          PXRISKMITIGATION_FIELD_MAP,
          PXRISKMITIGATION_INTEGRATION_FIELD_MAP,
          PXRISKMITIGATION_JOINEDOBJECTS_DEF,
          PXRISKMITIGATION_REQ_FOR_CREATE,
          PXRISKMITIGATION_BOFILTER,
          PXRISKMITIGATION_REQUIRES_CALENDAR,

          PXRISKMITIGATION_EVENT_GROUP,
          PXRISKMITIGATION_ODS_ATTR,
          PXRISKMITIGATION_USE_NEW_UPDATE_RULES);
  }

  /**
   * Declared after the arrays, maps and cost set because static initializers run top to bottom;
   * placed above them, the constructor would read those fields while they are still null.
   */
  public static final PxRiskMitigationDef PXRISKMITIGATION_DEF =
    new PxRiskMitigationDef();

  /**
   * Returns a fixed label that does not depend on the instance's state.
   */
  @Override
  public String toString()
  {
    return "BusinessObjectDef[PxRiskMitigation]";
  }
}
