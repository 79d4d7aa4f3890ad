/*
 * Defines the fixed schema of the Initiation business object: thirty fields read from the workflow
 * table, plus values pulled through joins to the projwbs, project, wkfluser, users and workspace
 * tables. Each field has a name constant and an ID constant, and each ID equals the position of
 * its FieldDef in fieldDefs; the join definitions and the two lookup maps depend on that match.
 * One shared instance is built during class initialization and reached through getInstance. The
 * definition reports that new Initiation objects cannot be created, and it declares no search
 * indices, no display field and no stored fields.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Business Object Definition: Initiation
 */
public class InitiationDef extends StaticBusinessObjectDef
{
	/**
	 * Fixed serialization ID; if it changes, instances of this definition that were serialized
	 * before can no longer be read.
	 */
	private static final long serialVersionUID = 61942193L;

	// BO names.
    public static final String INITIATION_BO_NAME = "Initiation";
    /**
     * Reuses the BO name, so the server name is also "Initiation".
     */
    public static final String INITIATION_SERVER_BO_NAME = INITIATION_BO_NAME;
    public static final String INITIATION_INTEGRATION_BO_NAME = "";

    // Table name & database.
    private static final String tableName = "workflow";
    /**
     * Passed to the super constructor together with tableName.
     */
    private static final String databaseName = "PMDB";

    // Access roles for groups/fields.
    private static final String accessRoleName = null;
    /**
     * Both the group and the role are null at the object level; the only field that names a role
     * of its own is StatusCode.
     */
    private static final String accessGroupName = null;

    // field names.
    public static final String FLD_InitiationId = "InitiationId";
    /**
     * Also the local key of the Project join and the Projwbs join. The Projwbs join matches on
     * proj_id and also requires projwbs.proj_node_flag='Y'.
     */
    public static final String FLD_ProjectId = "ProjectId";
    /**
     * Read from projwbs.wbs_id through the Projwbs join, not from the workflow table.
     */
    public static final String FLD_WbsId = "WbsId";
    /**
     * Its column entry has no leading '='. The entry is "UserId", the name of another field in
     * this definition, not a table column.
     */
    public static final String FLD_RequestorName = "RequestorName";
    /**
     * Its entry is "RequestorName", another field name. This is the only field declared with null
     * allowed (true).
     */
    public static final String FLD_RequestorActualName = "RequestorActualName";
    /**
     * Local key of the User join, which matches workflow.user_id to users.user_id.
     */
    public static final String FLD_UserId = "UserId";
    public static final String FLD_StageName = "StageName";
    public static final String FLD_StageModifiedFlag = "StageModifiedFlag";
    /**
     * Read-only, marked as a key field, and the only field with its own access role
     * ("StatusCode"). The value comes from projwbs.
     */
    public static final String FLD_StatusCode = "StatusCode";
    /**
     * Reads the same workflow.stage_modified_flag column as StageModifiedFlag, but with logical
     * type 4009 instead of 4010. Both are limited to length 1, so the two views of the column stay
     * the same size.
     */
    public static final String FLD_StageModifiedFlagBoolean = "StageModifiedFlagBoolean";
    public static final String FLD_SubmittedDate = "SubmittedDate";
    public static final String FLD_Name = "Name";
    public static final String FLD_TemplateId = "TemplateId";
    public static final String FLD_CurrentStageNumber = "CurrentStageNumber";
    /**
     * Reads the same workflow.stage_num column as CurrentStageNumber, but with type 4007 instead
     * of 4010.
     */
    public static final String FLD_NumericCurrentStageNumber = "NumericCurrentStageNumber";
    public static final String FLD_ProcessFlag = "ProcessFlag";
    /**
     * Has the same existing_project_flag column and the same length-1 limit as ProcessFlag, with
     * type 4009. Both are marked as key fields.
     */
    public static final String FLD_ProcessFlagBoolean = "ProcessFlagBoolean";
    /**
     * Read-only and capped at 100 characters. The value comes through the Projwbs join.
     */
    public static final String FLD_WbsName = "WbsName";
    /**
     * Read-only and capped at 40 characters. The value comes through the Projwbs join.
     */
    public static final String FLD_WbsShortName = "WbsShortName";
    /**
     * Local key of the Spw join, which matches workflow.workspace_id to workspace.workspace_id.
     */
    public static final String FLD_WorkspaceId = "WorkspaceId";
    /**
     * Read-only. Its entry is the field name "WorkspaceId" rather than a column.
     */
    public static final String FLD_WorkspaceName = "WorkspaceName";
    /**
     * Read-only. The value comes from project.strgy_priority_num through the Project join.
     */
    public static final String FLD_Priority = "Priority";
    public static final String FLD_ProjectPlannedStart = "ProjectPlannedStart";
    public static final String FLD_ProjectCheckoutFlag = "ProjectCheckoutFlag";
    /**
     * CreateDate, LastUpdateDate, CreateUser and LastUpdateUser are all read-only. The two user
     * fields are capped at 255 characters.
     */
    public static final String FLD_CreateDate = "CreateDate";
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final String FLD_CreateUser = "CreateUser";
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * Computed with decode rather than stored. A project whose orig_proj_id is null gives 'N'; any
     * non-null value gives 'Y'.
     */
    public static final String FLD_IsBaseline = "IsBaseline";
    /**
     * Computed with decode. A projwbs.status_code of 'WS_Template' gives 'Y'; any other status
     * gives 'N'. It is the only field with ServerOnly access.
     */
    public static final String FLD_IsTemplate = "IsTemplate";

