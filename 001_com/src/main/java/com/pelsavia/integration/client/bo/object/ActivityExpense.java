/*
 * Exposes one activity expense record to client code as typed getters and setters over field slots
 * held by BusinessObject, each slot reached through an integer id looked up by name from
 * ActivityExpenseDef.ACTIVITYEXPENSE_DEF. Setters check null and length before storing, so a
 * rejected value never reaches the field store. The load methods fetch linked Project,
 * ExpenseCategory, Activity, CostAccount and UDFValue rows through loadRelatedObjects, pairing a
 * key field on this record with a key field on the other type. Static string arrays name the
 * fields that are required, filterable, loaded by default, writable or exported, and their getters
 * hand out copies. Static create, load, update and delete pass the session and these field lists
 * on to BusinessObject helpers.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ExpenseCategoryDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.network.NetworkException;

/**
 * Declares no instance fields of its own. Every value lives in the BusinessObject field store and
 * is read or written through the FLD_ ids below. The session that toString hands to the exporter
 * is inherited from the base class. Each constructor binds the instance to
 * ActivityExpenseDef.ACTIVITYEXPENSE_DEF.
 */
public class ActivityExpense extends BusinessObject
{
    // Field ids in the built ActivityExpenseDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_AccrualType = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("AccrualType");
    /**
     * Each string here must match a field name in the definition exactly, case included. The same
     * names appear again in the field-list arrays further down, so renaming a field means changing
     * both places.
     */
    private static final int FLD_ActivityId = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("ActivityId");
    private static final int FLD_ActivityName = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("ActivityName");
    private static final int FLD_ActivityObjectId = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("ActivityObjectId");
    private static final int FLD_ActualCost = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("ActualCost");
    private static final int FLD_ActualUnits = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("ActualUnits");
    private static final int FLD_AtCompletionCost = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("AtCompletionCost");
    private static final int FLD_AtCompletionUnits = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("AtCompletionUnits");
    private static final int FLD_AutoComputeActuals = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("AutoComputeActuals");
    private static final int FLD_CBSCode = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("CBSCode");
    private static final int FLD_CBSId = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("CBSId");
    private static final int FLD_CostAccountId = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("CostAccountId");
    private static final int FLD_CostAccountName = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("CostAccountName");
    private static final int FLD_CostAccountObjectId = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("CostAccountObjectId");
    private static final int FLD_CreateDate = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_DocumentNumber = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("DocumentNumber");
    private static final int FLD_ExpenseCategoryName = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("ExpenseCategoryName");
    private static final int FLD_ExpenseCategoryObjectId = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("ExpenseCategoryObjectId");
    private static final int FLD_ExpenseDescription = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("ExpenseDescription");
    private static final int FLD_ExpenseItem = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("ExpenseItem");
    private static final int FLD_ExpensePercentComplete = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("ExpensePercentComplete");
    private static final int FLD_IsBaseline = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_LastUpdateDate = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ObjectId = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_OverBudget = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("OverBudget");
    private static final int FLD_PlannedCost = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("PlannedCost");
    private static final int FLD_PlannedUnits = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("PlannedUnits");
    private static final int FLD_PricePerUnit = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("PricePerUnit");
    private static final int FLD_ProjectId = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_ProjectObjectId = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_RemainingCost = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("RemainingCost");
    private static final int FLD_RemainingUnits = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("RemainingUnits");
    private static final int FLD_UnitOfMeasure = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("UnitOfMeasure");
    private static final int FLD_Vendor = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("Vendor");
    private static final int FLD_WBSObjectId = com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getIntegrationFieldId("WBSObjectId");
    /**
     * Load the Project in this ActivityExpense's project relation.
     *
     * @param fields String[]
     *        The fields to load.
     * @return Project.
     *        Returns the loaded Project object, or null if the relation
     *        is not set on the parent ActivityExpense.
     */
    public Project loadProject(String[] fields) throws ServerException, 
           NetworkException, BusinessObjectException
    {
        // Matches this expense's ProjectObjectId against the ObjectId of Project rows. The two
        // one-element arrays pair up by position: the source key first, the target key second.
        // Project's default load fields and field set are passed together with the caller's
        // fields, because the rows loaded are Project rows. No where clause, order, request
        // options or transaction id are given.
        BOIterator<Project> boi = loadRelatedObjects((BusinessObjectDef) 
                                               ProjectDef.PROJECT_DEF,
                                               Project.getInternalDefaultLoadFields(),
                                               fields, 
                                               (String) null, (String) null,
                                               new String[]{"ProjectObjectId"},
                                               new String[]{"ObjectId"},
                                               Project.getInternalAllFieldsSet(),
                                               (PRequestOptions) null,
                                               (RemoteTXId) null);

        // Only the first object from the iterator is returned, and any further matches are left
        // unread. A null iterator and an empty one both give null.
        if ((boi != null) && boi.hasNext())
            return (Project) boi.next();
        else
            return null;
    }

    /**
     * Load the ExpenseCategory in this ActivityExpense's expenseCategory relation.
     *
     * @param fields String[]
     *        The fields to load.
     * @return ExpenseCategory.
     *        Returns the loaded ExpenseCategory object, or null if the relation
     *        is not set on the parent ActivityExpense.
     */
    public ExpenseCategory loadExpenseCategory(String[] fields) throws ServerException, 
           NetworkException, BusinessObjectException
    {
        // Built the same way as loadProject, but keyed by ExpenseCategoryObjectId.
        // setExpenseCategoryObjectId accepts null, so an expense whose category key was cleared
        // can still reach this call with no key value.
        BOIterator<ExpenseCategory> boi = loadRelatedObjects((BusinessObjectDef) 
                                               ExpenseCategoryDef.EXPENSECATEGORY_DEF,
                                               ExpenseCategory.getInternalDefaultLoadFields(),
                                               fields, 
                                               (String) null, (String) null,
                                               new String[]{"ExpenseCategoryObjectId"},
                                               new String[]{"ObjectId"},
                                               ExpenseCategory.getInternalAllFieldsSet(),
                                               (PRequestOptions) null,
                                               (RemoteTXId) null);

        // Same first-item-or-null rule as loadProject.
        if ((boi != null) && boi.hasNext())
            return (ExpenseCategory) boi.next();
        else
            return null;
    }

