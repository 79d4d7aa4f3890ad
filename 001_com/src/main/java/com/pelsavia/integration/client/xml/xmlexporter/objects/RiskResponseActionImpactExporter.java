/*
 * Writes the child elements of one risk response action impact record as XML and reports which
 * fields it can export. writeBody casts the business object, then walks a fixed sequence of field
 * checks. Each name present in the caller's export set produces one element, all at the indent
 * given by tab. getExportFields turns the static fieldNames list into a fresh set, so a caller
 * that passes that set back to writeBody gets every field. getIgnoredFields returns no names, and
 * getElementName supplies the fixed tag name.
 */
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
 * Fills in the superclass hooks with the field layout of the impact record. The only state of its
 * own is the static fieldNames array; lineSeparator and the write helpers are inherited.
 */
public class RiskResponseActionImpactExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.RiskResponseActionImpactExporter
{
  public RiskResponseActionImpactExporter(Session session, ExportContext exportContext)
  {
    // Session and export context are only passed up; this class keeps no copy of either.
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "RiskResponseActionImpact";
  }

  @Override
  protected void writeBody(PrintStream xmlFile, BusinessObject businessObject,
                           Set<String> exportFields, String tab)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // Any other business object type fails this cast with ClassCastException before any element is
    // written, so this exporter must be given impact objects only.
    RiskResponseActionImpact object = (RiskResponseActionImpact)businessObject;


    // Output order follows these checks, not the iteration order of the set, so elements come out
    // in the alphabetical order of fieldNames even though the set is a HashSet. An empty set
    // writes nothing.
    if (exportFields.contains("CreateDate"))
    {
      // Dates are tested with isNull first, so formatDate only ever receives a present value. A
      // missing date still yields the tag, with no value.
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
      // Text and id fields have no isNull branch and hand the getter's result straight to
      // writeElement.
      writeElement(xmlFile, tab, "CreateUser", object.getCreateUser(), lineSeparator);
    }

    if (exportFields.contains("IsBaseline") )
    {
      writeElement(xmlFile, tab, "IsBaseline", object.getIsBaseline(), lineSeparator);
    }

    if (exportFields.contains("IsTemplate") )
    {
      writeElement(xmlFile, tab, "IsTemplate", object.getIsTemplate(), lineSeparator);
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

    if (exportFields.contains("ProjectId") )
    {
      writeElement(xmlFile, tab, "ProjectId", object.getProjectId(), lineSeparator);
    }

    if (exportFields.contains("ProjectName") )
    {
      writeElement(xmlFile, tab, "ProjectName", object.getProjectName(), lineSeparator);
    }

    if (exportFields.contains("ProjectObjectId") )
    {
      writeElement(xmlFile, tab, "ProjectObjectId", object.getProjectObjectId(), lineSeparator);
    }

    if (exportFields.contains("RiskId") )
    {
      writeElement(xmlFile, tab, "RiskId", object.getRiskId(), lineSeparator);
    }

    if (exportFields.contains("RiskObjectId") )
    {
      writeElement(xmlFile, tab, "RiskObjectId", object.getRiskObjectId(), lineSeparator);
    }

    if (exportFields.contains("RiskResponseActionId") )
    {
      writeElement(xmlFile, tab, "RiskResponseActionId", object.getRiskResponseActionId(), lineSeparator);
    }

    if (exportFields.contains("RiskResponseActionName") )
    {
      writeElement(xmlFile, tab, "RiskResponseActionName", object.getRiskResponseActionName(), lineSeparator);
    }

    if (exportFields.contains("RiskResponseActionObjectId") )
    {
      writeElement(xmlFile, tab, "RiskResponseActionObjectId", object.getRiskResponseActionObjectId(), lineSeparator);
    }

    if (exportFields.contains("RiskThresholdLevelCode") )
    {
      writeElement(xmlFile, tab, "RiskThresholdLevelCode", object.getRiskThresholdLevelCode(), lineSeparator);
    }

    if (exportFields.contains("RiskThresholdLevelName") )
    {
      writeElement(xmlFile, tab, "RiskThresholdLevelName", object.getRiskThresholdLevelName(), lineSeparator);
    }

    if (exportFields.contains("RiskThresholdLevelObjectId") )
    {
      writeElement(xmlFile, tab, "RiskThresholdLevelObjectId", object.getRiskThresholdLevelObjectId(), lineSeparator);
    }

    if (exportFields.contains("RiskThresholdName") )
    {
      writeElement(xmlFile, tab, "RiskThresholdName", object.getRiskThresholdName(), lineSeparator);
    }

    // Every name in fieldNames has one branch in this method. A name added to the list without a
    // branch here would be returned by getExportFields but would write nothing.
    if (exportFields.contains("RiskThresholdObjectId") )
    {
      writeElement(xmlFile, tab, "RiskThresholdObjectId", object.getRiskThresholdObjectId(), lineSeparator);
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

  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // The set is built anew on each call, so a caller may add or remove names without changing
    // fieldNames. The list has no duplicates, so the set holds 19 names, one per branch in
    // writeBody.
    Set<String> exportFields = new HashSet<>();

    // Simply add all the field names in the above list to the set.
    for (int i = 0; i < fieldNames.length; i++)
    {
      exportFields.add(fieldNames[i]);
    }

    return exportFields;
  }

  /**
   * An empty array means no field of the impact record is excluded.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    // No fields are to be ignored.
    return new String[] {};
  }


}
