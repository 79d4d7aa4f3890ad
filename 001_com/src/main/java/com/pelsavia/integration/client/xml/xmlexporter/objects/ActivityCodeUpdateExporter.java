/*
 * Writes an activity code update business object as XML child elements, emitting only the fields
 * the caller requests. Element writing, nil elements, date formatting and the line separator come
 * from the superclass, and this subclass supplies the element name, the per-field body, the
 * exportable field names and an empty ignore list. writeBody tests all twenty-six fields in a
 * fixed order, so document order follows the code rather than the requested set. Ten of the fields
 * are checked with isNull and are written as nil elements when unset, and Status is written as its
 * description text.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityCodeUpdate;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * This is the class that represents ActivityCodeUpdate XML exporter class.
 *
 *
 */
public class ActivityCodeUpdateExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityCodeUpdateExporter
{
    /**
     * Session and context pass unchanged to the superclass, and no instance state is kept here.
     */
    public ActivityCodeUpdateExporter(Session session, ExportContext ctx)
    {
        super(session, ctx);
    }


    @Override
    protected String getElementName()
    {
        // Fixed element name returned to the superclass for this object type.
        return "ActivityCodeUpdate";
    }


    @Override
    protected void writeBody(PrintStream fileStr, BusinessObject object, Set<String> fields, String strIdent)
    throws ServerException, NetworkException, BusinessObjectException {
        // A business object of any other type makes this cast throw ClassCastException, so only
        // ActivityCodeUpdate instances may be passed.
        ActivityCodeUpdate boActivityCodeUpdate = (ActivityCodeUpdate)object;

            // Each block runs only when fields contains its name. With fields {"Status",
            // "ApprovalDate"} and ApprovalDate unset, the output is a nil ApprovalDate element
            // followed by the Status description, because the blocks run in this order and not in
            // set order.
            if (fields.contains("ActivityCodeType"))
            {
                // Written straight from the getter with no isNull check, as are all fields here
                // that lack an isNull branch.
                writeElement(fileStr, strIdent, "ActivityCodeType", boActivityCodeUpdate.getActivityCodeType(), lineSeparator);
            }

            if (fields.contains("ActivityCodeTypeObjectId"))
            {
                writeElement(fileStr, strIdent, "ActivityCodeTypeObjectId", boActivityCodeUpdate.getActivityCodeTypeObjectId(), lineSeparator);
            }

            if (fields.contains("ActivityObjectId"))
            {
                writeElement(fileStr, strIdent, "ActivityObjectId", boActivityCodeUpdate.getActivityObjectId(), lineSeparator);
            }

            if (fields.contains("AllData"))
            {
                writeElement(fileStr, strIdent, "AllData", boActivityCodeUpdate.getAllData(), lineSeparator);
            }

            // Every date field in this exporter is checked with isNull first, so formatDate only
            // ever sees a set date.
            if (fields.contains("ApprovalDate"))
            {
                if (boActivityCodeUpdate.isNull("ApprovalDate"))
                {
                    //<null> tag in the single level tag.
                    writeNilElement(fileStr, strIdent, "ApprovalDate", lineSeparator);
                }
                else
                {
                    // The date is converted to text by the inherited formatDate before it is
                    // written.
                    writeElement(fileStr, strIdent, "ApprovalDate", formatDate(boActivityCodeUpdate.getApprovalDate()), lineSeparator);
                }
            }

            if (fields.contains("ApprovalUserName"))
            {
                writeElement(fileStr, strIdent, "ApprovalUserName", boActivityCodeUpdate.getApprovalUserName(), lineSeparator);
            }

            // The approval, request, override and pending user or code ids can be unset, so each
            // gets the nil-element branch.
            if (fields.contains("ApprovalUserObjectId"))
            {
                if (boActivityCodeUpdate.isNull("ApprovalUserObjectId"))
                {
                    //<null> tag in the single level tag.
                    writeNilElement(fileStr, strIdent, "ApprovalUserObjectId", lineSeparator);
                }
                else
                {
                    writeElement(fileStr, strIdent, "ApprovalUserObjectId", boActivityCodeUpdate.getApprovalUserObjectId(), lineSeparator);
                }
            }

            if (fields.contains("ChangeSetObjectId"))
            {
                writeElement(fileStr, strIdent, "ChangeSetObjectId", boActivityCodeUpdate.getChangeSetObjectId(), lineSeparator);
            }

            if (fields.contains("CreateUser"))
            {
                writeElement(fileStr, strIdent, "CreateUser", boActivityCodeUpdate.getCreateUser(), lineSeparator);
            }

            // The field is named just Date, and like the other date fields it becomes a nil
            // element when unset.
            if (fields.contains("Date"))
            {
                if (boActivityCodeUpdate.isNull("Date"))
                {
                    //<null> tag in the single level tag.
                    writeNilElement(fileStr, strIdent, "Date", lineSeparator);
                }
                else
                {
                    writeElement(fileStr, strIdent, "Date", formatDate(boActivityCodeUpdate.getDate()), lineSeparator);
                }
            }

            if (fields.contains("HeldDate"))
            {
                if (boActivityCodeUpdate.isNull("HeldDate"))
                {
                    //<null> tag in the single level tag.
                    writeNilElement(fileStr, strIdent, "HeldDate", lineSeparator);
                }
                else
                {
                    writeElement(fileStr, strIdent, "HeldDate", formatDate(boActivityCodeUpdate.getHeldDate()), lineSeparator);
                }
            }

            if (fields.contains("IsSecureCode"))
            {
                writeElement(fileStr, strIdent, "IsSecureCode", boActivityCodeUpdate.getIsSecureCode(), lineSeparator);
            }

            // Offset is the only non-id, non-date field in this exporter with a nil-element
            // branch.
            if (fields.contains("Offset"))
            {
                if (boActivityCodeUpdate.isNull("Offset"))
                {
                    //<null> tag in the single level tag.
                    writeNilElement(fileStr, strIdent, "Offset", lineSeparator);
                }
                else
                {
                    writeElement(fileStr, strIdent, "Offset", boActivityCodeUpdate.getOffset(), lineSeparator);
                }
            }

            if (fields.contains("OverrideActivityCodeId"))
            {
                if (boActivityCodeUpdate.isNull("OverrideActivityCodeId"))
                {
                    //<null> tag in the single level tag.
                    writeNilElement(fileStr, strIdent, "OverrideActivityCodeId", lineSeparator);
                }
                else
                {
                    writeElement(fileStr, strIdent, "OverrideActivityCodeId", boActivityCodeUpdate.getOverrideActivityCodeId(), lineSeparator);
                }
            }

            // The override and pending code names and short names have no isNull check and go
            // straight to writeElement, unlike their ids.
            if (fields.contains("OverrideActivityCodeName"))
            {
                writeElement(fileStr, strIdent, "OverrideActivityCodeName", boActivityCodeUpdate.getOverrideActivityCodeName(), lineSeparator);
            }

            if (fields.contains("OverrideActivityCodeShortName"))
            {
                writeElement(fileStr, strIdent, "OverrideActivityCodeShortName", boActivityCodeUpdate.getOverrideActivityCodeShortName(), lineSeparator);
            }

            if (fields.contains("PendingActivityCodeId"))
            {
                if (boActivityCodeUpdate.isNull("PendingActivityCodeId"))
                {
                    //<null> tag in the single level tag.
                    writeNilElement(fileStr, strIdent, "PendingActivityCodeId", lineSeparator);
                }
                else
                {
                    writeElement(fileStr, strIdent, "PendingActivityCodeId", boActivityCodeUpdate.getPendingActivityCodeId(), lineSeparator);
                }
            }

            if (fields.contains("PendingActivityCodeName"))
            {
                writeElement(fileStr, strIdent, "PendingActivityCodeName", boActivityCodeUpdate.getPendingActivityCodeName(), lineSeparator);
            }

            if (fields.contains("PendingActivityCodeShortName"))
            {
                writeElement(fileStr, strIdent, "PendingActivityCodeShortName", boActivityCodeUpdate.getPendingActivityCodeShortName(), lineSeparator);
            }

            // ProjectObjectId is written directly here with no nil branch, while
            // ActivityCodeTypeExporter checks isNull for its ProjectObjectId.
            if (fields.contains("ProjectObjectId"))
            {
                writeElement(fileStr, strIdent, "ProjectObjectId", boActivityCodeUpdate.getProjectObjectId(), lineSeparator);
            }

            // RejectedBy and ResubmittedBy are written directly, and only their paired dates are
            // checked for null.
            if (fields.contains("RejectedBy"))
            {
                writeElement(fileStr, strIdent, "RejectedBy", boActivityCodeUpdate.getRejectedBy(), lineSeparator);
            }

            if (fields.contains("RejectedDate"))
            {
                if (boActivityCodeUpdate.isNull("RejectedDate"))
                {
                    //<null> tag in the single level tag.
                    writeNilElement(fileStr, strIdent, "RejectedDate", lineSeparator);
                }
                else
                {
                    writeElement(fileStr, strIdent, "RejectedDate", formatDate(boActivityCodeUpdate.getRejectedDate()), lineSeparator);
                }
            }

            if (fields.contains("RequestUserObjectId"))
            {
                if (boActivityCodeUpdate.isNull("RequestUserObjectId"))
                {
                    //<null> tag in the single level tag.
                    writeNilElement(fileStr, strIdent, "RequestUserObjectId", lineSeparator);
                }
                else
                {
                    writeElement(fileStr, strIdent, "RequestUserObjectId", boActivityCodeUpdate.getRequestUserObjectId(), lineSeparator);
                }
            }

            if (fields.contains("ResubmittedBy"))
            {
                writeElement(fileStr, strIdent, "ResubmittedBy", boActivityCodeUpdate.getResubmittedBy(), lineSeparator);
            }

            if (fields.contains("ResubmittedDate"))
            {
                if (boActivityCodeUpdate.isNull("ResubmittedDate"))
                {
                    //<null> tag in the single level tag.
                    writeNilElement(fileStr, strIdent, "ResubmittedDate", lineSeparator);
                }
                else
                {
                    writeElement(fileStr, strIdent, "ResubmittedDate", formatDate(boActivityCodeUpdate.getResubmittedDate()), lineSeparator);
                }
            }

            // Status is written as its description text, so the element carries that text rather
            // than the status object.
            if (fields.contains("Status"))
            {
                writeElement(fileStr, strIdent, "Status", boActivityCodeUpdate.getStatus().getDescription(), lineSeparator);
            }
    }


