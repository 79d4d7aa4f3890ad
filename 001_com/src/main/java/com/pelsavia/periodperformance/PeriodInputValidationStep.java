/*
 * Checks the job's inputs at the head of the chain: each project id must match a row with no
 * ProjectOriginalId, and the financial period id must exist. The first failed check throws, so the
 * successor never runs and nothing is queued.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.jobsvc.common.JobServiceResult;

public class PeriodInputValidationStep extends AbstractStoreStep
{

    public PeriodInputValidationStep(StoreStep successor, JobServiceResult result)
    {
        super(successor, result);
    }

    @Override
    public void store(StoreJobData data) throws StoreException, PersistenceStoreException
    {
        try
        {
            int[] projectIds = data.getProjectIds();
            int financialPeriodId = data.getFinancialPeriodId();

            // An empty id array skips this loop and only the period is checked.
            for (int i = 0; i < projectIds.length; i++)
            {
                PrmRowSet ps = data.getPersistenceProvider().load(ProjwbsDef.PROJWBS_BO_NAME, "ProjectId,ProjectProjectFlag",
                      "ProjectOriginalId is null and ProjectId = ?", new PrmBindParam[] { new PrmBindParam(
                            java.sql.Types.INTEGER, projectIds[i]) });
                ps.beforeFirst();
                // No row means the id is unknown or the row has a ProjectOriginalId, and the whole
                // job stops here.
                if (false == ps.next())
                {
                    throw new StoreException("Invalid project object id specified : projectIds " + projectIds[i]);
                }
            }

            PrmRowSet ps = data.getPersistenceProvider().load(FinancialPeriodDef.FINANCIALPERIOD_BO_NAME, "FinancialPeriodId",
                  "FinancialPeriodId = ?", new PrmBindParam[] { new PrmBindParam(java.sql.Types.INTEGER, financialPeriodId) });
            ps.beforeFirst();
            if (false == ps.next())
            {
                throw new StoreException("Invalid financial period id specified");
            }
        }
        catch (PrmRowSetException ex)
        {
            // Row set errors are rethrown as StoreException, which also ends the chain.
            throw new StoreException(ex.getMessage(), ex);
        }
        super.store(data);
    }

}
