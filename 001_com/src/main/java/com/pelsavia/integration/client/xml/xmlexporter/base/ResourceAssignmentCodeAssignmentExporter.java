package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Facilitates the exporting of ResourceAssignmentCodeAssignment BOs to XML format.
 */
public abstract class ResourceAssignmentCodeAssignmentExporter extends
        BusinessObjectXmlExporter
{
    /**
     * Constructs an instance of this exporter.
     *
     * @param   session       a valid Session object. Cannot be null.
     * @param   exportContext a valid ExportContext object. Cannot be null.
     */
    protected ResourceAssignmentCodeAssignmentExporter(Session session,
            ExportContext exportContext)
    {
        // Passes both arguments straight to the base class.
        super(session, exportContext);
    }


    /**
     * Exports a set of ResourceAssignmentCodeAssignment BOs based on an optional where clause or sort
     * order.
     *
     * @param  ps         a PrintStream object to which to send the
     *                    XML. Cannot be null.
     * @param  fields     String array of the field names to export.
     * @param  sWhereClause a string with the valid SQL.
     * @param  sOrderBy   A string with the valid SQL.
     */
    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields,
      String sWhereClause, String sOrderBy) throws ServerException,
      NetworkException, BusinessObjectException
    {
        // This type is exported only as a flat list from the enterprise load manager, with no
        // parent or spread variant.
        exportResourceAssignmentCodeAssignments(ps, fields, sWhereClause, sOrderBy);
    }


    /**
     * Null checks run before output starts, so a rejected call writes nothing.
     */
    private void exportResourceAssignmentCodeAssignments(PrintStream ps, String[] fields, 
            String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (session == null)
        {
            throw new IllegalArgumentException("Session may not be null.");
        }
        if (ps == null)
        {
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        // Resolve which field names to include in the output, based on 
        // defaults and user preferences.
        Set<String> hsFields = resolveFields(fields, getExportFields(),
                ResourceAssignmentCodeAssignment.getWritableFields(), false, false);
        // The resolved set is converted back to an array because the load call takes String[].
        fields = hsFields.toArray(new String[hsFields.size()]);

        // The header is written before loading, so a load failure leaves a partial document that
        // the finally block still flushes.
        try
        {
            writeRootHeader(ps);

            BOIterator<ResourceAssignmentCodeAssignment> boi = session.getEnterpriseLoadManager()
                    .loadResourceAssignmentCodeAssignments(fields, sWhereClause,
                            sOrderBy);

            // Spacing multiple is the indent level of the opening tag this
            // object will write.
            int iSpacingMultiple = 1;
            // One indent level places each object directly inside the root element.
            writeObjects(ps, boi, iSpacingMultiple, hsFields, null);
            writeRootFooter(ps);
        }
        finally
        {
            // Always flushes without closing, so the caller keeps ownership of the stream.
            ps.flush();
        }
    }
}