    /**
     * Load the Activity in this ActivityExpense's activity relation.
     *
     * @param fields String[]
     *        The fields to load.
     * @return Activity.
     *        Returns the loaded Activity object, or null if the relation
     *        is not set on the parent ActivityExpense.
     */
    public Activity loadActivity(String[] fields) throws ServerException, 
           NetworkException, BusinessObjectException
    {
        // Keyed by ActivityObjectId. setActivityObjectId refuses null for this key, and it is one
        // of the two required create fields.
        BOIterator<Activity> boi = loadRelatedObjects((BusinessObjectDef) 
                                               ActivityDef.ACTIVITY_DEF,
                                               Activity.getInternalDefaultLoadFields(),
                                               fields, 
                                               (String) null, (String) null,
                                               new String[]{"ActivityObjectId"},
                                               new String[]{"ObjectId"},
                                               Activity.getInternalAllFieldsSet(),
                                               (PRequestOptions) null,
                                               (RemoteTXId) null);

        if ((boi != null) && boi.hasNext())
            return (Activity) boi.next();
        else
            return null;
    }

    /**
     * Load the CostAccount in this ActivityExpense's costAccount relation.
     *
     * @param fields String[]
     *        The fields to load.
     * @return CostAccount.
     *        Returns the loaded CostAccount object, or null if the relation
     *        is not set on the parent ActivityExpense.
     */
    public CostAccount loadCostAccount(String[] fields) throws ServerException, 
           NetworkException, BusinessObjectException
    {
        // The definition passed is AccountDef.ACCOUNT_DEF, while the default load fields, the
        // field set and the element type come from CostAccount. A change on either side of that
        // pairing affects this call. The key is CostAccountObjectId, which, like the category key,
        // can be set to null.
        BOIterator<CostAccount> boi = loadRelatedObjects((BusinessObjectDef) 
                                               AccountDef.ACCOUNT_DEF,
                                               CostAccount.getInternalDefaultLoadFields(),
                                               fields, 
                                               (String) null, (String) null,
                                               new String[]{"CostAccountObjectId"},
                                               new String[]{"ObjectId"},
                                               CostAccount.getInternalAllFieldsSet(),
                                               (PRequestOptions) null,
                                               (RemoteTXId) null);

        // Returns the first CostAccount, or null when the iterator is null or empty.
        if ((boi != null) && boi.hasNext())
            return (CostAccount) boi.next();
        else
            return null;
    }

    /**
     * Load the UDFValues in this ActivityExpense's UDFValue relation.
     *
     * The where clause, if supplied, is combined with a restriction to the
     * PROJCOST subject area. If null or empty is supplied, all PROJCOST
     * UDFValues are considered.
     *
     * @param fields String[]
     * @param sWhereClause String
     * @param sOrderBy String
     * @return BOIterator
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<UDFValue> loadUDFValues(String[] fields, String sWhereClause, String sOrderBy) 
           throws ServerException, NetworkException, BusinessObjectException
    {
        // Null and the empty string both take the else branch, so they behave the same. A clause
        // made only of spaces has a length above zero and takes this branch.
        if ((sWhereClause != null) && (sWhereClause.length() > 0))
        {
            // Builds "(" + clause + ") and (UDFTypeSubjectArea='PROJCOST')". For the clause "a or
            // b" the result is "(a or b) and (UDFTypeSubjectArea='PROJCOST')". The brackets keep
            // the caller's or from binding looser than the added and, which would otherwise let
            // rows outside the subject area through.
            StringBuilder extendedWhereClause = new StringBuilder("(");
            extendedWhereClause.append(sWhereClause).append(") and (");
            extendedWhereClause.append("UDFTypeSubjectArea='PROJCOST')");
            // The key direction is reversed from the single-object loads: this expense's ObjectId
            // is matched against each UDFValue's ForeignObjectId. Several rows can therefore come
            // back, and the iterator is returned as it is, without the first-item step the other
            // load methods take.
            return loadRelatedObjects((BusinessObjectDef) UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                                                        UDFValue.getInternalDefaultLoadFields(),
                                                        fields, 
                                                        extendedWhereClause.toString(),
                                                        sOrderBy,
                                                        new String[]{"ObjectId"},
                                                        new String[]{"ForeignObjectId"},
                                                        UDFValue.getInternalAllFieldsSet(),
                                                        (PRequestOptions) null,
                                                        (RemoteTXId) null);
        }
        else
        {
            // With no caller clause, the subject-area restriction is sent alone, so the result is
            // every value row tied to this ObjectId in that area. sOrderBy is passed unchanged,
            // null included, in both branches.
            return loadRelatedObjects((BusinessObjectDef) UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                                                        UDFValue.getInternalDefaultLoadFields(),
                                                        fields, 
                                                        "UDFTypeSubjectArea='PROJCOST'",
                                                        sOrderBy,
                                                        new String[]{"ObjectId"},
                                                        new String[]{"ForeignObjectId"},
                                                        UDFValue.getInternalAllFieldsSet(),
                                                        (PRequestOptions) null,
                                                        (RemoteTXId) null);
        }
    }


    @Override
    public ObjectId getObjectId()
     throws BusinessObjectException
    {
        // Reads the identifier slot. setObjectId is the only writer of this slot in this class,
        // and it refuses null.
        return getObjectIdFieldValue(FLD_ObjectId);
    }


    /**
     * Unique ActivityExpense ID
     *
     * @param objectId ObjectId
     */
    @Override
    public void setObjectId(ObjectId objectId)
     throws BusinessObjectException
    {
        // The check runs before setFieldValue, so a rejected call leaves the stored id unchanged.
        // Every validating setter below uses the same check-then-store order.
        if (objectId == null)
            throw new InvalidValueException("Field \"ObjectId\" in ActivityExpense may not be set to null.");

        setFieldValue(FLD_ObjectId, objectId);
    }


