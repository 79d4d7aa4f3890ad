package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static definition of the Account business object over table "account", exposed as one shared
 * instance. Children are joined with DeleteMethod.DeleteRow, while Assignment and ActivityExpense
 * rows use UpdateToNull.
 */
public class AccountDef extends StaticBusinessObjectDef {

    /**
     * Changing this value stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = -1707875845;

    // The names associated with this class
    public static final String ACCOUNT_BO_NAME = "Account";
    /**
     * Same string as the BO name.
     */
    public static final String ACCOUNT_SERVER_BO_NAME = "Account";
    /**
     * Only the integration name differs, so outside clients see this object as "CostAccount".
     */
    public static final String ACCOUNT_INTEGRATION_BO_NAME = "CostAccount";

    // The table name for this BO
    private static final String ACCOUNT_TABLE_NAME = 
        "account";

    // The ods attribute name
    private static final String ACCOUNT_ODS_ATTR = null;

    // no UDF for Account
    private static final boolean ACCOUNT_CAN_HAVE_UDF = false;

    // If this object supports generating events
    private static final boolean ACCOUNT_SUPPORTS_EVENTS = false;
    /**
     * Null, matching events being unsupported above.
     */
    private static final String ACCOUNT_EVENT_GROUP = null;
    // does not require calendar
    private static final boolean ACCOUNT_REQUIRES_CALENDAR = false;
    // does not require new update rules
    private static final boolean ACCOUNT_USE_NEW_UPDATE_RULES = false;

    // constant for PK field id
    public static final int ID_AccountId = 0;
    /**
     * Each ID equals the position of its FieldDef in ACCOUNT_FIELDS_DEF, which lists fields 0 to 9
     * in order. A new field must take the next ID and be appended at the same position.
     */
    public static final String FLD_AccountId = "AccountId";

    // constant for parent key ID
    public static final int ID_ParentAccountId = 1;
    /**
     * The raw literals 1, 2, 3 and 5 in the sequence-number and unique-constraint arrays in the
     * constructor are these IDs. Renumbering any of them means editing those literals too.
     */
    public static final String FLD_ParentAccountId = "ParentAccountId";

    // constant for AccountCode ID
    public static final int ID_AccountCode = 2;
    /**
     * Stored in acct_short_name. Length 1 to 20, required on create, unique per parent.
     */
    public static final String FLD_AccountCode = "AccountCode";

    // constant for AccountName ID
    public static final int ID_AccountName = 3;
    /**
     * Length 1 to 100, required on create, unique per parent.
     */
    public static final String FLD_AccountName = "AccountName";

    // constant for AccountDescription ID
    public static final int ID_AccountDescription = 4;
    /**
     * The only field that is neither filterable nor orderable for integration.
     */
    public static final String FLD_AccountDescription = "AccountDescription";

    // constant for SequenceNumber ID
    public static final int ID_SequenceNumber = 5;
    /**
     * Position of an account among siblings with the same parent.
     */
    public static final String FLD_SequenceNumber = "SequenceNumber";

    // constant for CreateDate ID
    public static final int ID_CreateDate = 6;
    /**
     * This and the next three fields are ReadOnly audit columns. The two user fields allow up to
     * 255 characters with no minimum length.
     */
    public static final String FLD_CreateDate = "CreateDate";

    // constant for LastUpdateDate ID
    public static final int ID_LastUpdateDate = 7;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    // constant for CreateUser ID
    public static final int ID_CreateUser = 8;
    public static final String FLD_CreateUser = "CreateUser";

    // constant for LastUpdateUser ID
    public static final int ID_LastUpdateUser = 9;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * Same value as ID_AccountId, but not tied to it; keep them equal by hand.
     */
    private static final int ACCOUNT_PK_FIELD = 0;
    /**
     * Same value as ID_ParentAccountId. Accounts form a tree in one table: parent_acct_id points
     * at another row's acct_id, as the AccountParent and AccountChild joins show.
     */
    private static final int ACCOUNT_PARENTKEY_FIELD = 1;
    // For the following, -1 means that there is None
    private static final int ACCOUNT_PROJECT_KEY = -1;
    /**
     * -1 marks that Account has no project key or foreign key field.
     */
    private static final int ACCOUNT_FOREIGN_KEY = -1;

    // Fields that must have a client-specified value on creation
    private static final String[] ACCOUNT_REQ_FOR_CREATE =
        new String [] {
            FLD_AccountCode,
            FLD_AccountName,
        };

