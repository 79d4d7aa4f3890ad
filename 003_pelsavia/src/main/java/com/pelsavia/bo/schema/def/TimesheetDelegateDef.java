package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;
import java.util.Set;

/**
 * Static schema definition of the TimesheetDelegate business object over tsdelegate. The users
 * table is joined twice: unaliased for the delegate user and as alias#users for the approver. So
 * DelegateUserName and DelegateUserEmail read the delegate's row, while ApproverActualName and
 * ApproverUserName read the approver's. Each ID_ constant must equal the position and first
 * argument of its entry in TIMESHEETDELEGATE_FIELDS_DEF.
 */
public class TimesheetDelegateDef 
  extends StaticBusinessObjectDef
{
    /**
     * If instances of this class are serialized, changing this value makes previously serialized
     * forms fail to deserialize.
     */
    private static final long serialVersionUID = -611656724L;
    
    
    
    /**
     * The name of the business object.
     */
    public static final String TIMESHEETDELEGATE_BO_NAME = "TimesheetDelegate";

    /**
     * The name of the server-side business object.
     */
    public static final String TIMESHEETDELEGATE_SERVER_BO_NAME = "TimesheetDelegate";

    /**
     * The name of the integration business object.
     */
    public static final String TIMESHEETDELEGATE_INTEGRATION_BO_NAME = "TimesheetDelegate";

    /**
     * The name of the business object's table.
     */
    private static final String TIMESHEETDELEGATE_TABLE_NAME = "tsdelegate";

    /**
     * The ODS attribute name, or null if there is none.
     */
    private static final String TIMESHEETDELEGATE_ODS_ATTR = null;
    
    
    /**
     * Whether or not the business object has user defined fields.
     */
    private static final boolean TIMESHEETDELEGATE_CAN_HAVE_UDF = false;

    /**
     * Whether eventing is supported.
     */
    private static final boolean TIMESHEETDELEGATE_SUPPORTS_EVENTS = false;

    /**
     * The event group, or null if event is not supported.
     */
    private static final String TIMESHEETDELEGATE_EVENT_GROUP = null;


    /**
     * Whether or not the business object requires a calendar.
     */
    private static final boolean TIMESHEETDELEGATE_REQUIRES_CALENDAR = false;

    /**
     * Whether or not the business object uses the new update rules.
     */
    private static final boolean TIMESHEETDELEGATE_USE_NEW_UPDATE_RULES = false;
    
    
    /**
     * The index of the primary key field in the business object's field list.
     */
    public static final int ID_TimesheetDelegateId = 0;

    /**
     * Primary key at index 0, exposed to integration as ObjectId with read-only access.
     */
    public static final String FLD_TimesheetDelegateId = "TimesheetDelegateId";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_ApproverUserId = 1;

    /**
     * Index 1 is the key field of the ApproverUser join to alias#users, and this field is required
     * for create.
     */
    public static final String FLD_ApproverUserId = "ApproverUserId";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_DelegateUserId = 2;

    /**
     * Index 2 is the key field of the DelegateUser join to the unaliased users table, and this
     * field is required for create.
     */
    public static final String FLD_DelegateUserId = "DelegateUserId";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_ProjectId = 3;

    /**
     * Not registered as the project key, since TIMESHEETDELEGATE_PROJECT_KEY is -1, and not in the
     * create-required list.
     */
    public static final String FLD_ProjectId = "ProjectId";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_ActiveFlag = 4;

    /**
     * Held in a one-character column, so the length limit is 1.
     */
    public static final String FLD_ActiveFlag = "ActiveFlag";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_CreateDate = 5;

    /**
     * The audit fields at indexes 5 to 8 are declared FieldAccess.ReadOnly; every other field uses
     * FieldAccess.None.
     */
    public static final String FLD_CreateDate = "CreateDate";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_CreateUser = 6;

    public static final String FLD_CreateUser = "CreateUser";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_LastUpdateDate = 7;

    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_LastUpdateUser = 8;

    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_DelegateUserName = 9;

    /**
     * Reads users.user_name through the DelegateUser join, so it names the delegate, not the
     * approver.
     */
    public static final String FLD_DelegateUserName = "DelegateUserName";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_DelegateUserEmail = 10;

    /**
     * Also read from the unaliased users row, so it is the delegate's address, limited to 120
     * characters.
     */
    public static final String FLD_DelegateUserEmail = "DelegateUserEmail";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_ApproverActualName = 11;

    /**
     * The alias# prefix selects the second users join (ApproverUser); without it the value would
     * come from the delegate's row. This field has no integration attributes.
     */
    public static final String FLD_ApproverActualName = "ApproverActualName";

    
    /**
     * The index of the field in the business object's field list.
     */
    public static final int ID_ApproverUserName = 12;

    /**
     * Same column as DelegateUserName, but read through alias#users, so it names the approver.
     */
    public static final String FLD_ApproverUserName = "ApproverUserName";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_DelegateActualName = "DelegateActualName";

    /**
     * The primary key field index.
     */
    private static final int TIMESHEETDELEGATE_PK_FIELD = 0;


    /**
     * The key field that contains the object's parent, or -1 if none.
     */
    private static final int TIMESHEETDELEGATE_PARENTKEY_FIELD = -1;

    /**
     * The project key field index, or -1 if none.
     */
    private static final int TIMESHEETDELEGATE_PROJECT_KEY = -1;


    /**
     * The foreign key field index, or -1 if none.
     */
    private static final int TIMESHEETDELEGATE_FOREIGN_KEY = -1;

    /**
     * List of field names which are required for create.
     */
    private static final String[] TIMESHEETDELEGATE_REQ_FOR_CREATE = 
        {
        FLD_ApproverUserId,
        FLD_DelegateUserId,
        };


    /**
     * The static business object filter, or null if none.
     */
    private static final String TIMESHEETDELEGATE_BOFILTER = null;



    /**
     * Definitions of business objects joined to this business object.
     */
    private static final com.pelsavia.bo.defs.JoinedObjectDef[] TIMESHEETDELEGATE_JOINEDOBJECTS_DEF =
    {
        new com.pelsavia.bo.defs.JoinedObjectDef("DelegateUser",
                                                 new String[] { "tsdelegate.ts_delegate_user_id=users.user_id", },
                                                 "TimesheetDelegate", 
                                                 2, 
                                                 "User", 
                                                 1, 
                                                 DeleteMethod.Nothing, 
                                                 false, 
                                                 "1"),
        new com.pelsavia.bo.defs.JoinedObjectDef("ApproverUser",
                                                 new String[] { "tsdelegate.user_id=alias#users.user_id", },
                                                 "TimesheetDelegate", 
                                                 1, 
                                                 "User", 
                                                 1, 
                                                 DeleteMethod.Nothing, 
                                                 false, 
                                                 "1")
    };


    /**
     * Entries must stay in ID_ order, because the first constructor argument repeats the index and
     * the joins name their key fields by index (1 and 2).
     */
    private static final com.pelsavia.bo.defs.FieldDef[] TIMESHEETDELEGATE_FIELDS_DEF =
    {
        // ID_TimesheetDelegateId
        new com.pelsavia.bo.defs.FieldDef(
            0,
            FLD_TimesheetDelegateId,
            "=tsdelegate.ts_delegate_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|access,ReadOnly"),        
        // ID_ApproverUserId
        new com.pelsavia.bo.defs.FieldDef(
            1,
            FLD_ApproverUserId,
            "=tsdelegate.user_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ApproverUserObjectId|refersTo,User|access,ReadOnly"),        
        // ID_DelegateUserId
        new com.pelsavia.bo.defs.FieldDef(
            2,
            FLD_DelegateUserId,
            "=tsdelegate.ts_delegate_user_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,DelegateUserObjectId|refersTo,User|access,ReadOnly"),        
        // ID_ProjectId
        new com.pelsavia.bo.defs.FieldDef(
            3,
            FLD_ProjectId,
            "=tsdelegate.proj_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),        
        // ID_ActiveFlag
        new com.pelsavia.bo.defs.FieldDef(
            4,
            FLD_ActiveFlag,
            "=tsdelegate.active_flag",
            4009,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null,1).setIntegrationAttributes("filterable,true|orderable,true|name,ActiveFlag|access,ReadOnly"),        
        // ID_CreateDate
        new com.pelsavia.bo.defs.FieldDef(
            5,
            FLD_CreateDate,
            "=tsdelegate.create_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),        
        // ID_CreateUser
        new com.pelsavia.bo.defs.FieldDef(
            6,
            FLD_CreateUser,
            "=tsdelegate.create_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null,255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),        
        // ID_LastUpdateDate
        new com.pelsavia.bo.defs.FieldDef(
            7,
            FLD_LastUpdateDate,
            "=tsdelegate.update_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null,255).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),        
        // ID_LastUpdateUser
        new com.pelsavia.bo.defs.FieldDef(
            8,
            FLD_LastUpdateUser,
            "=tsdelegate.update_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),        
        // ID_DelegateUserName
        new com.pelsavia.bo.defs.FieldDef(
            9,
            FLD_DelegateUserName,
            "=users.user_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null,255).setIntegrationAttributes("filterable,true|orderable,true|name,DelegateUserName|access,ReadOnly"),        
        // ID_DelegateUserEmail
        new com.pelsavia.bo.defs.FieldDef(
            10,
            FLD_DelegateUserEmail,
            "=users.email_addr",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null,120).setIntegrationAttributes("filterable,true|orderable,true|name,DelegateUserEmailAddress|access,ReadOnly"),        
        // ID_ApproverActualName
        new com.pelsavia.bo.defs.FieldDef(
            11,
            FLD_ApproverActualName,
            "=alias#users.actual_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null,80),        
        // ID_ApproverUserName
        new com.pelsavia.bo.defs.FieldDef(
            12,
            FLD_ApproverUserName,
            "=alias#users.user_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null,32).setIntegrationAttributes("filterable,true|orderable,true|name,ApproverUserName|access,ReadOnly"),        
    };  // end field definitions


    /**
     * Built from TIMESHEETDELEGATE_FIELDS_DEF during static initialization in declaration order.
     * Declaring it above the array would hand it a null array.
     */
    private static final Map<String, Integer> TIMESHEETDELEGATE_FIELD_MAP = buildFieldNameToIndexMap(TIMESHEETDELEGATE_FIELDS_DEF);


    /**
     * Same declaration-order rule as TIMESHEETDELEGATE_FIELD_MAP.
     */
    private static final Map<String, Integer> TIMESHEETDELEGATE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(TIMESHEETDELEGATE_FIELDS_DEF);


    // List of fields tagged as cost
    private static final Set<String> TIMESHEETDELEGATE_COST_FIELDS;
    /**
     * No field is tagged as cost, so the set stays empty. The initial capacity 13 matches the
     * field count, indexes 0 to 12.
     */
    static 
    {
        Set<String> cfs = new java.util.HashSet<String>(13);
        // Callers of getCostFields cannot add entries; add on the wrapper throws
        // UnsupportedOperationException.
        TIMESHEETDELEGATE_COST_FIELDS = java.util.Collections.unmodifiableSet(cfs);
    }


    /**
     * The single instance of this object.
     */
    public static final TimesheetDelegateDef TIMESHEETDELEGATE_DEF =
                        new TimesheetDelegateDef();


    /**
     * Returns the one instance of this class.
     */
    public static TimesheetDelegateDef getInstance()
    {
        // Always the same instance; the constructor is private, so no other instance is made
        // outside this class.
        return TIMESHEETDELEGATE_DEF;
    }


    /**
     * Returns the set of field names that should be treated as cost.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Always the empty set built in the static block.
        return TIMESHEETDELEGATE_COST_FIELDS;
    }

    
    /**
     * Creates a new instance of the TimesheetDelegateDef business object definition.
     */
    private TimesheetDelegateDef()
    {
        // Runs while TIMESHEETDELEGATE_DEF is initialized, after every array and map passed here
        // is set. Declaring the instance above them would pass nulls for the arrays and maps.
        super(TIMESHEETDELEGATE_BO_NAME,
              TIMESHEETDELEGATE_SERVER_BO_NAME,
              TIMESHEETDELEGATE_INTEGRATION_BO_NAME,
              TIMESHEETDELEGATE_TABLE_NAME,
              TIMESHEETDELEGATE_CAN_HAVE_UDF,
              TIMESHEETDELEGATE_REQUIRES_CALENDAR,
              TIMESHEETDELEGATE_PK_FIELD,
              TIMESHEETDELEGATE_PARENTKEY_FIELD,
              TIMESHEETDELEGATE_PROJECT_KEY,
              TIMESHEETDELEGATE_FOREIGN_KEY, 
              TIMESHEETDELEGATE_FIELDS_DEF,
              TIMESHEETDELEGATE_FIELD_MAP,
              TIMESHEETDELEGATE_INTEGRATION_FIELD_MAP,
              TIMESHEETDELEGATE_JOINEDOBJECTS_DEF,
              TIMESHEETDELEGATE_REQ_FOR_CREATE, 
              TIMESHEETDELEGATE_BOFILTER,
              TIMESHEETDELEGATE_SUPPORTS_EVENTS,
              TIMESHEETDELEGATE_EVENT_GROUP,
              TIMESHEETDELEGATE_ODS_ATTR,
              TIMESHEETDELEGATE_USE_NEW_UPDATE_RULES);         
    }

    @Override
    public String toString()
    {
        // Fixed label; it does not read the business object name.
        return "BusinessObjectDef[TimesheetDelegate]";
    }

}
