/*
 * Declares the static schema of the WbsNote business object, stored in table wbsmemo and exposed
 * to integration as ProjectNote: field index constants, field names, column expressions, joins,
 * required fields and one unique constraint. The private constructor hands all of these to
 * StaticBusinessObjectDef, and callers reach the result through the single shared WBSNOTE_DEF
 * instance. Each ID_ constant must equal the position of its FieldDef in WBSNOTE_FIELDS_DEF,
 * because both name-to-index maps are built from that array and the primary key and unique
 * constraint refer to fields by index. Topic columns come from memotype and project and WBS
 * columns from co_project_wbs, each read through a join.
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
 * This object defines business object <b>{@value #WBSNOTE_BO_NAME}</b>
 */
public class WbsNoteDef extends StaticBusinessObjectDef
{
    // Names
    public static final String WBSNOTE_BO_NAME          = "WbsNote";
    public static final String WBSNOTE_SERVER_BO_NAME   = "WbsNote";
	/**
	 * Name under which integration sees this object; it differs from the business object and
	 * server names, which are both WbsNote.
	 */
	public static final String WBSNOTE_INTEGRATION_BO_NAME    = "ProjectNote";
    private static final String WBSNOTE_TABLE_NAME      = "wbsmemo";
	/**
	 * This null goes straight to the super constructor as the object's ODS attribute, while single
	 * fields still carry their own ODS settings through setODS.
	 */
	private static final String WBSNOTE_ODS_ATTR		= null;

    // General and boolean attributes
    private static final boolean  WBSNOTE_CAN_HAVE_UDF          = false;
    /**
     * Passed to the super constructor together with the Project event group; several fields also
     * declare supportsEventing,true in their integration attributes.
     */
    private static final boolean  WBSNOTE_SUPPORTS_EVENTS       = true;
    private static final String   WBSNOTE_EVENT_GROUP           = "Project";
	private static final boolean  WBSNOTE_REQUIRES_CALENDAR     = false;
	private static final boolean  WBSNOTE_USE_NEW_UPDATE_RULES  = false;

