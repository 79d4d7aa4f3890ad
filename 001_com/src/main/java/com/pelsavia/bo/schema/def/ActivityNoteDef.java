/*
 * Declares the fixed schema definition of the ActivityNote business object, tying its integer
 * field ids and field names to columns of the taskmemo table and to rows joined from memotype,
 * project, task and an aliased projwbs. Class initialization builds the key, join and field arrays
 * first, then derives the two lookup maps from the field array, and only then constructs the
 * single instance, whose constructor passes all of them to StaticBusinessObjectDef. Callers reach
 * that instance through getInstance or ACTIVITYNOTE_DEF. After the superclass constructor returns,
 * the instance also records a unique constraint over the topic and activity ids.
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
 * The only constructor is private, so ACTIVITYNOTE_DEF is the one instance the class itself
 * creates; the fixed tables and maps below are shared by the class rather than held per object.
 */
public class ActivityNoteDef extends StaticBusinessObjectDef
{
  /**
   * A fixed serialization id; changing it makes instances serialized under the current value fail
   * to deserialize.
   */
  private static final long serialVersionUID = -317214664;

  /**
   * Public name of this business object.
   */
  public static final String ACTIVITYNOTE_BO_NAME = "ActivityNote";

  /**
   * Integration name of this business object.
   */
  public static final String ACTIVITYNOTE_INTEGRATION_BO_NAME = "ActivityNote";

  /**
   * Server-layer name of this business object.
   */
  public static final String ACTIVITYNOTE_SERVER_BO_NAME = "ActivityNote";

  /**
   * The RDBMS name of the primary table for this business object.
   */
  private static final String tableName = "taskmemo";

  /**
   * The RDBMS name of the schema that contains the primary table for this
   * business object.
   */
  private static final String schemaName = "PMDB";
  
  /**
   * The RDBMS name of the owner that contains the primary table for this
   * business object.
   */
  private static final String ownerName = null;

  /**
   * Define ActivityNote's fields identifiers.
   */
  public static final int ID_ActivityNoteId                      = 0;
  /**
   * Ids count up from 0 without gaps, and fieldDefs lists its entries in the same order, so
   * ID_Note, which is 7, is the eighth FieldDef. Each FieldDef also receives its id explicitly.
   * When a field is added, keep the id, the name constant and the array position in step.
   */
  public static final int ID_ProjectId                           = 1;
  public static final int ID_ProjectShortName                    = 2;
  /**
   * ActivityId, together with TopicId and ProjectId, is one of the ids the joinedObjectDefs
   * entries use to reach task, memotype and project rows.
   */
  public static final int ID_ActivityId                          = 3;
  public static final int ID_ActivityCode                        = 4;
  public static final int ID_ActivityName                        = 5;
  public static final int ID_TopicId                             = 6;
  /**
   * Note and RawTextNote are separate fields. Note reads the taskmemo.task_memo column.
   * RawTextNote's expression is the bare string Note, which matches FLD_Note, rather than a column
   * expression that starts with =.
   */
  public static final int ID_Note                                = 7;
  /**
   * RawTextNote is marked ReadOnly, non-filterable and non-orderable in its integration
   * attributes, so clients only read it.
   */
  public static final int ID_RawTextNote                         = 8;
  /**
   * Topic reads memotype.memo_type and depends on the join that matches taskmemo.memo_type_id to
   * memotype. It is the only field in this group that is ReadOnly at both field-access and
   * integration level.
   */
  public static final int ID_Topic                               = 9;
  /**
   * WbsId comes from task.wbs_id through the join on task_id, not from a taskmemo column.
   */
  public static final int ID_WbsId                               = 10;
  public static final int ID_CreateDate                          = 11;
  public static final int ID_LastUpdateDate                      = 12;
  public static final int ID_CreateUser                          = 13;
  public static final int ID_LastUpdateUser                      = 14;
  /**
   * IsBaseline is computed with decode on project.orig_proj_id: a null value yields 'N' and any
   * other value yields 'Y'. For example, a note on a project with no original project reads 'N'.
   * It depends on the Project join on proj_id.
   */
  public static final int ID_IsBaseline                          = 15;
  /**
   * IsTemplate yields 'Y' only when alias_projwbs.status_code is 'WS_Template', and 'N' otherwise.
   * The alias row comes from the ProjwbsTemplate join, which keeps only the projwbs row with
   * proj_node_flag 'Y' for the project. Its access is ServerOnly.
   */
  public static final int ID_IsTemplate                          = 16;

