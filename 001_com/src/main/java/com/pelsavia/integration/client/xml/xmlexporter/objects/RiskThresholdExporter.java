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

/**
 * Writes one RiskThreshold as an XML element, with children in fieldNames order.
 */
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
    RiskThreshold object = (RiskThreshold)businessObject;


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

    // Level is numeric and may be null, so it is checked before writeNumberElement is called.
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

    // getThresholdType() is dereferenced without an isNull check, so this field needs a non-null
    // value whenever it is requested.
    if (exportFields.contains("ThresholdType"))
    {
      writeEnumElement(xmlFile, tab, "ThresholdType",
        object.getThresholdType().getDescription(),
        OVERWRITABLE_LINEAR_FIELDS);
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

  /**
   * Returns a new mutable set holding the eight names in fieldNames.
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
