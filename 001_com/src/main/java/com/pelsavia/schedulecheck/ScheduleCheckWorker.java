/*
 * Runs a schedule check as a job. It builds the job parameters, rejects a job with no project ids,
 * then creates a ScheduleCheckReport2 and drives it through a fixed sequence of steps in
 * runService. Success or failure is reported to the shared JobServiceDataAggregator. Afterwards
 * the check log is built by ScheduleCheckDynaXml, merged into the job result and written as UTF-8
 * to a per-job XML file under the bootstrap home. The running count is decremented in a finally
 * block on every exit path.
 */
package com.pelsavia.schedulecheck;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.scheduler.AbstractScheduler;
import com.pelsavia.scheduler.ScheduleJobParams;
import com.pelsavia.scheduler.SchedulerInfo;
import com.pelsavia.scheduler.XmlBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class ScheduleCheckWorker extends AbstractScheduler
{
    @Override
    public JobServiceResult runJob(JobInfo job, String jobData) throws PhoenixException
    {
        OutputStream prmOS = null;
        long startTime = System.currentTimeMillis();
        JobServiceResult result = new JobServiceResult();
        JobServiceDataAggregator.getInstance().reportRunning(this.getClass()
            .getSimpleName());

        try
        {
            ScheduleJobParams schedulerData = null;

            boolean success = false;
            SchedulerInfo si = null;

            try
            {
                schedulerData = createSchedulerData(job, jobData);

                // With no project ids the job ends here as FAILED. The outer finally still
                // decrements the running count, but no failure, success or done report is sent and
                // no log file is written.
                if (schedulerData.getProjectIdArray().length == 0)
                {
            logger.error("No projects to schedule.");
            result.setSuccess(false);
            result.setStatus(JobStatus.FAILED);
            result.appendError("No projects to schedule.");
                    return result;
                }
                si = new ScheduleCheckReport2(dataFactory, schedulerData);
                si.setLogger(logger);
                // runService logs and rethrows its own exceptions, so a scheduling failure there
                // leaves success set to false.
                runService(si, null);
                success = true;
            }
            catch (Exception ex)
            {
                // Errors are recorded as class name, two dashes and message. Because runService
                // wraps its exception, a SQL failure appears as
                // java.lang.RuntimeException--java.sql.SQLException: followed by the driver
                // message. si is still null here if createSchedulerData or the constructor threw.
                result.appendError(ex.getClass().getName() + "--" + ex.getMessage());
                logJobFailure(si, ex);
            }

            result.setSuccess(success);

            if (!success)
            {
                JobServiceDataAggregator.getInstance().reportFailure(this.getClass()
                    .getSimpleName());
            }
            else
            {
                JobServiceDataAggregator.getInstance().reportSuccess(this.getClass()
                    .getSimpleName());
            }

            // The log is written for failed runs too; when si is null the XML build fails and is
            // caught below, so no file is created.
            boolean showLog = true;

            result.setWriteLog(showLog);

            if (showLog)
			{
				String dirName = "CheckScheduleLogs";
				String dirPath = BootstrapHome.get();
				try
				{
					result.mergeLog(createLogSource(si).buildXml(si));
					File directory = new File(dirPath, dirName);
					// mkdir creates only the last directory level, and its false result for an
					// already existing directory is ignored, so the bootstrap home itself must
					// already exist.
					directory.mkdir();

					// For job id 42 the file is CheckScheduleLogs/ScheduleCheckLog_42.xml; a later
					// run with the same id overwrites it.
					File scLogfile = new File(directory, PRIMAVERA_SCHEDULE_CHECK_LOG_FILE + job.getJobId() + ".xml");
					prmOS = new FileOutputStream(scLogfile);
					byte[] byteResult = result.getLog().getBytes(Charset.forName("UTF-8"));
					prmOS.write(byteResult);
				}
				catch (Exception e)
				{
					LogFactory.getLogger(ScheduleCheckWorker.class)
							.error("Failed to create schedule check xml log file under directory: " + dirName, e);
				}
			}

            long executionTime = System.currentTimeMillis() - startTime;
            JobServiceDataAggregator.getInstance().reportDone(this.getClass()
                .getSimpleName(), executionTime);
            return result;
        }
        finally
        {
            try
            {
                // The stream is only opened when the log file could be created
                if (prmOS != null)
                    prmOS.close();
            }
            catch (IOException e)
            {
                LogFactory.getLogger(ScheduleCheckWorker.class).error("Failed to close the FileOutputStream resource", e);
            }
            JobServiceDataAggregator.getInstance().decrementNumCurrentlyRunning(this
                .getClass().getSimpleName());
        }
    }

    /**
     * Fixed order of check steps; exceptions are logged and rethrown, so the caller sees the
     * failure.
     */
    @Override
    protected void runService(SchedulerInfo si, JobServiceResult jobResult)
    {
        try
        {
            si.createNetwork();

            //load all the projects only once in the beginning
            si.loadProjects(si.getJobParams().getSameDataDate());

            // A check never levels: leveling mode is switched off before external projects are
            // loaded and before createSchedule builds the schedule.
            si.setLevelingMode(false);
            ((ScheduleCheckReport2)si).loadExternalProjects();

            si.createSchedule();

            si.processLogpoints();

            ((ScheduleCheckReport2)si).loadBaselineActivities();

            ((ScheduleCheckReport2)si).collectResourceIds();
        }
        catch (Exception e)
        {
            LogFactory.getLogger(ScheduleCheckWorker.class).error("", e);
            // Wrapping lets checked exceptions leave this method, whose signature declares none;
            // runJob's catch then receives a RuntimeException with the original exception as its
            // cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected XmlBuilder createLogSource(SchedulerInfo si)
    {
        // Returns a new builder on each call, whatever si is; runJob calls it once, after the run.
        return new ScheduleCheckDynaXml();
    }

    /**
     * File name prefix; runJob appends the job id and .xml to it.
     */
    public String PRIMAVERA_SCHEDULE_CHECK_LOG_FILE = "ScheduleCheckLog_";
}
