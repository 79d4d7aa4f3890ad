/*
 * Loads the project funding rows linked to one WBS element into a client-side data store. load()
 * joins the fixed, unmodifiable field list into CSV and binds the WBS id to the filter's single
 * placeholder. It then runs the ProjectFunding DAO query ordered by project funding id and stores
 * both the returned objects and the field list in a new DefaultRemoteDataStore. Unlike the budget
 * log loader, the WBS filter is applied on every call, so the id is parsed every time.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ProjectFunding;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Loads the fundings based on the provided wbs id.
 */
public class WbsFundingDataLoader extends AbstractRemoteDataLoader
{

    /** Serial version UID. */
    private static final long serialVersionUID = 8692364550369145621L;

    /** List containing the fields to be loaded. */
    private static final List<String> LOAD_FIELDS = Collections.unmodifiableList(Arrays.asList(
        ProjectFundingDef.FLD_ProjectFundingId,
        ProjectFundingDef.FLD_WbsId,
        ProjectFundingDef.FLD_WbsName,
        ProjectFundingDef.FLD_FundingId,
        ProjectFundingDef.FLD_FundingSourceName,
        ProjectFundingDef.FLD_FundingExpense,
        ProjectFundingDef.FLD_FundingWeight,
        ProjectFundingDef.FLD_CreateDate,
        ProjectFundingDef.FLD_CreateUser,
        ProjectFundingDef.FLD_LastUpdateDate,
        ProjectFundingDef.FLD_LastUpdateUser,
        ProjectFundingDef.FLD_ProjectCurrencyId));

    /** Wbs id. */
    private final String m_wbsId;
    
    /** The session. */
    @Deprecated
    private final PSessionCommands m_session;

    /**
     * @param wbsId
     *            The wbs id
     * @param session
     *            A PSessionCommands to load the data
     */
    public WbsFundingDataLoader(String wbsId, PSessionCommands session)
    {
        m_wbsId = wbsId;
        m_session = session;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
            // The same CSV string is reused for the DAO request and for setLoadedFields, so the
            // fetched fields and the recorded fields match.
            String fields = StrUtil.collectionToCSV(LOAD_FIELDS);
            String filter = "WbsId = ? order by " + ProjectFundingDef.FLD_ProjectFundingId;
            PRequestOptions options = new PRequestOptions();
            // There is no empty check here, so a null or non-numeric id makes Integer.valueOf
            // throw NumberFormatException before any query runs. That exception is not handled by
            // the PhoenixException catch.
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_wbsId));

            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);
            ProjectFunding[] projectFundings = ClientDAOFactory.getInstance().getDAO(ProjectFunding.class).load(
                m_session, fields, filter, options, null);
            ds.addBusinessObjects(projectFundings);
            ds.setLoadedFields(ProjectFunding.class, fields);

            return ds;
        }
        catch (PhoenixException pe)
        {
            // Wraps DAO failures so that load() only declares RemoteDataException, and keeps the
            // PhoenixException as the cause.
            throw new RemoteDataException("Error loading Funding", pe);
        }
    }
}
