/*
 * Turns an ActivityStepDelete business object into XML child elements. writeBody writes one
 * element per field name found in the given set, always in the fixed order of its blocks. It
 * writes a nil element when a nullable attribute is unset. getExportFields returns the six names
 * that writeBody handles, and getIgnoredFields excludes none of them.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityStepDelete;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * XMLExporter for ActivityStepDelete.
 *
 */
public class ActivityStepDeleteExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityStepDeleteExporter
{
  /**
   * Constructor.
   * @param session
   *          The connected Session.
   * @param exportContext
   *          The ExportContext.
   */
  public ActivityStepDeleteExporter(Session session,
                                    ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "ActivityStepDelete";
  }

  @Override
  protected void writeBody(PrintStream out,
			   BusinessObject obj,
			   Set<String> fields,
			   String lineStart)
    throws ServerException,
	   NetworkException,
	   BusinessObjectException
  {
    // The cast throws ClassCastException if a BusinessObject of another type is passed in.
    ActivityStepDelete tmpObj = (ActivityStepDelete)obj;

    // Each block is guarded by the field set, so a name that is not in the set produces no
    // element. Element order comes from the order of these blocks, not from the set's iteration
    // order.
    if (fields.contains("ActivityObjectId"))
    {
      // Write ActivityObjectId element with value from attribute.
      writeElement(out, lineStart, "ActivityObjectId",
		   tmpObj.getActivityObjectId(),
		   lineSeparator);
    }

    if (fields.contains("ActivityStepName"))
    {
      // Write ActivityStepName element with value from attribute.
      writeElementOrNil(out, lineStart, "ActivityStepName",
			tmpObj.getActivityStepName(),
			lineSeparator);
    }

    if (fields.contains("ActivityStepObjectId"))
    {
      // Write ActivityStepObjectId element with value from attribute.
      writeElement(out, lineStart, "ActivityStepObjectId",
		   tmpObj.getActivityStepObjectId(),
		   lineSeparator);
    }

    if (fields.contains("ChangeSetObjectId"))
    {
      // Write ChangeSetObjectId element with value from attribute.
      writeElement(out, lineStart, "ChangeSetObjectId",
		   tmpObj.getChangeSetObjectId(),
		   lineSeparator);
    }

    if (fields.contains("Date"))
    {
      // Checking isNull first turns an unset Date into an explicit nil element instead of passing
      // the getter's result to formatDate.
      if (tmpObj.isNull("Date"))
	// Write Date as nil element.
	writeNilElement(out, lineStart, "Date",
			lineSeparator);
      else
	// Write Date element with value from attribute.
	writeElementOrNil(out, lineStart, "Date",
			  formatDate(tmpObj.getDate()),
			  lineSeparator);
    }

    if (fields.contains("RequestUserObjectId"))
    {
      // Same null handling as Date: an unset RequestUserObjectId is written as nil rather than
      // read through its getter.
      if (tmpObj.isNull("RequestUserObjectId"))
	// Write RequestUserObjectId as nil element.
	writeNilElement(out, lineStart, "RequestUserObjectId",
			lineSeparator);
      else
	// Write RequestUserObjectId element with value from attribute.
	writeElement(out, lineStart, "RequestUserObjectId",
		     tmpObj.getRequestUserObjectId(),
		     lineSeparator);
    }
  }

  /**
   * These names match the six keys tested in writeBody. A name added here without a matching block
   * would be reported by getExportFields but never written.
   */
  private static final String[] FIELD_NAMES = {
    "ActivityObjectId",
    "ActivityStepName",
    "ActivityStepObjectId",
    "ChangeSetObjectId",
    "Date",
    "RequestUserObjectId"
  };

  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A new set is built on each call, so a caller that changes the returned set does not affect
    // FIELD_NAMES.
    Set<String> tmpFields = new HashSet<String>();
    for (int i = 0; i < FIELD_NAMES.length; i++)
      tmpFields.add(FIELD_NAMES[i]);
    return tmpFields;
  }

  @Override
  protected String[] getIgnoredFields()
  {
    return new String[0];
  }
}
