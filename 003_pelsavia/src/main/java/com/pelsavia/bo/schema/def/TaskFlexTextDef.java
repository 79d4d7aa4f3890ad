/*
 * Describes the TaskFlexText business object, stored in table task_ft, as one shared definition
 * object. Five fields (Id plus creation and update timestamps and users) are declared as FieldDef
 * entries, each with an int ID equal to its position in the array and a matching name constant. A
 * first static block builds the name-to-index maps and an empty cost-field set from that array. A
 * later static block creates the single instance, whose constructor hands all these constants to
 * StaticBusinessObjectDef; callers get it through getInstance or TASKFLEXTEXT_DEF.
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
 * Definition of Task Activity Flex Text template object.
 *
 */
public class TaskFlexTextDef extends StaticBusinessObjectDef
{
    /**
     * Fixed serialization version; it stays valid only while the serialized form of this class is
     * unchanged.
     */
    private static final long serialVersionUID = 127025L;

    public static final String TASKFLEXTEXT_BO_NAME = "TaskFlexText";
    /**
     * The server name reuses the business object name, so the two can never differ.
     */
    public static final String TASKFLEXTEXT_SERVER_BO_NAME = TASKFLEXTEXT_BO_NAME;
    public static final String TASKFLEXTEXT_INTEGRATION_BO_NAME = "";

    /**
     * Every FieldDef column expression below is prefixed with this same table, so renaming the
     * table means editing each expression too.
     */
    private static final String TASKFLEXTEXT_TABLE_NAME = "task_ft";
    private static final String TASKFLEXTEXT_ODS_ATTR = null;
    private static final boolean TASKFLEXTEXT_CAN_HAVE_UDF = true;
    private static final boolean TASKFLEXTEXT_SUPPORTS_EVENTS = false;
    private static final String TASKFLEXTEXT_EVENT_GROUP = null;
    private static final boolean TASKFLEXTEXT_REQUIRES_CALENDAR = false;
    private static final boolean TASKFLEXTEXT_USE_NEW_UPDATE_RULES = true;


    /**
     * Field IDs run 0 to 4, and each equals the position of its FieldDef in
     * TASKFLEXTEXT_FIELDS_DEF; ID_Id is 0 because the key FieldDef comes first.
     */
    public static final int ID_Id = 0;
    /**
     * The name string is what ends up as a key in the name-to-index map and what
     * TASKFLEXTEXT_REQ_FOR_CREATE refers to.
     */
    public static final String FLD_Id = "Id";


    /**
     * The two date fields and the two user fields are declared FieldAccess.ReadOnly, while Id is
     * declared FieldAccess.None.
     */
    public static final int ID_CreateDate = 1;
    public static final String FLD_CreateDate = "CreateDate";


    public static final int ID_LastUpdateDate = 2;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";


    /**
     * CreateUser and LastUpdateUser are the only fields whose FieldDef calls setLengthRanges(null,
     * 255), with 255 as the upper bound and null as the lower one.
     */
    public static final int ID_CreateUser = 3;
    public static final String FLD_CreateUser = "CreateUser";


    public static final int ID_LastUpdateUser = 4;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * The key points at index 0, the FieldDef marked as the primary key field in the array.
     */
    private static final int TASKFLEXTEXT_PK_FIELD = ID_Id;
    /**
     * The value -1 lies outside the 0 to 4 range of field IDs, so these three settings name none
     * of the fields defined here.
     */
    private static final int TASKFLEXTEXT_PARENTKEY_FIELD = -1;
    private static final int TASKFLEXTEXT_PROJECT_KEY = -1;
    private static final int TASKFLEXTEXT_FOREIGN_KEY = -1;

    /**
     * Fields required for creation are listed by name rather than by ID, so this entry must equal
     * the FieldDef name "Id".
     */
    private static final String [] TASKFLEXTEXT_REQ_FOR_CREATE = {FLD_Id};

    private static final String TASKFLEXTEXT_BOFILTER = null;

    // Joined objects
    private static final JoinedObjectDef [] TASKFLEXTEXT_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
    {
    };

