package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCode;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Facilitates the exporting of ResourceAssignmentCode BOs to XML format.
 */
public abstract class ResourceAssignmentCodeExporter extends
        BusinessObjectXmlExporter
{
    /**
     * Constructs an instance of this exporter.
     *
     * @param   session       a valid Session object. Cannot be null.
     * @param   exportContext a valid ExportContext object. Cannot be null.
     */
    protected ResourceAssignmentCodeExporter(Session session,
            ExportContext exportContext)
    {
        // Passes both arguments straight to the base class.
        super(session, exportContext);
    }


    /**
     * Exports a set of ResourceAssignmentCode BOs based on an optional where clause or sort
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
        // The only export path for this type: a flat enterprise-wide load with no parent.
        exportResourceAssignmentCodes(ps, fields, sWhereClause, sOrderBy);
    }


    /**
     * Null checks run before the header is written, so a rejected call produces no output.
     */
    private void exportResourceAssignmentCodes(PrintStream ps, String[] fields, 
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
                ResourceAssignmentCode.getWritableFields(), false, false);
        // The resolved set is converted to String[] for the load call; the set itself goes to
        // writeObjects.
        fields = hsFields.toArray(new String[hsFields.size()]);

        // Output starts before the load, so a server or network failure leaves an unclosed root
        // that is still flushed.
        try
        {
            writeRootHeader(ps);

            BOIterator<ResourceAssignmentCode> boi = session.getEnterpriseLoadManager()
                    .loadResourceAssignmentCodes(fields, sWhereClause,
                            sOrderBy);

            // Spacing multiple is the indent level of the opening tag this
            // object will write.
            int iSpacingMultiple = 1;
            // Each object starts at indent level 1, inside the root.
            writeObjects(ps, boi, iSpacingMultiple, hsFields, null);
            writeRootFooter(ps);
        }
        finally
        {
            // Flushed on every exit path; closing the stream is left to the caller.
            ps.flush();
        }
    }
}
