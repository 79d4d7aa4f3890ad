/*
 * Exports EPSNote objects chosen by a where clause and sort order as one XML document on a
 * supplied PrintStream. The public override forwards to a private routine. That routine rejects a
 * null session or stream and resolves the field set from the caller's, configured and writable
 * note fields. It loads the notes through the session's enterprise load manager and writes a root
 * header, the objects and a root footer. The final flush happens even when an exception is thrown.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.EPSNote;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Abstract EPSNote XML exporter.
 */
public abstract class EPSNoteExporter extends BusinessObjectXmlExporter
{
    /**
     * The arguments go to the base class unchecked; a null session is only caught at export time.
     */
    protected EPSNoteExporter(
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
        exportEPSNotes(
            ps,
            fields,
            sWhereClause,
            sOrderBy);
    }

    private void exportEPSNotes(
        PrintStream             ps,
        String[]                fields,
        String                  sWhereClause,
        String                  sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        // Validation precedes any writing, so invalid input produces no partial XML.
        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = resolveFields(
            fields,
            getExportFields(),
            EPSNote.getWritableFields(),
            false,
            false);
        // The loader receives the same resolved field list that writeObjects uses.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            // The header is written before the load, so a failure in loading or writing leaves no
            // footer.
            writeRootHeader(ps);

            BOIterator<EPSNote> boi =
                session.getEnterpriseLoadManager().
                loadEPSNotes(fields, sWhereClause, sOrderBy);

            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }

        finally
        {
            // This flush runs on success and on failure and does not close the stream.
            ps.flush();
        }
    }
}
