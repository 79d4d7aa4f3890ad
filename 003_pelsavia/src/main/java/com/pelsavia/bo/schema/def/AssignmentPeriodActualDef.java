/*
 * Defines the metadata for the AssignmentPeriodActual business object, which is stored in table
 * trsrcfin and joined to its financial period, assignment, activity and project rows. Field IDs,
 * names, SQL expressions, joins, create requirements and cost fields are held in static constants
 * and arrays. The private constructor passes them all to StaticBusinessObjectDef. It then adds a
 * unique constraint on the financial period and assignment pair. Java runs static initializers in
 * textual order, so the single shared instance is created only after every array, map and the
 * cost-field set above it are filled.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static definition of the AssignmentPeriodActual business object
 */
public class AssignmentPeriodActualDef extends StaticBusinessObjectDef
{
    /**
     * A fixed serialVersionUID keeps serialized definitions readable across builds; changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long   serialVersionUID = 1405020318L;

    // AssignmentPeriodActual/ResourceAssignmentPeriodActual
    public static final String  ASSIGNMENTPERIODACTUAL_BO_NAME                  = "AssignmentPeriodActual";
    /**
     * The server name is the same as the business object name, while the integration name below
     * differs; all three are passed separately to the superclass constructor.
     */
    public static final String  ASSIGNMENTPERIODACTUAL_SERVER_BO_NAME           = "AssignmentPeriodActual";
    /**
     * Integration-facing name of the object; the fields' integration attributes give their
     * integration-facing names, such as ObjectId for the primary key.
     */
    public static final String  ASSIGNMENTPERIODACTUAL_INTEGRATION_BO_NAME      = "ResourceAssignmentPeriodActual";

    /**
     * Every stored field expression and every join condition below starts from this table (for
     * example "=trsrcfin.act_qty"), so renaming the table means editing those strings as well.
     */
    private static final String ASSIGNMENTPERIODACTUAL_TABLE_NAME               = "trsrcfin";
    /**
     * Comma-separated key/value pair, in the same "key,value" form used by the fields' integration
     * attributes.
     */
    private static final String ASSIGNMENTPERIODACTUAL_ODS_ATTR                 = "name,ResAssignmentPeriodActual";

    /**
     * These flags are passed straight to the superclass constructor. With user-defined fields off,
     * the object exposes only the fields listed in the field array.
     */
    private static final boolean ASSIGNMENTPERIODACTUAL_CAN_HAVE_UDF            = false;
    private static final boolean ASSIGNMENTPERIODACTUAL_SUPPORTS_EVENTS         = false;
    /**
     * Left null, which matches SUPPORTS_EVENTS being false.
     */
    private static final String  ASSIGNMENTPERIODACTUAL_EVENT_GROUP             = null;
    private static final boolean ASSIGNMENTPERIODACTUAL_REQUIRES_CALENDAR       = false;

    /**
     * Passed as the last superclass argument; most editable fields share the update group
     * "periodActualGroup".
     */
    private static final boolean ASSIGNMENTPERIODACTUAL_USE_NEW_UPDATE_RULES    = true;

    // Field: AssignmentPeriodActualId
    public static final int ID_FinancialPeriodTemplateId = 21;
    /**
     * Index 0 is also the primary-key index given by ASSIGNMENTPERIODACTUAL_PK_FIELD.
     */
    public static final int    ID_AssignmentPeriodActualId            = 0;
    /**
     * The ID_ values run from 0 to 21 in the same order as the entries of
     * ASSIGNMENTPERIODACTUAL_FIELDS_DEF, and each FieldDef is built with its own ID_. A new field
     * needs the next ID and its FieldDef at that position. Reordering either side would make the
     * IDs point at the wrong definitions.
     */
    public static final String FLD_AssignmentPeriodActualId           = "AssignmentPeriodActualId";

    // Field: FinancialPeriodId
    public static final int    ID_FinancialPeriodId                   = 1;
    /**
     * This field is required on create, drives the FinancialPeriod join, and forms the first half
     * of the unique constraint.
     */
    public static final String FLD_FinancialPeriodId                  = "FinancialPeriodId";

    // Field: AssignmentId
    public static final int    ID_AssignmentId                        = 2;
    /**
     * This field is required on create, drives the Assignment join, and forms the second half of
     * the unique constraint.
     */
    public static final String FLD_AssignmentId                       = "AssignmentId";

    // Field: ActivityId
    public static final int    ID_ActivityId                          = 3;
    /**
     * The key of the Activity join; the WbsId expression reads task.wbs_id through that join.
     */
    public static final String FLD_ActivityId                         = "ActivityId";

