package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityRisk;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * XMLExporter for ActivityRisk.
 *
 */
public class ActivityRiskExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityRiskExporter
{
  /**
   * Constructor.
   * @param session
   *          The connected Session.
   * @param exportContext
   *          The ExportContext.
   */
  public ActivityRiskExporter(Session session,
                              ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "ActivityRisk";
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
    // The cast fails with ClassCastException for any object that is not an ActivityRisk.
    ActivityRisk tmpObj = (ActivityRisk)obj;

    // Text fields such as ids and names go through writeElementOrNil, which handles a nil value.
    // Object ids use writeElement.
    if (fields.contains("ActivityId"))
    {
      // Write ActivityId element with value from attribute.
      writeElementOrNil(out, lineStart, "ActivityId",
			tmpObj.getActivityId(),
			lineSeparator);
    }

    if (fields.contains("ActivityName"))
    {
      // Write ActivityName element with value from attribute.
      writeElementOrNil(out, lineStart, "ActivityName",
			tmpObj.getActivityName(),
			lineSeparator);
    }

    if (fields.contains("ActivityObjectId"))
    {
      // Write ActivityObjectId element with value from attribute.
      writeElement(out, lineStart, "ActivityObjectId",
		   tmpObj.getActivityObjectId(),
		   lineSeparator);
    }

    // Only requested fields are written. The block order here sets the child element order and
    // follows FIELD_NAMES.
    if (fields.contains("CreateDate"))
    {
      // The null test comes before formatDate, so a missing date is written as a nil element and
      // is never formatted.
      if (tmpObj.isNull("CreateDate"))
	// Write CreateDate as nil element.
	writeNilElement(out, lineStart, "CreateDate",
			lineSeparator);
      else
	// Write CreateDate element with value from attribute.
	writeElementOrNil(out, lineStart, "CreateDate",
			  formatDate(tmpObj.getCreateDate()),
			  lineSeparator);
    }

    if (fields.contains("CreateUser"))
    {
      // Write CreateUser element with value from attribute.
      writeElementOrNil(out, lineStart, "CreateUser",
			tmpObj.getCreateUser(),
			lineSeparator);
    }

    if (fields.contains("IsBaseline"))
    {
      // Write IsBaseline element with value from attribute.
      writeElement(out, lineStart, "IsBaseline",
		   tmpObj.getIsBaseline(),
		   lineSeparator);
    }

    if (fields.contains("IsTemplate"))
    {
      // Write IsTemplate element with value from attribute.
      writeElement(out, lineStart, "IsTemplate",
		   tmpObj.getIsTemplate(),
		   lineSeparator);
    }

    if (fields.contains("LastUpdateDate"))
    {
      if (tmpObj.isNull("LastUpdateDate"))
	// Write LastUpdateDate as nil element.
	writeNilElement(out, lineStart, "LastUpdateDate",
			lineSeparator);
      else
	// Write LastUpdateDate element with value from attribute.
	writeElementOrNil(out, lineStart, "LastUpdateDate",
			  formatDate(tmpObj.getLastUpdateDate()),
			  lineSeparator);
    }

    if (fields.contains("LastUpdateUser"))
    {
      // Write LastUpdateUser element with value from attribute.
      writeElementOrNil(out, lineStart, "LastUpdateUser",
			tmpObj.getLastUpdateUser(),
			lineSeparator);
    }

    if (fields.contains("ProjectId"))
    {
      // Write ProjectId element with value from attribute.
      writeElementOrNil(out, lineStart, "ProjectId",
			tmpObj.getProjectId(),
			lineSeparator);
    }

    if (fields.contains("ProjectName"))
    {
      // Write ProjectName element with value from attribute.
      writeElementOrNil(out, lineStart, "ProjectName",
			tmpObj.getProjectName(),
			lineSeparator);
    }

    if (fields.contains("ProjectObjectId"))
    {
      // Write ProjectObjectId element with value from attribute.
      writeElement(out, lineStart, "ProjectObjectId",
		   tmpObj.getProjectObjectId(),
		   lineSeparator);
    }

    if (fields.contains("RiskId"))
    {
      // Write RiskId element with value from attribute.
      writeElementOrNil(out, lineStart, "RiskId",
			tmpObj.getRiskId(),
			lineSeparator);
    }

    if (fields.contains("RiskName"))
    {
      // Write RiskName element with value from attribute.
      writeElementOrNil(out, lineStart, "RiskName",
			tmpObj.getRiskName(),
			lineSeparator);
    }

    if (fields.contains("RiskObjectId"))
    {
      // Write RiskObjectId element with value from attribute.
      writeElement(out, lineStart, "RiskObjectId",
		   tmpObj.getRiskObjectId(),
		   lineSeparator);
    }
  }

  /**
   * Each name must match a string tested in writeBody, or that field is never written.
   */
  private static final String[] FIELD_NAMES = {
    "ActivityId",
    "ActivityName",
    "ActivityObjectId",
    "CreateDate",
    "CreateUser",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId",
    "RiskId",
    "RiskName",
    "RiskObjectId"
  };

  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A new set is built on each call, so changes made by a caller do not reach FIELD_NAMES.
    Set<String> tmpFields = new HashSet<String>();
    for (int i = 0; i < FIELD_NAMES.length; i++)
      tmpFields.add(FIELD_NAMES[i]);
    return tmpFields;
  }

  @Override
  protected String[] getIgnoredFields()
  {
    // An empty array means nothing is ignored for this type.
    return new String[0];
  }
}
