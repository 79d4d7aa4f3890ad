/*
 * Exports activity updates as XML. exportByWhereClause calls a private routine with a null
 * project, null spread settings and false for the cumulative flag; that routine checks the session
 * and stream, resolves fields, loads matching updates through the enterprise load manager and
 * writes them between a root header and footer. The subclass supplies element naming and default
 * fields.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.ActivityUpdate;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Date;
import java.util.Set;

public abstract class ActivityUpdateExporter extends BusinessObjectXmlExporter
{

    /**
     * @param session valid Session object that is logged in to the server.
     * @param exportContext Export context
     */
    protected ActivityUpdateExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }



    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Only the stream, fields, where clause and ordering come from the caller; the other
        // arguments are fixed as null or false.
        exportActivityUpdates(ps, null, fields, sWhereClause, sOrderBy, null, null, null, null, false);
    }

    private void exportActivityUpdates(PrintStream ps, Project parentProject, String[] fields, String sWhereClause, String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {



        // Rejects a missing session, which the constructor does not check, before any output is
        // written.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");



        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");


        // Resolves against the type's default XML export fields rather than its writable fields,
        // and passes true for both flags.
        Set<String> hsFields = resolveFields(fields, this.getExportFields(), ActivityUpdate.getDefaultXMLExportFields(), true, true);
        // The caller's array is replaced so the load request carries exactly the resolved set.
        fields = hsFields.toArray(new String[hsFields.size()]);



        try
        {
            writeRootHeader(ps);
            BOIterator<ActivityUpdate> boi = session.getEnterpriseLoadManager().loadActivityUpdates(fields, sWhereClause, sOrderBy);
            writeObjects(ps, boi, 1, hsFields, null);
            writeRootFooter(ps);
        }
        finally
        {
            // Flushing here pushes partial XML to the stream even when the export fails.
            ps.flush();
        }
    }

}