    // Field: FinancialPeriodStartDate
    public static final int    ID_FinancialPeriodStartDate            = 4;
    /**
     * Read from findates through the FinancialPeriod join. Neither date field has an update group
     * or integration attributes.
     */
    public static final String FLD_FinancialPeriodStartDate           = "FinancialPeriodStartDate";

    // Field: FinancialPeriodEndDate
    public static final int    ID_FinancialPeriodEndDate              = 5;
    public static final String FLD_FinancialPeriodEndDate             = "FinancialPeriodEndDate";

    // Field: ProjectId
    public static final int    ID_ProjectId                           = 6;
    /**
     * The key of the Project join; IsBaseline and IsTemplate are computed from the joined
     * co_project_wbs row.
     */
    public static final String FLD_ProjectId                          = "ProjectId";

    // Field: WbsId
    public static final int    ID_WbsId                               = 7;
    public static final String FLD_WbsId                              = "WbsId";

    // Field: ResourceType
    public static final int    ID_ResourceType                        = 8;
    /**
     * Read from taskrsrc through the Assignment join and marked ReadOnly. It is the only field
     * whose last constructor argument is set ("ResourceType").
     */
    public static final String FLD_ResourceType                       = "ResourceType";

    // Field: ActualUnits
    public static final int    ID_ActualUnits                         = 9;
    /**
     * This field and the four cost fields default to "0", so a new row has numeric values even
     * when only the required keys are set.
     */
    public static final String FLD_ActualUnits                        = "ActualUnits";

    // Field: ActualCost
    public static final int    ID_ActualCost                          = 10;
    /**
     * Each of the four cost fields maps its own column and carries a different CostType: Base
     * here, then Project, Detail and Activity. These four names make up the cost-field set.
     */
    public static final String FLD_ActualCost                         = "ActualCost";

    // Field: ActualCostP
    public static final int    ID_ActualCostP                         = 11;
    public static final String FLD_ActualCostP                        = "ActualCostP";

    // Field: ActualCostD
    public static final int    ID_ActualCostD                         = 12;
    public static final String FLD_ActualCostD                        = "ActualCostD";

    // Field: ActualCostA
    public static final int    ID_ActualCostA                         = 13;
    /**
     * Unlike the other three cost fields, this one sets no integration attributes.
     */
    public static final String FLD_ActualCostA                        = "ActualCostA";

    // Field: CreateDate
    public static final int    ID_CreateDate                          = 14;
    /**
     * The four audit fields are ReadOnly. The two user fields are capped at 255 in length.
     */
    public static final String FLD_CreateDate                         = "CreateDate";

    // Field: LastUpdateDate
    public static final int    ID_LastUpdateDate                      = 15;
    public static final String FLD_LastUpdateDate                     = "LastUpdateDate";

    // Field: CreateUser
    public static final int    ID_CreateUser                          = 16;
    public static final String FLD_CreateUser                         = "CreateUser";

    // Field: LastUpdateUser
    public static final int    ID_LastUpdateUser                      = 17;
    public static final String FLD_LastUpdateUser                     = "LastUpdateUser";

    // Field: IsBaseline
    public static final int    ID_IsBaseline                          = 18;
    /**
     * Computed as 'Y' when the joined project's orig_proj_id is not null, and 'N' when it is null.
     */
    public static final String FLD_IsBaseline                         = "IsBaseline";

    // Field: IsTemplate
    public static final int    ID_IsTemplate                          = 19;
    /**
     * Computed as 'Y' only when wbs_status equals 'WS_Template'. It is the only field marked
     * ServerOnly.
     */
    public static final String FLD_IsTemplate                         = "IsTemplate";

    // Field: ResourceId
    public static final int    ID_ResourceId                          = 20;
    /**
     * Read-only value taken from the joined taskrsrc row.
     */
    public static final String FLD_ResourceId                         = "ResourceId";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_FinancialPeriodTemplateId = "FinancialPeriodTemplateId";

    /**
     * 0 points at AssignmentPeriodActualId in the field array.
     */
    private static final int    ASSIGNMENTPERIODACTUAL_PK_FIELD        = 0;
    /**
     * -1 lies outside the field indexes 0–21, so these three key roles name no field of this
     * definition.
     */
    private static final int    ASSIGNMENTPERIODACTUAL_PARENTKEY_FIELD = -1;
    private static final int    ASSIGNMENTPERIODACTUAL_PROJECT_KEY     = -1;
    private static final int    ASSIGNMENTPERIODACTUAL_FOREIGN_KEY     = -1;

