/*
 * Queued update that points a project's last_fin_dates_id at the given financial period when the
 * job data is flushed.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;

public class ProjectPeriodUpdate implements Persistable
{
    private int projectId;
    private int financialPeriodId;

    @Override
    public DMLSQLClause persist()
    {
        // Values follow the placeholder order, period id first and project id second; fields never
        // set are sent as 0.
        return new DMLSQLClause("update project set last_fin_dates_id = ? where proj_id = ?",
        // parameter types
              new int[] { java.sql.Types.INTEGER, java.sql.Types.INTEGER },
              // parameter values
              new Object[] { financialPeriodId, projectId });
    }

    public void setProjectId(int projId)
    {
        this.projectId = projId;
    }

    public void setFinancialPeriodId(int financialPeriodId)
    {
        this.financialPeriodId = financialPeriodId;
    }

}
