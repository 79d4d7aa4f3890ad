package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Business Object Definition for WbsResource.
 */
public class WbsResourceDef extends StaticBusinessObjectDef
{
  /**
   * Fixes the serialized form of this class. Changing it makes instances serialized under the old
   * value fail to deserialize.
   */
  private static final long serialVersionUID = -5740237L;

  /** Name of the business object. */
  public static final String WBSRESOURCE_BO_NAME = "WbsResource";

  /** Name of the Integration business object. */
  public static final String WBSRESOURCE_INTEGRATION_BO_NAME = "ProjectResource";

  /** Name of the server-side business object, which may differ from "Integration" side name in some cases. */
  public static final String WBSRESOURCE_SERVER_BO_NAME = "WbsResource";

  /** Name of the database table associated to the business object. */
  private static final String WBSRESOURCE_TABLE_NAME = "wbsrsrc";

  /** If this BO supports ODS replication, the isODS business object attributes for the ODS schemas. */
  private static final String WBSRESOURCE_ODS_ATTR = null;

  /** Does this BO have user defined fields (UDFs)? */
  private static final boolean WBSRESOURCE_CAN_HAVE_UDF = false;

  /** Does this BO support event subscription, either by the application itself or clients? */
  private static final boolean WBSRESOURCE_SUPPORTS_EVENTS = true;

  /** If this BO supports event subscription, the event group (Project, Management, etc).  Null if no events. */
  private static final String WBSRESOURCE_EVENT_GROUP = "Project";

  /** Does this BO require calendar information? */
  private static final boolean WBSRESOURCE_REQUIRES_CALENDAR = false;

  /** Does this BO use new-style update rules? */
  private static final boolean WBSRESOURCE_USE_NEW_UPDATE_RULES = false;

  /** Unique Resource Assignment Identifier. This is the Integration BO's PK. */
  public static final int ID_WbsResourceId = 0;
  /**
   * Each ID must equal the index of its entry in WBSRESOURCE_FIELDS_DEF. Each FLD string is the
   * key under which that index is found in the field map. This field is exposed to integration as
   * "ObjectId".
   */
  public static final String FLD_WbsResourceId = "WbsResourceId";

  /** A unique identifier used to categorize the resource assignment. */
  public static final int ID_WbsResourceCatgId = 1;
  /**
   * The joined-object entries refer to fields by literal index: 1, 2, 4, 6 and 7. Renumbering this
   * ID, ProjectId, WbsId, ResourceId or RoleId requires updating those literals as well. The
   * integration name is ProjectResourceCategoryObjectId, and the field is hidden from ODS.
   */
  public static final String FLD_WbsResourceCatgId = "WbsResourceCatgId";

  /** Project foreign key. */
  public static final int ID_ProjectId = 2;
  /**
   * The Project join matches wbsrsrc.proj_id against co_project_wbs.wbs_id. ProjectShortName reads
   * from that unaliased table.
   */
  public static final String FLD_ProjectId = "ProjectId";

  /** Project Identifier. Contains an alphanumeric identifier used to help classify the various types of Project WBS records. */
  public static final int ID_ProjectShortName = 3;
  /**
   * Read-only, at most 20 characters. Its integration name is "ProjectId", while the key in
   * ProjectId is exposed as "ProjectObjectId".
   */
  public static final String FLD_ProjectShortName = "ProjectShortName";

  /** WBS foreign key.  */
  public static final int ID_WbsId = 4;
  /**
   * One of the three fields required at creation, together with StartDate and EndDate. The Wbs
   * join uses the alias# copy of co_project_wbs, which keeps it apart from the Project join.
   */
  public static final String FLD_WbsId = "WbsId";

  /** Project WBS Identifier. Contains an alphanumeric identifier used to help classify the various types of Project WBS records. */
  public static final int ID_WbsShortName = 5;
  /**
   * Read from the alias# copy of co_project_wbs, so it holds the WBS code rather than the
   * project's code. At most 20 characters, exposed as "WBSCode".
   */
  public static final String FLD_WbsShortName = "WbsShortName";

  /** Unique identifier for a resource. Multiple records can be assigned this resource. */
  public static final int ID_ResourceId = 6;
  public static final String FLD_ResourceId = "ResourceId";

