/*
 * Describes the ActivityExpense business object, whose rows live in table projcost, as a fixed
 * schema. The schema covers its fields (each either a column expression or a list of other fields
 * it derives from), its joins to the activity, project, expense category, account and currency
 * tables, the fields required on create, a unique constraint, the set of cost-typed fields and its
 * flex-table registrations. Class loading builds these static tables in textual order: the joins,
 * then the field array, the two name-to-index maps built from that array, and the cost set. Only
 * after those does it create the single instance, whose private constructor hands everything to
 * StaticBusinessObjectDef, and then register the flex-table entries. Callers reach the instance
 * through getInstance() or ACTIVITYEXPENSE_DEF and address fields by the ID_ indices or FLD_
 * names.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.enm.AccrualType;
import com.pelsavia.enm.UDFBusinessObjectType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Apart from the statics, this subclass adds only getInstance, getCostFields, toString, the unique
 * constraint set in the constructor and the flex registrations. Everything else reaches
 * StaticBusinessObjectDef through the one super call. Because the constructor is private,
 * ACTIVITYEXPENSE_DEF is the only instance.
 */
public class ActivityExpenseDef extends StaticBusinessObjectDef
{
    /**
     * Fixed serialization identifier. Changing it makes instances serialized under the old value
     * fail to deserialize with InvalidClassException.
     */
    private final static long serialVersionUID = -1735483097L;

// Constants

    private final static boolean ACTIVITYEXPENSE_CAN_HAVE_UDF = true;
    /**
     * Passed to super as the supports-events flag. The fields whose integration attributes carry
     * supportsEventing,true are ActivityExpenseId, ActivityId, ProjectId, ExpenseCategoryId,
     * AccountId and ActivityExpenseName.
     */
    private final static boolean ACTIVITYEXPENSE_SUPPORTS_EVENTS = true;
    private final static String ACTIVITYEXPENSE_EVENT_GROUP = "Activity";
    private final static boolean ACTIVITYEXPENSE_REQUIRES_CALENDAR = false;
    private final static boolean ACTIVITYEXPENSE_USE_NEW_UPDATE_RULES = true;

    /**
     * The three names hold the same text but fill separate constructor slots, so a rename has to
     * decide which of the three changes. The uppercase form of this one, ACTIVITYEXPENSE, is also
     * a key in both flex-table maps registered in the last static block.
     */
    public final static String ACTIVITYEXPENSE_BO_NAME = "ActivityExpense";
    public final static String ACTIVITYEXPENSE_SERVER_BO_NAME = "ActivityExpense";
    public final static String ACTIVITYEXPENSE_INTEGRATION_BO_NAME = "ActivityExpense";
    /**
     * Every column expression starting with =projcost. reads this table. Columns of task,
     * co_project_wbs, costtype, account and co_currency are reached through the joined objects
     * instead.
     */
    private final static String ACTIVITYEXPENSE_TABLE_NAME = "projcost";
    private final static String ACTIVITYEXPENSE_ODS_ATTR = null;

// Fields - id, name, sfName, type, access, pkey, reqForU, ...
    public static final int ID_CBSCode = 59;
    /**
     * These two indices are declared out of sequence, and the last two FieldDefs are built with
     * the literals 58 and 59 instead of these constants. The constants and those literals must
     * therefore be changed together, or the index no longer matches the array position.
     */
    public static final int ID_CBSId = 58;

    /**
     * Also used as ACTIVITYEXPENSE_PK_FIELD. Its FieldDef reads projcost.cost_item_id and is the
     * first element of the field array.
     */
    public final static int ID_ActivityExpenseId = 0;
    /**
     * The ID_ values run from 0 to 59 in the same order as the entries of
     * ACTIVITYEXPENSE_FIELDS_DEF. Adding or removing a field means keeping the constant and the
     * array position in step. This key's integration name is "ObjectId".
     */
    public final static String FLD_ActivityExpenseId = "ActivityExpenseId";

    /**
     * Index 1 appears in three places: the FieldDef on projcost.task_id, the first joined object,
     * which matches projcost.task_id to task.task_id and is keyed by ID_ActivityId, and the unique
     * constraint that pairs it with ActivityExpenseName. It is also one of the two names in
     * ACTIVITYEXPENSE_REQ_FOR_CREATE.
     */
    public final static int ID_ActivityId = 1;
    public final static String FLD_ActivityId = "ActivityId";

    /**
     * Read from task.task_code through the Activity join and capped at 20 characters. Its
     * integration name is ActivityId, while the field FLD_ActivityId is exposed to integration as
     * ActivityObjectId, so integration names and FLD_ names must not be mixed up.
     */
    public final static int ID_ActivityCode = 2;
    public final static String FLD_ActivityCode = "ActivityCode";

    /**
     * Stored in projcost.proj_id and joined to co_project_wbs.wbs_id by the relation named
     * Project, whose target object is Projwbs. ProjectShortName, ProjectCurrencyId, IsBaseline and
     * IsTemplate all read co_project_wbs columns through that join.
     */
    public final static int ID_ProjectId = 3;
    public final static String FLD_ProjectId = "ProjectId";

    /**
     * Comes from co_project_wbs.wbs_code and is exposed to integration as ProjectId with
     * sourceSchema Project. The field named ProjectId is exposed as ProjectObjectId instead.
     */
    public final static int ID_ProjectShortName = 4;
    public final static String FLD_ProjectShortName = "ProjectShortName";

