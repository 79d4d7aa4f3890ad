package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base exporter that writes UDFValue objects under a root element; subclasses supply the element
 * name and the default export fields.
 */
public abstract class UdfValueExporter extends BusinessObjectXmlExporter
{


    /////////////////////////////////
    // CONSTRUCTOR
    /////////////////////////////////

    /**
     * Creates a new UdfValueExporter from the active session.
     *
     * @param session session used to load the exported objects.
     * @param context export context passed on to the base exporter.
     */
    protected UdfValueExporter(Session session, ExportContext context)
    {
        super(session, context);
    }

    /**
     * Exports the XML representation of the UDFValues using a
     * PrintStream.
     *
     * @param whereClause filter to determine UDFValues to export.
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
        exportUdfValues(ps, fields, whereClause, orderBy);
    }

    /**
     * Exports the XML representation of the UDFValues using a
     * PrintStream.
     */
    private void exportUdfValues(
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

        // The resolved set drives both the load and the write, so only fields that were loaded are
        // written.
        Set<String> hsFields = resolveFields(fields, getExportFields(), UDFValue.getWritableFields(), false, false);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try {
            // The header is written before the load, so a load failure leaves an open root element
            // in the stream.
            writeRootHeader(ps);

            // fetch UDF Values
            BOIterator<UDFValue> boi = session.getEnterpriseLoadManager().loadUDFValues(fields, whereClause, orderBy);

            // write UDF Values
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);

        } finally {
            // Flushing in finally pushes whatever was written out even when the load or write
            // throws.
            ps.flush();
        }
    }
}
