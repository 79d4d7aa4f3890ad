/*
 * Writes the selected fields of a TimesheetAudit business object as child elements through helpers
 * inherited from AbstractPlainExporter. getExportFields reports the 23 supported names, and
 * writeBody tests each of them against the caller's set in a fixed order, writing one element per
 * match. Hours and id fields are mostly checked with isNull so that a null value becomes an
 * explicit nil element. Dates pass through formatDate, and status-like enum fields are written as
 * their description text. Each name must be spelled identically in the array, the contains test
 * and the element name for the field to appear.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.TimesheetAudit;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Adds no instance fields. The static name array is shared by all instances, and everything else
 * is held by the superclass.
 */
public class TimesheetAuditWriter extends AbstractPlainExporter {

    /**
     * Construct a TimesheetAudit writer.
     *
     * @param session the session
     * @param exportCtx the export context
     */
    public TimesheetAuditWriter(Session session, ExportContext exportCtx)
    {
        // The session and export context are handed unchanged to AbstractPlainExporter.
        super(session, exportCtx);
    }


    /**
     * Get the name of the BO type this writer handles.
     */
    @Override
    protected String getElementName()
    {
        // A constant tag name that does not vary with the object later passed to writeBody.
        return "TimesheetAudit";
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
        // Here fieldNames is the Set parameter, which shadows the static array below. The cast
        // throws ClassCastException before any output if obj is not a TimesheetAudit.
        TimesheetAudit audit = (TimesheetAudit)obj;

        // Output order follows these checks, not the set's iteration order. For example, a
        // selection of TimesheetStatus and ApproverUserName writes ApproverUserName first. An
        // empty set produces no elements.
        if (fieldNames.contains("ApproverUserName"))
        {
            // Text fields pass their raw getter value to writeElementOrNil, with no isNull test
            // here.
            writeElementOrNil(out,
                              padding,
                              "ApproverUserName",
                              audit.getApproverUserName(),
                              lineSeparator);
        }

        if (fieldNames.contains("ApproverUserObjectId"))
        {
            // The isNull test comes before the getter, so a null id yields a nil element and the
            // value is read only when present.
            if (audit.isNull("ApproverUserObjectId"))
            {
                writeNilElement(out, padding, "ApproverUserObjectId",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "ApproverUserObjectId",
                             audit.getApproverUserObjectId(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("AuditDate"))
        {
            // AuditDate is formatted with formatDate only after isNull has returned false.
            // Otherwise a nil element is written.
            if (audit.isNull("AuditDate"))
            {
                writeNilElement(out, padding, "AuditDate",
                                lineSeparator);
            }
            else
            {
                writeElementOrNil(out,
                                  padding,
                                  "AuditDate",
                                  formatDate(audit.getAuditDate()),
                                  lineSeparator);
            }
        }

        if (fieldNames.contains("ObjectId"))
        {
            // ObjectId has no isNull branch; its value goes straight to writeElement.
            writeElement(out,
                         padding,
                         "ObjectId",
                         audit.getObjectId(),
                         lineSeparator);
        }

        if (fieldNames.contains("OverheadHours"))
        {
            // Each of the eight hours fields uses the same null-first numeric pattern: nil element
            // when null, otherwise the raw value with no formatting.
            if (audit.isNull("OverheadHours"))
            {
                writeNilElement(out, padding, "OverheadHours",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "OverheadHours",
                             audit.getOverheadHours(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("OverheadOvertimeHours"))
        {
            if (audit.isNull("OverheadOvertimeHours"))
            {
                writeNilElement(out, padding, "OverheadOvertimeHours",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "OverheadOvertimeHours",
                             audit.getOverheadOvertimeHours(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("PendingOverheadHours"))
        {
            // The Pending hours fields mirror the non-pending ones and are grouped by name order,
            // not by meaning.
            if (audit.isNull("PendingOverheadHours"))
            {
                writeNilElement(out, padding, "PendingOverheadHours",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "PendingOverheadHours",
                             audit.getPendingOverheadHours(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("PendingOverheadOvertimeHours"))
        {
            if (audit.isNull("PendingOverheadOvertimeHours"))
            {
                writeNilElement(out, padding, "PendingOverheadOvertimeHours",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "PendingOverheadOvertimeHours",
                             audit.getPendingOverheadOvertimeHours(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("PendingProjectHours"))
        {
            if (audit.isNull("PendingProjectHours"))
            {
                writeNilElement(out, padding, "PendingProjectHours",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "PendingProjectHours",
                             audit.getPendingProjectHours(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("PendingProjectOvertimeHours"))
        {
            if (audit.isNull("PendingProjectOvertimeHours"))
            {
                writeNilElement(out, padding, "PendingProjectOvertimeHours",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "PendingProjectOvertimeHours",
                             audit.getPendingProjectOvertimeHours(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("ProjectHours"))
        {
            if (audit.isNull("ProjectHours"))
            {
                writeNilElement(out, padding, "ProjectHours",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "ProjectHours",
                             audit.getProjectHours(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("ProjectId"))
        {
            // ProjectId is text written through writeElementOrNil, while ProjectObjectId below is
            // a null-checked id. The two are separate fields.
            writeElementOrNil(out,
                              padding,
                              "ProjectId",
                              audit.getProjectId(),
                              lineSeparator);
        }

        if (fieldNames.contains("ProjectObjectId"))
        {
            if (audit.isNull("ProjectObjectId"))
            {
                writeNilElement(out, padding, "ProjectObjectId",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "ProjectObjectId",
                             audit.getProjectObjectId(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("ProjectOvertimeHours"))
        {
            if (audit.isNull("ProjectOvertimeHours"))
            {
                writeNilElement(out, padding, "ProjectOvertimeHours",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "ProjectOvertimeHours",
                             audit.getProjectOvertimeHours(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("ResourceId"))
        {
            // ResourceId and ResourceName are both text and follow the direct writeElementOrNil
            // pattern.
            writeElementOrNil(out,
                              padding,
                              "ResourceId",
                              audit.getResourceId(),
                              lineSeparator);
        }

        if (fieldNames.contains("ResourceName"))
        {
            writeElementOrNil(out,
                              padding,
                              "ResourceName",
                              audit.getResourceName(),
                              lineSeparator);
        }

        if (fieldNames.contains("ResourceObjectId"))
        {
            // ResourceObjectId is nil when null, otherwise the raw id.
            if (audit.isNull("ResourceObjectId"))
            {
                writeNilElement(out, padding, "ResourceObjectId",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "ResourceObjectId",
                             audit.getResourceObjectId(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("TimesheetActivityStatus"))
        {
            // Enum-valued fields write their getDescription text, read directly from the getter
            // with no isNull test.
            writeElement(out,
                         padding,
                         "TimesheetActivityStatus",
                         audit.getTimesheetActivityStatus().getDescription(),
                         lineSeparator);
        }

        if (fieldNames.contains("TimesheetApprovingAs"))
        {
            // The approving-as value is likewise written as description text.
            writeElement(out,
                         padding,
                         "TimesheetApprovingAs",
                         audit.getTimesheetApprovingAs().getDescription(),
                         lineSeparator);
        }

        if (fieldNames.contains("TimesheetPeriodEndDate"))
        {
            // Period dates are null-checked first and then formatted. The end date comes before
            // the start date because the checks follow name order.
            if (audit.isNull("TimesheetPeriodEndDate"))
            {
                writeNilElement(out, padding, "TimesheetPeriodEndDate",
                                lineSeparator);
            }
            else
            {
                writeElementOrNil(out,
                                  padding,
                                  "TimesheetPeriodEndDate",
                                  formatDate(audit.getTimesheetPeriodEndDate()),
                                  lineSeparator);
            }
        }

        if (fieldNames.contains("TimesheetPeriodObjectId"))
        {
            // TimesheetPeriodObjectId sits between the two period dates and uses the numeric
            // null-first pattern.
            if (audit.isNull("TimesheetPeriodObjectId"))
            {
                writeNilElement(out, padding, "TimesheetPeriodObjectId",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "TimesheetPeriodObjectId",
                             audit.getTimesheetPeriodObjectId(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("TimesheetPeriodStartDate"))
        {
            // The start date handling matches the end date handling: nil, or the formatDate
            // result.
            if (audit.isNull("TimesheetPeriodStartDate"))
            {
                writeNilElement(out, padding, "TimesheetPeriodStartDate",
                                lineSeparator);
            }
            else
            {
                writeElementOrNil(out,
                                  padding,
                                  "TimesheetPeriodStartDate",
                                  formatDate(audit.getTimesheetPeriodStartDate()),
                                  lineSeparator);
            }
        }

        if (fieldNames.contains("TimesheetStatus"))
        {
            // This is the final check, so TimesheetStatus is the last element whenever it is
            // selected. It is written as description text.
            writeElement(out,
                         padding,
                         "TimesheetStatus",
                         audit.getTimesheetStatus().getDescription(),
                         lineSeparator);
        }
    }


    /** The list of fields supported by this writer. */
    private static final String fieldNames[] = {
        "ApproverUserName",
        "ApproverUserObjectId",
        "AuditDate",
        "ObjectId",
        "OverheadHours",
        "OverheadOvertimeHours",
        "PendingOverheadHours",
        "PendingOverheadOvertimeHours",
        "PendingProjectHours",
        "PendingProjectOvertimeHours",
        "ProjectHours",
        "ProjectId",
        "ProjectObjectId",
        "ProjectOvertimeHours",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "TimesheetActivityStatus",
        "TimesheetApprovingAs",
        "TimesheetPeriodEndDate",
        "TimesheetPeriodObjectId",
        "TimesheetPeriodStartDate",
        "TimesheetStatus",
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
        // Builds a new HashSet on each call, so callers may modify the result without affecting
        // the static array or later calls.
        Set<String> names = new HashSet<String>();
        // The 23 array entries are all distinct, so the returned set has 23 names, one for each
        // check in writeBody.
        for (int i = 0; i < fieldNames.length; i++)
        {
            names.add(fieldNames[i]);
        }

        return names;
    }


    /**
     * No expanded (nested) fields supported.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        // A new zero-length array is returned on each call, meaning no supported field is
        // excluded.
        return new String[0];
    }
}