  /** Unique identifier for a role. Multiple records can be assigned this role. */
  public static final int ID_RoleId = 7;
  public static final String FLD_RoleId = "RoleId";

  /** Specifies the role name for the resource assignment. */
  public static final int ID_RoleName = 8;
  /**
   * Local access is None, while integration marks it ReadOnly and nillable.
   */
  public static final String FLD_RoleName = "RoleName";

  /** Specifies the resource name for the resource assignment. */
  public static final int ID_ResourceName = 9;
  public static final String FLD_ResourceName = "ResourceName";

  /** Specifies the resource requirement category.  */
  public static final int ID_WbsResourceCatgName = 10;
  public static final String FLD_WbsResourceCatgName = "WbsResourceCatgName";

  /** Specifies the resource classification. */
  public static final int ID_ResourceType = 11;
  /**
   * Enumerated type "ResourceType", read-only, with no integration attributes.
   */
  public static final String FLD_ResourceType = "ResourceType";

  /** Specifies the project status. */
  public static final int ID_StatusCode = 12;
  /**
   * Read from the aliased WBS row and exposed as "Status" with enum type ProjectStatus.
   */
  public static final String FLD_StatusCode = "StatusCode";

  /** Start date of the assignment.  */
  public static final int ID_StartDate = 13;
  /**
   * Required at creation. Rolls up as the minimum across records, and integration treats it as
   * read-only.
   */
  public static final String FLD_StartDate = "StartDate";

  /** Finish date of the assignment.  */
  public static final int ID_EndDate = 14;
  /**
   * Required at creation. Rolls up as the maximum across records and is exposed as "FinishDate".
   */
  public static final String FLD_EndDate = "EndDate";

  /** The committed flag column read as a string. */
  public static final int ID_Committed = 15;
  /**
   * This field and CommittedFlag both map wbsrsrc.committed_flag. This one reads it as a string of
   * up to 40 characters, and it carries no integration attributes.
   */
  public static final String FLD_Committed = "Committed";

  /** Specifies whether a role or resource assignment is indicated as committed. */
  public static final int ID_CommittedFlag = 16;
  /**
   * Same column as Committed, limited to 1 character and exposed to integration.
   */
  public static final String FLD_CommittedFlag = "CommittedFlag";

  /** Whether the assignment dates are computed automatically for the life of the project. */
  public static final int ID_LifeOfProject = 17;
  /**
   * Maps auto_compute_dates_flag, limited to 1 character, exposed as "LifeOfProjectFlag".
   */
  public static final String FLD_LifeOfProject = "LifeOfProject";

  /** Percentage of allocation for the assignment. */
  public static final int ID_PercentAllocation = 18;
  public static final String FLD_PercentAllocation = "PercentAllocation";

  /** Stores the resource request data. */
  public static final int ID_ResourceRequestData = 19;
  /**
   * Field 20 names this field by the literal "ResourceRequestData" rather than by a column.
   * Changing this constant's value would leave that expression pointing at a name that no longer
   * exists. Stored text is at most 4000 characters.
   */
  public static final String FLD_ResourceRequestData = "ResourceRequestData";

  /** The resource request, derived from the resource request data. */
  public static final int ID_SearchCriteria = 20;
  /**
   * Derived from field 19 rather than read from a column. It is neither filterable nor orderable,
   * is excluded from scripting and is hidden from ODS.
   */
  public static final String FLD_SearchCriteria = "SearchCriteria";

  /** Indicates whether the project is a baseline project. */
  public static final int ID_IsBaseline = 21;
  /**
   * Computed by decode: 'N' when co_project_wbs.orig_proj_id is null, otherwise 'Y'. For example,
   * a project copied with orig_proj_id 42 yields 'Y'.
   */
  public static final String FLD_IsBaseline = "IsBaseline";

  /** Indicates whether the project is a project template. */
  public static final int ID_IsTemplate = 22;
  /**
   * 'Y' only when the WBS status equals 'WS_Template', otherwise 'N'. Access is ServerOnly.
   */
  public static final String FLD_IsTemplate = "IsTemplate";

