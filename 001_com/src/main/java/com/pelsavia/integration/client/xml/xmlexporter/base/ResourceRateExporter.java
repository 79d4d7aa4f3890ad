/*
 * Exports resource rates as XML to a PrintStream. exportByWhereClause forwards to
 * exportResourceRates, which validates the inherited session and the stream. It turns the
 * requested fields into a resolved set and an array built from that set, and loads the rates
 * matching the where and order-by clauses through the enterprise load manager. The root header,
 * all rates and the root footer are written inside a try block whose finally flushes the stream.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ResourceRateExporter extends BusinessObjectXmlExporter
{
    protected ResourceRateExporter(Session session, ExportContext spacingCache)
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
        // The where and order-by clauses are not inspected here; they reach loadResourceRates
        // untouched.
        exportResourceRates(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportResourceRates(PrintStream ps,
                                     String[] fields,
                                     String sWhereClause,
                                     String sOrderBy) throws ServerException,
                                                             NetworkException,
                                                             BusinessObjectException
    {
        // Checked here on each call rather than in the constructor, which passes the session
        // straight to the parent.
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
                                             ResourceRate.getWritableFields(),
                                             false,
                                             false);

        // Get an array for the API
        fields = hsFields.toArray(new String[hsFields.size()]);

        // Export root header
        try
        {
            // Writing starts before the load, so a load failure still leaves the header in the
            // stream.
            writeRootHeader(ps);

            // Export all objects qualifying by the where clause and order by clause.

            BOIterator<ResourceRate> boi = session.getEnterpriseLoadManager().
                                                          loadResourceRates(fields,
                                                                      sWhereClause,
                                                                      sOrderBy);
            // The iterator is passed together with hsFields, which holds the same names the rates
            // were loaded with.
            writeObjects(ps, boi, 1, hsFields, null);

            // Export root footer
            writeRootFooter(ps);
        }
        finally
        {
            // The flush is guaranteed on both the success path and the exception path.
            ps.flush();
        }
    }
}
