/*
 * Builds a client-side data store holding the budget change log records of one WBS element. The
 * constructor only captures the WBS id and session. load() turns the id into an optional bind
 * parameter and asks the BudgetChangeLog DAO for a fixed field list. It then wraps the returned
 * objects in a DefaultRemoteDataStore that also records which fields were loaded. A
 * PhoenixException from the DAO is rethrown as a RemoteDataException with the original as its
 * cause.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.BudgetChangeLog;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Arrays;

/**
 * Remote data loader for the wbs budget logs.
 */
public class WbsBudgetLogDataLoader extends AbstractRemoteDataLoader
{

    /** serialVersionUID. */
    private static final long serialVersionUID = -1817373468406761455L;

    /** Load fields. */
    private static final String[] m_loadFields = new String[] { BudgetChangeLogDef.FLD_WbsId,
        BudgetChangeLogDef.FLD_BudgetChangeId, BudgetChangeLogDef.FLD_ChangeDate, BudgetChangeLogDef.FLD_Amount,
        BudgetChangeLogDef.FLD_ProjectCurrencyId, BudgetChangeLogDef.FLD_AmountP, BudgetChangeLogDef.FLD_Responsible,
        BudgetChangeLogDef.FLD_BudgetChangeStatus, BudgetChangeLogDef.FLD_Reason, BudgetChangeLogDef.FLD_ChangeNumber };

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
    public WbsBudgetLogDataLoader(String wbsId, PSessionCommands session)
    {
        m_wbsId = wbsId;
        m_session = session;
    }

    /**
     * Runs one DAO query per call and returns a new store each time; nothing is kept between
     * calls.
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
            String filter = "";
            PRequestOptions options = new PRequestOptions();

            // When the id is empty, the filter stays an empty string and no bind parameter is
            // added, so the DAO is called with an empty filter and no parameters.
            if (!StrUtil.isEmpty(m_wbsId))
            {
                // The single ? placeholder is matched by the one bind parameter added below, and
                // rows are ordered by budget change id.
                filter = "WbsId = ? Order By " + BudgetChangeLogDef.FLD_BudgetChangeId;

                options.removeBindParams();
                // The id must parse as an int: "12" binds 12, while "abc" throws
                // NumberFormatException, which is not a PhoenixException and so escapes the catch
                // below unwrapped.
                options.addBindParam(Types.INTEGER, Integer.valueOf(m_wbsId));
            }

            String loadFields = StrUtil.collectionToCSV(Arrays.asList(m_loadFields));
            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);
            BudgetChangeLog[] budgetLogs = ClientDAOFactory.getInstance().getDAO(BudgetChangeLog.class).
                load(m_session, loadFields, filter, options, null);

            ds.addBusinessObjects(budgetLogs);
            // Records the same CSV string that was sent to the DAO as the loaded fields for
            // BudgetChangeLog.
            ds.setLoadedFields(BudgetChangeLog.class, loadFields);
            return ds;
        }
        catch (PhoenixException pe)
        {
            throw new RemoteDataException("Error in loading Budget logs", pe);
        }
    }
}
