package com.pelsavia.ucr.securefiles.storage.cloud.solr;

import com.pelsavia.ucr.securefiles.storage.cloud.exception.ClientException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Queries a Solr server over HTTP (the select handler, ids only, CSV answer).
 */
public class SolrServiceImpl implements SolrService {
    private String url;
    private String requestHandler;

    /**
     * A phrase query on one field: field:"text", with the characters special inside a phrase escaped.
     */
    public static String buildContainsQuery(String field, String text) {
        // Backslashes are escaped before quotes; the other order would double the backslashes
        // added for quotes. Example: a"b becomes a\"b, giving field:"a\"b".
        String escaped = text.replace("\\", "\\\\").replace("\"", "\\\"");
        return field + ":\"" + escaped + "\"";
    }

    @Override
    public void init(String url, String requestHandler) {
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        this.requestHandler = requestHandler;
    }

    @Override
    public List<String> search(String query) throws ClientException {
        // Guards against search being called before init.
        if (url == null) {
            throw new ClientException("Solr service is not initialised");
        }
        List<String> ids = new ArrayList<String>();
        try {
            // rows=Integer.MAX_VALUE asks for every match in one answer. With fl=id, wt=csv and no
            // header, each line is one id.
            URL select = new URL(url + "/select?fl=id&wt=csv&csv.header=false&rows=" + Integer.MAX_VALUE + "&q="
                    + URLEncoder.encode(query, StandardCharsets.UTF_8.name()));
            HttpURLConnection connection = (HttpURLConnection) select.openConnection();
            try {
                // This ClientException is unchecked, so it is not caught as an IOException below;
                // the finally block still disconnects.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new ClientException("Solr answered " + connection.getResponseCode() + " to " + select);
                }
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Empty lines are skipped and ids are trimmed.
                        if (!line.isEmpty()) {
                            ids.add(line.trim());
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // Any connection, read or encoding failure comes out as a ClientException that carries
            // the query.
            throw new ClientException("Solr search failed: " + query, e);
        }
        // When nothing matches, the result is an empty list, never null.
        return ids;
    }
}
