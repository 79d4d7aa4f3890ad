package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskResponseActionImpact;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Writes one RiskResponseActionImpact as an XML element whose children are the fields listed in
 * fieldNames, in that same alphabetical order.
 */
public class RiskResponseActionImpactExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.RiskResponseActionImpactExporter
{
  public RiskResponseActionImpactExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "RiskResponseActionImpact";
  }

  /**
   * Only fields present in exportFields are written, and each child element appears in the order
   * of the checks below, not the order of the set.
   */
  @Override
  protected void writeBody(PrintStream xmlFile, BusinessObject businessObject,
                           Set<String> exportFields, String tab)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    RiskResponseActionImpact object = (RiskResponseActionImpact)businessObject;


    // Date fields are checked with isNull first so a missing date becomes an empty element rather
    // than being passed to formatDate.
    if (exportFields.contains("CreateDate"))
    {
      if (object.isNull("CreateDate"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "CreateDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeTextElement(xmlFile, tab, "CreateDate", formatDate(object.getCreateDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // Text and object id fields are written without an isNull check, so whatever the getter
    // returns goes straight to the writer.
    if (exportFields.contains("CreateUser") )
    {
      writeTextElement(xmlFile, tab, "CreateUser", object.getCreateUser(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("IsBaseline") )
    {
      // Boolean fields are written without an isNull check as well.
      writeBooleanElement(xmlFile, tab, "IsBaseline", object.getIsBaseline(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("IsTemplate") )
    {
      writeBooleanElement(xmlFile, tab, "IsTemplate", object.getIsTemplate(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("LastUpdateDate"))
    {
      if (object.isNull("LastUpdateDate"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "LastUpdateDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeTextElement(xmlFile, tab, "LastUpdateDate", formatDate(object.getLastUpdateDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (exportFields.contains("LastUpdateUser") )
    {
      writeTextElement(xmlFile, tab, "LastUpdateUser", object.getLastUpdateUser(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("ProjectId") )
    {
      writeTextElement(xmlFile, tab, "ProjectId", object.getProjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("ProjectName") )
    {
      writeTextElement(xmlFile, tab, "ProjectName", object.getProjectName(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("ProjectObjectId") )
    {
      writeObjectIdElement(xmlFile, tab, "ProjectObjectId", object.getProjectObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskId") )
    {
      writeTextElement(xmlFile, tab, "RiskId", object.getRiskId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskObjectId") )
    {
      writeObjectIdElement(xmlFile, tab, "RiskObjectId", object.getRiskObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskResponseActionId") )
    {
      writeTextElement(xmlFile, tab, "RiskResponseActionId", object.getRiskResponseActionId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskResponseActionName") )
    {
      writeTextElement(xmlFile, tab, "RiskResponseActionName", object.getRiskResponseActionName(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskResponseActionObjectId") )
    {
      writeObjectIdElement(xmlFile, tab, "RiskResponseActionObjectId", object.getRiskResponseActionObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskThresholdLevelCode") )
    {
      writeTextElement(xmlFile, tab, "RiskThresholdLevelCode", object.getRiskThresholdLevelCode(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskThresholdLevelName") )
    {
      writeTextElement(xmlFile, tab, "RiskThresholdLevelName", object.getRiskThresholdLevelName(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskThresholdLevelObjectId") )
    {
      writeObjectIdElement(xmlFile, tab, "RiskThresholdLevelObjectId", object.getRiskThresholdLevelObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskThresholdName") )
    {
      writeTextElement(xmlFile, tab, "RiskThresholdName", object.getRiskThresholdName(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskThresholdObjectId") )
    {
      writeObjectIdElement(xmlFile, tab, "RiskThresholdObjectId", object.getRiskThresholdObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }

  }

  // Field names, in alphabetical order.
  private static final String[] fieldNames =
  {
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
    "RiskObjectId",
    "RiskResponseActionId",
    "RiskResponseActionName",
    "RiskResponseActionObjectId",
    "RiskThresholdLevelCode",
    "RiskThresholdLevelName",
    "RiskThresholdLevelObjectId",
    "RiskThresholdName",
    "RiskThresholdObjectId"
  };

  /**
   * Returns a new mutable set on every call, so a caller may add or remove names without touching
   * fieldNames; all 19 names are included.
   */
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    Set<String> exportFields = new HashSet<>();

    // Simply add all the field names in the above list to the set.
    for (int i = 0; i < fieldNames.length; i++)
    {
      exportFields.add(fieldNames[i]);
    }

    return exportFields;
  }

  /**
   * A fresh empty array is returned each time, so every name from getExportFields stays eligible
   * for writeBody.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    // No fields are to be ignored.
    return new String[] {};
  }


}
