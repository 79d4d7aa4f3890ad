package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * A <code>RelationshipExporter2</code> object exports <code>Relationship</code>
 * objects to an XML data stream. Objects of this class have a reference to a
 * Session object, which is used to issue the necessary requests to the
 * server for populating Relationship objects with data. The objects are
 * then written to XML and passed into a PrintStream.
 */
public abstract class RelationshipExporter2 extends BusinessObjectXmlExporter {
    /**
     * Constructor.
     * 
     * @param session
     *            The Session object used to communicate with the server.
     */
    protected RelationshipExporter2(Session session,
            ExportContext spacingCache) {
        super(session, spacingCache);
    }

    /**
     * Writes to the specified PrintStream XML that represents Relationship objects. The
     * Relationship objects are loaded from the server and written after the
     * XML header and before the XML footer.
     * 
     * @param ps
     *            A PrintStream to which XML that represents Relationship objects is written.
     * @param fields
     *            An array of field names whose values are written for loaded
     *            <code>Relationship</code> objects.
     * @param sWhereClause
     *            A string representing a predicate clause in SQL. Only
     *            <code>Relationship</code> objects matching this predicate will
     *            be written.
     * @param sOrderBy
     *            A string representing a comma-separated list of field names to
     *            specify the order in which objects will be loaded.
     *
     * @throws NetworkException
     *             if a network error occurs.
     * @throws ServerException
     *             if a general server-side exception occurs.
     * @throws BusinessObjectException
     *             if a general client-side exception occurs.
     */
    @Override
    public void exportByWhereClause(PrintStream ps,
                                    String[] fields,
                                    String sWhereClause,
                                    String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        exportRelationships(ps, fields, sWhereClause, sOrderBy);
    }

    /**
     * Writes to the specified PrintStream XML that represents Relationship objects. The
     * Relationship objects are loaded from the server and written after the
     * XML header and before the XML footer.
     */
    private void exportRelationships(PrintStream ps,
                                     String[] fields,
                                     String sWhereClause,
                                     String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException {
        // The session is checked here rather than in the constructor, so a null session only fails
        // once an export is attempted, before any XML is written.
        if (session == null) {
            throw new IllegalArgumentException("Session may not be null.");
        }

        // A null stream is rejected before anything is written, so no partial header ever reaches
        // a caller.
        if (ps == null) {
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        // STEP 1: Resolve the set of fields to export.
        Set<String> hsFields = resolveFields(fields,
                                             getExportFields(),
                                             Relationship.getWritableFields(),
                                             false,
                                             false);
        // The loader is handed the resolved field names, not the caller's array, so the fields
        // loaded from the server match the set passed to writeObjects below.
        fields = hsFields.toArray(new String[hsFields.size()]);

        // Field resolution sits outside the try, so a failure there leaves the stream untouched
        // and unflushed.
        try {
            // STEP 2: Write root element.
            writeRootHeader(ps);

            // STEP 3: Write Relationship objects.
            // Load Relationship objects from the server, and write their
            // corresponding <Relationship> elements.
            BOIterator<Relationship> boi = session.getEnterpriseLoadManager()
                    .loadRelationships(fields, sWhereClause, sOrderBy);
            // Indentation level 1 places each Relationship element one step inside the root
            // element. The null last argument passes no extra context.
            writeObjects(ps, boi, 1, hsFields, null);

            // STEP 4: Write root element.
            writeRootFooter(ps);
        } finally {
            // The flush runs even when loading or writing throws, so whatever XML was already
            // produced, possibly without a footer, reaches the underlying stream.
            ps.flush();
        }
    }
}
