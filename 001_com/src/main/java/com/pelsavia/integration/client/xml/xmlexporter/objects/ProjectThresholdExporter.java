/*
 * Writes one ProjectThreshold business object as XML child elements, emitting only the fields
 * whose names appear in the caller's set. The class plugs into AbstractPlainExporter by supplying
 * the element name, the full list of exportable field names, an empty ignore list, and writeBody,
 * which prints the selected fields through the inherited write and format helpers and the
 * inherited lineSeparator. Elements always come out in the fixed order of the checks in writeBody,
 * which is also the order of the field-name array, so output order never depends on how the
 * caller's set iterates.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
  * Exporter for ProjectThreshold.
  */
public class ProjectThresholdExporter
  extends AbstractPlainExporter
{
  /**
   * Constructor.
   *
   * @param session        session.
   * @param exportContext  export context.
   */
  public ProjectThresholdExporter(Session session,
                                  ExportContext exportContext)
  {
    super(session, exportContext);
  }
  
  /**
   * The same literal for every object this exporter handles, spelled exactly like the business
   * object type.
   */
  @Override
  protected String getElementName()
  {
    return "ProjectThreshold";
  }

  @Override
  protected void writeBody(PrintStream ps, BusinessObject o, Set<String> fields, String indent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast assumes the caller passes a ProjectThreshold; any other BusinessObject throws
    // ClassCastException before anything is written to ps.
    ProjectThreshold projectThreshold = (ProjectThreshold)o;
    
    // Each date field is checked with isNull first, so an unset value becomes a nil element and is
    // never read through the getter or formatDate. Example: with fields {"ObjectId","CreateDate"}
    // and CreateDate unset, the CreateDate nil element is printed first and ObjectId second,
    // because branch order and not set order decides placement.
    if (fields.contains("CreateDate"))
    {
      if (projectThreshold.isNull("CreateDate"))
      {
        writeNilElement(ps, indent, "CreateDate", lineSeparator);
      }
      else
      {
        writeElementOrNil(ps, indent, "CreateDate", formatDate(projectThreshold.getCreateDate()), lineSeparator);
      }
    }
    if (fields.contains("CreateUser"))
    {
      writeElementOrNil(ps, indent, "CreateUser", projectThreshold.getCreateUser(), lineSeparator);
    }
    // DetailToMonitor, IssuePriority and Status are exported as the text returned by
    // getDescription, not as the value object itself.
    if (fields.contains("DetailToMonitor"))
    {
      writeElement(ps, indent, "DetailToMonitor", projectThreshold.getDetailToMonitor().getDescription(), lineSeparator);
    }
    if (fields.contains("FromDate"))
    {
      if (projectThreshold.isNull("FromDate"))
      {
        writeNilElement(ps, indent, "FromDate", lineSeparator);
      }
      else
      {
        writeElementOrNil(ps, indent, "FromDate", formatDate(projectThreshold.getFromDate()), lineSeparator);
      }
    }
    if (fields.contains("FromDateExpression"))
    {
      writeElementOrNil(ps, indent, "FromDateExpression", projectThreshold.getFromDateExpression(), lineSeparator);
    }
    // IsBaseline and IsTemplate go straight to writeElement with no isNull branch.
    if (fields.contains("IsBaseline"))
    {
      writeElement(ps, indent, "IsBaseline", projectThreshold.getIsBaseline(), lineSeparator);
    }
    if (fields.contains("IsTemplate"))
    {
      writeElement(ps, indent, "IsTemplate", projectThreshold.getIsTemplate(), lineSeparator);
    }
    if (fields.contains("IssuePriority"))
    {
      writeElement(ps, indent, "IssuePriority", projectThreshold.getIssuePriority().getDescription(), lineSeparator);
    }
    if (fields.contains("LastUpdateDate"))
    {
      if (projectThreshold.isNull("LastUpdateDate"))
      {
        writeNilElement(ps, indent, "LastUpdateDate", lineSeparator);
      }
      else
      {
        writeElementOrNil(ps, indent, "LastUpdateDate", formatDate(projectThreshold.getLastUpdateDate()), lineSeparator);
      }
    }
    if (fields.contains("LastUpdateUser"))
    {
      writeElementOrNil(ps, indent, "LastUpdateUser", projectThreshold.getLastUpdateUser(), lineSeparator);
    }
    // For the two threshold values, a set value is written unformatted through writeElement, and
    // isNull sends an unset value to writeNilElement without calling the getter.
    if (fields.contains("LowerThreshold"))
    {
      if (projectThreshold.isNull("LowerThreshold"))
      {
        writeNilElement(ps, indent, "LowerThreshold", lineSeparator);
      }
      else
      {
        writeElement(ps, indent, "LowerThreshold", projectThreshold.getLowerThreshold(), lineSeparator);
      }
    }
    // OBSObjectId, ObjectId, ProjectObjectId and ThresholdParameterObjectId are written with
    // writeElement and no nil branch; only WBSObjectId below is guarded.
    if (fields.contains("OBSObjectId"))
    {
      writeElement(ps, indent, "OBSObjectId", projectThreshold.getOBSObjectId(), lineSeparator);
    }
    if (fields.contains("ObjectId"))
    {
      writeElement(ps, indent, "ObjectId", projectThreshold.getObjectId(), lineSeparator);
    }
    // Text fields such as ProjectId, the expressions and the WBS code and name are passed to
    // writeElementOrNil without a separate isNull check.
    if (fields.contains("ProjectId"))
    {
      writeElementOrNil(ps, indent, "ProjectId", projectThreshold.getProjectId(), lineSeparator);
    }
    if (fields.contains("ProjectObjectId"))
    {
      writeElement(ps, indent, "ProjectObjectId", projectThreshold.getProjectObjectId(), lineSeparator);
    }
    if (fields.contains("Status"))
    {
      writeElement(ps, indent, "Status", projectThreshold.getStatus().getDescription(), lineSeparator);
    }
    if (fields.contains("ThresholdParameterObjectId"))
    {
      writeElement(ps, indent, "ThresholdParameterObjectId", projectThreshold.getThresholdParameterObjectId(), lineSeparator);
    }
    if (fields.contains("ToDate"))
    {
      if (projectThreshold.isNull("ToDate"))
      {
        writeNilElement(ps, indent, "ToDate", lineSeparator);
      }
      else
      {
        writeElementOrNil(ps, indent, "ToDate", formatDate(projectThreshold.getToDate()), lineSeparator);
      }
    }
    if (fields.contains("ToDateExpression"))
    {
      writeElementOrNil(ps, indent, "ToDateExpression", projectThreshold.getToDateExpression(), lineSeparator);
    }
    if (fields.contains("UpperThreshold"))
    {
      if (projectThreshold.isNull("UpperThreshold"))
      {
        writeNilElement(ps, indent, "UpperThreshold", lineSeparator);
      }
      else
      {
        writeElement(ps, indent, "UpperThreshold", projectThreshold.getUpperThreshold(), lineSeparator);
      }
    }
    if (fields.contains("WBSCode"))
    {
      writeElementOrNil(ps, indent, "WBSCode", projectThreshold.getWBSCode(), lineSeparator);
    }
    if (fields.contains("WBSName"))
    {
      writeElementOrNil(ps, indent, "WBSName", projectThreshold.getWBSName(), lineSeparator);
    }
    // WBSObjectId is the only id field guarded by isNull, so an unset value produces a nil element
    // instead of a call to getWBSObjectId.
    if (fields.contains("WBSObjectId"))
    {
      if (projectThreshold.isNull("WBSObjectId"))
      {
        writeNilElement(ps, indent, "WBSObjectId", lineSeparator);
      }
      else
      {
        writeElement(ps, indent, "WBSObjectId", projectThreshold.getWBSObjectId(), lineSeparator);
      }
    }
  }
  
  /**
   * Master list of exportable names, in the same order as the branches in writeBody. A name listed
   * here without a matching branch would still be offered by getExportFields but would never be
   * written, so the array and writeBody have to change together.
   */
  private static final String[] projectThresholdFieldNames =
  {
    "CreateDate",
    "CreateUser",
    "DetailToMonitor",
    "FromDate",
    "FromDateExpression",
    "IsBaseline",
    "IsTemplate",
    "IssuePriority",
    "LastUpdateDate",
    "LastUpdateUser",
    "LowerThreshold",
    "OBSObjectId",
    "ObjectId",
    "ProjectId",
    "ProjectObjectId",
    "Status",
    "ThresholdParameterObjectId",
    "ToDate",
    "ToDateExpression",
    "UpperThreshold",
    "WBSCode",
    "WBSName",
    "WBSObjectId"
  };
  

  /**
   * @return a set of all field names available to this export object.
   */  
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A new HashSet is built on every call, so a caller can add or remove names without touching
    // the static array; any duplicate in the array would collapse to a single entry.
    Set<String> fields = new HashSet<String>();
    
    for(int i=0; i<projectThresholdFieldNames.length; i++)
    {
      fields.add(projectThresholdFieldNames[i]);
    }
    
    return fields;
  }

  /**
   * @return a list of field names that must not be exported.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    // Empty, so no field is excluded; a fresh array is created on each call.
    String[] ignoredFields = 
    {
    };
    return ignoredFields;
  }
}
