/*
 * Defines the ActivityNote business object: a note row in the taskmemo table, each tied to one
 * activity and one notebook topic. Every field gets a numeric ID, a name, a SQL source and
 * integration attributes, and the field table is turned into the name-to-index maps. All of this
 * is passed once to the StaticBusinessObjectDef constructor to build a single shared instance. The
 * joins to memotype, co_project_wbs and task supply read-only columns such as the topic name,
 * project short name and activity code alongside the note's own columns. The static initialization
 * order matters: the singleton is declared last so every array and map it uses is already built.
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
 * Holds no per-request state; all data lives in static tables plus what the base constructor and
 * m_uniqueConstraints keep on the single instance.
 */
public class ActivityNoteDef extends StaticBusinessObjectDef {

	private static final long serialVersionUID = -317214664L;

    /** The name of the BO as the API knows about it */
    public static final String ACTIVITYNOTE_BO_NAME = "ActivityNote";

	/** Integration (REST) BO name.  */
    public static final String ACTIVITYNOTE_INTEGRATION_BO_NAME = ACTIVITYNOTE_BO_NAME;

    /**
     * Same value as the API name, just as the integration name is, so all three names resolve to
     * "ActivityNote".
     */
    public static final String ACTIVITYNOTE_SERVER_BO_NAME = ACTIVITYNOTE_BO_NAME;

    /** The database table that maps to this object. */
    private static final String ACTIVITYNOTE_TABLE_NAME = "taskmemo";

    /** Optional ODS attribute */
    private static final String ACTIVITYNOTE_ODS_ATTR = null;

    /** Indicates that this object supports flexible user defined fields and associated collections */
    private static final boolean ACTIVITYNOTE_CAN_HAVE_UDF = false;

    /** Indicates that this object supports events */
    private static final boolean ACTIVITYNOTE_SUPPORTS_EVENTS = true;

    /** Event group */
    private static final String ACTIVITYNOTE_EVENT_GROUP = "Activity";

    /** Indicates that this object requires a calendar */
    private static final boolean ACTIVITYNOTE_REQUIRES_CALENDAR = false;

    /** Indicates that this object supports the new update rules */
    private static final boolean ACTIVITYNOTE_USE_NEW_UPDATE_RULES = false;

    // Field IDs and names


    public static final int ID_ActivityNoteId = 0;
    /**
     * Each ID_ constant is both the field ID passed to its FieldDef and that FieldDef's position
     * in ACTIVITYNOTE_FIELDS_DEF, so the array order must stay 0 through 16 with no gaps. Field 0
     * is also the primary key index.
     */
    public static final String FLD_ActivityNoteId = "ActivityNoteId";	// Integration name "ObjectId"

    public static final int ID_ProjectId = 1;
    /**
     * Also the column used by the Project join (taskmemo.proj_id=co_project_wbs.wbs_id), and the
     * join records this ID as its source field.
     */
    public static final String FLD_ProjectId = "ProjectId";	// Integration name "ProjectObjectId"

    public static final int ID_ProjectShortName = 2;
    /**
     * Read from co_project_wbs.wbs_code, so it has a value only through the Project join. Its
     * integration name is "ProjectId", not "ProjectShortName", which can be confused with
     * FLD_ProjectId.
     */
    public static final String FLD_ProjectShortName = "ProjectShortName";

    public static final int ID_ActivityId = 3;
    /**
     * The activity's internal key (taskmemo.task_id), exposed to integration as
     * "ActivityObjectId". It drives the join to task and is required for create.
     */
    public static final String FLD_ActivityId = "ActivityId";

    public static final int ID_ActivityCode = 4;
    /**
     * Comes from task.task_code through the activity join. Its integration name is "ActivityId",
     * so the integration "ActivityId" maps here, while this class's FLD_ActivityId maps to
     * "ActivityObjectId".
     */
    public static final String FLD_ActivityCode = "ActivityCode";

    public static final int ID_ActivityName = 5;
    public static final String FLD_ActivityName = "ActivityName";

    public static final int ID_TopicId = 6;
    /**
     * Required for create along with ActivityId, and together they form the unique constraint set
     * in the constructor.
     */
    public static final String FLD_TopicId = "TopicId";		// Integration name "NotebookTopicObjectId"

    public static final int ID_Note = 7;
    public static final String FLD_Note = "Note";

    public static final int ID_RawTextNote = 8;
    /**
     * Unlike the other fields, its source is "Note", the name of field 7, rather than a
     * "=table.column" expression. It is marked ReadOnly for integration.
     */
    public static final String FLD_RawTextNote = "RawTextNote";

