package com.pelsavia.bo;

/**
 * Factory to access the BOJobs on the server.
 *
 */
public class BOJobsFactory
{
    // Don't allow anyone to instantiate this class
    private BOJobsFactory()
    {
    }

    /**
     * Set the BOJobs implementation to use.
     */
    public static void setClass(BOJobs boJobs)
    {
        // Replaces the instance that every later getBOJobs call returns. A null argument is stored
        // as given.
        m_boJobs = boJobs;
    }

    /**
     * Get the single BOJobs.
     */
    public static BOJobs getBOJobs()
    {
        return m_boJobs;
    }
    
    static BOJobs m_boJobs = new DBBOJobs();
}
