/*
 * Holds the single definition of the TaskResourceFlexOther business object, backed by table
 * taskrsrc_fo. The field array declares five FieldDef entries: the taskrsrc_id key plus creation
 * and update timestamps and users. Each has an int ID that equals its index and a name constant.
 * Static initialization turns the array into name-to-index maps and an empty cost-field set, then
 * constructs the one instance, passing every constant through the private constructor to
 * StaticBusinessObjectDef. Other code reaches it via getInstance or TASKRESOURCEFLEXOTHER_DEF, and
 * it has no joined objects.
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
 * Definition of Resource Assignment Flex Other template object.
 *
 */
public class TaskResourceFlexOtherDef extends StaticBusinessObjectDef
{
    /**
     * Constant serialization version; it holds only as long as the serialized form of this class
     * does not change.
     */
    private static final long serialVersionUID = 127025L;

    public static final String TASKRESOURCEFLEXOTHER_BO_NAME = "TaskResourceFlexOther";
    /**
     * Reusing the business object name keeps the server name identical to it.
     */
    public static final String TASKRESOURCEFLEXOTHER_SERVER_BO_NAME = TASKRESOURCEFLEXOTHER_BO_NAME;
    public static final String TASKRESOURCEFLEXOTHER_INTEGRATION_BO_NAME = "";

    /**
     * Each field's column expression starts with this table name, so changing it means changing
     * every FieldDef expression as well.
     */
    private static final String TASKRESOURCEFLEXOTHER_TABLE_NAME = "taskrsrc_fo";
    private static final String TASKRESOURCEFLEXOTHER_ODS_ATTR = null;
    private static final boolean TASKRESOURCEFLEXOTHER_CAN_HAVE_UDF = true;
    private static final boolean TASKRESOURCEFLEXOTHER_SUPPORTS_EVENTS = false;
    private static final String TASKRESOURCEFLEXOTHER_EVENT_GROUP = null;
    private static final boolean TASKRESOURCEFLEXOTHER_REQUIRES_CALENDAR = false;
    private static final boolean TASKRESOURCEFLEXOTHER_USE_NEW_UPDATE_RULES = true;


    /**
     * The ID of each field is its index in TASKRESOURCEFLEXOTHER_FIELDS_DEF, 0 through 4; the key
     * is listed first and therefore gets 0.
     */
    public static final int ID_Id = 0;
    /**
     * These strings become keys of the name-to-index map and are what
     * TASKRESOURCEFLEXOTHER_REQ_FOR_CREATE uses to name a field.
     */
    public static final String FLD_Id = "Id";


    /**
     * This field, like the other three audit fields, is FieldAccess.ReadOnly; only Id is
     * FieldAccess.None.
     */
    public static final int ID_CreateDate = 1;
    public static final String FLD_CreateDate = "CreateDate";


    public static final int ID_LastUpdateDate = 2;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";


    /**
     * This field and LastUpdateUser alone call setLengthRanges(null, 255) on their FieldDef: 255
     * as the upper bound, with a null lower bound.
     */
    public static final int ID_CreateUser = 3;
    public static final String FLD_CreateUser = "CreateUser";


    public static final int ID_LastUpdateUser = 4;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * The key is field index 0, which is the entry marked as the primary key field in the array.
     */
    private static final int TASKRESOURCEFLEXOTHER_PK_FIELD = ID_Id;
    /**
     * A value of -1 falls outside the field IDs 0 to 4, so the parent, project and foreign key
     * settings point at no field.
     */
    private static final int TASKRESOURCEFLEXOTHER_PARENTKEY_FIELD = -1;
    private static final int TASKRESOURCEFLEXOTHER_PROJECT_KEY = -1;
    private static final int TASKRESOURCEFLEXOTHER_FOREIGN_KEY = -1;

    /**
     * Required-for-create fields are named by string, not by ID, so this entry has to equal the
     * FieldDef name "Id".
     */
    private static final String [] TASKRESOURCEFLEXOTHER_REQ_FOR_CREATE = {FLD_Id};

    /**
     * No filter is set; null goes straight to the superclass constructor.
     */
    private static final String TASKRESOURCEFLEXOTHER_BOFILTER = null;

    // Joined objects
    private static final JoinedObjectDef [] TASKRESOURCEFLEXOTHER_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
    {
    };

