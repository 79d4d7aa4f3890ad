package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Writes ProjectResource objects as XML for the exporter.
 */
public class ProjectResourceExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ProjectResourceExporter
{
    /**
     * The session and context are handed unchanged to the base class.
     */
    public ProjectResourceExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }

    /**
     * The element name is exactly "ProjectResource", case included, matching the ProjectResource
     * object type.
     */
    @Override
    protected String getElementName()
    {
        return "ProjectResource";
    }

    /**
     * Every requested field goes through writeFieldsAsText; no field gets its own form here.
     */
    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException, NetworkException, BusinessObjectException
    {
        writeFieldsAsText(ps, bo, fields, strPadding);
    }

    /** @return every field of ProjectResource. */
    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new HashSet is built on each call, so callers may change it freely. Duplicate names
        // collapse, and the order of getAllFields is not kept.
        return new HashSet<String>(Arrays.asList(ProjectResource.getAllFields()));
    }

    /**
     * The empty array means no ProjectResource field is left out of the export set.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        return new String[]{};
    }
}
