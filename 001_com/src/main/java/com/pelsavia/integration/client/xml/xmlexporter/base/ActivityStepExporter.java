/*
 * Exports activity steps as XML, each followed by its user-defined field values. The where-clause
 * entry delegates to a private routine that validates the session and stream, resolves fields
 * against the step's writable fields, loads matching steps through the enterprise load manager and
 * writes them inside a root header and footer. The inherited writer calls the writeChildren
 * override for each step it writes.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityStep;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ActivityStepExporter extends BusinessObjectXmlExporter
{

    /**
     * @param session valid Session object that is logged in to the server.
     * @param exportContext Export context
     */
    protected ActivityStepExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }



    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        exportActivitySteps(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportActivitySteps(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {



        // Guards the inherited session field, which the constructor does not check, before the
        // stream is used.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");



        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");


        Set<String> hsFields = resolveFields(fields, this.getExportFields(), ActivityStep.getWritableFields(), false, true);
        // The resolved set replaces the caller's array so the server load and the XML writer agree
        // on the fields.
        fields = hsFields.toArray(new String[hsFields.size()]);



        try
        {
            // If loading fails after this header, the partial document is still flushed by the
            // finally block.
            writeRootHeader(ps);
            BOIterator<ActivityStep> boi = session.getEnterpriseLoadManager().loadActivitySteps(fields, sWhereClause, sOrderBy);
            writeObjects(ps, boi, 1, hsFields, null);
            writeRootFooter(ps);
        }
        finally
        {
            // Flushes on every exit path so partial output is not left buffered when an exception
            // propagates.
            ps.flush();
        }
    }



    /**
     * The nested content for each step is its user-defined field values, written at the spacing
     * depth the inherited writer passes in.
     */
    @Override
    protected void writeChildren(PrintStream ps, BusinessObject bo, Set<String> hsFields, int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException
    {

        writeUdfValues(ps, bo, iSpacingMultiple);

    }

}
