package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.AccrualType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.CostAccount;
import com.pelsavia.integration.client.bo.object.ExpenseCategory;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * ActivityExpenseHelper
 *
 * ActivityExpenseHelper is used to manipulate a collection of ActivityExpense Business Objects. 
 * ActivityExpenseHelper allow loading, reading, creating, updating, and deleting an ActivityExpense object.   
 *
 * @see com.pelsavia.integration.client.bo.object.ActivityExpense
 *
 */
public class ActivityExpenseHelper extends BOHelperImpl<ActivityExpense> implements InternalBOHelper<ActivityExpense>
{
    /**
     *  Constructs a ActivityExpenseHelper to be ready for use.
     *  @exception BusinessObjectException Could not successfully create BO.
     * 
     */
    ActivityExpenseHelper() throws BusinessObjectException
    {
        super("ActivityExpense", false, true, false);
        global = false;
        keyFields.add("ObjectId");
        pluralName = "ActivityExpenses";
        defaultParentClassName = "Project";
        loggingFieldName = "ExpenseItem";
        wsdlGroup = "Activity";
        wsdlVersion = "V1";
        // When no AccrualType is supplied, the default enum value is given by its display text.
        enumDefaultValues.put("AccrualType", "Uniform Over Activity");
        // The 38 here must equal the number of getter entries registered below, and the 21 must
        // equal the number of setter entries. Adding a field without raising these sizes overflows
        // the arrays at construction.
        fieldIndexes = new HashMap<String,Integer>(38);
        // Each entry in getters lines up by position with fieldTypes and with the index stored in
        // fieldIndexes. All three must be written together, in the same order.
        getters = new Method[38];
        fieldTypes = new int[38];
        writableFieldIndexes = new HashMap<String,Integer>(21);
        setters = new Method[21];
        setterTypes = new int[21];
        // objectIdClassNames maps each object-id field to the class it points at. CBSId, although
        // it uses the object-id type code, has no entry.
        objectIdClassNames.put("ActivityObjectId", "Activity");
        objectIdClassNames.put("CostAccountObjectId", "CostAccount");
        objectIdClassNames.put("ExpenseCategoryObjectId", "ExpenseCategory");
        objectIdClassNames.put("ProjectObjectId", "Project");
        objectIdClassNames.put("WBSObjectId", "WBS");
        // Each association name is bound to the ActivityExpense method of the given name. Renaming
        // one of those methods breaks the association.
        addLoadAssociation("Project", "loadProject");
        addLoadAssociation("ExpenseCategory", "loadExpenseCategory");
        addLoadAssociation("Activity", "loadActivity");
        addLoadAssociation("CostAccount", "loadCostAccount");
        addLoadAssociation("UDFValue", "loadUDFValues");
        // These three reference fields are listed as fill-down fields. ActivityObjectId is the
        // only driving reference, while cost account and expense category are non-driving.
        fillDownFields = new String[] { "WBSObjectId", "ProjectObjectId", "ActivityObjectId" };
        drivingReferences = new String[][] { { "ActivityObjectId" } };
        nonDrivingReferences = new String[] { "CostAccountObjectId", "ExpenseCategoryObjectId" };
        referencedObjects.put("ProjectObjectId", "Project");
        referencedObjects.put("WBSObjectId", "WBS");
        referencedObjects.put("ExpenseCategoryObjectId", "ExpenseCategory");
        referencedObjects.put("ActivityObjectId", "Activity");
        referencedObjects.put("CostAccountObjectId", "CostAccount");
        Class<ActivityExpense> boClass = ActivityExpense.class;
        // Both tables are filled by reflection, so a renamed or removed accessor on
        // ActivityExpense shows up only here at construction time, as a NoSuchMethodException that
        // is rethrown below.
        try
        {
            // getter table: method, field type code and field name index per field
            int idx = 0;
            // Every getter entry writes the method and its type code at the same idx, then stores
            // that idx under the field name and advances it. With 38 entries, idx ends at 38,
            // which is the array length.
            getters[idx] = boClass.getMethod("getObjectId", (Class[])null);
            fieldTypes[idx] = 10;
            fieldIndexes.put("ObjectId", idx++);
            getters[idx] = boClass.getMethod("getActivityObjectId", (Class[])null);
            fieldTypes[idx] = 10;
            fieldIndexes.put("ActivityObjectId", idx++);
            getters[idx] = boClass.getMethod("getActivityId", (Class[])null);
            fieldTypes[idx] = 12;
            fieldIndexes.put("ActivityId", idx++);
            getters[idx] = boClass.getMethod("getProjectObjectId", (Class[])null);
            fieldTypes[idx] = 10;
            fieldIndexes.put("ProjectObjectId", idx++);
            getters[idx] = boClass.getMethod("getProjectId", (Class[])null);
            fieldTypes[idx] = 12;
            fieldIndexes.put("ProjectId", idx++);
            getters[idx] = boClass.getMethod("getExpenseCategoryObjectId", (Class[])null);
            fieldTypes[idx] = 10;
            fieldIndexes.put("ExpenseCategoryObjectId", idx++);
            getters[idx] = boClass.getMethod("getCostAccountObjectId", (Class[])null);
            fieldTypes[idx] = 10;
            fieldIndexes.put("CostAccountObjectId", idx++);
            getters[idx] = boClass.getMethod("getWBSObjectId", (Class[])null);
            fieldTypes[idx] = 10;
            fieldIndexes.put("WBSObjectId", idx++);
            getters[idx] = boClass.getMethod("getExpenseItem", (Class[])null);
            fieldTypes[idx] = 12;
            fieldIndexes.put("ExpenseItem", idx++);
            getters[idx] = boClass.getMethod("getExpenseCategoryName", (Class[])null);
            fieldTypes[idx] = 12;
            fieldIndexes.put("ExpenseCategoryName", idx++);
            getters[idx] = boClass.getMethod("getCostAccountName", (Class[])null);
            fieldTypes[idx] = 12;
            fieldIndexes.put("CostAccountName", idx++);
            getters[idx] = boClass.getMethod("getCostAccountId", (Class[])null);
            fieldTypes[idx] = 12;
            fieldIndexes.put("CostAccountId", idx++);
            getters[idx] = boClass.getMethod("getActivityName", (Class[])null);
            fieldTypes[idx] = 12;
            fieldIndexes.put("ActivityName", idx++);
            getters[idx] = boClass.getMethod("getVendor", (Class[])null);
            fieldTypes[idx] = 12;
            fieldIndexes.put("Vendor", idx++);
            getters[idx] = boClass.getMethod("getAccrualType", (Class[])null);
            fieldTypes[idx] = 100;
            fieldIndexes.put("AccrualType", idx++);
            getters[idx] = boClass.getMethod("getDocumentNumber", (Class[])null);
            fieldTypes[idx] = 12;
            fieldIndexes.put("DocumentNumber", idx++);
            getters[idx] = boClass.getMethod("getUnitOfMeasure", (Class[])null);
            fieldTypes[idx] = 12;
            fieldIndexes.put("UnitOfMeasure", idx++);
            getters[idx] = boClass.getMethod("getAutoComputeActuals", (Class[])null);
            fieldTypes[idx] = 2;
            fieldIndexes.put("AutoComputeActuals", idx++);
            getters[idx] = boClass.getMethod("getPlannedCost", (Class[])null);
            fieldTypes[idx] = 3;
            fieldIndexes.put("PlannedCost", idx++);
            getters[idx] = boClass.getMethod("getActualCost", (Class[])null);
            fieldTypes[idx] = 3;
            fieldIndexes.put("ActualCost", idx++);
            getters[idx] = boClass.getMethod("getRemainingCost", (Class[])null);
            fieldTypes[idx] = 3;
            fieldIndexes.put("RemainingCost", idx++);
            getters[idx] = boClass.getMethod("getPricePerUnit", (Class[])null);
            fieldTypes[idx] = 3;
            fieldIndexes.put("PricePerUnit", idx++);
            getters[idx] = boClass.getMethod("getPlannedUnits", (Class[])null);
            fieldTypes[idx] = 5;
            fieldIndexes.put("PlannedUnits", idx++);
            getters[idx] = boClass.getMethod("getActualUnits", (Class[])null);
            fieldTypes[idx] = 5;
            fieldIndexes.put("ActualUnits", idx++);
            getters[idx] = boClass.getMethod("getRemainingUnits", (Class[])null);
            fieldTypes[idx] = 5;
            fieldIndexes.put("RemainingUnits", idx++);
            getters[idx] = boClass.getMethod("getExpenseDescription", (Class[])null);
            fieldTypes[idx] = 12;
            fieldIndexes.put("ExpenseDescription", idx++);
            getters[idx] = boClass.getMethod("getAtCompletionUnits", (Class[])null);
            fieldTypes[idx] = 5;
            fieldIndexes.put("AtCompletionUnits", idx++);
            getters[idx] = boClass.getMethod("getAtCompletionCost", (Class[])null);
            fieldTypes[idx] = 5;
            fieldIndexes.put("AtCompletionCost", idx++);
            getters[idx] = boClass.getMethod("getExpensePercentComplete", (Class[])null);
            fieldTypes[idx] = 11;
            fieldIndexes.put("ExpensePercentComplete", idx++);
            getters[idx] = boClass.getMethod("getOverBudget", (Class[])null);
            fieldTypes[idx] = 2;
            fieldIndexes.put("OverBudget", idx++);
            getters[idx] = boClass.getMethod("getCreateDate", (Class[])null);
            fieldTypes[idx] = 4;
            fieldIndexes.put("CreateDate", idx++);
            getters[idx] = boClass.getMethod("getLastUpdateDate", (Class[])null);
            fieldTypes[idx] = 4;
            fieldIndexes.put("LastUpdateDate", idx++);
            getters[idx] = boClass.getMethod("getCreateUser", (Class[])null);
            fieldTypes[idx] = 12;
            fieldIndexes.put("CreateUser", idx++);
            getters[idx] = boClass.getMethod("getLastUpdateUser", (Class[])null);
            fieldTypes[idx] = 12;
            fieldIndexes.put("LastUpdateUser", idx++);
            getters[idx] = boClass.getMethod("getIsBaseline", (Class[])null);
            fieldTypes[idx] = 2;
            fieldIndexes.put("IsBaseline", idx++);
            getters[idx] = boClass.getMethod("getIsTemplate", (Class[])null);
            fieldTypes[idx] = 2;
            fieldIndexes.put("IsTemplate", idx++);
            getters[idx] = boClass.getMethod("getCBSId", (Class[])null);
            fieldTypes[idx] = 10;
            fieldIndexes.put("CBSId", idx++);
            getters[idx] = boClass.getMethod("getCBSCode", (Class[])null);
            fieldTypes[idx] = 12;
            fieldIndexes.put("CBSCode", idx++);
            // This enum class is used as the parameter type when looking up setAccrualType. The
            // setter with type code 100 is matched by this class, not by one of the shared
            // primitive or value classes.
            Class<? extends EnumType> CLASS_ENUM_ACCRUALTYPE = AccrualType.class;
            // Setter indices start again from zero. A writable field's index in
            // writableFieldIndexes is its position in setters and setterTypes, not its position in
            // getters.
            idx = 0;
            // The setterTypes codes follow the parameter class passed to getMethod: 10 with
            // objectIdClass, 12 with stringClass, 3 with costClass, 5 with doublePrimitiveClass, 2
            // with booleanClass, 11 with percentClass and 100 with the enum class. Keep a new
            // setter's code consistent with its parameter class.
            setters[idx] = boClass.getMethod("setObjectId", objectIdClass);
            setterTypes[idx] = 10;
            writableFieldIndexes.put("ObjectId", idx++);
            setters[idx] = boClass.getMethod("setActivityObjectId", objectIdClass);
            setterTypes[idx] = 10;
            writableFieldIndexes.put("ActivityObjectId", idx++);
            setters[idx] = boClass.getMethod("setExpenseCategoryObjectId", objectIdClass);
            setterTypes[idx] = 10;
            writableFieldIndexes.put("ExpenseCategoryObjectId", idx++);
            setters[idx] = boClass.getMethod("setCostAccountObjectId", objectIdClass);
            setterTypes[idx] = 10;
            writableFieldIndexes.put("CostAccountObjectId", idx++);
            setters[idx] = boClass.getMethod("setExpenseItem", stringClass);
            setterTypes[idx] = 12;
            writableFieldIndexes.put("ExpenseItem", idx++);
            setters[idx] = boClass.getMethod("setVendor", stringClass);
            setterTypes[idx] = 12;
            writableFieldIndexes.put("Vendor", idx++);
            setters[idx] = boClass.getMethod("setAccrualType", CLASS_ENUM_ACCRUALTYPE);
            setterTypes[idx] = 100;
            writableFieldIndexes.put("AccrualType", idx++);
            setters[idx] = boClass.getMethod("setDocumentNumber", stringClass);
            setterTypes[idx] = 12;
            writableFieldIndexes.put("DocumentNumber", idx++);
            setters[idx] = boClass.getMethod("setUnitOfMeasure", stringClass);
            setterTypes[idx] = 12;
            writableFieldIndexes.put("UnitOfMeasure", idx++);
            setters[idx] = boClass.getMethod("setAutoComputeActuals", booleanClass);
            setterTypes[idx] = 2;
            writableFieldIndexes.put("AutoComputeActuals", idx++);
            setters[idx] = boClass.getMethod("setPlannedCost", costClass);
            setterTypes[idx] = 3;
            writableFieldIndexes.put("PlannedCost", idx++);
            setters[idx] = boClass.getMethod("setActualCost", costClass);
            setterTypes[idx] = 3;
            writableFieldIndexes.put("ActualCost", idx++);
            setters[idx] = boClass.getMethod("setRemainingCost", costClass);
            setterTypes[idx] = 3;
            writableFieldIndexes.put("RemainingCost", idx++);
            setters[idx] = boClass.getMethod("setPricePerUnit", costClass);
            setterTypes[idx] = 3;
            writableFieldIndexes.put("PricePerUnit", idx++);
            setters[idx] = boClass.getMethod("setPlannedUnits", doublePrimitiveClass);
            setterTypes[idx] = 5;
            writableFieldIndexes.put("PlannedUnits", idx++);
            setters[idx] = boClass.getMethod("setActualUnits", doublePrimitiveClass);
            setterTypes[idx] = 5;
            writableFieldIndexes.put("ActualUnits", idx++);
            setters[idx] = boClass.getMethod("setRemainingUnits", doublePrimitiveClass);
            setterTypes[idx] = 5;
            writableFieldIndexes.put("RemainingUnits", idx++);
            setters[idx] = boClass.getMethod("setExpenseDescription", stringClass);
            setterTypes[idx] = 12;
            writableFieldIndexes.put("ExpenseDescription", idx++);
            setters[idx] = boClass.getMethod("setExpensePercentComplete", percentClass);
            setterTypes[idx] = 11;
            writableFieldIndexes.put("ExpensePercentComplete", idx++);
            // CBSId and CBSCode are writable through setters even though they are not listed in
            // objectIdClassNames or referencedObjects.
            setters[idx] = boClass.getMethod("setCBSId", objectIdClass);
            setterTypes[idx] = 10;
            writableFieldIndexes.put("CBSId", idx++);
            setters[idx] = boClass.getMethod("setCBSCode", stringClass);
            setterTypes[idx] = 12;
            writableFieldIndexes.put("CBSCode", idx++);
        }
        catch(NoSuchMethodException mx)
        {
            // A missing accessor makes the whole helper unusable. It is reported with the
            // underlying NoSuchMethodException attached as the cause.
            throw new BusinessObjectException("Unable to initialize ActivityExpenseHelper object", mx);
        }
        // These fields are registered as non-nullable. The list includes derived fields such as
        // ProjectObjectId, ActivityId, IsBaseline and IsTemplate, which have getters but no
        // setters here.
        nonNullableFields.add("AutoComputeActuals");
        nonNullableFields.add("IsTemplate");
        nonNullableFields.add("RemainingUnits");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("ProjectObjectId");
        nonNullableFields.add("ActivityObjectId");
        nonNullableFields.add("ActivityId");
        nonNullableFields.add("AccrualType");
        nonNullableFields.add("IsBaseline");
        nonNullableFields.add("PlannedCost");
        nonNullableFields.add("PricePerUnit");
        nonNullableFields.add("PlannedUnits");
        nonNullableFields.add("ExpenseItem");
        // This runs once, after the key, reference and nullability tables are filled.
        cacheVarCharLengths();
    }

