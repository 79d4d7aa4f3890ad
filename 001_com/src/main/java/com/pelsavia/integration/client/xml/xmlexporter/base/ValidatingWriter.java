package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;

/**
 * Exporter whose export only checks its arguments and writes nothing to the stream.
 */
public abstract class ValidatingWriter extends BusinessObjectXmlExporter
{
    /**
     * <p>Creates a new instance with the supplied arguments.</p>
     *
     * @param session The session to use for retrieving data.
     * @param sc the spacing cache
     */
    protected ValidatingWriter( 
        Session session, 
        ExportContext sc)
    {
        // The session is stored by the superclass; it is checked only when exportByWhereClause is
        // called.
        super( session, sc);
    }


    /**
     * Checks the session and the PrintStream; nothing is written.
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
    @Override
    public void exportByWhereClause(
        PrintStream ps,
        final String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Nothing is loaded or written; the only effect is an IllegalArgumentException when the
        // session or stream is null.
        validateArguments(ps, fields, sWhereClause, sOrderBy);
    }



    /**
     * Only the session and the stream are checked; the fields, where clause and order by are
     * accepted unchecked, null included.
     */
    private void validateArguments(PrintStream ps,
                                  final String[] fields,
                                  String sWhereClause,
                                  String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if(session == null){
            throw new IllegalArgumentException("Session may not be null.");
        }
        if(ps == null){
            throw new IllegalArgumentException("PrintStream may not be null.");
        }
    }
}
