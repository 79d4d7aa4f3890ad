/*
 * Loads activities from the server for a filter supplied after construction and returns them in a
 * remote data store. load opens a session from the stored properties and binds the USessionId
 * property as one integer parameter. It then queries activities with the chosen field list and
 * filter, and adds each result to a new store.
 */
package com.pelsavia.guisupport.activities;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Properties;

/**
 * Loads the activities matching the filter with a basic set of fields.
 */
public class ActivitiesOnlyDataLoader extends AbstractRemoteDataLoader
{

    /**
     * Basic field set used when the one-argument constructor is chosen.
     */
    private static final String DEFAULT_LOAD_FIELDS =
        StrUtil.toCSV(
            ActivityDef.FLD_ActivityId,
            ActivityDef.FLD_ActivityCode,
            ActivityDef.FLD_ActivityName,
            ActivityDef.FLD_ProjectId,
            ActivityDef.FLD_WbsId,
            ActivityDef.FLD_ActivityType,
            ActivityDef.FLD_ActivityStatus,
            ActivityDef.FLD_Critical,
            ActivityDef.FLD_ProjectName,
            ActivityDef.FLD_ProjectIdName);

    private static final long serialVersionUID =  5078234688824568985L;
    private final String m_fieldList;

    protected Properties m_properties;
    /**
     * Filter text passed unchanged to the activity query; it is null until setFilter is called or
     * the field is assigned directly.
     */
    public String m_filter;


    public ActivitiesOnlyDataLoader(Properties props)
    {
        this(props, DEFAULT_LOAD_FIELDS);
    }


    public ActivitiesOnlyDataLoader(Properties props, String fieldList)
    {
        m_properties = props;
        m_fieldList = fieldList;
    }
    

    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
            PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
            PRequestOptions options = new PRequestOptions();
            String usessionId = m_properties.getProperty("USessionId");

            options.removeBindParams();
            // The session id is bound as an integer parameter, for placeholders the filter text
            // may contain.
            options.addBindParam(Types.INTEGER, usessionId);

            RemoteDataStore rds = new DefaultRemoteDataStore();

            Activity[] actvs =
                ClientDAOFactory.getInstance().getDAO(
                    Activity.class).load(
                        session,
                        m_fieldList,
                        m_filter,
                        options,
                        null);

            // Activities are added one by one, in the order the load returns them.
            for (Activity act : actvs)
            {
                rds.addBusinessObject(act);
            }           

            return rds;
        }
        catch (PhoenixException pe)
        {
            // Only PhoenixException is wrapped here; any other exception from session creation or
            // the load leaves the method unchanged.
            throw new RemoteDataException("Unable to load activities for selected projects ", pe);           
        }

    }

    
    public void setFilter(String filter)
    {
        m_filter = filter;
    }


}
