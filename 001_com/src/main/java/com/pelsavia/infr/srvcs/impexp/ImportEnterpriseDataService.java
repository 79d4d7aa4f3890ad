package com.pelsavia.infr.srvcs.impexp;

import com.pelsavia.common.value.ObjectId;

import java.io.InputStream;

/**
 * Queues an import of enterprise data from an uploaded file; returns the new job's id.
 */
public interface ImportEnterpriseDataService {

    ObjectId addImportEnterpriseDataJob(String userId, String fileName, String blobData, InputStream fileInputStream) throws Exception;
}