    // Fields for TaskFlexText
    private static final FieldDef [] TASKFLEXTEXT_FIELDS_DEF = new FieldDef[]
    {
        // Primary key field
        new FieldDef(
            ID_Id,
            FLD_Id,
            "=task_ft.task_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=task_ft.create_ts",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=task_ft.update_ts",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_CreateUser,
            FLD_CreateUser,
            "=task_ft.create_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255),

        new FieldDef(
            ID_LastUpdateUser,
            FLD_LastUpdateUser,
            "=task_ft.update_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255),

    };

    // A map of field names to indexes
    private static final Map<String, Integer> TASKFLEXTEXT_FIELD_MAP;
    /**
     * Both maps are assigned once in the static block below, which can read
     * TASKFLEXTEXT_FIELDS_DEF only because that array is declared and initialized earlier in the
     * class.
     */
    private static final Map<String, Integer> TASKFLEXTEXT_INTEGRATION_FIELD_MAP;

    private static final Set<String> TASKFLEXTEXT_COST_FIELDS;
    static
    {
        TASKFLEXTEXT_FIELD_MAP = buildFieldNameToIndexMap(TASKFLEXTEXT_FIELDS_DEF);
        TASKFLEXTEXT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(TASKFLEXTEXT_FIELDS_DEF);

        // Nothing is ever added, so the cost-field set is empty; the unmodifiable wrapper makes
        // any caller's attempt to add or remove throw UnsupportedOperationException.
        Set<String> cfs = new HashSet<String>(5);
        TASKFLEXTEXT_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // The only instance of this BusinessObjectDef.
    public static final TaskFlexTextDef TASKFLEXTEXT_DEF;
    /**
     * This block must stay after the one that builds the maps: static initializers run top to
     * bottom, so moving it up would pass null maps and a null cost set to the constructor.
     */
    static
    {
        TASKFLEXTEXT_DEF = new TaskFlexTextDef();
    }

    /**
     * Return the instance of TaskFlexText BusinessObjectDef.
     *
     * @return the instance of TaskFlexText BusinessObjectDef.
     */
    public static TaskFlexTextDef getInstance()
    {
        // The instance already exists once class initialization has finished, so no lazy creation
        // or locking is needed here.
        return TASKFLEXTEXT_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
       // Every call returns the same empty, unmodifiable set.
       return TASKFLEXTEXT_COST_FIELDS;
    }

    /**
     * Private constructor.
     */
    private TaskFlexTextDef()
    {
        // Arguments are positional, so their order must match the StaticBusinessObjectDef
        // constructor; the literal false sits between the filter and the event group.
        super(
            TASKFLEXTEXT_BO_NAME,
            TASKFLEXTEXT_SERVER_BO_NAME,
            TASKFLEXTEXT_INTEGRATION_BO_NAME,
            TASKFLEXTEXT_TABLE_NAME,
            TASKFLEXTEXT_CAN_HAVE_UDF,
            TASKFLEXTEXT_SUPPORTS_EVENTS,
            TASKFLEXTEXT_PK_FIELD,
            TASKFLEXTEXT_PARENTKEY_FIELD,
            TASKFLEXTEXT_PROJECT_KEY,
            TASKFLEXTEXT_FOREIGN_KEY,
            TASKFLEXTEXT_FIELDS_DEF,
            TASKFLEXTEXT_FIELD_MAP,
            TASKFLEXTEXT_INTEGRATION_FIELD_MAP,
            TASKFLEXTEXT_JOINEDOBJECTS_DEF,
            TASKFLEXTEXT_REQ_FOR_CREATE,
            TASKFLEXTEXT_BOFILTER,
            false,
            TASKFLEXTEXT_EVENT_GROUP,
            TASKFLEXTEXT_ODS_ATTR,
            TASKFLEXTEXT_USE_NEW_UPDATE_RULES);

    }

    @Override
    public boolean getIsFlex()
    {
        // This definition reports itself as flex on every call.
        return true;
    }

    @Override
    public String toString()
    {
        // Produces, for example, "BusinessObjectDef[TaskFlexText]".
        return "BusinessObjectDef[" + TASKFLEXTEXT_BO_NAME + "]";
    }
}
