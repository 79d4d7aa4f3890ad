package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.enm.IssuePriority;
import com.pelsavia.enm.IssueStatusCode;

import java.util.Map;

public class ProjectIssueDef extends StaticBusinessObjectDef
{
	/**
	 * Fixed serial version identifier. Changing it makes instances serialized under the old value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -788038888L;
	
	// Name of the business object.
    public static final String PROJECTISSUE_BO_NAME = "ProjectIssue";

    // Name of business object (server-side).
    public static final String PROJECTISSUE_SERVER_BO_NAME = PROJECTISSUE_BO_NAME;

    // Name of business object (integration interface).
    public static final String PROJECTISSUE_INTEGRATION_BO_NAME = PROJECTISSUE_BO_NAME;


    // Name of the underlying table.
    private static final String tableName = "projissu";

    // Name of database that contains the underlying table.
    private static final String databaseName = "PMDB";

    // Default filter; null when none is needed.
    private static final String defaultFilter = null;

    
	/** Field index of field named "IssueId". */
	public static final int ID_IssueId = 0;
	
	/** Field name of field with index ID_IssueId. */
	public static final String FLD_IssueId     = "IssueId";		/* Ordinal =  0 */	
	
	/** Field index of field named "ProjectId". */
	public static final int ID_ProjectId = 1;
	
	/** Field name of field with index ID_ProjectId. */
	public static final String FLD_ProjectId     = "ProjectId";		/* Ordinal =  1 */	
	
	/** Field index of field named "ProjectShortName". */
	public static final int ID_ProjectShortName = 2;
	
	/** Field name of field with index ID_ProjectShortName. */
	public static final String FLD_ProjectShortName     = "ProjectShortName";		/* Ordinal =  2 */	
	
	/** Field index of field named "ResourceId". */
	public static final int ID_ResourceId = 3;
	
	/** Field name of field with index ID_ResourceId. */
	public static final String FLD_ResourceId     = "ResourceId";		/* Ordinal =  3 */	
	
	/** Field index of field named "ResourceShortName". */
	public static final int ID_ResourceShortName = 4;
	
	/** Field name of field with index ID_ResourceShortName. */
	public static final String FLD_ResourceShortName     = "ResourceShortName";		/* Ordinal =  4 */	
	
	/** Field index of field named "ResourceName". */
	public static final int ID_ResourceName = 5;
	
	/** Field name of field with index ID_ResourceName. */
	public static final String FLD_ResourceName     = "ResourceName";		/* Ordinal =  5 */	
	
	/** Field index of field named "ResourceUserId". */
	public static final int ID_ResourceUserId = 6;
	
	/** Field name of field with index ID_ResourceUserId. */
	public static final String FLD_ResourceUserId     = "ResourceUserId";		/* Ordinal =  6 */	
	
	/** Field index of field named "ActivityId". */
	public static final int ID_ActivityId = 7;
	
	/** Field name of field with index ID_ActivityId. */
	public static final String FLD_ActivityId     = "ActivityId";		/* Ordinal =  7 */	
	
	/** Field index of field named "ObsId". */
	public static final int ID_ObsId = 8;
	
	/** Field name of field with index ID_ObsId. */
	public static final String FLD_ObsId     = "ObsId";		/* Ordinal =  8 */	
	
	/** Field index of field named "WorkspaceId". */
	public static final int ID_WorkspaceId = 9;
	
	/** Field name of field with index ID_WorkspaceId. */
	public static final String FLD_WorkspaceId     = "WorkspaceId";		/* Ordinal =  9 */	
	
	/** Field index of field named "WorkspaceName". */
	public static final int ID_WorkspaceName = 10;
	
	/** Field name of field with index ID_WorkspaceName. */
	public static final String FLD_WorkspaceName     = "WorkspaceName";		/* Ordinal = 10 */	
	
	/** Field index of field named "IssueName". */
	public static final int ID_IssueName = 11;
	
	/** Field name of field with index ID_IssueName. */
	public static final String FLD_IssueName     = "IssueName";		/* Ordinal = 11 */	
	
