/*
 * Loads the steps of one WBS element into a DefaultRemoteDataStore. The session and the WBS id are
 * captured by the constructor, which takes the session first, unlike the sibling loaders. The six
 * fixed step fields are requested through the WbsStep DAO with a single WBS id filter.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.WbsStep;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Arrays;

/**
 * Wbs Step data loader.
 */
public class WbsStepDataLoader extends AbstractRemoteDataLoader
{

    /** Serial version UID. */
    private static final long serialVersionUID = -3113826039875037537L;

    /** Load fields. */
    private static final String[] LOAD_FIELDS = { WbsStepDef.FLD_CompleteFlag, WbsStepDef.FLD_SequenceNum,
        WbsStepDef.FLD_StepName, WbsStepDef.FLD_StepWeight, WbsStepDef.FLD_WbsId, WbsStepDef.FLD_WbsStepId };

    /** PSession. */
    private PSessionCommands m_session;

    /** Wbs id. */
    private String m_wbsId;

    /**
     * @param session
     *            Phoenix session
     * @param wbsId
     *            The wbs id
     */
    public WbsStepDataLoader(PSessionCommands session, String wbsId)
    {
        m_session = session;
        m_wbsId = wbsId;
    }

    /**
     * The store and options are created before the try block, so only the DAO call is covered by
     * the PhoenixException handler.
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);
        PRequestOptions options = new PRequestOptions();
        options.addBindParam(Types.INTEGER, m_wbsId);
        try
        {
            // The filter has no order by clause, so step order is whatever the DAO returns.
            // SequenceNum is among the loaded fields if a specific order is needed.
            final WbsStep[] steps = ClientDAOFactory.getInstance().getDAO(WbsStep.class)
                    .load(m_session, StrUtil.collectionToCSV(Arrays.asList(LOAD_FIELDS)), "WbsId = ?",
                            options, null);

            ds.addBusinessObjects(steps);
            return ds;
        }
        catch (PhoenixException pe)
        {
            // The PhoenixException is kept as the cause of the RemoteDataException.
            throw new RemoteDataException("Error in loading Wbs Milestones", pe);
        }
    }

}
