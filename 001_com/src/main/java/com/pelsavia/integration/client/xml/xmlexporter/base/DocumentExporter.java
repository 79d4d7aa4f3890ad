/*
 * Exports Document objects matching a where clause as one XML document on a caller-supplied
 * PrintStream. For each document, UDF values are added as extra content. The public override
 * delegates to a private routine. That routine checks the session and stream and resolves the
 * field set from requested, configured and writable document fields. It then writes the header,
 * the objects loaded through the session's enterprise load manager and the footer, flushing on
 * every path. The writeExtras override is the hook that contributes the UDF values for each
 * object.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class DocumentExporter extends BusinessObjectXmlExporter
{
    /**
     * Nothing is validated here; a null session surfaces only when an export is run.
     */
    protected DocumentExporter(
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
        exportDocuments(
            ps,
            fields,
            sWhereClause,
            sOrderBy);
    }

    private void exportDocuments(
        PrintStream             ps,
        String[]                fields,
        String                  sWhereClause,
        String                  sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The checks come before the header, so bad arguments leave the stream without output from
        // this call.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = resolveFields(
            fields,
            getExportFields(),
            Document.getWritableFields(),
            false,
            true);
        // Rebuilding the array from the resolved set keeps the query fields and the written fields
        // identical.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            // The header precedes the load, so an exception from loading or writing yields a
            // header without its footer.
            writeRootHeader(ps);

            BOIterator<Document> boi =
                session.getEnterpriseLoadManager().
                loadDocuments(fields, sWhereClause, sOrderBy);

            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }

        finally
        {
            // The flush runs even when an exception propagates; the caller remains responsible for
            // closing the stream.
            ps.flush();
        }
    }

    @Override
    protected void writeExtras(
        PrintStream             ps,
        BusinessObject          bo,
        Set<String>             hsFields,
        int                     iSpacingMultiple)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Writes UDF values for the given object at the spacing multiple it receives.
        writeUdfValues(ps, bo, iSpacingMultiple);
    }
}
