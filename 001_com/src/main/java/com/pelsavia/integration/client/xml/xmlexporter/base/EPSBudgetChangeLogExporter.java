/*
 * Exports EPSBudgetChangeLog objects matching a where clause as a single XML document on a
 * caller-supplied PrintStream. The public override forwards to a private routine. That routine
 * validates the session and stream, then resolves the field set from the requested fields, the
 * configured export fields and the writable fields of the log type. It loads the logs through the
 * session's enterprise load manager and writes the root header, each object and the root footer.
 * The flush runs whatever happens.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.EPSBudgetChangeLog;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Abstract EPSBudgetChangeLog XML exporter.
 */
public abstract class EPSBudgetChangeLogExporter extends BusinessObjectXmlExporter
{
    /**
     * The session is not checked on construction; a null value only fails when an export is
     * attempted.
     */
    protected EPSBudgetChangeLogExporter(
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
        // The where clause and order-by text reach the load manager exactly as given.
        exportEPSBudgetChangeLogs(
            ps,
            fields,
            sWhereClause,
            sOrderBy);
    }

    private void exportEPSBudgetChangeLogs(
        PrintStream             ps,
        String[]                fields,
        String                  sWhereClause,
        String                  sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        // Both checks run before the header, so invalid arguments cause no output from this call.
        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = resolveFields(
            fields,
            getExportFields(),
            EPSBudgetChangeLog.getWritableFields(),
            false,
            false);
        // The array passed to the loader is rebuilt from the resolved set, so the loaded fields
        // equal the written fields.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            // The header is emitted before loading, so if loading or writing throws, no closing
            // footer is written.
            writeRootHeader(ps);

            BOIterator<EPSBudgetChangeLog> boi =
                session.getEnterpriseLoadManager().
                loadEPSBudgetChangeLogs(
                    fields,
                    sWhereClause,
                    sOrderBy);

            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }

        finally
        {
            // The flush runs even on failure, and the stream stays open for the caller.
            ps.flush();
        }
    }
}
