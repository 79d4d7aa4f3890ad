/*
 * Writes the child elements of one risk threshold level record as XML and lists the 17 field names
 * it supports. writeBody casts the business object and tests each name against the caller's export
 * set in a fixed alphabetical sequence. Dates pass through formatDate, Color through formatColor
 * and ThresholdType through its description. The four named ranges, Level and the dates are
 * guarded by isNull, so a missing value gives an empty tag. getExportFields builds a new set from
 * the static list, and getIgnoredFields excludes nothing.
 */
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
 * Extends AbstractPlainExporter and holds only the static fieldNames array. writeElement,
 * writeEmptyElement, formatDate, formatColor and lineSeparator all come from the superclass chain.
 */
public class RiskThresholdLevelExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter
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
    // Another business object type fails this cast before anything is written.
    RiskThresholdLevel object = (RiskThresholdLevel)businessObject;


    // Output order is the order of these checks. For a set holding Range and Code, Code is written
    // first regardless of HashSet iteration.
    if (exportFields.contains("Code") )
    {
      writeElement(xmlFile, tab, "Code", object.getCode(), lineSeparator);
    }

    // Color is formatted without an isNull check, unlike the optional range fields below.
    if (exportFields.contains("Color"))
    {
      writeElement(xmlFile, tab, "Color", formatColor(object.getColor()), lineSeparator);
    }

    // The cost, probability, schedule and tolerance ranges may be null, and so may Level. In that
    // case each one writes an empty tag instead of calling its getter.
    if (exportFields.contains("CostRange"))
    {
      if (object.isNull("CostRange"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "CostRange", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "CostRange", object.getCostRange(), lineSeparator);
      }
    }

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

    if (exportFields.contains("ProbabilityRange"))
    {
      if (object.isNull("ProbabilityRange"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "ProbabilityRange", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "ProbabilityRange", object.getProbabilityRange(), lineSeparator);
      }
    }

    // Range, unlike the four named ranges, is written without an isNull branch.
    if (exportFields.contains("Range") )
    {
      writeElement(xmlFile, tab, "Range", object.getRange(), lineSeparator);
    }

    if (exportFields.contains("RiskThresholdName") )
    {
      writeElement(xmlFile, tab, "RiskThresholdName", object.getRiskThresholdName(), lineSeparator);
    }

    if (exportFields.contains("RiskThresholdObjectId") )
    {
      writeElement(xmlFile, tab, "RiskThresholdObjectId", object.getRiskThresholdObjectId(), lineSeparator);
    }

    if (exportFields.contains("ScheduleRange"))
    {
      if (object.isNull("ScheduleRange"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "ScheduleRange", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "ScheduleRange", object.getScheduleRange(), lineSeparator);
      }
    }

    // Writes the enum's description text rather than its constant name, with no isNull branch.
    if (exportFields.contains("ThresholdType"))
    {
      writeElement(xmlFile, tab, "ThresholdType",
        object.getThresholdType().getDescription(),
        lineSeparator);
    }

    // All 17 names in fieldNames have one branch in this method. A name added only to the list
    // would pass getExportFields yet write nothing.
    if (exportFields.contains("ToleranceRange"))
    {
      if (object.isNull("ToleranceRange"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "ToleranceRange", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "ToleranceRange", object.getToleranceRange(), lineSeparator);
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

  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // The set is built fresh each call, so callers can drop names without touching fieldNames. The
    // result holds 17 names.
    Set<String> exportFields = new HashSet<>();

    // Simply add all the field names in the above list to the set.
    for (int i = 0; i < fieldNames.length; i++)
    {
      exportFields.add(fieldNames[i]);
    }

    return exportFields;
  }

  /**
   * An empty array leaves every field of the level eligible for export.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    // No fields are to be ignored.
    return new String[] {};
  }


}
