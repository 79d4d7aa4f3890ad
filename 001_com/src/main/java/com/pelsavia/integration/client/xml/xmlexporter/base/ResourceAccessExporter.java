package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAccess;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * A <code>ResourceAccessExporter</code> object exports
 * <code>ResourceAccess</code> objects to an XML data stream. Objects of this
 * class have a reference to a Session object, which is used to issue the
 * necessary requests to the server for populating ResourceAccess objects
 * with data. The objects are then written to XML and passed into a PrintStream.
 */
public abstract class ResourceAccessExporter extends BusinessObjectXmlExporter
{
    /**
     * Constructor.
     * 
     * @param session
     *            The Session object used to communicate with the server.
     */
    protected ResourceAccessExporter(Session session,
            ExportContext spacingCache)
    {
        super(session, spacingCache);
    }

    /**
     * Writes to the specified PrintStream XML that represents ResourceAccess
     * objects. The ResourceAccess objects are loaded from the server and
     * written after the XML header and before the XML footer.
     * 
     * @param ps
     *            A PrintStream to which XML that represents ResourceAccess
     *            objects is written.
     * @param fields
     *            An array of field names whose values are written for loaded
     *            <code>ResourceAccess</code> objects.
     * @param sWhereClause
     *            A string representing a predicate clause in SQL. Only
     *            <code>ResourceAccess</code> objects matching this predicate
     *            will be written.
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
        exportResourceAccess(ps, fields, sWhereClause, sOrderBy);
    }

    /**
     * Writes to the specified PrintStream XML that represents ResourceAccess
     * objects. The ResourceAccess objects are loaded from the server and
     * written after the XML header and before the XML footer.
     */
    private void exportResourceAccess(PrintStream ps,
                                      String[] fields,
                                      String sWhereClause,
                                      String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The session is checked only at export time, not in the constructor, so construction with
        // a null session succeeds and the failure comes here.
        if (session == null)
        {
            throw new IllegalArgumentException("Session may not be null.");
        }

        // A null stream is rejected before the root header is written, so no partial output is
        // produced for this case.
        if (ps == null)
        {
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        // STEP 1: Resolve the set of fields to export.
        Set<String> hsFields = resolveFields(fields,
                                             getExportFields(),
                                             ResourceAccess.getWritableFields(),
                                             false,
                                             false);
        // The resolved field set replaces the caller's array, so the load request and the writer
        // both see the same field names.
        fields = hsFields.toArray(new String[hsFields.size()]);

        // Field resolution happens before the try, so an exception there means nothing is written
        // and nothing is flushed.
        try
        {
            // STEP 2: Write root element.
            writeRootHeader(ps);

            // STEP 3: Write ResourceAccess objects.
            // Load ResourceAccess objects from the server, and write their
            // corresponding <ResourceAccess> elements.
            BOIterator<ResourceAccess> boi = session.getEnterpriseLoadManager()
                    .loadResourceAccess(fields, sWhereClause, sOrderBy);
            // Level 1 nests each ResourceAccess element one indentation step inside the root
            // element.
            writeObjects(ps, boi, 1, hsFields, null);

            // STEP 4: Write root element.
            writeRootFooter(ps);
        }
        finally
        {
            // Flushing in finally pushes any partial XML out even when loading or writing fails
            // midway, and such output may lack the closing root element.
            ps.flush();
        }
    }
}
