package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.BaselineType;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Abstract base that exports baseline types as XML under a single root element.
 */
public abstract class BaselineTypeExporter extends BusinessObjectXmlExporter
{

    /**
     * @param session valid Session object that is logged in to the server.
     * @param exportContext Export context
     */
    protected BaselineTypeExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }



    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        exportBaselineTypes(ps, fields, sWhereClause, sOrderBy);
    }

    /**
     * Null session or stream is rejected before writing begins. The stream is flushed in finally,
     * whether or not an exception occurs.
     */
    private void exportBaselineTypes(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {



        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");



        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");


        // Both resolution flags are false, against the writable fields of the object.
        Set<String> hsFields = resolveFields(fields, this.getExportFields(), BaselineType.getWritableFields(), false, false);
        fields = hsFields.toArray(new String[hsFields.size()]);



        try
        {
            writeRootHeader(ps);
            BOIterator<BaselineType> boi = session.getEnterpriseLoadManager().loadBaselineTypes(fields, sWhereClause, sOrderBy);
            writeObjects(ps, boi, 1, hsFields, null);
            writeRootFooter(ps);
        }
        finally
        {
            ps.flush();
        }
    }

}
