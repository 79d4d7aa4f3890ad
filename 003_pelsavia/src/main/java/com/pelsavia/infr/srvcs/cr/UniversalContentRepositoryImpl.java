package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.common.Encryptor;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.workflows.WorkflowAction;
import com.pelsavia.common.workflows.WorkflowReviewStatus;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.to.admin.AutovueTO;
import com.pelsavia.to.documents.CRAuditHistoryTO;
import com.pelsavia.ucr.RepositoryType;
import com.pelsavia.ucr.UCRAuditHistory;
import com.pelsavia.ucr.UCRAuditType;
import com.pelsavia.ucr.UCRContent;
import com.pelsavia.ucr.UCRContentAlreadyExistsException;
import com.pelsavia.ucr.UCRContentType;
import com.pelsavia.ucr.UCRDocument;
import com.pelsavia.ucr.UCRFeatureNotSupportedException;
import com.pelsavia.ucr.UCRFolder;
import com.pelsavia.ucr.UCRReference;
import com.pelsavia.ucr.UCRRepositoryFactory;
import com.pelsavia.ucr.UCRSearchCriteria;
import com.pelsavia.ucr.UCRSearchRestrictions;
import com.pelsavia.ucr.UCRSecurityManager;
import com.pelsavia.ucr.UCRSession;
import com.pelsavia.ucr.UCRUserDoesNotHaveAccessException;
import com.pelsavia.ucr.UniversalContentRepository;
import com.pelsavia.ucr.UniversalContentRepositoryException;
import com.pelsavia.ucr.dao.CRDAO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class serves as an implementation of the ContentRepository service interface and may be used to
 * delegate its interface to actual implementation within the UniversalContentRepository idl.  The latter provides
 * a more generic api to content repositories and this class provides the actual conversion from one to the other.
 */
public class UniversalContentRepositoryImpl implements ContentRepositoryService
{
    private static final Logger LOG = LoggerFactory.getLogger(UniversalContentRepositoryImpl.class);
    /**
     * Caps both the trim after adding and the number of entries read back.
     */
    private static final int MAX_RECENT_DOCUMENTS = 25;

    private static final String SINGLE_USER_MODE = "Single User";

    public static final String DEFAULT_URL = "embedded://";

    private UniversalContentRepository m_repository;
    private UCRRepositoryFactory m_repositoryFactory;
    private CRDAO m_crdao;
    private RepositoryType m_repositoryType;

    private SettingsManager m_settingsManager;
    private TOConverter m_converter;
    private CRSyncDeleteService m_deleteService;
    private boolean m_isEnabled;

    private boolean m_useSingleSession;
    private UCRSession m_singleSession;

    private AutovueTO m_autovueTO;

    private TokenTracker m_tokenTracker;

    /**
     * Setter for Spring
     *
     * @param settingsManager
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSettingsManager(SettingsManager settingsManager)
    {
        m_settingsManager = settingsManager;
    }

    /**
     * Setter for Spring
     *
     * @param repositoryFactory
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setRepositoryFactory(UCRRepositoryFactory repositoryFactory)
    {
        m_repositoryFactory = repositoryFactory;
    }

    /**
     * Setter for Spring
     *
     * @param crdao
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setContentRepositoryDAO(CRDAO crdao)
    {
        m_crdao = crdao;
    }

    /**
     * Determine whether the underlying content repository is initialized.
     *
     * @return true if the underlying repository has finished initializing, false otherwise.
     */
    @Override
    public boolean isContentRepositoryInitialized() {
        // All three conditions must hold. m_isEnabled is set true only as the last step of init,
        // so an unknown repository type or any failure during init leaves this false.
        return m_repository != null && m_repository.isInitialized() && m_isEnabled;
    }

    /**
     * @return Returns the delete service created for the configured repository.
     */
    public CRSyncDeleteService getDeleteService() {
        return m_deleteService;
    }

    /**
     * Shuts down the repository.
     */
    public void destroy() {
        // Uses a fresh, empty session. A failure is only logged.
        try {
            m_repository.destroy(new UCRSession());
        } catch (UniversalContentRepositoryException e) {
            LOG.error("Unable to shutdown repository.", e);
        }
    }

