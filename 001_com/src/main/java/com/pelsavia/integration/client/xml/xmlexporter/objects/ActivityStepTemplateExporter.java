package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplate;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Exports a user-selected subset of the fields of an ActivityStepTemplate business object.
 */
public class ActivityStepTemplateExporter
extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityStepTemplateExporter
{
  /**
   * Creates an exporter for a set of ActivityStepTemplate business
   * objects.
   * 
   * @param session   the current session.
   * @param context   the export settings.
   */
  public ActivityStepTemplateExporter(Session session,
                              ExportContext context)
  {
    // All setup happens in the base class; this exporter adds only the element name and field
    // list.
    super( session, context );
  }

  @Override
  protected String getElementName()
  {
    // Element name for the wrapper written around each exported template.
    return "ActivityStepTemplate";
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
    // Callers must pass ActivityStepTemplate instances; any other type throws ClassCastException
    // here.
    ActivityStepTemplate activityStepTemplate = (ActivityStepTemplate) businessObject;

    // Now dump the fields for this object.

    if (fields.contains("CreateDate"))
    {
      // Dates are checked with isNull before formatting so a missing date yields a nil element.
      if (activityStepTemplate.isNull("CreateDate"))
        writeNilElement( printStream, strPadding,
                         "CreateDate",
                         lineSeparator );
      else
        writeElementOrNil( printStream, strPadding,
                           "CreateDate",
                           formatDate(activityStepTemplate.getCreateDate()),
                           lineSeparator );
    }

    if (fields.contains("CreateUser"))
      writeElementOrNil( printStream, strPadding,
                         "CreateUser",
                         activityStepTemplate.getCreateUser(),
                         lineSeparator);

    if (fields.contains("LastUpdateDate"))
    {
      if (activityStepTemplate.isNull("LastUpdateDate"))
        writeNilElement( printStream, strPadding,
                         "LastUpdateDate",
                         lineSeparator );
      else
        writeElementOrNil( printStream, strPadding,
                           "LastUpdateDate",
                           formatDate(activityStepTemplate.getLastUpdateDate()),
                           lineSeparator );
    }

    if (fields.contains("LastUpdateUser"))
      writeElementOrNil( printStream, strPadding,
                         "LastUpdateUser",
                         activityStepTemplate.getLastUpdateUser(),
                         lineSeparator);

    if (fields.contains("Name"))
      writeElementOrNil( printStream, strPadding,
                         "Name",
                         activityStepTemplate.getName(),
                         lineSeparator);

    if (fields.contains("ObjectId"))
      writeElement( printStream, strPadding,
                    "ObjectId",
                    activityStepTemplate.getObjectId(),
                    lineSeparator);

    if (fields.contains("SequenceNumber"))
      writeElement( printStream, strPadding,
                    "SequenceNumber",
                    activityStepTemplate.getSequenceNumber(),
                    lineSeparator);

    if (fields.contains("StepCount"))
    {
      // StepCount may be unset; it is then written as nil rather than as a number.
      if (activityStepTemplate.isNull("StepCount"))
        writeNilElement( printStream, strPadding,
                         "StepCount",
                         lineSeparator );
      else
        writeElement( printStream, strPadding,
                      "StepCount",
                      activityStepTemplate.getStepCount(),
                      lineSeparator );
    }

  }

  // Names of the fields this exporter can write.
  private static final String[] fieldNames =
  {
    "CreateDate",
    "CreateUser",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
    "SequenceNumber",
    "StepCount"
  };

  /** {@inheritDoc}*/
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException 
  {
    // Built from fieldNames on each call, so the returned set is independent of the static array
    // and adding a field means updating both this array and writeBody.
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
    // Nothing is ignored for this type.
    return new String[0];
  }
}
