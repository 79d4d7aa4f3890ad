/*
 * Writes the child elements of a LeanTask record as XML through hooks of LeanTaskWriter. writeBody
 * goes through the task's fields in alphabetical order and writes each name found in
 * fieldsToInclude, so the set only filters the output and never reorders it. For each field it
 * uses one of four forms: text through writeElementOrNil, a value through writeElement, a nil
 * element when isNull reports the field empty, or the formatDate result for dates. Enumerated
 * fields are written as their getDescription() text. getExportFields hands callers every name in
 * FIELD_NAMES, and getIgnoredFields excludes none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.LeanTask;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.LeanTaskWriter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * This class writes the STARTELEMENT . . . . </LeanTask>
 *                   part of each LeanTask object out to
 *                   an XML file
 */
public class LeanTaskExporter
    extends LeanTaskWriter
{

    /**
     * Hands the session and context to LeanTaskWriter; no fields are kept in this class.
     */
    public LeanTaskExporter(Session session, ExportContext ctx)
    {
        super( session, ctx );
    }

    @Override
    protected String getElementName()
    {
        return "LeanTask";
    }

    @Override
    protected void writeBody(PrintStream out,
                             BusinessObject bo,
                             Set<String>    fieldsToInclude,
                             String         padding)
                throws ServerException, 
                       NetworkException, 
                       BusinessObjectException
    {
        // The cast throws ClassCastException for any other business object type, so the caller
        // must pair this exporter with LeanTask records.
        LeanTask obj = (LeanTask) bo;

        // Identifier and name strings go directly to writeElementOrNil without an isNull check.
        if (fieldsToInclude.contains( "ActivityId" ) )
        {
            writeElementOrNil( out, padding, "ActivityId", obj.getActivityId(), lineSeparator );
        }

        if (fieldsToInclude.contains( "ActivityName" ) )
        {
            writeElementOrNil( out, padding, "ActivityName", obj.getActivityName(), lineSeparator );
        }

        // ActivityObjectId is written with writeElement and has no nil branch.
        if (fieldsToInclude.contains( "ActivityObjectId" ) )
        {
            writeElement( out,
                          padding,
                          "ActivityObjectId",
                          obj.getActivityObjectId(),
                          lineSeparator);
        }

        // Company is written through writeElementOrNil like the other text fields.
        if (fieldsToInclude.contains( "Company" ) )
        {
            writeElementOrNil( out, padding, "Company", obj.getCompany(), lineSeparator );
        }

        // Each date is tested with isNull before its getter is read, so formatDate runs only on a
        // present value. For example, an unset CompletedDate yields a nil CompletedDate element,
        // and formatDate is not called.
        if (fieldsToInclude.contains( "CompletedDate" ) )
        {
            if ( obj.isNull( "CompletedDate" ) )
            {
                writeNilElement( out, padding, "CompletedDate",  lineSeparator );
            }
            else
            {
                // The element text is the string produced by formatDate.
                writeElementOrNil( out, padding, "CompletedDate", formatDate( obj.getCompletedDate() ), lineSeparator );
            }
        }

        if (fieldsToInclude.contains( "CreateDate" ) )
        {
            if ( obj.isNull( "CreateDate" ) )
            {
                writeNilElement( out, padding, "CreateDate",  lineSeparator );
            }
            else
            {
                writeElementOrNil( out, padding, "CreateDate", formatDate( obj.getCreateDate() ), lineSeparator );
            }
        }

        // CreateUser and the other plain strings take no isNull test; their empty case is handled
        // by writeElementOrNil.
        if (fieldsToInclude.contains( "CreateUser" ) )
        {
            writeElementOrNil( out, padding, "CreateUser", obj.getCreateUser(), lineSeparator );
        }

        // DueDate follows the same guard, so an empty due date never reaches formatDate.
        if (fieldsToInclude.contains( "DueDate" ) )
        {
            if ( obj.isNull( "DueDate" ) )
            {
                writeNilElement( out, padding, "DueDate",  lineSeparator );
            }
            else
            {
                writeElementOrNil( out, padding, "DueDate", formatDate( obj.getDueDate() ), lineSeparator );
            }
        }

        // Duration is optional: isNull selects a nil element, and otherwise writeElement writes
        // the getter's value.
        if (fieldsToInclude.contains( "Duration" ) )
        {
            if ( obj.isNull( "Duration" ) )
            {
                writeNilElement( out, padding, "Duration",  lineSeparator );
            }
            else
            {
                writeElement( out,
                          padding,
                          "Duration",
                          obj.getDuration(),
                          lineSeparator);
            }
        }

        // Flag follows the same optional pattern as Duration.
        if (fieldsToInclude.contains( "Flag" ) )
        {
            if ( obj.isNull( "Flag" ) )
            {
                writeNilElement( out, padding, "Flag",  lineSeparator );
            }
            else
            {
                writeElement( out,
                          padding,
                          "Flag",
                          obj.getFlag(),
                          lineSeparator);
            }
        }

        // IsBaseline and IsTemplate have no isNull guard and go straight to writeElement.
        if (fieldsToInclude.contains( "IsBaseline" ) )
        {
            writeElement( out,
                          padding,
                          "IsBaseline",
                          obj.getIsBaseline(),
                          lineSeparator);
        }

        // IsOverdue is guarded by isNull, so an unset value is written as nil instead of being
        // passed to writeElement.
        if (fieldsToInclude.contains( "IsOverdue" ) )
        {
            if ( obj.isNull( "IsOverdue" ) )
            {
                writeNilElement( out, padding, "IsOverdue",  lineSeparator );
            }
            else
            {
                writeElement( out,
                          padding,
                          "IsOverdue",
                          obj.getIsOverdue(),
                          lineSeparator);
            }
        }

        if (fieldsToInclude.contains( "IsTemplate" ) )
        {
            writeElement( out,
                          padding,
                          "IsTemplate",
                          obj.getIsTemplate(),
                          lineSeparator);
        }

        // IsUseOnlyWorkDays also gets a nil element when empty, unlike the IsTemplate flag just
        // above.
        if (fieldsToInclude.contains( "IsUseOnlyWorkDays" ) )
        {
            if ( obj.isNull( "IsUseOnlyWorkDays" ) )
            {
                writeNilElement( out, padding, "IsUseOnlyWorkDays",  lineSeparator );
            }
            else
            {
                writeElement( out,
                          padding,
                          "IsUseOnlyWorkDays",
                          obj.getIsUseOnlyWorkDays(),
                          lineSeparator);
            }
        }

        // Same isNull-then-formatDate pattern as the other dates.
        if (fieldsToInclude.contains( "LastUpdateDate" ) )
        {
            if ( obj.isNull( "LastUpdateDate" ) )
            {
                writeNilElement( out, padding, "LastUpdateDate",  lineSeparator );
            }
            else
            {
                writeElementOrNil( out, padding, "LastUpdateDate", formatDate( obj.getLastUpdateDate() ), lineSeparator );
            }
        }

        if (fieldsToInclude.contains( "LastUpdateUser" ) )
        {
            writeElementOrNil( out, padding, "LastUpdateUser", obj.getLastUpdateUser(), lineSeparator );
        }

        // LeanTaskId and Name are text and use writeElementOrNil.
        if (fieldsToInclude.contains( "LeanTaskId" ) )
        {
            writeElementOrNil( out, padding, "LeanTaskId", obj.getLeanTaskId(), lineSeparator );
        }

        if (fieldsToInclude.contains( "Name" ) )
        {
            writeElementOrNil( out, padding, "Name", obj.getName(), lineSeparator );
        }

        // ObjectId is written with writeElement and has no nil branch.
        if (fieldsToInclude.contains( "ObjectId" ) )
        {
            writeElement( out,
                          padding,
                          "ObjectId",
                          obj.getObjectId(),
                          lineSeparator);
        }

        // ProjectId is the text identifier and is written with writeElementOrNil, while
        // ProjectObjectId below goes through writeElement.
        if (fieldsToInclude.contains( "ProjectId" ) )
        {
            writeElementOrNil( out, padding, "ProjectId", obj.getProjectId(), lineSeparator );
        }

        if (fieldsToInclude.contains( "ProjectObjectId" ) )
        {
            writeElement( out,
                          padding,
                          "ProjectObjectId",
                          obj.getProjectObjectId(),
                          lineSeparator);
        }

        // ProposedDueDate follows the date pattern: a nil element when empty, and formatDate text
        // otherwise.
        if (fieldsToInclude.contains( "ProposedDueDate" ) )
        {
            if ( obj.isNull( "ProposedDueDate" ) )
            {
                writeNilElement( out, padding, "ProposedDueDate",  lineSeparator );
            }
            else
            {
                writeElementOrNil( out, padding, "ProposedDueDate", formatDate( obj.getProposedDueDate() ), lineSeparator );
            }
        }

        // SequenceNumber has no nil branch and is written with writeElement.
        if (fieldsToInclude.contains( "SequenceNumber" ) )
        {
            writeElement( out,
                          padding,
                          "SequenceNumber",
                          obj.getSequenceNumber(),
                          lineSeparator);
        }

        // StartDate: an empty value becomes a nil element; otherwise its formatDate text is
        // written.
        if (fieldsToInclude.contains( "StartDate" ) )
        {
            if ( obj.isNull( "StartDate" ) )
            {
                writeNilElement( out, padding, "StartDate",  lineSeparator );
            }
            else
            {
                writeElementOrNil( out, padding, "StartDate", formatDate( obj.getStartDate() ), lineSeparator );
            }
        }

        // Status, StatusCompletion, StatusDates and TaskType are written as the string from
        // getDescription() on the returned object, and no nil branch applies to them.
        if (fieldsToInclude.contains( "Status" ) )
        {
            writeElement( out,
                          padding,
                          "Status",
                          obj.getStatus().getDescription(),
                          lineSeparator);
        }

        if (fieldsToInclude.contains( "StatusCompletion" ) )
        {
            writeElement( out,
                          padding,
                          "StatusCompletion",
                          obj.getStatusCompletion().getDescription(),
                          lineSeparator);
        }

        if (fieldsToInclude.contains( "StatusDates" ) )
        {
            writeElement( out,
                          padding,
                          "StatusDates",
                          obj.getStatusDates().getDescription(),
                          lineSeparator);
        }

        if (fieldsToInclude.contains( "TaskType" ) )
        {
            writeElement( out,
                          padding,
                          "TaskType",
                          obj.getTaskType().getDescription(),
                          lineSeparator);
        }

        // WBSObjectId is optional: isNull picks a nil element, and otherwise its value is written.
        if (fieldsToInclude.contains( "WBSObjectId" ) )
        {
            if ( obj.isNull( "WBSObjectId" ) )
            {
                writeNilElement( out, padding, "WBSObjectId",  lineSeparator );
            }
            else
            {
                writeElement( out,
                          padding,
                          "WBSObjectId",
                          obj.getWBSObjectId(),
                          lineSeparator);
            }
        }
    }
    
    /**
     * Twenty-nine names, each matching a string tested in writeBody; adding a field needs an entry
     * here and a branch there, or it is offered but never written.
     */
    private static final String[] FIELD_NAMES =
    {
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "Company",
        "CompletedDate",
        "CreateDate",
        "CreateUser",
        "DueDate",
        "Duration",
        "Flag",
        "IsBaseline",
        "IsOverdue",
        "IsTemplate",
        "IsUseOnlyWorkDays",
        "LastUpdateDate",
        "LastUpdateUser",
        "LeanTaskId",
        "Name",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "ProposedDueDate",
        "SequenceNumber",
        "StartDate",
        "Status",
        "StatusCompletion",
        "StatusDates",
        "TaskType",
        "WBSObjectId",
    };

    @Override
    public Set<String> getExportFields()
        throws BusinessObjectException
    {
        // A new set is built on each call, so callers may edit it without touching FIELD_NAMES,
        // and the HashSet's own order does not matter because writeBody fixes the output order.
        Set<String> hs = new HashSet<>();

        for (int i = 0; i < FIELD_NAMES.length; i++) 
        {
            hs.add(FIELD_NAMES[i]);
        }

        return hs;
    }
    
    @Override
    protected String[] getIgnoredFields() 
    {
        // No LeanTask field is excluded from export.
        return new String[] { };
    }

}
