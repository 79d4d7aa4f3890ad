/*
 * Serves the document-management calls of the remote interface by turning a session key into a
 * session and a collaboration context, checking access, and handing the work to one mediator that
 * every instance shares through a static field. Most public methods follow the same path:
 * getSession, then a user-bound context from createCollabContext, then verifyReadAccess or
 * verifyOwnerAccess, then the mediator call. History lookup and undo of a check-out use a
 * database-bound context instead. The database instance name comes from the session's db id
 * through the inherited instance map and goes into the user record and several mediator calls.
 * Strict-versioning state lives in three instance fields, is refreshed from a stored setting in
 * getSystemSettings, is pushed into the shared mediator, and can also be set directly.
 */
package com.pelsavia.integration.server;

import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.collaboration.cal.CollabContext;
import com.pelsavia.collaboration.cal.CollabContextFactory;
import com.pelsavia.collaboration.cal.ImanageUserRecord;
import com.pelsavia.collaboration.cal.UserInfo;
import com.pelsavia.collaboration.services.CollabServiceRegistry;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.collab.CheckInOptions;
import com.pelsavia.integration.collab.CollabProperties;
import com.pelsavia.integration.collab.DocumentProperties;
import com.pelsavia.integration.collab.FolderProperties;
import com.pelsavia.integration.collab.HistoryEventProperties;
import com.pelsavia.integration.collab.ItemProperties;
import com.pelsavia.integration.collab.VersionProperties;
import com.pelsavia.integration.common.rmi.VersionContent;
import com.pelsavia.integration.network.IDocumentManager;
import com.pelsavia.integration.server.mediator.DocumentMediator;
import com.pelsavia.oriweb.collaboration.PVCollabSysServices;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

abstract class ServerFacadeDocMgr extends ServerFacadeBOMgr implements IDocumentManager
{

    /**
     * Static, so every facade instance and subclass talks to the same mediator, and a
     * strict-versioning flag pushed into it by one instance is seen by all.
     */
    protected static DocumentMediator docMediator = new DocumentMediator();

    /**
     * Last value read from the stored strict-versioning setting; getSystemSettings compares
     * against it on each call to detect a change.
     */
    protected boolean strictVersioningSetting;

    /**
     * Effective flag reported to clients and given to the mediator; set from the stored setting
     * when that changes, or directly by setStrictVersioning.
     */
    protected boolean strictVersioning;

    /**
     * False until getSystemSettings has read the stored setting once, which forces the first call
     * to load it whatever the other two fields hold.
     */
    protected boolean strictVersioningLoaded;

    protected ServerFacadeDocMgr()
    {
    }

    /**
     * Maps a session's db id to its database instance name, loading the inherited instance map
     * first if it is not yet loaded. Any exception from that load is dropped and the lookup runs
     * against whatever map exists; an id with no entry yields null.
     */
    protected String getDbInstance(String dbId)
    {
        try
        {
            if (!dbInstancesLoaded)
            {
                getDBInstances();
            }
        }
        catch (Exception e)
        {

        }
        return dbInstanceMap.get(dbId);
    }
	
    /**
     * Builds a user-bound collaboration context from a fresh user record on every call. Any
     * failure in the factory is rethrown as a ServerException with the same message and the
     * original as cause, so callers deal with one exception type.
     */
    protected CollabContext createCollabContext(ServerSession session) throws ServerException {
        ImanageUserRecord user = buildUserInfo(session);
        
        try
        {
            return CollabContextFactory.getInstance().forUser((UserInfo) user).getContext();
        } catch (Exception exception)
        {
            throw new ServerException(exception.getMessage(), exception);
        }       	
    }
    
    /**
     * Fills a new user record for the session. The database instance name goes into both the db
     * instance and the library name, and both are null when the session's db id has no mapped
     * instance.
     */
    private ImanageUserRecord buildUserInfo(ServerSession session) {

        ImanageUserRecord userInfo = new ImanageUserRecord();

        String databaseName = getDbInstance(session.getDbID());

        userInfo.setDbInstance(databaseName); // db_instance
        userInfo.setUserId(session.getUserID());
        userInfo.setUserName(session.getUserName());
        userInfo.setLibraryName(databaseName); // libName

        return userInfo;
    }

