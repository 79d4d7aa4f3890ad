/*
 * Writes the body of a RiskImpact element by casting the business object and emitting one child
 * element for each requested field, in the fixed order of the if-chain. Only CreateDate and
 * LastUpdateDate are checked with isNull and may become nil elements. All other fields go straight
 * to writeElement. getExportFields offers every name in FIELD_NAMES as a new set, and
 * getIgnoredFields excludes none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.object.RiskImpact;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The superclass is named in full because it shares this class's simple name.
 */
public
class
RiskImpactExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.RiskImpactExporter
{
  public
  RiskImpactExporter(
    Session       session,
    ExportContext context)
  {
    super(session, context);
  }

  @Override
  protected
  String
  getElementName()
  {
    // Element name this exporter reports for RiskImpact objects.
    return "RiskImpact";
  }


  /**
   * Example: for {"RiskId", "CreateDate"} with a null create date, this writes a nil CreateDate
   * first and then RiskId, because the order of the branches decides the output. Unknown names are
   * skipped, and an empty set writes nothing.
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
    // The cast throws ClassCastException for any other business object type.
    RiskImpact riskimpact = (RiskImpact) bo;

    if ( specifiedFields.contains("CreateDate") )
    {
      // A null create date becomes a nil element and is never passed to formatDate.
      if (riskimpact.isNull("CreateDate"))
      {
        writeNilElement(os, strPadding, "CreateDate", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "CreateDate", formatDate(riskimpact.getCreateDate()), lineSeparator);
      }
    }

    if ( specifiedFields.contains("CreateUser") )
    {
      writeElement(os, strPadding, "CreateUser", riskimpact.getCreateUser(), lineSeparator);
    }

    if ( specifiedFields.contains("IsBaseline") )
    {
      writeElement(os, strPadding, "IsBaseline", riskimpact.getIsBaseline(), lineSeparator);
    }

    if ( specifiedFields.contains("IsTemplate") )
    {
      writeElement(os, strPadding, "IsTemplate", riskimpact.getIsTemplate(), lineSeparator);
    }

    if ( specifiedFields.contains("LastUpdateDate") )
    {
      if (riskimpact.isNull("LastUpdateDate"))
      {
        writeNilElement(os, strPadding, "LastUpdateDate", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "LastUpdateDate", formatDate(riskimpact.getLastUpdateDate()), lineSeparator);
      }
    }

    if ( specifiedFields.contains("LastUpdateUser") )
    {
      writeElement(os, strPadding, "LastUpdateUser", riskimpact.getLastUpdateUser(), lineSeparator);
    }

    if ( specifiedFields.contains("ProjectId") )
    {
      writeElement(os, strPadding, "ProjectId", riskimpact.getProjectId(), lineSeparator);
    }

    if ( specifiedFields.contains("ProjectName") )
    {
      writeElement(os, strPadding, "ProjectName", riskimpact.getProjectName(), lineSeparator);
    }

    if ( specifiedFields.contains("ProjectObjectId") )
    {
      writeElement(os, strPadding, "ProjectObjectId", riskimpact.getProjectObjectId(), lineSeparator);
    }

    // The references to the parent risk (id, name and object id) are written without an isNull
    // check.
    if ( specifiedFields.contains("RiskId") )
    {
      writeElement(os, strPadding, "RiskId", riskimpact.getRiskId(), lineSeparator);
    }

    if ( specifiedFields.contains("RiskName") )
    {
      writeElement(os, strPadding, "RiskName", riskimpact.getRiskName(), lineSeparator);
    }

    if ( specifiedFields.contains("RiskObjectId") )
    {
      writeElement(os, strPadding, "RiskObjectId", riskimpact.getRiskObjectId(), lineSeparator);
    }

    if ( specifiedFields.contains("RiskThresholdLevelCode") )
    {
      // The threshold level fields (codes, names and object ids) are all written with writeElement.
      writeElement(os, strPadding, "RiskThresholdLevelCode", riskimpact.getRiskThresholdLevelCode(), lineSeparator);
    }

    if ( specifiedFields.contains("RiskThresholdLevelName") )
    {
      writeElement(os, strPadding, "RiskThresholdLevelName", riskimpact.getRiskThresholdLevelName(), lineSeparator);
    }

    if ( specifiedFields.contains("RiskThresholdLevelObjectId") )
    {
      writeElement(os, strPadding, "RiskThresholdLevelObjectId", riskimpact.getRiskThresholdLevelObjectId(), lineSeparator);
    }

    if ( specifiedFields.contains("RiskThresholdName") )
    {
      writeElement(os, strPadding, "RiskThresholdName", riskimpact.getRiskThresholdName(), lineSeparator);
    }

    if ( specifiedFields.contains("RiskThresholdObjectId") )
    {
      writeElement(os, strPadding, "RiskThresholdObjectId", riskimpact.getRiskThresholdObjectId(), lineSeparator);
    }
  }

  //
  // All fields this exporter can write.
  //
  private static final String[] FIELD_NAMES =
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
    "RiskName",
    "RiskObjectId",
    "RiskThresholdLevelCode",
    "RiskThresholdLevelName",
    "RiskThresholdLevelObjectId",
    "RiskThresholdName",
    "RiskThresholdObjectId",
  };

  /**
   * Returns a new set on each call, so changes made by a caller never reach FIELD_NAMES.
   */
  @Override
  public
  Set<String>
  getExportFields()
    throws com.pelsavia.integration.client.bo.BusinessObjectException
  {
    Set<String> specifiedFields = new HashSet<String>();
    for (int i=0; i<FIELD_NAMES.length; i++)
    {
        specifiedFields.add(FIELD_NAMES[i]);
    }
    return specifiedFields;
  }

  @Override
  protected
  String[]
  getIgnoredFields()
  {
    // No RiskImpact field is excluded here.
    return new String[0];
  }
}
