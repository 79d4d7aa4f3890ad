/*
 * Exports resource assignments as XML to a caller-supplied PrintStream, with or without live
 * spread data. Both public entry points feed one private routine. The plain entry passes no parent
 * and no spread arguments. The spread entry requires spread fields and a Project or Resource
 * parent. The routine picks one of six loaders from the parent and from whether spreadFields is
 * null, then writes a header, the loaded records and a closing element. For each record,
 * writeSubElements adds user-defined values, the spread and the resource request, in that order.
 */
package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Date;
import java.util.Set;

/**
 * Writer class responsible for exporting ResourceAssignment objects.
 * 
 * Supports exporting with or without a live spread.
 */
public abstract class ResourceAssignmentBaseWriter extends BusinessObjectWriter
{

  /**
   * The three names leave this class only through getExtraExportFields, which hands out a copy of
   * this static array.
   */
  private static String[] expectedFields = { "ActualCurve", "PlannedCurve",
      "RemainingCurve" };


  /**
   * Constructor.
   */
  protected ResourceAssignmentBaseWriter(final ProjectExportFacilitator pef)
  {
    super(pef);
  }

  //
  // Overrides
  //

  @Override
  public void exportByWhereClause(
    final PrintStream ps,
    final String[] fields,
    final String sWhereClause,
    final String sOrderBy)
    throws        ServerException,
    NetworkException,
    BusinessObjectException
  {
    // Every parent and spread argument is null or false, so exportResourceAssignments takes the
    // enterprise-wide load without live spread.
    exportResourceAssignments(
      ps,
      null,
      null,
      fields,
      sWhereClause,
      sOrderBy,
      null,
      null,
      null,
      null,
      false);
  }

  /**
   * A null or empty spreadFields is rejected first. A null parent fails both instanceof tests and
   * also ends in the exception below. For example, a Resource parent with one spread field reaches
   * exportResourceAssignments with parentProject null, so records come from that resource's
   * loadResourceAssignmentsWithLiveSpread.
   */
  @Override
  public void exportByWhereClauseWithSpread(
    final PrintStream ps,
    final BusinessObject parent,
    final String[] fields,
    final String sWhereClause,
    final String sOrderBy,
    final String[] spreadFields,
    final SpreadPeriodType periodType,
    final Date startDate,
    final Date endDate,
    final boolean bIncludeCumulative)
    throws        ServerException,
    NetworkException,
    BusinessObjectException
  {
    // Make sure spread args are ok.
    if ((spreadFields == null) || (spreadFields.length == 0))
      throw new BusinessObjectException(
        "At least one spread field must be specified.");

    // Export live spread.
    if (parent instanceof Project)
    {
      exportResourceAssignments(
        ps,
        (Project)parent,
        null,
        fields,
        sWhereClause,
        sOrderBy,
        spreadFields,
        periodType,
        startDate,
        endDate,
        bIncludeCumulative);
    }
    else if (parent instanceof Resource)
    {
      exportResourceAssignments(
        ps,
        null,
        (Resource)parent,
        fields,
        sWhereClause,
        sOrderBy,
        spreadFields,
        periodType,
        startDate,
        endDate,
        bIncludeCumulative);
    }
    else
    {
      throw new BusinessObjectException(
        "Only Project or Resource objects may be specified as the parent.");
    }

  }