    /**
     * Shortcut from key to user-bound context; nothing is cached, so each call builds a new
     * context.
     */
    protected CollabContext getCollabContext(String sessionKey) throws ServerException {
        ServerSession session = getSession(sessionKey);
        return createCollabContext(session);
    }

    /**
     * Return a context that is used i.e. when asking for history
     **/
    protected CollabContext getCollabContextForDb(String sessionKey) throws ServerException
    {
        // Unlike getCollabContext, this context comes from the factory's database path and carries
        // no user record; only the database instance name is used, and a null name from an
        // unmapped db id is passed to forDatabase as it is.
        ServerSession session = getSession(sessionKey);
        String databaseName = getDbInstance(session.getDbID());
        try
        {
            CollabContextFactory ccf = CollabContextFactory.getInstance();
            return ccf.forDatabase(databaseName).getContext();
        } catch (Exception exception)
        {
            throw new ServerException(exception.getMessage(), exception);
        }
    }
    
    /**
     * Resolves the root folder, then checks read access on the folder's own key.
     */
    public FolderProperties getRootFolder(String sessionKey, ObjectId rootFolderId) throws ServerException
    {
        ServerSession session  = getSession(sessionKey);
        CollabContext context = getCollabContext(sessionKey);
        FolderProperties fp = getFolderProperties(session, context, rootFolderId);
        try
        {
            // If verifyReadAccess throws for any reason, the folder is withheld and null is
            // returned instead of an exception. A null folder or id also ends in null, because
            // that dereference sits inside the same try, while errors from getFolderProperties
            // itself still propagate.
            docMediator.verifyReadAccess(session, context, fp.getId().getKey());
        } catch (Exception e)
        {
            return null;
        }
        return fp;
    }

    /**
     * The folder is looked up in the database instance mapped from the session; the id and
     * instance name go to the mediator unchanged.
     */
    protected FolderProperties getFolderProperties(ServerSession session, CollabContext context, ObjectId rootFolderId) throws ServerException
    {
        String databaseName = getDbInstance(session.getDbID());
        return docMediator.getRootFolder(session, context, rootFolderId, databaseName);
    }

    protected FolderProperties getUserRootFolder(String sessionKey) throws ServerException
    {
        ServerSession session  = getSession(sessionKey);
        CollabContext context  = getCollabContext(sessionKey);
        // The mediator resolves the folder from the session and a user-bound context alone.
        return docMediator.getUserRootFolder(session, context);
    }

    /**
     * See IDocumentManager#getSubFolders
     **/
    public FolderProperties[] getSubFolders(String sessionKey, String parentFolderId) throws ServerException
    {
        // getDocumentContext checks read access on the parent folder before its sub-folders are
        // listed.
        CollabContext context = getDocumentContext(sessionKey, parentFolderId);
        return docMediator.getSubFolders(context, parentFolderId);
    }

    /**
     * See IDocumentManager#getAllDocuments
     **/
    public DocumentProperties[] getAllDocuments(String sessionKey, String folderId) throws ServerException
    {
        // Read access is checked on the folder itself before its documents are listed.
        CollabContext context = getDocumentContext(sessionKey, folderId);
        return docMediator.getAllDocuments(context, folderId);
    }

    /**
     * See IDocumentManager#getAllUserDocuments
     **/
    public DocumentProperties[] getAllUserDocuments(String sessionKey) throws ServerException
    {
        // Two contexts are built on this path, this one and another inside getUserRootFolder.
        CollabContext context = getCollabContext(sessionKey);
        // The listing uses the key of the user's root folder as the folder id, so only documents
        // directly in that folder are asked for.
        String folderId = getUserRootFolder(sessionKey).getId().getKey();
        return docMediator.getAllDocuments(context, folderId);
    }

    /**
     * See IDocumentManager#createFolder
     **/
    public FolderProperties createFolder(String sessionKey, String parentFolderId, String folderTitle) throws ServerException
    {
        // Creating a folder needs owner access on the parent, not just read access.
        CollabContext context = getOwnedDocumentContext(sessionKey, parentFolderId);
        return docMediator.createFolder(context, parentFolderId, folderTitle);
    }

