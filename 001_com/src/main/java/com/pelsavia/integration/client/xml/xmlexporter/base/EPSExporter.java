/*
 * Exports EPS objects as one XML document, either with plain fields or with summarized spread
 * data. Both public entry points funnel into one private routine. The plain export passes null for
 * every spread argument, while the spread export first requires at least one spread field. The
 * routine chooses the load manager call by whether spreadFields is null, then writes the header,
 * the objects and the footer, and flushes on every path. For each object, writeExtras adds UDF
 * values followed by the EPS spread.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Date;
import java.util.Set;

/**
 * Abstract enterprise project structure XML exporter.
 */
public abstract class EPSExporter extends BusinessObjectXmlExporter
{
    /**
     * Neither argument is checked here; a null session fails only when an export is run.
     */
    protected EPSExporter(
        Session                     session,
        ExportContext               sc)
    {
        super(session,
            sc);
    }

    @Override
    public void exportByWhereClause(
        PrintStream                 ps,
        String[]                    fields,
        String                      sWhereClause,
        String                      sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // A null spreadFields selects the plain loadEPS call below, so the null period type, dates
        // and false cumulative flag are never used.
        exportSpreadEPSs(
            ps,
            fields,
            sWhereClause,
            sOrderBy,
            null,
            null,
            null,
            null,
            false);
    }

    @Override
    public void exportSpreadsByWhereClause(
        PrintStream                 ps,
        BusinessObject              parent,
        String[]                    fields,
        String                      sWhereClause,
        String                      sOrderBy,
        String[]                    spreadFields,
        SpreadPeriodType            periodType,
        Date                        startDate,
        Date                        endDate,
        boolean                     bIncludeCumulative)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Rejecting both null and empty arrays means this entry point always reaches the
        // summarized-spread load, because only a null array selects plain loading. For example, a
        // zero-length array is refused here instead of being passed to
        // loadEPSWithSummarizedSpread.
        if (spreadFields == null || spreadFields.length == 0)
        {
            throw new BusinessObjectException(
                "At least one spread field must be specified.");
        }

        exportSpreadEPSs(
            ps,
            fields,
            sWhereClause,
            sOrderBy,
            spreadFields,
            periodType,
            startDate,
            endDate,
            bIncludeCumulative);
    }

    private void exportSpreadEPSs(
        PrintStream                 ps,
        String[]                    fields,
        String                      sWhereClause,
        String                      sOrderBy,
        String[]                    spreadFields,
        SpreadPeriodType            periodType,
        Date                        startDate,
        Date                        endDate,
        boolean                     bIncludeCumulative)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        // Both checks run before any output, so invalid arguments leave the stream untouched.
        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        BOIterator<EPS> boi;
        Set<String> hsFields = resolveFields(
            fields,
            getExportFields(),
            EPS.getWritableFields(),
            false,
            true);
        // The rebuilt array keeps the loaded fields identical to the fields handed to
        // writeObjects.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            // The header precedes the load, so an exception from either loader or from writing
            // leaves a header without a footer.
            writeRootHeader(ps);

            // This null test is the only switch between plain and spread loading; the public
            // spread entry point never passes null here.
            if (spreadFields == null)
            {
                boi =
                    session.getEnterpriseLoadManager().loadEPS(
                        fields,
                        sWhereClause,
                        sOrderBy);
            }

            else
            {
                boi =
                    session.getEnterpriseLoadManager().
                    loadEPSWithSummarizedSpread(
                        fields,
                        sWhereClause,
                        sOrderBy,
                        spreadFields,
                        periodType,
                        startDate,
                        endDate,
                        bIncludeCumulative);
            }

            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }

        finally
        {
            // The flush runs on success and failure alike; the caller keeps ownership of the
            // stream.
            ps.flush();
        }
    }

    @Override
    protected void writeExtras(
        PrintStream                 ps,
        BusinessObject              bo,
        Set<String>                 hsFields,
        int                         iSpacingMultiple)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // UDF values are written first, so they come before the spread in each object's output.
        writeUdfValues(ps, bo, iSpacingMultiple);
        // The cast requires every object reaching this method to be an EPS; any other type throws
        // ClassCastException.
        writeEPSSpread(ps, (EPS)bo, iSpacingMultiple);
    }

    /**
     * Declares no checked exceptions, so a BusinessObjectException while reading or writing the
     * spread never escapes to writeExtras.
     */
    private void writeEPSSpread(
        PrintStream             ps,
        EPS                     eps,
        int                     iSpacingMultiple)
    {
        // When the spread cannot be read or written, this EPS's output simply lacks spread data
        // and writeExtras returns normally.
        try
        {
            writeSpreads(ps, eps.getEPSSpread(), iSpacingMultiple);
        }

        catch (BusinessObjectException e)
        {
            //ignore
        }
    }
}
