/*
 * An exporter that writes no elements: it has a null element name, null export fields, null
 * ignored fields and an empty body.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public class NoOpExporter extends BusinessObjectXmlExporter
{
    protected NoOpExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }

    @Override
    protected String getElementName()
    {
        return null;
    }

    @Override
    protected Set<String> getExportFields() throws BusinessObjectException
    {
        return null;
    }

    /**
     * Left empty so that no field values are written for any object passed in.
     */
    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> hsFields, String strPadding) throws ServerException, NetworkException, BusinessObjectException
    {

    }

    @Override
    protected String[] getIgnoredFields()
    {
        return null;
    }
}