  /** When the record was created.  This column is read-only. */
  public static final int ID_CreateDate = 23;
  public static final String FLD_CreateDate = "CreateDate";

  /** The most recent update date for the record.  */
  public static final int ID_LastUpdateDate = 24;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  /** User responsible for creating the role or resource assignment record. */
  public static final int ID_CreateUser = 25;
  /**
   * Read-only, at most 255 characters.
   */
  public static final String FLD_CreateUser = "CreateUser";

  /** User responsible for entering the most recent update to the role or resource assignment. */
  public static final int ID_LastUpdateUser = 26;
  /**
   * Read-only, at most 255 characters.
   */
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_ResourceShortName = "ResourceShortName";
  public static final String FLD_RoleShortName = "RoleShortName";
  public static final String FLD_TotalUnits = "TotalUnits";

  /** Primary key field (relative). */
  private static final int WBSRESOURCE_PK_FIELD =   0;

  /** parent object key field (relative to fields[]) or NO_SUCH_FIELD so none exists. */
  private static final int WBSRESOURCE_PARENTKEY_FIELD = -1;

  /** Project foreign key field (relative to the fields[]) or NO_SUCH_FIELD. */
  private static final int WBSRESOURCE_PROJECT_KEY = -1;

  /** foreign key (relative to fields[]) or NO_SUCH_FIELD so none exists. */
  private static final int WBSRESOURCE_FOREIGN_KEY = -1;

  /** The fields which must be specified during business object record creation. */
  private static final String[] WBSRESOURCE_REQ_FOR_CREATE = {WbsResourceDef.FLD_WbsId, WbsResourceDef.FLD_StartDate, WbsResourceDef.FLD_EndDate};

  /** The business object's hard coded filter - Filters pushed out from layers above do not need to be specified here. */
  private static final String WBSRESOURCE_BOFILTER = null;

  /** Objects joined to this business object. */
  private static final JoinedObjectDef[] WBSRESOURCE_JOINEDOBJECTS_DEF = {
    new JoinedObjectDef("Project", new String[] {"wbsrsrc.proj_id=co_project_wbs.wbs_id"}, WBSRESOURCE_BO_NAME, 2, "Projwbs", 39, DeleteMethod.Nothing, false, "1"),
new JoinedObjectDef("Wbs", new String[] {"wbsrsrc.wbs_id=alias#co_project_wbs.wbs_id"}, WBSRESOURCE_BO_NAME, 4, "Projwbs", 0, DeleteMethod.Nothing, false, "1"),
new JoinedObjectDef("Resource", new String[] {"wbsrsrc.rsrc_id*=rsrc.rsrc_id"}, WBSRESOURCE_BO_NAME, 6, "Resource", 0, DeleteMethod.Nothing, false, "1"),
new JoinedObjectDef("Role", new String[] {"wbsrsrc.role_id*=roles.role_id"}, WBSRESOURCE_BO_NAME, 7, "Roles", 1, DeleteMethod.Nothing, false, "1"),
new JoinedObjectDef("WbsResourceCatg", new String[] {"wbsrsrc.wbrs_cat_id*=wbrscat.wbrs_cat_id"}, WBSRESOURCE_BO_NAME, 1, "WbsResourceCatg", 0, DeleteMethod.Nothing, false, "1")
  };

