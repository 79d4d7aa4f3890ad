/*
 * Writes one project portfolio business object as the child elements of a "ProjectPortfolio"
 * element, limited to the field names in the caller's requested set. The base exporter uses
 * getElementName, getExportFields and getIgnoredFields to set up the export, then calls writeBody
 * for each portfolio. writeBody casts once and tests names in a fixed, alphabetical order. Text
 * goes to writeElementOrNil. Dates, the two user arrays and the user id are tested with isNull.
 * The include flags and ObjectId are written directly, and Type is written as its description
 * text.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectPortfolio;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * {@link BusinessObject} exporter for {@link ProjectPortfolio}.
 */
public class ProjectPortfolioExporter extends AbstractPlainExporter
{

  /**
   * Passes the session and export context to the base exporter unchanged.
   */
  public ProjectPortfolioExporter(Session session, ExportContext context)
  {
    super(session, context);
  }

  /**
   * Returns the name of the element to be generated for this exporter.
   *
   * @return The name of the element
   */
  @Override
  protected String getElementName()
  {
    return "ProjectPortfolio";
  }

  /**
   * Writes the elements for the requested fields of the supplied business
   * object.
   *
   * @param out Output stream to write the elements to
   * @param bo The business object
   * @param fields Set of field names to be considered for the export
   * operation
   * @param padding Padding for formatting
   */
  @Override
  protected void writeBody(
    PrintStream        out,
    BusinessObject     bo,
    Set<String>        fields,
    String             padding)
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // Passing anything other than a ProjectPortfolio makes this cast throw ClassCastException
    // before any output.
    ProjectPortfolio projectportfolio = (ProjectPortfolio)bo;

    if (fields.contains("CreateDate"))
    {
      if (projectportfolio.isNull("CreateDate"))
      {
        writeNilElement(
          out,
          padding,
          "CreateDate",
          lineSeparator);
      }
      else
      {
        writeElementOrNil(
          out,
          padding,
          "CreateDate",
          formatDate(projectportfolio.getCreateDate()),
          lineSeparator);
      }
    }

    if (fields.contains("CreateUser"))
    {
      writeElementOrNil(
        out,
        padding,
        "CreateUser",
        projectportfolio.getCreateUser(),
        lineSeparator);
    }

    if (fields.contains("Description"))
    {
      writeElementOrNil(
        out,
        padding,
        "Description",
        projectportfolio.getDescription(),
        lineSeparator);
    }

    // IncludeClosedProjects and IncludeWhatIfProjects have no isNull test, so these branches never
    // write a nil element.
    if (fields.contains("IncludeClosedProjects"))
    {
      writeElement(
        out,
        padding,
        "IncludeClosedProjects",
        projectportfolio.getIncludeClosedProjects(),
        lineSeparator);
    }

    if (fields.contains("IncludeWhatIfProjects"))
    {
      writeElement(
        out,
        padding,
        "IncludeWhatIfProjects",
        projectportfolio.getIncludeWhatIfProjects(),
        lineSeparator);
    }

    if (fields.contains("LastUpdateDate"))
    {
      if (projectportfolio.isNull("LastUpdateDate"))
      {
        writeNilElement(
          out,
          padding,
          "LastUpdateDate",
          lineSeparator);
      }
      else
      {
        writeElementOrNil(
          out,
          padding,
          "LastUpdateDate",
          formatDate(projectportfolio.getLastUpdateDate()),
          lineSeparator);
      }
    }

    if (fields.contains("LastUpdateUser"))
    {
      writeElementOrNil(
        out,
        padding,
        "LastUpdateUser",
        projectportfolio.getLastUpdateUser(),
        lineSeparator);
    }

    if (fields.contains("Name"))
    {
      writeElementOrNil(
        out,
        padding,
        "Name",
        projectportfolio.getName(),
        lineSeparator);
    }

    if (fields.contains("ObjectId"))
    {
      writeElement(
        out,
        padding,
        "ObjectId",
        projectportfolio.getObjectId(),
        lineSeparator);
    }

    // The user id and user name arrays are separate fields, each tested with isNull on its own; a
    // request naming both can produce one nil element and one valued element.
    if (fields.contains("PortfolioUserIdArray"))
    {
      if (projectportfolio.isNull("PortfolioUserIdArray"))
      {
        writeNilElement(
          out,
          padding,
          "PortfolioUserIdArray",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "PortfolioUserIdArray",
          projectportfolio.getPortfolioUserIdArray(),
          lineSeparator);
      }
    }

    if (fields.contains("PortfolioUserNameArray"))
    {
      if (projectportfolio.isNull("PortfolioUserNameArray"))
      {
        writeNilElement(
          out,
          padding,
          "PortfolioUserNameArray",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "PortfolioUserNameArray",
          projectportfolio.getPortfolioUserNameArray(),
          lineSeparator);
      }
    }

    // Type is exported as the description text of the getter's value rather than the value itself.
    if (fields.contains("Type"))
    {
      writeElement(
        out,
        padding,
        "Type",
        projectportfolio.getType().getDescription(),
        lineSeparator);
    }

    if (fields.contains("UserName"))
    {
      writeElementOrNil(
        out,
        padding,
        "UserName",
        projectportfolio.getUserName(),
        lineSeparator);
    }

    // UserObjectId is tested with isNull and written as a nil element when unset, whereas ObjectId
    // above never is.
    if (fields.contains("UserObjectId"))
    {
      if (projectportfolio.isNull("UserObjectId"))
      {
        writeNilElement(
          out,
          padding,
          "UserObjectId",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "UserObjectId",
          projectportfolio.getUserObjectId(),
          lineSeparator);
      }
    }

  }


  /**
   * Holds the 14 names writeBody handles, in the same order as its branches; each needs a matching
   * fields.contains test, or the name is offered but never written.
   */
  private static final String[] FIELD_NAMES = new String[]
  {
    "CreateDate",
    "CreateUser",
    "Description",
    "IncludeClosedProjects",
    "IncludeWhatIfProjects",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
    "PortfolioUserIdArray",
    "PortfolioUserNameArray",
    "Type",
    "UserName",
    "UserObjectId"
  };


  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // Creates a fresh set from FIELD_NAMES per call, so edits to the returned set stay local to
    // the caller.
    Set<String> hs = new HashSet<String>();
    for (int i=0; i<FIELD_NAMES.length; i++)
    {
      hs.add(FIELD_NAMES[i]);
    }
    return hs;
  }


  @Override
  protected String[] getIgnoredFields()
  {
    // Returns a new empty array, so this exporter lists no ignored fields.
    return new String[0];
  }

}