    /**
     * See IDocumentManager#delete
     **/
    public void delete(String sessionKey, String documentId) throws ServerException
    {
        ServerSession session  = getSession(sessionKey);
        // getOwnedDocumentContext checks owner access on the item before the mediator deletes it;
        // if the check throws, delete is not reached.
        CollabContext context = getOwnedDocumentContext(sessionKey, documentId);
        docMediator.delete(session, context, documentId);
    }

    /**
     * See IDocumentManager#renameFolder
     **/
    public FolderProperties renameFolder(String sessionKey, String folderId, String newFolderTitle) throws ServerException
    {
        ServerSession session  = getSession(sessionKey);
        CollabContext context = createCollabContext(session);

        // Renaming needs owner access on the folder.
        docMediator.verifyOwnerAccess(session, context, folderId);
        // The mediator's result is cast to FolderProperties, so a result of another type raises
        // ClassCastException.
        return (FolderProperties) docMediator.rename(session, context, folderId, newFolderTitle);
    }

    /**
     * See IDocumentManager#renameDocument
     **/
    public DocumentProperties renameDocument(String sessionKey, String documentId, String newDocumentTitle) throws ServerException
    {
        ServerSession session  = getSession(sessionKey);
        CollabContext context = createCollabContext(session);

        // Owner access is checked on the document; the rename result is then cast to
        // DocumentProperties, and a result of another type raises ClassCastException.
        docMediator.verifyOwnerAccess(session, context, documentId);
        return (DocumentProperties) docMediator.rename(session, context, documentId, newDocumentTitle);
    }

    /**
     * See IDocumentManager#uploadProjectDocument
     **/
    public DocumentProperties uploadProjectDocument(String sessionKey, ObjectId folderObjId, String documentTitle, String description, InputStream fileIS, long length)
            throws ServerException
    {
        ServerSession session  = getSession(sessionKey);
        CollabContext context = getCollabContext(sessionKey);
        // The instance name lets the mediator work in the database mapped from the session; the
        // stream and its stated length are passed through unread.
        String databaseName = getDbInstance(session.getDbID());
        return docMediator.uploadProjectDocument(session, context, databaseName, folderObjId, documentTitle, description, fileIS, length);
    }

    /**
     * See IDocumentManager#uploadProjectDocument
     **/
    public DocumentProperties uploadProjectDocument(String sessionKey, ObjectId folderObjId, String documentTitle, File f ) throws ServerException
    {
        ServerSession session  = getSession(sessionKey);
        CollabContext context = getCollabContext(sessionKey);
        // Same as the stream overload, but the content is given as a file.
        String databaseName = getDbInstance(session.getDbID());
        return docMediator.uploadProjectDocument(session, context, databaseName, folderObjId, documentTitle, f);
    }

    /**
     * See IDocumentManager#uploadProjectDocument
     **/
    public DocumentProperties uploadProjectDocument(String sessionKey, ObjectId folderObjId, String documentTitle, String description, byte[] bytecode)
            throws ServerException
    {
        // Wraps the array in a stream with its length and reuses the stream overload, so both
        // paths share one access and upload route; a null array throws NullPointerException before
        // any session lookup.
        return uploadProjectDocument(sessionKey, folderObjId, documentTitle, description, new ByteArrayInputStream(bytecode), bytecode.length);
    }
    

    /**
     * See IDocumentManager#uploadPrivateDocument
     **/
    public DocumentProperties uploadPrivateDocument(String sessionKey, String documentTitle, String description, InputStream fileIS, long length)
            throws ServerException
    {
        ServerSession session  = getSession(sessionKey);
        CollabContext context  = getCollabContext(sessionKey);
        // Private uploads take the session's user id instead of a folder or a database instance
        // name.
        return docMediator.uploadPrivateDocument(context, session.getUserID(), documentTitle, description, fileIS, length);
    }

