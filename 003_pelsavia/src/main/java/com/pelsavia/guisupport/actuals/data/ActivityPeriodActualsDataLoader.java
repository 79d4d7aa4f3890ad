package com.pelsavia.guisupport.actuals.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityPeriodActual;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.List;
import java.util.Properties;

/**
 * Loads activity period actuals.
 */
public class ActivityPeriodActualsDataLoader extends AbstractRemoteDataLoader
{
    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 7512506853608823895L;
    /**
     * The properties used by the data loader.
     */
    private final Properties m_properties;

    /**
     * the wbs ids for the projects of the user
     */
    private final List<String> m_projWbsIds;
    /**
     * ActivityPeriodActualsDataLoader constructor.
     *
     * @param  properties the properties to be used by the data loader
     */
    public ActivityPeriodActualsDataLoader(Properties properties, List<String> projWbsIds) 
    {
        // The list is stored as given. Its ids become the ProjectId values of the OR filter in
        // load().
        m_properties = properties;
        m_projWbsIds=projWbsIds;
    }
    

    /**
     * <p>
     * Performs the work necessary to load this data loader's data, and returns a remote data store
     * containing this data loader's data.
     * </p>
     *
     * @return  an output remote data store containing the loaded data
     * @throws  RemoteDataException on remote data store errors
     */
    public RemoteDataStore load() throws RemoteDataException
    {
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);

        DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);

        try
        {
            // Only the four fields in ACTIVITY_ACTUALS_FIELDS are loaded. Rows are limited to
            // ProjectId values in m_projWbsIds.
            ActivityPeriodActual[] activityPeriodActuals =
                ClientDAOFactory.getInstance().getDAO(ActivityPeriodActual.class).load(
                session, 
                ACTIVITY_ACTUALS_FIELDS,
                SQLStatementUtil.getKeyORClause(ActivityPeriodActualDef.FLD_ProjectId,m_projWbsIds), 
                null);

            dataStore.addBusinessObjects(activityPeriodActuals);
        }
        catch (PhoenixException e)
        {
            // DAO errors are rethrown with a localized message, and the cause is kept.
            throw new RemoteDataException(
                session.getStringLocalizer().getLocalString("gantt.exception.cantloaddata"), e);
        }

        return dataStore;
    }

    /**
     * Activity period actual fields we load
     */
    private static final String ACTIVITY_ACTUALS_FIELDS =
            StrUtil.toCSV(
                ActivityPeriodActualDef.FLD_ActivityPeriodActualId,
                ActivityPeriodActualDef.FLD_FinancialPeriodId,
                ActivityPeriodActualDef.FLD_ActivityId,
                ActivityPeriodActualDef.FLD_ProjectId );
    
}
