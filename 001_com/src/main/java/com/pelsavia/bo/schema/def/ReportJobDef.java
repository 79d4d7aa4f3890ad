package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.RecurrenceScheduleType;

import java.util.Map;

/**
 * The BusinessObjectDef subclass for the ReportJob BusinessObject.
 */
public class ReportJobDef extends StaticBusinessObjectDef
{
    ///////////////////////////////////////////////////////////////////////////
    // CONSTANTS
    ///////////////////////////////////////////////////////////////////////////
    private static final long serialVersionUID = -978266787L;


    /**
     * The BO name of this BusinessObject.
     */
    public static final String REPORTJOB_BO_NAME = "ReportJob";


    /**
     * The Integration BO name of this BusinessObject.
     */
    public static final String REPORTJOB_INTEGRATION_BO_NAME = "";


    /**
     * The server class name of this BusinessObject.
     */
    public static final String REPORTJOB_SERVER_BO_NAME = "ReportJob";

    /**
     * The table name of this BusinessObject.
     */
    private static final String tableName = "jobrpt";

    /**
     * The database name of this BusinessObject.
     */
    private static final String databaseName = "PMDB";

    /**
     * The source dataset of this BusinessObject.
     */
    private static final String sourceName = null;

    /**
     * The alternate source dataset of this BusinessObject.
     */
    private static final String altSourceName = null;



    ///////////////////////////////////////////////////////////////////////////
    // CONSTANTS: Field IDs
    ///////////////////////////////////////////////////////////////////////////
    /**
     * The ID of the field "JobId".
     */
    public static final int ID_JobId = 0;


    /**
     * The name of JobId.
     */
    public static final String FLD_JobId = "JobId";

    /**
     * The ID of the field "ReportId".
     */
    public static final int ID_ReportId = 1;


    /**
     * The name of ReportId.
     */
    public static final String FLD_ReportId = "ReportId";

    /**
     * The ID of the field "ReportFilterId".
     */
    public static final int ID_ReportFilterId = 2;


    /**
     * The name of ReportFilterId.
     */
    public static final String FLD_ReportFilterId = "ReportFilterId";

    /**
     * The ID of the field "ReportFilterType".
     */
    public static final int ID_ReportFilterType = 3;


    /**
     * The name of ReportFilterType.
     */
    public static final String FLD_ReportFilterType = "ReportFilterType";

    /**
     * The ID of the field "PersonalWSFlag".
     */
    public static final int ID_PersonalWSFlag = 4;


    /**
     * The name of PersonalWSFlag.
     */
    public static final String FLD_PersonalWSFlag = "PersonalWSFlag";

    /**
     * The ID of the field "ReportData".
     */
    public static final int ID_ReportData = 5;


    /**
     * The name of ReportData.
     */
    public static final String FLD_ReportData = "ReportData";

    /**
     * The ID of the field "ReportType".
     */
    public static final int ID_ReportType = 6;


    /**
     * The name of ReportType.
     */
    public static final String FLD_ReportType = "ReportType";

    /**
     * The ID of the field "ReportName".
     */
    public static final int ID_ReportName = 7;


    /**
     * The name of ReportName.
     */
    public static final String FLD_ReportName = "ReportName";

    /**
     * The ID of the field "GlobalFlag".
     */
    public static final int ID_GlobalFlag = 8;


    /**
     * The name of GlobalFlag.
     */
    public static final String FLD_GlobalFlag = "GlobalFlag";

    /**
     * The ID of the field "ProjectId".
     */
    public static final int ID_ProjectId = 9;


    /**
     * The name of ProjectId.
     */
    public static final String FLD_ProjectId = "ProjectId";

    /**
     * The ID of the field "ReportState".
     */
    public static final int ID_ReportState = 10;


    /**
     * The name of ReportState.
     */
    public static final String FLD_ReportState = "ReportState";

    /**
     * The ID of the field "UserId".
     */
    public static final int ID_UserId = 11;


    /**
     * The name of UserId.
     */
    public static final String FLD_UserId = "UserId";

