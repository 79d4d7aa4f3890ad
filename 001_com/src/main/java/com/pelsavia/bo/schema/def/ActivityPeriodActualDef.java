/*
 * Static metadata for the "ActivityPeriodActual" business object, stored in table taskfin of
 * database PMDB. Its rows are keyed by a financial period and an activity and hold actual,
 * earned-value and planned-value quantities and costs. Twenty-four fields (IDs 0 to 23) map to
 * taskfin columns or to columns of the joined findates, task, project and alias_projwbs rows. The
 * composite primary key, the relate key names and the unique constraint all name the same
 * FinancialPeriodId and ActivityId pair. Static tables initialize in textual order, the lookup
 * maps are derived from fieldDefs, and the singleton is built last and handed to
 * StaticBusinessObjectDef; callers reach it through getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Only one instance exists: the constructor is private and ACTIVITYPERIODACTUAL_DEF is created
 * eagerly once all static tables are set. canCreate always returns true, and every search getter
 * returns an empty or null value.
 */
public class ActivityPeriodActualDef extends StaticBusinessObjectDef {

  /**
   * Fixed serialization version. Altering it makes instances serialized under the old value fail
   * with InvalidClassException on deserialization.
   */
  private static final long serialVersionUID = -538706573L;

  /** Business object name. */
  public static final String ACTIVITYPERIODACTUAL_BO_NAME =
    "ActivityPeriodActual";

  /**
   * Same string as the business object name. It is kept as a separate constant because the
   * superclass receives the server name as its own argument.
   */
  public static final String ACTIVITYPERIODACTUAL_SERVER_BO_NAME =
    "ActivityPeriodActual";

  /**
   * Integration name passed as the third constructor argument. It equals the other two names here.
   */
  public static final String ACTIVITYPERIODACTUAL_INTEGRATION_BO_NAME =
    "ActivityPeriodActual";

  /** Database table name. */
  private static final String tableName = "taskfin";

  /** Database name. */
  private static final String dbName = "PMDB";

  /** Database sequence name for the object. */
  private static final String sequenceName = null;

  /** Name of parent object. */
  private static final String rootObjectName = null;

  // Primary key field IDs:

  /** Field ID for "FinancialPeriodId" field. */
  public static final int ID_FinancialPeriodId = 0;

  /** "FinancialPeriodId" field name. */
  public static final String FLD_FinancialPeriodId =
    "FinancialPeriodId";


  /** Field ID for "ActivityId" field. */
  public static final int ID_ActivityId = 1;

  /** "ActivityId" field name. */
  public static final String FLD_ActivityId =
    "ActivityId";


  /** Field ID for "ProjectId" field. */
  public static final int ID_ProjectId = 2;

  /** "ProjectId" field name. */
  public static final String FLD_ProjectId =
    "ProjectId";


  /** Field ID for "WbsId" field. */
  public static final int ID_WbsId = 3;

  /** "WbsId" field name. */
  public static final String FLD_WbsId =
    "WbsId";


  /** Field ID for "FinancialPeriodStartDate" field. */
  public static final int ID_FinancialPeriodStartDate = 4;

  /** "FinancialPeriodStartDate" field name. */
  public static final String FLD_FinancialPeriodStartDate =
    "FinancialPeriodStartDate";


  /** Field ID for "FinancialPeriodEndDate" field. */
  public static final int ID_FinancialPeriodEndDate = 5;

  /** "FinancialPeriodEndDate" field name. */
  public static final String FLD_FinancialPeriodEndDate =
    "FinancialPeriodEndDate";


  /** Field ID for "FinancialPeriodName" field. */
  public static final int ID_FinancialPeriodName = 6;

  /** "FinancialPeriodName" field name. */
  public static final String FLD_FinancialPeriodName =
    "FinancialPeriodName";


  /** Field ID for "FinancialPeriodTemplateId" field. */
  public static final int ID_FinancialPeriodTemplateId = 7;

  /** "FinancialPeriodTemplateId" field name. */
  public static final String FLD_FinancialPeriodTemplateId =
    "FinancialPeriodTemplateId";


  /** Field ID for "ActualLaborUnits" field. */
  public static final int ID_ActualLaborUnits = 8;

  /** "ActualLaborUnits" field name. */
  public static final String FLD_ActualLaborUnits =
    "ActualLaborUnits";


  /** Field ID for "ActualLaborCost" field. */
  public static final int ID_ActualLaborCost = 9;

  /** "ActualLaborCost" field name. */
  public static final String FLD_ActualLaborCost =
    "ActualLaborCost";


  /** Field ID for "ActualNonLaborUnits" field. */
  public static final int ID_ActualNonLaborUnits = 10;

