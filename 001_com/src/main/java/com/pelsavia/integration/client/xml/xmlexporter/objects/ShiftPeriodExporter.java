/*
 * Writes a ShiftPeriod business object as XML elements for whichever of its six fields are
 * requested, in the order the writeBody blocks appear. Dates and the numeric-style fields ObjectId
 * and StartHour are checked with isNull, which selects a nil element or a written value. Text
 * fields go straight to writeElementOrNil. fieldNames feeds both getExportFields and
 * copyFieldNames, so the two always report the same six names.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ShiftPeriod;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 *
 * The object exporter for a(n) ShiftPeriod instance instances.
 *
 */
public class ShiftPeriodExporter extends AbstractPlainExporter
{
    /**
     * Constructs an exporter for ShiftPeriod instances.
     *
     * @param session The session owning this exporter
     * @param context The exporter context for this exporter.
     */
    public
    ShiftPeriodExporter(Session session, ExportContext context)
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
        return "ShiftPeriod";
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void
    writeBody(PrintStream out, BusinessObject obj, Set<String> requestedFields, String strPadding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // obj must be a ShiftPeriod, or this cast throws ClassCastException before anything is
        // written.
        ShiftPeriod shiftPeriod = (ShiftPeriod)obj;

        // Fields appear only when requestedFields names them, and a null requestedFields throws on
        // this first contains call.
        if (requestedFields.contains("CreateDate"))
        {
            if (shiftPeriod.isNull("CreateDate"))
                writeNilElement(out, strPadding, "CreateDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "CreateDate", formatDate(shiftPeriod.getCreateDate()), lineSeparator);
        }

        if (requestedFields.contains("CreateUser"))
            writeElementOrNil(out, strPadding, "CreateUser", shiftPeriod.getCreateUser(), lineSeparator);

        if (requestedFields.contains("LastUpdateDate"))
        {
            if (shiftPeriod.isNull("LastUpdateDate"))
                writeNilElement(out, strPadding, "LastUpdateDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "LastUpdateDate", formatDate(shiftPeriod.getLastUpdateDate()), lineSeparator);
        }

        if (requestedFields.contains("LastUpdateUser"))
            writeElementOrNil(out, strPadding, "LastUpdateUser", shiftPeriod.getLastUpdateUser(), lineSeparator);

        // Unlike ShiftExporter, ObjectId here is checked with isNull, so an empty id yields a nil
        // element instead of a call to the getter.
        if (requestedFields.contains("ObjectId"))
        {
            if (shiftPeriod.isNull("ObjectId"))
                writeNilElement(out, strPadding, "ObjectId", lineSeparator);
            else
                writeElement(out, strPadding, "ObjectId", shiftPeriod.getObjectId(), lineSeparator);
        }

        // StartHour is written as the getter returns it; no range check is applied here.
        if (requestedFields.contains("StartHour"))
        {
            if (shiftPeriod.isNull("StartHour"))
                writeNilElement(out, strPadding, "StartHour", lineSeparator);
            else
                writeElement(out, strPadding, "StartHour", shiftPeriod.getStartHour(), lineSeparator);
        }
    }
    
    /**
     * A List of field name identifiers for this exporter
     */
    private static final String[] fieldNames =
    {
        "CreateDate", "CreateUser", "LastUpdateDate", "LastUpdateUser", "ObjectId", "StartHour"
    };

    /**
     * Returns a copy of the field names of this exporter.
     */
    public String[]
    copyFieldNames()
    {
        // Example: fieldNames has 6 entries, so a 6-slot array is allocated and all 6 references
        // are copied into it.
        int fieldCount = fieldNames.length;

        String[] fields = new String[fieldCount];

        // Copying into a new array means a caller that overwrites an element of the result leaves
        // the shared static fieldNames untouched.
        System.arraycopy(fieldNames, 0, fields, 0, fieldCount);

        return fields;
    }

    /**
     * @inheritDoc
     */
    @Override
    public Set<String>
    getExportFields()
        throws BusinessObjectException
    {
        // A new set per call, filled from the same array that copyFieldNames copies, so both
        // methods list the same six names.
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
