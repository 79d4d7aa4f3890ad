package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.BitSet;
import java.util.List;
import java.util.Locale;

import org.slf4j.LoggerFactory;

/**
 * Base business object engine implementation for CreateEngine objects that takes care of the
 * default LDBEngine implementation. Code common to several business objects is also implemented
 * here.
 *
 * @deprecated
 */
@Deprecated
public abstract class CreateEngineImpl extends LDBEngineImpl implements CreateEngine
{
    /**
     * NULL_DOMAIN_ID is a ObjectId value representing a Master record in a business object.
     */
    public final static ObjectId NULL_DOMAIN_ID = new ObjectId(-99);
    /**
     * Stays null when setBO cannot resolve the name, and under the one-argument constructor until
     * setBODef is called. getRequiredFields reads it.
     */
    private BusinessObjectDef m_bODef;

    //
    // Constructors
    //

    /**
     * Constructs the default Create engine.
     *
     * @param ptransaction the transaction
     */
    protected CreateEngineImpl(PTransaction ptransaction)
    {
        super(ptransaction);
    }

    /**
     * Constructs the default Create engine.
     *
     * @param ptransaction the transaction
     * @param sBOName      the business object name
     */
    protected CreateEngineImpl(PTransaction ptransaction, String sBOName) throws PhoenixException
    {
        super(ptransaction);
        // setBO logs a lookup failure instead of throwing, so construction succeeds even for an
        // unknown object name.
        setBO(sBOName);
    }

    /**
     * {@inheritDoc}
     */
    public ObjectId[] createBatch(PTransaction pTransaction, String sBOName, PrmRowSet pRowSet)
            throws PhoenixException
    {
        try
        {
            // A null rowset yields an empty array, whereas create(BusinessObject[]) returns null
            // for empty input.
            if (pRowSet == null)
            {
                return new ObjectId[0];
            }
            BusinessObjectDef boDef = BODefFactory.getBODef(sBOName);
            ResultSetMetaData rsmd = pRowSet.getMetaData();
            BusinessObject newBOs[] = new BusinessObject[pRowSet.size()];
            String encoding = SystemFacadeFactory.getSystemFacade().getEncoding();
            for (int i = 0; i < pRowSet.size(); i++)
            {
                // Each input row gets its own new rowset, so every business object built below
                // holds only its own row's values.
                PrmRowSet newValuePRS = new PrmRowSet(pRowSet, false, encoding);
                PrmRowSetMetaData newPrsmd = newValuePRS.getMetaData();
                newValuePRS.addNew();
                BitSet bsModifiedFields = new BitSet();
                // absolute() is 1-based, so loop index i maps to row i + 1.
                pRowSet.absolute(i + 1);
                // Columns are walked from last to first so that removeColumn(col) cannot shift the
                // indexes of columns still to be visited.
                for (int col = rsmd.getColumnCount(); col > 0; col--)
                {
                    Object o = pRowSet.getObject(col);
                    // A Java null means the column was not supplied. It is dropped and never
                    // flagged as modified. PrmNull.NULL marks an explicit null, which is written
                    // as null and still flagged.
                    if (o == null)
                    {
                        newValuePRS.removeColumn(col);
                    }
                    else
                    {
                        if (o == PrmNull.NULL)
                        {
                            o = null;
                        }
                        newValuePRS.updateObject(col, o);
                        // Only non-UDF columns set a bit in the modified-field set, keyed by the
                        // definition's field id. UDF columns instead carry their UDF flag and
                        // logical type into the new metadata.
                        if (!((PrmRowSetMetaData) rsmd).getColumnIsUDF(col))
                        {
                            bsModifiedFields.set(boDef.getFieldId(rsmd.getColumnName(col)));
                        }
                        else
                        {
                            newPrsmd.setColumnIsUDF(col, true);
                            newPrsmd.setColumnLogicalType(col, ((PrmRowSetMetaData) rsmd).
                                    getColumnLogicalType(col));
                        }
                    }
                }
                newBOs[i] = ServerBOCreator.createBusinessObject(
                        ServerBOManifest.getBOClassForName(sBOName), null, newValuePRS,
                        bsModifiedFields);
            }
            // Creation is done by the engine the factory returns for sBOName, not by this
            // instance. Its hooks are the ones that run.
            CreateEngine ce = BOEngineFactory.createCreateEngine(pTransaction,
                    BODefFactory.getBODef(sBOName));
            return ce.create(newBOs);
        }
        catch (SQLException | IOException se)
        {
            // SQL and I/O failures are rethrown as PhoenixException with the original as cause.
            throw new PhoenixException(se.getMessage(), se);
        }
    }

