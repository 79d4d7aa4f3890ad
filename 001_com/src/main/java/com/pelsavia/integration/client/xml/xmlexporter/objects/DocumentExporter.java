package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Writes Document objects as XML for the exporter.
 */
public class DocumentExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.DocumentExporter
{
    public DocumentExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }

    public DocumentExporter(Session session, ExportContext exportContext, Map<ObjectId, List<UDFValue>> udfValues)
    {
        // Chains to the plain constructor first, then keeps the UDF values, keyed by object id,
        // for writing.
        this(session, exportContext);
        setUdfValues(udfValues);
    }

    @Override
    protected String getElementName()
    {
        // Each Document is written under this element.
        return "Document";
    }

    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException, NetworkException, BusinessObjectException
    {
        // The body holds only field values as text, with no child elements.
        writeFieldsAsText(ps, bo, fields, strPadding);
    }

    /** @return every field of Document. */
    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new set on each call, so a caller may change it without affecting later exports.
        return new HashSet<String>(Arrays.asList(Document.getAllFields()));
    }

    @Override
    protected String[] getIgnoredFields()
    {
        // No Document field is excluded.
        return new String[]{};
    }
}
