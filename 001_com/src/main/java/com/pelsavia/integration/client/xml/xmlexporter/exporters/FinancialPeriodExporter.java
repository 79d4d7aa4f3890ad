package com.pelsavia.integration.client.xml.xmlexporter.exporters;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.client.xml.xmlexporter.BaseExporter;
import com.pelsavia.integration.client.xml.xmlexporter.SpacingCache;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base class for all FinancialPeriod exporters.
 * <p>
 * This class is used to export {@link FinancialPeriod FinancialPeriods}.
 * <p>
 */
public abstract class FinancialPeriodExporter extends BaseExporter
{
    /**
     * Constructs a FinancialPeriodExporter.
     * <p>
     *
     * @param session the connected <code>Session</code>
     * @param spacingCache the spacing cache passed to the base exporter
     */
    protected FinancialPeriodExporter(Session session, 
                                          SpacingCache spacingCache)
    {
		super(session, spacingCache);
    }


    /**
     * Exports <code>FinancialPeriods</code> directly to a
     * <code>PrintStream</code> as XML data.
     * <p>
     *
     * @param ps the PrintStream the exported XML data will be written to
     * @param fields an array specifying the fields to be exported, 
     * which will be of type: <code>FinancialPeriod</code>
     * @param sWhereClause a where clause specifying the Business Objects
     * to be exported
     * 
     * @throws ServerException if a database-related error occurs
     * @throws NetworkException if a network-related error occurs
     * @throws BusinessObjectException if there is an error retrieving
     * the data
     */
    @Override
    public void export(PrintStream ps, String[] fields,
                       String sWhereClause, String sOrderBy) 
        throws ServerException, NetworkException, BusinessObjectException
    {
        exportFinancialPeriods(ps, fields, sWhereClause, sOrderBy);
    }
    
    
    /**
     * Checks the session and stream, works out which fields to load, then writes the header, the
     * items and the footer.
     */
    private void exportFinancialPeriods(PrintStream ps, String[] fields, 
                                        String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (session == null) {
            throw new IllegalArgumentException("Session may not be null.");
        }

        if (ps == null) {
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        Set<String> hsFields;

        // The requested fields are checked against getFieldNames and the writable FinancialPeriod
        // fields; the set that results is what gets loaded and written.
        hsFields = resolveFields(fields, getFieldNames(), FinancialPeriod.getWritableFields(), 
                     false, false);

        // The loader takes an array, so the resolved set is converted back.
        fields = (String[]) hsFields.toArray(new String[hsFields.size()]);

        try {
            writeHeader(ps);

            BOIterator<FinancialPeriod> boi = 
                session.getEnterpriseLoadManager().loadFinancialPeriods(fields, 
                                                                             sWhereClause, 
                                                                             sOrderBy);
            // A spacing multiple of 1 sets the item level directly under the header element; no
            // BOExporter is passed.
            writeItems(ps, boi, 1, hsFields, null);

            writeFooter(ps);
        }
        finally {
            // Flushes even when loading or writing throws, so any output written so far reaches
            // the stream.
            ps.flush();
        }
    }
}
// End FinancialPeriodExporter
