package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Facilitates the exporting of ResourceAssignmentPeriodActual BOs to XML format.
 */
public abstract class ResourceAssignmentPeriodActualExporter extends
        BusinessObjectXmlExporter
{
    /**
     * Constructs an instance of this exporter.
     *
     * @param   session       a valid Session object. Cannot be null.
     * @param   exportContext a valid ExportContext object. Cannot be null.
     */
    protected ResourceAssignmentPeriodActualExporter(Session session,
            ExportContext exportContext)
    {
        // Passes both arguments straight to the base class.
        super(session, exportContext);
    }


    /**
     * Exports a set of ResourceAssignmentPeriodActual BOs based on an optional where clause or sort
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
        // This type is exported only through an enterprise-wide where-clause load.
        exportResourceAssignmentPeriodActuals(ps, fields, sWhereClause, sOrderBy);
    }


    /**
     * The last resolveFields flag is true here, unlike the other code exporters, which pass false,
     * false.
     */
    private void exportResourceAssignmentPeriodActuals(PrintStream ps, String[] fields, 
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
                ResourceAssignmentPeriodActual.getWritableFields(), false, true);
        // The resolved set is converted to String[] for the load call.
        fields = hsFields.toArray(new String[hsFields.size()]);

        // The header is written first; on failure the footer is skipped, but the partial output is
        // still flushed.
        try
        {
            writeRootHeader(ps);

            BOIterator<ResourceAssignmentPeriodActual> boi = session.getEnterpriseLoadManager()
                    .loadResourceAssignmentPeriodActuals(fields, sWhereClause,
                            sOrderBy);

            // Spacing multiple is the indent level of the opening tag this
            // object will write.
            int iSpacingMultiple = 1;
            // Each object is written at indent level 1, beneath the root element.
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
