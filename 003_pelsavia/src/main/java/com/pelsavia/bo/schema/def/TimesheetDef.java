package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.TimesheetStatus;

import java.util.Map;
import java.util.Set;

/**
 * Static schema definition of the Timesheet business object over the timesht table. The rsrc,
 * tsdates and users columns are reached through the three joins. Each ID_ constant must equal both
 * the position of its entry in TIMESHEET_FIELDS_DEF and the first argument of that entry. Each
 * FLD_ constant is the name that entry registers.
 */
public class TimesheetDef 
  extends StaticBusinessObjectDef
{
    /**
     * If instances of this class are serialized, changing this value makes previously serialized
     * forms fail to deserialize.
     */
    private static final long serialVersionUID = -1456843040L;
    
    
    
    /**
     * The name of the business object.
     */
    public static final String TIMESHEET_BO_NAME = "Timesheet";

    /**
     * The name of the server-side business object.
     */
    public static final String TIMESHEET_SERVER_BO_NAME = "Timesheet";

    /**
     * The name of the integration business object.
     */
    public static final String TIMESHEET_INTEGRATION_BO_NAME = "Timesheet";

    /**
     * The name of the business object's table.
     */
    private static final String TIMESHEET_TABLE_NAME = "timesht";

    /**
     * The ODS attribute name, or null if there is none.
     */
    private static final String TIMESHEET_ODS_ATTR = null;
    
    
    /**
     * Whether or not the business object has user defined fields.
     */
    private static final boolean TIMESHEET_CAN_HAVE_UDF = false;

    /**
     * Whether eventing is supported.
     */
    private static final boolean TIMESHEET_SUPPORTS_EVENTS = false;

    /**
     * The event group, or null if event is not supported.
     */
    private static final String TIMESHEET_EVENT_GROUP = null;


    /**
     * Whether or not the business object requires a calendar.
     */
    private static final boolean TIMESHEET_REQUIRES_CALENDAR = false;

    /**
     * Whether or not the business object uses the new update rules.
     */
    private static final boolean TIMESHEET_USE_NEW_UPDATE_RULES = false;
    
    
    /**
     * The index of the primary key field in the business object's field list.
     */
    public static final int ID_TimesheetPKId = 0;

    /**
     * Field names are the keys of TIMESHEET_FIELD_MAP and of the create-required list, so renaming
     * one changes every lookup by name.
     */
    public static final String FLD_TimesheetPKId = "TimesheetPKId";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_ResourceId = 1;

    /**
     * Index 1 is the key field of the Resource join (timesht.rsrc_id to rsrc.rsrc_id). That join
     * supplies ResourceName, ResourceShortName and ResourceManagerId. This field is also required
     * for create.
     */
    public static final String FLD_ResourceId = "ResourceId";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_ResourceName = 2;

    public static final String FLD_ResourceName = "ResourceName";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_ResourceShortName = 3;

    public static final String FLD_ResourceShortName = "ResourceShortName";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_TimeSheetId = 4;

    /**
     * Index 4 is the key field of the TimesheetPeriod join that supplies StartDate and EndDate,
     * and this field is required for create. TSApprovalResourceIds and PMProjectWbsIds refer to it
     * by the literal string "TimeSheetId", so changing this value would no longer match them.
     */
    public static final String FLD_TimeSheetId = "TimeSheetId";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_PreviousApproverUserId = 5;

    /**
     * Index 5 is the key field of the User join, which supplies PreviousApproverName from
     * users.user_name.
     */
    public static final String FLD_PreviousApproverUserId = "PreviousApproverUserId";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_PreviousApproverName = 6;

    public static final String FLD_PreviousApproverName = "PreviousApproverName";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_TimesheetStatus = 7;

    /**
     * New rows default to the string form of the status that TimesheetStatus resolves for the code
     * "ts_review", stored in status_code within 20 characters.
     */
    public static final String FLD_TimesheetStatus = "TimesheetStatus";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_LastRecvDate = 8;

    public static final String FLD_LastRecvDate = "LastRecvDate";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_DailyFlag = 9;

    /**
     * Held in a one-character column, so the length limit is 1.
     */
    public static final String FLD_DailyFlag = "DailyFlag";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_StatusDate = 10;

    public static final String FLD_StatusDate = "StatusDate";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_StartDate = 11;

    /**
     * StartDate and EndDate are read from tsdates through the TimesheetPeriod join rather than
     * from timesht, and carry no integration attributes.
     */
    public static final String FLD_StartDate = "StartDate";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_EndDate = 12;

    public static final String FLD_EndDate = "EndDate";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_TimeSheetNotes = 13;

    public static final String FLD_TimeSheetNotes = "TimeSheetNotes";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_TSApprovalResourceIds = 14;

    /**
     * Unlike the column-backed fields, this entry's expression is the field name "TimeSheetId"
     * with no leading "=", and its sixth constructor argument is true.
     */
    public static final String FLD_TSApprovalResourceIds = "TSApprovalResourceIds";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_PMProjectWbsIds = 15;

    /**
     * Same shape as TSApprovalResourceIds: built on the TimeSheetId field name rather than a table
     * column.
     */
    public static final String FLD_PMProjectWbsIds = "PMProjectWbsIds";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_ResourceManagerId = 16;

    /**
     * Read from the joined rsrc row and declared FieldAccess.ReadOnly, while the other rsrc fields
     * use FieldAccess.None.
     */
    public static final String FLD_ResourceManagerId = "ResourceManagerId";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_CreateDate = 17;

    /**
     * CreateDate through LastUpdateUser are audit columns on timesht, all declared
     * FieldAccess.ReadOnly.
     */
    public static final String FLD_CreateDate = "CreateDate";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_LastUpdateDate = 18;

    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_CreateUser = 19;

    public static final String FLD_CreateUser = "CreateUser";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_LastUpdateUser = 20;

    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_EmailAddress = 21;

    public static final String FLD_EmailAddress = "EmailAddress";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_ApprovedUserIds = "ApprovedUserIds";
    public static final String FLD_EmployeeId = "EmployeeId";
    public static final String FLD_OfficePhone = "OfficePhone";
    public static final String FLD_OtherPhone = "OtherPhone";

    /**
     * The primary key field index.
     */
    private static final int TIMESHEET_PK_FIELD = 0;


    /**
     * The key field that contains the object's parent, or -1 if none.
     */
    private static final int TIMESHEET_PARENTKEY_FIELD = -1;

    /**
     * The project key field index, or -1 if none.
     */
    private static final int TIMESHEET_PROJECT_KEY = -1;


    /**
     * The foreign key field index, or -1 if none.
     */
    private static final int TIMESHEET_FOREIGN_KEY = -1;

    /**
     * List of field names which are required for create.
     */
    private static final String[] TIMESHEET_REQ_FOR_CREATE = 
        {
        FLD_ResourceId,
        FLD_TimeSheetId,
        };


    /**
     * The static business object filter, or null if none.
     */
    private static final String TIMESHEET_BOFILTER = null;



    /**
     * Definitions of business objects joined to this business object.
     */
    private static final com.pelsavia.bo.defs.JoinedObjectDef[] TIMESHEET_JOINEDOBJECTS_DEF =
    {
        new com.pelsavia.bo.defs.JoinedObjectDef("Resource",
                                                 new String[] { "timesht.rsrc_id*=rsrc.rsrc_id", },
                                                 "Timesheet", 
                                                 1, 
                                                 "Resource", 
                                                 0, 
                                                 DeleteMethod.Nothing, 
                                                 false, 
                                                 "1"),
        new com.pelsavia.bo.defs.JoinedObjectDef("TimesheetPeriod",
                                                 new String[] { "timesht.ts_id*=tsdates.ts_id", },
                                                 "Timesheet", 
                                                 4, 
                                                 "TimesheetPeriod", 
                                                 0, 
                                                 DeleteMethod.Nothing, 
                                                 false, 
                                                 "1"),
        new com.pelsavia.bo.defs.JoinedObjectDef("User",
                                                 new String[] { "timesht.user_id*=users.user_id", },
                                                 "Timesheet", 
                                                 5, 
                                                 "User", 
                                                 1, 
                                                 DeleteMethod.Nothing, 
                                                 false, 
                                                 "1")
    };


    /**
     * Entries must stay in ID_ order, because the first constructor argument repeats the index and
     * the joins name their key fields by index (1, 4 and 5). An expression of the form
     * "=table.column" reads a column of timesht or of a joined table.
     */
    private static final com.pelsavia.bo.defs.FieldDef[] TIMESHEET_FIELDS_DEF =
    {
        // ID_TimesheetPKId
        new com.pelsavia.bo.defs.FieldDef(
            0,
            FLD_TimesheetPKId,
            "=timesht.timesht_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),        
        // ID_ResourceId
        new com.pelsavia.bo.defs.FieldDef(
            1,
            FLD_ResourceId,
            "=timesht.rsrc_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId"),        
        // ID_ResourceName
        new com.pelsavia.bo.defs.FieldDef(
            2,
            FLD_ResourceName,
            "=rsrc.rsrc_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null,100).setIntegrationAttributes("filterable,true|access,ReadOnly|orderable,true|name,ResourceName"),        
        // ID_ResourceShortName
        new com.pelsavia.bo.defs.FieldDef(
            3,
            FLD_ResourceShortName,
            "=rsrc.rsrc_short_name",
            4010,
            FieldAccess.None,
            false,
            true,
            null,
            null).setLengthRanges(null,20).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceId|access,ReadOnly"),        
        // ID_TimeSheetId
        new com.pelsavia.bo.defs.FieldDef(
            4,
            FLD_TimeSheetId,
            "=timesht.ts_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,TimesheetPeriodObjectId"),        
        // ID_PreviousApproverUserId
        new com.pelsavia.bo.defs.FieldDef(
            5,
            FLD_PreviousApproverUserId,
            "=timesht.user_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),        
        // ID_PreviousApproverName
        new com.pelsavia.bo.defs.FieldDef(
            6,
            FLD_PreviousApproverName,
            "=users.user_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null,255),        
        // ID_TimesheetStatus
        new com.pelsavia.bo.defs.FieldDef(
            7,
            FLD_TimesheetStatus,
            "=timesht.status_code",
            4011,
            FieldAccess.None,
            false,
            true,
            null,
            "TimesheetStatus").setDefaultValue(TimesheetStatus.getTimesheetStatus("ts_review").toString(), null).setLengthRanges(null,20).setIntegrationAttributes("filterable,true|orderable,true|name,Status"),        
        // ID_LastRecvDate
        new com.pelsavia.bo.defs.FieldDef(
            8,
            FLD_LastRecvDate,
            "=timesht.last_recv_date",
            4001,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,LastReceivedDate"),        
        // ID_DailyFlag
        new com.pelsavia.bo.defs.FieldDef(
            9,
            FLD_DailyFlag,
            "=timesht.daily_flag",
            4009,
            FieldAccess.None,
            false,
            true,
            null,
            null).setLengthRanges(null,1).setIntegrationAttributes("filterable,true|orderable,true|name,IsDaily"),        
        // ID_StatusDate
        new com.pelsavia.bo.defs.FieldDef(
            10,
            FLD_StatusDate,
            "=timesht.status_date",
            4001,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,StatusDate"),        
        // ID_StartDate
        new com.pelsavia.bo.defs.FieldDef(
            11,
            FLD_StartDate,
            "=tsdates.start_date",
            4001,
            FieldAccess.None,
            false,
            false,
            null,
            null),        
        // ID_EndDate
        new com.pelsavia.bo.defs.FieldDef(
            12,
            FLD_EndDate,
            "=tsdates.end_date",
            4001,
            FieldAccess.None,
            false,
            false,
            null,
            null),        
        // ID_TimeSheetNotes
        new com.pelsavia.bo.defs.FieldDef(
            13,
            FLD_TimeSheetNotes,
            "=timesht.ts_notes",
            4018,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,false|orderable,false|name,Notes"),        
        // ID_TSApprovalResourceIds
        new com.pelsavia.bo.defs.FieldDef(
            14,
            FLD_TSApprovalResourceIds,
            "TimeSheetId",
            4010,
            FieldAccess.None,
            true,
            false,
            null,
            null),        
        // ID_PMProjectWbsIds
        new com.pelsavia.bo.defs.FieldDef(
            15,
            FLD_PMProjectWbsIds,
            "TimeSheetId",
            4010,
            FieldAccess.None,
            true,
            false,
            null,
            null),        
        // ID_ResourceManagerId
        new com.pelsavia.bo.defs.FieldDef(
            16,
            FLD_ResourceManagerId,
            "=rsrc.ts_approve_user_id",
            4006,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),        
        // ID_CreateDate
        new com.pelsavia.bo.defs.FieldDef(
            17,
            FLD_CreateDate,
            "=timesht.create_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),        
        // ID_LastUpdateDate
        new com.pelsavia.bo.defs.FieldDef(
            18,
            FLD_LastUpdateDate,
            "=timesht.update_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),        
        // ID_CreateUser
        new com.pelsavia.bo.defs.FieldDef(
            19,
            FLD_CreateUser,
            "=timesht.create_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null,255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),        
        // ID_LastUpdateUser
        new com.pelsavia.bo.defs.FieldDef(
            20,
            FLD_LastUpdateUser,
            "=timesht.update_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null,255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),        
        // ID_EmailAddress
        new com.pelsavia.bo.defs.FieldDef(
            21,
            FLD_EmailAddress,
            "=rsrc.email_addr",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),        
    };  // end field definitions


    /**
     * Built from TIMESHEET_FIELDS_DEF during static initialization, which runs in declaration
     * order. Declaring this map above the array would hand it a null array.
     */
    private static final Map<String, Integer> TIMESHEET_FIELD_MAP = buildFieldNameToIndexMap(TIMESHEET_FIELDS_DEF);


    /**
     * Same declaration-order rule as TIMESHEET_FIELD_MAP.
     */
    private static final Map<String, Integer> TIMESHEET_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(TIMESHEET_FIELDS_DEF);


    // List of fields tagged as cost
    private static final Set<String> TIMESHEET_COST_FIELDS;
    /**
     * No field is tagged as cost, so the set stays empty. The initial capacity 22 matches the
     * field count, indexes 0 to 21.
     */
    static 
    {
        Set<String> cfs = new java.util.HashSet<String>(22);
        // Callers of getCostFields cannot add entries; add on the wrapper throws
        // UnsupportedOperationException.
        TIMESHEET_COST_FIELDS = java.util.Collections.unmodifiableSet(cfs);
    }


    /**
     * The single instance of this object.
     */
    public static final TimesheetDef TIMESHEET_DEF =
                        new TimesheetDef();


    /**
     * Returns the one instance of this class.
     */
    public static TimesheetDef getInstance()
    {
        // Always the same instance; the constructor is private, so no other instance is made
        // outside this class.
        return TIMESHEET_DEF;
    }


    /**
     * Returns the set of field names that should be treated as cost.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Always the empty set built in the static block.
        return TIMESHEET_COST_FIELDS;
    }

    
    /**
     * Creates a new instance of the TimesheetDef business object definition.
     */
    private TimesheetDef()
    {
        // This runs while TIMESHEET_DEF is initialized. That field is declared after every array
        // and map passed here, so all are already set. Moving the instance declaration above them
        // would pass nulls for the arrays and maps.
        super(TIMESHEET_BO_NAME,
              TIMESHEET_SERVER_BO_NAME,
              TIMESHEET_INTEGRATION_BO_NAME,
              TIMESHEET_TABLE_NAME,
              TIMESHEET_CAN_HAVE_UDF,
              TIMESHEET_REQUIRES_CALENDAR,
              TIMESHEET_PK_FIELD,
              TIMESHEET_PARENTKEY_FIELD,
              TIMESHEET_PROJECT_KEY,
              TIMESHEET_FOREIGN_KEY, 
              TIMESHEET_FIELDS_DEF,
              TIMESHEET_FIELD_MAP,
              TIMESHEET_INTEGRATION_FIELD_MAP,
              TIMESHEET_JOINEDOBJECTS_DEF,
              TIMESHEET_REQ_FOR_CREATE, 
              TIMESHEET_BOFILTER,
              TIMESHEET_SUPPORTS_EVENTS,
              TIMESHEET_EVENT_GROUP,
              TIMESHEET_ODS_ATTR,
              TIMESHEET_USE_NEW_UPDATE_RULES);         
    }

    @Override
    public String toString()
    {
        // Fixed label; it does not read the business object name.
        return "BusinessObjectDef[Timesheet]";
    }

}
