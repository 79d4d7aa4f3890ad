/*
 * Loads the schedule-check options of one project into a new data store and marks the store as
 * editable. The DAO query uses the condition "ProjectId=?" with the project id bound as an
 * integer, and requests the fixed field list joined into CSV. If no row exists, a record is built
 * with defaults, tied to the project, then created and updated through the DAO before it is added.
 * If rows exist, only the first one is used. A PhoenixException is logged and the store is still
 * returned, but then without options and without the edit flag.
 */
package com.pelsavia.guisupport.pvapplets.gantt.dialogs;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientBOCreator;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ScheduleCheckOptions;
import com.pelsavia.bo.schema.def.ScheduleCheckOptionsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Arrays;

import org.slf4j.LoggerFactory;

public class ScheduleCheckerOptionsDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = -283525660574332720L;

    /**
     * Joined by StrUtil.collectionToCSV into the field list passed to the DAO load; a field left
     * out here is not loaded from the stored record.
     */
    private static final String[] DEFAULT_SHEDULECHECKOPTION_FIELDS = {
        ScheduleCheckOptionsDef.FLD_ScheduleCheckOptionsId, 
        ScheduleCheckOptionsDef.FLD_ProjectId, 
        ScheduleCheckOptionsDef.FLD_CheckLogic,
        ScheduleCheckOptionsDef.FLD_CheckNegativeLags,
        ScheduleCheckOptionsDef.FLD_CheckLags,
        ScheduleCheckOptionsDef.FLD_CheckRelationShips,
        ScheduleCheckOptionsDef.FLD_CheckHardConstraints,
        ScheduleCheckOptionsDef.FLD_CheckSoftConstraints,
        ScheduleCheckOptionsDef.FLD_CheckLargeFloat,
        ScheduleCheckOptionsDef.FLD_CheckNegativeFloat,
        ScheduleCheckOptionsDef.FLD_CheckLargeDurations,
        ScheduleCheckOptionsDef.FLD_CheckInvalidProgress,
        ScheduleCheckOptionsDef.FLD_CheckResources,
        ScheduleCheckOptionsDef.FLD_CheckLateActivities,
        ScheduleCheckOptionsDef.FLD_CheckCritPathTest,
        ScheduleCheckOptionsDef.FLD_CheckCPLITripwire,
        ScheduleCheckOptionsDef.FLD_CheckBEITripwire,
        ScheduleCheckOptionsDef.FLD_CheckLongLags,
        ScheduleCheckOptionsDef.FLD_CheckClosedProjectLinks,
        ScheduleCheckOptionsDef.FLD_LogicTarget,     
        ScheduleCheckOptionsDef.FLD_NegativeLagsTarget,    
        ScheduleCheckOptionsDef.FLD_LagsTarget,             
        ScheduleCheckOptionsDef.FLD_RelationshipTarget,     
        ScheduleCheckOptionsDef.FLD_HardConstraintTarget,   
        ScheduleCheckOptionsDef.FLD_SoftConstraintTarget,   
        ScheduleCheckOptionsDef.FLD_LargeFloatTarget,       
        ScheduleCheckOptionsDef.FLD_NegativeFloatTarget,   
        ScheduleCheckOptionsDef.FLD_LargeDurationTarget,   
        ScheduleCheckOptionsDef.FLD_ProgressDateTarget,    
        ScheduleCheckOptionsDef.FLD_ResourcesTarget,       
        ScheduleCheckOptionsDef.FLD_LateActivitiesTarget,   
        ScheduleCheckOptionsDef.FLD_CriticalPathTestTarget,
        ScheduleCheckOptionsDef.FLD_CPLITripwireTarget,     
        ScheduleCheckOptionsDef.FLD_BEITripwireTarget,      
        ScheduleCheckOptionsDef.FLD_LongLagsTarget,         
        ScheduleCheckOptionsDef.FLD_LargeFloatCriteria,     
        ScheduleCheckOptionsDef.FLD_LargeDurationCriteria,  
        ScheduleCheckOptionsDef.FLD_LongLagsCriteria,       
        ScheduleCheckOptionsDef.FLD_CPTCriteria
        };
    /**
     * Stores the current session.
     */
    @Deprecated
    private final PSessionCommands m_session;

    /**
     * Stores the project ID.
     */
    private final String m_projectId;

    /***************************************************************************
     * Constructor
     * 
     * @param session Session used for retrieving ScheduleCheckOptions
     * @param projectId
     **************************************************************************/
    public ScheduleCheckerOptionsDataLoader(final PSessionCommands session, final String projectId)
    {
        // This session serves both the DAO calls and the data store built in load.
        m_session = session;
        m_projectId = projectId;

    }

    /***************************************************************************
     * {@inheritDoc}
     **************************************************************************/
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // Created before the try block so that a store is returned even when loading fails.
        final DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);
        try
        {
            final PRequestOptions options = new PRequestOptions();
            // The project id must be an integer string; a NumberFormatException here is not a
            // PhoenixException, so the catch below does not handle it and it leaves load.
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_projectId));

            final ScheduleCheckOptions[] sCOptions = ClientDAOFactory.getInstance().getDAO(
                    ScheduleCheckOptions.class).load(m_session, StrUtil.collectionToCSV(Arrays.asList(DEFAULT_SHEDULECHECKOPTION_FIELDS)),
                    "ProjectId=?", options, null);
            // Set by exactly one of the two branches below before it is added to the store.
            ScheduleCheckOptions sco = null;

            // No options stored for the project yet: create them with defaults
            if (sCOptions.length < 1)
            {
                // The project id is set before the DAO create call, so the new stored record
                // already belongs to this project.
                sco = ClientBOCreator.createWithDefaults(m_session,
                        ScheduleCheckOptions.class, null);
                sco.setValue(ScheduleCheckOptionsDef.FLD_ProjectId, m_projectId);
                ClientDAOFactory.getInstance().getDAO(ScheduleCheckOptions.class).create(
                        ds.getSession(), sco);
                // The update right after the create is made through the same session as the store.
                ClientDAOFactory.getInstance().getDAO(ScheduleCheckOptions.class).update(ds.getSession(), sco);
            }
            else
            {
                // When several rows match the project, every row after the first is ignored.
                sco = sCOptions[0];
            }
            ds.addBusinessObject(sco);
            // Set only after the options object has been added, so a failure earlier in the try
            // block leaves the store without this flag.
            ds.setProperty("can_edit", Boolean.TRUE);
        }
        catch (final PhoenixException pe)
        {
            // Logged with an empty message; the caller gets a store with no options and no
            // "can_edit" property, and no exception.
            LoggerFactory.getLogger(ScheduleCheckerOptionsDataLoader.class)
                    .error("", pe);
        }

        return ds;
    }
}
