/*
 * Implements Session by forwarding most operations (object create/load/update/delete, jobs,
 * transactions, project locks, eventing, documents) to the process-wide ServerFacade singleton,
 * passing the session id that the facade returned at login. The static login method is the
 * intended way to get an instance: it logs in through the facade, wraps the returned id, and
 * records connection details as session attributes. Project/WBS ids given a locking access level
 * are tracked so logout and finalization can reset them to NULL. Custom serialization writes the
 * session state plus the facade's ServerSession, and re-registers that ServerSession on read if
 * the facade no longer has it.
 */
package com.pelsavia.integration.client;

import com.pelsavia.PrimaveraException;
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
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.JobStatus;
import com.pelsavia.integration.common.DatabaseInstance;
import com.pelsavia.integration.common.JobId;
import com.pelsavia.integration.common.JobInfo;
import com.pelsavia.integration.common.JobProperties;
import com.pelsavia.integration.common.cr.DocumentDetail;
import com.pelsavia.integration.common.cr.DocumentVersion;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.server.ServerFacade;
import com.pelsavia.integration.server.ServerSession;
import com.pelsavia.integration.server.ServerSessionNotFoundException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * <code>LocalSession</code> is an implementation of <code>Session</code> used
 * for 'local' connections.
 * </p>
 *
 */
public class LocalSession extends Session implements Serializable
{
    /**
     * Must not change, or streams produced by writeObject stop being readable by readObject.
     */
    private static final long   serialVersionUID    = 366377916231234L;
    /**
     * Not written to the serialization stream; readObject re-acquires the singleton instead.
     */
    private ServerFacade        serverFacade;
    /**
     * Lazily filled by getUserObjectId and carried through serialization, so a restored session
     * does not query the facade again.
     */
    private ObjectId            userObjectId        = null;
    
    /**
     * Project/WBS ids this session set to EXCLUSIVE or READONLY; null until the first access-level
     * change, and read by releaseProjectLocks at logout and finalization.
     */
    private List<ObjectId>      lockedProjectIds;
    
    /**
     * Constructs an instance of <code>LocalSession</code>.
     * <p>
     * This constructor is not recommended for use; it leaves the session
     * without a server facade.
     * </p> 
     */
    public LocalSession()
    {        
    }
    
    /**
     * Batch size 1024 and bind limit 32 are set only here; the public no-arg constructor sets
     * neither these fields nor the facade.
     */
    LocalSession(ServerFacade serverFacade, String sSessionId)
    {       
        super(sSessionId);
        this.serverFacade = serverFacade;
        this.businessObjectBatchSize = 1024;
        this.bindParameterLimitOnLoad = 32;
    }

    /**
     * Gets the list of database instances supported.
     * 
     * @param sUrl Unused.
     * @return An array of DatabaseInstance objects.
     * @throws ServerException on integration server error.
     */
    public static DatabaseInstance[] getDatabaseInstances(String sUrl)
            throws ServerException
    {
        // The sUrl argument is ignored; the instances come from the singleton facade.
        return ServerFacade.getInstance().getDBInstances();
    }

