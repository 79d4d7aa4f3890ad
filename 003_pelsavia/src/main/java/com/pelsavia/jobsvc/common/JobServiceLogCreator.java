package com.pelsavia.jobsvc.common;

import java.util.List;

/**
 * The classes implementing this interface must provide a method to create the list of LogMessages
 * for the given detailed results.
 */
public interface JobServiceLogCreator
{
    /**
     * Builds the log messages for one job's detailed results.
     */
    public List<LogMessage> createLog(JobServiceDetailedResults result);
}
