package com.pelsavia.delegate.projecttools;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.ObjectId;

import java.util.List;
import java.util.Map;

/**
 * Service Provider interface for JobLogHandler.
 */
public interface JobLogDataProvider
{
    /**
     * Loads the log for given <code>objectId</code> and requestedCols
     * 
     * @param jobId ID of the job
     * @param requestedCols Columns to be fetched
     * @param objectId Object id of log
     * @return Returns the log for given <code>objectId</code> and requestedCols
     * @throws PhoenixException
     */
    Map<String, Object> load(String jobId, String requestedCols, ObjectId objectId) throws PhoenixException;

    /**
     * Loads the log for given <code>recordID</code>
     * 
     * @param jobId ID of the job
     * @param recordID Object id of log
     * @param type type of the record set
     * @param options Options used to get data
     * @return Returns the log for given <code>recordID</code>
     * @throws PhoenixException
     */
    List<Map<String, Object>> load(String jobId, String recordID, String type, PRequestOptions options) throws PhoenixException;
}
