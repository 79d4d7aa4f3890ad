package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityOwner;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base exporter that writes ActivityOwner objects under a root element.
 */
public abstract class ActivityOwnerExporter extends BusinessObjectXmlExporter
{


    /////////////////////////////////
    // CONSTRUCTOR
    /////////////////////////////////

    /**
     * Creates a new ActivityOwnerExporter from the active session.
     *
     * @param session session used to load the exported objects.
     * @param context export context passed on to the base exporter.
     */
    protected ActivityOwnerExporter(Session session, ExportContext context)
    {
        super(session, context);
    }

    /**
     * Exports the XML representation of the ActivityOwners using
     * a PrintStream.
     *
     * @param whereClause filter to determine ActivityOwners to export.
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
        exportActivityOwners(ps, fields, whereClause, orderBy);
    }

    /**
     * Exports the XML representation of the ActivityOwners using
     * a PrintStream.
     */
    private void exportActivityOwners(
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

        // The last flag passed to resolveFields is true here; the same set is then used to load
        // and to write.
        Set<String> hsFields = resolveFields(fields, getExportFields(),
                ActivityOwner.getWritableFields(), false, true);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try {
            // The header is written before the load, so a load failure leaves an open root
            // element.
            writeRootHeader(ps);

            // fetch Activity Owners
            BOIterator<ActivityOwner> boi = session.getEnterpriseLoadManager().loadActivityOwners(fields, whereClause, orderBy);

            // write Activity Owners
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);

        } finally {
            // Partial output is flushed even when an exception escapes.
            ps.flush();
        }
    }
}