    /**
     * Stored in projcost.cost_type_id and joined to costtype.cost_type_id by the ExpenseCategory
     * relation. ExpenseCategoryName reads costtype.cost_type through that same join.
     */
    public final static int ID_ExpenseCategoryId = 5;
    public final static String FLD_ExpenseCategoryId = "ExpenseCategoryId";

    /**
     * Stored in projcost.acct_id and joined to account.acct_id by a relation named CostAccount
     * whose target object is Account. The integration names follow the CostAccount form:
     * CostAccountObjectId, CostAccountName and CostAccountId (the last for AccountCode).
     */
    public final static int ID_AccountId = 6;
    public final static String FLD_AccountId = "AccountId";

    /**
     * Read from task.wbs_id rather than from projcost, so it depends on the Activity join and has
     * no joined object of its own. Integration marks it ReadOnly and refersTo WBS.
     */
    public final static int ID_WbsId = 7;
    public final static String FLD_WbsId = "WbsId";

    /**
     * Stored in projcost.currency_id and joined to co_currency.co_currency_id by the Currency
     * relation, whose target is PrmCurrency. CurrName reads co_currency.curr_name through it. None
     * of the currency fields carries integration attributes.
     */
    public final static int ID_CurrencyId = 8;
    public final static String FLD_CurrencyId = "CurrencyId";

    public final static int ID_CurrName = 9;
    public final static String FLD_CurrName = "CurrName";

    /**
     * ProjectCurrencyId and ActivityCurrencyId are ReadOnly copies taken from
     * co_project_wbs.project_curr_id and task.currency_id, one through each of the two joins.
     */
    public final static int ID_ProjectCurrencyId = 10;
    public final static String FLD_ProjectCurrencyId = "ProjectCurrencyId";

    public final static int ID_ActivityCurrencyId = 11;
    public final static String FLD_ActivityCurrencyId = "ActivityCurrencyId";

    /**
     * Stored in projcost.cost_name, capped at 120 characters and exposed to integration as
     * ExpenseItem. It is required on create and forms the unique constraint together with
     * ActivityId.
     */
    public final static int ID_ActivityExpenseName = 12;
    public final static String FLD_ActivityExpenseName = "ActivityExpenseName";

    public final static int ID_ExpenseCategoryName = 13;
    public final static String FLD_ExpenseCategoryName = "ExpenseCategoryName";

    public final static int ID_AccountName = 14;
    public final static String FLD_AccountName = "AccountName";

    public final static int ID_AccountCode = 15;
    public final static String FLD_AccountCode = "AccountCode";

    public final static int ID_ActivityName = 16;
    public final static String FLD_ActivityName = "ActivityName";

    /**
     * ReadOnly value read from task.status_code, capped at 12 characters. It shares code 4011 and
     * an enumeration-name final argument with AccrualType. RemainingUnit and AtCompletionUnits
     * list it among their inputs.
     */
    public final static int ID_ActivityStatus = 17;
    public final static String FLD_ActivityStatus = "ActivityStatus";

    public final static int ID_Vendor = 18;
    public final static String FLD_Vendor = "Vendor";

    /**
     * The default is obtained from AccrualType.getAccrualType("cl_uniform") while the field array
     * is being initialized. Any exception there surfaces as ExceptionInInitializerError and leaves
     * the whole class unusable.
     */
    public final static int ID_AccrualType = 19;
    public final static String FLD_AccrualType = "AccrualType";

    public final static int ID_DocumentNumber = 20;
    public final static String FLD_DocumentNumber = "DocumentNumber";

    public final static int ID_UnitOfMeasure = 21;
    public final static String FLD_UnitOfMeasure = "UnitOfMeasure";

    /**
     * One-character flag stored in projcost.auto_compute_act_flag and exposed to integration as
     * AutoComputeActuals.
     */
    public final static int ID_AutoComputeActualFlag = 22;
    public final static String FLD_AutoComputeActualFlag = "AutoComputeActualFlag";

    /**
     * Planned, Actual, Remaining, RemainingLate and AtCompletion costs each come as four columns,
     * marked by setCostType: no suffix is Base, _p is Project, _d is Detail and _a is Activity. Of
     * each group only the base variant carries integration attributes, and the RemainingLate group
     * carries none. All default to "0" with decimal precision 3.
     */
    public final static int ID_PlannedCost = 23;
    public final static String FLD_PlannedCost = "PlannedCost";

    public final static int ID_PlannedCostP = 24;
    public final static String FLD_PlannedCostP = "PlannedCostP";

    public final static int ID_PlannedCostD = 25;
    public final static String FLD_PlannedCostD = "PlannedCostD";

    public final static int ID_PlannedCostA = 26;
    public final static String FLD_PlannedCostA = "PlannedCostA";

    /**
     * Marked isActual,true for integration, as are ActualUnit and ExpensePercentComplete. Those
     * two fields are derived from ActualCostD and ActualCost respectively.
     */
    public final static int ID_ActualCost = 27;
    public final static String FLD_ActualCost = "ActualCost";

    public final static int ID_ActualCostP = 28;
    public final static String FLD_ActualCostP = "ActualCostP";

