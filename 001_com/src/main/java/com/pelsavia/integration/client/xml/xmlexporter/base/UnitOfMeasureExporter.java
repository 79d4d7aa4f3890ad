package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UnitOfMeasure;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base exporter that writes UnitOfMeasure objects under a root element; subclasses supply the
 * element name and the default export fields.
 */
public abstract class UnitOfMeasureExporter extends BusinessObjectXmlExporter
{


    /////////////////////////////////
    // CONSTRUCTOR
    /////////////////////////////////

    /**
     * Creates a new UnitOfMeasureExporter from the active session.
     *
     * @param session session used to load the exported objects.
     * @param context export context passed on to the base exporter.
     */
    protected UnitOfMeasureExporter(Session session, ExportContext context)
    {
        super(session, context);
    }

    /**
     * Exports the XML representation of the UnitOfMeasures using
     * a PrintStream.
     *
     * @param whereClause filter to determine UnitOfMeasures to export.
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
        exportUnitsOfMeasure(ps, fields, whereClause, orderBy);
    }

    /**
     * Exports the XML representation of the UnitOfMeasures using
     * a PrintStream.
     */
    private void exportUnitsOfMeasure(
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

        // The resolved set is passed both to the load and to the writer, keeping the fields
        // fetched and the fields written the same.
        Set<String> hsFields = resolveFields(fields, getExportFields(), UnitOfMeasure.getWritableFields(), false, false);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try {
            // The header is written before loading, so a failed load leaves the root element
            // unclosed.
            writeRootHeader(ps);

            // fetch UnitOfMeasures
            BOIterator<UnitOfMeasure> boi = session.getEnterpriseLoadManager().loadUnitOfMeasures(fields, whereClause, orderBy);

            // write UnitOfMeasures
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);

        } finally {
            // The flush runs on both success and failure, so partial output still reaches the
            // stream.
            ps.flush();
        }
    }
}
