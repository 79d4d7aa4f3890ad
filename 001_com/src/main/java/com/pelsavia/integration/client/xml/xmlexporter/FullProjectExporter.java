package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.bo.base.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.EnterpriseLoadManager;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidFieldException;
import com.pelsavia.integration.client.bo.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.bo.enm.CalendarType;
import com.pelsavia.integration.client.bo.enm.GlobalPrivilege;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.BaselineType;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.CostAccount;
import com.pelsavia.integration.client.bo.object.Currency;
import com.pelsavia.integration.client.bo.object.DocumentCategory;
import com.pelsavia.integration.client.bo.object.DocumentStatusCode;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.ExpenseCategory;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.client.bo.object.FinancialPeriodTemplate;
import com.pelsavia.integration.client.bo.object.FundingSource;
import com.pelsavia.integration.client.bo.object.Location;
import com.pelsavia.integration.client.bo.object.NotebookTopic;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectCode;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ProjectCodeType;
import com.pelsavia.integration.client.bo.object.ProjectResourceCategory;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCode;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeType;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCodeType;
import com.pelsavia.integration.client.bo.object.ResourceCurve;
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.client.bo.object.ResourceRole;
import com.pelsavia.integration.client.bo.object.RiskCategory;
import com.pelsavia.integration.client.bo.object.RiskMatrix;
import com.pelsavia.integration.client.bo.object.RiskMatrixScore;
import com.pelsavia.integration.client.bo.object.RiskMatrixThreshold;
import com.pelsavia.integration.client.bo.object.RiskThreshold;
import com.pelsavia.integration.client.bo.object.RiskThresholdLevel;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleCode;
import com.pelsavia.integration.client.bo.object.RoleCodeAssignment;
import com.pelsavia.integration.client.bo.object.RoleCodeType;
import com.pelsavia.integration.client.bo.object.RoleLimit;
import com.pelsavia.integration.client.bo.object.RoleRate;
import com.pelsavia.integration.client.bo.object.Shift;
import com.pelsavia.integration.client.bo.object.ThresholdParameter;
import com.pelsavia.integration.client.bo.object.UDFCode;
import com.pelsavia.integration.client.bo.object.UDFType;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.bo.object.UnitOfMeasure;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.client.bo.object.WBSCategory;
import com.pelsavia.integration.client.xml.xmlexporter.base.ReferencedCodesProvider;
import com.pelsavia.integration.client.xml.xmlexporter.base.ProjectTreeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.base.RelationshipExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.BaselineProjectExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.BaselineTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.CalendarExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.CostAccountExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.CurrencyExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.DocumentCategoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.DocumentStatusCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.EpsExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ExpenseCategoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.FinancialPeriodExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.FinancialPeriodTemplateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.FundingSourceExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.LocationExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.NotebookTopicExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ObsExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectResourceCategoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAssignmentCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAssignmentCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceCurveExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceRateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceRoleExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskCategoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskMatrixExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskMatrixScoreExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskMatrixThresholdExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskThresholdExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskThresholdLevelExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleLimitExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleRateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ShiftExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ThresholdParameterWriter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UDFCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UDFTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UnitOfMeasureExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.WbsCategoryExporter;
import com.pelsavia.integration.common.ProjectPreferenceOptions;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.BOHierarchyMap;
import com.pelsavia.integration.util.SecurityHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * State in baselinesByProject, baselineTempFiles, activityCodeProjects and multipleProjects lives
 * on the instance rather than per call, while initStreams renews only the shared tracker and the
 * two buffers, so a maintainer reusing one instance for several exports carries those fields
 * across calls.
 */
public class FullProjectExporter
{
  /**
   * Fixed list of Relationship fields, filled once by the static block; exportRelationships uses
   * it both as the load field list and as the field set handed to the relationship writer, so
   * adding a name here changes both what is loaded and what is written.
   */
  private static final Set<String> relationshipFields = new HashSet<String>();
  /**
   * Source of the formatting settings read in the constructor, of the per-class ExportFilter
   * objects built by getClassParams, and of the export-mode flags (isUnifierExport,
   * isUncefactExport, isIpmdarExport) that add or remove fields and sections.
   */
  private final XMLExporter xmlExporter;
  /**
   * Passed, together with xmlExporter, to every ExportFilter.createFilter and trackCodeTypes call,
   * so the listeners take part in deciding which classes and fields are included.
   */
  private final List<XMLExporterListener> listeners;
  private final Session session;
  /**
   * Encoding taken from the exporter once; used for the output PrintStream and for each baseline
   * temp file, so the temp bytes can be copied verbatim into out without re-encoding.
   */
  private final String encoding;
  /**
   * Set in writeProject once the project or baseline has loaded; exportRelationships builds its
   * where clause from it, and the baseline temp file name is prefixed with it, so it must be
   * assigned before either runs.
   */
  private ObjectId currentProjectId;
  /**
   * Buffered PrintStream over the caller's stream, created with autoflush off; the header and all
   * reference data are written straight to it, while relationships and trees reach it only when
   * the buffers are copied in on the final project.
   */
  private PrintStream out;
  /**
   * One ExportContext shared by every per-object exporter built here, so indentation and line
   * separators stay consistent across all sections of the document.
   */
  private final ExportContext xmlWriter;
  /**
   * Cross-project tracker created by initStreams; transferTrackedObjects and transferTrackedCodes
   * push each project's ids into it and pull the accumulated ids back, which is how the final
   * project learns what earlier projects referenced.
   */
  private ObjectTracker tracker = null;
  /**
   * Holds the project trees of every project in the run until the final project copies it into out
   * after the relationships.
   */
  private ByteArrayOutputStream dataBuffer = null;
  /**
   * PrintStream over a BufferedOutputStream wrapping dataBuffer; it must be flushed before
   * dataBuffer is read, or the last buffered bytes would be missing.
   */
  private PrintStream dataStream = null;
  /**
   * Holds the cross-project relationship XML of every project in the run; it is copied into out
   * before the data buffer.
   */
  private ByteArrayOutputStream metaBuffer = null;
  /**
   * Buffered PrintStream over metaBuffer, written by exportRelationships and flushed just before
   * metaBuffer is copied out.
   */
  private PrintStream metaStream = null;
  /**
   * True while the project being written is the last one: always in exportProject, and only on the
   * last loop pass in exportProjects; it gates the header, the reference data and the copying of
   * the buffers.
   */
  private boolean finalProject = false;
  /**
   * Set by exportProjects when more than one project remains after the privilege check; with it
   * set, per-project ids are merged through the shared tracker and activity code use per project
   * is recorded.
   */
  private boolean multipleProjects = false;
  /**
   * May be null; every log call in this class checks it first.
   */
  private Logger logger = null;
  /**
   * Maps an activity code type id to the object ids, as strings, of the projects whose activity
   * assignments use it; created lazily by recordActivityCodeProjects and read by
   * exportActivityCodes to fill RefProjectObjectIds on EPS-scope types.
   */
  private Map<ObjectId, Set<String>> activityCodeProjects = null;
  /**
   * Ids being exported in the current exportProjects run; when non-null, exportRelationships hands
   * it to writeFilteredRelationships instead of writing every relationship.
   */
  private List<ObjectId> projectIdsToExport = null;
  /**
   * Project list written in the header: each key describes a project, and its value lists that
   * project's baselines in this run or is null when none has been seen. Entries accumulate across
   * writeProject calls, so in a multi-project run the list written by the final project covers
   * every exported project.
   */
  Map<ExportProjInfo, List<ExportBaselineInfo>> baselinesByProject = new HashMap<ExportProjInfo, List<ExportBaselineInfo>>();
  /**
   * Absolute paths of the temp files holding baseline trees, in creation order; appendBaselineData
   * copies and removes them, and deleteTempFiles removes any that are left.
   */
  private List<String> baselineTempFiles = new LinkedList<String>();


  static
  {
    // Predecessor and successor fields identify both ends of a relationship across projects, which
    // is what a cross-project link needs in the output.
    relationshipFields.add("PredecessorProjectObjectId");
    relationshipFields.add("PredecessorProjectId");
    relationshipFields.add("PredecessorActivityObjectId");
    relationshipFields.add("PredecessorActivityId");
    relationshipFields.add("PredecessorActivityName");
    relationshipFields.add("PredecessorActivityType");
    relationshipFields.add("SuccessorProjectObjectId");
    relationshipFields.add("SuccessorProjectId");
    relationshipFields.add("SuccessorActivityObjectId");
    relationshipFields.add("SuccessorActivityId");
    relationshipFields.add("SuccessorActivityName");
    relationshipFields.add("SuccessorActivityType");
    relationshipFields.add("Arls");
    relationshipFields.add("Aref");
  }


  /**
   * Only builds the shared ExportContext and stores collaborators; the output stream, buffers and
   * tracker are created later by exportProject or exportProjects through initStreams.
   */
  public FullProjectExporter(Session session, XMLExporter exporter, List<XMLExporterListener> listeners, Logger logger)
  {
    this.session = session;
    this.xmlExporter = exporter;
    String lineSeparator = exporter.getLineSeparator();
    String spacing = exporter.getSpacing();
    this.encoding = exporter.getEncoding();
    this.xmlWriter = new ExportContext(spacing, lineSeparator, encoding);
    this.listeners = listeners;
    this.logger = logger;
  }


  /**
   * Exports a single project or baseline as a complete document. The streams are initialised
   * first, finalProject is set so this one writeProject call writes the header, reference data and
   * buffered parts, and closeStreams runs in finally even when the export throws.
   */
  public void exportProject(OutputStream os, ObjectId projectId, String[] fields, SpreadPeriodType periodType, ObjectId mspUdfTypeId) throws ServerException, NetworkException, BusinessObjectException, XMLExporterException
  {
    try
    {
      // Must precede writeProject, which writes to dataStream and metaStream and may use the
      // shared tracker.
      initStreams();
      this.out = createPrintStream(os);
      // Without this flag, writeProject would leave the data and relationships in the buffers and
      // never write the header or footer.
      finalProject = true;
      writeProject(projectId, fields, periodType, mspUdfTypeId);
    }
    finally
    {
      // Closes the buffers, their PrintStreams and out; because out wraps os, the caller's stream
      // is closed through it as well.
      closeStreams();

    }
  }


