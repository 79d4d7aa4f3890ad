/*
 * Imports an XML project file into the connected database in two phases: first the types listed by
 * ProjectScopedTypes.getAllTypes, one by one, each committed in its own transaction, then, in a
 * single transaction, the external projects are matched and the one driving project is imported
 * with its child types. For every node an import option is resolved, the node is matched against
 * existing objects, privileges and uniqueness are checked, and a create or update is queued on a
 * batch issuer that finishBatch sends. importContext maps source ObjectIds to database ObjectIds
 * and importLookup records the option chosen for each source object, so later nodes can resolve
 * references and skip children of objects that were not imported. Some work waits until a type or
 * a project is done: relationships with unresolved activities, shift periods, default calendars,
 * primary resources and two project flags.
 */
package com.pelsavia.integration.client.xml.importer;

import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.PrimaveraException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.SQLStatementUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DetailedWorkHours;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.ValueObjectException;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.bo.enm.CalendarType;
import com.pelsavia.integration.client.bo.enm.CriterionType;
import com.pelsavia.integration.client.bo.enm.Proficiency;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.NotebookTopic;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCurve;
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.client.bo.object.Shift;
import com.pelsavia.integration.client.bo.object.ShiftPeriod;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.client.xml.XMLAccessGuard;
import com.pelsavia.integration.client.xml.importer.context.ImportContext;
import com.pelsavia.integration.client.xml.importer.context.ImportContextBase;
import com.pelsavia.integration.client.xml.importer.context.ImportContextImpl;
import com.pelsavia.integration.client.xml.importer.context.ImportLookupImpl;
import com.pelsavia.integration.client.xml.importer.resolver.ImportOptionResolver;
import com.pelsavia.integration.client.xml.importer.resolver.ImportOptionResolverFactory;
import com.pelsavia.integration.client.xml.importer.spec.ImportFieldSpec;
import com.pelsavia.integration.client.xml.importer.spec.ImportFieldSpecs;
import com.pelsavia.integration.client.xml.importer.spec.ImportObjectResult;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.common.value.ResourceRequestCriterion;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.SecurityHelper;
import com.pelsavia.integration.util.XSDHelper;

import java.sql.Date;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Does the work of an XML import.
 */
public class XMLImportWorker implements ImportWorker {

  // Number of objects sent in one batch request.
  private static final int BATCH_SIZE = 256;

  /** Logger. */
  private static final Logger LOG =
    Logger.getLogger(XMLImporter.class.getName());

  /**
   * Shared by every load, update and batch request of the import; the constructor sets its batch
   * fail-on-first flag to true.
   */
  private Session                                   session;
  /**
   * Source ObjectId text of the project node being imported. importProjectNode sets it once the
   * Project batch is sent and sets it back to null at its end, so it is non-null only while that
   * project's child types run. Uniqueness checkers, unreferenced deletion, relationship parent
   * lookup and the ActivityPeriodActual and WBS rules all read it.
   */
  private String                                    currentProjectId                    = null;
  /**
   * Database ObjectId that importContext registered for the current project node; importIntoEps
   * returns it to its caller.
   */
  private ObjectId                                  newProjectObjectId                  = null;
  /**
   * WBSObjectId of newProjectObjectId, loaded right after the Project batch and passed to the
   * generic and code uniqueness checkers of the child types.
   */
  private ObjectId                                  projectWbsObjectId                  = null;
  /**
   * Cache for getImportedProjectsEpsId, filled by the first lookup or creation; resetState leaves
   * it alone, so it lasts for the life of the worker.
   */
  private ObjectId                                  importedProjectsEpsId               = null;
  /**
   * Projects loaded by findProject, keyed by database ObjectId, so all nodes with the same Project
   * parent share one loaded object; emptied by resetState.
   */
  private Map<ObjectId, Project>                    projectCache                        = new HashMap<ObjectId, Project>();
  /**
   * Parent object of each deferred relationship, keyed by the relationship node's ObjectId
   * attribute; importDeferredRelationships reads it back to pass the same parent to importNode.
   */
  private Map<String, BusinessObject>               objectCache                         = new HashMap<String, BusinessObject>();
  /**
   * Relationship nodes whose predecessor or successor activity was not registered when they were
   * first met. importDeferredRelationships sets the field to null while it retries them, so no
   * node is deferred a second time.
   */
  private List<ImportNode>                          deferredRelationships               = new ArrayList<ImportNode>();
  /**
   * Bare Activity objects that carry only a PrimaryResourceObjectId and still their source
   * ObjectId; queuePrimaryResource fills it and importProjectNode maps and updates them in batches
   * after all child types ran.
   */
  private List<Activity>                            pendingPrimaryResourceActivities    = new ArrayList<Activity>();
  /**
   * Source project ObjectId to source calendar ObjectId for projects whose
   * ActivityDefaultCalendarObjectId was not registered when the project was imported; created on
   * first use and read by updateDefaultCalendars.
   */
  private Map<ObjectId, ObjectId>                   defaultCalendarByProject            = null;
  /**
   * ShiftPeriod nodes grouped by their ShiftObjectId text. Shift objects read it through
   * applyShiftPeriods, and importShiftPeriods registers the periods once the Shift type is done,
   * after which importType sets it back to null.
   */
  private Map<String, List<ImportNode>>             shiftPeriodsByShiftId               = null;
  /**
   * Existing ResourceRate ObjectId to its Resource ObjectId, for rates of resources the import
   * references; loadResourceRates fills it after the Resource type and updateResourceRates prunes
   * it and deletes what is left after the ResourceRate type.
   */
  private Map<ObjectId, ObjectId>                   resourceIdByResourceRateId          = null;
  private int                                       maxFieldCountA;
  private int                                       maxFieldCountB;
  private int                                       maxFieldCountC;
  /**
   * Once false, importProjectNode skips the ActivityPeriodActual and
   * ResourceAssignmentPeriodActual types; only resetState sets it back to true.
   */
  private boolean                                   includeActuals                      = true;  // false once a FinancialPeriod could not be imported
  /**
   * While true, importNodeLevel and importHierarchy leave their loops, do not send the queued rest
   * of the batch, and clear the flag again for the next type.
   */
  private boolean                                   stopImport                          = false;  // set when a FinancialPeriod could not be imported
  /**
   * Options sent with the primary resource updates in importProjectNode; IMPORT_OPTION is set to
   * CREATE_NEW in the constructor and again before each such update.
   */
  private PRequestOptions                           requestOptions                      = new PRequestOptions();

  /**
   * Maps source ObjectIds to database ObjectIds per class and keeps the imported nodes; resetState
   * builds a new one for every import.
   */
  private ImportContext                             importContext;
  /**
   * Records the import option chosen for each source object, which lets children, codes, UDFs and
   * criteria be skipped quietly when what they point at was not imported.
   */
  private ImportContextBase                         importLookup;
  /**
   * Per-class import options plus the flags for GUID and SequenceNumber removal and for deleting
   * unreferenced objects.
   */
  private ImportRules                               importOptions;
  /**
   * Counts of matched, created, updated, deleted and skipped objects per class; logged only when
   * importData succeeds.
   */
  private StatTracker                               statTracker;

  /**
   * Each listener is called by notifyListeners with every ImportPhase.
   */
  private Set<ImportEventsListener>                 listeners                           = new HashSet<ImportEventsListener>();

  /**
   * Checks create, update, delete and assignment privileges; importData creates it on first use
   * and later imports reuse it.
   */
  private EngineBase                                accessGuard                         = null;
  /**
   * Collects creates, updates, deletes and assignments of the type being imported until
   * finishBatch sends them; each type pass creates its own and sets the field to null when done.
   */
  private BatchIssuer                               batchIssuer                         = null;
  /**
   * Project flag changes that must be undone once the current project's children are imported; set
   * to null at the start of each project.
   */
  private ProjectSetting                            projectSetting                      = null;
  /**
   * Exists only during the project-scoped Activity pass; applyTypeRules calls it for every
   * Activity node.
   */
  private ActivityUnitFieldsCleaner                 activityUnitFieldsCleaner           = null;

  /**
   * Sole constructor.
   *
   * @param session Session
   */
  public XMLImportWorker(Session session) {
    this.session = session;
    // Every batch this worker sends runs on a session with the BatchFailOnFirst flag set.
    this.session.setBatchFailOnFirstFlag(true);
    // The primary resource updates sent by importProjectNode carry this option.
    this.requestOptions.setOption(PRequestOptionItem.IMPORT_OPTION, "CREATE_NEW");
  }

  /**
   * Imports the file into the given project or, when no project is given, under the given EPS.
   *
   * @param projectObjectId Project to import into, or null
   * @param epsObjectId EPS used as the root of the import, or null
   * @param fileName name of the file to import
   * @param options ImportOptions
   * 
   * @throws XMLImporterException
   */
  void importData(ObjectId projectObjectId, ObjectId epsObjectId,
                  String fileName, ImportOptions options) throws XMLImporterException {
    // Every import starts with a new context, lookup, option set and statistics, and with empty
    // caches, so ObjectId mappings from a former import on the same worker are not reused.
    this.resetState(options);
    
    // The given EPS becomes the root EPS of the new importContext.
    if (epsObjectId != null) {
      this.importContext.setRootEpsId(epsObjectId);
    }
    
    XMLAccessGuard guard = XMLAccessGuard.forClass(XMLImportWorker.class);

    // Holds the open transaction, or null between transactions, so the catch block rolls back only
    // a transaction that has not been committed yet.
    RemoteTXId transactionId = null;

    LOG.log(Level.CONFIG, options.toString());

    try {
      this.notifyListeners(ImportPhase.GLOBAL_STARTED);

      // Created on the first import and reused by later imports on this worker.
      if (this.accessGuard == null) {
        this.accessGuard = new EngineBase(this.session);
      }

      ImportData data = new ImportData(this.session, fileName, true);
      // Entries ending in "/" are group markers, not document types; the rest are imported in the
      // order listed.
      String[] supportedDocumentTypes = ProjectScopedTypes.getAllTypes();

      // Each type that has data runs in its own transaction, committed before the next type
      // starts, so a failure rolls back only the type in progress while earlier types stay
      // committed.
      for (int i = 0; i < supportedDocumentTypes.length; i++) {
        String docType = supportedDocumentTypes[i];
        if (docType.endsWith("/")) {
          // Marker
          String markerName = docType.substring(0, docType.length() - 1);
          // For a marker such as "Resources/" the name "Resources" is passed to markGroup.
          this.importContext.markGroup(markerName);
        } else if (!data.hasData(docType)) {
          LOG.log(Level.FINE, "Data not found for " + docType + ".");
        } else { // data.hasData(docType)
          transactionId = guard.beginTransaction(this.session);
          this.importType(data, docType, false, transactionId);
          guard.commitTransaction(this.session, transactionId);
          // Cleared after the commit so that a failure in a later step does not try to roll back
          // this committed transaction.
          transactionId = null;
        }
      }

      this.notifyListeners(ImportPhase.GLOBAL_COMPLETED);

      // Matching of external projects and import of the driving project share this one
      // transaction, committed at the end.
      transactionId = guard.beginTransaction(this.session);

      // First, match the external projects and their activities
      boolean projectEncountered = false;
      for (ImportNode projNode = data.nextNode(); projNode != null; projNode = data.nextNode()) {
        // Nodes marked ignored are external projects: they are only matched and registered,
        // nothing is written. The first non-ignored node is the driving project, and any second
        // one fails the whole import.
        if (projNode.isIgnored()) {
          this.importProjectAndActivities(data, projNode, transactionId);
        } else if (projectEncountered) {
          throw new XMLImporterException("Only one driving project is premissible per file.");
        } else {
          projectEncountered = true;
        }
      }

      // Second, import the driving project, if it exists
      data = new ImportData(this.session, fileName, true);
      // The file is opened again because the loop above ran nextNode until it returned null;
      // importEpsNodes walks the project nodes a second time and imports the non-ignored one into
      // projectObjectId or a new project.
      this.importEpsNodes(data, projectObjectId, transactionId);

      guard.commitTransaction(this.session, transactionId);
    } catch (Exception e) {
      // A failure while rolling back is only logged, so the original exception is the one that
      // reaches the caller.
      if (transactionId != null) {
        try {
          guard.rollbackTransaction(this.session, transactionId);
        } catch (Exception rollbackException) {
          LOG.log(Level.SEVERE, rollbackException.getMessage(), rollbackException);
        }
      }

      LOG.log(Level.SEVERE, e.getMessage(), e);

      // An XMLImporterException passes through unchanged; any other exception is wrapped with its
      // message and kept as the cause.
      if (e instanceof XMLImporterException) {
        throw (XMLImporterException)e;
      } else {
        throw new XMLImporterException(e.getMessage(), e);
      }
    }

    LOG.info("XML import completed successfully");

    // Statistics are logged only after a successful import.
    this.statTracker.logStatistics();
  }

  /**
   * Matches an external project and its activities and registers them in the
   * importContext, so that references to them can be resolved.
   */
  private void importProjectAndActivities(ImportData data, ImportNode projNode, RemoteTXId transactionId)
    throws XMLImporterException, ServerException, BusinessObjectException, NetworkException {

    // Matches an external project node with the Project field spec; nothing is created or updated.
    // When it matches, the node's source ObjectId is registered against the found project, then
    // every Activity node that data.getNodes returns is matched the same way and each match
    // registered, so relationships that point at these activities can resolve later. An unmatched
    // project or activity is simply left unregistered.
    InternalBOHelper projectHelper = (InternalBOHelper)BOHelperMap.getBOHelper("Project");
    InternalBOHelper activityHelper = (InternalBOHelper)BOHelperMap.getBOHelper("Activity");

    ImportObjectResult importedProject =
      ImportFieldSpecs.get("Project").match(this.session, this.importContext, null, projNode, transactionId);

    if (importedProject != null) {
      this.importContext.registerImported("Project", projNode, importedProject.getObjectId(),
                                          ObjectId.fromString(projNode.getTypeName(projectHelper)));

      // Now match the Activities
      Iterator activities = data.getNodes("Activity");
      ImportFieldSpec aspec = ImportFieldSpecs.get("Activity");
      while(activities.hasNext()) {
        ImportNode activityNode = (ImportNode)activities.next();
        ImportObjectResult importedActivity =
          aspec.match(this.session, this.importContext, null, activityNode, transactionId);

        if (importedActivity != null) {
          this.importContext.registerImported("Activity", activityNode, importedActivity.getObjectId(),
                                              ObjectId.fromString(activityNode.getTypeName(activityHelper)));
        }
      }
    }
  }

  /**
   * Imports the file under the given EPS.
   *
   * @param parentObjectId EPS Object Id
   * @param fileName name of the file to import
   * @param options ImportOptions
   *
   * @return ObjectId The new project Object Id
   *
   * @throws XMLImporterException
   */
  ObjectId importIntoEps(ObjectId parentObjectId, String fileName, ImportOptions options)
    throws XMLImporterException {

    try {
      // Each entry point checks all-resource access first and then that its target exists, before
      // the file is read.
      this.checkResourceAccess();

      // Only Id is loaded, since the load serves as an existence check; a null result fails the
      // import.
      EPS eps = EPS.load(this.session, new String[]{"Id"}, parentObjectId);
      if (eps == null) {
        throw new XMLImporterException("Cannot find parent EPS object with id ="
                                              + parentObjectId.toString());
      }

      // With no project id the driving project is matched or created under this EPS.
      this.importData(null, parentObjectId, fileName, options);
    } catch (Exception e) {
      LOG.log(Level.SEVERE, e.getMessage(), e);

      if (e instanceof XMLImporterException) {
        throw (XMLImporterException)e;
      } else {
        throw new XMLImporterException(e.getMessage(), e);
      }
    }

    // Holds the database ObjectId importProjectNode found for the project it imported.
    return newProjectObjectId;
  }

  /**
   * Imports the file under the "Imported Projects" EPS.
   *
   * @param fileName name of the file to import
   * @param options ImportOptions
   *
   * @throws XMLImporterException
   */
  void importIntoRootEps(String fileName, ImportOptions options) throws XMLImporterException {

    try {
      this.checkResourceAccess();
      // The Imported Projects EPS is found or created before the import starts, and its id becomes
      // the root EPS.
      this.importData(null, this.getImportedProjectsEpsId(), fileName, options);
    } catch (Exception e) {
      LOG.log(Level.SEVERE, e.getMessage(), e);

      if (e instanceof XMLImporterException) {
        throw (XMLImporterException)e;
      } else {
        throw new XMLImporterException(e.getMessage(), e);
      }
    }
  }

  /**
   * Imports the file into an existing project.
   *
   * @param projectObjectId Project Object Id
   * @param fileName name of the file to import
   * @param options ImportOptions
   *
   * @throws XMLImporterException
   */
  void importIntoProject(ObjectId projectObjectId, String fileName, ImportOptions options)
      throws XMLImporterException {

    try {
      this.checkResourceAccess();

      // Loads only the fields the rejection checks below read.
      Project project =
        Project.load(this.session, new String[]{"Id", "ParentEPSObjectId", "MSProjectManagedFlag",
                                                "ContainsSummaryDataOnly",  "Status", "CheckOutStatus"},
                     projectObjectId);

      if (project == null) {
        throw new XMLImporterException("Cannot find project object with id ="
                                              + projectObjectId.toString());
      }

      // Reject projects that cannot be imported into
      if (project.getMSProjectManagedFlag() ||
          project.getContainsSummaryDataOnly() ||
          project.getCheckOutStatus() ||
          project.getStatus().equals(ProjectStatus.REQUESTED)) {

        // The message names the first failing condition in the order checked out,
        // MSProjectManagedFlag, summary data only, requested; a project both checked out and
        // summary-only reports the checked out case.
        StringBuilder b = new StringBuilder("Cannot import to a ");
        if (project.getCheckOutStatus()) {
          b.append("checked out project.");
        } else if (project.getMSProjectManagedFlag()) {
          b.append("MSP managed project.");
        } else if (project.getContainsSummaryDataOnly()) {
          b.append("summary data only project.");
        } else if (project.getStatus().equals(ProjectStatus.REQUESTED)) {
          b.append(" requested project.");
        }
        b.append("\n");

        throw new XMLImporterException(b.toString());
      }

      // The project's parent EPS becomes the root EPS, and passing the project id makes
      // importEpsNodes import into this project instead of creating a new one.
      ObjectId rootEPS = project.getParentEPSObjectId();

      this.importData(project.getObjectId(), rootEPS, fileName, options);
    } catch (Exception e) {
      LOG.log(Level.SEVERE, e.getMessage(), e);

      if (e instanceof XMLImporterException) {
        throw (XMLImporterException)e;
      } else {
        throw new XMLImporterException(e.getMessage(), e);
      }
    }
  }

  /**
   * Requires the import user to have "All Resource" access.
   */
  private void checkResourceAccess()
    throws BusinessObjectException, ServerException, NetworkException, XMLImporterException {

    // The check runs before any transaction is opened, so a user without that access fails with
    // nothing written.
    if (!SecurityHelper.hasAllResourceAccess(this.session)) {
        throw new XMLImporterException(
                "All resource access is required in order to import."
              );
    }
  }

  /**
   * Imports the driving project nodes, then the deferred relationships.
   */
  private void importEpsNodes(ImportData data, ObjectId projObjId, RemoteTXId transactionId)
          throws BusinessObjectException, XMLImporterException, ServerException,
                 NetworkException {

    // Stays null unless importing into an existing project; then it holds the WBS that is locked
    // here and released in the finally block.
    ObjectId projWbsObjId = null;
    XMLAccessGuard guard = XMLAccessGuard.forClass(XMLImportWorker.class);

    // The EXCLUSIVE lock is taken on the project's WBSObjectId before any node is read, and set
    // back to NULL in finally even when the import fails.
    if (projObjId != null) {
      // Gain "exclusive" lock to project
      projWbsObjId = Project.load(this.session, new String[]{"WBSObjectId"}, projObjId).getWBSObjectId();
      guard.lockProject(this.session, projWbsObjId, ProjectAccessLevel.EXCLUSIVE);
    }

    try {
      // Ignored external projects were handled by importProjectAndActivities, so only the driving
      // project node is imported here.
      for (ImportNode node = data.nextNode(); node != null; node = data.nextNode()) {
        if (!node.isIgnored()) {
          // When the context has an EPS, every imported project node is given it as
          // ParentEPSObjectId in place of the file's value.
          if (this.importContext.getEpsObjectId() != null) {
            node.setAttribute("ParentEPSObjectId",
                   this.importContext.getEpsObjectId().toString());
          }

          if (projObjId != null) { // importing into an existing project
            // Remove the fields that are taken from the existing project
            ImportFieldSpec spec = ImportFieldSpecs.get("Project");
            // The target project is loaded with the Project spec's key fields and wrapped with its
            // own ObjectId and WBSObjectId, so the node carries the target project as its result.
            Project project = Project.load(this.session,
                                          spec.getKeyFields(),
                                          projObjId);
            ImportObjectResult projResult = new ImportObjectResult(project,
                                                                   projObjId,
                                                                   project.getWBSObjectId());
            node.setKind(projResult); // records the existing project as the match
            // Id and Name are dropped from the node, so the target project keeps its own Id and
            // Name.
            node.setNodeNameRemove("Id");
            node.setNodeNameRemove("Name");
          }

          this.importProjectNode(data, node, transactionId);
        }
      }

      // Relationships deferred while the project's types were imported are retried only after all
      // of them ran, when both activities are more likely to be registered.
      this.importDeferredRelationships(transactionId);
    } finally {
      // Releases the lock taken above, whether the import succeeded or failed.
      if (projWbsObjId != null) {
        guard.lockProject(this.session, projWbsObjId, ProjectAccessLevel.NULL);
      }
    }
  }