    /**
     * See IDocumentManager#uploadPrivateDocument
     **/
    public DocumentProperties uploadPrivateDocument(String sessionKey, String documentTitle, File f ) throws ServerException
    {
        ServerSession session  = getSession(sessionKey);
        CollabContext context = getCollabContext(sessionKey);
        return docMediator.uploadPrivateDocument(context, session.getUserID(), documentTitle, f);
    }

    /**
     * See IDocumentManager#uploadPrivateDocument
     **/
    public DocumentProperties uploadPrivateDocument(String sessionKey, String documentTitle, String description, byte[] bytecode)
            throws ServerException
    {
        // Wraps the array in a stream with its length and reuses the stream overload; a null array
        // throws NullPointerException before any session lookup.
        return uploadPrivateDocument(sessionKey, documentTitle, description, new ByteArrayInputStream(bytecode), bytecode.length);
    }

    /**
     * See IDocumentManager#move
     **/
    public ItemProperties move(String sessionKey, String source, String target) throws ServerException
    {
        ServerSession session = getSession(sessionKey);
        CollabContext context = createCollabContext(session);
        // Owner access is checked on the target first, then on the source; if either check throws,
        // move is not reached.
        docMediator.verifyOwnerAccess(session, context, target);
        docMediator.verifyOwnerAccess(session, context, source);
        return docMediator.move(session, context, source, target);
    }

    

    /**
     * See IDocumentManager#getDocumentHistory
     **/
    public HistoryEventProperties[] getDocumentHistory(String sessionKey, String documentId) throws ServerException
    {
        ServerSession session = getSession(sessionKey);
        // History uses the database-bound context, and read access is checked against that same
        // context before the history is fetched.
        CollabContext context = getCollabContextForDb(sessionKey);
        docMediator.verifyReadAccess(session, context, documentId);
        return docMediator.getDocumentHistory(context, documentId);
    }

    /**
     * See IDocumentManager#getAllVersions
     **/
    public VersionProperties[] getAllVersions(String sessionKey, String documentId) throws ServerException
    {
        // Read access on the document is checked before its versions are listed.
        CollabContext context = getDocumentContext(sessionKey, documentId);
        return docMediator.getAllVersions(context, documentId);
    }

    /**
     * See IDocumentManager#getLatestVersion
     **/
    public VersionProperties getLatestVersion(String sessionKey, String documentId) throws ServerException
    {
        CollabContext context = getDocumentContext(sessionKey, documentId);
        return docMediator.getLatestVersion(context, documentId);
    }

    /**
     * See IDocumentManager#downloadDocumentWithLatestVersion
     **/
    public VersionProperties downloadDocumentWithLatestVersion(String sessionKey, String documentId, OutputStream fos) throws ServerException
    {
        // Read access is checked, then the mediator is asked for the latest version together with
        // the given stream.
        CollabContext context = getDocumentContext(sessionKey, documentId);
        return docMediator.downloadLatestVersion(context, documentId, fos);
    }

    /**
     * See IDocumentManager#downloadDocumentWithLatestVersion
     **/
    public VersionProperties downloadDocumentWithLatestVersion(String sessionKey, String documentId, File f) throws ServerException
    {
        CollabContext context = getDocumentContext(sessionKey, documentId);
        return docMediator.downloadLatestVersion(context, documentId, f);
    }    
    
    /**
     * See IDocumentManager#downloadDocumentWithLatestVersion
     **/
    public VersionContent downloadDocumentWithLatestVersion(String sessionKey, String documentId) throws ServerException
    {
        // Read access is checked here and again by the stream overload called next.
        getDocumentContext(sessionKey, documentId); 
        // A null stream is passed and the result is cast to VersionContent, so this path needs the
        // mediator to return a VersionContent for a null stream; any other type raises
        // ClassCastException.
        return (VersionContent) downloadDocumentWithLatestVersion(sessionKey, documentId, (OutputStream) null);
    }


    /**
     * See IDocumentManager#downloadDocument
     **/
    public VersionProperties downloadDocument(String sessionKey, String versionId, OutputStream fos) throws ServerException
    {
        // The id here names a version, and getDocumentContext checks read access against whatever
        // item that id names.
        CollabContext context = getDocumentContext(sessionKey, versionId);
        return docMediator.downloadVersion(context, versionId, fos);
    }

