/*
 * Describes the fixed, read-only schema of the TimesheetAudit business object, which sits over the
 * tsaudit table. It has twenty-three fields, and each one has an int ID constant, a String name
 * constant and a FieldDef that gives its column expression and integration attributes. Static
 * initialisation runs in a fixed order: it builds the field array, derives a name map and an
 * integration-name map from it, creates an empty cost-field set, and only then creates the single
 * instance. That instance's private constructor passes all of these to StaticBusinessObjectDef.
 * Callers share the instance through getInstance or TIMESHEETAUDIT_DEF, and no member changes it
 * after construction.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Singleton definition: beyond the constants it passes to its superclass, it only overrides
 * getCostFields and toString.
 */
public class TimesheetAuditDef extends StaticBusinessObjectDef
{

    /**
     * Fixes the serialization version ID, so serialized forms stay compatible across builds that
     * keep this value.
     */
    private static final long serialVersionUID = 468403173L;

    /**
     * The business, integration and server names are the same string, and the constructor passes
     * them as business, server, integration, which is not their declaration order here.
     */
    public static final String TIMESHEETAUDIT_BO_NAME = "TimesheetAudit";
    
    public static final String TIMESHEETAUDIT_INTEGRATION_BO_NAME = "TimesheetAudit";    
    
    public static final String TIMESHEETAUDIT_SERVER_BO_NAME = "TimesheetAudit";
        
    /**
     * Private because only the column expressions below use it; each expression becomes
     * "=tsaudit.<column>", for example "=tsaudit.ts_audit_id".
     */
    private static final String TIMESHEETAUDIT_TABLE_NAME = "tsaudit";
        
    private static final String TIMESHEETAUDIT_ODS_ATTR = null;
    
    /**
     * Whether or not User Defined Fields are supported.
     */
    private static final boolean TIMESHEETAUDIT_CAN_HAVE_UDF = false;

    /**
     * Whether or not events are triggered for this business object.
     */
    private static final boolean TIMESHEETAUDIT_SUPPORTS_EVENTS = false;

    /**
     * Stays null while events are switched off above.
     */
    private static final String TIMESHEETAUDIT_EVENT_GROUP = null;

    private static final boolean TIMESHEETAUDIT_REQUIRES_CALENDAR = false;

    private static final boolean TIMESHEETAUDIT_USE_NEW_UPDATE_RULES = false;
    
    /*
     * ============================================ Field constants and def
     * ============================================
     */

    public static final int ID_TimesheetAuditId = 0;
    /**
     * IDs run from 0 to 22, and the entries of TIMESHEETAUDIT_FIELDS_DEF follow the same order, so
     * each field's ID equals its position in that array; keep the two aligned when adding or
     * moving a field.
     */
    public static final String FLD_TimesheetAuditId = "TimesheetAuditId";

    public static final int ID_AuditDate = 1;
    public static final String FLD_AuditDate = "AuditDate";

    public static final int ID_ResourceId = 2;
    /**
     * Exposed to integration as ResourceObjectId, while ResourceShortName below is exposed under
     * the integration name ResourceId, so the two name spaces do not line up and a lookup must use
     * the right map.
     */
    public static final String FLD_ResourceId = "ResourceId";

    public static final int ID_ResourceShortName = 3;
    public static final String FLD_ResourceShortName = "ResourceShortName";

    public static final int ID_ResourceName = 4;
    public static final String FLD_ResourceName = "ResourceName";
     
    /**
     * One of three fields whose FieldDef passes a reference name, here TimesheetStatus;
     * ResourceHourStatus and TimesheetApprovingAs are the others, and every other field passes
     * null there.
     */
    public static final int ID_TimesheetStatus = 5;
    public static final String FLD_TimesheetStatus = "TimesheetStatus";
        
    /**
     * The four regular-hours fields appear to integration with Project in place of Regular:
     * RegularHours as ProjectHours, RegularOverTimeHours as ProjectOvertimeHours, and the pending
     * pair as PendingProjectHours and PendingProjectOvertimeHours.
     */
    public static final int ID_RegularHours = 6;
    public static final String FLD_RegularHours = "RegularHours";
    
    public static final int ID_RegularOverTimeHours = 7;
    public static final String FLD_RegularOverTimeHours = "RegularOverTimeHours";
    
    public static final int ID_PendingRegularHours = 8;
    public static final String FLD_PendingRegularHours = "PendingRegularHours";
    
    public static final int ID_PendingRegularOvertimeHours = 9;
    public static final String FLD_PendingRegularOvertimeHours = "PendingRegularOvertimeHours";

