package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base exporter that writes ActivityExpense objects, each followed by its UDF values as child
 * elements.
 */
public abstract class ActivityExpenseExporter extends BusinessObjectXmlExporter
{


    /////////////////////////////////
    // CONSTRUCTOR
    /////////////////////////////////

    /**
     * Creates a new ActivityExpenseExporter from the active session.
     *
     * @param session session used to load the exported objects.
     * @param context export context passed on to the base exporter.
     */
    protected ActivityExpenseExporter(Session session, ExportContext context)
    {
        super(session, context);
    }

    /**
     * Exports the XML representation of the ActivityExpenses using
     * a PrintStream.
     *
     * @param whereClause filter to determine ActivityExpenses to export.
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
        exportActivityExpenses(ps, fields, whereClause, orderBy);
    }

    /**
     * Exports the XML representation of the ActivityExpenses using
     * a PrintStream.
     */
    private void exportActivityExpenses(
            PrintStream ps,
            String[] fields,
            String whereClause,
            String orderBy)
            throws ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Both checks run before any output, so a bad argument leaves the stream untouched.
        if (session == null)
            throw new IllegalArgumentException("Session may not be " +
                    "null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not " +
                    "be null.");

        // The last flag passed to resolveFields is true here, and the resulting set is used both
        // to load and to write.
        Set<String> hsFields = resolveFields(fields, getExportFields(),
                ActivityExpense.getWritableFields(), false, true);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try {
            // The header is written before the load, so a load failure leaves an open root
            // element.
            writeRootHeader(ps);

            // fetch Activity Expenses
            BOIterator<ActivityExpense> boi = session.getEnterpriseLoadManager().loadActivityExpenses(fields, whereClause, orderBy);

            // write Activity Expenses
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);

        } finally {
            // Partial output is flushed whether or not the export succeeds.
            ps.flush();
        }
    }


    /////////////////////////////////
    // PROTECTED METHODS
    /////////////////////////////////

    /**
     * Writes an Activity Expense's "child" elements, i.e. its UDFValues.
     *
     * @param bo               Business object for which to write XML.
     * @param hsFields         Set of fields to write out.
     * @param iSpacingMultiple Spacing factor multiple of the lines being written.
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
        // only the UDF values are written as children
        writeUdfValues(ps, bo, iSpacingMultiple);
    }
}
