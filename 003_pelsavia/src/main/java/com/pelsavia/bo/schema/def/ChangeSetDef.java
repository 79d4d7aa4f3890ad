/*
 * Describes the ChangeSet business object as a fixed schema over the chghead table, and passes it
 * once to StaticBusinessObjectDef through a private constructor. The schema covers eight fields,
 * their column expressions and integration attributes, the fields needed on create, and the key
 * settings. Static fields initialize in the order written. So the field array, the two
 * name-to-index maps built from it and the empty cost-field set all exist before the single
 * CHANGESET_DEF instance is constructed from them. Callers reach that instance through
 * getInstance.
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
 * The constructor is private, so CHANGESET_DEF, created once during class initialization, is the
 * only object of this class.
 */
public class ChangeSetDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -1914657809L;

    /**
     * The object, server and integration names below are all the same string, yet each is passed
     * to the base constructor as its own argument.
     */
    public static final String CHANGESET_BO_NAME =
        "ChangeSet";

    public static final String CHANGESET_SERVER_BO_NAME =
        "ChangeSet";
    public static final String CHANGESET_INTEGRATION_BO_NAME =
        "ChangeSet";
    private static final String CHANGESET_TABLE_NAME =
            "chghead";
    private static final String CHANGESET_ODS_ATTR =
        null;
    private static final boolean CHANGESET_CAN_HAVE_UDF =
        false;
    private static final boolean CHANGESET_SUPPORTS_EVENTS = false;
    private static final String CHANGESET_EVENT_GROUP =
        null;
    private static final boolean CHANGESET_REQUIRES_CALENDAR = false;
    private static final boolean CHANGESET_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID_ constant equals the position of its FieldDef in CHANGESET_FIELDS_DEF, TransactionId
     * at 0 through LastUpdateUser at 7. Inserting a field mid-array would leave every later
     * constant one place off.
     */
    public static final int ID_TransactionId = 0;
    public static final String FLD_TransactionId =
        "TransactionId";
    public static final int ID_TransactionDate = 1;
    public static final String FLD_TransactionDate =
        "TransactionDate";
    public static final int ID_RequestUserId = 2;
    public static final String FLD_RequestUserId =
        "RequestUserId";
    public static final int ID_RequestUserName = 3;
    public static final String FLD_RequestUserName =
        "RequestUserName";
    public static final int ID_CreateDate = 4;
    public static final String FLD_CreateDate =
        "CreateDate";
    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate =
        "LastUpdateDate";
    public static final int ID_CreateUser = 6;
    public static final String FLD_CreateUser =
        "CreateUser";
    public static final int ID_LastUpdateUser = 7;
    public static final String FLD_LastUpdateUser =
        "LastUpdateUser";

    /**
     * The primary key is field 0, TransactionId. The parent, project and foreign key settings use
     * -1, which matches no position in the eight-entry field array.
     */
    private static final int CHANGESET_PK_FIELD = 0;
    private static final int CHANGESET_PARENTKEY_FIELD = -1;
    private static final int CHANGESET_PROJECT_KEY = -1;
    private static final int CHANGESET_FOREIGN_KEY = -1;

    /**
     * Names listed for create are the requesting user's id and name and the transaction date; the
     * key field TransactionId is not among them.
     */
    private static final String[] CHANGESET_REQ_FOR_CREATE =
        {
            FLD_RequestUserId, FLD_RequestUserName,
            FLD_TransactionDate
        };

    private static final String CHANGESET_BOFILTER = null;

    /**
     * Empty join list: every column expression in the field array names a chghead column and no
     * other table.
     */
    private static final JoinedObjectDef[] CHANGESET_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[]
        {
        };

    /**
     * Each column expression is '=' followed by a chghead column. Integration attributes are
     * '|'-separated key,value pairs whose name entry can differ from the field name, as
     * TransactionId is given ObjectId and RequestUserId is given RequestUserObjectId.
     */
    private static final FieldDef[] CHANGESET_FIELDS_DEF =
        new FieldDef[]
        {
            new FieldDef(ID_TransactionId,
                         FLD_TransactionId,
                         "=chghead.transaction_id",
                         4006, FieldAccess.None,
                         false, true, null, null)
                .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),

            new FieldDef(ID_TransactionDate,
                         FLD_TransactionDate,
                         "=chghead.transaction_date",
                         4001, FieldAccess.None, false,
                         true, null, null)
                .setIntegrationAttributes("filterable,true|orderable,true|name,Date")
                .setODS("name,changedate"),

            new FieldDef(ID_RequestUserId,
                         FLD_RequestUserId,
                         "=chghead.request_user_id",
                         4006, FieldAccess.None,
                         false, false, null, null)
                .setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId"),

            new FieldDef(ID_RequestUserName,
                         FLD_RequestUserName,
                         "=chghead.request_user_name",
                         4010, FieldAccess.None, false,
                         true, null, null)
                .setLengthRanges(null,255)
                .setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserName"),

            new FieldDef(ID_CreateDate,
                         FLD_CreateDate,
                         "=chghead.create_date",
                         4001, FieldAccess.ReadOnly,
                         false, false, null, null)
                .setIntegrationAttributes("filterable,true|orderable,true|name,CreateDate"),

            new FieldDef(ID_LastUpdateDate,
                         FLD_LastUpdateDate,
                         "=chghead.update_date",
                         4001, FieldAccess.ReadOnly,
                         false, false, null, null)
                .setIntegrationAttributes("filterable,true|orderable,true|name,LastUpdateDate"),

            new FieldDef(ID_CreateUser,
                         FLD_CreateUser,
                         "=chghead.create_user",
                         4010, FieldAccess.ReadOnly,
                         false, false, null, null)
                .setLengthRanges(null, 255)
                .setIntegrationAttributes("filterable,true|orderable,true|name,CreateUser"),

            new FieldDef(ID_LastUpdateUser,
                         FLD_LastUpdateUser,
                         "=chghead.update_user",
                         4010, FieldAccess.ReadOnly,
                         false, false, null, null)
                .setLengthRanges(null, 255)
                .setIntegrationAttributes("filterable,true|orderable,true|name,LastUpdateUser")
        };

    /**
     * Both maps are built from the same array and must stay below it, because static initializers
     * run top to bottom and would otherwise read a null array.
     */
    private static final Map<String, Integer> CHANGESET_FIELD_MAP =
        buildFieldNameToIndexMap(CHANGESET_FIELDS_DEF);

    private static final Map<String, Integer> CHANGESET_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(CHANGESET_FIELDS_DEF);

    private static final Set<String> CHANGESET_COST_FIELDS;

    /**
     * The set is left empty and wrapped read-only, so getCostFields gives every caller the same
     * empty set, and adding to it throws UnsupportedOperationException.
     */
    static
    {
        Set<String> cfs = new HashSet<String>(8);
        CHANGESET_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Declared after every array, map and set it feeds into the constructor; moved above any of
     * them, the constructor would receive null for that value.
     */
    public static final ChangeSetDef CHANGESET_DEF =
        new ChangeSetDef();

    public static ChangeSetDef getInstance()
    {
        return CHANGESET_DEF;
    }

    public Set<String> getCostFields()
    {
        return CHANGESET_COST_FIELDS;
    }

    /**
     * Arguments bind by position, not name. Here the parent key comes after the foreign key,
     * though it is declared before them, so swapping any of the four int key arguments would still
     * compile.
     */
    private ChangeSetDef()
    {
        super(CHANGESET_BO_NAME, CHANGESET_SERVER_BO_NAME,
              CHANGESET_INTEGRATION_BO_NAME,
              CHANGESET_TABLE_NAME,
              CHANGESET_CAN_HAVE_UDF,
              CHANGESET_SUPPORTS_EVENTS,
              CHANGESET_PK_FIELD, CHANGESET_PROJECT_KEY,
              CHANGESET_FOREIGN_KEY, CHANGESET_PARENTKEY_FIELD,
              CHANGESET_FIELDS_DEF, CHANGESET_FIELD_MAP,
              CHANGESET_INTEGRATION_FIELD_MAP, CHANGESET_JOINEDOBJECTS_DEF,
              CHANGESET_REQ_FOR_CREATE, CHANGESET_BOFILTER,
              CHANGESET_REQUIRES_CALENDAR,
              CHANGESET_EVENT_GROUP, CHANGESET_ODS_ATTR,
              CHANGESET_USE_NEW_UPDATE_RULES);
    }

    /**
     * Fixed text that does not depend on any instance state.
     */
    public String toString()
    {
        return "BusinessObjectDef[ChangeSet]";
    }
}
