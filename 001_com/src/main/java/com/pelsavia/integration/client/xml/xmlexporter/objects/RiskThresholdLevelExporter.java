package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskThresholdLevel;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Writes one RiskThresholdLevel as an XML element, with children in fieldNames order.
 */
public class RiskThresholdLevelExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.RiskThresholdLevelExporter
{
  public RiskThresholdLevelExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "RiskThresholdLevel";
  }

  @Override
  protected void writeBody(PrintStream xmlFile, BusinessObject businessObject,
                           Set<String> exportFields, String tab)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    RiskThresholdLevel object = (RiskThresholdLevel)businessObject;


    if (exportFields.contains("Code") )
    {
      writeTextElement(xmlFile, tab, "Code", object.getCode(), OVERWRITABLE_LINEAR_FIELDS);
    }

    // Color is passed to formatColor without an isNull check, unlike ScoreColor in
    // RiskResponsePlanExporter.
    if (exportFields.contains("Color"))
    {
      writeTextElement(xmlFile, tab, "Color", formatColor(object.getColor()), OVERWRITABLE_LINEAR_FIELDS);
    }

    // The numeric ranges and Level may be null, so each one falls back to an empty element instead
    // of a number.
    if (exportFields.contains("CostRange"))
    {
      if (object.isNull("CostRange"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "CostRange", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeNumberElement(xmlFile, tab, "CostRange", object.getCostRange(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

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

    if (exportFields.contains("CreateUser") )
    {
      writeTextElement(xmlFile, tab, "CreateUser", object.getCreateUser(), OVERWRITABLE_LINEAR_FIELDS);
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

    if (exportFields.contains("Level"))
    {
      if (object.isNull("Level"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "Level", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeNumberElement(xmlFile, tab, "Level", object.getLevel(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (exportFields.contains("Name") )
    {
      writeTextElement(xmlFile, tab, "Name", object.getName(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("ObjectId") )
    {
      writeObjectIdElement(xmlFile, tab, "ObjectId", object.getObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("ProbabilityRange"))
    {
      if (object.isNull("ProbabilityRange"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "ProbabilityRange", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeNumberElement(xmlFile, tab, "ProbabilityRange", object.getProbabilityRange(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // Range is written as text, not as a number, and has no null check, unlike the numeric range
    // fields around it.
    if (exportFields.contains("Range") )
    {
      writeTextElement(xmlFile, tab, "Range", object.getRange(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskThresholdName") )
    {
      writeTextElement(xmlFile, tab, "RiskThresholdName", object.getRiskThresholdName(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskThresholdObjectId") )
    {
      writeObjectIdElement(xmlFile, tab, "RiskThresholdObjectId", object.getRiskThresholdObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("ScheduleRange"))
    {
      if (object.isNull("ScheduleRange"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "ScheduleRange", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeNumberElement(xmlFile, tab, "ScheduleRange", object.getScheduleRange(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // getThresholdType() is dereferenced directly, so a null value throws instead of writing an
    // empty element.
    if (exportFields.contains("ThresholdType"))
    {
      writeEnumElement(xmlFile, tab, "ThresholdType",
        object.getThresholdType().getDescription(),
        OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("ToleranceRange"))
    {
      if (object.isNull("ToleranceRange"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "ToleranceRange", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeNumberElement(xmlFile, tab, "ToleranceRange", object.getToleranceRange(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

  }

  // Field names, in alphabetical order.
  private static final String[] fieldNames =
  {
    "Code",
    "Color",
    "CostRange",
    "CreateDate",
    "CreateUser",
    "LastUpdateDate",
    "LastUpdateUser",
    "Level",
    "Name",
    "ObjectId",
    "ProbabilityRange",
    "Range",
    "RiskThresholdName",
    "RiskThresholdObjectId",
    "ScheduleRange",
    "ThresholdType",
    "ToleranceRange"
  };

  /**
   * Returns a new set holding all 17 field names; each writeBody check only takes effect if its
   * name is listed here.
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

  @Override
  protected String[] getIgnoredFields()
  {
    // No fields are to be ignored.
    return new String[] {};
  }


}
