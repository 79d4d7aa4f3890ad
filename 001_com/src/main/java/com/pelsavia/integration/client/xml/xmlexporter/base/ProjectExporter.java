/*
 * Exports Project objects as XML, in two ways. A standalone export writes either plain projects or
 * projects with summarized spread data. A single-project tree can also be written with its child
 * objects for a larger export. After each project's body come extras, always in this order:
 * project codes, UDF values, the project spread, resource spreads, then role spreads. Code
 * assignments come from a map supplied through setCodeAssignments. Every code written is recorded
 * in referencedCodes, which getReferencedCodes exposes. Failures while fetching or writing spreads
 * are swallowed, so a project without spread data still exports.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.ObjectTracker;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporter;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporterListener;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ProjectExporter extends BusinessObjectXmlExporter
    implements ReferencedCodesProvider, ProjectTreeExporter
{
  /**
   * Filled through addCodeValue with the type and value ObjectIds of each Code element written.
   * This class never clears it, so it grows across every project this instance exports.
   */
  private final Map<ObjectId, Set<ObjectId>> referencedCodes =
      new HashMap<ObjectId, Set<ObjectId>>();

  /**
   * Maps a project ObjectId to its code assignments. It stays null until setCodeAssignments is
   * called.
   */
  private Map<ObjectId, List<ProjectCodeAssignment>> codeAssignments;

  protected ProjectExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  public void exportByWhereClause(PrintStream ps, String[] fields,
      String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Null spread fields make exportProjects choose the plain loader instead of the
    // summarized-spread one.
    exportProjects(ps, fields, sWhereClause, sOrderBy, null, null, null, null,
        false);
  }
  
  @Override
  public void exportSpreadsByWhereClause(PrintStream ps,
      BusinessObject parent, String[] fields, String sWhereClause,
      String sOrderBy, String[] spreadFields, SpreadPeriodType periodType,
      Date startDate, Date endDate, boolean bIncludeCumulative)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Both null and empty arrays are rejected, so a spread export can never fall through to the
    // plain loader. That loader is chosen only when spreadFields is null.
    if (spreadFields == null || spreadFields.length == 0)
    {
      throw new BusinessObjectException(
        "At least one spread field must be specified.");
    }
    
    exportProjects(ps, fields, sWhereClause, sOrderBy, spreadFields, periodType,
        startDate, endDate, bIncludeCumulative);
  }

  private void exportProjects(PrintStream ps, String[] fields,
      String sWhereClause, String sOrderBy, String[] spreadFields,
      SpreadPeriodType periodType, Date startDate, Date endDate,
      boolean bIncludeCumulative)
      throws ServerException, NetworkException, BusinessObjectException
  {
    if (session == null)
    {
      throw new IllegalArgumentException("Session may not be null.");
    }
    if (ps == null)
    {
      throw new IllegalArgumentException("PrintStream may not be null.");
    }

    // This exporter passes true for both trailing flags, unlike every other exporter here.
    Set<String> hsFields = resolveFields(fields, getExportFields(),
        Project.getWritableFields(), true, true);
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      writeRootHeader(ps);

      BOIterator<Project> boi;
      // The load path depends only on whether spreadFields is null. The period type, dates and
      // cumulative flag are used only on the spread path.
      if (spreadFields == null)
      {
        boi = session.getEnterpriseLoadManager().loadProjects(fields,
            sWhereClause, sOrderBy);
      }
      else
      {
        boi = session.getEnterpriseLoadManager()
            .loadProjectsWithSummarizedSpread(fields, sWhereClause, sOrderBy,
                spreadFields, periodType, startDate, endDate, bIncludeCumulative);
      }

      writeObjects(ps, boi, 1, hsFields, null);

      writeRootFooter(ps);
    }
    finally
    {
      ps.flush();
    }
  }

  @Override
  public void writeProjectTree(PrintStream ps, BusinessObject project,
      Set<String> hsFields, int iSpacingMultiple, XMLExporter xmlExporter,
      List<XMLExporterListener> listeners,
      ObjectTracker objectTracker, SpreadPeriodType periodType,
      Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments,
      Map<ObjectId, List<ActivityCodeAssignment>> actCodeAssignments,
      Map<ObjectId, List<ResourceAssignmentCodeAssignment>> rsrcAsgnCodeAssignments)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The open and close tags are written even for a null project, which gives an empty element.
    writeOpenTag(ps, iSpacingMultiple, getElementName());
    if (project != null)
    {
      writeBody(ps, project, hsFields, indent(iSpacingMultiple + 1));
      writeExtras(ps, project, hsFields, iSpacingMultiple + 1);
      writeChildren(ps, project, hsFields, iSpacingMultiple + 1);

      // Export the project's child objects.
      com.pelsavia.integration.client.xml.xmlexporter.ProjectExporter
          projectChildObjectsExporter =
              new com.pelsavia.integration.client.xml.xmlexporter.ProjectExporter(
                  session,
                  spacingCache,
                  periodType
              );
      // The fully qualified name is needed because this is a different class with the same simple
      // name. A new instance is built for each project from the shared spacingCache and the period
      // type. It writes the project's child objects inside this element, after the body, extras
      // and children.
      projectChildObjectsExporter.exportProject(
        ps,
        project,
        iSpacingMultiple,
        xmlExporter,
        listeners,
        objectTracker,
        hmUDFAssignments,
        actCodeAssignments,
        rsrcAsgnCodeAssignments);
    }
    writeCloseTag(ps, iSpacingMultiple, getElementName());
  }

  @Override
  protected void writeExtras(PrintStream ps, BusinessObject bo,
      Set<String> hsFields, int iSpacingMultiple) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // The casts assume every object reaching this method is a Project. Any other BusinessObject
    // fails with ClassCastException before anything is written.
    writeProjectCodes(ps, (Project)bo, iSpacingMultiple);
    writeUdfValues(ps, bo, iSpacingMultiple);
    writeProjectSpread(ps, (Project)bo, iSpacingMultiple);
    writeProjectResourceSpreads(ps, (Project)bo, iSpacingMultiple);
    writeProjectRoleSpreads(ps, (Project)bo, iSpacingMultiple);
  }

  private void writeProjectCodes(PrintStream ps, Project project,
      int iSpacingMultiple) throws BusinessObjectException
  {
    // With no map supplied, no Code elements are written. A project that is absent from a supplied
    // map also writes none.
    if (codeAssignments == null)
    {
      return;
    }

    ObjectId oid = project.getObjectId();
    List<ProjectCodeAssignment> listValue = codeAssignments.get(oid);
    if (listValue == null)
    {
      return;
    }

    // Child elements sit one level deeper than the Code tag. For example, with iSpacingMultiple 2,
    // Code opens at level 2 and TypeObjectId and ValueObjectId are padded with indent(3).
    String strPadding = indent(iSpacingMultiple + 1);

    for (ProjectCodeAssignment pca : listValue)
    {
      ObjectId codeTypeObjId = pca.getProjectCodeTypeObjectId();
      ObjectId codeObjId = pca.getProjectCodeObjectId();

      // The code is recorded before its element is written, so getReferencedCodes includes every
      // code emitted.
      addCodeValue(referencedCodes, codeTypeObjId, codeObjId);

      writeOpenTag(ps, iSpacingMultiple, "Code");
      writeElement(ps, strPadding, "TypeObjectId", codeTypeObjId,
          lineSeparator);
      writeElement(ps, strPadding, "ValueObjectId", codeObjId,
          lineSeparator);
      writeCloseTag(ps, iSpacingMultiple, "Code");
    }

  }

  private void writeProjectSpread(PrintStream ps, Project project,
      int iSpacingMultiple)
  {
    try
    {
      // Only BusinessObjectException is caught. Any other exception still aborts the export.
      writeSpread(ps, project.getProjectSpread(), iSpacingMultiple);
    }
    catch (BusinessObjectException e)
    {
      // If we couldn't get spread data from the project for any reason, we
      // just leave the spread out of the XML file.
    }
  }

  private void writeProjectResourceSpreads(PrintStream ps, Project project,
      int iSpacingMultiple)
  {
    try
    {
      // Resource spreads get the same treatment as the project spread: an error drops them and the
      // export continues.
      writeSpreads(ps, project.getProjectResourceSpreads(),
          iSpacingMultiple);
    }
    catch (BusinessObjectException e)
    {
      // If we couldn't get spread data from the project for any reason, we
      // just leave the spread out of the XML file.
    }
  }

  private void writeProjectRoleSpreads(PrintStream ps,
      Project project, int iSpacingMultiple)
  {
    try
    {
      writeSpreads(ps, project.getProjectRoleSpreads(),
          iSpacingMultiple);
    }
    catch (BusinessObjectException e)
    {
      // If we couldn't get spread data from the project for any reason, we
      // just leave the spread out of the XML file.
    }
  }

  /**
   * This must be called before exporting, or no codes are written. The map is stored by reference,
   * so later changes to it are visible here.
   */
  protected void setCodeAssignments(
      Map<ObjectId, 
      List<ProjectCodeAssignment>> hmCodeAssignments)
  {
    this.codeAssignments = hmCodeAssignments;
  }
  
  /**
   * Returns the live map rather than a copy. Callers see later additions, and any change they make
   * affects this exporter.
   */
  @Override
  public Map<ObjectId, Set<ObjectId>> getReferencedCodes()
  {
    return referencedCodes;
  }
}
