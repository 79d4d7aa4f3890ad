/*
 * Exports EPS business objects as a complete XML document. Both public entry points lead into
 * exportFilteredEPS, which checks the session and stream and validates the requested fields. It
 * then writes the header, loads EPS through the enterprise load manager with or without a
 * summarized spread, writes the collection and the closing element, and always flushes. For each
 * EPS, writeSubElements then adds its UDF values and its spread data.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Date;
import java.util.Set;

/**
 * Base class for the EPS writer. 
 */
public abstract class EPSBaseWriter extends BusinessObjectWriter
{
    protected EPSBaseWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }

    /**
     * Passes null spread fields, which exportFilteredEPS treats as a request with no spread.
     */
    @Override
    public void exportByWhereClause( PrintStream ps, String[] fields, String sWhereClause,
                                   String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
           exportFilteredEPS( ps, fields, sWhereClause, sOrderBy, null, null, null, null, false);
    }

    @Override
    public void exportByWhereClauseWithSpread(
        PrintStream ps, BusinessObject parent,
        String[] fields, String sWhereClause,
        String sOrderBy, String[] spreadFields,
        SpreadPeriodType periodType, Date dDateFrom,
        Date dDateTo, boolean bCumulativeOrdering)
        throws ServerException,  NetworkException, BusinessObjectException
    {
        // An empty array is rejected here because exportFilteredEPS only checks for null. Without
        // this check, an empty array would go on to the summarized spread load.
        if(spreadFields == null || spreadFields.length == 0)
        {
            throw new BusinessObjectException("At least one spread field must be specified.");
        }
        exportFilteredEPS( ps, fields, sWhereClause, sOrderBy, spreadFields,
                           periodType, dDateFrom, dDateTo, bCumulativeOrdering);
    }
    
    private void exportFilteredEPS( PrintStream ps, String[] fields, String sWhereClause,
                                   String sOrderBy, String[] spreadFields,
                                   SpreadPeriodType periodType, Date dDateFrom,
                                   Date dDateTo, boolean bCumulativeOrdering)
        throws ServerException,  NetworkException, BusinessObjectException
    {
        // Both checks run before anything is written, so a null session or stream leaves no
        // partial output.
        if(session == null)
        {
            throw new IllegalArgumentException("Session may not be null.");
        }
        if(ps == null)
        {
            throw new IllegalArgumentException("PrintStream may not be null.");
        }
        // Check field/sort validity.
        Set<String> hsFields = validateFields(fields, getFieldsSet(), EPS
                                              .getWritableFields(),
                                              false, true);
        // The caller's array is replaced with the validated set, so the loader and the exporter
        // work from the same field list.
        fields = hsFields.toArray(new String[hsFields.size()]);


        // The finally block flushes whatever was written even when loading or exporting throws;
        // the exception still reaches the caller.
        try
        {
            
            // Write the header for the document.
            writeXmlHeader(ps);

            BOIterator<EPS> boi;

            // Null is the only marker for the plain load; the with-spread entry point never passes
            // null here.
            if(spreadFields == null)
            {
                // No spread is wanted.
                boi = session.getEnterpriseLoadManager().
                    loadEPS(fields, sWhereClause, sOrderBy);
            }
            else
            {
                // Don't break out the fields, just load the summarized spread.
                boi = session.getEnterpriseLoadManager().
                    loadEPSWithSummarizedSpread(fields, sWhereClause, sOrderBy,
                                        spreadFields, periodType, dDateFrom,
                                        dDateTo, bCumulativeOrdering);
            }

            // Export the iterator.
            exportBusinessObjectCollection(ps, boi, 1, hsFields, null);
            
            // Write the closing element.
            writeProjectClose(ps);

        }
        finally
        {
            ps.flush();
        }

    }

    
    @Override
    protected void writeSubElements(PrintStream ps, BusinessObject bo, 
                                    Set<String> hsFields, int iSpacingMultiple)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // UDF values are written before the spread for each EPS.
        writeUDFValues(ps, bo, iSpacingMultiple);
        writeEPSSpread(ps, (EPS)bo, iSpacingMultiple);
    }


    /**
     * Append all of an EPS's spreads to the stream.
     * @param ps The <code>PrintStream</code> to which to write.
     * @param eps The <code>EPS</code> under consideration.
     */
    private void writeEPSSpread( PrintStream ps, EPS eps, int iSpacingMultiple)
    {
        // A BusinessObjectException from reading or writing the spread is swallowed, so an EPS
        // without spread data is still written with its other elements.
        try
        {
            writeSpreads(ps, eps.getEPSSpread(), iSpacingMultiple);
        }
        catch (BusinessObjectException e)
        {
            // do nothing: no spread values.
        }

    }


    
 
}
