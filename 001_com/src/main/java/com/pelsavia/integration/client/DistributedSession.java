/*
 * Implements Session for a client that talks to the server over RMI. login looks up the
 * RemoteSession by URL, logs in with the encrypted password and wraps the returned session id, and
 * later calls pass that id to the matching remote method. Most methods turn a RemoteException into
 * a NetworkException, but the document, import and export methods let exceptions through
 * unchanged, and removeDeletedObjectsFromBaseline wraps any exception in a ServerException. The
 * object keeps the user's ObjectId once fetched, and a list of projects opened with exclusive
 * access, which logout releases before ending the remote session.
 */
package com.pelsavia.integration.client;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.integration.apiapps.ImportExportProjectsInput;
import com.pelsavia.integration.apiapps.ImportExportProjectsOutput;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.JobStatus;
import com.pelsavia.integration.common.DatabaseInstance;
import com.pelsavia.integration.common.JobId;
import com.pelsavia.integration.common.JobInfo;
import com.pelsavia.integration.common.JobProperties;
import com.pelsavia.integration.common.cr.DocumentDetail;
import com.pelsavia.integration.common.cr.DocumentVersion;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.network.RMIInstanceFactory;
import com.pelsavia.integration.network.RemoteSession;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/*****
 * DistributedSession
 *
 * This object will create the session and keep
 * a reference to the RemoteSession object
 *****/
