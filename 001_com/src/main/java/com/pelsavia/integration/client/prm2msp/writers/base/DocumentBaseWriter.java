/*
 * Exports documents as XML with their UDF values. exportByWhereClause delegates to
 * exportDocuments, which requires a session and stream and validates the requested fields against
 * the writable document fields. It then writes the header, loads documents across the enterprise
 * by the given where and order clauses, and writes them at indentation level 1 before the closing
 * element. writeSubElements adds the UDF values for each document.
 */
package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Class exports documents.
 */
public abstract class DocumentBaseWriter
    extends BusinessObjectWriter
{
    /**
     * Create a new instance.
     *
     *  @param pef the export facilitator
     */
    protected DocumentBaseWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }

    @Override
    public void exportByWhereClause(
            final PrintStream ps, String[] fields, final String sWhereClause,
            final String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        exportDocuments(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportDocuments(
            final PrintStream ps, String[] fields, final String sWhereClause,
            final String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Checked before anything is written, so a failure leaves the stream untouched.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = validateFields(
                fields, getFieldsSet(), Document.getWritableFields(), false,
                true);
        // The validated set, converted to an array, replaces the caller's fields, so the load and
        // the write use the same fields.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            writeXmlHeader(ps);

            final BOIterator<Document> boi
                = session.getEnterpriseLoadManager().loadDocuments(
                        fields, sWhereClause, sOrderBy);
            exportBusinessObjectCollection(
                    ps, boi, 1, hsFields, null);

            writeProjectClose(ps);
        }
        finally
        {
            // Flushes even when loading or writing throws, which leaves partial output without the
            // closing element.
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
        // UDF values are the only child elements a document gets.
        writeUDFValues(ps, bo, iSpacingMultiple);
    }
}
