/*
 * Declares the schema of the TimesheetDelegate business object over the "tsdelegate" table in
 * PMDB. It defines fourteen fields, a single delegate-row key, and two joins to the User object:
 * one for the delegate user and one for the approving user. Both joins reach the users table, so
 * the approver join refers to it as alias_users. The approver name fields read from alias_users,
 * while the delegate name and email fields read from users. As in TimesheetDef, the field array
 * and lookup maps are built before the singleton, whose constructor passes them to
 * StaticBusinessObjectDef. Unlike Timesheet, canCreate returns true and no search index is
 * declared.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Definition for TimesheetDelegate business objects
 *
 */
public class TimesheetDelegateDef
    extends StaticBusinessObjectDef
{
   /**
    * Fixed stream id for Java serialization; a different value would make previously serialized
    * instances fail to deserialize.
    */
   private static final long serialVersionUID = -1291849902L;

	// ----------- Schema Declarations -----------

	// ----------------------------------------------------
	// * Name and table declarations for the TimesheetDelegate object
	// ----------------------------------------------------

    /** Name of the TimesheetDelegate business object for client API */
    public static final String TIMESHEETDELEGATE_BO_NAME = "TimesheetDelegate";

    /** Name of the TimesheetDelegate business object for integration */
    public static final String TIMESHEETDELEGATE_INTEGRATION_BO_NAME = "TimesheetDelegate";

    /** Name of the TimesheetDelegate business object for server */
    public static final String TIMESHEETDELEGATE_SERVER_BO_NAME = "TimesheetDelegate";

    /** The table name for the TimesheetDelegate business object */
    private static final String tableName = "tsdelegate";

    /** The database name for the TimesheetDelegate business object */
    private static final String databaseName = "PMDB";

    /**
     * Null parent table and key are passed as the last two constructor arguments, so this
     * definition names no parent.
     */
    private static final String parentTableName = null;
    private static final String parentKeyName = null;

    // *------------------------------------------------
    // * Field Ids and Declarations
    // *------------------------------------------------

    /** Field id for TimesheetDelegateId */
    public static final int ID_TimesheetDelegateId = 0;

    /** Field name for TimesheetDelegateId */
    public static final String FLD_TimesheetDelegateId = "TimesheetDelegateId";

    /** Field id for ApproverUserId */
    public static final int ID_ApproverUserId = 1;

    /** Field name for ApproverUserId */
    public static final String FLD_ApproverUserId = "ApproverUserId";

    /** Field id for DelegateUserId */
    public static final int ID_DelegateUserId = 2;

    /** Field name for DelegateUserId */
    public static final String FLD_DelegateUserId = "DelegateUserId";

    /** Field id for ProjectId */
    public static final int ID_ProjectId = 3;

    /** Field name for ProjectId */
    public static final String FLD_ProjectId = "ProjectId";

    /** Field id for ActiveFlag */
    public static final int ID_ActiveFlag = 4;

    /** Field name for ActiveFlag */
    public static final String FLD_ActiveFlag = "ActiveFlag";

    /** Field id for CreateDate */
    public static final int ID_CreateDate = 5;

    /** Field name for CreateDate */
    public static final String FLD_CreateDate = "CreateDate";

    /** Field id for CreateUser */
    public static final int ID_CreateUser = 6;

    /** Field name for CreateUser */
    public static final String FLD_CreateUser = "CreateUser";

    /** Field id for LastUpdateDate */
    public static final int ID_LastUpdateDate = 7;

    /** Field name for LastUpdateDate */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /** Field id for LastUpdateUser */
    public static final int ID_LastUpdateUser = 8;

    /** Field name for LastUpdateUser */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /** Field id for DelegateUserName */
    public static final int ID_DelegateUserName = 9;

    /** Field name for DelegateUserName */
    public static final String FLD_DelegateUserName = "DelegateUserName";

    /** Field id for DelegateActualName */
    public static final int ID_DelegateActualName = 10;

    /** Field name for DelegateActualName */
    public static final String FLD_DelegateActualName = "DelegateActualName";

    /** Field id for DelegateUserEmail */
    public static final int ID_DelegateUserEmail = 11;

    /** Field name for DelegateUserEmail */
    public static final String FLD_DelegateUserEmail = "DelegateUserEmail";

    /** Field id for ApproverActualName */
    public static final int ID_ApproverActualName = 12;

    /** Field name for ApproverActualName */
    public static final String FLD_ApproverActualName = "ApproverActualName";

    /** Field id for ApproverUserName */
    public static final int ID_ApproverUserName = 13;

    /** Field name for ApproverUserName */
    public static final String FLD_ApproverUserName = "ApproverUserName";

    /** Ids of the key fields */
    private static final int[] keyFieldIds = {ID_TimesheetDelegateId};

    /** Ids of the alternate key fields */
    private static final int[] alternateKeyFieldIds = { };

    /** Names of the key fields */
    private static final String[] keyFieldNames = {FLD_ApproverUserId,
                                                   FLD_DelegateUserId};

    /** Name of the default secondary sort field */
    private static final String defaultSortField = null;

    /** Joined Objects for this object */
    private static final JoinedObjectDef[] joinedObjects = {
        new JoinedObjectDef("DelegateUser",
                            new String[] { "tsdelegate.ts_delegate_user_id=users.user_id"},
                            TIMESHEETDELEGATE_BO_NAME,
                            new int[] { ID_DelegateUserId },
                            "User",
                            new int[] { 1 },
                            DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("ApproverUser",
                            new String[] { "tsdelegate.user_id=alias_users.user_id"},
                            TIMESHEETDELEGATE_BO_NAME,
                            new int[] { ID_ApproverUserId },
                            "User",
                            new int[] { 1 },
                            DeleteMethod.Nothing, false, "1")
    };

    /**
     * Entries run in id order from 0 to 13, so each position equals its id. Columns prefixed
     * tsdelegate come from the base table, users columns from the DelegateUser join on
     * ts_delegate_user_id, and alias_users columns from the ApproverUser join on user_id.
     * Switching a field's prefix therefore switches which person it describes. Every entry with
     * integration attributes marks itself access,ReadOnly, and ApproverUserId and DelegateUserId
     * also declare refersTo,User. DelegateActualName and ApproverActualName carry no integration
     * attributes at all.
     */
    private static final FieldDef[] fieldDefs = {
        new FieldDef( ID_TimesheetDelegateId,
                    FLD_TimesheetDelegateId,
                    "=tsdelegate.ts_delegate_id",
                    4006,
                    FieldAccess.None,
                    false, true, null, null )
		        .setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_ApproverUserId,
                    FLD_ApproverUserId,
                    "=tsdelegate.user_id",
                    4006,
                    FieldAccess.None,
                    false, true, null, null )
          .setIntegrationAttributes("filterable,true|orderable,true|name,ApproverUserObjectId|refersTo,User|access,ReadOnly"),
        new FieldDef( ID_DelegateUserId,
                    FLD_DelegateUserId,
                    "=tsdelegate.ts_delegate_user_id",
                    4006,
                    FieldAccess.None,
                    false, true, null, null )
          .setIntegrationAttributes("filterable,true|orderable,true|name,DelegateUserObjectId|refersTo,User|access,ReadOnly"),
        new FieldDef( ID_ProjectId,
                    FLD_ProjectId,
                    "=tsdelegate.proj_id",
                    4006,
                    FieldAccess.None,
                    false, false, null, null )
          .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),
        new FieldDef( ID_ActiveFlag,
                    FLD_ActiveFlag,
                    "=tsdelegate.active_flag",
                    4009,
                    FieldAccess.None,
                    false, false, null, null )
          .setLengthRanges(null, 1)
          .setIntegrationAttributes("filterable,true|orderable,true|name,ActiveFlag|access,ReadOnly"),
        new FieldDef( ID_CreateDate,
                    FLD_CreateDate,
                    "=tsdelegate.create_date",
                    4001,
                    FieldAccess.ReadOnly,
                    false, false, null, null )
          .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_CreateUser,
                    FLD_CreateUser,
                    "=tsdelegate.create_user",
                    4010,
                    FieldAccess.ReadOnly,
                    false, false, null, null )
          .setLengthRanges(null, 255)
          .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_LastUpdateDate,
                    FLD_LastUpdateDate,
                    "=tsdelegate.update_date",
                    4001,
                    FieldAccess.ReadOnly,
                    false, false, null, null )
          .setLengthRanges(null, 255)
          .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_LastUpdateUser,
                    FLD_LastUpdateUser,
                    "=tsdelegate.update_user",
                    4010,
                    FieldAccess.ReadOnly,
                    false, false, null, null )
          .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_DelegateUserName,
                    FLD_DelegateUserName,
                    "=users.user_name",
                    4010,
                    FieldAccess.None,
                    false, false, null, null )
          .setLengthRanges(null, 255)
          .setIntegrationAttributes("filterable,true|orderable,true|name,DelegateUserName|access,ReadOnly"),
        new FieldDef( ID_DelegateActualName,
                    FLD_DelegateActualName,
                    "=users.actual_name",
                    4010,
                    FieldAccess.None,
                    false, false, null, null )
          .setLengthRanges(null, 255),
        new FieldDef( ID_DelegateUserEmail,
                    FLD_DelegateUserEmail,
                    "=users.email_addr",
                    4010,
                    FieldAccess.None,
                    false, false, null, null )
          .setLengthRanges(null, 120)
          .setIntegrationAttributes("filterable,true|orderable,true|name,DelegateUserEmailAddress|access,ReadOnly"),
        new FieldDef( ID_ApproverActualName,
                    FLD_ApproverActualName,
                    "=alias_users.actual_name",
                    4010,
                    FieldAccess.None,
                    false, false, null, null )
          .setLengthRanges(null, 80),
        new FieldDef( ID_ApproverUserName,
                    FLD_ApproverUserName,
                    "=alias_users.user_name",
                    4010,
                    FieldAccess.None,
                    false, false, null, null )
          .setLengthRanges(null, 32)
          .setIntegrationAttributes("filterable,true|orderable,true|name,ApproverUserName|access,ReadOnly")
          
    };

    /**
     * Empty, so getSearchIndices offers no searchable fields for delegates, unlike Timesheet,
     * which indexes the email address.
     */
    private static String[] searchIndices = {      
    };

    /**
     * Null, so no search display field is named; getSearchDisplayField returns it as is.
     */
    private static String searchDisplayField = null;

    /**
     * Empty array, returned directly by getSearchStoredFields.
     */
    private static String[] searchStoredFields = {};

    /** A map of names to ids for fields */
    private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fieldDefs);

    /** A map of integration names to ids for fields */
    private static final Map<String, Integer> fieldIdsByIntegrationName = mapFieldIdsByIntegrationName(fieldDefs);

    // ********************
    // * End Schema Declarations
    // ********************

    /** TimesheetDelegate Server Business Object instance */
    public static final TimesheetDelegateDef TIMESHEETDELEGATE_DEF =
        new TimesheetDelegateDef();

    /** Get the instance of this class */
    public static TimesheetDelegateDef getInstance()
    {
        // Returns the instance created once during class initialization; every call gets the same
        // object.
        return TIMESHEETDELEGATE_DEF;
    }

    /**
     * Private, so TIMESHEETDELEGATE_DEF is the only instance. That field is declared after
     * fieldDefs, the key arrays and both maps, because Java runs static initializers in text order
     * and an earlier declaration would hand nulls to this constructor.
     */
    private TimesheetDelegateDef()
    {
        // keyFieldIds holds only TimesheetDelegateId, while keyFieldNames lists ApproverUserId and
        // DelegateUserId. Both arrays, the two User joins and the literal flags and -1 values are
        // forwarded as given.
        super(
            TIMESHEETDELEGATE_BO_NAME,
            TIMESHEETDELEGATE_SERVER_BO_NAME,
            TIMESHEETDELEGATE_INTEGRATION_BO_NAME,
            tableName,
            databaseName,
            false,
            false,
            keyFieldIds,
            alternateKeyFieldIds,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldIdsByIntegrationName,
            joinedObjects,
            keyFieldNames,
            defaultSortField,
            false,
            parentKeyName,
            parentTableName
        );
    }

    /**
     * Returns a fixed label naming the object, independent of any field value.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[TimesheetDelegate]";
    }

    /**
     * Always true, so delegate records are reported as creatable here, the opposite of
     * TimesheetDef.
     */
    @Override
    public boolean canCreate()
    {
        return true;
    }

    /**
     * Returns the shared, empty searchIndices array rather than a copy.
     */
    @Override
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    /**
     * Returns null, so callers must handle the absence of a display field.
     */
    @Override
    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    /**
     * Returns the shared empty array, never null.
     */
    @Override
    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }
}
