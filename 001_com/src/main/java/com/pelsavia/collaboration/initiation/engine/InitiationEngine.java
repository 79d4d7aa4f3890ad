/*
 * Runs template-driven approval workflows ("initiations") on top of a workteam document
 * repository, and keeps the template categories they are filed under. Workflow templates are
 * stored as serialized XML documents in a standard or a process templates folder. startInitiation
 * copies a template into the in-process folder, creates or updates the project record, its
 * workspace and an Initiation record, and starts a review. submitInitiation and finishReview then
 * move the initiation forward through advanceInitiation and rejectInitiation, which build
 * WorkflowLink tasks through createStageTask and finally move the document into the completed
 * folder. Categories are metadata records in the first library the library session lists. Each
 * public operation opens its own repository session and logs it off in a finally block; the only
 * state shared across calls is the singleton, the static categoryLock and the per-database
 * administrator cache.
 */
package com.pelsavia.collaboration.initiation.engine;

import com.imanage.cms.api.workteam.Document;
import com.imanage.cms.api.workteam.EnterpriseSession;
import com.imanage.cms.api.workteam.Folder;
import com.imanage.cms.api.workteam.Library;
import com.imanage.cms.api.workteam.LibrarySession;
import com.imanage.cms.api.workteam.Metadata;
import com.imanage.cms.api.workteam.Review;
import com.imanage.cms.api.workteam.ReviewList;
import com.imanage.cms.api.workteam.SearchArgument;
import com.imanage.cms.api.workteam.SearchArgument.SearchReturnedItem;
import com.imanage.cms.api.workteam.SearchResult;
import com.imanage.cms.api.workteam.User;
import com.imanage.cms.api.workteam.Version;
import com.imanage.cms.api.workteam.Version.ReviewStatus;
import com.imanage.cms.api.workteam.Workspace;
import com.imanage.cms.api.workteam.WorkspaceSearchArgument;
import com.imanage.cms.exceptions.workteam.ObjectNotFoundException;
import com.imanage.cms.exceptions.workteam.WorkteamException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Initiation;
import com.pelsavia.bo.schema.client.InitiationStageUser;
import com.pelsavia.bo.schema.client.ProjectCodeUser;
import com.pelsavia.bo.schema.client.ProjectProjectCode;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.Spw;
import com.pelsavia.collaboration.ICommandsAndUserSource;
import com.pelsavia.collaboration.cal.CollaborationCommands;
import com.pelsavia.collaboration.cal.ImanageUserRecord;
import com.pelsavia.collaboration.cal.imanageImpl.ImanageUserBatch;
import com.pelsavia.collaboration.initiation.model.StageParticipant;
import com.pelsavia.collaboration.initiation.model.TemplateCategory;
import com.pelsavia.collaboration.initiation.model.TemplateId;
import com.pelsavia.collaboration.initiation.model.WorkflowStage;
import com.pelsavia.collaboration.initiation.model.WorkflowTemplate;
import com.pelsavia.collaboration.initiation.model.summary.InitiationSummary;
import com.pelsavia.collaboration.initiation.support.TemplateSerializer;
import com.pelsavia.collaboration.initiation.support.WorkteamDocuments;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.InitiationStatus;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.WorkspaceType;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.oriweb.WorkflowLink;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Intitation Engine is a controller class that contains the entry point methods for the
 * various services that support initiation processes.
 *
 */
public class InitiationEngine
{
    // type of category requested when listing

    public final static int TYPE_ALL        = 1;
    /**
     * Passed to listCategories; there it builds the same type-1 condition as any value other than
     * TYPE_ALL and TYPE_PROCESS.
     */
    public final static int TYPE_STANDARD   = 2;
    /**
     * Makes listCategories and searchCategories filter on category type 2, always together with
     * type 3.
     */
    public final static int TYPE_PROCESS    = 3;
    // Singleton instance
    private static InitiationEngine instance;
    // keeps category persistence and template creation synchronized
    private static final Object categoryLock = new Object();
    /**
     * Only the starting size of the small lists and maps built below; they grow past it when a
     * stage has more participants.
     */
    private static final int LIST_INITIAL_CAPACITY = 5;
    /**
     * Map where the key is the Phoenix installation database id and the value
     * is the id of the initiation administrator
     */
    private static final Map<String, String> initiationAdminByDbid = new HashMap<String, String>();

    // Make constructor private to prevent public instantiation (Singleton pattern)
    private InitiationEngine() {}

    /**
     * Singleton access
     *
     * @return InitiationEngine instance
     */
    public static synchronized InitiationEngine getInstance()
    {
        // The method is synchronized, so two first callers cannot each build an instance; the
        // instance itself holds no per-call fields, because every session and record is a local
        // variable of the method that uses it.
        if (instance == null)
            instance = new InitiationEngine();

        return instance;
    }