  /** "ActualNonLaborUnits" field name. */
  public static final String FLD_ActualNonLaborUnits =
    "ActualNonLaborUnits";


  /** Field ID for "ActualNonLaborCost" field. */
  public static final int ID_ActualNonLaborCost = 11;

  /** "ActualNonLaborCost" field name. */
  public static final String FLD_ActualNonLaborCost =
    "ActualNonLaborCost";


  /** Field ID for "ActualMaterialCost" field. */
  public static final int ID_ActualMaterialCost = 12;

  /** "ActualMaterialCost" field name. */
  public static final String FLD_ActualMaterialCost =
    "ActualMaterialCost";


  /** Field ID for "ActualExpenseCost" field. */
  public static final int ID_ActualExpenseCost = 13;

  /** "ActualExpenseCost" field name. */
  public static final String FLD_ActualExpenseCost =
    "ActualExpenseCost";


  /** Field ID for "EarnedValueCostBCWP" field. */
  public static final int ID_EarnedValueCostBCWP = 14;

  /** "EarnedValueCostBCWP" field name. */
  public static final String FLD_EarnedValueCostBCWP =
    "EarnedValueCostBCWP";


  /** Field ID for "EarnedValueLaborUnits" field. */
  public static final int ID_EarnedValueLaborUnits = 15;

  /** "EarnedValueLaborUnits" field name. */
  public static final String FLD_EarnedValueLaborUnits =
    "EarnedValueLaborUnits";


  /** Field ID for "PlannedValueCost" field. */
  public static final int ID_PlannedValueCost = 16;

  /** "PlannedValueCost" field name. */
  public static final String FLD_PlannedValueCost =
    "PlannedValueCost";


  /** Field ID for "PlannedValueLaborUnits" field. */
  public static final int ID_PlannedValueLaborUnits = 17;

  /** "PlannedValueLaborUnits" field name. */
  public static final String FLD_PlannedValueLaborUnits =
    "PlannedValueLaborUnits";


  /** Field ID for "CreateDate" field. */
  public static final int ID_CreateDate = 18;

  /** "CreateDate" field name. */
  public static final String FLD_CreateDate =
    "CreateDate";


  /** Field ID for "LastUpdateDate" field. */
  public static final int ID_LastUpdateDate = 19;

  /** "LastUpdateDate" field name. */
  public static final String FLD_LastUpdateDate =
    "LastUpdateDate";


  /** Field ID for "CreateUser" field. */
  public static final int ID_CreateUser = 20;

  /** "CreateUser" field name. */
  public static final String FLD_CreateUser =
    "CreateUser";


  /** Field ID for "LastUpdateUser" field. */
  public static final int ID_LastUpdateUser = 21;

  /** "LastUpdateUser" field name. */
  public static final String FLD_LastUpdateUser =
    "LastUpdateUser";


  /** Field ID for "IsBaseline" field. */
  public static final int ID_IsBaseline = 22;

  /** "IsBaseline" field name. */
  public static final String FLD_IsBaseline =
    "IsBaseline";


  /** Field ID for "IsTemplate" field. */
  public static final int ID_IsTemplate = 23;

  /** "IsTemplate" field name. */
  public static final String FLD_IsTemplate =
    "IsTemplate";


  /** Primary key field IDs. */
  private static final int[] primaryKeyIds = {
    ID_FinancialPeriodId,
    ID_ActivityId
  };

  /** Indexed field IDs. */
  private static final int[] indexedFieldIds =
  {
  };

  /** Names of fields a relate instance is identified by. */
  private final static String[] keyFieldNames = {
    FLD_FinancialPeriodId,
    FLD_ActivityId
  };

  /** Order field name or null if no order. */
  private static final String orderFieldName = null;

