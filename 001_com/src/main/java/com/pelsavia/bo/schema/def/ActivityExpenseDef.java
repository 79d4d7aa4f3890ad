/*
 * Defines how the ActivityExpense business object maps onto the projcost table of the PMDB
 * database, which tables it joins for lookup values, and how each field is exposed to integration
 * clients. Static initialisation runs in textual order: the field ids and names, then the key,
 * join and field arrays, then the two maps built from fieldDefs, and last the singleton. The
 * singleton's private constructor hands all of these to StaticBusinessObjectDef and then adds one
 * unique constraint. Each field has an int id and a string name, and the ids run 0 to 40 in the
 * same order as the fieldDefs entries.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.enm.AccrualType;

import java.util.Map;

/**
 * Singleton definition: the constructor is private, so the only instance is ACTIVITYEXPENSE_DEF,
 * which getInstance returns.
 */
public class ActivityExpenseDef extends StaticBusinessObjectDef
{
    /**
     * Fixes the Java serialization stream id, so changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1048238424L;

    // BO names
    public static final String ACTIVITYEXPENSE_BO_NAME = "ActivityExpense";

    /**
     * The client, server and integration names hold the same string but are passed to the
     * superclass as separate arguments, so any one can change without touching the others.
     */
    public static final String ACTIVITYEXPENSE_SERVER_BO_NAME = "ActivityExpense";

    public static final String ACTIVITYEXPENSE_INTEGRATION_BO_NAME = "ActivityExpense";

    // Schema and db details

    private static final String schemaName = "projcost";

    /**
     * Together with schemaName, identifies where the projcost rows live; both are passed straight
     * to the superclass constructor.
     */
    private static final String databaseId = "PMDB";

    /**
     * Passed as the last constructor argument, right after the literal "Activity".
     */
    private static final String parentRefName = null;

    // All the fields of this BO

    // OName Value=ActivityExpenseId DbName Value=cost_item_id
    public static final int ID_ActivityExpenseId = 0;

    /**
     * Each ID_ constant is the field's index and each FLD_ constant is its lookup name. The two
     * maps near the end of the class are built from fieldDefs to translate between them.
     */
    public static final String FLD_ActivityExpenseId = "ActivityExpenseId";

    // OName Value=ActivityId DbName Value=task_id
    public static final int ID_ActivityId = 1;

    /**
     * Drives the inner join to task through ID_ActivityId and is exposed to integration as
     * ActivityObjectId referring to Activity.
     */
    public static final String FLD_ActivityId = "ActivityId";

    // OName Value=ActivityCode DbName Value=task_code
    public static final int ID_ActivityCode = 2;

    /**
     * Integration exposes this task code under the name ActivityId, which is not the same as
     * FLD_ActivityId; that field is exposed as ActivityObjectId.
     */
    public static final String FLD_ActivityCode = "ActivityCode";

    // OName Value=ProjectId DbName Value=proj_id
    public static final int ID_ProjectId = 3;

    /**
     * Used twice: once for the inner join to project and once for the ProjwbsTemplate join on
     * alias_projwbs.
     */
    public static final String FLD_ProjectId = "ProjectId";

    // OName Value=ProjectShortName DbName Value=proj_short_name
    public static final int ID_ProjectShortName = 4;

    /**
     * Read from project.proj_short_name through the Project join and exposed to integration as
     * ProjectId, not as ProjectObjectId.
     */
    public static final String FLD_ProjectShortName = "ProjectShortName";

    // OName Value=ExpenseCategoryId DbName Value=cost_type_id
    public static final int ID_ExpenseCategoryId = 5;

    /**
     * Joined to costtype with the legacy *= outer-join form, so an expense whose category id
     * matches no costtype row is still returned, with an empty category name.
     */
    public static final String FLD_ExpenseCategoryId = "ExpenseCategoryId";

    // OName Value=AccountId DbName Value=acct_id
    public static final int ID_AccountId = 6;

    /**
     * Also joined with *=, so an expense without a matching account row still appears; AccountName
     * and AccountCode then come back empty.
     */
    public static final String FLD_AccountId = "AccountId";

