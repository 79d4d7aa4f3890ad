/*
 * Writes a Shift business object as XML elements for whichever of its six fields are requested, in
 * the fixed order of the writeBody blocks. Dates go through an isNull check that picks a nil
 * element or a formatted date, text fields go straight to writeElementOrNil, and ObjectId is
 * written with writeElement once requested. getExportFields offers the same six names, and
 * getIgnoredFields excludes none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Shift;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 *
 * The object exporter for a(n) Shift instance instances.
 *
 */
public class ShiftExporter extends AbstractPlainExporter
{
    /**
     * Constructs an exporter for Shift instances.
     *
     * @param session The session owning this exporter
     * @param context The exporter context for this exporter.
     */
    public
    ShiftExporter(Session session, ExportContext context)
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
        return "Shift";
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void
    writeBody(PrintStream out, BusinessObject obj, Set<String> requestedFields, String strPadding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // obj must be a Shift; anything else throws ClassCastException before output starts.
        Shift shift = (Shift)obj;

        // A requested name that matches none of the six blocks writes nothing; requestedFields
        // must not be null.
        if (requestedFields.contains("CreateDate"))
        {
            if (shift.isNull("CreateDate"))
                writeNilElement(out, strPadding, "CreateDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "CreateDate", formatDate(shift.getCreateDate()), lineSeparator);
        }

        // Text fields such as CreateUser, LastUpdateUser and Name skip isNull and leave any absent
        // value to writeElementOrNil.
        if (requestedFields.contains("CreateUser"))
            writeElementOrNil(out, strPadding, "CreateUser", shift.getCreateUser(), lineSeparator);

        if (requestedFields.contains("LastUpdateDate"))
        {
            if (shift.isNull("LastUpdateDate"))
                writeNilElement(out, strPadding, "LastUpdateDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "LastUpdateDate", formatDate(shift.getLastUpdateDate()), lineSeparator);
        }

        if (requestedFields.contains("LastUpdateUser"))
            writeElementOrNil(out, strPadding, "LastUpdateUser", shift.getLastUpdateUser(), lineSeparator);

        if (requestedFields.contains("Name"))
        	writeElementOrNil(out, strPadding, "Name", shift.getName(), lineSeparator);
        
        // Unlike the date fields, ObjectId gets no isNull check, so the getter's value is passed
        // straight to writeElement.
        if (requestedFields.contains("ObjectId"))
            writeElement(out, strPadding, "ObjectId", shift.getObjectId(), lineSeparator);
    }
    
    /**
     * A List of field name identifiers for this exporter
     */
    private static final String[] fieldNames =
    {
        "CreateDate", "CreateUser", "LastUpdateDate", "LastUpdateUser", "Name", "ObjectId"
    };

    /**
     * @inheritDoc
     */
    @Override
    public Set<String>
    getExportFields()
        throws BusinessObjectException
    {
        // A new set per call keeps callers from changing fieldNames, and its iteration order has
        // no effect on output order.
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
