package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class FinancialPeriodSection extends BusinessObjectXmlExporter
{

    /**
     * Only forwards to the base exporter. The load and write steps are below.
     */
    protected FinancialPeriodSection(Session session, ExportContext sc)
    {
        super(session, sc);
    }

    /**
     * Dump the current FinancialPeriods to the PrintStream
     * (by converting it to xml).
     * @param ps PrintStream where data will be dumped.
     * @throws com.pelsavia.ServerException problem on server
     * @throws NetworkException problem on network
     * @throws BusinessObjectException problem with bo
     * @throws IllegalArgumentException Primavera session or PrintStream were not
     * provided.
     */
    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The where clause and order are passed to the financial period load unchanged.
        writePeriods(ps, fields, sWhereClause, sOrderBy);
    }

    /**
     * Validation runs before the root header, so bad input writes nothing. The stream is flushed
     * even when loading or writing throws, so partial output reaches it.
     */
    private void writePeriods(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // validate input
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");
        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        // get fields and make sure that all the specified fields are valid
        Set<String> hsFields = resolveFields(fields, getExportFields(),
            FinancialPeriod.getWritableFields(), false, false);
        // Replaces the requested fields with the resolved set, so the load fetches exactly the
        // fields that get written. HashSet order is not defined.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try // finally flush at the end
        {
            writeRootHeader(ps);

            BOIterator<FinancialPeriod> boi = session.
                getEnterpriseLoadManager().loadFinancialPeriods(fields, sWhereClause, sOrderBy);
            // Objects go at spacing level 1 under the root. No nested writer is passed.
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }
        finally
        {
            ps.flush();
        }
    }

    
}