  /**
   * Each entry gives a join name, its SQL condition over taskfin, this object's name, the local
   * field ID, the target definition name, an int array for the target, and DeleteMethod.Nothing.
   * The FinancialPeriod join through fin_dates_id supplies the findates start, end, name and
   * template fields. The Activity join on task_id supplies WbsId from task.wbs_id. proj_id is
   * joined twice: to project, and to alias_projwbs limited to proj_node_flag='Y'. Oracle DECODE
   * treats two nulls as equal, so IsBaseline gives 'N' when project.orig_proj_id is null and 'Y'
   * otherwise. IsTemplate gives 'Y' only for status_code 'WS_Template'.
   */
  private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
    new JoinedObjectDef(
      "FinancialPeriod",
      new String[] {
        "taskfin.fin_dates_id=findates.fin_dates_id"
      },
      ACTIVITYPERIODACTUAL_BO_NAME,
      new int[] {
        ActivityPeriodActualDef.ID_FinancialPeriodId
      },
      "FinancialPeriod",
      new int[] {
        0
      },
      DeleteMethod.Nothing,
      false,
      "1"),
    new JoinedObjectDef(
      "Activity",
      new String[] {
        "taskfin.task_id=task.task_id"
      },
      ACTIVITYPERIODACTUAL_BO_NAME,
      new int[] {
        ActivityPeriodActualDef.ID_ActivityId
      },
      "Activity",
      new int[] {
        3
      },
      DeleteMethod.Nothing,
      false,
      "1"),
    new JoinedObjectDef(
      "Project",
      new String[] {
        "taskfin.proj_id=project.proj_id"
      },
      ACTIVITYPERIODACTUAL_BO_NAME,
      new int[] {
        ActivityPeriodActualDef.ID_ProjectId
      },
      "Projwbs",
      new int[] {
        36
      },
      DeleteMethod.Nothing,
      false,
      "1"),
    new JoinedObjectDef(
      "ProjwbsTemplate",
      new String[] {
        "taskfin.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'"
      },
      ACTIVITYPERIODACTUAL_BO_NAME,
      new int[] {
        ActivityPeriodActualDef.ID_ProjectId
      },
      "Projwbs",
      new int[] {
        5
      },
      DeleteMethod.Nothing,
      false,
      "1"),
    };

  /**
   * Entries sit at the index equal to their ID, 0 through 23. FinancialPeriodStartDate,
   * FinancialPeriodEndDate and FinancialPeriodName carry no integration attributes. Fields 8 to 17
   * default to the string "0" through setDefaultValue. Fields 8 to 15 are marked isActual,true,
   * while PlannedValueCost and PlannedValueLaborUnits are not. EarnedValueCostBCWP reads
   * taskfin.bcwp and is exposed as EarnedValueCost. The audit fields 18 to 21 use
   * FieldAccess.ReadOnly, and the two user fields pass null and 255 as their length range bounds.
   * IsTemplate uses FieldAccess.ServerOnly, and WbsId uses ReadOnly because it comes from the
   * joined task row.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[]{
      new FieldDef(
        ID_FinancialPeriodId,
        FLD_FinancialPeriodId,
        "=taskfin.fin_dates_id",
        4006,
        FieldAccess.None,
        false,
        true,
        null,
        null)
        .setIntegrationAttributes(
          "name,FinancialPeriodObjectId|filterable,true|orderable,true|refersTo,FinancialPeriod"
        ),
      new FieldDef(
        ID_ActivityId,
        FLD_ActivityId,
        "=taskfin.task_id",
        4006,
        FieldAccess.None,
        false,
        true,
        null,
        null)
        .setIntegrationAttributes(
          "name,ActivityObjectId|filterable,true|orderable,true|refersTo,Activity"
        ),
      new FieldDef(
        ID_ProjectId,
        FLD_ProjectId,
        "=taskfin.proj_id",
        4006,
        FieldAccess.None,
        false,
        true,
        null,
        null)
        .setIntegrationAttributes(
          "name,ProjectObjectId|filterable,true|orderable,true|access,ReadOnly"
        ),
      new FieldDef(
        ID_WbsId,
        FLD_WbsId,
        "=task.wbs_id",
        4006,
        FieldAccess.ReadOnly,
        false,
        false,
        null,
        null)
        .setIntegrationAttributes(
          "filterable,true|orderable,true|access,ReadOnly|name,WBSObjectId"
        ),
      new FieldDef(
        ID_FinancialPeriodStartDate,
        FLD_FinancialPeriodStartDate,
        "=findates.start_date",
        4006,
        FieldAccess.None,
        false,
        false,
        null,
        null),
      new FieldDef(
        ID_FinancialPeriodEndDate,
        FLD_FinancialPeriodEndDate,
        "=findates.end_date",
        4006,
        FieldAccess.None,
        false,
        false,
        null,
        null),
      new FieldDef(
        ID_FinancialPeriodName,
        FLD_FinancialPeriodName,
        "=findates.fin_dates_name",
        4006,
        FieldAccess.None,
        false,
        false,
        null,
        null),
      new FieldDef(
        ID_FinancialPeriodTemplateId,
        FLD_FinancialPeriodTemplateId,
        "=findates.fintmpl_id",
        4006,
        FieldAccess.None,
        false,
        false,
        null,
        null)
        .setIntegrationAttributes(
          "name,FinancialPeriodTemplateId|filterable,true|orderable,true|refersTo,FinancialPeriod"
        ),
      new FieldDef(
        ID_ActualLaborUnits,
        FLD_ActualLaborUnits,
        "=taskfin.act_work_qty",
        4003,
        FieldAccess.None,
        false,
        false,
        null,
        null)
        .setDefaultValue("0",null)
        .setIntegrationAttributes(
          "name,ActualLaborUnits|filterable,true|orderable,true|isActual,true"
        ),
      new FieldDef(
        ID_ActualLaborCost,
        FLD_ActualLaborCost,
        "=taskfin.act_work_cost",
        4002,
        FieldAccess.None,
        false,
        false,
        null,
        null)
        .setDefaultValue("0",null)
        .setIntegrationAttributes(
          "name,ActualLaborCost|filterable,true|orderable,true|isActual,true"
        ),
      new FieldDef(
        ID_ActualNonLaborUnits,
        FLD_ActualNonLaborUnits,
        "=taskfin.act_equip_qty",
        4003,
        FieldAccess.None,
        false,
        false,
        null,
        null)
        .setDefaultValue("0",null)
        .setIntegrationAttributes(
          "name,ActualNonLaborUnits|filterable,true|orderable,true|isActual,true"
        ),
      new FieldDef(
        ID_ActualNonLaborCost,
        FLD_ActualNonLaborCost,
        "=taskfin.act_equip_cost",
        4002,
        FieldAccess.None,
        false,
        false,
        null,
        null)
        .setDefaultValue("0",null)
        .setIntegrationAttributes(
          "name,ActualNonLaborCost|filterable,true|orderable,true|isActual,true"
        ),
      new FieldDef(
        ID_ActualMaterialCost,
        FLD_ActualMaterialCost,
        "=taskfin.act_mat_cost",
        4002,
        FieldAccess.None,
        false,
        false,
        null,
        null)
        .setDefaultValue("0",null)
        .setIntegrationAttributes(
          "name,ActualMaterialCost|filterable,true|orderable,true|isActual,true"
        ),
      new FieldDef(
        ID_ActualExpenseCost,
        FLD_ActualExpenseCost,
        "=taskfin.act_expense_cost",
        4002,
        FieldAccess.None,
        false,
        false,
        null,
        null)
        .setDefaultValue("0",null)
        .setIntegrationAttributes(
          "name,ActualExpenseCost|filterable,true|orderable,true|isActual,true"
        ),
      new FieldDef(
        ID_EarnedValueCostBCWP,
        FLD_EarnedValueCostBCWP,
        "=taskfin.bcwp",
        4002,
        FieldAccess.None,
        false,
        false,
        null,
        null)
        .setDefaultValue("0",null)
        .setIntegrationAttributes(
          "name,EarnedValueCost|filterable,true|orderable,true|isActual,true"
        ),
      new FieldDef(
        ID_EarnedValueLaborUnits,
        FLD_EarnedValueLaborUnits,
        "=taskfin.perfm_work_qty",
        4003,
        FieldAccess.None,
        false,
        false,
        null,
        null)
        .setDefaultValue("0",null)
        .setIntegrationAttributes(
          "name,EarnedValueLaborUnits|filterable,true|orderable,true|isActual,true"
        ),
      new FieldDef(
        ID_PlannedValueCost,
        FLD_PlannedValueCost,
        "=taskfin.bcws",
        4002,
        FieldAccess.None,
        false,
        false,
        null,
        null)
        .setDefaultValue("0",null)
        .setIntegrationAttributes(
          "name,PlannedValueCost|filterable,true|orderable,true"
        ),
      new FieldDef(
        ID_PlannedValueLaborUnits,
        FLD_PlannedValueLaborUnits,
        "=taskfin.sched_work_qty",
        4003,
        FieldAccess.None,
        false,
        false,
        null,
        null)
        .setDefaultValue("0",null)
        .setIntegrationAttributes(
          "name,PlannedValueLaborUnits|filterable,true|orderable,true"
        ),
      new FieldDef(
        ID_CreateDate,
        FLD_CreateDate,
        "=taskfin.create_date",
        4001,
        FieldAccess.ReadOnly,
        false,
        false,
        null,
        null)
        .setIntegrationAttributes(
          "name,CreateDate|filterable,true|orderable,true|access,ReadOnly"
        ),
      new FieldDef(
        ID_LastUpdateDate,
        FLD_LastUpdateDate,
        "=taskfin.update_date",
        4001,
        FieldAccess.ReadOnly,
        false,
        false,
        null,
        null)
        .setIntegrationAttributes(
          "name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"
        ),
      new FieldDef(
        ID_CreateUser,
        FLD_CreateUser,
        "=taskfin.create_user",
        4010,
        FieldAccess.ReadOnly,
        false,
        false,
        null,
        null)
        .setLengthRanges(
          null,
          Integer.valueOf(255))
        .setIntegrationAttributes(
          "name,CreateUser|filterable,true|orderable,true|access,ReadOnly"
        ),
      new FieldDef(
        ID_LastUpdateUser,
        FLD_LastUpdateUser,
        "=taskfin.update_user",
        4010,
        FieldAccess.ReadOnly,
        false,
        false,
        null,
        null)
        .setLengthRanges(
          null,
          Integer.valueOf(255))
        .setIntegrationAttributes(
          "name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"
        ),
      new FieldDef(
        ID_IsBaseline,
        FLD_IsBaseline,
        "=decode(project.orig_proj_id, null, 'N', 'Y')",
        4017,
        FieldAccess.None,
        false,
        true,
        null,
        null)
        .setIntegrationAttributes(
          "name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"
        ),
      new FieldDef(
        ID_IsTemplate,
        FLD_IsTemplate,
        "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')",
        4017,
        FieldAccess.ServerOnly,
        false,
        true,
        null,
        null)
        .setIntegrationAttributes(
          "name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"
        )
    };

  /**
   * Empty, so no search indices are declared. Because it is not final, it must keep its
   * initializer above the singleton declaration, or getSearchIndices would return null.
   */
  private static String[] searchIndices = new String[] { };

  /**
   * Null display field. getSearchDisplayField returns this value unchanged.
   */
  private static String searchDisplayField = null;

  /**
   * Empty stored-field list returned by getSearchStoredFields. Like searchIndices, it is
   * initialized before the singleton because of textual order.
   */
  private static String[] searchStoredFields = new String[] { };
  /** Field ID map by name. */
  private static final Map<String,Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);

  /** Field ID map by column name. */
  private static final Map<String,Integer> fieldIdsByColumn = buildFieldIdsByColumn(fieldDefs);

  /** BusinessObjectDef instance singleton for this class; created after all tables above are set. */
  public static final ActivityPeriodActualDef ACTIVITYPERIODACTUAL_DEF =
    new ActivityPeriodActualDef();

  /**
   * Returns the instance created during class initialization. Its declaration follows fieldDefs
   * and both lookup maps, so the constructor never sees those statics as null. Reordering the
   * declarations would break that.
   */
  public static ActivityPeriodActualDef getInstance()
  {
    // Every call returns the same object, so it is shared by all callers.
    return ACTIVITYPERIODACTUAL_DEF;
  }

  /**
   * Private, keeping ACTIVITYPERIODACTUAL_DEF the sole instance. It runs once during static
   * initialization, after the tables it reads are filled.
   */
  private ActivityPeriodActualDef() {
    // Arguments follow the same order as in ActivityOwnerDef, with two differences: the seventh
    // argument is false here and true there, and the root object slot receives rootObjectName,
    // which is null. The two-entry primaryKeyIds, the FinancialPeriodId/ActivityId key names, the
    // joins and the lookup maps are passed by reference. sequenceName is null.
    super(
      ACTIVITYPERIODACTUAL_BO_NAME,
      ACTIVITYPERIODACTUAL_SERVER_BO_NAME,
      ACTIVITYPERIODACTUAL_INTEGRATION_BO_NAME,
      tableName,
      dbName,
      false,
      false,
      primaryKeyIds,
      indexedFieldIds,
      -1,
      -1,
      fieldDefs,
      fieldIdsByName,
      fieldIdsByColumn,
      joinedObjects,
      keyFieldNames,
      orderFieldName,
      false,
      rootObjectName,
      sequenceName);

    // Set after super returns because the constraint needs this. Field IDs 0 and 1 are
    // FinancialPeriodId and ActivityId, so the constraint names the same pair as primaryKeyIds and
    // keyFieldNames. Changing either ID constant means updating this array.
    this.uniqueConstraintDefs = new UniqueConstraintDef[] {
        new UniqueConstraintDef(this, new int[] {0, 1}, "null")
      };
  }

  @Override
  public String toString() {
    // Fixed label naming this business object.
    return "BusinessObjectDef[ActivityPeriodActual]";
  }

  @Override
  public boolean canCreate() {
    // Creation is always permitted, regardless of the record's values.
    return true;
  }

  @Override
  public String[] getSearchIndices() {
    // Returns the shared empty index array.
    return searchIndices;
  }

  @Override
  public String getSearchDisplayField() {
    // Returns null, since no display field is set.
    return searchDisplayField;
  }

  @Override
  public String[] getSearchStoredFields() {
    // Returns the shared empty stored-field array.
    return searchStoredFields;
  }

}
