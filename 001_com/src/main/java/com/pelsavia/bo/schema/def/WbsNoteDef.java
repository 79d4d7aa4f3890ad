/*
 * Defines the WbsNote business object over the wbsmemo table in the PMDB database, joined to the
 * memotype, project and projwbs tables, for the StaticBusinessObjectDef base class. Static arrays
 * hold each field's ID and name, the column or SQL expression behind it, its integration
 * attributes, the join conditions, and the key and uniqueness rules. A private constructor passes
 * all of these to the superclass. The single instance WBSNOTE_DEF is created last in static
 * initialization, after every array and map it reads, and callers reach it through getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class WbsNoteDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 169470810L;
  
  
  /**
   * Three names go to the superclass in this order: the business object name, the server name
   * (also "WbsNote") and the integration name "ProjectNote".
   */
  public static final String WBSNOTE_BO_NAME          = "WbsNote";
  public static final String WBSNOTE_INTEGRATION_BO_NAME = "ProjectNote";
  
  public static final String WBSNOTE_SERVER_BO_NAME   = "WbsNote";

  private static final String tableName = "wbsmemo";
  private static final String databaseId = "PMDB";
  
  /**
   * Passed as the last superclass argument and kept null here, as it is in WbsResourceCatgDef.
   */
  private static final String extraKey = null;
  
  /**
   * Each ID_ constant is paired with an FLD_ name. The IDs run from 0 to 22 without gaps, and
   * fieldDefs lists its entries in that same order, so ID n is the entry at index n; a new field
   * should take the next ID and go at the end.
   */
  public static final int ID_WbsNoteId                                        = 0;
  public static final String FLD_WbsNoteId                                    = "WbsNoteId";

  public static final int ID_ProjectId                                        = 1;
  public static final String FLD_ProjectId                                    = "ProjectId";

  public static final int ID_ProjectShortName                                 = 2;
  public static final String FLD_ProjectShortName                             = "ProjectShortName";

  public static final int ID_WbsId                                            = 3;
  public static final String FLD_WbsId                                        = "WbsId";

  public static final int ID_WbsShortName                                     = 4;
  public static final String FLD_WbsShortName                                 = "WbsShortName";

  public static final int ID_WbsName                                          = 5;
  public static final String FLD_WbsName                                      = "WbsName";

  public static final int ID_TopicId                                          = 6;
  public static final String FLD_TopicId                                      = "TopicId";

  public static final int ID_Note                                             = 7;
  public static final String FLD_Note                                         = "Note";

  public static final int ID_RawTextNote                                      = 8;
  public static final String FLD_RawTextNote                                  = "RawTextNote";

  public static final int ID_NotebookTopic                                    = 9;
  public static final String FLD_NotebookTopic                                = "NotebookTopic";

  public static final int ID_Topic                                            = 10;
  public static final String FLD_Topic                                        = "Topic";

  public static final int ID_ProjectFlag                                      = 11;
  public static final String FLD_ProjectFlag                                  = "ProjectFlag";

  public static final int ID_ProjectProjectFlag                               = 12;
  public static final String FLD_ProjectProjectFlag                           = "ProjectProjectFlag";

  public static final int ID_AvailableForEps                                  = 13;
  public static final String FLD_AvailableForEps                              = "AvailableForEps";

  public static final int ID_AvailableForProject                              = 14;
  public static final String FLD_AvailableForProject                          = "AvailableForProject";

  public static final int ID_AvailableForWbs                                  = 15;
  public static final String FLD_AvailableForWbs                              = "AvailableForWbs";

  public static final int ID_AvailableForActivity                             = 16;
  public static final String FLD_AvailableForActivity                         = "AvailableForActivity";

  public static final int ID_CreateDate                                       = 17;
  public static final String FLD_CreateDate                                   = "CreateDate";

  public static final int ID_LastUpdateDate                                   = 18;
  public static final String FLD_LastUpdateDate                               = "LastUpdateDate";

  public static final int ID_CreateUser                                       = 19;
  public static final String FLD_CreateUser                                   = "CreateUser";

  public static final int ID_LastUpdateUser                                   = 20;
  public static final String FLD_LastUpdateUser                               = "LastUpdateUser";

  public static final int ID_IsBaseline                                       = 21;
  public static final String FLD_IsBaseline                                   = "IsBaseline";

  public static final int ID_IsTemplate                                       = 22;
  public static final String FLD_IsTemplate                                   = "IsTemplate";

  /**
   * WbsNoteId is the only primary key and there are no secondary keys. The pair WbsId plus TopicId
   * is declared unique, and the constructor restates that pair by ID.
   */
  private static final int[] primaryKeyIds = new int[] {ID_WbsNoteId};
  private static final int[] secondaryKeyIds = new int[0];
  private static final String[] uniqueFieldNames = new String[] {FLD_WbsId, FLD_TopicId};
  private static final String defaultOrderField = null;
  /**
   * Each join gives an SQL condition linking wbsmemo to another table and the local field ID that
   * drives it: TopicId to memotype, ProjectId to project, and WbsId to projwbs. The fourth join
   * reaches projwbs a second time under the alias alias_projwbs, limited to the project-node row
   * (proj_node_flag 'Y') of the same proj_id; of the fields, only IsTemplate reads that alias.
   */
  private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[]
  {
    new JoinedObjectDef(null, new String[]{"wbsmemo.memo_type_id=memotype.memo_type_id"}, WBSNOTE_BO_NAME, new int[]{ID_TopicId}, FLD_NotebookTopic, new int[] {0}, DeleteMethod.Nothing, false, "1"),
    new JoinedObjectDef("Project", new String[]{"wbsmemo.proj_id=project.proj_id"}, WBSNOTE_BO_NAME, new int[]{ID_ProjectId}, "Projwbs", new int[] {36}, DeleteMethod.Nothing, false, "1"),
    new JoinedObjectDef("Projwbs", new String[]{"wbsmemo.wbs_id=projwbs.wbs_id"}, WBSNOTE_BO_NAME, new int[]{ID_WbsId}, "Projwbs", new int[] {0}, DeleteMethod.Nothing, false, "1"),
    new JoinedObjectDef("ProjwbsTemplate", new String[]{"wbsmemo.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'"}, WBSNOTE_BO_NAME, new int[]{ID_ProjectId}, "Projwbs", new int[] {5}, DeleteMethod.Nothing, false, "1"),
  };
  /**
   * An expression starting with '=' reads a column of wbsmemo or of a joined table: project
   * supplies ProjectShortName and ProjectProjectFlag, projwbs supplies WbsShortName, WbsName and
   * ProjectFlag, and memotype supplies NotebookTopic, Topic and the four AvailableFor flags.
   * IsBaseline uses DECODE, giving 'N' when project.orig_proj_id is null and 'Y' for any other
   * value. IsTemplate gives 'Y' only when alias_projwbs.status_code equals 'WS_Template'.
   * RawTextNote's expression is the bare text "Note", with no '=' prefix. Integration strings are
   * '|'-separated key,value pairs, so "name,ObjectId" publishes WbsNoteId as ObjectId.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[]
  {
    new FieldDef(ID_WbsNoteId, FLD_WbsNoteId, "=wbsmemo.wbs_memo_id", 4006, FieldAccess.None, false, false, null, null)
      .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true|supportsEventing,true"),

    new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsmemo.proj_id", 4006, FieldAccess.None, false, false, null, null)
      .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|notNull,true|supportsEventing,true"),

    new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=project.proj_short_name", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null, 40)
      .setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(ID_WbsId, FLD_WbsId, "=wbsmemo.wbs_id", 4006, FieldAccess.None, false, false, null, null)
      .setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|refersTo,WBS|supportsEventing,true"),

    new FieldDef(ID_WbsShortName, FLD_WbsShortName, "=projwbs.wbs_short_name", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null, 40)
      .setIntegrationAttributes("name,WBSCode|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(ID_WbsName, FLD_WbsName, "=projwbs.wbs_name", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null, 100)
      .setIntegrationAttributes("filterable,true|orderable,true|name,WBSName|access,ReadOnly"),

    new FieldDef(ID_TopicId, FLD_TopicId, "=wbsmemo.memo_type_id", 4006, FieldAccess.None, false, false, null, null)
      .setIntegrationAttributes("filterable,true|orderable,true|name,NotebookTopicObjectId|refersTo,NotebookTopic|notNull,true|supportsEventing,true"),

    new FieldDef(ID_Note, FLD_Note, "=wbsmemo.wbs_memo", 4018, FieldAccess.None, false, false, null, null)
      .setIntegrationAttributes("filterable,false|orderable,false|name,Note|bypassFieldCheckingForEvent,true"),

    new FieldDef(ID_RawTextNote, FLD_RawTextNote, "Note", 4018, FieldAccess.None, false, false, null, null)
      .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,RawTextNote"),

    new FieldDef(ID_NotebookTopic, FLD_NotebookTopic, "=memotype.memo_type", 4010, FieldAccess.None, false, false, null, null),

    new FieldDef(ID_Topic, FLD_Topic, "=memotype.memo_type", 4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 40)
      .setIntegrationAttributes("filterable,true|orderable,true|name,NotebookTopicName|access,ReadOnly"),

    new FieldDef(ID_ProjectFlag, FLD_ProjectFlag, "=projwbs.proj_node_flag", 4010, FieldAccess.None, false, false, null, null),

    new FieldDef(ID_ProjectProjectFlag, FLD_ProjectProjectFlag, "=project.project_flag", 4010, FieldAccess.None, false, false, null, null),

    new FieldDef(ID_AvailableForEps, FLD_AvailableForEps, "=memotype.eps_flag", 4009, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 1)
      .setIntegrationAttributes("filterable,true|orderable,true|name,AvailableForEPS|access,ReadOnly")
      .setODS("exposed,false"),

    new FieldDef(ID_AvailableForProject, FLD_AvailableForProject, "=memotype.proj_flag", 4009, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 1)
      .setIntegrationAttributes("filterable,true|orderable,true|name,AvailableForProject|access,ReadOnly")
      .setODS("exposed,false"),

    new FieldDef(ID_AvailableForWbs, FLD_AvailableForWbs, "=memotype.wbs_flag", 4009, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 1)
      .setIntegrationAttributes("filterable,true|orderable,true|name,AvailableForWBS|access,ReadOnly")
      .setODS("exposed,false"),

    new FieldDef(ID_AvailableForActivity, FLD_AvailableForActivity, "=memotype.task_flag", 4009, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 1)
      .setIntegrationAttributes("filterable,true|orderable,true|name,AvailableForActivity|access,ReadOnly")
      .setODS("exposed,false"),

    new FieldDef(ID_CreateDate, FLD_CreateDate, "=wbsmemo.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=wbsmemo.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(ID_CreateUser, FLD_CreateUser, "=wbsmemo.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=wbsmemo.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(project.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, null, null)
      .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null)
      .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
  };

  /**
   * All search settings are empty: no indices, no display field and no stored fields. The search
   * getters at the end return these same objects.
   */
  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];

  /**
   * Both maps are built from fieldDefs by inherited helpers, so they must be declared after it.
   * Java runs static initializers in textual order, so declared any earlier they would see
   * fieldDefs still null.
   */
  private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
  private static final Map<String, Integer> fieldIdsByAlias = buildFieldIdsByAlias(fieldDefs);

  /**
   * Must stay below every static field the constructor reads. Placed above them, the constructor
   * would run while fieldDefs, the maps and the key arrays were still null.
   */
  public static final WbsNoteDef WBSNOTE_DEF = new WbsNoteDef();

  /**
   * Returns the one shared instance; the private constructor prevents any other.
   */
  public static WbsNoteDef getInstance()
  {
    return WBSNOTE_DEF;
  }

  /**
   * The -1 values, the boolean flags and extraKey are passed through unchanged. "Project" fills
   * the position where WbsResourceCatgDef passes its parentKey.
   */
  private WbsNoteDef()
  {
    super(WBSNOTE_BO_NAME, WBSNOTE_SERVER_BO_NAME, WBSNOTE_INTEGRATION_BO_NAME, tableName, databaseId,
          false, true, primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByAlias,
          joinedObjects, uniqueFieldNames, defaultOrderField, false, "Project", extraKey);
    // Assigned after super because the constraint needs this, which Java does not allow in a super
    // call's arguments. IDs 6 and 3 are ID_TopicId and ID_WbsId, the same pair as uniqueFieldNames
    // but in the opposite order.
    uniqueConstraints = new UniqueConstraintDef[]
    {
      new UniqueConstraintDef( this, new int[]{6, 3}, "null"),
    };
  }

  @Override
  public String toString()
  {
    return "BusinessObjectDef[WbsNote]";
  }

  /**
   * Returns true without any condition.
   */
  @Override
  public boolean canCreate()
  {
    return true;
  }

  /**
   * Returns the shared empty array itself rather than a copy, so every caller gets the same
   * object.
   */
  @Override
  public String[] getSearchIndices()
  {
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
