package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base exporter that writes ActivityCode objects under a root element; subclasses supply the
 * element name and the default fields.
 */
public abstract class ActivityCodeExporter extends BusinessObjectXmlExporter
{

    /////////////////////////////////
    // CONSTRUCTOR
    /////////////////////////////////

    /**
     * Creates a new ActivityCodeExporter from the active session.
     *
     * @param session session used to load the exported objects.
     * @param context export context passed on to the base exporter.
     */
    protected ActivityCodeExporter(Session session, ExportContext context)
    {
        super(session, context);
    }

    /**
     * Exports the XML representation of the ActivityCodes using
     * a PrintStream.
     *
     * @param whereClause filter to determine ActivityCodes to export.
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
        exportActivityCodes(ps, fields, whereClause, orderBy);
    }

    /**
     * Exports the XML representation of the ActivityCodes using
     * a PrintStream.
     */
    private void exportActivityCodes(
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

        // The same resolved set drives both the load and the write, so only loaded fields are
        // written.
        Set<String> hsFields = resolveFields(fields, getExportFields(), ActivityCode.getWritableFields(), false, false);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try {
            // The header is written before the load, so a load failure leaves an open root
            // element.
            writeRootHeader(ps);

            // fetch Activity Codes
            BOIterator<ActivityCode> boi = session.getEnterpriseLoadManager().loadActivityCodes(fields, whereClause, orderBy);

            // write Activity Codes
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);

        } finally {
            // Flushing in finally pushes out partial output on failure.
            ps.flush();
        }
    }
}
