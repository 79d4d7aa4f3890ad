/*
 * Writes chosen fields of an ActivityStepUpdate as XML child elements. writeBody casts the object
 * and tests each of its twenty-one known names against the caller's set, and getExportFields
 * returns those same names. Output order is the fixed order of the checks, whatever order the set
 * iterates in. Dates and optional user identifiers are tested with isNull and become nil elements
 * when unset; dates that are present pass through formatDate. Text fields go to writeElementOrNil,
 * required identifiers to writeElement, and Status is written as its description text.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityStepUpdate;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Exports a user-selected subset of the fields of an ActivityStepUpdate business object.
 */
public class ActivityStepUpdateExporter
extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityStepUpdateExporter
{
  /**
   * Creates an exporter for a set of ActivityStepUpdate business
   * objects.
   * 
   * @param session   the current session.
   * @param context   the export settings.
   */
  public ActivityStepUpdateExporter(Session session,
                              ExportContext context)
  {
    // Passes session and settings to the base exporter; unlike the ActivityStep exporter, there is
    // no constructor here that takes user-defined field values.
    super( session, context );
  }

  /**
   * Name of the element for one ActivityStepUpdate; writeBody writes only its children, whose
   * names are hard-coded below.
   */
  @Override
  protected String getElementName()
  {
    return "ActivityStepUpdate";
  }

  /**
   * Writes the contents of the business object, not the element's XML tags,
   * to the given PrintStream.
   * 
   * @param printStream the PrintStream to which this businessObject's
   * contents will be written.
   * @param businessObject the BusinessObject to be exported
   * @param fields a Set of String objects representing the field names
   * to be exported.
   * @param strPadding a String representing the indentation padding to use
   * when exporting the businessObject.
   */
  @Override
  protected void writeBody(PrintStream printStream,
                           BusinessObject businessObject,
                           Set<String> fields,
                           String strPadding)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast requires an ActivityStepUpdate; any other BusinessObject fails here with
    // ClassCastException before any element is written.
    ActivityStepUpdate activityStepUpdate = (ActivityStepUpdate) businessObject;

    // Now dump the fields for this object.

    if (fields.contains("ActivityObjectId"))
      writeElement( printStream, strPadding,
                    "ActivityObjectId",
                    activityStepUpdate.getActivityObjectId(),
                    lineSeparator);

    // Required identifier written with no null check, like ActivityObjectId, ChangeSetObjectId and
    // ProjectObjectId.
    if (fields.contains("ActivityStepObjectId"))
      writeElement( printStream, strPadding,
                    "ActivityStepObjectId",
                    activityStepUpdate.getActivityStepObjectId(),
                    lineSeparator);

    // AllData is text, passed to writeElementOrNil exactly as its getter returns it, with no
    // isNull test.
    if (fields.contains("AllData"))
      writeElementOrNil( printStream, strPadding,
                         "AllData",
                         activityStepUpdate.getAllData(),
                         lineSeparator);

    // Every date field below has this shape: isNull first so formatDate runs only on a present
    // value, and an unset date yields a nil element.
    if (fields.contains("ApprovalDate"))
    {
      if (activityStepUpdate.isNull("ApprovalDate"))
        writeNilElement( printStream, strPadding,
                         "ApprovalDate",
                         lineSeparator );
      else
        writeElementOrNil( printStream, strPadding,
                           "ApprovalDate",
                           formatDate(activityStepUpdate.getApprovalDate()),
                           lineSeparator );
    }

    // ApprovalUserName is text with no nil branch of its own, though the identifier that follows
    // it has one.
    if (fields.contains("ApprovalUserName"))
      writeElementOrNil( printStream, strPadding,
                         "ApprovalUserName",
                         activityStepUpdate.getApprovalUserName(),
                         lineSeparator);

    // ApprovalUserObjectId and RequestUserObjectId are the identifiers treated as nullable, unlike
    // the object identifiers written with writeElement directly.
    if (fields.contains("ApprovalUserObjectId"))
    {
      if (activityStepUpdate.isNull("ApprovalUserObjectId"))
        writeNilElement( printStream, strPadding,
                         "ApprovalUserObjectId",
                         lineSeparator );
      else
        writeElement( printStream, strPadding,
                      "ApprovalUserObjectId",
                      activityStepUpdate.getApprovalUserObjectId(),
                      lineSeparator );
    }

    // ChangeSetObjectId has no nil branch; whatever the getter returns is written.
    if (fields.contains("ChangeSetObjectId"))
      writeElement( printStream, strPadding,
                    "ChangeSetObjectId",
                    activityStepUpdate.getChangeSetObjectId(),
                    lineSeparator);

    // CreateUser is the only audit field here; there is no CreateDate, LastUpdateDate or
    // LastUpdateUser among this exporter's names.
    if (fields.contains("CreateUser"))
      writeElementOrNil( printStream, strPadding,
                         "CreateUser",
                         activityStepUpdate.getCreateUser(),
                         lineSeparator);

    // The field literally named Date is handled exactly like the other dates.
    if (fields.contains("Date"))
    {
      if (activityStepUpdate.isNull("Date"))
        writeNilElement( printStream, strPadding,
                         "Date",
                         lineSeparator );
      else
        writeElementOrNil( printStream, strPadding,
                           "Date",
                           formatDate(activityStepUpdate.getDate()),
                           lineSeparator );
    }

    // HeldDate follows the same nil-or-formatted pattern as ApprovalDate.
    if (fields.contains("HeldDate"))
    {
      if (activityStepUpdate.isNull("HeldDate"))
        writeNilElement( printStream, strPadding,
                         "HeldDate",
                         lineSeparator );
      else
        writeElementOrNil( printStream, strPadding,
                           "HeldDate",
                           formatDate(activityStepUpdate.getHeldDate()),
                           lineSeparator );
    }

    // The percent-complete values are numeric and nullable, so they take the isNull branch and
    // writeElement, rather than writeElementOrNil used for the step names.
    if (fields.contains("OverridePercentComplete"))
    {
      if (activityStepUpdate.isNull("OverridePercentComplete"))
        writeNilElement( printStream, strPadding,
                         "OverridePercentComplete",
                         lineSeparator );
      else
        writeElement( printStream, strPadding,
                      "OverridePercentComplete",
                      activityStepUpdate.getOverridePercentComplete(),
                      lineSeparator );
    }

    // The override step name is text and passes through unchecked, while its percent above has a
    // nil branch.
    if (fields.contains("OverrideStepName"))
      writeElementOrNil( printStream, strPadding,
                         "OverrideStepName",
                         activityStepUpdate.getOverrideStepName(),
                         lineSeparator);

    // Same nil-or-value handling as OverridePercentComplete.
    if (fields.contains("PendingPercentComplete"))
    {
      if (activityStepUpdate.isNull("PendingPercentComplete"))
        writeNilElement( printStream, strPadding,
                         "PendingPercentComplete",
                         lineSeparator );
      else
        writeElement( printStream, strPadding,
                      "PendingPercentComplete",
                      activityStepUpdate.getPendingPercentComplete(),
                      lineSeparator );
    }

    // Text counterpart of PendingPercentComplete, written as returned.
    if (fields.contains("PendingStepName"))
      writeElementOrNil( printStream, strPadding,
                         "PendingStepName",
                         activityStepUpdate.getPendingStepName(),
                         lineSeparator);

    // ProjectObjectId is written without a null check, as for the other required identifiers.
    if (fields.contains("ProjectObjectId"))
      writeElement( printStream, strPadding,
                    "ProjectObjectId",
                    activityStepUpdate.getProjectObjectId(),
                    lineSeparator);

    // RejectedBy and ResubmittedBy are text with no nil branch; their matching dates do have one.
    if (fields.contains("RejectedBy"))
      writeElementOrNil( printStream, strPadding,
                         "RejectedBy",
                         activityStepUpdate.getRejectedBy(),
                         lineSeparator);

    // Same nil-or-formatted date handling as ApprovalDate.
    if (fields.contains("RejectedDate"))
    {
      if (activityStepUpdate.isNull("RejectedDate"))
        writeNilElement( printStream, strPadding,
                         "RejectedDate",
                         lineSeparator );
      else
        writeElementOrNil( printStream, strPadding,
                           "RejectedDate",
                           formatDate(activityStepUpdate.getRejectedDate()),
                           lineSeparator );
    }

    // Nullable identifier, handled like ApprovalUserObjectId.
    if (fields.contains("RequestUserObjectId"))
    {
      if (activityStepUpdate.isNull("RequestUserObjectId"))
        writeNilElement( printStream, strPadding,
                         "RequestUserObjectId",
                         lineSeparator );
      else
        writeElement( printStream, strPadding,
                      "RequestUserObjectId",
                      activityStepUpdate.getRequestUserObjectId(),
                      lineSeparator );
    }

    if (fields.contains("ResubmittedBy"))
      writeElementOrNil( printStream, strPadding,
                         "ResubmittedBy",
                         activityStepUpdate.getResubmittedBy(),
                         lineSeparator);

    // Same nil-or-formatted date handling as ApprovalDate.
    if (fields.contains("ResubmittedDate"))
    {
      if (activityStepUpdate.isNull("ResubmittedDate"))
        writeNilElement( printStream, strPadding,
                         "ResubmittedDate",
                         lineSeparator );
      else
        writeElementOrNil( printStream, strPadding,
                           "ResubmittedDate",
                           formatDate(activityStepUpdate.getResubmittedDate()),
                           lineSeparator );
    }

    // Status is written as the description string of its value, not the value itself, and there is
    // no isNull test, so getStatus is called whenever Status is requested.
    if (fields.contains("Status"))
      writeElement( printStream, strPadding,
                    "Status",
                    activityStepUpdate.getStatus().
                         getDescription(),
                    lineSeparator);

  }

  // Names of the fields this exporter can write.
  private static final String[] fieldNames =
  {
    "ActivityObjectId",
    "ActivityStepObjectId",
    "AllData",
    "ApprovalDate",
    "ApprovalUserName",
    "ApprovalUserObjectId",
    "ChangeSetObjectId",
    "CreateUser",
    "Date",
    "HeldDate",
    "OverridePercentComplete",
    "OverrideStepName",
    "PendingPercentComplete",
    "PendingStepName",
    "ProjectObjectId",
    "RejectedBy",
    "RejectedDate",
    "RequestUserObjectId",
    "ResubmittedBy",
    "ResubmittedDate",
    "Status"
  };

  /** {@inheritDoc}*/
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException 
  {
    // A new HashSet is built on each call, so callers can change the returned set without touching
    // fieldNames.
    Set<String> result = new HashSet<String>();

    // Copies all twenty-one names; fieldNames and the checks in writeBody must stay in step, or a
    // field is offered but never written, or written only when a caller asks for it by name.
    for(int i=0; i< fieldNames.length; i++)
    {
      result.add(fieldNames[i]);
    }

    return result;
  }

  /**
   * @return Zero-length string array.
  */
  @Override
  protected String[] getIgnoredFields()
  {
    // A new empty array on each call, so this exporter names no fields to ignore.
    return new String[0];
  }
}
