/*
 * Saves baseline edits from a client data store in one transaction and can hand back a fresh store
 * holding only the changed records. saveStore begins the transaction and deletes removed WBS
 * records. createUpdateBaselines then sorts the remaining Projwbs records into new baselines,
 * existing baselines and projects. New baselines are copied from their source project, and their
 * temporary negative project ids are mapped to real ids. Those ids re-point project summary
 * baselines and the user's baseline id map before the user is updated and the transaction commits;
 * m_updatedBOsMap collects the ids that updateStore reloads.
 */
package com.pelsavia.guisupport.activities.baseline;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.BOJobsFactory;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.ProjectLockedException;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.WbsShareStatus;
import com.pelsavia.enm.ProjectType;
import com.pelsavia.guisupport.remoting.AbstractUserUpdateRemoteDataSaver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Saves project baselines: deletes, creates and updates baseline WBS records
 * and updates the user's baseline project id map with the real ids of newly
 * created baselines.
 */
public class ProjectBaselineDataSaver extends AbstractUserUpdateRemoteDataSaver 
{

	private static final long serialVersionUID = 28071861728771535L;

	/**
	 * Per business object class, maps each saved record's server object id to the id the client
	 * store knew it by. Each saveStore call rebuilds it, and only the Projwbs entry is ever
	 * filled.
	 */
	private Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> m_updatedBOsMap;

	/**
	 * CSV list of project id and WBS id, the same pair of fields createBaselines loads for a new
	 * baseline.
	 */
	public static final String DEFAULT_PROJWBS_FIELDS = StrUtil.toCSV(
			ProjwbsDef.FLD_ProjectId, 
			ProjwbsDef.FLD_WbsId );

