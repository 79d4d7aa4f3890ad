/*
 * Describes, as fixed constants, flex-cost records keyed by a WBS id in table co_project_wbs_fc,
 * with five fields: the id plus creation and last-update time and user. It has no joined objects,
 * allows user-defined fields and opts into the new update rules, and getIsFlex marks it as a flex
 * object. Static fields are initialised top to bottom, so the field array, both name maps and the
 * empty cost set are ready before the single shared instance is built by the private constructor,
 * which passes them all to StaticBusinessObjectDef. Callers obtain that instance through
 * getInstance and only read from it.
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
 * {@link com.pelsavia.bo.ProjectWbsFlexCost} object.
 */
public class ProjectWbsFlexCostDef extends StaticBusinessObjectDef {
	/** @hidden */
	private static final long serialVersionUID = 127025L;

	/** @hidden */
    public static final String PROJECTWBSFLEXCOST_BO_NAME = "ProjectWbsFlexCost";

    /** @hidden */
    public static final String PROJECTWBSFLEXCOST_SERVER_BO_NAME = "ProjectWbsFlexCost";

    /** @hidden */
    public static final String PROJECTWBSFLEXCOST_INTEGRATION_BO_NAME = "";

    /** @hidden */
    private static final String PROJECTWBSFLEXCOST_TABLE_NAME = "co_project_wbs_fc";

    /** @hidden */
    private static final String PROJECTWBSFLEXCOST_ODS_ATTR = null;

    /** @hidden */
    private static final boolean PROJECTWBSFLEXCOST_CAN_HAVE_UDF = true;

    /** @hidden */
    private static final boolean PROJECTWBSFLEXCOST_SUPPORTS_EVENTS = false;

    /** @hidden */
    private static final String PROJECTWBSFLEXCOST_EVENT_GROUP = null;

    /** @hidden */
    private static final boolean PROJECTWBSFLEXCOST_REQUIRES_CALENDAR = false;

    /** @hidden */
    private static final boolean PROJECTWBSFLEXCOST_USE_NEW_UPDATE_RULES = true;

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
    private static final int PROJECTWBSFLEXCOST_PK_FIELD = (int)0;

    /** @hidden */
    private static final int PROJECTWBSFLEXCOST_PARENTKEY_FIELD = (int)-1;

    /** @hidden */
    private static final int PROJECTWBSFLEXCOST_PROJECT_KEY = (int)-1;

    /** @hidden */
    private static final int PROJECTWBSFLEXCOST_FOREIGN_KEY = (int)-1;

    /** @hidden */
    private static final String[] PROJECTWBSFLEXCOST_REQ_FOR_CREATE = {(String)FLD_Id};

    /** @hidden */
    private static final String PROJECTWBSFLEXCOST_BOFILTER = null;

    /** @hidden */
    private static final JoinedObjectDef[] PROJECTWBSFLEXCOST_JOINEDOBJECTS_DEF = {};

    /** @hidden */
    private static final FieldDef[] PROJECTWBSFLEXCOST_FIELDS_DEF = {
        new FieldDef(
            (int)ID_Id,
            (String)FLD_Id,
            (String)"=co_project_wbs_fc.wbs_id",
            4006,
            FieldAccess.None,
            (boolean)false,
            (boolean)false,
            (String)null,
            (String)null),
        new FieldDef(
            (int)ID_CreateDate,
            (String)FLD_CreateDate,
            (String)"=co_project_wbs_fc.create_ts",
            4001,
            FieldAccess.ReadOnly,
            (boolean)false,
            (boolean)false,
            (String)null,
            (String)null),
        new FieldDef(
            (int)ID_LastUpdateDate,
            (String)FLD_LastUpdateDate,
            (String)"=co_project_wbs_fc.update_ts",
            4001,
            FieldAccess.ReadOnly,
            (boolean)false,
            (boolean)false,
            (String)null,
            (String)null),
        new FieldDef(
            (int)ID_CreateUser,
            (String)FLD_CreateUser,
            (String)"=co_project_wbs_fc.create_user",
            4010,
            FieldAccess.ReadOnly,
            (boolean)false,
            (boolean)false,
            (String)null,
            (String)null).setLengthRanges(null, 255),
        new FieldDef(
            (int)ID_LastUpdateUser,
            (String)FLD_LastUpdateUser,
            (String)"=co_project_wbs_fc.update_user",
            4010,
            FieldAccess.ReadOnly,
            (boolean)false,
            (boolean)false,
            (String)null,
            (String)null).setLengthRanges(null, 255)
    };

