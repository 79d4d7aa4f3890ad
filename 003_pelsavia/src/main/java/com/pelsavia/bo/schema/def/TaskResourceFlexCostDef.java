/*
 * Defines the TaskResourceFlexCost business object, which maps onto table taskrsrc_fc, as a single
 * shared definition. Its five fields, taskrsrc_id as key plus create and update timestamps and
 * users, are FieldDef entries whose int IDs match their array positions. Static initialization
 * first derives the field-name maps and an empty cost-field set from the field array. It then
 * builds the only instance, whose private constructor passes every constant to
 * StaticBusinessObjectDef. Code obtains the definition through getInstance or
 * TASKRESOURCEFLEXCOST_DEF.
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
 * Definition of Resource Assignment Flex Cost template object.
 *
 */
public class TaskResourceFlexCostDef extends StaticBusinessObjectDef
{
    /**
     * Serialization version pinned to a constant, so compatibility holds only while the serialized
     * form of the class stays the same.
     */
    private static final long serialVersionUID = 127025L;

    public static final String TASKRESOURCEFLEXCOST_BO_NAME = "TaskResourceFlexCost";
    /**
     * The server name is the business object name itself, so both always agree.
     */
    public static final String TASKRESOURCEFLEXCOST_SERVER_BO_NAME = TASKRESOURCEFLEXCOST_BO_NAME;
    public static final String TASKRESOURCEFLEXCOST_INTEGRATION_BO_NAME = "";

    /**
     * The same table prefix appears in every column expression of the field array, so a table
     * rename also requires editing each FieldDef.
     */
    private static final String TASKRESOURCEFLEXCOST_TABLE_NAME = "taskrsrc_fc";
    private static final String TASKRESOURCEFLEXCOST_ODS_ATTR = null;
    private static final boolean TASKRESOURCEFLEXCOST_CAN_HAVE_UDF = true;
    private static final boolean TASKRESOURCEFLEXCOST_SUPPORTS_EVENTS = false;
    private static final String TASKRESOURCEFLEXCOST_EVENT_GROUP = null;
    private static final boolean TASKRESOURCEFLEXCOST_REQUIRES_CALENDAR = false;
    private static final boolean TASKRESOURCEFLEXCOST_USE_NEW_UPDATE_RULES = true;


    /**
     * IDs 0 to 4 follow the order of TASKRESOURCEFLEXCOST_FIELDS_DEF exactly; Id is 0 because the
     * key FieldDef is listed first.
     */
    public static final int ID_Id = 0;
    /**
     * These names serve as keys in the name-to-index map and are how
     * TASKRESOURCEFLEXCOST_REQ_FOR_CREATE identifies a field.
     */
    public static final String FLD_Id = "Id";


    /**
     * Id is given FieldAccess.None, while this field and the other three audit fields are
     * FieldAccess.ReadOnly.
     */
    public static final int ID_CreateDate = 1;
    public static final String FLD_CreateDate = "CreateDate";


    public static final int ID_LastUpdateDate = 2;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";


    /**
     * Only the two user fields chain setLengthRanges(null, 255) onto their FieldDef, which sets an
     * upper bound of 255 and leaves the lower bound null.
     */
    public static final int ID_CreateUser = 3;
    public static final String FLD_CreateUser = "CreateUser";


    public static final int ID_LastUpdateUser = 4;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * The primary key is field index 0, the FieldDef commented as the primary key field.
     */
    private static final int TASKRESOURCEFLEXCOST_PK_FIELD = ID_Id;
    /**
     * Because -1 is below the smallest field ID of 0, the parent, project and foreign key settings
     * refer to no field in this definition.
     */
    private static final int TASKRESOURCEFLEXCOST_PARENTKEY_FIELD = -1;
    private static final int TASKRESOURCEFLEXCOST_PROJECT_KEY = -1;
    private static final int TASKRESOURCEFLEXCOST_FOREIGN_KEY = -1;

    /**
     * The creation requirement is listed by field name, so it must match the FieldDef name "Id"
     * exactly.
     */
    private static final String [] TASKRESOURCEFLEXCOST_REQ_FOR_CREATE = {FLD_Id};

    private static final String TASKRESOURCEFLEXCOST_BOFILTER = null;

    // Joined objects
    private static final JoinedObjectDef [] TASKRESOURCEFLEXCOST_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
    {
    };