	/**
	 * Saves the store first, then builds a new store on the same session that holds only the
	 * records saveStore reported. They are loaded with the fields the client had loaded, so the
	 * client gets real server ids and values back.
	 */
	@Override
	public RemoteDataStore updateStore(RemoteDataStore dataStore)
			throws RemoteDataException {
		Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> updatedBOsMap = saveStore(dataStore);

		// Reload just the changed business objects.
		try {
			PSessionCommands session = dataStore.getSession();

			DefaultRemoteDataStore newDataStore = new DefaultRemoteDataStore(session);

			for (Map.Entry<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> entry : updatedBOsMap
					.entrySet()) {
				Class<? extends BusinessObject> boType = entry.getKey();

				Collection<ObjectId> oids = entry.getValue().keySet();
				// The keys are server ids, so new baselines are reloaded under their real ids
				// rather than the client's temporary ones.
				ObjectId[] keyArray = oids.toArray(new ObjectId[oids.size()]);

				if (keyArray != null && keyArray.length > 0) {
					String fields = dataStore.getLoadedFields(boType);

					// The filter matches any of the collected values on the key field of the
					// class's business object definition.
					String filter = SQLStatementUtil.getKeyORClause(BODefFactory
							.getBODef(boType).getKeyFieldName(), keyArray);

					// The records reloaded here include baselines, so they are loaded with the
					// option that keeps baseline WBS records from being hidden.
					PRequestOptions options = new PRequestOptions(
							PRequestOptionItem.PROJWBS_DONT_HIDE_BASELINE,
							ProjwbsDef.PROJWBS_BO_NAME);
					BusinessObject[] bos = ClientDAOFactory.getInstance()
							.getDAO(boType)
							.load(session, fields, filter, options, null);

					newDataStore.addBusinessObjects(bos);

					newDataStore.setLoadedFields(boType, fields);
					// Record which object ids were updated
					newDataStore.setUpdatedObjectIdMap(boType, entry.getValue());
				}
			}
			// When the store carries a source project id, a baseline copy also runs. It uses
			// src_proj_id, baseline_proj_id and ptarget_proj_id, each read as a String and parsed
			// as an integer.
			if (dataStore
					.getProperty(Serializable.class, "src_proj_id") != null) {
				try {
					SpecialQueryHelper
							.copyBaseline(dataStore.getSession().getRequest(),
									dataStore.getSession().getUSessionIdForPM(),
									new ObjectId(Integer
											.parseInt(dataStore.getProperty(
													String.class,
													"src_proj_id"))),
									new ObjectId(
											Integer.parseInt(dataStore
													.getProperty(String.class,
															"baseline_proj_id"))),
									new ObjectId(
											Integer.parseInt(dataStore
													.getProperty(String.class,
															"ptarget_proj_id"))));
				} catch (Exception e) {
					// Any failure of the copy, including a number parse error, is only logged, and
					// the reloaded store is still returned.
					LoggerFactory.getLogger(ProjectBaselineDataSaver.class)
						.error("", e);
				}
			}

			return newDataStore;
		} catch (Exception e) {
			// A RemoteDataException passes through unchanged, and any other failure is wrapped
			// with a fixed message.
			if (e instanceof RemoteDataException) {
				throw (RemoteDataException) e;
			}
			throw new RemoteDataException("Failed reloading baseline data!", e);
		}
	}

	
	/**
	 * Returns the temporary-to-real project id map built by createBaselines. It also stores the
	 * WBS id map it fills under Projwbs in m_updatedBOsMap. An existing record counts as a
	 * baseline only when its original project id is non-blank.
	 */
	private Map<String, String> createUpdateBaselines(RemoteDataStore dataStore, PSessionCommands session, RemoteTXId trId) throws PhoenixException
	{
		// separate wbses into three categories, newly created baselines, project types, old baselines
		// SO, they can be handled differently
		Set<Projwbs> wbses = dataStore.getBusinessObjects(Projwbs.class);
		Map<ObjectId,ObjectId> wbsUpdatedMap = new HashMap<ObjectId,ObjectId>();
		
		List<Projwbs> newBaselines = new ArrayList<Projwbs>();
		List<Projwbs> oldbaselines = new ArrayList<Projwbs>();
		List<Projwbs> origProjects = new ArrayList<Projwbs>();
		for(Projwbs wbs:wbses)
		{
			if( wbs.isNew())
			{
				newBaselines.add(wbs);
			}
			else
			{
				// then it is existing wbses, it could be old baseline or a project type wbs
				String origProjId =  wbs.getRawString( ProjwbsDef.FLD_ProjectOriginalId );
				// a wbs without an original project id is a project, not a baseline
				if( origProjId ==null ||  origProjId.trim().length()==0 )
				{
					origProjects.add(wbs);
					// mark all project type wbses as normal projects
					wbs.setRawValue( ProjwbsDef.FLD_ProjectType, ProjectType.PROJECT.toString() );
				}
				else
				{
					oldbaselines.add(wbs);
				}
			}
		}

		// Order is important: new baselines must be created before the projects
		// that reference them as summary baseline are updated.

		updateBaseLines(session, trId, oldbaselines,wbsUpdatedMap);

		// create projects in baseline.
		Map<String, String> dummyToRealProjIDMap = createBaselines(session, trId, newBaselines,wbsUpdatedMap);

		// replace dummy project ids with real values for all the projects in which new baselines are selected for baseline.
		replaceDummyBaselineProjId( origProjects, dummyToRealProjIDMap );

		// Time to update those project type wbses, including dummy baseline summary id.
		updateBaseLines(session, trId, origProjects,wbsUpdatedMap);
		
		
		// The map is stored only after all creates and updates, so it holds both updated ids
		// (mapped to themselves) and created ids (mapped to the client's ids).
		m_updatedBOsMap.put(Projwbs.class, wbsUpdatedMap);
		return dummyToRealProjIDMap;
	}
	

	/**
	 * Point all dummy baseline project references to real values.
	 * 
	 * @param origProjects
	 * @param dummyToRealIDMap
	 */
	private void replaceDummyBaselineProjId( List<Projwbs> origProjects, Map<String, String> dummyToRealIDMap ) 
		throws PhoenixException
	{
		// iterate over projects and re-point anything.
		for( Projwbs proj : origProjects ) 
		{
			// Blank summary baseline ids are skipped, and non-negative ids already name real
			// projects and stay as they are. Example: a project whose summary baseline is "-2"
			// gets the real id that createBaselines recorded under "-2".
			String dummyProjBLId = proj.getRawString( ProjwbsDef.FLD_SummaryBaselineProjectId ); 
			
			if( dummyProjBLId == null || dummyProjBLId.trim().length() == 0 )
			{
				continue;
			}
			
			// dummy values are negative...
			if( Integer.parseInt( dummyProjBLId ) < 0 ) 
			{
				// the proj it was pointed to must have been created. Lets see if we have a real ID
				String realProjId = dummyToRealIDMap.get( dummyProjBLId );

				// A negative id with no mapping means that baseline was not created in this save,
				// so the exception aborts and rolls back the whole transaction.
				if( realProjId == null )
				{
					throw new PhoenixException( "new baseline selected for project baseline failed to be created!" );
				}
				
				// re-point the summary baseline; the primary baseline is fixed later in updateUser
				proj.setValue( ProjwbsDef.FLD_SummaryBaselineProjectId, realProjId );
			}
		}
	}
	
