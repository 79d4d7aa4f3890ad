/*
 * Writes the eight child elements of a risk threshold record as XML and names them. writeBody
 * casts the business object and checks each field name against the caller's set in alphabetical
 * order. Dates go through formatDate, Level is written as returned unless it is null, and
 * ThresholdType is written as its description. getExportFields returns a new set of all eight
 * names, and getIgnoredFields excludes none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskThreshold;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class RiskThresholdExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.RiskThresholdExporter
{
  public RiskThresholdExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "RiskThreshold";
  }

  @Override
  protected void writeBody(PrintStream xmlFile, BusinessObject businessObject,
                           Set<String> exportFields, String tab)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // Any other business object type fails this cast before output begins.
    RiskThreshold object = (RiskThreshold)businessObject;


    // The order of the checks fixes the output order. A set containing ThresholdType and
    // CreateDate still writes CreateDate first.
    if (exportFields.contains("CreateDate"))
    {
      if (object.isNull("CreateDate"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "CreateDate", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "CreateDate", formatDate(object.getCreateDate()), lineSeparator);
      }
    }

    if (exportFields.contains("CreateUser") )
    {
      writeElement(xmlFile, tab, "CreateUser", object.getCreateUser(), lineSeparator);
    }

    if (exportFields.contains("LastUpdateDate"))
    {
      if (object.isNull("LastUpdateDate"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "LastUpdateDate", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "LastUpdateDate", formatDate(object.getLastUpdateDate()), lineSeparator);
      }
    }

    if (exportFields.contains("LastUpdateUser") )
    {
      writeElement(xmlFile, tab, "LastUpdateUser", object.getLastUpdateUser(), lineSeparator);
    }

    // A null Level writes an empty Level tag rather than calling getLevel.
    if (exportFields.contains("Level"))
    {
      if (object.isNull("Level"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "Level", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "Level", object.getLevel(), lineSeparator);
      }
    }

    if (exportFields.contains("Name") )
    {
      writeElement(xmlFile, tab, "Name", object.getName(), lineSeparator);
    }

    if (exportFields.contains("ObjectId") )
    {
      writeElement(xmlFile, tab, "ObjectId", object.getObjectId(), lineSeparator);
    }

    // The description of the threshold type enum is written, not its constant name; this branch
    // has no isNull test.
    if (exportFields.contains("ThresholdType"))
    {
      writeElement(xmlFile, tab, "ThresholdType",
        object.getThresholdType().getDescription(),
        lineSeparator);
    }

  }

  // Field names, in alphabetical order.
  private static final String[] fieldNames =
  {
    "CreateDate",
    "CreateUser",
    "LastUpdateDate",
    "LastUpdateUser",
    "Level",
    "Name",
    "ObjectId",
    "ThresholdType"
  };

  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // The set is created fresh on every call. With no duplicates in fieldNames it holds exactly 8
    // names, each matched by a branch in writeBody.
    Set<String> exportFields = new HashSet<>();

    // Simply add all the field names in the above list to the set.
    for (int i = 0; i < fieldNames.length; i++)
    {
      exportFields.add(fieldNames[i]);
    }

    return exportFields;
  }

  /**
   * No field of the threshold is excluded.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    // No fields are to be ignored.
    return new String[] {};
  }


}
