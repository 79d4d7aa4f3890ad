package com.pelsavia.infr.srvcs.impexp;

import com.pelsavia.common.value.ObjectId;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Queues project export/import jobs and enterprise data check-out/check-in jobs; each call returns the new job's id.
 */
public interface ImportExportService {

    ObjectId addExportJob(OutputStream os, ExportProjectInfo exportOptions) throws Exception;

    ObjectId addImportJob(String userId, ImportProjectInfo options, List<ClobberImportOptions> detailedImportOptions) throws Exception;

    ObjectId addImportJob(String userId, ImportProjectInfo options, List<ClobberImportOptions> detailedImportOptions,
            InputStream fileInputStream) throws Exception;

    ObjectId checkOutEnterpriseData(OutputStream os, ExportProjectInfo exportOptions) throws Exception;

    ObjectId checkInEnterpriseData(String userId, ImportProjectInfo options, List<ClobberImportOptions> detailedImportOptions) throws Exception;

    ObjectId checkInEnterpriseData(String userId, ImportProjectInfo options, List<ClobberImportOptions> detailedImportOptions,
            InputStream fileInputStream) throws Exception;
}