    public ObjectId getActivityObjectId()
     throws BusinessObjectException
    {
        return getObjectIdFieldValue(FLD_ActivityObjectId);
    }


    /**
     * Schedule Activity Object Identifier
     *
     * @param activityObjectId ObjectId
     */
    public void setActivityObjectId(ObjectId activityObjectId)
     throws BusinessObjectException
    {
        // Null is refused here. ActivityObjectId is also one of the two names in
        // requiredCreateFields that create() passes on. No other check, such as whether the id
        // names an existing activity, is made here.
        if (activityObjectId == null)
            throw new InvalidValueException("Field \"ActivityObjectId\" in ActivityExpense may not be set to null.");

        setFieldValue(FLD_ActivityObjectId, activityObjectId);
    }


    /**
     * ActivityId and ActivityName have no setters and are not in writableFields, so they are
     * read-only through this class. ActivityObjectId is the writable link to the activity.
     */
    public String getActivityId()
     throws BusinessObjectException
    {
        return getStringFieldValue(FLD_ActivityId);
    }


    /**
     * ProjectObjectId has no setter and is absent from writableFields. It is only read, and
     * loadProject uses it as its source key.
     */
    public ObjectId getProjectObjectId()
     throws BusinessObjectException
    {
        return getObjectIdFieldValue(FLD_ProjectObjectId);
    }


    public String getProjectId()
     throws BusinessObjectException
    {
        return getStringFieldValue(FLD_ProjectId);
    }


    public ObjectId getExpenseCategoryObjectId()
     throws BusinessObjectException
    {
        return getObjectIdFieldValue(FLD_ExpenseCategoryObjectId);
    }


    /**
     * Expense Category Object Identifier
     *
     * @param expenseCategoryObjectId ObjectId
     */
    public void setExpenseCategoryObjectId(ObjectId expenseCategoryObjectId)
     throws BusinessObjectException
    {
        // Unlike setActivityObjectId, null is passed through without a check. Nothing here
        // confirms that the id names an existing category.
        setFieldValue(FLD_ExpenseCategoryObjectId, expenseCategoryObjectId);
    }


    public ObjectId getCostAccountObjectId()
     throws BusinessObjectException
    {
        return getObjectIdFieldValue(FLD_CostAccountObjectId);
    }


    /**
     * Cost Account Object Identifier
     *
     * @param costAccountObjectId ObjectId
     */
    public void setCostAccountObjectId(ObjectId costAccountObjectId)
     throws BusinessObjectException
    {
        // Also stored without a null check. loadCostAccount reads this value as its source key.
        setFieldValue(FLD_CostAccountObjectId, costAccountObjectId);
    }


    public ObjectId getWBSObjectId()
     throws BusinessObjectException
    {
        // WBSObjectId has no setter and is not in writableFields. It does appear in
        // internalDefaultLoadFields and minimumXmlExportFields.
        return getObjectIdFieldValue(FLD_WBSObjectId);
    }


    public String getExpenseItem()
     throws BusinessObjectException
    {
        return getStringFieldValue(FLD_ExpenseItem);
    }


    /**
     * Name of the expense
     *
     * @param expenseItem String
     */
    public void setExpenseItem(String expenseItem)
     throws BusinessObjectException
    {
        // Null is tested first, then length: 120 characters pass and 121 fail. String.length
        // counts UTF-16 units, so a character outside the basic plane counts as two toward the
        // limit.
        if (expenseItem == null)
            throw new InvalidValueException("Field \"ExpenseItem\" in ActivityExpense may not be set to null.");
        else if (expenseItem.length() > 120)
            throw new InvalidValueException("Field \"ExpenseItem\" in ActivityExpense may not contain more than 120 characters.");

        setStringFieldValue(FLD_ExpenseItem, expenseItem);
    }


    public String getExpenseCategoryName()
     throws BusinessObjectException
    {
        // ExpenseCategoryName, CostAccountName, CostAccountId and ActivityName have no setters.
        // Only their ObjectId counterparts are writable through this class.
        return getStringFieldValue(FLD_ExpenseCategoryName);
    }


    public String getCostAccountName()
     throws BusinessObjectException
    {
        return getStringFieldValue(FLD_CostAccountName);
    }


    public String getCostAccountId()
     throws BusinessObjectException
    {
        return getStringFieldValue(FLD_CostAccountId);
    }


    public String getActivityName()
     throws BusinessObjectException
    {
        return getStringFieldValue(FLD_ActivityName);
    }


    public String getVendor()
     throws BusinessObjectException
    {
        return getStringFieldValue(FLD_Vendor);
    }


    /**
     * Name of the vendor who supplies the expense
     *
     * @param vendor String
     */
    public void setVendor(String vendor)
     throws BusinessObjectException
    {
        // Null skips the length test and is stored as given, so Vendor accepts null where
        // ExpenseItem does not. 100 characters pass and 101 are refused.
        if ((vendor != null) && (vendor.length() > 100))
            throw new InvalidValueException("Field \"Vendor\" in ActivityExpense may not contain more than 100 characters.");

        setStringFieldValue(FLD_Vendor, vendor);
    }


