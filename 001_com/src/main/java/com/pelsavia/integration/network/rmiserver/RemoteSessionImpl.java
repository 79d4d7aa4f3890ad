package com.pelsavia.integration.network.rmiserver;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.integration.apiapps.ImportExportProjectsInput;
import com.pelsavia.integration.apiapps.ImportExportProjectsOutput;
import com.pelsavia.integration.common.DatabaseInstance;
import com.pelsavia.integration.common.JobId;
import com.pelsavia.integration.common.JobInfo;
import com.pelsavia.integration.common.JobProperties;
import com.pelsavia.integration.common.PasswordCipher;
import com.pelsavia.integration.common.cr.DocumentDetail;
import com.pelsavia.integration.common.cr.DocumentVersion;
import com.pelsavia.integration.network.RemoteSession;
import com.pelsavia.integration.server.ServerFacade;
import com.pelsavia.integration.server.ServerSessionNotFoundException;
import com.pelsavia.integration.server.mediator.MediatorException;

import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Remote Session (or Stateful) implementation of the Remote interface.
 * 
 * 
 */
public class RemoteSessionImpl
    extends UnicastRemoteObject
    implements RemoteSession	
{
    /**
     * Keep this value unchanged while serialized forms must stay compatible.
     */
    private static final long serialVersionUID = 3799441310724040204L;

    /**
     * Every instance delegates to the same ServerFacade singleton, so sessions are keyed by the id
     * passed in, not by this object.
     */
    private final ServerFacade          m_serverFacade;

    /**
     * Constructor.
     * 
     * @exception RemoteException Unable to export the object
     */
    public RemoteSessionImpl()
        throws RemoteException
    {
        // Exports on an anonymous port with the default RMI socket factories.
        super();
        m_serverFacade = ServerFacade.getInstance();
    }

    /**
     * Constructor.
     * 
     * @param port             export on a port
     * @param csf              client socket factory used to contact the server
     * @param ssf              server socket factory used to accept calls
     * @throws RemoteException if export fails
     */
    public RemoteSessionImpl(
        int port,
        RMIClientSocketFactory csf,
        RMIServerSocketFactory ssf)
        throws RemoteException
    {
        // Exports with the given factories; a port of 0 lets the system choose one.
        super(port, csf, ssf);

        m_serverFacade = ServerFacade.getInstance();
    }

    /**
     * Sets the project access level for the currently logged in user.
     * 
     * @param sSessionID
     *            the session id
     * @param projectWbsObjectId
     *            <code>ObjectId</code> containing the project's wbs object id.
     * @param accessLevel
     *            the value of the access level
     * @return The number of rows affected by this operation.
     * @throws ServerException
     *             if an error occurs during the fetch.
     * @throws ServerSessionNotFoundException
     *             if a session cannot be found based in the provided sessionID
     */
    @Override
    public int setProjectAccessLevel(
        String sSessionID,
        ObjectId projectWbsObjectId,
        ProjectAccessLevel accessLevel)
        throws ServerException
    {
        // Delegates with no try block, so a ServerException from the facade reaches the caller
        // unchanged, without removeOriginalException.
        return m_serverFacade.setProjectAccessLevel(sSessionID,
            projectWbsObjectId, accessLevel);
    }

    /**
     * Checks to see if a project is open by another session or user. The Java
     * API can optionally test whether a project is locked in its own session.
     * 
     * @param sSessionID
     *            the session id
     * @param projectObjectId
     *            the <code>ObjectId</code> containing the internal object id of
     *            the project thats being checked for open status.
     * 
     * @param includeCurrentSession
     *            if true then open projects in the current session are checked
     *            too.
     * @return true if the project is open by another session.
     * @throws ServerException
     *             if an error occurs obtaining the information.
     * @throws ServerSessionNotFoundException
     *             if a session cannot be found based in the provided sessionID
     * @see ProjectAccessLevel
     * @see #setProjectAccessLevel(String, ObjectId, ProjectAccessLevel)
     */
    @Override
    public boolean isProjectLocked(
        String sSessionID,
        ObjectId projectObjectId,
        boolean includeCurrentSession)
        throws ServerException
    {
        // Whether the caller's own session counts is decided by includeCurrentSession, passed
        // through as given.
        return m_serverFacade.isProjectLocked(sSessionID, projectObjectId,
            includeCurrentSession);
    }

    /**
     * Test whether there is a listener that will handle Business Logic Events.
     * If a listener is present then the <code>ServerFacade</code> API's 
     * will generate Business Logic Events.
     * 
     * @param sSessionID
     *            the session id
     * @param type the type of listener being checked
     * @return true if a listener exists.
     * @throws ServerSessionNotFoundException
     *             if a session cannot be found based in the provided sessionID
     */
    @Override
    public boolean isEventingEnabled(
        String sSessionID,
        ProcessType type)
        throws ServerException
    {
        // Passes exceptions through unchanged, like the other methods without a try block.
        return m_serverFacade.isEventingEnabled(sSessionID, type);
    }

    /**
     * Enqueues a Business Logic Event.
     * 
     * @param sSessionID
     *            the session id
     * @param event
     *            the business logic event to enqueue
     */
    @Override
    public void publishEvent(
        String sSessionID,
        BusinessEvent event)
        throws ServerException
    {
        m_serverFacade.publishEvent(sSessionID, event);
    }

    /**
     * Starts a scoped transaction
     * 
     * @param sSessionID
     *            the session id
     * @return the session transaction ID
     * @throws ServerException
     */
    @Override
    public RemoteTXId beginTransaction(
        String sSessionID)
        throws ServerException
    {
        // The returned RemoteTXId is what commitTransaction and rollbackTransaction expect for the
        // same session.
        return m_serverFacade.beginTransaction(sSessionID);
    }

    /**
     * Commits a local transaction that was started.
     * 
     * @param sSessionID
     *            the session id
     * @param txId
     *            the remote transaction identifier of the transaction
     * @throws ServerException
     */
    @Override
    public void commitTransaction(
        String sSessionID,
        RemoteTXId txId)
        throws ServerException
    {
        m_serverFacade.commitTransaction(sSessionID, txId);
    }

    /**
     * Rolls back a local transaction that was started.
     * 
     * @param sSessionID
     *            the session id
     * @param txId
     *            the remote transaction identifier of the transaction
     * @throws ServerException
     */
    @Override
    public void rollbackTransaction(
        String sSessionID,
        RemoteTXId txId)
        throws ServerException
    {
        m_serverFacade.rollbackTransaction(sSessionID, txId);
    }

    /**
     * Tests whether the specified transaction has any gaps between the
     * financial periods.
     * 
     * @param sSessionID
     *            the session id
     * @param txId
     *            the remote transaction identifier of the transaction to
     *            check.
     * @return <code>true</code> if there are gaps between the periods;
     *         otherwise <code>false</code>
     * @throws ServerException
     *             if an error occurs obtaining the information.
     * @throws ServerSessionNotFoundException
     *             if a session cannot be found based in the provided sessionID
     */
    @Override
    public boolean hasFinancialPeriodGaps(
        String sSessionID,
        RemoteTXId txId)
        throws ServerException,
            ServerSessionNotFoundException
    {
        // The two-argument form leaves the financial period template to the facade; the
        // three-argument form passes FPTemplateId through.
        return m_serverFacade.hasFinancialPeriodGaps(sSessionID, txId);
    }

    /**
     * Tests whether the specified transaction has any gaps between the
     * financial periods.
     * 
     * @param sSessionID
     *            the session id
     * @param txId
     *            the remote transaction identifier of the transaction to
     *            check.
     * @param FPTemplateId
     *            the financial period template id.
     * @return <code>true</code> if there are gaps between the periods;
     *         otherwise <code>false</code>
     * @throws ServerException
     *             if an error occurs obtaining the information.
     * @throws ServerSessionNotFoundException
     *             if a session cannot be found based in the provided sessionID
     */
    @Override
    public boolean hasFinancialPeriodGaps(
        String sSessionID,
        RemoteTXId txId,
        String FPTemplateId)
        throws ServerException,
            ServerSessionNotFoundException
    {
        return m_serverFacade.hasFinancialPeriodGaps(sSessionID, txId, FPTemplateId);
    }

    /**
     * Logs into the server. Upon successful login, a session id is returned
     * which can be used for the duration of the connection. <br>
     * <br>
     * The server expects the password to be encrypted, so the client is required
     * to encrypt the password and pass the cipher as the parameter value.
     * 
     * @param sDbId
     *            the database instance id
     * @param sUserName
     *            the user name
     * @param sPassword
     *            the cipher for the user's password; please do not pass plain
     *            text passwords
     * @return a session id, which is associated with the user and database
     * @throws ServerException
     *             if the credentials are invalid or the session cannot be
     *             obtained.
     */
    @Override
    public String login(
        String sDbId,
        String sUserName,
        String sPassword)
        throws ServerException
    {
        try
        {
            // Decryption happens before any facade call; decryptPassword never throws, so the
            // catch below only sees failures from the facade login.
            String pwd = decryptPassword(sPassword);
            return m_serverFacade.login(sDbId, sUserName, pwd);
        }
        catch (ServerException e)
        {
            // The same exception object is altered and rethrown, so the caller still receives a
            // ServerException.
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Attempt to decrypt the password.
     * 
     * @param sPassword password to decrypt.
     * @return decrypted password.  If password cannot be decrypted, a blank
     * password will be returned.
     */
    private String decryptPassword(
        String sPassword)
    {
        try
        {
            // Any exception from decryption, checked or unchecked, is caught and replaced by an
            // empty string, so a cipher that cannot be read is not reported here.
            return PasswordCipher.decrypt(sPassword);
        }
        catch (Exception e)
        {
            return "";
        }
    }

    /**
     * Logs out the client from the server. This method closes the current
     * session.
     * 
     * @param sSessionID
     *            the session id
     * @throws ServerException
     *             if the logout fails
     */
    @Override
    public void logout(
        String sSessionID)
        throws ServerException
    {
        try
        {
            // A failed logout is rethrown after the same treatment as in login.
            m_serverFacade.logout(sSessionID);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Determines if the session is valid.
     * 
     * @param sSessionID
     *            the session id
     * @return true if the session is still valid.
     */
    @Override
    public boolean isSessionValid(
        String sSessionID)
    {
        // Declares no checked exception; the result comes from the facade as is.
        return m_serverFacade.isSessionValid(sSessionID);
    }

    /**
     * Used during the login process in order to obtain a list of database
     * instances the user can log into.
     * 
     * @return an array of objects describing the database instances
     * @throws ServerException
     *             if the database instances cannot be obtained
     */
    @Override
    public DatabaseInstance[] getDBInstances()
        throws ServerException
    {
        // Needs no session id, since it is called before login.
        return m_serverFacade.getDBInstances();
    }

    /**
     * Reads field data for the specified business object.
     * 
     * @param sSessionID
     *            the session id
     * @param sBOName
     *            the name to the PRM business object, e.g., Project.
     * @param aIntgFieldName
     *            the names of the fields (properties) to return.
     * @param sWhereClause
     *            the where clause to restrict the rows; the value can also be
     *            null to retrieve all rows
     * @param sOrderBy
     *            the order by clause; the value can also be null
     * @param opts
     *            the data options or null for defaults
     * @param txId
     *            the remote transaction identifier of the transaction or null
     *            for no transaction
     * @return A rowset containing the field data
     * @throws RemoteException
     *             if unable to connect to the Remote Service
     * @throws ServerException
     *             if an error occurs obtaining the object.
     */
    @Override
    public PrmRowSet load(
        String sSessionID,
        String sBOName,
        String[] aIntgFieldName,
        String sWhereClause,
        String sOrderBy,
        PRequestOptions opts,
        RemoteTXId txId)
        throws RemoteException,
            ServerException
    {
        try
        {
            // Null sWhereClause, sOrderBy, opts and txId are passed through for the facade to
            // treat as documented.
            return m_serverFacade.load(sSessionID, sBOName, aIntgFieldName,
                sWhereClause, sOrderBy, opts, txId);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Gets the USessionId.
     * 
     * @param sSessionId
     *            the session id
     * @return The session object id
     * @throws ServerException
     *             if an error occurs obtaining the object.
     */
    @Override
    public ObjectId getUSessionId(
        String sSessionId)
        throws ServerException
    {
        try
        {
            return m_serverFacade.getUSessionId(sSessionId);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Creates the specified objects in a PRM database.
     * 
     * @param sSessionID
     *            the session id
     * @param sBOName
     *            the name to the PRM business object, e.g., Project.
     * @param rowSet
     *            rowset containing the creation data
     * @param opts
     *            the data options or null for defaults
     * @param txId
     *            the remote transaction identifier of the transaction or null
     *            for no transaction
     * @return the object ids of the objects created
     * @throws ServerException
     *             if an error occurs obtaining the object.
     */
    @Override
    public ObjectId[] create(
        String sSessionID,
        String sBOName,
        PrmRowSet rowSet,
        PRequestOptions opts,
        RemoteTXId txId)
        throws ServerException
    {
        try
        {
            // A null txId runs the create outside any transaction started by beginTransaction.
            return m_serverFacade.create(sSessionID, sBOName, rowSet, opts,
                txId);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Updates the fields of the specified business object.
     * 
     * @param sSessionID
     *            the session id
     * @param sBOName
     *            the name to the PRM business object, e.g., Project.
     * @param rowSet
     *            rowset containing the fields to update.
     * @param opts
     *            the data options or null for defaults
     * @param txId
     *            the remote transaction identifier of the transaction or null
     *            for no transaction
     * @throws ServerException
     *             if an error occurs obtaining the object.
     */
    @Override
    public void update(
        String sSessionID,
        String sBOName,
        PrmRowSet rowSet,
        PRequestOptions opts,
        RemoteTXId txId)
        throws ServerException
    {
        try
        {
            m_serverFacade.update(sSessionID, sBOName, rowSet, opts, txId);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Deletes the specified business object from the PRM database.
     * 
     * @param sSessionID
     *            the session id
     * @param sBOName
     *            the name to the PRM business object, e.g., Project.
     * @param objId
     *            the object id of the object to be deleted.
     * @param repObjId
     *            the object id of the object used for data replacement or null
     * @param opts
     *            the data options or null for defaults
     * @param txId
     *            the remote transaction identifier of the transaction or null
     *            for no transaction
     * @throws ServerException
     *             if an error occurs obtaining the object.
     */
    @Override
    public void delete(
        String sSessionID,
        String sBOName,
        ObjectId objId,
        ObjectId repObjId,
        PRequestOptions opts,
        RemoteTXId txId)
        throws ServerException
    {
        try
        {
            // The single-id and array forms differ only in the id argument; both share repObjId,
            // opts and txId.
            m_serverFacade.delete(sSessionID, sBOName, objId, repObjId, opts,
                txId);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Deletes the specified business objects from the PRM database.
     * 
     * @param sSessionID
     *            the session id
     * @param sBOName
     *            the name to the PRM business object, e.g., Project.
     * @param aObjIds
     *            the object ids of the objects to be deleted.
     * @param repObjId
     *            the object id of the object used for data replacement or null
     * @param opts
     *            the data options or null for defaults
     * @param txId
     *            the remote transaction identifier of the transaction or null
     *            for no transaction
     * @throws ServerException
     *             if an error occurs obtaining the object.
     */
    @Override
    public void delete(
        String sSessionID,
        String sBOName,
        ObjectId[] aObjIds,
        ObjectId repObjId,
        PRequestOptions opts,
        RemoteTXId txId)
        throws ServerException
    {
        try
        {
            m_serverFacade.delete(sSessionID, sBOName, aObjIds, repObjId, opts,
                txId);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Invokes an existing job synchronously, passing in any input parameters
     * that are required and returning the output from the job if there is any.
     * 
     * @param sSessionID
     *            the session id
     * @param prop
     *            the job properties to run
     * @return the output from the job or null if no output
     * @throws ServerException
     *             if an error occurs obtaining the object or executing the job.
     */
    @Override
    public Object invokeSynchronousJob(
        String sSessionID,
        JobProperties prop)
        throws ServerException
    {
        try
        {
            // Runs on the calling RMI thread until the job finishes.
            return m_serverFacade.invokeSynchronousJob(sSessionID, prop);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Submits a job to be executed asynchronously.
     * 
     * @param sSessionID
     *            the session id
     * @param prop
     *            the job properties to run
     * @return an object specifying the identification of the submitted job.
     * @throws ServerException
     *             if an error occurs obtaining the object or executing the job.
     */
    @Override
    public JobId addAsynchronousJob(
        String sSessionID,
        JobProperties prop)
        throws ServerException
    {
        try
        {
            // Returns as soon as the job is queued; poll getJobStatus or getJobLog with the
            // returned JobId.
            return m_serverFacade.addAsynchronousJob(sSessionID, prop);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Cancel a job that is currently running.
     * 
     * @param sSessionID
     *            the session id
     * @param jobId
     *            the object id of the job to cancel
     * @return message with information on these jobs that could not be
     *         cancelled
     * @throws ServerException
     *             if an error occurs obtaining the object or cancelling the
     *             job.
     */
    @Override
    public String cancelAsynchronousJob(
        String sSessionID,
        JobId jobId)
        throws ServerException
    {
        try
        {
            return m_serverFacade.cancelAsynchronousJob(sSessionID, jobId);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Retrieve the status of an asynchronous job.
     * 
     * @param sSessionID
     *            the session id
     * @param jobId
     *            the object id of the job to get status
     * @return status information about the job currently running
     * @throws ServerException
     *             if an error occurs obtaining the object or retrieving the job
     *             information.
     */
    @Override
    public String getJobStatus(
        String sSessionID,
        JobId jobId)
        throws ServerException
    {
        try
        {
            return m_serverFacade.getJobStatus(sSessionID, jobId);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Retrieve the log for the specified job.
     * 
     * @param sSessionID
     *            the session id
     * @param jobId
     *            the object id of the job to get log
     * @return log information for the job
     * @throws ServerException
     *             if an error occurs obtaining the object or retrieving the job
     *             information.
     */
    @Override
    public String getJobLog(
        String sSessionID,
        JobId jobId)
        throws ServerException
    {

        // Unlike the other job methods, this has no try block, so exceptions pass through
        // unchanged.
        return m_serverFacade.getJobLog(sSessionID, jobId);
    }

    /**
     * Retrieve the job service information for all jobs.
     * 
     * @param sSessionID
     *            the session id
     * @return job service information for all jobs
     * @throws ServerException
     *             if an error occurs obtaining information for the jobs.
     */
    @Override
    public JobInfo[] getCurrentJobs(
        String sSessionID)
        throws ServerException
    {
        try
        {
            return m_serverFacade.getCurrentJobs(sSessionID);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Returns the Object ID of the User to whom the session is associated.
     * 
     * @param sSessionID
     *            the session id
     * @return the userObjectId
     * @throws ServerException if an error occurs fetching the user ID.
     * @throws ServerSessionNotFoundException
     *             if a session cannot be found based in the provided sessionID
     */
    @Override
    public int getUserObjectId(
        String sSessionID)
        throws ServerException
    {
        try
        {
            // Returns a plain int, while isSuperUser takes the user as an ObjectId.
            return m_serverFacade.getUserObjectId(sSessionID);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Determines if the specified user is a super user (super administrator).
     * 
     * @param sSessionId
     *            the session id
     * @param userObjectId
     *            the object id of the user to test for super user status
     * @return true if the user is a super user
     * @throws ServerException
     *             if an error occurs fetching user information.
     */
    @Override
    public boolean isSuperUser(
        String sSessionId,
        ObjectId userObjectId)
        throws RemoteException,
            ServerException
    {
        try
        {
            return m_serverFacade.isSuperUser(sSessionId, userObjectId);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Checks if a cached date is still valid or returns the modified date.
     * 
     * @param sessionId
     *            the session id
     * @param cachedDate
     *            the cached date value
     * @return The modified date in the database or the cached date if it is
     *         still valid.
     * @throws ServerException
     *             if an error occurs fetching the date.
     */
    @Override
    public Timestamp getSafetyDate(
        String sessionId,
        Timestamp cachedDate)
        throws RemoteException,
            ServerException
    {
        try
        {
            // The facade returns either the cached date or the newer modified date; the caller
            // compares them to detect change.
            return m_serverFacade.getSafetyDate(sessionId, cachedDate);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Retrieves the type of the PRM database.
     * 
     * @param sessionId
     *            the session id
     * @return DBType enum value
     * @throws ServerException
     *             if an error occurs fetching information.
     */
    @Override
    public DBType getDBType(
        String sessionId)
        throws RemoteException,
            ServerException
    {
        try
        {
            return m_serverFacade.getDBType(sessionId);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Gets the database's encoding.
     * 
     * @param sessionId
     *            the session id
     * @return DB Encoding
     * @throws ServerException
     *             if an error occurs fetching information.
     */
    @Override
    public String getDBEncoding(
        String sessionId)
        throws RemoteException,
            ServerException
    {
        try
        {
            return m_serverFacade.getDBEncoding(sessionId);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Get Activity Object Ids that have changed in a given project for code
     * values since the given date.
     * 
     * @param sessionId
     *            the session id
     * @param projectObjectId
     *            the object id of the project
     * @param sinceDate
     *            the date to compare against
     * @return The list of object Ids found.
     * @throws ServerException
     *             if an error occurs fetching information.
     */
    @Override
    public ObjectId[] getActivitiesWithCodeChanges(
        String sessionId,
        ObjectId projectObjectId,
        Date sinceDate)
        throws ServerException,
            RemoteException
    {
        try
        {
            // Only activities of the given project changed after sinceDate are returned.
            return m_serverFacade.getActivitiesWithCodeChanges(sessionId,
                projectObjectId, sinceDate);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Get Activity Object Ids that have changed in a given project for UDF
     * values since the given date.
     * 
     * @param sessionId
     *            the session id
     * @param projectObjectId
     *            the object id of the project
     * @param sinceDate
     *            the date to compare against
     * @return The list of object Ids found.
     * @throws ServerException
     *             if an error occurs fetching information.
     */
    @Override
    public ObjectId[] getActivitiesWithUDFChanges(
        String sessionId,
        ObjectId projectObjectId,
        Date sinceDate)
        throws ServerException,
            RemoteException
    {
        try
        {
            return m_serverFacade.getActivitiesWithUDFChanges(sessionId,
                projectObjectId, sinceDate);
        }
        catch (ServerException e)
        {
            e.removeOriginalException();
            throw e;
        }
    }

    /**
     * Gets the binary contents of the named Document's file version.
     * 
     * @param sSessionId
     *            the session id
     * @param uuid
     *            the DocumentUniqueId field of the Document that you want the
     *            file version for.
     * @param version
     *            the version of the file you want to get.
     * @return the file contents
     * @throws Exception
     *             if an error occurs fetching information.
     */
    @Override
    public byte[] getUCMDocument(
        String sSessionId,
        String uuid,
        String version)
        throws Exception
    {
        // Declared to throw Exception, so any failure from the facade reaches the caller with no
        // wrapping or removeOriginalException.
        return m_serverFacade.getUCMDocument(sSessionId, uuid, version);
    }

    /**
     * Gets all versions of the properties matching the UUID of the input
     * Document (indicated by the DocumentUniqueId field) supplied.
     * 
     * @param sSessionId
     *            the session id
     * @param uuid
     *            the DocumentUniqueId field of the Document that you want the
     *            version history for.
     * @return array containing the properties of each Document version that
     *         matches the UUID of the input document.
     * @throws Exception
     *             if an error occurs fetching information.
     */
    @Override
    public DocumentVersion[] getUCMVersionHistory(
        String sSessionId,
        String uuid)
        throws Exception
    {
        return m_serverFacade.getUCMVersionHistory(sSessionId, uuid);
    }

    /**
     * Gets the latest version of documents matching the DocumentUniqueIds in
     * the input list, along with properties of the location of the file
     * 
     * @param m_sSessionId
     *            the session id
     * @param uuids
     *            the list of DocumentUUIDs to get.
     * @return array of the returned documents and their properties.
     * @throws Exception
     *             if an error occurs fetching information.
     */
    @Override
    public DocumentDetail[] getUCMDocumentsRecentVerson(
        String m_sSessionId,
        List<String> uuids)
        throws Exception
    {
        // The parameter keeps its field-style name; it is the session id, not a field of this
        // class.
        return m_serverFacade.getUCMDocumentsRecentVerson(m_sSessionId, uuids);
    }

    /**
     * Gets the properties of the Document, along with properties of the
     * location of the file.
     * 
     * @param m_sSessionId
     *            the session id
     * @param uuid
     *            the DocumentUniqueId field of the Document that you want the
     *            properties and values for.
     * @return an object containing the properties of the input document.
     * @throws Exception
     *             if an error occurs fetching information.
     */
    @Override
    public DocumentDetail getUCMDocumentDetail(
        String m_sSessionId,
        String uuid)
        throws Exception
    {
        return m_serverFacade.getUCMDocumentDetail(m_sSessionId, uuid);
    }

    /**
     * Imports projects.
     * 
     * @param sessionid the session id
     * @param input the import parameters
     */
    @Override
    public ImportExportProjectsOutput importProjects(
        String sessionid,
        ImportExportProjectsInput input)
        throws MediatorException
    {
        // Throws MediatorException rather than ServerException and is passed through unchanged.
        return m_serverFacade.importProjects(sessionid, input);
    }

    /**
     * Exports projects.
     * 
     * @param sessionid the session id
     * @param input the export parameters
     */
    @Override
    public ImportExportProjectsOutput exportProjects(
        String sessionid,
        ImportExportProjectsInput input)
        throws MediatorException
    {
        return m_serverFacade.exportProjects(sessionid, input);
    }

    /**
     * Remove the objects that have been deleted from the original project
     * from the baseline project.
     * 
     * @param sessionid 
     *            the server session id
     * @param boTypeName
     *            the business object type name
     * @param origProjectId
     *            the object id of the original project.
     * @param blProjectId
     *            the object id of the baseline project.
     * @param parentActivityIdsToConsider
     *            the parent activity ids to consider
     * @return Number of objects deleted.
     * @throws ServerException
     *            if the remote object operation caused an exception.
     * @throws RemoteException
     *            if the remote object operation caused an error.
     */
    @Override
    public int removeDeletedObjectsFromBaseline(
        String sessionid,
        String boTypeName,
        ObjectId origProjectId,
        ObjectId blProjectId,
        Collection<String> parentActivityIdsToConsider)
        throws ServerException,
            RemoteException
    {
        // The returned count is the number of objects the facade deleted from the baseline
        // project.
        return m_serverFacade.removeDeletedObjectsFromBaseline(sessionid,
            boTypeName, origProjectId, blProjectId,
            parentActivityIdsToConsider);
    }

    /**
     * This method populates the UPKLIST table.  <p>
     * 
     * @param sessionID the session id
     * @param epsObjectId the object id of the EPS node that you want to be the root of the 
     *              UPKLIST table.
     * @param txId the remote transaction identifier of the transaction or null for no transaction
     * @return The number of rows in the UPKLIST table.
     * @throws ServerException if an error occurs obtaining the object.
     */
    @Override
    public int populateUPKLIST(
        String sessionID,
        ObjectId epsObjectId,
        RemoteTXId txId)
        throws ServerException
    {
        // A null txId populates outside any transaction started by beginTransaction.
        return m_serverFacade.populateUPKLIST(sessionID, epsObjectId, txId);
    }

    /**
     * Get the Field Map by a given Template Id
     * 
     * @param sessionID
     *            The session id of the current user context
     * @param templateId
     *            The id of the template
     * @param userId
     *            The user id
     * @return a map containing the Field names and import expressions
     * @throws ServerException 
     *            if an error occurs obtaining the template map
     */
    @Override
    public Map<Object, Object> getTemplateMap(
        String sessionID,
        String templateId,
        String userId)
        throws ServerException
    {
        return m_serverFacade.getTemplateMap(sessionID, templateId, userId);
    }
    
    /**
     * Returns the Administration settings.
     * @param name the Administration setting name.
     * @param type these should be either String.class, Boolean.class, or Integer.class
     * @return Returns String, Boolean, or Integer depending on the type setting.
     * @throws ServerException Thrown if an error occurs when fetching the setting
     */
    @Override
    public Object getAdminConfigSetting(
        String name,
        Class type)
        throws ServerException
    {
        // Takes no session id, so the setting lookup is not tied to a caller session; type selects
        // the String, Boolean or Integer result.
        return m_serverFacade.getAdminConfigSetting(name, type);
    }
}