	/** Field index of field named "IssuePriority". */
	public static final int ID_IssuePriority = 12;
	
	/** Field name of field with index ID_IssuePriority. */
	public static final String FLD_IssuePriority     = "IssuePriority";		/* Ordinal = 12 */	
	
	/** Field index of field named "SortIssuePriority". */
	public static final int ID_SortIssuePriority = 13;
	
	/** Field name of field with index ID_SortIssuePriority. */
	public static final String FLD_SortIssuePriority     = "SortIssuePriority";		/* Ordinal = 13 */	
	
	/** Field index of field named "ResolveDate". */
	public static final int ID_ResolveDate = 14;
	
	/** Field name of field with index ID_ResolveDate. */
	public static final String FLD_ResolveDate     = "ResolveDate";		/* Ordinal = 14 */	
	
	/** Field index of field named "ResponsibleManager". */
	public static final int ID_ResponsibleManager = 15;
	
	/** Field name of field with index ID_ResponsibleManager. */
	public static final String FLD_ResponsibleManager     = "ResponsibleManager";		/* Ordinal = 15 */	
	
	/** Field index of field named "WbsShortName". */
	public static final int ID_WbsShortName = 16;
	
	/** Field name of field with index ID_WbsShortName. */
	public static final String FLD_WbsShortName     = "WbsShortName";		/* Ordinal = 16 */	
	
	/** Field index of field named "WbsName". */
	public static final int ID_WbsName = 17;
	
	/** Field name of field with index ID_WbsName. */
	public static final String FLD_WbsName     = "WbsName";		/* Ordinal = 17 */	
	
	/** Field index of field named "ParentWbsId". */
	public static final int ID_ParentWbsId = 18;
	
	/** Field name of field with index ID_ParentWbsId. */
	public static final String FLD_ParentWbsId     = "ParentWbsId";		/* Ordinal = 18 */	
	
	/** Field index of field named "ProjectName". */
	public static final int ID_ProjectName = 19;
	
	/** Field name of field with index ID_ProjectName. */
	public static final String FLD_ProjectName     = "ProjectName";		/* Ordinal = 19 */	
	
	/** Field index of field named "AddedBy". */
	public static final int ID_AddedBy = 20;
	
	/** Field name of field with index ID_AddedBy. */
	public static final String FLD_AddedBy     = "AddedBy";		/* Ordinal = 20 */	
	
	/** Field index of field named "DateAdded". */
	public static final int ID_DateAdded = 21;
	
	/** Field name of field with index ID_DateAdded. */
	public static final String FLD_DateAdded     = "DateAdded";		/* Ordinal = 21 */	
	
	/** Field index of field named "Notes". */
	public static final int ID_Notes = 22;
	
	/** Field name of field with index ID_Notes. */
	public static final String FLD_Notes     = "Notes";		/* Ordinal = 22 */	
	
	/** Field index of field named "RawTextNote". */
	public static final int ID_RawTextNote = 23;
	
	/** Field name of field with index ID_RawTextNote. */
	public static final String FLD_RawTextNote     = "RawTextNote";		/* Ordinal = 23 */	
	
	/** Field index of field named "ActivityName". */
	public static final int ID_ActivityName = 24;
	
	/** Field name of field with index ID_ActivityName. */
	public static final String FLD_ActivityName     = "ActivityName";		/* Ordinal = 24 */	
	
	/** Field index of field named "ActivityCode". */
	public static final int ID_ActivityCode = 25;
	
	/** Field name of field with index ID_ActivityCode. */
	public static final String FLD_ActivityCode     = "ActivityCode";		/* Ordinal = 25 */	
	
	/** Field index of field named "IssueStatusCode". */
	public static final int ID_IssueStatusCode = 26;
	
	/** Field name of field with index ID_IssueStatusCode. */
	public static final String FLD_IssueStatusCode     = "IssueStatusCode";		/* Ordinal = 26 */	
	
	/** Field index of field named "SortIssueStatusCode". */
	public static final int ID_SortIssueStatusCode = 27;
	
