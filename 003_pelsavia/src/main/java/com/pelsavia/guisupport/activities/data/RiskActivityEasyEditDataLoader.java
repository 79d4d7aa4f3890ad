/*
 * Loads the risk easy-edit data for one activity. The inherited load fills a
 * DefaultRemoteDataStore, and load then adds that activity's ActivityRisk links, taking the
 * activity ID from m_parentId. getFilter gives the superclass a risk filter that selects risks
 * through the taskrisk table by task ID, ordered by risk ID.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityRisk;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.common.StrUtil;

import java.sql.Types;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class RiskActivityEasyEditDataLoader extends AbstractRiskEasyEditDataLoader
{
    private static final long serialVersionUID = -7644450179643545435L;

    /**
     * CSV of the three ActivityRisk columns to fetch. The same string is both recorded as the
     * loaded field set and passed to the DAO, so the two always match.
     */
    private static final String FIELDS =
        StrUtil.collectionToCSV(
            Arrays.asList(ActivityRiskDef.FLD_ActivityRiskId,
                          ActivityRiskDef.FLD_RiskId,
                          ActivityRiskDef.FLD_ActivityId));

    /**
     * Selects risks whose ID appears in the taskrisk rows for the bound task ID, sorted ascending
     * by risk ID.
     */
    private static final String FILTER_RISK =
        RiskDef.FLD_RiskId +
        " in (select taskrisk.risk_id from taskrisk where task_id = ?) ORDER BY " +
        RiskDef.FLD_RiskId + " ASC";

    private static final String FILTER_RISK_ACTIVITY = ActivityRiskDef.FLD_ActivityId +
                                                       " = ?";

    public RiskActivityEasyEditDataLoader(String parentId,
                                          String[] udfLoadFields,
                                          PSessionCommands session,
                                          Set<Integer> matrixIds,
                                          List<String> columns,
                                          boolean reloadMatrix)
    {
        super(parentId, udfLoadFields, session, matrixIds, columns, reloadMatrix);
    }

    public RemoteDataStore load() throws RemoteDataException
    {
        // The cast assumes the inherited load returns a DefaultRemoteDataStore. Any other store
        // type fails here with ClassCastException before the activity risks are added.
        DefaultRemoteDataStore ds =
            (DefaultRemoteDataStore)super.load();
        try
        {
            PRequestOptions options = new PRequestOptions();
            // activity ID
            options.addBindParam(Types.INTEGER,
                                 Integer.valueOf(this.m_parentId));

            ds.setLoadedFields(ActivityRisk.class, FIELDS);
            ActivityRisk[] activityRisks =
                ClientDAOFactory.getInstance().
                    getDAO(ActivityRisk.class).
                        load(this.m_session, FIELDS, FILTER_RISK_ACTIVITY,
                             options, null);
            // A null DAO result leaves the store holding only the inherited data.
            if (activityRisks != null)
            {
                ds.addBusinessObjects(activityRisks);
            }
            return (RemoteDataStore)ds;
        }
        catch (PhoenixException e)
        {
            // Wraps DAO failures so that callers see only RemoteDataException.
            throw new RemoteDataException("Error in loading Activity Risks", e);
        }
    }

    protected String getFilter()
    {
        return FILTER_RISK;
    }
}
