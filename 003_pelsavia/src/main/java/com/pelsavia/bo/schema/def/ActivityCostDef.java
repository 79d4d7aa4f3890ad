/*
 * Describes the ActivityCost business object over the task_cost table with a single field,
 * ActivityId, which maps to task_cost.task_id and is tagged with a COUNT rollup. That field is at
 * once the primary key, the only field required on create and the only field in the unique
 * constraint. Static initializers build the field array and maps before the static block creates
 * the single instance through the private constructor. There are no joined objects and no cost
 * fields.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class ActivityCostDef extends StaticBusinessObjectDef {

    private static final long serialVersionUID = -252882774L;

    public static final String ACTIVITYCOST_BO_NAME = "ActivityCost";
    public static final String ACTIVITYCOST_SERVER_BO_NAME = "ActivityCost";
    public static final String ACTIVITYCOST_INTEGRATION_BO_NAME = "";

    private static final String ACTIVITYCOST_TABLE_NAME = "task_cost";
    private static final String ACTIVITYCOST_ODS_ATTR = null;
    private static final boolean ACTIVITYCOST_CAN_HAVE_UDF = false;
    private static final boolean ACTIVITYCOST_SUPPORTS_EVENTS = false;
    private static final String ACTIVITYCOST_EVENT_GROUP = null;
    private static final boolean ACTIVITYCOST_REQUIRES_CALENDAR = false;
    private static final boolean ACTIVITYCOST_USE_NEW_UPDATE_RULES = false;

    // ActivityCost's field IDs
    public static final int ID_ActivityId = 0;
    // ID_ActivityId is 0 because ActivityId is the only entry, and so the first, in
    // ACTIVITYCOST_FIELDS_DEF.
    public static final String FLD_ActivityId = "ActivityId";

    // The primary key is field 0, ActivityId; the -1 values below name no field for the other key
    // roles.
    private static final int ACTIVITYCOST_PK_FIELD = 0;
    private static final int ACTIVITYCOST_PARENTKEY_FIELD = -1;
    private static final int ACTIVITYCOST_PROJECT_KEY = -1;
    private static final int ACTIVITYCOST_FOREIGN_KEY = -1;
    private static final String[] ACTIVITYCOST_REQ_FOR_CREATE =
            {
                    FLD_ActivityId,
            };

    private static final String ACTIVITYCOST_BOFILTER = null;
    // An empty array, so no other table is joined in.
    private static final JoinedObjectDef[] ACTIVITYCOST_JOINEDOBJECTS_DEF = {};

    // One entry, whose position must match ID_ActivityId; the maps below are built from it, so it
    // must stay above them.
    private static final FieldDef[] ACTIVITYCOST_FIELDS_DEF =
            {
                    new FieldDef(ID_ActivityId,
                            FLD_ActivityId,
                            "=task_cost.task_id",
                            4006,
                            FieldAccess.None,
                            false, // updateable
                            true, // allow nulls
                            null,
                            null).
                            setRollupInfo(FieldRollupType.COUNT, null),
            };

    private static final Map<String, Integer> ACTIVITYCOST_FIELD_MAP =
            buildFieldNameToIndexMap(ACTIVITYCOST_FIELDS_DEF);

    private static final Map<String, Integer> ACTIVITYCOST_INTEGRATION_FIELD_MAP =
            buildIntegrationFieldNameToIndexMap(ACTIVITYCOST_FIELDS_DEF);

    private static final Set<String> ACTIVITYCOST_COST_FIELDS;

    // Definition singleton
    public static final ActivityCostDef ACTIVITYCOST_DEF;

    // Create cost fields collection and definition singleton
    static
    {
        // Capacity 1 and nothing is added, so the cost field set is empty.
        Set<String> cfs = new HashSet<String>(1);

        ACTIVITYCOST_COST_FIELDS = Collections.unmodifiableSet(cfs);
        // Created after the array and maps are set, because the constructor hands them to the
        // superclass.
        ACTIVITYCOST_DEF = new ActivityCostDef();
    }

    /**
     * @return the ActivityCost singleton.
     */
    public static ActivityCostDef getInstance() {
        return ACTIVITYCOST_DEF;
    }

    @Override
    public Set<String> getCostFields() {
        return ACTIVITYCOST_COST_FIELDS;
    }

    private ActivityCostDef() {
        super(ACTIVITYCOST_BO_NAME,
                ACTIVITYCOST_SERVER_BO_NAME,
                ACTIVITYCOST_INTEGRATION_BO_NAME,
                ACTIVITYCOST_TABLE_NAME,
                false, //ACTIVITYCOST_HAS_DATE_FIELDS
                false, //ACTIVITYCOST_HAS_BLOB
                ACTIVITYCOST_PK_FIELD,
                ACTIVITYCOST_PARENTKEY_FIELD,
                ACTIVITYCOST_PROJECT_KEY,
                ACTIVITYCOST_FOREIGN_KEY,
                ACTIVITYCOST_FIELDS_DEF,
                ACTIVITYCOST_FIELD_MAP,
                ACTIVITYCOST_INTEGRATION_FIELD_MAP,
                ACTIVITYCOST_JOINEDOBJECTS_DEF,
                ACTIVITYCOST_REQ_FOR_CREATE,
                ACTIVITYCOST_BOFILTER,
                ACTIVITYCOST_CAN_HAVE_UDF,
                ACTIVITYCOST_EVENT_GROUP,
                ACTIVITYCOST_ODS_ATTR,
                ACTIVITYCOST_REQUIRES_CALENDAR);
        // Assigned after super returns because the constraint references this; it lists
        // ActivityId, which is both the only field and the primary key.
        m_uniqueConstraints = new UniqueConstraintDef[] {
                new UniqueConstraintDef(this, new int[] { ID_ActivityId }, "null")
        };
    }

    @Override
    public String toString() {
        // Yields BusinessObjectDef[ActivityCost].
        return "BusinessObjectDef[" + ACTIVITYCOST_BO_NAME + "]";
    }

}
