/*
 * Exports activity step deletion records as XML. exportByWhereClause forwards to a private routine
 * that rejects a missing session or stream, reduces the requested fields to a resolved set, loads
 * matching records with the caller's where clause and ordering, and writes them between the root
 * header and footer. Element naming and default fields come from the concrete subclass.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityStepDelete;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ActivityStepDeleteExporter extends BusinessObjectXmlExporter
{

    /**
     * @param session valid Session object that is logged in to the server.
     * @param exportContext Export context
     */
    protected ActivityStepDeleteExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }



    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        exportActivityStepDeletes(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportActivityStepDeletes(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {



        // The session is the inherited field from the constructor; a null here fails fast with
        // IllegalArgumentException rather than later inside the load manager.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");



        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");


        Set<String> hsFields = resolveFields(fields, this.getExportFields(), ActivityStepDelete.getWritableFields(), false, true);
        // The array passed to the loader is rebuilt from the resolved set so both load and write
        // use the same fields.
        fields = hsFields.toArray(new String[hsFields.size()]);



        try
        {
            // Output order is header, objects, footer; the header is already written if the load
            // below throws.
            writeRootHeader(ps);
            BOIterator<ActivityStepDelete> boi = session.getEnterpriseLoadManager().loadActivityStepDeletes(fields, sWhereClause, sOrderBy);
            writeObjects(ps, boi, 1, hsFields, null);
            writeRootFooter(ps);
        }
        finally
        {
            // Ensures buffered output is flushed on both success and failure paths.
            ps.flush();
        }
    }

}
