package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BOHelper;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.TimesheetPeriod;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Writes TimesheetPeriod objects as XML for the exporter.
 */
public class TimesheetPeriodExporter extends BusinessObjectXmlExporter
{
    public TimesheetPeriodExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }

    /**
     * Exports the TimesheetPeriod objects selected by the where clause, in the given order, under one root
     * element.
     */
    @Override
    public void exportByWhereClause(PrintStream ps, String[] fields, String whereClause, String orderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        if (session == null)
            throw new IllegalArgumentException("Session may not be null.");

        if (ps == null)
            throw new IllegalArgumentException("PrintStream may not be null.");

        Set<String> hsFields = resolveFields(fields, getExportFields(), TimesheetPeriod.getWritableFields(), false, false);
        fields = hsFields.toArray(new String[hsFields.size()]);

        try
        {
            writeRootHeader(ps);
            BOIterator<TimesheetPeriod> boi = session.getEnterpriseLoadManager().loadTimesheetPeriods(fields, whereClause, orderBy);
            writeObjects(ps, boi, 1, hsFields, null);
            writeRootFooter(ps);
        }
        finally
        {
            ps.flush();
        }
    }

    @Override
    protected String getElementName()
    {
        return "TimesheetPeriod";
    }

    /**
     * Writes the requested fields in alphabetical order, each as the text the TimesheetPeriod helper
     * gives for it, or as a nil element when the value is null.
     */
    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelper<? extends BusinessObject> helper = BOHelperMap.getBOHelper("TimesheetPeriod");
        for (String field : new TreeSet<String>(fields))
        {
            String value = helper.getValue(bo, field);
            if (value == null)
                writeNilElement(ps, strPadding, field, lineSeparator);
            else
                writeElementOrNil(ps, strPadding, field, value, lineSeparator);
        }
    }

    /** @return every field of TimesheetPeriod. */
    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        return new HashSet<String>(Arrays.asList(TimesheetPeriod.getAllFields()));
    }

    @Override
    protected String[] getIgnoredFields()
    {
        return new String[]{};
    }
}