    // Field IDs.
    public static final int ID_InitiationId = 0;
    /**
     * Each ID must equal the index of its FieldDef in fieldDefs. The join definitions pass
     * ID_ProjectId, ID_InitiationId, ID_UserId and ID_WorkspaceId as local keys, so renumbering
     * these IDs silently points the joins at other fields.
     */
    public static final int ID_ProjectId = 1;
    public static final int ID_WbsId = 2;
    public static final int ID_RequestorName = 3;
    public static final int ID_RequestorActualName = 4;
    public static final int ID_UserId = 5;
    public static final int ID_StageName = 6;
    public static final int ID_StageModifiedFlag = 7;
    public static final int ID_StatusCode = 8;
    public static final int ID_StageModifiedFlagBoolean = 9;
    public static final int ID_SubmittedDate = 10;
    public static final int ID_Name = 11;
    public static final int ID_TemplateId = 12;
    public static final int ID_CurrentStageNumber = 13;
    public static final int ID_NumericCurrentStageNumber = 14;
    public static final int ID_ProcessFlag = 15;
    public static final int ID_ProcessFlagBoolean = 16;
    public static final int ID_WbsName = 17;
    public static final int ID_WbsShortName = 18;
    public static final int ID_WorkspaceId = 19;
    public static final int ID_WorkspaceName = 20;
    public static final int ID_Priority = 21;
    public static final int ID_ProjectPlannedStart = 22;
    public static final int ID_ProjectCheckoutFlag = 23;
    public static final int ID_CreateDate = 24;
    public static final int ID_LastUpdateDate = 25;
    public static final int ID_CreateUser = 26;
    public static final int ID_LastUpdateUser = 27;
    public static final int ID_IsBaseline = 28;
    /**
     * Highest ID. A new field would take ID 30 and must be added as the FieldDef at position 30.
     */
    public static final int ID_IsTemplate = 29;

    // Unique indices.
    private static final int uniqueIndices[] = {0};
	/**
	 * With uniqueIndices {0}, InitiationId (workflow.work_flow_id) is the unique field. It is also
	 * the key of the WorkflowUser join, the only join declared with DeleteMethod.DeleteRow and
	 * cardinality "n"; the other four joins use DeleteMethod.Nothing and "1".
	 */
	private static final int extraIndices[] = {};

    // LOB field names.
    private static final String lobFieldNames[] =
    null

    ;

    // filter clause.
    private static final String filterClause =
    null;

    // Joined objects.
    private static final JoinedObjectDef[] joinedObjects =
    {
        new JoinedObjectDef(
        "Projwbs",
        new String[]
        {
            "workflow.proj_id=projwbs.proj_id and projwbs.proj_node_flag='Y'"
        },
        INITIATION_BO_NAME,
        new int[] {ID_ProjectId},
        "Projwbs",
        new int[] {5},
        DeleteMethod.Nothing,
        false,
        "1"),
        new JoinedObjectDef(
        "Project",
        new String[]
        {
            "workflow.proj_id=project.proj_id"
        },
        INITIATION_BO_NAME,
        new int[] {ID_ProjectId},
        "Projwbs",
        new int[] {36},
        DeleteMethod.Nothing,
        false,
        "1"),
        new JoinedObjectDef(
        "WorkflowUser",
        new String[]
        {
            "workflow.work_flow_id=wkfluser.work_flow_id"
        },
        INITIATION_BO_NAME,
        new int[] {ID_InitiationId},
        "InitiationStageUser",
        new int[] {0},
        DeleteMethod.DeleteRow,
        false,
        "n"),
        new JoinedObjectDef(
        "User",
        new String[]
        {
            "workflow.user_id=users.user_id"
        },
        INITIATION_BO_NAME,
        new int[] {ID_UserId},
        "User",
        new int[] {1},
        DeleteMethod.Nothing,
        false,
        "1"),
        new JoinedObjectDef(
        "Spw",
        new String[]
        {
            "workflow.workspace_id=workspace.workspace_id"
        },
        INITIATION_BO_NAME,
        new int[] {ID_WorkspaceId},
        "Spw",
        new int[] {4},
        DeleteMethod.Nothing,
        false,
        "1")
    };

