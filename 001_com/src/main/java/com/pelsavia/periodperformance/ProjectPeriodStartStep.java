/*
 * Sets each project's last financial period to the job's period unless the project already points
 * to a period starting on or after it. The job period's start date is read once, then each
 * project's current last period start and short name are read and compared, and an update is
 * queued for a project that should move. Built without a successor, so it ends the chain.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;

import java.sql.Date;

public class ProjectPeriodStartStep extends AbstractStoreStep
{

    @Override
    public void store(StoreJobData data) throws StoreException, PersistenceStoreException
    {
        try
        {
            int[] projectIds = data.getProjectIds();
            int financialPeriodId = data.getFinancialPeriodId();

            PrmRowSet fp = data.getPersistenceProvider().load(FinancialPeriodDef.FINANCIALPERIOD_BO_NAME, "FinancialPeriodStartDate",
                  "FinancialPeriodId = ?", new PrmBindParam[] { new PrmBindParam(java.sql.Types.INTEGER, financialPeriodId) });
            // Relies on the period existing, which the validation step at the head of the chain
            // checks; column 1 is FinancialPeriodStartDate.
            fp.first();
            Date periodStartDate = fp.getDate(1);

            for (int projId : projectIds)
            {
                String projectName = null;

                try
                {
                    // The outer join keeps a project that has no matching period, giving a null
                    // start date and so an update.
                    PrmRowSet prv = data.getPersistenceProvider().load(
                          "select findates.start_date FinancialPeriodStartDate, project.proj_short_name ProjectName from project LEFT OUTER JOIN findates on project.last_fin_dates_id = findates.fin_dates_id where project.proj_id = ?",
                          new PrmBindParam[] { new PrmBindParam(java.sql.Types.INTEGER, projId) });
                    prv.first();

                    Date prjPeriodStartDate = prv.getDate(1);
                    if (prv.columnExists("ProjectName"))
                    {
                        projectName = prv.getString("ProjectName");
                    }

                    // Only move the project's last period forward
                    if (null == prjPeriodStartDate || prjPeriodStartDate.before(periodStartDate))
                    {
                        // Equal start dates fail the before test, so storing the same period again
                        // queues nothing.
                        ProjectPeriodUpdate projectData = new ProjectPeriodUpdate();
                        projectData.setProjectId(projId);
                        projectData.setFinancialPeriodId(financialPeriodId);

                        data.addPersistable(projectData);
                    }
                }
                catch (Exception e)
                {
                    // The short name is used when it was read; a failure before that falls back to
                    // the numeric id, and the next project is still handled.
                    result.appendError(new LogMessage("logs.store_period_perf.project.error", new String[] { projectName == null ? String.valueOf(projId) : projectName }, e.getMessage()));
                    result.trySetStatus(JobStatus.COMPLETEDWITHERRORS);
                }

            }
        }
        catch (PrmRowSetException ex)
        {
            // Only failures outside the per-project block land here, such as loading the job
            // period's start date.
            throw new StoreException("Failed storing project data: " + data, ex);
        }
        super.store(data);
    }

    public ProjectPeriodStartStep(JobServiceResult result)
    {
        super(result);
    }

}
