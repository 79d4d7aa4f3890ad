package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UpdateBaselineOption;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base exporter that writes UpdateBaselineOption objects under a root element.
 */
public abstract class UpdateBaselineOptionExporter
        extends BusinessObjectXmlExporter
{


    /////////////////////////////////
    // CONSTRUCTOR
    /////////////////////////////////

    /**
     * Creates a new UpdateBaselineOptionExporter from the active session.
     *
     * @param session session used to load the exported objects.
     * @param context export context passed on to the base exporter.
     */
    protected UpdateBaselineOptionExporter(Session session, ExportContext context)
    {
        super(session, context);
    }

    /**
     * Exports the XML representation of the UpdateBaselineOptions using
     * a PrintStream.
     *
     * @param whereClause filter to determine UpdateBaselineOptions to
     *                    export.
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
        // Unlike the sibling exporters, a null stream raises BusinessObjectException here, and the
        // session is not checked.
        if (ps == null)
            throw new BusinessObjectException("PrintStream may not be " +
                    "null.");

        // The same resolved set drives the load and the write.
        Set<String> hsFields = resolveFields(fields, getExportFields(), UpdateBaselineOption.getWritableFields(), false, false);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try {
            // The header is written before the load, so a failed load leaves the root unclosed.
            writeRootHeader(ps);

            // fetch UpdateBaselineOption BusinessObjects
            BOIterator<UpdateBaselineOption> boi = session.getEnterpriseLoadManager().loadUpdateBaselineOption(fields, whereClause, orderBy);

            // write BusinessObjects
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);

        } finally {
            // Partial output is flushed even when an exception escapes.
            ps.flush();
        }
    }
}
