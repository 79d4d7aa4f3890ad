package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base exporter that writes User objects, each with a nested ResourceRequests element.
 */
public abstract class UserExporter extends BusinessObjectXmlExporter
{


    /////////////////////////////////
    // CONSTRUCTOR
    /////////////////////////////////

    /**
     * Creates a new UserExporter from the active session.
     *
     * @param session session used to load the exported objects.
     * @param context export context passed on to the base exporter.
     */
    protected UserExporter(Session session, ExportContext context)
    {
        super(session, context);
    }

    /**
     * Exports the XML representation of the Users using a
     * PrintStream.
     *
     * @param whereClause filter to determine Users to export.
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
        exportUsers(ps, fields, whereClause, orderBy);
    }

    /**
     * Internal method to export the Users using a PrintStream.
     */
    private void exportUsers(
            PrintStream ps,
            String[] fields,
            String whereClause,
            String orderBy)
            throws ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Both checks run before any output is written.
        if (session == null)
            throw new IllegalArgumentException("Session may not be " +
                    "null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be " +
                    "null.");

        // The resolved set drives both the load and the write; writeChildren only writes requests
        // that were loaded.
        Set<String> hsFields = resolveFields(fields, getExportFields(), User.getWritableFields(), false, false);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try {
            // The header is written before loading, so a failed load leaves the root unclosed.
            writeRootHeader(ps);

            // fetch Users
            BOIterator<User> boi = session.getEnterpriseLoadManager().loadUsers(fields, whereClause, orderBy);

            // write Users
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);

        } finally {
            // Partial output is flushed even on failure.
            ps.flush();
        }
    }

    /**
     * Writes a user's "child" elements, i.e. their resource requests.
     *
     * @param bo               the user business object to write.
     * @param hsFields         set of fields to export.
     * @param iSpacingMultiple spacing factor multiple of the lines being written.
     */
    @Override
    protected void writeChildren(
            PrintStream ps,
            BusinessObject bo,
            Set<String> hsFields,
            int iSpacingMultiple)
            throws ServerException,
            NetworkException,
            BusinessObjectException
    {
        // The cast assumes the base exporter passes only objects loaded by loadUsers.
        User user = (User) bo;

        try {
            ResourceRequest[] resourceRequests = user.getResourceRequests();

            // A null array becomes a nil element, while an empty array becomes an open and close
            // tag pair with nothing between them.
            if (resourceRequests == null) {
                String sPadding = indent(iSpacingMultiple);
                writeNilElement(ps, sPadding, "ResourceRequests", lineSeparator);
            }
            else {
                writeOpenTag(ps, iSpacingMultiple, "ResourceRequests");

                for (int i = 0; i < resourceRequests.length; i++) {
                    // Each request is indented one level deeper than its ResourceRequests wrapper.
                    writeResourceRequest(ps, resourceRequests[i], iSpacingMultiple + 1);
                }

                writeCloseTag(ps, iSpacingMultiple, "ResourceRequests");
            }
        }
        catch (FieldNotLoadedException fnle) {
            // resource requests were not loaded; nothing to write
        }
    }
}