	/** Field name of field with index ID_SortIssueStatusCode. */
	public static final String FLD_SortIssueStatusCode     = "SortIssueStatusCode";		/* Ordinal = 27 */	
	
	/** Field index of field named "WbsId". */
	public static final int ID_WbsId = 28;
	
	/** Field name of field with index ID_WbsId. */
	public static final String FLD_WbsId     = "WbsId";		/* Ordinal = 28 */	
	
	/** Field index of field named "ProjectWbsId". */
	public static final int ID_ProjectWbsId = 29;
	
	/** Field name of field with index ID_ProjectWbsId. */
	public static final String FLD_ProjectWbsId     = "ProjectWbsId";		/* Ordinal = 29 */	
	
	/** Field index of field named "UpperThreshold". */
	public static final int ID_UpperThreshold = 30;
	
	/** Field name of field with index ID_UpperThreshold. */
	public static final String FLD_UpperThreshold     = "UpperThreshold";		/* Ordinal = 30 */	
	
	/** Field index of field named "ActualValue". */
	public static final int ID_ActualValue = 31;
	
	/** Field name of field with index ID_ActualValue. */
	public static final String FLD_ActualValue     = "ActualValue";		/* Ordinal = 31 */	
	
	/** Field index of field named "LowerThreshold". */
	public static final int ID_LowerThreshold = 32;
	
	/** Field name of field with index ID_LowerThreshold. */
	public static final String FLD_LowerThreshold     = "LowerThreshold";		/* Ordinal = 32 */	
	
	/** Field index of field named "ThresholdParameterId". */
	public static final int ID_ThresholdParameterId = 33;
	
	/** Field name of field with index ID_ThresholdParameterId. */
	public static final String FLD_ThresholdParameterId     = "ThresholdParameterId";		/* Ordinal = 33 */	
	
	/** Field index of field named "ThresholdId". */
	public static final int ID_ThresholdId = 34;
	
	/** Field name of field with index ID_ThresholdId. */
	public static final String FLD_ThresholdId     = "ThresholdId";		/* Ordinal = 34 */	
	
	/** Field index of field named "IssueCount". */
	public static final int ID_IssueCount = 35;
	
	/** Field name of field with index ID_IssueCount. */
	public static final String FLD_IssueCount     = "IssueCount";		/* Ordinal = 35 */	
	
	/** Field index of field named "CreateDate". */
	public static final int ID_CreateDate = 36;
	
	/** Field name of field with index ID_CreateDate. */
	public static final String FLD_CreateDate     = "CreateDate";		/* Ordinal = 36 */	
	
	/** Field index of field named "LastUpdateDate". */
	public static final int ID_LastUpdateDate = 37;
	
	/** Field name of field with index ID_LastUpdateDate. */
	public static final String FLD_LastUpdateDate     = "LastUpdateDate";		/* Ordinal = 37 */	
	
	/** Field index of field named "CreateUser". */
	public static final int ID_CreateUser = 38;
	
	/** Field name of field with index ID_CreateUser. */
	public static final String FLD_CreateUser     = "CreateUser";		/* Ordinal = 38 */	
	
	/** Field index of field named "LastUpdateUser". */
	public static final int ID_LastUpdateUser = 39;
	
	/** Field name of field with index ID_LastUpdateUser. */
	public static final String FLD_LastUpdateUser     = "LastUpdateUser";		/* Ordinal = 39 */	
	
	/** Field index of field named "IsBaseline". */
	public static final int ID_IsBaseline = 40;
	
	/** Field name of field with index ID_IsBaseline. */
	public static final String FLD_IsBaseline     = "IsBaseline";		/* Ordinal = 40 */	
	
	/** Field index of field named "IsTemplate". */
	public static final int ID_IsTemplate = 41;
	
	/** Field name of field with index ID_IsTemplate. */
	public static final String FLD_IsTemplate     = "IsTemplate";		/* Ordinal = 41 */	
	