    // OName Value=WbsId DbName Value=wbs_id
    public static final int ID_WbsId = 7;

    /**
     * Taken from the task row, not from projcost, so it follows the activity's WBS; integration
     * marks it ReadOnly.
     */
    public static final String FLD_WbsId = "WbsId";

    // OName Value=ActivityExpenseName DbName Value=cost_name
    public static final int ID_ActivityExpenseName = 8;

    /**
     * With ActivityId, forms both keyFieldNames and the unique constraint ids {1,8}, so two
     * expenses on one activity cannot share a name.
     */
    public static final String FLD_ActivityExpenseName = "ActivityExpenseName";

    // OName Value=ExpenseCategoryName DbName Value=cost_type
    public static final int ID_ExpenseCategoryName = 9;

    public static final String FLD_ExpenseCategoryName = "ExpenseCategoryName";

    // OName Value=AccountName DbName Value=acct_name
    public static final int ID_AccountName = 10;

    public static final String FLD_AccountName = "AccountName";

    // OName Value=AccountCode DbName Value=acct_short_name
    public static final int ID_AccountCode = 11;

    public static final String FLD_AccountCode = "AccountCode";

    // OName Value=ActivityName DbName Value=task_name
    public static final int ID_ActivityName = 12;

    public static final String FLD_ActivityName = "ActivityName";

    // OName Value=ActivityStatus DbName Value=status_code
    public static final int ID_ActivityStatus = 13;

    /**
     * One of three fields with no integration attributes; it is also listed as an input of
     * RemainingUnit and AtCompletionUnits.
     */
    public static final String FLD_ActivityStatus = "ActivityStatus";

    // OName Value=Vendor DbName Value=vendor_name
    public static final int ID_Vendor = 14;

    public static final String FLD_Vendor = "Vendor";

    // OName Value=AccrualType DbName Value=cost_load_type
    public static final int ID_AccrualType = 15;

    /**
     * The default is computed once during class initialisation from
     * AccrualType.getAccrualType("cl_uniform").toString().
     */
    public static final String FLD_AccrualType = "AccrualType";

    // OName Value=DocumentNumber DbName Value=po_number
    public static final int ID_DocumentNumber = 16;

    public static final String FLD_DocumentNumber = "DocumentNumber";

    // OName Value=UnitOfMeasure DbName Value=qty_name
    public static final int ID_UnitOfMeasure = 17;

    public static final String FLD_UnitOfMeasure = "UnitOfMeasure";

    // OName Value=AutoComputeActualFlag DbName Value=auto_compute_act_flag
    public static final int ID_AutoComputeActualFlag = 18;

    public static final String FLD_AutoComputeActualFlag = "AutoComputeActualFlag";

    // OName Value=PlannedCost DbName Value=target_cost
    public static final int ID_PlannedCost = 19;

    /**
     * PlannedCost, ActualCost and RemainingCost are the only fields with a SUM rollup. All three
     * default to "0" with decimal precision 3, and only ActualCost is flagged isActual.
     */
    public static final String FLD_PlannedCost = "PlannedCost";

    // OName Value=ActualCost DbName Value=act_cost
    public static final int ID_ActualCost = 20;

    public static final String FLD_ActualCost = "ActualCost";

    // OName Value=RemainingCost DbName Value=remain_cost
    public static final int ID_RemainingCost = 21;

    public static final String FLD_RemainingCost = "RemainingCost";

    // OName Value=RemainingLateCost DbName Value=RemainingCost
    public static final int ID_RemainingLateCost = 22;

    /**
     * Its source is the field name RemainingCost rather than a column expression. It is ServerOnly
     * and has no integration attributes, so it is never exposed to integration.
     */
    public static final String FLD_RemainingLateCost = "RemainingLateCost";

    // OName Value=ExpenseCategorySpread DbName Value=ActivityId,AccrualType,PlannedCost,ActualCost,RemainingCost,PlannedUnit,ActualUnit,RemainingUnit
    public static final int ID_ExpenseCategorySpread = 23;

    /**
     * Lists eight other fields of this definition as its inputs. It is ServerOnly and carries
     * Summarized spread info grouped ByExpenseCategory.
     */
    public static final String FLD_ExpenseCategorySpread = "ExpenseCategorySpread";

