package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * A <code>ActivityCodeAssignmentExporter</code> object exports
 * <code>ActivityCodeAssignment</code> objects to an XML data stream. Objects of
 * this class have a reference to a Session object, which is used to issue the
 * necessary requests to the server for populating
 * <code>ActivityCodeAssignment</code> objects with data. The objects are then
 * written to XML and passed into a PrintStream.
 */
public abstract class ActivityCodeAssignmentExporter extends
        BusinessObjectXmlExporter
{
    /**
     * Constructor.
     * 
     * @param session
     *            The Session object used to communicate with the server.
     */
    protected ActivityCodeAssignmentExporter(Session session,
            ExportContext spacingCache)
    {
        super(session, spacingCache);
    }

    /**
     * Writes to the specified PrintStream XML that represents
     * ActivityCodeAssignment objects. The ActivityCodeAssignment objects are
     * loaded from the server and written after the XML header and before the
     * XML footer.
     * 
     * @param ps
     *            A PrintStream to which XML that represents
     *            ActivityCodeAssignment objects is written.
     * @param fields
     *            An array of field names whose values are written for loaded
     *            <code>ActivityCodeAssignment</code> objects.
     * @param sWhereClause
     *            A string representing a predicate clause in SQL. Only
     *            <code>ActivityCodeAssignment</code> objects matching this
     *            predicate will be written.
     * @param sOrderBy
     *            A string representing a comma-separated list of field names to
     *            specify the order in which objects will be loaded.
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
            throws ServerException, NetworkException, BusinessObjectException
    {
        exportActivityCodeAssignments(ps, fields, sWhereClause, sOrderBy);
    }

    /**
     * Writes to the specified PrintStream XML that represents ActivityCodeAssignment
     * objects. The ActivityCodeAssignment objects are loaded from the server and
     * written after the XML header and before the XML footer.
     */
    private void exportActivityCodeAssignments(PrintStream ps,
                                               String[] fields,
                                               String sWhereClause,
                                               String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The session is checked at export time, not construction, and before anything is written
        // to the stream.
        if (session == null)
        {
            throw new IllegalArgumentException("Session may not be null.");
        }

        // A null stream is rejected up front, so output never starts and then fails on the first
        // write.
        if (ps == null)
        {
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        // STEP 1: Resolve the set of fields to export.
        Set<String> hsFields = resolveFields(fields,
                                             getExportFields(),
                                             ActivityCodeAssignment.getWritableFields(),
                                             false,
                                             false);
        // The resolved field set replaces the caller's array, so the server load and the element
        // writer use the same field names.
        fields = hsFields.toArray(new String[hsFields.size()]);

        // resolveFields runs outside the try, so if it fails, nothing is written or flushed.
        try
        {
            // STEP 2: Write root element.
            writeRootHeader(ps);

            // STEP 3: Write ActivityCodeAssignment objects.
            // Load ActivityCodeAssignment objects from the server, and write their
            // corresponding <ActivityCodeAssignment> elements.
            BOIterator<ActivityCodeAssignment> boi = session.getEnterpriseLoadManager()
                    .loadActivityCodeAssignments(fields, sWhereClause, sOrderBy);

            // Level 1 indents each ActivityCodeAssignment element one step inside the root
            // element. No extra context is passed.
            writeObjects(ps, boi, 1, hsFields, null);

            // STEP 4: Write root element.
            writeRootFooter(ps);
        }
        finally
        {
            // The flush in finally sends any partial XML even on failure, and that output may lack
            // the closing root tag.
            ps.flush();
        }
    }
}