    /**
     * These are the same two fields that form the unique constraint and drive the FinancialPeriod
     * and Assignment joins. Other fields, such as ActivityId and ProjectId, are not listed here.
     */
    private static final String[]   ASSIGNMENTPERIODACTUAL_REQ_FOR_CREATE = {
        FLD_FinancialPeriodId,
        FLD_AssignmentId
    };

    /**
     * No filter string is supplied; null is passed through to the superclass constructor
     * unchanged.
     */
    private static final String  ASSIGNMENTPERIODACTUAL_BOFILTER = null;

    /**
     * Each entry links one field ID to a related object through an SQL equality with trsrcfin, all
     * with DeleteMethod.Nothing. Several field expressions depend on these joins: findates
     * supplies the period dates and template ID, taskrsrc supplies ResourceType and ResourceId,
     * task supplies WbsId, and co_project_wbs supplies IsBaseline and IsTemplate. Those tables
     * appear only in these join conditions, so removing a join leaves those expressions without
     * their table.
     */
    private static final JoinedObjectDef[] ASSIGNMENTPERIODACTUAL_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[] {
            // Joined Object: FinancialPeriod (FinancialPeriod)
            new JoinedObjectDef("FinancialPeriod", new String[] {"trsrcfin.fin_dates_id=findates.fin_dates_id"},
                                ASSIGNMENTPERIODACTUAL_BO_NAME, ID_FinancialPeriodId,
                                "FinancialPeriod", 0,
                                DeleteMethod.Nothing, false, "1"),
            // Joined Object: Assignment (Assignment)
            new JoinedObjectDef("Assignment", new String[] {"trsrcfin.taskrsrc_id=taskrsrc.taskrsrc_id"},
                                ASSIGNMENTPERIODACTUAL_BO_NAME, ID_AssignmentId,
                                "Assignment", 1,
                                DeleteMethod.Nothing, false, "1"),
            // Joined Object: Activity (Activity)
            new JoinedObjectDef("Activity", new String[] {"trsrcfin.task_id=task.task_id"},
                                ASSIGNMENTPERIODACTUAL_BO_NAME, ID_ActivityId,
                                "Activity", 0,
                                DeleteMethod.Nothing, false, "1"),
            // Joined Object: Project (Projwbs)
            new JoinedObjectDef("Project", new String[] {"trsrcfin.proj_id=co_project_wbs.wbs_id"},
                                ASSIGNMENTPERIODACTUAL_BO_NAME, ID_ProjectId,
                                "Projwbs", 39,
                                DeleteMethod.Nothing, false, "1")
    };