    /**
     * See IDocumentManager#downloadDocument
     **/
    public VersionProperties downloadDocument(String sessionKey, String versionId, File f) throws ServerException
    {
        CollabContext context = getDocumentContext(sessionKey, versionId);
        return docMediator.downloadVersion(context, versionId, f);
    }    
    
    /**
     * See IDocumentManager#downloadDocument
     **/
    public VersionContent downloadDocument(String sessionKey, String versionId) throws ServerException
    {
        // Same null-stream pattern as the latest-version variant: the access check runs twice and
        // the result is cast to VersionContent.
        getDocumentContext(sessionKey, versionId);
        return (VersionContent) downloadDocument(sessionKey, versionId, (OutputStream) null);
    }    

    /**
     * See IDocumentManager#checkOutDocumentWithLatestVersion
     **/
    public VersionProperties checkOutDocumentWithLatestVersion(String sessionKey, String documentId, OutputStream fos) throws ServerException
    {
        // Check-out requires owner access rather than the read access that downloads need.
        CollabContext context = getOwnedDocumentContext(sessionKey, documentId);
        return docMediator.checkOutLatestVersion(context, documentId, fos);
    }

    /**
     * See IDocumentManager#checkOutDocumentWithLatestVersion
     **/    
    public VersionProperties checkOutDocumentWithLatestVersion(String sessionKey, String documentId, File f) throws ServerException
    {
        CollabContext context = getOwnedDocumentContext(sessionKey, documentId);
        return docMediator.checkOutLatestVersion(context, documentId, f);
    }
    
    
    /**
     * See IDocumentManager#checkOutDocumentWithLatestVersion
     **/
    public VersionContent checkOutDocumentWithLatestVersion(String sessionKey, String documentId) throws ServerException
    {
        // Owner access is checked here and again by the stream overload; the null-stream result is
        // cast to VersionContent and raises ClassCastException if the mediator returns another
        // type.
        getOwnedDocumentContext(sessionKey, documentId);
        return (VersionContent) checkOutDocumentWithLatestVersion(sessionKey, documentId, (OutputStream) null);
    }

    /**
     * See IDocumentManager#checkOutDocument
     **/
    public VersionProperties checkOutDocument(String sessionKey, String versionId, OutputStream fos) throws ServerException
    {
        // getOwnedDocumentContext receives a version id here, so ownership is checked against the
        // item that id names.
        CollabContext context = getOwnedDocumentContext(sessionKey, versionId);
        return docMediator.checkOutVersion(context, versionId, fos);
    }

    /**
     * See IDocumentManager#checkOutDocument
     **/
    public VersionProperties checkOutDocument(String sessionKey, String versionId, File f) throws ServerException
    {
        CollabContext context = getOwnedDocumentContext(sessionKey, versionId);
        return docMediator.checkOutVersion(context, versionId, f);
    }    
    
    /**
     * See IDocumentManager#checkOutDocument
     **/
    public VersionContent checkOutDocument(String sessionKey, String versionId) throws ServerException
    {
        // Same null-stream pattern as above: two owner checks, then a cast of the result to
        // VersionContent.
        getOwnedDocumentContext(sessionKey, versionId);
        return (VersionContent) checkOutDocument(sessionKey, versionId, (OutputStream) null);
    }

    /**
     * See IDocumentManager#undoCheckOutDocument
     **/
    public VersionProperties undoCheckOutDocument(String sessionKey, String versionId) throws ServerException
    {
        ServerSession session = getSession(sessionKey);
        // Undoing a check-out uses the database-bound context, as history does, and the owner
        // check is made against that context.
        CollabContext context = getCollabContextForDb(sessionKey);
        docMediator.verifyOwnerAccess(session, context, versionId);
        return docMediator.undoCheckOut(session, context, versionId);
    }

    /**
     * See IDocumentManager#checkInDocument
     **/
    public VersionProperties checkInDocument(String sessionKey, String versionId, String checkInComment, byte[] fileContent, CheckInOptions options) throws ServerException
    {
        ServerSession session = getSession(sessionKey);
        CollabContext context = createCollabContext(session);
        // Owner access on the version is checked before the comment, content and options reach the
        // mediator.
        docMediator.verifyOwnerAccess(session, context, versionId);
        return docMediator.checkIn(session, context, versionId, checkInComment, fileContent, options);
    }    