  /**
   * Returns the WBSObjectId of the given project, loaded by id within the transaction, or null
   * when the id is null or no project comes back.
   */
  private ObjectId loadWbsObjectId(ObjectId projectObjectId,
                                   RemoteTXId    transactionId,
                                   InternalBOHelper<? extends
                                                    BusinessObject> projectHelper)
        throws BusinessObjectException, ServerException, NetworkException {

    if (projectObjectId == null) {
      return null;
    }

    BOIterator iter = projectHelper.load(
                 this.session,
                 new String[]{"WBSObjectId"},
                 new ObjectId[]{ projectObjectId },
                 null,
                 transactionId
               );

    if (iter.hasNext()) {
      Project rootProject = (Project)iter.next();
      return rootProject.getWBSObjectId();
    } else {
      return null;
    }
  }


  /**
   * Imports one driving project node and then every project-scoped child type in order, inside the
   * caller's transaction. The Project batch is sent before the children start, and the project's
   * database ObjectId and WBSObjectId are looked up for them. Afterwards the queued primary
   * resources are set, flags that ProjectSetting turned off are turned back on, and
   * currentProjectId is cleared.
   */
  private void importProjectNode(ImportData data, ImportNode projNode, RemoteTXId transactionId)
          throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {

    // Cleared so restore work of a former project is not applied to this one; importObject sets it
    // again on create, update or keep.
    this.projectSetting = null;
    
    String projectKey = "Project";
    this.notifyListeners(ImportPhase.PROJECT_STARTED);

    // Setup batch for imports
    InternalBOHelper projectHelper = (InternalBOHelper)BOHelperMap.getBOHelper(projectKey);
    XMLImportUniquenessChecker projectChecker = this.createUniquenessChecker(projectHelper, false);

    // The Project type gets its own batch issuer, used for this single node.
    this.createBatchIssuer(projectHelper);

    // First, import the Project node
    this.importObject(projectHelper, null, //null for root
                       projNode, false, projectChecker, transactionId);

    // The project's create or update is sent now, before its children are built; batchIssuer is
    // then set to null because every child type creates its own.
    this.finishBatch(projectHelper, transactionId);
    this.batchIssuer = null;

    // Then import children of Project
    this.currentProjectId = projNode.getTypeName(projectHelper);
    this.newProjectObjectId =
        this.importContext.findImportedId(projectKey,
                                          ObjectId.fromString(this.currentProjectId));
    
    // Null when the project was not registered, e.g. when DO_NOT_IMPORT skipped it; the child
    // checkers then get a null WBS.
    this.projectWbsObjectId = this.loadWbsObjectId(this.newProjectObjectId,
                                                   transactionId,
                                                   projectHelper);

    String docType = null;
    // Child types come in import order with "/" markers between groups; the two actuals types are
    // skipped once a FinancialPeriod could not be imported.
    String[] allChildren = ProjectScopedTypes.getChildTypes();
    for (int i = 0; i < allChildren.length; i++) {
      docType = allChildren[i];
      if (docType.endsWith("/")) {
        // Marker
        String markerName = docType.substring(0, docType.length() - 1);
        this.importContext.markGroup(markerName);
        continue;
      }

      if (!this.includeActuals &&
          (docType.equals("ActivityPeriodActual") ||
           docType.equals("ResourceAssignmentPeriodActual"))) {
        continue;
      }

      this.importType(data, docType, true, transactionId);
    }

    // Update Activities that require a Primary Resource.
    if (this.pendingPrimaryResourceActivities.size() > 0) {
      // Primary resources are written only after every child type ran, once the Activities and
      // Resources they join exist.
      InternalBOHelper activityHelper = (InternalBOHelper)BOHelperMap.getBOHelper("Activity");

      // Replace activity Ids with Ids from database
      for (int j = 0; j < this.pendingPrimaryResourceActivities.size(); j++) {
        Activity key = this.pendingPrimaryResourceActivities.get(j);
        // Queued activities still hold source ObjectIds; mapObjectId swaps each for the database
        // ObjectId registered for that Activity before any update is sent.
        key.setObjectId(this.importContext.mapObjectId("Activity", key.getObjectId()));
      }

      this.requestOptions.setOption(PRequestOptionItem.IMPORT_OPTION, "CREATE_NEW");

      // Update in batches of BATCH_SIZE
      int count = 0;
      // Sends at most BATCH_SIZE activities per update; e.g. 600 queued activities go as 0..256,
      // 256..512 and 512..600, with remain falling from 600 to 344, 88 and 0.
      for (int pos = 0, remain = this.pendingPrimaryResourceActivities.size();
           remain > 0; remain -= count) {
        count = (remain > BATCH_SIZE ? BATCH_SIZE : remain);
        int end = pos + count;
        if (end > this.pendingPrimaryResourceActivities.size()) {
          end = this.pendingPrimaryResourceActivities.size();
        }
        List activities = this.pendingPrimaryResourceActivities.subList(pos, end);
        activityHelper.update(this.session, activities, this.requestOptions, transactionId);
        pos += count;
      }

      // Emptied so the next project starts with no queued activities.
      this.pendingPrimaryResourceActivities.clear();
    }

    // Turns the project flags back on that ProjectSetting turned off for the duration of the child
    // import; the setting does nothing when none were turned off.
    if (null != this.projectSetting) {
      this.projectSetting.resetProjectSetting(this.session, this.importContext, transactionId);
    }
    this.notifyListeners(ImportPhase.PROJECT_COMPLETED);
    this.currentProjectId = null;
  }

  /**
   * Imports the project node: it is created, updated or kept depending on the
   * import option and on the match found in the database.
   *
   * parentObject may be null if no linking is to be done to a parent object.
   */
  private <T extends BusinessObject> void importObject(InternalBOHelper<T> helper,
                                BusinessObject parentObject,
                                ImportNode node,
                                boolean isStarting,
                                XMLImportUniquenessChecker<? extends BusinessObject> uniquenessChecker,
                                RemoteTXId transactionId)
      throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {

    // Handles only the driving Project node. Unlike importNode, a uniqueness conflict or a missing
    // create privilege throws instead of skipping the node, and projectSetting is set on create,
    // update and keep.
    ImportOptionResolver resolver = ImportOptionResolverFactory.forHelper(helper);
    ImportOption globalOption = this.importOptions.getOption(helper.getClassName(), isStarting);

    // Special import-level resolution.
    ImportOption defaultOption = resolver.resolveOption(globalOption, helper, true,
                                                        this.accessGuard, node,
                                                        this.importLookup,
                                                        this.importContext);

    // The resolver picks this node's option from the global one; its changes to the node are
    // applied unless the result is DO_NOT_IMPORT.
    if (defaultOption != ImportOption.DO_NOT_IMPORT) {
      resolver.applyOption(defaultOption, helper, node,
                           this.importLookup, this.importContext);
    }

    // GUID and SequenceNumber are removed before matching, so they are neither compared nor
    // written.
    if (this.importOptions.isRemoveGuid()) {
      node.setNodeNameRemove("GUID");
    }

    if (this.importOptions.isRemoveSequenceNumber()) {
      node.setNodeNameRemove("SequenceNumber");
    }

    ObjectId parentId = null;

    // A ParentEPSObjectId is kept only when it maps to an EPS registered in importContext;
    // otherwise the field is removed from the node.
    String parentObjectIdText = node.getAttribute("ParentEPSObjectId");
    if (parentObjectIdText != null) {
      ObjectId parentObjectId =
        ObjectId.fromString(parentObjectIdText);
      parentId = this.importContext.findImportedId("EPS", parentObjectId);
      if (parentId == null) {
        // if not found in the import EPS data, remove the field
        node.setNodeNameRemove("ParentEPSObjectId");
      }
    }

    // Runs before matching, so an unregistered default calendar is remembered and removed before
    // the node is compared or built.
    this.applyNodeNormalization(node, helper);

    String key = node.getTypeName(helper);
    ObjectId sourceObjectId = this.resolveObjectId(helper.getClassName(), key);

    // Does this object already exist?
    ObjectId existingObjectId = null;
    Set ignoreNames = null;

    ImportObjectResult importResult = resolver.matchObject(defaultOption,
                                                           this.session, helper, parentObject, node,
                                                           transactionId,
                                                           this.importContext, this.importLookup);
    // Check for errors
    if (importResult != null) {
      // An error result ends the whole import; a result marked not importable only registers the
      // found project, so references to it resolve, and returns.
      String errMsg = importResult.getErrorMessage();
      if (importResult.isError()) {
        LOG.log(Level.WARNING, errMsg);
        importResult.setMessage((String)null); // free up resources
        throw new XMLImporterException(errMsg);
      }
      // Fields the match names here are left out when the object is built.
      ignoreNames = importResult.getIgnoredFields();
      existingObjectId = importResult.getObjectId();
      
      if (!importResult.isImportable()) {
        LOG.log(Level.CONFIG,
            MessageFormat.format("Skipping object: {0}", helper.getClassName()));
        if (existingObjectId != null) { // only log if actually found
          this.importLookup.recordOption(helper.getClassName(),
                                         sourceObjectId,
                                         defaultOption);
          this.importContext.registerImported(helper.getClassName(),
                                              node,
                                              existingObjectId,
                                              sourceObjectId);
          this.statTracker.addMatched(helper.getClassName(), 1);
        }
        return;
      }
    }

    // Creates when the option allows import and either nothing matched or CREATE_NEW asks for a
    // new project next to the match.
    if (defaultOption != ImportOption.DO_NOT_IMPORT &&
        (existingObjectId == null || defaultOption == ImportOption.CREATE_NEW)) {
      // For the Project, a conflict the uniqueness checker cannot resolve aborts the import
      // instead of skipping the node.
      if (uniquenessChecker != null && !uniquenessChecker.checkNode(node, transactionId)) {
        throw new XMLImporterException("Project is not created as unique constraint cannot be resolved.");
      }

      // Create privilege is checked against the resolved parent EPS, or the Imported Projects EPS
      // when there is none.
      if (parentId != null) {
        this.accessGuard.setProjectId(parentId);
      } else {
        this.accessGuard.setProjectId(this.getImportedProjectsEpsId());
      }
      if (!this.accessGuard.canCreate(helper, isStarting, node, this.importContext)) {
          throw new XMLImporterException(
                  "You do not have the privilege to create the project."
                );
      }

      // With the importexport.PMInterAction property set to yes or true, flags the node sets to 1
      // are removed now and turned on again after the children are imported.
      this.projectSetting = new ProjectSetting(node, sourceObjectId);
      
      // Build BO from XML
      BusinessObject bo = this.buildBusinessObject(node, helper,
                                                   ignoreNames, true,
                                                   ( (importResult == null) ?
                                                     null :
                                                     importResult
                                                       .getBusinessObject() )
                                                  );
      // A project whose node has no ParentEPSObjectId is placed under the Imported Projects EPS.
      if ("Project".equals(helper.getClassName()) &&
          node.getAttribute("ParentEPSObjectId") == null) {
        Project project = (Project)bo;
        project.setParentEPSObjectId(this.getImportedProjectsEpsId());
      }
      this.importLookup.recordOption(helper.getClassName(),
                                     sourceObjectId,
                                     defaultOption);
      // Registered as created with no database ObjectId yet; the create is only queued here and is
      // sent by finishBatch in importProjectNode.
      this.importContext.registerCreated(helper.getClassName(), node,
                                         null /* no existing object */,
                                         sourceObjectId);

      // Queue for batch processing.
      this.batchIssuer.queueCreate(node, bo);
      return;
    }

    if (defaultOption != ImportOption.DO_NOT_IMPORT && defaultOption != ImportOption.KEEP_EXISTING) {
      if (defaultOption == ImportOption.UPDATE_EXISTING) { // existingObjectId != null here
        // Without update privilege nothing is written: the project is registered under its
        // existing ObjectId with only its key fields, so references still resolve, and the chosen
        // option is recorded.
        this.accessGuard.selectObject(existingObjectId);
        if (!this.accessGuard.canUpdate(helper, isStarting, node, importResult.getBusinessObject(),
                                        this.importContext)) {
          String msg = MessageFormat.format("{0} {1} is not being updated by {2} from xml as security privilege is not assigned.",
                                            helper.getClassName(), existingObjectId,
                                            ImportLogFormatter.describe(node, helper));
          LOG.log(Level.WARNING, msg);
          
          ImportNode nodeCopy = this.buildNodeFromObject(helper, importResult.getBusinessObject());
          this.importContext.registerImported(helper.getClassName(),
                                              nodeCopy,
                                              existingObjectId,
                                              sourceObjectId);
          
          // For a NotebookTopic, DO_NOT_IMPORT is recorded when the node would turn on an
          // availability flag (1, Y or true) that the existing topic has off; otherwise
          // KEEP_EXISTING.
          if("NotebookTopic".equals(helper.getClassName())) {
            NotebookTopic topic = (NotebookTopic) importResult.getBusinessObject();
            if((!topic.getAvailableForActivity() && hasTrueValue(node.getAttribute("AvailableForActivity")))
                || (!topic.getAvailableForEPS() && hasTrueValue(node.getAttribute("AvailableForEPS")))
                || (!topic.getAvailableForProject() && hasTrueValue(node.getAttribute("AvailableForProject")))
                || (!topic.getAvailableForWBS() && hasTrueValue(node.getAttribute("AvailableForWBS")))) {
              // Could change behavior, so skipping...
              this.importLookup.recordOption(helper.getClassName(),
                  sourceObjectId,
                  ImportOption.DO_NOT_IMPORT);
            }else{
              this.importLookup.recordOption(helper.getClassName(),
                                             sourceObjectId,
                                             ImportOption.KEEP_EXISTING);
            }
          }else{
          this.importLookup.recordOption(helper.getClassName(),
                                         sourceObjectId,
                                         ImportOption.KEEP_EXISTING);
          }
          this.statTracker.addNotImported(helper.getClassName(), 1);
                
          return;
        }    
        // With the property enabled, a flag the node sets to 1, or omits while the project has it
        // on, is written into the node as 0 and turned on again after the children.
        this.projectSetting = new ProjectSetting(node, (Project)importResult.getBusinessObject());
        // Build BO from XML
        BusinessObject bo = this.buildBusinessObject(node, helper,
            ignoreNames, false, importResult.getBusinessObject()
            );
        // Set objectid on business object so that request issuer can update.
        bo.setObjectId(existingObjectId);

        // Registered as updated under the existing ObjectId, so child nodes map this source id to
        // the existing project.
        this.importContext.registerUpdated(helper.getClassName(), node, existingObjectId, sourceObjectId);
        this.importLookup.recordOption(helper.getClassName(), sourceObjectId, defaultOption);

        this.statTracker.addUpdated(helper.getClassName(), 1);

        // Update BO in database.
        this.batchIssuer.queueUpdate(node, bo, importResult.getBusinessObject());
      }
    } else { // kept existing
      if (existingObjectId != null) { // only log if actually found
        // With the property enabled, keeping a project turns its flags off in the database at
        // once; resetProjectSetting turns them on again after the children.
        this.projectSetting =
                new ProjectSetting((Project) importResult.getBusinessObject(), this.session, transactionId);
        // Register the import even if it's not being imported in order to resolve references.
        ImportNode nodeCopy = this.buildNodeFromObject(helper, importResult.getBusinessObject());
        this.importContext.registerImported(helper.getClassName(),
                                            nodeCopy,
                                            existingObjectId,
                                            sourceObjectId);
      }
      // The option is recorded even when nothing matched, so children of the project can see it.
      this.importLookup.recordOption(helper.getClassName(),
                                     sourceObjectId,
                                     defaultOption);
      this.statTracker.addNotImported(helper.getClassName(), 1);
    }
  }

  /**
   * Calls each registered listener in the iteration order of a HashSet, which is not fixed; an
   * XMLImporterException from a listener stops the import.
   */
  private void notifyListeners(ImportPhase phase) throws XMLImporterException {
    for (ImportPhaseListener listener : (Set<ImportPhaseListener>) (Set) this.listeners) {
      listener.notify(phase);
    }
  }

  /**
   * Imports all nodes of one document type with the strategy that type needs, then runs follow-up
   * work that needs the whole type done. isStarting is true for project child types and false for
   * the types imported before any project, and it selects the option and checker used for each
   * node.
   */
  private void importType(ImportData      data,
                          String          docType,
                          boolean         isStarting,
                          RemoteTXId       transactionId)
      throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {
    // A type with no helper or no definition fails the import before any node is read.
    InternalBOHelper helper = (InternalBOHelper)BOHelperMap.getBOHelper(docType);
    if (helper == null) {
      throw new XMLImporterException("BOHelper not found for " + docType + ".");
    }

    BusinessObjectDef boDef = helper.getBODef();
    if (boDef == null) {
      throw new XMLImporterException("BOHelper.getBODef return null for " + docType + ".");
    }

    // Built from the ResourceAssignment nodes before the project's Activities are imported, so
    // applyTypeRules can clear unit fields per activity; set to null once the pass ends.
    if ("Activity".equals(docType) && isStarting) { // only for project objects
      this.activityUnitFieldsCleaner = new ActivityUnitFieldsCleaner();
      this.activityUnitFieldsCleaner.buildResourceAssignmentInfo(data, this.importContext);
    }

    // ProjectResource always goes through the batch resolver, Calendars imported before any
    // project are split by calendar type, hierarchical types go level by level, and all others go
    // node by node.
    if("ProjectResource".equals(docType)){
        // ProjectResource is imported in batch
        this.importBatchType(data, helper, isStarting, transactionId);
    }else if ("Calendar".equals(docType) && !isStarting) {
      this.importCalendars(data, helper, isStarting, transactionId);
    } else if (boDef.isHierarchical()) {
      this.importHierarchy(data, helper, isStarting, transactionId);
    } else {
      this.importNodeLevel(data, helper, isStarting, transactionId);
    }

    if ("Activity".equals(docType) && isStarting) { // only for project objects
      this.activityUnitFieldsCleaner = null;
    } else if ("Shift".equals(docType)) {
      this.importShiftPeriods(transactionId);
      this.shiftPeriodsByShiftId = null;
    } else if ("Calendar".equals(docType) && isStarting) {
      // Only project-scoped Calendars trigger the default calendar update, since projects deferred
      // their calendar before these calendars existed.
      this.updateDefaultCalendars(transactionId);
    } else if("Resource".equals(docType)) {
      // load all resource rates belonging to imported resources
      this.loadResourceRates(transactionId);
    } else if("ResourceRate".equals(docType)) {
      // Returns at once when loadResourceRates found no rates, so rates are deleted only when the
      // Resource type ran first and loaded some.
      this.updateResourceRates(transactionId);
    }
  }

  /**
   * deletes resource rates which were previously loaded but are not in the import data
   */
  private void updateResourceRates(RemoteTXId transactionId)
      throws BusinessObjectException, ServerException, NetworkException, XMLImporterException {
    // Nothing to delete when no existing rates were loaded for the referenced resources.
    if(this.resourceIdByResourceRateId == null || this.resourceIdByResourceRateId.isEmpty()) {
      return;
    }
    
    // mapped ids of the resources of the imported resource rates
    Set<ObjectId> resourceIds = new HashSet<ObjectId>();
    
    // Collects, through findNewId, the database ObjectIds of the Resources that imported
    // ResourceRate nodes belong to; a node whose Resource gets null from findNewId adds nothing.
    Set<ImportNode> importedResources = this.importContext.getImportNodes("ResourceRate");
    if(importedResources != null) {
      for(ImportNode resource : importedResources) {
        ObjectId importedResourceId = ObjectId.fromString(resource.getAttribute("ResourceObjectId"));
        ObjectId resourceId = this.importContext.findNewId("Resource", importedResourceId);
        if(resourceId != null) {
          resourceIds.add(resourceId);
        }
      }
    }
    
    // keep only the rates of those resources
    this.resourceIdByResourceRateId.values().retainAll(resourceIds);
    
    // remove resource rates which appeared in the imported file
    Collection<ObjectId> unmatchedRates = this.resourceIdByResourceRateId.keySet();
    // Removing through the key set view also removes the entries from the map. What is left are
    // existing rates that no imported rate maps to, and those are deleted.
    unmatchedRates.removeAll(importContext.getImportedIds("ResourceRate"));
    
    // Each remaining rate becomes a bare ResourceRate holding only its ObjectId; e.g. existing
    // rates r1, r2 and r3 of one such resource, with r2 imported, leave r1 and r3 to delete in
    // batches.
    List<BusinessObject> ratesToRemove = new ArrayList<BusinessObject>();
    for(ObjectId resourceRateId : unmatchedRates) {
      ratesToRemove.add(new ResourceRate(this.session, resourceRateId));
    }
    InternalBOHelper rateHelper = (InternalBOHelper)BOHelperMap.getBOHelper("ResourceRate");
    BatchRequestIssuerImpl.deleteInBatches(this.session, rateHelper, transactionId, ratesToRemove);
  }

  /**
   * loads all resource rates for resources belonging to imported resources
   */
  private void loadResourceRates(RemoteTXId transactionId)
      throws BusinessObjectException, ServerException, NetworkException {
    // With no referenced resources it returns before the map is touched.
    Set<ObjectId> resources = this.importContext.getReferencedIds("Resource");
    if(resources == null || resources.isEmpty()) {
      return;
    }
    
    // collect all resource rates belonging to specified resources (used to remove
    // resource rates later on import)
    this.resourceIdByResourceRateId = null;
    // Any map from a former Resource pass is dropped first, so it holds only rates of this pass.
    InternalBOHelper rateHelper = (InternalBOHelper)BOHelperMap.getBOHelper("ResourceRate");
    // Builds the selection clause on ResourceObjectId for the referenced resources, and all
    // matching rates are loaded inside the transaction.
    String selectionClause = SQLStatementUtil.getKeyORClause("ResourceObjectId", resources);
    BOIterator<ResourceRate> ratesToRemove = rateHelper.load(this.session, null, selectionClause, null,
                                                             null, transactionId);
    // The map is created only when at least one rate exists; otherwise it stays null and
    // updateResourceRates does nothing.
    if(ratesToRemove != null && ratesToRemove.hasNext()) {
      this.resourceIdByResourceRateId = new HashMap<ObjectId, ObjectId>();
      while(ratesToRemove.hasNext()) {
        ResourceRate rate = ratesToRemove.next();
        // The map is keyed by rate, so every rate of a resource is kept.
        this.resourceIdByResourceRateId.put(rate.getObjectId(), rate.getResourceObjectId());
      }
    }
  }