	/**
	 * For each new baseline record, copies the project named by its original project id, starting
	 * from the WBS in its parent WBS id. It then reloads the copy's project-level WBS and writes
	 * the client's name, baseline type and publication flag onto it. Null or empty input returns
	 * an empty map.
	 */
	private Map<String,String> createBaselines(PSessionCommands session, RemoteTXId trId, List<Projwbs> wbses, Map<ObjectId,ObjectId> wbsUpdatedMap) throws PhoenixException
	{
		Map<String,String> dummyToRealProjIdMap = new HashMap<String,String>();
		// This flag string is passed unchanged to copyProject for every baseline.
		String DEFAULT_BASELINE_FLAGS = "1111111111111111101011";
		if( wbses !=null && wbses.size()>0 )
		{
			// the projwbs get loaded back should be of created baseline
			String wbsFields = StrUtil.toCSV(
					ProjwbsDef.FLD_ProjectId, 
					ProjwbsDef.FLD_WbsId );

			for( Projwbs wbs:wbses )
			{	
				String wbsId = wbs.getRawString( ProjwbsDef.FLD_ParentWbsId );
				String projectId = wbs.getRawString( ProjwbsDef.FLD_ProjectOriginalId );
				String baselineName = wbs.getValue( ProjwbsDef.FLD_Name );
				String baselinePublishFlag = wbs.getValue( ProjwbsDef.FLD_PxPublicationFlag );
				// A blank or non-numeric parent WBS id or original project id makes parseInt
				// throw, which aborts the save.
				com.pelsavia.common.value.ObjectId wbsObjId  = new com.pelsavia.common.value.ObjectId(Integer.parseInt(wbsId));
				com.pelsavia.common.value.ObjectId projectObjId  = new com.pelsavia.common.value.ObjectId(Integer.parseInt(projectId));
				// the returned value is the project id of the baseline created
				int baselineProjId = BOJobsFactory.getBOJobs().
						copyProject(session.getRequest(), projectObjId, wbsObjId, DEFAULT_BASELINE_FLAGS );
				
				// set the baseline name, type and publication flag explicitly on the copy
				String blTypeId = wbs.getRawString( ProjwbsDef.FLD_BasetypeId );
				// A missing baseline type is written as an empty string.
				if( blTypeId== null ) blTypeId = "";
				PRequestOptions options = new PRequestOptions(PRequestOptionItem.PROJWBS_DONT_HIDE_BASELINE,"Projwbs");
				// Loads the project-level WBS of the new copy by the project id copyProject
				// returned.
				Projwbs[] newWbses = ClientDAOFactory.getInstance().getDAO(Projwbs.class)
							.load(session, wbsFields, " ProjwbsType='Project' and ProjectId="+baselineProjId, options, null);

	            // If the load returns no record or more than one, nothing is updated or mapped for
	            // this baseline. Any project or user entry pointing at its temporary id then fails
	            // to resolve later.
	            if( newWbses.length == 1 )
	            {
	            	ObjectId newId = newWbses[ 0 ].getObjectId();
	            	// The context id is set to the record's own id before the update, the same way
	            	// updateBaseLines does it.
	            	newWbses[ 0 ].setWbsContextId( newId );
	            	newWbses[ 0 ].setValue( ProjwbsDef.FLD_Name, baselineName );
	            	newWbses[ 0 ].setValue( ProjwbsDef.FLD_BasetypeId, blTypeId );
	            	newWbses[ 0 ].setValue( ProjwbsDef.FLD_PxPublicationFlag, baselinePublishFlag );
	            	ClientDAOFactory.getInstance().getDAO(Projwbs.class)
						.updateWithTransactionAndOptions(session, newWbses[ 0 ], trId, null);
	            	
	            	// map the new wbs id to the temporary one and the dummy project id to the real one
	        		wbsUpdatedMap.put( newId, wbs.getObjectId() );
	        		// The key is the record's temporary project id and the value is the copy's
	        		// real project id, both as strings.
	        		dummyToRealProjIdMap.put( wbs.getRawString(ProjwbsDef.FLD_ProjectProjectId), newWbses[0].getValue( ProjwbsDef.FLD_ProjectId ) );
	            }
			}
		}
		
		return dummyToRealProjIdMap;
	}
	
