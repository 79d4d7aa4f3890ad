/*
 * Exports DocumentCategory objects selected by a where clause and sort order as a single XML
 * document on a caller-supplied stream. The public override only delegates to a private routine.
 * That routine validates its inputs and resolves the field set from the requested, configured and
 * writable fields. It then writes the root header, the objects loaded through the session's
 * enterprise load manager and the root footer. The final flush runs on every path, including when
 * an exception is thrown.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.DocumentCategory;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Abstract document category XML exporter.
 */
public abstract class DocumentCategoryExporter extends BusinessObjectXmlExporter
{
    /**
     * The arguments are stored by the base class without checks; a null session is only rejected
     * when exporting.
     */
    protected DocumentCategoryExporter(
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
        // The where clause and order-by are forwarded unchanged to the load manager.
        exportDocumentCategories(
            ps,
            fields,
            sWhereClause,
            sOrderBy);
    }

    private void exportDocumentCategories(
        PrintStream             ps,
        String[]                fields,
        String                  sWhereClause,
        String                  sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        // Both null checks run before any XML is written to the stream.
        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = resolveFields(
            fields,
            getExportFields(),
            DocumentCategory.getWritableFields(),
            false,
            false);
        // The loader is given exactly the resolved fields that writeObjects later writes.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            // Since the header is written first, a thrown load or write leaves a header with no
            // footer in the output.
            writeRootHeader(ps);

            BOIterator<DocumentCategory> boi =
                session.getEnterpriseLoadManager().
                loadDocumentCategories(fields, sWhereClause, sOrderBy);

            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }

        finally
        {
            // The flush happens on success and on failure; the stream itself is not closed.
            ps.flush();
        }
    }
}