    /**
     * The four overhead-hours fields keep their own names in integration, unlike the regular-hours
     * fields, and read columns oh_hrs, oh_ot_hrs, pend_oh_hrs and pend_oh_ot_hrs.
     */
    public static final int ID_OverheadHours = 10;
    public static final String FLD_OverheadHours = "OverheadHours";

    public static final int ID_OverheadOvertimeHours = 11;
    public static final String FLD_OverheadOvertimeHours = "OverheadOvertimeHours";
    
    public static final int ID_PendingOverheadHours = 12;
    public static final String FLD_PendingOverheadHours = "PendingOverheadHours";
    
    public static final int ID_PendingOverheadOvertimeHours = 13;
    public static final String FLD_PendingOverheadOvertimeHours = "PendingOverheadOvertimeHours";
    
    /**
     * Reads column ts_id and is exposed to integration as TimesheetPeriodObjectId; the period
     * start and end dates come from ts_start_date and ts_end_date.
     */
    public static final int ID_TimesheetPeriodId = 14;
    public static final String FLD_TimesheetPeriodId = "TimesheetPeriodId";
    
    public static final int ID_TimesheetPeriodStartDate = 15;
    public static final String FLD_TimesheetPeriodStartDate = "TimesheetPeriodStartDate";
    
    public static final int ID_TimesheetPeriodEndDate = 16;
    public static final String FLD_TimesheetPeriodEndDate = "TimesheetPeriodEndDate";

    public static final int ID_ProjectId = 17;
    public static final String FLD_ProjectId = "ProjectId";
    
    /**
     * Exposed to integration as ProjectId, while the ProjectId field above is exposed as
     * ProjectObjectId, the same crossing as the resource fields.
     */
    public static final int ID_ProjectShortName = 18;
    public static final String FLD_ProjectShortName = "ProjectShortName";
    
    /**
     * Stored in column ts_task_status, exposed to integration as TimesheetActivityStatus, with
     * reference name ResourceHourStatus.
     */
    public static final int ID_ResourceHourStatus = 19;
    public static final String FLD_ResourceHourStatus = "ResourceHourStatus";
    
    /**
     * Reads column user_id and is exposed as ApproverUserObjectId; the approver name comes from
     * column user_name.
     */
    public static final int ID_ApproverUserId = 20;
    public static final String FLD_ApproverUserId = "ApproverUserId";
    
    public static final int ID_ApproverUserName = 21;
    public static final String FLD_ApproverUserName = "ApproverUserName";
    
    /**
     * Last field, with ID 22 and column approving_as; a new field would take ID 23 and its entry
     * would go after this one in the array.
     */
    public static final int ID_TimesheetApprovingAs = 22;
    public static final String FLD_TimesheetApprovingAs = "TimesheetApprovingAs";
    
    /* ============================================ end of Fields constants */

    private static final int TIMESHEETAUDIT_PK_FIELD = 0;
    /**
     * The value -1, here and in the next two constants, matches no position in the field array, so
     * no parent, project or foreign key field is set; only the primary key index, 0, names a field
     * (TimesheetAuditId).
     */
    private static final int TIMESHEETAUDIT_PARENTKEY_FIELD = -1;
    private static final int TIMESHEETAUDIT_PROJECT_KEY = -1;
    private static final int TIMESHEETAUDIT_FOREIGN_KEY = -1;
               
    /**
     * Null, so no list of fields required for create is supplied.
     */
    private static final String[] TIMESHEETAUDIT_REQ_FOR_CREATE = null;

    private static final String TIMESHEETAUDIT_BOFILTER = null;