    public static final int ID_Topic = 9;
    /**
     * Read from memotype.memo_type through the topic join and marked ReadOnly both in FieldAccess
     * and in its integration attributes.
     */
    public static final String FLD_Topic = "Topic";		// Integration name "NotebookTopicName"

    public static final int ID_WbsId = 10;
    /**
     * Read from task.wbs_id, so it depends on the activity join; its integration name is
     * "WBSObjectId".
     */
    public static final String FLD_WbsId = "WbsId";

    public static final int ID_CreateDate = 11;
    public static final String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 12;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 13;
    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 14;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    public static final int ID_IsBaseline = 15;
    /**
     * Computed with decode on co_project_wbs.orig_proj_id: a project row with orig_proj_id set
     * yields 'Y', a null yields 'N'.
     */
    public static final String FLD_IsBaseline = "IsBaseline";

    public static final int ID_IsTemplate = 16;
    /**
     * Computed from co_project_wbs.wbs_status: 'WS_Template' yields 'Y', any other status yields
     * 'N'. Its FieldAccess is ServerOnly, while integration still lists it as a filterable
     * read-only field.
     */
    public static final String FLD_IsTemplate = "IsTemplate";

    /** Index of primary key field */
    private static final int ACTIVITYNOTE_PK_FIELD = 0;

    /** Index of parent key field */
    private static final int ACTIVITYNOTE_PARENTKEY_FIELD = -1;

    /** Index of project key */
    private static final int ACTIVITYNOTE_PROJECT_KEY = -1;

    /** Index of foreign key */
    private static final int ACTIVITYNOTE_FOREIGN_KEY = -1;

    /** Fields that must be supplied for BO creation. */
    private static final String[] ACTIVITYNOTE_REQ_FOR_CREATE =
    {
        FLD_ActivityId, FLD_TopicId

    };

    /** The BO filter component */
    private static final String ACTIVITYNOTE_BOFILTER = null;