    // No BO filter
    private static final String ACCOUNT_BOFILTER = null;

    // Define joined objects
    private static final JoinedObjectDef[] ACCOUNT_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[] {
            // Account Parent
            new JoinedObjectDef(
                // Name of JoinedObj
                "AccountParent",
                // SQL snippet that describes relationship
                new String[] {
                    "account.parent_acct_id*=account.acct_id"
                },
                // Name of BO defining the JoinedObject
                ACCOUNT_BO_NAME,
                // Key field in joining BO
                ID_ParentAccountId,
                // JoinObject Client BO name
                ACCOUNT_BO_NAME,
                // Matching key in JoinedObject
                ID_AccountId,
                // Delete behavior
                DeleteMethod.Nothing,
                // Just one instance
                false,
                // Cardinality of relationship
                "1"
            ),
            // Account Child
            new JoinedObjectDef(
                // Name of JoinedObj
                "AccountChild",
                // SQL snippet that describes relationship
                new String[] {
                    "account.acct_id*=account.parent_acct_id"
                },
                // Name of BO defining the JoinedObject
                ACCOUNT_BO_NAME,
                // Key field in joining BO
                ID_AccountId,
                // JoinObject Client BO name
                ACCOUNT_BO_NAME,
                // Matching key in JoinedObject
                ID_ParentAccountId,
                // Delete behavior
                DeleteMethod.DeleteRow,
                // Just one instance
                false,
                // Cardinality of relationship
                "n"
            ),
            // Assignment
            new JoinedObjectDef(
                // Name of JoinedObj
                "Assignment",
                // SQL snippet that describes relationship
                new String[] {
                    "account.acct_id*=taskrsrc.acct_id"
                },
                // Name of BO defining the JoinedObject
                ACCOUNT_BO_NAME,
                // Key field in joining BO
                ID_AccountId,
                // JoinObject Client BO name
                "Assignment",
                // Matching key in JoinedObject
                140,
                // Delete behavior
                DeleteMethod.UpdateToNull,
                // Multiple instances
                true,
                // Cardinality of relationship
                "n"
            ),
            // ActivityExpense
            new JoinedObjectDef(
                // Name of JoinedObj
                "ActivityExpense",
                // SQL snippet that describes relationship
                new String[] {
                    "account.acct_id*=projcost.acct_id"
                },
                // Name of BO defining the JoinedObject
                ACCOUNT_BO_NAME,
                // Key field in joining BO
                ID_AccountId,
                // JoinObject Client BO name
                "ActivityExpense",
                // Matching key in JoinedObject
                6,
                // Delete behavior
                DeleteMethod.UpdateToNull,
                // Multiple instances
                true,
                // Cardinality of relationship
                "n"
            )
        };