    public com.pelsavia.integration.client.bo.enm.AccrualType getAccrualType()
     throws BusinessObjectException
    {
        // Reads the string that setAccrualType wrote through enm.getValue(). The lookup on the
        // next line maps it back to the enum.
        String sType = getStringFieldValue(FLD_AccrualType);
        com.pelsavia.integration.client.bo.enm.AccrualType type = com.pelsavia.integration.client.bo.enm.AccrualType.getAccrualType(sType);

        // An unset accrual type falls back to CL_Uniform.
        if ((type == null) || type.equals(com.pelsavia.integration.client.bo.enm.AccrualType.NULL))
            type = com.pelsavia.integration.client.bo.enm.AccrualType.getAccrualType("CL_Uniform");

        return type;
    }


    public void setAccrualType(com.pelsavia.integration.client.bo.enm.AccrualType enm)
     throws BusinessObjectException
    {
        // Refuses both Java null and the NULL constant, the same two cases the getter treats as
        // unset.
        if ((enm == null) || (enm == com.pelsavia.integration.client.bo.enm.AccrualType.NULL))
            throw new InvalidValueException("Field \"AccrualType\" in ActivityExpense may not be set to null.");

        // Stores the enum's string value, not the enum object. The getter rebuilds the enum from
        // that string.
        setStringFieldValue(FLD_AccrualType, enm.getValue());
    }


    public String getDocumentNumber()
     throws BusinessObjectException
    {
        return getStringFieldValue(FLD_DocumentNumber);
    }


    /**
     * Invoice Number, Document Number, Requisition Number, etc., associated with the expense
     *
     * @param documentNumber String
     */
    public void setDocumentNumber(String documentNumber)
     throws BusinessObjectException
    {
        // The same rule as Vendor with a limit of 32: null is allowed, 32 characters pass and 33
        // are refused.
        if ((documentNumber != null) && (documentNumber.length() > 32))
            throw new InvalidValueException("Field \"DocumentNumber\" in ActivityExpense may not contain more than 32 characters.");

        setStringFieldValue(FLD_DocumentNumber, documentNumber);
    }


    public String getUnitOfMeasure()
     throws BusinessObjectException
    {
        return getStringFieldValue(FLD_UnitOfMeasure);
    }


    /**
     * Unit of measure for the expense
     *
     * @param unitOfMeasure String
     */
    public void setUnitOfMeasure(String unitOfMeasure)
     throws BusinessObjectException
    {
        // The same rule with a limit of 30: null is allowed, 30 characters pass and 31 are
        // refused.
        if ((unitOfMeasure != null) && (unitOfMeasure.length() > 30))
            throw new InvalidValueException("Field \"UnitOfMeasure\" in ActivityExpense may not contain more than 30 characters.");

        setStringFieldValue(FLD_UnitOfMeasure, unitOfMeasure);
    }


    public boolean getAutoComputeActuals()
     throws BusinessObjectException
    {
        return getBooleanFieldValue(FLD_AutoComputeActuals);
    }


    /**
     * An indicator that specifies how the actual cost should be computed.
     *    True - actual cost is equal to actual unit quantity multiplied by the price per unit.
     *    False - actual cost is not computed from the units.
     *
     * @param autoComputeActuals boolean
     */
    public void setAutoComputeActuals(boolean autoComputeActuals)
     throws BusinessObjectException
    {
        // The flag is stored as given. Its Javadoc ties actual cost to units times price, but no
        // such computation happens anywhere in this class.
        setFieldValue(FLD_AutoComputeActuals, autoComputeActuals);
    }


    public com.pelsavia.common.value.Cost getPlannedCost()
     throws BusinessObjectException
    {
        return getCostFieldValue(FLD_PlannedCost);
    }


    /**
     * Total cost of the expense planned for this expense item
     *
     * @param plannedCost Cost
     */
    public void setPlannedCost(com.pelsavia.common.value.Cost plannedCost)
     throws BusinessObjectException
    {
        // PlannedCost and PricePerUnit refuse null. ActualCost and RemainingCost accept it.
        if (plannedCost == null)
            throw new InvalidValueException("Field \"PlannedCost\" in ActivityExpense may not be set to null.");

        setFieldValue(FLD_PlannedCost, plannedCost);
    }


    public com.pelsavia.common.value.Cost getActualCost()
     throws BusinessObjectException
    {
        return getCostFieldValue(FLD_ActualCost);
    }


    /**
     * Total incurred cost of the expense.
     *
     * @param actualCost Cost
     */
    public void setActualCost(com.pelsavia.common.value.Cost actualCost)
     throws BusinessObjectException
    {
        // No null check here, unlike PlannedCost. Nothing in this class keeps ActualCost and
        // RemainingCost in step with PlannedCost or AtCompletionCost.
        setFieldValue(FLD_ActualCost, actualCost);
    }


    public com.pelsavia.common.value.Cost getRemainingCost()
     throws BusinessObjectException
    {
        return getCostFieldValue(FLD_RemainingCost);
    }


    /**
     * Total remaining cost of the expense
     *
     * @param remainingCost Cost
     */
    public void setRemainingCost(com.pelsavia.common.value.Cost remainingCost)
     throws BusinessObjectException
    {
        // Stored as given, null included. Setting it does not change RemainingUnits or any other
        // field here.
        setFieldValue(FLD_RemainingCost, remainingCost);
    }


    public com.pelsavia.common.value.Cost getPricePerUnit()
     throws BusinessObjectException
    {
        return getCostFieldValue(FLD_PricePerUnit);
    }


    /**
     * Price per unit of the expense
     *
     * @param pricePerUnit Cost
     */
    public void setPricePerUnit(com.pelsavia.common.value.Cost pricePerUnit)
     throws BusinessObjectException
    {
        if (pricePerUnit == null)
            throw new InvalidValueException("Field \"PricePerUnit\" in ActivityExpense may not be set to null.");

        // The null check runs before the store. No sign or range check is made on the price.
        setFieldValue(FLD_PricePerUnit, pricePerUnit);
    }


