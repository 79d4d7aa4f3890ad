/*
 * Writes the body of a Risk element by casting the business object to Risk and, for each field
 * name found in the set it is given, emitting one child element through the inherited writeElement
 * or writeNilElement helpers. Elements come out in the fixed alphabetical order of the if-chain,
 * whatever order the set iterates in. Some fields are checked with isNull and may become nil
 * elements. Dates pass through formatDate, the score color through formatColor, and Status and
 * Type are written as their getDescription() text. getExportFields offers every name in
 * FIELD_NAMES as a new set, and getIgnoredFields excludes none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The superclass is named in full because it shares the simple name RiskExporter with this class.
 */
public
class
RiskExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.RiskExporter
{
  /**
   * Session and context go unchanged to the base exporter.
   */
  public
  RiskExporter(
    Session       session,
    ExportContext context)
  {
    super(session, context);
  }

  /**
   * Variant that also takes UDF values keyed by ObjectId.
   */
  public
  RiskExporter(
    Session                    session,
    ExportContext              context,
    Map<ObjectId, List<UDFValue>> udfValues)
  {
    // Java requires this(...) to be the first statement, so the map is handed to setUdfValues only
    // after the two-argument constructor has run.
    this(session, context);

    setUdfValues(udfValues);
  }

  @Override
  protected
  String
  getElementName()
  {
    // Element name this exporter reports for Risk objects.
    return "Risk";
  }


  /**
   * Names in specifiedFields that match no branch are ignored, and an empty set writes nothing.
   * Example: with specifiedFields {"Score", "Name"} and a null score, writeElement runs for Name
   * first and writeNilElement for Score second, because the order of the branches decides the
   * output order, not the set.
   */
  @Override
  protected
  void
  writeBody(
    PrintStream                     os,
    com.pelsavia.integration.client.bo.BusinessObject bo,
    Set<String>                     specifiedFields,
    String                          strPadding)
    throws com.pelsavia.ServerException,
           com.pelsavia.integration.network.NetworkException,
           com.pelsavia.integration.client.bo.BusinessObjectException
  {
    // The cast throws ClassCastException if any other business object type is passed in.
    Risk risk = (Risk) bo;

    if ( specifiedFields.contains("Cause") )
    {
      // Fields without an isNull branch, such as Cause, pass the getter's value straight to
      // writeElement.
      writeElement(os, strPadding, "Cause", risk.getCause(), lineSeparator);
    }

    if ( specifiedFields.contains("CostThresholdId") )
    {
      // For nullable fields the name is checked with isNull first, so an empty value is written as
      // an explicit nil element instead of being read through the typed getter.
      if (risk.isNull("CostThresholdId"))
      {
        writeNilElement(os, strPadding, "CostThresholdId", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "CostThresholdId", risk.getCostThresholdId(), lineSeparator);
      }
    }

    if ( specifiedFields.contains("CreateDate") )
    {
      if (risk.isNull("CreateDate"))
      {
        writeNilElement(os, strPadding, "CreateDate", lineSeparator);
      }
      else
      {
        // Date values are turned into text by the inherited formatDate before they are written.
        writeElement(os, strPadding, "CreateDate", formatDate(risk.getCreateDate()), lineSeparator);
      }
    }

    if ( specifiedFields.contains("CreateUser") )
    {
      writeElement(os, strPadding, "CreateUser", risk.getCreateUser(), lineSeparator);
    }

    if ( specifiedFields.contains("Description") )
    {
      writeElement(os, strPadding, "Description", risk.getDescription(), lineSeparator);
    }

    if ( specifiedFields.contains("Effect") )
    {
      writeElement(os, strPadding, "Effect", risk.getEffect(), lineSeparator);
    }

    if ( specifiedFields.contains("Exposure") )
    {
      if (risk.isNull("Exposure"))
      {
        writeNilElement(os, strPadding, "Exposure", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "Exposure", risk.getExposure(), lineSeparator);
      }
    }

    if ( specifiedFields.contains("ExposureFinishDate") )
    {
      // The exposure dates have no isNull branch, so the getter result goes straight to
      // formatDate.
      writeElement(os, strPadding, "ExposureFinishDate", formatDate(risk.getExposureFinishDate()), lineSeparator);
    }

    if ( specifiedFields.contains("ExposureStartDate") )
    {
      writeElement(os, strPadding, "ExposureStartDate", formatDate(risk.getExposureStartDate()), lineSeparator);
    }

    if ( specifiedFields.contains("Id") )
    {
      writeElement(os, strPadding, "Id", risk.getId(), lineSeparator);
    }

    if ( specifiedFields.contains("IdentifiedByResourceId") )
    {
      writeElement(os, strPadding, "IdentifiedByResourceId", risk.getIdentifiedByResourceId(), lineSeparator);
    }

    if ( specifiedFields.contains("IdentifiedByResourceName") )
    {
      writeElement(os, strPadding, "IdentifiedByResourceName", risk.getIdentifiedByResourceName(), lineSeparator);
    }

    if ( specifiedFields.contains("IdentifiedByResourceObjectId") )
    {
      if (risk.isNull("IdentifiedByResourceObjectId"))
      {
        writeNilElement(os, strPadding, "IdentifiedByResourceObjectId", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "IdentifiedByResourceObjectId", risk.getIdentifiedByResourceObjectId(), lineSeparator);
      }
    }

    if ( specifiedFields.contains("IdentifiedDate") )
    {
      if (risk.isNull("IdentifiedDate"))
      {
        writeNilElement(os, strPadding, "IdentifiedDate", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "IdentifiedDate", formatDate(risk.getIdentifiedDate()), lineSeparator);
      }
    }

    if ( specifiedFields.contains("ImpactThresholdValues") )
    {
      if (risk.isNull("ImpactThresholdValues"))
      {
        writeNilElement(os, strPadding, "ImpactThresholdValues", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "ImpactThresholdValues", risk.getImpactThresholdValues(), lineSeparator);
      }
    }

    if ( specifiedFields.contains("IsBaseline") )
    {
      writeElement(os, strPadding, "IsBaseline", risk.getIsBaseline(), lineSeparator);
    }

    if ( specifiedFields.contains("IsTemplate") )
    {
      writeElement(os, strPadding, "IsTemplate", risk.getIsTemplate(), lineSeparator);
    }

    if ( specifiedFields.contains("LastUpdateDate") )
    {
      if (risk.isNull("LastUpdateDate"))
      {
        writeNilElement(os, strPadding, "LastUpdateDate", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "LastUpdateDate", formatDate(risk.getLastUpdateDate()), lineSeparator);
      }
    }

    if ( specifiedFields.contains("LastUpdateUser") )
    {
      writeElement(os, strPadding, "LastUpdateUser", risk.getLastUpdateUser(), lineSeparator);
    }

    if ( specifiedFields.contains("Name") )
    {
      writeElement(os, strPadding, "Name", risk.getName(), lineSeparator);
    }

    if ( specifiedFields.contains("Note") )
    {
      writeElement(os, strPadding, "Note", risk.getNote(), lineSeparator);
    }

    if ( specifiedFields.contains("ObjectId") )
    {
      // ObjectId is written without a null check, as are the project reference fields below.
      writeElement(os, strPadding, "ObjectId", risk.getObjectId(), lineSeparator);
    }

    if ( specifiedFields.contains("ProbabilityThresholdId") )
    {
      if (risk.isNull("ProbabilityThresholdId"))
      {
        writeNilElement(os, strPadding, "ProbabilityThresholdId", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "ProbabilityThresholdId", risk.getProbabilityThresholdId(), lineSeparator);
      }
    }

    if ( specifiedFields.contains("ProjectId") )
    {
      writeElement(os, strPadding, "ProjectId", risk.getProjectId(), lineSeparator);
    }

    if ( specifiedFields.contains("ProjectName") )
    {
      writeElement(os, strPadding, "ProjectName", risk.getProjectName(), lineSeparator);
    }

    if ( specifiedFields.contains("ProjectObjectId") )
    {
      writeElement(os, strPadding, "ProjectObjectId", risk.getProjectObjectId(), lineSeparator);
    }

    if ( specifiedFields.contains("ResourceId") )
    {
      writeElement(os, strPadding, "ResourceId", risk.getResourceId(), lineSeparator);
    }

    if ( specifiedFields.contains("ResourceName") )
    {
      writeElement(os, strPadding, "ResourceName", risk.getResourceName(), lineSeparator);
    }

    if ( specifiedFields.contains("ResourceObjectId") )
    {
      if (risk.isNull("ResourceObjectId"))
      {
        writeNilElement(os, strPadding, "ResourceObjectId", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "ResourceObjectId", risk.getResourceObjectId(), lineSeparator);
      }
    }

    if ( specifiedFields.contains("ResponseTotalCost") )
    {
      writeElement(os, strPadding, "ResponseTotalCost", risk.getResponseTotalCost(), lineSeparator);
    }

    if ( specifiedFields.contains("RiskCategoryName") )
    {
      writeElement(os, strPadding, "RiskCategoryName", risk.getRiskCategoryName(), lineSeparator);
    }

    if ( specifiedFields.contains("RiskCategoryObjectId") )
    {
      if (risk.isNull("RiskCategoryObjectId"))
      {
        writeNilElement(os, strPadding, "RiskCategoryObjectId", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "RiskCategoryObjectId", risk.getRiskCategoryObjectId(), lineSeparator);
      }
    }

    if ( specifiedFields.contains("ScheduleThresholdId") )
    {
      if (risk.isNull("ScheduleThresholdId"))
      {
        writeNilElement(os, strPadding, "ScheduleThresholdId", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "ScheduleThresholdId", risk.getScheduleThresholdId(), lineSeparator);
      }
    }

    if ( specifiedFields.contains("Score") )
    {
      if (risk.isNull("Score"))
      {
        writeNilElement(os, strPadding, "Score", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "Score", risk.getScore(), lineSeparator);
      }
    }

    if ( specifiedFields.contains("ScoreColor") )
    {
      if (risk.isNull("ScoreColor"))
      {
        writeNilElement(os, strPadding, "ScoreColor", lineSeparator);
      }
      else
      {
        // The score color is converted by formatColor. The nil branch above means this line runs
        // only when ScoreColor is not null.
        writeElement(os, strPadding, "ScoreColor", formatColor(risk.getScoreColor()), lineSeparator);
      }
    }

    if ( specifiedFields.contains("ScoreText") )
    {
      writeElement(os, strPadding, "ScoreText", risk.getScoreText(), lineSeparator);
    }

    if ( specifiedFields.contains("Status") )
    {
      // Status and Type are written as the text from getDescription(), not as the status or type
      // object itself.
      writeElement(os, strPadding, "Status", risk.getStatus().getDescription(), lineSeparator);
    }

    if ( specifiedFields.contains("Type") )
    {
      writeElement(os, strPadding, "Type", risk.getType().getDescription(), lineSeparator);
    }
  }

  //
  // All fields this exporter can write.
  //
  private static final String[] FIELD_NAMES =
  {
    "Cause",
    "CostThresholdId",
    "CreateDate",
    "CreateUser",
    "Description",
    "Effect",
    "Exposure",
    "ExposureFinishDate",
    "ExposureStartDate",
    "Id",
    "IdentifiedByResourceId",
    "IdentifiedByResourceName",
    "IdentifiedByResourceObjectId",
    "IdentifiedDate",
    "ImpactThresholdValues",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "Note",
    "ObjectId",
    "ProbabilityThresholdId",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId",
    "ResourceId",
    "ResourceName",
    "ResourceObjectId",
    "ResponseTotalCost",
    "RiskCategoryName",
    "RiskCategoryObjectId",
    "ScheduleThresholdId",
    "Score",
    "ScoreColor",
    "ScoreText",
    "Status",
    "Type",
  };

  /**
   * Builds a new HashSet from FIELD_NAMES on each call, so a caller may add or remove names
   * without changing the static array.
   */
  @Override
  public
  Set<String>
  getExportFields()
    throws com.pelsavia.integration.client.bo.BusinessObjectException
  {
    Set<String> specifiedFields = new HashSet<String>();
    // Each name is added once. FIELD_NAMES has no duplicates, so the set ends up with all 38
    // names.
    for (int i=0; i<FIELD_NAMES.length; i++)
    {
        specifiedFields.add(FIELD_NAMES[i]);
    }
    return specifiedFields;
  }

  /**
   * An empty array, so no Risk field is excluded here.
   */
  @Override
  protected
  String[]
  getIgnoredFields()
  {
    return new String[0];
  }
}
