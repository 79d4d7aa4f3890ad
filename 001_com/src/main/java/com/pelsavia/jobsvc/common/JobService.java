/*
 * Declares the operations a job service offers: running a job into a JobServiceResult, telling
 * whether a run is the first for a database, and collecting project ids from an input document,
 * with a log-file key constant.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.infr.blobutils.BlobDocument;

import java.util.Collection;
import java.util.List;

public interface JobService
{
    public JobServiceResult runJob(JobInfo data, String lineSepChars) throws PhoenixException;

    public boolean isFirstRun(JobInfo data, String databaseId) throws PhoenixException;

    public Collection<Integer> getProjectIds(JobInfo data, BlobDocument inputDoc, List<LogMessage> logMsgs)
            throws PhoenixException;

    public static final String VIEW_DETAIL_LOG_FILE = "logs.projects_locked";
}
