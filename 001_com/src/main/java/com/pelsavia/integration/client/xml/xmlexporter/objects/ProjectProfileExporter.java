/*
 * Writes one project profile business object as the child elements of a "ProjectProfile" element,
 * covering only the field names in the caller's requested set. It extends the class with the same
 * simple name in the base package, named in full so the two do not clash. It overrides the element
 * name, the body writer, the exportable name list and the ignore list. writeBody follows the same
 * per-field patterns as the other exporters: isNull checks for dates and IsSuperUser,
 * writeElementOrNil for text, and direct writeElement for IsDefault and ObjectId.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectProfile;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * {@link BusinessObject} exporter for {@link ProjectProfile}.
 */
public class ProjectProfileExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ProjectProfileExporter
{

  /**
   * Forwards the session and export context to the base-package ProjectProfileExporter
   * constructor.
   */
  public ProjectProfileExporter(Session session, ExportContext context)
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
    return "ProjectProfile";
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
    // Any object that is not a ProjectProfile fails this cast before anything is written.
    ProjectProfile projectprofile = (ProjectProfile)bo;

    if (fields.contains("CreateDate"))
    {
      if (projectprofile.isNull("CreateDate"))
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
          formatDate(projectprofile.getCreateDate()),
          lineSeparator);
      }
    }

    if (fields.contains("CreateUser"))
    {
      writeElementOrNil(
        out,
        padding,
        "CreateUser",
        projectprofile.getCreateUser(),
        lineSeparator);
    }

    // IsDefault is written with no isNull test, while IsSuperUser below is, so only IsSuperUser
    // can come out as a nil element.
    if (fields.contains("IsDefault"))
    {
      writeElement(
        out,
        padding,
        "IsDefault",
        projectprofile.getIsDefault(),
        lineSeparator);
    }

    if (fields.contains("IsSuperUser"))
    {
      if (projectprofile.isNull("IsSuperUser"))
      {
        writeNilElement(
          out,
          padding,
          "IsSuperUser",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "IsSuperUser",
          projectprofile.getIsSuperUser(),
          lineSeparator);
      }
    }

    if (fields.contains("LastUpdateDate"))
    {
      if (projectprofile.isNull("LastUpdateDate"))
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
          formatDate(projectprofile.getLastUpdateDate()),
          lineSeparator);
      }
    }

    if (fields.contains("LastUpdateUser"))
    {
      writeElementOrNil(
        out,
        padding,
        "LastUpdateUser",
        projectprofile.getLastUpdateUser(),
        lineSeparator);
    }

    if (fields.contains("Name"))
    {
      writeElementOrNil(
        out,
        padding,
        "Name",
        projectprofile.getName(),
        lineSeparator);
    }

    if (fields.contains("ObjectId"))
    {
      writeElement(
        out,
        padding,
        "ObjectId",
        projectprofile.getObjectId(),
        lineSeparator);
    }

  }


  /**
   * Holds the 8 names writeBody handles, in branch order; each entry needs a matching
   * fields.contains test.
   */
  private static final String[] FIELD_NAMES = new String[]
  {
    "CreateDate",
    "CreateUser",
    "IsDefault",
    "IsSuperUser",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId"
  };


  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // Returns a new HashSet per call, so callers can change it without touching FIELD_NAMES.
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
    // Returns a new empty array, so no profile field is listed as ignored.
    return new String[0];
  }

}