    // Fields for TaskResourceFlexCost
    private static final FieldDef [] TASKRESOURCEFLEXCOST_FIELDS_DEF = new FieldDef[]
    {
        // Primary key field
        new FieldDef(
            ID_Id,
            FLD_Id,
            "=taskrsrc_fc.taskrsrc_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=taskrsrc_fc.create_ts",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=taskrsrc_fc.update_ts",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_CreateUser,
            FLD_CreateUser,
            "=taskrsrc_fc.create_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255),

        new FieldDef(
            ID_LastUpdateUser,
            FLD_LastUpdateUser,
            "=taskrsrc_fc.update_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255),

    };

    // A map of field names to indexes
    private static final Map<String, Integer> TASKRESOURCEFLEXCOST_FIELD_MAP;
    /**
     * Both name maps are filled in the static block below from TASKRESOURCEFLEXCOST_FIELDS_DEF,
     * which has already been initialized by then because it is declared above.
     */
    private static final Map<String, Integer> TASKRESOURCEFLEXCOST_INTEGRATION_FIELD_MAP;

    private static final Set<String> TASKRESOURCEFLEXCOST_COST_FIELDS;
    static
    {
        TASKRESOURCEFLEXCOST_FIELD_MAP = buildFieldNameToIndexMap(TASKRESOURCEFLEXCOST_FIELDS_DEF);
        TASKRESOURCEFLEXCOST_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(TASKRESOURCEFLEXCOST_FIELDS_DEF);

        // The set stays empty; wrapping it makes any attempt to modify the result of getCostFields
        // throw UnsupportedOperationException.
        Set<String> cfs = new HashSet<String>(5);
        TASKRESOURCEFLEXCOST_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // The only instance of this BusinessObjectDef.
    public static final TaskResourceFlexCostDef TASKRESOURCEFLEXCOST_DEF;
    /**
     * The instance is created only after the earlier static block has run, since static
     * initializers execute in textual order; placing this block first would hand null maps and a
     * null cost set to the constructor.
     */
    static
    {
        TASKRESOURCEFLEXCOST_DEF = new TaskResourceFlexCostDef();
    }

    /**
     * Return the instance of TaskResourceFlexCost BusinessObjectDef.
     *
     * @return the instance of TaskResourceFlexCost BusinessObjectDef.
     */
    public static TaskResourceFlexCostDef getInstance()
    {
        // The instance was built during class initialization, which completes before this method
        // can run, so no lazy creation or locking is needed.
        return TASKRESOURCEFLEXCOST_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
      // Returns the same empty, unmodifiable set on every call.
      return TASKRESOURCEFLEXCOST_COST_FIELDS;
    }

    /**
     * Private constructor.
     */
    private TaskResourceFlexCostDef()
    {
        // StaticBusinessObjectDef receives these values by position, so their order must match its
        // parameter list, including the literal false placed after the filter.
        super(
            TASKRESOURCEFLEXCOST_BO_NAME,
            TASKRESOURCEFLEXCOST_SERVER_BO_NAME,
            TASKRESOURCEFLEXCOST_INTEGRATION_BO_NAME,
            TASKRESOURCEFLEXCOST_TABLE_NAME,
            TASKRESOURCEFLEXCOST_CAN_HAVE_UDF,
            TASKRESOURCEFLEXCOST_SUPPORTS_EVENTS,
            TASKRESOURCEFLEXCOST_PK_FIELD,
            TASKRESOURCEFLEXCOST_PARENTKEY_FIELD,
            TASKRESOURCEFLEXCOST_PROJECT_KEY,
            TASKRESOURCEFLEXCOST_FOREIGN_KEY,
            TASKRESOURCEFLEXCOST_FIELDS_DEF,
            TASKRESOURCEFLEXCOST_FIELD_MAP,
            TASKRESOURCEFLEXCOST_INTEGRATION_FIELD_MAP,
            TASKRESOURCEFLEXCOST_JOINEDOBJECTS_DEF,
            TASKRESOURCEFLEXCOST_REQ_FOR_CREATE,
            TASKRESOURCEFLEXCOST_BOFILTER,
            false,
            TASKRESOURCEFLEXCOST_EVENT_GROUP,
            TASKRESOURCEFLEXCOST_ODS_ATTR,
            TASKRESOURCEFLEXCOST_USE_NEW_UPDATE_RULES);

    }

    @Override
    public boolean getIsFlex()
    {
        // Always reports the definition as flex.
        return true;
    }

    @Override
    public String toString()
    {
        // Gives, for example, "BusinessObjectDef[TaskResourceFlexCost]".
        return "BusinessObjectDef[" + TASKRESOURCEFLEXCOST_BO_NAME + "]";
    }
}
