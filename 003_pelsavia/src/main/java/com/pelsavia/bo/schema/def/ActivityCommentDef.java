/*
 * Describes the ActivityComment business object as a static definition over the discussion table.
 * Twelve field definitions map object fields to columns or to other fields, and one joined object
 * pulls the author's name from the users table. Name-to-index maps are built from the field array.
 * Static initializers run top to bottom, so the field array and both maps exist before the static
 * block builds the single instance through the private constructor. That constructor hands
 * everything to StaticBusinessObjectDef and then sets the unique constraint on CommentId. Callers
 * reach the definition through getInstance or the public constant, and address fields with the ID_
 * and FLD_ constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class ActivityCommentDef extends StaticBusinessObjectDef {

    // Explicit serialization version, so the stream identity does not depend on the
    // compiler-computed default.
    private static final long serialVersionUID = -480886871L;

    // The general, server and integration names are the same string, but each is passed to the
    // superclass constructor separately, so one can change without touching the others.
    public static final String ACTIVITYCOMMENT_BO_NAME = "ActivityComment";
    public static final String ACTIVITYCOMMENT_SERVER_BO_NAME = "ActivityComment";
    public static final String ACTIVITYCOMMENT_INTEGRATION_BO_NAME = "ActivityComment";

    // The column expressions in the field definitions qualify columns with this table name, as in
    // =discussion.discussion_id, so renaming the table means updating those strings as well.
    private static final String ACTIVITYCOMMENT_TABLE_NAME = "discussion";
    private static final String ACTIVITYCOMMENT_ODS_ATTR = null;
    private static final boolean ACTIVITYCOMMENT_CAN_HAVE_UDF = false;
    private static final boolean ACTIVITYCOMMENT_SUPPORTS_EVENTS = false;
    private static final String ACTIVITYCOMMENT_EVENT_GROUP = null;
    private static final boolean ACTIVITYCOMMENT_REQUIRES_CALENDAR = false;
    private static final boolean ACTIVITYCOMMENT_USE_NEW_UPDATE_RULES = false;

    // ActivityComment's field IDs
    public static final int ID_CommentId = 0;
    // Each ID_ value equals the position of its FieldDef in ACTIVITYCOMMENT_FIELDS_DEF (ActivityId
    // is the second entry, index 1), and each FLD_ value is the name given to that FieldDef;
    // inserting a field means renumbering every later ID and keeping the array in the same order.
    public static final String FLD_CommentId = "CommentId";
    public static final int ID_ActivityId = 1;
    public static final String FLD_ActivityId = "ActivityId";
    public static final int ID_UserId = 2;
    public static final String FLD_UserId = "UserId";
    public static final int ID_UserActualName = 3;
    public static final String FLD_UserActualName = "UserActualName";
    public static final int ID_CommentDate = 4;
    public static final String FLD_CommentDate = "CommentDate";
    public static final int ID_CommentText = 5;
    public static final String FLD_CommentText = "CommentText";
    public static final int ID_ReadFlag = 6;
    public static final String FLD_ReadFlag = "ReadFlag";
    public static final int ID_TimeDiff = 7;
    public static final String FLD_TimeDiff = "TimeDiff";
    public static final int ID_CreateDate = 8;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 9;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 10;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 11;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_AssignmentId = "AssignmentId";
    public static final String FLD_DeleteDate = "DeleteDate";
    public static final String FLD_DeleteUser = "DeleteUser";
    public static final String FLD_IsRejected = "IsRejected";
    public static final String FLD_RejectionComments = "RejectionComments";

    // The primary key is field 0, which is ID_CommentId, the first FieldDef.
    private static final int ACTIVITYCOMMENT_PK_FIELD = 0;
    // -1 is outside the field array, so no field is named as parent key, project key or foreign
    // key.
    private static final int ACTIVITYCOMMENT_PARENTKEY_FIELD = -1;
    private static final int ACTIVITYCOMMENT_PROJECT_KEY = -1;
    private static final int ACTIVITYCOMMENT_FOREIGN_KEY = -1;
    // Fields that must be supplied on create; CommentId, the primary key, is not listed, nor are
    // the read-only author name and audit fields.
    private static final String[] ACTIVITYCOMMENT_REQ_FOR_CREATE =
            {
                    FLD_ActivityId,
                    FLD_UserId,
                    FLD_CommentText,
            };

    private static final String ACTIVITYCOMMENT_BOFILTER = null;

    // Single join from discussion.user_id to users.user_id, anchored on ID_UserId; UserActualName
    // reads users.actual_name and so depends on this join being present.
    private static final JoinedObjectDef[] ACTIVITYCOMMENT_JOINEDOBJECTS_DEF =
            {
                    new JoinedObjectDef("User",
                            new String[]
                                    {
                                            "discussion.user_id*=users.user_id",
                                    },
                            ACTIVITYCOMMENT_BO_NAME,
                            ID_UserId,
                            "User",
                            1,
                            DeleteMethod.Nothing,
                            false,
                            "1"),
            };

    // Entries are positional: each must sit at the index given by its ID_ constant, and the maps
    // below are built from this array. Expressions starting with = name a table.column; ReadFlag
    // and TimeDiff instead list other field names (ActivityId,UserId,CommentId and CommentDate),
    // so they have no column of their own. ReadFlag defaults to N with a maximum length of 1, and
    // CreateUser and LastUpdateUser allow at most 255 characters. Each integration attribute
    // string holds |-separated key,value pairs whose name entry can differ from the field name,
    // e.g. CommentId appears as ObjectId.
    private static final FieldDef[] ACTIVITYCOMMENT_FIELDS_DEF =
            {
                    new FieldDef(ID_CommentId,
                            FLD_CommentId,
                            "=discussion.discussion_id",
                            4006,
                            FieldAccess.None,
                            false, // updateable
                            true, // allow nulls
                            null,
                            null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|notNull,true"),

                    new FieldDef(ID_ActivityId,
                            FLD_ActivityId,
                            "=discussion.task_id",
                            4006,
                            FieldAccess.None,
                            false, // updateable
                            true, // allow nulls
                            null,
                            null).setIntegrationAttributes("name,ActivityObjectId|filterable,true|orderable,true|notNull,true"),

                    new FieldDef(ID_UserId,
                            FLD_UserId,
                            "=discussion.user_id",
                            4006,
                            FieldAccess.None,
                            false, // updateable
                            true, // allow nulls
                            null,
                            null).setIntegrationAttributes("name,UserObjectId|filterable,true|orderable,true|notNull,true"),

                    new FieldDef(ID_UserActualName,
                            FLD_UserActualName,
                            "=users.actual_name",
                            4010,
                            FieldAccess.ReadOnly,
                            false, // updateable
                            false,
                            null,
                            null).setIntegrationAttributes("name,PersonalName|filterable,true|orderable,true|access,ReadOnly"),

                    new FieldDef(ID_CommentDate,
                            FLD_CommentDate,
                            "=discussion.discussion_date",
                            4001,
                            FieldAccess.None,
                            false, //updatable
                            true, //nullable
                            null,
                            null).setIntegrationAttributes("name,CommentDate|filterable,true|orderable,true|notNull,true"),

                    new FieldDef(ID_CommentText,
                            FLD_CommentText,
                            "=discussion.discussion_value",
                            4010,
                            FieldAccess.None,
                            false, //updatable
                            true, //nullable
                            null,
                            null).setIntegrationAttributes("name,CommentText|filterable,false|orderable,false|notEmpty,true"),

                    new FieldDef(ID_ReadFlag,
                            FLD_ReadFlag,
                            "ActivityId,UserId,CommentId",
                            4009,
                            FieldAccess.None,
                            false, // updateable
                            true, // allow nulls
                            null,
                            null).setDefaultValue("N", null).setLengthRanges(null, 1).
                            setIntegrationAttributes("name,ReadFlag|filterable,false|orderable,false"),

                    new FieldDef(ID_TimeDiff,
                            FLD_TimeDiff,
                            "CommentDate",
                            4010,
                            FieldAccess.ReadOnly,
                            false, // updateable
                            true, // allow nulls
                            null,
                            null).setIntegrationAttributes("name,TimeDiff|filterable,false|orderable,false|access,ReadOnly"),

                    new FieldDef(ID_CreateDate,
                            FLD_CreateDate,
                            "=discussion.create_date",
                            4001,
                            FieldAccess.ReadOnly,
                            false, // updateable
                            false, // don't allow nulls
                            null,
                            null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

                    new FieldDef(ID_LastUpdateDate,
                            FLD_LastUpdateDate,
                            "=discussion.update_date",
                            4001,
                            FieldAccess.ReadOnly,
                            false, // updateable
                            false, // don't allow nulls
                            null,
                            null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),

                    new FieldDef(ID_CreateUser,
                            FLD_CreateUser,
                            "=discussion.create_user",
                            4010,
                            FieldAccess.ReadOnly,
                            false,
                            false,  // nullable=false
                            null,
                            null).setLengthRanges(null, 255).
                                setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

                    new FieldDef(ID_LastUpdateUser,
                            FLD_LastUpdateUser,
                            "=discussion.update_user",
                            4010,
                            FieldAccess.ReadOnly,
                            false,
                            false,  // nullable=false
                            null,
                            null).setLengthRanges(null, 255).
                                setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
            };

    // Built from the field array, which must already be set: static initializers run in textual
    // order, so moving this above ACTIVITYCOMMENT_FIELDS_DEF would hand null to the builder.
    private static final Map<String, Integer> ACTIVITYCOMMENT_FIELD_MAP =
            buildFieldNameToIndexMap(ACTIVITYCOMMENT_FIELDS_DEF);

    // Second lookup map, built by buildIntegrationFieldNameToIndexMap from the same array; it has
    // the same ordering dependency as the map above.
    private static final Map<String, Integer> ACTIVITYCOMMENT_INTEGRATION_FIELD_MAP =
            buildIntegrationFieldNameToIndexMap(ACTIVITYCOMMENT_FIELDS_DEF);

    // Assigned once in the static block below and left empty for this object.
    private static final Set<String> ACTIVITYCOMMENT_COST_FIELDS;

    // Definition singleton
    public static final ActivityCommentDef ACTIVITYCOMMENT_DEF;

    // Create cost fields collection and definition singleton
    static
    {
        // Nothing is added, so the set stays empty; the capacity of 12 only sizes the backing
        // table.
        Set<String> cfs = new HashSet<String>(12);

        // Wrapped as unmodifiable so callers of getCostFields cannot change the one shared set.
        ACTIVITYCOMMENT_COST_FIELDS = Collections.unmodifiableSet(cfs);
        // Created last, after every static field above is set, because the constructor passes
        // those arrays and maps to the superclass.
        ACTIVITYCOMMENT_DEF = new ActivityCommentDef();
    }

    /**
     * @return the ActivityComment singleton.
     */
    public static ActivityCommentDef getInstance() {
        // Returns the same instance on every call; the private constructor runs once, during class
        // initialization.
        return ACTIVITYCOMMENT_DEF;
    }

    @Override
    public Set<String> getCostFields() {
        // Always the empty unmodifiable set built in the static block.
        return ACTIVITYCOMMENT_COST_FIELDS;
    }

    // Private, so the static block is the only place an instance is created.
    private ActivityCommentDef() {
        // Passes the static constants positionally, in the order the superclass constructor
        // expects. The filter, event group and ODS attribute are null and three of the key indexes
        // are -1, so the primary key is the only key role that is set.
        super(ACTIVITYCOMMENT_BO_NAME,
                ACTIVITYCOMMENT_SERVER_BO_NAME,
                ACTIVITYCOMMENT_INTEGRATION_BO_NAME,
                ACTIVITYCOMMENT_TABLE_NAME,
                false, //ACTIVITYCOMMENT_HAS_DATE_FIELDS
                false, //ACTIVITYCOMMENT_HAS_BLOB
                ACTIVITYCOMMENT_PK_FIELD,
                ACTIVITYCOMMENT_PARENTKEY_FIELD,
                ACTIVITYCOMMENT_PROJECT_KEY,
                ACTIVITYCOMMENT_FOREIGN_KEY,
                ACTIVITYCOMMENT_FIELDS_DEF,
                ACTIVITYCOMMENT_FIELD_MAP,
                ACTIVITYCOMMENT_INTEGRATION_FIELD_MAP,
                ACTIVITYCOMMENT_JOINEDOBJECTS_DEF,
                ACTIVITYCOMMENT_REQ_FOR_CREATE,
                ACTIVITYCOMMENT_BOFILTER,
                ACTIVITYCOMMENT_CAN_HAVE_UDF,
                ACTIVITYCOMMENT_EVENT_GROUP,
                ACTIVITYCOMMENT_ODS_ATTR,
                ACTIVITYCOMMENT_REQUIRES_CALENDAR);
        // Assigned after super returns because the constraint takes this as an argument; it lists
        // CommentId, the primary key.
        m_uniqueConstraints = new UniqueConstraintDef[] {
                new UniqueConstraintDef(this, new int[] { ID_CommentId }, "null")
        };
    }

    @Override
    public String toString() {
        // Yields BusinessObjectDef[ActivityComment].
        return "BusinessObjectDef[" + ACTIVITYCOMMENT_BO_NAME + "]";
    }

}