  /**
   * Create an instance of batch request issuer depending on the
   * object type.
   */
  private void createBatchIssuer(
          InternalBOHelper<? extends BusinessObject> helper) {
    // ResourceAssignment gets its own issuer and every other type BatchRequestIssuerImpl; each
    // call replaces the field, so a type pass never shares an issuer with the previous one.
    if ("ResourceAssignment".equals(helper.getClassName())) {
      this.batchIssuer =
              new ResourceAssignmentBatchIssuer(this.session,
                                                helper,
                                                this.importContext,
                                                this.statTracker);
    } else {
      this.batchIssuer =
              new BatchRequestIssuerImpl(this.session,
                                         helper,
                                         this.importContext,
                                         this.statTracker);
    }
  }

  /**
   * Creates a uniqueness checker appropriate for the object type
   */
  private <T extends BusinessObject> XMLImportUniquenessChecker<T>
      createUniquenessChecker(InternalBOHelper<T> helper,
                              boolean isStarting) throws BusinessObjectException, XMLImporterException {
    String className = helper.getClassName();
    ImportFieldSpec fieldSpec = ImportFieldSpecs.get(className);

    // A class with no import field spec is not supported and fails the import.
    if (fieldSpec == null) {
      throw new XMLImporterException("XML import for " + helper.getClassName() + " is not supported.");
    }

    String[] keyFields = fieldSpec.getKeyFields();

    // Project, Resource, the ActivityCodeType imported before any project, ProjectCodeType and
    // ResourceCodeType get checkers that get no project ObjectId; the prefix checkers work on Id
    // for Resource and on Name for the code types.
    if ("Project".equals(className)) {
      return new ProjectUniquenessChecker<T>(this.importContext, helper, this.session,
                                             keyFields);
    } else if ("Resource".equals(className)) {
      return new XMLImportPrefixUniquenessChecker<T>(this.importContext, helper, this.session,
                                                     keyFields, "Id");
    } else if ("ActivityCodeType".equals(className) && !isStarting) { // not for project objects
      return new XMLImportPrefixUniquenessChecker<T>(this.importContext, helper, this.session,
                                                     keyFields, "Name");
    } else if ("ProjectCodeType".equals(className) || "ResourceCodeType".equals(className)) {
      return new XMLImportPrefixUniquenessChecker<T>(this.importContext, helper, this.session,
                                                     keyFields, "Name");
    }

    // projectObjectId is set only when the current project already existed and was matched, not
    // newly created; for a new project the checker gets null.
    String projectObjectId = null;
    if (this.currentProjectId != null) {
      ObjectId objectId = ObjectId.fromString(this.currentProjectId);
      if (this.importContext.findNewId("Project", objectId) == null) { // only set if not new project
        ObjectId foundObjectId =
          this.importContext.findMatchedId("Project", objectId);

        if (foundObjectId != null) {
          projectObjectId = foundObjectId.toString(); // only set if project pre-existed
        }
      }
    }

    // Code values of activities, projects and resources go through CodeUniquenessChecker; all
    // other types through the generic checker.
    if (!"ActivityCode".equals(className) && !"ProjectCode".equals(className) &&
        !"ResourceCode".equals(className)) {
      return new XMLImportUniquenessChecker<T>(this.importContext, helper, this.session,
                                               keyFields, projectObjectId, this.projectWbsObjectId);
    } else {
      return new CodeUniquenessChecker<T>(this.importContext, helper, this.session,
                                               keyFields, projectObjectId, this.projectWbsObjectId);
    }
  }

  /**  
   * Imports all nodes of a type at once; the resolver matches them
   * against the database in advance.
   */
  private void importBatchType(ImportData      data,
                               InternalBOHelper helper,
                               boolean         isStarting,
                               RemoteTXId       transactionId)
      throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {
    // Used for ProjectResource: the resolver loads and matches every node of the type for the
    // current project at once instead of node by node. One-to-one matches go through
    // importBatchNode and duplicate groups through importDeletableNodes, and everything is sent in
    // one finishBatch.
    String dataName = helper.getClassName();

    // Remove parent WBS references that were not imported
    this.clearParentReferences(helper, data.getNodes(dataName));

    // clearParentReferences walked its own iterator over the same nodes, so unregistered WBS
    // references are already removed from this list.
    List<ImportNode> nodes = data.getNodeList(dataName);
    if (nodes == null || nodes.isEmpty()) {
      LOG.log(Level.FINE, "Data not found for " + helper.getClassName() + ".");
      return;
    }

    // Uses currentProjectId, set by importProjectNode; the resolver prepares its matches against
    // the project's database ObjectId.
    ObjectId projectObjId = ObjectId.fromString(this.currentProjectId);

    ObjectId currentObjectId = this.importContext.findImportedId("Project", projectObjId);

    // Create batch issuer for this type
    this.createBatchIssuer(helper);

    // Create the uniqueness checker based on the current data name and XML data
    XMLImportUniquenessChecker uniquenessChecker =
      this.createUniquenessChecker(helper, isStarting);
        
    // Delegate to resolver that performs batch loading.
    ImportOptionResolver resolver = ImportOptionResolverFactory.forHelper(helper);
    // prepare loads and matches against the database, then prepareNodes lets the resolver adjust
    // the nodes before each is handled.
    resolver.prepare(this.session, currentObjectId, nodes, transactionId);
    resolver.prepareNodes(nodes, this.importContext);

    List<ImportMatch> matches = resolver.getMatches();
    if (matches != null) {
      
      for (ImportMatch match : matches) {
        // Perform actions based on import option and existing match, if any
        this.importBatchNode(helper, resolver, match, isStarting, uniquenessChecker, transactionId);
      }
    }

    // Duplicate groups are handled after all one-to-one matches, in the same batch.
    List<ImportMatch> duplicates = resolver.getDuplicates();
    if (duplicates != null) {
      for (ImportMatch match : duplicates) {
        this.importDeletableNodes(helper, resolver, match, isStarting,
                                  uniquenessChecker, transactionId);
      }
    }

    data.clearNodes(dataName);

    this.finishBatch(helper, transactionId);
    this.batchIssuer = null;
    
    // The resolver is finished only after the batch has been sent.
    resolver.finish();
  }

  /**
   * Handles one duplicate group from the resolver, holding several nodes and existing objects.
   * Under UPDATE_EXISTING the existing objects are deleted and the nodes then created, but without
   * delete privilege the whole group is skipped. Under KEEP_EXISTING a node is created only when
   * the group has no existing objects.
   */
  private void importDeletableNodes(InternalBOHelper helper,
                                    ImportOptionResolver resolver,
                                    ImportMatch match,
                                    boolean isStarting,
                                    XMLImportUniquenessChecker uniquenessChecker,
                                    RemoteTXId transactionId)
      throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {
    List<ImportNode> nodes = match.getNodes();
    List<BusinessObject> existings = match.getObjects();
    ImportOption globalOption = this.importOptions.getOption(helper.getClassName(), isStarting);

    // First, delete any duplicate, irreconciliable objects
    if ((existings != null && !existings.isEmpty()) &&
        globalOption == ImportOption.UPDATE_EXISTING) {
      // Without delete privilege every node of the group is recorded as DO_NOT_IMPORT and nothing
      // is deleted or created.
      if (!this.accessGuard.canDelete(helper.getClassName(), isStarting)) {
          for (ImportNode node : nodes) {
            String msg = MessageFormat.format("{0} is not imported since the matched {1} cannot be deleted as security privilege is not assigned.",
                                              ImportLogFormatter.describe(node, helper),
                                              helper.getClassName());
            LOG.log(Level.CONFIG, msg);

            String key = node.getTypeName(helper);
            ObjectId sourceObjectId = this.resolveObjectId(helper.getClassName(), key);
            this.importLookup.recordOption(helper.getClassName(),
                                           sourceObjectId,
                                           ImportOption.DO_NOT_IMPORT);
            this.statTracker.addNotImported(helper.getClassName(), 1);
          }
          return;
      }
      
      // Deletes are queued on the same issuer as the creates below and sent with them in
      // finishBatch.
      for (BusinessObject existing : existings) {
        String msg = MessageFormat.format("{0} is deleted due to duplicated matching records.",
                                          ImportLogFormatter.describe(existing, helper));
        LOG.log(Level.CONFIG, msg);

        this.statTracker.addDeleted(helper.getClassName(), 1);
        this.batchIssuer.queueDelete(existing.getObjectId());
      }
    }

    for (ImportNode node : nodes) {
      String key = node.getTypeName(helper);
      ObjectId sourceObjectId = this.resolveObjectId(helper.getClassName(), key);

      // Special import-level resolution.
      ImportOption defaultOption = resolver.resolveOption(globalOption, helper, isStarting,
                                                          this.accessGuard, node,
                                                          this.importLookup,
                                                          this.importContext);

      if (defaultOption != ImportOption.DO_NOT_IMPORT) {
        resolver.applyOption(defaultOption, helper, node,
                             this.importLookup, this.importContext);
      }

      if (this.importOptions.isRemoveGuid()) {
        node.setNodeNameRemove("GUID");
      }

      if (this.importOptions.isRemoveSequenceNumber()) {
        node.setNodeNameRemove("SequenceNumber");
      }

      // KEEP_EXISTING without duplicates falls through to the create operation.
      if (defaultOption != ImportOption.UPDATE_EXISTING &&
          defaultOption != ImportOption.CREATE_NEW &&
          (defaultOption != ImportOption.KEEP_EXISTING ||
           (existings != null && !existings.isEmpty()))) {
        // Skipped here are KEEP_EXISTING with existing objects (logged as not one-to-one),
        // DO_NOT_IMPORT (recorded), and any other option, which continues without a record;
        // UPDATE_EXISTING, CREATE_NEW and KEEP_EXISTING without existing objects go on to be
        // created.
        if (defaultOption == ImportOption.KEEP_EXISTING) {
          String msg = MessageFormat.format("{0} is not imported since the match found is not a one-to-one match.",
                                            ImportLogFormatter.describe(node, helper));

          LOG.log(Level.CONFIG, msg);
          this.importLookup.recordOption(helper.getClassName(),
                                         sourceObjectId,
                                         ImportOption.DO_NOT_IMPORT);
          this.statTracker.addNotImported(helper.getClassName(), 1);
          continue;
        }
        if (defaultOption == ImportOption.DO_NOT_IMPORT) {
          this.importLookup.recordOption(helper.getClassName(),
                                         sourceObjectId,
                                         ImportOption.DO_NOT_IMPORT);
          this.statTracker.addNotImported(helper.getClassName(), 1);
        }
        continue;
      }

      // A missing create privilege skips only this node, unlike the Project node, which fails the
      // import.
      if (!this.accessGuard.canCreate(helper, isStarting, node, this.importContext)) {
        String msg = MessageFormat.format("{0} is not created as security privilege is not assigned.",
                                          ImportLogFormatter.describe(node, helper));
        LOG.log(Level.WARNING, msg);
        this.importLookup.recordOption(helper.getClassName(),
                                       sourceObjectId,
                                       ImportOption.DO_NOT_IMPORT);
        this.statTracker.addNotImported(helper.getClassName(), 1);
        continue;
      }

      if (uniquenessChecker != null && !uniquenessChecker.checkNode(node, transactionId)) {
        this.importLookup.recordOption(helper.getClassName(),
                                       sourceObjectId,
                                       ImportOption.DO_NOT_IMPORT);
        this.statTracker.addNotImported(helper.getClassName(), 1);
        String msg = MessageFormat.format("{0} is not created as unique constraint cannot be resolved.",
                                          ImportLogFormatter.describe(node, helper));
        LOG.log(Level.WARNING, msg);
        continue;
      }

      // Built as a new object with no ignored fields and no existing object, as the group's
      // objects cannot stand for this node.
      BusinessObject bo = this.buildBusinessObject(node, helper, null, true, null);

      this.importLookup.recordOption(helper.getClassName(),
                                     sourceObjectId,
                                     defaultOption);
      this.importContext.registerCreated(helper.getClassName(), node,
                                         null /* no existing object */,
                                         sourceObjectId);

      // Queue for batch processing.
      this.batchIssuer.queueCreate(node, bo);
    }
  }

  private void importBatchNode(InternalBOHelper helper,
                               ImportOptionResolver resolver,
                               ImportMatch match,
                               boolean isStarting,
                               XMLImportUniquenessChecker uniquenessChecker,
                               RemoteTXId transactionId)
      throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {

    // Applies the option to one node with at most one matched object, match.getExisting(), in the
    // same way as importNode but without its type-specific cases.
    ImportNode node = match.getNode();
    
    ImportOption globalOption = this.importOptions.getOption(helper.getClassName(), isStarting);

    // Special import-level resolution.
    ImportOption defaultOption = resolver.resolveOption(globalOption, helper, isStarting,
                                                        this.accessGuard, node,
                                                        this.importLookup,
                                                        this.importContext);

    if (defaultOption != ImportOption.DO_NOT_IMPORT) {
      resolver.applyOption(defaultOption, helper, node,
                           this.importLookup, this.importContext);
    }

    if (this.importOptions.isRemoveGuid()) {
      node.setNodeNameRemove("GUID");
    }

    if (this.importOptions.isRemoveSequenceNumber()) {
      node.setNodeNameRemove("SequenceNumber");
    }

    String key = node.getTypeName(helper);
    ObjectId sourceObjectId = this.resolveObjectId(helper.getClassName(), key);

    // Creates when the option allows import and either nothing matched or CREATE_NEW asks for a
    // new object next to the match.
    if (defaultOption != ImportOption.DO_NOT_IMPORT &&
        (match.getExisting() == null || defaultOption == ImportOption.CREATE_NEW)) {
      if (!this.accessGuard.canCreate(helper, isStarting, node, this.importContext)) {
        String msg = MessageFormat.format("{0} is not created as security privilege is not assigned.",
                                          ImportLogFormatter.describe(node, helper));
        LOG.log(Level.WARNING, msg);
        this.statTracker.addNotImported(helper.getClassName(), 1);
        this.importLookup.recordOption(helper.getClassName(),
                                       sourceObjectId,
                                       ImportOption.DO_NOT_IMPORT);
        return;
      }

      if (uniquenessChecker != null && !uniquenessChecker.checkNode(node, transactionId)) {
        this.importLookup.recordOption(helper.getClassName(),
                                       sourceObjectId,
                                       ImportOption.DO_NOT_IMPORT);
        this.statTracker.addNotImported(helper.getClassName(), 1);
        String msg = MessageFormat.format("{0} is not created as unique constraint cannot be resolved.",
                                          ImportLogFormatter.describe(node, helper));
        LOG.log(Level.WARNING, msg);
        return;
      }

      BusinessObject bo = this.buildBusinessObject(node, helper, null, true,
                                                   match.getExisting());
      this.importLookup.recordOption(helper.getClassName(),
                                     sourceObjectId,
                                     defaultOption);
      this.importContext.registerCreated(helper.getClassName(), node,
                                         null /* no existing object */,
                                         sourceObjectId);

      // Queue for batch processing.
      this.batchIssuer.queueCreate(node, bo);
      return;
    }

    if (defaultOption != ImportOption.DO_NOT_IMPORT && defaultOption != ImportOption.KEEP_EXISTING) {
      // Reaching here with UPDATE_EXISTING means the create branch above was not taken, so
      // getExisting() is not null.
      if (defaultOption == ImportOption.UPDATE_EXISTING) {
        ObjectId existingObjectId = match.getExisting().getObjectId();
        // Without update privilege nothing is written; the match is registered with only its key
        // fields so references still resolve.
        if (!this.accessGuard.canUpdate(helper, isStarting, node, match.getExisting(),
                                        this.importContext)) {
          String msg = MessageFormat.format("{0} {1} is not being updated by {2} from xml as security privilege is not assigned.",
                                            helper.getClassName(), existingObjectId,
                                            ImportLogFormatter.describe(node, helper));
          LOG.log(Level.WARNING, msg);
          
          ImportNode nodeCopy = this.buildNodeFromObject(helper, match.getExisting());
          this.importContext.registerImported(helper.getClassName(),
                                              nodeCopy,
                                              existingObjectId,
                                              sourceObjectId);
          // For a NotebookTopic, DO_NOT_IMPORT is recorded when the node would turn on an
          // availability flag that the existing topic has off; otherwise KEEP_EXISTING.
          if("NotebookTopic".equals(helper.getClassName())) {
            NotebookTopic topic = (NotebookTopic) match.getExisting();
            if((!topic.getAvailableForActivity() && hasTrueValue(node.getAttribute("AvailableForActivity")))
                || (!topic.getAvailableForEPS() && hasTrueValue(node.getAttribute("AvailableForEPS")))
                || (!topic.getAvailableForProject() && hasTrueValue(node.getAttribute("AvailableForProject")))
                || (!topic.getAvailableForWBS() && hasTrueValue(node.getAttribute("AvailableForWBS")))) {
              // Can change behavior, so skipping...
              this.importLookup.recordOption(helper.getClassName(),
                                             sourceObjectId,
                                             ImportOption.DO_NOT_IMPORT);
            }else{
              this.importLookup.recordOption(helper.getClassName(),
                                             sourceObjectId,
                                             ImportOption.KEEP_EXISTING);
            }
          }else{
            this.importLookup.recordOption(helper.getClassName(),
                                           sourceObjectId,
                                           ImportOption.KEEP_EXISTING);
          }
          this.statTracker.addNotImported(helper.getClassName(), 1);
            
          return;
        }      
        // Build BO from XML
        BusinessObject bo = this.buildBusinessObject(node, helper, null, false,
                                                     match.getExisting());
        
        // Set objectid on bo so that it gets updated.
        bo.setObjectId(existingObjectId);

        this.importContext.registerUpdated(helper.getClassName(), node, existingObjectId, sourceObjectId);
        this.importLookup.recordOption(helper.getClassName(), sourceObjectId, defaultOption);

        this.statTracker.addUpdated(helper.getClassName(), 1);

        // Queue for batch processing.
        this.batchIssuer.queueUpdate(node, bo, match.getExisting());
      }
    } else { // kept existing
      // A kept match is registered under its database ObjectId so later references to this source
      // id resolve to it.
      if (match.getExisting() != null) { // only log if actually found
        // Register the import even if it's not being imported in order to resolve references.
        ImportNode nodeCopy = this.buildNodeFromObject(helper, match.getExisting());
        this.importContext.registerImported(helper.getClassName(),
                                            nodeCopy,
                                            match.getExisting().getObjectId(),
                                            sourceObjectId);
      }
      this.importLookup.recordOption(helper.getClassName(),
                                     sourceObjectId,
                                     defaultOption);
      this.statTracker.addNotImported(helper.getClassName(), 1);
    }
  }
  
  /**
   * This splits the <code>List</code> of <code>Calendar</code> nodes into 2 lists
   * based on the Calendar's Type. If the Type is Resource, it goes in the Resource
   * type list, otherwise, in the Project type list. If no Type, then consider this
   * to be of Project type.
   */
  private void splitCalendarsByType(List<ImportNode> accumulator,
                                    List<ImportNode> projectTypes,
                                    List<ImportNode> resourceTypes) throws XMLImporterException {
    if (accumulator == null || accumulator.isEmpty()) {
      return;
    }

    for (ImportNode node: accumulator) {
      String strType = node.getAttribute("Type");
      // -1 is the value used when Type is missing or empty; it is passed to getCalendarType like
      // any parsed value.
      int type = -1;

      if (strType != null && !strType.equals("")) {
        try {
          // A Type that is not a number fails the import, naming the calendar's ObjectId.
          type = Integer.parseInt(strType);
        } catch (NumberFormatException ex) {
          throw new XMLImporterException(
                  "Invalid CalendarType on Calendar " +
                  node.getAttribute("ObjectId") + "."
                );
        }
      }

      if (CalendarType.getCalendarType(type) == CalendarType.RESOURCE) {
        resourceTypes.add(node);
      } else {
        projectTypes.add(node);
      }
    }
  }

  /**
   * Imports the Calendars of the types read before any project in two batches: all project-type
   * calendars first, then all resource-type calendars, each batch sent by finishBatch before the
   * next begins. One uniqueness checker and one batch issuer serve both.
   */
  private void importCalendars(ImportData      data,
                               InternalBOHelper helper,
                               boolean         isStarting,
                               RemoteTXId       transactionId)
      throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {

    String dataName = helper.getClassName();

    List<ImportNode> nodes = data.getNodeList(dataName);
    if (nodes == null || nodes.isEmpty()) {
      LOG.log(Level.FINE, "Data not found for " + helper.getClassName() + ".");
      return;
    }

    List<ImportNode> projectTypes = new ArrayList<ImportNode>();
    List<ImportNode> resourceTypes = new ArrayList<ImportNode>();

    this.splitCalendarsByType(nodes, projectTypes, resourceTypes);

    // Create batch issuer for this type
    this.createBatchIssuer(helper);

    XMLImportUniquenessChecker uniquenessChecker =
      this.createUniquenessChecker(helper, isStarting);

    // Import the project type calendars first
    if (projectTypes != null && !projectTypes.isEmpty()) {
      for (ImportNode node : projectTypes) {
        this.importNode(helper, null, node, isStarting, uniquenessChecker, transactionId);
      }

      // Sent before any resource calendar is built, so project calendars are written first.
      this.finishBatch(helper, transactionId);
    }

    // Then, import the resource type calendars
    if (resourceTypes != null && !resourceTypes.isEmpty()) {
      for (ImportNode node : resourceTypes) {
        this.importNode(helper, null, node, isStarting, uniquenessChecker, transactionId);
      }

      this.finishBatch(helper, transactionId);
    }

    data.clearNodes(dataName);
    this.batchIssuer = null;
  }