  /**
   * Exports one project or baseline. It checks the export privilege, builds filters on a fresh
   * ObjectTracker, loads UDF and code assignments, resolves the project fields and records the
   * project in baselinesByProject. It then writes the tree to the data buffer or a baseline temp
   * file, tracks every referenced object and, for a single or final project, writes the reference
   * data and copies the buffers into out. A missing, requested or template project raises
   * XMLExporterException.
   */
  private void writeProject(ObjectId projectId, String[] fields, SpreadPeriodType periodType, ObjectId mspUdfTypeId)
    throws ServerException, NetworkException, BusinessObjectException, XMLExporterException
  {
    // The id is first looked up as a project; an empty result means it may be a baseline, which is
    // checked next.
    String where = SQLStatementUtil.getKeyORClause("ObjectId", new String[] {projectId.toString()});
    BOIterator<Project> boi = session.getEnterpriseLoadManager().loadProjects(null, where, null);

    ObjectId privilegeProjectId = null;

    // A found project supplies its own id for the privilege check.
    if (boi != null && boi.hasNext())
    {
      Project proj = boi.next();
      privilegeProjectId = proj.getObjectId();
    }
    else
    {
      // a baseline is governed by the privileges of its original project
      BusinessObject baseline = BaselineProject.load(this.session, new String[]
      { "OriginalProjectObjectId" }, projectId);
      // For a baseline, privileges are checked on OriginalProjectObjectId; when the id is neither
      // a project nor a baseline with an original, privilegeProjectId stays null, the check is
      // skipped, and the load further down reports the missing project.
      if (baseline != null && baseline.getValue("OriginalProjectObjectId") != null)
      {
        privilegeProjectId = ObjectId.fromString(baseline.getValue("OriginalProjectObjectId").toString());
      }
    }

    if (privilegeProjectId != null)
    {
      // Privileges are read for the logged-in user on the governing project only.
      Set<ProjectPrivilege> projectPrivilegesByProject = SecurityHelper.getProjectPrivilegesByProject(session, privilegeProjectId,
        session.getUserObjectId());

      boolean userHasPrivOnProject = projectPrivilegesByProject.contains(ProjectPrivilege.EXPORT_PROJECTDATA);

      // A superuser may export without EXPORT_PROJECTDATA; anyone else is stopped here before any
      // output is written for this project.
      if (!userHasPrivOnProject && !SecurityHelper.isSuperUser(session))
      {
        projectId = null;
        throw new IllegalArgumentException("No Export Privilige on the project");
      }

    }

    if (this.session == null)
      throw new IllegalArgumentException(
        "Session may not be null.  Use Session.getXMLExporter() to get a valid XMLExporter reference.");

    boolean addUnifierRootTag = false;

    try
    {
      // Tracks only what this project references; in multi-project runs it is later merged with
      // the shared tracker so the final project sees ids from all projects.
      ObjectTracker objectTracker = new ObjectTracker();

      // Kept on the tracker because exportResources and exportResourceDetails read the UDFValue
      // filter back through objectTracker.getFilter.
      ExportFilter lpUDFValue = ExportFilter.createFilter(this.xmlExporter, this.listeners, "UDFValue");
      objectTracker.setFilter("UDFValue", lpUDFValue);

      // Stored on the tracker because exportCalendars reads its filter from objectTracker rather
      // than building a new one.
      ExportFilter lpCalendars = getClassParams("Calendar");
      objectTracker.setFilter("Calendar", lpCalendars);

      ExportFilter lpLocations = getClassParams("Location");
      objectTracker.setFilter("Location", lpLocations);

      // Keyed by subject area, then by the object the value belongs to; the project-level part is
      // passed to the project exporter.
      Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments = null;
      Map<ObjectId, List<UDFValue>> projUDFAssignments = null;

      // All UDF values of the project are loaded in one query and grouped, so the tree writers
      // look values up in memory instead of querying per object.
      if (lpUDFValue.included)
      {
        // For projectId 4711 and mspUdfTypeId 88 the clause becomes "ProjectObjectId = 4711 AND
        // UDFTypeObjectId <> 88", so values of that one UDF type are left out of the export.
        String filter = "ProjectObjectId = " + projectId;

        if (mspUdfTypeId != null)
          filter = filter + " AND UDFTypeObjectId <> " + mspUdfTypeId;

        hmUDFAssignments = loadUdfAssignments(filter);
        // Null when the project has no values in the PROJECT subject area, because
        // loadUdfAssignments only creates areas it finds.
        projUDFAssignments = (Map<ObjectId, List<UDFValue>>)hmUDFAssignments.get(UDFSubjectArea.PROJECT);
      }
      else
      {
        // When UDF values are excluded, empty maps are passed on instead of null.
        hmUDFAssignments = new HashMap<UDFSubjectArea, Map<ObjectId, List<UDFValue>>>();
        projUDFAssignments = new HashMap<ObjectId, List<UDFValue>>();
      }

      // Runs before the code-assignment filters are read from objectTracker below; those lookups
      // are null-checked because a filter may be absent.
      ExportFilter.trackCodeTypes(this.xmlExporter, this.listeners, "Activity", objectTracker);
      ExportFilter.trackCodeTypes(this.xmlExporter, this.listeners, "Resource", objectTracker);
      ExportFilter.trackCodeTypes(this.xmlExporter, this.listeners, "Project", objectTracker);
      ExportFilter.trackCodeTypes(this.xmlExporter, this.listeners, "Role", objectTracker);
      ExportFilter.trackCodeTypes(this.xmlExporter, this.listeners, "ResourceAssignment", objectTracker);

      // Stays null when project code assignments are excluded, and the project exporter receives
      // that null.
      Map<ObjectId, List<ProjectCodeAssignment>> codeAssignments = null;
      ExportFilter lpProjCodeAsgn = objectTracker.getFilter("ProjectCodeAssignment");

      // Only loaded when the filter exists and includes the class.
      if ((lpProjCodeAsgn != null) && (lpProjCodeAsgn.included))
        codeAssignments = loadProjectCodeAssignments(projectId);

      // The exporter, its filter, the baseline flag and the resolved field set are chosen below
      // depending on whether the id names a project or a baseline.
      BusinessObjectXmlExporter pe = null;
      ExportFilter lpProject = null;
      boolean isBaseline = false;
      BusinessObject project = null;
      Set<String> hsFields = null;

      // Loading with only "Id" is a cheap probe to tell a project from a baseline before the full
      // field list is known.
      String tempField[] =
      { "Id" };
      // A null result means the id is not a project, and the baseline table is tried next.
      project = Project.load(this.session, tempField, projectId);

      // Found as a baseline, the rest of writeProject takes the baseline branches:
      // BaselineProjectExporter, BaselineProject fields and a temp-file stream.
      if (project == null)
      {
        /** No such project, check if its a baseline object with provided object id */
        project = BaselineProject.load(this.session, tempField, projectId);
        if (null != project)
        {
          isBaseline = true;
        }
      }

      // Neither a project nor a baseline: the failure is logged when a logger exists and the
      // export stops.
      if (project == null)
      {
        if ((logger != null) && isBaseline)
        {
          logger.log(Level.SEVERE, "\nExport Failed for Baseline Project");
          logger.log(Level.SEVERE, "\nUnable to load Baseline Project with ID: " + projectId);
        }

        if ((logger != null) && (!isBaseline))
        {
          logger.log(Level.SEVERE, "\nExport Failed for Project");
          logger.log(Level.SEVERE, "\nUnable to load Project with ID: " + projectId);
        }

        throw new XMLExporterException("Unable to load project with ID of " + projectId + ".");
      }

      // For a baseline the caller's fields are replaced by BaselineProject's default export fields
      // unless the BaselineProject filter names its own.
      if (isBaseline)
      {
        pe = new BaselineProjectExporter(this.session, this.xmlWriter, projUDFAssignments, codeAssignments);
        lpProject = getClassParams("BaselineProject");
        String[] fieldsFromParam = lpProject.getFields();
        fields = BaselineProject.getDefaultXMLExportFields();
        if ((fieldsFromParam != null) && (fieldsFromParam.length > 0))
          fields = fieldsFromParam;
        // The resolved set drops LastUpdateBaselineOptions and gains BaselineTypeName, which the
        // baseline entry in the project list also needs.
        hsFields = pe.resolveFields(fields, pe.getExportFields(), BaselineProject.getWritableFields(), true, true);
        hsFields.remove("LastUpdateBaselineOptions");// Not required For baseline
        hsFields.add("BaselineTypeName");// Added for baseline type name
      }
      else
      {
        // For a project the caller's fields are used unless the Project filter lists fields, which
        // take precedence.
        pe = new ProjectExporter(this.session, this.xmlWriter, projUDFAssignments, codeAssignments);
        lpProject = getClassParams("Project");
        String[] fieldsFromParam = lpProject.getFields();

        if ((fieldsFromParam != null) && (fieldsFromParam.length > 0))
          fields = fieldsFromParam;
        // hsFields is the set the tree writer emits; the trimming below changes what is written,
        // not only what is loaded.
        hsFields = pe.resolveFields(fields, pe.getExportFields(), Project.getWritableFields(), true, true);

      }

      String[] fieldsFromParam = lpProject.getFields();

      if ((fieldsFromParam != null) && (fieldsFromParam.length > 0))
        fields = fieldsFromParam;

      // Remove leveling options for Non UNCEFACT Exports //
      if (!xmlExporter.isUncefactExport())
      {
        // Leveling fields are kept only when isUncefactExport() is true; every other mode removes
        // them here.
        hsFields.remove("LevelFloatThresholdCount");
        hsFields.remove("LevelOuterAssign");
        hsFields.remove("LevelOuterAssignPriority");
        hsFields.remove("LevelOverAllocationPercent");
        hsFields.remove("LevelWithinFloat");
        hsFields.remove("LevelDateFlag");
        hsFields.remove("LevelAllResources");
        hsFields.remove("LevelResourceList");
        hsFields.remove("LevelPriorityList");
      }

      // These summary dates are forced in for this mode even if the filter or defaults left them
      // out.
      if (xmlExporter.isUncefactExport())
      {
        hsFields.add("SummaryActualFinishDate");
        hsFields.add("SummaryActualStartDate");
        hsFields.add("SummaryBaselineStartDate");
        hsFields.add("SummaryBaselineFinishDate");
      }

      // For isIpmdarExport() the summary dates plus StartDate, FinishDate and DataDate are always
      // written.
      if (xmlExporter.isIpmdarExport())
      {
        hsFields.add("SummaryActualFinishDate");
        hsFields.add("SummaryActualStartDate");
        hsFields.add("SummaryBaselineStartDate");
        hsFields.add("SummaryBaselineFinishDate");
        hsFields.add("StartDate");
        hsFields.add("FinishDate");
        hsFields.add("DataDate");
      }

      // These fields are removed in every mode, after the mode-specific additions, so nothing
      // above can bring them back.
      hsFields.remove("ProjectScheduleType");
      hsFields.remove("IntegratedType");
      hsFields.remove("EnablePrimeSycFlag");
      hsFields.remove("UnifierEnabledFlag");
      hsFields.remove("UnifierProjectNumber");
      hsFields.remove("UnifierScheduleSheetName");
      hsFields.remove("UnifierDataMappingName");
      hsFields.remove("UnifierDeleteActivitiesFlag");
      hsFields.remove("UnifierCBSTasksOnlyFlag");
      hsFields.remove("UnifierProjectName");
      hsFields.remove("PostResponsePessimisticFinish");
      hsFields.remove("PrimaryResourcesCanUpdateActivityDates");
      hsFields.remove("PreResponsePessimisticStart");
      hsFields.remove("PreResponsePessimisticFinish");
      hsFields.remove("PostResponsePessimisticStart");
      hsFields.remove("AllowStatusReview");
      hsFields.remove("ActivityDefaultReviewRequired");
      hsFields.remove("TeamMemberDisplayBaselineDatesFlag");

      // Status is added only to the list used for loading, not to hsFields, so the requested and
      // template checks below can read it without it being written. For hsFields {Id, Name} the
      // load list is {Id, Name, Status} in HashSet order.
      Set<String> hsExtraFields = new HashSet<String>(hsFields);
      hsExtraFields.add("Status");
      fields = (String[])hsExtraFields.toArray(new String[hsExtraFields.size()]);

      // Each baseline is filed under its original project for the project list; if no entry for
      // that project exists yet, the original project is loaded to create its entry.
      if (isBaseline)
      {
        // Reloaded with the full field list; the earlier load only fetched "Id".
        project = BaselineProject.load(this.session, fields, projectId);
        int objectId = project.getObjectId().toInteger();
        // A baseline without a type name is recorded with an empty string rather than null.
        ExportBaselineInfo baselineInfo = new ExportBaselineInfo(objectId, project.getValue("Name").toString(),
          project.getValue("BaselineTypeName") != null ? project
            .getValue("BaselineTypeName").toString() : "");
        // OriginalProjectObjectId must be present and numeric; it decides which project-list entry
        // this baseline is filed under.
        int origProjId = Integer
          .parseInt(project.getValue("OriginalProjectObjectId").toString());
        // ExportProjInfo does not override equals or hashCode, so a new key with the same objectId
        // would not match an existing one; the entries are scanned and matched by objectId
        // instead.
        Iterator<Map.Entry<ExportProjInfo, List<ExportBaselineInfo>>> entries = baselinesByProject.entrySet().iterator();
        boolean found = false;
        if (!baselinesByProject.isEmpty())
        {
          while (entries.hasNext())
          {
            Map.Entry<ExportProjInfo, List<ExportBaselineInfo>> entry = entries.next();
            ExportProjInfo projInfo = entry.getKey();
            // Example: a baseline whose original project is 120, where project 120 was exported
            // earlier in the run, is appended to that entry's list.
            if (origProjId == projInfo.getObjectId())
            {
              List<ExportBaselineInfo> baselineList = entry.getValue();
              // A null value marks a project that has no baselines yet, so a list is created on
              // first use.
              if (null == baselineList)
              {
                baselineList = new ArrayList<ExportBaselineInfo>();
              }

              baselineList.add(baselineInfo);

              // Re-putting under the same key object stores the new list when the value was null;
              // for an existing list it changes nothing.
              baselinesByProject.put(projInfo, baselineList);
              found = true;
              break;
            }
          }
        }
        // The original project has not been seen in this run, so it is loaded to build its
        // project-list entry.
        if (!found)
        {
          // Fields come from the Project filter, or Project defaults when the filter lists none,
          // plus FinancialPeriodTemplateId for the template name below.
          ExportFilter lpOrgProject = getClassParams("Project");
          String orgProjectfields[] = lpOrgProject.getFields();

          if (orgProjectfields == null || orgProjectfields.length == 0)
          {
            orgProjectfields = Project.getDefaultXMLExportFields();
          }

          List<String> fieldList = new ArrayList<String>(Arrays.asList(orgProjectfields));
          fieldList.add("FinancialPeriodTemplateId");
          orgProjectfields = fieldList.toArray(new String[fieldList.size()]);

          BusinessObject orgProject = Project.load(this.session, orgProjectfields,
            ObjectId.fromString(project.getValue("OriginalProjectObjectId").toString()));
          // A missing template id stays null, so no template is loaded.
          String finTemplateId = Objects.toString(orgProject.getValue("FinancialPeriodTemplateId"), null);
          FinancialPeriodTemplate financialPeriodTemplate = null;

          // An empty id is treated like a missing one, so no template is loaded and the entry's
          // template name stays null.
          if (finTemplateId != null && !finTemplateId.isEmpty())
          {
            financialPeriodTemplate = FinancialPeriodTemplate.load(session,
              new String[]
              { "FinancialPeriodTemplateName" },
              ObjectId.fromString(finTemplateId));
          }

          // Built with the template id and name so the project list can show the financial period
          // template of the original project.
          ExportProjInfo orgProjInfo = new ExportProjInfo(origProjId,
            orgProject.getValue("Id").toString(),
            orgProject.getValue("Name").toString(), finTemplateId,
            financialPeriodTemplate == null ? null
              : String
                .valueOf(financialPeriodTemplate.getValue("FinancialPeriodTemplateName")));
          // Starts the list with this baseline, since no entry for the project existed.
          List<ExportBaselineInfo> baselineList = new ArrayList<ExportBaselineInfo>();
          baselineList.add(baselineInfo);
          baselinesByProject.put(orgProjInfo, baselineList);
        }
        // baseline fields read by index: 23 is the status, 16 the name
        if (project.getValue(23).equals(ProjectStatus.REQUESTED))
        {
          if (logger != null)
          {
            logger.log(Level.SEVERE, "\nExport Failed for Baseline Project: " + project.getValue("Id"));
            logger.log(Level.SEVERE, "\nCannot export requested baseline " + project.getValue(16) + "("
              + project.getObjectId() + ").");
          }

          // Requested baselines are rejected after being logged; nothing for this baseline is
          // written to the tree.
          throw new XMLExporterException("Cannot export requested baseline " + project.getValue(16)
            + "(" + project.getObjectId() + ").");
        }
        // Template baselines are rejected in the same way.
        if (project.getValue(23).equals(ProjectStatus.TEMPLATE))
        {
          if (logger != null)
          {
            logger.log(Level.SEVERE, "\nExport Failed for Baseline Project: " + project.getValue("Id"));
            logger.log(Level.SEVERE, "\nCannot export template baseline " + project.getValue(16) + "("
              + project.getObjectId() + ").");
          }

          throw new XMLExporterException("Cannot export template baseline " + project.getValue(16)
            + "(" + project.getObjectId() + ").");
        }

      }
      else
      {

        // FinancialPeriodTemplateId is appended so the template name can be looked up; it is added
        // to the load list only, not to hsFields.
        List<String> fieldList = new ArrayList<String>(Arrays.asList(fields));
        fieldList.add("FinancialPeriodTemplateId");
        fields = fieldList.toArray(new String[fieldList.size()]);

        project = Project.load(this.session, fields, projectId);

        // Null when the project has no template id, which skips the template load.
        String finTemplateId = Objects.toString(project.getValue("FinancialPeriodTemplateId"), null);

        FinancialPeriodTemplate financialPeriodTemplate = null;
        if (finTemplateId != null && !finTemplateId.isEmpty())
        {
          financialPeriodTemplate = FinancialPeriodTemplate.load(this.session,
            new String[]
            { "FinancialPeriodTemplateName" },
            ObjectId.fromString(finTemplateId));
        }

        // Users who are neither superusers nor holders of VIEW_SECURE_CODES get secure activity
        // code types removed from TeamMemberViewableFields before the project is written.
        Set<GlobalPrivilege> globalPrivileges = SecurityHelper.getGlobalPrivileges(this.session);
        if (!SecurityHelper.isSuperUser(this.session)
          && !globalPrivileges.contains(GlobalPrivilege.VIEW_SECURE_CODES))
        {
          stripSecureCodes(project);
        }
        // Integer object id used as the project-list key, so baselines later filed under this
        // project find it by the same number.
        int objectId = project.getObjectId().toInteger();
        ExportProjInfo projInfo = new ExportProjInfo(objectId, project.getValue("Id").toString(),
          project.getValue("Name").toString(), finTemplateId,
          financialPeriodTemplate == null ? null
            : String.valueOf(
              financialPeriodTemplate.getValue("FinancialPeriodTemplateName")));

        // The project is added only if no entry with its objectId exists, so an entry created
        // earlier through one of its baselines keeps its baseline list.
        boolean projFound = false;
        if (!baselinesByProject.isEmpty())
        {
          Iterator<Map.Entry<ExportProjInfo, List<ExportBaselineInfo>>> entries = baselinesByProject
            .entrySet().iterator();

          while (entries.hasNext())
          {
            Map.Entry<ExportProjInfo, List<ExportBaselineInfo>> entry = entries.next();
            ExportProjInfo orgProjInfo = entry.getKey();
            if (objectId == orgProjInfo.getObjectId())
            {
              projFound = true;
              break;
            }
          }
        }
        if (!projFound)
        {
          // A null value marks "no baselines"; later baselines of this project replace it with a
          // list.
          baselinesByProject.put(projInfo, null);
        }

        // project fields read by index: 50 is the status, 41 the name
        if (ProjectStatus.REQUESTED.getValue().equals(project.getValue(50)))
        {
          if (logger != null)
          {
            logger.log(Level.SEVERE, "\nExport Failed for Project: " + project.getValue("Id"));
            logger.log(Level.SEVERE, "\nCannot export requested project " + project.getValue(41) + "("
              + project.getObjectId() + ").");
          }

          // A requested project is rejected after being logged and recorded in the project list.
          throw new XMLExporterException("Cannot export requested project " + project.getValue(41)
            + "(" + project.getObjectId() + ").");
        }
        // Template projects are rejected in the same way.
        if (ProjectStatus.TEMPLATE.getValue().equals(project.getValue(50)))
        {
          if (logger != null)
          {
            logger.log(Level.SEVERE, "\nExport Failed for Project: " + project.getValue("Id"));
            logger.log(Level.SEVERE, "\nCannot export template project " + project.getValue(41) + "("
              + project.getObjectId() + ").");
          }

          throw new XMLExporterException("Cannot export template project " + project.getValue(41)
            + "(" + project.getObjectId() + ").");
        }
      }

      // Needed by exportRelationships and by createBaselineStream further down.
      this.currentProjectId = project.getObjectId();

      if (this.xmlExporter.isUnifierExport())
        addUnifierRootTag = true;

      // The header and project list are written once: for a single export, or only on the final
      // project of a multi-project run, when baselinesByProject holds entries for all of them.
      if ((!(isMultipleProjects())) || (isFinalProject()))
      {
        pe.writeHeader(this.out, addUnifierRootTag);
        // The project list is left out when either isUnifierExport() or isUncefactExport() is
        // true.
        if (!xmlExporter.isUnifierExport() && !xmlExporter.isUncefactExport())
        {
          pe.writeProjectList(this.out, 1, baselinesByProject);
        }
      }

      // Keyed by activity object id, so the tree writer finds an activity's codes with one map
      // lookup.
      Map<ObjectId, List<ActivityCodeAssignment>> actCodeAssignments = null;
      ExportFilter lpActCodeAsgn = objectTracker.getFilter("ActivityCodeAssignment");

      if ((lpActCodeAsgn != null) && (lpActCodeAsgn.included))
        actCodeAssignments = loadActivityCodeAssignments(projectId);

      // Keyed by resource assignment object id; stays null when the filter excludes these
      // assignments.
      Map<ObjectId, List<ResourceAssignmentCodeAssignment>> rsrcAsgnCodeAssignments = null;

      ExportFilter lpraCodeAsgn = objectTracker.getFilter("ResourceAssignmentCodeAssignment");

      if ((lpraCodeAsgn != null) && (lpraCodeAsgn.included))
      {
        rsrcAsgnCodeAssignments = loadResourceAssignmentCodeAssignments(projectId);
      }

      // Only in multi-project runs, and only when there are assignments, is each code type's set
      // of using projects recorded for EPS-scope code types.
      if ((isMultipleProjects()) && (actCodeAssignments != null) && (!(actCodeAssignments.isEmpty())))
      {
        recordActivityCodeProjects(actCodeAssignments);
      }

      // Relationships go to the meta buffer before the tree is written; currentProjectId must
      // already be set for the where clause.
      exportRelationships(project);

      // A project tree goes to the shared data buffer, so multi-project runs keep trees in memory
      // until the final project copies them out.
      if (!isBaseline)
      {
        ((ProjectTreeExporter)pe).writeProjectTree(getDataStream(), project, hsFields, 1, this.xmlExporter, this.listeners,
          objectTracker, periodType, hmUDFAssignments, actCodeAssignments, rsrcAsgnCodeAssignments);
      }
      else
      {
        // A baseline tree gets its own temp file, closed by try-with-resources, and is appended
        // after all project data. For currentProjectId 1234 the file is named like
        // "1234_BL_<random>_TEMP.xml".
        try (PrintStream ps = createBaselineStream(this.currentProjectId);)
        {
          ((ProjectTreeExporter)pe).writeProjectTree(ps, project, hsFields, 1, this.xmlExporter, this.listeners,
            objectTracker, periodType, hmUDFAssignments, actCodeAssignments, rsrcAsgnCodeAssignments);
        }
      }

      // Project codes referenced while writing the tree are tracked by code type so
      // exportProjectCodes can write them and their types.
      BusinessObjectXmlExporter.trackCodeValues(objectTracker,
        ((ReferencedCodesProvider)pe).getReferencedCodes(), "ProjectCode");
      // UDF types used by the project's values are gathered and tracked so their definitions are
      // written with the reference data.
      pe.collectUdfIds(project);

      ObjectId[] projectUDFTypeObjectIds = pe.getUdfTypeObjectIds();

      for (ObjectId projectUDFTypeObjectId : projectUDFTypeObjectIds) {
		objectTracker.track("UDFType", projectUDFTypeObjectId);
	}

      // The user's display currency is tracked separately from the Currency ids the tree
      // referenced.
      trackDisplayCurrency(objectTracker);

      // The collect steps run in this order because each reads what earlier ones tracked:
      // collectEps adds OBS ids, trackRolesOfResources reads Resource ids, and exportResources
      // adds parent resources and primary roles.
      collectEps(objectTracker);
      // Reads Resource ids before exportResources adds parents, so only roles of the resources
      // tracked by the tree are added here.
      trackRolesOfResources(objectTracker);
      // Despite its name it writes nothing; it expands resources to their parents and tracks
      // everything they reference.
      exportResources(objectTracker);
      // Also writes nothing; it expands the tracked roles, including those added by the two
      // previous calls, to their parents and tracks their role codes.
      exportRoles(objectTracker);
      // Adds parent risk categories to those the tree tracked.
      collectRiskCategories(objectTracker);
      // Must follow tracking of RiskMatrix ids, which it uses to find the thresholds the matrices
      // refer to.
      collectRiskThresholds(objectTracker);

      // Collects the Location of every activity in the project with a separate query, in addition
      // to the locations the tree already tracked.
      Collection<ObjectId> preprocessedActivitiesLocations = collectActivityLocations(project, projectId,
        objectTracker);

      // Locations already tracked under the Location category are removed from the activity set,
      // so trackAll below only adds new ones.
      Set<ObjectId> projLocationObjectIdsSet = objectTracker.getCategories("Location");

      for (ObjectId projLocationId : projLocationObjectIdsSet)
      {
        if (preprocessedActivitiesLocations.contains(projLocationId))
          preprocessedActivitiesLocations.remove(projLocationId);
      }
      // Activity locations are now tracked, so exportLocations will write them.
      objectTracker.trackAll("Location", preprocessedActivitiesLocations);

      // Each type is pushed into the shared tracker and the accumulated set pulled back, so the
      // final project's objectTracker holds the union. If project A tracks Currency {1} and
      // project B {2}, after B both trackers hold {1, 2}.
      if (isMultipleProjects())
      {
        // The order of these calls does not matter, since every type is merged independently; code
        // types use transferTrackedCodes because their ids are grouped by code type.
        transferTrackedObjects(objectTracker, "ProjectResourceCategory");
        transferTrackedObjects(objectTracker, "UnitOfMeasure");
        transferTrackedObjects(objectTracker, "CostAccount");
        transferTrackedObjects(objectTracker, "Currency");
        transferTrackedObjects(objectTracker, "UDFType");
        transferTrackedObjects(objectTracker, "Location");
        transferTrackedObjects(objectTracker, "UDFCode");
        transferTrackedObjects(objectTracker, "ExpenseCategory");
        transferTrackedObjects(objectTracker, "NotebookTopic");
        transferTrackedObjects(objectTracker, "WBSCategory");
        transferTrackedObjects(objectTracker, "FundingSource");
        transferTrackedObjects(objectTracker, "ThresholdParameter");
        transferTrackedObjects(objectTracker, "OBS");
        transferTrackedObjects(objectTracker, "Shift");
        transferTrackedObjects(objectTracker, "Calendar");
        // ResourceCalendar ids are kept apart from Calendar ids because exportCalendars classifies
        // the two sources differently.
        transferTrackedObjects(objectTracker, "ResourceCalendar");
        // Code ids are merged per code type, so a code keeps its grouping under its type across
        // projects.
        transferTrackedCodes(objectTracker, "ProjectCode");
        transferTrackedCodes(objectTracker, "ResourceCode");
        transferTrackedCodes(objectTracker, "RoleCode");
        transferTrackedObjects(objectTracker, "ResourceCurve");
        transferTrackedObjects(objectTracker, "Role");
        transferTrackedObjects(objectTracker, "Resource");
        transferTrackedCodes(objectTracker, "ActivityCode");
        transferTrackedCodes(objectTracker, "ResourceAssignmentCode");
        transferTrackedObjects(objectTracker, "FinancialPeriod");
        transferTrackedObjects(objectTracker, "FinancialPeriodTemplate");
        transferTrackedObjects(objectTracker, "ResourceRole");
        transferTrackedObjects(objectTracker, "EPS");
        transferTrackedObjects(objectTracker, "DocumentCategory");
        transferTrackedObjects(objectTracker, "DocumentStatusCode");
        transferTrackedObjects(objectTracker, "RiskCategory");
        transferTrackedObjects(objectTracker, "RiskThreshold");
        transferTrackedObjects(objectTracker, "RiskThresholdLevel");
        transferTrackedObjects(objectTracker, "RiskMatrix");
        transferTrackedObjects(objectTracker, "RiskMatrixScore");
        transferTrackedObjects(objectTracker, "RiskMatrixThreshold");
        transferTrackedObjects(objectTracker, "BaselineType");

      }

      // Reference data is written straight to out, after the header and before the buffered
      // relationships and trees, and only for a single project or the final one, when the tracker
      // holds every project's ids.
      if ((!(isMultipleProjects())) || (isFinalProject()))
      {
        // The display currency is written before the regular currencies, wrapped in its own
        // element.
        exportDisplayCurrency(objectTracker);
        exportProjectResourceCategories(objectTracker);
        exportUnitsOfMeasure(objectTracker);
        exportCostAccounts(objectTracker);
        exportCurrencies(objectTracker);
        exportUdfTypes(objectTracker);
        exportLocations(objectTracker);
        exportUdfCodes(objectTracker);
        exportExpenseCategories(objectTracker);
        exportNotebookTopics(objectTracker);
        exportWbsCategories(objectTracker);
        exportFundingSources(objectTracker);
        exportThresholdParameters(objectTracker);
        exportObs(objectTracker);
        exportShifts(objectTracker);
        exportCalendars(objectTracker);
        // Re-tracks the codes the last project exporter referenced before writing them, alongside
        // any that were merged from earlier projects.
        exportProjectCodes(objectTracker,
          ((ReferencedCodesProvider)ReferencedCodesProvider.class.cast(pe)).getReferencedCodes());
        exportResourceCodes(objectTracker);
        exportRoleCodes(objectTracker);
        exportResourceCurves(objectTracker);
        // Roles, with rates and limits, are written here; exportRoles earlier only tracked them.
        exportRoleDetails(objectTracker);
        // Resources and their rates are written here; exportResources earlier only tracked them.
        exportResourceDetails(objectTracker);
        exportActivityCodes(objectTracker);
        exportResourceAssignmentCodes(objectTracker);
        // Templates are written before the periods.
        exportFinancialPeriodTemplates(objectTracker);
        exportFinancialPeriods(objectTracker);
        exportResourceRoles(objectTracker);
        exportEps(objectTracker);
        exportDocumentCategories(objectTracker);
        exportDocumentStatusCodes(objectTracker);
        exportRiskCategories(objectTracker);
        exportRiskThresholds(objectTracker);
        exportRiskThresholdLevels(objectTracker);
        exportRiskMatrices(objectTracker);
        exportRiskMatrixScores(objectTracker);
        exportRiskMatrixThresholds(objectTracker);
        exportBaselineTypes(objectTracker);
      }

      try
      {

        // Only the final project copies the buffered parts into out, in the order relationships,
        // project trees, baseline files, then the root footer.
        if (isFinalProject())
        {
          // The PrintStream's BufferedOutputStream may still hold bytes, so it is flushed before
          // its buffer is copied out.
          getMetaStream().flush();
          getMetaBuffer().writeTo(out);

          // Flushed for the same reason before the trees are copied.
          getDataStream().flush();
          getDataBuffer().writeTo(out);

          // Append the baseline data after the project data
          appendBaselineData(out);

          // Closes the root element written by writeHeader; isUnifierExport() also needs the list
          // wrapper closed after it.
          pe.writeRootFooter(out);
          if (this.xmlExporter.isUnifierExport())
            pe.writeListClose(this.out);
        }
      }
      catch (IOException e)
      {
        // An IOException while copying buffers or baseline files is logged with the baseline's
        // name or the project's id, then rethrown as XMLExporterException.
        if ((logger != null) && isBaseline)
        {
          logger.log(Level.SEVERE, "\nExport failed for Baseline: " + project.getValue("Name"));
          logger.log(Level.SEVERE, e.getMessage());
        }

        if ((logger != null) && (!isBaseline))
        {
          logger.log(Level.SEVERE, "\nExport failed for Project: " + project.getValue("Id"));
          logger.log(Level.SEVERE, e.getMessage());
        }

        throw new XMLExporterException("writing ByteArrayOutputStream to PrintStream", e);
      }

      // Completion is only logged once the copy above succeeded or was not needed.
      if ((logger != null) && isBaseline)
      {
        logger.log(Level.INFO, "\nExport completed for Baseline: " + project.getValue("Name"));
      }

      if ((logger != null) && (!isBaseline))
      {
        logger.log(Level.INFO, "\nExport completed for Project: " + project.getValue("Id"));
      }

    }
    finally
    {

      // Runs even when writeProject throws; earlier projects of a multi-project run have not
      // written to out, so there is nothing to flush for them.
      if ((!(isMultipleProjects())) || (isFinalProject()))
      {
        this.out.flush();
      }
    }
  }

