/*
 * Defines the fixed schema of the ActivityDocument business object, whose rows live in table
 * taskdoc and tie a document to a project WBS node or to an activity. Field ID and name constants
 * pair with a 32-entry FieldDef array that maps each field to a column or SQL expression over
 * taskdoc and four joined tables. Static initialization runs in source order: it builds the field
 * array, builds name-to-index maps from it, and then builds the singleton. The private constructor
 * hands all of this to StaticBusinessObjectDef and then adds one unique constraint.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 *  Corresponds to the business object "ActivityDocument".
 *  <br>
 *  A list of documents associated with the selected activity.
 */
public class ActivityDocumentDef extends StaticBusinessObjectDef
{
    /**
     *  A unique identifier used for versioning this object.
     */
    private static final long serialVersionUID = 1728224274L;

    /**
     * The internal and server names are both "ActivityDocument", while the integration name is
     * "ProjectDocument". The constructor passes the three to the superclass in that order, and
     * toString uses the first.
     */
    public static final String ACTIVITYDOCUMENT_BO_NAME = "ActivityDocument";

    public static final String ACTIVITYDOCUMENT_SERVER_BO_NAME = "ActivityDocument";

    public static final String ACTIVITYDOCUMENT_INTEGRATION_BO_NAME = "ProjectDocument";

    /**
     * Every "=taskdoc.*" source expression in the field array refers to this table, and every join
     * condition starts from one of its columns.
     */
    private static final String ACTIVITYDOCUMENT_TABLE_NAME = "taskdoc";

    /**
     * This null ODS attribute reaches the superclass near the end of the constructor's arguments.
     * It travels with the UDF flag, the event group and the calendar flag declared just below.
     */
    private static final String ACTIVITYDOCUMENT_ODS_ATTR = null ;

    private static final boolean ACTIVITYDOCUMENT_CAN_HAVE_UDF = false ;

    private static final boolean ACTIVITYDOCUMENT_SUPPORTS_EVENTS = false ;

    private static final String ACTIVITYDOCUMENT_EVENT_GROUP = null ;

    private static final boolean ACTIVITYDOCUMENT_REQUIRES_CALENDAR = false ;

    private static final boolean ACTIVITYDOCUMENT_USE_NEW_UPDATE_RULES = false ;

    /**
     * Each ID_ constant equals the position of its FieldDef in ACTIVITYDOCUMENT_FIELDS_DEF, from 0
     * through 31 in declaration order. Each FLD_ constant is the name given to that FieldDef. The
     * name-to-index maps, the key indices and the unique constraint all depend on this match.
     * Adding a field in the middle therefore means renumbering every later ID and moving its array
     * entry to the same spot.
     */
    public static final int ID_ActivityDocumentId = 0 ;

    public static final String FLD_ActivityDocumentId = "ActivityDocumentId" ;

    /**
     * ProjectId reads taskdoc.proj_id, the same column the Project join matches against
     * co_project_wbs.wbs_id. Integration sees it under the name ProjectObjectId.
     */
    public static final int ID_ProjectId = 1 ;

    public static final String FLD_ProjectId = "ProjectId" ;

    public static final int ID_WbsId = 2 ;

    public static final String FLD_WbsId = "WbsId" ;

    /**
     * ActivityId reads taskdoc.task_id. Whether that column is null picks the branch in the
     * ActivityDocumentName, AssignId and AssignType expressions.
     */
    public static final int ID_ActivityId = 3 ;

    public static final String FLD_ActivityId = "ActivityId" ;

    public static final int ID_DocumentId = 4 ;

    public static final String FLD_DocumentId = "DocumentId" ;

    /**
     * IsWorkProduct reads taskdoc.wp_flag and calls setLengthRanges with null and 1.
     */
    public static final int ID_IsWorkProduct = 5 ;

    public static final String FLD_IsWorkProduct = "IsWorkProduct" ;

    public static final int ID_DocumentTitle = 6 ;

    public static final String FLD_DocumentTitle = "DocumentTitle" ;

    public static final int ID_DocumentStatusId = 7 ;

    public static final String FLD_DocumentStatusId = "DocumentStatusId" ;

    /**
     * The source string of DocumentStatusName is "DocumentStatusId". That is another field's name
     * with no leading "=", not a column expression. DocumentCategoryName, at index 12, is built
     * the same way from DocumentCategoryId.
     */
    public static final int ID_DocumentStatusName = 8 ;

