package com.pelsavia.infr.srvcs.asap;

/**
 * Performs schedule check for projects, if there is schedule retained logic.
 */
public interface AsapScheduleCheck
{
    /**
     * Performs schedule check for projects, if there is schedule retained logic.
     *
     * @param idList comma separated ID list (must not be null) in the same order as used to derive the job id list.
     *
     * @return <code>true</code> if the operation was successful for all of the IDs in the list, or
     * <code>false</code> otherwise.
     */
    public boolean asapScheduleCheck(String idList);
}
