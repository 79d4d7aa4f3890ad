/*
 * Static metadata for the "ActivityOwner" business object, stored in table taskuser of database
 * PMDB. It declares thirteen fields (IDs 0 to 12) with name constants and the SQL expression each
 * reads, joins to task, project, users and a filtered project alias, and key and uniqueness rules.
 * Every table is static and filled during class initialization in textual order. The name and
 * column lookup maps are derived from fieldDefs, and the single instance is created last so its
 * constructor can hand all of them to StaticBusinessObjectDef. Callers obtain that instance
 * through getInstance or ACTIVITYOWNER_DEF and address fields by the ID_ and FLD_ constants.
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
 * Only one instance can exist because the constructor is private and ACTIVITYOWNER_DEF is created
 * eagerly. Callers must therefore treat the shared arrays it returns as read-only.
 */
public class ActivityOwnerDef extends StaticBusinessObjectDef {

  /**
   * Fixed serialization version. Changing it makes instances serialized with the old value fail to
   * deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1299298376L;

  /** Business object name. */
  public static final String ACTIVITYOWNER_BO_NAME =
    "ActivityOwner";

  /**
   * The server name and the integration name below both equal the business object name. All three
   * are passed separately to the superclass, so they can diverge without changing callers that use
   * the constants.
   */
  public static final String ACTIVITYOWNER_SERVER_BO_NAME =
    "ActivityOwner";

  public static final String ACTIVITYOWNER_INTEGRATION_BO_NAME =
    "ActivityOwner";

  /** Database table name. */
  private static final String tableName = "taskuser";

  /** Database name. */
  private static final String dbName = "PMDB";

  /** Database sequence name for the object. */
  private static final String sequenceName = null;

  /** Field ID for "ActivityId" field. */
  public static final int ID_ActivityId = 0;

  /** "ActivityId" field name. */
  public static final String FLD_ActivityId =
    "ActivityId";


  /** Field ID for "UserId" field. */
  public static final int ID_UserId = 1;

  /** "UserId" field name. */
  public static final String FLD_UserId =
    "UserId";


  /** Field ID for "ProjectId" field. */
  public static final int ID_ProjectId = 2;

  /** "ProjectId" field name. */
  public static final String FLD_ProjectId =
    "ProjectId";


  /** Field ID for "OwnerFlagged" field. */
  public static final int ID_OwnerFlagged = 3;

  /** "OwnerFlagged" field name. */
  public static final String FLD_OwnerFlagged =
    "OwnerFlagged";


  /** Field ID for "CreateDate" field. */
  public static final int ID_CreateDate = 4;

  /** "CreateDate" field name. */
  public static final String FLD_CreateDate =
    "CreateDate";


  /** Field ID for "LastUpdateDate" field. */
  public static final int ID_LastUpdateDate = 5;

  /** "LastUpdateDate" field name. */
  public static final String FLD_LastUpdateDate =
    "LastUpdateDate";


  /** Field ID for "CreateUser" field. */
  public static final int ID_CreateUser = 6;

  /** "CreateUser" field name. */
  public static final String FLD_CreateUser =
    "CreateUser";


  /** Field ID for "LastUpdateUser" field. */
  public static final int ID_LastUpdateUser = 7;

  /** "LastUpdateUser" field name. */
  public static final String FLD_LastUpdateUser =
    "LastUpdateUser";


  /** Field ID for "StatusCode" field. */
  public static final int ID_StatusCode = 8;

  /** "StatusCode" field name. */
  public static final String FLD_StatusCode =
    "StatusCode";


  /** Field ID for "ProjectFlag" field. */
  public static final int ID_ProjectFlag = 9;

  /** "ProjectFlag" field name. */
  public static final String FLD_ProjectFlag =
    "ProjectFlag";


  /** Field ID for "ProjectProjectFlag" field. */
  public static final int ID_ProjectProjectFlag = 10;

  /** "ProjectProjectFlag" field name. */
  public static final String FLD_ProjectProjectFlag =
    "ProjectProjectFlag";


  /** Field ID for "IsBaseline" field. */
  public static final int ID_IsBaseline = 11;