    /**
     * Default implementation for creating a batch of new business objects.
     *
     * @param newBOs
     * @return the object ids of the created objects, or null if no objects were given
     * @throws PhoenixException
     */
    public ObjectId[] create(BusinessObject[] newBOs) throws PhoenixException
    {
        if ((newBOs == null) || (newBOs.length == 0))
        {
            return null;
        }
        boolean beganTransaction = false;

        try
        {
            // beginTransaction reports whether this call opened the transaction. Only then is it
            // rolled back on failure or committed in performFinalization, so a caller's enclosing
            // transaction is left to that caller.
            beganTransaction = beginTransaction();
            // The update engine is built from the first object's definition, so every object in
            // the batch is expected to share that type.
            UpdateEngine ue = BOEngineFactory.createUpdateEngine(m_pTransaction, newBOs[0].
                    getBODef());
            ue.setCalledByCreateEngine(true);
            // Defaults and object ids are assigned before prepare and field validation, so
            // validation sees the merged values. Sequence numbers are processed before any insert.
            prepareBatchForCreate(newBOs);
            ue.prepare(newBOs);
            ue.performFieldValidationRow(newBOs);
            ue.processSequenceNumber(newBOs);
            performCreateBatch(newBOs, ue);
            return performFinalization(newBOs, beganTransaction, ue);
        }
        catch (PhoenixException pe)
        {
            if (beganTransaction)
            {
                try
                {
                    rollbackTransaction();
                }
                catch (Exception ne)
                {
                    // A failed rollback is only logged, and the original exception is rethrown so
                    // it is not masked.
                    LoggerFactory.getLogger(CreateEngineImpl.class).error("Failed to roll back transaction.", ne);
                }
            }
            throw pe;
        }
    }

    /**
     * Collects the object ids of the created objects and, if this engine began the transaction,
     * commits it and runs the post-commit handling.
     *
     * @param newBOs
     * @param beganTransaction
     * @param ue
     * @return the object ids of the created objects
     * @throws PhoenixException
     */
    protected ObjectId[] performFinalization(BusinessObject[] newBOs, boolean beganTransaction,
            UpdateEngine ue) throws PhoenixException
    {
        // Ids are collected from the objects whether or not this engine commits.
        ObjectId[] objIds = new ObjectId[newBOs.length];
        for (int i = 0; i < newBOs.length; i++)
        {
            objIds[i] = newBOs[i].getObjectId();
        }

        if (beganTransaction)
        {
            // Post-commit work runs only after this engine's own commit: the batch hook once, then
            // the per-object hook for each object in array order.
            commitTransaction();
            ue.doPostCommitBatch(newBOs);

            for (BusinessObject newBO : newBOs)
            {
                ue.doPostCommit(newBO);
            }
        }
        return objIds;

    }

    /**
     * Default implementation for creating a single business object.
     *
     * @param newBO
     * @throws PhoenixException
     */

    public void create(BusinessObject newBO) throws PhoenixException
    {
        boolean beganTransaction = false;

        try
        {
            beganTransaction = beginTransaction();
            // prepareForCreate returns a merged copy, so newBO is reassigned before the update
            // engine sees it. The caller's original object still receives the chosen id.
            newBO = prepareForCreate(newBO);
            UpdateEngine ue = BOEngineFactory.createUpdateEngine(m_pTransaction, newBO.getBODef());
            ue.setCalledByCreateEngine(true);
            BusinessObject[] newBOs = new BusinessObject[]{newBO};
            ue.prepare(newBOs);
            ue.performFieldValidationRow(newBOs);
            ue.processSequenceNumber(newBO);
            performCreateBatch(newBOs, ue);
            performFinalization(newBOs, beganTransaction, ue);
        }
        catch (PhoenixException pe)
        {
            if (beganTransaction)
            {
                try
                {
                    rollbackTransaction();
                }
                catch (Exception ne)
                {
                    LoggerFactory.getLogger(CreateEngineImpl.class).error("Failed to roll back transaction.", ne);
                }
            }
            throw pe;
        }
    }

