/*
 * Describes the ProjectIssue business object to a generic definition framework: its base table,
 * its 44 fields with the column or expression each one reads, the joined tables that supply
 * read-only lookup values, the fields required at create, and one uniqueness rule. Each field
 * constant pairs a numeric ID with a name, and each ID equals that field's position in the field
 * array. The name-to-index maps are built from that array when the class loads. A private
 * constructor hands all of this to StaticBusinessObjectDef, and one shared instance is exposed
 * through PROJECTISSUE_DEF and getInstance. A closing static block registers the object's
 * flex-table prefix and table map under both its upper-cased name and its UDF type string.
 */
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
import com.pelsavia.enm.UDFBusinessObjectType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Defines the schema of the business object 'ProjectIssue', including details of all available fields.
 */
public class ProjectIssueDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 677995086L;

    /**
     * The name of the 'ProjectIssue' business object.
     */
    public static final String PROJECTISSUE_BO_NAME = "ProjectIssue";
    /**
     * The server and integration names are the same string as the object name, so all three names
     * given to the base constructor agree. Changing PROJECTISSUE_BO_NAME renames the object in
     * every role and also changes the upper-cased keys used in the flex registration at the end of
     * the class.
     */
    public static final String PROJECTISSUE_SERVER_BO_NAME = PROJECTISSUE_BO_NAME;
    public static final String PROJECTISSUE_INTEGRATION_BO_NAME = PROJECTISSUE_BO_NAME;

    /**
     * Base table of the object: every expression starting with '=projissu.' in the field array
     * reads from it, while the other prefixes come from the joined tables.
     */
    private static final String PROJECTISSUE_TABLE_NAME = "projissu";

    /**
     * Passed as null to the base constructor, like PROJECTISSUE_BOFILTER below; how null is
     * handled there is up to the base class.
     */
    private static final String PROJECTISSUE_ODS_ATTR = null;

    /**
     * Flags handed unchanged to the base constructor: user-defined fields are allowed, which
     * matches the flex registration at the end of the class; eventing is on with the 'Project'
     * event group; no calendar is required; and the new update rules are switched off.
     */
    private static final boolean PROJECTISSUE_CAN_HAVE_UDF = true;
    private static final boolean PROJECTISSUE_SUPPORTS_EVENTS = true;
    private static final String PROJECTISSUE_EVENT_GROUP = "Project";
    private static final boolean PROJECTISSUE_REQUIRES_CALENDAR = false;
    private static final boolean PROJECTISSUE_USE_NEW_UPDATE_RULES = false;

    public static final int ID_IssueId = 0;
    /**
     * The field named "IssueId".
     */
    public static final String FLD_IssueId = "IssueId";

    public static final int ID_ProjectId = 1;
    /**
     * The field named "ProjectId".
     */
    public static final String FLD_ProjectId = "ProjectId";

    /**
     * ProjectShortName and ProjectName read from alias#co_project_wbs, the project's own row
     * reached through the ProjectProjwbs join by project id, whereas WbsShortName and WbsName read
     * the plain co_project_wbs row reached by the issue's own WBS id.
     */
    public static final int ID_ProjectShortName = 2;
    /**
     * The field named "ProjectShortName".
     */
    public static final String FLD_ProjectShortName = "ProjectShortName";

    public static final int ID_ResourceId = 3;
    /**
     * The field named "ResourceId".
     */
    public static final String FLD_ResourceId = "ResourceId";

    public static final int ID_ResourceShortName = 4;
    /**
     * The field named "ResourceShortName".
     */
    public static final String FLD_ResourceShortName = "ResourceShortName";

    public static final int ID_ResourceName = 5;
    /**
     * The field named "ResourceName".
     */
    public static final String FLD_ResourceName = "ResourceName";

    public static final int ID_ResourceUserId = 6;
    /**
     * The field named "ResourceUserId".
     */
    public static final String FLD_ResourceUserId = "ResourceUserId";

    /**
     * ActivityName and ActivityCode come from the task table via the join on task_id, so they are
     * filled only when this id is set.
     */
    public static final int ID_ActivityId = 7;
    /**
     * The field named "ActivityId".
     */
    public static final String FLD_ActivityId = "ActivityId";

    public static final int ID_ObsId = 8;
    /**
     * The field named "ObsId".
     */
    public static final String FLD_ObsId = "ObsId";

    /**
     * WorkspaceName is read through the Workspace join on this id; unlike most ids here,
     * WorkspaceId carries no integration attributes.
     */
    public static final int ID_WorkspaceId = 9;
    /**
     * The field named "WorkspaceId".
     */
    public static final String FLD_WorkspaceId = "WorkspaceId";

    public static final int ID_WorkspaceName = 10;
    /**
     * The field named "WorkspaceName".
     */
    public static final String FLD_WorkspaceName = "WorkspaceName";

    public static final int ID_IssueName = 11;
    /**
     * The field named "IssueName".
     */
    public static final String FLD_IssueName = "IssueName";

    /**
     * Coded field bound to the IssuePriority enum name; its default is the string form of the
     * 'pt_normal' constant, and the stored value is limited to 12 characters.
     */
    public static final int ID_IssuePriority = 12;
    /**
     * The field named "IssuePriority".
     */
    public static final String FLD_IssuePriority = "IssuePriority";

    /**
     * Turns the stored priority code into a number so issues can be ordered by rank: 'PT_Top'
     * gives 5, 'PT_High' 4, 'PT_Normal' 3, 'PT_Low' 2, 'PT_Lowest' 1, and any other value,
     * including null, falls to the trailing 3. An issue with 'PT_High' therefore sorts above a
     * normal one, and an issue with no priority sorts together with the normal ones.
     */
    public static final int ID_SortIssuePriority = 13;
    /**
     * The field named "SortIssuePriority".
     */
    public static final String FLD_SortIssuePriority = "SortIssuePriority";

    public static final int ID_ResolveDate = 14;
    /**
     * The field named "ResolveDate".
     */
    public static final String FLD_ResolveDate = "ResolveDate";

    /**
     * ResponsibleManager reads obs.obs_name through the Obs join on ObsId and is read-only, so the
     * manager is changed by setting ObsId rather than this name.
     */
    public static final int ID_ResponsibleManager = 15;
    /**
     * The field named "ResponsibleManager".
     */
    public static final String FLD_ResponsibleManager = "ResponsibleManager";

    public static final int ID_WbsShortName = 16;
    /**
     * The field named "WbsShortName".
     */
    public static final String FLD_WbsShortName = "WbsShortName";

    public static final int ID_WbsName = 17;
    /**
     * The field named "WbsName".
     */
    public static final String FLD_WbsName = "WbsName";

    /**
     * Same source row as ProjectShortName; this field also carries an ODS setting with exposed set
     * to false, on top of its integration attributes.
     */
    public static final int ID_ProjectName = 18;
    /**
     * The field named "ProjectName".
     */
    public static final String FLD_ProjectName = "ProjectName";

    public static final int ID_AddedBy = 19;
    /**
     * The field named "AddedBy".
     */
    public static final String FLD_AddedBy = "AddedBy";

    public static final int ID_DateAdded = 20;
    /**
     * The field named "DateAdded".
     */
    public static final String FLD_DateAdded = "DateAdded";

    public static final int ID_Notes = 21;
    /**
     * The field named "Notes".
     */
    public static final String FLD_Notes = "Notes";

    /**
     * The expression 'Notes' has no leading '=', so it names the Notes field of this definition
     * rather than a column; the field is read-only and neither filterable nor orderable on the
     * integration side.
     */
    public static final int ID_RawTextNote = 22;
    /**
     * The field named "RawTextNote".
     */
    public static final String FLD_RawTextNote = "RawTextNote";

    public static final int ID_ActivityName = 23;
    /**
     * The field named "ActivityName".
     */
    public static final String FLD_ActivityName = "ActivityName";

    public static final int ID_ActivityCode = 24;
    /**
     * The field named "ActivityCode".
     */
    public static final String FLD_ActivityCode = "ActivityCode";

    /**
     * Defaults to the string form of the 'is_open' constant, so a new issue created without a
     * status starts open; for integration it is exposed as Status with enum type IssueStatus.
     */
    public static final int ID_IssueStatusCode = 25;
    /**
     * The field named "IssueStatusCode".
     */
    public static final String FLD_IssueStatusCode = "IssueStatusCode";

    /**
     * Ranks 'IS_Open' as 1, 'IS_On_Hold' as 2 and 'IS_Closed' as 3; any other value, including
     * null, also yields 3, so unrecognised codes sort together with closed issues.
     */
    public static final int ID_SortIssueStatusCode = 26;
    /**
     * The field named "SortIssueStatusCode".
     */
    public static final String FLD_SortIssueStatusCode = "SortIssueStatusCode";

    public static final int ID_WbsId = 27;
    /**
     * The field named "WbsId".
     */
    public static final String FLD_WbsId = "WbsId";

    /**
     * UpperThreshold and LowerThreshold accept numbers from -9999999999999.99 to 9999999999999.99
     * and have Full access; ActualValue, read from issue_value, has Full access as well but no
     * range in its definition.
     */
    public static final int ID_UpperThreshold = 28;
    /**
     * The field named "UpperThreshold".
     */
    public static final String FLD_UpperThreshold = "UpperThreshold";

    public static final int ID_ActualValue = 29;
    /**
     * The field named "ActualValue".
     */
    public static final String FLD_ActualValue = "ActualValue";

    public static final int ID_LowerThreshold = 30;
    /**
     * The field named "LowerThreshold".
     */
    public static final String FLD_LowerThreshold = "LowerThreshold";

    public static final int ID_ThresholdParameterId = 31;
    /**
     * The field named "ThresholdParameterId".
     */
    public static final String FLD_ThresholdParameterId = "ThresholdParameterId";

    public static final int ID_ThresholdId = 32;
    /**
     * The field named "ThresholdId".
     */
    public static final String FLD_ThresholdId = "ThresholdId";

    /**
     * The constant expression '=1' combined with a SUM rollup makes every row contribute one, so a
     * rollup over a group counts its issues: five issues under one WBS element sum to 5.
     */
    public static final int ID_IssueCount = 33;
    /**
     * The field named "IssueCount".
     */
    public static final String FLD_IssueCount = "IssueCount";

    public static final int ID_CreateDate = 34;
    /**
     * The field named "CreateDate".
     */
    public static final String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 35;
    /**
     * The field named "LastUpdateDate".
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 36;
    /**
     * The field named "CreateUser".
     */
    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 37;
    /**
     * The field named "LastUpdateUser".
     */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * 'N' when the project row's orig_proj_id is null and 'Y' otherwise.
     */
    public static final int ID_IsBaseline = 38;
    /**
     * The field named "IsBaseline".
     */
    public static final String FLD_IsBaseline = "IsBaseline";

    /**
     * 'Y' only when the project row's wbs_status is 'WS_Template', else 'N'; the access here is
     * ServerOnly, while the integration attributes mark it ReadOnly.
     */
    public static final int ID_IsTemplate = 39;
    /**
     * The field named "IsTemplate".
     */
    public static final String FLD_IsTemplate = "IsTemplate";

    /**
     * AppliesTo and AppliesToName list other field names instead of a column expression, so their
     * values are derived from those fields. AppliesToName in turn lists AppliesTo, so removing
     * AppliesTo would leave AppliesToName pointing at a field that is no longer defined.
     */
    public static final int ID_AppliesTo = 40;
    /**
     * The field named "AppliesTo".
     */
    public static final String FLD_AppliesTo = "AppliesTo";

    public static final int ID_AppliesToName = 41;
    /**
     * The field named "AppliesToName".
     */
    public static final String FLD_AppliesToName = "AppliesToName";

    /**
     * Reads prpfolio.pfolio_id, a table that comes in only through the PortfolioIdForFiltering
     * join.
     */
    public static final int ID_PortfolioId = 42;
    /**
     * The field named "PortfolioId".
     */
    public static final String FLD_PortfolioId = "PortfolioId";

    public static final int ID_ProjectCurrencyId = 43;
    /**
     * The field named "ProjectCurrencyId".
     */
    public static final String FLD_ProjectCurrencyId = "ProjectCurrencyId";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_AppliesToShortName = "AppliesToShortName";
    public static final String FLD_ParentWbsId = "ParentWbsId";
    public static final String FLD_ProjectWbsId = "ProjectWbsId";

    /**
     * The primary key is IssueId at index 0. The other three keys are -1, an index outside the
     * field array, so no field serves as parent, project or foreign key.
     */
    private static final int PROJECTISSUE_PK_FIELD = ID_IssueId;
    private static final int PROJECTISSUE_PARENTKEY_FIELD = -1;
    private static final int PROJECTISSUE_PROJECT_KEY = -1;
    private static final int PROJECTISSUE_FOREIGN_KEY = -1;

    /**
     * IssueName is the one field a create must supply; its integration attributes also mark it
     * notEmpty, and it is part of the unique constraint set in the constructor.
     */
    private static final String[] PROJECTISSUE_REQ_FOR_CREATE = { FLD_IssueName };
    private static final String PROJECTISSUE_BOFILTER = null;

    /**
     * Joined tables that supply the read-only lookup fields. For all but the last entry, the
     * fourth argument is the ID of the issue field whose column is on the left of the condition: 3
     * for rsrc_id, 9 for workspace_id, 8 for obs_id, 27 for wbs_id, 1 for proj_id and 7 for
     * task_id. The 'alias#' prefix separates the project's co_project_wbs row from the issue's WBS
     * row. Some conditions use '*=' and others '=', and turning each into SQL is left to the
     * framework's join handling.
     */
    private static final JoinedObjectDef[] PROJECTISSUE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
            new JoinedObjectDef("Resource", new String[] { "projissu.rsrc_id*=rsrc.rsrc_id" }, PROJECTISSUE_BO_NAME, 3, "Resource",
                    0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("Workspace", new String[] { "projissu.workspace_id*=workspace.workspace_id" }, PROJECTISSUE_BO_NAME, 9,
                    "Spw", 3, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef(null, new String[] { "projissu.obs_id=obs.obs_id" }, PROJECTISSUE_BO_NAME, 8, "Obs",
                    0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("Projwbs", new String[] { "projissu.wbs_id*=co_project_wbs.wbs_id" }, PROJECTISSUE_BO_NAME, 27,
                    "Projwbs", 0, DeleteMethod.Nothing, false, "1"),

            new JoinedObjectDef("Project", new String[] { "projissu.proj_id=project.proj_id" }, PROJECTISSUE_BO_NAME, 1, "Projwbs",
                    4, DeleteMethod.Nothing, false, "1"),

            new JoinedObjectDef("ProjectProjwbs", new String[] { "projissu.proj_id=alias#co_project_wbs.wbs_id" }, PROJECTISSUE_BO_NAME, 1,
                    "Projwbs", 4, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef(null, new String[] { "projissu.task_id*=task.task_id" }, PROJECTISSUE_BO_NAME, 7, "Activity",
                    0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("PortfolioIdForFiltering", new String[] { "alias#co_project_wbs.wbs_id=prpfolio.wbs_id and projissu.proj_id=alias#co_project_wbs.wbs_id" }, PROJECTISSUE_BO_NAME, 27,
                    "Projwbs", 0, DeleteMethod.Nothing, false, "1") };

    /**
     * Field definitions in ID order. Each entry gives the ID and name, the expression that
     * produces the value, a numeric code, the access level and, for coded fields, the enum name. A
     * leading '=' marks an SQL expression over projissu and the joined tables. Chained setters add
     * length limits, value ranges, defaults, rollups and pipe-separated 'key,value' integration
     * attributes, whose 'name' key gives the field's integration name, for example ObjectId for
     * IssueId.
     */
    private static final FieldDef[] PROJECTISSUE_FIELDS_DEF = new FieldDef[] {
            /* 0 */new FieldDef(ID_IssueId, FLD_IssueId, "=projissu.issue_id", 4006, FieldAccess.None, false, false, null,
                    null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true|supportsEventing,true"),
            /* 1 */new FieldDef(ID_ProjectId, FLD_ProjectId, "=projissu.proj_id", 4006, FieldAccess.None, false, true,
                    null, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|supportsEventing,true"),
            /* 2 */new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=alias#co_project_wbs.wbs_code", 4010,
                    FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 20)
                    .setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly"),
            /* 3 */new FieldDef(ID_ResourceId, FLD_ResourceId, "=projissu.rsrc_id", 4006, FieldAccess.None, false, false,
                    null, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId|refersTo,Resource"),
            /* 4 */new FieldDef(ID_ResourceShortName, FLD_ResourceShortName, "=rsrc.rsrc_short_name", 4010,
                    FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 20)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceId|access,ReadOnly"),
            /* 5 */new FieldDef(ID_ResourceName, FLD_ResourceName, "=rsrc.rsrc_name", 4010, FieldAccess.ReadOnly, false,
                    false, null, null).setLengthRanges(null, 100)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceName|access,ReadOnly"),
            /* 6 */new FieldDef(ID_ResourceUserId, FLD_ResourceUserId, "=rsrc.user_id", 4006, FieldAccess.ReadOnly, false,
                    false, null, null),
            /* 7 */new FieldDef(ID_ActivityId, FLD_ActivityId, "=projissu.task_id", 4006, FieldAccess.None, false, false,
                    null, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|refersTo,Activity|supportsEventing,true"),
            /* 8 */new FieldDef(ID_ObsId, FLD_ObsId, "=projissu.obs_id", 4006, FieldAccess.None, false, true, null, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,OBSObjectId|refersTo,OBS"),
            /* 9 */new FieldDef(ID_WorkspaceId, FLD_WorkspaceId, "=projissu.workspace_id", 4006, FieldAccess.None, false,
                    false, null, null),
            /* 10 */new FieldDef(ID_WorkspaceName, FLD_WorkspaceName, "=workspace.workspace_name", 4010, FieldAccess.ReadOnly,
                    false, false, null, null),
            /* 11 */new FieldDef(ID_IssueName, FLD_IssueName, "=projissu.issue_name", 4010, FieldAccess.None, false, true,
                    null, null).setLengthRanges(null, 100)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"),
            /* 12 */new FieldDef(ID_IssuePriority, FLD_IssuePriority, "=projissu.priority_type", 4011, FieldAccess.None,
                    false, true, null, "IssuePriority").setDefaultValue(
                    IssuePriority.getIssuePriority("pt_normal").toString(), null).setLengthRanges(null, 12)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,Priority"),
            /* 13 */new FieldDef(ID_SortIssuePriority, FLD_SortIssuePriority,
                    "=decode(projissu.priority_type,'PT_Top',5,'PT_High',4,'PT_Normal',3,'PT_Low',2,'PT_Lowest',1,3)", 4007,
                    FieldAccess.None, false, false, null, null),
            /* 14 */new FieldDef(ID_ResolveDate, FLD_ResolveDate, "=projissu.resolv_date", 4001, FieldAccess.None, false,
                    false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ResolutionDate"),
            /* 15 */new FieldDef(ID_ResponsibleManager, FLD_ResponsibleManager, "=obs.obs_name", 4010, FieldAccess.ReadOnly,
                    false, true, null, null).setLengthRanges(null, 100)
                    .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,OBSName"),
            /* 16 */new FieldDef(ID_WbsShortName, FLD_WbsShortName, "=co_project_wbs.wbs_code", 4010, FieldAccess.ReadOnly,
                    false, false, null, null).setLengthRanges(null, 20)
                    .setIntegrationAttributes("name,WBSCode|filterable,true|orderable,true|access,ReadOnly"),
            /* 17 */new FieldDef(ID_WbsName, FLD_WbsName, "=co_project_wbs.wbs_name", 4010, FieldAccess.ReadOnly, false, false,
                    null, null).setLengthRanges(null, 100)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,WBSName|access,ReadOnly"),
            /* 18 */new FieldDef(ID_ProjectName, FLD_ProjectName, "=alias#co_project_wbs.wbs_name", 4010, FieldAccess.ReadOnly,
                    false, false, null, null).setLengthRanges(null, 100)
                    .setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,ProjectName").setODS("exposed,false"),
            /* 19 */new FieldDef(ID_AddedBy, FLD_AddedBy, "=projissu.add_by_name", 4010, FieldAccess.None, false, true, null,
                    null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,IdentifiedBy"),
            /* 20 */new FieldDef(ID_DateAdded, FLD_DateAdded, "=projissu.add_date", 4001, FieldAccess.None, false, true, null,
                    null).setIntegrationAttributes("filterable,true|orderable,true|name,DateIdentified"),
            /* 21 */new FieldDef(ID_Notes, FLD_Notes, "=projissu.issue_notes", 4018, FieldAccess.None, false, false, null, null)
                    .setIntegrationAttributes("name,Notes"),
            /* 22 */new FieldDef(ID_RawTextNote, FLD_RawTextNote, "Notes", 4018, FieldAccess.None, false, false, null, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,RawTextNote"),
            /* 23 */new FieldDef(ID_ActivityName, FLD_ActivityName, "=task.task_name", 4010, FieldAccess.ReadOnly, false,
                    false, null, null).setLengthRanges(null, 120)
                    .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityName"),
            /* 24 */new FieldDef(ID_ActivityCode, FLD_ActivityCode, "=task.task_code", 4010, FieldAccess.ReadOnly, false,
                    false, null, null).setLengthRanges(null, 20)
                    .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityId"),
            /* 25 */new FieldDef(ID_IssueStatusCode, FLD_IssueStatusCode, "=projissu.status_code", 4011,
                    FieldAccess.None, false, true, null, "IssueStatusCode").setDefaultValue(
                    IssueStatusCode.getIssueStatusCode("is_open").toString(), null).setLengthRanges(null, 12)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,Status|enumType,IssueStatus"),
            /* 26 */new FieldDef(ID_SortIssueStatusCode, FLD_SortIssueStatusCode,
                    "=decode(projissu.status_code,'IS_Open',1,'IS_On_Hold',2,'IS_Closed',3,3)", 4007, FieldAccess.None,
                    false, false, null, null),
            /* 27 */new FieldDef(ID_WbsId, FLD_WbsId, "=projissu.wbs_id", 4006, FieldAccess.None, false, false, null, null)
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,WBSObjectId|refersTo,WBS|supportsEventing,true"),
            /* 28 */new FieldDef(ID_UpperThreshold, FLD_UpperThreshold, "=projissu.hi_parm_value", 4005, FieldAccess.Full,
                    false, false, null, null)
                    .setValueRanges(FieldDef.parseNumber("-9999999999999.99"), FieldDef.parseNumber("9999999999999.99"))
                    .setIntegrationAttributes("filterable,true|orderable,true|name,UpperThreshold"),
            /* 29 */new FieldDef(ID_ActualValue, FLD_ActualValue, "=projissu.issue_value", 4005, FieldAccess.Full, false,
                    false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ActualValue"),
            /* 30 */new FieldDef(ID_LowerThreshold, FLD_LowerThreshold, "=projissu.lo_parm_value", 4005, FieldAccess.Full,
                    false, false, null, null)
                    .setValueRanges(FieldDef.parseNumber("-9999999999999.99"), FieldDef.parseNumber("9999999999999.99"))
                    .setIntegrationAttributes("filterable,true|orderable,true|name,LowerThreshold"),
            /* 31 */new FieldDef(ID_ThresholdParameterId, FLD_ThresholdParameterId, "=projissu.thresh_parm_id", 4006,
                    FieldAccess.None, false, false, null, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ThresholdParameterObjectId|access,ReadOnly|refersTo,ThresholdParameter"),
            /* 32 */new FieldDef(ID_ThresholdId, FLD_ThresholdId, "=projissu.thresh_id", 4006, FieldAccess.None, false,
                    false, null, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectThresholdObjectId|access,ReadOnly|refersTo,ProjectThreshold"),
            /* 33 */new FieldDef(ID_IssueCount, FLD_IssueCount, "=1", 4007, FieldAccess.None, false, true, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null),
            /* 34 */new FieldDef(ID_CreateDate, FLD_CreateDate, "=projissu.create_date", 4001, FieldAccess.ReadOnly, false,
                    false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
            /* 35 */new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=projissu.update_date", 4001, FieldAccess.ReadOnly,
                    false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
            /* 36 */new FieldDef(ID_CreateUser, FLD_CreateUser, "=projissu.create_user", 4010, FieldAccess.ReadOnly, false,
                    false, null, null).setLengthRanges(null, 255)
                    .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
            /* 37 */new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=projissu.update_user", 4010, FieldAccess.ReadOnly,
                    false, false, null, null).setLengthRanges(null, 255)
                    .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
            /* 38 */new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(alias#co_project_wbs.orig_proj_id, null, 'N', 'Y')",
                    4017, FieldAccess.None, false, true, null, null)
                    .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
            /* 39 */new FieldDef(ID_IsTemplate, FLD_IsTemplate,
                    "=decode(alias#co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false,
                    true, null, null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
            /* 40 */new FieldDef(ID_AppliesTo, FLD_AppliesTo, "IssueId, ActivityId, WbsId, ProjectId", 4010, FieldAccess.None,
                    false, false, null, null),
            /* 41 */new FieldDef(ID_AppliesToName, FLD_AppliesToName,
                    "AppliesTo, ActivityName, ProjectName, WbsName, ActivityId, WbsId, ProjectId", 4010, FieldAccess.None,
                    false, false, null, null),
            /* 42 */new FieldDef(ID_PortfolioId, FLD_PortfolioId, "=prpfolio.pfolio_id", 4006, FieldAccess.None, false,
                    false, null, null),
            /* 43 */new FieldDef(ID_ProjectCurrencyId, FLD_ProjectCurrencyId, "=co_project_wbs.project_curr_id", 4006,
                    FieldAccess.ReadOnly, false, false, null, null) };

    /**
     * Built once at class load from the finished field array, so it must stay declared after
     * PROJECTISSUE_FIELDS_DEF: static initialisers run in textual order, and an earlier
     * declaration would hand the builder a null array.
     */
    private static final Map<String, Integer> PROJECTISSUE_FIELD_MAP = buildFieldNameToIndexMap(PROJECTISSUE_FIELDS_DEF);
    /**
     * Companion map built from the same array by the integration-side builder, with the same
     * ordering requirement.
     */
    private static final Map<String, Integer> PROJECTISSUE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECTISSUE_FIELDS_DEF);

    /**
     * Set of cost field names, assigned in the static block below, which leaves it empty.
     */
    private static final Set<String> PROJECTISSUE_COST_FIELDS;

    static
    {
        // No elements are added, so the object reports no cost fields; the capacity of 44 matches
        // the field count and has no other effect.
        Set<String> cfs = new HashSet<String>(44);
        // Wrapped as unmodifiable, so a caller of getCostFields that tries to add to the set gets
        // an UnsupportedOperationException instead of changing the shared definition.
        PROJECTISSUE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * The singleton instance of ProjectIssueDef.
     */
    public static final ProjectIssueDef PROJECTISSUE_DEF = new ProjectIssueDef();

    /**
     * Returns the single instance created at class load; because the constructor is private, this
     * method and PROJECTISSUE_DEF are the only ways to reach a definition.
     */
    public static ProjectIssueDef getInstance()
    {
        return PROJECTISSUE_DEF;
    }

    /**
     * Returns the shared empty, unmodifiable set built in the static block, the same object on
     * every call.
     */
    @Override
    public Set<String> getCostFields()
    {
        return PROJECTISSUE_COST_FIELDS;
    }

    /**
     * Private, so PROJECTISSUE_DEF stays the only instance. It runs during class initialisation,
     * after every static array and map above it has been built, because the singleton field is
     * declared below them; moving that field higher would pass null arrays and maps here.
     */
    private ProjectIssueDef()
    {
        // Arguments are positional, in the order the base class expects: swapping two of the same
        // type, such as the key indexes or the boolean flags, would still compile but would
        // silently change the definition.
        super(PROJECTISSUE_BO_NAME, PROJECTISSUE_SERVER_BO_NAME, PROJECTISSUE_INTEGRATION_BO_NAME, PROJECTISSUE_TABLE_NAME,
                PROJECTISSUE_CAN_HAVE_UDF, PROJECTISSUE_SUPPORTS_EVENTS, PROJECTISSUE_PK_FIELD, PROJECTISSUE_PARENTKEY_FIELD,
                PROJECTISSUE_PROJECT_KEY, PROJECTISSUE_FOREIGN_KEY, PROJECTISSUE_FIELDS_DEF, PROJECTISSUE_FIELD_MAP,
                PROJECTISSUE_INTEGRATION_FIELD_MAP, PROJECTISSUE_JOINEDOBJECTS_DEF, PROJECTISSUE_REQ_FOR_CREATE, PROJECTISSUE_BOFILTER,
                PROJECTISSUE_REQUIRES_CALENDAR, PROJECTISSUE_EVENT_GROUP, PROJECTISSUE_ODS_ATTR, PROJECTISSUE_USE_NEW_UPDATE_RULES);
        // Assigned after the base constructor has run, so the constraint can be given this
        // definition. ProjectId, WbsId, ActivityId and IssueName together form the unique
        // combination, so two issues may share a name only if they differ in project, WBS element
        // or activity.
        m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { ID_ProjectId, ID_WbsId, ID_ActivityId,
                ID_IssueName }, "null") };
    }

    /**
     * Renders as 'BusinessObjectDef[ProjectIssue]', naming the object rather than showing its
     * fields.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[" + PROJECTISSUE_BO_NAME + "]";
    }

    /*
     * Initialize the flex table name info.
     */
    static
    {
        // Runs after the singleton has been created, since static blocks and field initialisers
        // execute in textual order. It adds the object to FLEX_FIELD_BOS, FLEX_TABLE_NAME_PREFIX
        // and FLEX_TABLE_NAME_MAP, static registries this class reaches without qualification.
        FLEX_FIELD_BOS.add(PROJECTISSUE_BO_NAME);
        // The same 'PROJISSU' prefix is stored under two keys, the upper-cased object name
        // 'PROJECTISSUE' and the PROJECT_ISSUE UDF type string, so a lookup by either form finds
        // it.
        FLEX_TABLE_NAME_PREFIX.put(PROJECTISSUE_BO_NAME.toUpperCase(), "PROJISSU");
        FLEX_TABLE_NAME_PREFIX.put(UDFBusinessObjectType.PROJECT_ISSUE.toString(), "PROJISSU");
        // The flex table map is built only once, keyed by the UDF type string.
        FLEX_TABLE_NAME_MAP.put(UDFBusinessObjectType.PROJECT_ISSUE.toString(),
                buildFlexTableMap(UDFBusinessObjectType.PROJECT_ISSUE.toString()));
        // Reuses the map stored by the previous put rather than building a second one, so both
        // keys point to the same object. This line must come after that put, otherwise the lookup
        // would not yet find an entry for the UDF key.
        FLEX_TABLE_NAME_MAP.put(PROJECTISSUE_BO_NAME.toUpperCase(), FLEX_TABLE_NAME_MAP.get(UDFBusinessObjectType.PROJECT_ISSUE.toString()));
    }

}
