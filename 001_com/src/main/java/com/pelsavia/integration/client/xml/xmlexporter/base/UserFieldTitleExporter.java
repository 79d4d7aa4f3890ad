package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UserFieldTitle;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * A <code>UserFieldTitleExporter</code> object exports
 * <code>UserFieldTitle</code> objects to an XML data stream. Objects of
 * this class have a reference to a Session object, which is used to issue the
 * necessary requests to the server for populating UserFieldTitle objects
 * with data. The objects are then written to XML and passed into a PrintStream.
 */
public abstract class UserFieldTitleExporter extends
        BusinessObjectXmlExporter
{
    /**
     * Constructor.
     * 
     * @param session
     *            The Session object used to communicate with the server.
     */
    protected UserFieldTitleExporter(Session session,
            ExportContext spacingCache)
    {
        super(session, spacingCache);
    }

    /**
     * Writes to the specified PrintStream XML that represents
     * UserFieldTitle objects. The UserFieldTitle objects are loaded from
     * the server and written after the XML header and before the XML footer.
     * 
     * @param ps
     *            A PrintStream to which XML that represents
     *            UserFieldTitle objects is written.
     * @param fields
     *            An array of field names whose values are written for loaded
     *            <code>UserFieldTitle</code> objects.
     * @param sWhereClause
     *            A string representing a predicate clause in SQL. Only
     *            <code>UserFieldTitle</code> objects matching this predicate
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
        exportUserFieldTitles(ps, fields, sWhereClause, sOrderBy);
    }

    /**
     * Writes to the specified PrintStream XML that represents UserFieldTitle
     * objects. The UserFieldTitle objects are loaded from the server and
     * written after the XML header and before the XML footer.
     */
    private void exportUserFieldTitles(PrintStream ps,
                                               String[] fields,
                                               String sWhereClause,
                                               String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The session is validated at export time, before any output is produced.
        if (session == null)
        {
            throw new IllegalArgumentException("Session may not be null.");
        }

        // A null stream is refused before the header is written.
        if (ps == null)
        {
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        // STEP 1: Resolve the set of fields to export.
        Set<String> hsFields = resolveFields(fields,
                                             getExportFields(),
                                             UserFieldTitle.getWritableFields(),
                                             false,
                                             false);
        // The loader receives the resolved field names, keeping what is loaded in step with what
        // writeObjects emits.
        fields = hsFields.toArray(new String[hsFields.size()]);

        // Resolution errors escape before the try, so nothing is written or flushed.
        try
        {
            // STEP 2: Write root element.
            writeRootHeader(ps);

            // STEP 3: Write UserFieldTitle objects.
            // Load UserFieldTitle objects from the server, and write their
            // corresponding <UserFieldTitle> elements.
            BOIterator<UserFieldTitle> boi =
                    session.getEnterpriseLoadManager()
                            .loadUserFieldTitles(fields,
                                                 sWhereClause,
                                                 sOrderBy);

            // Indentation level 1 places each UserFieldTitle element directly under the root
            // element.
            writeObjects(ps, boi, 1, hsFields, null);

            // STEP 4: Write root element.
            writeRootFooter(ps);
        }
        finally
        {
            // The flush in finally delivers any partial XML on failure, and that output may have
            // no closing root element.
            ps.flush();
        }
    }
}
