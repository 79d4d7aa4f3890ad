package com.pelsavia.delegate.projecttools;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.ObjectId;

import java.util.List;
import java.util.Map;

/**
 * Provides the job log data (i.e. XML log) to the delegate.
 */
public interface JobLogDataProvider
{

    /**
     * @param jobId   - the id of the job to be queried
     * @param jobType - the job type
     * @param projId  - the project id
     * @return        - the log data from the database.
     * @throws PhoenixException - failed to load the log content
     */
    public Map<String, Object> load (String jobId, String jobType, ObjectId projId) throws PhoenixException;

    /**
     * @param projId  - the project id
     * @param userId  - the user id
     * @param jobId   - the job id
     * @param options - the request options for the query
     * @return  - the list of map that has all the job log data in it.
     * @throws PhoenixException - failed to query the data.
     */
    public List<Map<String, Object>> load (String projId, String userId, String jobId, PRequestOptions options) throws PhoenixException;

    /**
     * @return the database id
     */
    public String getDBID ();
}
