package com.pelsavia.infr.srvcs.impexp;

import com.pelsavia.common.value.ObjectId;

/**
 * Queues a report generation job; returns the new job's id.
 */
public interface ReportsJobService {

    ObjectId addReportsJob(String userId, String blobData, String fileName) throws Exception;
}