    /**
     * Prepares each BusinessObject of the batch for insert into DB by calling
     * <code>prepareForCreate()</code>, replacing the array entries with the prepared objects.
     *
     * @param newBOs BusinessObjects to be created
     * @throws PhoenixException
     */
    protected void prepareBatchForCreate(BusinessObject[] newBOs) throws PhoenixException
    {
        for (int i = 0; i < newBOs.length; i++)
        {
            // Entries are replaced in place, so after this call the caller's array holds the
            // merged objects.
            newBOs[i] = prepareForCreate(newBOs[i]);
        }
    }

    /**
     * Prepares a BusinessObject for insert into DB. The following actions are taken: -
     * checkUserProvidedColumns - createStaticDefault - setDynamicDefaults - mergeDefaultToNewBO
     *
     * @param newBO New business object
     * @return The new business object
     * @throws PhoenixException
     */
    protected BusinessObject prepareForCreate(BusinessObject newBO) throws PhoenixException
    {
        // Required fields are checked against the caller's own changes before defaults are
        // applied, so a default value can never satisfy a required field.
        checkUserProvidedColumns(newBO, this.getRequiredFields());
        BusinessObject defaultBO = createStaticDefault(newBO);

        BusinessObjectDef bodef = newBO.getBODef();
        // A caller-supplied id is kept only when the key field is flagged as changed and the id is
        // non-null. Otherwise a new id is generated.
        if (newBO.isFieldChanged(bodef.getKeyFieldId()) && newBO.getObjectId() != null)
        {
            defaultBO.setObjectId(newBO.getObjectId());
        }
        else
        {
            defaultBO.setObjectId(EngineUtils.getNewObjectId(newBO.getBODef()));
        }

        setDynamicDefaults(defaultBO, newBO);
        // Copies the chosen id back onto the caller's object, which is not the object that gets
        // inserted.
        newBO.setObjectId(defaultBO.getObjectId());
        // The merge starts from the defaults' rowset and applies the caller's values over it.
        return mergeDefaultToNewBO(defaultBO, newBO);
    }

    /**
     * Default implementation for creating a batch of objects.
     *
     * @param inBOs
     * @param ue
     * @throws PhoenixException
     */
    protected void performCreateBatch(BusinessObject[] inBOs, UpdateEngine ue)
            throws PhoenixException
    {
        // Order matters: per-object inserts first, then batch business rules and related-object
        // updates, then the subclass batch hook, whose returned objects are inserted last.
        performCreateOneByOneInBatch(inBOs, ue);
        List<? extends BusinessObject> list = ue.performBizRuleBatch(inBOs);

        // Do related object updates
        ue.updateRelatedObjects(list);
        list = performCreateWithinTransactionBatch(inBOs);

        createRelatedObject(list);
    }

    /**
     * Batch creation.
     *
     * @param inBOs
     * @param ue
     * @throws PhoenixException
     */
    protected void performCreateOneByOneInBatch(BusinessObject[] inBOs, UpdateEngine ue)
            throws PhoenixException
    {
        for (int i = 0; i < inBOs.length; i++)
        {
            // The update engine is reset after each object so state from one create does not carry
            // into the next.
            inBOs[i] = performCreate(inBOs[i], ue);
            // After creating ONE business object, make sure we clean the UE
            ue.reset();
        }
    }

    /**
     * Inserts and caches the changed objects of the list.
     *
     * @param list
     * @throws PhoenixException
     */
    private void createRelatedObject(List<? extends BusinessObject> list) throws PhoenixException
    {
        // A null or empty list is a no-op. Objects with no changes are neither inserted nor
        // cached.
        if (!CollectionsUtil.isEmpty(list))
        {
            for (BusinessObject businessObject : list)
            {
                if (businessObject.isChanged())
                {
                    insertObjects(businessObject.getBODef(), businessObject.getPrmRowSet());
                    m_pTransaction.cacheBusinessObject(businessObject);
                }
            }
        }
    }

    /**
     * @param inBOs
     * @return related objects to be created, or null
     * @throws PhoenixException
     */
    protected List<? extends BusinessObject> performCreateWithinTransactionBatch(
            BusinessObject[] inBOs) throws PhoenixException
    {
        // To be overridden. Default is not implement at this level.
        return null;
    }

