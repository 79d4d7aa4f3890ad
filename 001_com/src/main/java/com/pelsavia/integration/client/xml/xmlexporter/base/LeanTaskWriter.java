package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.LeanTask;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base exporter for LeanTask objects; each task is written with its user-defined field values as
 * children.
 */
public abstract class LeanTaskWriter extends BusinessObjectXmlExporter
{
    /**
     * <p>Creates a new instance with the supplied arguments.</p>
     *
     * @param session The session to use for retrieving data.
     * @param sc the spacing cache
     */
    protected LeanTaskWriter( 
        Session session, 
        ExportContext sc)
    {
        // The session stored here is checked for null when an export runs.
        super( session, sc);
    }


    /**
     * <p>Writes out <code>LeanTask</code>'s retrieved using the supplied
     * parameters.</p>
     *
     * @param ps The PrintStream to write the data to.
     * @param fields The fields to export along with the default fields.
     * @param sWhereClause  The where clause to use to retrieve the data.
     * @param sOrderBy The order by clause to use to sort the data.
     *
     * @exception BusinessObjectException Thrown if there is a problem with
     * the business object being exported.
     *
     * @exception NetworkException Thrown if there is a problem communicating
     * with the persistence service.
     *
     * @exception ServerException Thrown if the persistence service encounters
     * a problem while processing the request.
     */
    @Override
    public void exportByWhereClause(
        PrintStream ps,
        final String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Delegates so the checks, loading and flush happen together on every export.
        writeLeanTasks(ps, fields, sWhereClause, sOrderBy);
    }


    /**
     * Marshal a collection of LeanTasks.
     *
     * @param ps   		The PrintStream the XML for this object is written to.
     * @param fields	The fields that are used as part of the exported data.
     * @param sWhereClause The Where Clause or <code>null</code>.
     * @param sOrderBy The Order By Clause or <code>null</code>.
     * @exception BusinessObjectException Thrown if there is a problem with the
     * API client.
     * @exception NetworkException thrown if there is a network error
     * @exception ServerException thrown if the server processing a client request encounters an error
     */
    private void writeLeanTasks(PrintStream ps,
                                  final String[] fields,
                                  String sWhereClause,
                                  String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Null arguments are rejected with IllegalArgumentException before any output, so nothing
        // partial is written.
        if(session == null){
            throw new IllegalArgumentException("Session may not be null.");
        }
        if(ps == null){
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        // Unlike the other writers here, the last flag passed to resolveFields is true, so fields
        // are resolved differently for lean tasks.
        final Set<String> hsFields = resolveFields(fields, getExportFields(),
                                                   LeanTask.
                                                       getWritableFields(),
                                                   false, true);

        final String[] finalFields = hsFields.toArray(
            new String[hsFields.size()]);

        try
        {
            // Written before loading; a failure from the load manager leaves an unclosed root.
            writeRootHeader(ps);
            BOIterator<LeanTask> boi =

                session.getEnterpriseLoadManager()
                    .
                    loadLeanTasks(finalFields, sWhereClause,
                                          sOrderBy);

            // Tasks start at spacing multiple 1; writeChildren below adds their UDF values.
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }
        finally
        {
            // Always flushes, whether or not the export finished; the stream stays open for the
            // caller.
            ps.flush();
        }
    }


    /**
     * Each task's children are only its UDF values, written at the task's own spacing multiple;
     * the resolved field set is not used here.
     */
    @Override
    protected void writeChildren( 
        PrintStream ps,
        BusinessObject bo, 
        Set<String> hsFields, 
        int iSpacingMultiple) 
        throws ServerException, NetworkException, BusinessObjectException
    {
        writeUdfValues( ps, bo, iSpacingMultiple);
    }
}