    // Definitions for fields in AssignmentPeriodActual/ResourceAssignmentPeriodActual business object
    private static final FieldDef[] ASSIGNMENTPERIODACTUAL_FIELDS_DEF =
    {
        // Field: AssignmentPeriodActualId
        new FieldDef(ID_AssignmentPeriodActualId, FLD_AssignmentPeriodActualId,
                     "=trsrcfin.trsrcfin_id",
                     4006,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),

        // Field: FinancialPeriodId
        new FieldDef(ID_FinancialPeriodId, FLD_FinancialPeriodId,
                     "=trsrcfin.fin_dates_id",
                     4006,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     null).setUpdateGroup("periodActualGroup")
                          .setIntegrationAttributes("name,FinancialPeriodObjectId|filterable,true|orderable,true|refersTo,FinancialPeriod|isActual,true"),

        // Field: AssignmentId
        new FieldDef(ID_AssignmentId, FLD_AssignmentId,
                     "=trsrcfin.taskrsrc_id",
                     4006,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     null).setUpdateGroup("periodActualGroup")
                          .setIntegrationAttributes("name,ResourceAssignmentObjectId|filterable,true|orderable,true|refersTo,ResourceAssignment|isActual,true"),

        // Field: ActivityId
        new FieldDef(ID_ActivityId, FLD_ActivityId,
                     "=trsrcfin.task_id",
                     4006,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     null).setUpdateGroup("periodActualGroup")
                          .setIntegrationAttributes("name,ActivityObjectId|filterable,true|orderable,true|access,ReadOnly"),

        // Field: FinancialPeriodStartDate
        new FieldDef(ID_FinancialPeriodStartDate, FLD_FinancialPeriodStartDate,
                     "=findates.start_date",
                     4015,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null),

        // Field: FinancialPeriodEndDate
        new FieldDef(ID_FinancialPeriodEndDate, FLD_FinancialPeriodEndDate,
                     "=findates.end_date",
                     4016,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null),

        // Field: ProjectId
        new FieldDef(ID_ProjectId, FLD_ProjectId,
                     "=trsrcfin.proj_id",
                     4006,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     null).setUpdateGroup("periodActualGroup")
                          .setIntegrationAttributes("name,ProjectObjectId|filterable,true|orderable,true|access,ReadOnly"),

        // Field: WbsId
        new FieldDef(ID_WbsId, FLD_WbsId,
                     "=task.wbs_id",
                     4006,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,WBSObjectId"),

        // Field: ResourceType
        new FieldDef(ID_ResourceType, FLD_ResourceType,
                     "=taskrsrc.rsrc_type",
                     4011,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     "ResourceType").setIntegrationAttributes("filterable,true|orderable,true|name,ResourceType|access,ReadOnly"),

        // Field: ActualUnits
        new FieldDef(ID_ActualUnits, FLD_ActualUnits,
                     "=trsrcfin.act_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setDefaultValue("0", null)
                          .setUpdateGroup("periodActualGroup")
                          .setIntegrationAttributes("name,ActualUnits|filterable,true|orderable,true|isActual,true"),

        // Field: ActualCost
        new FieldDef(ID_ActualCost, FLD_ActualCost,
                     "=trsrcfin.act_cost",
                     4002,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setDefaultValue("0", null)
                           .setUpdateGroup("periodActualGroup")
                           .setIntegrationAttributes("name,ActualCost|filterable,true|orderable,true|isActual,true")
                           .setCostType(CostType.Base),

        // Field: ActualCostP
        new FieldDef(ID_ActualCostP, FLD_ActualCostP,
                     "=trsrcfin.act_cost_p",
                     4002,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setDefaultValue("0", null)
                           .setUpdateGroup("periodActualGroup")
                           .setIntegrationAttributes("name,ActualCostP|filterable,true|orderable,true|isActual,true")
                           .setCostType(CostType.Project),

        // Field: ActualCostD
        new FieldDef(ID_ActualCostD, FLD_ActualCostD,
                     "=trsrcfin.act_cost_d",
                     4002,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setDefaultValue("0", null)
                           .setUpdateGroup("periodActualGroup")
                           .setIntegrationAttributes("name,ActualCostD|filterable,true|orderable,true|isActual,true")
                           .setCostType(CostType.Detail),

        // Field: ActualCostA
        new FieldDef(ID_ActualCostA, FLD_ActualCostA,
                     "=trsrcfin.act_cost_a",
                     4002,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setDefaultValue("0", null)
                           .setUpdateGroup("periodActualGroup")
                           .setCostType(CostType.Activity),

        // Field: CreateDate
        new FieldDef(ID_CreateDate, FLD_CreateDate,
                     "=trsrcfin.create_date",
                     4001,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

        // Field: LastUpdateDate
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
                     "=trsrcfin.update_date",
                     4001,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),

        // Field: CreateUser
        new FieldDef(ID_CreateUser, FLD_CreateUser,
                     "=trsrcfin.create_user",
                     4010,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null).setLengthRanges(null, 255)
                          .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

        // Field: LastUpdateUser
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
                     "=trsrcfin.update_user",
                     4010,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null).setLengthRanges(null, 255)
                          .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),

        // Field: IsBaseline
        new FieldDef(ID_IsBaseline, FLD_IsBaseline,
                     "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')",
                     4017,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),

        // Field: IsTemplate
        new FieldDef(ID_IsTemplate, FLD_IsTemplate,
                     "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')",
                     4017,
                     FieldAccess.ServerOnly,
                     false,
                     true,
                     null,
                     null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),

        // Field: ResourceId
        new FieldDef(ID_ResourceId, FLD_ResourceId,
                     "=taskrsrc.rsrc_id",
                     4006,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null),
        new FieldDef(21,
                   FLD_FinancialPeriodTemplateId,
                   "=findates.fintmpl_id",
                   4006,
                   FieldAccess.None,
                   false,
                   false,
                   null, null).setIntegrationAttributes("name,FinancialPeriodTemplateId|filterable,true|orderable,true|refersTo,FinancialPeriod"),
    };

    // Field name to the corresponding index map
    private static final Map<String, Integer> ASSIGNMENTPERIODACTUAL_FIELD_MAP =
    buildFieldNameToIndexMap(ASSIGNMENTPERIODACTUAL_FIELDS_DEF);

    /**
     * Built from the same field array as the name map above. Both maps must be declared after that
     * array so that it is already filled when their initializers run.
     */
    private static final Map<String, Integer> ASSIGNMENTPERIODACTUAL_INTEGRATION_FIELD_MAP =
    buildIntegrationFieldNameToIndexMap(ASSIGNMENTPERIODACTUAL_FIELDS_DEF);

    /**
     * Declared final and assigned exactly once, in the static block below.
     */
    private static final Set<String> ASSIGNMENTPERIODACTUAL_COST_FIELDS;

    static
    {
        // The initial capacity of 21 is more than the four names added, so the set never resizes.
        Set<String> cfs = new HashSet<String>(21);

        // The names added here are exactly the four fields that call setCostType; a field added to
        // one list needs the matching change in the other.
        cfs.add(FLD_ActualCost);
        cfs.add(FLD_ActualCostP);
        cfs.add(FLD_ActualCostD);
        cfs.add(FLD_ActualCostA);

        // Wrapping the set as unmodifiable makes add or remove calls through getCostFields throw
        // UnsupportedOperationException, so the shared set cannot change after class
        // initialization.
        ASSIGNMENTPERIODACTUAL_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // Instance of this class
    public static final AssignmentPeriodActualDef ASSIGNMENTPERIODACTUAL_DEF =
        new AssignmentPeriodActualDef();

    /**
     * Accessor to get the instance of this class
     */
    public static AssignmentPeriodActualDef getInstance()
    {
        // Returns the one instance created during class initialization; the constructor is
        // private, so callers go through this accessor or the public constant.
        return ASSIGNMENTPERIODACTUAL_DEF;
    }

    /**
     * Every call returns the same unmodifiable set, so no copy is made per call.
     */
    @Override
    public Set<String> getCostFields()
    {
        return ASSIGNMENTPERIODACTUAL_COST_FIELDS;
    }

    /**
     * This constructor runs only from the ASSIGNMENTPERIODACTUAL_DEF initializer, which comes
     * textually after every static it reads. Moving that instance field above them would hand null
     * arrays and maps to super.
     */
    private AssignmentPeriodActualDef()
    {
        // The argument order must match the StaticBusinessObjectDef constructor exactly. Several
        // arguments share a type (booleans, ints and Strings), so swapping two of them would still
        // compile but give the object the wrong settings.
        super(ASSIGNMENTPERIODACTUAL_BO_NAME,
              ASSIGNMENTPERIODACTUAL_SERVER_BO_NAME,
              ASSIGNMENTPERIODACTUAL_INTEGRATION_BO_NAME,
              ASSIGNMENTPERIODACTUAL_TABLE_NAME,
              ASSIGNMENTPERIODACTUAL_CAN_HAVE_UDF,
              ASSIGNMENTPERIODACTUAL_SUPPORTS_EVENTS,
              ASSIGNMENTPERIODACTUAL_PK_FIELD,
              ASSIGNMENTPERIODACTUAL_PARENTKEY_FIELD,
              ASSIGNMENTPERIODACTUAL_PROJECT_KEY,
              ASSIGNMENTPERIODACTUAL_FOREIGN_KEY,
              ASSIGNMENTPERIODACTUAL_FIELDS_DEF,
              ASSIGNMENTPERIODACTUAL_FIELD_MAP,
              ASSIGNMENTPERIODACTUAL_INTEGRATION_FIELD_MAP,
              ASSIGNMENTPERIODACTUAL_JOINEDOBJECTS_DEF,
              ASSIGNMENTPERIODACTUAL_REQ_FOR_CREATE,
              ASSIGNMENTPERIODACTUAL_BOFILTER,
              ASSIGNMENTPERIODACTUAL_REQUIRES_CALENDAR,
              ASSIGNMENTPERIODACTUAL_EVENT_GROUP,
              ASSIGNMENTPERIODACTUAL_ODS_ATTR,
              ASSIGNMENTPERIODACTUAL_USE_NEW_UPDATE_RULES);

        // Assigned after super returns, because `this` cannot be passed to UniqueConstraintDef
        // before the superclass constructor has run. The constraint covers the two required create
        // fields, FinancialPeriodId and AssignmentId.
        m_uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this, new int[] {ID_FinancialPeriodId, ID_AssignmentId}, "null")
        };
    }

    /**
     * Overrides the default identity-based text with a fixed label.
     */
    @Override
    public String toString()
    {
        // The label is a constant, so every call returns the same string regardless of instance
        // state.
        return "BusinessObjectDef[AssignmentPeriodActual]";
    }
}
