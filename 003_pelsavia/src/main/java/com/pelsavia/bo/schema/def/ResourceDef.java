package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.enm.UDFBusinessObjectType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Defines fields and joins required by the Resource business object.
 */
public class ResourceDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value stops instances serialized under the old value from deserializing.
     */
    private static final long serialVersionUID = 1866185599L;

    /** The name by which the parent object is known. */
    public static final String RESOURCE_BO_NAME = "Resource";

    /** The name string for the Resource Integration Schema */
    public static final String RESOURCE_INTEGRATION_BO_NAME = "Resource";

    /** The name string for this BO used by the Proxy layer. */
    public static final String RESOURCE_SERVER_BO_NAME = "Resource";

    /** The name string of the primary table for this BO. */
    private static final String RESOURCE_TABLE_NAME = "rsrc";

    /** ODS attributes for this BO. */
    private static final String RESOURCE_ODS_ATTR = "name,Resources";

    /** Is one of the allowed BO's for External Flexible Fields. */
    private static final boolean RESOURCE_CAN_HAVE_UDF = true;

    /** Indicates if this BO supports events. */
    private static final boolean RESOURCE_SUPPORTS_EVENTS = true;

    /** Event group of this BO. */
    private static final String RESOURCE_EVENT_GROUP = "Resource";

    /** Indicates whether this BO requires a calendar. */
    private static final boolean RESOURCE_REQUIRES_CALENDAR = true;

    /** flag indicating whether this BO will use the new Update Operation Rules */
    private static final boolean RESOURCE_USE_NEW_UPDATE_RULES = false;

    /**
     * Every ID_ value is the position of its FieldDef in RESOURCE_FIELDS_DEF and is also passed as
     * that FieldDef's fieldIndex, so the two must always agree. The values run 0..73 without gaps.
     * This field is the primary key, and most "n" joins hang off it.
     */
    public static final int ID_ResourceId                          = 0;
    public static final String FLD_ResourceId                      = "ResourceId";

    /**
     * This is the parent key of the resource hierarchy. ResourceParent joins from it and
     * ResourceChild joins to it. The constructor also pairs it with SequenceNum to build the
     * sequence number definition.
     */
    public static final int ID_ParentResourceId                    = 1;
    public static final String FLD_ParentResourceId                = "ParentResourceId";

    /**
     * SequenceNum is the second entry in the SequenceNumberDef built in the constructor, after
     * ParentResourceId.
     */
    public static final int ID_SequenceNum                         = 2;
    public static final String FLD_SequenceNum                     = "SequenceNum";

    public static final int ID_PrimaryRoleId                       = 3;
    public static final String FLD_PrimaryRoleId                   = "PrimaryRoleId";

    /**
     * BOCalendar joins from this field to co_calendar. CalendarName and PrivateCalendar read
     * columns of that joined table.
     */
    public static final int ID_CalendarId                          = 4;
    public static final String FLD_CalendarId                      = "CalendarId";

    /**
     * This field is derived, not stored. It reads 'Y' when the joined calendar's clndr_type is
     * 'CA_RsrcPrivate' and 'N' otherwise, so it depends on the BOCalendar join.
     */
    public static final int ID_PrivateCalendar                     = 5;
    public static final String FLD_PrivateCalendar                 = "PrivateCalendar";

    public static final int ID_CurrencyId                          = 6;
    public static final String FLD_CurrencyId                      = "CurrencyId";

    /**
     * UserId and UserLoginName are both flagged exportByDefault,false in their integration
     * attributes.
     */
    public static final int ID_UserId                              = 7;
    public static final String FLD_UserId                          = "UserId";

    public static final int ID_ShiftId                             = 8;
    public static final String FLD_ShiftId                         = "ShiftId";

    /**
     * TSManagerName uses this field's name as its expression. Renaming FLD_TSApprovalUserId
     * changes that field too.
     */
    public static final int ID_TSApprovalUserId                    = 9;
    public static final String FLD_TSApprovalUserId                = "TSApprovalUserId";

    /**
     * PortfolioId reads rsrfolio.rfolio_id, a table reached only through the
     * ResourceResourcePortfolio join, which has range "n". No integration attributes are set on
     * it.
     */
    public static final int ID_PortfolioId                         = 10;
    public static final String FLD_PortfolioId                     = "PortfolioId";

    public static final int ID_LocationId                          = 11;
    public static final String FLD_LocationId                      = "LocationId";

    /**
     * LocationName reads location.location_name through the Location join, the only join declared
     * with a null joinName.
     */
    public static final int ID_LocationName                        = 12;
    public static final String FLD_LocationName                    = "LocationName";

    public static final int ID_UnitId                              = 13;
    public static final String FLD_UnitId                          = "UnitId";

    public static final int ID_UnitAbbrev                          = 14;
    public static final String FLD_UnitAbbrev                      = "UnitAbbrev";

    public static final int ID_UnitName                            = 15;
    public static final String FLD_UnitName                        = "UnitName";

    /**
     * UnitDisplay is built in SQL as unit_name + '-' + unit_abbrev. For example, a name "Hour"
     * with abbreviation "h" gives "Hour-h".
     */
    public static final int ID_UnitDisplay                         = 16;
    public static final String FLD_UnitDisplay                     = "UnitDisplay";

    /**
     * ResourceShortName is the only field in the unique constraint set in the constructor. It is
     * limited to 255 characters and is exposed to integration as "Id" with notEmpty,true.
     */
    public static final int ID_ResourceShortName                   = 17;
    public static final String FLD_ResourceShortName               = "ResourceShortName";

    /**
     * This field is the SQL upper() of rsrc_short_name and is read-only. The other Upper* fields
     * follow the same pattern over their own columns.
     */
    public static final int ID_UpperResourceShortName              = 18;
    public static final String FLD_UpperResourceShortName          = "UpperResourceShortName";

    public static final int ID_ResourceName                        = 19;
    public static final String FLD_ResourceName                    = "ResourceName";

    public static final int ID_ResourceTitleName                   = 20;
    public static final String FLD_ResourceTitleName               = "ResourceTitleName";

    public static final int ID_ActiveFlag                          = 21;
    public static final String FLD_ActiveFlag                      = "ActiveFlag";

    public static final int ID_AutoComputeActualsFlag              = 22;
    public static final String FLD_AutoComputeActualsFlag          = "AutoComputeActualsFlag";

    public static final int ID_OverTimeAllowedFlag                 = 23;
    public static final String FLD_OverTimeAllowedFlag             = "OverTimeAllowedFlag";

    public static final int ID_TimesheetFlag                       = 24;
    public static final String FLD_TimesheetFlag                   = "TimesheetFlag";

    /**
     * The default is the toString() of the ResourceType looked up by "rt_labor". This lookup runs
     * during static initialization, so it must succeed before this class can load.
     */
    public static final int ID_ResourceType                        = 25;
    public static final String FLD_ResourceType                    = "ResourceType";

    /**
     * This field wraps rsrc_type in distinct() and is read-only, with a one-character length
     * limit.
     */
    public static final int ID_DistinctResourceType                = 26;
    public static final String FLD_DistinctResourceType            = "DistinctResourceType";

    public static final int ID_DefCostQtyLinkFlag                  = 27;
    public static final String FLD_DefCostQtyLinkFlag              = "DefCostQtyLinkFlag";

    public static final int ID_EmailAddress                        = 28;
    public static final String FLD_EmailAddress                    = "EmailAddress";

    public static final int ID_EmployeeId                          = 29;
    public static final String FLD_EmployeeId                      = "EmployeeId";

    public static final int ID_OfficePhone                         = 30;
    public static final String FLD_OfficePhone                     = "OfficePhone";

    public static final int ID_OtherPhone                          = 31;
    public static final String FLD_OtherPhone                      = "OtherPhone";

    /**
     * The default is "1". Only a lower bound of 0 is set, so there is no upper limit.
     */
    public static final int ID_DefaultUnitsPerTime                 = 32;
    public static final String FLD_DefaultUnitsPerTime             = "DefaultUnitsPerTime";

    /**
     * Values must fall between 0 and 10 with one decimal place. For example, 1.5 is within range
     * but 12 is not.
     */
    public static final int ID_OvertimeFactor                      = 33;
    public static final String FLD_OvertimeFactor                  = "OvertimeFactor";

    public static final int ID_Guid                                = 34;
    public static final String FLD_Guid                            = "Guid";

    /**
     * The default is "QT_Hour". PricePerUnit names this field in its expression, together with
     * PricePerTime.
     */
    public static final int ID_CostQtyType                         = 35;
    public static final String FLD_CostQtyType                     = "CostQtyType";

    public static final int ID_XferCompleteDayCnt                  = 36;
    public static final String FLD_XferCompleteDayCnt              = "XferCompleteDayCnt";

    public static final int ID_XferNotStartDayCnt                  = 37;
    public static final String FLD_XferNotStartDayCnt              = "XferNotStartDayCnt";

    public static final int ID_ResourceNotes                       = 38;
    public static final String FLD_ResourceNotes                   = "ResourceNotes";

    public static final int ID_IntegratedType                      = 39;
    public static final String FLD_IntegratedType                  = "IntegratedType";

    public static final int ID_PrimaryRoleName                     = 40;
    public static final String FLD_PrimaryRoleName                 = "PrimaryRoleName";

    /**
     * This field's integration name is "PrimaryRoleId", not the name of the PrimaryRoleId field,
     * which is exposed as "PrimaryRoleObjectId". Integration lookups by "PrimaryRoleId" therefore
     * resolve to index 41, not 3.
     */
    public static final int ID_PrimaryRoleShortName                = 41;
    public static final String FLD_PrimaryRoleShortName            = "PrimaryRoleShortName";

    public static final int ID_UserLoginName                       = 42;
    public static final String FLD_UserLoginName                   = "UserLoginName";

    public static final int ID_CalendarName                        = 43;
    public static final String FLD_CalendarName                    = "CalendarName";

    /**
     * This field's integration name is "CurrencyId", while the CurrencyId field is exposed as
     * "CurrencyObjectId". A lookup of "CurrencyId" in the integration map resolves to 44, but in
     * the field map it resolves to 6.
     */
    public static final int ID_CurrencyCode                        = 44;
    public static final String FLD_CurrencyCode                    = "CurrencyCode";

    public static final int ID_CurrName                            = 45;
    public static final String FLD_CurrName                        = "CurrName";

    /**
     * This field's expression is the comma-joined names "ResourceShortName,ResourceName", not SQL.
     */
    public static final int ID_ResourceCodeName                    = 46;
    public static final String FLD_ResourceCodeName                = "ResourceCodeName";

    /**
     * This field's expression is the name of ParentResourceId, not SQL.
     */
    public static final int ID_ParentResourceName                  = 47;
    public static final String FLD_ParentResourceName              = "ParentResourceName";

    public static final int ID_TSManagerName                       = 48;
    public static final String FLD_TSManagerName                   = "TSManagerName";

    public static final int ID_RoleCodeList                        = 49;
    public static final String FLD_RoleCodeList                    = "RoleCodeList";

    public static final int ID_IsAssigned                          = 50;
    public static final String FLD_IsAssigned                      = "IsAssigned";

    public static final int ID_MaxUnitsPerTime                     = 51;
    public static final String FLD_MaxUnitsPerTime                 = "MaxUnitsPerTime";

    /**
     * IsOverallocated names OverallocationDate as its expression. It is the only FieldDef here
     * with readOnly set to true.
     */
    public static final int ID_IsOverallocated                     = 52;
    public static final String FLD_IsOverallocated                 = "IsOverallocated";

    /**
     * This field's integration name is "EffectiveDate". Its ODS exposure is turned off.
     */
    public static final int ID_OverallocationDate                  = 53;
    public static final String FLD_OverallocationDate              = "OverallocationDate";

    /**
     * PricePerUnit's expression names PricePerTime and CostQtyType.
     */
    public static final int ID_PricePerUnit                        = 54;
    public static final String FLD_PricePerUnit                    = "PricePerUnit";

    /**
     * PricePerTime is the only member of RESOURCE_COST_FIELDS. Its integration name is
     * "PricePerUnit", so integration lookups of "PricePerUnit" resolve to index 55, while the
     * field map gives 54 for that name.
     */
    public static final int ID_PricePerTime                        = 55;
    public static final String FLD_PricePerTime                    = "PricePerTime";

    public static final int ID_UserAssigned                        = 56;
    public static final String FLD_UserAssigned                    = "UserAssigned";

    public static final int ID_UpperResourceName                   = 57;
    public static final String FLD_UpperResourceName               = "UpperResourceName";

    /**
     * This field's expression lists ResourceId and ParentResourceId by name.
     */
    public static final int ID_NumLevelsToRoot                     = 58;
    public static final String FLD_NumLevelsToRoot                 = "NumLevelsToRoot";

    public static final int ID_MergeList                           = 59;
    public static final String FLD_MergeList                       = "MergeList";

    public static final int ID_CreateDate                          = 60;
    public static final String FLD_CreateDate                      = "CreateDate";

    public static final int ID_LastUpdateDate                      = 61;
    public static final String FLD_LastUpdateDate                  = "LastUpdateDate";

    public static final int ID_CreateUser                          = 62;
    public static final String FLD_CreateUser                      = "CreateUser";

    public static final int ID_LastUpdateUser                      = 63;
    public static final String FLD_LastUpdateUser                  = "LastUpdateUser";

    public static final int ID_UpperUserLoginName                  = 64;
    public static final String FLD_UpperUserLoginName              = "UpperUserLoginName";

    public static final int ID_UpperEmailAddress                   = 65;
    public static final String FLD_UpperEmailAddress               = "UpperEmailAddress";

    /**
     * ProjectId reads taskrsrc.proj_id, a table reached through the Assignment join, which has
     * range "n".
     */
    public static final int ID_ProjectId                           = 66;
    public static final String FLD_ProjectId                       = "ProjectId";

    /**
     * Both spread fields use sqlDataType 1111 and are summarized by resource. Only this one
     * carries integration attributes.
     */
    public static final int ID_ProjectResourceSpread               = 67;
    public static final String FLD_ProjectResourceSpread           = "ProjectResourceSpread";

    public static final int ID_WBSResourceSpread                   = 68;
    public static final String FLD_WBSResourceSpread               = "WBSResourceSpread";

    /**
     * The rsrcrcat columns come through ResourceResourceCode, one of four joins written with plain
     * '=' rather than '*='.
     */
    public static final int ID_ResourceCodeTypeId                  = 69;
    public static final String FLD_ResourceCodeTypeId              = "ResourceCodeTypeId";

    public static final int ID_ResourceCodeId                      = 70;
    public static final String FLD_ResourceCodeId                  = "ResourceCodeId";

    public static final int ID_ResourceResourcePortfolioList       = 71;
    public static final String FLD_ResourceResourcePortfolioList   = "ResourceResourcePortfolioList";

    public static final int ID_ResourceCodePortfolioList           = 72;
    public static final String FLD_ResourceCodePortfolioList       = "ResourceCodePortfolioList";

    /**
     * This is the last field, so the array holds 74 entries. A new field takes ID 74, and its
     * FieldDef must be appended at the end of the array.
     */
    public static final int ID_HasPastPeriodActuals = 73;
    public static final String FLD_HasPastPeriodActuals = "HasPastPeriodActuals";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_CalendarType = "CalendarType";
    public static final String FLD_CurrencyName = "CurrencyName";
    public static final String FLD_CurrencyType = "CurrencyType";
    public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
    public static final String FLD_LastUsedDate = "LastUsedDate";
    public static final String FLD_Latitude = "Latitude";
    public static final String FLD_Longitude = "Longitude";
    public static final String FLD_OldProjectCount = "OldProjectCount";
    public static final String FLD_SelectColumn = "SelectColumn";
    public static final String FLD_Used = "Used";

    /* From the FieldDef array below, mark the primary and parentkey fields. */
    private static final int RESOURCE_PK_FIELD = ID_ResourceId;
    /**
     * The parent key is a field of this same table, which makes resources a self-referencing tree.
     */
    private static final int RESOURCE_PARENTKEY_FIELD = ID_ParentResourceId;
    /**
     * The value -1 lies outside the field index range 0..73, so it names no field. Resources have
     * neither a project key nor a foreign key.
     */
    private static final int RESOURCE_PROJECT_KEY = -1;
    private static final int RESOURCE_FOREIGN_KEY = -1;

    /**
     * These values are passed unchanged to the super constructor.
     */
    private static final String[] RESOURCE_REQ_FOR_CREATE = null;
    private static final String RESOURCE_BOFILTER = null;

    /** This is the array of JoinedObjectDef's that describe the relationships
        between this StaticBusinessObjectDef and other StaticBusinessObjectDef. */
    private static final JoinedObjectDef[] RESOURCE_JOINEDOBJECTS_DEF;

    /** This static array keeps track of each field in the business object. Note
        that each field must be present once for each instance of the class, and
        the indexes must be listed beginning with zero in order for the
        code to work. */
    private static final FieldDef[] RESOURCE_FIELDS_DEF;

    /** Map used to find a field index given a field name. */
    private static final Map<String, Integer> RESOURCE_FIELD_MAP;

    /** Map used to find a field given an integration field name. */
    private static final Map<String, Integer> RESOURCE_INTEGRATION_FIELD_MAP;

    /** The set of fields that are used to determine cost format */
    private static final Set<String> RESOURCE_COST_FIELDS;

    /**
     * Java runs static initializers in textual order. This block must stay above the one that
     * builds RESOURCE_DEF, because the constructor hands these arrays and maps to super. If it ran
     * later, they would still be null.
     */
    static
    {
        // Joins with range "1" go from a rsrc column to one row elsewhere. Joins with range "n" go
        // from rsrc_id (or from parent_rsrc_id for ResourceChild) to many rows. The cascade flag
        // is true only for Activity, Assignment, ProjectIssue, WPDocument, Risk and
        // RiskMitigation. ResourceChild, ResourceRate and ResourceResourcePortfolio use DeleteRow
        // but keep the flag false. Numeric foreign key fields are indexes into the other object's
        // field list.
        RESOURCE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
            new JoinedObjectDef(
                    "ResourceParent", // joinName,
                    new String[] {
                        // JoinRelationships
                        "rsrc.parent_rsrc_id*=rsrc.rsrc_id"
                    },
                    RESOURCE_BO_NAME,
                    ID_ParentResourceId,
                    "Resource",
                    ID_ResourceId,
                    DeleteMethod.Nothing,
                    false, // don't OK parent deletion when children exist.
                    "1"),

            new JoinedObjectDef(
                    "BOCalendar", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.clndr_id*=co_calendar.co_calendar_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_CalendarId,
                    // ForeignBusinessObjectDef
                    "BOCalendar",
                    // ForeignKeyField
                    0,
                    DeleteMethod.Nothing,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "1"),

            new JoinedObjectDef(
                    "Currency", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.curr_id*=co_currency.co_currency_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_CurrencyId,
                    // ForeignBusinessObjectDef
                    "PrmCurrency",
                    // ForeignKeyField
                    0,
                    DeleteMethod.Nothing,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "1"),

            new JoinedObjectDef(
                    "Roles", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.role_id*=roles.role_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_PrimaryRoleId,
                    // ForeignBusinessObjectDef
                    "Roles",
                    // ForeignKeyField
                    1,
                    DeleteMethod.Nothing,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "1"),

            new JoinedObjectDef(
                    "Shift", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.shift_id*=shift.shift_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ShiftId,
                    // ForeignBusinessObjectDef
                    "Shift",
                    // ForeignKeyField
                    0,
                    DeleteMethod.Nothing,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "1"),

            new JoinedObjectDef(
                    "User", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.user_id*=users.user_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_UserId,
                    // ForeignBusinessObjectDef
                    "User",
                    // ForeignKeyField
                    1,
                    DeleteMethod.Nothing,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "1"),

            new JoinedObjectDef(
                    "ResourceChild", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.rsrc_id*=rsrc.parent_rsrc_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ResourceId,
                    // ForeignBusinessObjectDef
                    "Resource",
                    // ForeignKeyField
                    ID_ParentResourceId,
                    DeleteMethod.DeleteRow,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "n"),

            new JoinedObjectDef(
                    "ResourceRole", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.rsrc_id*=rsrcrole.rsrc_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ResourceId,
                    // ForeignBusinessObjectDef
                    "ResourceRole",
                    // ForeignKeyField
                    1,
                    DeleteMethod.Nothing,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "n"),

            new JoinedObjectDef(
                    "ResourceSecurity", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.rsrc_id*=rsrcsec.rsrc_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ResourceId,
                    // ForeignBusinessObjectDef
                    "ResourceSecurity",
                    // ForeignKeyField
                    2,
                    DeleteMethod.Nothing,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "n"),

            new JoinedObjectDef(
                    "ResourceResourceCode", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.rsrc_id=rsrcrcat.rsrc_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ResourceId,
                    // ForeignBusinessObjectDef
                    "ResourceResourceCode",
                    // ForeignKeyField
                    1,
                    DeleteMethod.Nothing,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "n"),

            new JoinedObjectDef(
                    "ResourceRate", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.rsrc_id*=rsrcrate.rsrc_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ResourceId,
                    // ForeignBusinessObjectDef
                    "ResourceRate",
                    // ForeignKeyField
                    1,
                    DeleteMethod.DeleteRow,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "n"),

            new JoinedObjectDef(
                    "Activity", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.rsrc_id*=task.rsrc_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ResourceId,
                    // ForeignBusinessObjectDef
                    "Activity",
                    // ForeignKeyField
                    16,
                    DeleteMethod.UpdateToNull,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    true,
                    // relationshipRange
                    "n"),

            new JoinedObjectDef(
                    "Assignment", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.rsrc_id*=taskrsrc.rsrc_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ResourceId,
                    // ForeignBusinessObjectDef
                    "Assignment",
                    // ForeignKeyField
                    13,
                    DeleteMethod.DeleteRow,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    true,
                    // relationshipRange
                    "n"),

            new JoinedObjectDef(
                    "ResourceHour", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.rsrc_id*=rsrchour.rsrc_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ResourceId,
                    // ForeignBusinessObjectDef
                    "ResourceHour",
                    // ForeignKeyField
                    6,
                    DeleteMethod.Nothing,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "n"),

            new JoinedObjectDef(
                    "Timesheet", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.rsrc_id*=timesht.rsrc_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ResourceId,
                    // ForeignBusinessObjectDef
                    "Timesheet",
                    // ForeignKeyField
                    1,
                    DeleteMethod.Nothing,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "n"),

            new JoinedObjectDef(
                    "ProjectIssue", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.rsrc_id*=projissu.rsrc_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ResourceId,
                    // ForeignBusinessObjectDef
                    "ProjectIssue",
                    // ForeignKeyField
                    3,
                    DeleteMethod.UpdateToNull,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    true,
                    // relationshipRange
                    "n"),

            new JoinedObjectDef(
                    "ResourceResourcePortfolio", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.rsrc_id=rsrfolio.rsrc_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ResourceId,
                    // ForeignBusinessObjectDef
                    "ResourceResourcePortfolio",
                    // ForeignKeyField
                    2,
                    DeleteMethod.DeleteRow,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "n"),

            new JoinedObjectDef(
                    "WPDocument", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.rsrc_id*=document.rsrc_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ResourceId,
                    // ForeignBusinessObjectDef
                    "WPDocument",
                    // ForeignKeyField
                    4,
                    DeleteMethod.UpdateToNull,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    true,
                    // relationshipRange
                    "n"),

            new JoinedObjectDef(
                    null, // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.location_id*=location.location_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_LocationId,
                    // ForeignBusinessObjectDef
                    "Location",
                    // ForeignKeyField
                    0,
                    DeleteMethod.Nothing,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "1"),

            new JoinedObjectDef(
                    "UnitMeasure", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.unit_id*=umeasure.unit_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_UnitId,
                    // ForeignBusinessObjectDef
                    "UnitMeasure",
                    // ForeignKeyField
                    0,
                    DeleteMethod.Nothing,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    false,
                    // relationshipRange
                    "1"),

            new JoinedObjectDef(
                    "Risk", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.rsrc_id=risk.rsrc_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ResourceId,
                    // ForeignBusinessObjectDef
                    "Risk",
                    // ForeignKeyField
                    17,
                    DeleteMethod.UpdateToNull,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    true,
                    // relationshipRange
                    "n"),

            new JoinedObjectDef(
                    "RiskMitigation", // joinName
                    new String[] {
                        // JoinRelationships
                        "rsrc.rsrc_id=riskmit.rsrc_id"
                    },
                    // ParentBusinessObjectDef
                    RESOURCE_BO_NAME,
                    // ParentKeyField
                    ID_ResourceId,
                    // ForeignBusinessObjectDef
                    "RiskMitigation",
                    // ForeignKeyField
                    4,
                    DeleteMethod.UpdateToNull,
                    // true if a join hierarchy can be OK'd for deletion
                    // whenever a parent record is to be deleted if it has
                    // at least one related joined child record
                    true,
                    // relationshipRange
                    "n"),
        };

        // Position i must hold the FieldDef whose fieldIndex is i. Expressions starting with '='
        // are SQL over rsrc or a joined table. All other expressions list fields of this object by
        // their FLD_ names, so renaming a FLD_ constant also changes those expressions.
        RESOURCE_FIELDS_DEF = new FieldDef[] {
            // ResourceId
            new FieldDef(
                ID_ResourceId, // fieldIndex
                FLD_ResourceId, // fieldName
                "=rsrc.rsrc_id", // columnNameExpr
                4006, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                true, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,ObjectId|" +
                                            "supportsEventing,true"),

            // ParentResourceId
            new FieldDef(
                ID_ParentResourceId, // fieldIndex
                FLD_ParentResourceId, // fieldName
                "=rsrc.parent_rsrc_id", // columnNameExpr
                4006, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,ParentObjectId"),

            // SequenceNum
            new FieldDef(
                ID_SequenceNum, // fieldIndex
                FLD_SequenceNum, // fieldName
                "=rsrc.rsrc_seq_num", // columnNameExpr
                4007, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                true, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,SequenceNumber"),

            // PrimaryRoleId
            new FieldDef(
                ID_PrimaryRoleId, // fieldIndex
                FLD_PrimaryRoleId, // fieldName
                "=rsrc.role_id", // columnNameExpr
                4006, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,PrimaryRoleObjectId|" +
                                            "refersTo,Role"),

            // CalendarId
            new FieldDef(
                ID_CalendarId, // fieldIndex
                FLD_CalendarId, // fieldName
                "=rsrc.clndr_id", // columnNameExpr
                4006, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                true, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,CalendarObjectId|" +
                                            "refersTo,Calendar"),

            // PrivateCalendar
            new FieldDef(
                ID_PrivateCalendar, // fieldIndex
                FLD_PrivateCalendar, // fieldName
                "=CASE WHEN co_calendar.clndr_type = 'CA_RsrcPrivate' " +
                    "THEN 'Y' ELSE 'N' END", // columnNameExpr
                4017, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                true, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // CurrencyId
            new FieldDef(
                ID_CurrencyId, // fieldIndex
                FLD_CurrencyId, // fieldName
                "=rsrc.curr_id", // columnNameExpr
                4006, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                true, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,CurrencyObjectId|" +
                                            "refersTo,Currency"),

            // UserId
            new FieldDef(
                ID_UserId, // fieldIndex
                FLD_UserId, // fieldName
                "=rsrc.user_id", // columnNameExpr
                4006, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,UserObjectId|" +
                                            "exportByDefault,false"),

            // ShiftId
            new FieldDef(
                ID_ShiftId, // fieldIndex
                FLD_ShiftId, // fieldName
                "=rsrc.shift_id", // columnNameExpr
                4006, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,ShiftObjectId|" +
                                            "refersTo,Shift"),

            // TSApprovalUserId
            new FieldDef(
                ID_TSApprovalUserId, // fieldIndex
                FLD_TSApprovalUserId, // fieldName
                "=rsrc.ts_approve_user_id", // columnNameExpr
                4006, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,TimesheetApprovalManagerObjectId|" +
                                            "className,User|" +
                                            "refersTo,User")
                  .setODS("name,TimeSheetApprovalMgrObjectId"),

            // PortfolioId
            new FieldDef(
                ID_PortfolioId, // fieldIndex
                FLD_PortfolioId, // fieldName
                "=rsrfolio.rfolio_id", // columnNameExpr
                4006, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // LocationId
            new FieldDef(
                ID_LocationId, // fieldIndex
                FLD_LocationId, // fieldName
                "=rsrc.location_id", // columnNameExpr
                4006, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("name,LocationObjectId|" +
                                            "filterable,true|" +
                                            "orderable,true|" +
                                            "notNull,false"),

        // LocationName
            new FieldDef(
                ID_LocationName, // fieldIndex
                FLD_LocationName, // fieldName
                "=location.location_name", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 100)
                  .setIntegrationAttributes("name,LocationName|" +
                                            "filterable,true|" +
                                            "orderable,true|" +
                                            "notNull,false"),

            // UnitId
            new FieldDef(
                ID_UnitId, // fieldIndex
                FLD_UnitId, // fieldName
                "=rsrc.unit_id", // columnNameExpr
                4006, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,UnitOfMeasureObjectId|" +
                                            "refersTo,UnitOfMeasure"),

            // UnitAbbrev
            new FieldDef(
                ID_UnitAbbrev, // fieldIndex
                FLD_UnitAbbrev, // fieldName
                "=umeasure.unit_abbrev", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // UnitName
            new FieldDef(
                ID_UnitName, // fieldIndex
                FLD_UnitName, // fieldName
                "=umeasure.unit_name", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // UnitDisplay
            new FieldDef(
                ID_UnitDisplay, // fieldIndex
                FLD_UnitDisplay, // fieldName
                "=concat(concat(umeasure.unit_name, '-'), umeasure.unit_abbrev)", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // ResourceShortName
            new FieldDef(
                ID_ResourceShortName, // fieldIndex
                FLD_ResourceShortName, // fieldName
                "=rsrc.rsrc_short_name", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                true, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 255)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "lengthConstraint,MaxResourceIdLength|" +
                                            "name,Id|" +
                                            "notEmpty,true|" +
                                            "supportsEventing,true"),

            //  ResourceShortName - in upper case
            new FieldDef(
                ID_UpperResourceShortName, // fieldIndex
                FLD_UpperResourceShortName, // fieldName
                "=upper(rsrc.rsrc_short_name)", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            //  ResourceName
            new FieldDef(
                ID_ResourceName, // fieldIndex
                FLD_ResourceName, // fieldName
                "=rsrc.rsrc_name", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                true, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 255)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,Name|" +
                                            "notEmpty,true|" +
                                            "supportsEventing,true"),

            //  ResourceTitleName
            new FieldDef(
                ID_ResourceTitleName, // fieldIndex
                FLD_ResourceTitleName, // fieldName
                "=rsrc.rsrc_title_name", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 100)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,Title"),

            //  ActiveFlag
            new FieldDef(
                ID_ActiveFlag, // fieldIndex
                FLD_ActiveFlag, // fieldName
                "=rsrc.active_flag", // columnNameExpr
                4017, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                true, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setDefaultValue("Y", null)
                  .setLengthRanges(null, 1)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,IsActive"),

            //  AutoComputeActualsFlag
            new FieldDef(
                ID_AutoComputeActualsFlag, // fieldIndex
                FLD_AutoComputeActualsFlag, // fieldName
                "=rsrc.auto_compute_act_flag", // columnNameExpr
                4017, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                true, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 1)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,AutoComputeActuals"),

            // OverTimeAllowedFlag
            new FieldDef(
                ID_OverTimeAllowedFlag, // fieldIndex
                FLD_OverTimeAllowedFlag, // fieldName
                "=rsrc.ot_flag", // columnNameExpr
                4017, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                true, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setDefaultValue("N", null)
                  .setLengthRanges(null, 1)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,IsOverTimeAllowed"),

            // TimesheetFlag
            new FieldDef(
                ID_TimesheetFlag, // fieldIndex
                FLD_TimesheetFlag, // fieldName
                "=rsrc.timesheet_flag", // columnNameExpr
                4017, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                true, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 1)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,UseTimesheets"),

            // ResourceType
            new FieldDef(
                ID_ResourceType, // fieldIndex
                FLD_ResourceType, // fieldName
                "=rsrc.rsrc_type", // columnNameExpr
                4011, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                true, // visible
                null, // filterNotAllowedFlag
                "ResourceType") // odsTypeName
                  .setDefaultValue(
                      ResourceType.getResourceType("rt_labor").toString(), null)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,ResourceType"),

            // DistinctResourceType
            new FieldDef(
                ID_DistinctResourceType, // fieldIndex
                FLD_DistinctResourceType, // fieldName
                "=distinct(rsrc.rsrc_type)", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 1),

            // DefCostQtylinkFlag
            new FieldDef(
                ID_DefCostQtyLinkFlag, // fieldIndex
                FLD_DefCostQtyLinkFlag, // fieldName
                "=rsrc.def_cost_qty_link_flag", // columnNameExpr
                4017, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                true, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setDefaultValue("Y", null)
                  .setLengthRanges(null, 1)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,CalculateCostFromUnits"),

            // EmailAddress
            new FieldDef(
                ID_EmailAddress, // fieldIndex
                FLD_EmailAddress, // fieldName
                "=rsrc.email_addr", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 255)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,EmailAddress"),

            // EmployeeId
            new FieldDef(
                ID_EmployeeId, // fieldIndex
                FLD_EmployeeId, // fieldName
                "=rsrc.employee_code", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 40)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,EmployeeId"),

            // OfficePhone
            new FieldDef(
                ID_OfficePhone, // fieldIndex
                FLD_OfficePhone, // fieldName
                "=rsrc.office_phone", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 32)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,OfficePhone"),

            // OtherPhone
            new FieldDef(
                ID_OtherPhone, // fieldIndex
                FLD_OtherPhone, // fieldName
                "=rsrc.other_phone", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 32)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,OtherPhone"),

            // DefaultUnitsPerTime
            new FieldDef(
                ID_DefaultUnitsPerTime, // fieldIndex
                FLD_DefaultUnitsPerTime, // fieldName
                "=rsrc.def_qty_per_hr", // columnNameExpr
                4013, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                "false", // filterNotAllowedFlag
                null) // odsTypeName
                  .setDefaultValue("1", null)
                  .setValueRanges(FieldDef.parseNumber("0"), null)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,DefaultUnitsPerTime"),

            // OvertimeFactor
            new FieldDef(
                ID_OvertimeFactor, // fieldIndex
                FLD_OvertimeFactor, // fieldName
                "=rsrc.ot_factor", // columnNameExpr
                4020, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                "false", // filterNotAllowedFlag
                null) // odsTypeName
                  .setValueRanges(FieldDef.parseNumber("0"),
                                  FieldDef.parseNumber("10"))
                  .setDecimalPrecision(1)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,OvertimeFactor"),

            // Guid
            new FieldDef(
                ID_Guid, // fieldIndex
                FLD_Guid, // fieldName
                "=rsrc.guid", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 22)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,GUID"),

            // CostQtyType
            new FieldDef(
                ID_CostQtyType, // fieldIndex
                FLD_CostQtyType, // fieldName
                "=rsrc.cost_qty_type", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setDefaultValue("QT_Hour", null)
                  .setLengthRanges(null, 24),

            // XferCompleteDayCnt
            new FieldDef(
                ID_XferCompleteDayCnt, // fieldIndex
                FLD_XferCompleteDayCnt, // fieldName
                "=rsrc.xfer_complete_day_cnt", // columnNameExpr
                4007, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                "false", // filterNotAllowedFlag
                null), // odsTypeName

            // XferNotStartDayCnt
            new FieldDef(
                ID_XferNotStartDayCnt, // fieldIndex
                FLD_XferNotStartDayCnt, // fieldName
                "=rsrc.xfer_notstart_day_cnt", // columnNameExpr
                4007, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                "false", // filterNotAllowedFlag
                null), // odsTypeName

            // ResourceNotes
            new FieldDef(
                ID_ResourceNotes, // fieldIndex
                FLD_ResourceNotes, // fieldName
                "=rsrc.rsrc_notes", // columnNameExpr
                4018, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,false|" +
                                            "orderable,false|" +
                                            "name,ResourceNotes"),

            // IntegratedType
            new FieldDef(
                ID_IntegratedType, // fieldIndex
                FLD_IntegratedType, // fieldName
                "=rsrc.intg_type", // columnNameExpr
                4011, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                "IntegratedObjectType") // odsTypeName
                  .setLengthRanges(null, 7)
                  .setIntegrationAttributes("name,IntegratedType|" +
                                            "filterable,true|" +
                                            "orderable,true")
                  .setODS("exposed,false"),

            // PrimaryRoleName
            new FieldDef(
                ID_PrimaryRoleName, // fieldIndex
                FLD_PrimaryRoleName, // fieldName
                "=roles.role_name", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 100)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "name,PrimaryRoleName|" +
                                            "access,ReadOnly"),

            // PrimaryRoleShortName
            new FieldDef(
                ID_PrimaryRoleShortName, // fieldIndex
                FLD_PrimaryRoleShortName, // fieldName
                "=roles.role_short_name", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 20)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "access,ReadOnly|" +
                                            "name,PrimaryRoleId"),

            // UserLoginName
            new FieldDef(
                ID_UserLoginName, // fieldIndex
                FLD_UserLoginName, // fieldName
                "=users.user_name", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 255)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "access,ReadOnly|" +
                                            "name,UserName|" +
                                            "exportByDefault,false"),

            // CalendarName
            new FieldDef(
                ID_CalendarName, // fieldIndex
                FLD_CalendarName, // fieldName
                "=co_calendar.clndr_name", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 60)
                  .setIntegrationAttributes("access,ReadOnly|" +
                                            "filterable,true|" +
                                            "orderable,true|" +
                                            "name,CalendarName"),
            // CurrencyCode
            new FieldDef(
                ID_CurrencyCode, // fieldIndex
                FLD_CurrencyCode, // fieldName
                "=co_currency.curr_code", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 6)
                  .setIntegrationAttributes("filterable,true|" +
                                            "orderable,true|" +
                                            "access,ReadOnly|"+
                                            "name,CurrencyId"),

            // CurrName
            new FieldDef(
                ID_CurrName, // fieldIndex
                FLD_CurrName, // fieldName
                "=co_currency.curr_name", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 40)
                  .setIntegrationAttributes("filterable,true|" +
                                            "access,ReadOnly|" +
                                            "orderable,true|" +
                                            "name,CurrencyName"),

            // ResourceCodeName
            new FieldDef(
                ID_ResourceCodeName, // fieldIndex
                FLD_ResourceCodeName, // fieldName
            // columnNameExpr
                FLD_ResourceShortName + "," + FLD_ResourceName,
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // ParentResourceName
            new FieldDef(
                ID_ParentResourceName, // fieldIndex
                FLD_ParentResourceName, // fieldName
                FLD_ParentResourceId, // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // TSManagerName
            new FieldDef(
                ID_TSManagerName, // fieldIndex
                FLD_TSManagerName, // fieldName
                FLD_TSApprovalUserId, // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,false|" +
                                            "orderable,false|" +
                                            "name,TimesheetApprovalManager|" +
                                            "access,ReadOnly"),

            // RoleCodeList
            new FieldDef(
                ID_RoleCodeList, // fieldIndex
                FLD_RoleCodeList, // fieldName
                FLD_ResourceId, // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // IsAssigned
            new FieldDef(
                ID_IsAssigned, // fieldIndex
                FLD_IsAssigned, // fieldName
                FLD_ResourceId, // columnNameExpr
                4009, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // MaxUnitsPerTime
            new FieldDef(
                ID_MaxUnitsPerTime, // fieldIndex
                FLD_MaxUnitsPerTime, // fieldName
                FLD_ResourceId, // columnNameExpr
                4013, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,false|" +
                                            "orderable,false|" +
                                            "name,MaxUnitsPerTime|" +
                                            "access,ReadOnly")
                  .setODS("exposed,false"),

            // IsOverallocated
            new FieldDef(
                ID_IsOverallocated, // fieldIndex
                FLD_IsOverallocated, // fieldName
                FLD_OverallocationDate, // columnNameExpr
                4009, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                true, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // OverallocationDate
            new FieldDef(
                ID_OverallocationDate, // fieldIndex
                FLD_OverallocationDate, // fieldName
                FLD_ResourceId, // columnNameExpr
                4015, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,false|" +
                                            "orderable,false|" +
                                            "name,EffectiveDate|" +
                                            "access,ReadOnly")
                  .setODS("exposed,false"),

            // PricePerUnit
            new FieldDef(
                ID_PricePerUnit, // fieldIndex
                FLD_PricePerUnit, // fieldName
                FLD_PricePerTime + "," +
                    FLD_CostQtyType, // columnNameExpr
                4014, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // PricePerTime
            new FieldDef(
                ID_PricePerTime, // fieldIndex
                FLD_PricePerTime, // fieldName
                FLD_ResourceId, // columnNameExpr
                4002, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("filterable,false|" +
                                            "orderable,false|" +
                                            "name,PricePerUnit|" +
                                            "access,ReadOnly")
                  .setODS("exposed,false"),

            // UserAssigned
            new FieldDef(
                ID_UserAssigned, // fieldIndex
                FLD_UserAssigned, // fieldName
                FLD_ResourceId, // columnNameExpr
                4010, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            //  UpperResourceName
            new FieldDef(
                ID_UpperResourceName, // fieldIndex
                FLD_UpperResourceName, // fieldName
                "=upper(rsrc.rsrc_name)", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // NumLevelsToRoot
            new FieldDef(
                ID_NumLevelsToRoot, // fieldIndex
                FLD_NumLevelsToRoot, // fieldName
                FLD_ResourceId + "," +
                    FLD_ParentResourceId, // columnNameExpr
                4007, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // MergeList
            new FieldDef(
                ID_MergeList, // fieldIndex
                FLD_MergeList, // fieldName
                FLD_ResourceId, // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            //  CreateDate
            new FieldDef(
                ID_CreateDate, // fieldIndex
                FLD_CreateDate, // fieldName
                "=rsrc.create_date", // columnNameExpr
                4001, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("name,CreateDate|" +
                                            "filterable,true|" +
                                            "orderable,true|" +
                                            "access,ReadOnly"),

            // LastUpdateDate
            new FieldDef(
                ID_LastUpdateDate, // fieldIndex
                FLD_LastUpdateDate, // fieldName
                "=rsrc.update_date", // columnNameExpr
                4001, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setIntegrationAttributes("name,LastUpdateDate|" +
                                            "filterable,true|" +
                                            "orderable,true|" +
                                            "access,ReadOnly"),

            // CreateUser
            new FieldDef(
                ID_CreateUser, // fieldIndex
                FLD_CreateUser, // fieldName
                "=rsrc.create_user", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 255)
                  .setIntegrationAttributes("name,CreateUser|" +
                                            "filterable,true|" +
                                            "orderable,true|" +
                                            "access,ReadOnly"),

            // LastUpdateUser
            new FieldDef(
                ID_LastUpdateUser, // fieldIndex
                FLD_LastUpdateUser, // fieldName
                "=rsrc.update_user", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setLengthRanges(null, 255)
                  .setIntegrationAttributes("name,LastUpdateUser|" +
                                            "filterable,true|" +
                                            "orderable,true|" +
                                            "access,ReadOnly"),

            //  UpperUserLoginName
            new FieldDef(
                ID_UpperUserLoginName, // fieldIndex
                FLD_UpperUserLoginName, // fieldName
                "=upper(users.user_name)", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            //  UpperEmailAddress
            new FieldDef(
                ID_UpperEmailAddress, // fieldIndex
                FLD_UpperEmailAddress, // fieldName
                "=upper(rsrc.email_addr)", // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            //  ProjectId
            new FieldDef(
                ID_ProjectId, // fieldIndex
                FLD_ProjectId, // fieldName
                "=taskrsrc.proj_id", // columnNameExpr
                4006, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            //  ProjectResourceSpread
            new FieldDef(
                ID_ProjectResourceSpread, // fieldIndex
                FLD_ProjectResourceSpread, // fieldName
                // columnNameExpr
                FLD_ResourceId,
                1111, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByResource)
                  .setIntegrationAttributes("filterable,false|" +
                                            "orderable,false|" +
                                            "access,ReadOnly|" +
                                            "name,ProjectResourceSpread|" +
                                            "spreadDefinition,SummaryAssignmentSpreadFieldProvider"),

            //  WBSResourceSpread
            new FieldDef(
                ID_WBSResourceSpread, // fieldIndex
                FLD_WBSResourceSpread, // fieldName
                // columnNameExpr
                FLD_ResourceId,
                1111, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
                  .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByResource),

            // ResourceCodeTypeId
            new FieldDef(
                ID_ResourceCodeTypeId, // fieldIndex
                FLD_ResourceCodeTypeId, // fieldName
                "=rsrcrcat.rsrc_catg_type_id", // columnNameExpr
                4006, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // ResourceCodeId
            new FieldDef(
                ID_ResourceCodeId, // fieldIndex
                FLD_ResourceCodeId, // fieldName
                "=rsrcrcat.rsrc_catg_id", // columnNameExpr
                4006, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // ResourceResourcePortfolioList
            new FieldDef(
                ID_ResourceResourcePortfolioList, // fieldIndex
                FLD_ResourceResourcePortfolioList, // fieldName
                FLD_ResourceId, // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // ResourceCodePortfolioList
            new FieldDef(
                ID_ResourceCodePortfolioList, // fieldIndex
                FLD_ResourceCodePortfolioList, // fieldName
                FLD_ResourceId, // columnNameExpr
                4010, // sqlDataType
                FieldAccess.ReadOnly, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null), // odsTypeName

            // HasPastPeriodActuals
            new FieldDef(
                ID_HasPastPeriodActuals, // fieldIndex
                FLD_HasPastPeriodActuals, // fieldName
                FLD_ResourceId, // columnNameExpr
                4009, // sqlDataType
                FieldAccess.None, // fieldAccess
                false, // readOnly
                false, // visible
                null, // filterNotAllowedFlag
                null) // odsTypeName
        };

        // The keys are FLD_ names; for example, "SequenceNum" maps to 2. A Map holds one index per
        // key, so field names must be distinct.
        RESOURCE_FIELD_MAP = buildFieldNameToIndexMap(RESOURCE_FIELDS_DEF);

        // Keys here are integration names, which for several fields differ from their FLD_ names.
        // For example, "Id" maps to 17 (ResourceShortName) and "PricePerUnit" maps to 55
        // (PricePerTime).
        RESOURCE_INTEGRATION_FIELD_MAP =
            buildIntegrationFieldNameToIndexMap(RESOURCE_FIELDS_DEF);

        // The set is built locally and is reachable only through the unmodifiable view made below.
        Set<String> cfs = new HashSet<String>(RESOURCE_FIELDS_DEF.length);
        // PricePerTime is the only cost field. Other price or cost values, such as PricePerUnit,
        // are not included.
        cfs.add(FLD_PricePerTime);

        // Because of this view, callers of getCostFields cannot change the shared static set.
        // Mutating calls throw UnsupportedOperationException.
        RESOURCE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /** Returns the unique <code>StaticBusinessObjectDef</code> for this class. */
    public static ResourceDef getInstance()
    {
        // This returns null only if called from static initialization of this class that runs
        // before RESOURCE_DEF is assigned.
        return RESOURCE_DEF;
    }

    /**
     * Every call returns the same unmodifiable set, which holds only "PricePerTime".
     */
    @Override
    public Set<String> getCostFields()
    {
        return RESOURCE_COST_FIELDS;
    }

    /**
     * This constructor is private, so RESOURCE_DEF is the only instance. It runs inside static
     * initialization, after the field, join and map tables have been built.
     */
    private ResourceDef()
    {
        // Arguments are positional and must follow the super constructor's parameter order, which
        // the trailing comments name. All three object names passed first are "Resource".
        super(RESOURCE_BO_NAME,
              RESOURCE_SERVER_BO_NAME,
              RESOURCE_INTEGRATION_BO_NAME,
              RESOURCE_TABLE_NAME, // primaryTableName
              RESOURCE_CAN_HAVE_UDF, // canHaveUDF
              RESOURCE_REQUIRES_CALENDAR, // requiresCalendar
              RESOURCE_PK_FIELD, // primaryKeyFieldIndex
              RESOURCE_PARENTKEY_FIELD, // parentKeyFieldIndex
              RESOURCE_PROJECT_KEY, // projectKeyFieldIndex
              RESOURCE_FOREIGN_KEY, // foreignKeyFieldIndex
              RESOURCE_FIELDS_DEF, // fieldsDef
              RESOURCE_FIELD_MAP, // fieldsDefMap
              RESOURCE_INTEGRATION_FIELD_MAP, // integrationFieldsDefMap
              RESOURCE_JOINEDOBJECTS_DEF, // joinsDef
              RESOURCE_REQ_FOR_CREATE, // reqForCreate
              RESOURCE_BOFILTER, // boFilter
              RESOURCE_SUPPORTS_EVENTS, // supportsEvents
              RESOURCE_EVENT_GROUP, // eventGroup
              RESOURCE_ODS_ATTR, // odsAttributes
              RESOURCE_USE_NEW_UPDATE_RULES // useNewUpdateRules
              );

        // sequence numbers are kept per parent resource
        m_sequenceNumber = new SequenceNumberDef(
            this, new int[] { ID_ParentResourceId, ID_SequenceNum });

        // set the unique constraints
        m_uniqueConstraints = new UniqueConstraintDef[]{
            new UniqueConstraintDef(this,
                // Fields that uniquely identify a record
                new int[] { ID_ResourceShortName },
                "null")
                 // Message to return on violation
        };

    }

    /** Return the name of this business object definition. */
    @Override
    public String toString()
    {
        // For example, this returns "BusinessObjectDef[Resource]".
        return "BusinessObjectDef[" + RESOURCE_BO_NAME + "]";
    }

    /** The one and only instance of this class. */
    public static final ResourceDef RESOURCE_DEF;

    /**
     * This block must come after the one that builds the field and join tables, because the
     * constructor reads them.
     */
    static
    {
        // The singleton is created once during class initialization. Assignment happens here, not
        // at the declaration, so the tables above are built before the constructor runs.
        RESOURCE_DEF = new ResourceDef();
    }

    /**
     * This block runs after RESOURCE_DEF exists and registers Resource in the shared flex-field
     * tables.
     */
    static
    {
        // The plain object name "Resource" is registered, not an upper-cased form.
        FLEX_FIELD_BOS.add(RESOURCE_BO_NAME);
        // With the values above, this maps "RESOURCE" to "RSRC".
        FLEX_TABLE_NAME_PREFIX.put(RESOURCE_BO_NAME.toUpperCase(),
                                   RESOURCE_TABLE_NAME.toUpperCase());
        // The same "RSRC" prefix is registered a second time under the UDF object type's string
        // form.
        FLEX_TABLE_NAME_PREFIX.put(UDFBusinessObjectType.RESOURCE.toString(),
                                   RESOURCE_TABLE_NAME.toUpperCase());

        // The map is built once, keyed by the UDF object type's string form.
        FLEX_TABLE_NAME_MAP.put(
            UDFBusinessObjectType.RESOURCE.toString(),
            buildFlexTableMap(UDFBusinessObjectType.RESOURCE.toString()));
        // This entry reuses the map put just above, so both keys share one map object. The put
        // above must run first, or this lookup would find no entry.
        FLEX_TABLE_NAME_MAP.put(
            RESOURCE_BO_NAME.toUpperCase(),
            FLEX_TABLE_NAME_MAP.get(UDFBusinessObjectType.RESOURCE.toString()));
    }
}
