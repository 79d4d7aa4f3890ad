/*
 * Describes the AssignmentPeriodActual business object as a fixed, static schema: seventeen fields
 * mapped to SQL expressions, most on the trsrcfin table, plus five joins that bring in values from
 * other tables. Everything is built in static initializers in textual order, ending in one
 * instance that getInstance returns and whose private constructor passes all of it to
 * StaticBusinessObjectDef. Rows are keyed by the pair FinancialPeriodId and AssignmentId, and the
 * same pair is declared as a unique constraint. The overrides at the end return the fixed values
 * set up here.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class AssignmentPeriodActualDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 1564068421L;

  public static final String ASSIGNMENTPERIODACTUAL_BO_NAME =
    "AssignmentPeriodActual";

  public static final String ASSIGNMENTPERIODACTUAL_SERVER_BO_NAME =
    "AssignmentPeriodActual";
  /**
   * Unlike the two names above, which share the value AssignmentPeriodActual, the integration name
   * differs.
   */
  public static final String ASSIGNMENTPERIODACTUAL_INTEGRATION_BO_NAME = "ResourceAssignmentPeriodActual";

  private static final String tableName = "trsrcfin";
  private static final String ownerName = "PMDB";
  /**
   * Uses the same comma-separated key,value form as the integration attribute strings in
   * fieldDefs.
   */
  private static final String lookupKeyNames = "name,ResAssignmentPeriodActual";
  private static final String filterClause = null;

  /**
   * Each ID constant equals the position of its FieldDef in fieldDefs, 0 through 16, and the join
   * definitions refer to this object's fields by these numbers, so IDs and array order have to
   * stay in step.
   */
  public static final int ID_FinancialPeriodId = 0;
  public static final String FLD_FinancialPeriodId = "FinancialPeriodId";

  public static final int ID_AssignmentId = 1;
  public static final String FLD_AssignmentId = "AssignmentId";

  public static final int ID_ActivityId = 2;
  public static final String FLD_ActivityId = "ActivityId";

  /**
   * Read from findates.start_date, a column reachable only through the FinancialPeriod join on
   * fin_dates_id. The end date and template ID fields below come from the same table.
   */
  public static final int ID_FinancialPeriodStartDate = 3;
  public static final String FLD_FinancialPeriodStartDate = "FinancialPeriodStartDate";

  public static final int ID_FinancialPeriodEndDate = 4;
  public static final String FLD_FinancialPeriodEndDate = "FinancialPeriodEndDate";

  public static final int ID_FinancialPeriodTemplateId = 5;
  public static final String FLD_FinancialPeriodTemplateId = "FinancialPeriodTemplateId";

  /**
   * Backs two joins, Project and ProjwbsTemplate, which both compare trsrcfin.proj_id and both
   * list field ID 6.
   */
  public static final int ID_ProjectId = 6;
  public static final String FLD_ProjectId = "ProjectId";

  /**
   * Read from task.wbs_id, so its value depends on the Activity join on trsrcfin.task_id.
   */
  public static final int ID_WbsId = 7;
  public static final String FLD_WbsId = "WbsId";

  /**
   * Read from taskrsrc.rsrc_type through the Assignment join. It is the only field here whose
   * FieldDef passes a last argument, "ResourceType", instead of null, and its FieldDef is marked
   * ReadOnly.
   */
  public static final int ID_ResourceType = 8;
  public static final String FLD_ResourceType = "ResourceType";

  /**
   * Defaults to "0", as ActualCost does. Both carry isActual,true among their integration
   * attributes.
   */
  public static final int ID_ActualUnits = 9;
  public static final String FLD_ActualUnits = "ActualUnits";

  public static final int ID_ActualCost = 10;
  public static final String FLD_ActualCost = "ActualCost";

  /**
   * The two date fields and the two user fields after them are marked FieldAccess.ReadOnly. The
   * user fields also cap their length at 255 with no lower bound.
   */
  public static final int ID_CreateDate = 11;
  public static final String FLD_CreateDate = "CreateDate";

  public static final int ID_LastUpdateDate = 12;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  public static final int ID_CreateUser = 13;
  public static final String FLD_CreateUser = "CreateUser";

  public static final int ID_LastUpdateUser = 14;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * Derived with decode: a row whose project.orig_proj_id is null gets 'N', and any non-null value
   * gives 'Y'. It relies on the Project join to reach the project table.
   */
  public static final int ID_IsBaseline = 15;
  public static final String FLD_IsBaseline = "IsBaseline";

  /**
   * Gives 'Y' only when alias_projwbs.status_code is 'WS_Template', and 'N' otherwise.
   * alias_projwbs comes from the ProjwbsTemplate join, which matches only rows with
   * proj_node_flag='Y'. This is the only field marked FieldAccess.ServerOnly.
   */
  public static final int ID_IsTemplate = 16;
  public static final String FLD_IsTemplate = "IsTemplate";

  /**
   * Composite key of fields 0 and 1. keyFields below lists the same two fields by name in the same
   * order, and the unique constraint repeats them.
   */
  private static final int[] keyFieldIds = new int[] { ID_FinancialPeriodId,
                                                       ID_AssignmentId };

  private static final int[] emptyIds = new int[0];

  private static final String[] keyFields = new String[] { FLD_FinancialPeriodId,
                                                           FLD_AssignmentId };
  private static final String joinFilter = null;

  /**
   * In each join, the first int array holds this object's field ID for the column in the
   * condition. For example, Assignment uses {1}, which is ID_AssignmentId, mapped to
   * trsrcfin.taskrsrc_id, the same column its condition compares. Every entry uses
   * DeleteMethod.Nothing, false and "1".
   */
  private static final JoinedObjectDef[] joinedObjects =
    new JoinedObjectDef[] {
      new JoinedObjectDef("FinancialPeriod",
                          new String[] {"trsrcfin.fin_dates_id=findates.fin_dates_id"},
                          ASSIGNMENTPERIODACTUAL_BO_NAME,
                          new int[] {0},
                          "FinancialPeriod",
                          new int[] {0},
                          DeleteMethod.Nothing,
                          false,
                          "1"),
      new JoinedObjectDef("Assignment",
                          new String[] {"trsrcfin.taskrsrc_id=taskrsrc.taskrsrc_id"},
                          ASSIGNMENTPERIODACTUAL_BO_NAME,
                          new int[] {1},
                          "Assignment",
                          new int[] {2},
                          DeleteMethod.Nothing,
                          false,
                          "1"),
      new JoinedObjectDef("Activity",
                          new String[] {"trsrcfin.task_id=task.task_id"},
                          ASSIGNMENTPERIODACTUAL_BO_NAME,
                          new int[] {2},
                          "Activity",
                          new int[] {3},
                          DeleteMethod.Nothing,
                          false,
                          "1"),
      new JoinedObjectDef("Project",
                          new String[] {"trsrcfin.proj_id=project.proj_id"},
                          ASSIGNMENTPERIODACTUAL_BO_NAME,
                          new int[] {6},
                          "Projwbs",
                          new int[] {36},
                          DeleteMethod.Nothing,
                          false,
                          "1"),
     new JoinedObjectDef("ProjwbsTemplate",
                          new String[] {"trsrcfin.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'"},
                          ASSIGNMENTPERIODACTUAL_BO_NAME,
                          new int[] {6},
                          "Projwbs",
                          new int[] {5},
                          DeleteMethod.Nothing,
                          false,
                          "1")
    };

  /**
   * Each expression starts with '=' followed by a column or SQL expression. Columns outside
   * trsrcfin resolve only through the joins above. Integration attributes are pipe-separated
   * key,value pairs; for example, field 0 gets name FinancialPeriodObjectId, is filterable and
   * orderable, and refers to FinancialPeriod.
   */
  private static final FieldDef[] fieldDefs =
    new FieldDef[] {
      new FieldDef(ID_FinancialPeriodId,
                   FLD_FinancialPeriodId,
                   "=trsrcfin.fin_dates_id",
                   4006,
                   FieldAccess.None,
                   false,
                   true,
                   null, null).setIntegrationAttributes("name,FinancialPeriodObjectId|filterable,true|orderable,true|refersTo,FinancialPeriod|isActual,true"),
      new FieldDef(ID_AssignmentId,
                   FLD_AssignmentId,
                   "=trsrcfin.taskrsrc_id",
                   4006,
                   FieldAccess.None,
                   false,
                   true,
                   null, null).setIntegrationAttributes("name,ResourceAssignmentObjectId|filterable,true|orderable,true|refersTo,ResourceAssignment|isActual,true"),
      new FieldDef(ID_ActivityId,
                   FLD_ActivityId,
                   "=trsrcfin.task_id",
                   4006,
                   FieldAccess.None,
                   false,
                   true,
                   null, null).setIntegrationAttributes("name,ActivityObjectId|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_FinancialPeriodStartDate,
                   FLD_FinancialPeriodStartDate,
                   "=findates.start_date",
                   4006,
                   FieldAccess.None,
                   false,
                   false,
                   null, null),
      new FieldDef(ID_FinancialPeriodEndDate,
                   FLD_FinancialPeriodEndDate,
                   "=findates.end_date",
                   4006,
                   FieldAccess.None,
                   false,
                   false,
                   null, null),
      new FieldDef(ID_FinancialPeriodTemplateId,
                   FLD_FinancialPeriodTemplateId,
                   "=findates.fintmpl_id",
                   4006,
                   FieldAccess.None,
                   false,
                   false,
                   null, null).setIntegrationAttributes("name,FinancialPeriodTemplateId|filterable,true|orderable,true|refersTo,FinancialPeriod"),
      new FieldDef(ID_ProjectId,
                   FLD_ProjectId,
                   "=trsrcfin.proj_id",
                   4006,
                   FieldAccess.None,
                   false,
                   true,
                   null, null).setIntegrationAttributes("name,ProjectObjectId|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_WbsId,
                   FLD_WbsId,
                   "=task.wbs_id",
                   4006,
                   FieldAccess.None,
                   false,
                   false,
                   null, null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,WBSObjectId"),
      new FieldDef(ID_ResourceType,
                   FLD_ResourceType,
                   "=taskrsrc.rsrc_type",
                   4011,
                   FieldAccess.ReadOnly,
                   false,
                   false,
                   null, "ResourceType").setIntegrationAttributes("filterable,true|orderable,true|name,ResourceType|access,ReadOnly"),
      new FieldDef(ID_ActualUnits,
                   FLD_ActualUnits,
                   "=trsrcfin.act_qty",
                   4003,
                   FieldAccess.None,
                   false,
                   false,
                   null, null).setDefaultValue("0", null).setIntegrationAttributes("name,ActualUnits|filterable,true|orderable,true|isActual,true"),
      new FieldDef(ID_ActualCost,
                   FLD_ActualCost,
                   "=trsrcfin.act_cost",
                   4002,
                   FieldAccess.None,
                   false,
                   false,
                   null, null).setDefaultValue("0", null).setIntegrationAttributes("name,ActualCost|filterable,true|orderable,true|isActual,true"),
      new FieldDef(ID_CreateDate,
                   FLD_CreateDate,
                   "=trsrcfin.create_date",
                   4001,
                   FieldAccess.ReadOnly,
                   false,
                   false,
                   null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_LastUpdateDate,
                   FLD_LastUpdateDate,
                   "=trsrcfin.update_date",
                   4001,
                   FieldAccess.ReadOnly,
                   false,
                   false,
                   null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_CreateUser,
                   FLD_CreateUser,
                   "=trsrcfin.create_user",
                   4010,
                   FieldAccess.ReadOnly,
                   false,
                   false,
                   null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_LastUpdateUser,
                   FLD_LastUpdateUser,
                   "=trsrcfin.update_user",
                   4010,
                   FieldAccess.ReadOnly,
                   false,
                   false,
                   null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_IsBaseline,
                   FLD_IsBaseline,
                   "=decode(project.orig_proj_id, null, 'N', 'Y')",
                   4017,
                   FieldAccess.None,
                   false,
                   true,
                   null, null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_IsTemplate,
                   FLD_IsTemplate,
                   "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')",
                   4017,
                   FieldAccess.ServerOnly,
                   false,
                   true,
                   null, null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
    };

  /**
   * The getters return these array instances themselves, not copies, so a caller that writes into
   * one changes what every later caller sees.
   */
  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];
  /**
   * Built from fieldDefs during class initialization, so it has to stay below fieldDefs. Static
   * fields initialize top to bottom, and an earlier placement would hand null to
   * mapFieldIdsByName.
   */
  private static final Map<String, Integer>  fieldIdsByName =
    mapFieldIdsByName(fieldDefs);
  private static final Map<String, Integer> fieldIdsByLabel =
    mapFieldIdsByLabel(fieldDefs);

  /**
   * Created after every other static, because the constructor reads fieldDefs, joinedObjects and
   * both maps, and each of these is null until its own initializer has run. Moving this line
   * higher would build the definition from nulls.
   */
  public static final AssignmentPeriodActualDef ASSIGNMENTPERIODACTUAL_DEF =
    new AssignmentPeriodActualDef();

  public static AssignmentPeriodActualDef getInstance()
  {
    return ASSIGNMENTPERIODACTUAL_DEF;
  }

  /**
   * Private, so ASSIGNMENTPERIODACTUAL_DEF is the only instance. The two false flags, the two -1
   * values, the null filters and the trailing false are passed through unchanged to
   * StaticBusinessObjectDef.
   */
  private AssignmentPeriodActualDef()
  {
    super(ASSIGNMENTPERIODACTUAL_BO_NAME,
          ASSIGNMENTPERIODACTUAL_SERVER_BO_NAME,
          ASSIGNMENTPERIODACTUAL_INTEGRATION_BO_NAME,
          tableName,
          ownerName,
          false,
          false,
          keyFieldIds,
          emptyIds,
          -1,
          -1,
          fieldDefs,
          fieldIdsByName,
          fieldIdsByLabel,
          joinedObjects,
          keyFields,
          joinFilter,
          false,
          filterClause,
          lookupKeyNames);

    // Assigned after super returns, because uniqueConstraints is inherited and 'this' cannot be
    // passed before the superclass constructor finishes. It covers the same two fields as
    // keyFieldIds.
    uniqueConstraints = new UniqueConstraintDef[]
        {
          new UniqueConstraintDef(this, new int[] { ID_FinancialPeriodId, ID_AssignmentId }, "null")
        };
  }

  @Override
  public String toString()
  {
    return "BusinessObjectDef[AssignmentPeriodActual]";
  }

  @Override
  public boolean canCreate()
  {
    // Returns true unconditionally, without checking any state or field values.
    return true;
  }

  @Override
  public String[] getSearchIndices()
  {
    // With the initializers above, this returns an empty array, as getSearchStoredFields does,
    // while getSearchDisplayField returns null.
    return searchIndices;
  }

  @Override
  public String getSearchDisplayField()
  {
    return searchDisplayField;
  }

  @Override
  public String[] getSearchStoredFields()
  {
    return searchStoredFields;
  }
}