    /**
     * Logs in as the specified user.
     * 
     * @param sUrl      Unused.
     * @param sDbId     Optional database id to use when logging in.
     * @param sUserName User name.
     * @param sPassword User password.
     * 
     * @return a Session object for accessing the Primavera Integration API.
     * @throws ServerException on integration server error.
     */
    public static Session login(String sUrl, String sDbId, String sUserName,
            String sPassword)
            throws ServerException
    {
    	// The property is set only when absent or empty: unset gives the default "" so
    	// "Integration API" is stored, while an existing value such as "X" is kept.
    	if(System.getProperty("ProgramName", "").isEmpty()) {
    		System.setProperty("ProgramName", "Integration API");
    	}
        ServerFacade serverFacade = ServerFacade.getInstance();
        // The returned id keys every later facade call made by the session.
        String sSessionId = serverFacade.login(sDbId, sUserName, sPassword);
        LocalSession session = new LocalSession(serverFacade, sSessionId);
        // Attributes keep the login inputs plus the database type and encoding the facade reports
        // for the new session id.
        session.setAttribute("URL", sUrl);
        session.setAttribute("DBID", sDbId);
        session.setAttribute("USERNAME", sUserName);
        session.setAttribute("PASSWORD", sPassword);
        session.setAttribute("DBTYPE", serverFacade.getDBType(sSessionId));
        session.setAttribute("DBENCODING", serverFacade.getDBEncoding(sSessionId));
        // without a database id, fall back to the first known database instance
        if(sDbId == null) 
        {
            // If the facade knows no instances, DBID stays null and DBNAME and DBURL are never
            // set.
            DatabaseInstance[] dbs = serverFacade.getDBInstances();
            
            if(dbs.length != 0) {
                session.setAttribute("DBID", dbs[0].getDatabaseId());
                session.setAttribute("DBNAME", dbs[0].getDatabaseName());
                session.setAttribute("DBURL", dbs[0].getDatabaseUrl());
            }
        }
        else
        {
            // DBID keeps the caller's value; an id the facade does not resolve leaves DBNAME and
            // DBURL unset.
            DatabaseInstance db = serverFacade.getDBInstance(sDbId);
            
            if(db != null) {
                session.setAttribute("DBNAME", db.getDatabaseName());
                session.setAttribute("DBURL", db.getDatabaseUrl());
            }
        }
        return session;
    
    }
    
    /**
     * Fields are written in a fixed order that readObject must read back identically; adding a
     * field means changing both methods in the same position.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException
    {
        out.writeObject(sessionId);
        out.writeInt(businessObjectBatchSize);
        out.writeInt(bindParameterLimitOnLoad);
        out.writeObject(lockedProjectIds);
        out.writeObject(attributes);
        out.writeBoolean(loggedIn);
        out.writeBoolean(batchFailOnFirst);
        out.writeObject(userObjectId);
        // Written last so readObject can choose not to read it; this call needs a non-null facade,
        // so a session built with the no-arg constructor cannot be serialized.
        out.writeObject(serverFacade.getServerSession(sessionId));

    }
    
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // The session id is read into a local first because it is needed again when re-registering
        // the server session.
        String m_sSessionId = (String)in.readObject();
        this.sessionId = m_sSessionId;
        // The facade is not in the stream, so the current process's singleton is used.
        this.serverFacade = ServerFacade.getInstance();
        this.businessObjectBatchSize = in.readInt();
        this.bindParameterLimitOnLoad = in.readInt();
        this.lockedProjectIds = (List)in.readObject();
        this.attributes = (Map)in.readObject();
        this.loggedIn = in.readBoolean();
        this.batchFailOnFirst = in.readBoolean();
        this.userObjectId = (ObjectId)in.readObject();
  
        // If the session no longer exists, restore it from the stream
        if(serverFacade.getServerSession(sessionId) == null)
        {  
            // When the facade already holds a session for this id, the trailing ServerSession is
            // left unread; Java serialization skips data a custom readObject does not consume, so
            // the live session is kept.
            serverFacade.putServerSession(m_sSessionId, (ServerSession)in.readObject());
        }
    }
    
    /**
     * Calls the facade's setProjectAccessLevel and then records the level locally; the tracking
     * runs only after the facade returns, so an exception leaves lockedProjectIds unchanged.
     */
    @Override
    int getAccessLevel(ObjectId projectWbsObjectId, ProjectAccessLevel accessLevel) throws ServerException, ServerSessionNotFoundException
    {
        int retVal = serverFacade.setProjectAccessLevel(sessionId, projectWbsObjectId, accessLevel);
        trackProjectAccess(projectWbsObjectId, accessLevel);
        return retVal;
    }
    
