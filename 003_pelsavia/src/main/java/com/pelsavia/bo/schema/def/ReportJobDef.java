package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.RecurrenceScheduleType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Business Object metadata definition for the ReportJob BO.
 * Adds metadata to the 'jobrpt' table
 **/
public class ReportJobDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1774323303;

    /**
     * The BO name and the server BO name are identical here.
     */
    public static final String REPORTJOB_BO_NAME = "ReportJob";

    public static final String REPORTJOB_SERVER_BO_NAME = "ReportJob";

    /**
     * This is empty, not null, so no integration BO name is registered.
     */
    public static final String REPORTJOB_INTEGRATION_BO_NAME = "";

    private static final String REPORTJOB_TABLE_NAME = "jobrpt";

    /**
     * Null, meaning there is no ODS attribute.
     */
    private static final String REPORTJOB_ODS_ATTR = null;

    /**
     * With this false, the BO carries no user-defined fields.
     */
    private static final boolean REPORTJOB_CAN_HAVE_UDF = false;    

    private static final boolean REPORTJOB_SUPPORTS_EVENTS = false;
    
    /**
     * This is null to match REPORTJOB_SUPPORTS_EVENTS being false, since no event group is needed
     * without events.
     */
    private static final String REPORTJOB_EVENT_GROUP = null;     

    private static final boolean REPORTJOB_REQUIRES_CALENDAR = false;

    private static final boolean REPORTJOB_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID equals the entry's position in REPORTJOB_FIELDS_DEF, running 0 to 21 with no gaps.
     * The name maps store positions, so adding a field means appending both a new ID and an array
     * entry at that position.
     */
    public static final int ID_ReportJobId = 0;
    public static final String FLD_ReportJobId = "ReportJobId";

    public static final int ID_JobId = 1;
    public static final String FLD_JobId = "JobId";

    public static final int ID_ReportId = 2;
    public static final String FLD_ReportId = "ReportId";

    public static final int ID_ReportFilterId = 3;
    public static final String FLD_ReportFilterId = "ReportFilterId";

    public static final int ID_ReportFilterType = 4;
    public static final String FLD_ReportFilterType = "ReportFilterType";

    public static final int ID_PersonalWSFlag = 5;
    public static final String FLD_PersonalWSFlag = "PersonalWSFlag";

    public static final int ID_ReportData = 6;
    public static final String FLD_ReportData = "ReportData";

    public static final int ID_ReportType = 7;
    public static final String FLD_ReportType = "ReportType";

    public static final int ID_ReportName = 8;
    public static final String FLD_ReportName = "ReportName";

    public static final int ID_GlobalFlag = 9;
    public static final String FLD_GlobalFlag = "GlobalFlag";

    public static final int ID_ProjectId = 10;
    public static final String FLD_ProjectId = "ProjectId";

    public static final int ID_ReportState = 11;
    public static final String FLD_ReportState = "ReportState";

    public static final int ID_UserId = 12;
    public static final String FLD_UserId = "UserId";

    public static final int ID_JobName = 13;
    public static final String FLD_JobName = "JobName";

    public static final int ID_JobType = 14;
    public static final String FLD_JobType = "JobType";

    public static final int ID_JobStatus = 15;
    public static final String FLD_JobStatus = "JobStatus";

    public static final int ID_LastRunDate = 16;
    public static final String FLD_LastRunDate = "LastRunDate";

    public static final int ID_LastErrorDescription = 17;
    public static final String FLD_LastErrorDescription = "LastErrorDescription";

    public static final int ID_JobRecurringType = 18;
    public static final String FLD_JobRecurringType = "JobRecurringType";

    public static final int ID_SubmittedDate = 19;
    public static final String FLD_SubmittedDate = "SubmittedDate";

    public static final int ID_RecurringData = 20;
    public static final String FLD_RecurringData = "RecurringData";

    public static final int ID_RecurrenceScheduleType = 21;
    /**
     * Unlike the others, its expression names the RecurringData and JobRecurringType fields
     * instead of a column. It defaults to the "rst_asap" schedule type.
     */
    public static final String FLD_RecurrenceScheduleType = "RecurrenceScheduleType";
   
   /**
    * Returns the singleton instance of this BO definition.
    **/
    public static ReportJobDef getInstance()
    {
        // Every caller shares the one instance built in the static block.
        return REPORTJOB_DEF;
    }

    /**
    * Private constructor; this is a class singleton.
    **/
    private ReportJobDef()
    {
        // ID_ReportJobId serves as the primary key. The parent, project and foreign key indexes
        // are all -1, meaning none, so this BO is not tied to a project.
        super(REPORTJOB_BO_NAME, REPORTJOB_SERVER_BO_NAME, REPORTJOB_INTEGRATION_BO_NAME,
                REPORTJOB_TABLE_NAME, REPORTJOB_SUPPORTS_EVENTS, REPORTJOB_REQUIRES_CALENDAR,
                ID_ReportJobId, REPORTJOB_FOREIGN_KEY, REPORTJOB_PROJECT_KEY, REPORTJOB_PARENTKEY_FIELD, 
                REPORTJOB_FIELDS_DEF, REPORTJOB_FIELD_MAP, REPORTJOB_INTEGRATION_FIELD_MAP,
                REPORTJOB_JOINEDOBJECTS_DEF, REPORTJOB_REQ_FOR_CREATE, REPORTJOB_BOFILTER,
                REPORTJOB_CAN_HAVE_UDF, REPORTJOB_EVENT_GROUP,
                REPORTJOB_ODS_ATTR, REPORTJOB_USE_NEW_UPDATE_RULES);

        // This is set after super() because it passes this. It keeps each (JobId, ReportId) pair
        // unique, so one report is attached to a given job at most once.
        m_uniqueConstraints = new UniqueConstraintDef[] {
                new UniqueConstraintDef(this, new int[] {ID_JobId, ID_ReportId}, "null") };
    }
    

    // ********* Non-Public implementation (metadata) below *********************************

   /**
    * The field definition array for this BO definition.
    **/
    private static final FieldDef[] REPORTJOB_FIELDS_DEF = {
            new FieldDef(ID_ReportJobId, FLD_ReportJobId, "=jobrpt.jobrpt_id", 4006,         // 0
                    FieldAccess.None, false, true, null, null),
            new FieldDef(ID_JobId, FLD_JobId, "=jobrpt.job_id", 4006,        // 1
                    FieldAccess.None, false, true, null, null),
            new FieldDef(ID_ReportId, FLD_ReportId, "=jobrpt.rpt_id", 4006, //  2
                    FieldAccess.None, false, true, null, null),
            new FieldDef(ID_ReportFilterId, FLD_ReportFilterId, "=jobrpt.fk_id", 4006, // 3
                    FieldAccess.None, false, false, null, null),
            new FieldDef(ID_ReportFilterType, FLD_ReportFilterType, "=jobrpt.table_name", 4010, // 4
                    FieldAccess.None, false, false, null, null)
                    .setLengthRanges(null, 20),
            new FieldDef(ID_PersonalWSFlag, FLD_PersonalWSFlag, "=jobrpt.personal_portal_flag", 4010, // 5
                    FieldAccess.None, false, true, null, null)
                    .setDefaultValue("Y", null)
                    .setLengthRanges(null, 1),
            new FieldDef(ID_ReportData, FLD_ReportData, "=jobrpt.jobrpt_data", 4010, // 6
                    FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(ID_ReportType, FLD_ReportType, "=rpt.rpt_type", 4011, // 7
                    FieldAccess.ReadOnly, false, false, null, "ReportType")
                    .setLengthRanges(null, 12),
            new FieldDef(ID_ReportName, FLD_ReportName, "=rpt.rpt_name", 4010, // 8
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setLengthRanges(null, 80),
            new FieldDef(ID_GlobalFlag, FLD_GlobalFlag, "=rpt.global_flag", 4010, // 9
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setLengthRanges(null, 1),
            new FieldDef(ID_ProjectId, FLD_ProjectId, "=rpt.proj_id", 4006, // 10
                    FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(ID_ReportState, FLD_ReportState, "=rpt.rpt_state", 4011, // 11
                    FieldAccess.ReadOnly, false, false, null, "ReportState")
                    .setLengthRanges(null, 10),
            new FieldDef(ID_UserId, FLD_UserId, "=jobsvc.user_id", 4006, //12
                    FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(ID_JobName, FLD_JobName, "=jobsvc.job_name", 4010,  //13
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setLengthRanges(null, 100),
            new FieldDef(ID_JobType, FLD_JobType, "=jobsvc.job_type", 4011,  //14
                    FieldAccess.ReadOnly, false, false, null, "JobType")
                    .setLengthRanges(null, 20),
            new FieldDef(ID_JobStatus, FLD_JobStatus, "=jobsvc.status_code", 4011, //15
                    FieldAccess.ReadOnly, false, false, null, "JobStatus")
                    .setLengthRanges(null, 20),
            new FieldDef(ID_LastRunDate, FLD_LastRunDate, "=jobsvc.last_run_date", 4001, //16
                    FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(ID_LastErrorDescription, FLD_LastErrorDescription, "=jobsvc.last_error_descr", 4010, //17
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setLengthRanges(null, 255),
            new FieldDef(ID_JobRecurringType, FLD_JobRecurringType, "=jobsvc.recur_type", 4011, //18
                    FieldAccess.ReadOnly, false, false, null, "JobRecurringType")
                    .setLengthRanges(null, 20),
            new FieldDef(ID_SubmittedDate, FLD_SubmittedDate, "=jobsvc.submitted_date", 4001, //19
                    FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(ID_RecurringData, FLD_RecurringData, "=jobsvc.recur_data", 4010, //20
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setLengthRanges(null, 255),
            new FieldDef(ID_RecurrenceScheduleType, FLD_RecurrenceScheduleType,
                    "RecurringData,JobRecurringType", 4011, //21
                     FieldAccess.None, false, false, null, "RecurrenceScheduleType")
                     .setDefaultValue(RecurrenceScheduleType.getRecurrenceScheduleType("rst_asap").toString(), null)          
    };

    /**
    * The map of field names to the field definition index for this BO definition.
     * The key is the field name and the value
     * is the index into FIELD_DEF array.
    **/
    private static final Map<String, Integer> REPORTJOB_FIELD_MAP = buildFieldNameToIndexMap(REPORTJOB_FIELDS_DEF);

    /**
    * The map of integration field names to the field definition index for this
     * BO definition. The key is the integration field name and the value
     * is the index into the FIELD_DEF array.
    **/
    private static final Map<String, Integer> REPORTJOB_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(REPORTJOB_FIELDS_DEF);


    /**
    * The cost fields for the BO.
    **/
    private static final Set<String> REPORTJOB_COST_FIELDS;
    /**
    * The singleton instance of this class.
    **/
    public static final ReportJobDef REPORTJOB_DEF;

    /**
     * These joins supply the read-only fields. Fields 7 to 11 read rpt columns and fields 12 to 20
     * read jobsvc columns. The table names in these join conditions must match the prefixes in
     * those field expressions.
     */
    private static final JoinedObjectDef[] REPORTJOB_JOINEDOBJECTS_DEF = {
            new JoinedObjectDef("Report", new String[] {"jobrpt.rpt_id=rpt.rpt_id"},
                    REPORTJOB_BO_NAME, ID_ReportId, "Report", 0, DeleteMethod.Nothing, false, "1"),
               new JoinedObjectDef("JobService", new String[] {"jobrpt.job_id=jobsvc.job_id"},
                    REPORTJOB_BO_NAME, ID_JobId, "JobService", 0, DeleteMethod.Nothing, false, "1")};
    /**
    * The index of the primary key field.
    **/
    private static final int REPORTJOB_PK_FIELD = 0;

    /**
     * The index of the field that acts as the "parent key" - the field that
     * points to the parent project, resource, activity, etc BO.
    **/
    private static final int REPORTJOB_PARENTKEY_FIELD = -1;
    /**
     * Ths index of the field that acts as the "Project Key" - the field that
     * points to the project BO, if any. For BOs that do not join
     * to the Project table, this will be -1.
    **/
    private static final int REPORTJOB_PROJECT_KEY = -1;

    /**
    * The index of the field that acts as the foreign key; -1 when there is none.
    **/
    private static final int REPORTJOB_FOREIGN_KEY = -1;
    /**
    * The names of the fields necessary to create an instance of this BO.
    * Not all fields are required at create time.
    **/
    private static final String[] REPORTJOB_REQ_FOR_CREATE =
    {
            FLD_JobId,
            FLD_ReportId
    };
    /**
    * The filter string that needs to be ANDed with other filter strings
     * when building BO Key filters.
    **/
    private static final String REPORTJOB_BOFILTER = null;

    /**
     * This must stay below every static field the constructor reads.
     */
    static
    {
        /* The cost fields for the BO; this BO has none. */
        final Set<String> costFields = new HashSet<String>(22);

        // The set is always empty, and wrapping it means callers of getCostFields cannot add to
        // the shared instance. The capacity of 22 matches the field count.
        REPORTJOB_COST_FIELDS = Collections.unmodifiableSet(costFields);
        // Created last in the static block because the constructor reads the field array, both
        // field maps, the joins and the create list, and static fields are set in source order.
        // Moving this above any of those declarations would hand the superclass nulls.
        REPORTJOB_DEF = new ReportJobDef();
    }
    @Override
    public java.util.Set<String> getCostFields()
                    {
                            // Every caller gets the same unmodifiable empty set, so this never
                            // returns null.
                            return REPORTJOB_COST_FIELDS;
   }
   /**
    * @return the string "BusinessObjectDef[ReportJob]".
    **/
    @Override
    public String toString()
    {
        // The fixed text matches REPORTJOB_BO_NAME, so a rename has to update both.
        return "BusinessObjectDef[ReportJob]";
    }

}
