/*
 * Writes the child elements of one risk response plan record as XML and lists the 27 field names
 * it knows. writeBody casts the business object and tests each field name against the caller's
 * export set in a fixed alphabetical sequence. Dates pass through formatDate, the score color
 * through formatColor and the response type through its description, while costs, score and the
 * remaining values go to writeElement as returned. Fields that can be missing are checked with
 * isNull first and written as empty tags. getExportFields copies the static name list into a new
 * set, and getIgnoredFields excludes nothing.
 */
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
 * The only state of its own is the static fieldNames array; session, context, lineSeparator and
 * the write helpers come from the superclass.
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

  @Override
  protected void writeBody(PrintStream xmlFile, BusinessObject businessObject,
                           Set<String> exportFields, String tab)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // Passing any other business object type ends in ClassCastException here, before any element
    // is written.
    RiskResponsePlan object = (RiskResponsePlan)businessObject;


    // Elements are emitted in the order of these checks, which matches fieldNames. A set holding
    // only Name and ActualCost yields those two elements with ActualCost first, whatever order the
    // set iterates in.
    if (exportFields.contains("ActualCost"))
    {
      // A null cost writes the tag with no value instead of calling getActualCost.
      if (object.isNull("ActualCost"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "ActualCost", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "ActualCost", object.getActualCost(), lineSeparator);
      }
    }

    // Dates are guarded by isNull, so formatDate is only called with a present value.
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

    if (exportFields.contains("FinishDate"))
    {
      if (object.isNull("FinishDate"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "FinishDate", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "FinishDate", formatDate(object.getFinishDate()), lineSeparator);
      }
    }

    // Id, names, users and object ids are written without an isNull test; writeElement receives
    // whatever the getter returns.
    if (exportFields.contains("Id") )
    {
      writeElement(xmlFile, tab, "Id", object.getId(), lineSeparator);
    }

    if (exportFields.contains("IsActive") )
    {
      writeElement(xmlFile, tab, "IsActive", object.getIsActive(), lineSeparator);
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

    if (exportFields.contains("Name") )
    {
      writeElement(xmlFile, tab, "Name", object.getName(), lineSeparator);
    }

    if (exportFields.contains("ObjectId") )
    {
      writeElement(xmlFile, tab, "ObjectId", object.getObjectId(), lineSeparator);
    }

    if (exportFields.contains("PlannedCost"))
    {
      if (object.isNull("PlannedCost"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "PlannedCost", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "PlannedCost", object.getPlannedCost(), lineSeparator);
      }
    }

    if (exportFields.contains("PlannedFinishDate"))
    {
      if (object.isNull("PlannedFinishDate"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "PlannedFinishDate", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "PlannedFinishDate", formatDate(object.getPlannedFinishDate()), lineSeparator);
      }
    }

    if (exportFields.contains("PlannedStartDate"))
    {
      if (object.isNull("PlannedStartDate"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "PlannedStartDate", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "PlannedStartDate", formatDate(object.getPlannedStartDate()), lineSeparator);
      }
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

    if (exportFields.contains("RemainingCost"))
    {
      if (object.isNull("RemainingCost"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "RemainingCost", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "RemainingCost", object.getRemainingCost(), lineSeparator);
      }
    }

    // The enum's description text, not its constant name, becomes the element value. Unlike the
    // cost and date fields, this branch has no isNull test.
    if (exportFields.contains("ResponseType"))
    {
      writeElement(xmlFile, tab, "ResponseType",
        object.getResponseType().getDescription(),
        lineSeparator);
    }

    if (exportFields.contains("RiskId") )
    {
      writeElement(xmlFile, tab, "RiskId", object.getRiskId(), lineSeparator);
    }

    if (exportFields.contains("RiskName") )
    {
      writeElement(xmlFile, tab, "RiskName", object.getRiskName(), lineSeparator);
    }

    if (exportFields.contains("RiskObjectId") )
    {
      writeElement(xmlFile, tab, "RiskObjectId", object.getRiskObjectId(), lineSeparator);
    }

    // Score, ScoreColor and ScoreText are three independent fields, each checked on its own, so
    // exporting one does not pull in the others.
    if (exportFields.contains("Score"))
    {
      if (object.isNull("Score"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "Score", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "Score", object.getScore(), lineSeparator);
      }
    }

    // The color goes through formatColor only when present; a null color gives an empty ScoreColor
    // tag.
    if (exportFields.contains("ScoreColor"))
    {
      if (object.isNull("ScoreColor"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "ScoreColor", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "ScoreColor", formatColor(object.getScoreColor()), lineSeparator);
      }
    }

    if (exportFields.contains("ScoreText") )
    {
      writeElement(xmlFile, tab, "ScoreText", object.getScoreText(), lineSeparator);
    }

    // Each of the 27 names in fieldNames has exactly one branch in this method. A name added to
    // the list without a branch here passes getExportFields but produces no output.
    if (exportFields.contains("StartDate"))
    {
      if (object.isNull("StartDate"))
      {
        // No data, write the xml tag without value.
        writeEmptyElement(xmlFile, tab, "StartDate", lineSeparator);
      }
      else
      {
        writeElement(xmlFile, tab, "StartDate", formatDate(object.getStartDate()), lineSeparator);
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

  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A new set is created on each call, so callers can trim it freely. The list has no
    // duplicates, so the set ends up with 27 names, the length of the array.
    Set<String> exportFields = new HashSet<>();

    // Simply add all the field names in the above list to the set.
    for (int i = 0; i < fieldNames.length; i++)
    {
      exportFields.add(fieldNames[i]);
    }

    return exportFields;
  }

  /**
   * Returning an empty array excludes no field of the plan.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    // No fields are to be ignored.
    return new String[] {};
  }


}