    /**
     * Destroys ALL data in the repository.  BE CAREFUL!
     *
     * @param session This parameter represents the session for the requesting user.
     * @throws ContentRepositoryException Thrown to indicate a failure to communicate properly with the repository.
     * @throws CRUserDoesNotHaveAccessException Thrown to indicate that the requesting user does not have proper
     * access.
     */
    @Override
    public void destroy(CRSessionTO session) throws ContentRepositoryException {
        try {
            UCRSession ucrSession = getUCRSession(session);
            // The root is looked up with an empty folder and then deleted. Its children go with
            // it.
            String rootNodeUuid = m_repository.getRoot(ucrSession, new UCRFolder());

            UCRFolder rootFolder = new UCRFolder();
            rootFolder.setUuid(rootNodeUuid);
            // Deleting a folder deletes its children.
            m_repository.delete(ucrSession, rootFolder);
        } catch (UniversalContentRepositoryException e) {
            throw new ContentRepositoryException("Unable to destroy repository content: " + e.getMessage(), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void login(CRSessionTO session) throws ContentRepositoryException {
        try {
            UCRSession ucrSession = getUCRSession(session);
            if (isSharePointMultipleUser())
            {
                // For the SHAREPOINT type with per-user sessions, the login name is used as the
                // user id. logout does the same, so the same identity is logged out and its token
                // cleared.
                ucrSession.setUserId(ucrSession.getLoginName());
            }
            m_repository.login(ucrSession);

            // Tracked only after a successful login. getUCRSession calls appendToken on sessions
            // it builds in multi-session mode.
            m_tokenTracker.trackToken(ucrSession);

            if (m_useSingleSession) { //To handle SharePoint single user specific case
               // Single-user mode only: the token from this login is copied onto the shared
               // session that getUCRSession clones for every request.
               m_singleSession.setProperty("WSFPRPC_TOKEN",(String) ucrSession.getProperty("WSFPRPC_TOKEN"));
            }
        } catch (Exception e) {
            String message = "Unable to login to content repository: " + e.getMessage();
            LOG.error(message, e);
            throw new ContentRepositoryException(message, e);
        }
    }

    @Override
    public void logout(CRSessionTO session) throws ContentRepositoryException {
       try {
           UCRSession ucrSession = getUCRSession(session);
           if (isSharePointMultipleUser()) {
               ucrSession.setUserId(ucrSession.getLoginName());

           }

            m_repository.logout(ucrSession);

           m_tokenTracker.clearToken(ucrSession);


        } catch (UniversalContentRepositoryException e) {
           throw new ContentRepositoryException(e.getMessage(),e);
       }

   }

    private boolean isSharePointMultipleUser() {
        return isSharePoint() && !m_useSingleSession;
    }

    private boolean isSharePoint() {
        return RepositoryType.SHAREPOINT.equals(m_repositoryType);
    }

    /**
     * In single-session mode every request works on a clone of the shared session. The clone gets
     * the caller's user id and login name but keeps the configured account's user name, so
     * per-request values never land on m_singleSession. Otherwise the session is built from the TO
     * and the tracked token is appended. m_useSingleSession is only set together with
     * m_singleSession in init.
     */
    private UCRSession getUCRSession(CRSessionTO crSession) {
        UCRSession ucrSession = null;
        if (m_useSingleSession) {
            ucrSession = m_singleSession.clone();
            ucrSession.setUserId(crSession.getUserId());
            ucrSession.setLoginName(crSession.getLoginName());
            ucrSession.setUserName(m_singleSession.getUserName());
        } else {
            ucrSession = m_converter.convert(crSession);
            m_tokenTracker.appendToken(ucrSession);
        }
        return ucrSession;
    }

    private CRTO convert(UCRContent ucrContent) {
        return m_converter.convert(ucrContent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CRDocumentTO addDocument(CRSessionTO session, CRDocumentTO to, byte[] data)
            throws ContentRepositoryException {
        return addDocument(session,to,data,null);
    }

    /**
     *{@inheritDoc}
     */
    @Override
    public CRDocumentTO addDocument(CRSessionTO crSession, CRDocumentTO to, byte[] data, Calendar calendar)
                                   throws ContentRepositoryException {
        try {
            UCRSession ucrSession = getUCRSession(crSession);
            // Mutates the caller's TO. A missing policy defaults to Personal. addFolder does the
            // same.
            if (to.getSecurityPolicy() == null) {
                to.setSecurityPolicy(CRSecurityPolicy.Personal);
            }

            // A null calendar means now. Seconds are cleared on the calendar, which mutates a
            // caller-supplied one. The same instant becomes the creation date, the last-modified
            // date and the repository timestamp.
            if (calendar == null) {
                calendar = Calendar.getInstance();
            }
            CalendarUtil.clearSeconds(calendar);

            to.setCreationDate(calendar.getTime());
            to.setLastModifiedDate(calendar.getTime());

            UCRDocument ucrDocument = (UCRDocument) m_converter.convert(to);

            //Set the last modified by, set in the CRDoc by name
            ucrDocument.setLastModifiedBy(to.getAuthor());

            ucrDocument.setLastModifiedByUserId(String.valueOf(to.getAuthorUserId()));

            ucrDocument = m_repository.addDocument(ucrSession, ucrDocument, data, calendar);
            //Add the doc's uuid to the users recent documents.
            addRecentDocument(crSession, ucrDocument);
            CRDocumentTO documentTO = (CRDocumentTO) convert(ucrDocument);
            setUuidsFromUCRContent(ucrDocument, documentTO, ucrSession);
            return documentTO;
        } catch (UCRContentAlreadyExistsException cae) {
            throw new CRContentAlreadyExistsException(cae.getMessage(), cae);
        } catch (UCRUserDoesNotHaveAccessException noAccess) {
            throw new CRUserDoesNotHaveAccessException(noAccess.getMessage(), noAccess);
        } catch (UniversalContentRepositoryException ucre) {
            LOG.warn("An exception occurred when adding a document: " + ucre.getMessage(), ucre);
            throw new ContentRepositoryException(ucre.getMessage(), ucre);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CRDocumentTO addReference(CRSessionTO crSession, CRDocumentTO to) throws ContentRepositoryException {
        try {
            UCRSession ucrSession = getUCRSession(crSession);
            UCRReference ref = new UCRReference();
            ref.setContentType(UCRContentType.Document);
            ref.setContentUuid(to.getUuid());
            ref.setParentUuid(to.getParentUuid());

            m_repository.addReference(ucrSession, ref);

            // Get the version of the document that is in the repository.
            UCRDocument document = new UCRDocument();
            document.setUuid(to.getUuid());

            document = (UCRDocument) m_repository.getDetails(ucrSession, document);

            CRDocumentTO documentTO = (CRDocumentTO) convert(document);
            setUuidsFromUCRContent(document, documentTO, ucrSession);
            return documentTO;
        } catch (UCRContentAlreadyExistsException caee) {
            throw new CRContentAlreadyExistsException(caee.getMessage(), caee);
        } catch (UCRFeatureNotSupportedException fnse) {
            throw new CRFeatureNotSupportedException(fnse.getMessage(), fnse);
        } catch (UniversalContentRepositoryException ucre) {
            throw new ContentRepositoryException(ucre.getMessage(), ucre);
        }
    }

    @Override
    public byte[] getData(CRSessionTO session, String uuid, CRAuditType currentAction)
        throws ContentRepositoryException {
        return getData(session, uuid, null, currentAction);
    }

    /**
     * Retrieves a byte array containing the data at the specified UUID
     *
     * @param session This parameter represents the session for the requesting user.
     * @param uuid The uuid of the document that needs to be returned.
     * @param versionName The version of the document to be returned. (1.1, 1.2, etc.)
     * @param currentAction The current action audited to the repository.
     * @return The byte array of the data at the specified UUID
     * @throws ContentRepositoryException ContentRepositoryException Thrown to indicate a failure to communicate
     * properly with the repository.
     */
    @Override
    public byte[] getData(CRSessionTO session, String uuid, String versionName, CRAuditType currentAction)
            throws ContentRepositoryException {
        try {
            UCRSession ucrSession = getUCRSession(session);
            UCRAuditType auditType = m_converter.convert(currentAction);
            // Only Viewed and Downloaded are audited. Any other action, or one the converter maps
            // to something else, is passed as null.
            if (UCRAuditType.Viewed != auditType && UCRAuditType.Downloaded != auditType) {
                auditType = null;
            }
            byte[] data = m_repository.getData(ucrSession, uuid, versionName, auditType);
            // A failure to record the recent document never fails the read; the data is still
            // returned.
            try {
            //Get added to the users Recent Documents folder.
            addRecentDocument(session, uuid);
            } catch (ContentRepositoryException cre) {
            // We just log at the lower level of adding recent documents.
            }
            return data;
        } catch (UniversalContentRepositoryException ucre) {
            throw new ContentRepositoryException(ucre.getMessage(), ucre);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CRFolderTO addFolder(CRSessionTO session, CRFolderTO to) throws ContentRepositoryException {
        try {
            UCRSession ucrSession = getUCRSession(session);
            if (to.getSecurityPolicy() == null) {
                to.setSecurityPolicy(CRSecurityPolicy.Personal);
            }

            UCRFolder ucrFolder = (UCRFolder) m_converter.convert(to);
            ucrFolder = m_repository.addFolder(ucrSession, ucrFolder);
            CRFolderTO folderTO = (CRFolderTO) convert(ucrFolder);
            setUuidsFromUCRContent(ucrFolder, folderTO, ucrSession);
            return folderTO;
        } catch (UCRContentAlreadyExistsException cae) {
            throw new CRContentAlreadyExistsException(cae.getMessage(), cae);
        } catch (UCRUserDoesNotHaveAccessException noAccess) {
            throw new CRUserDoesNotHaveAccessException(noAccess.getMessage(), noAccess);
        } catch (UniversalContentRepositoryException ucre) {
            throw new ContentRepositoryException(ucre.getMessage(), ucre);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRootNode(CRSessionTO session, CRTO to) throws ContentRepositoryException {
        try {
            UCRSession ucrSession = getUCRSession(session);

            UCRContent content;

            // Returns null when the repository fails. The error is logged, not thrown.
            if (to.getType() == CRType.Document) {
                content = new UCRDocument();
            } else {
                content = new UCRFolder();
            }

            setUCRContentPropertiesFromCRTO(to, content);

            return m_repository.getRoot(ucrSession, content);
        } catch (UniversalContentRepositoryException ucre) {
            LOG.error(ucre.getMessage(), ucre);
        }

        return null;
    }

    @Override
    public CRTO getDescription(CRSessionTO session, String uuid, String contextInfo) throws ContentRepositoryException {
        // This overload always returns null.
        return null;    //Implement or discover who is calling this....
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CRTO getDescription(CRSessionTO session, CRTO to, String contextInfo) throws ContentRepositoryException {
        try {
            UCRSession ucrSession = getUCRSession(session);

            UCRContent content;

            if (to.getType() == CRType.Document) {
                content = new UCRDocument();
            } else {
                content = new UCRFolder();
            }

            content.setUuid(to.getUuid());
            content = m_repository.getDetails(ucrSession, content);
            CRTO result = convert(content);

            if (result != null) {
                setUuidsFromUCRContent(content, result, ucrSession);
            }

            return result;
        } catch (UniversalContentRepositoryException ucre) {
            throw new ContentRepositoryException("Failed retrieving Document/Folder " + to.getUuid()
                + " from repository for db ", ucre);
        }
    }

    /**
     * Get templates under a folder
     *
     * @param crSession   Client session for repository access
     * @param parent the parent folder for the template search
     * @return A list of template documents.
     * @throws ContentRepositoryException is thrown if an error happens during the search
     * @throws CRUserDoesNotHaveAccessException is thrown if the crSession doesn't have access
     */
    @Override
    public CRDocumentTO[] getTemplates(CRSessionTO crSession, CRFolderTO parent) throws ContentRepositoryException {
        // Templates are found by searching for Template=true. The cast assumes every hit is a
        // document.
        CRSearchCriteriaTO criterion = new CRSearchCriteriaTO();
        criterion.addProperty("Template", "true");

        CRTO[] tos = this.search(crSession, parent, criterion);

        List<CRDocumentTO> documents = new ArrayList<CRDocumentTO>();
        for (CRTO to : tos) {
            documents.add((CRDocumentTO) to);
        }
        return documents.toArray(new CRDocumentTO[documents.size()]);
    }

    /**
     * Retrieves folder contents for a given parent folder
     *
     * @param session This parameter represents the session for the requesting user.
     * @param parentTO The folder that the folder contents needs to be retrieved from.
     * @throws ContentRepositoryException Thrown to indicate a failure to communicate properly with the repository.
     * @throws CRUserDoesNotHaveAccessException Thrown to indicate that the requesting user does not have proper
     * access.
     */
    @Override
    public CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO parentTO) throws ContentRepositoryException {
       try {
            UCRSession ucrSession = getUCRSession(session);

            UCRFolder folder = new UCRFolder();
            folder.setUuid(parentTO.getUuid());
            setUCRContentPropertiesFromCRTO(parentTO, folder);

            UCRContent[] children = m_repository.getFolderChildren(ucrSession, folder);

            List<CRTO> tos = new ArrayList<CRTO>(0);

            if (children != null && children.length > 0) {
                // One cache is shared across all children, so each distinct user, project or
                // workgroup root is looked up once per call. Children without a security policy
                // are returned without owner uuids.
                RootNodeCache cache = new RootNodeCache();
                for (UCRContent element : children) {
                    CRTO to = convert(element);
                    if (to.getSecurityPolicy() != null) {
                        setUuidsFromUCRContent(element, to, ucrSession, cache);
                    }

                    tos.add(to);
                }
            }
            return tos.toArray(new CRTO[tos.size()]);
        } catch (UniversalContentRepositoryException ucre) {
            throw new ContentRepositoryException(ucre.getMessage(), ucre);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CRDocumentVersionTO checkOut(CRSessionTO crSession, CRTO crto, String localFilePath)
                                                                      throws ContentRepositoryException {
        return checkOut(crSession, crto, localFilePath, null);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public CRDocumentVersionTO checkOut(CRSessionTO crSession, CRTO crto, String localFilePath, Calendar calendar)
                                                                      throws ContentRepositoryException {

        CRDocumentVersionTO result = null;
        UCRSession ucrSession = getUCRSession(crSession);

        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        UCRDocument input = new UCRDocument();
        input.setUuid(crto.getUuid());

        input.setProperty("LocalFilePath", localFilePath);
        input.setProperty("CheckedOutUserId", crSession.getUserId());
        input.setCheckedoutBy(crSession.getUserName());
        // The same calendar supplies CheckedOutDate, in epoch milliseconds, and is passed to the
        // checkout. A null calendar means now.
        input.setProperty("CheckedOutDate", String.valueOf(calendar.getTimeInMillis()));

        try {
            UCRDocument checkedOutDoc = m_repository.checkout(ucrSession, input, calendar);

            String versionToRetrieve = null;
            // A version named on a document TO wins. Only when it is null is the version reported
            // by the checkout used to fetch the data.
            if (CRType.Document == crto.getType()) {
                versionToRetrieve = ((CRDocumentTO) crto).getVersion();
            }

            //Only take the version of the checked out document if none was given.
            if (versionToRetrieve == null) {
                versionToRetrieve = checkedOutDoc.getVersion();
            }

            byte[] data = m_repository.getData(ucrSession, crto.getUuid(), versionToRetrieve, null);
            result = m_converter.convertToVersionedDoc(checkedOutDoc);
            result.setData(data);

            //Add the doc to the users recent document folder.
            addRecentDocument(crSession, checkedOutDoc);
            return result;
        } catch (UniversalContentRepositoryException e) {
            throw new ContentRepositoryException(e.getMessage(), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CRDocumentVersionTO checkin(CRSessionTO session, CRTO crto, String comment, byte[] data)
                                                                      throws ContentRepositoryException {
        return checkin(session, crto, comment, data, null);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public CRDocumentVersionTO checkin(CRSessionTO crSession, CRTO crdocTo, String comment, byte[] data,
                                       Calendar calendar)
            throws ContentRepositoryException {

        CRDocumentVersionTO result = null;

        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        UCRContent input = m_converter.convert(crdocTo);
        input.setUuid(crdocTo.getUuid());

        UCRSession ucrSession = getUCRSession(crSession);

        //These properties are not sent with the checkin.
        input.removeProperty("Template");
        input.removeProperty("ProjectId");
        input.removeProperty("UserId");
        input.removeProperty("WorkgroupId");

        try {
            // Checkin the document back into the repository
            UCRDocument checkedinDoc = m_repository.checkin(ucrSession, input, comment, data, calendar);

            //Clear the checkout and workflow properties of the current document.
            UCRContent content = new UCRDocument();
            content.setUuid(checkedinDoc.getUuid());
            content.setProperty("CheckedOutUserId", "");
            content.setProperty("CheckedOutDate", "");
            content.setProperty("WorkflowId", "");
            content.setProperty("WorkflowStatus", "");
            content.setProperty("WorkflowAction", "");

            //Update the status of the updated document.  Cannot use the passed in CRTO as it is from the
            //previous state.
            UCRDocument ucrDoc = (UCRDocument) m_repository.update(ucrSession, content);
            addRecentDocument(crSession, ucrDoc);

            result = m_converter.convertToVersionedDoc(ucrDoc);
        } catch (UniversalContentRepositoryException e) {
            throw new ContentRepositoryException(e.getMessage(), e);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CRDocumentVersionTO undoCheckout(CRSessionTO session, String uuid) throws ContentRepositoryException {
        try {
            UCRSession ucrSession = getUCRSession(session);

            UCRDocument undoneCheckOutDoc = m_repository.undoCheckout(ucrSession, uuid);

            // Constructing the UCRDocument with all the properties and
            // Since there is no way to update the document only with
            // the uuid. I have to send the document with the original
            // last modified date so that the update will not be rejected
            UCRDocument content = new UCRDocument();
            content.setUuid(uuid);
            //Update the checkout fields and last modified date so that we can return
            //the newest information.
            content.setProperty("CheckedOutUserId", "");
            content.setProperty("CheckedOutDate", "");
            // The last-modified date is copied from the undo result onto the update request.
            content.setLastModifiedDate(undoneCheckOutDoc.getLastModifiedDate());

            UCRDocument ucrDoc = (UCRDocument) m_repository.update(ucrSession, content);

            return m_converter.convertToVersionedDoc(ucrDoc);
        } catch (UniversalContentRepositoryException e) {
            throw new ContentRepositoryException(e.getMessage(), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CRDocumentVersionTO[] versionHistory(CRSessionTO session, String uuid) throws ContentRepositoryException {
        // Never null. An empty or null history gives an empty array.
        CRDocumentVersionTO[] results = new CRDocumentVersionTO[0];

        try {
            UCRSession ucrSession = getUCRSession(session);
            UCRDocument[] ucrVersionedDocs = m_repository.getVersionHistory(ucrSession, uuid);

            if (ucrVersionedDocs != null && ucrVersionedDocs.length > 0) {
                results = new CRDocumentVersionTO[ucrVersionedDocs.length];

                for (int i = 0; i < ucrVersionedDocs.length; i++) {
                    results[i] = m_converter.convertToVersionedDoc(ucrVersionedDocs[i]);
                }
            }

            return results;
        } catch (UniversalContentRepositoryException e) {
            throw new ContentRepositoryException(e.getMessage(), e);
        }
    }

    /**
     * Audit Info
     *
     * @param session This parameter represents the session for the requesting user.
     * @param uuid The uuid of the document that we are retrieving the audit information for.
     * @throws ContentRepositoryException Thrown to indicate a failure to communicate properly with the repository.
     * @throws CRUserDoesNotHaveAccessException Thrown to indicate that the requesting user does not have proper
     * access.
     */
    @Override
    public CRAuditHistoryTO auditInfo(CRSessionTO session, String uuid) throws ContentRepositoryException {
        return auditInfo(session, uuid, 0);
    }

    /**
     * Audit Info
     *
     * @param session This parameter represents the session for the requesting user.
     * @param uuid The uuid of the document that we are retrieving the audit information for.
     * @param limit The maximum size of the audit history to return.  Limit of 0 indicates all.
     * @throws ContentRepositoryException Thrown to indicate a failure to communicate properly with the repository.
     * @throws CRUserDoesNotHaveAccessException Thrown to indicate that the requesting user does not have proper
     * access.
     */
    @Override
    public CRAuditHistoryTO auditInfo(CRSessionTO session, String uuid, int limit) throws ContentRepositoryException {
        // Returns null, without building a session, when the repository has no audit history. A
        // limit of 0 asks for all entries.
        if (!m_repository.isAuditHistorySupported()) {
            return null;
        }

        CRAuditHistoryTO result = null;
        try {
            UCRSession ucrSession = getUCRSession(session);
            UCRAuditHistory ucrHistory = m_repository.getAuditHistory(ucrSession, uuid, limit);
            if (ucrHistory != null) {
                result = this.m_converter.convert(ucrHistory);
            }

            return result;
        } catch (UniversalContentRepositoryException e) {
            throw new ContentRepositoryException(e.getMessage(), e);
        }
    }

    /**
     * Only documents go into the recent list; folders are ignored.
     */
    private void addRecentDocument(CRSessionTO session, UCRContent ucrContent) throws ContentRepositoryException {
        if (UCRContentType.Document == ucrContent.getUCRContentType()) {
            addRecentDocument(session, ucrContent.getUuid());
        }
    }

    private void addRecentDocument(CRSessionTO session, String uuid) throws ContentRepositoryException {
        List<String> recentDocuments = new ArrayList<String>(1);
        recentDocuments.add(uuid);
        addRecentDocuments(session, recentDocuments);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addRecentDocuments(CRSessionTO session, List<String> uuids) throws ContentRepositoryException {
        // A no-op when references are unsupported. Repository errors below are logged and never
        // reach the caller, whatever the signature says.
        if (!m_repository.isReferenceSupported()) {
            return;
        }
        try {
            UCRSession ucrSession = getUCRSession(session);
            UCRFolder folder = new UCRFolder();

            folder.setProperty("UserId", session.getUserId());

            //Marks the folder as the user's recent documents folder.
            folder.setProperty("IsRecentDocument", "true");

            m_repository.addRecentDocuments(ucrSession, folder, uuids);

            //Cleanup the list of references after successful adds.
            m_repository.cleanRecentDocuments(ucrSession, folder, MAX_RECENT_DOCUMENTS);

        } catch (UCRFeatureNotSupportedException fnse) {
            LOG.error("Unable to add recent document because this feature is not supported.", fnse);
        } catch (UniversalContentRepositoryException e) {
            //NOTE: it is not meaningful for the caller to catch an exception when adding recent docs.
            LOG.error("Unable to add recent document: " + e.getMessage(), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CRDocumentTO[] getRecentDocuments(CRSessionTO session) throws ContentRepositoryException {
        List<CRDocumentTO> recentDocuments = new ArrayList<CRDocumentTO>();
        try {
            UCRSession ucrSession = getUCRSession(session);

            UCRFolder folder = new UCRFolder();

            folder.setProperty("UserId", session.getUserId());

            //Marks the folder as the user's recent documents folder.
            folder.setProperty("IsRecentDocument", "true");

            // The user's recent-documents folder is found by UserId plus the IsRecentDocument
            // marker. The same marker is set again before listing.
            String userRecentFolderId = m_repository.getRoot(ucrSession, folder);

            folder.setUuid(userRecentFolderId);

            //Note: ensure this has the property that indicates that this is a recent documents folder.
            UCRDocument[] documents = m_repository.getRecentDocuments(ucrSession, folder);

            if (documents != null) {
                // At most MAX_RECENT_DOCUMENTS entries are read. Null entries and entries without
                // a SecurityPolicy property are skipped. A repository failure is logged, and
                // whatever was collected so far (possibly nothing) is returned.
                RootNodeCache cache = new RootNodeCache();
                for (int i = 0; i < documents.length  && i < MAX_RECENT_DOCUMENTS; i++) {
                    UCRDocument document = documents[i];
                    if (document != null && document.getProperty("SecurityPolicy") != null) {
                        CRDocumentTO to = (CRDocumentTO) convert(document);
                        setUuidsFromUCRContent(document, to, ucrSession, cache);
                        recentDocuments.add(to);
                    }
                }
            }

        } catch (UniversalContentRepositoryException e) {
            LOG.error(e.getMessage(), e);
        }

        return recentDocuments.toArray(new CRDocumentTO[recentDocuments.size()]);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CRTO[] search(CRSessionTO session, CRFolderTO parent, CRSearchCriteriaTO criterion)
                                   throws ContentRepositoryException {
        try {
            List<CRTO> results = new ArrayList<CRTO>();
            UCRSession ucrSession = getUCRSession(session);
            UCRFolder parentFolder = (UCRFolder) m_converter.convert(parent);
            UCRSearchCriteria ucrCriteria = m_converter.convert(criterion);

            //Drop id properties that have no value.
            if (parentFolder != null) {
                if (parentFolder.getProperty("UserId") == null) {
                    parentFolder.removeProperty("UserId");
                }

                if (parentFolder.getProperty("ProjectId") == null) {
                    parentFolder.removeProperty("ProjectId");
                }

                if (parentFolder.getProperty("WorkgroupId") == null) {
                    parentFolder.removeProperty("WorkgroupId");
                }
            }
            // Parent properties are copied into the criteria before IsRecentDocument is set on the
            // parent and before a global search drops the parent. So the owner ids still shape the
            // criteria in a global search, but the recent-documents marker is never copied.
            appendProperties(parentFolder, ucrCriteria);

            // Determine if a reference search is being performed and if so,
            // set the property on the search criteria.
            if (isReferenceSearch(criterion)) {
                ucrCriteria.setReferenceSearch(true);

                if (isRecentDocsContext(criterion)) {
                    parentFolder.setProperty("IsRecentDocument", "true");
                    ucrCriteria.setRecentDocumentsSearch(true);
                } else if (isWorkgroupActivitiesContext(criterion)) {

                }
            }

            if (criterion.isGlobalSearch()) {
                // It's safe to set parentFolder to null because in the global search UI,
                // users can't specify the parent folder.
                parentFolder = null;
            }

            UCRContent[] ucrDocs = m_repository.search(ucrSession, parentFolder, ucrCriteria);

            if (ucrDocs != null && ucrDocs.length > 0) {

                for (UCRContent ucrDoc : ucrDocs) {
                    // meetsCriteria drops every result flagged as a reference. With a parent
                    // holding ProjectId "12" and no WorkgroupId, it also drops results that carry
                    // a WorkgroupId. A global search has a null parent here, so no workgroup
                    // filtering happens.
                    if (meetsCriteria(parentFolder, ucrDoc)) {
                        CRTO result = convert(ucrDoc);
                        setUuidsFromUCRContent(ucrDoc, result, ucrSession);
                        results.add(result);
                    }
                }
            }

            return results.toArray(new CRTO[results.size()]);
        } catch (UniversalContentRepositoryException re) {
            throw new ContentRepositoryException("Failed to perform search " + criterion + " for db", re);
        }
    }

    /* Filters workgroup docs out of project only searches, and filters out references.
    */
    private boolean meetsCriteria(UCRFolder parentFolder, UCRContent ucrDoc) {
        boolean meetsCriteria = true;

        if (isProjectOnlySearch(parentFolder) && isWorkgroupDoc(ucrDoc)) {
            meetsCriteria = false;
        }

        if (ucrDoc.isReference())
        {
            // references shouldn't show up unless they are RecentDocuments
            // or Activity-Workgroup documents, in both of which cases
            // this method isn't invoked
            meetsCriteria = false;
        }

        return meetsCriteria;
    }

    /**
     * Project-only means a non-empty ProjectId and an empty WorkgroupId. ProjectId "12" with
     * WorkgroupId "" gives true. A null parent gives false.
     */
    private boolean isProjectOnlySearch(UCRFolder parentFolder) {
        String projectId = null;
        String workgroupId = null;
        if (parentFolder != null) {
            projectId = parentFolder.getProperty("ProjectId");
            workgroupId = parentFolder.getProperty("WorkgroupId");
        }
        return !StrUtil.isEmpty(projectId) && StrUtil.isEmpty(workgroupId);
    }

    private boolean isWorkgroupDoc(UCRContent ucrDoc) {
        String workgroupId = ucrDoc.getProperty("WorkgroupId");
        return !StrUtil.isEmpty(workgroupId);
    }

    private boolean isReferenceSearch(CRSearchCriteriaTO criterion) {
        return isRecentDocsContext(criterion)||isWorkgroupActivitiesContext(criterion);
    }

    private boolean isRecentDocsContext(CRSearchCriteriaTO criterion) {
        return "Recent".equals(criterion.getContextInfo());
    }

    private boolean isWorkgroupActivitiesContext(CRSearchCriteriaTO criterion) {
        return "WorkgroupActivities".equals(criterion.getContextInfo());
    }

    /**
     * Appends all of the source's properties to the destination's.
     *
     * @param source The source.
     * @param destination The destination.
     */
    private void appendProperties(UCRFolder source, UCRSearchCriteria destination) {
        if (null != source) {
            Map<String, String> sourceProps = source.getProperties();
            if (sourceProps != null && !sourceProps.isEmpty()) {
                Set<Map.Entry<String, String>> entries = sourceProps.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    destination.addProperty(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * Deletes a content repository item (document/folder).
     *
     * @param session Client session for the content repository.
     * @param to      Client transfer object of the item to be deleted.
     * @throws ContentRepositoryException Thrown to indicate a failure communicating with the content repository.
     */
    @Override
    public void delete(CRSessionTO session, CRTO to) throws ContentRepositoryException {
        try {
            UCRSession ucrSession = getUCRSession(session);

            UCRContent content;

            // A linked document is deleted as a reference under its parent uuid instead of as the
            // document itself.
            if (to.getType() == CRType.Document) {
                if (to.isLink()) {
                    content = new UCRReference();
                    content.setParentUuid(to.getParentUuid());
                } else {
                    content = new UCRDocument();
                }
            } else {
                content = new UCRFolder();
            }

            content.setUuid(to.getUuid());
            m_repository.delete(ucrSession, content);

        } catch (UniversalContentRepositoryException ucre) {
            throw new ContentRepositoryException("Failed to delete " + to.getType(), ucre);
        }
    }

    /**
     * Move a document from one location to another in the content repository.
     *
     * @param session Client session for the content repository.
     * @param to      Client transfer object of the document to be moved.
     * @throws ContentRepositoryException Thrown to indicate a failure communicating with the content repository.
     */
    @Override
    public void moveDocument(CRSessionTO session, CRTO to) throws ContentRepositoryException {
        try {
            // Returns silently, with no exception, when the repository is not initialized or not
            // enabled.
            if (!isContentRepositoryInitialized())
                return;

/*  IMPORTANT:  The update properties should match the add properties, otherwise, search may appear to break.
 */

            UCRSession ucrSession = getUCRSession(session);

            Integer projId = to.getProjectId();
            Integer workgroupId = to.getWorkgroupId();

            boolean isMoveAcrossHierarchy = false;
            UCRContent content;

            // With a parent uuid this is a move inside the folder tree and the title is kept.
            // Without one, ownership is rewritten and the move counts as crossing the hierarchy.
            if (to.getParentUuid() != null) {
                if (to.getType() == CRType.Document) {
                    content = new UCRDocument();
                } else {
                    content = new UCRFolder();
                }
                content.setUuid(to.getUuid());
                content.setParentUuid(to.getParentUuid());

            } else if (projId == null) {
                // No parent and no project: the document moves into the session user's area.
                // ProjectId and WorkgroupId are set to "" rather than left out, so the follow-up
                // update clears the old owner.
                content = new UCRDocument();
                content.setUuid(to.getUuid());
                content.setProperty("UserId",session.getUserId());
                content.setProperty("ProjectId", "");
                content.setProperty("WorkgroupId", "");
                isMoveAcrossHierarchy = true;
            } else {
                // Project target: UserId is cleared. For example, project 5 with a null workgroup
                // gives UserId "", ProjectId "5" and WorkgroupId "".
                content = new UCRDocument();
                content.setUuid(to.getUuid());

                content.setProperty("UserId", "");
                content.setProperty("ProjectId", String.valueOf(projId));
                isMoveAcrossHierarchy = true;

                if (workgroupId != null) {
                    content.setProperty("WorkgroupId", String.valueOf(workgroupId));
                } else {
                    content.setProperty("WorkgroupId", "");
                }
            }

            //On SharePoint, a move across the hierarchy does not pass the title.
            if (isSharePoint() && isMoveAcrossHierarchy) {
                content.setTitle(null);
            } else {
                content.setTitle(to.getTitle());
            }

            UCRContent movedContent = m_repository.move(ucrSession, content);

            // The move can hand back a different uuid. The follow-up update is addressed to that
            // new uuid, and the caller's TO is rewritten with it. Code that holds the old uuid
            // after a move is pointing at stale content.
            String newUuid = movedContent.getUuid();
            //Now update using the actual underlying status/version returned from the repo.
            content.setUuid(newUuid);
            m_repository.update(ucrSession, content);
            //Set the UUID on the related CRTO.
            to.setUuid(newUuid);
            //Since the doc is moved, add the moved doc to the users recent documents folder.
            addRecentDocument(session, movedContent);
        } catch (UCRContentAlreadyExistsException cae) {
            throw new CRContentAlreadyExistsException(cae.getMessage(), cae);
        } catch (UniversalContentRepositoryException ucre) {
            throw new ContentRepositoryException("Failed updating document " + to.getUuid() + " from repository " +
                "for db", ucre);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void update(CRSessionTO session, String uuid, Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated)
                          throws ContentRepositoryException {
        // Always throws; updates must go through the overload taking a CRTO.
        throw new ContentRepositoryException("Unsupported operation for UCR: update via uuid.");
    }

    /**
     * Updates a document/folder in the content repository.
     *
     * @param session Client session for the content repository.
     * @param to      Client transfer object of the document/folder to be updated.
     * @param keyValueMap Contains key, value pairs that need to be set.
     * @param wpDocFieldsUpdated flag to indicate whether intended property updates need to be performed
     * @throws ContentRepositoryException Thrown to indicate a failure communicating with the content repository.
     */
    @Override
    public void update(CRSessionTO session, CRTO to, Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated)
            throws ContentRepositoryException {
        try {
            UCRSession ucrSession = getUCRSession(session);
            UCRContent content;

            if (to.getType() == CRType.Document) {
                content = new UCRDocument();
            } else {
                content = new UCRFolder();
            }

            content.setUuid(to.getUuid());

            // Title, WorkflowId and WorkflowStatus are mapped for both types. CreationDate,
            // LastModifiedDate and FilePath get special handling only for documents. For a folder,
            // those three keys fall through to the generic branch and are stored as plain string
            // properties. FilePath is stored as LocalFilePath.
            for (Map.Entry<String, Object> keyValuePair : keyValueMap.entrySet()) {
                String key = keyValuePair.getKey();
                if ("Title".equals(key)) {
                    content.setTitle((String) keyValuePair.getValue());
                } else if ("CreationDate".equals(key) && UCRContentType.Document == content.getUCRContentType()) {
                    ((UCRDocument) content).setCreationDate((Date) keyValuePair.getValue());
                } else if ("LastModifiedDate".equals(key) && UCRContentType.Document == content.getUCRContentType()) {
                    ((UCRDocument) content).setLastModifiedDate((Date) keyValuePair.getValue());
                } else if ("FilePath".equals(key) && UCRContentType.Document == content.getUCRContentType()) {
                    //LocalFilePath is assumed to be a property that requires special handling.  See CR Implementations.
                    content.setProperty("LocalFilePath", String.valueOf(keyValuePair.getValue()));
                } else if ("WorkflowId".equals(key)) {
                    // String.valueOf turns a null value into the text "null" here and for
                    // WorkflowStatus. The generic branch below keeps null as null.
                    content.setProperty("WorkflowId", String.valueOf(keyValuePair.getValue()));
                } else if ("WorkflowStatus".equals(key)) {
                    content.setProperty("WorkflowStatus", String.valueOf(keyValuePair.getValue()));
                } else {
                    // A null value is passed on as null rather than as the text "null". Any other
                    // non-null value is stored as its String.valueOf form.
                    String value = keyValuePair.getValue() == null ? null : String.valueOf(keyValuePair.getValue());
                    content.setProperty(key,  value);
                }
            }
            m_repository.update(ucrSession, content);
        } catch (UCRContentAlreadyExistsException e) {
            throw new CRContentAlreadyExistsException(e.getMessage(), e);
        } catch (UniversalContentRepositoryException ucre) {
            throw new ContentRepositoryException(ucre.getMessage(), ucre);
        }

    }

    /**
     * Adds Activity Workgroup documents as references to appropiate activity folders.
     * If content repository does not support ACL, then this amounts to simple document reference
     * If ACL is supported, then first add a reference, and then apply ACL for the current activity.
     *
     * @param crSession   Client session for repository access
     * @param projectId   project id associated with activity
     * @param projectName project name associated with activity
     * @param workgroupId workgroup id with documents to be added as activity copy
     * @param activityDocMap Map between activity ids and associated document uuids
     * @return Returns the list of activity folders matching to activity ids which got some docs added to them
     * @throws ContentRepositoryException Thrown to indicate a failure communicating with the content repository.
     */
    @Override
    public List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO crSession, Integer projectId, String projectName,
                                                          Integer workgroupId, Map<Integer, List<String>> activityDocMap)
                                                      throws ContentRepositoryException {
        try {
            UCRSession ucrSession = getUCRSession(crSession);
            UCRFolder activityFolder;
            activityFolder = new UCRFolder();
            activityFolder.setProperty("ProjectId", String.valueOf(projectId));
            activityFolder.setProperty("ProjectName", projectName);
            activityFolder.setProperty("WorkgroupId", String.valueOf(workgroupId));

            List<CRFolderTO> folders = new ArrayList<CRFolderTO>(0);

            // Each map entry yields one folder in the result, even when every reference for it
            // failed. A failing getRoot aborts the whole call with a ContentRepositoryException.
            for (Map.Entry<Integer, List<String>> entry : activityDocMap.entrySet()) {
                Integer activityId = entry.getKey();
                activityFolder.setProperty("ActivityId", String.valueOf(activityId));
                String activityFolderId = m_repository.getRoot(ucrSession, activityFolder);

                List<String> documentIds = entry.getValue();
                for (String documentId : documentIds) {
                    try {
                        // The document already exists in the content repository
                        // So add a reference linking it to the activity
                        UCRReference reference = new UCRReference();
                        // The reference title is the activity id as text, for example 17 becomes
                        // "17".
                        reference.setTitle(String.valueOf(activityId));
                        reference.setContentUuid(documentId);
                        reference.setParentUuid(activityFolderId);
                        //Unlike the folder usage above, there is no requirement to provide security information.
                        m_repository.addReference(ucrSession, reference);
                    } catch (Exception e) {
                        // if the reference already exists, then that is ok;
                        // don't stop adding the remaining documents
                    }
                }

                activityFolder.setUuid(activityFolderId);
                CRFolderTO folder = (CRFolderTO) convert(activityFolder);
                setUuidsFromUCRContent(activityFolder, folder, ucrSession);
                folder.setActivityId(activityId);
                folders.add(folder);
            }

            return folders;

        } catch (UniversalContentRepositoryException ucre) {
            throw new ContentRepositoryException(ucre.getMessage(), ucre);
        }
    }

    /**
     * Deletes the documents which were associated with an activity, and no more under that activity folder
     * If content repository uses ACLs then simple removal of association with the current activity
     * would be sufficient. It is up to the repo to handle the case as to when to delete actual document.
     *
     * @param crSession   Client session for repository access
     * @param activityDocMap Map between activity folder uuids and associated document uuids
     * @throws ContentRepositoryException Thrown to indicate a failure communicating with the content repository.
     */
    @Override
    public void deleteActivityWorkgroupDocuments(CRSessionTO crSession, Map<String, List<String>> activityDocMap) throws ContentRepositoryException {
        try {
            UCRSession ucrSession = getUCRSession(crSession);

            for (Map.Entry<String, List<String>> entry : activityDocMap.entrySet()) {
                String activityFolderUuid = entry.getKey();
                List<String> refsToBeRemoved = entry.getValue();

                // The first failing delete aborts the rest. Deletes already done stay done.
                for (String refUuid : refsToBeRemoved) {
                    // This will remove the reference and if there are no more references, it will delete the document
                    UCRReference ucrReference = new UCRReference();
                    ucrReference.setParentUuid(activityFolderUuid);
                    ucrReference.setContentUuid(refUuid);
                    m_repository.delete(ucrSession, ucrReference);
                }
            }
        } catch (UniversalContentRepositoryException ucre) {
            throw new ContentRepositoryException(ucre.getMessage(), ucre);
        }
    }

    /**
     * Does the document contain previous version (usually 1.1) in review already.
     * This method allows the initialization of review in Forms for 1.1 anytime since the first time 1.1 is
     * considered in review
     *
     * @param crSession      The user session for the content repository
     * @param uuid        The uuid of the document to start review
     * @param versionName The target version in review for the doc
     * @return A boolean value that indicates whether or not previous document version is preventing review
     * @throws ContentRepositoryException Thrown to indicate a failure to communicate properly with the repository.
     */
    public boolean isPreviousDocVersionPreventingStartReview(CRSessionTO crSession, String uuid, String versionName) throws ContentRepositoryException {
        // True when any version other than versionName is InReview. For example, with 1.1 InReview
        // and target 1.2 this gives true. A null versionName gives false.
        boolean isPreventing = false;
        CRDocumentVersionTO[] allVersions = versionHistory(crSession, uuid);

        if (allVersions != null && versionName != null) {
            for (int i = 0; i < allVersions.length && !isPreventing; i++) {
                CRDocumentVersionTO versionTO = allVersions[i];
                if (!versionName.equals(versionTO.getNumber())) {
                    String reviewStatus = versionTO.getReviewStatus();
                    isPreventing = WorkflowReviewStatus.InReview.toString().equals(reviewStatus);
                }
            }
        }

        return isPreventing;
    }


    /**
     * Collects all of the non-null workflow ids known for a document and returns them as a list.
     *
     * @param crSession The user session for the content repository
     * @param uuid The document identifier
     * @param ignoreCompletedReviews If true, remove workflow ids which have already completed review
     *        (Approved, Terminated, and Rejected). If false, keep all workflow ids, regardless of status.
     * @return Returns a list of workflow ids, possibly empty
     */
    @Override
    public List<String> getAllVersionWorkflowIds(CRSessionTO crSession,
                                                 String uuid,
                                                 boolean ignoreCompletedReviews) throws ContentRepositoryException {
        List<String> results = new ArrayList<String>();
        CRDocumentVersionTO[] allVersions = versionHistory(crSession, uuid);
        if (allVersions != null) {
            for (CRDocumentVersionTO versionTO : allVersions) {
                String workflowId = versionTO.getWorkflowId();
                String reviewStatus = versionTO.getReviewStatus();
                if (!StrUtil.isEmpty(workflowId) && isAllowedStatus(ignoreCompletedReviews, reviewStatus)) {
                    results.add(workflowId);
                }
            }
        }
        return results;
    }

    private boolean isAllowedStatus(boolean ignoreCompletedReviews, String reviewStatus) {
        boolean isAllowed = true;

        if (isCompleted(reviewStatus) && ignoreCompletedReviews) {
            isAllowed = false;
        }

        return isAllowed;
    }

    /**
     * Approved, Rejected and Terminated count as completed. A null status does not.
     */
    private boolean isCompleted(String reviewStatus) {
        return WorkflowReviewStatus.Approved.toString().equals(reviewStatus)
               || WorkflowReviewStatus.Rejected.toString().equals(reviewStatus)
               || WorkflowReviewStatus.Terminated.toString().equals(reviewStatus);
    }

    /**
     * Terminates an active workflow.
     *
     * @param session This parameter represents the session for the requesting user.
     * @param docUuid The uuid of the document.
     * @param versionName The version of the document being reviewed; All previous versions will be terminated as
     *                                                                                  well.
     * @param workflowId The workflow identifier of the document version specified.
     * @throws ContentRepositoryException Thrown to indicate a failure to communicate properly with the repository.
     * @throws CRUserDoesNotHaveAccessException Thrown to indicate that the requesting user does not have proper
     * access.
     */
    @Override
    public void terminateReview(CRSessionTO session, String docUuid, String versionName, String workflowId)
            throws ContentRepositoryException {

        // A null or blank workflow id does nothing. WorkflowAction and Version go through the
        // generic branch of update.
        if (workflowId != null && workflowId.trim().length() > 0) {
            Map<String, Object> keyValueMap = new HashMap<String, Object>();
            keyValueMap.put("WorkflowId", workflowId);
            keyValueMap.put("WorkflowStatus", WorkflowReviewStatus.Terminated.toString());
            keyValueMap.put("WorkflowAction", WorkflowAction.TERMINATE.name());
            keyValueMap.put("Version", versionName);

            CRTO to = new CRDocumentTO();
            to.setUuid(docUuid);
            update(session, to, keyValueMap, false);
        }
    }

    /**
     * Determines if a content repository supports browsing to retrieve the information that can be filtered.
     *
     * @return A boolean value that indicates if a content repository supports browsing to retrieve the information
     * that can be filtered.
     * @throws ContentRepositoryException Thrown to indicate a failure to communicate properly with the repository.
     */
    @Override
    public boolean isBrowsingSupported() throws ContentRepositoryException {
        return m_repository.isBrowsingSupported();
    }

    /**
     * Determins if a repository supports reference.
     *
     * @return A boolean value that indicates if a content repository supports reference.
     */
    @Override
    public boolean isReferenceSupported() {
        return m_repository.isReferenceSupported();
    }

    /**
     * Determines if a repository allows updates for checked out documents.
     *
     * @return true if updates are allowed for checked out documents, false otherwise.
     */
    @Override
    public boolean isUpdateSupportedForCheckedOutDocument() {
        return m_repository.canUpdateCheckouts();
    }

    /**
     * Determine if the Content Repository Allows Search Restrictions on any fields that are modified by field
     *
     * @return boolean value for whether the Content Repository Allows Search Restrictions on fields modified by field.
     */
    @Override
    public boolean canSearchOnModifiedByFields() {
        UCRSearchRestrictions restrictions = m_repository.getSearchRestrictions();
        return restrictions.canSearchLastModifiedBy();
    }

    /**
     * Determine if the Content Repository can restrict a search to the current version only
     *
     * @return boolean value for whether searches can be restricted to the current version only.
     */
    @Override
    public boolean canSearchCurrentVersionOnly() {
        UCRSearchRestrictions restrictions = m_repository.getSearchRestrictions();
        return restrictions.canSearchCurrentVersionOnly();
    }

    /**
     * Determine if the Content Repository Allows Search Restrictions on Recent Documents
     *
     * @return boolean value for whether the Content Repository Allows Search Restrictions on Recent Documents.
     */
    @Override
    public boolean canSearchRecentDocuments() {
        UCRSearchRestrictions restrictions = m_repository.getSearchRestrictions();
        return restrictions.canSearchReferences();
    }

    /**
     * Determine if the Content Repository Allows Search Restrictions on activity workgroup documents
     *
     * @return boolean value for whether the Content Repository Allows Search Restrictions on activity workgroup documents.
     */
    @Override
    public boolean canSearchActivityWorkgroupDocuments() {
        UCRSearchRestrictions restrictions = m_repository.getSearchRestrictions();
        return restrictions.canSearchReferences();
    }

    /**
     * Gets the Repository Root Folder.
     *
     * @param crSession CRSessionTO intance containing session information
     * @return CRFolderTO instance representing the repository's root folder.
     * @throws ContentRepositoryException Thrown to indicate a failure to communicate properly with the repository.
     */
    @Override
    public CRFolderTO getRepositoryRoot(CRSessionTO crSession) throws ContentRepositoryException {
        try {
            // Checked before any session is built.
            if (!m_repository.isBrowsingSupported()) {
                throw new CRFeatureNotSupportedException();
            }
            UCRSession ucrSession = getUCRSession(crSession);
            UCRFolder folder = new UCRFolder();
            String rootUuid = m_repository.getRepositoryRoot(ucrSession);
            folder.setUuid(rootUuid);
            folder = (UCRFolder) m_repository.getDetails(ucrSession, folder);
            return (CRFolderTO) convert(folder);
        } catch (UniversalContentRepositoryException ucre) {
            throw new ContentRepositoryException("Failed to get repository root", ucre);
        }
    }

    /**
     * Retrieves the parent node for a document that is assumed to exists.  This determines whether
     * the document or its parent.  Also, just in case it is needed at a later point, the parent folder
     * is able to be passed in.
     *
     * @param crSession CRSessionTO instance representing session information.
     * @param to A document to use for determining where
     * @return String value of the document parent node uuid.
     * @throws ContentRepositoryException Thrown to indicate a failure to communicate properly with the repository.
     */
    @Override
    public String getDocumentRootNode(CRSessionTO crSession, CRTO to) throws ContentRepositoryException {
        // Always returns null.
        return null;    //We do not need to implement this.
    }


    /**
     * Initialize the Content Repository.
     */
    public void init() {
        try {
            // These objects are created before any setting is read, so getAutovueTO and the
            // converter exist even when repository setup fails.
            m_converter = new TOConverter();
            m_tokenTracker = new TokenTracker();
            m_autovueTO = new AutovueTO();

            String key = m_settingsManager.getStringSetting("Datasources.ContentRepository.Type", "");
            // RepositoryType.valueOf below throws for a key that is not an enum name. That
            // exception lands in the catch at the end: the service stays disabled and m_repository
            // stays null. The final else branch is reached only by enum values other than the
            // three handled here.
            key = m_converter.convertUCRFactoryKey(key);

            //Build the session for the configured repository type.
            UCRSession ucrSession = m_repositoryFactory.createSession(RepositoryType.valueOf(key));
            PVSchema schema = new PVSchema();
            UCRSecurityManager securityManager = null;

            if (RepositoryType.ORACLE.toString().equals(key)) {
                ucrSession.setProperty("adapterName", "PrmCfg");
                ucrSession.setProperty("host",
                        m_settingsManager.getStringSetting("Datasources.ContentRepository.Oracle.Host", ""));
                ucrSession.setProperty("port",
                        m_settingsManager.getStringSetting("Datasources.ContentRepository.Oracle.Port", ""));
                ucrSession.setProperty("SecurityGroup",
                        m_settingsManager.getStringSetting("Datasources.ContentRepository.Oracle.SecurityGroup", ""));
                ucrSession.setProperty("SecurityAccount",
                        m_settingsManager.getStringSetting("SecurityAccount", ""));
                ucrSession.setProperty("DocumentType",
                        m_settingsManager.getStringSetting("Datasources.ContentRepository.Oracle.DocumentType", ""));
                ucrSession.setProperty("Prefix",
                        m_settingsManager.getStringSetting("Datasources.ContentRepository.Oracle.Prefix", ""));
                ucrSession.setProperty("adminUser",
                        m_settingsManager.getStringSetting("Datasources.ContentRepository.Oracle.AdminUser", ""));
                boolean isSingleUserMode = SINGLE_USER_MODE.equals(m_settingsManager.getStringSetting(
                        "Datasources.ContentRepository.Oracle.AuthenticationMode", ""));
                ucrSession.setProperty("isSingleUserMode", String.valueOf(isSingleUserMode));
                if (isSingleUserMode) {
                    m_autovueTO.setAutovueEnabled(Boolean.FALSE);
                }

                String root = m_settingsManager.getStringSetting("Datasources.ContentRepository.Oracle.OracleHome", "");
                schema.setRoot(root);

                m_deleteService = new OracleSyncDeleteServiceImpl(this);
                securityManager = new OracleSecurityManager();

                boolean autovueState = m_settingsManager.getBooleanSetting("Datasources.ContentRepository.Oracle" +
                        ".AutovueEnabled", false);
                String autovueUrl = m_settingsManager.getStringSetting("Datasources.ContentRepository.Oracle.URL", "");
                m_autovueTO.setAutovueEnabled(autovueState);
                m_autovueTO.setAutovueUrl(autovueUrl);
                m_autovueTO.setCrType(key);
                m_repositoryType = RepositoryType.ORACLE;
            } else if (RepositoryType.SHAREPOINT.toString().equals(key)) {

                String loginName = m_settingsManager.getStringSetting("Datasources.ContentRepository.SharePoint" +
                        ".LoginName", "");

                ucrSession.setLoginName(loginName);
                ucrSession.setUserId(loginName);


                String password = Encryptor.decryptPassword(m_settingsManager.getStringSetting("Datasources." +
                        "ContentRepository.SharePoint.Password", ""));
                ucrSession.setPassword(password);

                ucrSession.setProperty("host",
                        m_settingsManager.getStringSetting("Datasources.ContentRepository.SharePoint.HostName", ""));

                //Domain.
                ucrSession.setProperty("domain",
                        m_settingsManager.getStringSetting("Datasources.ContentRepository.SharePoint.Domain", ""));
                //URL
                ucrSession.setProperty("URL",
                        m_settingsManager.getStringSetting("Datasources.ContentRepository.SharePoint.LibraryURL", ""));
                //WSURL
                ucrSession.setProperty("WSURL",
                        m_settingsManager.getStringSetting("Datasources.ContentRepository.SharePoint.WebServiceURL", ""));

                ucrSession.setProperty("REPOSITORY_ROOT_URL",
                        m_settingsManager.getStringSetting("Datasources.ContentRepository.SharePoint" +
                                ".ExternalLibraryURL", ""));

                String authMode = m_settingsManager.getStringSetting("Datasources.ContentRepository.SharePoint" +
                        ".AuthenticationMode", "");

                //In single user mode, every request uses a copy of this session.
                if (SINGLE_USER_MODE.equals(authMode)) {
                    // The same session object is later passed to m_repository.init. Requests never
                    // use it directly; they get clones from getUCRSession.
                    m_useSingleSession = true;
                    m_singleSession = ucrSession;
                    m_autovueTO.setAutovueEnabled(Boolean.FALSE);
                }

                m_deleteService = new SharePointSyncDeleteService(this, ucrSession);

                schema.setRoot("");
                boolean autovueState = m_settingsManager.getBooleanSetting("Datasources.ContentRepository.SharePoint" +
                        ".AutovueEnabled", false);
                String autovueUrl = m_settingsManager.getStringSetting("Datasources.ContentRepository.SharePoint.URL",
                        null);
                m_autovueTO.setAutovueEnabled(autovueState);
                m_autovueTO.setAutovueUrl(autovueUrl);
                m_autovueTO.setCrType(key);
                m_autovueTO.setHost(ucrSession.getProperty("host").toString());

                m_repositoryType = RepositoryType.SHAREPOINT;
            } else if (RepositoryType.CMIS.toString().equals(key)) {
                String loginName = m_settingsManager.getStringSetting("Datasources.ContentRepository.CMIS.LoginName",
                        "");
                ucrSession.setLoginName(loginName);
                ucrSession.setUserName(loginName);
                ucrSession.setUserId(loginName);
                String password = Encryptor.decryptPassword(m_settingsManager.getStringSetting(
                        "Datasources.ContentRepository.CMIS.Password", ""));
                ucrSession.setPassword(password);
                ucrSession.setProperty("WebServiceURL",
                        m_settingsManager.getStringSetting("Datasources.ContentRepository.CMIS.WebServiceURL", ""));
                ucrSession.setProperty("RepositoryName",
                        m_settingsManager.getStringSetting("Datasources.ContentRepository.CMIS.RepositoryName", ""));
                ucrSession.setProperty("DocumentHome",
                        m_settingsManager.getStringSetting("Datasources.ContentRepository.CMIS.DocumentHome", ""));

                schema.setRoot((String) ucrSession.getProperty("DocumentHome"));

                m_autovueTO.setAutovueEnabled(Boolean.FALSE);
                m_repositoryType = RepositoryType.CMIS;
            } else {
                m_isEnabled = false;
                return;
            }

            // Schema, logger and security manager are set before init, and the DAO after it.
            // securityManager is null for the SHAREPOINT and CMIS types. m_isEnabled is set last,
            // so a throw at any step leaves the service reporting not initialized.
            m_repository = m_repositoryFactory.createRepository(RepositoryType.valueOf(key));
            m_repository.setSchema(schema);
            m_repository.setLogger(LOG);
            m_repository.setSecurityManager(securityManager);
            m_repository.init(ucrSession);
            m_repository.setDAO(m_crdao);
            m_isEnabled = true;
        } catch (Exception e) {
            // Initialization failures are only logged. The service then stays disabled instead of
            // failing startup.
            LOG.error("Unable to initialize repository", e);
        }
    }

    private void setUuidsFromUCRContent(UCRContent source, CRTO destination, UCRSession ucrSession)
            throws UniversalContentRepositoryException {
        setUuidsFromUCRContent(source, destination, ucrSession, null);
    }

    /**
     * UserId takes precedence. Project and workgroup uuids are resolved only when UserId is empty,
     * and the workgroup only together with a project. For example, ProjectId "42" with WorkgroupId
     * "3" sets project 42 and looks up the workgroup root using both ids. Non-numeric ids make
     * Integer.valueOf throw NumberFormatException.
     */
    private void setUuidsFromUCRContent(UCRContent source, CRTO destination, UCRSession ucrSession, RootNodeCache cache)
            throws UniversalContentRepositoryException {
        String userId = source.getProperty("UserId");
        String projectId = source.getProperty("ProjectId");
        String workgroupId = source.getProperty("WorkgroupId");

        if (!StrUtil.isEmpty(userId)) {
            setUserUuid(destination, ucrSession, cache, userId);
        } else if (!StrUtil.isEmpty(projectId)) {
            setProjectUuid(destination, ucrSession, cache, projectId);
            if (!StrUtil.isEmpty(workgroupId)) {
                setWorkgroupUuid(destination, ucrSession, cache, projectId, workgroupId);
            }
        }
    }

    /**
     * The cache is keyed by workgroup id alone, while the lookup on a miss uses both project and
     * workgroup ids. A null cache means a repository lookup on every call.
     */
    private void setWorkgroupUuid(CRTO destination, UCRSession ucrSession, RootNodeCache cache, String
            projectId, String workgroupId) throws UniversalContentRepositoryException {
        Integer workgroupIdInt = Integer.valueOf(workgroupId);
        destination.setWorkgroupId(workgroupIdInt);
        String workgroupUuid = null;
        if (cache != null) {
            workgroupUuid = cache.getWorkgroupUuid(workgroupIdInt);
        }

        if (workgroupUuid == null) {
            UCRFolder temp = new UCRFolder();
            temp.setProperty("ProjectId", projectId);
            temp.setProperty("WorkgroupId", workgroupId);
            workgroupUuid = m_repository.getRoot(ucrSession, temp);
            if (cache != null) {
                cache.addToWorkgroupCache(workgroupIdInt, workgroupUuid);
            }
        }

        destination.setWorkgroupUuid(workgroupUuid);
    }

    private void setProjectUuid(CRTO destination, UCRSession ucrSession, RootNodeCache cache, String
            projectId) throws UniversalContentRepositoryException {
        Integer projectIdInt = Integer.valueOf(projectId);
        destination.setProjectId(projectIdInt);
        String projectUuid = null;
        if (cache != null) {
            projectUuid = cache.getProjectUuid(projectIdInt);
        }

        if (projectUuid == null) {
            UCRFolder temp = new UCRFolder();
            temp.setProperty("ProjectId", projectId);
            projectUuid = m_repository.getRoot(ucrSession, temp);
            if (cache != null) {
                cache.addToProjectCache(projectIdInt, projectUuid);
            }
        }

        destination.setProjectUuid(projectUuid);
    }

    private void setUserUuid(CRTO destination, UCRSession ucrSession, RootNodeCache cache, String userId)
            throws UniversalContentRepositoryException {
        Integer userIdInt = Integer.valueOf(userId);
        destination.setUserId(userIdInt);
        String userUuid = null;
        if (cache != null) {
            userUuid = cache.getUserUuid(userIdInt);
        }

        if (userUuid == null) {
            UCRFolder temp = new UCRFolder();
            temp.setProperty("UserId", userId);
            userUuid = m_repository.getRoot(ucrSession, temp);
            if (cache != null) {
                cache.addToUserCache(userIdInt, userUuid);
            }
        }

        destination.setUserUuid(userUuid);
    }

    /**
     * Only non-null ids are copied. The cast to CRDocumentTO happens only after the type check.
     */
    private void setUCRContentPropertiesFromCRTO(CRTO to, UCRContent content) {
        if (to.getUserId() != null) {
            content.setProperty("UserId", String.valueOf(to.getUserId()));
        }

        if (to.getProjectId() != null) {
            content.setProperty("ProjectId", String.valueOf(to.getProjectId()));
        }

        if (to.getWorkgroupId() != null) {
            content.setProperty("WorkgroupId", String.valueOf(to.getWorkgroupId()));
        }

        if (to.getActivityId() != null) {
            content.setProperty("ActivityId", String.valueOf(to.getActivityId()));
        }

        if (to.getType() == CRType.Document && ((CRDocumentTO) to).isReviewAttachment()) {
            content.setProperty("IsReviewAttachment", "true");
        }
    }

    /**
     * @return Returns the AutovueTO.
     */
    @Override
    public AutovueTO getAutovueTO() {
        return m_autovueTO;
    }

    /**
     * Get the Autovue Browser Url
     *
     * @param session The client side session
     * @param title The document title
     * @param uuid The Content Repository uuid of the document
     * @return String value representing the Autovue URL
     * @throws ContentRepositoryException Exception thrown if error occurs interacting with content repository.
     */
    @Override
    public String getAutovueUrl(CRSessionTO session, String title, String uuid, String parentUuid)
            throws ContentRepositoryException {
        try {
            String url = "";
            //NOTE: determine if we need to check for the single user mode.
            if (RepositoryType.ORACLE.name().equals(m_autovueTO.getCrType())) {
                String username = session.getLoginName();
                url = m_autovueTO.getAutovueUrl() + "?dID=" + uuid + "&username=" + username;
            } else if (RepositoryType.SHAREPOINT.name().equals(m_autovueTO.getCrType())) {

                UCRSession ucrSession = getUCRSession(session);
                UCRFolder parentFolder = new UCRFolder();
                parentFolder.setUuid(parentUuid);

                UCRSearchCriteria ucrCriteria = new UCRSearchCriteria();
                ucrCriteria.setTitle(title);
                ucrCriteria.setTitleAndContent(false);

                UCRContent[] ucrDocs = m_repository.search(ucrSession, parentFolder, ucrCriteria);
                String listId = ucrDocs[0].getProperty("ListId");
                String itemId = ucrDocs[0].getProperty("ItemId");

                url = m_autovueTO.getAutovueUrl() + "?ListId=" + listId + "&ItemId=" + itemId;
            } else {
                url = "/crdocuments/tmp?documentUuid=" + uuid + "&craction=view";
            }
            return url;
        } catch (UniversalContentRepositoryException re) {
            throw new ContentRepositoryException("Failed to get Autovue Url", re);
        }
    }

    /**
     * Determins if a repository supports audit history.
     *
     * @return A boolean value that indicates if a content repository supports audit history.
     */
    @Override
    public boolean isAuditHistorySupported() {
        return m_repository.isAuditHistorySupported();
    }

    /**
     * Determines if the repository implementation supports content repository features to support the document
     * review functionality, such as Initiate Review, Start Review, Correct, etc.
     *
     * @return true if the content repository supports document review, false otherwise.
     */
    @Override
    public boolean isDocumentReviewSupported() {
        return m_repository.isDocumentReviewSupported();
    }

    /**
     * Determine whether documents can be moved around inside the repository.
     *
     * @return Returns true if moves can be done, false otherwise.
     */
    @Override
    public boolean isMoveSupported() {
        //always return true.
        return true;
    }
}