    /**
     *  Return the required create fields for the BO.
     *  @return - String[]: - the field list.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        // These field lists come from static methods on ActivityExpense, so the helper and the
        // business object share one definition.
        return ActivityExpense.getRequiredCreateFields();
    }

    /**
     *  @return - String[]: - the field list.
     */
    @Override
    public String[] getAllFields()
    {
        return ActivityExpense.getAllFields();
    }

    /**
     *  @return - String[]: - the field list.
     */
    @Override
    public String[] getFilterableFields()
    {
        return ActivityExpense.getFilterableFields();
    }

    /**
     *  @return - String[]: - the field list.
     */
    @Override
    public String[] getWritableFields()
    {
        return ActivityExpense.getWritableFields();
    }

    /**
     *  @return - String[]: - the field list.
     */
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return ActivityExpense.getInternalDefaultLoadFields();
    }

    /**
     *  @return - String[]: - the field list.
     */
    @Override
    public String[] getMinimumXMLExportFields()
    {
        return ActivityExpense.getMinimumXMLExportFields();
    }

    /**
     *  @return - String[]: - the field list.
     */
    @Override
    public String[] getMainFields()
    {
        return ActivityExpense.getMainFields();
    }

    /**
     *  Returns the definition for the BO
     *  @return BusinessObjectDef
     */
    @Override
    protected BusinessObjectDef getDef()
    {
        // The shared static definition used by every query and load in this helper.
        return ActivityExpenseDef.ACTIVITYEXPENSE_DEF;
    }

    /**
     *  Creates a new empty ActivityExpense
     *  @param session The session in which the new object will be accessed
     *  @return ActivityExpense    Returns the newly created empty business object
     *  @see com.pelsavia.integration.client.Session
     */
    @Override
    public ActivityExpense newBusinessObject(Session session)
    {
        return new ActivityExpense(session);
    }

    /**
     *  Creates a new ActivityExpense and initializes it.
     *
     *  @param session The session in which the new object will be accessed
     *  @param objId The object id to initialize the bo with
     *  @throws BusinessObjectException When the ActivityExpense object could not be created. 
     *  @return ActivityExpense    Returns the newly created business object
     *  @see com.pelsavia.integration.client.Session
     */
    @Override
    public ActivityExpense newBusinessObject(Session session, ObjectId objId) throws BusinessObjectException
    {
        return new ActivityExpense(session, objId);
    }

    /**
     *  Creates a new ActivityExpense, initializes it, and loads it.
     *
     *  @param session The session in which the new object will be accessed
     *  @param data The PrmRowSet to load from
     *  @param rowIndex The row in the PrmRowSet to load from
     *  @throws BusinessObjectException When the ActivityExpense object could not be created. 
     *  @return ActivityExpense    Returns the newly created business object, or null if the rowset is null or empty
     *  @see com.pelsavia.integration.client.Session
     */
    protected ActivityExpense newBusinessObjectFromRowSet3(Session session, PrmRowSet data, int rowIndex) throws BusinessObjectException
    {
        // Any failure while building from the row, including a bad rowIndex, is rethrown as
        // BusinessObjectException. The original message is kept and the exception is attached as
        // the cause.
        try
        {
            // A null or empty rowset yields null rather than an exception, so callers must handle
            // a null result. rowIndex is checked only by the ActivityExpense constructor.
            if ((data == null) || (data.size() == 0))
            {
                return (ActivityExpense)null;
            }
            return new ActivityExpense(session, data, rowIndex);
        }
        catch(Exception che)
        {
            throw new BusinessObjectException(che.getMessage(), che);
        }
    }

    /**
     *  Create an array of ActivityExpense
     * 
     *  @param iSize Size of the array to be created
     *  @return ActivityExpense[]   Returns the newly created array
     */
    @Override
    public ActivityExpense[] createBusinessObjectArray(int iSize)
    {
        // Returns an array of nulls of the requested size. A negative size throws
        // NegativeArraySizeException.
        return new ActivityExpense[iSize];
    }

    /**
     *  Query ActivityExpense objects from the enterprise data store
     *
     *  @param session The session in which to send the request
     *  @param fields The field list to load
     *  @param sWhereClause The where clause of the query
     *  @param sOrderBy The order by clause of the query
     *  @param options The request options
     *  @param txId The transaction id
     *  @return BOIterator<ActivityExpense>    Iterator of ActivityExpense   
     *  @throws com.pelsavia.ServerException
     *  @throws com.pelsavia.integration.network.NetworkException
     *  @throws BusinessObjectException
     * 
     */
    @Override
    public BOIterator<ActivityExpense> load(Session session, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.queryObjectsWhere(
            session,
            ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
            fields,
            ActivityExpense.getInternalDefaultLoadFields(),
            ActivityExpense.getInternalAllFieldsSet(),
            sWhereClause,
            sOrderBy,
            options,
            txId);
    }

    /**
     *  Query ActivityExpense objects from the enterprise data store based on a list of object ids
     *
     *  @param session The session in which to send the request
     *  @param fields The field list to load
     *  @param objIds An array of object ids to identify the objects to load
     *  @param options The request options
     *  @param txId The transaction id
     *  @throws com.pelsavia.ServerException
     *  @throws com.pelsavia.integration.network.NetworkException
     *  @throws BusinessObjectException
     *  @return BOIterator<ActivityExpense>    Iterator of ActivityExpense   
     * 
     */
    @Override
    public BOIterator<ActivityExpense> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(
            session,
            ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
            fields,
            ActivityExpense.getInternalDefaultLoadFields(),
            ActivityExpense.getInternalAllFieldsSet(),
            objIds, options, txId);
    }

    /**
     *  Creates ActivityExpense(s) in the enterprise data store.
     *
     *  @param session The session in which to send the request
     *  @param alObjects A List of ActivityExpense
     *  @throws com.pelsavia.ServerException
     *  @throws com.pelsavia.integration.network.NetworkException
     *  @throws BusinessObjectException
     *  @return ObjectId[]    An array of newly created object ids
     * 
     */
    @Override
    public ObjectId[] create(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        // The list is copied into a typed array. An element that is not an ActivityExpense causes
        // an ArrayStoreException from toArray before anything is sent. The cast is needed because
        // the List is raw.
        return ActivityExpense.create(session, (ActivityExpense[])alObjects.toArray(new ActivityExpense[alObjects.size()]));
    }

    /**
     *  Creates ActivityExpense(s)
     *
     *  @param session The session in which to send the request
     *  @param alObjects A List of ActivityExpense
     *  @param opt The request options
     *  @param txId The transaction id
     *  @throws com.pelsavia.ServerException
     *  @throws com.pelsavia.integration.network.NetworkException
     *  @throws BusinessObjectException
     * 
     */
    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
    {
        // Unlike create(Session, List), this path passes the required create fields explicitly,
        // together with the caller's options and transaction id.
        return BOHelperBase.createObjects (
            session, getRequiredCreateFields(), 
            (ActivityExpense[])alObjects.toArray(new ActivityExpense[alObjects.size()]),
            opt, txId);    
    }

    /**
     *  Query ActivityExpense objects from the enterprise data store
     *
     *  @param session The session in which to send the request
     *  @param boParent The parent object
     *  @param fields The field list to load
     *  @param sWhereClause The where clause of the query
     *  @param sOrderBy The order by clause of the query
     *  @throws com.pelsavia.ServerException
     *  @throws com.pelsavia.integration.network.NetworkException
     *  @throws BusinessObjectException
     *  @return BOIterator<ActivityExpense>    Iterator of ActivityExpense   
     * 
     */
    @Override
    public BOIterator<ActivityExpense> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // With no parent, the load is enterprise-wide through the session's load manager.
        if (boParent == null)
        {
            return session.getEnterpriseLoadManager().loadActivityExpenses(fields, sWhereClause, sOrderBy);
        }
        // The parent's type decides which loader is used. An unrecognised parent type falls
        // through to the exception at the end of the method.
        if (boParent instanceof Project)
        {
            return ((Project)boParent).loadAllActivityExpenses(fields, sWhereClause, sOrderBy);
        }
        if (boParent instanceof ExpenseCategory)
        {
            return ((ExpenseCategory)boParent).loadActivityExpenses(fields, sWhereClause, sOrderBy);
        }
        if (boParent instanceof CostAccount)
        {
            return ((CostAccount)boParent).loadActivityExpenses(fields, sWhereClause, sOrderBy);
        }
        if (boParent instanceof Activity)
        {
            return ((Activity)boParent).loadActivityExpenses(fields, sWhereClause, sOrderBy);
        }
        if (boParent instanceof WBS)
        {
            return ((WBS)boParent).loadActivityExpenses(fields, sWhereClause, sOrderBy);
        }
        // A BaselineProject is handled like a Project, through loadAllActivityExpenses.
        if (boParent instanceof BaselineProject)
        {
            return ((BaselineProject)boParent).loadAllActivityExpenses(fields, sWhereClause, sOrderBy);
        }
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     *  Query ActivityExpense objects from the enterprise data store
     *
     *  @param session The session in which to send the request
     *  @param boParent The parent object
     *  @param fields The field list to load
     *  @param sWhereClause The where clause of the query
     *  @param sOrderBy The order by clause of the query
     *  @param options The request options
     *  @param txId The transaction id
     * 
     *  @throws com.pelsavia.ServerException
     *  @throws com.pelsavia.integration.network.NetworkException
     *  @throws BusinessObjectException
     *  @return BOIterator<ActivityExpense>    Iterator of ActivityExpense   
     * 
     */
    @Override
    public BOIterator<ActivityExpense> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
    {
        // With no parent, this overload queries the whole data store, honouring the given options
        // and transaction id.
        if (boParent == null)
        {
            return BOHelperBase.queryObjectsWhere(
                session,
                ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
                fields,
                ActivityExpense.getInternalDefaultLoadFields(),
                ActivityExpense.getInternalAllFieldsSet(),
                sWhereClause,
                sOrderBy, options, txId);
        }
        // each parent type maps its fields onto the referencing fields of ActivityExpense
        if (boParent instanceof Project)
        {
            // A Project parent's ObjectId is matched to ProjectObjectId.
            return BOHelperBase.loadObjectsForParent(
                boParent,
                ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
                ActivityExpense.getInternalDefaultLoadFields(),
                fields,
                sWhereClause,
                sOrderBy,
                new String[] { "ObjectId" },
                new String[] { "ProjectObjectId" },
                ActivityExpense.getInternalAllFieldsSet(),
                options, txId);
        }
        if (boParent instanceof ExpenseCategory)
        {
            return BOHelperBase.loadObjectsForParent(
                boParent,
                ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
                ActivityExpense.getInternalDefaultLoadFields(),
                fields,
                sWhereClause,
                sOrderBy,
                new String[] { "ObjectId" },
                new String[] { "ExpenseCategoryObjectId" },
                ActivityExpense.getInternalAllFieldsSet(),
                options, txId);
        }
        if (boParent instanceof CostAccount)
        {
            return BOHelperBase.loadObjectsForParent(
                boParent,
                ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
                ActivityExpense.getInternalDefaultLoadFields(),
                fields,
                sWhereClause,
                sOrderBy,
                new String[] { "ObjectId" },
                new String[] { "CostAccountObjectId" },
                ActivityExpense.getInternalAllFieldsSet(),
                options, txId);
        }
        if (boParent instanceof Activity)
        {
            // For an Activity parent, ObjectId is matched to ActivityObjectId. The parent's
            // ProjectObjectId is also passed but has no ActivityExpense field paired with it,
            // because its slot is null.
            return BOHelperBase.loadObjectsForParent(
                boParent,
                ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
                ActivityExpense.getInternalDefaultLoadFields(),
                fields,
                sWhereClause,
                sOrderBy,
                new String[] { "ObjectId", "ProjectObjectId" },
                new String[] { "ActivityObjectId", null },
                ActivityExpense.getInternalAllFieldsSet(),
                options, txId);
        }
        if (boParent instanceof WBS)
        {
            return BOHelperBase.loadObjectsForParent(
                boParent,
                ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
                ActivityExpense.getInternalDefaultLoadFields(),
                fields,
                sWhereClause,
                sOrderBy,
                new String[] { "ObjectId" },
                new String[] { "WBSObjectId" },
                ActivityExpense.getInternalAllFieldsSet(),
                options, txId);
        }
        // A BaselineProject parent uses the same mapping as a Project, with ObjectId matched to
        // ProjectObjectId.
        if (boParent instanceof BaselineProject)
        {
            return BOHelperBase.loadObjectsForParent(
                boParent,
                ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
                ActivityExpense.getInternalDefaultLoadFields(),
                fields,
                sWhereClause,
                sOrderBy,
                new String[] { "ObjectId" },
                new String[] { "ProjectObjectId" },
                ActivityExpense.getInternalAllFieldsSet(),
                options, txId);
        }
        // Parent types other than the six above are rejected, matching the overload without
        // options.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     *  Query ActivityExpense objects from the enterprise data store based on a list of object ids
     *
     *  @param session The session in which to send the request
     *  @param fields The field list to load
     *  @param objIds An array of object ids to identify the objects to load
     *  @throws com.pelsavia.ServerException
     *  @throws com.pelsavia.integration.network.NetworkException
     *  @throws BusinessObjectException
     *  @return BOIterator<ActivityExpense>    Iterator of ActivityExpense   
     * 
     */
    @Override
    public BOIterator<ActivityExpense> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // This overload sends no options or transaction id. It delegates to ActivityExpense's own
        // static load.
        return ActivityExpense.load(session, fields, objIds);
    }

    /**
     *  Query a ActivityExpense objects from the enterprise data store based on the objectId
     *
     *  @param session The session in which to send the request
     *  @param fields The field list to load
     *  @param objId a object id to identify the object to load
     *  @throws com.pelsavia.ServerException
     *  @throws com.pelsavia.integration.network.NetworkException
     *  @throws BusinessObjectException
     *  @return A ActivityExpense object
     * 
     */
    @Override
    public ActivityExpense load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        // For a single id, the result is one object rather than an iterator.
        return ActivityExpense.load(session, fields, objId);
    }

    /**
     *  Updates ActivityExpense objects in the enterprise data store.
     *
     *  @param session The session in which to send the request
     *  @param alObjects A List of ActivityExpenses to update
     *  @throws com.pelsavia.ServerException
     *  @throws com.pelsavia.integration.network.NetworkException
     *  @throws BusinessObjectException
     * 
     */
    @Override
    public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        // The same typed-array copy as in create applies here: every element must be an
        // ActivityExpense.
        ActivityExpense.update(session, (ActivityExpense[])alObjects.toArray(new ActivityExpense[alObjects.size()]));
    }

    /**
     *  Updates ActivityExpense objects in the enterprise data store.
     *
     *  @param session The session in which to send the request
     *  @param alObjects A List of ActivityExpenses to update
     *  @param opt The request options
     *  @param txId The transaction id
     *  @throws com.pelsavia.ServerException
     *  @throws com.pelsavia.integration.network.NetworkException
     *  @throws BusinessObjectException
     * 
     */
    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the options and transaction-id variant of update. It goes straight to the shared
        // helper.
        BOHelperBase.updateObjects(session,
            (ActivityExpense[])alObjects.toArray(new ActivityExpense[alObjects.size()]),
            opt, txId);
    }

    /**
     *  Deletes ActivityExpense objects from the enterprise data store
     *
     *  @param session The session in which to send the request
     *  @param alObjects A List of ActivityExpense 
     *  @throws com.pelsavia.ServerException
     *  @throws com.pelsavia.integration.network.NetworkException
     *  @throws BusinessObjectException
     * 
     */
    @Override
    public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        // The same typed-array copy as in create applies here: every element must be an
        // ActivityExpense.
        ActivityExpense.delete(session, (ActivityExpense[])alObjects.toArray(new ActivityExpense[alObjects.size()]));
    }

    /**
     *  Not allowed
     *
     * <b>NOTE: ActivityExpense does not support delete with replacement parent. Will throw a BusinessObjectException </b>
     * 
     */
    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException
    {
        // This overload always throws, whatever the arguments, and nothing is deleted.
        throw new BusinessObjectException("ActivityExpense objects may not be deleted with a replacement parent.");
    }

    /**
     *  Deletes ActivityExpense objects from the enterprise data store
     *
     *  @param session The session in which to send the request
     *  @param alObjects A List of ActivityExpense 
     *  @param opt The request options
     *  @param txId The transaction id
     *  @throws com.pelsavia.ServerException
     *  @throws com.pelsavia.integration.network.NetworkException
     *  @throws BusinessObjectException
     * 
     */
    @Override
    protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletion goes through the replacement-aware helper with a null parent, so no replacement
        // is ever applied.
        BOHelperBase.deleteObjectsWithReplacement(
            session,
            (ActivityExpense[])alObjects.toArray(new ActivityExpense[alObjects.size()]),
            null, // no replacement parent
            opt, txId);
    }
    
    /**
     *  Creates a business object from a row of the given rowset.
     *
     *  @param session session to which the business object belongs.
     *  @param data rowset containing BO data.
     *  @param rowIndex index of row in rowset to create business object from.
     *  @return created business object.
     *  @exception BusinessObjectException instance initialization failed.
     */
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet data, int rowIndex) throws BusinessObjectException
    {
        // This is the generic entry point. It returns null for a null or empty rowset, as
        // newBusinessObjectFromRowSet3 does.
        return newBusinessObjectFromRowSet3(session, data, rowIndex);
    }
}
