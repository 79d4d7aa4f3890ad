package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityCodeUpdate;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base exporter that writes ActivityCodeUpdate objects under a root element.
 */
public abstract class ActivityCodeUpdateExporter
        extends BusinessObjectXmlExporter
{


    /////////////////////////////////
    // CONSTRUCTOR
    /////////////////////////////////

    /**
     * Creates a new ActivityCodeUpdateExporter from the active session.
     *
     * @param session session used to load the exported objects.
     * @param context export context passed on to the base exporter.
     */
    protected ActivityCodeUpdateExporter(Session session, ExportContext context)
    {
        super(session, context);
    }

    /**
     * Exports the XML representation of the ActivityCodeUpdates
     * using a PrintStream.
     *
     * @param whereClause filter to determine ActivityCodeUpdates to export.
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
        exportActivityCodeUpdates(ps, fields, whereClause, orderBy);
    }

    /**
     * Exports the XML representation of the ActivityCodeUpdates
     * using a PrintStream.
     */
    private void exportActivityCodeUpdates(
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

        // Unlike most siblings, the last flag passed to resolveFields is true; the same set is
        // then used to load and to write.
        Set<String> hsFields = resolveFields(fields, getExportFields(),
                ActivityCodeUpdate.getWritableFields(), false, true);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try {
            // The header is written before the load, so a load failure leaves an open root
            // element.
            writeRootHeader(ps);

            // fetch Activity Code Updates
            BOIterator<ActivityCodeUpdate> boi = session.getEnterpriseLoadManager().loadActivityCodeUpdates(
                    fields,
                    whereClause,
                    orderBy);

            // write Activity Code Updates
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);

        } finally {
            // Partial output is flushed even when an exception escapes.
            ps.flush();
        }
    }
}