    public static final String FLD_DocumentStatusName = "DocumentStatusName" ;

    public static final int ID_RevisionDate = 9 ;

    public static final String FLD_RevisionDate = "RevisionDate" ;

    public static final int ID_DocumentCategoryId = 10 ;

    public static final String FLD_DocumentCategoryId = "DocumentCategoryId" ;

    public static final int ID_DocumentVersion = 11 ;

    public static final String FLD_DocumentVersion = "DocumentVersion" ;

    public static final int ID_DocumentCategoryName = 12 ;

    public static final String FLD_DocumentCategoryName = "DocumentCategoryName" ;

    public static final int ID_PublicLocation = 13 ;

    public static final String FLD_PublicLocation = "PublicLocation" ;

    public static final int ID_ManagementType = 14 ;

    public static final String FLD_ManagementType = "ManagementType" ;

    /**
     * ContentRepositoryDocumentId reads document.cr_external_doc_key through the WPDocument join,
     * like the other document.* fields. It is ReadOnly and sets no integration attributes.
     */
    public static final int ID_ContentRepositoryDocumentId = 15 ;

    public static final String FLD_ContentRepositoryDocumentId = "ContentRepositoryDocumentId" ;

    /**
     * WbsShortName and WbsName read the alias# copy of co_project_wbs, which is joined on
     * taskdoc.wbs_id. ProjectShortName instead reads the unaliased copy joined on proj_id.
     */
    public static final int ID_WbsShortName = 16 ;

    public static final String FLD_WbsShortName = "WbsShortName" ;

    public static final int ID_WbsName = 17 ;

    public static final String FLD_WbsName = "WbsName" ;

    public static final int ID_ActivityName = 18 ;

    public static final String FLD_ActivityName = "ActivityName" ;

    /**
     * ActivityCode holds task.task_code but reaches integration under the name ActivityId, while
     * the ActivityId field reaches it as ActivityObjectId. Its FieldAccess is None, yet its
     * integration attributes say access,ReadOnly.
     */
    public static final int ID_ActivityCode = 19 ;

    public static final String FLD_ActivityCode = "ActivityCode" ;

    /**
     * ActivityStatus and ActivityType are the only fields whose last FieldDef argument is
     * non-null: "ActivityStatus" and "ActivityType". They also use type code 4011, which no other
     * field uses.
     */
    public static final int ID_ActivityStatus = 20 ;

    public static final String FLD_ActivityStatus = "ActivityStatus" ;

    public static final int ID_ActivityType = 21 ;

    public static final String FLD_ActivityType = "ActivityType" ;

    /**
     * The SQL decode function returns its third argument when the first equals the second, and its
     * fourth argument otherwise. When taskdoc.task_id is null, this name is the WBS node's
     * wbs_name; otherwise it is the activity's task_name.
     */
    public static final int ID_ActivityDocumentName = 22 ;

    public static final String FLD_ActivityDocumentName = "ActivityDocumentName" ;

    /**
     * The same rule holds here. A row with task_id null and wbs_id 17 gets AssignId 17 and
     * AssignType 'wbs'. A row with task_id 42 gets AssignId 42 and AssignType 'activity', whatever
     * its wbs_id is.
     */
    public static final int ID_AssignId = 23 ;

    public static final String FLD_AssignId = "AssignId" ;

    public static final int ID_AssignType = 24 ;

    public static final String FLD_AssignType = "AssignType" ;

    /**
     * ProjectShortName reads wbs_code from the unaliased co_project_wbs row joined on proj_id.
     * Integration sees it as ProjectId, a different name from the ProjectId field, which
     * integration sees as ProjectObjectId.
     */
    public static final int ID_ProjectShortName = 25 ;

    public static final String FLD_ProjectShortName = "ProjectShortName" ;

    /**
     * CreateDate, LastUpdateDate, CreateUser and LastUpdateUser read taskdoc's own create_ and
     * update_ columns. All four are ReadOnly, and the two user fields call setLengthRanges with
     * null and 255.
     */
    public static final int ID_CreateDate = 26 ;

    public static final String FLD_CreateDate = "CreateDate" ;

    public static final int ID_LastUpdateDate = 27 ;

    public static final String FLD_LastUpdateDate = "LastUpdateDate" ;

    public static final int ID_CreateUser = 28 ;

    public static final String FLD_CreateUser = "CreateUser" ;