    /** @hidden */
    private static final Map<String,Integer> PROJECTWBSFLEXCOST_FIELD_MAP =
        buildFieldNameToIndexMap(PROJECTWBSFLEXCOST_FIELDS_DEF);

    /** @hidden */
    private static final Map<String,Integer> PROJECTWBSFLEXCOST_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PROJECTWBSFLEXCOST_FIELDS_DEF);

    /** @hidden */
    private static final Set<String> PROJECTWBSFLEXCOST_COST_FIELDS;

    static {
        // The capacity of 5 equals the field count, but nothing is added, so the set stays empty;
        // a HashSet capacity never limits how many entries it can hold.
        Set<String> cfs = new HashSet<String>(5);
        // Wrapped as unmodifiable so that a caller of getCostFields cannot add a name and change
        // the answer for every other caller; such an attempt throws UnsupportedOperationException.
        PROJECTWBSFLEXCOST_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * A reference to the sole definition instance for this object.
     */
    public static final ProjectWbsFlexCostDef PROJECTWBSFLEXCOST_DEF = new ProjectWbsFlexCostDef();

    /**
     * Returns the singleton instance of this
     * {@link com.pelsavia.bo.defs.BusinessObjectDef}.
     * 
     * @return The singleton instance of this
     *         {@link com.pelsavia.bo.defs.BusinessObjectDef}.
     */
    public static ProjectWbsFlexCostDef getInstance() {
        // Hands out the one instance created during class initialisation; every call returns the
        // same object, so callers may compare definitions by reference.
        return PROJECTWBSFLEXCOST_DEF;
    }

    /**
     * Returns the standard names of fields that store cost or monetary value.
     * 
     * @return The {@link Set} of {@link String}s that contain the names of
     *         fields that store cost or monetary value.
     */
    public Set<String> getCostFields() {
        // Returns the same empty set on every call; none of the five fields, including the two
        // timestamps, is reported as holding a cost.
        return PROJECTWBSFLEXCOST_COST_FIELDS;
    }

    /**
     * Private, so the only instance is the static field above; that field comes after the arrays
     * and maps passed here, and declaring it earlier would give the superclass null values.
     */
    private ProjectWbsFlexCostDef() {
        // Only Id, at index 0 and also the primary key, is required for create, and parent,
        // project and foreign key are -1, outside the field array's range. The four audit fields
        // are ReadOnly, and the two user fields carry setLengthRanges(null, 255), whose result
        // must itself be a FieldDef because it becomes the array element. This constructor sets no
        // unique constraints.
        super(PROJECTWBSFLEXCOST_BO_NAME,
            PROJECTWBSFLEXCOST_SERVER_BO_NAME,
            PROJECTWBSFLEXCOST_INTEGRATION_BO_NAME,
            PROJECTWBSFLEXCOST_TABLE_NAME,
            PROJECTWBSFLEXCOST_CAN_HAVE_UDF,
            PROJECTWBSFLEXCOST_REQUIRES_CALENDAR,
            PROJECTWBSFLEXCOST_PK_FIELD,
            PROJECTWBSFLEXCOST_PARENTKEY_FIELD,
            PROJECTWBSFLEXCOST_PROJECT_KEY,
            PROJECTWBSFLEXCOST_FOREIGN_KEY,
            PROJECTWBSFLEXCOST_FIELDS_DEF,
            PROJECTWBSFLEXCOST_FIELD_MAP,
            PROJECTWBSFLEXCOST_INTEGRATION_FIELD_MAP,
            PROJECTWBSFLEXCOST_JOINEDOBJECTS_DEF,
            PROJECTWBSFLEXCOST_REQ_FOR_CREATE,
            PROJECTWBSFLEXCOST_BOFILTER,
            PROJECTWBSFLEXCOST_SUPPORTS_EVENTS,
            PROJECTWBSFLEXCOST_EVENT_GROUP,
            PROJECTWBSFLEXCOST_ODS_ATTR,
            PROJECTWBSFLEXCOST_USE_NEW_UPDATE_RULES);
    }

    /** @hidden */
    public boolean getIsFlex() {
        // Returns the constant true, independent of any state, so every caller asking whether this
        // definition is flex gets the same answer.
        return true;
    }

    /** @hidden */
    public String toString() {
        // Fixed label with no instance data, which is enough because the class builds a single
        // instance.
        return "BusinessObjectDef[ProjectWbsFlexCost]";
    }
}
