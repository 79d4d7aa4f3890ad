/*
 * Describes the ActivityDocument business object: one link row in table taskdoc of database PMDB
 * that ties a document to a project and to either a WBS node or an activity. Static arrays list 35
 * fields with their SQL expressions, five joins to the project, WBS, activity and document tables,
 * and the key field, and the private constructor passes them all to StaticBusinessObjectDef. Field
 * expressions use the table aliases that the joins bring in, so the field and join lists must
 * change together. The whole definition lives in one instance created during class initialisation.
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
 * Only one instance exists, ACTIVITYDOCUMENT_DEF; the constructor is private, so callers reach it
 * through getInstance.
 */
public class ActivityDocumentDef extends StaticBusinessObjectDef
{
    public static ActivityDocumentDef getInstance()
    {
        // The instance is built while the class initialises, so by the time any caller runs this
        // method it is already non-null.
        return ACTIVITYDOCUMENT_DEF;
    }

    private ActivityDocumentDef()
    {
        // Every argument comes from the static fields below. The name constants and tableName are
        // compile-time constants, and primaryIdField and secondaryIdField are null either way. The
        // arrays and maps, though, exist only because the singleton is declared after them.
        super(ACTIVITYDOCUMENT_BO_NAME, ACTIVITYDOCUMENT_SERVER_BO_NAME, 
              ACTIVITYDOCUMENT_INTEGRATION_BO_NAME, tableName, 
              databaseName, true, false, keyFieldIds, indexFieldIds, 
              -1, -1, fieldDefs, fieldIndexByName, fieldIndexByKey, 
              joinedObjects, keyFieldNames, defaultSortField, false, 
              primaryIdField, secondaryIdField);
        // Field numbers 3, 1, 2 and 4 are ActivityId, ProjectId, WbsId and DocumentId, so this
        // declares that combination unique. It is assigned after super(...) returns, so the
        // superclass constructor runs before it is set.
        uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this, new int[] {3, 1, 2, 4},
                                    "null")};
    }

    @Override
    public String toString()
    {
        // Returns a fixed label rather than listing the fields.
        return "BusinessObjectDef[ActivityDocument]";
    }

    @Override
    public boolean canCreate()
    {
        // Creation is allowed unconditionally; there is no per-row check.
        return true;
    }

    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared static array itself, which is empty, so this object declares no
        // search indices.
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField()
    {
        // Null here means no search display field is defined.
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields()
    {
        // Also empty, so no fields are stored for search.
        return searchStoredFields;
    }

    public static final String ACTIVITYDOCUMENT_BO_NAME = 
        "ActivityDocument";

    /**
     * The server-side name matches the client name.
     */
    public static final String ACTIVITYDOCUMENT_SERVER_BO_NAME = 
        "ActivityDocument";

    /**
     * The integration layer sees this object under a different name, ProjectDocument, so renaming
     * ACTIVITYDOCUMENT_BO_NAME does not change what integration callers use.
     */
    public static final String ACTIVITYDOCUMENT_INTEGRATION_BO_NAME = 
        "ProjectDocument";

    /**
     * Keeps serialized instances compatible as long as the class shape stays the same.
     */
    private static final long serialVersionUID = 536039295L;

    /**
     * This is also the alias prefix ("taskdoc.") used in the field expressions and join conditions
     * below, so they must change together.
     */
    private static final String tableName = "taskdoc";

    private static final String databaseName = "PMDB";

    private static final String secondaryIdField = null;

    /**
     * Both id fields are null, so neither a primary nor a secondary id field is set for this
     * object.
     */
    private static final String primaryIdField = null;

    /**
     * Field names; each FieldDef below is built with one of these, and fieldIndexByName and
     * keyFieldNames are derived from them, so renaming one changes the lookup key callers must
     * use.
     */
    public static final String FLD_ActivityDocumentId = 
        "ActivityDocumentId";

    public static final String FLD_ProjectId = "ProjectId";

    public static final String FLD_WbsId = "WbsId";

    public static final String FLD_ActivityId = "ActivityId";

    public static final String FLD_DocumentId = "DocumentId";

    public static final String FLD_IsWorkProduct = 
        "IsWorkProduct";

    public static final String FLD_DocumentTitle = 
        "DocumentTitle";

    public static final String FLD_DocumentStatusId = 
        "DocumentStatusId";

    public static final String FLD_DocumentStatusName = 
        "DocumentStatusName";

    public static final String FLD_RevisionDate = 
        "RevisionDate";

    public static final String FLD_DocumentCategoryId = 
        "DocumentCategoryId";

    public static final String FLD_DocumentVersion = 
        "DocumentVersion";

    public static final String FLD_DocumentCategoryName = 
        "DocumentCategoryName";

    public static final String FLD_PublicLocation = 
        "PublicLocation";

    public static final String FLD_ManagementType = 
        "ManagementType";

    public static final String FLD_ContentRepositoryDocumentId = 
        "ContentRepositoryDocumentId";

    public static final String FLD_WbsShortName = 
        "WbsShortName";

    public static final String FLD_WbsName = "WbsName";

    public static final String FLD_ParentWbsId = 
        "ParentWbsId";

    public static final String FLD_ProjectNameSepChar = 
        "ProjectNameSepChar";

    public static final String FLD_WbsShortNamePath = 
        "WbsShortNamePath";

    public static final String FLD_ActivityName = 
        "ActivityName";

    public static final String FLD_ActivityCode = 
        "ActivityCode";

    public static final String FLD_ActivityStatus = 
        "ActivityStatus";

    public static final String FLD_ActivityType = 
        "ActivityType";

    public static final String FLD_ActivityDocumentName = 
        "ActivityDocumentName";

    public static final String FLD_AssignId = "AssignId";

    public static final String FLD_AssignType = "AssignType";

    public static final String FLD_ProjectShortName = 
        "ProjectShortName";

    public static final String FLD_CreateDate = 
        "CreateDate";

    public static final String FLD_LastUpdateDate = 
        "LastUpdateDate";

    public static final String FLD_CreateUser = 
        "CreateUser";

    public static final String FLD_LastUpdateUser = 
        "LastUpdateUser";

    public static final String FLD_IsBaseline = 
        "IsBaseline";

    public static final String FLD_IsTemplate = 
        "IsTemplate";

    /**
     * Field numbers; each equals the first FieldDef argument and its position in fieldDefs.
     * keyFieldIds, the unique constraint and the joins use these numbers as raw literals, so
     * inserting a field in the middle shifts all of them.
     */
    public static final int ID_ActivityDocumentId = 0;

    public static final int ID_ProjectId = 1;

    public static final int ID_WbsId = 2;

    public static final int ID_ActivityId = 3;

    public static final int ID_DocumentId = 4;

    public static final int ID_IsWorkProduct = 5;

    public static final int ID_DocumentTitle = 6;

    public static final int ID_DocumentStatusId = 7;

    public static final int ID_DocumentStatusName = 
        8;

    public static final int ID_RevisionDate = 9;

    public static final int ID_DocumentCategoryId = 
        10;

    public static final int ID_DocumentVersion = 11;

    public static final int ID_DocumentCategoryName = 
        12;

    public static final int ID_PublicLocation = 13;

    public static final int ID_ManagementType = 14;

    public static final int ID_ContentRepositoryDocumentId = 
        15;

    public static final int ID_WbsShortName = 16;

    public static final int ID_WbsName = 17;

    public static final int ID_ParentWbsId = 18;

    public static final int ID_ProjectNameSepChar = 
        19;

    public static final int ID_WbsShortNamePath = 20;

    public static final int ID_ActivityName = 21;

    public static final int ID_ActivityCode = 22;

    public static final int ID_ActivityStatus = 23;

    public static final int ID_ActivityType = 24;

    public static final int ID_ActivityDocumentName = 
        25;

    public static final int ID_AssignId = 26;

    public static final int ID_AssignType = 27;

    public static final int ID_ProjectShortName = 28;

    public static final int ID_CreateDate = 29;

    public static final int ID_LastUpdateDate = 30;

    public static final int ID_CreateUser = 31;

    public static final int ID_LastUpdateUser = 32;

    public static final int ID_IsBaseline = 33;

    public static final int ID_IsTemplate = 34;

    /**
     * The key is field 0, ActivityDocumentId (taskdoc.taskdoc_id).
     */
    private static final int[] keyFieldIds = 
    { 0 };

    private static final int[] indexFieldIds =
    { };

    /**
     * Must list the same field as keyFieldIds, by name instead of by number.
     */
    private static final String[] keyFieldNames = 
    { FLD_ActivityDocumentId };

    /**
     * Null means no default sort field is set.
     */
    private static final String defaultSortField = 
        null;

    /**
     * Each join names a related object, its SQL condition, this object's name and a field number
     * on this side: 1 ProjectId, 2 WbsId, 3 ActivityId, 4 DocumentId. All five use
     * DeleteMethod.Nothing. Only the Activity join uses the *= outer-join form, so a WBS-level row
     * with a null task_id is still returned. ProjwbsTemplate reaches projwbs a second time under
     * the alias alias_projwbs, limited to the project-node row, so it does not clash with the
     * Projwbs join; field 34 reads alias_projwbs.status_code through it.
     */
    private static final JoinedObjectDef[] joinedObjects = 
        { new JoinedObjectDef("Project", new String[]
                { 
                    "taskdoc.proj_id=project.proj_id" }, 
                ACTIVITYDOCUMENT_BO_NAME, new int[]
                { 1 }, "Projwbs", new int[]
                { 36 }, DeleteMethod.Nothing, false,"1"), 
              new JoinedObjectDef("Projwbs", new String[]
                { 
                    "taskdoc.wbs_id=projwbs.wbs_id" }, ACTIVITYDOCUMENT_BO_NAME,
                new int[]
                { 2 }, "Projwbs", new int[]
                { 0 }, DeleteMethod.Nothing, false,"1"), 
              new JoinedObjectDef("Activity", new String[]
                  { 
                      "taskdoc.task_id*=task.task_id" }, 
                  ACTIVITYDOCUMENT_BO_NAME, 
                  new int[]
                  { 3 }, "Activity", new int[]
                  { 3 }, DeleteMethod.Nothing, false,"1"), 
              new JoinedObjectDef("WPDocument", new String[]
                    { 
                        "taskdoc.doc_id=document.doc_id" }, 
                    ACTIVITYDOCUMENT_BO_NAME, 
                    new int[]
                    { 4 }, "WPDocument", new int[]
                    { 1 }, DeleteMethod.Nothing, false,"1"), 
              new JoinedObjectDef("ProjwbsTemplate", new String[]
                      { 
                          "taskdoc.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'" }, 
                      ACTIVITYDOCUMENT_BO_NAME, new int[]
                      { 1 }, "Projwbs", new int[]
                      { 5 }, DeleteMethod.Nothing, 
                      false,"1")};

    /**
     * A leading '=' marks an SQL expression over the joined tables. Entries 8, 12 and 20 instead
     * name other fields of this object, for example WbsId,ProjectNameSepChar. Integration names
     * differ from field names: field 3 is ActivityObjectId, ActivityCode is exposed as ActivityId,
     * ProjectShortName as ProjectId and WbsShortName as WBSCode. The decode fields choose by
     * task_id. With task_id null and wbs_id 7, AssignId is 7, AssignType is 'wbs' and
     * ActivityDocumentName is the WBS name; with task_id 12 they become 12, 'activity' and the
     * task name. IsBaseline is 'Y' only when project.orig_proj_id is non-null.
     */
    private static final FieldDef fieldDefs[] = 
    { new FieldDef(0, FLD_ActivityDocumentId, "=taskdoc.taskdoc_id", 
                   4006, FieldAccess.None, false, true, null, null
                   ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"), 
        new FieldDef(1, FLD_ProjectId, "=taskdoc.proj_id", 4006, 
                     FieldAccess.None, false, true, null, 
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId"), 
        new FieldDef(2, FLD_WbsId, "=taskdoc.wbs_id", 4006, 
                     FieldAccess.None, false, false, null, 
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId"), 
        new FieldDef(3, FLD_ActivityId, "=taskdoc.task_id", 
                     4006, FieldAccess.None, false, false, null, 
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId"), 
        new FieldDef(4, FLD_DocumentId, "=taskdoc.doc_id", 
                     4006, FieldAccess.None, false, true, null, 
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,DocumentObjectId"), 
        new FieldDef(5, FLD_IsWorkProduct, "=taskdoc.wp_flag", 
                     4009, FieldAccess.None, false, true, null, 
                     null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,IsWorkProduct"), 
        new FieldDef(6, FLD_DocumentTitle, "=document.doc_name", 
                     4010, FieldAccess.ReadOnly, false, false, null, 
                     null).setLengthRanges(null, 120).setIntegrationAttributes("filterable,true|orderable,true|name,DocumentTitle|access,ReadOnly"), 
        new FieldDef(7, FLD_DocumentStatusId, "=document.doc_status_id", 
                     4006, FieldAccess.None, false, false, null, 
                     null), 
        new FieldDef(8, FLD_DocumentStatusName, 
                     "DocumentStatusId", 4010, FieldAccess.ReadOnly, 
                     false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,DocumentStatusName"), 
        new FieldDef(9, FLD_RevisionDate, "=document.doc_date", 
                     4001, FieldAccess.ReadOnly, false, false, null, 
                     null), 
        new FieldDef(10, FLD_DocumentCategoryId, 
                     "=document.doc_catg_id", 4006, FieldAccess.None, 
                     false, false, null, null), 
        new FieldDef(11, FLD_DocumentVersion, "=document.version_name", 
                     4010, FieldAccess.ReadOnly, false, false, null, 
                     null), 
        new FieldDef(12, FLD_DocumentCategoryName, 
                     "DocumentCategoryId", 4010, FieldAccess.ReadOnly, 
                     false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,DocumentCategoryName"), 
        new FieldDef(13, FLD_PublicLocation, "=document.public_loc", 
                     4010, FieldAccess.ReadOnly, false, false, null, 
                     null).setLengthRanges(null, 255), 
        new FieldDef(14, FLD_ManagementType, "=document.doc_mgmt_type", 
                     4010, FieldAccess.ReadOnly, false, false, null, 
                     null), 
        new FieldDef(15, FLD_ContentRepositoryDocumentId, 
                     "=document.cr_external_doc_key", 4010, 
                     FieldAccess.ReadOnly, false, false, null, 
                     null), 
        new FieldDef(16, FLD_WbsShortName, "=projwbs.wbs_short_name", 
                     4010, FieldAccess.ReadOnly, false, false, null, 
                     null).setLengthRanges(null, 40).setIntegrationAttributes("name,WBSCode|filterable,true|orderable,true|access,ReadOnly"), 
        new FieldDef(17, FLD_WbsName, "=projwbs.wbs_name", 
                     4010, FieldAccess.ReadOnly, false, false, null, 
                     null).setLengthRanges(null, 
                                      100).setIntegrationAttributes("filterable,true|orderable,true|name,WBSName|access,ReadOnly"), 
        new FieldDef(18, FLD_ParentWbsId, "=projwbs.parent_wbs_id", 
                     4006, FieldAccess.None, false, false, null, 
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,ParentWBSObjectId|access,ReadOnly"), 
        new FieldDef(19, FLD_ProjectNameSepChar, 
                     "=project.name_sep_char", 4010, 
                     FieldAccess.None, false, false, null, null).setLengthRanges(null, 2), 
        new FieldDef(20, FLD_WbsShortNamePath, 
                     "WbsId,ProjectNameSepChar", 4010, 
                     FieldAccess.ReadOnly, false, false, null, 
                     null), 
        new FieldDef(21, FLD_ActivityName, "=task.task_name", 
                     4010, FieldAccess.ReadOnly, false, false, null, 
                     null).setLengthRanges(null, 
                                      120).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityName"), 
        new FieldDef(22, FLD_ActivityCode, "=task.task_code", 
                     4010, FieldAccess.None, false, false, null, 
                     null).setLengthRanges(null, 
                                      40).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityId"), 
        new FieldDef(23, FLD_ActivityStatus, "=task.status_code", 
                     4011, FieldAccess.ReadOnly, false, false, null, 
                     "ActivityStatus").setLengthRanges(null, 12), 
        new FieldDef(24, FLD_ActivityType, "=task.task_type", 
                     4011, FieldAccess.ReadOnly, false, false, null, 
                     "ActivityType").setLengthRanges(null, 10), 
        new FieldDef(25, FLD_ActivityDocumentName, 
                     "=decode(taskdoc.task_id, NULL, projwbs.wbs_name, task.task_name)", 
                     4010, FieldAccess.ReadOnly, false, false, null, 
                     null), 
        new FieldDef(26, FLD_AssignId, 
                     "=decode(taskdoc.task_id, NULL, taskdoc.wbs_id, taskdoc.task_id)", 
                     4006, FieldAccess.None, false, false, null, 
                     null), 
        new FieldDef(27, FLD_AssignType, 
                     "=decode(taskdoc.task_id, NULL, 'wbs', 'activity')", 
                     4010, FieldAccess.None, false, false, null, 
                     null), 
        new FieldDef(28, FLD_ProjectShortName, 
                     "=project.proj_short_name", 4010, 
                     FieldAccess.None, false, false, null, null).setLengthRanges(null, 40).setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly"), 
        new FieldDef(29, FLD_CreateDate, "=taskdoc.create_date", 
                     4001, FieldAccess.ReadOnly, false, false, null, 
                     null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"), 
        new FieldDef(30, FLD_LastUpdateDate, 
                     "=taskdoc.update_date", 4001, FieldAccess.ReadOnly, 
                     false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"), 
        new FieldDef(31, FLD_CreateUser, "=taskdoc.create_user", 
                     4010, FieldAccess.ReadOnly, false, false, null, 
                     null).setLengthRanges(null, 
                                      255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"), 
        new FieldDef(32, FLD_LastUpdateUser, "=taskdoc.update_user", 
                     4010, FieldAccess.ReadOnly, false, false, null, 
                     null).setLengthRanges(null, 
                                      255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"), 
        new FieldDef(33, FLD_IsBaseline, "=decode(project.orig_proj_id, null, 'N', 'Y')", 
                     4017, FieldAccess.None, false, true, null, 
                     null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"), 
        new FieldDef(34, FLD_IsTemplate, "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')", 
                     4017, FieldAccess.ServerOnly, false, true, null, 
                     null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly") };

    /**
     * Not final, but nothing in this class reassigns it; getSearchIndices returns this same array.
     */
    private static String[] searchIndices =
    { };

    /**
     * Returned as-is by getSearchDisplayField.
     */
    private static String searchDisplayField = null;

    /**
     * Returned as-is by getSearchStoredFields.
     */
    private static String[] searchStoredFields =
    { };

    /**
     * Built from fieldDefs, so it must stay below that array; declared above it, it would be built
     * from null.
     */
    private static final Map<String, Integer> fieldIndexByName =
        buildFieldIndexByName(fieldDefs);

    /**
     * Same ordering rule as fieldIndexByName: it depends on fieldDefs being initialised first.
     */
    private static final Map<String, Integer> fieldIndexByKey =
        buildFieldIndexByKey(fieldDefs);

    /**
     * Must remain the last static declaration. Its constructor reads the arrays and maps above,
     * and Java initialises static fields in text order, so moving this higher would hand the
     * superclass null arrays and maps.
     */
    public static final ActivityDocumentDef ACTIVITYDOCUMENT_DEF =
        new ActivityDocumentDef(); // singleton
}
