package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.FinancialPeriodTemplate;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class FinancialPeriodTemplateSection extends BusinessObjectXmlExporter
{

    protected FinancialPeriodTemplateSection(Session session, ExportContext sc)
    {
        super(session, sc);
    }

    /**
     * Dump the current FinancialPeriodTemplates to the PrintStream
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
        // The where clause and order are passed to the financial period template load unchanged.
        writeTemplates(ps, fields, sWhereClause, sOrderBy);
    }

    /**
     * Input is checked before any output, and the finally block flushes the stream even if loading
     * or writing throws partway.
     */
    private void writeTemplates(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // validate input
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");
        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        // get fields and make sure that all the specified fields are valid
        Set<String> hsFields = resolveFields(fields, getExportFields(),
            FinancialPeriodTemplate.getWritableFields(), false, false);
        // Resolved fields replace the caller's array, so the load requests only the fields that
        // will be written. The order is not defined.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try // finally flush at the end
        {
            writeRootHeader(ps);

            BOIterator<FinancialPeriodTemplate> boi = session.
                getEnterpriseLoadManager().loadFinancialPeriodTemplates(fields, sWhereClause, sOrderBy);
            // Templates are written at level 1 beneath the root header, with no nested writer.
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }
        finally
        {
            ps.flush();
        }
    }
}
