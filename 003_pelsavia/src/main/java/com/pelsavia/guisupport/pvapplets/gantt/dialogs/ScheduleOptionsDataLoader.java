/*
 * Loads the scheduling options stored for one project and the current user into a new data store
 * marked editable. The user comes from loadUser, and the query "ProjectId=? AND UserId=?" takes
 * two integer binds in that order. The fixed field list is joined into CSV for the DAO. Every
 * matching row is added; if none match, the store simply holds no ScheduleOption. A
 * PhoenixException is logged and the store is returned without options or the edit flag.
 */
package com.pelsavia.guisupport.pvapplets.gantt.dialogs;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ScheduleOption;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Arrays;

import org.slf4j.LoggerFactory;

public class ScheduleOptionsDataLoader extends AbstractRemoteDataLoader
{

    private static final long serialVersionUID = 8302289239352697590L;

    /**
     * Joined into CSV for the DAO load; only these columns are filled on the loaded options.
     */
    private final static String[] DEFAULT_SCSHEDULEOPTION_FIELDS = {
            ScheduleOptionDef.FLD_ProjectId, 
            ScheduleOptionDef.FLD_UserId, 
            ScheduleOptionDef.FLD_ScheduleLevelAuto,
            ScheduleOptionDef.FLD_ResourceList,
            ScheduleOptionDef.FLD_PreserveSchedEarlyAndLateDates,
            ScheduleOptionDef.FLD_LevelWithinFloat, 
            ScheduleOptionDef.FLD_MinFloatToPreserve,
            ScheduleOptionDef.FLD_OverAllocationPercentage,
            ScheduleOptionDef.FLD_LevelAllResources,
            ScheduleOptionDef.FLD_IncludeExtResourceAssignments,
            ScheduleOptionDef.FLD_ExternalProjectPriorityLimit, 
            ScheduleOptionDef.FLD_PriorityList,
            ScheduleOptionDef.FLD_ScheduleSyncResourcePrices };
    /**
     * Stores the current session.
     */
    @Deprecated
    private final PSessionCommands m_session;

    private final String m_projectId;

    /***************************************************************************
     * Constructor
     * 
     * @param session Session used for retrieving ScheduleOptions
     * @param projectId
     **************************************************************************/
    public ScheduleOptionsDataLoader(final PSessionCommands session, final String projectId)
    {
        m_session = session;
        m_projectId = projectId;

    }

    /***************************************************************************
     * {@inheritDoc}
     **************************************************************************/
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // Built before the try block, so a store is returned even when the load fails.
        final DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);
        try
        {
            final PRequestOptions options = new PRequestOptions();
            // Bind order must follow the "?" order in the condition: the project id first, the
            // user id second.
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_projectId));

            final User user = loadUser(m_session, ds);
            // The user id is read as raw text and parsed; a non-numeric value throws a
            // NumberFormatException, which the PhoenixException catch does not handle.
            options.addBindParam(Types.INTEGER,
                    Integer.valueOf(user.getRawString(UserDef.FLD_UserId)));

            final ScheduleOption[] scOptions = ClientDAOFactory.getInstance().getDAO(
                    ScheduleOption.class).load(m_session,StrUtil.collectionToCSV(Arrays.asList(DEFAULT_SCSHEDULEOPTION_FIELDS)),"ProjectId=? AND "
                            + "UserId=?",
                    options,
                    null);
            // Zero rows give an empty store; no default options are created here.
            ds.addBusinessObjects(scOptions);
            ds.setProperty("can_edit", Boolean.TRUE);
        }
        catch (final PhoenixException pe)
        {
            // Logged with an empty message; the store comes back without options and without the
            // "can_edit" property.
            LoggerFactory.getLogger(ScheduleOptionsDataLoader.class)
                    .error("", pe);
        }

        return ds;
    }
}
