/*
 * Builds the job log by returning the detailed results' own message list unchanged, without
 * formatting or copying.
 */
package com.pelsavia.jobsvc.common;

import java.util.List;

public class JobServiceLogCreatorImpl implements JobServiceLogCreator
{
    /*package*/static final String LINE_SEPARATOR = System.getProperty("line.separator", "\r\n");

    @Override
    public List<LogMessage> createLog(JobServiceDetailedResults result)
    {
        return result.getMessages();
    }

}
