/*
 * Writes resource code types to a PrintStream as XML. exportByWhereClause hands its arguments to a
 * private routine. That routine rejects a null inherited session or a null stream, narrows the
 * requested field names with resolveFields against the export and writable field lists, and loads
 * the matching code types through the enterprise load manager. It then writes the root header, the
 * objects and the root footer, in that order. One resolved set supplies both the array used for
 * the load and the set handed to writeObjects.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceCodeType;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ResourceCodeTypeExporter extends BusinessObjectXmlExporter
{
    protected ResourceCodeTypeExporter(Session session, ExportContext spacingCache)
    {
        super(session, spacingCache);
    }

    @Override
    public void exportByWhereClause(PrintStream ps,
                                    String[] fields,
                                    String sWhereClause,
                                    String sOrderBy) throws ServerException,
                                                            NetworkException,
                                                            BusinessObjectException
    {
        // All four arguments pass through unchanged, and the where and order-by strings reach
        // loadResourceCodeTypes as given.
        exportResourceCodeTypes(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportResourceCodeTypes(PrintStream ps,
                                         String[] fields,
                                         String sWhereClause,
                                         String sOrderBy) throws ServerException,
                                                                 NetworkException,
                                                                 BusinessObjectException
    {
        // The session field is inherited and is checked on each export before any output, so a
        // null session leaves the stream untouched.
        if (session == null)
        {
            throw new IllegalArgumentException("Session may not be null.");
        }

        if (ps == null)
        {
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        // Get a set version for search later
        Set<String> hsFields = resolveFields(fields,
                                             getExportFields(),
                                             ResourceCodeType.getWritableFields(),
                                             false,
                                             false);

        // Get an array for the API
        fields = hsFields.toArray(new String[hsFields.size()]);

        // Export root header
        try
        {
            // The header comes before the load call, so if loading or writing throws, the stream
            // holds a header with no footer.
            writeRootHeader(ps);

            // Export all objects qualifying by the where clause and order by clause.

            BOIterator<ResourceCodeType> boi = session.getEnterpriseLoadManager().
                                                          loadResourceCodeTypes(fields,
                                                                      sWhereClause,
                                                                      sOrderBy);
            writeObjects(ps, boi, 1, hsFields, null);

            // Export root footer
            writeRootFooter(ps);
        }
        finally
        {
            // Runs on success and on failure, pushing whatever was written out of the stream's
            // buffer.
            ps.flush();
        }
    }
}
