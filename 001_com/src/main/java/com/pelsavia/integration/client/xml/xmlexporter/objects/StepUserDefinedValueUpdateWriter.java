/*
 * Writes the selected fields of a StepUserDefinedValueUpdate business object as child elements,
 * using the element-writing helpers inherited from AbstractPlainExporter. getExportFields reports
 * the 35 field names this writer handles. writeBody runs through a fixed sequence of checks and
 * emits an element only for names present in the caller's set. Date fields pass through
 * formatDate, enum-valued fields are written as their description text, and many nullable fields
 * are tested with isNull first so that an explicit nil element is written instead of reading the
 * value. A field is exported only when its name is spelled identically in the array, in the
 * contains test and in the element name.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.StepUserDefinedValueUpdate;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Adds no instance fields of its own. The session and export context go straight to
 * AbstractPlainExporter, and the static name array is shared by every instance.
 */
public class StepUserDefinedValueUpdateWriter extends AbstractPlainExporter {

    /**
     * Construct a StepUserDefinedValueUpdate writer.
     *
     * @param session the session
     * @param exportCtx the export context
     */
    public StepUserDefinedValueUpdateWriter(Session session, ExportContext exportCtx)
    {
        // Both arguments are passed unchanged to the superclass constructor, and this class keeps
        // no copy of them.
        super(session, exportCtx);
    }


    /**
     * Get the name of the BO type this writer handles.
     */
    @Override
    protected String getElementName()
    {
        // A constant tag name that is the same on every call and does not depend on the object
        // later given to writeBody.
        return "StepUserDefinedValueUpdate";
    }