    public static final int ID_LastUpdateUser = 29 ;

    public static final String FLD_LastUpdateUser = "LastUpdateUser" ;

    /**
     * IsBaseline reads the unaliased project row. It is 'Y' when orig_proj_id is non-null and 'N'
     * when it is null.
     */
    public static final int ID_IsBaseline = 30 ;

    public static final String FLD_IsBaseline = "IsBaseline" ;

    /**
     * IsTemplate is 'Y' only when the project row's wbs_status equals 'WS_Template'; for any other
     * value, including null, it is 'N'. It is the only field with FieldAccess.ServerOnly.
     */
    public static final int ID_IsTemplate = 31 ;

    public static final String FLD_IsTemplate = "IsTemplate" ;
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_ParentWbsId = "ParentWbsId";
    public static final String FLD_ProjectNameSepChar = "ProjectNameSepChar";
    public static final String FLD_WbsShortNamePath = "WbsShortNamePath";

    /**
     * Index 0 is ActivityDocumentId, read from taskdoc.taskdoc_id.
     */
    private static final int ACTIVITYDOCUMENT_PK_FIELD = 0 ;

    /**
     * The value -1 lies outside the 0 to 31 field index range. So unlike the primary key, the
     * parent key, project key and foreign key settings point at no field.
     */
    private static final int ACTIVITYDOCUMENT_PARENTKEY_FIELD = -1 ;

    private static final int ACTIVITYDOCUMENT_PROJECT_KEY = -1 ;

    private static final int ACTIVITYDOCUMENT_FOREIGN_KEY = -1 ;

    /**
     * Only DocumentId is listed as required for create. ProjectId, WbsId and ActivityId are not in
     * this list, even though all three are part of the unique constraint.
     */
    private static final String[] ACTIVITYDOCUMENT_REQ_FOR_CREATE
        = { FLD_DocumentId };

    private static final String ACTIVITYDOCUMENT_BOFILTER = null ;

    /**
     * There are four joins from taskdoc. Project joins co_project_wbs unaliased on proj_id.
     * Projwbs joins the same table under the alias# prefix on wbs_id, so one row can read both the
     * project's and the WBS node's columns. The Activity condition uses "*=" where the other three
     * use "=". All four name ACTIVITYDOCUMENT_BO_NAME as owner and pass DeleteMethod.Nothing. Both
     * Project and Projwbs name "Projwbs" as their target.
     */
    private static final JoinedObjectDef[]
        ACTIVITYDOCUMENT_JOINEDOBJECTS_DEF
        = {
            new JoinedObjectDef(
                "Project",
                 new String[]{ "taskdoc.proj_id=co_project_wbs.wbs_id" } ,
                ACTIVITYDOCUMENT_BO_NAME ,
                1,
                "Projwbs",
                39,
                DeleteMethod.Nothing,
                false,
                "1"),
            new JoinedObjectDef(
                "Projwbs",
                 new String[]{ "taskdoc.wbs_id=alias#co_project_wbs.wbs_id" } ,
                ACTIVITYDOCUMENT_BO_NAME ,
                2,
                "Projwbs",
                0,
                DeleteMethod.Nothing,
                false,
                "1"),
            new JoinedObjectDef(
                "Activity",
                 new String[]{ "taskdoc.task_id*=task.task_id" } ,
                ACTIVITYDOCUMENT_BO_NAME ,
                3,
                "Activity",
                0,
                DeleteMethod.Nothing,
                false,
                "1"),
            new JoinedObjectDef(
                "WPDocument",
                 new String[]{ "taskdoc.doc_id=document.doc_id" } ,
                ACTIVITYDOCUMENT_BO_NAME ,
                4,
                "WPDocument",
                0,
                DeleteMethod.Nothing,
                false,
                "1")
       }
        ;

