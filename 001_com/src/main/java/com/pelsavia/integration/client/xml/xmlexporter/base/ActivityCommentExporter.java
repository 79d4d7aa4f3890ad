package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityComment;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base exporter that writes ActivityComment objects under a root element; subclasses supply the
 * element name and the default fields.
 */
public abstract class ActivityCommentExporter extends BusinessObjectXmlExporter
{


    /////////////////////////////////
    // CONSTRUCTOR
    /////////////////////////////////

    /**
     * Creates a new ActivityCommentExporter from the active session.
     *
     * @param session session used to load the exported objects.
     * @param context export context passed on to the base exporter.
     */
    protected ActivityCommentExporter(Session session, ExportContext context)
    {
        super(session, context);
    }

    /**
     * Exports the XML representation of the ActivityComments using
     * a PrintStream.
     *
     * @param whereClause filter to determine ActivityComments to export.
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
        exportActivityComments(ps, fields, whereClause, orderBy);
    }

    /**
     * Exports the XML representation of the ActivityComments using
     * a PrintStream.
     */
    private void exportActivityComments(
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
        Set<String> hsFields = resolveFields(fields, getExportFields(),
                ActivityComment.getWritableFields(), false, false);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try {
            // The header is written before loading, so a failed load leaves the root unclosed.
            writeRootHeader(ps);

            // fetch Activity Comments
            BOIterator<ActivityComment> boi = session.getEnterpriseLoadManager().loadActivityComments(fields, whereClause, orderBy);

            // write Activity Comments
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);

        } finally {
            // Flushing in finally pushes out partial output even on failure.
            ps.flush();
        }
    }
}