    public double getPlannedUnits()
     throws BusinessObjectException
    {
        FormattedDouble fd = getFormattedDoubleFieldValue(FLD_PlannedUnits);

        // An unset value comes back as 0, so callers cannot tell an unset PlannedUnits from a real
        // zero. Each units getter and getAtCompletionCost use the same mapping.
        return (fd == null) ? 0 : fd.doubleValue();
    }


    /**
     * Total number of units planned for the expense
     *
     * @param plannedUnits double
     */
    public void setPlannedUnits(double plannedUnits)
     throws BusinessObjectException
    {
        // Wraps the primitive in a new FormattedDouble. A double cannot be null, so there is no
        // null check, and NaN, infinities and negative values are not rejected here.
        setFieldValue(FLD_PlannedUnits, new FormattedDouble(plannedUnits));
    }


    public double getActualUnits()
     throws BusinessObjectException
    {
        FormattedDouble fd = getFormattedDoubleFieldValue(FLD_ActualUnits);

        return (fd == null) ? 0 : fd.doubleValue();
    }


    /**
     * Total number of units actually used for the expense
     *
     * @param actualUnits double
     */
    public void setActualUnits(double actualUnits)
     throws BusinessObjectException
    {
        // Setting units does not touch ActualCost in this class, whatever AutoComputeActuals
        // holds.
        setFieldValue(FLD_ActualUnits, new FormattedDouble(actualUnits));
    }


    public double getRemainingUnits()
     throws BusinessObjectException
    {
        FormattedDouble fd = getFormattedDoubleFieldValue(FLD_RemainingUnits);

        return (fd == null) ? 0 : fd.doubleValue();
    }


    /**
     * Remaining number of units for the expense
     *
     * @param remainingUnits double
     */
    public void setRemainingUnits(double remainingUnits)
     throws BusinessObjectException
    {
        // Stored on its own. RemainingCost and ExpensePercentComplete are not recomputed here.
        setFieldValue(FLD_RemainingUnits, new FormattedDouble(remainingUnits));
    }


    public String getExpenseDescription()
     throws BusinessObjectException
    {
        LongString ls = getLongStringFieldValue(FLD_ExpenseDescription);

        // A missing holder gives null rather than an empty string. The units getters differ here:
        // they turn a missing value into 0.
        return (ls == null) ? null : ls.toString();
    }


    /**
     * Description of the expense
     *
     * @param expenseDescription String
     */
    public void setExpenseDescription(String expenseDescription)
     throws BusinessObjectException
    {
        // Wraps the argument, null included, in a new LongString. No length limit is checked,
        // unlike the short string setters above.
        setFieldValue(FLD_ExpenseDescription, new LongString(expenseDescription));
    }


    public double getAtCompletionUnits()
     throws BusinessObjectException
    {
        // AtCompletionUnits has no setter and is not in writableFields. It reads as 0 when unset.
        FormattedDouble fd = getFormattedDoubleFieldValue(FLD_AtCompletionUnits);

        return (fd == null) ? 0 : fd.doubleValue();
    }


    public double getAtCompletionCost()
     throws BusinessObjectException
    {
        // Read as a FormattedDouble and returned as a plain double, while the other cost fields
        // come back as Cost objects. It has no setter and reads as 0 when unset.
        FormattedDouble fd = getFormattedDoubleFieldValue(FLD_AtCompletionCost);

        return (fd == null) ? 0 : fd.doubleValue();
    }


    public com.pelsavia.common.value.Percent getExpensePercentComplete()
     throws BusinessObjectException
    {
        return getPercentFieldValue(FLD_ExpensePercentComplete);
    }


    /**
     * Percent Complete of the expense item based on the number of units used
     *
     * @param expensePercentComplete Percent
     */
    public void setExpensePercentComplete(com.pelsavia.common.value.Percent expensePercentComplete)
     throws BusinessObjectException
    {
        // Null is refused. No range check on the percent value is made here.
        if (expensePercentComplete == null)
            throw new InvalidValueException("Field \"ExpensePercentComplete\" in ActivityExpense may not be set to null.");

        setFieldValue(FLD_ExpensePercentComplete, expensePercentComplete);
    }


    public boolean getOverBudget()
     throws BusinessObjectException
    {
        // getFieldValue(FLD_OverBudget) is dereferenced directly, so this relies on it returning a non-null
        // holder. A null flag inside the holder reads as false.
        java.lang.Boolean flag = getFieldValue(FLD_OverBudget).getBoolean();

        return (flag == null) ? false : flag.booleanValue();
    }


    /**
     * CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have no setters and are absent
     * from writableFields, so they are read-only through this class.
     */
    public java.util.Date getCreateDate()
     throws BusinessObjectException
    {
        return getDateFieldValue(FLD_CreateDate);
    }


    public java.util.Date getLastUpdateDate()
     throws BusinessObjectException
    {
        return getDateFieldValue(FLD_LastUpdateDate);
    }


    public String getCreateUser()
     throws BusinessObjectException
    {
        return getStringFieldValue(FLD_CreateUser);
    }


    public String getLastUpdateUser()
     throws BusinessObjectException
    {
        return getStringFieldValue(FLD_LastUpdateUser);
    }


    public boolean getIsBaseline()
     throws BusinessObjectException
    {
        // Reads the flag the same way getOverBudget does, so a null flag gives false. IsTemplate
        // below follows the same rule.
        java.lang.Boolean flag = getFieldValue(FLD_IsBaseline).getBoolean();

        return (flag == null) ? false : flag.booleanValue();
    }