public class DistributedSession
       extends Session
{

  /**
   * Lists the database instances the server at sUrl offers without logging in, so a caller can
   * choose the sDbId to pass to login.
   */
  public static DatabaseInstance[] getDatabaseInstances(String sUrl)
    throws ServerException, NetworkException
  {
    try
    {
      RemoteSession remoteSession = (RemoteSession)RMIInstanceFactory.getRemoteInstance(sUrl);

      return remoteSession.getDBInstances();
    }
    catch(RemoteException ex) //communication problem with server
    {
      throw new NetworkException("Communication Exception", ex);
    }
  }


  public static Session login(String sUrl,
      String sDbId,
      String sUserName, 
      String sPassword)
  throws ServerException, NetworkException
  {
    // Sets ProgramName only when it is unset or empty, so a value the caller already chose is
    // kept.
    if(System.getProperty("ProgramName", "").isEmpty())
    {
      System.setProperty("ProgramName","Integration API");
    }
    
    RemoteSession remoteSessionRef = (RemoteSession)RMIInstanceFactory.getRemoteInstance(sUrl);

    try
    {
      // The password goes to the server through encryptPassword. The returned string is the
      // session id that every later call on this object sends.
      String sSessionId = remoteSessionRef.login(sDbId, sUserName, encryptPassword(sPassword));

      DistributedSession session = new DistributedSession(remoteSessionRef, sSessionId);

      session.setAttribute("URL", sUrl);

      session.setAttribute("USERNAME", sUserName);
      session.setAttribute("PASSWORD", sPassword);
      // Database type and encoding are requested with the new session id, so these calls must
      // follow the login call.
      session.setAttribute("DBTYPE", remoteSessionRef.getDBType(sSessionId));
      session.setAttribute("DBENCODING", remoteSessionRef.getDBEncoding(sSessionId));

      // With no sDbId, the first instance is used and its id, name and URL are stored. Otherwise
      // the instance whose id equals sDbId supplies the name and URL. If no instance matches, or
      // the list is empty, the session is still returned, just without DBNAME and DBURL.
      DatabaseInstance[] dbs = remoteSessionRef.getDBInstances();

      for (int i = 0; i < dbs.length; ++i)
      {
        DatabaseInstance db = dbs[i];
        if(sDbId == null)
        {
          //Default to the first database if none was given
          session.setAttribute("DBID",db.getDatabaseId());
          session.setAttribute("DBNAME",db.getDatabaseName());
          session.setAttribute("DBURL",db.getDatabaseUrl());

          return session;
        }
        else
        {
          if(db.getDatabaseId().equals(sDbId))
          {
            session.setAttribute("DBNAME",db.getDatabaseName());
            session.setAttribute("DBURL",db.getDatabaseUrl());
            
            return session;
          }

        }
      }

      return session;
    }
    catch(RemoteException ex)    //communication problem with server
    {
      throw new NetworkException("Communication Exception", ex);
    }
  }

  private final RemoteSession remoteSession;        
  private ObjectId userObjectId = null; // caching user id
  private  List<ObjectId> exclusiveProjectIds;
  
  /**
   * Package-private, so code outside this package gets a session from login.
   */
  DistributedSession(RemoteSession remoteSessionRef, String sSessionId) 
  {
    super(sSessionId);

    remoteSession = remoteSessionRef;
    businessObjectBatchSize  = 1024;
    
  }  
  
  @Override
  int getAccessLevel( ObjectId projectWbsObjectId, ProjectAccessLevel accessLevel ) 
      throws ServerException, NetworkException
  {
    int retVal;
    try
    {   
      // Sends the requested level for the project and returns the server's result. Only after that
      // call succeeds is the level recorded by trackProjectAccess, so a failed call leaves the
      // local list unchanged.
      retVal = remoteSession.setProjectAccessLevel(sessionId,projectWbsObjectId,accessLevel);
      trackProjectAccess(projectWbsObjectId,accessLevel); //track project and accessLevel @ client
    }
    catch(RemoteException ex)
    {
       throw new NetworkException( "Communication Exception", ex);
    }
    return retVal;
  }
 
  @Override
  boolean setObjectFlag(ObjectId projectObjectId, boolean includeCurrentSession)
  throws ServerException, NetworkException
  {
    try
    {
      return remoteSession.isProjectLocked(sessionId,projectObjectId,includeCurrentSession);
    }
    catch(RemoteException ex)
    {
       throw new NetworkException( "Communication Exception", ex);
    }
  }
  
  @Override
  boolean isProcessEnabled(ProcessType type) throws ServerException, NetworkException
  {
    try
    {
      return  remoteSession.isEventingEnabled(sessionId, type);
    }
    catch(RemoteException ex)
    {
       throw new NetworkException( "Communication Exception", ex);
    }
  }
  
  @Override
  void fireEvent(BusinessEvent event) throws ServerException, NetworkException
  {
    try
    {
      remoteSession.publishEvent(sessionId, event);
    }
    catch(RemoteException ex)
    {
       throw new NetworkException( "Communication Exception", ex);
    }
  }

  @Override
  RemoteTXId beginTransaction() throws ServerException, NetworkException
  {
    try
    {
      // The returned transaction id is what commitTransaction and rollbackTransaction later take
      // along with this session id.
      return remoteSession.beginTransaction(sessionId);
    }
    catch(RemoteException ex)
    {
      throw new NetworkException( "Communication Exception", ex);
    }
  }
 
 
  @Override
  void commitTransaction(RemoteTXId txId) throws ServerException, NetworkException
  {
    try
    {
      remoteSession.commitTransaction(sessionId,txId);
    }
    catch(RemoteException ex)
    {
      throw new NetworkException( "Communication Exception", ex);
    }
  }

  @Override
  void rollbackTransaction(RemoteTXId txId) throws ServerException, NetworkException 
  {
    try
    {
      remoteSession.rollbackTransaction(sessionId,txId);
    }
    catch(RemoteException ex)
    {
      throw new NetworkException( "Communication Exception", ex);
    }
  }
 
  @Override
  boolean isTransactionValid(RemoteTXId txId) throws ServerException, NetworkException
  {
    try
    {
      return remoteSession.hasFinancialPeriodGaps(sessionId,txId);
    }
    catch(RemoteException ex)
    {
      throw new NetworkException( "Communication Exception", ex);
    }
  }
  
  @Override
  boolean sendTransactionCommand(RemoteTXId txId, String FPTemplateId) throws ServerException, NetworkException
  {
    try
    {
      return remoteSession.hasFinancialPeriodGaps(sessionId, txId, FPTemplateId);
    }
    catch(RemoteException ex)
    {
      throw new NetworkException( "Communication Exception", ex);
    }
  }
  
  @Override
  boolean hasObjectAccess(ObjectId userObjectId) throws ServerException, NetworkException
  {
    try
    {
      return remoteSession.isSuperUser(sessionId,userObjectId);
    }
    catch(RemoteException ex)
    {
      throw new NetworkException( "Communication Exception", ex);
    }
  }

  @Override
  public void logout()
  {
    try
    {
      // Runs before the remote logout, so the release calls still go out under this session id.
      // Any exception in these steps is swallowed and skips the remaining ones, including
      // markLoggedOut.
      releaseProjectAccess();
      
      remoteSession.logout(this.sessionId);

      markLoggedOut();
    }
    catch (Exception ignored)
    {
    }
  }

  @Override
  public boolean isValid() throws NetworkException
  {
    try
    {
      // Asks the server on every call; nothing is cached.
      return remoteSession.isSessionValid(this.sessionId);
    }
    catch(RemoteException ex)
    {
      throw new NetworkException( "Communication Exception", ex);
    }
  }

  @Override
  public ObjectId getUserObjectId()
  throws ServerException, NetworkException
  {
    try
    {
      // Only the first successful call reaches the server; later calls return the ObjectId built
      // from that first answer.
      if (userObjectId == null)
      {
        userObjectId = new ObjectId(remoteSession.getUserObjectId(sessionId));
      }
      
      return userObjectId;
    }
    catch(RemoteException ex)
    {
      //communication problem with server
      throw new NetworkException("Communication Exception", ex);
    }
  }

  @Override
  public ObjectId getUSessionId()
    throws ServerException, NetworkException
  {
    try
    {
      return remoteSession.getUSessionId(sessionId);
    }
    catch(RemoteException ex)
    {
      throw new NetworkException("Communication Exception", ex);
    }
  }

  @Override
  ObjectId insertObject(BusinessObjectBase bo, String[] requiredCreateFields, PRequestOptions opts, RemoteTXId txId)
    throws ServerException, BusinessObjectException, NetworkException
  {
    // Required create fields are checked on the client before the remote create, using a
    // one-element batch.
    checkRequiredFields(bo.getBusinessObjectDef(), requiredCreateFields, new BusinessObjectBase[]{bo});
    try
    {
      ObjectId[] oids = remoteSession.create(sessionId, bo.getBOName(), toRowSet(bo, false), opts, txId);
      // The server returns an array of ids. A null or empty array yields null; otherwise the first
      // id belongs to the new object.
      if (oids == null || oids.length == 0)
      {
        return null;
      }
      return oids[0];
    }
    catch(RemoteException ex)
    {
      throw new NetworkException("Communication Exception", ex);
    }
  }

  @Override
  ObjectId[] insertObjects(BusinessObjectBase[] bos, String[] requiredCreateFields, PRequestOptions opts, RemoteTXId txId)
    throws ServerException, BusinessObjectException, NetworkException
  {
    // A batch that validateBatch rejects returns null rather than an empty array, and no server
    // call is made.
    if (validateBatch(bos) == false)
    {
      return null;
    }

    // Required fields are checked against the first object's definition for every object. The
    // batch is then created under the first object's name in one remote call, with
    // applyBatchOptions applied to opts.
    checkRequiredFields(bos[0].getBusinessObjectDef(), requiredCreateFields, bos);
    PrmRowSet rs = toBatchRowSet(bos, false);
    try
    {
      return remoteSession.create(sessionId, bos[0].getBOName(), rs, applyBatchOptions(opts), txId);
    }
    catch(RemoteException ex)
    {
      throw new NetworkException("Communication Exception", ex);
    }
  }

  @Override
  PrmRowSet fetchRowSet(BusinessObjectDef boDef,
                                    String[] aIntgFieldName,
                                    String sWhereClause,
                                    String sOrderBy,
                                    PRequestOptions opts,
                                    RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    String newWhere;
    //fix up the where clause unless the caller has already filtered the query
    if (opts!=null && opts.getOption(PRequestOptionItem.QUERY_ALREADY_FILTERED) != null && (Boolean)opts.getOption(PRequestOptionItem.QUERY_ALREADY_FILTERED)==true) {
      newWhere = sWhereClause;
    }
    else {
      newWhere = fixupWhereClause(boDef, sWhereClause);
    }
    // The order-by string is translated in every case, even when the where clause passes through
    // as given.
    String newOrderBy = translateOrderBy(boDef, sOrderBy);

    try
    {
      // Field names and options go to the server unchanged; only the where and order-by strings
      // were rewritten.
      return remoteSession.load(sessionId, boDef.getBOName(), aIntgFieldName, newWhere, newOrderBy, opts, txId);

    }
    catch(RemoteException ex)
    {
      throw new NetworkException("Communication Exception", ex);
    }
  }

  @Override
  void removeObject(BusinessObjectBase bo, PRequestOptions opts, RemoteTXId txId) throws ServerException, BusinessObjectException, NetworkException
  {
    if (bo == null)
    {
      return;
    }

    // toRowSet is called with its second argument true, as in removeObjects, and the result goes
    // to the server's update call. A null row set means nothing is sent.
    PrmRowSet rs = toRowSet(bo, true);
    if (rs == null)
    {
      return;
    }
    try
    {
      remoteSession.update(sessionId, bo.getBOName(), rs, opts, txId);
    }
    catch(RemoteException ex)
    {
      throw new NetworkException("Communication Exception", ex);
    }

    // Runs only after the update succeeded, and only for GlobalPreferences objects, so the
    // session's global preferences are cleared once the server holds the new values.
    if ("GlobalPreferences".equals(bo.getBOName()))
    {
      clearGlobalPreferences();
    }
  }

  @Override
  void removeObjects(BusinessObjectBase[] bos, PRequestOptions opts, RemoteTXId txId) throws ServerException, BusinessObjectException, NetworkException
  {
    // A rejected batch or a null batch row set returns without a server call. Otherwise the whole
    // batch goes in one update under the first object's name.
    if (validateBatch(bos) == false)
    {
      return;
    }

    PrmRowSet rs = toBatchRowSet(bos, true);
    if (rs == null)
    {
      return;
    }
    try
    {
      remoteSession.update(sessionId, bos[0].getBOName(), rs, applyBatchOptions(opts), txId);
    }
    catch(RemoteException ex)
    {
      throw new NetworkException("Communication Exception", ex);
    }
    // As in removeObject, the preferences are cleared only after a successful update, and the
    // first object's name decides whether the batch counts as GlobalPreferences.
    if ("GlobalPreferences".equals(bos[0].getBOName()))
    {
      clearGlobalPreferences();
    }
  }

  @Override
  void updateObjectKey(BusinessObjectDef boDef, ObjectId objId, ObjectId replacementParent, PRequestOptions opts, RemoteTXId txId)
    throws ServerException, NetworkException
  {
    try
    {
      // Deletes one object; replacementParent is passed through as given, including null.
      remoteSession.delete(sessionId, boDef.getBOName(), objId, replacementParent, opts, txId);
    }
    catch(RemoteException ex)
    {
      throw new NetworkException("Communication Exception", ex);
    }
  }

  @Override
  void updateObjectKeys(BusinessObjectDef boDef, ObjectId[] objIds, ObjectId replacementParent, PRequestOptions opts, RemoteTXId txId)
          throws ServerException, NetworkException, BusinessObjectException
  {
    // Checked before any network call: 1000 ids are accepted, while 1001 throw
    // BusinessObjectException and nothing is deleted.
    if (objIds.length > 1000) {
      throw new BusinessObjectException("You cannot create/update/delete more than 1000 objects in one batch.");
    }

    try
    {
      remoteSession.delete(sessionId, boDef.getBOName(), objIds, replacementParent, opts, txId);
    }
    catch(RemoteException ex)
    {
      throw new NetworkException("Communication Exception", ex);
    }
  }

  @Override
  Object runJob(JobProperties prop) throws ServerException, NetworkException
  {
    try
    {
      return remoteSession.invokeSynchronousJob(sessionId, prop);
    }
    catch(RemoteException ex)    //communication problem with server
    {
      throw new NetworkException("Communication Exception", ex);
    }
  }

  @Override
  JobId scheduleJob(JobProperties prop) throws ServerException, NetworkException
  {
    try
    {
      // The returned JobId is what getJobState and getJobMessage take to follow the job.
      return remoteSession.addAsynchronousJob(sessionId, prop);
    }
    catch(RemoteException ex)    //communication problem with server
    {
      throw new NetworkException("Communication Exception", ex);
    }
  }

  @Override
  JobStatus getJobStatus(JobId jobId) throws ServerException, NetworkException
  {
    try
    {
      //Server will cancel the job then return the job status
      String strStatus = this.remoteSession.cancelAsynchronousJob(this.sessionId, jobId); 
      JobStatus type = JobStatus.getJobStatus(strStatus);
      
      return type;
    } catch (RemoteException ex) {
      throw new NetworkException("Communication Exception", ex);
    }
  }
  
  @Override
  JobStatus getJobState(JobId jobId) throws ServerException, NetworkException {
    try {
      // Maps the server's status string through JobStatus.getJobStatus. Unlike getJobStatus above,
      // it calls the server's getJobStatus rather than its cancel call.
      String strStatus = this.remoteSession.getJobStatus(this.sessionId, jobId);
      JobStatus type = JobStatus.getJobStatus(strStatus);
      
      return type;
    } catch (RemoteException ex) {
      throw new NetworkException("Communication Exception", ex);
    }
  }

  @Override
  String getJobMessage(JobId jobId) throws ServerException, NetworkException
  {
    try
    {
      String msg = remoteSession.getJobLog(this.sessionId, jobId);

      return msg;
    }
    catch(java.rmi.RemoteException ex) {
       throw new NetworkException("Communication Exception", ex);
    }
  }

  @Override
  public JobInfo[] getCurrentJobs() throws ServerException, NetworkException
  {
    try
    {
      JobInfo[] jobInfoArray = remoteSession.getCurrentJobs(sessionId);
      return jobInfoArray;
    }
    catch(RemoteException ex)
    {
      throw new NetworkException("Communication Exception", ex);
    } 
  }
  
  @Override
  public Timestamp loadSafetyDate() throws ServerException, NetworkException
  {
    try
    {
      // Sends the inherited safetyDate field along and returns the server's timestamp; the field
      // itself is not updated here.
      return remoteSession.getSafetyDate(sessionId, this.safetyDate);
    }
    catch(RemoteException ex) {
      throw new NetworkException("Communication Exception", ex);
    }
  }
  
  private void trackProjectAccess( ObjectId projectWbsObjectId,ProjectAccessLevel accessLevel )
  {
    // The list is created on first use. Setting a project to EXCLUSIVE adds its id, and any other
    // level removes the id if present, so the list holds the projects that logout resets.
    if ( null == exclusiveProjectIds )  exclusiveProjectIds = new ArrayList<ObjectId>(); 
    if ( ProjectAccessLevel.EXCLUSIVE == accessLevel  )
    {       
      exclusiveProjectIds.add(projectWbsObjectId);
    }
    else if(exclusiveProjectIds.contains(projectWbsObjectId))
    {     
     exclusiveProjectIds.remove(projectWbsObjectId);  
    }
  }
  
  private void releaseProjectAccess() throws ServerException, RemoteException
  {
    // Each tracked project is set back to ProjectAccessLevel.NULL on the server. The first
    // RemoteException stops the loop and reaches logout, which ignores it.
    if ( null != exclusiveProjectIds && exclusiveProjectIds.size() > 0 )
    {
      for ( ObjectId projectWbsObjectId : exclusiveProjectIds)
      {
        remoteSession.setProjectAccessLevel(sessionId, projectWbsObjectId, ProjectAccessLevel.NULL);
      }
    }      
  }
  
  /**
   * This method and the next five call the server directly and declare Exception, so RMI failures
   * reach the caller unwrapped rather than as NetworkException.
   */
  @Override
  public byte[] getUCMDocument(String uuid, String version) throws Exception
  {
    return remoteSession.getUCMDocument(sessionId, uuid, version);
  }

  @Override
  public DocumentVersion[] getUCMVersionHistory(String uuid) throws Exception
  {
    return remoteSession.getUCMVersionHistory(sessionId, uuid);
  }
  
  @Override
  public DocumentDetail[] getUCMDocumentsRecentVersion(List<String> uuids) throws Exception
  {
    return remoteSession.getUCMDocumentsRecentVerson(sessionId, uuids);
  }
  
  @Override
  public DocumentDetail getUCMDocumentDetail(String uuid) throws Exception
  {
    return remoteSession.getUCMDocumentDetail(sessionId, uuid);
  }
  
  @Override
  public ImportExportProjectsOutput importProjects(ImportExportProjectsInput input) throws Exception {
    return remoteSession.importProjects(sessionId, input);
  }
  
  @Override
  public ImportExportProjectsOutput exportProjects(ImportExportProjectsInput input) throws Exception {
    return remoteSession.exportProjects(sessionId, input);
  }
  
  @Override
  public int removeDeletedObjectsFromBaseline(String boTypeName, ObjectId origProjectId, ObjectId blProjectId, Collection<String> parentActivityIdsToConsider) throws ServerException {
    // Any exception, RemoteException included, becomes a ServerException carrying the original
    // message and cause.
    try {
      return remoteSession.removeDeletedObjectsFromBaseline(sessionId, boTypeName, origProjectId, blProjectId, parentActivityIdsToConsider);
    } catch(Exception e) {
      throw new ServerException(e.getMessage(), e);
    }
  }
  
  @Override
  public int populateUPKLIST(ObjectId epsObjectId) throws ServerException, NetworkException
  {
    try
    {
      return remoteSession.populateUPKLIST(sessionId, epsObjectId, null);
    }
    catch(RemoteException ex) {
      throw new NetworkException("Communication Exception", ex);
    }
  }
  
  @Override
  public Map<Object, Object> getTemplateMap (String templateId, String userId) throws ServerException, NetworkException
  {
    try
    {
      return remoteSession.getTemplateMap(sessionId, templateId, userId);
    }
    catch(RemoteException ex) {
      throw new NetworkException("Communication Exception", ex);
    }
  }

  @Override
  public Object getAdminConfigSetting(String name, Class type) throws ServerException, NetworkException
  {
    try
    {
      return remoteSession.getAdminConfigSetting(name, type);
    }
    catch(RemoteException ex) {
      throw new NetworkException("Communication Exception", ex);
    }
  }
}
