/*
 * Exports DocumentStatusCode objects chosen by a where clause and order-by as one XML document on
 * a supplied PrintStream. The public override delegates to a private routine. That routine rejects
 * a null session or stream and resolves the export field set from the requested, configured and
 * writable fields. It loads the status codes through the session's enterprise load manager and
 * writes header, objects and footer in sequence. The stream is flushed whether or not a step
 * throws.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.DocumentStatusCode;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class DocumentStatusCodeExporter extends BusinessObjectXmlExporter
{
    /**
     * Arguments pass straight to the base class; a null session is only detected once an export
     * starts.
     */
    protected DocumentStatusCodeExporter(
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
        exportDocumentStatusCodes(
            ps,
            fields,
            sWhereClause,
            sOrderBy);
    }

    private void exportDocumentStatusCodes(
        PrintStream             ps,
        String[]                fields,
        String                  sWhereClause,
        String                  sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Validation precedes all output, so a rejected call writes nothing.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = resolveFields(
            fields,
            getExportFields(),
            DocumentStatusCode.getWritableFields(),
            false,
            false);
        // The loader and writeObjects work from the same resolved field list.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            // Writing the header before loading means a failed load or write leaves the output
            // without a footer.
            writeRootHeader(ps);

            BOIterator<DocumentStatusCode> boi =
                session.getEnterpriseLoadManager().
                loadDocumentStatusCodes(fields, sWhereClause, sOrderBy);

            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }

        finally
        {
            // The flush runs on both normal and exceptional exit and does not close the stream.
            ps.flush();
        }
    }
}
