package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UserDefinedValueUpdate;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * A <code>UserDefinedValueUpdateExporter</code> object exports
 * <code>UserDefinedValueUpdate</code> objects to an XML data stream. Objects of
 * this class have a reference to a Session object, which is used to issue the
 * necessary requests to the server for populating UserDefinedValueUpdate objects
 * with data. The objects are then written to XML and passed into a PrintStream.
 */
public abstract class UserDefinedValueUpdateExporter extends
        BusinessObjectXmlExporter
{
    /**
     * Constructor.
     * 
     * @param session
     *            The Session object used to communicate with the server.
     */
    protected UserDefinedValueUpdateExporter(Session session,
            ExportContext spacingCache)
    {
        super(session, spacingCache);
    }

    /**
     * Writes to the specified PrintStream XML that represents
     * UserDefinedValueUpdate objects. The UserDefinedValueUpdate objects are loaded from
     * the server and written after the XML header and before the XML footer.
     * 
     * @param ps
     *            A PrintStream to which XML that represents
     *            UserDefinedValueUpdate objects is written.
     * @param fields
     *            An array of field names whose values are written for loaded
     *            <code>UserDefinedValueUpdate</code> objects.
     * @param sWhereClause
     *            A string representing a predicate clause in SQL. Only
     *            <code>UserDefinedValueUpdate</code> objects matching this predicate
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
        exportUserDefinedValueUpdates(ps, fields, sWhereClause, sOrderBy);
    }

    /**
     * Writes to the specified PrintStream XML that represents UserDefinedValueUpdate
     * objects. The UserDefinedValueUpdate objects are loaded from the server and
     * written after the XML header and before the XML footer.
     */
    private void exportUserDefinedValueUpdates(PrintStream ps,
                                               String[] fields,
                                               String sWhereClause,
                                               String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The session is only checked when an export runs, so a null session is accepted at
        // construction.
        if (session == null)
        {
            throw new IllegalArgumentException("Session may not be null.");
        }

        // A null stream is refused before the header, so no output begins.
        if (ps == null)
        {
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        // STEP 1: Resolve the set of fields to export.
        Set<String> hsFields = resolveFields(fields,
                                             getExportFields(),
                                             UserDefinedValueUpdate.getWritableFields(),
                                             false,
                                             true);
        // Unlike most exporters here, the last resolveFields flag is true, as in the resource
        // assignment exporter. The resolved set is what gets loaded.
        fields = hsFields.toArray(new String[hsFields.size()]);

        // Failures during field resolution occur before this try, so the stream is neither written
        // nor flushed.
        try
        {
            // STEP 2: Write root element.
            writeRootHeader(ps);

            // STEP 3: Write UserDefinedValueUpdate objects.
            // Load UserDefinedValueUpdate objects from the server, and write their
            // corresponding <UserDefinedValueUpdate> elements.
            BOIterator<UserDefinedValueUpdate> boi =
                    session.getEnterpriseLoadManager()
                            .loadUserDefinedValueUpdates(fields,
                                                         sWhereClause,
                                                         sOrderBy);

            // Each UserDefinedValueUpdate element is nested one indentation step inside the root
            // element.
            writeObjects(ps, boi, 1, hsFields, null);

            // STEP 4: Write root element.
            writeRootFooter(ps);
        }
        finally
        {
            // Partial output is flushed even when loading fails, and it may then have no footer.
            ps.flush();
        }
    }
}