  /**
   * Imports a flat type node by node in file order with one batch issuer and checker. When the
   * type has a default parent class, each parent ObjectId text is resolved once and the parent
   * object cached, so nodes sharing a parent share one object. A node whose parent is not
   * registered is skipped and recorded as DO_NOT_IMPORT, logged at CONFIG when the parent was
   * itself not imported and with a warning otherwise.
   */
  private void importNodeLevel(ImportData data, InternalBOHelper helper,
                               boolean isStarting, RemoteTXId transactionId)
      throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {
    String dataName = helper.getClassName();

    // Remove parent WBS references that were not imported
    this.clearParentReferences(helper, data.getNodes(dataName));

    Iterator<ImportNode> nodes = data.getNodes(dataName);
    if (nodes == null || !nodes.hasNext()) {
      LOG.log(Level.FINE, "Data not found for " + helper.getClassName() + ".");
      return;
    }

    this.createBatchIssuer(helper);

    XMLImportUniquenessChecker uniquenessChecker =
      this.createUniquenessChecker(helper, isStarting);

    Map<String, BusinessObject>    parentObjectCache = null; // key = nodeKey
    String defaultParentTypeName = helper.getDefaultParentClassName();
    // ShiftPeriod nodes are only collected by importNode, so no parent object is built for them.
    if (!"ShiftPeriod".equals(dataName) && (defaultParentTypeName != null)) {
      parentObjectCache = new HashMap<String, BusinessObject>();
    }
    // A FinancialPeriod that could not be imported sets stopImport and ends this loop early.
    while(nodes.hasNext() && !this.stopImport) {
      ImportNode node = nodes.next();

      BusinessObject parentObject = null;

      if (parentObjectCache != null) {

        // Lookup up or create parentObject
        String nodeKey = this.resolveParentText(helper, defaultParentTypeName, node);
        parentObject = parentObjectCache.get(nodeKey);
        if (parentObject == null) {
          InternalBOHelper parentHelper =
            (InternalBOHelper)BOHelperMap.getBOHelper(defaultParentTypeName);

          ObjectId parentObjectId = null;
          if (nodeKey != null) {
            ObjectId importedParentId = ObjectId.fromString(nodeKey);
            parentObjectId =
              this.importContext.findImportedId(defaultParentTypeName,
                                                importedParentId);
            if (parentObjectId == null) {
              ImportOption option =
                this.importLookup.lookupOption(defaultParentTypeName,
                                               importedParentId);
              // Not importing a child of a parent recorded as DO_NOT_IMPORT is expected and logged
              // quietly; an unknown parent is a warning.
              if (ImportOption.DO_NOT_IMPORT == option) {
                 ObjectId sourceObjectId = ObjectId.fromString(node.getTypeName(helper));
                 String msg = ImportLogFormatter.describe(node, helper)
                            + " is not being imported as parent was not imported";
                 LOG.log(Level.CONFIG, msg);
                 this.importLookup.recordOption(helper.getClassName(),
                                                sourceObjectId,
                                                ImportOption.DO_NOT_IMPORT);
                 this.statTracker.addNotImported(helper.getClassName(), 1);
                 continue;
              } else {
                ObjectId sourceObjectId = ObjectId.fromString(node.getTypeName(helper));
                String msg = MessageFormat.format("{0} is not being imported as parent {1} with ObjectId {2} cannot be resolved.",
                                                  ImportLogFormatter.describe(node, helper),
                                                  defaultParentTypeName,
                                                  importedParentId);
                LOG.log(Level.WARNING, msg);
                this.importLookup.recordOption(helper.getClassName(),
                                               sourceObjectId,
                                               ImportOption.DO_NOT_IMPORT);
                this.statTracker.addNotImported(helper.getClassName(), 1);
                continue;
              }
            }
          }

          // A Project parent is loaded in full and cached by findProject; any other parent is a
          // bare object holding only the mapped ObjectId.
          if ("Project".equals(parentHelper.getClassName())) {
            parentObject = this.findProject(parentObjectId, transactionId);
          } else {
            parentObject = parentHelper.newBusinessObject(this.session, parentObjectId);
          }

          // Cached under the source parent text, so the parent is resolved once per distinct
          // parent.
          parentObjectCache.put(nodeKey, parentObject);
        }
      }

      this.importNode(helper, parentObject, node, isStarting,
                      uniquenessChecker, transactionId);
    }

    data.clearNodes(dataName);

    // Process the last batch.
    if (!this.stopImport) {
      // After a stop the queued rest is not sent and the issuer is dropped below; stopImport is
      // cleared so the next type runs.
      this.finishBatch(helper, transactionId);
    } else {
      this.stopImport = false;
    }
    this.batchIssuer = null;
  }

  /**
   * Imports a hierarchical type one level at a time from level 0 upward, sending each level's
   * batch before the next level is read. Parent resolution, caching and skipping work as in
   * importNodeLevel. The walk ends by returning at the first level that has no nodes.
   */
  private void importHierarchy(ImportData       data,
                               InternalBOHelper helper,
                               boolean          isStarting,RemoteTXId       transactionId)
      throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {

    XMLImportUniquenessChecker uniquenessChecker =
        this.createUniquenessChecker(helper, isStarting);

    Map<String,BusinessObject>    parentObjectCache = null; // key = nodeKey
    this.createBatchIssuer(helper);

    String defaultParentTypeName = helper.getDefaultParentClassName();

    if (defaultParentTypeName != null) {
      parentObjectCache = new HashMap<String,BusinessObject>();
    }

    int level = 0;
    while (!this.stopImport) {

      // Remove parent WBS references that were not imported
      this.clearParentReferences(helper, data.getLevelNodes(helper.getClassName(), level));

      // A level with no nodes ends the method here.
      Iterator<ImportNode> nodes = data.getLevelNodes(helper.getClassName(), level);
      if (nodes == null || !nodes.hasNext()) {
        LOG.log(Level.FINE, "Data not found for " + helper.getClassName() +
                            " at level " + level + ".");
        return;
      }

      LOG.log(Level.FINE, "Data found for " + helper.getClassName() +
                          " at level " + level + ".");

      while(nodes.hasNext() && !this.stopImport) {
        ImportNode node = nodes.next();

        BusinessObject parentObject = null;

        // Build/lookup parent object, if applicable.
        if (parentObjectCache != null) {
          // Does parent already exist? Check ObjectId mapping.
          String nodeKey = this.resolveParentText(helper, defaultParentTypeName, node);

          parentObject = parentObjectCache.get(nodeKey);
          if (parentObject == null) {
            InternalBOHelper parentHelper =
              (InternalBOHelper)BOHelperMap.getBOHelper(defaultParentTypeName);
            // resolveParentText throws when the parent field is missing, so nodeKey always holds
            // text to parse here.
            ObjectId importedParentId = ObjectId.fromString(nodeKey);
            ObjectId mappedParentId = this.importContext.findImportedId(defaultParentTypeName,
                                                                    importedParentId);
            if (mappedParentId == null) {
              ImportOption option =
                this.importLookup.lookupOption(defaultParentTypeName,
                                               importedParentId);
              if (ImportOption.DO_NOT_IMPORT == option) {
                 ObjectId sourceObjectId = ObjectId.fromString(node.getTypeName(helper));
                 String msg = ImportLogFormatter.describe(node, helper)
                            + " is not being imported as parent was not imported";
                 LOG.log(Level.CONFIG, msg);
                 this.importLookup.recordOption(helper.getClassName(),
                                                sourceObjectId,
                                                ImportOption.DO_NOT_IMPORT);
                 this.statTracker.addNotImported(helper.getClassName(), 1);
                 continue;
              } else {
                ObjectId sourceObjectId = ObjectId.fromString(node.getTypeName(helper));
                String msg = MessageFormat.format("{0} is not being imported as parent {1} with ObjectId {2} cannot be resolved.",
                                                  ImportLogFormatter.describe(node, helper),
                                                  defaultParentTypeName,
                                                  importedParentId);
                LOG.log(Level.WARNING, msg);
                this.importLookup.recordOption(helper.getClassName(),
                                               sourceObjectId,
                                               ImportOption.DO_NOT_IMPORT);
                this.statTracker.addNotImported(helper.getClassName(), 1);
                continue;
              }
            }

            // A Project parent is loaded in full through findProject; other parents are bare
            // objects with only the mapped ObjectId.
            if ("Project".equals(parentHelper.getClassName())) {
              parentObject = this.findProject(mappedParentId, transactionId);
            } else {
              parentObject = parentHelper.newBusinessObject(this.session, mappedParentId);
            }

            parentObjectCache.put(nodeKey, parentObject);
          }
        }

        // Process the node, using the correct parent object (if applicable).
        this.importNode(helper, parentObject, node, isStarting, uniquenessChecker, transactionId);
      }

      // Handle residual nodes.
      if (!this.stopImport) {
        // Each level is sent before the next one is read, unless a stop was requested.
        this.finishBatch(helper, transactionId);
      }
      level++;
    }

    // Clears the stop so later types are imported again.
    if (this.stopImport) {
      this.stopImport = false;
    }

    // Cleanup.
    data.clearNodes(helper.getClassName());
    this.batchIssuer = null;
  }

  /**
   * Builds a BONode holding only the key fields of an existing object, read through the helper, so
   * the context registers a matched or kept object with the values it really has rather than those
   * in the file.
   */
  private ImportNode buildNodeFromObject(InternalBOHelper<? extends BusinessObject> helper,
                                         BusinessObject bo)
          throws XMLImporterException, BusinessObjectException {

    ImportFieldSpec fieldSpec = ImportFieldSpecs.get(helper.getClassName());
    if (fieldSpec == null) {
      throw new XMLImporterException("XML import for "
              + helper.getClassName() + " is not supported.");
    }
    String[] keyFields = fieldSpec.getKeyFields();

    ImportNode node = new BONode(helper.getClassName());

    for (String field : keyFields) {
      node.setAttribute(field, helper.getValue(bo, field));
    }
    return node;
  }

  /**
   * Adjusts the node before it is matched: a Project's default calendar that is
   * not imported yet is set later, and a ProjectSpendingPlan date is moved to
   * the first of its month.
   */
  private void
      applyNodeNormalization(
              ImportNode node,
              InternalBOHelper<? extends BusinessObject> helper
      ) throws InvalidValueException {

    String className = helper.getClassName();

    if ("Project".equals(className)) {
      String defaultCalObjectId =
        node.getAttribute("ActivityDefaultCalendarObjectId");

      // Only an id not yet registered as a Calendar is deferred; e.g. a project naming calendar 5
      // before Calendar 5 is imported stores the pair (project, 5) in defaultCalendarByProject and
      // loses the field until updateDefaultCalendars.
      if (defaultCalObjectId != null && !defaultCalObjectId.equals("")) {
        ObjectId objectId = ObjectId.fromString(defaultCalObjectId);
        ObjectId calObjectId = this.importContext.findImportedId("Calendar", objectId);
        if (calObjectId == null) {
          ObjectId projectObjectId = ObjectId.fromString(node.getTypeName(helper));
          // The calendar is not imported yet.
          // Remove the field and store the project in a cache so it can be updated later when all
          //  calendars have been imported.
          if (projectObjectId != null) {
            if (this.defaultCalendarByProject == null) {
              this.defaultCalendarByProject = new HashMap<ObjectId, ObjectId>();
            }
            this.defaultCalendarByProject.put(projectObjectId, objectId);
            node.setNodeNameRemove("ActivityDefaultCalendarObjectId");
          }
        }
      }
    } else if ("ProjectSpendingPlan".equals(className)) {
      String dateAttr = node.getAttribute("Date");
      // Any date in a month becomes midnight of day 1 of that month in the default time zone; a
      // date already at that instant is left alone and not logged.
      Date date = XSDHelper.getDateFromString(dateAttr);

      if (date != null) {
        Calendar cal = new GregorianCalendar(); // incoming date
        cal.setTime(date);

        Calendar cal1 = new GregorianCalendar(); // first of the month
        cal1.set(cal.get(Calendar.YEAR),
                 cal.get(Calendar.MONTH), 1, 0, 0, 0);
        cal1.set(Calendar.MILLISECOND, 0);
        if (!date.equals(cal1.getTime())) {
          String newDate = XSDHelper.getStringFromDate(cal1.getTime());
          node.setAttribute("Date", newDate); // force to first of respective month.
          LOG.log(Level.FINE, ImportLogFormatter.describe(node, helper)
                            + ": Date moved to the beginning of the month.");
        }
      }
    }
  }

  /**
   * True for null, empty or a value whose Cost equals Cost.ZERO_COST; text that is not a number
   * throws NumberFormatException from Double.parseDouble.
   */
  private static boolean isZeroCost(String costText) {
    if (costText == null || costText.equals("")) {
      return true;
    }
    double val = Double.parseDouble(costText);
    if (Cost.ZERO_COST.equals(new Cost(val))) {
      return true;
    }
    return false;
  }

  /**
   * True when the attribute is present and not empty; a value of only spaces counts as present.
   */
  private static boolean hasValue(ImportNode node, String name) {
    String val = node.getAttribute(name);
    return (val != null && !val.equals(""));
  }

  /**
   * When all three fields have values the third is removed, so the first two decide; e.g. start,
   * duration and finish all set leaves start and duration. With any of the three missing or empty
   * nothing changes.
   */
  private static void clearIfAllPresent(ImportNode node,
                                        String name1,
                                        String name2,
                                        String name3) {
    if (XMLImportWorker.hasValue(node, name1) &&
        XMLImportWorker.hasValue(node, name2) &&
        XMLImportWorker.hasValue(node, name3)) {
      node.setNodeNameRemove(name3);
    }
  }

  /**
   * Rules are applied on a per-type basis. These rules are then applied during creation
   * of the new business object based on XML content.
   */
  private void
      applyTypeRules(
              ImportNode node,
              InternalBOHelper<? extends BusinessObject> helper,
              boolean isNewObject,
              BusinessObject bo
      ) throws BusinessObjectException, XMLImporterException {

    String className = helper.getClassName();

    if ("Activity".equals(className)) {
      // Depends on importType having built the cleaner for the project Activity pass; it removes
      // unit fields the activity's assignments cover before the date rules run.
      this.activityUnitFieldsCleaner.cleanActivityUnitFields(node);
      XMLImportWorker.clearIfAllPresent(node,
                                        "PlannedStartDate",
                                        "PlannedDuration",
                                        "PlannedFinishDate");
      XMLImportWorker.clearIfAllPresent(node,
                                        "RemainingEarlyStartDate",
                                        "RemainingDuration",
                                        "RemainingEarlyFinishDate");
      XMLImportWorker.clearIfAllPresent(node,
                                        "ActualStartDate",
                                        "ActualDuration",
                                        "ActualFinishDate");
    } else if ("ActivityPeriodActual".equals(className)) {
      // Drop actual costs when the project has no price per unit
      String objectId = this.currentProjectId;
      // The current project node's ActivityDefaultPricePerUnit decides whether actual costs are
      // kept; a missing, empty or zero price removes both actual cost fields.
      ImportNode proj =
        this.importContext.findImportNode("Project",
                                          ObjectId.fromString(objectId));
      String pricePerUnit = proj.getAttribute("ActivityDefaultPricePerUnit");
      if (XMLImportWorker.isZeroCost(pricePerUnit)) {
        if (node.getAttribute("ActualLaborCost") != null) {
          String msg = MessageFormat.format("{0}: ActualLaborCost field is removed since price is not found.",
                                            ImportLogFormatter.describe(node, helper));
          LOG.log(Level.FINE, msg);
          node.setNodeNameRemove("ActualLaborCost"); // Don't import costs ...
        }
        if (node.getAttribute("ActualNonLaborCost") != null) {
          String msg = MessageFormat.format("{0}: ActualNonLaborCost field is removed since price is not found.",
                                            ImportLogFormatter.describe(node, helper));
          LOG.log(Level.FINE, msg);
          node.setNodeNameRemove("ActualNonLaborCost");
        }
      }
    } else if ("Calendar".equals(className)) {
      // IsDefault is never imported from a Calendar node.
      node.setNodeNameRemove("IsDefault");
    } else if ("Project".equals(className)) {
        // An empty but present PlannedStartDate takes DataDate, or is removed when DataDate is
        // empty or missing too; a missing PlannedStartDate is left alone.
        final String plannedStartDate = node.getAttribute("PlannedStartDate");
        if(plannedStartDate!=null && plannedStartDate.equals("")){
            final String dataDate = node.getAttribute("DataDate");
            if(dataDate!=null && !dataDate.equals("")){
                node.setAttribute("PlannedStartDate", dataDate);
            }else{
                node.setNodeNameRemove("PlannedStartDate");
            }
        }
        
        final String linkActualToActualThisPeriod =
      		node.getAttribute("LinkActualToActualThisPeriod");
        
        // On update, each of the three link flags set to 1 is removed from the node; 0 and every
        // flag on a new project pass through unchanged.
        if ( null != linkActualToActualThisPeriod && 
      	    linkActualToActualThisPeriod.trim().equals("1") &&
      	    !isNewObject ) {
        	node.setNodeNameRemove("LinkActualToActualThisPeriod");
        	LOG.log(Level.FINE, ImportLogFormatter.describe(node, helper) +
        			": LinkActualToActualThisPeriod field removed since you are " +
		            "not allowed to set it to true when updating Project.");
        }
        
        final String linkPlannedAndAtCompletionFlag =
      		node.getAttribute("LinkPlannedAndAtCompletionFlag");
        
        if (null != linkPlannedAndAtCompletionFlag && 
	        linkPlannedAndAtCompletionFlag.trim().equals("1") &&
      	    !isNewObject ) {
        	node.setNodeNameRemove("LinkPlannedAndAtCompletionFlag");
        	LOG.log(Level.FINE, ImportLogFormatter.describe(node, helper) +
        			": LinkPlannedAndAtCompletionFlag field removed since you are " +
		            "not allowed to set it to true when updating Project.");
        }
        
        final String linkPercentCompleteWithActual =
      		node.getAttribute("LinkPercentCompleteWithActual");
        
        if (null != linkPercentCompleteWithActual &&
	        linkPercentCompleteWithActual.trim().equals("1") &&
      	    !isNewObject ) {
        	node.setNodeNameRemove("LinkPercentCompleteWithActual");
        	LOG.log(Level.FINE, ImportLogFormatter.describe(node, helper) +
        			": LinkPercentCompleteWithActual field removed since you are " +
		            "not allowed to set it to true when updating Project.");
        }
        
    } else if ("ProjectIssue".equals(className)) {
      node.setNodeNameRemove("ProjectThresholdObjectId");
    } else if ("ProjectResource".equals(className)) {
      // CommittedFlag is kept only when the user holds the privilege to edit it for resource
      // planning.
      if (node.hasAttribute("CommittedFlag")) {
        if (!this.accessGuard.hasPrivilege(ProjectPrivilege.EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING)) {
            node.setNodeNameRemove("CommittedFlag");
            String msg = MessageFormat.format("{0} : CommittedFlag field removed as the security privilege is not assigned.",
                                              ImportLogFormatter.describe(node, helper));
            LOG.log(Level.FINE, msg);
        }
      }
    } else if ("ResourceAssignment".equals(className)) {
      // When the assignment's Resource is registered, ResourceType is dropped; otherwise only a
      // LABOR or NONLABOR type is kept, any other parsed type is removed with a log line, and text
      // that is not a number fails the import.
      ObjectId resourceId =
        ObjectId.fromString(node.getAttribute("ResourceObjectId"));
      if (this.importContext.findImportedId("Resource", resourceId) != null) {
        node.setNodeNameRemove("ResourceType");
      } else {
        // Role ResourceType is not allowed
        String resTypeStr = node.getAttribute("ResourceType");
        if (resTypeStr != null && !resTypeStr.equals("")) {
          int resTypeInt = -1;
          try {
            resTypeInt = Integer.parseInt(resTypeStr);
          } catch (NumberFormatException ex) {
            throw new XMLImporterException(
                              "Invalid ResourceType on " +
                              ImportLogFormatter.describe(node, helper) + "."
                            );
          }

          ResourceType type = ResourceType.getResourceType(resTypeInt);
          if (type != ResourceType.LABOR && type != ResourceType.NONLABOR) {
            String msg = MessageFormat.format("{0}: ResourceType field is being skipped as {1} is invalid for a Role assignment.",
                                               ImportLogFormatter.describe(node, helper),
                                               type.toString());
            LOG.info(msg);
            node.setNodeNameRemove("ResourceType");
          }

        }
      }
      
      // Of each start, duration and finish triple, a full triple loses its finish.
      XMLImportWorker.clearIfAllPresent(node,
                                        "PlannedStartDate",
                                        "PlannedDuration",
                                        "PlannedFinishDate");
      XMLImportWorker.clearIfAllPresent(node,
                                        "RemainingStartDate",
                                        "RemainingDuration",
                                        "RemainingFinishDate");
      XMLImportWorker.clearIfAllPresent(node,
                                        "ActualStartDate",
                                        "ActualDuration",
                                        "ActualFinishDate");
    } else if ("WBS".equals(className)) {
      String statusStr = node.getAttribute("Status");

      // A WBS Status is reconciled with its parent's Status, read from the parent WBS node or, for
      // a top-level WBS, the current project node.
      if (statusStr != null && !statusStr.equals("")) {
        ProjectStatus importingStatus = ProjectStatus.getProjectStatus(
                                                        Integer.parseInt(statusStr));

        // Check and adjust the status against the parent's status
        String parentObjectId = null;
        ProjectStatus parentStatus;

        parentObjectId = node.getAttribute("ParentObjectId");
        if (parentObjectId == null) {
          // Top level WBS
          parentStatus = ProjectStatus.getProjectStatus(Integer.parseInt(
              this.importContext.findImportNode("Project", ObjectId.fromString(this.currentProjectId)).getAttribute("Status")));
        } else {
          parentStatus = ProjectStatus.getProjectStatus(Integer.parseInt(
              this.importContext.findImportNode("WBS", ObjectId.fromString(parentObjectId)).getAttribute("Status")));
        }

        // Under an ACTIVE parent, INACTIVE, PLANNED and ACTIVE stay and any other status becomes
        // ACTIVE; under an INACTIVE, PLANNED or WHAT_IF parent the child takes the parent's
        // status, e.g. ACTIVE under PLANNED becomes PLANNED; under any other parent status the
        // value is kept.
        if (parentStatus == ProjectStatus.ACTIVE) {
            if (importingStatus == ProjectStatus.INACTIVE
                || importingStatus == ProjectStatus.PLANNED
                || importingStatus == ProjectStatus.ACTIVE) {
                // keep the imported status
            } else {
                // Any other status is changed to the parent's status
                node.setAttribute("Status",
                        String.valueOf(parentStatus.intValue()));
            }
        } else if (parentStatus == ProjectStatus.INACTIVE
            || parentStatus == ProjectStatus.PLANNED
            || parentStatus == ProjectStatus.WHAT_IF) {
              if (parentStatus != importingStatus) {
                // Status must match the parent's status
                node.setAttribute("Status",
                        String.valueOf(parentStatus.intValue()));
                }
        }
      }
    }

    // When updating, do not include the IsSecureCode field
    if (!isNewObject &&
        ("ActivityCodeType".equals(className) ||
         "ProjectCodeType".equals(className) ||
         "ResourceCodeType".equals(className) ||
         "UDFType".equals(className))) {
      // On update of a code type or UDFType, IsSecureCode is removed from the node; for the code
      // types the node's Length is raised to the existing Length, e.g. existing 10 and node 6
      // gives 10, node 12 stays 12, and a missing Length becomes 10.
      node.setNodeNameRemove("IsSecureCode");
      if (!"UDFType".equals(className)) {
        String lengthText = helper.getValue(bo, "Length");
        String nodeLengthText = node.getAttribute("Length");
        if (nodeLengthText == null ||
            nodeLengthText.length() == 0 ||
            Integer.parseInt(lengthText) > Integer.parseInt(nodeLengthText)) {
          node.setAttribute("Length", lengthText);
        }
      }
    }
  }