    // Field definitions.
    private static final FieldDef[] fieldDefs =
    {
     //          Is	          Field                     Column                    Field   Access    null    key									  Access
        //          id,	          name,	                    db name,                  type,	type,     OK?,    field?									  Groups 		 Roles
        new FieldDef(0,	    FLD_InitiationId,         "=workflow.work_flow_id",  		   4006,	FieldAccess.None, false,    false,   null,        null),
        new FieldDef(1,	    FLD_ProjectId,  		  "=workflow.proj_id",		   4006,	FieldAccess.None, false,    false,   null,        null),
        new FieldDef(2,	    FLD_WbsId,                "=projwbs.wbs_id",		   	   4006,	FieldAccess.None, false,    false,   null,        null),
        new FieldDef(3,	    FLD_RequestorName,        "UserId",                         4010,	FieldAccess.None, false,    false,   null,        null),
        new FieldDef(4,	    FLD_RequestorActualName,  "RequestorName",                  4010,	FieldAccess.None, true,     false,   null,        null),
        new FieldDef(5,	    FLD_UserId,               "=workflow.user_id",		       4006,	FieldAccess.None, false,    false,   null,        null),
        new FieldDef(6,	    FLD_StageName,            "=workflow.stage_name",            4010,	FieldAccess.None, false,    false,   null,        null),
        new FieldDef(7,	    FLD_StageModifiedFlag,    "=workflow.stage_modified_flag",   4010,	FieldAccess.None, false,    false,   null,        null)
            .setLengthRanges(null, 1),
        new FieldDef(8,	    FLD_StatusCode,           "=projwbs.status_code",            4011,	FieldAccess.ReadOnly, false,    true,   null,        "StatusCode"),
        new FieldDef(9,	    FLD_StageModifiedFlagBoolean, "=workflow.stage_modified_flag", 4009,	FieldAccess.None, false,    false,   null,        null)
            .setLengthRanges(null, 1),
        new FieldDef(10,	    FLD_SubmittedDate,        "=workflow.initiated_date",        4001,	FieldAccess.None, false,     false,   null,        null),
        new FieldDef(11,	    FLD_Name,                 "=workflow.workflow_name",         4010,	FieldAccess.None, false,  	false,   null,        null),
        new FieldDef(12,	    FLD_TemplateId,           "=workflow.external_key",          4010,	FieldAccess.None, false,  	false,   null,        null),
        new FieldDef(13,	    FLD_CurrentStageNumber,   "=workflow.stage_num",             4010,	FieldAccess.None, false,  	false,   null,        null),
        new FieldDef(14,	    FLD_NumericCurrentStageNumber, "=workflow.stage_num",        4007,	FieldAccess.None, false,  	false,   null,        null),
        new FieldDef(15,	    FLD_ProcessFlag,          "=workflow.existing_project_flag",         4010, 	FieldAccess.None, false,    true,   null,        null)
            .setLengthRanges(null, 1),
        new FieldDef(16,	    FLD_ProcessFlagBoolean,    "=workflow.existing_project_flag",         4009, 	FieldAccess.None, false,    true,   null,        null)
            .setLengthRanges(null, 1),
        new FieldDef(17,	    FLD_WbsName,               "=projwbs.wbs_name",         4010,	FieldAccess.ReadOnly, false,    false,  null,        null)
            .setLengthRanges(null, 100),
        new FieldDef(18,	    FLD_WbsShortName,         "=projwbs.wbs_short_name",        4010,	FieldAccess.ReadOnly, false,    false,  null,        null)
            .setLengthRanges(null, 40),
        new FieldDef(19,	    FLD_WorkspaceId,          "=workflow.workspace_id",       4006,	FieldAccess.None, false,  	false,   null,        null),
        new FieldDef(20,	    FLD_WorkspaceName,        "WorkspaceId",                         4010,	FieldAccess.ReadOnly, false,  	false,   null,        null),
        new FieldDef(21,	    FLD_Priority,             "=project.strgy_priority_num",     4007,	FieldAccess.ReadOnly, false,  	false,   null,        null),
        new FieldDef(22,	    FLD_ProjectPlannedStart,  "=project.plan_start_date", 4015,	FieldAccess.ReadOnly, false,  	false,   null,        null),
        new FieldDef(23,	    FLD_ProjectCheckoutFlag,  "=project.checkout_flag", 4009,	FieldAccess.ReadOnly, false,  	false,   null,        null)
            .setLengthRanges(null, 1),
        new FieldDef(24,	    FLD_CreateDate, 			  "=workflow.create_date", 						 	   4001,	FieldAccess.ReadOnly, false,  	false,   null,        null),
        new FieldDef(25,	    FLD_LastUpdateDate, 	  "=workflow.update_date", 							   4001,	FieldAccess.ReadOnly, false,  	false,   null,        null),
        new FieldDef(26,	    FLD_CreateUser, 			  "=workflow.create_user", 						 	   4010,	FieldAccess.ReadOnly, false,  	false,   null,        null)
            .setLengthRanges(null, 255),
        new FieldDef(27,	    FLD_LastUpdateUser, 	  "=workflow.update_user", 							   4010,	FieldAccess.ReadOnly, false,  	false,   null,        null)
            .setLengthRanges(null, 255),
        new FieldDef(28,	    FLD_IsBaseline,           "=decode(project.orig_proj_id, null, 'N', 'Y')",   4017,	FieldAccess.None, false,    true,   null,        null),
        new FieldDef(29,	    FLD_IsTemplate,           "=decode(projwbs.status_code, 'WS_Template', 'Y', 'N')",   4017,	FieldAccess.ServerOnly, false,    true,   null,        null)

    };

