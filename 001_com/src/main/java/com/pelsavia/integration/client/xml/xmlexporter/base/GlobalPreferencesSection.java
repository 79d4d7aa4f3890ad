package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.GlobalPreferences;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class GlobalPreferencesSection extends BusinessObjectXmlExporter
{

    protected GlobalPreferencesSection(Session session, ExportContext sc)
    {
        super(session, sc);
    }

    /**
     * Dump the current GlobalPreferences to the PrintStream
     * (by converting it to xml).
     * @param ps PrintStream where data will be dumped.
     * @throws com.pelsavia.ServerException problem on server
     * @throws NetworkException problem on network
     * @throws BusinessObjectException problem with bo
     * @throws IllegalArgumentException Primavera session or PrintStream were not
     * provided.
     */
    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // validate input
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");
        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        // get fields and make sure that all the specified fields are valid
        Set<String> hsFields = resolveFields(fields, getExportFields(),
            GlobalPreferences.getWritableFields(), false, false);
        // The resolved fields are passed to the load, so only written fields are fetched.
        fields = hsFields.toArray(new String[hsFields.size()]);

        try // finally flush at the end
        {
            writeRootHeader(ps);

            // This writes one element at level 1, with its fields at indent 2, instead of
            // iterating objects.
            writeOpenTag(ps, 1, getElementName());

            // load the global preferences
            GlobalPreferences globalPreferences = session.getEnterpriseLoadManager().
                loadGlobalPreferences(fields);
            writeBody(ps, globalPreferences, hsFields, indent(2));

            writeCloseTag(ps, 1, getElementName());

            writeRootFooter(ps);
        }
        finally
        {
            // Runs even when the load or writing throws, so any partial output reaches the stream.
            ps.flush();
        }
    }

}
