/*
 * Serializes one ActivityUpdate business object into XML child elements, writing only the fields a
 * caller asks for. getElementName supplies the tag name, and writeBody walks a fixed chain of
 * field checks, writing each requested value through the inherited writeElement, writeNilElement
 * and writeElementOrNil helpers. getExportFields turns the static fieldNames list into a set that
 * a caller can pass back as the field selection. Output order follows the chain in writeBody,
 * which matches the order of fieldNames, not the iteration order of the given set. The class keeps
 * no state of its own, and getIgnoredFields reports that no field is excluded.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityUpdate;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Exporter for the <code>ActivityUpdate</code> object.
 *
 */
public class ActivityUpdateExporter extends
    com.pelsavia.integration.client.xml.xmlexporter.base.ActivityUpdateExporter
{
    /**
     * Constructs an instance of the doxclet.
     *
     * @param session  the <code>Session</code> used to retrieve the objects
     * @param sc       the <code>ExportContext</code> to export
     */
    public ActivityUpdateExporter(Session session, ExportContext sc)
    {
        // Passes the session and export context straight to the superclass; this subclass declares
        // no instance fields, so any per-export state lives there.
        super(session, sc);
    }

    /**
     * Simple method that returns the name of the XML element being exported.
     *
     * @return the name of the XML element being exported
     */
    @Override
    protected String getElementName()
    {
        // Fixed tag name for each exported object; changing it renames the enclosing element in
        // every document this exporter writes, while the child names in writeBody stay the same.
        return "ActivityUpdate";
    }
    
    /**
     * Method that writes the
     * <code>BusinessObject</code> to XML.
     *
     * @param ps             the <code>PrintStream</code> used to write the
     *                       doxlet
     * @param bo             the <code>BusinessObject</code> used to
     *                       create the doxlet
     * @param fields         the <code>Set</code> of fields to export (it is
     *                       important to note that these fields may not
     *                       necessarily contain all the fields of the
     *                       <code>BusinessObject</code>)
     * @param strPadding     the formatting string to pad the XML
     * @exception ServerException if a server error has occurred
     * @exception NetworkException if a communications error has occurred
     * @exception BusinessObjectException if an error has occurred with the
     *                                    retrieved value
     */
    @Override
    protected void writeBody(PrintStream ps,
                             BusinessObject bo,
                             Set<String> fields,
                             String strPadding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast requires the caller to hand in an ActivityUpdate; any other BusinessObject
        // subtype fails here with a ClassCastException before anything is written to ps.
        ActivityUpdate activityupdate = (ActivityUpdate)bo;
        
        // Each block tests membership in the requested set, so an empty set writes nothing and
        // names with no block are ignored. For example, fields = {"Status", "Date"} with an empty
        // Date yields a nil Date element first and Status second, because the blocks run in this
        // fixed order whatever the set's iteration order.
        if(fields.contains("ActivityObjectId"))
        {
            // ActivityObjectId is written without an isNull test, unlike ActivityOwnerUserId
            // below; whatever the getter returns goes directly to writeElement.
            writeElement(ps, strPadding, "ActivityObjectId",
                  activityupdate.getActivityObjectId(), lineSeparator);
        }
        // Nullable fields follow a two-way pattern: isNull is asked first by field name, and only
        // a field holding a value reaches its getter, while an empty one becomes a nil element.
        if(fields.contains("ActivityOwnerUserId"))
        {
            if (activityupdate.isNull("ActivityOwnerUserId"))
            {
                // The nil branch passes no value, only the padding, element name and line
                // separator, so the output carries the name alone.
                writeNilElement(ps, strPadding, "ActivityOwnerUserId",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "ActivityOwnerUserId",
                  activityupdate.getActivityOwnerUserId(), lineSeparator);
            }
        }
        // The type is written as its description text rather than as the object; getDescription is
        // called directly on the getter's result with no isNull guard, so this block needs the
        // type to be set.
        if(fields.contains("ActivityType"))
        {
            writeElement(ps, strPadding, "ActivityType",
                  activityupdate.getActivityType().getDescription(), lineSeparator);
        }
        // Text-valued fields such as AllData skip the isNull test and hand the getter's result
        // straight to writeElementOrNil, leaving the choice between nil and value to that helper.
        if(fields.contains("AllData"))
        {
            writeElementOrNil(ps, strPadding, "AllData",
                  activityupdate.getAllData(), lineSeparator);
        }
        // Dates need the isNull guard because formatDate runs on the getter's result before
        // anything is written; only a present date reaches formatDate and is written as its
        // formatted text.
        if(fields.contains("ApprovalDate"))
        {
            if (activityupdate.isNull("ApprovalDate"))
            {
                writeNilElement(ps, strPadding, "ApprovalDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "ApprovalDate",
                  formatDate(activityupdate.getApprovalDate()), lineSeparator);
            }
        }
        // Same text pattern as AllData: no isNull test, and the user name goes directly to
        // writeElementOrNil.
        if(fields.contains("ApprovalUserName"))
        {
            writeElementOrNil(ps, strPadding, "ApprovalUserName",
                  activityupdate.getApprovalUserName(), lineSeparator);
        }
        // Like RequestUserObjectId, this id gets the isNull guard, whereas ActivityObjectId,
        // ChangeSetObjectId and ProjectObjectId are written unconditionally.
        if(fields.contains("ApprovalUserObjectId"))
        {
            if (activityupdate.isNull("ApprovalUserObjectId"))
            {
                writeNilElement(ps, strPadding, "ApprovalUserObjectId",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "ApprovalUserObjectId",
                  activityupdate.getApprovalUserObjectId(), lineSeparator);
            }
        }
        // CalendarId can be unset, so it gets the guard and becomes a nil element in that case
        // rather than a value element.
        if(fields.contains("CalendarId"))
        {
            if (activityupdate.isNull("CalendarId"))
            {
                writeNilElement(ps, strPadding, "CalendarId",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "CalendarId",
                  activityupdate.getCalendarId(), lineSeparator);
            }
        }
        // ChangeSetObjectId has no isNull guard and always goes through writeElement when
        // requested.
        if(fields.contains("ChangeSetObjectId"))
        {
            writeElement(ps, strPadding, "ChangeSetObjectId",
                  activityupdate.getChangeSetObjectId(), lineSeparator);
        }
        // CreateUser is text and takes the writeElementOrNil path with no prior isNull test.
        if(fields.contains("CreateUser"))
        {
            writeElementOrNil(ps, strPadding, "CreateUser",
                  activityupdate.getCreateUser(), lineSeparator);
        }
        // The string "Date" appears in the membership test, the isNull call, the element name and
        // fieldNames; all four must agree, or the field is skipped or written under the wrong
        // name.
        if(fields.contains("Date"))
        {
            if (activityupdate.isNull("Date"))
            {
                writeNilElement(ps, strPadding, "Date",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "Date",
                  formatDate(activityupdate.getDate()), lineSeparator);
            }
        }
        // HeldDate uses the guarded date pattern: a nil element when unset, formatted text
        // otherwise.
        if(fields.contains("HeldDate"))
        {
            if (activityupdate.isNull("HeldDate"))
            {
                writeNilElement(ps, strPadding, "HeldDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "HeldDate",
                  formatDate(activityupdate.getHeldDate()), lineSeparator);
            }
        }
        // The Override group, from here through OverrideSuspendDate, has thirteen fields that
        // match the Pending group below name for name, with the same write pattern for each
        // matching pair.
        if(fields.contains("OverrideActualFinishDate"))
        {
            if (activityupdate.isNull("OverrideActualFinishDate"))
            {
                writeNilElement(ps, strPadding, "OverrideActualFinishDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "OverrideActualFinishDate",
                  formatDate(activityupdate.getOverrideActualFinishDate()), lineSeparator);
            }
        }
        // Unit values use the guarded pattern but go to writeElement rather than
        // writeElementOrNil, because the isNull test has already taken the empty case.
        if(fields.contains("OverrideActualLaborUnits"))
        {
            if (activityupdate.isNull("OverrideActualLaborUnits"))
            {
                writeNilElement(ps, strPadding, "OverrideActualLaborUnits",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "OverrideActualLaborUnits",
                  activityupdate.getOverrideActualLaborUnits(), lineSeparator);
            }
        }
        // Non-labor units follow the same guarded numeric pattern as labor units, with their own
        // field name in each of the three places.
        if(fields.contains("OverrideActualNonLaborUnits"))
        {
            if (activityupdate.isNull("OverrideActualNonLaborUnits"))
            {
                writeNilElement(ps, strPadding, "OverrideActualNonLaborUnits",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "OverrideActualNonLaborUnits",
                  activityupdate.getOverrideActualNonLaborUnits(), lineSeparator);
            }
        }
        // Start dates are guarded and formatted exactly like finish dates; only the element name
        // and getter differ.
        if(fields.contains("OverrideActualStartDate"))
        {
            if (activityupdate.isNull("OverrideActualStartDate"))
            {
                writeNilElement(ps, strPadding, "OverrideActualStartDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "OverrideActualStartDate",
                  formatDate(activityupdate.getOverrideActualStartDate()), lineSeparator);
            }
        }
        // The constraint date is a separate field from the constraint type below, and either can
        // be requested without the other.
        if(fields.contains("OverrideConstraintDate"))
        {
            if (activityupdate.isNull("OverrideConstraintDate"))
            {
                writeNilElement(ps, strPadding, "OverrideConstraintDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "OverrideConstraintDate",
                  formatDate(activityupdate.getOverrideConstraintDate()), lineSeparator);
            }
        }
        // Like ActivityType, the constraint type is written as its description and has no isNull
        // guard, so getDescription runs on whatever the getter returns.
        if(fields.contains("OverrideConstraintType"))
        {
            writeElement(ps, strPadding, "OverrideConstraintType",
                  activityupdate.getOverrideConstraintType().getDescription(), lineSeparator);
        }
        // Expected finish follows the guarded date pattern, formatted through formatDate only when
        // present.
        if(fields.contains("OverrideExpectedFinishDate"))
        {
            if (activityupdate.isNull("OverrideExpectedFinishDate"))
            {
                writeNilElement(ps, strPadding, "OverrideExpectedFinishDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "OverrideExpectedFinishDate",
                  formatDate(activityupdate.getOverrideExpectedFinishDate()), lineSeparator);
            }
        }
        // Percent complete is passed to writeElement as the getter returns it; no scaling or
        // rounding happens in this method.
        if(fields.contains("OverridePercentComplete"))
        {
            if (activityupdate.isNull("OverridePercentComplete"))
            {
                writeNilElement(ps, strPadding, "OverridePercentComplete",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "OverridePercentComplete",
                  activityupdate.getOverridePercentComplete(), lineSeparator);
            }
        }
        // Remaining duration is handed to writeElement unchanged, so its text form is decided by
        // that helper's handling of the value's type.
        if(fields.contains("OverrideRemainingDuration"))
        {
            if (activityupdate.isNull("OverrideRemainingDuration"))
            {
                writeNilElement(ps, strPadding, "OverrideRemainingDuration",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "OverrideRemainingDuration",
                  activityupdate.getOverrideRemainingDuration(), lineSeparator);
            }
        }
        // Remaining labor units are guarded the same way as actual labor units above.
        if(fields.contains("OverrideRemainingLaborUnits"))
        {
            if (activityupdate.isNull("OverrideRemainingLaborUnits"))
            {
                writeNilElement(ps, strPadding, "OverrideRemainingLaborUnits",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "OverrideRemainingLaborUnits",
                  activityupdate.getOverrideRemainingLaborUnits(), lineSeparator);
            }
        }
        // Remaining non-labor units close the numeric part of the Override group with the same
        // guarded pattern.
        if(fields.contains("OverrideRemainingNonLaborUnits"))
        {
            if (activityupdate.isNull("OverrideRemainingNonLaborUnits"))
            {
                writeNilElement(ps, strPadding, "OverrideRemainingNonLaborUnits",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "OverrideRemainingNonLaborUnits",
                  activityupdate.getOverrideRemainingNonLaborUnits(), lineSeparator);
            }
        }
        // Resume date uses the guarded date pattern, paired with the suspend date that follows.
        if(fields.contains("OverrideResumeDate"))
        {
            if (activityupdate.isNull("OverrideResumeDate"))
            {
                writeNilElement(ps, strPadding, "OverrideResumeDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "OverrideResumeDate",
                  formatDate(activityupdate.getOverrideResumeDate()), lineSeparator);
            }
        }
        // Last field of the Override group; its Pending counterpart closes the next group in the
        // same way.
        if(fields.contains("OverrideSuspendDate"))
        {
            if (activityupdate.isNull("OverrideSuspendDate"))
            {
                writeNilElement(ps, strPadding, "OverrideSuspendDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "OverrideSuspendDate",
                  formatDate(activityupdate.getOverrideSuspendDate()), lineSeparator);
            }
        }
        // The Pending group starts here; each block matches its Override counterpart above, with
        // only the prefix in the element name and getter changed.
        if(fields.contains("PendingActualFinishDate"))
        {
            if (activityupdate.isNull("PendingActualFinishDate"))
            {
                writeNilElement(ps, strPadding, "PendingActualFinishDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "PendingActualFinishDate",
                  formatDate(activityupdate.getPendingActualFinishDate()), lineSeparator);
            }
        }
        // Guarded numeric pattern, as for OverrideActualLaborUnits.
        if(fields.contains("PendingActualLaborUnits"))
        {
            if (activityupdate.isNull("PendingActualLaborUnits"))
            {
                writeNilElement(ps, strPadding, "PendingActualLaborUnits",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "PendingActualLaborUnits",
                  activityupdate.getPendingActualLaborUnits(), lineSeparator);
            }
        }
        // Guarded numeric pattern, as for OverrideActualNonLaborUnits.
        if(fields.contains("PendingActualNonLaborUnits"))
        {
            if (activityupdate.isNull("PendingActualNonLaborUnits"))
            {
                writeNilElement(ps, strPadding, "PendingActualNonLaborUnits",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "PendingActualNonLaborUnits",
                  activityupdate.getPendingActualNonLaborUnits(), lineSeparator);
            }
        }
        // Guarded date pattern, as for OverrideActualStartDate.
        if(fields.contains("PendingActualStartDate"))
        {
            if (activityupdate.isNull("PendingActualStartDate"))
            {
                writeNilElement(ps, strPadding, "PendingActualStartDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "PendingActualStartDate",
                  formatDate(activityupdate.getPendingActualStartDate()), lineSeparator);
            }
        }
        // Guarded date pattern, as for OverrideConstraintDate.
        if(fields.contains("PendingConstraintDate"))
        {
            if (activityupdate.isNull("PendingConstraintDate"))
            {
                writeNilElement(ps, strPadding, "PendingConstraintDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "PendingConstraintDate",
                  formatDate(activityupdate.getPendingConstraintDate()), lineSeparator);
            }
        }
        // Mirrors OverrideConstraintType: description text written with no isNull guard.
        if(fields.contains("PendingConstraintType"))
        {
            writeElement(ps, strPadding, "PendingConstraintType",
                  activityupdate.getPendingConstraintType().getDescription(), lineSeparator);
        }
        // Guarded date pattern, as for OverrideExpectedFinishDate.
        if(fields.contains("PendingExpectedFinishDate"))
        {
            if (activityupdate.isNull("PendingExpectedFinishDate"))
            {
                writeNilElement(ps, strPadding, "PendingExpectedFinishDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "PendingExpectedFinishDate",
                  formatDate(activityupdate.getPendingExpectedFinishDate()), lineSeparator);
            }
        }
        // Value passed to writeElement unchanged, as for OverridePercentComplete.
        if(fields.contains("PendingPercentComplete"))
        {
            if (activityupdate.isNull("PendingPercentComplete"))
            {
                writeNilElement(ps, strPadding, "PendingPercentComplete",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "PendingPercentComplete",
                  activityupdate.getPendingPercentComplete(), lineSeparator);
            }
        }
        // Guarded value written through writeElement, as for OverrideRemainingDuration.
        if(fields.contains("PendingRemainingDuration"))
        {
            if (activityupdate.isNull("PendingRemainingDuration"))
            {
                writeNilElement(ps, strPadding, "PendingRemainingDuration",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "PendingRemainingDuration",
                  activityupdate.getPendingRemainingDuration(), lineSeparator);
            }
        }
        // Guarded numeric pattern, as for OverrideRemainingLaborUnits.
        if(fields.contains("PendingRemainingLaborUnits"))
        {
            if (activityupdate.isNull("PendingRemainingLaborUnits"))
            {
                writeNilElement(ps, strPadding, "PendingRemainingLaborUnits",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "PendingRemainingLaborUnits",
                  activityupdate.getPendingRemainingLaborUnits(), lineSeparator);
            }
        }
        // Guarded numeric pattern, as for OverrideRemainingNonLaborUnits.
        if(fields.contains("PendingRemainingNonLaborUnits"))
        {
            if (activityupdate.isNull("PendingRemainingNonLaborUnits"))
            {
                writeNilElement(ps, strPadding, "PendingRemainingNonLaborUnits",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "PendingRemainingNonLaborUnits",
                  activityupdate.getPendingRemainingNonLaborUnits(), lineSeparator);
            }
        }
        // Guarded date pattern, as for OverrideResumeDate.
        if(fields.contains("PendingResumeDate"))
        {
            if (activityupdate.isNull("PendingResumeDate"))
            {
                writeNilElement(ps, strPadding, "PendingResumeDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "PendingResumeDate",
                  formatDate(activityupdate.getPendingResumeDate()), lineSeparator);
            }
        }
        // Last field of the Pending group, guarded and formatted like OverrideSuspendDate.
        if(fields.contains("PendingSuspendDate"))
        {
            if (activityupdate.isNull("PendingSuspendDate"))
            {
                writeNilElement(ps, strPadding, "PendingSuspendDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "PendingSuspendDate",
                  formatDate(activityupdate.getPendingSuspendDate()), lineSeparator);
            }
        }
        // ProjectObjectId, like ActivityObjectId, is written through writeElement without an
        // isNull test.
        if(fields.contains("ProjectObjectId"))
        {
            writeElement(ps, strPadding, "ProjectObjectId",
                  activityupdate.getProjectObjectId(), lineSeparator);
        }
        // RejectedBy is text and goes straight to writeElementOrNil, while the matching
        // RejectedDate below is guarded.
        if(fields.contains("RejectedBy"))
        {
            writeElementOrNil(ps, strPadding, "RejectedBy",
                  activityupdate.getRejectedBy(), lineSeparator);
        }
        // Guarded date pattern for the rejection date, formatted only when present.
        if(fields.contains("RejectedDate"))
        {
            if (activityupdate.isNull("RejectedDate"))
            {
                writeNilElement(ps, strPadding, "RejectedDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "RejectedDate",
                  formatDate(activityupdate.getRejectedDate()), lineSeparator);
            }
        }
        // Guarded id pattern, as for ApprovalUserObjectId.
        if(fields.contains("RequestUserObjectId"))
        {
            if (activityupdate.isNull("RequestUserObjectId"))
            {
                writeNilElement(ps, strPadding, "RequestUserObjectId",
                  lineSeparator);
            }
            else 
            {
                writeElement(ps, strPadding, "RequestUserObjectId",
                  activityupdate.getRequestUserObjectId(), lineSeparator);
            }
        }
        // ResubmittedBy is text and uses writeElementOrNil without a guard, mirroring RejectedBy.
        if(fields.contains("ResubmittedBy"))
        {
            writeElementOrNil(ps, strPadding, "ResubmittedBy",
                  activityupdate.getResubmittedBy(), lineSeparator);
        }
        // Guarded date pattern for the resubmission date.
        if(fields.contains("ResubmittedDate"))
        {
            if (activityupdate.isNull("ResubmittedDate"))
            {
                writeNilElement(ps, strPadding, "ResubmittedDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "ResubmittedDate",
                  formatDate(activityupdate.getResubmittedDate()), lineSeparator);
            }
        }
        // Status is the last block, written as description text without a guard; a field added at
        // the end of fieldNames needs its own block after this one to keep the output order
        // matching the list.
        if(fields.contains("Status"))
        {
            writeElement(ps, strPadding, "Status",
                  activityupdate.getStatus().getDescription(), lineSeparator);
        }
    }

    /**
     * Defined fields.
     */
    private final static String[] fieldNames = {
                                          "ActivityObjectId",
                                          "ActivityOwnerUserId",
                                          "ActivityType",
                                          "AllData",
                                          "ApprovalDate",
                                          "ApprovalUserName",
                                          "ApprovalUserObjectId",
                                          "CalendarId",
                                          "ChangeSetObjectId",
                                          "CreateUser",
                                          "Date",
                                          "HeldDate",
                                          "OverrideActualFinishDate",
                                          "OverrideActualLaborUnits",
                                          "OverrideActualNonLaborUnits",
                                          "OverrideActualStartDate",
                                          "OverrideConstraintDate",
                                          "OverrideConstraintType",
                                          "OverrideExpectedFinishDate",
                                          "OverridePercentComplete",
                                          "OverrideRemainingDuration",
                                          "OverrideRemainingLaborUnits",
                                          "OverrideRemainingNonLaborUnits",
                                          "OverrideResumeDate",
                                          "OverrideSuspendDate",
                                          "PendingActualFinishDate",
                                          "PendingActualLaborUnits",
                                          "PendingActualNonLaborUnits",
                                          "PendingActualStartDate",
                                          "PendingConstraintDate",
                                          "PendingConstraintType",
                                          "PendingExpectedFinishDate",
                                          "PendingPercentComplete",
                                          "PendingRemainingDuration",
                                          "PendingRemainingLaborUnits",
                                          "PendingRemainingNonLaborUnits",
                                          "PendingResumeDate",
                                          "PendingSuspendDate",
                                          "ProjectObjectId",
                                          "RejectedBy",
                                          "RejectedDate",
                                          "RequestUserObjectId",
                                          "ResubmittedBy",
                                          "ResubmittedDate",
                                          "Status",
                                       
                                       };
    
    /**
     * Simple method returns the names of all the fields defined for this
     * object exporter.
     * 
     * @return the <code>Set</code> of unique fields
     */
    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
       // Builds a fresh HashSet on each call from fieldNames, so a caller may add to or remove
       // from the result without touching the static array; passing it unchanged to writeBody
       // requests every field.
       Set<String> hs = new HashSet<String>();
       // The 45 names are distinct, so the set ends with 45 entries; a duplicate in fieldNames
       // would collapse here, and a name with no block in writeBody would be accepted yet never
       // written.
       for(int i=0; i<fieldNames.length; i++) hs.add(fieldNames[i]);
       return hs;
    }
    
    /**
     * An empty array means this exporter marks no ActivityUpdate field as ignored.
     */
    @Override
    protected String[] getIgnoredFields()
    {
    	// A new array is created on each call, so nothing a caller does with the result carries
    	// over to later calls.
    	String[] _ignoredFields = {
    	};
        return _ignoredFields;
    }
}