	/** Field index of field named "AppliesTo". */
	public static final int ID_AppliesTo = 42;
	
	/** Field name of field with index ID_AppliesTo. */
	public static final String FLD_AppliesTo     = "AppliesTo";		/* Ordinal = 42 */	
	
	/** Field index of field named "AppliesToName". */
	public static final int ID_AppliesToName = 43;
	
	/** Field name of field with index ID_AppliesToName. */
	public static final String FLD_AppliesToName     = "AppliesToName";		/* Ordinal = 43 */	
	
	/** Field index of field named "AppliesToShortName". */
	public static final int ID_AppliesToShortName = 44;
	
	/** Field name of field with index ID_AppliesToShortName. */
	public static final String FLD_AppliesToShortName     = "AppliesToShortName";		/* Ordinal = 44 */	
	
	/** Field index of field named "PortfolioId". */
	public static final int ID_PortfolioId = 45;
	
	/** Field name of field with index ID_PortfolioId. */
	public static final String FLD_PortfolioId     = "PortfolioId";		/* Ordinal = 45 */	
	
	
    /**
     * Indices of the key fields of this business object.
     */
    private static final int[] keyFieldIds = { ID_IssueId };

    /**
     * Indices of the index fields of this business object.
     */
    private static final int[] indexFieldIds = {};

    /**
     * Names of the fields that make up an object's name.
     */
    private static final String[] nameFieldNames =
	{
        FLD_IssueName
	};

    /**
     * Filter expression restricting access to this object; <code>null</code> when none applies.
     */
    private static final String sqlFilter = null;

    
    /**
    * Objects joined to this object.
    */
    private static final JoinedObjectDef[] joinedObjectDefs =
    {
        /**
         * Join of ProjectIssue to a Resource
         * Join by RSRC.RSRC_ID = PROJISSU.RSRC_ID
         */
        new JoinedObjectDef( "Resource", new String[] {"projissu.rsrc_id*=rsrc.rsrc_id" }, ProjectIssueDef.PROJECTISSUE_BO_NAME, new int[] { 3 }, "Resource", new int[] { 0 }, DeleteMethod.Nothing, false, "1"),
        
        /**
         * Join of ProjectIssue to a Spw
         * Join by WORKSPACE.WORKSPACE_ID = PROJISSU.WORKSPACE_ID
         */
        new JoinedObjectDef( "Workspace", new String[] {"projissu.workspace_id*=workspace.workspace_id" }, ProjectIssueDef.PROJECTISSUE_BO_NAME, new int[] { 9 }, "Spw", new int[] { 4 }, DeleteMethod.Nothing, false, "1"),
        
        /**
         * Join of ProjectIssue to a Obs
         * Join by OBS.OBS_ID = PROJISSU.OBS_ID
         */
        new JoinedObjectDef( null, new String[] {"projissu.obs_id=obs.obs_id" }, ProjectIssueDef.PROJECTISSUE_BO_NAME, new int[] { 8 }, "Obs", new int[] { 0 }, DeleteMethod.Nothing, false, "1"),
        
        /**
         * Join of ProjectIssue to a Projwbs
         * Join by PROJWBS.WBS_ID = PROJISSU.WBS_ID
         */
        new JoinedObjectDef( "Projwbs", new String[] {"projissu.wbs_id*=projwbs.wbs_id" }, ProjectIssueDef.PROJECTISSUE_BO_NAME, new int[] { 28 }, "Projwbs", new int[] { 0 }, DeleteMethod.Nothing, false, "1"),
        
        /**
         * Join of ProjectIssue to a Projwbs
         * Join by alias_projwbs.PROJ_ID = PROJISSU.PROJ_ID and PROJ_NODE_FLAG='Y'
         */
        new JoinedObjectDef( "ProjectProjwbs", new String[] {"projissu.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'" }, ProjectIssueDef.PROJECTISSUE_BO_NAME, new int[] { 1 }, "Projwbs", new int[] { 5 }, DeleteMethod.Nothing, false, "1"),
        
        /**
         * Join of ProjectIssue to a Projwbs
         * Join by alias_projwbs.PROJ_ID = PROJISSU.PROJ_ID and PROJ_NODE_FLAG='Y'
         */
        new JoinedObjectDef( "ProjectWbsId", new String[] {"projissu.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'" }, ProjectIssueDef.PROJECTISSUE_BO_NAME, new int[] { 29 }, "Projwbs", new int[] { 2 }, DeleteMethod.Nothing, false, "1"),
        
        /**
         * Join of ProjectIssue to a Activity
         * Join by TASK.TASK_ID = PROJISSU.TASK_ID
         */
        new JoinedObjectDef( null, new String[] {"projissu.task_id*=task.task_id" }, ProjectIssueDef.PROJECTISSUE_BO_NAME, new int[] { 7 }, "Activity", new int[] { 3 }, DeleteMethod.Nothing, false, "1"),
        
        /**
         * Join of ProjectIssue to a Project
         * Join by PROJECT.PROJ_ID = PROJISSU.PROJ_ID
         */
        new JoinedObjectDef( "Project", new String[] {"projissu.proj_id=project.proj_id" }, ProjectIssueDef.PROJECTISSUE_BO_NAME, new int[] { 1 }, "Projwbs", new int[] { 36 }, DeleteMethod.Nothing, false, "1"),
        
        /**
         * Join of ProjectIssue to a Portfolio, for filtering issues by the portfolio of their project
         * Join by alias_projwbs.WBS_ID = PRPFOLIO.WBS_ID and PROJISSU.PROJ_ID = alias_projwbs.PROJ_ID and alias_projwbs.PROJ_NODE_FLAG='Y'
         */
        new JoinedObjectDef( "PortfolioIdForFiltering", new String[] {"alias_projwbs.wbs_id=prpfolio.wbs_id and projissu.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'" }, ProjectIssueDef.PROJECTISSUE_BO_NAME, new int[] { 28 }, "Projwbs", new int[] { 0 }, DeleteMethod.Nothing, false, "1")
     };
	    