    /**
     * Returns the facade's isProjectLocked result, passing includeCurrentSession through
     * unchanged.
     */
    @Override
    boolean setObjectFlag(ObjectId projectObjectId, boolean includeCurrentSession) throws ServerException
    {
        return serverFacade.isProjectLocked(sessionId, projectObjectId, includeCurrentSession);
    }
    
    /**
     * Asks the facade on every call; the eventing state is not cached here.
     */
    @Override
    boolean isProcessEnabled(ProcessType type) throws ServerException
    {
        boolean flag = serverFacade.isEventingEnabled(sessionId, type);
        return flag;
    }
    
    @Override
    void fireEvent(BusinessEvent event) throws ServerException
    {
        serverFacade.publishEvent(sessionId, event);
    }
    
    /**
     * The id returned here is the one to pass to commitTransaction or rollbackTransaction for the
     * same session.
     */
    @Override
    RemoteTXId beginTransaction() throws ServerException, ServerSessionNotFoundException
    {
        return serverFacade.beginTransaction(sessionId);
    }
    
    @Override
    void commitTransaction(RemoteTXId txId) throws ServerException, ServerSessionNotFoundException
    {
        serverFacade.commitTransaction(sessionId, txId);
    }
    
    @Override
    void rollbackTransaction(RemoteTXId txId) throws ServerException, ServerSessionNotFoundException
    {
        serverFacade.rollbackTransaction(sessionId, txId);
    }

    /**
     * Returns the facade's hasFinancialPeriodGaps result for this transaction.
     */
    @Override
    boolean isTransactionValid(RemoteTXId txId) throws ServerException, ServerSessionNotFoundException
    {
        return serverFacade.hasFinancialPeriodGaps(sessionId, txId);
    }
    
    /**
     * Same facade query as isTransactionValid, with the financial period template id added.
     */
    @Override
    boolean sendTransactionCommand(RemoteTXId txId, String FPTemplateId) throws ServerException, ServerSessionNotFoundException
    {
        return serverFacade.hasFinancialPeriodGaps(sessionId, txId, FPTemplateId);
    }

    /**
     * The parameter hides the cached field of the same name, so the field is neither read nor set
     * here; the result is the facade's isSuperUser answer.
     */
    @Override
    boolean hasObjectAccess(ObjectId userObjectId) throws ServerException, NetworkException
    {
        return serverFacade.isSuperUser(sessionId, userObjectId);
    }

    @Override
    public void logout()
    {
        // If releasing locks or the facade logout throws ServerException, the exception is dropped
        // and markLoggedOut is not reached.
        try
        {
            // release any explicit project locks acquired by this session
            releaseProjectLocks();
            serverFacade.logout(sessionId);
            markLoggedOut();
        }
        catch (ServerException e)
        {
        }
        
    }

    @Override
    public boolean isValid()
    {
        // Asked of the facade each time rather than taken from the local loggedIn flag.
        return serverFacade.isSessionValid(sessionId);
    }
        
    @Override
    public ObjectId getUserObjectId() throws ServerException
    {
        // Fetched once and wrapped in a new ObjectId; later calls reuse the cached value.
        if(userObjectId == null)
        {
            userObjectId = new ObjectId(serverFacade.getUserObjectId(sessionId));
        }
        
        return userObjectId;
    }
    
    @Override
    public ObjectId getUSessionId() throws ServerException
    {
        // Not cached, unlike getUserObjectId.
        return serverFacade.getUSessionId(sessionId);
    }
      
    @Override
    ObjectId insertObject(BusinessObjectBase  bo,
                                    String[]    requiredCreateFields,
                                    PRequestOptions             reqOptions,
                                    RemoteTXId  commandId)
                                     throws ServerException, 
                                            BusinessObjectException
    {
        // Required fields are checked before the facade is called, so a missing field fails
        // without a create request.
        checkRequiredFields(bo.getBusinessObjectDef(), requiredCreateFields, new BusinessObjectBase[] {bo});
        // create the object through the server facade
        ObjectId res[] = serverFacade.create(sessionId, bo.getBOName(), toRowSet(bo, false), reqOptions, commandId);
        
        // Only the first id is returned; a null or empty result from the facade gives null.
        if(res != null && res.length != 0)
            return res[0];
        
        return null;
    }
    
