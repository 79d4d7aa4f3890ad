package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityPeriodActual;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base exporter that writes ActivityPeriodActual objects under a root element.
 */
public abstract class ActivityPeriodActualExporter extends BusinessObjectXmlExporter
{


    /////////////////////////////////
    // CONSTRUCTOR
    /////////////////////////////////

    /**
     * Creates a new ActivityPeriodActualExporter from the active session.
     *
     * @param session session used to load the exported objects.
     * @param context export context passed on to the base exporter.
     */
    protected ActivityPeriodActualExporter(Session session, ExportContext context)
    {
        super(session, context);
    }

    /**
     * Exports the XML representation of the ActivityPeriodActuals
     * using a PrintStream.
     *
     * @param whereClause filter to determine ActivityPeriodActuals to export.
     */
    @Override
    public void exportByWhereClause(
            PrintStream ps,
            String[] fields,
            String whereClause,
            String orderBy)
            throws ServerException,
            NetworkException,
            BusinessObjectException
    {
        exportActivityPeriodActuals(ps, fields, whereClause, orderBy);
    }

    /**
     * Exports the XML representation of the ActivityPeriodActuals
     * using a PrintStream.
     */
    private void exportActivityPeriodActuals(
            PrintStream ps,
            String[] fields,
            String whereClause,
            String orderBy)
            throws ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Both checks run before any output, so a bad argument leaves the stream untouched.
        if (session == null)
            throw new IllegalArgumentException("Session may not be " +
                    "null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not " +
                    "be null.");

        // The last flag passed to resolveFields is true here, and the resulting set drives both
        // the load and the write.
        Set<String> hsFields = resolveFields(fields, getExportFields(),
                ActivityPeriodActual.getWritableFields(), false, true);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try {
            // The header is written before loading, so a failed load leaves the root element
            // unclosed.
            writeRootHeader(ps);

            // fetch Activity Period Actuals
            BOIterator<ActivityPeriodActual> boi = session.getEnterpriseLoadManager().loadActivityPeriodActuals(
                    fields,
                    whereClause,
                    orderBy);

            // write Activity Period Actuals
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);

        } finally {
            // Flushing in finally pushes out partial output even on failure.
            ps.flush();
        }
    }
}
