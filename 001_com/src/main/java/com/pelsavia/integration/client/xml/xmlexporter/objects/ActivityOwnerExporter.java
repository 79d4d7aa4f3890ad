package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityOwner;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * XMLExporter for ActivityOwner.
 *
 */
public class ActivityOwnerExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityOwnerExporter
{
  /**
   * Constructor.
   * @param session
   *          The connected Session.
   * @param exportContext
   *          The ExportContext.
   */
  public ActivityOwnerExporter(Session session,
                               ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "ActivityOwner";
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
    // The cast fails with ClassCastException if the exporter is handed any business object other
    // than an ActivityOwner.
    ActivityOwner tmpObj = (ActivityOwner)obj;

    // Only fields named in the requested set are written. The order of these blocks fixes the
    // order of child elements in the output, which matches FIELD_NAMES.
    if (fields.contains("ActivityObjectId"))
    {
      // Write ActivityObjectId element with value from attribute.
      writeElement(out, lineStart, "ActivityObjectId",
		   tmpObj.getActivityObjectId(),
		   lineSeparator);
    }

    if (fields.contains("CreateDate"))
    {
      // The null test comes first so that formatDate is only reached for a date that is present. A
      // missing date becomes an explicit nil element rather than being left out.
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

    // A null flag is written as a nil element, so readers can tell an unset flag from a false one.
    if (fields.contains("IsActivityFlagged"))
    {
      if (tmpObj.isNull("IsActivityFlagged"))
	// Write IsActivityFlagged as nil element.
	writeNilElement(out, lineStart, "IsActivityFlagged",
			lineSeparator);
      else
	// Write IsActivityFlagged element with value from attribute.
	writeElement(out, lineStart, "IsActivityFlagged",
		     tmpObj.getIsActivityFlagged(),
		     lineSeparator);
    }

    // This flag has no null test here, so its getter value is written as it stands.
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

    if (fields.contains("ProjectFlag"))
    {
      // Write ProjectFlag element with value from attribute.
      writeElementOrNil(out, lineStart, "ProjectFlag",
			tmpObj.getProjectFlag(),
			lineSeparator);
    }

    if (fields.contains("ProjectObjectId"))
    {
      if (tmpObj.isNull("ProjectObjectId"))
	// Write ProjectObjectId as nil element.
	writeNilElement(out, lineStart, "ProjectObjectId",
			lineSeparator);
      else
	// Write ProjectObjectId with value from attribute.
	writeElement(out, lineStart, "ProjectObjectId",
		     tmpObj.getProjectObjectId(),
		     lineSeparator);
    }

    if (fields.contains("ProjectProjectFlag"))
    {
      // Write ProjectProjectFlag element with value from attribute.
      writeElementOrNil(out, lineStart, "ProjectProjectFlag",
			tmpObj.getProjectProjectFlag(),
			lineSeparator);
    }

    // The status is written as its description text rather than as the code object itself.
    if (fields.contains("StatusCode"))
    {
      // Write StatusCode element with value from attribute.
      writeElement(out, lineStart, "StatusCode",
		   tmpObj.getStatusCode().getDescription(),
		   lineSeparator);
    }

    if (fields.contains("UserObjectId"))
    {
      // Write UserObjectId element with value from attribute.
      writeElement(out, lineStart, "UserObjectId",
		   tmpObj.getUserObjectId(),
		   lineSeparator);
    }
  }

  /**
   * These are the names that getExportFields offers. Each must match a string tested in writeBody,
   * or that field is never written.
   */
  private static final String[] FIELD_NAMES = {
    "ActivityObjectId",
    "CreateDate",
    "CreateUser",
    "IsActivityFlagged",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "ProjectFlag",
    "ProjectObjectId",
    "ProjectProjectFlag",
    "StatusCode",
    "UserObjectId"
  };

  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A new set is built on every call, so a caller can change the result without touching
    // FIELD_NAMES. HashSet keeps no order, so the output order comes only from writeBody.
    Set<String> tmpFields = new HashSet<String>();
    for (int i = 0; i < FIELD_NAMES.length; i++)
      tmpFields.add(FIELD_NAMES[i]);
    return tmpFields;
  }

  @Override
  protected String[] getIgnoredFields()
  {
    // An empty array means no field of this type is ignored.
    return new String[0];
  }
}