    public boolean getIsTemplate()
     throws BusinessObjectException
    {
        java.lang.Boolean flag = getFieldValue(FLD_IsTemplate).getBoolean();

        return (flag == null) ? false : flag.booleanValue();
    }


    public ObjectId getCBSId()
     throws BusinessObjectException
    {
        return getObjectIdFieldValue(FLD_CBSId);
    }


    /**
     * Cost Breakdown Structure ID
     *
     * @param cBSId ObjectId
     */
    public void setCBSId(ObjectId cBSId)
     throws BusinessObjectException
    {
        // Null is accepted and stored. CBSId and CBSCode are both writable.
        setFieldValue(FLD_CBSId, cBSId);
    }


    public String getCBSCode()
     throws BusinessObjectException
    {
        return getStringFieldValue(FLD_CBSCode);
    }


    /**
     * Cost Breakdown Structure code
     *
     * @param cBSCode String
     */
    public void setCBSCode(String cBSCode)
     throws BusinessObjectException
    {
        // No null or length check, unlike the other short string setters. Any CBSCode value goes
        // straight to setStringFieldValue.
        setStringFieldValue(FLD_CBSCode, cBSCode);
    }


    /**
     * These two names are what create() and the batch create pass as required. Both of their
     * setters refuse null, so setting them through the setters cannot leave them null.
     */
    private final static String [] requiredCreateFields = new String []{"ActivityObjectId", 
                                                                       "ExpenseItem"};

