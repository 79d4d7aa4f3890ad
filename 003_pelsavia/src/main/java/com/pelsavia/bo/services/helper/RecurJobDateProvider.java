package com.pelsavia.bo.services.helper;

import com.pelsavia.PhoenixException;

import java.util.Date;

/**
 * Provides the functionality necessary in order to calculate the next date that a
 * given job should be run.
 * 
 */
public interface RecurJobDateProvider {
    /**
     * Calculate the next datetime a job should execute.
     * 
     * @param jobData job data
     * @return date or <code>null</code> if no such date can be determined
     */
    public Date calcNextDate(JobInfo jobData) throws PhoenixException;
}
