/*
 * Writes the business objects held in a remote data store to the server and then reloads them into
 * a fresh store for the ProjectPreferencesForm. save walks every object type in the store. It
 * creates each ExpeditionProject whose id is listed under NEW_CM_PROJECT_IDS, updates every other
 * object and records each saved object id per type in m_boTypeObjectIdsMap. updateStore calls save
 * first and depends on that map: inside one transaction it reloads each type by its saved ids and
 * returns a store with those objects, their loaded fields and the id map.
 */
package com.pelsavia.guisupport.forms.projectpreferences;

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
import com.pelsavia.bo.schema.client.ExpeditionProject;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataSaver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * A specialized data saver to handle the business objects and properties set in the session
 * cache for ProjectPreferencesForm forms.
 */
public class ProjectPreferencesDataSaver extends AbstractRemoteDataSaver
{
    private static final long serialVersionUID = -9120028000710548586L;
    public static final String NEW_CM_PROJECT_IDS = "NewCMProjectIds";

    /**
     * Store property holding an optional Boolean; save copies it into the request options used for
     * every create and update and clears it afterwards.
     */
    public static final String REVIEWER_PUSHDOWN = "REVIEWER_PUSHDOWN";
    
    /** The savedIdsMap with list of saved OIDs mapped by the key being the bo's class */
    private transient Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> m_boTypeObjectIdsMap;
      
    /**
     * Returns true only when the store's NEW_CM_PROJECT_IDS set contains the project's object id;
     * a missing or empty set makes every expedition project count as existing.
     */
    protected boolean isNewExpeditionProject(ExpeditionProject ep, RemoteDataStore dataStore) throws PhoenixException
    {
        Set<ObjectId> newCMProjIds = dataStore.getSetProperty(NEW_CM_PROJECT_IDS);
        if (newCMProjIds == null || newCMProjIds.isEmpty())
        {
            return false;
        }
        return newCMProjIds.contains(ep.getObjectId());
    }

    /**
     * Saves the changes to the Business Objects in the DataStore, be those changes
     * new objects to be created or existing objects to be updated.
     * @param dataStore The data store containing the changes to save.
     * @throws RemoteDataException if a PhoenixException is thrown while trying to get
     * the objects to save or while trying to save them.
     */
    @Override
    public void save(final RemoteDataStore dataStore) throws RemoteDataException
    {
        // The map is replaced at the start of every save, so updateStore reloads only the objects
        // saved by the latest call.
        m_boTypeObjectIdsMap = new HashMap<Class<? extends BusinessObject>, Map<ObjectId,ObjectId>>();
        final Set<Class<? extends BusinessObject>> boTypes = dataStore.getBOTypes();
        PRequestOptions proptions = new PRequestOptions();
        // Without the property the option is left unset rather than set to false.
        Boolean pushdown = dataStore.getProperty(Boolean.class, REVIEWER_PUSHDOWN);
        if (null != pushdown)
        {
            proptions.setOption(PRequestOptionItem.REVIEWER_PUSHDOWN, pushdown);
        }
        if(boTypes != null)
        {
            final PSessionCommands session = dataStore.getSession();
            for(Class<? extends BusinessObject> boClass : boTypes)
            {
                final Set<? extends BusinessObject> boSet = dataStore.getBusinessObjects(boClass);
                if(boSet != null)
                {
                    final Map<ObjectId, ObjectId> objectsToReturn = new HashMap<ObjectId, ObjectId>();

                    for(Iterator<? extends BusinessObject> boIterator = boSet.iterator(); boIterator.hasNext();)
                    {
                        final BusinessObject bo = boIterator.next();

                        try
                        {
                            //set wbs context to pass appropriate filter
                            if(bo instanceof ExpeditionProject)
                            {
                                final Set<Projwbs> projwbsBOs = dataStore.getBusinessObjects(Projwbs.class);
                                // Expects at least one Projwbs in the same store; when several are
                                // present, the one first in the set's iteration order provides the
                                // context.
                                final Projwbs projwbs = projwbsBOs.toArray( new Projwbs[ projwbsBOs.size() ] )[0];
                                // The WBS id's raw text must parse as a decimal int, for example
                                // "1234" gives ObjectId 1234.
                                ObjectId wbsContextId = new ObjectId(Integer.parseInt(projwbs.getRawString(ProjwbsDef.FLD_WbsId)));
                                bo.setWbsContextId(wbsContextId);
                            }

                            if ( bo instanceof ExpeditionProject && isNewExpeditionProject((ExpeditionProject)bo, dataStore) )
                            {
                                ClientDAOFactory.getInstance().getDAO(boClass).createWithOptions(session, bo, proptions);
                            }
                            else
                            {
                                // Only updated objects are trimmed this way; a new expedition
                                // project is created without this step.
                                bo.removeAllUnmodifiedFields(false);
                                bo.clearReadOnlyFields();
                                
                                ClientDAOFactory.getInstance().getDAO(boClass).updateWithOptions(session, bo, proptions);
                            }

                            final ObjectId oid = bo.getObjectId();
                            // Each id maps to itself; updateStore uses the keys for its reload
                            // filter and passes the whole map on as the updated-id map.
                            objectsToReturn.put(oid, oid);
                        }
                        catch(PhoenixException ex)
                        {
                            // The first failing object stops the save, so no id map is stored for
                            // its type and the pushdown property is left in place.
                            throw new RemoteDataException( ex.getMessage(), ex );
                        }
                    }
                    // A type whose set is empty still gets an entry, holding an empty map.
                    getObjectIdsMap().put( boClass, objectsToReturn );
                }
            }
        }
        // Clearing the flag keeps it from carrying over into a later save of the same store.
        dataStore.setProperty(REVIEWER_PUSHDOWN, null);
    }
    
