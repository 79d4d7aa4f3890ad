/*
 * Exports activity risks as XML. exportByWhereClause passes its arguments to a private routine
 * that checks the session and stream, narrows the requested fields, loads matching risks through
 * the session's enterprise load manager and writes them between a root header and footer. Element
 * names and default fields come from the subclass through inherited hooks.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityRisk;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ActivityRiskExporter extends BusinessObjectXmlExporter
{

    /**
     * @param session valid Session object that is logged in to the server.
     * @param exportContext Export context
     */
    protected ActivityRiskExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }



    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        exportActivityRisks(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportActivityRisks(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {



        // session is the inherited field set by the constructor, so this rejects an exporter built
        // without one before any output is written.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");



        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");


        Set<String> hsFields = resolveFields(fields, this.getExportFields(), ActivityRisk.getWritableFields(), false, true);
        // The resolved set replaces the caller's array, so the loader fetches exactly the fields
        // the writer later emits.
        fields = hsFields.toArray(new String[hsFields.size()]);



        try
        {
            writeRootHeader(ps);
            BOIterator<ActivityRisk> boi = session.getEnterpriseLoadManager().loadActivityRisks(fields, sWhereClause, sOrderBy);
            writeObjects(ps, boi, 1, hsFields, null);
            writeRootFooter(ps);
        }
        finally
        {
            // Runs even when loading or writing throws, so any XML already printed reaches the
            // stream before the exception propagates to the caller.
            ps.flush();
        }
    }

}