    // OName Value=PricePerUnit DbName Value=cost_per_qty
    public static final int ID_PricePerUnit = 24;

    /**
     * Named as an input by ActualUnit, RemainingUnit and AtCompletionUnits, so changing its
     * definition affects all three.
     */
    public static final String FLD_PricePerUnit = "PricePerUnit";

    // OName Value=PlannedUnit DbName Value=target_qty
    public static final int ID_PlannedUnit = 25;

    public static final String FLD_PlannedUnit = "PlannedUnit";

    // OName Value=ActualUnit DbName Value=PricePerUnit,ActualCost
    public static final int ID_ActualUnit = 26;

    /**
     * Has no column; it names PricePerUnit and ActualCost. It is not filterable or orderable,
     * unlike the column-backed unit fields.
     */
    public static final String FLD_ActualUnit = "ActualUnit";

    // OName Value=RemainingUnit DbName Value=PricePerUnit,RemainingCost,ActualCost,PlannedUnit,ActivityStatus,ActivityId
    public static final int ID_RemainingUnit = 27;

    /**
     * Names six fields, including the activity's status and id, and is not filterable or
     * orderable.
     */
    public static final String FLD_RemainingUnit = "RemainingUnit";

    // OName Value=ExpenseDescription DbName Value=cost_descr
    public static final int ID_ExpenseDescription = 28;

    public static final String FLD_ExpenseDescription = "ExpenseDescription";

    // OName Value=AtCompletionUnits DbName Value=PricePerUnit,AtCompletionCosts,PlannedUnit,ActivityStatus,ActivityId
    public static final int ID_AtCompletionUnits = 29;

    /**
     * Depends on AtCompletionCosts, which itself names RemainingCost and ActualCost. The chain
     * therefore reaches three levels, and AtCompletionCosts must stay defined for this field to
     * resolve.
     */
    public static final String FLD_AtCompletionUnits = "AtCompletionUnits";

    // OName Value=AtCompletionCosts DbName Value=RemainingCost,ActualCost
    public static final int ID_AtCompletionCosts = 30;

    /**
     * Names RemainingCost and ActualCost and is exposed ReadOnly as AtCompletionCost (singular).
     */
    public static final String FLD_AtCompletionCosts = "AtCompletionCosts";

    // OName Value=ExpensePercentComplete DbName Value=RemainingCost,ActualCost
    public static final int ID_ExpensePercentComplete = 31;

    /**
     * Names RemainingCost and ActualCost, is flagged isActual, and carries max,unbounded, so
     * integration sets no upper limit on it.
     */
    public static final String FLD_ExpensePercentComplete = "ExpensePercentComplete";

    // OName Value=OverBudget DbName Value=RemainingCost,ActualCost,PlannedCost
    public static final int ID_OverBudget = 32;

    /**
     * Names the three cost fields, has length limit 1, and is exposed ReadOnly.
     */
    public static final String FLD_OverBudget = "OverBudget";

    // OName Value=CreateDate DbName Value=create_date
    public static final int ID_CreateDate = 33;

    /**
     * The four audit fields that follow all use FieldAccess.ReadOnly and are exposed filterable,
     * orderable and ReadOnly.
     */
    public static final String FLD_CreateDate = "CreateDate";

    // OName Value=LastUpdateDate DbName Value=update_date
    public static final int ID_LastUpdateDate = 34;

    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    // OName Value=CreateUser DbName Value=create_user
    public static final int ID_CreateUser = 35;

    public static final String FLD_CreateUser = "CreateUser";

    // OName Value=LastUpdateUser DbName Value=update_user
    public static final int ID_LastUpdateUser = 36;

    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    // OName Value=IsBaseline DbName Value=decode(project.orig_proj_id, null, 'N', 'Y')
    public static final int ID_IsBaseline = 37;

    /**
     * The expression uses SQL decode on the joined project row. For example, orig_proj_id null
     * yields 'N', and any non-null value such as 42 yields 'Y'.
     */
    public static final String FLD_IsBaseline = "IsBaseline";