    /**
     * The ID of the field "JobName".
     */
    public static final int ID_JobName = 12;


    /**
     * The name of JobName.
     */
    public static final String FLD_JobName = "JobName";

    /**
     * The ID of the field "JobType".
     */
    public static final int ID_JobType = 13;


    /**
     * The name of JobType.
     */
    public static final String FLD_JobType = "JobType";

    /**
     * The ID of the field "JobStatus".
     */
    public static final int ID_JobStatus = 14;


    /**
     * The name of JobStatus.
     */
    public static final String FLD_JobStatus = "JobStatus";

    /**
     * The ID of the field "LastRunDate".
     */
    public static final int ID_LastRunDate = 15;


    /**
     * The name of LastRunDate.
     */
    public static final String FLD_LastRunDate = "LastRunDate";

    /**
     * The ID of the field "LastErrorDescription".
     */
    public static final int ID_LastErrorDescription = 16;


    /**
     * The name of LastErrorDescription.
     */
    public static final String FLD_LastErrorDescription = "LastErrorDescription";

    /**
     * The ID of the field "JobRecurringType".
     */
    public static final int ID_JobRecurringType = 17;


    /**
     * The name of JobRecurringType.
     */
    public static final String FLD_JobRecurringType = "JobRecurringType";

    /**
     * The ID of the field "SubmittedDate".
     */
    public static final int ID_SubmittedDate = 18;


    /**
     * The name of SubmittedDate.
     */
    public static final String FLD_SubmittedDate = "SubmittedDate";

    /**
     * The ID of the field "RecurringData".
     */
    public static final int ID_RecurringData = 19;


    /**
     * The name of RecurringData.
     */
    public static final String FLD_RecurringData = "RecurringData";

    /**
     * The ID of the field "RecurrenceScheduleType".
     */
    public static final int ID_RecurrenceScheduleType = 20;


    /**
     * The name of RecurrenceScheduleType.
     */
    public static final String FLD_RecurrenceScheduleType = "RecurrenceScheduleType";


    ///////////////////////////////////////////////////////////////////////////
    // CONSTANTS: Field Definitions
    ///////////////////////////////////////////////////////////////////////////

    /**
     * The array of primary key field IDs for this BusinessObject.
     */
    private static final int[] primaryKeyIds =
        {
            ID_JobId,
            ID_ReportId,
        };

    /**
     * The array of optional key field IDs for this BusinessObject.
     */
    private static final int[] optionalKeyIds =
        {
        };

    /**
     * The array of primary key field names for this BusinessObject.
     */
    private static final String[] primaryKeyFields =
        {
            FLD_JobId,
            FLD_ReportId,
        };

    /**
     * The linked table name for this BusinessObject.
     */
    private static final String linkedTableName = null;

