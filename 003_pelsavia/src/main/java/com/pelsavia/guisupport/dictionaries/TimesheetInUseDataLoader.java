/*
 * Checks whether any of a set of timesheet ids is in use and reports the answer as a property of
 * an otherwise empty data store. load opens a session from the stored properties and asks the
 * query helper once for the whole id set. It sets timesheetExists to TRUE only on a positive
 * answer. A missing property means either not in use or no ids were given.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class TimesheetInUseDataLoader 
        extends AbstractRemoteDataLoader
{
    // *****************************************
    //  CLASS FIELDS
    // *****************************************
    
    private static final long serialVersionUID = 1329133329199340563L;
    
    // **********************
    // INSTANCE FIELDS
    // **********************
    private final Set<String> 		m_tsIds;
    private final Properties        m_properties;
    
    /**
     * Key that the result is stored under: the value is Boolean.TRUE or the key is absent, never
     * FALSE.
     */
    public static final String 		TIMESHEET_EXISTS = "timesheetExists";    
  
    // **********************
    // INSTANCE METHODS
    // **********************
    
    public TimesheetInUseDataLoader( final Properties props, final Set<String> tsIds )
    {
        super();
        m_tsIds = tsIds;
        m_properties = props;
    }
    
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        RemoteDataStore dataStore = new DefaultRemoteDataStore();
        // Created outside the try, so anything it throws is not wrapped in the logged
        // RemoteDataException below.
        PSessionCommands session = DataLoaderSessionCreator.createSession( m_properties );
        try
        {        
            // A null or empty id set skips the query, so the store is returned without the
            // property.
            if (m_tsIds != null && m_tsIds.size() > 0)
            {
            	boolean isAssigned = SpecialQueryHelper.isTimesheetInUse( session.getRequest(), m_tsIds );
            	if (isAssigned)
            	{            		
            		dataStore.setProperty(TIMESHEET_EXISTS, Boolean.TRUE);
            	}
            }
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger( TimesheetInUseDataLoader.class ).error("", e);
            // Unlike the matrix project search, a failure here is logged and then propagated as a
            // RemoteDataException that keeps the original cause.
            throw new RemoteDataException("error loading ",e);
        }
        return dataStore;
    }
    

}
