package com.pelsavia.ucr.securefiles.storage.cloud;

/**
 * The settings a cloud storage service is initialised with (keys of its Properties).
 */
public enum StorageProperties {
    /**
     * SOLR_URL and SOLR_REQUEST_HANDLER match the two arguments of SolrService.init.
     */
    CONTAINER, DOMAIN, SERVICE_NAME, USER_NAME, PASSWORD, STORAGE_URL, SEGMENT_SIZE, SOLR_ENABLED, SOLR_URL,
    SOLR_REQUEST_HANDLER
}