    @Override
    ObjectId[] insertObjects(BusinessObjectBase[] bos, 
                                    String[]        requiredCreateFields,
                                    PRequestOptions reqOptions, 
                                    RemoteTXId      commandId)
                                        throws ServerException, 
                                               BusinessObjectException
    {
        // A batch that fails validateBatch returns null without any facade call.
        if(!validateBatch(bos))
            return null;
        
        // check the batch for required fields
        checkRequiredFields(bos[0].getBusinessObjectDef(), requiredCreateFields, bos);
        // The first element supplies the definition and BO name for the whole batch, and batch
        // options are applied to the request, unlike insertObject, which passes reqOptions
        // unchanged.
        PrmRowSet rs = toBatchRowSet(bos, false);
        
        // create the objects through the server facade
        return serverFacade.create(sessionId, bos[0].getBOName(), rs, applyBatchOptions(reqOptions), commandId);
    }
    
    @Override
    PrmRowSet fetchRowSet(BusinessObjectDef boDef, 
                              String[]          aIntgFieldName, 
                              String            sWhereClause,
                              String            sOrderBy, 
                              PRequestOptions   reqOptions, 
                              RemoteTXId        commandId)
                                   throws ServerException, BusinessObjectException
    {
        
        String newWhere;
        String newOrderBy;
        Object optValue;
        
        // The fixup is skipped only when the option is present and true; absent or false means
        // fixupWhereClause rewrites the filter.
        try
        {
            // skip the where clause fixup if the query is flagged as already filtered
            if(reqOptions != null && reqOptions.getOption(PRequestOptionItem.QUERY_ALREADY_FILTERED) != null
                    && (Boolean)reqOptions.getOption(PRequestOptionItem.QUERY_ALREADY_FILTERED))
            {
                newWhere = sWhereClause;
            }
            else
            {
                newWhere = fixupWhereClause(boDef, sWhereClause);
            }
            
            newOrderBy = translateOrderBy(boDef, sOrderBy);
        }
        catch (PrimaveraException pe)
        {
            // Wraps parsing errors from the where or order-by translation as
            // BusinessObjectException, keeping the original as cause.
            throw new BusinessObjectException(pe.getMessage(), pe);
        }
        
        // append any unparsed SQL supplied in the request options to the where clause
        if (reqOptions != null && (optValue = reqOptions.getOption(PRequestOptionItem.ADD_UNPARSED_SQL_TO_FILTER)) != null ) {
            // The extra SQL is concatenated with no separator and is added even when the filter
            // was marked already filtered: "A = 1" plus " and B = 2" gives "A = 1 and B = 2", so
            // the caller supplies any leading space and conjunction.
            newWhere = newWhere + (String)optValue;
        }
        
        return serverFacade.load(sessionId, boDef.getBOName(), aIntgFieldName, newWhere, newOrderBy, reqOptions, commandId);
    }
    
    @Override
    void removeObject(BusinessObjectBase bo, 
                              PRequestOptions   reqOptions, 
                              RemoteTXId        commandId) 
                                      throws ServerException, BusinessObjectException
    {
        // if user passes a null bo don't do anything
        if(bo == null)
            return;
        
        // Sends the row set built by toRowSet(bo, true) to the facade's update call; a null row
        // set means nothing is sent.
        PrmRowSet rs = toRowSet(bo, true);
        
        if (rs == null)
            return;

        // update the object through the server facade
        serverFacade.update(sessionId, bo.getBOName(), rs, reqOptions, commandId);
        
        // user may have changed the GlobalPreferences business object,
        // clear the global preferences cache if so.
        if ("GlobalPreferences".equals(bo.getBOName()))
        {
            // Runs only after the facade call returns, so a failed update leaves the cached
            // preferences in place.
            clearGlobalPreferences();
        }
 
    }
    