    /**
     * The joined objects for this BusinessObject.
     */
    private static final JoinedObjectDef[] joinedObjects =
        {
            new JoinedObjectDef("Report", new String[] { "jobrpt.rpt_id=rpt.rpt_id" }, REPORTJOB_BO_NAME, new int[] { ID_ReportId }, "Report", new int[] { 0 }, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("JobService", new String[] { "jobrpt.job_id=jobsvc.job_id" }, REPORTJOB_BO_NAME, new int[] { ID_JobId }, "JobService", new int[] { 0 }, DeleteMethod.Nothing, false, "1"),
        };

    /**
     * The field definitions for this BusinessObject.
     */
    private static final FieldDef[] fieldDefs =
        {
            new FieldDef(ID_JobId, FLD_JobId, "=jobrpt.job_id", 4006, FieldAccess.None, false, true, null, null),

            new FieldDef(ID_ReportId, FLD_ReportId, "=jobrpt.rpt_id", 4006, FieldAccess.None, false, true, null, null),

            new FieldDef(ID_ReportFilterId, FLD_ReportFilterId, "=jobrpt.fk_id", 4006, FieldAccess.None, false, false, null, null),

            new FieldDef(ID_ReportFilterType, FLD_ReportFilterType, "=jobrpt.table_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 20),

            new FieldDef(ID_PersonalWSFlag, FLD_PersonalWSFlag, "=jobrpt.personal_portal_flag", 4010, FieldAccess.None, false, true, null, null).setDefaultValue("Y", null).setLengthRanges(null, 1),

            new FieldDef(ID_ReportData, FLD_ReportData, "=jobrpt.jobrpt_data", 4010, FieldAccess.ReadOnly, false, false, null, null),

            new FieldDef(ID_ReportType, FLD_ReportType, "=rpt.rpt_type", 4011, FieldAccess.ReadOnly, false, false, null, "ReportType").setLengthRanges(null, 12),

            new FieldDef(ID_ReportName, FLD_ReportName, "=rpt.rpt_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 80),

            new FieldDef(ID_GlobalFlag, FLD_GlobalFlag, "=rpt.global_flag", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 1),

            new FieldDef(ID_ProjectId, FLD_ProjectId, "=rpt.proj_id", 4006, FieldAccess.ReadOnly, false, false, null, null),

            new FieldDef(ID_ReportState, FLD_ReportState, "=rpt.rpt_state", 4011, FieldAccess.ReadOnly, false, false, null, "ReportState").setLengthRanges(null, 10),

            new FieldDef(ID_UserId, FLD_UserId, "=jobsvc.user_id", 4006, FieldAccess.ReadOnly, false, false, null, null),

            new FieldDef(ID_JobName, FLD_JobName, "=jobsvc.job_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 100),

            new FieldDef(ID_JobType, FLD_JobType, "=jobsvc.job_type", 4011, FieldAccess.ReadOnly, false, false, null, "JobType").setLengthRanges(null, 20),

            new FieldDef(ID_JobStatus, FLD_JobStatus, "=jobsvc.status_code", 4011, FieldAccess.ReadOnly, false, false, null, "JobStatus").setLengthRanges(null, 20),

            new FieldDef(ID_LastRunDate, FLD_LastRunDate, "=jobsvc.last_run_date", 4001, FieldAccess.ReadOnly, false, false, null, null),

            new FieldDef(ID_LastErrorDescription, FLD_LastErrorDescription, "=jobsvc.last_error_descr", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),

            new FieldDef(ID_JobRecurringType, FLD_JobRecurringType, "=jobsvc.recur_type", 4011, FieldAccess.ReadOnly, false, false, null, "JobRecurringType").setLengthRanges(null, 20),

            new FieldDef(ID_SubmittedDate, FLD_SubmittedDate, "=jobsvc.submitted_date", 4001, FieldAccess.ReadOnly, false, false, null, null),

            new FieldDef(ID_RecurringData, FLD_RecurringData, "=jobsvc.recur_data", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),

            // Computed from RecurringData and JobRecurringType
            new FieldDef(ID_RecurrenceScheduleType, FLD_RecurrenceScheduleType, "RecurringData,JobRecurringType", 4011, FieldAccess.None, false, false, null, "RecurrenceScheduleType").setDefaultValue((RecurrenceScheduleType.getRecurrenceScheduleType("rst_asap")).toString(), null),

        };

    /**
     * Always empty, so getSearchIndices hands out a zero-length array and no search index is
     * declared for ReportJob. The array is static and shared. A caller that writes into it changes
     * what every later call sees. An empty array can't be written into, but any non-empty value
     * placed here would be open to that.
     */
    private static String[] searchIndices = new String[0];

    /**
     * Null rather than a field name, so no field is picked for display in search results. Callers
     * of getSearchDisplayField must handle null.
     */
    private static String searchDisplayField = null;

    /**
     * Always empty, like searchIndices, so no fields are stored for search. The same shared array
     * comes back on every call.
     */
    private static String[] searchStoredFields = new String[0];

    /**
     * The mapping of all field name aliases to field IDs.
     */
    private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fieldDefs);

    /**
     * The mapping of all field aliases to field IDs.
     */
    private static final Map<String, Integer> fieldIdsByAlias = mapFieldIdsByAlias(fieldDefs);


    ///////////////////////////////////////////////////////////////////////////
    // MEMBERS
    ///////////////////////////////////////////////////////////////////////////
    /**
     * The instance of this def.
     */
    public static final ReportJobDef REPORTJOB_DEF = new ReportJobDef();



    ///////////////////////////////////////////////////////////////////////////
    // PUBLIC CLASS METHODS
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Get the singleton instance of this def.
     * <p>
     * @return the singleton instance of this def.
     */
    public static ReportJobDef getInstance()
    {
        // This returns the instance built during static initialisation. REPORTJOB_DEF is declared
        // after fieldDefs, joinedObjects and both field-id maps, so all of them are filled in
        // before the constructor reads them. If the instance field were moved above those
        // constants, the constructor would see them as null.
        return REPORTJOB_DEF;
    }



    ///////////////////////////////////////////////////////////////////////////
    // PROTECTED/PRIVATE CONSTRUCTOR
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Class Constructor.
     */
    private ReportJobDef()
    {
        // The key IDs {JobId, ReportId} must line up position by position with the key names
        // {"JobId", "ReportId"}. Both must also match the field IDs 0 and 1 used in fieldDefs.
        // Reordering one array without the other breaks that match. JobId and ReportId come from
        // jobrpt.job_id and jobrpt.rpt_id, which are the columns the Report and JobService joins
        // test against.
        super(REPORTJOB_BO_NAME,
              REPORTJOB_SERVER_BO_NAME,
              REPORTJOB_INTEGRATION_BO_NAME,
              tableName,
              databaseName,
              false,
              false,
              primaryKeyIds,
              optionalKeyIds,
              -1,
              -1,
              fieldDefs,
              fieldIdsByName,
              fieldIdsByAlias,
              joinedObjects,
              primaryKeyFields,
              linkedTableName,
              false,
              altSourceName,
              sourceName);

        // The unique constraint covers the same two fields as the primary key. Each job can
        // therefore hold a given report at most once. The constraint's last argument is the
        // four-letter string "null", not a null reference.
        this.uniqueConstraintDefs = new UniqueConstraintDef[]
            {
                new UniqueConstraintDef(this, new int[] { ID_JobId, ID_ReportId }, "null"),
            };
    }



    ///////////////////////////////////////////////////////////////////////////
    // PUBLIC OVERIDDEN INSTANCE METHODS
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Accessor for the string name of this BODef.
     * @return the string name of this BODef.
     */
    @Override
    public String toString()
    {
        // This is a fixed text that names the BO, not the table. Two defs can be told apart by it
        // only while each BO name is unique.
        return "BusinessObjectDef[ReportJob]";
    }

    /**
     * Accessor for whether this BODef can create BusinessObjects.
     * @return whether this BODef can create BusinessObjects.
     */
    @Override
    public boolean canCreate()
    {
        // ReportJob rows can be created. Only JobId, ReportId, ReportFilterId, ReportFilterType,
        // PersonalWSFlag and RecurrenceScheduleType are declared with FieldAccess.None. Every
        // field read through the rpt and jobsvc joins is ReadOnly. PersonalWSFlag defaults to "Y".
        // RecurrenceScheduleType defaults to the string form of the "rst_asap" schedule type. That
        // default is built once, while the class is initialising. If getRecurrenceScheduleType
        // fails for that key, loading ReportJobDef fails with it.
        return true;
    }

    /**
     * Access the search indices.
     * @return the search indices.
     */
    @Override
    public String[] getSearchIndices()
    {
        // The same static array comes back on every call. It is not copied.
        return searchIndices;
    }

    /**
     * Access the search display field.
     * @return the search display field.
     */
    @Override
    public String getSearchDisplayField()
    {
        // May return null, because no display field is set.
        return searchDisplayField;
    }

    /**
     * Access the search stored fields.
     * @return the stored fields.
     */
    @Override
    public String[] getSearchStoredFields()
    {
        // The same static empty array comes back on every call, with no copy.
        return searchStoredFields;
    }
}
