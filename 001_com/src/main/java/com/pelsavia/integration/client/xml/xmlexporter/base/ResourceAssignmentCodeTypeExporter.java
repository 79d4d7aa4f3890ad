package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeType;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Facilitates the exporting of ResourceAssignmentCodeType BOs to XML format.
 */
public abstract class ResourceAssignmentCodeTypeExporter extends
        BusinessObjectXmlExporter
{
    /**
     * Constructs an instance of this exporter.
     *
     * @param   session       a valid Session object. Cannot be null.
     * @param   exportContext a valid ExportContext object. Cannot be null.
     */
    protected ResourceAssignmentCodeTypeExporter(Session session,
            ExportContext exportContext)
    {
        // Passes both arguments straight to the base class.
        super(session, exportContext);
    }


    /**
     * Exports a set of ResourceAssignmentCodeType BOs based on an optional where clause or sort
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
        // The only export path for this type: an enterprise-wide load with no parent or spread
        // options.
        exportResourceAssignmentCodeTypes(ps, fields, sWhereClause, sOrderBy);
    }


    /**
     * The session and stream are checked before any output is written.
     */
    private void exportResourceAssignmentCodeTypes(PrintStream ps, String[] fields, 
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
                ResourceAssignmentCodeType.getWritableFields(), false, false);
        // The resolved set is converted to String[] for the load API.
        fields = hsFields.toArray(new String[hsFields.size()]);

        // If the load or writing fails, the header is already written and the footer is skipped,
        // but the output is still flushed.
        try
        {
            writeRootHeader(ps);

            BOIterator<ResourceAssignmentCodeType> boi = session.getEnterpriseLoadManager()
                    .loadResourceAssignmentCodeTypes(fields, sWhereClause,
                            sOrderBy);

            // Spacing multiple is the indent level of the opening tag this
            // object will write.
            int iSpacingMultiple = 1;
            // The objects are written at indent level 1, beneath the root element.
            writeObjects(ps, boi, iSpacingMultiple, hsFields, null);
            writeRootFooter(ps);
        }
        finally
        {
            // Flushes without closing the stream.
            ps.flush();
        }
    }
}