    // Search indices.
    private static String[] searchIndices = {};

    // Search display field.
    private static String searchDisplayField =
    null;

    // Search stored fields.
    private static String[] searchStoredFields = {};

    // Mapping of names to field indices.
    private static final Map<String, Integer> fieldIndexByName = indexByName(fieldDefs);

    // Mapping of columns to field indices.
    private static final Map<String, Integer> fieldIndexByColumn = indexByColumn(fieldDefs);

    // singleton instance.
    public static final InitiationDef INITIATION_DEF = new InitiationDef();

    /**
     * Gets singleton instance
     * @return singleton instance
     */
    public static InitiationDef getInstance()
    {
        // Returns the instance made during class initialization, so every call gets the same
        // object.
        return INITIATION_DEF;
    }

    /**
     * Private constructor.
     */
    private InitiationDef()
    {
        // Runs while INITIATION_DEF is being initialized. Because that field is declared after
        // fieldDefs, joinedObjects and the two maps, all of them are already built here. Moving
        // INITIATION_DEF above them would pass nulls to the super constructor. Both maps come from
        // the same fieldDefs array, so adding a field updates them automatically.
        super(INITIATION_BO_NAME, INITIATION_SERVER_BO_NAME, INITIATION_INTEGRATION_BO_NAME, tableName, databaseName, false, false, uniqueIndices, extraIndices, -1, -1, fieldDefs, fieldIndexByName, fieldIndexByColumn, joinedObjects, lobFieldNames, filterClause, false,  accessGroupName, accessRoleName);
    }

    /**
     * Returns a String representation of this object.
     * @return text that represents this object
     */
    @Override
    public String toString()
    {
        // A fixed text; it does not change with the fields or the data.
        return "BusinessObjectDef[Initiation]";
    }

    /**
     * Indicates if BOs of this type can be created.
     * @return true, if BOs of this type can be created
     */
    @Override
    public boolean canCreate()
    {
        // False, so no new Initiation objects may be created through this definition, unlike other
        // definitions that return true.
        return false;
    }

    /**
     * Returns the names of the indexed fields.
     * @return the names of the indexed fields
     */
    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared static array itself, which is empty here. A caller that writes into
        // the returned array changes it for every later caller.
        return searchIndices;
    }

    /**
     * Returns the Search display field.
     * @return the name of the search display field
     */
    @Override
    public String getSearchDisplayField()
    {
        // Returns null, because no display field is declared. Callers must check for null.
        return searchDisplayField;
    }

    /**
     * Returns the names of the other stored fields (non-contents).
     * @return the names of the other stored fields
     */
    @Override
    public String[] getSearchStoredFields()
    {
        // Returns the shared static array itself, which is empty here, in the same way as
        // getSearchIndices.
        return searchStoredFields;
    }
}