    public static String[] getRequiredCreateFields()
    {
        // Returns a fresh copy, so a caller can change the array without altering the shared
        // private list. Every String[] getter below copies its array the same way.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Holds 29 names: the 38 fields less ActualUnits, AtCompletionCost, AtCompletionUnits,
     * CBSCode, CBSId, ExpenseDescription, ExpensePercentComplete, OverBudget and RemainingUnits.
     */
    private final static String [] filterableFields = new String []{"AccrualType", 
                                                                    "ActivityId",
                                                                    "ActivityName",
                                                                    "ActivityObjectId",
                                                                    "ActualCost",
                                                                    "AutoComputeActuals",
                                                                    "CostAccountId",
                                                                    "CostAccountName",
                                                                    "CostAccountObjectId",
                                                                    "CreateDate",
                                                                    "CreateUser",
                                                                    "DocumentNumber",
                                                                    "ExpenseCategoryName",
                                                                    "ExpenseCategoryObjectId",
                                                                    "ExpenseItem",
                                                                    "IsBaseline",
                                                                    "IsTemplate",
                                                                    "LastUpdateDate",
                                                                    "LastUpdateUser",
                                                                    "ObjectId",
                                                                    "PlannedCost",
                                                                    "PlannedUnits",
                                                                    "PricePerUnit",
                                                                    "ProjectId",
                                                                    "ProjectObjectId",
                                                                    "RemainingCost",
                                                                    "UnitOfMeasure",
                                                                    "Vendor",
                                                                    "WBSObjectId"};

    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Lists the six ObjectId fields. These include every source key that the load methods above
     * pass to loadRelatedObjects: ProjectObjectId, ExpenseCategoryObjectId, ActivityObjectId,
     * CostAccountObjectId and ObjectId.
     */
    private final static String [] internalDefaultLoadFields = new String []{"ActivityObjectId", 
                                                                             "CostAccountObjectId",
                                                                             "ExpenseCategoryObjectId",
                                                                             "ObjectId",
                                                                             "ProjectObjectId",
                                                                             "WBSObjectId"};

    /**
     * This copy is passed to loadObject and loadObjects by the static load methods, in place of
     * the caller's own fields list.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Holds 38 names in alphabetical order, one for each FLD_ constant above. allFieldsSet is
     * built from this array.
     */
    private final static String [] allFields = new String []{"AccrualType", 
                                                             "ActivityId",
                                                             "ActivityName",
                                                             "ActivityObjectId",
                                                             "ActualCost",
                                                             "ActualUnits",
                                                             "AtCompletionCost",
                                                             "AtCompletionUnits",
                                                             "AutoComputeActuals",
                                                             "CBSCode",
                                                             "CBSId",
                                                             "CostAccountId",
                                                             "CostAccountName",
                                                             "CostAccountObjectId",
                                                             "CreateDate",
                                                             "CreateUser",
                                                             "DocumentNumber",
                                                             "ExpenseCategoryName",
                                                             "ExpenseCategoryObjectId",
                                                             "ExpenseDescription",
                                                             "ExpenseItem",
                                                             "ExpensePercentComplete",
                                                             "IsBaseline",
                                                             "IsTemplate",
                                                             "LastUpdateDate",
                                                             "LastUpdateUser",
                                                             "ObjectId",
                                                             "OverBudget",
                                                             "PlannedCost",
                                                             "PlannedUnits",
                                                             "PricePerUnit",
                                                             "ProjectId",
                                                             "ProjectObjectId",
                                                             "RemainingCost",
                                                             "RemainingUnits",
                                                             "UnitOfMeasure",
                                                             "Vendor",
                                                             "WBSObjectId"};

    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private final static java.util.Set<String> allFieldsSet = new java.util.HashSet<String>();
    /**
     * Static initializers run in text order, so this block must stay after the allFields
     * declaration. If it ran first, allFields would still be null and class loading would fail.
     */
    static
    {
        for (int index = 0; index < allFields.length; index++)
            allFieldsSet.add(allFields[index]);
    }

    /**
     * Holds the same 38 names in the same order as allFields. getMainFields copies this array, not
     * allFields.
     */
    private final static String [] mainFields = new String []{"AccrualType", 
                                                              "ActivityId",
                                                              "ActivityName",
                                                              "ActivityObjectId",
                                                              "ActualCost",
                                                              "ActualUnits",
                                                              "AtCompletionCost",
                                                              "AtCompletionUnits",
                                                              "AutoComputeActuals",
                                                              "CBSCode",
                                                              "CBSId",
                                                              "CostAccountId",
                                                              "CostAccountName",
                                                              "CostAccountObjectId",
                                                              "CreateDate",
                                                              "CreateUser",
                                                              "DocumentNumber",
                                                              "ExpenseCategoryName",
                                                              "ExpenseCategoryObjectId",
                                                              "ExpenseDescription",
                                                              "ExpenseItem",
                                                              "ExpensePercentComplete",
                                                              "IsBaseline",
                                                              "IsTemplate",
                                                              "LastUpdateDate",
                                                              "LastUpdateUser",
                                                              "ObjectId",
                                                              "OverBudget",
                                                              "PlannedCost",
                                                              "PlannedUnits",
                                                              "PricePerUnit",
                                                              "ProjectId",
                                                              "ProjectObjectId",
                                                              "RemainingCost",
                                                              "RemainingUnits",
                                                              "UnitOfMeasure",
                                                              "Vendor",
                                                              "WBSObjectId"};

    /**
     * Holds 21 names, each with a setter in this class. Fields without a setter, such as
     * ProjectObjectId, CreateDate or OverBudget, are left out.
     */
    private final static String [] writableFields = new String []{"AccrualType", 
                                                                  "ActivityObjectId",
                                                                  "ActualCost",
                                                                  "ActualUnits",
                                                                  "AutoComputeActuals",
                                                                  "CBSCode",
                                                                  "CBSId",
                                                                  "CostAccountObjectId",
                                                                  "DocumentNumber",
                                                                  "ExpenseCategoryObjectId",
                                                                  "ExpenseDescription",
                                                                  "ExpenseItem",
                                                                  "ExpensePercentComplete",
                                                                  "ObjectId",
                                                                  "PlannedCost",
                                                                  "PlannedUnits",
                                                                  "PricePerUnit",
                                                                  "RemainingCost",
                                                                  "RemainingUnits",
                                                                  "UnitOfMeasure",
                                                                  "Vendor"};

    private final static String [] defaultXmlExportFields = new String []{"AccrualType", 
                                                                          "ActivityId",
                                                                          "ActivityName",
                                                                          "ActivityObjectId",
                                                                          "ActualCost",
                                                                          "ActualUnits",
                                                                          "AtCompletionCost",
                                                                          "AtCompletionUnits",
                                                                          "AutoComputeActuals",
                                                                          "CBSCode",
                                                                          "CBSId",
                                                                          "CostAccountId",
                                                                          "CostAccountName",
                                                                          "CostAccountObjectId",
                                                                          "CreateDate",
                                                                          "CreateUser",
                                                                          "DocumentNumber",
                                                                          "ExpenseCategoryName",
                                                                          "ExpenseCategoryObjectId",
                                                                          "ExpenseDescription",
                                                                          "ExpenseItem",
                                                                          "ExpensePercentComplete",
                                                                          "IsBaseline",
                                                                          "IsTemplate",
                                                                          "LastUpdateDate",
                                                                          "LastUpdateUser",
                                                                          "ObjectId",
                                                                          "OverBudget",
                                                                          "PlannedCost",
                                                                          "PlannedUnits",
                                                                          "PricePerUnit",
                                                                          "ProjectId",
                                                                          "ProjectObjectId",
                                                                          "RemainingCost",
                                                                          "RemainingUnits",
                                                                          "UnitOfMeasure",
                                                                          "Vendor",
                                                                          "WBSObjectId"};

    /**
     * Holds seven names: the six ObjectId fields plus ExpenseItem. Both required create fields are
     * among them.
     */
    private final static String [] minimumXmlExportFields = new String []{"ActivityObjectId", 
                                                                          "CostAccountObjectId",
                                                                          "ExpenseCategoryObjectId",
                                                                          "ExpenseItem",
                                                                          "ObjectId",
                                                                          "ProjectObjectId",
                                                                          "WBSObjectId"};


    protected static java.util.Set<String> getFieldNameSet()
    {
        // Returns the shared set itself, unlike the public getters. Code that adds or removes
        // names here changes what every later getInternalAllFields, getInternalAllFieldsSet and
        // load call receives.
        return allFieldsSet;
    }

    public static String[] getInternalAllFields()
    {
        // Copies through a HashSet, so the array comes out in hash order, not the alphabetical
        // order that getAllFields keeps.
        java.util.Set<String> allFields = new java.util.HashSet<String>(getFieldNameSet());
        return allFields.toArray(new String[allFields.size()]);
    }

    public static java.util.Set<String> getInternalAllFieldsSet()
    {
        // Returns a new HashSet on each call. The load methods and loadRelatedObjects callers
        // therefore each get their own set.
        java.util.Set<String> allFields = new java.util.HashSet<String>(getFieldNameSet());
        return allFields;
    }

    public static String[] getMainFields()
    {
        int iNumFields = mainFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(mainFields, 0, fields, 0, iNumFields);
        return fields;
    }

    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Returns a copy of the seven-name minimum export list.
     */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * Converts the current ActivityExpense's instance data to its XML format.
     *
     * @return String
     */
    @Override
    public String toString()
    {
        // Uses the platform line separator, so the output differs between systems, for example
        // "\n" on Unix-like hosts and "\r\n" on Windows.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        java.io.StringWriter sw = new java.io.StringWriter();
        java.io.PrintWriter pw = new java.io.PrintWriter(sw);

        // Builds a new exporter on each call from the inherited session and a context made of a
        // tab indent, that separator and "UTF-8".
        com.pelsavia.integration.client.xml.xmlexporter.objects.
        ActivityExpenseExporter activityExpenseExporter = 
              new com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityExpenseExporter(
                  session,
                  new com.pelsavia.integration.client.xml.xmlexporter.ExportContext(spacing, separator, encoding));

        java.util.Set<String> hsFields = new java.util.HashSet<String>();

        // The names come from getExportFields, which is inherited and not defined in this class.
        // Putting them into a set collapses any duplicates.
        String[] fields = getExportFields();

        for (int index = 0; index < fields.length; index++)
            hsFields.add(fields[index]);

        // Any exception from writeDocument is discarded. toString then returns whatever text
        // reached the writer before the failure, which may be empty.
        try
        {
            activityExpenseExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception ex)
        {}

        // Flushes the PrintWriter before the StringWriter is read, so all written text is
        // included.
        pw.flush();

        return sw.toString();
    }


    /**
     * Instantiates a local implementation of the interface.
     *
     * @param session The session where this BusinessObject is instantiated.
     */
    public ActivityExpense(Session session)
    {
        // Makes an instance with no ObjectId. The usual next steps are to set ActivityObjectId and
        // ExpenseItem and then call create().
        super(session, com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF);
    }

    public ActivityExpense(Session session, com.pelsavia.common.value.ObjectId objId)
     throws BusinessObjectException
    {
        // Binds the instance to an existing id through the base constructor, which may throw
        // BusinessObjectException.
        super(session, com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF, objId);
    }

    public ActivityExpense(Session session, com.pelsavia.infr.db.PrmRowSet rowSet, int iIndex)
     throws BusinessObjectException
    {
        // Passes rowSet and iIndex through to the base constructor together with this type's
        // definition.
        super(session, com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF, rowSet, iIndex);
    }

    /**
     * Creates a new ActivityExpense from this instance in the underlying system,
     * using the required create fields.
     *
     * @return The ObjectId of the created ActivityExpense.
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public com.pelsavia.common.value.ObjectId create()
     throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Passes a copy of the two required names, ActivityObjectId and ExpenseItem, to
        // createWithRequiredFields and returns the ObjectId it yields.
        return super.createWithRequiredFields(getRequiredCreateFields());
    }


    /**
     * Creates the ActivityExpense data corresponding to the input
     * ActivityExpense instances in the underlying system.
     *
     * @param session Session
     * @param activityexpenses The ActivityExpense instances to create.
     * @return The ObjectIds of the created ActivityExpenses.
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public static ObjectId[] create(Session session, ActivityExpense[] activityexpenses)
     throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // The batch form gives every element of the array the same required-field list.
        return BusinessObject.createAll(session, getRequiredCreateFields(), activityexpenses);
    }


    /**
     * Creates a local instance from the data corresponding to the ObjectId provided.
     *
     * @param session Session
     * @param fields String[]
     * @param objId ObjectId
     * @return An ActivityExpense instance that contains data corresponding to the
     *         input argument ObjectId.
     * @throws ServerException
     * @throws NetworkException
     */
    public static ActivityExpense load(Session session, String[] fields, ObjectId objId)
     throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Loads one record. It passes this type's default load fields and a fresh field set along
        // with the caller's fields, and casts the result to ActivityExpense. Options and
        // transaction are left null.
        return (ActivityExpense) BusinessObject.loadObject(session,
                                                      ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
                                                      getInternalDefaultLoadFields(),
                                                      fields,
                                                      objId,
                                                      getInternalAllFieldsSet(),
                                                      null,
                                                      null);
    }


