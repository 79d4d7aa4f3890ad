/*
 * Turns one project issue business object into the child elements of a "ProjectIssue" element,
 * writing only the fields whose names the caller puts in the requested set. The base exporter
 * supplies the element name from getElementName, the list of exportable names from getExportFields
 * and the empty ignore list from getIgnoredFields, then calls writeBody with the chosen names and
 * a padding string. writeBody uses three patterns per field. Text goes straight to
 * writeElementOrNil. Nullable ids, numbers and dates are tested with isNull and become nil
 * elements when unset. Flags and a few ids always go to writeElement. The three-argument
 * constructor also attaches per-object user-defined field values.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@link BusinessObject} exporter for {@link ProjectIssue}.
 */
public class ProjectIssueExporter extends AbstractPlainExporter
{

  /**
   * Passes the session and export context straight to the base exporter; unlike the three-argument
   * form, no user-defined field values are attached.
   */
  public ProjectIssueExporter(Session session, ExportContext context)
  {
    super(session, context);
  }

  public ProjectIssueExporter(
    Session                     session,
    ExportContext               context,
    Map<ObjectId, List<UDFValue>> hmUDFValue)
  {
    // Delegating to the two-argument constructor first means the base exporter is built before
    // setUdfValues hands it the map from object id to that object's user-defined field values.
    this(session, context);
    setUdfValues(hmUDFValue);
  }

