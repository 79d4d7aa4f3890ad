/*
 * Exports activity step template items as XML, each followed by its user-defined field values. The
 * public entry forwards to a private routine that validates the session and stream, resolves
 * fields against the item's writable fields, loads matching items through the enterprise load
 * manager and writes them inside a root header and footer. The inherited writer calls the
 * writeChildren override once for each item it writes.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplateItem;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ActivityStepTemplateItemExporter extends BusinessObjectXmlExporter
{

    /**
     * @param session valid Session object that is logged in to the server.
     * @param exportContext Export context
     */
    protected ActivityStepTemplateItemExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }



    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        exportActivityStepTemplateItems(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportActivityStepTemplateItems(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {



        // Checks the inherited session field before the stream is touched, since the constructor
        // accepts a null session.
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");



        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");


        Set<String> hsFields = resolveFields(fields, this.getExportFields(), ActivityStepTemplateItem.getWritableFields(), false, true);
        // Rebuilding the array from the resolved set keeps the load request aligned with the
        // fields that get written.
        fields = hsFields.toArray(new String[hsFields.size()]);



        try
        {
            // The header is written before the load, so a load failure leaves an opened root that
            // is still flushed below.
            writeRootHeader(ps);
            BOIterator<ActivityStepTemplateItem> boi = session.getEnterpriseLoadManager().loadActivityStepTemplateItems(fields, sWhereClause, sOrderBy);
            writeObjects(ps, boi, 1, hsFields, null);
            writeRootFooter(ps);
        }
        finally
        {
            // Runs on every exit path, so output already printed is pushed to the stream before
            // any exception leaves this method.
            ps.flush();
        }
    }



    /**
     * Nested content for an item is limited to its user-defined field values, indented by the
     * spacing multiple the writer passes in.
     */
    @Override
    protected void writeChildren(PrintStream ps, BusinessObject bo, Set<String> hsFields, int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException
    {

        writeUdfValues(ps, bo, iSpacingMultiple);

    }

}
