/*
 * Writes chosen fields of an ActivityStep as XML child elements. The caller supplies a set of
 * wanted field names; writeBody casts the object and emits one element for each name it
 * recognises, and getExportFields reports all twenty names it can handle. Output order is fixed by
 * the sequence of checks in writeBody, not by the set's iteration order. Nullable fields are
 * tested with isNull and written through writeNilElement when unset, while identifiers and flags
 * go straight to writeElement. The optional constructor also passes a map of user-defined field
 * values, keyed by owning ObjectId, to the inherited setUdfValues.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityStep;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Exports a user-selected subset of the fields of an ActivityStep business object.
 */
public class ActivityStepExporter
extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityStepExporter
{
  /**
   * Creates an exporter for a set of ActivityStep business
   * objects.
   * 
   * @param session   the current session.
   * @param context   the export settings.
   */
  public ActivityStepExporter(Session session,
                              ExportContext context)
  {
    // Session and export settings go unchanged to the base exporter, and this class declares no
    // instance fields of its own.
    super( session, context );
  }

  /**
   * Same as {@link #ActivityStepExporter(Session,ExportContext) ActivityStepExporter(Session,ExportContext)}.
   * <p>
   * This variant allows user-defined fields to be included in the exported XML.
   * 
   * @param session   the current session.
   * @param context   the export settings.
   * @param udfValues the {@link UDFValue} objects to include, keyed by the
   * ObjectId of the object they belong to.
   */
  public ActivityStepExporter(Session session,
                              ExportContext context,
                              Map<ObjectId, List<UDFValue>> udfValues)
  {
    // Delegates to the two-argument constructor first, so the base exporter is fully built before
    // the user-defined field map is attached.
    this( session, context );
    // This class never reads the map itself; it only hands it on.
    setUdfValues( udfValues );
  }

  /**
   * Name of the element for one ActivityStep; the field element names inside it are hard-coded
   * separately in writeBody.
   */
  @Override
  protected String getElementName()
  {
    return "ActivityStep";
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
    // The cast requires an ActivityStep; any other BusinessObject fails here with
    // ClassCastException before anything is written.
    ActivityStep activityStep = (ActivityStep) businessObject;

    // Now dump the fields for this object.

    if (fields.contains("ActivityId"))
      writeElementOrNil( printStream, strPadding,
                         "ActivityId",
                         activityStep.getActivityId(),
                         lineSeparator);

    // Text fields such as this go to writeElementOrNil with no isNull test, so the getter's value
    // is passed through exactly as returned.
    if (fields.contains("ActivityName"))
      writeElementOrNil( printStream, strPadding,
                         "ActivityName",
                         activityStep.getActivityName(),
                         lineSeparator);

    // Required identifiers are written with writeElement and no null check, unlike WBSObjectId
    // further down, which has a nil branch.
    if (fields.contains("ActivityObjectId"))
      writeElement( printStream, strPadding,
                    "ActivityObjectId",
                    activityStep.getActivityObjectId(),
                    lineSeparator);

    // Only names present in fields are written; a name in the set that matches no check here is
    // skipped without error, and an empty set writes nothing.
    if (fields.contains("CreateDate"))
    {
      // isNull is checked before formatDate, so a missing date becomes a nil element and
      // formatDate only ever sees a present value.
      if (activityStep.isNull("CreateDate"))
        writeNilElement( printStream, strPadding,
                         "CreateDate",
                         lineSeparator );
      else
        writeElementOrNil( printStream, strPadding,
                           "CreateDate",
                           formatDate(activityStep.getCreateDate()),
                           lineSeparator );
    }

    if (fields.contains("CreateUser"))
      writeElementOrNil( printStream, strPadding,
                         "CreateUser",
                         activityStep.getCreateUser(),
                         lineSeparator);

    // Description is handled like the other text fields: no nil branch of its own, value passed as
    // returned.
    if (fields.contains("Description"))
      writeElementOrNil( printStream, strPadding,
                         "Description",
                         activityStep.getDescription(),
                         lineSeparator);

    // The three Is* flags use writeElement directly, with no nil branch.
    if (fields.contains("IsBaseline"))
      writeElement( printStream, strPadding,
                    "IsBaseline",
                    activityStep.getIsBaseline(),
                    lineSeparator);

    if (fields.contains("IsCompleted"))
      writeElement( printStream, strPadding,
                    "IsCompleted",
                    activityStep.getIsCompleted(),
                    lineSeparator);

    if (fields.contains("IsTemplate"))
      writeElement( printStream, strPadding,
                    "IsTemplate",
                    activityStep.getIsTemplate(),
                    lineSeparator);

    // Same shape as CreateDate: a nil element when unset, otherwise the formatted date.
    if (fields.contains("LastUpdateDate"))
    {
      if (activityStep.isNull("LastUpdateDate"))
        writeNilElement( printStream, strPadding,
                         "LastUpdateDate",
                         lineSeparator );
      else
        writeElementOrNil( printStream, strPadding,
                           "LastUpdateDate",
                           formatDate(activityStep.getLastUpdateDate()),
                           lineSeparator );
    }

    if (fields.contains("LastUpdateUser"))
      writeElementOrNil( printStream, strPadding,
                         "LastUpdateUser",
                         activityStep.getLastUpdateUser(),
                         lineSeparator);

    // Name is a plain text field, like ActivityName and CreateUser above.
    if (fields.contains("Name"))
      writeElementOrNil( printStream, strPadding,
                         "Name",
                         activityStep.getName(),
                         lineSeparator);

    if (fields.contains("ObjectId"))
      writeElement( printStream, strPadding,
                    "ObjectId",
                    activityStep.getObjectId(),
                    lineSeparator);

    // PercentComplete, WBSObjectId, Weight and WeightPercent are the numeric fields treated as
    // nullable; each is tested with isNull before its getter is called.
    if (fields.contains("PercentComplete"))
    {
      if (activityStep.isNull("PercentComplete"))
        writeNilElement( printStream, strPadding,
                         "PercentComplete",
                         lineSeparator );
      else
        writeElement( printStream, strPadding,
                      "PercentComplete",
                      activityStep.getPercentComplete(),
                      lineSeparator );
    }

    if (fields.contains("ProjectId"))
      writeElementOrNil( printStream, strPadding,
                         "ProjectId",
                         activityStep.getProjectId(),
                         lineSeparator);

    if (fields.contains("ProjectObjectId"))
      writeElement( printStream, strPadding,
                    "ProjectObjectId",
                    activityStep.getProjectObjectId(),
                    lineSeparator);

    // SequenceNumber has no nil branch, so the getter's value is written whatever it holds.
    if (fields.contains("SequenceNumber"))
      writeElement( printStream, strPadding,
                    "SequenceNumber",
                    activityStep.getSequenceNumber(),
                    lineSeparator);

    // Unlike ActivityObjectId and ProjectObjectId, this link gets a nil element when unset.
    if (fields.contains("WBSObjectId"))
    {
      if (activityStep.isNull("WBSObjectId"))
        writeNilElement( printStream, strPadding,
                         "WBSObjectId",
                         lineSeparator );
      else
        writeElement( printStream, strPadding,
                      "WBSObjectId",
                      activityStep.getWBSObjectId(),
                      lineSeparator );
    }

    if (fields.contains("Weight"))
    {
      if (activityStep.isNull("Weight"))
        writeNilElement( printStream, strPadding,
                         "Weight",
                         lineSeparator );
      else
        writeElement( printStream, strPadding,
                      "Weight",
                      activityStep.getWeight(),
                      lineSeparator );
    }

    // Last check; because each name is tested in this fixed sequence, a requested set of
    // {"Weight", "Name"} still writes Name before Weight.
    if (fields.contains("WeightPercent"))
    {
      if (activityStep.isNull("WeightPercent"))
        writeNilElement( printStream, strPadding,
                         "WeightPercent",
                         lineSeparator );
      else
        writeElement( printStream, strPadding,
                      "WeightPercent",
                      activityStep.getWeightPercent(),
                      lineSeparator );
    }

  }

  // Names of the fields this exporter can write.
  private static final String[] fieldNames =
  {
    "ActivityId",
    "ActivityName",
    "ActivityObjectId",
    "CreateDate",
    "CreateUser",
    "Description",
    "IsBaseline",
    "IsCompleted",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
    "PercentComplete",
    "ProjectId",
    "ProjectObjectId",
    "SequenceNumber",
    "WBSObjectId",
    "Weight",
    "WeightPercent"
  };

  /** {@inheritDoc}*/
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException 
  {
    // A new HashSet is built on each call, so a caller may add or remove names without affecting
    // fieldNames or later calls.
    Set<String> result = new HashSet<String>();

    // Copies all twenty names; fieldNames and the checks in writeBody must list the same names, or
    // a field is either offered but never written, or written but never offered.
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