    @Override
    void removeObjects(BusinessObjectBase[] bos, 
                              PRequestOptions reqOptions, 
                              RemoteTXId commandId) 
                                       throws ServerException, BusinessObjectException
    {
        if(!validateBatch(bos))
            return;
        
        // Same flow as removeObject for a batch, using the first element's BO name and the batch
        // request options.
        PrmRowSet rs = toBatchRowSet(bos, true);
        
        if (rs == null)
            return;

        // update objects through the server facade
        serverFacade.update(sessionId, bos[0].getBOName(), rs, applyBatchOptions(reqOptions), commandId);
        
        // user may have changed the GlobalPreferences business object,
        // clear the global preferences cache if so.
        if ("GlobalPreferences".equals(bos[0].getBOName()))
        {
            clearGlobalPreferences();
        }
    }

    @Override
    void updateObjectKey(BusinessObjectDef boDef, 
                                ObjectId          objId, 
                                ObjectId          replacementParent, 
                                PRequestOptions   reqOptions, 
                                RemoteTXId        commandId) 
                                         throws ServerException
    {
        // Forwards to the facade's delete with the replacement parent; no batch-size limit applies
        // to this single-id form.
        serverFacade.delete(sessionId, boDef.getBOName(), objId, replacementParent, reqOptions, commandId);
    }
    
    @Override
    void updateObjectKeys(BusinessObjectDef boDef, 
                                ObjectId[]        objIds, 
                                ObjectId          replacementParent, 
                                PRequestOptions   reqOptions, 
                                RemoteTXId        commandId) 
                                         throws ServerException, BusinessObjectException
    {
      // the batch limit can be lifted with the "batch.override" system property
      if ((objIds.length > 1000) && System.getProperty("batch.override") == null) {
        // The check runs before the facade call: 1000 ids pass, 1001 throw unless the property
        // exists with any value.
        throw new BusinessObjectException("You cannot create/update/delete more than 1000 objects in one batch.");
      }
        
      serverFacade.delete(sessionId, boDef.getBOName(), objIds, replacementParent, reqOptions, commandId);
    }

    @Override
    public int removeDeletedObjectsFromBaseline(String boTypeName,
            ObjectId origProjectId, ObjectId blProjectId,
            Collection<String> parentActivityIdsToConsider) throws ServerException {
        return serverFacade.removeDeletedObjectsFromBaseline(sessionId, boTypeName, 
                                                          origProjectId, blProjectId, 
                                                          parentActivityIdsToConsider);
    }

    @Override
    Object runJob(JobProperties prop) throws ServerException
    {
        // Returns whatever the facade's synchronous job call returns.
        return serverFacade.invokeSynchronousJob(sessionId, prop);
    }
    
    @Override
    JobId scheduleJob(JobProperties prop) throws ServerException
    {
        // Every JobManager job method reaches this method and gets back the id from the facade's
        // asynchronous queue.
        return serverFacade.addAsynchronousJob(sessionId, prop);
    }
    
    @Override
    JobStatus getJobStatus(JobId jobId) throws ServerException
    {
        // Calls the facade's cancelAsynchronousJob and maps the returned status string;
        // JobManager.cancelJob reaches this method.
        String strStatus = serverFacade.cancelAsynchronousJob(sessionId, jobId);
        JobStatus type = JobStatus.getJobStatus(strStatus);
        return type;
    }
    
    @Override
    JobStatus getJobState(JobId jobId) throws ServerException
    {
        // Calls the facade's getJobStatus and maps the string; JobManager.getJobStatus reaches
        // this method.
        String strStatus = serverFacade.getJobStatus(sessionId, jobId);
        JobStatus type = JobStatus.getJobStatus(strStatus);
        return type;
    }

