package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskResponsePlan;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Writes one RiskResponsePlan as an XML element, with children in the same alphabetical order as
 * fieldNames.
 */
public class RiskResponsePlanExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.RiskResponsePlanExporter
{
  public RiskResponsePlanExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "RiskResponsePlan";
  }

  /**
   * Each child is written only when its name is in exportFields; a name in the set that no check
   * below handles produces no output.
   */
  @Override
  protected void writeBody(PrintStream xmlFile, BusinessObject businessObject,
                           Set<String> exportFields, String tab)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    RiskResponsePlan object = (RiskResponsePlan)businessObject;


    // Cost, score and date fields may be null, so each one is tested with isNull and written as an
    // empty element when it has no value.
    if (exportFields.contains("ActualCost"))
    {
      if (object.isNull("ActualCost"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "ActualCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeNumberElement(xmlFile, tab, "ActualCost", object.getActualCost(), OVERWRITABLE_LINEAR_FIELDS);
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

    if (exportFields.contains("FinishDate"))
    {
      if (object.isNull("FinishDate"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "FinishDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeTextElement(xmlFile, tab, "FinishDate", formatDate(object.getFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (exportFields.contains("Id") )
    {
      writeTextElement(xmlFile, tab, "Id", object.getId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("IsActive") )
    {
      writeBooleanElement(xmlFile, tab, "IsActive", object.getIsActive(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("IsBaseline") )
    {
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

    if (exportFields.contains("Name") )
    {
      writeTextElement(xmlFile, tab, "Name", object.getName(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("ObjectId") )
    {
      writeObjectIdElement(xmlFile, tab, "ObjectId", object.getObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("PlannedCost"))
    {
      if (object.isNull("PlannedCost"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "PlannedCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeNumberElement(xmlFile, tab, "PlannedCost", object.getPlannedCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (exportFields.contains("PlannedFinishDate"))
    {
      if (object.isNull("PlannedFinishDate"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "PlannedFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeTextElement(xmlFile, tab, "PlannedFinishDate", formatDate(object.getPlannedFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (exportFields.contains("PlannedStartDate"))
    {
      if (object.isNull("PlannedStartDate"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "PlannedStartDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeTextElement(xmlFile, tab, "PlannedStartDate", formatDate(object.getPlannedStartDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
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

    if (exportFields.contains("RemainingCost"))
    {
      if (object.isNull("RemainingCost"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "RemainingCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeNumberElement(xmlFile, tab, "RemainingCost", object.getRemainingCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // ResponseType has no isNull check; getResponseType() is dereferenced directly, so a null
    // value throws NullPointerException here instead of writing an empty element.
    if (exportFields.contains("ResponseType"))
    {
      writeEnumElement(xmlFile, tab, "ResponseType",
        object.getResponseType().getDescription(),
        OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskId") )
    {
      writeTextElement(xmlFile, tab, "RiskId", object.getRiskId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskName") )
    {
      writeTextElement(xmlFile, tab, "RiskName", object.getRiskName(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("RiskObjectId") )
    {
      writeObjectIdElement(xmlFile, tab, "RiskObjectId", object.getRiskObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("Score"))
    {
      if (object.isNull("Score"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "Score", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeNumberElement(xmlFile, tab, "Score", object.getScore(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // ScoreColor goes through formatColor only when it is not null; a null colour gives an empty
    // element.
    if (exportFields.contains("ScoreColor"))
    {
      if (object.isNull("ScoreColor"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "ScoreColor", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeTextElement(xmlFile, tab, "ScoreColor", formatColor(object.getScoreColor()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // ScoreText is written as plain text with no null check, unlike Score and ScoreColor.
    if (exportFields.contains("ScoreText") )
    {
      writeTextElement(xmlFile, tab, "ScoreText", object.getScoreText(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (exportFields.contains("StartDate"))
    {
      if (object.isNull("StartDate"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "StartDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeTextElement(xmlFile, tab, "StartDate", formatDate(object.getStartDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

  }

  // Field names, in alphabetical order.
  private static final String[] fieldNames =
  {
    "ActualCost",
    "CreateDate",
    "CreateUser",
    "FinishDate",
    "Id",
    "IsActive",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
    "PlannedCost",
    "PlannedFinishDate",
    "PlannedStartDate",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId",
    "RemainingCost",
    "ResponseType",
    "RiskId",
    "RiskName",
    "RiskObjectId",
    "Score",
    "ScoreColor",
    "ScoreText",
    "StartDate"
  };

  /**
   * Returns a new set holding all 27 field names; adding a field to writeBody also means adding it
   * to fieldNames, or it will never be requested by default.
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
   * No field is excluded, so the whole default set is exported.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    // No fields are to be ignored.
    return new String[] {};
  }


}
