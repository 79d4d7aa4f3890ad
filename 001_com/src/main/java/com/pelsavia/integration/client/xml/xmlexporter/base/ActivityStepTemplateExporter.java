/*
 * Exports activity step templates as XML. exportByWhereClause hands its arguments to a private
 * routine that checks the session and stream, resolves the requested fields against the template's
 * writable fields, loads the matching templates through the session's enterprise load manager and
 * writes them between a root header and footer. The subclass provides element naming and default
 * fields.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplate;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ActivityStepTemplateExporter extends BusinessObjectXmlExporter
{

    /**
     * @param session valid Session object that is logged in to the server.
     * @param exportContext Export context
     */
    protected ActivityStepTemplateExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }



    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        exportActivityStepTemplates(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportActivityStepTemplates(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {



        // The session comes from the constructor, which does not check it, so a missing one is
        // caught here before any output.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");



        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");


        // The last two flags are both false here, unlike the activity step exporters, which pass
        // false and true.
        Set<String> hsFields = resolveFields(fields, this.getExportFields(), ActivityStepTemplate.getWritableFields(), false, false);
        // The caller's array is replaced so the load request carries exactly the resolved fields.
        fields = hsFields.toArray(new String[hsFields.size()]);



        try
        {
            writeRootHeader(ps);
            BOIterator<ActivityStepTemplate> boi = session.getEnterpriseLoadManager().loadActivityStepTemplates(fields, sWhereClause, sOrderBy);
            writeObjects(ps, boi, 1, hsFields, null);
            writeRootFooter(ps);
        }
        finally
        {
            // Flushing in finally delivers partial XML to the stream even when loading or writing
            // throws.
            ps.flush();
        }
    }

}
