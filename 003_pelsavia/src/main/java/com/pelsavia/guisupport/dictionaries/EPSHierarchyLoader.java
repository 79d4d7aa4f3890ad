/*
 * Builds a data store holding one WBS node and the chain of its ancestors, then finds the top of
 * that chain. getRemoteDataStore creates a store bound to the session given at construction and
 * hands it to storeBusinessObjects. That method loads one node by id through a GenericDataLoader
 * built from the properties, then recurses on the node's parent id until a node has no parent or
 * cannot be loaded. getRootBusinessObjects then scans the stored nodes for one whose parent is
 * blank or absent from the store.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.qproxy.RemoteRequest;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.guisupport.remoting.GenericDataLoader;

import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class EPSHierarchyLoader 
{

    /**
     * Columns requested for each single-node load; the parent id among them drives the upward
     * walk.
     */
    private final static String DEFAULT_PROJWBS_FIELDS = StrUtil.toCSV(ProjwbsDef.FLD_WbsId,
					          		       ProjwbsDef.FLD_ProjectId,
								       ProjwbsDef.FLD_ParentWbsId,
								       ProjwbsDef.FLD_ProjectCalendarId,
								       ProjwbsDef.FLD_Name,
								       ProjwbsDef.FLD_StatusCode, 
								       ProjwbsDef.FLD_ProjectCheckoutFlag,
								       ProjwbsDef.FLD_HasOBSAccess
								       );

    PSessionCommands m_session = null;

    public EPSHierarchyLoader(PSessionCommands session)
    {
	m_session = session;
    }


    public RemoteDataStore getRemoteDataStore(String id, Properties properties) 
    {

	DefaultRemoteDataStore defaultRemoteDataStore = null;

	try 
	{
	    defaultRemoteDataStore = new DefaultRemoteDataStore(m_session);
	    storeBusinessObjects(id, defaultRemoteDataStore, properties);	   
	} 
	catch (Exception e) 
	{
	    // Failures, including a non-numeric id that makes parseInt throw, are only logged. The
	    // caller gets whatever nodes were stored before the failure, or null if the store itself
	    // could not be created.
	    LoggerFactory.getLogger(EPSHierarchyLoader.class).error("", e);
	}
        return defaultRemoteDataStore;
    }

    public static Projwbs getRootBusinessObjects(RemoteDataStore remoteDataStore) 
    {
	Projwbs projwbs = null;
	boolean isFound = false;
	try 
	{
	    if (remoteDataStore == null) 
	    {
		return null;
	    }
	    
	    Set<Projwbs> rootBusinessObjectsSet = remoteDataStore.getBusinessObjects(Projwbs.class);
	    
	    // If several nodes qualify as top, the one reached last in the set's iteration order is
	    // returned.
	    for ( Projwbs rootBusinessObject: rootBusinessObjectsSet)
	    {
		isFound = isParent(remoteDataStore, rootBusinessObject); 
		if (isFound)
		{
		    projwbs = rootBusinessObject;
		}
	    }
	    
	} catch (Exception ex) {
	    LoggerFactory.getLogger(EPSHierarchyLoader.class).error("", ex);
	}
	return projwbs;
    }

    /**
     * Adds the element with the given id and, walking up the parents, all its
     * non-project ancestors to the data store.
     */
    private static RemoteDataStore storeBusinessObjects(String id, DefaultRemoteDataStore defaultRemoteDataStore, Properties properties) throws PhoenixException, RemoteDataException 
    {
	GenericDataLoader dataLoader = new GenericDataLoader(properties);
	StringBuilder filter = new StringBuilder(32);

	// With a null id the filter gets no WbsId condition and no ORDER BY, and nothing is added to
	// the store afterwards.
	filter.append(" ProjectOriginalId IS NULL ");

	if (id != null)
	{	    
	    filter.append(" and ").append(ProjwbsDef.FLD_WbsId).append('=').append(Integer.parseInt(id));
	    filter.append(" ORDER BY ProjwbsType DESC, SequenceNum , WbsId ");

	}

	dataLoader.setFilter(Projwbs.class, filter.toString());
	dataLoader.setFieldList(Projwbs.class, DEFAULT_PROJWBS_FIELDS);
	dataLoader.setPRequestOptions(new PRequestOptions(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE) );
	RemoteDataStore dataStore = RemoteRequest.loadData(dataLoader);	

	if (id != null)
	{
	    Projwbs projectwbs = dataStore.getBusinessObject(Projwbs.class, new ObjectId(Integer.parseInt(id)));

	    if ( null != projectwbs )
	    {
		// Nodes of type PROJECT are left out of the store, but their parent chain is still
		// followed. For example, starting at project 12 whose parent is node 5, which has no
		// parent, stores only node 5.
		if (ProjwbsType.PROJECT != ProjwbsType.getProjwbsType(projectwbs.getRawString(ProjwbsDef.FLD_ProjwbsType)))
		{	    	
		    defaultRemoteDataStore.addBusinessObject(projectwbs);
		}
		
		// Recursion stops when the parent id is null or empty; each level up runs one more load.
		if ( (projectwbs.getRawString(ProjwbsDef.FLD_ParentWbsId) != null) && !StrUtil.isEmpty(projectwbs.getValue(ProjwbsDef.FLD_ParentWbsId)) ) 
		{
		    storeBusinessObjects(projectwbs.getRawString(ProjwbsDef.FLD_ParentWbsId), defaultRemoteDataStore, properties);
		}
		
	    }
	}

	return defaultRemoteDataStore;
    }

    private static boolean isParent(RemoteDataStore rds, Projwbs projwbs) throws PhoenixException
    {	
	boolean isparent = false;
	if (null != projwbs)
	{
	    // A node counts as top when its parent id is blank, or when it is set but that parent is
	    // not in the store.
	    if ( null != projwbs.getRawString(ProjwbsDef.FLD_ParentWbsId) && projwbs.getValue(ProjwbsDef.FLD_ParentWbsId).length() > 0) 
	    {
		Projwbs rootProjwbs = rds.getBusinessObject(Projwbs.class, new ObjectId(
			Integer.parseInt(projwbs.getRawString(ProjwbsDef.FLD_ParentWbsId))));
		if (rootProjwbs == null) 
		{
		    isparent = true;
		}
	    } else if (StrUtil.isEmpty(projwbs.getRawString(ProjwbsDef.FLD_ParentWbsId))) 
	    {
		isparent = true;
	    }
	}
	return isparent;
    }
}