  /**
   * Define names of ActivityNote's fields.
   */
  public static final String FLD_ActivityNoteId                      = "ActivityNoteId";
  /**
   * These strings are the keys that the name map built from fieldDefs is keyed on.
   * uniqueFieldNames reuses FLD_ActivityId and FLD_TopicId.
   */
  public static final String FLD_ProjectId                           = "ProjectId";
  public static final String FLD_ProjectShortName                    = "ProjectShortName";
  public static final String FLD_ActivityId                          = "ActivityId";
  public static final String FLD_ActivityCode                        = "ActivityCode";
  public static final String FLD_ActivityName                        = "ActivityName";
  public static final String FLD_TopicId                             = "TopicId";
  public static final String FLD_Note                                = "Note";
  public static final String FLD_RawTextNote                         = "RawTextNote";
  public static final String FLD_Topic                               = "Topic";
  public static final String FLD_WbsId                               = "WbsId";
  public static final String FLD_CreateDate                          = "CreateDate";
  public static final String FLD_LastUpdateDate                      = "LastUpdateDate";
  public static final String FLD_CreateUser                          = "CreateUser";
  public static final String FLD_LastUpdateUser                      = "LastUpdateUser";
  public static final String FLD_IsBaseline                          = "IsBaseline";
  public static final String FLD_IsTemplate                          = "IsTemplate";

  /**
   * List of ActivityNote's primary key field identifiers.
   */
  private static final int[] primaryKeyIds = new int[] {
    ID_ActivityNoteId,
  };

  /**
   * List of ActivityNote's logical index field identifiers.
   */
  private static final int[] indexIds = new int[] {
  };

  /**
   * List of ActivityNote's field names which together form the unique
   * key in this table.
   */
  private static final String[] uniqueFieldNames = new String[] {
    FLD_ActivityId,
    FLD_TopicId,
  };
  
  /**
   * Parent field name.
   */
  private static final String parentFieldName = null;

  /**
   * ActivityNote's joined objects.
   */
  private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
  {
    new JoinedObjectDef(
      null,
      new String[] {
        "taskmemo.memo_type_id=memotype.memo_type_id",
      },
      ACTIVITYNOTE_BO_NAME,
      new int[] {
        ID_TopicId,
      },
      "NotebookTopic",
      new int[] {
        0,
      },
      DeleteMethod.Nothing,
      false,
      "1"
      ),
    new JoinedObjectDef(
      "Project",
      new String[] {
        "taskmemo.proj_id=project.proj_id",
      },
      ACTIVITYNOTE_BO_NAME,
      new int[] {
        ID_ProjectId,
      },
      "Projwbs",
      new int[] {
        36,
      },
      DeleteMethod.Nothing,
      false,
      "1"
      ),
    new JoinedObjectDef(
      null,
      new String[] {
        "taskmemo.task_id=task.task_id",
      },
      ACTIVITYNOTE_BO_NAME,
      new int[] {
        ID_ActivityId,
      },
      "Activity",
      new int[] {
        3,
      },
      DeleteMethod.Nothing,
      false,
      "1"
      ),
    new JoinedObjectDef(
      "ProjwbsTemplate",
      new String[] {
        "taskmemo.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'",
      },
      ACTIVITYNOTE_BO_NAME,
      new int[] {
        ID_ProjectId,
      },
      "Projwbs",
      new int[] {
        5,
      },
      DeleteMethod.Nothing,
      false,
      "1"
      ),
    };

