package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.IssueHistory;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base exporter for IssueHistory objects, loaded through the enterprise load manager and written
 * at one level below the root.
 */
public abstract class IssueHistoryWriter extends BusinessObjectXmlExporter
{
    /**
     * <p>Creates a new instance with the supplied arguments.</p>
     *
     * @param session The session to use for retrieving data.
     * @param sc  the spacing cache
     */
    protected IssueHistoryWriter( 
        Session session, 
        ExportContext sc)
    {
        // The session passed here is checked for null only when an export runs, not at
        // construction.
        super( session, sc);
    }


    /**
     * <p>Writes out <code>IssueHistory</code>'s retrieved using the supplied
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
        // Delegates so the argument checks and the flush happen on every export.
        writeIssueHistories(ps, fields, sWhereClause, sOrderBy);
    }


    /**
     * Marshal a collection of IssueHistorys.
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
    private void writeIssueHistories(PrintStream ps,
                                  final String[] fields,
                                  String sWhereClause,
                                  String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Unlike the GlobalProfile and GlobalReplace writers, bad arguments here raise
        // IllegalArgumentException rather than BusinessObjectException, so callers catching only
        // the checked exceptions will not catch them.
        if(session == null){
            throw new IllegalArgumentException("Session may not be null.");
        }
        if(ps == null){
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        // The requested fields are merged with the export fields and limited to IssueHistory's
        // writable fields; the same set drives both the load and the write.
        final Set<String> hsFields = resolveFields(fields, getExportFields(),
                                                   IssueHistory.
                                                       getWritableFields(),
                                                   false, false);

        final String[] finalFields = hsFields.toArray(
            new String[hsFields.size()]);

        try
        {
            // The header goes out before the load; if the load fails, the output has a root
            // opening with no footer.
            writeRootHeader(ps);
            BOIterator<IssueHistory> boi =

                session.getEnterpriseLoadManager()
                    .loadIssueHistories(finalFields, sWhereClause,
                                                 sOrderBy);

            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }
        finally
        {
            // Runs on success and on failure; the caller still owns and closes the stream.
            ps.flush();
        }
    }
}
