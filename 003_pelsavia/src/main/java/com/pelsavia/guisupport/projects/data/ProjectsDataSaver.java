/*
 * Saves an edited set of project WBS rows and the business objects tied to them in one
 * transaction, and can reload what it saved. When the store names a single BO type, saveStore
 * hands the whole job to saveBOwithType. Otherwise it marks projects to publish, begins a
 * transaction and updates the user. It then deletes WBS rows, creates or updates WBS rows while
 * swapping negative temporary ids for real ones, deletes associated objects, and creates or
 * updates them with the swapped WBS ids. It clears summary data, commits and sends issue
 * notifications. updateStore runs saveStore, then loads the saved WBS rows again by id into a new
 * store.
 */
package com.pelsavia.guisupport.projects.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientBOCreator;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.remotable.qproxy.ReqMgr;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ProjectIssue;
import com.pelsavia.bo.schema.client.ProjectView;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.guisupport.gantt.GanttSessionConstants;
import com.pelsavia.guisupport.remoting.AbstractUserUpdateRemoteDataSaver;
import com.pelsavia.guisupport.util.IssueNotificationUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ProjectsDataSaver extends AbstractUserUpdateRemoteDataSaver 
	implements Serializable
{
    private static final long serialVersionUID = -4844983963570599746L;
    /**
     * Clear summary set prop
     */
    public static final String CLEAR_SUMMARY_DATA_SET = "clearSummaryDataSetProp";
    
    /**
     * Business object classes that are saved along with the wbses.
     */
    private  final Set<Class<? extends BusinessObject>>  m_associatedObjects;
  
    /**
     * Ids of all the newly created project issues
     */
    private Set<ObjectId> m_newProjectIssues;

    /**
     * List of all the modified projIssues
     */
    private Set<ProjectIssue> m_modifiedProjectIssues;
    
    /**
     * @param associatedObjects Related objects
     */
	public ProjectsDataSaver(Set<Class<? extends BusinessObject>> associatedObjects)
	{
		// The same set drives both the associated-object delete pass and the create/update pass,
		// so a class must be listed here to be saved at all.
		m_associatedObjects = associatedObjects;
	}
	
	/**
     * @see RemoteDataSaver#save(RemoteDataStore)
     */
	@Override
	public void save(RemoteDataStore dataStore) throws RemoteDataException 
    {
        // The map of new-to-old ids returned by saveStore is dropped here; updateStore is the path
        // that uses it.
        saveStore(dataStore);
    }
    
	/**
	 * 
	 * @param dataStore Serializable data store
	 * @return updated Business Objects map
	 * @throws RemoteDataException failed
	 */
    public Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> saveStore(RemoteDataStore dataStore) 
        throws RemoteDataException 
    {         
    	RemoteTXId trId = null;
    	PSessionCommands session = null;
        Class<? extends BusinessObject> boType = dataStore.getStoreBOType();        
        // With a store BO type set, none of the WBS, publishing, summary or issue-notification
        // steps below run.
        if (boType != null)      
        {
            return saveBOwithType(dataStore, boType);
        }
        
        Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> updatedBOsMap = new HashMap<Class<? extends BusinessObject>, Map<ObjectId,ObjectId>>();
        // Both issue sets are recreated on every call, so the notifications sent after commit
        // cover only objects written by this save.
        m_newProjectIssues = new HashSet<ObjectId>();
        m_modifiedProjectIssues = new HashSet<ProjectIssue>();
        try
        { 
        	// publish projects before any other changes are made        	
            publishProjects(dataStore);
            
            session = dataStore.getSession();
                        
            // m_serverSession comes from the superclass; it is copied into the store only when one
            // is present.
            if (m_serverSession != null)
            {
                GanttSessionConstants.storeInSession(dataStore, m_serverSession);
            }
                       
            // publishProjects above only edits Projwbs objects held in the store, so its changes
            // reach the database through createUpdateWbses inside this transaction.
            trId = session.beginTransaction();  
            updateUser(dataStore, trId);

            // delete projwbses first
            Map<ObjectId, ObjectId> wbsUpdatedMap = new HashMap<ObjectId, ObjectId>(); 
            // The map is registered before it is filled; createUpdateWbses adds one new-id to
            // old-id entry per saved WBS, and updateStore reloads exactly those keys.
            updatedBOsMap.put(Projwbs.class, wbsUpdatedMap);
            
            deleteProjwbsObjects(dataStore, trId);

            // Project ids whose summary data is cleared: createUpdateWbses resets the summary flag
            // and date on matching WBS rows, and the same set drives the summary delete before
            // commit.
            Set<Integer> clearSumWbsIds = dataStore.getSetProperty(CLEAR_SUMMARY_DATA_SET);
            
            // Maps each negative temporary WbsId to the real id it was given, for example -4 to
            // 730, so associated objects pointing at new WBS rows can be repointed.
            Map<Long, Long> tmpToRealIds = createUpdateWbses(dataStore, wbsUpdatedMap, trId, clearSumWbsIds);

            // delete associated objects
            deleteAssociatedObjects(session, dataStore, trId, m_associatedObjects);

            // insert and update data
            createUpdateAssociatedObjects(tmpToRealIds, dataStore, trId);
            
            // The summary delete below takes its request from the session, so trId is set on that
            // request first.
            session.getRequest().setTransactionId(trId);

            SpecialQueryHelper.deleteSummaryDataForProjId(session.getRequest(), clearSumWbsIds);
            
            session.commitTransaction(trId);
            
            // Notifications run only after commit, so they are never sent for a save that rolls
            // back; the context path comes from the store's "contextPath" property.
            IssueNotificationUtil notificationUtil = new IssueNotificationUtil(dataStore.getProperty(String.class, "contextPath"));
        
            notificationUtil.handleIssueNotifications(session, m_newProjectIssues, m_modifiedProjectIssues); 
           
        } 
        catch (Exception e)
        {
        	// Rollback is tried only when a transaction was begun; the localized message is used
        	// whenever the session was already obtained.
        	if (session != null) 
        	{
        		try
        		{
        			if (trId != null) session.rollbackTransaction(trId);
        		} 
        		catch (Exception ex)
        		{
        			// swallowed. original exception will be thrown 
        		}
                throw new RemoteDataException(session.getStringLocalizer().getLocalString("gantt.epsview.exception.cantsavedata"), e);
        	}
        	// Reached when the failure came before the session was assigned, that is from
        	// publishProjects or getSession.
        	throw new RemoteDataException(e.getMessage(), e);
        }

        return updatedBOsMap; 
    }
    
    /**
     * Reads the "publishProjects" id set and, for each id, takes the Projwbs from the store or
     * creates one. It stamps the database date as the next date, sets the type to PROJECT and the
     * security-override context, and puts it back in the store; a null set does nothing.
     */
    private void publishProjects(RemoteDataStore dataStore) throws PhoenixException
    {
    	 // publish projects before any other changes are made 
        Set<ObjectId> set = dataStore.getSetProperty("publishProjects");
        PSessionCommands session = dataStore.getSession();
         
        Projwbs projwbs = null;
        if (set != null)
        {
         	// One database timestamp is read and reused, so every published project gets the same
         	// date.
         	Timestamp dbDate = ReqMgr.getDBDate(session.getRequest());
         	for (ObjectId selectedProject : set)
         	{
           		projwbs = dataStore.getBusinessObject(Projwbs.class, selectedProject);
           		if (projwbs == null)
           		{
           			projwbs = ClientBOCreator.create(session, Projwbs.class, selectedProject);                   		
           		}
          
           		projwbs.setRawValue(ProjwbsDef.FLD_PxNextDate, dbDate);
           		projwbs.setValue(ProjwbsDef.FLD_ProjwbsType, ProjwbsType.PROJECT.toString());
           		projwbs.setWbsContextId(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
           		dataStore.addBusinessObject(projwbs);
           	}
        }
    }

     /**
     * Do the deletions for Projwbs   
     * @param dataStore 
     * @param trId 
     * @throws PhoenixException the failure caused
     */
    private void deleteProjwbsObjects(RemoteDataStore dataStore, RemoteTXId trId) throws PhoenixException
    {
        // Gathers the ids of every deleted Projwbs in iteration order and removes them in one DAO
        // call under trId; an empty set skips the call.
        Set<Projwbs> deleted = dataStore.getDeletedBusinessObjects(Projwbs.class);
  
        if (!deleted.isEmpty())
        {
        	Set<ObjectId> objectIds = new LinkedHashSet<ObjectId>(deleted.size());
        	for (Projwbs toDelete:deleted)
        	{
        		objectIds.add(toDelete.getObjectId());
        	}
        	try
        	{
        		SpecialQueryHelper.setProjectDeleteBypassFlag(dataStore.getSession().getRequest(trId), true);
            	ClientDAOFactory.getInstance().getDAO(Projwbs.class).deleteWithTransactionAndOptions(dataStore.getSession(), objectIds.toArray(new ObjectId[objectIds.size()]), trId, null);
        	}
        	finally
        	{
        		// The bypass flag on the transaction's request is reset in finally, so it is
        		// cleared even when the delete throws.
        		SpecialQueryHelper.setProjectDeleteBypassFlag(dataStore.getSession().getRequest(trId), false);
        	}
        }
    }
   
	/**
     * handle insertions and updations
     * @param tmpToRealIds map of the Tmp and real WBS ids
     * @param dataStore the store
     * @param trId the current transaction id
     * @throws PhoenixException the exception caused
     */
    private void createUpdateAssociatedObjects(Map<Long, Long> tmpToRealIds, RemoteDataStore dataStore, RemoteTXId trId) throws PhoenixException
    {
        // For each associated class, saves every object in the store. A negative WbsId is first
        // swapped for its real id through tmpToRealIds, for example "-3" becomes 1205 when the map
        // holds -3 to 1205. A negative id with no entry throws PhoenixException and so rolls back
        // the whole save.
        for (Class<? extends BusinessObject> boClz:m_associatedObjects)
        {
        	Set<? extends BusinessObject> bos = dataStore.getBusinessObjects(boClz);	
        	BusinessObjectDef boDef = BODefFactory.getBODef(boClz);

        	// Only classes whose definition has a WbsId field take part in the id swap.
        	boolean wbsIdExists = (boDef.findField(ProjwbsDef.FLD_WbsId) != null);

        	for (BusinessObject bo:bos)
            {
            	//check if the related business object object exists. If there is an associated wbs, make sure the wbs id is valid.
            	if (wbsIdExists && bo.getRawString(ProjwbsDef.FLD_WbsId) != null)
            	{
            		String strObjectId = bo.getRawString(ProjwbsDef.FLD_WbsId);
            		Long baseObjectId = Long.valueOf(strObjectId);
        			if (baseObjectId.intValue() < 0)
        			{
        				Long id = tmpToRealIds.get(baseObjectId);
        				if (id == null)
        					throw new PhoenixException("Invalid " + ProjwbsDef.FLD_WbsId);

        				bo.setRawValue(ProjwbsDef.FLD_WbsId, id);
        			}
            	}
            	bo.setWbsContextId(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
            	int keyfield = bo.getBODef().getKeyFieldId();
            	boolean isNew = false;
            	//if the key is less than zero, the object is new
            	if (bo.getRawInt(keyfield) < 0)
            	{
            		isNew = true;
            		// The temporary key is cleared so the create call assigns a new one.
            		bo.setRawValue(keyfield, null);
            	}

            	if (isNew)
            	{
            		// Read-only and unchanged fields are stripped so only values set on the client
            		// are sent on create.
            		bo.clearReadOnlyFields();
            		bo.removeAllUnmodifiedFields(false);
            		// The returned id of a new ProjectIssue is kept for the notifications sent
            		// after commit; updated issues are kept as objects instead.
            		ObjectId newId = ClientDAOFactory.getInstance().getDAO(boClz).createWithTransactionAndOptions(dataStore.getSession(), bo, trId, null); 
            		// save it for the issue notifications later
            		if ((bo instanceof ProjectIssue))
            			m_newProjectIssues.add(newId);
            	}
            	else
            	{
            		ClientDAOFactory.getInstance().getDAO(boClz).updateWithTransactionAndOptions(dataStore.getSession(), bo, trId, null); 
            		if ((bo instanceof ProjectIssue))
            			m_modifiedProjectIssues.add((ProjectIssue)bo);
            	}
            }
        }
    }
    
    /**
     * For each listed class, collects the ids of its deleted objects and removes them in one DAO
     * call under trId; a null class set or an empty deleted set skips the call.
     */
    private void deleteAssociatedObjects(PSessionCommands session, RemoteDataStore assocObjsDS, RemoteTXId trId, Set<Class<? extends BusinessObject>> associatedObjects ) throws PhoenixException
    {
        if (associatedObjects != null)
        {
        	for (Class<? extends BusinessObject> objectType:associatedObjects)
            {
                Set<? extends BusinessObject> bos = assocObjsDS.getDeletedBusinessObjects(objectType);
                if (!bos.isEmpty())
                {
                
                    ObjectId[] ids = new ObjectId[bos.size()];
                    int i = 0;
                    for (BusinessObject bo : bos)
                    {
                        ids[i++] = bo.getObjectId();
                    }   
                    ClientDAOFactory.getInstance().getDAO(objectType).deleteWithTransactionAndOptions(session, ids, trId, null);
                }
            }
        }
    }

	/**
	 * Creates or updates every Projwbs in the store in passes. A WBS whose negative parent id has
	 * no real id yet is skipped and tried in the next pass. For example, child -2 under new parent
	 * -1 seen first: pass one skips -2 and creates -1 as 501; pass two sends -2 with parent 501.
	 * The passes stop when the set is empty or a pass saves nothing.
	 */
	private Map<Long, Long> createUpdateWbses(RemoteDataStore dataStore, Map<ObjectId, ObjectId> wbsUpdatedMap, RemoteTXId txId, Set<Integer> clearSummDataIds ) throws PhoenixException
	{
		// map wbsId from negative to positive
		Map<Long, Long> tempToRealIds = new HashMap<Long, Long>();

		Set<Projwbs> wbses = dataStore.getBusinessObjects(Projwbs.class);
		
		// With no WBS rows the map stays empty, so any negative WbsId on an associated object will
		// then fail.
		if (wbses.isEmpty()) return tempToRealIds;
		
		// A copy is iterated and trimmed so the store's own set is left whole, and LinkedHashSet
		// keeps the store's order between passes.
		Set<Projwbs> copy = new LinkedHashSet<Projwbs>();
		copy.addAll(wbses);
		wbses = copy;

        

		// One options object is reused for every create and update in this call; the update branch
		// sets both pushdown options again before each update.
		PRequestOptions options = new PRequestOptions(); 
		
		int lastSize;
		// Both sets hold WbsId strings and are matched against the raw WbsId of each existing WBS.
		Set<String> noPushDownObs = dataStore.getSetProperty("noPushDownObs");
		Set<String> noPushDownReviewer = dataStore.getSetProperty("noPushDownReviewer");

		do
		{
			lastSize = wbses.size();  
			Iterator<Projwbs> it = wbses.iterator();
			while(it.hasNext())
			{
				Projwbs wbs = it.next();
				wbs.setSession(dataStore.getSession());
				// Project code fields are removed on every pass before the WBS is sent.
				cleanProjectCodes(wbs);
                
                if (wbs.fieldExists(ProjwbsDef.FLD_ProjectId) && clearSummDataIds != null &&
                    clearSummDataIds.contains(wbs.getRawInt(ProjwbsDef.FLD_ProjectId)))
                {
                    wbs.setRawValue(ProjwbsDef.FLD_SummaryDataFlag, Boolean.FALSE);
                    wbs.setRawValue(ProjwbsDef.FLD_ProjectLastSummarizedDate, null);
                }               
                
				Long parentId; 
				try
				{
					// A missing or non-numeric parent id becomes null, and Long.valueOf throws
					// NumberFormatException for a null string too, so that case is treated as no
					// parent.
					parentId = Long.valueOf(wbs.getRawString(ProjwbsDef.FLD_ParentWbsId));
				}
				catch(NumberFormatException e)
				{
					parentId = null;
				}
				
				Long wbsId;
				try
				{
					 wbsId = Long.valueOf(wbs.getRawString(ProjwbsDef.FLD_WbsId));
				}
				catch(NumberFormatException e)
				{
					wbsId = null;
				}

				ObjectId oldId = wbs.getObjectId();
				ObjectId newId = oldId;

				if (parentId != null && parentId.intValue() < 0)
				{
					// Left in the set with nothing saved; the next pass tries again once the
					// parent has a real id.
					if (!tempToRealIds.containsKey(parentId))
						continue;
					parentId = tempToRealIds.get(parentId);
				}

				if (wbsId != null && wbsId.intValue() < 0)
				{
					// New WBS: the checkout flag is dropped and the temporary id cleared, so the
					// create call assigns the real WbsId.
					if (wbs.fieldExists(ProjwbsDef.FLD_ProjectCheckoutFlag))
						wbs.removeField(ProjwbsDef.FLD_ProjectCheckoutFlag);
					// clear the temporary WbsId before creating
					wbs.setRawValue(ProjwbsDef.FLD_WbsId, null);

					String type = wbs.getRawString(ProjwbsDef.FLD_ProjwbsType);

					wbs.clearReadOnlyFields();
					wbs.removeAllUnmodifiedFields(false);
					//restore the type after the unmodified fields were removed
					wbs.setRawValue(ProjwbsDef.FLD_ProjwbsType, type);
					// A WBS with no parent gets an empty string as its parent id.
					wbs.setValue(ProjwbsDef.FLD_ParentWbsId, (parentId == null) ? "" : parentId.toString());

					newId = ClientDAOFactory.getInstance().getDAO(Projwbs.class).createWithTransactionAndOptions(dataStore.getSession(), wbs, txId, options);
					// The negative id is the key, so later children and associated objects can
					// find the real id.
					tempToRealIds.put(wbsId, (long)newId.intValue());
					it.remove();
				}              
				else
				{
					//existing wbs
					if (parentId != null)
					{
					    String sParentId = wbs.getRawString(ProjwbsDef.FLD_ParentWbsId);
					    if (sParentId == null || !parentId.toString().equals(sParentId))				    
					    	wbs.setValue(ProjwbsDef.FLD_ParentWbsId, parentId.toString());
					}
					if (noPushDownObs != null && noPushDownObs.contains(wbs.getRawString(ProjwbsDef.FLD_WbsId)))
						options.setOption(PRequestOptionItem.OBS_PUSHDOWN, Boolean.FALSE);
					else
						options.setOption(PRequestOptionItem.OBS_PUSHDOWN, null);
					if (noPushDownReviewer != null && noPushDownReviewer.contains(wbs.getRawString(ProjwbsDef.FLD_WbsId)))
						options.setOption(PRequestOptionItem.REVIEWER_PUSHDOWN, Boolean.FALSE);
					else
						options.setOption(PRequestOptionItem.REVIEWER_PUSHDOWN, Boolean.TRUE);
					

					// The context is set to the WBS's own id unless it already has the security
					// override, as publishProjects gives.
					if (!ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID.equals(wbs.getWbsContextId()))
						wbs.setWbsContextId(new ObjectId(wbsId));
					
					String type = wbs.getRawString(ProjwbsDef.FLD_ProjwbsType);

					wbs.removeAllUnmodifiedFields(false);
					wbs.setRawValue(ProjwbsDef.FLD_ProjwbsType, type);

					ClientDAOFactory.getInstance().getDAO(Projwbs.class).updateWithTransactionAndOptions(dataStore.getSession(), wbs, txId, options);
					it.remove();
				}
				// Existing rows map to themselves; new rows map their created id back to the
				// client's old object id.
				if (oldId != null)
				{
					wbsUpdatedMap.put(newId, oldId);
				}
			}  
		} while (!wbses.isEmpty() && wbses.size() < lastSize);

		// Rows left here have a temporary parent that never got a real id in any pass.
		if (!wbses.isEmpty())
			throw new PhoenixException("Unable to commit wbs changes");
		
		return tempToRealIds;
	}
	
	/**
	 * Removes every field whose name starts with "ProjectCode_", going over a copy of the field
	 * names so the removals do not touch the key set being walked.
	 */
	private void cleanProjectCodes(Projwbs bo)
	{
		Set<String> fields = new HashSet<String>();
		fields.addAll(bo.getValuesMap().keySet());
		
		for(String field:fields)
		{
			if(field.startsWith("ProjectCode_"))
			{
				bo.removeField(field);
			}
		}
	}
	
	@Override
	public RemoteDataStore updateStore(RemoteDataStore dataStore)
	throws RemoteDataException
	{
		// Exceptions from the save pass through unwrapped, since this call is outside the try
		// block.
		Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> updatedBOsMap = saveStore(dataStore);

		try
		{
			PSessionCommands session = dataStore.getSession();
			DefaultRemoteDataStore newDataStore = new DefaultRemoteDataStore(session); 
			GanttSessionConstants.storeInStore(session, newDataStore);
            for (Map.Entry<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> entry : updatedBOsMap.entrySet())
            {
            	 Class<? extends BusinessObject> boType = entry.getKey();

            	 Collection<ObjectId> oids = entry.getValue().keySet();
            	 // The keys are the created or existing ids saved above, and they are used to
            	 // build an OR filter on the type's key field.
            	 ObjectId[] keyArray = oids.toArray(new ObjectId[oids.size()]);

            	 if (keyArray != null && keyArray.length > 0)
                 {
            		 String fields = dataStore.getLoadedFields(boType);
            		 String filter = "";    			
            		 filter = SQLStatementUtil.getKeyORClause(BODefFactory.getBODef(boType).getKeyFieldName(), keyArray);
            		 
            		 // The caller's request options are reused when given; template projects are
            		 // always shown so reloaded template rows are not filtered out.
            		 PRequestOptions options = dataStore.getProperty(PRequestOptions.class, "request_options");
            		 if (options == null)
            			 options = new PRequestOptions();

            		 options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);

            		 BusinessObject[] bos = ClientDAOFactory.getInstance().getDAO(boType).load(session, fields, filter, options, null);

            		 // ProjectView rows get default values for the request's brand before they are
            		 // returned.
            		 if (boType.equals(ProjectView.class))
            		 {
            			 for (BusinessObject bo : bos)
            			 {
            				 bo.injectDefaultValues(session.getRequest().getBrand());
            			 }
            		 }
            		 newDataStore.addBusinessObjects(bos);
            		 newDataStore.setLoadedFields(boType, fields);
            		 // The new-to-old id map lets the caller match each reloaded row to the object
            		 // it sent.
            		 newDataStore.setUpdatedObjectIdMap(boType, updatedBOsMap.get(boType));
                 }
            }
            return newDataStore;
		}
		catch(Exception e)
		{
			// A RemoteDataException is rethrown as is; any other failure is wrapped with a fixed
			// message.
			if (e instanceof RemoteDataException)
				throw (RemoteDataException) e;
			else
				throw new RemoteDataException("Failed reloading project data!", e);
		}
	}
	
	/**
	 * Copies the project view id, the hidden project toolbar items, the existing-data-date
	 * preference and the projects toolbar layout from user to newUser.
	 */
	@Override
	protected void copyUserProperties(User user, User newUser) throws PhoenixException 
    {  	
    	newUser.setValue(UserDef.FLD_ProjectViewId, user.getRawString(UserDef.FLD_ProjectViewId));
    	newUser.setValue(UserDef.FLD_HiddenToolbarItemsProjects, user.getValue(UserDef.FLD_HiddenToolbarItemsProjects));
    	newUser.setValue(UserDef.FLD_UseExistingDataDatePref, user.getValue(UserDef.FLD_UseExistingDataDatePref));
    	newUser.setRawValue(UserDef.FLD_ProjectsToolbarLayout, user.getRawValue(UserDef.FLD_ProjectsToolbarLayout));
   	}
}
