package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelper;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.ProjectEstimate;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Writes ProjectEstimate objects as XML, as the object's toString does.
 */
public class ProjectEstimateExporter extends BusinessObjectXmlExporter
{
    public ProjectEstimateExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }

    @Override
    protected String getElementName()
    {
        return "ProjectEstimate";
    }

    /**
     * Writes the requested fields in alphabetical order, each as the text the ProjectEstimate helper
     * gives for it, or as a nil element when the value is null.
     */
    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelper<? extends BusinessObject> helper = BOHelperMap.getBOHelper("ProjectEstimate");
        for (String field : new TreeSet<String>(fields))
        {
            String value = helper.getValue(bo, field);
            if (value == null)
                writeNilElement(ps, strPadding, field, lineSeparator);
            else
                writeElementOrNil(ps, strPadding, field, value, lineSeparator);
        }
    }

    /** @return every field of ProjectEstimate. */
    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        return new HashSet<String>(Arrays.asList(ProjectEstimate.getAllFields()));
    }

    @Override
    protected String[] getIgnoredFields()
    {
        return new String[]{};
    }
}