    /** The BO joined associations */
    private static final JoinedObjectDef[] ACTIVITYNOTE_JOINEDOBJECTS_DEF =
    {
        new JoinedObjectDef(null, new String[] { "taskmemo.memo_type_id=memotype.memo_type_id" }, ACTIVITYNOTE_BO_NAME, ID_TopicId, "NotebookTopic", 0, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("Project", new String[] { "taskmemo.proj_id=co_project_wbs.wbs_id"}, ACTIVITYNOTE_BO_NAME, ID_ProjectId, "Projwbs", 39, DeleteMethod.Nothing, false, "1" ),
        new JoinedObjectDef(null, new String[] { "taskmemo.task_id=task.task_id"} , ACTIVITYNOTE_BO_NAME, ID_ActivityId, "Activity", 0, DeleteMethod.Nothing, false, "1")
    };

    /** The field definitions for ActivityNote */
    private static final FieldDef[] ACTIVITYNOTE_FIELDS_DEF =
    {

        new FieldDef( ID_ActivityNoteId, FLD_ActivityNoteId, "=taskmemo.memo_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
        new FieldDef( ID_ProjectId, FLD_ProjectId, "=taskmemo.proj_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId"),
        new FieldDef( ID_ProjectShortName, FLD_ProjectShortName, "=co_project_wbs.wbs_code", 4010, FieldAccess.None, false, false, null, null).setLengthRanges( null, 20).setIntegrationAttributes("name,ProjectId|filterable,true|access,ReadOnly|orderable,true|sourceSchema,Project"),
        new FieldDef( ID_ActivityId, FLD_ActivityId, "=taskmemo.task_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|refersTo,Activity|supportsEventing,true"),
        new FieldDef( ID_ActivityCode, FLD_ActivityCode, "=task.task_code", 4010, FieldAccess.None, false, true, null, null).setLengthRanges( null, 20).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityId"),
        new FieldDef( ID_ActivityName, FLD_ActivityName, "=task.task_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges( null, 120).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityName"),
        new FieldDef( ID_TopicId, FLD_TopicId, "=taskmemo.memo_type_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,NotebookTopicObjectId|refersTo,NotebookTopic|supportsEventing,true"),
        new FieldDef( ID_Note, FLD_Note, "=taskmemo.task_memo", 4018, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,Note"),
        new FieldDef( ID_RawTextNote, FLD_RawTextNote, "Note", 4018, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,RawTextNote"),
        new FieldDef( ID_Topic, FLD_Topic, "=memotype.memo_type", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,NotebookTopicName|access,ReadOnly"),
        new FieldDef( ID_WbsId, FLD_WbsId, "=task.wbs_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|access,ReadOnly"),
        new FieldDef( ID_CreateDate, FLD_CreateDate, "=taskmemo.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_LastUpdateDate, FLD_LastUpdateDate, "=taskmemo.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_CreateUser, FLD_CreateUser, "=taskmemo.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges( null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_LastUpdateUser, FLD_LastUpdateUser, "=taskmemo.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges( null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_IsBaseline, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_IsTemplate, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")

    };

    /** Maps calling program name to field index */
    private static final Map<String, Integer> ACTIVITYNOTE_FIELD_MAP =
        buildFieldNameToIndexMap( ACTIVITYNOTE_FIELDS_DEF );

    /** Maps REST (integration) program name to field index */
    private static final Map<String, Integer> ACTIVITYNOTE_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap( ACTIVITYNOTE_FIELDS_DEF );

    /**
     * This class's cost fields.
     * None are defined.
     */
    private static final Set<String> ACTIVITYNOTE_COST_FIELDS;
    static {
        // Sized to the field count, but no names are added, so the cost field set is always empty.
        Set<String> cfs = new HashSet<>( ACTIVITYNOTE_FIELDS_DEF.length );
        // Wrapped as unmodifiable because getCostFields hands out this one shared set to every
        // caller.
        ACTIVITYNOTE_COST_FIELDS = Collections.unmodifiableSet( cfs );
    }

    /**
     * Returns the shared instance, so every caller sees the same field tables and unique
     * constraint.
     */
    public static ActivityNoteDef getInstance() {
       return ACTIVITYNOTE_DEF;
    }

    /* Cost field getter */
    @Override
    public Set<String> getCostFields() {
        // Always returns the same empty, unmodifiable set; callers that try to add to it get an
        // UnsupportedOperationException.
        return ACTIVITYNOTE_COST_FIELDS;
    }

    /**
     * Private so that ACTIVITYNOTE_DEF stays the only instance. It runs during class
     * initialization, when ACTIVITYNOTE_DEF is created.
     */
    private ActivityNoteDef( ) {
       // The argument order here differs from the named flag order in ActivityFlexTextDef, so
       // check each position against the StaticBusinessObjectDef signature before changing one.
       super( ACTIVITYNOTE_BO_NAME,
              ACTIVITYNOTE_SERVER_BO_NAME,
              ACTIVITYNOTE_INTEGRATION_BO_NAME,
              ACTIVITYNOTE_TABLE_NAME,
              ACTIVITYNOTE_CAN_HAVE_UDF,
              ACTIVITYNOTE_SUPPORTS_EVENTS,
              ACTIVITYNOTE_PK_FIELD,
              ACTIVITYNOTE_PARENTKEY_FIELD,
              ACTIVITYNOTE_PROJECT_KEY,
              ACTIVITYNOTE_FOREIGN_KEY,
              ACTIVITYNOTE_FIELDS_DEF,
              ACTIVITYNOTE_FIELD_MAP,
              ACTIVITYNOTE_INTEGRATION_FIELD_MAP,
              ACTIVITYNOTE_JOINEDOBJECTS_DEF,
              ACTIVITYNOTE_REQ_FOR_CREATE,
              ACTIVITYNOTE_BOFILTER,
              ACTIVITYNOTE_REQUIRES_CALENDAR,
              ACTIVITYNOTE_EVENT_GROUP,
              ACTIVITYNOTE_ODS_ATTR,
              ACTIVITYNOTE_USE_NEW_UPDATE_RULES
            );

        /* Unique key for the BO is { topic_id, task_id } */
        m_uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this, new int[] { ID_TopicId, ID_ActivityId }, "null")
        };

    }

    /** Singleton instance - use {@link #getInstance()} to access */
    public static final ActivityNoteDef ACTIVITYNOTE_DEF = new ActivityNoteDef();

    /**
     * Static fields initialize in textual order, so the singleton created just above must stay
     * after the field, join and map arrays. If it moved earlier, the constructor would receive
     * nulls for them.
     */
    @Override
    public String toString() {
       // Builds the text from the BO name constant, giving "BusinessObjectDef[ActivityNote]".
       return "BusinessObjectDef[" + ACTIVITYNOTE_BO_NAME + "]";
    }
}