	/**
	 * Updates each non-null record inside the transaction after checking that the owning project
	 * is not locked. It maps each updated id to itself in wbsUpdatedMap. Returns true if at least
	 * one record was updated, and false for null or empty input.
	 */
	public boolean updateBaseLines(PSessionCommands session, RemoteTXId trId, List<Projwbs> wbses, Map<ObjectId,ObjectId> wbsUpdatedMap) throws PhoenixException
	{
		boolean result = false;
		
		if( wbses!=null && wbses.size()>0 )
		{
	        for ( Projwbs wbs : wbses )
	        {
	        	if( wbs!=null )
	        	{
	        		PRequest req = session.getRequest(trId);
	        		// For a baseline, the owning project is loaded by its original project id; a
	        		// project is checked as itself.
	        		Projwbs originalProj = getOriginalProject( session, wbs );
	           	 	// refuse to update when the owning project is checked out or opened exclusively
	           	 	if( isProjectCheckedOutOpenedExclusively(req, originalProj) )
	           	 	{
	           	 		String errStr = session.getStringLocalizer().getFormattedLocalString("err.cantupdateprojlocked", ProjwbsDef.PROJWBS_BO_NAME);
	           	 		// saveStore rethrows this as a RemoteDataException that keeps this
	           	 		// localized message.
	           	 		throw new ProjectLockedException( errStr );
	           	 	}

		            wbs.setWbsContextId( wbs.getObjectId() );
					// Only writable, modified values are sent: read-only and calendar hour fields
					// are dropped and unmodified fields removed.
					wbs.clearReadOnlyFields();
					wbs.removeCalendarHourFields();
					wbs.removeAllUnmodifiedFields(false);

					ClientDAOFactory.getInstance().getDAO(Projwbs.class)
						.updateWithTransactionAndOptions(session, wbs, trId, null);
					result = true;
					wbsUpdatedMap.put( wbs.getObjectId(), wbs.getObjectId() );
					
	        	}
	        	
	        }	
		}
		
		return result;
	}
	
	
	/**
	 * Returns the record itself when its original project id is blank. Otherwise it loads that
	 * project's project-level WBS with the security check on load bypassed, reading only the WBS
	 * id and parent WBS id that the lock check uses.
	 */
	private Projwbs getOriginalProject( PSessionCommands session, Projwbs wbs ) throws PhoenixException 
	{		
		String origProjId =  wbs.getRawString( ProjwbsDef.FLD_ProjectOriginalId );
		if( origProjId ==null ||  origProjId.trim().length()==0  )
		{
			return wbs;
		}
		else
		{
			PRequestOptions options = new PRequestOptions();
			options.setOption( PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD, ProjwbsDef.PROJWBS_BO_NAME );
			String sFilter = "ProjectId =  " + Integer.parseInt( origProjId.trim() ) + "  AND  ProjwbsType='Project'";
			Projwbs[] wbses = ClientDAOFactory.getInstance().getDAO(Projwbs.class)
				.load(session, 
					  StrUtil.toCSV( ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ParentWbsId ),
					  sFilter, 
					  options, 
					  null);
			// An empty load result throws ArrayIndexOutOfBoundsException here, which saveStore
			// reports as the generic cannot-save error.
			return wbses[ 0 ];
		}
	}
	
	/**
	 * Runs deletes, then creates and updates, then the user update, in one transaction, commits
	 * it, and returns m_updatedBOsMap. On any failure it rolls back only if a transaction was
	 * begun, ignores rollback errors and converts the exception to a RemoteDataException.
	 */
	public Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> saveStore(
			RemoteDataStore dataStore) throws RemoteDataException {
		
		m_updatedBOsMap = new HashMap<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>>();
		
		RemoteTXId trId = null;

		PSessionCommands session = null;
		
		try {
			session = dataStore.getSession();

			trId = session.beginTransaction();
			
			// delete wbses first.
			deleteWbses( session, dataStore );
			
			// create or update baselines.
			Map<String, String> tempToRealIds = createUpdateBaselines(dataStore, session, trId);
			
			updateUser(dataStore, trId, tempToRealIds );
 
			session.commitTransaction(trId);
		} 
		catch (Exception e) 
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
				// Ignore
			}
			
			if (e instanceof ProjectLockedException) 
			{
				throw new RemoteDataException(e.getMessage(), e);
			}

			// Business rule messages about creating a baseline on a checked-out or exclusively
			// opened project map to one localized message. Every other business rule error, and
			// every other exception, maps to the generic cannot-save message.
			if (e instanceof BusinessRuleException) 
			{
				String err = e.getMessage();
				if (err.startsWith("Cannot create a baseline"))
				{
					if(err.endsWith("is checked out."))
					{
						err = session.getStringLocalizer().getLocalString(
								"no.createbaseline.on.checkedout.exclusiveopen.project");
						throw new RemoteDataException(err, e);
					}
					else if(err.endsWith("is opened exclusively."))
					{
						err = session.getStringLocalizer().getLocalString(
								"no.createbaseline.on.checkedout.exclusiveopen.project");
						throw new RemoteDataException(err, e);
					}
				}
				throw new RemoteDataException(session.getStringLocalizer()
						.getLocalString(
								"gantt.baseline.exception.cantsavedata"), e);
			}
			
