/*
 * Writes a StatusUpdateFilter business object as XML elements for whichever of its six fields are
 * requested, in the fixed order of the writeBody blocks. Text fields go straight to
 * writeElementOrNil, StatusUpdateFilterId is written with writeElement once requested, and only
 * UserId goes through an isNull check that can produce a nil element. getExportFields offers the
 * same six names, and getIgnoredFields excludes none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.StatusUpdateFilter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 *
 * The object exporter for a(n) StatusUpdateFilter instance instances.
 *
 */
public class StatusUpdateFilterExporter extends AbstractPlainExporter
{
    /**
     * Constructs an exporter for StatusUpdateFilter instances.
     *
     * @param session The session owning this exporter
     * @param context The exporter context for this exporter.
     */
    public
    StatusUpdateFilterExporter(Session session, ExportContext context)
    {
        super(session, context);
    }

    /**
     * @inheritDoc
     */
    @Override
    protected String
    getElementName()
    {
        return "StatusUpdateFilter";
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void
    writeBody(PrintStream out, BusinessObject obj, Set<String> requestedFields, String strPadding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // obj must be a StatusUpdateFilter; anything else throws ClassCastException before output
        // begins.
        StatusUpdateFilter statusUpdateFilter = (StatusUpdateFilter)obj;

        // The three filter fields skip isNull and leave any absent value to writeElementOrNil; an
        // unrequested or unknown name writes nothing.
        if (requestedFields.contains("FilterCriteria"))
            writeElementOrNil(out, strPadding, "FilterCriteria", statusUpdateFilter.getFilterCriteria(), lineSeparator);

        if (requestedFields.contains("FilterCriteriaConfig"))
            writeElementOrNil(out, strPadding, "FilterCriteriaConfig", statusUpdateFilter.getFilterCriteriaConfig(), lineSeparator);

        if (requestedFields.contains("FilterType"))
            writeElementOrNil(out, strPadding, "FilterType", statusUpdateFilter.getFilterType(), lineSeparator);

        // The id field has no isNull check, so the getter's value goes straight to writeElement.
        if (requestedFields.contains("StatusUpdateFilterId"))
            writeElement(out, strPadding, "StatusUpdateFilterId", statusUpdateFilter.getStatusUpdateFilterId(), lineSeparator);

        if (requestedFields.contains("StatusUpdateFilterName"))
            writeElementOrNil(out, strPadding, "StatusUpdateFilterName", statusUpdateFilter.getStatusUpdateFilterName(), lineSeparator);

        // UserId is the only field here that checks isNull: an empty value produces a nil element
        // and the getter is not called.
        if (requestedFields.contains("UserId"))
        {
            if (statusUpdateFilter.isNull("UserId"))
                writeNilElement(out, strPadding, "UserId", lineSeparator);
            else
                writeElement(out, strPadding, "UserId", statusUpdateFilter.getUserId(), lineSeparator);
        }
    }
    
    /**
     * A List of field name identifiers for this exporter
     */
    private static final String[] fieldNames =
    {
        "FilterCriteria", "FilterCriteriaConfig", "FilterType", "StatusUpdateFilterId", "StatusUpdateFilterName", "UserId"
    };

    /**
     * @inheritDoc
     */
    @Override
    public Set<String>
    getExportFields()
        throws BusinessObjectException
    {
        // A new set per call: callers may change it without affecting fieldNames, and its order
        // does not affect output.
        Set<String> fields = new HashSet<String>();

        for (int i = 0; i < fieldNames.length; i++)
            fields.add(fieldNames[i]);

        return fields;
    }

    /**
     * @inheritDoc
     */
    @Override
    protected String[] getIgnoredFields()
    {
        // Empty, so no field is excluded.
        String[] empty = { };

        return empty;
    }
}
