/*
 * Exports activity expenses as XML. exportByWhereClause delegates to exportActivityExpenses. That
 * method checks the session and stream, validates the requested fields, writes the header, loads
 * expenses through the enterprise load manager and writes them at indentation level 1 before the
 * closing element. Through the writeSubElements override, each expense carries only its UDF values
 * as child elements.
 */
package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * A base class used by the Activity Expense XML element writer.
 */
public abstract class ActivityExpenseBaseWriter
    extends BusinessObjectWriter
{
    /**
     * Create a new instance.
     *
     *  @param pef the export facilitator
     */
    protected ActivityExpenseBaseWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }

    /**
     * There is no parent or spread variant. Every call loads across the enterprise, filtered and
     * ordered only by the given clauses.
     */
    @Override
    public void exportByWhereClause(
            final PrintStream ps, String[] fields, final String sWhereClause,
            final String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        exportActivityExpenses(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportActivityExpenses(
            final PrintStream ps, String[] fields, final String sWhereClause,
            final String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Both checks run before anything is written, so a failure leaves the stream untouched.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        // Fields are checked against the writable expense fields. The resulting set goes to
        // exportBusinessObjectCollection, and its array form replaces the caller's array for the
        // load call.
        Set<String> hsFields = validateFields(
                fields, getFieldsSet(), ActivityExpense.getWritableFields(),
                false, true);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            writeXmlHeader(ps);

            final BOIterator<ActivityExpense> boi
                = session.getEnterpriseLoadManager().loadActivityExpenses(
                        fields, sWhereClause, sOrderBy);
            exportBusinessObjectCollection(
                    ps, boi, 1, hsFields, null);

            writeProjectClose(ps);
        }
        finally
        {
            // Flushing in finally pushes out partial output even when loading or writing throws;
            // in that case the closing element is missing.
            ps.flush();
        }
    }

    /* (non-Javadoc)
     * @see com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter#writeSubElements(java.io.PrintStream, com.pelsavia.integration.client.bo.BusinessObject, java.util.Set, int)
     */
    @Override
    protected void writeSubElements(
            PrintStream ps, BusinessObject bo, Set<String> hsFields,
            final int iSpacingMultiple)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // UDF values are the only child elements an expense gets.
        writeUDFValues(ps, bo, iSpacingMultiple);
    }
}