  /**
   * Turns a node into a new, unsaved business object of the helper's class. prepareObject and the
   * type rules edit the node first, then each field that passes the filters is copied, reference
   * fields mapped to database ObjectIds, and child sections such as UDFs, codes, calendar data,
   * curves and resource requests applied. For an update the caller sets the existing ObjectId on
   * the result; an unresolvable reference or an InvalidValueException fails the import.
   */
  private BusinessObject buildBusinessObject(ImportNode node,
                                 InternalBOHelper<? extends BusinessObject> helper,
                                 Set properties,
                                 boolean isNewObject,
                                 BusinessObject existingBo)
      throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {

    String className = helper.getClassName();
    // Excluded fields are skipped only on update; a new object takes them from the node.
    Set    skippedProperties = ImportFieldSpecs.getExcludedFields(className);

    // Both calls may remove or change node fields, so they must run before the fields are read.
    this.accessGuard.prepareObject(className, node);
    this.applyTypeRules(node, helper, isNewObject, existingBo);

    // Use helper to create a new business object.
    BusinessObject newBo;
    try {
      newBo = helper.newBusinessObject(this.session);

      LOG.log(Level.FINE, "Details for " + ImportLogFormatter.describe(node, helper));
      Iterator<ImportNode.FieldNV> it = node.getFields();
      while(it.hasNext()) {
        ImportNode.FieldNV fieldNV = it.next();

        // Filters in order: fields the match ignores, excluded fields on update, fields that are
        // not scriptable or not writable, ObjectId of new objects, every field ending in
        // UserObjectId, and blank values of new objects. On update a blank value is still passed
        // to setValue.
        String fieldName = fieldNV.getName();

        // skip field name if flagged
        if (properties != null && properties.contains(fieldName)) {
          continue;
        }

        if (!isNewObject &&
           (skippedProperties != null && skippedProperties.contains(fieldName))) {
          continue;
        }

        // skip field name it doesn't exist in the BO
        if (!helper.isScriptableField(fieldName) || !helper.isWritableField(fieldName)) {
          continue;
        }

        // skip ObjectId of new objects
        if (fieldName.equals("ObjectId") && isNewObject) {
          continue;
        }

        // skip field names ending with UserObjectId
        if (fieldName.endsWith("UserObjectId")) {
          continue;
        }

        String fieldValue = fieldNV.getValue();
        if (isNewObject && (fieldValue == null || fieldValue.trim().equals(""))) {
          continue;
        }

        // A field naming an ObjectId of another class yields that class; its source id must map
        // through importContext, e.g. WBSObjectId 12 in the file becomes the database id
        // registered for source WBS 12.
        String refClassName = helper.getClassNameFromObjectIdFieldName(fieldName);
        if (refClassName == null || fieldValue == null || fieldValue.equals("")) {
          helper.setValue(newBo, fieldName, fieldValue);
          LOG.log(Level.FINE, "\t" + fieldName + " = " + fieldValue);
          continue;
        }

        // Look up mapped ObjectId. Map existing records as well
        ObjectId sourceObjectId = ObjectId.fromString(fieldValue);
        ObjectId objectId =
          this.importContext.findImportedId(refClassName, sourceObjectId);

        // A reference that does not map fails the import and names the node, class and field.
        if (objectId == null) {
          String key = node.getTypeName(helper);
          throw new XMLImporterException(className + " (" + key +
                 "): reference to " + refClassName +
                 " (" + fieldName + ") cannot be resolved.");
        }

        String id = objectId.toString();
        // Don't write a null WBSObjectId
        if(id!=null || !"WBSObjectId".equals(fieldName))
        {        
	        helper.setValue(newBo, fieldName, id);        

	        LOG.log(Level.FINE, "\t" + fieldName + " = " + id);
        }
      }

      // Process UDFs
      if (helper.getBODef().getCanHaveUDF()) {
        // UDF assignments are queued on the batch issuer, not set on the object.
        this.applyUdfAssignments((BONode)node, newBo, helper, isNewObject);
      }

      // Process Code Assignments
      if ("Activity".equals(className) || "Project".equals(className) || "Resource".equals(className)) {
        // Code assignments are only for Activity, Project and Resource; the other child sections
        // belong to one class each.
        this.applyCodeAssignments((BONode)node, newBo, helper, isNewObject);

      } else if ("Calendar".equals(className)) {
        this.applyCalendarData(node, newBo, helper);

      } else if ("ResourceCurve".equals(className)) {
        this.applyResourceCurve(node, newBo, helper);

      } else if ("ResourceAssignment".equals(className) || "ProjectResource".equals(className)) {
        this.applyResourceRequest(node, className, newBo);
        
      } else if ("User".equals(className)) {
        this.applyUserResourceRequests(node, className, newBo);
      }

      // Runs after the fields are copied and writes its defaults into the node only.
      this.applyDefaultValues(node, existingBo, isNewObject, helper);

    } catch (InvalidValueException e) {
        String key = node.getTypeName(helper);
        String msg = "InvalidValueException caught while processing "
                + className + " (" + key + "): " + e.getMessage();
        throw new XMLImporterException(msg, e);
    }

    return newBo;
  }

  /**
   * Fills a missing or empty node field from the existing object's value; a value already in the
   * node is never overwritten, and an empty existing value is not copied.
   */
  private static void copyMissingField(String fieldName,
                                       BusinessObject existingBo,
                                       ImportNode node, InternalBOHelper<? extends BusinessObject> helper)
          throws BusinessObjectException
  {
    String newValue = node.getAttribute(fieldName);
    if (newValue == null || newValue.equals("")) {
      String oldValue = helper.getValue(existingBo, fieldName);
      if (oldValue != null && !oldValue.equals("")) {
        node.setAttribute(fieldName, oldValue);
      }
    }
  }

  /**
   * On update, copies some fields that the node leaves empty from the existing object.
   */
  private void applyDefaultValues(ImportNode node,
                                  BusinessObject existingBo,
                                  boolean isNewObject,
                                  InternalBOHelper<? extends BusinessObject> helper)
          throws BusinessObjectException {

    final String className = helper.getClassName();

    // New objects are left alone; on update each class fills its own fields from the existing
    // object.
    if (!isNewObject) {
      if ("Activity".equals(className)) {
        XMLImportWorker.copyMissingField("Status", existingBo, node, helper);
        XMLImportWorker.copyMissingField("Type", existingBo, node, helper);
      } else if ("Project".equals(className)) {
        XMLImportWorker.copyMissingField("ActivityDefaultPricePerUnit", existingBo, node, helper);
        XMLImportWorker.copyMissingField("Status", existingBo, node, helper);
      } else if ("WBS".equals(className)) {
        XMLImportWorker.copyMissingField("Status", existingBo, node, helper);
      } else if ("Resource".equals(className)) {
        XMLImportWorker.copyMissingField("ShiftObjectId", existingBo, node, helper);
      } else if ("ActivityCodeType".equals(className)) {
        XMLImportWorker.copyMissingField("IsSecureCode", existingBo, node, helper);
        // For an ActivityCodeType whose Scope parses to EPS scope, an empty EPSObjectId is taken
        // from the existing type; a Scope that is not a number throws NumberFormatException.
        String scopeText = node.getAttribute("Scope");
        if (scopeText != null && scopeText.length() > 0) {
          int scopeInt = Integer.valueOf(scopeText).intValue();
          if (ActivityCodeTypeScope.getActivityCodeTypeScope(scopeInt) ==
              ActivityCodeTypeScope.EPS) {
            XMLImportWorker.copyMissingField("EPSObjectId", existingBo, node, helper);
          }
        }
      } else if ("ProjectCodeType".equals(className) ||
                 "ResourceCodeType".equals(className) ||
                 "UDFType".equals(className)) {
        XMLImportWorker.copyMissingField("IsSecureCode", existingBo, node, helper);
      }
    }
  }
  
  /**
   * Builds a ResourceRequest from a request node's fields and criterion children, or returns null
   * when the node has no fields. Booleans go through Boolean.parseBoolean, so only "true" in any
   * case is true and "1" gives false. A field that fails validation is logged and skipped; a
   * criterion whose value object cannot be mapped is skipped and counted as not imported.
   */
  private ResourceRequest buildResourceRequest(ImportNode requestNode) throws XMLImporterException{
    Iterator<ImportNode.FieldNV> properties = null;
    ResourceRequest newRequest = null;
    
    properties = requestNode.getFields();
    
    if (properties.hasNext()) {
      newRequest = new ResourceRequest();
  
      while(properties.hasNext()) {
        ImportNode.FieldNV fieldNV = properties.next();
        String fieldName = fieldNV.getName();
        String fieldValue = fieldNV.getValue();
  
        try {
          if ("Name".equals(fieldName)) {
            newRequest.setName(fieldValue);
          } else if ("SequenceNumber".equals(fieldName)) {
            if (fieldValue != null && !fieldValue.equals("")) {
              newRequest.setSequenceNumber(Integer.parseInt(fieldValue));
            }
          } else if ("MatchAllCriteria".equals(fieldName)) {
            newRequest.setMatchAllCriteria(Boolean.parseBoolean(fieldValue));
          } else if ("SortResultsByAvailability".equals(fieldName)) {
            newRequest.setSortResultsByAvailability(Boolean.parseBoolean(fieldValue));
          } else if ("ShowOverallocatedResources".equals(fieldName)) {
            newRequest.setShowOverallocatedResources(Boolean.parseBoolean(fieldValue));
          } else if ("UseActivityDates".equals(fieldName)) {
            newRequest.setUseActivityDates(Boolean.parseBoolean(fieldValue));
          } else if ("ShowOnlyLaborResources".equals(fieldName)) {
            newRequest.setShowOnlyLaborResources(Boolean.parseBoolean(fieldValue));
          } else if ("StartDate".equals(fieldName)) {
            newRequest.setStartDate(XSDHelper.getDateFromString(fieldValue));
          } else if ("FinishDate".equals(fieldName)) {
            newRequest.setFinishDate(XSDHelper.getDateFromString(fieldValue));
          } else if ("RequestedUnits".equals(fieldName)) {
            if (fieldValue != null && !fieldValue.equals("")) {
              newRequest.setRequestedUnits(new Unit(Double.parseDouble(fieldValue)));
            }
          }
        }
  
        catch (InvalidValueException e)
        {
          LOG.log(Level.SEVERE, e.getMessage(), e);
        }
      }
  
      // Process the ResourceCriterion children, if any
      Iterator<BONode> children = requestNode.getChildren();
      // Each child is one criterion; its CriterionType decides which class ValueObjectId refers
      // to.
      if (children != null) {
        while (children.hasNext()) { // Criteria
          ImportNode criterionNode = children.next();
          String typeStr = criterionNode.getAttribute("CriterionType");
          // A criterion without CriterionType is dropped without a count.
          if (typeStr == null || typeStr.equals("")) {
            continue;
          }
  
          String valueObjectId = criterionNode.getAttribute("ValueObjectId");
          String proficiencyStr = criterionNode.getAttribute("Proficiency");
  
          ResourceRequestCriterion criterion = new ResourceRequestCriterion();
          try {
            CriterionType criterionType =
                    CriterionType.getCriterionType(Integer.parseInt(typeStr));
  
            criterion.setCriterionType(criterionType);
  
            // ValueObjectId is parsed as an int; text that is not a number is caught below and
            // drops the criterion.
            if (valueObjectId != null && !valueObjectId.equals("")) {
              // Resolve remaining ObjectIds
              ObjectId categoryId =
                      new ObjectId(Integer.parseInt(valueObjectId));
  
              String valueTypeName = null;
              ObjectId mappedId = null;
  
              // PRIMARYROLE and ROLE refer to Role, RESOURCE to Resource and RESOURCECODE to
              // ResourceCode.
              if (CriterionType.PRIMARYROLE.equals(criterionType)
                  || CriterionType.ROLE.equals(criterionType)) {
                valueTypeName = "Role";
              } else if (CriterionType.RESOURCE.equals(criterionType)) {
                valueTypeName = "Resource";
              } else if (CriterionType.RESOURCECODE.equals(criterionType)) {
                valueTypeName = "ResourceCode";
              }
  
              // For any other criterion type no class applies, mappedId stays null and the
              // criterion is skipped below.
              if (valueTypeName != null) {
                mappedId = this.importContext.findImportedId(valueTypeName,
                                                             categoryId);
              }
  
              // Both branches count and skip the criterion; they differ only in whether the
              // referenced object was recorded as DO_NOT_IMPORT.
              if (mappedId == null) {
                ImportOption option =
                  this.importLookup.lookupOption(valueTypeName, categoryId);
                if (ImportOption.DO_NOT_IMPORT == option) {
                  statTracker.addNotImported("ResourceCriterion", 1);
                  LOG.log(Level.CONFIG,
                          "ResourceCriterion is not imported, since " +
                          valueTypeName + " with objectId " + categoryId +
                          " was not imported.");
                  continue;
                } else {
                  statTracker.addNotImported("ResourceCriterion", 1);
                  LOG.log(Level.CONFIG,
                          "ResourceCriterion is not imported, since " +
                          valueTypeName + " with objectId " + categoryId +
                          " is referenced in ResourceRequest but not " +
                          "defined in the file.");
                  continue;
                }
              }
              criterion.setValueObjectId(mappedId);
            }
  
            // Proficiency is optional; a value that is not a number drops the whole criterion
            // through the catch below.
            if (proficiencyStr != null && !proficiencyStr.equals("")) {
              criterion.setProficiency(
                      Proficiency.getProficiency(Integer.parseInt(proficiencyStr)));
            }
  
            newRequest.addCriterion(criterion);
          } catch (NumberFormatException nfe) {
            LOG.log(Level.SEVERE, nfe.getMessage(), nfe);
          }
        }
      }
    }
    return newRequest;
  }
  

  /**
   * Attaches a node's ResourceRequest child to a ResourceAssignment or ProjectResource object,
   * only when at least one criterion survived; an empty request is counted as not imported.
   */
  private void applyResourceRequest(ImportNode node,
                                    String typeName,
                                    BusinessObject bo)
          throws BusinessObjectException, XMLImporterException {
    ImportNode requestNode = node.getChild("ResourceRequest");

    if (requestNode == null) {
      return;
    }

    ResourceRequest newRequest = this.buildResourceRequest(requestNode);
    if (newRequest == null){
    	return;
    }
    
    // Add to BO.
    if (newRequest.getCriteriaCount() > 0) {
      if ("ResourceAssignment".equals(typeName)) {
        ((ResourceAssignment)bo).setResourceRequest(newRequest);
      } else if ("ProjectResource".equals(typeName)) {
        ((ProjectResource)bo).setResourceRequest(newRequest);
      }
    } else {
      String msg =
        "ResourceRequest on " + typeName +
        " was not imported, since there are no resource criteria.";
      LOG.log(Level.CONFIG, msg);
      this.statTracker.addNotImported("ResourceRequest", 1);
    }
  }
  
  /**
   * Collects every ResourceRequests child of a User node that has criteria and sets them on the
   * User as one array; when none qualify nothing is set on the User.
   */
  private void applyUserResourceRequests(ImportNode node,
                                         String typeName,
                                         BusinessObject bo)
      throws BusinessObjectException, XMLImporterException {        
    if(!"User".equals(typeName)){
        return;
    }
    
    ArrayList<ResourceRequest> requests = null;
    
    // Process the ResourceRequests children, if any
    Iterator<BONode> children = node.getNamedChildren("ResourceRequests");   
    if (children != null) {
        while (children.hasNext()) {
            final ImportNode requestsNode = children.next();            
            final ResourceRequest request = this.buildResourceRequest(requestsNode);            
                        
            if(request!=null){
                if(request.getCriteriaCount() > 0){
                    if(requests == null){
                        requests = new ArrayList<ResourceRequest>();
                    }
                    requests.add(request);
                }else{
                    LOG.log(Level.CONFIG,"ResourceRequest on User was not imported, since there are no resource criteria.");
                    this.statTracker.addNotImported("ResourceRequest", 1);
                }
            }         
        }
    }
    
    if(requests != null){
        final ResourceRequest[] arrRequests = new ResourceRequest[requests.size()];
        requests.toArray(arrRequests);    
        ((User)bo).setResourceRequests(arrRequests);
    }
  }

  /**
   * Reads the Values child of a ResourceCurve into 21 slots, one per 5 steps of the number after
   * "Value": Value0 goes to slot 0, Value35 to slot 7 and Value100 to slot 20, while Value105
   * fails. Slots not given stay 0, and a field not starting with Value fails the import.
   */
  private void applyResourceCurve(ImportNode node, BusinessObject bo,
                                  InternalBOHelper<? extends BusinessObject> helper)
          throws ServerException, NetworkException,
                 BusinessObjectException, XMLImporterException {
    ImportNode curveNode = node.getChild("Values");
    if (curveNode == null) {
      return;
    }

    double[] curveValues = new double[21];
    for (int i = 0; i < curveValues.length; i++) {
      curveValues[i] = 0;
    }

    Iterator<ImportNode.FieldNV> properties = curveNode.getFields();

    while(properties.hasNext()) {
      ImportNode.FieldNV fieldNV = properties.next();

      String fieldName = fieldNV.getName();
      String fieldValue = fieldNV.getValue();

      if (fieldName == null) {
        throw new XMLImporterException("Invalid empty field name when importing ResourceCurve: "
            + node.getTypeName(helper) + ".");
      } else if (!fieldName.startsWith("Value")) {
        throw new XMLImporterException("Invalid field " + fieldName + " under Values in ResourceCurve: "
            + node.getTypeName(helper) + ".");
      }

      // Integer division puts Value104 in slot 20 as well, and a later field for the same slot
      // overwrites an earlier one.
      int index = Integer.parseInt(fieldName.substring(5));
      index /= 5;
      if (index < 0 || index > 20) {
        throw new XMLImporterException("Invalid field " + fieldName + " under Values in ResourceCurve: "
            + node.getTypeName(helper) + ".");
      }

      curveValues[index] = Double.parseDouble(fieldValue);
    }

    ((ResourceCurve)bo).setCurveValues(curveValues);
  }

  /**
   * Copies the StandardWorkWeek days and HolidayOrExceptions dates of a Calendar node into the
   * calendar object; WorkTime text is parsed by DetailedWorkHours, and a ValueObjectException
   * fails the import naming the calendar.
   */
  private void applyCalendarData(ImportNode node,
                                 BusinessObject bo,
                                 InternalBOHelper<? extends BusinessObject> helper)
          throws ServerException, NetworkException,
                 BusinessObjectException, XMLImporterException {
    try {
      com.pelsavia.integration.client.bo.object.Calendar cal =
        (com.pelsavia.integration.client.bo.object.Calendar)bo;

      // Process the StandardWorkWeek children, if any
      Iterator<BONode> children = node.getNamedChildren("StandardWorkWeek");
      if (children != null) {
        while (children.hasNext()) { // StandardWorkWeek
          ImportNode workWeekNode = children.next();
          String dayOfWeekStr = workWeekNode.getAttribute("DayOfWeek");
          String workTime = workWeekNode.getAttribute("WorkTime");

          // DayOfWeek goes through Integer.parseInt, whose NumberFormatException is not the
          // ValueObjectException the catch below handles.
          DetailedWorkHours detailedWorkHours = new DetailedWorkHours(workTime);
          cal.setStandardDetailedWorkHours(
            Integer.parseInt(dayOfWeekStr), detailedWorkHours);
        }
      }

      // Process the HolidayOrExceptions children, if any
      children = node.getNamedChildren("HolidayOrExceptions");
      if (children != null) {
        while (children.hasNext()) { // Exceptions
          ImportNode exceptionNode = children.next();

          String dateStr = exceptionNode.getAttribute("Date");
          String workTime = exceptionNode.getAttribute("WorkTime");

          DetailedWorkHours dwh = new DetailedWorkHours(workTime);
          cal.setDetailedWorkHours(XSDHelper.getDateFromString(dateStr), dwh);
        }
      }
    } catch (ValueObjectException e) {
      String key = node.getTypeName(helper);
      throw new XMLImporterException("Unable to parse Calendar data for Calendar "
              + key + ".", e);
    }
  }