    /** @return the updated objects map (create lazily) */
    private Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> getObjectIdsMap()
    {
        if(m_boTypeObjectIdsMap == null)
            m_boTypeObjectIdsMap = new HashMap<Class<? extends BusinessObject>, Map<ObjectId,ObjectId>>();
        return m_boTypeObjectIdsMap;
    }
    
    /**
     * Save / updates the data in the input RemoteDataStore
     * @param dataStore is the RemoteDataStore
     * @return the updated store
     * @throws RemoteDataException 
     */
    @Override
    public RemoteDataStore updateStore(final RemoteDataStore dataStore) throws RemoteDataException
    {
        // save runs before the transaction begins, so only the reload below is inside it.
        save(dataStore);
        
        final DefaultRemoteDataStore updatedStore = new DefaultRemoteDataStore();
        
        PSessionCommands session = null;
        RemoteTXId txId = null;
        try
        {
            session = dataStore.getSession();
            txId = session.beginTransaction();
            // Filled by the save call above; every type with a saved-id map is reloaded.
            final Set<Class<? extends BusinessObject>> boTypes = m_boTypeObjectIdsMap.keySet();
            
            for( Class<? extends BusinessObject> boClass : boTypes )
            {
                final Map<ObjectId, ObjectId> objIds = m_boTypeObjectIdsMap.get( boClass );
                if( objIds!= null )
                {
                    final ObjectId[]  idArray=  objIds.keySet().toArray( new ObjectId[ objIds.size() ] );
                    
                    final String fields = dataStore.getLoadedFields(boClass);
                    // Builds a key filter that ORs the type's key field against every saved id.
                    final String filter = SQLStatementUtil.getKeyORClause(
                        BODefFactory.getBODef(boClass).getKeyFieldName(), idArray);
                    PRequestOptions proptions = new PRequestOptions();
                    // Template projects stay visible for the reload, the same option the project
                    // preferences loader sets.
                    proptions.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
                    final BusinessObject[] bos = 
                        ClientDAOFactory.getInstance().getDAO(boClass).load(session, fields, filter, proptions, null);

                    updatedStore.addBusinessObjects( bos );
                    updatedStore.setLoadedFields(boClass, dataStore.getLoadedFields(boClass));
                    updatedStore.setUpdatedObjectIdMap(boClass, objIds);
                }
            }

            session.commitTransaction(txId);
        }
        catch(PhoenixException ex)
        {
            // A rollback failure is only logged, so the caller receives the original error.
            try {session.rollbackTransaction(txId);} catch(Exception e)
            {
                LoggerFactory.getLogger(ProjectPreferencesDataSaver.class).error("", e);
            }
            
            throw new RemoteDataException( ex.getMessage(), ex );
        }
        return updatedStore;
    }

}
