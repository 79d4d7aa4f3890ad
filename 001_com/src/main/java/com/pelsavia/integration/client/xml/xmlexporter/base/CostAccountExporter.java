/*
 * Exports CostAccount objects chosen by a where clause and order-by as one XML document on a
 * caller-supplied PrintStream. The public override delegates to a private routine. That routine
 * validates the session and stream, then resolves the export field set from the requested,
 * configured and writable fields. It loads matching cost accounts through the session's enterprise
 * load manager and writes the header, the objects and the footer in that order. Flushing happens
 * whether or not a step throws.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.CostAccount;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class CostAccountExporter extends BusinessObjectXmlExporter
{
    /**
     * The session and context are passed through unchecked; a null session is only caught at
     * export time.
     */
    protected CostAccountExporter(
        Session             session,
        ExportContext       sc)
    {
        super(session,
            sc);
    }

    @Override
    public void exportByWhereClause(
        PrintStream         ps,
        String[]            fields,
        String              sWhereClause,
        String              sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        exportCostAccounts(
            ps,
            fields,
            sWhereClause,
            sOrderBy);
    }

    private void exportCostAccounts(
        PrintStream             ps,
        String[]                fields,
        String                  sWhereClause,
        String                  sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation comes before any output, so a failed check leaves the stream untouched by
        // this call.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = resolveFields(
            fields,
            getExportFields(),
            CostAccount.getWritableFields(),
            false,
            false);
        // The loader receives the same field list that writeObjects later uses to write each
        // object.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            // Because this runs before the load, an exception in loading or writing leaves a
            // header without a matching footer.
            writeRootHeader(ps);

            BOIterator<CostAccount> boi =
                session.getEnterpriseLoadManager().
                loadCostAccounts(fields, sWhereClause, sOrderBy);

            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }

        finally
        {
            // The flush runs on both success and failure; closing the stream is left to the
            // caller.
            ps.flush();
        }
    }
}