			throw new RemoteDataException(session.getStringLocalizer()
					.getLocalString(
							"gantt.baseline.exception.cantsavedata"), e);
		}
		
		return m_updatedBOsMap;
	}
	
	/**
	 * Deletes all Projwbs records removed from the store in a single DAO call, and makes no call
	 * when none were removed.
	 */
	private void deleteWbses( PSessionCommands session, RemoteDataStore dataStore ) throws PhoenixException
	{
		Set<Projwbs> wbses = dataStore.getDeletedBusinessObjects(Projwbs.class);
		
		if (wbses.size() > 0) 
		{
			ObjectId[] ids = new ObjectId[wbses.size()];
			
			int i = 0; 
			
			for( Projwbs wbs : wbses )
			{
			    ids[ i++ ] =wbs.getObjectId();
			}
			
			ClientDAOFactory.getInstance().getDAO(Projwbs.class).delete(session, ids);
		}
	}
	
	/**
	 * Replaces negative (temporary) baseline project ids in the user's
	 * baseline project id map with the real ids of the created baselines,
	 * then updates the user.
	 * 
	 * @param dataStore
	 * @param trId
	 * @param tempToRealIds
	 * @return
	 * @throws PhoenixException
	 */
	private boolean updateUser( RemoteDataStore dataStore, RemoteTXId trId, Map<String, String> tempToRealIds ) throws PhoenixException
	{
		// Only the first user in the store is examined. Negative non-blank values in its baseline
		// project id map are replaced with real ids; for example, "-2" becomes the id
		// createBaselines recorded for "-2". A negative value with no mapping aborts the save.
		Set<User> users = dataStore.getBusinessObjects(User.class);
		
		if (users != null && users.size() > 0 ) {
			
			User user = null;
			Iterator userIterator = users.iterator();
			
			if( userIterator.hasNext() ) 
			{
				user = (User) userIterator.next();
				Map<String,String> primaryBaselineIdMap = (Map<String,String>)user.getRawValue( UserDef.FLD_BaselineProjectIdMap );
				for( Map.Entry<String,String> entry: primaryBaselineIdMap.entrySet() )
				{
					String primaryBLId =  entry.getValue();
					if( primaryBLId!=null && primaryBLId.trim().length() != 0 && Integer.parseInt( primaryBLId ) < 0 ) 
					{
						primaryBLId =  tempToRealIds.get( primaryBLId );
						if( primaryBLId ==null )
						{
							throw new PhoenixException( "new baseline selected for primary baseline failed to be created!" );
						}
						else
						{
							primaryBaselineIdMap.put( entry.getKey(), primaryBLId );
							
						}
					}
				}
			}

			// The inherited two-argument updateUser runs whenever the store holds at least one
			// user, whether or not any id was replaced.
			updateUser( dataStore, trId );
		}
		
		return true;
	}

	/**
	 * Gets the share status of the project's owning WBS from its id and parent WBS id, and is true
	 * when it is checked out or opened exclusively. A PhoenixException during the lookup is logged
	 * and treated as not locked, so the update goes ahead.
	 */
	private boolean isProjectCheckedOutOpenedExclusively(PRequest request, Projwbs project)
    {
        try {
			ObjectId wbsid = project.getObjectId();
			
			Number parentWbsId = new Integer(project.getRawString( ProjwbsDef.FLD_ParentWbsId ));
			WbsShareStatus status = SecurityHelper.getOwningWbsShareStatus(request, 
					ProjwbsDef.PROJWBS_BO_NAME, 
					wbsid, 
					new ObjectId(parentWbsId));
			
			return status.isCheckedOut() || status.isOpenedExclusively();
			}
        catch (PhoenixException e) {
        	LoggerFactory.getLogger(ProjectBaselineDataSaver.class)
			.error("", e);
        	return false;
		}

    }
	
	/**
	 * Saves without reloading, and the returned id map is discarded.
	 */
	@Override
	public void save(RemoteDataStore dataStore) throws RemoteDataException 
	{
		saveStore(dataStore);
	}

	/**
	 * Copies only the baseline project id map, the one user field this saver changes.
	 */
	@Override
	protected void copyUserProperties(User user, User newUser)
			throws PhoenixException {
		newUser.setRawValue( UserDef.FLD_BaselineProjectIdMap, user.getRawValue( UserDef.FLD_BaselineProjectIdMap ) );
	}

}
