/*
 * Declares the schema of the Timesheet business object as static metadata over the "timesht" table
 * in the PMDB database. It defines twenty-five fields, a two-part key of resource id and
 * timesheet-period id, and three joins that bring in columns from the rsrc, tsdates and users
 * tables. Static initializers build the field array first, then derive the name and
 * integration-name lookup maps from it, and only then construct the single TimesheetDef that
 * passes all of this to StaticBusinessObjectDef. Callers reach it through getInstance or
 * TIMESHEET_DEF. The overrides at the end report that records cannot be created here and index
 * only the email address for search.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.enm.TimesheetStatus;

import java.util.Map;

/**
 * Definition for Timesheet business objects
 *
 */
public class TimesheetDef
    extends StaticBusinessObjectDef
{
    /**
     * Fixed stream id for Java serialization of this definition; changing it makes instances
     * serialized under the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -119621885L;

	// ----------- Schema Declarations -----------

    /** Name of the Timesheet business object for client API */
    public static final String TIMESHEET_BO_NAME = "Timesheet";

    /** Name of the Timesheet business object for integration */
    public static final String TIMESHEET_INTEGRATION_BO_NAME = "Timesheet";

    /** Name of the Timesheet business object for server */
    public static final String TIMESHEET_SERVER_BO_NAME = "Timesheet";

    /** The table name for the Timesheet business object */
    private static final String tableName = "timesht";

    /** The database name for the Timesheet business object */
    private static final String databaseName = "PMDB";

    /**
     * Both parent settings are null and go in as the last two constructor arguments, so this
     * definition names no parent table or parent key.
     */
    private static final String parentTableName = null;
    private static final String parentKeyName = null;

    // *------------------------------------------------
    // * Field Ids and Declarations
    // *------------------------------------------------

    /** Field id for ResourceId */
    public static final int ID_ResourceId = 0;

    /** Field name for ResourceId */
    public static final String FLD_ResourceId = "ResourceId";

    /** Field id for ResourceName */
    public static final int ID_ResourceName = 1;

    /** Field name for ResourceName */
    public static final String FLD_ResourceName = "ResourceName";

    /** Field id for ResourceShortName */
    public static final int ID_ResourceShortName = 2;

    /** Field name for ResourceShortName */
    public static final String FLD_ResourceShortName = "ResourceShortName";

    /** Field id for EmailAddress */
    public static final int ID_EmailAddress = 3;

    /** Field name for EmailAddress */
    public static final String FLD_EmailAddress = "EmailAddress";

    /** Field id for EmployeeId */
    public static final int ID_EmployeeId = 4;

    /** Field name for EmployeeId */
    public static final String FLD_EmployeeId = "EmployeeId";

    /** Field id for OfficePhone */
    public static final int ID_OfficePhone = 5;

    /** Field name for OfficePhone */
    public static final String FLD_OfficePhone = "OfficePhone";

    /** Field id for OtherPhone */
    public static final int ID_OtherPhone = 6;

    /** Field name for OtherPhone */
    public static final String FLD_OtherPhone = "OtherPhone";

    /** Field id for TimeSheetId */
    public static final int ID_TimeSheetId = 7;

    /** Field name for TimeSheetId */
    public static final String FLD_TimeSheetId = "TimeSheetId";

    /** Field id for PreviousApproverUserId */
    public static final int ID_PreviousApproverUserId = 8;

    /** Field name for PreviousApproverUserId */
    public static final String FLD_PreviousApproverUserId = "PreviousApproverUserId";

    /** Field id for PreviousApproverName */
    public static final int ID_PreviousApproverName = 9;

    /** Field name for PreviousApproverName */
    public static final String FLD_PreviousApproverName = "PreviousApproverName";

    /** Field id for ApprovedUserIds */
    public static final int ID_ApprovedUserIds = 10;

    /** Field name for ApprovedUserIds */
    public static final String FLD_ApprovedUserIds = "ApprovedUserIds";

    /** Field id for TimesheetStatus */
    public static final int ID_TimesheetStatus = 11;

    /** Field name for TimesheetStatus */
    public static final String FLD_TimesheetStatus = "TimesheetStatus";

    /** Field id for LastRecvDate */
    public static final int ID_LastRecvDate = 12;

    /** Field name for LastRecvDate */
    public static final String FLD_LastRecvDate = "LastRecvDate";

    /** Field id for DailyFlag */
    public static final int ID_DailyFlag = 13;

    /** Field name for DailyFlag */
    public static final String FLD_DailyFlag = "DailyFlag";

    /** Field id for StatusDate */
    public static final int ID_StatusDate = 14;

    /** Field name for StatusDate */
    public static final String FLD_StatusDate = "StatusDate";

    /** Field id for StartDate */
    public static final int ID_StartDate = 15;

    /** Field name for StartDate */
    public static final String FLD_StartDate = "StartDate";

    /** Field id for EndDate */
    public static final int ID_EndDate = 16;

    /** Field name for EndDate */
    public static final String FLD_EndDate = "EndDate";

    /** Field id for TimeSheetNotes */
    public static final int ID_TimeSheetNotes = 17;

    /** Field name for TimeSheetNotes */
    public static final String FLD_TimeSheetNotes = "TimeSheetNotes";

    /** Field id for TSApprovalResourceIds */
    public static final int ID_TSApprovalResourceIds = 18;

    /** Field name for TSApprovalResourceIds */
    public static final String FLD_TSApprovalResourceIds = "TSApprovalResourceIds";

    /** Field id for PMProjectWbsIds */
    public static final int ID_PMProjectWbsIds = 19;

    /** Field name for PMProjectWbsIds */
    public static final String FLD_PMProjectWbsIds = "PMProjectWbsIds";

    /** Field id for ResourceManagerId */
    public static final int ID_ResourceManagerId = 20;

    /** Field name for ResourceManagerId */
    public static final String FLD_ResourceManagerId = "ResourceManagerId";

    /** Field id for CreateDate */
    public static final int ID_CreateDate = 21;

    /** Field name for CreateDate */
    public static final String FLD_CreateDate = "CreateDate";

    /** Field id for LastUpdateDate */
    public static final int ID_LastUpdateDate = 22;

    /** Field name for LastUpdateDate */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /** Field id for CreateUser */
    public static final int ID_CreateUser = 23;

    /** Field name for CreateUser */
    public static final String FLD_CreateUser = "CreateUser";

    /** Field id for LastUpdateUser */
    public static final int ID_LastUpdateUser = 24;

    /** Field name for LastUpdateUser */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /** Ids of the key fields */
    private static final int[] keyFieldIds = {ID_ResourceId,
                                              ID_TimeSheetId};

    /** Ids of the alternate key fields */
    private static final int[] alternateKeyFieldIds = { };

    /** Names of the key fields */
    private static final String[] keyFieldNames = {FLD_ResourceId,
                                                   FLD_TimeSheetId};

    /** Name of the default secondary sort field */
    private static final String defaultSortField = null;

    /** Joined Objects for this object */
    private static final JoinedObjectDef[] joinedObjects = {
      new JoinedObjectDef("Resource",
                          new String[] { "timesht.rsrc_id*=rsrc.rsrc_id"},
                          TIMESHEET_BO_NAME,
                          new int[] { ID_ResourceId },
                          "Resource",
                          new int[] { 0 },
                          DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef("TimesheetPeriod",
                          new String[] { "timesht.ts_id*=tsdates.ts_id"},
                          TIMESHEET_BO_NAME,
                          new int[] { ID_TimeSheetId },
                          "TimesheetPeriod",
                          new int[] { 0 },
                          DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef("User",
                          new String[] { "timesht.user_id*=users.user_id"},
                          TIMESHEET_BO_NAME,
                          new int[] { ID_PreviousApproverUserId },
                          "User",
                          new int[] { 1 },
                          DeleteMethod.Nothing, false, "1")
    };

    /**
     * Entries are listed in id order, from ID_ResourceId (0) to ID_LastUpdateUser (24), so each
     * entry's position equals its id. An expression like "=timesht.ts_id" reads a base-table
     * column, while "=rsrc...", "=tsdates..." and "=users..." read columns that only the Resource,
     * TimesheetPeriod and User joins above supply. ApprovedUserIds, TSApprovalResourceIds and
     * PMProjectWbsIds use the bare field name "TimeSheetId" instead of a column, and only
     * ApprovedUserIds adds a CALC rollup. The TimesheetStatus default is computed from "ts_review"
     * once, when this class is initialized.
     */
    private static final FieldDef[] fieldDefs = {
      new FieldDef( ID_ResourceId,
                    FLD_ResourceId,
                    "=timesht.rsrc_id",
                    4006,
                    FieldAccess.None,
                    false, true, null, null )
          .setHidden(true)
	        .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId")
	    ,
      new FieldDef( ID_ResourceName,
                    FLD_ResourceName,
                    "=rsrc.rsrc_name",
                    4010,
                    FieldAccess.None,
                    false, false, null, null )
          .setLengthRanges(null, 100)
          .setIntegrationAttributes("filterable,true|access,ReadOnly|orderable,true|name,ResourceName")
                            
	    ,
      new FieldDef( ID_ResourceShortName,
                    FLD_ResourceShortName,
                    "=rsrc.rsrc_short_name",
                    4010,
                    FieldAccess.None,
                    false, true, null, null )
          .setLengthRanges(null, 20)
          .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceId|access,ReadOnly"),
      new FieldDef( ID_EmailAddress,
                    FLD_EmailAddress,
                    "=rsrc.email_addr",
                    4010,
                    FieldAccess.ReadOnly,
                    false, false, null, null ),
      new FieldDef( ID_EmployeeId,
                    FLD_EmployeeId,
                    "=rsrc.employee_code",
                    4010,
                    FieldAccess.ReadOnly,
                    false, false, null, null ),
      new FieldDef( ID_OfficePhone,
                    FLD_OfficePhone,
                    "=rsrc.office_phone",
                    4010,
                    FieldAccess.ReadOnly,
                    false, false, null, null ),
      new FieldDef( ID_OtherPhone,
                    FLD_OtherPhone,
                    "=rsrc.other_phone",
                    4010,
                    FieldAccess.ReadOnly,
                    false, false, null, null ),
      new FieldDef( ID_TimeSheetId,
                    FLD_TimeSheetId,
                    "=timesht.ts_id",
                    4006,
                    FieldAccess.None,
                    false, true, null, null )
          .setHidden(true)
          .setIntegrationAttributes("filterable,true|orderable,true|name,TimesheetPeriodObjectId"),
      new FieldDef( ID_PreviousApproverUserId,
                    FLD_PreviousApproverUserId,
                    "=timesht.user_id",
                    4006,
                    FieldAccess.None,
                    false, false, null, null ),
      new FieldDef( ID_PreviousApproverName,
                    FLD_PreviousApproverName,
                    "=users.user_name",
                    4010,
                    FieldAccess.None,
                    false, false, null, null )
          .setLengthRanges(null, 255),
      new FieldDef( ID_ApprovedUserIds,
                    FLD_ApprovedUserIds,
                    "TimeSheetId",
                    4010,
                    FieldAccess.None,
                    false, false, null, null )
          .setRollupInfo(FieldRollupType.CALC, null),
      new FieldDef( ID_TimesheetStatus,
                    FLD_TimesheetStatus,
                    "=timesht.status_code",
                    4011,
                    FieldAccess.None,
                    false, true, null, "TimesheetStatus" )
          .setDefaultValue(TimesheetStatus.getTimesheetStatus("ts_review").toString(), null)
          .setLengthRanges(null, 20)
          .setIntegrationAttributes("filterable,true|orderable,true|name,Status"),          
      new FieldDef( ID_LastRecvDate,
                    FLD_LastRecvDate,
                    "=timesht.last_recv_date",
                    4001,
                    FieldAccess.None,
                    false, false, null, null )
          .setIntegrationAttributes("filterable,true|orderable,true|name,LastReceivedDate"),
      new FieldDef( ID_DailyFlag,
                    FLD_DailyFlag,
                    "=timesht.daily_flag",
                    4009,
                    FieldAccess.None,
                    false, true, null, null )
          .setLengthRanges(null, 1)
          .setIntegrationAttributes("filterable,true|orderable,true|name,IsDaily"),
      new FieldDef( ID_StatusDate,
                    FLD_StatusDate,
                    "=timesht.status_date",
                    4001,
                    FieldAccess.None,
                    false, false, null, null )
          .setIntegrationAttributes("filterable,true|orderable,true|name,StatusDate"),
      new FieldDef( ID_StartDate,
                    FLD_StartDate,
                    "=tsdates.start_date",
                    4001,
                    FieldAccess.None,
                    false, false, null, null ),
      new FieldDef( ID_EndDate,
                    FLD_EndDate,
                    "=tsdates.end_date",
                    4001,
                    FieldAccess.None,
                    false, false, null, null ),
      new FieldDef( ID_TimeSheetNotes,
                    FLD_TimeSheetNotes,
                    "=timesht.ts_notes",
                    4018,
                    FieldAccess.None,
                    false, false, null, null )
          .setIntegrationAttributes("filterable,false|orderable,false|name,Notes"),
      new FieldDef( ID_TSApprovalResourceIds,
                    FLD_TSApprovalResourceIds,
                    "TimeSheetId",
                    4010,
                    FieldAccess.None,
                    true, false, null, null ),
      new FieldDef( ID_PMProjectWbsIds,
                    FLD_PMProjectWbsIds,
                    "TimeSheetId",
                    4010,
                    FieldAccess.None,
                    true, false, null, null ),
      new FieldDef( ID_ResourceManagerId,
                    FLD_ResourceManagerId,
                    "=rsrc.ts_approve_user_id",
                    4006,
                    FieldAccess.ReadOnly,
                    false, false, null, null ),
      new FieldDef( ID_CreateDate,
                    FLD_CreateDate,
                    "=timesht.create_date",
                    4001,
                    FieldAccess.ReadOnly,
                    false, false, null, null )
          .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef( ID_LastUpdateDate,
                    FLD_LastUpdateDate,
                    "=timesht.update_date",
                    4001,
                    FieldAccess.ReadOnly,
                    false, false, null, null )
          .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef( ID_CreateUser,
                    FLD_CreateUser,
                    "=timesht.create_user",
                    4010,
                    FieldAccess.ReadOnly,
                    false, false, null, null )
          .setLengthRanges(null, 255)
          .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef( ID_LastUpdateUser,
                    FLD_LastUpdateUser,
                    "=timesht.update_user",
                    4010,
                    FieldAccess.ReadOnly,
                    false, false, null, null )
          .setLengthRanges(null, 255)
          .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
    };

    /**
     * Only the email address field is listed as a search index. getSearchIndices hands out this
     * same array object, so a caller that writes into it changes what every later call returns.
     */
    private static String[] searchIndices = {
      FLD_EmailAddress
    };

    /**
     * Null here means no field is named for display in search results; getSearchDisplayField
     * returns the value unchanged.
     */
    private static String searchDisplayField = null;

    /**
     * Empty, so no field values are declared for storage with search entries;
     * getSearchStoredFields returns this same array.
     */
    private static String[] searchStoredFields = {};
    
    /** A map of names to ids for fields */
    private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fieldDefs);

    /** A map of integration names to ids for fields */
    private static final Map<String, Integer> fieldIdsByIntegrationName = mapFieldIdsByIntegrationName(fieldDefs);

    // ********************
    // * End Schema Declarations
    // ********************

    /** Timesheet Server Business Object instance */
    public static final TimesheetDef TIMESHEET_DEF = new TimesheetDef();

    /** Get the instance of this class */
    public static TimesheetDef getInstance()
    {
        // Returns the instance built once during class initialization, so every call yields the
        // same object.
        return TIMESHEET_DEF;
    }

    /**
     * Private, so TIMESHEET_DEF is the only instance. It runs inside static initialization and
     * works only because TIMESHEET_DEF is declared after fieldDefs, the key arrays and both field
     * maps. Java runs static initializers in text order, so moving that declaration higher would
     * pass nulls to the superclass.
     */
    private TimesheetDef()
    {
        // keyFieldIds and keyFieldNames list the same two fields in the same order, ResourceId
        // then TimeSheetId. The integration attributes name ResourceShortName "ResourceId" and
        // name ResourceId "ResourceObjectId", so the integration name "ResourceId" refers to field
        // 2, not field 0. The literal flags and -1 values are forwarded unchanged.
        super( 
              TIMESHEET_BO_NAME,
              TIMESHEET_SERVER_BO_NAME,
              TIMESHEET_INTEGRATION_BO_NAME,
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
     * Returns a fixed label that does not depend on any field value.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[Timesheet]";
    }

    /**
     * Always false, so this definition reports Timesheet records as not creatable.
     * TimesheetDelegateDef returns true for the same question.
     */
    @Override
    public boolean canCreate()
    {
        return false;
    }

    /**
     * Returns the shared searchIndices array itself rather than a copy, so its one entry,
     * FLD_EmailAddress, is what callers see.
     */
    @Override
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    /**
     * Returns the static value, which is null, so callers must handle a missing display field.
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