    // field declarations
    private static final FieldDef[] ACCOUNT_FIELDS_DEF =
        new FieldDef[] {
            // Account id
            new FieldDef(
                ID_AccountId,
                FLD_AccountId,
                "=account.acct_id",
                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null
            ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
            // Parent account id
            new FieldDef(
                ID_ParentAccountId,
                FLD_ParentAccountId,
                "=account.parent_acct_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null
            ).setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"),
            // Account Code
            new FieldDef(
                ID_AccountCode,
                FLD_AccountCode,
                "=account.acct_short_name",
                4010,
                FieldAccess.None,
                false,
                true,
                null,
                null
            ).setLengthRanges(1, 20).setIntegrationAttributes("filterable,true|orderable,true|name,Id|lengthConstraint,MaxCostAccountLength|notEmpty,true"),
            // Account Name
            new FieldDef(
                ID_AccountName,
                FLD_AccountName,
                "=account.acct_name",
                4010,
                FieldAccess.None,
                false,
                true,
                null,
                null
            ).setLengthRanges(1, 100).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
            new FieldDef(
                ID_AccountDescription,
                FLD_AccountDescription,
                "=account.acct_descr",
                4018,
                FieldAccess.None,
                false,
                false,
                null,
                null
            ).setIntegrationAttributes("filterable,false|orderable,false|name,Description"),
            // Sequence Number
            new FieldDef(
                ID_SequenceNumber,
                FLD_SequenceNumber,
                "=account.acct_seq_num",
                4007,
                FieldAccess.None,
                false,
                true,
                null,
                null
            ).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
            // Create date
            new FieldDef(
                ID_CreateDate,
                FLD_CreateDate,
                "=account.create_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null
            ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
            // Last update Date
            new FieldDef(
                ID_LastUpdateDate,
                FLD_LastUpdateDate,
                "=account.update_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null
            ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
            // Create user
            new FieldDef(
                ID_CreateUser,
                FLD_CreateUser,
                "=account.create_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null
            ).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
            // Last update user
            new FieldDef(
                ID_LastUpdateUser,
                FLD_LastUpdateUser,
                "=account.update_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null
            ).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
        };

    // public field map
    private static final Map<String, Integer> ACCOUNT_FIELD_MAP = buildFieldNameToIndexMap(ACCOUNT_FIELDS_DEF);

    // public field map for integration
    private static final Map<String, Integer> ACCOUNT_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(ACCOUNT_FIELDS_DEF);

    // list of fields eligible for cost field customization
    private static final Set<String> ACCOUNT_COST_FIELDS;
    static {
        // Nothing is ever added, so Account has no cost fields.
        Set<String> tempSet = new HashSet<String>(10);
        // Wrapped so callers of getCostFields cannot add to the shared set.
        ACCOUNT_COST_FIELDS = Collections.unmodifiableSet(tempSet);
    }

    // My instance
    public static final AccountDef ACCOUNT_DEF =
        new AccountDef();

    /**
     * Returns the single instance built during class initialization. ACCOUNT_DEF must stay
     * declared below the field array, both field maps and the cost set. Its constructor reads
     * them, and static initializers run top to bottom, so moving it higher would hand null to
     * super.
     */
    public static AccountDef getInstance() {
        return ACCOUNT_DEF;
    }

    /**
     * Get the set of fields eligible for cost field customization
     */
    @Override
    public Set<String> getCostFields() {
        // Every call returns the same empty, unmodifiable set.
        return ACCOUNT_COST_FIELDS;
    }

    // private constructor
    private AccountDef() {
        // Arguments are positional, so their order must match the superclass constructor. After
        // super returns, siblings under one parent are numbered by SequenceNumber ({1, 5}).
        // AccountCode ({1, 2}) and AccountName ({1, 3}) must each be unique within the same
        // parent, not across the whole table.
        super(
            // bo name
            ACCOUNT_BO_NAME,
            // server bo name
            ACCOUNT_SERVER_BO_NAME,
            // integration bo name
            ACCOUNT_INTEGRATION_BO_NAME,
            // table name
            ACCOUNT_TABLE_NAME,
            // canHaveUdf
            ACCOUNT_CAN_HAVE_UDF,
            // supportsEvents
            ACCOUNT_SUPPORTS_EVENTS,
            // Primary key field
            ACCOUNT_PK_FIELD,
            // Parent key field
            ACCOUNT_PARENTKEY_FIELD,
            // Project key field
            ACCOUNT_PROJECT_KEY,
            // foreign key field
            ACCOUNT_FOREIGN_KEY,
            // Fields
            ACCOUNT_FIELDS_DEF,
            // fieldMap
            ACCOUNT_FIELD_MAP,
            // integrationFieldMap
            ACCOUNT_INTEGRATION_FIELD_MAP,
            // JoinedObjects
            ACCOUNT_JOINEDOBJECTS_DEF,
            // Required for creation
            ACCOUNT_REQ_FOR_CREATE,
            // Filter for query
            ACCOUNT_BOFILTER,
            // requiresCalendar
            ACCOUNT_REQUIRES_CALENDAR,
            // event group
            ACCOUNT_EVENT_GROUP,
            // ODS attribute name
            ACCOUNT_ODS_ATTR,
            // uses new update rules
            ACCOUNT_USE_NEW_UPDATE_RULES
        );

        // Sequence number enabled
        m_sequenceNumber = new SequenceNumberDef(
            this,
            new int[] {1, 5} // {parent key, sequence field}
        );

        // Unique Constraint List
        m_uniqueConstraints = new UniqueConstraintDef[] {
            // Account Short Name must be unique
            new UniqueConstraintDef(
                this,
                new int[] {1, 2}, // {parent key, unique field}
                "null"
            ),
            // Account name must be unique
            new UniqueConstraintDef(
                this,
                new int[] {1, 3}, // {parent key, unique field}
                "null"
            ),
        };
    }

    /**
     * Return the name of the BO
     */
    @Override
    public String toString() {
        // For example, this yields "BusinessObjectDef[Account]".
        return "BusinessObjectDef[" + ACCOUNT_BO_NAME + "]";
    }

}