    /**
     * Entries must stay in ID_ order. Integration attributes are pipe-separated key,value pairs,
     * and their name key gives the field's integration name; for example, ActivityDocumentId
     * becomes ObjectId. ACTIVITYDOCUMENT_INTEGRATION_FIELD_MAP is built from these attributes, so
     * a field without a setIntegrationAttributes call, such as DocumentStatusId, has no
     * integration name here.
     */
    private static final FieldDef[] ACTIVITYDOCUMENT_FIELDS_DEF
        = {
            new FieldDef(
                ID_ActivityDocumentId,
                FLD_ActivityDocumentId,
                "=taskdoc.taskdoc_id",
                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
            new FieldDef(
                ID_ProjectId,
                FLD_ProjectId,
                "=taskdoc.proj_id",
                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId"),
            new FieldDef(
                ID_WbsId,
                FLD_WbsId,
                "=taskdoc.wbs_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId"),
            new FieldDef(
                ID_ActivityId,
                FLD_ActivityId,
                "=taskdoc.task_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId"),
            new FieldDef(
                ID_DocumentId,
                FLD_DocumentId,
                "=taskdoc.doc_id",
                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,DocumentObjectId"),
            new FieldDef(
                ID_IsWorkProduct,
                FLD_IsWorkProduct,
                "=taskdoc.wp_flag",
                4009,
                FieldAccess.None,
                false,
                true,
                null,
                null)
            .setLengthRanges(null, 1)
            .setIntegrationAttributes("filterable,true|orderable,true|name,IsWorkProduct"),
            new FieldDef(
                ID_DocumentTitle,
                FLD_DocumentTitle,
                "=document.doc_name",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 120)
            .setIntegrationAttributes("filterable,true|orderable,true|name,DocumentTitle|access,ReadOnly"),
            new FieldDef(
                ID_DocumentStatusId,
                FLD_DocumentStatusId,
                "=document.doc_status_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),
            new FieldDef(
                ID_DocumentStatusName,
                FLD_DocumentStatusName,
                "DocumentStatusId",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
            new FieldDef(
                ID_RevisionDate,
                FLD_RevisionDate,
                "=document.doc_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
            new FieldDef(
                ID_DocumentCategoryId,
                FLD_DocumentCategoryId,
                "=document.doc_catg_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),
            new FieldDef(
                ID_DocumentVersion,
                FLD_DocumentVersion,
                "=document.version_name",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
            new FieldDef(
                ID_DocumentCategoryName,
                FLD_DocumentCategoryName,
                "DocumentCategoryId",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
            new FieldDef(
                ID_PublicLocation,
                FLD_PublicLocation,
                "=document.public_loc",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 255),
            new FieldDef(
                ID_ManagementType,
                FLD_ManagementType,
                "=document.doc_mgmt_type",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
            new FieldDef(
                ID_ContentRepositoryDocumentId,
                FLD_ContentRepositoryDocumentId,
                "=document.cr_external_doc_key",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
            new FieldDef(
                ID_WbsShortName,
                FLD_WbsShortName,
                "=alias#co_project_wbs.wbs_code",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("name,WBSCode|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(
                ID_WbsName,
                FLD_WbsName,
                "=alias#co_project_wbs.wbs_name",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 100)
            .setIntegrationAttributes("filterable,true|orderable,true|name,WBSName|access,ReadOnly"),
            new FieldDef(
                ID_ActivityName,
                FLD_ActivityName,
                "=task.task_name",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 120)
            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityName"),
            new FieldDef(
                ID_ActivityCode,
                FLD_ActivityCode,
                "=task.task_code",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityId"),
            new FieldDef(
                ID_ActivityStatus,
                FLD_ActivityStatus,
                "=task.status_code",
                4011,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                "ActivityStatus")
            .setLengthRanges(null, 12),
            new FieldDef(
                ID_ActivityType,
                FLD_ActivityType,
                "=task.task_type",
                4011,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                "ActivityType")
            .setLengthRanges(null, 10),
            new FieldDef(
                ID_ActivityDocumentName,
                FLD_ActivityDocumentName,
                "=decode(taskdoc.task_id, NULL, alias#co_project_wbs.wbs_name, task.task_name)",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
            new FieldDef(
                ID_AssignId,
                FLD_AssignId,
                "=decode(taskdoc.task_id, NULL, taskdoc.wbs_id, taskdoc.task_id)",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),
            new FieldDef(
                ID_AssignType,
                FLD_AssignType,
                "=decode(taskdoc.task_id, NULL, 'wbs', 'activity')",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null),
            new FieldDef(
                ID_ProjectShortName,
                FLD_ProjectShortName,
                "=co_project_wbs.wbs_code",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(
                ID_CreateDate,
                FLD_CreateDate,
                "=taskdoc.create_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(
                ID_LastUpdateDate,
                FLD_LastUpdateDate,
                "=taskdoc.update_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(
                ID_CreateUser,
                FLD_CreateUser,
                "=taskdoc.create_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(
                ID_LastUpdateUser,
                FLD_LastUpdateUser,
                "=taskdoc.update_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(
                ID_IsBaseline,
                FLD_IsBaseline,
                "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')",
                4017,
                FieldAccess.None,
                false,
                true,
                null,
                null)
            .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(
                ID_IsTemplate,
                FLD_IsTemplate,
                "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')",
                4017,
                FieldAccess.ServerOnly,
                false,
                true,
                null,
                null)
            .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
      }
        ;

    /**
     * Get a map keyed by field name whose values corespond to the
     * array index of the field definition in ACTIVITYDOCUMENT_FIELDS_DEF.
     */
    private static final Map<String, Integer>
        ACTIVITYDOCUMENT_FIELD_MAP
        = buildFieldNameToIndexMap(ACTIVITYDOCUMENT_FIELDS_DEF);

    /**
     * Get a map keyed by integration field name whose values corespond to the
     * array index of the integration field definition in ACTIVITYDOCUMENT_FIELDS_DEF.
     */
    private static final Map<String, Integer>
       ACTIVITYDOCUMENT_INTEGRATION_FIELD_MAP
           = buildIntegrationFieldNameToIndexMap(ACTIVITYDOCUMENT_FIELDS_DEF);

    /** Set of cost fields. */
    private static final Set<String> ACTIVITYDOCUMENT_COST_FIELDS;
    /**
     * The cost field set is created empty and wrapped as unmodifiable before anything else can
     * reach it. As a result, getCostFields hands out an empty set that callers cannot add to.
     */
    static
    {
        Set<String> cfs = new HashSet<String>(32);
        ACTIVITYDOCUMENT_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Static initializers run in source order. This singleton is therefore built only after the
     * field array, the join array and both maps above already exist. Declaring it above them would
     * pass nulls to the constructor.
     */
    public static final ActivityDocumentDef ACTIVITYDOCUMENT_DEF = new ActivityDocumentDef();

    /**
     * Returns the one shared instance; the private constructor keeps other code from making more.
     */
    public static ActivityDocumentDef getInstance()
    {
        return ACTIVITYDOCUMENT_DEF;
    }

    /**
     * Always returns the same empty, unmodifiable set built in the static block.
     */
    @Override
    public Set<String> getCostFields()
    {
        return ACTIVITYDOCUMENT_COST_FIELDS;
    }

    private ActivityDocumentDef()
    {
        // The superclass receives the names, table, key indices, field array, both maps, joins,
        // create requirements, filter and settings. After super returns, the constructor declares
        // one unique constraint on field indices 3, 1, 2 and 4: ActivityId, ProjectId, WbsId and
        // DocumentId.
        super(ACTIVITYDOCUMENT_BO_NAME,
        ACTIVITYDOCUMENT_SERVER_BO_NAME,
        ACTIVITYDOCUMENT_INTEGRATION_BO_NAME,
        ACTIVITYDOCUMENT_TABLE_NAME,
        false,
            false,
            ACTIVITYDOCUMENT_PK_FIELD,
            ACTIVITYDOCUMENT_PARENTKEY_FIELD,
            ACTIVITYDOCUMENT_PROJECT_KEY,
            ACTIVITYDOCUMENT_FOREIGN_KEY,
        ACTIVITYDOCUMENT_FIELDS_DEF,
        ACTIVITYDOCUMENT_FIELD_MAP,
        ACTIVITYDOCUMENT_INTEGRATION_FIELD_MAP,
        ACTIVITYDOCUMENT_JOINEDOBJECTS_DEF,
        ACTIVITYDOCUMENT_REQ_FOR_CREATE,
        ACTIVITYDOCUMENT_BOFILTER,
        ACTIVITYDOCUMENT_CAN_HAVE_UDF,
        ACTIVITYDOCUMENT_EVENT_GROUP,
        ACTIVITYDOCUMENT_ODS_ATTR,
        ACTIVITYDOCUMENT_REQUIRES_CALENDAR);

        // Unique constraints
        m_uniqueConstraints = new UniqueConstraintDef[]{
            new UniqueConstraintDef(this, new int[]{ID_ActivityId, ID_ProjectId, ID_WbsId, ID_DocumentId}, "null"),
        };
    }

    /**
     * Produces "BusinessObjectDef[ActivityDocument]" from the internal object name.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[" + ACTIVITYDOCUMENT_BO_NAME + "]";
    }
}
