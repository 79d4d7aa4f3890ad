package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.rules.update.AssignmentUE;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeImpl;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.Future;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.io.IOException;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Base create engine. It applies defaults and keys, runs update-engine validation and business
 * rules, inserts each new object, and optionally runs prepared batches on a thread pool.
 */
abstract public class CreateEngineImpl extends DBEngine2 implements CreateEngine
{

    /**
     * A fixed ObjectId of -99 that is not used in this class.
     */
    public static final ObjectId NULL_DOMAIN_ID = new ObjectId(-99);
    private BusinessObjectDef boDef;
    protected ThreadPool threadPool;    

    protected CreateEngineImpl(PTransaction pTran)
    {
        super(pTran);
    }

    protected CreateEngineImpl(PTransaction pTran, String BOName) throws PhoenixException
    {
        super(pTran);
        convertIsnull(BOName);
    }

    /**
     * Creates a batch of new BusinessObjects from a provided PrmRowSet.
     * <p>
     * 
     * This method does two things:
     * <ol>
     * <li>Converts the provided <code>PrmRowSet</code> into an array of <code>BusinessObject</code></li>
     * <li>Calls <code>create(BusinessObject[] newBOs)</code>, handing off the
     * final job of creating the <code>BusinessObject</code>s to the specific
     * CreateEngine for the newly created BusinessObjects' type.</li>
     * </ol>
     * 
     * @see #create(BusinessObject[] newBOs)
     * 
     * @param BOName name of the <code>BusinessObject</code> to be created
     * @param prs <code>PrmRowSet</code> containing data for one or more new
     *            <code>BusinessObject</code>s to be created
     * 
     * @return <code>ObjectId</code>s of the newly created
     *         <code>BusinessObject</code>s
     * 
     * @throws PhoenixException
     */
    @Override
    public ObjectId[] createBatch(PTransaction pTransaction, String BOName, PrmRowSet prs) throws PhoenixException
    {		
        // Rows are converted to new BusinessObjects and then handed to the create engine for
        // BOName. A null row set yields an empty array without starting any work.
        try
        {
            if(prs != null)
            {
				BusinessObjectDef boDef = BODefFactory.getBODef(BOName);
                ResultSetMetaData metaData = prs.getMetaData();
                BusinessObject newBOs[] = new BusinessObject[prs.size()];
                for (int i = 0; i < prs.size(); i++)
                {
                    // Each row gets its own row set with the structure of prs. Columns with no
                    // value are removed from it, so only supplied columns reach the new object.
                    PrmRowSet newValuePRS = new PrmRowSet(prs, false);
                    PrmRowSetMetaData newPrsmd = (PrmRowSetMetaData) newValuePRS.getMetaData();
                    
                    newValuePRS.addNew();
    
                    /*
                     * Set the field modified bits first
                     */
                    BitSet bsModifiedFields = new BitSet();
                    
                    // Row set positions are 1-based, so index i maps to row i + 1.
                    prs.absolute(i + 1);

                    // columns are processed in reverse order
                    for(int col = metaData.getColumnCount(); col > 0; --col)
                    {
                        // Columns are walked from last to first. Removing a column therefore does
                        // not shift the indexes of the columns still to be read.
                        Object obj = prs.getObject(col);
                        if (obj == null)
                        {
                            // a column without a value is removed from the new row set
                            newValuePRS.removeColumn( col );
                        } 
                        else 
                        {
                            // PrmNull.NULL marks an explicit null. The column is kept and set to
                            // null, unlike a missing value, which drops the column.
                            if(obj == PrmNull.NULL ){
                                obj = null;
                            }
                            newValuePRS.updateObject(col, obj);                            
                            if (!(((PrmRowSetMetaData)metaData).getColumnIsUDF(col)))
                            {
                                // Only non-UDF columns are flagged as modified fields by their
                                // field id. UDF columns instead carry their UDF flag and logical
                                // type over to the new row set.
                                bsModifiedFields.set( boDef.getFieldId(metaData.getColumnName(col)) );
                            } 
                            else 
                            {
                                newPrsmd.setColumnIsUDF(col, true);
                                newPrsmd.setColumnLogicalType(col, ((PrmRowSetMetaData)metaData).getColumnLogicalType(col));
                            }
                        }
                    }
        
                    /*
                     * Create the BusinessObject
                     */
                    newBOs[i] = ServerBOCreator.createBusinessObject(ServerBOManifest.getBOClassForName(BOName), null, newValuePRS, bsModifiedFields);
                }
    			
    			CreateEngine ce = BOEngineFactory.createCreateEngine(pTransaction, BODefFactory.getBODef(BOName));
    			return ce.create(newBOs);
            }
            else
            {
                return new ObjectId[0];
            }
        }
        catch (PrmRowSetException prse)
        {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        catch (SQLException sqle)
        {
            throw new PhoenixException(sqle.getMessage(), sqle);
        }
        catch (IOException ioe)
        {
            throw new PhoenixException(ioe.getMessage(), ioe);
        }
    }

    /** 
     *  Create a batch of new BusinessObjects. 
     *  Send this group of BusinessObjects to the insertBatch method at the appropriate juncture. 
     */
    @Override
    public ObjectId[] create(BusinessObject[] newBOs) throws PhoenixException
    {
        // An empty or null batch returns null, not an empty array, unlike createBatch with a null
        // row set.
        if (newBOs == null || newBOs.length == 0)
            return null;

        boolean beganTransaction = false;	 			
        try
        {
            // The transaction is committed or rolled back here only if this call began it. A
            // nested call leaves that to the outer caller.
            beganTransaction = beginTransaction();

            // One update engine, chosen by the first object's definition, serves the whole batch.
            // All objects are therefore expected to share that definition.
            BusinessObjectEngine ue = BOEngineFactory.createUpdateEngine( importState, newBOs[0].getBODef() );
            ue.setCalledByCreateEngine(true);

            // Defaults and keys must be applied before prepare and validation, because both run on
            // the replaced objects that processCreateDefaults stores back into the array.
            processCreateDefaults(newBOs);

            ue.prepare(newBOs);

            ue.performFieldValidationRow(newBOs);

            ue.processSequenceNumber(newBOs);

            insertBatch(newBOs, ue);

            return finishCreateBatch(newBOs, beganTransaction, ue);		
        }
        catch(PhoenixException e)
        {
            // Rollback failures are only logged, so the original PhoenixException is the one the
            // caller sees.
            if(beganTransaction)
            {
                try
                {
                    rollbackTransaction();
                }
                catch (Exception ne)
                {
                    LogFactory.getLogger(CreateEngineImpl.class).error("Failed to roll back transaction.", ne);
                }
            }		
            throw e;
        }
    }

    /**
     * Perform final setup for a batch of new <code>BusinessObject</code>s,
     * and commit the current tranaction (if any).
     * 
     * @param newBOs
     *            new <code>BusinessObject</code>s to complete setup for or
     *            otherwise finish
     * @param beganTransaction
     *            whether or not the current transaction should be committed
     * 
     * @return <code>ObjectId</code>s of the newly created
     *         <code>BusinessObject</code>s
     * 
     * @throws PhoenixException
     */
    protected ObjectId[] finishCreateBatch(BusinessObject[] newBOs, boolean beganTransaction, BusinessObjectEngine ue ) throws PhoenixException
    {
        // Ids are read before the commit. Post-commit hooks run only after a commit made by this
        // call.
        ObjectId[] objIds = new ObjectId[newBOs.length];        
        for (int i = 0; i < newBOs.length; i++)
        {
            objIds[i] = newBOs[i].getObjectId();
        }
        if (beganTransaction)
        {
            commitTransaction();
            ue.doPostCommitBatch( newBOs );			
            for ( int i = 0; i < newBOs.length; i++)
                ue.doPostCommit( newBOs[i] );
        }
        return objIds;		
    }



    /**
     * Creates a new BusinessObject.
     * <p>
     * 
     * The object is prepared, validated and inserted in the same way as the
     * objects of {@link #create(BusinessObject[] newBOs)}.
     * 
     * @see #create(BusinessObject[] newBOs)
     * 
     * @param newBO
     *            <code>BusinessObject</code> to be created
     * 
     * @throws PhoenixException
     */
    @Override
    public void create(BusinessObject newBO) throws PhoenixException
    {
        boolean beganTransaction = false;
        try
        {	
            beganTransaction = beginTransaction();
                
            // The prepared object replaces the caller's reference, so everything after this step
            // works on the merged copy.
            newBO = prepareNewBO(newBO);
                
            BusinessObjectEngine ue = BOEngineFactory.createUpdateEngine( importState, newBO.getBODef() );
            ue.setCalledByCreateEngine(true);

            BusinessObject[] newBOs = new BusinessObject[] {newBO};

            ue.prepare(newBOs); 

            ue.performFieldValidationRow(newBOs); 

            ue.processSequenceNumber(newBO);

            insertBatch(newBOs, ue);
            finishCreateBatch(newBOs, beganTransaction, ue);		
        }
        catch(PhoenixException e)
        {
            if(beganTransaction)
            {
                try
                {
                    rollbackTransaction();
                }
                catch (Exception ne)
                {
                    LogFactory.getLogger(CreateEngineImpl.class).error("Failed to roll back transaction.", ne);
                }
            }
            throw e;
        }
    }

    /**
     * Process defaults for a batch of <code>BusinessObject</code>s to be
     * created via {@link #create(BusinessObject[] newBOs)}.
     * 
     * @throws PhoenixException
     */
    protected void processCreateDefaults(BusinessObject[] newBOs) throws PhoenixException
    {
        for(int i = 0; i < newBOs.length; i++)
        {
            newBOs[i] = prepareNewBO(newBOs[i]);
        }
    }

    /**
     * Prepare a new <code>BusinessObject</code> for creation in the database.
     * <p>
     * 
     * An appropriate <code>ObjectId</code> will be assigned to the BO.
     * Remaining rowsetcols should be set to their default values. Note that a
     * BO's primary key column(s) is <strong>always</strong> assigned here.
     * 
     * @param newBO <code>BusinessObject</code> to be prepared for creation
     * @return a new <code>BusinessObject</code> holding the default values
     *         merged with the values of the one passed in
     * @throws PhoenixException
     */
    protected BusinessObject prepareNewBO(BusinessObject newBO) throws PhoenixException
    {
        // Ensure required columns values have been provided
        checkRequiredColumns(newBO, getRequiredColumnIds());

        // Create a new BusinessObject representing our default columns
        BusinessObject defaultBO = createDefaultBO(newBO);

        // Obtain the business object definition
        BusinessObjectDef bodef = newBO.getBODef();

        // Set the primary key column value(s)
        String[] primaryKeyNames = bodef.getKeyFieldNames();

        // With a single key column, an id set by the caller is kept only when the key field is
        // also marked changed. Otherwise a new id is taken from BusinessObjectHelper.
        if (primaryKeyNames.length == 1)
        {
            /*
             * BusinessObject contains a single primary key column, so set the
             * <code>ObjectId</code> as normal. If the new BO contains an
             * <code>ObjectId</code> and its primary key column has changed,
             * then use that <code>ObjectId</code> (aka keep it and leave it
             * alone). Otherwise, ask <code>BusinessObjectHelper</code> to
             * provide us with the next available object ID.
             */
            if (newBO.isFieldChanged(bodef.getKeyFieldIds()[0]) && newBO.getObjectId() != null)
            {
                defaultBO.setObjectId(newBO.getObjectId());
            }
            else
            {
                defaultBO.setObjectId(BusinessObjectHelper.getNextObjectId(newBO.getBODef()));
            }
        }
        else
        {
            /*
             * BusinessObject contains multiple primary key columns, so set all
             * values that are marked "Required for Create".
             */
            Set<String> requiredForCreate = new HashSet<String>();

            // With a composite key, only key fields that are also required for create are copied
            // into the default object. The remaining key fields come from defaults or from the
            // merge.
            requiredForCreate.addAll(Arrays.asList(bodef.getRequiredForCreate()));
            requiredForCreate.retainAll(Arrays.asList(primaryKeyNames));

            Iterator<String> iterator = requiredForCreate.iterator();

            while (iterator.hasNext())
            {
                String fieldName = iterator.next();

                defaultBO.setValue(fieldName, newBO.getValue(fieldName));
            }
        }

        // Set defaults based on the default BO
        onPrepareDefaults(defaultBO, newBO);

        // Set the default BO's object ID in the new BO
        newBO.setObjectId(defaultBO.getObjectId());

        // The caller's values are laid over the defaults, so a value the caller supplied replaces
        // the default for that field.
        return mergeNewValues(defaultBO, newBO);
    }

    /**
     * Prepare a given set of <code>BusinessObject</code>s for batch
     * creation.
     * <p>
     * 
     * Each individual <code>BusinessObject</code> is passed through a
     * <code>BusinessObjectUE</code> <code>performBizRule</code>
     * method.
     * 
     * @param newBOs
     *            <code>BusinessObjects</code> to be created
     * @param ue
     *            <code>BusinessObjectUE</code> appropriate for the BO's
     *            being created
     * 
     * @throws PhoenixException
     */
    protected void insertBatch(BusinessObject[] newBOs, BusinessObjectEngine ue) throws PhoenixException
    {
        List<? extends BusinessObject> list;
        // Each object is inserted and its rule results applied before the batch-level rules run
        // over the whole set.
        performRowBizRules(newBOs, ue);
        
        list = ue.performBizRuleBatch(newBOs);
        
        ue.updateRelatedObjects(list);

        list = getRelatedBOs( newBOs );
        // When the transaction is not parallel, changed related objects are inserted and cached
        // here. When it is parallel, insertChangedBOs takes the parallel branch.
        if( ! importState.isParallelTransaction() )
            recordRelatedTableNames( list ); /* not parallel processing */
        else
            insertChangedBOs( list, ue );
    }
    
    protected void performRowBizRules(BusinessObject[] newBOs, BusinessObjectEngine ue) throws PhoenixException
    {  
        for (int i = 0; i < newBOs.length; i++ )
        {
            // The engine is reset after every object so that state from one object's rules does
            // not carry over to the next.
            newBOs[i] = processSingleBO( newBOs[i] , ue);
            ue.reset();
        }
    }
    
    private void recordRelatedTableNames(List<? extends BusinessObject> list ) throws PhoenixException
    {
        if(list != null && list.size() > 0 )
        {   
            for(BusinessObject businessObject: list)
            {
                if(businessObject.isChanged())
                {
                    insertObjects(businessObject.getBODef(), businessObject.getPrmRowSet() );
                    importState.cacheBusinessObject( businessObject );
                }
            }
        }
        
    }
    
    private void insertChangedBOs(List<? extends BusinessObject> list, BusinessObjectEngine ue) throws PhoenixException 
    {
        if(list != null && list.size() > 0 )
        {            
            for(BusinessObject businessObject: list)
            {
                if(businessObject.isChanged())
                {
                    ObjectId objectId = null;
                    if ( ! importState.isParallelTransaction() )
                    {
                        insertObjects(businessObject.getBODef(), businessObject.getPrmRowSet() );
                        importState.cacheBusinessObject( businessObject );
                    }
                    else
                    {
                        // For assignments, the parallel insert is keyed by the activity id rather
                        // than the assignment's own id. This groups an activity's assignments
                        // under one key.
                        if ( businessObject instanceof Assignment )
                        {
                            Assignment assignment = (Assignment) businessObject;
                            objectId = assignment.getActivityId();
                        }
                        else 
                        {
                            objectId = businessObject.getObjectId();
                        }
                        insertObjectsBP( ue.getPTransaction(), objectId, businessObject.getBODef(), businessObject.getPrmRowSet() );
                        ue.getPTransaction().cacheBusinessObject( businessObject );
                        importState.cacheBusinessObject( businessObject );
                    }
                }
            }
        }

    }
    
    /**
     * Returns the related business objects of the given new objects.
     * Subclasses may override this; the default returns null.
     */
    protected List<? extends BusinessObject> getRelatedBOs(BusinessObject[] newBOs) throws PhoenixException
    {
        // Returning null skips the related-object insert step entirely.
        return null;
    }
    
    /**
     * Runs the business rules for a single new object, inserts it and
     * updates the related objects returned by the rules.
     */
    protected BusinessObject processSingleBO(BusinessObject newBO, BusinessObjectEngine ue ) throws PhoenixException
    {
        ObjectId objectId = null;
        List<? extends BusinessObject> list = ue.performBizRule(newBO);

        if ( ! importState.isParallelTransaction() )
        {
            // The object is inserted before its related objects are updated and before its UDFs
            // are saved. Saving UDFs depends on the row already existing.
            insertObjects(newBO.getBODef(), newBO.getPrmRowSet(true));
        }
        else
        {
            if ( newBO instanceof Assignment )
            {
                Assignment assignment = (Assignment) newBO;
                objectId = assignment.getActivityId();
            }
            else 
            {
                objectId = newBO.getObjectId();
            }
            insertObjectsBP( ue.getPTransaction(), objectId, newBO.getBODef(), newBO.getPrmRowSet(true));
        }
        
        if(list != null)
        {
            for ( BusinessObject bo : list ) 
            {
                if(bo.isChanged())
                {
                    if ( ! importState.isParallelTransaction() )
                    {
                        updateObjects( bo.getBODef(), bo.getPrmRowSet(), bo.getCurrentPrmRowSet() );
                    }
                    else
                    {
                        if ( bo instanceof Assignment )
                        {
                            Assignment assignment = (Assignment) bo;
                            objectId = assignment.getActivityId();
                        }
                        else 
                        {
                            objectId = bo.getObjectId();
                        }
                        updateObjectsBP( ue.getPTransaction(), objectId, bo.getBODef(), bo.getPrmRowSet(), bo.getCurrentPrmRowSet() );
                    }
                }
            }
        }
        
        if ( ! importState.isParallelTransaction() )
        {
            importState.cacheBusinessObject( newBO );
        }
        else
        {
            if ( newBO instanceof Assignment )
            {
                Assignment assignment = (Assignment) newBO;
                objectId = assignment.getActivityId();
            }
            else 
            {
                objectId = newBO.getObjectId();
            }
            ue.getPTransaction().cacheBusinessObject( newBO );
            importState.cacheBusinessObject( newBO );
        }
        // Note that the udfs are saved after the insert        	
        ue.updateUDFFields(newBO);
        ue.performUpdatesWithinTransaction(newBO);
        afterCreate( newBO );
        return newBO;
    }
    
    /**
     * Ensure that all of the columns in a provided array are present in
     * the given <code>BusinessObject</code>.
     * 
     * @param newBO <code>BusinessObject</code> to test for presence of
     *              required columns
     * @param cols array of integer values, each of which represents a
     *             required column
     * 
     * @throws PhoenixException if any of the columns specified in the
     *                          array <code>cols</code> are not present
     *                          in the given <code>BusinessObject</code>
     * 
     * @see #getRequiredColumnIds()
     */
    protected void checkRequiredColumns(BusinessObject newBO, int[] cols) throws PhoenixException
    {
        if(cols != null)
        {
            for(int i = 0; i < cols.length; i++)
            {
                // A required column counts as present only if it is flagged as changed. A value
                // that merely equals the default still fails this check.
                if(!newBO.isFieldChanged(cols[i]))
                    throw new PhoenixException("Required Column Missing: " +
                                               newBO.getBODef().getFieldName(cols[i]));
            }
        }
    }

    /**
     * Create a <code>BusinessObject</code> populated with the the default
     * values of the fields.
     * 
     * @param newBO
     *            the new <code>BusinessObject</code> to create
     * 
     * @return a <code>BusinessObject</code> populated only with the fields'
     *         default values
     * 
     * @throws PhoenixException
     */
    protected BusinessObject createDefaultBO(BusinessObject newBO) throws PhoenixException
    {
        String sBOName = newBO.getBOName();

        BusinessObject defaultBO = ServerBOCreator.createBusinessObject(ServerBOManifest.getBOClassForName(sBOName), null);

        FieldDef[] fieldDefs = newBO.getBODef().getFieldDef();

        String sBrand = importState.getBrand();

        for ( int i = 0; i < fieldDefs.length; i++ )
        {
            String sDefVal = fieldDefs[i].getDefaultValue(sBrand);
            if ( sDefVal != null )
            {
                // The default text "null" in any case sets a real null default, not the string
                // itself.
                if ( sDefVal.toLowerCase( Locale.ENGLISH ).equals( "null" ) )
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
     * A method that will be for hook for subclasses to set default values
     * of a <code>BusinessObject</code>.
     * <p>
     * 
     * This method will do nothing by default, and is ripe for subclasses
     * of CreateEngineImpl to override if they require functionality at
     * this point in the <code>BusinessObject</code> preparation process.
     * 
     * @param defaultBO new, default <code>BusinessObject</code>
     * @param newBO     <code>BusinessObject</code> being used to
     *                  populate the created <code>BusinessObject</code>
     * 
     * @throws PhoenixException
     */
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
    }

    /**
     * A method that will be for hook for subclasses to handle after-creation processing
     * for a <code>BusinessObject</code>.
     * <p>
     * 
     * This method will do nothing by default, and is ripe for subclasses
     * of CreateEngineImpl to override if they require functionality at
     * this point in the <code>BusinessObject</code> preparation process.
     * 
     * @param newBO     newly-created <code>BusinessObject</code>
     * 
     * @throws PhoenixException
     */
    protected void afterCreate(BusinessObject newBO) throws PhoenixException
    {
    }

    /**
     * Return an array of column IDs for which a value <em>must</em> be
     * supplied during creation.
     * 
     * @return null if the business object definition names no fields
     * required for create, otherwise an int array of the column IDs that
     * are required for creation
     * 
     * @throws PhoenixException 
     */
    protected int[] getRequiredColumnIds() throws PhoenixException
    {   	
        // A definition that failed to resolve at construction leaves this null, and then this
        // method fails with a NullPointerException.
        BusinessObjectDef boDef = resolveDataSource();		 
        String[] reqd = boDef.getRequiredForCreate();   
        if ( reqd == null )
        {
            return null;
        }

        int[] iReqd = new int[reqd.length];
        for ( int i = 0; i < reqd.length; i++ )
        {
            iReqd[i] = boDef.getFieldId( reqd[i] );
        }

        return iReqd;
    }

    /**
     * Create a new <code>BusinessObject</code> from the row set of the
     * default <code>BusinessObject</code> and copy the values of the
     * new <code>BusinessObject</code> into it.
     * 
     * @param defaultBO <code>BusinessObject</code> holding the default
     *                  values
     * @param newBO     source <code>BusinessObject</code> to copy
     *                  column data from
     * 
     * @return the merged <code>BusinessObject</code>
     * 
     * @throws PhoenixException 
     */
    private BusinessObject mergeNewValues(BusinessObject defaultBO, BusinessObject newBO) 
        throws PhoenixException
    {
        BusinessObject bo = ServerBOCreator.createBusinessObject(
                                ServerBOManifest.getBOClassForName(defaultBO.getBOName()),
                                defaultBO.getPrmRowSet(), 1);

        bo.setValues(newBO, true, getGlobalPreferences());

        return bo;
    }

    /**
     * Looks up the business object definition for the given name. A failed
     * lookup is logged and leaves the definition unset.
     * @param BOName the Business Object Name      
     */
    protected void convertIsnull(String BOName)
    {		
        try
        {           
            boDef = BODefFactory.getBODef(BOName);
        }
        catch (Exception e)
        {
            LogFactory.getLogger(CreateEngineImpl.class).error("Error getting BusinessObjectDef for object '" + BOName + "'. Proceeding without a BusinessObjectDef.", e);
        }
    }
    
    protected void setBODef( BusinessObjectDef boDef )
    {
        this.boDef = boDef;
    }
    
    
    /**
     * Return the business object definition of this engine.
     * @return the business object definition
     */
    protected BusinessObjectDef resolveDataSource()
    {
        return boDef;
    }

    /**
     * Checks whether the transaction's import option is CREATE_NEW or UPDATE_EXISTING.
     */
    @Override
    protected boolean isCreateNewOption()
    {
        String sImportOption = getPTransaction().getImportOption();
        return 
            "CREATE_NEW".equals( sImportOption ) 
            ||
            "UPDATE_EXISTING".equals( sImportOption );
    }

    /**
     * Returns the given value if no existing object uses it; otherwise
     * appends -1, -2, etc. until a value is found that no existing object uses.
     * 
     * @param value
     * @param existingBOs
     * @param nameFieldId
     * @return
     * @throws PhoenixException
     */
    protected String makeUniqueName(String value, BusinessObject[] existingBOs, final int nameFieldId) throws PhoenixException
    {     
        // For example, if "A" and "A-1" exist, the result is "A-2". The loop repeats the scan of
        // every existing object for each suffix it tries.
        int i = 1;
        if ( !nameExists(value, existingBOs, nameFieldId ) )
            return value;
        while( nameExists( value + '-' + i, existingBOs, nameFieldId ) )
            i++;
        return value.concat("-").concat( String.valueOf(i) );
    }

    /**
     * Method determines if the value passed in matches an existing object..
     * 
     * @param value - value to be tested
     * @param bos - objects to be tested against values
     * @param nameFieldId - column ID to be tested
     * @return true if value exists of false if it doesn't.
     * @throws PhoenixException
     */
    private boolean nameExists(String value, BusinessObject[] bos, final int nameFieldId )
    throws PhoenixException
    {
        if ( bos != null )
            for (BusinessObject bo : bos)
                if( bo.getString(nameFieldId).equals( value ) )
                    return true;
        
        return false;
}


    /**
     * Returns slice number batch of boList, or null past the end. For example, batch 2 with size
     * 10 over 25 items gives indexes 20 to 24. The slice is a view backed by boList.
     */
    protected List<BusinessObject> getBatchSublist( final int batch, final List<BusinessObject> boList, final int batchSize)
    {
        final int startIndex = batch * batchSize;
        int endIndex  = ( batch + 1) * batchSize;
        if ( startIndex >= boList.size() )
            return null;
        endIndex =  ( endIndex > boList.size() ) ? boList.size() : endIndex;
        return boList.subList( startIndex, endIndex );
        
    }
    
    /**
     * Runs the given processors on the thread pool, collects their results and
     * returns the processed objects in the order of the given objects.
     * 
     * @param batchPPList
     * @return
     * @throws PhoenixException
     */
    protected BusinessObject[] createBatchParallel( final List<BatchParallelProcessor> batchPPList, final BusinessObject[] newBOs
            , final Map<ObjectId,List<Assignment>> hmActivity ) throws PhoenixException
    {
        if ( threadPool == null )
            initThreadPool();
 
        final BusinessObject[] newOnes = new BusinessObject[newBOs.length];
        final Map<ObjectId, List<DMLSQLClause>> batchedUpdateMap = new HashMap<ObjectId, List<DMLSQLClause>>();
        final Map<ObjectId, List<BusinessObject>> tempCacheObjects = new HashMap<ObjectId, List<BusinessObject>>();
        List<DMLSQLClause> otherBatchedUpdates = new ArrayList<DMLSQLClause>();
        final List<BusinessObject> processedBOs = new ArrayList<BusinessObject>();
        Map<BusinessObject, BusinessObject> hmOldToNew = new HashMap<BusinessObject, BusinessObject>();  // Key - Original BO, value - Processed BO
        Map<ObjectId, BusinessObject> objectIdToProcessedBo = new HashMap<ObjectId, BusinessObject>();
        final Set<ObjectId> processedObjectIds = new HashSet<ObjectId>();
        final int batchPPListCnt = batchPPList.size();
        if ( batchPPListCnt > 0 )
        {
            final Future<ProcessorResult> result 
                = threadPool.schedule( (BatchParallelProcessor[]) batchPPList.toArray( new BatchParallelProcessor[ batchPPList.size() ] )
                        , 0L );
            
            try 
            {
                ProcessorResult res = null; 
                // The future is read once per processor. Each result's maps are merged, and a
                // later result overwrites an earlier one for the same key.
                for ( int i = 0; i < batchPPListCnt; i++ )
                {
                    res = result.get();
                    if ( res.getProcessException() != null )
                    {
                        throw new PhoenixException( res.getProcessException().getMessage(), res.getProcessException() );                    
                    }
                    
                    processedBOs.addAll( res.getBos() );
                    hmOldToNew.putAll( res.getHmOldToNews() );
                    batchedUpdateMap.putAll( res.getBatchedUpdateMap() );
                    tempCacheObjects.putAll( res.getTempCacheObjects() );
                    otherBatchedUpdates.addAll( res.getOtherBatchedUpdates() );
                    objectIdToProcessedBo.putAll( res.getProcessBoObjectId() );
                }
            }
            catch (Exception e)
            {
                throw new PhoenixException( e.getMessage(), e ); 
            }
            finally
            {
                // Parallel mode is switched off even when a processor fails, so later work runs in
                // non-parallel mode.
                importState.setParallelTransaction( false ); /* NON Parallel processing */
            }
        }
        
        /*
         * Put the processed BOs back to their original order and index.
         */
        for ( int k = 0; k < newBOs.length; k++ )
        {
            // When hmActivity is given, every original object must have a processed counterpart,
            // and the ids of all activities become the processed set. Without it, unprocessed
            // positions stay null in the result.
            if ( hmActivity != null )
            {
                processedObjectIds.addAll( hmActivity.keySet() );
                if ( ! hmOldToNew.containsKey( newBOs[k] ) )  /* Should not happen */
                    throw new PhoenixException( "CreateEngineImpl.create: Cannot find corresponding object for create." );
                newOnes[k] = hmOldToNew.get( newBOs[k] );
            }
            else
            {
                if ( processedBOs.contains( newBOs[k] ) ) /* only processed BOs are re-added into newOnes */
                {
                    newOnes[k] = objectIdToProcessedBo.get( newBOs[k].getObjectId() );
                    processedObjectIds.add( newOnes[k].getObjectId() );
                }
            }
        }

        /*
         * Move the batched updates of the processed objects to the import state.
         */
        for ( final ObjectId objectId : processedObjectIds )
        {
            if( batchedUpdateMap.get( objectId ) != null )
            {
                for ( DMLSQLClause updateSQLInfo : batchedUpdateMap.get( objectId ) )
                    importState.addBatchUpdate( updateSQLInfo );
            }
                // The parallel batch updates for every processed id are cleared, whether or not
                // any were moved.
                importState.clearBatchUpdatesPP( objectId );
        }
        
        for ( DMLSQLClause updateSQLInfo : otherBatchedUpdates )
        {
            importState.addBatchUpdate( updateSQLInfo );
        }
        
        return newOnes;        
    }
        
    /**
     * Prepares each new object and maps the original object to the prepared one.
     * @param newBOs
     * @param hmOldToNew
     * @throws PhoenixException
     */
    protected void createAndMapOldToNew( final BusinessObject[] newBOs, final Map<BusinessObject, BusinessObject> hmOldToNew ) throws PhoenixException
    {
        for ( int i = 0; i < newBOs.length; i++ )
        {
            BusinessObject orgObject = newBOs[i];
            
            newBOs[i] = prepareNewBO(newBOs[i]);
            
            hmOldToNew.put( orgObject, newBOs[i] );

        }
    }

    /**
     * Applies the assignment primary resource flag rule to the given objects and
     * resets field 24 of the original assignments where the processed ones left it unchanged.
     * @param ue
     * @param bos
     * @throws PhoenixException
     */
    protected void applyAssignmentPrimaryFlag( final BusinessObjectEngine ue, final BusinessObject[] bos, final BusinessObject[] origAssigns ) throws PhoenixException
    {
       ( (AssignmentUE) ue).applyAssignmentPrimaryResourceFlagBizRule( bos );
       // Both arrays must line up index by index. Field 24 is reverted on an original only when it
       // was changed there but the rule left it unchanged on the processed copy.
       if ( origAssigns.length == bos.length )
       {
           for ( int k = 0; k < bos.length; k++ )
           {
               if ( origAssigns[k].isFieldChanged( 24 ) &&   ! (bos[k].isFieldChanged( 24 )) )
               {
                   origAssigns[k].clearModifiedField( 24 );
                   origAssigns[k].resetField( 24 );
               }
           }
       }
       else    
            throw new PhoenixException("applyAssignmentPrimaryResourceFlagBizRulePP: Assignments array list are diffferent.");
    }

    /**
     * Obtains the thread pool from the system facade.
     */
    protected void initThreadPool()
    {
        threadPool = ((SystemFacadeImpl) SystemFacadeFactory.getSystemFacade()).getThreadPool();
    }

}
