package com.pelsavia.ucr.objectstore;

import com.pelsavia.ucr.DocumentActionsHandler;
import com.pelsavia.ucr.UCRContent;
import com.pelsavia.ucr.UCRDocument;
import com.pelsavia.ucr.UCRFeatureNotSupportedException;
import com.pelsavia.ucr.UCRFolder;
import com.pelsavia.ucr.UCRSearchCriteria;
import com.pelsavia.ucr.UCRSession;
import com.pelsavia.ucr.UCRStreamProcessor;
import com.pelsavia.ucr.UniversalContentRepositoryException;
import com.pelsavia.ucr.securefiles.storage.cloud.exception.ClientException;
import com.pelsavia.ucr.securefiles.storage.cloud.solr.SolrServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Keeps document version bytes as objects of the bucket named by the session's object storage
 * settings (nameSpace, bucketName). The objects are files under the directory given by the system
 * property pelsavia.objectstore.dir (default: the temporary directory), one folder per namespace and
 * bucket; content search goes to the Solr server of the settings when it is enabled.
 */
public class ObjectStoreActionsImpl implements DocumentActionsHandler {
    /**
     * Worked out once in the constructor, so later changes to the session's settings are not seen
     * here.
     */
    private final Path bucket;
    private final boolean solrEnabled;
    private final String solrUrl;

    public ObjectStoreActionsImpl(UCRSession session) {
        Path base = Paths.get(System.getProperty("pelsavia.objectstore.dir",
                Paths.get(System.getProperty("java.io.tmpdir"), "pelsavia-objectstore").toString()));
        // String.valueOf turns a missing setting into the text "null", which then names the
        // folder.
        bucket = base.resolve(String.valueOf(session.getProperty("nameSpace")))
                .resolve(String.valueOf(session.getProperty("bucketName")));
        // A missing solrEnabled parses as false. Both settings must be String values, or the casts
        // throw ClassCastException.
        solrEnabled = Boolean.parseBoolean((String) session.getProperty("solrEnabled"));
        solrUrl = (String) session.getProperty("solrURL");
    }

    /**
     * Refuses names that are empty, contain a slash or backslash, or start with a dot, so the
     * resolved path stays one level under the bucket folder.
     */
    private Path object(UCRContent content) throws UniversalContentRepositoryException {
        String name = content.getUuid();
        if (name == null || name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            throw new UniversalContentRepositoryException("Invalid object name: " + name);
        }
        return bucket.resolve(name);
    }

    @Override
    public void uploadDocument(UCRSession session, UCRDocument document, InputStream data, long length,
            ExecutorService executor) throws UniversalContentRepositoryException {
        Path target = object(document);
        try {
            // Files.copy needs the parent folder to exist, so the bucket folder is made on the
            // first upload.
            Files.createDirectories(bucket);
            // REPLACE_EXISTING lets a new upload overwrite the object with the same uuid.
            long written = Files.copy(data, target, StandardCopyOption.REPLACE_EXISTING);
            // A byte count that differs from length removes the object, so no short copy is left
            // under the uuid.
            if (written != length) {
                Files.deleteIfExists(target);
                throw new UniversalContentRepositoryException(
                        "Upload of " + document.getUuid() + " got " + written + " of " + length + " bytes");
            }
        } catch (IOException e) {
            throw new UniversalContentRepositoryException("Upload of " + document.getUuid() + " failed", e);
        }
    }

    @Override
    public void downloadDocument(UCRSession session, UCRContent content, UCRStreamProcessor processor)
            throws UniversalContentRepositoryException {
        Path source = object(content);
        try {
            // Checked first so a missing object is reported by name rather than as an IOException.
            if (!Files.exists(source)) {
                throw new UniversalContentRepositoryException("No object " + content.getUuid() + " in " + bucket);
            }
            // The whole object is read into memory, and its byte count is the length given to the
            // processor.
            byte[] data = Files.readAllBytes(source);
            processor.processStream(new ByteArrayInputStream(data), data.length);
        } catch (IOException e) {
            throw new UniversalContentRepositoryException("Download of " + content.getUuid() + " failed", e);
        }
    }

    @Override
    public void deleteDocument(UCRSession session, UCRContent content) throws UniversalContentRepositoryException {
        try {
            // A missing object is not an error.
            Files.deleteIfExists(object(content));
        } catch (IOException e) {
            throw new UniversalContentRepositoryException("Delete of " + content.getUuid() + " failed", e);
        }
    }

    /**
     * The objects whose indexed content matches the criteria's title, which holds a Solr query.
     */
    @Override
    public UCRContent[] search(UCRSession session, UCRFolder folder, UCRSearchCriteria criteria)
            throws UniversalContentRepositoryException {
        if (!solrEnabled || solrUrl == null) {
            throw new UCRFeatureNotSupportedException("Content search needs the Solr server of the object storage settings");
        }
        // A new client is made for each search and pointed at the configured URL.
        SolrServiceImpl solr = new SolrServiceImpl();
        solr.init(solrUrl, null);
        try {
            List<String> ids = solr.search(criteria.getTitle());
            UCRContent[] found = new UCRContent[ids.size()];
            for (int i = 0; i < found.length; i++) {
                // Results carry only the uuid, in the order Solr returned them; no other details
                // are filled in.
                found[i] = new UCRDocument();
                found[i].setUuid(ids.get(i));
            }
            return found;
        } catch (ClientException e) {
            throw new UniversalContentRepositoryException(e.getMessage(), e);
        }
    }
}