    // Fields
    public static final int ID_WbsNoteId                  = 0;
    /**
     * Indices run consecutively from 0 to 21, each one higher than the last, so adding or removing
     * a field means shifting every later constant and the matching FieldDef entry, or lookups by
     * index read the wrong column.
     */
    public static final int ID_ProjectId                  = ID_WbsNoteId + 1;
    /**
     * Read from co_project_wbs.wbs_code of the unaliased co_project_wbs row, which the Project
     * join matches by its wbs_id against wbsmemo.proj_id.
     */
    public static final int ID_ProjectShortName           = ID_ProjectId + 1;
    public static final int ID_WbsId                      = ID_ProjectShortName + 1;
    /**
     * This field and the WBS short name and name read alias#co_project_wbs, a second copy of that
     * table joined on wbsmemo.wbs_id; the alias keeps these columns apart from the row matched on
     * proj_id.
     */
    public static final int ID_ProjectType                = ID_WbsId + 1;
    public static final int ID_WbsShortName               = ID_ProjectType + 1;
    public static final int ID_WbsName                    = ID_WbsShortName + 1;
    /**
     * Index 7, together with ID_WbsId (3), forms the unique constraint built in the constructor,
     * and both are required for create. The memotype join matches on this field's column,
     * wbsmemo.memo_type_id.
     */
    public static final int ID_TopicId                    = ID_WbsName + 1;
    public static final int ID_Note                       = ID_TopicId + 1;
    /**
     * Unlike the other fields, its expression is not a "=" column expression but the string
     * "Note", the same text as FLD_Note; integration sees it as a read-only RawTextNote.
     */
    public static final int ID_RawTextNote                = ID_Note + 1;
    /**
     * NotebookTopic and Topic both read memotype.memo_type. Only Topic carries an upper length
     * value of 40 and integration attributes, as NotebookTopicName, and the memotype join is the
     * one given FLD_NotebookTopic.
     */
    public static final int ID_NotebookTopic              = ID_RawTextNote + 1;
    public static final int ID_Topic                      = ID_NotebookTopic + 1;
    /**
     * The four AvailableFor flags read eps_flag, proj_flag, wbs_flag and task_flag from memotype.
     * They are read-only, have an upper length value of 1, and are marked exposed,false for ODS.
     */
    public static final int ID_AvailableForEps            = ID_Topic + 1;
    public static final int ID_AvailableForProject        = ID_AvailableForEps + 1;
    public static final int ID_AvailableForWbs            = ID_AvailableForProject + 1;
    public static final int ID_AvailableForActivity       = ID_AvailableForWbs + 1;
    /**
     * Create and update dates and users are read-only columns of wbsmemo; the user names have an
     * upper length value of 255.
     */
    public static final int ID_CreateDate                 = ID_AvailableForActivity + 1;
    public static final int ID_LastUpdateDate             = ID_CreateDate + 1;
    public static final int ID_CreateUser                 = ID_LastUpdateDate + 1;
    public static final int ID_LastUpdateUser             = ID_CreateUser + 1;
    /**
     * Computed with decode on the unaliased project row: decode(orig_proj_id, null, 'N', 'Y')
     * yields 'N' when orig_proj_id is null and 'Y' for any other value, so orig_proj_id 5 gives
     * 'Y'.
     */
    public static final int ID_IsBaseline                 = ID_LastUpdateUser + 1; 
    /**
     * Yields 'Y' only when the project row's wbs_status equals 'WS_Template', and 'N' for every
     * other status, including null. Unlike IsBaseline, its access is ServerOnly, though its
     * integration attributes still mark it read-only.
     */
    public static final int ID_IsTemplate                 = ID_IsBaseline + 1;
    
    // Field names
    public static final String FLD_WbsNoteId                = "WbsNoteId";
    public static final String FLD_ProjectId                = "ProjectId";
    public static final String FLD_ProjectShortName         = "ProjectShortName";
    public static final String FLD_WbsId                    = "WbsId";
    public static final String FLD_ProjectType              = "ProjectType";
    public static final String FLD_WbsShortName             = "WbsShortName";
    public static final String FLD_WbsName                  = "WbsName";
    public static final String FLD_TopicId                  = "TopicId";
    public static final String FLD_Note                     = "Note";
    public static final String FLD_RawTextNote              = "RawTextNote";
    public static final String FLD_NotebookTopic            = "NotebookTopic";
    public static final String FLD_Topic                    = "Topic";
    public static final String FLD_AvailableForEps          = "AvailableForEps";
    public static final String FLD_AvailableForProject      = "AvailableForProject";
    public static final String FLD_AvailableForWbs          = "AvailableForWbs";
    public static final String FLD_AvailableForActivity     = "AvailableForActivity";
    public static final String FLD_CreateDate               = "CreateDate";
    public static final String FLD_LastUpdateDate           = "LastUpdateDate";
    public static final String FLD_CreateUser               = "CreateUser";
    public static final String FLD_LastUpdateUser           = "LastUpdateUser";
    public static final String FLD_IsBaseline               = "IsBaseline";
    public static final String FLD_IsTemplate               = "IsTemplate";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_ProjectFlag = "ProjectFlag";
    public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";
    
    /**
     * Primary key is field index 0, ID_WbsNoteId, mapped to wbsmemo.wbs_memo_id and exposed to
     * integration as ObjectId.
     */
    private static final int WBSNOTE_PK_FIELD           = 0;
    /**
     * The parent, project and foreign key positions are -1, which lies outside the field range 0
     * to 21, so none of the fields is given for these roles.
     */
    private static final int WBSNOTE_PARENTKEY_FIELD    = -1;
    private static final int WBSNOTE_PROJECT_KEY        = -1;
    private static final int WBSNOTE_FOREIGN_KEY        = -1;
    /**
     * Names, not indices, of the fields a new note must supply: the WBS and the topic, which are
     * also the two fields of the unique constraint.
     */
    private static final String[] WBSNOTE_REQ_FOR_CREATE    = {
        FLD_WbsId,
        FLD_TopicId
    };
    private static final String WBSNOTE_BOFILTER        = null;

