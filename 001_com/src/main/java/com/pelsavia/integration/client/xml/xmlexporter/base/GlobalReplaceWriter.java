package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.GlobalReplace;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Base exporter for GlobalReplace objects. Field resolution uses the writable fields of
 * GlobalReplace, so the fields loaded and written are those that class
 * allows.
 */
public abstract class GlobalReplaceWriter extends BusinessObjectXmlExporter
{
    /**
     * <p>Creates a new instance with the supplied arguments.</p>
     *
     * @param session The session to use for retrieving data.
     * @param spacingCache the spacing cache 
     */
    protected GlobalReplaceWriter( 
        Session session, 
        ExportContext spacingCache)
    {
        // The superclass stores the session that is used to load the objects.
        super( session, spacingCache);
    }


    /**
     * Marshal a collection of Global Replace objects.
     *
     * @param ps   		   The PrintStream the XML for this object is written to.
     * @param fields	   The fields that are used as part of the exported data.
     * @param sWhereClause The Where Clause or <code>null</code>.
     * @param sOrderBy     The Order By Clause or <code>null</code>.
     * @exception ServerException thrown if the server processing a client request encounters an error
     * @exception NetworkException thrown if there is a network error
     * @exception BusinessObjectException Thrown if there is a problem with the
     * API client.
     */
    @Override
    public void exportByWhereClause(
        PrintStream ps,
        final String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Fails before any output is written, so a null stream leaves nothing partly written.
        if(ps == null){
            throw new BusinessObjectException("PrintStream may not be null.");
        }

        // The result is limited by GlobalReplace's writable fields, so a field not valid
        // for GlobalReplace is not requested.
        final Set<String> hsFields = resolveFields( fields, getExportFields(),
                                                    GlobalReplace.
                                                        getWritableFields(),
                                                    false, false);

        final String[] finalFields = hsFields.toArray(
            new String[hsFields.size()]);

        try
        {
            // The header is written before loading; a load failure leaves the root element
            // unclosed.
            writeRootHeader(ps);
            BOIterator<GlobalReplace> boi =
                session.
                    getEnterpriseLoadManager()
                        .
                        loadGlobalReplace(finalFields, sWhereClause, sOrderBy);

            // No writeChildren override exists here, so only the resolved fields of each object
            // are written at depth 1.
            writeObjects(ps, boi, 1, hsFields, null);

            writeRootFooter(ps);
        }
        finally
        {
            // Always flushed, even on failure; closing the stream is left to the caller.
            ps.flush();
        }
    }
}