    /**
     * See IDocumentManager#checkInDocument
     **/
    public VersionProperties checkInDocument(String sessionKey, String versionId, String checkInComment, InputStream fileContent, long fileSize, CheckInOptions options)
            throws ServerException
    {
        ServerSession session = getSession(sessionKey);
        CollabContext context = createCollabContext(session);
        docMediator.verifyOwnerAccess(session, context, versionId);
        // Stream variant of check-in; the stated size travels with the stream, and the owner check
        // comes first.
        return docMediator.checkIn(session, context, versionId, checkInComment, fileContent,fileSize,options);
    }

    /**
     * See IDocumentManager#checkInDocument
     **/    
    public VersionProperties checkInDocument(String sessionKey, String versionId, File f, CheckInOptions options) throws ServerException
    {
        ServerSession session = getSession(sessionKey);
        CollabContext context = createCollabContext(session);
        docMediator.verifyOwnerAccess(session, context, versionId);
        return docMediator.checkIn(session, context, versionId, f, options);
    }
    

    /**
     * See IDocumentManager#getItemProperties
     **/
    public CollabProperties getItemProperties(String sessionKey, String documentId) throws ServerException
    {
        CollabContext context = getDocumentContext(sessionKey, documentId);
        return docMediator.getItemProperties(context, documentId);
    }

    /**
     * See IDocumentManager#getParentFolder
     **/
    public FolderProperties getParentFolder(String sessionKey, String documentId) throws ServerException
    {
        CollabContext context = getDocumentContext(sessionKey, documentId);
        return docMediator.getParentFolder(context, documentId);
    }

    /**
     * See IDocumentManager#getSystemSettings
     **/
    public Map getSystemSettings(String sessionKey) throws ServerException
    {
        // A fresh map of string values is built on every call, so callers can change it freely.
        HashMap settings = new HashMap();
        
        ServerSession session = getSession(sessionKey);
        // Reads the stored setting with "true" as the default when absent. Boolean.valueOf treats
        // only "true", in any letter case, as true, so any other text turns strict versioning off.
        String strictVersioningFromPMDB = ReqMgrFactory.getReqMgr().getStringSetting("Application.CollaborationServer.StrictDocumentVersioning",
                                                          "true");
        
        // Reloads only on the first call or when the stored value changes. Example: stored "true"
        // gives setting and flag true; a client then calls setStrictVersioning(false); later calls
        // still read "true", match the setting, and report "false"; once the stored value becomes
        // "false" the mismatch resets both fields to false.
        if(!strictVersioningLoaded || (Boolean.valueOf(strictVersioningFromPMDB).booleanValue() != this.strictVersioningSetting)) {
            strictVersioningLoaded = true;
            this.strictVersioningSetting = Boolean.valueOf(strictVersioningFromPMDB).booleanValue();
            this.strictVersioning = this.strictVersioningSetting;
            docMediator.setStrictVersioning(this.strictVersioning);            
        }
        // Reports the effective flag, which can differ from the stored setting after
        // setStrictVersioning.
        settings.put("COLLABORATION_STRICT_VERSIONING", String.valueOf(strictVersioning));
        
        // Recomputed on each call, and computing it can initialize the collaboration service
        // registry as a side effect.
        settings.put("COLLABORATION_SERVER_ENABLED",
                     Boolean.toString(isCollabEnabled(session)));
        
        return settings;
    }

    /**
     * Builds a user-bound context and checks owner access on the id before returning it; the
     * operations that change items go through this.
     */
    protected CollabContext getOwnedDocumentContext(String sessionKey, String documentId) throws ServerException
    {
        ServerSession session  = getSession(sessionKey);
        CollabContext context = createCollabContext(session);
        docMediator.verifyOwnerAccess(session, context, documentId);
        return context;         
    }

