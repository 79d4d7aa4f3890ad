package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UserLicense;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * A <code>UserLicenseExporter</code> object exports
 * <code>UserLicense</code> objects to an XML data stream. Objects of
 * this class have a reference to a Session object, which is used to issue the
 * necessary requests to the server for populating UserLicense objects
 * with data. The objects are then written to XML and passed into a PrintStream.
 */
public abstract class UserLicenseExporter extends
        BusinessObjectXmlExporter
{
    /**
     * Constructor.
     * 
     * @param session
     *            The Session object used to communicate with the server.
     */
    protected UserLicenseExporter(Session session,
            ExportContext spacingCache)
    {
        super(session, spacingCache);
    }

    /**
     * Writes to the specified PrintStream XML that represents
     * UserLicense objects. The UserLicense objects are loaded from
     * the server and written after the XML header and before the XML footer.
     * 
     * @param ps
     *            A PrintStream to which XML that represents
     *            UserLicense objects is written.
     * @param fields
     *            An array of field names whose values are written for loaded
     *            <code>UserLicense</code> objects.
     * @param sWhereClause
     *            A string representing a predicate clause in SQL. Only
     *            <code>UserLicense</code> objects matching this predicate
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
        exportUserLicenses(ps, fields, sWhereClause, sOrderBy);
    }

    /**
     * Writes to the specified PrintStream XML that represents UserLicense
     * objects. The UserLicense objects are loaded from the server and
     * written after the XML header and before the XML footer.
     */
    private void exportUserLicenses(PrintStream ps,
                                               String[] fields,
                                               String sWhereClause,
                                               String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The session is validated only when an export is requested, before any output.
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
                                             UserLicense.getWritableFields(),
                                             false,
                                             false);
        // Loading with the resolved field names keeps the server request consistent with the
        // fields written.
        fields = hsFields.toArray(new String[hsFields.size()]);

        // Errors from resolveFields happen outside the try, so nothing is written or flushed.
        try
        {
            // STEP 2: Write root element.
            writeRootHeader(ps);

            // STEP 3: Write UserLicense objects.
            // Load UserLicense objects from the server, and write their
            // corresponding <UserLicense> elements.
            BOIterator<UserLicense> boi =
                    session.getEnterpriseLoadManager()
                            .loadUserLicenses(fields,
                                                 sWhereClause,
                                                 sOrderBy);

            // Each UserLicense element is placed one indentation level inside the root element.
            writeObjects(ps, boi, 1, hsFields, null);

            // STEP 4: Write root element.
            writeRootFooter(ps);
        }
        finally
        {
            // The flush runs even on failure, so partial XML without a closing root element can
            // reach the stream.
            ps.flush();
        }
    }
}
