package com.pelsavia.ucr.securefiles.storage.cloud.solr;

import com.pelsavia.ucr.securefiles.storage.cloud.exception.ClientException;

import java.util.List;

/**
 * Full-text search over the document contents indexed in a Solr server.
 */
public interface SolrService {
    /**
     * Call before search: SolrServiceImpl throws ClientException from search while no url is set.
     */
    void init(String url, String requestHandler);

    /**
     * The ids of the indexed documents matching a Solr query.
     */
    List<String> search(String query) throws ClientException;
}