    /**
     * Fields of this business object.
     */
    private static final FieldDef[] fieldDefs =
    {
		new FieldDef(ID_IssueId,"IssueId","=projissu.issue_id",4006/*Integer*/,FieldAccess.None,	false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true|supportsEventing,true"),
        new FieldDef(ID_ProjectId,"ProjectId","=projissu.proj_id",4006/*Integer*/,FieldAccess.None,	false,true,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|supportsEventing,true"),
        new FieldDef(ID_ProjectShortName,"ProjectShortName","=project.proj_short_name",4010/*String*/,FieldAccess.ReadOnly,	false,false,null,null).setLengthRanges(null,40).setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_ResourceId,"ResourceId","=projissu.rsrc_id",4006/*Integer*/,FieldAccess.None,	false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId|refersTo,Resource"),
        new FieldDef(ID_ResourceShortName,"ResourceShortName","=rsrc.rsrc_short_name",4010/*String*/,FieldAccess.ReadOnly,	false,false,null,null).setLengthRanges(null,20).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceId|access,ReadOnly"),
        new FieldDef(ID_ResourceName,"ResourceName","=rsrc.rsrc_name",4010/*String*/,FieldAccess.ReadOnly,	false,false,null,null).setLengthRanges(null,100).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceName|access,ReadOnly"),
        new FieldDef(ID_ResourceUserId,"ResourceUserId","=rsrc.user_id",4006/*Integer*/,FieldAccess.ReadOnly,	false,false,null,null),
        new FieldDef(ID_ActivityId,"ActivityId","=projissu.task_id",4006/*Integer*/,FieldAccess.None,	false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|refersTo,Activity|supportsEventing,true"),
        new FieldDef(ID_ObsId,"ObsId","=projissu.obs_id",4006/*Integer*/,FieldAccess.None,	false,true,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,OBSObjectId|refersTo,OBS"),
        new FieldDef(ID_WorkspaceId,"WorkspaceId","=projissu.workspace_id",4006/*Integer*/,FieldAccess.None,	false,false,null,null),
        new FieldDef(ID_WorkspaceName,"WorkspaceName","=workspace.workspace_name",4010/*String*/,FieldAccess.ReadOnly,	false,false,null,null),
        new FieldDef(ID_IssueName,"IssueName","=projissu.issue_name",4010/*String*/,FieldAccess.None,	false,true,null,null).setLengthRanges(null,100).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"),
        new FieldDef(ID_IssuePriority,"IssuePriority","=projissu.priority_type",4011/*Enum*/,FieldAccess.None,	false,true,null,"IssuePriority").setDefaultValue(IssuePriority.getIssuePriority("pt_normal").toString(),null).setLengthRanges(null,12).setIntegrationAttributes("filterable,true|orderable,true|name,Priority"),
        new FieldDef(ID_SortIssuePriority,"SortIssuePriority","=decode(projissu.priority_type,'PT_Top',5,'PT_High',4,'PT_Normal',3,'PT_Low',2,'PT_Lowest',1,3)",4007/*Int*/,FieldAccess.None,	false,false,null,null),
        new FieldDef(ID_ResolveDate,"ResolveDate","=projissu.resolv_date",4016/*Date*/,FieldAccess.None,	false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,ResolutionDate"),
        new FieldDef(ID_ResponsibleManager,"ResponsibleManager","=obs.obs_name",4010/*String*/,FieldAccess.ReadOnly,	false,true,null,null).setLengthRanges(null,100).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,OBSName"),
        new FieldDef(ID_WbsShortName,"WbsShortName","=projwbs.wbs_short_name",4010/*String*/,FieldAccess.ReadOnly,	false,false,null,null).setLengthRanges(null,40).setIntegrationAttributes("name,WBSCode|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_WbsName,"WbsName","=projwbs.wbs_name",4010/*String*/,FieldAccess.ReadOnly,	false,false,null,null).setLengthRanges(null,100).setIntegrationAttributes("filterable,true|orderable,true|name,WBSName|access,ReadOnly"),
        new FieldDef(ID_ParentWbsId,"ParentWbsId","=projwbs.parent_wbs_id",4006/*Integer*/,FieldAccess.None,	false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,ParentWBSObjectId|access,ReadOnly"),
        new FieldDef(ID_ProjectName,"ProjectName","=alias_projwbs.wbs_name",4010/*String*/,FieldAccess.ReadOnly,	false,false,null,null).setLengthRanges(null,100).setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,ProjectName").setODS("exposed,false"),
        new FieldDef(ID_AddedBy,"AddedBy","=projissu.add_by_name",4010/*String*/,FieldAccess.None,	false,true,null,null).setLengthRanges(null,255).setIntegrationAttributes("filterable,true|orderable,true|name,IdentifiedBy"),
        new FieldDef(ID_DateAdded,"DateAdded","=projissu.add_date",4015/*Date*/,FieldAccess.None,	false,true,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,DateIdentified"),
        new FieldDef(ID_Notes,"Notes","=projissu.issue_notes",4018/*Text*/,FieldAccess.None,	false,false,null,null).setIntegrationAttributes("name,Notes"),
        new FieldDef(ID_RawTextNote,"RawTextNote","Notes",4018/*Text*/,FieldAccess.None,	false,false,null,null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,RawTextNote"),
        new FieldDef(ID_ActivityName,"ActivityName","=task.task_name",4010/*String*/,FieldAccess.ReadOnly,	false,false,null,null).setLengthRanges(null,120).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityName"),
        new FieldDef(ID_ActivityCode,"ActivityCode","=task.task_code",4010/*String*/,FieldAccess.ReadOnly,	false,false,null,null).setLengthRanges(null,40).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityId"),
        new FieldDef(ID_IssueStatusCode,"IssueStatusCode","=projissu.status_code",4011/*Enum*/,FieldAccess.None,	false,true,null,"IssueStatusCode").setDefaultValue(IssueStatusCode.getIssueStatusCode("is_open").toString(),null).setLengthRanges(null,12).setIntegrationAttributes("filterable,true|orderable,true|name,Status|enumType,IssueStatus"),
        new FieldDef(ID_SortIssueStatusCode,"SortIssueStatusCode","=decode(projissu.status_code,'IS_Open',1,'IS_On_Hold',2,'IS_Closed',3,3)",4007/*Int*/,FieldAccess.None,	false,false,null,null),
        new FieldDef(ID_WbsId,"WbsId","=projissu.wbs_id",4006/*Integer*/,FieldAccess.None,	false,false,null,null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,WBSObjectId|refersTo,WBS|supportsEventing,true"),
        new FieldDef(ID_ProjectWbsId,"ProjectWbsId","=alias_projwbs.wbs_id",4006/*Integer*/,FieldAccess.None,	false,false,null,null),
        new FieldDef(ID_UpperThreshold,"UpperThreshold","=projissu.hi_parm_value",4005/*Double*/,FieldAccess.Full,	false,false,null,null).setValueRanges(FieldDef.parseNumber("-9999999999999.99"),FieldDef.parseNumber("9999999999999.99")).setIntegrationAttributes("filterable,true|orderable,true|name,UpperThreshold"),
        new FieldDef(ID_ActualValue,"ActualValue","=projissu.issue_value",4005/*Double*/,FieldAccess.Full,	false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,ActualValue"),
        new FieldDef(ID_LowerThreshold,"LowerThreshold","=projissu.lo_parm_value",4005/*Double*/,FieldAccess.Full,	false,false,null,null).setValueRanges(FieldDef.parseNumber("-9999999999999.99"),FieldDef.parseNumber("9999999999999.99")).setIntegrationAttributes("filterable,true|orderable,true|name,LowerThreshold"),
        new FieldDef(ID_ThresholdParameterId,"ThresholdParameterId","=projissu.thresh_parm_id",4006/*Integer*/,FieldAccess.None,	false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,ThresholdParameterObjectId|access,ReadOnly|refersTo,ThresholdParameter"),
        new FieldDef(ID_ThresholdId,"ThresholdId","=projissu.thresh_id",4006/*Integer*/,FieldAccess.None,	false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectThresholdObjectId|access,ReadOnly|refersTo,ProjectThreshold"),
        new FieldDef(ID_IssueCount,"IssueCount","=1",4007/*Int*/,FieldAccess.None,	false,true,null,null).setRollupInfo(FieldRollupType.SUM,null),
        new FieldDef(ID_CreateDate,"CreateDate","=projissu.create_date",4001/*Date*/,FieldAccess.ReadOnly, false,false,null,null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateDate,"LastUpdateDate","=projissu.update_date",4001/*Date*/,FieldAccess.ReadOnly, false,false,null,null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_CreateUser,"CreateUser","=projissu.create_user",4010/*String*/,FieldAccess.ReadOnly, false,false,null,null).setLengthRanges(null,255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateUser,"LastUpdateUser","=projissu.update_user",4010/*String*/,FieldAccess.ReadOnly, false,false,null,null).setLengthRanges(null,255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_IsBaseline,"IsBaseline","=decode(project.orig_proj_id, null, 'N', 'Y')",4017/*Boolean*/,FieldAccess.None,	false,true,null,null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_IsTemplate,"IsTemplate","=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')",4017/*Boolean*/,FieldAccess.ServerOnly,	false,true,null,null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_AppliesTo,"AppliesTo","IssueId, ActivityId, WbsId, ProjectWbsId",4010/*String*/,FieldAccess.None, false,false,null,null),
        new FieldDef(ID_AppliesToName,"AppliesToName","AppliesTo, ActivityName, ProjectName, WbsName, ActivityId, WbsId, ProjectWbsId",4010/*String*/,FieldAccess.None, false,false,null,null),
        new FieldDef(ID_AppliesToShortName,"AppliesToShortName","AppliesTo, ActivityCode, ProjectShortName, WbsShortName, ActivityId, WbsId, ProjectWbsId",4010/*String*/,FieldAccess.None,	false,false,null,null),
        new FieldDef(ID_PortfolioId,"PortfolioId","=prpfolio.pfolio_id",4006/*Integer*/,FieldAccess.None,	false,false,null,null)
    };
    
    /**
     * Field names used as search indices. Every entry must match an FLD_ name in fieldDefs.
     * AppliesTo, AppliesToName and AppliesToShortName are computed from other fields rather than
     * mapped to a column.
     */
    private static String[] searchIndices = { FLD_IssueName, FLD_Notes, FLD_AppliesTo, FLD_AppliesToName, FLD_AppliesToShortName };
    /**
     * The issue name is the field shown for a search hit. It is also the only name field of this
     * object.
     */
    private static String searchDisplayField = FLD_IssueName;
    /**
     * Empty array, so no fields are stored with search entries. It is returned as is, never null.
     */
    private static String[] searchStoredFields = { };

    /** FieldDef index by name map. */
    private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fieldDefs);

    /** FieldDef index by alias map. */
    private static final Map<String, Integer> fieldIdsByAlias = mapFieldIdsByAlias(fieldDefs);


    /**
     * ProjectIssue definition singleton.
     */
    public static final ProjectIssueDef PROJECTISSUE_DEF = new ProjectIssueDef();


    /**
     * Get this business object's singleton instance.
     * @return the singleton
     */
    public static ProjectIssueDef getInstance() { return PROJECTISSUE_DEF; }
	
	
    /**
     * Private c'tor that enforces the singleton pattern. */
    private ProjectIssueDef()
	{
        // The constructor reads the static arrays and maps declared above. Java initializes static
        // fields in textual order, so PROJECTISSUE_DEF must stay declared after fieldDefs,
        // fieldIdsByName, fieldIdsByAlias and the other arrays. If it moved earlier, these would
        // still be null when the constructor runs. Key field IssueId is passed as keyFieldIds,
        // there are no index fields, "Project" is passed as a parent object name, and
        // defaultFilter and sqlFilter are both null.
        super(PROJECTISSUE_BO_NAME,
              PROJECTISSUE_SERVER_BO_NAME,
              PROJECTISSUE_INTEGRATION_BO_NAME,
              tableName,
              databaseName,
              true,
              true,
              keyFieldIds,
              indexFieldIds,
              -1,
              -1,
              fieldDefs,
              fieldIdsByName,
              fieldIdsByAlias,
              joinedObjectDefs,
              nameFieldNames,
              sqlFilter,
              false,
              "Project",
              defaultFilter);


		// Assigned after super() because each constraint needs a reference to this definition.
		// Uniqueness covers the combination of project, WBS, activity and issue name, so the same
		// name may repeat under a different WBS or activity of the same project. The last argument
		// is the four-character string "null", not a null reference.
		uniqueConstraintDefs = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef( this, new int[] { ID_ProjectId, ID_WbsId, ID_ActivityId, ID_IssueName }, "null" )
        };
    }

    /**
     * @return a short description of the definition. */
    @Override
    public String toString()
    {
        // Constant description that does not depend on any field values.
        return "BusinessObjectDef[ProjectIssue]";
    }

    /**
     * Overrides the base definition to report that this object cannot be created through it.
     */
    @Override
    public boolean canCreate()
    {
    	// Always false, whatever FieldAccess the individual fields declare.
    	return false;
    }
    
	/**
	 * Supplies the search index field names for this object.
	 */
	@Override
	public String[] getSearchIndices() {
		// Returns the shared static array itself, so a caller that modifies it changes the indices
		// for every user of the singleton.
		return searchIndices;
	}


	/**
	 * Supplies the field displayed for search results.
	 */
	@Override
	public String getSearchDisplayField() {
		// Always the IssueName field name.
		return searchDisplayField;
	}


	/**
	 * Supplies the fields stored alongside search entries.
	 */
	@Override
	public String[] getSearchStoredFields() {
		// Returns the shared empty array, so callers get a zero-length result, never null.
		return searchStoredFields;
	}

}
