/*
 * Exports ChangeSet objects that match a where clause as a single XML document written to a stream
 * the caller supplies. The public override hands off to a private routine. That routine checks its
 * inputs, resolves the field set, and writes the root header. It then streams the objects loaded
 * through the session's enterprise load manager, writes the footer and flushes the stream even
 * when a step fails. A concrete subclass supplies the exporter; the inherited session and export
 * context are only used once an export runs.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ChangeSet;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Abstract change set XML exporter.
 */
public abstract class ChangeSetExporter extends BusinessObjectXmlExporter
{
    /**
     * The session is not checked here; a null session is only rejected when an export is started.
     */
    protected ChangeSetExporter(
        Session                     session,
        ExportContext               exportContext)
    {
        super(session,
            exportContext);
    }

    @Override
    public void exportByWhereClause(
        PrintStream                 ps,
        String[]                    fields,
        String                      sWhereClause,
        String                      sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The where clause and order-by text reach the load manager unchanged.
        exportChangeSets(
            ps,
            fields,
            sWhereClause,
            sOrderBy);
    }

    private void exportChangeSets(
        PrintStream             ps,
        String[]                fields,
        String                  sWhereClause,
        String                  sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Both checks run before anything is written, so a null argument produces no output from
        // this call.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = resolveFields(
            fields,
            getExportFields(),
            ChangeSet.getWritableFields(),
            false,
            true);
        // The array is rebuilt from the resolved set so that the loaded fields match the fields
        // handed to writeObjects.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            // The header is written before loading, so if loading or writing throws, the output
            // has a header but no footer.
            writeRootHeader(ps);

            BOIterator<ChangeSet> boi =
                session.getEnterpriseLoadManager().
                loadChangeSets(fields, sWhereClause, sOrderBy);

            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }

        finally
        {
            // The stream is flushed even after an exception but never closed, so the caller still
            // owns it.
            ps.flush();
        }
    }
}
