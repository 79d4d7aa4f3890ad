/*
 * Writes one project note business object as the child elements of a "ProjectNote" element,
 * covering only the field names present in the caller's requested set. The base exporter gets the
 * element name, the full list of exportable names and an empty ignore list from the three small
 * overrides, and it calls writeBody for each note. writeBody casts the object once and then walks
 * a fixed, alphabetical series of name tests. Text goes to writeElementOrNil. Nullable flags,
 * dates and the WBS id are tested with isNull and become nil elements when unset. Other ids and
 * the baseline and template flags are written directly.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectNote;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * {@link BusinessObject} exporter for {@link ProjectNote}.
 */
public class ProjectNoteExporter extends AbstractPlainExporter
{

  /**
   * Hands the session and export context to the base exporter; this class keeps no state of its
   * own beyond the static name list.
   */
  public ProjectNoteExporter(Session session, ExportContext context)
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
    return "ProjectNote";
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
    // Only ProjectNote objects may be passed in; any other BusinessObject makes this cast throw
    // before any element is written.
    ProjectNote projectnote = (ProjectNote)bo;

    // The four AvailableFor flags are each tested with isNull, so an unset flag becomes a nil
    // element instead of a value, unlike IsBaseline and IsTemplate further down.
    if (fields.contains("AvailableForActivity"))
    {
      if (projectnote.isNull("AvailableForActivity"))
      {
        writeNilElement(
          out,
          padding,
          "AvailableForActivity",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "AvailableForActivity",
          projectnote.getAvailableForActivity(),
          lineSeparator);
      }
    }

    if (fields.contains("AvailableForEPS"))
    {
      if (projectnote.isNull("AvailableForEPS"))
      {
        writeNilElement(
          out,
          padding,
          "AvailableForEPS",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "AvailableForEPS",
          projectnote.getAvailableForEPS(),
          lineSeparator);
      }
    }

    if (fields.contains("AvailableForProject"))
    {
      if (projectnote.isNull("AvailableForProject"))
      {
        writeNilElement(
          out,
          padding,
          "AvailableForProject",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "AvailableForProject",
          projectnote.getAvailableForProject(),
          lineSeparator);
      }
    }

    if (fields.contains("AvailableForWBS"))
    {
      if (projectnote.isNull("AvailableForWBS"))
      {
        writeNilElement(
          out,
          padding,
          "AvailableForWBS",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "AvailableForWBS",
          projectnote.getAvailableForWBS(),
          lineSeparator);
      }
    }

    // CreateDate and LastUpdateDate are formatted only after isNull confirms a value, and the
    // resulting text then passes through writeElementOrNil.
    if (fields.contains("CreateDate"))
    {
      if (projectnote.isNull("CreateDate"))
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
          formatDate(projectnote.getCreateDate()),
          lineSeparator);
      }
    }

    if (fields.contains("CreateUser"))
    {
      writeElementOrNil(
        out,
        padding,
        "CreateUser",
        projectnote.getCreateUser(),
        lineSeparator);
    }

    // IsBaseline and IsTemplate have no isNull test, so these branches never write a nil element.
    if (fields.contains("IsBaseline"))
    {
      writeElement(
        out,
        padding,
        "IsBaseline",
        projectnote.getIsBaseline(),
        lineSeparator);
    }

    if (fields.contains("IsTemplate"))
    {
      writeElement(
        out,
        padding,
        "IsTemplate",
        projectnote.getIsTemplate(),
        lineSeparator);
    }

    if (fields.contains("LastUpdateDate"))
    {
      if (projectnote.isNull("LastUpdateDate"))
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
          formatDate(projectnote.getLastUpdateDate()),
          lineSeparator);
      }
    }

    if (fields.contains("LastUpdateUser"))
    {
      writeElementOrNil(
        out,
        padding,
        "LastUpdateUser",
        projectnote.getLastUpdateUser(),
        lineSeparator);
    }

    // Note and RawTextNote are separate elements with separate getters; a request naming both
    // writes both.
    if (fields.contains("Note"))
    {
      writeElementOrNil(
        out,
        padding,
        "Note",
        projectnote.getNote(),
        lineSeparator);
    }

    if (fields.contains("NotebookTopicName"))
    {
      writeElementOrNil(
        out,
        padding,
        "NotebookTopicName",
        projectnote.getNotebookTopicName(),
        lineSeparator);
    }

    // NotebookTopicObjectId, ObjectId and ProjectObjectId go straight to writeElement, so none of
    // them is ever exported as a nil element here.
    if (fields.contains("NotebookTopicObjectId"))
    {
      writeElement(
        out,
        padding,
        "NotebookTopicObjectId",
        projectnote.getNotebookTopicObjectId(),
        lineSeparator);
    }

    if (fields.contains("ObjectId"))
    {
      writeElement(
        out,
        padding,
        "ObjectId",
        projectnote.getObjectId(),
        lineSeparator);
    }

    if (fields.contains("ProjectId"))
    {
      writeElementOrNil(
        out,
        padding,
        "ProjectId",
        projectnote.getProjectId(),
        lineSeparator);
    }

    if (fields.contains("ProjectObjectId"))
    {
      writeElement(
        out,
        padding,
        "ProjectObjectId",
        projectnote.getProjectObjectId(),
        lineSeparator);
    }

    if (fields.contains("RawTextNote"))
    {
      writeElementOrNil(
        out,
        padding,
        "RawTextNote",
        projectnote.getRawTextNote(),
        lineSeparator);
    }

    if (fields.contains("WBSCode"))
    {
      writeElementOrNil(
        out,
        padding,
        "WBSCode",
        projectnote.getWBSCode(),
        lineSeparator);
    }

    if (fields.contains("WBSName"))
    {
      writeElementOrNil(
        out,
        padding,
        "WBSName",
        projectnote.getWBSName(),
        lineSeparator);
    }

    // WBSObjectId is the only id in this class that is tested with isNull; when it is unset, a nil
    // element is written while WBSCode and WBSName above go through writeElementOrNil.
    if (fields.contains("WBSObjectId"))
    {
      if (projectnote.isNull("WBSObjectId"))
      {
        writeNilElement(
          out,
          padding,
          "WBSObjectId",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "WBSObjectId",
          projectnote.getWBSObjectId(),
          lineSeparator);
      }
    }

  }


  /**
   * Holds the 20 names writeBody handles, in branch order; every entry has a matching
   * fields.contains test, and a new field needs both an entry here and a branch above.
   */
  private static final String[] FIELD_NAMES = new String[]
  {
    "AvailableForActivity",
    "AvailableForEPS",
    "AvailableForProject",
    "AvailableForWBS",
    "CreateDate",
    "CreateUser",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "Note",
    "NotebookTopicName",
    "NotebookTopicObjectId",
    "ObjectId",
    "ProjectId",
    "ProjectObjectId",
    "RawTextNote",
    "WBSCode",
    "WBSName",
    "WBSObjectId"
  };


  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // Builds a new set on every call, so callers may change the result without affecting
    // FIELD_NAMES or later calls.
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
    // Returns a new empty array, so no field is named as ignored for this type.
    return new String[0];
  }

}