  /**
   * Returns the name of the element to be generated for this exporter.
   *
   * @return The name of the element
   */
  @Override
  protected String getElementName()
  {
    return "ProjectIssue";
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
    // The cast assumes the caller passes only ProjectIssue objects; any other BusinessObject
    // throws ClassCastException here, before anything is written to out.
    ProjectIssue projectissue = (ProjectIssue)bo;

    // Each block runs only when its name is in fields, so an empty set writes nothing and unknown
    // names are skipped silently; elements always come out in this fixed, alphabetical order,
    // whatever order the set iterates in.
    if (fields.contains("ActivityId"))
    {
      writeElementOrNil(
        out,
        padding,
        "ActivityId",
        projectissue.getActivityId(),
        lineSeparator);
    }

    if (fields.contains("ActivityName"))
    {
      writeElementOrNil(
        out,
        padding,
        "ActivityName",
        projectissue.getActivityName(),
        lineSeparator);
    }

    if (fields.contains("ActivityObjectId"))
    {
      // Id fields like ActivityObjectId are tested with isNull first, so an unset value becomes a
      // nil element and the getter is only called when a value is present.
      if (projectissue.isNull("ActivityObjectId"))
      {
        writeNilElement(
          out,
          padding,
          "ActivityObjectId",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "ActivityObjectId",
          projectissue.getActivityObjectId(),
          lineSeparator);
      }
    }

    if (fields.contains("ActualValue"))
    {
      if (projectissue.isNull("ActualValue"))
      {
        writeNilElement(
          out,
          padding,
          "ActualValue",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "ActualValue",
          projectissue.getActualValue(),
          lineSeparator);
      }
    }

    if (fields.contains("CreateDate"))
    {
      // Dates such as CreateDate are tested with isNull before formatDate runs; the formatted text
      // then goes through writeElementOrNil like the plain text fields.
      if (projectissue.isNull("CreateDate"))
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
          formatDate(projectissue.getCreateDate()),
          lineSeparator);
      }
    }

    if (fields.contains("CreateUser"))
    {
      writeElementOrNil(
        out,
        padding,
        "CreateUser",
        projectissue.getCreateUser(),
        lineSeparator);
    }

    if (fields.contains("DateIdentified"))
    {
      // Unlike CreateDate, DateIdentified has no isNull test: the getter's result goes straight to
      // formatDate, and its output is handed to writeElementOrNil.
      writeElementOrNil(
        out,
        padding,
        "DateIdentified",
        formatDate(projectissue.getDateIdentified()),
        lineSeparator);
    }

    if (fields.contains("IdentifiedBy"))
    {
      writeElementOrNil(
        out,
        padding,
        "IdentifiedBy",
        projectissue.getIdentifiedBy(),
        lineSeparator);
    }

    if (fields.contains("IsBaseline"))
    {
      // IsBaseline and IsTemplate go to writeElement with no isNull test, so these branches never
      // write a nil element.
      writeElement(
        out,
        padding,
        "IsBaseline",
        projectissue.getIsBaseline(),
        lineSeparator);
    }

    if (fields.contains("IsTemplate"))
    {
      writeElement(
        out,
        padding,
        "IsTemplate",
        projectissue.getIsTemplate(),
        lineSeparator);
    }

    if (fields.contains("LastUpdateDate"))
    {
      if (projectissue.isNull("LastUpdateDate"))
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
          formatDate(projectissue.getLastUpdateDate()),
          lineSeparator);
      }
    }

    if (fields.contains("LastUpdateUser"))
    {
      writeElementOrNil(
        out,
        padding,
        "LastUpdateUser",
        projectissue.getLastUpdateUser(),
        lineSeparator);
    }

    if (fields.contains("LowerThreshold"))
    {
      // LowerThreshold and UpperThreshold share the isNull-then-writeElement pattern; for example,
      // an issue with only an upper threshold set exports a nil LowerThreshold element beside a
      // valued UpperThreshold element.
      if (projectissue.isNull("LowerThreshold"))
      {
        writeNilElement(
          out,
          padding,
          "LowerThreshold",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "LowerThreshold",
          projectissue.getLowerThreshold(),
          lineSeparator);
      }
    }

    if (fields.contains("Name"))
    {
      writeElementOrNil(
        out,
        padding,
        "Name",
        projectissue.getName(),
        lineSeparator);
    }

    if (fields.contains("Notes"))
    {
      writeElementOrNil(
        out,
        padding,
        "Notes",
        projectissue.getNotes(),
        lineSeparator);
    }

    if (fields.contains("OBSName"))
    {
      writeElementOrNil(
        out,
        padding,
        "OBSName",
        projectissue.getOBSName(),
        lineSeparator);
    }

    if (fields.contains("OBSObjectId"))
    {
      // OBSObjectId, ObjectId and ProjectObjectId skip the isNull test that the other id fields
      // get, so none of them is ever written as a nil element here.
      writeElement(
        out,
        padding,
        "OBSObjectId",
        projectissue.getOBSObjectId(),
        lineSeparator);
    }

    if (fields.contains("ObjectId"))
    {
      writeElement(
        out,
        padding,
        "ObjectId",
        projectissue.getObjectId(),
        lineSeparator);
    }

    if (fields.contains("ParentWBSObjectId"))
    {
      if (projectissue.isNull("ParentWBSObjectId"))
      {
        writeNilElement(
          out,
          padding,
          "ParentWBSObjectId",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "ParentWBSObjectId",
          projectissue.getParentWBSObjectId(),
          lineSeparator);
      }
    }

    if (fields.contains("Priority"))
    {
      // Priority is exported as the description text of the getter's value rather than the value
      // itself; Status below follows the same pattern.
      writeElement(
        out,
        padding,
        "Priority",
        projectissue.getPriority().getDescription(),
        lineSeparator);
    }

    if (fields.contains("ProjectId"))
    {
      writeElementOrNil(
        out,
        padding,
        "ProjectId",
        projectissue.getProjectId(),
        lineSeparator);
    }

    if (fields.contains("ProjectName"))
    {
      writeElementOrNil(
        out,
        padding,
        "ProjectName",
        projectissue.getProjectName(),
        lineSeparator);
    }

    if (fields.contains("ProjectObjectId"))
    {
      writeElement(
        out,
        padding,
        "ProjectObjectId",
        projectissue.getProjectObjectId(),
        lineSeparator);
    }

    if (fields.contains("ProjectThresholdObjectId"))
    {
      if (projectissue.isNull("ProjectThresholdObjectId"))
      {
        writeNilElement(
          out,
          padding,
          "ProjectThresholdObjectId",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "ProjectThresholdObjectId",
          projectissue.getProjectThresholdObjectId(),
          lineSeparator);
      }
    }

    if (fields.contains("RawTextNote"))
    {
      writeElementOrNil(
        out,
        padding,
        "RawTextNote",
        projectissue.getRawTextNote(),
        lineSeparator);
    }

    if (fields.contains("ResolutionDate"))
    {
      if (projectissue.isNull("ResolutionDate"))
      {
        writeNilElement(
          out,
          padding,
          "ResolutionDate",
          lineSeparator);
      }
      else
      {
        writeElementOrNil(
          out,
          padding,
          "ResolutionDate",
          formatDate(projectissue.getResolutionDate()),
          lineSeparator);
      }
    }

    if (fields.contains("ResourceId"))
    {
      writeElementOrNil(
        out,
        padding,
        "ResourceId",
        projectissue.getResourceId(),
        lineSeparator);
    }

    if (fields.contains("ResourceName"))
    {
      writeElementOrNil(
        out,
        padding,
        "ResourceName",
        projectissue.getResourceName(),
        lineSeparator);
    }

    if (fields.contains("ResourceObjectId"))
    {
      if (projectissue.isNull("ResourceObjectId"))
      {
        writeNilElement(
          out,
          padding,
          "ResourceObjectId",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "ResourceObjectId",
          projectissue.getResourceObjectId(),
          lineSeparator);
      }
    }

    if (fields.contains("Status"))
    {
      writeElement(
        out,
        padding,
        "Status",
        projectissue.getStatus().getDescription(),
        lineSeparator);
    }

    if (fields.contains("ThresholdParameterObjectId"))
    {
      if (projectissue.isNull("ThresholdParameterObjectId"))
      {
        writeNilElement(
          out,
          padding,
          "ThresholdParameterObjectId",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "ThresholdParameterObjectId",
          projectissue.getThresholdParameterObjectId(),
          lineSeparator);
      }
    }

    if (fields.contains("UpperThreshold"))
    {
      if (projectissue.isNull("UpperThreshold"))
      {
        writeNilElement(
          out,
          padding,
          "UpperThreshold",
          lineSeparator);
      }
      else
      {
        writeElement(
          out,
          padding,
          "UpperThreshold",
          projectissue.getUpperThreshold(),
          lineSeparator);
      }
    }

    if (fields.contains("WBSCode"))
    {
      writeElementOrNil(
        out,
        padding,
        "WBSCode",
        projectissue.getWBSCode(),
        lineSeparator);
    }

    if (fields.contains("WBSName"))
    {
      writeElementOrNil(
        out,
        padding,
        "WBSName",
        projectissue.getWBSName(),
        lineSeparator);
    }

    if (fields.contains("WBSObjectId"))
    {
      if (projectissue.isNull("WBSObjectId"))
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
          projectissue.getWBSObjectId(),
          lineSeparator);
      }
    }

  }


  /**
   * Holds the 35 names writeBody can write, in the same order as its branches; every entry has a
   * matching fields.contains test. Adding a field therefore means adding both an entry here and a
   * branch above, or the name is offered but never written.
   */
  private static final String[] FIELD_NAMES = new String[]
  {
    "ActivityId",
    "ActivityName",
    "ActivityObjectId",
    "ActualValue",
    "CreateDate",
    "CreateUser",
    "DateIdentified",
    "IdentifiedBy",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "LowerThreshold",
    "Name",
    "Notes",
    "OBSName",
    "OBSObjectId",
    "ObjectId",
    "ParentWBSObjectId",
    "Priority",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId",
    "ProjectThresholdObjectId",
    "RawTextNote",
    "ResolutionDate",
    "ResourceId",
    "ResourceName",
    "ResourceObjectId",
    "Status",
    "ThresholdParameterObjectId",
    "UpperThreshold",
    "WBSCode",
    "WBSName",
    "WBSObjectId"
  };


  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // Builds a new HashSet from FIELD_NAMES on every call, so a caller that adds to or removes
    // from the returned set changes neither the array nor later results.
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
    // Returns a new empty array on each call, so this exporter names no fields to ignore.
    return new String[0];
  }

}