    /**
     * Default BusinessObject creation is performed here. This will write out to database, cache the
     * new BusinessObject to PTransaction's cache, performUpdatesWithinTransaction,
     * performCreateWithinTransaction. Note that this is already inside a database transaction, so
     * any additional change to the business object to be written to the database will go through
     * the performUpdateWithinTransaction() method invoked here, instead of creating another
     * database transaction.
     *
     * @param newBO the BusinessObject to be persisted into the database.
     * @param ue    UpdateEngine that was created additionally, and may handle the additional
     *              performUpdates operation if necessary.
     * @return the BusinessObject just persisted to the database.
     * @throws PhoenixException
     */
    protected BusinessObject performCreate(BusinessObject newBO, UpdateEngine ue)
            throws PhoenixException
    {
        // Business rules run before the insert. The related objects they return are updated
        // afterwards, and only if changed.
        List<? extends BusinessObject> list = ue.performBizRule(newBO);

        // Insert into the database. Note here that we except the UpdateEngine to take care of
        // setting up
        // everything correctly in this BusinessObject.
        insertObjects(newBO.getBODef(), newBO.getPrmRowSet(true));
        if (list != null)
        {
            for (BusinessObject bo : list)
            {
                if (bo.isChanged())
                {
                    updateObjects(bo.getBODef(), bo.getPrmRowSet(), bo.getCurrentPrmRowSet());
                }
            }
        }
        // The new object is cached before the UDF update and the within-transaction hooks run.
        m_pTransaction.cacheBusinessObject(newBO);
        ue.updateUDFFields(newBO);
        ue.performUpdatesWithinTransaction(newBO);
        performCreateWithinTransaction(newBO);
        return newBO;
    }

    /**
     * Perform initial check on the logical model's required columns.
     *
     * @throws PhoenixException
     */
    protected void checkUserProvidedColumns(BusinessObject newBO, int[] iRequiredColumns)
            throws PhoenixException
    {
        // A null array means no required fields. The first missing field raises an exception
        // naming it.
        if (iRequiredColumns != null)
        {
            for (int i = 0; i < iRequiredColumns.length; i++)
            {
                if (!newBO.isFieldChanged(iRequiredColumns[i]))
                {
                    throw new PhoenixException("Required Column Missing: " + newBO.getBODef().
                            getFieldName(iRequiredColumns[i]));
                }
            }
        }
    }

    /**
     * Returns a static default business object, populated with default values.
     *
     * @param newBO A reference to the new business object
     * @return A separate business object, containing only the default values.
     */

    protected BusinessObject createStaticDefault(BusinessObject newBO) throws PhoenixException
    {
        String sBOName = newBO.getBOName();
        BusinessObject defaultBO = ServerBOCreator.createBusinessObject(
                ServerBOManifest.getBOClassForName(sBOName), null);
        FieldDef[] fieldDefs = newBO.getBODef().getFieldDef();
        String sBrand = m_pTransaction.getBrand();
        // The array position is passed as the field index, so field definition order must match
        // field indexes.
        for (int i = 0; i < fieldDefs.length; i++)
        {
            String sDefVal = fieldDefs[i].getDefaultValue(sBrand);
            if (sDefVal != null)
            {
                // The literal "null", in any letter case, becomes a Java null default. Fields
                // without a default for the transaction's brand are left untouched.
                if (sDefVal.toLowerCase(Locale.ENGLISH).equals("null"))
                {
                    defaultBO.setDefaultValue(i, null);
                }
                else
                {
                    defaultBO.setDefaultValue(i, sDefVal);
                }
            }
        }
        return defaultBO;
    }

