/*
 * Exports ExpenseCategory objects selected by a where clause and order-by as one XML document on a
 * caller-supplied PrintStream. The public override delegates to a private routine. That routine
 * validates the session and stream and resolves the field set from the requested, configured and
 * writable category fields. It loads the categories through the session's enterprise load manager
 * and writes header, objects and footer in sequence. The stream is flushed whether or not an
 * exception occurs.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ExpenseCategory;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ExpenseCategoryExporter extends BusinessObjectXmlExporter
{
    /**
     * No checks happen here; a null session only surfaces when an export is attempted.
     */
    protected ExpenseCategoryExporter(
        Session             session,
        ExportContext       sc)
    {
        super(session,
            sc);

    }

    @Override
    public void exportByWhereClause(
        PrintStream         ps,
        String[]            fields,
        String              sWhereClause,
        String              sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        exportExpenseCategories(
            ps,
            fields,
            sWhereClause,
            sOrderBy);
    }

    private void exportExpenseCategories(
        PrintStream             ps,
        String[]                fields,
        String                  sWhereClause,
        String                  sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        // Both validations come before the header, so a failed check writes nothing.
        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = resolveFields(
            fields,
            getExportFields(),
            ExpenseCategory.getWritableFields(),
            false,
            false);
        // The array is rebuilt from the resolved set so that the loader and writeObjects use
        // identical fields.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            // The header precedes the load, so an exception in loading or writing leaves the
            // document without a footer.
            writeRootHeader(ps);

            BOIterator<ExpenseCategory> boi =
                session.getEnterpriseLoadManager().
                loadExpenseCategories(fields, sWhereClause, sOrderBy);

            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }

        finally
        {
            // The flush runs on every path, including failure; the caller still owns and closes
            // the stream.
            ps.flush();
        }
    }
}
