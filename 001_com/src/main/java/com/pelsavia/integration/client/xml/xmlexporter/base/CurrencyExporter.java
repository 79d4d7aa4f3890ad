/*
 * Exports Currency objects that match a where clause as one XML document on a given PrintStream.
 * The public override forwards to a private routine. That routine rejects a null session or
 * stream, then resolves the field set from the caller's fields, the configured export fields and
 * the writable currency fields. It loads the currencies through the session's enterprise load
 * manager and writes a root header, each object and a root footer. The stream is flushed whether
 * or not an exception occurs.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Currency;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class CurrencyExporter extends BusinessObjectXmlExporter
{
    /**
     * No validation happens here; a null session only fails once an export is requested.
     */
    protected CurrencyExporter(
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
        exportCurrencies(
            ps,
            fields,
            sWhereClause,
            sOrderBy);
    }

    private void exportCurrencies(
        PrintStream             ps,
        String[]                fields,
        String                  sWhereClause,
        String                  sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // These checks precede all writing, so invalid arguments produce no partial output.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = resolveFields(
            fields,
            getExportFields(),
            Currency.getWritableFields(),
            false,
            false);
        // Converting the resolved set back to an array keeps the query fields and the written
        // fields in step.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            // The header goes out before the load, so a failure in loading or writing leaves the
            // document without its footer.
            writeRootHeader(ps);

            BOIterator<Currency> boi =
                session.getEnterpriseLoadManager().
                loadCurrencies(fields, sWhereClause, sOrderBy);

            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }

        finally
        {
            // This always flushes, even on failure, and leaves the stream open for the caller.
            ps.flush();
        }
    }
}