    // OName Value=IsTemplate DbName Value=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')
    public static final int ID_IsTemplate = 38;

    /**
     * Reads alias_projwbs, which exists only through the ProjwbsTemplate join. A status_code of
     * WS_Template gives 'Y', and any other value gives 'N'. The field is ServerOnly even though it
     * has integration attributes.
     */
    public static final String FLD_IsTemplate = "IsTemplate";

    // OName Value=CBSId DbName Value=cbs_id
    public static final int ID_CBSId = 39;

    /**
     * Outer-joined to cbs with *=, so expenses with no matching cbs row are still returned.
     */
    public static final String FLD_CBSId = "CBSId";

    // OName Value=CBSCode DbName Value=CBSId,ProjectId
    public static final int ID_CBSCode = 40;

    /**
     * Names CBSId and ProjectId instead of a column, and is the only field that sets
     * orderable,false.
     */
    public static final String FLD_CBSCode = "CBSCode";

    /**
     * A single-column key: cost_item_id alone identifies a row.
     */
    private static final int[] primaryKeyIds = {
        ID_ActivityExpenseId,
    };

    /**
     * Empty, so no extra index fields are declared.
     */
    private static final int[] indexFieldIds = {
    };

    /**
     * Same pair of fields as the unique constraint built in the constructor (ids 8 and 1); keep
     * the two in step.
     */
    private static final String[] keyFieldNames = {
        ActivityExpenseDef.FLD_ActivityExpenseName, ActivityExpenseDef.FLD_ActivityId,
    };

    /**
     * Null, so no default sort field is supplied to the superclass.
     */
    private static final String defaultOrderField = null;

