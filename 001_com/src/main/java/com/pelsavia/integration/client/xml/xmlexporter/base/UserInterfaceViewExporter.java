package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UserInterfaceView;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * A <code>UserInterfaceViewExporter</code> object exports
 * <code>UserInterfaceView</code> objects to an XML data stream. Objects of
 * this class have a reference to a Session object, which is used to issue the
 * necessary requests to the server for populating UserInterfaceView objects
 * with data. The objects are then written to XML and passed into a PrintStream.
 */
public abstract class UserInterfaceViewExporter extends
        BusinessObjectXmlExporter
{
    /**
     * Constructor.
     * 
     * @param session
     *            The Session object used to communicate with the server.
     */
    protected UserInterfaceViewExporter(Session session,
            ExportContext spacingCache)
    {
        super(session, spacingCache);
    }

    /**
     * Writes to the specified PrintStream XML that represents
     * UserInterfaceView objects. The UserInterfaceView objects are loaded from
     * the server and written after the XML header and before the XML footer.
     * 
     * @param ps
     *            A PrintStream to which XML that represents
     *            UserInterfaceView objects is written.
     * @param fields
     *            An array of field names whose values are written for loaded
     *            <code>UserInterfaceView</code> objects.
     * @param sWhereClause
     *            A string representing a predicate clause in SQL. Only
     *            <code>UserInterfaceView</code> objects matching this predicate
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
        exportUserInterfaceViews(ps, fields, sWhereClause, sOrderBy);
    }

    /**
     * Writes to the specified PrintStream XML that represents UserInterfaceView
     * objects. The UserInterfaceView objects are loaded from the server and
     * written after the XML header and before the XML footer.
     */
    private void exportUserInterfaceViews(PrintStream ps,
                                               String[] fields,
                                               String sWhereClause,
                                               String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The session is checked at export time, so construction with a null session does not
        // fail.
        if (session == null)
        {
            throw new IllegalArgumentException("Session may not be null.");
        }

        // A null stream is rejected before any XML is written.
        if (ps == null)
        {
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        // STEP 1: Resolve the set of fields to export.
        Set<String> hsFields = resolveFields(fields,
                                             getExportFields(),
                                             UserInterfaceView.getWritableFields(),
                                             false,
                                             false);
        // The resolved set drives both the server load and the written elements, so the two match.
        fields = hsFields.toArray(new String[hsFields.size()]);

        // An exception from field resolution leaves the stream unwritten and unflushed.
        try
        {
            // STEP 2: Write root element.
            writeRootHeader(ps);

            // STEP 3: Write UserInterfaceView objects.
            // Load UserInterfaceView objects from the server, and write their
            // corresponding <UserInterfaceView> elements.
            BOIterator<UserInterfaceView> boi =
                    session.getEnterpriseLoadManager()
                            .loadUserInterfaceViews(fields,
                                                    sWhereClause,
                                                    sOrderBy);

            // Each UserInterfaceView element is indented one level inside the root element.
            writeObjects(ps, boi, 1, hsFields, null);

            // STEP 4: Write root element.
            writeRootFooter(ps);
        }
        finally
        {
            // Partial output is flushed even when an exception escapes, and it may lack the
            // footer.
            ps.flush();
        }
    }
}