    /**
     * Default implementation for setting the dynamic defaults. Default implementation is empty
     * because we do not know what field typically need dynamic defaults. Each engine that has
     * those fields will override this method.
     *
     * @param defaultBO   Business object containing the static default values.
     * @param newBusObj   A reference to the new business object, with the values set by the
     *                    client.
     * @throws PhoenixException
     */

    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBusObj)
            throws PhoenixException
    {
        // put common default modification here
    }

    /**
     * Hook for object-specific work after the new object has been inserted. <b>Note that a
     * Transaction is already opened when this method is called.</b> By default, nothing is done.
     *
     * @param newBO A BusinessObject representing the object just created.
     * @throws PhoenixException
     */
    protected void performCreateWithinTransaction(BusinessObject newBO) throws PhoenixException
    {
        // To be overridden. Default does nothing.
    }

    /**
     * Get the required fields in the BO Def for the create operation for this BO.
     *
     * @return array containing fields id for the required fields.
     */
    protected int[] getRequiredFields() throws PhoenixException
    {
        BusinessObjectDef boDef = getBODef();
        String[] reqd = boDef.getRequiredForCreate();
        // Null when no required fields are defined, which checkUserProvidedColumns treats as
        // nothing to check.
        if (reqd == null)
        {
            return null;
        }
        int[] iReqd = new int[reqd.length];
        for (int i = 0; i < reqd.length; i++)
        {
            iReqd[i] = boDef.getFieldId(reqd[i]);
        }
        return iReqd;
    }

    //
    // Private Implementation Methods
    //

    /**
     * Takes the dynamic defaults defined by the engine and merges them with the default values
     * from the new business object and the user-defined new values.
     *
     * @param defaultBO  the BusinessObject containing the defaults
     * @param boModified the new BusinessObject after user-defined values are set on it.
     * @return BusinessObject containing the static and dynamic defaults and new user defined
     * values.
     */
    private BusinessObject mergeDefaultToNewBO(BusinessObject defaultBO, BusinessObject boModified)
            throws PhoenixException
    {
        BusinessObject bo = ServerBOCreator.createBusinessObject(
                ServerBOManifest.getBOClassForName(defaultBO.getBOName()), defaultBO.getPrmRowSet(),
                1);
        bo.setValues(boModified, true, isFromAPI());
        return bo;
    }

    //
    // Protected Implementation Methods
    //

    /**
     * Set the BusinessObjectDef from the BO name.
     *
     * @param sBOName String
     */
    protected void setBO(String sBOName)
    {
        try
        {
            m_bODef = BODefFactory.getBODef(sBOName);
        }
        catch (Exception ex)
        {
            LoggerFactory.getLogger(CreateEngineImpl.class).error("Error getting BusinessObjectDef for object '" + sBOName
                    + "'. Proceeding without a BusinessObjectDef.", ex);
        }
    }

    /**
     * Set the BusinessObjectDef.
     *
     * @param bODef BusinessObjectDef
     */
    protected void setBODef(BusinessObjectDef bODef)
    {
        m_bODef = bODef;
    }

    /**
     * Get the BusinessObjectDef associated with this engine.
     *
     * @return BusinessObjectDef
     */
    protected BusinessObjectDef getBODef()
    {
        return m_bODef;
    }

    /**
     * Indicates whether the current import option is an API import option.
     *
     * @return true if CREATE_NEW or UPDATE_EXISTING import option is set
     */
    protected boolean isFromAPIImport()
    {
        String sImportOption = getPTransaction().getImportOption();
        // The constants are compared first, so a null import option simply returns false.
        return ("CREATE_NEW".equals(sImportOption) || "UPDATE_EXISTING".equals(sImportOption));
    }

    /**
     * Helper method that returns a UNIQUE name value given a specified name. Each APIBO create
     * engine that needs unique naming of an object can use this method to generate a unique name.
     * The unique name value returned will be the name plus an appendix, '-', followed by a unique
     * integer.
     *
     * @param sNameVal        the name to be changed
     * @param bosPreviCreated the business objects whose names are checked against
     * @param iFldId          the id of the name field
     * @return the unique name value
     */
    protected String generateUniqueName(String sNameVal, BusinessObject[] bosPreviCreated,
            int iFldId) throws PhoenixException
    {
        int iNextNum = 1;

        // quick return if the name is already unique
        if (!isDupeName(sNameVal, bosPreviCreated, iFldId))
        {
            return sNameVal;
        }
        // Suffixes start at 1 and the first free one wins. For example, with "Plan" and "Plan-1"
        // already taken, the result is "Plan-2". Only bosPreviCreated is checked.
        while (isDupeName(sNameVal + "-" + iNextNum, bosPreviCreated, iFldId))
        {
            iNextNum++;
        }
        return sNameVal.concat("-").concat(String.valueOf(iNextNum));
    }

    /*
     * checks whether one of the objects in bosPreviCreated has the given value in the name field
     */
    private boolean isDupeName(String sNameVal, BusinessObject[] bosPreviCreated, int iFldId)
            throws PhoenixException
    {
        if (bosPreviCreated != null)
        {
            for (BusinessObject bo : bosPreviCreated)
            {
                // Comparison is exact and case-sensitive.
                if (bo.getString(iFldId).equals(sNameVal))
                {
                    return true;
                }
            }
        }

        return false;
    }
}