  /**
   * Whether spreadFields is null decides between the plain and live-spread loaders. periodType,
   * the dates and bIncludeCumulative are passed on only in the live-spread branches.
   */
  private void exportResourceAssignments(
    final PrintStream ps,
    final Project parentProject,
    final Resource parentResource,
    String[] fields,
    final String sWhereClause,
    final String sOrderBy,
    final String[] spreadFields,
    final SpreadPeriodType periodType,
    final Date startDate,
    final Date endDate,
    final boolean bIncludeCumulative)
    throws        ServerException,
    NetworkException,
    BusinessObjectException
  {
    if (session == null)
      throw new IllegalArgumentException("Session may not be null.");

    if (ps == null)
      throw new IllegalArgumentException("PrintStream may not be null.");

    // Make sure specified fields are valid
    Set<String> hsFields =
        validateFields(
          fields,
          getFieldsSet(),
          ResourceAssignment.getDefaultXMLExportFields(),
          false,
          true);

    // The validated set is built from ResourceAssignment.getDefaultXMLExportFields() rather than a
    // writable-fields list. Its array form is what every loader below receives.
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      writeXmlHeader(ps);

      BOIterator<ResourceAssignment> boi;
      // With no parent, records come from the enterprise load manager; otherwise they come from
      // the parent object itself.
      if (parentProject == null && parentResource == null)
      {
        if (spreadFields == null)
        {
          boi =
              session
              .getEnterpriseLoadManager()
              .loadResourceAssignments(fields, sWhereClause, sOrderBy);
        }
        else
        {
          boi =
              session
              .getEnterpriseLoadManager()
              .loadResourceAssignmentsWithLiveSpread(
                fields,
                sWhereClause,
                sOrderBy,
                spreadFields,
                periodType,
                startDate,
                endDate,
                bIncludeCumulative);
        }
      }
      else
      {
        // If both parents were non-null, the project branch would be taken and the resource
        // ignored.
        if (parentProject != null)
        {
          if (spreadFields == null)
          {
            boi =
                parentProject.loadAllResourceAssignments(
                  fields,
                  sWhereClause,
                  sOrderBy);
          }
          else
          {
            boi =
                parentProject.loadAllResourceAssignmentsWithLiveSpread(
                  fields,
                  sWhereClause,
                  sOrderBy,
                  spreadFields,
                  periodType,
                  startDate,
                  endDate,
                  bIncludeCumulative);
          }
        }
        else // parentResource != null
        {
          if (spreadFields == null)
          {
            boi =
                parentResource.loadResourceAssignments(
                  fields,
                  sWhereClause,
                  sOrderBy);
          }
          else
          {
            boi =
                parentResource.loadResourceAssignmentsWithLiveSpread(
                  fields,
                  sWhereClause,
                  sOrderBy,
                  spreadFields,
                  periodType,
                  startDate,
                  endDate,
                  bIncludeCumulative);
          }
        }
      }

      exportBusinessObjectCollection(ps, boi, 1, hsFields, null);

      writeProjectClose(ps);
    }
    finally
    {
      // Runs even when a loader or the writer throws, so partial output is flushed. The stream is
      // left open for the caller.
      ps.flush();
    }
  }

  /**
   * The per-record order is fixed: user-defined field values, then spread data, then the resource
   * request. This method does not consult hsFields.
   */
  @Override
  protected void writeSubElements(
    final PrintStream ps,
    final BusinessObject bo,
    @SuppressWarnings("unused")
    final Set<String> hsFields,
    final int iSpacingMultiple)
    throws        ServerException,
    NetworkException,
    BusinessObjectException
  {
    // The cast requires that only ResourceAssignment objects are passed in; any other type raises
    // ClassCastException.
    ResourceAssignment resourceAssignment = (ResourceAssignment)bo;

    // Write out user defined fields.
    writeUDFValues(ps, bo, iSpacingMultiple);

    // Write out spread data.
    exportResourceAssignmentSpread(ps, resourceAssignment, iSpacingMultiple);

    // write resource request
    try
    {
      // A present request is written in full, a null one becomes an explicit nil ResourceRequest
      // element, and FieldNotLoadedException writes nothing. The output therefore distinguishes an
      // empty request from an unloaded field.
      ResourceRequest resourceRequest =
          resourceAssignment.getResourceRequest();

      if (resourceRequest == null)
      {
        String sPadding = getSpacing2(iSpacingMultiple);
        writeNilElement(ps, sPadding, "ResourceRequest", lineSeparator);
      }
      else
        writeResourceRequest(ps, resourceRequest, iSpacingMultiple);
    }
    catch (FieldNotLoadedException fnle)
    {
      // Resource request field wasn't loaded, so it is skipped.
    }
  }

  /**
   * Exports the ResourceAssignmentSpread of the given assignment.
   * 
   * @param ps the PrintStream to export to
   * @param resourceAssignment the ResourceAssignment to retrieve spread from
   */
  private void exportResourceAssignmentSpread(
    final PrintStream ps,
    final ResourceAssignment resourceAssignment,
    final int iSpacingMultiple)
  {
    // Catching BusinessObjectException covers both fetching and writing the spread. An assignment
    // without spread data still gets its resource request written afterwards, and this method
    // declares no checked exceptions.
    try
    {
      writeSpread(ps, resourceAssignment.getResourceAssignmentSpread(), iSpacingMultiple);
    }
    catch (BusinessObjectException boe)
    {
      // Spread not available; skipped.
    }
  }

  /**
   * Returns extra server fields requested for export.
   * 
   * @return array of String values representing fields
   */
  public static String[] getExtraExportFields()
  {
    // System.arraycopy fills a new array. With the three current names, the result is a new
    // three-element array equal to expectedFields, and changing it leaves the static array
    // untouched.
    int iNumFields = expectedFields.length;

    String[] fields = new String[iNumFields];

    System.arraycopy(expectedFields, 0, fields, 0, iNumFields);

    return fields;
  }

}
