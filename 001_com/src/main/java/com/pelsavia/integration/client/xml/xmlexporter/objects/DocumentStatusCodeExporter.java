package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelper;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.DocumentStatusCode;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Writes DocumentStatusCode objects as XML for the exporter.
 */
public class DocumentStatusCodeExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.DocumentStatusCodeExporter
{
    public DocumentStatusCodeExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }

    @Override
    protected String getElementName()
    {
        return "DocumentStatusCode";
    }

    /**
     * Writes the requested fields in alphabetical order, each as the text the DocumentStatusCode helper
     * gives for it, or as a nil element when the value is null.
     */
    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelper<? extends BusinessObject> helper = BOHelperMap.getBOHelper("DocumentStatusCode");
        for (String field : new TreeSet<String>(fields))
        {
            String value = helper.getValue(bo, field);
            if (value == null)
                writeNilElement(ps, strPadding, field, lineSeparator);
            else
                writeElementOrNil(ps, strPadding, field, value, lineSeparator);
        }
    }

    /** @return every field of DocumentStatusCode. */
    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        return new HashSet<String>(Arrays.asList(DocumentStatusCode.getAllFields()));
    }

    @Override
    protected String[] getIgnoredFields()
    {
        return new String[]{};
    }
}