    /**
     * Same as getOwnedDocumentContext but with a read-access check, for read-only operations. A
     * new context is built on every call.
     */
    protected CollabContext getDocumentContext(String sessionKey, String documentId) throws ServerException
    {
        ServerSession session  = getSession(sessionKey);
        CollabContext context   = createCollabContext(session);
        docMediator.verifyReadAccess(session, context, documentId);
        return context;
    }
    
    /**
     * See IDocumentManager#convertDocumentFromProjectToPrivate
     **/
    public DocumentProperties convertDocumentFromProjectToPrivate(String sessionKey, String documentId) throws ServerException
    {
        ServerSession session  = getSession(sessionKey);
        CollabContext context = createCollabContext(session);
        // Owner access on the project document is checked before it is converted.
        docMediator.verifyOwnerAccess(session, context, documentId);
        return docMediator.convertProjectToPrivate(session, context, documentId);        
    }
    
    /**
     * See IDocumentManager#convertDocumentFromProjectToPrivate
     **/    
    public DocumentProperties convertDocumentFromProjectToPrivate(String sessionKey, ObjectId versionObjId) throws ServerException
    {
        ServerSession session = getSession(sessionKey);
        CollabContext context = createCollabContext(session);
        return docMediator.convertProjectToPrivate(session, context, versionObjId);
    }
    

    /**
     * See IDocumentManager#convertDocumentFromPrivateToProject
     **/
    public DocumentProperties convertDocumentFromPrivateToProject(String sessionKey, String documentTitle, ObjectId projectObjId, String documentId)
            throws ServerException
    {
        ServerSession session  = getSession(sessionKey);
        String databaseName = getDbInstance(session.getDbID());
        // The database name is resolved before the context is built and goes to the mediator with
        // the title, project id and document id.
        CollabContext context  = createCollabContext(session); 
        // Owner access is checked on the private document before the conversion.
        docMediator.verifyOwnerAccess(session, context, documentId);
        return docMediator.convertPrivateToProject(session, context, databaseName, documentTitle, projectObjId, documentId);
    }

    public VersionProperties startReview (String sessionKey, int projectObjId, String docTitle, ObjectId[] usersToNotify) throws RemoteException, ServerException
    {
        ServerSession session  = getSession(sessionKey);
        String databaseName = getDbInstance(session.getDbID());
        CollabContext context  = createCollabContext(session);

        // Each review call builds a user-bound context and forwards it with the database instance
        // name mapped from the session.
        return docMediator.startReview(context, databaseName, projectObjId, docTitle, usersToNotify);
    }

    public void terminateReview (String sessionKey, String objectId) throws RemoteException, ServerException
    {
        ServerSession session  = getSession(sessionKey);
        String databaseName = getDbInstance(session.getDbID());
        CollabContext context  = createCollabContext(session);

        docMediator.terminateReview(context, databaseName, objectId);
    }

    public void review (String sessionKey, String versionId, int projectObjId, String message) throws RemoteException, ServerException
    {
        ServerSession session  = getSession(sessionKey);
        String databaseName = getDbInstance(session.getDbID());
        CollabContext context  = createCollabContext(session);

        docMediator.review(context, databaseName, versionId, projectObjId, message);
    }

    public boolean isUnderReview(String sessionKey, String documentId) throws RemoteException, ServerException
    {
        ServerSession session  = getSession(sessionKey);
        CollabContext context  = createCollabContext(session);

        return docMediator.isUnderReview(context, documentId);
    }

    public VersionProperties[] getVersionsUnderReview(String sessionKey, String documentId) throws RemoteException, ServerException
    {
        ServerSession session  = getSession(sessionKey);
        CollabContext context  = createCollabContext(session);

        return docMediator.getVersionsUnderReview(context, documentId);
    }    
    
    /**
     * Collaboration counts as enabled only when both the server name and library name settings
     * exist and the session's db id maps to an instance; only then is the service registry brought
     * up.
     */
    public boolean isCollabEnabled(ServerSession session) {

        String databaseName = getDbInstance(session.getDbID());
        String serverName = ReqMgrFactory.getReqMgr()
                                         .getStringSetting("Application.CollaborationServer.ServerName",
                                                           null);
        String libraryName = ReqMgrFactory.getReqMgr()
                                          .getStringSetting("Application.CollaborationServer.LibraryName",
                                                            null);
        // Example: both settings present but no mapped instance gives false, and
        // ensureCollabServices is never called.
        boolean enabled = ( (serverName != null) && (libraryName != null) && (databaseName != null) );
        
        if (enabled)
        {
            enabled = ensureCollabServices();
        }
        return enabled;
    }

