/*
 * Describes, as fixed constants, flex records of the "other" kind keyed by a WBS id in table
 * co_project_wbs_fo, with five fields: the id and the creation and last-update time and user. No
 * joined objects are declared, user-defined fields are allowed, the new update rules are switched
 * on, and getIsFlex reports the object as flex. Because static fields initialise in declaration
 * order, the field array, both name maps and the empty cost set exist before the last static field
 * builds the one shared instance through the private constructor, which forwards them to
 * StaticBusinessObjectDef. That instance is reached through getInstance and is only read.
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
 * A <b>read-only</b> definition object, which provides metadata about the
 * {@link com.pelsavia.bo.ProjectWbsFlexOther} object.
 */
public class ProjectWbsFlexOtherDef extends StaticBusinessObjectDef {
	/** @hidden */
	private static final long serialVersionUID = 127025L;

	/** @hidden */
    public static final String PROJECTWBSFLEXOTHER_BO_NAME = "ProjectWbsFlexOther";

    /** @hidden */
    public static final String PROJECTWBSFLEXOTHER_SERVER_BO_NAME = "ProjectWbsFlexOther";

    /** @hidden */
    public static final String PROJECTWBSFLEXOTHER_INTEGRATION_BO_NAME = "";

    /** @hidden */
    private static final String PROJECTWBSFLEXOTHER_TABLE_NAME = "co_project_wbs_fo";

    /** @hidden */
    private static final String PROJECTWBSFLEXOTHER_ODS_ATTR = null;

    /** @hidden */
    private static final boolean PROJECTWBSFLEXOTHER_CAN_HAVE_UDF = true;

    /** @hidden */
    private static final boolean PROJECTWBSFLEXOTHER_SUPPORTS_EVENTS = false;

    /** @hidden */
    private static final String PROJECTWBSFLEXOTHER_EVENT_GROUP = null;

    /** @hidden */
    private static final boolean PROJECTWBSFLEXOTHER_REQUIRES_CALENDAR = false;

    /** @hidden */
    private static final boolean PROJECTWBSFLEXOTHER_USE_NEW_UPDATE_RULES = true;

    /** @hidden */
    public static final int ID_Id = 0;

    /** @hidden */
    public static final String FLD_Id = "Id";
    /** @hidden */
    public static final int ID_CreateDate = 1;

    /** @hidden */
    public static final String FLD_CreateDate = "CreateDate";
    /** @hidden */
    public static final int ID_LastUpdateDate = 2;

    /** @hidden */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    /** @hidden */
    public static final int ID_CreateUser = 3;

    /** @hidden */
    public static final String FLD_CreateUser = "CreateUser";
    /** @hidden */
    public static final int ID_LastUpdateUser = 4;

    /** @hidden */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /** @hidden */
    private static final int PROJECTWBSFLEXOTHER_PK_FIELD = (int)0;

    /** @hidden */
    private static final int PROJECTWBSFLEXOTHER_PARENTKEY_FIELD = (int)-1;

    /** @hidden */
    private static final int PROJECTWBSFLEXOTHER_PROJECT_KEY = (int)-1;

    /** @hidden */
    private static final int PROJECTWBSFLEXOTHER_FOREIGN_KEY = (int)-1;

    /** @hidden */
    private static final String[] PROJECTWBSFLEXOTHER_REQ_FOR_CREATE = {(String)FLD_Id};

    /** @hidden */
    private static final String PROJECTWBSFLEXOTHER_BOFILTER = null;

    /** @hidden */
    private static final JoinedObjectDef[] PROJECTWBSFLEXOTHER_JOINEDOBJECTS_DEF = {};

    /** @hidden */
    private static final FieldDef[] PROJECTWBSFLEXOTHER_FIELDS_DEF = {
        new FieldDef(
            (int)ID_Id,
            (String)FLD_Id,
            (String)"=co_project_wbs_fo.wbs_id",
            4006,
            FieldAccess.None,
            (boolean)false,
            (boolean)false,
            (String)null,
            (String)null),
        new FieldDef(
            (int)ID_CreateDate,
            (String)FLD_CreateDate,
            (String)"=co_project_wbs_fo.create_ts",
            4001,
            FieldAccess.ReadOnly,
            (boolean)false,
            (boolean)false,
            (String)null,
            (String)null),
        new FieldDef(
            (int)ID_LastUpdateDate,
            (String)FLD_LastUpdateDate,
            (String)"=co_project_wbs_fo.update_ts",
            4001,
            FieldAccess.ReadOnly,
            (boolean)false,
            (boolean)false,
            (String)null,
            (String)null),
        new FieldDef(
            (int)ID_CreateUser,
            (String)FLD_CreateUser,
            (String)"=co_project_wbs_fo.create_user",
            4010,
            FieldAccess.ReadOnly,
            (boolean)false,
            (boolean)false,
            (String)null,
            (String)null).setLengthRanges(null, 255),
        new FieldDef(
            (int)ID_LastUpdateUser,
            (String)FLD_LastUpdateUser,
            (String)"=co_project_wbs_fo.update_user",
            4010,
            FieldAccess.ReadOnly,
            (boolean)false,
            (boolean)false,
            (String)null,
            (String)null).setLengthRanges(null, 255)
    };

