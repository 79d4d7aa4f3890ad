/*
 * Holds the schema metadata for the ScheduleCheckOptions business object in table
 * sys_schedule_chkopt: a primary key, a project id, seventeen check flags, four criteria values,
 * sixteen target values and four read-only audit columns. Static constants give each field a
 * numeric id and a name, and the static field array maps each field to its column with a type
 * code, access level and default. Static initializers then derive the name-to-index maps and an
 * empty cost-field set from that array. The single instance is created last and passes all of them
 * to StaticBusinessObjectDef through the private constructor. Callers reach it through getInstance
 * and address fields by the ID_ and FLD_ constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Contains the persisted definition of @see ScheduleCheckOptionsDef.
 */
public class ScheduleCheckOptionsDef extends StaticBusinessObjectDef
{
    /**
     * Standard Java serialization id; changing it makes instances serialized under the current
     * value fail to deserialize.
     */
    private final static long serialVersionUID = 1024764448L;
    /**
     * Passed as the first constructor argument and used as the business-object name; the server
     * name below carries the same text.
     */
    public static final String SCHEDULECHECKOPTIONS_BO_NAME =
        "ScheduleCheckOptions";
    public static final String SCHEDULECHECKOPTIONS_SERVER_BO_NAME =
        "ScheduleCheckOptions";
    public static final String SCHEDULECHECKOPTIONS_INTEGRATION_BO_NAME =
        "";
    /**
     * Table that every column expression in the field array is qualified with, as in
     * "=sys_schedule_chkopt.check_logic".
     */
    private final static String SCHEDULECHECKOPTIONS_TABLE_NAME =
        "sys_schedule_chkopt";
    /**
     * Null is passed through unchanged to the superclass as the ODS attribute.
     */
    private final static String SCHEDULECHECKOPTIONS_ODS_ATTR = null;
    /**
     * These flags are all false and go to the superclass as they are: no user-defined fields, no
     * events, no calendar, and the older update rules.
     */
    private final static boolean SCHEDULECHECKOPTIONS_CAN_HAVE_UDF = false;
    private final static boolean SCHEDULECHECKOPTIONS_SUPPORTS_EVENTS = false;
    /**
     * Null because events are not supported for this object.
     */
    private final static String SCHEDULECHECKOPTIONS_EVENT_GROUP = null;
    private final static boolean SCHEDULECHECKOPTIONS_REQUIRES_CALENDAR = false;
    private final static boolean SCHEDULECHECKOPTIONS_USE_NEW_UPDATE_RULES =
        false;
    /**
     * Each ID_ constant is the position of its FieldDef in SCHEDULECHECKOPTIONS_FIELDS_DEF,
     * running 0 to 42 in declaration order. Each FLD_ constant is the name given to that same
     * FieldDef. A new field needs the next free id and must be appended at that position in the
     * array, or ids and array positions stop matching.
     */
    public final static int ID_ScheduleCheckOptionsId = 0;
    public final static String FLD_ScheduleCheckOptionsId =
        "ScheduleCheckOptionsId";
    public final static int ID_ProjectId = 1;
    public final static String FLD_ProjectId = "ProjectId";
    /**
     * Ids 2 through 18 are the seventeen check flags. Each is declared with the same type code,
     * 4009, and defaults to "Y".
     */
    public final static int ID_CheckLogic = 2;
    public final static String FLD_CheckLogic = "CheckLogic";
    public final static int ID_CheckNegativeLags = 3;
    public final static String FLD_CheckNegativeLags = "CheckNegativeLags";
    public final static int ID_CheckLags = 4;
    public final static String FLD_CheckLags = "CheckLags";
    public final static int ID_CheckRelationShips = 5;
    public final static String FLD_CheckRelationShips = "CheckRelationShips";
    public final static int ID_CheckHardConstraints = 6;
    public final static String FLD_CheckHardConstraints =
        "CheckHardConstraints";
    public final static int ID_CheckSoftConstraints = 7;
    public final static String FLD_CheckSoftConstraints =
        "CheckSoftConstraints";
    public final static int ID_CheckLargeFloat = 8;
    public final static String FLD_CheckLargeFloat = "CheckLargeFloat";
    public final static int ID_CheckNegativeFloat = 9;
    public final static String FLD_CheckNegativeFloat = "CheckNegativeFloat";
    public final static int ID_CheckLargeDurations = 10;
    public final static String FLD_CheckLargeDurations =
        "CheckLargeDurations";
    public final static int ID_CheckInvalidProgress = 11;
    public final static String FLD_CheckInvalidProgress =
        "CheckInvalidProgress";
    public final static int ID_CheckResources = 12;
    public final static String FLD_CheckResources = "CheckResources";
    public final static int ID_CheckLateActivities = 13;
    public final static String FLD_CheckLateActivities =
        "CheckLateActivities";
    public final static int ID_CheckCritPathTest = 14;
    public final static String FLD_CheckCritPathTest = "CheckCritPathTest";
    public final static int ID_CheckCPLITripwire = 15;
    public final static String FLD_CheckCPLITripwire = "CheckCPLITripwire";
    public final static int ID_CheckBEITripwire = 16;
    public final static String FLD_CheckBEITripwire = "CheckBEITripwire";
    public final static int ID_CheckLongLags = 17;
    public final static String FLD_CheckLongLags = "CheckLongLags";
    public final static int ID_CheckClosedProjectLinks = 18;
    public final static String FLD_CheckClosedProjectLinks =
        "CheckClosedProjectLinks";
    /**
     * Ids 19 through 22 are criteria values. The first three default to "352" and CPTCriteria
     * defaults to "1".
     */
    public final static int ID_LargeFloatCriteria = 19;
    public final static String FLD_LargeFloatCriteria = "LargeFloatCriteria";
    public final static int ID_LargeDurationCriteria = 20;
    public final static String FLD_LargeDurationCriteria =
        "LargeDurationCriteria";
    public final static int ID_LongLagsCriteria = 21;
    public final static String FLD_LongLagsCriteria = "LongLagsCriteria";
    public final static int ID_CPTCriteria = 22;
    public final static String FLD_CPTCriteria = "CPTCriteria";
    /**
     * Ids 23 through 38 are per-check target values. All are declared with type code 4007 except
     * BEITripwireTarget, which uses 4005 and the fractional default "0.95".
     */
    public final static int ID_LogicTarget = 23;
    public final static String FLD_LogicTarget = "LogicTarget";
    public final static int ID_NegativeLagsTarget = 24;
    public final static String FLD_NegativeLagsTarget = "NegativeLagsTarget";
    public final static int ID_LagsTarget = 25;
    public final static String FLD_LagsTarget = "LagsTarget";
    public final static int ID_RelationshipTarget = 26;
    public final static String FLD_RelationshipTarget = "RelationshipTarget";
    public final static int ID_HardConstraintTarget = 27;
    public final static String FLD_HardConstraintTarget =
        "HardConstraintTarget";
    public final static int ID_SoftConstraintTarget = 28;
    public final static String FLD_SoftConstraintTarget =
        "SoftConstraintTarget";
    public final static int ID_LargeFloatTarget = 29;
    public final static String FLD_LargeFloatTarget = "LargeFloatTarget";
    public final static int ID_NegativeFloatTarget = 30;
    public final static String FLD_NegativeFloatTarget =
        "NegativeFloatTarget";
    public final static int ID_LargeDurationTarget = 31;
    public final static String FLD_LargeDurationTarget =
        "LargeDurationTarget";
    public final static int ID_ProgressDateTarget = 32;
    public final static String FLD_ProgressDateTarget =
        "ProgressDateTarget";
    public final static int ID_ResourcesTarget = 33;
    public final static String FLD_ResourcesTarget = "ResourcesTarget";
    public final static int ID_LateActivitiesTarget = 34;
    public final static String FLD_LateActivitiesTarget =
        "LateActivitiesTarget";
    public final static int ID_CriticalPathTestTarget = 35;
    public final static String FLD_CriticalPathTestTarget =
        "CriticalPathTestTarget";
    public final static int ID_CPLITripwireTarget = 36;
    public final static String FLD_CPLITripwireTarget =
        "CPLITripwireTarget";
    public final static int ID_BEITripwireTarget = 37;
    public final static String FLD_BEITripwireTarget = "BEITripwireTarget";
    public final static int ID_LongLagsTarget = 38;
    public final static String FLD_LongLagsTarget = "LongLagsTarget";
    /**
     * Ids 39 through 42 are audit columns. They are the only fields declared FieldAccess.ReadOnly
     * and the only ones without a default value.
     */
    public final static int ID_CreateDate = 39;
    public final static String FLD_CreateDate = "CreateDate";
    public final static int ID_LastUpdateDate = 40;
    public final static String FLD_LastUpdateDate = "LastUpdateDate";
    public final static int ID_CreateUser = 41;
    public final static String FLD_CreateUser = "CreateUser";
    public final static int ID_LastUpdateUser = 42;
    public final static String FLD_LastUpdateUser = "LastUpdateUser";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_ProjPropType = "ProjPropType";
    /**
     * Like FLD_ProjPropType, this name has no ID_ constant, so no FieldDef in the array carries
     * it.
     */
    public static final String FLD_ProjPropTypeInt = "ProjPropTypeInt";
    public static final String FLD_PropValue = "PropValue";
    public static final String FLD_ScheduleCheckData = "ScheduleCheckData";
    /**
     * Index 0 is the ScheduleCheckOptionsId entry, which serves as the primary key and the only
     * member of the unique constraint built in the constructor.
     */
    private final static int SCHEDULECHECKOPTIONS_PK_FIELD = 0;
    /**
     * -1 is not a position in the field array, so this object declares no parent-key, project-key
     * or foreign-key field. ProjectId is kept only as an ordinary column.
     */
    private final static int SCHEDULECHECKOPTIONS_PARENTKEY_FIELD = -1;
    private final static int SCHEDULECHECKOPTIONS_PROJECT_KEY = -1;
    private final static int SCHEDULECHECKOPTIONS_FOREIGN_KEY = -1;
    /**
     * ProjectId is the only field listed as required on create; the id and the defaulted columns
     * are left off the list.
     */
    private final static String[] SCHEDULECHECKOPTIONS_REQ_FOR_CREATE =
        new String[] {FLD_ProjectId};
    /**
     * No business-object filter and, on the next line, a zero-length joined-object array, so this
     * object is read from its own table alone.
     */
    private final static String SCHEDULECHECKOPTIONS_BOFILTER = null;
    private final static JoinedObjectDef[] SCHEDULECHECKOPTIONS_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[0];
    /**
     * Forty-three FieldDefs, listed in the same order as the ID_ constants so that array position
     * equals id. Only the id and ProjectId entries pass true as the second boolean, and only
     * LongLagsTarget passes true as the first. Defaults are given as strings even for numeric
     * fields, such as "352", "5" and "0.95". setDefaultValue and setLengthRanges are chained
     * inside the initializer, so each must return the FieldDef that ends up in the array. The two
     * user columns are capped at 255 with no lower bound.
     */
    private final static FieldDef[] SCHEDULECHECKOPTIONS_FIELDS_DEF = 
        new FieldDef[] {
            new FieldDef(ID_ScheduleCheckOptionsId,
                         FLD_ScheduleCheckOptionsId,
                         "=sys_schedule_chkopt.sys_schedule_chkopt_id",
                         4006,
                         FieldAccess.None,
                         false, 
                         true, 
                         null, 
                         null), 
                    new FieldDef(ID_ProjectId,
                         FLD_ProjectId,
                         "=sys_schedule_chkopt.co_project_id",
                         4007,
                         FieldAccess.None,
                         false, 
                         true, 
                         null, 
                         null), 
                    new FieldDef(ID_CheckLogic,
                         FLD_CheckLogic,
                         "=sys_schedule_chkopt.check_logic",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckNegativeLags,
                         FLD_CheckNegativeLags,
                         "=sys_schedule_chkopt.check_negative_lag",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckLags,
                         FLD_CheckLags,
                         "=sys_schedule_chkopt.check_lag",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckRelationShips,
                         FLD_CheckRelationShips,
                         "=sys_schedule_chkopt.check_relationship",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckHardConstraints,
                         FLD_CheckHardConstraints,
                         "=sys_schedule_chkopt.check_hard_constraint",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckSoftConstraints,
                         FLD_CheckSoftConstraints,
                         "=sys_schedule_chkopt.check_soft_constraint",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckLargeFloat,
                         FLD_CheckLargeFloat,
                         "=sys_schedule_chkopt.check_large_float",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckNegativeFloat,
                         FLD_CheckNegativeFloat,
                         "=sys_schedule_chkopt.check_negative_float",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckLargeDurations,
                         FLD_CheckLargeDurations,
                         "=sys_schedule_chkopt.check_large_duration",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckInvalidProgress,
                         FLD_CheckInvalidProgress,
                         "=sys_schedule_chkopt.check_invalid_progress",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckResources,
                         FLD_CheckResources,
                         "=sys_schedule_chkopt.check_resource",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckLateActivities,
                         FLD_CheckLateActivities,
                         "=sys_schedule_chkopt.check_late_activity",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckCritPathTest,
                         FLD_CheckCritPathTest,
                         "=sys_schedule_chkopt.check_critical_path_test",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckCPLITripwire,
                         FLD_CheckCPLITripwire,
                         "=sys_schedule_chkopt.check_cpli_tripwire",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckBEITripwire,
                         FLD_CheckBEITripwire,
                         "=sys_schedule_chkopt.check_bei_tripwire",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckLongLags,
                         FLD_CheckLongLags,
                         "=sys_schedule_chkopt.check_long_lag",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_CheckClosedProjectLinks,
                         FLD_CheckClosedProjectLinks,
                         "=sys_schedule_chkopt.check_closed_project_link",
                         4009,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("Y", null), 
                    new FieldDef(ID_LargeFloatCriteria,
                         FLD_LargeFloatCriteria,
                         "=sys_schedule_chkopt.large_float_criteria",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("352", null), 
                    new FieldDef(ID_LargeDurationCriteria,
                         FLD_LargeDurationCriteria,
                         "=sys_schedule_chkopt.large_duration_criteria",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("352", null), 
                    new FieldDef(ID_LongLagsCriteria,
                         FLD_LongLagsCriteria,
                         "=sys_schedule_chkopt.long_lag_criteria",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("352", null), 
                    new FieldDef(ID_CPTCriteria,
                         FLD_CPTCriteria,
                         "=sys_schedule_chkopt.cpt_criteria",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("1", null), 
                    new FieldDef(ID_LogicTarget,
                         FLD_LogicTarget,
                         "=sys_schedule_chkopt.logic_target",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("5", null), 
                    new FieldDef(ID_NegativeLagsTarget,
                         FLD_NegativeLagsTarget,
                         "=sys_schedule_chkopt.negative_lag_target",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("1", null), 
                    new FieldDef(ID_LagsTarget,
                         FLD_LagsTarget,
                         "=sys_schedule_chkopt.lag_target",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("5", null), 
                    new FieldDef(ID_RelationshipTarget,
                         FLD_RelationshipTarget,
                         "=sys_schedule_chkopt.relationship_target",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("90", null), 
                    new FieldDef(ID_HardConstraintTarget,
                         FLD_HardConstraintTarget,
                         "=sys_schedule_chkopt.hard_constraint_target",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("1", null), 
                    new FieldDef(ID_SoftConstraintTarget,
                         FLD_SoftConstraintTarget,
                         "=sys_schedule_chkopt.soft_constraint_target",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("5", null), 
                    new FieldDef(ID_LargeFloatTarget,
                         FLD_LargeFloatTarget,
                         "=sys_schedule_chkopt.large_float_target",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("1", null), 
                    new FieldDef(ID_NegativeFloatTarget,
                         FLD_NegativeFloatTarget,
                         "=sys_schedule_chkopt.negative_float_target",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("1", null), 
                    new FieldDef(ID_LargeDurationTarget,
                         FLD_LargeDurationTarget,
                         "=sys_schedule_chkopt.large_duration_target",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("5", null), 
                    new FieldDef(ID_ProgressDateTarget,
                         FLD_ProgressDateTarget,
                         "=sys_schedule_chkopt.progress_date_target",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("1", null), 
                    new FieldDef(ID_ResourcesTarget,
                         FLD_ResourcesTarget,
                         "=sys_schedule_chkopt.resource_target",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("1", null), 
                    new FieldDef(ID_LateActivitiesTarget,
                         FLD_LateActivitiesTarget,
                         "=sys_schedule_chkopt.late_activity_target",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("5", null), 
                    new FieldDef(ID_CriticalPathTestTarget,
                         FLD_CriticalPathTestTarget,
                         "=sys_schedule_chkopt.critical_path_test_target",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("5", null), 
                    new FieldDef(ID_CPLITripwireTarget,
                         FLD_CPLITripwireTarget,
                         "=sys_schedule_chkopt.cpli_tripwire_target",
                         4007,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("5", null), 
                    new FieldDef(ID_BEITripwireTarget,
                         FLD_BEITripwireTarget,
                         "=sys_schedule_chkopt.bei_tripwire_target",
                         4005,
                         FieldAccess.None,
                         false, 
                         false, 
                         null, 
                         null).setDefaultValue("0.95", null), 
                    new FieldDef(ID_LongLagsTarget,
                         FLD_LongLagsTarget,
                         "=sys_schedule_chkopt.long_lag_target",
                         4007,
                         FieldAccess.None,
                         true, 
                         false, 
                         null, 
                         null).setDefaultValue("5", null), 
                    new FieldDef(ID_CreateDate,
                         FLD_CreateDate,
                         "=sys_schedule_chkopt.create_ts",
                         4001,
                         FieldAccess.ReadOnly,
                         false, 
                         false, 
                         null, 
                         null), 
                    new FieldDef(ID_LastUpdateDate,
                         FLD_LastUpdateDate,
                         "=sys_schedule_chkopt.update_ts",
                         4001,
                         FieldAccess.ReadOnly,
                         false, 
                         false, 
                         null, 
                         null), 
                    new FieldDef(ID_CreateUser,
                         FLD_CreateUser,
                         "=sys_schedule_chkopt.create_user",
                         4010,
                         FieldAccess.ReadOnly,
                         false, 
                         false, 
                         null, 
                         null).setLengthRanges(null, 255), 
                    new FieldDef(ID_LastUpdateUser,
                         FLD_LastUpdateUser,
                         "=sys_schedule_chkopt.update_user",
                         4010,
                         FieldAccess.ReadOnly,
                         false, 
                         false, 
                         null, 
                         null).setLengthRanges(null, 255)
        };
    /**
     * Java runs static initializers in text order, so this map must stay below
     * SCHEDULECHECKOPTIONS_FIELDS_DEF. If it is moved above the array, it is built from a null
     * array.
     */
    private final static Map<String, Integer> SCHEDULECHECKOPTIONS_FIELD_MAP =
        buildFieldNameToIndexMap(SCHEDULECHECKOPTIONS_FIELDS_DEF);
    /**
     * Derived from the same array as the map above, with the same ordering rule.
     */
    private final static Map<String, Integer> SCHEDULECHECKOPTIONS_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(SCHEDULECHECKOPTIONS_FIELDS_DEF);
    /**
     * Blank final that the static block below assigns exactly once; the compiler rejects any
     * second assignment.
     */
    private final static Set<String> SCHEDULECHECKOPTIONS_COST_FIELDS;

    // This object has no cost fields.
    static 
    { 
        // The set is never filled, so the cost-field set stays empty. The capacity 43 equals the
        // number of fields and only sizes the backing table.
        final Set<String> cfs;
        cfs = new HashSet<String>(43);
        Set<String> tmp;
        // Wrapping the set as unmodifiable makes any add through getCostFields throw
        // UnsupportedOperationException, so all callers share one empty set that none of them can
        // change.
        tmp = Collections.unmodifiableSet(cfs);
        SCHEDULECHECKOPTIONS_COST_FIELDS = tmp;
    }

    /**
     * The singleton must be declared after every static it reads. The constructor passes the
     * arrays, maps and constants to super, and an earlier declaration would hand it nulls for any
     * static not yet initialized.
     */
    public final static ScheduleCheckOptionsDef SCHEDULECHECKOPTIONS_DEF =
        new ScheduleCheckOptionsDef();

    /**
     * Retrieve the metadata for the business object.
     *
     * @return The object metadata.
     */
    public static ScheduleCheckOptionsDef getInstance()
    {
        // Returns the one shared instance; the constructor is private, so no second definition can
        // be created.
        return SCHEDULECHECKOPTIONS_DEF;
    }

    /**
    * Returns the fields whose values represent cost and are affected by the 
    * currency DB configuration setting.
    *
    * @return Cost fields set.
    */
    @Override
    public Set<String> getCostFields()
    { 
        // Returns the same unmodifiable, empty set on every call.
        return SCHEDULECHECKOPTIONS_COST_FIELDS;
    }

    /**
     * Private so that SCHEDULECHECKOPTIONS_DEF stays the only instance. It runs once, during class
     * initialization.
     */
    private ScheduleCheckOptionsDef()
    {
        // Arguments are positional and several share a type: two booleans next to each other, then
        // four ints for the primary-key, parent-key, project-key and foreign-key indexes. Swapping
        // two of the same type still compiles but puts the values in the wrong slots, so keep this
        // order matched to the superclass constructor.
        super(SCHEDULECHECKOPTIONS_BO_NAME,
              SCHEDULECHECKOPTIONS_SERVER_BO_NAME,
              SCHEDULECHECKOPTIONS_INTEGRATION_BO_NAME,
              SCHEDULECHECKOPTIONS_TABLE_NAME, 
              SCHEDULECHECKOPTIONS_CAN_HAVE_UDF, 
              SCHEDULECHECKOPTIONS_REQUIRES_CALENDAR, 
              SCHEDULECHECKOPTIONS_PK_FIELD, 
              SCHEDULECHECKOPTIONS_PARENTKEY_FIELD, 
              SCHEDULECHECKOPTIONS_PROJECT_KEY,
              SCHEDULECHECKOPTIONS_FOREIGN_KEY,
              SCHEDULECHECKOPTIONS_FIELDS_DEF,
              SCHEDULECHECKOPTIONS_FIELD_MAP, 
              SCHEDULECHECKOPTIONS_INTEGRATION_FIELD_MAP, 
              SCHEDULECHECKOPTIONS_JOINEDOBJECTS_DEF,
              SCHEDULECHECKOPTIONS_REQ_FOR_CREATE,
              SCHEDULECHECKOPTIONS_BOFILTER, 
              SCHEDULECHECKOPTIONS_SUPPORTS_EVENTS,
              SCHEDULECHECKOPTIONS_EVENT_GROUP,
              SCHEDULECHECKOPTIONS_ODS_ATTR,
              SCHEDULECHECKOPTIONS_USE_NEW_UPDATE_RULES);
        // Set after super returns because Java forbids statements before the super call. The
        // single constraint covers field index 0, the primary key, and is given the instance under
        // construction.
        m_uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this,
                                    new int[] {
                                        SCHEDULECHECKOPTIONS_PK_FIELD
                                    },
                                    "null")
        };
    }

    /**
     * Returns a fixed label naming the object, the same for every call.
     */
    @Override
    public String toString()
    {
        // Contains no field values; the instance holds only static metadata.
        return "BusinessObjectDef[ScheduleCheckOptions]";
    }
}