  /**
   * Queues the UDF assignments of the UDF children, given either by a UDF code
   * or by a data type and value.
   */
  private void applyUdfAssignments(BONode node,
                                   BusinessObject bo,
                                   InternalBOHelper<? extends BusinessObject> helper,
                                   boolean isNewObject)
          throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {

    Iterator<BONode> children = node.getAllChildrenNamed("UDF");
    if (children == null) {
      return;
    }
    while(children.hasNext()) {
      ImportNode udfNode = children.next();

      // TypeObjectId is required; a UDFType recorded as DO_NOT_IMPORT drops the assignment without
      // a log, while one neither skipped nor registered fails the import.
      String udfTypeObjectId = udfNode.getAttribute("TypeObjectId");
      if (udfTypeObjectId == null || udfTypeObjectId.trim().equals("")) {
          throw new XMLImporterException("Missing TypeObjectId in <UDF> section when importing "
                  + helper.getClassName() + " " + node.getTypeName(helper) + ".");
      }

      ObjectId importedUdfTypeObjectId = ObjectId.fromString(udfTypeObjectId);
      ImportOption option = this.importLookup.lookupOption("UDFType", importedUdfTypeObjectId);
      if (ImportOption.DO_NOT_IMPORT == option) {
        continue;
      }

      ObjectId mappedUdfTypeObjectId =
        this.importContext.findImportedId("UDFType", importedUdfTypeObjectId);

      if (mappedUdfTypeObjectId == null) {
        throw new XMLImporterException("Invalid TypeObjectId in <UDF> section: "
                + udfTypeObjectId + " when importing " + helper.getClassName()
                + " " + node.getTypeName(helper) + ".");
      }

      // The privilege check uses the file's TypeObjectId text, not the mapped id.
      if (!this.accessGuard.canAssign("UDFType", udfTypeObjectId, this.importContext)) {
        String msg =
          MessageFormat.format("{0} : UDF assignment for UDFType ({1}) is not imported as the security privilege is not assigned.",
                               ImportLogFormatter.describe(node, helper), udfTypeObjectId);
        LOG.log(Level.WARNING, msg);
        continue;
      }

      // The node's own ObjectId attribute, still its source id, names the owner for the batch
      // issuer.
      ObjectId parentObjectId = ObjectId.fromString(node.getAttribute("ObjectId"));

      String udfCodeObjectId = udfNode.getAttribute("CodeObjectId");
      // Without CodeObjectId the value is given directly by DataType and DataValue; with it the
      // assignment points at a UDF code.
      if (udfCodeObjectId == null || udfCodeObjectId.trim().equals("")) {
        // UDF Value specified directly
        String dataType = udfNode.getAttribute("DataType");
        String dataValue = udfNode.getAttribute("DataValue");
        UDFDataType value = UDFDataType.getUDFDataType(dataType);

        if (value == null || value == UDFDataType.NULL) {
          throw new XMLImporterException("Invalid UDF data type "
                  + " when importing " + helper.getClassName()
                  + " " + node.getTypeName(helper) + ".");
        }

        // Cost values need the cost privilege for the class; without it only this assignment is
        // skipped.
        if (value.equals(UDFDataType.COST) && !this.accessGuard.canAssignCost(helper.getClassName())) {
          String msg = "\t\tUDF Assignment (UDFTypeObjectId = "
                        + udfTypeObjectId + ", DataType = " + dataType + ", Value = "
                        + dataValue + ") skipped as security privilege is not assigned.";
          LOG.log(Level.CONFIG, msg);
          continue;
        }

        LOG.log(Level.CONFIG, "\t\tUDFTypeObjectId = " + udfTypeObjectId + ", DataType = "
                + dataType + ", Value = " + dataValue);

        this.batchIssuer.addUdfAssignment(isNewObject, helper.getClassName(), parentObjectId,
                                          mappedUdfTypeObjectId, value, dataValue);

      } else { // CodeObjectId != null
        // The code must be registered unless it was recorded as DO_NOT_IMPORT, in which case the
        // assignment is dropped without a log.
        ObjectId importedUdfCodeObjectId = ObjectId.fromString(udfCodeObjectId);
        option = this.importLookup.lookupOption("UDFCode", importedUdfCodeObjectId);
        if (ImportOption.DO_NOT_IMPORT == option) {
          continue;
        }

        ObjectId mappedUdfCodeObjectId =
          this.importContext.findImportedId("UDFCode", importedUdfCodeObjectId);

        if (mappedUdfCodeObjectId == null) {
            throw new XMLImporterException("Invalid CodeObjectId in <UDF> section: "
                    + udfCodeObjectId + " when importing " + helper.getClassName()
                    + " " + node.getTypeName(helper) + ".");
        }

        LOG.log(Level.CONFIG, "\t\tUDFTypeObjectId = " + udfTypeObjectId
                + ", UDFCodeObjectId = " + udfCodeObjectId);

        this.batchIssuer.addUdfCodeAssignment(isNewObject, helper.getClassName(), parentObjectId,
                                              mappedUdfTypeObjectId, mappedUdfCodeObjectId);
      }
    }
  }

  /**
   * Queues the code assignments of the Code children.
   */
  private void applyCodeAssignments(BONode node,
                                    BusinessObject bo,
                                    InternalBOHelper<? extends BusinessObject> helper,
                                    boolean isNewObject)
          throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {
    int max_a = 0;
    int max_b = 0;
    int max_c = 0;

    // Each code class is named by suffix, e.g. Activity uses ActivityCodeType and ActivityCode;
    // without assignment privilege for the class every code of the node is skipped.
    Iterator<BONode> children = node.getAllChildrenNamed("Code");
    if (children == null) {
      return;
    }
    
    if (!this.accessGuard.canAssignCodes(helper.getClassName())) {
        String msg = MessageFormat.format("{0} code assignments are not imported as security privilege is not assigned.",
                                            helper.getClassName());
        LOG.log(Level.WARNING, msg);
        return;
    }

    // The owner is the node's source ObjectId, taken from its key.
    String key = node.getTypeName(helper);
    ObjectId parentObjectId =
      ObjectId.fromString(key);

    while(children.hasNext()) {
      ImportNode codeNode = children.next();

      String codeTypeObjectId = codeNode.getAttribute("TypeObjectId");
      String codeValueObjectId = codeNode.getAttribute("ValueObjectId");

      LOG.log(Level.CONFIG, "\t\tCodeTypeObjectId = " + codeTypeObjectId +
          ", CodeValuebjectId = " + codeValueObjectId);

      // Missing TypeObjectId or ValueObjectId fails the import, while an unmapped one is only
      // logged and skipped.
      if (codeTypeObjectId == null || codeTypeObjectId.trim().equals("")) {
        throw new XMLImporterException("Missing TypeObjectId in <Code> section when importing "
                + helper.getClassName() + " " + key + ".");
      }
      if (codeValueObjectId == null || codeValueObjectId.trim().equals("")) {
        throw new XMLImporterException("Missing ValueObjectId in <Code> section when importing "
                + helper.getClassName() + " " + key + ".");
      }

      ObjectId importedCodeTypeObjectId = ObjectId.fromString(codeTypeObjectId);
      ImportOption option =
        this.importLookup.lookupOption(helper.getClassName()+"CodeType",
                                       importedCodeTypeObjectId);
      if (ImportOption.DO_NOT_IMPORT == option) {
        continue;
      }

      ObjectId mappedCodeTypeObjectId =
        this.importContext.findImportedId(helper.getClassName() + "CodeType",
                                          importedCodeTypeObjectId);

      if (mappedCodeTypeObjectId == null) {
        String msg = MessageFormat.format("{0}: invalid code assignment of TypeObjectId '{1}' is not being imported.",
                                          ImportLogFormatter.describe(node, helper),
                                          codeTypeObjectId);
        LOG.log(Level.CONFIG, msg);
        continue;
      }

      ObjectId importedCodeValueObjectId = ObjectId.fromString(codeValueObjectId);
      option = this.importLookup.lookupOption(helper.getClassName()+"Code",
                                              importedCodeValueObjectId);
      if (ImportOption.DO_NOT_IMPORT == option) {
        continue;
      }

      ObjectId mappedCodeValueObjectId =
        this.importContext.findImportedId(helper.getClassName() + "Code",
                                          importedCodeValueObjectId);

      if (mappedCodeValueObjectId == null) {
        String msg = MessageFormat.format("{0}: invalid code assignment of ValueObjectId '{1}' is not being imported.",
                                          ImportLogFormatter.describe(node, helper),
                                          codeValueObjectId);
        LOG.log(Level.CONFIG, msg);
        continue;
      }
      
      // The privilege is checked per code type, using the file's TypeObjectId text.
      if (!this.accessGuard.canAssign(helper.getClassName()+"CodeType", codeTypeObjectId, this.importContext)) {
        String msg = MessageFormat.format("{0} is not imported as security privilege is not assigned.",
                                          ImportLogFormatter.describe(node, helper));
        LOG.log(Level.WARNING, msg);
        continue;
      }

      this.batchIssuer.addCodeAssignment(isNewObject, helper.getClassName(), parentObjectId,
                          mappedCodeTypeObjectId, mappedCodeValueObjectId);
    }

    if (max_c > this.maxFieldCountC) {
      this.maxFieldCountC = max_c;
    }

    if (max_a > this.maxFieldCountA) {
      this.maxFieldCountA = max_a;
    }

    if (max_b > this.maxFieldCountB) {
      this.maxFieldCountB = max_b;
    }
  }

  /**
   * Turns a node key into the source ObjectId used for lookups and option records.
   * ProjectResourceQuantity keys become a three-part ObjectId, e.g. "[12,D1,D2]" gives the Integer
   * 12 and two parsed dates; other classes use ObjectId.fromString.
   */
  private ObjectId resolveObjectId(String bodefName, String objectIdString)
          throws BusinessObjectException {
    if ("ProjectResourceQuantity".equals(bodefName)) {
      // Enclosing brackets, if any, are dropped from the compound key. It must then hold exactly
      // three comma-separated parts, a number and two dates, or null is returned.
      String compoundKey = objectIdString;
      if (compoundKey.startsWith("[") && compoundKey.endsWith("]"))
        compoundKey = compoundKey.substring(1, compoundKey.length()-1);
      StringTokenizer tokenizer = new StringTokenizer(compoundKey, ",");
      if (tokenizer.countTokens() != 3) {
        return null;
      }

      return new ObjectId(new Object[] {
                             Integer.valueOf(tokenizer.nextToken()),
                      XSDHelper.getDateFromString(tokenizer.nextToken()),
                      XSDHelper.getDateFromString(tokenizer.nextToken())
                          });
    }

    return ObjectId.fromString(objectIdString);
  }

  /**
   * Imports one node of any type except the driving project: resolves the option before and after
   * matching, then creates, updates or keeps, with special cases for thresholds, rates, OBS,
   * relationships, activities, resources, shifts and financial periods. Unlike importObject, a
   * missing privilege or a uniqueness conflict skips the node with a DO_NOT_IMPORT record.
   * ShiftPeriod nodes are only collected here and handled after the Shift type.
   */
  private <T extends BusinessObject> void importNode(InternalBOHelper<T> helper,
      BusinessObject parentObject,
      ImportNode element,
      boolean isStarting,
      XMLImportUniquenessChecker<? extends BusinessObject> uniquenessChecker,
      RemoteTXId transactionId) throws ServerException, NetworkException,
      BusinessObjectException, XMLImporterException {

    ImportOptionResolver resolver = ImportOptionResolverFactory.forHelper(helper);
    ImportOption globalOption = this.importOptions.getOption(helper.getClassName(), isStarting);
    
    // Special import-level resolution.
    ImportOption defaultOption = resolver.resolveOption(globalOption, helper,
                                                        isStarting, this.accessGuard,
                                                        element, this.importLookup,
                                                        this.importContext);
    if (defaultOption != ImportOption.DO_NOT_IMPORT) {
      resolver.applyOption(defaultOption, helper, element,
                           this.importLookup, this.importContext);
    }

    // Delegate to shift period cache. They will be processed later.
    if ("ShiftPeriod".equals(helper.getClassName())) {
      if (ImportOption.DO_NOT_IMPORT != defaultOption) {
        this.collectShiftPeriod(element);
      }
      return;
    }

    if (this.importOptions.isRemoveGuid()) {
      element.setNodeNameRemove("GUID");
    }

    if (this.importOptions.isRemoveSequenceNumber()) {
      element.setNodeNameRemove("SequenceNumber");
    }
    
    // Runs before matching, so the normalized node is what gets compared and built.
    this.applyNodeNormalization(element, helper);

    String key = element.getTypeName(helper);

    ObjectId sourceObjectId = this.resolveObjectId(helper.getClassName(), key);

    ObjectId existingObjectId = null;
    Set ignoreNames = null;

    ImportObjectResult importResult = resolver.matchObject(defaultOption,
          this.session, helper, parentObject, element,
          transactionId,
          this.importContext, this.importLookup);

    // Check for errors
    if (importResult != null) {
      // An error result ends the whole import; a result marked not importable only registers the
      // found object and returns.
      String errMsg = importResult.getErrorMessage();
      if (importResult.isError()) {
        LOG.log(Level.WARNING, errMsg);
        importResult.setMessage((String)null); // free up resources
        throw new XMLImporterException(errMsg);
      }
      ignoreNames = importResult.getIgnoredFields();
      existingObjectId = importResult.getObjectId();
      
      if (!importResult.isImportable()) {
        LOG.log(Level.CONFIG,
            MessageFormat.format("Skipping object: {0}", helper.getClassName()));
        if (existingObjectId != null) { // only log if actually found
          this.importLookup.recordOption(helper.getClassName(),
                                         sourceObjectId,
                                         defaultOption);
          this.importContext.registerImported(helper.getClassName(),
                                              element,
                                              existingObjectId,
                                              sourceObjectId);
          this.statTracker.addMatched(helper.getClassName(), 1);
        }
        return;
      }
    }

    // The option is resolved again with the match result and its node changes applied; this second
    // option, not defaultOption, decides create, update or keep.
    ImportOption option = resolver.resolveResultOption(importResult, defaultOption,
                                                       helper, isStarting, this.accessGuard,
                                                       element, this.importLookup,
                                                       this.importContext);
    resolver.applyResultOption(importResult, option, helper, element,
                               this.importLookup, this.importContext);
    
    if (option != ImportOption.DO_NOT_IMPORT &&
        (existingObjectId == null || option == ImportOption.CREATE_NEW)) {
      // A ThresholdParameter is never created; without a match it is recorded as DO_NOT_IMPORT.
      if ("ThresholdParameter".equals(helper.getClassName())) {
        String msg = MessageFormat.format("{0} {1} is not being imported as no match is found.",
                                          helper.getClassName(),
                                          ImportLogFormatter.describe(element, helper));
        LOG.log(Level.WARNING, msg);
        this.importLookup.recordOption(helper.getClassName(),
                                       sourceObjectId,
                                       ImportOption.DO_NOT_IMPORT);
        this.statTracker.addNotImported(helper.getClassName(), 1);
        return;
      }
      if ("ResourceRate".equals(helper.getClassName())) {
        // A resource rate is not created when its parent Resource was matched.
        ObjectId resourceId = ObjectId.fromString(element.getAttribute("ResourceObjectId"));
        // findRetainedId finds a Resource that was kept as matched; the rate is then counted as
        // not imported.
        ObjectId foundObjectId =
          this.importContext.findRetainedId("Resource", resourceId);
        if (foundObjectId != null) {
          String msg =
            MessageFormat.format("{0} is not being created since its parent Resource is matched.",
                                 ImportLogFormatter.describe(element, helper));
          LOG.log(Level.INFO, msg);
          this.importLookup.recordOption(helper.getClassName(),
                                         sourceObjectId,
                                         ImportOption.DO_NOT_IMPORT);
          this.statTracker.addNotImported(helper.getClassName(), 1);
          return;
        }
      }


      if (!this.accessGuard.canCreate(helper, isStarting, element, this.importContext)) {
        String msg = 
          MessageFormat.format("{0} is not created as security privilege is not assigned.",
                               ImportLogFormatter.describe(element, helper));
        LOG.log(Level.WARNING, msg);
        this.statTracker.addNotImported(helper.getClassName(), 1);
        this.importLookup.recordOption(helper.getClassName(),
                                       sourceObjectId,
                                       ImportOption.DO_NOT_IMPORT);
        return;
      }

      if ("OBS".equals(helper.getClassName())) {
        // The OBS is hung under the root OBS when its parent is not registered.
        this.ensureRootObs(helper, element);
      } else if ("Relationship".equals(helper.getClassName())) {
        // A relationship with an unregistered activity is deferred and this call returns;
        // importDeferredRelationships retries it.
        if (this.importRelationship(parentObject, element)) {
          return;
        }
      } else if ("Activity".equals(helper.getClassName())) {
        // PrimaryResourceObjectId is moved off the node and queued, to be written after the
        // project's types.
        this.queuePrimaryResource(helper, element, ObjectId.fromString(key));
      } else if ("Resource".equals(helper.getClassName())) {
        // UseTimesheets is never written when a Resource is created.
        element.setNodeNameRemove("UseTimesheets");
      }

      if (uniquenessChecker != null && !uniquenessChecker.checkNode(element, transactionId)) {

        this.importLookup.recordOption(helper.getClassName(),
                                       sourceObjectId,
                                       ImportOption.DO_NOT_IMPORT);
        this.statTracker.addNotImported(helper.getClassName(), 1);
        String msg = MessageFormat.format("{0} is not created as unique constraint cannot be resolved.",
                                          ImportLogFormatter.describe(element, helper));
        LOG.log(Level.WARNING, msg);

        // If FinancialPeriod was not imported start skipping past period items
        if ("FinancialPeriod".equals(helper.getClassName())) {
          // A FinancialPeriod that cannot be created stops the current type pass and, through
          // includeActuals, the later actuals types.
          this.stopImport = true;
          this.includeActuals = false;

          LOG.log(Level.WARNING, "Past period actuals data will not be imported");
        }
        return;
      }

      // Build BO from XML
      BusinessObject bo = this.buildBusinessObject(element, helper,
                                                   ignoreNames, true,
                                                   ( (importResult == null) ?
                                                       null :
                                                       importResult
                                                           .getBusinessObject() )
                                                  );

      // Collected periods of this Shift are added to the new object so they are created with it;
      // createShiftPeriods then expects to find them.
      if ("Shift".equals(helper.getClassName())) {
        // Add new shift periods (starthour), if any, to new object
        this.applyShiftPeriods(key, (Shift)bo);
      } else if ("Project".equals(helper.getClassName()) &&
                element.getAttribute("ParentEPSObjectId") == null) {
        Project project = (Project)bo;
        project.setParentEPSObjectId(this.getImportedProjectsEpsId());
      }

      this.importLookup.recordOption(helper.getClassName(), sourceObjectId, option);

      this.importContext.registerCreated(helper.getClassName(), element,
                                         null /* no existing object */,
                                         sourceObjectId);

      // Queue for batch processing.
      this.batchIssuer.queueCreate(element, bo);
      return;
    }

    if (option != ImportOption.DO_NOT_IMPORT && option != ImportOption.KEEP_EXISTING) {
      // Reaching here with UPDATE_EXISTING means the create branch was not taken, so
      // existingObjectId and importResult are not null.
      if (option == ImportOption.UPDATE_EXISTING) { // existingObjectId != null here
        if (!this.accessGuard.canUpdate(helper, isStarting, element, importResult.getBusinessObject(),
                                        this.importContext)) {
          String msg = MessageFormat.format("{0} {1} is not being updated by {2} from xml as security privilege is not assigned.",
                                            helper.getClassName(), existingObjectId,
                                            ImportLogFormatter.describe(element, helper));
          LOG.log(Level.WARNING, msg);
          
          ImportNode nodeCopy = this.buildNodeFromObject(helper, importResult.getBusinessObject());
          this.importContext.registerImported(helper.getClassName(),
                                              nodeCopy,
                                              existingObjectId,
                                              sourceObjectId);
          // For a NotebookTopic, DO_NOT_IMPORT is recorded when the node would turn on an
          // availability flag that the existing topic has off; otherwise KEEP_EXISTING.
          if ("NotebookTopic".equals(helper.getClassName())) {
            NotebookTopic topic = (NotebookTopic) importResult.getBusinessObject();
            if ((!topic.getAvailableForActivity() && hasTrueValue(element.getAttribute("AvailableForActivity")))
                || (!topic.getAvailableForEPS() && hasTrueValue(element.getAttribute("AvailableForEPS")))
                || (!topic.getAvailableForProject() && hasTrueValue(element.getAttribute("AvailableForProject")))
                || (!topic.getAvailableForWBS() && hasTrueValue(element.getAttribute("AvailableForWBS")))) {
              // Can change behavior, so skipping...
              this.importLookup.recordOption(helper.getClassName(),
                                             sourceObjectId,
                                             ImportOption.DO_NOT_IMPORT);
            } else {
              this.importLookup.recordOption(helper.getClassName(),
                                             sourceObjectId,
                                             ImportOption.KEEP_EXISTING);
            }
          } else {
            this.importLookup.recordOption(helper.getClassName(),
                                           sourceObjectId,
                                           ImportOption.KEEP_EXISTING);
          }
          this.statTracker.addNotImported(helper.getClassName(), 1);

          return;
        }
        // Check for deferred relationship when updating
        if ("Relationship".equals(helper.getClassName())) {
          // A relationship already deferred is not updated now; the deferred pass handles it.
          if (this.isRelationshipDeferred(element)) {
            return;
          }
        } else if ("Activity".equals(helper.getClassName())) {
          // On update the primary resource is queued only when the project's ResourceAssignment
          // option is UPDATE_EXISTING or CREATE_NEW; otherwise the field stays on the node and is
          // mapped and written with the activity.
          ImportOption resNodeOption =
            this.importOptions.getOption("ResourceAssignment", true);
          if (resNodeOption == ImportOption.UPDATE_EXISTING ||
              resNodeOption == ImportOption.CREATE_NEW) {
            this.queuePrimaryResource(helper, element,
                                         ObjectId.fromString(key));
          }
        } else if ("OBS".equals(helper.getClassName())) {
          // Remove a blank ParentObjectId
          String parentId = element.getAttribute("ParentObjectId");
          // A blank ParentObjectId is removed so it is not written to the updated OBS.
          if (parentId != null && parentId.trim().equals("")) {
            element.setNodeNameRemove("ParentObjectId");
          }
        }

        // A FinancialPeriod whose update breaks uniqueness is kept as matched instead, and the
        // current type pass and the later actuals types are stopped.
        if ("FinancialPeriod".equals(helper.getClassName())) {
          if (uniquenessChecker != null &&
              !uniquenessChecker.checkNode(element, transactionId)) {
            this.importLookup.recordOption(helper.getClassName(),
                                           sourceObjectId,
                                           ImportOption.KEEP_EXISTING);
   
            this.importContext.registerImported(helper.getClassName(), element,
                                                existingObjectId, sourceObjectId);
            this.statTracker.addMatched(helper.getClassName(), 1);
            String msg =
              MessageFormat.format("{0} is not updated as unique constraint cannot be resolved.",
                                   ImportLogFormatter.describe(element, helper));
            LOG.log(Level.WARNING, msg);

            // If FinancialPeriod was not imported start skipping past period items
            this.stopImport = true;
            this.includeActuals = false;

            LOG.log(Level.WARNING, "Past period actuals data will not be imported");
   
            return;
          }
        }

        // Build BO from XML
        BusinessObject bo = this.buildBusinessObject(element, helper,
                ignoreNames, false, importResult.getBusinessObject()
            );

        // Set objectid on bo so that request issuer can update.
        bo.setObjectId(existingObjectId);

        // Registered as updated under the existing ObjectId, so references to this source id
        // resolve to it.
        this.importContext.registerUpdated(helper.getClassName(), element, existingObjectId, sourceObjectId);
        this.importLookup.recordOption(helper.getClassName(), sourceObjectId, option);

        this.statTracker.addUpdated(helper.getClassName(), 1);

        // Collected periods are added to the updated Shift as well; updateShiftPeriods later
        // expects to find them.
        if ("Shift".equals(helper.getClassName())) {
          // Add new shift periods (starthour), if any, to the object
          this.applyShiftPeriods(key, (Shift)bo);
        }
        // Queue for batch processing.
        this.batchIssuer.queueUpdate(element, bo, importResult.getBusinessObject());
      }
    } else { // kept existing
      // A kept match is registered with its key fields so later references resolve to it.
      if(existingObjectId != null) { // only log if actually found
        // Register the import even if it's not being imported in order to resolve references.
        ImportNode nodeCopy = this.buildNodeFromObject(helper, importResult.getBusinessObject());
        this.importContext.registerImported(helper.getClassName(),
                                            nodeCopy,
                                            existingObjectId,
                                            sourceObjectId);
      }
      this.importLookup.recordOption(helper.getClassName(),
                                     sourceObjectId,
                                     option);
      this.statTracker.addNotImported(helper.getClassName(), 1);
      // An ignored external relationship left out is logged separately, as it belongs to an
      // external project.
      if (option == ImportOption.DO_NOT_IMPORT &&
          "Relationship".equals(helper.getClassName()) &&
          element.isIgnored()) {
        LOG.log(Level.CONFIG, "External relationship " +
            ImportLogFormatter.describe(element, helper) + " has not been imported.");
      }
    }

    // Any node that had a match is counted as matched, whatever happened after; the update-denied
    // path returned earlier and is not counted here.
    if(existingObjectId!=null){
      this.statTracker.addMatched(helper.getClassName(), 1);
    }
  }