    /** @hidden */
    private static final Map<String,Integer> PROJECTWBSFLEXOTHER_FIELD_MAP =
        buildFieldNameToIndexMap(PROJECTWBSFLEXOTHER_FIELDS_DEF);

    /** @hidden */
    private static final Map<String,Integer> PROJECTWBSFLEXOTHER_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PROJECTWBSFLEXOTHER_FIELDS_DEF);

    /** @hidden */
    private static final Set<String> PROJECTWBSFLEXOTHER_COST_FIELDS;

    static {
        // The initial capacity of 5 matches the number of fields, yet no name is ever added, so
        // the resulting set is empty; capacity is a sizing hint, not a limit.
        Set<String> cfs = new HashSet<String>(5);
        // The unmodifiable wrapper stops any caller of getCostFields from altering the shared set;
        // add or remove calls throw UnsupportedOperationException.
        PROJECTWBSFLEXOTHER_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * A reference to the sole definition instance for this object.
     */
    public static final ProjectWbsFlexOtherDef PROJECTWBSFLEXOTHER_DEF = new ProjectWbsFlexOtherDef();

    /**
     * Returns the singleton instance of this
     * {@link com.pelsavia.bo.defs.BusinessObjectDef}.
     * 
     * @return The singleton instance of this
     *         {@link com.pelsavia.bo.defs.BusinessObjectDef}.
     */
    public static ProjectWbsFlexOtherDef getInstance() {
        // Every call yields the instance made once while the class initialised, so definitions can
        // be compared by reference and no locking is needed here.
        return PROJECTWBSFLEXOTHER_DEF;
    }

    /**
     * Returns the standard names of fields that store cost or monetary value.
     * 
     * @return The {@link Set} of {@link String}s that contain the names of
     *         fields that store cost or monetary value.
     */
    public Set<String> getCostFields() {
        // Returns the same empty set each time, so no field here, not even the timestamps, counts
        // as a cost field.
        return PROJECTWBSFLEXOTHER_COST_FIELDS;
    }

    /**
     * Private, leaving the static field above as the only source of an instance; it is declared
     * after everything passed to super, and placing it earlier would send null values to the
     * superclass.
     */
    private ProjectWbsFlexOtherDef() {
        // Arguments follow the superclass's order: primary key index 0 is Id, the only field
        // required for create, and parent, project and foreign key are -1, outside the field
        // array's range. The audit fields are ReadOnly, and the two user fields use
        // setLengthRanges(null, 255), whose result must be a FieldDef because it fills the array
        // slot. No unique constraints are set.
        super(PROJECTWBSFLEXOTHER_BO_NAME,
            PROJECTWBSFLEXOTHER_SERVER_BO_NAME,
            PROJECTWBSFLEXOTHER_INTEGRATION_BO_NAME,
            PROJECTWBSFLEXOTHER_TABLE_NAME,
            PROJECTWBSFLEXOTHER_CAN_HAVE_UDF,
            PROJECTWBSFLEXOTHER_REQUIRES_CALENDAR,
            PROJECTWBSFLEXOTHER_PK_FIELD,
            PROJECTWBSFLEXOTHER_PARENTKEY_FIELD,
            PROJECTWBSFLEXOTHER_PROJECT_KEY,
            PROJECTWBSFLEXOTHER_FOREIGN_KEY,
            PROJECTWBSFLEXOTHER_FIELDS_DEF,
            PROJECTWBSFLEXOTHER_FIELD_MAP,
            PROJECTWBSFLEXOTHER_INTEGRATION_FIELD_MAP,
            PROJECTWBSFLEXOTHER_JOINEDOBJECTS_DEF,
            PROJECTWBSFLEXOTHER_REQ_FOR_CREATE,
            PROJECTWBSFLEXOTHER_BOFILTER,
            PROJECTWBSFLEXOTHER_SUPPORTS_EVENTS,
            PROJECTWBSFLEXOTHER_EVENT_GROUP,
            PROJECTWBSFLEXOTHER_ODS_ATTR,
            PROJECTWBSFLEXOTHER_USE_NEW_UPDATE_RULES);
    }

    /** @hidden */
    public boolean getIsFlex() {
        // Constant true with no dependence on state, so this definition is reported as flex on
        // every call.
        return true;
    }

    /** @hidden */
    public String toString() {
        // Fixed label with no instance data, enough since only one instance is ever built.
        return "BusinessObjectDef[ProjectWbsFlexOther]";
    }
}