    public final static int ID_ActualCostD = 29;
    public final static String FLD_ActualCostD = "ActualCostD";

    public final static int ID_ActualCostA = 30;
    public final static String FLD_ActualCostA = "ActualCostA";

    /**
     * Rollup type SUM is set only on the twelve Planned, Actual and Remaining cost fields. The
     * RemainingLate and AtCompletion groups have no rollup.
     */
    public final static int ID_RemainingCost = 31;
    public final static String FLD_RemainingCost = "RemainingCost";

    public final static int ID_RemainingCostP = 32;
    public final static String FLD_RemainingCostP = "RemainingCostP";

    public final static int ID_RemainingCostD = 33;
    public final static String FLD_RemainingCostD = "RemainingCostD";

    public final static int ID_RemainingCostA = 34;
    public final static String FLD_RemainingCostA = "RemainingCostA";

    /**
     * The four RemainingLate fields are ServerOnly and belong to no update group, unlike the other
     * cost groups. They are still listed in ACTIVITYEXPENSE_COST_FIELDS.
     */
    public final static int ID_RemainingLateCost = 35;
    public final static String FLD_RemainingLateCost = "RemainingLateCost";

    public final static int ID_RemainingLateCostP = 36;
    public final static String FLD_RemainingLateCostP = "RemainingLateCostP";

    public final static int ID_RemainingLateCostD = 37;
    public final static String FLD_RemainingLateCostD = "RemainingLateCostD";

    public final static int ID_RemainingLateCostA = 38;
    public final static String FLD_RemainingLateCostA = "RemainingLateCostA";

    /**
     * The definition string is not a column but eight field names: ActivityId, AccrualType and the
     * Base and Project variants of planned, actual and remaining cost. The field is ServerOnly and
     * spread as Summarized by expense category. Renaming any of the listed fields means editing
     * this string too.
     */
    public final static int ID_ExpenseCategorySpread = 39;
    public final static String FLD_ExpenseCategorySpread = "ExpenseCategorySpread";

    /**
     * Stored in projcost.cost_per_qty and typed CostType.Detail, which places it in the cost set.
     * Every derived unit field (ActualUnit, RemainingUnit, AtCompletionUnits) pairs it with the
     * Detail (D) cost variant, never with the base variant.
     */
    public final static int ID_PricePerUnit = 40;
    public final static String FLD_PricePerUnit = "PricePerUnit";

    /**
     * The only unit field backed by a column, projcost.target_qty. RemainingUnit and
     * AtCompletionUnits name it among their inputs.
     */
    public final static int ID_PlannedUnit = 41;
    public final static String FLD_PlannedUnit = "PlannedUnit";

    /**
     * Has no column: its definition lists PricePerUnit and ActualCostD as inputs. It still sits in
     * expenseGroup with the stored fields.
     */
    public final static int ID_ActualUnit = 42;
    public final static String FLD_ActualUnit = "ActualUnit";

    /**
     * Also column-less. It lists PricePerUnit, RemainingCostD, ActualCostD, PlannedUnit,
     * ActivityStatus and ActivityId, so renaming any of those fields must be reflected in that
     * string.
     */
    public final static int ID_RemainingUnit = 43;
    public final static String FLD_RemainingUnit = "RemainingUnit";

    /**
     * Stored in projcost.cost_descr with code 4018, used by no other field, and no length range
     * set.
     */
    public final static int ID_ExpenseDescription = 44;
    public final static String FLD_ExpenseDescription = "ExpenseDescription";

    /**
     * Lists the same inputs as RemainingUnit except that AtCompletionCostsD replaces
     * RemainingCostD. It is read-only for integration and, unlike RemainingUnit, belongs to no
     * update group.
     */
    public final static int ID_AtCompletionUnits = 45;
    public final static String FLD_AtCompletionUnits = "AtCompletionUnits";

    /**
     * Backed by projcost.at_completion_cost columns and placed in expenseGroup, yet integration
     * exposes the base field as read-only AtCompletionCost.
     */
    public final static int ID_AtCompletionCosts = 46;
    public final static String FLD_AtCompletionCosts = "AtCompletionCosts";

    public final static int ID_AtCompletionCostsP = 47;
    public final static String FLD_AtCompletionCostsP = "AtCompletionCostsP";

    public final static int ID_AtCompletionCostsD = 48;
    public final static String FLD_AtCompletionCostsD = "AtCompletionCostsD";

    public final static int ID_AtCompletionCostsA = 49;
    public final static String FLD_AtCompletionCostsA = "AtCompletionCostsA";

    /**
     * Derived from the base RemainingCost and ActualCost fields only. It defaults to "0" but,
     * unlike the cost fields, has no decimal precision set.
     */
    public final static int ID_ExpensePercentComplete = 50;
    public final static String FLD_ExpensePercentComplete = "ExpensePercentComplete";

    /**
     * Derived from the Detail variants RemainingCostD, ActualCostD and PlannedCostD. It shares
     * code 4017 with IsBaseline and IsTemplate, and integration exposes it as read-only.
     */
    public final static int ID_OverBudget = 51;
    public final static String FLD_OverBudget = "OverBudget";

    /**
     * CreateDate and LastUpdateDate are ReadOnly, use code 4001 and map to projcost.create_date
     * and projcost.update_date.
     */
    public final static int ID_CreateDate = 52;
    public final static String FLD_CreateDate = "CreateDate";

