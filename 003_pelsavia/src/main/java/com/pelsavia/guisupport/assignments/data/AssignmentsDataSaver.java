/*
 * Saves edited assignment data back to the server and, on request, reloads what was saved.
 * saveStore hands a store that names a single business object type to saveBOwithType. Otherwise it
 * opens one transaction, creates or updates every assignment in the store, updates the user and
 * commits, rolling back on any failure. It returns a map for Assignment from each saved object's
 * id after the save to its id before. updateStore uses that map to reload exactly those rows into
 * a new store, along with the map itself.
 */
package com.pelsavia.guisupport.assignments.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.AssignmentView;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.RateSource;
import com.pelsavia.guisupport.gantt.GanttSessionConstants;
import com.pelsavia.guisupport.remoting.AbstractUserUpdateRemoteDataSaver;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AssignmentsDataSaver extends AbstractUserUpdateRemoteDataSaver implements Serializable
{
    private static final long serialVersionUID = -1340092238975799909L;

    @Override
    public void save(RemoteDataStore dataStore) throws RemoteDataException
    {
        saveStore(dataStore);
    }
       
    /**
     * Save the store of assignment data
     */
    public Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> saveStore(RemoteDataStore dataStore) throws RemoteDataException
    {
        Class<? extends BusinessObject> boType = dataStore.getStoreBOType();
        if (boType!=null)
            return saveBOwithType(dataStore, boType);
        
        RemoteTXId trId = null;
        PSessionCommands session = dataStore.getSession();
        Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> updatedBOsMap = new HashMap<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>>();
        try
        {
            if (m_serverSession!=null)
                GanttSessionConstants.storeInSession(dataStore, m_serverSession);
    
            // Everything below runs in this one transaction, so a failing assignment or user
            // update rolls back all earlier saves.
            trId = session.beginTransaction();

            // update assignments
            Map<ObjectId, ObjectId> assnUpdatedMap = new HashMap<ObjectId, ObjectId>();
            // The map is registered before it is filled, so it is returned holding whatever
            // entries createUpdateAssignments adds.
            updatedBOsMap.put(Assignment.class, assnUpdatedMap);
            createUpdateAssignments(dataStore, assnUpdatedMap, trId);
            
            updateUser(dataStore,  trId);
            
            session.commitTransaction(trId);

            return updatedBOsMap;
        }
        catch (Exception e)
        {
            // Rollback errors are swallowed so that the original cause is the one wrapped and
            // thrown.
            try
            {
                if (trId != null && session != null)
                    session.rollbackTransaction(trId);
            }
            catch (Exception ignore)
            {
            }

            throw new RemoteDataException(session.getStringLocalizer().getLocalString(
                    "gantt.exception.cantsavedata"), e);
        }
    }


    @Override
    public RemoteDataStore updateStore(RemoteDataStore dataStore) throws RemoteDataException {
            // Saving happens first and outside the try, so its RemoteDataException reaches the
            // caller unchanged.
            Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> updatedBOsMap = saveStore(dataStore);
            try
            {
                // reload the assignments from the database
                PSessionCommands session = dataStore.getSession();
                DefaultRemoteDataStore newDataStore = new DefaultRemoteDataStore(session);
                GanttSessionConstants.storeInStore(session, newDataStore);
                for (Map.Entry<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> entry : updatedBOsMap.entrySet())
                {
                    Class<? extends BusinessObject> boType = entry.getKey();
                    
                    // The keys are the post-save ids, so newly created assignments are reloaded
                    // under their new ids.
                    Collection<ObjectId> oids = entry.getValue().keySet();
                    ObjectId[] keyArray =  oids.toArray(new ObjectId[oids.size()]);
                     
                    // Each type is reloaded with the same fields the old store had loaded, and the
                    // new store records those fields.
                    String fields = dataStore.getLoadedFields(boType);
                    String filter = null;
                    // With no saved ids the filter stays null, and nothing is loaded.
                    if (keyArray.length>0)
                        filter = SQLStatementUtil.getKeyORClause(BODefFactory.getBODef(boType).getKeyFieldName(), keyArray);
                    
                    // The filter ORs the key field against every saved id, and the load uses the
                    // request options stored on the old store.
                    BusinessObject[] bos = filter == null ? new BusinessObject[0] : ClientDAOFactory.getInstance().getDAO(boType).load(session, fields, filter, dataStore.getProperty(PRequestOptions.class, "request_options"),null);

                    if (boType.equals(AssignmentView.class))
                    {                   
                        for (BusinessObject bo :bos)
                            bo.injectDefaultValues(session.getRequest().getBrand());
                    }
                    
                    newDataStore.addBusinessObjects(bos);
                    newDataStore.setLoadedFields(boType, fields);
                    // The new-to-old id map lets the receiver match reloaded rows to the rows it
                    // sent; an entry with key 812 and value 40 ties reloaded object 812 to the
                    // object sent as 40.
                    newDataStore.setUpdatedObjectIdMap(boType, updatedBOsMap.get(boType));
                }
                return newDataStore;
            } catch (Exception e)
            {      
                // A RemoteDataException raised inside is rethrown as is; any other exception is
                // wrapped.
                if (e instanceof RemoteDataException)
                    throw (RemoteDataException)e;
                throw new RemoteDataException("Failed reloading assignment data!",e);
            }
    }        

    /**
     * Copies the assignment view id, hidden assignment toolbar items, data date preference and
     * assignment toolbar layout onto the new user. The view id is copied as its raw string and the
     * layout as its raw value; the other two are copied as values.
     */
    @Override
    protected void copyUserProperties(User user, User newUser) throws PhoenixException
    {
        //copy assignment specific user properties
        newUser.setValue(UserDef.FLD_AssignmentViewId, user.getRawString(UserDef.FLD_AssignmentViewId));
        newUser.setValue(UserDef.FLD_HiddenToolbarItemsAssignments, user.getValue(UserDef.FLD_HiddenToolbarItemsAssignments));
        newUser.setValue(UserDef.FLD_UseExistingDataDatePref, user.getValue(UserDef.FLD_UseExistingDataDatePref));
        newUser.setRawValue(UserDef.FLD_AssignmentToolbarLayout, user.getRawValue(UserDef.FLD_AssignmentToolbarLayout));
    }

    /**
     * Saves each assignment in the store within the given transaction and records new id to old id
     * in actUpdatedMap. The options object is shared across the loop, so both per-assignment flags
     * are set afresh before each DAO call.
     */
    private void createUpdateAssignments(RemoteDataStore dataStore, Map<ObjectId, ObjectId> actUpdatedMap, RemoteTXId trId) throws PhoenixException
    {
        // Object ids of assignments that request each option; a flag is set to true only for an
        // assignment whose id is in the matching set.
        Set<ObjectId> keepExistingOTandUPT = dataStore.getSetProperty( PRequestOptionItem.KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME.toString() + "_SET");
        Set<ObjectId> preserveRateSourceAndCost = dataStore.getSetProperty( PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS.toString() + "_SET");
        
        Set<Assignment> assignments = dataStore.getBusinessObjects(Assignment.class);
        PRequestOptions options = dataStore.getProperty(PRequestOptions.class, "request_options");
        if (options == null)
            options = new PRequestOptions();
        
        PSessionCommands session = dataStore.getSession();
                
        for (Assignment assignment : assignments)
        {            
            // The assignment is taken out of the store before it is changed and put back in the
            // finally block, so it returns to the store whether the save succeeds or throws.
            try
            {                
                options.setOption(PRequestOptionItem.KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME, String.valueOf(keepExistingOTandUPT.contains(assignment.getObjectId())));
                options.setOption(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS, String.valueOf(preserveRateSourceAndCost.contains(assignment.getObjectId())));                

                // remove from assignments repository
                dataStore.removeBusinessObject(assignment);
                
                // clear these fields so they are not sent with the save
                assignment.setRawValue(54, null);
                assignment.setRawValue(55, null);
                // Both the values and the modified flags are cleared, so the unmodified-field
                // removal below also drops these two fields.
                assignment.clearModifiedField(54);
                assignment.clearModifiedField(55);

                final ObjectId oldId = assignment.getObjectId();

                // replaced by the created id on create ops.
                ObjectId newId = oldId;

                // Read before the id can be nulled for a create; a raw string that is not a number
                // throws, and saveStore then rolls back the whole save.
                final Long assignmentId = Long.valueOf(assignment.getRawString(AssignmentDef.FLD_AssignmentId));

                // remove read-only fields before setting the wbs context
                removeAssignmentReadOnlyFields(assignment);

                // requires assignments' wbs context to be set
                assignment.setWbsContextId(new ObjectId(Integer.parseInt(assignment.getRawString(AssignmentDef.FLD_WbsId))));

                // a negative assignment id marks a new assignment
                if (assignmentId.intValue() < 0)
                {
                    // nullify id for create op.
                    assignment.setRawValue(AssignmentDef.FLD_AssignmentId, null);

                    // clear read-only and unmodified fields
                    assignment.clearReadOnlyFields();
                    // For a create, read-only fields are cleared before unmodified ones are
                    // removed; the update branch runs the same two steps in the other order.
                    assignment.removeAllUnmodifiedFields(false);

                    // The DAO returns the id of the created assignment, which replaces newId.
                    newId = ClientDAOFactory.getInstance().getDAO(
                            Assignment.class).createWithTransactionAndOptions(session, assignment, trId, options);
                }
                else
                {
                    assignment.removeAllUnmodifiedFields(false);
                    assignment.clearReadOnlyFields();

                    // update assignment
                    ClientDAOFactory.getInstance().getDAO(Assignment.class).updateWithTransactionAndOptions(session, assignment, trId, options);
                }
                // Updated assignments map to themselves; created ones map from their new id to the
                // id they were sent with.
                if (oldId != null)
                    actUpdatedMap.put(newId, oldId);

            }
            finally
            {
                // store the assignment back into repository
                dataStore.addBusinessObject(assignment);
            }
        }
    }

    /**
     * Removes cost fields from the assignment before it is saved. Field names are copied into a
     * separate set first because removeField changes the values map while it is being walked.
     */
    private void removeAssignmentReadOnlyFields(final Assignment assignment)
    {
        // Remove Assignment cost fields that must not be sent to the server,
        // based on their type and relation to certain other field settings.
        final Set<String> fields = new HashSet<String>();
        fields.addAll(assignment.getValuesMap().keySet());

        for (String fieldName : fields)
        {
            // exception to above is all userdefined fields
            if (fieldName.startsWith("UDF"))
            {
                continue;
            }

            // only cost field types are considered
            final int fieldType = assignment.getBODef().safeGetFieldType(fieldName);
            // A negative type means the definition does not know the field, and such fields are
            // kept.
            if (fieldType >= 0)
            {
                if (fieldType == 4002)
                {
                    final String rs = assignment.getRawString(AssignmentDef.FLD_RateSource);
                    
                    boolean calcCostsFlag = false;
                    // With no SyncUnitsFromCost field the flag stays false, so only the
                    // price-per-unit rule below applies.
                    if (assignment.fieldExists(AssignmentDef.FLD_SyncUnitsFromCost))
                    {
                        calcCostsFlag = assignment.getRawBoolean(AssignmentDef.FLD_SyncUnitsFromCost);
                    }
                    
                    // For costs, do not send the fields up to the server if
                    // calcCosts mode is on or
                    // if the price per unit does not have an override rate source.
                    if (calcCostsFlag || (fieldName.equals(AssignmentDef.FLD_PricePerUnit) && RateSource.OVERRIDE.toString().equals(rs) == false))
                    {
                        // With SyncUnitsFromCost off and a rate source other than override, only
                        // PricePerUnit is dropped; with it on, every non-UDF field of this type is
                        // dropped.
                        assignment.removeField(fieldName);
                    }
                }                
            }
        }
    }
}