    /**
     * Each join lists its name, a SQL condition, this object's name, the local field ids used, the
     * external schema, an int array, DeleteMethod.Nothing, a not-embedded flag, and "1".
     * Conditions written with = are inner joins and drop expenses without a match. Conditions
     * written with *= keep them. The ProjwbsTemplate condition adds proj_node_flag='Y' to limit
     * which alias_projwbs rows match.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = {
        new JoinedObjectDef(
            null,
            new String[] { "projcost.task_id=task.task_id" },
            ACTIVITYEXPENSE_BO_NAME,  // Branch (child) schema name
            new int[] { ID_ActivityId },
            "Activity",  // Join (external) schema name
            new int[] { 3 },
            DeleteMethod.Nothing,
            false,  // Is not embedded
            "1"), // Database native join
        new JoinedObjectDef(
            "Project",
            new String[] { "projcost.proj_id=project.proj_id" },
            ACTIVITYEXPENSE_BO_NAME,  // Branch (child) schema name
            new int[] { ID_ProjectId },
            "Projwbs",  // Join (external) schema name
            new int[] { 36 },
            DeleteMethod.Nothing,
            false,  // Is not embedded
            "1"), // Database native join
        new JoinedObjectDef(
            "ExpenseCategory",
            new String[] { "projcost.cost_type_id*=costtype.cost_type_id" },
            ACTIVITYEXPENSE_BO_NAME,  // Branch (child) schema name
            new int[] { ID_ExpenseCategoryId },
            "ExpenseCategory",  // Join (external) schema name
            new int[] { 0 },
            DeleteMethod.Nothing,
            false,  // Is not embedded
            "1"), // Database native join
        new JoinedObjectDef(
            "CostAccount",
            new String[] { "projcost.acct_id*=account.acct_id" },
            ACTIVITYEXPENSE_BO_NAME,  // Branch (child) schema name
            new int[] { ID_AccountId },
            "Account",  // Join (external) schema name
            new int[] { 0 },
            DeleteMethod.Nothing,
            false,  // Is not embedded
            "1"), // Database native join
        new JoinedObjectDef(
            "ProjwbsTemplate",
            new String[] { "projcost.proj_id=alias_projwbs.proj_id" + " and " +"alias_projwbs.proj_node_flag='Y'" },
            ACTIVITYEXPENSE_BO_NAME,  // Branch (child) schema name
            new int[] { ID_ProjectId },
            "Projwbs",  // Join (external) schema name
            new int[] { 5 },
            DeleteMethod.Nothing,
            false,  // Is not embedded
            "1"), // Database native join
        new JoinedObjectDef(
            null,
            new String[] { "projcost.cbs_id*=cbs.cbs_id" },
            ACTIVITYEXPENSE_BO_NAME,  // Branch (child) schema name
            new int[] { ID_CBSId },
            "CBS",  // Join (external) schema name
            new int[] { 0 },
            DeleteMethod.Nothing,
            false,  // Is not embedded
            "1"), // Database native join

    };

    /**
     * A source string starting with "=" is an SQL expression over projcost or a joined alias such
     * as task, project, costtype, account, alias_projwbs or cbs. A source string without "=" is a
     * comma list of other fields' names. Integration attributes are pipe-separated key,value
     * pairs, some built by concatenation, so each fragment must start with "|".
     */
    private static final FieldDef[] fieldDefs = {
        //ID
        new FieldDef(ID_ActivityExpenseId, FLD_ActivityExpenseId,
             "=projcost.cost_item_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"+"|supportsEventing,true"),
        //Foreign objectId
        new FieldDef(ID_ActivityId, FLD_ActivityId,
             "=projcost.task_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|refersTo,Activity"+"|supportsEventing,true"),
        new FieldDef(ID_ActivityCode, FLD_ActivityCode,
             "=task.task_code", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityId"),
        new FieldDef(ID_ProjectId, FLD_ProjectId,
             "=projcost.proj_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId|refersTo,Project"+"|supportsEventing,true"),
        new FieldDef(ID_ProjectShortName, FLD_ProjectShortName,
             "=project.proj_short_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 40).setIntegrationAttributes("name,ProjectId"+"|filterable,true|access,ReadOnly|orderable,true"+"|sourceSchema,Project"),
        new FieldDef(ID_ExpenseCategoryId, FLD_ExpenseCategoryId,
             "=projcost.cost_type_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ExpenseCategoryObjectId"+"|refersTo,ExpenseCategory"+"|supportsEventing,true"),
        new FieldDef(ID_AccountId, FLD_AccountId,
             "=projcost.acct_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,CostAccountObjectId"+"|refersTo,CostAccount"+"|supportsEventing,true"),
        new FieldDef(ID_WbsId, FLD_WbsId,
             "=task.wbs_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|access,ReadOnly|refersTo,WBS"),
        new FieldDef(ID_ActivityExpenseName, FLD_ActivityExpenseName,
             "=projcost.cost_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 120).setIntegrationAttributes("filterable,true|orderable,true|name,ExpenseItem"+"|supportsEventing,true"),
        new FieldDef(ID_ExpenseCategoryName, FLD_ExpenseCategoryName,
             "=costtype.cost_type", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 36).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ExpenseCategoryName"),
        new FieldDef(ID_AccountName, FLD_AccountName,
             "=account.acct_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,CostAccountName"+"|access,ReadOnly"),
        new FieldDef(ID_AccountCode, FLD_AccountCode,
             "=account.acct_short_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,CostAccountId|access,ReadOnly"),
        new FieldDef(ID_ActivityName, FLD_ActivityName,
             "=task.task_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 120).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityName"),
        new FieldDef(ID_ActivityStatus, FLD_ActivityStatus,
             "=task.status_code", 4011, FieldAccess.ReadOnly, false, false, null, "ActivityStatus").setLengthRanges(null, 12),
        new FieldDef(ID_Vendor, FLD_Vendor,
             "=projcost.vendor_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,Vendor"),
        new FieldDef(ID_AccrualType, FLD_AccrualType,
             "=projcost.cost_load_type", 4011, FieldAccess.None, false, true, null, "AccrualType").setDefaultValue(AccrualType.getAccrualType("cl_uniform").toString(),null).setLengthRanges(null, 12).setIntegrationAttributes("filterable,true|orderable,true|name,AccrualType"),
        new FieldDef(ID_DocumentNumber, FLD_DocumentNumber,
             "=projcost.po_number", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 32).setIntegrationAttributes("filterable,true|orderable,true|name,DocumentNumber"),
        new FieldDef(ID_UnitOfMeasure, FLD_UnitOfMeasure,
             "=projcost.qty_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 30).setIntegrationAttributes("filterable,true|orderable,true|name,UnitOfMeasure"),
        new FieldDef(ID_AutoComputeActualFlag, FLD_AutoComputeActualFlag,
             "=projcost.auto_compute_act_flag", 4009, FieldAccess.None, false, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,AutoComputeActuals"),
        new FieldDef(ID_PlannedCost, FLD_PlannedCost,
             "=projcost.target_cost", 4002, FieldAccess.None, false, true, null, null).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,true|orderable,true|name,PlannedCost"),
        new FieldDef(ID_ActualCost, FLD_ActualCost,
             "=projcost.act_cost", 4002, FieldAccess.None, false, false, null, null).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,true|orderable,true|name,ActualCost"+"|isActual,true"),
        new FieldDef(ID_RemainingCost, FLD_RemainingCost,
             "=projcost.remain_cost", 4002, FieldAccess.None, false, false, null, null).setDefaultValue("0",null).setDecimalPrecision(3).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,true|orderable,true|name,RemainingCost"),
        new FieldDef(ID_RemainingLateCost, FLD_RemainingLateCost,
             "RemainingCost", 4002, FieldAccess.ServerOnly, false, false, null, null).setDefaultValue("0",null).setDecimalPrecision(3),
        new FieldDef(ID_ExpenseCategorySpread, FLD_ExpenseCategorySpread,
             "ActivityId,AccrualType,PlannedCost,ActualCost,RemainingCost,PlannedUnit,ActualUnit,RemainingUnit", 4022, FieldAccess.ServerOnly, false, false, null, null).setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByExpenseCategory),
        new FieldDef(ID_PricePerUnit, FLD_PricePerUnit,
             "=projcost.cost_per_qty", 4002, FieldAccess.None, false, true, null, null).setDefaultValue("0",null).setDecimalPrecision(3).setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit"),
        new FieldDef(ID_PlannedUnit, FLD_PlannedUnit,
             "=projcost.target_qty", 4020, FieldAccess.None, false, true, null, null).setDefaultValue("0",null).setDecimalPrecision(3).setIntegrationAttributes("filterable,true|orderable,true|name,PlannedUnits"),
        new FieldDef(ID_ActualUnit, FLD_ActualUnit,
             "PricePerUnit,ActualCost", 4020, FieldAccess.None, false, false, null, null).setDefaultValue("0",null).setDecimalPrecision(3).setIntegrationAttributes("name,ActualUnits"+"|isActual,true"),
        new FieldDef(ID_RemainingUnit, FLD_RemainingUnit,
             "PricePerUnit,RemainingCost,ActualCost,PlannedUnit,ActivityStatus,ActivityId", 4020, FieldAccess.None, false, true, null, null).setDefaultValue("0",null).setDecimalPrecision(3).setIntegrationAttributes("name,RemainingUnits"),
        new FieldDef(ID_ExpenseDescription, FLD_ExpenseDescription,
             "=projcost.cost_descr", 4018, FieldAccess.None, false, false, null, null).setIntegrationAttributes("name,ExpenseDescription"),
        new FieldDef(ID_AtCompletionUnits, FLD_AtCompletionUnits,
             "PricePerUnit,AtCompletionCosts,PlannedUnit,ActivityStatus,ActivityId", 4020, FieldAccess.None, false, false, null, null).setDefaultValue("0",null).setDecimalPrecision(3).setIntegrationAttributes("access,ReadOnly|name,AtCompletionUnits"),
        new FieldDef(ID_AtCompletionCosts, FLD_AtCompletionCosts,
             "RemainingCost,ActualCost", 4020, FieldAccess.None, false, false, null, null).setDefaultValue("0",null).setDecimalPrecision(3).setIntegrationAttributes("access,ReadOnly|name,AtCompletionCost"),
        new FieldDef(ID_ExpensePercentComplete, FLD_ExpensePercentComplete,
             "RemainingCost,ActualCost", 4012, FieldAccess.None, false, false, null, null).setDefaultValue("0",null).setIntegrationAttributes("name,ExpensePercentComplete"+"|isActual,true"+"|max,unbounded"),
        new FieldDef(ID_OverBudget, FLD_OverBudget,
             "RemainingCost,ActualCost,PlannedCost", 4017, FieldAccess.None, false, false, null, null).setLengthRanges(null, 1).setIntegrationAttributes("access,ReadOnly|name,OverBudget"),
        new FieldDef(ID_CreateDate, FLD_CreateDate,
             "=projcost.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate"+"|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
             "=projcost.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate"+"|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_CreateUser, FLD_CreateUser,
             "=projcost.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser"+"|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
             "=projcost.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser"+"|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_IsBaseline, FLD_IsBaseline,
             "=decode(project.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,IsBaseline"+"|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_IsTemplate, FLD_IsTemplate,
             "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null).setIntegrationAttributes("name,IsTemplate"+"|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_CBSId, FLD_CBSId,
             "=projcost.cbs_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("name,CBSId|orderable,true"),
        new FieldDef(ID_CBSCode, FLD_CBSCode,
             "CBSId,ProjectId", 4010, FieldAccess.None, false, false, null, null).setIntegrationAttributes("name,CBSCode|orderable,false"),

    };

    /**
     * These three search settings are empty, non-final, and returned as-is by the getters at the
     * end of the class.
     */
    private static String[] searchIndices = {};

    private static String searchDisplayField = null;

    private static String[] searchStoredFields = {};

    /**
     * Built from fieldDefs, so this line must stay below that array. Static fields initialise in
     * textual order, and moving it earlier would pass null to buildFieldIdsByName.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);

    /**
     * Must stay above ACTIVITYEXPENSE_DEF. The constructor reads both maps, and declaring the
     * singleton first would hand it null maps.
     */
    private static final Map<String, Integer> fieldNamesById = buildFieldNamesById(fieldDefs);

    // -------------------------------------------------------------- Construction
    public static final ActivityExpenseDef ACTIVITYEXPENSE_DEF = new ActivityExpenseDef();

    /**
     * Returns the same instance on every call; no instance is created lazily.
     */
    public static ActivityExpenseDef getInstance()
    {
        return ACTIVITYEXPENSE_DEF;
    }

    /**
     * Private, so ACTIVITYEXPENSE_DEF is the only instance. It runs during class initialisation,
     * after every static array above is set.
     */
    private ActivityExpenseDef()
    {
        // The arguments are positional and must follow the superclass parameter order. The two
        // booleans, the two -1 values and the embedded flag are identified only by the trailing
        // comments.
        super(
            ACTIVITYEXPENSE_BO_NAME,
            ACTIVITYEXPENSE_SERVER_BO_NAME,
            ACTIVITYEXPENSE_INTEGRATION_BO_NAME,
            schemaName,
            databaseId,
            true, // removeIfNotRecentlyAccessed
            true, // loadOnDemand
            primaryKeyIds,
            indexFieldIds,
            -1, // sequenceIdIndex
            -1, // ownerIdIndex
            fieldDefs,
            fieldIdsByName,
            fieldNamesById,
            joinedObjectDefs,
            keyFieldNames,
            defaultOrderField,
            false, // embedded
            "Activity",
            parentRefName);

        // Set after super returns, replacing the superclass's uniqueConstraints field. Ids 1 and 8
        // are ID_ActivityId and ID_ActivityExpenseName. The uid path is the four-character string
        // "null", not a Java null.
        this.uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(
                this,
                new int[] { 1,8 },
                "null"), // uid path
        };
    }

    @Override
    public String toString()
    {
        // Fixed text, independent of any field state.
        return "BusinessObjectDef[ActivityExpense]";
    }


    @Override
    public boolean canCreate()
    {
        // Returns true unconditionally, so creation of this object is never refused at this level.
        return true;
    }

    @Override
    public String[] getSearchIndices() {
        // Returns the shared static empty array itself, so every caller gets the same reference.
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField() {
        // Returns null, because searchDisplayField is never assigned.
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields() {
        // Returns the shared static empty array, the same reference on each call.
        return searchStoredFields;
    }

}
