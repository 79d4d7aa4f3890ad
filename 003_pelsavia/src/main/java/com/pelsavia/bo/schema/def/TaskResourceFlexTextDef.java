/*
 * Defines the schema for the TaskResourceFlexText business object, stored in table taskrsrc_ft,
 * and exposes it as one shared instance. The schema holds five audit and key fields, each mapped
 * to a column, plus key indexes, flags and name-to-index maps. The static constants are built in
 * declaration order, and the private constructor then hands them all to the
 * StaticBusinessObjectDef constructor. Callers can reach the object only through
 * TASKRESOURCEFLEXTEXT_DEF or getInstance, and it reports itself as a flex object with no cost
 * fields.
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

public class TaskResourceFlexTextDef extends StaticBusinessObjectDef
{
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * of this def fail to deserialize.
     */
    private static final long serialVersionUID = 127025L;

    //
    // If you add/remove a new field, the following must be changed:
    //     TASKRESOURCEFLEXTEXT_PK_FIELD
    //     TASKRESOURCEFLEXTEXT_PARENTKEY_FIELD
    //     TASKRESOURCEFLEXTEXT_PROJECT_KEY
    //     TASKRESOURCEFLEXTEXT_FOREIGN_KEY
    //

    public static final String TASKRESOURCEFLEXTEXT_BO_NAME = "TaskResourceFlexText";

    public static final String TASKRESOURCEFLEXTEXT_SERVER_BO_NAME =
        "TaskResourceFlexText";

    /**
     * The integration name is empty, while the business object name and server name are both
     * "TaskResourceFlexText".
     */
    public static final String TASKRESOURCEFLEXTEXT_INTEGRATION_BO_NAME = "";

    private static final String TASKRESOURCEFLEXTEXT_TABLE_NAME =
        "taskrsrc_ft";

    private static final String TASKRESOURCEFLEXTEXT_ODS_ATTR = null;

    private static final boolean TASKRESOURCEFLEXTEXT_CAN_HAVE_UDF = true;

    private static final boolean TASKRESOURCEFLEXTEXT_SUPPORTS_EVENTS = false;

    private static final String TASKRESOURCEFLEXTEXT_EVENT_GROUP = null;

    private static final boolean TASKRESOURCEFLEXTEXT_REQUIRES_CALENDAR =
        false;

    private static final boolean TASKRESOURCEFLEXTEXT_USE_NEW_UPDATE_RULES =
        true;

    //
    // Field indexes, names, and defn array
    //

    public static final int ID_Id = 0;
    /**
     * Each ID_ constant is that field's position in TASKRESOURCEFLEXTEXT_FIELDS_DEF, and its FLD_
     * partner is the field's name; Id is 0, the first array entry.
     */
    public static final String FLD_Id = "Id";

    public static final int ID_CreateDate = 1;
    public static final String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 2;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 3;
    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 4;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * The primary key index 0 must keep matching the position of Id if fields are reordered; the
     * other three keys are -1 rather than any field index.
     */
    private static final int TASKRESOURCEFLEXTEXT_PK_FIELD = 0;
    private static final int TASKRESOURCEFLEXTEXT_PARENTKEY_FIELD = -1;
    private static final int TASKRESOURCEFLEXTEXT_PROJECT_KEY = -1;
    private static final int TASKRESOURCEFLEXTEXT_FOREIGN_KEY = -1;

    private static final String TASKRESOURCEFLEXTEXT_BOFILTER = null;

    /**
     * Id is the only field required for create, and it is also the only field with
     * FieldAccess.None; the other four are ReadOnly.
     */
    private static final String[] TASKRESOURCEFLEXTEXT_REQ_FOR_CREATE =
    {
        FLD_Id
    };

    private static final JoinedObjectDef[] TASKRESOURCEFLEXTEXT_JOINEDOBJECTS_DEF =
    {
    };

    /**
     * Each entry maps a field to a column of taskrsrc_ft through its "=table.column" expression,
     * and entries sit in ID_ order 0 to 4. The two user fields have a length range capped at 255,
     * with the first bound left null.
     */
    private static final FieldDef[] TASKRESOURCEFLEXTEXT_FIELDS_DEF =
    {
        new FieldDef(ID_Id, FLD_Id, "=taskrsrc_ft.taskrsrc_id",
            4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=taskrsrc_ft.create_ts",
            4001, FieldAccess.ReadOnly, false, false, null, null),

        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
            "=taskrsrc_ft.update_ts", 4001, FieldAccess.ReadOnly,
            false, false, null, null),

        new FieldDef(ID_CreateUser, FLD_CreateUser, "=taskrsrc_ft.create_user",
            4010, FieldAccess.ReadOnly, false, false, null,
            null).setLengthRanges(null, 255),

        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
              "=taskrsrc_ft.update_user", 4010, FieldAccess.ReadOnly,
              false, false, null, null).setLengthRanges(null, 255)
    };

    /**
     * The name-to-index map is built from the array above, so it must stay below it: static fields
     * initialize in textual order, and an array declared later would still be null here.
     */
    private static final Map<String,Integer> TASKRESOURCEFLEXTEXT_FIELD_MAP =
        buildFieldNameToIndexMap(TASKRESOURCEFLEXTEXT_FIELDS_DEF);

    private static final Map<String,Integer> 
        TASKRESOURCEFLEXTEXT_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(TASKRESOURCEFLEXTEXT_FIELDS_DEF);

    private static final Set<String> TASKRESOURCEFLEXTEXT_COST_FIELDS;
    static {
       // The cost field set is left empty and wrapped unmodifiable, so callers of getCostFields
       // cannot add to it; the capacity of 5 is only a sizing hint.
       Set<String> cfs = new HashSet<String>(5);

       TASKRESOURCEFLEXTEXT_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * The singleton is created after every array and map it needs, so the constructor receives
     * built values; declaring it above them would pass nulls to the superclass.
     */
    public static final TaskResourceFlexTextDef TASKRESOURCEFLEXTEXT_DEF =
        new TaskResourceFlexTextDef();

    public static TaskResourceFlexTextDef getInstance()
    {
        return TASKRESOURCEFLEXTEXT_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
       return TASKRESOURCEFLEXTEXT_COST_FIELDS;
    }

    /**
     * Private so that TASKRESOURCEFLEXTEXT_DEF stays the only instance; it passes the constants in
     * the argument order the superclass constructor declares.
     */
    private TaskResourceFlexTextDef()
    {
        super
        (
            TASKRESOURCEFLEXTEXT_BO_NAME,
            TASKRESOURCEFLEXTEXT_SERVER_BO_NAME,
            TASKRESOURCEFLEXTEXT_INTEGRATION_BO_NAME,
            TASKRESOURCEFLEXTEXT_TABLE_NAME,
            TASKRESOURCEFLEXTEXT_CAN_HAVE_UDF,
            TASKRESOURCEFLEXTEXT_SUPPORTS_EVENTS,
            TASKRESOURCEFLEXTEXT_PK_FIELD,
            TASKRESOURCEFLEXTEXT_PARENTKEY_FIELD,
            TASKRESOURCEFLEXTEXT_PROJECT_KEY,
            TASKRESOURCEFLEXTEXT_FOREIGN_KEY,
            TASKRESOURCEFLEXTEXT_FIELDS_DEF,
            TASKRESOURCEFLEXTEXT_FIELD_MAP,
            TASKRESOURCEFLEXTEXT_INTEGRATION_FIELD_MAP,
            TASKRESOURCEFLEXTEXT_JOINEDOBJECTS_DEF,
            TASKRESOURCEFLEXTEXT_REQ_FOR_CREATE,
            TASKRESOURCEFLEXTEXT_BOFILTER,
            TASKRESOURCEFLEXTEXT_REQUIRES_CALENDAR,
            TASKRESOURCEFLEXTEXT_EVENT_GROUP,
            TASKRESOURCEFLEXTEXT_ODS_ATTR,
            TASKRESOURCEFLEXTEXT_USE_NEW_UPDATE_RULES
        );
    }

    /**
     * Overrides the inherited answer to mark this def as a flex object.
     */
    @Override
    public boolean getIsFlex()
    {
        return true;
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[TaskResourceFlexText]";
    }
}