  /**
   * ActivityNote's list of query fields.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[] {
      new FieldDef(
        ID_ActivityNoteId,
        FLD_ActivityNoteId,
        "=taskmemo.memo_id",
         4006,
         FieldAccess.None,
        false,
        true,
        null,
        null
        ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
      new FieldDef(
        ID_ProjectId,
        FLD_ProjectId,
        "=taskmemo.proj_id",
         4006,
         FieldAccess.None,
        false,
        false,
        null,
        null
        ).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId"),
      new FieldDef(
        ID_ProjectShortName,
        FLD_ProjectShortName,
        "=project.proj_short_name",
         4010,
         FieldAccess.None,
        false,
        false,
        null,
        null
        ).setLengthRanges(null, 40).setIntegrationAttributes("name,ProjectId|filterable,true|access,ReadOnly|orderable,true|sourceSchema,Project"),
      new FieldDef(
        ID_ActivityId,
        FLD_ActivityId,
        "=taskmemo.task_id",
         4006,
         FieldAccess.None,
        false,
        true,
        null,
        null
        ).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|refersTo,Activity|supportsEventing,true"),
      new FieldDef(
        ID_ActivityCode,
        FLD_ActivityCode,
        "=task.task_code",
         4010,
         FieldAccess.None,
        false,
        true,
        null,
        null
        ).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityId"),
      new FieldDef(
        ID_ActivityName,
        FLD_ActivityName,
        "=task.task_name",
         4010,
         FieldAccess.None,
        false,
        false,
        null,
        null
        ).setLengthRanges(null, 120).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityName"),
      new FieldDef(
        ID_TopicId,
        FLD_TopicId,
        "=taskmemo.memo_type_id",
         4006,
         FieldAccess.None,
        false,
        true,
        null,
        null
        ).setIntegrationAttributes("filterable,true|orderable,true|name,NotebookTopicObjectId|refersTo,NotebookTopic|supportsEventing,true"),
      new FieldDef(
        ID_Note,
        FLD_Note,
        "=taskmemo.task_memo",
         4018,
         FieldAccess.None,
        false,
        false,
        null,
        null
        ).setIntegrationAttributes("filterable,false|orderable,false|name,Note"),
      new FieldDef(
        ID_RawTextNote,
        FLD_RawTextNote,
        "Note",
         4018,
         FieldAccess.None,
        false,
        false,
        null,
        null
        ).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,RawTextNote"),
      new FieldDef(
        ID_Topic,
        FLD_Topic,
        "=memotype.memo_type",
         4010,
         FieldAccess.ReadOnly,
        false,
        false,
        null,
        null
        ).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,NotebookTopicName|access,ReadOnly"),
      new FieldDef(
        ID_WbsId,
        FLD_WbsId,
        "=task.wbs_id",
         4006,
         FieldAccess.None,
        false,
        false,
        null,
        null
        ).setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|access,ReadOnly"),
      new FieldDef(
        ID_CreateDate,
        FLD_CreateDate,
        "=taskmemo.create_date",
         4001,
         FieldAccess.ReadOnly,
        false,
        false,
        null,
        null
        ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(
        ID_LastUpdateDate,
        FLD_LastUpdateDate,
        "=taskmemo.update_date",
         4001,
         FieldAccess.ReadOnly,
        false,
        false,
        null,
        null
        ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(
        ID_CreateUser,
        FLD_CreateUser,
        "=taskmemo.create_user",
         4010,
         FieldAccess.ReadOnly,
        false,
        false,
        null,
        null
        ).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(
        ID_LastUpdateUser,
        FLD_LastUpdateUser,
        "=taskmemo.update_user",
         4010,
         FieldAccess.ReadOnly,
        false,
        false,
        null,
        null
        ).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(
        ID_IsBaseline,
        FLD_IsBaseline,
        "=decode(project.orig_proj_id, null, 'N', 'Y')",
         4017,
         FieldAccess.None,
        false,
        true,
        null,
        null
        ).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(
        ID_IsTemplate,
        FLD_IsTemplate,
        "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')",
         4017,
         FieldAccess.ServerOnly,
        false,
        true,
        null,
        null
        ).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
    };

  /*****************************************************************************
   * Search-related definitions.
   *****************************************************************************/