  /**
   * Static definition of the fields that comprise the business object.  Note that the index of each of
   * the fields here must match those of the index values above.
   */
  private static final FieldDef[] WBSRESOURCE_FIELDS_DEF = {
      /*  0 */ new FieldDef(WbsResourceDef.ID_WbsResourceId, WbsResourceDef.FLD_WbsResourceId, "=wbsrsrc.wbsrsrc_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
  /*  1 */ new FieldDef(WbsResourceDef.ID_WbsResourceCatgId, WbsResourceDef.FLD_WbsResourceCatgId, "=wbsrsrc.wbrs_cat_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectResourceCategoryObjectId|refersTo,ProjectResourceCategory").setODS("exposed,false"),
  /*  2 */ new FieldDef(WbsResourceDef.ID_ProjectId, WbsResourceDef.FLD_ProjectId, "=wbsrsrc.proj_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|supportsEventing,true"),
  /*  3 */ new FieldDef(WbsResourceDef.ID_ProjectShortName, WbsResourceDef.FLD_ProjectShortName, "=co_project_wbs.wbs_code", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 20).setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly"),
  /*  4 */ new FieldDef(WbsResourceDef.ID_WbsId, WbsResourceDef.FLD_WbsId, "=wbsrsrc.wbs_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|notNull,false|refersTo,WBS|supportsEventing,true"),
  /*  5 */ new FieldDef(WbsResourceDef.ID_WbsShortName, WbsResourceDef.FLD_WbsShortName, "=alias#co_project_wbs.wbs_code", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 20).setIntegrationAttributes("name,WBSCode|filterable,true|orderable,true|access,ReadOnly"),
  /*  6 */ new FieldDef(WbsResourceDef.ID_ResourceId, WbsResourceDef.FLD_ResourceId, "=wbsrsrc.rsrc_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId|refersTo,Resource|supportsEventing,true"),
  /*  7 */ new FieldDef(WbsResourceDef.ID_RoleId, WbsResourceDef.FLD_RoleId, "=wbsrsrc.role_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,RoleObjectId|refersTo,Role|supportsEventing,true"),
  /*  8 */ new FieldDef(WbsResourceDef.ID_RoleName, WbsResourceDef.FLD_RoleName, "=roles.role_name", 4010, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,RoleName|xsdNillable,true"),
  /*  9 */ new FieldDef(WbsResourceDef.ID_ResourceName, WbsResourceDef.FLD_ResourceName, "=rsrc.rsrc_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceName"),
  /* 10 */ new FieldDef(WbsResourceDef.ID_WbsResourceCatgName, WbsResourceDef.FLD_WbsResourceCatgName, "=wbrscat.wbrs_cat_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectResourceCategoryName").setODS("exposed,false"),
  /* 11 */ new FieldDef(WbsResourceDef.ID_ResourceType, WbsResourceDef.FLD_ResourceType, "=rsrc.rsrc_type", 4011, FieldAccess.ReadOnly, false, false, null, "ResourceType"),
  /* 12 */ new FieldDef(WbsResourceDef.ID_StatusCode, WbsResourceDef.FLD_StatusCode, "=alias#co_project_wbs.wbs_status", 4011, FieldAccess.ReadOnly, false, false, null, "StatusCode").setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,Status|enumType,ProjectStatus"),
  /* 13 */ new FieldDef(WbsResourceDef.ID_StartDate, WbsResourceDef.FLD_StartDate, "=wbsrsrc.start_date", 4001, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.MIN, null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,StartDate"),
  /* 14 */ new FieldDef(WbsResourceDef.ID_EndDate, WbsResourceDef.FLD_EndDate, "=wbsrsrc.end_date", 4001, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.MAX, null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,FinishDate"),
  /* 15 */ new FieldDef(WbsResourceDef.ID_Committed, WbsResourceDef.FLD_Committed, "=wbsrsrc.committed_flag", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 40),
  /* 16 */ new FieldDef(WbsResourceDef.ID_CommittedFlag, WbsResourceDef.FLD_CommittedFlag, "=wbsrsrc.committed_flag", 4009, FieldAccess.None, false, false, null, null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,CommittedFlag"),
  /* 17 */ new FieldDef(WbsResourceDef.ID_LifeOfProject, WbsResourceDef.FLD_LifeOfProject, "=wbsrsrc.auto_compute_dates_flag", 4009, FieldAccess.None, false, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,LifeOfProjectFlag"),
  /* 18 */ new FieldDef(WbsResourceDef.ID_PercentAllocation, WbsResourceDef.FLD_PercentAllocation, "=wbsrsrc.allocation_pct", 4005, FieldAccess.None, false, false, null, null),
  /* 19 */ new FieldDef(WbsResourceDef.ID_ResourceRequestData, WbsResourceDef.FLD_ResourceRequestData, "=wbsrsrc.rsrc_request_data", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 4000),
  /* 20 */ new FieldDef(WbsResourceDef.ID_SearchCriteria, WbsResourceDef.FLD_SearchCriteria, "ResourceRequestData", 4021, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,ResourceRequest|supportsScripting,false").setODS("exposed,false"),
  /* 21 */ new FieldDef(WbsResourceDef.ID_IsBaseline, WbsResourceDef.FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
  /* 22 */ new FieldDef(WbsResourceDef.ID_IsTemplate, WbsResourceDef.FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
  /* 23 */ new FieldDef(WbsResourceDef.ID_CreateDate, WbsResourceDef.FLD_CreateDate, "=wbsrsrc.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
  /* 24 */ new FieldDef(WbsResourceDef.ID_LastUpdateDate, WbsResourceDef.FLD_LastUpdateDate, "=wbsrsrc.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
  /* 25 */ new FieldDef(WbsResourceDef.ID_CreateUser, WbsResourceDef.FLD_CreateUser, "=wbsrsrc.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
  /* 26 */ new FieldDef(WbsResourceDef.ID_LastUpdateUser, WbsResourceDef.FLD_LastUpdateUser, "=wbsrsrc.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")      
  };

  /** Map of field names to indices for fast cross-referencing. */
  private static final Map<String,Integer> WBSRESOURCE_FIELD_MAP = buildFieldNameToIndexMap(WBSRESOURCE_FIELDS_DEF);

  /** Map of integration field names to indices for fast cross-referencing. */
  private static final Map<String,Integer> WBSRESOURCE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(WBSRESOURCE_FIELDS_DEF);

  /** Set of business object's cost-related fields, if any. */
  private static final Set<String> WBSRESOURCE_COST_FIELDS;
  /**
   * Nothing is added, so this business object reports no cost fields.
   */
  static
  {
    // Initial capacity 27 matches the number of fields, indices 0 through 26.
    final Set<String> set = new HashSet<String>(27);
    // Callers get a read-only view. Any attempt to add throws UnsupportedOperationException.
    WBSRESOURCE_COST_FIELDS = Collections.unmodifiableSet(set);
  }

  /** The singleton instance of the business object. */
  public static final WbsResourceDef WBSRESOURCE_DEF = new WbsResourceDef();

  /** 
   * Return the WbsResourceDef singleton. 
   * 
   * @return The WbsResourceDef that we are working with.
   */
  public static WbsResourceDef getInstance() { return WBSRESOURCE_DEF; }

  /** Returns the set of business object fields that are cost-related, if any. */
  @Override
  public Set<String> getCostFields()
  {
    // Returns the same shared empty set on every call, never null.
    return WBSRESOURCE_COST_FIELDS;
  }

  /**
   * Constructor.
   */
  private WbsResourceDef()
  {
    // Static fields initialize in textual order, so WBSRESOURCE_DEF must stay declared after the
    // field array, both field maps and the cost set. Moved above them, this call would receive
    // null for the array and maps, because those are not compile-time constants.
    super(WBSRESOURCE_BO_NAME,
          WBSRESOURCE_SERVER_BO_NAME,
          WBSRESOURCE_INTEGRATION_BO_NAME,
          WBSRESOURCE_TABLE_NAME,
          WBSRESOURCE_CAN_HAVE_UDF,
          WBSRESOURCE_SUPPORTS_EVENTS,
          0, 
          WBSRESOURCE_PARENTKEY_FIELD,
          WBSRESOURCE_PROJECT_KEY,
          WBSRESOURCE_FOREIGN_KEY,
          WBSRESOURCE_FIELDS_DEF, 
          WBSRESOURCE_FIELD_MAP,
          WBSRESOURCE_INTEGRATION_FIELD_MAP,
          WBSRESOURCE_JOINEDOBJECTS_DEF,
          WBSRESOURCE_REQ_FOR_CREATE,
          WBSRESOURCE_BOFILTER,
          WBSRESOURCE_REQUIRES_CALENDAR,
          WBSRESOURCE_EVENT_GROUP,
          WBSRESOURCE_ODS_ATTR,
          WBSRESOURCE_USE_NEW_UPDATE_RULES); 
  } 

  /** {@inheritDoc} */
  @Override
  public String toString()
  {
    // Built from the business object name only, so it always prints
    // "BusinessObjectDef[WbsResource]".
    return "BusinessObjectDef[" + WBSRESOURCE_BO_NAME + "]";
  }
}