    /**
     * Full list of the twenty-six names this exporter can write. Each entry matches a block in
     * writeBody, and a name added here without a matching block would be offered but never
     * written.
     */
    private static final String[] fieldNames = new String[]
    {
        "ActivityCodeType",
        "ActivityCodeTypeObjectId",
        "ActivityObjectId",
        "AllData",
        "ApprovalDate",
        "ApprovalUserName",
        "ApprovalUserObjectId",
        "ChangeSetObjectId",
        "CreateUser",
        "Date",
        "HeldDate",
        "IsSecureCode",
        "Offset",
        "OverrideActivityCodeId",
        "OverrideActivityCodeName",
        "OverrideActivityCodeShortName",
        "PendingActivityCodeId",
        "PendingActivityCodeName",
        "PendingActivityCodeShortName",
        "ProjectObjectId",
        "RejectedBy",
        "RejectedDate",
        "RequestUserObjectId",
        "ResubmittedBy",
        "ResubmittedDate",
        "Status"
    };

    @Override
    public Set<String> getExportFields()
    throws BusinessObjectException
    {
        // A new set is built on every call, so callers may change the result without affecting
        // fieldNames. The twenty-six distinct names always yield twenty-six entries.
        Set<String> fieldNamesSet = new HashSet<String>();

        for (int i=0; i < fieldNames.length; i++)
        {
            fieldNamesSet.add(fieldNames[i]);
        }

        return fieldNamesSet;
    }


    @Override
    protected String[] getIgnoredFields()
    {
        // Empty, so no field of this type is excluded by this exporter.
        String[] elementNames = new String[]
        {
        };

        return elementNames;
    }
}
