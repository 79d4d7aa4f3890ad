/*
 * Writes the body of a RiskMatrix element, with one child element for each requested field, in the
 * fixed order of the if-chain. CreateDate, LastUpdateDate and both threshold levels are checked
 * with isNull and written as nil elements when empty. Dates pass through formatDate, and
 * RiskScoringMethod is written as its getDescription() text. getExportFields offers all ten names
 * in FIELD_NAMES as a new set, and getIgnoredFields excludes none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.object.RiskMatrix;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The superclass is named in full because it shares this class's simple name.
 */
public
class
RiskMatrixExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.RiskMatrixExporter
{
  public
  RiskMatrixExporter(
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
    // Element name this exporter reports for RiskMatrix objects.
    return "RiskMatrix";
  }


  /**
   * Example: for {"Name", "ImpactThresholdLevel"} with a null impact level, this writes a nil
   * ImpactThresholdLevel first and then Name, because the order of the branches decides the
   * output.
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
    RiskMatrix riskmatrix = (RiskMatrix) bo;

    if ( specifiedFields.contains("CreateDate") )
    {
      if (riskmatrix.isNull("CreateDate"))
      {
        writeNilElement(os, strPadding, "CreateDate", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "CreateDate", formatDate(riskmatrix.getCreateDate()), lineSeparator);
      }
    }

    if ( specifiedFields.contains("CreateUser") )
    {
      writeElement(os, strPadding, "CreateUser", riskmatrix.getCreateUser(), lineSeparator);
    }

    if ( specifiedFields.contains("Description") )
    {
      writeElement(os, strPadding, "Description", riskmatrix.getDescription(), lineSeparator);
    }

    if ( specifiedFields.contains("ImpactThresholdLevel") )
    {
      // The threshold levels are checked by name, so an empty level is written as a nil element
      // and is never read through its getter.
      if (riskmatrix.isNull("ImpactThresholdLevel"))
      {
        writeNilElement(os, strPadding, "ImpactThresholdLevel", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "ImpactThresholdLevel", riskmatrix.getImpactThresholdLevel(), lineSeparator);
      }
    }

    if ( specifiedFields.contains("LastUpdateDate") )
    {
      if (riskmatrix.isNull("LastUpdateDate"))
      {
        writeNilElement(os, strPadding, "LastUpdateDate", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "LastUpdateDate", formatDate(riskmatrix.getLastUpdateDate()), lineSeparator);
      }
    }

    if ( specifiedFields.contains("LastUpdateUser") )
    {
      writeElement(os, strPadding, "LastUpdateUser", riskmatrix.getLastUpdateUser(), lineSeparator);
    }

    if ( specifiedFields.contains("Name") )
    {
      writeElement(os, strPadding, "Name", riskmatrix.getName(), lineSeparator);
    }

    if ( specifiedFields.contains("ObjectId") )
    {
      writeElement(os, strPadding, "ObjectId", riskmatrix.getObjectId(), lineSeparator);
    }

    if ( specifiedFields.contains("ProbabilityThresholdLevel") )
    {
      if (riskmatrix.isNull("ProbabilityThresholdLevel"))
      {
        writeNilElement(os, strPadding, "ProbabilityThresholdLevel", lineSeparator);
      }
      else
      {
        writeElement(os, strPadding, "ProbabilityThresholdLevel", riskmatrix.getProbabilityThresholdLevel(), lineSeparator);
      }
    }

    if ( specifiedFields.contains("RiskScoringMethod") )
    {
      // The scoring method is written as its description text, not as the object itself.
      writeElement(os, strPadding, "RiskScoringMethod", riskmatrix.getRiskScoringMethod().getDescription(), lineSeparator);
    }
  }

  //
  // All fields this exporter can write.
  //
  private static final String[] FIELD_NAMES =
  {
    "CreateDate",
    "CreateUser",
    "Description",
    "ImpactThresholdLevel",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
    "ProbabilityThresholdLevel",
    "RiskScoringMethod",
  };

  /**
   * Returns a new set on each call, so a caller may change it without touching FIELD_NAMES.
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
    // No RiskMatrix field is excluded here.
    return new String[0];
  }
}