    @Override
    String getJobMessage(JobId jobId) throws ServerException
    {
        // JobManager.getJobLog reaches this method.
        return serverFacade.getJobLog(sessionId, jobId);
    }

    @Override
    public JobInfo[] getCurrentJobs() throws ServerException
    {
        return serverFacade.getCurrentJobs(sessionId);
    }
    
    @Override
    public Timestamp loadSafetyDate() throws ServerException
    {
        // The field's current value is passed in and replaced by the facade's result, so each call
        // feeds the previous result back.
        safetyDate = serverFacade.getSafetyDate(sessionId, safetyDate);
        return safetyDate;
    }
    
    private void trackProjectAccess(ObjectId projectWbsObjectId, ProjectAccessLevel accessLevel)
    {
        // Created lazily, so the list stays null for sessions that never change an access level.
        if(lockedProjectIds == null)
            lockedProjectIds = new ArrayList<ObjectId>();
        
        // Adds do not check for duplicates and a non-locking level removes only one occurrence:
        // EXCLUSIVE then READONLY on one id stores it twice, and a later NULL leaves one entry.
        if(ProjectAccessLevel.EXCLUSIVE == accessLevel || ProjectAccessLevel.READONLY == accessLevel)
            lockedProjectIds.add(projectWbsObjectId);
        else if(lockedProjectIds.contains(projectWbsObjectId))
            lockedProjectIds.remove(projectWbsObjectId);
    }
    
    /**
     * Goes to the facade directly instead of through getAccessLevel, so the list is not modified
     * while it is being iterated; a ServerException on one id stops the remaining resets.
     */
    private void releaseProjectLocks() throws ServerException
    {
        if(lockedProjectIds != null && lockedProjectIds.size() > 0)
        {
            for(ObjectId projectWbsObjectId : lockedProjectIds)
                serverFacade.setProjectAccessLevel(sessionId, projectWbsObjectId, ProjectAccessLevel.NULL);
        }
    }
    
    @Override
    public byte[] getUCMDocument(String uuid, String versionUuid) 
                                           throws Exception
    {
        // The UCM methods forward to the facade under this session id and declare Exception, so
        // callers must handle any checked exception.
        return serverFacade.getUCMDocument(sessionId, uuid, versionUuid);
    }
    
    @Override
    public DocumentVersion[] getUCMVersionHistory(String uuid)
                                           throws Exception
    {
        return serverFacade.getUCMVersionHistory(sessionId, uuid);
    }
    
    @Override
    public DocumentDetail[] getUCMDocumentsRecentVersion(List<String> uuids)
                                           throws Exception
    {
        return serverFacade.getUCMDocumentsRecentVerson(sessionId, uuids);
    }
    
    @Override
    public DocumentDetail getUCMDocumentDetail(String uuid)
                                           throws Exception
    {
        return serverFacade.getUCMDocumentDetail(sessionId, uuid);
    }
    
    @Override
    public int populateUPKLIST(ObjectId epsObjectId)
                                  throws ServerException, NetworkException
    {
        // no explicit key list is passed
        return serverFacade.populateUPKLIST(sessionId, epsObjectId, null);
    }
    
    @Override
    public Map<Object, Object> getTemplateMap(String sType, String sID)
            throws ServerException, NetworkException
    {
        // Returns the facade's map for the given type and id as is.
        return serverFacade.getTemplateMap(sessionId, sType, sID);
    }

    @Override
    protected void finalize() throws Throwable
    {
        // Runs when the garbage collector finalizes the session; any ServerException from
        // releasing locks is dropped.
        try
        {
            // release any outstanding project locks
            releaseProjectLocks();
        }
        catch (ServerException e)
        {
        }
        
    }
 
    @Override
    public Object getAdminConfigSetting(String className, 
                                        @SuppressWarnings("rawtypes") Class defaultVal) 
                                           throws ServerException, NetworkException
    {
        // Unlike the other facade calls here, no session id is passed.
        return serverFacade.getAdminConfigSetting(className, defaultVal);
    }
}
