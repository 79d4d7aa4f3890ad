/*
 * Exports EPSSpendingPlan objects matching a where clause as a single XML document on a
 * caller-supplied PrintStream. The public override delegates to a private routine. That routine
 * checks the session and stream, then resolves the field set from the requested fields, the
 * configured export fields and the writable spending plan fields. It loads the plans through the
 * session's enterprise load manager and writes the header, each object and the footer. The flush
 * runs on every exit path.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.EPSSpendingPlan;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Abstract EPSSpendingPlan XML exporter.
 */
public abstract class EPSSpendingPlanExporter extends BusinessObjectXmlExporter
    
{
    /**
     * The session is stored without a check; a null session fails only when an export runs.
     */
    protected EPSSpendingPlanExporter(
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
        // The where clause and order-by are handed to the load manager unchanged.
        exportEPSSpendingPlans(
            ps,
            fields,
            sWhereClause,
            sOrderBy);
    }

    private void exportEPSSpendingPlans(
        PrintStream             ps,
        String[]                fields,
        String                  sWhereClause,
        String                  sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        // Both checks run before any output, so a null argument leaves the stream untouched.
        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = resolveFields(
            fields,
            getExportFields(),
            EPSSpendingPlan.getWritableFields(),
            false,
            false);
        // Rebuilding the array from the resolved set makes the loaded fields match the written
        // ones.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            // Writing the header before loading means a thrown load or write leaves the output
            // without a footer.
            writeRootHeader(ps);

            BOIterator<EPSSpendingPlan> boi =
                session.getEnterpriseLoadManager().
                loadEPSSpendingPlans(fields, sWhereClause, sOrderBy);

            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }

        finally
        {
            // The stream is flushed even on failure and left open for the caller.
            ps.flush();
        }
    }
}
