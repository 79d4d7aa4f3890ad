package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.FundingSource;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class FundingSourceSection extends BusinessObjectXmlExporter
{

    protected FundingSourceSection(Session session, ExportContext sc)
    {
        super(session, sc);
    }

    /**
     * Dump the current FundingSources to the PrintStream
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
        // The where clause and order go straight to the funding source load.
        writeFundingSources(ps, fields, sWhereClause, sOrderBy);
    }

    /**
     * Validation comes before the header, so a null session or stream leaves the output untouched.
     * The finally block flushes whatever was written, even on an exception.
     */
    private void writeFundingSources(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // validate input
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");
        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        // get fields and make sure that all the specified fields are valid
        Set<String> hsFields = resolveFields(fields, getExportFields(),
            FundingSource.getWritableFields(), false, false);
        // Loading with the resolved fields keeps the loaded data and the written fields in step.
        // The array order follows the HashSet.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try // finally flush at the end
        {
            writeRootHeader(ps);

            BOIterator<FundingSource> boi = session.
                getEnterpriseLoadManager().loadFundingSources(fields, sWhereClause, sOrderBy);
            // Funding sources are written at level 1 under the root, with no nested writer.
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }
        finally
        {
            ps.flush();
        }
    }
}
