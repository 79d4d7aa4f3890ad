/*
 * Recalculates activity costs for a set of projects by passing them, with a task map, to
 * RecalcActivityCostHandler. Its job-service entry point always throws, so work reaches the
 * handler only when callers pass already chosen project ids to recalculateCosts.
 */
package com.pelsavia.recalctaskcost;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.recalccost.RecalcActivityCostHandler;
import com.pelsavia.recalccost.RecalcCostException;
import com.pelsavia.scheduler.SchedulerTaskLogic;

import java.util.Map;

public class RecalcActivityCost extends AbstractRecalcCost implements JobService {

    @Override
    public JobServiceResult runJob(JobInfo jobInfo, String jobData) throws PhoenixException {
        throw new UnsupportedOperationException("async job service not setup");
    }

    public void recalculateCosts(Integer[] projectIds, Map<Integer, SchedulerTaskLogic> tasks, DatabasePersistenceProvider persister, JobServiceResult jobSvcResult) throws RecalcCostException {
        // An empty array skips creating the handler, so nothing is recalculated and no exception
        // is raised.
        if (projectIds.length > 0) {
            RecalcActivityCostHandler serviceHandler = new RecalcActivityCostHandler(persister, jobSvcResult);
            serviceHandler.recalculateActivityCosts(projectIds, tasks);
        }
    }
}
