/*
 * Defines the metadata for the "Resource" business object and assembles it into a single shared
 * instance. The metadata covers 82 numbered fields, each mapped to a SQL expression over table
 * alias "rsrc" and joined tables, or to a list of other field names. It also covers the keys, 22
 * join descriptions to related objects with their delete behaviour, a sequence-number definition,
 * a unique constraint and search settings. Java initializes the static arrays and maps top to
 * bottom, and RESOURCE_DEF is built last, so its constructor sees them all filled in. The
 * constructor passes that data to StaticBusinessObjectDef, then adds the sequence and uniqueness
 * rules. Callers reach the result through getInstance or RESOURCE_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;

//  BusinessObject:    Resource
public class ResourceDef
    extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{

    /**
     * This is the serialVersionUID.
     */
    private static final long serialVersionUID = -154803262L;

    /**
     * Return whether or not we are a global data object.
     *
     * @return True for a global data object, false otherwise.
     */
    @Override
    public boolean isGlobal()
    {
        // Returns the constant true and reads no state, so every instance reports itself as global
        // on every call. Because the constructor is private and only RESOURCE_DEF is created, in
        // practice this answer applies to the one shared definition. The value does not depend on
        // any field, join or key configured below, so changing this flag does not alter those
        // tables.
        return true;
    }

    /**
     * Access the singleton instance of this class.
     *
     * @return The singleton instance of the business object definition.
     */
    public static ResourceDef getInstance()
    {
        // Hands back the static final RESOURCE_DEF field, so every caller receives the same object
        // reference. The constructor is private, so within ordinary code this class cannot produce
        // a second definition. Because RESOURCE_DEF is the last static field declared, by the time
        // any caller can reach this method the class is fully initialized: fieldDefs,
        // joinedObjects, the key arrays and the name/id maps are all non-null. Code elsewhere may
        // equally read RESOURCE_DEF directly; both routes yield the identical instance.
        return RESOURCE_DEF;
    }
      // Define the public names that will be used to access this object.
    /** Constant for the name of the Resource BO definition. */
    public static final String RESOURCE_BO_NAME = "Resource";
    /** The name of the business object as seen by server-side. */
    public static final String RESOURCE_SERVER_BO_NAME = "Resource";
    /** The name of the business object as seen by the integration layer. */
    public static final String RESOURCE_INTEGRATION_BO_NAME = "Resource";

    // Define some useful internal names.


    private static final String tableAlias = "rsrc";
    /**
     * Handed unchanged to the superclass as the fifth constructor argument, directly after
     * tableAlias. This class never reads the value itself; it is a plain string constant fixed at
     * class load. Changing it affects only what the superclass does with that argument, not any
     * field expression or join string in this file.
     */
    private static final String databaseName = "PMDB";
    /**
     * A single "key,value" pair: here the key is "name" and the value is "Resources". The
     * integration attribute strings on the FieldDefs use the same comma form and chain several
     * pairs with '|', for example "filterable,true|orderable,true|name,ObjectId". This string is
     * the last argument passed to the superclass constructor. Nothing else in this class reads it.
     */
    private static final String displayInfo = "name,Resources";

    // Constants for the field names in this BO.

    /** Field Id for ResourceId. */
    public static final int ID_ResourceId = 0;
    /** Field name for ResourceId. */
    public static final String FLD_ResourceId = "ResourceId";
    /** Field Id for ParentResourceId. */
    public static final int ID_ParentResourceId = 1;
    /** Field name for ParentResourceId. */
    public static final String FLD_ParentResourceId = "ParentResourceId";
    /** Field Id for SequenceNum. */
    public static final int ID_SequenceNum = 2;
    /** Field name for SequenceNum. */
    public static final String FLD_SequenceNum = "SequenceNum";
    /** Field Id for PrimaryRoleId. */
    public static final int ID_PrimaryRoleId = 3;
    /** Field name for PrimaryRoleId. */
    public static final String FLD_PrimaryRoleId = "PrimaryRoleId";
    /** Field Id for CalendarId. */
    public static final int ID_CalendarId = 4;
    /** Field name for CalendarId. */
    public static final String FLD_CalendarId = "CalendarId";
    /** Field Id for PrivateCalendar. */
    public static final int ID_PrivateCalendar = 5;
    /** Field name for PrivateCalendar. */
    public static final String FLD_PrivateCalendar = "PrivateCalendar";
    /** Field Id for CalendarType. */
    public static final int ID_CalendarType = 6;
    /** Field name for CalendarType. */
    public static final String FLD_CalendarType = "CalendarType";
    /** Field Id for CurrencyId. */
    public static final int ID_CurrencyId = 7;
    /** Field name for CurrencyId. */
    public static final String FLD_CurrencyId = "CurrencyId";
    /** Field Id for UserId. */
    public static final int ID_UserId = 8;
    /** Field name for UserId. */
    public static final String FLD_UserId = "UserId";
    /** Field Id for ShiftId. */
    public static final int ID_ShiftId = 9;
    /** Field name for ShiftId. */
    public static final String FLD_ShiftId = "ShiftId";
    /** Field Id for TSApprovalUserId. */
    public static final int ID_TSApprovalUserId = 10;
    /** Field name for TSApprovalUserId. */
    public static final String FLD_TSApprovalUserId = "TSApprovalUserId";
    /** Field Id for PortfolioId. */
    public static final int ID_PortfolioId = 11;
    /** Field name for PortfolioId. */
    public static final String FLD_PortfolioId = "PortfolioId";
    /** Field Id for LocationId. */
    public static final int ID_LocationId = 12;
    /** Field name for LocationId. */
    public static final String FLD_LocationId = "LocationId";
    /** Field Id for LocationName. */
    public static final int ID_LocationName = 13;
    /** Field name for LocationName. */
    public static final String FLD_LocationName = "LocationName";
    /** Field Id for Longitude. */
    public static final int ID_Longitude = 14;
    /** Field name for Longitude. */
    public static final String FLD_Longitude = "Longitude";
    /** Field Id for Latitude. */
    public static final int ID_Latitude = 15;
    /** Field name for Latitude. */
    public static final String FLD_Latitude = "Latitude";
    /** Field Id for UnitId. */
    public static final int ID_UnitId = 16;
    /** Field name for UnitId. */
    public static final String FLD_UnitId = "UnitId";
    /** Field Id for UnitAbbrev. */
    public static final int ID_UnitAbbrev = 17;
    /** Field name for UnitAbbrev. */
    public static final String FLD_UnitAbbrev = "UnitAbbrev";
    /** Field Id for UnitName. */
    public static final int ID_UnitName = 18;
    /** Field name for UnitName. */
    public static final String FLD_UnitName = "UnitName";
    /** Field Id for UnitDisplay. */
    public static final int ID_UnitDisplay = 19;
    /** Field name for UnitDisplay. */
    public static final String FLD_UnitDisplay = "UnitDisplay";
    /** Field Id for ResourceShortName. */
    public static final int ID_ResourceShortName = 20;
    /** Field name for ResourceShortName. */
    public static final String FLD_ResourceShortName = "ResourceShortName";
    /** Field Id for UpperResourceShortName. */
    public static final int ID_UpperResourceShortName = 21;
    /** Field name for UpperResourceShortName. */
    public static final String FLD_UpperResourceShortName = "UpperResourceShortName";
    /** Field Id for ResourceName. */
    public static final int ID_ResourceName = 22;
    /** Field name for ResourceName. */
    public static final String FLD_ResourceName = "ResourceName";
    /** Field Id for ResourceTitleName. */
    public static final int ID_ResourceTitleName = 23;
    /** Field name for ResourceTitleName. */
    public static final String FLD_ResourceTitleName = "ResourceTitleName";
    /** Field Id for ActiveFlag. */
    public static final int ID_ActiveFlag = 24;
    /** Field name for ActiveFlag. */
    public static final String FLD_ActiveFlag = "ActiveFlag";
    /** Field Id for AutoComputeActualsFlag. */
    public static final int ID_AutoComputeActualsFlag = 25;
    /** Field name for AutoComputeActualsFlag. */
    public static final String FLD_AutoComputeActualsFlag = "AutoComputeActualsFlag";
    /** Field Id for OverTimeAllowedFlag. */
    public static final int ID_OverTimeAllowedFlag = 26;
    /** Field name for OverTimeAllowedFlag. */
    public static final String FLD_OverTimeAllowedFlag = "OverTimeAllowedFlag";
    /** Field Id for TimesheetFlag. */
    public static final int ID_TimesheetFlag = 27;
    /** Field name for TimesheetFlag. */
    public static final String FLD_TimesheetFlag = "TimesheetFlag";
    /** Field Id for ResourceType. */
    public static final int ID_ResourceType = 28;
    /** Field name for ResourceType. */
    public static final String FLD_ResourceType = "ResourceType";
    /** Field Id for DistinctResourceType. */
    public static final int ID_DistinctResourceType = 29;
    /** Field name for DistinctResourceType. */
    public static final String FLD_DistinctResourceType = "DistinctResourceType";
    /** Field Id for DefCostQtyLinkFlag. */
    public static final int ID_DefCostQtyLinkFlag = 30;
    /** Field name for DefCostQtyLinkFlag. */
    public static final String FLD_DefCostQtyLinkFlag = "DefCostQtyLinkFlag";
    /** Field Id for EmailAddress. */
    public static final int ID_EmailAddress = 31;
    /** Field name for EmailAddress. */
    public static final String FLD_EmailAddress = "EmailAddress";
    /** Field Id for EmployeeId. */
    public static final int ID_EmployeeId = 32;
    /** Field name for EmployeeId. */
    public static final String FLD_EmployeeId = "EmployeeId";
    /** Field Id for OfficePhone. */
    public static final int ID_OfficePhone = 33;
    /** Field name for OfficePhone. */
    public static final String FLD_OfficePhone = "OfficePhone";
    /** Field Id for OtherPhone. */
    public static final int ID_OtherPhone = 34;
    /** Field name for OtherPhone. */
    public static final String FLD_OtherPhone = "OtherPhone";
    /** Field Id for DefaultUnitsPerTime. */
    public static final int ID_DefaultUnitsPerTime = 35;
    /** Field name for DefaultUnitsPerTime. */
    public static final String FLD_DefaultUnitsPerTime = "DefaultUnitsPerTime";
    /** Field Id for OvertimeFactor. */
    public static final int ID_OvertimeFactor = 36;
    /** Field name for OvertimeFactor. */
    public static final String FLD_OvertimeFactor = "OvertimeFactor";
    /** Field Id for Guid. */
    public static final int ID_Guid = 37;
    /** Field name for Guid. */
    public static final String FLD_Guid = "Guid";
    /** Field Id for CostQtyType. */
    public static final int ID_CostQtyType = 38;
    /** Field name for CostQtyType. */
    public static final String FLD_CostQtyType = "CostQtyType";
    /** Field Id for XferCompleteDayCnt. */
    public static final int ID_XferCompleteDayCnt = 39;
    /** Field name for XferCompleteDayCnt. */
    public static final String FLD_XferCompleteDayCnt = "XferCompleteDayCnt";
    /** Field Id for XferNotStartDayCnt. */
    public static final int ID_XferNotStartDayCnt = 40;
    /** Field name for XferNotStartDayCnt. */
    public static final String FLD_XferNotStartDayCnt = "XferNotStartDayCnt";
    /** Field Id for ResourceNotes. */
    public static final int ID_ResourceNotes = 41;
    /** Field name for ResourceNotes. */
    public static final String FLD_ResourceNotes = "ResourceNotes";
    /** Field Id for IntegratedType. */
    public static final int ID_IntegratedType = 42;
    /** Field name for IntegratedType. */
    public static final String FLD_IntegratedType = "IntegratedType";
    /** Field Id for PrimaryRoleName. */
    public static final int ID_PrimaryRoleName = 43;
    /** Field name for PrimaryRoleName. */
    public static final String FLD_PrimaryRoleName = "PrimaryRoleName";
    /** Field Id for PrimaryRoleShortName. */
    public static final int ID_PrimaryRoleShortName = 44;
    /** Field name for PrimaryRoleShortName. */
    public static final String FLD_PrimaryRoleShortName = "PrimaryRoleShortName";
    /** Field Id for UserLoginName. */
    public static final int ID_UserLoginName = 45;
    /** Field name for UserLoginName. */
    public static final String FLD_UserLoginName = "UserLoginName";
    /** Field Id for CalendarName. */
    public static final int ID_CalendarName = 46;
    /** Field name for CalendarName. */
    public static final String FLD_CalendarName = "CalendarName";
    /** Field Id for CurrencyName. */
    public static final int ID_CurrencyName = 47;
    /** Field name for CurrencyName. */
    public static final String FLD_CurrencyName = "CurrencyName";
    /** Field Id for CurrencyType. */
    public static final int ID_CurrencyType = 48;
    /** Field name for CurrencyType. */
    public static final String FLD_CurrencyType = "CurrencyType";
    /** Field Id for ResourceCodeName. */
    public static final int ID_ResourceCodeName = 49;
    /** Field name for ResourceCodeName. */
    public static final String FLD_ResourceCodeName = "ResourceCodeName";
    /** Field Id for ParentResourceName. */
    public static final int ID_ParentResourceName = 50;
    /** Field name for ParentResourceName. */
    public static final String FLD_ParentResourceName = "ParentResourceName";
    /** Field Id for TSManagerName. */
    public static final int ID_TSManagerName = 51;
    /** Field name for TSManagerName. */
    public static final String FLD_TSManagerName = "TSManagerName";
    /** Field Id for RoleCodeList. */
    public static final int ID_RoleCodeList = 52;
    /** Field name for RoleCodeList. */
    public static final String FLD_RoleCodeList = "RoleCodeList";
    /** Field Id for IsAssigned. */
    public static final int ID_IsAssigned = 53;
    /** Field name for IsAssigned. */
    public static final String FLD_IsAssigned = "IsAssigned";
    /** Field Id for MaxUnitsPerTime. */
    public static final int ID_MaxUnitsPerTime = 54;
    /** Field name for MaxUnitsPerTime. */
    public static final String FLD_MaxUnitsPerTime = "MaxUnitsPerTime";
    /** Field Id for IsOverallocated. */
    public static final int ID_IsOverallocated = 55;
    /** Field name for IsOverallocated. */
    public static final String FLD_IsOverallocated = "IsOverallocated";
    /** Field Id for OverallocationDate. */
    public static final int ID_OverallocationDate = 56;
    /** Field name for OverallocationDate. */
    public static final String FLD_OverallocationDate = "OverallocationDate";
    /** Field Id for PricePerUnit. */
    public static final int ID_PricePerUnit = 57;
    /** Field name for PricePerUnit. */
    public static final String FLD_PricePerUnit = "PricePerUnit";
    /** Field Id for PricePerTime. */
    public static final int ID_PricePerTime = 58;
    /** Field name for PricePerTime. */
    public static final String FLD_PricePerTime = "PricePerTime";
    /** Field Id for UserAssigned. */
    public static final int ID_UserAssigned = 59;
    /** Field name for UserAssigned. */
    public static final String FLD_UserAssigned = "UserAssigned";
    /** Field Id for UpperResourceName. */
    public static final int ID_UpperResourceName = 60;
    /** Field name for UpperResourceName. */
    public static final String FLD_UpperResourceName = "UpperResourceName";
    /** Field Id for NumLevelsToRoot. */
    public static final int ID_NumLevelsToRoot = 61;
    /** Field name for NumLevelsToRoot. */
    public static final String FLD_NumLevelsToRoot = "NumLevelsToRoot";
    /** Field Id for MergeList. */
    public static final int ID_MergeList = 62;
    /** Field name for MergeList. */
    public static final String FLD_MergeList = "MergeList";
    /** Field Id for CreateDate. */
    public static final int ID_CreateDate = 63;
    /** Field name for CreateDate. */
    public static final String FLD_CreateDate = "CreateDate";
    /** Field Id for LastUpdateDate. */
    public static final int ID_LastUpdateDate = 64;
    /** Field name for LastUpdateDate. */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    /** Field Id for CreateUser. */
    public static final int ID_CreateUser = 65;
    /** Field name for CreateUser. */
    public static final String FLD_CreateUser = "CreateUser";
    /** Field Id for LastUpdateUser. */
    public static final int ID_LastUpdateUser = 66;
    /** Field name for LastUpdateUser. */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /** Field Id for UpperUserLoginName. */
    public static final int ID_UpperUserLoginName = 67;
    /** Field name for UpperUserLoginName. */
    public static final String FLD_UpperUserLoginName = "UpperUserLoginName";
    /** Field Id for UpperEmailAddress. */
    public static final int ID_UpperEmailAddress = 68;
    /** Field name for UpperEmailAddress. */
    public static final String FLD_UpperEmailAddress = "UpperEmailAddress";
    /** Field Id for ProjectId. */
    public static final int ID_ProjectId = 69;
    /** Field name for ProjectId. */
    public static final String FLD_ProjectId = "ProjectId";
    /** Field Id for ProjectResourceSpread. */
    public static final int ID_ProjectResourceSpread = 70;
    /** Field name for ProjectResourceSpread. */
    public static final String FLD_ProjectResourceSpread = "ProjectResourceSpread";
    /** Field Id for WBSResourceSpread. */
    public static final int ID_WBSResourceSpread = 71;
    /** Field name for WBSResourceSpread. */
    public static final String FLD_WBSResourceSpread = "WBSResourceSpread";
    /** Field Id for ResourceCodeTypeId. */
    public static final int ID_ResourceCodeTypeId = 72;
    /** Field name for ResourceCodeTypeId. */
    public static final String FLD_ResourceCodeTypeId = "ResourceCodeTypeId";
    /** Field Id for ResourceCodeId. */
    public static final int ID_ResourceCodeId = 73;
    /** Field name for ResourceCodeId. */
    public static final String FLD_ResourceCodeId = "ResourceCodeId";
    /** Field Id for ResourceResourcePortfolioList. */
    public static final int ID_ResourceResourcePortfolioList = 74;
    /** Field name for ResourceResourcePortfolioList. */
    public static final String FLD_ResourceResourcePortfolioList = "ResourceResourcePortfolioList";
    /** Field Id for ResourceCodePortfolioList. */
    public static final int ID_ResourceCodePortfolioList = 75;
    /** Field name for ResourceCodePortfolioList. */
    public static final String FLD_ResourceCodePortfolioList = "ResourceCodePortfolioList";
    /** Field Id for EnterpriseDataUsage. */
    public static final int ID_EnterpriseDataUsage = 76;
    /** Field name for EnterpriseDataUsage. */
    public static final String FLD_EnterpriseDataUsage = "EnterpriseDataUsage";
    /** Field Id for Used. */
    public static final int ID_Used = 77;
    /** Field name for Used. */
    public static final String FLD_Used = "Used";
    /** Field Id for CurrentProjectCount. */
    public static final int ID_CurrentProjectCount = 78;
    /** Field name for CurrentProjectCount. */
    public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
    /** Field Id for OldProjectCount. */
    public static final int ID_OldProjectCount = 79;
    /** Field name for OldProjectCount. */
    public static final String FLD_OldProjectCount = "OldProjectCount";
    /** Field Id for LastUsedDate. */
    public static final int ID_LastUsedDate = 80;
    /** Field name for LastUsedDate. */
    public static final String FLD_LastUsedDate = "LastUsedDate";
    /** Field Id for SelectColumn. */
    public static final int ID_SelectColumn = 81;
    /** Field name for SelectColumn. */
    public static final String FLD_SelectColumn = "SelectColumn";

    // Constants for the Primary key field ids in this BO.

    /**
     * Enumeration of the Primary key field ids.
     *
     * <li> ResourceId
     *
     */
    private static final int[] primaryKeyIds =
    {
        ID_ResourceId
    };

    // Constants for the Alternate key field ids in this BO.

    /**
     * Enumeration of the Alternate key field ids.
     *
     * <li> ParentResourceId
     *
     */
    private static final int[] altKeyIds =
    {
        ID_ParentResourceId
    };

    // Constants for the column name groups in this BO.


    private static final String[] fieldGroups          = null;
    // Additional attributes specification information for the BO.
    private static final String extraSpec              = null;

    // Constants for the types of joins in this BO.

    private static final com.pelsavia.bo.defs.JoinedObjectDef[] joinedObjects =
    {
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "ResourceParent",
            new String[] {"rsrc.parent_rsrc_id*=rsrc.rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ParentResourceId},
            "Resource",
            new int[] {ID_ResourceId},
            com.pelsavia.bo.support.DeleteMethod.Nothing,
            false,
            "1"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "BOCalendar",
            new String[] {"rsrc.clndr_id*=calendar.clndr_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_CalendarId},
            "BOCalendar",
            new int[] {0},
            com.pelsavia.bo.support.DeleteMethod.Nothing,
            false,
            "1"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "Currency",
            new String[] {"rsrc.curr_id*=currtype.curr_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_CurrencyId},
            "PrmCurrency",
            new int[] {0},
            com.pelsavia.bo.support.DeleteMethod.Nothing,
            false,
            "1"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "Roles",
            new String[] {"rsrc.role_id*=roles.role_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_PrimaryRoleId},
            "Roles",
            new int[] {1},
            com.pelsavia.bo.support.DeleteMethod.Nothing,
            false,
            "1"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "Shift",
            new String[] {"rsrc.shift_id*=shift.shift_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ShiftId},
            "Shift",
            new int[] {0},
            com.pelsavia.bo.support.DeleteMethod.Nothing,
            false,
            "1"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "User",
            new String[] {"rsrc.user_id*=users.user_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_UserId},
            "User",
            new int[] {1},
            com.pelsavia.bo.support.DeleteMethod.Nothing,
            false,
            "1"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "ResourceChild",
            new String[] {"rsrc.rsrc_id*=rsrc.parent_rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ResourceId},
            "Resource",
            new int[] {ID_ParentResourceId},
            com.pelsavia.bo.support.DeleteMethod.DeleteRow,
            false,
            "n"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "ResourceRole",
            new String[] {"rsrc.rsrc_id*=rsrcrole.rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ResourceId},
            "ResourceRole",
            new int[] {ID_ResourceId},
            com.pelsavia.bo.support.DeleteMethod.Nothing,
            false,
            "n"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "ResourceSecurity",
            new String[] {"rsrc.rsrc_id*=rsrcsec.rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ResourceId},
            "ResourceSecurity",
            new int[] {ID_ParentResourceId},
            com.pelsavia.bo.support.DeleteMethod.Nothing,
            false,
            "n"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "ResourceResourceCode",
            new String[] {"rsrc.rsrc_id=rsrcrcat.rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ResourceId},
            "ResourceResourceCode",
            new int[] {ID_ResourceId},
            com.pelsavia.bo.support.DeleteMethod.Nothing,
            false,
            "n"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "ResourceRate",
            new String[] {"rsrc.rsrc_id*=rsrcrate.rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ResourceId},
            "ResourceRate",
            new int[] {ID_ParentResourceId},
            com.pelsavia.bo.support.DeleteMethod.DeleteRow,
            false,
            "n"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "Activity",
            new String[] {"rsrc.rsrc_id*=task.rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ResourceId},
            "Activity",
            new int[] {ID_ResourceName},
            com.pelsavia.bo.support.DeleteMethod.UpdateToNull,
            true,
            "n"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "Assignment",
            new String[] {"rsrc.rsrc_id*=taskrsrc.rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ResourceId},
            "Assignment",
            new int[] {18},
            com.pelsavia.bo.support.DeleteMethod.DeleteRow,
            true,
            "n"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "ResourceHour",
            new String[] {"rsrc.rsrc_id*=rsrchour.rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ResourceId},
            "ResourceHour",
            new int[] {6},
            com.pelsavia.bo.support.DeleteMethod.Nothing,
            false,
            "n"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "Timesheet",
            new String[] {"rsrc.rsrc_id*=timesht.rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ResourceId},
            "Timesheet",
            new int[] {ID_ResourceId},
            com.pelsavia.bo.support.DeleteMethod.Nothing,
            false,
            "n"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "ProjectIssue",
            new String[] {"rsrc.rsrc_id*=projissu.rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ResourceId},
            "ProjectIssue",
            new int[] {3},
            com.pelsavia.bo.support.DeleteMethod.UpdateToNull,
            true,
            "n"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "ResourceResourcePortfolio",
            new String[] {"rsrc.rsrc_id=rsrfolio.rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ResourceId},
            "ResourceResourcePortfolio",
            new int[] {ID_ParentResourceId},
            com.pelsavia.bo.support.DeleteMethod.DeleteRow,
            false,
            "n"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "WPDocument",
            new String[] {"rsrc.rsrc_id*=document.rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ResourceId},
            "WPDocument",
            new int[] {6},
            com.pelsavia.bo.support.DeleteMethod.UpdateToNull,
            true,
            "n"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            null,
            new String[] {"rsrc.location_id*=location.location_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_LocationId},
            "Location",
            new int[] {ID_ResourceId},
            com.pelsavia.bo.support.DeleteMethod.Nothing,
            false,
            "1"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "UnitMeasure",
            new String[] {"rsrc.unit_id*=umeasure.unit_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_UnitId},
            "UnitMeasure",
            new int[] {0},
            com.pelsavia.bo.support.DeleteMethod.Nothing,
            false,
            "1"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "Risk",
            new String[] {"rsrc.rsrc_id=risk.rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ResourceId},
            "Risk",
            new int[] {ID_UnitId},
            com.pelsavia.bo.support.DeleteMethod.UpdateToNull,
            true,
            "n"
            ),
        new com.pelsavia.bo.defs.JoinedObjectDef(
            "RiskMitigation",
            new String[] {"rsrc.rsrc_id=riskmit.rsrc_id"},
            RESOURCE_BO_NAME,
            new int[] {ID_ResourceId},
            "RiskMitigation",
            new int[] {5},
            com.pelsavia.bo.support.DeleteMethod.UpdateToNull,
            true,
            "n"
            )
    };

    // Constants for the fields in this BO.
    private static final com.pelsavia.bo.defs.FieldDef[] fieldDefs =
    {
        new com.pelsavia.bo.defs.FieldDef(ID_ResourceId, FLD_ResourceId, "=rsrc.rsrc_id", 4006, com.pelsavia.bo.support.FieldAccess.None,false,true,
            null,null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
        new com.pelsavia.bo.defs.FieldDef(ID_ParentResourceId, FLD_ParentResourceId, "=rsrc.parent_rsrc_id", 4006, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"),
        new com.pelsavia.bo.defs.FieldDef(ID_SequenceNum, FLD_SequenceNum, "=rsrc.rsrc_seq_num", 4007, com.pelsavia.bo.support.FieldAccess.None,false,true,
            null,null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
        new com.pelsavia.bo.defs.FieldDef(ID_PrimaryRoleId, FLD_PrimaryRoleId, "=rsrc.role_id", 4006, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,PrimaryRoleObjectId|refersTo,Role"),
        new com.pelsavia.bo.defs.FieldDef(ID_CalendarId, FLD_CalendarId, "=rsrc.clndr_id", 4006, com.pelsavia.bo.support.FieldAccess.None,false,true,
            null,null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,CalendarObjectId|refersTo,Calendar"),
        new com.pelsavia.bo.defs.FieldDef(ID_PrivateCalendar, FLD_PrivateCalendar, "=calendar.rsrc_private", 4017, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,true,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_CalendarType, FLD_CalendarType, "=calendar.clndr_type", 4011, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,true,
            null,"CalendarType"),
        new com.pelsavia.bo.defs.FieldDef(ID_CurrencyId, FLD_CurrencyId, "=rsrc.curr_id", 4006, com.pelsavia.bo.support.FieldAccess.None,false,true,
            null,null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,CurrencyObjectId|refersTo,Currency"),
        new com.pelsavia.bo.defs.FieldDef(ID_UserId, FLD_UserId, "=rsrc.user_id", 4006, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,UserObjectId|exportByDefault,false"),
        new com.pelsavia.bo.defs.FieldDef(ID_ShiftId, FLD_ShiftId, "=rsrc.shift_id", 4006, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,ShiftObjectId|refersTo,Shift"),
        new com.pelsavia.bo.defs.FieldDef(ID_TSApprovalUserId, FLD_TSApprovalUserId, "=rsrc.ts_approve_user_id", 4006, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,TimesheetApprovalManagerObjectId|className,User|refersTo,User").setODS("name,TimeSheetApprovalMgrObjectId"),
        new com.pelsavia.bo.defs.FieldDef(ID_PortfolioId, FLD_PortfolioId, "=rsrfolio.rfolio_id", 4006, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_LocationId, FLD_LocationId, "=rsrc.location_id", 4006, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setIntegrationAttributes("name,LocationObjectId|filterable,true|orderable,true|notNull,false"),
        new com.pelsavia.bo.defs.FieldDef(ID_LocationName, FLD_LocationName, "=location.location_name", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setLengthRanges(null, 255).setIntegrationAttributes("name,LocationName|filterable,true|orderable,true|notNull,false"),
        new com.pelsavia.bo.defs.FieldDef(ID_Longitude, FLD_Longitude, "=location.longitude", 4005, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setIntegrationAttributes("filterable,true|orderable,true|name,Longitude"),
        new com.pelsavia.bo.defs.FieldDef(ID_Latitude, FLD_Latitude, "=location.latitude", 4005, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setIntegrationAttributes("filterable,true|orderable,true|name,Latitude"),
        new com.pelsavia.bo.defs.FieldDef(ID_UnitId, FLD_UnitId, "=rsrc.unit_id", 4006, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setIntegrationAttributes("filterable,true|orderable,true|name,UnitOfMeasureObjectId|refersTo,UnitOfMeasure"),
        new com.pelsavia.bo.defs.FieldDef(ID_UnitAbbrev, FLD_UnitAbbrev, "=umeasure.unit_abbrev", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setLengthRanges(null, 16).setIntegrationAttributes("filterable,true|orderable,true|name,UnitOfMeasureAbbreviation|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_UnitName, FLD_UnitName, "=umeasure.unit_name", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,UnitOfMeasureName|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_UnitDisplay, FLD_UnitDisplay, "={ORA}(umeasure.unit_name || '-' || umeasure.unit_abbrev){/ORA} {SS}(umeasure.unit_name + '-' + umeasure.unit_abbrev){/SS}", 4010, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_ResourceShortName, FLD_ResourceShortName, "=rsrc.rsrc_short_name", 4010, com.pelsavia.bo.support.FieldAccess.None,false,true,
            null,null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|lengthConstraint,MaxResourceIdLength|name,Id|notEmpty,true|supportsEventing,true"),
        new com.pelsavia.bo.defs.FieldDef(ID_UpperResourceShortName, FLD_UpperResourceShortName, "=upper(rsrc.rsrc_short_name)", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_ResourceName, FLD_ResourceName, "=rsrc.rsrc_name", 4010, com.pelsavia.bo.support.FieldAccess.None,false,true,
            null,null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"),
        new com.pelsavia.bo.defs.FieldDef(ID_ResourceTitleName, FLD_ResourceTitleName, "=rsrc.rsrc_title_name", 4010, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,Title"),
        new com.pelsavia.bo.defs.FieldDef(ID_ActiveFlag, FLD_ActiveFlag, "=rsrc.active_flag", 4017, com.pelsavia.bo.support.FieldAccess.None,false,true,
            null,null).setDefaultValue("Y", null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,IsActive"),
        new com.pelsavia.bo.defs.FieldDef(ID_AutoComputeActualsFlag, FLD_AutoComputeActualsFlag, "=rsrc.auto_compute_act_flag", 4017, com.pelsavia.bo.support.FieldAccess.None,false,true,
            null,null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,AutoComputeActuals"),
        new com.pelsavia.bo.defs.FieldDef(ID_OverTimeAllowedFlag, FLD_OverTimeAllowedFlag, "=rsrc.ot_flag", 4017, com.pelsavia.bo.support.FieldAccess.None,false,true,
            null,null).setDefaultValue("N", null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,IsOverTimeAllowed"),
        new com.pelsavia.bo.defs.FieldDef(ID_TimesheetFlag, FLD_TimesheetFlag, "=rsrc.timesheet_flag", 4017, com.pelsavia.bo.support.FieldAccess.None,false,true,
            null,null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,UseTimesheets"),
        new com.pelsavia.bo.defs.FieldDef(ID_ResourceType, FLD_ResourceType, "=rsrc.rsrc_type", 4011, com.pelsavia.bo.support.FieldAccess.None,false,true,
            null,"ResourceType").setDefaultValue(com.pelsavia.enm.ResourceType.getResourceType("rt_labor").toString(), null).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceType"),
        new com.pelsavia.bo.defs.FieldDef(ID_DistinctResourceType, FLD_DistinctResourceType, "=distinct(rsrc.rsrc_type)", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setLengthRanges(null, 1),
        new com.pelsavia.bo.defs.FieldDef(ID_DefCostQtyLinkFlag, FLD_DefCostQtyLinkFlag, "=rsrc.def_cost_qty_link_flag", 4017, com.pelsavia.bo.support.FieldAccess.None,false,true,
            null,null).setDefaultValue("Y", null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,CalculateCostFromUnits"),
        new com.pelsavia.bo.defs.FieldDef(ID_EmailAddress, FLD_EmailAddress, "=rsrc.email_addr", 4010, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,EmailAddress"),
        new com.pelsavia.bo.defs.FieldDef(ID_EmployeeId, FLD_EmployeeId, "=rsrc.employee_code", 4010, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,EmployeeId"),
        new com.pelsavia.bo.defs.FieldDef(ID_OfficePhone, FLD_OfficePhone, "=rsrc.office_phone", 4010, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setLengthRanges(null, 32).setIntegrationAttributes("filterable,true|orderable,true|name,OfficePhone"),
        new com.pelsavia.bo.defs.FieldDef(ID_OtherPhone, FLD_OtherPhone, "=rsrc.other_phone", 4010, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setLengthRanges(null, 32).setIntegrationAttributes("filterable,true|orderable,true|name,OtherPhone"),
        new com.pelsavia.bo.defs.FieldDef(ID_DefaultUnitsPerTime, FLD_DefaultUnitsPerTime, "=rsrc.def_qty_per_hr", 4013, com.pelsavia.bo.support.FieldAccess.None,false,false,
            "false",null).setDefaultValue("1", null).setValueRanges(com.pelsavia.bo.defs.FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,true|orderable,true|name,DefaultUnitsPerTime"),
        new com.pelsavia.bo.defs.FieldDef(ID_OvertimeFactor, FLD_OvertimeFactor, "=rsrc.ot_factor", 4020, com.pelsavia.bo.support.FieldAccess.None,false,false,
            "false",null).setValueRanges(com.pelsavia.bo.defs.FieldDef.parseNumber("0"), com.pelsavia.bo.defs.FieldDef.parseNumber("10")).setDecimalPrecision(1).setIntegrationAttributes("filterable,true|orderable,true|name,OvertimeFactor"),
        new com.pelsavia.bo.defs.FieldDef(ID_Guid, FLD_Guid, "=rsrc.guid", 4010, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setLengthRanges(null, 22).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,GUID"),
        new com.pelsavia.bo.defs.FieldDef(ID_CostQtyType, FLD_CostQtyType, "=rsrc.cost_qty_type", 4010, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setDefaultValue("QT_Hour", null).setLengthRanges(null, 24).setHidden(true),
        new com.pelsavia.bo.defs.FieldDef(ID_XferCompleteDayCnt, FLD_XferCompleteDayCnt, "=rsrc.xfer_complete_day_cnt", 4007, com.pelsavia.bo.support.FieldAccess.None,false,false,
            "false",null).setHidden(true),
        new com.pelsavia.bo.defs.FieldDef(ID_XferNotStartDayCnt, FLD_XferNotStartDayCnt, "=rsrc.xfer_notstart_day_cnt", 4007, com.pelsavia.bo.support.FieldAccess.None,false,false,
            "false",null).setHidden(true),
        new com.pelsavia.bo.defs.FieldDef(ID_ResourceNotes, FLD_ResourceNotes, "=rsrc.rsrc_notes", 4018, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setIntegrationAttributes("filterable,false|orderable,false|name,ResourceNotes"),
        new com.pelsavia.bo.defs.FieldDef(ID_IntegratedType, FLD_IntegratedType, "=rsrc.intg_type", 4011, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,"IntegratedObjectType").setLengthRanges(null, 7).setIntegrationAttributes("name,IntegratedType|filterable,true|orderable,true").setODS("exposed,false"),
        new com.pelsavia.bo.defs.FieldDef(ID_PrimaryRoleName, FLD_PrimaryRoleName, "=roles.role_name", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,PrimaryRoleName|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_PrimaryRoleShortName, FLD_PrimaryRoleShortName, "=roles.role_short_name", 4010, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,PrimaryRoleId"),
        new com.pelsavia.bo.defs.FieldDef(ID_UserLoginName, FLD_UserLoginName, "=users.user_name", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,UserName|exportByDefault,false"),
        new com.pelsavia.bo.defs.FieldDef(ID_CalendarName, FLD_CalendarName, "=calendar.clndr_name", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setLengthRanges(null, 255).setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,CalendarName"),
        new com.pelsavia.bo.defs.FieldDef(ID_CurrencyName, FLD_CurrencyName, "=currtype.curr_short_name", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setLengthRanges(null, 6).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,CurrencyId"),
        new com.pelsavia.bo.defs.FieldDef(ID_CurrencyType, FLD_CurrencyType, "=currtype.curr_type", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|access,ReadOnly|orderable,true|name,CurrencyName"),
        new com.pelsavia.bo.defs.FieldDef(ID_ResourceCodeName, FLD_ResourceCodeName, "ResourceShortName,ResourceName", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_ParentResourceName, FLD_ParentResourceName, "ParentResourceId", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_TSManagerName, FLD_TSManagerName, "TSApprovalUserId", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setIntegrationAttributes("filterable,false|orderable,false|name,TimesheetApprovalManager|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_RoleCodeList, FLD_RoleCodeList, "ResourceId", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_IsAssigned, FLD_IsAssigned, "ResourceId", 4009, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_MaxUnitsPerTime, FLD_MaxUnitsPerTime, "ResourceId", 4013, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setIntegrationAttributes("filterable,false|orderable,false|name,MaxUnitsPerTime").setODS("exposed,false"),
        new com.pelsavia.bo.defs.FieldDef(ID_IsOverallocated, FLD_IsOverallocated, "OverallocationDate", 4009, com.pelsavia.bo.support.FieldAccess.ReadOnly, true,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_OverallocationDate, FLD_OverallocationDate, "ResourceId", 4015, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setIntegrationAttributes("filterable,false|orderable,false|name,EffectiveDate|access,ReadOnly").setODS("exposed,false"),
        new com.pelsavia.bo.defs.FieldDef(ID_PricePerUnit, FLD_PricePerUnit, "PricePerTime,CostQtyType", 4014, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_PricePerTime, FLD_PricePerTime, "ResourceId", 4002, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setIntegrationAttributes("filterable,false|orderable,false|name,PricePerUnit|access,ReadOnly").setODS("exposed,false"),
        new com.pelsavia.bo.defs.FieldDef(ID_UserAssigned, FLD_UserAssigned, "ResourceId", 4010, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null).setHidden(true),
        new com.pelsavia.bo.defs.FieldDef(ID_UpperResourceName, FLD_UpperResourceName, "=upper(rsrc.rsrc_name)", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_NumLevelsToRoot, FLD_NumLevelsToRoot, "ResourceId,ParentResourceId", 4007, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_MergeList, FLD_MergeList, "ResourceId", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_CreateDate, FLD_CreateDate, "=rsrc.create_date", 4001, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rsrc.update_date", 4001, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_CreateUser, FLD_CreateUser, "=rsrc.create_user", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=rsrc.update_user", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_UpperUserLoginName, FLD_UpperUserLoginName, "=upper(users.user_name)", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_UpperEmailAddress, FLD_UpperEmailAddress, "=upper(rsrc.email_addr)", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_ProjectId, FLD_ProjectId, "=taskrsrc.proj_id", 4006, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_ProjectResourceSpread, FLD_ProjectResourceSpread, "ResourceId", 1111, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setSpreadInfo(com.pelsavia.bo.support.SpreadType.Summarized,
                                     com.pelsavia.bo.support.SpreadCategory.ByResource).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,ProjectResourceSpread|spreadDefinition,SummaryAssignmentSpreadFieldProvider"),
        new com.pelsavia.bo.defs.FieldDef(ID_WBSResourceSpread, FLD_WBSResourceSpread, "ResourceId", 1111, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null).setSpreadInfo(com.pelsavia.bo.support.SpreadType.Summarized,
                                     com.pelsavia.bo.support.SpreadCategory.ByResource),
        new com.pelsavia.bo.defs.FieldDef(ID_ResourceCodeTypeId, FLD_ResourceCodeTypeId, "=rsrcrcat.rsrc_catg_type_id", 4006, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_ResourceCodeId, FLD_ResourceCodeId, "=rsrcrcat.rsrc_catg_id", 4006, com.pelsavia.bo.support.FieldAccess.None,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_ResourceResourcePortfolioList, FLD_ResourceResourcePortfolioList, "ResourceId", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_ResourceCodePortfolioList, FLD_ResourceCodePortfolioList, "ResourceId", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_EnterpriseDataUsage, FLD_EnterpriseDataUsage, "ResourceId", 4007, com.pelsavia.bo.support.FieldAccess.ServerOnly,false,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_Used, FLD_Used, "EnterpriseDataUsage", 4010, com.pelsavia.bo.support.FieldAccess.ServerOnly, true,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_CurrentProjectCount, FLD_CurrentProjectCount, "EnterpriseDataUsage", 4010, com.pelsavia.bo.support.FieldAccess.ServerOnly, true,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_OldProjectCount, FLD_OldProjectCount, "EnterpriseDataUsage", 4010, com.pelsavia.bo.support.FieldAccess.ServerOnly, true,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_LastUsedDate, FLD_LastUsedDate, "EnterpriseDataUsage", 4001, com.pelsavia.bo.support.FieldAccess.ServerOnly,true,false,
            null,null),
        new com.pelsavia.bo.defs.FieldDef(ID_SelectColumn, FLD_SelectColumn, "EnterpriseDataUsage", 4009, com.pelsavia.bo.support.FieldAccess.None, true,false,
            null,null).setDefaultValue("N", null)
    };

    // Static data for search support.
    private static String[] searchIndices           = new String[] {FLD_LocationName,FLD_ResourceShortName,FLD_ResourceName,FLD_EmailAddress,FLD_ResourceNotes,FLD_PrimaryRoleName,FLD_PrimaryRoleShortName,FLD_UserLoginName,FLD_CalendarName,FLD_CurrencyName,FLD_ResourceCodeName,FLD_TSManagerName};
    /**
     * Names the field whose value represents a matching object in search results. FLD_ResourceName
     * resolves to "ResourceName", ID 22, whose FieldDef reads "=rsrc.rsrc_name" with a maximum
     * length of 255. The same name also appears in searchIndices, so the field that is displayed
     * is one of the fields that is searched. getSearchDisplayField returns this value as is.
     */
    private static String   searchDisplayField      = FLD_ResourceName;
    /**
     * Holds no stored fields: the array has length zero rather than being null. Callers of
     * getSearchStoredFields can therefore loop over the result without a null check and will
     * simply run zero iterations. To associate stored fields with the search indices, add FLD_
     * names here; the getter returns whatever this array holds.
     */
    private static String[] searchStoredFields      = new String[] {};

    /**
     * Built once during class initialization from fieldDefs, which is declared above it. Java runs
     * static initializers in textual order, so moving this line above fieldDefs would hand the
     * builder a null array. In fieldDefs, the IDs run 0 through 81 with no gaps, and each FieldDef
     * sits at the array index equal to its ID: ResourceId is at index 0 and SelectColumn at index
     * 81. A new field therefore takes ID 82 and is appended at the end, with matching ID_ and FLD_
     * constants.
     */
    private static final java.util.Map<String,Integer>        fieldIdByName   = buildFieldIdByName(fieldDefs);
    /**
     * This is the reverse lookup of the previous map, also derived from fieldDefs during class
     * initialization. Both maps are final and passed together into the superclass constructor.
     * Because each FieldDef pairs one ID_ constant with its FLD_ name, such as ID_CalendarId 4
     * with "CalendarId", a field added to fieldDefs appears in both maps. That happens without
     * editing either of these lines, since both are derived from the same array.
     */
    private static final java.util.Map<Integer,String>        fieldNameById   = buildFieldNameById(fieldDefs);
    //-------------------------------------------------------------------------
    // Create a single instance of this class for general use.
    //
    /** The singleton instance of the business object definition. */
    public static final ResourceDef RESOURCE_DEF = new ResourceDef();
    //-------------------------------------------------------------------------

    /**
     *  Private constructor; use the static instance 'RESOURCE_DEF' for general use.
     */
    private ResourceDef()
    {
        // Passes every static table to StaticBusinessObjectDef. The three "Resource" names, the
        // "rsrc" alias and databaseName come first, followed by the key arrays, fieldDefs and both
        // lookup maps, then the joins and the null fieldGroups and extraSpec. These values are
        // already set because RESOURCE_DEF is declared after them. The alias "rsrc" must agree
        // with the prefix used in the field expressions and join strings. For example,
        // "=rsrc.rsrc_id" for ResourceId and "rsrc.parent_rsrc_id*=rsrc.rsrc_id" for
        // ResourceParent both depend on it.
        super(RESOURCE_BO_NAME,
              RESOURCE_SERVER_BO_NAME,
              RESOURCE_INTEGRATION_BO_NAME,
              tableAlias,
              databaseName,
              true,
              true,
              primaryKeyIds,
              altKeyIds,
              -1,
              -1,
              fieldDefs,
              fieldIdByName,
              fieldNameById,
              joinedObjects,
              fieldGroups,
              extraSpec,
              true,
              "Resource",
              displayInfo);
        // This assignment must come after super(...), because Java forbids using "this" before the
        // superclass constructor has run, and SequenceNumberDef needs "this". The definition pairs
        // ParentResourceId (ID 1) with SequenceNum (ID 2). ParentResourceId is also the only
        // alternate key, and the ResourceParent and ResourceChild joins link to it. SequenceNum is
        // a hidden field that reads "=rsrc.rsrc_seq_num". Changing either ID constant means
        // updating this array as well.
        sequenceNumberDef = new SequenceNumberDef(this, new int[] {ID_ParentResourceId,ID_SequenceNum});
        // Declares exactly one uniqueness rule, covering only ResourceShortName (ID 20). That
        // field reads "=rsrc.rsrc_short_name", allows up to 255 characters, and its integration
        // attributes mark it notEmpty and name it "Id". The third argument is the four-letter
        // string literal "null", not the Java null reference. Extra constraints would be added as
        // further elements of this array, also built after super(...) because each one needs
        // "this".
        uniqueConstraintDefs = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef(this, new int[] {ID_ResourceShortName}, "null")
        };
    }


    /*
     * Returns a string representation of this object; it names the
     * business object this definition describes.
     *
     * @return The description of this definition.
     */
    @Override
    public String toString()
    {
       // Concatenates a fixed prefix with RESOURCE_BO_NAME. Since that constant is "Resource", the
       // result is always "BusinessObjectDef[Resource]". No field, key or join contributes to the
       // text, so two definitions that share a BO name would print identically. The output suits
       // logs and debugging rather than identifying a particular configuration.
       return "BusinessObjectDef[" + RESOURCE_BO_NAME + "]";
    }

    /**
     * Overrides the superclass answer and allows creation unconditionally. It inspects no field,
     * key or join, and it does not look at the ServerOnly or ReadOnly access settings on
     * individual FieldDefs.
     */
    @Override
    public boolean canCreate()
    {
      // The result is a literal, so it cannot vary between calls or instances. Any per-field
      // restriction on new objects comes from the FieldDef settings, such as access modes,
      // defaults and value ranges, not from this method.
      return true;
    }

    /**
     * Gets the searchable index fields that contain data used to search across
     * this type.
     *
     * @return The indexable fields.
     */
    @Override
    public String[] getSearchIndices()
    {
        // Returns the static searchIndices array itself, which holds 12 field names in declared
        // order, starting with LocationName and ending with TSManagerName. Several of them read
        // joined tables rather than "rsrc": LocationName reads location, PrimaryRoleName and
        // PrimaryRoleShortName read roles, UserLoginName reads users, CalendarName reads calendar
        // and CurrencyName reads currtype. Two others, ResourceCodeName
        // ("ResourceShortName,ResourceName") and TSManagerName ("TSApprovalUserId"), are defined
        // by lists of other field names rather than by "=" expressions.
        return searchIndices;
    }

    /**
     * Get the display field that provides a well suited description in the UI.
     *
     * @return The display field used to provide a well suited
     *          description of this object.
     */
    @Override
    public String getSearchDisplayField()
    {
        // Returns searchDisplayField, which is "ResourceName". The method does not consult
        // fieldDefs or the maps, so renaming FLD_ResourceName changes this result automatically,
        // while removing that field from fieldDefs would not.
        return searchDisplayField;
    }

    /**
     * Gets the stored fields that are associated with the search indices.
     *
     * @return An array of stored fields associated with the indices fields.
     */
    @Override
    public String[] getSearchStoredFields()
    {
        // Returns searchStoredFields, which is currently a zero-length array, never null. Each
        // call hands back the same array instance, so callers see an empty result until FLD_ names
        // are added to that static array.
        return searchStoredFields;
    }
    
}
