/*
 * Describes how an Initiation business object maps onto the workflow table: the field IDs and
 * names, the column or expression each field reads, four joins to related tables, and the settings
 * passed to StaticBusinessObjectDef. Static initializers run top to bottom. They build the field
 * array first, then the two name-to-index maps from it, then the empty cost-field set, and last
 * the single instance, whose private constructor receives all of them. Callers reach that instance
 * through getInstance or INITIATION_DEF and use the ID_ and FLD_ constants to address fields.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class InitiationDef extends StaticBusinessObjectDef
{    
    private static final long serialVersionUID = 1834622682L;  
 
    /**
     * The business object name and the server name are both "Initiation"; toString uses only this
     * one.
     */
    public static final String INITIATION_BO_NAME = "Initiation";
    public static final String INITIATION_SERVER_BO_NAME = "Initiation";
    public static final String INITIATION_INTEGRATION_BO_NAME = "";
    /**
     * Primary table; the field expressions qualify its columns as workflow.x, while fields reading
     * co_project_wbs columns depend on the Projwbs join.
     */
    private static final String INITIATION_TABLE_NAME = "workflow";
    private static final String INITIATION_ODS_ATTR = null;
    private static final boolean INITIATION_CAN_HAVE_UDF  = false;
    private static final boolean INITIATION_SUPPORTS_EVENTS = false;
    private static final String INITIATION_EVENT_GROUP = null;
    private static final boolean INITIATION_REQUIRES_CALENDAR = false;
    private static final boolean INITIATION_USE_NEW_UPDATE_RULES = false;
  
    /**
     * The ID_ values run 0 through 28 in the same order as the entries of INITIATION_FIELDS_DEF,
     * and each FieldDef gets its ID as first argument, so keep both in step when adding a field.
     */
    public static final int ID_InitiationId = 0;
    public static final String FLD_InitiationId = "InitiationId";
    public static final int ID_ProjectId = 1;
    public static final String FLD_ProjectId = "ProjectId";
    /**
     * Reads co_project_wbs.wbs_id, the same column the Projwbs join matches against
     * workflow.proj_id, so for a matched row it equals ProjectId.
     */
    public static final int ID_WbsId = 2;
    public static final String FLD_WbsId = "WbsId";
    /**
     * Its expression is "UserId", with no leading '=', which matches the name of another field
     * here rather than a column.
     */
    public static final int ID_RequestorName = 3;
    public static final String FLD_RequestorName = "RequestorName";
    /**
     * Its expression names the RequestorName field, and it is the only field passing true as the
     * sixth FieldDef argument.
     */
    public static final int ID_RequestorActualName = 4;
    public static final String FLD_RequestorActualName = "RequestorActualName";
    public static final int ID_UserId = 5;
    public static final String FLD_UserId = "UserId";
    /**
     * StageModifiedFlag and StageModifiedFlagBoolean both read workflow.stage_modified_flag and
     * differ only in type code; both pass 1 to setLengthRanges.
     */
    public static final int ID_StageName = 6;
    public static final String FLD_StageName = "StageName";
    public static final int ID_StageModifiedFlag = 7;
    public static final String FLD_StageModifiedFlag = "StageModifiedFlag";
    /**
     * Read-only, from co_project_wbs.wbs_status, and the only field passing a non-null last
     * argument, its own name FLD_StatusCode.
     */
    public static final int ID_StatusCode = 8;
    public static final String FLD_StatusCode = "StatusCode";
    public static final int ID_StageModifiedFlagBoolean = 9;
    public static final String FLD_StageModifiedFlagBoolean = "StageModifiedFlagBoolean";
    public static final int ID_SubmittedDate = 10;
    public static final String FLD_SubmittedDate = "SubmittedDate";
    public static final int ID_Name = 11;
    public static final String FLD_Name = "Name";
    public static final int ID_TemplateId = 12;
    public static final String FLD_TemplateId = "TemplateId";
    /**
     * CurrentStageNumber and NumericCurrentStageNumber both read workflow.stage_num under
     * different type codes.
     */
    public static final int ID_CurrentStageNumber = 13;
    public static final String FLD_CurrentStageNumber = "CurrentStageNumber";
    public static final int ID_NumericCurrentStageNumber = 14;
    public static final String FLD_NumericCurrentStageNumber = "NumericCurrentStageNumber";
    /**
     * ProcessFlag and ProcessFlagBoolean both read workflow.existing_project_flag and pass true as
     * the seventh argument.
     */
    public static final int ID_ProcessFlag = 15;
    public static final String FLD_ProcessFlag = "ProcessFlag";
    public static final int ID_ProcessFlagBoolean = 16;
    public static final String FLD_ProcessFlagBoolean = "ProcessFlagBoolean";
    /**
     * WbsName (length bound 100) and WbsShortName (bound 20) are read-only columns of
     * co_project_wbs.
     */
    public static final int ID_WbsName = 17;
    public static final String FLD_WbsName = "WbsName";
    public static final int ID_WbsShortName = 18;
    public static final String FLD_WbsShortName = "WbsShortName";
    public static final int ID_WorkspaceId = 19;
    public static final String FLD_WorkspaceId = "WorkspaceId";
    /**
     * Read-only; like RequestorName, its expression "WorkspaceId" has no leading '=' and matches
     * the name of another field here.
     */
    public static final int ID_WorkspaceName = 20;
    public static final String FLD_WorkspaceName = "WorkspaceName";
    public static final int ID_Priority = 21;
    public static final String FLD_Priority = "Priority";
    public static final int ID_ProjectPlannedStart = 22;
    public static final String FLD_ProjectPlannedStart = "ProjectPlannedStart";
    /**
     * The create and update dates and users are all read-only workflow columns; the two user
     * fields take 255 as length bound.
     */
    public static final int ID_CreateDate = 23;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 24;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 25;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 26;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * Computed with decode on co_project_wbs.orig_proj_id: a null value gives 'N', any other value
     * gives 'Y', so a row with orig_proj_id 42 reads 'Y'.
     */
    public static final int ID_IsBaseline = 27;
    public static final String FLD_IsBaseline = "IsBaseline";
    /**
     * Yields 'Y' only when co_project_wbs.wbs_status is exactly 'WS_Template', otherwise 'N'; it
     * is the only field with FieldAccess.ServerOnly.
     */
    public static final int ID_IsTemplate = 28;
    public static final String FLD_IsTemplate = "IsTemplate";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_ProjectCheckoutFlag = "ProjectCheckoutFlag";
    
    /**
     * InitiationId, reading workflow.work_flow_id, is the key; -1 lies outside the 0 to 28 field
     * range, so no field is chosen for parent, project or foreign key.
     */
    private static final int INITIATION_PK_FIELD = ID_InitiationId;
	private static final int INITIATION_PARENTKEY_FIELD = -1;
	private static final int INITIATION_PROJECT_KEY = -1;
	private static final int INITIATION_FOREIGN_KEY = -1;
                
    /**
     * Null here, whereas InitiationStageUserDef lists three fields for create.
     */
    private static final String[] INITIATION_REQ_FOR_CREATE = null;

	/**
	 * No object filter is set. Each join below gives a condition, this object as source, the key
	 * field on this side and a target: Projwbs via ProjectId, InitiationStageUser via
	 * InitiationId, User via UserId, Spw via WorkspaceId. The WorkflowUser join matches
	 * wkfluser.work_flow_id, which InitiationStageUserDef maps to its InitiationId field. It alone
	 * uses DeleteMethod.DeleteRow and "n"; the other three use DeleteMethod.Nothing and "1".
	 */
	private static final String INITIATION_BOFILTER = null;

	// the numeric argument after the target object name is the relationship type code
	private static final JoinedObjectDef[] INITIATION_JOINEDOBJECTS_DEF = {
		new JoinedObjectDef( "Projwbs", new String[] {
				"workflow.proj_id=co_project_wbs.wbs_id"
			}, INITIATION_BO_NAME, ID_ProjectId, "Projwbs",
			4, DeleteMethod.Nothing, false, "1") ,
		new JoinedObjectDef( "WorkflowUser", new String[] {
				"workflow.work_flow_id=wkfluser.work_flow_id"
			}, INITIATION_BO_NAME, ID_InitiationId, "InitiationStageUser",
			1, DeleteMethod.DeleteRow, false, "n") ,
		new JoinedObjectDef( "User", new String[] {
				"workflow.user_id=users.user_id"
			}, INITIATION_BO_NAME, ID_UserId, "User",
			1, DeleteMethod.Nothing, false, "1") ,
		new JoinedObjectDef( "Spw", new String[] {
				"workflow.workspace_id=workspace.workspace_id"
			}, INITIATION_BO_NAME, ID_WorkspaceId, "Spw",
			3, DeleteMethod.Nothing, false, "1")                              
	};

    // the numeric argument after the column expression is the field type code
    private static final FieldDef[] INITIATION_FIELDS_DEF =
    {
	    new FieldDef( ID_InitiationId, "InitiationId", "=workflow.work_flow_id", 4006, 
FieldAccess.None, false, false, null, null), 
	    new FieldDef( ID_ProjectId, "ProjectId", "=workflow.proj_id", 4006, 
FieldAccess.None, false, false, null, null), 
	    new FieldDef( ID_WbsId, "WbsId", "=co_project_wbs.wbs_id", 4006, 
FieldAccess.None, false, false, null, null), 
	    new FieldDef( ID_RequestorName, FLD_RequestorName, "UserId", 4010, 
FieldAccess.None, false, false, null, null), 
	    new FieldDef( ID_RequestorActualName, FLD_RequestorActualName, "RequestorName", 4010, 
FieldAccess.None, true, false, null, null), 
	    new FieldDef( ID_UserId, "UserId", "=workflow.user_id", 4006, 
FieldAccess.None, false, false, null, null), 
	    new FieldDef( ID_StageName, FLD_StageName, "=workflow.stage_name", 4010, 
FieldAccess.None, false, false, null, null), 
	    new FieldDef( ID_StageModifiedFlag, "StageModifiedFlag", "=workflow.stage_modified_flag", 4010, 
FieldAccess.None, false, false, null, null).setLengthRanges(null, 1), 
	    new FieldDef( ID_StatusCode, "StatusCode", "=co_project_wbs.wbs_status", 4011, 
FieldAccess.ReadOnly, false, true, null, FLD_StatusCode), 
	    new FieldDef( ID_StageModifiedFlagBoolean, "StageModifiedFlagBoolean", "=workflow.stage_modified_flag", 4009, 
FieldAccess.None, false, false, null, null).setLengthRanges(null, 1), 
	    new FieldDef( ID_SubmittedDate, FLD_SubmittedDate, "=workflow.initiated_date", 4001, 
FieldAccess.None, false, false, null, null), 
	    new FieldDef( ID_Name, FLD_Name, "=workflow.workflow_name", 4010, 
FieldAccess.None, false, false, null, null), 
	    new FieldDef( ID_TemplateId, "TemplateId", "=workflow.external_key", 4010, 
FieldAccess.None, false, false, null, null), 
	    new FieldDef( ID_CurrentStageNumber, "CurrentStageNumber", "=workflow.stage_num", 4010, 
FieldAccess.None, false, false, null, null), 
	    new FieldDef( ID_NumericCurrentStageNumber, "NumericCurrentStageNumber", "=workflow.stage_num", 4007, 
FieldAccess.None, false, false, null, null), 
	    new FieldDef( ID_ProcessFlag, "ProcessFlag", "=workflow.existing_project_flag", 4010, 
FieldAccess.None, false, true, null, null).setLengthRanges(null, 1), 
	    new FieldDef( ID_ProcessFlagBoolean, "ProcessFlagBoolean", "=workflow.existing_project_flag", 4009, 
FieldAccess.None, false, true, null, null).setLengthRanges(null, 1), 
	    new FieldDef( ID_WbsName, "WbsName", "=co_project_wbs.wbs_name", 4010,
FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 100),                
	    new FieldDef( ID_WbsShortName, "WbsShortName", "=co_project_wbs.wbs_code", 4010, 
FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 20), 
	    new FieldDef( ID_WorkspaceId, FLD_WorkspaceId, "=workflow.workspace_id", 4006, 
FieldAccess.None, false, false, null, null), 
	    new FieldDef( ID_WorkspaceName, FLD_WorkspaceName, "WorkspaceId", 4010, 
FieldAccess.ReadOnly, false, false, null, null), 
	    new FieldDef( ID_Priority, "Priority", "=co_project_wbs.strgy_priority_num", 4007, 
FieldAccess.ReadOnly, false, false, null, null), 
	    new FieldDef( ID_ProjectPlannedStart, "ProjectPlannedStart", "=co_project_wbs.plan_start_date", 4015, 
FieldAccess.ReadOnly, false, false, null, null),
	    new FieldDef( ID_CreateDate, "CreateDate", "=workflow.create_date", 4001,
		    FieldAccess.ReadOnly, false, false, null, null),
	    new FieldDef( ID_LastUpdateDate, FLD_LastUpdateDate, "=workflow.update_date", 4001,
		    FieldAccess.ReadOnly, false, false, null, null),
	    new FieldDef( ID_CreateUser, FLD_CreateUser, "=workflow.create_user", 4010,
		    FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
	    new FieldDef( ID_LastUpdateUser, FLD_LastUpdateUser, "=workflow.update_user", 4010,
		    FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
	    new FieldDef( ID_IsBaseline, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017,
				FieldAccess.None, false, true, null, null),
	    new FieldDef( ID_IsTemplate, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017,
				FieldAccess.ServerOnly, false, true, null, null)
	    };
    
    /**
     * Declared after INITIATION_FIELDS_DEF because static fields initialize in text order; both
     * maps come from that one array, so they follow any change to its entries.
     */
    private static final Map<String, Integer> INITIATION_FIELD_MAP = buildFieldNameToIndexMap(INITIATION_FIELDS_DEF);
    private static final Map<String, Integer> INITIATION_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(INITIATION_FIELDS_DEF); 

    /**
     * Stays empty: nothing is added to cfs before it is wrapped, so getCostFields returns an
     * unmodifiable empty set, and 29 is only the HashSet's initial capacity.
     */
    private static final Set<String> INITIATION_COST_FIELDS;
    static
    {
    	final Set<String> cfs = new HashSet<String>(29);
        INITIATION_COST_FIELDS = Collections.unmodifiableSet( cfs );
    }
    
    
    /**
     * Must stay below every array, map and set passed to the constructor; placed above them, the
     * constructor would run while they were still null.
     */
    public static final InitiationDef INITIATION_DEF = new InitiationDef();
    
    /**
     * Returns the same object on every call, since the constructor is private and this field is
     * final.
     */
    public static InitiationDef getInstance()
    {
        return INITIATION_DEF;
    }

    /**
     * Returns the empty unmodifiable set from the static block, so adding to it throws
     * UnsupportedOperationException.
     */
    @Override
	public Set<String> getCostFields()
	{
		return INITIATION_COST_FIELDS;
	}    
    
    /**
     * Private so INITIATION_DEF remains the only instance; hands every static setting to
     * StaticBusinessObjectDef in one call.
     */
    private InitiationDef()
    {
        super(INITIATION_BO_NAME, INITIATION_SERVER_BO_NAME, INITIATION_INTEGRATION_BO_NAME, 
        		INITIATION_TABLE_NAME, INITIATION_CAN_HAVE_UDF, INITIATION_SUPPORTS_EVENTS, INITIATION_PK_FIELD,
                INITIATION_PARENTKEY_FIELD, 
				INITIATION_PROJECT_KEY, INITIATION_FOREIGN_KEY,
				INITIATION_FIELDS_DEF, INITIATION_FIELD_MAP,  
				INITIATION_INTEGRATION_FIELD_MAP, 
            	INITIATION_JOINEDOBJECTS_DEF, 
            	INITIATION_REQ_FOR_CREATE,
				INITIATION_BOFILTER, 
				INITIATION_REQUIRES_CALENDAR, 
				INITIATION_EVENT_GROUP, INITIATION_ODS_ATTR, 
				INITIATION_USE_NEW_UPDATE_RULES);
    }
    
    @Override
    public String toString()
    {
        // Gives "BusinessObjectDef[Initiation]".
        return "BusinessObjectDef[" + INITIATION_BO_NAME + "]";
    }
} // end class
