/*
 * Exports EPSFunding objects that match a where clause as one XML document on a caller-supplied
 * PrintStream. The public override delegates to a private routine. That routine validates the
 * session and stream and resolves the field set from the requested, configured and writable
 * funding fields. It loads the records through the session's enterprise load manager and writes
 * header, objects and footer in that order. The stream is flushed whether the export succeeds or
 * throws.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.EPSFunding;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Abstract EPSFunding XML exporter.
 */
public abstract class EPSFundingExporter extends BusinessObjectXmlExporter
{
    /**
     * Nothing is validated here; a null session is only rejected once exporting begins.
     */
    protected EPSFundingExporter(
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
        exportEPSFundings(
            ps,
            fields,
            sWhereClause,
            sOrderBy);
    }

    private void exportEPSFundings(
        PrintStream             ps,
        String[]                fields,
        String                  sWhereClause,
        String                  sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        // These checks run before the header, so a rejected call writes nothing.
        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = resolveFields(
            fields,
            getExportFields(),
            EPSFunding.getWritableFields(),
            false,
            false);
        // Converting the resolved set back to an array keeps the queried fields and the written
        // fields the same.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            // Because the header comes before loading, an exception in loading or writing leaves
            // the document without a footer.
            writeRootHeader(ps);

            BOIterator<EPSFunding> boi =
                session.getEnterpriseLoadManager().
                loadEPSFundings(fields, sWhereClause, sOrderBy);

            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }

        finally
        {
            // The flush runs on every exit path, and closing the stream is left to the caller.
            ps.flush();
        }
    }
}
