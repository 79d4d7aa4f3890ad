/*
 * Defines the metadata for one business object, WbsResource, as static data that the
 * StaticBusinessObjectDef base class consumes. The data covers thirty field definitions mapped to
 * columns or SQL expressions on the wbsrsrc table and its joined tables, six join definitions, key
 * and grouping lists, and search settings. Every table is a static array or map filled during
 * class initialization, in textual order. The tables are passed once to the superclass constructor
 * when the single instance is built in the closing static block. Callers reach that instance
 * through getInstance or WBSRESOURCE_DEF and address fields with the paired ID_ and FLD_
 * constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Map;

/**
 * The constructor is private, so the instance built in the static block is the only one this
 * class's own code creates. The overrides at the end supply the display text, the creation flag
 * and the search settings for the base class.
 */
public class WbsResourceDef
    extends StaticBusinessObjectDef
{
    // ________________________________________________________________________

    private static final long serialVersionUID = -617065936L;

    // ________________________________________________________________________

    // BO names

    public static final String WBSRESOURCE_BO_NAME = "WbsResource";
    /**
     * Uses the same string as the business object name, so the client-side and server-side names
     * of this object coincide.
     */
    public static final String WBSRESOURCE_SERVER_BO_NAME = "WbsResource";
    /**
     * Integration sees this object as ProjectResource rather than WbsResource. Field-level
     * integration names are set separately in each FieldDef through the name key of its attribute
     * string.
     */
    public static final String WBSRESOURCE_INTEGRATION_BO_NAME = "ProjectResource";

    /**
     * Column expressions in fieldDefs that read this object's own table use this alias as their
     * prefix, e.g. "=wbsrsrc.start_date". Joined tables use their own prefixes: project, projwbs,
     * rsrc, roles, wbrscat and alias_projwbs.
     */
    private static final String tableAlias = "wbsrsrc";
    private static final String databaseName = "PMDB";
    /**
     * Null, and passed as the last argument to the superclass constructor, right after the
     * "Project" string.
     */
    private static final String parentKeyName = null;

    // ________________________________________________________________________

    // WbsResourceId field

    public static final int ID_WbsResourceId = 0;
    /**
     * The sole primary key, since primaryKeyIds holds only 0. It reads wbsrsrc.wbsrsrc_id and is
     * exposed to integration as ObjectId with eventing support. TotalUnits names this field as its
     * source string.
     */
    public static final String FLD_WbsResourceId = "WbsResourceId";

    // WbsResourceCatgId field

    public static final int ID_WbsResourceCatgId = 1;
    /**
     * Id 1 is the baseKeyIds entry of the WbsResourceCatg join,
     * wbsrsrc.wbrs_cat_id*=wbrscat.wbrs_cat_id. The field is declared non-nullable, refers to
     * ProjectResourceCategory in integration, and is hidden from ODS by "exposed,false".
     */
    public static final String FLD_WbsResourceCatgId = "WbsResourceCatgId";

    // ProjectId field

    public static final int ID_ProjectId = 2;
    /**
     * Id 2 is the base key of two joins. The Project join matches wbsrsrc.proj_id=project.proj_id.
     * The ProjwbsTemplate join matches alias_projwbs.proj_id and also requires
     * alias_projwbs.proj_node_flag='Y'. IsBaseline reads through the first join and IsTemplate
     * through the second.
     */
    public static final String FLD_ProjectId = "ProjectId";

    // ProjectShortName field

    public static final int ID_ProjectShortName = 3;
    /**
     * Reads project.proj_short_name, so its value comes through the Project join. Integration
     * exposes it under the name ProjectId, while the ProjectId field itself is exposed as
     * ProjectObjectId; keep the two names apart when mapping integration fields.
     */
    public static final String FLD_ProjectShortName = "ProjectShortName";

    // WbsId field

    public static final int ID_WbsId = 4;
    /**
     * Id 4 is the base key of the Wbs join, wbsrsrc.wbs_id=projwbs.wbs_id. The field is nullable,
     * its integration attributes say notNull,false, and it heads groupByFields.
     */
    public static final String FLD_WbsId = "WbsId";

    // WbsShortName field

    public static final int ID_WbsShortName = 5;
    /**
     * Reads projwbs.wbs_short_name through the Wbs join with a length bound of 40. It is exposed
     * to integration as WBSCode with access ReadOnly.
     */
    public static final String FLD_WbsShortName = "WbsShortName";

    // ResourceId field

    public static final int ID_ResourceId = 6;
    /**
     * Id 6 is the base key of the Resource join, written wbsrsrc.rsrc_id*=rsrc.rsrc_id in the
     * legacy *= outer-join notation rather than the plain = of the Project and Wbs joins.
     * ResourceShortName, ResourceName and ResourceType all read rsrc columns through this join.
     */
    public static final String FLD_ResourceId = "ResourceId";

    // RoleId field

    public static final int ID_RoleId = 7;
    /**
     * Id 7 is the base key of the Role join, wbsrsrc.role_id*=roles.role_id, also in *= form. Its
     * node key id is 1 rather than the 0 used by the Wbs, Resource and WbsResourceCatg joins.
     * RoleName and RoleShortName read roles columns through it.
     */
    public static final String FLD_RoleId = "RoleId";

    // RoleName field

    public static final int ID_RoleName = 8;
    /**
     * Its FieldAccess argument is None, while its integration attributes give access,ReadOnly and
     * xsdNillable,true. The two settings therefore differ for this field. No length range is set.
     */
    public static final String FLD_RoleName = "RoleName";

    // RoleShortName field

    public static final int ID_RoleShortName = 9;
    /**
     * Carries no integration attributes, only a length bound of 40. It is the only roles column
     * declared nullable.
     */
    public static final String FLD_RoleShortName = "RoleShortName";

    // ResourceShortName field

    public static final int ID_ResourceShortName = 10;
    /**
     * The only entry in searchIndices. It is nullable, bounded at 255 and carries no integration
     * attributes.
     */
    public static final String FLD_ResourceShortName = "ResourceShortName";

    // ResourceName field

    public static final int ID_ResourceName = 11;
    /**
     * Reads rsrc.rsrc_name with FieldAccess.ReadOnly. It is exposed to integration as ResourceName
     * and sets no length range.
     */
    public static final String FLD_ResourceName = "ResourceName";

    // WbsResourceCatgName field

    public static final int ID_WbsResourceCatgName = 12;
    /**
     * Reads wbrscat.wbrs_cat_name through the WbsResourceCatg join. It is exposed to integration
     * as ProjectResourceCategoryName but hidden from ODS, like WbsResourceCatgId.
     */
    public static final String FLD_WbsResourceCatgName = "WbsResourceCatgName";

    // ResourceType field

    public static final int ID_ResourceType = 13;
    /**
     * An enumerated field whose FieldDef names the enumerated type "ResourceType". Unlike
     * StatusCode, it sets no integration attributes.
     */
    public static final String FLD_ResourceType = "ResourceType";

    // StatusCode field

    public static final int ID_StatusCode = 14;
    /**
     * Reads projwbs.status_code through the Wbs join with enumerated type StatusCode. Integration
     * exposes it as Status with enumType ProjectStatus, so the two layers use different enum names
     * for the same column.
     */
    public static final String FLD_StatusCode = "StatusCode";

    // StartDate field

    public static final int ID_StartDate = 15;
    /**
     * Tagged with a MIN rollup and a null second argument, and listed in groupByFields. Taking the
     * minimum of start dates on days 3 and 7 gives day 3, the earliest start. Integration marks it
     * access,ReadOnly even though FieldAccess is None.
     */
    public static final String FLD_StartDate = "StartDate";

    // EndDate field

    public static final int ID_EndDate = 16;
    /**
     * Tagged with a MAX rollup, the counterpart of StartDate's MIN, so end dates on days 9 and 12
     * give day 12. Integration exposes it as FinishDate rather than EndDate.
     */
    public static final String FLD_EndDate = "EndDate";

    // Committed field

    public static final int ID_Committed = 17;
    /**
     * Reads the same column, wbsrsrc.committed_flag, as CommittedFlag, but under a different type
     * code with a length bound of 40 and no integration attributes.
     */
    public static final String FLD_Committed = "Committed";

    // CommittedFlag field

    public static final int ID_CommittedFlag = 18;
    /**
     * Same column as Committed, bounded at length 1 and exposed to integration under the name
     * CommittedFlag.
     */
    public static final String FLD_CommittedFlag = "CommittedFlag";

    // LifeOfProject field

    public static final int ID_LifeOfProject = 19;
    /**
     * Reads wbsrsrc.auto_compute_dates_flag. It is nullable, bounded at length 1, and exposed to
     * integration as LifeOfProjectFlag.
     */
    public static final String FLD_LifeOfProject = "LifeOfProject";

    // PercentAllocation field

    public static final int ID_PercentAllocation = 20;
    /**
     * Reads wbsrsrc.allocation_pct and sets no length range, rollup or integration attributes.
     */
    public static final String FLD_PercentAllocation = "PercentAllocation";

    // ResourceRequestData field

    public static final int ID_ResourceRequestData = 21;
    /**
     * Reads wbsrsrc.rsrc_request_data with a length bound of 4000. SearchCriteria names this field
     * as its source.
     */
    public static final String FLD_ResourceRequestData = "ResourceRequestData";

    // SearchCriteria field

    public static final int ID_SearchCriteria = 22;
    /**
     * Its source string is the bare field name "ResourceRequestData", with no leading "=", so it
     * points at field 21 rather than at a SQL expression. Integration exposes it as
     * ResourceRequest, with filtering, ordering and scripting turned off, and ODS hides it.
     */
    public static final String FLD_SearchCriteria = "SearchCriteria";

    // TotalUnits field

    public static final int ID_TotalUnits = 23;
    /**
     * Its source string is the field name "WbsResourceId" rather than a column expression. It
     * carries a SUM rollup, so grouped values 2 and 5 would total 7. Integration sets exposed,true
     * but turns off filtering and ordering.
     */
    public static final String FLD_TotalUnits = "TotalUnits";

    // IsBaseline field

    public static final int ID_IsBaseline = 24;
    /**
     * Computed with Oracle DECODE. decode(project.orig_proj_id, null, 'N', 'Y') yields 'N' when
     * the joined project row has no orig_proj_id and 'Y' otherwise; a project with orig_proj_id
     * set gives 'Y'.
     */
    public static final String FLD_IsBaseline = "IsBaseline";

    // IsTemplate field

    public static final int ID_IsTemplate = 25;
    /**
     * decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N') gives 'Y' only when the projwbs
     * row matched by the ProjwbsTemplate join has status 'WS_Template', and 'N' for any other
     * status. It is the only field here with FieldAccess.ServerOnly.
     */
    public static final String FLD_IsTemplate = "IsTemplate";

    // CreateDate field

    public static final int ID_CreateDate = 26;
    /**
     * Reads wbsrsrc.create_date and is read-only in both FieldAccess and the integration
     * attributes.
     */
    public static final String FLD_CreateDate = "CreateDate";

    // LastUpdateDate field

    public static final int ID_LastUpdateDate = 27;
    /**
     * Reads wbsrsrc.update_date and is read-only in both FieldAccess and integration.
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    // CreateUser field

    public static final int ID_CreateUser = 28;
    /**
     * Reads wbsrsrc.create_user, bounded at 255, and is read-only in both FieldAccess and
     * integration.
     */
    public static final String FLD_CreateUser = "CreateUser";

    // LastUpdateUser field

    public static final int ID_LastUpdateUser = 29;
    /**
     * The ids run from 0 to 29 in the same order as the entries of fieldDefs, so each ID_ constant
     * equals its entry's position. primaryKeyIds and the join baseKeyIds refer to fields by these
     * numbers, so renumbering a field changes what those lists point at.
     */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    // ________________________________________________________________________

    private static final int[] primaryKeyIds = new int[] {
         0, // 0   WbsResourceId
    };

    /**
     * Empty, so no alternate key ids are declared beyond WbsResourceId in primaryKeyIds.
     */
    private static final int[] otherKeyIds = new int[] {
    };

    /**
     * Names fields by their FLD_ strings rather than by numeric ids, unlike primaryKeyIds. Of the
     * three listed fields, StartDate and EndDate also carry the MIN and MAX rollup tags.
     */
    private static final String[] groupByFields = new String[] {
        FLD_WbsId,
        FLD_StartDate,
        FLD_EndDate,
    };

    /**
     * No default sort fields, and null is passed straight to the superclass. The six joins that
     * follow share DeleteMethod.Nothing, many false and qualifier "1". Their baseKeyIds refer to
     * this object's field ids, in order 2, 4, 6, 7, 1 and 2.
     */
    private static final String sortFields = null;

    // ________________________________________________________________________

    // Joined objects

    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {
        new JoinedObjectDef("Project",
                                  new String[] {
                                      "wbsrsrc.proj_id=project.proj_id",
                                  },
                                  WBSRESOURCE_BO_NAME, // baseNodeName
                                  new int[] {  2 }, // baseKeyIds
                                  "Projwbs", // nodeName
                                  new int[] {  36 }, // nodeKeyIds
                                  DeleteMethod.Nothing, // deleteParentMethod
                                  false, // many
                                  "1" ), // qualifier
        new JoinedObjectDef("Wbs",
                                  new String[] {
                                      "wbsrsrc.wbs_id=projwbs.wbs_id",
                                  },
                                  WBSRESOURCE_BO_NAME, // baseNodeName
                                  new int[] {  4 }, // baseKeyIds
                                  "Projwbs", // nodeName
                                  new int[] {  0 }, // nodeKeyIds
                                  DeleteMethod.Nothing, // deleteParentMethod
                                  false, // many
                                  "1" ), // qualifier
        new JoinedObjectDef("Resource",
                                  new String[] {
                                      "wbsrsrc.rsrc_id*=rsrc.rsrc_id",
                                  },
                                  WBSRESOURCE_BO_NAME, // baseNodeName
                                  new int[] {  6 }, // baseKeyIds
                                  "Resource", // nodeName
                                  new int[] {  0 }, // nodeKeyIds
                                  DeleteMethod.Nothing, // deleteParentMethod
                                  false, // many
                                  "1" ), // qualifier
        new JoinedObjectDef("Role",
                                  new String[] {
                                      "wbsrsrc.role_id*=roles.role_id",
                                  },
                                  WBSRESOURCE_BO_NAME, // baseNodeName
                                  new int[] {  7 }, // baseKeyIds
                                  "Roles", // nodeName
                                  new int[] {  1 }, // nodeKeyIds
                                  DeleteMethod.Nothing, // deleteParentMethod
                                  false, // many
                                  "1" ), // qualifier
        new JoinedObjectDef("WbsResourceCatg",
                                  new String[] {
                                      "wbsrsrc.wbrs_cat_id*=wbrscat.wbrs_cat_id",
                                  },
                                  WBSRESOURCE_BO_NAME, // baseNodeName
                                  new int[] {  1 }, // baseKeyIds
                                  "WbsResourceCatg", // nodeName
                                  new int[] {  0 }, // nodeKeyIds
                                  DeleteMethod.Nothing, // deleteParentMethod
                                  false, // many
                                  "1" ), // qualifier
        new JoinedObjectDef("ProjwbsTemplate",
                                  new String[] {
                                      "wbsrsrc.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'",
                                  },
                                  WBSRESOURCE_BO_NAME, // baseNodeName
                                  new int[] {  2 }, // baseKeyIds
                                  "Projwbs", // nodeName
                                  new int[] {  5 }, // nodeKeyIds
                                  DeleteMethod.Nothing, // deleteParentMethod
                                  false, // many
                                  "1" ), // qualifier
    };

    // ________________________________________________________________________

    private static final FieldDef[] fieldDefs = new FieldDef[] {

// 0   WbsResourceId

     new FieldDef( 0, // id
                   FLD_WbsResourceId, // name
                   "=wbsrsrc.wbsrsrc_id", // primaryQualifiedColumn
                   4006, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   true, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setIntegrationAttributes("filterable,true|" +
                "orderable,true|" +
                "name,ObjectId|" +
                "supportsEventing,true" ) ,

// 1   WbsResourceCatgId

     new FieldDef( 1, // id
                   FLD_WbsResourceCatgId, // name
                   "=wbsrsrc.wbrs_cat_id", // primaryQualifiedColumn
                   4006, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setIntegrationAttributes("filterable,true|" +
                "orderable,true|" +
                "name,ProjectResourceCategoryObjectId|" +
                "refersTo,ProjectResourceCategory" )
            .setODS("exposed,false" ) ,

// 2   ProjectId

     new FieldDef( 2, // id
                   FLD_ProjectId, // name
                   "=wbsrsrc.proj_id", // primaryQualifiedColumn
                   4006, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   true, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setIntegrationAttributes("filterable,true|" +
                "orderable,true|" +
                "name,ProjectObjectId|" +
                "refersTo,Project|" +
                "supportsEventing,true" ) ,

// 3   ProjectShortName

     new FieldDef( 3, // id
                   FLD_ProjectShortName, // name
                   "=project.proj_short_name", // primaryQualifiedColumn
                   4010, // type
                   FieldAccess.ReadOnly, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setLengthRanges( null, 40 )
            .setIntegrationAttributes("name,ProjectId|" +
                "filterable,true|" +
                "orderable,true|" +
                "access,ReadOnly" ) ,

// 4   WbsId

     new FieldDef( 4, // id
                   FLD_WbsId, // name
                   "=wbsrsrc.wbs_id", // primaryQualifiedColumn
                   4006, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   true, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setIntegrationAttributes("filterable,true|" +
                "orderable,true|" +
                "name,WBSObjectId|" +
                "notNull,false|" +
                "refersTo,WBS|" +
                "supportsEventing,true" ) ,

// 5   WbsShortName

     new FieldDef( 5, // id
                   FLD_WbsShortName, // name
                   "=projwbs.wbs_short_name", // primaryQualifiedColumn
                   4010, // type
                   FieldAccess.ReadOnly, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setLengthRanges( null, 40 )
            .setIntegrationAttributes("name,WBSCode|" +
                "filterable,true|" +
                "orderable,true|" +
                "access,ReadOnly" ) ,

// 6   ResourceId

     new FieldDef( 6, // id
                   FLD_ResourceId, // name
                   "=wbsrsrc.rsrc_id", // primaryQualifiedColumn
                   4006, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setIntegrationAttributes("filterable,true|" +
                "orderable,true|" +
                "name,ResourceObjectId|" +
                "refersTo,Resource|" +
                "supportsEventing,true" ) ,

// 7   RoleId

     new FieldDef( 7, // id
                   FLD_RoleId, // name
                   "=wbsrsrc.role_id", // primaryQualifiedColumn
                   4006, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setIntegrationAttributes("filterable,true|" +
                "orderable,true|" +
                "name,RoleObjectId|" +
                "refersTo,Role|" +
                "supportsEventing,true" ) ,

// 8   RoleName

     new FieldDef( 8, // id
                   FLD_RoleName, // name
                   "=roles.role_name", // primaryQualifiedColumn
                   4010, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setIntegrationAttributes("filterable,true|" +
                "orderable,true|" +
                "access,ReadOnly|" +
                "name,RoleName|" +
                "xsdNillable,true" ) ,

// 9   RoleShortName

     new FieldDef( 9, // id
                   FLD_RoleShortName, // name
                   "=roles.role_short_name", // primaryQualifiedColumn
                   4010, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   true, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setLengthRanges( null, 40 ) ,

// 10   ResourceShortName

     new FieldDef( 10, // id
                   FLD_ResourceShortName, // name
                   "=rsrc.rsrc_short_name", // primaryQualifiedColumn
                   4010, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   true, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setLengthRanges( null, 255 ) ,

// 11   ResourceName

     new FieldDef( 11, // id
                   FLD_ResourceName, // name
                   "=rsrc.rsrc_name", // primaryQualifiedColumn
                   4010, // type
                   FieldAccess.ReadOnly, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setIntegrationAttributes("filterable,true|" +
                "orderable,true|" +
                "access,ReadOnly|" +
                "name,ResourceName" ) ,

// 12   WbsResourceCatgName

     new FieldDef( 12, // id
                   FLD_WbsResourceCatgName, // name
                   "=wbrscat.wbrs_cat_name", // primaryQualifiedColumn
                   4010, // type
                   FieldAccess.ReadOnly, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setIntegrationAttributes("filterable,true|" +
                "orderable,true|" +
                "access,ReadOnly|" +
                "name,ProjectResourceCategoryName" )
            .setODS("exposed,false" ) ,

// 13   ResourceType

     new FieldDef( 13, // id
                   FLD_ResourceType, // name
                   "=rsrc.rsrc_type", // primaryQualifiedColumn
                   4011, // type
                   FieldAccess.ReadOnly, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   "ResourceType" ) , // enumeratedTypeName

// 14   StatusCode

     new FieldDef( 14, // id
                   FLD_StatusCode, // name
                   "=projwbs.status_code", // primaryQualifiedColumn
                   4011, // type
                   FieldAccess.ReadOnly, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   "StatusCode" ) // enumeratedTypeName
            .setIntegrationAttributes("filterable,true|" +
                "orderable,true|" +
                "access,ReadOnly|" +
                "name,Status|" +
                "enumType,ProjectStatus" ) ,

// 15   StartDate

     new FieldDef( 15, // id
                   FLD_StartDate, // name
                   "=wbsrsrc.start_date", // primaryQualifiedColumn
                   4001, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setRollupInfo( com.pelsavia.bo.support.FieldRollupType.MIN, null )
            .setIntegrationAttributes("filterable,true|" +
                "orderable,true|" +
                "access,ReadOnly|" +
                "name,StartDate" ) ,

// 16   EndDate

     new FieldDef( 16, // id
                   FLD_EndDate, // name
                   "=wbsrsrc.end_date", // primaryQualifiedColumn
                   4001, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setRollupInfo( com.pelsavia.bo.support.FieldRollupType.MAX, null )
            .setIntegrationAttributes("filterable,true|" +
                "orderable,true|" +
                "access,ReadOnly|" +
                "name,FinishDate" ) ,

// 17   Committed

     new FieldDef( 17, // id
                   FLD_Committed, // name
                   "=wbsrsrc.committed_flag", // primaryQualifiedColumn
                   4010, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setLengthRanges( null, 40 ) ,

// 18   CommittedFlag

     new FieldDef( 18, // id
                   FLD_CommittedFlag, // name
                   "=wbsrsrc.committed_flag", // primaryQualifiedColumn
                   4009, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setLengthRanges( null, 1 )
            .setIntegrationAttributes("filterable,true|" +
                "orderable,true|" +
                "name,CommittedFlag" ) ,

// 19   LifeOfProject

     new FieldDef( 19, // id
                   FLD_LifeOfProject, // name
                   "=wbsrsrc.auto_compute_dates_flag", // primaryQualifiedColumn
                   4009, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   true, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setLengthRanges( null, 1 )
            .setIntegrationAttributes("filterable,true|" +
                "orderable,true|" +
                "name,LifeOfProjectFlag" ) ,

// 20   PercentAllocation

     new FieldDef( 20, // id
                   FLD_PercentAllocation, // name
                   "=wbsrsrc.allocation_pct", // primaryQualifiedColumn
                   4005, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) , // enumeratedTypeName

// 21   ResourceRequestData

     new FieldDef( 21, // id
                   FLD_ResourceRequestData, // name
                   "=wbsrsrc.rsrc_request_data", // primaryQualifiedColumn
                   4010, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setLengthRanges( null, 4000 ) ,

// 22   SearchCriteria

     new FieldDef( 22, // id
                   FLD_SearchCriteria, // name
                   "ResourceRequestData", // primaryQualifiedColumn
                   4021, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setIntegrationAttributes("filterable,false|" +
                "orderable,false|" +
                "name,ResourceRequest|" +
                "supportsScripting,false" )
            .setODS("exposed,false" ) ,

// 23   TotalUnits

     new FieldDef( 23, // id
                   FLD_TotalUnits, // name
                   "WbsResourceId", // primaryQualifiedColumn
                   4003, // type
                   FieldAccess.ReadOnly, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setRollupInfo( com.pelsavia.bo.support.FieldRollupType.SUM, null )
            .setIntegrationAttributes("exposed,true|" +
                "filterable,false|" +
                "orderable,false|" +
                "name,TotalUnits|" +
                "access,ReadOnly" ) ,

// 24   IsBaseline

     new FieldDef( 24, // id
                   FLD_IsBaseline, // name
                   "=decode(project.orig_proj_id, null, 'N', 'Y')", // primaryQualifiedColumn
                   4017, // type
                   FieldAccess.None, // access
                   false, // isReadOnly
                   true, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setIntegrationAttributes("name,IsBaseline|" +
                "filterable,true|" +
                "orderable,true|" +
                "access,ReadOnly" ) ,

// 25   IsTemplate

     new FieldDef( 25, // id
                   FLD_IsTemplate, // name
                   "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')", // primaryQualifiedColumn
                   4017, // type
                   FieldAccess.ServerOnly, // access
                   false, // isReadOnly
                   true, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setIntegrationAttributes("name,IsTemplate|" +
                "filterable,true|" +
                "orderable,true|" +
                "access,ReadOnly" ) ,

// 26   CreateDate

     new FieldDef( 26, // id
                   FLD_CreateDate, // name
                   "=wbsrsrc.create_date", // primaryQualifiedColumn
                   4001, // type
                   FieldAccess.ReadOnly, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setIntegrationAttributes("name,CreateDate|" +
                "filterable,true|" +
                "orderable,true|" +
                "access,ReadOnly" ) ,

// 27   LastUpdateDate

     new FieldDef( 27, // id
                   FLD_LastUpdateDate, // name
                   "=wbsrsrc.update_date", // primaryQualifiedColumn
                   4001, // type
                   FieldAccess.ReadOnly, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setIntegrationAttributes("name,LastUpdateDate|" +
                "filterable,true|" +
                "orderable,true|" +
                "access,ReadOnly" ) ,

// 28   CreateUser

     new FieldDef( 28, // id
                   FLD_CreateUser, // name
                   "=wbsrsrc.create_user", // primaryQualifiedColumn
                   4010, // type
                   FieldAccess.ReadOnly, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setLengthRanges( null, 255 )
            .setIntegrationAttributes("name,CreateUser|" +
                "filterable,true|" +
                "orderable,true|" +
                "access,ReadOnly" ) ,

// 29   LastUpdateUser

     new FieldDef( 29, // id
                   FLD_LastUpdateUser, // name
                   "=wbsrsrc.update_user", // primaryQualifiedColumn
                   4010, // type
                   FieldAccess.ReadOnly, // access
                   false, // isReadOnly
                   false, // isNullable
                   null, // computedProperties
                   null ) // enumeratedTypeName
            .setLengthRanges( null, 255 )
            .setIntegrationAttributes("name,LastUpdateUser|" +
                "filterable,true|" +
                "orderable,true|" +
                "access,ReadOnly" ) ,
    };

    // ________________________________________________________________________

    private static String[] searchIndices = new String[] {
        FLD_ResourceShortName,
    };

    /**
     * Null, so no display field is named for search, and getSearchDisplayField returns null.
     */
    private static String searchDisplayFieldName = null;
    /**
     * An empty array, so no stored fields are declared. Together with searchIndices and the
     * display field, it feeds the three search getters at the end of the class.
     */
    private static String[] searchStoredFieldNames = new String[] {
    };

    // ________________________________________________________________________

    private static final Map<String,Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);

    /**
     * Both lookup maps are built from fieldDefs during class initialization, so they must stay
     * below fieldDefs. If they ran earlier, the builder methods would receive a null array.
     */
    private static final Map<String,Integer> fieldIndexByKey = buildFieldIndexByKey(fieldDefs);

    // ________________________________________________________________________

    public static final WbsResourceDef WBSRESOURCE_DEF;

    // ________________________________________________________________________

    /**
     * Get a singleton instance of the <b>WbsResourceDef</b>.
     */
    public static WbsResourceDef getInstance()
    {
        // Calling this triggers class initialization if it has not run yet. The static block then
        // runs before the method body, so the method returns the built instance rather than null.
        return WBSRESOURCE_DEF;
    }    

    // ________________________________________________________________________

    private WbsResourceDef()
    {
        // Only the static block calls this. It forwards every static table, the "Project" string
        // and the null parentKeyName to StaticBusinessObjectDef, with the -1, -1 and boolean
        // arguments given as literals.
        super(WBSRESOURCE_BO_NAME, WBSRESOURCE_SERVER_BO_NAME, WBSRESOURCE_INTEGRATION_BO_NAME,
              tableAlias, databaseName, false, true, primaryKeyIds, otherKeyIds,
              -1, -1, fieldDefs, fieldIndexByName, fieldIndexByKey,
              joinedObjectDefs, groupByFields, sortFields, false, "Project", parentKeyName);
    }

    // ________________________________________________________________________

    @Override
    public String toString()
    {
        // Returns fixed text that does not depend on the field tables.
        return "BusinessObjectDef[WbsResource]";
    }

    // ________________________________________________________________________

    @Override
    public boolean canCreate()
    {
        // Returns true unconditionally, without checking any field or state.
        return true;
    }

    // ________________________________________________________________________

    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared static array itself, which holds only ResourceShortName.
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField()
    {
        // Returns null, since searchDisplayFieldName is not reassigned anywhere in this class.
        return searchDisplayFieldName;
    }

    @Override
    public String[] getSearchStoredFields()
    {
        // Returns the shared empty array rather than null, so callers can loop over it without a
        // null check.
        return searchStoredFieldNames;
    }

    // ________________________________________________________________________

    // Created last, after all the tables above are initialized
    static
    {
        // Static initializers run top to bottom, so this assignment must come after fieldDefs,
        // joinedObjectDefs and both index maps; placed earlier, the constructor would pass null
        // tables to the superclass. The final WBSRESOURCE_DEF is assigned exactly once, here.
        WBSRESOURCE_DEF = new WbsResourceDef();
    }
}
