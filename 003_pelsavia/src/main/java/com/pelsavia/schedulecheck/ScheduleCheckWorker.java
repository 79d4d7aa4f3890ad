/*
 * Job service that runs a schedule check over the projects named in the job data and reports
 * running, success or failure, and elapsed time to the shared aggregator. runJob parses the job
 * data through the base class, builds a ScheduleCheckInfoImpl and calls runService. runService
 * loads calendars, projects, tasks and related data before it runs the check. The check results
 * are then written to the job log through ScheduleCheckLogCreator.
 */
package com.pelsavia.schedulecheck;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.scheduler.AbstractSchedulerJobService;
import com.pelsavia.scheduler.LogCreator;
import com.pelsavia.scheduler.ScheduleData;
import com.pelsavia.scheduler.SchedulerInfo;

import org.slf4j.LoggerFactory;

public class ScheduleCheckWorker extends AbstractSchedulerJobService {
	private static final String NO_PROJECTS = "No projects to schedule.";

	@Override
	public JobServiceResult runJob(JobInfo info, String jobData) throws PhoenixException {

		// work start time
		long startTime = System.currentTimeMillis();

		JobServiceDataAggregator.getInstance().reportRunning(this.getClass().getSimpleName());

		JobServiceResult result = new JobServiceResult();
		ScheduleData schedulerData = null;
		boolean success = false;
		SchedulerInfo si = null;
		try {
			schedulerData = jobDataToSchedulerData(info, jobData);
			// With no projects the job fails at once and returns before any log is merged and
			// before success, failure or done is reported.
			if (schedulerData.getProjects().length == 0) {
				m_log.error(NO_PROJECTS);
				result.setSuccess(false);
				result.setStatus(JobStatus.FAILED);
				result.appendError(NO_PROJECTS);
				return result;
			}

			si = new ScheduleCheckInfoImpl(m_dataFactory, schedulerData);
			si.setLog(m_log);
			runService(si, null);
			success = true;
		} catch (Exception e) {
			// The error text is the exception's class name, two dashes, then its message.
			result.appendError(e.getClass().getName() + "--" + e.getMessage());
			handleFailure(si, e);
		}

		result.setSuccess(success);

		if (!success) {
			JobServiceDataAggregator.getInstance().reportFailure(this.getClass().getSimpleName());
		} else {
			JobServiceDataAggregator.getInstance().reportSuccess(this.getClass().getSimpleName());
		}
		boolean showLog = true;
		result.setWriteLog(showLog);
		if (showLog) {
			// Failures while building the log are only printed; success and status keep the values
			// already set.
			try {
				result.mergeLog(logCreator(si).createXML(si));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		long executionTime = System.currentTimeMillis() - startTime;
		JobServiceDataAggregator.getInstance().reportDone(this.getClass().getSimpleName(), executionTime);
		return result;

	}

	@Override
	protected void runService(SchedulerInfo si, JobServiceResult result) {
		try {
			// Each loading step fills the info object that the later steps read, and the check
			// itself runs only after all of them.
			si.loadCalendars();

			si.buildProjectList();

			si.buildTaskList(false);

			((ScheduleCheckInfoImpl)si).buildClosedProjectsList();

			si.buildTaskRsrcList();

			si.loadDependents();
			
			((ScheduleCheckInfoImpl)si).getActivititiesBaslines();

			((ScheduleCheckInfoImpl)si).runScheduleCheck();

		} catch (Exception e) {
			// Wrapping the exception in a RuntimeException sends it to runJob's catch block, which
			// records it and calls handleFailure.
			LoggerFactory.getLogger(ScheduleCheckWorker.class).error("", e);
			throw new RuntimeException(e);
		}
	}

	@Override
	protected LogCreator logCreator(SchedulerInfo si) {
		return new ScheduleCheckLogCreator();
	}

}