    /**
     * An empty array, not null, because there are no joined objects.
     */
    private static final JoinedObjectDef[] TIMESHEETAUDIT_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    /**
     * Every entry maps one field to a tsaudit column with FieldAccess.None and gives integration
     * attributes as key,value pairs joined by '|'. Every entry sets filterable and orderable to
     * true and access to ReadOnly. Only the primary-key entry passes true as its seventh argument.
     * Entry order must follow the ID constants, because both maps below are built from this array.
     */
    private static final FieldDef[] TIMESHEETAUDIT_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(
                ID_TimesheetAuditId,
                FLD_TimesheetAuditId,
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".ts_audit_id",
                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null // reference names
                ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|access,ReadOnly"),
                
        new FieldDef(
                ID_AuditDate,
                FLD_AuditDate,
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".audit_date",
                4001,
                FieldAccess.None,
                false,
                false,
                null,
                null // reference names
                ).setIntegrationAttributes("name,AuditDate|filterable,true|orderable,true|access,ReadOnly"),

        new FieldDef(
                ID_ResourceId,
                FLD_ResourceId,
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".rsrc_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null // reference names
                ).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId|access,ReadOnly"),

        new FieldDef(
                ID_ResourceShortName,
                FLD_ResourceShortName,
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".rsrc_short_name",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null // reference names
        ).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceId|access,ReadOnly"),
        
        new FieldDef(
                ID_ResourceName,
                FLD_ResourceName,
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".rsrc_name",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null // reference names
                ).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceName|access,ReadOnly"),
                
        new FieldDef(
                ID_TimesheetStatus,
                FLD_TimesheetStatus, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".ts_status_code", 
                4011, 
                FieldAccess.None, 
                false, 
                false,
                null,
                "TimesheetStatus").setIntegrationAttributes("filterable,true|orderable,true|name,TimesheetStatus|access,ReadOnly"),
                
    
        
        new FieldDef(
                ID_RegularHours,
                FLD_RegularHours, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".reg_hrs", 
                4005, 
                FieldAccess.None, 
                false, 
                false,
                null,
                null // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectHours|access,ReadOnly"),

        new FieldDef(
                ID_RegularOverTimeHours,
                FLD_RegularOverTimeHours, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".reg_ot_hrs", 
                4005, 
                FieldAccess.None, 
                false, 
                false,
                null,
                null // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectOvertimeHours|access,ReadOnly"),

        new FieldDef(
                ID_PendingRegularHours,
                FLD_PendingRegularHours, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".pend_reg_hrs", 
                4005, 
                FieldAccess.None, 
                false, 
                false,
                null,
                null // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,PendingProjectHours|access,ReadOnly"),

        new FieldDef(
                ID_PendingRegularOvertimeHours,
                FLD_PendingRegularOvertimeHours, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".pend_reg_ot_hrs", 
                4005, 
                FieldAccess.None, 
                false, 
                false,
                null,
                null // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,PendingProjectOvertimeHours|access,ReadOnly"),

        new FieldDef(
                ID_OverheadHours,
                FLD_OverheadHours, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".oh_hrs", 
                4005, 
                FieldAccess.None, 
                false, 
                false,
                null,
                null // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,OverheadHours|access,ReadOnly"),
                
        new FieldDef(
                ID_OverheadOvertimeHours,
                FLD_OverheadOvertimeHours, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".oh_ot_hrs", 
                4005, 
                FieldAccess.None, 
                false, 
                false,
                null,
                null // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,OverheadOvertimeHours|access,ReadOnly"),

        new FieldDef(
                ID_PendingOverheadHours,
                FLD_PendingOverheadHours, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".pend_oh_hrs", 
                4005, 
                FieldAccess.None, 
                false, 
                false,
                null,
                null // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,PendingOverheadHours|access,ReadOnly"),

        new FieldDef(
                ID_PendingOverheadOvertimeHours,
                FLD_PendingOverheadOvertimeHours, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".pend_oh_ot_hrs", 
                4005, 
                FieldAccess.None, 
                false, 
                false,
                null,
                null // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,PendingOverheadOvertimeHours|access,ReadOnly"),        
        
        new FieldDef(
                ID_TimesheetPeriodId,
                FLD_TimesheetPeriodId, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".ts_id", 
                4006,
                FieldAccess.None, 
                false, 
                false,
                null,
                null // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,TimesheetPeriodObjectId|access,ReadOnly"),
                
        new FieldDef(
                ID_TimesheetPeriodStartDate,
                FLD_TimesheetPeriodStartDate, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".ts_start_date", 
                4001, 
                FieldAccess.None, 
                false, 
                false,
                null,
                null // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,TimesheetPeriodStartDate|access,ReadOnly"),
        
        new FieldDef(
                ID_TimesheetPeriodEndDate,
                FLD_TimesheetPeriodEndDate, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".ts_end_date", 
                4001, 
                FieldAccess.None, 
                false, 
                false,
                null,
                null // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,TimesheetPeriodEndDate|access,ReadOnly"),
        
        new FieldDef(
                ID_ProjectId,
                FLD_ProjectId, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".proj_id", 
                4006,
                FieldAccess.None, 
                false, 
                false,
                null,
                null // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),        
        
        new FieldDef(
                ID_ProjectShortName,
                FLD_ProjectShortName,
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".proj_short_name",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null // reference names
        ).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectId|access,ReadOnly"),
        
        new FieldDef(
                ID_ResourceHourStatus,
                FLD_ResourceHourStatus, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".ts_task_status", 
                4011, 
                FieldAccess.None, 
                false, 
                false,
                null,
                "ResourceHourStatus").setIntegrationAttributes("filterable,true|orderable,true|name,TimesheetActivityStatus|access,ReadOnly"),
                
        new FieldDef(
                ID_ApproverUserId,
                FLD_ApproverUserId, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".user_id", 
                4006,
                FieldAccess.None, 
                false, 
                false,
                null,
                null // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,ApproverUserObjectId|access,ReadOnly"),                
                
        new FieldDef(
                ID_ApproverUserName,
                FLD_ApproverUserName, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".user_name", 
                4010, 
                FieldAccess.None, 
                false, 
                false,
                null,
                null // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,ApproverUserName|access,ReadOnly"),        
                
        new FieldDef(
                ID_TimesheetApprovingAs,
                FLD_TimesheetApprovingAs, 
                "=" + TIMESHEETAUDIT_TABLE_NAME + ".approving_as", 
                4011,
                FieldAccess.None, 
                false, 
                false,
                null,
                "TimesheetApprovingAs" // reference names 
                ).setIntegrationAttributes("filterable,true|orderable,true|name,TimesheetApprovingAs|access,ReadOnly"),                

    };

    /**
     * Built from the finished field array; Java runs static initialisers in textual order, so this
     * declaration must stay below TIMESHEETAUDIT_FIELDS_DEF or it would receive null.
     */
    private static final Map<String, Integer> TIMESHEETAUDIT_FIELD_MAP = buildFieldNameToIndexMap(TIMESHEETAUDIT_FIELDS_DEF);

    /**
     * Built from the same array by the integration builder; the integration names set in each
     * entry's name attribute often differ from the FLD_ constants, for example ObjectId for
     * TimesheetAuditId.
     */
    private static final Map<String, Integer> TIMESHEETAUDIT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(TIMESHEETAUDIT_FIELDS_DEF);

    private static final Set<String> TIMESHEETAUDIT_COST_FIELDS;
    static
    {
        // Sized for 23 entries, but nothing is added, so the set stays empty.
        Set<String> cfs = new HashSet<String>(23);
        
        // Because the view is unmodifiable, any add or remove on the set that getCostFields
        // returns throws UnsupportedOperationException.
        TIMESHEETAUDIT_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Declared after every static it depends on. The constructor reads the field array and both
     * maps, and if this line sat above them those references would still be null. The boolean and
     * String constants are compile-time constants and are inlined either way.
     */
    public static final TimesheetAuditDef TIMESHEETAUDIT_DEF = new TimesheetAuditDef();

    /**
     * Returns the one shared instance created during class initialisation; the private constructor
     * keeps other code from making more.
     */
    public static TimesheetAuditDef getInstance()
    {
        return TIMESHEETAUDIT_DEF;
    }

    /**
     * Returns the same empty, unmodifiable set on every call, built once in the static block.
     */
    @Override
    public Set<String> getCostFields()
    {
        return TIMESHEETAUDIT_COST_FIELDS;
    }
    
    private TimesheetAuditDef()
    {
        // Arguments follow the superclass's order, not the declaration order here. The server name
        // comes before the integration name and the events flag before the UDF flag. Then come the
        // four key indexes, the fields, the two maps, the joined objects, the create list, the
        // filter, the calendar flag, the event group, the ODS attribute and the update-rules flag.
        super(TIMESHEETAUDIT_BO_NAME,
                TIMESHEETAUDIT_SERVER_BO_NAME,
                TIMESHEETAUDIT_INTEGRATION_BO_NAME,
                TIMESHEETAUDIT_TABLE_NAME,
                TIMESHEETAUDIT_SUPPORTS_EVENTS,
                TIMESHEETAUDIT_CAN_HAVE_UDF,
                TIMESHEETAUDIT_PK_FIELD,
                TIMESHEETAUDIT_PARENTKEY_FIELD,
                TIMESHEETAUDIT_PROJECT_KEY,
                TIMESHEETAUDIT_FOREIGN_KEY,
                TIMESHEETAUDIT_FIELDS_DEF,
                TIMESHEETAUDIT_FIELD_MAP,
                TIMESHEETAUDIT_INTEGRATION_FIELD_MAP,
                TIMESHEETAUDIT_JOINEDOBJECTS_DEF,
                TIMESHEETAUDIT_REQ_FOR_CREATE,
                TIMESHEETAUDIT_BOFILTER,
                TIMESHEETAUDIT_REQUIRES_CALENDAR,
                TIMESHEETAUDIT_EVENT_GROUP,
                TIMESHEETAUDIT_ODS_ATTR,
                TIMESHEETAUDIT_USE_NEW_UPDATE_RULES);

    }

    /**
     * Always returns the fixed label BusinessObjectDef[TimesheetAudit], whatever the state of the
     * superclass.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("BusinessObjectDef[TimesheetAudit]");
        return sb.toString();
    }

}
