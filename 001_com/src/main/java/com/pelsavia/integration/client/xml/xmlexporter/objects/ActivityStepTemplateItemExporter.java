package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplateItem;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Exports a user-selected subset of the fields of an ActivityStepTemplateItem business object.
 */
public class ActivityStepTemplateItemExporter
extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityStepTemplateItemExporter
{
  /**
   * Creates an exporter for a set of ActivityStepTemplateItem business
   * objects.
   * 
   * @param session   the current session.
   * @param context   the export settings.
   */
  public ActivityStepTemplateItemExporter(Session session,
                              ExportContext context)
  {
    // Initialization is entirely delegated to the base exporter.
    super( session, context );
  }

  @Override
  protected String getElementName()
  {
    // Must match the element name expected for ActivityStepTemplateItem records.
    return "ActivityStepTemplateItem";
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
    // Callers must pass ActivityStepTemplateItem instances; any other type throws
    // ClassCastException.
    ActivityStepTemplateItem activityStepTemplateItem = (ActivityStepTemplateItem) businessObject;

    // Now dump the fields for this object.

    if (fields.contains("ActivityStepTemplateObjectId"))
      writeElement( printStream, strPadding,
                    "ActivityStepTemplateObjectId",
                    activityStepTemplateItem.getActivityStepTemplateObjectId(),
                    lineSeparator);

    if (fields.contains("CreateDate"))
    {
      // A null CreateDate is written as a nil element; formatDate is only reached with a present
      // date.
      if (activityStepTemplateItem.isNull("CreateDate"))
        writeNilElement( printStream, strPadding,
                         "CreateDate",
                         lineSeparator );
      else
        writeElementOrNil( printStream, strPadding,
                           "CreateDate",
                           formatDate(activityStepTemplateItem.getCreateDate()),
                           lineSeparator );
    }

    if (fields.contains("CreateUser"))
      writeElementOrNil( printStream, strPadding,
                         "CreateUser",
                         activityStepTemplateItem.getCreateUser(),
                         lineSeparator);

    if (fields.contains("Description"))
      writeElementOrNil( printStream, strPadding,
                         "Description",
                         activityStepTemplateItem.getDescription(),
                         lineSeparator);

    if (fields.contains("LastUpdateDate"))
    {
      if (activityStepTemplateItem.isNull("LastUpdateDate"))
        writeNilElement( printStream, strPadding,
                         "LastUpdateDate",
                         lineSeparator );
      else
        writeElementOrNil( printStream, strPadding,
                           "LastUpdateDate",
                           formatDate(activityStepTemplateItem.getLastUpdateDate()),
                           lineSeparator );
    }

    if (fields.contains("LastUpdateUser"))
      writeElementOrNil( printStream, strPadding,
                         "LastUpdateUser",
                         activityStepTemplateItem.getLastUpdateUser(),
                         lineSeparator);

    if (fields.contains("Name"))
      writeElementOrNil( printStream, strPadding,
                         "Name",
                         activityStepTemplateItem.getName(),
                         lineSeparator);

    if (fields.contains("ObjectId"))
      writeElement( printStream, strPadding,
                    "ObjectId",
                    activityStepTemplateItem.getObjectId(),
                    lineSeparator);

    // SequenceNumber is written directly, with no nil branch.
    if (fields.contains("SequenceNumber"))
      writeElement( printStream, strPadding,
                    "SequenceNumber",
                    activityStepTemplateItem.getSequenceNumber(),
                    lineSeparator);

    if (fields.contains("Weight"))
    {
      // Weight can be unset, so it is isNull-guarded rather than written as a number.
      if (activityStepTemplateItem.isNull("Weight"))
        writeNilElement( printStream, strPadding,
                         "Weight",
                         lineSeparator );
      else
        writeElement( printStream, strPadding,
                      "Weight",
                      activityStepTemplateItem.getWeight(),
                      lineSeparator );
    }

  }

  // Names of the fields this exporter can write.
  private static final String[] fieldNames =
  {
    "ActivityStepTemplateObjectId",
    "CreateDate",
    "CreateUser",
    "Description",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
    "SequenceNumber",
    "Weight"
  };

  /** {@inheritDoc}*/
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException 
  {
    // Returns a new mutable set each call; a name listed here but not handled in writeBody would
    // be accepted yet produce no output.
    Set<String> result = new HashSet<String>();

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
    // No fields are excluded for this type.
    return new String[0];
  }
}
