package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentUpdate;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Date;
import java.util.Set;

/**
 * Facilitates the exporting of ResourceAssignmentUpdate BOs to XML format.
 */
public abstract class ResourceAssignmentUpdateExporter extends
        BusinessObjectXmlExporter
{
    /**
     * Constructs an instance of this exporter.
     *
     * @param   session       a valid Session object. Cannot be null.
     * @param   exportContext a valid ExportContext object. Cannot be null.
     */
    protected ResourceAssignmentUpdateExporter(Session session,
            ExportContext exportContext)
    {
        // Passes both arguments straight to the base class.
        super(session, exportContext);
    }


    /**
     * Exports a set of ResourceAssignmentUpdate BOs based on an optional where clause or sort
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
        // The spread-related arguments are all null or false; the worker never passes them to the
        // load call.
        exportResourceAssignmentUpdates(ps, null, fields, sWhereClause, sOrderBy, null,
          null, null, null, false);
    }


    /**
     * The parentProject and spread parameters are accepted but ignored; the load is always
     * enterprise-wide.
     */
    private void exportResourceAssignmentUpdates(PrintStream ps,
      Project parentProject, String[] fields, String sWhereClause,
      String sOrderBy, String[] spreadFields, SpreadPeriodType periodType,
      Date startDate, Date endDate, boolean bIncludeCumulative)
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

        /* Resolve which field names to include in the output, based on defaults
         * and user preferences.
         */
        Set<String> hsFields = resolveFields(fields, getExportFields(),
          ResourceAssignmentUpdate.getDefaultXMLExportFields(), true, true);
        // The resolved set is converted to String[] for the load call.
        fields = hsFields.toArray(new String[hsFields.size()]);

        // The header is written before loading, so a load failure leaves a partial document that
        // is still flushed.
        try
        {
            BOIterator<ResourceAssignmentUpdate> boi;

            writeRootHeader(ps);

            boi = session.getEnterpriseLoadManager().loadResourceAssignmentUpdates(fields,
              sWhereClause, sOrderBy);

            /* Spacing multiple is the indent level of the opening tag this
             * object will write.
             */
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