    // Fields for TaskResourceFlexOther
    private static final FieldDef [] TASKRESOURCEFLEXOTHER_FIELDS_DEF = new FieldDef[]
    {
        // Primary key field
        new FieldDef(
            ID_Id,
            FLD_Id,
            "=taskrsrc_fo.taskrsrc_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=taskrsrc_fo.create_ts",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=taskrsrc_fo.update_ts",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_CreateUser,
            FLD_CreateUser,
            "=taskrsrc_fo.create_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255),

        new FieldDef(
            ID_LastUpdateUser,
            FLD_LastUpdateUser,
            "=taskrsrc_fo.update_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255),

    };

    // A map of field names to indexes
    private static final Map<String, Integer> TASKRESOURCEFLEXOTHER_FIELD_MAP;
    /**
     * Both maps are assigned in the next static block from TASKRESOURCEFLEXOTHER_FIELDS_DEF, which
     * is already set because it is declared earlier in the class.
     */
    private static final Map<String, Integer> TASKRESOURCEFLEXOTHER_INTEGRATION_FIELD_MAP;

    private static final Set<String> TASKRESOURCEFLEXOTHER_COST_FIELDS;
    static
    {
        TASKRESOURCEFLEXOTHER_FIELD_MAP = buildFieldNameToIndexMap(TASKRESOURCEFLEXOTHER_FIELDS_DEF);
        TASKRESOURCEFLEXOTHER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(TASKRESOURCEFLEXOTHER_FIELDS_DEF);

        // Nothing is added, so the set stays empty; through the unmodifiable view, any attempt by
        // a caller to change it throws UnsupportedOperationException.
        Set<String> cfs = new HashSet<String>(5);
        TASKRESOURCEFLEXOTHER_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // The only instance of this BusinessObjectDef.
    public static final TaskResourceFlexOtherDef TASKRESOURCEFLEXOTHER_DEF;
    /**
     * This block has to follow the map-building block: static initializers run in source order, so
     * moving it earlier would pass null maps and a null cost set to the constructor.
     */
    static
    {
        TASKRESOURCEFLEXOTHER_DEF = new TaskResourceFlexOtherDef();
    }

    /**
     * Return the instance of TaskResourceFlexOther BusinessObjectDef.
     *
     * @return the instance of TaskResourceFlexOther BusinessObjectDef.
     */
    public static TaskResourceFlexOtherDef getInstance()
    {
        // Class initialization has already created the instance before this can run, so neither
        // lazy creation nor locking is needed.
        return TASKRESOURCEFLEXOTHER_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
      // Every call hands back the one empty, unmodifiable set.
      return TASKRESOURCEFLEXOTHER_COST_FIELDS;
    }

    /**
     * Private constructor.
     */
    private TaskResourceFlexOtherDef()
    {
        // The superclass constructor takes these values by position, so their order, including the
        // literal false after the filter, must follow its parameter list.
        super(
            TASKRESOURCEFLEXOTHER_BO_NAME,
            TASKRESOURCEFLEXOTHER_SERVER_BO_NAME,
            TASKRESOURCEFLEXOTHER_INTEGRATION_BO_NAME,
            TASKRESOURCEFLEXOTHER_TABLE_NAME,
            TASKRESOURCEFLEXOTHER_CAN_HAVE_UDF,
            TASKRESOURCEFLEXOTHER_SUPPORTS_EVENTS,
            TASKRESOURCEFLEXOTHER_PK_FIELD,
            TASKRESOURCEFLEXOTHER_PARENTKEY_FIELD,
            TASKRESOURCEFLEXOTHER_PROJECT_KEY,
            TASKRESOURCEFLEXOTHER_FOREIGN_KEY,
            TASKRESOURCEFLEXOTHER_FIELDS_DEF,
            TASKRESOURCEFLEXOTHER_FIELD_MAP,
            TASKRESOURCEFLEXOTHER_INTEGRATION_FIELD_MAP,
            TASKRESOURCEFLEXOTHER_JOINEDOBJECTS_DEF,
            TASKRESOURCEFLEXOTHER_REQ_FOR_CREATE,
            TASKRESOURCEFLEXOTHER_BOFILTER,
            false,
            TASKRESOURCEFLEXOTHER_EVENT_GROUP,
            TASKRESOURCEFLEXOTHER_ODS_ATTR,
            TASKRESOURCEFLEXOTHER_USE_NEW_UPDATE_RULES);

    }

    @Override
    public boolean getIsFlex()
    {
        // The definition identifies itself as flex on every call.
        return true;
    }

    @Override
    public String toString()
    {
        // Yields, for example, "BusinessObjectDef[TaskResourceFlexOther]".
        return "BusinessObjectDef[" + TASKRESOURCEFLEXOTHER_BO_NAME + "]";
    }
}
