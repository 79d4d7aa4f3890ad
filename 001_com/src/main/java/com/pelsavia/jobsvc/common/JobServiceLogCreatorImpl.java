/*
 * Returns the message list of the given results unchanged, so the log and the results object share
 * one list.
 */
package com.pelsavia.jobsvc.common;

import java.util.List;

public class JobServiceLogCreatorImpl implements JobServiceLogCreator
{
    static final String lineSeparator = System.getProperty("line.separator", "\r\n");

    public JobServiceLogCreatorImpl()
    {
        super();
    }

    public List<LogMessage> createLog(JobServiceDetailedResults jobServiceDetailedResults)
    {

        return jobServiceDetailedResults.getMessages();

    }
}
