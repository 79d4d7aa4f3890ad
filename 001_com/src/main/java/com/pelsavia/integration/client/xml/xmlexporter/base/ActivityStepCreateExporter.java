/*
 * Exports activity step creation records as XML. The public where-clause entry delegates to a
 * private routine that validates the session and stream, resolves the field list against the
 * type's writable fields, loads matching records through the enterprise load manager and writes
 * them inside a root header and footer. The subclass supplies element naming and default fields
 * through inherited hooks.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityStepCreate;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ActivityStepCreateExporter extends BusinessObjectXmlExporter
{

    /**
     * @param session valid Session object that is logged in to the server.
     * @param exportContext Export context
     */
    protected ActivityStepCreateExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }



    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        exportActivityStepCreates(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportActivityStepCreates(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {



        // Checks the inherited session field, which the constructor accepts without checking,
        // before anything touches the stream.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");



        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");


        Set<String> hsFields = resolveFields(fields, this.getExportFields(), ActivityStepCreate.getWritableFields(), false, true);
        // Overwriting fields with the resolved set keeps the load request and the written output
        // aligned on the same field names.
        fields = hsFields.toArray(new String[hsFields.size()]);



        try
        {
            // The header is printed before the load call, so a failing load still leaves an opened
            // root in the stream.
            writeRootHeader(ps);
            BOIterator<ActivityStepCreate> boi = session.getEnterpriseLoadManager().loadActivityStepCreates(fields, sWhereClause, sOrderBy);
            writeObjects(ps, boi, 1, hsFields, null);
            writeRootFooter(ps);
        }
        finally
        {
            // Flushing in finally pushes out whatever was printed even when the export fails part
            // way.
            ps.flush();
        }
    }

}
