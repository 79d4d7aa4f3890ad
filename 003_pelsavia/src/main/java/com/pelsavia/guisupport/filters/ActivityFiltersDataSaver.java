/*
 * Saves a client data store's activity filters in one server transaction and can return a freshly
 * reloaded store. saveStore opens the transaction on the store's session and runs three steps in
 * order: it deletes the removed filters, checks the incoming names for conflicts, then creates or
 * updates each filter. On any failure it rolls back and turns the cause into a RemoteDataException
 * with a localized message. It returns a map from new to old object IDs, which updateStore uses to
 * reload the saved filters by key into a new DefaultRemoteDataStore.
 */
package com.pelsavia.guisupport.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ViewType;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.io.Serializable;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handles the saving of activity filters.
 */
public class ActivityFiltersDataSaver
    extends AbstractTransactionHandlingDataSaver
    implements Serializable
{
    /**
     * Serial ID.
     */
    private static final long serialVersionUID = 3105232855235916698L;

    /**
     * Saves the activity filters of the store within one transaction.
     * 
     * @param dataStore the data store
     * @return map of new to old object IDs per business object type
     * @throws RemoteDataException
     */
    public Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> saveStore(RemoteDataStore dataStore)
        throws RemoteDataException
    {

        // Both start as null so the catch blocks can tell whether a transaction was ever opened
        // before they try to roll it back.
        RemoteTXId trId = null;
        PSessionCommands session = null;

        Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> updatedBOsMap =
            new HashMap<Class<? extends BusinessObject>, Map<ObjectId,ObjectId>>();

        try
        {
            session = dataStore.getSession();
            trId = session.beginTransaction();

            Map<ObjectId, ObjectId> activityFiltersUpdatedMap =
                new HashMap<ObjectId, ObjectId>();
            // The map is registered before any work is done, so the returned map always has an
            // ActivityFilter entry, even an empty one. The create/update step fills it later
            // through this same reference.
            updatedBOsMap.put(ActivityFilter.class, activityFiltersUpdatedMap);

            // Deletions run before the name check and the creates and updates, inside the same
            // transaction.
            deleteActivityFilters(session, dataStore, trId);

            validateNames(session, dataStore.getBusinessObjects(ActivityFilter.class));

            // The store is asked again for its ActivityFilter set, the same one that was just
            // validated. Each saved filter adds one entry to the ID map.
            createOrUpdateActivityFilters(dataStore
                .getBusinessObjects(ActivityFilter.class),
                session, trId, activityFiltersUpdatedMap);

            // Everything is fine, commit the transaction.
            session.commitTransaction(trId);

            // The map is returned only after a successful commit. Every failure path ends in a
            // thrown RemoteDataException instead.
            return updatedBOsMap;
        }
        catch (NameExistsException e)
        {
            // If the rollback itself fails, that failure is swallowed so the name conflict stays
            // the reported cause.
            try
            {
                if (trId != null)
                {
                    session.rollbackTransaction(trId);
                }
            }
            catch (Exception ex)
            {
                // Ignore.
            }

            // The conflicting filter name is formatted into the localized message so the user sees
            // which name clashes.
            throw new RemoteDataException(session.getStringLocalizer()
                .getFormattedLocalString("activity_filter.exception.name_exists", e.m_name), e);
        }
        catch (PhoenixException e)
        {
            try
            {
                if (trId != null)
                {
                    session.rollbackTransaction(trId);
                }
            }
            catch (Exception ex)
            {
                // Ignore.
            }

            // A BusinessRuleException nested anywhere in the cause chain gives a more specific
            // message than the generic save failure.
            BusinessRuleException th = findBusinessRuleException(e);

            if (th != null) throw new RemoteDataException(th.getMessage(), e);

            throw new RemoteDataException(session.getStringLocalizer()
                .getLocalString("gantt.exception.cantsavedata"), e);
        }
        catch (Exception e)
        {
            // Something bad happened, rollback the transaction.
            try
            {
                // Unlike the handlers above, this one also checks the session, because getSession
                // itself may have thrown.
                if (session != null && trId != null) session
                    .rollbackTransaction(trId);
            }
            catch (Exception ex)
            {
                // Ignore.
            }

            throw new RemoteDataException(session.getStringLocalizer()
                .getLocalString("gantt.exception.cantsavedata"), e);
        }
    }

    /**
     * Walks the cause chain through getOriginalException for as long as each cause is a
     * PhoenixException, and returns the first BusinessRuleException it meets. It returns null when
     * the input is null or the chain reaches a non-Phoenix cause first.
     */
    private BusinessRuleException findBusinessRuleException(PhoenixException e)
    {
        if (e instanceof BusinessRuleException)
        {
            return (BusinessRuleException)e;
        }

        if (e != null)
        {
            if (e.getOriginalException() instanceof PhoenixException)
            {
                return findBusinessRuleException(
                    (PhoenixException)e.getOriginalException());
            }
        }

        return null;
    }

    /**
     * Makes sure that, for a given set of filters, the names of the filters are
     * unique.
     * 
     * @param session the session
     * @param incoming incoming filters' set
     * 
     * @throws PhoenixException
     * @throws NameExistsException 
     */
    private void validateNames(PSessionCommands session, Set<ActivityFilter> incoming)
        throws PhoenixException, NameExistsException
    {
        // The query loads the filters with no owner, the filters owned by the current user, and
        // the filters shared with that user. These are the existing filters an incoming name can
        // clash with.
        PRequestOptions filterOptions = new PRequestOptions();
        Integer userId = session.getUserId();
        
        // the user id binds both placeholders of the filter below
        filterOptions.addBindParam(Types.INTEGER, userId);
        // The two bind values fill the two "?" placeholders in order: the UserId comparison first,
        // then the vpu.user_id subquery.
        filterOptions.addBindParam(Types.INTEGER, userId);
        
        String filterFilter = "((UserId is NULL) or (UserId = ?) or "
        + "(ActivityFilterId in (select vpu.view_pref_id from vwprefuser vpu, viewpref vp where vp.view_pref_id = vpu.view_pref_id and vpu.user_id = ?))) Order By ActivityFilterName";
        
        // Along with the standard query fields, the load requests the name, owner and shared-user
        // fields, because the comparison below reads exactly these.
        ActivityFilter[] existingFilters =
            ClientDAOFactory.getInstance().getDAO(ActivityFilter.class).load(
                session, ActivityFilterDef.ACTIVITYFILTER_DEF
                .getQueryFields()
                + "," + ActivityFilterDef.FLD_ActivityFilterName
                + "," + ActivityFilterDef.FLD_UserId
                + "," + ActivityFilterDef.FLD_ActivityFilterUserIdArray,
                filterFilter, filterOptions, null);

        // The map is keyed by name. If several existing filters share a name, the last one put
        // wins, which under the name ordering of the query is the last row loaded.
        Map<String, ActivityFilter> existingNames = new HashMap<String, ActivityFilter>();

        // Add all existing filter names into a map.
        for (ActivityFilter filter : existingFilters)
        {
            existingNames.put(
                filter.getValue(ActivityFilterDef.FLD_ActivityFilterName),
                filter);
        }

        // Only filters whose FilterType equals ACTIVITY_FILTER are checked; other types pass
        // unchecked.
        for (ActivityFilter filter : incoming)
        {
            if (ViewType.ACTIVITY_FILTER.toString().equals(
                filter.getValue(ActivityFilterDef.FLD_FilterType))
                && existingNames.containsKey(
                    filter.getValue(ActivityFilterDef.FLD_ActivityFilterName)))
            {
                // Check for different ID.
                ActivityFilter existingFilter = existingNames.get(
                    filter.getValue(ActivityFilterDef.FLD_ActivityFilterName));
                // A clash needs a different object ID, the same owner and the same sorted
                // shared-user list. An incoming filter with a temporary negative ID never equals
                // an existing one, so a new filter with a taken name, the same owner and the same
                // sharing fails. Re-saving the same filter with its own name passes.
                if (!existingFilter.getObjectId().equals(
                    filter.getObjectId()) 
                    && getSafeUserId(existingFilter).equals(getSafeUserId(filter)) 
                    && getSafeUserIdList(existingFilter).equals(getSafeUserIdList(filter)))
                {
                    throw new NameExistsException(filter.getValue(ActivityFilterDef.FLD_ActivityFilterName));
                }
            }

        }
    }

    /**
     * Turns the shared-user ID array into a canonical CSV string so two filters compare equal
     * whatever the order of their users. For example, both {"7","3"} and {"3","7"} become the
     * sorted list 3,7. The field being absent and the array being null both give the empty string.
     */
    private String getSafeUserIdList(ActivityFilter filter) throws PhoenixException
    {
        if (filter != null
            && filter.fieldExists(ActivityFilterDef.FLD_ActivityFilterUserIdArray))
        {
            String[] ids = filter.getActivityFilterUserIdArray();
            if (ids != null)
            {
                // Ensure sorting.
                List<String> list = new ArrayList<String>(Arrays.asList(ids));
                // The sort is on strings, so the order is lexicographic: "10" sorts before "9".
                Collections.sort(list);
                return StrUtil.collectionToCSV(list);
            }
        }

        return "";
    }

    /**
     * Returns the raw owner ID, or the empty string when the field is absent or null. As a result,
     * two filters without an owner count as the same owner.
     */
    private String getSafeUserId(ActivityFilter filter)
    {
        if (filter != null
            && filter.fieldExists(ActivityFilterDef.FLD_UserId))
        {
            String id = filter.getRawString(ActivityFilterDef.FLD_UserId);
            if (id != null)
            {
                return id;
            }
        }

        return "";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RemoteDataStore updateStore(RemoteDataStore dataStore)
        throws RemoteDataException
    {
        // saveStore runs outside the try below, so its RemoteDataExceptions reach the caller
        // unchanged.
        Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> updatedBOsMap =
            saveStore(dataStore);
        
        try
        {
            PSessionCommands session = dataStore.getSession();
            String fields, filter;
            DefaultRemoteDataStore newDataStore =
                new DefaultRemoteDataStore(session);

            for (Map.Entry<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> entry : updatedBOsMap
                .entrySet())
            {
                Class<? extends BusinessObject> boType = entry.getKey();
                Collection<ObjectId> oids = entry.getValue().keySet();
                // The keys are the new IDs: generated ones for created filters and unchanged ones
                // for updated filters.
                ObjectId[] keyArray = oids.toArray(new ObjectId[oids.size()]);

                if (keyArray != null && keyArray.length > 0)
                {
                    // The reload uses the same field list the client store originally loaded, so
                    // the new store carries equivalent data.
                    fields = dataStore.getLoadedFields(boType);
                    filter =
                        SQLStatementUtil.getKeyORClause(BODefFactory.getBODef(
                            boType).getKeyFieldName(), keyArray);
                    // The reload uses the request_options property of the original store, not
                    // fresh options.
                    BusinessObject[] bos =
                        ClientDAOFactory.getInstance().getDAO(boType).load(
                            session,
                            fields,
                            filter,
                            dataStore.getProperty(
                                PRequestOptions.class, "request_options"),
                            null);

                    newDataStore.addBusinessObjects(bos);
                    newDataStore.setLoadedFields(boType, fields);
                    // The new-to-old ID map lets the caller remap client-side IDs of created
                    // filters.
                    newDataStore.setUpdatedObjectIdMap(boType, updatedBOsMap
                        .get(boType));
                }
            }

            return newDataStore;
        }
        catch (Exception e)
        {
            // RemoteDataExceptions raised inside the loop keep their own message. Anything else
            // gets a generic message.
            if (e instanceof RemoteDataException)
            {
                throw (RemoteDataException)e;
            }
            else
            {
                throw new RemoteDataException("Failed reloading activity data!", e);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void save(RemoteDataStore dataStore)
        throws RemoteDataException
    {
        saveStore(dataStore);
    }

    private void createOrUpdateActivityFilters(
        Collection<ActivityFilter> filters, PSessionCommands psession,
        RemoteTXId trId, Map<ObjectId, ObjectId> activityFiltersUpdatedMap)
        throws PhoenixException
    {
        if (filters != null)
        {
            PRequestOptions options = new PRequestOptions();

            for (ActivityFilter filter : filters)
            {
                // A negative object ID marks a filter that exists only on the client and has not
                // been saved yet.
                if (filter.getObjectId().intValue() < 0)
                {
                    ObjectId oldId = filter.getObjectId();
                    int keyFieldId = filter.getBODef().getKeyFieldId();
                    // The key field is cleared before the create, so the DAO does not receive the
                    // temporary ID and returns a newly assigned one.
                    filter.setRawValue(keyFieldId, null);
                    
                    // create.
                    ObjectId newId =
                        ClientDAOFactory.getInstance().getDAO(
                            ActivityFilter.class)
                            .createWithTransactionAndOptions(psession, filter,
                                trId, options);

                    // The entry is recorded as new ID to old ID. For example, a client filter with
                    // ID -3 created as 1042 adds the entry 1042 → -3.
                    activityFiltersUpdatedMap.put(newId, oldId);
                }
                else
                {
                    // update.
                        ClientDAOFactory.getInstance().getDAO(
                        ActivityFilter.class)
                        .updateWithTransactionAndOptions(psession, filter, trId,
                            options);
                        
                    // Updated filters keep their ID, so the entry maps the ID to itself. This
                    // still lets updateStore reload them.
                    activityFiltersUpdatedMap.put(filter.getObjectId(), filter.getObjectId());
                }
            }
        }
    }

    /**
     * Deletes activity filter that have been deleted in the store.
     * 
     * @param session
     *            the session
     * @param dataStore
     *            the dataStore
     * @param txId
     *            the transaction ID.
     * 
     * @throws PhoenixException
     */
    private void deleteActivityFilters(PSessionCommands session,
        RemoteDataStore dataStore, RemoteTXId txId)
        throws PhoenixException
    {
        // The code calls size() on the result without a null check, so it needs the store to
        // return a set (possibly empty), not null.
        Set<ActivityFilter> activities =
            dataStore.getDeletedBusinessObjects(ActivityFilter.class);

        if (activities.size() > 0)
        {
            for (ActivityFilter activity : activities)
            {
                // Filters with negative IDs were created and removed on the client without ever
                // being saved, so nothing is deleted for them.
                if (activity.getObjectId().intValue() >= 0)
                {
                    // Each filter is deleted in its own call with a one-element ID array, all
                    // within the shared transaction.
                    ClientDAOFactory.getInstance().getDAO(ActivityFilter.class)
                        .deleteWithTransactionAndOptions(
                            session,
                            new ObjectId[] {activity.getObjectId()},
                            txId, null);
                }
            }
        }
    }
    
    /**
     * A checked exception used only inside this class. It carries the clashing name from
     * validateNames to the handler in saveStore.
     */
    private static class NameExistsException extends Exception
    {
        private static final long serialVersionUID = 3233050522479745378L;
        
        private final String m_name;
        
        public NameExistsException(String name)
        {
            m_name = name;
        }
    }
}