  /**
   * Adds each collected StartHour of the Shift with the given source key to the shift object, in
   * collection order; with nothing collected for that key it does nothing.
   */
  private void applyShiftPeriods(String importedShiftId, Shift shift) throws ServerException, NetworkException, BusinessObjectException, XMLImporterException
  {
    if (this.shiftPeriodsByShiftId == null) {
      return;
    }

    List<ImportNode> shiftPeriods = this.shiftPeriodsByShiftId.get(importedShiftId);
    if (shiftPeriods == null) {
      return;
    }

    for (int i = 0; i < shiftPeriods.size(); i++) {
      ImportNode shiftPeriod = shiftPeriods.get(i);
      shift.addShiftPeriod(
        Integer.parseInt(shiftPeriod.getAttribute("StartHour")));
    }
  }

  /**
   * After the project Calendar type, sets ActivityDefaultCalendarObjectId on each project
   * applyNodeNormalization deferred, using bare Project objects holding only the mapped ids.
   * Projects not registered are skipped quietly, calendars still unregistered with a warning, and
   * the rest go in one update.
   */
  private <T extends BusinessObject> void updateDefaultCalendars(RemoteTXId transactionId) throws BusinessObjectException, ServerException, NetworkException 
  {
    if (this.defaultCalendarByProject == null || this.defaultCalendarByProject.isEmpty()) {
      return;
    }

    List<BusinessObject> projects = new ArrayList<BusinessObject>();

    for (Map.Entry<ObjectId, ObjectId> e : this.defaultCalendarByProject.entrySet()) {
      ObjectId projObjectId = this.importContext.findImportedId("Project", e.getKey());
      if (projObjectId == null) {
        continue; // not imported
      }

      ObjectId calObjectId = this.importContext.findImportedId("Calendar", e.getValue());
      if (calObjectId == null) {
        LOG.log(Level.WARNING, "Project (" + projObjectId +
                "): ActivityDefaultCalendarObjectId skipped since referenced Calendar cannot be found.");
        continue;
      }

      Project project = new Project(this.session, projObjectId);
      project.setActivityDefaultCalendarObjectId(calObjectId);
      projects.add(project);
    }

    InternalBOHelper helper = (InternalBOHelper)BOHelperMap.getBOHelper("Project");
    helper.update(session, projects, null, transactionId);
  }

  /**
   * Registers the collected ShiftPeriods of each Shift according to what happened to the Shift,
   * tried in this order: created, updated, kept as matched, or not imported. In the first three
   * cases the shift's periods are loaded from the database and paired by StartHour; in the last
   * every period is recorded as DO_NOT_IMPORT.
   */
  private void importShiftPeriods(RemoteTXId transactionId) throws ServerException, NetworkException, BusinessObjectException, XMLImporterException
  {
    if (this.shiftPeriodsByShiftId == null) {
      return;
    }

    InternalBOHelper helper = (InternalBOHelper)BOHelperMap.getBOHelper("ShiftPeriod");

    Iterator<String> importedShiftIds = this.shiftPeriodsByShiftId.keySet().iterator();

    while (importedShiftIds.hasNext()) {
      String importedShiftId = importedShiftIds.next();
      List<ImportNode> shiftPeriods = this.shiftPeriodsByShiftId.get(importedShiftId);
      if (shiftPeriods == null) {
        continue;
      }

      ObjectId sourceShiftId = ObjectId.fromString(importedShiftId);
      ObjectId shiftObjectId =
              this.importContext.findNewId("Shift", sourceShiftId);

      // Has the parent Shift been created?
      if (shiftObjectId != null) {
        this.createShiftPeriods(shiftPeriods, shiftObjectId, helper, transactionId);
        continue;
      }

      // Has the parent Shift been updated?
      shiftObjectId =
              this.importContext.findUpdatedId("Shift", sourceShiftId);
      if (shiftObjectId != null) {
        this.updateShiftPeriods(shiftPeriods, shiftObjectId, helper, transactionId);
        continue;
      }
      
      // Has the parent Shift been matched?
      shiftObjectId =
              this.importContext.findRetainedId("Shift", sourceShiftId);
      if (shiftObjectId != null) {
        this.keepShiftPeriods(shiftPeriods, shiftObjectId, helper, transactionId);
        continue;
      }

      // Shifts must not have been imported, skip this Shift Period.
      for (ImportNode shiftPeriod : shiftPeriods) {
        String key = shiftPeriod.getTypeName(helper);
        ObjectId sourceObjectId =
          ObjectId.fromString(key);
        String msg = "ShiftPeriod " + key +
            " is not being imported as parent Shift is not imported.";
        LOG.log(Level.WARNING, msg);
        this.importLookup.recordOption("ShiftPeriod",
                                       sourceObjectId,
                                       ImportOption.DO_NOT_IMPORT);
        this.statTracker.addNotImported("ShiftPeriod", 1);
      }
    }
  }

  /**
   * Returns the ObjectId of the first database period with the node's StartHour, or null; e.g.
   * StartHour 8 against periods with start hours 0 and 8 returns the second.
   */
  private ObjectId findMatchingPeriod(ImportNode importPeriod, ShiftPeriod[] shiftPeriods)
      throws BusinessObjectException
  {
    int importHour = Integer.parseInt(importPeriod.getAttribute("StartHour"));
    if (shiftPeriods != null) {
      for (int i = 0; i < shiftPeriods.length; i++) {
        if (shiftPeriods[i].getStartHour() == importHour) {
          return shiftPeriods[i].getObjectId();
        }
      }
    }
    return null;
  }

  /**
   * The periods were added to the new Shift by applyShiftPeriods, so each must now exist under it,
   * and a missing one fails the import; each is registered as created under its database ObjectId.
   */
  private <T extends BusinessObject> void createShiftPeriods(List<ImportNode> shiftPeriods, 
      ObjectId shiftObjectId, InternalBOHelper<T> helper,
      RemoteTXId transactionId) throws BusinessObjectException, ServerException,
      NetworkException, XMLImporterException {

    Shift parentShift = new Shift(this.session, shiftObjectId);
    ShiftPeriod[] existingShiftPeriods = (ShiftPeriod[])helper.load(this.session, parentShift,
                         ShiftPeriod.getAllFields(), null,
                         null, null, transactionId).getAll();

    // Register the shift periods that were created with the shift.
    for (int i = 0; i < shiftPeriods.size(); i++) {
      ImportNode importPeriod = shiftPeriods.get(i);
      ObjectId mappedId = this.findMatchingPeriod(importPeriod, existingShiftPeriods);
      String key = importPeriod.getAttribute("ObjectId");
      if(mappedId == null) {
        throw new XMLImporterException("ShiftPeriod " + key +
            " cannot find a match in database though parent Shift is created.");
      }
      ObjectId importedId = ObjectId.fromString(key);
      this.importLookup.recordOption("ShiftPeriod", importedId,
          ImportOption.CREATE_NEW);
      this.importContext.registerCreated("ShiftPeriod", importPeriod,
                                         mappedId, importedId);
      this.statTracker.addCreated("ShiftPeriod", 1);
    }
  }

  /**
   * The periods were added to the updated Shift by applyShiftPeriods, so each must now exist under
   * it, and a missing one fails the import; each is registered as updated.
   */
  private <T extends BusinessObject> void updateShiftPeriods(List<ImportNode> shiftPeriods, 
      ObjectId shiftObjectId, InternalBOHelper<T> helper,
      RemoteTXId transactionId) throws BusinessObjectException, ServerException,
      NetworkException, XMLImporterException {

    Shift parentShift = new Shift(this.session, shiftObjectId);
    ShiftPeriod[] existingShiftPeriods = (ShiftPeriod[])helper.load(this.session, parentShift,
                         ShiftPeriod.getAllFields(), null,
                         null, null, transactionId).getAll();
    // Register the shift periods of the updated shift.
    for (int i = 0; i < shiftPeriods.size(); i++) {
      ImportNode importPeriod = shiftPeriods.get(i);
      ObjectId mappedId = this.findMatchingPeriod(importPeriod, existingShiftPeriods);
      String key = importPeriod.getAttribute("ObjectId");
      if(mappedId == null) {
        throw new XMLImporterException("ShiftPeriod " + key +
            " cannot find a match in database though parent Shift is updated.");
      }
      ObjectId importedId = ObjectId.fromString(key);
      this.importLookup.recordOption("ShiftPeriod", importedId,
          ImportOption.UPDATE_EXISTING);
      this.importContext.registerUpdated("ShiftPeriod", importPeriod,
                                         mappedId, importedId);
      this.statTracker.addUpdated("ShiftPeriod", 1);
    }
  }

  /**
   * The matched Shift was not written, so a collected period may be absent from it; such a period
   * is only warned about and recorded as DO_NOT_IMPORT, while a found one is registered as
   * matched.
   */
  private <T extends BusinessObject> void keepShiftPeriods(List<ImportNode> shiftPeriods, 
      ObjectId shiftObjectId, InternalBOHelper<T> helper,
      RemoteTXId transactionId) throws BusinessObjectException, ServerException,
      NetworkException, XMLImporterException
  {
    Shift parentShift = new Shift(this.session, shiftObjectId);
    ShiftPeriod[] existingShiftPeriods = (ShiftPeriod[])helper.load(this.session, parentShift,
                                                    ShiftPeriod.getAllFields(), null,
                                                    null, null, transactionId).getAll();
    // Register the shift periods of the matched shift.
    for (int i = 0; i < shiftPeriods.size(); i++) {
      ImportNode importPeriod = shiftPeriods.get(i);
      ObjectId mappedId = this.findMatchingPeriod(importPeriod, existingShiftPeriods);
      String key = importPeriod.getAttribute("ObjectId");
      ObjectId importedId = ObjectId.fromString(key);
      if (mappedId == null) {
        String msg = "ShiftPeriod " + key +
            " cannot find a match in database though parent Shift matched.";
        LOG.log(Level.WARNING, msg);
        this.importLookup.recordOption("ShiftPeriod", importedId,
                                       ImportOption.DO_NOT_IMPORT);
        this.statTracker.addNotImported("ShiftPeriod", 1);
      } else {
        this.importLookup.recordOption("ShiftPeriod", importedId,
                                       ImportOption.KEEP_EXISTING);
        this.importContext.registerImported("ShiftPeriod", importPeriod,
                                            mappedId, importedId);
        this.statTracker.addMatched("ShiftPeriod", 1);
      }
    }
  }

  /**
   * Checks that a ShiftPeriod node has ObjectId, StartHour and ShiftObjectId, then appends it to
   * the list for its ShiftObjectId text, creating map and list on first use; e.g. two periods of
   * shift "4" end up in one list under "4".
   */
  private void collectShiftPeriod(ImportNode shiftPeriod) throws XMLImporterException {
    String importedId = shiftPeriod.getAttribute("ObjectId");
    if (importedId == null || importedId.trim().equals("")) {
      throw new XMLImporterException("ObjectId not available in ShiftPeriod.");
    }
    String startHour = shiftPeriod.getAttribute("StartHour");
    if (startHour == null || startHour.trim().equals("")) {
      throw new XMLImporterException("StartHour not available in ShiftPeriod " + importedId + ".");
    }

    if (this.shiftPeriodsByShiftId == null) {
      this.shiftPeriodsByShiftId = new HashMap<String, List<ImportNode>>();
    }

    String shiftId = shiftPeriod.getAttribute("ShiftObjectId");
    if (shiftId == null || shiftId.trim().equals("")) {
      throw new XMLImporterException("ShiftObjectId not available in ShiftPeriod " + importedId + ".");
    }
    List<ImportNode> shiftPeriods = this.shiftPeriodsByShiftId.get(shiftId);
    if (shiftPeriods == null) {
      shiftPeriods = new ArrayList<ImportNode>();
      this.shiftPeriodsByShiftId.put(shiftId, shiftPeriods);
    }
    shiftPeriods.add(shiftPeriod);
  }

  /**
   * For WBS nodes checks ParentObjectId, and for the five listed WBS-child types WBSObjectId,
   * removing the field wherever the referenced WBS is not registered; other classes and a null
   * iterator are left alone.
   */
  private void clearParentReferences(InternalBOHelper<? extends BusinessObject> helper, 
                                     Iterator<ImportNode>                       nodes) {
      final String className = helper.getClassName();
      final String parentFieldName;      
      if("WBS".equals(className)) {
        parentFieldName = "ParentObjectId";
      } else if("ProjectBudgetChangeLog".equals(className) ||
                "ProjectRisk".equals(className) ||
                "WBSMilestone".equals(className) ||
                "ProjectNote".equals(className) ||
                "ProjectResource".equals(className)){
        parentFieldName = "WBSObjectId";
      } else {
        return;
      }
      
      if(nodes==null) {
        return;
      }
      
      while(nodes.hasNext()){
        final ImportNode node = nodes.next();
        clearMissingReference(node, parentFieldName);
      }
  }
  
  /**
   * A node without the field is left alone; one pointing at a WBS missing from importContext loses
   * the field.
   */
  private void clearMissingReference(final ImportNode node, final String refFieldName) {
      final String objectId = node.getAttribute(refFieldName);
      if(objectId==null){
          return;
      }
      
      // If not imported, then clear the field.
      if(this.importContext.findImportedId("WBS", ObjectId.fromString(objectId))==null){
          node.setNodeNameRemove(refFieldName);
      }
  }

  /**
   * Removes the PrimaryResourceObjectId from the Activity node and queues the
   * Activity so that its primary resource is set at the end of the Project import.
   */
  private void queuePrimaryResource(InternalBOHelper<? extends BusinessObject> helper,
                                           ImportNode node, ObjectId sourceObjectId)
          throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {
    // Remove and save for later update
    String mappedPrimaryResourceObjectId = node.getAttribute("PrimaryResourceObjectId");

    // A missing or blank PrimaryResourceObjectId leaves the node as it is.
    if (mappedPrimaryResourceObjectId == null || mappedPrimaryResourceObjectId.trim().equals("")) {
      return;
    }

    // The field is removed before the resource is looked up, so a resource that is not registered
    // is simply dropped.
    node.setNodeNameRemove("PrimaryResourceObjectId");

    ObjectId importedPrimaryResourceObjectId = ObjectId.fromString(mappedPrimaryResourceObjectId);
    ObjectId primaryResourceObjectId =
      this.importContext.findImportedId("Resource", importedPrimaryResourceObjectId);

    if (primaryResourceObjectId == null) {
      return;
    }

    // The queued Activity carries the activity's source ObjectId; importProjectNode maps it to the
    // database id before the update.
    Activity nakedBO = (Activity)helper.newBusinessObject(this.session, sourceObjectId);
    nakedBO.setPrimaryResourceObjectId(primaryResourceObjectId);
    this.pendingPrimaryResourceActivities.add(nakedBO);
  }

  /**
   * For an OBS node whose parent is not registered, sets ParentObjectId to "-1" and registers the
   * database OBS with no parent under source id -1, loading it once per import, so such nodes map
   * to that root. Fails when no OBS without a parent exists.
   */
  private <T extends BusinessObject> void ensureRootObs(InternalBOHelper<T> helper,
                                                        ImportNode node)
      throws ServerException, NetworkException,
             BusinessObjectException, XMLImporterException
  {
    final String parentObjectIdStr = node.getAttribute("ParentObjectId");
    // If parentObjectId was imported, then just return.
    if (this.importContext.findImportedId("OBS", ObjectId.fromString(parentObjectIdStr)) != null) {
      return;
    }

    // Otherwise attach the node to the root OBS.
    node.setAttribute("ParentObjectId", "-1");
    ObjectId sourceObjectId = new ObjectId(-1);
    if (this.importContext.findRetainedId("OBS", sourceObjectId) != null) {
      // The root OBS is already registered.
      return;
    }

    ImportFieldSpec fieldSpec = ImportFieldSpecs.get(helper.getClassName());

    BOIterator nodes =
          this.session.getGlobalObjectManager().loadOBS(fieldSpec.getKeyFields(),
            "ParentObjectId is null", null);

    // The first OBS returned with a null ParentObjectId is the one used.
    if (nodes != null && nodes.hasNext()) {
      BusinessObject obs = nodes.next();
      ObjectId fullObjectId = obs.getObjectId();

      // Convert BO into ImportNode.
      ImportNode nodeCopy = this.buildNodeFromObject(helper, obs);

      // store the entry for later use
      this.importContext.registerImported("OBS", nodeCopy,
                                          fullObjectId, sourceObjectId);
      this.statTracker.addMatched("OBS", 1);
    } else { // no rows found
      throw new XMLImporterException("Unable to find root-level OBS.");
    }
  }

  /**
   * Returns true when the relationship must not be created now: it is already deferred, or one of
   * its activities is not registered yet and it is deferred with its parent object. Returns false
   * when both activities map to database ids. During the deferred pass the list is null, so an
   * unresolved relationship is neither deferred again nor created.
   */
  private boolean importRelationship(BusinessObject parentObject,
                                     ImportNode element)
          throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {
    if (this.isRelationshipDeferred(element)) {
      return true;
    }

    // Check if either of the activities were not already imported.
    String successorObjectIdStr =
      element.getAttribute("SuccessorActivityObjectId");
    String predecessorObjectIdStr =
      element.getAttribute("PredecessorActivityObjectId");

    ObjectId importedSuccessorObjectId = ObjectId.fromString(successorObjectIdStr);
    ObjectId importedPredecessorObjectId = ObjectId.fromString(predecessorObjectIdStr);

    ObjectId successorObjectId =
      this.importContext.findImportedId("Activity", importedSuccessorObjectId);
    ObjectId predecessorObjectId =
      this.importContext.findImportedId("Activity", importedPredecessorObjectId);

    // successor/predecessor have already been imported, continue to enter normal import.
    if (successorObjectId != null && predecessorObjectId != null) {
      return false;
    }

    // Defer for later processing and remember the parent object.
    if (this.deferredRelationships != null) {
      this.objectCache.put(element.getAttribute("ObjectId"), parentObject);
      this.deferredRelationships.add(element);
    }

    return true;
  }

