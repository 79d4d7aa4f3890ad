/*
 * Runs another saver and then marks the projects listed in the store's "publishProjects" property
 * as published. Each project is written straight away through its own DAO update, with no
 * transaction shared with the other saver. Publishing runs even when the other saver throws, but
 * its failure is reported only when the other saver succeeded.
 */
package com.pelsavia.guisupport.projects.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientBOCreator;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remotable.ReqMgr;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataSaver;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataSaver;

import java.sql.Timestamp;
import java.util.Set;

/**
 * The saver will publish projects after the other saver has run 
 *
 */
public class PublishProjectsDataSaver extends AbstractRemoteDataSaver
{

    private static final long serialVersionUID = 1273629363475252968L;
    
	private final RemoteDataSaver m_otherSaver;
	
	public PublishProjectsDataSaver(RemoteDataSaver otherSaver)
	{
		super();
		m_otherSaver = otherSaver;
	}
	
	/**
	 * With no other saver, save only publishes.
	 */
	public PublishProjectsDataSaver()
	{
		this(null);
	}

	/**
     * Calls the other saver first then this handler will handle project publication 
     * @see RemoteDataSaver#save(RemoteDataStore)
     */
	@Override
	public void save(RemoteDataStore dataStore)
        throws RemoteDataException
    {
    	// Set only once the other saver returns normally, or when there is none.
    	boolean saved = false;
    	try
    	{
    		if (m_otherSaver != null)
    			m_otherSaver.save(dataStore);
    		saved = true;
    	}
    	finally
    	{
    		try
    		{
    			// Runs in finally, so projects are published even after the other saver failed;
    			// that saver's exception then still propagates.
    			publishProjects(dataStore);
    		}
    		catch(PhoenixException e)
    		{
    			// only reported when the other saver succeeded, so its own failure is not masked
    			if (saved)
    				throw new RemoteDataException("Failed to publish projects", e);
    		}
    	}
    }
    
    /**
     * For each id, takes the Projwbs from the store or creates one, then stamps the database date,
     * sets type PROJECT and the security-override context, and updates it. A null id set does
     * nothing.
     */
    private void publishProjects(RemoteDataStore dataStore) throws PhoenixException
    {
        Set<ObjectId> set = dataStore.getSetProperty("publishProjects");
        PSessionCommands session = dataStore.getSession();
         

        if (set != null)
        {
         	// One database timestamp is read and shared by every project published in this call.
         	Timestamp dbDate = ReqMgr.getDBDate(session.getRequest());
         	for (ObjectId selectedProject : set)
         	{
         		Projwbs projwbs = dataStore.getBusinessObject(Projwbs.class, selectedProject);
           		if (projwbs == null)
           		{
           			projwbs = ClientBOCreator.create(session, Projwbs.class, selectedProject);                   		
           		}
          
           		projwbs.setRawValue(ProjwbsDef.FLD_PxNextDate, dbDate);
           		projwbs.setValue(ProjwbsDef.FLD_ProjwbsType, ProjwbsType.PROJECT.toString());
           		projwbs.setWbsContextId(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
           		ClientDAOFactory.getInstance().getDAO(Projwbs.class).update(session, projwbs);
           	}
        }
    }

   
	
}