  /**
   * Removes from the project's TeamMemberViewableFields the activity code type entries whose ids
   * the ActivityCodeType load does not return, then applies the trimmed string through
   * updateProjectPreferences. Any exception is logged and the export goes on.
   */
  private void stripSecureCodes(BusinessObject project)
  {

    BOIterator<ActivityCodeType> actvcodetype = null;
    String str = new String();
    try
    {
      // The value is a comma-separated list such as
      // "ActivityCodeType_12|R,ActivityCodeType_15|W,Name"; a null value leaves the project
      // untouched.
      str = (String)project.getValue(ProjectDef.FLD_TeamMemberViewableFields);
      if (null != str)
      {
        String temp = null;
        // Splits on bare commas; entries are not trimmed here.
        ArrayList<String> arlist = new ArrayList<String>(Arrays.asList(str.split(",")));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arlist.size(); i++)
        {
          // Only entries containing "ActivityCodeType_" carry an id; other entries stay in the
          // string untouched.
          if (arlist.get(i).contains("ActivityCodeType_"))
          {
            temp = arlist.get(i);
            // Takes the text between the first "_" and the first "|", so "ActivityCodeType_12|R"
            // yields "12".
            sb.append(temp.substring(temp.indexOf("_")+1, temp.indexOf("|")));
            // A comma follows every id except when the entry is the last in the list; for the
            // example above sb becomes "12,15,".
            if (i != arlist.size() - 1)
              sb.append(",");
          }

        }
        // An empty sb means no activity code type entries, and nothing is changed.
        if (sb.length() != 0)
        {
          // The split allows spaces around commas and drops a trailing empty piece, so "12,15,"
          // gives [12, 15].
          List<String> items = new ArrayList<String>(Arrays.asList(sb.toString().split("\\s*,\\s*")));
          ObjectId[] objIdarr = new ObjectId[items.size()];

          for (int j = 0; j < items.size(); j++)
          {
            objIdarr[j] = ObjectId.fromString(items.get(j));
          }
          String[] flds =
          { "ObjectId", "IsSecureCode" };
          // Loads the listed types with ObjectId and IsSecureCode; the ids it returns are the ones
          // kept.
          actvcodetype = ActivityCodeType.load(this.session, flds, objIdarr);
          List<String> nonSecList = new ArrayList<String>();

          // Every returned id is collected into nonSecList regardless of its IsSecureCode value.
          while (actvcodetype.hasNext())
            nonSecList.add(actvcodetype.next().getObjectId().toString());
          // What remains are ids the load did not return; in the example, if only 12 comes back,
          // items is [15].
          items.removeAll(nonSecList);
          String stri = String.join(",", items);
          // Each remaining id is removed from the original string in both its read (|R) and write
          // (|W) form.
          StringTokenizer stk = new StringTokenizer(stri, ",");
          while (stk.hasMoreTokens())
          {
            String replaceString = stk.nextToken();
            // The form with a trailing comma is tried first so no double comma is left; the last
            // entry has no comma and falls to the plain replace.
            // "ActivityCodeType_12|R,ActivityCodeType_15|W,Name" becomes
            // "ActivityCodeType_12|R,Name".
            if (str.contains("ActivityCodeType_" + replaceString + "|R" + ","))
              str = str.replace("ActivityCodeType_" + replaceString + "|R" + ",", "");
            else
              str = str.replace("ActivityCodeType_" + replaceString + "|R", "");
            // The write form is handled the same way, since an id may appear with either suffix.
            if (str.contains("ActivityCodeType_" + replaceString + "|W" + ","))
              str = str.replace("ActivityCodeType_" + replaceString + "|W" + ",", "");
            else
              str = str.replace("ActivityCodeType_" + replaceString + "|W", "");
          }

          // When the removed entry was last, a trailing comma remains;
          // "Name,ActivityCodeType_15|R" becomes "Name," and then "Name".
          if (str.endsWith(","))
          {
            str = str.substring(0, str.lastIndexOf(","));
          }
          // Only the viewable-fields preference is set on a fresh options object before it is
          // applied to the loaded project.
          ProjectPreferenceOptions ppo = new ProjectPreferenceOptions();
          ppo.setTeamMemberViewableFields(str);
          ((Project)project).updateProjectPreferences(ppo);
        }
      }
    }
    catch (Exception e)
    {

      // Failures are logged, not thrown, so a preference problem does not stop the export.
      if (this.logger != null)
      {
        this.logger.log(Level.SEVERE, "Error while trying to remove secure codes from Exported Project", e);

      }
    }
  }

  /**
   * Creates a temp file in the default temp directory, named with the project object id as prefix,
   * and opens a PrintStream on it in the export encoding. The caller must close the stream, and
   * the path is recorded so appendBaselineData and deleteTempFiles can find the file later.
   */
  PrintStream createBaselineStream(ObjectId projObjectId) throws XMLExporterException
  {
    PrintStream ps = null;
    try
    {
      // The random part of the temp name keeps two baselines of the same project from sharing a
      // file.
      File tempFile = File.createTempFile(projObjectId + "_BL_", "_TEMP.xml");
      // Opening the stream with the same encoding as out lets appendBaselineData copy the bytes
      // unchanged.
      ps = new PrintStream(tempFile, encoding);
      // Recorded only after the stream opened; a failure before this point leaves no entry in the
      // list.
      baselineTempFiles.add(tempFile.getAbsolutePath());
    }
    catch (Exception e)
    {
      if (logger != null)
      {
        logger.log(Level.SEVERE, "\nExport failed for Project: ", e);
      }
      // Any failure to create or open the file stops the export with XMLExporterException.
      throw new XMLExporterException("Unable to create the custom baseline PrintStream", e);
    }

    return ps;
  }

  /**
   * Copies every baseline temp file into ps in creation order through one 32 MB buffer. The buffer
   * is written whenever it fills and once more at the end with whatever is left. offset and
   * totalBytesRead carry across files, so small files pack into one write: files of 10 and 5 bytes
   * leave 15 bytes, written after the loop.
   */
  private void appendBaselineData(PrintStream ps) throws IOException
  {
    byte[] baselineDataBuffer = null;
    // offset and totalBytesRead always change together: both grow by each read and both reset to
    // zero when the buffer is written.
    int offset = 0, noOfBytesRead = 0, totalBytesRead = 0;
    // The buffer is only allocated when there is at least one file; with none, the loop below does
    // not run and nothing is written.
    if (baselineTempFiles.size() > 0)
      // accommodates 32 MB of data
      baselineDataBuffer = new byte[32 * 1024 * 1024];

    // The iterator is used so each path can be removed from the list while iterating.
    Iterator<String> iterator = baselineTempFiles.iterator();

    while (iterator.hasNext())
    {
      File tmpFile = new File(iterator.next());
      // Reset per file so the read loop runs for the next file; offset is deliberately not reset
      // here.
      noOfBytesRead = 0;
      try (FileInputStream inputStream = new FileInputStream(tmpFile);)
      {

        // Reads until end of file, filling the buffer from offset up to its end.
        while (noOfBytesRead != -1)
        {
          // At most the free space in the buffer is requested, so a read never overruns it.
          noOfBytesRead = inputStream.read(baselineDataBuffer, offset, baselineDataBuffer.length - offset);
          if (noOfBytesRead != -1)
          {
            offset += noOfBytesRead;
            totalBytesRead += noOfBytesRead;
          }

          // A full buffer is written in one piece and reused; for a 40 MB file that means one 32
          // MB write here and 8 MB left for later.
          if (totalBytesRead == baselineDataBuffer.length)
          {
            ps.write(baselineDataBuffer);
            offset = 0;
            totalBytesRead = 0;
          }

        }

      }
      catch (Exception e)
      {
        // A file that fails to read is logged and skipped; bytes already read from it stay in the
        // buffer and are written later.
        if (logger != null)
          logger.log(Level.SEVERE, "Exception occurred while writing project baseline data to PrintStream", e);
      }
      finally
      {
        try
        {
          // Each file is deleted and dropped from the list after its copy, whether the copy
          // succeeded or not.
          tmpFile.delete();
          iterator.remove();
        }
        catch (SecurityException se)
        {
          if (logger != null)
            logger.log(Level.SEVERE, "Unable to delete baseline temp file", se);
        }
      }
    }

    // Writes the final partial buffer, holding the tail of the last file and possibly the whole of
    // several small ones.
    if (totalBytesRead > 0)
      ps.write(baselineDataBuffer, 0, totalBytesRead);

  }

  /**
   * Adds, for each assignment, the assignment's project id to the set kept for its activity code
   * type. The map persists on the instance, so in a multi-project run it gathers every project.
   * Two assignments of type 7 in projects 100 and 101 give {7: {"100", "101"}}.
   */
  private void recordActivityCodeProjects(Map<ObjectId, List<ActivityCodeAssignment>> actCodeAssignments)
    throws BusinessObjectException
  {
    // Created on first use; exportActivityCodes treats a null map as "no project data recorded".
    if (activityCodeProjects == null)
      activityCodeProjects = new HashMap<ObjectId, Set<String>>();

    for (List<ActivityCodeAssignment> activityCodeAssignments : actCodeAssignments.values())
      for (ActivityCodeAssignment activityCodeAssignment : activityCodeAssignments)
      {
        // A missing set means this type has not been seen yet.
        Set<String> projectIds =
          activityCodeProjects.get(activityCodeAssignment.getActivityCodeTypeObjectId());
        if (projectIds == null)
          projectIds = new HashSet<String>();

        // Ids are stored as strings because they are later joined into a comma-separated
        // attribute.
        projectIds.add(activityCodeAssignment.getProjectObjectId().toString());
        activityCodeProjects.put(activityCodeAssignment.getActivityCodeTypeObjectId(), projectIds);
      }
  }


  /**
   * Loads UDF values matching whereClause and groups them first by subject area and then by the
   * object they belong to, so callers get a project's or resource's values with two lookups. Areas
   * and objects without values are absent from the result rather than mapped to empty lists.
   */
  private Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> loadUdfAssignments(String whereClause)
    throws BusinessObjectException, NetworkException, ServerException
  {
    EnterpriseLoadManager elm = this.session.getEnterpriseLoadManager();
    // Every typed value column is loaded, since the type's data type decides which one holds the
    // value.
    String[] fields =
    { "UDFTypeObjectId", "ForeignObjectId", "UDFTypeSubjectArea", "UDFTypeDataType", "UDFCodeObjectId",
      "CodeValue", "Cost", "Double", "FinishDate", "Indicator", "Integer", "StartDate", "Text" };

    Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments =
      new HashMap<UDFSubjectArea, Map<ObjectId, List<UDFValue>>>();
    // A single query; the grouping below happens in memory.
    BOIterator<UDFValue> boiUDFValue = elm.loadUDFValues(fields, whereClause, null);

    while (boiUDFValue.hasNext())
    {
      UDFValue uv = boiUDFValue.next();
      UDFSubjectArea sa = uv.getUDFTypeSubjectArea();
      ObjectId foreignOid = uv.getForeignObjectId();
      Map<ObjectId, List<UDFValue>> hmOidValue = hmUDFAssignments.get(sa);

      // The inner map for an area is created the first time the area appears.
      if (hmOidValue == null)
      {
        hmOidValue = new HashMap<ObjectId, List<UDFValue>>();
        hmUDFAssignments.put(sa, hmOidValue);
      }

      List<UDFValue> listValue = hmOidValue.get(foreignOid);

      if (listValue == null)
      {
        listValue = new ArrayList<UDFValue>();
        hmOidValue.put(foreignOid, listValue);
      }

      // Values keep the order the iterator returned them in.
      listValue.add(uv);
    }

    return hmUDFAssignments;
  }


  /**
   * Loads the project's code assignments and groups them by each assignment's project object id;
   * the where clause restricts the query to the given project.
   */
  private Map<ObjectId, List<ProjectCodeAssignment>> loadProjectCodeAssignments(ObjectId projectId)
    throws BusinessObjectException, NetworkException, ServerException
  {
    EnterpriseLoadManager elm = this.session.getEnterpriseLoadManager();
    String[] fields = {"ProjectCodeObjectId", "ProjectCodeTypeObjectId", "ProjectCodeValue"};

    Map<ObjectId, List<ProjectCodeAssignment>> codeAssignments =
      new HashMap<ObjectId, List<ProjectCodeAssignment>>();

    // For projectId 4711 the clause is "ProjectObjectId = 4711".
    String whereClause = "ProjectObjectId = " + projectId;

    BOIterator<ProjectCodeAssignment> boiCodeAssignment = elm.loadProjectCodeAssignments(fields, whereClause, null);

    while (boiCodeAssignment.hasNext())
    {
      ProjectCodeAssignment asgn = boiCodeAssignment.next();
      // The grouping key is read from each assignment rather than taken from the parameter.
      ObjectId projectObjId = asgn.getProjectObjectId();

      List<ProjectCodeAssignment> listValue = codeAssignments.get(projectObjId);

      if (listValue == null)
      {
        listValue = new ArrayList<ProjectCodeAssignment>();
        codeAssignments.put(projectObjId, listValue);
      }

      listValue.add(asgn);
    }

    return codeAssignments;
  }

  /**
   * Loads every activity code assignment of the project in one query and groups them by activity
   * object id for the tree writer.
   */
  private Map<ObjectId, List<ActivityCodeAssignment>> loadActivityCodeAssignments(ObjectId projectId)
    throws BusinessObjectException, NetworkException, ServerException
  {
    EnterpriseLoadManager elm = this.session.getEnterpriseLoadManager();
    String[] fields =
      new String[]{"ActivityCodeObjectId",
        "ActivityCodeTypeObjectId", "ActivityCodeValue", "ActivityObjectId"};

    Map<ObjectId, List<ActivityCodeAssignment>> codeAssignments =
      new HashMap<ObjectId, List<ActivityCodeAssignment>>();

    String whereClause = "ProjectObjectId = " + projectId;

    BOIterator<ActivityCodeAssignment> boiCodeAssignment =
      elm.loadActivityCodeAssignments(fields, whereClause, null);

    while (boiCodeAssignment.hasNext())
    {
      ActivityCodeAssignment asgn = boiCodeAssignment.next();
      // Activities with no assignments get no key, so a lookup for them returns null.
      ObjectId activityObjId = asgn.getActivityObjectId();

      List<ActivityCodeAssignment> listValue = codeAssignments.get(activityObjId);

      if (listValue == null)
      {
        listValue = new ArrayList<ActivityCodeAssignment>();
        codeAssignments.put(activityObjId, listValue);
      }

      listValue.add(asgn);
    }

    return codeAssignments;
  }

  /**
   * Loads the project's resource assignment code assignments in one query and groups them by
   * resource assignment object id.
   */
  private Map<ObjectId, List<ResourceAssignmentCodeAssignment>> loadResourceAssignmentCodeAssignments(ObjectId projectId) throws BusinessObjectException, NetworkException, ServerException
  {
    EnterpriseLoadManager elm = this.session.getEnterpriseLoadManager();
    String[] fields =
      new String[]{"ResourceAssignmentCodeObjectId", "ResourceAssignmentCodeTypeObjectId", "ResourceAssignmentCodeValue", "ResourceAssignmentObjectId"};

    Map<ObjectId, List<ResourceAssignmentCodeAssignment>> codeAssignments =
      new HashMap<ObjectId, List<ResourceAssignmentCodeAssignment>>();

    String whereClause = "ProjectObjectId = " + projectId;

    BOIterator<ResourceAssignmentCodeAssignment> boiCodeAssignment =
      elm.loadResourceAssignmentCodeAssignments(fields, whereClause, null);

    while (boiCodeAssignment.hasNext())
    {
      ResourceAssignmentCodeAssignment asgn = boiCodeAssignment.next();
      // Assignments without codes get no key.
      ObjectId assignmentObjectId = asgn.getResourceAssignmentObjectId();

      List<ResourceAssignmentCodeAssignment> listValue = codeAssignments.get(assignmentObjectId);

      if (listValue == null)
      {
        listValue = new ArrayList<ResourceAssignmentCodeAssignment>();
        codeAssignments.put(assignmentObjectId, listValue);
      }

      listValue.add(asgn);
    }

    return codeAssignments;
  }

  /**
   * Loads code assignments for the given resources and groups them by resource object id; the
   * where clause is an OR over the ids built by SQLStatementUtil.
   */
  private Map<ObjectId, List<ResourceCodeAssignment>> loadResourceCodeAssignments(ObjectId[] objectIds)
          throws BusinessObjectException, NetworkException, ServerException
  {
    EnterpriseLoadManager elm = this.session.getEnterpriseLoadManager();
    String[] fields = {"ResourceCodeObjectId", "ResourceCodeTypeObjectId", "ResourceCodeValue", "ResourceObjectId"};

    Map<ObjectId, List<ResourceCodeAssignment>> codeAssignments =
            new HashMap<ObjectId, List<ResourceCodeAssignment>>();

    String whereClause = null;
    try
    {
      // For ids 5 and 9 the clause is an OR of ResourceObjectId matches on those ids; if the
      // helper throws MultipartObjectIdException, the exception is ignored and whereClause stays
      // null for the load.
      whereClause = SQLStatementUtil.getKeyORClause("ResourceObjectId", objectIds);
    }
    catch (MultipartObjectIdException e)
    {
    }
    // One query for all given resources.
    BOIterator<ResourceCodeAssignment> boiCodeAssignment = elm.loadResourceCodeAssignments(fields, whereClause, null);

    while (boiCodeAssignment.hasNext())
    {
      ResourceCodeAssignment asgn = boiCodeAssignment.next();
      ObjectId resourceObjId = asgn.getResourceObjectId();

      List<ResourceCodeAssignment> listValue = codeAssignments.get(resourceObjId);

      if (listValue == null)
      {
        listValue = new ArrayList<ResourceCodeAssignment>();
        codeAssignments.put(resourceObjId, listValue);
      }

      listValue.add(asgn);
    }

    return codeAssignments;
  }

  /**
   * Loads code assignments for the given roles and groups them by role object id, in the same way
   * as the resource variant.
   */
  private Map<ObjectId, List<RoleCodeAssignment>> loadRoleCodeAssignments(ObjectId[] objectIds)
          throws BusinessObjectException, NetworkException, ServerException
  {
    EnterpriseLoadManager elm = this.session.getEnterpriseLoadManager();
    String[] fields =
      { "RoleCodeObjectId", "RoleCodeTypeObjectId", "RoleCodeValue", "RoleObjectId" };

    Map<ObjectId, List<RoleCodeAssignment>> codeAssignments =
      new HashMap<ObjectId, List<RoleCodeAssignment>>();

    String whereClause = null;
    try
    {
      whereClause = SQLStatementUtil.getKeyORClause("RoleObjectId", objectIds);
    }
    catch (MultipartObjectIdException e)
    {
    }
    // One query for all given roles.
    BOIterator<RoleCodeAssignment> boiCodeAssignment = elm.loadRoleCodeAssignments(fields, whereClause, null);

    while (boiCodeAssignment.hasNext())
    {
      RoleCodeAssignment asgn = boiCodeAssignment.next();
      ObjectId roleObjId = asgn.getRoleObjectId();

      List<RoleCodeAssignment> listValue = codeAssignments.get(roleObjId);

      if (listValue == null)
      {
        listValue = new ArrayList<RoleCodeAssignment>();
        codeAssignments.put(roleObjId, listValue);
      }

      listValue.add(asgn);
    }

    return codeAssignments;
  }

  /**
   * Wraps the caller's stream in a BufferedOutputStream and a non-autoflushing PrintStream using
   * the export encoding, so output is only guaranteed to reach os after a flush or close. A null
   * stream raises IllegalArgumentException.
   */
  private PrintStream createPrintStream(OutputStream os)
  {
    PrintStream ps = null;
    try
    {
      // The null check sits inside the try, but IllegalArgumentException is not caught there and
      // reaches the caller.
      if (os == null)
        throw new IllegalArgumentException("Output stream parameter may not be null.");

      // Autoflush is off, which is why writeProject flushes out in its finally block.
      ps = new PrintStream(new BufferedOutputStream(os), false, encoding);
    }
    catch (UnsupportedEncodingException e)
    {
    }

    // Returns null if the encoding is unsupported, since that exception is caught and ignored.
    return ps;
  }

  /**
   * Builds a new filter on every call, so repeated calls for one class each consult the exporter
   * and listeners again.
   */
  private ExportFilter getClassParams(String className)
  {
    return ExportFilter.createFilter(this.xmlExporter, this.listeners, className);
  }

  /**
   * Follows the pattern of most export methods: return when the filter excludes the class or
   * nothing is tracked; resolve the filter's fields against the exporter's and the class's
   * writable fields; load the tracked ids with those fields; and write them at depth 1 to out.
   */
  private void exportProjectResourceCategories(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpPRCategories = getClassParams("ProjectResourceCategory");

    if (!(lpPRCategories.included))
      return;

    // Ids gathered by the tree writers and, in multi-project runs, merged from earlier projects.
    ObjectId[] objectIds = objectTracker.getTracked("ProjectResourceCategory");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    ProjectResourceCategoryExporter prCategoryExporter =
      new ProjectResourceCategoryExporter(this.session, this.xmlWriter);

    // The two false flags are passed unchanged to resolveFields; the project and resource paths
    // pass true instead.
    Set<String> hsPRCategoryFields =
      prCategoryExporter.resolveFields(lpPRCategories.fields, prCategoryExporter.getExportFields(),
        ProjectResourceCategory.getWritableFields(), false, false);

    String[] prCategoryFields =
      (String[])hsPRCategoryFields.toArray(new String[hsPRCategoryFields.size()]);

    // The load uses the resolved field list, so only fields that may be written are fetched.
    BOIterator<ProjectResourceCategory> boiPRCategories =
      ProjectResourceCategory.load(this.session, prCategoryFields, objectIds);

    // Depth 1 places the elements directly under the root element.
    prCategoryExporter.writeObjects(this.out, boiPRCategories, 1, hsPRCategoryFields, null);
  }

  /**
   * Returns the ids of the locations set on the project's activities, loading only
   * LocationObjectId. Load errors are printed and whatever was collected so far is returned, so a
   * failure here does not stop the export.
   */
  private Set<ObjectId> collectActivityLocations(BusinessObject project, ObjectId projectid,
    ObjectTracker objectTracker)
  {
    String[] fields =
    { "LocationObjectId" };

    Set<ObjectId> ids = new HashSet<ObjectId>();
    try
    {
      if (projectid != null)
      {
        // For projectid 4711 the clause matches ProjectObjectId 4711.
        String whereClause = SQLStatementUtil.getKeyORClause("ProjectObjectId", new ObjectId[] {projectid});
        // The activities are loaded through the project object.
        BOIterator<Activity> boiActivity =
          ((ChildAccessor)project).loadAllActivities(fields, whereClause, null);
        Activity activity = new Activity(this.session);
        ObjectId locationObjectId = new ObjectId();
        while (boiActivity.hasNext())
        {
          activity = (Activity)boiActivity.next();
          locationObjectId = activity.getLocationObjectId();

          // Null ids and ids whose text form is empty are skipped.
          if ((locationObjectId != null) && (locationObjectId.toString().length() > 0))
            ids.add(locationObjectId);
        }
      }
    }
    catch (BusinessObjectException | ServerException | NetworkException e)
    {
      // Errors are printed to standard error rather than logged or thrown.
      e.printStackTrace();
    }
    catch (MultipartObjectIdException e)
    {
      e.printStackTrace();
    }

    // A null projectid gives an empty set.
    return ids;
  }

  /**
   * Tracks the logged-in user's currency under "DisplayCurrency" so exportDisplayCurrency can
   * write it in its own wrapper; failures are printed and nothing is tracked.
   */
  private void trackDisplayCurrency(ObjectTracker objectTracker)
  {
    try
    {
      // The user is loaded with an empty field array before the currency id is read from it.
      User user = User.load(this.session, new String[0], this.session.getUserObjectId());
      objectTracker.track("DisplayCurrency", user.getCurrencyObjectId());
    }
    catch (BusinessObjectException | ServerException | NetworkException e)
    {
      // Printed rather than rethrown, so the export continues without a display currency.
      e.printStackTrace();
    }
  }

  /**
   * Starts from the first tracked EPS only and walks its parent chain to the root, one load per
   * level, tracking each node's OBS. It then tracks the whole chain and the UDF types used by its
   * nodes; nothing is written here. For tracked EPS 5 with parent 3 and root 3, it tracks {5, 3}.
   */
  private void collectEps(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpEPS = getClassParams("EPS");

    if (!(lpEPS.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("EPS");

    if ((objectIds == null) || (objectIds.length == 0))
      return;

    BOHierarchyMap boMap = new BOHierarchyMap("EPS");
    // Only objectIds[0] is walked; other tracked EPS ids remain tracked but their parents are not
    // added here.
    EPS eps = EPS.load(this.session, null, objectIds[0]);

    while (eps != null)
    {
      // Each node goes into the hierarchy map keyed by its own id and linked to its parent.
      boMap.addKey(eps.getObjectId(), eps.getParentObjectId(), eps);
      // The OBS of every node on the chain is tracked so exportObs writes it.
      objectTracker.track("OBS", eps.getOBSObjectId());

      ObjectId epsParentObjectId = eps.getParentObjectId();

      // The walk stops at the node whose parent id is null.
      if (epsParentObjectId != null)
      {
        eps = EPS.load(this.session, null, epsParentObjectId);
      }
      else
      {
        eps = null;
      }

    }

    // Every node on the chain is tracked so exportEps writes the whole path.
    objectTracker.trackAll("EPS", boMap.getAllKeys());

    ObjectId[] allEPSObjectIds = boMap.getAllKeys();

    if ((allEPSObjectIds != null) && (allEPSObjectIds.length > 0))
    {
      List<EPS> epsList = new ArrayList<EPS>();

      for (ObjectId allEPSObjectId : allEPSObjectIds)
      {
        EPS e = (EPS)boMap.getValue(allEPSObjectId);

        if (e != null)
        {
          epsList.add(e);
        }
      }

      EPS[] epss = (EPS[])epsList.toArray(new EPS[epsList.size()]);

      EpsExporter epsExporter = new EpsExporter(this.session, this.xmlWriter);

      // The EPS nodes' UDF types are collected so their definitions are written with the other UDF
      // types.
      epsExporter.collectUdfIds((BusinessObject[])epss);

      ObjectId[] epsUDFTypeObjectIds = epsExporter.getUdfTypeObjectIds();

      for (ObjectId epsUDFTypeObjectId : epsUDFTypeObjectIds) {
		objectTracker.track("UDFType", epsUDFTypeObjectId);
	}
    }
  }

  /**
   * Tracks the role of every resource-role link of the tracked resources. The resource ids are
   * also copied under "ResourceForResourceRole" before the empty check, so that copy happens even
   * when no resources are tracked.
   */
  private void trackRolesOfResources(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpRsrcRole = getClassParams("ResourceRole");

    if (!(lpRsrcRole.included))
      return;

    ObjectId[] resourceObjIds = objectTracker.getTracked("Resource");
    // Uses the resource ids as tracked at this point, before exportResources adds parent
    // resources.
    objectTracker.trackAll("ResourceForResourceRole", resourceObjIds);

    if ((resourceObjIds == null) || (resourceObjIds.length <= 0))
      return;

    String whereClause = null;

    try
    {
      whereClause = SQLStatementUtil.getKeyORClause("ResourceObjectId", resourceObjIds);
    }
    catch (MultipartObjectIdException e)
    {
    }

    EnterpriseLoadManager elm = this.session.getEnterpriseLoadManager();
    // All fields are loaded, since only the role id is needed here.
    BOIterator<ResourceRole> boiResourceRole = elm.loadResourceRoles(null, whereClause, null);

    if (boiResourceRole == null)
      return;

    while (boiResourceRole.hasNext())
    {
      ResourceRole rsrcRole = (ResourceRole)boiResourceRole.next();
      // Each linked role is tracked; exportRoles later expands roles to their parents.
      objectTracker.track("Role", rsrcRole.getRoleObjectId());
    }
  }

  /**
   * Tracks rather than writes: loads the tracked resources, adds parents through up to 30 rounds
   * of parent loading, and tracks each resource's calendar, primary role, shift, currency, unit of
   * measure and location. It then tracks the resource codes and UDF types the resources use;
   * exportResourceDetails writes the resources later.
   */
  private void exportResources(ObjectTracker objectTracker)
    throws BusinessObjectException, ServerException, NetworkException
  {
    ExportFilter lpResources = getClassParams("Resource");

    if (!(lpResources.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("Resource");

    if ((objectIds == null) || (objectIds.length == 0))
      return;

    // All fields are loaded, since the related ids are read from each resource.
    BOIterator<Resource> boiResources = Resource.load(this.session, null, objectIds);
    BOHierarchyMap boMap = new BOHierarchyMap("Resource");

    while (boiResources.hasNext())
    {
      Resource resource = (Resource)boiResources.next();
      boMap.addKey(resource.getObjectId(), resource.getParentObjectId(), resource);
      // Resource calendars are tracked under their own key so exportCalendars can tell them from
      // project-referenced calendars.
      objectTracker.track("ResourceCalendar", resource.getCalendarObjectId());
      objectTracker.track("Role", resource.getPrimaryRoleObjectId());
      objectTracker.track("Shift", resource.getShiftObjectId());
      objectTracker.track("Currency", resource.getCurrencyObjectId());
      objectTracker.track("UnitOfMeasure", resource.getUnitOfMeasureObjectId());
      objectTracker.track("Location", resource.getLocationObjectId());
    }

    int iCount = 0;
    ObjectId[] missingParents = boMap.getMissingParents();
    // Each round loads the parents missing from the map, going one level deeper. Resource 40 under
    // 20 under 10 needs two rounds: the first loads 20, the second 10. The cap of 30 bounds the
    // number of queries.
    while ((missingParents != null) && (missingParents.length > 0) && (iCount < 30))
    {
      boiResources = Resource.load(this.session, null, missingParents);

      while (boiResources.hasNext())
      {
        Resource resource = (Resource)boiResources.next();
        boMap.addKey(resource.getObjectId(), resource.getParentObjectId(), resource);
        objectTracker.track("ResourceCalendar", resource.getCalendarObjectId());
        objectTracker.track("Role", resource.getPrimaryRoleObjectId());
        objectTracker.track("Shift", resource.getShiftObjectId());
        objectTracker.track("Currency", resource.getCurrencyObjectId());
        objectTracker.track("UnitOfMeasure", resource.getUnitOfMeasureObjectId());
        objectTracker.track("Location", resource.getLocationObjectId());
      }

      missingParents = boMap.getMissingParents();
      iCount++;
    }

    // Every resource in the map, including the added parents, is tracked so the later writers
    // include them.
    ObjectId[] allResourceObjectIds = boMap.getAllKeys();

    objectTracker.trackAll("Resource", allResourceObjectIds);

    if ((allResourceObjectIds != null) && (allResourceObjectIds.length > 0))
    {
      ExportFilter lpUDFValue = objectTracker.getFilter("UDFValue");

      Map<ObjectId, List<UDFValue>> resUDFAssignments = null;

      if ((lpUDFValue != null) && (lpUDFValue.included))
      {
        String orClause = null;

        try
        {
          // For resources 5 and 9 the clause matches ForeignObjectId 5 or 9; a
          // MultipartObjectIdException leaves it null.
          orClause = SQLStatementUtil.getKeyORClause("ForeignObjectId", allResourceObjectIds);
        }
        catch (MultipartObjectIdException e)
        {
        }

        // Limited to the RESOURCE subject area, so only values owned by resources are loaded.
        Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments =

          loadUdfAssignments(
            "UDFTypeSubjectArea = '" + UDFSubjectArea.RESOURCE.getValue() + "' and " + orClause);

        resUDFAssignments = (Map<ObjectId, List<UDFValue>>)hmUDFAssignments
          .get(UDFSubjectArea.RESOURCE);
      }

      Map<ObjectId, List<ResourceCodeAssignment>> codeAssignments = null;
      ExportFilter lpResCodeAsgn = objectTracker.getFilter("ResourceCodeAssignment");

      // Code assignments are loaded only if the filter exists and includes them.
      if ((lpResCodeAsgn != null) && (lpResCodeAsgn.included))
        codeAssignments = loadResourceCodeAssignments(allResourceObjectIds);

      // Built from the hierarchy map so parents loaded in the rounds above are included.
      List<Resource> rsrcList = new ArrayList<Resource>();

      for (ObjectId allResourceObjectId : allResourceObjectIds)
      {
        Resource rsrc = (Resource)boMap.getValue(allResourceObjectId);

        if (rsrc != null)
        {
          rsrcList.add(rsrc);
        }
      }

      Resource[] resources = (Resource[])rsrcList.toArray(new Resource[rsrcList.size()]);

      ResourceExporter resourceExporter =
        new ResourceExporter(this.session, this.xmlWriter, resUDFAssignments, codeAssignments);

      // The resource codes the resources use are tracked by code type for exportResourceCodes.
      resourceExporter.collectReferencedCodes(resources);
      BusinessObjectXmlExporter.trackCodeValues(objectTracker, resourceExporter.getReferencedCodes(),
        "ResourceCode");

      // The UDF types used by the resources are tracked so their definitions are written.
      resourceExporter.collectUdfIds((BusinessObject[])resources);

      ObjectId[] resourceUDFTypeObjectIds = resourceExporter.getUdfTypeObjectIds();

      for (ObjectId resourceUDFTypeObjectId : resourceUDFTypeObjectIds) {
		objectTracker.track("UDFType", resourceUDFTypeObjectId);
	}
    }
  }

  /**
   * Tracks rather than writes: expands the tracked roles to their parents with up to 30 rounds of
   * loading, tracks them all, and tracks the role codes they use. exportRoleDetails writes the
   * roles later.
   */
  private void exportRoles(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpRoles = getClassParams("Role");

    if (!(lpRoles.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("Role");

    if ((objectIds == null) || (objectIds.length == 0))
      return;

    BOHierarchyMap boMap = new BOHierarchyMap("Role");
    BOIterator<Role> boiRoles = Role.load(this.session, null, objectIds);

    while (boiRoles.hasNext())
    {
      Role role = (Role)boiRoles.next();
      boMap.addKey(role.getObjectId(), role.getParentObjectId(), role);
    }

    int iCount = 0;
    ObjectId[] missingParents = boMap.getMissingParents();
    // Same parent-loading loop as for resources: each round adds one more level of ancestors.
    while ((missingParents != null) && (missingParents.length > 0) && (iCount < 30))
    {
      boiRoles = Role.load(this.session, null, missingParents);

      while (boiRoles.hasNext())
      {
        Role role = (Role)boiRoles.next();
        boMap.addKey(role.getObjectId(), role.getParentObjectId(), role);
      }

      missingParents = boMap.getMissingParents();
      iCount++;
    }

    ObjectId[] allRoleObjectIds = boMap.getAllKeys();

    // Parents are tracked so exportRoleDetails writes the full hierarchy.
    objectTracker.trackAll("Role", allRoleObjectIds);

    Map<ObjectId, List<RoleCodeAssignment>> codeAssignments = null;

    ExportFilter lpRoleCodeAsgn = objectTracker.getFilter("RoleCodeAssignment");

    if ((lpRoleCodeAsgn != null) && (lpRoleCodeAsgn.included))
      codeAssignments = loadRoleCodeAssignments(allRoleObjectIds);

    List<Role> roleList = new ArrayList<Role>();

    for (ObjectId allRoleObjectId : allRoleObjectIds)
    {
      Role role = (Role)boMap.getValue(allRoleObjectId);

      if (role != null)
      {
        roleList.add(role);
      }
    }

    Role[] roles = (Role[])roleList.toArray(new Role[roleList.size()]);

    // Null because role UDF values are not loaded for this step.
    Map<ObjectId, List<UDFValue>> roleUDFAssignments = null;
    RoleExporter roleExporter = new RoleExporter(this.session, this.xmlWriter, roleUDFAssignments,
      codeAssignments);
    // Collects the role codes the roles use, which are then tracked by code type for
    // exportRoleCodes.
    roleExporter.collectRoleCodes(roles);
    BusinessObjectXmlExporter.trackCodeValues(objectTracker, roleExporter.getReferencedCodes(), "RoleCode");
  }

  /**
   * Expands the tracked risk categories to their parents with up to 30 rounds of loading and
   * tracks them all; nothing is written here.
   */
  private void collectRiskCategories(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpRiskCategories = getClassParams("RiskCategory");

    if (!(lpRiskCategories.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("RiskCategory");

    if ((objectIds == null) || (objectIds.length == 0))
      return;

    BOHierarchyMap boMap = new BOHierarchyMap("RiskCategory");
    BOIterator<RiskCategory> boiRiskCategories = RiskCategory.load(this.session, null, objectIds);

    while (boiRiskCategories.hasNext())
    {
      RiskCategory riskCategory = (RiskCategory)boiRiskCategories.next();
      boMap.addKey(riskCategory.getObjectId(), riskCategory.getParentObjectId(), riskCategory);
    }

    int iCount = 0;
    ObjectId[] missingParents = boMap.getMissingParents();
    while ((missingParents != null) && (missingParents.length > 0) && (iCount < 30))
    {
      boiRiskCategories = RiskCategory.load(this.session, null, missingParents);

      while (boiRiskCategories.hasNext())
      {
        RiskCategory riskCategory = (RiskCategory)boiRiskCategories.next();
        boMap.addKey(riskCategory.getObjectId(), riskCategory.getParentObjectId(), riskCategory);
      }

      missingParents = boMap.getMissingParents();
      iCount++;
    }

    ObjectId[] allRiskCategoryObjectIds = boMap.getAllKeys();

    // exportRiskCategories writes every category tracked here.
    objectTracker.trackAll("RiskCategory", allRiskCategoryObjectIds);
  }

  /**
   * Writes the tracked units of measure with the fields the filter and writable set allow.
   */
  private void exportUnitsOfMeasure(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpUnitOfMeasures = getClassParams("UnitOfMeasure");

    if (!(lpUnitOfMeasures.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("UnitOfMeasure");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    UnitOfMeasureExporter unitOfMeasureExporter = new UnitOfMeasureExporter(this.session, this.xmlWriter);

    Set<String> hsUnitOfMeasureFields =
      unitOfMeasureExporter.resolveFields(lpUnitOfMeasures.fields, unitOfMeasureExporter.getExportFields(),
        UnitOfMeasure.getWritableFields(), false, false);

    String[] unitOfMeasureFields =
      (String[])hsUnitOfMeasureFields.toArray(new String[hsUnitOfMeasureFields.size()]);

    BOIterator<UnitOfMeasure> boiUnitOfMeasures =
      UnitOfMeasure.load(this.session, unitOfMeasureFields, objectIds);

    unitOfMeasureExporter.writeObjects(this.out, boiUnitOfMeasures, 1, hsUnitOfMeasureFields, null);
  }

  /**
   * Writes the tracked cost accounts after adding their parents, so the hierarchy in the output is
   * complete.
   */
  private void exportCostAccounts(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpCostAccounts = getClassParams("CostAccount");

    if (!(lpCostAccounts.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("CostAccount");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    CostAccountExporter costAccountExporter = new CostAccountExporter(this.session, this.xmlWriter);

    Set<String> hsCostAccountFields =
      costAccountExporter.resolveFields(lpCostAccounts.fields, costAccountExporter.getExportFields(),
        CostAccount.getWritableFields(), false, false);

    String[] costAccountFields =
      (String[])hsCostAccountFields.toArray(new String[hsCostAccountFields.size()]);

    BOHierarchyMap boMap = new BOHierarchyMap("CostAccount");
    BOIterator<CostAccount> boiCostAccounts =
      CostAccount.load(this.session, costAccountFields, objectIds);

    while (boiCostAccounts.hasNext())
    {
      CostAccount costAccount = (CostAccount)boiCostAccounts.next();
      boMap.addKey(costAccount.getObjectId(), costAccount.getParentObjectId(), costAccount);
    }

    int iCount = 0;
    ObjectId[] missingParents = boMap.getMissingParents();
    while ((missingParents != null) && (missingParents.length > 0) && (iCount < 30))
    {
      // Parents are loaded with the same resolved field list, so every written account carries the
      // same fields.
      boiCostAccounts = CostAccount.load(this.session, costAccountFields, missingParents);

      while (boiCostAccounts.hasNext())
      {
        CostAccount costAccount = (CostAccount)boiCostAccounts.next();
        boMap.addKey(costAccount.getObjectId(), costAccount.getParentObjectId(), costAccount);
      }

      missingParents = boMap.getMissingParents();
      iCount++;
    }

    // Includes the tracked accounts and all parents found within 30 rounds.
    ObjectId[] costAccountObjectIds = boMap.getAllKeys();

    List<CostAccount> costAccountList = new ArrayList<CostAccount>();

    for (ObjectId costAccountObjectId : costAccountObjectIds)
    {
      CostAccount ca = (CostAccount)boMap.getValue(costAccountObjectId);

      if (ca != null)
      {
        costAccountList.add(ca);
      }
    }

    CostAccount[] costAccounts =
      (CostAccount[])costAccountList.toArray(new CostAccount[costAccountList.size()]);

    // Written from the array built out of the hierarchy map, not from the iterator.
    costAccountExporter.writeObjects(this.out, costAccounts, 1, hsCostAccountFields);
  }

  /**
   * Writes the user's display currency inside a DisplayCurrency element at depth 2, using the
   * Currency filter and fields. Nothing is written when currencies are excluded or no display
   * currency was tracked.
   */
  private void exportDisplayCurrency(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpCurrencies = getClassParams("Currency");

    if (!(lpCurrencies.included))
      return;

    // Reads the id tracked by trackDisplayCurrency, not the regular Currency ids.
    ObjectId[] objectIds = objectTracker.getTracked("DisplayCurrency");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    CurrencyExporter currencyExporter = new CurrencyExporter(this.session, this.xmlWriter);

    Set<String> hsCurrencyFields =
      currencyExporter.resolveFields(lpCurrencies.fields, currencyExporter.getExportFields(),
        Currency.getWritableFields(), false, false);

    String[] currencyFields = (String[])hsCurrencyFields.toArray(new String[hsCurrencyFields.size()]);

    BOIterator<Currency> boiCurrencies = Currency.load(this.session, currencyFields, objectIds);
    // The wrapper tags use a literal tab and the platform line separator rather than the
    // exporter's spacing settings.
    this.out.print("\t<DisplayCurrency>" + System.lineSeparator());
    // Depth 2 nests the currency inside the wrapper.
    currencyExporter.writeObjects(this.out, boiCurrencies, 2, hsCurrencyFields);
    this.out.print("\t</DisplayCurrency>" + System.lineSeparator());
  }

  /**
   * Writes the tracked currencies at depth 1 with the resolved Currency fields.
   */
  private void exportCurrencies(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpCurrencies = getClassParams("Currency");

    if (!(lpCurrencies.included))
      return;

    // Holds currencies referenced by the tree and by resources, merged across projects in
    // multi-project runs.
    ObjectId[] objectIds = objectTracker.getTracked("Currency");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    CurrencyExporter currencyExporter = new CurrencyExporter(this.session, this.xmlWriter);

    Set<String> hsCurrencyFields =
      currencyExporter.resolveFields(lpCurrencies.fields, currencyExporter.getExportFields(),
        Currency.getWritableFields(), false, false);

    String[] currencyFields = (String[])hsCurrencyFields.toArray(new String[hsCurrencyFields.size()]);

    BOIterator<Currency> boiCurrencies = Currency.load(this.session, currencyFields, objectIds);

    currencyExporter.writeObjects(this.out, boiCurrencies, 1, hsCurrencyFields);
  }

  /**
   * Writes the tracked locations, including the activity locations added in writeProject.
   */
  private void exportLocations(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpLocations = getClassParams("Location");

    if (!(lpLocations.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("Location");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    LocationExporter locationExporter = new LocationExporter(this.session, this.xmlWriter);

    Set<String> hsLocationFields =
      locationExporter.resolveFields(lpLocations.fields, locationExporter.getExportFields(),
        Location.getWritableFields(), false, false);

    String[] locationFields = (String[])hsLocationFields.toArray(new String[hsLocationFields.size()]);

    BOIterator<Location> boiLocations = Location.load(this.session, locationFields, objectIds);

    locationExporter.writeObjects(this.out, boiLocations, 1, hsLocationFields);
  }

  /**
   * Writes the tracked UDF types, gathered from the project, EPS nodes and resources.
   */
  private void exportUdfTypes(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpUDFTypes = getClassParams("UDFType");

    if (!(lpUDFTypes.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("UDFType");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    UDFTypeExporter udfTypeExporter = new UDFTypeExporter(this.session, this.xmlWriter);

    Set<String> hsUDFTypeFields =
      udfTypeExporter.resolveFields(lpUDFTypes.fields, udfTypeExporter.getExportFields(),
        UDFType.getWritableFields(), false, false);

    String[] udfTypeFields = (String[])hsUDFTypeFields.toArray(new String[hsUDFTypeFields.size()]);

    BOIterator<UDFType> boiUDFTypes = UDFType.load(this.session, udfTypeFields, objectIds);

    udfTypeExporter.writeObjects(this.out, boiUDFTypes, 1, hsUDFTypeFields);
  }

  /**
   * Merges one type's ids with the shared tracker in both directions: this project's ids are
   * pushed into it, and everything it holds is pulled back, so objectTracker ends with the union
   * of all projects so far.
   */
  private void transferTrackedObjects(ObjectTracker objectTracker, String type)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ObjectId[] objectIds = objectTracker.getTracked(type);

    if ((objectIds != null) && (objectIds.length > 0))
    {
      // Skipped when this project tracked none of the type.
      getTracker().trackAll(type, objectIds);
    }

    // Read after the push, so it includes both earlier projects' ids and this project's.
    objectIds = getTracker().getTracked(type);

    if ((objectIds != null) && (objectIds.length > 0))
    {
      // Copies the union back, so the final project writes objects referenced only by earlier
      // projects.
      objectTracker.trackAll(type, objectIds);
    }
  }

  /**
   * Same two-way merge for code ids, done per code type so each code stays under its type. Project
   * A with type 3 codes {31} and project B with type 3 codes {32} leave both trackers with type 3
   * holding {31, 32}.
   */
  private void transferTrackedCodes(ObjectTracker objectTracker, String type)
    throws BusinessObjectException, NetworkException, ServerException
  {
    Set<ObjectId> categoryKeys = objectTracker.getCategories(type);

    if ((categoryKeys != null) && !(categoryKeys.isEmpty()))
    {
      for (ObjectId categorykey : categoryKeys)
      {
        // Pushes this project's codes under their type into the shared tracker.
        getTracker().trackAllByCategory(type, categorykey,
          objectTracker.getCategoryIds(type, categorykey));
      }
    }

    // Read after the push, so it includes every type seen in the run.
    categoryKeys = getTracker().getCategories(type);

    if ((categoryKeys != null) && !(categoryKeys.isEmpty()))
    {
      for (ObjectId categorykey : categoryKeys)
      {
        objectTracker.trackAllByCategory(type, categorykey, getTracker().getCategoryIds(type,
          categorykey));
      }
    }
  }

  /**
   * Writes the tracked UDF codes; it requires both UDFCode and UDFType to be included, so codes
   * never appear without their types being exportable.
   */
  private void exportUdfCodes(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpUDFCodes = getClassParams("UDFCode");

    // Either filter excluding its class skips all UDF codes.
    if ((!(lpUDFCodes.included)) || (!(getClassParams("UDFType").included)))
    {
      return;
    }

    ObjectId[] codeObjectIds = objectTracker.getTracked("UDFCode");

    if ((codeObjectIds == null) || (codeObjectIds.length <= 0))
      return;

    UDFCodeExporter udfCodeExporter = new UDFCodeExporter(this.session, this.xmlWriter);

    Set<String> hsUDFCodeFields =
      udfCodeExporter.resolveFields(lpUDFCodes.fields, udfCodeExporter.getExportFields(),
        UDFCode.getWritableFields(), false, false);

    String[] udfCodeFields = (String[])hsUDFCodeFields.toArray(new String[hsUDFCodeFields.size()]);

    BOIterator<UDFCode> boiUDFCodes = UDFCode.load(this.session, udfCodeFields, codeObjectIds);

    udfCodeExporter.writeObjects(this.out, boiUDFCodes, 1, hsUDFCodeFields);
  }

  /**
   * Writes the tracked expense categories with the resolved fields.
   */
  private void exportExpenseCategories(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpExpenseCategories = getClassParams("ExpenseCategory");

    if (!(lpExpenseCategories.included))
    {
      return;
    }

    ObjectId[] objectIds = objectTracker.getTracked("ExpenseCategory");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    ExpenseCategoryExporter expenseCategoryExporter =
      new ExpenseCategoryExporter(this.session, this.xmlWriter);

    Set<String> hsExpenseCategoryFields =
      expenseCategoryExporter.resolveFields(lpExpenseCategories.fields,
        expenseCategoryExporter.getExportFields(), ExpenseCategory.getWritableFields(), false, false);

    String[] expenseCategoryFields =
      (String[])hsExpenseCategoryFields.toArray(new String[hsExpenseCategoryFields.size()]);

    BOIterator<ExpenseCategory> boiExpenseCategories =
      ExpenseCategory.load(this.session, expenseCategoryFields, objectIds);

    expenseCategoryExporter.writeObjects(this.out, boiExpenseCategories, 1, hsExpenseCategoryFields);
  }

  /**
   * Writes the tracked notebook topics with the resolved fields.
   */
  private void exportNotebookTopics(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpNotebookTopics = getClassParams("NotebookTopic");

    if (!(lpNotebookTopics.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("NotebookTopic");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    NotebookTopicExporter notebookTopicExporter = new NotebookTopicExporter(this.session, this.xmlWriter);

    Set<String> hsNotebookTopicFields =
      notebookTopicExporter.resolveFields(lpNotebookTopics.fields, notebookTopicExporter.getExportFields(),
        NotebookTopic.getWritableFields(), false, false);

    String[] notebookTopicFields =
      (String[])hsNotebookTopicFields.toArray(new String[hsNotebookTopicFields.size()]);

    BOIterator<NotebookTopic> boiNotebookTopics =
      NotebookTopic.load(this.session, notebookTopicFields, objectIds);

    notebookTopicExporter.writeObjects(this.out, boiNotebookTopics, 1, hsNotebookTopicFields);
  }

  /**
   * Writes the tracked WBS categories with the resolved fields.
   */
  private void exportWbsCategories(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpsBSCategories = getClassParams("WBSCategory");

    if (!(lpsBSCategories.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("WBSCategory");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    WbsCategoryExporter wbsCategoryExporter = new WbsCategoryExporter(this.session, this.xmlWriter);

    Set<String> hsWBSCategoryFields =
      wbsCategoryExporter.resolveFields(lpsBSCategories.fields, wbsCategoryExporter.getExportFields(),
        WBSCategory.getWritableFields(), false, false);

    String[] wbsCategoryFields =
      (String[])hsWBSCategoryFields.toArray(new String[hsWBSCategoryFields.size()]);
    BOIterator<WBSCategory> boiWBSCategories = WBSCategory.load(this.session, wbsCategoryFields, objectIds);

    wbsCategoryExporter.writeObjects(this.out, boiWBSCategories, 1, hsWBSCategoryFields);
  }

  /**
   * Writes the tracked funding sources after adding their parents with up to 30 rounds of loading,
   * using the resolved fields for every load.
   */
  private void exportFundingSources(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpFundingSources = getClassParams("FundingSource");

    if (!(lpFundingSources.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("FundingSource");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    FundingSourceExporter fundingSourceExporter = new FundingSourceExporter(this.session, this.xmlWriter);

    Set<String> hsFundingSourceFields =
      fundingSourceExporter.resolveFields(lpFundingSources.fields, fundingSourceExporter.getExportFields(),
        FundingSource.getWritableFields(), false, false);

    String[] fundingSourceFields =
      (String[])hsFundingSourceFields.toArray(new String[hsFundingSourceFields.size()]);

    BOHierarchyMap boMap = new BOHierarchyMap("FundingSource");
    BOIterator<FundingSource> boiFundingSources =
      FundingSource.load(this.session, fundingSourceFields, objectIds);

    while (boiFundingSources.hasNext())
    {
      FundingSource fundingSource = (FundingSource)boiFundingSources.next();
      boMap.addKey(fundingSource.getObjectId(), fundingSource.getParentObjectId(), fundingSource);
    }

    int iCount = 0;
    ObjectId[] missingParents = boMap.getMissingParents();
    // Each round adds one more level of parents until none are missing or 30 rounds have run.
    while ((missingParents != null) && (missingParents.length > 0) && (iCount < 30))
    {
      boiFundingSources = FundingSource.load(this.session, fundingSourceFields, missingParents);

      while (boiFundingSources.hasNext())
      {
        FundingSource fundingSource = (FundingSource)boiFundingSources.next();
        boMap.addKey(fundingSource.getObjectId(), fundingSource.getParentObjectId(), fundingSource);
      }

      missingParents = boMap.getMissingParents();
      iCount++;
    }

    ObjectId[] fundingSourceObjectIds = boMap.getAllKeys();

    List<FundingSource> fundingSourceList = new ArrayList<FundingSource>();

    for (ObjectId fundingSourceObjectId : fundingSourceObjectIds)
    {
      FundingSource fs = (FundingSource)boMap.getValue(fundingSourceObjectId);

      if (fs != null)
      {
        fundingSourceList.add(fs);
      }
    }

    FundingSource[] fundingSources =
      (FundingSource[])fundingSourceList.toArray(new FundingSource[fundingSourceList.size()]);

    fundingSourceExporter.writeObjects(this.out, fundingSources, 1, hsFundingSourceFields);
  }

  /**
   * Writes the tracked threshold parameters with the resolved fields.
   */
  private void exportThresholdParameters(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpThresholdParameters = getClassParams("ThresholdParameter");

    if (!(lpThresholdParameters.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("ThresholdParameter");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    ThresholdParameterWriter thresholdParameterExporter =
      new ThresholdParameterWriter(this.session, this.xmlWriter);

    Set<String> hsThresholdParameterFields =
      thresholdParameterExporter.resolveFields(lpThresholdParameters.fields,
        thresholdParameterExporter.getExportFields(), ThresholdParameter.getWritableFields(), false, false);

    String[] thresholdParameterFields =
      (String[])hsThresholdParameterFields.toArray(new String[hsThresholdParameterFields.size()]);

    BOIterator<ThresholdParameter> boiThresholdParameters =
      ThresholdParameter.load(this.session, thresholdParameterFields, objectIds);

    thresholdParameterExporter.writeObjects(this.out, boiThresholdParameters, 1,
      hsThresholdParameterFields);
  }

  /**
   * Writes the tracked OBS nodes after adding their parents, and strips markup tags from each
   * description before writing.
   */
  private void exportObs(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpOBS = getClassParams("OBS");

    if (!(lpOBS.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("OBS");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    ObsExporter obsExporter = new ObsExporter(this.session, this.xmlWriter);

    Set<String> hsOBSFields =
      obsExporter.resolveFields(lpOBS.fields, obsExporter.getExportFields(), OBS.getWritableFields(), false,
        false);

    String[] obsFields = (String[])hsOBSFields.toArray(new String[hsOBSFields.size()]);

    BOHierarchyMap boMap = new BOHierarchyMap("OBS");
    BOIterator<OBS> boiOBS = OBS.load(this.session, obsFields, objectIds);

    while (boiOBS.hasNext())
    {
      OBS obs = (OBS)boiOBS.next();
      boMap.addKey(obs.getObjectId(), obs.getParentObjectId(), obs);
    }

    int iCount = 0;
    ObjectId[] missingParents = boMap.getMissingParents();
    while ((missingParents != null) && (missingParents.length > 0) && (iCount < 30))
    {
      // Parents are loaded with the same field list so they can be written alongside the tracked
      // nodes.
      boiOBS = OBS.load(this.session, obsFields, missingParents);

      while (boiOBS.hasNext())
      {
        OBS obs = (OBS)boiOBS.next();
        boMap.addKey(obs.getObjectId(), obs.getParentObjectId(), obs);
      }

      missingParents = boMap.getMissingParents();
      iCount++;
    }

    ObjectId[] obsObjectIds = boMap.getAllKeys();

    List<OBS> obsList = new ArrayList<OBS>();

    for (ObjectId obsObjectId : obsObjectIds)
    {
      OBS obs = (OBS)boMap.getValue(obsObjectId);
      if (obs != null)
      {
        if (null != obs.getDescription())
        {
          // The non-greedy pattern removes each tag on its own, and trim removes edge spaces:
          // "<b>Ops</b> team " becomes "Ops team". The loaded object is changed, not the stored
          // data.
          obs.setDescription(obs.getDescription().replaceAll("\\<.*?>", "").trim());
        }
        obsList.add(obs);
      }
    }

    OBS[] obss = (OBS[])obsList.toArray(new OBS[obsList.size()]);

    obsExporter.writeObjects(this.out, obss, 1, hsOBSFields);
  }

  /**
   * Writes the tracked shifts with the resolved fields.
   */
  private void exportShifts(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpShifts = getClassParams("Shift");

    if (!(lpShifts.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("Shift");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    ShiftExporter shiftExporter = new ShiftExporter(this.session, this.xmlWriter);

    Set<String> hsShiftFields = shiftExporter.resolveFields(lpShifts.fields, shiftExporter.getExportFields(),
      Shift.getWritableFields(), false, false);

    String[] shiftFields = (String[])hsShiftFields.toArray(new String[hsShiftFields.size()]);

    BOIterator<Shift> boiShifts = Shift.load(this.session, shiftFields, objectIds);

    shiftExporter.writeObjects(this.out, boiShifts, 1, hsShiftFields, null);
  }

  /**
   * Writes calendars from two sources, tracked calendars and resource calendars, as two groups:
   * the global group first, then the resource group. A tracked project calendar 7 whose base
   * calendar is 2 puts 2 in the global group and skips 7. Both groups are reloaded with the
   * resolved Calendar fields before writing.
   */
  private void exportCalendars(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    // The filter comes from the tracker, where writeProject stored it; null means calendars are
    // not written.
    ExportFilter lpCalendars = objectTracker.getFilter("Calendar");

    if ((lpCalendars == null) || (!(lpCalendars.included)))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("Calendar");

    Set<ObjectId> hsGlobalCalendars = new HashSet<ObjectId>();
    Set<ObjectId> hsResourceCalendars = new HashSet<ObjectId>();

    if ((objectIds != null) && (objectIds.length > 0))
    {
      // A first load fetches only Type, Name and BaseCalendarObjectId to classify the tracked
      // calendars.
      BOIterator<Calendar> boiCalendars =
        Calendar.load(this.session, new String[]
        { "Type", "Name", "BaseCalendarObjectId" }, objectIds);

      while (boiCalendars.hasNext())
      {
        Calendar calendar = (Calendar)boiCalendars.next();
        ObjectId baseCalObjId = calendar.getBaseCalendarObjectId();

        // A calendar's base calendar is always put in the global group, whatever the tracked
        // calendar's own type.
        if (baseCalObjId != null)
        {
          hsGlobalCalendars.add(baseCalObjId);
        }

        // Global calendars go in the global group and need no further checks.
        if (calendar.getType().equals(CalendarType.GLOBAL))
        {
          hsGlobalCalendars.add(calendar.getObjectId());
          continue;
        }

        // Project calendars are skipped here.
        if (calendar.getType().equals(CalendarType.PROJECT))
          continue;

        // Any type other than global or project is put in the resource group.
        hsResourceCalendars.add(calendar.getObjectId());
      }

    }

    // Calendars tracked from resources are classified separately: globals go to the global group,
    // everything else to the resource group along with its base.
    ObjectId[] resourceCalendarObjectIds = objectTracker.getTracked("ResourceCalendar");

    if ((resourceCalendarObjectIds != null) && (resourceCalendarObjectIds.length > 0))
    {
      BOIterator<Calendar> boiCalendars =
        Calendar.load(this.session, new String[]
        { "ObjectId", "Type", "BaseCalendarObjectId" }, resourceCalendarObjectIds);

      while (boiCalendars.hasNext())
      {
        Calendar calendar = (Calendar)boiCalendars.next();
        CalendarType type = calendar.getType();

        // Unlike the first pass, a project-type calendar here is not skipped and lands in the
        // resource group.
        if (type.equals(CalendarType.GLOBAL))
        {
          hsGlobalCalendars.add(calendar.getObjectId());
        }
        else
        {
          // The non-global calendar is kept, and its base is added to the global group.
          hsResourceCalendars.add(calendar.getObjectId());

          ObjectId baseCalObjId = calendar.getBaseCalendarObjectId();
          if (baseCalObjId != null)
            hsGlobalCalendars.add(baseCalObjId);
        }

      }

    }

    // The sets remove duplicates, so a calendar reached both ways is written once per group.
    ObjectId[] globalCalendarObjectIds =
      (ObjectId[])hsGlobalCalendars.toArray(new ObjectId[hsGlobalCalendars.size()]);

    if ((globalCalendarObjectIds != null) && (globalCalendarObjectIds.length > 0))
    {
      CalendarExporter calendarExporter = new CalendarExporter(this.session, this.xmlWriter);

      Set<String> hsCalendarFields =
        calendarExporter.resolveFields(lpCalendars.fields, calendarExporter.getExportFields(),
          Calendar.getWritableFields(), false, false);

      String[] calendarFields = (String[])hsCalendarFields.toArray(new String[hsCalendarFields.size()]);

      BOIterator<Calendar> boiCalendars =
        Calendar.load(this.session, calendarFields, globalCalendarObjectIds);

      // The global group is written before the resource group, so base calendars come before the
      // calendars that use them.
      calendarExporter.writeObjects(this.out, boiCalendars, 1, hsCalendarFields, null);
    }

    // The resource group replaces the earlier tracked ids.
    resourceCalendarObjectIds =
      (ObjectId[])hsResourceCalendars.toArray(new ObjectId[hsResourceCalendars.size()]);

    if (resourceCalendarObjectIds.length > 0)
    {
      CalendarExporter calendarExporter = new CalendarExporter(this.session, this.xmlWriter);

      Set<String> hsCalendarFields =
        calendarExporter.resolveFields(lpCalendars.fields, calendarExporter.getExportFields(),
          Calendar.getWritableFields(), false, false);

      String[] calendarFields = (String[])hsCalendarFields.toArray(new String[hsCalendarFields.size()]);

      BOIterator<Calendar> boiCalendars =
        Calendar.load(this.session, calendarFields, resourceCalendarObjectIds);

      // Written after the globals with the same resolved fields.
      calendarExporter.writeObjects(this.out, boiCalendars, 1, hsCalendarFields, null);

    }

  }

  /**
   * Tracks the given referenced codes, then, on the final project only, writes each tracked
   * project code type followed, per type, by its codes and their parents found within 20 rounds.
   * Code values are written only when the ProjectCode filter exists and includes them.
   */
  private void exportProjectCodes(ObjectTracker objectTracker, Map<ObjectId, Set<ObjectId>> referencedCodes)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpProjectCodeTypes = objectTracker.getFilter("ProjectCodeType");

    if ((lpProjectCodeTypes == null) || (!(lpProjectCodeTypes.included)))
    {
      return;
    }

    // Tracks the codes handed in by the caller, the project exporter's referenced codes.
    BusinessObjectXmlExporter.trackCodeValues(objectTracker, referencedCodes, "ProjectCode");

    // Before the final project only the tracking above is done.
    if (!(isFinalProject()))
    {
      return;
    }

    // The tracked categories are the code type ids; the codes themselves are stored per type.
    Set<ObjectId> projcodeTypeObjectIdsSet = objectTracker.getCategories("ProjectCode");
    ObjectId[] projectCodeTypeObjectIds =
      (ObjectId[])projcodeTypeObjectIdsSet.toArray(new ObjectId[projcodeTypeObjectIdsSet.size()]);

    if ((projectCodeTypeObjectIds != null) && (projectCodeTypeObjectIds.length != 0))
    {
      ProjectCodeTypeExporter projectCodeTypeExporter =
        new ProjectCodeTypeExporter(this.session, this.xmlWriter);

      Set<String> hsProjectCodeTypeFields =
        projectCodeTypeExporter.resolveFields(lpProjectCodeTypes.fields,
          projectCodeTypeExporter.getExportFields(), ProjectCodeType.getWritableFields(), false, false);

      String[] projectCodeTypeFields =
        (String[])hsProjectCodeTypeFields.toArray(new String[hsProjectCodeTypeFields.size()]);

      ProjectCodeExporter projectCodeExporter = null;
      Set<String> hsProjectCodeFields = null;
      String[] projectCodeFields = null;
      ExportFilter lpProjectCodes = objectTracker.getFilter("ProjectCode");

      // The code exporter and fields exist only when codes are included; otherwise only the types
      // are written.
      if ((lpProjectCodes != null) && (lpProjectCodes.included))
      {
        projectCodeExporter = new ProjectCodeExporter(this.session, this.xmlWriter);

        hsProjectCodeFields =
          projectCodeExporter.resolveFields(lpProjectCodes.fields, projectCodeExporter.getExportFields(),
            ProjectCode.getWritableFields(), false, false);

        projectCodeFields =
          (String[])hsProjectCodeFields.toArray(new String[hsProjectCodeFields.size()]);

      }

      BOIterator<ProjectCodeType> boiProjectCodeTypes =
        ProjectCodeType.load(this.session, projectCodeTypeFields, projectCodeTypeObjectIds);

      while (boiProjectCodeTypes.hasNext())
      {
        ProjectCodeType pct = (ProjectCodeType)boiProjectCodeTypes.next();
        // Types are written one at a time; the final true argument is passed through to
        // writeObject.
        projectCodeTypeExporter.writeObject(this.out, 1, pct, hsProjectCodeTypeFields, null, true);
      }

      // Codes are written per type, each group right after all the types.
      if ((lpProjectCodes != null) && (lpProjectCodes.included))
      {
        for (ObjectId projectCodeTypeObjectId : projectCodeTypeObjectIds)
        {
          // Types with no tracked codes are skipped.
          Set<ObjectId> pctCodeIds =
            objectTracker.getCategoryIds("ProjectCode", projectCodeTypeObjectId);

          if ((pctCodeIds == null) || (pctCodeIds.size() == 0))
          {
            continue;
          }
          // A fresh map per type keeps the parent expansion within that type's codes.
          BOHierarchyMap boMap = new BOHierarchyMap("ProjectCode");
          BOIterator<ProjectCode> boiProjectCodes =
            ProjectCode.load(this.session, projectCodeFields, (ObjectId[])pctCodeIds
              .toArray(new ObjectId[pctCodeIds.size()]));

          while (boiProjectCodes.hasNext())
          {
            ProjectCode projectcode = (ProjectCode)boiProjectCodes.next();
            boMap.addKey(projectcode.getObjectId(), projectcode.getParentObjectId(), projectcode);
          }

          int iCount = 0;
          ObjectId[] missingParents = boMap.getMissingParents();
          // Parent codes are loaded for up to 20 rounds, one level per round.
          while ((missingParents != null) && (missingParents.length > 0) && (iCount < 20))
          {
            boiProjectCodes = ProjectCode.load(this.session, projectCodeFields, missingParents);

            while (boiProjectCodes.hasNext())
            {
              ProjectCode pctCode = (ProjectCode)boiProjectCodes.next();
              boMap.addKey(pctCode.getObjectId(), pctCode.getParentObjectId(), pctCode);
            }

            missingParents = boMap.getMissingParents();
            iCount++;
          }

          ObjectId[] projectCodeObjectIds = boMap.getAllKeys();

          List<ProjectCode> projectCodeList = new ArrayList<ProjectCode>();

          for (ObjectId projectCodeObjectId : projectCodeObjectIds)
          {
            ProjectCode pc = (ProjectCode)boMap.getValue(projectCodeObjectId);

            if (pc != null)
            {
              projectCodeList.add(pc);
            }
          }

          ProjectCode[] projectCodes =
            (ProjectCode[])projectCodeList.toArray(new ProjectCode[projectCodeList.size()]);

          // The type's tracked codes and their loaded parents are written together.
          projectCodeExporter.writeObjects(this.out, projectCodes, 1, hsProjectCodeFields);
        }
      }
    }
  }

  /**
   * Writes the tracked resource code types, then, per type, the tracked resource codes with their
   * parents found within 20 rounds. Codes are written only when the ResourceCode filter includes
   * them.
   */
  private void exportResourceCodes(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpResourceCodeTypes = objectTracker.getFilter("ResourceCodeType");

    if ((lpResourceCodeTypes == null) || (!(lpResourceCodeTypes.included)))
    {
      return;
    }

    Set<ObjectId> resourceCodeTypeObjectIdsSet = objectTracker.getCategories("ResourceCode");
    ObjectId[] resourceCodeTypeObjectIds =
      (ObjectId[])resourceCodeTypeObjectIdsSet.toArray(new ObjectId[resourceCodeTypeObjectIdsSet.size()]);

    if ((resourceCodeTypeObjectIds != null) && (resourceCodeTypeObjectIds.length != 0))
    {
      ResourceCodeTypeExporter resourceCodeTypeExporter =
        new ResourceCodeTypeExporter(this.session, this.xmlWriter);

      Set<String> hsResourceCodeTypeFields =
        resourceCodeTypeExporter.resolveFields(lpResourceCodeTypes.fields,
          resourceCodeTypeExporter.getExportFields(), ResourceCodeType.getWritableFields(), false, false);

      String[] resourceCodeTypeFields =
        (String[])hsResourceCodeTypeFields.toArray(new String[hsResourceCodeTypeFields.size()]);

      ResourceCodeExporter resourceCodeExporter = null;
      Set<String> hsResourceCodeFields = null;
      String[] resourceCodeFields = null;
      ExportFilter lpResourceCodes = objectTracker.getFilter("ResourceCode");

      if ((lpResourceCodes != null) && (lpResourceCodes.included))
      {
        resourceCodeExporter = new ResourceCodeExporter(this.session, this.xmlWriter);

        hsResourceCodeFields =
          resourceCodeExporter.resolveFields(lpResourceCodes.fields, resourceCodeExporter.getExportFields(),
            ResourceCode.getWritableFields(), false, false);

        // isIpmdarExport() adds CodeConcatName to the written and loaded code fields.
        if (xmlExporter.isIpmdarExport())
          hsResourceCodeFields.add("CodeConcatName");

        resourceCodeFields =
          (String[])hsResourceCodeFields.toArray(new String[hsResourceCodeFields.size()]);

      }

      BOIterator<ResourceCodeType> boiResourceCodeTypes =
        ResourceCodeType.load(this.session, resourceCodeTypeFields, resourceCodeTypeObjectIds);

      // All types are written in one call, before any codes.
      resourceCodeTypeExporter.writeObjects(this.out, boiResourceCodeTypes, 1,
        hsResourceCodeTypeFields);

      if ((lpResourceCodes != null) && (lpResourceCodes.included))
      {
        // Per type, the tracked codes and their ancestors are loaded and written.
        for (ObjectId resourceCodeTypeObjectId : resourceCodeTypeObjectIds)
        {
          Set<ObjectId> rctCodeIds = objectTracker.getCategoryIds("ResourceCode",
            resourceCodeTypeObjectId);

          if ((rctCodeIds == null) || (rctCodeIds.size() == 0))
          {
            continue;
          }
          BOHierarchyMap boMap = new BOHierarchyMap("ResourceCode");
          BOIterator<ResourceCode> boiResourceCodes =
            ResourceCode.load(this.session, resourceCodeFields, (ObjectId[])rctCodeIds
              .toArray(new ObjectId[rctCodeIds.size()]));

          while (boiResourceCodes.hasNext())
          {
            ResourceCode resourcecode = (ResourceCode)boiResourceCodes.next();
            boMap.addKey(resourcecode.getObjectId(), resourcecode.getParentObjectId(), resourcecode);
          }

          int iCount = 0;
          ObjectId[] missingParents = boMap.getMissingParents();
          while ((missingParents != null) && (missingParents.length > 0) && (iCount < 20))
          {
            boiResourceCodes = ResourceCode.load(this.session, resourceCodeFields, missingParents);

            while (boiResourceCodes.hasNext())
            {
              ResourceCode rctCode = (ResourceCode)boiResourceCodes.next();
              boMap.addKey(rctCode.getObjectId(), rctCode.getParentObjectId(), rctCode);
            }

            missingParents = boMap.getMissingParents();
            iCount++;
          }

          ObjectId[] resourceCodeObjectIds = boMap.getAllKeys();

          List<ResourceCode> resourceCodeList = new ArrayList<ResourceCode>();

          for (ObjectId resourceCodeObjectId : resourceCodeObjectIds)
          {
            ResourceCode rc = (ResourceCode)boMap.getValue(resourceCodeObjectId);

            if (rc != null)
            {
              resourceCodeList.add(rc);
            }
          }

          ResourceCode[] resourceCodes =
            (ResourceCode[])resourceCodeList.toArray(new ResourceCode[resourceCodeList.size()]);

          resourceCodeExporter.writeObjects(this.out, resourceCodes, 1, hsResourceCodeFields);
        }

      }

    }

  }

  /**
   * Writes the tracked role code types, then, per type, the role codes with their parents found
   * within 20 rounds, in the same way as resource codes.
   */
  private void exportRoleCodes(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpRoleCodeTypes = objectTracker.getFilter("RoleCodeType");

    if ((lpRoleCodeTypes == null) || (!(lpRoleCodeTypes.included)))
    {
      return;
    }

    Set<ObjectId> roleCodeTypeObjectIdsSet = objectTracker.getCategories("RoleCode");
    ObjectId[] roleCodeTypeObjectIds =
      (ObjectId[])roleCodeTypeObjectIdsSet.toArray(new ObjectId[roleCodeTypeObjectIdsSet.size()]);

    if ((roleCodeTypeObjectIds != null) && (roleCodeTypeObjectIds.length != 0))
    {
      RoleCodeTypeExporter roleCodeTypeExporter =
        new RoleCodeTypeExporter(this.session, this.xmlWriter);

      Set<String> hsRoleCodeTypeFields =
        roleCodeTypeExporter.resolveFields(lpRoleCodeTypes.fields,
          roleCodeTypeExporter.getExportFields(), RoleCodeType.getWritableFields(), false, false);

      String[] roleCodeTypeFields =
        (String[])hsRoleCodeTypeFields.toArray(new String[hsRoleCodeTypeFields.size()]);

      RoleCodeExporter roleCodeExporter = null;
      Set<String> hsRoleCodeFields = null;
      String[] roleCodeFields = null;
      ExportFilter lpRoleCodes = objectTracker.getFilter("RoleCode");

      if ((lpRoleCodes != null) && (lpRoleCodes.included))
      {
        roleCodeExporter = new RoleCodeExporter(this.session, this.xmlWriter);

        hsRoleCodeFields =
          roleCodeExporter.resolveFields(lpRoleCodes.fields, roleCodeExporter.getExportFields(),
            RoleCode.getWritableFields(), false, false);

        roleCodeFields = (String[])hsRoleCodeFields.toArray(new String[hsRoleCodeFields.size()]);
      }

      BOIterator<RoleCodeType> boiRoleCodeTypes =
        RoleCodeType.load(this.session, roleCodeTypeFields, roleCodeTypeObjectIds);
      // All role code types are written before any role codes.
      roleCodeTypeExporter.writeObjects(this.out, boiRoleCodeTypes, 1, hsRoleCodeTypeFields);

      if ((lpRoleCodes != null) && (lpRoleCodes.included))
      {
        for (ObjectId roleCodeTypeObjectId : roleCodeTypeObjectIds)
        {
          Set<ObjectId> rctCodeIds = objectTracker.getCategoryIds("RoleCode", roleCodeTypeObjectId);

          if ((rctCodeIds == null) || (rctCodeIds.size() == 0))
          {
            continue;
          }
          BOHierarchyMap boMap = new BOHierarchyMap("RoleCode");
          BOIterator<RoleCode> boiRoleCodes = RoleCode.load(this.session, roleCodeFields,
            (ObjectId[])rctCodeIds.toArray(new ObjectId[rctCodeIds.size()]));

          while (boiRoleCodes.hasNext())
          {
            RoleCode rolecode = (RoleCode)boiRoleCodes.next();
            boMap.addKey(rolecode.getObjectId(), rolecode.getParentObjectId(), rolecode);
          }

          int iCount = 0;
          ObjectId[] missingParents = boMap.getMissingParents();
          while ((missingParents != null) && (missingParents.length > 0) && (iCount < 20))
          {
            boiRoleCodes = RoleCode.load(this.session, roleCodeFields, missingParents);

            while (boiRoleCodes.hasNext())
            {
              RoleCode rctCode = (RoleCode)boiRoleCodes.next();
              boMap.addKey(rctCode.getObjectId(), rctCode.getParentObjectId(), rctCode);
            }

            missingParents = boMap.getMissingParents();
            iCount++;
          }

          ObjectId[] roleCodeObjectIds = boMap.getAllKeys();

          List<RoleCode> roleCodeList = new ArrayList<RoleCode>();

          for (ObjectId roleCodeObjectId : roleCodeObjectIds)
          {
            RoleCode rc = (RoleCode)boMap.getValue(roleCodeObjectId);

            if (rc != null)
            {
              roleCodeList.add(rc);
            }
          }

          RoleCode[] roleCodes = (RoleCode[])roleCodeList.toArray(new RoleCode[roleCodeList.size()]);

          roleCodeExporter.writeObjects(this.out, roleCodes, 1, hsRoleCodeFields);
        }

      }

    }

  }

  /**
   * Writes the tracked resource assignment code types, then, per type, the codes with their
   * parents found within 20 rounds.
   */
  private void exportResourceAssignmentCodes(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpAssignmentCodeTypes = objectTracker.getFilter("ResourceAssignmentCodeType");

    if ((lpAssignmentCodeTypes == null) || (!(lpAssignmentCodeTypes.included)))
    {
      return;
    }

    // The categories are the code type ids gathered from the tree and merged across projects.
    Set<ObjectId> assignmentCodeTypeObjectIdsSet = objectTracker
      .getCategories("ResourceAssignmentCode");

    ObjectId[] assignmentCodeTypeObjectIds = (ObjectId[])assignmentCodeTypeObjectIdsSet
      .toArray(new ObjectId[assignmentCodeTypeObjectIdsSet.size()]);

    if ((assignmentCodeTypeObjectIds != null) && (assignmentCodeTypeObjectIds.length != 0))
    {
      ResourceAssignmentCodeTypeExporter assignmentCodeTypeExporter =
        new ResourceAssignmentCodeTypeExporter(this.session, this.xmlWriter);

      Set<String> hsAssignmentCodeTypeFields =
        assignmentCodeTypeExporter.resolveFields(lpAssignmentCodeTypes.fields,
          assignmentCodeTypeExporter.getExportFields(), ResourceAssignmentCodeType.getWritableFields(), false, false);

      String[] assignmentCodeTypeFields =
        (String[])hsAssignmentCodeTypeFields.toArray(new String[hsAssignmentCodeTypeFields.size()]);

      ResourceAssignmentCodeExporter assignmentCodeExporter = null;
      Set<String> hsAssignmentCodeFields = null;
      String[] assignmentCodeFields = null;
      ExportFilter lpAssignmentCodes = objectTracker.getFilter("ResourceAssignmentCode");

      if ((lpAssignmentCodes != null) && (lpAssignmentCodes.included))
      {
        assignmentCodeExporter = new ResourceAssignmentCodeExporter(this.session, this.xmlWriter);

        hsAssignmentCodeFields =
          assignmentCodeExporter.resolveFields(lpAssignmentCodes.fields,
            assignmentCodeExporter.getExportFields(), ResourceAssignmentCode.getWritableFields(), false,
            false);

        assignmentCodeFields =
          (String[])hsAssignmentCodeFields.toArray(new String[hsAssignmentCodeFields.size()]);
      }

      BOIterator<ResourceAssignmentCodeType> boiAssignmentCodeTypes =
        ResourceAssignmentCodeType.load(this.session, assignmentCodeTypeFields,
          assignmentCodeTypeObjectIds);

      assignmentCodeTypeExporter.writeObjects(this.out, boiAssignmentCodeTypes, 1,
        hsAssignmentCodeTypeFields);

      if ((lpAssignmentCodes != null) && (lpAssignmentCodes.included))
      {
        for (ObjectId assignmentCodeTypeObjectId : assignmentCodeTypeObjectIds)
        {
          Set<ObjectId> actCodeIds = objectTracker.getCategoryIds("ResourceAssignmentCode",
            assignmentCodeTypeObjectId);

          if ((actCodeIds == null) || (actCodeIds.size() == 0))
          {
            continue;
          }
          BOHierarchyMap boMap = new BOHierarchyMap("ResourceAssignmentCode");
          BOIterator<ResourceAssignmentCode> boiAssignmentCodes =
            ResourceAssignmentCode.load(this.session, assignmentCodeFields, (ObjectId[])actCodeIds
              .toArray(new ObjectId[actCodeIds.size()]));

          while (boiAssignmentCodes.hasNext())
          {
            ResourceAssignmentCode assignmentCode = (ResourceAssignmentCode)boiAssignmentCodes
              .next();
            boMap.addKey(assignmentCode.getObjectId(), assignmentCode.getParentObjectId(),
              assignmentCode);
          }

          int iCount = 0;
          ObjectId[] missingParents = boMap.getMissingParents();
          while ((missingParents != null) && (missingParents.length > 0) && (iCount < 20))
          {
            boiAssignmentCodes = ResourceAssignmentCode.load(this.session, assignmentCodeFields,
              missingParents);

            while (boiAssignmentCodes.hasNext())
            {
              ResourceAssignmentCode actCode = (ResourceAssignmentCode)boiAssignmentCodes.next();
              boMap.addKey(actCode.getObjectId(), actCode.getParentObjectId(), actCode);
            }

            missingParents = boMap.getMissingParents();
            iCount++;
          }

          ObjectId[] assignmentCodeObjectIds = boMap.getAllKeys();

          List<ResourceAssignmentCode> assignmentCodeList = new ArrayList<ResourceAssignmentCode>();

          for (ObjectId roleCodeObjectId : assignmentCodeObjectIds)
          {
            ResourceAssignmentCode rc = (ResourceAssignmentCode)boMap.getValue(roleCodeObjectId);

            if (rc != null)
            {
              assignmentCodeList.add(rc);
            }
          }

          ResourceAssignmentCode[] assignmentCodes =
            (ResourceAssignmentCode[])assignmentCodeList
              .toArray(new ResourceAssignmentCode[assignmentCodeList.size()]);

          assignmentCodeExporter.writeObjects(this.out, assignmentCodes, 1, hsAssignmentCodeFields);
        }

      }

    }

  }

  /**
   * Writes the tracked resource curves with the resolved fields.
   */
  private void exportResourceCurves(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpResourceCurves = getClassParams("ResourceCurve");

    if (!(lpResourceCurves.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("ResourceCurve");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    ResourceCurveExporter resourceCurveExporter = new ResourceCurveExporter(this.session, this.xmlWriter);

    Set<String> hsResourceCurveFields =
      resourceCurveExporter.resolveFields(lpResourceCurves.fields, resourceCurveExporter.getExportFields(),
        ResourceCurve.getWritableFields(), false, false);

    String[] resourceCurveFields =
      (String[])hsResourceCurveFields.toArray(new String[hsResourceCurveFields.size()]);

    BOIterator<ResourceCurve> boiResourceCurves =
      ResourceCurve.load(this.session, resourceCurveFields, objectIds);

    resourceCurveExporter.writeObjects(this.out, boiResourceCurves, 1, hsResourceCurveFields, null);
  }

  /**
   * Writes the tracked roles with their code assignments. When RoleRate is included, it also
   * writes every role rate flagged as new, then the current rate of each role without the flag,
   * and then role limits derived from the rates.
   */
  private void exportRoleDetails(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpRoles = getClassParams("Role");

    if (!(lpRoles.included))
      return;

    ObjectId[] roleObjectIds = objectTracker.getTracked("Role");

    if ((roleObjectIds == null) || (roleObjectIds.length <= 0))
      return;

    Map<ObjectId, List<RoleCodeAssignment>> codeAssignments = null;
    ExportFilter lpRoleCodeAsgn = objectTracker.getFilter("RoleCodeAssignment");

    // Code assignments are loaded only when the RoleCodeAssignment filter exists and includes
    // them.
    if ((lpRoleCodeAsgn != null) && (lpRoleCodeAsgn.included))
      codeAssignments = loadRoleCodeAssignments(roleObjectIds);

    Map<ObjectId, List<UDFValue>> roleUDFAssignments = null;
    RoleExporter roleExporter = new RoleExporter(this.session, this.xmlWriter, roleUDFAssignments,
      codeAssignments);

    Set<String> hsRoleFields =
      roleExporter.resolveFields(lpRoles.fields, roleExporter.getExportFields(),
        Role.getWritableFields(), false, false);

    String[] roleFields = (String[])hsRoleFields.toArray(new String[hsRoleFields.size()]);

    BOIterator<Role> boiRoles = Role.load(this.session, roleFields, roleObjectIds);
    // The tracked roles, including parents from exportRoles, are written at depth 1.
    roleExporter.writeObjects(this.out, boiRoles, 1, hsRoleFields);

    ExportFilter lpRoleRates = getClassParams("RoleRate");
    ExportFilter lpRoleLimits = getClassParams("RoleLimit");

    String whereClause = null;
    EnterpriseLoadManager elm = this.session.getEnterpriseLoadManager();

    // The where clause is built only when rates or limits will be loaded; a
    // MultipartObjectIdException leaves it null.
    if ((lpRoleRates.included) || (lpRoleLimits.included))
    {
      try
      {
        whereClause = SQLStatementUtil.getKeyORClause("RoleObjectId", roleObjectIds);
      }
      catch (MultipartObjectIdException e)
      {
      }

    }

    // Limits are derived from the rates inside this block, so they are written only when rates are
    // included.
    if (lpRoleRates.included)
    {
      RoleRateExporter roleRateExporter = new RoleRateExporter(this.session, this.xmlWriter);

      // Rates written in this call carry the new-rate flag; the flag is cleared before the current
      // rates are written.
      roleRateExporter.setRoleRateNew(true);

      Set<String> hsRoleRateFields =
        roleRateExporter.resolveFields(lpRoleRates.fields, roleRateExporter.getExportFields(),
          RoleRate.getWritableFields(), false, false);

      String[] roleRateFields = (String[])hsRoleRateFields.toArray(new String[hsRoleRateFields.size()]);

      BOIterator<RoleRate> boiRoleRates = elm.loadRoleRates(roleRateFields, whereClause, null);

      roleRateExporter.writeObjects(this.out, boiRoleRates, 1, hsRoleRateFields, null);

      // Cleared so the current rates written next are not flagged as new.
      roleRateExporter.setRoleRateNew(false);

      // Picks and writes one current rate per role from a second load of the rates.
      exportLatestRoleRates(elm, roleRateExporter, whereClause, boiRoles.getAll(), hsRoleRateFields);

      // The limits are built from the role rate iterator loaded above.
      BusinessObject[] bos = toRoleLimits(boiRoleRates);

      RoleLimitExporter roleLimitExporter = new RoleLimitExporter(this.session, this.xmlWriter);

      Set<String> hsRoleLimitFields =
        roleLimitExporter.resolveFields(lpRoleLimits.fields, roleLimitExporter.getExportFields(),
          RoleLimit.getWritableFields(), false, false);

      // The limits use their own filter's fields.
      roleLimitExporter.writeObjects(this.out, bos, 1, hsRoleLimitFields, null);
    }
  }

  /**
   * Writes one rate per role: the only rate when there is one, otherwise the latest rate whose
   * effective date is not after now, or the earliest one if all lie in the future. Roles with
   * several rates have their Id and name logged.
   */
  private void exportLatestRoleRates(EnterpriseLoadManager elm, RoleRateExporter roleRateExporter, String whereClause, Role[] rolesArr, Set<String> hsRoleRateFields)
    throws BusinessObjectException, ServerException, NetworkException
  {
    String key = new String();
    HashMap<String, ArrayList<RoleRate>> map = new HashMap<String, ArrayList<RoleRate>>();
    String[] roleRateFields = (String[]) hsRoleRateFields.toArray(new String[hsRoleRateFields.size()]);
    // The rates are loaded again with the resolved fields, separately from the earlier load.
    BOIterator<RoleRate> boiRoleRates = elm.loadRoleRates(roleRateFields, whereClause, null);

    boolean flag = false;

    while (boiRoleRates.hasNext())
    {
      RoleRate roleRateBO = boiRoleRates.next();
      key = roleRateBO.getRoleObjectId().toString();
      // Rates are grouped by role id as a string.
      if (map.containsKey(key))
      {
        ArrayList<RoleRate> list = map.get(key);
        list.add(roleRateBO);
        // Set when any role has more than one rate, which triggers the info message below.
        flag = true;
      }
      else
      {
        ArrayList<RoleRate> newObjIdList = new ArrayList<RoleRate>();
        newObjIdList.add(roleRateBO);
        map.put(key, newObjIdList);
      }
    }

    if (flag && logger != null)
    {
      logger.log(Level.INFO, "The following roles have multiple rates. Only the most recent rate for each of these roles is available if imported in P6 versions prior to 20.4");
    }
    // Role lookup by id string, used only to log the Id and name of roles with several rates.
    HashMap<String, Role> roleMap = new HashMap<String, Role>();
    for (Role rol : rolesArr)
    {
      key = rol.getObjectId().toString();
      roleMap.put(key, rol);
    }

    Collection<ArrayList<RoleRate>> values = map.values();
    for (ArrayList<RoleRate> roleRateList : values)
    {
      List<Long> dates = new ArrayList<Long>();
      if (roleRateList != null && roleRateList.size() > 0)
      {
        // A single rate is written as is.
        if (roleRateList.size() == 1)
        {
          roleRateExporter.writeObject(out, 1, roleRateList.get(0), hsRoleRateFields, null);
          continue;
        }
        // Collects every effective time of the role's rates, in milliseconds.
        for (RoleRate roleRate : roleRateList)
        {
          BeginDate date = roleRate.getEffectiveDate();

          dates.add(date.getTime());
        }
        // The current time is added to the list, so its position after sorting separates past
        // rates from future ones.
        Long now = System.currentTimeMillis();
        dates.add(now);
        Collections.sort(dates);
        int index = 0;
        // If now sorts first, every rate is in the future and index 1, the earliest future time,
        // is chosen. With rates 500 and 700 and now 400, the sorted list is [400, 500, 700] and
        // 500 is chosen.
        if (((dates.indexOf(now) - 1) < 0))
        {
          index = 1;
        }
        else
        {
          // Otherwise the time just before now is chosen. With rates 100, 300 and 600 and now 400,
          // the list is [100, 300, 400, 600], now is at 2, and 300 is chosen.
          index = (dates.indexOf(now) - 1);
        }
        // The chosen time is turned back into a date for comparison with each rate's effective
        // date.
        Long effecDateLong = dates.get(index);
        Date effecDate = new Date(effecDateLong);
        // The first rate whose effective date equals the chosen one is written, and the loop
        // stops.
        for (RoleRate roleRate : roleRateList)
        {
          if (effecDate.equals(roleRate.getEffectiveDate()))
          {
            // The role is taken from the map only to log its Id and name.
            Role parent = roleMap.get(roleRate.getRoleObjectId().toString());
            if (logger != null)
            {
              logger.log(Level.INFO, parent.getId() + " - " + parent.getName());
            }
            roleRateExporter.writeObject(out, 1, roleRate, hsRoleRateFields, null);
            break;
          }
        }
      }
    }
  }
  
  /**
   * Builds one RoleLimit per role rate, copying its effective date, max units per time and role
   * id. The limits get object ids numbered from 1 in rate order, so three rates give limits 1, 2
   * and 3; these limits exist only in memory for writing.
   */
  private BusinessObject[] toRoleLimits(BOIterator<RoleRate> boiRoleRates) throws BusinessObjectException, ServerException, NetworkException
  {
    List<RoleLimit> roleLimitList = new ArrayList<RoleLimit>();

    // A null or empty result gives an empty array.
    RoleRate[] roleRate = boiRoleRates.getAll();
    if (roleRate != null && roleRate.length > 0)
    {
      int count = 0;
      for (RoleRate ro : roleRate)
      {
        count++;
        RoleLimit roleLimit = new RoleLimit(session);
        roleLimit.setEffectiveDate(ro.getEffectiveDate());
        roleLimit.setMaxUnitsPerTime(ro.getMaxUnitsPerTime());
        roleLimit.setRoleObjectId(ro.getRoleObjectId());
        // The ids are sequence numbers assigned here, not ids loaded from storage.
        roleLimit.setObjectId(new ObjectId(count));
        roleLimitList.add(roleLimit);
      }
    }
    return roleLimitList.toArray(new RoleLimit[roleLimitList.size()]);
  }

  /**
   * Writes the tracked resources with their UDF values and code assignments. When ResourceRate is
   * included, it then writes their rates.
   */
  private void exportResourceDetails(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpResources = getClassParams("Resource");

    if (!(lpResources.included))
      return;

    ObjectId[] resourceObjectIds = objectTracker.getTracked("Resource");

    if ((resourceObjectIds == null) || (resourceObjectIds.length <= 0))
      return;

    // The UDF values and code assignments are loaded again here rather than reused from
    // exportResources.
    ExportFilter lpUDFValue = objectTracker.getFilter("UDFValue");

    Map<ObjectId, List<UDFValue>> resUDFAssignments = null;

    if ((lpUDFValue != null) && (lpUDFValue.included))
    {
      String orClause = null;

      try
      {
        orClause = SQLStatementUtil.getKeyORClause("ForeignObjectId", resourceObjectIds);
      }
      catch (MultipartObjectIdException e)
      {
      }

      Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments =

        loadUdfAssignments(
          "UDFTypeSubjectArea = '" + UDFSubjectArea.RESOURCE.getValue() + "' and " + orClause);

      resUDFAssignments = (Map<ObjectId, List<UDFValue>>)hmUDFAssignments
        .get(UDFSubjectArea.RESOURCE);
    }

    // Resource code assignments are loaded only when the filter exists and includes them.
    Map<ObjectId, List<ResourceCodeAssignment>> codeAssignments = null;
    ExportFilter lpResCodeAsgn = objectTracker.getFilter("ResourceCodeAssignment");

    if ((lpResCodeAsgn != null) && (lpResCodeAsgn.included))
      codeAssignments = loadResourceCodeAssignments(resourceObjectIds);

    ResourceExporter resourceExporter = new ResourceExporter(this.session, this.xmlWriter,
      resUDFAssignments, codeAssignments);

    // The resolve flags here are both true, as for the project fields and unlike most reference
    // classes.
    Set<String> hsResourceFields =
      resourceExporter.resolveFields(lpResources.fields, resourceExporter.getExportFields(),
        Resource.getWritableFields(), true, true);

    String[] resourceFields =
      (String[])hsResourceFields.toArray(new String[hsResourceFields.size()]);

    BOIterator<Resource> boiResources = Resource.load(this.session, resourceFields, resourceObjectIds);
    // All tracked resources, including parents, are written at depth 1.
    resourceExporter.writeObjects(this.out, boiResources, 1, hsResourceFields);

    ExportFilter lpResourceRates = getClassParams("ResourceRate");

    String whereClause = null;
    EnterpriseLoadManager elm = this.session.getEnterpriseLoadManager();

    // Rates are loaded for all tracked resources with one OR clause; a MultipartObjectIdException
    // leaves the clause null.
    if (lpResourceRates.included)
    {
      try
      {
        whereClause = SQLStatementUtil.getKeyORClause("ResourceObjectId", resourceObjectIds);
      }
      catch (MultipartObjectIdException e)
      {
      }

      ResourceRateExporter resourceRateExporter = new ResourceRateExporter(this.session, this.xmlWriter);

      Set<String> hsResourceRateFields =
        resourceRateExporter.resolveFields(lpResourceRates.fields, resourceRateExporter.getExportFields(),
          ResourceRate.getWritableFields(), false, false);

      String[] resourceRateFields =
        (String[])hsResourceRateFields.toArray(new String[hsResourceRateFields.size()]);

      // Loaded through the enterprise load manager by resource id rather than by rate id.
      BOIterator<ResourceRate> boiResourceRates =
        elm.loadResourceRates(resourceRateFields, whereClause, null);

      resourceRateExporter.writeObjects(this.out, boiResourceRates, 1, hsResourceRateFields, null);
    }
  }

  /**
   * Writes the tracked activity code types except those of PROJECT scope, then, per written type,
   * its tracked codes with parents found within 20 rounds. EPS-scope types get RefProjectObjectIds
   * from activityCodeProjects when that map exists.
   */
  private void exportActivityCodes(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpActivityCodeTypes = objectTracker.getFilter("ActivityCodeType");

    if ((lpActivityCodeTypes == null) || (!(lpActivityCodeTypes.included)))
    {
      return;
    }

    // The categories are the activity code type ids gathered during tree writing and merged across
    // projects.
    Set<ObjectId> actcodeTypeObjectIdsSet = objectTracker.getCategories("ActivityCode");
    ObjectId[] activityCodeTypeObjectIds =
      (ObjectId[])actcodeTypeObjectIdsSet.toArray(new ObjectId[actcodeTypeObjectIdsSet.size()]);

    if ((activityCodeTypeObjectIds != null) && (activityCodeTypeObjectIds.length != 0))
    {
      ActivityCodeTypeExporter activityCodeTypeExporter =
        new ActivityCodeTypeExporter(this.session, this.xmlWriter);

      Set<String> hsActivityCodeTypeFields =
        activityCodeTypeExporter.resolveFields(lpActivityCodeTypes.fields,
          activityCodeTypeExporter.getExportFields(), ActivityCodeType.getWritableFields(), false, false);

      String[] activityCodeTypeFields =
        (String[])hsActivityCodeTypeFields.toArray(new String[hsActivityCodeTypeFields.size()]);

      ActivityCodeExporter activityCodeExporter = null;
      Set<String> hsActivityCodeFields = null;
      String[] activityCodeFields = null;
      ExportFilter lpActivityCodes = objectTracker.getFilter("ActivityCode");

      if ((lpActivityCodes != null) && (lpActivityCodes.included))
      {
        activityCodeExporter = new ActivityCodeExporter(this.session, this.xmlWriter);

        hsActivityCodeFields =
          activityCodeExporter.resolveFields(lpActivityCodes.fields, activityCodeExporter.getExportFields(),
            ActivityCode.getWritableFields(), false, false);

        // isIpmdarExport() adds CodeConcatName to the written and loaded code fields.
        if (xmlExporter.isIpmdarExport())
          hsActivityCodeFields.add("CodeConcatName");

        activityCodeFields =
          (String[])hsActivityCodeFields.toArray(new String[hsActivityCodeFields.size()]);
      }

      BOIterator<ActivityCodeType> boiActivityCodeTypes =
        ActivityCodeType.load(this.session, activityCodeTypeFields, activityCodeTypeObjectIds);

      List<ObjectId> activityCodeTypeObjectIdList = new ArrayList<ObjectId>();

      while (boiActivityCodeTypes.hasNext())
      {
        ActivityCodeType act = (ActivityCodeType)boiActivityCodeTypes.next();

        // PROJECT-scope types are skipped here, and since the code loop below only covers types
        // added to the list, their codes are skipped too.
        if (act.getScope().equals(ActivityCodeTypeScope.PROJECT))
        {
          continue;
        }

        // In a multi-project run, an EPS-scope type lists the projects that use it, e.g.
        // "100,101".
        if ((activityCodeProjects != null) && (act.getScope().equals(ActivityCodeTypeScope.EPS)))
        {
          String refProjectObjectIds =
            joinWithComma((Set<String>)this.activityCodeProjects.get(act.getObjectId()));
          act.setRefProjectObjectIds(refProjectObjectIds);
        }

        // Each remaining type is written before any codes.
        activityCodeTypeExporter.writeObject(this.out, 1, act, hsActivityCodeTypeFields, null, true);

        // Only written types are remembered for the code loop.
        activityCodeTypeObjectIdList.add(act.getObjectId());
      }

      // Codes follow all the types, grouped by type.
      for (ObjectId actCodeTypeObjectId : activityCodeTypeObjectIdList)
      {
        // When codes are excluded, every pass is skipped.
        if ((lpActivityCodes == null) || (!(lpActivityCodes.included)))
          continue;

        Set<ObjectId> actCodeIds = objectTracker.getCategoryIds("ActivityCode", actCodeTypeObjectId);

        if ((actCodeIds == null) || (actCodeIds.size() == 0))
        {
          continue;
        }
        BOHierarchyMap boMap = new BOHierarchyMap("ActivityCode");
        BOIterator<ActivityCode> boiActivityCodes = ActivityCode.load(this.session, activityCodeFields,
          (ObjectId[])actCodeIds.toArray(new ObjectId[actCodeIds.size()]));

        while (boiActivityCodes.hasNext())
        {
          ActivityCode activitycode = (ActivityCode)boiActivityCodes.next();
          boMap.addKey(activitycode.getObjectId(), activitycode.getParentObjectId(), activitycode);
        }

        int iCount = 0;
        ObjectId[] missingParents = boMap.getMissingParents();
        // Parent codes are loaded for up to 20 rounds, one level per round.
        while ((missingParents != null) && (missingParents.length > 0) && (iCount < 20))
        {
          boiActivityCodes = ActivityCode.load(this.session, activityCodeFields, missingParents);

          while (boiActivityCodes.hasNext())
          {
            ActivityCode actCode = (ActivityCode)boiActivityCodes.next();
            boMap.addKey(actCode.getObjectId(), actCode.getParentObjectId(), actCode);
          }

          missingParents = boMap.getMissingParents();
          iCount++;
        }

        ObjectId[] activtyCodeObjectIds = boMap.getAllKeys();

        List<ActivityCode> activityCodeList = new ArrayList<ActivityCode>();

        for (ObjectId activtyCodeObjectId : activtyCodeObjectIds)
        {
          ActivityCode ac = (ActivityCode)boMap.getValue(activtyCodeObjectId);

          if (ac != null)
          {
            activityCodeList.add(ac);
          }
        }

        ActivityCode[] activityCodes =
          (ActivityCode[])activityCodeList.toArray(new ActivityCode[activityCodeList.size()]);

        activityCodeExporter.writeObjects(this.out, activityCodes, 1, hsActivityCodeFields);
      }

    }

  }

  /**
   * Joins the set's entries with commas in the set's iteration order; {"100", "101"} can give
   * "100,101" or "101,100".
   */
  private String joinWithComma(Set<String> set)
  {
    StringBuffer mergedString = null;

    for (String s : set)
    {
      // The first entry starts the buffer, so no leading comma is written.
      if (mergedString == null)
      {
        mergedString = new StringBuffer(s);
      }
      else
      {
        mergedString.append(",").append(s);
      }
    }

    return mergedString.toString();
  }

  /**
   * Writes the tracked financial periods with the resolved fields.
   */
  private void exportFinancialPeriods(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpFinancialPeriods = getClassParams("FinancialPeriod");

    if (!(lpFinancialPeriods.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("FinancialPeriod");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    FinancialPeriodExporter financialPeriodExporter =
      new FinancialPeriodExporter(this.session, this.xmlWriter);

    Set<String> hsFinancialPeriodFields =
      financialPeriodExporter.resolveFields(lpFinancialPeriods.fields,
        financialPeriodExporter.getExportFields(), FinancialPeriod.getWritableFields(), false, false);

    String[] financialPeriodFields =
      (String[])hsFinancialPeriodFields.toArray(new String[hsFinancialPeriodFields.size()]);

    BOIterator<FinancialPeriod> boiFinancialPeriods =
      FinancialPeriod.load(this.session, financialPeriodFields, objectIds);

    financialPeriodExporter.writeObjects(this.out, boiFinancialPeriods, 1, hsFinancialPeriodFields,
      null);
  }

  /**
   * Writes the tracked financial period templates; writeProject calls it before
   * exportFinancialPeriods.
   */
  private void exportFinancialPeriodTemplates(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpFinancialPeriodsTmpl = getClassParams("FinancialPeriodTemplate");

    if (!(lpFinancialPeriodsTmpl.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("FinancialPeriodTemplate");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    FinancialPeriodTemplateExporter financialPeriodTmplExporter =
      new FinancialPeriodTemplateExporter(this.session, this.xmlWriter);

    Set<String> hsFinancialPeriodTmplFields =
      financialPeriodTmplExporter.resolveFields(lpFinancialPeriodsTmpl.fields,
        financialPeriodTmplExporter.getExportFields(), FinancialPeriodTemplate.getWritableFields(), false,
        false);

    String[] financialPeriodTmplFields =
      (String[])hsFinancialPeriodTmplFields.toArray(new String[hsFinancialPeriodTmplFields.size()]);

    BOIterator<FinancialPeriodTemplate> boiFinancialPeriodsTmpl =
      FinancialPeriodTemplate.load(this.session, financialPeriodTmplFields, objectIds);

    financialPeriodTmplExporter.writeObjects(this.out, boiFinancialPeriodsTmpl, 1,
      hsFinancialPeriodTmplFields, null);
  }

  /**
   * Writes every resource-role link of the tracked resources, loading them with one OR clause over
   * the resource ids.
   */
  private void exportResourceRoles(ObjectTracker objectTracker)
    throws BusinessObjectException, ServerException, NetworkException
  {
    ExportFilter lpRsrcRole = getClassParams("ResourceRole");

    if (!(lpRsrcRole.included))
      return;

    // Uses the resource ids as finally tracked, including parents, unlike trackRolesOfResources,
    // which ran before parents were added.
    ObjectId[] resourceObjIds = objectTracker.getTracked("Resource");

    if ((resourceObjIds == null) || (resourceObjIds.length <= 0))
      return;

    ResourceRoleExporter rsrcRoleExporter = new ResourceRoleExporter(this.session, this.xmlWriter);

    Set<String> hsRsrcRoleFields =
      rsrcRoleExporter.resolveFields(lpRsrcRole.fields, rsrcRoleExporter.getExportFields(),
        ResourceRole.getWritableFields(), false, false);

    String[] rsrcRoleFields =
      (String[])hsRsrcRoleFields.toArray(new String[hsRsrcRoleFields.size()]);

    String whereClause = null;

    try
    {
      whereClause = SQLStatementUtil.getKeyORClause("ResourceObjectId", resourceObjIds);
    }
    catch (MultipartObjectIdException e)
    {
    }

    EnterpriseLoadManager elm = this.session.getEnterpriseLoadManager();
    BOIterator<ResourceRole> boiResourceRole =
      elm.loadResourceRoles(rsrcRoleFields, whereClause, null);

    if (boiResourceRole == null)
      return;

    // Links are written one at a time as the iterator returns them.
    while (boiResourceRole.hasNext())
    {
      ResourceRole rsrcRole = boiResourceRole.next();
      rsrcRoleExporter.writeObject(this.out, 1, rsrcRole, hsRsrcRoleFields, null);
    }

  }

  /**
   * Writes every tracked EPS node, including the parent chain added by collectEps.
   */
  private void exportEps(ObjectTracker objectTracker)
    throws InvalidFieldException, BusinessObjectException, ServerException, NetworkException
  {
    ExportFilter lpEPS = getClassParams("EPS");

    if (!(lpEPS.included))
      return;

    ObjectId[] epsObjectIds = objectTracker.getTracked("EPS");

    if ((epsObjectIds == null) || (epsObjectIds.length == 0))
      return;

    EpsExporter epsExporter = new EpsExporter(this.session, this.xmlWriter);

    // Passes false and true to resolveFields, a different pair from the other reference classes.
    Set<String> hsEPSFields =
      epsExporter.resolveFields(lpEPS.fields, epsExporter.getExportFields(), EPS.getWritableFields(),
        false, true);

    String[] epsFields = (String[])hsEPSFields.toArray(new String[hsEPSFields.size()]);

    BOIterator<EPS> boiEPS = EPS.load(this.session, epsFields, epsObjectIds);

    epsExporter.writeObjects(this.out, boiEPS, 1, hsEPSFields);
  }

  /**
   * Writes the tracked document categories with the resolved fields.
   */
  private void exportDocumentCategories(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpDocumentCategories = getClassParams("DocumentCategory");

    if (!(lpDocumentCategories.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("DocumentCategory");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    DocumentCategoryExporter documentCategoryExporter =
      new DocumentCategoryExporter(this.session, this.xmlWriter);

    Set<String> hsDocumentCategoryFields =
      documentCategoryExporter.resolveFields(lpDocumentCategories.fields,
        documentCategoryExporter.getExportFields(), DocumentCategory.getWritableFields(), false, false);

    String[] documentCategoryFields =
      (String[])hsDocumentCategoryFields.toArray(new String[hsDocumentCategoryFields.size()]);

    BOIterator<DocumentCategory> boiDocumentCategories =
      DocumentCategory.load(this.session, documentCategoryFields, objectIds);

    documentCategoryExporter.writeObjects(this.out, boiDocumentCategories, 1, hsDocumentCategoryFields,
      null);
  }

  /**
   * Writes the tracked baseline types with the resolved fields.
   */
  private void exportBaselineTypes(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpBaselineTypes = getClassParams("BaselineType");

    if (!(lpBaselineTypes.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("BaselineType");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    BaselineTypeExporter baselineTypeExporter = new BaselineTypeExporter(this.session, this.xmlWriter);

    Set<String> hsBaselineTypeFields =
      baselineTypeExporter.resolveFields(lpBaselineTypes.fields, baselineTypeExporter.getExportFields(),
        BaselineType.getWritableFields(), false, false);

    String[] baselineTypeFields =
      (String[])hsBaselineTypeFields.toArray(new String[hsBaselineTypeFields.size()]);

    BOIterator<BaselineType> boiBaselineTypes =
      BaselineType.load(this.session, baselineTypeFields, objectIds);

    baselineTypeExporter.writeObjects(this.out, boiBaselineTypes, 1, hsBaselineTypeFields, null);
  }

  /**
   * Writes the tracked document status codes with the resolved fields.
   */
  private void exportDocumentStatusCodes(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpDocumentStatusCodes = getClassParams("DocumentStatusCode");

    if (!(lpDocumentStatusCodes.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("DocumentStatusCode");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    DocumentStatusCodeExporter documentStatusCodeExporter =
      new DocumentStatusCodeExporter(this.session, this.xmlWriter);

    Set<String> hsDocumentStatusCodeFields =
      documentStatusCodeExporter.resolveFields(lpDocumentStatusCodes.fields,
        documentStatusCodeExporter.getExportFields(), DocumentStatusCode.getWritableFields(), false,
        false);

    String[] documentStatusCodeFields =
      (String[])hsDocumentStatusCodeFields.toArray(new String[hsDocumentStatusCodeFields.size()]);

    BOIterator<DocumentStatusCode> boiDocumentStatusCodes =
      DocumentStatusCode.load(this.session, documentStatusCodeFields, objectIds);

    documentStatusCodeExporter.writeObjects(this.out, boiDocumentStatusCodes, 1,
      hsDocumentStatusCodeFields, null);
  }

  /**
   * Writes the tracked risk categories, including parents added by collectRiskCategories.
   */
  private void exportRiskCategories(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lp = getClassParams("RiskCategory");

    if (!(lp.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("RiskCategory");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    RiskCategoryExporter boExporter = new RiskCategoryExporter(this.session, this.xmlWriter);

    Set<String> hsFields =
      boExporter.resolveFields(lp.fields, boExporter.getExportFields(), RiskCategory.getWritableFields(),
        false, false);

    String[] fields = (String[])hsFields.toArray(new String[hsFields.size()]);

    BOIterator<RiskCategory> boi = RiskCategory.load(this.session, fields, objectIds);

    boExporter.writeObjects(this.out, boi, 1, hsFields, null);
  }

  /**
   * Writes the tracked risk thresholds, including those added by collectRiskThresholds.
   */
  private void exportRiskThresholds(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lp = getClassParams("RiskThreshold");

    if (!(lp.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("RiskThreshold");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    RiskThresholdExporter boExporter = new RiskThresholdExporter(this.session, this.xmlWriter);

    Set<String> hsFields =
      boExporter.resolveFields(lp.fields, boExporter.getExportFields(), RiskThreshold.getWritableFields(),
        false, false);

    String[] fields = (String[])hsFields.toArray(new String[hsFields.size()]);

    BOIterator<RiskThreshold> boi = RiskThreshold.load(this.session, fields, objectIds);

    // Thresholds are written one by one as they are loaded.
    while (boi.hasNext())
    {
      RiskThreshold bo = boi.next();
      boExporter.writeObject(this.out, 1, bo, hsFields, null);
    }
  }

  /**
   * Writes the levels of the tracked risk thresholds, found by the thresholds' ids rather than by
   * tracked level ids.
   */
  private void exportRiskThresholdLevels(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lp = getClassParams("RiskThresholdLevel");

    if (!(lp.included))
      return;

    // The tracked threshold ids select which levels are loaded.
    ObjectId[] foreignObjectIds = objectTracker.getTracked("RiskThreshold");

    if ((foreignObjectIds == null) || (foreignObjectIds.length <= 0))
      return;

    RiskThresholdLevelExporter boExporter =
      new RiskThresholdLevelExporter(this.session, this.xmlWriter);

    Set<String> hsFields =
      boExporter.resolveFields(lp.fields, boExporter.getExportFields(),
        RiskThresholdLevel.getWritableFields(), false, false);

    String[] fields = (String[])hsFields.toArray(new String[hsFields.size()]);

    String orClause = null;

    try
    {
      // For thresholds 4 and 6 the clause matches RiskThresholdObjectId 4 or 6; a
      // MultipartObjectIdException leaves it null.
      orClause = SQLStatementUtil.getKeyORClause("RiskThresholdObjectId", foreignObjectIds);
    }
    catch (MultipartObjectIdException e)
    {
    }

    BOIterator<RiskThresholdLevel> boi = this.session.getEnterpriseLoadManager()
      .loadRiskThresholdLevels(fields, orClause, null);

    while (boi.hasNext())
    {
      RiskThresholdLevel bo = boi.next();
      boExporter.writeObject(this.out, 1, bo, hsFields, null);
    }
  }

  /**
   * Writes the tracked risk matrices one by one.
   */
  private void exportRiskMatrices(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lp = getClassParams("RiskMatrix");

    if (!(lp.included))
      return;

    ObjectId[] objectIds = objectTracker.getTracked("RiskMatrix");

    if ((objectIds == null) || (objectIds.length <= 0))
      return;

    RiskMatrixExporter boExporter = new RiskMatrixExporter(this.session, this.xmlWriter);

    Set<String> hsFields =
      boExporter.resolveFields(lp.fields, boExporter.getExportFields(), RiskMatrix.getWritableFields(),
        false, false);

    String[] fields = (String[])hsFields.toArray(new String[hsFields.size()]);

    BOIterator<RiskMatrix> boi = RiskMatrix.load(this.session, fields, objectIds);

    while (boi.hasNext())
    {
      RiskMatrix bo = boi.next();
      boExporter.writeObject(this.out, 1, bo, hsFields, null);
    }
  }

  /**
   * Writes the scores of the tracked risk matrices, found by matrix id.
   */
  private void exportRiskMatrixScores(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lp = getClassParams("RiskMatrixScore");

    if (!(lp.included))
      return;

    // The matrix ids select the scores to load.
    ObjectId[] foreignOjectIds = objectTracker.getTracked("RiskMatrix");

    if ((foreignOjectIds == null) || (foreignOjectIds.length <= 0))
      return;

    RiskMatrixScoreExporter boExporter =
      new RiskMatrixScoreExporter(this.session, this.xmlWriter);

    Set<String> hsFields =
      boExporter.resolveFields(lp.fields, boExporter.getExportFields(),
        RiskMatrixScore.getWritableFields(), false, false);

    String[] fields = (String[])hsFields.toArray(new String[hsFields.size()]);

    String orClause = null;

    try
    {
      orClause = SQLStatementUtil.getKeyORClause("RiskMatrixObjectId", foreignOjectIds);
    }
    catch (MultipartObjectIdException e)
    {
    }

    BOIterator<RiskMatrixScore> boi = this.session.getEnterpriseLoadManager()
      .loadRiskMatrixScores(fields, orClause, null);

    while (boi.hasNext())
    {
      RiskMatrixScore bo = boi.next();
      boExporter.writeObject(this.out, 1, bo, hsFields, null);
    }
  }

  /**
   * Writes the thresholds of the tracked risk matrices, found by matrix id.
   */
  private void exportRiskMatrixThresholds(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lp = getClassParams("RiskMatrixThreshold");

    if (!(lp.included))
      return;

    ObjectId[] foreignObjectIds = objectTracker.getTracked("RiskMatrix");

    if ((foreignObjectIds == null) || (foreignObjectIds.length <= 0))
      return;

    RiskMatrixThresholdExporter boExporter =
      new RiskMatrixThresholdExporter(this.session, this.xmlWriter);

    Set<String> hsFields =
      boExporter.resolveFields(lp.fields, boExporter.getExportFields(),
        RiskMatrixThreshold.getWritableFields(), false, false);

    String[] fields = (String[])hsFields.toArray(new String[hsFields.size()]);

    String orClause = null;

    try
    {
      orClause = SQLStatementUtil.getKeyORClause("RiskMatrixObjectId", foreignObjectIds);
    }
    catch (MultipartObjectIdException e)
    {
    }

    BOIterator<RiskMatrixThreshold> boi = this.session.getEnterpriseLoadManager()
      .loadRiskMatrixThresholds(fields, orClause, null);

    while (boi.hasNext())
    {
      RiskMatrixThreshold bo = boi.next();
      boExporter.writeObject(this.out, 1, bo, hsFields, null);
    }
  }

  /**
   * Tracks the risk thresholds that the tracked matrices' threshold entries point to, so
   * exportRiskThresholds and exportRiskThresholdLevels include them; it runs only when
   * RiskMatrixThreshold is included.
   */
  private void collectRiskThresholds(ObjectTracker objectTracker)
    throws BusinessObjectException, NetworkException, ServerException
  {
    // Gated on the matrix-threshold filter, not on the RiskThreshold filter.
    ExportFilter lp = getClassParams("RiskMatrixThreshold");

    if (!(lp.included))
      return;

    // With no tracked matrices there is nothing to follow.
    ObjectId[] matrixObjectId = objectTracker.getTracked("RiskMatrix");

    if ((matrixObjectId == null) || (matrixObjectId.length == 0))
      return;

    String where = null;

    // A MultipartObjectIdException leaves the where clause null.
    try
    {
      where = SQLStatementUtil.getKeyORClause("RiskMatrixObjectId", matrixObjectId);
    }
    catch (MultipartObjectIdException e)
    {
    }

    BOIterator<RiskMatrixThreshold> boi = this.session.getEnterpriseLoadManager()
      .loadRiskMatrixThresholds(null, where, null);

    if (boi == null)
      return;

    while (boi.hasNext())
    {
      RiskMatrixThreshold rmt = boi.next();
      // Each referenced threshold id is tracked.
      objectTracker.track("RiskThreshold", rmt.getRiskThresholdObjectId());
    }
  }

  /**
   * Loads the relationships that link the current project with another project and writes them to
   * the meta buffer at depth 2. Relationships inside the project are excluded here.
   */
  private void exportRelationships(BusinessObject project)
    throws BusinessObjectException, NetworkException, ServerException
  {
    ExportFilter lpRelationships = getClassParams("Relationship");

    if (!(lpRelationships.included))
    {
      return;
    }

    // For currentProjectId 4711 the clause is "(PredecessorProjectObjectId !=
    // SuccessorProjectObjectId) and (PredecessorProjectObjectId = 4711 or SuccessorProjectObjectId
    // = 4711)".
    StringBuilder builder = new StringBuilder(
      "(PredecessorProjectObjectId != SuccessorProjectObjectId) and (PredecessorProjectObjectId = ");
    builder.append(this.currentProjectId);
    builder.append(" or SuccessorProjectObjectId = ");
    builder.append(this.currentProjectId);
    builder.append(")");

    // The exporter is given the project so it can resolve the current project's side of each link.
    RelationshipExporter externalProjectExporter =
      new RelationshipExporter(this.session, this.xmlWriter, project);

    // dateValues is a static map and is cleared for each project before it is written.
    RelationshipExporter.dateValues.clear();

    // Loaded through the project, with relationshipFields as the field list.
    BOIterator<Relationship> externalRelationships =
      ((ChildAccessor)project).loadRelationships(relationshipFields.toArray(new String[relationshipFields
              .size()]), builder.toString(), null);

    // In a multi-project run, the list of exported ids is passed to writeFilteredRelationships.
    if (projectIdsToExport != null)
    {
      // Relationships are passed with the list of projects in this run; exportProjects sets that
      // list even when it has only one project.
      externalProjectExporter.writeFilteredRelationships(getMetaStream(), externalRelationships, 2,
        relationshipFields, null, projectIdsToExport);
    }
    else
    {
      // Only exportProject leaves projectIdsToExport null, and then every cross-project
      // relationship is written.
      externalProjectExporter.writeObjects(getMetaStream(), externalRelationships, 2,
        relationshipFields, null);
    }

  }

  /**
   * Exports several projects into one document. Projects whose ids load as projects are dropped
   * when the user lacks EXPORT_PROJECTDATA and is not a superuser; the rest are written in order,
   * with only the last marked final. Temp files are deleted and the streams closed in finally.
   */
  public void exportProjects(OutputStream os, List<ObjectId> projectObjectIds, String[] fields, SpreadPeriodType periodType, ObjectId mspUdfTypeId) throws BusinessObjectException, XMLExporterException, ServerException, NetworkException
  {
    try
    {
      // A copy, so removals do not change the caller's list.
      List<ObjectId> projectObjectIdSet = new ArrayList<ObjectId>();

      projectObjectIdSet.addAll(projectObjectIds);

      // Loads the projects by id; ids that do not load as projects, such as baselines, are not
      // checked here and stay in the list, where writeProject checks them.
      String where = SQLStatementUtil.getKeyORClause("ObjectId", projectObjectIdSet);
      String[] requiredFields =
      { "ObjectId", "Name", "WBSObjectId", "Id" };
      BOIterator<Project> boi = this.session.getEnterpriseLoadManager().loadProjects(requiredFields,
        where, null);
      List<String> restrictedProjectObjectIdSet = new ArrayList<String>();

      // A null iterator skips the privilege check entirely.
      if (boi != null)
      {

        while (boi.hasNext())
        {
          Project proj = boi.next();
          String projId = proj.getId();
          Set<ProjectPrivilege> projectPrivilegesByProject = SecurityHelper.getProjectPrivilegesByProject(this.session, proj.getObjectId(),
            this.session.getUserObjectId());

          boolean userHasPrivOnProject = projectPrivilegesByProject.contains(ProjectPrivilege.EXPORT_PROJECTDATA);

          // Projects with the privilege, or any project for a superuser, stay in the list.
          if (userHasPrivOnProject || SecurityHelper.isSuperUser(session))
          {
            continue;
          }

          // Ids [1, 2, 3] with no privilege on 2 become [1, 3], and "Id - Name" of project 2 is
          // logged.
          projectObjectIdSet.remove(proj.getObjectId());
          restrictedProjectObjectIdSet.add(projId + " - " + proj.getName());

        }
      }

      // The skipped projects are logged at INFO, one per line, before the export proceeds.
      if (!restrictedProjectObjectIdSet.isEmpty() && logger != null)
      {
        logger.log(Level.INFO, "\nYou do not have privileges to export the following projects:");

        for (String projectId : restrictedProjectObjectIdSet)
        {
          logger.log(Level.INFO, projectId);
        }
      }

      // If every project was skipped, the run stops before any stream is opened.
      if (projectObjectIdSet.isEmpty())
      {
        if (logger != null)
        {
          logger.log(Level.SEVERE, "\nExport Failed. No projects found for export.");
        }

        throw new IllegalArgumentException("Project not found to be exported.");
      }

      // With one remaining project the run behaves like exportProject, with no tracker merging.
      if (projectObjectIdSet.size() > 1)
        this.multipleProjects = true;

      int i = 0;
      // Reset so the header and buffered parts wait until the last loop pass.
      this.finalProject = false;

      // The buffers and shared tracker are created once for the whole run.
      initStreams();

      this.out = createPrintStream(os);
      // The filtered list, so relationships pointing to dropped projects are filtered the same
      // way.
      this.projectIdsToExport = projectObjectIdSet;

      for (ObjectId projectObjectId : projectObjectIdSet)
      {

        i++;

        // The last id makes its writeProject call write the header, the reference data and all
        // buffered output.
        if (projectObjectIdSet.size() == i)
          this.finalProject = true;

        writeProject(projectObjectId, fields, periodType, mspUdfTypeId);
      }
    }
    finally
    {
      // Removes any temp files still listed, for example when a project failed before the final
      // append; then the streams and out are closed.
      deleteTempFiles();
      closeStreams();
    }
  }

  /**
   * Read by writeProject and the export methods to decide whether to write to out yet.
   */
  boolean isFinalProject()
  {
    return this.finalProject;
  }

  /**
   * True after exportProjects saw more than one exportable project.
   */
  boolean isMultipleProjects()
  {
    return this.multipleProjects;
  }

  /**
   * Shared across projects; null until initStreams runs.
   */
  ObjectTracker getTracker()
  {
    return this.tracker;
  }

  /**
   * The bytes of all project trees written so far in the run.
   */
  ByteArrayOutputStream getDataBuffer()
  {
    return this.dataBuffer;
  }

  /**
   * Where project trees are written during the run.
   */
  PrintStream getDataStream()
  {
    return this.dataStream;
  }

  /**
   * The bytes of all cross-project relationships written so far.
   */
  ByteArrayOutputStream getMetaBuffer()
  {
    return this.metaBuffer;
  }

  /**
   * Where exportRelationships writes.
   */
  PrintStream getMetaStream()
  {
    return this.metaStream;
  }

  /**
   * Closes the buffers, their PrintStreams and out. Any Throwable is logged, and only an
   * OutOfMemoryError is rethrown as XMLExporterException.
   */
  private void closeStreams() throws XMLExporterException
  {

    try
    {
      // Closing goes through IOCloserUtils, and out is closed last.
      IOCloserUtils.close(this.dataBuffer);
      IOCloserUtils.close(this.dataStream);
      IOCloserUtils.close(this.metaBuffer);
      IOCloserUtils.close(this.metaStream);
      IOCloserUtils.close(this.out);
    }
    catch (Throwable th)
    {
      if (logger != null)
      {
        logger.log(Level.SEVERE, "\nExport Failed " + th);
      }
      // Other failures while closing are logged only, so a completed export is not reported as
      // failed.
      if (th instanceof OutOfMemoryError)
      {
        throw new XMLExporterException("Export Failed ", th);

      }
    }

  }

  /**
   * Creates a fresh shared tracker and the two in-memory buffers with buffered PrintStreams in the
   * exporter's encoding. If the encoding is unsupported, the exception is ignored and the streams
   * not yet created stay null.
   */
  private void initStreams()
  {
    try
    {
      // A new tracker per run, so ids from a previous run on this instance are not merged in.
      this.tracker = new ObjectTracker();
      this.dataBuffer = new ByteArrayOutputStream();
      this.dataStream = new PrintStream(new BufferedOutputStream(this.dataBuffer), false, this.xmlExporter
        .getEncoding());
      this.metaBuffer = new ByteArrayOutputStream();
      this.metaStream = new PrintStream(new BufferedOutputStream(this.metaBuffer), false, this.xmlExporter
        .getEncoding());
    }
    catch (UnsupportedEncodingException e)
    {
    }

  }

  /**
   * Project-list entry: the project's integer object id, short id, name and optional financial
   * period template. It does not override equals or hashCode, so baselinesByProject finds entries
   * by scanning and comparing getObjectId.
   */
  public static class ExportProjInfo {

    /**
     * The key writeProject compares when filing baselines under their original project.
     */
    private int objectId;

    private String projShortName;

    private String projName;

    /**
     * Null when the project has no template.
     */
    private String finTemplateId;

    private String finTemplateName;

    /**
     * The three-argument constructor leaves the template id and name null.
     */
    public ExportProjInfo(int objId, String id, String name)
    {
      objectId = objId;
      projShortName = id;
      projName = name;
    }

    /**
     * Used by writeProject; either template argument may be null.
     */
    public ExportProjInfo(int objId, String id, String name, String finTemplateId, String finTemplateName)
    {
      objectId = objId;
      projShortName = id;
      projName = name;
      this.finTemplateId = finTemplateId;
      this.finTemplateName = finTemplateName;
    }

    public int getObjectId()
    {
      return objectId;
    }

    public String getProjShortName()
    {
      return projShortName;
    }

    public String getProjName()
    {
      return projName;
    }

    public String getFinTemplateId()
    {
      return finTemplateId;
    }

    public String getFinTemplateName()
    {
      return finTemplateName;
    }

  }

  /**
   * Baseline entry in the project list: object id, name and type name.
   */
  public static class ExportBaselineInfo {

    private int objectId;

    private String baselineName;

    /**
     * Empty, not null, when the baseline has no type name.
     */
    private String baselineTypeName;

    public ExportBaselineInfo(int id, String name, String type)
    {
      objectId = id;
      baselineName = name;
      baselineTypeName = type;
    }

    public int getObjectId()
    {
      return objectId;
    }

    public String getBaselineName()
    {
      return baselineName;
    }

    /**
     * Returns the type name, or an empty string when the baseline had none.
     */
    public String getBaselintTypeName()
    {
      return baselineTypeName;
    }

  }

  /**
   * Deletes every listed temp file that still exists. appendBaselineData already removes the files
   * it copied, so this mainly covers runs that failed before the final append.
   */
  private void deleteTempFiles()
  {
    // Paths stay in the list after deletion here; only appendBaselineData removes entries.
    if (baselineTempFiles != null && !(baselineTempFiles.isEmpty()))
    {
      for (String tempfileName : baselineTempFiles)
      {
        File tempfile = new File(tempfileName);
        if (tempfile != null && tempfile.exists())
        {
          tempfile.delete();
        }
      }
    }
  }

}