  /**
   * Search index names.
   */
  private static String[] searchIndices = new String[0];

  /**
   * Name of the search display text field.
   */
  private static String searchDisplayField = null;

  /**
   * Search stored fields.
   */
  private static String[] searchStoredFields = new String[0];

  /*****************************************************************************
   * Maps for ID/name mapping.
   *****************************************************************************/

  /**
   * Mappings from field names to identifiers.
   */
  private static final Map<String, Integer> fieldIdsByName = buildNameMap(fieldDefs);
  /**
   * Static initializers run from top to bottom, so both maps must stay below fieldDefs. The plain
   * name map and the lookup map are both derived from the same fieldDefs array.
   */
  private static final Map<String, Integer> fieldIdsByLookupName = buildLookupMap(fieldDefs);

  /**
   * This line has to come after every static array and map it reads. The constructor runs during
   * class initialization, and any of those fields placed below this line would still be null when
   * it is passed to super.
   */
  public static final ActivityNoteDef ACTIVITYNOTE_DEF = new ActivityNoteDef();

  /**
   * Returns the single instance.
   */
  public static ActivityNoteDef getInstance()
  {
    // The instance is created eagerly when the class loads, and every call returns that same
    // object.
    return ACTIVITYNOTE_DEF;
  }

  /*****************************************************************************
   * BO. constructor
   *****************************************************************************/

  private ActivityNoteDef()
  {
    // Passes the three business-object names, table, schema, two flags, the key and index id
    // arrays, two -1 values, the field and join definitions, both maps, the unique field names, a
    // null parent field, a false flag, the name Activity and a null owner, all taken from the
    // static fields above.
    super(ACTIVITYNOTE_BO_NAME, ACTIVITYNOTE_SERVER_BO_NAME, ACTIVITYNOTE_INTEGRATION_BO_NAME,
      tableName, schemaName, false, true,
      primaryKeyIds, indexIds,
      -1, -1,
      fieldDefs, fieldIdsByName, fieldIdsByLookupName, joinedObjectDefs,
      uniqueFieldNames, parentFieldName, false, "Activity",
      ownerName);

    // Setup the unique constraint.
    int[] fieldIds = new int[]
    {
      ID_TopicId,
      ID_ActivityId,
    };
    // uniqueConstraints is an inherited field, filled in here after super has returned. It uses
    // the same two fields as uniqueFieldNames, given as ids instead of names.
    uniqueConstraints = new UniqueConstraintDef[]
    {
      new UniqueConstraintDef(this, fieldIds, "null"),
    };
  }

  /**
   * Returns the external name of this class.
   */
  public String toString()
  {
    // Produces, for example, BusinessObjectDef[ActivityNote].
    return "BusinessObjectDef["+ACTIVITYNOTE_BO_NAME+"]";
  }

  /*****************************************************************************
   * BO.-level properties
   *****************************************************************************/

  public boolean canCreate()
  {
    // Creation is allowed without any condition.
    return true;
  }

  /**
   * Get the search indices to which this BusinessObjectDef belongs.
   */
    public String[] getSearchIndices()
  {
    // Returns the shared zero-length array itself, not a copy.
    return searchIndices;
  }

  /**
   * Get the name of the default searchable field for this BusinessObjectDef.
   */
  public String getSearchDisplayField()
  {
    // Returns null because no display field is set, so callers must handle a null name.
    return searchDisplayField;
  }

  /**
   * Get the names of the stored fields for this BusinessObjectDef.
   */
  public String[] getSearchStoredFields()
  {
    // Returns the shared zero-length array, so no fields are stored for search.
    return searchStoredFields;
  }
}