    /**
     * Returns an iterator containing BusinessObject instances that represent
     * the ActivityExpense data for each specified input argument ObjectId.
     *
     * @param session Session
     * @param fields String[]
     * @param objIds ObjectId[]
     * @return A BOIterator containing BusinessObjects
     * @throws ServerException
     * @throws NetworkException
     */
    public static com.pelsavia.integration.client.bo.BOIterator<ActivityExpense> load(Session session, String[] fields, ObjectId[] objIds)
     throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Loads many records with the same field lists as the single load and returns them as an
        // iterator instead of one object.
        return BusinessObject.loadObjects(session,
                                    ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
                                    getInternalDefaultLoadFields(),
                                    fields,
                                    objIds,
                                    getInternalAllFieldsSet(),
                                    null,
                                    null);
    }


    /**
     * Updates the underlying remote ActivityExpense corresponding to this local instance.
     *
     * @throws ServerException
     * @throws NetworkException
     */
    @Override
    public void update()
      throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Delegates wholly to BusinessObject.update. No checks run here beyond those the setters
        // made when the values were set.
        super.update();
    }


    /**
     * Updates the underlying ActivityExpense remote data corresponding to input ActivityExpense instances.
     *
     * @param session the Session object.
     * @param activityexpenses an array containing ActivityExpense instances.
     * @throws ServerException
     * @throws NetworkException
     *
     * @throws BusinessObjectException
     */
    public static void update(com.pelsavia.integration.client.Session session, ActivityExpense[] activityexpenses)
     throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Batch counterpart of update(). The whole array goes to BusinessObject.updateAll in one
        // call.
        BusinessObject.updateAll(session, activityexpenses);
    }


    /**
     * Deletes the underlying remote ActivityExpense corresponding to this local instance.
     *
     * @throws ServerException
     * @throws NetworkException
     */
    @Override
    public void delete()
     throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Delegates wholly to BusinessObject.delete.
        super.delete();
    }


    /**
     * Deletes each underlying remote ActivityExpense corresponding to the input array of local BusinessObjects.
     *
     * @param session The relevant Session object representing the connection
     *                between this local system and the underlying system.
     * @param activityexpenses The array of ActivityExpense local instances to be deleted.
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public static void delete(Session session, ActivityExpense[] activityexpenses)
     throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Passes null as the third argument of deleteAll, and the whole array in one call.
        BusinessObject.deleteAll(session, activityexpenses, null);
    }
}
