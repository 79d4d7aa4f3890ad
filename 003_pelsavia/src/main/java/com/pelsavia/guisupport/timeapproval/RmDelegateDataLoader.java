/*
 * Loads the resource-manager delegations of the session user for the client. It opens a session
 * from the given properties and reads TimesheetDelegate rows whose approver is that user and whose
 * project id is null. The rows are returned with their id, delegate user, name, email and active
 * flag in a DefaultRemoteDataStore.
 */
package com.pelsavia.guisupport.timeapproval;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.TimesheetDelegate;
import com.pelsavia.bo.schema.def.TimesheetDelegateDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Properties;

/**
 * Loads user information for the Resource manager delegation screen.
 */
public class RmDelegateDataLoader extends AbstractRemoteDataLoader
{

    private static final long serialVersionUID = 8957537241550049116L;
    /**
     * Kept for load, which creates its session from these properties.
     */
    private final Properties m_properties;

    public RmDelegateDataLoader(Properties properties)
    {
        m_properties = properties;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // Session creation sits outside the try, so its exceptions are not wrapped in
        // RemoteDataException.
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);
        try
        {
            // A null ProjectId separates these rows from the project-level rows written by
            // PmDelegateDataSaver, which always sets a project id.
            String sFilter = "ApproverUserId=? AND ProjectId IS NULL";
            PRequestOptions options = new PRequestOptions();
            // The user id is bound as an INTEGER parameter to the single placeholder rather than
            // written into the filter text.
            options.addBindParam(Types.INTEGER, Integer.valueOf(session.getUserId()));
            TimesheetDelegate[] delegates = ClientDAOFactory.getInstance()
                    .getDAO(TimesheetDelegate.class)
                    .load(
                            session,
                            StrUtil.toCSV(TimesheetDelegateDef.FLD_TimesheetDelegateId,
                                    TimesheetDelegateDef.FLD_DelegateUserId, TimesheetDelegateDef.FLD_DelegateUserName,
                                    TimesheetDelegateDef.FLD_DelegateUserEmail, TimesheetDelegateDef.FLD_ActiveFlag),
                            sFilter, options, null);
            dataStore.addBusinessObjects(delegates);
        }
        catch (PhoenixException e)
        {
            // Any PhoenixException from the query becomes a RemoteDataException with a fixed
            // message and the original cause.
            throw new RemoteDataException("Error loading user data", e);
        }
        return dataStore;
    }
}