    /**
     * Write all the fields for the given business object.
     *
     * @param out the print stream to which to write
     * @param obj the object whose fields are being written
     * @param fieldNames the set of field names to be written
     * @param padding the String to use for padding each line of the output
     * @throws ServerException if a server error occurs
     * @throws NetworkException if a network error occurs
     * @throws BusinessObjectException if an error is reported by the BO
     */
    @Override
    protected void writeBody(PrintStream out,
                               BusinessObject obj,
                               Set<String> fieldNames,
                               String padding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Inside this method, fieldNames means the Set parameter, which shadows the static array
        // of the same name below, so every contains call tests the caller's selection. The cast
        // throws ClassCastException before anything is written if obj is not a
        // StepUserDefinedValueUpdate.
        StepUserDefinedValueUpdate step = (StepUserDefinedValueUpdate)obj;

        // Elements come out in the order of these checks, not in the set's iteration order. For
        // example, a set holding Status and AllData writes AllData first and Status last. Names
        // are matched exactly and case-sensitively, and an empty set writes nothing.
        if (fieldNames.contains("AllData"))
        {
            // Text fields skip the isNull test and pass the getter's value straight to
            // writeElementOrNil, so any null handling is left to that helper.
            writeElementOrNil(out,
                              padding,
                              "AllData",
                              step.getAllData(),
                              lineSeparator);
        }

        if (fieldNames.contains("ApprovalDate"))
        {
            // Testing isNull before reading the value means formatDate is only reached for a field
            // that holds a date. A null field still produces an element, written as nil, so the
            // field remains present in the output.
            if (step.isNull("ApprovalDate"))
            {
                writeNilElement(out, padding, "ApprovalDate",
                                lineSeparator);
            }
            else
            {
                // The formatted string goes through the OrNil variant even though the null field
                // case was already handled by the branch above.
                writeElementOrNil(out,
                                  padding,
                                  "ApprovalDate",
                                  formatDate(step.getApprovalDate()),
                                  lineSeparator);
            }
        }

        // The approver's name is plain text and follows the same direct pattern as AllData.
        if (fieldNames.contains("ApprovalUserName"))
        {
            writeElementOrNil(out,
                              padding,
                              "ApprovalUserName",
                              step.getApprovalUserName(),
                              lineSeparator);
        }

        if (fieldNames.contains("ApprovalUserObjectId"))
        {
            // Id fields use the same null-first test as dates, but the value is given to
            // writeElement as is, with no formatting step.
            if (step.isNull("ApprovalUserObjectId"))
            {
                writeNilElement(out, padding, "ApprovalUserObjectId",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "ApprovalUserObjectId",
                             step.getApprovalUserObjectId(),
                             lineSeparator);
            }
        }

        // ChangeSetObjectId has no preceding isNull test; when selected, its getter is read and
        // the value goes straight to writeElement.
        if (fieldNames.contains("ChangeSetObjectId"))
        {
            writeElement(out,
                         padding,
                         "ChangeSetObjectId",
                         step.getChangeSetObjectId(),
                         lineSeparator);
        }

        if (fieldNames.contains("CreateUser"))
        {
            // CreateUser is text and goes directly to writeElementOrNil.
            writeElementOrNil(out,
                              padding,
                              "CreateUser",
                              step.getCreateUser(),
                              lineSeparator);
        }

        if (fieldNames.contains("Date"))
        {
            // The field named Date uses the same null-first date handling as ApprovalDate.
            if (step.isNull("Date"))
            {
                writeNilElement(out, padding, "Date",
                                lineSeparator);
            }
            else
            {
                writeElementOrNil(out,
                                  padding,
                                  "Date",
                                  formatDate(step.getDate()),
                                  lineSeparator);
            }
        }

        if (fieldNames.contains("ForeignObjectId"))
        {
            // ForeignObjectId, like ChangeSetObjectId, is read directly and given to writeElement
            // with no isNull branch.
            writeElement(out,
                         padding,
                         "ForeignObjectId",
                         step.getForeignObjectId(),
                         lineSeparator);
        }

        if (fieldNames.contains("HeldDate"))
        {
            // HeldDate uses the null-first date handling: either a nil element or the formatDate
            // result.
            if (step.isNull("HeldDate"))
            {
                writeNilElement(out, padding, "HeldDate",
                                lineSeparator);
            }
            else
            {
                writeElementOrNil(out,
                                  padding,
                                  "HeldDate",
                                  formatDate(step.getHeldDate()),
                                  lineSeparator);
            }
        }

        if (fieldNames.contains("Offset"))
        {
            // Offset is numeric, so after the null test its raw getter value is written without
            // formatDate.
            if (step.isNull("Offset"))
            {
                writeNilElement(out, padding, "Offset",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "Offset",
                             step.getOffset(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("OverrideUDFRAGType"))
        {
            // For this enum-valued field, the text written is the getDescription result, not the
            // enum constant itself. The getter is called directly, with no isNull test. The
            // Override block that begins here covers the UDFRAG type, then the code id, cost, end
            // date, integer, number, start date and text, in that order.
            writeElement(out,
                         padding,
                         "OverrideUDFRAGType",
                         step.getOverrideUDFRAGType().getDescription(),
                         lineSeparator);
        }

        if (fieldNames.contains("OverrideUdfCodeId"))
        {
            // The code id is written raw once isNull has ruled out the nil case.
            if (step.isNull("OverrideUdfCodeId"))
            {
                writeNilElement(out, padding, "OverrideUdfCodeId",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "OverrideUdfCodeId",
                             step.getOverrideUdfCodeId(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("OverrideUdfCost"))
        {
            // Cost is handed to writeElement unformatted, so its textual form depends on that
            // helper and the getter's return type.
            if (step.isNull("OverrideUdfCost"))
            {
                writeNilElement(out, padding, "OverrideUdfCost",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "OverrideUdfCost",
                             step.getOverrideUdfCost(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("OverrideUdfEndDate"))
        {
            // The Override end date and start date both use the isNull-then-formatDate pair.
            if (step.isNull("OverrideUdfEndDate"))
            {
                writeNilElement(out, padding, "OverrideUdfEndDate",
                                lineSeparator);
            }
            else
            {
                writeElementOrNil(out,
                                  padding,
                                  "OverrideUdfEndDate",
                                  formatDate(step.getOverrideUdfEndDate()),
                                  lineSeparator);
            }
        }

        if (fieldNames.contains("OverrideUdfInteger"))
        {
            // Integer and number values share the numeric pattern: nil element when null,
            // otherwise the raw value.
            if (step.isNull("OverrideUdfInteger"))
            {
                writeNilElement(out, padding, "OverrideUdfInteger",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "OverrideUdfInteger",
                             step.getOverrideUdfInteger(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("OverrideUdfNumber"))
        {
            if (step.isNull("OverrideUdfNumber"))
            {
                writeNilElement(out, padding, "OverrideUdfNumber",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "OverrideUdfNumber",
                             step.getOverrideUdfNumber(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("OverrideUdfStartDate"))
        {
            if (step.isNull("OverrideUdfStartDate"))
            {
                writeNilElement(out, padding, "OverrideUdfStartDate",
                                lineSeparator);
            }
            else
            {
                writeElementOrNil(out,
                                  padding,
                                  "OverrideUdfStartDate",
                                  formatDate(step.getOverrideUdfStartDate()),
                                  lineSeparator);
            }
        }

        if (fieldNames.contains("OverrideUdfText"))
        {
            // Override text is the only Override field without an isNull branch apart from the
            // UDFRAG type.
            writeElementOrNil(out,
                              padding,
                              "OverrideUdfText",
                              step.getOverrideUdfText(),
                              lineSeparator);
        }

        if (fieldNames.contains("PendingUDFRAGType"))
        {
            // The Pending block mirrors the Override block field for field, in the same order and
            // with the same null handling, so the two can be compared line by line.
            writeElement(out,
                         padding,
                         "PendingUDFRAGType",
                         step.getPendingUDFRAGType().getDescription(),
                         lineSeparator);
        }

        if (fieldNames.contains("PendingUdfCodeId"))
        {
            // The Pending code id, cost, integer and number follow the null-first numeric pattern
            // used for their Override counterparts.
            if (step.isNull("PendingUdfCodeId"))
            {
                writeNilElement(out, padding, "PendingUdfCodeId",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "PendingUdfCodeId",
                             step.getPendingUdfCodeId(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("PendingUdfCost"))
        {
            if (step.isNull("PendingUdfCost"))
            {
                writeNilElement(out, padding, "PendingUdfCost",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "PendingUdfCost",
                             step.getPendingUdfCost(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("PendingUdfEndDate"))
        {
            // The Pending end and start dates are formatted only after isNull has returned false.
            if (step.isNull("PendingUdfEndDate"))
            {
                writeNilElement(out, padding, "PendingUdfEndDate",
                                lineSeparator);
            }
            else
            {
                writeElementOrNil(out,
                                  padding,
                                  "PendingUdfEndDate",
                                  formatDate(step.getPendingUdfEndDate()),
                                  lineSeparator);
            }
        }

        if (fieldNames.contains("PendingUdfInteger"))
        {
            if (step.isNull("PendingUdfInteger"))
            {
                writeNilElement(out, padding, "PendingUdfInteger",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "PendingUdfInteger",
                             step.getPendingUdfInteger(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("PendingUdfNumber"))
        {
            if (step.isNull("PendingUdfNumber"))
            {
                writeNilElement(out, padding, "PendingUdfNumber",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "PendingUdfNumber",
                             step.getPendingUdfNumber(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("PendingUdfStartDate"))
        {
            if (step.isNull("PendingUdfStartDate"))
            {
                writeNilElement(out, padding, "PendingUdfStartDate",
                                lineSeparator);
            }
            else
            {
                writeElementOrNil(out,
                                  padding,
                                  "PendingUdfStartDate",
                                  formatDate(step.getPendingUdfStartDate()),
                                  lineSeparator);
            }
        }

        if (fieldNames.contains("PendingUdfText"))
        {
            // Pending text is passed raw to writeElementOrNil, as Override text is.
            writeElementOrNil(out,
                              padding,
                              "PendingUdfText",
                              step.getPendingUdfText(),
                              lineSeparator);
        }

        if (fieldNames.contains("ProjectObjectId"))
        {
            // ProjectObjectId is read directly with no isNull test and goes to writeElement.
            writeElement(out,
                         padding,
                         "ProjectObjectId",
                         step.getProjectObjectId(),
                         lineSeparator);
        }

        if (fieldNames.contains("RejectedBy"))
        {
            // RejectedBy is text and needs no null branch of its own here.
            writeElementOrNil(out,
                              padding,
                              "RejectedBy",
                              step.getRejectedBy(),
                              lineSeparator);
        }

        if (fieldNames.contains("RejectedDate"))
        {
            // RejectedDate is nil when null, otherwise the formatDate result.
            if (step.isNull("RejectedDate"))
            {
                writeNilElement(out, padding, "RejectedDate",
                                lineSeparator);
            }
            else
            {
                writeElementOrNil(out,
                                  padding,
                                  "RejectedDate",
                                  formatDate(step.getRejectedDate()),
                                  lineSeparator);
            }
        }

        if (fieldNames.contains("RequestUserObjectId"))
        {
            // RequestUserObjectId checks isNull first, unlike ProjectObjectId just above.
            if (step.isNull("RequestUserObjectId"))
            {
                writeNilElement(out, padding, "RequestUserObjectId",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "RequestUserObjectId",
                             step.getRequestUserObjectId(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("ResubmittedBy"))
        {
            // The Resubmitted pair matches the Rejected pair: a text name, then a null-checked
            // formatted date.
            writeElementOrNil(out,
                              padding,
                              "ResubmittedBy",
                              step.getResubmittedBy(),
                              lineSeparator);
        }

        if (fieldNames.contains("ResubmittedDate"))
        {
            if (step.isNull("ResubmittedDate"))
            {
                writeNilElement(out, padding, "ResubmittedDate",
                                lineSeparator);
            }
            else
            {
                writeElementOrNil(out,
                                  padding,
                                  "ResubmittedDate",
                                  formatDate(step.getResubmittedDate()),
                                  lineSeparator);
            }
        }

        if (fieldNames.contains("Status"))
        {
            // Status is written as its description text, read straight from the getter.
            writeElement(out,
                         padding,
                         "Status",
                         step.getStatus().getDescription(),
                         lineSeparator);
        }

        if (fieldNames.contains("UDFDataType"))
        {
            // UDFDataType is also written as description text, with no isNull test.
            writeElement(out,
                         padding,
                         "UDFDataType",
                         step.getUDFDataType().getDescription(),
                         lineSeparator);
        }

        if (fieldNames.contains("UDFTypeObjectId"))
        {
            // This is the last check in the sequence, so UDFTypeObjectId is always the final
            // element when selected. It is written without an isNull test.
            writeElement(out,
                         padding,
                         "UDFTypeObjectId",
                         step.getUDFTypeObjectId(),
                         lineSeparator);
        }
    }


    /** The list of fields supported by this writer. */
    private static final String fieldNames[] = {
        "AllData",
        "ApprovalDate",
        "ApprovalUserName",
        "ApprovalUserObjectId",
        "ChangeSetObjectId",
        "CreateUser",
        "Date",
        "ForeignObjectId",
        "HeldDate",
        "Offset",
        "OverrideUDFRAGType",
        "OverrideUdfCodeId",
        "OverrideUdfCost",
        "OverrideUdfEndDate",
        "OverrideUdfInteger",
        "OverrideUdfNumber",
        "OverrideUdfStartDate",
        "OverrideUdfText",
        "PendingUDFRAGType",
        "PendingUdfCodeId",
        "PendingUdfCost",
        "PendingUdfEndDate",
        "PendingUdfInteger",
        "PendingUdfNumber",
        "PendingUdfStartDate",
        "PendingUdfText",
        "ProjectObjectId",
        "RejectedBy",
        "RejectedDate",
        "RequestUserObjectId",
        "ResubmittedBy",
        "ResubmittedDate",
        "Status",
        "UDFDataType",
        "UDFTypeObjectId",
    };


    /**
     * Get a set of this writer's field names.
     *
     * @return the set of all fields supported by this writer
     * @throws BusinessObjectException if an error is reported by the BO
     */
    @Override
    public Set<String> getExportFields()
        throws BusinessObjectException
    {
        // A fresh HashSet is built on each call, so a caller can change the result without
        // touching the static array. The array's order is not kept in the set.
        Set<String> names = new HashSet<String>();
        // All 35 array entries are distinct, so the returned set holds 35 names, one for each
        // check in writeBody.
        for (int i = 0; i < fieldNames.length; i++)
        {
            names.add(fieldNames[i]);
        }

        // The returned set is the caller's own and is not cached by this writer.
        return names;
    }


    /**
     * No expanded (nested) fields supported.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        // A new zero-length array is returned on each call, so no supported field is excluded.
        return new String[0];
    }
}