    // Joins definition
    private static final JoinedObjectDef[] WBSNOTE_JOINEDOBJECTS_DEF    = {
        new JoinedObjectDef
	    (
	        null,
	        new String[] { "wbsmemo.memo_type_id=memotype.memo_type_id" },
	        WBSNOTE_BO_NAME,
	        ID_TopicId,
	        FLD_NotebookTopic,
	        0,
			DeleteMethod.Nothing,
			false,
	        "1"
	    ),
	
	    new JoinedObjectDef
	    (
	        "Project",
	        new String[] { "wbsmemo.proj_id=co_project_wbs.wbs_id" },
	        WBSNOTE_BO_NAME,
	        ID_ProjectId,
	        "Projwbs",
	        39,
			DeleteMethod.Nothing,
			false,
	        "1"
	    ),
	
	    new JoinedObjectDef
	    (
	        "Projwbs",
	        new String[] { "wbsmemo.wbs_id=alias#co_project_wbs.wbs_id" },
	        WBSNOTE_BO_NAME,
	        ID_WbsId,
	        "Projwbs",
	        0,
			DeleteMethod.Nothing,
			false,
	        "1"
	    )
    };

    // Field definitions
    private static final FieldDef[] WBSNOTE_FIELDS_DEF    = {
        new FieldDef
	    (
	        ID_WbsNoteId,
	        FLD_WbsNoteId,
	        "=wbsmemo.wbs_memo_id",
	        4006,
	        FieldAccess.None,
	        false,
	        false,
	        null,
	        null
	    ).setIntegrationAttributes(
			"filterable,true|orderable,true|name,ObjectId|notNull,true|supportsEventing,true"),
        
        new FieldDef
	    (
	        ID_ProjectId,
	        FLD_ProjectId,
	        "=wbsmemo.proj_id",
	        4006,
	        FieldAccess.None,
	        false,
	        false,
	        null,
	        null
	    ).setIntegrationAttributes( "filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|notNull,true|supportsEventing,true"),
	
	    new FieldDef
	    (
	        ID_ProjectShortName,
	        FLD_ProjectShortName,
	        "=co_project_wbs.wbs_code",
	        4010,
	        FieldAccess.None,
	        false,
	        false,
	        null,
	        null
	    ).setLengthRanges(null, 20).setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly"),

	    new FieldDef
	    (
	        ID_WbsId,
	        FLD_WbsId,
	        "=wbsmemo.wbs_id",
	        4006,
	        FieldAccess.None,
	        false,
	        false,
	        null,
	        null
	    ).setIntegrationAttributes( "filterable,true|orderable,true|name,WBSObjectId|refersTo,WBS|supportsEventing,true"),
	
	    new FieldDef
	    (
	        ID_ProjectType,
	        FLD_ProjectType,
	        "=alias#co_project_wbs.node_type",
	        4011,
	        FieldAccess.ReadOnly,
	        false,
	        false,
	        null,
	        "ProjectType"
	    ).setLengthRanges(null, 20),
	
	    new FieldDef
	    (
	        ID_WbsShortName,
	        FLD_WbsShortName,
	        "=alias#co_project_wbs.wbs_code",
	        4010,
	        FieldAccess.None,
	        false,
	        false,
	        null,
	        null
	    ).setLengthRanges(null, 20).setIntegrationAttributes("name,WBSCode|filterable,true|orderable,true|access,ReadOnly"),

	    new FieldDef
	    (
	        ID_WbsName,
	        FLD_WbsName,
	        "=alias#co_project_wbs.wbs_name",
	        4010,
	        FieldAccess.None,
	        false,
	        false,
	        null,
	        null
	    ).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,WBSName|access,ReadOnly"),

	    new FieldDef
	    (
	        ID_TopicId,
	        FLD_TopicId,
	        "=wbsmemo.memo_type_id",
	        4006,
	        FieldAccess.None,
	        false,
	        false,
	        null,
	        null
	    ).setIntegrationAttributes("filterable,true|orderable,true|name,NotebookTopicObjectId|refersTo,NotebookTopic|notNull,true|supportsEventing,true"),

	    new FieldDef
	    (
	        ID_Note,
	        FLD_Note,
	        "=wbsmemo.wbs_memo",
	        4018,
	        FieldAccess.None,
	        false,
	        false,
	        null,
	        null
	    ).setIntegrationAttributes("filterable,false|orderable,false|name,Note"),
	    
	    new FieldDef
	    (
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

	    new FieldDef
	    (
	        ID_NotebookTopic,
	        FLD_NotebookTopic,
	        "=memotype.memo_type",
	        4010,
	        FieldAccess.None,
	        false,
	        false,
	        null,
	        null
	    ),
	
	    new FieldDef
	    (
	        ID_Topic,
	        FLD_Topic,
	        "=memotype.memo_type",
	        4010,
	        FieldAccess.None,
	        false,
	        false,
	        null,
	        null
	    ).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,NotebookTopicName|access,ReadOnly"),
	
	    new FieldDef
	    (
	        ID_AvailableForEps,
	        FLD_AvailableForEps,
	        "=memotype.eps_flag",
	        4009,
	        FieldAccess.ReadOnly,
	        false,
	        false,
	        null,
	        null
	    ).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,AvailableForEPS|access,ReadOnly").setODS("exposed,false"),

	    new FieldDef
	    (
	        ID_AvailableForProject,
	        FLD_AvailableForProject,
	        "=memotype.proj_flag",
	        4009,
	        FieldAccess.ReadOnly,
	        false,
	        false,
	        null,
	        null
	    ).setLengthRanges(null, 1).setIntegrationAttributes(
				"filterable,true|orderable,true|name,AvailableForProject|access,ReadOnly").setODS("exposed,false"),

	    new FieldDef
	    (
	        ID_AvailableForWbs,
	        FLD_AvailableForWbs,
	        "=memotype.wbs_flag",
	        4009,
	        FieldAccess.ReadOnly,
	        false,
	        false,
	        null,
	        null
	    ).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,AvailableForWBS|access,ReadOnly").setODS("exposed,false"),

	    new FieldDef
	    (
	        ID_AvailableForActivity,
	        FLD_AvailableForActivity,
	        "=memotype.task_flag",
	        4009,
	        FieldAccess.ReadOnly,
	        false,
	        false,
	        null,
	        null
	    ).setLengthRanges(null, 1).setIntegrationAttributes(
				"filterable,true|orderable,true|name,AvailableForActivity|access,ReadOnly").setODS(
			"exposed,false"),
	    
	    new FieldDef
	    (
	        ID_CreateDate,
	        FLD_CreateDate,
	        "=wbsmemo.create_date",
	        4001,
	        FieldAccess.ReadOnly,
	        false,
	        false,
	        null,
	        null
	    ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
	
	    new FieldDef
	    (
	        ID_LastUpdateDate,
	        FLD_LastUpdateDate,
	        "=wbsmemo.update_date",
	        4001,
	        FieldAccess.ReadOnly,
	        false,
	        false,
	        null,
	        null
	    ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
	
	    new FieldDef
	    (
	        ID_CreateUser,
	        FLD_CreateUser,
	        "=wbsmemo.create_user",
	        4010,
	        FieldAccess.ReadOnly,
	        false,
	        false,
	        null,
	        null
	    ).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

	    new FieldDef
	    (
	        ID_LastUpdateUser,
	        FLD_LastUpdateUser,
	        "=wbsmemo.update_user",
	        4010,
	        FieldAccess.ReadOnly,
	        false,
	        false,
	        null,
	        null
	    ).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),

	    new FieldDef
	    (
	        ID_IsBaseline,
	        FLD_IsBaseline,
	        "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')",
	        4017,
	        FieldAccess.None,
	        false,
	        true,
	        null,
	        null
	    ).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
	
	    new FieldDef
	    (
	        ID_IsTemplate,
	        FLD_IsTemplate,
	        "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')",
	        4017,
	        FieldAccess.ServerOnly,
	        false,
	        true,
	        null,
	        null
	    ).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
    };

    // Field map
	private static final Map<String, Integer> WBSNOTE_FIELD_MAP      = buildFieldNameToIndexMap(WBSNOTE_FIELDS_DEF);
	/**
	 * Both maps must stay below WBSNOTE_FIELDS_DEF, because static fields are initialised in
	 * textual order and the builders read the finished array.
	 */
	private static final Map<String, Integer> WBSNOTE_INTEGRATION_FIELD_MAP         = buildIntegrationFieldNameToIndexMap(WBSNOTE_FIELDS_DEF);
	
	// Cost fields
	private static final Set<String> WBSNOTE_COST_FIELDS         = Collections.unmodifiableSet(new HashSet<String>(22));
	
    /**
     * Returns the shared instance built when the class is initialised; there is no lazy creation.
     */
    public static WbsNoteDef getInstance()
    {
        return WBSNOTE_DEF;
    }
	
	/**
	 * Private, so WBSNOTE_DEF stays the only instance. It runs during static initialisation, which
	 * is why the singleton field is declared after every array and map passed to super.
	 */
	private WbsNoteDef()
    {
        // The unique constraint below names fields by index, {7, 3} being TopicId and WbsId. It is
        // assigned only after super returns, and its "null" argument is a string literal, not a
        // null reference.
        super
	    (
	        WBSNOTE_BO_NAME,
	        WBSNOTE_SERVER_BO_NAME,
			WBSNOTE_INTEGRATION_BO_NAME,
	        WBSNOTE_TABLE_NAME,
			false,
	        WBSNOTE_SUPPORTS_EVENTS,
	        WBSNOTE_PK_FIELD,
	        WBSNOTE_PARENTKEY_FIELD,
	        WBSNOTE_PROJECT_KEY,
	        WBSNOTE_FOREIGN_KEY,
	        WBSNOTE_FIELDS_DEF,
	        WBSNOTE_FIELD_MAP,
			WBSNOTE_INTEGRATION_FIELD_MAP,
	        WBSNOTE_JOINEDOBJECTS_DEF,
	        WBSNOTE_REQ_FOR_CREATE,
	        WBSNOTE_BOFILTER,
			false,
	        WBSNOTE_EVENT_GROUP,
			WBSNOTE_ODS_ATTR,
			false
		);
		
        // Construct unique constraints and assign it
        m_uniqueConstraints    = new UniqueConstraintDef[] {
	        new UniqueConstraintDef
		    (
		        this,
		        new int[] { 7, 3 },
		        "null"
	        )
	    };
    }

    /**
     * Fixed text naming only the object, the same for every instance and call.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[WbsNote]";
    }
	
	/**
	 * Returns an empty, unmodifiable set: the HashSet is created with initial capacity 22 but no
	 * elements, so no field of this object counts as a cost field and callers cannot add one.
	 */
	@Override
	public Set<String> getCostFields()
	{
		return WBSNOTE_COST_FIELDS;
	}

    // Serial version UID
    private static final long serialVersionUID  = 1467937248L;

    // Singleton instance
    public static final WbsNoteDef WBSNOTE_DEF   = new WbsNoteDef();
}
