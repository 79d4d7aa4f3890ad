package com.pelsavia.infr.srvcs.asap;

/**
 * Updates the EPS summary data for projects.
 *
 */
public interface AsapSummarizer
{

    /**
     *Updates the EPS summary data for projects.
     *
     * @param projectObjectIdList comma separated project_object_id list(must not be null)
     * @param updateStats The flag to indicate whether stats would get updated(optional)
     *
     * @return true if call was successful
     */
    public boolean asapSummarize(String projectObjectIdList, boolean updateStats);
}