    public final static int ID_LastUpdateDate = 53;
    public final static String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * CreateUser and LastUpdateUser are ReadOnly strings capped at 255 characters, taken from
     * projcost.create_user and update_user.
     */
    public final static int ID_CreateUser = 54;
    public final static String FLD_CreateUser = "CreateUser";

    public final static int ID_LastUpdateUser = 55;
    public final static String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * Uses SQL DECODE on co_project_wbs.orig_proj_id: a null value yields 'N' and any other value
     * 'Y'. For example, a row whose project has an orig_proj_id reads 'Y'.
     */
    public final static int ID_IsBaseline = 56;
    public final static String FLD_IsBaseline = "IsBaseline";

    /**
     * DECODE yields 'Y' only when co_project_wbs.wbs_status equals 'WS_Template' and 'N' for every
     * other status. The field is ServerOnly.
     */
    public final static int ID_IsTemplate = 57;
    public final static String FLD_IsTemplate = "IsTemplate";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_CBSCode = "CBSCode";
    /**
     * CBSId reads projcost.cbs_id. CBSCode has no column and lists CBSId and ProjectId as inputs,
     * with orderable set to false. No joined object covers CBS.
     */
    public static final String FLD_CBSId = "CBSId";

// Key field, the parent key field, the project key field
// and the foreign key field (indices, -1 for none).

    private final static int ACTIVITYEXPENSE_PK_FIELD = ID_ActivityExpenseId;
    /**
     * Index 0, the ActivityExpenseId field, serves as primary key. The three keys below are -1, so
     * the definition passes no parent, project or foreign key index to super.
     */
    private final static int ACTIVITYEXPENSE_PARENTKEY_FIELD = -1;
    private final static int ACTIVITYEXPENSE_PROJECT_KEY = -1;
    private final static int ACTIVITYEXPENSE_FOREIGN_KEY = -1;

// Required fields for creation.

    private final static String[] ACTIVITYEXPENSE_REQ_FOR_CREATE = { FLD_ActivityExpenseName, FLD_ActivityId };

// Filter expression.

    private final static String ACTIVITYEXPENSE_BOFILTER = null;

// JoinedObjects

    private final static JoinedObjectDef[] ACTIVITYEXPENSE_JOINEDOBJECTS_DEF =
    {
        // Relation to Activity
        new JoinedObjectDef(
            null,
            new String[] {"projcost.task_id=task.task_id"},
            ACTIVITYEXPENSE_BO_NAME,
            ID_ActivityId,
            "Activity",
            0, DeleteMethod.Nothing, false, "1"
        ),
        // Relation to Project
        new JoinedObjectDef(
            "Project",
            new String[] {"projcost.proj_id=co_project_wbs.wbs_id"},
            ACTIVITYEXPENSE_BO_NAME,
            ID_ProjectId,
            "Projwbs",
            39,
            DeleteMethod.Nothing, false, "1"
        ),
        // Relation to ExpenseCategory
        new JoinedObjectDef(
            "ExpenseCategory",
            new String[] {"projcost.cost_type_id*=costtype.cost_type_id"},
            ACTIVITYEXPENSE_BO_NAME,
            ID_ExpenseCategoryId,
            "ExpenseCategory",
            0, DeleteMethod.Nothing, false, "1"
        ),
        // Relation to CostAccount
        new JoinedObjectDef(
            "CostAccount",
            new String[] {"projcost.acct_id*=account.acct_id"},
            ACTIVITYEXPENSE_BO_NAME,
            ID_AccountId,
            "Account",
            0, DeleteMethod.Nothing, false, "1"
        ),
        // Relation to PrmCurrency
        new JoinedObjectDef(
            "Currency",
            new String[] {"projcost.currency_id*=co_currency.co_currency_id"},
            ACTIVITYEXPENSE_BO_NAME,
            ID_CurrencyId,
            "PrmCurrency",
            0, DeleteMethod.Nothing, false, "1"
        ),
    };

// FieldDefs