  /**
   * Searches the deferred list by ObjectId text, one entry at a time; a missing ObjectId fails the
   * import, and a null list, as during the deferred pass, means nothing is deferred.
   */
  private boolean isRelationshipDeferred(ImportNode element)
      throws XMLImporterException {
    if (this.deferredRelationships == null) {
      return false;
    }

    String objId = element.getAttribute("ObjectId");
    if (objId == null || objId.trim().equals("")) {
      throw new XMLImporterException("ObjectId is missing for Relationship.");
    }
    for (int i = 0; i < this.deferredRelationships.size(); i++) {
      if (objId.equals(this.deferredRelationships.get(i).getAttribute("ObjectId"))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Unreferenced objects of the type are deleted before the queued batch is sent, both within the
   * same transaction.
   */
  private void finishBatch(InternalBOHelper<? extends BusinessObject> helper, RemoteTXId transactionId)
          throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {
    this.deleteUnreferenced(helper, transactionId);
    this.batchIssuer.issueRequests(transactionId);
  }

  /**
   * When the options ask for it, deletes existing objects of the type that belong to the current
   * project but were not preserved by this import. It runs only during a project import, under
   * KEEP_EXISTING or UPDATE_EXISTING, and for a project that existed before; without delete
   * privilege no unreferenced object of the type is deleted.
   */
  private void deleteUnreferenced(InternalBOHelper<? extends BusinessObject> helper,
                                  RemoteTXId transactionId)
          throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {
    String className = helper.getClassName();

    if (!this.importOptions.isDeleteUnreferenced(className)) {
      return;
    }

    if (this.currentProjectId == null) {
      return;
    }

    ImportOption option =
      this.importOptions.getOption(className, true);
    if (!option.equals(ImportOption.KEEP_EXISTING) &&
        !option.equals(ImportOption.UPDATE_EXISTING)) {
      return;
    }
    // A new project has nothing extra to be deleted.

    ObjectId objectId = ObjectId.fromString(this.currentProjectId);
    ObjectId newObjectId =
      this.importContext.findNewId("Project", objectId);

    if (newObjectId != null) {
      return;
    }

    ObjectId foundObjectId =
      this.importContext.findMatchedId("Project", objectId);

    // If the project is not matched, nothing needs deletion.
    if (foundObjectId == null) {
      return;
    }

    BOIterator<? extends BusinessObject> existingObjects;
    // Relationships are found on either side of the project, other types by their ProjectObjectId.
    if ("Relationship".equals(className)) {
      String filter =
        "SuccessorProjectObjectId = " + foundObjectId.toString() +
        " or PredecessorProjectObjectId = " + foundObjectId.toString();
      existingObjects = helper.load(this.session, null, filter, null, null, transactionId);
    } else { // Other scope types
      String filter = "ProjectObjectId = " + foundObjectId.toString();
      existingObjects = helper.load(this.session, null, filter, null, null, transactionId);
    }
    List<BusinessObject> deleteObjects = new ArrayList<BusinessObject>();
    StringBuilder     deleteIds = new StringBuilder(1024);
    int deleteCount = 0;
    if (existingObjects != null && existingObjects.hasNext()) {
      Set importedIds = this.importContext.getPreservedIds(className);

      boolean canDelete = this.accessGuard.canDelete(className, true);

      while(existingObjects.hasNext()) {
        BusinessObject existingObject =
          existingObjects.next();
        ObjectId objId = existingObject.getObjectId();

        // Every existing object missing from getPreservedIds is deleted; a null set means none was
        // preserved.
        if (importedIds == null || !importedIds.contains(objId)) {
          if (canDelete) {
            if (deleteIds.length() > 0) {
              deleteIds.append(',');
            }
            deleteIds.append(objId.toString());
            deleteObjects.add(existingObject);
            deleteCount++;
          } else {
            // The first object that would need deleting without the privilege ends the method;
            // batches sent before it stay deleted.
            String msg = MessageFormat.format("None of the unreferenced {0} objects are being deleted" +
                                              " as security privilege is not assigned.", className);
            LOG.log(Level.WARNING, msg);
            return;
          }
        }
        // Every BATCH_SIZE collected objects are sent at once; e.g. 600 unreferenced objects go as
        // 256, 256 and 88.
        if (deleteCount >= BATCH_SIZE) {
          this.deleteBatch(helper, deleteIds, deleteObjects, transactionId);
          deleteCount = 0;
        }
      }

      // Delete the rest
      if (!deleteObjects.isEmpty()) {
        this.deleteBatch(helper, deleteIds, deleteObjects, transactionId);
      }
    }
  }

  /**
   * Deletes the collected objects and counts them; a failure fails the import naming the ids, and
   * in every case the list and id text are emptied for the next batch.
   */
  private void deleteBatch(InternalBOHelper<? extends BusinessObject> helper, StringBuilder deleteIds,
                           List<BusinessObject> objects, RemoteTXId transactionId)
      throws XMLImporterException {
    try {
      helper.delete(this.session, objects, null, transactionId);
      this.statTracker.addUnreferencedDeleted(helper.getClassName(), objects.size());
      LOG.log(Level.CONFIG, "Unreferenced " + helper.getClassName() +
                      ": " + deleteIds.toString() + " deleted.");
    } catch (PrimaveraException e) {
      LOG.log(Level.SEVERE, e.getMessage(), e);
      throw new XMLImporterException("Failed when deleting " + helper.getClassName() +
                                     ": " + deleteIds.toString() + ". Caused by: " +
                                     e.getMessage(), e);
    } finally {
      objects.clear();
      deleteIds.setLength(0);
    }
  }

  /**
   * Retries the relationships deferred while the project's types ran, now that all activities are
   * registered, with no uniqueness checker. The list is taken off the field for the loop, so none
   * can be deferred again, and put back empty afterwards for the next project.
   */
  private void importDeferredRelationships(RemoteTXId transactionId)
          throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {
    if (this.deferredRelationships.size() == 0) {
      return;
    }

    // Remove from the list being processed to avoid rechecking.
    List<ImportNode> extraRels = this.deferredRelationships;

    this.deferredRelationships = null;

    InternalBOHelper helper =
      (InternalBOHelper)BOHelperMap.getBOHelper("Relationship");

    for(int i = 0; i < extraRels.size(); i++) {
      ImportNode node = extraRels.get(i);
      this.importNode(helper, this.objectCache.get(node.getAttribute("ObjectId")), node, true, null, transactionId);
    }

    this.finishBatch(helper, transactionId); // process any residuals

    extraRels.clear();
    this.deferredRelationships = extraRels;
  }

  /**
   * Returns the source ObjectId text of a node's parent: the current project for relationships
   * during a project import, else PredecessorProjectObjectId; CodeTypeObjectId for code and UDF
   * types; else the field named after the parent class, e.g. WBS gives WBSObjectId. A missing or
   * blank field fails the import.
   */
  private String
      resolveParentText(InternalBOHelper<? extends BusinessObject> helper,
          String parentTypeName,
          ImportNode node
      ) throws XMLImporterException {

    String parentObjectIdField;
    if ("Relationship".equals(helper.getClassName())) {
      if (this.currentProjectId != null) {
        return this.currentProjectId;
      } else {
        parentObjectIdField = "PredecessorProjectObjectId";
      }
    } else if (parentTypeName.endsWith("CodeType")) {
      parentObjectIdField = "CodeTypeObjectId";
    } else if (parentTypeName.equals("UDFType")) {
      parentObjectIdField = "CodeTypeObjectId";
    } else {
      parentObjectIdField = parentTypeName + "ObjectId";
    }
    String parentObjectIdAttr = node.getAttribute(parentObjectIdField); // e.g. EPSObjectId
    if (parentObjectIdAttr == null || parentObjectIdAttr.trim().equals("")) {
      throw new XMLImporterException(ImportLogFormatter.describe(node, helper)
              + " is missing the " + parentObjectIdField + " field.");
    }
    return parentObjectIdAttr;
  }

  /**
   * Resets the state kept for one import.
   */
  private void
      resetState(ImportOptions options)
  {
    // The context and option set are given this worker and the lookup starts empty; the access
    // guard and the Imported Projects EPS id survive from earlier imports.
    this.statTracker   = new StatTracker();
    this.importContext = new ImportContextImpl(this);
    this.importOptions = new ImportRulesImpl(options, this);
    this.importLookup  = new ImportLookupImpl();

    this.currentProjectId = null;

    this.projectCache.clear();

    this.objectCache.clear();

    this.deferredRelationships.clear();

    this.includeActuals = true;

    this.shiftPeriodsByShiftId = null;
    
    this.statTracker = new StatTracker();
  }

  /**
   * Returns the project with the given database id, loaded with all fields once inside the
   * transaction and cached for the rest of the import.
   */
  private Project findProject(ObjectId objectId, RemoteTXId transactionId)
          throws ServerException, NetworkException, BusinessObjectException, XMLImporterException {
    Project newBO = (Project)this.projectCache.get(objectId);

    if (newBO == null) {
      InternalBOHelper helper =
        (InternalBOHelper)BOHelperMap.getBOHelper("Project");
      newBO = (Project)helper.load(this.session, null,
                                   new ObjectId[]{objectId}, null,
                                   transactionId).next();

      this.projectCache.put(objectId, newBO); // Cache project so it can be found later
    }

    return newBO;
  }

  /**
   * Returns the EPS whose Id or Name is "Imported Projects", caching its id; when none exists,
   * creates one with that Id and Name and the OBS of the first EPS without a parent. Fails when no
   * such EPS can be loaded.
   */
  private ObjectId getImportedProjectsEpsId() throws BusinessObjectException, ServerException, NetworkException, XMLImporterException {
    if (this.importedProjectsEpsId != null) {
      return this.importedProjectsEpsId;
    }

    BOIterator<EPS> existingEps =
            session.getGlobalObjectManager().loadEPS(null, "Id = \'Imported Projects\' or Name = \'Imported Projects\'", null);

    if (existingEps != null && existingEps.hasNext()) {
      this.importedProjectsEpsId = existingEps.next().getObjectId();
      return this.importedProjectsEpsId;
    } else {
      BOIterator<EPS> rootIter =
        session.getGlobalObjectManager().loadEPS(null, "ParentObjectId is null", null);

      if (!rootIter.hasNext()) {
        throw new XMLImporterException("Unable to load root EPS node.  You must be an Admin Superuser in order to use " +
            "XMLImporter.importFullProject().");
      }

      // Create one under the root and then use it for all imports.
      EPS newEps = new EPS(this.session);

      newEps.setId("Imported Projects");
      newEps.setName("Imported Projects");

      newEps.setOBSObjectId(rootIter.next().getOBSObjectId()); // OBS of the root EPS

      ObjectId newEpsObjectId = newEps.create();

      this.importedProjectsEpsId = newEpsObjectId;
      return newEpsObjectId;
    }
  }

  /**
   * Listeners sit in a HashSet, so adding an equal listener again registers it once.
   */
  public void addListener(ImportPhaseListener listener) {
    ((Set) this.listeners).add(listener);
  }

  public void removeListener(ImportPhaseListener listener) {
    this.listeners.remove(listener);
  }

  /**
   * Accepts exactly "1", "Y" or "true"; "y", "TRUE" and null are false.
   */
  private static boolean hasTrueValue(String value){
    return "1".equals(value) || "Y".equals(value) || "true".equals(value);
  }
  
  /**
   * Turns two project flags, ActivityPercentCompleteBasedOnActivitySteps and
   * CostQuantityRecalculateFlag, off while a project's children are imported and back on
   * afterwards, only when the system property importexport.PMInterAction is yes or true. Each
   * constructor fits one path of the driving project: created, updated or kept.
   * resetProjectSetting turns the flags back on with one Project update.
   */
  static class ProjectSetting {
    private static final String PM_INTER_ACTION_PROPERTY = "importexport.PMInterAction";
    /**
     * Source project id, set only for a new project whose database id is not known yet;
     * projectObjectId is set by the other constructors.
     */
    private ObjectId importedId = null;
    private ObjectId projectObjectId = null;
    private boolean resetPercentComplete = false;
    private boolean resetQuantityRecalc = false;

    /**
     * New project: flags set to 1 are removed from the node, so the project is created with them
     * off, and remembered for the later reset.
     */
    ProjectSetting(ImportNode projectNode, ObjectId importedId) {
      this.importedId = importedId;
      if(!isPmInterActionEnabled()) {
        return;
      }
      String percentCompleteStr = projectNode.getAttribute("ActivityPercentCompleteBasedOnActivitySteps");
      if (null != percentCompleteStr && percentCompleteStr.trim().equals("1")){
        projectNode.setNodeNameRemove("ActivityPercentCompleteBasedOnActivitySteps");
        this.resetPercentComplete = true;
      }
      String recalcCostQuantityFlag = projectNode.getAttribute("CostQuantityRecalculateFlag");
      if (null != recalcCostQuantityFlag && recalcCostQuantityFlag.trim().equals("1")){
        projectNode.setNodeNameRemove("CostQuantityRecalculateFlag");
        this.resetQuantityRecalc = true;
      }
    }

    /**
     * Updated project: a flag the node sets to 1, or omits while the project has it on, is written
     * into the node as 0 and remembered; e.g. no CostQuantityRecalculateFlag in the node and the
     * flag on in the project gives 0 now and true again after the children.
     */
    ProjectSetting(ImportNode projectNode, Project project) throws BusinessObjectException {
      this.projectObjectId = project.getObjectId();
      if(!isPmInterActionEnabled()) {
        return;
      }
      String percentCompleteStr = projectNode.getAttribute("ActivityPercentCompleteBasedOnActivitySteps");
      if ((null != percentCompleteStr && percentCompleteStr.trim().equals("1")) ||
          (percentCompleteStr == null && project.getActivityPercentCompleteBasedOnActivitySteps())){
        projectNode.setAttribute("ActivityPercentCompleteBasedOnActivitySteps", "0");
        this.resetPercentComplete = true;
      }
      String recalcCostQuantityFlag = projectNode.getAttribute("CostQuantityRecalculateFlag");
      if ((null != recalcCostQuantityFlag && recalcCostQuantityFlag.trim().equals("1")) ||
          (recalcCostQuantityFlag== null && project.getCostQuantityRecalculateFlag())){
        projectNode.setAttribute("CostQuantityRecalculateFlag", "0");
        this.resetQuantityRecalc = true;
      }
    }

    /**
     * Kept project: the file is not written, so flags that are on in the database are turned off
     * at once through applyChanges.
     */
    ProjectSetting(Project project, Session session, RemoteTXId transactionId) throws BusinessObjectException, ServerException, NetworkException{
      this.projectObjectId = project.getObjectId();
      if(!isPmInterActionEnabled()) {
        return;
      }
      if (project.getActivityPercentCompleteBasedOnActivitySteps()){
        this.resetPercentComplete = true;
      }
      if (project.getCostQuantityRecalculateFlag()){
        this.resetQuantityRecalc = true;
      }
      this.applyChanges(session, transactionId);
    }

    /**
     * Updates a bare Project with only the remembered flags set to false; does nothing when
     * neither flag is remembered.
     */
    private void applyChanges(Session session, RemoteTXId transactionId) throws BusinessObjectException, ServerException, NetworkException{
      if(!this.resetPercentComplete && !this.resetQuantityRecalc){
        return;
      }
      
      Project project = new Project(session, this.projectObjectId);
      if (this.resetPercentComplete) {
        project.setActivityPercentCompleteBasedOnActivitySteps(false);
      }
      if (this.resetQuantityRecalc) {
        project.setCostQuantityRecalculateFlag(false);
      }
      ((InternalBOHelper)BOHelperMap.getBOHelper("Project")).update(session, Arrays.asList(project), null, transactionId);
    }

    /**
     * Sets the remembered flags back to true; for a new project the database id is first looked up
     * from importedId.
     */
    public void resetProjectSetting(Session session, ImportContext ctx, RemoteTXId transactionId) throws BusinessObjectException, ServerException, NetworkException{
      if (!this.resetPercentComplete && !this.resetQuantityRecalc) {
        return;
      }
      if(this.projectObjectId==null){
        this.projectObjectId = ctx.findImportedId("Project", this.importedId);
      }
      Project project = new Project(session, this.projectObjectId);
      if (this.resetPercentComplete) {
        project.setActivityPercentCompleteBasedOnActivitySteps(true);
      }
      if (this.resetQuantityRecalc) {
        project.setCostQuantityRecalculateFlag(true);
      }
      ((InternalBOHelper)BOHelperMap.getBOHelper("Project")).update(session, Arrays.asList(project), null, transactionId);
    }
    
    /**
     * Fills projectObjectId from importedId when it is still null.
     */
    public void setProjectObjectId(ImportContext ctx){
      if(this.projectObjectId==null){
        this.projectObjectId = ctx.findImportedId("Project", this.importedId);
      }
    }
    
    /**
     * Reads the property on every call; a missing property counts as off.
     */
    private static boolean isPmInterActionEnabled() {
      return System.getProperty(PM_INTER_ACTION_PROPERTY, "").equalsIgnoreCase("yes") ||
             System.getProperty(PM_INTER_ACTION_PROPERTY, "").equalsIgnoreCase("true");
    }
  }
  
  /**
   * Finds, from the file's ResourceAssignment nodes, which activities have labor or non-labor
   * assignments, and removes the matching five unit fields from those Activity nodes; e.g. an
   * activity with one labor assignment loses its labor unit fields and keeps its non-labor ones.
   */
  static class ActivityUnitFieldsCleaner {
    private static String[] LABOR_UNIT_FIELDS =
        new String[]{
          "ActualLaborUnits",
          "ActualThisPeriodLaborUnits",
          "AtCompletionLaborUnits",
          "PlannedLaborUnits",
          "RemainingLaborUnits"
        };
    private static String[] NON_LABOR_UNIT_FIELDS =
        new String[]{
          "ActualNonLaborUnits",
          "ActualThisPeriodNonLaborUnits",
          "AtCompletionNonLaborUnits",
          "PlannedNonLaborUnits",
          "RemainingNonLaborUnits"
        };

    /**
     * Keyed by activity ObjectId text from the assignments' ActivityObjectId; a key is only ever
     * mapped to TRUE, so presence is what counts.
     */
    private Map<String, Boolean> laborActivityIds = new HashMap<String, Boolean>();
    private Map<String, Boolean> nonLaborActivityIds = new HashMap<String, Boolean>();

    /** records for every activity whether there are labor resources and non-labor resources in its resource assignments */
    public void buildResourceAssignmentInfo(ImportData data, ImportContext importContext) {
        final List<ImportNode> assignments = data.getNodeList("ResourceAssignment");
        // Without ResourceAssignment data no activity is marked and no field is removed.
        if (assignments == null) {
          return;
        }
        
        for (ImportNode node : assignments) {
          String ownerObjectID = node.getAttribute("ActivityObjectId");
          Boolean hasLaborResources = this.laborActivityIds.get(ownerObjectID);
          Boolean hasNonLaborResources = this.nonLaborActivityIds.get(ownerObjectID);
          
          // Once both kinds are known for an activity, its further assignments are not examined.
          if(hasLaborResources != null && hasNonLaborResources != null) {
            // 'known' cases
            continue;
          }
          
          ResourceType resourceType = resourceTypeOf(node, importContext);
          if(resourceType == ResourceType.LABOR) {
            if(hasLaborResources == null) {
              this.laborActivityIds.put(ownerObjectID, Boolean.TRUE);
            }
          } else if(resourceType == ResourceType.NONLABOR) {
            if(hasNonLaborResources == null) {
              this.nonLaborActivityIds.put(ownerObjectID, Boolean.TRUE);
            }
          }
        }
    }
    
    /** the resource type of the resource assignment of the node */
    private ResourceType resourceTypeOf(ImportNode node, ImportContext importContext) {
        // With a ResourceObjectId the type is read from the Resource node in the context, giving
        // LABOR when that node or its type is missing; without one the assignment's own
        // ResourceType is used. Missing text means LABOR and non-numeric text NULL, which marks
        // neither kind.
        ObjectId resourceObjectId = ObjectId.fromString(node.getAttribute("ResourceObjectId"));
        String resourceTypeText = null;
        if (resourceObjectId != null) {
          // use context
          ImportNode resourceNode = importContext.findImportNode("Resource", resourceObjectId);
          if (resourceNode != null) {
            resourceTypeText = resourceNode.getAttribute("ResourceType");
          }
        } else {
          resourceTypeText = node.getAttribute("ResourceType");
        }
        
        ResourceType resourceType = null;
        int resourceTypeInt = -1;
        if (resourceTypeText != null) {
          try {
            resourceTypeInt = Integer.parseInt(resourceTypeText);
          } catch (NumberFormatException ex) {
            return ResourceType.NULL;
          }
          resourceType = ResourceType.getResourceType(resourceTypeInt);
        } else {
          resourceType = ResourceType.LABOR; // labor if not set
        }
        
        return resourceType;
    }
    
    /**
     * Activities with no marked assignment keep all their unit fields.
     */
    public void cleanActivityUnitFields(ImportNode node) {
      String activityId = node.getAttribute("ObjectId");
      Boolean hasLaborResources = this.laborActivityIds.get(activityId);
      Boolean hasNonLaborResources = this.nonLaborActivityIds.get(activityId);

      if(hasLaborResources != null) {
        for(String fieldName : ActivityUnitFieldsCleaner.LABOR_UNIT_FIELDS) {
          node.setNodeNameRemove(fieldName);
        }
      }
      if(hasNonLaborResources != null) {
        for(String fieldName : ActivityUnitFieldsCleaner.NON_LABOR_UNIT_FIELDS) {
          node.setNodeNameRemove(fieldName);
        }
      }
    }
  }
}