    /**
     * Starts an initiation process for a project or proposal in Projects
     *
     * @param   collabCmds      the client's Collaboration commands object
     * @param   templatePath    the template document identifier
     * @param   projwbs         newly created Project/proposal
     * @param   options         initiation request options
     * @param   useExisting     true means use an existing project/proposal
     * @param   initiationName  the name of the initiation and its workspace
     *
     * @return  the map containing information about the new initiation document
     * @throws  PhoenixException
     * @throws  StageParticipantException
     */
    public Map<String, String> startInitiation(
        ICommandsAndUserSource  collabCmds,
        String                 templatePath,
        Projwbs                 projwbs,
        PRequestOptions         options,
        boolean                 useExisting,
        String                 initiationName)
        throws PhoenixException, StageParticipantException
    {
        // Filled with up to three keys on success: "templateId" (the new in-process document id),
        // "projectId" and "wbsId".
        Map<String, String> startData = new HashMap<String, String>();
        // Passed to rollbackInitiation so that cleanup can find the attachment folder by name; it
        // stays empty when the template has no attachments or the failure happens before the
        // upload.
        StringBuilder attachFolderName = new StringBuilder(32);
        // These references stay null until their step succeeds, and rollbackInitiation uses that
        // null to decide which records it must delete.
        EnterpriseSession session = null;
        ObjectId initiationId =  null;
        ObjectId objectId =  null;
        ObjectId workspaceId =  null;
        Document doc = null;
        // Receives the initiator's workteam user, the only reviewer given to startReview for the
        // first stage.
        List     users      = new Vector(LIST_INITIAL_CAPACITY);

        try
        {
            // The session runs under the caller's login name, not under the general session that
            // openSession returns.
            session = openUserSession(collabCmds);
            // Creates the folder hierarchy on first use; see getInProcessFolder.
            Folder inProcessFolder =
                getInProcessFolder(session, collabCmds);
            // Load the workflow template document
            WorkflowTemplate template =
                new WorkflowTemplate(session, templatePath);
            // Prepare the first "primary" stage participant list
            StageParticipant participant = new StageParticipant();
            // Initialize stage participants
            WorkflowStage[] stages =
                initStageParticipants(template, participant, collabCmds);

            // upload attachments to IAP workteam repository and remember the folder for rollback
            attachFolderName.append(uploadAttachments(template, session, projwbs));

            // serialize the document to an xml String
            String templateXML = serializeTemplate(template);

            // create the document in workteam under the inprocess folder

            doc = WorkteamDocuments.createDocument(
                    inProcessFolder,
                    template.getName() + " [" + projwbs.getName() + ']',
                    inProcessFolder.getSecurityPolicy(),
                    templateXML.getBytes(),
                    null);

            // This id links the three stores: it is returned, written as the Initiation's
            // TemplateId, and used by later calls to find the document again.
            String documentId = doc.getId();
            startData.put("templateId", documentId);
            // participant was filled with the caller's user id and login name by
            // initStageParticipants, so this looks up the caller's own workteam user.
            users.add(WorkteamDocuments.findUser(session, participant));
            // Every record this method writes is saved under the same security-override context
            // id, and the rollback deletes use it again.
            projwbs.setWbsContextId(
                ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
            // Gives the existing object id when useExisting is true, or the id of the newly
            // created record.
            objectId         = saveProjectWbs(useExisting, options, projwbs);
            // The reload below is done with an option that keeps requested projects visible and
            // another that bypasses the load security check for the "Projwbs" type.
            PRequestOptions reqOptions =
                new PRequestOptions(
                    PRequestOptionItem.PROJWBS_DONT_HIDE_REQUESTED_PROJECTS,
                    Boolean.TRUE);

            reqOptions.setOption(
                PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD,
                "Projwbs");

            // The reloaded record supplies the ProjectId used by the workspace, the Initiation
            // record and the returned map.
            Projwbs loadedProjWbs =
                Projwbs.load(collabCmds,
                             "ProjectId",
                             objectId,
                             reqOptions);

            // Any validation exception goes to the catch block, so the project just saved is
            // rolled back with the rest.
            Projwbs.validate(loadedProjWbs);

            startData.put("projectId", loadedProjWbs.getProjectId());
            startData.put("wbsId", objectId.toString());

            // The workspace has to exist first, because createInitiation stores its id on the
            // Initiation record.
            workspaceId = createWorkspace(collabCmds, loadedProjWbs, initiationName);
            // copy workspaceid to initiation
            initiationId =
                createInitiation(
                    collabCmds,
                    loadedProjWbs,
                    documentId,
                    initiationName,
                    stages,
                    useExisting,
                    workspaceId);
            // Started last, on the latest version of the new document, with the first stage's
            // review type; the initiation id passed here is what getInitiations later reads back
            // from each review.
            WorkteamDocuments.startReview(
                doc.getLatestVersion(),
                stages[0].getReviewType(),
                users,
                projwbs.getName(),
                initiationId.toString());


        }
        catch (Exception e)
        {
            // Wrapping keeps the cause, so rollbackInitiation can check getOriginalException for
            // ObjectNotFoundException.
            PhoenixException pe = e instanceof PhoenixException
                ? (PhoenixException) e : new PhoenixException(e.getMessage(), e);
            // rollbackInitiation may throw a TemplateNotFoundException of its own; in that case
            // that exception leaves this method instead of pe.
            rollbackInitiation(pe,
                               objectId,
                               useExisting,
                               collabCmds,
                               initiationId,
                               workspaceId,
                               doc,
                               session,
                               attachFolderName);
            // Thrown only after the rollback, and the finally block below still logs the session
            // off.
            throw pe;
        }
        finally
        {
            // close the session
            logoffSession(session);
        }

        return startData;
    }


    /**
     * Looks the folder up, creates the whole hierarchy once under the caller's login name if it is
     * missing, and looks again; a second miss throws a PhoenixException.
     */
    private Folder getInProcessFolder(EnterpriseSession session,
            CollaborationCommands collabCmds)
            throws WorkteamException, PhoenixException {
        Folder inProcessFolder;
        inProcessFolder = WorkteamDocuments.getFolder(session, "Workflow In-Process Folder");
        if (inProcessFolder == null)
        {
            WorkteamDocuments.initHierarchy(session, collabCmds.getUserInfo().getLoginName());
            inProcessFolder = WorkteamDocuments.getFolder(session, "Workflow In-Process Folder");
            if (inProcessFolder == null)
            {
                throw new PhoenixException("required hierarchy was not initialized");
            }
        }
        return inProcessFolder;
    }


    /**
     * Four cases: an existing record is updated (with options when given) and keeps its own object
     * id, while a new record is created (with options when given) and the id from create is
     * returned.
     */
    private ObjectId saveProjectWbs(boolean useExisting, PRequestOptions options, Projwbs projwbs) throws PhoenixException {
        ObjectId objectId;
        if (useExisting)
        {
            objectId = projwbs.getObjectId();
            if (options != null)
                projwbs.updateWithOptions(options);
            else
                projwbs.update();
        } else
        if (options != null)
            objectId = projwbs.createWithOptions(options);
        else
            objectId = projwbs.create();
        return objectId;
    }

    /**
     * Builds the workspace in two saves: the first creates it with project, name and REQUEST type,
     * and the second loads it again by its new id to set the portlet layout and update.
     */
    private ObjectId createWorkspace(PSessionCommands collabCmds, Projwbs projwbs, String name) throws PhoenixException {
        ObjectId workspaceId;
        Spw workspace    = new Spw(collabCmds);
        workspace.setProjectId(projwbs.getProjectId());
        workspace.setName(name);
        workspace.setWorkspaceType(WorkspaceType.REQUEST.toString());
        workspace.setWbsContextId(
            ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
        workspaceId = workspace.create();
        // A second object bound to the id from create; the portlet settings are applied to this
        // one.
        Spw securedWorkspace =
            new Spw(collabCmds, workspaceId);
        // The wide column gets five portlets in this order, and the narrow column is set to an
        // empty list.
        securedWorkspace.setWidePortlets(
            "SpwNews,SpwDocuments,SpwIssues,SpwEvents,SpwDiscussions");
        securedWorkspace.setNarrowPortlets("");
        securedWorkspace.setWbsContextId(
            ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
        securedWorkspace.update();
        return workspaceId;
    }

    /**
     * The last parameter is the workspace id. The record starts at the first stage with status
     * INITIATED and stage-modified flag "Y", and create returns its id.
     */
    private ObjectId createInitiation(ICommandsAndUserSource collabCmds, Projwbs projwbs, String documentId, String name, WorkflowStage[] stages, boolean useExisting, ObjectId objectId) throws PhoenixException {
        Initiation initiation = new Initiation(collabCmds);
        initiation.setProjectId(projwbs.getProjectId());
        initiation.setTemplateId(documentId);
        initiation.setName(name);
        initiation.setUserId(
            String.valueOf(collabCmds.getUserInfo().getUserId()));
        initiation.setCurrentStageNumber(stages[0].getNumber());
        initiation.setInitiationStatus(
            InitiationStatus.INITIATED.toString());
        initiation.setStageName(stages[0].getName());
        initiation.setStageModifiedFlag("Y");
        // "Y" when an existing project or proposal was used, "N" when startInitiation created one.
        initiation.setProcessFlag(useExisting ? "Y" : "N");
        initiation.setWbsContextId(
            ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
        initiation.setWorkspaceId(objectId.toString());
        return initiation.create();
    }

    /**
     * Undoes the steps of startInitiation in a fixed order: project, Initiation and workspace
     * records first, then the review, the attachment folder and the in-process document. A null
     * argument means that step never ran.
     */
    private void rollbackInitiation(
            PhoenixException e, ObjectId objectId, boolean useExisting,
        PSessionCommands collabCmds, ObjectId initiationId, ObjectId workspaceId,
            Document doc, EnterpriseSession session, StringBuilder attachFolderName)
        throws PhoenixException
    {
        // check if it is a notfound exception (meaning template not found),
        // if so throw a more meaningul TemplateNotFoundException.
        if (e.getOriginalException() != null && e.getOriginalException() instanceof ObjectNotFoundException)
        {
            // This branch throws before the logging and deletions of the else branch run.
            throw new TemplateNotFoundException( e.getMessage());
        }
        else
        {
            // The original error is logged here, before any cleanup that might fail.
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
            // delete the project unless an existing one was used
            if (objectId != null && !useExisting)
            {
                // A project or proposal passed in with useExisting is never deleted here; only one
                // created by startInitiation is.
                Projwbs.deleteWithWbsContext(
                    collabCmds,
                    "Projwbs",
                    objectId,
                    ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
            }
            if (initiationId != null)
            {
                Initiation.deleteWithWbsContext(
                    collabCmds,
                    "Initiation",
                    initiationId,
                    ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
            }
            if (workspaceId != null)
            {
                Spw.deleteWithWbsContext(
                    collabCmds,
                    "Spw",
                    workspaceId,
                    ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
            }

            // Only a WorkteamException from this block is caught and logged, so a failure in
            // repository cleanup does not hide the original error that startInitiation throws
            // next.
            try
            {
                WorkteamDocuments.closeReview(doc);

                // attachment cleanup
                Folder attachmentsFolder = WorkteamDocuments.getFolder(
                    session, "Workflow Attachments Folder");

                if (attachmentsFolder != null)
                {
                    // Finds the per-initiation folder by the name uploadAttachments returned;
                    // nothing is deleted when that name is empty and no folder matches it.
                    Folder attFolder = WorkteamDocuments.findFolder(
                        attachmentsFolder,
                        attachFolderName.toString());

                    if (attFolder != null)
                    {
                        // The parent is updated after deleteChild so the removal is saved.
                        attachmentsFolder.deleteChild(attFolder);
                        attachmentsFolder.update();
                    }
                }

                Folder inProcessFolder =
                    WorkteamDocuments.getFolder(
                        session, "Workflow In-Process Folder");

                if (inProcessFolder != null)
                {
                    // Removes the copied template document from the in-process folder, again
                    // followed by an update of the folder.
                    inProcessFolder.deleteChild(doc);
                    inProcessFolder.update();
                }
            }
            catch (WorkteamException ie)
            {
                SysServicesFactory.getSysServices().error(ie.getMessage(), ie);
            }


        }
    }

    /**
     * Prepare the first "primary" stage participant list
     */
    private WorkflowStage[] initStageParticipants(WorkflowTemplate template, StageParticipant participant, CollaborationCommands collabCmds) throws PhoenixException {
        // Fills the caller-supplied participant with the current user's id and login name and
        // makes it the only participant of the first stage; the caller keeps the same participant
        // object for its own review user lookup.
        WorkflowStage[] stages =
            template.getStages();

        participant.setUserId(
            String.valueOf(collabCmds.getUserInfo().getUserId()));
        participant.setLoginName(collabCmds.getUserInfo().getLoginName());
        stages[0].setParticipants(new StageParticipant[]{participant});
        return stages;
    }

    /**
     * Serialize the document to an xml String
     */
    private String serializeTemplate(WorkflowTemplate template) throws PhoenixException {
        String templateXML;
        try
        {
            // An IOException from serialization becomes a PhoenixException with the original as
            // its cause.
            templateXML =
                TemplateSerializer.serialize(template.getContent());
        }
        catch (IOException ioe)
        {
            throw new PhoenixException(ioe.getMessage(), ioe);
        }
        return templateXML;
    }

    /**
     * upload attachments to IAP workteam repository
     *
     * @return the name of the created attachment folder, or an empty string
     */
    private String uploadAttachments(WorkflowTemplate template, EnterpriseSession session, Projwbs projwbs) throws WorkteamException, PhoenixException {
        // Stays empty when getAttachmentIds returns null, and rollbackInitiation then has no
        // folder name to look for.
        String attachmentFolder = "";
        String[] attachmentIds = template.getAttachmentIds();

        if (attachmentIds != null)
        {
            // nested attachment folder to store all attachments for this
            // initiation process
            Folder attachmentsFolder =
                WorkteamDocuments.getFolder(session, "Workflow Attachments Folder");

            // The attachments parent folder must exist already; unlike getInProcessFolder, this
            // method does not create the hierarchy.
            if (attachmentsFolder == null) throw new
                PhoenixException("required hierarchy was not initialized");

            // A new sub-folder is made for each initiation, so attachments of separate initiations
            // never share a folder.
            Folder attFolder =
                attachmentsFolder.createFolder();

            // The folder name is the project name, a space, then the current Timestamp text; for a
            // project named "Alpha" it begins with "Alpha ".
            attachmentFolder =
                projwbs.getName() +
                ' ' + new Timestamp(System.currentTimeMillis());

            attFolder.setName(attachmentFolder);
            attFolder.setSecurityPolicy(attachmentsFolder.getSecurityPolicy());
            // The name and the parent's security policy are saved before any document is copied
            // into the folder.
            attFolder.update();

            // Each array element is overwritten with the id of its copy; startInitiation
            // serializes the template only after this call returns.
            for (int i=0; i<attachmentIds.length; i++)
            {
                // copy attachment to the attachment folder and
                // replace temp id with live object id
                attachmentIds[i] =
                    WorkteamDocuments.copyDocument(
                        session, null, attachmentIds[i], attFolder).getId();
            }
        }

        return attachmentFolder;
    }

    /**
     * lists the initiations the collabCmds user can see.
     *
     * @param collabCmds
     * @param fields fields of the initiations to load
     * @return  initiations
     * @throws  PhoenixException
     */
    public Initiation[] getInitiations(ICommandsAndUserSource collabCmds, String fields)
        throws PhoenixException
    {
        // Returns null when the repository has no workspace for the session, when the review list
        // is empty or null, or when no ids were collected.
        EnterpriseSession session = null;
        Initiation[] initiations = null;

        try
        {
            // Uses the general session from openSession, not the user session used by
            // startInitiation.
            session = openSession(collabCmds);
            Workspace workspace =
                WorkteamDocuments.getWorkspace(session);

            if (workspace != null)
            {
                StringBuilder reviewIds = new StringBuilder();
                Review review       = null;
                ReviewList reviewList = workspace.getReviewList();

                if (reviewList != null)
                {
                    // Every review of the workspace adds one id, read by
                    // WorkteamDocuments.getInitiationId, to a comma-separated list.
                    Collection reviews = (Collection) reviewList.getAllChildren();

                    for (Iterator it = reviews.iterator(); it.hasNext();)
                    {
                        review   = (Review)it.next();
                        String  val = WorkteamDocuments.getInitiationId(review);

                        // A comma goes in front of every id but the first; reviews carrying
                        // initiation ids 12 and 15 give "12,15".
                        if (reviewIds.length() > 0) reviewIds.append(',');

                        reviewIds.append(val);
                    }
                }

                if (reviewIds.length() > 0)
                {
                    // Loads only records in that id list whose status is not APPROVED, so finished
                    // initiations are left out.
                    initiations =
                        Initiation.load(
                            collabCmds,
                            fields,
                            " InitiationStatus <> '" +
                            InitiationStatus.APPROVED +
                            "' AND InitiationId IN (" +
                            reviewIds + ')');
                }
            }
            else
            {
                // no workspace: initialize the hierarchy with a user session
                EnterpriseSession userSession = null;
                // With no workspace, the hierarchy is created under the caller's login name and
                // the method returns null; a later call finds the workspace.
                try
                {
                    userSession = openUserSession(collabCmds);
                    WorkteamDocuments.initHierarchy(userSession, collabCmds.getUserInfo().getLoginName());
                }
                finally
                {
                    if (userSession != null)
                    {
                        // A failed logoff is ignored so that it cannot replace the outcome of
                        // initHierarchy.
                        try { userSession.logoff(); } catch (WorkteamException ex) {}
                        userSession = null;
                    }
                }
            }
        }
        catch (WorkteamException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            logoffSession(session);
        }

        return initiations;
    }

    /**
     * gets a comma-separated string of the review ids the collabCmds user can see
     *
     * @param collabCmds
     * @return  the review ids
     * @throws  PhoenixException
     */
    public String getReviewIdList(CollaborationCommands collabCmds)
        throws PhoenixException
    {
        // Returns the same comma-separated id list as getInitiations builds, or an empty string
        // when there is no workspace.
        EnterpriseSession session = null;
        StringBuilder reviewIds = new StringBuilder();

        try
        {
            session = openSession(collabCmds);
            Workspace workspace = WorkteamDocuments.getWorkspace(session);

            if (workspace != null)
            {
                Review review   = null;
                ReviewList list = workspace.getReviewList();
                // Unlike getInitiations, this path does not check the review list for null.
                Collection reviews = (Collection) list.getAllChildren();

                for (Iterator it = reviews.iterator(); it.hasNext();)
                {
                    review   = (Review)it.next();
                    String  val = WorkteamDocuments.getInitiationId(review);

                    if (reviewIds.length() > 0) reviewIds.append(',');

                    reviewIds.append(val);
                }
            }
        }
        catch (WorkteamException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            logoffSession(session);
        }

        // A workspace without reviews also gives an empty string.
        return reviewIds.toString();
    }

    /**
     * Removes a document from the standard templates folder only; a process template is not looked
     * for here. The method is synchronized on the singleton, like the other delete and stage
     * methods.
     */
    public synchronized void deleteTemplate(CollaborationCommands collabCmds, String templateId) throws PhoenixException     {

        EnterpriseSession session = null;

        try {
            session = openSession(collabCmds);

            Folder templatesFolder = WorkteamDocuments.getFolder(session,
                            "Workflow Templates Folder");

            // findDocument returns null when the id does not name a Document.
            Document document = findDocument(session, templateId);

            templatesFolder.deleteChild(document);
            templatesFolder.update();
        }
        catch (WorkteamException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
        catch (PhoenixException e) {
            // A not-found cause is reported as a TemplateNotFoundException; any other
            // PhoenixException is thrown again unchanged.
            if (e.getOriginalException() != null && e.getOriginalException() instanceof ObjectNotFoundException) {
                throw new TemplateNotFoundException(e.getMessage(), e);
            }
            else {
                throw e;
            }
        }
        finally
        {
            logoffSession(session);
        }
    }

    /**
     * @param    collabSource
     * @param    templateName
     * @return   true if a standard template with the specified name exists
     */
    public boolean standardTemplateExists(CollaborationCommands collabSource, String templateName) throws PhoenixException
    {
        // false selects the standard templates folder in templateExists.
        return templateExists(collabSource, templateName, false);
    }

    /**
     * @param    collabSource
     * @param    templateName
     * @return   true if a process template with the specified name exists
     */
    public boolean processTemplateExists(CollaborationCommands collabSource, String templateName) throws PhoenixException
    {
        // true selects the process templates folder in templateExists.
        return templateExists(collabSource, templateName, true);
    }

    /**
     * @param    collabSource
     * @param    templateName
     * @return   true if a template with the specified name exists
     */
    public boolean templateExists(CollaborationCommands collabSource, String templateName, boolean isProcessType) throws PhoenixException    {

        EnterpriseSession session = null;

        try {
             // Each call opens and logs off its own session, so every check costs one login.
             session = openSession(collabSource);
            Document doc = null;
            // isProcessType chooses which of the two template folders is searched; the other is
            // not looked at.
            Folder folder = WorkteamDocuments.getFolder(session,
                isProcessType?"Workflow Process Templates Folder":"Workflow Templates Folder");
            // The name match itself is done by WorkteamDocuments.findTemplate; true is returned
            // whenever it yields a document.
            doc = WorkteamDocuments.findTemplate(
                 session,
                 folder,
                 templateName,
                 collabSource);


            return doc != null;
        }
        catch (WorkteamException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            logoffSession(session);
        }
    }

    /**
     * @param    collabSource
     * @param    templateName
     * @return   true if a process or standard template with the specified name exists
     */
    public boolean anyTemplateExists(CollaborationCommands collabSource, String templateName) throws PhoenixException        {

        EnterpriseSession session = null;

        try {
             session = openSession(collabSource);
            Document doc = null;
            // The process folder is searched first, and a hit returns true before the standard
            // folder is searched.
            Folder processFolder = WorkteamDocuments.getFolder(session,
                 "Workflow Process Templates Folder");
             doc = WorkteamDocuments.findTemplate(
                 session,
                 processFolder,
                 templateName,
                 collabSource);

             if (doc != null)
            {
                // A name used in either folder counts as taken, so saveTemplateInternal does not
                // let a standard and a process template share a name.
                return true;
            }

            Folder templateFolder =
                WorkteamDocuments.getFolder(session,
                    "Workflow Templates Folder");
             // Reached only when the process folder had no match.
             doc = WorkteamDocuments.findTemplate(
                 session,
                 templateFolder,
                 templateName,
                 collabSource);

            return doc != null;
        }
        catch (WorkteamException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally {
            logoffSession(session);
        }
    }
    /**
     * closes an enterprise session
     * @param    session
     */
    private void logoffSession(EnterpriseSession session) {
        // Accepts null, so finally blocks can call it even when opening the session failed; a
        // logoff error is dropped so it cannot replace the method's result or exception.
        if (session != null) {
            try { session.logoff(); } catch (WorkteamException ex) {}
        }
    }

    /**
     * Return TEMPLATES matching the template name.
     *
     * @param    collabSource
     * @param    templateName
     * @return   TemplateIds of matching templates
     */
    public TemplateId[] getTemplatesNamed(CollaborationCommands collabSource, String templateName) throws PhoenixException {
      // Searches the standard templates folder.
      return searchTemplates(collabSource, templateName, false);
    }

    /**
     * Return PROCESS TEMPLATES matching the template name.
     *
     * @param    collabSource
     * @param    templateName
     * @return   TemplateIds of matching templates
     */
    public TemplateId[] getProcessTemplatesNamed(CollaborationCommands collabSource, String templateName) throws PhoenixException {
      // Searches the process templates folder.
      return searchTemplates(collabSource, templateName, true);
    }

    /**
     * Return TEMPLATES/PROCESS TEMPLATES matching the template name.
     *
     * @param    collabSource
     * @param    templateName
     * @return   TemplateIds of matching templates
     */
    public TemplateId[] searchTemplates(CollaborationCommands collabSource, String templateName, boolean isProcessType) throws PhoenixException {
      EnterpriseSession session = null;
        TemplateId[] matches = null;

        try
        {
            session = openSession(collabSource);


            // isProcessType picks the folder; the search is limited to it.
            Folder templatesFolder = WorkteamDocuments.getFolder(session,
                isProcessType?"Workflow Process Templates Folder":
                "Workflow Templates Folder" );

            // The name match is done by WorkteamDocuments.searchDocuments; each result's item is
            // cast to Document.
            Collection results = WorkteamDocuments.searchDocuments(
                session,templatesFolder,templateName);


            Iterator it    = results.iterator();
            int i           = 0;

            // The array is sized from the result count, so an empty search gives an empty array,
            // not null.
            matches = new TemplateId[results.size()];

            while (it.hasNext())
            {
                SearchResult result = (SearchResult)it.next();
                Document doc        = (Document)result.getItem();
                // Results keep the order in which the search returned them.
                matches[i++] = new TemplateId(doc);
            }
        }
        catch (WorkteamException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            logoffSession(session);
        }

        return matches;
    }

    /**
     * Persists a new template
     *
     * @param    collabSession
     * @param    template
     * @param    categoryId the category identifier
     * @return   the persisted template document id
     * @throws   TemplateAlreadyExistsException
     * @throws   PhoenixException
     */
    public String createTemplate(ICommandsAndUserSource collabSession, WorkflowTemplate template, String categoryId)
       throws PhoenixException {
        // A null template id makes saveTemplateInternal create a new standard template after its
        // duplicate-name checks.
        return saveTemplateInternal(collabSession, template, null, categoryId, false);
    }

    /**
     * Persists a new PROCESS template
     *
     * @param    collabSession
     * @param    template
     * @param    categoryId the category identifier
     * @return   the persisted template document id
     * @throws   TemplateAlreadyExistsException
     * @throws   PhoenixException
     */
    public String createProcessTemplate(ICommandsAndUserSource collabSession, WorkflowTemplate template, String categoryId)
       throws PhoenixException {
        // Same as createTemplate, but stored in the process templates folder.
        return saveTemplateInternal(collabSession, template, null, categoryId, true);
    }

    /**
     * Saves a new or revised initation template
     *
     * @param    collabCmds
     * @param    template
     * @param    templateId      the template identifier
     * @param    categoryId      the category identifier
     * @return   the persisted template document id
     * @throws   TemplateAlreadyExistsException
     * @throws   PhoenixException
     */
    public String updateTemplate(ICommandsAndUserSource collabCmds, WorkflowTemplate template, String templateId, String categoryId)
       throws PhoenixException {
       // Revises an existing standard template, or creates one when templateId is null.
       return saveTemplateInternal(collabCmds, template, templateId, categoryId, false);
    }

    /**
     * Saves a new or revised process template
     *
     * @param    collabCmds
     * @param    template
     * @param    templateId      the template identifier
     * @param    categoryId      the category identifier
     * @return   the persisted template document id
     * @throws   TemplateAlreadyExistsException
     * @throws   PhoenixException
     */
    public String saveTemplate(ICommandsAndUserSource collabCmds, WorkflowTemplate template, String templateId, String categoryId)
       throws PhoenixException {
       // Passes true, so the template is saved in the process templates folder.
       return saveTemplateInternal(collabCmds, template, templateId, categoryId, true);
    }

    /**
     * Saves a new or revised initation template
     *
     * @param    collabCmds
     * @param    template
     * @param    templateId      the template identifier, null for a new template
     * @param    categoryId      the category identifier
     * @param    isProcessType   true to save in the process templates folder
     * @return   String documentId for a new template saved or revised template
     * @throws   TemplateAlreadyExistsException
     * @throws   PhoenixException
     */
    public String saveTemplateInternal(ICommandsAndUserSource collabCmds, WorkflowTemplate template, String templateId,
                                       String categoryId, boolean isProcessType)
       throws PhoenixException {

        // The enterprise session and the library session are both logged off in the finally block;
        // the library session is opened only when new workteam users must be created.
        EnterpriseSession session = null;
        LibrarySession libSession = null;

        try {
            // Opened under the caller's login name, and the hierarchy is initialized on every save
            // so that the templates folders exist.
            session = openUserSession(collabCmds);
            WorkteamDocuments.initHierarchy(session, collabCmds.getUserInfo().getLoginName());

            // Before anything is stored, every stage's participants are checked against the
            // workteam users, and the ones that are missing there are collected for creation.
            WorkflowStage[] stages = template.getStages();
                // build up a batch of imanage users and their participants
                Map<String, String> users =
                    new HashMap<String, String>(LIST_INITIAL_CAPACITY);

                // Quoted, comma-separated user ids of the missing users, used in the User load
                // below.
                StringBuilder userIds = new StringBuilder();
                for (int i=0; i<stages.length; i++)
                {
                    StageParticipant[] participants = stages[i].getParticipants();

                    // add the current user as initiator for a newly created
                    // template
                    if (participants == null && i==0)
                    {
                        // Only the first stage of a template with no participants gets the current
                        // user as its default participant.
                        participants = new StageParticipant[1];
                        participants[0] = new StageParticipant();
                        participants[0].setUserId(
                            String.valueOf(collabCmds.getUserInfo().getUserId()));
                        participants[0].setLoginName(collabCmds.getUserInfo().getLoginName());
                    }

                    // Any later stage with no participant list stops the save before the document
                    // is written.
                    if (participants == null)
                    {
                        throw new PhoenixException(
                            "IntiationEngine.createWorkflowTemplate: " +
                            "Participant list for stage \"" + stages[i].getNumber() +
                            "\" is empty.");
                    }
                    // Ids starting with "ProjectCodeType:" are skipped here; createStageTask
                    // resolves them to a real user when the stage starts.
                    for (int j=0; j<participants.length; j++)
                    {
                        // Skip project code types
                        if (!participants[j].getUserId().startsWith("ProjectCodeType:"))
                        {
                            // if there is a user with the same participant name in
                            // workteam, then a new user will not created

                            User user =
                                WorkteamDocuments.findUser(session, participants[j]);
                            // A user that already exists in workteam is not created again; only
                            // valid existing users are accepted.
                            if (user == null)
                            {

                                // The map stops duplicates: user 42 listed in two stages and
                                // missing from workteam puts "'42'" into userIds once.
                                if (!users.containsKey(participants[j].getUserId()))
                                {
                                    if (userIds.length() > 0)
                                        userIds.append(',');

                                    userIds.append(
                                        quoteLiteral(participants[j].getUserId()));

                                    // Only the map's keys are read later; the login names stored
                                    // as values are not used by this method.
                                    users.put(
                                        participants[j].getUserId(), participants[j].getLoginName());
                                }
                            }
                            else if (!WorkteamDocuments.isValidUser(user))
                            {
                                // existing workteam user is not a valid participant
                                throw StageParticipantException.buildInvalid(participants[j].getUserId());
                            }
                        }
                    }
                }

                // batch up users in a single call
                if (users.size() > 0)
                {
                    libSession =
                        WorkteamDocuments.openLibrarySession();
                    // Loads the application user records for the collected ids to fill the records
                    // of the creation batch.
                    com.pelsavia.bo.schema.client.User[] newUsers =
                        com.pelsavia.bo.schema.client.User.load(
                            collabCmds,
                            "UserId,UserName,OfficePhone,ActualName,EmailAddress",
                            "UserId IN (" + userIds + ')');
                    ImanageUserBatch batch = new ImanageUserBatch();
                    try
                    {
                        // Each loaded user becomes one record carrying user name, e-mail, office
                        // phone, numeric user id and the caller's login name as creator.
                        for (int i=0; i<newUsers.length; i++)
                        {
                            ImanageUserRecord record = new ImanageUserRecord();

                            record.setUserName(
                                newUsers[i].getUserName());
                            record.setEmail(
                                newUsers[i].getEmailAddress());
                            record.setPhone(
                                newUsers[i].getOfficePhone());
                            // A user id that is not an integer throws NumberFormatException, which
                            // the last catch below wraps in a PhoenixException.
                            record.setUserId(
                                Integer.parseInt(
                                    newUsers[i].getUserId()));
                            record.setCreatedBy(
                                collabCmds.getUserInfo().getLoginName());

                            batch.add(record);
                        }
                    }
                    finally
                    {
                        // send whatever in batch was possibly processed
                        batch.submit();
                        // The batch is submitted in the finally block even when building a record
                        // failed, so the records added before the failure are still sent.
                        batch      = null;
                    }

                    // Runs after the batch is submitted, so the new users are synchronized into
                    // the workteam session.
                    WorkteamDocuments.syncUsers(session, collabCmds.getUserInfo().getLoginName());
                }

                // the template serialized in XML format is stored as the document body

                Folder templatesFolder =
                    WorkteamDocuments.getFolder(session,
                        isProcessType?
                        "Workflow Process Templates Folder":"Workflow Templates Folder");
                // The serialized XML becomes the document body, both for a new template and for a
                // new version of an existing one.
                String messageXml =
                TemplateSerializer.serialize(template.getContent());
                Document doc    = null;

            // A null template id creates a new document; otherwise the existing document is
            // renamed, recategorized and given a new version.
            if (templateId == null) {
                    //Check if any of the specified template documents exists
                if (anyTemplateExists(collabCmds, template.getName()))
                    throw new
                        TemplateAlreadyExistsException(
                            "Template '" + template.getName() + "' already exists.");
                // save document in workteam with the text representation of the
                // xml template as the document body.
                synchronized(categoryLock)
                {
                    // Checked again while holding categoryLock, the same lock the category
                    // creators use, so two callers in this process that save the same new name at
                    // once cannot both pass the check; the first check above only avoids taking
                    // the lock for a name already known to be taken.
                    if (anyTemplateExists(collabCmds, template.getName()))
                    throw new
                        TemplateAlreadyExistsException(
                            "Template '" + template.getName() + "' already exists.");
                    // The new document takes the folder's security policy, and categoryId is
                    // stored as its category.
                    doc =
                        WorkteamDocuments.createDocument(
                            templatesFolder,
                            template.getName(),
                            templatesFolder.getSecurityPolicy(),
                            messageXml.getBytes(),
                            categoryId);
                }
            } else {
                // The existing document is found by id; the name check below runs only when the
                // name changes.
                doc = findDocument(session, templateId);
                // The comparison ignores case, so renaming "Plan" to "PLAN" skips the duplicate
                // check, while renaming to a name used in either folder throws.
                if (!doc.getName().equalsIgnoreCase(template.getName())) {
                    //Check if any of the specified template documents exists
                    if (anyTemplateExists(collabCmds, template.getName()))
                        throw new
                            TemplateAlreadyExistsException(
                                "Template '" + template.getName() +
                                "' already exists.");
                }
              // an empty category id clears the category
              if(categoryId != null && categoryId.length() == 0)
              {
                  // Turns the empty string into null before the property is written.
                  categoryId = null;
              }
              doc.setName(template.getName());
              // The name and the category property are saved on the document before its content is
              // revised.
              doc.setPropertyValueString("EXT::templateCategoryProperty_RSID", categoryId);
              doc.update();

              // checks out document, creates new version, stores the updated
              // template in the document version and checks it back in.
              Version version = doc.getLatestVersion();
              ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

              // The checked-out content is written to a stream that is never read; the new XML
              // below replaces it.
              version.checkOut(outputStream);

              byte[]        templateBytes    = messageXml.getBytes();
              ByteArrayInputStream inputStream =
                  new ByteArrayInputStream(templateBytes);

              // The new XML bytes are checked in as a new version, so earlier versions stay in the
              // document's history.
              version.checkIn(
                  inputStream,
                  templateBytes.length,
                  Version.Type.NEW_VERSION,   // create new version of doc
                  false);

              version.update();
            }
            // For a revision this is the id of the existing document.
            return doc.getId();
        }
        catch (WorkteamException e)
        {
            // WorkteamException and IOException are both wrapped in a PhoenixException with the
            // original as cause.
            throw new PhoenixException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        catch (TemplateAlreadyExistsException e)
        {
            // Caught ahead of the general PhoenixException branch, so it passes through unchanged
            // instead of being checked for a not-found cause.
            throw e;
        }
        catch (PhoenixException e)
        {
            if (e.getOriginalException() != null && e.getOriginalException() instanceof ObjectNotFoundException)
            {
                // A not-found cause, for example an unknown template id, becomes a
                // TemplateNotFoundException.
                throw new TemplateNotFoundException( e.getMessage(), e);
            }
            else
            {
                throw e;
            }
        }
         catch(Exception e)
         {
        // Any other exception, including runtime ones, is printed and wrapped.
        e.printStackTrace();
             throw new PhoenixException(e.getMessage(), e);

         }
        finally
        {
            // The library session is logged off separately, and its logoff errors are ignored like
            // the enterprise session's.
            logoffSession(session);
            if (libSession != null)
            {
                try
                {
                    libSession.logoff();
                }
                catch (WorkteamException e)
                {
                    // failing to logoff is ignored
                }
                libSession = null;
            }
        }
    }

    /**
     * Returns available standard templates
     *
     * @param    collabCmds
     * @return  the templates
     * @throws   PhoenixException
     *
     */
    public TemplateId[] getStandardTemplates2(CollaborationCommands collabCmds)
       throws PhoenixException {
       // Lists the standard templates folder.
       return loadTemplates(collabCmds, false);
    }

    /**
     * Returns available process templates
     *
     * @param    collabSession
     * @return  the process templates
     * @throws   PhoenixException
     *
     */
    public TemplateId[] getProcessTemplates(CollaborationCommands collabSession)
       throws PhoenixException
    {
       // Lists the process templates folder.
       return loadTemplates(collabSession, true);
    }

    public TemplateId[] loadTemplates(CollaborationCommands collabCmds,  boolean isProcessType)  throws PhoenixException {

        EnterpriseSession session = null;
        TemplateId[] templateArray = null;

        try {
              // Uses the user session because the hierarchy may have to be created here.
              session = openUserSession(collabCmds);

               String folderName = isProcessType? "Workflow Process Templates Folder" :
                   "Workflow Templates Folder";
            Folder templatesFolder = WorkteamDocuments.getFolder(session, folderName);
            // A missing folder triggers one initHierarchy call and a second lookup; a second miss
            // throws.
            if (templatesFolder == null)
            {
                WorkteamDocuments.initHierarchy(session, collabCmds.getUserInfo().getLoginName());
                templatesFolder = WorkteamDocuments.getFolder(session, folderName);
                if (templatesFolder == null)
                    throw new PhoenixException("required hierarchy was not initialized");
            }

            // Lists every Document directly in the folder; nothing is filtered by name or
            // category.
            Collection templateCollection =
                templatesFolder.getAllChildren(Document.class);

            // An empty folder returns null, not an empty array.
            if ( !templateCollection.isEmpty())
            {
                templateArray = new TemplateId[templateCollection.size()];
                Iterator itr = templateCollection.iterator();
                Document tempDoc = null;

                    // The index runs to the collection size while the iterator supplies the
                    // elements, so both advance together.
                    for (int i = 0; i < templateCollection.size(); i++) {
                      tempDoc = (Document) itr.next();

                    templateArray[i] = new TemplateId(tempDoc);
                }

            }
        } catch (WorkteamException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            logoffSession(session);
        }
        return templateArray;
    }


    /**
     * Creates a new template category.
     *
     * @param    newCategory
     * @return  true if created; false if a category with the same name exists
     *          or no library is available
     */
    public boolean createCategory(TemplateCategory newCategory) throws PhoenixException
    {
        LibrarySession libSession = null;
        try
        {
            // The library session is logged off in the finally block whatever path is taken.
            libSession = WorkteamDocuments
                .openLibrarySession();
            // Check if category exists
            if ( null != findCategoryByName
                 (libSession, newCategory.getName()))
            {
                // A name that already exists returns false without taking the lock.
                return false;
            }
            // The name is checked again under categoryLock before the record is created, so two
            // callers in this process cannot both create the same name.
            synchronized(categoryLock)
            {
                if ( null != findCategoryByName
                     (libSession, newCategory.getName()))
                {
                    return false;
                }
                // Only the first library name the session lists is used; categories are stored
                // there and nowhere else.
                Iterator libItr = libSession.getAllLibraryNames().iterator();
                Metadata meta =null;
                String libName = null;

                if ( libItr.hasNext())
                {
                    libName = (String)libItr.next();
                    Library lib = libSession.getLibraryByName(libName);
                    // A category is a metadata record of type "EXT::templateCategory" holding its
                    // name and its type.
                    meta = lib.createMetadata("EXT::templateCategory");
                    meta.setPropertyValue("EXT::templateCategoryName",
                                          newCategory.getName());
                    meta.setPropertyValue("EXT::templateCategoryType",
                                          newCategory.getType());
                    // The update call is what saves the new metadata record.
                    meta.update();
                  }
                else
                {
                    // With no library at all, nothing is created and false is returned.
                    return false;
                }
            }
            // Reached only after the update above succeeded.
            return true;

         }
        catch (WorkteamException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        catch(Exception exp)
        {
            throw new PhoenixException(exp.getMessage(), exp);
        }

        finally
        {
            // Any error from logoff is ignored so it cannot replace the return value.
            if(libSession != null)
            {
                try
                {
                    libSession.logoff();
                    libSession = null;
                }
                catch(Exception exp){}

            }

        }
    }

    /**
     * Creates many new template categories.
     *
     * @param    categories
     * @return  "success" or "failed" for each category
     */
    public List createCategories(TemplateCategory[] categories) throws PhoenixException
    {
        // A null array returns null rather than an empty list.
        if(categories == null)
        {
            return null;
        }
        LibrarySession libSession = null;
        try
        {
            // Gets one "success" or "failed" entry for each input category, in input order.
            List retList = new Vector();
            libSession = WorkteamDocuments
                .openLibrarySession();
            TemplateCategory newCategory = null;
            // The first library is looked up once and used for every category in the array.
            Iterator libItr = libSession.getAllLibraryNames().iterator();
                Metadata meta =null;
                String libName = null;
            Library lib = null;
            if (libItr.hasNext())
            {
                 libName = (String)libItr.next();
                 lib = libSession.getLibraryByName(libName);
            }
            // Each category is checked without the lock, then checked and created under
            // categoryLock; the continue inside the synchronized block releases the lock before
            // the next category.
            for(int i=0; i < categories.length; i++)
            {
                newCategory = categories[i];
                // Check if category exists
                if (null != findCategoryByName
                    (libSession, newCategory.getName()))
                {
                    // A name that already exists is reported as "failed" and the loop goes on with
                    // the next category.
                    retList.add("failed");
                    continue;
                }
                synchronized(categoryLock)
                {
                    if (null != findCategoryByName
                        (libSession, newCategory.getName()))
                    {
                        retList.add("failed");
                        continue;
                    }

                    // Same record layout as createCategory: type "EXT::templateCategory" with name
                    // and type values.
                    meta = lib.createMetadata("EXT::templateCategory");
                    meta.setPropertyValue("EXT::templateCategoryName",
                                          newCategory.getName());
                    meta.setPropertyValue("EXT::templateCategoryType",
                                          newCategory.getType());
                    meta.update();
                    // Added only after the update call returned.
                    retList.add("success");
                }

            }
            // Errors in any category stop the loop and become a PhoenixException; categories
            // created before that stay created.
            return retList;
        }
        catch (WorkteamException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        catch(Exception exp)
        {
            throw new PhoenixException(exp.getMessage(), exp);
        }

        finally
        {
            if(libSession != null)
            {
                try
                {
                    libSession.logoff();
                    libSession = null;
                }
                catch(Exception exp){}

            }

        }
    }

    /**
     * Update a category name and type and clears the template associations
     * that no longer apply.
     *
     * @param    collabCmds
     * @param    category
     * @return  "success", or "failed" if the new name is taken
     */
    public String updateCategory(CollaborationCommands collabCmds, TemplateCategory category)
        throws PhoenixException
    {
        // Renames and retypes one category found by its id, then clears template references that
        // no longer fit its type.
        LibrarySession libSession = null;
        try
        {
            libSession = WorkteamDocuments
                .openLibrarySession();
            // When no library exists the rename is skipped, but template associations are still
            // cleared and "success" is returned.
            Iterator libItr = libSession.getAllLibraryNames().iterator();
            String libName = null;
            if (libItr.hasNext())
            {
                libName = (String)libItr.next();
                Library lib = libSession.getLibraryByName(libName);
                SearchArgument sa =new SearchArgument();
                // Category ids are matched against the metadata's EXT::SID value; id 7 gives
                // "EXT::SID=7".
                sa.setProfileCondition("EXT::SID="+category.getId());

                Iterator itr = lib.searchMetadata("EXT::templateCategory", sa).iterator();
                Metadata meta = null;
                // Only the first match is updated; an id with no match changes nothing here.
                if ( itr.hasNext() )
                {
                    meta = (Metadata)itr.next();
                    // check whether we can rename this
                    String listName = (String)
                        meta.getPropertyValue("EXT::templateCategoryName");
                    // A rename fails only when the name changes and another category already has
                    // the new name; renaming "Legal" to "Finance" while "Finance" exists returns
                    // "failed" and leaves the record as it was.
                    if(!listName.equals(category.getName()) &&
                       null != findCategoryByName
                       (libSession, category.getName()))
                    {
                        return "failed";
                    }
                    // The type is written together with the name, so changing the type alone also
                    // goes through this path.
                    meta.setPropertyValue("EXT::templateCategoryName",
                                          category.getName());
                    meta.setPropertyValue("EXT::templateCategoryType",
                                          category.getType());
                    meta.update();
                }
            }
            // Runs after the metadata update and uses the flags of the passed category to decide
            // which template folders lose references to it.
            removeCategoryAssociations(collabCmds, new TemplateCategory[] {category});
            // Also returned when no metadata matched the id.
            return "success";
        }
       catch (WorkteamException e)
       {
           throw new PhoenixException(e.getMessage(), e);
       }
       catch(Exception exp)
       {
           throw new PhoenixException(exp.getMessage(), exp);
       }

       finally
       {
           if(libSession != null)
           {
               try
               {
                   libSession.logoff();
                   libSession = null;
               }
               catch(Exception exp){}

           }

       }

    }

    /**
     * Updates multiple category names and types and clears the template
     * associations that no longer apply.
     *
     * @param    collabCmds
     * @param    categories
     * @return  "success" or "failed" for each category found
     */
    public List updateCategories(CollaborationCommands collabCmds, TemplateCategory[] categories) throws PhoenixException
    {
        // A null array returns null rather than an empty list.
        if(categories == null)
        {
            return null;
        }
        LibrarySession libSession = null;
        try
        {
            // Gets one entry for each metadata record found, in search order, so it can be shorter
            // than the input or in a different order.
            List retList = new Vector();
            libSession = WorkteamDocuments
                .openLibrarySession();
            Iterator libItr = libSession.getAllLibraryNames().iterator();
            String libName = null;
            Library lib = null;
            if (libItr.hasNext())
            {
                libName = (String)libItr.next();
                lib = libSession.getLibraryByName(libName);
            }
            // All ids go into one IN condition; categories with ids "7" and "9" give "EXT::SID IN
            // (7,9)".
            SearchArgument sa =new SearchArgument();
            Map catgMap =new HashMap();
            StringBuilder condBuff = new StringBuilder();
            condBuff.append("EXT::SID IN (");
            for(int i=0; i < categories.length; i++)
            {
                if(i>0)
                {
                    condBuff.append(',');
                }
                condBuff.append(
                    categories[i].getId());
                // The map finds the requested change for each record the search returns, keyed by
                // the id string.
                catgMap.put(categories[i].getId(), categories[i]);
            }
            condBuff.append(')');
            sa.setProfileCondition(condBuff.toString());

            // One search returns every matching category record at once.
            Iterator itr = lib.searchMetadata("EXT::templateCategory", sa).iterator();
            Metadata meta = null;
            TemplateCategory category = null;
            while ( itr.hasNext() )
            {
                meta = (Metadata)itr.next();
                // check whether we can rename this
                String listName = (String)
                    meta.getPropertyValue("EXT::templateCategoryName");
                // The SID value is turned into a string so that it matches the string keys put
                // into catgMap.
                String metaSID = meta.getPropertyValue("EXT::SID").toString();
                category =(TemplateCategory)catgMap.get(metaSID);
                // Same rule as updateCategory: a failure is reported only when the name changes to
                // one that another category already has.
                if(!listName.equals(category.getName()) &&
                   null != findCategoryByName(libSession, category.getName()))
                {
                    retList.add("failed");
                    continue;
                }
                meta.setPropertyValue("EXT::templateCategoryName",
                                      category.getName());
                meta.setPropertyValue("EXT::templateCategoryType",
                                      category.getType());
                // Saves the new name and type for this record before the next record is handled.
                meta.update();
                retList.add("success");
            }
            // Runs for every passed category, including those whose rename was reported as
            // "failed".
            removeCategoryAssociations(collabCmds, categories);
            return retList;
        }
       catch (WorkteamException e)
       {
           throw new PhoenixException(e.getMessage(), e);
       }
       catch(Exception exp)
       {
           throw new PhoenixException(exp.getMessage(), exp);
       }

       finally
       {
           if(libSession != null)
           {
               try
               {
                   libSession.logoff();
                   libSession = null;
               }
               catch(Exception exp){}
           }
        }
    }

    /**
     * Deletes multiple categories and clears their references from
     * standard and process templates
     *
     * @param    collabCmds
     * @param    categories  the category identifiers
     * @return  true
     *
     */
    public boolean deleteCategories(CollaborationCommands collabCmds, String[] categories )
    throws PhoenixException
    {
        // Clears template references to every listed category, then deletes each category record
        // found; it returns true unless an exception is thrown.
        LibrarySession libSession = null;
        try
        {
            libSession = WorkteamDocuments
                .openLibrarySession();
            Iterator libItr = libSession.getAllLibraryNames().iterator();
            String libName = null;
            Library lib = null;
            if (libItr.hasNext())
            {
                libName = (String)libItr.next();
                lib = libSession.getLibraryByName(libName);
            }
            SearchArgument sa =new SearchArgument();
            StringBuilder builder = new StringBuilder();
            builder.append("EXT::SID IN (");
            // Placeholder categories carrying only the id, so that removeCategoryAssociations can
            // build its per-folder id lists.
            TemplateCategory[] cats = new TemplateCategory[categories.length];
            for(int i=0; i < categories.length; i++)
            {
                if(i>0)
                {
                    builder.append(',');
                }
                // The ids are joined into an IN condition; "3" and "8" give "EXT::SID IN (3,8)".
                builder.append(
                    categories[i]);
                cats[i] = new TemplateCategory(categories[i], "", false, false);
            }
            builder.append(')');
            // References are cleared before the metadata is deleted; ids with no category record
            // still have their references cleared.
            removeCategoryAssociations(collabCmds, cats);
            sa.setProfileCondition(builder.toString());
            Iterator itr = lib.searchMetadata("EXT::templateCategory", sa).iterator();
            Metadata meta = null;
            while(itr.hasNext())
            {
                meta = (Metadata)itr.next();
                // Every record the search returned is deleted, one call per record.
                lib.deleteMetadata(meta);
            }
            // Returned even when no record matched the ids.
            return true;
        }
        catch (WorkteamException we)
        {
            throw new PhoenixException(we.getMessage(), we);
        }
        catch(Exception exp)
        {
            throw new PhoenixException(exp.getMessage(), exp);
        }

        finally
        {
            if(libSession != null)
            {
                try
                {
                    libSession.logoff();
                    libSession = null;
                }
                catch(Exception exp){}

            }

        }
    }

    /**
     * Deletes a category and clears its references from
     * standard and process templates
     *
     * @param    collabCmds
     * @param    category  the category identifier
     * @return  true if the category was deleted
     *
     */
    public boolean deleteCategory(CollaborationCommands collabCmds, String category)
    throws PhoenixException
    {
        // Deletes one category record found by id after clearing template references to it.
        LibrarySession libSession = null;
        try
        {
            libSession = WorkteamDocuments
                .openLibrarySession();
            Iterator libItr = libSession.getAllLibraryNames().iterator();
            String libName = null;
            Library lib = null;
            if (libItr.hasNext())
            {
                libName = (String)libItr.next();
                lib = libSession.getLibraryByName(libName);
            }
            else
            {
                // With no library, nothing is changed and false is returned.
                return false;
            }

            // Runs before the search, so template references to the id are cleared even when no
            // category record matches and false is returned.
            removeCategoryAssociations(collabCmds, new TemplateCategory[] {new TemplateCategory(category, "", false, false)});

            SearchArgument sa =new SearchArgument();
            sa.setProfileCondition("EXT::SID="+category);
            Iterator itr = lib.searchMetadata("EXT::templateCategory", sa).iterator();
            // An id with no matching record returns false.
            if(!itr.hasNext())
            {
                return false;
            }
            // Only the first matching record is deleted.
            lib.deleteMetadata((Metadata)itr.next());
            return true;
        }
        catch (WorkteamException we)
        {
            throw new PhoenixException(we.getMessage(), we);
        }
        catch(Exception exp)
        {
            throw new PhoenixException(exp.getMessage(), exp);
        }

        finally
        {
            if(libSession != null)
            {
                try
                {
                    libSession.logoff();
                    libSession = null;
                }
                catch(Exception exp){}

            }

        }
    }
    /**
     * Templates are displayed in categories; the category identifier "-1"
     * lists the templates without a category.
     *
     * @param    collabCmds
     * @param    category
     * @param    isProcessType
     * @return   results and if any more results exists
     */
    public TemplateForCategoryResults getTemplatesForCategory(CollaborationCommands collabCmds, String category, boolean isProcessType) throws PhoenixException
    {
        // Returns at most the user's maximum result count of templates, plus a flag telling
        // whether more exist.
        EnterpriseSession session = null;
        // The per-user limit from the user info is the page size for this search.
        Integer maxAllowed = Integer.valueOf(collabCmds.getUserInfo().getMaxResults());
        boolean hasMore =false;
        try
        {
            session = openUserSession(collabCmds);
                // isProcessType chooses the folder; a missing folder creates the hierarchy once
                // and looks again.
                String folderName = isProcessType? "Workflow Process Templates Folder" : "Workflow Templates Folder";
            Folder templatesFolder = WorkteamDocuments.getFolder(session, folderName);
            if(templatesFolder == null)
            {
                WorkteamDocuments.initHierarchy(session, collabCmds.getUserInfo().getLoginName());
                templatesFolder = WorkteamDocuments.getFolder(session, folderName);
                if(templatesFolder == null)
                {
                    throw new
                        PhoenixException("required hierarchy was not initialized");
                }
            }

            // The search returns only the document name and the category property for each result.
            WorkspaceSearchArgument sa = new WorkspaceSearchArgument();
            // We know we want the document name and category property
            SearchReturnedItem[] returnedItems =
                new SearchReturnedItem[]{new SearchReturnedItem(
                    Document.class,
                    new String[] {"APP::NAME",
                                  "EXT::templateCategoryProperty_RSID"})};

            // The "-1" id is turned into the literal NULL in the condition, which is how templates
            // without a category are selected.
            if("-1".equals(category))
            {
                category = "NULL";
            }

            // Category "14" gives the condition "EXT::templateCategoryProperty_RSID=14".
            sa.setProfileCondition("EXT::templateCategoryProperty_RSID="+category);
            // The search is limited to the chosen templates folder.
            sa.setSearchParent(templatesFolder);
            sa.setReturnedItems(returnedItems);
            Workspace ws = WorkteamDocuments
                .getWorkspace(session);

            // fetch one more than the maximum to find out whether
            // the result exceeds the max limit for the user
            int maxLimitFetch =  maxAllowed +1;
            // Asks for one item more than the limit; that extra item only shows whether more
            // results exist.
            sa.setItemsToReturn(maxLimitFetch);
            Collection collCol      = ws.search(sa);
            // With a limit of 50, a search returning 51 items sets hasMore, sizes the array to 50
            // and stops the loop at i = 50; a search returning 30 items fills an array of 30.
            if ( collCol.size() > maxAllowed)
            {
                hasMore =true;
            }
            // re count based on the availability of the
            // data depending on hasMore flag
            Iterator itr = collCol.iterator();
            // The extra item is left out of the array when hasMore is set.
            TemplateId[] templateId =
                new TemplateId[ collCol.size() - (hasMore ? 1:0)];
            Document doc = null;
            SearchResult result = null;
            // The loop stops at the end of the results, or at the limit when hasMore is set.
            for(int i=0; itr.hasNext() &&
                (!hasMore || (i<maxAllowed)); i++)
            {
                result = (SearchResult)itr.next();
                doc = (Document)result.getItem();
                templateId[i] = new TemplateId( doc);
            }
            // The results object holds the loaded templates and the hasMore flag.
            TemplateForCategoryResults results =
                new TemplateForCategoryResults(templateId,hasMore);
            return results;
        }
        catch (WorkteamException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        catch(Exception exp)
        {
            throw new PhoenixException(exp.getMessage(), exp);
        }

        finally
        {
            // The session is logged off inline here, with any logoff error ignored.
            if(session != null)
            {
                try
                {
                    session.logoff();
                    session = null;
                }
                catch(Exception exp){}

            }

        }
    }

    /**
     * Removes the specified categories from Process Templates and Initiation Templates
     * where the category no longer applies to that template type.
     * Templates found assigned to the same are cleared from it
     * (and therefore belong to "none" category now)
     * @param collabCmds
     * @param categories
     * @throws PhoenixException
     */
    private void removeCategoryAssociations( CollaborationCommands collabCmds,
        TemplateCategory[] categories)
    throws PhoenixException
    {
        // Opens its own user session, separate from the library session of the caller.
        EnterpriseSession session = null;
        try
        {
            // The session needs the caller's login name to reach the workspace that is searched
            // below.
            session = openUserSession(collabCmds);
            StringBuilder initiationBldr = new StringBuilder();
            StringBuilder processBldr = new StringBuilder();

            // An id goes into processBldr when the category is not a process category, and into
            // initiationBldr when it is not a standard category; a category flagged for process
            // use only is therefore cleared from standard templates, while process templates keep
            // it.
            for(int i=0; i < categories.length; i++)
            {
                if(!categories[i].isProcess())
                {
                    if(processBldr.length() > 0)
                    {
                        processBldr.append(',');
                    }
                    processBldr.append(
                        categories[i].getId());
                }

                if(!categories[i].isStandard())
                {
                    if(initiationBldr.length() > 0)
                    {
                        initiationBldr.append(',');
                    }
                    initiationBldr.append(
                        categories[i].getId());
                }
            }

            // One workspace search is run for each folder that has ids to clear.
            Workspace ws =
                WorkteamDocuments.getWorkspace(session);
            // This argument is used for the standard templates folder.
            WorkspaceSearchArgument sa = new WorkspaceSearchArgument();
            // We know we want the document name and category property
            SearchReturnedItem[] returnedItems =
                new SearchReturnedItem[] {new SearchReturnedItem(Document.class,
                new String[] {"APP::NAME", "EXT::templateCategoryProperty_RSID"})};
            // Skipped when every category is flagged as standard.
            if(initiationBldr.length() > 0)
            {
                // remove associations from non process templates
                sa.setProfileCondition("EXT::templateCategoryProperty_RSID IN ("+
                                       initiationBldr + ')');
                // The search is limited to the standard templates folder.
                sa.setSearchParent(
                    WorkteamDocuments.getFolder(session, "Workflow Templates Folder"));
                sa.setReturnedItems(returnedItems);
                // Every standard template found holding one of these ids has its category property
                // set to null.
                clearCategoryProperty(  ws.search(sa) );
            }
            if(processBldr.length() > 0)
            {
                // A second, separate argument is built for the process folder, so nothing set for
                // the first search carries over.
                WorkspaceSearchArgument sa2 = new WorkspaceSearchArgument();
                SearchReturnedItem[] returnedItems2 =
                    new SearchReturnedItem[] {new SearchReturnedItem(Document.class,
                    new String[] {"APP::NAME", "EXT::templateCategoryProperty_RSID"})};

                // remove associations from process templates
                sa2.setProfileCondition("EXT::templateCategoryProperty_RSID IN ("+
                                       processBldr + ')');
                sa2.setSearchParent(
                WorkteamDocuments.getFolder(session, "Workflow Process Templates Folder"));
                sa2.setReturnedItems(returnedItems2);
                // Every process template found holding one of these ids has its category property
                // set to null.
                clearCategoryProperty( ws.search(sa2) );
            }
        }
        catch (WorkteamException we)
        {
            throw new PhoenixException(we.getMessage(), we);
        }
        catch(Exception exp)
        {
            throw new PhoenixException(exp.getMessage(), exp);
        }

        finally
        {
            if(session != null)
            {
                try
                {
                    session.logoff();
                    session = null;
                }
                catch(Exception exp){}

            }

        }
    }

    /**
     * Sets the category property of each document in the search results to null and updates each
     * document right away; a failure stops the loop, leaving the earlier documents changed.
     */
    private void clearCategoryProperty(Collection coll) throws WorkteamException
    {
        Iterator itr = coll.iterator();
        SearchResult result = null;
        Document doc =null;
        while(itr.hasNext())
        {
            result = (SearchResult)itr.next();
            doc = (Document)result.getItem();
            doc.setPropertyValueNull(
                "EXT::templateCategoryProperty_RSID");
            doc.update();
        }
    }
    /**
    * Lists existing PROCESS categories.
    *
    * @return  list of categories available
    */
    public TemplateCategory[] getProcessCategories() throws PhoenixException
    {
       // Lists type-2 and type-3 categories.
       return listCategories(TYPE_PROCESS);
    }
    /**
    * Lists existing Standard categories.
    *
    * @return  list of categories available
    */
    public TemplateCategory[] getStandardCategories() throws PhoenixException
    {
       // Lists type-1 and type-3 categories.
       return listCategories(TYPE_STANDARD);
    }

    /**
     * TYPE_ALL lists every category record; any other value filters on type 2 for TYPE_PROCESS and
     * type 1 otherwise, always OR type 3.
     */
    public TemplateCategory[] listCategories( int type)
       throws PhoenixException
    {
        LibrarySession libSession = null;
        try
        {
            libSession = WorkteamDocuments
                .openLibrarySession();
            // Only the first library the session lists is searched.
            Iterator libItr = libSession.getAllLibraryNames().iterator();
            String libName = null;
            Library lib = null;
            if (libItr.hasNext())
            {
                libName = (String)libItr.next();
                lib = libSession.getLibraryByName(libName);
            }
            SearchArgument sa =new SearchArgument();

            // TYPE_ALL leaves the search argument without a profile condition.
            if(type != TYPE_ALL)
            {
                String condition = "";
                // TYPE_STANDARD gives "EXT::templateCategoryType=1 OR
                // EXT::templateCategoryType=3".
                if( type == TYPE_PROCESS )
                {
                    condition = condition +
                        "EXT::templateCategoryType=2";
                }
                else
                {
                    condition = condition +
                        "EXT::templateCategoryType=1";
                }
                // categories of both types are included as well
                sa.setProfileCondition(condition + " OR EXT::templateCategoryType=3");
            }

            // Returns every category record matching the condition; the array below has one slot
            // per record.
            Collection coll = lib.searchMetadata("EXT::templateCategory", sa);
            Iterator itr    = coll.iterator();
            Metadata meta = null;
            TemplateCategory[] list = new TemplateCategory[coll.size()];
            int i=0;
            while (itr.hasNext())
            {
                meta = (Metadata)itr.next();
                list[i] = new TemplateCategory();
                // The id is the EXT::SID value turned into a string, the same form the update and
                // delete methods put into their conditions.
                list[i].setId(meta.getPropertyValue("EXT::SID").toString());
                list[i].setName( (String)meta.getPropertyValue("EXT::templateCategoryName") );
                // The type is read as an Integer; a record without that value would fail the cast
                // and end up in the generic catch.
                list[i].setType( ((Integer)meta.getPropertyValue("EXT::templateCategoryType")).intValue() );
                i++;
            }
            return list;

        }
        catch (WorkteamException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        catch(Exception exp)
        {
            throw new PhoenixException(exp.getMessage(), exp);
        }

        finally
        {
            if(libSession != null)
            {
                try
                {
                    libSession.logoff();
                    libSession = null;
                }
                catch(Exception exp){}

            }

        }
    }
    /**
    * Search existing categories matching a name filter
    *
    * @param    type
    * @param    nameFilter
    * @return  array of categories available
    */
   public TemplateCategory[] searchCategories(int type, String nameFilter)
       throws PhoenixException
    {
        // Unlike listCategories, there is no TYPE_ALL case: any type other than TYPE_PROCESS
        // filters on type 1.
        LibrarySession libSession = null;
        try
        {
            libSession = WorkteamDocuments
                .openLibrarySession();
            Iterator libItr = libSession.getAllLibraryNames().iterator();
            String libName = null;
            Library lib = null;
            if (libItr.hasNext())
            {
                libName = (String)libItr.next();
                lib = libSession.getLibraryByName(libName);
            }
            SearchArgument sa =new SearchArgument();

            // The condition is built in two parts, a type part in parentheses and a name part
            // joined by AND.
            String condition = "";
            if( type == TYPE_PROCESS )
            {
                condition = condition +
                    "EXT::templateCategoryType=2";
            }
            else
            {
                condition = condition +
                    "EXT::templateCategoryType=1";
            }
            // categories of both types are included as well
            condition = "(" + condition + " OR EXT::templateCategoryType=3)";


            // For TYPE_PROCESS and filter "tax" the full condition is (EXT::templateCategoryType=2
            // OR EXT::templateCategoryType=3) AND EXT::templateCategoryName LIKE "%tax%".
            condition = condition + " AND " +
                "EXT::templateCategoryName" +
                MessageFormat.format(" LIKE \"%{0}%\"", nameFilter);

            sa.setProfileCondition(condition);
            // The search runs on the first library only, like the other category methods.
            Collection coll = lib.searchMetadata("EXT::templateCategory", sa);
            Iterator itr    = coll.iterator();
            Metadata meta = null;
            TemplateCategory[] list = new TemplateCategory[coll.size()];
            int i=0;
            while (itr.hasNext())
            {
                meta = (Metadata)itr.next();
                list[i] = new TemplateCategory();
                // Each record is read the same way as in listCategories: id from EXT::SID, then
                // name and type.
                list[i].setId(
                    meta.getPropertyValue("EXT::SID").toString());
                list[i].setName(
                    (String)meta.getPropertyValue("EXT::templateCategoryName"));
                list[i].setType(
                    ((Integer)meta.getPropertyValue("EXT::templateCategoryType")).intValue());
                i++;
            }
            return list;
        }
        catch (WorkteamException e)
        {
            // Only WorkteamException is wrapped here; other exceptions leave the method unchanged.
            throw new PhoenixException(e.getMessage(), e);
        }

        finally
        {
            // Only a WorkteamException from logoff is ignored in this finally block.
            if(libSession != null)
            {
                try
                {
                    libSession.logoff();
                    libSession = null;
                }
                catch(WorkteamException exp){}

            }

        }
    }

    /**
     * Uses the caller's library session and never logs it off; returns the first category whose
     * name equals name exactly, or null when there is none or no library exists.
     */
    private TemplateCategory findCategoryByName(
              LibrarySession libSession,
                                    String name)
    throws PhoenixException
    {
        try
        {
            Iterator libItr = libSession.getAllLibraryNames().iterator();
            String libName = null;
            Library lib = null;
            if (libItr.hasNext())
            {
                libName = (String)libItr.next();
                lib = libSession.getLibraryByName(libName);
            }
            else
            {
                return null;
            }

            SearchArgument sa =new SearchArgument();
            // Name "Legal" gives the condition EXT::templateCategoryName="Legal".
            sa.setProfileCondition("EXT::templateCategoryName=\"" + name +
                                   '"');

            Iterator itr = lib.searchMetadata("EXT::templateCategory", sa).iterator();
            Metadata meta = null;
            if ( itr.hasNext() )
            {
                // Only the first match is returned, even when several records share the name.
                meta = (Metadata)itr.next();
                TemplateCategory category = new TemplateCategory();
                category.setId(
                     meta.getPropertyValue("EXT::SID").toString());
                category.setName(
                    (String)meta.getPropertyValue("EXT::templateCategoryName"));
                category.setType(
                    ((Integer)meta.getPropertyValue("EXT::templateCategoryType")).intValue());

                return category;
            }
            else
            {
                return null;
            }
        }
        catch(Exception exp)
        {
            // Every exception, including a failed search, is wrapped in a PhoenixException.
            throw new PhoenixException(exp.getMessage(), exp);
        }
    }

    /**
     * Gets category details based on the category identifier
     *
     * @param    categoryId
     * @return  category if matched; null otherwise
     */
    public TemplateCategory findCategoryById(String categoryId) throws PhoenixException {
        // Opens and logs off its own library session; returns null when no library exists or no
        // record has this id.
        LibrarySession libSession = null;
        try
        {
            libSession = WorkteamDocuments
                .openLibrarySession();
            Iterator libItr = libSession.getAllLibraryNames().iterator();
            String libName = null;
            Library lib = null;
            if (libItr.hasNext())
            {
                libName = (String)libItr.next();
                lib = libSession.getLibraryByName(libName);
            }
            else
            {
                return null;
            }
            SearchArgument sa =new SearchArgument();
            // Id "7" gives the condition "EXT::SID=7".
            sa.setProfileCondition("EXT::SID="+categoryId);

            Iterator itr = lib.searchMetadata("EXT::templateCategory", sa).iterator();
            Metadata meta = null;
            // Only the first matching record is turned into a category.
            if ( itr.hasNext() )
            {
                meta = (Metadata)itr.next();
                TemplateCategory category = new TemplateCategory();
                category.setId(
                     meta.getPropertyValue("EXT::SID").toString());
                category.setName(
                    (String)meta.getPropertyValue("EXT::templateCategoryName"));
                category.setType(
                    ((Integer)meta.getPropertyValue("EXT::templateCategoryType")).intValue());

                return category;
            }
            else
            {
                return null;
            }
         }
        catch (WorkteamException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        catch(Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            if(libSession != null)
            {
                try
                {
                    libSession.logoff();
                    libSession = null;
                }
                catch(Exception e){}

            }
        }
    }

    /**
     * Creates the task link for the stage following the current stage.
     *
     * @param    collabCmds
     * @param    initiation
     * @return   the link, or null if there is no next stage
     * @throws  PhoenixException
     */
    private synchronized WorkflowLink createNextStageLink(
         ICommandsAndUserSource collabCmds, Initiation initiation)
    throws
        PhoenixException
    {
        // Finds the stage that follows the initiation's current stage in the template and starts
        // it as a task; returns null when the current stage is the last one.
        WorkflowLink nextStageLink = null;
        Document      doc        = null;
         EnterpriseSession session = null;
        try
        {
            // This session is also passed to createStageTask, which does its user lookups and
            // review start in it.
            session = openUserSession(collabCmds);

              // The template is read from the document named by the initiation's TemplateId.
              WorkflowTemplate tmp = new WorkflowTemplate(
                  session, initiation.getTemplateId());

             WorkflowStage[] stages = tmp.getStages();

             // findCurrentStage opens another session and reads the template again; it throws when
             // the current stage number is not in the template.
             WorkflowStage  currStage  = findCurrentStage(collabCmds, initiation);
             boolean        found     = false;
             WorkflowStage nextStage = null;

             // Stage numbers are compared as strings; with stages "1","2","3" and current "2" the
             // loop marks found at index 1 and takes stage "3" at index 2.
             for (int i = 0; i < stages.length; i++)
             {
                 if (found)
                 {
                     nextStage = stages[i];
                    break;
                 }

                 if (stages[i].getNumber().equals(currStage.getNumber()))
                 {
                     found = true;
                      continue;
            }

         }
        // When the current stage is the last one, nextStage stays null and the method returns null
        // without touching the document.
        if(nextStage != null)
        {
            doc = null;
            // The document is read again here because createStageTask checks in a new version of
            // it.
            doc = findDocument(session, initiation.getTemplateId());

            if (doc == null)
            {
                throw new PhoenixException(
                    "could not retrieve template objectid" + initiation.getTemplateId());
            }
               try
               {
                  // createStageTask may also throw StageParticipantException, which is not caught
                  // here.
                  nextStageLink = createStageTask(collabCmds, session, doc, nextStage, initiation.getWbsName(),
                                            initiation);
            }
            catch (WorkteamException e)
            {
                throw new
                    PhoenixException(e.getMessage(), e);
            }
        }
        // The session is logged off in the finally block after the return value is ready.
        return nextStageLink;
        }
        finally
       {
           logoffSession(session);
       }
    }

    /**
     * Closes the review of the document and moves the document to Completed folder
     *
     * @param    collabCmds
     * @param    documentId
     * @return   the document Id after the move
     * @throws   PhoenixException
     *
     */
    public synchronized String completeInitiation(CollaborationCommands collabCmds,
                                                  String documentId)
        throws PhoenixException
    {
        // Closes the review, then moves the document in a separate session; the returned id is the
        // one read after the move.
        Document doc = null;
        // loadTemplate throws TemplateNotFoundException for an unknown id, so this check runs
        // before any review is closed.
        if (loadTemplate(collabCmds, documentId) == null)
        {
            throw
                new PhoenixException(
                "could not retrieve initiation objectid" + '/'
                + documentId);
        }

        EnterpriseSession session = null;

        try
        {
            // The review is closed in this session, which is logged off before the move below
            // opens its own.
            session = openUserSession(collabCmds);

            doc = findDocument(session, documentId);

            // Closing the review happens before the move, so the document reaches the completed
            // folder with its review closed.
            WorkteamDocuments.closeReview(doc);
        }
        catch (WorkteamException e)
        {
            throw new
                PhoenixException(e.getMessage(), e);
        }
        finally
        {
            logoffSession(session);
        }
        // The id returned by moveToCompletedFolder replaces the one passed in.
        documentId = moveToCompletedFolder(collabCmds, documentId);
        return documentId;
    }


    /**
     * Deletes a template document from iAPW
     *
     * @param    collabCmds
     * @param    documentId
     * @throws   PhoenixException
     *
     */
    public synchronized void deleteTemplateDocument(CollaborationCommands collabCmds,
                                            String        documentId)
        throws PhoenixException
    {
        // Deletes the document only when it sits directly in the standard templates folder; a
        // missing folder, an unknown id or a document elsewhere leaves everything unchanged.
        EnterpriseSession session = null;

        try
        {
            session = openUserSession(collabCmds);

            // Ids are looked up in the library from the logged-on user's preferences facility.
            Library lib = session.getLoggedOnUser().getPreferencesFacility().getLibrary();

            Folder folder = WorkteamDocuments
                .getFolder(
                    session, "Workflow Templates Folder");
            // A missing templates folder ends the method quietly; the hierarchy is not created
            // here.
            if(folder == null)
            {
                return;
            }
            // Objects that are not Documents are ignored.
            Object obj = lib.getObjectById(documentId);

            if ( ( obj != null) && (obj instanceof Document))
            {
                Document doc = (Document)obj;


                Folder parent = (Folder)doc.getParent();
                // The parent check keeps this method from deleting documents from any other
                // folder, such as the process templates folder.
                if (parent.getId().equals(folder.getId()))
                {
                    // The folder is updated right after deleteChild so the removal is saved.
                    folder.deleteChild(doc);
                    folder.update();
                }
            }
        }
        catch (WorkteamException e)
        {
            throw new
                PhoenixException(e.getMessage(), e);
        }
        finally
        {
            logoffSession(session);
        }
    }

    /**
     * Deletes a completed initiation document and its attachments from iAPW
     *
     * @param    collabCmds
     * @param    documentId
     * @throws   PhoenixException
     *
     */
    public synchronized void deleteCompletedInitiation(CollaborationCommands collabCmds,
                                            String        documentId)
        throws PhoenixException
    {

        // Same shape as deleteTemplateDocument, for the completed folder, and it also deletes the
        // template's attachments first.
        EnterpriseSession session = null;

        try
        {
            session = openUserSession(collabCmds);

            // Ids are looked up in the library from the logged-on user's preferences facility.
            Library lib = session.getLoggedOnUser().getPreferencesFacility().getLibrary();

            Folder folder = WorkteamDocuments
                .getFolder(
                    session, "Workflow Completed Folder");
            if(folder == null)
            {
                // A missing completed folder ends the method quietly.
                return;
            }
            Object obj = lib.getObjectById(documentId);

            if ( ( obj != null) && (obj instanceof Document))
            {
                Document doc = (Document)obj;
                Folder parent = (Folder)doc.getParent();
                if (parent.getId().equals(folder.getId()))
                {
                    // The document's content is read as a template only to get its attachment ids.
                    WorkflowTemplate template=new WorkflowTemplate(doc);
                    // The attachments and their folder are removed before the document, so their
                    // ids are still readable when they are needed.
                    deleteTemplateAttachments(session,template);
                    folder.deleteChild(doc);
                    folder.update();
                }
            }
        }
        catch (WorkteamException e)
        {
            throw new
                PhoenixException(e.getMessage(), e);
        }
        finally
        {
            logoffSession(session);
        }
    }

    /**
     * Moves a document to the Completed folder in Workteam
     *
     * @param    collabCmds
     * @param    documentId
     * @return   the document Id after the move, or null if not found
     * @throws  PhoenixException
     *
     */
    private synchronized String moveToCompletedFolder(CollaborationCommands collabCmds,
                                            String        documentId)
        throws PhoenixException
    {
        // Moves a document into the completed folder, creating the hierarchy once if the folder is
        // missing, and returns the id read after the move, or null when the id names no Document.
        EnterpriseSession session = null;

        try
        {
            session = openUserSession(collabCmds);

            // A missing folder triggers initHierarchy and a second lookup; a second miss throws.
            Folder folder =  WorkteamDocuments.getFolder(session, "Workflow Completed Folder");
            if(folder == null)
            {
                WorkteamDocuments.initHierarchy(session, collabCmds.getUserInfo().getLoginName());
                folder = WorkteamDocuments.getFolder(session, "Workflow Completed Folder");
                if(folder == null)
                {
                    throw new
                        PhoenixException("required hierarchy was not initialized");
                }
            }

            Document doc = findDocument(session, documentId);

            if (doc == null)
            {
                // An unknown id is not an error here; the caller gets null.
                return null;
            }

            // moveChild takes the document out of its current folder and places it in the
            // completed folder.
            folder.moveChild(doc);
            // The id is read after moveChild, and advanceInitiation stores this value as the
            // initiation's new TemplateId.
            documentId = doc.getId();
        }
        catch (WorkteamException e)
        {
            throw new
                PhoenixException(e.getMessage(), e);
        }
        finally
        {
            logoffSession(session);
        }

        return documentId;
    }

    /**
     * Approve an initiation. It will 1) update the stage user workteam,
     * 2) the initiation object and return to client a WorkflowLink object
     * to be rendered on the screen
     *
     * or if there are no more stages left, move the document to completed folder
     * @param    collabCmds
     * @param    docId
     * @return  completed document id if completed, a workflow link assigned to the next participant,
     *          or null
     * @throws  PhoenixException
     */
    private synchronized  Object advanceInitiation(
                                    ICommandsAndUserSource collabCmds, String docId)
        throws PhoenixException
    {
            // Holds the completed document id when the last stage finishes; otherwise it stays
            // null.
            String completedDocId = null;
            // Finds the initiation by its template document id, with single quotes in the id
            // doubled; an id a'b becomes 'a''b'. Only the first record returned is used.
            Initiation[] initiations = Initiation.load(
             collabCmds,
             "InitiationId,InitiationStatus,ProjectId,TemplateId,CurrentStageNumber," +
             "WbsName,RequestorName,RequestorActualName,SubmittedDate",
                "TemplateId='" + docId.replace("'", "''") + '\'');

             // A null result means no initiation uses this document.
             if(initiations==null)
             {
                 throw new PhoenixException("Couldn't find initiation object");
             }

             // loadTemplate throws TemplateNotFoundException when the document cannot be found.
             WorkflowTemplate tmp = loadTemplate(collabCmds, docId);

             // The initiation record supplies the current stage number that the template stages
             // are matched against.
             String currentStageNumber = initiations[0].getCurrentStageNumber();
                WorkflowStage  currStage  = null;
             WorkflowStage nextStage = null;

             // moving to next stage
             WorkflowStage[] stages = tmp.getStages();
             // Finds the current stage and the one after it; when the current stage is last,
             // nextStage stays null.
             for (int i = 0; i < stages.length; i++)
             {
                 if (stages[i].getNumber().equals(
                     currentStageNumber))
                 {
                     currStage = stages[i];
                     // The check keeps the index inside the array when the current stage is the
                     // last one.
                     if (i+1           != stages.length)
                     {
                         nextStage = stages[i+1];
                     }
                break;
            }

         }

         // hasNextStage reads the template again and compares the current stage with the last one.
         boolean hasNext = hasNextStage(collabCmds,
                                        initiations[0]);

            // Any review status other than UNDER_REVIEW counts as complete here.
            boolean isRevComplete = isReviewComplete(
                collabCmds, docId);

            // Three outcomes follow: a finished review with a next stage starts that stage, a
            // finished review on the last stage completes the initiation, and an open review of
            // type "2" hands the task to the next participant.
            if(hasNext && isRevComplete)
            {
                // The link is created before the record is updated, so createNextStageLink still
                // sees the old current stage number.
                WorkflowLink link =
                    createNextStageLink(collabCmds, initiations[0]);
                // update initiation table
                Initiation init = new Initiation(
                    collabCmds, new ObjectId(Integer.parseInt(initiations[0].getInitiationId())));
                // The next number is the current one plus one; "2" becomes "3".
                init.setCurrentStageNumber(String.valueOf(Integer.parseInt(
                    currentStageNumber) + 1));
                // nextStage was found in the loop above; in this branch hasNext is true.
                init.setStageName(nextStage.getName());
                // Marked "N" here, where startInitiation set "Y".
                init.setStageModifiedFlag("N");
                init.setWbsContextId(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
                // Leaving stage 1 sets SUBMITTED, and leaving any later stage sets IN_REVIEW.
                if (Integer.parseInt(currentStageNumber) > 1)
                {
                    init.setInitiationStatus(
                        InitiationStatus.IN_REVIEW.toString());
                }
                else
                {
                    init.setInitiationStatus(
                        InitiationStatus.SUBMITTED.toString());
                }

                init.update();
                // The link for the next stage's participants goes back to the caller.
                return link;
            }
            else if(!hasNext && isRevComplete)
            {
                // The document is moved to the completed folder before the record is updated,
                // because the record takes the id returned by the move.
                completedDocId = moveToCompletedFolder(collabCmds, docId);
                // update initiation table
                Initiation init = new Initiation(
                    collabCmds, new ObjectId(Integer.parseInt(initiations[
                                       0].getInitiationId())));
                // The stage number still goes up by one, so a finished three-stage initiation
                // stores "4".
                init.setCurrentStageNumber(String.valueOf(Integer.parseInt(
                    currentStageNumber) + 1));
                init.setWbsContextId(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
                // From here on the record points at the document id read after the move.
                init.setTemplateId(completedDocId);
                // APPROVED status also keeps the initiation out of the getInitiations result.
                init.setInitiationStatus(InitiationStatus.APPROVED.toString());
                init.update();
            }
            else if(!isRevComplete &&
                "2".equals(currStage.getReviewType()))
            {
                String userId = null;

            // The participants of the current stage, in template order, decide who receives the
            // task next.
            StageParticipant[] assignedUsers = currStage.getParticipants();
                // The caller's numeric id is compared with each participant id as a string.
                int      userLoadId = collabCmds.getUserId();
                    StringBuilder ids     = new StringBuilder();
                StringBuilder uid          = new StringBuilder();
                // Becomes the position after the caller in the participant list.
                int      next       = -1;

                // the participant after the current user gets the task
                for (int i = 0; i < assignedUsers.length; i++)
                {
                    if (i > 0)
                    {
                        ids.append(",");
                    }

                    userId = assignedUsers[i].getUserId();

                    if (userId != null && userId.equals(String.valueOf(userLoadId)))
                    {
                        next =i+1;
                        if(next < assignedUsers.length)
                        {
                            uid.append(assignedUsers[next].getUserId());
                        }
                    }
                }

                 if( uid.length() > 0)
                {
                     // The link is addressed to the one participant after the caller; the
                     // initiation record is not changed in this case.
                     WorkflowLink link = new WorkflowLink(
                         collabCmds, initiations[0], currStage,
                         uid.toString());
                     // The URL parameters name the initiation and the stage, for example
                     // "initiation_id=12&current_stage=2".
                     String writerId = "initiation_id=" + initiations[0].getInitiationId();
                    String writerId2 = writerId + "&current_stage=" + currStage.getNumber();
                    link.setUrl(writerId2);
                    return link;
                }


            }
        // null when no case above returned a link, or the completed document id after the last
        // stage.
        return completedDocId;
    }

    /**
     * This method is used to redirect the participants to the first stage.
     * It will 1) update the stage user workteam,
     * 2) the initiation object and return to client a WorkflowLink object
     * to be rendered on the screen
     * @param    collabCmds
     * @param    docId
     * @return   WorkflowLink to be assigned to participants, or null if not rejected
     * @throws   PhoenixException
     */
    private synchronized WorkflowLink rejectInitiation(
                                    ICommandsAndUserSource collabCmds, String docId)
        throws  PhoenixException
    {
        // check is review is failed if so, send initiation to initiator
        // with proper link.
        WorkflowLink link = null;


        // Only a REJECTED review sends the initiation back to its first stage; any other status
        // returns null and changes nothing.
        ReviewStatus status = getReviewStatus2(collabCmds, docId);
        if (status.equals(ReviewStatus.REJECTED))
        {
        EnterpriseSession session = null;
        try
        {
              // The session is used for the document lookup and passed on to createStageTask.
              session = openUserSession(collabCmds);

                // A null document skips creating the task and the description update, but the
                // record below is still reset.
                Document doc = findDocument(session, docId);

                // Loaded by template id with quotes doubled, the same lookup as in
                // advanceInitiation; only the first record is used.
                Initiation[] initiations = Initiation.load(collabCmds,
                                                         "InitiationId,ProjectId,TemplateId,CurrentStageNumber," +
                                                "WbsName,RequestorName,RequestorActualName, SubmittedDate",
                        "TemplateId='" + docId.replace("'", "''") + '\'');
                if(initiations==null)
                {
                    throw new PhoenixException("Couldn't find initiation object");
                }
            // The first stage comes from the template stored in the document.
            WorkflowStage[]  stages = loadTemplate(collabCmds, docId).getStages();

            if (doc != null)
            {
                // The first stage's participants get a new task, and createStageTask starts a new
                // review on a new version of the document.
                link = createStageTask(collabCmds, session, doc, stages[0], initiations[0].getWbsName(),
                                       initiations[0]);
                // The stage number the initiation held before this reset is kept in the document's
                // description.
                doc.setDescription(initiations[0].getCurrentStageNumber());
                   doc.update();
              }
              // The record goes back to the first stage with status REJECTED and stage-modified
              // flag "N".
              Initiation init = new Initiation(
                    collabCmds, new ObjectId(Integer.parseInt(initiations[
                                           0].getInitiationId())));
              init.setInitiationStatus(InitiationStatus.REJECTED.toString());

              init.setCurrentStageNumber(stages[0].getNumber());
              init.setStageName(stages[0].getName());
              init.setStageModifiedFlag("N");
              init.setWbsContextId(
                ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
              init.update();
            }
            catch (WorkteamException e)
            {
                throw new PhoenixException(e.getMessage(), e);
            }
            catch(Exception e)
            {

              // Printed and wrapped, the same as the last catch in saveTemplateInternal.
              e.printStackTrace();
              throw new    PhoenixException(e.getMessage(), e);
          }
       finally
        {
            logoffSession(session);
        }

      }
      // null unless the review was rejected and the document was found.
      return link;

    }

    /**
     * Create stage task for the initiation which includes 1) creating missing workteam users,
     * 2) updating the InitiationStageUser table and
     * 3) creating a workflow link to be rendered by client
     * @param    collabCmds
     * @param    session
     * @param    doc
     * @param    stage
     * @param    wbsName
     * @param    initiation
     * @return   WorkflowLink to be assigned to participants
     * @throws   PhoenixException
     * @throws   StageParticipantException
     *
     */
    private WorkflowLink createStageTask(ICommandsAndUserSource collabCmds,
                                           EnterpriseSession session,
                                           Document          doc,
                                           WorkflowStage    stage,
                                           String            wbsName, Initiation initiation)
        throws PhoenixException, WorkteamException, StageParticipantException {

         // Stays null only until one of the two branches below builds the link.
         WorkflowLink link       = null;
         // The initiation id is used in the stage-user query and records and in the review start.
         String       initiationId = initiation.getInitiationId();

        // store a new version of the initiation document
        Version  latestVersion = doc.getLatestVersion();
        // The current content is checked out and the same bytes are checked back in as a new
        // version, so the review started at the end runs on a fresh version holding unchanged
        // content.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        latestVersion.checkOut(outputStream);

        byte[]        xmlDataBytes    = outputStream.toByteArray();
        ByteArrayInputStream inputStream =
            new ByteArrayInputStream(xmlDataBytes);

        // Checking in NEW_VERSION makes this copy the document's latest version.
        latestVersion.checkIn(
            inputStream,
            xmlDataBytes.length,
            Version.Type.NEW_VERSION,   // create new version of doc
            false);

         // The version update saves the check-in before the review starts.
         latestVersion.update();

         // The participants as stored in the template for this stage.
         StageParticipant[] participants = stage.getParticipants();
         List users =     new Vector(LIST_INITIAL_CAPACITY);

         // Positions start at 1 and record the order of participants in the template, which the
         // sort below restores.
         int position = 1;

         // Maps each resolved user id to its position in the stage.
         Map<String,Integer> prositions =
             new HashMap<String,Integer>(LIST_INITIAL_CAPACITY);

         String    userId  = null;
         StringBuilder ids     = new StringBuilder();
         StringBuilder imIds   = new StringBuilder();


         for (int i = 0; i < participants.length; i++)
         {

            userId = participants[i].getUserId();
            // A participant id such as "ProjectCodeType:17" is resolved through the project's code
            // of type 17 to its first user; when none is found the participant is skipped and gets
            // no position.
            if (userId.startsWith("ProjectCodeType:"))
            {
                userId = this.lookupProjectCodeUser(
                    collabCmds,
                    userId.substring(userId.indexOf(":") + 1),
                    initiation.getProjectId());
                if(userId == null || userId.length() == 0 )
                {
                    continue;
                }
                // The resolved id replaces the code-type id on the participant object.
                participants[i].setUserId(userId);
            }

            // The commas go in front of every id but the first, so both lists stay
            // comma-separated.
            if (ids.length() > 0)
            {
                imIds.append(',');
                ids.append(',');
            }

            imIds.append(
                quoteLiteral(participants[i].getUserId()));
            // Participants 30 then 10 give the id list "'30','10'" and the positions 30 to 1 and
            // 10 to 2.
            ids.append(quoteLiteral(participants[i].getUserId()));
            //we want to retain the positions based on user ids
            prositions.put(userId, Integer.valueOf(position++));
        }
        // task assignee listing
        com.pelsavia.bo.schema.client.User boUser =  null;
        com.pelsavia.bo.schema.client.User[] usersArray = null;
        // Loads application users only when at least one participant id remains; otherwise
        // usersArray stays null and the administrator branch below runs.
        if (ids.length() > 0)
         {
             usersArray = com.pelsavia.bo.schema.client.User.load(
                     collabCmds,
             "UserId,UserName,OfficePhone,ActualName,EmailAddress",
                     "UserId IN (" + ids + ')');

         }
        // The same id list with its quotes removed, "30,10" in the example above, is what the
        // WorkflowLink gets.
        StringBuilder temp = new StringBuilder(ids.toString().replaceAll("'", ""));

         // With at least one loaded user, the stage goes to its participants; otherwise the task
         // goes to the initiation administrator.
         if( usersArray != null && usersArray.length > 0)
         {

             List usersToBeCreated =
                 new ArrayList(LIST_INITIAL_CAPACITY);
             List assignedUserIds =
                 new ArrayList(LIST_INITIAL_CAPACITY);
             for (int i=0; i < usersArray.length; i++)
            {

                 // Loaded users are recorded both for the stage-user records and as candidates for
                 // the workteam lookup.
                 assignedUserIds.add(usersArray[i].getUserId());
                StageParticipant user = new StageParticipant();
                user.setUserId( usersArray[i].getUserId());
                // The lookup participant has the loaded user's id and the caller's login name.
                user.setLoginName(collabCmds.getUserInfo().
                                        getLoginName());
                 User workteamUser =
                     WorkteamDocuments.findUser(
                         session, user);

                 // Users missing from workteam are collected and created in one batch below.
                 if (workteamUser == null)
                 {
                     usersToBeCreated.add(usersArray[i]);
                    }
                    else
                    {
                        users.add(workteamUser);
                }
           }

            // The batch and the sync run only when at least one user is missing.
            if( usersToBeCreated.size() >0)
            {
                Iterator createUserItr = usersToBeCreated.iterator();
                // create the missing workteam users
                ImanageUserBatch batch = new ImanageUserBatch();
                List<StageParticipant> createdParticipants =
                    new ArrayList<StageParticipant>(LIST_INITIAL_CAPACITY);

                 try
                 {
                     // Each missing user becomes one record with user name, e-mail, phone, numeric
                     // id and the caller's login name as creator.
                     while (createUserItr.hasNext())
                     {
                         ImanageUserRecord record = new ImanageUserRecord();
                         boUser = (com.pelsavia.bo.schema.client.User)createUserItr.next();
                         record.setUserName(boUser.getUserName());
                         record.setEmail(boUser.getEmailAddress());
                         record.setPhone(boUser.getOfficePhone());
                         // A user id that is not an integer throws NumberFormatException here, and
                         // the batch is still submitted in the finally block.
                         record.setUserId(Integer.parseInt(boUser.getUserId()));
                         record.setCreatedBy(
                             collabCmds.getUserInfo().getLoginName());

                         batch.add(record);

                         StageParticipant user =
                            new StageParticipant();
                        user.setUserId(boUser.getUserId());
                        user.setLoginName(
                            collabCmds.getUserInfo().getLoginName());
                        // Participants for the created users are kept so that their workteam users
                        // can be looked up after the sync.
                        createdParticipants.add(user);
                    }
                }
                finally
                {
                    // send whatever records were processed
                    batch.submit();
                    batch      = null;
                }

                // The sync comes after the batch submit; only then are the new users looked up and
                // added to the reviewer list.
                WorkteamDocuments.syncUsers(session, collabCmds.getUserInfo().getLoginName());
                for (StageParticipant created : createdParticipants)
                {
                    users.add(WorkteamDocuments.findUser(session, created));
                }
            }
            // this is done to resort the user order as client has send them
            User[] workUsers = (User[])users.toArray(new User[users.
                                                             size()]);
            //sorting the Workteam user on the order of user id's
            Arrays.sort(workUsers, new Comparator<User>()
             {
                // The comparison uses each workteam user's name as the key into the position map;
                // a name that is not a key throws inside the try and counts as equal, leaving that
                // pair as it was.
                public int compare(User source, User target)
                {
                    try
                    {
                        //we want to sort the user according to the order in the
                        //initiation stage
                        return prositions.get(source.getName()).intValue()
                            - prositions.get(target.getName()).intValue();
                    }
                    catch(Exception exp){ return 0; }
                }
             });
            // The sorted users replace the list that is later given to startReview.
            users   = new Vector<User>(Arrays.asList(workUsers));

            // The link URL names the initiation and this stage, for example
            // "initiation_id=12&current_stage=3".
            String writerId = "initiation_id=" + initiation.getInitiationId();
             // appending the stage id to the link
            String writerId2 = writerId + "&current_stage=" + stage.getNumber();
            // The link is assigned to the comma-separated participant ids in temp.
            link = new WorkflowLink(collabCmds, initiation, stage, temp.toString());
            link.setUrl(writerId2);

         // there are no stage users on the first stage
         if (Integer.parseInt(stage.getNumber()) > 1)
        {

            // replace the stage user records of the assigned users
            StringBuilder assignedIds = new StringBuilder();
            // For stages after the first, the assigned users' stage-user records are replaced; the
            // ids are parsed as integers into an unquoted list such as "30,10".
            for (Iterator idItr = assignedUserIds.iterator(); idItr.hasNext();)
            {
                if (assignedIds.length() > 0)
                {
                    assignedIds.append(',');
                }
                assignedIds.append(Integer.parseInt((String)idItr.next()));
            }
            // Loads any earlier records of these users for this initiation, whatever stage they
            // name.
            InitiationStageUser[] userRec = InitiationStageUser.load(
                        collabCmds,
                        "InitiationId,UserId,StageNumber",
                "InitiationId = " + initiationId + " AND UserId IN (" +
                assignedIds + ')');
                if (userRec != null && userRec.length > 0)
                {
                    ObjectId[] userRecIds = new ObjectId[userRec.length];
                    for (int i=0; i<userRec.length; i++)
                    {
                        userRecIds[i] = userRec[i].getObjectId();
                    }
                    // The old records are deleted in one call before new ones are written, so a
                    // user assigned again keeps a record for this stage only.
                    InitiationStageUser.deleteWithWbsContext(
                        collabCmds,
                        "InitiationStageUser",
                        userRecIds,
                        ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
                }

                // One new record per assigned user, each holding the current stage number.
                Iterator itr =assignedUserIds.iterator();
                while(itr.hasNext())
                {
                    InitiationStageUser stageUser = new InitiationStageUser(collabCmds);

                                    stageUser.setInitiationId(initiationId);
                    stageUser.setUserId((String)itr.next());
                                    stageUser.setStageNumber(stage.getNumber());
                    stageUser.setWbsContextId(
                        ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID);
                                    stageUser.create();
                }
            }
        }
        else
        {
            // no participants found: assign the task to the initiation administrator
            temp.setLength(0);
            // The administrator id comes from the per-database cache, and the task goes to that
            // one user.
            String initiationAdmin =
                getInitiationAdministrator2((PSessionCommands)collabCmds);
            // temp was emptied above, so the link is assigned to the administrator id alone.
            temp.append(initiationAdmin);
            // The administrator's user record is loaded by object id to fill a batch record if
            // needed.
            com.pelsavia.bo.schema.client.User newBOUser =
                com.pelsavia.bo.schema.client.User.load(
                    collabCmds,
                    "UserId,UserName,OfficePhone,ActualName,EmailAddress",
                    ObjectId.fromString(initiationAdmin));
            StageParticipant adminParticipant =
                new StageParticipant();
            adminParticipant.setUserId( newBOUser.getUserId());
            adminParticipant.setLoginName(
                collabCmds.getUserInfo().getLoginName());

            // The administrator is created in workteam only when not found there.
            User workteamUser =
                WorkteamDocuments.findUser(
                    session, adminParticipant);

            if(workteamUser == null)
            {
                ImanageUserBatch batch = new ImanageUserBatch();

                 try
                 {
                     ImanageUserRecord record = new ImanageUserRecord();
                        boUser = newBOUser;
                        record.setUserName(boUser.getUserName());
                        record.setEmail(boUser.getEmailAddress());
                        record.setPhone(boUser.getOfficePhone());
                        record.setUserId(Integer.parseInt(boUser.getUserId()));
                        record.setCreatedBy(
                            collabCmds.getUserInfo().getLoginName());

                        // The batch holds this single record and is submitted in the finally block
                        // even if building the record failed.
                        batch.add(record);
                }
                finally
                {
                    // send whatever records were processed
                    batch.submit();
                    batch      = null;
                }

                // After the sync, the lookup below finds the newly created administrator.
                WorkteamDocuments.syncUsers(session, collabCmds.getUserInfo().getLoginName());



            }
            // Whatever the list held before is dropped; the administrator is the only reviewer.
            users.clear();
            // The user found before creation is reused; otherwise it is looked up again after the
            // sync.
            users.add(workteamUser != null ? workteamUser : WorkteamDocuments.findUser(session, adminParticipant));

            String writerId = "initiation_id=" + initiation.getInitiationId();
             // appending the stage id to the link
            String writerId2 = writerId + "&current_stage=" + stage.getNumber();
            link = new WorkflowLink(collabCmds, initiation, stage, temp.toString());
            // Marks the link as an administrator task, unlike the participant link of the other
            // branch.
            link.markAdministratorTask();
            link.setUrl(writerId2);

        }

            // Starts the review on the latest version, the one checked in at the top, with the
            // stage's review type and the collected users.
            WorkteamDocuments.startReview(
                doc.getLatestVersion(),
                stage.getReviewType(),
                users,
                wbsName, initiationId);

                // The link is returned after the review has started.
                return link;
    }

    /**
     * Looks up the first user assigned to the project's code of the given code type
     *
     * @param    collabCmds
     * @param    codeTypeId
     * @param    projectId
     * @return the user id, or null if none found
     */
    private String lookupProjectCodeUser(
                    ICommandsAndUserSource collabCmds,
                                            String codeTypeId,
                                            String projectId)
    {
        // Stays null when the code type id is empty, when no project code or user is found, or
        // when a load fails.
        String outData = null;

        try
        {
            // A participant id "ProjectCodeType:" with nothing after the colon returns null here.
            if (codeTypeId == null || codeTypeId.length() == 0)
            {
                return null;
            }

            // The load bypasses the security check for the "ProjectProjectCode" type.
            PRequestOptions requestOptions =
                new PRequestOptions(
                    PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD,
                    "ProjectProjectCode");

            // Code type "17" and project "300" give the condition "ProjectCodeTypeId=17 AND
            // ProjectId=300"; a non-integer code type throws NumberFormatException and ends up in
            // the catch below.
            ProjectProjectCode[] ppc =
                ProjectProjectCode.load(
                    collabCmds,
                    "ProjectCodeId",
                    "ProjectCodeTypeId=" + Integer.parseInt(codeTypeId) + " AND " +
                    "ProjectId=" + projectId,
                    requestOptions);

            // Only the first project code of that type is used.
            if (ppc != null && ppc.length > 0)
            {
                String projectCodeId       = ppc[0].getProjectCodeId();
                requestOptions =
                new PRequestOptions(
                    PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD,
                    "ProjectCodeUser");
                // get the 1st user for the project
                ProjectCodeUser[] pcu =
                    ProjectCodeUser.load(
                        collabCmds,
                        "UserId",
                        "ProjectCodeId=" + projectCodeId,
                        requestOptions);
                // Only the first user of that project code is returned.
                if (pcu != null && pcu.length > 0)
                {
                    outData    = pcu[0].getUserId();
                }//if
            }
        }
        catch (Exception e)
        {
            // Failures are logged and turned into null, which makes createStageTask skip the
            // participant.
            SysServicesFactory
                .getSysServices()
                .error(e.getMessage(), e);
            outData    = null;
        }

        return outData;
    }


    public InitiationSummary getInitiationSummary(
              ICommandsAndUserSource  collabCmds,
              String docId)
         throws PhoenixException
     {
         // The summary object is built from the caller's commands and the document id.
         return new InitiationSummary(collabCmds, docId);
     }

    /**
      * get the template specified by the template id
      *
      * @param    collabCmds
      * @param    docId
      * @return   template
      * @throws   PhoenixException
      *
      */
    public WorkflowTemplate loadTemplate(CollaborationCommands collabCmds,
                                                                 String docId)
        throws PhoenixException {
       // Opens a user session only to read the template and logs it off in the finally block.
       EnterpriseSession session = null;
       WorkflowTemplate template = null;
       try {
                 session = openUserSession(collabCmds);

                 template = new WorkflowTemplate(
                             session, docId);
             }
       catch (PhoenixException pex) {
            // A not-found cause becomes a TemplateNotFoundException; every other PhoenixException
            // is thrown again unchanged.
            if (pex.getOriginalException() != null &&
            pex.getOriginalException() instanceof ObjectNotFoundException) {
                throw new
                    TemplateNotFoundException(pex.getMessage(), pex);
            }
            else {
                throw pex;
            }
       }
       finally
        {
            logoffSession(session);
        }
       // loadTemplate returns a template or throws, so callers that check for null never see null
       // here.
       return template;
    }

    /**
     * Returns the object with this id in the session user's library when it is a Document, and
     * null otherwise; only WorkteamException is wrapped.
     */
    private Document findDocument(EnterpriseSession session, String id)
    throws PhoenixException
    {
        Document doc = null;

        try
        {
            Library lib = session.getLoggedOnUser().getPreferencesFacility().getLibrary();
            Object obj = lib.getObjectById(id);

            if (obj != null && obj instanceof Document)
            {
                doc = (Document)obj;
            }
        }
        catch (WorkteamException e)
        {
            throw new
                PhoenixException(e.getMessage(), e);
        }

        return doc;
    }

    /**
     * Retrieves the current stage of the passed initiation
     *
     * @param    collabCmds
     * @param    initiation
     * @return  the worksflow stage
     * @throws PhoenixException
     */
    public WorkflowStage findCurrentStage(CollaborationCommands collabCmds, Initiation initiation)
       throws PhoenixException    {
       // Throws when the template has no stages or when no stage number equals the initiation's
       // current stage number.
       EnterpriseSession session = null;
       try
           {
               // Opens a user session only to read the template and logs it off in the finally
               // block.
               session = openUserSession(collabCmds);

           WorkflowTemplate tmp = new WorkflowTemplate(
               session, initiation.getTemplateId());
             // The number is compared as a string below, so "2" and "02" do not match.
             String currentStageNum = initiation.getCurrentStageNumber();
             WorkflowStage[] stages = tmp.getStages();

         if (stages == null)
         {
          // template with no stages
             throw new PhoenixException(
                   "Could not find stages in document " +
                   initiation.getTemplateId());

         }
         else
         {
          // get the stage model for the current stage
              for (int i = 0; i < stages.length; i++)
              {
                  // The first stage whose number equals the current one is returned.
                  if (stages[i].getNumber().equals(currentStageNum))
               {
                      return stages[i];
                  }
              }
          // Reached when no stage in the template carries the current number.
          throw new PhoenixException("Stage " + currentStageNum + " not found in document " +
                   initiation.getTemplateId());
         }
       }
       finally
        {
          logoffSession(session);
        }
    }

    /**
     * @param    collabCmds
     * @param    initiation initiation
     * @return   true if the current stage is not the last stage of the template
     */
    public boolean hasNextStage(CollaborationCommands collabCmds, Initiation initiation)
       throws PhoenixException    {
       // Defaults to true and becomes false only when the current stage is the template's last
       // stage.
       boolean hasNext = true;
       WorkflowTemplate template   =
           loadTemplate(collabCmds, initiation.getTemplateId());

         if(template != null)
         {
             String stageNum = "1";

           // findCurrentStage throws when the current number is not in the template, so the
           // comparison below always has a stage number to work with.
           String currentStageNumber =
               findCurrentStage(collabCmds, initiation).getNumber();

           WorkflowStage[] stages = template.getStages();

           if (stages == null)
           {
               throw new PhoenixException(
                   "Could not find stages in document " +
                   initiation.getTemplateId());
           }
           else
           {
               // Only the last stage is compared; with stages "1","2","3" and current "3" the
               // result is false.
               if (stages[stages.length - 1].getNumber().equals(
                   currentStageNumber))
               {
                   hasNext = false;
               }
           }
         }
        return hasNext;
    }


    /**
     * Get the review status of the latest version of the document
     *
     * @param    collabCmds
     * @param    docId
     * @return IAPW review status
     * @throws  PhoenixException
     */
    private ReviewStatus getReviewStatus2(CollaborationCommands collabCmds,
                                                            String docId)
        throws PhoenixException
    {
        // Opens its own user session, so callers each pay a separate login for every status check.
        EnterpriseSession session = null;
        Object obj     = null;
        Document doc       = null;

        try
        {
            session = openUserSession(collabCmds);
            Library lib = session.getLoggedOnUser().getPreferencesFacility().getLibrary();
            obj = lib.getObjectById(docId);
            // A missing object, or one that is not a Document, throws instead of returning a
            // status.
            if ( ( obj == null) || (! (obj instanceof Document)))
            {
                throw  new PhoenixException("initation was not properly initialized: objectid/" +
                                            docId);
            }
            doc = (Document)obj;

            // The status is read from the latest version, the one createStageTask and
            // startInitiation started the review on.
            ReviewStatus status = doc.getLatestVersion().getReviewStatus();

            return status;
        }
     catch (WorkteamException e)
        {
         throw new PhoenixException(e.getMessage(), e);
     }
        finally {
            logoffSession(session);
        }
    }

    public boolean isReviewComplete(CollaborationCommands collabCmds,
                                                 String docId)
        throws PhoenixException {
        ReviewStatus status = getReviewStatus2(collabCmds, docId);
        // REJECTED and any other status except UNDER_REVIEW count as complete.
        return !status.equals(ReviewStatus.UNDER_REVIEW);
    }

    /**
     * Submits the review of the initiation document and advances the initiation.
     *
     * @param    collabCmds
     * @param    docId
     * @return  the result of advancing the initiation
     * @throws  PhoenixException
     *
     */
    public Object submitInitiation(ICommandsAndUserSource collabCmds, String docId)
        throws PhoenixException
    {
        // Submits the review in one session, logs it off, then advances the initiation, which
        // opens its own sessions.
        EnterpriseSession      session    = null;
        Document doc        = null;

        try
        {
            // Uses the general session from openSession rather than the user session.
            session = openSession(collabCmds);
            doc = findDocument(session, docId);

            if (doc == null)
            {
                throw new PhoenixException(
                    "initation was not properly initialized: objectid/" +
                    docId);
            }

            // Submitting comes before the advance, which reads the review status to choose its
            // case.
            WorkteamDocuments.submitReview(doc);

        }
        catch (WorkteamException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            logoffSession(session);
        }
        // The result is a WorkflowLink, the completed document id, or null, depending on the case
        // advanceInitiation takes.
        return advanceInitiation(collabCmds, docId);
    }

    /**
     * Completes the review of the initiation document and sends a rejected
     * initiation back to the first stage.
     *
     * @param    collabCmds
     * @param    docId
     * @return  the workflow link of a rejected initiation, null otherwise
     * @throws  PhoenixException
     *
     */
    public Object finishReview(ICommandsAndUserSource collabCmds, String docId)
        throws PhoenixException
    {
        // Completes the review in one session, then asks rejectInitiation whether the document
        // must go back to its first stage.
        EnterpriseSession      session    = null;
        Document doc        = null;

        Object obj     = null;

        // Get the document
        try
        {
            session = openSession(collabCmds);

            Library lib = session.getLoggedOnUser().getPreferencesFacility().getLibrary();
            // The object must be a Document; anything else throws before the review is touched.
            obj = lib.getObjectById(docId);

            if (obj != null && obj instanceof Document)
            {
                doc = (Document)obj;
            }
            else
            {
                throw new
                    PhoenixException(
                    "initation was not properly initialized: objectid/" +
                    docId);

            }

            // Completing the review comes first, so rejectInitiation sees the final review status.
            WorkteamDocuments.completeReview(doc);

        }
        catch (WorkteamException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally {
            logoffSession(session);
        }

        // A link is returned only when the review status is REJECTED.
        return rejectInitiation(collabCmds,
                                docId);
    }

    /**
     * Deletes the attachment documents of the template and the folder holding them
     */
    private void deleteTemplateAttachments(EnterpriseSession session, WorkflowTemplate template)
        throws PhoenixException
    {
        // A null template and a template without attachment ids both leave the repository
        // unchanged.
        if (template == null)
        {
            return;
        }
        // The ids here are the copies uploadAttachments made when the initiation started.
        String[] attachmentIds = template.getAttachmentIds();
        if (attachmentIds != null)
        {
            try
            {
                Library lib = session.getLoggedOnUser().getPreferencesFacility().getLibrary();
                Folder attFolder = null;
                // The folder is taken from the first attachment found, and every later attachment
                // is deleted from that same folder.
                for (int i = 0; i < attachmentIds.length; i++)
                {
                    Object obj = lib.getObjectById(attachmentIds[i]);
                    // An id that names no object, or no Document, is skipped.
                    if (obj instanceof Document)
                    {
                        Document attachment = (Document)obj;
                        if (attFolder == null)
                        {
                            attFolder = (Folder)attachment.getParent();
                        }
                        attFolder.deleteChild(attachment);
                    }
                }
                // The emptied folder is saved, then removed from its own parent, which is updated
                // in turn.
                if (attFolder != null)
                {
                    attFolder.update();
                    Folder parent = (Folder)attFolder.getParent();
                    parent.deleteChild(attFolder);
                    parent.update();
                }
            }
            catch (WorkteamException e)
            {
                throw new PhoenixException(e.getMessage(), e);
            }
        }
    }

    /**
     * Encloses a value in single quotes for a query filter, doubling embedded quotes
     */
    private static String quoteLiteral(String value)
    {
        // Doubles each embedded single quote and wraps the value in single quotes; O'Brien becomes
        // 'O''Brien'.
        return '\'' + value.replace("'", "''") + '\'';
    }

    // Misc.
    // -----
    public void setProjectType(Projwbs projwbs) throws PhoenixException
    {
        // Sets the PROJECT type on the passed record without saving it.
        projwbs.setProjwbsType(ProjwbsType.PROJECT.toString());
    }

    // Document session open methods
    // -----------------------------

    // Opens a session for the login name of the collabCmds user.
    private EnterpriseSession openUserSession(CollaborationCommands collabCmds)
    throws PhoenixException {
       // The session is opened through the factory singleton for the caller's login name only.
       return InitiationEngineFactory.getInstance().openUserSession(collabCmds.getUserInfo().
                getLoginName());
    }

    // Opens a session for the collabCmds object.
    private EnterpriseSession openSession(CollaborationCommands collabCmds)
    throws PhoenixException
    {
        // This session is opened from the whole commands object instead of from a login name.
        return
            InitiationEngineFactory
                .getInstance()
                .openSession( collabCmds);
    }

    /**
     * Gets the initiation administrator, cached per database id
     *
     * @param    collabCmds
     * @return  the user identifier
     */
    private String getInitiationAdministrator2( PSessionCommands collabCmds)
        throws PhoenixException
    {
        // The administrator id is cached per database id the first time it is needed; nothing in
        // this class removes entries, so the value stays for the life of the class.
        String administrator;
        // The database id keys the cache, so each installation database keeps its own
        // administrator.
        String dbid = collabCmds.getDBID();
        if (initiationAdminByDbid.containsKey(dbid))
        {
            administrator = initiationAdminByDbid.get(dbid);
        }
        else
        {
            // Reads the InitiationAdministrator value of the first global preferences record.
            administrator =
                GlobalPreferences.load( collabCmds,
                    "InitiationAdministrator", (String) null)[0]
                    .getInitiationAdministrator();

            // The loaded value is cached as it is, even when it is null.
            initiationAdminByDbid.put(dbid, administrator);
        }
        return administrator;
    }

}
