/*
 * Exports project fundings as XML. The single entry point delegates to exportProjectFundings,
 * which requires a session and stream and validates the requested fields against the writable
 * funding fields. It then writes the header, loads fundings across the enterprise by the where and
 * order clauses, and writes them at indentation level 1 before the closing element. No child
 * elements are added here.
 */
package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectFunding;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Class exports project fundings.
 */
public abstract class ProjectFundingBaseWriter
    extends BusinessObjectWriter
{
    /**
     * Create a new instance.
     *
     *  @param pef the export facilitator
     */
    protected ProjectFundingBaseWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }

    @Override
    public void exportByWhereClause(
            final PrintStream ps, String[] fields, final String sWhereClause,
            final String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // There is no parent-scoped or spread variant; every export is enterprise-wide and
        // narrowed only by the where clause.
        exportProjectFundings(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportProjectFundings(
            final PrintStream ps, String[] fields, final String sWhereClause,
            final String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Preconditions run before any output, so a failure leaves nothing on the stream.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = validateFields(
                fields, getFieldsSet(), ProjectFunding.getWritableFields(),
                false, true);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            writeXmlHeader(ps);

            final BOIterator<ProjectFunding> boi
                = session.getEnterpriseLoadManager().loadProjectFundings(
                        fields, sWhereClause, sOrderBy);
            exportBusinessObjectCollection(
                    ps, boi, 1, hsFields, null);

            writeProjectClose(ps);
        }
        finally
        {
            // Runs even on failure, so partial output is flushed without the closing element.
            ps.flush();
        }
    }
}