  /** "IsBaseline" field name. */
  public static final String FLD_IsBaseline =
    "IsBaseline";


  /** Field ID for "IsTemplate" field. */
  public static final int ID_IsTemplate = 12;

  /** "IsTemplate" field name. */
  public static final String FLD_IsTemplate =
    "IsTemplate";


  /** Primary key field IDs. */
  private static final int[] primaryKeyIds = {
    ID_ActivityId
  };

  /** Indexed field IDs. */
  private static final int[] indexedFieldIds =
  {
  };

  /** Names of fields a relate instance is identified by. */
  private final static String[] keyFieldNames = {
    FLD_ActivityId,
    FLD_UserId
  };

  /** Order field name or null if no order. */
  private static final String orderFieldName = null;

  /**
   * Each entry gives a join name, its SQL condition over taskuser, this object's name, the local
   * field ID the join uses, the target definition name, an int array for the target, and
   * DeleteMethod.Nothing. taskuser.proj_id is joined twice: directly to project, and through
   * alias_projwbs restricted to rows with proj_node_flag='Y'. StatusCode, ProjectFlag and
   * IsTemplate read alias_projwbs, while ProjectProjectFlag and IsBaseline read project. Renaming
   * a table or alias here means editing those field expressions too.
   */
  private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
    new JoinedObjectDef(
      "Activity",
      new String[] {
        "taskuser.task_id=task.task_id"
      },
      ACTIVITYOWNER_BO_NAME,
      new int[] {
        ActivityOwnerDef.ID_ActivityId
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
        "taskuser.proj_id=project.proj_id"
      },
      ACTIVITYOWNER_BO_NAME,
      new int[] {
        ActivityOwnerDef.ID_ProjectId
      },
      "Projwbs",
      new int[] {
        36
      },
      DeleteMethod.Nothing,
      false,
      "1"),
    new JoinedObjectDef(
      "User",
      new String[] {
        "taskuser.user_id=users.user_id"
      },
      ACTIVITYOWNER_BO_NAME,
      new int[] {
        ActivityOwnerDef.ID_UserId
      },
      "User",
      new int[] {
        1
      },
      DeleteMethod.Nothing,
      false,
      "1"),
    new JoinedObjectDef(
      "ProjwbsTemplate",
      new String[] {
        "taskuser.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'"
      },
      ACTIVITYOWNER_BO_NAME,
      new int[] {
        ActivityOwnerDef.ID_ProjectId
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
   * Each entry sits at the index equal to its ID constant, so a new field must be appended with
   * the next ID. Expressions start with '=' followed by a column or a SQL expression. The
   * integration string holds pipe-separated name,value pairs; for example, "name,ActivityObjectId"
   * exposes ActivityId under that name. IsBaseline yields 'Y' when project.orig_proj_id is
   * non-null (say 42) and 'N' when it is null. IsTemplate yields 'Y' only when
   * alias_projwbs.status_code equals 'WS_Template', and 'N' for any other value, including null.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[]{
      new FieldDef(
        ID_ActivityId,
        FLD_ActivityId,
        "=taskuser.task_id",
        4006,
        FieldAccess.None,
        false,
        true,
        null,
        null)
        .setIntegrationAttributes(
          "filterable,true|orderable,true|name,ActivityObjectId|supportsEventing,true"
        ),
      new FieldDef(
        ID_UserId,
        FLD_UserId,
        "=taskuser.user_id",
        4006,
        FieldAccess.None,
        false,
        true,
        null,
        null)
        .setIntegrationAttributes(
          "filterable,true|orderable,true|name,UserObjectId|supportsEventing,true"
        ),
      new FieldDef(
        ID_ProjectId,
        FLD_ProjectId,
        "=taskuser.proj_id",
        4006,
        FieldAccess.None,
        false,
        false,
        null,
        null)
        .setIntegrationAttributes(
          "filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly|supportsEventing,true"
        ),
      new FieldDef(
        ID_OwnerFlagged,
        FLD_OwnerFlagged,
        "=taskuser.starred_flag",
        4009,
        FieldAccess.None,
        false,
        false,
        null,
        null)
        .setIntegrationAttributes(
          "filterable,true|name,IsActivityFlagged"
        ),
      new FieldDef(
        ID_CreateDate,
        FLD_CreateDate,
        "=taskuser.create_date",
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
        "=taskuser.update_date",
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
        "=taskuser.create_user",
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
        "=taskuser.update_user",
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
        ID_StatusCode,
        FLD_StatusCode,
        "=alias_projwbs.status_code",
        4011,
        FieldAccess.ReadOnly,
        false,
        false,
        null,
        "StatusCode")
        .setIntegrationAttributes(
          "name,StatusCode|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|enumType,ProjectStatus"
        ),
      new FieldDef(
        ID_ProjectFlag,
        FLD_ProjectFlag,
        "=alias_projwbs.proj_node_flag",
        4010,
        FieldAccess.ReadOnly,
        false,
        false,
        null,
        null)
        .setIntegrationAttributes(
          "name,ProjectFlag|filterable,true|orderable,true|access,ReadOnly"
        ),
      new FieldDef(
        ID_ProjectProjectFlag,
        FLD_ProjectProjectFlag,
        "=project.project_flag",
        4010,
        FieldAccess.ReadOnly,
        false,
        false,
        null,
        null)
        .setIntegrationAttributes(
          "name,ProjectProjectFlag|filterable,true|orderable,true|access,ReadOnly"
        ),
      new FieldDef(
        ID_IsBaseline,
        FLD_IsBaseline,
        "=CASE WHEN project.orig_proj_id IS NULL THEN 'N' ELSE 'Y' END",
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
   * Empty, so this object declares no search indices. Together with the null display field and the
   * empty stored-field list, it is what the three search getters return.
   */
  private static String[] searchIndices = new String[] { };

  private static String searchDisplayField = null;

  private static String[] searchStoredFields = new String[] { };
  /** Field ID map by name. */
  private static final Map<String,Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);

  /** Field ID map by column name. */
  private static final Map<String,Integer> fieldIdsByColumn = buildFieldIdsByColumn(fieldDefs);

  /** BusinessObjectDef instance singleton for this class; created after all tables above are set. */
  public static final ActivityOwnerDef ACTIVITYOWNER_DEF =
    new ActivityOwnerDef();

  /**
   * Returns the eagerly built singleton. ACTIVITYOWNER_DEF is declared after every table and map.
   * Moving its declaration above fieldDefs or the maps would run the constructor while those
   * statics are still null.
   */
  public static ActivityOwnerDef getInstance()
  {
    return ACTIVITYOWNER_DEF;
  }

  /**
   * Private, so ACTIVITYOWNER_DEF is the only instance.
   */
  private ActivityOwnerDef() {
    // Passes the three names, table and database, then the key, index and field tables, the lookup
    // maps, joins, key field names and order field. The literal "Activity" fills the slot where
    // ActivityPeriodActualDef passes its null rootObjectName. sequenceName is null.
    super(
      ACTIVITYOWNER_BO_NAME,
      ACTIVITYOWNER_SERVER_BO_NAME,
      ACTIVITYOWNER_INTEGRATION_BO_NAME,
      tableName,
      dbName,
      false,
      true,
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
      "Activity",
      sequenceName);

    // Assigned after super returns because the constraint needs this. It covers field ID 0,
    // ActivityId, which is also the sole primary key field. keyFieldNames, by contrast, pairs
    // ActivityId with UserId.
    this.uniqueConstraintDefs = new UniqueConstraintDef[] {
        new UniqueConstraintDef(this, new int[] {0}, "null")
      };
  }

  @Override
  public String toString() {
    // Fixed label naming this business object, independent of any field values.
    return "BusinessObjectDef[ActivityOwner]";
  }

  @Override
  public boolean canCreate() {
    // Unconditionally allows creation, whatever the field values or joins.
    return true;
  }

  @Override
  public String[] getSearchIndices() {
    // Returns the shared empty array declared above.
    return searchIndices;
  }

  @Override
  public String getSearchDisplayField() {
    // Always null, since searchDisplayField is never reassigned in this class.
    return searchDisplayField;
  }

  @Override
  public String[] getSearchStoredFields() {
    // Returns the shared empty array of stored search fields.
    return searchStoredFields;
  }

}
