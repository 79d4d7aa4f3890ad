/*
 * Exports activity period actuals as XML. exportByWhereClause hands off to
 * exportActivityPeriodActuals, which requires a session and stream and validates the requested
 * fields against the writable period actual fields. It then writes the header, loads matching
 * records across the enterprise and writes them at indentation level 1 before the closing element.
 * This class adds no child elements.
 */
package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityPeriodActual;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Subclasses are used to export activity period actuals.
 */
public abstract class ActivityPeriodActualBaseWriter
        extends BusinessObjectWriter
{
    /**
     * Create a new instance.
     *
     * @param pef the export facilitator
     */
    protected ActivityPeriodActualBaseWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }

    @Override
    public void exportByWhereClause(
            final PrintStream ps, String[] fields, final String sWhereClause,
            final String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        exportActivityPeriodActuals(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportActivityPeriodActuals(
            final PrintStream ps, String[] fields, final String sWhereClause,
            final String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Checked before any output, so a missing session or stream leaves nothing written.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = validateFields(
                fields, getFieldsSet(),
                ActivityPeriodActual.getWritableFields(), false, true);
        // The load call receives the validated field set as an array in place of the caller's
        // array, so loading and writing work from the same fields.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            writeXmlHeader(ps);

            final BOIterator<ActivityPeriodActual> boi
                    = session.getEnterpriseLoadManager().loadActivityPeriodActuals(
                            fields, sWhereClause, sOrderBy);
            exportBusinessObjectCollection(
                    ps, boi, 1, hsFields, null);

            writeProjectClose(ps);
        }
        finally
        {
            // Flushes partial output even when loading or writing throws, in which case the
            // closing element is missing.
            ps.flush();
        }
    }
}