    /**
     * Returns true at once when the registry is already initialized. Otherwise a new services
     * object is offered to the registry and installed if canInitialize accepts it. A rejection, or
     * any exception (printed to standard output), yields false, and a later call tries again.
     */
    private boolean ensureCollabServices()
    {
        if (CollabServiceRegistry.isInitialized())
        {
            return true;
        }
        try
        {
            PVCollabSysServices collabSysServices = new PVCollabSysServices();
            if (CollabServiceRegistry.canInitialize(collabSysServices))
            {

                CollabServiceRegistry.initialize(collabSysServices);
                return true;
            }
        } catch (Exception e)
        {
            System.out.println("Initialization of Primavera services fails, " + e.getMessage());
        }
        return false;
    }

    /**
     * See IDocumentManager#getDocument
     **/
    public DocumentProperties getDocument(String sessionKey, ObjectId documentId) throws ServerException {
        ServerSession session = getSession(sessionKey);
        CollabContext context = createCollabContext(session);
        return docMediator.getDocument(session, context, documentId);
    }
    
    /**
     * getSession is called only for its handling of the key; its result is not used.
     */
    public void setStrictVersioning(String sessionKey, boolean setting) throws ServerException {
        getSession(sessionKey);
        // The flag also goes to the shared mediator and stays in force until getSystemSettings
        // sees the stored setting change.
        this.strictVersioning = setting;
        docMediator.setStrictVersioning(this.strictVersioning);
    }
    
    /**
     * Copies descriptions and titles from a document row set into the collaboration store in a
     * single mediator call, keyed by document id.
     */
    public void syncCollabDocumentFields(ServerSession session, PrmRowSet rowSet) throws ServerException
    {
        try
        {
            // Returns before any context is built when there are no rows or no row set.
            if ((rowSet == null) || (rowSet.size() <= 0))
            {
                return;
            }
            
            CollabContext context = createCollabContext(session);
            Map newFields = new HashMap();
            Map allFields = new HashMap();
            
            // Rewinds the cursor so every row is read no matter where an earlier reader left it.
            rowSet.beforeFirst();
            
            // A PrmRowSetException outside the per-row block ends the method without syncing,
            // while an exception inside it drops only that row.
            while (rowSet.next()) {
                try
                {
                    String id = rowSet.getString("DocumentId");
                    // A new map for each row, because allFields keeps a reference to every map it
                    // receives.
                    newFields = new HashMap();
                    
                    newFields.put("Description", rowSet.getString("Description"));
                    newFields.put("DocumentTitle", rowSet.getString("DocumentTitle"));
                    
                    // Rows with a null or empty id are left out, and a repeated id replaces the
                    // earlier entry. Example: rows (D1, "a", "T1"), ("", "x", "T"), (D1, "b",
                    // "T2") leave only D1, mapped to description "b" and title "T2".
                    if ((id != null) && (id.length() > 0)) {
                        allFields.put(id, newFields);            
                    }
                }
                catch (Exception excpt) {
                    
                }
            }

            // syncDocumentFields runs once the loop ends, with all collected entries, even when
            // allFields is empty.
            if (newFields.size()>=0) {
                docMediator.syncDocumentFields(context, allFields);
            }
        }
        catch (PrmRowSetException excpt) {
            
        }
    }    

    /**
     * See IDocumentManager#assignSecurityPolicy
     **/
    public ItemProperties assignSecurityPolicy(String sessionKey, String documentId, String securityPolicyId) throws ServerException {
        ServerSession session = getSession(sessionKey);
        CollabContext context = createCollabContext(session);
        // A user-bound context is built, and the session and policy id are forwarded with it.
        return docMediator.assignSecurityPolicy(session, context, documentId, securityPolicyId);
    }
}
