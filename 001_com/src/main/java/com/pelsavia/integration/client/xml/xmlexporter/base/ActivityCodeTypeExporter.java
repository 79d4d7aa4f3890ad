package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base exporter that writes ActivityCodeType objects under a root element; subclasses supply the
 * element name and the default fields.
 */
public abstract class ActivityCodeTypeExporter extends BusinessObjectXmlExporter
{


    /////////////////////////////////
    // CONSTRUCTOR
    /////////////////////////////////

    /**
     * Creates a new ActivityCodeTypeExporter from the active session.
     *
     * @param session session used to load the exported objects.
     * @param context export context passed on to the base exporter.
     */
    protected ActivityCodeTypeExporter(Session session, ExportContext context)
    {
        super(session, context);
    }

    /**
     * Exports the XML representation of the ActivityCodeTypes using
     * a PrintStream.
     *
     * @param whereClause filter to determine ActivityCodeTypes to export.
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
        exportActivityCodeTypes(ps, fields, whereClause, orderBy);
    }

    /**
     * Exports the XML representation of the ActivityCodeTypes using
     * a PrintStream.
     */
    private void exportActivityCodeTypes(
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

        // The resolved set is used both to load and to write, keeping the fetched and written
        // fields identical.
        Set<String> hsFields = resolveFields(fields, getExportFields(),
                ActivityCodeType.getWritableFields(), false, false);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try {
            // The header is written before loading, so a failed load leaves the root element
            // unclosed.
            writeRootHeader(ps);

            // fetch Activity Code Types
            BOIterator<ActivityCodeType> boi = session.getEnterpriseLoadManager().loadActivityCodeTypes(fields, whereClause, orderBy);

            // write Activity Code Types
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);

        } finally {
            // The flush runs whether or not the export succeeds.
            ps.flush();
        }
    }
}