    private final static FieldDef[] ACTIVITYEXPENSE_FIELDS_DEF =
    {
        new FieldDef( ID_ActivityExpenseId, FLD_ActivityExpenseId,
            "=projcost.cost_item_id",
            4006, FieldAccess.None, false, true,
            null, null
        ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
        new FieldDef( ID_ActivityId, FLD_ActivityId,
            "=projcost.task_id",
            4006, FieldAccess.None, false, true,
            null, null
        ).setUpdateGroup("expenseGroup"
        ).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|refersTo,Activity|supportsEventing,true"),
        new FieldDef( ID_ActivityCode, FLD_ActivityCode,
            "=task.task_code",
            4010, FieldAccess.None, false, true,
            null, null
        ).setLengthRanges(null, 20 ).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityId"),
        new FieldDef( ID_ProjectId, FLD_ProjectId,
            "=projcost.proj_id",
            4006, FieldAccess.None, false, true,
            null, null
        ).setUpdateGroup("expenseGroup"
        ).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId|refersTo,Project|supportsEventing,true"),
        new FieldDef( ID_ProjectShortName, FLD_ProjectShortName,
            "=co_project_wbs.wbs_code",
            4010, FieldAccess.None, false, false,
            null, null
        ).setLengthRanges(null, 20 ).setIntegrationAttributes("name,ProjectId|filterable,true|access,ReadOnly|orderable,true|sourceSchema,Project"),
        new FieldDef( ID_ExpenseCategoryId, FLD_ExpenseCategoryId,
            "=projcost.cost_type_id",
            4006, FieldAccess.None, false, false,
            null, null
        ).setIntegrationAttributes("filterable,true|orderable,true|name,ExpenseCategoryObjectId|refersTo,ExpenseCategory|supportsEventing,true"),
        new FieldDef( ID_AccountId, FLD_AccountId,
            "=projcost.acct_id",
            4006, FieldAccess.None, false, false,
            null, null
        ).setIntegrationAttributes("filterable,true|orderable,true|name,CostAccountObjectId|refersTo,CostAccount|supportsEventing,true"),
        new FieldDef( ID_WbsId, FLD_WbsId,
            "=task.wbs_id",
            4006, FieldAccess.None, false, false,
            null, null
        ).setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|access,ReadOnly|refersTo,WBS"),
        new FieldDef( ID_CurrencyId, FLD_CurrencyId,
            "=projcost.currency_id",
            4006, FieldAccess.None, false, true,
            null, null
        ).setUpdateGroup("expenseGroup"),
        new FieldDef( ID_CurrName, FLD_CurrName,
            "=co_currency.curr_name",
            4010, FieldAccess.ReadOnly, false, false,
            null, null
        ),
        new FieldDef( ID_ProjectCurrencyId, FLD_ProjectCurrencyId,
            "=co_project_wbs.project_curr_id",
            4006, FieldAccess.ReadOnly, false, false,
            null, null
        ),
        new FieldDef( ID_ActivityCurrencyId, FLD_ActivityCurrencyId,
            "=task.currency_id",
            4006, FieldAccess.ReadOnly, false, false,
            null, null
        ),
        new FieldDef( ID_ActivityExpenseName, FLD_ActivityExpenseName,
            "=projcost.cost_name",
            4010, FieldAccess.None, false, true,
            null, null
        ).setLengthRanges(null, 120 ).setIntegrationAttributes("filterable,true|orderable,true|name,ExpenseItem|supportsEventing,true"),
        new FieldDef( ID_ExpenseCategoryName, FLD_ExpenseCategoryName,
            "=costtype.cost_type",
            4010, FieldAccess.None, false, false,
            null, null
        ).setLengthRanges(null, 36 ).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ExpenseCategoryName"),
        new FieldDef( ID_AccountName, FLD_AccountName,
            "=account.acct_name",
            4010, FieldAccess.None, false, false,
            null, null
        ).setLengthRanges(null, 100 ).setIntegrationAttributes("filterable,true|orderable,true|name,CostAccountName|access,ReadOnly"),
        new FieldDef( ID_AccountCode, FLD_AccountCode,
            "=account.acct_short_name",
            4010, FieldAccess.None, false, false,
            null, null
        ).setLengthRanges(null, 20 ).setIntegrationAttributes("filterable,true|orderable,true|name,CostAccountId|access,ReadOnly"),
        new FieldDef( ID_ActivityName, FLD_ActivityName,
            "=task.task_name",
            4010, FieldAccess.None, false, false,
            null, null
        ).setLengthRanges(null, 120 ).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityName"),
        new FieldDef( ID_ActivityStatus, FLD_ActivityStatus,
            "=task.status_code",
            4011, FieldAccess.ReadOnly, false, false,
            null, "ActivityStatus"
        ).setLengthRanges(null, 12 ),
        new FieldDef( ID_Vendor, FLD_Vendor,
            "=projcost.vendor_name",
            4010, FieldAccess.None, false, false,
            null, null
        ).setLengthRanges(null, 100 ).setIntegrationAttributes("filterable,true|orderable,true|name,Vendor"),
        new FieldDef( ID_AccrualType, FLD_AccrualType,
            "=projcost.cost_load_type",
            4011, FieldAccess.None, false, true,
            null, "AccrualType"
        ).setDefaultValue(AccrualType.getAccrualType("cl_uniform").toString(),null
        ).setLengthRanges(null, 12 ).setUpdateGroup("expenseGroup"
        ).setIntegrationAttributes("filterable,true|orderable,true|name,AccrualType"),
        new FieldDef( ID_DocumentNumber, FLD_DocumentNumber,
            "=projcost.po_number",
            4010, FieldAccess.None, false, false,
            null, null
        ).setLengthRanges(null, 32 ).setIntegrationAttributes("filterable,true|orderable,true|name,DocumentNumber"),
        new FieldDef( ID_UnitOfMeasure, FLD_UnitOfMeasure,
            "=projcost.qty_name",
            4010, FieldAccess.None, false, false,
            null, null
        ).setLengthRanges(null, 30 ).setIntegrationAttributes("filterable,true|orderable,true|name,UnitOfMeasure"),
        new FieldDef( ID_AutoComputeActualFlag, FLD_AutoComputeActualFlag,
            "=projcost.auto_compute_act_flag",
            4009, FieldAccess.None, false, true,
            null, null
        ).setLengthRanges(null, 1 ).setIntegrationAttributes("filterable,true|orderable,true|name,AutoComputeActuals"),
        new FieldDef( ID_PlannedCost, FLD_PlannedCost,
            "=projcost.target_cost",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM,null
        ).setUpdateGroup("expenseGroup"
        ).setIntegrationAttributes("filterable,true|orderable,true|name,PlannedCost"
        ).setCostType(CostType.Base),
        new FieldDef( ID_PlannedCostP, FLD_PlannedCostP,
            "=projcost.target_cost_p",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM,null
        ).setUpdateGroup("expenseGroup"
        ).setCostType(CostType.Project),
        new FieldDef( ID_PlannedCostD, FLD_PlannedCostD,
            "=projcost.target_cost_d",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM,null
        ).setUpdateGroup("expenseGroup"
        ).setCostType(CostType.Detail),
        new FieldDef( ID_PlannedCostA, FLD_PlannedCostA,
            "=projcost.target_cost_a",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM,null
        ).setUpdateGroup("expenseGroup"
        ).setCostType(CostType.Activity),
        new FieldDef( ID_ActualCost, FLD_ActualCost,
            "=projcost.act_cost",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM,null
        ).setUpdateGroup("expenseGroup"
        ).setIntegrationAttributes("filterable,true|orderable,true|name,ActualCost|isActual,true"
        ).setCostType(CostType.Base),
        new FieldDef( ID_ActualCostP, FLD_ActualCostP,
            "=projcost.act_cost_p",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM,null
        ).setUpdateGroup("expenseGroup"
        ).setCostType(CostType.Project),
        new FieldDef( ID_ActualCostD, FLD_ActualCostD,
            "=projcost.act_cost_d",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM,null
        ).setUpdateGroup("expenseGroup"
        ).setCostType(CostType.Detail),
        new FieldDef( ID_ActualCostA, FLD_ActualCostA,
            "=projcost.act_cost_a",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM,null
        ).setUpdateGroup("expenseGroup"
        ).setCostType(CostType.Activity),
        new FieldDef( ID_RemainingCost, FLD_RemainingCost,
            "=projcost.remain_cost",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM,null
        ).setUpdateGroup("expenseGroup"
        ).setIntegrationAttributes("filterable,true|orderable,true|name,RemainingCost"
        ).setCostType(CostType.Base),
        new FieldDef( ID_RemainingCostP, FLD_RemainingCostP,
            "=projcost.remain_cost_p",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM,null
        ).setUpdateGroup("expenseGroup"
        ).setCostType(CostType.Project),
        new FieldDef( ID_RemainingCostD, FLD_RemainingCostD,
            "=projcost.remain_cost_d",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM,null
        ).setUpdateGroup("expenseGroup"
        ).setCostType(CostType.Detail),
        new FieldDef( ID_RemainingCostA, FLD_RemainingCostA,
            "=projcost.remain_cost_a",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM,null
        ).setUpdateGroup("expenseGroup"
        ).setCostType(CostType.Activity),
        new FieldDef( ID_RemainingLateCost, FLD_RemainingLateCost,
            "=projcost.remain_late_cost",
            4002, FieldAccess.ServerOnly, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3
        ).setCostType(CostType.Base),
        new FieldDef( ID_RemainingLateCostP, FLD_RemainingLateCostP,
            "=projcost.remain_late_cost_p",
            4002, FieldAccess.ServerOnly, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3
        ).setCostType(CostType.Project),
        new FieldDef( ID_RemainingLateCostD, FLD_RemainingLateCostD,
            "=projcost.remain_late_cost_d",
            4002, FieldAccess.ServerOnly, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3
        ).setCostType(CostType.Detail),
        new FieldDef( ID_RemainingLateCostA, FLD_RemainingLateCostA,
            "=projcost.remain_late_cost_a",
            4002, FieldAccess.ServerOnly, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3
        ).setCostType(CostType.Activity),
        new FieldDef( ID_ExpenseCategorySpread, FLD_ExpenseCategorySpread,
            "ActivityId,AccrualType,PlannedCost,ActualCost,RemainingCost,PlannedCostP,ActualCostP,RemainingCostP",
            4022, FieldAccess.ServerOnly, false, false,
            null, null
        ).setSpreadInfo(SpreadType.Summarized,SpreadCategory.ByExpenseCategory),
        new FieldDef( ID_PricePerUnit, FLD_PricePerUnit,
            "=projcost.cost_per_qty",
            4002, FieldAccess.None, false, true,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setUpdateGroup("expenseGroup"
        ).setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit"
        ).setCostType(CostType.Detail),
        new FieldDef( ID_PlannedUnit, FLD_PlannedUnit,
            "=projcost.target_qty",
            4020, FieldAccess.None, false, true,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setUpdateGroup("expenseGroup"
        ).setIntegrationAttributes("filterable,true|orderable,true|name,PlannedUnits"),
        new FieldDef( ID_ActualUnit, FLD_ActualUnit,
            "PricePerUnit,ActualCostD",
            4020, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setUpdateGroup("expenseGroup"
        ).setIntegrationAttributes("name,ActualUnits|isActual,true"),
        new FieldDef( ID_RemainingUnit, FLD_RemainingUnit,
            "PricePerUnit,RemainingCostD,ActualCostD,PlannedUnit,ActivityStatus,ActivityId",
            4020, FieldAccess.None, false, true,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setUpdateGroup("expenseGroup"
        ).setIntegrationAttributes("name,RemainingUnits"),
        new FieldDef( ID_ExpenseDescription, FLD_ExpenseDescription,
            "=projcost.cost_descr",
            4018, FieldAccess.None, false, false,
            null, null
        ).setIntegrationAttributes("name,ExpenseDescription"),
        new FieldDef( ID_AtCompletionUnits, FLD_AtCompletionUnits,
            "PricePerUnit,ActualCostD,AtCompletionCostsD,PlannedUnit,ActivityStatus,ActivityId",
            4020, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3
        ).setIntegrationAttributes("access,ReadOnly|name,AtCompletionUnits"),
        new FieldDef( ID_AtCompletionCosts, FLD_AtCompletionCosts,
            "=projcost.at_completion_cost",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setUpdateGroup("expenseGroup"
        ).setIntegrationAttributes("access,ReadOnly|name,AtCompletionCost"
        ).setCostType(CostType.Base),
        new FieldDef( ID_AtCompletionCostsP, FLD_AtCompletionCostsP,
            "=projcost.at_completion_cost_p",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setUpdateGroup("expenseGroup"
        ).setCostType(CostType.Project),
        new FieldDef( ID_AtCompletionCostsD, FLD_AtCompletionCostsD,
            "=projcost.at_completion_cost_d",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setUpdateGroup("expenseGroup"
        ).setCostType(CostType.Detail),
        new FieldDef( ID_AtCompletionCostsA, FLD_AtCompletionCostsA,
            "=projcost.at_completion_cost_a",
            4002, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setDecimalPrecision(3).setUpdateGroup("expenseGroup"
        ).setCostType(CostType.Activity),
        new FieldDef( ID_ExpensePercentComplete, FLD_ExpensePercentComplete,
            "RemainingCost,ActualCost",
            4012, FieldAccess.None, false, false,
            null, null
        ).setDefaultValue("0",null).setIntegrationAttributes("name,ExpensePercentComplete|isActual,true"),
        new FieldDef( ID_OverBudget, FLD_OverBudget,
            "RemainingCostD,ActualCostD,PlannedCostD",
            4017, FieldAccess.None, false, false,
            null, null
        ).setLengthRanges(null, 1 ).setIntegrationAttributes("access,ReadOnly|name,OverBudget"),
        new FieldDef( ID_CreateDate, FLD_CreateDate,
            "=projcost.create_date",
            4001, FieldAccess.ReadOnly, false, false,
            null, null
        ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_LastUpdateDate, FLD_LastUpdateDate,
            "=projcost.update_date",
            4001, FieldAccess.ReadOnly, false, false,
            null, null
        ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_CreateUser, FLD_CreateUser,
            "=projcost.create_user",
            4010, FieldAccess.ReadOnly, false, false,
            null, null
        ).setLengthRanges(null, 255 ).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_LastUpdateUser, FLD_LastUpdateUser,
            "=projcost.update_user",
            4010, FieldAccess.ReadOnly, false, false,
            null, null
        ).setLengthRanges(null, 255 ).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_IsBaseline, FLD_IsBaseline,
            "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')",
            4017, FieldAccess.None, false, true,
            null, null
        ).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef( ID_IsTemplate, FLD_IsTemplate,
            "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')",
            4017, FieldAccess.ServerOnly, false, true,
            null, null
        ).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(58, FLD_CBSId,
             "=projcost.cbs_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("name,CBSId|orderable,true"),
        new FieldDef(59, FLD_CBSCode,
             "CBSId,ProjectId", 4010, FieldAccess.None, false, false, null, null).setIntegrationAttributes("name,CBSCode|orderable,false"),
    };

// Map from field name to index at runtime

    private final static Map<String, Integer> ACTIVITYEXPENSE_FIELD_MAP = buildFieldNameToIndexMap(ACTIVITYEXPENSE_FIELDS_DEF);
    /**
     * Built from the same array as the map above but keyed for integration, where names often
     * differ from FLD_ names: ActivityExpenseId appears as ObjectId and ActivityId as
     * ActivityObjectId.
     */
    private final static Map<String, Integer> ACTIVITYEXPENSE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ACTIVITYEXPENSE_FIELDS_DEF);

// Cost fields

    private final static Set<String> ACTIVITYEXPENSE_COST_FIELDS;
    /**
     * This block comes before the ACTIVITYEXPENSE_DEF declaration, so the cost set is filled
     * before the constructor runs. The same holds for the arrays and maps above. Moving the
     * singleton higher would hand null tables to super.
     */
    static
    {
        // Holds exactly the fields given a CostType in ACTIVITYEXPENSE_FIELDS_DEF: four variants
        // each of planned, actual, remaining, remaining-late and at-completion cost, plus
        // PricePerUnit, 21 in all. A field that gains setCostType should be added here too. The
        // capacity of 58 is above the 21 entries, so they never trigger a resize.
        Set<String> cfs = new HashSet<String>(58);
        cfs.add(FLD_PlannedCost);
        cfs.add(FLD_PlannedCostP);
        cfs.add(FLD_PlannedCostD);
        cfs.add(FLD_PlannedCostA);
        cfs.add(FLD_ActualCost);
        cfs.add(FLD_ActualCostP);
        cfs.add(FLD_ActualCostD);
        cfs.add(FLD_ActualCostA);
        cfs.add(FLD_RemainingCost);
        cfs.add(FLD_RemainingCostP);
        cfs.add(FLD_RemainingCostD);
        cfs.add(FLD_RemainingCostA);
        cfs.add(FLD_RemainingLateCost);
        cfs.add(FLD_RemainingLateCostP);
        cfs.add(FLD_RemainingLateCostD);
        cfs.add(FLD_RemainingLateCostA);
        cfs.add(FLD_PricePerUnit);
        cfs.add(FLD_AtCompletionCosts);
        cfs.add(FLD_AtCompletionCostsP);
        cfs.add(FLD_AtCompletionCostsD);
        cfs.add(FLD_AtCompletionCostsA);
        // Wrapped as unmodifiable because getCostFields returns this same set to every caller.
        // Calling add or remove on it throws UnsupportedOperationException.
        ACTIVITYEXPENSE_COST_FIELDS = Collections.unmodifiableSet(cfs);

    }

// Single instance

    public static final ActivityExpenseDef ACTIVITYEXPENSE_DEF = new ActivityExpenseDef();

    /**
     * Returns the ActivityExpenseDef instance.
     * @return The ActivityExpenseDef instance.
     */
    public static ActivityExpenseDef getInstance()
    {
        // The instance is created eagerly during class initialization, so no lazy check or locking
        // is needed. Java's class-init guarantees make it visible to every thread.
        return ACTIVITYEXPENSE_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the shared unmodifiable set of the 21 cost-typed field names, not a copy.
        // Callers must treat it as read-only.
        return ACTIVITYEXPENSE_COST_FIELDS;
    }

// private, use getInstance().
    private ActivityExpenseDef()
    {
        // The argument order must match the StaticBusinessObjectDef constructor exactly. Both name
        // maps come from the same ACTIVITYEXPENSE_FIELDS_DEF, so their indices agree with the
        // array. After super returns, the constructor sets the inherited m_uniqueConstraints to
        // one constraint over ActivityId and ActivityExpenseName, the same two fields required for
        // creation.
        super(
            ACTIVITYEXPENSE_BO_NAME,
            ACTIVITYEXPENSE_SERVER_BO_NAME,
            ACTIVITYEXPENSE_INTEGRATION_BO_NAME,
            ACTIVITYEXPENSE_TABLE_NAME,
            ACTIVITYEXPENSE_CAN_HAVE_UDF,
            ACTIVITYEXPENSE_SUPPORTS_EVENTS,
            ACTIVITYEXPENSE_PK_FIELD,
            ACTIVITYEXPENSE_PARENTKEY_FIELD,
            ACTIVITYEXPENSE_PROJECT_KEY,
            ACTIVITYEXPENSE_FOREIGN_KEY,
            ACTIVITYEXPENSE_FIELDS_DEF,
            ACTIVITYEXPENSE_FIELD_MAP,
            ACTIVITYEXPENSE_INTEGRATION_FIELD_MAP,
            ACTIVITYEXPENSE_JOINEDOBJECTS_DEF,
            ACTIVITYEXPENSE_REQ_FOR_CREATE,
            ACTIVITYEXPENSE_BOFILTER,
            ACTIVITYEXPENSE_REQUIRES_CALENDAR,
            ACTIVITYEXPENSE_EVENT_GROUP,
            ACTIVITYEXPENSE_ODS_ATTR,
            ACTIVITYEXPENSE_USE_NEW_UPDATE_RULES
            );

        // Initialize Unique Constraints

        m_uniqueConstraints = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef(this,
                new int[] { ID_ActivityId,ID_ActivityExpenseName },
                "null")
        };
    }

    @Override
    public String toString()
    {
        // Fixed label that does not depend on any field; it is handy for logs that print the
        // definition.
        return "BusinessObjectDef[ActivityExpense]";
    }

// Flex field registrations

    static
    {
        // This block follows the singleton declaration, so it runs after ACTIVITYEXPENSE_DEF
        // exists. It adds the object's name to the inherited set of objects that have flex fields.
        FLEX_FIELD_BOS.add(ACTIVITYEXPENSE_BO_NAME);

        // Two keys, the uppercase BO name ACTIVITYEXPENSE and the UDF type string, map to the same
        // prefix PROJCOST, which is the table name in upper case.
        FLEX_TABLE_NAME_PREFIX.put(
            ACTIVITYEXPENSE_BO_NAME.toUpperCase(), "PROJCOST"
        );
        
        FLEX_TABLE_NAME_PREFIX.put(
            UDFBusinessObjectType.ACTIVITY_EXPENSE.toString(), "PROJCOST"
        );

        // This put must stay before the get that follows, which copies the map built here under
        // the uppercase BO name. Reordering them would store null. Afterwards both keys refer to
        // the same map object.
        FLEX_TABLE_NAME_MAP.put(
            UDFBusinessObjectType.ACTIVITY_EXPENSE.toString(),
            buildFlexTableMap(UDFBusinessObjectType.ACTIVITY_EXPENSE.toString())
        );
        
        //assume that flex tables are already built.
        FLEX_TABLE_NAME_MAP.put(ACTIVITYEXPENSE_BO_NAME.toUpperCase(), 
        		FLEX_TABLE_NAME_MAP.get(UDFBusinessObjectType.ACTIVITY_EXPENSE.toString()));

    }
}
